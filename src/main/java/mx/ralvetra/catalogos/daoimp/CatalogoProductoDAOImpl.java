/*
 * Stores and reads product catalog entries through Hibernate, doing each call as its own unit of
 * work. Each method takes the factory's current session, begins a transaction, does one save,
 * update, delete or Criteria query, and closes that session before returning, so the entities it
 * hands back are detached. The write methods report through a String instead of throwing. They
 * return the new id after an insert, an empty string after an update or delete, and the exception
 * message after a rollback. The lookups filter on the IdCatalogo or IdProducto properties.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.CatalogoProductoDAO;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class CatalogoProductoDAOImpl implements CatalogoProductoDAO {

	/**
	 * Saves the new entry, then flush and commit write the insert. The result is the generated
	 * IdCatalogo as text, e.g. "42". If save, flush or commit throws, the transaction is rolled
	 * back and the exception's message is returned instead.
	 */
	@Override
	public String agregarCatalogoP(CatalogoProductoEntity nuevoCatalogo) {

		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			session.save(nuevoCatalogo);
			session.flush();
			session.getTransaction().commit();
			e = nuevoCatalogo.getIdCatalogo().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();

		}
		// Runs after both the success and the rollback branch, so the session is closed whatever
		// the outcome.
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar catalogo producto resultado " + e);
		return e;
	}

	/**
	 * Replaces the stored row with the state of the received object, matched by its IdCatalogo. An
	 * empty string means success; otherwise the exception message is returned after rollback.
	 */
	@Override
	public String modificarCatalogoP(CatalogoProductoEntity modificarCatalogoP) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			// la instancia cargada se desliga de la sesion para poder actualizar la recibida
			CatalogoProductoEntity modCatalogoTemp = session
					.get(CatalogoProductoEntity.class, modificarCatalogoP.getIdCatalogo());
			session.flush();
			// A session holds only one persistent instance per id. Evicting the copy that get just
			// loaded lets update attach the received object with the same id without a
			// NonUniqueObjectException.
			session.evict(modCatalogoTemp);
			session.update(modificarCatalogoP);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar catalogo producto resultado " + e);
		return e;
	}

	/**
	 * Loads the entry by id and deletes it in the same transaction. It returns an empty string on
	 * success or the exception message after rollback.
	 */
	@Override
	public String eliminarCatalogoP(long idCatalogoP) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			CatalogoProductoEntity CatalogoPElimina = session
					.get(CatalogoProductoEntity.class, idCatalogoP);
			session.delete(CatalogoPElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar catalogo producto resultado " + e);
		return e;

	}

	/**
	 * The query has no filter, so every catalog entry is returned, sorted by IdCatalogo ascending.
	 */
	@Override
	public List<CatalogoProductoEntity> getTodosCatalogoPActivos() {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<CatalogoProductoEntity> catalp = session.createCriteria(CatalogoProductoEntity.class)
				.addOrder(Order.asc("IdCatalogo")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return catalp;
	}

	/**
	 * setFetchSize(1) is a JDBC fetch hint, not a row limit. The method returns the first matching
	 * row, or null when the list is empty.
	 */
	@Override
	public CatalogoProductoEntity getCatalogoPId(long idCatalogoP) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<CatalogoProductoEntity> catalogop = session.createCriteria(CatalogoProductoEntity.class)
				.add(Restrictions.eq("IdCatalogo", idCatalogoP)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (catalogop == null || catalogop.isEmpty()) {

			return null;
		}
		return catalogop.get(0);
	}

	/**
	 * Runs the same IdCatalogo query as getCatalogoPId but returns the whole list, which is empty
	 * when nothing matches.
	 */
	@Override
	public List<CatalogoProductoEntity> getCatalogoPPorId(long idCatalogoP) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<CatalogoProductoEntity> catprod = session.createCriteria(CatalogoProductoEntity.class)
				.add(Restrictions.eq("IdCatalogo", idCatalogoP)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return catprod;
	}

	/**
	 * Lists every catalog entry whose IdProducto equals the argument. An unknown product id gives
	 * an empty list.
	 */
	@Override
	public List<CatalogoProductoEntity> getCatalogoPPorIdProducto(long idProducto) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<CatalogoProductoEntity> remanuf = session.createCriteria(CatalogoProductoEntity.class)
				.add(Restrictions.eq("IdProducto", idProducto)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return remanuf;
	}

}
