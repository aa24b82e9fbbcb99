<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The viewer of a KVMnet Plus port launched from the KVM connection control page (forward
     "kvmPlusLaunchViewer" of KvmConsoleControlAction, OK with a connect option): the viewer object
     of the new session ("object"), or the errors. --%>
<html>
<head>
    <title>KVM: <bean:write name="kvmConsoleControlForm" property="consoleName" ignore="true"/></title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<html:errors/>
<logic:present name="object" scope="request">
<%= request.getAttribute("object") %>
</logic:present>
<div id="bottom"><input type="button" value="Connections" onclick="location.href='/application/listKvmConsoleConnections.do'"></div>
</body>
</html>
