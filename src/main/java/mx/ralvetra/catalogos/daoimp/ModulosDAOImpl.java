/*
 * Performs create, update, delete and lookup of ModulosEntity rows with Hibernate, taking a
 * session and transaction from HibernateUtil on each call and closing that session before
 * returning. Module ids are Integer. add returns the generated IdModulo as text. modify and delete
 * return an empty string on success and the exception message after a rollback. Every outcome is
 * also printed to standard output.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.ModulosDAO;
import mx.ralvetra.catalogos.entitys.ModulosEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ModulosDAOImpl implements ModulosDAO {

	@Override
	public String agregarModulos(ModulosEntity nuevoModulos) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// Saves, flushes and commits in that order. The id is read from nuevoModulos only once
			// the commit has succeeded.
			session.save(nuevoModulos);
			session.flush();
			session.getTransaction().commit();
			e = nuevoModulos.getIdModulo().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar " + e);
		return e;
	}

	@Override
	public String modificarModulos(ModulosEntity modificarModulos) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// The persistent copy is loaded and evicted so that update can attach
			// modificarModulos, which carries the same IdModulo, without two instances of one id
			// in the session.
			ModulosEntity modulosTemp = session.get(ModulosEntity.class,
					modificarModulos.getIdModulo());
			session.flush();
			session.evict(modulosTemp);
			session.update(modificarModulos);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar " + e);
		return e;
	}

	@Override
	public String eliminarModulos(Integer idModulos) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// Deletes the instance found by primary key. An empty string return means the delete
			// committed.
			ModulosEntity modulosElimina = session.get(ModulosEntity.class, idModulos);
			session.delete(modulosElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar " + e);
		return e;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ModulosEntity> getTodosModulosActivos() {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		// Lists every module sorted alphabetically by the mapped property Nombre, rather than by
		// id.
		List<ModulosEntity> modulos = session.createCriteria(ModulosEntity.class).addOrder(Order.asc("Nombre")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return modulos;
	}

	@Override
	@SuppressWarnings("unchecked")
	public ModulosEntity getModulosId(Integer idModulos) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		// setFetchSize(1) does not restrict the query. The first matching module is returned, or
		// null when none match.
		List<ModulosEntity> modulo = session.createCriteria(ModulosEntity.class)
				.add(Restrictions.eq("IdModulo", idModulos)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		if (modulo == null || modulo.isEmpty()) {
			return null;
		}

		return modulo.get(0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ModulosEntity> getModulosPorId(Integer idModulos) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ModulosEntity> modulo = session.createCriteria(ModulosEntity.class)
				.add(Restrictions.eq("IdModulo", idModulos)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return modulo;
	}

}
