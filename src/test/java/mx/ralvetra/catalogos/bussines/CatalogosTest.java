/*
 * Exercises each catalogue's business class against the live database. Every test creates rows
 * marked with a per-instance tag, finds them again by that tag, then updates and deletes them
 * while checking the answer strings. Modify and delete methods are expected to answer an empty
 * string. Add methods answer "agregado", an empty string or the new id as text, depending on the
 * class. The fila and coleccion helpers build the ArrayCollection arguments some methods take, and
 * OrdenesTest reuses them.
 */
package mx.ralvetra.catalogos.bussines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import flex.messaging.io.ArrayCollection;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;
import mx.ralvetra.catalogos.entitys.ClaveUsrEntity;
import mx.ralvetra.catalogos.entitys.ClientesEntity;
import mx.ralvetra.catalogos.entitys.InventarioProductosEntity;
import mx.ralvetra.catalogos.entitys.InventariomateriasPrimasEntity;
import mx.ralvetra.catalogos.entitys.MaquinariaEntity;
import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;
import mx.ralvetra.catalogos.entitys.ModulosEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;
import mx.ralvetra.catalogos.entitys.RelacionModulosContrasenasEntity;
import mx.ralvetra.catalogos.entitys.UsuariosEntity;
import mx.ralvetra.security.util.EncriptaCadena;

/** The catalogues, through the business classes against the real database. */
public class CatalogosTest {

	/**
	 * The nanosecond clock makes names unique per test instance, so the tag filters skip rows left
	 * in the shared tables by earlier runs or by other tests.
	 */
	private final String tag = "t" + System.nanoTime();

	/** An element of an ArrayCollection whose text lists the keys and values in the given order. */
	public static Map<String, Object> fila(Object... pares) {
		// A LinkedHashMap keeps the pairs in the order passed, so anything iterating the map sees
		// them as given.
		Map<String, Object> fila = new LinkedHashMap<>();
		// Steps two arguments at a time. An odd count throws ArrayIndexOutOfBoundsException on the
		// last key, and a key that is not a String throws ClassCastException.
		for (int i = 0; i < pares.length; i += 2) {
			fila.put((String) pares[i], pares[i + 1]);
		}
		return fila;
	}

	/**
	 * Wraps the given maps or strings in the ArrayCollection type the business methods take. With
	 * no arguments it yields an empty collection.
	 */
	public static ArrayCollection coleccion(Object... filas) {
		return new ArrayCollection(Arrays.asList(filas));
	}

	@Test
	public void clientes() {
		ClientesBussines buss = new ClientesBussines();
		assertEquals("agregado", buss.AgregarClientes(tag, "Calle 1", "Razon SA", "a@b.mx", "555", "C1"));
		// The add call answers only "agregado", so the new row is found by its unique name among
		// all active customers. get() fails the test if nothing matches.
		ClientesEntity nuevo = buss.getTodosClientesActivos().stream().filter(c -> tag.equals(c.getNombre()))
				.findFirst().get();
		long id = nuevo.getIdCliente();
		assertEquals("Razon SA", buss.getClientesId(id).getRazonSocial());
		assertEquals(1, buss.getClientesPorId(id).size());
		// Modify answers an empty string on success, unlike the "agregado" of the add call.
		assertEquals("", buss.modificarClientes(id, tag, "Calle 2", "Razon SA", "a@b.mx", "556", "C1"));
		assertEquals("Calle 2", buss.getClientesPorId(id).get(0).getDomicilio());
		assertEquals("", buss.eliminarClientes(id));
		// After deletion, the single lookup is expected to answer null rather than throw.
		assertNull(buss.getClientesId(id));
	}

	@Test
	public void maquinaria() {
		MaquinariaBussines buss = new MaquinariaBussines();
		assertEquals("agregado", buss.AgregaMaquinaria("M1", tag, "Prensa"));
		// a description longer than its column is not saved, and the answer says so
		assertNotEquals("agregado", buss.AgregaMaquinaria("M1", tag, "Prensa ".repeat(50)));
		// Only the first insert is expected to reach the table, since the oversized one was
		// refused, so the name filter finds exactly this machine.
		MaquinariaEntity nueva = buss.getTodosMaquinariaActivos().stream().filter(m -> tag.equals(m.getNombre()))
				.findFirst().get();
		long id = nueva.getIdMaquinaria();
		assertEquals("", buss.modificarMaquinaria(id, "M2", tag, "Torno"));
		assertEquals("M2", buss.getMaquinariaId(id).getClave());
		assertEquals("Torno", buss.getMaquinariaPorId(id).get(0).getDescripcion());
		assertEquals("", buss.eliminarMaquinaria(id));
		// Deletion is checked through the list lookup, which is expected to come back empty rather
		// than null.
		assertTrue(buss.getMaquinariaPorId(id).isEmpty());
	}

