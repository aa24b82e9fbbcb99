/*
 * Struts action that deletes the selected cascades inside one user transaction. execute looks up
 * the logged-in user and a log id, then calls deleteCascade for each selected id. The batch
 * commits only if every deletion succeeds. Otherwise it rolls back and forwards to
 * "saveUnsuccessful", marking the request with a failure message and a reload flag. deleteCascade
 * removes one cascade together with the child it links to.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeleteCascadesAction extends Action {

  private  Logger log = Logger.getLogger(this.getClass().getName());

  public DeleteCascadesAction() {
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException {
    log.debug("********** DELETE Cascade ACTION *************");
    HttpSession session = request.getSession();
    // A User must be in the session under "loggedinuser". The user name and the log id derived
    // from it are passed to each deletion.
    User user = (User)session.getAttribute("loggedinuser");
    String username = user.getUserName();
    String sessionid = session.getId();
    APMLogDAO apmdao = APMLogDAO.getInstance();
    int logId = apmdao.getLogId(sessionid,user.getUserId());

    ActionErrors errors = new ActionErrors();
    CascadesForm cascadesForm = (CascadesForm)form;
    boolean status = false;
    String con[] = null;
    con = cascadesForm.getSelectedCascades();
    int userId = Integer.parseInt(cascadesForm.getCsId());
    UserTransaction ut = null;
    try {
      ut = DbTransactionManager.getUserTransaction();
      ut.begin();
      for (int j=0;j<con.length;j++) {
        // deleteCascade returns true on failure, and || short-circuits, so once one deletion fails
        // the remaining ids are not attempted. Example: for ids a, b, c where b fails, a is
        // deleted, b fails, c is skipped, and the whole batch is rolled back.
        status = status || deleteCascade(con[j],username, logId);
      }
      // Rolling back undoes every deletion already made in the loop, so the batch is all or
      // nothing.
      if ( (!errors.isEmpty()) || status) {
        ut.rollback();
        saveErrors(request,errors);
        log.error("console deletion failed ");
        request.setAttribute("savemessage","Save unsuccessful");
        request.setAttribute("reloadEnabled","true");
        return (mapping.findForward("saveUnsuccessful"));
      }
      ut.commit();
    } catch (Exception ex) {
      ex.printStackTrace();
      if (ut != null) {
        try {
          ut.rollback();
        } catch (Exception rbex) {
          log.error("rollback failed ", rbex);
        }
      }
      log.error("console deletion failed ", ex);
      request.setAttribute("savemessage","Save unsuccessful");
      request.setAttribute("reloadEnabled","true");
      return (mapping.findForward("saveUnsuccessful"));
    }
    return (mapping.findForward("cascadesList"));
  }

  /**
   * Returns true when the deletion failed and false on success. It loads the cascade to learn its
   * child id, then removes, in order, the consoles of that child, the cascade row and the child's
   * cs record. Only DAORuntimeException and NoDataRemovedException become true; other exceptions
   * propagate to the caller.
   */
  public static boolean deleteCascade(String cascadeId, String username, int logId) {
    CascadeDAO cascadeDao = CascadeDAO.getInstance();
    KvmConsoleDAO consd = KvmConsoleDAO.getInstance();
    CsDAO csDao = CsDAO.getInstance();
    Cascade cas;
    int childId;
    boolean error;
    try {
      cas = cascadeDao.loadById(cascadeId);
      childId = cas.getChild();
      consd.removeByChildId(Integer.toString(childId));
      cascadeDao.removeById(cascadeId);
      csDao.removeById(Integer.toString(childId));
      error = false;
    } catch (DAORuntimeException e) {
      error = true;
    } catch (NoDataRemovedException e) {
      error = true;
    }
    return error;
  }
}
