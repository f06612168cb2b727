package mx.ralvetra.catalogos.dao;

import flex.messaging.io.ArrayCollection;

import java.math.BigInteger;
import java.util.List;

import mx.ralvetra.catalogos.entitys.PedidosEntity;

public interface PedidosDAO {

	// AGREGAR A PEDIDOS 
	public String agregarPedidos(PedidosEntity pedido);
	// MODIFICAR PEDIDOS
	public String modificarPedidos(PedidosEntity cliente);
	// ELIMINAR PEDIDOS
	public String eliminarPedidos(long id);
	public BigInteger getMaxIdRequisicion();
	public BigInteger getMaxConsRequisicion();
	// OBTENER TODOS ACTIVOS DE PEDIDOS
	public List<PedidosEntity> getTodosPedidosActivos();
	// OBTENER POR ID
	public PedidosEntity getPedidosId(long id);
	// OBTENER PEDIDOS POR ID
	public List<PedidosEntity> getPedidosPorId(long id);
	// AGREGAR PEDIDO CON DETALLE DE PRODUCTOS
	public String agregarPedidosProds(PedidosEntity cliente, ArrayCollection productos);
}
