/*
 * The final IPDU wizard step: it shows a closing message, sends the user on to the upload action
 * for the selected console server, or ends the wizard. The upload path reads the
 * "ipduConsoleServerUCTO" session attribute that earlier wizard steps fill in.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.powermanagement;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Last step of the IPDU wizard. It can forward the request to the upload
 * action so that the configuration is sent to the IPDU and takes effect
 * in the device.
 */
public class FinishAction extends BaseAction {
    private static Logger log = Logger.getLogger(FinishAction.class);

    /**
     * Maps each button's resource key to the name of the method that handles that button in this
     * action.
     */
    protected Map getKeyMethodMap() {
        Map map = new HashMap();
        map.put("global.button.show", "show");
        map.put("global.button.back", "goBack");
        map.put("global.button.ok", "goOK");
        map.put("global.button.upload", "goUpload");
        map.put("global.button.cancel", "cancel");
        return map;
    }


    public ActionForward show(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

      
        log.debug("********** Finish All ACTION *************");

        // Because autoUpload is set to false just before the check, the message chosen here is the
        // warning that the configuration was not uploaded.
        boolean autoUpload = false;
        String finiMsg = "";
        String ipduUCTO = "";
        if (ipduUCTO != null){
            autoUpload = false;
            if (!autoUpload)
                finiMsg = "Warning: configuration not uploaded. You must upload it for" +
                        "\nchanges to take effect";
            else
                finiMsg = "Your configuration was uploaded, finish completed";
        }

        // A "finishmsg" that something earlier put in the request takes precedence, so this
        // default is set only when none exists.
        if(request.getAttribute("finishmsg") == null){
            request.setAttribute("finishmsg", finiMsg);
        }
        return mapping.findForward("show");
    }


    /**
     * The session attribute must be present, since its console server id is read without a null
     * check.
     */
    public ActionForward goUpload(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        HttpSession session = request.getSession();
        IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session.getAttribute("ipduConsoleServerUCTO");
        int selectedCs = ipduConsoleServerUCTO.getCsId();
        ActionForward actionForward = new ActionForward();        
        // The id is appended with '&', so it extends the query of the configured "upload" path.
        // For example, a path of "/upload.do?m=x" and an id of 7 give
        // "/upload.do?m=x&selectedCss=7".
        String forward = mapping.findForwardConfig("upload").getPath()+ "&selectedCss="+selectedCs;
        actionForward.setPath(forward);

        return actionForward;
    }


    public ActionForward goOK(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // OK leaves the wizard through the same "cancel" forward as the Cancel button.
        return mapping.findForward("cancel");
    }


    /**
     * Fired by the Cancel button; forwards to the "cancel" page.
     */
    public ActionForward cancel(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {


        return mapping.findForward("cancel");
    }


}
