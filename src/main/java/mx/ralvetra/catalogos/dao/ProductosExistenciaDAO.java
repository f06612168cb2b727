package mx.ralvetra.catalogos.dao;

import flex.messaging.io.ArrayCollection;

import java.util.List;

import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

public interface ProductosExistenciaDAO {

	// AGREGAR A PRODUCTOSEXISTENCIAS 
	public String agregarProductosExistencias(ProductosExistenciasEntity existencias);
	// MODIFICAR PRODUCTOSEXISTENCIAS
	public String modificarProductosExistencias(ProductosExistenciasEntity existencias);
	// ELIMINAR PRODUCTOSEXISTENCIAS
	public String eliminarProductosExistencias(Long id);
	// OBTENER TODOS ACTIVOS DE PRODUCTOSEXISTENCIAS
	public List<ProductosExistenciasEntity> getTodosProductosExistenciasActivos();
	// OBTENER POR ID
	public ProductosExistenciasEntity getProductosExistenciasId(Long id);
	// OBTENER PRODUCTOSEXISTENCIAS POR ID
	public List<ProductosExistenciasEntity> getProductosExistenciasPorId(Long id);
	// AGREGAR EXISTENCIA CON DETALLE DE PRODUCTOS
	public String agregarProductosExistencia(ProductosExistenciasEntity existencias, ArrayCollection productos);	
	// OBTENER POR SU CLAVE
	public ProductosExistenciasEntity getProductossPorClave(String clave);
	// MODIFICAR LA CANTIDAD DE LA EXISTENCIA
	public String modificarProductosCantidad(Long id, Float cantidad);
	// RESTAR LA CANTIDAD DE LA EXISTENCIA
	public String restarProductosCantidad(Long id, Float cantidad);	
	// OBTENER CANTIDADES PARA EL STOCK
	public List<ProductosExistenciasEntity> getStock();
}
