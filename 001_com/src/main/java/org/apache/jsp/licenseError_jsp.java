/*
 * Renders a license error page inside the application's shared page frame. The frame holds a head
 * with a theme stylesheet, a header with a host and user line, role-dependent Access, Admin and
 * System tabs and menus, and then a form that shows an error message from the session and posts to
 * a URL from the session when OK is pressed. _jspInit builds one tag handler pool per tag kind,
 * _jspService borrows handlers from those pools and hands them back while it writes the page, and
 * _jspDestroy releases the pools, so init must run before any request. Visibility strings set by
 * the role tags and by the admin and system mode flags decide which tab and menu blocks appear.
 */
package org.apache.jsp;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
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

import org.apache.struts.taglib.html.BaseTag;

/**
 * Everything computed for a request lives in _jspService locals or in page, request and session
 * scope. The only fields are the static dependency list and the per-instance tag handler pools.
 */
public final class licenseError_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the tag library descriptors and included fragments this page is built from. The list
   * is static, shared by every instance and handed out by getDependants so the JSP runtime can
   * check these files.
   */
  private static java.util.Vector dependants;

  static {
    // The initial capacity of 6 equals the number of entries added below, so the Vector does not
    // need to grow.
    dependants = new java.util.Vector(6);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/top.jspf");
    dependants.add("/WEB-INF/apm.tld");
    dependants.add("/bottom.jspf");
  }

  /**
   * Returns the static Vector itself rather than a copy, so any change a caller makes is seen by
   * every later caller.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * One pool per tag class and attribute combination. The bean:define pool serves all four
   * bean:define uses because each sets the same attributes (id, name, scope, toScope, type). Every
   * pool is null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_scope_properties_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_APB;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_APMManual;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_adminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_notE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_systemAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_regularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apmtags_is_APM;

  /**
   * Runs once before the first request. Every pool is built from the same ServletConfig, and
   * _jspService calls get on these fields, so it depends on this having run first.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_scope_properties_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_APB = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_APMManual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_adminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_notE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_systemAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_regularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmtags_is_APM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called when the servlet is taken out of service. It releases all ten pools, after which no
   * request may borrow handlers from them.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_scope_properties_name_id.release();
    _jspx_tagPool_apmtags_is_APB.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apmtags_is_APMManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apmtags_is_adminUser.release();
    _jspx_tagPool_apmtags_is_notE2000.release();
    _jspx_tagPool_apmtags_is_systemAdminUser.release();
    _jspx_tagPool_apmtags_is_regularUser.release();
    _jspx_tagPool_apmtags_is_APM.release();
  }

  /**
   * Writes the whole page for one request. It sets up the page context, copies session beans into
   * scope, emits the header, tabs and menus, then the license error form. Any tag whose doEndTag
   * reports SKIP_PAGE ends the page early with return, and the finally block still releases the
   * page context.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type with its charset is set before the page context hands out its writer, so
      // the page text is encoded as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is required, an 8192 byte buffer, and autoflush
      // on. Requiring a session is what lets the code below call session methods without a null
      // check.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the original writer so the catch block can clear the buffer through it.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");

	// Page heading. It is printed into the title div, trimmed and saved to the session, and
	// compared with each menu label to mark the current link. It starts as the empty string and
	// nothing reassigns it before it is printed.
	String title = new String("");
	
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_properties_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Copies the session attribute hostinfo into request scope as hInfo, typed as HostInfo. The
      // handler is borrowed from the shared pool, so every attribute is set again before
      // doStartTag.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // When doEndTag returns SKIP_PAGE, the page stops at once and reuse is skipped, so that
      // handler is not returned to its pool.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_scope_properties_name_id.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order, so this
      // picks up the request-scope copy just made.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_properties_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Same pattern for the session attribute loggedinuser, stored in page scope as uBean. uBean
      // supplies the user name passed to SecurityProfileHelper further down.
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_scope_properties_name_id.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_properties_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Exposes the session attribute acl in page scope as uAcl, typed as AclFacade, with the same
      // pool and SKIP_PAGE handling as the definitions above.
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_scope_properties_name_id.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Starts the XHTML document and writes the head title up to the point where the apm:isAPBM
      // helper may add text.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // writes "Blade " into the title on blade models
      if (_jspx_meth_apmtags_is_APB_0(_jspx_page_context))
        return;
      // The meta tags ask browsers and proxies not to cache the page. The style block imports the
      // base stylesheet and then a per-request theme file whose name comes from
      // ThemeUtils.getThemeCssName.
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      out.print( ThemeUtils.getThemeCssName(request) );
      out.write("\";\n        </style>\n");
      // Writes the Struts base element. As with every tag helper here, a true result means the tag
      // asked to skip the rest of the page.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      // Opens the body, the container and the header skin, then writes the title string into the
      // title div.
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
 
		//remove :details from tite
		if(title.indexOf(":") != -1){
			// Keeps only the text before the first colon. For example, "Users: edit" becomes
			// "Users"; a title without a colon is left as it is.
			title = title.substring(0,title.indexOf(":"));
		}
		// Stored after trimming, so the session holds the colon-free form under this fixed key.
		session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); // save the title
        
		// Reused for every menu entry: it is set to the label, compared with title to choose the
		// class link or link_on, and then printed.
		String item = "";
		// set if current page is admin or user mode
		// change nav links
		// check if admin mode is on
		Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
		Boolean admin_tab  = Utils.isAdminMode(request);
		Boolean system_mode = Utils.isSystemMode(request);
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Emits whatever the apm:APMManual tag writes, between the menu background div and the trace
      // divider.
      if (_jspx_meth_apmtags_is_APMManual_0(_jspx_page_context))
        return;
      // The 21 logout_cell divs shrink by one pixel each, from 27px down to 07px, ahead of the
      // LOGOUT link to logoff.do.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      // The body runs only when an attribute named hostinfo exists in some scope. It then defines
      // hInfo again and prints the host user name and IP address in the user_ip div.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_properties_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          // This copy goes to page scope, while the first definition used request scope. Both
          // point at the same session object.
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_scope_properties_name_id.reuse(_jspx_th_bean_define_3);
          // Reads hInfo again after the new definition. findAttribute now finds the page-scope
          // copy first.
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // Standard body loop: the body is written again only while doAfterBody returns
          // EVAL_BODY_AGAIN, otherwise the loop ends after one pass.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // A handler goes back to its pool only after a normal end; the SKIP_PAGE path above returns
      // before this line.
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
 // These values feed the CSS visibility style of the tab blocks. By default Access shows as
 // selected, Admin as unselected, and both System blocks are hidden until a role tag body changes
 // them.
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
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apmtags_is_adminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apmtags_is_adminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // The body runs for admin users. It prints working Access and Admin tab links, and when
      // admin_tab is set it moves the selected look from Access to Admin.
      _jspx_th_apmtags_is_adminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apmtags_is_adminUser_0.setParent(null);
      int _jspx_eval_apmtags_is_adminUser_0 = _jspx_th_apmtags_is_adminUser_0.doStartTag();
      if (_jspx_eval_apmtags_is_adminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 // Example: for an admin user with admin_tab true, access_on becomes hidden and admin_on visible,
 // so access_tab_on is written hidden and admin_tab_on visible.
 if(admin_tab) { access_on = "hidden"; admin_on = "visible"; }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apmtags_is_notE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apmtags_is_notE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apmtags_is_notE2000_0.setPageContext(_jspx_page_context);
          // Nested inside the admin-user body, so the System tab appears only when
          // apm:isAdminUser, apm:isNotE2000 and apm:isSystemAdmin all let their bodies run.
          _jspx_th_apmtags_is_notE2000_0.setParent(_jspx_th_apmtags_is_adminUser_0);
          int _jspx_eval_apmtags_is_notE2000_0 = _jspx_th_apmtags_is_notE2000_0.doStartTag();
          if (_jspx_eval_apmtags_is_notE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apmtags_is_systemAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apmtags_is_systemAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apmtags_is_systemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apmtags_is_systemAdminUser_0.setParent(_jspx_th_apmtags_is_notE2000_0);
              int _jspx_eval_apmtags_is_systemAdminUser_0 = _jspx_th_apmtags_is_systemAdminUser_0.doStartTag();
              if (_jspx_eval_apmtags_is_systemAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Any user who reaches this body gets the unselected System block. system_mode then overrides the
 // earlier choice: with admin_tab and system_mode both true, access_on and admin_on end up hidden
 // and system_on visible.
 system_off = "visible"; 
                  out.write("\n                 ");
 if(system_mode) { admin_on = "hidden"; access_on = "hidden"; system_on = "visible"; }
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apmtags_is_systemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apmtags_is_systemAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apmtags_is_systemAdminUser.reuse(_jspx_th_apmtags_is_systemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apmtags_is_notE2000_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apmtags_is_notE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apmtags_is_notE2000.reuse(_jspx_th_apmtags_is_notE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apmtags_is_adminUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apmtags_is_adminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apmtags_is_adminUser.reuse(_jspx_th_apmtags_is_adminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apmtags_is_regularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apmtags_is_regularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      // The body runs for regular users. It hides the admin and system off-blocks and prints an
      // Access link whose href does nothing. access_on stays visible and admin_on stays hidden
      // from the defaults, so only the Access tab shows as selected.
      _jspx_th_apmtags_is_regularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apmtags_is_regularUser_0.setParent(null);
      int _jspx_eval_apmtags_is_regularUser_0 = _jspx_th_apmtags_is_regularUser_0.doStartTag();
      if (_jspx_eval_apmtags_is_regularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 admin_off = "hidden"; 
          out.write("\n            ");
 system_off = "hidden";
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apmtags_is_regularUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apmtags_is_regularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apmtags_is_regularUser.reuse(_jspx_th_apmtags_is_regularUser_0);
      // Each tab block is a stack of divs whose widths grow 2px per row: 54px to 90px for
      // off-blocks and 54px to 96px for on-blocks. Only the wrapper's visibility changes between
      // cases, and access_tab_off carries no visibility style at all.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // access_on decides whether the selected Access block shows over the plain one.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off is hidden only by the regular-user body; otherwise it keeps its visible default.
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off turns visible only for users who reached the system-admin body, and is hidden
      // again if the regular-user body also ran.
      out.print( system_off );
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print( system_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      // The menu area holds up to three link groups, access, admin and system, and each group
      // decides its own visibility.
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so this reads (admin_mode && admin_tab) || system_mode. Example:
      // admin_mode true, admin_tab false and system_mode false gives visible; system_mode true
      // gives hidden whatever the other two are.
      if (admin_mode && admin_tab || system_mode) {
        out.write("hidden");
      } else {
        out.write("visible");
      }
      out.write(";\">\n                ");
 item = "Alarms"; 
        out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Appends _on to the class, giving link_on, only when the label equals title and neither admin_tab
// nor system_mode is set.
if( item.equals(title) && !admin_tab && !system_mode){out.write('_');out.write('o');out.write('n');} 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apmtags_is_APB_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apmtags_is_APB.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        // The bodies of these two tags write nothing; they only relabel item. If both run, the
        // later apm:isAPM label wins. If neither runs, item still holds "Alarms", and that label
        // is printed on the console list link.
        _jspx_th_apmtags_is_APB_1.setPageContext(_jspx_page_context);
        _jspx_th_apmtags_is_APB_1.setParent(null);
        int _jspx_eval_apmtags_is_APB_1 = _jspx_th_apmtags_is_APB_1.doStartTag();
        if (_jspx_eval_apmtags_is_APB_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
 item = "Blades / Switches / Chassis"; 
            int evalDoAfterBody = _jspx_th_apmtags_is_APB_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apmtags_is_APB_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apmtags_is_APB.reuse(_jspx_th_apmtags_is_APB_1);
        out.write("\n                ");
        //  apm:isAPM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apmtags_is_APM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apmtags_is_APM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
        _jspx_th_apmtags_is_APM_0.setPageContext(_jspx_page_context);
        _jspx_th_apmtags_is_APM_0.setParent(null);
        int _jspx_eval_apmtags_is_APM_0 = _jspx_th_apmtags_is_APM_0.doStartTag();
        if (_jspx_eval_apmtags_is_APM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
 item = "Consoles / Devices"; 
            int evalDoAfterBody = _jspx_th_apmtags_is_APM_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apmtags_is_APM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apmtags_is_APM.reuse(_jspx_th_apmtags_is_APM_0);
        out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// This highlight checks admin_tab but not system_mode, unlike the Alarms link above.
if( item.equals(title) && !admin_tab){out.write('_');out.write('o');out.write('n');} 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 item = "Logs"; 
        out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs is marked current on a title match alone, in any mode.
if(item.equals(title)){out.write('_');out.write('o');out.write('n');} 
        out.write("\">");
        out.print(item);
        out.write("</a>                 \n                ");
 item = "Users"; 
        out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// The check uses "Users", but the link prints the fixed text User's Profile. A title of "Users"
// highlights this link when admin_tab is false, and the admin Users link when it is true.
if( item.equals(title) && !admin_tab){out.write('_');out.write('o');out.write('n');} 
        out.write("\">User's Profile</a>\n            </div>\n\n        ");
        //  apm:isAdminUser
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apmtags_is_adminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apmtags_is_adminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
        // The admin link group is written only for admin users. Its visibility follows admin_tab
        // alone, while the access group also looks at admin_mode and system_mode.
        _jspx_th_apmtags_is_adminUser_1.setPageContext(_jspx_page_context);
        _jspx_th_apmtags_is_adminUser_1.setParent(null);
        int _jspx_eval_apmtags_is_adminUser_1 = _jspx_th_apmtags_is_adminUser_1.doStartTag();
        if (_jspx_eval_apmtags_is_adminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            <div id=\"admin\" style=\"visibility: ");
            if(admin_tab){out.write("visible");}else{out.write("hidden");}
            out.write(";\">\n                ");
 item = "Users"; 
            out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
if(item.equals(title) && admin_tab){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
            //  apm:isAPBM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apmtags_is_APB_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apmtags_is_APB.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
            // Same relabelling as in the access group, choosing between "Blades / Switches" and
            // "Consoles". Whichever tag body ran last sets the label and the title match for the
            // console list link.
            _jspx_th_apmtags_is_APB_2.setPageContext(_jspx_page_context);
            _jspx_th_apmtags_is_APB_2.setParent(_jspx_th_apmtags_is_adminUser_1);
            int _jspx_eval_apmtags_is_APB_2 = _jspx_th_apmtags_is_APB_2.doStartTag();
            if (_jspx_eval_apmtags_is_APB_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
 item = "Blades / Switches"; 
                int evalDoAfterBody = _jspx_th_apmtags_is_APB_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apmtags_is_APB_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apmtags_is_APB.reuse(_jspx_th_apmtags_is_APB_2);
            out.write("\n                ");
            //  apm:isAPM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apmtags_is_APM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apmtags_is_APM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
            _jspx_th_apmtags_is_APM_1.setPageContext(_jspx_page_context);
            _jspx_th_apmtags_is_APM_1.setParent(_jspx_th_apmtags_is_adminUser_1);
            int _jspx_eval_apmtags_is_APM_1 = _jspx_th_apmtags_is_APM_1.doStartTag();
            if (_jspx_eval_apmtags_is_APM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
 item = "Consoles"; 
                int evalDoAfterBody = _jspx_th_apmtags_is_APM_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apmtags_is_APM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apmtags_is_APM.reuse(_jspx_th_apmtags_is_APM_1);
            out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if( item.equals(title) && admin_tab){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
            //  apm:isAPBM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apmtags_is_APB_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apmtags_is_APB.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
            // Picks "Chassis" or "Devices" for the device list link the same way. The following
            // device list highlight then compares title against whichever label ran last.
            _jspx_th_apmtags_is_APB_3.setPageContext(_jspx_page_context);
            _jspx_th_apmtags_is_APB_3.setParent(_jspx_th_apmtags_is_adminUser_1);
            int _jspx_eval_apmtags_is_APB_3 = _jspx_th_apmtags_is_APB_3.doStartTag();
            if (_jspx_eval_apmtags_is_APB_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
 item = "Chassis"; 
                int evalDoAfterBody = _jspx_th_apmtags_is_APB_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apmtags_is_APB_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apmtags_is_APB.reuse(_jspx_th_apmtags_is_APB_3);
            out.write("\n                ");
            //  apm:isAPM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apmtags_is_APM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apmtags_is_APM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
            _jspx_th_apmtags_is_APM_2.setPageContext(_jspx_page_context);
            _jspx_th_apmtags_is_APM_2.setParent(_jspx_th_apmtags_is_adminUser_1);
            int _jspx_eval_apmtags_is_APM_2 = _jspx_th_apmtags_is_APM_2.doStartTag();
            if (_jspx_eval_apmtags_is_APM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
 item = "Devices"; 
                int evalDoAfterBody = _jspx_th_apmtags_is_APM_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apmtags_is_APM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apmtags_is_APM.reuse(_jspx_th_apmtags_is_APM_2);
            out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// From here to the end of the admin group, each link is marked current on a title match alone,
// without checking admin_tab.
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
 // Each remaining entry repeats the set-compare-print pattern. A new entry needs item set first,
 // then the link with the same _on check and a print of item.
 item = "Groups"; 
            out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
 item = "Alarm Trigger"; 
            out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
 item = "Profiles"; 
            out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
 item = "Firmware"; 
            out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
 item = "Security Rules"; 
            out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
            out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
 item = "Jobs"; 
            out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
            out.write("\">");
            out.print(item);
            out.write("</a>                       \n            </div>    \n    \t");
            int evalDoAfterBody = _jspx_th_apmtags_is_adminUser_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apmtags_is_adminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apmtags_is_adminUser.reuse(_jspx_th_apmtags_is_adminUser_1);
        out.write("\n    \t");
        //  apm:isNotE2000
        com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apmtags_is_notE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apmtags_is_notE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
        // The system link group needs the same two tags as the System tab and is shown only while
        // system_mode is true.
        _jspx_th_apmtags_is_notE2000_1.setPageContext(_jspx_page_context);
        _jspx_th_apmtags_is_notE2000_1.setParent(null);
        int _jspx_eval_apmtags_is_notE2000_1 = _jspx_th_apmtags_is_notE2000_1.doStartTag();
        if (_jspx_eval_apmtags_is_notE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n            ");
            //  apm:isSystemAdmin
            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apmtags_is_systemAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apmtags_is_systemAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
            _jspx_th_apmtags_is_systemAdminUser_1.setPageContext(_jspx_page_context);
            _jspx_th_apmtags_is_systemAdminUser_1.setParent(_jspx_th_apmtags_is_notE2000_1);
            int _jspx_eval_apmtags_is_systemAdminUser_1 = _jspx_th_apmtags_is_systemAdminUser_1.doStartTag();
            if (_jspx_eval_apmtags_is_systemAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\n                <div id=\"system\" style=\"visibility: ");
                // The ternary writes the visibility directly from system_mode instead of going
                // through a visibility variable.
                out.print(system_mode?"visible":"hidden");
                out.write("\">\n                    ");
 item = "Alarms"; 
                out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// System Alarms is highlighted only in system mode, so a title of "Alarms" marks either this link
// or the access Alarms link, depending on system_mode.
if( item.equals(title) && system_mode){out.write('_');out.write('o');out.write('n');} 
                out.write("\">");
                out.print(item);
                out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
                out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
// Cluster Settings is marked current on a title match alone.
if( item.equals(title)){out.write('_');out.write('o');out.write('n');} 
                out.write("\">");
                out.print(item);
                out.write("</a>             \n                    ");
 item = "Status"; 
                out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is highlighted only when the title matches and admin_tab is false.
if( item.equals(title) && !admin_tab){out.write('_');out.write('o');out.write('n');} 
                out.write("\">");
                out.print(item);
                out.write("</a>                                      \n                </div> \n            ");
                int evalDoAfterBody = _jspx_th_apmtags_is_systemAdminUser_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apmtags_is_systemAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apmtags_is_systemAdminUser.reuse(_jspx_th_apmtags_is_systemAdminUser_1);
            out.write("\n    \t");
            int evalDoAfterBody = _jspx_th_apmtags_is_notE2000_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apmtags_is_notE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apmtags_is_notE2000.reuse(_jspx_th_apmtags_is_notE2000_1);
        // Closes the menu, the header and the skin, and opens the main area where the
        // page-specific content goes.
        out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
        out.write("\r\n\r\n<!------specific-content------->\r\n\r\n    ");

        // get the URL that should be used for OK button as POST
        String url = (String) session.getAttribute("nextUrl");

        
      // The form posts to the session attribute nextUrl. JspWriter.print writes the text null when
      // that attribute is missing.
      out.write("\r\n    <form action=\"");
      out.print(url);
      out.write("\" method=\"POST\">\r\n\r\n        <div id=\"welcome\">\r\n            <p>\r\n            <p>\r\n            <p>\r\n            <p>\r\n\r\n            ");
 // The message is printed only when present and is then removed from the session, so the next
 // request for this page shows the form without it.
 if (session.getAttribute("licenseErrorMsg") != null) {
      out.write("\r\n                ");
      out.print(  session.getAttribute("licenseErrorMsg"));
      out.write("\r\n                \r\n            ");
    session.removeAttribute("licenseErrorMsg");
      out.write("\r\n            ");
 }
      // The OK button submits the form to nextUrl with no input fields.
      out.write("\r\n\r\n            <p>\r\n            <p>\r\n            <p>\r\n\r\n            <center><input type=submit value=\"OK\"></input></center>\r\n        </div>    \r\n    </form>\r\n\r\n<!------/specific-content------->\r\n\r\n");
      // Closes the main and container divs, then a deferred script calls initial() once the
      // document has been parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag deliberately ended the page, so it is swallowed. Any other
      // Throwable clears unsent buffered output and goes to handlePageException on the page
      // context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer can be cleared; a buffer size of 0 means output went straight to
        // the response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit from the try, including the SKIP_PAGE returns, so the page context goes
      // back to the factory once the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
 ************************************* APMTAG: <apm:isAPBM>  **************************************
 */

  private boolean _jspx_meth_apmtags_is_APB_0(PageContext _jspx_page_context)
          throws Throwable {
    // Writes the body text while apm:isAPBM lets its body run, repeating while doAfterBody asks.
    // It returns true only when doEndTag returns SKIP_PAGE; the caller then returns at once and
    // the handler stays out of its pool.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apmtags_is_APB_0 = (IsAPBMTag) _jspx_tagPool_apmtags_is_APB.get(IsAPBMTag.class);
    _jspx_th_apmtags_is_APB_0.setPageContext(_jspx_page_context);
    _jspx_th_apmtags_is_APB_0.setParent(null);
    int _jspx_eval_apmtags_is_APB_0 = _jspx_th_apmtags_is_APB_0.doStartTag();
    if (_jspx_eval_apmtags_is_APB_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apmtags_is_APB_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apmtags_is_APB_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apmtags_is_APB.reuse(_jspx_th_apmtags_is_APB_0);
    return false;
  }

  /**
 ************************************* HTMLTAG: <html:base>  **************************************
 */

  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    // Struts html:base has no body, so this helper only runs doStartTag and doEndTag. A false
    // result lets the caller go on writing the head.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
 ************************************* APMMANUALTAG: <apm:APMManual>  **************************************
 */

  private boolean _jspx_meth_apmtags_is_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    // Same body-less pattern for apm:APMManual, using its own pool. Its output lands between the
    // bg_menu div and the trace divider.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apmtags_is_APMManual_0 = (APMManualTag) _jspx_tagPool_apmtags_is_APMManual.get(APMManualTag.class);
    _jspx_th_apmtags_is_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apmtags_is_APMManual_0.setParent(null);
    int _jspx_eval_apmtags_is_APMManual_0 = _jspx_th_apmtags_is_APMManual_0.doStartTag();
    if (_jspx_th_apmtags_is_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apmtags_is_APMManual.reuse(_jspx_th_apmtags_is_APMManual_0);
    return false;
  }
}
