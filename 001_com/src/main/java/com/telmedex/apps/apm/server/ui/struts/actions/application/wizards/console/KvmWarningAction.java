/*
 * Shows the console overwrite warning on a KVM wizard page and picks the next page from the
 * pressed button, the mode parameter and the request attribute "do". The warning is saved on every
 * request before the forward is chosen.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class KvmWarningAction extends BaseAction {
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws IOException, ServletException {

        log.debug("********** Warning ACTION *************");

        request.getSession();

        ActionErrors errors = new ActionErrors();

        String action = "";

        if (request.getParameter("action") != null) {
            action = request.getParameter("action").trim();
        }

        log.debug("action: warning " + action);

        KvmnetForm kvmnetForm = (KvmnetForm) form;

        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.warning.consoleOverwrite"));
        saveMessages(request, messages);

        String forward = getForward(request, action, (KvmnetForm) form);

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            saveMessages(request, messages);
            return mapping.findForward("current");
        }
        else {
            return mapping.findForward(forward);
        }
    }

    /**
     * "Save / Auto Discover" stays on the current page and sets "do". If "do" is already on the
     * request, any other button also stays on "current". Otherwise, "Next>" in autodiscovery mode
     * goes to "discoverynext", the other labels map as in the upload step, and "<Back" also
     * switches the form to Edit mode.
     */
    public String getForward(HttpServletRequest request,
                             String action,
                             KvmnetForm kvmnetForm) {
        String forward = "current";

        //Call the dispatcher
        if (action.equals("Save / Auto Discover")) {
            forward = "current";
            request.setAttribute("do", "true");
            return forward;
        }

        log.info("mode= " + request.getParameter("mode"));
        if (request.getAttribute("do") != null) {
            forward = "current";
        }
        else {
            String mode = request.getParameter("mode");
            if (mode != null && mode.equals("autodiscovery") && action.equals("Next>")) {
                forward = "discoverynext";
                request.setAttribute("do", "true");
                return forward;
            }

            if (action.equals("<Back")) {
                forward = "back";

                kvmnetForm.setMode("Edit");
            }
            else if (action.equals("Next>")) {
                forward = "next";
            }
            else if (action.equals("Finish")) {
                forward = "finish";
            }
            else if (action.equals("Cancel")) {
                forward = "cancel";
            }

            //sending With Errors DO value=true
            request.setAttribute("do", "true");
        }

        return forward;
    }


}
