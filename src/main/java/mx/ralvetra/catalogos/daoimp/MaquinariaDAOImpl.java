/*
 * Handles create, update, delete and lookup of MaquinariaEntity rows with Hibernate, using one
 * session and one transaction per call taken from HibernateUtil. add returns the generated
 * IdMaquinaria as text. modify and delete return an empty string on success and the exception
 * message after a rollback. Every method closes the session before it returns. The list query
 * orders by IdMaquinaria.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.MaquinariaDAO;
import mx.ralvetra.catalogos.entitys.MaquinariaEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class MaquinariaDAOImpl implements MaquinariaDAO {

	@Override
	public String agregarMaquinaria(MaquinariaEntity nuevoMaquinaria) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			// When the commit succeeds the id read from nuevoMaquinaria becomes the return value.
			// A failure at save, flush or commit replaces it with the exception text.
			session.save(nuevoMaquinaria);
			session.flush();
			session.getTransaction().commit();
			e = nuevoMaquinaria.getIdMaquinaria().toString();

		} catch (Exception x) {

			session.getTransaction().rollback();
			e = x.getMessage();

		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar maquinaria resultado " + e);
		return e;

	}

	@Override
	public String modificarMaquinaria(MaquinariaEntity modificarMaquinaria) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// Loads and then evicts the persistent copy so that update can attach
			// modificarMaquinaria, a different object with the same id, without a
			// duplicate-instance conflict in the session.
			MaquinariaEntity maquinariaTemp = session.get(MaquinariaEntity.class,
					modificarMaquinaria.getIdMaquinaria());
			session.flush();
			session.evict(maquinariaTemp);
			session.update(modificarMaquinaria);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar maquinaria resultado " + e);
		return e;
	}

	@Override
	public String eliminarMaquinaria(long idMaquinaria) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// The id is a primitive long, so a null id cannot reach this lookup. The row found by
			// primary key is the one deleted.
			MaquinariaEntity MaquinariaElimina = session.get(MaquinariaEntity.class, idMaquinaria);
			session.delete(MaquinariaElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar maquinaria resultado " + e);
		return e;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<MaquinariaEntity> getTodosMaquinariaActivos() {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		// Returns every machine ordered by ascending IdMaquinaria, with no other filter applied.
		List<MaquinariaEntity> maquinaria = session.createCriteria(MaquinariaEntity.class)
				.addOrder(Order.asc("IdMaquinaria")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return maquinaria;
	}

	@Override
	@SuppressWarnings("unchecked")
	public MaquinariaEntity getMaquinariaId(long idMaquinaria) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		// Filters on the mapped property IdMaquinaria. The fetch size is a hint, not a limit, so
		// the first match is returned, or null when the list is empty.
		List<MaquinariaEntity> maquinaria = session.createCriteria(MaquinariaEntity.class)
				.add(Restrictions.eq("IdMaquinaria", idMaquinaria)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		if (maquinaria == null || maquinaria.isEmpty()) {
			return null;
		}

		return maquinaria.get(0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<MaquinariaEntity> getMaquinariaPorId(long idMaquinaria) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<MaquinariaEntity> maquinaria = session.createCriteria(MaquinariaEntity.class)
				.add(Restrictions.eq("IdMaquinaria", idMaquinaria)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return maquinaria;
	}
}
