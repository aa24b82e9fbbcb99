/*
 * Renders an HTML status page for an Upload task kept in the session, wrapped in a header whose
 * tabs and menus depend on the user's role and mode. _jspService first tests the loggedinuser
 * attribute. When it is not found, the header is written with title "User was logged out!". When
 * it is found, the same header is written with title "Devices", followed by the upload progress
 * view, and every response then gets the same closing markup. Header state lives in local Strings
 * and Booleans (title, item, the visibility words, admin_tab, system_mode) that later markup
 * prints. Tag handlers come from pools built in _jspInit, go back with reuse after each tag, and
 * are released in _jspDestroy; any tag ending with SKIP_PAGE makes the service method return at
 * once.
 */
package org.apache.jsp;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.utils.Upload;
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

/**
 * Extends the JSP runtime's HttpJspBase, which passes each request to _jspService and runs
 * _jspInit and _jspDestroy around the servlet's lifetime; implementing JspSourceDependent is what
 * makes getDependants part of the class's contract with the runtime.
 */
public final class status_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Shared by every instance of the page: filled once in the static block and returned as the
     * same object by getDependants.
     */
    private static java.util.Vector dependants;
    /**
     * Pool of logic:notPresent handlers, used once per request for the top-level loggedinuser
     * test; a handler taken from it is handed back with reuse only after its doEndTag did not
     * return SKIP_PAGE.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notPresent_name;
    /**
     * One pool serves all eight bean:define helpers, which copy session beans (hostinfo,
     * loggedinuser, acl) into page or request scope under the ids hInfo, uBean and uAcl; each
     * helper takes one handler and returns it before it exits normally.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
    /**
     * Shared by the two title helpers, which add a word to the page title, and by the menu blocks,
     * where this tag only changes the item label.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
    /**
     * Pool for the body-less html:base tag, used once in the head of each header.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
    /**
     * Pool for the body-less APMManual tag, used by the two APMManual helpers, one per header.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
    /**
     * Serves both the outer loggedinuser test of the logged-in branch and the two nested hostinfo
     * tests.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
    /**
     * Four uses per page: in each header, one isAdminUser tag wraps the clickable tabs and another
     * wraps the admin menu.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
    /**
     * isNotE2000 always encloses an isSystemAdmin tag, so the System tab and system menu need both
     * tags to let their bodies run.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
    /**
     * Used only inside isNotE2000 bodies; its body turns on the inactive System tab image and, in
     * system mode, makes it the only active one.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
    /**
     * Its body hides the inactive admin and system tab images and writes a non-clickable Access
     * tab.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
    /**
     * Like the isAPBM pool, used only to change the menu item label; these bodies write no markup.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;


    static {
        // Capacity six matches the six entries added below: three Struts tag library descriptors,
        // the page's own tag library descriptor and two .jspf fragments.
        dependants = new java.util.Vector(6);
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/top.jspf");
        dependants.add("/WEB-INF/apm.tld");
        dependants.add("/bottom.jspf");
    }

    /**
     * Returns the static list itself, not a copy; the JSP runtime reads it to learn which
     * descriptor and fragment files this page depends on.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Builds one pool per tag and attribute combination from this servlet's configuration. It has
     * to run before the first _jspService call, because every tag lookup there dereferences these
     * fields, and a field that is still null would throw NullPointerException on get.
     */
    public void _jspInit() {
        _jspx_tagPool_logic_notPresent_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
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
    }

    /**
     * Releases each pool created in _jspInit so the handlers each one holds are let go; the fields
     * keep pointing at the released pools, so no request should reach _jspService after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_logic_notPresent_name.release();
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
    }

    /**
     * Builds the whole response for one request: it sets up the page context and writer, writes
     * the header for whichever loggedinuser case applies, writes the progress block in the
     * logged-in case, and ends with the shared closing markup. Every early return comes from a tag
     * or helper reporting SKIP_PAGE, and the finally block still releases the page context on
     * those paths.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // Declared before the try so that the catch and finally blocks can reach them; if a
        // failure happens before they are assigned they stay null, which those blocks test for.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Keeps the writer obtained from the page context; the catch block takes the writer from
        // here to clear its buffer.
        JspWriter _jspx_out = null;
        // Second name for the page context, passed to every tag handler and helper and tested for
        // null in the catch block.
        PageContext _jspx_page_context = null;


        try {
            // The default factory hands out the PageContext below, and the finally block gives it
            // back to the same factory.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context is created, because creating it obtains the response
            // writer, and the character encoding has to be fixed before the writer exists for
            // utf-8 to apply to the page.
            response.setContentType("text/html;charset=utf-8");
            // Arguments in order: no error page URL, a session is required, an 8192-character
            // buffer, and autoflush on. With autoflush, once more than 8192 characters have been
            // written the buffer goes to the client, so the catch block can only discard what has
            // built up since the last flush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because the context was created with a session required, this returns an existing or
            // a new HttpSession and not null; the header later stores lastTitle in it and the
            // progress block locks on it.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Newlines written ahead of the DOCTYPE line, so the doctype is not the very first
            // text of the response.
            out.write("\n\n\n\n\n");
            //  logic:notPresent
            org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_0 = (org.apache.struts.taglib.logic.NotPresentTag) _jspx_tagPool_logic_notPresent_name.get(org.apache.struts.taglib.logic.NotPresentTag.class);
            // A pooled handler has to get its page context and parent before doStartTag; parent
            // null marks this tag as top-level.
            _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
            _jspx_th_logic_notPresent_0.setParent(null);
            // The body below runs only when no attribute named loggedinuser is found, which gives
            // the header for a request without a logged-in user.
            _jspx_th_logic_notPresent_0.setName("loggedinuser");
            // SKIP_BODY means loggedinuser was found, so the whole logged-out header is passed
            // over and control goes straight to doEndTag.
            int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
            if (_jspx_eval_logic_notPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // The body runs once and repeats only if doAfterBody returns EVAL_BODY_AGAIN;
                // every conditional tag on the page uses this same loop shape.
                do {
                    out.write('\n');
                    // title feeds the title div, the session's lastTitle attribute and every menu
                    // highlight test in this header; no menu item has this text, so none of this
                    // branch's links is given the link_on class.
                    String title = new String("User was logged out!");
                    out.write("\n\n\n\n");
                    // Each helper returns true only when its tag's doEndTag returned SKIP_PAGE;
                    // the service method then returns without writing the rest, and the finally
                    // block still releases the page context.
                    if (_jspx_meth_bean_define_0(_jspx_th_logic_notPresent_0, _jspx_page_context))
                        return;
                    // Declared here at the body's top level so the nested hostinfo block further
                    // down can assign it again without declaring it a second time.
                    com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
                    // findAttribute searches page, request, session and application scope in that
                    // order; bean_define_0 has just put hInfo in request scope, so that copy is
                    // found unless a page-scope hInfo already exists.
                    hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
                    out.write('\n');
                    if (_jspx_meth_bean_define_1(_jspx_th_logic_notPresent_0, _jspx_page_context))
                        return;
                    com.telmedex.apps.apm.server.database.User uBean = null;
                    // Read back from page scope, where bean_define_1 copied the session's
                    // loggedinuser object; the header later passes its user name to
                    // SecurityProfileHelper.
                    uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
                    out.write('\n');
                    if (_jspx_meth_bean_define_2(_jspx_th_logic_notPresent_0, _jspx_page_context))
                        return;
                    com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
                    // Copied the same way from the session's acl attribute into page scope.
                    uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
                    // Opens the document and head; the title text is still open, so the isAPBM
                    // helper that follows can insert a word into it.
                    out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
                    // The helper writes "Blade " into the title only when the isAPBM tag lets its
                    // body run; otherwise the title goes straight on to "Manager".
                    if (_jspx_meth_apm_isAPBM_0(_jspx_th_logic_notPresent_0, _jspx_page_context))
                        return;
                    // The meta tags tell browsers not to cache the page, so each reload asks the
                    // server again; the text ends inside an import rule's quotes, right after the
                    // leading slash.
                    out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
                    // ThemeUtils picks the theme stylesheet name from the request, and it is
                    // written after that slash to complete the import path.
                    out.print(com.telmedex.apps.apm.server.utils.ThemeUtils.getThemeCssName(request));
                    out.write("\";\n        </style>\n");
                    // The body-less html:base tag writes a base element inside head, so relative
                    // links on the page resolve against it.
                    if (_jspx_meth_html_base_0(_jspx_th_logic_notPresent_0, _jspx_page_context))
                        return;
                    out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
                    // title is printed before the code below cuts it at the first colon, so the
                    // visible title keeps any text after a colon while lastTitle and the menu
                    // tests do not.
                    out.print( title);
                    out.write("</div>\n    \t\n\t    ");
 // Cuts title at its first colon ("Devices: Upload" would become "Devices"; a title with no colon
 // is kept whole) and stores the result in the session as lastTitle. It then sets item to "" and
 // reads three Booleans: admin_mode from SecurityProfileHelper for the user's name, admin_tab from
 // Utils.isAdminMode and system_mode from Utils.isSystemMode. They are unboxed in the if tests
 // that follow, so a null from any of these helpers would throw NullPointerException there and the
 // catch block would take over.
 if (title.indexOf(":") != -1) {title = title.substring(0, title.indexOf(":"));} session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); String item = ""; Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request); Boolean admin_tab = Utils.isAdminMode(request); Boolean system_mode = Utils.isSystemMode(request);
                    out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
                    // Runs the APMManual tag through its helper; whatever that tag writes appears
                    // between the menu background and the trace separator.
                    if (_jspx_meth_apm_APMManual_0(_jspx_th_logic_notPresent_0, _jspx_page_context))
                        return;
                    // The logout block is a column of cells whose widths step down one pixel at a
                    // time, 27 down to 7 (21 cells), followed by the logout link; the text is
                    // split over three writes.
                    out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
                    out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
                    // Writes the last 7-pixel cell and the logout link, then closes the logout
                    // block.
                    out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
                    //  logic:present
                    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
                    // Its parent is the enclosing notPresent handler, so this hostinfo test is
                    // nested inside the logged-out body.
                    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_0.setParent(_jspx_th_logic_notPresent_0);
                    // Tests for a hostinfo attribute; without it the user and address line is left
                    // out entirely.
                    _jspx_th_logic_present_0.setName("hostinfo");
                    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
                    if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            ");
                            // bean_define_6 copies hostinfo from the session into page scope as
                            // hInfo, so the lookup on the next line finds this page copy before
                            // the request copy made earlier.
                            if (_jspx_meth_bean_define_6(_jspx_th_logic_present_0, _jspx_page_context))
                                return;
                            hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
                            out.write("\t\t\n            <div id=\"user_ip\">");
                            // The user name and IP address from the host-info bean are printed
                            // around the words "connected to".
                            out.print(hInfo.getUserName());
                            out.write(" connected to ");
                            out.print(hInfo.getIpAddress());
                            out.write("</div>                            \t\n        ");
                            // The hostinfo body repeats only if the tag asks for EVAL_BODY_AGAIN;
                            // otherwise the loop ends after one pass.
                            int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    // SKIP_PAGE from the nested tag ends the whole request here; the handler is
                    // then not handed back to its pool.
                    if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    // Returned to the pool only after a normal end, so the pool never receives a
                    // handler from a page that stopped early.
                    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
                    out.write("\t\t\t    \t                       \n        \n        ");
 // The starting visibility words for the tab images: active access shown, active admin hidden,
 // inactive admin shown, both system images hidden. The role tags below may change them, and all
 // are printed after those tags have run.
 String access_on = "visible";
                    out.write("\n\t");
 String admin_on = "hidden";
                    out.write("\t            \n\t");
 // admin_off starts visible and is hidden only by the isRegularUser body further down.
 String admin_off = "visible";
                    out.write("\n\t");
 String system_on = "hidden";
                    out.write("\n\t");
 // system_off stays hidden unless an isSystemAdmin body sets it to visible.
 String system_off = "hidden";
                    out.write("\n        \n        ");
                    //  apm:isAdminUser
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
                    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAdminUser_0.setParent(_jspx_th_logic_notPresent_0);
                    // The body runs only when the isAdminUser tag does not return SKIP_BODY; it
                    // writes the clickable Access and Admin tabs and may reach the system checks.
                    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
                    if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("            \n            ");
 // With admin_tab true the active image moves from access to admin: access_on becomes hidden and
 // admin_on visible.
 if (admin_tab) {access_on = "hidden";admin_on = "visible";}
                            out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
                            //  apm:isNotE2000
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
                            _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
                            // Only when this tag lets its body run is the system-admin check
                            // reached, so the System tab needs isAdminUser, isNotE2000 and
                            // isSystemAdmin to pass in turn.
                            int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
                            if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n                ");
                                    //  apm:isSystemAdmin
                                    com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                                    _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
                                    _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
                                    // The innermost of the three nested checks; its parent is the
                                    // isNotE2000 handler, which in turn sits inside the
                                    // isAdminUser handler.
                                    int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
                                    if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                            out.write("\n                 ");
 // Any user who passes the system-admin check gets the inactive System tab image, whatever the
 // current mode.
 system_off = "visible";
                                            out.write("\n                 ");
 // In system mode the system image becomes the only active one. Trace for admin_tab true and
 // system_mode true: the admin_tab step above made admin_on visible and access_on hidden, then
 // this line hides admin_on again, leaving only system_on visible.
 if (system_mode) {admin_on = "hidden";access_on = "hidden";system_on = "visible";}
                                            out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                                            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                    }
                                    // A SKIP_PAGE from this innermost tag returns from
                                    // _jspService, skipping the end of both enclosing tags.
                                    if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        return;
                                    }
                                    _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
                                    out.write("\n            ");
                                    // End of the isNotE2000 body; it repeats only on
                                    // EVAL_BODY_AGAIN, and then the system-admin handler is
                                    // fetched from its pool again.
                                    int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
                            out.write("                                               \n        ");
                            // End of the isAdminUser body; on a repeat, the tab links and nested
                            // checks would be written again.
                            int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    // Returned after a normal end, so the admin-menu isAdminUser tag further down
                    // can take the same handler from the pool.
                    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
                    out.write("\n        \n        ");
                    //  apm:isRegularUser
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
                    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isRegularUser_0.setParent(_jspx_th_logic_notPresent_0);
                    // The body runs when the isRegularUser tag allows it and hides both inactive
                    // admin and system images, replacing any value the admin checks above may have
                    // set.
                    int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
                    if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            ");
 admin_off = "hidden";
                            out.write("\n            ");
 system_off = "hidden";
                            // Regular users get an Access tab whose link does nothing when
                            // clicked.
                            out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
                            int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
                    // The inactive access image has no visibility style and is always written,
                    // beneath whichever active image is shown. Each image is a stack of cells
                    // whose widths grow 2 pixels at a time: inactive ones go from 54 to 90 (19
                    // cells), active ones from 54 to 96 (22 cells).
                    out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
                    // access_on is printed into the style attribute; it only ever holds visible or
                    // hidden.
                    out.print(access_on);
                    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
                    out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
                    // admin_off is hidden only for users who pass the isRegularUser check.
                    out.print(admin_off);
                    out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
                    // admin_on is visible only when an admin user is on the admin tab and system
                    // mode did not hide it again.
                    out.print(admin_on);
                    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
                    out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
                    // system_off is visible for users who passed all three system checks, unless
                    // the isRegularUser body hid it afterwards.
                    out.print(system_off);
                    out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
                    // system_on is visible only when those checks passed and system_mode is true.
                    out.print(system_on);
                    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
                    out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
                    // The access menu is hidden when the user has an admin profile and is on the
                    // admin tab, or when system mode is on. Example: admin_mode true, admin_tab
                    // false, system_mode false gives visible; admin_mode false with admin_tab true
                    // also gives visible.
                    if ((admin_mode && (admin_tab)) || (system_mode)){out.write("hidden");} else {out.write("visible");}
                    out.write(";\">\n                ");
 // item is set before each link and compared with title; when the two are equal, _on is added to
 // the class, making link_on.
 item = "Alarms";  
                    out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Alarms in this menu is marked only when neither the admin tab nor system mode is on, so in
// system mode only the system menu's Alarms link can carry link_on.
if (item.equals(title) && ((!admin_tab) && (!system_mode))){ out.write('_');out.write('o');out.write('n');}
                    out.write('"');
                    out.write('>');
                    out.print( item );
                    out.write("</a>\n                ");
                    //  apm:isAPBM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
                    _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAPBM_1.setParent(_jspx_th_logic_notPresent_0);
                    // This isAPBM tag and the isAPM tag after it only change item; neither writes
                    // markup, and if both bodies run, the isAPM label wins because it is set last.
                    int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
                    if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
 // Label given to the console link when the isAPBM body runs.
 item = "Blades / Switches / Chassis";
                            int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
                    out.write("\n                ");
                    //  apm:isAPM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
                    _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAPM_0.setParent(_jspx_th_logic_notPresent_0);
                    // Same pattern as the isAPBM check above, and under the same parent.
                    int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
                    if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
 item = "Consoles / Devices";
                            int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
                    // The console link's label and highlight depend on item: "Consoles / Devices"
                    // if isAPM passed, "Blades / Switches / Chassis" if only isAPBM passed, and
                    // "Alarms", left from the previous link, if neither did.
                    out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// Not marked while the admin tab is on, even when the label matches title.
if (item.equals(title) && !admin_tab){ out.write('_');out.write('o');out.write('n');}
                    out.write('"');
                    out.write('>');
                    out.print( item );
                    out.write("</a>\n                ");
 item = "Logs";  
                    out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs has no tab condition, so it is marked whenever title is exactly "Logs".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                    out.write('"');
                    out.write('>');
                    out.print( item );
                    out.write("</a>                 \n                ");
 item = "Users";  
                    out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// The link text is fixed, and item is set to "Users" only for this test; it is skipped on the
// admin tab, where the admin menu's Users link can be marked instead.
if (item.equals(title) && !admin_tab){ out.write('_');out.write('o');out.write('n');}
                    out.write("\">User's Profile</a>\n            </div>\n\n        ");
                    //  apm:isAdminUser
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
                    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAdminUser_1.setParent(_jspx_th_logic_notPresent_0);
                    // A second isAdminUser check, with a handler taken again from the pool, wraps
                    // the admin menu; the first one wrapped only the tabs.
                    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
                    if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            <div id=\"admin\" style=\"visibility: ");
 // The admin menu div is shown only when admin_tab is true; its links are written in either case,
 // just hidden.
 if (admin_tab) {out.write("visible");} else {out.write("hidden");}
                            out.write(";\">\n                ");
 item = "Users";  
                            out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// The admin Users link is marked only on the admin tab, the reverse of the profile link's test in
// the access menu.
if (item.equals(title) && admin_tab) {out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
                            //  apm:isAPBM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
                            _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
                            int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
                            if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // First of two isAPBM/isAPM pairs in this menu; this pair sets the label of the console list
 // link.
 item = "Blades / Switches";
                                    int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
                            out.write("\n                ");
                            //  apm:isAPM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
                            _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
                            int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
                            if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // Set last, so when both bodies run the link reads "Consoles".
 item = "Consoles";
                                    int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
                            // Label rule: "Consoles" if isAPM passed, else "Blades / Switches" if
                            // isAPBM passed, else "Users" from the previous link.
                            out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
// Marked only on the admin tab, the counterpart of the access menu's console link, which is marked
// only off it.
if (item.equals(title) && admin_tab){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
                            //  apm:isAPBM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
                            _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
                            int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
                            if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // Second pair; this one sets the label of the device list link.
 item = "Chassis";
                                    int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
                            out.write("\n                ");
                            //  apm:isAPM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
                            _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
                            int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
                            if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // As before, the isAPM value overrides the isAPBM one when both bodies run.
 item = "Devices";
                                    int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
                            // If neither tag of the second pair ran, item keeps the label left for
                            // the console link, so this link shows the same text. Its highlight
                            // test has no admin_tab condition.
                            out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 // The remaining admin links have fixed labels and are marked whenever title equals the label,
 // whichever tab is active.
 item = "Groups";  
                            out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
// Marked only when title is exactly "Groups".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Alarm Trigger";  
                            out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
// The label includes a space, so title must be exactly "Alarm Trigger" (after any cut at a colon)
// to match.
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Profiles";  
                            out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
// Marked only when title is exactly "Profiles".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Firmware"; 
                            out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
// Marked only when title is exactly "Firmware".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Security Rules";  
                            out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
// Marked only when title is exactly "Security Rules".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>                    \n                ");
 item = "Info / Reporting";  
                            out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
// The label contains a slash with spaces around it, and equals is case-sensitive, so the title
// must match it character for character.
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Jobs"; 
                            out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
// The last admin link; the admin menu div closes right after it.
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>                       \n            </div>    \n    \t");
                            // End of the admin-menu isAdminUser body; a repeat would write the
                            // whole admin menu again.
                            int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    // Returned to the isAdminUser pool after a normal end.
                    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
                    out.write("\n    \t");
                    //  apm:isNotE2000
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
                    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isNotE2000_1.setParent(_jspx_th_logic_notPresent_0);
                    // A second isNotE2000 check guards the system menu, with the same nesting as
                    // the System tab above.
                    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
                    if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            ");
                            //  apm:isSystemAdmin
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                            _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
                            // The system menu is written only when both isNotE2000 and
                            // isSystemAdmin let their bodies run.
                            int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
                            if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n                <div id=\"system\" style=\"visibility: ");
// The system menu is shown only in system mode.
out.print( (system_mode)?"visible":"hidden" );
                                    out.write("\">\n                    ");
 item = "Alarms";  
                                    out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// The system Alarms link needs system_mode, the reverse of the access menu's Alarms test, so only
// one of the two can be marked.
if (item.equals(title) && ((system_mode))){ out.write('_');out.write('o');out.write('n');}
                                    out.write('"');
                                    out.write('>');
                                    out.print( item );
                                    out.write("</a>                         \n                    ");
 item = "Cluster Settings";  
                                    out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
// Marked only when title is exactly "Cluster Settings".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                                    out.write('"');
                                    out.write('>');
                                    out.print( item );
                                    out.write("</a>             \n                    ");
 item = "Status";  
                                    out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is not marked while the admin tab is on.
if (item.equals(title) && (!admin_tab)){ out.write('_');out.write('o');out.write('n');}
                                    out.write('"');
                                    out.write('>');
                                    out.print( item );
                                    out.write("</a>                                      \n                </div> \n            ");
                                    int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            // Returned to the pool; the handler is used again for the same check
                            // in the logged-in header.
                            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
                            out.write("\n    \t");
                            int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
                    // Closes the menu and header blocks and opens the main div, which stays open
                    // until the closing markup written after both branches.
                    out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
                    out.write('\n');
                    // End of the logged-out body; it repeats only on EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE here would also skip the logged-in test and the closing markup.
            if (_jspx_th_logic_notPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // The notPresent handler goes back to its pool before the opposite test starts.
            _jspx_tagPool_logic_notPresent_name.reuse(_jspx_th_logic_notPresent_0);
            out.write('\n');
            out.write('\n');
            //  logic:present
            org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
            _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
            _jspx_th_logic_present_1.setParent(null);
            // The opposite test on the same name: the body runs when loggedinuser is found,
            // repeats the header with title "Devices" and adds the upload progress block.
            _jspx_th_logic_present_1.setName("loggedinuser");
            int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
            if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write('\n');
                    // With "Devices" as title, only the admin menu's device list link can be
                    // marked, and only when the second isAPM body there sets item to "Devices";
                    // the access menu's console link carries "Consoles / Devices" and does not
                    // match.
                    String title = new String("Devices");
                    out.write("\n\n\n\n");
                    // Copies session hostinfo into request scope as hInfo, the same copy the
                    // logged-out header makes.
                    if (_jspx_meth_bean_define_3(_jspx_th_logic_present_1, _jspx_page_context))
                        return;
                    com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
                    // These locals are new variables in this body, separate from the ones with the
                    // same names in the logged-out body.
                    hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
                    out.write('\n');
                    if (_jspx_meth_bean_define_4(_jspx_th_logic_present_1, _jspx_page_context))
                        return;
                    com.telmedex.apps.apm.server.database.User uBean = null;
                    // uBean comes from the session's loggedinuser attribute, which this branch's
                    // test has just found.
                    uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
                    out.write('\n');
                    if (_jspx_meth_bean_define_5(_jspx_th_logic_present_1, _jspx_page_context))
                        return;
                    com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
                    // uAcl is read from page scope, where bean_define_5 just put the session's acl
                    // object.
                    uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
                    out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
                    // Inserts "Blade " into the title when the isAPBM tag lets its body run.
                    if (_jspx_meth_apm_isAPBM_4(_jspx_th_logic_present_1, _jspx_page_context))
                        return;
                    out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
                    // Completes the theme stylesheet import path, as in the other header.
                    out.print(com.telmedex.apps.apm.server.utils.ThemeUtils.getThemeCssName(request));
                    out.write("\";\n        </style>\n");
                    // Writes the base element for this branch's head.
                    if (_jspx_meth_html_base_1(_jspx_th_logic_present_1, _jspx_page_context))
                        return;
                    out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
                    // Prints "Devices" in the title div; it has no colon, so the code below stores
                    // it in lastTitle unchanged.
                    out.print( title);
                    out.write("</div>\n    \t\n\t    ");
 // Same steps as the other header: title is cut at a colon, stored as lastTitle, item starts
 // empty, and the three mode Booleans are read. With "Devices", lastTitle becomes "Devices".
 if (title.indexOf(":") != -1) {title = title.substring(0, title.indexOf(":"));} session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); String item = ""; Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request); Boolean admin_tab = Utils.isAdminMode(request); Boolean system_mode = Utils.isSystemMode(request);
                    out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
                    // The APMManual tag's output goes in the same place as in the other header.
                    if (_jspx_meth_apm_APMManual_1(_jspx_th_logic_present_1, _jspx_page_context))
                        return;
                    // The same 21-cell logout column, widths 27 down to 7, split over three
                    // writes.
                    out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
                    out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
                    out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
                    //  logic:present
                    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
                    _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
                    _jspx_th_logic_present_2.setParent(_jspx_th_logic_present_1);
                    // The user and address line appears only if a hostinfo attribute is found.
                    _jspx_th_logic_present_2.setName("hostinfo");
                    int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
                    if (_jspx_eval_logic_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            ");
                            // Puts a page-scope hInfo copy in place, which the lookup below finds
                            // before the request copy.
                            if (_jspx_meth_bean_define_7(_jspx_th_logic_present_2, _jspx_page_context))
                                return;
                            // Assigns the variable declared at the top of this body; it is not
                            // declared again here.
                            hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
                            out.write("\t\t\n            <div id=\"user_ip\">");
                            // Writes the user name and address with "connected to" between them.
                            out.print(hInfo.getUserName());
                            out.write(" connected to ");
                            out.print(hInfo.getIpAddress());
                            out.write("</div>                            \t\n        ");
                            int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    // A SKIP_PAGE from this tag returns before any visibility words are set.
                    if (_jspx_th_logic_present_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    // Handed back after a normal end, ready for the next request.
                    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
                    out.write("\t\t\t    \t                       \n        \n        ");
 // New visibility words for this branch, starting from the same values as in the other header.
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
                    //  apm:isAdminUser
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
                    _jspx_th_apm_isAdminUser_2.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAdminUser_2.setParent(_jspx_th_logic_present_1);
                    // Admin users get the clickable Access and Admin tabs; their active image
                    // depends on admin_tab.
                    int _jspx_eval_apm_isAdminUser_2 = _jspx_th_apm_isAdminUser_2.doStartTag();
                    if (_jspx_eval_apm_isAdminUser_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("            \n            ");
 // admin_tab moves the active image from access to admin.
 if (admin_tab) {access_on = "hidden";admin_on = "visible";}
                            out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
                            //  apm:isNotE2000
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
                            _jspx_th_apm_isNotE2000_2.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isNotE2000_2.setParent(_jspx_th_apm_isAdminUser_2);
                            // Only with this tag's body running can the system-admin check below
                            // change the system images.
                            int _jspx_eval_apm_isNotE2000_2 = _jspx_th_apm_isNotE2000_2.doStartTag();
                            if (_jspx_eval_apm_isNotE2000_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n                ");
                                    //  apm:isSystemAdmin
                                    com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                                    _jspx_th_apm_isSystemAdmin_2.setPageContext(_jspx_page_context);
                                    _jspx_th_apm_isSystemAdmin_2.setParent(_jspx_th_apm_isNotE2000_2);
                                    int _jspx_eval_apm_isSystemAdmin_2 = _jspx_th_apm_isSystemAdmin_2.doStartTag();
                                    if (_jspx_eval_apm_isSystemAdmin_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                            out.write("\n                 ");
 // Shows the inactive System image for any system admin.
 system_off = "visible";
                                            out.write("\n                 ");
 // In system mode the system image becomes the only active one, even over the admin image just
 // made visible.
 if (system_mode) {admin_on = "hidden";access_on = "hidden";system_on = "visible";}
                                            out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                                            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_2.doAfterBody();
                                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                    }
                                    // SKIP_PAGE from the innermost tag ends the request.
                                    if (_jspx_th_apm_isSystemAdmin_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        return;
                                    }
                                    _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_2);
                                    out.write("\n            ");
                                    int evalDoAfterBody = _jspx_th_apm_isNotE2000_2.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isNotE2000_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_2);
                            out.write("                                               \n        ");
                            // End of the isAdminUser body for the tabs.
                            int evalDoAfterBody = _jspx_th_apm_isAdminUser_2.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAdminUser_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_2);
                    out.write("\n        \n        ");
                    //  apm:isRegularUser
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
                    _jspx_th_apm_isRegularUser_1.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isRegularUser_1.setParent(_jspx_th_logic_present_1);
                    // When this body runs, the inactive admin and system images are hidden,
                    // whatever the admin checks set.
                    int _jspx_eval_apm_isRegularUser_1 = _jspx_th_apm_isRegularUser_1.doStartTag();
                    if (_jspx_eval_apm_isRegularUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            ");
 admin_off = "hidden";
                            out.write("\n            ");
 system_off = "hidden";
                            // A do-nothing Access tab for regular users.
                            out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
                            int evalDoAfterBody = _jspx_th_apm_isRegularUser_1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isRegularUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_1);
                    // Same tab images as the other header: inactive stacks of 19 cells, 54 to 90
                    // pixels, and active stacks of 22 cells, 54 to 96 pixels.
                    out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
                    // Prints visible or hidden for the active access image.
                    out.print(access_on);
                    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
                    out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
                    // Prints the inactive admin image's visibility.
                    out.print(admin_off);
                    out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
                    // Prints the active admin image's visibility.
                    out.print(admin_on);
                    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
                    out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
                    // Prints the inactive system image's visibility.
                    out.print(system_off);
                    out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
                    // Prints the active system image's visibility.
                    out.print(system_on);
                    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
                    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
                    out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
                    // Same rule as the other header: hidden on the admin tab for users with an
                    // admin profile, or in system mode.
                    if ((admin_mode && (admin_tab)) || (system_mode)){out.write("hidden");} else {out.write("visible");}
                    out.write(";\">\n                ");
 item = "Alarms";  
                    out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Marked only outside both the admin tab and system mode.
if (item.equals(title) && ((!admin_tab) && (!system_mode))){ out.write('_');out.write('o');out.write('n');}
                    out.write('"');
                    out.write('>');
                    out.print( item );
                    out.write("</a>\n                ");
                    //  apm:isAPBM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_5 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
                    _jspx_th_apm_isAPBM_5.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAPBM_5.setParent(_jspx_th_logic_present_1);
                    int _jspx_eval_apm_isAPBM_5 = _jspx_th_apm_isAPBM_5.doStartTag();
                    if (_jspx_eval_apm_isAPBM_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
 // Label for the console link when isAPBM passes; replaced if isAPM passes too.
 item = "Blades / Switches / Chassis";
                            int evalDoAfterBody = _jspx_th_apm_isAPBM_5.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAPBM_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_5);
                    out.write("\n                ");
                    //  apm:isAPM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
                    _jspx_th_apm_isAPM_3.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAPM_3.setParent(_jspx_th_logic_present_1);
                    int _jspx_eval_apm_isAPM_3 = _jspx_th_apm_isAPM_3.doStartTag();
                    if (_jspx_eval_apm_isAPM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
 // Last assignment before the console link, so this label wins when isAPM passes.
 item = "Consoles / Devices";
                            int evalDoAfterBody = _jspx_th_apm_isAPM_3.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAPM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_3);
                    out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// With title "Devices" neither possible label matches, so in this branch the link is marked only
// if item is "Devices", which no code before it sets.
if (item.equals(title) && !admin_tab){ out.write('_');out.write('o');out.write('n');}
                    out.write('"');
                    out.write('>');
                    out.print( item );
                    out.write("</a>\n                ");
 item = "Logs";  
                    out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Marked only when title is exactly "Logs".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                    out.write('"');
                    out.write('>');
                    out.print( item );
                    out.write("</a>                 \n                ");
 item = "Users";  
                    out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// Skipped on the admin tab; the link text itself is fixed.
if (item.equals(title) && !admin_tab){ out.write('_');out.write('o');out.write('n');}
                    out.write("\">User's Profile</a>\n            </div>\n\n        ");
                    //  apm:isAdminUser
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
                    _jspx_th_apm_isAdminUser_3.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAdminUser_3.setParent(_jspx_th_logic_present_1);
                    // A second isAdminUser check wraps this branch's admin menu.
                    int _jspx_eval_apm_isAdminUser_3 = _jspx_th_apm_isAdminUser_3.doStartTag();
                    if (_jspx_eval_apm_isAdminUser_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            <div id=\"admin\" style=\"visibility: ");
 // Visible only on the admin tab.
 if (admin_tab) {out.write("visible");} else {out.write("hidden");}
                            out.write(";\">\n                ");
 item = "Users";  
                            out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// Marked only on the admin tab.
if (item.equals(title) && admin_tab) {out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
                            //  apm:isAPBM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_6 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
                            _jspx_th_apm_isAPBM_6.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPBM_6.setParent(_jspx_th_apm_isAdminUser_3);
                            int _jspx_eval_apm_isAPBM_6 = _jspx_th_apm_isAPBM_6.doStartTag();
                            if (_jspx_eval_apm_isAPBM_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // First pair: sets the console link's label.
 item = "Blades / Switches";
                                    int evalDoAfterBody = _jspx_th_apm_isAPBM_6.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPBM_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_6);
                            out.write("\n                ");
                            //  apm:isAPM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_4 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
                            _jspx_th_apm_isAPM_4.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPM_4.setParent(_jspx_th_apm_isAdminUser_3);
                            int _jspx_eval_apm_isAPM_4 = _jspx_th_apm_isAPM_4.doStartTag();
                            if (_jspx_eval_apm_isAPM_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // Overrides the isAPBM label when both bodies run.
 item = "Consoles";
                                    int evalDoAfterBody = _jspx_th_apm_isAPM_4.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPM_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_4);
                            out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
// Marked only on the admin tab.
if (item.equals(title) && admin_tab){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
                            //  apm:isAPBM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_7 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
                            _jspx_th_apm_isAPBM_7.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPBM_7.setParent(_jspx_th_apm_isAdminUser_3);
                            int _jspx_eval_apm_isAPBM_7 = _jspx_th_apm_isAPBM_7.doStartTag();
                            if (_jspx_eval_apm_isAPBM_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // Second pair: sets the device link's label.
 item = "Chassis";
                                    int evalDoAfterBody = _jspx_th_apm_isAPBM_7.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPBM_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_7);
                            out.write("\n                ");
                            //  apm:isAPM
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_5 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
                            _jspx_th_apm_isAPM_5.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isAPM_5.setParent(_jspx_th_apm_isAdminUser_3);
                            int _jspx_eval_apm_isAPM_5 = _jspx_th_apm_isAPM_5.doStartTag();
                            if (_jspx_eval_apm_isAPM_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
 // This is the one assignment in this branch that can make item equal the title "Devices".
 item = "Devices";
                                    int evalDoAfterBody = _jspx_th_apm_isAPM_5.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isAPM_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_5);
                            out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// With title "Devices", this link gets link_on whenever the isAPM body above has set item to
// "Devices"; if that body did not run, item holds an earlier label and does not match.
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Groups";  
                            out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
// The fixed-label links below are marked only on an exact title match, so none of them is marked
// while title is "Devices".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Alarm Trigger";  
                            out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
// Marked only for title "Alarm Trigger".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Profiles";  
                            out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
// Marked only for title "Profiles".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Firmware"; 
                            out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
// Marked only for title "Firmware".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Security Rules";  
                            out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
// Marked only for title "Security Rules".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>                    \n                ");
 item = "Info / Reporting";  
                            out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
// Marked only for title "Info / Reporting".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>\n                ");
 item = "Jobs"; 
                            out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
// Marked only for title "Jobs"; the admin menu div closes after this link.
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                            out.write('"');
                            out.write('>');
                            out.print( item );
                            out.write("</a>                       \n            </div>    \n    \t");
                            // End of this branch's admin-menu body.
                            int evalDoAfterBody = _jspx_th_apm_isAdminUser_3.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isAdminUser_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_3);
                    out.write("\n    \t");
                    //  apm:isNotE2000
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
                    _jspx_th_apm_isNotE2000_3.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isNotE2000_3.setParent(_jspx_th_logic_present_1);
                    // Guards the system menu, as in the other header.
                    int _jspx_eval_apm_isNotE2000_3 = _jspx_th_apm_isNotE2000_3.doStartTag();
                    if (_jspx_eval_apm_isNotE2000_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n            ");
                            //  apm:isSystemAdmin
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                            _jspx_th_apm_isSystemAdmin_3.setPageContext(_jspx_page_context);
                            _jspx_th_apm_isSystemAdmin_3.setParent(_jspx_th_apm_isNotE2000_3);
                            // The system menu needs this check to pass inside the isNotE2000 body.
                            int _jspx_eval_apm_isSystemAdmin_3 = _jspx_th_apm_isSystemAdmin_3.doStartTag();
                            if (_jspx_eval_apm_isSystemAdmin_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write("\n                <div id=\"system\" style=\"visibility: ");
// Shown only in system mode.
out.print( (system_mode)?"visible":"hidden" );
                                    out.write("\">\n                    ");
 item = "Alarms";  
                                    out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// Needs system_mode, so it cannot be marked together with the access menu's Alarms link.
if (item.equals(title) && ((system_mode))){ out.write('_');out.write('o');out.write('n');}
                                    out.write('"');
                                    out.write('>');
                                    out.print( item );
                                    out.write("</a>                         \n                    ");
 item = "Cluster Settings";  
                                    out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
// Marked only for title "Cluster Settings".
if (item.equals(title)){ out.write('_');out.write('o');out.write('n');}
                                    out.write('"');
                                    out.write('>');
                                    out.print( item );
                                    out.write("</a>             \n                    ");
 item = "Status";  
                                    out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Not marked on the admin tab.
if (item.equals(title) && (!admin_tab)){ out.write('_');out.write('o');out.write('n');}
                                    out.write('"');
                                    out.write('>');
                                    out.print( item );
                                    out.write("</a>                                      \n                </div> \n            ");
                                    int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_3.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            if (_jspx_th_apm_isSystemAdmin_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_3);
                            out.write("\n    \t");
                            int evalDoAfterBody = _jspx_th_apm_isNotE2000_3.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isNotE2000_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_3);
                    // Closes the header and opens the main div; the progress content goes inside
                    // it.
                    out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
                    // Opens a GET form whose Stop buttons below submit it to the stop page, then
                    // writes the heading and opens the scroll container.
                    out.write("\n\n<!------specific-content------->\n<FORM METHOD=\"GET\" ACTION=\"/stop.jsp\">        \n\n<div id=\"message_field\">Upload Progress</div>        \n\n<div id=\"scroll\">\n\n");

    // The task is kept in session scope under the name task; the block below fetches it or creates
    // it.
    Upload task = null;
    // Locking on the session makes the null check and the store one step, so two requests holding
    // the same session object cannot each create and store their own Upload.
    synchronized (session) { 
        // getAttribute with SESSION_SCOPE looks only in the session, unlike the findAttribute
        // calls used for the header beans.
        task = (Upload)pageContext.getAttribute("task", PageContext.SESSION_SCOPE);
        if (task == null) {
            // When no task is stored, a new Upload is created and stored; what its getters report
            // before any work starts depends on Upload itself.
            task = new Upload();
            pageContext.setAttribute("task", task, PageContext.SESSION_SCOPE);
        } 
    }     

                    out.write("\n\n    ");
 // While the task runs, a script reloads the status page after 3000 ms; each reload runs this
 // check again, so the page keeps polling until isRunning returns false.
 if (task.isRunning()) { 
                    out.write("\n    \n<SCRIPT LANGUAGE=\"JavaScript\">\n            setTimeout(\"location='/status.jsp'\", 3000);\n</SCRIPT>\n\n    ");
 } 
                    out.write("\n\n\n    <TABLE WIDTH=\"60%\" ALIGN=\"CENTER\" BORDER=0 CELLPADDING=0 CELLSPACING=2>\n        <tr>\n            <td align=\"right\">\n                ");
 // percent is read once and used for both the printed number and the bar, so the two agree within
 // one response.
 int percent = task.getPercent();  
                    out.write("\n                ");
                    out.print( percent);
                    out.write("%\n            </td>\n            <td align=\"center\">&nbsp;&nbsp;");
                    // The task's result text is printed next to the percentage.
                    out.print( task.getResultStr() );
                    out.write("</td>\n        </tr>\n    </table>\n\n    <TABLE WIDTH=\"60%\" ALIGN=\"CENTER\" BORDER=1 CELLPADDING=0 CELLSPACING=2>\n        <TR>\n            ");
 // Filled cells, one per full 10 percent: for 35 the loop runs with i = 10, 20, 30 and writes 3
 // cells; for 100 it writes 10.
 for (int i = 10; i <= percent; i += 10) {   
                    out.write("\n                <TD WIDTH=\"10%\" BGCOLOR=\"#000080\">&nbsp;</TD>\n            ");
 }   
                    out.write("\n            \n            ");
 // Empty cells count down from 100 while above percent: for 35, i = 100, 90, ..., 40 writes 7
 // cells, so filled plus empty makes 10. For 100 none are written, and values above 100 also give
 // 10 filled cells and no empty ones.
 for (int i = 100; i > percent; i -= 10) {   
                    out.write("\n                <TD WIDTH=\"10%\">&nbsp;</TD>\n            ");
 }   
                    out.write("\n        </TR>\n    </TABLE>\n\n    <TABLE WIDTH=\"100%\" BORDER=0 CELLPADDING=0 CELLSPACING=0>\n        <TR>\n            <TD ALIGN=\"CENTER\">\n                ");
 // A running task shows "Result: Running"; otherwise a script sends the browser on to the upload
 // result action.
 if (task.isRunning()) { 
                    out.write("\n                    Result: Running\n                ");
 } else { 
                    out.write("\n                    \n                    <SCRIPT LANGUAGE=\"JavaScript\">\n                        location.href='/manageDevices.do?act=UploadResult';\n                    </SCRIPT>\n\n                ");
 } 
                    out.write("\n\n            </TD>\n        </TR>        \n    </TABLE>\n    \n\n</div>\n\n<div id=\"bottom\">\n            ");
 // isStopped is tested first, so a stop already asked for shows only text even if the task is
 // critical. A critical task gets a Stop button whose onclick returns the result of stop_upload(),
 // and a false result keeps the form from being submitted; any other task gets a plain Stop button
 // that submits at once.
 if (task.isStopped()) { 
                    out.write("\n                Stop Requested\n            ");
 } else if (task.isCritical()) { 
                    out.write("\n                <INPUT TYPE=\"SUBMIT\" VALUE=\"Stop\" onclick=\"return(stop_upload())\">\n            ");
 } else { 
                    out.write("    \t\n                <INPUT TYPE=\"SUBMIT\" VALUE=\"Stop\">\n            ");
 } 
                    out.write("    \t\n</div>                \n                \n</FORM>\n<!------/specific-content------->\n\n");
                    // End of the logged-in body; a repeat would write the header and progress
                    // block again.
                    int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE here skips the closing markup below.
            if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // Handed back to the pool, ready for the next request.
            _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
            out.write('\n');
            // Written after both branches, so every response that reaches this point ends with the
            // closing divs, the end of body and a deferred call to initial(); this part uses \r\n
            // line endings, unlike the rest.
            out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is a normal way to stop a page and is ignored; any other Throwable
            // first has the unsent output discarded and is then passed to handlePageException. No
            // error page was given when the context was created.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means unbuffered output with nothing to clear; clearBuffer
                // only discards text not yet flushed, so after more than 8192 characters part of
                // the page may already have reached the client.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // Null only if getPageContext itself failed, and in that case this block does
                // nothing more.
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                }
            }
        } finally {
            // Runs on every exit, including the early SKIP_PAGE returns, so a page context once
            // obtained always goes back to its factory.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Copies the session's hostinfo object into request scope as hInfo, typed as HostInfo, for the
     * logged-out header. It returns true only when doEndTag returns SKIP_PAGE, telling the caller
     * to stop; otherwise the handler goes back to the pool and false is returned.
     */
    private boolean _jspx_meth_bean_define_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
        // The parent comes in as a JspTag and is cast to Tag, as setParent requires; the caller
        // passes its notPresent handler.
        _jspx_th_bean_define_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        _jspx_th_bean_define_0.setId("hInfo");
        _jspx_th_bean_define_0.setName("hostinfo");
        _jspx_th_bean_define_0.setScope("session");
        // toScope request here, while the define inside the hostinfo block uses page scope, so
        // both copies can exist at once.
        _jspx_th_bean_define_0.setToScope("request");
        _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        // The start result is not used because this tag has no body; only doEndTag's result
        // decides whether the page goes on.
        int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
        if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
        return false;
    }

    /**
     * Copies the session's loggedinuser object into page scope as uBean, typed as User; it returns
     * true only on SKIP_PAGE, otherwise it hands the handler back and returns false.
     */
    private boolean _jspx_meth_bean_define_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        _jspx_th_bean_define_1.setId("uBean");
        _jspx_th_bean_define_1.setName("loggedinuser");
        _jspx_th_bean_define_1.setScope("session");
        // Page scope, so the copy lasts only for this request's page and the caller's
        // findAttribute finds it first.
        _jspx_th_bean_define_1.setToScope("page");
        _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
        int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
        if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
        return false;
    }

    /**
     * Copies the session's acl object into page scope as uAcl, typed as AclFacade, and reports
     * SKIP_PAGE through its return value like the other define helpers.
     */
    private boolean _jspx_meth_bean_define_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        _jspx_th_bean_define_2.setId("uAcl");
        _jspx_th_bean_define_2.setName("acl");
        _jspx_th_bean_define_2.setScope("session");
        _jspx_th_bean_define_2.setToScope("page");
        _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
        int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
        if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
        return false;
    }

    /**
     * Writes "Blade " inside the title element when the isAPBM tag lets its body run, repeating
     * only on EVAL_BODY_AGAIN; it returns true only if doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_apm_isAPBM_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
        if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // A trailing space keeps the inserted word apart from "Manager", which the caller
                // writes next.
                out.write("Blade ");
                int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // Reached only after a normal end; the same pool also serves the menu's isAPBM checks.
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
        return false;
    }

    /**
     * Runs the body-less html:base tag for the logged-out header; it returns true only on
     * SKIP_PAGE, otherwise it hands the handler back and returns false.
     */
    private boolean _jspx_meth_html_base_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
        _jspx_th_html_base_0.setPageContext(_jspx_page_context);
        _jspx_th_html_base_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Runs the body-less APMManual tag for the logged-out header, with the same SKIP_PAGE-to-true
     * return rule as the other helpers.
     */
    private boolean _jspx_meth_apm_APMManual_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:APMManual
        com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
        _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_APMManual_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
        if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
        return false;
    }

    /**
     * Copies session hostinfo into page scope as hInfo inside the logged-out header's hostinfo
     * block, so the caller's lookup finds this copy before the request copy from bean_define_0.
     */
    private boolean _jspx_meth_bean_define_6(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_6 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_6.setPageContext(_jspx_page_context);
        // Its parent is the nested hostinfo present tag, not the outer notPresent tag.
        _jspx_th_bean_define_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
        _jspx_th_bean_define_6.setId("hInfo");
        _jspx_th_bean_define_6.setName("hostinfo");
        _jspx_th_bean_define_6.setScope("session");
        _jspx_th_bean_define_6.setToScope("page");
        _jspx_th_bean_define_6.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_6 = _jspx_th_bean_define_6.doStartTag();
        if (_jspx_th_bean_define_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_6);
        return false;
    }

    /**
     * Logged-in counterpart of bean_define_0: copies session hostinfo into request scope as hInfo;
     * true return means SKIP_PAGE.
     */
    private boolean _jspx_meth_bean_define_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
        // Parent is the outer loggedinuser present handler.
        _jspx_th_bean_define_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
        _jspx_th_bean_define_3.setId("hInfo");
        _jspx_th_bean_define_3.setName("hostinfo");
        _jspx_th_bean_define_3.setScope("session");
        _jspx_th_bean_define_3.setToScope("request");
        _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
        return false;
    }

    /**
     * Logged-in counterpart of bean_define_1: copies session loggedinuser into page scope as
     * uBean.
     */
    private boolean _jspx_meth_bean_define_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
        _jspx_th_bean_define_4.setId("uBean");
        _jspx_th_bean_define_4.setName("loggedinuser");
        _jspx_th_bean_define_4.setScope("session");
        _jspx_th_bean_define_4.setToScope("page");
        _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.database.User");
        int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
        if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
        return false;
    }

    /**
     * Logged-in counterpart of bean_define_2: copies session acl into page scope as uAcl.
     */
    private boolean _jspx_meth_bean_define_5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
        _jspx_th_bean_define_5.setId("uAcl");
        _jspx_th_bean_define_5.setName("acl");
        _jspx_th_bean_define_5.setScope("session");
        _jspx_th_bean_define_5.setToScope("page");
        _jspx_th_bean_define_5.setType("com.telmedex.apps.apm.server.database.AclFacade");
        int _jspx_eval_bean_define_5 = _jspx_th_bean_define_5.doStartTag();
        if (_jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_5);
        return false;
    }

    /**
     * Logged-in counterpart of the title helper: writes "Blade " into the title when isAPBM lets
     * its body run.
     */
    private boolean _jspx_meth_apm_isAPBM_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_4 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_4.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
        int _jspx_eval_apm_isAPBM_4 = _jspx_th_apm_isAPBM_4.doStartTag();
        if (_jspx_eval_apm_isAPBM_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Same inserted word as in the other title helper, trailing space included.
                out.write("Blade ");
                int evalDoAfterBody = _jspx_th_apm_isAPBM_4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_apm_isAPBM_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_4);
        return false;
    }

    /**
     * Runs html:base for the logged-in header; true return means SKIP_PAGE.
     */
    private boolean _jspx_meth_html_base_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_1 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
        _jspx_th_html_base_1.setPageContext(_jspx_page_context);
        _jspx_th_html_base_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
        int _jspx_eval_html_base_1 = _jspx_th_html_base_1.doStartTag();
        if (_jspx_th_html_base_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_1);
        return false;
    }

    /**
     * Runs the APMManual tag for the logged-in header; true return means SKIP_PAGE.
     */
    private boolean _jspx_meth_apm_APMManual_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:APMManual
        com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
        _jspx_th_apm_APMManual_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_APMManual_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
        int _jspx_eval_apm_APMManual_1 = _jspx_th_apm_APMManual_1.doStartTag();
        if (_jspx_th_apm_APMManual_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_1);
        return false;
    }

    /**
     * Copies session hostinfo into page scope as hInfo inside the logged-in header's hostinfo
     * block; the caller reads it back right after with findAttribute.
     */
    private boolean _jspx_meth_bean_define_7(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_7 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_7.setPageContext(_jspx_page_context);
        // Parent is the nested hostinfo present handler of the logged-in header.
        _jspx_th_bean_define_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
        _jspx_th_bean_define_7.setId("hInfo");
        _jspx_th_bean_define_7.setName("hostinfo");
        _jspx_th_bean_define_7.setScope("session");
        _jspx_th_bean_define_7.setToScope("page");
        _jspx_th_bean_define_7.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_7 = _jspx_th_bean_define_7.doStartTag();
        if (_jspx_th_bean_define_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // Handed back to the shared define pool after a normal end, like the other seven define
        // helpers.
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_7);
        return false;
    }
}