	@Test
	public void modulos() {
		ModulosBussines buss = new ModulosBussines();
		assertEquals("agregado", buss.AgregarModulo(tag, "555", "Calle 1", "Ana", "ana@m.mx"));
		// Forty copies of "Calle 1 " make a 320-character address, which the module insert is
		// expected to refuse with some answer other than "agregado".
		assertNotEquals("agregado", buss.AgregarModulo(tag, "555", "Calle 1 ".repeat(40), "Ana", "ana@m.mx"));
		ModulosEntity nuevo = buss.getTodosModulos().stream().filter(m -> tag.equals(m.getNombre())).findFirst().get();
		// Module ids are Integer, unlike the Long ids of the other catalogues.
		Integer id = nuevo.getIdModulo();
		assertEquals("Calle 1", nuevo.getDireccion());
		assertEquals("", buss.ModificarModulo(id, tag, "556", "Calle 2", "Eva", "eva@m.mx"));
		assertEquals("Eva", buss.getModPorId(id).getContacto());
		assertEquals("556", buss.getModuloPorId(id).get(0).getTelefono());
		assertEquals("", buss.EliminarModulo(id));
		assertNull(buss.getModPorId(id));
	}

	@Test
	public void usuariosYAcceso() {
		UsuariosBussines buss = new UsuariosBussines();
		assertEquals("", buss.AgregarUsuario(tag, "secreta", "admin"));
		UsuariosEntity nuevo = buss.getTodosUsuarios().stream().filter(u -> tag.equals(u.getNickName())).findFirst()
				.get();
		Integer id = nuevo.getIdUsuario();
		// The stored password is expected to be the lowercase hex SHA-256 digest of the plain
		// text, so the expected value is computed with EncriptaCadena.
		assertEquals(EncriptaCadena.getDigest("secreta", "SHA-256"), nuevo.getPassword());
		assertEquals(id, buss.validaUsuario(tag, "secreta").getIdUsuario());
		// A wrong password is expected to give null, not an exception.
		assertNull(buss.validaUsuario(tag, "otra"));
		// Blocking before the modify call lets the later check show that changing name, password
		// and privileges leaves the block text in place.
		buss.BlockUsuarios(id, "Clientes");
		assertEquals("", buss.ModificarUsuario(id, tag, "nueva", "ventas"));
		UsuariosEntity cambiado = buss.getUsrPorId(id);
		assertEquals("Clientes", cambiado.getBlock());
		assertEquals("ventas", buss.getUsuarioPorId(id).get(0).getPrivilegios());
		assertNotNull(buss.validaUsuario(tag, "nueva"));
		// validaProgramas is expected to answer "noValido" for a program named in the block text
		// and to echo the program name otherwise, as the "Pedidos" case shows.
		assertEquals("noValido", buss.validaProgramas(cambiado.getBlock(), "Clientes"));
		assertEquals("Pedidos", buss.validaProgramas(cambiado.getBlock(), "Pedidos"));
		assertEquals("", buss.EliminarUsuario(id));
		assertNull(buss.getUsrPorId(id));
	}

	@Test
	public void claveUsuarios() {
		ClaveUsuariosBussines buss = new ClaveUsuariosBussines();
		// A pseudo-random user id under 10^9. It stays within int range for the casts below and is
		// unlikely to clash with existing rows.
		long idUsuario = System.nanoTime() % 1000000000L;
		buss.AgregarClaveUsuario(idUsuario, "clave1");
		ClaveUsrEntity clave = buss.getUsuariopassPorIdusuario(idUsuario);
		assertEquals(EncriptaCadena.getDigest("clave1", "SHA-256"), clave.getPassword());
		assertNotNull(buss.validaUsuario((int) idUsuario, "clave1"));
		// The change is made by the clave id. It replaces the stored digest, so the old password
		// stops validating and the new one validates.
		buss.ModificarUsuario(clave.getIdClave(), idUsuario, "clave2");
		assertNull(buss.validaUsuario((int) idUsuario, "clave1"));
		assertNotNull(buss.validaUsuario((int) idUsuario, "clave2"));
		// EliminarUsuario here takes the clave id, not the user id.
		assertEquals("", buss.EliminarUsuario(clave.getIdClave().intValue()));
		assertNull(buss.getUsuariopassPorIdusuario(idUsuario));
	}

