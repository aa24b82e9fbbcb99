package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.net.autodiscover.DeviceComm;

import org.apache.log4j.Logger;

/**
 * The background task that pushes the configuration to the devices chosen for upload, one device
 * per step, kept in the session as "task" for the status page. Upload status of a device: 4
 * queued, 2 in progress, 1 upload needed (again), 0 up to date.
 */
public class Upload extends TaskBean {

	private static final Logger log = Logger.getLogger(Upload.class);

	private Cs[] css;
	private int logId;
	private String userName;
	private int current;

	public Upload() {
		super();
	}

	/**
	 * Queues the devices for the next run.
	 * @return null, or an error message when there is nothing to upload
	 */
	public synchronized String setCss(Cs[] css, int logId, String userName) {
		// On empty or null input nothing is queued, and the devices and counter of the earlier run
		// stay as they were.
		if (css == null || css.length == 0)
			return "No device selected for upload.";
		this.css = css;
		this.logId = logId;
		this.userName = userName;
		this.current = 0;
		setCounter(0);
		setResultStr("starting...");
		CsDAO dao = CsDAO.getInstance();
		for (int i = 0; i < css.length; i++) {
			css[i].setConfUploadResult(null);
			// The previous status is saved before it is overwritten with the queued status.
			dao.setPreviousUploadStatus(css[i].getCsId(), css[i].getUploadStatus());
			dao.setUploadStatus(css[i].getCsId(), APMConstants.CS_UPLOAD_QUEUED);
		}
		return null;
	}

	public synchronized Cs[] getCss() {
		return css;
	}

	/**
	 * Uploads to the next device; ends the task after the last one, or when the status page's Stop
	 * (stop.jsp) marked it stopped: the devices not reached yet then need an upload again.
	 */
	protected void work() {
		// The stop check comes first, but it only acts while devices remain. A stop arriving after
		// the last device still reports the run as finished.
		if (css != null && current < css.length && isStopped()) {
			for (int i = current; i < css.length; i++)
				CsDAO.getInstance().setUploadStatus(css[i].getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
			setResultStr("Upload stopped.");
			setRunning(false);
			return;
		}
		// A null css means setCss never succeeded, so the task ends at once.
		if (css == null || current >= css.length) {
			setResultStr("Upload finished.");
			setCounter(100);
			setRunning(false);
			return;
		}
		Cs cs = css[current];
		CsDAO dao = CsDAO.getInstance();
		setResultStr("Uploading the configuration to " + cs.getCsName() + "...");
		log.info("user " + userName + " (log " + logId + ") uploads the configuration to " + cs.getCsName());
		dao.setUploadStatus(cs.getCsId(), APMConstants.CS_UPLOAD_INPROGRESS);
		boolean ok;
		try {
			// KVM switches (types 3 and 7) keep their ports in kvmd.conf, console servers in pslave.conf
			DeviceComm comm = new DeviceComm(cs.getIpAddress(), cs.getAdminUserName(),
					AES.getPassword(cs.getAdminPassword()), cs.getModemMode(), cs.getCsName(), cs.getPppDeviceIP(),
					(cs.getType() == APMConstants.DEV_TYPE_KVMNET || cs.getType() == 7) ? "KVMnet" : "ACS");
			ok = comm.upload();
			if (ok) {
				// the consoles of the device are up to date again and go back into conserver.cf
				ConsoleDAO.getInstance().setUploadStatusByCsId(cs.getCsId(), APMConstants.CS_UPLOAD_OK);
				Conserver.getInstance().updateConserverCf(true);
			}
		} catch (RuntimeException ex) {
			log.error("upload to " + cs.getCsName() + " failed", ex);
			ok = false;
		}
		cs.setConfUploadResult(ok ? "OK" : "Failed");
		dao.setUploadStatus(cs.getCsId(), ok ? APMConstants.CS_UPLOAD_OK : APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
		// The previous status becomes CS_UPLOAD_OK here whatever the outcome of this upload.
		dao.setPreviousUploadStatus(cs.getCsId(), APMConstants.CS_UPLOAD_OK);
		if (!ok)
			setCritical(true);
		current++;
		// Integer division: with 3 devices the counter reads 33, 66, then 100 after the last one.
		setCounter(current * 100 / css.length);
	}
}
