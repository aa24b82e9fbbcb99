/*
 * Builds and tracks the console selection step of the KVM wizard. On the first visit it lists
 * every console port of the session's "device", including ports on cascaded child units. It merges
 * in consoles already stored for that device and preselects the new non-link ones. On each request
 * the submitted selection is compared with the one stored under "selectedconsoles"; a change drops
 * the "editall" form. On success the submitted form becomes the stored selection.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmConsoleSelectForm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Kvm Wizard Consoles Select Action
 * 
 */

public class KvmConsoleSelectAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		log.debug("********** KvmConsoleSelect ACTION *************");

		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();

		String action = "";
		if (request.getParameter("action") != null) {
			action = request.getParameter("action").trim();
		}

		KvmnetForm csForm = null;
		if (session.getAttribute("device") != null) {
			csForm = (KvmnetForm) session.getAttribute("device");
		}

		// Extract attributes we will need
		KvmConsoleSelectForm consoleSelectForm = (KvmConsoleSelectForm) form;

		// The database-backed list is built only while no selection is stored; later requests
		// reuse the submitted form instead of reloading consoles.
		if (session.getAttribute("selectedconsoles") == null) {
			setConsoleSelectForm(request, csForm, consoleSelectForm, errors);
		}

		KvmConsoleSelectForm cf = (KvmConsoleSelectForm) session
				.getAttribute("selectedconsoles");
		// On the first visit cf is null and consolesChanged returns false, so "editall" is kept;
		// it is removed only when an earlier selection exists and differs.
		if (consolesChanged(consoleSelectForm, cf)
				&& session.getAttribute("editall") != null) {
			session.removeAttribute("editall");
		}

		String forward = getForward(request, action);

		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("KvmConsoleSelect failed ");
			return (mapping.findForward(forward));
		} else {

			session.setAttribute("selectedconsoles", consoleSelectForm);

			request.setAttribute("topmsg", "KVMConsole selection");
			return (mapping.findForward(forward));
		}
	}

	/**
	 * Verify if the selected KVMConsoles changed
	 * 
	 * @param first
	 * @param second
	 * 
	 * @return flag
	 */
	public boolean consolesChanged(KvmConsoleSelectForm first,
			KvmConsoleSelectForm second) {

		// A null submitted form counts as changed and a null stored form as unchanged; when both
		// are null the first check wins and true is returned.
		if (first == null) {
			return true;
		} else if (second == null) {
			return false;
		}

		String[] firstConsoles = first.selectedConsoles;
		String[] secondConsoles = second.selectedConsoles;
		if (firstConsoles.length != secondConsoles.length) {
			return true;
		}
		// Comparison is by position, so the same ports in another order count as a change:
		// ["1","2"] against ["2","1"] returns true.
		for (int j = 0; j < firstConsoles.length; j++) {
			if (!firstConsoles[j].equals(secondConsoles[j])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Retrieve all consoles configured or not related to this device
	 * 
	 * 
	 * @param csForm
	 * 
	 * @return KvmConsoles of the csForm device.
	 */
	public static KvmConsole[] findKvmConsoles(KvmnetForm csForm) {
		KvmnetDAO csdao = KvmnetDAO.getInstance();
		CascadeDAO cdao = CascadeDAO.getInstance();

		String csId = csForm.getCsId();
		int maxPorts = 0;
		// The port count comes from the device model, so a device without an id still gets its
		// full list of ports.
		int modelid = CsTypeDAO.getInstance().findCsTypeId(csForm.getModel());
		maxPorts = csdao.getCsMaxportByModel(modelid);

		// A device with a null id has no cascades; otherwise each Cascade row names a child unit
		// and the parent ports port1 and port2 it uses, with 0 skipped.
		Cascade[] cass = (csId == null) ? new Cascade[0]
				: cdao.findCascadesByParentId(Integer.parseInt(csId));
		int csids[] = new int[cass.length];
		for (int i = 0; i < cass.length; i++) {
			csids[i] = cass[i].getChild();
		}
		// css[i] is paired with cass[i] by index below, which relies on findByIds returning units
		// in the order of csids.
		Kvmnet[] css = csdao.findByIds(csids);
		Hashtable ht = new Hashtable();
		for (int i = 0; i < css.length; i++) {
			int port1 = cass[i].getPort1();
			int port2 = cass[i].getPort2();
			if (port1 != 0) {
				ht.put(Integer.toString(port1), css[i]);
			}
			if (port2 != 0) {
				ht.put(Integer.toString(port2), css[i]);
			}
		}

		Vector cons = new Vector();
		KvmConsole c = null;

		int prt = 0;
		// Console ports count from 0 while KVM ports count from 1: with 8 ports, kvmPort "1" gets
		// port "0" and kvmPort "8" gets port "7". prt keeps counting for child consoles later.
		for (int j = 1; j <= maxPorts; j++) {
			KvmConsole kvmConsole = new KvmConsole();
			String port = Integer.toString(j);
			kvmConsole.setPort(Integer.toString(prt++));
			kvmConsole.setKvmPort(port);
			kvmConsole.setSlaveName("");
			if (ht.get(port) != null) {
				Kvmnet acs = (Kvmnet) ht.get(port);
				kvmConsole.setSlaveName(acs.getCsName());
				// A parent port carrying a child unit becomes a "link" entry that records the
				// child's name instead of a console name.
				kvmConsole.setConsoleName("link");
			} else {
				kvmConsole.setConsoleName(getKvmConsoleName(csForm.getCsName(),
						port));
			}
			// A stored console with the same name lends its id and timestamp; otherwise both keep
			// their defaults.
			KvmConsole getTsConsole = KvmConsoleDAO.getInstance().load(
					kvmConsole.getConsoleName());
			if (null != getTsConsole) {
				kvmConsole.setConsoleId(getTsConsole.getConsoleId());
				kvmConsole.setTimestamp(getTsConsole.getTimestamp());
			}
			cons.add(kvmConsole);
		}

		// ht is rebuilt so a child wired to two ports is keyed once, under the lower port: port1 3
		// and port2 5 keep "3" and drop "5", so its consoles are added once.
		for (int i = 0; i < css.length; i++) {
			int port1 = cass[i].getPort1();
			int port2 = cass[i].getPort2();
			if (port1 != 0 || port2 != 0) {
				if (port1 == 0) {
					ht.put(Integer.toString(port2), css[i]);
				} else if (port2 == 0) {
					ht.put(Integer.toString(port1), css[i]);
				} else {
					if (port1 < port2) {
						ht.put(Integer.toString(port1), css[i]);
						ht.remove(Integer.toString(port2));
					} else {
						ht.put(Integer.toString(port2), css[i]);
						ht.remove(Integer.toString(port1));
					}
				}
			}
		}

		// Child consoles are appended in parent-port order after all parent ports. With 8 parent
		// ports and a 4-port child on port 3, they get ports "8" to "11" and names "<child>.1" to
		// "<child>.4".
		for (int j = 1; j <= maxPorts; j++) {
			String port = Integer.toString(j);

			if (ht.get(port) != null) {
				Kvmnet cs = (Kvmnet) ht.get(port);
				Cascade cas = cdao.findByChildId(cs.getCsId());
				int max = 0;

				max = cas.getNumPorts();
				for (int l = 1; l <= max; l++) {
					c = new KvmConsole();
					String sPort = Integer.toString(l);
					c.setConsoleName(cs.getCsName() + "." + sPort);
					c.setPort(Integer.toString(prt++));
					c.setKvmPort(cs.getCsName() + "." + sPort);
					c.setSlaveName("");
					KvmConsole getTsConsole = KvmConsoleDAO.getInstance().load(
							c.getConsoleName());
					if (null != getTsConsole) {
						c.setConsoleId(getTsConsole.getConsoleId());
						c.setTimestamp(getTsConsole.getTimestamp());
					}
					cons.add(c);
				}
			}
		}
		KvmConsole[] consArr = new KvmConsole[cons.size()];
		cons.copyInto(consArr);
		return consArr;
	}

	/**
	 * Set the ConsoleSelectForm calculating all consoles configured or not for
	 * the selected Kvm and keeping the previous choices.
	 * 
	 * 
	 * @param request
	 * @param csForm
	 * @param consoleSelectForm
	 * @param errors
	 */
	private void setConsoleSelectForm(HttpServletRequest request,
			KvmnetForm csForm, KvmConsoleSelectForm consoleSelectForm,
			ActionErrors errors) {
		HttpSession session = request.getSession();
		log.info("Method setConsoleSelectForm:");
		KvmConsole[] allKVMConsoles = findKvmConsoles(csForm);

		KvmConsoleDAO consoleDao = KvmConsoleDAO.getInstance();

		KvmConsole[] knownKVMConsoles = new KvmConsole[0];
		// Stored consoles are fetched only for a device with an id; otherwise none are known.
		if (null != csForm.getCsId()) {
			knownKVMConsoles = consoleDao.findConsolesByCsId(Integer
					.parseInt(csForm.getCsId()));
		}
		log.debug("consoleSelect, #allKVMConsoles= " + allKVMConsoles.length);
		log.debug("consoleSelect, #knownKVMConsoles= "
				+ knownKVMConsoles.length);

		// Holds KVM port strings, not console names; these become the preselected values.
		Vector selectedKVMConsoles = new Vector(); // keep selected consoles.

		Hashtable ht = new Hashtable();
		// Index the known consoles by KVM port
		for (int l = 0; l < knownKVMConsoles.length; l++) {
			String kvmPort = knownKVMConsoles[l].getKvmPort();
			ht.put(kvmPort, knownKVMConsoles[l]);
		}

		for (int i = 0; i < allKVMConsoles.length; i++) {
			KvmConsole kvmConsole = (KvmConsole) ht.get(allKVMConsoles[i]
					.getKvmPort());
			String align = "";
			if ((i + 1) < 10) {
				align = "0";
			}
			String consoleName = allKVMConsoles[i].getConsoleName();

			// A console not yet stored gets a 1-based port and id 0, and it is preselected unless
			// it is a link entry.
			if (kvmConsole == null) {

				allKVMConsoles[i].setPort(Integer.toString(i + 1));
				allKVMConsoles[i].setConsoleId(0);

				if (!consoleName.equals("link")) {
					selectedKVMConsoles.add(allKVMConsoles[i].getKvmPort());
				}
			} else {
				// A stored console replaces the computed entry, keeping its id and settings but
				// taking position i+1 as its port.
				allKVMConsoles[i] = kvmConsole;
				allKVMConsoles[i].setPort(Integer.toString(i + 1));
				allKVMConsoles[i].setTimestamp(kvmConsole.getTimestamp());
			}
			// These vectors are read before this method stores new ones under the same keys below,
			// so each console gets what an earlier call left, or null if none.
			allKVMConsoles[i].setMyAclUsersVector((Vector) session
					.getAttribute("myAclUsersVector"));
			allKVMConsoles[i].setMyGroupsVector((Vector) session
					.getAttribute("myGroupsVector"));
			allKVMConsoles[i].setMyNotifyUsersVector((Vector) session
					.getAttribute("myNotifyUsersVector"));

		}

		consoleSelectForm.setConsoles(allKVMConsoles);

		String[] selKVMs = new String[selectedKVMConsoles.size()];
		log.debug("consoleSelect, #selectedKVMConsoles= "
				+ selectedKVMConsoles.size());
		selectedKVMConsoles.copyInto(selKVMs);

		consoleSelectForm.setSelectedConsoles(selKVMs);

		GroupsService groupsService = GroupsService.getInstance();

		// See if there is group information passed in.
		// All this information shall be indexed by
		// the Group DB id
		Vector myGroupsVector = groupsService.findGroupsByGroupIds(consoleSelectForm
				.getMyGroups());
		// Each vector is built from group ids on the form and replaces any earlier session value.
		session.setAttribute("myGroupsVector", myGroupsVector);

		session.setAttribute("myNotifyUsersVector", groupsService
				.findGroupsByGroupIds(consoleSelectForm.getSelectedNotifyUsers()));

		session.setAttribute("myAclUsersVector", groupsService
				.findGroupsByGroupIds(consoleSelectForm.getSelectedAclUsers()));
	}

	// Builds "<csName>_<index>" (index padded to two digits), truncating csName
	// so the result fits in 19 characters.
	private static String getKvmConsoleName(String csName, String index) {
		// For csName "kvm-server-room-alpha" (21 chars) and index "3", the suffix "_03" leaves 16
		// chars, giving "kvm-server-room-_03". Index "123" gets no padding, so its suffix is
		// "_123".
		String result = "_";
		int indexSize = index.length();

		if (indexSize == 1) {
			result = "_0";
		}
		if (csName.length() > (19 - (result + index).length())) {
			result = csName
					.substring(0, 19
							- (result + index).length())
					+ result + index;
		} else {
			result = csName + result + index;
		}
		return result;
	}
}
