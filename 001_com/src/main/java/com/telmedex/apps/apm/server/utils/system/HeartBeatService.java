/*
 * Controls the heartbeat cluster service by running external commands through ExecUtil: the
 * heartbeat init script for start, stop, restart and force-reload, three local scripts for
 * primary/redundant setup and enabling/disabling, and cl_status for service, resource and node
 * status. Each method runs one command and turns an ExecException into a ServiceRuntimeException.
 * Most methods also throw when the exit code is nonzero, but getStatus() and getNodeStatus read
 * only the output text. The two-argument getStatus combines both nodes' status with the resource
 * status to set the current state on two NodeConfig objects. One instance is created when the
 * class loads and is shared through getInstance, and it holds no changing state.
 */
package com.telmedex.apps.apm.server.utils.system;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.system.NodeConfig;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import org.apache.log4j.Logger;

/**
 * 
 * HeartBeatService class is used to configure and get Status of heartbeat service.
 */
public class HeartBeatService {
	private static final Logger log = Logger.getLogger(HeartBeatService.class);

	/**
	 * Built when the class loads; the private constructor keeps this the only instance.
	 */
	private static final HeartBeatService service = new HeartBeatService();

	private static final String START = "start";
	private static final String STOP = "stop";
	private static final String RESTART = "restart";
	/**
	 * An argument for cl_status, not for the init script; it is used only together with
	 * CLUSTER_STATUS.
	 */
	private static final String STATUS = "hbstatus";
	private static final String FORCE_RELOAD = "force-reload";

	private static final String SCRIPT = "/etc/init.d/heartbeat";
	private static final String DISABLE_SCRIPT = "/var/apm/bin/stop_hb_start_apm";
	private static final String ENABLE_SCRIPT = "/var/apm/bin/stop_apm_start_hb";
	private static final String HB_CONFIG_SCRIPT = "/var/apm/bin/configure_heartbeat";
	private static final String CLUSTER_STATUS = "/usr/bin/cl_status";

	private HeartBeatService() {
	}

	public static HeartBeatService getInstance() {
		return service;
	}

