/*
 * Declares the persistence contract for modules: add, modify and delete return a String result,
 * and lookups by id return one entity or a list.
 */
package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.ModulosEntity;

public interface ModulosDAO {

	public String agregarModulos(ModulosEntity modulo);
	
	public String modificarModulos(ModulosEntity modulo);
	
	public String eliminarModulos(Integer idModulo);
	
	public List<ModulosEntity> getTodosModulosActivos();
	
	public ModulosEntity getModulosId(Integer idModulo);
	
	public List<ModulosEntity> getModulosPorId(Integer idModulo);
	
}
