/*
 * Renders one wizard step as an HTML page: a shared header with Access, Admin and System menu
 * tabs, then a Struts form bound to bladeDefaultsForm where the user picks a default connection
 * protocol and status for the consoles. _jspInit creates one tag handler pool per tag and
 * attribute combination. _jspService borrows handlers from those pools for each request and hands
 * them back after doEndTag, and _jspDestroy releases the pools, so init must run before any
 * request is served. Session beans are read first, and request-level flags then decide which tabs
 * and menu divs are visible and which menu link is drawn as link_on. Each private _jspx_meth
 * helper runs one tag and returns true when the page must stop, and _jspService returns at once
 * when that happens.
 */
package org.apache.jsp.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * A servlet page built on the Jasper HttpJspBase base class. It implements JspSourceDependent so
 * the container can ask which tag libraries and included fragments the page was built from.
 * Instances hold only the shared dependency list and the tag pools, so all request state lives in
 * local variables inside _jspService.
 */
public final class defaults_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Paths of the tag library descriptors and fragment files this page relies on. The static
     * block fills it once per class load, and getDependants hands it out.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 7 matches the seven paths added below, so the vector does not
        // need to grow.
        _jspx_dependants = new java.util.Vector(7);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-nested.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Pool for bean:define handlers with id, name, scope, toScope and type attributes. The four
     * define tags in _jspService all borrow from this one pool, and each handler is returned with
     * reuse before the next one is taken.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
    /**
     * Pool for apm:isAPBM handlers. The title helper and three menu-label blocks borrow from it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
    /**
     * Pool for apm:isAPM handlers, used by the three blocks that may overwrite the current menu
     * label.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_property_name;
    /**
     * Pool shared by both logic:iterate loops, the one over connectionOptions and the one over
     * statusOptions.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
    /**
     * Pool shared by the option tags inside both iterate loops. A handler is taken and returned
     * once per list element.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

    /**
     * Returns the static vector itself, so every caller sees the same list that the static block
     * filled.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every pool from this servlet's configuration. _jspService and the helpers
     * dereference these fields without null checks, so this must run before the first request.
     */
    public void _jspInit() {
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_APMManual_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isNotE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isSystemAdmin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_styleClass_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's handlers when the page is taken out of service. No request may use the
     * pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
        _jspx_tagPool_apm_isAPBM.release();
        _jspx_tagPool_html_base_nobody.release();
        _jspx_tagPool_apm_APMManual_nobody.release();
        _jspx_tagPool_logic_present_name.release();
        _jspx_tagPool_apm_isAdminUser.release();
        _jspx_tagPool_apm_isNotE2000.release();
        _jspx_tagPool_apm_isSystemAdmin.release();
        _jspx_tagPool_apm_isRegularUser.release();
        _jspx_tagPool_apm_isAPM.release();
        _jspx_tagPool_html_form_method_action.release();
        _jspx_tagPool_html_hidden_property_name_nobody.release();
        _jspx_tagPool_html_errors_nobody.release();
        _jspx_tagPool_html_select_styleClass_property_name.release();
        _jspx_tagPool_logic_iterate_type_property_name_id.release();
        _jspx_tagPool_html_option_value.release();
        _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
    }

    /**
     * Writes the whole page for one request. The steps run in order: set up the page context, read
     * the session beans, draw the header and menus, draw the wizard form, then the footer. Any tag
     * whose doEndTag returns SKIP_PAGE makes the method return early. The finally block releases
     * the page context on every exit path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


// Declared before the try so it is in scope across the first define block. It is assigned only
// inside the try.
DefineTag _jspx_th_bean_define_0 = null;
        try {
            // Standard JspFactory call sequence: the page context gives access to the servlet
            // context, config, session and writer for the rest of the method.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context and writer are
            // obtained, so the response carries them before any output is written.
            response.setContentType("text/html;charset=utf-8");
            // The arguments mean: no error page URL, a session is required, an 8192-character
            // buffer, and autoflush on. With autoflush on, output longer than the buffer is sent
            // as it goes instead of raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer. Body tags later replace out with pushed body writers, and
            // the catch block restores this one before clearing the buffer.
            _jspx_out = out;
            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

// Page heading text. The subtitle is appended below, and only the section name before the colon is
// kept afterwards for menu matching.
String title = new String("Devices");	// default title

out.write('\r');
out.write('\n');
String subtitle = "adding console wizard";
String subStyle = "<span class='subtitle'>";
// The full string with the styled subtitle span is what gets printed in the title div. The cut
// version is used only after printing.
title += ": " + subStyle + "&nbsp;&nbsp;&nbsp;" + subtitle + "</span>";

out.write('\r');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
                         

// bean:define reads the session attribute hostinfo and exposes it in request scope as hInfo. The
// scriptlet variable of the same name is then filled from that attribute.
_jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
_jspx_th_bean_define_0.setPageContext(_jspx_page_context);
_jspx_th_bean_define_0.setParent(null);
_jspx_th_bean_define_0.setId("hInfo");
_jspx_th_bean_define_0.setName("hostinfo");
_jspx_th_bean_define_0.setScope("session");
_jspx_th_bean_define_0.setToScope("request");
_jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
_jspx_th_bean_define_0.doStartTag();
// SKIP_PAGE from doEndTag ends the request here. The finally block still releases the page
// context.
if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
HostInfo hInfo = null;
// findAttribute searches page, request, session and application scope in that order. Because the
// define tag wrote hInfo to request scope, that copy is found.
hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
out.write('\n');

DefineTag _jspx_th_bean_define_1 = null;
_jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
_jspx_th_bean_define_1.setPageContext(_jspx_page_context);
_jspx_th_bean_define_1.setParent(null);
// Copies the session attribute loggedinuser into page scope as uBean. uBean.getUserName() feeds
// the admin profile check further down, so this define must run before that check.
_jspx_th_bean_define_1.setId("uBean");
_jspx_th_bean_define_1.setName("loggedinuser");
_jspx_th_bean_define_1.setScope("session");
_jspx_th_bean_define_1.setToScope("page");
_jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
_jspx_th_bean_define_1.doStartTag();
if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
User uBean = null;
uBean = (User) _jspx_page_context.findAttribute("uBean");
out.write('\n');
                          
DefineTag _jspx_th_bean_define_2 = null;
_jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
_jspx_th_bean_define_2.setPageContext(_jspx_page_context);
_jspx_th_bean_define_2.setParent(null);
// Copies the session attribute acl into page scope as uAcl, typed as AclFacade.
_jspx_th_bean_define_2.setId("uAcl");
_jspx_th_bean_define_2.setName("acl");
_jspx_th_bean_define_2.setScope("session");
_jspx_th_bean_define_2.setToScope("page");
_jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
_jspx_th_bean_define_2.doStartTag();
if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
AclFacade uAcl = null;
uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
// Starts the XHTML document. The isAPBM helper may insert extra words into the page title between
// the two literal parts.
out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme Access ");
// The helper returns true only when its tag asked to skip the rest of the page.
if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
  return;
out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
// The second imported stylesheet name comes from ThemeUtils for this request. It is written
// straight into the @import rule.
out.print(ThemeUtils.getThemeCssName(request));
out.write("\";\n        </style>\n");
// Emits the html:base element inside head, before any relative links in the body.
if (_jspx_meth_html_base_0(_jspx_page_context))
  return;
out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
out.print(title);
out.write("</div>\n    \t\n\t    ");

            // Cut the title at its first colon so it holds only the section name before it is
            // stored in the session and compared with menu items. For example "Devices: <span
            // class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>" becomes "Devices".
            // The "link_on" checks below use item.equals(title), so they match only after this
            // cut. The heading has already been printed, so it keeps the full text.
            if ( title.indexOf(":") != -1 ) {
                title = title.substring(0, title.indexOf(":"));                        
            }
            
// Stores the cut section name in the session under the lastTitle key. Here that value is
// "Devices".
session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
                        
String item = "";
// admin_mode comes from the security profile of the logged-in user name. admin_tab and system_mode
// come from Utils reading the request. These three Booleans are unboxed in the conditions below
// and together decide tab and menu visibility.
Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
Boolean admin_tab = Utils.isAdminMode(request);
Boolean system_mode = Utils.isSystemMode(request);

out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
// Emits the manual link tag in the menu bar area.
if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
  return;
// The logout block is a stack of cells shrinking from 27px to 7px wide, followed by the logout
// link.
out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");

// logic:present evaluates its body only when an attribute named hostinfo exists in some scope.
// Otherwise the user and IP line is left out.
PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
_jspx_th_logic_present_0.setPageContext(_jspx_page_context);
_jspx_th_logic_present_0.setParent(null);
_jspx_th_logic_present_0.setName("hostinfo");
int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
// Tag body loop: the body runs once, and then again for as long as doAfterBody returns
// EVAL_BODY_AGAIN.
if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
 do {
out.write("\n            ");

// Re-reads hostinfo into page scope under the same id. Its parent is the present tag, and hInfo is
// refreshed from that attribute before printing.
DefineTag _jspx_th_bean_define_3 = null;
_jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
_jspx_th_bean_define_3.setPageContext(_jspx_page_context);
_jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
_jspx_th_bean_define_3.setId("hInfo");
_jspx_th_bean_define_3.setName("hostinfo");
_jspx_th_bean_define_3.setScope("session");
_jspx_th_bean_define_3.setToScope("page");
_jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
_jspx_th_bean_define_3.doStartTag();
if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
out.write("\t\t\n            <div id=\"user_ip\">");
// Prints the host info user name and IP address. Both are written without HTML escaping.
out.print(hInfo.getUserName());
out.write(" connected to ");
out.print(hInfo.getIpAddress());
out.write("</div>                            \t\n        ");
     int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
out.write("\t\t\t    \t                       \n        \n        ");

// Visibility defaults before the role tags run: the Access tab is shown, the Admin "on" tab is
// hidden, the Admin "off" tab is shown, and both System tabs are hidden.
String access_on = "visible";	
out.write("\n\t");
String admin_on = "hidden";
out.write("\t            \n\t");
String admin_off = "visible";

out.write("\n\t");
String system_on = "hidden";
out.write("\n\t");
String system_off = "hidden";

out.write("\n        \n        ");
// Body runs only when IsAdminUserTag lets it. It draws the Access and Admin tab links, and when
// admin_tab is set it swaps which "on" tab is visible.
IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
_jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
_jspx_th_apm_isAdminUser_0.setParent(null);
int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
 do {
out.write("            \n            ");

              // With admin_tab true the Access "on" tab is hidden and the Admin "on" tab is shown.
              // With false, the defaults stay as they are.
              if ( admin_tab ) {
                  access_on = "hidden";
                  admin_on = "visible";
              }
            
out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
// The system tab block is nested two levels deep. It renders only when both isNotE2000 and
// isSystemAdmin evaluate their bodies, with the admin user tag as the outer parent.
IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
_jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
_jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
 do {
out.write("\n                ");
IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
_jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
_jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
 do {
out.write("\n                 ");
// A system admin gets the System "off" tab shown, so the System tab link has a tab shape behind
// it.
system_off = "visible";
out.write("\n                 ");

                   // In system mode only the System "on" tab stays visible. For example, with
                   // admin_tab and system_mode both true, access_on and admin_on end up hidden and
                   // system_on ends up visible.
                   if ( system_mode ) {
                       admin_on = "hidden";
                       access_on = "hidden";
                       system_on = "visible";
                   }
                 
out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
     int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
// Handlers are closed innermost first: isSystemAdmin, then isNotE2000, then isAdminUser. Each
// one's doEndTag result is checked before it goes back to its pool.
if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
out.write("\n            ");
     int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
out.write("                                               \n        ");
     int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
out.write("\n        \n        ");
// Runs after the admin block, so for a user for whom both tags evaluate their bodies, these
// assignments override the system_off value set above.
IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
_jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
_jspx_th_apm_isRegularUser_0.setParent(null);
int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
 do {
out.write("\n            ");

              // Regular users get both the Admin and System "off" tabs hidden. Their Access link
              // goes nowhere, because it calls javascript:void(0).
              admin_off = "hidden";
            
out.write("\n            ");

              system_off = "hidden";
            
out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
     int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
// The Access "off" tab has no visibility style and is always drawn. The other five tab stacks take
// their visibility from the variables decided above.
out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
// access_on is "visible" unless admin_tab or system_mode switched it off.
out.print(access_on);
out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
// admin_off is "visible" unless the regular user block hid it.
out.print(admin_off);
out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
out.print(admin_on);
out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
// system_off is "hidden" unless the system admin block showed it, and the regular user block can
// hide it again.
out.print(system_off);
out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
out.print(system_on);
out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
// The four menu corner divs come first, then the menu container holding the access, admin and
// system link groups.
out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
// The Access link group is hidden when the user both has the admin profile and is on the admin
// tab, or when system_mode is on. For example, admin_tab true but admin_mode false leaves it
// visible.
if ( (admin_mode && admin_tab) || system_mode ) {
out.write("hidden");
} else {
out.write("visible");
}
out.write(";\">\n                ");
	// Each menu link follows the same pattern: set item, print the "link" class, and append "_on"
	// when item equals the cut title and that link's mode condition holds. The label is item
	// itself.
	item = "Alarms";
out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// The user-mode Alarms link is marked only outside the admin tab and system mode. This keeps it
// apart from the system Alarms link further down.
if ( item.equals(title) && !admin_tab && !system_mode ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
// These two tags may each overwrite item in turn. When both evaluate their bodies, the isAPM
// assignment runs last and its label is used for the console list link.
IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
_jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
_jspx_th_apm_isAPBM_1.setParent(null);
int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
 do {
item = "Blades / Switches / Chassis";
     int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
out.write("\n                ");
IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
_jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
_jspx_th_apm_isAPM_0.setParent(null);
int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
if (_jspx_eval_apm_isAPM_0 != Tag.SKIP_BODY) {
 do {
item = "Consoles / Devices";
     int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// With this page's cut title "Devices", neither "Consoles / Devices" nor "Blades / Switches /
// Chassis" matches, so this link stays plain here.
if ( item.equals(title) && !admin_tab ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
item = "Logs";
out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs is matched on the title alone, with no mode condition.
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>                 \n                ");
item = "Users";
out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// item is set to "Users" only for matching. The printed label is the fixed text "User's Profile".
if ( item.equals(title) && !admin_tab ) {
out.write("_on");
}
out.write("\">User's Profile</a>\n            </div>\n\n        ");
// Second admin user check, this time wrapping the admin link group. The group's visibility follows
// admin_tab alone.
IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
_jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
_jspx_th_apm_isAdminUser_1.setParent(null);
int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
 do {
out.write("\n            <div id=\"admin\" style=\"visibility: ");
if ( admin_tab ) {
out.write("visible");
} else {
out.write("hidden");
}
out.write(";\">\n                ");
	item = "Users";
out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// The admin Users link is marked only on the admin tab, which keeps it apart from the user-mode
// Users link.
if ( item.equals(title) && admin_tab ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
// Label chain for the admin console link: isAPBM may set "Blades / Switches", then isAPM may
// replace it with "Consoles". The last body that runs decides the text.
IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
_jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
_jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
 do {
item = "Blades / Switches";
     int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
out.write("\n                ");
IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
_jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
_jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
 do {
item = "Consoles";
     int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if ( item.equals(title) && admin_tab ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
// Label chain for the admin device link: isAPBM may set "Chassis", then isAPM may replace it with
// "Devices".
IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
_jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
_jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
 do {
item = "Chassis";
     int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
out.write("\n                ");
IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
_jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
_jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
 do {
item = "Devices";
     int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// No mode condition here. On this page the title is "Devices", so this link is drawn as link_on
// whenever the isAPM body set item to "Devices".
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
// The remaining admin links are matched on the title alone. None of them equals "Devices", so on
// this page they stay plain.
item = "Groups";
out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
item = "Alarm Trigger";
out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
item = "Profiles";
out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
item = "Firmware";
out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
item = "Security Rules";
out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>                    \n                ");
item = "Info / Reporting";
out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>\n                ");
item = "Jobs";
out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>                       \n            </div>    \n    \t");
     int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
out.write("\n    \t");
// The system link group appears only when isNotE2000 and isSystemAdmin both evaluate their bodies.
// Its visibility follows system_mode.
IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
_jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
_jspx_th_apm_isNotE2000_1.setParent(null);
int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
 do {
out.write("\n            ");
IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
_jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
_jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
 do {
out.write("\n                <div id=\"system\" style=\"visibility: ");
out.print(system_mode ? "visible" : "hidden");
out.write("\">\n                    ");
	item = "Alarms";
out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// System Alarms is marked only in system mode. The same item text is also used by the user-mode
// Alarms link.
if ( item.equals(title) && system_mode) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>                         \n                    ");
item = "Cluster Settings";
out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if ( item.equals(title) ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>             \n                    ");
item = "Status";
out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is marked when the title matches and admin_tab is off.
if ( item.equals(title) && !admin_tab ) {
out.write("_on");
}
out.write('"');
out.write('>');
out.print(item);
out.write("</a>                                      \n                </div> \n            ");
     int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
out.write("\n    \t");
     int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
// Closes the header menus and opens the main content div. The wizard form is written inside it.
out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
out.write("\r\n\r\n");

// Adds a query suffix to the form action only when the mode parameter is exactly "autodiscover".
// For example, a request with ?mode=autodiscover posts to
// /application/wizards/blade/defaults.do?mode=autodiscover. Any other value, or no value, posts to
// the plain path.
String autodiscover = "";
if ( request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover") ) {
	autodiscover = "?mode=autodiscover";
}

out.write("  \r\n\r\n<!------specific-content------->\r\n<style type=\"text/css\" media=\"all\">\r\n    .field_box { width:150px; }\t\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
// html:form with POST. Everything up to its doEndTag, including the hidden fields, the errors,
// both selects and the Finish button, is written as its body with this handler as parent.
FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
_jspx_th_html_form_0.setPageContext(_jspx_page_context);
_jspx_th_html_form_0.setParent(null);
_jspx_th_html_form_0.setMethod("POST");
_jspx_th_html_form_0.setAction("/application/wizards/blade/defaults.do" + autodiscover);
int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
 do {
out.write('\r');
out.write('\n');
// Three hidden inputs carry the mode, csId and type properties of bladeDefaultsForm. Each helper
// returns true if the page must stop.
if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
  return;
out.write('\r');
out.write('\n');
if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
  return;
out.write('\r');
out.write('\n');
if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
  return;
out.write("\r\n\r\n<div id=\"message_field\">Select the defaults for all the consoles.</div>\t\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
// Renders any queued Struts error messages above the fields.
if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
  return;
out.write(" \t\t\t\r\n\t\t\t\r\n        <div id=\"tab1\" style=\"top:20%; left:30%;\">\r\n            <div class=\"line\">\t\t\t\t\t\r\n                <div class=\"field_box\">Connection Protocol: </div>\t\r\n                <div class=\"field\">\r\n                        ");
// Select bound to the connection property. When doStartTag asks for a buffered body, out is
// swapped for a pushed BodyContent, and popBody after the loop must restore it. The two must stay
// paired, or later output goes to the wrong writer.
SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
_jspx_th_html_select_0.setPageContext(_jspx_page_context);
_jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
_jspx_th_html_select_0.setName("bladeDefaultsForm");
_jspx_th_html_select_0.setProperty("connection");
_jspx_th_html_select_0.setStyleClass("formText");
int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
 if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
 out = _jspx_page_context.pushBody();
 _jspx_th_html_select_0.setBodyContent((BodyContent) out);
 _jspx_th_html_select_0.doInitBody();
 }
 do {
out.write("\r\n                            ");
// Iterates over connectionOptions. Each element is exposed as the String attribute uj, and the
// local uj is read from it before the first pass.
IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
_jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
_jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
_jspx_th_logic_iterate_0.setName("bladeDefaultsForm");
_jspx_th_logic_iterate_0.setProperty("connectionOptions");
_jspx_th_logic_iterate_0.setId("uj");
_jspx_th_logic_iterate_0.setType("java.lang.String");
int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
String uj = null;
 if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
 out = _jspx_page_context.pushBody();
 _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
 _jspx_th_logic_iterate_0.doInitBody();
 }
uj = (java.lang.String) _jspx_page_context.findAttribute("uj");
 do {
out.write("\r\n                            ");
OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
_jspx_th_html_option_0.setPageContext(_jspx_page_context);
_jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
// Each option uses the same string as its value and as its label. An element of "SSH" would give
// value SSH with the label "  SSH  ".
_jspx_th_html_option_0.setValue(uj.toString());
int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
 if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
 out = _jspx_page_context.pushBody();
 _jspx_th_html_option_0.setBodyContent((BodyContent) out);
 _jspx_th_html_option_0.doInitBody();
 }
 do {
// The label is padded with two spaces on each side.
out.write(' ');
out.write(' ');
out.print(uj.toString());
out.write(' ');
out.write(' ');
     int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
 if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
 }
}
if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
out.write("\r\n                            ");
     int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
// doAfterBody moves the iterate tag to the next element, so uj is re-read before the loop test.
// That way the next pass prints the new element, not the previous one.
uj = (java.lang.String) _jspx_page_context.findAttribute("uj");
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
 // Restores the enclosing writer if a body was pushed for the iterate tag.
 if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
 }
}
if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
out.write("\r\n                        ");
     int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
 if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
 }
}
if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_html_select_styleClass_property_name.reuse(_jspx_th_html_select_0);
out.write("                                                            \t\t\t\t\t\r\n                </div>\r\n            </div>\t\r\n            <div class=\"line\">\t\t\t\t\t\r\n                <div class=\"field_box\">Status: </div>\t\r\n                <div class=\"field\">\r\n                        ");
// Same select, iterate and option structure as above, bound to the status property. The options
// come from statusOptions, exposed as u.
SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_name.get(org.apache.struts.taglib.html.SelectTag.class);
_jspx_th_html_select_1.setPageContext(_jspx_page_context);
_jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
_jspx_th_html_select_1.setName("bladeDefaultsForm");
_jspx_th_html_select_1.setProperty("status");
_jspx_th_html_select_1.setStyleClass("formText");
int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
 if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
 out = _jspx_page_context.pushBody();
 _jspx_th_html_select_1.setBodyContent((BodyContent) out);
 _jspx_th_html_select_1.doInitBody();
 }
 do {
out.write("\r\n                            ");
IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
_jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
_jspx_th_logic_iterate_1.setParent(_jspx_th_html_select_1);
_jspx_th_logic_iterate_1.setName("bladeDefaultsForm");
_jspx_th_logic_iterate_1.setProperty("statusOptions");
_jspx_th_logic_iterate_1.setId("u");
_jspx_th_logic_iterate_1.setType("java.lang.String");
int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
String u = null;
 if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
 out = _jspx_page_context.pushBody();
 _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
 _jspx_th_logic_iterate_1.doInitBody();
 }
u = (java.lang.String) _jspx_page_context.findAttribute("u");
 do {
out.write("\r\n                            ");
OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
_jspx_th_html_option_1.setPageContext(_jspx_page_context);
_jspx_th_html_option_1.setParent(_jspx_th_logic_iterate_1);
_jspx_th_html_option_1.setValue(u.toString());
int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
 if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
 out = _jspx_page_context.pushBody();
 _jspx_th_html_option_1.setBodyContent((BodyContent) out);
 _jspx_th_html_option_1.doInitBody();
 }
 do {
out.write(' ');
out.write(' ');
out.print(u.toString());
out.write(' ');
out.write(' ');
     int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
 if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
 }
}
if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
out.write("\r\n                            ");
     int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
u = (java.lang.String) _jspx_page_context.findAttribute("u");
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
 if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
 }
}
if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_1);
out.write("\r\n                        ");
     int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
 if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
 }
}
if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_html_select_styleClass_property_name.reuse(_jspx_th_html_select_1);
// Back, Next and Cancel are plain submit inputs that all post under the name action. Each disables
// the other buttons and shows an hourglass before the form submits.
out.write("                                                            \t\t\t\t\t\r\n                </div>\r\n            </div>\t\r\n        </div>\t\t\t\r\n</div>\t\t\t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    ");
// Adds a Finish submit button under the same action name, rendered disabled.
if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
  return;
out.write(" \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
     // The form body runs again only if the form tag asks for EVAL_BODY_AGAIN.
     int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
 } while (true);
}
if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
  return;
_jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
out.write("\r\n<!------/specific-content------->\r\n\r\n");

// Closes the main and container divs and the body. It then runs the initial() script after the
// page loads.
out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
        } catch (Throwable t) {
            // SkipPageException passes silently. Any other throwable resets out to the original
            // writer, because a pushed body may still be current, and clears buffered output. It
            // is then handed to the page context's exception handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early SKIP_PAGE returns, so the page context is
            // always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

  /**
   * Writes "Blade " into the page title when the isAPBM tag evaluates its body. Returns true when
   * the tag's end says to skip the page, and false after handing the handler back to the pool.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Runs the bodiless html:base tag. The writer lookup result is not used, because the tag writes
   * through its page context.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the bodiless APMManual tag with no attributes. The true and false results have the same
   * meaning as in the other helpers.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Emits a hidden input for the mode property of bladeDefaultsForm. The form tag is passed in and
   * cast so the hidden tag can find its enclosing form.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("bladeDefaultsForm");
    _jspx_th_html_hidden_0.setProperty("mode");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Emits a hidden input for the csId property of bladeDefaultsForm, nested under the form tag.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("bladeDefaultsForm");
    _jspx_th_html_hidden_1.setProperty("csId");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Emits a hidden input for the type property of bladeDefaultsForm, nested under the form tag.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("bladeDefaultsForm");
    _jspx_th_html_hidden_2.setProperty("type");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Runs the bodiless html:errors tag under the form. It prints whatever error messages Struts has
   * queued for this request.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Emits a submit button named action with the value Finish and the disabled flag set, so it
   * shows but cannot be clicked on this step.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Finish");
    _jspx_th_html_submit_0.setDisabled(true);
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
