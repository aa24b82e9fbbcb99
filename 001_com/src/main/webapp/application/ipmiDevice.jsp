<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,com.telmedex.apps.apm.server.database.IPMIDevice,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- An IPMI server (forward "ipmiDevice" of PrepareIPMIAction, input of ManageIPMIAction): new
     (device.id 0) or saved, as device.*, with the models of request attribute "models". Posts to
     ManageIPMIAction; its dispatch parameter is "action", the buttons are the texts its key
     method map expects. Without the IPMI licence the actions answer with their refusal before
     this page. --%>
<bean:define id="IPMIDeviceForm" name="IPMIDeviceForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIDeviceForm"/>
<%
    IPMIDevice device = IPMIDeviceForm.getDevice();
    boolean newDevice = device.getId() == 0;
    String title = "Devices: " + (newDevice ? "new IPMI server" : ResponseUtils.filter(device.getName()));
    int listsTab = 3;
    boolean listsView = false;
    String myGroupsAttr = "myGroups", allGroupsAttr = "allGroups";
    pageContext.setAttribute("statusList", APMConstants.StatusOptions);
    pageContext.setAttribute("logRotateList", APMConstants.ConsoleLogRotateOptions);
    if (request.getAttribute("models") == null)
        request.setAttribute("models", new Object[0]);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/manageIPMI.do" method="POST" focus="device.name">
<html:hidden property="device.id"/>
<html:hidden property="mode"/>
<html:hidden property="hasConsole"/>
<input type="hidden" name="shouldValidate" value="true"/>
<div id="message_field"><%= newDevice ? "Add an IPMI server" : "Edit IPMI server " + ResponseUtils.filter(device.getName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,5);">Device</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,5);">Network / Logs</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,5);">Access</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,5);">Notify</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,5);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><html:text property="device.name" size="20" maxlength="30"/></div>
            <div class="field_box">Location:</div>
            <div class="field"><html:text property="device.location" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Model:</div>
            <div class="field"><html:select property="device.model"><html:options collection="models" property="csTypeId" labelProperty="csTypeName"/></html:select></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="device.status"><html:options name="statusList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Admin User:</div>
            <div class="field"><html:text property="device.adminUserName" size="15" maxlength="30"/></div>
            <div class="field_box">Admin Password:</div>
            <div class="field"><html:password property="device.adminPassword" size="15" maxlength="30" redisplay="false"/> <html:checkbox property="device.adminPasswordChange"/> change</div>
        </div>
        <div class="line">
            <div class="field_box">Authentication:</div>
            <div class="field"><html:select property="device.authenticationType"><% for (int a = 0; a < IPMIDevice.AUTHS.length; a++) { %><html:option value="<%= String.valueOf(a) %>"><%= IPMIDevice.AUTHS[a] %></html:option><% } %></html:select></div>
            <div class="field_box">Encryption:</div>
            <div class="field"><html:select property="device.encryptionType"><html:option value="0">none</html:option><html:option value="1">AES-CBC-128</html:option><html:option value="2">xRC4-128</html:option><html:option value="3">xRC4-40</html:option></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Power Control:</div>
            <div class="field"><html:checkbox property="device.powerControl"/></div>
        </div>
    </div>
    <div id="tab2">
        <div class="line">
            <div class="field_box">IP Mode:</div>
            <div class="field"><html:select property="device.ipMode"><% for (int m = 0; m < APMConstants.CS_IP_MODES.length; m++) { %><html:option value="<%= String.valueOf(m) %>"><%= APMConstants.CS_IP_MODES[m] %></html:option><% } %></html:select></div>
            <div class="field_box">MAC Address:</div>
            <div class="field"><% for (int p = 0; p < 6; p++) { %><%= p > 0 ? ":" : "" %><html:text property='<%= "device.macAddress[" + p + "]" %>' size="2" maxlength="2"/><% } %></div>
        </div>
        <div class="line">
            <div class="field_box_mandatory">IP Address:</div>
            <div class="field"><html:text property="device.ipAddress" size="15" maxlength="15"/></div>
            <div class="field_box">Netmask:</div>
            <div class="field"><html:text property="device.netmask" size="15" maxlength="15"/></div>
        </div>
        <div class="line">
            <div class="field_box">Default Gateway:</div>
            <div class="field"><html:text property="device.defaultGateway" size="15" maxlength="15"/></div>
            <div class="field_box">DNS:</div>
            <div class="field"><html:text property="device.dns" size="15" maxlength="15"/></div>
        </div>
        <div class="line">
            <div class="field_box">Log Rotation:</div>
            <div class="field">
                by <html:select property="device.logRotateOption"><html:option value="size">size</html:option><html:option value="frequency">frequency</html:option></html:select>:
                at <html:text property="device.logRotateSize" size="5" maxlength="4"/> MB, every <html:select property="device.logRotateFreq"><html:options name="logRotateList"/></html:select>
            </div>
            <div class="field_box">Compress:</div>
            <div class="field"><html:select property="device.logRotateCompress"><html:option value="off">off</html:option><html:option value="on">on</html:option></html:select></div>
        </div>
    </div>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="action"><bean:message key="ipmiDevice.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="action"><bean:message key="ipmiDevice.button.save"/></html:submit>
    &nbsp;&nbsp;&nbsp;
<% if (IPMIDeviceForm.getHasConsole()) { %>
    <html:submit property="action"><bean:message key="ipmiDevice.button.saveAndEdit"/></html:submit>
<% } else { %>
    <html:submit property="action"><bean:message key="ipmiDevice.button.saveAndCreate"/></html:submit>
<% } %>
<% if (!newDevice) { %>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="action"><bean:message key="ipmiDevice.button.powerOn"/></html:submit>
    <html:submit property="action"><bean:message key="ipmiDevice.button.powerOff"/></html:submit>
    <html:submit property="action"><bean:message key="ipmiDevice.button.identify"/></html:submit>
    <html:submit property="action"><bean:message key="ipmiDevice.button.reload"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="action"><bean:message key="ipmiDevice.button.displaySensorsAndLogs"/></html:submit>
    <html:submit property="action"><bean:message key="global.button.rotateLog"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
