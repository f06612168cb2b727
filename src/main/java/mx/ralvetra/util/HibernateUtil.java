package mx.ralvetra.util;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * One SessionFactory for the whole application, built from hibernate.cfg.xml. Its current
 * session is bound to the calling thread, so every DAO method opens and closes its own.
 */
public class HibernateUtil {

	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}
}
