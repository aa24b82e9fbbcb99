package com.telmedex.apps.apm.server.utils;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import org.apache.log4j.Logger;
import org.enhydra.jdbc.pool.StandardXAPoolDataSource;
import org.enhydra.jdbc.standard.StandardXADataSource;
import org.objectweb.jotm.Jotm;
import org.objectweb.transaction.jta.TMService;

/**
 * JNDI object factory of the jdbc/apmdb resource: builds an XAPool data source whose connections
 * are enlisted in the transactions of the JOTM transaction manager held in jotm.
 * The resource names this class as its factory and gives the attributes driverClassName, url,
 * username, password and, optionally, minSize and maxSize.
 */
public class DataSourceFactory implements ObjectFactory {

	private static final Logger log = Logger.getLogger(DataSourceFactory.class);

	/**
	 * The transaction manager of the application; started with the first data source or the first
	 * user transaction, stopped by SessionListener when the web application stops.
	 */
	public static TMService jotm = null;

	/**
	 * Returns jotm, starting it first when it has not been started yet.
	 */
	public static synchronized TMService getJotm() throws NamingException {
		// Synchronized so that concurrent first lookups start only one transaction manager. Every
		// later call returns that same instance until SessionListener clears it.
		if (jotm == null) {
			log.debug("starting JOTM...");
			jotm = new Jotm(true, false);
		}
		return jotm;
	}

	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment)
		throws Exception {
		// By the JNDI ObjectFactory contract, returning null means this factory cannot build the
		// object, so the naming context can try another factory.
		if (!(obj instanceof Reference))
			return null;
		Reference ref = (Reference) obj;

		StandardXADataSource ds = new StandardXADataSource();
		ds.setDriverName(get(ref, "driverClassName", "com.mysql.jdbc.Driver"));
		ds.setUrl(get(ref, "url", "jdbc:mysql://localhost/apmdb"));
		// The XA data source and the pool below must share the one transaction manager. Otherwise
		// pooled connections would be enlisted in a different manager than the one user
		// transactions run in.
		ds.setTransactionManager(getJotm().getTransactionManager());

		StandardXAPoolDataSource xads = new StandardXAPoolDataSource();
		xads.setDataSource(ds);
		xads.setUser(get(ref, "username", "apm"));
		xads.setPassword(get(ref, "password", ""));
		// Integer.parseInt throws NumberFormatException on a non-numeric minSize or maxSize, and
		// the whole lookup then fails.
		xads.setMinSize(Integer.parseInt(get(ref, "minSize", "2")));
		xads.setMaxSize(Integer.parseInt(get(ref, "maxSize", "50")));
		xads.setJdbcTestStmt("select 1");
		xads.setCheckLevelObject(2);
		xads.setTransactionManager(getJotm().getTransactionManager());
		return xads;
	}

	private static String get(Reference ref, String attribute, String defaultValue) {
		RefAddr addr = ref.get(attribute);
		// A missing attribute, or one without content, takes the default. An attribute whose
		// content is empty is kept as given.
		if (addr == null || addr.getContent() == null)
			return defaultValue;
		return addr.getContent().toString();
	}
}
