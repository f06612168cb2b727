/*
 * Creates, changes, removes and reads customer records through Hibernate, each call in its own
 * transaction on the factory's current session. That session is closed before the method returns.
 * Writes report their outcome as text rather than as exceptions: the generated IdCliente after a
 * save, an empty string after an update or delete, or the failure message after a rollback. Reads
 * use Criteria on the IdCliente property and return detached entities, null, or an empty list when
 * nothing matches.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.ClientesDAO;
import mx.ralvetra.catalogos.entitys.ClientesEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ClientesDAOImpl implements ClientesDAO {

	@Override
	public String agregarClientes(ClientesEntity nuevoClientes) {

		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			session.save(nuevoClientes);
			session.flush();
			session.getTransaction().commit();
			// Reached only after commit succeeds. If save, flush or commit throws, e holds the
			// exception message instead.
			e = nuevoClientes.getIdCliente().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
			
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar clientes resultado " + e);
		return e;
	}

	/**
	 * Replaces the stored customer that has the same IdCliente with the received object's state.
	 * It returns an empty string on success.
	 */
	@Override
	public String modificarClientes(ClientesEntity modificarClientes) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			// la instancia cargada se desliga de la sesion para poder actualizar la recibida
			ClientesEntity clientesTemp = session.get(ClientesEntity.class, modificarClientes.getIdCliente());
			session.flush();
			// The customer loaded by get has the same id as the received object. Evicting it lets
			// update attach the received instance without a NonUniqueObjectException.
			session.evict(clientesTemp);
			session.update(modificarClientes);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar clientes resultado " + e);
		return e;
	}

	/**
	 * Loads the customer by id and deletes it in one transaction. The result is an empty string on
	 * success or the rollback message.
	 */
	@Override
	public String eliminarClientes(long idCliente) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			ClientesEntity ClientesElimina = session.get(ClientesEntity.class, idCliente);
			session.delete(ClientesElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage().toString();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar clientes resultado " + e);
		return e;
	}

	/**
	 * No filter is applied: every customer is returned, ordered by IdCliente ascending.
	 */
	@Override
	public List<ClientesEntity> getTodosClientesActivos() {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ClientesEntity> clientes = session.createCriteria(ClientesEntity.class)
				.addOrder(Order.asc("IdCliente")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return clientes;
	}

	/**
	 * setFetchSize(1) only hints the JDBC row batch. The first matching customer is returned, or
	 * null when none matches.
	 */
	@Override
	public ClientesEntity getClientesId(long idClientes) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ClientesEntity> clientes = session.createCriteria(ClientesEntity.class)
				.add(Restrictions.eq("IdCliente", idClientes)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (clientes == null || clientes.isEmpty()) {

			return null;
		}
		return clientes.get(0);
	}

	/**
	 * Same IdCliente filter as getClientesId, but the full list is returned, and it is empty when
	 * nothing matches.
	 */
	@Override
	public List<ClientesEntity> getClientesPorId(long idClientes) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ClientesEntity> clientes = session.createCriteria(ClientesEntity.class)
				.add(Restrictions.eq("IdCliente", idClientes)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return clientes;
	}

}
