<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The terminal page (forward "connect" of ConnectConsoleAction and ConnectDeviceAction), opened in
     its own window: the console client with the login parameters the action sets, "parma" (the
     key) and "parmb" (user, password and target, encrypted), and the console ("consolename") or
     device ("devicename") it opens. --%>
<html>
<head>
    <title><logic:present name="consolename" scope="request"><bean:write name="consolename" scope="request"/></logic:present><logic:present name="devicename" scope="request"><bean:write name="devicename" scope="request"/></logic:present></title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<html:errors/>
<object id="consoleClient" type="application/x-java-applet" width="740" height="480">
    <param name="parma" value="<bean:write name="parma" scope="request"/>">
    <param name="parmb" value="<bean:write name="parmb" scope="request"/>">
<logic:present name="consolename" scope="request">
    <param name="consolename" value="<bean:write name="consolename" scope="request"/>">
</logic:present>
<logic:present name="devicename" scope="request">
    <param name="devicename" value="<bean:write name="devicename" scope="request"/>">
</logic:present>
    The console client needs Java in the browser.
</object>
</body>
</html>
