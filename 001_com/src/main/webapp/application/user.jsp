<%@ page contentType="text/html;charset=utf-8" import="java.util.Collection,java.util.Iterator,com.telmedex.apps.apm.server.database.Group,com.telmedex.apps.apm.server.database.SecurityProfile,org.apache.struts.util.ResponseUtils,org.apache.struts.taglib.TagUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One user (forwards "user" and "addUser"): login name, password, contact data, theme and, for an
     admin, the user groups, the consoles and devices of the ACL and the security rules. Posts to
     ManageUserAction; mode=edit_profile is a user editing his own profile. --%>
<jsp:useBean id="userForm" scope="request" class="com.telmedex.apps.apm.server.ui.struts.forms.application.UserForm"/>
<%!
    // Writes the options of a multiple select: the chosen ones selected, then the others.
    private static void groupOptions(JspWriter out, Object chosen, Object others) throws java.io.IOException {
        Object[] lists = { chosen, others };
        for (int l = 0; l < lists.length; l++) {
            if (lists[l] == null)
                continue;
            for (Iterator i = ((Collection) lists[l]).iterator(); i.hasNext(); ) {
                Group g = (Group) i.next();
                out.print("<option value=\"" + g.getGroupId() + "\"" + (l == 0 ? " selected" : "") + ">"
                        + ResponseUtils.filter(g.getName()) + "</option>");
            }
        }
    }
%>
<%
    boolean profile = "edit_profile".equals(userForm.getMode());
    boolean newUser = "0".equals(userForm.getUserId());
    String title = profile ? "Users: my profile" : (newUser ? "Users: new user" : "Users: " + ResponseUtils.filter(userForm.getUserName()));
    String back = profile ? "goToURL('/usermode/listEvents.do')" : "goToURL('/application/setUpListUsers.do')";
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/manageUser" method="POST" focus="fullName">
<html:hidden property="userId"/>
<logic:present name="userForm" property="timestamp"><html:hidden property="timestamp"/></logic:present>
<html:hidden property="mode"/>
<div id="message_field"><%= profile ? "Edit your profile" : (newUser ? "Add a user" : "Edit user " + ResponseUtils.filter(userForm.getUserName())) %></div>
<div id="scroll">
<html:errors/>
    <div class="line">
        <div class="field_box_mandatory">User Name:</div>
        <div class="field">
<% if (profile) { %>
            <bean:write name="userForm" property="userName"/><html:hidden property="userName"/>
<% } else { %>
            <html:text property="userName" size="20" maxlength="30"/>
<% } %>
        </div>
        <div class="field_box">Full Name:</div>
        <div class="field"><html:text property="fullName" size="20" maxlength="60"/></div>
    </div>
    <div class="line">
        <div class="field_box">Local Password:</div>
        <div class="field"><% if (profile) { %><%= "true".equals(userForm.getLocalPassword()) ? "Yes" : "No" %><html:hidden property="localPassword"/><% } else { %><html:checkbox property="localPassword" value="true"/><% } %></div>
        <div class="field_box">Password:</div>
        <div class="field"><html:password property="password" size="20" maxlength="30" redisplay="false"/></div>
    </div>
    <div class="line">
        <div class="field_box">Department:</div>
        <div class="field"><html:text property="department" size="20" maxlength="60"/></div>
        <div class="field_box">Location:</div>
        <div class="field"><html:text property="location" size="20" maxlength="60"/></div>
    </div>
    <div class="line">
        <div class="field_box">Phone:</div>
        <div class="field"><html:text property="phone" size="20" maxlength="30"/></div>
        <div class="field_box">Mobile:</div>
        <div class="field"><html:text property="mobile" size="20" maxlength="30"/></div>
    </div>
    <div class="line">
        <div class="field_box">Pager:</div>
        <div class="field"><html:text property="pager" size="20" maxlength="30"/></div>
        <div class="field_box">E-mail:</div>
        <div class="field"><html:text property="email" size="20" maxlength="60"/></div>
    </div>
    <div class="line">
        <div class="field_box">Theme:</div>
        <div class="field">
            <html:select property="theme"><html:options name="userForm" property="themes"/></html:select>
        </div>
