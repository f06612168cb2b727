/*
 * Stores, changes, deletes and reads RemMPEntity rows through Hibernate, sets the status of a
 * DetallePedidoEntity, and registers a production order with material replacements drawn from
 * stock. Every method except agregarReemplazoProds takes the factory's current session, begins a
 * transaction and closes that session before returning. The other writers return an empty string
 * on success, or the exception message after a rollback. agregarReemplazoProds opens its own
 * session, saves the order, parses each incoming record, deducts its quantity from
 * ProductosExistenciasEntity stock and saves one RemMPEntity per record, committing all of it or
 * none.
 */
package mx.ralvetra.catalogos.daoimp;

import flex.messaging.io.ArrayCollection;

import java.util.List;
import java.util.StringTokenizer;

import mx.ralvetra.catalogos.dao.MateriaPrimaExistenciasDAO;
import mx.ralvetra.catalogos.dao.RemMatPDAO;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;
import mx.ralvetra.catalogos.entitys.RemMPEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class RemMPDAOImpl implements RemMatPDAO{
	private MateriaPrimaExistenciasDAO matPDAO = new MateriaPrimaExistenciasDAOImpl();
	
	/**
	 * If save or flush fails, the insert is rolled back and the exception message, possibly null,
	 * is returned instead of an empty string.
	 */
	@Override
	public String agregarRemMP(RemMPEntity nuevoRemMP) {
		String e = "";

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			session.save(nuevoRemMP);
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
	 * The stored row with the same IdRem is loaded and evicted first, so that update on the
	 * detached argument does not clash with a persistent copy of that id.
	 */
	@Override
	public String modificarRemMP(RemMPEntity modificarRemMP) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			
			RemMPEntity MPTemp = session.get(
					RemMPEntity.class, modificarRemMP.getIdRem());
			session.flush();
			session.evict(MPTemp);
			
			session.update(modificarRemMP);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}

		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar Reemplazo Mat Prima resultado " + e);
		return e;
		
	}
	
	@Override
	public String eliminarRemMP(long idRemMP) {
		String e = "";

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			RemMPEntity MPpElimina = session
					.get(RemMPEntity.class, idRemMP);
			session.delete(MPpElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();

		}

		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar rem mat p resultado " + e);
		return e;
	}

	/**
	 * Returns every row, unfiltered, in ascending IdRem order.
	 */
	@Override
	public List<RemMPEntity> getTodosRemMPActivos() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();

		List<RemMPEntity> dps = session.createCriteria(RemMPEntity.class)
				.addOrder(Order.asc("IdRem")).list();

		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return dps;
	}
	
	/**
	 * Returns the first match or null; getRemMPPorId runs the same query but returns the list,
	 * which is empty when nothing matches.
	 */
	@Override
	public RemMPEntity getRemMPId(long idRemMP) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		List<RemMPEntity> dps = session
				.createCriteria(RemMPEntity.class)
				.add(Restrictions.eq("IdRem", idRemMP))
				.list();

		HibernateUtil.getSessionFactory().getCurrentSession().close();

		if (dps == null || dps.isEmpty()) {
			return null;
		} else {
			return dps.get(0);
		}
	}

	
	@Override
	public List<RemMPEntity> getRemMPPorId(long idRemMP) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();

		List<RemMPEntity> remMP = session
				.createCriteria(RemMPEntity.class)
				.add(Restrictions.eq("IdRem", idRemMP)).list();

		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return remMP;
	}

	/**
	 * Sets estatus on an evicted copy of the detail order and reattaches it with update, so the
	 * commit writes the change.
	 */
	@Override
	public String cambiaEstatus(long idDetPedido, String estatus){
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			DetallePedidoEntity pedidosTemp = session.get(
					DetallePedidoEntity.class, idDetPedido);
			session.flush();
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

	/**
	 * Returns null on success, the shortage text when a product lacks stock, or the exception
	 * message (its toString if the message is null) on any other failure; neither failure keeps
	 * anything.
	 */
	@Override
	public String agregarReemplazoProds(OrdenDeProduccionEntity ordProd, ArrayCollection catProds){
		
		
		
        String errRslt = "";
        
        // A session of its own: the stock is read and deducted through it, so its commit writes the
        // deductions and its rollback undoes them
        Session session = HibernateUtil.getSessionFactory().openSession();

        session.beginTransaction();
        
        try {      	
        	
        // The order is saved first so its detail-order id can be copied into every replacement.
        session.save(ordProd);
        	
        long idDetallePedido;
        idDetallePedido = ordProd.getIdDetallePedido();
        String aprov = "n";
        System.out.println(catProds.size());
        for (int i = 0; i < catProds.size(); i++) {
        	
			// Cada elemento llega como texto "clave=valor,clave=valor,..."
			StringTokenizer token = new StringTokenizer(catProds.get(i).toString(),"=,");
        	System.out.println(token.nextToken());
        	System.out.println(token.nextToken());
        	
        	// Fields are read by position with both = and , as delimiters: the product id is token
        	// 3, quantity 5, spare-part id 7, old material 13 and new material 15, while the other
        	// tokens are only printed or skipped. A record with too few tokens throws
        	// NoSuchElementException and rolls the batch back.
        	String idProd = token.nextToken();
			System.out.println(idProd);
			
	
        	
        	System.out.println(token.nextToken());

        
        	String cantidad = token.nextToken();
        	System.out.println(cantidad);
        	
        	System.out.println(token.nextToken());
        	String idrefaccion = token.nextToken();
        	System.out.println(idrefaccion);
        	   
        	token.nextToken();
        	token.nextToken();
        	token.nextToken();
        	token.nextToken();
        	token.nextToken();
        	String idmateriaold = token.nextToken();
        	System.out.println(idmateriaold);
        	
        	
        	token.nextToken();
        	String idMP = token.nextToken();
        	System.out.println(idMP);
        	
        	token.nextToken();
        	// nextToken("") returns the rest of the text, which still starts with the delimiter
        	// after token 16; cutting the first and last characters turns a remainder "=abcX" into
        	// "abc".
        	String observacion= token.nextToken("").substring(1);
        	observacion = observacion.substring( 0, observacion.length() - 1 );
			   
			   
			
			
/*******MATERIA PRIMA**************************************************************************/
			
		
			
			if(idProd != null){
				// The stock row is loaded in this session, so the deduction below is a tracked
				// change written at flush; an unknown id leaves this null, and the resulting
				// NullPointerException rolls everything back.
				ProductosExistenciasEntity prodE = session.get(
						ProductosExistenciasEntity.class, Long.valueOf(idProd));
				//existen suficientes existencias para esta orden
				if(Float.valueOf(cantidad) <= prodE.getCantidad());
				else {				
					// For example, quantity 10 against stock 7 gives f = 3.0 and "Faltan:3.0"; the
					// rollback also drops the saved order and the deductions and replacements of
					// earlier records.
					aprov = "n";
					float f = Float.valueOf(cantidad) - prodE.getCantidad();
               		String res = prodE.getNombre() + "\n Mat. Prima \n Faltan:"+ f;
               		System.out.println(res);
               		session.getTransaction().rollback();
               		session.close();
               		return res;
               }
               
               prodE.setCantidad(prodE.getCantidad() - Float.valueOf(cantidad));
               System.out.println("Materia Prima");
               aprov = "s";
               if(aprov == "s") {
            	   
            	   // One replacement is saved per accepted record, linked to the saved order's
            	   // detail id.
            	   RemMPEntity Reemplazo= new RemMPEntity();
            	   Reemplazo.setIdProducto(Long.valueOf(idProd));
            	   Reemplazo.setIdDetallePedido(idDetallePedido);
            	   Reemplazo.setCantidad(Float.valueOf(cantidad));
            	   Reemplazo.setIdRefaccion(Long.valueOf(idrefaccion)); 
            	   Reemplazo.setIdMateriaOld(Long.valueOf(idmateriaold));
            	   Reemplazo.setObservacion(observacion);
            	   Reemplazo.setIdMateria(Long.valueOf(idMP));
            
            	   session.save(Reemplazo);
               }
           
			}
			}
			// With an empty catProds, only the order is committed.
			session.flush();
            session.getTransaction().commit();
            errRslt = null;
               
               
           } catch (Exception e) {
            	
                session.getTransaction().rollback();
                
                errRslt = e.getMessage() != null ? e.getMessage() : e.toString();
               
                System.out.println("Error en agrega Requisicon con detalle implement: " + errRslt);
           }
        
        session.close();
        System.out.println(errRslt);
        return errRslt;
      
	}
	
}
