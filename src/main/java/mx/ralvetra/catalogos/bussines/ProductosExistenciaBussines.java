/*
 * Moves product stock records between callers and ProductosExistenciaDAO, building a
 * ProductosExistenciasEntity from separate arguments for adds and changes. agregarCatalogoProd
 * creates a product with quantity zero together with its catalog rows from catProds in one DAO
 * call. eliminaCatalogoProd works the other way: it deletes the product's CatalogoProductoEntity
 * rows through CatalogoProductoDAO before it deletes the product. Quantity changes use separate
 * DAO methods that take only an id and an amount. Most write methods also leave their answer in
 * the shared res field.
 */
package mx.ralvetra.catalogos.bussines;

import flex.messaging.io.ArrayCollection;

import java.util.List;

import mx.ralvetra.catalogos.dao.CatalogoProductoDAO;
import mx.ralvetra.catalogos.dao.ProductosExistenciaDAO;
import mx.ralvetra.catalogos.daoimp.CatalogoProductoDAOImpl;
import mx.ralvetra.catalogos.daoimp.ProductosExistenciaDAOImpl;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

public class ProductosExistenciaBussines {

	private ProductosExistenciaDAO prodExistDAO= new ProductosExistenciaDAOImpl();
	private CatalogoProductoDAO catProdDAO= new CatalogoProductoDAOImpl();
	
	/**
	 * Overwritten by each write call that uses it. agregarCatalogoProd and eliminaCatalogoProd use
	 * a local res instead.
	 */
	String res=null;

	public String AgregarProductoExistencia(
			   String nombre, String tipo,
			   Long minimo, String descripcion, Float costo,Float cantidad,String clave) {
		
		ProductosExistenciasEntity prodEntity= new ProductosExistenciasEntity();
		
		prodEntity.setNombre(nombre);
		prodEntity.setTipo(tipo);
		prodEntity.setMinimo(minimo);
		prodEntity.setDescripcion(descripcion);
		prodEntity.setCosto(costo);
		prodEntity.setCantidad(cantidad);
		prodEntity.setClave(clave);
		
		res=prodExistDAO.agregarProductosExistencias(prodEntity);
		
		return res;
	}

	public String ModificarProductoExistencia(Long idProducto,
			 String nombre,
			 String tipo, Long minimo,
			 String descripcion,
			 Float costo, Float cantidad,
			 String clave) {
			
		// The entity is built fresh, so idProducto and the seven values passed in are the only
		// fields set on it.
		ProductosExistenciasEntity prodEntity= new ProductosExistenciasEntity();
		
		prodEntity.setIdProducto(idProducto);
		prodEntity.setNombre(nombre);
		prodEntity.setTipo(tipo);
		prodEntity.setMinimo(minimo);
		prodEntity.setDescripcion(descripcion);
		prodEntity.setCosto(costo);
		prodEntity.setCantidad(cantidad);
		prodEntity.setClave(clave);		
		
		res=prodExistDAO.modificarProductosExistencias(prodEntity);
		
		return res;
	}

	/**
	 * The caller's entity, id included, goes to the DAO exactly as given. Nothing is filled in
	 * here.
	 */
	public String ModificarProductoExistenciaDirecto(ProductosExistenciasEntity prodEntity){
		
		res=prodExistDAO.modificarProductosExistencias(prodEntity);
		
		return res;
	}
	
	public String EliminarProductoExistencia(Long idProductosExistencias) {
		
		res=prodExistDAO.eliminarProductosExistencias(idProductosExistencias);
			
		return res;
	}

	public List<ProductosExistenciasEntity> getTodosProductoExistencia() {
		
		List<ProductosExistenciasEntity> lstProds=prodExistDAO.getTodosProductosExistenciasActivos();
		        		
		// Prints the whole list on every call, so a large stock list produces large console
		// output.
		System.out.println(lstProds.toString());
			return lstProds;
	}

	public ProductosExistenciasEntity getProductoExistenciaPorId(Long idProductosExistencias) {
		
		ProductosExistenciasEntity prodE = prodExistDAO.getProductosExistenciasId(idProductosExistencias);
            		
			return prodE;
	}

	public List<ProductosExistenciasEntity> getProdExistenciaPorId(Long idProductosExistencias) {
		
		List<ProductosExistenciasEntity> lstProd=prodExistDAO.getProductosExistenciasPorId(idProductosExistencias);

			return lstProd;
	}

	public String agregarCatalogoProd(
            String nombre, String tipo,
            Long minimo, String descripcion, Float costo,String clave,
            ArrayCollection catProds){
		
		String res=null;
		
		ProductosExistenciasEntity nuevoProd=new ProductosExistenciasEntity();
		
			nuevoProd.setNombre(nombre);
			nuevoProd.setTipo(tipo);
			nuevoProd.setMinimo(minimo);
			nuevoProd.setDescripcion(descripcion);
			nuevoProd.setCosto(costo);
			// A product created through this path starts at cantidad 0.0, since this method has no
			// quantity argument, unlike AgregarProductoExistencia.
			nuevoProd.setCantidad(0.0f);
			nuevoProd.setClave(clave);
			
			// The product and the catProds collection are handed to the DAO in a single call.
			res=prodExistDAO.agregarProductosExistencia(nuevoProd,catProds);
			
		return res;
	}

	public String eliminaCatalogoProd (long idProd){
		
		String res=null;		
		
		try {
			
			// Catalog rows are found by product id and deleted one at a time by idCatalogo. The
			// product row goes last.
			List<CatalogoProductoEntity> lstCatProd = catProdDAO.getCatalogoPPorIdProducto(idProd);
			
			if(!lstCatProd.isEmpty()){
				for(int cont=0;cont< lstCatProd.size(); cont++){
					catProdDAO.eliminarCatalogoP(lstCatProd.get(cont).getIdCatalogo());
				}
			}
			
			res = prodExistDAO.eliminarProductosExistencias(idProd);
			
		} catch (Exception e) {
			System.out.println("Error " +e);
		}
		
		System.out.println("mensaje"+res);
		
		return res;
	}	

	public ProductosExistenciasEntity getProductosPorClave(String clave) {
		
		ProductosExistenciasEntity pExistencia=prodExistDAO.getProductossPorClave(clave);

		return pExistencia;
	}

	public String modificarProductosCantidad(Long idProductosExistencias, Float cantidad) {
		// The id and the amount go straight to the DAO, which decides how the amount is applied.
		res = prodExistDAO.modificarProductosCantidad(idProductosExistencias,cantidad);
		return res;		
	}
	
	public String restarProductosCantidad(Long idProductosExistencias, Float cantidad) {
		// Same pass-through as modificarProductosCantidad but to the DAO's
		// restarProductosCantidad, so any stock check is up to the DAO.
		res = prodExistDAO.restarProductosCantidad(idProductosExistencias,cantidad);
		return res;		
	}

	public List<ProductosExistenciasEntity> Stock() {
		
		List<ProductosExistenciasEntity> pExistencia=prodExistDAO.getStock();

		return pExistencia;		
	}	
	
}
