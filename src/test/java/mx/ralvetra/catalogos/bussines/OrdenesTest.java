/*
 * Drives purchase orders, customer orders and their lines, production orders and material
 * replacements through their business classes against the live database. Helpers create tagged
 * stock rows, a customer and a customer order, so each test starts from known quantities and can
 * check how production orders and replacements draw stock down. The fields hold one business
 * object per kind, plus a tag and date fixed per instance, so lookups by tag and the dd/MM/yyyy
 * checks agree with what was saved.
 */
package mx.ralvetra.catalogos.bussines;

import static mx.ralvetra.catalogos.bussines.CatalogosTest.coleccion;
import static mx.ralvetra.catalogos.bussines.CatalogosTest.fila;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import mx.ralvetra.catalogos.daoimp.OrdenDeProduccionDAOImpl;
import mx.ralvetra.catalogos.daoimp.RemMPDAOImpl;
import mx.ralvetra.catalogos.entitys.ClientesEntity;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;
import mx.ralvetra.catalogos.entitys.OrdendeProduccionProductosEntity;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;
import mx.ralvetra.catalogos.entitys.OrdenesDeCompraEntity;
import mx.ralvetra.catalogos.entitys.PedidosEntity;
import mx.ralvetra.catalogos.entitys.RemMPEntity;
import mx.ralvetra.util.HibernateUtil;

/**
 * Purchase, customer and production orders and replacements, with the stock rules of production
 * orders, against the real database.
 */
public class OrdenesTest {

	/**
	 * JUnit 4 makes a new instance for every test method, so each test gets its own tag and its
	 * own rows.
	 */
	private final String tag = "o" + System.nanoTime();
	/**
	 * One timestamp per instance, so the saved dates and the expected dd/MM/yyyy text come from
	 * the same value.
	 */
	private final Date fecha = new Date();
	private final MateriaPrimaExistenciasBussines mpBuss = new MateriaPrimaExistenciasBussines();
	private final ProductosExistenciaBussines prodBuss = new ProductosExistenciaBussines();
	private final PedidosBussines pedBuss = new PedidosBussines();
	private final DetallePedidoBussines detBuss = new DetallePedidoBussines();
	private final OrdenDeProduccionBussines opBuss = new OrdenDeProduccionBussines();

	/**
	 * Adds a raw material with cost 2 and minimum 1, named and keyed by name plus tag, and returns
	 * its id parsed from the answer.
	 */
	private Long materia(String nombre, float cantidad) {
		return Long.valueOf(mpBuss.AgregarMateriaPrimaExistencias(nombre + tag, "acero", "", cantidad, 2f, 1L, nombre + tag));
	}

	/**
	 * Adds a product of type "pieza" costing 7 with minimum 1. The cost and type checks in
	 * pedidosYLineas depend on these values.
	 */
	private Long producto(String nombre, float cantidad) {
		return Long.valueOf(prodBuss.AgregarProductoExistencia(nombre + tag, "pieza", 1L, "", 7f, cantidad, nombre + tag));
	}

	private float existencia(Long idMateria) {
		return mpBuss.getMateriaPrimaExistenciasId(idMateria).getCantidad();
	}

	/**
	 * The add call gives no id, so the customer is found again by its key, which is the tag.
	 */
	private Long cliente() {
		new ClientesBussines().AgregarClientes("Cliente " + tag, "", "", "", "", tag);
		return new ClientesBussines().getTodosClientesActivos().stream().filter(c -> tag.equals(c.getClave()))
				.map(ClientesEntity::getIdCliente).findFirst().get();
	}

	/** A customer order whose lines are products ("NO" in the raw material slot) or raw materials. */
	private Long pedido(Object... lineas) {
		// The new order is found afterwards by its customer code, which is the tag, since the add
		// answers only an empty string.
		assertEquals("", pedBuss.AgregarPedidos(fecha, 10f, 11.6f, cliente(), "NORMAL", tag, "EFECTIVO", 5f, "F1",
				"Luis", "H1", "S1", coleccion(lineas)));
		return pedBuss.getTodosPedidosActivos().stream().filter(p -> tag.equals(p.getCodigo_Cliente()))
				.map(PedidosEntity::getIdPedido).findFirst().get();
	}

