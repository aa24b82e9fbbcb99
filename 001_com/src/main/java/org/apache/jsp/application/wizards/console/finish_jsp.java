/*
 * Renders the last step of the console wizard as one HTML page. The page has a header with the
 * title, the host line, tabs and menus that depend on the user's role, then a POST form showing
 * the finish message, form errors and the Back, Upload, Ok and Cancel buttons. _jspInit must run
 * before any request, because _jspService and every private helper borrow tag handlers from the
 * pool fields it builds; _jspDestroy releases those pools. _jspService writes the markup top to
 * bottom. Role tag bodies that run early set local visibility strings, and tab divs written later
 * print them. Each helper renders one tag and returns true when that tag asks to skip the rest of
 * the page, which makes _jspService return at once.
 */
package org.apache.jsp.application.wizards.console;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

public final class finish_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Resources this page depends on: the taglib descriptors and the two fragments added in the
     * static block. The initial capacity of 7 matches the seven entries added there.
     */
    private static Vector dependants = new Vector(7);
    static {
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/struts-nested.tld");
        dependants.add("/top.jspf");
        dependants.add("/WEB-INF/apm.tld");
        dependants.add("/bottom.jspf");
    }


    /**
     * One pool per tag class and attribute set. A handler is borrowed with get and handed back
     * with reuse, so one instance can serve many tags and requests. This pool serves all four
     * DefineTag uses, and each of them sets the same five attributes: id, name, scope, toScope and
     * type.
     */
    private TagHandlerPool tagPool_bean_define_type_toScope_scope_name_id_nobody;
    /**
     * Shared by the four IsAPBMTag uses: the one that adds a word to the browser title, and three
     * that only switch a menu label.
     */
    private TagHandlerPool tagPool_apm_isAPBM;
    private TagHandlerPool tagPool_html_base_nobody;
    private TagHandlerPool tagPool_apm_APMManual_nobody;
    /**
     * Shared by the hostinfo check in the header and the error-key check that chooses which Upload
     * button the form shows.
     */
    private TagHandlerPool tagPool_logic_present_name;
    /**
     * Shared by the two IsAdminUserTag uses: the block that writes the tab links and the block
     * that writes the admin menu.
     */
    private TagHandlerPool tagPool_apm_isAdminUser;
    /**
     * Shared by two IsNotAPM2000ModelTag uses. Each one wraps an IsSystemAdminUserTag, so the
     * system tab and the system menu both need its body to run.
     */
    private TagHandlerPool tagPool_apm_isNotE2000;
    private TagHandlerPool tagPool_apm_isSystemAdmin;
    private TagHandlerPool tagPool_apm_isRegularUser;
    /**
     * Shared by three IsAPMTag uses. Each only reassigns the label of the following menu link.
     */
    private TagHandlerPool tagPool_apm_isAPM;
    private TagHandlerPool tagPool_html_form_method_action;
    private TagHandlerPool tagPool_html_errors_nobody;
    /**
     * Shared by the three SubmitTag buttons, Back, Upload and Cancel. Each one is set to property
     * action and rendered disabled.
     */
    private TagHandlerPool tagPool_html_submit_value_property_disabled_nobody;
    private TagHandlerPool tagPool_logic_notPresent_name;

    /**
     * Returns the shared static Vector itself rather than a copy, so every call sees the same
     * seven paths.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Builds each pool from this servlet's configuration. This must happen before _jspService
     * runs, because _jspService calls get on these fields, and any pool still null would throw a
     * NullPointerException there.
     */
    public void _jspInit() {
        tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_isAPBM = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_APMManual_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_isNotE2000 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_isSystemAdmin = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_apm_isAPM = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_html_submit_value_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tagPool_logic_notPresent_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool's handlers when the page goes out of service. The fields still point at
     * the released pools afterwards, so no request should be served after this call.
     */
    public void _jspDestroy() {
        tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
        tagPool_apm_isAPBM.release();
        tagPool_html_base_nobody.release();
        tagPool_apm_APMManual_nobody.release();
        tagPool_logic_present_name.release();
        tagPool_apm_isAdminUser.release();
        tagPool_apm_isNotE2000.release();
        tagPool_apm_isSystemAdmin.release();
        tagPool_apm_isRegularUser.release();
        tagPool_apm_isAPM.release();
        tagPool_html_form_method_action.release();
        tagPool_html_errors_nobody.release();
        tagPool_html_submit_value_property_disabled_nobody.release();
        tagPool_logic_notPresent_name.release();
    }

    /**
     * Writes the whole response in document order. Every tag follows the same cycle: borrow it
     * from its pool; set the page context, the parent and the attributes; call doStartTag; repeat
     * the body while doAfterBody returns EVAL_BODY_AGAIN; call doEndTag; return the handler with
     * reuse. If doEndTag returns SKIP_PAGE, the method returns at once without reuse, and the
     * finally block still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        // Every local starts as null so that the catch and finally blocks can check what was set
        // if a failure comes before or during getPageContext.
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
            // The content type and charset are set before the page context and its writer exist,
            // so the writer created next encodes the page as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // Arguments are: no error page URL, session required (created if the request has
            // none), a buffer of 8192, and autoflush on. Because the session is required, session
            // is non-null when the short title is stored in it further down.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the writer taken from the page context, so the catch block can
            // restore it and clear its buffer before error handling.
            _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      
	// title holds the heading for the title div. The part before its first colon also serves as
	// the key that marks the active menu link.
	String title = new String("Devices");
	
      out.write("\r\n");
      
	// After this append, title reads "Devices: " followed by a subtitle span with non-breaking
	// spaces and the words adding console wizard. The whole string is written into the title div,
	// markup included.
	title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";

	
      out.write("\r\n\n\n\n");
      // Copies the session attribute hostinfo into request scope under the id hInfo, typed as
      // HostInfo, so the findAttribute call just after can read it back into a local.
      DefineTag _jspx_th_bean_define_0 = (DefineTag) tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // A return inside the try still runs the finally block, so the page context is released even
      // on this early exit. This handler is not handed back to its pool in that case.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute searches page, request, session and then application scope, and returns the
      // first match. Here that is the request-scope copy made just above.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      // Same pattern for the logged-in user, copied into page scope. uBean is dereferenced without
      // a check when admin_mode is computed, so this lookup must yield a non-null User.
      DefineTag _jspx_th_bean_define_1 = (DefineTag) tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      // Same copy again, for the session attribute acl, into page scope as uAcl.
      DefineTag _jspx_th_bean_define_2 = (DefineTag) tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      // The title element is written in two pieces around the IsAPBM helper, so the word that
      // helper may add lands between the fixed words.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper returns true only when its tag's doEndTag asks to skip the page. This method
      // then stops and writes nothing more.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name is chosen for each request and written directly into the @import
      // path, after a leading slash.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Writes BaseTag's output inside the head element, before any of the body markup that
      // follows.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed without escaping, so the subtitle span inside title renders as markup, not as
      // text.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
 // Cuts title at its first colon. In "Devices: <span..." the colon is at index 7, so substring(0,
 // 7) gives "Devices". A title with no colon stays whole. From here on, title holds this short
 // form for every menu comparison.
 if (title.indexOf(":") != -1) title = title.substring(0, title.indexOf(":")); 	
	    // Each render stores the short title in the session under this key, replacing any earlier
	    // value.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
            // item holds the label of the menu link being written. Each link compares it with
            // title to decide whether its class becomes link_on instead of link.
            String item = "";
            // These three are Boolean wrappers, and each is unboxed where it is tested below. A
            // null return would throw a NullPointerException at that point, and the catch block
            // would pass it to handlePageException.
            Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
            Boolean admin_tab = Utils.isAdminMode(request);
            Boolean system_mode = Utils.isSystemMode(request);
	    
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes APMManualTag's output between the menu background div and the trace marker.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // Twenty-one logout_cell divs, each one pixel narrower than the one before, from 27px down
      // to 7px, come before the logout link.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      // The host line is written only when PresentTag finds a bean named hostinfo. Inside, the
      // same bean is defined again, this time into page scope, and hInfo is read again from it.
      PresentTag _jspx_th_logic_present_0 = (PresentTag) tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          DefineTag _jspx_th_bean_define_3 = (DefineTag) tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          // findAttribute searches page scope first, so the lookup that follows returns this
          // page-scope copy, not the request-scope copy made earlier.
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // User name and IP address come straight from HostInfo and are printed as returned, with
          // the words connected to between them.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The body repeats only while the tag returns EVAL_BODY_AGAIN. Any other value ends the
          // loop and moves on to doEndTag.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
 // Starting visibility of the five tab divs before any role tag runs: access on-state visible,
 // admin off-state visible, admin on-state hidden, system off-state and on-state both hidden. The
 // role tag bodies below overwrite these, and each tab div prints the last value assigned.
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
      // The body runs only when IsAdminUserTag.doStartTag does not return SKIP_BODY. It writes the
      // Access and Admin tab links and may switch which tab is active.
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 // When admin_tab is true, the admin on-state replaces the access on-state: access_on becomes
 // hidden and admin_on becomes visible.
 if (admin_tab) { access_on = "hidden"; admin_on  = "visible"; }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          // The system tab sits two levels deep. It needs the IsAdminUserTag body, then the
          // IsNotAPM2000ModelTag body, then the IsSystemAdminUserTag body, all to run.
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Whenever this body runs, the system tab's off-state is shown.
 system_off = "visible"; 
                  out.write("\n                 ");
 // system_mode overrides the admin choice because this line runs after the admin_tab line. With
 // admin_tab and system_mode both true, the result is access_on hidden, admin_on hidden and
 // system_on visible.
 if (system_mode) { admin_on = "hidden"; access_on= "hidden"; system_on = "visible"; } 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody2 = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The nested tags close innermost first, and each goes back to its own pool before
              // its parent's doAfterBody is called.
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      // The IsRegularUserTag body hides the admin and system off-states and writes an Access tab
      // whose link runs void(0), so clicking it does nothing.
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // This runs after the admin block. If both bodies run, these hidden values are the ones admin_off
 // and system_off keep.
 admin_off = "hidden"; 
          out.write("\n            ");
 system_off = "hidden"; 
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // access_tab_off gets no visibility value from the code, so it is always written as is. Its
      // rows widen by 2px each, from 54px to 90px.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each tab div takes its visibility from the matching variable. On-states run to 96px, three
      // rows more than the off-states.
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
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      // The four menu corner divs and the menu container come before the access menu, whose
      // visibility is worked out inline just below.
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");

                // && binds tighter than ||, so the test is (admin_mode && admin_tab) ||
                // system_mode. With admin_mode true and the other two false, it writes "visible".
                // With system_mode true, it writes "hidden" whatever the other two are.
                if (admin_mode && admin_tab || system_mode) {
                    out.write("hidden");
                } else {
                    out.write("visible");
                }
            
      out.write(";\">\n                ");
 // This link gets _on only when title is "Alarms" and neither admin_tab nor system_mode is set.
 // With this page's short title "Devices", it stays plain link.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if (item.equals(title) && !admin_tab && !system_mode) out.write("_on"); 
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      // IsAPBMTag and IsAPMTag write nothing here; they only reassign item. The next link's label
      // is the last value assigned, and stays "Alarms" if neither body runs.
      IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {
 item = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
      IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) tagPool_apm_isAPM.get(IsAPMTag.class);
      _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPM_0.setParent(null);
      int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
      if (_jspx_eval_apm_isAPM_0 != Tag.SKIP_BODY) {
        do {
 item = "Consoles / Devices"; 
          int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // The comparison uses the short title. "Consoles / Devices" never equals "Devices", so on
      // this page this link keeps class link.
      if (item.equals(title) && !admin_tab) out.write("_on"); 
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs has no mode condition; a plain title match alone adds _on.
      if (item.equals(title)) out.write("_on"); 
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
 // item is set to "Users" only for the title comparison. The link text itself is always User's
 // Profile.
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if (item.equals(title) && !admin_tab) out.write("_on"); 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      // The admin menu is written only inside the IsAdminUserTag body. Its visibility depends on
      // admin_tab alone, while the access menu also checks admin_mode and system_mode.
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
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
 // This Users link needs admin_tab true and the access-menu Users link needs it false, so at most
 // one of the two gets _on.
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if (item.equals(title) && admin_tab) out.write("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // Before the Consoles link, item becomes "Blades / Switches" if the IsAPBM body runs,
          // then "Consoles" if the IsAPM body runs. The later assignment wins, and the label stays
          // "Users" if neither body runs.
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches"; 
              int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
            do {
              item = "Consoles"; 
              int evalDoAfterBody1 = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if (item.equals(title) && admin_tab) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // Same pattern for the next link: "Chassis", then "Devices" if the IsAPM body runs. Its
          // test has no admin_tab condition, so with the short title "Devices" this is the link
          // marked _on on this page.
          IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {
              item = "Chassis"; 
              int evalDoAfterBody1 = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n                ");
          IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
            do {
              item = "Devices"; 
              int evalDoAfterBody1 = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 // The remaining admin links have fixed labels: Groups, Alarm Trigger, Profiles, Firmware,
 // Security Rules, Info / Reporting and Jobs. Each gets _on on a plain title match.
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      // The system menu needs the IsNotAPM2000ModelTag and IsSystemAdminUserTag bodies to run, but
      // not the IsAdminUserTag body, unlike the system tab link.
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // Visibility here comes from system_mode alone, written with a conditional
              // expression.
              out.print( system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // This Alarms link needs system_mode true and the access-menu Alarms link needs it
              // false, so the two are never marked _on together.
              if (item.equals(title) && system_mode) out.write("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) out.write("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is marked _on only when admin_tab is false.
              if (item.equals(title) && !admin_tab) out.write("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody1 = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      // Closes the menu and the top section and opens the main div that holds the wizard form.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\r\n\r\n<!------specific-content------->\r\n");
// Carries the wizard mode into the form action. A request with mode=autodiscover posts to
// /application/wizards/console/finish.do?mode=autodiscover; any other or missing mode posts to the
// bare path. The null check comes first, so equals is never called on null.
String autodiscover = "";
	if(request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
                autodiscover = "?mode=autodiscover";
	
      out.write("   \r\n\r\n");
      // POST form whose body holds the message, the errors and the button row. Its parent is null,
      // so the nested helpers below receive it as their parent.
      FormTag _jspx_th_html_form_0 = (FormTag) tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/wizards/console/finish.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("    \r\n\r\n\r\n\t\t<div id=\"message_field\">");
          // Writes the request attribute finishmsg as is. print(Object) writes String.valueOf of
          // its argument, so an absent attribute shows the text null.
          out.print(request.getAttribute("finishmsg"));
          out.write("</div>\t\r\n\t\r\n\t\t<div id=\"noscroll\">");
          // ErrorsTag is rendered with the form as its parent, inside the noscroll div.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\t\t\t\t\t\t\r\n\t\t\r\n\t\t<div id=\"bottom\">\r\n                ");
          // The Back button is always written disabled.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n                ");
          // The two Upload variants test the same Struts error key, one with PresentTag and one
          // with NotPresentTag. If errors are stored, a disabled Upload button appears; if not, a
          // live one does.
          if (_jspx_meth_logic_present_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \r\n                ");
          if (_jspx_meth_logic_notPresent_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // The Ok button is plain markup and is never disabled. Its onClick disables the element
          // with id uploadButton and calls showHourglass.
          out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;   \r\n                <input type=\"submit\" name=\"action\" id=\"okButton\" value=\"Ok\" onClick=\"disableEnableButtons('uploadButton',true); showHourglass();\" />\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n                ");
          // The Cancel button is always written disabled, like Back.
          if (_jspx_meth_html_submit_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \r\n\t\t</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // After the form body loop ends, doEndTag closes the form. SKIP_PAGE would end the page
      // here, like every other tag.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closing markup. The deferred script after the body calls initial().
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is ignored, so a deliberate stop skips both buffer clearing and error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears output still held in the buffer so the error handling does not follow half a
        // page. Skipped when the buffer size is zero.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the throwable to the page context's error handling, if a page context was
        // created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early SKIP_PAGE returns, and hands the page context
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the page title only when the IsAPBM body runs. Otherwise the title reads
   * "Telmedex AlterPath Manager".
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is not handed back to its pool, and true tells the caller to stop
    // writing.
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Renders BaseTag with no attributes and no body. As in every helper here, true means the page
   * must stop, and false means the handler went back to its pool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    BaseTag _jspx_th_html_base_0 = (BaseTag) tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders APMManualTag, with no attributes and no body.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Renders ErrorsTag with the form as parent. The form arrives as a JspTag and is cast to Tag for
   * setParent.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Back button: property action, value "<Back", disabled. All of the form's submit buttons share
   * the name action, so the server can tell enabled ones apart by value.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) tagPool_html_submit_value_property_disabled_nobody.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("<Back");
    _jspx_th_html_submit_0.setDisabled(true);
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * The body runs when a bean is stored under Globals.ERROR_KEY. It renders the disabled Upload
   * button through a further helper, and a true from that helper is returned straight up.
   */
  private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    PresentTag _jspx_th_logic_present_1 = (PresentTag) tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_logic_present_1.setName(org.apache.struts.Globals.ERROR_KEY);
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n                    ");
        if (_jspx_meth_html_submit_1(_jspx_th_logic_present_1, _jspx_page_context))
          return true;
        out.write(" \r\n                ");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
    return false;
  }

  /**
   * Disabled Upload submit whose parent is the PresentTag, not the form.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitTag _jspx_th_html_submit_1 = (SubmitTag) tagPool_html_submit_value_property_disabled_nobody.get(SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_submit_1.setProperty("action");
    _jspx_th_html_submit_1.setValue("Upload");
    _jspx_th_html_submit_1.setDisabled(true);
    _jspx_th_html_submit_1.doStartTag();
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * The body runs when the error key is absent. It writes a live Upload button with id
   * uploadButton whose onClick disables okButton, the mirror of the Ok button's handler.
   */
  private boolean _jspx_meth_logic_notPresent_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    NotPresentTag _jspx_th_logic_notPresent_0 = (NotPresentTag) tagPool_logic_notPresent_name.get(NotPresentTag.class);
    _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notPresent_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notPresent_0.setName(org.apache.struts.Globals.ERROR_KEY);
    int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
    if (_jspx_eval_logic_notPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n                    <input type=\"submit\" name=\"action\" id=\"uploadButton\" value=\"Upload\" onClick=\"disableEnableButtons('okButton',true); showHourglass();\" />\r\n                ");
        int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_logic_notPresent_name.reuse(_jspx_th_logic_notPresent_0);
    return false;
  }

  /**
   * Cancel button: property action, value "Cancel", rendered disabled like Back.
   */
  private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitTag _jspx_th_html_submit_2 = (SubmitTag) tagPool_html_submit_value_property_disabled_nobody.get(SubmitTag.class);
    _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_2.setProperty("action");
    _jspx_th_html_submit_2.setValue("Cancel");
    _jspx_th_html_submit_2.setDisabled(true);
    _jspx_th_html_submit_2.doStartTag();
    if (_jspx_th_html_submit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_2);
    return false;
  }
}
