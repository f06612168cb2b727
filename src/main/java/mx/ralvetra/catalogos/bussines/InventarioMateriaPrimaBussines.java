/*
 * Wraps the raw-material inventory DAO. Add and update build an InventariomateriasPrimasEntity
 * from a material id and a barcode, while delete and lookups pass the Integer barcode straight
 * through. Results are returned as the DAO gives them, and res holds the latest write result.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.InventarioMateriaPrimaDAO;
import mx.ralvetra.catalogos.daoimp.InventarioMateriaPrimaDAOImpl;
import mx.ralvetra.catalogos.entitys.InventariomateriasPrimasEntity;

public class InventarioMateriaPrimaBussines {
	
	InventarioMateriaPrimaDAO InventarioMPDAO = new InventarioMateriaPrimaDAOImpl();
	String res;
	
	public String AgregarInventarioMateriaPrima(Integer idMateria){
		InventariomateriasPrimasEntity InvMP = new InventariomateriasPrimasEntity();
		
		// Only the material id is set, and insert supplies no barcode.
		InvMP.setIdMateria(idMateria);
		res = InventarioMPDAO.agregarInventarioMateriaPrima(InvMP);
		return res;
	}
	
	public String modificarInventarioMateriaPrima(String codBarras, Integer idMateria){
		InventariomateriasPrimasEntity InvMP = new InventariomateriasPrimasEntity();
		// codBarras is a String here, while delete and the lookups take the barcode as an Integer.
		InvMP.setCodBarras(codBarras);
		InvMP.setIdMateria(idMateria);
		res = InventarioMPDAO.modificarInventarioMateriaPrima(InvMP);
		return res;
	}
	
	public String eliminarInventarioMateriaPrima(Integer codigoBarras){
		res = InventarioMPDAO.eliminarInventarioMateriaPrima(codigoBarras);
		return res;
	}
	
	/**
	 * This method calls the raw-material inventory DAO and returns all active inventory records.
	 */
	public List<InventariomateriasPrimasEntity> getTodosOrdenesDeCompra(){
		List<InventariomateriasPrimasEntity> lstInventarioMP;
		lstInventarioMP = InventarioMPDAO.getTodosInventariosMateriasPrimasActivos();
		return lstInventarioMP;
	}
	
	/**
	 * Reads a single raw-material inventory record by barcode, despite the method name.
	 */
	public InventariomateriasPrimasEntity getClientesId(Integer codigoBarras){
		InventariomateriasPrimasEntity inventarioMP = InventarioMPDAO.getInventarioMateriaPrimaId(codigoBarras);
		return inventarioMP;
	}
	
	/**
	 * Returns the DAO's list of raw-material inventory entries for the barcode, unchanged.
	 */
	public List<InventariomateriasPrimasEntity> getClientesPorId(Integer codigoBarras){
		List<InventariomateriasPrimasEntity> lstInventarioMP = InventarioMPDAO.getInventarioMateriaPrimaPorId(codigoBarras);
		return lstInventarioMP;
	}

}
