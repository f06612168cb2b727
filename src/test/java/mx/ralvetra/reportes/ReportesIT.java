/*
 * Posts a form to each report servlet of an application on localhost and checks the text of the
 * PDF it returns. Each test first inserts rows through the business classes, marked with tag so
 * that this run's rows can be told apart. It then passes the servlet name and form to pdf and the
 * expected strings to contiene. ordenDeCompra and pedido build a purchase order or an order and
 * return its id; hoja builds the sheet form and adds a second order marked otro, whose line those
 * sheets must leave out.
 */
package mx.ralvetra.reportes;

import static mx.ralvetra.catalogos.bussines.CatalogosTest.coleccion;
import static mx.ralvetra.catalogos.bussines.CatalogosTest.fila;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import mx.ralvetra.catalogos.bussines.ClientesBussines;
import mx.ralvetra.catalogos.bussines.MaquinariaBussines;
import mx.ralvetra.catalogos.bussines.MateriaPrimaExistenciasBussines;
import mx.ralvetra.catalogos.bussines.ModulosBussines;
import mx.ralvetra.catalogos.bussines.OrdenesdeCompraBussines;
import mx.ralvetra.catalogos.bussines.PedidosBussines;
import mx.ralvetra.catalogos.bussines.ProductosExistenciaBussines;
import mx.ralvetra.catalogos.bussines.UsuariosBussines;
import mx.ralvetra.catalogos.entitys.OrdenesDeCompraEntity;
import mx.ralvetra.catalogos.entitys.PedidosEntity;

/** Each report servlet of the running application, posted to as the front end posts. */
public class ReportesIT {

	/**
	 * Servlet names are appended straight after the trailing slash.
	 */
	static final String URL = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	/**
	 * JUnit builds a new instance for each test, so each test gets its own marker; a nanoTime of
	 * 123456789012 leaves 789012 after % 1000000, giving R789012.
	 */
	private final String tag = "R" + System.nanoTime() % 1000000;

	/** The reflector of the other order's line, which the sheets must not print. */
	private final String otro = "Q" + System.nanoTime() % 1000000;

	/** Posts the form to the servlet and answers the text of the PDF it returns. */
	static String pdf(String servlet, String... campos) throws Exception {
		StringBuilder form = new StringBuilder();
		// campos alternates names and values, and an odd count throws on campos[i + 1]. Only
		// values are URL-encoded, so IDORDEN, 5, FECHA, 02/12/2026 becomes
		// IDORDEN=5&FECHA=02%2F12%2F2026. No arguments posts an empty body.
		for (int i = 0; i < campos.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(campos[i]).append('=')
					.append(URLEncoder.encode(campos[i + 1], "UTF-8"));
		}
		HttpURLConnection http = (HttpURLConnection) new URL(URL + servlet).openConnection();
		http.setRequestMethod("POST");
		// Without this, getOutputStream refuses to hand out a stream.
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = http.getOutputStream()) {
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		// Reading the status sends the request. The content type must match exactly, so one
		// carrying a charset parameter fails.
		assertEquals(200, http.getResponseCode());
		assertEquals("application/pdf", http.getContentType());
		try (InputStream in = http.getInputStream(); PDDocument doc = PDDocument.load(in)) {
			return new PDFTextStripper().getText(doc);
		}
	}

	/**
	 * Each value is asserted separately, so a failure names the first missing value and shows the
	 * whole extracted text.
	 */
	static void contiene(String texto, String... valores) {
		for (String valor : valores) {
			assertTrue(valor + " is not in:\n" + texto, texto.contains(valor));
		}
	}

	@Test
	public void clientes() throws Exception {
		new ClientesBussines().AgregarClientes(tag, "Calle", "Razon", "c@m.mx", "5551", "K" + tag);
		contiene(pdf("PrintClientes"), "Clientes", tag, "K" + tag, "5551");
	}

	@Test
	public void maquinaria() throws Exception {
		new MaquinariaBussines().AgregaMaquinaria("M" + tag, tag, "Torno");
		contiene(pdf("PrintMaquinaria"), "Maquinaria", tag, "M" + tag);
	}

	@Test
	public void modulos() throws Exception {
		new ModulosBussines().AgregarModulo(tag, "5552", "Norte", "Ana", "m@m.mx");
		contiene(pdf("PrintModulos"), "Modulos", tag, "5552");
	}

	@Test
	public void usuarios() throws Exception {
		new UsuariosBussines().AgregarUsuario(tag, "clave", "admin");
		contiene(pdf("PrintUsuarios"), "Usuarios", tag);
	}