	/**
	 * Method for start of heartbeat service
	 * @throws ServiceRuntimeException
	 */
	public void start() throws ServiceRuntimeException {
		log.info("Stating heartbeat service ....");
		// The -1 start value is never tested, because a failed exec throws before the exit-code
		// check is reached.
		int errorCode = -1;

		try {
			ExecResponse r = ExecUtil.exec(new String[] { SCRIPT, START });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR starting heartbeat", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		// The command can run and still fail, so a nonzero exit code from the init script is
		// reported as failure as well.
		if (errorCode != 0) {
			log.error("starting heartbeat failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("starting heartbeat failed. Error code=" + errorCode);
		}
		log.info("OK.");
	}

	/**
	 * Method for stop the heartbeat service
	 * @throws ServiceRuntimeException
	 */
	public void stop() throws ServiceRuntimeException {
		log.info("Stopping heartbeat service ....");
		int errorCode = -1;

		try {
			ExecResponse r = ExecUtil.exec(new String[] { SCRIPT, STOP });
			errorCode = r.getCode();

			log.debug("Done.");

		} catch (ExecException ioe) {
			log.error("ERROR stopping heartbeat", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("Stopping heartbeat failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("Stopping heartbeat failed. Error code=" + errorCode);
		}
		log.info("OK.");
	}

	/**
	 * Method for restart serrvice for heartbeat
	 * @throws ServiceRuntimeException
	 */
	public void restart() throws ServiceRuntimeException {

		log.info("restarting heartbeat service ....");
		int errorCode = -1;

		try {
			ExecResponse r = ExecUtil.exec(new String[] { SCRIPT, RESTART });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR restarting heartbeat", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("restarting heartbeat failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("restarting heartbeat failed. Error code=" + errorCode);
		}
		log.info("OK.");
	}

	/**
	 * Method the forceReload the heartbeat server
	 * @throws ServiceRuntimeException
	 */
	public void forceReload() throws ServiceRuntimeException {

		log.info("Force Reload heartbeat service ....");
		int errorCode = -1;

		try {
			ExecResponse r = ExecUtil.exec(new String[] { SCRIPT, FORCE_RELOAD });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR Force Reload heartbeat ", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("Force Reload heartbeat failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("Force Reload heartbeat failed. Error code=" + errorCode);
		}
		log.info("OK.");
	}

	/**
	 * Method used to get status of heartbeat service
	 * @return String , status of heartbeat service
	 * @throws ServiceRuntimeException
	 */
	public String getStatus() throws ServiceRuntimeException {

		log.info("getting status of heartbeat service ....");
		int errorCode = -1;

		try {
			// Unlike the start and stop methods, this does not check the exit code; the answer
			// depends only on the command's output.
			ExecResponse r = ExecUtil.exec(new String[] { CLUSTER_STATUS, STATUS });
			errorCode = r.getCode();
			log.info("OK.");
			String msg = null;
			msg = r.getOut();
			log.debug("message :" + msg);
			if (msg == null) {
				log.debug("Can Not determine status of heartbeat service");
				// A ServiceRuntimeException is not an ExecException, so it passes through the
				// catch below to the caller.
				throw new ServiceRuntimeException(
						"Can Not determine status of heartbeat service");
			}
			log.debug("Done.");
			// Any output containing "running" anywhere counts as enabled. For example, "heartbeat
			// OK [running]" gives "Enable", while empty output gives "Disable".
			if (!msg.contains("running")) {
				return "Disable";
			}

			else
				return "Enable";
		} catch (ExecException ioe) {
			log.error("ERROR getting status of heartbeat ", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}

	}

	/**
	 * The method is used to configure the APM as primary system
	 * @throws ServiceRuntimeException
	 */
	public void configureAsPrimarySystem() throws ServiceRuntimeException {

		log.debug("configureAsPrimarySystem");
		int errorCode = -1;

		try {
			// With no argument the script sets up this machine as primary; the redundant setup
			// passes the single argument "redundant" instead.
			ExecResponse r = ExecUtil.exec(new String[] { HB_CONFIG_SCRIPT });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR configuring primary system", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("configuring primary system failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("configuring primary system failed. Error code="
					+ errorCode);
		}
		log.info("OK.");

	}

	/**
	 * The method is used to configure the APM as  redundant system
	 * @throws ServiceRuntimeException
	 */
	public void configureAsRedundantSystem() throws ServiceRuntimeException {

		log.debug("configureAsRedundantSystem");
		int errorCode = -1;

		try {
			ExecResponse r = ExecUtil.exec(new String[] { HB_CONFIG_SCRIPT,
					"redundant" });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR configuring primary system", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("configuring primary system failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("configuring primary system failed. Error code="
					+ errorCode);
		}
		log.info("OK.");

	}

	/**
	 * configuration for Heartbeat service state
	 * @throws ServiceRuntimeException
	 */
	public void enableTheHeartbeatConfiguration() throws ServiceRuntimeException {

		log.debug("enableTheHeartbeatConfiguration");
		int errorCode = -1;

		try {
			// Runs the script with no arguments; the exit code decides success just as it does for
			// the init script actions.
			ExecResponse r = ExecUtil.exec(new String[] { ENABLE_SCRIPT });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR configuring primary system", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("configuring primary system failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("configuring primary system failed. Error code="
					+ errorCode);
		}
		log.info("OK.");
	}

	/**
	 * configuration for disabling the Heartbeat service state 
	 * @throws ServiceRuntimeException
	 */
	public void disableTheHeartbeatConfiguration() throws ServiceRuntimeException {

		log.debug("disableTheHeartbeatConfiguration");
		int errorCode = -1;

		try {
			ExecResponse r = ExecUtil.exec(new String[] { DISABLE_SCRIPT });
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR configuring primary system", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}
		if (errorCode != 0) {
			log.error("configuring primary system failed. Error code=" + errorCode);
			throw new ServiceRuntimeException("configuring primary system failed. Error code="
					+ errorCode);
		}
		log.info("OK.");
	}

	/**
	 * The method is used to get status of resource
	 * @return String, returns status of resources
	 * @throws ServiceRuntimeException
	 */
	public String getResourcesStatus() throws ServiceRuntimeException {

		int errorCode = -1;
		String result = "";
		try {
			ExecResponse r = ExecUtil.exec(new String[] { CLUSTER_STATUS, "rscstatus" });
			errorCode = r.getCode();
			// The raw output is kept here and only trimmed after the exit code has been checked.
			result = r.getOut();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR getting system status", ioe);

			throw new ServiceRuntimeException(ioe.getMessage());
		}

		if (errorCode != 0) {
			log.error("ERROR getting system status. Error code=" + errorCode);
			throw new ServiceRuntimeException("Eror while getting Resources Status. Error Code:"
					+ errorCode);
		}

		log.info("OK.");
		// Null output becomes "" and other output is trimmed, so the caller can compare it exactly
		// with words such as "local" or "all" without a trailing newline getting in the way.
		return result == null ? "" : result.trim();

	}

	/**
	 * The method is used to get node status.
	 * @param nodeName , name of node
	 * @return String, returns status of node
	 * @throws ServiceRuntimeException
	 */
	public String getNodeStatus(String nodeName) throws ServiceRuntimeException {

		int errorCode = -1;
		String result = "";
		try {
			// The node name goes in as its own array element, so spaces in it are not split into
			// separate arguments by this call.
			ExecResponse r = ExecUtil.exec(new String[] { CLUSTER_STATUS, "nodestatus", nodeName });
			errorCode = r.getCode();
			result = r.getOut();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR getting node status", ioe);
			throw new ServiceRuntimeException(ioe.getMessage());
		}

		log.info("OK.");

		// The exit code is not checked, so failure is seen only in the text: null output or output
		// starting with "Error" returns "", which matches no state word in the two-argument
		// getStatus.
		if (result == null || result.startsWith("Error")) {
			return "";
		}
		// Only CR and LF are removed, wherever they appear; for example "active\n" becomes
		// "active", but spaces stay.
		return result.replaceAll("\n|\r", "");

	}

	/**
	 * The method compute the status of node for hearbeat service, 
	 * and set the status according to computed status of node.
	 * @param curentNode , current node
	 * @param otherNode, redundant node
	 * @throws ServiceRuntimeException
	 */
	public void getStatus(NodeConfig curentNode, NodeConfig otherNode) throws ServiceRuntimeException {
		// The three commands run one after another, and any of them can throw before either node's
		// state is changed.
		String cNodeState = getNodeStatus(curentNode.getNodeName());
		String oNodeState = getNodeStatus(otherNode.getNodeName());
		String resourceStatus = getResourcesStatus();
		// This is the healthy case: each node is "active" or "up" and the resources are "local".
		// It is negated, so every other combination goes into the first branch.
		if (!(("active".equalsIgnoreCase(cNodeState) || "up".equalsIgnoreCase(cNodeState))
				&& ("active".equalsIgnoreCase(oNodeState) || "up".equalsIgnoreCase(oNodeState)) && "local"
					.equalsIgnoreCase(resourceStatus))) {
			// While resources are moving, both nodes are marked as being in transition, whatever
			// their node status.
			if ("transition".equalsIgnoreCase(resourceStatus)) {
				curentNode.setCurrState(APMConstants.STATE_TRANSITION);
				otherNode.setCurrState(APMConstants.STATE_TRANSITION);
			}

			else if ("all".equalsIgnoreCase(resourceStatus)) {
				if ("dead".equalsIgnoreCase(oNodeState) || "offline".equalsIgnoreCase(oNodeState)) {
					otherNode.setCurrState(APMConstants.STATE_OFFLINE);
				} else if ("active".equalsIgnoreCase(oNodeState)
						|| "up".equalsIgnoreCase(oNodeState)) {
					otherNode.setCurrState(APMConstants.CONFIG_STATE_REDUNDANT);
				}
				// Any resource status other than "transition" or "all" on this branch, such as
				// "none" or "", leaves both states unchanged.
				curentNode.setCurrState(APMConstants.CONFIG_STATE_PRIMARY);
			}

		} else {
			// When healthy, each node's current state is copied from its own configured state.
			curentNode.setCurrState(curentNode.getConfigState());
			otherNode.setCurrState(otherNode.getConfigState());

		}
		// This check runs after the state updates. Since "none" matches no branch above, the
		// states stay unchanged and the caller still gets an exception.
		if ("none".equalsIgnoreCase(resourceStatus)) {
			throw new ServiceRuntimeException("Managed resources status is none.");

		}

	}

}
