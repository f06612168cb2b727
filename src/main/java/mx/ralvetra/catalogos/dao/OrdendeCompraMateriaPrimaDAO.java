package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;

public interface OrdendeCompraMateriaPrimaDAO {

	// AGREGAR A ordenCMP 
	public String agregarOrdenCMP(OrdendecompramateriaprimaEntity orden);
	// MODIFICAR ordenCMP, 
	public String modificaOrdenCMP(OrdendecompramateriaprimaEntity orden);
	// ELIMINAR ordenCMP,
	public String eliminarOrdenCMP(Long id);
	// OBTENER TODOS ACTIVOS DE ordenCMP,
	public List<OrdendecompramateriaprimaEntity> getTodosOrdenCMPActivos();
	// OBTENER POR ID
	public OrdendecompramateriaprimaEntity getOrdenCMPId(Long id);
	// OBTENER ordenCMP POR ID
	public List<OrdendecompramateriaprimaEntity> getOrdenCMPPorId(Long id);
}
