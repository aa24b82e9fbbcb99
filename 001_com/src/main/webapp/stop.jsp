<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.utils.TaskBean" %>
<%-- The Stop button of status.jsp: marks the upload task of this session as stopped (status.jsp
     then shows "Stop Requested") and shows the status page again. --%>
<%
    TaskBean task = (TaskBean) session.getAttribute("task");
    if (task != null)
        task.setStopped(true);
%>
<jsp:forward page="/status.jsp"/>
