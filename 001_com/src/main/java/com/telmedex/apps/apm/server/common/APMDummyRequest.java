/*
 * Holds request parameters and attributes in two private maps instead of the container's, so
 * values copied from a live request can be read from this object later. copyParameters and
 * copyAttributes fill the maps from a real request. The overridden getters and setters then read
 * and write only these maps, and getSession returns whatever setSession last stored, or null
 * before that.
 */
package com.telmedex.apps.apm.server.common;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.catalina.core.DummyRequest;

public class APMDummyRequest extends DummyRequest
{
	/**
	 * Parameter name to value; getParameter casts each stored value to String on the way out.
	 */
	HashMap map = new HashMap();
	HashMap amap = new HashMap();
	HttpSession sess = null;
	
	/**
	 * Walks every attribute name of the given request and stores its value in amap, replacing any
	 * entry with the same name.
	 */
	public void copyAttributes(HttpServletRequest req)
	{
		Enumeration names = req.getAttributeNames();
		while(names.hasMoreElements()) {
			String name = (String) names.nextElement();
			Object val = req.getAttribute(name);
			this.setAttribute(name,val);
	    }
	}
	
	public void copyParameters(HttpServletRequest req)
	{
		Enumeration names = req.getParameterNames();
		
		while(names.hasMoreElements()) {
			String name = (String)names.nextElement();
			// Only the first value of a multi-valued parameter is kept, because getParameter
			// returns a single string.
			Object val = (Object)req.getParameter(name);
			this.setParameter(name,val);
	    }
	}
	
	public String getParameter(String name)
		{return (String)map.get((Object)name);}
	
	public void setParameter(String name, Object value)
		{map.put((Object)name,value);}

	public Object getAttribute(String name)
		{return amap.get((Object)name);}
	
	public void setAttribute(String name, Object value)
		{amap.put((Object)name,value);}
	
	public void setSession(HttpSession sess)
	{this.sess = sess;}
	
	public HttpSession getSession()
	{return this.sess;}
}
