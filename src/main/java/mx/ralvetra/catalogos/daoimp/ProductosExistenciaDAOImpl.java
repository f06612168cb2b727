/*
 * Maintains the product stock table through Hibernate. It adds, replaces, deletes and looks up
 * ProductosExistenciasEntity rows, adjusts a product's Cantidad up or down, lists items at or
 * below their minimum, and saves a product together with its materials list. Each method opens a
 * transaction on the thread's current session from HibernateUtil and closes that session before it
 * returns, so no state is kept between calls. Write methods return a String that is empty, or the
 * new id for the single insert, on success, and the exception message after a rollback.
 */
package mx.ralvetra.catalogos.daoimp;

import flex.messaging.io.ArrayCollection;

import java.util.List;
import java.util.StringTokenizer;

import mx.ralvetra.catalogos.dao.ProductosExistenciaDAO;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ProductosExistenciaDAOImpl implements ProductosExistenciaDAO {

	/**
	 * Returns the generated IdProducto as text after the commit, or the exception's message once
	 * the insert is rolled back.
	 */
	@Override
	public String agregarProductosExistencias(ProductosExistenciasEntity nuevoProducto) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.save(nuevoProducto);
			session.flush();
			session.getTransaction().commit();
			e = nuevoProducto.getIdProducto().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar productos existencia resultado " + e);
		return e;
	}

	/**
	 * Evicts the freshly loaded copy with the same IdProducto so update can attach the caller's
	 * object instead. All mapped columns, Cantidad included, are overwritten from that object.
	 */
	@Override
	public String modificarProductosExistencias(ProductosExistenciasEntity modificarProducto) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			ProductosExistenciasEntity productoTemp = session.get(
					ProductosExistenciasEntity.class, modificarProducto.getIdProducto());
			session.flush();
			session.evict(productoTemp);
			session.update(modificarProducto);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar productos existencia resultado " + e);
		return e;
	}

	/**
	 * Deletes by primary key in one transaction; "" means success, anything else is the rollback's
	 * exception message.
	 */
	@Override
	public String eliminarProductosExistencias(Long idProductosExistencias) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			ProductosExistenciasEntity productoElimina = session.get(
					ProductosExistenciasEntity.class, idProductosExistencias);
			session.delete(productoElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar productos existencia resultado " + e);
		return e;
	}
	
	/**
	 * Returns every stock row, sorted ascending by the Nombre property.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ProductosExistenciasEntity> getTodosProductosExistenciasActivos() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ProductosExistenciasEntity> productos = session.createCriteria(ProductosExistenciasEntity.class).addOrder(Order.asc("Nombre"))
				.list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return productos;
	}

	
	/**
	 * Fetch size 1 is a JDBC hint, not a limit; the first match is returned, or null when none
	 * exists.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ProductosExistenciasEntity getProductosExistenciasId(Long idProductosExistencias) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ProductosExistenciasEntity> productos = session
				.createCriteria(ProductosExistenciasEntity.class)
				.add(Restrictions.eq("IdProducto", idProductosExistencias)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (productos == null || productos.isEmpty()) {
			return null;
		} else {
			return productos.get(0);
		}
	}
	
	/**
	 * List form of the same id lookup, empty when nothing matches.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ProductosExistenciasEntity> getProductosExistenciasPorId(Long idProductosExistencias) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ProductosExistenciasEntity> productos = session
				.createCriteria(ProductosExistenciasEntity.class)
				.add(Restrictions.eq("IdProducto", idProductosExistencias)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return productos;
	}

	/**
	 * Saves the product and one CatalogoProductoEntity per collection element, each linking the
	 * new IdProducto to a material, a quantity and a refacción. Everything runs in one
	 * transaction, so any parse or insert error rolls back the product as well. Returns "" on
	 * success.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String agregarProductosExistencia(ProductosExistenciasEntity nuevoProd , ArrayCollection catProds) {
		String errRslt = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		
		try {		
			
			session.save(nuevoProd);
			long idProd = nuevoProd.getIdProducto();
					
			for (int i = 0; i < catProds.size(); i++) {
			
				/*Recorre los pares clave=valor del elemento*/
				StringTokenizer token = new StringTokenizer (catProds.get(i).toString(), "=," );
			
				// Each element's text splits on '=' and ',' into key/value tokens read by
				// position: token 1 is the material id, 3 the quantity and 5 the refacción id.
				// E.g. tokens k0, 12, k2, 3.5, k4, 7x yield material 12, quantity 3.5 and, once
				// the last character is cut, refacción 7.
				token.nextToken();
				String 			idMP 		= token.nextToken();
				System.out.println(idMP);				
				token.nextToken();
				String 			cantidadMP 	= token.nextToken();
				token.nextToken();
				String 			idRef 		= token.nextToken();
				// The last character of the final value is removed before parsing. A one-character
				// token becomes empty, Long.valueOf then throws, and everything rolls back.
				idRef 		= idRef.substring(0, idRef.length()-1);
				System.out.println(cantidadMP);	
				System.out.println(idProd);	
	   			
				CatalogoProductoEntity  CatalogoProductoEntity1 = new CatalogoProductoEntity();
				CatalogoProductoEntity1.setIdProducto(idProd);
				CatalogoProductoEntity1.setIdMateria(Long.valueOf(idMP));
				CatalogoProductoEntity1.setCantidad(Float.valueOf(cantidadMP));
				CatalogoProductoEntity1.setIdRefaccion(Long.valueOf(idRef));
				session.save(CatalogoProductoEntity1);	

			}
			
				session.flush();
				session.getTransaction().commit();
			
			
			} catch (Exception e) {
			session.getTransaction().rollback();
			errRslt = e.getMessage();
			System.out.println("Error en agrega Requisicon con detalle implement: " + errRslt);
			
		}
		
	
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println(errRslt);
		return errRslt;
	}
	

	
	/**
	 * Looks up a product by its Clave property. On an empty result list.get(0) throws, and the
	 * catch turns that into null. With duplicate claves, the first row the database returns is
	 * used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ProductosExistenciasEntity getProductossPorClave(String clave) {
		
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ProductosExistenciasEntity>list = 
				session.createCriteria(ProductosExistenciasEntity.class)
				.add(Restrictions.eq("Clave", clave)).list();
		
		// Closes the current session through the session's own factory before the result is read.
		session.getSessionFactory().getCurrentSession().close();
		try {
			
			return list.get(0);
			
		} catch (Exception err) {
			return null;
		}
	}

	/**
	 * Adds cantidad to the stored Cantidad: the row is loaded, evicted, changed in memory and
	 * reattached with update. E.g. 10 in stock plus 2.5 leaves 12.5, and a negative cantidad
	 * lowers stock.
	 */
	@Override
	public String modificarProductosCantidad(Long idProductosExistencias, Float cantidad) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			ProductosExistenciasEntity PExistenciaTemp = session.get(
					ProductosExistenciasEntity.class, idProductosExistencias);
			session.flush();
			session.evict(PExistenciaTemp);
			PExistenciaTemp.setCantidad(PExistenciaTemp.getCantidad() + cantidad);
			session.update(PExistenciaTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();		
		return e;
	}
	
	/**
	 * Mirror of modificarProductosCantidad that subtracts instead. No floor is applied, so 2 in
	 * stock minus 5 stores -3.
	 */
	@Override
	public String restarProductosCantidad(Long idProductosExistencias, Float cantidad) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			ProductosExistenciasEntity PExistenciaTemp = session.get(
					ProductosExistenciasEntity.class, idProductosExistencias);
			session.flush();
			session.evict(PExistenciaTemp);
			PExistenciaTemp.setCantidad(PExistenciaTemp.getCantidad() - cantidad);
			session.update(PExistenciaTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();		
		return e;
	}
	
	/**
	 * Returns products whose Cantidad is at or below their own Minimo, compared column to column
	 * in SQL. A row with 3 against a minimum of 5 is listed, 5 against 5 is listed, and 6 against
	 * 5 is not.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ProductosExistenciasEntity> getStock() {
		
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ProductosExistenciasEntity> productos = session
				.createCriteria(ProductosExistenciasEntity.class)
				.add(Restrictions.leProperty("Cantidad","Minimo")).list();
		
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return productos;	
		
	}	
	
	
	
	
}
