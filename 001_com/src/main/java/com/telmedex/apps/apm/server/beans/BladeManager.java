/*
 * Creates and updates blade consoles and blade devices, each in its own transaction opened by
 * Utils.openTransaction and closed by Utils.closeTransaction with a commit flag set only after
 * every step finished. Besides the DAO row, creation makes an automatic group for the new console
 * or device and saves its ACL and notify users; console updates refresh all three, device updates
 * only the user lists. setPower runs an external expect script to switch power for a blade
 * console. The class is a lazily built singleton holding the two blade DAOs, fetched once in the
 * constructor.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

public class BladeManager {

	private static BladeManager manager;

	private static final Logger log = Logger.getLogger(BladeManager.class);

	private BladeConsoleDAO consoleDao;
	private BladeDeviceDAO deviceDao;

	private BladeManager() {
		consoleDao = BladeConsoleDAO.getInstance();
		deviceDao = BladeDeviceDAO.getInstance();
	}

	public static BladeManager getInstance() {
		if (manager == null)
			manager = new BladeManager();

		return manager;
	}

	/**
	 * Reports success without doing any work; the result is always true.
	 */
	public boolean enableBladeModuleSupport() {

		boolean success = true;

		return success;

	}

	/**
	 * Returns the console id generated by the DAO. An exception from any step leaves commit false,
	 * which is passed to closeTransaction in the finally, and the exception then reaches the
	 * caller.
	 */
	public int create(BladeConsole console) {

		int tmpConsoleId = 0;
		UserTransaction ut = null;
		boolean commit = false;

		try {

			ut = Utils.openTransaction();
			GroupsService groupsService = GroupsService.getInstance();
			AclService aclService = AclService.getInstance();
			NotifyListService notifyListService = NotifyListService
					.getInstance();

			tmpConsoleId = consoleDao.create(console);
			if(console.getIsSwitchConsoleType()){
				//special case for Console Switch Port with Type of port set as Console
				//save the entry in console_childdevice table
				
				int childCsId = consoleDao.findChildCsIdByCsIdAndPort(console.getCsId(), console.getPort());
				consoleDao.createConsoleChildDevice(tmpConsoleId, childCsId);
			}
			// The automatic group's member id is the new console id, so the group, ACL and notify
			// entries all key on the id created above; that is why these steps follow
			// consoleDao.create.
			Group group = new Group();

			group.setMemberId(tmpConsoleId);
			group.setName(console.getConsoleName());
			group.setDescription("Default group for console "
					+ console.getConsoleName());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");
			

			String[] myGroups = console.getMyGroups();

			groupsService.createAutoGroup(group, myGroups);

			console.getMyAclUsers();

			aclService.saveConsoleAclUsers(tmpConsoleId, console.getMyAclUsers());
			notifyListService.saveConsoleNotifyUsers(tmpConsoleId, console.getMyNotifyUsers());
			commit = true;

		} finally {
			Utils.closeTransaction(ut, commit);
		}

		return tmpConsoleId;
	}

	/**
	 * A NoDataUpdatedException is rethrown unchecked, and commit stays false, so the
	 * transaction is rolled back and the error is passed to the caller.
	 */
	public void update(BladeConsole console) {
		UserTransaction ut = null;
		boolean commit = false;
		try {
			ut = Utils.openTransaction();
			consoleDao.update(console);
			Group group = new Group();
			group.setName(console.getConsoleName());
			group.setDescription("Default group for console " + console.getConsoleName());
			group.setMemberId(console.getConsoleId());
			group.setGroupType("Console");
			group.setRank("Auto");
			group.setStatus("Enable");
			GroupsService.getInstance().save(group, console.getMyGroups());
			AclService.getInstance().saveConsoleAclUsers(console.getConsoleId(), console.getMyAclUsers());
			NotifyListService.getInstance().saveConsoleNotifyUsers(console.getConsoleId(), console.getMyNotifyUsers());
			commit = true;
		} catch (NoDataUpdatedException e) {
			throw new RuntimeException(e);
		} finally {
			Utils.closeTransaction(ut, commit);
		}

	}

	/**
	 * Follows the same sequence as console creation, with group type Device and the name taken
	 * from the device's cs name; the new id is not returned to the caller.
	 */
	public void create(BladeDevice device) throws DAORuntimeException {

		UserTransaction ut = null;
		boolean commit = false;

		try {

			ut = Utils.openTransaction();

			int tmpDeviceId = deviceDao.create(device);

			Group group = new Group();

			group.setMemberId(tmpDeviceId);
			group.setName(device.getCsName());
			group.setDescription("Default group for device "
					+ device.getCsName());
			group.setRank("Auto");
			group.setGroupType("Device");
			group.setStatus("Enable");
			
			String[] myGroups = device.getMyGroups();
			String[] myAclUsers = device.getMyAclUsers();
			String[] myNotifyUsers = device.getMyNotifyUsers();

			GroupsService.getInstance().createAutoGroup(group, myGroups);
			AclService.getInstance().saveDeviceAclUsers(tmpDeviceId, myAclUsers);
			NotifyListService.getInstance().saveDeviceNotifyUsers(tmpDeviceId,myNotifyUsers);
			commit = true;

		} finally {
			Utils.closeTransaction(ut, commit);
		}
	}

	/**
	 * Unlike the console update, no group is saved here; the ACL and notify users are keyed by the
	 * device's cs id, and any exception leaves commit false.
	 */
	public void update(BladeDevice device) throws DAORuntimeException {

		UserTransaction ut = null;
		boolean commit = false;

		try {

			ut = Utils.openTransaction();

			deviceDao.update(device);

			String[] myAclUsers = device.getMyAclUsers();
			String[] myNotifyUsers = device.getMyNotifyUsers();

			AclService.getInstance().saveDeviceAclUsers(device.getCsId(), myAclUsers);
			NotifyListService.getInstance().saveDeviceNotifyUsers(device.getCsId(),
					myNotifyUsers);
			commit = true;

		} finally {
			Utils.closeTransaction(ut, commit);
		}
	}

	/**
	 * Resolves the device and console ids from the console name, then runs the expect script with
	 * the device cs id, console connection, device IP, console port and the action, allowing 10000
	 * ms. A non-zero exit code logs both output streams and throws; an ExecException from the run
	 * is logged as a timeout and rethrown wrapped in a checked Exception.
	 */
	public void setPower(String userName, String consoleName, String action)
			throws Exception {
		ConsoleDAO dao = ConsoleDAO.getInstance();
		int deviceId = dao.getDeviceIdByConsole(consoleName);
		int consoleId = dao.getConsoleId(consoleName);
		Device device = DeviceDAO.getInstance().load(Integer.toString(deviceId));
		BladeConsole console = consoleDao
				.findValidBladeConsole(Integer.toString(consoleId));
		int errorCode = -1;
		try {
			String[] cmd = {
					"expect",
					"-x",
					"/var/apm/power_ibm.exp",
					Integer.toString(device.getCsId()),
					console.getConnection(),
					device.getIpAddress(),
					console.getPort(),
					action
			};
			ExecResponse r = ExecUtil.exec(cmd, 10000L);
			errorCode = r.getCode();
			if (errorCode != 0) {
				log.error("stdout: " + r.getOut());
				log.error("stderr: " + r.getErr());
				throw new Exception("Power " + action  + " for "
									 + consoleName + " FAILED.");
			}
		} 
		catch (ExecException ex) {
			log.warn("setPower method timed out");
			throw new Exception("Exception in turning power " + action, ex);
		}
	}
}
