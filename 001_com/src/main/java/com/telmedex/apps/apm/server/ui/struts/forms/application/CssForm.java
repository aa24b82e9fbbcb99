/*
 * Struts form bean for a list page of Cs records and devices. It holds Device and Cs arrays for
 * display, three separate id selections (plain, firmware and config), type lists for the page, and
 * filter, sort and search values. reset empties the two arrays and clears groupId and
 * searchGroupId. Every other field, including the selections, sort direction and the attached-info
 * list, keeps its last value.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Device;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class CssForm extends BaseForm
{  
	/**
	 * Both arrays start empty, not null, and reset restores that, so a page can loop over them
	 * without a null check.
	 */
	public Device[] devices = new Device[0];
	public Cs[] css 	= new Cs[0];

	/**
	 * Three independent selections, so firmware and config actions each read their own ticked ids,
	 * and reset clears none of them.
	 */
	public String [] selectedCss = new String [0];
	public String [] selectedCssFw = new String [0];
	public String [] selectedCssConfig = new String [0];
	public boolean listAscending = false;
	
	public void setDeviceTypes(ArrayList deviceTypes)
	{
		this.deviceTypes = deviceTypes;
	}
	
	public ArrayList getDeviceTypes()
	{
		return deviceTypes;
	}

	/**
	 * groupIdFilter has no default and is never reset, so it stays 0 until its setter runs.
	 */
	private ArrayList deviceTypes; 
	private String orderby;
	private int groupIdFilter;

	public void setVendorTypes(ArrayList vendorTypes)
	{
		this.vendorTypes = vendorTypes;
	}
	
	public ArrayList getVendorTypes()
	{
		return vendorTypes;
	}

	private ArrayList vendorTypes; 
	private String vendorId;
	private String deviceType;
   
	public void setVendorId( String vendorId )
	{
	   this.vendorId = vendorId;
	}
	public String getVendorId()
	{    
	  return vendorId; 
	} 

	public void setDeviceType( String deviceType )
	{
	   this.deviceType = deviceType;
	}
	public String getDeviceType()
	{    
	  return deviceType; 
	} 

	private ArrayList models; 
	private String model;

	public int getType() 
    { 
    	return this.type; 
    }
    public void setType(int t) 
    { 
    	this.type = t; 
    }
    /**
     * Plain int with no default, so it reads 0 until setType is called.
     */
    private int type;  
	
	public String[] getSelectedCss() 
	{
	    return selectedCss;
	}
	
	public void setSelectedCss( String[] selectedDevices ) 
	{
		this.selectedCss = selectedDevices;
	}
	
	public boolean getListAscending() 
	{
	    return listAscending;
	}
	    
	public void setListAscending( boolean listAscending ) 
	{
	    this.listAscending = listAscending;
	}
	
	public String[] getSelectedCssFw() {
		return selectedCssFw;
	}
	
	public void setSelectedCssFw( String[] selectedCss ) {
		this.selectedCssFw = selectedCss;
	}
	
	public String[] getSelectedCssConfig() {
		return selectedCssConfig;
	}
	
	public void setSelectedCssConfig( String[] selectedCss ) {
		this.selectedCssConfig = selectedCss;
	}
	
	public Device[] getDevices() {
			return devices;
	}
	
	public void setDevices(Device[] devices) {
		this.devices = devices;
	}
	
	public Cs[] getCss() {
			return css;
	}
	
	public void setCss(Cs[] css) {
		this.css = css;
	}

	public void reset( ActionMapping mapping, HttpServletRequest request ) 
	{
	    super.reset( mapping, request );   
	    // -1 here matches the groupId field default.
	    groupId		= -1;
	    searchGroupId = "";
	    devices   	= new Device[0];
	    css  	 	= new Cs[0];
	} 
    
    
	private int groupId = -1;
	public int getGroupId() { return groupId; } 
	public void setGroupId(int groupId) { this.groupId = groupId; }
    
	//for searching
	private String searchGroupId = "";  
	/**
	 * searchGroupId is a string, unlike the int groupId and groupIdFilter, and reset returns it to
	 * empty.
	 */
	public String getSearchGroupId()
	{    
	    return searchGroupId; 
	} 
	public void setSearchGroupId( String searchGroupId )
	{
	    this.searchGroupId = searchGroupId;
	}
	 
	public String getOrderby() { return orderby;   }
	public void setOrderby( String orderBy ) { this.orderby = orderBy;  }  
	
	public int getGroupIdFilter() { return groupIdFilter; } 
	public void setGroupIdFilter( int groupIdFilter ){ this.groupIdFilter = groupIdFilter; }  
	
	
	/**
	 * Starts as an empty list, and unlike the Cs and Device arrays, reset leaves it as it was.
	 */
	private List ipduAttachedToInfo = new ArrayList();
	public void setIpduAttachedToInfo(List informationList) { this.ipduAttachedToInfo = informationList;	}
	public List getIpduAttachedToInfo() { return this.ipduAttachedToInfo;	}
}
