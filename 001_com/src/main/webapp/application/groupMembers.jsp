<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.Console,com.telmedex.apps.apm.server.database.Device,com.telmedex.apps.apm.server.database.Group,com.telmedex.apps.apm.server.database.User,com.telmedex.apps.apm.server.utils.ThemeUtils,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The members of a group (forward "group" of GroupMembersAction), opened from a list of groups:
     request attributes "group" and "members" (users, consoles or devices). --%>
<bean:define id="group" name="group" scope="request" type="com.telmedex.apps.apm.server.database.Group"/>
<html>
<head>
    <title><bean:write name="group" property="name"/></title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<div id="message_field">Members of the <bean:write name="group" property="groupType"/> group <bean:write name="group" property="name"/></div>
<div id="scroll">
<% boolean no_data = true; boolean sw = false; %>
<logic:iterate id="member" name="members" scope="request">
<%
    no_data = false;
    String name;
    if (member instanceof User)
        name = ((User) member).getUserName();
    else if (member instanceof Console)
        name = ((Console) member).getConsoleName();
    else
        name = ((Device) member).getCsName();
%>
    <div class="<%= sw ? "line_on" : "line_off" %>"><% sw = !sw; %><div class="spacer_2"></div><%= ResponseUtils.filter(name) %></div>
</logic:iterate>
<% if (no_data) { %>
    <div id="no_element">NO MEMBERS FOUND!</div>
<% } %>
</div>
<div id="bottom"><input type="button" value="Close" onclick="window.close()"></div>
</body>
</html>
