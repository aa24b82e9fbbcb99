package com.telmedex.apps.apm.server.ui.struts.forms.system;

import com.telmedex.apps.apm.server.system.NodeConfig;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;

/**
 * <code>SystemStatusForm</code> holds all form fields for system status.
 */

public class SystemStatusForm extends BaseForm {

	private String currentHeartbeatStatus = "";
	
	/**
	 * Defaults to an empty string, so the view gets "" rather than null when no name is set.
	 */
	private String priEmptsNodeName = "";
	
	/**
	 * Both nodes start as empty configs, so the view can read their properties before an action
	 * fills them in.
	 */
	private NodeConfig currentAPM = new NodeConfig();
		
	private NodeConfig otherAPM = new NodeConfig();
		
	public SystemStatusForm(){
	
	}
	
	/**
	 * @param data current heart beat status
	 */
	public void setCurrentHeartbeatStatus(String data){
		this.currentHeartbeatStatus = data;
	}
	
	/**
	 * 
	 * @return current heart beat status
	 */
	public String getCurrentHeartbeatStatus(){
		return currentHeartbeatStatus;
	}
		
	/**
	 * 
	 * @return Node Configuration for Current APM
	 */
	public NodeConfig getCurrentAPM(){
		return currentAPM;
	}
	
	/**
	 * @param node
	 */
	public void setCurrentAPM(NodeConfig node){
		this.currentAPM = node;
	}
	
	/**
	 * 
	 * @return Node Configuration for Other APM
	 */
	public NodeConfig getOtherAPM  (){
		return otherAPM;
	}
	
	/**
	 * 
	 * @param node
	 */
	public void setotherAPM(NodeConfig node){
		this.otherAPM = node;
	}
	
	/**
	 * @param nodeName
	 */
	public void setPriEmptsNodeName(String nodeName){
		this.priEmptsNodeName = nodeName;
	}
	
	/**
	 * @return primary appliance node name
	 */
	public String getPriEmptsNodeName(){
		return this.priEmptsNodeName;
	}
}
