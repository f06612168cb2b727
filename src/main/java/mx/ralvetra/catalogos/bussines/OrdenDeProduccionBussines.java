/*
 * Creates production orders for one order line after checking and deducting the stock they
 * consume, and enriches stored orders with machine key, product name, quantity and a formatted
 * date. AgregarOrdenProduccion reads the line. If the line names a product, it walks the product's
 * component rows twice: first to check raw-material and spare-part stock, then to subtract what is
 * used. Otherwise it draws directly on the line's own raw material. After each check the line's
 * excepcionfaltanes flag is written back. The order is inserted only when the flag string is "s"
 * and no shortage was recorded.
 */
package mx.ralvetra.catalogos.bussines;

import flex.messaging.io.ArrayCollection;

import java.util.Date;
import java.util.List;

import mx.ralvetra.catalogos.dao.OrdenDeProduccionDAO;
import mx.ralvetra.catalogos.daoimp.OrdenDeProduccionDAOImpl;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;
import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;
import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;
import mx.ralvetra.util.DateUtil;

public class OrdenDeProduccionBussines
{
	private OrdenDeProduccionDAO ordProdDAO=new OrdenDeProduccionDAOImpl();
	private DetallePedidoBussines detPedidoBuss= new DetallePedidoBussines();
	private MaquinariaBussines maqBuss=new MaquinariaBussines();
	private ProductosExistenciaBussines prodBuss=new ProductosExistenciaBussines();
	private CatalogoProductoBussines catProdBuss= new CatalogoProductoBussines();
	private MateriaPrimaExistenciasBussines matPrimaBuss=new MateriaPrimaExistenciasBussines();
	private DateUtil fDate=new DateUtil();
	/**
	 * Shared across calls. When a call sets nothing, for example an empty component list, the
	 * previous call's value is returned, or null on the first call.
	 */
	private String res=null;

