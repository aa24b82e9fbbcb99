/*
 * Renders the system alarms page. The page has a shared header with a role-dependent tab bar and
 * menus, then a table of the open events held in a SystemEventsForm, then a pagination control.
 * _jspService does all of this in one pass: it sets up the page context and reads the host info,
 * user and ACL beans from the session. It then computes visibility strings for the tabs from the
 * user's roles and the current mode, writes the header markup, and walks the form's event list.
 * Tag handlers come from per-pattern pools that _jspInit creates and _jspDestroy releases, so
 * _jspInit must run before any request and _jspDestroy only after the last one. Small private
 * helpers each run one tag and return true when that tag stops the page; the caller then returns
 * at once.
 */
package org.apache.jsp.system;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.system.SystemEventsForm;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet behind the alarms page. HttpJspBase routes each request to _jspService.
 * JspSourceDependent lets the JSP container ask which resources the page depends on through
 * getDependants.
 */
public final class listevents_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors and included fragments the page depends on, so the container can
     * check them for changes. The static block fills this once and nothing in this class changes
     * it afterwards.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of six matches the six entries added below. It is only an initial size; a
        // Vector would grow if more were added.
        _jspx_dependants = new java.util.Vector(6);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Each pool holds reusable handlers for one tag used with one fixed set of attributes. A
     * handler is taken with get, given its page context, parent and attributes, run, and handed
     * back with reuse. The field name lists the tag and the attributes it sets, and a trailing
     * "nobody" marks usages that have no body. A handler must not be touched after it has been
     * handed back, since the pool may give it to another use.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
    /**
     * The isAPBM tag is used four times: once in the title helper and three times to pick menu
     * labels. All four uses share this one pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
    /**
     * Serves both isAdminUser usages: the one that builds the tab links and the one that writes
     * the admin menu.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
    /**
     * Serves both isNotE2000 usages. Each one wraps an isSystemAdmin tag, so the System tab and
     * the system menu need both conditions to pass.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
    /**
     * Pool for the iterate tag that walks the form's event list and exposes each element as the
     * page attribute "event".
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_link_page;
    /**
     * Shared by all six bean:write usages. Each usage prints one property of the current event.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
    /**
     * Pool for the pagination tag written below the event list.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_pagination_totalNumOfPage_href_currPage_nobody;

    /**
     * Returns the static list itself, not a copy, so every call hands back the same Vector
     * instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from this servlet's config. The container runs this once before requests
     * are served, and _jspService assumes that each pool field has been set here.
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
        _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_link_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_pagination_totalNumOfPage_href_currPage_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit, which lets the pooled handlers be freed. No request
     * may use the pools after this runs.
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
        _jspx_tagPool_html_errors_nobody.release();
        _jspx_tagPool_logic_iterate_type_property_name_id.release();
        _jspx_tagPool_html_link_page.release();
        _jspx_tagPool_bean_write_property_name_nobody.release();
        _jspx_tagPool_apm_pagination_totalNumOfPage_href_currPage_nobody.release();
    }

    /**
     * Writes the whole page for one request. It sets up the page context, then ensures a
     * SystemEventsForm exists in request scope and copies the session beans into local variables.
     * Next it works out which tabs and menus are visible and writes the header, and finally it
     * renders one row per open event. Any tag whose doEndTag returns SKIP_PAGE ends the method
     * early. Other failures fall into the catch block, and every exit path passes through the
     * finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The default JspFactory supplies and later takes back the PageContext used for the
            // whole request.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset must be set before the writer is obtained, or the UTF-8
            // setting would not take effect for the output.
            response.setContentType("text/html;charset=utf-8");
            // The arguments mean: no error page URL, a session is needed, an 8192-byte buffer, and
            // autoflush on. Because output is buffered, whatever has not been flushed yet can
            // still be cleared in the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer. Buffered tag bodies replace out with a BodyContent, and
            // the catch block restores out from this copy before it clears anything.
            _jspx_out = out;

            out.write("\n\n\n\n\n");
            SystemEventsForm systemEventsForm = null;
            // Finds the form in request scope or creates an empty one and stores it there. The
            // lock on the request keeps two threads from creating and storing different forms for
            // the same request. After this block systemEventsForm is non-null, which the
            // pagination calls near the end rely on.
            synchronized (request) {
                systemEventsForm = (SystemEventsForm) _jspx_page_context.getAttribute("systemEventsForm", PageContext.REQUEST_SCOPE);
                if (systemEventsForm == null) {
                    systemEventsForm = new SystemEventsForm();
                    _jspx_page_context.setAttribute("systemEventsForm", systemEventsForm, PageContext.REQUEST_SCOPE);
                }
            }
            out.write('\n');

            // Title that drives the page heading, the last-title session entry and which menu link
            // is highlighted. The comparisons below use equals, so it does not matter that this is
            // a separate String object.
            String title = new String("Alarms");

            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');

            // bean:define reads the session attribute "hostinfo" and copies it into request scope
            // as "hInfo", declaring its expected class. The tag has no body, so the value from
            // doStartTag is not used and only doEndTag decides whether the page goes on.
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_0.setParent(null);
            _jspx_th_bean_define_0.setToScope("request");
            _jspx_th_bean_define_0.setId("hInfo");
            _jspx_th_bean_define_0.setName("hostinfo");
            _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
            _jspx_th_bean_define_0.setScope("session");
            int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
            if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
                // A define tag asked to stop the page. The handler is not handed back on this
                // path, and the finally block still releases the page context.
                return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
            com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
            // findAttribute searches the page, request, session and application scopes in that
            // order, so it picks up the request-scope copy the tag just made.
            hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
            out.write('\n');

            // Copies the session attribute "loggedinuser" into page scope as "uBean". Its user
            // name is read further down, so it must resolve to a non-null User for the header to
            // render.
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_1.setParent(null);
            _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
            _jspx_th_bean_define_1.setScope("session");
            _jspx_th_bean_define_1.setName("loggedinuser");
            _jspx_th_bean_define_1.setId("uBean");
            _jspx_th_bean_define_1.setToScope("page");
            int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
            if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
            com.telmedex.apps.apm.server.database.User uBean = null;
            uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
            out.write('\n');

            // Copies the session attribute "acl" into page scope as "uAcl", with the same
            // define-then-findAttribute steps as the two beans above.
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_2.setParent(null);
            _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
            _jspx_th_bean_define_2.setScope("session");
            _jspx_th_bean_define_2.setName("acl");
            _jspx_th_bean_define_2.setId("uAcl");
            _jspx_th_bean_define_2.setToScope("page");
            int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
            if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
            com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
            uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
            // Starts the document head. The title text is split at this point so the isAPBM helper
            // can insert a word into the middle of it.
            out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Examplecorp AlterPath ");
            // Helper returns true only when the tag's doEndTag returned SKIP_PAGE. Returning here
            // leaves the rest of the page unwritten.
            if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
                return;
            out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
            // Imports the theme stylesheet chosen from the request after the base stylesheet. Its
            // rules therefore override base rules of equal specificity.
            out.print(ThemeUtils.getThemeCssName(request));
            out.write("\";\n        </style>\n");
            // html:base writes a base element, so relative URLs in the page resolve against this
            // page's location.
            if (_jspx_meth_html_base_0(_jspx_page_context))
                return;
            out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
            out.print(title);
            out.write("</div>\n    \t\n\t    ");

                // Cuts the title at its first colon. For example, "Alarms: Detail" would become
                // "Alarms". With the fixed "Alarms" set above there is no colon, so the title
                // stays the same. The trimmed value is what the menu comparisons below use.
                if (title.indexOf(":") != -1) {
                    title = title.substring(0, title.indexOf(":"));
                }
                // Publishes the trimmed title in the session under this key for other pages to
                // read. Every request to this page overwrites it.
                session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
                // Label of the menu link being written. It is reassigned before each link, and
                // comparing it with title decides whether the link gets the highlighted class.
                String item = "";
                // admin_mode is used only for the access menu's visibility, while admin_tab and
                // system_mode drive the tab strings and the link highlighting. All three are
                // unboxed in if tests, so a null Boolean from any of these calls would throw
                // NullPointerException there.
                Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
                Boolean admin_tab = Utils.isAdminMode(request);
                Boolean system_mode = Utils.isSystemMode(request);

                out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
                // Runs the body-less APMManual tag at this spot in the menu bar. Like the other
                // helpers, it ends the page if the tag returns SKIP_PAGE.
                if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
                    return;
                // The logout block is a stack of 21 cells whose widths fall from 27px to 7px in
                // 1px steps, followed by the link to the logoff action.
                out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
                out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
                out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");

            // logic:present runs its body only when an attribute named "hostinfo" exists in some
            // scope. The body shows which user is connected from which address.
            org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
            _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
            _jspx_th_logic_present_0.setParent(null);
            _jspx_th_logic_present_0.setName("hostinfo");
            int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
            if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            ");

                    // Copies the session host info again, this time into page scope under "hInfo".
                    // Page scope is searched first by findAttribute, so this copy is the one read
                    // back just below.
                    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
                    _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
                    _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
                    _jspx_th_bean_define_3.setToScope("page");
                    _jspx_th_bean_define_3.setId("hInfo");
                    _jspx_th_bean_define_3.setName("hostinfo");
                    _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
                    _jspx_th_bean_define_3.setScope("session");
                    int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
                    if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
                    hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
                    out.write("\t\t\n            <div id=\"user_ip\">");
                    // Prints the user name and IP address from the host info bean straight into
                    // the markup.
                    out.print(hInfo.getUserName());
                    out.write(" connected to ");
                    out.print(hInfo.getIpAddress());
                    out.write("</div>                            \t\n        ");
                    // A conditional tag body loops only while doAfterBody returns EVAL_BODY_AGAIN.
                    // Every other value ends the loop, and then doEndTag runs.
                    int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
            out.write("\t\t\t    \t                       \n        \n        ");

                // Default tab visibility before any role tag runs: access on-tab and admin off-tab
                // visible, and the admin on-tab and both system tabs hidden. The role tag bodies
                // below change these values, and the later body wins when more than one runs.
                String access_on = "visible";

                out.write('\n');
                out.write('\t');

                String admin_on = "hidden";

                out.write("\t            \n\t");

                String admin_off = "visible";

                out.write('\n');
                out.write('\t');

                String system_on = "hidden";

                out.write('\n');
                out.write('\t');

                String system_off = "hidden";

                out.write("\n        \n        ");

            // For admin users this body writes the Access and Admin tab links. When the request is
            // in admin mode, it hides the access on-tab and shows the admin on-tab.
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
            _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAdminUser_0.setParent(null);
            int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
            if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
                do {
                    out.write("            \n            ");

                if (admin_tab) {
                    access_on = "hidden";
                    admin_on = "visible";
                }

                        out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");

                    // The System tab needs both isNotE2000 and the nested isSystemAdmin to pass.
                    // Only then does the system off-tab become visible and the System link get
                    // written.
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
                    _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
                    int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
                    if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
                        do {
                            out.write("\n                ");

                        com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                        _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
                        _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
                        int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
                        if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                            do {
                                out.write("\n                 ");

                                system_off = "visible";

                                out.write("\n                 ");

                                // In system mode the system on-tab replaces the other two on-tabs.
                                // For example, take a system admin with admin_tab and system_mode
                                // both true. The admin body set access_on to hidden and admin_on
                                // to visible; this step then sets admin_on back to hidden and
                                // system_on to visible, so only the system on-tab shows.
                                if (system_mode) {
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
                        // Nested tags end and go back to their pools before their parent's
                        // doAfterBody runs. Each level checks for SKIP_PAGE on its own.
                        if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                        }
                        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
                        out.write("\n            ");
                        int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                }
                if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
                out.write("                                               \n        ");
                int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
        }
        _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
        out.write("\n        \n        ");

            // For regular users this body hides the admin and system off-tabs and writes an Access
            // tab whose link does nothing when clicked. It runs after the admin body, so for a
            // user matching both it overrides system_off. For a plain regular user the final state
            // is: access_on visible, and the other four hidden.
            com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
            _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isRegularUser_0.setParent(null);
            int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
            if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            ");

                admin_off = "hidden";

                        out.write("\n            ");

                system_off = "hidden";

                        out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
                    int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
            // The access off-tab is a stack of divs widening from 54px to 90px in 2px steps. It
            // carries no visibility style, while the on-tab drawn after it widens up to 96px.
            out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
            // Each tab's visibility is printed straight into its style attribute. Only the strings
            // "visible" and "hidden" are ever assigned to these variables.
            out.print(access_on);
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
            out.print(admin_off);
            out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
            out.print(admin_on);
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
            out.print(system_off);
            out
                    .write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
            out.print(system_on);
            out
                    .write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");

                // Hides the access menu for an admin viewing the admin tab, or in system mode. For
                // example, admin_mode true, admin_tab false and system_mode false leave it
                // visible; admin_mode and admin_tab both true hide it.
                if ((admin_mode && admin_tab) || system_mode) {
                    out.write("hidden");
                } else {
                    out.write("visible");
                }

                out.write(";\">\n                ");

                    // The Alarms link gets class "link_on" only when the label matches the title
                    // and the request is in neither admin nor system mode. With the fixed title
                    // "Alarms", that is the plain access view.
                    item = "Alarms";

                    out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
                    if (item.equals(title) && !admin_tab && !system_mode) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                            // The console-list label depends on which tag bodies run. isAPBM sets
                            // one label, and isAPM runs afterwards and replaces it, so when both
                            // pass the label is "Consoles / Devices". When neither passes, item
                            // keeps its previous value, "Alarms".
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
                            if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
                            out.write("\n                ");

                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
                            if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
                            out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
                            // This link is highlighted when its label matches the title and the
                            // admin tab is not active. System mode is not part of this test.
                            if (item.equals(title) && !admin_tab) {
                                out.write("_on");
                            }
                            out.write('"');
                            out.write('>');
                            out.print(item);
                            out.write("</a>\n                ");

                    // Logs is highlighted on a title match alone, whatever the mode.
                    item = "Logs";

                    out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>                 \n                ");

                    // Users uses item only for the highlight test. The label printed is fixed
                    // text.
                    item = "Users";

                    out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
                    if (item.equals(title) && !admin_tab) {
                        out.write("_on");
                    }
                    out.write("\">User's Profile</a>\n            </div>\n\n        ");

            // The admin menu is written only for admin users and is visible only when the request
            // is in admin mode. Its Users and console links add admin_tab to the highlight test,
            // while the later links test the title alone.
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
            _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAdminUser_1.setParent(null);
            int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
            if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            <div id=\"admin\" style=\"visibility: ");
                    if (admin_tab) {
                        out.write("visible");
                    } else {
                        out.write("hidden");
                    }
                    out.write(";\">\n                ");

                    item = "Users";

                    out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
                    if (item.equals(title) && admin_tab) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                            // These isAPBM and isAPM tags are nested in the admin tag, so their
                            // parent is set. They pick "Blades / Switches" or "Consoles" as the
                            // console-list label; if neither passes, item stays "Users".
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
                            if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
                            out.write("\n                ");

                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
                            if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
                            out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
                            if (item.equals(title) && admin_tab) {
                                out.write("_on");
                            }
                            out.write('"');
                            out.write('>');
                            out.print(item);
                            out.write("</a>\n                ");

                            // Picks "Chassis" or "Devices" as the device-list label, with isAPM
                            // taking precedence when both pass. If neither passes, the label
                            // carried over from the console link is reused.
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
                            if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
                            out.write("\n                ");

                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
                            if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
                            out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
                            if (item.equals(title)) {
                                out.write("_on");
                            }
                            out.write('"');
                            out.write('>');
                            out.print(item);
                            out.write("</a>\n                ");

                    // The remaining admin links have fixed labels and are highlighted on a title
                    // match only. With the title "Alarms", none of them is highlighted.
                    item = "Groups";

                    out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                    item = "Alarm Trigger";

                    out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                    item = "Profiles";

                    out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                    item = "Firmware";

                    out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                    item = "Security Rules";

                    out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>                    \n                ");

                    item = "Info / Reporting";

                    out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
                    if (item.equals(title)) {
                        out.write("_on");
                    }
                    out.write('"');
                    out.write('>');
                    out.print(item);
                    out.write("</a>\n                ");

                    item = "Jobs";

                    out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
                    if (item.equals(title)) {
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
            if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
            out.write("\n    \t");

            // The system menu needs the same two nested conditions as the System tab. Its
            // visibility follows system_mode alone.
            com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
            _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
            _jspx_th_apm_isNotE2000_1.setParent(null);
            int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
            if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            ");

                com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
                _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
                int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
                if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
                    do {
                        out.write("\n                <div id=\"system\" style=\"visibility: ");
                        out.print(system_mode ? "visible" : "hidden");
                        out.write("\">\n                    ");

                            // The system Alarms link is highlighted when the title is "Alarms" and
                            // the request is in system mode. With the fixed title, that makes it
                            // the current item whenever the system menu is active.
                            item = "Alarms";

                            out
                                    .write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
                            if (item.equals(title) && system_mode) {
                                out.write("_on");
                            }
                            out.write('"');
                            out.write('>');
                            out.print(item);
                            out.write("</a>                         \n                    ");

                            item = "Cluster Settings";

                            out
                                    .write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
                            if (item.equals(title)) {
                                out.write("_on");
                            }
                            out.write('"');
                            out.write('>');
                            out.print(item);
                            out.write("</a>             \n                    ");

                            item = "Status";

                            out
                                    .write("\n                        <a href=\"/system/status.do\" class=\"link");
                            // Status adds a check that the admin tab is not active. Cluster
                            // Settings above it tests the title alone.
                            if (item.equals(title) && !admin_tab) {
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
                if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
                out.write("\n    \t");
                int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
        }
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
        // Closes the menu and header containers and opens the main area that holds the event list.
        out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
        // Column headers for the event table. Each slider div passes the class names of two
        // neighbouring columns to a script function so the user can drag to resize them.
        out.write("\n\n<!------specific-content------->\n<style type=\"text/css\" media=\"all\">\n    .column_1 {\twidth: 50px;    }\t\t\t\t\t\n    .column_2 {\twidth: 130px;   }\t\t\t\t\t\n    .column_3 {\twidth: 14%;     }\t\t\t\t\t\n    .column_4 { width: 45%;     }\n</style>\t\t\t\t\t\t\t\t\n\t\t\n<div id=\"header\">\n<div id=\"adjust\">\n    <div class=\"spacer_1\"></div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"column_1\">Ticket</div>\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_1','column_2');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_2\">Date/Time</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_3\">Alarm Trigger</div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_4\">Message</div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\n");
        out.write("    <div class=\"column_5\">Status</div>\t\t\t\t\t\t\n</div>    \n</div>\t\t\n\n<div id=\"scroll\">\n    ");
        // html:errors writes any error messages queued for this request above the list. A true
        // result means the page was stopped.
        if (_jspx_meth_html_errors_0(_jspx_page_context))
            return;
        out.write(" \n\n    ");

                // Row-style toggle. It starts false, so the first row shown is "line_off" and rows
                // then alternate.
                boolean sw = false;

        out.write("\n    ");

            // Stays true until an open event is drawn. It is read after the list to decide whether
            // to show the empty message.
            boolean no_data = true;

        out.write("\n    ");

            // The form was stored in request scope at the start of this method, so this presence
            // check finds it and the body runs.
            org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
            _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
            _jspx_th_logic_present_1.setParent(null);
            _jspx_th_logic_present_1.setName("systemEventsForm");
            int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
            if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
                do {
                    out.write("\n    ");

                // Walks the form's eventList property. Each element is exposed as the page
                // attribute "event" and cast to Event.
                org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
                _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Event");
                _jspx_th_logic_iterate_0.setId("event");
                _jspx_th_logic_iterate_0.setName("systemEventsForm");
                _jspx_th_logic_iterate_0.setProperty("eventList");
                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    com.telmedex.apps.apm.server.database.Event event = null;
                    // When the tag asks for a buffered body, out is replaced by a BodyContent
                    // pushed on the page context, and all writes in the loop go into that buffer.
                    // The matching popBody after the loop restores the outer writer, and skipping
                    // it would send later output to the wrong place.
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_logic_iterate_0.doInitBody();
                    }
                    // The current element is read before the first pass and again after each
                    // doAfterBody, because those are the points where the tag exposes the next
                    // element. event must be non-null, since its status is read at once.
                    event = (com.telmedex.apps.apm.server.database.Event) _jspx_page_context.findAttribute("event");
                    do {
                        out.write("\n    ");

                        // Events whose status is exactly "Close" are skipped. They draw no row, do
                        // not flip the toggle and leave no_data unchanged. The comparison is
                        // case-sensitive, so "close" would still be shown.
                        if (!event.getStatus().equals("Close")) {

                            out.write("\n    ");

                            no_data = false;

                            out.write("\n\t\t\t\n    ");

                            // Flips the row style for each open event. For example, three open
                            // events with a closed one between the first and second get
                            // "line_off", "line_on", "line_off", because the closed event does not
                            // flip the toggle.
                            if (sw) {

                            out.write("\n        <div class=\"line_on\">\n    ");

                                sw = false;

                            out.write("\n    ");

                            } else {

                            out.write("\n\t<div class=\"line_off\">\n    ");

                                sw = true;

                            out.write(" \n    ");

                            }

                            out.write("\t\t\t\n\t\t\t\n        <div class=\"spacer_2\"></div>\t\t\t\t\t\n        <div class=\"column_1\">\n            ");

                        // Chooses the icon from the exact priority string: Severe, Warning or
                        // Info. Any other value falls back to the info icon, and the priority must
                        // be non-null.
                        if (event.getPriority().equals("Severe")) {

                            out.write("\n                <img src=\"/img/severe.gif\" align=\"top\">\n            ");

                        } else if (event.getPriority().equals("Warning")) {

                            out.write("\n                <img src=\"/img/warning.gif\" align=\"top\">\n            ");

                        } else if (event.getPriority().equals("Info")) {

                            out.write("\n                <img src=\"/img/info.gif\" align=\"top\">\n            ");

                        } else {

                            out.write("\n                <img src=\"/img/info.gif\" align=\"top\">\n            ");

                        }

                            out.write("\n            ");

                        // Links to the event setup action with the event's ticketNum appended as a
                        // query parameter. LinkTag treats the page attribute as context-relative,
                        // and the buffered body becomes the link text.
                        org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_0 = (org.apache.struts.taglib.html.LinkTag) _jspx_tagPool_html_link_page.get(org.apache.struts.taglib.html.LinkTag.class);
                        _jspx_th_html_link_0.setPageContext(_jspx_page_context);
                        _jspx_th_html_link_0.setParent(_jspx_th_logic_iterate_0);
                        _jspx_th_html_link_0.setPage("/system/events.do?act=setUp&event.ticketNum="
                                + event.getTicketNum());
                        int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
                        if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
                            // Same push pattern as the iterate tag. Here the pushed buffer sits on
                            // top of the iterate tag's buffer.
                            if (_jspx_eval_html_link_0 != BodyTag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_html_link_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_html_link_0.doInitBody();
                            }
                            do {
                                out.write("\n                ");
                                if (_jspx_meth_bean_write_0(_jspx_th_html_link_0, _jspx_page_context))
                                    return;
                                out.write("\n            ");
                                int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
                                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                            } while (true);
                            // popBody goes back to the enclosing writer. Inside the loop that is
                            // the iterate tag's body buffer, not the page writer.
                            if (_jspx_eval_html_link_0 != BodyTag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                            }
                        }
                        if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                        }
                        _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_0);
                        // The date column prints creationDate and creationTime, separated by two
                        // non-breaking spaces.
                        out.write("\t\t\t\t\t\t\n        </div>\t\t\t\t\t\t\t\t\t\n        <div class=\"column_2\">");
                        if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                        out.write("&nbsp;&nbsp;\n                              ");
                        if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                        out.write("\n        </div>\n        <div class=\"column_3\" style=\"padding-left: 8px;\">\n            ");
                        // Links to the edit form of the alarm trigger pattern through its
                        // patternId, with the pattern name as the link text.
                        org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_1 = (org.apache.struts.taglib.html.LinkTag) _jspx_tagPool_html_link_page.get(org.apache.struts.taglib.html.LinkTag.class);
                        _jspx_th_html_link_1.setPageContext(_jspx_page_context);
                        _jspx_th_html_link_1.setParent(_jspx_th_logic_iterate_0);
                        _jspx_th_html_link_1.setPage("/managePatterns.do?act=Edit&objectName="
                                + event.getPatternId());
                        int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
                        if (_jspx_eval_html_link_1 != Tag.SKIP_BODY) {
                            if (_jspx_eval_html_link_1 != BodyTag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_html_link_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                                _jspx_th_html_link_1.doInitBody();
                            }
                            do {
                                out.write("\n            ");
                                if (_jspx_meth_bean_write_3(_jspx_th_html_link_1, _jspx_page_context))
                                    return;
                                out.write("\n            ");
                                int evalDoAfterBody = _jspx_th_html_link_1.doAfterBody();
                                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                            } while (true);
                            if (_jspx_eval_html_link_1 != BodyTag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                            }
                        }
                        if (_jspx_th_html_link_1.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                        }
                        _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_1);
                        out.write("\n        </div>\n        <div class=\"column_4\" style=\"padding-left: 8px;\">\n             ");
                        // The message and status columns print event properties through the
                        // bean:write helpers. Their output lands in the iterate buffer.
                        if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                        out.write("\n        </div>\n        <div class=\"column_5\" style=\"padding-left: 10px;\">\n            ");
                        if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
                            return;
                        out.write("\n        </div>\n      </div>\t\t\n\n\t");

                        }

                        out.write("\t\t\t\t\t\n        ");
                        // doAfterBody advances the iterator. The loop ends as soon as it returns
                        // anything other than EVAL_BODY_AGAIN, which happens once the list is used
                        // up.
                        int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                        event = (com.telmedex.apps.apm.server.database.Event) _jspx_page_context.findAttribute("event");
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                    }
                }
                // doEndTag runs only after the body buffer has been popped, so any later writes
                // reach the outer writer again.
                if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
                out.write("\n        ");
                int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
        }
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
        out.write("\n</div>\n\n");

            // Shown when no open event was drawn, for example when the list is empty or when every
            // event has status "Close".
            if (no_data) {

        out.write("\n    <div id=\"no_element\">NO SYSTEM ALARMS FOUND!</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n");

            }

        out.write('\n');

            // Base link the pagination tag uses for its page links, pointing back at the system
            // events list action.
            String href = "/system/events.do?act=List";

        out.write('\n');

            com.telmedex.apps.apm.server.ui.struts.taglib.PaginationTag _jspx_th_apm_pagination_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.PaginationTag) _jspx_tagPool_apm_pagination_totalNumOfPage_href_currPage_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.PaginationTag.class);
            _jspx_th_apm_pagination_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_pagination_0.setParent(null);
            // Page count and current page come from the form. For a form created empty above,
            // these are whatever the form's defaults are.
            _jspx_th_apm_pagination_0.setTotalNumOfPage(systemEventsForm.getTotalPages());
            _jspx_th_apm_pagination_0.setCurrPage(systemEventsForm.getCurrPage());
            _jspx_th_apm_pagination_0.setHref(href);
            int _jspx_eval_apm_pagination_0 = _jspx_th_apm_pagination_0.doStartTag();
            if (_jspx_th_apm_pagination_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_pagination_totalNumOfPage_href_currPage_nobody.reuse(_jspx_th_apm_pagination_0);
            out.write("\n<div id=\"bottom\"></div>\n<!------/specific-content------->\n\n");
            // Closes the layout and calls the page's initial() script function, deferred until the
            // document has been parsed.
            out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
        } catch (Throwable t) {
            // SkipPageException means a tag stopped the page on purpose, so it is not treated as
            // an error. For any other Throwable, out is reset to the page writer, because it may
            // still point at a pushed body buffer. Unsent buffered output is then cleared, and the
            // page context's exception handling takes over.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Every exit path passes through here, including the early returns on SKIP_PAGE, so
            // the page context is handed back to the factory once per request.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the isAPBM tag inside the title and writes "Blade " each time its body is evaluated.
     * Returns true only when doEndTag returns SKIP_PAGE; on that path the handler is not handed
     * back to its pool.
     */
    private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // Each helper fetches the page context's current writer rather than taking one as a
        // parameter, so it writes to whatever buffer is active when it is called.
        JspWriter out = _jspx_page_context.getOut();
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_0.setParent(null);
        int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
        if (_jspx_eval_apm_isAPBM_0 != Tag.SKIP_BODY) {
            do {
                // This word lands between the two halves of the head title written by _jspService.
                out.write("Blade ");
                int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
        return false;
    }

    /**
     * Runs the body-less html:base tag in the head. True tells the caller to stop rendering.
     */
    private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // start html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
        _jspx_th_html_base_0.setPageContext(_jspx_page_context);
        _jspx_th_html_base_0.setParent(null);
        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Runs the body-less APMManual tag in the menu bar. True tells the caller to stop rendering.
     */
    private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // apm:APMManual
        com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
        _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_APMManual_0.setParent(null);
        int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
        if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
        return false;
    }

    /**
     * Runs html:errors above the event list. True tells the caller to stop rendering.
     */
    private boolean _jspx_meth_html_errors_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // start html:errors
        org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
        _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_0.setParent(null);
        int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
        if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
        return false;
    }

    /**
     * Prints the current event's ticketNum. It is called while the ticket link's body is buffered,
     * so the value becomes the link text. The parent is cast to Tag because WriteTag expects a
     * classic Tag parent.
     */
    private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_link_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_link_0);
        _jspx_th_bean_write_0.setName("event");
        _jspx_th_bean_write_0.setProperty("ticketNum");
        int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * Prints the current event's creationDate in the date column. The write goes into the iterate
     * tag's body buffer.
     */
    private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_1.setName("event");
        _jspx_th_bean_write_1.setProperty("creationDate");
        int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * Prints the current event's creationTime right after the date, in the same column.
     */
    private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_2.setName("event");
        _jspx_th_bean_write_2.setProperty("creationTime");
        int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
        if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
        return false;
    }

    /**
     * Prints the current event's patternName inside the pattern edit link's buffered body, making
     * it the link text.
     */
    private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_html_link_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_link_1);
        _jspx_th_bean_write_3.setName("event");
        _jspx_th_bean_write_3.setProperty("patternName");
        int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
        if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
        return false;
    }

    /**
     * Prints the current event's alarmMessage in the message column.
     */
    private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_4.setName("event");
        _jspx_th_bean_write_4.setProperty("alarmMessage");
        int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
        if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
        return false;
    }

    /**
     * Prints the current event's status in the last column. Only events whose status is not
     * "Close" reach this point.
     */
    private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_write_5.setName("event");
        _jspx_th_bean_write_5.setProperty("status");
        int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
        if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
        return false;
    }
}
