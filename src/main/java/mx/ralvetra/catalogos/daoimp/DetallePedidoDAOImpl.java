/*
 * Manages order detail lines with Hibernate. It saves, replaces and deletes lines, changes one
 * line's status, and reads lines by their own IdDetallePedido or by the IdPedido of the order they
 * belong to. Each method begins a transaction on the factory's current session and closes that
 * session before it returns, so the returned entities are detached. Every write, including
 * agregarDetallePedido, signals success with an empty string and failure with the exception
 * message after rollback. No new id is returned as text.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.DetallePedidoDAO;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class DetallePedidoDAOImpl implements DetallePedidoDAO {

	/**
	 * Saves the line and commits. The result is an empty string on success, not the generated id,
	 * or the exception message after rollback.
	 */
	@Override
	public String agregarDetallePedido(DetallePedidoEntity nuevoDetallePedido) {

		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			session.save(nuevoDetallePedido);
			session.flush();
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
			
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar detalle pedido resultado " + e);
		return e;
	}

	/**
	 * Overwrites the stored line matched by IdDetallePedido with the received object's state. It
	 * returns an empty string on success.
	 */
	@Override
	public String modificarDetallePedido(DetallePedidoEntity modificarDetallePedido) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			// la instancia cargada se desliga de la sesion para poder actualizar la recibida
			DetallePedidoEntity dpTemp = session.get(DetallePedidoEntity.class, modificarDetallePedido.getIdDetallePedido());
			session.flush();
			// Only one instance per id may be attached to the session, so the loaded line is
			// evicted before the received one is attached by update.
			session.evict(dpTemp);
			session.update(modificarDetallePedido);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar detalle pedido resultado " + e);
		return e;
	}

	/**
	 * Loads the line by id and deletes it within one transaction. It returns an empty string on
	 * success or the rollback message.
	 */
	@Override
	public String eliminarDetallePedido(long idDetallePedido) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			DetallePedidoEntity dpElimina = session.get(DetallePedidoEntity.class, idDetallePedido);
			session.delete(dpElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar detalle pedido resultado " + e);
		return e;
	}

	/**
	 * Returns every order detail line with no filter, sorted by IdDetallePedido ascending.
	 */
	@Override
	public List<DetallePedidoEntity> getTodosDetallePedidoActivos() {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<DetallePedidoEntity> dps = session.createCriteria(DetallePedidoEntity.class)
				.addOrder(Order.asc("IdDetallePedido")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return dps;
	}

	/**
	 * This lookup sets no fetch size hint. It returns the first line whose IdDetallePedido
	 * matches, or null when the list is empty.
	 */
	@Override
	public DetallePedidoEntity getDetallePedidoId(long idDetallePedido) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<DetallePedidoEntity> dps = session.createCriteria(DetallePedidoEntity.class)
				.add(Restrictions.eq("IdDetallePedido", idDetallePedido)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (dps == null || dps.isEmpty()) {

			return null;
		}
		return dps.get(0);
	}

	/**
	 * Same IdDetallePedido filter as getDetallePedidoId, but the whole list is returned, and it is
	 * empty when nothing matches.
	 */
	@Override
	public List<DetallePedidoEntity> getDetallePedidoPorId(long idDetallePedido) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<DetallePedidoEntity> dps = session.createCriteria(DetallePedidoEntity.class)
				.add(Restrictions.eq("IdDetallePedido", idDetallePedido)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return dps;
	}

	/**
	 * Returns all lines whose IdPedido equals the argument, that is, every line of one order. An
	 * unknown order gives an empty list.
	 */
	@Override
	public List<DetallePedidoEntity> getDetallePedidoPorIdPedido(long idPedido) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<DetallePedidoEntity> remanuf = session.createCriteria(DetallePedidoEntity.class)
				.add(Restrictions.eq("IdPedido", idPedido)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return remanuf;
	}

	@Override
	public String cambiaEstatus(long idDetPedido, String estatus) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// If no line has this id, get returns null and the calls below throw. The catch then
			// rolls back and returns the exception message.
			DetallePedidoEntity pedidosTemp = session.get(DetallePedidoEntity.class, idDetPedido);
			session.flush();
			// After eviction the session no longer tracks this instance. The status change is
			// therefore written through the explicit update below rather than by dirty checking.
			session.evict(pedidosTemp); 
			pedidosTemp.setEstatus(estatus);
			session.update(pedidosTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar pedidos resultado " + e);
		return e;
	} 

}
