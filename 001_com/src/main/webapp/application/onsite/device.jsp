<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- An on-site device (forward "editDevice" of ManageOnsiteDeviceAction): new (csId 0) or saved.
     Posts to the same action; the buttons are the texts its key method map expects. --%>
<bean:define id="onsiteDeviceForm" name="onsiteDeviceForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.OnsiteDeviceForm"/>
<%
    boolean newDevice = "0".equals(onsiteDeviceForm.getCsId());
    String title = "Devices: " + (newDevice ? "new on-site device" : ResponseUtils.filter(onsiteDeviceForm.getCsName()));
    String[] modelList = onsiteDeviceForm.getModels();
    String[] statusList = APMConstants.StatusOptions;
    Object firmwareList = onsiteDeviceForm.getFirmwares() != null ? onsiteDeviceForm.getFirmwares() : new java.util.Vector();
    String kvmFormName = "onsiteDeviceForm";
    int listsTab = 4;
    boolean listsView = false;
    String myGroupsAttr = "myGroups", allGroupsAttr = "allGroups";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/onsite/manageDevice.do" method="POST" focus="csName">
<html:hidden property="csId"/>
<html:hidden property="mode"/>
<html:hidden property="type"/>
<html:hidden property="originalModel"/>
<logic:notEmpty name="onsiteDeviceForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<div id="message_field"><%= newDevice ? "Add an on-site device" : "Edit on-site device " + ResponseUtils.filter(onsiteDeviceForm.getCsName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,6);">Device</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,6);">PPP / Logs</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,6);">Ports / KVM</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,6);">Access</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,6);">Notify</a></div>
    <div id="td6"><a class="tab" href="javascript:change_tab(6,6);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
<%@ include file="/application/deviceFields.jspf" %>
    <div id="tab3">
        <div class="line">
            <div class="field_box">Serial Ports:</div>
            <div class="field"><html:text property="numOfSerialPorts" size="4" maxlength="3"/></div>
            <div class="field_box">KVM Ports:</div>
            <div class="field"><html:text property="numOfKvmPorts" size="4" maxlength="3"/></div>
        </div>
<%@ include file="/application/kvmFields.jspf" %>
    </div>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="application.device.button.createConsoles"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="application.device.button.autoDiscover"/></html:submit>
<% if (!newDevice) { %>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.rotateLog"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
