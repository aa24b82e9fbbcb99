<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.Job" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The jobs (forward "showReport" of ManageJobsAction): the user's own jobs, or all jobs for the
     system administrator; Refresh, Delete of the checked ones. --%>
<%
    String title = new String("Jobs");
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/jobs.do" method="POST">
<html:hidden property="refreshListAll"/>
<style type="text/css" media="all">
    .column_1 {	width: 20px;    }
    .column_2 {	width: 130px;   }
    .column_3 {	width: 25%;     }
    .column_4 {	width: 20%;     }
    .column_5 {	width: 70px;    }
    .column_6 {	width: 80px;    }
    .column_7 {	width: 80px;    }
</style>
<div id="header">
<div id="adjust">
    <div class="spacer_1"></div>
    <div class="column_1"><input type="checkbox" onclick="change_check(document.forms[0].selectedJobs)" name="check_changer" title="Select or deselect all"></div>
    <div class="column_2">Date/Time</div>
    <div class="column_3">Job</div>
    <div class="column_4">Device</div>
    <div class="column_5">Progress</div>
    <div class="column_6">Status</div>
    <div class="column_7">User</div>
</div>
</div>
<div id="scroll">
    <html:errors/>
    <% boolean sw = false; %>
    <% boolean no_data = true; %>
    <logic:iterate id="job" name="jobsForm" property="jobs" type="com.telmedex.apps.apm.server.database.Job">
    <% no_data = false; %>
        <div class="<%= sw ? "line_on" : "line_off" %>">
        <% sw = !sw; %>
            <div class="spacer_2"></div>
            <div class="column_1"><html:multibox property="selectedJobs"><bean:write name="job" property="jobId"/></html:multibox></div>
            <div class="column_2"><bean:write name="job" property="ts"/></div>
            <div class="column_3" style="padding-left: 12px;"><bean:write name="job" property="description"/></div>
            <div class="column_4" style="padding-left: 12px;"><bean:write name="job" property="objDescription"/></div>
            <div class="column_5" style="padding-left: 12px;"><bean:write name="job" property="percentage"/>%</div>
            <div class="column_6" style="padding-left: 12px;"><bean:write name="job" property="status"/></div>
            <div class="column_7" style="padding-left: 12px;"><bean:write name="job" property="username"/></div>
        </div>
    </logic:iterate>
</div>
<% if (no_data) { %>
    <div id="no_element">NO JOBS FOUND!</div>
<% } %>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.refresh"/></html:submit>
    &nbsp;
    <apm:isSystemAdmin>
    <html:submit property="act"><bean:message key="job.button.myJob"/></html:submit>
    &nbsp;
    <html:submit property="act"><bean:message key="job.button.allJob"/></html:submit>
    &nbsp;
    </apm:isSystemAdmin>
    <% if (!no_data) { %>
    <html:submit property="act" onclick="return(delete4me(document.forms[0].selectedJobs))"><bean:message key="global.button.delete"/></html:submit>
    <% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
