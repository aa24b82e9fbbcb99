<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%-- The result of a blade power command (forward "powerStatus" of SetBladePowerAction), opened in a
     small window: the message of success, or the errors (a failed command sets "apm.bundle" to the
     bundle of its message). --%>
<%
    String bundle = (String) request.getAttribute("apm.bundle");
%>
<html>
<head>
    <title>Power</title>
    <style type="text/css" media="all">
        @import "/apm.css";
        @import "/<%= ThemeUtils.getThemeCssName(request) %>";
    </style>
</head>
<body>
<div id="message_field">
<html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages>
</div>
<html:errors bundle="<%= bundle %>"/>
<div id="bottom"><input type="button" value="Close" onclick="window.close()"></div>
</body>
</html>
