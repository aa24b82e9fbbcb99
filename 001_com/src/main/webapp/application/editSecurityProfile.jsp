<%@ page contentType="text/html;charset=utf-8" import="java.util.Iterator,com.telmedex.apps.apm.server.database.HostDomainNamePair,com.telmedex.apps.apm.server.database.SecurityActions,com.telmedex.apps.apm.server.database.SecurityProfile,com.telmedex.apps.apm.server.ui.struts.forms.application.SecurityProfilesForm,org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="/WEB-INF/struts-bean.tld" prefix="bean" %>
<%@ taglib uri="/WEB-INF/struts-html.tld" prefix="html" %>
<%@ taglib uri="/WEB-INF/struts-logic.tld" prefix="logic" %>
<%-- One security rule (forward "editSecurityProfile" of ManageSecurityProfileAction): name,
     description, status, permission and the sources (IP/mask, IP ranges, host:domain), interfaces,
     date/time ranges and actions it applies to. A list keeps the entries left selected; the
     field under it adds one entry. --%>
<%!
    // Writes a multiple select of the entries, all selected, and a field that adds one more: the
    // field is named only once something is typed into it, so an empty one is not posted.
    private static void entries(JspWriter out, String name, String[] values, String hint) throws java.io.IOException {
        out.print("<select name=\"" + name + "\" multiple=\"true\" size=\"4\" class=\"box_pattern\">");
        for (int i = 0; i < values.length; i++) {
            String v = ResponseUtils.filter(values[i]);
            out.print("<option value=\"" + v + "\" selected>" + v + "</option>");
        }
        out.print("</select><br><input type=\"text\" size=\"30\" title=\"" + hint + "\" onchange=\"this.name = this.value ? '"
                + name + "' : ''\"> " + hint);
    }
%>
<jsp:useBean id="securityProfilesForm" scope="request" class="com.telmedex.apps.apm.server.ui.struts.forms.application.SecurityProfilesForm"/>
<%
    SecurityProfile sp = securityProfilesForm.getSecurityProfile();
    boolean newProfile = sp.getSecProfId() <= 0;
    String title = "Security Rules: " + (newProfile ? "new rule" : ResponseUtils.filter(sp.getSecProfileName()));
%>
<%@ include file="/top.jspf" %>
<!------specific-content------->
<html:form action="/application/manageSecurityProfile.do" method="POST" focus="securityProfile.secProfileName">
<html:hidden property="securityProfile.secProfId"/>
<div id="message_field"><%= newProfile ? "Add a security rule" : "Edit security rule " + ResponseUtils.filter(sp.getSecProfileName()) %></div>
<div id="scroll">
<html:errors/>
    <div class="line">
        <div class="field_box_mandatory">Rule Name:</div>
        <div class="field"><html:text property="securityProfile.secProfileName" size="20" maxlength="30"/></div>
        <div class="field_box">Description:</div>
        <div class="field"><html:text property="securityProfile.secDescription" size="30" maxlength="60"/></div>
    </div>
    <div class="line">
        <div class="field_box">Status:</div>
        <div class="field">
            <html:select property="securityProfile.secStatus">
                <html:option value="Enabled">Enabled</html:option>
                <html:option value="Disabled">Disabled</html:option>
            </html:select>
        </div>
        <div class="field_box">Permission:</div>
        <div class="field">
            <html:select property="securityProfile.policy">
                <html:option value="Allow">Allow</html:option>
                <html:option value="Deny">Deny</html:option>
            </html:select>
        </div>
    </div>
    <div class="line" style="height: auto;">
        <div class="field_box">Source IP/Mask:</div>
        <div class="field"><% entries(out, "securityProfile.ips", sp.getIps(), "e.g. 10.0.0.0/255.0.0.0"); %></div>
        <div class="field_box">Source IP Ranges:</div>
        <div class="field"><% entries(out, "securityProfile.ipRanges", sp.getIpRanges(), "e.g. 10.0.0.1 - 10.0.0.9"); %></div>
    </div>
    <div class="line" style="height: auto;">
        <div class="field_box">Source Host:Domain:</div>
        <div class="field">
<%
    String[] hosts = new String[sp.getHostAndDomain().size()];
    for (int i = 0; i < hosts.length; i++)
        hosts[i] = ((HostDomainNamePair) sp.getHostAndDomain().get(i)).getValueForOption();
    entries(out, "hosts", hosts, "e.g. host:domain.example");
%>
        </div>
        <div class="field_box">Date/Time:</div>
        <div class="field"><% entries(out, "securityProfile.dates", sp.getDates(), "e.g. Mon - 08:00 - 17:30"); %></div>
    </div>
    <div class="line" style="height: auto;">
        <div class="field_box">Interfaces:</div>
        <div class="field">
            <select name="securityProfile.interfaces" multiple="true" size="4" class="box_pattern">
<%
    String[] mine = sp.getInterfaces();
    for (int i = 0; i < mine.length; i++) { %>
                <option value="<%= ResponseUtils.filter(mine[i]) %>" selected><%= ResponseUtils.filter(mine[i]) %></option>
<%  }
    for (Iterator i = securityProfilesForm.getAvailableSecurityInterface().iterator(); i.hasNext(); ) {
        String itf = ResponseUtils.filter(String.valueOf(i.next())); %>
                <option value="<%= itf %>"><%= itf %></option>
<%  } %>
            </select>
        </div>
        <div class="field_box">Actions:</div>
        <div class="field">
<%
    Object[] actionSets = { sp.getSecurityActions(), securityProfilesForm.getAvailableActions() };
    for (int l = 0; l < actionSets.length; l++) {
        for (Iterator i = ((java.util.Set) actionSets[l]).iterator(); i.hasNext(); ) {
            SecurityActions a = (SecurityActions) i.next(); %>
            <input type="checkbox" name="actions" value="<%= a.getActionsId() %>"<%= l == 0 ? " checked" : "" %>> <%= ResponseUtils.filter(a.getActionname()) %><br>
<%      }
    } %>
        </div>
    </div>
</div>
<div id="bottom">
    <html:submit property="mode"><bean:message key="securityProfile.button.back"/></html:submit>
    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
    <html:submit property="mode"><bean:message key="securityProfile.button.save"/></html:submit>
</div>
</html:form>
<!------/specific-content------->
<%@ include file="/bottom.jspf" %>