	@Test
	public void relacionModulos() {
		RelacionModulosContrasenasBussines buss = new RelacionModulosContrasenasBussines();
		// This add answers the new relation id as text, which is parsed here to find the row
		// again.
		Integer id = Integer.valueOf(buss.AgregarModuloContrasenas(true, 3, 4));
		assertTrue(buss.getTodosModulosContrasenas().stream().anyMatch(r -> id.equals(r.getIdRelacion())));
		assertEquals("", buss.ModificarModulosContrasenas(id, false, 5, 4));
		RelacionModulosContrasenasEntity rel = buss.getModContrasenasId(id);
		assertEquals(Boolean.FALSE, rel.getActivo());
		assertEquals(Integer.valueOf(5), buss.getModulosContrasenasPorId(id).get(0).getIdModulo());
		assertEquals("", buss.EliminarModulosContrasenas(id));
		assertNull(buss.getModContrasenasId(id));
	}

	@Test
	public void materiaPrima() {
		MateriaPrimaExistenciasBussines buss = new MateriaPrimaExistenciasBussines();
		// This add answers the new id as text. The tag serves as both name and key, so the lookup
		// by key can find the row.
		Long id = Long.valueOf(buss.AgregarMateriaPrimaExistencias(tag, "acero", "lamina", 10f, 2.5f, 5L, tag));
		// A second row with 5 on hand and a minimum of 5. Stock is expected to list it, and to
		// leave out the first row, which holds 14 after the updates below.
		Long corta = Long.valueOf(buss.AgregarMateriaPrimaExistencias(tag + "c", "acero", "tubo", 5f, 1f, 5L, tag + "c"));
		assertEquals(id, buss.getMateriaPrimaExistenciasPorClave(tag).getIdMateria());
		assertTrue(buss.getTodosMateriaprimaExistencias().stream().anyMatch(m -> id.equals(m.getIdMateria())));
		assertEquals("", buss.modificarMateriaPrimaExistencias(id, tag, "acero", "placa", 10f, 3f, 5L, tag));
		// This call adds to the stock rather than setting it: 10 plus 4 gives the 14 checked next.
		assertEquals("", buss.modificarMateriaPrimaCantidad(id, 4f));
		MateriaPrimaExistenciasEntity mp = buss.getMateriaPrimaExistenciasId(id);
		assertEquals(14f, mp.getCantidad(), 0.001f);
		assertEquals("placa", mp.getDescripcion());
		// The loaded entity is edited in memory and passed back whole to the direct update, which
		// is expected to store the new cost.
		mp.setCosto(9f);
		assertEquals("", buss.modificarMateriaPrimaExistenciasDirecto(mp));
		assertEquals(9f, buss.getMateriaPrimaExistenciasPorId(id).get(0).getCosto(), 0.001f);
		List<MateriaPrimaExistenciasEntity> stock = buss.Stock();
		assertTrue(stock.stream().anyMatch(m -> corta.equals(m.getIdMateria())));
		assertTrue(stock.stream().noneMatch(m -> id.equals(m.getIdMateria())));
		assertEquals("", buss.eliminarMateriaPrimaExistencias(id));
		assertEquals("", buss.eliminarMateriaPrimaExistencias(corta));
		assertNull(buss.getMateriaPrimaExistenciasId(id));
	}

