package mx.ralvetra.catalogos.dao;

import flex.messaging.io.ArrayCollection;

import java.util.List;

import mx.ralvetra.catalogos.entitys.OrdenDeProduccionEntity;
import mx.ralvetra.catalogos.entitys.RemMPEntity;

public interface RemMatPDAO {

	// AGREGAR A remision 
	public String agregarRemMP(RemMPEntity remision);
	// MODIFICAR remision
	public String modificarRemMP(RemMPEntity remision);
	// ELIMINAR remision 
	public String eliminarRemMP(long id);
	// OBTENER TODOS ACTIVOS DE remision 
	public List<RemMPEntity> getTodosRemMPActivos();
	// OBTENER POR ID
	public RemMPEntity getRemMPId(long id);
	// CAMBIAR ESTATUS
	public String cambiaEstatus(long id, String estatus);
	// OBTENER remision POR ID
	public List<RemMPEntity> getRemMPPorId(long id);	
	// AGREGAR REEMPLAZO DE PRODUCTOS DE UNA ORDEN DE PRODUCCION
	public String agregarReemplazoProds(OrdenDeProduccionEntity orden, ArrayCollection productos);
	
}
