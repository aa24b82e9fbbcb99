<%@ page contentType="text/html;charset=utf-8" import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The result of one outlet operation (forward "ipduOperation" of ManageIpduDeviceAction
     changeStatus / changeLock): the return code "ok" or "error" (request attribute
     ipduOperationErrorCode) and the errors and messages the action saved. --%>
<%
    String title = "Devices: outlet operation";
    String code = String.valueOf(request.getAttribute("ipduOperationErrorCode"));
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<div id="message_field">Outlet operation: <span id="ipduOperationErrorCode"><%= ResponseUtils.filter(code) %></span></div>
<div id="noscroll">
<html:errors/>
<logic:messagesPresent message="true"><html:messages id="msg" message="true"><div class="line"><bean:write name="msg"/></div></html:messages></logic:messagesPresent>
</div>
<div id="bottom">
    <input type="button" value="<bean:message key="global.button.back"/>" onclick="history.back()"/>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <input type="button" value="<bean:message key="global.button.ok"/>" onclick="location.href='/application/manageDevices.do?act=List'"/>
</div>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
