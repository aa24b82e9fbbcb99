/*
 * Lets the admin account view and change cluster heartbeat settings stored in the system
 * properties file. setUp refreshes that file and loads the heartbeat, network RAID and two node
 * sections into ClusterSettingForm. Node 1 is the current system and node 2 is the other APM. save
 * validates the form, compares it with the file, writes any changes, sets this machine up as
 * primary or redundant through HeartBeatService, and runs APMConfig.saveconf. rebootSystem runs
 * saveconf and reboots only if that succeeds. A request from any other user gets a null forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.system;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.system.HeartbeatConfig;
import com.telmedex.apps.apm.server.system.NetworkRaidConfig;
import com.telmedex.apps.apm.server.system.NodeConfig;
import com.telmedex.apps.apm.server.ui.struts.forms.system.ClusterSettingForm;
import com.telmedex.apps.apm.server.utils.APMConfig;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.utils.system.HeartBeatService;
import com.telmedex.apps.apm.server.utils.system.SystemPropertyFileManager;
import com.telmedex.apps.apm.server.utils.system.SystemUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageClusterAction extends LookupDispatchAction {

    private static Logger log = Logger.getLogger(ManageClusterAction.class);
    private static final String FW_SETUP = "setUp";
    private static final String FW_SAVE = "save";
    private static final String FW_NOCONFIGCHANGE = "nochange";

    /**
     * Maps each button or menu message key to the method that handles it.
     */
    protected Map getKeyMethodMap() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("global.button.save", "save");
        map.put("system.menu.setUpClusterSettings", "setUp");
        map.put("system.button.reboot", "rebootSystem");
        return map;
    }

    public ActionForward save(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws IOException, ServletException {
        User user = Utils.getCurrentUser(request);
        log.debug("******SAVE ClusterSettingAction**********");

        // Only ADMIN_USERID may save. Returning null means Struts performs no forward, so the
        // response is left empty.
        if (user.getUserId() != APMConstants.ADMIN_USERID) {
            log.debug("*****DENIED USER**********");
            return null;
        }
        // Validation is called by hand here and its errors decide whether anything is saved.
        ActionErrors errors = form.validate(mapping, request);
        SystemPropertyFileManager manager = SystemPropertyFileManager.getInstance();
        // On validation errors go back to the set-up page
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return mapping.findForward(FW_SETUP);
        }

        ClusterSettingForm cForm = (ClusterSettingForm) form;
        HeartbeatConfig hConfig = cForm.getHeartbeatConfig();
        HeartBeatService service = HeartBeatService.getInstance();
        try {
            //Retireve the configuration from the physical file
            HeartbeatConfig OrignalConfig = HeartbeatConfig.retrieveHeartbeatConfig(manager.getSystemPropFile());

            // Heartbeat disabled both in the form and in the file: nothing to change
            if (hConfig.getConfigStatus() == 0
                    && OrignalConfig.getConfigStatus() == 0) {
                return mapping.findForward(FW_NOCONFIGCHANGE);
            }

            // Heartbeat switched from enabled to disabled
            if (hConfig.getConfigStatus() == 0 && OrignalConfig.getConfigStatus()
                    == 1) {
                // Turning heartbeat off writes only the disabled status. The node and RAID
                // sections are left unchanged, then the file is saved and saveconf is run.
                hConfig.saveDisableStatus(manager.getSystemPropFile());
                manager.save();
                request.setAttribute("configurationChange", "true");

                // A non-null result from saveconf is an error message. It is shown as a global
                // error, but the file changes above stay in place.
                String errorMsg = new APMConfig().saveconf();
                if (errorMsg != null) {
                    errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.clustersetting", "save", errorMsg));
                    saveErrors(request, errors);
                }
                return mapping.findForward(FW_SETUP);
            }


            // This flag is kept so the system can be set up as primary or redundant after the file
            // is written.
            boolean isCurrentSystemPrimaryConfiguration = false;
            //If current system is a primary configuration then
            //set the other APM config to redundant, otherwise to primary
            if (cForm.getCurrentAPM().getConfigState() == APMConstants.CONFIG_STATE_PRIMARY) {
                cForm.getOtherAPM().setConfigState(APMConstants.CONFIG_STATE_REDUNDANT);
                isCurrentSystemPrimaryConfiguration = true;
            } else {
                cForm.getOtherAPM().setConfigState(APMConstants.CONFIG_STATE_PRIMARY);
            }

            // This runs after the other node's state has been set, so that state is part of the
            // comparison with the file. For example, if the current node is primary and the file
            // still marks the other node as primary, this counts as a change.
            boolean configHaschanged = hasConfigurationChanged(cForm, manager);
            log.debug("HB config change:" + configHaschanged);
            //Has Errors been occured  ?
            if (errors.isEmpty() && configHaschanged) {
                log.debug("Saving into the system file curent configuration");

                Properties sysfile = manager.getSystemPropFile();

                // All four sections are written into the same Properties object and saved to disk
                // once, before HeartBeatService sets the system up.
                cForm.getHeartbeatConfig().save(sysfile);
                cForm.getCurrentAPM().save(sysfile);
                cForm.getOtherAPM().save(sysfile);
                cForm.getNetRaidConfig().save(sysfile);
                manager.save();

                log.debug("Generating configuration files.");

                if (isCurrentSystemPrimaryConfiguration) {
                    service.configureAsPrimarySystem();
                    log.debug("Current system as primary system.");
                } else {
                    service.configureAsRedundantSystem();
                    log.debug("Current system as Redundant system.");
                }
                String errorMsg = new APMConfig().saveconf();
                if (errorMsg != null) {
                    errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.clustersetting", "save", errorMsg));
                    saveErrors(request, errors);
                }

                // The view gets configurationChange even when saveconf reported an error.
                request.setAttribute("configurationChange", "true");
            } else {
                // If nothing differs from the file, nothing is written and no services are
                // touched.
                return mapping.findForward(FW_NOCONFIGCHANGE);
            }
        } catch (Exception exp) {
            // Any failure while reading, writing or setting up is shown as a global error on the
            // set-up page. Steps that finished before the failure are not undone.
            log.debug("Save system file not saved", exp);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.clustersetting", "save", exp.getMessage()));
            this.saveErrors(request, errors);
        }
        return mapping.findForward(FW_SETUP);
    }

    public ActionForward setUp(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws IOException, ServletException {
        log.debug("******SET UP ClusterSettingAction**********");
        User user = Utils.getCurrentUser(request);
        if (user.getUserId() != APMConstants.ADMIN_USERID) {
            log.debug("*****DENIED USER**********");
            return null;
        }

        SystemPropertyFileManager manager = SystemPropertyFileManager.getInstance();
        SystemUtils sysUtils = SystemUtils.getInstance();
        ActionErrors errors = new ActionErrors();

        try {
            //refresh and read the file
            manager.refresh();

            HeartbeatConfig heartbeatConfig = HeartbeatConfig.retrieveHeartbeatConfig(manager.getSystemPropFile());
            NetworkRaidConfig netRaidConfig = NetworkRaidConfig.retrieveNodeConfig(manager.getSystemPropFile());
            // Index 1 is always treated as this machine and index 2 as the other APM, matching how
            // save uses getCurrentAPM and getOtherAPM.
            NodeConfig node1Config = NodeConfig.retrieveNodeConfig(manager.getSystemPropFile(), 1);
            NodeConfig node2Config = NodeConfig.retrieveNodeConfig(manager.getSystemPropFile(), 2);

            ClusterSettingForm cForm = (ClusterSettingForm) form;

            // The current node's name comes from the running system rather than from the file.
            node1Config.setNodeName(sysUtils.getCurrentSystemNodeName());

            cForm.setHeartbeatConfig(heartbeatConfig);
            cForm.setCurrentAPM(node1Config);
            cForm.setOtherAPM(node2Config);
            cForm.setNetRaidConfig(netRaidConfig);
        } catch (Exception exp) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.clustersetting", "set-up", exp.getMessage()));
            this.saveErrors(request, errors);
        }
        return mapping.findForward(FW_SETUP);
    }

    public ActionForward rebootSystem(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws IOException, ServletException {
        User user = Utils.getCurrentUser(request);
        ActionErrors errors = new ActionErrors();

        // A non-admin user gets a null forward and nothing is saved or rebooted.
        if (user.getUserId() == APMConstants.ADMIN_USERID) {
            String errorMsg = new APMConfig().saveconf();
            if (errorMsg != null) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.clustersetting", "save", "saveConf failed..." + errorMsg));
                saveErrors(request, errors);
                // If saveconf fails, setUp reloads the form and returns the set-up page, and the
                // reboot is skipped.
                return this.setUp(mapping, form, request, response);
            }

            SystemUtils sysUtils = SystemUtils.getInstance();
            sysUtils.rebootSystem();
        }
        return null;
    }

    /**
     * Returns true if any of the heartbeat, current node, other node or network RAID sections
     * differs from the file. The check stops at the first difference it finds.
     */
    private boolean hasConfigurationChanged(ClusterSettingForm cForm, SystemPropertyFileManager manager) {
        Properties file = manager.getSystemPropFile();

        return cForm.getHeartbeatConfig().isHeartbeatConfigChanged(manager.getSystemPropFile()) || cForm.getCurrentAPM().isNodeConfigChanged(file) || cForm.getOtherAPM().isNodeConfigChanged(file) || cForm.getNetRaidConfig().isNetworkRaidConfigChanged(file);
    }
}
