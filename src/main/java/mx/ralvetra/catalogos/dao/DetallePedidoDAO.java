package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;

public interface DetallePedidoDAO {

	// AGREGAR A detallePedido 
	public String agregarDetallePedido(DetallePedidoEntity detallePedido);
	// MODIFICAR detallePedido
	public String modificarDetallePedido(DetallePedidoEntity detallePedido);
	// ELIMINAR detallePedido 
	public String eliminarDetallePedido(long id);
	// OBTENER TODOS ACTIVOS DE detallePedido 
	public List<DetallePedidoEntity> getTodosDetallePedidoActivos();
	// OBTENER POR ID
	public DetallePedidoEntity getDetallePedidoId(long id);
	// OBTENER detallePedido POR ID
	public List<DetallePedidoEntity> getDetallePedidoPorId(long id);	
	// OBTENER POR ID DE PEDIDO
	public List<DetallePedidoEntity> getDetallePedidoPorIdPedido(long idPedido);
	// CAMBIAR ESTATUS
	public String cambiaEstatus(long id, String estatus) ;
}
