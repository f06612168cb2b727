/*
 * Declares the persistence contract for module–password relations: writes return a String result
 * and reads return entities.
 */
package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.RelacionModulosContrasenasEntity;

public interface RelacionModulosContrasenasDAO {

	public String agregarModulosContrasenas(RelacionModulosContrasenasEntity relacion);
	
	public String modificarModulosContrasenas(RelacionModulosContrasenasEntity relacion);

	public String eliminarModulosContrasenas(Integer id);
	
	public List<RelacionModulosContrasenasEntity> getTodosModulosContrasenasActivos();
	
	public RelacionModulosContrasenasEntity getModulosContrasenasId(Integer id);	
	
	/**
	 * Returns a list for an id, alongside getModulosContrasenasId, which returns a single entity.
	 */
	public List<RelacionModulosContrasenasEntity> getModulosContrasenasPorId(Integer id);
}
