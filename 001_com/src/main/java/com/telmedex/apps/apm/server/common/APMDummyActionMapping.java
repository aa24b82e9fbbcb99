/*
 * Stands in for a Struts ActionMapping. Every forward lookup returns a new empty ActionForward,
 * whatever name is given, and the list of forward names is always empty.
 */
package com.telmedex.apps.apm.server.common;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class APMDummyActionMapping extends ActionMapping
{
	public ActionForward findForward(String forward)
		{return new ActionForward();}
		
	public String[] findForwards() 
		{return new String[0];}

	public ActionForward getInputForward()
		{return new ActionForward();}
}
