package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.InventarioProductosEntity;

public interface InventarioProductosDAO {

	// AGREGAR A InventarioProductos 
	public String agregarInventarioProductos(InventarioProductosEntity inventario);
	// MODIFICAR InventarioProductos, 
	public String modificarInventarioProductos(InventarioProductosEntity inventario);
	// ELIMINAR InventarioProductos,
	public String eliminarInventarioProductos(Long id);
	// OBTENER TODOS ACTIVOS DE InventarioProductos,
	public List<InventarioProductosEntity> getTodosInventarioProductosActivos();
	// OBTENER POR ID
	public InventarioProductosEntity getInventarioProductosId(Long id);
	// OBTENER InventarioProductos POR ID
	public List<InventarioProductosEntity> getInventarioProductosPorId(Long id);
}
