/*
 * Answers a POST with a PDF of the rows for the order named by IDORDEN. doPost reads IDORDEN,
 * FECHA, TOTAL and PROVEEDOR from the request, loads the rows through the business object, fills
 * the compiled DetalleOrdendeCompra.jasper with those rows and a parameter map, then writes the
 * PDF bytes as the reply.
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

import mx.ralvetra.catalogos.bussines.OrdendeCompraMateriaPrimaBussines;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class PrintDetalleOrdendeCompra
 */
@WebServlet(description = "PrintDetalleOrdendeCompra")
public class PrintDetalleOrdendeCompra extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * One instance is created with the servlet and serves every request this servlet handles.
	 */
	private OrdendeCompraMateriaPrimaBussines dordBuss=new OrdendeCompraMateriaPrimaBussines();

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public PrintDetalleOrdendeCompra() {
		super();

	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		Map hm = new HashedMap();
		byte[] bytes = null;
		
		String idOrden=request.getParameter("IDORDEN");
		String fecha=request.getParameter("FECHA");
		String total=request.getParameter("TOTAL");
		String proveedor=request.getParameter("PROVEEDOR");

		// IDORDEN=15 queries order 15, while a missing or non-numeric IDORDEN makes Long.valueOf
		// throw NumberFormatException out of doPost before any report work starts.
		List<OrdendecompramateriaprimaEntity> dpE=dordBuss.getOrdenCMPPorId(Long.valueOf(idOrden));
		
		

		// getRealPath maps into the deployed folder, so the .jasper file and both images must
		// exist as files on disk under WEB-INF.
		File fileReporte = new File(getServletConfig().getServletContext()
				.getRealPath("/WEB-INF/reportes/DetalleOrdendeCompra.jasper"));

		// Each entity in the list becomes one detail row, and the report reads its fields from
		// bean properties of the same name.
		JRDataSource ds = new JRBeanCollectionDataSource(dpE);

		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath(
				"/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath(
				"/WEB-INF/reportes/img/abajo.jpg"));
		// Each key must match a parameter declared in the compiled report. The id goes in as the
		// raw string, and an absent request value goes in as null.
		hm.put("noOrden", idOrden);
		hm.put("fecha",fecha);
		hm.put("total", total);
		hm.put("proveedor",proveedor);
	

		try {
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm,
					ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: " + e.getMessage());
			throw new ServletException(e);
		}

		// A JRException was rethrown above, so the reply never goes out empty after a failed run.
		if (bytes != null && bytes.length > 0) {

			response.setContentType("application/pdf");
			// The length equals the array size, which matches the single write below.
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response.getOutputStream();

			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			servletOutputStream.close();
		}
	}

}
