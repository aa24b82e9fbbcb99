<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.ui.struts.forms.application.CascadeForm,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One KVM cascade (forward "cascade" of SetUpCascadeAction): the cascaded KVM switch (child) under
     its parent, the parent's ports its two user lines use, and its number of ports. Posts to
     SaveCascadeAction; mode=view only shows it. --%>
<jsp:useBean id="cascadeForm" scope="request" class="com.telmedex.apps.apm.server.ui.struts.forms.application.CascadeForm"/>
<%
    boolean view = "view".equals(request.getParameter("mode"));
    boolean newCascade = "0".equals(cascadeForm.getCascadeId());
    String title = "Devices: " + (newCascade ? "new cascade" : ResponseUtils.filter(cascadeForm.getChildName()));
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/saveCascade.do" method="POST" focus="childName">
<html:hidden property="cascadeId"/>
<html:hidden property="parentId"/>
<html:hidden property="parentName"/>
<html:hidden property="childId"/>
<html:hidden property="status"/>
<logic:present name="cascadeForm" property="ts"><html:hidden property="ts"/></logic:present>
<input type="hidden" name="csId" value="<%= ResponseUtils.filter(cascadeForm.getParentId()) %>"/>
<% if (!newCascade) { %><input type="hidden" name="objectName" value="<%= ResponseUtils.filter(cascadeForm.getCascadeId()) %>"/><% } %>
<div id="message_field"><%= newCascade ? "Add a cascade to " : (view ? "Cascade of " : "Edit cascade of ") %><bean:write name="cascadeForm" property="parentName"/></div>
<div id="noscroll">
<html:errors/>
    <div id="tab1">
        <div class="line">
            <div class="field_box">Parent:</div>
            <div class="field"><bean:write name="cascadeForm" property="parentName"/></div>
            <div class="field_box_mandatory">Name:</div>
            <div class="field"><% if (view) { %><bean:write name="cascadeForm" property="childName"/><% } else { %><html:text property="childName" size="20" maxlength="30"/><% } %></div>
        </div>
        <div class="line">
            <div class="field_box">User2 Port:</div>
            <div class="field">
<% if (view) { %><bean:write name="cascadeForm" property="port1"/><% } else { %>
                <html:select property="port1"><html:options name="cascadeForm" property="availPorts1"/></html:select>
<% } %>
            </div>
            <div class="field_box">User1 Port:</div>
            <div class="field">
<% if (view) { %><bean:write name="cascadeForm" property="port2"/><% } else { %>
                <html:select property="port2"><html:options name="cascadeForm" property="availPorts2"/></html:select>
<% } %>
            </div>
        </div>
        <div class="line">
            <div class="field_box_mandatory">Number of Ports:</div>
            <div class="field"><% if (view) { %><bean:write name="cascadeForm" property="numPorts"/><% } else { %><html:text property="numPorts" size="5" maxlength="3"/><% } %></div>
        </div>
    </div>
</div>
<div id="bottom">
    <html:button property="back" onclick="goToURL('/application/listCascades.do')">Back</html:button>
<% if (!view) { %>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="action" value="Save"/>
<% } %>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
