package com.telmedex.apps.apm.server.ui.struts.forms.system;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.utils.system.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * <code>ClusterSettingForm</code> holds all form fields of
 * HeartBeat configuration. In validate method of this
 * ClusterSettingForm basic validations on form fields are
 * performed.
 */


public class ClusterSettingForm extends BaseForm {
	
	/**
	 * Each nested config starts as a fresh instance, so validate() can dereference it before any
	 * setter runs; a setter given null would make validate() throw.
	 */
	private com.telmedex.apps.apm.server.system.HeartbeatConfig heartbeatConfig = new com.telmedex.apps.apm.server.system.HeartbeatConfig();
	
	private com.telmedex.apps.apm.server.system.NodeConfig currentAPM = new com.telmedex.apps.apm.server.system.NodeConfig();
	
	private com.telmedex.apps.apm.server.system.NodeConfig otherAPM = new com.telmedex.apps.apm.server.system.NodeConfig();

	private com.telmedex.apps.apm.server.system.NetworkRaidConfig netRaidConfig = new com.telmedex.apps.apm.server.system.NetworkRaidConfig();
	
	private com.telmedex.apps.apm.server.system.RsyncConfig rSyncConfig = new com.telmedex.apps.apm.server.system.RsyncConfig();
	
	private int orignalStatus = 0;
	
	/** Listof all configuration states */	
	private LabelValueBean[] listOfConfigStates = com.telmedex.apps.apm.server.common.APMConstants.SYS_CONFIG_OPTIONS;

	/** Listof all supported authentication types*/
	private LabelValueBean[] authenticationType = com.telmedex.apps.apm.server.common.APMConstants.HEARTBEAT_AUTHTYPE;
	
	/**
	 * Options are read from shared constant arrays in APMConstants and are not copied, so changing
	 * an element here changes it for every form.
	 */
	private LabelValueBean[] listOfStatus = com.telmedex.apps.apm.server.common.APMConstants.statusOptions;
	
	public ClusterSettingForm(){
	}
	
	public void setOrignalStatus(int value){
		this.orignalStatus = value;
	}
	
	public int getOrignalStatus(){
		return this.orignalStatus;
	}
	
	/**
	 * Get Listof all status
	 * 
	 * @return list of status
	 */
	public LabelValueBean[] getListOfStatus(){
		return listOfStatus;
	}	
	
	/**Sets HeartbeatConfig configuration to be set in form.
	 *  
	 * @param config the heartbeat configuration.
	 */
	public void setHeartbeatConfig(com.telmedex.apps.apm.server.system.HeartbeatConfig config){
		heartbeatConfig = config;		
	}
	
	/**
	 * Gets how heartbeat config status previously set
	 * 
	 * @return HeartbeatConfig the heartbeat configuration
	 */
	public com.telmedex.apps.apm.server.system.HeartbeatConfig getHeartbeatConfig(){
		
		return heartbeatConfig;
	}
	
	/** Get Listof all system configurations 
	 * @return Listof all system configurations */
	public LabelValueBean[] getListOfConfigStatus(){
		return listOfConfigStates;
	}

	
	/** Gets the listOfConfigStates
	 * 
	 * @return the listOfConfigStates */
	public LabelValueBean[] getListOfConfigStates() {
		return listOfConfigStates;
	}

	/** Sets the listOfConfigStates
	 * 
	 * @param listoption */
	public void setListOfConfigStates(LabelValueBean[] listoption) {
		this.listOfConfigStates = listoption;
	}
	
	/**Set Listof all authentication config 
	 * @param auth Listof all Authentication Type*/
		public void setAuthenticationType(LabelValueBean[] auth){
			this.authenticationType = auth;
		}
		
	/**Get Listof all authentication config status
	 *  
	 * @return Listof all Authentication Type*/
		public LabelValueBean[] getAuthenticationType(){
			return authenticationType;
		}

		/**
		 * 
		 * @return NodeConfig for Current APM
		 */
	public com.telmedex.apps.apm.server.system.NodeConfig getCurrentAPM(){
		return currentAPM;
	}
	
	/**
	 * Sets the NodeConfig for Current APM
	 * @param node of current system
	 */
	public void setCurrentAPM(com.telmedex.apps.apm.server.system.NodeConfig node){
		this.currentAPM = node;
	}
	
	/**
	 * 
	 * @return NodeConfig for other APM
	 */
	public com.telmedex.apps.apm.server.system.NodeConfig getOtherAPM(){
		return otherAPM;
	}
	
	/**
	 * Sets the NodeConfig for Other APM
	 * @param node of other system
	 */
	public void setOtherAPM(com.telmedex.apps.apm.server.system.NodeConfig node){
		this.otherAPM = node;
	}
	
