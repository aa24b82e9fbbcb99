<%@ page contentType="text/html;charset=utf-8" import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One sensor of an IPMI server (forward "ipmiSensor" of IPMISensorsAndLogsAction): its reading
     in data. Back returns to the sensors list. --%>
<bean:define id="IPMISensorsForm" name="IPMISensorsForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.IPMISensorsForm"/>
<%
    String title = IPMISensorsForm.getTitle() + ": IPMI sensor " + ResponseUtils.filter(IPMISensorsForm.getSensorName());
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/ipmiSensors.do" method="POST">
<html:hidden property="deviceId"/>
<html:hidden property="consoleId"/>
<html:hidden property="mode"/>
<html:hidden property="title"/>
<input type="hidden" name="type" value="sensors"/>
<div id="message_field">Sensor <bean:write name="IPMISensorsForm" property="sensorName"/></div>
<div id="scroll">
<html:errors/>
    <pre><bean:write name="IPMISensorsForm" property="data" ignore="true"/></pre>
</div>
<div id="bottom">
    <html:submit property="action"><bean:message key="ipmiDevice.button.displaySensors"/></html:submit>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
