<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.Event" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The alarms of the consoles and devices the user may see (forward "eventsList" of
     ListEventsAction), a page of eventsForm.events; the ticket opens the event, the alarm trigger
     its definition. --%>
<bean:define id="ef" name="eventsForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.EventsForm"/>
<%
    String title = new String("Alarms");
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<style type="text/css" media="all">
    .column_1 {	width: 50px;    }
    .column_2 {	width: 130px;   }
    .column_3 {	width: 14%;     }
    .column_4 {	width: 14%;     }
    .column_5 { width: 35%;     }
    .column_6 {	width: 80px;    }
    .column_7 {	width: 60px;    }
</style>
<div id="header">
<div id="adjust">
    <div class="spacer_1"></div>
    <div class="column_1">Ticket</div>
    <div class="column_2">Date/Time</div>
    <div class="column_3">Alarm Trigger</div>
    <div class="column_4">Console/Device</div>
    <div class="column_5">Message</div>
    <div class="column_6">Assigned</div>
    <div class="column_7">Status</div>
</div>
</div>
<div id="scroll">
    <html:errors/>
    <% boolean sw = false; %>
    <% boolean no_data = true; %>
    <logic:iterate id="event" name="eventsForm" property="events" type="com.telmedex.apps.apm.server.database.Event">
    <% no_data = false; %>
        <div class="<%= sw ? "line_on" : "line_off" %>">
        <% sw = !sw; %>
            <div class="spacer_2"></div>
            <div class="column_1">
                <img src="/img/<%= "Severe".equals(event.getPriority()) ? "severe" : ("Warning".equals(event.getPriority()) ? "warning" : "info") %>.gif" align="top">
                <html:link page='<%= "/application/setUpEvent.do?objectName=" + event.getEventId() %>'><bean:write name="event" property="ticketNum"/></html:link>
            </div>
            <div class="column_2"><bean:write name="event" property="creationDate"/>&nbsp;&nbsp;<bean:write name="event" property="creationTime"/></div>
            <div class="column_3" style="padding-left: 8px;">
                <html:link page='<%= "/managePatterns.do?act=Edit&objectName=" + event.getPatternId() %>'><bean:write name="event" property="patternName"/></html:link>
            </div>
            <div class="column_4" style="padding-left: 8px;"><bean:write name="event" property="groupName"/></div>
            <div class="column_5" style="padding-left: 8px;"><bean:write name="event" property="alarmMessage"/></div>
            <div class="column_6" style="padding-left: 8px;"><bean:write name="event" property="userAssigned"/></div>
            <div class="column_7" style="padding-left: 8px;"><bean:write name="event" property="status"/></div>
        </div>
    </logic:iterate>
</div>
<% if (no_data) { %>
    <div id="no_element">NO ALARMS FOUND!</div>
<% } %>
<apm:pagination totalNumOfPage="<%= ef.getTotalPages() %>" currPage="<%= ef.getCurrPage() %>" href="/usermode/listEvents.do?list=events"/>
<div id="bottom"></div>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
