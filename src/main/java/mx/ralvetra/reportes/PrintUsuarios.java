/*
 * Serves a PDF report of users on POST, with the same flow as the product report. The rows from
 * getTodosUsuarios become a JRBeanCollectionDataSource. The compiled ReporteUsuarios template is
 * filled with that data source plus header and footer image paths. The resulting bytes are written
 * to the response as application/pdf. A JRException is logged to standard output and rethrown as
 * ServletException.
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

import mx.ralvetra.catalogos.bussines.UsuariosBussines;
import mx.ralvetra.catalogos.entitys.UsuariosEntity;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.collections.map.HashedMap;

/**
 * Servlet that generates the users report as PDF.
 */
@WebServlet(description = "PrintUsuarios")
public class PrintUsuarios extends HttpServlet {
    private static final long serialVersionUID = 1L;
    /**
     * Single business instance per servlet object, so all concurrent requests reach it through
     * this one field.
     */
    private UsuariosBussines usuBuss = new UsuariosBussines();

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {
        // Parameter map handed to the report; keys are matched by name against the template's
        // declared parameters.
        Map hm = new HashedMap();
        byte[] bytes = null;

        List<UsuariosEntity> Usuarios = usuBuss.getTodosUsuarios();
        // getRealPath can return null when the web app is not unpacked on disk, which makes the
        // File constructor throw NullPointerException.
        File fileReporte = new File(this.getServletConfig().getServletContext()
                .getRealPath("/WEB-INF/reportes/ReporteUsuarios.jasper"));
        // Each UsuariosEntity becomes one report row, read through its getters; an empty list
        // yields a report with no rows.
        JRDataSource ds = new JRBeanCollectionDataSource(Usuarios);

        hm.put("rutaHead", this.getServletConfig().getServletContext()
                .getRealPath("/WEB-INF/reportes/img/arriba.jpg"));
        hm.put("rutaFoot", this.getServletConfig().getServletContext()
                .getRealPath("/WEB-INF/reportes/img/abajo.jpg"));

        try {
            // Fills and exports in one call, holding the entire PDF in memory.
            bytes = JasperRunManager.runReportToPdf(fileReporte.getPath(), hm, ds);

        } catch (JRException e) {
            System.out.println("Error al generar Reporte de MateriaPrima PDF: " + e.getMessage());
            throw new ServletException(e);
        }

        // A JRException was rethrown above, so the reply never goes out empty after a failed run.
        if (bytes != null && bytes.length > 0) {

            response.setContentType("application/pdf");

            // Content length comes from the in-memory byte array, so it always matches what is
            // written below.
            response.setContentLength(bytes.length);

            ServletOutputStream servletOutputStream = response.getOutputStream();

            servletOutputStream.write(bytes, 0, bytes.length);

            servletOutputStream.flush();

            servletOutputStream.close();

        }

    }

}
