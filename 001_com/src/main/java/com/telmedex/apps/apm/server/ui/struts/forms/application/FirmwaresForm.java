/*
 * Struts form backing a firmware list page, carrying the Firmware records to show, the ids the
 * user ticked, the sort column and the sort direction. The arrays start empty rather than null, so
 * a page can iterate them before anything is loaded.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Firmware;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class FirmwaresForm extends ActionForm {

	public Firmware[] firmwares = new Firmware[0];
	public String[] selectedFirmwaresIds = new String[0];
	private String orderby;
	/**
	 * Starts ascending. reset leaves this, orderby and the selected ids as they are and clears
	 * only the firmware array.
	 */
	private Boolean listAscending=new Boolean(true);
	
	public Firmware[] getFirmwares() {
		return this.firmwares;
	}

	public void setFirmwares(Firmware[] firmwares) {
		this.firmwares = firmwares;
	}

	public String[] getSelectedFirmwaresIds() {
		return this.selectedFirmwaresIds;
	}

	public void setSelectedFirmwaresIds(String[] selectedFirmwaresIds) {
		this.selectedFirmwaresIds = selectedFirmwaresIds;
	}
	
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		this.firmwares = new Firmware[0];
	}
	/**
	 * @return the orderby
	 */
	public String getOrderby() {
		return orderby;
	}

	/**
	 * @param orderby
	 *            the orderby to set
	 */
	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	/**
	 * @return the listAscending
	 */
	public Boolean getListAscending() {
		return listAscending;
	}

	/**
	 * @param listAscending the listAscending to set
	 */
	public void setListAscending(Boolean listAscending) {
		this.listAscending = listAscending;
	}

}
