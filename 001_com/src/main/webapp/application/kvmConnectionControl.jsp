<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleControlForm,org.apache.struts.util.ResponseUtils,java.util.*,org.apache.struts.Globals,org.apache.struts.action.*,org.apache.struts.taglib.TagUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The control of one KVM connection (forward "kvmConnectionControl" of SetUpKvmControlAction and
     KvmConsoleControlAction), form kvmConsoleControlForm: console, port, user, station and status;
     for a KVMnet Plus session brightness and contrast (Apply/Save Settings), keyboard and mouse
     reset and a new session with a connect option (OK); the outlet buttons when the user may
     control power; Back to the list of connections. --%>
<jsp:useBean id="kvmConsoleControlForm" scope="request" class="com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleControlForm"/>
<%
    boolean kvmPlus = kvmConsoleControlForm.getDeviceType() == 7;
    String title = "KVM Connection: " + ResponseUtils.filter(kvmConsoleControlForm.getConsoleName());
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/kvmConsoleControl.do" method="POST">
<html:hidden property="consoleId"/>
<html:hidden property="consoleName"/>
<html:hidden property="deviceType"/>
<html:hidden property="station"/>
<html:hidden property="status"/>
<div id="message_field">Connection to <bean:write name="kvmConsoleControlForm" property="consoleName" ignore="true"/></div>
<div id="scroll">
<html:errors/>
<%-- the outlet buttons' answers: errors whose key is the answer's text, no message of the bundle --%>
<%  ActionMessages answers = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
    for (Iterator a = answers == null ? Collections.EMPTY_LIST.iterator() : answers.get(); a.hasNext();) {
        String answer = ((ActionMessage) a.next()).getKey();
        if (!TagUtils.getInstance().present(pageContext, null, null, answer)) { %>
<div class="line"><%= ResponseUtils.filter(answer) %></div>
<%      }
    } %>
<html:messages id="msg" message="true"><div class="line"><bean:write name="msg"/></div></html:messages>
    <div class="line">
        <div class="field_box">Port:</div>
        <div class="field"><bean:write name="kvmConsoleControlForm" property="port" ignore="true"/></div>
        <div class="field_box">User:</div>
        <div class="field"><bean:write name="kvmConsoleControlForm" property="userName" ignore="true"/></div>
    </div>
    <div class="line">
        <div class="field_box">Station:</div>
        <div class="field"><bean:write name="kvmConsoleControlForm" property="station" ignore="true"/></div>
        <div class="field_box">Status:</div>
        <div class="field"><bean:write name="kvmConsoleControlForm" property="status" ignore="true"/></div>
    </div>
    <div class="line">
        <div class="field_box">Brightness:</div>
        <div class="field"><% if (kvmPlus) { %><html:text property="brightness" size="5" maxlength="3"/><% } else { %><bean:write name="kvmConsoleControlForm" property="brightness" ignore="true"/><% } %></div>
        <div class="field_box">Contrast:</div>
        <div class="field"><% if (kvmPlus) { %><html:text property="contrast" size="5" maxlength="3"/><% } else { %><bean:write name="kvmConsoleControlForm" property="contrast" ignore="true"/><% } %></div>
    </div>
<% if (kvmPlus) { %>
    <div class="line">
        <div class="field_box">Connect:</div>
        <div class="field">
            <html:select property="connectOption">
                <html:option value="rw">Read/write, other sessions read only</html:option>
                <html:option value="ko">Read/write, other sessions off</html:option>
                <html:option value="ro">Read only</html:option>
            </html:select>
            <html:submit property="act"><bean:message key="global.button.ok"/></html:submit>
        </div>
    </div>
<% } %>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
<% if (kvmPlus) { %>
    &nbsp;
    <html:submit property="act"><bean:message key="kvmnetPlus.button.applySettings"/></html:submit>
    <html:submit property="act"><bean:message key="kvmnetPlus.button.saveSettings"/></html:submit>
    <html:submit property="act"><bean:message key="kvmnetPlus.button.resetKbdMse"/></html:submit>
<% } %>
<logic:equal name="kvmConsoleControlForm" property="powerStatus" value="PowerControl">
    &nbsp;
    <html:submit property="act"><bean:message key="powerManagement.button.turnOnOutlet"/></html:submit>
    <html:submit property="act"><bean:message key="powerManagement.button.turnOffOutlet"/></html:submit>
    <html:submit property="act"><bean:message key="powerManagement.button.cycle"/></html:submit>
    <html:submit property="act"><bean:message key="powerManagement.button.lockOutlet"/></html:submit>
    <html:submit property="act"><bean:message key="powerManagement.button.unlockOutlet"/></html:submit>
</logic:equal>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
