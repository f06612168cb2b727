/*
 * Turns the caller's values into PedidosEntity objects for PedidosDAO and adds to the read
 * results. Each row gets a dd/MM/yyyy text date. Each row whose client id is not 0 also gets the
 * client's nombre, looked up through ClientesDAO. Add, change and delete calls return the DAO's
 * String answer through the shared res field, so a later call replaces it. eliminaPedidoConDetalle
 * reads the order's detail rows through DetallePedidoBussines, deletes each one through
 * DetallePedidoDAO, and only then deletes the order through PedidosDAO.
 */
package mx.ralvetra.catalogos.bussines;

import flex.messaging.io.ArrayCollection;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mx.ralvetra.catalogos.dao.ClientesDAO;
import mx.ralvetra.catalogos.dao.DetallePedidoDAO;
import mx.ralvetra.catalogos.dao.PedidosDAO;
import mx.ralvetra.catalogos.daoimp.ClientesDAOImpl;
import mx.ralvetra.catalogos.daoimp.DetallePedidoDAOImpl;
import mx.ralvetra.catalogos.daoimp.PedidosDAOImpl;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.catalogos.entitys.PedidosEntity;

public class PedidosBussines {
	private PedidosDAO pedDAO = new PedidosDAOImpl();
	private ClientesDAO cliDAO = new ClientesDAOImpl();
	private DetallePedidoDAO detPed = new DetallePedidoDAOImpl();
	/**
	 * The detail rows are read through this business object but deleted directly through detPed.
	 */
	private DetallePedidoBussines pedbuss = new DetallePedidoBussines();
	
	DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * Shared by every read method. SimpleDateFormat keeps mutable state, so concurrent use of one
	 * instance can garble the dates.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	SimpleDateFormat sdh = new SimpleDateFormat("k:mm");
	
	/**
	 * Written by AgregarPedidos, modificarPedidos and eliminarPedidos. It holds whichever answer
	 * came last on this instance.
	 */
	String res=null;
	BigInteger maxReq;
	long maxCons;
	
	
	public String AgregarPedidos(Date fecha, Float subtotal,
			Float total, long idCliente,String tipo, String codigo_Cliente, String forma_Pago,
			Float anticipo, String factura,String autorizo,String noHoja,String noSerie,
			ArrayCollection detalleRequisicion) {
		
		PedidosEntity pedE=new PedidosEntity();
				
		System.out.println(fecha);
		pedE.setFecha(fecha);
		pedE.setSubtotal(subtotal);
		pedE.setTotal(total);
		pedE.setIdCliente(idCliente);
		pedE.setCodigo_Cliente(codigo_Cliente);
		pedE.setTipo(tipo);
		pedE.setForma_Pago(forma_Pago);
		pedE.setAnticipo(anticipo);
		pedE.setFactura(factura);
		pedE.setAutorizo(autorizo);
		pedE.setNoHoja(noHoja);
		pedE.setNoSerie(noSerie);
		
		// The header entity and the detail collection go to the DAO together. The DAO's answer is
		// returned as it comes, with no mapping of an id to the empty string.
		res= pedDAO.agregarPedidosProds(pedE, detalleRequisicion);	
		      		
			return res;
	}

	public BigInteger getMaxIdReq() {
		BigInteger maxId = pedDAO.getMaxIdRequisicion();
		
		return maxId;
	}
	
	public BigInteger getMaxCons(){
		BigInteger maxCons = pedDAO.getMaxConsRequisicion();
		
		return maxCons;
	}

	public String modificarPedidos(long idPedido, Date fecha, Float subtotal,
			Float total,long idCliente, String tipo, String codigo_Cliente, String forma_Pago,
			Float anticipo, String factura,String autorizo,String noHoja,String noSerie) {
		
		// A fresh entity carries idPedido along with every field passed in. Fields not listed here
		// are left as the constructor made them.
		PedidosEntity pedE=new PedidosEntity();
		
		pedE.setIdPedido(idPedido);
		pedE.setIdCliente(idCliente);
		pedE.setFecha(fecha);
		pedE.setSubtotal(subtotal);
		pedE.setTotal(total);
		pedE.setCodigo_Cliente(codigo_Cliente);
		pedE.setTipo(tipo);
		pedE.setForma_Pago(forma_Pago);
		pedE.setAnticipo(anticipo);
		pedE.setFactura(factura);
		pedE.setAutorizo(autorizo);
		pedE.setNoHoja(noHoja);
		pedE.setNoSerie(noSerie);
		
		
		
		res=pedDAO.modificarPedidos(pedE);
		
		return res;
	}

