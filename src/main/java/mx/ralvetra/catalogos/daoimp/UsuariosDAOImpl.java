/*
 * Adds, changes, deletes, lists and looks up UsuariosEntity rows through Hibernate, checks a login
 * and sets the Block field. Each method takes the factory's current session, begins a transaction
 * and closes that session before returning; writers roll back on failure and return the exception
 * message.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.UsuariosDAO;
import mx.ralvetra.catalogos.entitys.UsuariosEntity;
import mx.ralvetra.security.util.EncriptaCadena;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class UsuariosDAOImpl implements UsuariosDAO{

	/**
	 * Login succeeds only when the stored Password equals EncriptaCadena's digest under this
	 * algorithm, so changing it makes existing passwords stop matching.
	 */
	private final String hash = "SHA-256";
	
	/**
	 * On success this returns the IdUsuario, read after the commit, as text rather than an empty
	 * string; on failure it returns the exception message.
	 */
	@Override
	public String agregarUsuarios(UsuariosEntity nuevoUsuario) {
		String e = "";
		
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			session.save(nuevoUsuario);
			session.flush();
			session.getTransaction().commit();
			//Recibo el idUsuario
			e = nuevoUsuario.getIdUsuario().toString();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();

		}

		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar usuarios resultado " + e);
		return e;
	}

	@Override
	public String modificarUsuarios(UsuariosEntity modificarUsuario) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			
			
	
			
			// The stored user is loaded and evicted so the detached argument's update does not
			// clash with a persistent copy of the same id; an unknown id makes the call fail and
			// roll back.
			UsuariosEntity usuariosTemp = session.get(
					UsuariosEntity.class, modificarUsuario.getIdUsuario());
			session.flush();
			session.evict(usuariosTemp);
			
			//Se conserva el bloqueo que ya tenía el usuario
			modificarUsuario.setBlock(usuariosTemp.getBlock());
					
			// Because Block is copied from the stored row, within this class only
			// restriccionesUsuarios changes it.
			session.update(modificarUsuario);
			session.getTransaction().commit();

		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}

		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar usuarios resultado " + e);
		return e;
	}

	@Override
	public String eliminarUsuario(Integer idUsuario) {
		String e = "";

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			UsuariosEntity usuarioElimina = session
					.get(UsuariosEntity.class, idUsuario);
			session.delete(usuarioElimina);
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
	 * Returns every user, unfiltered, ordered by NickName.
	 */
	@Override
	public List<UsuariosEntity> getTodosUsuariosActivos() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();

		List<UsuariosEntity> usuarios = session.createCriteria(UsuariosEntity.class)
				.addOrder(Order.asc("NickName"))
				.list();

		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return usuarios;
	}
	
	/**
	 * setFetchSize(1) is only a JDBC fetch hint, not a row limit; the first match or null is
	 * returned.
	 */
	@Override
	public UsuariosEntity getUsuarioId(Integer idUsuario) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		
		List<UsuariosEntity> usuario = session
				.createCriteria(UsuariosEntity.class)
				.add(Restrictions.eq("IdUsuario", idUsuario))
				.setFetchSize(1)
				.list();
		
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		
		if(usuario == null || usuario.isEmpty())
		{
			return null;
		}
		else
		{
			return usuario.get(0);
		}
	}

	
	/**
	 * Runs the same query as getUsuarioId but returns the list, which is empty when no id matches.
	 */
	@Override
	public List<UsuariosEntity> getUsuarioPorId(Integer idUsuario) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();

		List<UsuariosEntity> usuario = session
				.createCriteria(UsuariosEntity.class)
				.add(Restrictions.eq("IdUsuario", idUsuario)).list();

		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return usuario;
	}

	/**
	 * NickName and the digest of the given password must both match; an empty result makes get(0)
	 * throw, and the catch turns a wrong name or password into null.
	 */
	@Override
	public UsuariosEntity validaUsuario(String inUsr, String inPwd) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();

		List<UsuariosEntity> usrValido = session
				.createCriteria(UsuariosEntity.class)
				.add(Restrictions.eq("NickName", inUsr))
				.add(Restrictions.eq("Password", EncriptaCadena.getDigest(inPwd,hash)))
				.setFetchSize(1)
				.list();

		session.getSessionFactory().getCurrentSession().close();
		
		try {
			return usrValido.get(0);
		}
		catch(Exception err){
			System.out.println("El usuario " + inUsr + " no existe o es invalido: " + err.getMessage());
			return null;
		}
	}
	
	/**
	 * Sets Block on an evicted copy of the user and reattaches it with update; returns an empty
	 * string or the exception message.
	 */
	@Override
	public String restriccionesUsuarios(Integer idUsuario, String Block) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();

		session.beginTransaction();
		try {
			UsuariosEntity usuariosTemp = session.get(
					UsuariosEntity.class, idUsuario);
			session.flush();
			session.evict(usuariosTemp);
			usuariosTemp.setBlock(Block);
			session.update(usuariosTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}

	
}
