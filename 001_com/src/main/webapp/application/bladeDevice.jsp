<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- A blade chassis and its four switches (forward "bladeDevice" of SetUpBladeDeviceAction and
     ManageBladeDeviceAction): new (csId 0) or saved. Posts to ManageBladeDeviceAction; the buttons
     are the texts its key method map expects. --%>
<bean:define id="bladeDeviceForm" name="bladeDeviceForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm"/>
<%
    boolean newDevice = "0".equals(bladeDeviceForm.getCsId());
    String title = "Devices: " + (newDevice ? "new blade chassis" : ResponseUtils.filter(bladeDeviceForm.getCsName()));
    int listsTab = 4;
    boolean listsView = false;
    String myGroupsAttr = "myGroups", allGroupsAttr = "allGroups";
    pageContext.setAttribute("modelList", bladeDeviceForm.getModels());
    pageContext.setAttribute("ipModeList", APMConstants.BLADE_IP_MODES);
    pageContext.setAttribute("connectionList", APMConstants.CsConnectionOptions);
    pageContext.setAttribute("statusList", APMConstants.BladeStatusOptions);
    pageContext.setAttribute("proxyList", APMConstants.PROXY_OPTIONS);
    pageContext.setAttribute("logRotateList", APMConstants.ConsoleLogRotateOptions);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/manageBladeDevice.do" method="POST" focus="csName">
<html:hidden property="csId"/>
<html:hidden property="mode"/>
<html:hidden property="type"/>
<logic:notEmpty name="bladeDeviceForm" property="timestamp"><html:hidden property="timestamp"/></logic:notEmpty>
<logic:iterate id="m" name="modelList" type="java.lang.String"><input type="hidden" name="models" value="<%= ResponseUtils.filter(m) %>"/></logic:iterate>
<div id="message_field"><%= newDevice ? "Add a blade chassis" : "Edit blade chassis " + ResponseUtils.filter(bladeDeviceForm.getCsName()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,6);">Chassis</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,6);">Switches</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,6);">Logs</a></div>
    <div id="td4"><a class="tab" href="javascript:change_tab(4,6);">Access</a></div>
    <div id="td5"><a class="tab" href="javascript:change_tab(5,6);">Notify</a></div>
    <div id="td6"><a class="tab" href="javascript:change_tab(6,6);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><html:text property="csName" size="20" maxlength="30"/></div>
            <div class="field_box">Location:</div>
            <div class="field"><html:text property="location" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box_mandatory">Admin User:</div>
            <div class="field"><html:text property="adminUserName" size="20" maxlength="30"/></div>
            <div class="field_box">Admin Password:</div>
            <div class="field"><html:password property="adminPassword" size="15" maxlength="30" redisplay="false"/> <html:checkbox property="adminPasswordChange"/> change</div>
        </div>
        <div class="line">
            <div class="field_box">IP Mode:</div>
            <div class="field"><html:select property="ip_Mode"><html:options name="ipModeList"/></html:select></div>
            <div class="field_box">MAC Address:</div>
            <div class="field"><% for (int p = 1; p <= 6; p++) { %><%= p > 1 ? ":" : "" %><html:text property='<%= "macAddress" + p %>' size="2" maxlength="2"/><% } %></div>
        </div>
        <div class="line">
            <div class="field_box_mandatory">IP Address:</div>
            <div class="field"><html:text property="ipAddress" size="15" maxlength="15"/></div>
            <div class="field_box">Netmask:</div>
            <div class="field"><html:text property="netmask" size="15" maxlength="15"/></div>
        </div>
        <div class="line">
            <div class="field_box">Default Gateway:</div>
            <div class="field"><html:text property="defaultGateway" size="15" maxlength="15"/></div>
            <div class="field_box">DNS:</div>
            <div class="field"><html:text property="dns" size="15" maxlength="15"/></div>
        </div>
        <div class="line">
            <div class="field_box">Model:</div>
            <div class="field"><html:select property="model"><html:options name="modelList"/></html:select></div>
            <div class="field_box">Connection:</div>
            <div class="field"><html:select property="connection"><html:options name="connectionList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="status"><html:options name="statusList"/></html:select></div>
            <div class="field_box">Web Proxy:</div>
            <div class="field"><html:select property="selectedProxy"><html:options collection="proxyList" property="value" labelProperty="label"/></html:select></div>
        </div>
    </div>
    <div id="tab2">
<% for (int s = 1; s <= 4; s++) { String sw = "s" + s; %>
        <html:hidden property='<%= sw + "CsId" %>'/>
        <div class="line">
            <div class="field_box">Switch <%= s %>:</div>
            <div class="field"><html:select property='<%= sw + "Status" %>'><html:options name="statusList"/></html:select> <bean:write name="bladeDeviceForm" property='<%= sw + "Name" %>' ignore="true"/></div>
            <div class="field_box">Connection / IP Mode:</div>
            <div class="field"><html:select property='<%= sw + "Connection" %>'><html:options name="connectionList"/></html:select> <html:select property='<%= sw + "Ip_Mode" %>'><html:options name="ipModeList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">IP Address / Netmask:</div>
            <div class="field"><html:text property='<%= sw + "IpAddress" %>' size="15" maxlength="15"/> <html:text property='<%= sw + "Netmask" %>' size="15" maxlength="15"/></div>
            <div class="field_box">Gateway / DNS:</div>
            <div class="field"><html:text property='<%= sw + "DefaultGateway" %>' size="15" maxlength="15"/> <html:text property='<%= sw + "Dns" %>' size="15" maxlength="15"/></div>
        </div>
        <div class="line">
            <div class="field_box">Admin User / Password:</div>
            <div class="field"><html:text property='<%= sw + "AdminUserName" %>' size="12" maxlength="30"/> <html:password property='<%= sw + "AdminPassword" %>' size="12" maxlength="30" redisplay="false"/> <html:checkbox property='<%= sw + "AdminPasswordChange" %>'/> change</div>
            <div class="field_box">MAC Address:</div>
            <div class="field"><% for (int p = 1; p <= 6; p++) { %><%= p > 1 ? ":" : "" %><html:text property='<%= sw + "MacAddress" + p %>' size="2" maxlength="2"/><% } %></div>
        </div>
<% } %>
    </div>
    <div id="tab3">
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
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="bladeDevice.button.saveAndCreate"/></html:submit>
<% if (!newDevice) { %>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.rotateLog"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
