<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.common.APMConstants,com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO,com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%@ taglib uri="/WEB-INF/struts-nested.tld" prefix="nested" %>
<%-- Console wizard, step "edit all" (forward "current" and input of EditAllAction): the new
     consoles of the console server as consolesForms[i].* (name, connection, authentication,
     status; an IPDU port posts its connection "ipdu" unchanged, the options hold none; Advanced
     edits one console in full, its port in currPort) and the power strips found on it as
     ipduConsoleServerUCTOs[i].* with their outlets. Buttons post "action" with the labels the
     wizard actions compare. --%>
<bean:define id="editAllForm" name="editAllForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm"/>
<%
    String title = "Devices: console wizard";
    String autodiscover = "";
    if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
        autodiscover = "?mode=autodiscover";
    pageContext.setAttribute("authList", APMConstants.ConsoleAuthOptions);
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action='<%= "/application/wizards/console/editall.do" + autodiscover %>' method="POST">
<html:hidden property="mode"/>
<html:hidden property="csId"/>
<html:hidden property="type"/>
<html:hidden property="currPort"/>
<div id="message_field">Edit any settings for the consoles for this console server. You can press Advanced to edit other console settings.</div>
<div id="tabs_menu">
    <div id="td0"></div>
    <div id="td1"><a class="tab" href="javascript:change_tab(1);">Consoles</a></div>
<% if (!editAllForm.getIpduConsoleServerUCTOsCollection().isEmpty()) { %>
    <div id="td2"><a class="tab" href="javascript:change_tab(2);">IPDU/Outlets</a></div>
<% } %>
</div>
<div id="error_field"><html:errors/></div>
<div id="tab1">
    <div id="header">
        <div class="spacer_1"></div>
        <div class="column_1">Console Name</div>
        <div class="column_2">Port</div>
        <div class="column_3">Connection</div>
        <div class="column_4">Authentication</div>
        <div class="column_5">Status</div>
        <div class="column_6">Advanced</div>
    </div>
    <div id="scroll_3">
        <nested:iterate id="cons" property="consolesForms" type="com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm">
        <div class="line_on">
            <div class="spacer_2"></div>
            <div class="column_1"><nested:text property="consoleName" size="17" maxlength="30"/></div>
            <div class="column_2"><nested:write property="port"/></div>
<%          if ("ipdu".equals(cons.getConnection())) { %>
            <div class="column_3"><nested:hidden property="connection"/><nested:write property="connection"/></div>
<%          } else { %>
            <div class="column_3"><nested:select property="connection"><nested:options property="connectionOptions"/></nested:select></div>
<%          } %>
            <div class="column_4"><nested:select property="authentication"><html:options name="authList"/></nested:select></div>
            <div class="column_5"><nested:select property="status"><nested:options property="statuss"/></nested:select></div>
            <div class="column_6"><html:submit property="action" value="advanced" onclick='<%= "document.forms[0].currPort.value=\'" + ResponseUtils.filter(cons.getPort()) + "\'" %>'/></div>
        </div>
        </nested:iterate>
    </div>
</div>
<div id="tab2">
<%  int countIpdu = 0;
    for (java.util.Iterator i = editAllForm.getIpduConsoleServerUCTOsCollection().iterator(); i.hasNext(); countIpdu++) {
        IpduConsoleServerUCTO ipduUCTO = (IpduConsoleServerUCTO) i.next();
        String ipduInputName = "ipduConsoleServerUCTOs[" + countIpdu + "]."; %>
    <div class="line_on">
        <input type="hidden" name="<%= ipduInputName %>ipduConfig.buzzer" value="<%= ResponseUtils.filter(String.valueOf(ipduUCTO.getIpduConfig().getBuzzer())) %>"/>
        <input type="hidden" name="<%= ipduInputName %>ipduConfig.syslog" value="<%= ResponseUtils.filter(String.valueOf(ipduUCTO.getIpduConfig().getSyslog())) %>"/>
        <input type="hidden" name="<%= ipduInputName %>ipduConfig.overcurrentProtection" value="<%= ResponseUtils.filter(String.valueOf(ipduUCTO.getIpduConfig().getOvercurrentProtection())) %>"/>
        <input type="hidden" name="<%= ipduInputName %>basePort" value="<%= ipduUCTO.getBasePort() %>"/>
        <input type="hidden" name="<%= ipduInputName %>parent.csName" value="<%= ResponseUtils.filter(ipduUCTO.getParent().getCsName()) %>"/>
        <input type="hidden" name="<%= ipduInputName %>parent.csId" value="<%= ipduUCTO.getParent().getCsId() %>"/>
        <input type="hidden" name="<%= ipduInputName %>parent.basePort" value="<%= ipduUCTO.getParent().getBasePort() %>"/>
        <input type="hidden" name="<%= ipduInputName %>ipduNumber" value="<%= ipduUCTO.getIpduNumber() %>"/>
        <input type="hidden" name="<%= ipduInputName %>type" value="<%= ipduUCTO.getType() %>"/>
        <input type="hidden" name="<%= ipduInputName %>model" value="<%= ipduUCTO.getModel() %>"/>
        <div class="spacer_2"></div>
        <div class="column_1">IPDU <input type="text" name="<%= ipduInputName %>csName" value="<%= ResponseUtils.filter(ipduUCTO.getCsName()) %>" size="20" maxlength="20"/></div>
        <div class="column_2">port <%= ipduUCTO.getParent().getBasePort() %></div>
        <div class="column_3"><select name="<%= ipduInputName %>connectionType">
<%      for (int c = 0; c < editAllForm.getIpduConnectionOptions().length; c++) { String u = editAllForm.getIpduConnectionOptions()[c]; %>
            <option value="<%= u %>"<%= u.equals(ipduUCTO.getConnectionType()) ? " selected" : "" %>><%= u %></option>
<%      } %>
        </select></div>
    </div>
<%      int countOutlets = 0;
        for (java.util.Iterator o = ipduUCTO.getOutletList().iterator(); o.hasNext(); countOutlets++) {
            OutletUCTO outletUCTO = (OutletUCTO) o.next();
            String outletInputName = ipduInputName + "outletsList[" + countOutlets + "]."; %>
    <div class="line_off">
        <input type="hidden" name="<%= outletInputName %>interval" value="<%= outletUCTO.getInterval() %>"/>
        <input type="hidden" name="<%= outletInputName %>outletNumber" value="<%= outletUCTO.getOutletNumber() %>"/>
        <input type="hidden" name="<%= outletInputName %>port" value="<%= outletUCTO.getOutletNumber() %>"/>
        <div class="spacer_2"></div>
        <div class="column_1">&nbsp;</div>
        <div class="column_2">outlet <%= outletUCTO.getOutletNumber() %></div>
        <div class="column_3"><input type="text" name="<%= outletInputName %>consolename" value="<%= ResponseUtils.filter(outletUCTO.getConsolename()) %>" size="16" maxlength="16"/></div>
        <div class="column_4"><select name="<%= outletInputName %>status">
            <option value="Enable"<%= "Enable".equals(outletUCTO.getStatus()) ? " selected" : "" %>>Enable</option>
            <option value="Disable"<%= "Disable".equals(outletUCTO.getStatus()) ? " selected" : "" %>>Disable</option>
        </select></div>
    </div>
<%      }
    } %>
</div>
<div id="bottom">
    <input type="submit" name="action" id="backButton" value="<Back"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <input type="submit" name="action" id="nextButton" value="Next>"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="action" value="Finish" disabled="true"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <input type="submit" name="action" id="cancelButton" value="Cancel"/>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
