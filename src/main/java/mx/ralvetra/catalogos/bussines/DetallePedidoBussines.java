/*
 * Manages order line items. It builds DetallePedidoEntity objects for insert and update, and
 * forwards status changes, deletes and queries to the order-detail DAO. The two list queries then
 * decorate each line with name, type and cost from the product stock DAO or the raw-material stock
 * DAO. Each method keeps its result in a local variable rather than a shared field.
 */
package mx.ralvetra.catalogos.bussines;

import flex.messaging.io.ArrayCollection;

import java.util.List;

import mx.ralvetra.catalogos.dao.DetallePedidoDAO;
import mx.ralvetra.catalogos.dao.MateriaPrimaExistenciasDAO;
import mx.ralvetra.catalogos.dao.ProductosExistenciaDAO;
import mx.ralvetra.catalogos.daoimp.DetallePedidoDAOImpl;
import mx.ralvetra.catalogos.daoimp.MateriaPrimaExistenciasDAOImpl;
import mx.ralvetra.catalogos.daoimp.ProductosExistenciaDAOImpl;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

public class DetallePedidoBussines {
	
	private DetallePedidoDAO detPedDAO = new DetallePedidoDAOImpl();
	/**
	 * Looked up for each line item that has an idProducto, to fill its name, type and cost.
	 */
	private ProductosExistenciaDAO prodDAO=new ProductosExistenciaDAOImpl();
	/**
	 * Looked up for each line item that has an idMateria, with the same role.
	 */
	private MateriaPrimaExistenciasDAO matPDAO = new MateriaPrimaExistenciasDAOImpl();

	public String cambiarEstatus(long idDetPed, String estatus)
	{
		// The DAO call's outcome is not captured, so the caller always receives an empty string.
		String res="";
		detPedDAO.cambiaEstatus(idDetPed, estatus);
		return res;
	}
	
	//-----------Logica Productos Existencias-----------
	
	public String modificarProductosExistencias(ProductosExistenciasEntity modificarProducto){
		
		return null;
	}
	
	public String modificarProductosCantidad(Long idProductosExistencias, Integer cantidad){
		
		return null;
	}
	
	public List<ProductosExistenciasEntity> getTodosProductosExistenciasActivos(){
		
		return null;
	}
	
	public ProductosExistenciasEntity getProductossPorClave(String clave){
		
		return null;
	}
	
	public List<ProductosExistenciasEntity> getProductosExistenciasPorId(Long idProductosExistencias){
		
		return null;
	}
	
	public ProductosExistenciasEntity getProductosExistenciasId(Long idProductosExistencias){
		
		return null;
	}
	
	public String eliminarProductosExistencias(Long idProductosExistencias){
		
		return null;
	}
	
	public String agregarProductosExistencias(ProductosExistenciasEntity nuevoProducto) {
		
		return null;
	}
	
	public String agregarProductosExistencia(ProductosExistenciasEntity nuevoProd,
			ArrayCollection catProds) {
		
		return null;
	}
	
	//-------------Logica Detalle Pedido----------------------
	
