/*
 * Builds user records from plain arguments and hands them to the UsuariosDAO, returning the DAO's
 * String result. Add and modify both digest the password with SHA-256 through EncriptaCadena
 * before the entity reaches the DAO. The shared field res holds the result of whichever write
 * method ran last.
 */
package mx.ralvetra.catalogos.bussines;

import java.util.List;

import mx.ralvetra.catalogos.dao.UsuariosDAO;
import mx.ralvetra.catalogos.daoimp.UsuariosDAOImpl;
import mx.ralvetra.catalogos.entitys.UsuariosEntity;
import mx.ralvetra.security.util.EncriptaCadena;

public class UsuariosBussines {
	private UsuariosDAO usrsDAO = new UsuariosDAOImpl();
	private final String hash = "SHA-256";
	String res = null;

	public String AgregarUsuario(String nickName, String password, String privilegios) {

		UsuariosEntity nuevoUsuario = new UsuariosEntity();
		nuevoUsuario.setNickName(nickName);
		// The DAO receives only the SHA-256 digest. ModificarUsuario digests again, so it must be
		// given the plain password, not a stored digest.
		nuevoUsuario.setPassword(EncriptaCadena.getDigest(password, hash));
		nuevoUsuario.setPrivilegios(privilegios);
		// New users start with an empty block value; BlockUsuarios sets it later.
		nuevoUsuario.setBlock("");

		res = usrsDAO.agregarUsuarios(nuevoUsuario);
		// A result made only of digits, such as "42", is turned into "". Any other text, including
		// null, is returned unchanged.
		if (res != null && res.matches("\\d+"))
			res = "";
		return res;
	}

	public String ModificarUsuario(Integer idUsuario, String nickName, String password, String privilegios) {
		UsuariosEntity nuevoUsuario = new UsuariosEntity();
		nuevoUsuario.setIdUsuario(idUsuario);
		nuevoUsuario.setNickName(nickName);
		nuevoUsuario.setPassword(EncriptaCadena.getDigest(password, hash));
		nuevoUsuario.setPrivilegios(privilegios);

		res = usrsDAO.modificarUsuarios(nuevoUsuario);
		return res;
	}

	public String EliminarUsuario(Integer idUsuario) {
		res = usrsDAO.eliminarUsuario(idUsuario);
		return res;
	}

	public List<UsuariosEntity> getTodosUsuarios() {
		List<UsuariosEntity> usuarios = usrsDAO.getTodosUsuariosActivos();
		return usuarios;
	}

	public UsuariosEntity getUsrPorId(Integer idUsuario) {
		UsuariosEntity usr = usrsDAO.getUsuarioId(idUsuario);
		return usr;
	}

	public List<UsuariosEntity> getUsuarioPorId(Integer idUsuario) {
		List<UsuariosEntity> usuarios = usrsDAO.getUsuarioPorId(idUsuario);
		return usuarios;
	}

	public UsuariosEntity validaUsuario(String inUsr, String inPwd) {
		UsuariosEntity usrResult = new UsuariosEntity();
		try {
			// An IndexOutOfBoundsException from the DAO is taken to mean an unknown or invalid
			// user: it is logged and null is returned. Other exceptions reach the caller.
			usrResult = usrsDAO.validaUsuario(inUsr, inPwd);
			return usrResult;
		} catch (IndexOutOfBoundsException exc) {
			System.out.println("El usuario " + inUsr + " no existe o es invalido: " + exc.getMessage());
		}

		return null;
	}

	public String BlockUsuarios(Integer idUsuario, String Block) {
		res = usrsDAO.restriccionesUsuarios(idUsuario, Block);
		return res;
	}
	
	/**
	 * Returns "noValido" when cadena contains var, and var otherwise; a null cadena returns var.
	 * For example, with cadena "A,B", var "B" gives "noValido" and var "C" gives "C".
	 */
	public String validaProgramas(String cadena, String var){
		System.out.println(cadena + " - " + var);
		if(cadena != null){
			if(cadena.contains(var)){
				System.out.println("NoValido");
				return "noValido";
			}else{
				System.out.println("Valido");
				return var;
			}
		}else{
			return var;
		}
	}

}
