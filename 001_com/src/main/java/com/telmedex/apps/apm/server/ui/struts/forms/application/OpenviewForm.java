/*
 * A Struts form bean holding three string properties; Struts fills them from request parameters of
 * the same names, and each stays null until posted.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import org.apache.struts.action.ActionForm;

/**
 * Request sent by the OpenView integration: the state of a node list transfer.
 */
public class OpenviewForm extends ActionForm
{
	/**
	 * There is no validate override, so Struts accepts any value for these strings, null included.
	 */
	private String status;
	private String transferId;
	private String fileTransferType;

	public String getStatus() { return status; }
	public void setStatus( String status ) { this.status = status; }

	public String getTransferId() { return transferId; }
	public void setTransferId( String transferId ) { this.transferId = transferId; }

	public String getFileTransferType() { return fileTransferType; }
	public void setFileTransferType( String fileTransferType ) { this.fileTransferType = fileTransferType; }
}
