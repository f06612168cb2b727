/*
 * Serves a PDF stock report for products on POST. It loads the records from
 * getTodosProductoExistencia and wraps them as a JasperReports bean data source. It then fills the
 * compiled template under WEB-INF/reportes, passing two image paths as parameters. The finished
 * PDF bytes go straight to the response with a matching content type and length. A report error is
 * printed to standard output and rethrown as ServletException, which leaves the error reply to the
 * container.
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

import mx.ralvetra.catalogos.bussines.ProductosExistenciaBussines;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet that generates the products stock report as PDF.
 */
@WebServlet(description = "PrintProductos")
public class PrintProductos extends HttpServlet {
    private static final long serialVersionUID = 1L;
    /**
     * The container routes every request for this servlet instance to one shared business object,
     * created once when the servlet is instantiated.
     */
    private ProductosExistenciaBussines prodBuss = new ProductosExistenciaBussines();

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {
        // Raw map of report parameters; JasperReports looks each key up by name, so rutaHead and
        // rutaFoot must match the parameter names declared in the template.
        Map hm = new HashedMap();
        byte[] bytes = null;

        List<ProductosExistenciasEntity> Productos = prodBuss.getTodosProductoExistencia();
        // getRealPath maps the web-app path to a file-system path; it returns null when the app is
        // not deployed as an exploded directory, and new File(null) then throws
        // NullPointerException.
        File fileReporte = new File(this.getServletConfig().getServletContext()
                .getRealPath("/WEB-INF/reportes/ReporteProductos.jasper"));
        // The report reads each field through the entity's bean getters; an empty list still
        // produces a report, just with no detail rows.
        JRDataSource ds = new JRBeanCollectionDataSource(Productos);

        hm.put("rutaHead", this.getServletConfig().getServletContext()
                .getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
        hm.put("rutaFoot", this.getServletConfig().getServletContext()
                .getRealPath("/WEB-INF/reportes/img/abajo.jpg"));

        try {
            // Loads the compiled .jasper file, fills it with the parameters and rows, and exports
            // the whole PDF into memory before any byte reaches the client.
            bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm, ds);

        } catch (JRException e) {
            System.out.println("Error al generar Reporte de Productos PDF: " + e.getMessage());
            throw new ServletException(e);
        }

        // A JRException was rethrown above, so the reply never goes out empty after a failed run.
        if (bytes != null && bytes.length > 0) {

            response.setContentType("application/pdf");

            // The exact byte count is known at this point, so the client gets the size up front
            // instead of a chunked reply.
            response.setContentLength(bytes.length);

            ServletOutputStream servletOutputStream = response.getOutputStream();

            servletOutputStream.write(bytes, 0, bytes.length);

            servletOutputStream.flush();

            servletOutputStream.close();

        }

    }

}
