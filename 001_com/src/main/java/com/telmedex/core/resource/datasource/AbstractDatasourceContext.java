/*
 * Implements javax.naming.Context for a subclass that overrides only the String forms it needs.
 * Each Name form converts its argument with toString and calls the String form. Each String form
 * that is not overridden throws OperationNotSupportedException naming the operation. lookupLink
 * goes to lookup, so a subclass that implements lookup also answers lookupLink. The environment is
 * a private table that only the three environment methods touch.
 */
package com.telmedex.core.resource.datasource;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

/**
 * <p>Base of a flat naming context: the Name variants use the String ones, and every
 * operation a subclass does not implement throws OperationNotSupportedException.
 */
public abstract class AbstractDatasourceContext implements Context {

	/** environment of this context */
	private Hashtable<Object, Object> environment = new Hashtable<Object, Object>();

	public Object lookup(Name name) throws NamingException {
		// A subclass that overrides lookup(String) serves both forms, receiving the Name as its
		// toString text.
		return lookup(name.toString());
	}

	public Object lookup(String name) throws NamingException {
		throw new OperationNotSupportedException("lookup");
	}

	public void bind(Name name, Object obj) throws NamingException {
		bind(name.toString(), obj);
	}

	public void bind(String name, Object obj) throws NamingException {
		throw new OperationNotSupportedException("bind");
	}

	public void rebind(Name name, Object obj) throws NamingException {
		rebind(name.toString(), obj);
	}

	public void rebind(String name, Object obj) throws NamingException {
		throw new OperationNotSupportedException("rebind");
	}

	public void unbind(Name name) throws NamingException {
		unbind(name.toString());
	}

	public void unbind(String name) throws NamingException {
		throw new OperationNotSupportedException("unbind");
	}

	public void rename(Name oldName, Name newName) throws NamingException {
		rename(oldName.toString(), newName.toString());
	}

	public void rename(String oldName, String newName) throws NamingException {
		throw new OperationNotSupportedException("rename");
	}

	public NamingEnumeration list(Name name) throws NamingException {
		return list(name.toString());
	}

	public NamingEnumeration list(String name) throws NamingException {
		throw new OperationNotSupportedException("list");
	}

	public NamingEnumeration listBindings(Name name) throws NamingException {
		return listBindings(name.toString());
	}

	public NamingEnumeration listBindings(String name) throws NamingException {
		throw new OperationNotSupportedException("listBindings");
	}

	public void destroySubcontext(Name name) throws NamingException {
		destroySubcontext(name.toString());
	}

	public void destroySubcontext(String name) throws NamingException {
		throw new OperationNotSupportedException("destroySubcontext");
	}

	public Context createSubcontext(Name name) throws NamingException {
		return createSubcontext(name.toString());
	}

	public Context createSubcontext(String name) throws NamingException {
		throw new OperationNotSupportedException("createSubcontext");
	}

	public Object lookupLink(Name name) throws NamingException {
		return lookupLink(name.toString());
	}

	public Object lookupLink(String name) throws NamingException {
		// Links are not treated apart from other names: a link name resolves like any other, and
		// without an overriding lookup this still throws.
		return lookup(name);
	}

	public NameParser getNameParser(Name name) throws NamingException {
		return getNameParser(name.toString());
	}

	public NameParser getNameParser(String name) throws NamingException {
		throw new OperationNotSupportedException("getNameParser");
	}

	public Name composeName(Name name, Name prefix) throws NamingException {
		// The prefix is cloned so the caller's Name stays as it was; addAll appends the components
		// of name to the copy and returns it, so prefix [a] with name [b] gives [a, b].
		return ((Name) prefix.clone()).addAll(name);
	}

	public String composeName(String name, String prefix) throws NamingException {
		// An empty prefix returns name unchanged; otherwise "/" joins them, so ("ds", "jdbc")
		// gives "jdbc/ds".
		return prefix.length() == 0 ? name : prefix + "/" + name;
	}

	public Object addToEnvironment(String propName, Object propVal) throws NamingException {
		// Returns the previous value of the property, or null if there was none; Hashtable throws
		// NullPointerException on a null name or value.
		return environment.put(propName, propVal);
	}

	public Object removeFromEnvironment(String propName) throws NamingException {
		return environment.remove(propName);
	}

	public Hashtable getEnvironment() throws NamingException {
		// Returns a copy, so changes the caller makes to it do not reach this context; the values
		// themselves are shared.
		return (Hashtable) environment.clone();
	}

	/**
	 * Nothing is held open, so close does nothing and the context stays usable.
	 */
	public void close() throws NamingException {
	}

	public String getNameInNamespace() throws NamingException {
		return "";
	}
}
