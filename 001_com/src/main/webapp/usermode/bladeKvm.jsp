<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %><%
    // The page of the blade chassis' remote control (forward "bladeKvm" of ConnectBladeConsoleAction1
    // and 2): "object" holds the page the chassis gave, its links rewritten to come back through
    // this manager, and is sent as it is; without it the errors are shown.
    byte[] data = (byte[]) request.getAttribute("object");
    if (data != null) {
        out.write(new String(data));
        return;
    }
%>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<html>
<head>
    <title>Blade</title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<html:errors/>
<div id="bottom"><input type="button" value="Close" onclick="window.close()"></div>
</body>
</html>
