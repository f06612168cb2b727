/*
 * Wraps raw-material stock records for callers. Each method either builds a
 * MateriaPrimaExistenciasEntity from loose arguments, or passes an id, key or entity straight to
 * one DAO, and returns the DAO's answer unchanged. The DAO is created with each instance of this
 * class and is shared by all its methods.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.MateriaPrimaExistenciasDAO;
import mx.ralvetra.catalogos.daoimp.MateriaPrimaExistenciasDAOImpl;
import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;

public class MateriaPrimaExistenciasBussines
{
	/**
	 * Created once per business object; every method below reads or writes through this single DAO
	 * instance.
	 */
	MateriaPrimaExistenciasDAO MPExistenciaDAO=new MateriaPrimaExistenciasDAOImpl();
	/**
	 * Each write method overwrites this value and then returns it; the read methods leave it
	 * untouched.
	 */
	String res;
	
	/**
	 * The entity has no id set, so the DAO receives a new record; the DAO's result string is
	 * passed back as is.
	 */
	public String AgregarMateriaPrimaExistencias(String nombre, String tipo, String descripcion, Float cantidad, Float costo, Long minimo, String clave)
	{
		MateriaPrimaExistenciasEntity MPExistencias= new MateriaPrimaExistenciasEntity();
		MPExistencias.setNombre(nombre);
		MPExistencias.setTipo(tipo);
		MPExistencias.setDescripcion(descripcion);
		MPExistencias.setCantidad(cantidad);
		MPExistencias.setCosto(costo);
		MPExistencias.setMinimo(minimo);
		MPExistencias.setClave(clave);
		res = MPExistenciaDAO.agregarMateriaPrimaExistencias(MPExistencias);
		return res;
	}
	/**
	 * The id selects the row to change. Every other field is set from the arguments, so a null
	 * argument reaches the DAO as null rather than keeping the stored value.
	 */
	public String modificarMateriaPrimaExistencias(Long idMateria, String nombre, String tipo, String descripcion, Float cantidad, Float costo, Long minimo, String clave)
	{
		MateriaPrimaExistenciasEntity MPExistencias =new MateriaPrimaExistenciasEntity();
		MPExistencias.setIdMateria(idMateria);
		MPExistencias.setNombre(nombre);
		MPExistencias.setTipo(tipo);
		MPExistencias.setDescripcion(descripcion);
		MPExistencias.setCantidad(cantidad);
		MPExistencias.setCosto(costo);
		MPExistencias.setMinimo(minimo);
		MPExistencias.setClave(clave);
		res = MPExistenciaDAO.modificarMateriaPrimaExistencias(MPExistencias);
		return res;
	}	
	/**
	 * Writes an entity the caller already loaded and adjusted, such as production orders deducting
	 * stock, so the fields read from the store go back as they were.
	 */
	public String modificarMateriaPrimaExistenciasDirecto(MateriaPrimaExistenciasEntity MPExistencias)
	{
		res = MPExistenciaDAO.modificarMateriaPrimaExistencias(MPExistencias);
		return res;
	}	
	/**
	 * Only the id and the new quantity go to the DAO; no entity is built.
	 */
	public String modificarMateriaPrimaCantidad(Long idMateria,Float cantidad)
	{
		res = MPExistenciaDAO.modificarMateriaPrimaCantidad(idMateria,cantidad);
		return res;
	}
	public String eliminarMateriaPrimaExistencias(Long idMateria)
	{
		res = MPExistenciaDAO.eliminarMateriaPrimaExistencias(idMateria);
		return res;
	}	
	public List<MateriaPrimaExistenciasEntity> getTodosMateriaprimaExistencias()
	{
		List<MateriaPrimaExistenciasEntity> lstMpExistencia = MPExistenciaDAO.getTodosMateriaPrimaExistenciasActivos();
		return lstMpExistencia;	
	}	
	public MateriaPrimaExistenciasEntity getMateriaPrimaExistenciasId(Long idMateria)
	{
		MateriaPrimaExistenciasEntity MpExistencia = MPExistenciaDAO.getMateriaPrimaExistenciasId(idMateria);
		return MpExistencia;	
	}	
	public MateriaPrimaExistenciasEntity getMateriaPrimaExistenciasPorClave(String clave)
	{
		MateriaPrimaExistenciasEntity MpExistencia = MPExistenciaDAO.getMateriaPrimaExistenciasPorClave(clave);
		return MpExistencia;	
	}
	/**
	 * Same id lookup as getMateriaPrimaExistenciasId, but returns the DAO's list form instead of a
	 * single entity.
	 */
	public List<MateriaPrimaExistenciasEntity> getMateriaPrimaExistenciasPorId(Long idMateria)
	{
		List<MateriaPrimaExistenciasEntity> lstMpExistencia = MPExistenciaDAO.getMateriaPrimaExistenciasPorId(idMateria);
		return lstMpExistencia;	
	}
	/**
	 * Returns whatever list the DAO's getStock query yields, with no filtering here.
	 */
	public List<MateriaPrimaExistenciasEntity> Stock()
	{
		List<MateriaPrimaExistenciasEntity> lstMpExistencia = MPExistenciaDAO.getStock();
		return lstMpExistencia;
	}
}
