<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The remote desktop viewer of a KVM port that is an RDP server (forward "rdpViewer" of
     ConnectKvmConsoleAction), opened in its own window: the RDP client object (the package
     msrdp.cab that KvmConnection copies from the switch to /usermode) for the server and port of the
     console ("targetServer"; with the KVM proxy on, the server is this manager's address). --%>
<html>
<head>
    <title>RDP: <bean:write name="targetServer" property="consoleName" scope="request" ignore="true"/></title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<html:errors/>
<logic:present name="targetServer" scope="request">
<object id="MsRdpClient" classid="CLSID:7584c670-2274-4efb-b00b-d6aaba6d3850"
        codebase="/usermode/msrdp.cab#version=5,1,2600,2180" width="1024" height="768">
    <param name="Server" value="<bean:write name="targetServer" property="rdpServerIp" scope="request"/>">
    <param name="RDPPort" value="<bean:write name="targetServer" property="rdpViewerPort" scope="request"/>">
</object>
</logic:present>
</body>
</html>
