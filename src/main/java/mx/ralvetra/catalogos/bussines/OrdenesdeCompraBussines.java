/*
 * Builds OrdenesDeCompraEntity objects from the caller's values, hands them to OrdenesDeCompraDAO,
 * and gives each entity read back a text date before returning it. Write calls return the DAO's
 * String answer through the res field. That field is shared by the whole instance, so each write
 * call overwrites it. eliminaOrdenConDetalle gets the order's OrdendecompramateriaprimaEntity rows
 * from OrdendeCompraMateriaPrimaBussines and removes each one by its relation id before it removes
 * the order. Dates are written as dd/MM/yyyy, and when formatting fails today's date is written
 * instead.
 */
package mx.ralvetra.catalogos.bussines;

import flex.messaging.io.ArrayCollection;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mx.ralvetra.catalogos.dao.OrdenesDeCompraDAO;
import mx.ralvetra.catalogos.daoimp.OrdenesDeCompraDAOImpl;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;
import mx.ralvetra.catalogos.entitys.OrdenesDeCompraEntity;

public class OrdenesdeCompraBussines {
	
	/**
	 * Each instance builds its own DAO and its own detail business object. Nothing is passed in
	 * from outside.
	 */
	OrdenesDeCompraDAO OrdenCompDAO = new OrdenesDeCompraDAOImpl();
	OrdendeCompraMateriaPrimaBussines ordCBus = new OrdendeCompraMateriaPrimaBussines();
	
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * Every read method formats through this one SimpleDateFormat. That class keeps mutable state,
	 * so one instance should not be used by several threads at once.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	SimpleDateFormat sdh = new SimpleDateFormat("k:mm");
	
	/**
	 * Holds the answer of the last write call on this instance. The next write call replaces it.
	 */
	String res;
	Long maxReq;
	long maxCons;

	/**
	 * Returns the empty string when agregarOrdenDeCompraConDetalle saves the order (it answers the
	 * new id), else its error message.
	 */
	public String AgregarOrdenDeCompra(Date fecha, Float subtotal,
			Float total, String proveedor,ArrayCollection detalleRequisicion) {
		
		OrdenesDeCompraEntity ordcomp = new OrdenesDeCompraEntity();
		
		ordcomp.setFecha(fecha);		
		ordcomp.setSubtotal(subtotal);
		ordcomp.setTotal(total);
		ordcomp.setProveedor(proveedor);
		
		// The order and its detail rows from detalleRequisicion go to the DAO in a single call.
		res=OrdenCompDAO.agregarOrdenDeCompraConDetalle(ordcomp,detalleRequisicion);
		// An all-digit answer such as "42" becomes the empty string. A null answer, or any text
		// with a non-digit such as an error message, is returned unchanged.
		if(res!=null && res.matches("\\d+"))
			res="";
		
		
		return res;
	}
	
	public String agregarRequisicionConDetalle(Date fecha, Float subtotal,
			Float total,ArrayCollection reqOrd) {
		
		String res = null;
		try {
			
		// maxCons is 1 when the DAO reports no maximum, else one past it; for example, a maximum
		// of 7 gives 8.
		if(OrdenCompDAO.getMaxConsRequisicion() == null){
			maxCons = 1;
		}else
			maxCons = (OrdenCompDAO.getMaxConsRequisicion().longValue() +1);
					
		OrdenesDeCompraEntity ordcomp = new OrdenesDeCompraEntity();
		ordcomp.setSubtotal(subtotal);
		ordcomp.setFecha(fecha);
		ordcomp.setTotal(total);
		
		res = null;
		} catch (Exception e) {
			System.out.println("Error Almacenes Busssines " +e);
		}
		return res;
	}
	
	public BigInteger getMaxIdReq(){
		BigInteger maxId = OrdenCompDAO.getMaxIdRequisicion();
		
		return maxId;
	}
	
	public BigInteger getMaxCons(){
		BigInteger maxCons = OrdenCompDAO.getMaxConsRequisicion();
		
		return maxCons;
	}	

	public String modificarOrdenDeCompra(Long idOrdenDeCompra, Date fecha, Float subtotal,
			Float total, String proveedor) {
		
		// The entity is new, and only the fields passed to this method are set on it before it
		// reaches the DAO.
		OrdenesDeCompraEntity ordcomp = new OrdenesDeCompraEntity();
		
		ordcomp.setIdOrdenDeCompra(idOrdenDeCompra);
		ordcomp.setSubtotal(subtotal);
		ordcomp.setFecha(fecha);
		ordcomp.setTotal(total);
		ordcomp.setProveedor(proveedor);
		
		res=OrdenCompDAO.modificarOrdenesDeCompra(ordcomp);
		
		return res;
	}

	public String eliminarOrdenDeCompra(Long idOrdenDeCompra) {
		res=OrdenCompDAO.eliminarOrdenesDeCompra(idOrdenDeCompra);
		
		return res;
	}

	public List<OrdenesDeCompraEntity> getTodosOrdenesDeCompra() {
		
		List<OrdenesDeCompraEntity> lstordComp=OrdenCompDAO.getTodosOrdenesDeCompraActivas();
		
		// A null fecha makes format throw, and the catch then stores today's date as the text
		// date.
		for(OrdenesDeCompraEntity ordComp: lstordComp){
			
			try {
				ordComp.setSFecha(sdf.format(ordComp.getFecha()));
			} catch (Exception err) {
				Date fech = new Date();
				ordComp.setSFecha(sdf.format(fech));			
			}
	        	       
		}    		
		return lstordComp;
	}

	public OrdenesDeCompraEntity getOrdenesdeCompraId(Long idOrdenDeCompra) {
		
		OrdenesDeCompraEntity ordComp=OrdenCompDAO.getOrdenesDeComprasId(idOrdenDeCompra);
		try {
			ordComp.setSFecha(sdf.format(ordComp.getFecha()));
		} catch (Exception err) {
			Date fech = new Date();
			ordComp.setSFecha(sdf.format(fech));			
		}
		
		
		return ordComp;
	}

	public List<OrdenesDeCompraEntity> getOrdenesdeCompraPorId(Long idOrdenDeCompra) {
		
		List<OrdenesDeCompraEntity> lstordComp=OrdenCompDAO.getOrdenesDeCompraPorId(idOrdenDeCompra);
		
		for(OrdenesDeCompraEntity ordComp: lstordComp){
			
			try {
				ordComp.setSFecha(sdf.format(ordComp.getFecha()));
			} catch (Exception err) {
				Date fech = new Date();
				ordComp.setSFecha(sdf.format(fech));			
			}
	        	       
		}
				
		
		return lstordComp;
		
	}
	
	public String eliminaOrdenConDetalle(long idOrden){
		String res=null;		
		
		try {
			
			// Removing one detail row at a time by getIdRelacion means the order row is deleted
			// only after every detail delete has returned.
			List<OrdendecompramateriaprimaEntity> lstDetRequisicion = ordCBus.getOrdenCMPPorId(idOrden);
			
			if(!lstDetRequisicion.isEmpty()){
				for(int cont=0;cont< lstDetRequisicion.size(); cont++){
					ordCBus.EliminarOCMP(lstDetRequisicion.get(cont).getIdRelacion());
				}
			}
			
			res = OrdenCompDAO.eliminarOrdenesDeCompra(idOrden);
			
		} catch (Exception e) {
			System.out.println("Error Almacenes Busssines " +e);
		}
		
		System.out.println("mensaje"+res);
		
		return res;
	}
}
