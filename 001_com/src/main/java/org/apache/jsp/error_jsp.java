/*
 * Renders an error page for a Struts web application. The page has a header with the last page
 * title, the connected host, role-dependent tabs and menus, then queued Struts errors and
 * messages. When a ForwardForm bean exists, it also writes a form that re-posts stored values to
 * /forward.do. _jspInit fills one tag-handler pool per tag and attribute set, _jspService borrows
 * handlers from those pools while streaming markup through the page's JspWriter, and _jspDestroy
 * releases them. Boolean request flags and strings set inside role-tag bodies choose the visible
 * tabs, the menus and the highlighted link. Each private _jspx_meth helper runs one tag and
 * returns true when that tag ends the page, so its caller returns at once.
 */
package org.apache.jsp;

@SuppressWarnings("all")
public final class error_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Names of the tag library descriptors and included fragments this page depends on. The static
     * block fills it once and getDependants hands it out under the JspSourceDependent contract.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * One pool per tag class and attribute combination, as the field name spells out. A handler
     * borrowed with get goes back with reuse and can then serve a later use of the same tag. This
     * pool serves the four bean:define uses in _jspService.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
    /**
     * Serves four uses of the isAPBM tag: the title prefix helper and three menu-label tags.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
    /**
     * A separate pool per attribute set, so the html:base use with no attributes gets its own.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
    /**
     * Serves six logic:present uses, keyed on "hostinfo", the Struts error attribute and
     * "ForwardForm".
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
    /**
     * Serves the two isAdminUser checks: one around the tab links and one around the admin menu.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
    /**
     * Serves two uses: one around the System tab link and one around the system menu.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
    /**
     * Serves two uses, each nested inside an isNotE2000 tag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
    /**
     * Serves three uses that each overwrite the current menu label.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
    /**
     * Kept apart from _jspx_tagPool_html_errors_nobody because this use sets the bundle attribute
     * and that one sets none.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_bundle_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_messages_message_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notPresent_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
    /**
     * Serves the hidden "destination" and "caller" fields of the forward form.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    /**
     * Serves both loops of the forward form, over "parameters" and over "attributes".
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
    /**
     * Serves the single OK button in the bottom area.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_style_onclick_nobody;

    static {
        // A capacity of 6 matches the six entries added below, so the Vector does not have to
        // grow.
        _jspx_dependants = new java.util.Vector(6);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Returns the static Vector itself rather than a new list, so every caller sees the same
     * instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Escapes a value for use inside an HTML attribute. The five characters that can end or break
     * a quoted attribute are replaced by entities. For example, a'b<c becomes a&#39;b&lt;c. The
     * single quote must be escaped because the hidden inputs below quote their name and value with
     * single quotes. String.valueOf turns null into the text "null", so a null value never throws
     * here.
     */
    private static String escapeAttribute(Object value) {
        String s = String.valueOf(value);
        // The extra 16 slots leave room for a few entity expansions before the buffer grows. For
        // example, four '<' characters each grow from 1 to 4 characters, adding 12 in total, which
        // still fits. Longer growth just makes the StringBuffer enlarge itself.
        StringBuffer sb = new StringBuffer(s.length() + 16);
        // Walks UTF-16 chars one at a time. Surrogate pairs pass through unchanged because neither
        // half matches a case.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                // Any other character, including whitespace and non-ASCII text, is copied as it
                // is.
                default: sb.append(c);
            }
        }
        // An empty input gives an empty result, because the loop body never runs.
        return sb.toString();
    }

    /**
     * Runs once, before the first request, and creates all 19 pools from the servlet config.
     * _jspService calls get on these fields without null checks, so this must have run first.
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
        _jspx_tagPool_html_errors_bundle_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_messages_message_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notPresent_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_submit_value_style_onclick_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same 19 pools when the page is taken out of service. Nothing here recreates
     * them; only _jspInit does that.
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
        _jspx_tagPool_html_errors_bundle_nobody.release();
        _jspx_tagPool_html_messages_message_id.release();
        _jspx_tagPool_bean_write_name_nobody.release();
        _jspx_tagPool_logic_notPresent_name.release();
        _jspx_tagPool_html_errors_nobody.release();
        _jspx_tagPool_html_form_method_action.release();
        _jspx_tagPool_html_hidden_property_nobody.release();
        _jspx_tagPool_logic_iterate_type_property_name_id.release();
        _jspx_tagPool_html_submit_value_style_onclick_nobody.release();
    }

    /**
     * Streams the whole page for one request in a fixed order: head, title and host line, tabs,
     * access, admin and system menus, message field, scroll area with the forward form, then the
     * bottom button. A tag whose doEndTag returns SKIP_PAGE (5) causes an immediate return, and
     * the finally block still releases the page context.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        // Stays null until the factory is obtained, so the finally block can tell whether there is
        // anything to release after an early failure.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        final javax.servlet.jsp.PageContext pageContext;
        javax.servlet.http.HttpSession session = null;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        // out may later be swapped for a pushed BodyContent while a buffered body runs. _jspx_out
        // keeps the top-level writer for the error path.
        javax.servlet.jsp.JspWriter out = null;
        final java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Content type and charset are set before the page context and its writer exist, so
            // that writer encodes the page as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // The arguments mean: no error page URL, a session is needed, an 8192-character
            // buffer, and autoflush on. Because the buffer is non-zero, the catch block can still
            // clear output that was not yet sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // With the session argument above set to true, a session is present here, and the
            // title lookup below reads from it.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n\n");

    // The title saved by a previous page under the lastTitle key. A first request in a session
    // finds none.
    String    _pageTitle = (String) session.getAttribute("com.telmedex.apps.apm.server.ui.lastTitle");
    // Turning null into an empty string lets the later indexOf, substring and equals calls run
    // without a null check. An empty title matches no menu label, so no link is highlighted.
    if( _pageTitle == null ) { _pageTitle = "";  }

            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
    // The bean:define tag copies the session attribute "hostinfo" into request scope as "hInfo",
    // typed HostInfo. The lines that follow read it back into a local.
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    _jspx_th_bean_define_0.doStartTag();
    // A SKIP_PAGE result from doEndTag means rendering stops. The return also skips the reuse call
    // below, so this handler does not go back to its pool.
    if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    // The handler returns to the pool only after a normal end, so the next define can borrow it.
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
    // findAttribute searches page, request, session and then application scope. "hInfo" was just
    // placed in request scope, so the search finds it there unless a page-scoped value of that
    // name exists.
    hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
            out.write('\n');
    // The second define copies the "loggedinuser" session attribute into page scope as "uBean".
    // Its user name feeds the admin-profile check further down.
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("uBean");
    _jspx_th_bean_define_1.setName("loggedinuser");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    // Typed as User so that the local below can be assigned with a plain cast.
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
    _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    com.telmedex.apps.apm.server.database.User uBean = null;
    uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
            out.write('\n');
    // The third define copies the "acl" session attribute into page scope as "uAcl", typed
    // AclFacade.
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uAcl");
    _jspx_th_bean_define_2.setName("acl");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
    _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
    uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
            out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper writes a title prefix when the isAPBM body runs. A true return means the tag
      // ended the page, so rendering stops here.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
            out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name comes from the request and is printed unescaped into the @import
      // path, right after the leading slash.
      out.print(com.telmedex.apps.apm.server.utils.ThemeUtils.getThemeCssName(request));
            out.write("\";\n        </style>\n");
      // Runs the Struts html:base tag inside the head element. A true return ends the page.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
            out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed before trimming, so the header shows the full stored title, including anything
      // after a colon.
      out.print(_pageTitle);
      out.write("</div>\n    \t\n\t    ");

        // only the part before ':' is remembered for the next page
        if(_pageTitle.indexOf(":") != -1){
            // Cuts at the first colon. A title that starts with ':' becomes the empty string.
            _pageTitle = _pageTitle.substring(0, _pageTitle.indexOf(":"));
        }
        // Written back under the same key, so the next page that reads it gets the trimmed form. A
        // later page therefore never sees the part after the first colon.
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle",_pageTitle);    
        
        // A reused label holder. Each menu entry assigns it, compares it with _pageTitle to choose
        // the CSS class, and usually prints it as the link text.
        String    _tempTitle = "";
        // These three boxed flags are unboxed in the tests below. _adminMode is used only in the
        // access-menu visibility test, while the other two also decide link highlighting.
        Boolean    _adminMode = com.telmedex.apps.apm.server.ui.SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
        Boolean      _isAdminTabEnabled = com.telmedex.apps.apm.server.utils.Utils.isAdminMode( request );
        Boolean      _isSystemEnabled = com.telmedex.apps.apm.server.utils.Utils.isSystemMode( request );
        
            out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes the APMManual tag's output between the menu background and the trace marker. A true
      // return ends the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
            out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
            out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
            out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    // The "user connected to ip" line is written only when a "hostinfo" attribute is found in some
    // scope.
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("\n            ");
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
        _jspx_th_bean_define_3.setId("hInfo");
        _jspx_th_bean_define_3.setName("hostinfo");
        _jspx_th_bean_define_3.setScope("session");
        // This define copies hostinfo into page scope. findAttribute checks page scope first, so
        // the hInfo assignment below picks up this copy.
        _jspx_th_bean_define_3.setToScope("page");
        _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
        hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
            out.write("\t\t\n            <div id=\"user_ip\">");
        out.print(hInfo.getUserName());
            out.write(" connected to ");
        out.print(hInfo.getIpAddress());
            out.write("</div>                            \t\n        ");
        // doAfterBody decides whether the body repeats. EVAL_BODY_BUFFERED has the value 2, the
        // same as IterationTag.EVAL_BODY_AGAIN, so a result of 2 loops back and any other result,
        // such as SKIP_BODY (0), leaves the loop. The same test closes every body loop in this
        // page.
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    // doEndTag runs whether or not the body ran, and SKIP_PAGE ends the page.
    if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
            out.write("\t\t\t    \t                       \n        \n        ");

            // The five tab visibility strings start as: access on-tab visible, admin on-tab
            // hidden, admin off-tab visible, and both system tabs hidden. The role-tag bodies
            // below overwrite them before they are printed into CSS visibility styles.
            String _tabAccess = "visible";
        
            out.write('\n');
            out.write('\t');

            String _tabAdminOn = "hidden";
        
            out.write("\t            \n\t");

            String _tabAdminOff = "visible";
        
            out.write('\n');
            out.write('\t');

            String _tabSystemOn = "hidden";
        
            out.write('\n');
            out.write('\t');

            String _tabSystemOff = "hidden";
        
            out.write("\n        \n        ");
    // The body runs when the isAdminUser tag admits it. It can switch the on-tab from access to
    // admin and writes the Access and Admin tab links.
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_0.setParent(null);
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("            \n            ");

            // With admin mode on for this request, the admin on-tab replaces the access on-tab.
            if( _isAdminTabEnabled ) {
                _tabAccess = "hidden";
                _tabAdminOn = "visible";
            }
            
            out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
        // Nested inside the admin check, so the System tab link appears only when the isAdminUser,
        // isNotE2000 and isSystemAdmin bodies all run.
        com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
        _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
        int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
        if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                ");
            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
            _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
            int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
            if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
            out.write("\n                 ");

                // Set before the system-mode test, so the system off-tab shows for these users
                // even when another tab is active.
                _tabSystemOff = "visible";
                
            out.write("\n                 ");

                // System mode hides the admin and access on-tabs. Because this runs after the
                // admin-mode test above, it overrides that choice when both flags are on.
                if( _isSystemEnabled ) {
                    _tabAdminOn = "hidden";
                    _tabAccess = "hidden";
                    _tabSystemOn = "visible";
                }
                
            out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  break;
              } while (true);
            }
            if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
            out.write("\n            ");
            int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
            out.write("                                               \n        ");
        // Ends the outer isAdminUser body. The nested handlers were already returned to their
        // pools inside the body.
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
            out.write("\n        \n        ");
    // For users the isRegularUser tag admits, the admin and system off-tabs are hidden. Their
    // Access link points to javascript:void(0).
    com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isRegularUser_0.setParent(null);
    int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
    if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("\n            ");

            // This overrides the default "visible" set earlier, so only the access tabs remain for
            // these users.
            _tabAdminOff = "hidden";
            
            out.write("\n            ");

            _tabSystemOff = "hidden";
            
            out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
        int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
            // Unlike the other five tab blocks, the access off-tab takes no printed visibility
            // value.
            out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Worked example: with the isAdminUser, isNotE2000 and isSystemAdmin bodies all running,
      // admin mode off and system mode on, the printed values are access on hidden, admin off
      // visible, admin on hidden, system off visible and system on visible.
      out.print( _tabAccess );
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // Stays "visible" unless the isRegularUser body ran.
      out.print( _tabAdminOff );
            out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // "visible" only when the admin check passed with admin mode on and system mode off.
      out.print( _tabAdminOn );
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // "visible" only after the isSystemAdmin body ran and the isRegularUser body did not.
      out.print( _tabSystemOff );
            out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      // "visible" only when the isSystemAdmin body ran with system mode on.
      out.print( _tabSystemOn );
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
	            // The access menu is hidden when the user has the admin profile and admin mode is
	            // on, or when system mode is on; otherwise it is visible. For example, admin
	            // profile true, admin mode false and system mode false gives "visible".
	            if( (_adminMode && _isAdminTabEnabled) || _isSystemEnabled ) {
	                out.write("hidden");
	            } else {
	                out.write("visible"); 
	            }
            out.write(";\">\n                ");
        // The user Alarms link lights up only when neither admin nor system mode is on. The system
        // Alarms link needs system mode, so the two Alarms links cannot both be highlighted.
        _tempTitle = "Alarms";
            out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if ( _tempTitle.equals( _pageTitle )  && !_isAdminTabEnabled && !_isSystemEnabled ) {
        // Appending "_on" turns the class from "link" into "link_on", which marks the current
        // page's entry.
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
    // The isAPBM and isAPM bodies only reassign the label, so the last body that runs decides it.
    // With both running, "Consoles / Devices" wins. If neither runs, _tempTitle still holds
    // "Alarms" from above.
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_1.setParent(null);
    int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
    if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        _tempTitle = "Blades / Switches / Chassis";
        int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
            out.write("\n                ");
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
    _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPM_0.setParent(null);
    int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
    if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        _tempTitle = "Consoles / Devices";
        int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
            out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // Highlighting needs the label to match the saved title with admin mode off.
      if ( _tempTitle.equals( _pageTitle )  && !_isAdminTabEnabled ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        // Logs carries no mode condition, so a saved "Logs" title highlights it whatever tab is
        // active.
        _tempTitle = "Logs";
            out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>                 \n                ");
        // The comparison uses "Users", but the link text written below is the fixed "User's
        // Profile". With admin mode on, this link is not highlighted, and the admin menu's Users
        // link can be instead.
        _tempTitle = "Users";
            out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if ( _tempTitle.equals( _pageTitle )  && !_isAdminTabEnabled ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
    // The admin menu is written only when this isAdminUser body runs. Its visibility follows admin
    // mode alone.
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("\n            <div id=\"admin\" style=\"visibility: ");
	            if( _isAdminTabEnabled ) {
	                out.write("visible");
	            } else {
	                out.write("hidden");
	            }
            out.write(";\">\n                ");
        _tempTitle = "Users";
            out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
      // Lights up only in admin mode, the reverse of the access-menu Users test.
      if ( _tempTitle.equals( _pageTitle )  && _isAdminTabEnabled ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        // Same last-body-wins labelling: isAPM runs after isAPBM, so "Consoles" beats "Blades /
        // Switches". Both labels share the /application/setupConsoleList.do link.
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
        if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            _tempTitle = "Blades / Switches";
            int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
            out.write("\n                ");
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
        _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
        if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            _tempTitle = "Consoles";
            int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
            out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
      if ( _tempTitle.equals( _pageTitle )  && _isAdminTabEnabled ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        // A second pair for the device link, where "Devices" from isAPM overrides "Chassis" from
        // isAPBM.
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
        if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            _tempTitle = "Chassis";
            int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
            out.write("\n                ");
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
        _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
        if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            _tempTitle = "Devices";
            int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
            out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
      // From here on, the admin links compare the title alone. A matching saved title highlights
      // them whether or not admin mode is on.
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        _tempTitle = "Groups";
            // The act=List query parameter is part of the Groups link target.
            out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        _tempTitle = "Alarm Trigger";
            out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        _tempTitle = "Profiles";
            // The Profiles link also passes act=List.
            out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        _tempTitle = "Firmware";
            out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        _tempTitle = "Security Rules";
            // The Security Rules link passes mode=setUpList.
            out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>                    \n                ");
        _tempTitle = "Info / Reporting";
            out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>\n                ");
        _tempTitle = "Jobs";
            // Jobs is the last entry of the admin menu.
            out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
      if ( _tempTitle.equals( _pageTitle ) ) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(_tempTitle);
            out.write("</a>                       \n            </div>    \n    \t");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
            out.write("\n    \t");
    // The system menu needs both the isNotE2000 and isSystemAdmin bodies, the same nesting that
    // produced the System tab link.
    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
    if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("\n            ");
        com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
        _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
        int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
        if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                <div id=\"system\" style=\"visibility: ");
            // Visible in system mode, hidden otherwise. The style value is printed without a
            // trailing semicolon.
            out.print( _isSystemEnabled.booleanValue() ? "visible" : "hidden" );
            out.write("\">\n                    ");
            _tempTitle = "Alarms";
            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
          // The system Alarms link lights up only in system mode.
          if ( _tempTitle.equals( _pageTitle )  && _isSystemEnabled ) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(_tempTitle);
            out.write("</a>                         \n                    ");
            _tempTitle = "Cluster Settings";
            out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
          if ( _tempTitle.equals( _pageTitle ) ) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(_tempTitle);
            out.write("</a>             \n                    ");
            _tempTitle = "Status";
            out.write("\n                        <a href=\"/system/status.do\" class=\"link");
          // Status tests admin mode rather than system mode, so with admin mode on it stays
          // unhighlighted even when the title matches.
          if ( _tempTitle.equals( _pageTitle )  && !_isAdminTabEnabled ) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(_tempTitle);
            out.write("</a>                                      \n                </div> \n            ");
            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
            out.write("\n    \t");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
            // Closes the menu and the header container and opens the main area. The error-specific
            // content follows.
            out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
            out.write("\n\n<!------specific-content------->\n\n<div id=\"message_field\">\n    ");
    // The message field has content only when the Struts error key attribute exists in some scope,
    // and then only when a ForwardForm bean also exists.
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent(null);
    _jspx_th_logic_present_1.setName("org.apache.struts.action.ERROR");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("\n        ");
        org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
        _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_2.setParent(_jspx_th_logic_present_1);
        _jspx_th_logic_present_2.setName("ForwardForm");
        int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
        if (_jspx_eval_logic_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            // Writes the errors using the "fatalErrors" message bundle. A true return ends the
            // page.
            if (_jspx_meth_html_errors_0(_jspx_th_logic_present_2, _jspx_page_context))
              return;
            out.write("  \n            ");
            // With message="true", html:messages iterates queued Struts messages rather than
            // errors and exposes each one as "msg".
            org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_0 = (org.apache.struts.taglib.html.MessagesTag) _jspx_tagPool_html_messages_message_id.get(org.apache.struts.taglib.html.MessagesTag.class);
            _jspx_th_html_messages_0.setPageContext(_jspx_page_context);
            _jspx_th_html_messages_0.setParent(_jspx_th_logic_present_2);
            _jspx_th_html_messages_0.setId("msg");
            _jspx_th_html_messages_0.setMessage("true");
            int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
            if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              java.lang.String msg = null;
              // EVAL_BODY_INCLUDE (1) writes the body directly. Any other non-skip result swaps
              // out for a BodyContent, hands it to the tag through setBodyContent, and runs
              // doInitBody before the first pass.
              if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_messages_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_messages_0.doInitBody();
              }
              // Read once before the first pass, because the tag publishes the current item under
              // "msg".
              msg = (java.lang.String) _jspx_page_context.findAttribute("msg");
              do {
            out.write("\n                ");
                // The helper gets its writer from getOut, which returns the pushed BodyContent
                // while the body is buffered. Its output therefore lands in the tag's buffer.
                if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, _jspx_page_context))
                  return;
            out.write("<br>\n            ");
                int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
                // Re-read after doAfterBody moves to the next message, so the next pass sees the
                // new item.
                msg = (java.lang.String) _jspx_page_context.findAttribute("msg");
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  break;
              } while (true);
              // popBody restores the enclosing writer. Without it, the rest of the page would keep
              // going into the tag's buffer.
              if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_html_messages_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_html_messages_message_id.reuse(_jspx_th_html_messages_0);
            out.write("\n        ");
            int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_logic_present_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
            out.write("        \n    ");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
            out.write("                    \n</div>\n        \n<div id=\"scroll\">\n    ");
    // The scroll area repeats the error-attribute check, so it stays empty when no Struts errors
    // are queued.
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_3 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_3.setParent(null);
    _jspx_th_logic_present_3.setName("org.apache.struts.action.ERROR");
    int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
    if (_jspx_eval_logic_present_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
            out.write("\n        ");
        // When errors exist but no ForwardForm does, plain html:errors output with the default
        // bundle appears here.
        if (_jspx_meth_logic_notPresent_0(_jspx_th_logic_present_3, _jspx_page_context))
          return;
            out.write("                            \n\n        ");
        // With a ForwardForm present, a POST form to /forward.do carries the stored destination,
        // caller, parameters and attributes.
        org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_4 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
        _jspx_th_logic_present_4.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_4.setParent(_jspx_th_logic_present_3);
        _jspx_th_logic_present_4.setName("ForwardForm");
        int _jspx_eval_logic_present_4 = _jspx_th_logic_present_4.doStartTag();
        if (_jspx_eval_logic_present_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("                                \n            ");
            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
            _jspx_th_html_form_0.setPageContext(_jspx_page_context);
            _jspx_th_html_form_0.setParent(_jspx_th_logic_present_4);
            _jspx_th_html_form_0.setMethod("POST");
            _jspx_th_html_form_0.setAction("/forward.do");
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
            out.write("\n                ");
                // Hidden field for the form bean's "destination" property. A true return ends the
                // page.
                if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
                  return;
            out.write("\n                ");
                if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
                  return;
            out.write("\n                ");
                // Iterates ForwardForm's "parameters" property and exposes each element as
                // "param", typed ForwardForm.Parameter. Each element becomes one hidden input.
                org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
                _jspx_th_logic_iterate_0.setId("param");
                _jspx_th_logic_iterate_0.setName("ForwardForm");
                _jspx_th_logic_iterate_0.setProperty("parameters");
                _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter");
                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // param is declared inside this block, so the second loop below can declare its
                  // own variable of the same name.
                  com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter param = null;
                  // This uses the same buffered-body setup as the messages loop.
                  if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_logic_iterate_0.doInitBody();
                  }
                  param = (com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter) _jspx_page_context.findAttribute("param");
                  do {
            // For example, a parameter named id with value 7 produces <input type='hidden'
            // name='id' value='7'>. An empty collection produces no inputs.
            out.write("\n                    <input type='hidden' name='");
                    out.print( escapeAttribute( param.getName() ) );
            out.write("' value='");
                    out.print( escapeAttribute( param.getValue() ) );
            out.write("'>\n                ");
                    int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                    // Re-read after doAfterBody so the next pass works on the next parameter.
                    param = (com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter) _jspx_page_context.findAttribute("param");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                      break;
                  } while (true);
                  if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // Restores the form's writer before the second loop starts.
                    out = _jspx_page_context.popBody();
                  }
                }
                if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
            out.write("\n                ");
                // The second loop runs over ForwardForm's "attributes" property. Names get an
                // "attr." prefix, so an attribute x is posted as attr.x and can be told apart from
                // a parameter named x.
                org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                _jspx_th_logic_iterate_1.setParent(_jspx_th_html_form_0);
                _jspx_th_logic_iterate_1.setId("param");
                _jspx_th_logic_iterate_1.setName("ForwardForm");
                _jspx_th_logic_iterate_1.setProperty("attributes");
                _jspx_th_logic_iterate_1.setType("com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter");
                int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter param = null;
                  if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_logic_iterate_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_logic_iterate_1.doInitBody();
                  }
                  param = (com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter) _jspx_page_context.findAttribute("param");
                  do {
            out.write("\n                    <input type='hidden' name='attr.");
                    out.print( escapeAttribute( param.getName() ) );
            out.write("' value='");
                    out.print( escapeAttribute( param.getValue() ) );
            out.write("'>\n                ");
                    int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                    param = (com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm.Parameter) _jspx_page_context.findAttribute("param");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                      break;
                  } while (true);
                  if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // Same writer restore as in the first loop.
                    out = _jspx_page_context.popBody();
                  }
                }
                if (_jspx_th_logic_iterate_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_1);
            out.write("\n            ");
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                  break;
              } while (true);
            }
            // FormTag's doEndTag closes the form element. A SKIP_PAGE result stops the page before
            // the handler is pooled.
            if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
            out.write("                                                              \n        ");
            int evalDoAfterBody = _jspx_th_logic_present_4.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_logic_present_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_4);
            out.write("\n    ");
        int evalDoAfterBody = _jspx_th_logic_present_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_3);
            out.write("\n</div>\n\n<div id=\"bottom\">\n    ");
      // The bottom area holds the OK button when a ForwardForm exists. Unlike the form above, this
      // check does not require the error attribute.
      if (_jspx_meth_logic_present_5(_jspx_page_context))
        return;
            out.write("\n</div>\n\t\n<!------/specific-content------->\n\n");
            // Closing markup, plus a deferred script call to initial().
            out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
        } catch( Throwable t ) {
            // A SkipPageException is a deliberate stop and skips error handling. Any other
            // throwable goes to handlePageException.
            if( !(t instanceof javax.servlet.jsp.SkipPageException) ) {
                // Resets to the top-level writer, since out may still be a pushed BodyContent if
                // the failure happened inside a buffered body.
                out = _jspx_out;
                // Drops buffered output that was not yet flushed, so the error handling does not
                // follow a half-written page in the same buffer. With a zero buffer there is
                // nothing to clear.
                if( out != null && out.getBufferSize() != 0 )
                    out.clearBuffer();
                // Null when the failure came before getPageContext returned.
                if( _jspx_page_context != null ) _jspx_page_context.handlePageException( t );
		    }
        } finally {
            // Runs on normal completion, early return and exception alike, and returns the page
            // context to the factory.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext( _jspx_page_context );
        }
    }

    /**
     * Writes "Blade " into the title when the isAPBM body runs. It returns true to stop the page,
     * or false after returning the handler to its pool.
     */
    private boolean _jspx_meth_apm_isAPBM_0(javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        // getOut returns the writer currently in use. At this call site that is the page's main
        // writer.
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_0.setParent(null);
        int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
        if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            // This fixed text becomes part of the title element, just before "Manager".
            out.write("Blade ");
            int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
        return false;
    }

    /**
     * Runs html:base with no attributes. It returns true only when doEndTag gives SKIP_PAGE, and
     * false otherwise after pooling the handler.
     */
    private boolean _jspx_meth_html_base_0(javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
        _jspx_th_html_base_0.setPageContext(_jspx_page_context);
        _jspx_th_html_base_0.setParent(null);
        _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Runs the APMManual tag with no attributes, using the same true-means-stop convention.
     */
    private boolean _jspx_meth_apm_APMManual_0(javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
        _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_APMManual_0.setParent(null);
        _jspx_th_apm_APMManual_0.doStartTag();
        if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
        return false;
    }

    /**
     * Runs the errors tag nested in the ForwardForm presence check. The parent is cast to Tag
     * because setParent takes a Tag.
     */
    private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_2, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_bundle_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
        _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
        // Message keys for these errors are resolved in the "fatalErrors" resource bundle rather
        // than the default one.
        _jspx_th_html_errors_0.setBundle("fatalErrors");
        _jspx_th_html_errors_0.doStartTag();
        if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_errors_bundle_nobody.reuse(_jspx_th_html_errors_0);
        return false;
    }

    /**
     * Writes the current "msg" value. It is called inside the messages body, so getOut returns
     * that tag's BodyContent when the body is buffered.
     */
    private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_messages_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_messages_0);
        _jspx_th_bean_write_0.setName("msg");
        _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * The body runs only when no "ForwardForm" attribute exists, and then renders errors with the
     * default bundle through _jspx_meth_html_errors_1.
     */
    private boolean _jspx_meth_logic_notPresent_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_3, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_0 = (org.apache.struts.taglib.logic.NotPresentTag) _jspx_tagPool_logic_notPresent_name.get(org.apache.struts.taglib.logic.NotPresentTag.class);
        _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_notPresent_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_3);
        _jspx_th_logic_notPresent_0.setName("ForwardForm");
        int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
        if (_jspx_eval_logic_notPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            // Passes the stop signal upward without returning this handler to its pool.
            if (_jspx_meth_html_errors_1(_jspx_th_logic_notPresent_0, _jspx_page_context))
              return true;
            out.write("\n        ");
            int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_logic_notPresent_name.reuse(_jspx_th_logic_notPresent_0);
        return false;
    }

    /**
     * Runs an errors tag with no bundle attribute, taken from its own pool because its attribute
     * set differs from the "fatalErrors" use.
     */
    private boolean _jspx_meth_html_errors_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notPresent_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_1 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
        _jspx_th_html_errors_1.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notPresent_0);
        _jspx_th_html_errors_1.doStartTag();
        if (_jspx_th_html_errors_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_1);
        return false;
    }

    /**
     * Writes a hidden input for the form bean's "destination" property inside the /forward.do
     * form.
     */
    private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("destination");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Writes a hidden input for the form bean's "caller" property, next to "destination".
     */
    private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_1.setProperty("caller");
        _jspx_th_html_hidden_1.doStartTag();
        if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
        return false;
    }

    /**
     * Checks for ForwardForm around the OK button. A true return from the submit helper is passed
     * up unchanged.
     */
    private boolean _jspx_meth_logic_present_5(javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_5 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
        _jspx_th_logic_present_5.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_5.setParent(null);
        _jspx_th_logic_present_5.setName("ForwardForm");
        int _jspx_eval_logic_present_5 = _jspx_th_logic_present_5.doStartTag();
        if (_jspx_eval_logic_present_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n        ");
            if (_jspx_meth_html_submit_0(_jspx_th_logic_present_5, _jspx_page_context))
              return true;
            out.write("\n    ");
            int evalDoAfterBody = _jspx_th_logic_present_5.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        if (_jspx_th_logic_present_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_5);
        return false;
    }

    /**
     * Writes the OK button in the bottom div, which lies outside the /forward.do form element, so
     * a plain click would not submit that form. The onclick submits document.forms[0], which
     * relies on the forward form being the first form in the document.
     */
    private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_5, javax.servlet.jsp.PageContext _jspx_page_context)
            throws java.lang.Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_style_onclick_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
        _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_5);
        // The button label is the literal "OK".
        _jspx_th_html_submit_0.setValue("OK");
        _jspx_th_html_submit_0.setStyle("width: 50");
        _jspx_th_html_submit_0.setOnclick("document.forms[0].submit()");
        _jspx_th_html_submit_0.doStartTag();
        if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_html_submit_value_style_onclick_nobody.reuse(_jspx_th_html_submit_0);
        return false;
    }
}
