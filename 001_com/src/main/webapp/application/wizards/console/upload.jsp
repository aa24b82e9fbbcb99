<%@ page contentType="text/html;charset=utf-8" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- Console wizard, step "upload" (forward "current" of UploadAction): what the save and upload
     left (request attribute finishmsg and the errors). Buttons post "action" with the labels the
     wizard actions compare. --%>
<%
    String title = "Devices: console wizard";
    String autodiscover = "";
    if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
        autodiscover = "?mode=autodiscover";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action='<%= "/application/wizards/console/upload.do" + autodiscover %>' method="POST">
<logic:present name="finishmsg"><div id="message_field"><bean:write name="finishmsg"/></div></logic:present>
<div id="noscroll"><html:errors/></div>
<div id="bottom">
    <html:submit property="action" value="<Back"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="action" value="Next>"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="action" value="Finish" disabled="true"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="action" value="Cancel"/>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
