package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;

public interface CatalogoProductoDAO {
	// AGREGAR A CATALOGO PRODUCTO
	public String agregarCatalogoP(CatalogoProductoEntity catalogoP);
	// MODIFICAR CATALOGO PRODUCTO
	public String modificarCatalogoP(CatalogoProductoEntity catalogoP);
	// ELIMINAR DE CATALOGO PRODUCTO
	public String eliminarCatalogoP(long id);
	// OBTENER TODOS ACTIVOS DE CATALOGO PRODUCTO
	public List<CatalogoProductoEntity> getTodosCatalogoPActivos();
	// OBTENER POR ID
	public CatalogoProductoEntity getCatalogoPId(long id);
	// OBTENER LISTA POR ID
	public List<CatalogoProductoEntity> getCatalogoPPorId(long id);
	
	public List<CatalogoProductoEntity> getCatalogoPPorIdProducto(long idProducto);	
	
	
}
