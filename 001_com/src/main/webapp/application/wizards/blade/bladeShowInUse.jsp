<%@ page contentType="text/html;charset=utf-8" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- Blade wizard, step "show in use" (forward "current" and input of BladeShowInUseAction): the
     consoles that are in use (session attribute "showinuse", set by BladeConfirmAction), which
     must be left before the consoles are saved. Buttons post "action" with the labels the wizard
     actions compare. --%>
<%
    String title = "Devices: blade wizard";
    String autodiscover = "";
    if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
        autodiscover = "?mode=autodiscover";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action='<%= "/application/wizards/blade/bladeShowInUse.do" + autodiscover %>' method="POST">
<div id="message_field">Error: The consoles below are in use, you must terminate these sessions first.</div>
<div id="header">
    <div class="spacer_1"></div>
    <div class="column_1">Console</div>
    <div class="column_2">Port</div>
</div>
<div id="scroll">
<html:errors/>
<logic:present name="showinuse" scope="session">
    <logic:iterate id="use" name="showinuse" scope="session" property="showInUseForms">
    <div class="line_on">
        <div class="spacer_2"></div>
        <div class="column_1"><bean:write name="use" property="consoleName"/></div>
        <div class="column_2"><bean:write name="use" property="port"/></div>
    </div>
    </logic:iterate>
</logic:present>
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
