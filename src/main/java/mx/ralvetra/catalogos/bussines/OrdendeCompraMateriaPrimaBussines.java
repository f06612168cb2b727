/*
 * Manages rows that link a purchase order to a raw material with a quantity, delegating writes and
 * lookups to its DAO. For the rows listed under one id, it also looks up each material's name and
 * cost through the raw-material stock DAO.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.MateriaPrimaExistenciasDAO;
import mx.ralvetra.catalogos.dao.OrdendeCompraMateriaPrimaDAO;
import mx.ralvetra.catalogos.daoimp.MateriaPrimaExistenciasDAOImpl;
import mx.ralvetra.catalogos.daoimp.OrdenDeCompraMateriaPrimaDAOImpl;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;

public class OrdendeCompraMateriaPrimaBussines
{
	private OrdendeCompraMateriaPrimaDAO ordDAO=new OrdenDeCompraMateriaPrimaDAOImpl();
	String res=null;
	private MateriaPrimaExistenciasDAO matDAO= new MateriaPrimaExistenciasDAOImpl();
	
	public String AgregaMCatProd(long cantidad, long idMateria , long idOrdenDeCompra )
	{
		OrdendecompramateriaprimaEntity ocmpE=new OrdendecompramateriaprimaEntity();
		ocmpE.setCantidad(cantidad);
		ocmpE.setIdMateria(idMateria);
		ocmpE.setIdOrdenDeCompra(idOrdenDeCompra);
		// Returns an empty string whatever the DAO answers, since the DAO's result is not kept.
		res="";
		ordDAO.agregarOrdenCMP(ocmpE);
		return res;
	}	
	/**
	 * The relation id selects the row; quantity, material and purchase order are all replaced.
	 */
	public String ModificarOCMP(long idRelacion, long cantidad, long idMateria, long idOrdenDeCompra)
	{
		OrdendecompramateriaprimaEntity modOCMP= new OrdendecompramateriaprimaEntity();
		modOCMP.setIdRelacion(idRelacion);
		modOCMP.setCantidad(cantidad);
		modOCMP.setIdMateria(idMateria);
		modOCMP.setIdOrdenDeCompra(idOrdenDeCompra);
		res=ordDAO.modificaOrdenCMP(modOCMP);
		return res;
	}
	public String EliminarOCMP(Long idRelacion)
	{
		res=ordDAO.eliminarOrdenCMP(idRelacion);
		return res;
	}
	public List<OrdendecompramateriaprimaEntity> getTodosOrdenCMPActivos()
	{
		List<OrdendecompramateriaprimaEntity> lstOCMPs= ordDAO.getTodosOrdenCMPActivos();
		return lstOCMPs;
	}
	public OrdendecompramateriaprimaEntity getOrdenCMPId(Long idOrdenCMP)
	{
		OrdendecompramateriaprimaEntity ocmpE=ordDAO.getOrdenCMPId(idOrdenCMP);
		return ocmpE;
	}
	public List<OrdendecompramateriaprimaEntity> getOrdenCMPPorId(Long idOrdenCMP)
	{
		List<OrdendecompramateriaprimaEntity> lstOCMPs= ordDAO.getOrdenCMPPorId(idOrdenCMP);
		for(OrdendecompramateriaprimaEntity oce:lstOCMPs)
		{
			// Rows with material id 0 keep no name or cost. Other rows fetch the material twice,
			// once for the name and once for the cost, which is turned into text.
			if(oce.getIdMateria()!=0)
			{
				oce.setNombremateria(matDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getNombre());
				oce.setCosto(matDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getCosto().toString());
			}
		}
		return lstOCMPs;
	}
}
