/*
 * Stores and reads RelacionModulosContrasenasEntity rows, keyed by the Integer IdRelacion, through
 * Hibernate. Each method takes the thread's current session from HibernateUtil, works inside a
 * transaction and closes that session before returning. Writes return an empty string, or the new
 * id for an insert, on success, and the exception message after rolling back. Reads return
 * entities that are detached once the session is closed.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.RelacionModulosContrasenasDAO;
import mx.ralvetra.catalogos.entitys.RelacionModulosContrasenasEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class RelacionModulosContrasenasDAOImpl implements RelacionModulosContrasenasDAO {

	/**
	 * Returns the generated IdRelacion as text after the commit, or the failure message after
	 * rollback.
	 */
	@Override
	public String agregarModulosContrasenas(RelacionModulosContrasenasEntity nuevoModulosContrasenas) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.save(nuevoModulosContrasenas);
			session.flush();
			session.getTransaction().commit();
			e = nuevoModulosContrasenas.getIdRelacion().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar modulos contraseñas resultado " + e);
		return e;
	}

	/**
	 * The stored row with the same IdRelacion is loaded and then evicted, so update can attach the
	 * caller's object without the session holding two instances of one id. Every mapped column is
	 * taken from that object.
	 */
	@Override
	public String modificarModulosContrasenas(RelacionModulosContrasenasEntity modificarModulosContrasenas) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			RelacionModulosContrasenasEntity modulosContrasenasTemp = session.get(
					RelacionModulosContrasenasEntity.class, modificarModulosContrasenas.getIdRelacion());
			session.flush();
			session.evict(modulosContrasenasTemp);
			session.update(modificarModulosContrasenas);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar modulos contraseñas  resultado " + e);
		return e;
	}

	/**
	 * Deletes the row whose primary key is idModulosContrasenas; "" signals success, otherwise the
	 * exception message is returned.
	 */
	@Override
	public String eliminarModulosContrasenas(Integer idModulosContrasenas) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			RelacionModulosContrasenasEntity modulosContrasenasElimina = session.get(
					RelacionModulosContrasenasEntity.class, idModulosContrasenas);
			session.delete(modulosContrasenasElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar modulos contraseñas resultado " + e);
		return e;
	}
	
	/**
	 * Returns all relation rows with no filter and no sort, in whatever order the database gives.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<RelacionModulosContrasenasEntity> getTodosModulosContrasenasActivos() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<RelacionModulosContrasenasEntity> modulosContrasenas = session.createCriteria(RelacionModulosContrasenasEntity.class)
				.list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return modulosContrasenas;
	}

	
	/**
	 * Fetch size 1 is only a JDBC hint; the first match is returned, or null if none.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public RelacionModulosContrasenasEntity getModulosContrasenasId(Integer idModulosContrasenas) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<RelacionModulosContrasenasEntity> modulosContrasenas = session
				.createCriteria(RelacionModulosContrasenasEntity.class)
				.add(Restrictions.eq("IdRelacion", idModulosContrasenas)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (modulosContrasenas == null || modulosContrasenas.isEmpty()) {
			return null;
		} else {
			return modulosContrasenas.get(0);
		}
	}
	
	/**
	 * Same criterion as getModulosContrasenasId but returns the full list, empty when no row
	 * matches.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<RelacionModulosContrasenasEntity> getModulosContrasenasPorId(Integer idModulosContrasenas) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<RelacionModulosContrasenasEntity> modulo = session
				.createCriteria(RelacionModulosContrasenasEntity.class)
				.add(Restrictions.eq("IdRelacion", idModulosContrasenas)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return modulo;
	}
	
	
}
