/*
 * Struts form bean carrying an array of console log entries to a page; it starts empty, and reset
 * empties it again so a reused form does not keep entries from an earlier request.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.ConsoleLog;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ConsoleLogsForm extends ActionForm
{
   public ConsoleLog[] consoleLogs = new ConsoleLog[0];

   public ConsoleLog[] getConsoleLogs()
   {
      return consoleLogs;
   }

   public void setConsoleLogs(ConsoleLog[] consoleLogs)
   {
      this.consoleLogs = consoleLogs;
   }

   public void reset(ActionMapping mapping, HttpServletRequest request)
   {
      super.reset(mapping, request);
      // An empty array rather than null lets callers loop over getConsoleLogs after a reset and
      // see zero entries.
      consoleLogs = new ConsoleLog[0];
   }
}
