<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.ThemeUtils,org.apache.struts.util.ResponseUtils" %><%
    // The login page of the container's FORM login (web.xml). A refused login comes back here with
    // its text in "message" (AuthenticationFilter redirects to /?message=..., the form error page
    // passes it too); from=secprof means the security profile ended the session.
    String message = request.getParameter("message");
    if (message == null && "secprof".equals(request.getParameter("from")))
        message = "Access denied by security profile.";
    String title = "Login";
%>
<!DOCTYPE html PUBLIC "-//W3C//DTD XHTML 1.0 Strict//EN" "http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd">
<html xmlns="http://www.w3.org/1999/xhtml" xml:lang="en" >

<head>
    <title>Acme Console Manager</title>
    <meta http-equiv="Pragma" content="no-cache">
    <meta http-equiv="Cache-control" content="no-cache">
    <meta http-equiv="Expires" content="0">
        <style type="text/css" media="all">
            @import "/apm.css";
            @import "/<%= ThemeUtils.getThemeCssName(request) %>";
        </style>
</head>

<body onload="document.forms[0].j_username.focus()">
<div id="container">

    <div id="skin_top">
    	<div id="bg_title"></div>
    	<a id="logo" href="http://www.vendor.example" target="_blank"></a>
    	<div id="title"><%= title %></div>
    </div>
    <div id="main">
<!------specific-content------->
<div id="message_field"><% if (message != null) { %><%= ResponseUtils.filter(message) %><% } %></div>

<div id="scroll">
    <form name="logonForm" method="post" action="j_security_check">
        <div class="line">
            <div class="label">User name</div>
            <div class="field"><input type="text" name="j_username" size="20" maxlength="128"/></div>
        </div>
        <div class="line">
            <div class="label">Password</div>
            <div class="field"><input type="password" name="j_password" size="20" maxlength="128"/></div>
        </div>
        <div class="line">
            <div class="field"><input type="submit" value="Login"/></div>
        </div>
    </form>
</div>

<div id="bottom"></div>
<!------/specific-content------->
    </div>
</div>
</body>
</html>
