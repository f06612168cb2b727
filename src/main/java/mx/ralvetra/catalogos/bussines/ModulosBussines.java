/*
 * Builds module records from contact fields and hands them to a ModulosDAO for insert and update.
 * Ids are passed straight through for delete and lookup. Only the add path rewrites the DAO's
 * answer before returning it.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.ModulosDAO;
import mx.ralvetra.catalogos.daoimp.ModulosDAOImpl;
import mx.ralvetra.catalogos.entitys.ModulosEntity;

public class ModulosBussines
{
	private ModulosDAO modDAO=new ModulosDAOImpl();
	String res=null;
	
	public String AgregarModulo(String nombre,String telefono,String direccion,String contacto,String mail)
	{
		ModulosEntity modE=new  ModulosEntity();
		modE.setNombre(nombre);
		modE.setDireccion(direccion);
		modE.setTelefono(telefono);
		modE.setContacto(contacto);
		modE.setMail(mail);
		res=modDAO.agregarModulos(modE);
		// Prints the raw DAO answer before it is mapped below.
		System.out.println("resultado agregar "+res);
		// A result made only of digits becomes "agregado": "42" turns into "agregado", while
		// "error" or null are returned unchanged.
		if(res!=null && res.matches("\\d+"))
			res="agregado";
		return res;
	}	
	/**
	 * Unlike the add path, the DAO's answer is returned without mapping.
	 */
	public String ModificarModulo(Integer idModulo,String nombre,String telefono,String direccion,String contacto,String mail)
	{
		ModulosEntity modE=new  ModulosEntity();
		modE.setIdModulo(idModulo);
		modE.setNombre(nombre);
		modE.setDireccion(direccion);
		modE.setTelefono(telefono);
		modE.setContacto(contacto);
		modE.setMail(mail);
		res=modDAO.modificarModulos(modE);
		return res;
	}	
	public String EliminarModulo(Integer idModulos)
	{
		res=modDAO.eliminarModulos(idModulos);
		return res;
	}
	public List<ModulosEntity> getTodosModulos()
	{
		List<ModulosEntity> lstModulos=modDAO.getTodosModulosActivos();
		return lstModulos;
	}
	public ModulosEntity getModPorId(Integer idModulos)
	{
		ModulosEntity modE=modDAO.getModulosId(idModulos);
		return modE;
	}
	/**
	 * List form of the id lookup; getModPorId returns the single entity instead.
	 */
	public List<ModulosEntity> getModuloPorId(Integer idModulos)
	{
		List<ModulosEntity> lstModulos=modDAO.getModulosPorId(idModulos);
		return lstModulos;
	}
}
