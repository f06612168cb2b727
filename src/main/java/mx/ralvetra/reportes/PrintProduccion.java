/*
 * Answers a POST with a PDF built from one order's lines and twenty-eight other request values.
 * doPost reads IDPEDIDO, TURNO, FECHA, TXT1 to TXT11, OBSERV1 to OBSERV11, T1, T2, PCNT1 and
 * PCNT2. It loads the lines through DetallePedidoBussines, fills ReporteProduccion.jasper with
 * those rows and a parameter map, and writes the PDF bytes.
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
 * Servlet implementation class PrintProduccion
 */
@WebServlet(description = "PrintProduccion")
public class PrintProduccion extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all requests this servlet instance serves.
	 */
	private DetallePedidoBussines dpBuss=new DetallePedidoBussines();

    /**
     * @see HttpServlet#HttpServlet()
     */
    public PrintProduccion() {
        super();
        
    }

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		Map hm = new HashedMap();
		byte[] bytes = null;
		
		// IDPEDIDO picks the order whose lines are printed.
		String idPedido=request.getParameter("IDPEDIDO");
		// IDPEDIDO, parsed below, must be a decimal long: 12 selects order 12, while a missing or
		// non-numeric value throws NumberFormatException before rendering. All other fields stay
		// strings, and any that are missing come back null and reach the report as null.
		String turno=request.getParameter("TURNO");
		String fecha=request.getParameter("FECHA");
		String txt1=request.getParameter("TXT1");
		String txt2=request.getParameter("TXT2");
		String txt3=request.getParameter("TXT3");
		String txt4=request.getParameter("TXT4");
		String txt5=request.getParameter("TXT5");
		String txt6=request.getParameter("TXT6");
		String txt7=request.getParameter("TXT7");
		String txt8=request.getParameter("TXT8");
		String txt9=request.getParameter("TXT9");
		String txt10=request.getParameter("TXT10");
		String txt11=request.getParameter("TXT11");
		String observ1=request.getParameter("OBSERV1");
		String observ2=request.getParameter("OBSERV2");
		String observ3=request.getParameter("OBSERV3");
		String observ4=request.getParameter("OBSERV4");
		String observ5=request.getParameter("OBSERV5");
		String observ6=request.getParameter("OBSERV6");
		String observ7=request.getParameter("OBSERV7");
		String observ8=request.getParameter("OBSERV8");
		String observ9=request.getParameter("OBSERV9");
		String observ10=request.getParameter("OBSERV10");
		String observ11=request.getParameter("OBSERV11");
		String t1=request.getParameter("T1");
		String t2=request.getParameter("T2");
		String pcnt1=request.getParameter("PCNT1");
		String pcnt2=request.getParameter("PCNT2");
		
		// Rows are the lines of order IDPEDIDO, which the report also prints as a parameter.
		List<DetallePedidoEntity> dpE=dpBuss.getDetallePedidoPorIdProd(Long.valueOf(idPedido));
		
		

		// Resolved on disk inside the deployed app, like the image paths below.
		File fileReporte = new File(getServletConfig().getServletContext()
				.getRealPath("/WEB-INF/reportes/ReporteProduccion.jasper"));

		// One detail row per DetallePedidoEntity, with fields read from bean properties by name.
		JRDataSource ds = new JRBeanCollectionDataSource(dpE);

		hm.put("rutaHead", getServletConfig().getServletContext().getRealPath(
				"/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot", getServletConfig().getServletContext().getRealPath(
				"/WEB-INF/reportes/img/abajo.jpg"));
		// The keys are the report's parameter names, and not all of them match the request names:
		// FECHA becomes fechaEntrega and IDPEDIDO becomes idPedido.
		hm.put("idPedido", idPedido);
		hm.put("turno",turno);
		hm.put("fechaEntrega", fecha);
		// TXTn goes to txtn one for one, for n from 1 to 11.
		hm.put("txt1",txt1);
		hm.put("txt2",txt2);
		hm.put("txt3",txt3);
		hm.put("txt4",txt4);
		hm.put("txt5",txt5);
		hm.put("txt6",txt6);
		hm.put("txt7",txt7);
		hm.put("txt8",txt8);
		hm.put("txt9",txt9);
		hm.put("txt10",txt10);
		hm.put("txt11",txt11);
		// OBSERVn is stored under obsrvn, so OBSERV3 lands in obsrv3.
		hm.put("obsrv1",observ1);
		hm.put("obsrv2",observ2);
		hm.put("obsrv3",observ3);
		hm.put("obsrv4",observ4);
		hm.put("obsrv5",observ5);
		hm.put("obsrv6",observ6);
		hm.put("obsrv7",observ7);
		hm.put("obsrv8",observ8);
		hm.put("obsrv9",observ9);
		hm.put("obsrv10",observ10);
		hm.put("obsrv11",observ11);
		// T1 and T2 keep their names in lowercase. PCNT1 and PCNT2 are stored under pnct1 and
		// pnct2, and these keys must match the report's declarations exactly.
		hm.put("t1",t1);
		hm.put("t2",t2);
		hm.put("pnct1",pcnt1);
		hm.put("pnct2",pcnt2);
		
		
		
		
		

		try {
			// The PDF is filled and exported in one call and held entirely in memory.
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm,
					ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: " + e.getMessage());
			throw new ServletException(e);
		}

		// A JRException was rethrown above, so the reply never goes out empty after a failed run.
		if (bytes != null && bytes.length > 0) {

			response.setContentType("application/pdf");
			// The content length comes from the array, for example 51200 for a 51200-byte PDF,
			// which matches the one write below.
			response.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = response.getOutputStream();

			servletOutputStream.write(bytes, 0, bytes.length);
			servletOutputStream.flush();
			// Closing commits the response, so nothing more can be sent.
			servletOutputStream.close();
		}
	}
}