	public String eliminarPedidos(long IdPedido) {
		res=pedDAO.eliminarPedidos(IdPedido);
		
		return res;
	}

	public List<PedidosEntity> getTodosPedidosActivos() {
		
		List<PedidosEntity> lstPedidos=pedDAO.getTodosPedidosActivos();
		
		for(PedidosEntity oce: lstPedidos){
			
			try {
				// A null fecha makes format throw, and today's date is used instead.
				oce.setSFecha(sdf.format(oce.getFecha()));
			} catch (Exception err) {
				Date fech = new Date();
				oce.setSFecha(sdf.format(fech));			
			}
			
			// Rows with client id 0 skip the lookup and keep nombre as loaded. Every other row
			// costs one ClientesDAO call, so 20 such rows mean 20 extra calls.
			if(oce.getIdCliente() != 0){
				oce.setNombre(cliDAO.getClientesId(oce.getIdCliente()).getNombre());
			}
	        	       
		}
		      		
			return lstPedidos;
	}

	public PedidosEntity getPedidosId(long IdPedido) {
		PedidosEntity pedE = pedDAO.getPedidosId(IdPedido);
		try {
			// If the fecha cannot be formatted, today's date takes its place, just as in the list
			// methods.
			pedE.setSFecha(sdf.format(pedE.getFecha()));
		} catch (Exception err) {
			Date fech = new Date();
			pedE.setSFecha(sdf.format(fech));			
		}
	                
		System.out.println(pedE);
			return pedE;
	}

	public List<PedidosEntity> getPedidosPorId(long IdPedido) {
		
		List<PedidosEntity> lstPed=pedDAO.getPedidosPorId(IdPedido);
		
		for(PedidosEntity oce: lstPed){
			
			try {
				oce.setSFecha(sdf.format(oce.getFecha()));
			} catch (Exception err) {
				Date fech = new Date();
				oce.setSFecha(sdf.format(fech));			
			}
			
			// Same client-name step as in getTodosPedidosActivos, applied to the rows matching
			// IdPedido.
			if(oce.getIdCliente() != 0){
				oce.setNombre(cliDAO.getClientesId(oce.getIdCliente()).getNombre());
			}
	        	       
		}
		
			return lstPed;
	}

	public String cambiaEstatus(long IdPedido, String estatus) {
		
		return res;
	}
	
	public String agregarPedidoProds(Date fecha, Float subtotal, Float total, long idCliente,  
			ArrayCollection catProds,String codigo_Cliente,String tipo,String forma_Pago,Float anticipo,String factura,String autorizo){
		
		String res = null;
		
		PedidosEntity nuevoPedido = new PedidosEntity();
		
		nuevoPedido.setFecha(fecha);
		nuevoPedido.setSubtotal(subtotal);
		nuevoPedido.setTotal(total);
		nuevoPedido.setIdCliente(idCliente);
		nuevoPedido.setCodigo_Cliente(codigo_Cliente);
		nuevoPedido.setTipo(tipo);
		nuevoPedido.setForma_Pago(forma_Pago);
		nuevoPedido.setAnticipo(anticipo);
		nuevoPedido.setFactura(factura);
		nuevoPedido.setAutorizo(autorizo);
		
			
		return res;
	}

	public String eliminaPedidoConDetalle(long idPed) {
		String res=null;		
		
		try {
			
			// The detail rows are looked up by the order id passed in, and each one is then
			// deleted by its own idDetallePedido.
			List<DetallePedidoEntity> lstDetRequisicion = pedbuss.getDetallePedidoPorIdProd(idPed);
			
			if(!lstDetRequisicion.isEmpty()){
				for(int cont=0;cont< lstDetRequisicion.size(); cont++){
					detPed.eliminarDetallePedido(lstDetRequisicion.get(cont).getIdDetallePedido());
					
				}
			}
			
			res = pedDAO.eliminarPedidos(idPed);
			
		} catch (Exception e) {
			System.out.println("Error Almacenes Busssines " +e);
		}
		
		System.out.println("mensaje"+res);
		
		return res;
	}	
}
