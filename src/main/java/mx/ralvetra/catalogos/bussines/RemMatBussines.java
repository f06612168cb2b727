/*
 * Forwards RemMPEntity work to RemMatPDAO. That work is recording a replacement with its product
 * list, changing a status, deleting one row, and reading rows by id. A replacement is built as an
 * OrdenDeProduccionEntity holding the date, procede flag, detail id and status, and the Productos
 * collection is passed next to it in the same DAO call. Apart from AgregarReemplazo, each method
 * keeps its result in a local variable, so the public res field changes only on a replacement add.
 */
package mx.ralvetra.catalogos.bussines;

import flex.messaging.io.ArrayCollection;

import java.util.Date;
import java.util.List;

import mx.ralvetra.catalogos.dao.OrdenDeProduccionDAO;
import mx.ralvetra.catalogos.dao.ProductosExistenciaDAO;
import mx.ralvetra.catalogos.dao.RemMatPDAO;
import mx.ralvetra.catalogos.daoimp.OrdenDeProduccionDAOImpl;
import mx.ralvetra.catalogos.daoimp.ProductosExistenciaDAOImpl;
import mx.ralvetra.catalogos.daoimp.RemMPDAOImpl;
import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;
import mx.ralvetra.catalogos.entitys.RemMPEntity;

/**
 * Business layer for RemMPEntity rows.
 */
public class RemMatBussines {

	private RemMatPDAO remDAO = new RemMPDAOImpl();
	private OrdenDeProduccionDAO orProdDAO = new OrdenDeProduccionDAOImpl();
	private ProductosExistenciaDAO prodDAO= new ProductosExistenciaDAOImpl();
	
	/**
	 * Public and per instance. Holds the DAO's answer to the last AgregarReemplazo.
	 */
	public String res = null;
	
	public String cambiarEstatus (long idDetPed, String estatus) {
		// The local res hides the public field. This method always returns the empty string,
		// whatever the DAO does.
		String res = "";
		
		remDAO.cambiaEstatus(idDetPed,estatus);
		
		return res;
	
	}	

	public String modificarProductosExistencias(ProductosExistenciasEntity modificarProducto) {
		return null;
	}

	public String modificarProductosCantidad(Long idProductosExistencias, Integer cantidad) {
		return null;
	}

	public List<ProductosExistenciasEntity> getTodosProductosExistenciasActivos() {
		return null;
	}

	public ProductosExistenciasEntity getProductossPorClave(String clave) {
		return null;
	}

	public List<ProductosExistenciasEntity> getProductosExistenciasPorId(Long idProductosExistencias) {
		return null;
	}

	public ProductosExistenciasEntity getProductosExistenciasId(Long idProductosExistencias) {
		return null;
	}

	public String eliminarProductosExistencias(Long idProductosExistencias) {
		return null;
	}

	public String agregarProductosExistencias(ProductosExistenciasEntity nuevoProducto) {
		return null;
	}

	public String agregarProductosExistencia(ProductosExistenciasEntity nuevoProd, ArrayCollection catProds) {
		return null;
	}

	public String AgregarReemplazo (Date fecha, Boolean procede, Long idDetallePedido, String estatus,ArrayCollection Productos,Long idMateria) {
		OrdenDeProduccionEntity ordProdE = new OrdenDeProduccionEntity();
		// Only fecha, procede, idDetallePedido and estatus are placed on the new entity.
		ordProdE.setFecha(fecha);
		ordProdE.setProcede(procede);
		ordProdE.setIdDetallePedido(idDetallePedido);
		ordProdE.setEstatus(estatus);
		// The entity and Productos reach the DAO together. Its answer is stored in the public
		// field before being returned.
		res = remDAO.agregarReemplazoProds(ordProdE, Productos);
		return res;
	}

	public String eliminarReeemplazoMP(long idRemMP) {
		
		// A local variable, so deleting does not touch the public res field.
		String res = null;
		res = remDAO.eliminarRemMP(idRemMP);
			
		return res;
	}

	public RemMPEntity getReemplazoIdMP(long idRemMP) {
		
		// Returns whatever the DAO gives for this id, with no formatting step as the other
		// business classes apply.
		RemMPEntity remE= remDAO.getRemMPId(idRemMP);
		
		return remE;
	}

	public List<RemMPEntity> getReemplazoPorIdMP(long idRemMP) {
		// The id is passed straight to the DAO, and the list comes back as the DAO built it.
		List<RemMPEntity> lstRem = remDAO.getRemMPPorId(idRemMP);
		return lstRem;
	}
	
}
