package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.APMLogAccessLog;
import com.telmedex.apps.apm.server.utils.Text;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form bean holding the access log rows for one page, plus the cursor and the sort field and
 * direction chosen by the user.
 */
public class APMLogAccessLogsForm extends BaseForm 
{
    private APMLogAccessLog[] apmLogConsoleLogs = new APMLogAccessLog[0];
    private int cursor = 0;
    private String orderType = "";
    
    /**
     * @param apmLogConsoleLogs
     *            The access logs to set.
     */
    public void setApmLogAccessLogs(APMLogAccessLog[] apmLogConsoleLogs) {
	this.apmLogConsoleLogs = apmLogConsoleLogs;
    }
    
    /**
     * Getter for property apmLogConsoleLogs.
     * 
     * @return Value of property apmLogConsoleLogs.
     */
    public APMLogAccessLog[] getApmLogAccessLogs() {
	return this.apmLogConsoleLogs;
    }
    public void setCursor(int num){
    	cursor=num;
    }
    public int getCursor() {
    	return cursor;
        }
    /**
     * Clears the rows on every request so a submit that does not repopulate them never shows the
     * previous result. Cursor and ordering are kept.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {	
	super.reset(mapping, request);
	this.apmLogConsoleLogs = new APMLogAccessLog[0];
    }
    
    
    /**
     * Holds value of property orderByField.
     */
    private String orderByField = "";

    /**
     * Getter for property orderByField.
     * 
     * @return Value of property orderByField.
     */
    public String getOrderByField() {

	return this.orderByField;
    }

    /**
     * Setter for property orderByField.
     * 
     * @param orderByField
     *            New value of property orderByField.
     */
    public void setOrderByField(String orderByField)
	    throws IllegalArgumentException {

		// Rejects null and empty input with IllegalArgumentException, leaving the old value in
		// place. Accepted values are stored upper-cased, so "name" becomes "NAME".
		if (Text
			.toStringOrNull(Text.emptyToNull(orderByField)) == null) {
		    throw new IllegalArgumentException(
			    "Illegal Arguement for PatternForm.setOrderByField");
		}
		    this.orderByField = orderByField.toUpperCase();
    }


    /**
     * Getter for property orderType.
     * 
     * @return Value of property orderType.
     */
    public String getOrderType() {

	return this.orderType;
    }

    /**
     * Setter for property orderType.
     * 
     * @param orderType
     *            New value of property orderType.
     */
    public void setOrderType(String orderType)
	    throws IllegalArgumentException {

	// Same rule as setOrderByField: null or empty is rejected, anything else is stored
	// upper-cased, e.g. "asc" becomes "ASC".
	if (Text
		.toStringOrNull(Text.emptyToNull(orderType)) == null) {
	    throw new IllegalArgumentException(
		    "Illegal Arguement for PatternssForm.orderType");
	}
	    this.orderType = orderType.toUpperCase();
    }


}
