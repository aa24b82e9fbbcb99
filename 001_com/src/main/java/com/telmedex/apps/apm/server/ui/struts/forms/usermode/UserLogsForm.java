/*
 * A Struts form bean for the user log pages, with no validate override, so every posted value is
 * accepted. The group and date strings start null while the result arrays start empty, so a page
 * can render zero rows before any search without null checks.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.usermode;

import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.EventLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Form of the user's log pages: the console or device group and the date range chosen, the
 * access log, event log or data buffer lines found, and the paging over the data buffer.
 */
public class UserLogsForm extends ActionForm
{
	private String groupId;
	private String groupName;
	/**
	 * Dates stay as the posted text. No parsing or range check happens here, so an end date before
	 * the start date is passed on unchanged.
	 */
	private String startDate;
	private String endDate;

	/**
	 * A raw List, so its element type is whatever the code calling setConsoleAndDeviceGroups puts
	 * in.
	 */
	private List consoleAndDeviceGroups = new ArrayList();
	private AccessLog[] accessLogs = new AccessLog[0];
	private EventLog[] eventLogs = new EventLog[0];
	private String[] lines = new String[0];

	/**
	 * All five paging ints start at 0 and are only stored here. Nothing in this class keeps them
	 * consistent, for example curPage within numPages.
	 */
	private int curPage;
	private int curPageStart;
	private int lastPage;
	private int numPages;
	private int pageIndex;

	public String getGroupId() { return groupId; }
	public void setGroupId( String groupId ) { this.groupId = groupId; }

	public String getGroupName() { return groupName; }
	public void setGroupName( String groupName ) { this.groupName = groupName; }

	public String getStartDate() { return startDate; }
	public void setStartDate( String startDate ) { this.startDate = startDate; }

	public String getEndDate() { return endDate; }
	public void setEndDate( String endDate ) { this.endDate = endDate; }

	public List getConsoleAndDeviceGroups() { return consoleAndDeviceGroups; }
	public void setConsoleAndDeviceGroups( List consoleAndDeviceGroups ) { this.consoleAndDeviceGroups = consoleAndDeviceGroups; }

	public AccessLog[] getAccessLogs() { return accessLogs; }
	public void setAccessLogs( AccessLog[] accessLogs ) { this.accessLogs = accessLogs; }

	public EventLog[] getEventLogs() { return eventLogs; }
	public void setEventLogs( EventLog[] eventLogs ) { this.eventLogs = eventLogs; }

	public String[] getLines() { return lines; }
	public void setLines( String[] lines ) { this.lines = lines; }

	public int getCurPage() { return curPage; }
	public void setCurPage( int curPage ) { this.curPage = curPage; }

	public int getCurPageStart() { return curPageStart; }
	public void setCurPageStart( int curPageStart ) { this.curPageStart = curPageStart; }

	public int getLastPage() { return lastPage; }
	public void setLastPage( int lastPage ) { this.lastPage = lastPage; }

	public int getNumPages() { return numPages; }
	public void setNumPages( int numPages ) { this.numPages = numPages; }

	public int getPageIndex() { return pageIndex; }
	public void setPageIndex( int pageIndex ) { this.pageIndex = pageIndex; }
}