	@Test
	public void productosYComponentes() {
		ProductosExistenciaBussines buss = new ProductosExistenciaBussines();
		MateriaPrimaExistenciasBussines mpBuss = new MateriaPrimaExistenciasBussines();
		CatalogoProductoBussines catBuss = new CatalogoProductoBussines();
		// A raw material and a spare part to serve as the new product's two components.
		Long idMp = Long.valueOf(mpBuss.AgregarMateriaPrimaExistencias("Lamina " + tag, "acero", "", 50f, 1f, 1L, "L" + tag));
		Long idRef = Long.valueOf(buss.AgregarProductoExistencia("Tornillo " + tag, "refaccion", 1L, "", 1f, 30f, "T" + tag));

		// Each row names either a raw material or a spare part and puts 0 in the other slot: 2.5
		// of the material and 4 of the spare part.
		ArrayCollection componentes = coleccion(fila("idMateria", idMp, "cantidad", 2.5f, "idRefaccion", 0),
				fila("idMateria", 0, "cantidad", 4f, "idRefaccion", idRef));
		// The product is created with zero stock and one catalogue row per component. It is then
		// found by its "P" key, because the call answers only an empty string.
		assertEquals("", buss.agregarCatalogoProd(tag, "lampara", 2L, "", 99f, "P" + tag, componentes));
		ProductosExistenciasEntity prod = buss.getProductosPorClave("P" + tag);
		Long id = prod.getIdProducto();
		assertEquals(0f, prod.getCantidad(), 0f);
		// With 0 on hand and a minimum of 2, the new product is expected to appear in Stock.
		assertTrue(buss.Stock().stream().anyMatch(p -> id.equals(p.getIdProducto())));

		// the product's components, with name and type from the stock tables
		List<CatalogoProductoEntity> partes = catBuss.getCatalogoPPorIdProducto(id);
		// The components come back in insertion order, the material row first, and each carries
		// the name and type of its stock row.
		assertEquals(2, partes.size());
		assertEquals("Lamina " + tag, partes.get(0).getNombre());
		assertEquals("acero", partes.get(0).getTipo());
		assertEquals("Tornillo " + tag, partes.get(1).getNombre());
		assertEquals("refaccion", partes.get(1).getTipo());
		Long idCat = partes.get(0).getIdCatalogo();
		// Catalogue rows take the material and spare-part ids as strings, with "0" marking the
		// unused slot.
		assertEquals("", catBuss.modificarCatalogoP(idCat, 3f, id, String.valueOf(idMp), "0", 0L));
		assertEquals(3f, catBuss.getCatalogoPId(idCat).getCantidad(), 0f);
		assertEquals(1, catBuss.getCatalogoPPorId(idCat).size());
		assertTrue(catBuss.getTodosCatalogoPActivos().stream().anyMatch(c -> idCat.equals(c.getIdCatalogo())));
		// Adds a third component, one more spare part, using the same "0" convention, so the count
		// rises from 2 to 3.
		catBuss.AgregaMCatProd(1f, id, "0", String.valueOf(idRef));
		assertEquals(3, catBuss.getCatalogoPPorIdProducto(id).size());
		assertEquals("", catBuss.eliminarCatalogoP(idCat));

		// The first call adds to the quantity and restarProductosCantidad subtracts from it: 0 +
		// 10 - 3 leaves the 7 checked next.
		assertEquals("", buss.modificarProductosCantidad(id, 10f));
		assertEquals("", buss.restarProductosCantidad(id, 3f));
		assertEquals(7f, buss.getProductoExistenciaPorId(id).getCantidad(), 0.001f);
		assertEquals("", buss.ModificarProductoExistencia(id, tag, "lampara", 2L, "de mesa", 99f, 7f, "P" + tag));
		prod = buss.getProdExistenciaPorId(id).get(0);
		assertEquals("de mesa", prod.getDescripcion());
		prod.setCosto(120f);
		assertEquals("", buss.ModificarProductoExistenciaDirecto(prod));
		assertTrue(buss.getTodosProductoExistencia().stream().anyMatch(p -> p.getCosto() == 120f && id.equals(p.getIdProducto())));

		// Removes the product together with its catalogue rows, as the empty component list and
		// the null product lookup confirm.
		assertEquals("", buss.eliminaCatalogoProd(id));
		assertTrue(catBuss.getCatalogoPPorIdProducto(id).isEmpty());
		assertNull(buss.getProductoExistenciaPorId(id));
		assertEquals("", buss.EliminarProductoExistencia(idRef));
		// Clean-up of the material; its answer is not checked.
		mpBuss.eliminarMateriaPrimaExistencias(idMp);
	}

	@Test
	public void inventarioMateriaPrima() {
		InventarioMateriaPrimaBussines buss = new InventarioMateriaPrimaBussines();
		// The add answers a code as text. That code is both the row's barcode and, parsed as an
		// Integer, its key for the lookups below.
		String codigo = buss.AgregarInventarioMateriaPrima(7);
		Integer cod = Integer.valueOf(codigo);
		assertTrue(buss.getTodosOrdenesDeCompra().stream().anyMatch(i -> codigo.equals(i.getCodBarras())));
		assertEquals("", buss.modificarInventarioMateriaPrima(codigo, 8));
		InventariomateriasPrimasEntity inv = buss.getClientesId(cod);
		assertEquals(Integer.valueOf(8), inv.getIdMateria());
		// getClientesId and getClientesPorId take the numeric code and return inventory rows of
		// this class.
		assertEquals(1, buss.getClientesPorId(cod).size());
		assertEquals("", buss.eliminarInventarioMateriaPrima(cod));
		assertNull(buss.getClientesId(cod));
	}

	@Test
	public void inventarioProductos() {
		InventariosProductosBussines buss = new InventariosProductosBussines();
		// A pseudo-random product id, so the lookup by id finds only this run's row. The add is
		// expected to echo that id as text.
		long idProducto = System.nanoTime() % 1000000000L;
		assertEquals(String.valueOf(idProducto), buss.AgregarInventario(idProducto, tag));
		List<InventarioProductosEntity> inv = buss.getInvPorId(idProducto);
		assertEquals(tag, inv.get(0).getCodBarras());
		// No delete is called, so this inventory row stays in the table after the test.
		assertTrue(buss.getTodosInventarios().stream().anyMatch(i -> tag.equals(i.getCodBarras())));
	}
}
