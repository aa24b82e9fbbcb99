/*
 * Carries one page of log records together with the sort order, sort field and cursor that a log
 * listing keeps between requests. Reset empties the record array but leaves the ordering and
 * cursor as they were, so they persist while the records are filled again.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Log;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class LogsForm extends BaseForm   {

    public Log[] logs = new Log[0];
    protected String apmLogsOrderType = "";
    protected String apmLogsOrderByField = "";
    /**
     * Starts at 0, and reset does not touch it.
     */
    protected int apmLogsCursor;



    public String getApmLogsOrderType() {
        return apmLogsOrderType;
    }
    public void setApmLogsOrderType(String apmLogsOrderType) {
        this.apmLogsOrderType = apmLogsOrderType;
    }

    public String getApmLogsOrderByField() {
        return apmLogsOrderByField;
    }
    public void setApmLogsOrderByField(String apmLogsOrderByField) {
        this.apmLogsOrderByField = apmLogsOrderByField;
    }

    public int getApmLogsCursor() {
        return apmLogsCursor;
    }
    public void setApmLogsCursor(int apmLogsCursor) {
        this.apmLogsCursor = apmLogsCursor;
    }

    public Log[] getLogs() {
        return logs;
    }

    public void setLogs(Log[] logs) {
        this.logs = logs;
    }


    @Override
    public void reset (ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping,request);
        // An empty array rather than null, so a page looping over logs sees no rows.
        logs = new Log[0];
    }
}