	/**Sets the NetworkRaidConfig configuration to be set in form.
	 *  
	 * @param config the Network Raid configuration.
	 */
	public void setNetRaidConfig(com.telmedex.apps.apm.server.system.NetworkRaidConfig config){
		netRaidConfig = config;		
	}

	
	/**
	 * Gets how Network Raid config status previously set
	 * 
	 * @return NetworkRaidConfig the Network Raid configuration
	 */
	public com.telmedex.apps.apm.server.system.NetworkRaidConfig getNetRaidConfig(){
		
		return netRaidConfig;
	}
	

	  /**
	 * <Code>validate</Code> is used to validate the Configuration data of cluster setting.
	 * 
	 * @param mapping an ActionMapping used to select this instance.
	 * @param request the HTTP request currently being processed
	 * @return ActionErrors.
	 */
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
		
		ActionErrors errors = new ActionErrors();
		
		//check wheather heartbeat service is Disable or not if it is diable then 
		// wont have to perform any validation
		if(heartbeatConfig.getConfigStatus() == 0){
			return errors;
		}
		
		// This flag is cleared only by a bad fail-over time; a bad message period is instead
		// caught by the NumberFormatException handler below.
		boolean bothParamOk = true;
		
		//validation for Fail over time and Message Period.
		if(heartbeatConfig.getFailOverTime() == null || !heartbeatConfig.getFailOverTime().trim().matches("\\d+")){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Fail Over Time"));
			bothParamOk = false;
		}
		
		if(heartbeatConfig.getMessagePeriod() == null || !heartbeatConfig.getMessagePeriod().trim().matches("\\d+")){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Message-Period"));
		}
			
		 if(bothParamOk){
			// Digit-only strings can still overflow int, for example "99999999999", and a null or
			// non-numeric message period also lands in the catch, so the same field may be
			// reported twice.
			try{
				int failOverTimeValue = Integer.parseInt(heartbeatConfig.getFailOverTime().trim());
				int messagePeriodValue = Integer.parseInt(heartbeatConfig.getMessagePeriod().trim());		
			
				// Equal values pass; for example a fail-over time of 10 with a message period of
				// 10 is accepted, but 5 with 10 is rejected.
				if(failOverTimeValue < (messagePeriodValue)){
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.limit","Fail Over Time", "Message-Period"));
						}
				}catch(NumberFormatException num){
					
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Fail Over Time or Message-Period"));
				}
		}			
			//validation for dead ping time out	
			if(heartbeatConfig.getDeadPingTimeout() == null || !heartbeatConfig.getDeadPingTimeout().trim().matches("\\d+")){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Ping-Time out"));
			}
			
			//validation for shared Secret key if Authentication type is MD5 or SHA1
			int authType = heartbeatConfig.getAuthType();
			// A shared key is required only for these two auth types; any other type skips the
			// check.
			if((authType == APMConstants.SHA1_VALUE) || (authType == APMConstants.MD5_VALUE)) {
				
				if((heartbeatConfig.getSharedSecretKey() == null) || (heartbeatConfig.getSharedSecretKey().trim().length() == 0) ){
					
					// authType is used as an index into HEARTBEAT_AUTHTYPE, so the constant array
					// order must match the auth type values.
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.heartbeat.sharedKey", APMConstants.HEARTBEAT_AUTHTYPE[authType].getLabel()));
				}
			}			
			// validation for service ip  		
			// validation for current and mated appliance ip address and State
			// check service IP, current system and mated system IP are not
			// identical
			boolean allipOk = true;
			
			
			int configuredState = currentAPM.getConfigState();
			//validation for Service IP			
			
			if((heartbeatConfig.getServiceIP() == null) || (heartbeatConfig.getServiceIP().length() == 0)) {
				
				allipOk = false; // flag to validate all list of Ip
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.required", "Service IP address"));
				
			}else {
				if (!Utils.isValidIP(heartbeatConfig.getServiceIP())){	
					
					errors.add(ActionErrors.GLOBAL_ERROR,
							new ActionError("error.heartbeat.ipInvalid", "Service IP"));
				
					allipOk = false;
				}
			}
			
			// The message labels are taken from HEARTBEAT_AUTHTYPE entries 0 and 1, not from the
			// config state list.
			if((configuredState !=  APMConstants.CONFIG_STATE_PRIMARY) && (configuredState != APMConstants.CONFIG_STATE_REDUNDANT)){
				
				errors.add(ActionErrors.GLOBAL_ERROR,
						new ActionError("error.heartbeat.invalidState", APMConstants.HEARTBEAT_AUTHTYPE[0].getLabel() + " or "
						+ APMConstants.HEARTBEAT_AUTHTYPE[1].getLabel()));
		
			}
			
