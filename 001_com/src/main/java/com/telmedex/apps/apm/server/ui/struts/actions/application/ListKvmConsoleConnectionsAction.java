package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleConnectionsForm;
import com.telmedex.apps.apm.server.utils.Iptables;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the KVM console connections of the current session and user, dropping proxied ones that no
 * longer have a matching iptables rule.
 */
public class ListKvmConsoleConnectionsAction extends Action 
{
	private Logger log = Logger.getLogger(this.getClass().getName());
	private KvmnetPlusDAO dao = KvmnetPlusDAO.getInstance();
	private Iptables iptables;

	public ListKvmConsoleConnectionsAction()
	{
		this.iptables = new Iptables();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
	{
		log.debug("********** LIST Kvm Console Connections ACTION v4*************");
		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
		String sid = session.getId();
		// A User must be stored under "loggedinuser" in the session, or this line throws.
		int uid = (((User)session.getAttribute("loggedinuser")).getUserId());
		ActionErrors errors = new ActionErrors();
		KvmConsoleConnectionsForm kcForm = (KvmConsoleConnectionsForm) form;
		Vector vector = dao.findAllKvmConsoleConnectionsVector(sid, uid);
		// Both rule lists are read once, before the loop, so every connection is checked against
		// the same snapshot.
		KvmConsoleConnection[] synRules = iptables.getConnectionsBeingEstablished();
		KvmConsoleConnection[] rules = iptables.getEstablishedConnections();
		
		boolean found;
		l1:
		for (int i=0; i<vector.size(); i++) {
			KvmConsoleConnection conn = (KvmConsoleConnection)vector.get(i);
			// Only connections with kvmProxy "on" are checked; all others always stay in the list.
			if (conn.getKvmProxy().equals("on")) {
				found = false;
				// First check in the list of connections being established
				if (synRules.length > 0) {
					for (int r=0; r<synRules.length; r++) {
						// A connection being set up matches on user IP and TCP port only, not
						// device IP; continue l1 keeps it and skips the established check.
						if (conn.getUserIp().equals(synRules[r].getUserIp()) && conn.getTcpport() == synRules[r].getTcpport())
							continue l1; // The connection is being established, so it stays in the vector
					}
				}
				// If the conn was not found yet, check in the list of established connections
				if (!found) {
					if (rules.length > 0) { // There are rules
						for (int r=0; r<rules.length; r++) {
							// Here we compare the User Ip, Device IP and TCP port to
							// make sure that this user is already connected to this
							// device and this VM
							if (conn.getUserIp().equals(rules[r].getUserIp()) &&
							conn.getDeviceIp().equals(rules[r].getDeviceIp()) &&
							conn.getTcpport() == rules[r].getTcpport()) {
								found = true;
								break;
							}
						}
					} // There are no rules
				}

				if (!found) { // We didn't find any connection for this index (neither established nor waiting for establishment)
					// Removing shifts later entries down one place, so i-- makes the next pass
					// read the same index. Example: [A,B,C] with B removed at 1 moves C to 1; i
					// drops to 0, then ++ visits C.
					vector.remove(i);
					i--;
				}
			}
		}
		KvmConsoleConnection[] connections = new KvmConsoleConnection[vector.size()];
		vector.copyInto(connections);
		kcForm.setKvmConsoleConnections(connections);

		return mapping.findForward("kvmConsoleConnectionsList");
	}
}