	/**
	 * Inserts one requisition with consecutivo 41 directly through a Hibernate session, so the
	 * max-consecutive and max-id queries have a row to read.
	 */
	private void requisicion() {
		Session session = HibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		session.createSQLQuery("insert into requisiciones (consecutivo) values (:c)").setParameter("c", 41L).executeUpdate();
		session.getTransaction().commit();
		session.close();
	}

	/**
	 * Every line is created with status NUEVO, the exception flag false, and fixed logo, reflector
	 * and screen-print text. pedidosYLineas reads "blanca" back.
	 */
	static Object linea(Object idMateria, Object idProducto, float cantidad) {
		return fila("idMateria", idMateria, "logotipo", "logo", "cantidad", cantidad, "idProducto", idProducto,
				"excepcion", false, "estatus", "NUEVO", "reflector", "rojo", "serigrafia", "blanca");
	}

	@Test
	public void ordenesDeCompra() {
		OrdenesdeCompraBussines buss = new OrdenesdeCompraBussines();
		Long idMp = materia("Lamina", 1f);
		// Lines here are "key=value" strings rather than maps: two lines of the same material,
		// quantities 5 and 2.
		buss.AgregarOrdenDeCompra(fecha, 100f, 116f, tag,
				coleccion("idMateria=" + idMp + ",cantidad=5", "idMateria=" + idMp + ",cantidad=2"));
		OrdenesDeCompraEntity orden = buss.getTodosOrdenesDeCompra().stream().filter(o -> tag.equals(o.getProveedor()))
				.findFirst().get();
		Long id = orden.getIdOrdenDeCompra();
		// getSFecha is expected to give the order date formatted as dd/MM/yyyy.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(fecha), orden.getSFecha());
		assertEquals(116f, buss.getOrdenesdeCompraId(id).getTotal(), 0f);
		assertEquals("", buss.modificarOrdenDeCompra(id, fecha, 200f, 232f, tag));
		assertEquals(232f, buss.getOrdenesdeCompraPorId(id).get(0).getTotal(), 0f);

		// the order's lines, with the material's name and cost
		List<OrdendecompramateriaprimaEntity> lineas = new OrdendeCompraMateriaPrimaBussines().getOrdenCMPPorId(id);
		assertEquals(2, lineas.size());
		assertEquals("Lamina" + tag, lineas.get(0).getNombremateria());
		// The cost comes back as the text "2.0", the material cost of 2 set by the materia helper.
		assertEquals("2.0", lineas.get(0).getCosto());
		// The first line is the quantity-5 one, so lines are expected back in insertion order.
		assertEquals(Long.valueOf(5), lineas.get(0).getCantidad());

		requisicion();
		// requisicion must run first, so the table has a row for getMaxCons and getMaxIdReq to
		// read.
		BigInteger maxCons = buss.getMaxCons();
		assertTrue(maxCons.longValue() >= 41);
		assertTrue(buss.getMaxIdReq().signum() > 0);
		// A requisition with an empty line collection is expected to answer null.
		assertNull(buss.agregarRequisicionConDetalle(fecha, 1f, 1f, coleccion()));

		// Deletes the order and its lines, as the two empty lookups after it confirm.
		assertEquals("", buss.eliminaOrdenConDetalle(id));
		assertTrue(new OrdendeCompraMateriaPrimaBussines().getOrdenCMPPorId(id).isEmpty());
		assertTrue(buss.getOrdenesdeCompraPorId(id).isEmpty());
		mpBuss.eliminarMateriaPrimaExistencias(idMp);
	}

