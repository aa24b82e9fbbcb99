/*
 * Carries the state of one auto-discovery request between layers: a transaction id, the lists
 * form, the user, and the servlet session, request and Struts mapping. Every member is a plain
 * getter or setter with no checks, so each field stays null, or zero for the id, until it is set.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;

public class AutoDiscoverTO {
    private int transactionId;
    private ListsForm listsForm;
    private User user;
    private HttpSession session;
    private HttpServletRequest request;
    private ActionMapping mapping;

    public AutoDiscoverTO() {
    }

    public ListsForm getListsForm() {
        return listsForm;
    }

    public void setListsForm(ListsForm listsForm) {
        this.listsForm = listsForm;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The session field is exposed under the name transaction session rather than under its field
     * name.
     */
    public HttpSession getTransactionSession() {
        return session;
    }

    public void setTransactionSession(HttpSession session) {
        this.session = session;
    }

    /**
     * The request and mapping accessors carry an AutoDiscover prefix that their field names lack.
     */
    public HttpServletRequest getAutoDiscoverRequest() {
        return request;
    }

    public void setAutoDiscoverRequest(HttpServletRequest request) {
        this.request = request;
    }

    public ActionMapping getAutoDiscoverMapping() {
        return mapping;
    }

    public void setAutoDiscoverMapping(ActionMapping mapping) {
        this.mapping = mapping;
    }
}
