<%@ page contentType="text/html;charset=utf-8" import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A KVM port (forwards "kvmConsole" and "editKvmConsole" of ManageKvmConsoleAction): new
     (consoleId 0), saved, or edited from the KVM wizard (mode wizardmode, button Ok); mode view
     shows it with Back only. Posts to the same action; the buttons are the texts its key method
     map expects. --%>
<bean:define id="kvmConsoleForm" name="kvmConsoleForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm"/>
<%
    boolean newConsole = kvmConsoleForm.getConsoleId() == null || "0".equals(kvmConsoleForm.getConsoleId());
    boolean wizard = "wizardmode".equals(kvmConsoleForm.getMode());
    boolean view = "view".equals(kvmConsoleForm.getMode());
    String title = "Consoles: " + (newConsole ? "new KVM port" : ResponseUtils.filter(kvmConsoleForm.getConsoleName()));
    int listsTab = 4;
    boolean listsView = view;
    String myGroupsAttr = "myGroupsVector", allGroupsAttr = "allGroupsVector";
    int outletsTab = 3;
    com.telmedex.apps.apm.powermanagement.to.IpduUCTO availableOutlets = kvmConsoleForm.getAvailableOutletIpduUCTO();
    com.telmedex.apps.apm.powermanagement.to.IpduUCTO selectedOutlets = kvmConsoleForm.getSelectedOutletIpduUCTO();
    pageContext.setAttribute("statusList", kvmConsoleForm.getStatuss() != null && kvmConsoleForm.getStatuss().length > 0
            ? kvmConsoleForm.getStatuss() : new String[] { "OnDemand", "Disable" });
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/kvm/manageConsole.do" method="POST" focus="consoleName">
<html:hidden property="consoleId"/>
<html:hidden property="csId"/>
<html:hidden property="type"/>
<html:hidden property="mode"/>
<html:hidden property="originalDevice"/>
<html:hidden property="originalPort"/>
<html:hidden property="nnmSelectionName"/>
<logic:notEmpty name="kvmConsoleForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<logic:iterate id="cs" name="kvmConsoleForm" property="css" type="java.lang.String"><input type="hidden" name="css" value="<%= ResponseUtils.filter(cs) %>"/></logic:iterate>
<logic:iterate id="st" name="statusList" type="java.lang.String"><input type="hidden" name="statuss" value="<%= st %>"/></logic:iterate>
<div id="message_field"><%= newConsole ? "Add a KVM port" : (view ? "KVM port " : "Edit KVM port ") + ResponseUtils.filter(kvmConsoleForm.getConsoleName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,6);">KVM Port</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,6);">Details / RDP</a></div>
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
            <div class="field_box">KVM Switch:</div>
            <div class="field">
                <html:select property="selectedCs"><html:options name="kvmConsoleForm" property="css"/></html:select>
                <% if (!view) { %><html:submit property="act"><bean:message key="global.button.changePort"/></html:submit><% } %>
            </div>
            <div class="field_box_mandatory">Port:</div>
            <div class="field"><html:select property="kvmPort"><html:options name="kvmConsoleForm" property="availPorts"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Slave Name:</div>
            <div class="field"><html:text property="slaveName" size="20" maxlength="30"/></div>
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
            <div class="field_box">RDP:</div>
            <div class="field"><html:select property="rdpStatus"><html:option value="Disable">Disable</html:option><html:option value="Enable">Enable</html:option></html:select></div>
            <div class="field_box">RDP Server Name / IP:</div>
            <div class="field"><html:text property="rdpServerName" size="12" maxlength="30"/> <html:text property="rdpServerIp" size="15" maxlength="15"/></div>
        </div>
        <div class="line">
            <div class="field_box">RDP Viewer Port:</div>
            <div class="field"><html:text property="rdpViewerPort" size="6" maxlength="5"/></div>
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
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