	/**
	 * Returns the DAO's insert result on success, or a shortage message naming the item and the
	 * missing amount. In both cases the stock check happens before any order row exists.
	 */
	public String AgregarOrdenProduccion(Date fecha, Boolean procede, Long idDetallePedido,String estatus,ArrayCollection Productos, ArrayCollection IdsReem)
	{
		OrdenDeProduccionEntity ordProdE=new OrdenDeProduccionEntity();
		ordProdE.setFecha(fecha);
		ordProdE.setProcede(procede);
		ordProdE.setIdDetallePedido(idDetallePedido);
		ordProdE.setEstatus(estatus);
		System.out.println("llega");
		// This line's product, raw material and quantity drive every check below.
		DetallePedidoEntity detE=detPedidoBuss.getDetallePedidoId(idDetallePedido);
		System.out.println("Id Prod Pedido "+detE.getIdProducto());
		String flag="n";
		// With a product, stock comes from its component list; without one, the line's own raw
		// material is consumed in the else branch.
		if(detE.getIdProducto()!=null){
		// Each row names a raw material (idMateria) or a spare part (idRefaccion), where null or 0
		// means absent, plus a per-unit quantity.
		List<CatalogoProductoEntity> lstCatProd=catProdBuss.getCatalogoPPorIdProducto(detE.getIdProducto());
		// First pass: verify there is enough stock for every component
		for(CatalogoProductoEntity catProdE:lstCatProd)
		{
			System.out.println("Prods");
			if(catProdE.getIdMateria()!= null && catProdE.getIdMateria()!= 0){
			MateriaPrimaExistenciasEntity matPrimaE= matPrimaBuss.getMateriaPrimaExistenciasId(catProdE.getIdMateria());
			// The need is the line quantity times the per-unit quantity. For example, 10 units ×
			// 2.5 = 25 passes when stock is 30, and the line is saved with excepcionfaltanes
			// false.
			if(matPrimaE.getCantidad()>=detE.getCantidad()*catProdE.getCantidad())
			{
				flag="s";
				detE.setExcepcionfaltanes(false);
				detPedidoBuss.modificarDetallePedido(idDetallePedido,detE.getCantidad(),detE.getIdPedido(),detE.getIdProducto(),detE.getReflector(),detE.getLogotipo(),detE.getSerigrafia(),detE.getIdMateria(),detE.getEstatus(),detE.getExcepcionfaltanes());
			}
			else
			{
				flag="n";
				// With 25 needed and 18 in stock, f = 7.0 and the message reads name + "\n MAT P
				// \n Faltan:7.0". The line is marked short and the method returns before any stock
				// changes.
				float f=(detE.getCantidad()*catProdE.getCantidad())-matPrimaE.getCantidad();
				res=matPrimaE.getNombre()+"\n MAT P \n Faltan:"+f;
				System.out.println(res);
				detE.setExcepcionfaltanes(true);
				detPedidoBuss.modificarDetallePedido(idDetallePedido,detE.getCantidad(),detE.getIdPedido(),detE.getIdProducto(),detE.getReflector(),detE.getLogotipo(),detE.getSerigrafia(),detE.getIdMateria(),detE.getEstatus(),detE.getExcepcionfaltanes());
				return res;
			}
			}
			if(catProdE.getIdRefaccion()!= null && catProdE.getIdRefaccion()!= 0)
			{
				ProductosExistenciasEntity prodsE= prodBuss.getProductoExistenciaPorId(catProdE.getIdRefaccion());
				if(prodsE.getCantidad()>=detE.getCantidad()*catProdE.getCantidad())
				{
					flag="s";
					detE.setExcepcionfaltanes(false);
					detPedidoBuss.modificarDetallePedido(idDetallePedido,detE.getCantidad(),detE.getIdPedido(),detE.getIdProducto(),detE.getReflector(),detE.getLogotipo(),detE.getSerigrafia(),detE.getIdMateria(),detE.getEstatus(),detE.getExcepcionfaltanes());
					// The spare-part entity is written back unchanged here; the actual deduction
					// happens in the second pass.
					prodBuss.ModificarProductoExistenciaDirecto(prodsE);	
				}
				else
				{
					flag="n";
					float f=(detE.getCantidad()*catProdE.getCantidad())-prodsE.getCantidad();
					res=prodsE.getNombre()+"\n REFAC \n Faltan:"+f;
					System.out.println(res);
					detE.setExcepcionfaltanes(true);
					detPedidoBuss.modificarDetallePedido(idDetallePedido,detE.getCantidad(),detE.getIdPedido(),detE.getIdProducto(),detE.getReflector(),detE.getLogotipo(),detE.getSerigrafia(),detE.getIdMateria(),detE.getEstatus(),detE.getExcepcionfaltanes());
					return res;
				}
			}
		}
		// Second pass: deduct the consumed quantities from stock
		for(CatalogoProductoEntity catProdEc:lstCatProd)
		{	if(flag=="s" && detE.getExcepcionfaltanes()==false){
		// flag holds only the literals "s" or "n", so == compares them correctly. Any failed check
		// already returned, so reaching here with "s" means every component passed.
		if(catProdEc.getIdMateria()!= null && catProdEc.getIdMateria()!= 0){
		MateriaPrimaExistenciasEntity matPrimaE=matPrimaBuss.getMateriaPrimaExistenciasId(catProdEc.getIdMateria());
		// Stock is re-read before subtracting. With 30 in stock and 10 × 2.5 needed, 5 is stored.
		Float cant=matPrimaE.getCantidad()-(detE.getCantidad()*catProdEc.getCantidad());
		matPrimaE.setCantidad(cant);
		matPrimaBuss.modificarMateriaPrimaExistenciasDirecto(matPrimaE);
		System.out.println("MAteria Prima");
		}
		if(catProdEc.getIdRefaccion()!= null && catProdEc.getIdRefaccion()!= 0){
		ProductosExistenciasEntity prodsE=prodBuss.getProductoExistenciaPorId(catProdEc.getIdRefaccion());
		Float cant=prodsE.getCantidad()-(detE.getCantidad()*catProdEc.getCantidad());
		prodsE.setCantidad(cant);
		System.out.println("cantidad");
		prodBuss.ModificarProductoExistenciaDirecto(prodsE);
		System.out.println("Refacciones");
		}
	
		}
		}
		}
		else{
			// A line without a product consumes its own raw material one-to-one with its quantity,
			// checking and deducting in a single step.
			MateriaPrimaExistenciasEntity matPrimaE= matPrimaBuss.getMateriaPrimaExistenciasId(detE.getIdMateria());
			if(matPrimaE.getCantidad()>=detE.getCantidad()){
				Float cant=matPrimaE.getCantidad()-(detE.getCantidad());
				matPrimaE.setCantidad(cant);
				matPrimaBuss.modificarMateriaPrimaExistenciasDirecto(matPrimaE);
				System.out.println("Materia Prima");
				flag="s";
				detE.setExcepcionfaltanes(false);
				detPedidoBuss.modificarDetallePedido(idDetallePedido,detE.getCantidad(),detE.getIdPedido(),detE.getIdProducto(),detE.getReflector(),detE.getLogotipo(),detE.getSerigrafia(),detE.getIdMateria(),detE.getEstatus(),detE.getExcepcionfaltanes());
			}
			else{
				flag="n";
				detE.setExcepcionfaltanes(true);
				detPedidoBuss.modificarDetallePedido(idDetallePedido,detE.getCantidad(),detE.getIdPedido(),detE.getIdProducto(),detE.getReflector(),detE.getLogotipo(),detE.getSerigrafia(),detE.getIdMateria(),detE.getEstatus(),detE.getExcepcionfaltanes());
				// Here the message also appends current stock and material id. With 12 needed and
				// 5 in stock, it ends "Faltan:7.0,5.0," followed by the id.
				float f=(detE.getCantidad())-matPrimaE.getCantidad();
				res=matPrimaE.getNombre()+"\n Mat. Prima \n Faltan:"+f+","+matPrimaE.getCantidad()+","+detE.getIdMateria();
				System.out.println(res);
				return res;
			}
		}
	// With an empty component list flag stays "n", so no order is inserted.
	if (flag=="s" && detE.getExcepcionfaltanes()==false){
		res=ordProdDAO.agregarOrdenDeProduccio(ordProdE);
				System.out.println("agregaORD"+res);
			}
	return res;
	}
	/**
	 * Replaces every field of the order, including the machine, from the arguments.
	 */
	public String ModificarOrdenProduccion(Long idOrdenProd, Date fecha,Boolean procede, Long idDetallePedido, Long idMaquinaria, String estatus)
	{
		OrdenDeProduccionEntity ordProdE=new OrdenDeProduccionEntity();
		ordProdE.setIdOrdenProd(idOrdenProd);
		ordProdE.setFecha(fecha);
		ordProdE.setProcede(procede);
		ordProdE.setIdDetallePedido(idDetallePedido);
		ordProdE.setIdMaquinaria(idMaquinaria);
		ordProdE.setEstatus(estatus);
		res=ordProdDAO.modificarOrdenDeProduccio(ordProdE);
		return res;
	}
	/**
	 * Passes only status, machine and person in charge to the DAO's direct update, without
	 * building an entity.
	 */
	public String AlgoOrdenProduccion(Long idOrdenProd,String estatus,Long idMaquinaria, String encargado)
	{
		res=ordProdDAO.directoOrdenDeProduccio(idOrdenProd,estatus, idMaquinaria, encargado);
		
		return res;
	}
	
