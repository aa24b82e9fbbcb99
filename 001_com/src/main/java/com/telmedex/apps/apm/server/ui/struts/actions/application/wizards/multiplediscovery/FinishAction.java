/*
 * Starts the auto-discovery jobs when Finish is pressed at the end of the multiple-discovery
 * wizard. getKeyMethodMap ties the finish button key to showReport. showReport reads the device
 * list stored under "csdevices" and the "lists" form saved by the wizard's lists step, creates the
 * jobs with AutoDiscoverService and starts the service. It then forwards to showReport.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.multiplediscovery;

import com.telmedex.apps.apm.server.beans.AutoDiscoverService;
import com.telmedex.apps.apm.server.beans.JobService;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.net.autodiscover.MultipleAutoDiscover;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FinishAction extends BaseAction {

    private Logger log = Logger.getLogger(this.getClass().getName());

    private static final String FW_SHOW_WARNING = "current";

    Hashtable<Integer, String> newProfs;

    int newTransId = 0;

    protected Map getKeyMethodMap() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("global.button.finish", "showReport");

        return map;
    }

    public ActionForward showReport(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        log.debug("********** Finish ACTION *************");
        HttpSession session = request.getSession();
        String forward = "showReport";

        String[] css = null;
        ListsForm listsForm = null;

        // Either session entry may be missing; in that case null is passed as is into
        // createAutoDiscoverJobs.
        if (session.getAttribute("lists") != null) {
            listsForm = (ListsForm) session.getAttribute("lists");
        }

        if (session.getAttribute("csdevices") != null) {
            css = (String[]) session.getAttribute("csdevices");
        }

        ActionErrors errors = new ActionErrors();
        ActionForward retAF = new ActionForward();
        User user = Utils.getCurrentUser(request);
        ServletContext sContext = this.getServlet().getServletContext();
        MultipleAutoDiscover mDiscover = MultipleAutoDiscover.getInstance();
        JobService jobService = JobService.getInstance();
        AutoDiscoverService autoDiscoverService = AutoDiscoverService.getInstance();
        // The current user and the servlet context are handed to the MultipleAutoDiscover
        // instance. The service is started only after the jobs have been created from the devices
        // and lists.
        mDiscover.setUser(user);
        autoDiscoverService.createAutoDiscoverJobs(css, listsForm, sContext, session, request, mapping);
        mDiscover.setServletConext(sContext);
        autoDiscoverService.start();

        // The forward does not depend on the jobs; it is returned as soon as start returns.
        return mapping.findForward(forward);
    }

}
