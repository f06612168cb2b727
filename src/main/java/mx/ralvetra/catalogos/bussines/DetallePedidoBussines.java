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
	
	private DetallePedidoDAO cliDAO = new DetallePedidoDAOImpl();
	private ProductosExistenciaDAO prodDAO=new ProductosExistenciaDAOImpl();
	private MateriaPrimaExistenciasDAO matPDAO = new MateriaPrimaExistenciasDAOImpl();

	public String cambiarEstatus(long idDetPed, String estatus)
	{
		String res="";
		cliDAO.cambiaEstatus(idDetPed, estatus);
		return res;
	}
	
	//-----------Logica Productos Existencias-----------
	
	public String modificarProductosExistencias(ProductosExistenciasEntity modificarUsuario){
		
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
	
	public String agregarProductosExistencias(ProductosExistenciasEntity nuevoUsuario) {
		
		return null;
	}
	
	public String agregarProductosExistencia(ProductosExistenciasEntity nuevoProd,
			ArrayCollection catProds) {
		
		return null;
	}
	
	//-------------Logica Detalle Pedido----------------------
	
	public String AgregarDetallePedido(Float cantidad, Long idPedido, Long idProducto, Long idMateriaPrimaPedido,
			String reflector,String logotipo, String serigrafia, Long idMateria) {
		DetallePedidoEntity cliE = new DetallePedidoEntity();
		String res="Error";
		if (idProducto!=null) {
		cliE.setCantidad(cantidad);
		cliE.setIdPedido(idPedido);
		cliE.setIdProducto(idProducto);
		
		cliE.setReflector(reflector);
		cliE.setLogotipo(logotipo);
		cliE.setSerigrafia(serigrafia);
		cliE.setEstatus("NUEVO");
		cliE.setIdMateria(idMateria);
		res = cliDAO.agregarDetallePedido(cliE);
		System.out.println("resultado agregar Prod" + res);
		}
		return res;

	}
	public String modificarDetallePedido(Long idDetallePedido, Float cantidad, Long idPedido, Long idProducto, 
			String reflector,String logotipo, String serigrafia, Long idMateria, String estatus, boolean excepcion){
		DetallePedidoEntity cliE = new DetallePedidoEntity();
		String res="Error";
		cliE.setIdDetallePedido(idDetallePedido);
		cliE.setCantidad(cantidad);
		cliE.setIdPedido(idPedido);
		cliE.setIdProducto(idProducto);
		cliE.setReflector(reflector);
		cliE.setLogotipo(logotipo);
		cliE.setSerigrafia(serigrafia);
		cliE.setIdMateria(idMateria);
		cliE.setEstatus(estatus);
		cliE.setExcepcionfaltanes(excepcion);
		res = cliDAO.modificarDetallePedido(cliE);
		return res;
	}

	public String eliminarDetallePedido(long idDetallePedido){
		String res = cliDAO.eliminarDetallePedido(idDetallePedido);
		return res;
	}
	
	public List<DetallePedidoEntity> getTodosDetallePedidoActivos(){
		List<DetallePedidoEntity> lstclientes = cliDAO.getTodosDetallePedidoActivos();
		return lstclientes;
	}
	
	public DetallePedidoEntity getDetallePedidoId(long idDetallePedido){
		DetallePedidoEntity cliE = cliDAO.getDetallePedidoId(idDetallePedido);
		return cliE;
	}
	
	public List<DetallePedidoEntity> getDetallePedidoPorId(long idDetallePedido){
		List<DetallePedidoEntity> lstclientes = cliDAO.getDetallePedidoPorId(idDetallePedido);
		for(DetallePedidoEntity oce : lstclientes){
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
		
		return lstclientes;
	}
	
	public List<DetallePedidoEntity> getDetallePedidoPorIdProd(long Prod){
			
			List<DetallePedidoEntity> lstclientes = cliDAO.getCatalogoPPorIdProducto(Prod);
			for(DetallePedidoEntity oce : lstclientes){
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
		return lstclientes;
	}

}
