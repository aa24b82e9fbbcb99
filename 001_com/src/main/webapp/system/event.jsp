<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.Event" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One system alarm (forward "setUp" of ManageSystemEvent): its data, the notes so far and new
     notes and status posted back with the ticket number, the editing user and the timestamp. --%>
<bean:define id="sf" name="systemEventsForm" type="com.telmedex.apps.apm.server.ui.struts.forms.system.SystemEventsForm"/>
<%
    Event ev = sf.getEvent();
    String title = "Alarms: ticket #" + ev.getTicketNum();
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/system/events.do" method="POST" focus="event.notes">
<html:hidden property="event.ticketNum"/>
<logic:present name="systemEventsForm" property="event.ts"><html:hidden property="event.ts"/></logic:present>
<input type="hidden" name="event.userId" value="<%= sf.getUser().getUserId() %>"/>
<div id="message_field">Edit info about ticket #<bean:write name="systemEventsForm" property="event.ticketNum"/></div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box">Priority:</div>
            <div class="field"><bean:write name="systemEventsForm" property="event.priority"/></div>
        </div>
        <div class="line">
            <div class="field_box">Date/Time:</div>
            <div class="field"><bean:write name="systemEventsForm" property="event.creationDate"/>&nbsp;&nbsp;<bean:write name="systemEventsForm" property="event.creationTime"/></div>
            <div class="field_box">Status:</div>
            <div class="field">
                <html:select property="event.status">
<%  if (!"Close".equals(ev.getStatus())) { %>
                    <html:option value="<%= ev.getStatus() %>"><%= ev.getStatus() %></html:option>
<%  } %>
                    <html:option value="Close">Close</html:option>
                </html:select>
            </div>
        </div>
        <div class="line">
            <div class="field_box">Message:</div>
            <div class="field" style="width: 520px;"><bean:write name="systemEventsForm" property="event.alarmMessage"/></div>
        </div>
        <div class="line">
            <div class="field_box">Notes History:</div>
            <div class="field">
                <textarea name="noteHistory" cols="60" rows="10" readonly><bean:write name="systemEventsForm" property="noteHistory"/></textarea>
            </div>
        </div>
        <div class="line">
            <div class="field_box_mandatory">Add Notes:</div>
            <div class="field"><html:textarea property="event.notes" cols="60" rows="7"/></div>
        </div>
    </div>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
