/*
 * Holds the state of a device log page: the device, the log lines to show, a start and end date
 * kept both whole and split into year, month and day strings, and paging counters. It extends
 * ActionForm directly and overrides neither reset nor validate. Several setters turn null into an
 * empty string through Text.toStringOrEmpty.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog;

import com.telmedex.apps.apm.server.utils.Text;

import java.util.Date;
import java.util.Vector;

import org.apache.struts.action.ActionForm;

public class DeviceLogForm extends ActionForm {

	private String csID;
	private String csName;
	/**
	 * getPresentDate does not read this field; it returns a new Date on each call.
	 */
	Date presentDate;
	private Vector lines;
	private String startDate;
	private String endDate;
	private String startYear;
	private String startMonth;
	private String startDay;
	private String endYear;
	private String endMonth;
	private String endDay;

	/**
	 * The paging values are stored as given and all start at 0; this class computes none of them
	 * and keeps no relation between them.
	 */
	private int pageCount;
	private int currentPage;
	private int currentPageStart;
	private int lastPage;
	private int pageIndex;
	private String navCommand;
	private boolean refresh;

	/**
	 * The setter and this getter both normalise the value, so the result is not null even before
	 * setCsID has run; getCsName behaves the same way.
	 */
	public String getCsID() {
		// to return an empty string instead of null
		return Text.toStringOrEmpty(csID);
	}

	public void setCsID(String csID) {
		this.csID = Text.toStringOrEmpty(csID);
	}

	public String getCsName() {
		// to return an empty string instead of null
		return Text.toStringOrEmpty(csName);
	}

	public void setCsName(String csName) {
		this.csName = Text.toStringOrEmpty(csName);
	}

	public Date getPresentDate() {
		return (new Date());
	}

	public Vector getLines() {
		return lines;
	}

	public void setLines(Vector lines) {
		this.lines = lines;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * The whole start and end dates are stored unchanged, null included, and nothing here keeps
	 * them in step with the split year, month and day fields.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStartYear() {
		return startYear;
	}

	/**
	 * The date-part setters store "" for null, but their getters return the field unchanged, so
	 * each part reads null until its setter has run once.
	 */
	public void setStartYear(String startYear) {
		this.startYear = Text.toStringOrEmpty(startYear);
	}

	public String getStartMonth() {
		return startMonth;
	}

	public void setStartMonth(String startMonth) {
		this.startMonth = Text.toStringOrEmpty(startMonth);
	}

	public String getStartDay() {
		return startDay;
	}

	public void setStartDay(String startDay) {
		this.startDay = Text.toStringOrEmpty(startDay);
	}

	public String getEndYear() {
		return endYear;
	}

	public void setEndYear(String endYear) {
		this.endYear = Text.toStringOrEmpty(endYear);
	}

	public String getEndMonth() {
		return endMonth;
	}

	public void setEndMonth(String endMonth) {
		this.endMonth = Text.toStringOrEmpty(endMonth);
	}

	public String getEndDay() {
		return endDay;
	}

	public void setEndDay(String endDay) {
		this.endDay = Text.toStringOrEmpty(endDay);
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPageStart(int currentPageStart) {
		this.currentPageStart = currentPageStart;
	}

	public int getCurrentPageStart() {
		return currentPageStart;
	}

	public void setLastPage(int lastPage) {
		this.lastPage = lastPage;
	}

	public int getLastPage() {
		return lastPage;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public String getNavCommand() {
		return navCommand;
	}

	public void setNavCommand(String navCommand) {
		this.navCommand = navCommand;
	}

	public boolean getRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}
}
