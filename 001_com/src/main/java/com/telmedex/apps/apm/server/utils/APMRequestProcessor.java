package com.telmedex.apps.apm.server.utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.RequestProcessor;
import org.objectweb.jotm.Current;

/**
 * Makes sure no transaction stays open on the request thread after a Struts action.
 */
public class APMRequestProcessor extends RequestProcessor {
  private static final Logger log = Logger.getLogger(APMRequestProcessor.class);

  protected ActionForward processActionPerform(
         HttpServletRequest request,
         HttpServletResponse response,
         Action action,
         ActionForm form,
         ActionMapping mapping)
      throws IOException, ServletException {

    // The check runs in finally, so it happens whether the action returns or throws.
    try {
        // proceed as usual
        return super.processActionPerform(request, response, action, form, mapping);
    } finally {
        // check if there is a transaction in progress that needs to be rolled back.
        // After the action is processed, we can not leave an open transaction in the
        // current thread, so always roll it back.
        // We protect this code with a try so that it can never get mixed with the action
        // exception (ie, action throws some error and this throws another, we want to keep
        // the action exception instead)
        try {
            log.debug("checking transaction status");
            // Any status other than STATUS_NO_TRANSACTION leads to a rollback, including
            // transactions already marked for rollback. A null manager is skipped.
            TransactionManager tm = Current.getTransactionManager();
            // this should never be active, so we print an error message
            if (tm != null && tm.getStatus() != Status.STATUS_NO_TRANSACTION) {
                log.error("Found an open transaction that is going to be rolled back then.");
                Current.getTransactionManager().rollback();
            }
        } catch (Throwable ex) {
            // ensure this never generates an error.
            log.error("error checking status or rolling back transaction", ex);
        }
    }
  }

}
