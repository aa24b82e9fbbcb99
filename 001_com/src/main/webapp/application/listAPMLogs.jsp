<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.APMLogAccessLog,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The audit log of the sessions (forward "apmLogsList" of ListAPMLogsAction): a page of
     apmLogAccessLogs from the cursor on, sortable by user, action and session start; a row opens
     the log lines of its session (listLogs.do), whose Back returns here. --%>
<bean:define id="lf" name="apmLogAccessLogsForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.APMLogAccessLogsForm"/>
<%
    String title = new String("Info / Reporting");
    String order = "&cursor=" + lf.getCursor() + "&orderByField=" + ResponseUtils.filter(lf.getOrderByField())
            + "&orderType=" + ResponseUtils.filter(lf.getOrderType());
    String other = "ASC".equals(lf.getOrderType()) ? "DESC" : "ASC";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/listAPMLogs.do" method="POST">
<html:hidden property="cursor"/>
<html:hidden property="orderByField"/>
<html:hidden property="orderType"/>
<style type="text/css" media="all">
    .column_1 {	width: 90px;    }
    .column_2 {	width: 60px;    }
    .column_3 {	width: 130px;   }
    .column_4 {	width: 130px;   }
    .column_5 {	width: 18%;     }
    .column_6 {	width: 70px;    }
    .column_7 {	width: 100px;   }
    .column_8 {	width: 15%;     }
</style>
<div id="header">
<div id="adjust">
    <div class="spacer_1"></div>
    <div class="column_1"><a href="/application/listAPMLogs.do?orderByField=USER&orderType=<%= other %>">User</a></div>
    <div class="column_2">Login</div>
    <div class="column_3"><a href="/application/listAPMLogs.do?orderByField=SESSIONSTART&orderType=<%= other %>">Session Start</a></div>
    <div class="column_4">Session End</div>
    <div class="column_5"><a href="/application/listAPMLogs.do?orderByField=ACTION&orderType=<%= other %>">Action</a></div>
    <div class="column_6">Type</div>
    <div class="column_7">Source IP</div>
    <div class="column_8">Group</div>
</div>
</div>
<div id="scroll">
    <html:errors/>
    <% boolean sw = false; %>
    <% boolean no_data = true; %>
    <logic:iterate id="log" name="apmLogAccessLogsForm" property="apmLogAccessLogs" type="com.telmedex.apps.apm.server.database.APMLogAccessLog">
    <% no_data = false; %>
        <div class="<%= sw ? "line_on" : "line_off" %>">
        <% sw = !sw; %>
            <div class="spacer_2"></div>
            <div class="column_1"><html:link page='<%= "/application/listLogs.do?objectName=" + log.getLogId() + order %>'><bean:write name="log" property="userName"/></html:link></div>
            <div class="column_2"><bean:write name="log" property="loginState"/></div>
            <div class="column_3"><bean:write name="log" property="sessionStartDate"/>&nbsp;&nbsp;<bean:write name="log" property="sessionStartTime"/></div>
            <div class="column_4"><bean:write name="log" property="sessionEndDate"/>&nbsp;&nbsp;<bean:write name="log" property="sessionEndTime"/></div>
            <div class="column_5"><bean:write name="log" property="reason"/></div>
            <div class="column_6"><bean:write name="log" property="connectionTypeStr"/></div>
            <div class="column_7"><bean:write name="log" property="sourceIP"/></div>
            <div class="column_8"><bean:write name="log" property="groupName"/></div>
        </div>
    </logic:iterate>
</div>
<% if (no_data) { %>
    <div id="no_element">NO INFO/REPORTING FOUND!</div>
<% } %>
<div id="bottom">
    <% if (lf.getCursor() > 0) { %><input type="submit" name="action" value="&lt;&lt;Back"/>&nbsp;&nbsp;&nbsp;<% } %>
    <% if (lf.getApmLogAccessLogs().length >= com.telmedex.apps.apm.server.database.dao.APMLogDAO.NUM_DISPLAY_ROWS) { %><input type="submit" name="action" value="Next&gt;&gt;"/><% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
