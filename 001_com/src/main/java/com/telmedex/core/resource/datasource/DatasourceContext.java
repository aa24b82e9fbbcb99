/*
 * Keeps named objects in an in-memory map as a minimal naming context, trimming every name so " x"
 * and "x" share one entry.
 */
package com.telmedex.core.resource.datasource;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * <p>Datasource Context Class.
 */
public class DatasourceContext extends AbstractDatasourceContext {

	/** internal properties map */
	private Map<String, Object> map = new HashMap<String, Object>();	

	/**
	 * {@inheritDoc}
	 */
	public Object lookup(String name) throws NamingException {
		return map.get(name.trim());
	}

	/**
	 * {@inheritDoc}
	 */
	public void bind(String name, Object obj) throws NamingException {
		// Binding a name already present replaces it, as rebind does, with no exception.
		map.put(name.trim(), obj);
	}

	/**
	 * {@inheritDoc}
	 */
	public void rebind(String name, Object obj) throws NamingException {
		map.put(name.trim(), obj);
	}

}
