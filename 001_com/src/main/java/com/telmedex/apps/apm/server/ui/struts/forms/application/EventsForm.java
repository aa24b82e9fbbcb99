package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Event;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Paged list of events. currPage and totalPages both start at 1.
 */
public class EventsForm extends ActionForm
{

	/**
	 * Holds value of property events.
	 */
	Event [] events  = new Event [0];

	/**
	 * Getter for property events.
	 * @return Value of property events.
	 */
	public Event[] getEvents() {

		return this.events;
	}

	/**
	 * Setter for property events.
	 * @param events New value of property events.
	 */
	public void setEvents(Event [] events) {

		this.events = events;
	}

	public void reset( ActionMapping mapping, HttpServletRequest request )
	{
		super.reset( mapping, request );
		// Only the rows are cleared. The paging values carry over between requests.
		events = new Event [0];
	}

	private int currPage  = 1;

	public void setCurrPage( int value ) { currPage = value; }

	public int getCurrPage() {  return currPage; }

	private int totalPages = 1;

	public void setTotalPages( int value ) { totalPages = value; }

	public int getTotalPages() { return totalPages; }
}
