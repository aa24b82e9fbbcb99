<%@ page contentType="text/html;charset=utf-8" import="java.util.Collection,java.util.Iterator,com.telmedex.apps.apm.server.database.Console,com.telmedex.apps.apm.server.database.Device,com.telmedex.apps.apm.server.database.SecurityProfile,com.telmedex.apps.apm.server.ui.struts.forms.application.GroupsForm,org.apache.struts.util.ResponseUtils,org.apache.struts.taglib.TagUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One group (forward "group" of ManageGroupsAction): name, description, status, its members
     (users, consoles or devices after the group type; request attributes "myGroups" and
     "allGroups") and its security rules. --%>
<%!
    // Writes the options of the members select: the members selected, then the others. The beans
    // have no equals, so the others the action lists may hold the selected ones too: they are
    // written once. Returns the ids written, in order.
    private static java.util.Set<Integer> memberOptions(JspWriter out, Object chosen, Object others) throws java.io.IOException {
        Object[] lists = { chosen, others };
        java.util.Set<Integer> written = new java.util.LinkedHashSet<Integer>();
        for (int l = 0; l < lists.length; l++) {
            if (lists[l] == null)
                continue;
            for (Iterator i = ((Collection) lists[l]).iterator(); i.hasNext(); ) {
                Object o = i.next();
                int id;
                String name;
                if (o instanceof User) {
                    id = ((User) o).getUserId();
                    name = ((User) o).getUserName();
                } else if (o instanceof Console) {
                    id = ((Console) o).getConsoleId();
                    name = ((Console) o).getConsoleName();
                } else {
                    id = ((Device) o).getCsId();
                    name = ((Device) o).getCsName();
                }
                if (!written.add(id))
                    continue;
                out.print("<option value=\"" + id + "\"" + (l == 0 ? " selected" : "") + ">"
                        + ResponseUtils.filter(name) + "</option>");
            }
        }
        return written;
    }
%>
<bean:define id="gf" name="groupsForm" type="com.telmedex.apps.apm.server.ui.struts.forms.application.GroupsForm"/>
<%
    boolean newGroup = gf.getGroup().getGroupId() == 0;
    boolean userDefined = "UserDefined".equals(gf.getGroup().getRank());
    String title = "Groups: " + (newGroup ? "new group" : ResponseUtils.filter(gf.getGroup().getName()));
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/manageGroups" method="POST" focus="group.name">
<html:hidden property="group.groupId"/>
<html:hidden property="group.groupType"/>
<html:hidden property="group.rank"/>
<html:hidden property="group.level"/>
<logic:present name="groupsForm" property="group.timestamp"><html:hidden property="group.timestamp"/></logic:present>
<html:hidden property="selectGroupType"/>
<div id="message_field"><%= newGroup ? "Add a group of type " : "Edit group of type " %><bean:write name="groupsForm" property="group.groupType"/></div>
<div id="scroll">
<html:errors/>
    <div class="line">
        <div class="field_box_mandatory">Group Name:</div>
        <div class="field"><html:text property="group.name" size="20" maxlength="30"/></div>
        <div class="field_box">Status:</div>
        <div class="field">
            <html:select property="group.status">
                <html:option value="Enable">Enable</html:option>
                <html:option value="Disable">Disable</html:option>
            </html:select>
        </div>
    </div>
    <div class="line">
        <div class="field_box">Description:</div>
        <div class="field"><html:text property="group.description" size="40" maxlength="60"/></div>
    </div>
    <div class="line" style="height: auto;">
        <div class="field_box">Members:</div>
        <div class="field">
            <select name="myGroups" multiple="true" size="8" class="box_pattern">
                <% java.util.Set<Integer> shown = memberOptions(out, request.getAttribute("myGroups"), request.getAttribute("allGroups")); %>
            </select>
<%          // Each console shown is posted as allGroups too: saving a console group unlinks these and
            // links the selected ones again, so a deselected console leaves and a kept one stays once.
            if ("Console".equals(gf.getGroup().getGroupType()))
                for (Integer id : shown) { %>
            <input type="hidden" name="allGroups" value="<%= id %>"/>
<%              } %>
<%          String pageClick = "document.getElementById('pageAct').value='"
                    + TagUtils.getInstance().message(pageContext, null, null, "global.button.changeIndexPage") + "';"; %>
            <apm:boxIndex currIndexPage="<%= gf.getCurrIndexPage() %>" totalPages="<%= gf.getTotalPages() %>" onClick="<%= pageClick %>"/>
        </div>
        <div class="field_box">Security Rules:</div>
        <div class="field">
            <select name="selectedSecurityProfiles" multiple="true" size="8" class="box_pattern">
<%
    Object[] profiles = { gf.getSelectedSecurityProfilesSet(), gf.getAvailableSecurityProfilesSet() };
    for (int l = 0; l < profiles.length; l++) {
        for (Iterator i = ((Collection) profiles[l]).iterator(); i.hasNext(); ) {
            SecurityProfile sp = (SecurityProfile) i.next();
%>
                <option value="<%= sp.getSecProfId() %>"<%= l == 0 ? " selected" : "" %>><%= ResponseUtils.filter(sp.getSecProfileName()) %></option>
<%      }
    } %>
            </select>
        </div>
    </div>
</div>
<div id="bottom">
    <html:submit property="act"><bean:message key="global.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
<% if (newGroup || userDefined) { %>
    <html:submit property="act"><bean:message key="global.button.save"/></html:submit>
<% } %>
    <html:hidden property="currIndexPage"/>
    <input type="hidden" name="act" id="pageAct" value=""/>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
