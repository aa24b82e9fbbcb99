<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.ui.struts.forms.application.PatternForm,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One alarm trigger (forward "pattern" of ManagePatternsAction): name, type, expression, notify,
     create alarm, priority and status. Editable in mode "edit" (admin menu), shown otherwise. --%>
<jsp:useBean id="patternForm" scope="request" class="com.telmedex.apps.apm.server.ui.struts.forms.application.PatternForm"/>
<%
    boolean edit = "edit".equals(patternForm.getMode());
    boolean newPattern = "0".equals(patternForm.getPatternId());
    String title = "Alarm Trigger: " + (newPattern ? "new alarm trigger" : ResponseUtils.filter(patternForm.getPatternName()));
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/managePatterns.do" method="POST" focus="patternName">
<html:hidden property="patternId"/>
<html:hidden property="timestamp"/>
<div id="message_field"><%= newPattern ? "Add an alarm trigger" : (edit ? "Edit alarm trigger " : "Alarm trigger ") + ResponseUtils.filter(patternForm.getPatternName()) %></div>
<div id="scroll">
<html:errors/>
<% if (edit) { %>
    <div class="line">
        <div class="field_box_mandatory">Alarm Trigger:</div>
        <div class="field"><html:text property="patternName" size="20" maxlength="30"/></div>
        <div class="field_box">Trigger Type:</div>
        <div class="field">
            <html:select property="patternType">
                <html:option value="Console/Device">Console/Device</html:option>
                <apm:isNotE2000><apm:isSystemAdmin><html:option value="System">System</html:option></apm:isSystemAdmin></apm:isNotE2000>
            </html:select>
        </div>
    </div>
    <div class="line">
        <div class="field_box_mandatory">Expression:</div>
        <div class="field"><html:text property="patternExpression" size="50" maxlength="128"/></div>
    </div>
    <div class="line">
        <div class="field_box">Notify:</div>
        <div class="field">
            <html:select property="notify">
                <html:option value="Y">Yes</html:option>
                <html:option value="N">No</html:option>
            </html:select>
        </div>
        <div class="field_box">Create Alarm:</div>
        <div class="field">
            <html:select property="event">
                <html:option value="Y">Yes</html:option>
                <html:option value="N">No</html:option>
            </html:select>
        </div>
    </div>
    <div class="line">
        <div class="field_box">Priority:</div>
        <div class="field">
            <html:select property="priority">
                <html:option value="Severe">Severe</html:option>
                <html:option value="Warning">Warning</html:option>
                <html:option value="Info">Info</html:option>
            </html:select>
        </div>
        <div class="field_box">Status:</div>
        <div class="field">
            <html:select property="status">
                <html:option value="Enable">Enable</html:option>
                <html:option value="Disable">Disable</html:option>
            </html:select>
        </div>
    </div>
<% } else { %>
    <div class="line">
        <div class="field_box">Alarm Trigger:</div><div class="field"><bean:write name="patternForm" property="patternName"/></div>
        <div class="field_box">Trigger Type:</div><div class="field"><bean:write name="patternForm" property="patternType"/></div>
    </div>
    <div class="line">
        <div class="field_box">Expression:</div><div class="field"><bean:write name="patternForm" property="patternExpression"/></div>
    </div>
    <div class="line">
        <div class="field_box">Notify:</div><div class="field"><bean:write name="patternForm" property="notify"/></div>
        <div class="field_box">Create Alarm:</div><div class="field"><bean:write name="patternForm" property="event"/></div>
    </div>
    <div class="line">
        <div class="field_box">Priority:</div><div class="field"><bean:write name="patternForm" property="priority"/></div>
        <div class="field_box">Status:</div><div class="field"><bean:write name="patternForm" property="status"/></div>
    </div>
<% } %>
</div>
<div id="bottom">
<% if (edit) { %>
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
<% } else { %>
    <html:button property="back" onclick="goToURL('/usermode/listEvents.do')"><bean:message key="global.button.back"/></html:button>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
