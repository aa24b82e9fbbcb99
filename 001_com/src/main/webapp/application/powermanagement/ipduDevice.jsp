<%@ page contentType="text/html;charset=utf-8" import="java.net.URLEncoder,com.telmedex.apps.apm.server.common.APMConstants,com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO,org.apache.struts.util.ResponseUtils,org.apache.struts.taglib.TagUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A power strip (forwards "addDevice" and "editDevice" of ManageIpduDeviceAction and
     SetupIpduDeviceAction): its settings as ipduTO.*, the parent device and port it hangs on, its
     configuration, its outlets with on/off and lock links (changeStatus, changeLock) and the
     operations matrix (turnOn, turnOff, cycle, lockOn, lockOff as "ipdu_outlet"). Posts to
     ManageIpduDeviceAction; the buttons are the texts its key method map expects. --%>
<bean:define id="ipduDeviceForm" name="ipduDeviceForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.IpduDeviceForm"/>
<%
    IpduConsoleServerUCTO ipdu = ipduDeviceForm.getIpduTO();
    boolean newDevice = ipdu.getCsId() == 0;
    String title = "Devices: " + (newDevice ? "new power strip" : ResponseUtils.filter(ipdu.getCsName()));
    int listsTab = 4;
    boolean listsView = false;
    String myGroupsAttr = "myGroups", allGroupsAttr = "allGroups";
    pageContext.setAttribute("statusList", APMConstants.StatusOptions);
    pageContext.setAttribute("onOffList", new String[] { "on", "off" });
    pageContext.setAttribute("offOnList", new String[] { "off", "on" });
    pageContext.setAttribute("models", ipdu.getVendorUCTO().getModels() != null ? ipdu.getVendorUCTO().getModels() : new java.util.ArrayList());
    pageContext.setAttribute("parents", ipdu.getParentDevicesList() != null ? ipdu.getParentDevicesList() : new java.util.ArrayList());
    String manage = "/application/powermanagement/manageIpduDevice.do?act=";
    String changeStatus = URLEncoder.encode(TagUtils.getInstance().message(pageContext, null, null, "powerManagement.button.changeStatus"), "UTF-8");
    String changeLock = URLEncoder.encode(TagUtils.getInstance().message(pageContext, null, null, "powerManagement.button.changeLock"), "UTF-8");
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/powermanagement/manageIpduDevice.do" method="POST" focus="ipduTO.csName">
<html:hidden property="ipduTO.csId"/>
<html:hidden property="ipduTO.type"/>
<html:hidden property="ipduTO.mode"/>
<html:hidden property="ipduTO.vendorUCTO.vendorId"/>
<html:hidden property="ipduTO.vendorUCTO.vendorName"/>
<html:hidden property="ipduTO.originalModel"/>
<html:hidden property="ipduTO.originalParentCsId"/>
<logic:notEmpty name="ipduDeviceForm" property="ipduTO.ts"><html:hidden property="ipduTO.ts"/></logic:notEmpty>
<% if (!newDevice) { %>
<input type="hidden" name="ipduTO.csTypeTO.cstypeId" value="<%= ipdu.getModel() %>"/>
<html:hidden property="ipduTO.csTypeTO.maxPort"/>
<% } %>
<div id="message_field"><%= newDevice ? "Add a power strip of " + ResponseUtils.filter(ipdu.getVendorUCTO().getVendorName()) : "Edit power strip " + ResponseUtils.filter(ipdu.getCsName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,5);">Device</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,5);">Configuration</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,5);">Outlets</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,5);">Access</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,5);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
<logic:messagesPresent message="true"><html:messages id="msg" message="true"><div class="line"><bean:write name="msg"/></div></html:messages></logic:messagesPresent>
    <div id="tab1">
        <div class="line">
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><html:text property="ipduTO.csName" size="20" maxlength="30"/></div>
            <div class="field_box">Location:</div>
            <div class="field"><html:text property="ipduTO.location" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Model:</div>
            <div class="field"><html:select property="ipduTO.model"><html:options collection="models" property="cstypeId" labelProperty="cstypeName"/></html:select></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="ipduTO.status"><html:options name="statusList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Parent Device:</div>
            <div class="field">
                <html:select property="ipduTO.parent.csId"><html:options collection="parents" property="csId" labelProperty="csName"/></html:select>
                <html:submit property="act"><bean:message key="global.button.changePort"/></html:submit>
            </div>
            <div class="field_box">Port on Parent:</div>
            <div class="field"><html:text property="ipduTO.basePort" size="4" maxlength="4"/>
                (free: <logic:iterate id="port" name="ipduDeviceForm" property="ipduTO.availablePortsOnParent"><bean:write name="port"/> </logic:iterate>)</div>
        </div>
        <div class="line">
            <div class="field_box">Connection:</div>
            <div class="field"><html:select property="ipduTO.connectionType"><html:options name="ipduDeviceForm" property="ipduTO.connectionTypesList"/></html:select></div>
            <div class="field_box">Authentication:</div>
            <div class="field">
