/*
 * Renders ReporteClientes.jasper as a PDF for a POST, with one detail row per ClientesEntity
 * returned by clieBuss.getTodosClientesActivos. It reads nothing from the request, so every POST
 * yields the same report for the current data, and the header and footer image paths go in as the
 * only parameters.
 */
package mx.ralvetra.reportes;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import mx.ralvetra.catalogos.bussines.ClientesBussines;
import mx.ralvetra.catalogos.entitys.ClientesEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class PrintClientes
 */
@WebServlet(description = "PrintClientes")
public class PrintClientes extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * One instance per servlet, shared by every request the container routes through it.
	 */
	private ClientesBussines clieBuss = new ClientesBussines();

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		Map hm = new HashedMap();
		byte[] bytes = null;
		
		// The request's contents are never read; an empty list is still passed to Jasper, and a
		// body is sent only if that yields a non-empty PDF.
		List<ClientesEntity> Clientes = this.clieBuss.getTodosClientesActivos();
		File fileReporte = new File(getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/ReporteClientes.jasper"));
		
		JRDataSource ds = new JRBeanCollectionDataSource(Clientes);
		// These keys and image paths match the ones PrintAlmacen passes, so both reports take the
		// same header and footer parameters.
		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/abajo.jpg"));
		
		// On JRException the error is logged and rethrown, so the request fails instead of answering empty.
		try {
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: " + e.getMessage());
			throw new ServletException(e);
		}
		
		// An empty result sends a response with no body; otherwise the full PDF is written in one
		// call and the stream closed.
		if(bytes != null && bytes.length > 0){
			response.setContentType("application/pdf");
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response.getOutputStream();
			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			servletOutputStream.close();
		}
	}
}
