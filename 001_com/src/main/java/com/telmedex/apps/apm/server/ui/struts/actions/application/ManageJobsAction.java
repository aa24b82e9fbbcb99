/*
 * Handles the job-list screen, where each button on the submitted form is dispatched to one
 * handler by LookupDispatchAction. The two listing handlers load jobs into the JobsForm, clear its
 * selection and set refreshListAll to record which view was shown. The refresh handler reads that
 * flag to rebuild the same view. The delete handler removes the selected jobs and then refreshes.
 * Every path ends at the "showReport" forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.JobService;
import com.telmedex.apps.apm.server.database.Job;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.JobDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.JobsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageJobsAction extends LookupDispatchAction {

    private Logger log = Logger.getLogger (ManageJobsAction.class);

    /**
     * Keys are the message-resource keys of the button labels, and values are method names in this
     * class. Both "global.button.list" and "job.button.myJob" lead to listJobs.
     */
    protected Map getKeyMethodMap() {

        Map<String, String> map = new HashMap<String,String>();
        map.put("global.button.list", "listJobs");
        map.put("global.button.delete", "deleteJobs");
        map.put("global.button.refresh", "refreshJobList");
        map.put("job.button.myJob", "listJobs");
        map.put("job.button.allJob", "listAllJobs");

        return map;
    }

    public ActionForward listJobs (ActionMapping mapping,
                                   ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
      throws IOException, ServletException {

        log.debug("********** LIST Jobs ACTION *************");
        // getSession() with no argument creates a session if none exists; the returned session is
        // not kept.
        request.getSession () ;
        User user = Utils.getCurrentUser(request);

        String forward = "showReport" ;

        JobsForm jobsForm = (JobsForm) form;

        JobService jobService = JobService.getInstance() ;
        Job jobs[] = jobService.findUserJobs(user.getUserId());
        jobsForm.setJobs(jobs);
        // Marking the personal view makes a later refresh or delete show only this user's jobs
        // again.
        jobsForm.setRefreshListAll(false);
         // Clearing the selection means that checkboxes ticked before a reload are not carried
         // into the new list.
         jobsForm.setSelectedJobs(new String[0]);

        return mapping.findForward (forward);
    }

   public ActionForward listAllJobs (ActionMapping mapping,
                                   ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
      throws IOException, ServletException {

        log.debug("********** LIST All Jobs ACTION *************");
        // Non-administrators get their own list instead, which also leaves refreshListAll false.
        if (!Utils.isSystemAdminUser(request)) {
          return listJobs(mapping, form, request, response);
        }
        request.getSession () ;
        Utils.getCurrentUser(request);

        String forward = "showReport" ;

        JobsForm jobsForm = (JobsForm) form;

        JobService jobService = JobService.getInstance() ;
        Job jobs[] = jobService.findAllJobs();
        jobsForm.setJobs (jobs);
        jobsForm.setSelectedJobs(new String[0]);
        // With the flag set, refreshJobList after a delete shows the full job list again.
        jobsForm.setRefreshListAll(true);
        return mapping.findForward (forward);
   }


   public ActionForward deleteJobs (ActionMapping mapping,
                                    ActionForm form,
                                    HttpServletRequest request,
                                    HttpServletResponse response)
      throws IOException, ServletException {

        ActionErrors errors = new ActionErrors ();

        JobsForm jobsForm = (JobsForm) form;
        String jobids[] = null;
        jobids = jobsForm.getSelectedJobs ();
        // Only the system administrator sees and deletes all jobs; other users delete only their own.
        if (jobids != null && !Utils.isSystemAdminUser(request)) {
            // Each selected ID is kept only if the list from the DAO contains it by equals(). For
            // example, selected {"3","7"} with own IDs {"7"} leaves {"7"}.
            List ownJobIds = JobDAO.getInstance().getJobIdsByUserId(Utils.getCurrentUser(request).getUserId());
            List<String> kept = new ArrayList<String>();
            for (int i = 0; i < jobids.length; i++) {
                if (ownJobIds.contains(jobids[i])) {
                    kept.add(jobids[i]);
                }
            }
            // If none of the selected jobs are the user's, this becomes an empty array. A null
            // selection, or any selection from an administrator, reaches deleteJobs unchanged.
            jobids = kept.toArray(new String[0]);
        }
        JobService jobService = JobService.getInstance () ;
        jobService.deleteJobs (jobids);
        // The form is reloaded through refreshJobList, so the list view shown before the delete is
        // kept.
        return refreshJobList (mapping, jobsForm, request, response);
   }

  public ActionForward refreshJobList (ActionMapping mapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
      throws IOException, ServletException {

        log.debug("********** REFRESH Job LIST ACTION *************");
        JobsForm jobsForm = (JobsForm) form;
        // The administrator check is repeated here, so a flag left true by an earlier request can
        // only lead to the full list for an administrator.
        if(jobsForm.getRefreshListAll() && Utils.isSystemAdminUser(request)) {
          return listAllJobs(mapping, form, request, response);
        } else {
          return listJobs(mapping, form, request, response);
        }

  }

}
