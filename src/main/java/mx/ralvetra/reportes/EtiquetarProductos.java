/*
 * Renders a one-label PDF for a POST from ZEtiquetaProducto.jasper, using a
 * MateriaPrimaExistenciasEntity rather than a product bean as the single record. Only the first
 * CLAVE and NOMBRE values are used, the parameter map stays empty, and a report error is logged
 * and turned into a ServletException.
 */
package mx.ralvetra.reportes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class EtiquetarProductos
 */
@WebServlet(description = "Impresion de etiquetas productos")
public class EtiquetarProductos extends HttpServlet {
	private static final long serialVersionUID = 1L;

    
	/**
	 * Handles POST only; other methods fall back to HttpServlet's defaults.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		byte[] bytes = null;
		Map hm = new HashedMap();
		// getRealPath resolves the compiled report inside the deployed web application's
		// directory.
		File fileReporte = new File(getServletConfig().getServletContext().getRealPath("/WEB-INF/ZEtiquetas/ZEtiquetaProducto.jasper"));
		
		// Both arrays are null if their parameter is missing, which makes the length print or the
		// index-0 reads throw NullPointerException; only element 0 is ever used.
		String[] clave = request.getParameterValues("CLAVE");
		String[] nombre = request.getParameterValues("NOMBRE");
		
		System.out.println("Array Values: " + clave.length);
		List<MateriaPrimaExistenciasEntity> lstProductos = new ArrayList<MateriaPrimaExistenciasEntity>();
		// One record means the report prints exactly one label, e.g. CLAVE=A1, NOMBRE=Tornillo
		// gives a single label with those two values.
		MateriaPrimaExistenciasEntity materia = new MateriaPrimaExistenciasEntity();
		System.out.println("Nombre: " + nombre[0]);
		System.out.println("Clave: " + clave[0]);
		materia.setNombre(nombre[0]);
		materia.setClave(clave[0]);
		lstProductos.add(materia);
		
		// The report pulls Nombre and Clave through the bean's getters.
		JRDataSource ds = new JRBeanCollectionDataSource(lstProductos);
		// On JRException the error is logged and rethrown, so the request fails instead of answering empty.
		try {
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Impresion de etiquetas: " + e.getMessage());
			throw new ServletException(e);
		}
		
		// Content type and length are set before the body is written, and the stream is closed
		// only when a non-empty PDF exists.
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
