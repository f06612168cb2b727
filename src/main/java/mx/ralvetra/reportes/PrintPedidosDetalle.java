/*
 * Answers a POST with a PDF of one order's lines plus header values taken from IDPEDIDO and twelve
 * other request parameters. doPost reads them, loads the lines through
 * DetallePedidoBussines.getDetallePedidoPorIdProd, fills ReportePedidosDetalle.jasper with those
 * rows and a parameter map, and writes the PDF as the reply.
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

import mx.ralvetra.catalogos.bussines.DetallePedidoBussines;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class PrintPedidosDetalle
 */
@WebServlet(description = "PrintPedidosDetalle")
public class PrintPedidosDetalle extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all requests to this servlet instance.
	 */
	private DetallePedidoBussines dpBuss=new DetallePedidoBussines();

    /**
     * @see HttpServlet#HttpServlet()
     */
    public PrintPedidosDetalle() {
        super();
        
    }

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		Map hm = new HashedMap();
		byte[] bytes = null;
		
		// Every value stays a string. A field absent from the request comes back null from
		// getParameter and reaches the report as a null parameter.
		String idPedido=request.getParameter("IDPEDIDO");
		String tipo=request.getParameter("TIPO");
		String fecha=request.getParameter("FECHA");
		String cliente=request.getParameter("CLIENTE");
		String pago=request.getParameter("PAGO");
		String autorizo=request.getParameter("AUTORIZO");
		String anticipo=request.getParameter("ANTICIPO");
		String facturacion=request.getParameter("FACTURACION");
		String total=request.getParameter("TOTAL");
		String subtotal=request.getParameter("SUBTOTAL");
		String observaciones=request.getParameter("OBSERVACIONES");
		String noHoja=request.getParameter("NOHOJA");
		String noSerie=request.getParameter("NOSERIE");
		
		// IDPEDIDO=7 selects the lines of order 7, while a missing or non-numeric IDPEDIDO makes
		// Long.valueOf throw NumberFormatException before any report work starts.
		List<DetallePedidoEntity> dpE=dpBuss.getDetallePedidoPorIdProd(Long.valueOf(idPedido));
		
		

		File fileReporte = new File(getServletConfig().getServletContext()
				.getRealPath("/WEB-INF/reportes/ReportePedidosDetalle.jasper"));

		// Each DetallePedidoEntity is one detail row, and its fields are read from bean properties
		// by name.
		JRDataSource ds = new JRBeanCollectionDataSource(dpE);

		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath(
				"/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath(
				"/WEB-INF/reportes/img/abajo.jpg"));
		// Here the map key differs from the request name: IDPEDIDO is passed as folioPedido, and
		// it stays the raw string.
		hm.put("folioPedido", idPedido);
		// Each key must equal a parameter name declared in the compiled report.
		hm.put("tipo",tipo);
		hm.put("fecha", fecha);
		hm.put("cliente",cliente);
		hm.put("pago",pago);
		hm.put("autorizo",autorizo);
		hm.put("anticipo",anticipo);
		hm.put("facturacion",facturacion);
		hm.put("total",total);
		hm.put("subtotal",subtotal);
		hm.put("observaciones",observaciones);
		hm.put("noHoja",noHoja);
		hm.put("noSerie",noSerie);
		
		
		
		
		
		
	
	

		try {
			// Rendering happens entirely in memory. On a JRException the cause is wrapped and no
			// reply body is written.
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm,
					ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: " + e.getMessage());
			throw new ServletException(e);
		}

		// A JRException was rethrown above, so the reply never goes out empty after a failed run.
		if (bytes != null && bytes.length > 0) {

			response.setContentType("application/pdf");
			// The length is the array size, for example 30000 for a 30000-byte PDF, which matches
			// the single write.
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response.getOutputStream();

			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			servletOutputStream.close();
		}
	}
}
