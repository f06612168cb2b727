/*
 * Builds production-order product rows from quantity, product, catalogue and raw-material ids and
 * hands them to its DAO. claveProducto identifies a row for update, delete and lookup. Each method
 * returns the DAO's answer unchanged.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.OrdendeProduccionProductosDAO;
import mx.ralvetra.catalogos.daoimp.OrdendeProduccionProductosDAOImp;
import mx.ralvetra.catalogos.entitys.OrdendeProduccionProductosEntity;

public class OrdendeProduccionProductoBussines
{
	private OrdendeProduccionProductosDAO oppDAO=new OrdendeProduccionProductosDAOImp();
	/**
	 * Overwritten by each write method and then returned; the lookups leave it untouched.
	 */
	String res=null;
	
	/**
	 * No key is set on the new entity; the DAO's result string is returned as is.
	 */
	public String AgregaOPP(Float cantidad, long idProducto , long idCatalogo, long idMateria )
	{
		OrdendeProduccionProductosEntity oprdE=new OrdendeProduccionProductosEntity();
		oprdE.setCantidad(cantidad);
		oprdE.setIdProducto(idProducto);
		oprdE.setIdCatalogo(idCatalogo);
		oprdE.setIdMateria(idMateria);
		res=oppDAO.agregarOrdenPP(oprdE);
		return res;
	}	
	/**
	 * claveProducto selects the row; quantity, product, catalogue and material are all overwritten
	 * from the arguments.
	 */
	public String ModificarOPP(long claveProducto, Float cantidad, long idProducto, long idCatalogo , long idMateria)
	{
		OrdendeProduccionProductosEntity modOPP= new OrdendeProduccionProductosEntity();
		modOPP.setClaveProducto(claveProducto);
		modOPP.setCantidad(cantidad);
		modOPP.setIdCatalogo(idCatalogo);
		modOPP.setIdProducto(idProducto);
		modOPP.setIdMateria(idMateria);
		res=oppDAO.modificaOrdenPP(modOPP);
		return res;
	}
	public String EliminarOPP(long claveproducto)
	{
		res=oppDAO.eliminarOrdenpP(claveproducto);
		return res;
	}
	public List<OrdendeProduccionProductosEntity> getTodosOrdenPPActivos()
	{
		List<OrdendeProduccionProductosEntity> lstPPs= oppDAO.getTodosOrdenPPActivos();
		return lstPPs;
	}
	/**
	 * Single-entity lookup by key; getOrdenPPPorId below returns the DAO's list form for the same
	 * key.
	 */
	public OrdendeProduccionProductosEntity getOrdenPPId(long claveProducto)
	{
		OrdendeProduccionProductosEntity oproE=oppDAO.getOrdenPPId(claveProducto);
		return oproE;
	}
	public List<OrdendeProduccionProductosEntity> getOrdenPPPorId(long claveProducto)
	{
		List<OrdendeProduccionProductosEntity> lstPPs= oppDAO.getOrdenPPorId(claveProducto);
		return lstPPs;
	}
}
