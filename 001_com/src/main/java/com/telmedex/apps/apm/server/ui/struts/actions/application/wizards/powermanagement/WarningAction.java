/*
 * Runs the wizard step that warns the user an existing IPDU configuration will be overwritten.
 * show adds the warning as a global request message and forwards to "showWarning". goNext forwards
 * straight to "next" instead of going through BaseAction.goNext.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.powermanagement;

import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.powermanagement.IpduWizardForm;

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

    private static Logger log = Logger.getLogger(WarningAction.class);

    private static final String FW_SHOW_WARNING = "showWarning";

    @Override
    protected Map getKeyMethodMap() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("global.button.show", "show");
        map.put("global.button.editDevice", "goEdit");
        map.put("global.button.next", "goNext");
        map.put("global.button.finish", "goFinish");
        map.put("global.button.cancel", "goCancel");
        return map;
    }

    public ActionForward show(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {

        log.debug("********** WarningAction - Warning *************");

        IpduWizardForm ipduWizardForm = (IpduWizardForm) form;
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        ActionMessages messages = new ActionMessages();
        // saveMessages puts the message in the request, so only the page rendered for this request
        // shows it.
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.warning.ipduOverwrite"));
        saveMessages(request, messages);
        log.info("forward is showWarning");
        return mapping.findForward(FW_SHOW_WARNING);
    }

    @Override
    public ActionForward goNext(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {
        // BaseAction.goNext is skipped, so whatever that method does for other steps does not
        // happen here. The action mapping must define a "next" forward.
        return mapping.findForward("next");
    }
}
