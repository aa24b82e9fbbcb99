<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The viewer of a KVMnet Plus port (forward "kvmPlusViewer" of ConnectKvmConsoleAction), opened in its own
     window: the viewer object the switch gave for the session ("object"), or the errors; "busyuser"
     is set when the port is busy. --%>
<html>
<head>
    <title>KVM: <bean:write name="consolename" scope="request" ignore="true"/></title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<html:errors/>
<logic:present name="busyuser" scope="request">
    <div id="message_field">The port is in use by another user; try again later.</div>
</logic:present>
<logic:present name="object" scope="request">
<%= request.getAttribute("object") %>
</logic:present>
</body>
</html>
