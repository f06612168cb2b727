/*
 * Keeps the records that link production orders to products, keyed by ClaveProducto, using the
 * same per-method pattern: begin a transaction on the context-bound session, do the work, close
 * that session. Insert returns the product key as text, update and delete return an empty string
 * on success, and any failure is rolled back and reported by its exception message. Reads return
 * every record sorted by key, the records for one key (as a single object or as a list), or the
 * records for one IdPedido.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.OrdendeProduccionProductosDAO;
import mx.ralvetra.catalogos.entitys.OrdendeProduccionProductosEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * The class-level suppression covers the raw lists returned by Criteria.list() in every query
 * method.
 */
@SuppressWarnings("unchecked")
public class OrdendeProduccionProductosDAOImp implements OrdendeProduccionProductosDAO {

	@Override
	public String agregarOrdenPP(OrdendeProduccionProductosEntity nuevoOrdenPP) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.save(nuevoOrdenPP);
			// Flushing before commit makes insert errors surface inside the try so they reach the
			// rollback.
			session.flush();
			session.getTransaction().commit();
			// The result is the ClaveProducto value, the same key that modificaOrdenPP and
			// eliminarOrdenpP use to find the record.
			e = nuevoOrdenPP.getClaveProducto().toString();
			HibernateUtil.getSessionFactory().getCurrentSession().close();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar orden de prod - prod resultado "+e);
		return e;
	}

	@Override
	public String modificaOrdenPP(OrdendeProduccionProductosEntity modificarOrdenPP) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			// The stored copy is loaded, flushed and evicted so the session holds no other
			// instance with this key when the caller's object is reattached by update.
			OrdendeProduccionProductosEntity ordenPPTemp = session.get(OrdendeProduccionProductosEntity.class, modificarOrdenPP.getClaveProducto());
			session.flush();
			session.evict(ordenPPTemp);
			session.update(modificarOrdenPP);
			session.getTransaction().commit();
			HibernateUtil.getSessionFactory().getCurrentSession().close();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}	
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar orden de prod - prod resultado "+e);
		return e;
	}

	@Override
	public String eliminarOrdenpP(long claveproducto) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			// A missing key makes get return null; delete then fails, and the catch rolls back and
			// returns the message.
			OrdendeProduccionProductosEntity ordenPPElimina = session.get(OrdendeProduccionProductosEntity.class, claveproducto);
			session.delete(ordenPPElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		System.out.println("eliminar orden de prod - prod resultado "+e);
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}

	@Override
	public List<OrdendeProduccionProductosEntity> getTodosOrdenPPActivos() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Every record is returned, sorted by ClaveProducto ascending.
		List<OrdendeProduccionProductosEntity> ordenpp = session.createCriteria(OrdendeProduccionProductosEntity.class).addOrder(Order.asc("ClaveProducto")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return ordenpp;
	}

	@Override
	public OrdendeProduccionProductosEntity getOrdenPPId(long claveproducto) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Returns the first match or null; setFetchSize(1) is only a driver hint and does not cap
		// the result.
		List <OrdendeProduccionProductosEntity> ordenpp = session.createCriteria(OrdendeProduccionProductosEntity.class).add( Restrictions.eq("ClaveProducto", claveproducto)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if(ordenpp == null || ordenpp.isEmpty()){
			return null;
		}else{
			return ordenpp.get(0);
		}
	}

	@Override
	public List<OrdendeProduccionProductosEntity> getOrdenPPorId(long claveproducto) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Same filter as getOrdenPPId, but the whole list is returned, empty when nothing matches.
		List<OrdendeProduccionProductosEntity> ordenpp = session.createCriteria(OrdendeProduccionProductosEntity.class).add(Restrictions.eq("ClaveProducto",claveproducto)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return ordenpp;
	}

	@Override
	public List<OrdendeProduccionProductosEntity> getOrdenPPorIdPedido(long idPedido) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Selects by the IdPedido property and returns all matches, possibly none.
		List<OrdendeProduccionProductosEntity> remanuf = session.createCriteria(OrdendeProduccionProductosEntity.class).add(Restrictions.eq("IdPedido",idPedido)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return remanuf;
	}

}
