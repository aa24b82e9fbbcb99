<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- Power strip outlet wizard, step "profile" (forward "show" and input of ProfileAction): the
     profile name and status, and the users and console groups given to every outlet of the power
     strip (myAclUsers, myGroups; the default group CONSOLE is always among them). Posts to
     ProfileAction; the buttons are the texts its key method map expects. --%>
<%
    String title = "Devices: outlet wizard";
    int listsTab = 2;
    boolean listsView = false;
    String myGroupsAttr = "myGroupsVector", allGroupsAttr = "allGroupsVector";
    pageContext.setAttribute("statusList", APMConstants.StatusOptions);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/wizards/powermanagement/profile.do" method="POST">
<div id="message_field">Select the users and the groups of the outlets.</div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1,3);">Profile</a></div>
    <div id="td2"><a class="tab" href="javascript:change_tab(2,3);">Access</a></div>
    <div id="td3"><a class="tab" href="javascript:change_tab(3,3);">Groups</a></div>
</div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box">Profile Name:</div>
            <div class="field"><html:text property="profileName" size="20" maxlength="30"/></div>
            <div class="field_box">Status:</div>
            <div class="field"><html:select property="status"><html:options name="statusList"/></html:select></div>
        </div>
    </div>
<%@ include file="/application/groupLists.jspf" %>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.next"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.cancel"/></html:submit>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
