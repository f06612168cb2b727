/*
 * Persists, edits, deletes and reads order rows through Hibernate, and reports the largest id and
 * the largest consecutive number stored in the requisiciones table. Every method takes the
 * thread's current session from HibernateUtil, opens a transaction, does its work and closes that
 * same session before returning, so no state is shared between calls and each call is its own unit
 * of work. Write methods return a String: empty, or the new id for the single insert, on success,
 * and the exception message after a rollback. agregarPedidosProds saves an order together with
 * detail rows parsed from a Flex collection, all in one transaction.
 */
package mx.ralvetra.catalogos.daoimp;

import flex.messaging.io.ArrayCollection;

import java.math.BigInteger;
import java.util.List;
import java.util.StringTokenizer;

import mx.ralvetra.catalogos.dao.PedidosDAO;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.catalogos.entitys.PedidosEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class PedidosDAOImpl implements PedidosDAO {

	/**
	 * Returns the generated IdPedido as text once the commit succeeds, or the exception's message
	 * after rollback, so a caller gets e.g. "42" for a new order or the failure text otherwise.
	 */
	@Override
	public String agregarPedidos(PedidosEntity nuevoPedidos) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		try {
			session.save(nuevoPedidos);
			session.flush();
			session.getTransaction().commit();
			// The id is read only after the commit, so a failed save never reports an id.
			e = nuevoPedidos.getIdPedido().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		// Closes the current session whether the try succeeded or rolled back.
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar pedidos resultado " + e);
		return e;
	}
	
	
	
	/**
	 * Runs a native SQL max over requisiciones.idrequisiciones. The single result row holds null
	 * when the table is empty, so null is returned then. Null is also returned when the query
	 * throws, after the error is printed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BigInteger getMaxIdRequisicion() {
		BigInteger max = null;
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			String 			qry = "select max(idrequisiciones) as idrequisiciones from requisiciones";
			SQLQuery 		query = session.createSQLQuery(qry);
			List<BigInteger>requisicion= query.list();
					session.flush();
					max=requisicion.get(0);
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("maxidreqisicion pedidos resultado " + max);
		return max;
	}
	
	/**
	 * Same as getMaxIdRequisicion but over the consecutivo column; e.g. rows holding 3, 7 and 5
	 * give 7.
	 */
	@Override
	public BigInteger getMaxConsRequisicion() {
		BigInteger max = null;
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			String 			qry = "select max(consecutivo) as consecutivo from requisiciones";
			SQLQuery 		query = session.createSQLQuery(qry);
			List<BigInteger>requisicion= query.list();
					session.flush();
					max=requisicion.get(0);
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("maxconsrequisiscion pedidos resultado " + max);
		return max;
	}
	
	/**
	 * Loads the stored row with the same IdPedido and evicts it, so update can attach the caller's
	 * detached copy without the session holding two instances of one id. Every mapped column is
	 * then written from the passed object. Returns "" on success or the exception message.
	 */
	@Override
	public String modificarPedidos(PedidosEntity modificarPedidos) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		try {
			PedidosEntity pedidosTemp = session.get(
					PedidosEntity.class, modificarPedidos.getIdPedido());
			session.flush();
			session.evict(pedidosTemp);
			session.update(modificarPedidos);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar pedidos resultado " + e);
		return e;
	}

	/**
	 * Loads the order by primary key and deletes it in one transaction; the result is "" on
	 * success or the exception message after rollback.
	 */
	@Override
	public String eliminarPedidos(long IdPedido) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		try {
			PedidosEntity PedidosElimina = session
					.get(PedidosEntity.class, IdPedido);
			session.delete(PedidosElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
			System.out.println("pedido eliminado implement"+e);
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar pedidos resultado " + e);
		return e;
	}
	
	/**
	 * Returns all PedidosEntity rows with no filter, sorted ascending by the IdPedido property.
	 * The entities are detached once the session closes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<PedidosEntity> getTodosPedidosActivos() {
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		List<PedidosEntity> pedidos = session
				.createCriteria(PedidosEntity.class).addOrder(Order.asc("IdPedido"))
				.list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return pedidos;
	}

	
	/**
	 * setFetchSize(1) is only a JDBC fetch hint, not a row limit. The first element of the result
	 * list is returned, or null when no order has that id.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public PedidosEntity getPedidosId(long IdPedido) {
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		List<PedidosEntity> pedidos = session.createCriteria(
				PedidosEntity.class).add(Restrictions.eq("IdPedido", IdPedido))
				.setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (pedidos == null || pedidos.isEmpty()) {
			return null;
		} else {
			return pedidos.get(0);
		}
	}


	
	/**
	 * Same criterion as getPedidosId, but returns the whole list, which is empty when the id is
	 * unknown.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<PedidosEntity> getPedidosPorId(long IdPedido) {
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		List<PedidosEntity> pedidos = session
				.createCriteria(PedidosEntity.class)
				.add(Restrictions.eq("IdPedido", IdPedido)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return pedidos;
	}

	/**
	 * Saves the order and one DetallePedidoEntity per collection element in a single transaction,
	 * so a bad element rolls back the order too. Each element's toString is split on '=' and ','
	 * into alternating keys and values, and tokens are read purely by position. The element's
	 * fields must therefore arrive in a fixed order and count.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String agregarPedidosProds(PedidosEntity nuevoPedido,ArrayCollection catProds) {
		String errRslt = "";
		Session session = HibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		
		try{		
						
			session.save(nuevoPedido);
			// save has filled in the generated IdPedido, which every detail row below references.
			long idPedido = nuevoPedido.getIdPedido();
			System.out.println(catProds.size());
			for (int i = 0; i < catProds.size(); i++) {
			
				/*Recorre los pares clave=valor del elemento*/
				StringTokenizer token = new StringTokenizer (catProds.get(i).toString(), "=," );
			
				// Positions used: token 1 is idMP, 3 is logo, 5 is cantidad, 7 is idProd, 13 is
				// reflector and 15 is serigrafía. Tokens 8 to 12 and the key tokens are skipped. A
				// shorter element makes nextToken throw NoSuchElementException, which rolls back
				// everything.
				String 			idTemp			= token.nextToken();
				System.out.println("empieza detalle pedido"+idTemp);
								idTemp			= token.nextToken();
				String 			idMP 			= idTemp;
				System.out.println(idMP);	
				System.out.println(token.nextToken());
				String 			logo			= token.nextToken();
				System.out.println(logo);
				System.out.println(token.nextToken());
				String 			cantidadMP 		= token.nextToken();
				System.out.println(cantidadMP);				
				System.out.println(token.nextToken());
				String 			idProd 			= token.nextToken();
				System.out.println(idProd);
				token.nextToken();
				token.nextToken();
				token.nextToken();
				token.nextToken();
				token.nextToken();
				String 			reflector 		= token.nextToken();
				System.out.println(reflector);
				token.nextToken();
				String 			seri			= token.nextToken();
				System.out.println(seri);
				if(seri != null){
					// Drops the last character of the serigrafía token, so a 4-character token
					// keeps only its first 3.
					seri = seri.substring(0, seri.length()-1);
				}
				System.out.println("Cortar"+idProd);
				/*Agregar objetos de detalle pedido*/
				DetallePedidoEntity Pedidos = new DetallePedidoEntity();
				
				// An idMP of "NO" marks a product line, so only IdProducto is set. Any other value
				// must parse as a long materia id, otherwise Long.valueOf throws and the whole
				// order rolls back. E.g. idMP NO, cantidad 2.5 and idProd 9 give a NUEVO line of
				// 2.5 units of product 9.
				if(idMP.equals("NO")){
				
					System.out.println("prod");
					Pedidos.setIdProducto(Long.valueOf(idProd));
					Pedidos.setIdPedido(idPedido);
					Pedidos.setCantidad(Float.valueOf(cantidadMP));
					Pedidos.setReflector(reflector);
					Pedidos.setLogotipo(logo);
					Pedidos.setSerigrafia(seri);
					Pedidos.setEstatus("NUEVO");
					session.save(Pedidos);
				}else{
					System.out.println("materia");
					Pedidos.setIdMateria(Long.valueOf(idMP));			
					System.out.println("El pedido");
					Pedidos.setIdPedido(idPedido);
					Pedidos.setCantidad(Float.valueOf(cantidadMP));
					Pedidos.setReflector(reflector);
					Pedidos.setLogotipo(logo);
					Pedidos.setSerigrafia(seri);
					Pedidos.setEstatus("NUEVO");
					session.save(Pedidos);			
				}
			}
			
			session.flush();
			session.getTransaction().commit();
			// Success is signalled by an empty string.
			errRslt ="";
		}catch(Exception e){
			session.getTransaction().rollback();
			errRslt = e.getMessage();
			System.out.println("Error en agrega Requisicon con detalle implement: " + errRslt);
			
		}		
		
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println(errRslt);
		return errRslt;
	}
	
}
