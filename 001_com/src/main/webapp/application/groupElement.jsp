<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The element behind an automatic group (forward "element" of GroupMembersAction): the user,
     console or device in request attribute "user", "console" or "device", and the groups it
     belongs to (request attribute "groups", absent when there are none). --%>
<html>
<head>
    <title><bean:write name="group" scope="request" property="name"/></title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<div id="message_field">
    <logic:present name="user" scope="request">User <bean:write name="user" scope="request" property="userName"/> (<bean:write name="user" scope="request" property="fullName"/>)</logic:present>
    <logic:present name="console" scope="request">Console <bean:write name="console" scope="request" property="consoleName"/> on <bean:write name="console" scope="request" property="csName"/></logic:present>
    <logic:present name="device" scope="request">Device <bean:write name="device" scope="request" property="csName"/> (<bean:write name="device" scope="request" property="ipAddress"/>)</logic:present>
</div>
<div id="scroll">
    <logic:present name="groups" scope="request">
    <div class="line_off"><div class="spacer_2"></div>Member of:</div>
    <logic:iterate id="g" name="groups" scope="request" type="com.telmedex.apps.apm.server.database.Group">
    <div class="line_on"><div class="spacer_2"></div><bean:write name="g" property="name"/></div>
    </logic:iterate>
    </logic:present>
    <logic:notPresent name="groups" scope="request">
    <div id="no_element">NO GROUPS FOUND!</div>
    </logic:notPresent>
</div>
<div id="bottom"><input type="button" value="Close" onclick="window.close()"></div>
</body>
</html>
