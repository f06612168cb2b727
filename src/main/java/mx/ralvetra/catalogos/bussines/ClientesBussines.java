/*
 * Copies client fields into a ClientesEntity and delegates insert, update, delete and lookups to
 * the clients DAO. Insert turns a numeric DAO result into "agregado". The other methods return the
 * DAO's string or entities unchanged, and the shared res field holds the latest write result.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.ClientesDAO;
import mx.ralvetra.catalogos.daoimp.ClientesDAOImpl;
import mx.ralvetra.catalogos.entitys.ClientesEntity;

public class ClientesBussines {
	
	private ClientesDAO cliDAO = new ClientesDAOImpl();
	String res = null;

	public String AgregarClientes(String nombre, String domicilio, String razonSocial, String email, 
			String telefono, String clave) {
		ClientesEntity cliE = new ClientesEntity();

		cliE.setNombre(nombre);
		cliE.setDomicilio(domicilio);
		cliE.setRazonSocial(razonSocial);
		cliE.setEmail(email);
		cliE.setTelefono(telefono);
		cliE.setClave(clave);
		res = cliDAO.agregarClientes(cliE);
		System.out.println("resultado agregar " + res);
		// Example: a result of "17" matches \d+ and becomes "agregado". An error text or an empty
		// string does not match and is returned as is, and null stays null.
		if (res != null && res.matches("\\d+"))
			res = "agregado";
		return res;

	}
	public String modificarClientes(long idcliente, String nombre, String domicilio, String razonsocial, String email, 
			String telefono, String clave){
		ClientesEntity cliE = new ClientesEntity();
		// The id selects the record to update, and the other fields are set from the given
		// arguments.
		cliE.setIdCliente(idcliente);
		cliE.setNombre(nombre);
		cliE.setDomicilio(domicilio);
		cliE.setRazonSocial(razonsocial);
		cliE.setEmail(email);
		cliE.setTelefono(telefono);
		cliE.setClave(clave);
		
		res = cliDAO.modificarClientes(cliE);
		return res;
	}
	
	public String eliminarClientes(long idCliente){
		res = cliDAO.eliminarClientes(idCliente);
		return res;
	}
	
	public List<ClientesEntity> getTodosClientesActivos(){
		List<ClientesEntity> lstclientes = cliDAO.getTodosClientesActivos();
		// toString is called on the list, so a null list from the DAO throws NullPointerException
		// here.
		System.out.println(lstclientes.toString());
		return lstclientes;
	}
	
	public ClientesEntity getClientesId(long idClientes){
		ClientesEntity cliE = cliDAO.getClientesId(idClientes);
		return cliE;
	}
	
	public List<ClientesEntity> getClientesPorId(long idClientes){
		List<ClientesEntity> lstclientes = cliDAO.getClientesPorId(idClientes);
		return lstclientes;
	}

}
