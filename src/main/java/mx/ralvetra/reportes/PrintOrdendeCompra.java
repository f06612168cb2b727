/*
 * Answers a POST with a PDF listing what OrdenesdeCompraBussines.getTodosOrdenesDeCompra returns.
 * With no request input, doPost loads the list, binds it as the data source of
 * ReporteOrdendeCompra.jasper along with two image paths, renders it to PDF and writes the bytes.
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

import mx.ralvetra.catalogos.bussines.OrdenesdeCompraBussines;
import mx.ralvetra.catalogos.entitys.OrdenesDeCompraEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class PrintOrdendeCompra
 */
@WebServlet(description = "PrintOrdendeCompra")
public class PrintOrdendeCompra extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * One shared instance, created with the servlet and used by every request.
	 */
	private OrdenesdeCompraBussines ordCompBuss=new OrdenesdeCompraBussines();

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public PrintOrdendeCompra() {
		super();
		
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		Map hm = new HashedMap();
		byte[] bytes = null;

		// Rows come only from this list, one entity per detail row.
		List<OrdenesDeCompraEntity> Ordenes=ordCompBuss.getTodosOrdenesDeCompra();
		
		File fileReporte = new File(getServletConfig()
				.getServletContext().getRealPath(
						"/WEB-INF/reportes/ReporteOrdendeCompra.jasper"));

		JRDataSource ds = new JRBeanCollectionDataSource(Ordenes);

		// Both values are absolute disk paths that the report uses to load its header and footer
		// images.
		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/abajo.jpg"));
		
		
		try {
			// Produces the complete PDF as a byte array. On failure the error is logged to
			// standard output and rethrown.
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(),hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de OrdendeCompra PDF: "+ e.getMessage());
			throw new ServletException(e);
		}

		// A JRException was rethrown above, so the reply never goes out empty after a failed run.
		if (bytes != null && bytes.length > 0) {

			response.setContentType("application/pdf");
			// The announced length matches exactly what the single write sends, for example 12000
			// bytes for a 12000-byte PDF.
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response
					.getOutputStream();

			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			// Closing commits the response, so no further output is possible.
			servletOutputStream.close();
		}
	}

}
