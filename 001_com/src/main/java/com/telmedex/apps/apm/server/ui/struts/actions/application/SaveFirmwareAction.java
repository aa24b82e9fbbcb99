/*
 * Checks that a form was submitted, writes the firmware's comments, status and timestamp inside a
 * transaction, and then regenerates the syslog pattern configuration. The transaction is opened
 * and closed through Utils, and a commit flag decides between commit and rollback in the finally
 * block. The syslog step runs only after the transaction has been closed, so a syslog failure is
 * reported while the firmware change stays committed.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwareForm;
import com.telmedex.apps.apm.server.utils.Syslog;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Saves a firmware and then updates the syslog pattern configuration.
 */
public class SaveFirmwareAction extends Action {
    private Logger log = Logger.getLogger(this.getClass().getName());	
	/**
	 * Saves the firmware from the submitted form
	 */
    public ActionForward execute(ActionMapping mapping,
    		ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
    	System.out.println("********** SAVE FIRMWARE ACTION *************");
    	ActionErrors errors = new ActionErrors();
    	// Without a form nothing is saved; the global error and the reload hint send the user to
    	// the unsuccessful page.
    	if(form==null) {
    		errors.add("org.apache.struts.action.GLOBAL_ERROR",new ActionError("error.firmware.save"));
    		saveErrors(request,errors);
    		request.setAttribute("reloadEnabled", "true");
    		return (mapping.findForward("saveUnsuccessful"));
    	}
    	FirmwareForm firmwareForm = (FirmwareForm) form;
    	FirmwareDAO dao = FirmwareDAO.getInstance();
		boolean commit = false;
		UserTransaction ut = null;
		try {
			ut = Utils.openTransaction();

                        // A fresh Firmware is built from the form rather than loaded, so only the
                        // id, comments, status and timestamp are set. A non-numeric id makes
                        // parseInt throw, which leaves commit false.
                        Firmware firmware = new Firmware();
                        firmware.setFirmwareId(Integer.parseInt(firmwareForm.getFirmwareId()));
                        
                        firmware.setComments(firmwareForm.getComments());                    
                        firmware.setStatus(firmwareForm.getStatus());
                        firmware.setTimestamp(firmwareForm.getTimestamp());
                        try {
                        	dao.save(firmware);
                        	// Set only after the save returns, so a no-data-updated result or any
                        	// exception makes closeTransaction roll back.
                        	commit = true;
                        }  catch(NoDataUpdatedException e) {
                        	// The DAO signals that the record changed since it was read; returning
                        	// here still runs the finally block.
                        	request.setAttribute("savemessage", "This record has been updated by another user.The changes you made will not be saved. Please reload and edit again.");
                        	request.setAttribute("objectName", new Integer(firmware.getFirmwareId()));
                        	request.setAttribute("reloadEnabled", "true");
                        	return mapping.findForward("saveUnsuccessful");
                        }
		} finally {
			Utils.closeTransaction(ut, commit);
		} 
    	request.setAttribute("navigationType", "firmware");
    	
        // update the syslog pattern configuration
        Syslog syslog = new Syslog();
        String errMsg = syslog.updatePatternCf();
        if (errMsg != null) {
            // Clearing first keeps only the syslog error among the saved messages.
            errors.clear();
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.sysLog",errMsg));
            saveErrors(request, errors);
            return (mapping.findForward("saveUnsuccessful"));
        }
    	return mapping.findForward("firmwaresList");
    }
    
}