	@Test
	public void lineasDeOrdenDeCompra() {
		OrdendeCompraMateriaPrimaBussines buss = new OrdendeCompraMateriaPrimaBussines();
		// A made-up order id under 10^9. The add call returns nothing, so the line is read back
		// through this order id.
		long idOrden = System.nanoTime() % 1000000000L;
		buss.AgregaMCatProd(3L, 0L, idOrden);
		Long id = buss.getOrdenCMPPorId(idOrden).get(0).getIdRelacion();
		assertTrue(buss.getTodosOrdenCMPActivos().stream().anyMatch(l -> id.equals(l.getIdRelacion())));
		assertEquals("", buss.ModificarOCMP(id, 9L, 0L, idOrden));
		assertEquals(Long.valueOf(9), buss.getOrdenCMPId(id).getCantidad());
		assertEquals("", buss.EliminarOCMP(id));
		assertTrue(buss.getOrdenCMPPorId(idOrden).isEmpty());
	}

	@Test
	public void pedidosYLineas() {
		Long idProd = producto("Lampara", 0f);
		Long idMp = materia("Tubo", 0f);
		// One product line (2 lamps) and one raw material line (3 tubes), both items holding zero
		// stock.
		Long id = pedido(linea("NO", idProd, 2f), linea(idMp, 0, 3f));
		PedidosEntity pedido = pedBuss.getPedidosPorId(id).get(0);
		assertEquals("Cliente " + tag, pedido.getNombre());
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(fecha), pedBuss.getPedidosId(id).getSFecha());
		// The modify call rewrites every header field. Only the type change to URGENTE is checked.
		assertEquals("", pedBuss.modificarPedidos(id, fecha, 20f, 23.2f, pedido.getIdCliente(), "URGENTE", tag,
				"CREDITO", 0f, "F2", "Ana", "H2", "S2"));
		assertEquals("URGENTE", pedBuss.getPedidosId(id).getTipo());
		requisicion();
		assertNotNull(pedBuss.getMaxIdReq());
		assertNotNull(pedBuss.getMaxCons());

		// the order's lines with name, type and cost from the stock tables
		List<DetallePedidoEntity> lineas = detBuss.getDetallePedidoPorIdProd(id);
		assertEquals(2, lineas.size());
		DetallePedidoEntity deProducto = lineas.get(0);
		assertEquals("Lampara" + tag, deProducto.getNombreProducto());
		assertEquals("pieza", deProducto.getTipoProducto());
		// Costs come from the stock tables: 7 for the product line and 2 for the raw material
		// line, as set by the producto and materia helpers.
		assertEquals(7f, deProducto.getCosto(), 0f);
		assertEquals("blanca", deProducto.getSerigrafia());
		assertEquals("Tubo" + tag, lineas.get(1).getNombreProducto());
		assertEquals(2f, lineas.get(1).getCosto(), 0f);

		// A product line added with null in the raw material slot. It becomes the third line, at
		// index 2.
		assertEquals("", detBuss.AgregarDetallePedido(4f, id, idProd, null, "azul", "", "", null));
		long nueva = detBuss.getDetallePedidoPorIdProd(id).get(2).getIdDetallePedido();
		assertEquals("Lampara" + tag, detBuss.getDetallePedidoPorId(nueva).get(0).getNombreProducto());
		// The modify changes the reflector to "verde", and cambiarEstatus then changes only the
		// status, so both values are read back.
		assertEquals("", detBuss.modificarDetallePedido(nueva, 5f, id, idProd, "verde", "", "", null, "NUEVO", false));
		assertEquals("", detBuss.cambiarEstatus(nueva, "TERMINADO"));
		assertEquals("TERMINADO", detBuss.getDetallePedidoId(nueva).getEstatus());
		assertEquals("verde", detBuss.getDetallePedidoId(nueva).getReflector());
		assertTrue(detBuss.getTodosDetallePedidoActivos().stream().anyMatch(l -> l.getIdDetallePedido() == nueva));
		assertEquals("", detBuss.eliminarDetallePedido(nueva));