<% if (!profile && !"1".equals(userForm.getUserId())) { %>
        <div class="field_box">Status:</div>
        <div class="field">
            <html:select property="status">
                <html:option value="Enable">Enable</html:option>
                <html:option value="Disable">Disable</html:option>
            </html:select>
        </div>
<% } else { %>
        <html:hidden property="status"/>
<% } %>
    </div>
<% if (!profile && "1".equals(userForm.getUserId())) { %>
    <div class="line">
        <div class="field_box">Validate Security Rules:</div>
        <div class="field">
            <html:select property="adminValidateSecurityProfile">
                <html:option value="N">No</html:option>
                <html:option value="Y">Yes</html:option>
            </html:select>
        </div>
    </div>
<% } else { %>
    <html:hidden property="adminValidateSecurityProfile"/>
<% } %>
<% if (!profile) { %>
<apm:isAdminUser>
    <div class="line" style="height: auto;">
        <div class="field_box">Groups:</div>
        <div class="field">
            <select name="myGroups" multiple="true" size="6" class="box_pattern" ondblclick="groupMembers(this)">
                <% groupOptions(out, request.getAttribute("myGroups"), request.getAttribute("allGroups")); %>
            </select>
        </div>
        <div class="field_box">Security Rules:</div>
        <div class="field">
            <select name="selectedSecurityProfiles" multiple="true" size="6" class="box_pattern">
<%
        Object[] profiles = { userForm.getSelectedSecurityProfilesSet(), userForm.getAvailableSecurityProfilesSet() };
        for (int l = 0; l < profiles.length; l++) {
            for (Iterator i = ((Collection) profiles[l]).iterator(); i.hasNext(); ) {
                SecurityProfile sp = (SecurityProfile) i.next();
%>
                <option value="<%= sp.getSecProfId() %>"<%= l == 0 ? " selected" : "" %>><%= ResponseUtils.filter(sp.getSecProfileName()) %></option>
<%          }
        } %>
            </select>
<%      String[] indirect = userForm.getIndirectSecurityProfiles();
        if (indirect != null && indirect.length > 0) { %>
            <br>From groups:
<%          for (int i = 0; i < indirect.length; i++) { %><br><%= ResponseUtils.filter(indirect[i]) %><% } %>
<%      } %>
        </div>
    </div>
    <div class="line" style="height: auto;">
        <div class="field_box">Consoles:</div>
        <div class="field">
            <select name="myAclConsoles" multiple="true" size="6" class="box_pattern" ondblclick="groupMembers(this)">
                <% groupOptions(out, request.getAttribute("myAclConsolesVector"), request.getAttribute("allAclConsolesVector")); %>
            </select>
<%          String pageClick = "document.getElementById('pageAct').value='"
                    + TagUtils.getInstance().message(pageContext, null, null, "global.button.changeIndexPage") + "';"; %>
            <apm:boxIndex currIndexPage="<%= userForm.getCurrIndexPage() %>" totalPages="<%= userForm.getTotalPages() %>" onClick="<%= pageClick %>"/>
            <logic:present name="indirectConsoles">
                <br>From groups:
                <logic:iterate id="name" name="indirectConsoles" type="java.lang.String"><br><bean:write name="name"/></logic:iterate>
            </logic:present>
        </div>
        <div class="field_box">Devices:</div>
        <div class="field">
            <select name="myAclDevices" multiple="true" size="6" class="box_pattern" ondblclick="groupMembers(this)">
                <% groupOptions(out, request.getAttribute("myAclDevicesVector"), request.getAttribute("allAclDevicesVector")); %>
            </select>
            <logic:present name="indirectDevices">
                <br>From groups:
                <logic:iterate id="name" name="indirectDevices" type="java.lang.String"><br><bean:write name="name"/></logic:iterate>
            </logic:present>
        </div>
    </div>
</apm:isAdminUser>
<% } %>
</div>
<div id="bottom">
    <html:button property="back" onclick="<%= back %>"><bean:message key="application.user.button.back"/></html:button>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="act"><bean:message key="application.user.button.save"/></html:submit>
    <html:hidden property="currIndexPage"/>
    <input type="hidden" name="act" id="pageAct" value=""/>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
