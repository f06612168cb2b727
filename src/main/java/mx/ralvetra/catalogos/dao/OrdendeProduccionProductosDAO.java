package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.OrdendeProduccionProductosEntity;

public interface OrdendeProduccionProductosDAO {

	// AGREGAR A OrdendeProduccionProductosEntity 
	public String agregarOrdenPP(OrdendeProduccionProductosEntity orden);
	// MODIFICAR OrdendeProduccionProductosEntity, 
	public String modificaOrdenPP(OrdendeProduccionProductosEntity orden);
	// ELIMINAR OrdendeProduccionProductosEntity,
	public String eliminarOrdenpP(long id);
	// OBTENER TODOS ACTIVOS DE OrdendeProduccionProductosEntity,
	public List<OrdendeProduccionProductosEntity> getTodosOrdenPPActivos();
	// OBTENER POR ID
	public OrdendeProduccionProductosEntity getOrdenPPId(long id);
	// OBTENER OrdendeProduccionProductosEntity POR ID
	public List<OrdendeProduccionProductosEntity> getOrdenPPorId(long id);
	// OBTENER ORDEN DE PODUCCION CON IDPEDIDO
	public List<OrdendeProduccionProductosEntity> getOrdenPPorIdPedido(long id);
}
