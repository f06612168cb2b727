/*
 * Links products to barcodes in the product inventory. AgregarInventario stores a product id with
 * its barcode through the inventory DAO. The list queries return all active entries or those for
 * one product, and res keeps the last insert result.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.InventarioProductosDAO;
import mx.ralvetra.catalogos.daoimp.InventariosProductosDAOImpl;
import mx.ralvetra.catalogos.entitys.InventarioProductosEntity;

public class InventariosProductosBussines {
	
	private InventarioProductosDAO invDAO = new InventariosProductosDAOImpl();	
	String res = null;
	
	//---------Inventarios----------------------
	
	public String AgregarInventario(Long idProducto, String codBarras){
		InventarioProductosEntity invE = new InventarioProductosEntity();
		invE.setIdProducto(idProducto);
		invE.setCodBarras(codBarras);
		// The DAO's result string is returned without any numeric-id check.
		res = invDAO.agregarInventarioProductos(invE);
		return res;
	}
	
	public String ModificarInventario(){
		
		return res;
	}
	
	public String EliminarInventario(){
		
		return res;
	}
	
	public List<InventarioProductosEntity> getTodosInventarios(){
		List<InventarioProductosEntity> inventario = invDAO.getTodosInventarioProductosActivos();
		return inventario;
	}
	
	public InventarioProductosEntity getInventariosPorId(){
		return null;
	}
	
	/**
	 * The DAO's list for idProductos is returned unchanged, without name enrichment.
	 */
	public List<InventarioProductosEntity> getInvPorId(Long idProductos){
		List<InventarioProductosEntity> invent = invDAO.getInventarioProductosPorId(idProductos);
		return invent;
	}

}