	public String AgregarDetallePedido(Float cantidad, Long idPedido, Long idProducto, Long idMateriaPrimaPedido,
			String reflector,String logotipo, String serigrafia, Long idMateria) {
		DetallePedidoEntity detPedE = new DetallePedidoEntity();
		// The result stays "Error" when idProducto is null, so a line without a product is not
		// sent to the DAO.
		String res="Error";
		if (idProducto!=null) {
		detPedE.setCantidad(cantidad);
		detPedE.setIdPedido(idPedido);
		detPedE.setIdProducto(idProducto);
		
		detPedE.setReflector(reflector);
		detPedE.setLogotipo(logotipo);
		detPedE.setSerigrafia(serigrafia);
		// Every new line starts in status NUEVO. Later changes go through cambiarEstatus or
		// modificarDetallePedido.
		detPedE.setEstatus("NUEVO");
		detPedE.setIdMateria(idMateria);
		res = detPedDAO.agregarDetallePedido(detPedE);
		System.out.println("resultado agregar Prod" + res);
		}
		return res;

	}
	public String modificarDetallePedido(Long idDetallePedido, Float cantidad, Long idPedido, Long idProducto, 
			String reflector,String logotipo, String serigrafia, Long idMateria, String estatus, boolean excepcion){
		DetallePedidoEntity detPedE = new DetallePedidoEntity();
		String res="Error";
		// Unlike insert, there is no null check on idProducto here. The status and the
		// excepcionfaltanes flag come from the caller.
		detPedE.setIdDetallePedido(idDetallePedido);
		detPedE.setCantidad(cantidad);
		detPedE.setIdPedido(idPedido);
		detPedE.setIdProducto(idProducto);
		detPedE.setReflector(reflector);
		detPedE.setLogotipo(logotipo);
		detPedE.setSerigrafia(serigrafia);
		detPedE.setIdMateria(idMateria);
		detPedE.setEstatus(estatus);
		detPedE.setExcepcionfaltanes(excepcion);
		res = detPedDAO.modificarDetallePedido(detPedE);
		return res;
	}

	public String eliminarDetallePedido(long idDetallePedido){
		String res = detPedDAO.eliminarDetallePedido(idDetallePedido);
		return res;
	}
	
	public List<DetallePedidoEntity> getTodosDetallePedidoActivos(){
		List<DetallePedidoEntity> lstDetPed = detPedDAO.getTodosDetallePedidoActivos();
		return lstDetPed;
	}
	
	public DetallePedidoEntity getDetallePedidoId(long idDetallePedido){
		DetallePedidoEntity detPedE = detPedDAO.getDetallePedidoId(idDetallePedido);
		return detPedE;
	}
	
	public List<DetallePedidoEntity> getDetallePedidoPorId(long idDetallePedido){
		List<DetallePedidoEntity> lstDetPed = detPedDAO.getDetallePedidoPorId(idDetallePedido);
		// Rows whose id is 0 are returned without name, type or cost. For the other rows, product
		// data is filled first and raw-material data second, so a row that holds both ids shows
		// the material's values. Each field makes its own DAO lookup, three per source.
		for(DetallePedidoEntity oce : lstDetPed){
			if(oce.getIdDetallePedido() != 0){
				if(oce.getIdProducto() != null){
				oce.setNombreProducto(prodDAO.getProductosExistenciasId(oce.getIdProducto()).getNombre());
				oce.setTipoProducto(prodDAO.getProductosExistenciasId(oce.getIdProducto()).getTipo());
				oce.setCosto(prodDAO.getProductosExistenciasId(oce.getIdProducto()).getCosto());}
				if(oce.getIdMateria() != null){
					oce.setNombreProducto(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getNombre());
					oce.setTipoProducto(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getTipo());
					oce.setCosto(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getCosto());
				}
			}
		}
		
		return lstDetPed;
	}
	
	/**
	 * This method queries by order id: it returns every line of order idPedido and decorates it
	 * the same way as getDetallePedidoPorId.
	 */
	public List<DetallePedidoEntity> getDetallePedidoPorIdProd(long idPedido){
			
			List<DetallePedidoEntity> lstDetPed = detPedDAO.getDetallePedidoPorIdPedido(idPedido);
			for(DetallePedidoEntity oce : lstDetPed){
				if(oce.getIdDetallePedido() != 0){
					if(oce.getIdProducto() != null){
					oce.setNombreProducto(prodDAO.getProductosExistenciasId(oce.getIdProducto()).getNombre());
					oce.setTipoProducto(prodDAO.getProductosExistenciasId(oce.getIdProducto()).getTipo());
					oce.setCosto(prodDAO.getProductosExistenciasId(oce.getIdProducto()).getCosto());}
					if(oce.getIdMateria() != null){
						oce.setNombreProducto(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getNombre());
						oce.setTipoProducto(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getTipo());
						oce.setCosto(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getCosto());
					}
				}
			}
		return lstDetPed;
	}

}
