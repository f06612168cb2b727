/*
 * Reads and writes OrdendecompramateriaprimaEntity rows through Hibernate. Each row is identified
 * by IdRelacion and grouped under an IdOrdenDeCompra. Every call opens a session and transaction
 * from HibernateUtil and closes the session before returning. add returns the new IdRelacion as
 * text. modify and delete return an empty string on success and the exception message after a
 * rollback. Lookups exist both for a single row by IdRelacion and for all rows of one purchase
 * order.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.OrdendeCompraMateriaPrimaDAO;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class OrdenDeCompraMateriaPrimaDAOImpl implements OrdendeCompraMateriaPrimaDAO{
	
	// Agregar
	@Override
	public String agregarOrdenCMP(OrdendecompramateriaprimaEntity nuevoOrdenCMP) {
		String e="";
		Session session=HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			session.save(nuevoOrdenCMP);
			session.flush();
			session.getTransaction().commit();
			// Reached only after a successful commit, so the returned text is the saved row's
			// IdRelacion.
			e=nuevoOrdenCMP.getIdRelacion().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e=x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}
	
	// Modificar
	@Override
	public String modificaOrdenCMP(OrdendecompramateriaprimaEntity modificarOrdenCMP) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// The stored row is loaded and then evicted so that update can attach
			// modificarOrdenCMP, which has the same IdRelacion, without clashing with an instance
			// already in the session.
			OrdendecompramateriaprimaEntity ordenCMPTemp = session.get(OrdendecompramateriaprimaEntity.class, modificarOrdenCMP.getIdRelacion());
			session.flush();
			session.evict(ordenCMPTemp);
			session.update(modificarOrdenCMP);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}
	
	// Eliminar
	@Override
	public String eliminarOrdenCMP(Long idOrdenCMP) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			// The lookup is by IdRelacion, the primary key, so this deletes a single row and never
			// a whole purchase order.
			OrdendecompramateriaprimaEntity ordenCMPElimina = session.get(OrdendecompramateriaprimaEntity.class, idOrdenCMP);
			session.delete(ordenCMPElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}
	
	// Obtener todas
	@Override
	@SuppressWarnings("unchecked")
	public List<OrdendecompramateriaprimaEntity> getTodosOrdenCMPActivos() {

		Session session= HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Lists every row across all orders, in ascending IdRelacion order.
		List<OrdendecompramateriaprimaEntity> ordenmatp= session.createCriteria(OrdendecompramateriaprimaEntity.class).addOrder(Order.asc("IdRelacion")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return ordenmatp;
	}

	@Override
	@SuppressWarnings("unchecked")
	// Obtener por Id
	public OrdendecompramateriaprimaEntity getOrdenCMPId(Long idOrdenCMP) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		// Filters on IdRelacion and returns the first match, or null. The fetch size is only a
		// JDBC hint and does not cap the result.
		List<OrdendecompramateriaprimaEntity> ordencmp= session.createCriteria(OrdendecompramateriaprimaEntity.class)
				.add(Restrictions.eq("IdRelacion", idOrdenCMP)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();	

		if(ordencmp == null || ordencmp.isEmpty()){
			return null;
		}
		
		return ordencmp.get(0);
	}
	
	
	@Override
	@SuppressWarnings("unchecked")
	
	// Obtener por Id de orden de compra
	public List<OrdendecompramateriaprimaEntity> getOrdenCMPPorId(Long idOrdenCMP){
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Unlike getOrdenCMPId, this filters on IdOrdenDeCompra. It returns every row belonging to
		// that order, or an empty list when the order has none.
		List<OrdendecompramateriaprimaEntity> ordencmp= session.createCriteria(OrdendecompramateriaprimaEntity.class).add(
				Restrictions.eq("IdOrdenDeCompra", idOrdenCMP)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return ordencmp;
	}

	

}
