/*
 * Struts form bean for the cascade list page: it carries the listed Cascade rows, the ids ticked
 * for an action, a csId and the sort direction, as public fields with bean accessors.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Cascade;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class CascadesForm extends BaseForm 
{
	public String 	csId       = "0";
	public List<Cascade> 	cascades    = new ArrayList<>();
	public String[] selectedCascades = new String[0];
	public boolean  listAscending = false;

	public String getCsId()
    { 
    	return csId; 
    } 
    
    public void setCsId( String csId )
    { 
    	this.csId = csId; 
    } 
    
	public List<Cascade> getCascades() 
	{
	    return cascades;
	}    
	
	public void setCascades(List<Cascade> cascades) 
	{
	    this.cascades = cascades;
	}
	
	public String[] getSelectedCascades() 
	{
	    return selectedCascades;
	}   
	
	public void setSelectedCascades( String[] selectedCascades ) 
	{
	    this.selectedCascades = selectedCascades;
	}
	
	public boolean getListAscending()
	{
	    return listAscending;
	}
	
	public void setListAscending( boolean listAscending )
	{
	    this.listAscending = listAscending;
	}   

	public void reset( ActionMapping mapping, HttpServletRequest request ) 
	{
	    super.reset( mapping, request );   
	    
	    // Each reset restores the same values as the field defaults: csId "0", an empty list, no
	    // selection and listAscending false, so nothing carries over between submissions.
	    csId       	= "0";
	    cascades   	= new ArrayList<>();
	    selectedCascades  = new String[0];
	    listAscending   = false;
	} 
}
