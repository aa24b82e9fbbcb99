/*
 * Struts form bean that carries an array of KVM console connection records from an action to its
 * page, along with a cursor value. reset clears the list, so each request starts with no rows
 * until an action stores new ones.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.KvmConsoleConnection;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class KvmConsoleConnectionsForm extends BaseForm 
{   
    private KvmConsoleConnection[] kvmConsoleConnections    =    new KvmConsoleConnection[0];
    private int cursor            =    0;
    private String orderType        =    "";
    private String orderByField        =    "";
    
    public KvmConsoleConnection[] getKvmConsoleConnections() {
        return kvmConsoleConnections;
    }

    public void setKvmConsoleConnections(KvmConsoleConnection[] kvmConsoleConnections) {
        this.kvmConsoleConnections = kvmConsoleConnections;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void reset( ActionMapping mapping, HttpServletRequest request)
    {   
        super.reset(mapping, request);
        // An empty array, not null, so getKvmConsoleConnections returns zero rows after every
        // reset until the setter stores another array.
        kvmConsoleConnections   =    new KvmConsoleConnection[0];
    }
    
}
