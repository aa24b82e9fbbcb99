<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One outlet of a power strip (forwards "AddPage", "Outlet" and "edit" of ManageIpduOutletAction
     and SetupOutletAction): its name, the power strip and port it is on, its power-up interval,
     status and details as outletUCTO.*, and its access and groups; mode view shows it with Back
     only. Posts to ManageIpduOutletAction; the buttons are the texts its key method map expects. --%>
<bean:define id="outletForm" name="outletForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.OutletForm"/>
<%
    OutletUCTO outletUCTO = outletForm.getOutletUCTO();
    boolean newOutlet = outletUCTO.getConsoleid() == 0;
    boolean view = "view".equals(outletForm.getMode());
    String title = "Consoles: " + (newOutlet ? "new outlet" : ResponseUtils.filter(outletUCTO.getConsolename()));
    int listsTab = 2;
    boolean listsView = view;
    String myGroupsAttr = "myGroupsVector", allGroupsAttr = "allGroupsVector";
    pageContext.setAttribute("statusList", APMConstants.StatusOptions);
    pageContext.setAttribute("parents", outletUCTO.getParentDevicesList() != null && !outletUCTO.getParentDevicesList().isEmpty()
            ? (Object) outletUCTO.getParentDevicesList() : (Object) outletForm.getParentDeviceList());
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/powermanagement/manageOutlet.do" method="POST" focus="outletUCTO.consolename">
<html:hidden property="mode"/>
<html:hidden property="outletUCTO.consoleid"/>
<logic:notEmpty name="outletForm" property="outletUCTO.ts"><html:hidden property="outletUCTO.ts"/></logic:notEmpty>
<div id="message_field"><%= newOutlet ? "Add an outlet" : (view ? "Outlet " : "Edit outlet ") + ResponseUtils.filter(outletUCTO.getConsolename()) %></div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,3);">Outlet</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,3);">Access</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,3);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><html:text property="outletUCTO.consolename" size="17" maxlength="16"/></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="outletUCTO.status"><html:options name="statusList"/></html:select></div>
        </div>
        <div class="line">
            <div class="field_box">Power Strip:</div>
            <div class="field">
                <html:select property="outletUCTO.csid"><html:options collection="parents" property="csId" labelProperty="csName"/></html:select>
                <% if (!view) { %><html:submit property="act"><bean:message key="global.button.changePort"/></html:submit><% } %>
            </div>
            <div class="field_box_mandatory">Outlet:</div>
            <div class="field">
<% if (outletForm.getAvailableports() != null && outletForm.getAvailableports().length > 0) { %>
                <html:select property="outletUCTO.port"><html:options name="outletForm" property="availableports"/></html:select>
<% } else { %>
                <html:text property="outletUCTO.port" size="4" maxlength="4"/>
<% } %>
            </div>
        </div>
        <div class="line">
            <div class="field_box">Power-up Interval (s):</div>
            <div class="field"><html:text property="outletUCTO.interval" size="5" maxlength="5"/></div>
            <div class="field_box">Location:</div>
            <div class="field"><html:text property="outletUCTO.location" size="20" maxlength="60"/></div>
        </div>
        <div class="line">
            <div class="field_box">Description:</div>
            <div class="field"><html:text property="outletUCTO.description" size="30" maxlength="60"/></div>
        </div>
    </div>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
<% if (!view) { %>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
