/*
 * Struts form for a job list page, carrying the Job records, the ids the user selected, the sort
 * column and direction, a reload timeout and a refresh-all flag.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Job;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class JobsForm extends BaseForm {
	public Job[] jobs = new Job[0];
	public String[] selectedJobs = new String[0];
	/**
	 * Starts descending, unlike the firmware and group lists, which start ascending. reset does
	 * not change it.
	 */
	public boolean listAscending = false;
	private ArrayList deviceTypes;
	private String orderby;
	/**
	 * Kept as a string, starting at "0".
	 */
	private String reloadTimeout = "0";
	boolean refreshListAll = false;
	
	public void setReloadTimeout(String value) {
		this.reloadTimeout = value;
	}
	
	public String getReloadTimeout() {
		return this.reloadTimeout;
	}
	
	public String[] getSelectedJobs() {
		return this.selectedJobs;
	}

	public void setSelectedJobs(String[] selectedjob) {
		this.selectedJobs = selectedjob;
	}

	public boolean getListAscending() {
		return this.listAscending;
	}

	public void setListAscending(boolean value) {
		this.listAscending = value;
	}

	public Job[] getJobs() {
		return this.jobs;
	}

	public void setJobs(Job[] jobs) {
		this.jobs = jobs;
	}
	
	public String getOrderby() {
		return orderby;
	}
	
	public void setOrderby(String orderBy) {
		this.orderby = orderBy;
	}
	
	public void setRefreshListAll(boolean value){
		this.refreshListAll = value;
	}
	
	public boolean getRefreshListAll(){
		return refreshListAll;
	}
	
	/**
	 * After the BaseForm reset, only the job array is cleared, and selections, sort order, timeout
	 * and refresh flag keep their values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		this.jobs = new Job[0];
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// No checks are made, so the list always passes validation with an empty error list.
		ActionErrors errors = new ActionErrors();
		
		return errors;
	}
}
