<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A blade or switch console of a blade chassis (forwards "bladeConsole", "console",
     "editConsole" and "editBladeConsole" of SetUpBladeConsoleAction, SetUpBladeSwitchAction and
     ManageBladeConsoleAction): new (consoleId 0), saved, or edited from the blade wizard (mode
     wizardmode, button Ok); mode view shows it with Back only. Posts to ManageBladeConsoleAction;
     the buttons are the texts its key method map expects. --%>
<bean:define id="bladeConsoleForm" name="bladeConsoleForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm"/>
<%
    boolean newConsole = bladeConsoleForm.getConsoleId() == null || "0".equals(bladeConsoleForm.getConsoleId());
    boolean wizard = "wizardmode".equals(bladeConsoleForm.getMode());
    boolean view = "view".equals(bladeConsoleForm.getMode());
    String what = bladeConsoleForm.getIsSwitchConsoleType() ? "switch" : "blade";
    String title = "Consoles: " + (newConsole ? "new " + what : ResponseUtils.filter(bladeConsoleForm.getConsoleName()));
    int listsTab = 3;
    boolean listsView = view;
    String myGroupsAttr = "myGroupsVector", allGroupsAttr = "allGroupsVector";
    pageContext.setAttribute("statusList", APMConstants.StatusOptions);
    pageContext.setAttribute("connectionList", APMConstants.ConsoleConnectionOptions);
    pageContext.setAttribute("logRotateList", APMConstants.ConsoleLogRotateOptions);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/manageBladeConsole.do" method="POST" focus="consoleName">
<html:hidden property="consoleId"/>
<html:hidden property="csId"/>
<html:hidden property="type"/>
<html:hidden property="mode"/>
<html:hidden property="originalDevice"/>
<html:hidden property="originalPort"/>
<html:hidden property="nnmSelectionName"/>
<html:hidden property="isSwitchConsoleType"/>
<logic:notEmpty name="bladeConsoleForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<logic:iterate id="cs" name="bladeConsoleForm" property="css" type="java.lang.String"><input type="hidden" name="css" value="<%= ResponseUtils.filter(cs) %>"/></logic:iterate>
<div id="message_field"><%= newConsole ? "Add a " + what + " console" : (view ? "" : "Edit ") + what + " console " + ResponseUtils.filter(bladeConsoleForm.getConsoleName()) %></div>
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
            <div class="field"><html:text property="consoleName" size="20" maxlength="30"/></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="status"><html:options name="statusList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Chassis:</div>
            <div class="field">
                <html:select property="selectedCs"><html:options name="bladeConsoleForm" property="css"/></html:select>
                <% if (!view) { %><html:submit property="act"><bean:message key="global.button.changePort"/></html:submit><% } %>
            </div>
            <div class="field_box_mandatory">Port:</div>
            <div class="field"><html:select property="port"><html:options name="bladeConsoleForm" property="availPorts"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Connection:</div>
            <div class="field"><html:select property="connection"><html:options name="connectionList"/></html:select></div>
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
