/*
 * Struts form bean for the console list page. An action fills consolesOrDevices and consoles, and
 * the page posts back the selected console ids, sort order, paging position and group filter.
 * reset clears only the lists, selection, sort and group filter. Console types, groups, search
 * values, paging and the selected outlet keep whatever they last held.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class ConsolesForm extends BaseForm
{  
	/**
	 * Raw list as the action fills it, and since the list is untyped this class does not fix what
	 * its elements are.
	 */
	public List consolesOrDevices   = new ArrayList();
	/** The consoles of consolesOrDevices, which the list page shows. */
	public List consoles   = new ArrayList();
	public String[] selectedConsoles = new String[0];
	/**
	 * The field default is false, but reset sets it to true, so after a reset the list sorts
	 * ascending.
	 */
	public boolean  listAscending = false;
	    
	private String orderby;
	private int  numOfPages;
	/**
	 * Pages count from 1, and reset touches neither currPage nor numOfPages.
	 */
	private int  currPage              = 1;
	private ArrayList consoleTypes;
	private String selectedConsoleType;
	
	/**
	 * List form of the group search values, kept apart from the searchGroupId string, and reset
	 * leaves both as they were.
	 */
	private List searchGroupIdVector;
	private List groups; 
	/**
	 * Starts as an empty IpduUCTO rather than null, so the page can read its properties without a
	 * null check.
	 */
	private IpduUCTO selectedOutletIpduUCTO = new IpduUCTO();
	
	public String getSelectedConsoleType()
	{
		return selectedConsoleType;
	}
	
	public void setSelectedConsoleType( String selectedConsoleType )
	{
		this.selectedConsoleType = selectedConsoleType;
	}
	
	public ArrayList getConsoleTypes()
	{
		return consoleTypes;
	}
	
	public void setConsoleTypes( ArrayList consoleTypes )
	{
		this.consoleTypes = consoleTypes;
	}
	
	public int getGroupIdFilter()
	{   
	    return groupIdFilter;
	}
	
	public void setGroupIdFilter( int groupIdFilter )
	{
	    this.groupIdFilter = groupIdFilter;     
	}  
	
	/**
	 * Reads 0 until the first reset, which sets it to 1.
	 */
	private int groupIdFilter;
	private String searchGroupId = "";  
	public String getSearchGroupId()
	{    
	    return searchGroupId; 
	} 
	
	public void setSearchGroupId( String searchGroupId )
	{
	    this.searchGroupId = searchGroupId;
	}  
	public List getConsoles() 
	{
	    return consoles;
	}      
	
	public void setConsoles(List consoles) 
	{
	     this.consoles = consoles;
	}

	public List getConsolesOrDevices() 
	{
	    return consolesOrDevices;
	}      
	
	public void setConsolesOrDevices(List consolesOrDevices) 
	{
	     this.consolesOrDevices = consolesOrDevices;
	}

	
	public String[] getSelectedConsoles() 
	{
	    return selectedConsoles;
	}
	
	public void setSelectedConsoles( String[] selectedDevices ) 
	{
	    this.selectedConsoles = selectedDevices;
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
	    consolesOrDevices   = new ArrayList();
	    consoles   = new ArrayList();
	    selectedConsoles  = new String[0];
	    listAscending   = true;  
	    // After reset orderby is an empty string, not null.
	    this.orderby = ""; 
	    groupIdFilter = 1;
	} 

	
	public String getOrderby()
	{
	    return orderby;
	}
	
	public void setOrderby( String orderBy )
	{
		this.orderby = orderBy;
	}  
	
	public int getNumOfPages() { return numOfPages; } 
	public void setNumOfPages( int numOfPages ){ this.numOfPages = numOfPages; }
	
	public int getCurrPage() { return currPage; } 
	public void setCurrPage( int currPage ){this.currPage = currPage; }
	
	
	
	public List getSearchGroupIdVector() {
			return searchGroupIdVector;
	}
	
	public void setSearchGroupIdVector(List searchGroupIdVector) {
		this.searchGroupIdVector = searchGroupIdVector;
	}
	
	public List getGroups() {
		return groups;
	}
	public void setGroups(List groups) {
		this.groups = groups;
	}
	
	public IpduUCTO getSelectedOutletIpduUCTO(){
		return selectedOutletIpduUCTO;
	}
	public void setSelectedOutletIpduUCTO(IpduUCTO selectedOutletIpduUCTO){
		this.selectedOutletIpduUCTO = selectedOutletIpduUCTO;
	}
}
