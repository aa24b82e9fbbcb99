/*
 * Shows the overwrite warning page of the multiple-discovery wizard and routes its buttons.
 * getKeyMethodMap pairs the show, next, back and cancel button keys with the four handlers. show
 * queues the message.warning.consoleOverwriteMultiple message and stays on the "current" forward.
 * The other three handlers forward straight to next, back or cancel without touching the session
 * or the form.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.multiplediscovery;

import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class WarningAction extends BaseAction {

    private Logger log = Logger.getLogger(this.getClass().getName());

    private static final String FW_SHOW_WARNING = "current";

    protected Map getKeyMethodMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("global.button.show", "show");
        map.put("global.button.next", "goNext");
        map.put("global.button.back", "goBack");
        map.put("global.button.cancel", "goCancel");

        return map;
    }

    /**
     * The message is saved as a request attribute, so it appears only on the page rendered for
     * this request.
     */
    public ActionForward show(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        log.debug("********** WarningAction - Warning *************");
        CssForm cssForm = (CssForm) form;
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.warning.consoleOverwriteMultiple"));
        saveMessages(request, messages);

        log.info("forward is " + FW_SHOW_WARNING);
        return (mapping.findForward(FW_SHOW_WARNING));
    }

    /**
     * No confirmation is recorded; pressing Next just continues to the next forward.
     */
    public ActionForward goNext(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("next");
    }

    public ActionForward goBack(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("back");
    }

    public ActionForward goCancel(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        return mapping.findForward("cancel");
    }
}