	@Test
	public void materiaPrima() throws Exception {
		new MateriaPrimaExistenciasBussines().AgregarMateriaPrimaExistencias(tag, "acero", "", 12.5f, 3f, 2L, "C" + tag);
		contiene(pdf("PrintMateriaPrima"), "Materia prima", tag, "C" + tag, "12.5");
	}

	@Test
	public void productos() throws Exception {
		new ProductosExistenciaBussines().AgregarProductoExistencia(tag, "pieza", 1L, "", 4f, 7.5f, "P" + tag);
		contiene(pdf("PrintProductos"), "Productos", tag, "P" + tag, "7.5");
	}

	/**
	 * Creates a raw material and takes what the insert returns as its id. It then creates an order
	 * from supplier tag for 6 units of that material, and finds the order again by supplier; get()
	 * throws if none matches.
	 */
	private Long ordenDeCompra() {
		Long idMp = Long.valueOf(new MateriaPrimaExistenciasBussines().AgregarMateriaPrimaExistencias("L" + tag,
				"acero", "", 1f, 3f, 1L, "L" + tag));
		OrdenesdeCompraBussines buss = new OrdenesdeCompraBussines();
		buss.AgregarOrdenDeCompra(new Date(), 10f, 11.6f, tag, coleccion("idMateria=" + idMp + ",cantidad=6"));
		return buss.getTodosOrdenesDeCompra().stream().filter(o -> tag.equals(o.getProveedor())).findFirst().get()
				.getIdOrdenDeCompra();
	}

	@Test
	public void ordenesDeCompra() throws Exception {
		Long id = ordenDeCompra();
		OrdenesDeCompraEntity orden = new OrdenesdeCompraBussines().getOrdenesdeCompraId(id);
		// The expected date text is read from the stored order, so the test does not depend on how
		// dates are formatted.
		contiene(pdf("PrintOrdendeCompra"), "Ordenes de compra", tag, orden.getSFecha(), "11.6");
	}

	@Test
	public void detalleOrdenDeCompra() throws Exception {
		Long id = ordenDeCompra();
		// The header values are posted, not read back. The sheet is expected to echo each one as
		// label: value beside the material line L plus tag.
		contiene(pdf("PrintDetalleOrdendeCompra", "IDORDEN", id.toString(), "FECHA", "02/12/2026", "TOTAL", "11.6",
				"PROVEEDOR", "Aceros " + tag), "L" + tag, "noOrden: " + id, "fecha: 02/12/2026", "total: 11.6",
				"proveedor: Aceros " + tag);
	}

	private Long pedido() {
		return pedido(tag);
	}

	/** An order of one product line, whose customer code and reflector are marca. */
	private Long pedido(String marca) {
		Long idProd = Long.valueOf(new ProductosExistenciaBussines().AgregarProductoExistencia("A" + tag, "pieza", 1L,
				"", 4f, 1f, "A" + tag));
		new ClientesBussines().AgregarClientes("Cliente", "", "", "", "", "");
		// reduce((a, b) -> b) keeps the last element, so this relies on the customer just added
		// ending the active list.
		Long idCliente = new ClientesBussines().getTodosClientesActivos().stream().reduce((a, b) -> b).get().getIdCliente();
		PedidosBussines buss = new PedidosBussines();
		// marca is both the customer code, by which the order is found below, and the reflector of
		// its single line.
		buss.AgregarPedidos(new Date(), 8f, 9.28f, idCliente, "NORMAL", marca, "EFECTIVO", 0f, "", "", "", "",
				coleccion(fila("idMateria", "NO", "logotipo", "L", "cantidad", 2f, "idProducto", idProd, "a", 0, "b", 0,
						"reflector", marca, "serigrafia", "S")));
		return buss.getTodosPedidosActivos().stream().filter(p -> marca.equals(p.getCodigo_Cliente()))
				.map(PedidosEntity::getIdPedido).findFirst().get();
	}

	@Test
	public void pedidos() throws Exception {
		Long id = pedido();
		// The trailing space keeps an id such as 12 from matching inside 123.
		contiene(pdf("PrintPedidos"), "Pedidos", id + " ", "9.28");
	}

	@Test
	public void pedidoDetalle() throws Exception {
		Long id = pedido();
		// Arbitrary header values; the sheet is expected to print each one after its label.
		String[] campos = { "IDPEDIDO", id.toString(), "TIPO", "NORMAL", "FECHA", "03/12/2026", "CLIENTE", "Cliente " + tag,
				"PAGO", "EFECTIVO", "AUTORIZO", "Luis", "ANTICIPO", "1", "FACTURACION", "F9", "TOTAL", "9.28", "SUBTOTAL",
				"8", "OBSERVACIONES", "urgente", "NOHOJA", "H7", "NOSERIE", "S7" };
		contiene(pdf("PrintPedidosDetalle", campos), "A" + tag, tag, "folioPedido: " + id, "tipo: NORMAL",
				"fecha: 03/12/2026", "cliente: Cliente " + tag, "pago: EFECTIVO", "autorizo: Luis", "anticipo: 1",
				"facturacion: F9", "total: 9.28", "subtotal: 8", "observaciones: urgente", "noHoja: H7", "noSerie: S7");
	}

