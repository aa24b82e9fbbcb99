<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%-- The result of an outlet command asked for from the network node manager (forward "nnmStatus" of
     ManageConsolesAction, request parameter requestSource=nnm), shown in the manager's window:
     the message of success or the errors. --%>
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
<html:errors/>
<div id="bottom"><input type="button" value="Close" onclick="window.close()"></div>
</body>
</html>
