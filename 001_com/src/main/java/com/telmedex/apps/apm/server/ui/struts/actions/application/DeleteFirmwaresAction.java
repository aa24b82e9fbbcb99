/*
 * Deletes the selected firmware records in one transaction and returns to the firmware list. Each
 * selected id is removed in turn. The transaction is closed with a flag telling whether all
 * removals finished.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.exceptions.application.NoDataRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwaresForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeleteFirmwaresAction extends Action {

  //Commons Logging instance.
  private Log log = LogFactory.getLog(this.getClass().getName());

  public DeleteFirmwaresAction() {
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException {
    request.getSession();
    FirmwaresForm firmwaresForm = (FirmwaresForm)form;
    FirmwareDAO pdao = FirmwareDAO.getInstance();
    String[] firmwareids = null;
    log.info("firmwares delete section");
    //get the array of selected firmwares.
    firmwareids = firmwaresForm.getSelectedFirmwaresIds();
    log.info("size of selected firmwares= "+firmwareids.length);
    // commit becomes true only after every id has been removed. Any exception leaves it false when
    // the finally block passes it on.
    boolean commit = false;
    UserTransaction ut = null;
    try {
      ut = Utils.openTransaction();
      for(int i=0; i<firmwareids.length ;i++)  {
        log.info("deleting firmwaresId:"+firmwareids[i]);
        try {
          pdao.removeById(firmwareids[i]);
        } catch(NoDataRemovedException e) {
          // Wrapping the exception as a runtime exception ends the loop at the first id that
          // removed nothing. The exception then leaves execute for Struts to handle.
          throw new ActionRuntimeException(e);
        }
      }
      commit = true;
    } finally {
      // Runs whether the loop finished or threw, so closeTransaction receives the opened
      // transaction together with the outcome flag.
      Utils.closeTransaction(ut,commit);
    }
    return (mapping.findForward("firmwaresList"));
  }
}