			if((currentAPM.getNodeIp() == null) || (currentAPM.getNodeIp().length() == 0)) {
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.required", "Primary System IP address"));
				allipOk = false; // flag to validate all list of Ip
			}else {
				if (!Utils.isValidIP(currentAPM.getNodeIp())){
					
					errors.add(ActionErrors.GLOBAL_ERROR,
							new ActionError("error.heartbeat.ipInvalid", "Primary System"));
				
					allipOk = false;
				}
			}
			
			if((otherAPM.getNodeIp() == null) || (otherAPM.getNodeIp().length() == 0)) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.required", "Redundant System IP address"));
				allipOk = false; // flag to validate all list of Ip
			}else {
				if (!Utils.isValidIP(otherAPM.getNodeIp())){	
					
					errors.add(ActionErrors.GLOBAL_ERROR,
							new ActionError("error.heartbeat.ipInvalid", "Redundant System"));
				
					allipOk = false;
				}
			}
			// These values stay 0 unless every address is valid, so the uniqueness and ping-list
			// checks below are gated by allipOk.
			long serviceIP = 0, currentIP = 0, otherIP = 0;
			
			//check service IP, current system and mated system IP are not identical
			if(allipOk){
				 serviceIP = Utils.ipToInt(heartbeatConfig.getServiceIP().trim());
				 currentIP = Utils.ipToInt(currentAPM.getNodeIp().trim());
				 otherIP = Utils.ipToInt(otherAPM.getNodeIp().trim());
				 				 				
				if(serviceIP == currentIP || serviceIP == otherIP || currentIP == otherIP){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.heartbeat.allipUnique"));
				}
				
			}
		
			boolean allListIpOK = false;
			List<Long> ipslist = new ArrayList<Long>();
			// validation for ip address list for pinging
			if((heartbeatConfig.getPingNodeList() == null || heartbeatConfig.getPingNodeList().length() == 0)){
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.required","Ping Nodes List"));
						
			}else if(heartbeatConfig.getPingNodeList().split(",").length != 0 ){
			
					String[] ips = heartbeatConfig.getPingNodeList().split(",");
			
					// Entries are not trimmed, so a space after a comma reaches isValidIP as it
					// stands.
					for(String ip: ips){
						
						if(Utils.isValidIP(ip)){
							ipslist.add(new Long(Utils.ipToInt(ip)));	
						}else{
							
							errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Ping Nodes List"));
							// The first bad entry stops the loop, so only one error is added for
							// the whole list.
							break;
						}
					}
					
					// The list counts as valid only if no entry was rejected, which means every
					// split entry was converted.
					if(ipslist.size() == ips.length){
						allListIpOK = true;
						}
					
			}else{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Ping Nodes List"));
				
			}		
		//if all ping list addresses and system addresses are valid
		if(allListIpOK && allipOk){			
			
			//if ping list ip should not contain any of following IP
			//1. contain service ip
			//2. curent system ip
			//3. other system ip
			
			
			if(ipslist.contains(new Long(serviceIP))){
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.heartbeat.nodePing","Service IP address"));
				
			}
			if(ipslist.contains(new Long(currentIP))){
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.heartbeat.nodePing","Current System IP address"));
				
			}
			if(ipslist.contains(new Long(otherIP))){
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.heartbeat.nodePing","Mated System IP address"));
			}
		}
		
		//validation for node name
		// 
		//get system node name and check with current system node name
		SystemUtils systemUtils = SystemUtils.getInstance();
			
			String uname = systemUtils.getCurrentSystemNodeName();
			// The node name must be non-null here or this call throws; the mated node name gets a
			// null check below.
			if(!currentAPM.getNodeName().equals(uname)){

				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.heartbeat.nodeName","Current System Node name",uname));
			}
			//check node name shold not be null
			if(otherAPM.getNodeName() == null || otherAPM.getNodeName().trim().length() == 0) {
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.required","Mated System Node name"));
			}
			
			//validation for synchronization speed
			if((netRaidConfig.getSyncSpeed() == null) || !netRaidConfig.getSyncSpeed().trim().matches("\\d+")){
				
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Synchronization speed"));
			}else{
				try{
					int syncSpeed = Integer.parseInt(netRaidConfig.getSyncSpeed().trim());
					// The allowed range is 1 to 700000; 0 is rejected along with anything above
					// the limit.
					if(syncSpeed > 700000 || syncSpeed == 0){
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.netRaid.syncerSpeed","Synchronization speed","700000"));
					}
				}catch(NumberFormatException num){
					
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Synchronization speed"));
				}
			}
			
			//check port number for validation
			if(netRaidConfig.getPortNum() == null || !netRaidConfig.getPortNum().trim().matches("\\d+")){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.data","Port"));
			}
			
		return errors;
	}
}
