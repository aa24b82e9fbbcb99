<%@ page contentType="text/html;charset=utf-8" import="java.util.Iterator,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The sensors or the event log of an IPMI server (forward "ipmiSensorsList" of
     IPMISensorsAndLogsAction): the rows of listOfdata (fields split at "|"), or the message in
     data; while the listing still runs the page reloads itself. Buttons post "action" with the
     texts the action compares. --%>
<bean:define id="IPMISensorsForm" name="IPMISensorsForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.IPMISensorsForm"/>
<%
    String title = IPMISensorsForm.getTitle() + ": IPMI " + IPMISensorsForm.getType();
    boolean sensors = "sensors".equals(IPMISensorsForm.getType());
%>
<%@ include file="/top.jspf" %>
<% if (IPMISensorsForm.isStillRuning()) { %><meta http-equiv="refresh" content="<%= IPMISensorsForm.getReloadTimeout() %>;url=/application/ipmiSensors.do?deviceId=<%= IPMISensorsForm.getDeviceId() %>&consoleId=<%= IPMISensorsForm.getConsoleId() %>&mode=<%= ResponseUtils.filter(IPMISensorsForm.getMode()) %>&type=<%= IPMISensorsForm.getType() %>&title=<%= ResponseUtils.filter(IPMISensorsForm.getTitle()) %>"/><% } %>
<!------specific-content------->
<html:form action="/application/ipmiSensors.do" method="POST">
<html:hidden property="deviceId"/>
<html:hidden property="consoleId"/>
<html:hidden property="mode"/>
<html:hidden property="type"/>
<html:hidden property="title"/>
<div id="message_field"><%= sensors ? "Sensors" : "Event log" %><%= IPMISensorsForm.isStillRuning() ? " (reading . . .)" : "" %></div>
<div id="scroll">
<html:errors/>
<logic:notEmpty name="IPMISensorsForm" property="data"><div class="line"><bean:write name="IPMISensorsForm" property="data"/></div></logic:notEmpty>
<logic:notEmpty name="IPMISensorsForm" property="listOfdata">
<%  for (Iterator i = IPMISensorsForm.getListOfdata().iterator(); i.hasNext(); ) {
        String[] row = (String[]) i.next(); %>
    <div class="line">
<%      for (int c = 0; c < row.length; c++) { %>
        <div class="field"><% if (c == 0 && sensors) { %><input type="radio" name="sensorName" value="<%= ResponseUtils.filter(row[0].trim()) %>"/><% } %><%= ResponseUtils.filter(row[c]) %></div>
<%      } %>
    </div>
<%  } %>
</logic:notEmpty>
</div>
<div id="bottom">
    <html:submit property="action"><bean:message key="ipmiSensors.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;
    <html:submit property="action"><bean:message key="ipmiSensors.button.reload"/></html:submit>
    <html:submit property="action"><bean:message key="ipmiDevice.button.displaySensors"/></html:submit>
    <html:submit property="action"><bean:message key="ipmiDevice.button.displayLogs"/></html:submit>
<% if (sensors) { %>
    <html:submit property="action"><bean:message key="ipmiDevice.button.displaySensor"/></html:submit>
<% } else { %>
    <html:submit property="action"><bean:message key="ipmiDevice.button.clearLogs"/></html:submit>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
