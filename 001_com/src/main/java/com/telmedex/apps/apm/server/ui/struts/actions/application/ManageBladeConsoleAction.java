package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.BladeManager;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.BladeSwitchDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeEditAllForm;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Each public handler has the Struts dispatch signature, and LookupDispatchAction calls the one
 * whose resource key in getKeyMethodMap matches the label of the submitted button.
 */
public class ManageBladeConsoleAction extends LookupDispatchAction {

	private static Logger log = Logger.getLogger(ManageBladeConsoleAction.class);

	/**
	 * Saves the blade console
	 */
	public ActionForward saveConsole(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		// Collects global errors; the two name-clash checks run first, so a duplicate name returns
		// to the input page before the act, wizard and validation branches are reached.
		ActionErrors errors = new ActionErrors();
		BladeManager   manager = BladeManager.getInstance();
		HttpSession session = request.getSession();

		BladeConsoleForm cf = (BladeConsoleForm) form;
		BladeConsole console=new BladeConsole();
		CsDAO deviceDao = CsDAO.getInstance();
		BladeConsoleDAO consoleDao = BladeConsoleDAO.getInstance();
		// A console id of 0 marks a new console; a non-numeric id makes parseInt throw
		// NumberFormatException before anything is checked.
		int consoleId=Integer.parseInt(cf.getConsoleId());
		BladeConsole oldConsole=null;
		// The checks below treat a returned 0 as "no console with this name", and any other value
		// as the id of the console that owns it.
		int anotherId = consoleDao.getConsoleId(cf.getConsoleName(),0);
		// A nonzero result means a device already carries the name being given to this console.
		int csId = deviceDao.getCsId(cf.getConsoleName());

		// The stored console is loaded only when editing; it supplies the remote data buffer and
		// the old name for the log-file rename further down.
		if (consoleId != 0) { oldConsole = consoleDao.loadById( cf.getConsoleId(),false);}

		/*
		 * Return error message saying 'console name exists'.
		*/

		if((anotherId != (consoleId))&&(anotherId!=0)) {
				// Editing console 12 and keeping its own name makes anotherId 12, which passes; a
				// lookup returning 7 means another console owns the name and adds this error.
				errors.add("org.apache.struts.action.GLOBAL_ERROR",
						   new ActionError("database.error","Console name already exists - "+cf.getConsoleName()));
		}

		/*
		 * Return error message saying 'console name exists as a Device Name'.
		*/

		if(csId != 0) {
				// Unlike the check in saveBladeConsole, any device with this name is reported
				// here, whatever the console id.
				errors.add("org.apache.struts.action.GLOBAL_ERROR",
						   new ActionError("database.error","Console name already exists as device name - "+cf.getConsoleName()));
		}
		// Both name errors are reported together, and the form's lists are rebuilt first so the
		// input page can redraw its drop-downs.
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			updateFormOnChangeDevice(cf,request);
			return mapping.getInputForward();
		}

		Conserver conserver = Conserver.getInstance();
		// With no "act" parameter the request is a redraw, for example after choosing another
		// device, not a save: the form is refreshed and the edit page shown again.
		String act = request.getParameter("act");
		cf.setStatuss(APMConstants.StatusOptions);
		cf.setConnectionOptions(APMConstants.ConsoleConnectionOptions);
		if (act == null) {
			updateFormOnChangeDevice(cf,request);
			// Going back to the device the console was loaded with restores its original port, so
			// the console keeps the port it had.
			if (cf.getSelectedCs().equals(cf.getOriginalDevice())) {
				cf.setPort(cf.getOriginalPort());
			}

			return mapping.findForward("editConsole");
		}
		// In wizard mode nothing is written to the database here; the connection is released and
		// wizardMode stores the form in the session's edit-all form for the wizard to save later.
		if ("wizardmode".equals(request.getParameter("mode"))) {
			ConnectionTable.getInstance().removeConnection();
			return wizardMode(mapping,session,cf);


		}

