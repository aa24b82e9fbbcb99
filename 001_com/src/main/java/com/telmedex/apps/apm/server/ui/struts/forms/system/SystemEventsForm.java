package com.telmedex.apps.apm.server.ui.struts.forms.system;

import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Form backing the system events page, holding the list being shown, the selected event and user,
 * paging state and note history.
 */
public class SystemEventsForm extends BaseForm {

	List<Event> eventList = new ArrayList<Event>();
	Event event = new Event();
	User user = new User();
	/**
	 * Both page fields are 1-based and default to 1.
	 */
	private int currPage = 1;
	private int totalPages = 1;
	String noteHistory = "";

	public SystemEventsForm() {
	}

	/**
	 * @param list the eventList to set
	 */
	public void setEventList(List<Event> list) {
		this.eventList = list;
	}

	/**
	 * @return the eventList
	 */
	public List<Event> getEventList() {
		return eventList;
	}

	/**
	 * @param e the event to set
	 */
	public void setEvent(Event e) {
		this.event = e;
	}

	/**
	 * @return the event
	 */
	public Event getEvent() {
		return event;
	}

	/**
	 * @param u the user to set
	 */
	public void setUser(User u) {
		this.user = u;
	}

	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}

	/**
	 * @param cPage the currPage to set, 0 means the first page
	 */
	public void setCurrPage(int cPage) {
		// 0 becomes 1, so a request without a page still shows the first page; negative values are
		// stored as given.
		this.currPage = cPage == 0 ? 1 : cPage;
	}

	/**
	 * @return the currPage
	 */
	public int getCurrPage() {
		return currPage;
	}

	/**
	 * @param totalPage the totalPages to set, 0 is stored as 1
	 */
	public void setTotalPages(int totalPage) {
		// 0 becomes 1, so an empty result still reports one page for the pager.
		this.totalPages = totalPage == 0 ? 1 : totalPage;
	}

	/**
	 * @return the totalPages
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * Set the note history
	 * 
	 * @param notes
	 */
	public void setNoteHistory(String notes) {
		this.noteHistory = notes;
	}

	/**
	 * Get the note history
	 * 
	 * @return notes
	 */
	public String getNoteHistory() {
		return noteHistory;
	}

}
