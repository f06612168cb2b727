/*
 * Hashes user passwords with SHA-256 through EncriptaCadena before the password DAO inserts or
 * updates them. Delete, lookup and validation calls are forwarded to the same DAO. Insert and
 * validation reshape the DAO result, and the other methods return it unchanged.
 */
package mx.ralvetra.catalogos.bussines;

import mx.ralvetra.catalogos.dao.MateriaPrimaPassDAO;
import mx.ralvetra.catalogos.daoimp.ClaveUsrDAOImpl;
import mx.ralvetra.catalogos.entitys.ClaveUsrEntity;
import mx.ralvetra.security.util.EncriptaCadena;

public class ClaveUsuariosBussines {
	
	private MateriaPrimaPassDAO usrsDAO = new ClaveUsrDAOImpl();
	private final String hash = "SHA-256";
	String res = null;

	public String AgregarClaveUsuario(long idusuario, String password) {
		ClaveUsrEntity nuevoClaveUsr = new ClaveUsrEntity();
		// The entity carries the digest rather than the plain text.
		nuevoClaveUsr.setPassword(EncriptaCadena.getDigest(password, hash));
		nuevoClaveUsr.setIdusuario(idusuario);
		res = usrsDAO.agregarPassMP(nuevoClaveUsr);
		// A purely numeric result such as "42" counts as success and becomes an empty string. Any
		// other text, or null, is returned as is.
		if (res != null && res.matches("\\d+"))
			res = "";
		return res;

	}
	public String ModificarUsuario(long idClave, long idusuario, String password){
		ClaveUsrEntity nuevoClaveUsr = new ClaveUsrEntity();
		nuevoClaveUsr.setIdClave(idClave);
		nuevoClaveUsr.setPassword(EncriptaCadena.getDigest(password, hash));
		nuevoClaveUsr.setIdusuario(idusuario);
		
		res = usrsDAO.modificarPassMp(nuevoClaveUsr);
		return res;
	}
	
	public String EliminarUsuario(Integer idClaveUsr){
		res = usrsDAO.eliminarPassMp(idClaveUsr);
		return res;
	}
	
	public ClaveUsrEntity getUsuariopassPorIdusuario(long IdUsuarios){
		ClaveUsrEntity claveUsr = usrsDAO.getUsuariopassPorIdusuario(IdUsuarios);
		if(claveUsr == null)
			return null;
		return claveUsr;
	}
	
	public ClaveUsrEntity validaUsuario(Integer idUsuario, String inPwd) {
		ClaveUsrEntity usrResult = new ClaveUsrEntity();

		try {
			// inPwd goes to the DAO exactly as received.
			usrResult = usrsDAO.validaUsuario(idUsuario, inPwd);
		} catch (IndexOutOfBoundsException exc) {
			System.out.println("El usuario "+idUsuario+" no existe o es invalido: "+exc.getMessage());
			return null;
		}
		return usrResult;
	}
}
