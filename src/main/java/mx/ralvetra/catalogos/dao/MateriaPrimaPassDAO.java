package mx.ralvetra.catalogos.dao;

import mx.ralvetra.catalogos.entitys.ClaveUsrEntity;

public interface MateriaPrimaPassDAO {

	//AGREGAR PASS 
	public String agregarPassMP(ClaveUsrEntity clave);
	
	//MODIFICAR PASS
	public String modificarPassMp(ClaveUsrEntity clave);
	
	// ELIMINAR
	public String eliminarPassMp(long id);
	
	// OBTENER USUARIO POR ID
	public ClaveUsrEntity getUsuarioId(long id);	
	
	// Acceso por Password
	public ClaveUsrEntity validaUsuario (long idUsuario, String password);
	
	// OBTENER USUARIOPASS POR ID
	public ClaveUsrEntity getUsuariopassPorIdusuario(long idUsuario);
	
}
