<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.KvmConsoleConnection" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The KVM connections of this session's user (forward "kvmConsoleConnectionsList" of
     ListKvmConsoleConnectionsAction): form kvmConsoleConnectionsForm, property
     kvmConsoleConnections; each console links to its connection control page. --%>
<%
    String title = new String("KVM Connections");
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<style type="text/css" media="all">
    .column_1 {	width: 25%;     }
    .column_2 {	width: 60px;    }
    .column_3 {	width: 15%;     }
    .column_4 {	width: 60px;    }
    .column_5 {	width: 15%;     }
    .column_6 {	width: 15%;     }
    .column_7 {	width: 60px;    }
</style>
<div id="header">
<div id="adjust">
    <div class="spacer_1"></div>
    <div class="column_1">Console</div>
    <div class="column_2">Port</div>
    <div class="column_3">User</div>
    <div class="column_4">Station</div>
    <div class="column_5">User IP</div>
    <div class="column_6">Device IP</div>
    <div class="column_7">Type</div>
</div>
</div>
<div id="scroll">
    <html:errors/>
    <% boolean sw = false; %>
    <% boolean no_data = true; %>
    <logic:iterate id="connection" name="kvmConsoleConnectionsForm" property="kvmConsoleConnections" type="com.telmedex.apps.apm.server.database.KvmConsoleConnection">
    <% no_data = false; %>
        <div class="<%= sw ? "line_on" : "line_off" %>">
        <% sw = !sw; %>
            <div class="spacer_2"></div>
            <div class="column_1"><html:link page='<%= "/application/setUpKvmControl.do?objectName=" + connection.getConsoleId() %>'><bean:write name="connection" property="consoleName"/></html:link></div>
            <div class="column_2" style="padding-left: 12px;"><bean:write name="connection" property="port"/></div>
            <div class="column_3" style="padding-left: 12px;"><bean:write name="connection" property="userId"/></div>
            <div class="column_4" style="padding-left: 12px;"><bean:write name="connection" property="station"/></div>
            <div class="column_5" style="padding-left: 12px;"><bean:write name="connection" property="userIp"/></div>
            <div class="column_6" style="padding-left: 12px;"><bean:write name="connection" property="deviceIp"/></div>
            <div class="column_7" style="padding-left: 12px;"><bean:write name="connection" property="connectionType"/></div>
        </div>
    </logic:iterate>
</div>
<% if (no_data) { %>
    <div id="no_element">NO KVM CONNECTIONS FOUND!</div>
<% } %>
<div id="bottom">
    <input type="button" value="<bean:message key="global.button.refresh"/>" onclick="location.href='/application/listKvmConsoleConnections.do'">
</div>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
