<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A serial console of a console server or on-site device (forwards "console" and "editConsole"
     of ManageAcsTsConsoleAction): new (consoleId 0), saved, or edited from the console wizard
     (mode wizardmode, button Ok); mode view shows it with Back only. Posts to the same action;
     the buttons are the texts its key method map expects. --%>
<bean:define id="consoleForm" name="consoleForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm"/>
<%
    boolean newConsole = consoleForm.getConsoleId() == null || "0".equals(consoleForm.getConsoleId());
    boolean wizard = "wizardmode".equals(consoleForm.getMode());
    boolean view = "view".equals(consoleForm.getMode());
    String title = "Consoles: " + (newConsole ? "new console" : ResponseUtils.filter(consoleForm.getConsoleName()));
    int listsTab = 4;
    boolean listsView = view;
    String myGroupsAttr = "myGroupsVector", allGroupsAttr = "allGroupsVector";
    int outletsTab = 3;
    com.telmedex.apps.apm.powermanagement.to.IpduUCTO availableOutlets = consoleForm.getAvailableOutletIpduUCTO();
    com.telmedex.apps.apm.powermanagement.to.IpduUCTO selectedOutlets = consoleForm.getSelectedOutletIpduUCTO();
    pageContext.setAttribute("statusList", APMConstants.StatusOptions);
    pageContext.setAttribute("authList", APMConstants.ConsoleAuthOptions);
    pageContext.setAttribute("connectionList", APMConstants.SerialConsoleConnectionOptions);
    pageContext.setAttribute("logRotateList", APMConstants.ConsoleLogRotateOptions);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/acsts/manageConsole.do" method="POST" focus="consoleName">
<html:hidden property="consoleId"/>
<html:hidden property="csId"/>
<html:hidden property="type"/>
<html:hidden property="mode"/>
<html:hidden property="originalDevice"/>
<html:hidden property="originalPort"/>
<html:hidden property="nnmSelectionName"/>
<logic:notEmpty name="consoleForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<logic:iterate id="cs" name="consoleForm" property="css" type="java.lang.String"><input type="hidden" name="css" value="<%= ResponseUtils.filter(cs) %>"/></logic:iterate>
<logic:iterate id="p" name="consoleForm" property="profiles" type="java.lang.String"><input type="hidden" name="profiles" value="<%= ResponseUtils.filter(p) %>"/></logic:iterate>
<div id="message_field"><%= newConsole ? "Add a console" : (view ? "Console " : "Edit console ") + ResponseUtils.filter(consoleForm.getConsoleName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,6);">Console</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,6);">Details / Logs</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,6);">Outlets</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,6);">Access</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,6);">Notify</a></div>
    <div id="td6"><a class="tab" href="javascript:change_tab(6,6);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><html:text property="consoleName" size="20" maxlength="30"/></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="status"><html:options name="statusList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Device:</div>
            <div class="field">
                <html:select property="selectedCs"><html:options name="consoleForm" property="css"/></html:select>
                <% if (!view) { %><html:submit property="act"><bean:message key="global.button.changePort"/></html:submit><% } %>
            </div>
            <div class="field_box_mandatory">Port:</div>
            <div class="field"><html:select property="port"><html:options name="consoleForm" property="availPorts"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Profile:</div>
            <div class="field"><html:select property="selectedProfileName"><html:options name="consoleForm" property="profiles"/></html:select></div>
            <div class="field_box">Authentication:</div>
            <div class="field"><html:select property="authentication"><html:options name="authList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Connection:</div>
            <div class="field"><html:select property="connection"><html:options name="connectionList"/></html:select></div>
            <div class="field_box">Remote Data Buffer:</div>
            <div class="field"><html:select property="remoteDataBuffer"><html:option value="0">off</html:option><html:option value="1">on</html:option></html:select></div>
        </div>
    </div>
    <div id="tab2">
        <div class="line">
            <div class="field_box">Location:</div>
            <div class="field"><html:text property="location" size="20" maxlength="60"/></div>
            <div class="field_box">Description:</div>
            <div class="field"><html:text property="description" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Machine Name:</div>
            <div class="field"><html:text property="machineName" size="20" maxlength="60"/></div>
            <div class="field_box">Machine Type:</div>
            <div class="field"><html:text property="machineType" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">OS Type:</div>
            <div class="field"><html:text property="osType" size="20" maxlength="60"/></div>
            <div class="field_box">OS Version:</div>
            <div class="field"><html:text property="osVersion" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Log Rotation:</div>
            <div class="field">
                by <html:select property="logRotateOption"><html:option value="size">size</html:option><html:option value="frequency">frequency</html:option></html:select>:
                at <html:text property="logRotateSize" size="5" maxlength="4"/> MB, every <html:select property="logRotateFreq"><html:options name="logRotateList"/></html:select>
            </div>
            <div class="field_box">Compress:</div>
            <div class="field"><html:select property="logRotateCompress"><html:option value="off">off</html:option><html:option value="on">on</html:option></html:select></div>
        </div>
    </div>
<%@ include file="/application/consoleOutlets.jspf" %>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
<% if (wizard) { %>
    <html:submit property="act"><bean:message key="global.button.ok"/></html:submit>
<% } else if (!view) { %>
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
<% } %>
<% if (!newConsole && !wizard && !view) { %>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.rotateLog"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
