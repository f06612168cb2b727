/*
 * Answers a POST with a PDF label rendered from the compiled Jasper report ZEtiquetaProd.jasper.
 * The request's first CLAVE and NOMBRE values are copied into one ProductosExistenciasEntity,
 * which becomes the only record of a bean data source, and no report parameters are passed. A
 * JRException is logged and rethrown as ServletException.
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

import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet implementation class EtiquetarProd
 */
@WebServlet(description = "EtiquetarProd")
public class EtiquetarProd extends HttpServlet {
	private static final long serialVersionUID = 1L;

    
	/**
	 * Only POST is overridden, so other HTTP methods get HttpServlet's default error response.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		byte[] bytes = null;
		// Left empty: the report receives no parameters, only the data source.
		Map hm = new HashedMap();
		File fileReporte = new File(getServletConfig().getServletContext().getRealPath("/WEB-INF/ZEtiquetas/ZEtiquetaProd.jasper"));
		
		// getParameterValues returns null when the parameter is absent, so clave.length or
		// nombre[0] then throws NullPointerException; extra values beyond index 0 are ignored.
		String[] clave = request.getParameterValues("CLAVE");
		String[] nombre = request.getParameterValues("NOMBRE");
		
		System.out.println("Array Values: " + clave.length);
		List<ProductosExistenciasEntity> lstProductos = new ArrayList<ProductosExistenciasEntity>();
		// Exactly one label record is built per request, whatever the number of values sent.
		ProductosExistenciasEntity productos = new ProductosExistenciasEntity();
		System.out.println("Nombre: " + nombre[0]);
		System.out.println("Clave: " + clave[0]);
		productos.setNombre(nombre[0]);
		productos.setClave(clave[0]);
		lstProductos.add(productos);
		
		// Jasper reads each bean's fields through its getters, so the report fields must match the
		// names of the properties set above.
		JRDataSource ds = new JRBeanCollectionDataSource(lstProductos);
		// On JRException the error is logged and rethrown, so the request fails instead of answering empty.
		try {
			bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm, ds);
		} catch (JRException e) {
			System.out.println("Error al generar Impresion de etiquetas: " + e.getMessage());
			throw new ServletException(e);
		}
		
		// The PDF is written only when bytes came back non-empty; otherwise the response is
		// committed with no body.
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
