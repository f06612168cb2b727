/*
 * Produces a PDF from ReporteAlmacen.jasper for a POST. The rows come from
 * dpBuss.getDetallePedidoPorIdProd using the numeric IDPEDIDO parameter, and about thirty other
 * request parameters are copied unchanged into the report parameter map under their own keys, next
 * to the file paths of a header and a footer image. IDPEDIDO is also passed as the noFolio text,
 * and a JRException is logged and rethrown as ServletException.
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
 * Servlet implementation class PrintAlmacen
 */
@WebServlet(description = "PrintAlmacen")
public class PrintAlmacen extends HttpServlet {
	private static final long serialVersionUID = 1L;
    
	/**
	 * Created once per servlet instance; the container usually routes concurrent requests through
	 * one instance, so this object is shared by those threads.
	 */
	private DetallePedidoBussines dpBuss = new DetallePedidoBussines();
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		Map hm = new HashedMap();
		byte[] bytes = null;
		
		// A parameter missing from the request comes back as null and is handed to the report as
		// null; IDPEDIDO must be an order's number.
		String idPedido = request.getParameter("IDPEDIDO");
		// All values stay Strings; none is parsed or checked except IDPEDIDO.
		String fecha = request.getParameter("FECHA");
		String txt1 = request.getParameter("TXT1"); 
		String txt2 = request.getParameter("TXT2");
		String txt3 = request.getParameter("TXT3");
		String txt4 = request.getParameter("TXT4");
		String txt5 = request.getParameter("TXT5");
		String txt6 = request.getParameter("TXT6");
		String txt7 = request.getParameter("TXT7");
		String txt8 = request.getParameter("TXT8");
		String txt9 = request.getParameter("TXT9");
		String txt10 = request.getParameter("TXT10");
		String txt11 = request.getParameter("TXT11");
		// OBSERVn values are later stored under the keys obsrvn, so the report's parameter names
		// differ from the request names.
		String observ1 = request.getParameter("OBSERV1");
		String observ2 = request.getParameter("OBSERV2");
		String observ3 = request.getParameter("OBSERV3");
		String observ4 = request.getParameter("OBSERV4");
		String observ5 = request.getParameter("OBSERV5");
		String observ6 = request.getParameter("OBSERV6");
		String observ7 = request.getParameter("OBSERV7");
		String observ8 = request.getParameter("OBSERV8");
		String observ9 = request.getParameter("OBSERV9");
		String observ10 = request.getParameter("OBSERV10");
		String marca = request.getParameter("MARCA");
		String des = request.getParameter("DES");
		String lote = request.getParameter("LOTE"); 
		String cant = request.getParameter("CANT");
		String cia = request.getParameter("CIA");
		String chofer = request.getParameter("CHOFER");
		String placas = request.getParameter("PLACAS");
		String reci = request.getParameter("RECI");
		String ins = request.getParameter("INS");
		
		// The rows are the lines of order IDPEDIDO, which is also printed as the folio number.
		List<DetallePedidoEntity> dpE = this.dpBuss.getDetallePedidoPorIdProd(Long.valueOf(idPedido));
		File fileReporte = new File(getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/ReporteAlmacen.jasper"));
		
		JRDataSource ds = new JRBeanCollectionDataSource(dpE);
		// Absolute file system paths for the images go in as plain strings, so the report loads
		// them from disk.
		hm.put("rutaHead",getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
		hm.put("rutaFoot",getServletConfig().getServletContext().getRealPath("/WEB-INF/reportes/img/abajo.jpg"));
		// noFolio keeps the raw request text, not the parsed Long.
		hm.put("noFolio", idPedido);
		hm.put("fecha", fecha);
		hm.put("txt1", txt1);
		hm.put("txt2", txt2);
		hm.put("txt3", txt3);
		hm.put("txt4", txt4);
		hm.put("txt5", txt5);
		hm.put("txt6", txt6);
		hm.put("txt7", txt7);
		hm.put("txt8", txt8);
		hm.put("txt9", txt9);
		hm.put("txt10", txt10);
		hm.put("txt11", txt11);
		hm.put("obsrv1", observ1);
		hm.put("obsrv2", observ2);
		hm.put("obsrv3", observ3);
		hm.put("obsrv4", observ4);
		hm.put("obsrv5", observ5);
		hm.put("obsrv6", observ6);
		hm.put("obsrv7", observ7);
		hm.put("obsrv8", observ8);
		hm.put("obsrv9", observ9);
		hm.put("obsrv10", observ10);
		hm.put("marca", marca);
		hm.put("des", des);
		hm.put("lote", lote);
		hm.put("cant", cant);
		hm.put("cia", cia);
		hm.put("chofer", chofer);
		hm.put("placas", placas);
		hm.put("reci", reci);
		// INS is the only request name mapped to a longer key, inspec.
		hm.put("inspec", ins);
		
		// On JRException the error is logged and rethrown, so the request fails instead of answering empty.
		try {
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Reporte de MateriaPrima PDF: " + e.getMessage());
			throw new ServletException(e);
		}
		
		// Nothing is written unless Jasper returned a non-empty PDF; in that case the length
		// header matches the byte count exactly.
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
