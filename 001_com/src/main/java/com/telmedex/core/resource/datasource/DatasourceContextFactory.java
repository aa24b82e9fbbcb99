package com.telmedex.core.resource.datasource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.enhydra.jdbc.pool.StandardXAPoolDataSource;
import org.enhydra.jdbc.standard.StandardXADataSource;
import org.objectweb.transaction.jta.TMService;

/**
 * <p>Datasource Creator Class.
 */
public class DatasourceContextFactory implements InitialContextFactory {

	/** namespace variable for datasource context */
	private static Context datasourceContext = new DatasourceContext();
	
	/**
	 * Method responible to create the datasource object and to bind it to 
	 * the naming context.
	 * 
	 * @param jotm jotm utility
	 * @throws ApplicationException exception thrown
	 */
	public static void createDataSource(TMService jotm) throws ApplicationException {		
		StandardXAPoolDataSource xads = null;
		StandardXADataSource ds = null;
				
		try {

			// create properties map with values from telmedex.datasource.properties
			Map<String, Object> map = getDatasourceProperties();
						
			// create ds object
			ds = new StandardXADataSource();
			
			// create xads object and set ds object to it
			xads = new StandardXAPoolDataSource();
			// The pool wraps ds, so ds settings made after this call still apply to the pooled
			// connections.
			xads.setDataSource(ds);
			
			// set some values to ds object from mapped values
			ds.setDriverName((String) map.get("database.driver"));
			ds.setUrl((String) map.get("database.url"));
			// Both ds and the pool are given the same transaction manager from jotm.
			ds.setTransactionManager(jotm.getTransactionManager());
			
			// set some values to xads object from mapped values
			xads.setUser((String) map.get("database.user"));
			xads.setPassword((String) map.get("database.password"));
			// A non-numeric min or max value fails here with NumberFormatException, which is
			// rethrown as ResourceException.
			xads.setMinSize(Integer.parseInt((String) map.get("database.pool.minimum.connection")));
			xads.setMaxSize(Integer.parseInt((String) map.get("database.pool.maximum.connection")));
			// This statement is used to test pooled connections, at the check level set on the
			// next line.
			xads.setJdbcTestStmt("select 1");
			xads.setCheckLevelObject(2);
			xads.setTransactionManager(jotm.getTransactionManager());
			
			// create InitialContext to bind datasource to the naming context
			InitialContext ctx = new InitialContext();
			// The bind goes through whatever InitialContext factory the environment configures. If
			// that is this class, the pool lands in the shared static DatasourceContext.
			ctx.bind((String) map.get("datasource.bind.name"), xads);

		} catch (Exception e) {
			// throw a resource exception
			throw new ResourceException(e);
		}		
		
	}

	/**
	 * {@inheritDoc}
	 */
	public Context getInitialContext(Hashtable<?,?> environment) throws NamingException {
		// The environment is ignored and every caller gets the same static context, so bindings
		// are shared JVM-wide.
		return datasourceContext;
	}

	/**
	 * This method gets properties from telmedex.datasource.properties file
	 * 
	 * @return Map object
	 * @throws ApplicationException exception to be thrown
	 */
	private static Map<String, Object> getDatasourceProperties() throws ApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The file is looked up through the system class loader only, not the thread context
			// loader.
			InputStream file = ClassLoader.getSystemResourceAsStream("telmedex.datasource.properties");
			if (file == null) {
		    	// throw a resource exception
				throw new ResourceException("file telmedex.datasource.properties not found");
			} else {
				Properties properties = new Properties();
				// The stream is never closed on any path.
				properties.load(file);
				
				// Each required key must be present. Values are trimmed, but an empty value passes
				// this check.
				String driver = properties.getProperty("database.driver");
				if (driver == null) {
			    	// throw a resource exception
					throw new ResourceException("property database.driver not configured");
				} else {
					map.put("database.driver", driver.trim());
				}
				
				String url = properties.getProperty("database.url");
				if (url == null) {
			    	// throw a resource exception
					throw new ResourceException("property database.url not configured");
				} else {
					map.put("database.url", url.trim());
				}

				String user = properties.getProperty("database.user");
				if (user == null) {
			    	// throw a resource exception
					throw new ResourceException("property database.user not configured");
				} else {
					map.put("database.user", user.trim());
				}
				
				String password = properties.getProperty("database.password");
				if (password == null) {
			    	// throw a resource exception
					throw new ResourceException("property database.password not configured");
				} else {
					map.put("database.password", password.trim());
				}

				String min = properties.getProperty("database.pool.minimum.connection");
				if (min == null) {
			    	// throw a resource exception
					throw new ResourceException("property database.pool.minimum.connection not configured");
				} else {
					map.put("database.pool.minimum.connection", min.trim());
				}
	
				String max = properties.getProperty("database.pool.maximum.connection");
				if (max == null) {
			    	// throw a resource exception
					throw new ResourceException("property database.pool.maximum.connection not configured");
				} else {
					map.put("database.pool.maximum.connection", max.trim());
				}

				String name = properties.getProperty("datasource.bind.name");
				if (name == null) {
			    	// throw a resource exception
					throw new ResourceException("property datasource.bind.name not configured");
				} else {
					map.put("datasource.bind.name", name.trim());
				}
				
				// The map is returned from inside try, so every ResourceException thrown above is
				// caught and wrapped again by the catch below.
				return map;
			}
				
		} catch (Exception e) {
			// throw a resource exception
			throw new ResourceException(e);
		}		
	}
}
