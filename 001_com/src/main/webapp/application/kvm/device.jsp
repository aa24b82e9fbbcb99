<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A KVM switch (forward "editKvmDevice" of ManageKvmDeviceAction): new (csId 0) or
     saved. Posts to the same action; the buttons are the texts its key method map expects. --%>
<bean:define id="kvmnetForm" name="kvmnetForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm"/>
<%
    boolean newDevice = "0".equals(kvmnetForm.getCsId());
    String title = "Devices: " + (newDevice ? "new KVM switch" : ResponseUtils.filter(kvmnetForm.getCsName()));
    String[] modelList = kvmnetForm.getModels();
    String[] statusList = kvmnetForm.getStatusOptions() != null && kvmnetForm.getStatusOptions().length > 0
            ? kvmnetForm.getStatusOptions() : new String[] { "OnDemand", "Disable" };
    Object firmwareList = kvmnetForm.getFirmwares() != null ? (Object) kvmnetForm.getFirmwares() : new java.util.Vector();
    String kvmFormName = "kvmnetForm";
    int listsTab = 4;
    boolean listsView = false;
    String myGroupsAttr = "myGroups", allGroupsAttr = "allGroups";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/kvm/manageDevice.do" method="POST" focus="csName">
<html:hidden property="csId"/>
<html:hidden property="mode"/>
<html:hidden property="type"/>
<html:hidden property="originalModel"/>
<% for (int so = 0; so < statusList.length; so++) { %><input type="hidden" name="statusOptions" value="<%= statusList[so] %>"/><% } %>
<logic:notEmpty name="kvmnetForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<div id="message_field"><%= newDevice ? "Add a KVM switch" : "Edit KVM switch " + ResponseUtils.filter(kvmnetForm.getCsName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,6);">Device</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,6);">PPP / Logs</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,6);">KVM</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,6);">Access</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,6);">Notify</a></div>
    <div id="td6"><a class="tab" href="javascript:change_tab(6,6);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
<%@ include file="/application/deviceFields.jspf" %>
    <div id="tab3">
        <div class="line">
            <div class="field_box">Screen Saver Time:</div>
            <div class="field"><html:text property="screenSaverTime" size="6" maxlength="5"/></div>
            <div class="field_box">Cycle Time:</div>
            <div class="field"><html:text property="cycleTime" size="6" maxlength="5"/></div>
        </div>
        <div class="line">
            <div class="field_box">Keyboard Type:</div>
            <div class="field"><html:text property="kbdType" size="6" maxlength="10"/></div>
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
    <html:submit property="act"><bean:message key="application.kvm.button.cascade"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.rotateLog"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
