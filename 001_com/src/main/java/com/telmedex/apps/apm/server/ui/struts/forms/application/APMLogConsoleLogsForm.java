/*
 * Holds one page of APMLogConsoleLog rows, a cursor position and the sort settings for a Struts
 * log listing. The sort setters reject blank input and store the value in upper case. reset
 * empties the row array but keeps the cursor and both sort settings from the previous request.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.APMLogConsoleLog;
import com.telmedex.apps.apm.server.utils.Text;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class APMLogConsoleLogsForm extends BaseForm {

	/**
	 * Starts as an empty array rather than null, so code that reads it can loop over it without a
	 * null check.
	 */
	APMLogConsoleLog[] APMLogConsoleLogs;
	int cursor;

    public APMLogConsoleLogsForm() 
	{ 
		APMLogConsoleLogs = new APMLogConsoleLog[0];
		cursor = 0;
	}

    public APMLogConsoleLog[] getAPMLogConsoleLogs() 
    { 
        return APMLogConsoleLogs; 
    }

    public void setAPMLogConsoleLogs( APMLogConsoleLog[] APMLogConsoleLogs ) 
    { 
        this.APMLogConsoleLogs = APMLogConsoleLogs; 
    }

	public void setCursor(int cursor) { this.cursor = cursor; }

	public int getCursor() { return cursor; }

	public void reset(ActionMapping mapping, HttpServletRequest request)
	{ 
		super.reset(mapping, request); 
		// Only the rows are cleared here; cursor, orderByField and orderType keep whatever values
		// they had before.
		APMLogConsoleLogs = new APMLogConsoleLog[0];
	}
    /*
     * orderType - asc or desc
     */
    private String orderType   = "";
    /**
	 * @return Returns the OrderByField.
	 */
	public String getOrderByField() {
		return orderByField;
	}
	/** A Field like consoleName, groupName upon which order by is applied
	 * 
	 * @param orderByField The column  on which order by is applied.
	 * @exception IllegalArgumentException
	 */
	private String orderByField = "";
	/**
	 * Throws IllegalArgumentException when Text.emptyToNull followed by Text.toStringOrNull yields
	 * null; otherwise stores the upper-cased value, so "consoleName" is kept as "CONSOLENAME".
	 */
	public void setOrderByField (String orderByField) throws IllegalArgumentException 
	{
        if( Text.toStringOrNull( Text.emptyToNull( orderByField) )  == null)
        {
            throw new IllegalArgumentException( "Illegal Arguement for PatternForm.setOrderByField" );
        }
		this.orderByField = orderByField.toUpperCase();
	}
	/** ascending or descending order type
	 */
	public String getOrderType(){
		return orderType;
	}
	public void setOrderType(String orderType)
	throws IllegalArgumentException
	{
		// Same rule as setOrderByField: blank input throws, and "asc" is stored as "ASC".
		if( Text.toStringOrNull( Text.emptyToNull( orderType) )  == null)
        {
            throw new IllegalArgumentException( "Illegal Arguement for PatternssForm.orderType" );
        }
		this.orderType = orderType.toUpperCase();
	}

}
