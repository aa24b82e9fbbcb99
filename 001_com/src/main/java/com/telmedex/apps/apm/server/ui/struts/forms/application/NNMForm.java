package com.telmedex.apps.apm.server.ui.struts.forms.application;

import org.apache.struts.action.ActionForm;

/**
 * Request sent by the NNM integration: the console to open and what to do with it, or the
 * state of a node list transfer.
 */
public class NNMForm extends ActionForm
{
	/**
	 * Every field stays null until the request carries a parameter of the same name. Struts fills
	 * them by name through the setters.
	 */
	private String consoleId;
	private String requestType;
	private String status;
	/**
	 * The transfer fields are separate from the console fields, and nothing here requires either
	 * group to be present.
	 */
	private String transferId;
	private String fileTransferType;

	public String getConsoleId() { return consoleId; }
	public void setConsoleId( String consoleId ) { this.consoleId = consoleId; }

	public String getRequestType() { return requestType; }
	public void setRequestType( String requestType ) { this.requestType = requestType; }

	public String getStatus() { return status; }
	public void setStatus( String status ) { this.status = status; }

	public String getTransferId() { return transferId; }
	public void setTransferId( String transferId ) { this.transferId = transferId; }

	public String getFileTransferType() { return fileTransferType; }
	public void setFileTransferType( String fileTransferType ) { this.fileTransferType = fileTransferType; }
}