	/**
	 * The form of a sheet for an order of this test, beside an order of another: each name posted with its
	 * value (IDPEDIDO first, the order's number), and the text that the sheet prints for it.
	 */
	private String[] hoja(String[] nombres, String[] claves) {
		// Builds the name/value pairs and rewrites claves in place into the expected text, so
		// claves must be at least as long as nombres. For nombres IDPEDIDO, FECHA with claves
		// noFolio, fecha and order 42, campos becomes IDPEDIDO, 42, FECHA, v1 and claves becomes
		// noFolio: 42, fecha: v1.
		Long id = pedido();
		String[] campos = new String[nombres.length * 2];
		for (int i = 0; i < nombres.length; i++) {
			campos[2 * i] = nombres[i];
			campos[2 * i + 1] = i == 0 ? id.toString() : "v" + i;
			claves[i] = claves[i] + ": " + campos[2 * i + 1];
		}
		// The other order is created last, so the sheet passes only if it prints the lines of the
		// posted IDPEDIDO and not those of the newest order.
		pedido(otro);
		return campos;
	}

	@Test
	public void almacen() throws Exception {
		String[] nombres = { "IDPEDIDO", "FECHA", "TXT1", "TXT2", "TXT3", "TXT4", "TXT5", "TXT6", "TXT7", "TXT8", "TXT9",
				"TXT10", "TXT11", "OBSERV1", "OBSERV2", "OBSERV3", "OBSERV4", "OBSERV5", "OBSERV6", "OBSERV7", "OBSERV8",
				"OBSERV9", "OBSERV10", "MARCA", "DES", "LOTE", "CANT", "CIA", "CHOFER", "PLACAS", "RECI", "INS" };
		String[] claves = { "noFolio", "fecha", "txt1", "txt2", "txt3", "txt4", "txt5", "txt6", "txt7", "txt8", "txt9",
				"txt10", "txt11", "obsrv1", "obsrv2", "obsrv3", "obsrv4", "obsrv5", "obsrv6", "obsrv7", "obsrv8", "obsrv9",
				"obsrv10", "marca", "des", "lote", "cant", "cia", "chofer", "placas", "reci", "inspec" };
		// hoja runs before contiene below, so claves already holds the expected label: value
		// texts.
		String texto = pdf("PrintAlmacen", hoja(nombres, claves));
		contiene(texto, claves);
		contiene(texto, "Almacen", tag);
		// The line of the other order, marked otro, must not appear on this sheet.
		assertFalse(texto, texto.contains(otro));
	}

	@Test
	public void produccion() throws Exception {
		String[] nombres = { "IDPEDIDO", "TURNO", "FECHA", "TXT1", "TXT2", "TXT3", "TXT4", "TXT5", "TXT6", "TXT7", "TXT8",
				"TXT9", "TXT10", "TXT11", "OBSERV1", "OBSERV2", "OBSERV3", "OBSERV4", "OBSERV5", "OBSERV6", "OBSERV7",
				"OBSERV8", "OBSERV9", "OBSERV10", "OBSERV11", "T1", "T2", "PCNT1", "PCNT2" };
		String[] claves = { "idPedido", "turno", "fechaEntrega", "txt1", "txt2", "txt3", "txt4", "txt5", "txt6", "txt7",
				"txt8", "txt9", "txt10", "txt11", "obsrv1", "obsrv2", "obsrv3", "obsrv4", "obsrv5", "obsrv6", "obsrv7",
				"obsrv8", "obsrv9", "obsrv10", "obsrv11", "t1", "t2", "pnct1", "pnct2" };
		String texto = pdf("PrintProduccion", hoja(nombres, claves));
		contiene(texto, claves);
		contiene(texto, "Produccion", tag);
		assertFalse(texto, texto.contains(otro));
	}

	@Test
	public void etiquetaProducto() throws Exception {
		// The label is expected to print the posted key and name.
		contiene(pdf("EtiquetarProd", "CLAVE", "P" + tag, "NOMBRE", "Lampara " + tag), "P" + tag, "Lampara " + tag);
	}

	@Test
	public void etiquetaMateriaPrima() throws Exception {
		contiene(pdf("EtiquetarProductos", "CLAVE", "M" + tag, "NOMBRE", "Lamina " + tag), "M" + tag, "Lamina " + tag);
	}
}
