/*
 * Renders the "About" page of the web console. It emits a shared header with tabs and menus, then
 * a list of system information lines, then a shared footer. Each request takes beans from the
 * session and sets local visibility strings through nested permission and model tags; the tab
 * strips and menu blocks later print those strings as CSS visibility values. Tag handlers are
 * borrowed from per-tag pools that `_jspInit` creates and `_jspDestroy` releases. A tag that
 * returns SKIP_PAGE from `doEndTag` ends the response at once, and any other failure is passed to
 * the page context's exception handling.
 */
package org.apache.jsp;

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
import com.telmedex.apps.apm.server.utils.AboutInfo;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet class for the page. Its `_jspService` method writes the full HTML response, and its
 * three private helper methods each render one bodiless or simple tag. The tag handler pools are
 * instance fields and are shared by every request this servlet serves, so only the pools carry
 * state between requests.
 */
public final class about_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Holds the resources this page depends on, meaning the tag library descriptors and the
     * included header and footer fragments. It is filled once by the static initializer and handed
     * to the container through `getDependants`.
     */
    private static Vector _jspx_dependants;

    /**
     * Each pool below hands out reusable handlers for one tag and attribute combination. The
     * service code always follows the same cycle on a pooled handler: `get` it, set the page
     * context and parent, run the start tag, the body and the end tag, then `reuse` it. A handler
     * is returned to its pool only when `doEndTag` does not answer SKIP_PAGE.
     */
    private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
    private TagHandlerPool _jspx_tagPool_apm_isAPBM;
    private TagHandlerPool _jspx_tagPool_html_base_nobody;
    private TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
    private TagHandlerPool _jspx_tagPool_logic_present_name;
    private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
    private TagHandlerPool _jspx_tagPool_apm_isNotE2000;
    private TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
    private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
    private TagHandlerPool _jspx_tagPool_apm_isAPM;

    static {
        // The Vector is sized for exactly the six entries added below: three Struts descriptors,
        // the header fragment, the application tag descriptor and the footer fragment.
        _jspx_dependants = new Vector(6);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Returns the shared static list itself, not a copy, so callers see the six paths set in the
     * static block.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every tag pool from this servlet's configuration. This must run before the first
     * request, because each pool field is dereferenced without a null check in `_jspService` and
     * the helper methods.
     */
    public void _jspInit() {
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isAPBM = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_APMManual_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isNotE2000 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isSystemAdmin = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_apm_isAPM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in `_jspInit`, so that the container can free the pooled handlers
     * when the page is taken out of service.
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
    }

    /**
     * Writes the whole response in document order: the header, the tab strips and menus, the
     * system information list and the footer. Each nested tag is handled by checking `doStartTag`
     * for SKIP_BODY, looping the body while `doAfterBody` asks for EVAL_BODY_AGAIN, and returning
     * early when `doEndTag` says SKIP_PAGE.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        // These locals start as null so the catch and finally blocks can tell how far setup got
        // before a failure. For example, `_jspxFactory` stays null if the default factory lookup
        // itself throws, and then no page context is released.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context and its writer are
      // obtained, because a response writer picks up its character encoding when it is created.
      response.setContentType("text/html;charset=utf-8");
      // The arguments request no error page (null), session participation (true), a 30720-byte
      // output buffer and auto-flush (true). The buffer matters later: on failure the catch block
      // can discard output that has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 30720, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

        // Blank lines are written as-is; they are the whitespace left between directives in the
        // page source.
        out.write("\n\n\n\n\n\n");
        // The page title drives two things further down: the text shown in the header, and which
        // menu link would be marked active. That happens only when a menu label equals the title,
        // and "About" matches none of the labels used on this page.
        String title = new String("About");
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');
            // Copies the session attribute "hostinfo" into the request scope under the id "hInfo",
            // typed as HostInfo. This lets the scriptlet code below read it as a local variable.
            DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
            _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_0.setParent(null);
            _jspx_th_bean_define_0.setId("hInfo");
            _jspx_th_bean_define_0.setName("hostinfo");
            _jspx_th_bean_define_0.setScope("session");
            _jspx_th_bean_define_0.setToScope("request");
            _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
            _jspx_th_bean_define_0.doStartTag();
            // A SKIP_PAGE answer from this tag stops the response at this point. The handler is
            // then left out of the pool, because the `reuse` call below is not reached.
            if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
            HostInfo hInfo = null;
            // `findAttribute` searches the page, request, session and application scopes in that
            // order. Here it returns the request-scope copy that the define tag just stored.
            hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write('\n');
            // Exposes the session's "loggedinuser" in page scope as `uBean`. Its user name is read
            // further down to decide the admin profile, so the session must carry this bean for
            // the header to render.
            DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
            _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_1.setParent(null);
            _jspx_th_bean_define_1.setId("uBean");
            _jspx_th_bean_define_1.setName("loggedinuser");
            _jspx_th_bean_define_1.setScope("session");
            _jspx_th_bean_define_1.setToScope("page");
            _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
            _jspx_th_bean_define_1.doStartTag();
            if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
            User uBean = null;
            uBean = (User) _jspx_page_context.findAttribute("uBean");
        out.write('\n');
            // Exposes the session's "acl" bean in page scope as `uAcl`, typed as AclFacade.
            DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
            _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_2.setParent(null);
            _jspx_th_bean_define_2.setId("uAcl");
            _jspx_th_bean_define_2.setName("acl");
            _jspx_th_bean_define_2.setScope("session");
            _jspx_th_bean_define_2.setToScope("page");
            _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
            _jspx_th_bean_define_2.doStartTag();
            if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
            AclFacade uAcl = null;
            uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
        // Starts the document head. The title text is assembled in pieces, and the helper called
        // next may insert a word before "Manager".
        out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme Console ");
 // The helper returns true only when its tag asked to skip the rest of the page. In that case the
 // service method returns without writing anything more.
 if (_jspx_meth_apm_isAPBM_0(_jspx_page_context)) return; 
        out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
        // The second stylesheet import is chosen per request by `ThemeUtils`. It is written right
        // after the fixed stylesheet so that its rules come later in the cascade.
        out.print(ThemeUtils.getThemeCssName(request));
        out.write("\";\n        </style>\n");
 // Emits the Struts base element inside the head. The same early-return rule applies if that tag
 // requests SKIP_PAGE.
 if (_jspx_meth_html_base_0(_jspx_page_context)) return; 
        out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
        // The title is printed in full here, before the colon trimming below changes the local
        // variable.
        out.print( title );
        out.write("</div>\n    \t\n\t    ");
 // Keeps only the part of the title before the first colon. For example, "Logs: Detail" becomes
 // "Logs" (indexOf is 4, substring(0, 4)). "About" has no colon, so indexOf returns -1 and the
 // title is kept unchanged.
 if( title.indexOf(":") != -1 ){ title = title.substring( 0, title.indexOf(":") );  } 
 // Stores the possibly trimmed title in the session under the lastTitle key, overwriting the value
 // saved by any earlier page.
 session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); 
 // `item` is reused as the label of each menu link in turn. Each link prints its label and
 // compares it with the title to decide whether to add the "_on" suffix.
 String item = "";
            // The three mode flags are computed once and read by the tab and menu logic below.
            // `admin_mode` comes from the user's security profile, while `admin_tab` and
            // `system_mode` come from the request through `Utils`.
            Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request),
                    admin_tab = Utils.isAdminMode( request ),
                    system_mode = Utils.isSystemMode(request);
        out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
 // Renders the manual tag, which has no body, into the header bar. A true result means the page
 // was cut short.
 if (_jspx_meth_apm_APMManual_0(_jspx_page_context)) return; 
        // The logout box is drawn as a stack of cells whose widths shrink by one pixel from 27px
        // to 07px, followed by the link to the logoff action.
        out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
        out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
        out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    // The "user connected to address" line is written only when an attribute named "hostinfo"
    // exists. Because no scope is set on the present tag, the check is not limited to one scope.
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    // Body loop: the body runs once and then again for as long as `doAfterBody` returns
    // EVAL_BODY_AGAIN. A start result of SKIP_BODY skips the body entirely.
    if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        // Defines "hInfo" again, this time in page scope, with the present tag as its parent. A
        // page-scope attribute is found before the request-scope one by `findAttribute`.
        DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
        _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
        _jspx_th_bean_define_3.setId("hInfo");
        _jspx_th_bean_define_3.setName("hostinfo");
        _jspx_th_bean_define_3.setScope("session");
        _jspx_th_bean_define_3.setToScope("page");
        _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
        // Re-reads `hInfo` after the nested define, so the line below uses the page-scope copy.
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\n            <div id=\"user_ip\">");
        // The user name and IP address are printed as they come from HostInfo, with " connected to
        // " between them.
        out.print( hInfo.getUserName() );
        out.write(" connected to ");
        out.print( hInfo.getIpAddress() );
        out.write("</div>                            \t\n        ");
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The end of the present tag can also stop the page. Otherwise its handler goes back to the
    // pool.
    if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
        out.write("\t\t\t    \t                       \n        \n        ");
 // Default visibility for the five tab layers. The access tab is shown active, the admin tab is
 // shown as an inactive tab, and the system tab layers are hidden. The permission tags below
 // change these values before the tab strips are printed.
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
    // The Access, Admin and (optionally) System tab links, and the visibility changes that go with
    // them, are produced only when this admin-user tag lets its body run.
    IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_0.setParent(null);
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("            \n            ");
        // When the request is in admin mode, the active highlight moves from the access tab to the
        // admin tab.
        if (admin_tab) {
            access_on = "hidden";
            admin_on = "visible";
        }
        out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
        // Inside the admin block, the system tab appears only when this model tag and the
        // system-admin tag nested in it both let their bodies run.
        IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
        _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
        int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
        if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                ");
            // The system-admin check is nested in the model check, with the model handler as its
            // parent. Both must pass before the system tab exists.
            IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
            _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
            int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
            if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\n                 ");
                // A system admin gets the inactive system tab layer shown, whatever mode is
                // active.
                system_off = "visible";
                out.write("\n                 ");
                // System mode takes priority over the other tabs. For example, with admin_tab and
                // system_mode both true, the admin block first sets admin_on to "visible", and
                // this block then resets it to "hidden" and sets system_on to "visible". Only the
                // system tab ends up active.
                if (system_mode) {
                    admin_on = "hidden";
                    access_on = "hidden";
                    system_on = "visible";
                }
                out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                int evalDoAfterBody2 = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                if (evalDoAfterBody2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
            out.write("\n            ");
            int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_0.doAfterBody();
            if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
        out.write("                                               \n        ");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
        out.write("\n        \n        ");
    // A regular user sees a single Access tab whose link does nothing. The inactive admin and
    // system layers are hidden for such a user.
    IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isRegularUser_0.setParent(null);
    int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
    if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        // These assignments run after the admin block. If both tags let their bodies run, the
        // regular-user settings win for admin_off and system_off.
        admin_off = "hidden";
        out.write("\n            ");
        system_off = "hidden";
        out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
        int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
        // Each tab is drawn as stacked divs whose widths grow in steps of 2px. The inactive layers
        // run from 54px to 90px and the active layers from 54px to 96px. The access inactive layer
        // has no visibility style, so it is always present beneath the active one.
        out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
        out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
        // Prints the final access_on value, "visible" or "hidden", into the inline style of the
        // active access layer.
        out.print( access_on );
        out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
        out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
        out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
        // admin_off is "visible" unless the regular-user block reset it to "hidden".
        out.print( admin_off );
        out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
        out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
        // admin_on is "visible" only when admin_tab was set for an admin user and system mode did
        // not take over.
        out.print( admin_on );
        out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
        out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
        out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
        // system_off becomes "visible" only for a system admin on an allowed model, and goes back
        // to "hidden" if the regular-user block also ran.
        out.print( system_off );
        out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
        out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
        // system_on is "visible" only when the nested system-admin block saw system_mode set.
        out.print( system_on );
        out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
        out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
        out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
        // Java groups this as (admin_mode && admin_tab) || system_mode. For example, admin_mode
        // true, admin_tab false and system_mode false gives false, so the access menu is visible.
        // Any request with system_mode true hides the access menu.
        if (admin_mode &&  admin_tab || system_mode) {
        out.write("hidden");
        }
        else {
        out.write("visible");
        }
        out.write(";\">\n                ");
          // Each menu entry follows the same pattern: set `item`, write the link with class
          // "link", add "_on" when the entry matches the current title and mode, then close the
          // class attribute and print the label.
          item = "Alarms"; 
        out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
        // The Alarms link in the access menu is marked active only if the title is "Alarms" and
        // neither admin_tab nor system_mode is set. This keeps it apart from the system menu's
        // Alarms entry, which has the same label.
        if ( item.equals(title) && !admin_tab && !system_mode) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
    // This body produces no output. It only replaces the label of the next link when the APBM tag
    // lets its body run.
    IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_1.setParent(null);
    int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
    if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
         item = "Blades / Switches / Chassis"; 
        int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
        out.write("\n                ");
    // Runs after the APBM check and assigns the label again. If both tags let their bodies run,
    // "Consoles / Devices" is the label the link finally gets.
    IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
    _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPM_0.setParent(null);
    int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
    if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
         item = "Consoles / Devices"; 
        int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
        out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
        // The console list link is highlighted only outside admin mode, so that the admin menu's
        // "Consoles" entry is not confused with this one.
        if ( item.equals(title) && !admin_tab) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          item = "Logs"; 
        out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
        // Logs has no mode condition, because no other menu uses that label.
        if ( item.equals(title) ) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>                 \n                ");
          item = "Users"; 
        out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
        // The comparison uses "Users", but the printed text is the fixed "User's Profile" rather
        // than `item`.
        if ( item.equals(title) && !admin_tab ){ 
        out.write("_on");
        } 
        out.write("\">User's Profile</a>\n            </div>\n\n        ");
    // A second admin-user tag wraps the admin menu block. Non-admin users get no admin menu markup
    // at all.
    IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            <div id=\"admin\" style=\"visibility: ");
        // The admin menu is shown only in admin mode. Otherwise it is written hidden, so it is
        // present in the markup but not displayed.
        if ( admin_tab ) {
        out.write("visible");
        }
        else {
        out.write("hidden");
        }
        out.write(";\">\n                ");
          item = "Users"; 
        out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
        // The admin "Users" link needs admin_tab for highlighting. The access menu's "Users" check
        // needs the opposite, so at most one of the two is ever marked active.
        if ( item.equals(title) && admin_tab ) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
        // As in the access menu, each model tag below only changes `item`. The label of each
        // following link depends on which of these tags let their bodies run, and the later
        // assignment wins.
        IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
        _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
        if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
             item = "Blades / Switches"; 
            int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2.doAfterBody();
            if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
        out.write("\n                ");
        // The APM check runs after the APBM one, so "Consoles" replaces "Blades / Switches" when
        // both tags let their bodies run.
        IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
        _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
        if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
             item = "Consoles"; 
            int evalDoAfterBody1 = _jspx_th_apm_isAPM_1.doAfterBody();
            if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
        out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
        if ( item.equals(title) && admin_tab ) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
        // The same pairing is used for the device list link: "Chassis" from the APBM tag, then
        // possibly "Devices" from the APM tag.
        IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
        _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
        if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
             item = "Chassis"; 
            int evalDoAfterBody1 = _jspx_th_apm_isAPBM_3.doAfterBody();
            if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
        out.write("\n                ");
        IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
        _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
        if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
             item = "Devices"; 
            int evalDoAfterBody1 = _jspx_th_apm_isAPM_2.doAfterBody();
            if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
        out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
        // From here on the admin entries are matched on the title alone. Their labels occur only
        // in this menu, so no mode check is needed to tell them apart.
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          // The remaining admin links have fixed labels and each points at its own admin action
          // URL.
          item = "Groups"; 
        out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          item = "Alarm Trigger"; 
        out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          item = "Profiles"; 
        out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          item = "Firmware"; 
        out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          item = "Security Rules"; 
        out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>                    \n                ");
          item = "Info / Reporting"; 
        out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>\n                ");
          item = "Jobs"; 
        out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
        if ( item.equals(title)) { 
        out.write("_on");
        } 
        out.write("\">");
        out.print( item );
        out.write("</a>                       \n            </div>    \n    \t");
        // Closes the admin-user body loop. Its handler is returned to the pool only if its end tag
        // does not stop the page.
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
        out.write("\n    \t");
    // The system menu is nested in the same model check and system-admin check that decided
    // whether the system tab appears. The tab and the menu therefore exist under the same
    // conditions.
    IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
    if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
        _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
        int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
        if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                <div id=\"system\" style=\"visibility: ");
            // The system menu is visible only in system mode. The printed value is not followed by
            // a semicolon because it is the last declaration in the style attribute.
            out.print( system_mode ? "visible" : "hidden" );
            out.write("\">\n                    ");
              item = "Alarms"; 
            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
            // The system Alarms link is highlighted only in system mode, which keeps it apart from
            // the access menu's Alarms entry.
            if ( item.equals(title) &&  system_mode ) { 
            out.write("_on");
            } 
            out.write("\">");
            out.print( item );
            out.write("</a>                         \n                    ");
              item = "Cluster Settings"; 
            out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
            if ( item.equals(title) ) { 
            out.write("_on");
            } 
            out.write("\">");
            out.print( item );
            out.write("</a>             \n                    ");
              item = "Status"; 
            out.write("\n                        <a href=\"/system/status.do\" class=\"link");
            // Status is marked active only outside admin mode.
            if ( item.equals(title) && !admin_tab) { 
            out.write("_on");
            } 
            out.write("\">");
            out.print( item );
            out.write("</a>                                      \n                </div> \n            ");
            int evalDoAfterBody1 = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
            if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
        out.write("\n    \t");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
        // Closes the menu and header containers and opens the main content area that holds the
        // page's own content.
        out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
        out.write("\n\n<!- -----specific-content----- -->\n<style type=\"text/css\" media=\"all\">\n    .field {\n        width: 750px;\n        padding: 2px 12px 4px 12px;\t        \n    }\n</style>\n\n<div id=\"scroll_full\">\n    <div id=\"tab1\">        \n        ");
 // Writes one line per entry returned by `AboutInfo.getSysInfo()`, in list order. An empty list
 // writes no lines, and only the host name line follows.
 List sysInfo = AboutInfo.getSysInfo();
            for (int i = 0; i < sysInfo.size(); i++){
        out.write("\n            <div class=\"line\">                   \n                <div class=\"field\">");
        // Null or whitespace-only entries are replaced by a non-breaking space so that the line
        // keeps its height. For example, "  " trims to length 0 and prints as "&nbsp;". Any other
        // entry is printed through its `toString` form.
        out.print( sysInfo.get(i) != null && sysInfo.get(i).toString().trim().length( ) != 0 ? sysInfo.get(i) : "&nbsp;" );
        out.write("</div>\n            </div>                    \n        ");
 }
        out.write("\n        <div class=\"line\">\n            <div class=\"field\">HostName: ");
        // The host name is looked up from the servlet context on every request and shown as the
        // last line.
        out.print( AboutInfo.getHostName(getServletContext()) );
        out.write("</div>\n        </div>                \n    </div>\t\t\n</div>\n\n<div id=\"bottom\"></div>\n<!------/specific-content------->\n\n");
        // Writes the footer. The trailing script calls `initial()` once the page has loaded, and
        // that function is expected to come from the script file linked in the head.
        out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch( Throwable t ) {
        // A SkipPageException is how a tag ends the page on purpose, so it is ignored here. Every
        // other Throwable goes to the exception handling below.
        if ( !(t instanceof SkipPageException) ) {
            // Restores the page's own writer, in case `out` was changed while the page ran.
            out = _jspx_out;
            // Output still in the unflushed buffer is discarded, so the error response does not
            // start with half a page. With a 30720-byte buffer and auto-flush, anything already
            // flushed cannot be taken back.
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            // Passes the failure to the page context, which handles it according to the page's
            // error settings. This call is skipped if the context was never created.
            if ( _jspx_page_context != null ) _jspx_page_context.handlePageException( t );
        }
    } finally {
        // Always returns the page context to the factory, whether the request succeeded, failed or
        // was cut short by an early return.
        if ( _jspxFactory != null ) _jspxFactory.releasePageContext( _jspx_page_context );
    }
  }

  /**
   * Renders the optional word before "Manager" in the HTML title. If the APBM tag lets its body
   * run, "Blade " is written, so the title reads "... Blade Manager". Returns true only when the
   * tag's end asks to skip the rest of the page.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The trailing space keeps this word separate from "Manager", which the caller writes
        // right after.
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // True tells the caller to return at once. In that case the handler is not handed back to the
    // pool.
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Runs the bodiless Struts base tag with no attributes set, and reports through its result
   * whether the page must stop.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the bodiless manual tag in the header bar. Like the other helpers, it returns true only
   * if the tag requested SKIP_PAGE.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }
}
