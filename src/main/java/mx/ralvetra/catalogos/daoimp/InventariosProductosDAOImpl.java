/*
 * Stores and reads InventarioProductosEntity rows through Hibernate, opening a session and
 * transaction from HibernateUtil's shared factory on each call and closing that session before
 * returning. The write methods report their outcome as a String. Add returns the new IdProducto,
 * while modify and delete return an empty string on success. On an exception they roll back and
 * return its message instead. Reads return entities from a session that is already closed.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.InventarioProductosDAO;
import mx.ralvetra.catalogos.entitys.InventarioProductosEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class InventariosProductosDAOImpl implements InventarioProductosDAO {

	/**
	 * Saves the entity and, only after the commit succeeds, returns its IdProducto as text. On any
	 * exception the result is the exception message, so the caller gets an id or an error through
	 * the same String.
	 */
	@Override
	public String agregarInventarioProductos(InventarioProductosEntity nuevoInventarioProductos) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			session.save(nuevoInventarioProductos);
			session.flush();
			session.getTransaction().commit();
			e = nuevoInventarioProductos.getIdProducto().toString();

		} catch (Exception x) {

			session.getTransaction().rollback();
			e = x.getMessage();

		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar inventario productos resultado " + e);
		return e;

	}

	@Override
	public String modificarInventarioProductos(InventarioProductosEntity modificarInventarioProductos) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// The stored row is loaded only so that it can be flushed and evicted. Without the
			// evict, update would meet a second instance with the same id already in this session
			// and could not attach the caller's detached object.
			InventarioProductosEntity invProdsTemp = session
					.get(InventarioProductosEntity.class, modificarInventarioProductos.getIdProducto());
			session.flush();
			session.evict(invProdsTemp);
			session.update(modificarInventarioProductos);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar inventario productos resultado " + e);
		return e;
	}

	@Override
	public String eliminarInventarioProductos(Long idProductos) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			InventarioProductosEntity invProdsElimina = session
					.get(InventarioProductosEntity.class, idProductos);
			session.delete(invProdsElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar inventario productos resultado " + e);
		return e;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<InventarioProductosEntity> getTodosInventarioProductosActivos() {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		List<InventarioProductosEntity> inventarios = session.createCriteria(InventarioProductosEntity.class).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return inventarios;
	}

	@Override
	@SuppressWarnings("unchecked")
	public InventarioProductosEntity getInventarioProductosId(Long idProductos) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		// The criterion names the mapped property IdProducto. setFetchSize(1) is only a JDBC fetch
		// hint and does not limit the rows, so when several rows match the first is returned, and
		// null when none match.
		List<InventarioProductosEntity> invent = session.createCriteria(InventarioProductosEntity.class)
				.add(Restrictions.eq("IdProducto", idProductos)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		if (invent == null || invent.isEmpty()) {
			return null;
		}

		return invent.get(0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<InventarioProductosEntity> getInventarioProductosPorId(Long idProductos) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Uses the same filter as getInventarioProductosId but returns the whole list, which is
		// empty when nothing matches.
		List<InventarioProductosEntity> invent = session.createCriteria(InventarioProductosEntity.class)
				.add(Restrictions.eq("IdProducto", idProductos)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return invent;
	}


}