		// Form validation only runs for non-wizard saves, after the name checks and the redraw
		// branch.
		errors = cf.validate(mapping,request);
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			updateFormOnChangeDevice(cf,request);
			return mapping.getInputForward();
		}

		// Check if the maximum number of connections is reached.

		if(cf.getStatus().equals("Enable")){

			// Checked only when the console is to be enabled; a non-null string is the message to
			// show.
			String errMsg=conserver.isMaxConnectionsReached(cf.getConsoleName());

			if(errMsg!=null){ // max connections reached
				// The message is saved to the request, but the save goes on and the message
				// travels with the forward chosen below.
				errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.errMsg", errMsg));
				saveErrors(request,errors);
			}
		}

		// Fields are copied from the form one to one; csId comes from the form, where
		// updateFormOnChangeDevice keeps it matching the selected device.
		console.setCsId(Integer.parseInt(cf.getCsId()));
		console.setConsoleId(new Integer(cf.getConsoleId()));
		console.setPort(cf.getPort());
		console.setConsoleName(cf.getConsoleName());
		// The console type id is always 4 here, the same value saveBladeConsole writes.
		console.setConsoleTypeId(4);
		console.setDescription(cf.getDescription());
		console.setLocation(cf.getLocation());
		console.setMachineType(cf.getMachineType());
		console.setMachineName(cf.getMachineName());
		console.setOsType(cf.getOsType());
		console.setOsVersion(cf.getOsVersion());
		// Authentication is always stored as an empty string; the form's value is not used.
		console.setAuthentication("");
		console.setConnection(cf.getConnection());
		console.setStatus(cf.getStatus());
		console.setNnmSelectionName(cf.getNnmSelectionName());

		console.setLogRotateFreq(cf.getLogRotateFreq());
		console.setLogRotateSize(cf.getLogRotateSize());
		console.setLogRotateCompress(cf.getLogRotateCompress());
		console.setLogRotateOption(cf.getLogRotateOption());

		console.setMyGroups(cf.getMyGroups());
		console.setMyAclUsers(cf.getMyAclUsers());
		console.setMyNotifyUsers(cf.getMyNotifyUsers());
		console.setIsSwitchConsoleType(cf.getIsSwitchConsoleType());
 		console.setTimestamp(cf.getTimestamp());
 		// The form has no remote data buffer to save, so an edit carries over the stored value; a
 		// new console keeps whatever a fresh BladeConsole holds.
 		if (oldConsole != null) console.setRemoteDataBuffer(oldConsole.getRemoteDataBuffer());

 		boolean fatalError = false;
 		ActionForward okForward;

        // The destination is taken from the form's mode before the save, so the save itself cannot
        // change where the user lands.
        okForward = getDestination(mapping, (BladeConsoleForm)form);

        // Check if console name already used as  NNM selection name.
        NNMService nnmService = new NNMService();
        // The NNM name check runs only with NNM support switched on, and it is given the console
        // id together with the name.
        if(Environment.nnmSupport && nnmService.hasNNMSelectionNameExists(console.getNnmSelectionName(),console.getConsoleId())) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("errors.nnm.duplicatename", console.getNnmSelectionName()));
            saveErrors(request,errors);
            updateFormOnChangeDevice(cf,request);
            return mapping.getInputForward();
        }

 		// New consoles go through BladeManager.create, and NNM registration then uses
 		// console.getConsoleId() read after that call.
 		if(console.getConsoleId() == 0)
 		{
 			manager.create(console);
            if(Environment.nnmSupport)
            	nnmService.addConsole(console.getConsoleId());
 		}else{
            // The old NNM selection name is read before the update so updateConsole gets the
            // previous name alongside the new record.
            String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(Integer.parseInt(cf.getConsoleId()));
 			manager.update(console);
            if(Environment.nnmSupport)
            	nnmService.updateConsole(console.getConsoleId(),oldNnmSelectName);
 		}

        // Only an edited console whose name changed has its log file moved; oldConsole was loaded
        // at the top for exactly this non-zero id.
        if(!cf.getConsoleId().equals("0") && !cf.getConsoleName().equals(oldConsole.getConsoleName())){
	        String fromConsFilePath = "/var/log/consoles/" + oldConsole.getConsoleName();
	        String toConsFilePath = "/var/log/consoles/" + cf.getConsoleName();
	        File fromConsFile = new File(fromConsFilePath);
	        File toConsFile = new File(toConsFilePath);
	        // Both paths must resolve inside the console log directory, so a name holding ".." or
	        // a link that leads elsewhere moves nothing; the result of renameTo is ignored.
	        if (isInConsoleLogDir(fromConsFile) && isInConsoleLogDir(toConsFile)) {
	        	fromConsFile.renameTo(toConsFile);
	        }
        }
 		//rebuild conserver cf
        String errMsg = conserver.updateConserverCf(true);

        // A conserver rebuild failure is reported on the destination page, but the database
        // changes above stay in place.
        if(errMsg!=null){ // something went wrong
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.conserverError", errMsg));
			saveErrors(request,errors);
		}

		return okForward;
	}

	/**
	 * Resolves both paths canonically and requires the file to start with the base directory plus
	 * a separator. For example "consoles/../x" resolves outside the base and fails, a sibling such
	 * as "consoles2/a" fails because of the separator, and the base directory itself fails too.
	 * getCanonicalPath can throw IOException, which propagates to the caller.
	 */
	private static boolean isInConsoleLogDir(File file) throws IOException {
		String base = new File("/var/log/consoles").getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Looks up the APM log id for this session id and the user stored in the session under
	 * "loggedinuser"; with no such user, user.getUserId() throws NullPointerException.
	 */
	private int getLogId(HttpServletRequest request) {

		HttpSession session = request.getSession();
		User user = (User)session.getAttribute("loggedinuser");

		String sessionid=session.getId();

		APMLogDAO apmdao= APMLogDAO.getInstance();

		int logId=apmdao.getLogId(sessionid,user.getUserId());
		return logId;

	}

	/**
	 * Builds a ForwardForm whose one parameter and one attribute are both named "objectName" but
	 * carry different values: the parameter holds the device id and the attribute holds the
	 * console id. For console 12 on device 3 the parameter is "3" and the attribute "12"; the
	 * caller is set to the mapping's path.
	 */
	private ForwardForm createForwardForm
		(ActionMapping caller, BladeConsole console, String destination){

		ForwardForm ff = new ForwardForm();
		ff.setDestination(destination);

		// Set the forwarding parameters
		ForwardForm.Parameter [] params = new ForwardForm.Parameter [1];

		params[0] = new ForwardForm.Parameter();
		params[0].setName("objectName");
		params[0].setValue(""+console.getCsId());
		ff.setParameters(params);

		// Set the forwarding attributes
		ForwardForm.Parameter [] attrs = new ForwardForm.Parameter [1];

		attrs[0] = new ForwardForm.Parameter();
		attrs[0].setName("objectName");
		attrs[0].setValue(""+console.getConsoleId());
		ff.setAttributes(attrs);

		ff.setCaller(caller.getPath());
		return ff;
	}

	/**
	 * Returns to the input page without saving; the "global.button.ok" key itself is mapped to
	 * saveConsole, not to this method.
	 */
	public ActionForward ok(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		return mapping.getInputForward();
	}

	/**
	 * Saves nothing and goes where a successful save would, chosen by the form's mode through
	 * getDestination.
	 */
	public ActionForward cancel(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {


		return getDestination(mapping, (BladeConsoleForm)form);

	}

	/**
	 * @see org.apache.struts.actions.LookupDispatchAction#getKeyMethodMap()
	 */


		protected Map getKeyMethodMap() {
			// Keys are message-resource keys: Struts turns the pressed button's label back into
			// its key and calls the named method. Both the save and the ok button keys lead to
			// saveConsole.
			Map map = new HashMap();

			map.put("bladeConsole.button.save","save");

			map.put("global.button.changePort", "changePort");
			map.put("global.button.save", "saveConsole");
			map.put("global.button.edit","editBladeConsole");
			map.put("global.button.back","goBack");
			map.put("global.button.ok", "saveConsole");
			map.put("global.button.rotateLog","rotateLog");

			return map;
		}

		/*
	 	* Used to rotate the log of that particular console
	 	*/
		public ActionForward rotateLog(
						ActionMapping   mapping,
		                ActionForm      form,
		                HttpServletRequest   request,
		                HttpServletResponse  response)
		            throws IOException, ServletException {

			// The ConnectionTable connection is released first; the console name is then looked up
			// by the form's console id and its log rotated.
			ConnectionTable.getInstance().removeConnection();
			CsConsoleDAO dao = CsConsoleDAO.getInstance();
			BladeConsoleForm consoleForm   = (BladeConsoleForm) form;
			String consoleName = dao.getConsoleName(consoleForm.getConsoleId());
			// rotate log
			Logrotate logrotate = Logrotate.getInstance();
			// A non-null return is an error message; it is shown on the "saveUnsuccessful" page
			// with reload enabled and console navigation.
			String errmsg = logrotate.rotateNow(consoleName);
			if(errmsg != null){
				request.setAttribute("savemessage", errmsg);
				request.setAttribute("navigationType", "console");
				request.setAttribute("reloadEnabled", "true");
				return mapping.findForward("saveUnsuccessful");
			}

			// On success the console id is put in the request under "objectName" so the forwarded
			// console screen can load the same console.
			request.setAttribute("objectName",consoleForm.getConsoleId());
			// return back to the console screen.
			return mapping.findForward("setupBladeConsole");

		}


	 /*
        If 'mode' in Action Form is set, return
        to the page that called the 'edit' action/screen.
        Else return to the consoles list.
     */
    private ActionForward getDestination(ActionMapping mapping, BladeConsoleForm cf) {

        // Mode strings choose the forward; a null or unrecognised mode falls through to
        // "consolesList", and the constant-first equals calls never fail on null.
        ActionForward okForward = null;
        if("returnToDevice".equals(cf.getMode())){
        //go back to the 'device' screen
        	okForward = mapping.findForward("IPMI Device");
        } else if ("view".equals(cf.getMode())) {
        	okForward = mapping.findForward("Console List View");
        } else if ("viewFromAlarm".equals(cf.getMode())) {
        	okForward = mapping.findForward("Events List");
        } else {
        	//'Create Console' or 'Edit' screens
        	okForward = mapping.findForward("consolesList");
        }

        return okForward;
    }

	/**
	 * Only refreshes the device, port and user lists for the newly chosen device; nothing is
	 * saved.
	 */
	public ActionForward changePort(ActionMapping mapping,
             							ActionForm form,
             							HttpServletRequest request,
             							HttpServletResponse response)
             							throws IOException, ServletException {
				BladeConsoleForm consoleForm   = (BladeConsoleForm) form;
				updateFormOnChangeDevice(consoleForm,request);

				return mapping.findForward("editConsole");
	}
	/**
	 * Rebuilds everything the edit page needs from the submitted form alone: the device names, the
	 * csId of the selected device, the group, ACL and notify lists from their id arrays, and the
	 * free ports. saveConsole calls it before every return to the input page, and changePort uses
	 * it for redraws.
	 */
	public void updateFormOnChangeDevice(BladeConsoleForm consoleForm,HttpServletRequest request){
		BladeConsoleDAO dao = BladeConsoleDAO.getInstance();
		BladeDeviceDAO bdDao = BladeDeviceDAO.getInstance();
		CsDAO.getInstance();
		// The current console id is passed to the device and port lookups; it is 0 for a console
		// not yet saved.
		int consoleId =Integer.parseInt(consoleForm.getConsoleId());

		User  loggedInUser = Utils.getCurrentUser(request);

		// Devices are found for the logged-in user and this console id; Utils.getCurrentUser must
		// return a user or the next call fails.
		BladeDevice [] bladeDevices = bdDao.findAllCss(loggedInUser.getUserId(),consoleId);

		Vector vv = new Vector();
		// Device names keep the order the DAO returned and become the form's device drop-down.
		for (int k=0; k < bladeDevices.length; k++) {
			vv.addElement(bladeDevices[k].getCsName());
		}
		String [] csy = new String[vv.size()];

		vv.copyInto(csy);

		consoleForm.setCss(csy);
		// An unknown device name, which the form reports, is redrawn with no ports to choose from.
		BladeDevice cs = bdDao.loadByName(consoleForm.getSelectedCs());
		// With no matching device a blank BladeDevice is used, so its default csId is written to
		// the form and used for the port lookup below.
		if (cs == null) {
			cs = new BladeDevice();
		}

		bdDao.findBladeDevices();

		// The form's csId follows the selected device, so a following save writes the device the
		// user picked rather than the one loaded.
		consoleForm.setCsId(new Integer(cs.getCsId()).toString());

		Vector allGroups= new Vector();
		Vector myGroups= new Vector();
		Vector allNotifyUsers = new Vector();
		Vector myNotifyUsers= new Vector();
		Vector allAclUsers = new Vector();
		Vector myAclUsers= new Vector();

		// All six id arrays come from the submitted form; each id is parsed with parseInt, so a
		// non-numeric entry throws NumberFormatException.
		String[] allGroupsArray=consoleForm.getAllGroups();
		String[] myGroupsArray=consoleForm.getMyGroups();
		String[] allNotifyUsersArray=consoleForm.getAllNotifyUsers();
		String[] myNotifyUsersArray=consoleForm.getMyNotifyUsers();
		String[] allAclUsersArray=consoleForm.getAllAclUsers();
		String[] myAclUsersArray=consoleForm.getMyAclUsers();

		GroupDAO groupDao= GroupDAO.getInstance();
		// Each group id costs one findById call; the results keep the order of the submitted ids.
		for(int i=0; i < allGroupsArray.length;i++){
			Group group = groupDao.findById( Integer.parseInt(allGroupsArray[i]) );
			allGroups.addElement(group);
		}

		for(int i=0;i < myGroupsArray.length;i++){
			Group group = groupDao.findById( Integer.parseInt(myGroupsArray[i]) );
			myGroups.addElement(group);
		}

		for(int i=0;i < allNotifyUsersArray.length;i++){
			Group group;
			// "-1" and "-2" are not groups: they are rebuilt as header rows named "---- Users
			// ----" and "---- Groups ----" so the redrawn list keeps its sections. The same two
			// ids are handled identically in the three user lists below, but not in the two group
			// lists.
			if(allNotifyUsersArray[i].equals("-1")){
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			}else if(allNotifyUsersArray[i].equals("-2")){
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			}else{
				group = groupDao.findById( Integer.parseInt(allNotifyUsersArray[i]) );
			}
			allNotifyUsers.addElement(group);
		}

		for(int i=0;i < myNotifyUsersArray.length;i++){
			Group group;
			if(myNotifyUsersArray[i].equals("-1")){
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			}else if(myNotifyUsersArray[i].equals("-2")){
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			}else{
				group = groupDao.findById( Integer.parseInt(myNotifyUsersArray[i]) );
			}
			myNotifyUsers.addElement(group);
		}

		for(int i=0;i < allAclUsersArray.length;i++){
			Group group;
			if(allAclUsersArray[i].equals("-1")){
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			}else if(allAclUsersArray[i].equals("-2")){
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			}else{
				group = groupDao.findById( Integer.parseInt(allAclUsersArray[i]) );
			}
			allAclUsers.addElement(group);
		}

		for(int i=0;i < myAclUsersArray.length;i++){
			Group group;
			if(myAclUsersArray[i].equals("-1")){
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			}else if(myAclUsersArray[i].equals("-2")){
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			}else{
				group = groupDao.findById( Integer.parseInt(myAclUsersArray[i]) );
			}
			myAclUsers.addElement(group);
		}
			// The attribute names are the ones editBladeConsole sets, so the same page renders
			// after either a load or a redraw.
			request.setAttribute("myGroupsVector", myGroups);
			request.setAttribute("allGroupsVector", allGroups);
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("allAclUsersVector", allAclUsers);
			request.setAttribute("myNotifyUsersVector", myNotifyUsers);
			request.setAttribute("allNotifyUsersVector", allNotifyUsers);

		BladeSwitchDeviceDAO bsdDao = BladeSwitchDeviceDAO.getInstance();
		String []avail;
		// Switch-type consoles choose among free switch ports of the device, others among free
		// blades; both lookups take the device id and the current console id.
		if(consoleForm.getIsSwitchConsoleType()){
			avail = bsdDao.findAvailableSwitchPortsByCsId(consoleId, cs.getCsId());
		} else {
			avail = dao.findAvailableBlades(cs.getCsId(),consoleId);
		}
		// An empty result is replaced by a single "No available ports" entry so the drop-down is
		// never empty.
		if (avail.length == 0) {
			avail = new String [1];
			avail[0] = "No available ports";
		}

		consoleForm.setAvailPorts(avail);
		consoleForm.setStatuss(APMConstants.StatusOptions);
		consoleForm.setConnectionOptions(APMConstants.ConsoleConnectionOptions);
		consoleForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
		// The form is also exposed under "consoleForm" for the page.
		request.setAttribute("consoleForm",consoleForm);

	}
	/**
	 * Saves a console from a form and returns true only when everything succeeded, adding its
	 * errors to the given ActionErrors. With wizardFlag set it starts no transaction (the caller
	 * owns it), asks the logrotate setup not to save its configuration yet and does not rebuild
	 * the conserver configuration. logId is written into every change-log row.
	 */
	public static boolean saveBladeConsole (HttpServletRequest   request, BladeConsoleForm consoleForm,BladeDevice cs,
										   BladeDeviceDAO csdao,BladeConsoleDAO dao, int logId, ActionErrors errors,boolean wizardFlag )  {

		boolean updateWarning = false;

		int consoleId =Integer.parseInt(consoleForm.getConsoleId());
		int anotherId = dao.getConsoleId(consoleForm.getConsoleName(),0);
		int csId = csdao.getCsId(consoleForm.getConsoleName());
		BladeConsole oldConsole=null;
		if (consoleId != 0) { oldConsole = dao.loadById( consoleForm.getConsoleId(),false);}

		ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
		ChangeLog changelog = new ChangeLog();


		// Errors already present from the caller are saved through
		// ManageAcsTsConsoleAction.saveErrorsReq and end the call before any check runs.
		if ( !errors.isEmpty()) {

				ManageAcsTsConsoleAction.saveErrorsReq(request,errors);
				return false;

		}

		// A missing device is only recorded here; the early return at the next error check keeps
		// cs from being used while null.
		if (cs == null) {
		    errors.add("org.apache.struts.action.GLOBAL_ERROR",
				       new ActionError("database.error","Device no longer exists."));
		}

		/*
		 * Return error message saying 'console name exists'.
		*/

		if((anotherId != (consoleId))&&(anotherId!=0)) {
				errors.add("org.apache.struts.action.GLOBAL_ERROR",
						   new ActionError("database.error","Console name already exists - "+consoleForm.getConsoleName()));
		}

		/*
		 * Return error message saying 'console name exists as a Device Name'.
		*/

		if((csId != (consoleId))&&(csId!=0)) {
				// Here a device match whose id equals the console id is let through, unlike
				// saveConsole where any device match is an error.
				errors.add("org.apache.struts.action.GLOBAL_ERROR",
						   new ActionError("database.error","Console name already exists as device name - "+consoleForm.getConsoleName()));
		}

		// Name and device errors all stop the save before any file or database work.
		if (!errors.isEmpty()) { return false; }

        // Create the logrotate config file for the console.
        Logrotate logRotate = Logrotate.getInstance();

        // In wizard mode the logrotate configuration is prepared without saving it, so the wizard
        // can save it once for all consoles.
        boolean callSaveconf;
        if(wizardFlag){
        // calling from the wizard, don't save the conf file now
        	callSaveconf = false;
        }
        else
        	callSaveconf =  true;

 	String errmsg = null;
            // The logrotate file is handled before the database; a non-null message returns false
            // before any transaction is begun.
            errmsg =  logRotate.createLogrotateConfFile(consoleForm.getConsoleName(),
                    consoleForm.getLogRotateFreq(),
                    consoleForm.getLogRotateSize(),
                    consoleForm.getLogRotateCompress(),
                    consoleForm.getLogRotateOption(),
                    callSaveconf);

		if(errmsg != null){
			 errors.add("org.apache.struts.action.GLOBAL_ERROR",
					   new ActionError("logrotate.error", errmsg));
			 return false;
        }

		Conserver conserver = Conserver.getInstance();

		// Here reaching the connection limit stops the save, whereas saveConsole only reports it
		// and continues.
		if(consoleForm.getStatus().equals("Enable")){

			String errMsg=conserver.isMaxConnectionsReached(consoleForm.getConsoleName());



			if(errMsg!=null){ // max connections reached
				errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.errMsg", errMsg));
				return false;
			}
		}

		// The console gets its device name from the form's selected device but its device id from
		// cs, the device object passed in.
		BladeConsole console = new BladeConsole();
		console.setConsoleId(consoleId);
		console.setConsoleName(consoleForm.getConsoleName());
		console.setCsName(consoleForm.getSelectedCs());
		console.setCsId(cs.getCsId());
		console.setConsoleTypeId(4);
		console.setPort(consoleForm.getPort());
		console.setLocation(consoleForm.getLocation());
		console.setDescription	 (consoleForm.getDescription());
		console.setMachineName(consoleForm.getMachineName());
		console.setMachineType(consoleForm.getMachineType());
		console.setOsType(consoleForm.getOsType());
		console.setOsVersion(consoleForm.getOsVersion());
		console.setAuthentication("");
		console.setConnection(consoleForm.getConnection());

		console.setLogRotateFreq(consoleForm.getLogRotateFreq());
		console.setLogRotateSize(consoleForm.getLogRotateSize());
		console.setLogRotateCompress(consoleForm.getLogRotateCompress());
		console.setLogRotateOption(consoleForm.getLogRotateOption());

		console.setStatus(consoleForm.getStatus());
		console.setNnmSelectionName(consoleForm.getNnmSelectionName());
   		console.setTimestamp(consoleForm.getTimestamp());

		   // Holds the id returned by dao.create, which the child device, default group, ACL,
		   // notify and NNM records of a new console all use.
		   int tmpConsoleId=0;// new console id

		  GroupsService groupsService = GroupsService.getInstance();
		  Group group=new Group();

		  AclService aclService=AclService.getInstance();

		  NotifyListService notifyListService=NotifyListService.getInstance();

		  // ***** SETTING TRANSACTION
		  UserTransaction ut =null;
		  try{
			  // Outside wizard mode this method begins and ends its own transaction; in wizard
			  // mode every write joins the caller's transaction.
			  if(!wizardFlag){ //if from wizard, dont start transaction here
			  	ut = DbTransactionManager.getUserTransaction();
		   		ut.begin();
			  }
			   boolean uploadReqConFlag = false;
			   boolean uploadReqFlag = false;
 		   	// For an edit, one ChangeLog object is reused: each changed field overwrites its
 		   	// description and old and new values and creates a row. Renaming a console and moving
 		   	// it to another port gives two rows; a status change is logged without setting the
 		   	// upload flag.
 		   	if(consoleId == 0)
				{
 		   		uploadReqConFlag = true;
				}
 		   	else {
				  changelog.setLogId(logId);
				  changelog.setConsoleId(consoleId);
				  changelog.setCsId(cs.getCsId());
				  changelog.setStatus("Success");
					// oldConsole is the record loaded at the top for this non-zero id.
					if(!console.getConsoleName().equals(oldConsole.getConsoleName())){
						uploadReqConFlag = true;
						changelog.setDescription("Console name change.");
						changelog.setOldValue(oldConsole.getConsoleName());
						changelog.setNewValue(console.getConsoleName());
						chgDao.create(changelog);
					}
					if(console.getCsId() != oldConsole.getCsId()){
						uploadReqConFlag = true;
						changelog.setDescription("Console device change.");
						changelog.setOldValue(oldConsole.getCsName());
						changelog.setNewValue(console.getCsName());
						chgDao.create(changelog);
					}
					if (!(console.getPort().equals(oldConsole.getPort()))){
						uploadReqConFlag = true;
						changelog.setDescription("Console port change.");
						changelog.setOldValue(oldConsole.getPort());
						changelog.setNewValue(console.getPort());
						chgDao.create(changelog);
					}
					if (!(console.getConnection().equals(oldConsole.getConnection()))){
						uploadReqConFlag = true;
						changelog.setDescription("Console connection change.");
						changelog.setOldValue(oldConsole.getConnection());
						changelog.setNewValue(console.getConnection());
						chgDao.create(changelog);
					}
					if (!(console.getStatus().equals(oldConsole.getStatus()))){
						changelog.setDescription("Console status change.");
						changelog.setOldValue(oldConsole.getStatus());
						changelog.setNewValue(console.getStatus());
						chgDao.create(changelog);
					}
					// The remote data buffer is never set from the form, so the stored value is
					// kept and never logged as a change.
					console.setRemoteDataBuffer(oldConsole.getRemoteDataBuffer());

 		   	   }
 		   	// With blade-module support and a device of the IBM blade type, both upload flags are
 		   	// cleared.
 		   	if(Environment.bladeModuleSupport && cs.getType() == APMConstants.DEV_TYPE_IBM_BLADE){
 				  uploadReqConFlag = false;
 		  		  uploadReqFlag = false;
 			  }

			   // Check if console name already used as a nnm selection name (errors.nnm.duplicatename)
	           NNMService nnmService = new NNMService();
	           // A duplicate NNM name is recorded here and stops the save before any console data
	           // is written. Outside wizard mode the transaction is rolled back.
	           if(Environment.nnmSupport && nnmService.hasNNMSelectionNameExists(console.getNnmSelectionName(),console.getConsoleId())) {
	               	errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("errors.nnm.duplicatename", console.getNnmSelectionName()));
	               	if(!wizardFlag){
	               		// ut is only non-null outside wizard mode, which is why the rollback is
	               		// guarded by wizardFlag.
	               		ut.rollback();
	               	}
	               	return false;
	           }


			  if(consoleId == 0){
				  // dao.create returns the new console's id; the code below keys everything on it
				  // instead of console.getConsoleId().
				  tmpConsoleId=dao.create(console);

				  	// register the console as a child device when it is connected through a switch port
				  	if(console.getPort().startsWith("SW")){
					  	// A port starting with "SW" links the console to the child device found
					  	// for that device id and port.
					  	int childCsId = dao.findChildCsIdByCsIdAndPort(console.getCsId(),console.getPort());
					  	dao.createConsoleChildDevice(tmpConsoleId,childCsId);
				  	}

					{
						// Each new console gets an automatic default group named after it, of type
						// "Console" and rank "Auto", created together with the groups chosen on
						// the form.
						group.setMemberId( tmpConsoleId );
						group.setName(consoleForm.getConsoleName());
						group.setDescription("Default group for console " + consoleForm.getConsoleName());
						group.setRank("Auto");
						group.setGroupType("Console");
						group.setStatus("Enable");

						String[] myGroups = consoleForm.getMyGroups();
						groupsService.createAutoGroup(group, myGroups);

						aclService.saveConsoleAclUsers(tmpConsoleId, consoleForm.getMyAclUsers());
			        	notifyListService.saveConsoleNotifyUsers(tmpConsoleId, consoleForm.getMyNotifyUsers());
			        	if(Environment.nnmSupport)
			        		nnmService.addConsole(tmpConsoleId);

			        	log.debug("saved new console id=0  "+console.getConsoleName());
					}

				} else {
		            // Before updating console let's load old NNM selection name.
		            String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(consoleId);

					// NoDataUpdatedException only sets updateWarning; the group, ACL and notify
					// writes below still run and are rolled back after the check that follows.
					try { dao.update(console);} catch(NoDataUpdatedException e) { updateWarning=true; }

		            // The default group is saved with the console's current name, so it follows a
		            // rename.
		            group.setName(console.getConsoleName());
		            group.setDescription("Default group for console " + console.getConsoleName());
		            group.setMemberId(Integer.parseInt(consoleForm.getConsoleId()));
		            group.setGroupType("Console");
		            group.setRank("Auto");
		            group.setStatus("Enable");

			  		// Member id, ACL and notify saves all use the id from the form, which equals
			  		// consoleId here.
			  		groupsService.save(group, consoleForm.getMyGroups());
			  		int consoleid = Integer.parseInt(consoleForm.getConsoleId());
					aclService.saveConsoleAclUsers(consoleid, consoleForm.getMyAclUsers());
			        notifyListService.saveConsoleNotifyUsers(consoleid, consoleForm.getMyNotifyUsers());
			        if(Environment.nnmSupport)
				    	nnmService.updateConsole(consoleid,oldNnmSelectName);

			  		log.debug("saved old console id!=0  "+console.getConsoleName());

				}

			  // The message treats a failed update as a concurrent edit; no entry goes into
			  // errors, so the caller sees false with the message in "savemessage" and reload
			  // enabled. In wizard mode there is no rollback here.
			  if (updateWarning)  {
				  if(!wizardFlag){
					  ut.rollback();
					}
     		      request.setAttribute("savemessage","This record has been updated by another user."+
	               		"The changes you made will not be saved. Please reload and edit again.");
     		      request.setAttribute("objectName",new Integer(console.getConsoleId())) ;
	              request.setAttribute("reloadEnabled","true");

		  		  return false;
	          }

			  if(!wizardFlag){
				    // The commit happens only after the concurrent-edit check, so a lost update
				    // never commits outside wizard mode.
				    ut.commit();
    		  }

		  }  catch(Exception ex) {
		   	   // Any exception in the transactional block rolls back a transaction begun here and
		   	   // adds one generic database error; a failing rollback is only printed.
		   	   ex.printStackTrace();
		   	   if (ut != null) {
		   		   try { ut.rollback(); } catch (Exception rex) { rex.printStackTrace(); }
		   	   }
			   errors.add("org.apache.struts.action.GLOBAL_ERROR",
			   				new ActionError("error.errMsg", "Database transaction error"));
			   		   }

		  // Errors from the transactional block stop the call before the conserver rebuild.
		  if (!errors.isEmpty()) { return false; }


		//rebuild conserver cf
		 if(!wizardFlag){
			 // The conserver configuration is rebuilt only after a committed save outside wizard
			 // mode; a non-null message fails the call though the data is already committed.
			 String errMsg = conserver.updateConserverCf(true);

		        if(errMsg!=null){ // something went wrong
					errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.conserverError", errMsg));
					return false;
				}

		  }
		return true;

		}


	 	// This handler is used to Add and Update the console information
	   public ActionForward editBladeConsole(
				ActionMapping      mapping,
				ActionForm         form,
				HttpServletRequest request,
				HttpServletResponse response)
		       throws IOException, ServletException {

		log.debug("********** SETUP CS CONSOLE ACTION *************");
		ActionErrors errors = new ActionErrors();

		 try{
			 // Every return after a successful createConnection first calls removeConnection; if
			 // creating it fails, the page is shown with a database error.
			 ConnectionTable.getInstance().createConnection();
		 } catch (SQLException ex) {
			 ex.printStackTrace();
			 errors.add("org.apache.struts.action.GLOBAL_ERROR",
			  		 new ActionError("database.error","Internal error, unable to get connection, see your admin"));

			 saveErrors(request, errors);
			 return mapping.findForward("editBladeConsole");
		 }


		int consoleid = 0;
		// The id may come as a request parameter or, from a forwarding action, as the "objectName"
		// request attribute.
		String objectName = request.getParameter("objectName");
		if (objectName == null)
		    objectName = (String) request.getAttribute("objectName");

		BladeConsoleForm consoleForm   = (BladeConsoleForm) form;
		if (consoleForm == null) {
		 	errors.add("org.apache.struts.action.GLOBAL_ERROR",
				   new ActionError("error.console.create"));
		}

		BladeConsoleDAO dao = BladeConsoleDAO.getInstance();
		// Only with an id is the form filled from the database; without one the submitted form is
		// kept as is for a new console.
		if (objectName != null) {

		    	BladeConsole console = null;

			    console =  dao.findValidBladeConsole(objectName);
			 // A console that findValidBladeConsole does not return is treated as deleted, and the
			 // user gets the delete warning page.
			 if (console == null) {
			     ActionMessages messages = new ActionMessages();
			     messages.add("statusMessage", new ActionMessage("database.delete.warning"));
			     saveMessages(request,messages);
			     request.setAttribute("navigationType","console");
				 ConnectionTable.getInstance().removeConnection();
				 return mapping.findForward("deleteWarning");
			 }

				consoleForm.setConsoleId(objectName);
				consoleForm.setConsoleName(console.getConsoleName());
				consoleForm.setPort(console.getPort());
				consoleForm.setLocation(console.getLocation());
				consoleForm.setDescription(console.getDescription());
				consoleForm.setMachineName(console.getMachineName());
				consoleForm.setMachineType(console.getMachineType());
				consoleForm.setOsType(console.getOsType());
				consoleForm.setOsVersion(console.getOsVersion());
				consoleForm.setAuthentication(console.getAuthentication());
				consoleForm.setConnection(console.getConnection());
				// Original device and port are kept so saveConsole can restore the original port
				// when the user returns to this device.
				consoleForm.setOriginalDevice(console.getCsName());
				consoleForm.setOriginalPort(console.getPort());
				consoleForm.setStatus(console.getStatus());
				consoleForm.setNnmSelectionName(console.getNnmSelectionName());
				// The remote data buffer is stored on the form as text.
				consoleForm.setRemoteDataBuffer( String.valueOf(console.getRemoteDataBuffer()));
 				consoleForm.setCsId(String.valueOf(console.getCsId()));
 				consoleForm.setSelectedCs(console.getCsName());
				// Any positive getBladeSwitch() value marks the console as connected through a
				// switch port.
				consoleForm.setIsSwitchConsoleType(console.getBladeSwitch() > 0);
				//adding log rotate attributes.
				consoleForm.setLogRotateFreq(console.getLogRotateFreq());
				consoleForm.setLogRotateSize(console.getLogRotateSize());
				consoleForm.setLogRotateCompress(console.getLogRotateCompress());
				consoleForm.setLogRotateOption(console.getLogRotateOption());
 				consoleForm.setTimestamp(console.getTimestamp());

 				log.info("after setting the consoleForm");
		 }

		consoleForm.setStatuss(APMConstants.StatusOptions);
		consoleForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
		consoleForm.setConnectionOptions(APMConstants.ConsoleConnectionOptions);
		consoleForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

			String [] csy = null;

			BladeDeviceDAO bdDAO = BladeDeviceDAO.getInstance();

			// consoleid stays 0 for a new console; only this assignment is conditional, and the
			// lookups that follow run in both cases.
			if (objectName != null)
			   	consoleid = Integer.parseInt(objectName);
  			   	User loggedInUser = Utils.getCurrentUser(request);
				BladeDevice [] bladeDevices = bdDAO.findAllCss(loggedInUser.getUserId(),consoleid);

				Vector vv = new Vector();


				GroupsService groupsService = GroupsService.getInstance();
	        	AclService aclService = AclService.getInstance();
	        	NotifyListService notifyListService = NotifyListService.getInstance();
			  	Vector myGroups;
			  	Vector allGroups;

				log.info("Setting groups");
			  	// The service returns a map with "myGroups" and "allGroups" vectors for this
			  	// console and user.
			  	Map groupsMap = groupsService.buildGroupsDropdownList(consoleid,
						  							  							loggedInUser.getUserId(),
			  																			"Console");

			  	myGroups = (Vector)groupsMap.get("myGroups");
				allGroups = (Vector)groupsMap.get("allGroups");

				Vector myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId(consoleid);
				Vector allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId(consoleid);
				Vector myAclUsers = aclService.findMyAclUsersByConsoleId(consoleid);
				Vector allAclUsers = aclService.findOtherAclUsersByConsoleId(consoleid);
				List indirectUsers = aclService.findAllowedUsersViaConsoleGroups(consoleid);

				request.setAttribute("myGroupsVector", myGroups);
				request.setAttribute("allGroupsVector", allGroups);
				request.setAttribute("myAclUsersVector", myAclUsers);
				request.setAttribute("allAclUsersVector", allAclUsers);
				// indirectUsers is set only when the list is not empty, so the page can test for
				// the attribute.
				if (indirectUsers.size() >0)
			    	request.setAttribute("indirectUsers", indirectUsers);
				request.setAttribute("myNotifyUsersVector", myNotifyUsers);
				request.setAttribute("allNotifyUsersVector", allNotifyUsers);

				// With no devices for this user a console cannot be placed, so the user is sent
				// back to choosing a console type.
				if (bladeDevices.length == 0) {
				errors.add("org.apache.struts.action.GLOBAL_ERROR",
							   new ActionError("error.add.console"));

					saveErrors(request, errors);
					ConnectionTable.getInstance().removeConnection();
					return  mapping.findForward("selectConsoleType");
				}




				for (int k=0; k < bladeDevices.length; k++) {
					vv.addElement(bladeDevices[k].getCsName());
				}

				csy = new String[vv.size()];

				vv.copyInto(csy);

				log.info("Consoles:" + vv.size());
				consoleForm.setCss(csy);
			    // An empty or "0" device id defaults to the first device found; a null id is left
			    // as it is.
			    if ((consoleForm.getCsId()!=null)&&(consoleForm.getCsId().equals("")||consoleForm.getCsId().equals("0")))
						consoleForm.setCsId( String.valueOf(bladeDevices[0].getCsId()) );

				String[] portsAvailable = consoleForm.getIsSwitchConsoleType()
						? BladeSwitchDeviceDAO.getInstance().findAvailableSwitchPortsByCsId(consoleid, Integer.parseInt(consoleForm.getCsId()))
						: dao.findAvailableBlades(Integer.parseInt(consoleForm.getCsId()),Integer.parseInt(Text.toStringOrZero(objectName)));

				// The placeholder is used only for a new console; an edited console with no free
				// ports gets an empty list.
				if (portsAvailable.length == 0 && objectName==null) {
				portsAvailable = new String [1];
				portsAvailable[0] = "No available ports";
			}

			consoleForm.setAvailPorts(portsAvailable);

			String mode=request.getParameter("mode");
		    request.setAttribute("consoleForm",consoleForm);

		    ConnectionTable.getInstance().removeConnection();

	    	// At this point the only possible error is the missing form recorded earlier.
	    	if(!errors.isEmpty()) {
	        	saveErrors(request,errors);
	        	log.error("console create failed ");
	        	return mapping.findForward("console");
			}


			if(mode!=null){
				if(mode.equals("new")){
					// Creating a console first checks that one more console is allowed; a message
					// returns to the input page with it in "savemessage".
					String errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
					log.info("objectname="+objectName);
					log.info("SetUpCsConsoleAction ---> Vector sizes:");
					log.info("myGroups size="+myGroups.size());
					log.info("allGroups size="+allGroups.size());
					log.info("myAclUsers size="+myAclUsers.size());
					log.info("allAclUsers size="+allAclUsers.size());
					log.info("myNotifyUsers size="+myNotifyUsers.size());
					log.info("allNotifyUsers size="+allNotifyUsers.size());

					if(errMsg!=null){ // something went wrong
 						request.setAttribute("savemessage",errMsg) ;
						return mapping.getInputForward();
					}
				}else if(mode.equals("wizardmode")){
					// In wizard mode the form is refilled from the session's edit-all form instead
					// of the database.
					setupWizard(request,consoleForm);
				}
			}

			log.info("mapping.findforward= console");
	    	return  mapping.findForward("editConsole");

	}
    /**
     * Refills the form from the console form stored in the session's edit-all form for the
     * wizard's current port, using the "device" session form for the device name. A missing port
     * parameter or session attribute is only logged; the code then goes on to read both session
     * attributes.
     */
    public void setupWizard(HttpServletRequest request,BladeConsoleForm consoleForm){
    	log.info("Method setupWizard:");
    	// get all consoles via device
		HttpSession session = request.getSession();

		if ((request.getParameter("port") == null) || (session.getAttribute("editall") == null) || (session.getAttribute("device") == null)) {
				log.fatal("Panic: unable to setup up wizard, no port or editall found in session");
			}
			   BladeDeviceForm bdForm =  (BladeDeviceForm) session.getAttribute("device");
    	   BladeEditAllForm editAllForm =  (BladeEditAllForm) session.getAttribute("editall");
    	   String portMatch = editAllForm.getCurrPort();
    	   BladeConsoleForm [] cons = editAllForm.getBladeConsolesForms();
    		BladeConsoleForm form = null;
    	   for (int i = 0 ; i < cons.length; i++)  {
    		   String port = cons[i].getPort();
    		   // Ports are compared after trimming, and the first matching console form wins.
    		   if (port.trim().equals(portMatch.trim())) {
    			   form = cons[i]; //null means not advanced yet
    			   break;
    		   }

    	   }

    	   if (form != null) {
    		   consoleForm.setConsoleId(form.getConsoleId());
    		   consoleForm.setConsoleName(form.getConsoleName());
    		   consoleForm.setPort(form.getPort());
    		   consoleForm.setLocation(form.getLocation());
    		   consoleForm.setDescription(form.getDescription());
    		   consoleForm.setMachineName(form.getMachineName());
    		   consoleForm.setMachineType(form.getMachineType());
    		   consoleForm.setOsType(form.getOsType());
    		   consoleForm.setOsVersion(form.getOsVersion());
    		   consoleForm.setAuthentication(form.getAuthentication());
    		   consoleForm.setConnection(form.getConnection());
    		   consoleForm.setStatus(form.getStatus());
    		   consoleForm.setNnmSelectionName(form.getNnmSelectionName());
    		   consoleForm.setStatuss(form.getStatuss());

    		   consoleForm.setRemoteDataBuffer( form.getRemoteDataBuffer());

    		  // Sets all six group and user attributes from the stored form; myGroupsVector is
    		  // then replaced below with the groups looked up by id.
    		  prepareUsersVectors(form,request);

    		   consoleForm.setAuthOptions(form.getAuthOptions());
    		   consoleForm.setConnectionOptions(form.getConnectionOptions());
    		   consoleForm.setSelectedCs(bdForm.getCsName());
    		   consoleForm.setOriginalDevice(bdForm.getCsName());
    		   consoleForm.setOriginalPort(form.getPort());
    		   consoleForm.setTimestamp(form.getTimestamp());
    		   // The device list holds only the wizard's device, so the console cannot be moved to
    		   // another device during the wizard.
    		   String [] wizardCss = new String[1];
    		   wizardCss[0] = bdForm.getCsName();
    		   consoleForm.setCss(wizardCss);
    		   consoleForm.setSelectedProfileName(form.getSelectedProfileName());
    		   consoleForm.setLogRotateFreq(form.getLogRotateFreq());
    		   consoleForm.setLogRotateSize(form.getLogRotateSize());
    		   consoleForm.setLogRotateCompress(form.getLogRotateCompress());
    		   consoleForm.setLogRotateOption(form.getLogRotateOption());
    		   consoleForm.setLogRotateOptions(form.getLogRotateOptions());

    			GroupsService groupsService = GroupsService.getInstance();
    		List myGroupsVector = groupsService.findGroupsByGroupIds(form.getMyGroups());
    			request.setAttribute("myGroupsVector", myGroupsVector);



    	   }
    	   else {
    		   log.fatal("Panic: no form found for advanced in wizard");
    	   }




    }
    /**
     * Builds the selected and remaining lists for groups, ACL users and notify users from the id
     * arrays of a wizard console form. Ids are looked up in tables built from all users and all
     * "Console" groups; ids not in a table are dropped. The remaining lists come from
     * GroupsService.grepOtherGroups given the full table and the selected entries.
     */
    private void prepareUsersVectors(BladeConsoleForm form,HttpServletRequest request){
    AclService aclService = AclService.getInstance();
	 GroupsService groupsService = GroupsService.getInstance();
    Vector allUsersVector =aclService.findAllUsers();
	Vector myGroupsVector = new Vector();

	Hashtable allUsers=GroupsService.convertGroupsVectorToHashtable(allUsersVector);
	Hashtable allConsoles=GroupsService.convertGroupsVectorToHashtable(groupsService.findAllGroupsByGroupType("Console"));

	String [] myGroups;
	myGroups = form.getMyGroups();
		log.info("MYGROUPS length IS "+myGroups.length);
	for(int i = 0 ; i < myGroups.length; i++){
		if(allConsoles.containsKey(myGroups[i])){
			myGroupsVector.add(allConsoles.get(myGroups[i]));
		}

	}
		log.info("MYGROUPS VECTOR IS "+myGroupsVector.size());
	Vector otherGroups = GroupsService.grepOtherGroups(allConsoles, myGroupsVector);


		Vector myAclUsers = new Vector();
		String [] selectedAclUsers = form.getMyAclUsers();
		for (int i = 0;i<selectedAclUsers.length;i++){
			if(allUsers.containsKey(selectedAclUsers[i])){
				myAclUsers.add(allUsers.get(selectedAclUsers[i]));
			}
		}
		Vector otherAclUsers =GroupsService.grepOtherGroups(allUsers, myAclUsers);



	// Notify users
		String [] selectedNotifyUsers;
		selectedNotifyUsers = form.getMyNotifyUsers();
		log.info("selectedNotifyUsers.length="+selectedNotifyUsers.length);
		// The user table is rebuilt from a fresh findAllUsers call before the notify lists are
		// built.
		allUsers = GroupsService.convertGroupsVectorToHashtable(aclService.findAllUsers());
		Vector myNotifyUsers = new Vector();
		for(int i = 0 ; i < selectedNotifyUsers.length; i++){
			if(allUsers.containsKey(selectedNotifyUsers[i])){
				myNotifyUsers.add(allUsers.get(selectedNotifyUsers[i]));
			}
		}
		Vector otherNotifyUsers = GroupsService.grepOtherGroups(allUsers, myNotifyUsers);
		log.info("myNotifyUsers.size()="+myNotifyUsers.size());
		log.info("otherNotifyUsers.size()="+otherNotifyUsers.size());
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("allAclUsersVector", otherAclUsers);

			request.setAttribute("myNotifyUsersVector", myNotifyUsers);
			request.setAttribute("allNotifyUsersVector", otherNotifyUsers);
			request.setAttribute("allGroupsVector", otherGroups);
			request.setAttribute("myGroupsVector", myGroupsVector);
		log.info("allGroupsHash.size()="+allConsoles.size());
		log.info("myGroupsVector.size()="+myGroupsVector.size());

    }


	// Useful to build a vector of users for each category using a map that has the
	// all-user information and an array of user ids for each category
	private Vector buildSelectedUserList(Map map, String[] ids){
		// Keeps the order of ids; an id missing from the map adds a null entry, because Map.get
		// returns null.
		Vector myUsers = new Vector();
		for(int i = 0; i < ids.length; i++){
			Group g = (Group) map.get(ids[i]);
			myUsers.add(g);
		}

		return myUsers;

	}


  public ActionForward listConsoles(ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

				log.debug("********** ManageBladeConsolesAction - listConsoles *************");
			  // Only forwards to the "listConsoles" mapping; no data is loaded here.
			  return mapping.findForward("listConsoles");

				}

	public ActionForward goBack(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
			// Builds the back link from the form's mode, which must not be null because equals is
			// called on it. Wizard mode returns to the wizard with mode, device id and type; "new"
			// returns to choosing the console type.
			BladeConsoleForm consoleForm   = (BladeConsoleForm) form;
			String stringForward;
			String mode = consoleForm.getMode();
			if (mode.equals("wizardmode")) {
				stringForward = mapping.findForwardConfig("wizardConsole").getPath()+
					"?mode="+ consoleForm.getMode()+
					"&csId="+ consoleForm.getCsId()+
					"&type="+ consoleForm.getType();

			} else if (mode.equals("new")) {
				stringForward = mapping.findForwardConfig("selectConsoleType").getPath();
			} else
				stringForward=mapping.findForwardConfig("listConsoles").getPath()+
							  "&mode="+ consoleForm.getMode()+
							  "&csId="+ consoleForm.getCsId();

			ActionForward actionForward = new ActionForward();
			actionForward.setPath(stringForward);
			return actionForward;
	}

	/**
	 * Stores the edited form into the session's edit-all form in place of every console form with
	 * the same port, without touching the database, then returns to the wizard page. A missing
	 * edit-all form or an unmatched port is only logged; the forward is built either way.
	 */
	private ActionForward wizardMode(ActionMapping mapping,HttpSession session,BladeConsoleForm consoleForm){
		String portstring = consoleForm.getPort();
		BladeEditAllForm editAllForm = null;
		boolean foundPort = false;
		if (session.getAttribute("editall") != null) {
				editAllForm =  (BladeEditAllForm) session.getAttribute("editall");
				BladeConsoleForm [] consoles = editAllForm.getBladeConsolesForms();
				int portt = -1;
				for (int j = 0; j < consoles.length; j++) {
					// The loop does not stop at the first match, so every entry with this port is
					// replaced by the same form object.
					if (portstring.equals(consoles[j].getPort())) {
						consoles[j] = consoleForm;
						foundPort = true;
					}
				}
				if (foundPort == false) {
						log.fatal("Panic: port mismatch port= "+portt);
						}

				}

		 else {
			 log.fatal("Panic: inconsistent state, edit all should be available");
	    }
		String stringForward;
		// The wizard page is reached with only the form's mode as query parameter.
		stringForward=mapping.findForwardConfig("wizardConsole").getPath()+
		"?mode="+ consoleForm.getMode();
		ActionForward actionForward = new ActionForward();
		actionForward.setPath(stringForward);
		return actionForward;
	}


}
