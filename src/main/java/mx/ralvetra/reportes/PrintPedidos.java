/*
 * Answers a POST with a PDF of the entities that PedidosBussines.getTodosPedidosActivos returns.
 * doPost ignores request parameters: it fetches the list, fills the compiled ReportePedidos.jasper
 * with it and the header and footer image paths, and sends the PDF as the body.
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

import mx.ralvetra.catalogos.bussines.PedidosBussines;
import mx.ralvetra.catalogos.entitys.PedidosEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class PrintPedidos
 */
@WebServlet(description = "PrintPedidos")
public class PrintPedidos extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Instantiated with the servlet and shared across all the requests it serves.
	 */
	private PedidosBussines pedBuss=new PedidosBussines();

    /**
     * @see HttpServlet#HttpServlet()
     */
    public PrintPedidos() {
        super();
        
    }

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		Map hm = new HashedMap();
		byte[] bytes = null;

		// Each returned entity becomes one detail row of the report.
		List<PedidosEntity> Pedidos=pedBuss.getTodosPedidosActivos();
		
		// The .jasper path and the image paths resolve to disk inside the deployed app, so they
		// must exist there as files.
		File fileReporte = new File(getServletConfig()
				.getServletContext().getRealPath(
						"/WEB-INF/reportes/ReportePedidos.jasper"));

		JRDataSource ds = new JRBeanCollectionDataSource(Pedidos);

		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/abajo.jpg"));
		
		
		try {
			// The report is filled and exported in one step, and the whole PDF is held in memory.
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(),hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: "+ e.getMessage());
			throw new ServletException(e);
		}

		// A JRException was rethrown above, so the reply never goes out empty after a failed run.
		if (bytes != null && bytes.length > 0) {

			response.setContentType("application/pdf");
			// The headers go first because they must be set before the body is written.
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response
					.getOutputStream();

			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			// Close commits the response.
			servletOutputStream.close();
		}
	}

}
