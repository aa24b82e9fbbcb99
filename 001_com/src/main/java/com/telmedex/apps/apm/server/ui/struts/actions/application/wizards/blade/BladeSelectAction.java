/*
 * Prepares and records the wizard step in which the user picks which blade consoles to configure.
 * On the first visit, when the session has no "selectedconsoles", setConsoleSelectForm fills the
 * submitted form with one entry per model port and per known blade switch, preselecting those with
 * no stored console. execute then compares the submitted selection with the stored one through
 * consolesChanged, dropping "editall" and setting "consoleschanged" on a change, saves the chosen
 * groups, and stores the submitted form as "selectedconsoles". A ConnectionTable connection is
 * held from before the form is built until after the group lookup.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeSelectForm;
import com.telmedex.apps.apm.server.utils.Text;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BladeSelectAction extends BaseAction 
{	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The optional ActionForm bean for this request.
	 * @param request The HTTP Request we are processing.
	 * @param response The HTTP Response we are processing.
	 */
	public ActionForward execute(ActionMapping mapping,
							ActionForm form,
							HttpServletRequest request,
							HttpServletResponse response)
			throws IOException, ServletException 
	{
		log.debug("********** BladeConsoleSelect ACTION *************");
		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();		
		String action = "";	
		if (request.getParameter("action")!= null)
		{
			action = request.getParameter("action").trim();
		}
		// The forward is decided before the database is touched, so a connection failure still
		// honours the pressed button.
		String forward = getForward(request, action);
		try
		{	ConnectionTable.getInstance().createConnection();
		}
		catch (SQLException ex)
		{	ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error","Internal error, unable to get connection, see your admin" ));
			saveErrors(request, errors);
			log.error("ConsoleSelect failed ");
			return (mapping.findForward(forward));
		}				
		BladeDeviceForm csForm = null;
		if (session.getAttribute("device") != null)
		{	csForm = (BladeDeviceForm)session.getAttribute("device");
		}
		BladeSelectForm consoleSelectForm = (BladeSelectForm)form;
		// Only the first visit builds the console list; later visits keep what the user submitted.
		if (session.getAttribute("selectedconsoles") == null)
		{	setConsoleSelectForm(request, csForm, consoleSelectForm, errors);
		}
		BladeSelectForm selectedForm = (BladeSelectForm)session.getAttribute("selectedconsoles"); 
		// On the first visit selectedForm is still null, so consolesChanged returns false and any
		// earlier "consoleschanged" marker is removed.
		if (consolesChanged(consoleSelectForm, selectedForm))
		{
			if (session.getAttribute("editall") != null)
			{	session.removeAttribute("editall");
			}
		 	// An empty string is enough, as only the presence of this attribute is tested here.
		 	session.setAttribute("consoleschanged", "");
		}
		else if (session.getAttribute("consoleschanged") != null)
		{	session.removeAttribute("consoleschanged");
		}
		GroupsService groupsService = GroupsService.getInstance();		 	
		List myGroupsVector = groupsService.findGroupsByGroupIds(consoleSelectForm.getMyGroups());
		session.setAttribute("myGroupsVector", myGroupsVector);
		session.setAttribute("myGroups", consoleSelectForm.getMyGroups());
		// Released only after findGroupsByGroupIds, the last database read in this method.
		ConnectionTable.getInstance().removeConnection();
		if (!errors.isEmpty())
		{
			saveErrors(request, errors);
			log.error("ConsoleSelect failed ");
			return (mapping.findForward(forward));
		}
		// Stored after the comparison, so the next visit is compared against this selection.
		session.setAttribute("selectedconsoles", consoleSelectForm);
		request.setAttribute("topmsg", "Console selection");
		return (mapping.findForward(forward));
	}
	/**
	 * A null first form counts as changed and a null second one as unchanged. Equal-length arrays
	 * are compared slot by slot, skipping slots where either side is null: {"1","2"} against
	 * {"1","3"} is changed, {"1",null} against {"1","5"} is not.
	 */
	public boolean  consolesChanged(BladeSelectForm first, BladeSelectForm second)
	{		
		if (first == null)
		{ return true;	
		}
		if (second == null)
		{	return false;
		}	
		String[] firstConsoles = first.selectedConsoles;
		String[] secondConsoles = second.selectedConsoles;

		if (firstConsoles.length != secondConsoles.length)
		{	return true;
		}								
		for (int j=0; j< firstConsoles.length; j++)
		{	if (firstConsoles[j] == null || secondConsoles[j] == null) continue;
			if (!firstConsoles[j].equals(secondConsoles[j]))
			{ 
				return true;
			}					
		}
		return false;
	}
	/**
	 * bdForm must not be null, and its csId, when not empty, must parse as an int.
	 */
	public void setConsoleSelectForm(HttpServletRequest request, BladeDeviceForm bdForm, BladeSelectForm consoleSelectForm, ActionErrors errors)
	{		
		log.info("Method setConsoleSelectForm:");		
		HttpSession session = request.getSession();
		if (consoleSelectForm == null)
		{  consoleSelectForm = new BladeSelectForm();
		}
		CsDAO csDao = CsDAO.getInstance();			
		int modelid = CsTypeDAO.getInstance().findCsTypeId(bdForm.getModel());
		// The number of plain port slots comes from the port maximum stored for the device's model
		// type.
		int maxPorts = csDao.getCsMaxportByModel(modelid);	
		BladeDeviceDAO bdDao = BladeDeviceDAO.getInstance();
		BladeDevice[] knownSwitches = new BladeDevice[0];
		// Without a csId no switches or stored consoles are loaded, so only the maxPorts plain
		// port slots are built.
		if ((Text.emptyToNull(Text.toStringOrEmpty(bdForm.getCsId()))) != null)
		{	int csId = Integer.parseInt(bdForm.getCsId());
			knownSwitches = bdDao.findBladeSwitchesByCsId(csId);
		}
		
		// Slots 0 to maxPorts-1 stand for ports 1 to maxPorts; the remaining slots follow
		// knownSwitches in order.
		BladeConsole[] allConsoles = new BladeConsole[maxPorts + knownSwitches.length];
		BladeConsoleDAO consoleDao = BladeConsoleDAO.getInstance();
		BladeConsole[] knownConsoles = new BladeConsole[0];		
		if ((Text.emptyToNull(Text.toStringOrEmpty(bdForm.getCsId()))) != null)
		{
			knownConsoles = consoleDao.findAllConsolesByCsId(Integer.parseInt(bdForm.getCsId()));	
		}
		log.debug("consoleSelect, #allConsoles= " + allConsoles.length);
		log.debug("consoleSelect, #knownConsoles= " + knownConsoles.length);	
		// Only unconfigured entries become preselected; the array is sized for all slots since a
		// stored console need not occupy one of them, and is cut to the entries filled below.
		String[] selectedConsoles = new String[allConsoles.length];
		log.debug("consoleSelect, #selectedConsoles= " + selectedConsoles.length);
		// Stored consoles are indexed by their port string, the key used for both kinds of slot
		// below.
		Hashtable knownByPort = new Hashtable();
		for (int n=0; n<knownConsoles.length; n++)
		{	knownByPort.put(knownConsoles[n].getPort(),knownConsoles[n]);	
		}
		int selectedIndex=0;
		for (int i=0; i<(maxPorts + knownSwitches.length); i++)
		{			
			BladeConsole  known = new BladeConsole();
			if (i < maxPorts)
			{	 known = (BladeConsole)knownByPort.get(Integer.toString(i+1));
			}
			else
			{			
				// Switch names need at least three characters, as their last three are taken.
				int length = knownSwitches[i - maxPorts].getCsName().length();
				known = (BladeConsole)knownByPort.get(knownSwitches[i - maxPorts].getCsName().substring(length-3));
			}		
			String align = "";
			// Numbers below 10 get a leading zero, e.g. slot i=4 of device "bc" is named "bc_05";
			// the check uses i+1 for switch slots too.
			if ((i+1)< 10)
			{ align = "0"; }						
			allConsoles[i] = new BladeConsole();
			if (known == null)
			{	
				if (i < maxPorts)
				{	allConsoles[i].setConsoleName(bdForm.getCsName()+ "_"+ align + Integer.toString(i+1));
					allConsoles[i].setPort(Integer.toString(i+1)) ;
					// New port slots are always preselected.
					selectedConsoles[selectedIndex++] = Integer.toString(i+1);						
				}
				else
				{
					String switchDevName = knownSwitches[i - maxPorts].getCsName();
					allConsoles[i].setConsoleName(bdForm.getCsName()+ "_"+ align + switchDevName.substring(switchDevName.length() - 3));
					allConsoles[i].setPort(switchDevName.substring(switchDevName.length() - 3)) ;
					int chassisCsId = Integer.parseInt(bdForm.getCsId());
					String port = allConsoles[i].getPort();
					// A switch port is preselected only when no console exists for it yet, so
					// fewer entries than slots may be filled.
					BladeConsole console =consoleDao.findBladeConsoleByCsIdAndPort(chassisCsId, port);
					if (console == null)
					{
						selectedConsoles[selectedIndex++] = port ;
					}
				}				
				// Id 0 marks an entry with no stored console.
				allConsoles[i].setConsoleId(0);
			}
			else
			{
				// Known consoles keep their stored name, id and timestamp; port slots take the
				// slot number as their port, switch slots the stored port.
				allConsoles[i].setConsoleName(known.getConsoleName());
				if (i < maxPorts)
				{	allConsoles[i].setPort(Integer.toString(i+1));										
				}
				else
				{	allConsoles[i].setPort(known.getPort());
				}										
				allConsoles[i].setConsoleId(known.getConsoleId());
				allConsoles[i].setTimestamp(known.getTimestamp());
			}
		}
		consoleSelectForm.setBladeConsoles(allConsoles);	
		// Example: 10 slots with 7 preselected give an array of 7 with no trailing nulls.
		String[] freeConsoles = new String[selectedIndex];
		System.arraycopy(selectedConsoles, 0, freeConsoles, 0, selectedIndex);
		consoleSelectForm.setSelectedConsoles(freeConsoles);		
	}// end setConsoleSelectForm method

}
