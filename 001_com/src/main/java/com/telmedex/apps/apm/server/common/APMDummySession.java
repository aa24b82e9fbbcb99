/*
 * Implements HttpSession over a plain HashMap so code that reads and writes session attributes can
 * run outside a servlet container. The older value methods delegate to the attribute methods,
 * timing values are fixed at construction, and the container-facing getters return null.
 */
package com.telmedex.apps.apm.server.common;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * Session held in memory for the dummy requests of the XML import and export: attributes live in
 * a local map; nothing is bound to the container.
 */
public class APMDummySession implements HttpSession
{
	HashMap amap = new HashMap();
	/**
	 * Also returned as the last-accessed time, since no access is ever recorded.
	 */
	long creationTime = System.currentTimeMillis();
	int maxInactiveInterval = 0;

	public Object getAttribute(String name)
		{return amap.get(name);}

	public Enumeration getAttributeNames()
		{return Collections.enumeration(amap.keySet());}

	public void setAttribute(String name, Object value)
		{amap.put(name, value);}

	public void removeAttribute(String name)
		{amap.remove(name);}

	public Object getValue(String name)
		{return getAttribute(name);}

	/**
	 * The presized array lets toArray fill it in place; an empty map gives an empty array.
	 */
	public String[] getValueNames()
		{return (String[]) amap.keySet().toArray(new String[amap.size()]);}

	public void putValue(String name, Object value)
		{setAttribute(name, value);}

	public void removeValue(String name)
		{removeAttribute(name);}

	public long getCreationTime()
		{return creationTime;}

	/**
	 * Built from the identity hash code, e.g. APMDummySession@1b6d3586, so two live sessions share
	 * an id only if their hash codes match.
	 */
	public String getId()
		{return "APMDummySession@" + Integer.toHexString(hashCode());}

	public long getLastAccessedTime()
		{return creationTime;}

	public ServletContext getServletContext()
		{return null;}

	public void setMaxInactiveInterval(int interval)
		{maxInactiveInterval = interval;}

	public int getMaxInactiveInterval()
		{return maxInactiveInterval;}

	public HttpSessionContext getSessionContext()
		{return null;}

	/**
	 * Clearing the map is the only effect; the session stays usable and isNew still returns true.
	 */
	public void invalidate()
		{amap.clear();}

	public boolean isNew()
		{return true;}
}
