package mx.ralvetra.catalogos.dao;

import flex.messaging.io.ArrayCollection;

import java.math.BigInteger;
import java.util.List;

import mx.ralvetra.catalogos.entitys.OrdenesDeCompraEntity;

public interface OrdenesDeCompraDAO {

	// AGREGAR A ORDENES DE COMPRA 
	public String agregarOrdenesDeCompra(OrdenesDeCompraEntity orden);
	// AGREGAR ORDEN DE COMPRA CON DETALLE
	public String agregarOrdenDeCompraConDetalle(OrdenesDeCompraEntity orden, ArrayCollection detalles);	
	// OBTENER MAYOR ID DE REQUISICION
	public BigInteger getMaxIdRequisicion();	
	// OBTENER MAYOR CONSECUTIVO DE REQUISICION
	public BigInteger getMaxConsRequisicion();
	// MODIFICAR ORDENES DE COMPRA
	public String modificarOrdenesDeCompra(OrdenesDeCompraEntity cliente);
	// ELIMINAR ORDENES DE COMPRA
	public String eliminarOrdenesDeCompra(Long id);
	// OBTENER TODAS ACTIVAS DE ORDENES DE COMPRA
	public List<OrdenesDeCompraEntity> getTodosOrdenesDeCompraActivas();
	// OBTENER POR ID
	public OrdenesDeCompraEntity getOrdenesDeComprasId(Long id);
	// OBTENER ORDENES DE COMPRA POR ID
	public List<OrdenesDeCompraEntity> getOrdenesDeCompraPorId(Long id);
}
