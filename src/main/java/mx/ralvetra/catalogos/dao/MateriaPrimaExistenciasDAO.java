package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;

public interface MateriaPrimaExistenciasDAO {

	// AGREGAR A MATERIAPRIMAEXISTENCIAS 
	public String agregarMateriaPrimaExistencias(MateriaPrimaExistenciasEntity existencias);
	// MODIFICAR MATERIAPRIMAEXISTENCIAS
	public String modificarMateriaPrimaExistencias(MateriaPrimaExistenciasEntity existencias);
	// ELIMINAR MATERIAPRIMAEXISTENCIAS
	public String eliminarMateriaPrimaExistencias(Long id);
	// OBTENER TODOS ACTIVOS DE MATERIAPRIMAEXISTENCIAS
	public List<MateriaPrimaExistenciasEntity> getTodosMateriaPrimaExistenciasActivos();
	// OBTENER POR ID
	public MateriaPrimaExistenciasEntity getMateriaPrimaExistenciasId(Long id);
	// OBTENER MATERIAPRIMAEXISTENCIAS POR ID
	public List<MateriaPrimaExistenciasEntity> getMateriaPrimaExistenciasPorId(Long id);
	// OBTENER POR CLAVE EXISTENCIA
	public MateriaPrimaExistenciasEntity getMateriaPrimaExistenciasPorClave (String clave);	
	// MODIFICA LA CANTIDAD DE LA EXISTENCIA
	public String modificarMateriaPrimaCantidad(Long id, Float cantidad);	
	// RESTA LA CANTIDAD DE LA EXISTENCIA
	public String restarMateriaPrimaCantidad(Long id, Float cantidad);
	// OBTENER CANTIDADES PARA EL STOCK
	public List<MateriaPrimaExistenciasEntity> getStock();
}
