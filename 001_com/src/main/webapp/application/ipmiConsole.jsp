<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.IPMIConsole,com.telmedex.apps.apm.server.database.IPMIDevice,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The console of an IPMI server (forward "ipmiConsole" of PrepareIPMIAction, input of
     ManageIPMIConsoleAction): new (console.id 0) or saved, as console.*, on one of the IPMI
     servers of request attribute "devices". Posts to ManageIPMIConsoleAction; its dispatch
     parameter is "action", the buttons are the texts its key method map expects. Without the IPMI
     licence the actions answer with their refusal before this page. --%>
<bean:define id="IPMIConsoleForm" name="IPMIConsoleForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIConsoleForm"/>
<%
    IPMIConsole console = IPMIConsoleForm.getConsole();
    boolean newConsole = console.getId() == 0;
    String title = "Consoles: " + (newConsole ? "new IPMI console" : ResponseUtils.filter(console.getName()));
    int listsTab = 3;
    boolean listsView = false;
    String myGroupsAttr = "myGroupsVector", allGroupsAttr = "allGroupsVector";
    for (String a : new String[] { "devices", "statuses", "logRotateOptions" })
        if (request.getAttribute(a) == null)
            request.setAttribute(a, new Object[0]);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/manageIPMIConsole.do" method="POST" focus="console.name">
<html:hidden property="console.id"/>
<html:hidden property="mode"/>
<html:hidden property="powerControlEnabled"/>
<html:hidden property="canControlPower"/>
<input type="hidden" name="shouldValidate" value="true"/>
<div id="message_field"><%= newConsole ? "Add an IPMI console" : "Edit IPMI console " + ResponseUtils.filter(console.getName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,5);">Console</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,5);">Details / Logs</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,5);">Access</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,5);">Notify</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,5);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><html:text property="console.name" size="20" maxlength="30"/></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="console.status"><html:options name="statuses"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">IPMI Server:</div>
            <div class="field"><html:select property="console.deviceId"><html:options collection="devices" property="id" labelProperty="name"/></html:select></div>
            <div class="field_box">Authentication:</div>
            <div class="field"><html:select property="console.authenticationType"><% for (int a = 0; a < IPMIDevice.AUTHS.length; a++) { %><html:option value="<%= String.valueOf(a) %>"><%= IPMIDevice.AUTHS[a] %></html:option><% } %></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Encryption:</div>
            <div class="field"><html:select property="console.encryptionType"><html:option value="0">none</html:option><html:option value="1">AES-CBC-128</html:option><html:option value="2">xRC4-128</html:option><html:option value="3">xRC4-40</html:option></html:select></div>
        </div>
    </div>
    <div id="tab2">
        <div class="line">
            <div class="field_box">Location:</div>
            <div class="field"><html:text property="console.location" size="20" maxlength="60"/></div>
            <div class="field_box">Description:</div>
            <div class="field"><html:text property="console.description" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Machine Name / Type:</div>
            <div class="field"><html:text property="console.machineName" size="15" maxlength="60"/> <html:text property="console.machineType" size="15" maxlength="60"/></div>
            <div class="field_box">OS Type / Version:</div>
            <div class="field"><html:text property="console.osType" size="15" maxlength="60"/> <html:text property="console.osVersion" size="15" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Log Rotation:</div>
            <div class="field">
                by <html:select property="console.logRotateOption"><html:option value="size">size</html:option><html:option value="frequency">frequency</html:option></html:select>:
                at <html:text property="console.logRotateSize" size="5" maxlength="4"/> MB, every <html:select property="console.logRotateFreq"><html:options name="logRotateOptions"/></html:select>
            </div>
            <div class="field_box">Compress:</div>
            <div class="field"><html:select property="console.logRotateCompress"><html:option value="off">off</html:option><html:option value="on">on</html:option></html:select></div>
        </div>
    </div>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="action"><bean:message key="ipmiConsole.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="action"><bean:message key="ipmiConsole.button.save"/></html:submit>
<% if (!newConsole) { %>
    &nbsp;&nbsp;&nbsp;
<%  if (IPMIConsoleForm.getCanControlPower()) { %>
    <html:submit property="action"><bean:message key="ipmiConsole.button.powerOn"/></html:submit>
    <html:submit property="action"><bean:message key="ipmiConsole.button.powerOff"/></html:submit>
    <html:submit property="action"><bean:message key="global.button.powerCycle"/></html:submit>
<%  } %>
    <html:submit property="action"><bean:message key="ipmiDevice.button.displaySensors"/></html:submit>
    <html:submit property="action"><bean:message key="global.button.rotateLog"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
