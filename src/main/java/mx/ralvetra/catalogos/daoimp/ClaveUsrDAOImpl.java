/*
 * Keeps per-user password records and checks credentials through Hibernate. Each method begins a
 * transaction on the factory's current session, runs one save, update, delete or Criteria query,
 * and closes that session before returning. Credentials are checked by digest rather than plain
 * text: the supplied password is digested with the algorithm named in hash, and the query matches
 * rows whose Password equals that digest. Writes return the new IdClave, an empty string, or the
 * exception message after rollback. Lookups return null when nothing matches.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.MateriaPrimaPassDAO;
import mx.ralvetra.catalogos.entitys.ClaveUsrEntity;
import mx.ralvetra.security.util.EncriptaCadena;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.criterion.Restrictions;

public class ClaveUsrDAOImpl implements MateriaPrimaPassDAO {
	/**
	 * Algorithm name handed to EncriptaCadena.getDigest together with the password. A stored
	 * Password only matches in validaUsuario if it equals the digest produced with this name.
	 */
	private final String hash = "SHA-256";

	/**
	 * Saves the record as given. No digest is computed here, so the Password field is stored
	 * exactly as it was set on the entity. Returns the generated IdClave as text, or the exception
	 * message after rollback.
	 */
	@Override
	public String agregarPassMP(ClaveUsrEntity nuevoClaveUsr) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			session.save(nuevoClaveUsr);
			session.flush();
			session.getTransaction().commit();

			e = nuevoClaveUsr.getIdClave().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();

		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar usuarios resultado " + e);
		return e;
	}

	/**
	 * Overwrites the stored record matched by IdClave with the received object. An empty string
	 * means success.
	 */
	@Override
	public String modificarPassMp(ClaveUsrEntity modificarClaveUsr) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			// la instancia cargada se desliga de la sesion para poder actualizar la recibida
			ClaveUsrEntity claveUsrTemp = session.get(ClaveUsrEntity.class,
					modificarClaveUsr.getIdClave());
			session.flush();
			// Only one persistent instance per id may live in the session, so the loaded copy is
			// evicted before the received object is attached by update.
			session.evict(claveUsrTemp);
			session.update(modificarClaveUsr);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar usuarios resultado " + e);
		return e;
	}

	/**
	 * Loads the record by IdClave and deletes it in one transaction. It returns an empty string on
	 * success or the rollback message.
	 */
	@Override
	public String eliminarPassMp(long idClaveUsr) {
		String e = "";
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			ClaveUsrEntity claveUsrElimina = session.get(ClaveUsrEntity.class, idClaveUsr);
			session.delete(claveUsrElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar usuarios resultado " + e);
		return e;
	}

	/**
	 * Filters on the IdUsuario property rather than on IdClave. It returns the first row, or null
	 * when the list is empty.
	 */
	@Override
	public ClaveUsrEntity getUsuarioId(long idClaveUsr) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ClaveUsrEntity> usuario = session.createCriteria(ClaveUsrEntity.class)
				.add(Restrictions.eq("IdUsuario", idClaveUsr)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (usuario == null || usuario.isEmpty()) {

			return null;
		}
		return usuario.get(0);
	}

	/**
	 * Returns the user's record only when both the user id and the password digest match a row;
	 * otherwise it returns null.
	 */
	@Override
	public ClaveUsrEntity validaUsuario(long IdUsuario, String inPwd) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// el password se compara contra su digest guardado
		List<ClaveUsrEntity> usrValido = session.createCriteria(ClaveUsrEntity.class)
				.add(Restrictions.eq("Idusuario", IdUsuario))
				.add(Restrictions.eq("Password", EncriptaCadena.getDigest(inPwd, this.hash))).setFetchSize(1).list();
		// The session is closed before the result is read, so the returned entity is detached.
		session.getSessionFactory().getCurrentSession().close();
		// An empty result makes get(0) throw IndexOutOfBoundsException, and the catch turns that
		// into null. For example, a wrong password for user 7 prints "El usuario 7 no existe o es
		// invalido" followed by the exception text.
		try {
			return usrValido.get(0);
		} catch (Exception err) {
			System.out.println("El usuario " + IdUsuario + " no existe o es invalido: " + err.getMessage());
			return null;
		}
	}

	/**
	 * Looks up the record by Idusuario without any password check. Criteria list() gives an empty
	 * list rather than null, which is what the isEmpty check below relies on.
	 */
	@Override
	public ClaveUsrEntity getUsuariopassPorIdusuario(long idUsr) {
		org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<ClaveUsrEntity> claveUsr = session.createCriteria(ClaveUsrEntity.class)
				.add(Restrictions.eq("Idusuario", idUsr)).setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		if (claveUsr.isEmpty()) {

			System.out.println("No encontro");
			return null;
		}
		return claveUsr.get(0);
	}

}
