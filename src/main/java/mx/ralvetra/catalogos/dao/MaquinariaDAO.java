package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.MaquinariaEntity;

public interface MaquinariaDAO {

	// AGREGAR A MAQUINARIA 
	public String agregarMaquinaria(MaquinariaEntity maquinaria);
	// MODIFICAR MAQUINARIA
	public String modificarMaquinaria(MaquinariaEntity maquinaria);
	// ELIMINAR MAQUINARIA
	public String eliminarMaquinaria(long id);
	// OBTENER TODOS ACTIVOS DE MAQUINARIA
	public List<MaquinariaEntity> getTodosMaquinariaActivos();
	// OBTENER POR ID
	public MaquinariaEntity getMaquinariaId(long id);
	// OBTENER MAQUINARIA POR ID
	public List<MaquinariaEntity> getMaquinariaPorId(long id);
}
