package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Last step of the console wizard: picks the next page and sets the "finishmsg" and "topmsg"
 * request attributes that the finish page shows.
 */
public class KvmFinishAction extends BaseAction {


    private Logger log=Logger.getLogger(this.getClass().getName());



    /** Struts execute method.
     *
     * @param  mapping Struts ActionMapping object
     * @param  form Struts ActionForm
     * @param  request Request object
     * @param  response Response object
     * @return ActionForward object
     * @throws IOException on i/o errors
     * @throws ServletException
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {


        log.debug("" +
                "********** Finish ACTION *" +
                "************");
        HttpSession session = request.getSession();
        ActionErrors errors = new ActionErrors();
        KvmEditAllForm kvmEditAllForm = (KvmEditAllForm) form;
        String action = "";
        if(request.getParameter("action")!=null) {
            action = request.getParameter("action").trim();
        }


        KvmnetForm csForm=null;
        if(session.getAttribute("device")!=null)
        csForm = (KvmnetForm) session.getAttribute("device");

        // The forward is picked before the errors check, so the errors branch and the normal path
        // lead to the same page.
        String stringForward = getForward(request, mapping, csForm != null ? csForm.getCsId() : null,action);
        ActionForward actionForward = new ActionForward(); // return value

        // Nothing adds to errors in this method, so this branch is never taken as written.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("Finish failed " );
            log.debug("mapping for finish = " + stringForward);
            actionForward.setPath(stringForward);
            return actionForward;
        }


        boolean autoUpload=false;
        String finiMsg="";

		if(null!=csForm) {
			// Only the exact string "on" counts as auto upload; a null value here throws
			// NullPointerException.
			autoUpload = (csForm.getAutoUpload()).equals("on");
			if (!autoUpload) {
				finiMsg = "Warning: configuration not uploaded. You must upload it for\n" +
						"changes to take effect";
			} else {
				finiMsg = "Your configuration was uploaded, finish completed";
			}
		}
        // A "finishmsg" already placed on the request by an earlier action wins over the upload
        // message built above.
        if(request.getAttribute("finishmsg")!=null){
            finiMsg=(String)request.getAttribute("finishmsg");
        }
        request.setAttribute("finishmsg", finiMsg) ;

        request.setAttribute("topmsg", "Console Creation Finish");
        actionForward.setPath(stringForward);
        return actionForward;
    }




    /**
     * This method will return the current mapping for finish page
     * If some action has been set it will behave like that
     * Otherwise it should return current mapping to stay back at
     * the same page
     *
     * @param request Request object
     * @param mapping Struts ActionMapping mapping,
     * @param csId Console Server Id
     * @param action the pressed wizard button
     *
     */

    public String  getForward(HttpServletRequest request,
            ActionMapping mapping, String csId, String action) {
        String stringForward = "current";


        // The "do" request attribute marks that a forward was already chosen in this request; a
        // second pass through stays on the current page instead of acting on the button again.
        if (request.getAttribute("do") != null) {
            stringForward = mapping.findForwardConfig("current").
                    getPath();
        } else {


            if (action.equals("<Back")) {
                stringForward = mapping.findForwardConfig("back").
                        getPath();


            } else if (action.equals("Next>")) {
                stringForward = mapping.findForwardConfig("next").
                        getPath();

            } else if (action.equals("Finish")) {
                stringForward = mapping.findForwardConfig("finish").
                        getPath();


            }
            else if (action.equals("Upload")) {
                // Only this forward carries the console server id, added as a query parameter;
                // with no device in the session the id is null and the parameter reads
                // "selectedCss=null".
                stringForward = mapping.findForwardConfig("upload").
                        getPath()+"&selectedCss="+csId;
                // Upload and Ok end the wizard, so its session state is dropped; Back, Next and
                // Finish keep it for the next step.
                clearWizardSession(request.getSession());

            }
            else if (action.equals("Ok")) {
                stringForward = mapping.findForwardConfig("ok").
                      getPath();
                clearWizardSession(request.getSession());
            }
            else {
                // Cancel Pressed
                stringForward = mapping.findForwardConfig("cancel").
                        getPath();
            }

            /* set this so that the next time we come
             * it will go to current page.
             * */
            request.setAttribute("do", "true");


        }

        return stringForward;
    }

    /**
     * Removes the console wizard attributes from the session.
     *
     * @param session the current session
     */
    public void clearWizardSession(HttpSession session) {
		// Each key is tested before removal, so a session that never reached a given wizard step
		// is left unchanged.
		if (session.getAttribute("device") != null) {
			session.removeAttribute("device");
		}
		if (session.getAttribute("editall") != null) {
			session.removeAttribute("editall");
		}
		if (session.getAttribute("showinuse") != null) {
			session.removeAttribute("showinuse");
		}
		if (session.getAttribute("selectedconsoles") != null) {
			session.removeAttribute("selectedconsoles");
		}
		if (session.getAttribute("defaults") != null) {
			session.removeAttribute("defaults");
		}
		if (session.getAttribute("lists") != null) {
			session.removeAttribute("lists");
		}
		if (session.getAttribute("consoleschanged") != null) {
			session.removeAttribute("consoleschanged");
		}
		if (session.getAttribute("profiles") != null) {
			session.removeAttribute("profiles");
		}
		if (session.getAttribute("cascadeprops") != null) {
			session.removeAttribute("cascadeprops");
		}
	}
}
