/*
 * Lists the available firmwares through FirmwareFacade, sorted by the "orderby" and "ascending"
 * request parameters. On success the firmwares and the direction go into FirmwaresForm, and the
 * sort column goes into the request as "currsel". Every path, success or failure, forwards to
 * "firmwaresList".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.FirmwareFacade;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwaresForm;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>This action class is responsible for listing the possible firmwares available.</p>
 */

public class ListFirmwaresAction extends Action 
{
    private Logger log = Logger.getLogger( getClass().getName() );
    
    public ActionForward execute ( ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request, HttpServletResponse response )
                                   throws IOException, ServletException
    {       
        log.debug("********** LIST Firmwares ACTION *************");
        ActionErrors errors = new ActionErrors();
        FirmwaresForm firmwaresForm = (FirmwaresForm) form;
        String forward = "firmwaresList";
        
        FirmwareFacade firmwareFacade = FirmwareFacade.getInstance();
        // A missing parameter, or any text other than "true" (letter case ignored), gives false,
        // so a request without the parameter asks for a non-ascending order.
        boolean ascending = new Boolean(request.getParameter("ascending")).booleanValue();
        String orderby = request.getParameter("orderby");
        // An absent or empty column name falls back to sorting by "firmwarename".
        if(orderby == null || orderby.length() == 0)
        	orderby = "firmwarename";
        System.out.println(ascending);
        Firmware[] firmwares;
        try
        {
        	firmwares = firmwareFacade.findFirmwares(orderby, ascending );
        }
        catch(ApplicationException ae)
        {
        	ae.printStackTrace();
        	saveErrors( request, errors );
            log.error("Firmwares list failed ");
            return mapping.findForward( forward ); 
        }
        
     
        // Only a null array adds the error.firmwares.missing message. An empty array is shown as
        // an empty list.
        if ( firmwares == null )
        {
            log.debug("adding error");
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError("error.firmwares.missing") );
        }
        
        if(!errors.isEmpty())
        {
            saveErrors( request, errors );
            log.error("Firmwares list failed ");
            return mapping.findForward( forward ); 
        }
             
        // The sort column, the list and the direction are set only on success. The error paths
        // return before this point and leave the form's firmwares and direction as they were.
        request.setAttribute("currsel", orderby);
        firmwaresForm.setFirmwares(firmwares);           
        firmwaresForm.setListAscending(ascending);
        
        return mapping.findForward( forward );
    }
}
