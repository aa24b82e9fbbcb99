<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO,com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- Console wizard, step "confirm" (forward "current" of ConfirmAction): the consoles and power
     strips as edited (request attribute editAllForm, kept in the session as "editall"); Finish
     saves them. Buttons post "action" with the labels the wizard actions compare. --%>
<bean:define id="editAllForm" name="editAllForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm"/>
<%
    String title = "Devices: console wizard";
    String autodiscover = "";
    if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
        autodiscover = "?mode=autodiscover";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action='<%= "/application/wizards/console/confirm.do" + autodiscover %>' method="POST">
<html:hidden property="mode"/>
<html:hidden property="csId"/>
<html:hidden property="type"/>
<div id="message_field">This screen confirms your previous edits and selections. Pressing Finish will save these changes. Press back to reedit.</div>
<div id="error_field"><html:errors/></div>
<div id="tab1">
    <div id="header">
        <div class="spacer_1"></div>
        <div class="column_1">Console Name</div>
        <div class="column_2">Port</div>
        <div class="column_3">Connection</div>
        <div class="column_4">Authentication</div>
        <div class="column_5">Status</div>
    </div>
    <div id="scroll_3">
        <logic:iterate id="cons" name="editAllForm" property="consolesForms" type="com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm">
        <div class="line_on">
            <div class="spacer_2"></div>
            <div class="column_1"><bean:write name="cons" property="consoleName"/></div>
            <div class="column_2"><bean:write name="cons" property="port"/></div>
            <div class="column_3"><bean:write name="cons" property="connection"/></div>
            <div class="column_4"><bean:write name="cons" property="authentication"/></div>
            <div class="column_5"><bean:write name="cons" property="status"/></div>
        </div>
        </logic:iterate>
<%  for (java.util.Iterator i = editAllForm.getIpduConsoleServerUCTOsCollection().iterator(); i.hasNext(); ) {
        IpduConsoleServerUCTO ipduUCTO = (IpduConsoleServerUCTO) i.next(); %>
        <div class="line_on">
            <div class="spacer_2"></div>
            <div class="column_1">IPDU <%= ResponseUtils.filter(ipduUCTO.getCsName()) %></div>
            <div class="column_2"><%= ipduUCTO.getParent().getBasePort() %></div>
            <div class="column_3"><%= ResponseUtils.filter(String.valueOf(ipduUCTO.getConnectionType())) %></div>
        </div>
<%      for (java.util.Iterator o = ipduUCTO.getOutletList().iterator(); o.hasNext(); ) {
            OutletUCTO outletUCTO = (OutletUCTO) o.next(); %>
        <div class="line_off">
            <div class="spacer_2"></div>
            <div class="column_1">&nbsp;&nbsp;<%= ResponseUtils.filter(outletUCTO.getConsolename()) %></div>
            <div class="column_2">outlet <%= outletUCTO.getOutletNumber() %></div>
            <div class="column_5"><%= ResponseUtils.filter(String.valueOf(outletUCTO.getStatus())) %></div>
        </div>
<%      }
    } %>
    </div>
</div>
<div id="bottom">
    <input type="submit" name="action" id="backButton" value="<Back"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="action" value="Next>" disabled="true"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <input type="submit" name="action" id="finishButton" value="Finish"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <input type="submit" name="action" id="cancelButton" value="Cancel"/>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
