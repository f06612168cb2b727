package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;

public interface OrdenDeProduccionDAO {
	// AGREGAR A OrdenDeProduccio 
	public String agregarOrdenDeProduccio(OrdenDeProduccionEntity orden);
	// MODIFICAR OrdenDeProduccio
	public String modificarOrdenDeProduccio(OrdenDeProduccionEntity orden);
	// MODIFICAR OrdenDeProduccio Directamente
	public String directoOrdenDeProduccio(Long id, String estatus, Long idPedido, String Observacion);
	// ELIMINAR OrdenDeProduccio
	public String eliminarOrdenDeProduccio(Integer id);
	// OBTENER TODOS OrdenDeProduccio
	public List<OrdenDeProduccionEntity> getTodoOrdenesDeProduccio(); 
	// OBTENER POR ID
	public OrdenDeProduccionEntity getOrdenDeProduccionId(Integer id);
	// OBTENER POR ID
	public OrdenDeProduccionEntity getOrdenDeProduccioId(long id);
	// OBTENER POR IdPEDIDO
	public OrdenDeProduccionEntity getOrdenDePPoridPedido(long Idpedido);
	// OBTENER POR IdPEDIDO
	public Long getIdOrdenDePPoridPedido(long Idpedido);
}