<% if (ipdu.getAuthTypeOptions() != null) { %>
                <html:select property="ipduTO.authType"><html:options name="ipduDeviceForm" property="ipduTO.authTypeOptions"/></html:select>
<% } else { %>
                <logic:notEmpty name="ipduDeviceForm" property="ipduTO.authType"><html:hidden property="ipduTO.authType"/><bean:write name="ipduDeviceForm" property="ipduTO.authType"/></logic:notEmpty>
<% } %>
            </div>
        </div>
        <div class="line">
            <div class="field_box">Admin User:</div>
            <div class="field"><html:text property="ipduTO.adminUserName" size="15" maxlength="30"/></div>
            <div class="field_box">Admin Password:</div>
            <div class="field"><html:password property="ipduTO.adminPassword" size="15" maxlength="30" redisplay="true"/></div>
        </div>
        <div class="line">
            <div class="field_box">Auto Upload:</div>
            <div class="field"><html:select property="ipduTO.autoUpload"><html:options name="offOnList"/></html:select></div>
        </div>
    </div>
    <div id="tab2">
        <div class="line">
            <div class="field_box">Alarm Threshold (A):</div>
            <div class="field"><html:text property="ipduTO.ipduConfig.alarmThreshold" size="5" maxlength="6"/></div>
            <div class="field_box">Overcurrent Protection:</div>
            <div class="field"><html:select property="ipduTO.ipduConfig.overcurrentProtection"><html:options name="onOffList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Syslog:</div>
            <div class="field"><html:select property="ipduTO.ipduConfig.syslog"><html:options name="onOffList"/></html:select></div>
            <div class="field_box">Buzzer:</div>
            <div class="field"><html:select property="ipduTO.ipduConfig.buzzer"><html:options name="onOffList"/></html:select></div>
        </div>
<% if (!newDevice) { %>
        <logic:iterate id="unit" name="ipduDeviceForm" property="ipduTO.ipduCascadeList" type="com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO">
        <div class="line">
            <div class="field_box">Unit <%= unit.getIpduNumber() %>:</div>
            <div class="field">current <%= unit.getCurrent() %> A (max <%= unit.getCurrentMax() %>), temperature <%= unit.getTemperature() %>, software <%= ResponseUtils.filter(String.valueOf(unit.getSoftwareVer())) %></div>
        </div>
        </logic:iterate>
        <div class="line"><div class="field"><a href="/application/powermanagement/setupIpduDevice.do?csId=<%= ipdu.getCsId() %>&ipduInfo=true">Read the values from the power strip</a></div></div>
<% } %>
    </div>
    <div id="tab3">
<% if (!newDevice) { %>
        <div class="line">
            <div class="field_box">Outlet</div>
            <div class="field">State / Lock &nbsp; On Off Cycle Lock Unlock</div>
        </div>
        <logic:iterate id="outlet" name="ipduDeviceForm" property="ipduTO.outletList" type="com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO">
<%          String op = outlet.getIpduNumber() + "_" + outlet.getOutletNumber(); %>
        <div class="line">
            <div class="field_box"><%= outlet.getOutletNumber() %> <%= ResponseUtils.filter(String.valueOf(outlet.getConsolename())) %></div>
            <div class="field">
                <%= ResponseUtils.filter(String.valueOf(outlet.getState())) %> / <%= ResponseUtils.filter(String.valueOf(outlet.getTurn())) %> &nbsp;
                <html:multibox property="turnOn" value="<%= op %>"/> <html:multibox property="turnOff" value="<%= op %>"/> <html:multibox property="cycle" value="<%= op %>"/>
                <html:multibox property="lockOn" value="<%= op %>"/> <html:multibox property="lockOff" value="<%= op %>"/>
<%          if (outlet.getConsoleid() != 0) { %>
                &nbsp; <a href="<%= manage + changeStatus %>&objectName=<%= outlet.getConsoleid() %>&state=on">on</a>
                <a href="<%= manage + changeStatus %>&objectName=<%= outlet.getConsoleid() %>&state=off">off</a>
                <a href="<%= manage + changeLock %>&objectName=<%= outlet.getConsoleid() %>&state=on">lock</a>
                <a href="<%= manage + changeLock %>&objectName=<%= outlet.getConsoleid() %>&state=off">unlock</a>
<%          } %>
            </div>
        </div>
        </logic:iterate>
<% } %>
    </div>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;
<% if (newDevice) { %>
    <html:submit property="act"><bean:message key="global.button.create"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.createDeviceAndOutlets"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.createDeviceAndAutodiscover"/></html:submit>
<% } else { %>
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.saveDeviceAndCreateOutlets"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="application.device.button.autoDiscover"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.executeOperations"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.resetCurrent"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.resetTemperature"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
