<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.database.Group" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- The groups (forward "groupsList" of ManageGroupsAction): the list in request attribute
     "groups", filtered by type and searched by name; Add, Delete and the edit links. --%>
<%
    String title = new String("Groups");
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/manageGroups" method="POST">
<style type="text/css" media="all">
    .column_1 {	width: 20px;    }
    .column_2 {	width: 25%;     }
    .column_3 {	width: 80px;    }
    .column_4 {	width: 90px;    }
    .column_5 {	width: 35%;     }
    .column_6 {	width: 70px;    }
</style>
<div id="header">
<div id="adjust">
    <div class="spacer_1"></div>
    <div class="column_1"><input type="checkbox" onclick="change_check(document.forms[0].deleteGroup)" name="check_changer" title="Select or deselect all"></div>
    <div class="column_2">Name</div>
    <div class="column_3">Type</div>
    <div class="column_4">Rank</div>
    <div class="column_5">Description</div>
    <div class="column_6">Status</div>
</div>
</div>

<div id="scroll">
    <html:errors/>
    <% boolean sw = false; %>
    <% boolean no_data = true; %>
    <logic:present name="groups">
    <logic:iterate id="group" name="groups" type="com.telmedex.apps.apm.server.database.Group">
    <% no_data = false; %>
        <div class="<%= sw ? "line_on" : "line_off" %>">
        <% sw = !sw; %>
            <div class="spacer_2"></div>
            <div class="column_1">
                <% if (group.getGroupId() > 3) { %>
                    <html:multibox property="deleteGroup"><bean:write name="group" property="groupId"/></html:multibox>
                <% } %>
            </div>
            <div class="column_2">
                <html:link page='<%= "/application/manageGroups.do?act=Edit&group.groupId=" + group.getGroupId() %>'><bean:write name="group" property="name"/></html:link>
            </div>
            <div class="column_3" style="padding-left: 12px;"><bean:write name="group" property="groupType"/></div>
            <div class="column_4" style="padding-left: 12px;"><bean:write name="group" property="rank"/></div>
            <div class="column_5" style="padding-left: 12px;"><bean:write name="group" property="description"/></div>
            <div class="column_6" style="padding-left: 12px;"><bean:write name="group" property="status"/></div>
        </div>
    </logic:iterate>
    </logic:present>
</div>
<% if (no_data) { %>
    <div id="no_element">NO GROUPS FOUND!</div>
<% } %>

<div id="bottom">
    Type:
    <html:select property="selectGroupType" style="width:110px;" onchange="document.forms[0].act.value='Filter';document.forms[0].submit();">
        <html:option value="-1">All</html:option>
        <logic:present name="selectGroupType">
        <logic:iterate id="u" name="selectGroupType">
            <html:option value="<%= u.toString() %>"><%= u.toString() %></html:option>
        </logic:iterate>
        </logic:present>
    </html:select>
    &nbsp;
    Search for: <html:text property="selectGroup" style="width:150px"/>
    <html:submit property="act"><bean:message key="global.button.search"/></html:submit>
    &nbsp;
    <html:submit property="act"><bean:message key="global.button.add"/></html:submit>
    &nbsp;
    <% if (!no_data) { %>
    <html:submit property="act" onclick="return(delete4me(document.forms[0].deleteGroup))"><bean:message key="global.button.delete"/></html:submit>
    <% } %>
    <input type="hidden" name="act" value=""/>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
