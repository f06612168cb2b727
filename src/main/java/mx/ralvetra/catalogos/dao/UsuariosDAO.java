package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.UsuariosEntity;

public interface UsuariosDAO {

	// AGREGAR A USUARIOS 
	public String agregarUsuarios(UsuariosEntity usuario);
	// MODIFICAR USUARIOS
	public String modificarUsuarios(UsuariosEntity usuario);
	// ELIMINAR USUARIOS
	public String eliminarUsuario(Integer id); 
	// OBTENER TODOS ACTIVOS DE USUARIOS
	public List<UsuariosEntity> getTodosUsuariosActivos();
	// OBTENER POR ID
	public UsuariosEntity getUsuarioId(Integer id);
	// OBTENER USUARIOS POR ID
	public List<UsuariosEntity> getUsuarioPorId(Integer id);
	// Acceso por Password
	public UsuariosEntity validaUsuario (String un, String password);
	// ASIGNA EL BLOQUEO DE UN USUARIO
	public String restriccionesUsuarios(Integer id, String bloqueo);
}
