package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.ClientesEntity;

public interface ClientesDAO {

	// AGREGAR A CLIENTES 
	public String agregarClientes(ClientesEntity cliente);
	// MODIFICAR CLIENTES
	public String modificarClientes(ClientesEntity cliente);
	// ELIMINAR CLIENTES
	public String eliminarClientes(long id);
	// OBTENER TODOS ACTIVOS DE CLIENTES
	public List<ClientesEntity> getTodosClientesActivos();
	// OBTENER POR ID
	public ClientesEntity getClientesId(long id);
	// OBTENER CLIENTES POR ID
	public List<ClientesEntity> getClientesPorId(long id);
}
