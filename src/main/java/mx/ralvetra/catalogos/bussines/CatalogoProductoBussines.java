/*
 * Builds catalog-product entities from caller arguments and passes them to the catalog DAO for
 * insert, update, delete and lookup, returning the DAO's strings or entities unchanged. Only the
 * lookup by product id does more: it fills each row's name and type from the raw-material or the
 * product stock DAO. The write methods share the res field and overwrite it on each call.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.CatalogoProductoDAO;
import mx.ralvetra.catalogos.dao.MateriaPrimaExistenciasDAO;
import mx.ralvetra.catalogos.dao.ProductosExistenciaDAO;
import mx.ralvetra.catalogos.daoimp.CatalogoProductoDAOImpl;
import mx.ralvetra.catalogos.daoimp.MateriaPrimaExistenciasDAOImpl;
import mx.ralvetra.catalogos.daoimp.ProductosExistenciaDAOImpl;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;

public class CatalogoProductoBussines {
	
	/**
	 * This DAO and the next one serve only the lookup by product id, which uses them to fill
	 * display name and type.
	 */
	private MateriaPrimaExistenciasDAO matPDAO = new MateriaPrimaExistenciasDAOImpl();
	private ProductosExistenciaDAO prodDAO=new ProductosExistenciaDAOImpl();
	private CatalogoProductoDAO catpDAO=new CatalogoProductoDAOImpl();
	String res=null;
	
	//---------------- Logica CAtalogo Productos----------------
	
	public String AgregaMCatProd(Float cantidad, long idProducto, String idMateria, String idRef){
		CatalogoProductoEntity catPE=new CatalogoProductoEntity();
		catPE.setCantidad(cantidad);
		catPE.setIdProducto(idProducto);
		// Long.valueOf parses the string ids, so a null or non-numeric idMateria or idRef throws
		// NumberFormatException before the DAO is called.
		catPE.setIdMateria(Long.valueOf(idMateria));
		catPE.setIdRefaccion(Long.valueOf(idRef));
		catpDAO.agregarCatalogoP(catPE);
		// The DAO's outcome is not read, so this method always returns an empty string.
		res="";
		return res;
	}
	
	public String modificarCatalogoP(long idCatalogo, Float cantidad, long idProducto, String idMateria, String idRef,long idRefaccion){
		CatalogoProductoEntity catpE = new CatalogoProductoEntity();
		catpE.setIdCatalogo(idCatalogo);
		catpE.setCantidad(cantidad);
			catpE.setIdProducto(idProducto);
		catpE.setIdMateria(Long.valueOf(idMateria));
		catpE.setIdRefaccion(idRefaccion);
		res=catpDAO.modificarCatalogoP(catpE);
		return res;
		
	}
	
	public String eliminarCatalogoP(long idCatalogoP){
		res=catpDAO.eliminarCatalogoP(idCatalogoP);
		return res;
	}
	
	
	public List<CatalogoProductoEntity> getTodosCatalogoPActivos(){
		List<CatalogoProductoEntity> lstCMPs;
		lstCMPs = catpDAO.getTodosCatalogoPActivos();
		return lstCMPs;
	}

	public CatalogoProductoEntity getCatalogoPId(long idCatalogoP){
		CatalogoProductoEntity cmpE = catpDAO.getCatalogoPId(idCatalogoP);
		return cmpE;
	}
	
	public List<CatalogoProductoEntity> getCatalogoPPorId(long idCatalogoP){
		List<CatalogoProductoEntity> lstCMPs = catpDAO.getCatalogoPPorId(idCatalogoP);
		return lstCMPs;
	}
	
	public List<CatalogoProductoEntity> getCatalogoPPorIdProducto(long idProducto){
		List<CatalogoProductoEntity> lstCMPs = catpDAO.getCatalogoPPorIdProducto(idProducto);
		// The material branch runs first and the product branch second, so a row with both ids
		// nonzero ends with the product's name and type. Each branch calls its DAO twice, once per
		// field.
		for(CatalogoProductoEntity oce : lstCMPs){
			if(oce.getIdMateria() != 0){
			oce.setNombre(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getNombre());
			oce.setTipo(matPDAO.getMateriaPrimaExistenciasId(oce.getIdMateria()).getTipo());
			}
			if(oce.getIdRefaccion() != 0){
				oce.setNombre(prodDAO.getProductosExistenciasId(oce.getIdRefaccion()).getNombre());
				oce.setTipo(prodDAO.getProductosExistenciasId(oce.getIdRefaccion()).getTipo());
			}
		}
		
		return lstCMPs;
	}

}
