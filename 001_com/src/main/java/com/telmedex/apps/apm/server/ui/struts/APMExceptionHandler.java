/*
 * Struts exception handler that logs the exception and stores its full stack trace as text in a
 * request attribute. It then runs the standard handling, so the error page chosen by the exception
 * configuration can display the trace.
 */
package com.telmedex.apps.apm.server.ui.struts;

import com.telmedex.apps.apm.server.utils.Utils;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;

public class APMExceptionHandler extends ExceptionHandler {
  private static Logger log = Logger.getLogger( Utils.getClassName() );

  /**
   * Request attribute key under which execute leaves the printed stack trace for the view.
   */
  public static final String STACK_TRACE = APMExceptionHandler.class.getName()+".STACK_TRACE";

  @Override
  public ActionForward execute( final Exception    e, 
                                final ExceptionConfig ae,
                                final ActionMapping   mapping, 
                                final ActionForm      formInstance,
                                final HttpServletRequest  request,
                                final HttpServletResponse response ) throws ServletException {
    // Prints the trace into an in-memory writer so it can be stored as one string.
    StringWriter sw = new StringWriter(); PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw); log.error("internal error",e);
    request.setAttribute(STACK_TRACE,sw.toString());
    // The inherited handler picks the forward from the exception configuration and completes the
    // standard handling.
    return super.execute(e,ae,mapping,formInstance,request,response);
  }
}
