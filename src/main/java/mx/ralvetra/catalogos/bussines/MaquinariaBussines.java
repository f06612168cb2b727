/*
 * Maintains the machinery catalogue: it fills a MaquinariaEntity with key, name and description
 * and delegates insert, update, delete and lookup to the machinery DAO. Insert turns a numeric DAO
 * result into "agregado". Other results pass through unchanged, and res holds the most recent
 * write outcome.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.MaquinariaDAO;
import mx.ralvetra.catalogos.daoimp.MaquinariaDAOImpl;
import mx.ralvetra.catalogos.entitys.MaquinariaEntity;

public class MaquinariaBussines {
	
	private MaquinariaDAO maqDAO = new MaquinariaDAOImpl();
	String res = null;

	public String AgregaMaquinaria(String clave,
			String nombre, String descripcion) {
		MaquinariaEntity maqE = new MaquinariaEntity();
		maqE.setClave(clave);
		maqE.setNombre(nombre);
		maqE.setDescripcion(descripcion);
		res = maqDAO.agregarMaquinaria(maqE);
		System.out.println("resultado agregar " + res);
		// Example: "8" becomes "agregado", while a non-numeric message or null goes back to the
		// caller untouched.
		if (res != null && res.matches("\\d+"))
			res = "agregado";
		return res;

	}
	public String modificarMaquinaria(long idMaquinaria, String clave, String nombre,
			String descripcion){
		MaquinariaEntity maqE = new MaquinariaEntity();
		// idMaquinaria picks the row to change, and the other fields overwrite the stored values.
		maqE.setIdMaquinaria(idMaquinaria);
		maqE.setClave(clave);
		maqE.setNombre(nombre);
		maqE.setDescripcion(descripcion);
		res = maqDAO.modificarMaquinaria(maqE);
		return res;
	}
	
	public String eliminarMaquinaria(long idMaquinaria){
		res = maqDAO.eliminarMaquinaria(idMaquinaria);
		return res;
	}
	
	public List<MaquinariaEntity> getTodosMaquinariaActivos(){
		List<MaquinariaEntity> lstMaq = maqDAO.getTodosMaquinariaActivos();
		return lstMaq;
	}
	
	public MaquinariaEntity getMaquinariaId(long idMaquinaria){
		MaquinariaEntity maqE = maqDAO.getMaquinariaId(idMaquinaria);
		return maqE;
	}
	
	public List<MaquinariaEntity> getMaquinariaPorId(long idMaquinaria){
		List<MaquinariaEntity> lstMaq = maqDAO.getMaquinariaPorId(idMaquinaria);
		return lstMaq;
	}

}
