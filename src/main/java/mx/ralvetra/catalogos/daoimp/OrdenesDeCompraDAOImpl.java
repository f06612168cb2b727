/*
 * Saves and maintains purchase orders and their raw-material lines, and reads the highest id and
 * consecutive number from the requisiciones table with native SQL. agregarOrdenDeCompraConDetalle
 * saves the order header and one line per entry of a Flex ArrayCollection in a single transaction,
 * so the header and its lines commit together or roll back together. Other write methods return
 * the new id, an empty string on success, or the exception message after rollback. The maximum
 * queries return null when they fail.
 */
package mx.ralvetra.catalogos.daoimp;

import flex.messaging.io.ArrayCollection;

import java.math.BigInteger;
import java.util.List;
import java.util.StringTokenizer;

import mx.ralvetra.catalogos.dao.OrdenesDeCompraDAO;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;
import mx.ralvetra.catalogos.entitys.OrdenesDeCompraEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class OrdenesDeCompraDAOImpl implements OrdenesDeCompraDAO {

    /**
     * Holds the outcome of agregarOrdenDeCompraConDetalle: the order id on success or the error
     * message. Being an instance field, it is shared by every call on the same object.
     */
    String errRslt;

    @Override
    public String agregarOrdenesDeCompra(OrdenesDeCompraEntity nuevoOrdenesDeCompra) {
        String e = "";
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        try {
            // Insert, flush and commit run in order so any database error is thrown inside the try
            // and rolled back.
            session.save(nuevoOrdenesDeCompra);
            session.flush();
            session.getTransaction().commit();
            e = nuevoOrdenesDeCompra.getIdOrdenDeCompra().toString();
        } catch (Exception x) {
            session.getTransaction().rollback();
            e = x.getMessage();
        }
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return e;
    }

    @Override
    public String agregarOrdenDeCompraConDetalle(OrdenesDeCompraEntity nuevaOrden, ArrayCollection ordUtil) {
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        try {
            // save assigns the identifier, so it can be read right away and copied into each line
            // before anything is flushed.
            session.save(nuevaOrden);
            //Obtener el id de la orden y ESCOGER DEL ARREGLO EL PRODUCTO Y LA CANTIDAD
            long idDetOrd = nuevaOrden.getIdOrdenDeCompra();
            // An empty collection saves only the header.
            for (int i = 0; i < ordUtil.size(); i++) {
                // each entry reads as "key=idMateria,key=cantidad,..."
                StringTokenizer token = new StringTokenizer(ordUtil.get(i).toString(), "=,");

                // The tokenizer splits on both '=' and ',', so "a=7,b=3" yields a, 7, b, 3; the
                // first and third tokens are skipped and 7 and 3 are kept. Fewer than four tokens,
                // or a non-numeric value, throws and rolls back the whole order, header included.
                token.nextToken();
                String idPROD = token.nextToken();
                token.nextToken();
                String cantidadProd = token.nextToken();
                System.out.println(cantidadProd);
                OrdendecompramateriaprimaEntity detalleOrdEntity = new OrdendecompramateriaprimaEntity();
                detalleOrdEntity.setIdOrdenDeCompra(idDetOrd);
                detalleOrdEntity.setIdMateria(Long.valueOf(idPROD));
                detalleOrdEntity.setCantidad(Long.valueOf(cantidadProd));
                session.save(detalleOrdEntity);
            }
            // A single flush writes the header and all lines before commit, so a failing line is
            // caught below.
            session.flush();
            session.getTransaction().commit();
            // On success the result is the order id as text, for example "15".
            errRslt = String.valueOf(idDetOrd);
        } catch (Exception e) {
            session.getTransaction().rollback();
            errRslt = e.getMessage();
            System.out.println("Error en agrega Requisicon con detalle implement: " + errRslt);
        }
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return errRslt;
    }

    @Override
    public BigInteger getMaxIdRequisicion() {
        BigInteger max = null;
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        try {
            // MAX over an empty table yields one row holding null, so max stays null in that case
            // too; any exception is printed and null is returned.
            String qry = "select max(idrequisiciones) as idrequisiciones from requisiciones";
            SQLQuery query = session.createSQLQuery(qry);
            List<BigInteger> requisicion = query.list();
            session.flush();
            max = requisicion.get(0);
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
        }
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return max;
    }

    @Override
    public BigInteger getMaxConsRequisicion() {
        BigInteger max = null;
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        try {
            // Same pattern as getMaxIdRequisicion, over the consecutivo column.
            String qry = "select max(consecutivo) as consecutivo from requisiciones";
            SQLQuery query = session.createSQLQuery(qry);
            List<BigInteger> requisicion = query.list();
            session.flush();
            max = requisicion.get(0);
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
        }
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return max;
    }

    @Override
    public String modificarOrdenesDeCompra(OrdenesDeCompraEntity modificarOrdenesDeCompra) {
        String e = "";
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        try {
            // The stored order is loaded and evicted before update so the session has no second
            // instance with the same id.
            OrdenesDeCompraEntity OrdenCompTemp = session.get(OrdenesDeCompraEntity.class, modificarOrdenesDeCompra.getIdOrdenDeCompra());
            session.flush();
            session.evict(OrdenCompTemp);
            session.update(modificarOrdenesDeCompra);
            session.getTransaction().commit();
        } catch (Exception x) {
            session.getTransaction().rollback();
            e = x.getMessage();
        }
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return e;
    }

    @Override
    public String eliminarOrdenesDeCompra(Long idOrdenesDeCompra) {
        String e = "";
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        try {
            // If no order has this id, get returns null, delete fails, and the message is returned
            // after rollback.
            OrdenesDeCompraEntity OrdenCompElimina = session.get(OrdenesDeCompraEntity.class, idOrdenesDeCompra);
            session.delete(OrdenCompElimina);
            session.getTransaction().commit();
        } catch (Exception x) {
            session.getTransaction().rollback();
            e = x.getMessage();
        }
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return e;
    }

    @Override
    public List<OrdenesDeCompraEntity> getTodosOrdenesDeCompraActivas() {
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        // Every purchase order is returned; no status filter or ordering is applied.
        List<OrdenesDeCompraEntity> OrdenComp = session.createCriteria(OrdenesDeCompraEntity.class).list();
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return OrdenComp;
    }

    @SuppressWarnings("unchecked")
    @Override
    public OrdenesDeCompraEntity getOrdenesDeComprasId(Long idOrdenesDeCompra) {
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        // Returns the first match or null; setFetchSize(1) is only a fetch hint.
        List<OrdenesDeCompraEntity> OrdenComp = session.createCriteria(OrdenesDeCompraEntity.class).add(Restrictions.eq("IdOrdenDeCompra", idOrdenesDeCompra)).setFetchSize(1).list();
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        if (OrdenComp == null || OrdenComp.isEmpty()) {
            return null;
        } else {
            return OrdenComp.get(0);
        }
    }

    @Override
    public List<OrdenesDeCompraEntity> getOrdenesDeCompraPorId(Long idOrdenesDeCompra) {
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        session.beginTransaction();
        // Same filter as getOrdenesDeComprasId, returned as a list, empty when the id does not
        // exist.
        List<OrdenesDeCompraEntity> OrdenComp = session.createCriteria(OrdenesDeCompraEntity.class).add(Restrictions.eq("IdOrdenDeCompra", idOrdenesDeCompra)).list();
        HibernateUtil.getSessionFactory().getCurrentSession().close();
        return OrdenComp;
    }
}
