/*
 * Stores, updates, deletes and reads production-order records through Hibernate, with every method
 * opening a transaction on the session bound to the current context and closing that session
 * before it returns. Write methods report through a String rather than by throwing: the new id
 * after an insert, an empty string after a successful update or delete, or the exception message
 * after a rollback. Reads use Criteria queries by order id or by the IdDetallePedido property, and
 * the single-record lookups return the first match or null. Entities leave a closed session, so
 * callers receive detached objects.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.OrdenDeProduccionDAO;
import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class OrdenDeProduccionDAOImpl implements OrdenDeProduccionDAO {

	@Override
	public String agregarOrdenDeProduccio(OrdenDeProduccionEntity nuevoOrdenDeProduccion) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			// The flush forces the INSERT inside the try, so a database error is caught and rolled
			// back here instead of escaping.
			session.save(nuevoOrdenDeProduccion);
			session.flush();
			session.getTransaction().commit();
			// The id is read after commit; if save assigned 42, the caller receives "42".
			e = nuevoOrdenDeProduccion.getIdOrdenProd().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			// On failure the exception message is the result, which can be null when the exception
			// carries no message.
			e = x.getMessage();
		}
		// getCurrentSession returns the same context-bound session as above, so this closes the
		// session used by the transaction.
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar orden de produccion resultado "+e);
		return e;
	}

	@Override
	public String modificarOrdenDeProduccio(OrdenDeProduccionEntity modificarOrdenDeProduccion) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		try {
			// Loading and then evicting the stored row leaves no persistent instance with this id
			// in the session; without the evict, update on the caller's object would raise
			// NonUniqueObjectException.
			OrdenDeProduccionEntity ordenProdTemp = session.get(OrdenDeProduccionEntity.class, modificarOrdenDeProduccion.getIdOrdenProd());
			session.flush();
			session.evict(ordenProdTemp);
			session.update(modificarOrdenDeProduccion);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar orden de produccion resultado "+e);
		return e;
	}

	@Override
	public String directoOrdenDeProduccio(Long idOrdProduccion, String Estatus, Long idMaquinaria, String Encargado) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		try {
			// The stored row is loaded, detached, changed in three fields and reattached, so every
			// other column keeps its stored value. If no row has this id, get returns null, the
			// first setter throws, and that failure is rolled back like any other.
			OrdenDeProduccionEntity ordenProdTemp = session.get(OrdenDeProduccionEntity.class, idOrdProduccion);
			session.flush();
			session.evict(ordenProdTemp);
			ordenProdTemp.setEstatus(Estatus);
			ordenProdTemp.setIdMaquinaria(idMaquinaria);
			ordenProdTemp.setEncargado(Encargado);
			session.update(ordenProdTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		System.out.println("directo orden de produccion resultado "+e);
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}

	@Override
	public String eliminarOrdenDeProduccio(Integer idOrdenDeProduccio) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			// The Integer id is widened to long to match the Long identifier; a missing row gives
			// delete a null, which fails and is rolled back.
			OrdenDeProduccionEntity OrdenDeProdElimina = session.get(OrdenDeProduccionEntity.class, idOrdenDeProduccio.longValue());
			session.delete(OrdenDeProdElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar orden de produccion resultado "+e);
		return e;
	}

	@Override
	public List<OrdenDeProduccionEntity> getTodoOrdenesDeProduccio() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Rows come back sorted by IdOrdenProd ascending.
		List<OrdenDeProduccionEntity> OrdenProd = session.createCriteria(OrdenDeProduccionEntity.class).addOrder(Order.asc("IdOrdenProd")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return OrdenProd;
	}

	@Override
	public OrdenDeProduccionEntity getOrdenDeProduccioId(long idOrdenDeProduccio) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		@SuppressWarnings("unchecked")
		List<OrdenDeProduccionEntity> OrdenProd = session.createCriteria(OrdenDeProduccionEntity.class)
				.add(Restrictions.eq("IdOrdenProd", idOrdenDeProduccio))
				.setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (OrdenProd == null || OrdenProd.isEmpty()) {
			return null;
		} else {
			return OrdenProd.get(0);
		}
	}

	@Override
	public OrdenDeProduccionEntity getOrdenDePPoridPedido(long idPedido) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		@SuppressWarnings("unchecked")
		List<OrdenDeProduccionEntity> OrdenProd = session.createCriteria(OrdenDeProduccionEntity.class)
											   .add( Restrictions.eq("IdDetallePedido", idPedido) )					 
											   .list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println(OrdenProd.size());
		if (OrdenProd.size()==0) {
			return null;
		} else {
			return OrdenProd.get(0);
		}
	}

	@Override
	public OrdenDeProduccionEntity getOrdenDeProduccionId(Integer idOrdenDeProduccio) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		@SuppressWarnings("unchecked")
		List<OrdenDeProduccionEntity> OrdProd = session.createCriteria(OrdenDeProduccionEntity.class)
											   .add( Restrictions.eq("IdOrdenProd", idOrdenDeProduccio.longValue()) )					 
											   .list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println(OrdProd.size());
		if (OrdProd.size()==0) {
			return null;
		} else {
			return OrdProd.get(0);
		}
	}

	@Override
	public Long getIdOrdenDePPoridPedido(long idPedido) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		@SuppressWarnings("unchecked")
		List<OrdenDeProduccionEntity> OrdenProd = session.createCriteria(OrdenDeProduccionEntity.class)
											   .add( Restrictions.eq("IdDetallePedido", idPedido) )					 
											   .list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		// Returns only the id of the first order tied to the IdDetallePedido value, or null when
		// none is.
		if (OrdenProd.size()>0) {
			Long res = OrdenProd.get(0).getIdOrdenProd();
			System.out.println("Orden NO."+res.toString());
			return res;
		} else {
			return null;
		}
	}
	

}
