<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A console server (forward "editDevice" of ManageAcsTsDeviceAction): new (csId 0) or saved.
     Posts to the same action; the buttons are the texts its key method map expects. --%>
<bean:define id="csForm" name="csForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm"/>
<%
    boolean newDevice = "0".equals(csForm.getCsId());
    String title = "Devices: " + (newDevice ? "new " + csForm.getTypeStr() : ResponseUtils.filter(csForm.getCsName()));
    String[] modelList = csForm.getModels();
    String[] statusList = APMConstants.StatusOptions;
    Object firmwareList = csForm.getFirmwares() != null ? csForm.getFirmwares() : new java.util.Vector();
    int listsTab = 4;
    boolean listsView = false;
    String myGroupsAttr = "myGroups", allGroupsAttr = "allGroups";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/acsts/manageDevice.do" method="POST" focus="csName">
<html:hidden property="csId"/>
<html:hidden property="mode"/>
<html:hidden property="type"/>
<html:hidden property="originalModel"/>
<html:hidden property="otpPendingRefresh"/>
<logic:notEmpty name="csForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<div id="message_field"><%= newDevice ? "Add a console server" : "Edit console server " + ResponseUtils.filter(csForm.getCsName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,6);">Device</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,6);">PPP / Logs</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,6);">OTP</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,6);">Access</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,6);">Notify</a></div>
    <div id="td6"><a class="tab" href="javascript:change_tab(6,6);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
<%@ include file="/application/deviceFields.jspf" %>
    <div id="tab3">
<% if (csForm.getType() == 1) { %>
        <div class="line">
            <div class="field_box">Dial Back:</div>
            <div class="field"><html:select property="dialBackMode"><html:option value="Disable">Disable</html:option><html:option value="Enable">Enable</html:option></html:select></div>
            <div class="field_box">Automatic PPP IPs:</div>
            <div class="field"><html:checkbox property="autoPppIp"/></div>
        </div>
<% } else { %>
        <div class="line">
            <div class="field_box">Automatic PPP IPs:</div>
            <div class="field"><html:checkbox property="autoPppIp"/></div>
        </div>
<% } %>
        <div class="line">
            <div class="field_box">OTP Enabled:</div>
            <div class="field"><html:checkbox property="otpEnabled"/></div>
            <div class="field_box">OTP User:</div>
            <div class="field"><html:text property="otpUser" size="15" maxlength="30"/></div>
        </div>
        <div class="line">
            <div class="field_box">OTP Password:</div>
            <div class="field"><html:password property="otpPwd" size="15" maxlength="30" redisplay="false"/> <html:checkbox property="otpPwdChange"/> change</div>
            <div class="field_box">Random Password:</div>
            <div class="field"><html:checkbox property="otpRandomPwd"/></div>
        </div>
        <div class="line">
            <div class="field_box">OTP Auto Refresh:</div>
            <div class="field"><html:checkbox property="otpAutoRefresh"/></div>
        </div>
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