	public String EliminarOrdenProduccion(Integer idOrdenDeProduccio)
	{
		res=ordProdDAO.eliminarOrdenDeProduccio(idOrdenDeProduccio);
		return res;	
	}
	public List<OrdenDeProduccionEntity> getTodasOrdenesDeProduccion()
	{
		List<OrdenDeProduccionEntity> lstOrdenes=ordProdDAO.getTodoOrdenesDeProduccio();
		// For orders whose line id is not 0: the machine key is added when a machine is assigned,
		// and the product name is taken from the first entry of the line lookup.
		for(OrdenDeProduccionEntity ordProdE:lstOrdenes)
		{
			if(ordProdE.getIdDetallePedido()!= 0){
			if (ordProdE.getIdMaquinaria()!=null){
			ordProdE.setClaveMaq(maqBuss.getMaquinariaId(ordProdE.getIdMaquinaria()).getClave());
			}
			// getDetallePedidoPorId fills the line's name from its product or raw material
			ordProdE.setNombreProducto(detPedidoBuss.getDetallePedidoPorId(ordProdE.getIdDetallePedido()).get(0).getNombreProducto());
			}
		}
		return lstOrdenes;	
	}
	/**
	 * Returns null when the DAO finds no order; otherwise it adds the machine key, name, quantity
	 * and a text date from DateUtil.
	 */
	public OrdenDeProduccionEntity getOrdenDeProduccionPorId(Integer idOrdenDeProduccio)
	{
		System.out.println("llega");
		OrdenDeProduccionEntity orden=ordProdDAO.getOrdenDeProduccioId(idOrdenDeProduccio);
		if (orden!=null)
		{
		if (orden.getIdMaquinaria()!=null){
		orden.setClaveMaq(maqBuss.getMaquinariaId(orden.getIdMaquinaria()).getClave());
		}
		// getDetallePedidoPorId fills the line's name from its product or raw material; the quantity
		// comes from the order line itself.
		DetallePedidoEntity linea = detPedidoBuss.getDetallePedidoPorId(orden.getIdDetallePedido()).get(0);
		orden.setNombreProducto(linea.getNombreProducto());
		orden.setCantidad(linea.getCantidad());
		orden.setSFecha(fDate.getDateToString(orden.getFecha()));
		System.out.println(orden.getSFecha());
		}
		return orden;	
	}
	public OrdenDeProduccionEntity getOrdenDeProduccionPorIdPedido(long idPedido)
	{
		
		OrdenDeProduccionEntity orden=ordProdDAO.getOrdenDePPoridPedido(idPedido);
		
		return orden;	
	}
	public Long getIdOrdenDeProduccionPorIdPedido(long idPedido)
	{
		
		Long orden=ordProdDAO.getIdOrdenDePPoridPedido(idPedido);
		
		return orden;	
	}
}
