/*
 * Answers a POST with a PDF listing every entity that ModulosBussines.getTodosModulos returns.
 * doPost reads nothing from the request: it fetches the list, fills ReporteModulos.jasper with it
 * and the header and footer image paths, and streams the bytes back.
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

import mx.ralvetra.catalogos.bussines.ModulosBussines;
import mx.ralvetra.catalogos.entitys.ModulosEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class PrintModulos
 */
@WebServlet(description = "PrintModulos")
public class PrintModulos extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all requests to this servlet instance.
	 */
	private ModulosBussines modBuss=new ModulosBussines();

    /**
     * @see HttpServlet#HttpServlet()
     */
    public PrintModulos() {
        super();
        
    }

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		

		Map hm = new HashedMap();
		byte[] bytes = null;

		// The full list is loaded into memory before the report runs, and its size sets the number
		// of detail rows.
		List<ModulosEntity> Modulos=modBuss.getTodosModulos();
		
		// getRealPath resolves against the deployed web app, so the report file must be present as
		// a file under WEB-INF/reportes.
		File fileReporte = new File(getServletConfig()
				.getServletContext().getRealPath(
						"/WEB-INF/reportes/ReporteModulos.jasper"));

		JRDataSource ds = new JRBeanCollectionDataSource(Modulos);

		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/abajo.jpg"));
		
		
		try {
			// Filling and PDF export happen in one call. A JRException is wrapped in a
			// ServletException, so the container sees the failure.
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(),hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: "
							+ e.getMessage());
			throw new ServletException(e);
		}

		// A JRException was rethrown above, so the reply never goes out empty after a failed run.
		if (bytes != null && bytes.length > 0) {

			response.setContentType("application/pdf");
			// The content length is set from the array, and then the whole array goes out in one
			// write.
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response
					.getOutputStream();

			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			servletOutputStream.close();
		}
	}

}
