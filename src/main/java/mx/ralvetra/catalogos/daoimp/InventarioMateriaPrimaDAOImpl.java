/*
 * Keeps the raw material inventory in Hibernate, where each item is identified by its bar code
 * string, CodBarras. The delete and lookup methods take an Integer and turn it into that string
 * with String.valueOf, e.g. 1234 becomes "1234". Through them, only bar codes that are the decimal
 * text of an int can be reached. Each method begins a transaction on the factory's current session
 * and closes it before returning. Writes report the bar code, an empty string, or the exception
 * message after rollback.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.InventarioMateriaPrimaDAO;
import mx.ralvetra.catalogos.entitys.InventariomateriasPrimasEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.criterion.Restrictions;

public class InventarioMateriaPrimaDAOImpl implements InventarioMateriaPrimaDAO {

	/**
	 * Saves the item and, once commit succeeds, returns its CodBarras. On any failure the
	 * transaction is rolled back and the exception message is returned.
	 */
	@Override
	public String agregarInventarioMateriaPrima(InventariomateriasPrimasEntity nuevoInventariomateriasPrimas) {
 
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {   
			session.save(nuevoInventariomateriasPrimas); 
			session.flush();
			session.getTransaction().commit(); 
			e = nuevoInventariomateriasPrimas.getCodBarras().toString();
		} catch (Exception x) {   
			session.getTransaction().rollback();
			e = x.getMessage();

		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar inventario mat pri resultado " + e);
		return e;
	}

	/**
	 * Replaces the stored item whose CodBarras matches the received object. An empty string means
	 * success.
	 */
	@Override
	public String modificarInventarioMateriaPrima(InventariomateriasPrimasEntity modificarInventariomateriasPrimas) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			// la instancia cargada se desliga de la sesion para poder actualizar la recibida
			InventariomateriasPrimasEntity InvMPTemp = session
					.get(InventariomateriasPrimasEntity.class, modificarInventariomateriasPrimas.getCodBarras());
			session.flush();
			// The item loaded by get shares its bar code with the received object. Evicting it
			// lets update attach the received instance without a NonUniqueObjectException.
			session.evict(InvMPTemp);
			session.update(modificarInventariomateriasPrimas);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar inventario mat pri resultado " + e);
		return e;
	}

	/**
	 * Converts the Integer to bar code text before loading and deleting the item. A null argument
	 * goes through String.valueOf(Object) and becomes the text "null".
	 */
	@Override
	public String eliminarInventarioMateriaPrima(Integer idInventariomateriasPrimas) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			InventariomateriasPrimasEntity inventarioMPElimina = session
					.get(InventariomateriasPrimasEntity.class, String.valueOf(idInventariomateriasPrimas));
			session.delete(inventarioMPElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar inventario mat pri resultado " + e);
		return e;
	}

	/**
	 * Returns every inventory item with neither a filter nor an ordering, so rows come back in
	 * whatever order the database gives.
	 */
	@Override
	public List<InventariomateriasPrimasEntity> getTodosInventariosMateriasPrimasActivos() {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<InventariomateriasPrimasEntity> InvMP = session.createCriteria(InventariomateriasPrimasEntity.class).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return InvMP;
	}

	/**
	 * Matches CodBarras against the decimal text of the argument. setFetchSize(1) is only a fetch
	 * hint; the first row is returned, or null when none matches.
	 */
	@Override
	public InventariomateriasPrimasEntity getInventarioMateriaPrimaId(Integer idInventariomateriasPrimas) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<InventariomateriasPrimasEntity> InvMp = session.createCriteria(InventariomateriasPrimasEntity.class)
				.add(Restrictions.eq("CodBarras", String.valueOf(idInventariomateriasPrimas))).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (InvMp == null || InvMp.isEmpty()) {

			return null;
		}
		return InvMp.get(0);
	}

	/**
	 * Same CodBarras filter as getInventarioMateriaPrimaId, but every matching row is returned, or
	 * an empty list when none matches.
	 */
	@Override
	public List<InventariomateriasPrimasEntity> getInventarioMateriaPrimaPorId(Integer idInventariomateriasPrimas) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<InventariomateriasPrimasEntity> materia = session.createCriteria(InventariomateriasPrimasEntity.class)
				.add(Restrictions.eq("CodBarras", String.valueOf(idInventariomateriasPrimas))).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return materia;
	}

}
