/*
 * Manages MateriaPrimaExistenciasEntity stock rows through Hibernate, with each call opening its
 * own session and transaction from HibernateUtil and closing the session at the end. Besides the
 * add, modify, delete and lookup methods, it looks up rows by Clave, adjusts Cantidad by a delta,
 * and lists rows whose Cantidad has fallen to or below Minimo. Write methods return an empty
 * string on success, or the new IdMateria in the case of add, and the exception message after a
 * rollback.
 */
package mx.ralvetra.catalogos.daoimp;

import java.util.List;

import mx.ralvetra.catalogos.dao.MateriaPrimaExistenciasDAO;
import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;
import mx.ralvetra.util.HibernateUtil;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class MateriaPrimaExistenciasDAOImpl implements MateriaPrimaExistenciasDAO {

	@Override
	public String agregarMateriaPrimaExistencias(MateriaPrimaExistenciasEntity nuevoMateriaPrimaExistencias) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {

			session.save(nuevoMateriaPrimaExistencias);
			session.flush();
			session.getTransaction().commit();
			// Reached only when the commit succeeded, so the returned text is the saved IdMateria
			// and not an error message.
			e = nuevoMateriaPrimaExistencias.getIdMateria().toString();

		} catch (Exception x) {

			session.getTransaction().rollback();
			e = x.getMessage();

		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("agregar mat prima exist resultado " + e);
		return e;

	}

	@Override
	public String modificarMateriaPrimaExistencias(MateriaPrimaExistenciasEntity modificaMateriaPrimaExistencias) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			// Loading, flushing and evicting the stored copy clears the session of any instance
			// with this IdMateria, so update can attach the caller's object.
			MateriaPrimaExistenciasEntity MPExistenciaTemp = session
					.get(MateriaPrimaExistenciasEntity.class, modificaMateriaPrimaExistencias.getIdMateria());
			session.flush();
			session.evict(MPExistenciaTemp);
			session.update(modificaMateriaPrimaExistencias);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("modificar mat prima exist resultado " + e);
		return e;
	}

	@Override
	public String eliminarMateriaPrimaExistencias(Long idMateriaMateriaPrimaExistencias) {

		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		try {
			MateriaPrimaExistenciasEntity inventarioMpElimina = session
					.get(MateriaPrimaExistenciasEntity.class, idMateriaMateriaPrimaExistencias);
			session.delete(inventarioMpElimina);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		System.out.println("eliminar mat prima exist resultado " + e);
		return e;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<MateriaPrimaExistenciasEntity> getTodosMateriaPrimaExistenciasActivos() {

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		List<MateriaPrimaExistenciasEntity> InventarioMP = session
				.createCriteria(MateriaPrimaExistenciasEntity.class).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		return InventarioMP;
	}

	@Override
	@SuppressWarnings("unchecked")
	public MateriaPrimaExistenciasEntity getMateriaPrimaExistenciasId(Long idPrimaExistencias) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();

		List<MateriaPrimaExistenciasEntity> inventarioMP = session
				.createCriteria(MateriaPrimaExistenciasEntity.class).add(Restrictions.eq("IdMateria", idPrimaExistencias))
				.setFetchSize(1).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();

		if (inventarioMP == null || inventarioMP.isEmpty()) {
			return null;
		}

		return inventarioMP.get(0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<MateriaPrimaExistenciasEntity> getMateriaPrimaExistenciasPorId(Long idMateriaPrimaExistencias) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List<MateriaPrimaExistenciasEntity> InventarioMP = session
				.createCriteria(MateriaPrimaExistenciasEntity.class)
				.add(Restrictions.eq("IdMateria", idMateriaPrimaExistencias)).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return InventarioMP;
	}

	@Override
	@SuppressWarnings("unchecked")
	public MateriaPrimaExistenciasEntity getMateriaPrimaExistenciasPorClave(String clave) {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// Matches on the mapped property Clave. If several rows share a key, only the first is
		// returned.
		List<MateriaPrimaExistenciasEntity> list = session
				.createCriteria(MateriaPrimaExistenciasEntity.class).add(Restrictions.eq("Clave", clave)).list();
		session.getSessionFactory().getCurrentSession().close();

		// An empty list makes get(0) throw, and the catch turns that into a null return.
		try {
			return list.get(0);
		} catch (Exception err) {
			return null;
		}
	}

	@Override
	public String modificarMateriaPrimaCantidad(Long idMateria, Float cantidad) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			// The entity is read inside the transaction and evicted before it is changed. The new
			// Cantidad is written only by the explicit update that follows, not by dirty checking.
			MateriaPrimaExistenciasEntity MPExistenciaTemp = session
					.get(MateriaPrimaExistenciasEntity.class, idMateria);

			session.flush();
			session.evict(MPExistenciaTemp);
			// Adds the delta to the stored amount. For example, a stored 12.5 with cantidad 3
			// becomes 15.5. If no row has idMateria, the get returns null, the exception is
			// caught, and its message is returned after a rollback.
			MPExistenciaTemp.setCantidad((MPExistenciaTemp.getCantidad() + cantidad));
			session.update(MPExistenciaTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}

	@Override
	public String restarMateriaPrimaCantidad(Long idMateria, Float cantidad) {
		String e = "";
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			MateriaPrimaExistenciasEntity MPExistenciaTemp = session
					.get(MateriaPrimaExistenciasEntity.class, idMateria);

			session.flush();
			session.evict(MPExistenciaTemp);
			// This line also adds cantidad to the stored amount, exactly like
			// modificarMateriaPrimaCantidad. A stored 12.5 with cantidad −3 becomes 9.5, while a
			// positive cantidad raises the amount.
			MPExistenciaTemp.setCantidad((MPExistenciaTemp.getCantidad() + cantidad));
			session.update(MPExistenciaTemp);
			session.getTransaction().commit();
		} catch (Exception x) {
			session.getTransaction().rollback();
			e = x.getMessage();
		}
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return e;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<MateriaPrimaExistenciasEntity> getStock() {
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		// leProperty compares two columns of the same row, so the list contains rows where
		// Cantidad ≤ Minimo. For example, with Minimo 10, a Cantidad of 4 or 10 is included and 11
		// is not.
		List<MateriaPrimaExistenciasEntity> materia = session
				.createCriteria(MateriaPrimaExistenciasEntity.class)
				.add(Restrictions.leProperty("Cantidad", "Minimo")).list();
		HibernateUtil.getSessionFactory().getCurrentSession().close();
		return materia;
	}

}