		// Removes the order and all its lines, as the two empty lookups confirm.
		assertEquals("", pedBuss.eliminaPedidoConDetalle(id));
		assertTrue(detBuss.getDetallePedidoPorIdProd(id).isEmpty());
		assertTrue(pedBuss.getPedidosPorId(id).isEmpty());
	}

	/** A product of one raw material (2 a unit) and one spare part (1 a unit), ordered 3 times. */
	private Long[] lineaConComponentes(float materia, float refaccion) {
		Long idMp = materia("Acero", materia);
		Long idRef = producto("Perno", refaccion);
		Long idProd = producto("Soporte", 0f);
		CatalogoProductoBussines cat = new CatalogoProductoBussines();
		// Per unit, the product needs 2 of the material and 1 spare part, with "0" in the unused
		// slot. Ordering 3 therefore needs 6 of the material and 3 spare parts.
		cat.AgregaMCatProd(2f, idProd, String.valueOf(idMp), "0");
		cat.AgregaMCatProd(1f, idProd, "0", String.valueOf(idRef));
		Long idPedido = pedido(linea("NO", idProd, 3f));
		Long idLinea = detBuss.getDetallePedidoPorIdProd(idPedido).get(0).getIdDetallePedido();
		// Order of the result: line id, material id, spare part id, product id.
		return new Long[] { idLinea, idMp, idRef, idProd };
	}

	@Test
	public void ordenDeProduccion() {
		Long[] l = lineaConComponentes(10f, 5f);
		// With 10 of the material and 5 spare parts on hand, an order for 3 uses 6 and 3, leaving
		// the 4 and 2 checked below. The answer is the new order id as text.
		String res = opBuss.AgregarOrdenProduccion(fecha, true, l[0], "NUEVA", coleccion(), coleccion());
		assertEquals(res, opBuss.getIdOrdenDeProduccionPorIdPedido(l[0]).toString());
		assertEquals(4f, existencia(l[1]), 0f);
		assertEquals(2f, prodBuss.getProductoExistenciaPorId(l[2]).getCantidad(), 0f);
		Integer id = Integer.valueOf(res);

		new MaquinariaBussines().AgregaMaquinaria("MQ" + tag, "Prensa" + tag, "");
		Long idMaq = new MaquinariaBussines().getTodosMaquinariaActivos().stream()
				.filter(m -> ("MQ" + tag).equals(m.getClave())).findFirst().get().getIdMaquinaria();
		// Sets status, machine and person in charge on the saved order; the lookups below expect
		// the machine key and "Juan".
		opBuss.AlgoOrdenProduccion(id.longValue(), "PROCESO", idMaq, "Juan");
		OrdenDeProduccionEntity orden = opBuss.getOrdenDeProduccionPorId(id);
		// The business lookup and the direct DAO lookup are expected to return the same order.
		assertEquals(orden.getIdOrdenProd(), new OrdenDeProduccionDAOImpl().getOrdenDeProduccionId(id).getIdOrdenProd());
		assertEquals("MQ" + tag, orden.getClaveMaq());
		assertEquals("Soporte" + tag, orden.getNombreProducto());
		assertEquals("Juan", orden.getEncargado());
		assertEquals(l[0], opBuss.getOrdenDeProduccionPorIdPedido(l[0]).getIdDetallePedido());
		// The list query is expected to fill in the machine key and product name just as the
		// single lookup does.
		OrdenDeProduccionEntity enLista = opBuss.getTodasOrdenesDeProduccion().stream()
				.filter(o -> o.getIdOrdenProd().equals(id.longValue())).findFirst().get();
		assertEquals("MQ" + tag, enLista.getClaveMaq());
		assertEquals("Soporte" + tag, enLista.getNombreProducto());

		opBuss.ModificarOrdenProduccion(id.longValue(), fecha, false, l[0], idMaq, "TERMINADA");
		assertEquals("TERMINADA", opBuss.getOrdenDeProduccionPorId(id).getEstatus());
		opBuss.EliminarOrdenProduccion(id);
		assertNull(opBuss.getOrdenDeProduccionPorId(id));
	}

	@Test
	public void faltaMateriaPrimaNoGuardaNada() {
		Long[] l = lineaConComponentes(5f, 5f);
		// 5 of the material on hand against 6 needed. The answer starts with the material's name
		// and ends with the shortfall, 1.0.
		String res = opBuss.AgregarOrdenProduccion(fecha, true, l[0], "NUEVA", coleccion(), coleccion());
		assertTrue(res, res.endsWith("Faltan:1.0"));
		assertTrue(res.startsWith("Acero" + tag));
		// Nothing is saved: no order exists for the line and the material stays at 5. The line's
		// shortage-exception flag is expected to be true afterwards, although the line was created
		// with false.
		assertNull(opBuss.getIdOrdenDeProduccionPorIdPedido(l[0]));
		assertEquals(5f, existencia(l[1]), 0f);
		assertEquals(Boolean.TRUE, detBuss.getDetallePedidoId(l[0]).getExcepcionfaltanes());
	}

	@Test
	public void faltaRefaccionNoGuardaNada() {
		Long[] l = lineaConComponentes(10f, 2f);
		// The material suffices (10 for 6), but 2 spare parts fall 1 short of 3. The answer names
		// the spare part, and neither stock changes.
		String res = opBuss.AgregarOrdenProduccion(fecha, true, l[0], "NUEVA", coleccion(), coleccion());
		assertTrue(res, res.endsWith("Faltan:1.0"));
		assertTrue(res.startsWith("Perno" + tag));
		assertNull(opBuss.getIdOrdenDeProduccionPorIdPedido(l[0]));
		assertEquals(10f, existencia(l[1]), 0f);
		assertEquals(2f, prodBuss.getProductoExistenciaPorId(l[2]).getCantidad(), 0f);
	}

	@Test
	public void lineaDeMateriaPrimaSinProducto() {
		Long idMp = materia("Varilla", 10f);
		// Two raw material lines on the same material, 4 and 7, against 10 on hand.
		Long idPedido = pedido(linea(idMp, 0, 4f), linea(idMp, 0, 7f));
		List<DetallePedidoEntity> lineas = detBuss.getDetallePedidoPorIdProd(idPedido);
		String res = opBuss.AgregarOrdenProduccion(fecha, true, lineas.get(0).getIdDetallePedido(), "NUEVA", coleccion(), coleccion());
		assertEquals(res, opBuss.getIdOrdenDeProduccionPorIdPedido(lineas.get(0).getIdDetallePedido()).toString());
		// A raw material line draws its own material directly: 10 - 4 leaves 6. The order takes
		// the material's name and the quantity 4.
		assertEquals(6f, existencia(idMp), 0f);
		assertTrue(opBuss.getTodasOrdenesDeProduccion().stream()
				.anyMatch(o -> res.equals(o.getIdOrdenProd().toString()) && ("Varilla" + tag).equals(o.getNombreProducto())));
		OrdenDeProduccionEntity orden = opBuss.getOrdenDeProduccionPorId(Integer.valueOf(res));
		assertEquals("Varilla" + tag, orden.getNombreProducto());
		assertEquals(4f, orden.getCantidad(), 0f);

		// 7 against the 6 left falls 1 short. The answer carries the shortfall, the amount on hand
		// and the material id, and stock stays at 6.
		String falta = opBuss.AgregarOrdenProduccion(fecha, true, lineas.get(1).getIdDetallePedido(), "NUEVA", coleccion(), coleccion());
		assertTrue(falta, falta.contains("Faltan:1.0,6.0," + idMp));
		assertNull(opBuss.getIdOrdenDeProduccionPorIdPedido(lineas.get(1).getIdDetallePedido()));
		assertEquals(6f, existencia(idMp), 0f);
	}

	@Test
	public void productosDeOrdenDeProduccion() {
		OrdendeProduccionProductoBussines buss = new OrdendeProduccionProductoBussines();
		// AgregaOPP answers the new id as text, which the list search matches against
		// getClaveProducto.
		Long id = Long.valueOf(buss.AgregaOPP(2f, 5L, 6L, 7L));
		assertTrue(buss.getTodosOrdenPPActivos().stream().anyMatch(p -> id.equals(p.getClaveProducto())));
		assertEquals("", buss.ModificarOPP(id, 3f, 5L, 6L, 8L));
		OrdendeProduccionProductosEntity opp = buss.getOrdenPPId(id);
		assertEquals(3f, opp.getCantidad(), 0f);
		assertEquals(Long.valueOf(8), buss.getOrdenPPPorId(id).get(0).getIdMateria());
		assertEquals("", buss.EliminarOPP(id));
		assertNull(buss.getOrdenPPId(id));
	}

	@Test
	public void reemplazo() {
		Long idMp = materia("Cobre", 10f);
		Long idNueva = materia("Laton", 10f);
		// Product with 5 on hand that the replacements draw from.
		Long idProd = producto("Flecha", 5f);
		Long idPedido = pedido(linea("NO", idProd, 1f));
		Long idLinea = detBuss.getDetallePedidoPorIdProd(idPedido).get(0).getIdDetallePedido();
		// keys and values in the order that RemMPDAOImpl reads them
		String reemplazo = "{reemplazo, idProducto=" + idProd + ", cantidad=2.0, idRefaccion=0, idDetallePedido="
				+ idLinea + ", estatus=NUEVO, idMateriaOld=" + idMp + ", idMateria=" + idNueva + ", observacion=sin cobre, ni zinc}";
		RemMatBussines buss = new RemMatBussines();
		// Two replacement elements of 2 each take 4 of the 5, leaving 1. A fully saved call
		// answers null.
		assertNull(buss.AgregarReemplazo(fecha, true, idLinea, "REEMPLAZO", coleccion(reemplazo, reemplazo), idNueva));
		assertEquals(1f, prodBuss.getProductoExistenciaPorId(idProd).getCantidad(), 0f);
		// The DAO returns every active replacement, so the list is cut down to rows of this order
		// line before counting.
		List<RemMPEntity> filas = new RemMPDAOImpl().getTodosRemMPActivos();
		filas.removeIf(r -> !idLinea.equals(r.getIdDetallePedido()));
		assertEquals(2, filas.size());
		RemMPEntity fila = buss.getReemplazoIdMP(filas.get(0).getIdRem());
		assertEquals(idMp, fila.getIdMateriaOld());
		assertEquals(idNueva, fila.getIdMateria());
		assertEquals("sin cobre, ni zinc", fila.getObservacion());
		assertEquals(1, buss.getReemplazoPorIdMP(fila.getIdRem()).size());

		// 1.0 of the 1.0 on hand fits; the second element then finds none left and nothing is kept
		String falta = buss.AgregarReemplazo(fecha, true, idLinea, "REEMPLAZO",
				coleccion(reemplazo.replace("cantidad=2.0", "cantidad=1.0"), reemplazo), idNueva);
		// The shortage answer is the product name, a raw material marker and the missing quantity,
		// with newline separators.
		assertEquals("Flecha" + tag + "\n Mat. Prima \n Faltan:2.0", falta);
		// Stock and row count both match the state before the call, so the first element's draw of
		// 1.0 was not kept either.
		assertEquals(1f, prodBuss.getProductoExistenciaPorId(idProd).getCantidad(), 0f);
		filas = new RemMPDAOImpl().getTodosRemMPActivos();
		filas.removeIf(r -> !idLinea.equals(r.getIdDetallePedido()));
		assertEquals(2, filas.size());
		// an element that ends before its observation is refused, not answered as saved
		assertNotNull(buss.AgregarReemplazo(fecha, true, idLinea, "REEMPLAZO",
				coleccion("{reemplazo, idProducto=" + idProd + ", cantidad=1.0}"), idNueva));

		// cambiarEstatus on the replacement class is expected to write the status onto the order
		// line itself, as the following lookup confirms.
		assertEquals("", buss.cambiarEstatus(idLinea, "REEMPLAZO"));
		assertEquals("REEMPLAZO", detBuss.getDetallePedidoId(idLinea).getEstatus());
		// Deleting by the replacement id leaves the single lookup answering null.
		assertEquals("", buss.eliminarReeemplazoMP(fila.getIdRem()));
		assertNull(buss.getReemplazoIdMP(fila.getIdRem()));
	}
}
