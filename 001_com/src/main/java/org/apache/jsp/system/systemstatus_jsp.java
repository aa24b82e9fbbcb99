/*
 * Renders the system status page as HTML for one request. It copies the host info, logged-in user
 * and ACL beans out of the session, then writes the page header: an Access, Admin and System tab
 * strip and the menu panels for each. When a systemStatusForm attribute is present, it then writes
 * a POST form to /system/status.do showing node uptime, heartbeat status and, when heartbeat is
 * "Enable", the config and current state of two nodes. Tag handlers come from per-tag pools that
 * _jspInit creates and _jspDestroy releases. Each handler goes back with reuse only after its
 * doEndTag has not asked to skip the page. Each private helper renders one tag and returns true to
 * mean "stop the page", and every caller turns that into an immediate return.
 */
package org.apache.jsp.system;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.system.NodeConfig;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.system.SystemStatusForm;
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
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet class for the page. Implementing JspSourceDependent lets the container ask which tag
 * library descriptors and included fragments this page depends on.
 */
public final class systemstatus_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static list of the six resource paths returned by getDependants. It is filled once in the
   * static block and shared by every instance; the initial capacity of 6 matches the six add
   * calls.
   */
  private static java.util.Vector dependants;
  static {
    dependants = new java.util.Vector(6);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/apm.tld");
    dependants.add("/top.jspf");
    dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so anything a caller adds or
   * removes changes the list seen by every later call.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * Each pool below holds reusable handler instances for one tag used with one set of attributes.
   * A handler taken with get must go back to the same pool with reuse. All sixteen pools are
   * created in _jspInit and released in _jspDestroy, and _jspService and the helpers dereference
   * them without null checks.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_scope_name_id_nobody;
  /**
   * This pool serves all four IsAPBMTag handlers: the one that adds a word to the window title and
   * the three used in the access and admin menus.
   */
  private TagHandlerPool _jspx_tagPool_apm_are_apbm;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_apm_is_apm;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Shared by both IsAdminUserTag uses, the one around the Access and Admin tab links and the one
   * around the admin menu panel.
   */
  private TagHandlerPool _jspx_tagPool_apm_is_admin_user;
  /**
   * Shared by both IsNotAPM2000ModelTag uses. Each one wraps an IsSystemAdminUserTag, so the
   * System tab and the system menu appear only when both tag bodies are evaluated.
   */
  private TagHandlerPool _jspx_tagPool_apm_is_not_APM2000;
  private TagHandlerPool _jspx_tagPool_apm_is_system_admin_user;
  private TagHandlerPool _jspx_tagPool_apm_is_regular_user;
  private TagHandlerPool _jspx_tagPool_apm_is_apm_manual;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_errors;
  private TagHandlerPool _jspx_tagPool_bean_write_name_property_nobody;
  /**
   * Serves the single logic:equal tag that gates the two-node state table on the heartbeat status.
   */
  private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private TagHandlerPool _jspx_tagPool_html_submit_property;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  /**
   * Creates every pool from this servlet's config. It must run before the first request, because
   * every get call in _jspService and the helpers reads these fields directly. A pool field added
   * above needs a matching line here and in _jspDestroy.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_scope_name_id_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_are_apbm=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_is_apm_manual=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_is_admin_user=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_is_not_APM2000=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_is_system_admin_user=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_is_regular_user=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_is_apm=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_property_nobody=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody=org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held in each of the sixteen pools when the page is taken out of service.
   * It mirrors _jspInit field for field, in a slightly different order; the order does not matter
   * because the pools are independent.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_scope_name_id_nobody.release();
    _jspx_tagPool_apm_are_apbm.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_is_apm_manual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_is_admin_user.release();
    _jspx_tagPool_apm_is_not_APM2000.release();
    _jspx_tagPool_apm_is_system_admin_user.release();
    _jspx_tagPool_apm_is_regular_user.release();
    _jspx_tagPool_apm_is_apm.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_bean_write_name_property_nobody.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Builds the full response for one request in a single pass. It writes the header and menus,
   * whose tab and panel visibility come from role-check tags and the admin_tab and system_mode
   * flags. It then writes the status form if the form bean exists. Any helper that returns true
   * ends the method early; the finally block still releases the page context in that case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals are set inside the try block. They start as null so the catch and finally
    // blocks can tell how far setup got before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // Everything that writes output runs inside this try. A failure clears whatever is still
    // buffered and goes to the page context's error handling, so partial HTML is not sent if the
    // failure happens before the buffer has been flushed.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the writer is obtained from the page context.
      // A servlet writer takes its encoding at the moment it is first obtained, so reversing these
      // two steps would lose the utf-8 setting.
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error page URL, ask for the session, use an 8192-byte buffer and
      // turn on autoflush. Output past 8192 bytes may already be sent, and the catch block cannot
      // take that output back.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The alias is passed to every helper method and tag, so all of them share this one page
      // context and its scopes.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's own writer so the catch block can clear it. The helpers can
      // swap the current writer through pushBody, but that does not affect this reference.
      _jspx_out = out;

 // The page title is fixed. It is printed in the header, stored in the session and compared with
 // each menu item to decide which link is highlighted. Because "Status" contains no colon, the
 // shortening step below leaves it unchanged. The only link that can match it is the Status entry
 // in the system menu.
 String title = "Status"; 
      out.write("\n\n\n\n\n\n\n\n\n\n\n");
      // The helper copies the session's hostinfo bean into request scope under the id hInfo. A
      // true result means the tag asked to skip the page, so nothing more is written.
      if (_jspx_meth_bean_define_0(_jspx_page_context))
        return;

    HostInfo hInfo = null;
    // findAttribute searches the page, request, session and application scopes in that order. Here
    // it finds the request-scoped copy made just above.
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write("\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uBean");
      _jspx_th_bean_define_2.setName("loggedinuser");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_2.doStartTag();
      // The handler returns to the pool only when doEndTag does not ask to skip the page. On
      // SKIP_PAGE the method returns at once and the handler is not reused. The same pattern
      // follows every tag on the page.
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);

  User uBean = null;
  // Reads the User back from page scope, where the define tag just placed it.
  uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write("\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_3.setParent(null);
      _jspx_th_bean_define_3.setId("uAcl");
      _jspx_th_bean_define_3.setName("acl");
      _jspx_th_bean_define_3.setScope("session");
      _jspx_th_bean_define_3.setToScope("page");
      _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_3.doStartTag();
      if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);

  AclFacade uAcl = null;
  uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n");
      // The window title is built in three pieces: fixed text, an optional word written by the
      // IsAPBMTag helper, then "Manager".
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme Console ");
      // Writes "Blade " into the title only when the IsAPBMTag body is evaluated. Otherwise the
      // title goes straight on to "Manager".
      if (_jspx_meth_apm_are_apbm_0(_jspx_page_context))
        return;
      out.write("Manager</title>");
      out.write("\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name is worked out from the request and inserted into the second
      // @import path, after the fixed stylesheet. The later import can therefore override the base
      // styles.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // The Struts html:base tag writes a base element into the head, so relative links on the
      // page resolve against this page's location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    ");
      out.write("\n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

        // Cuts the title at its first colon, so "Status: node" would become "Status". The
        // shortened form is what gets stored in the session and compared with menu items below.
        if( title.indexOf(":") != -1 ) {
            title = title.substring(0, title.indexOf(":"));
        }
        // Stores the shortened title under the session key
        // "com.telmedex.apps.apm.server.ui.lastTitle".
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
        // item is reassigned before each menu link. Its value at that moment is both the link text
        // and the key compared with title to decide the highlight.
        String item = "";
        // admin_mode comes from the user's security profile and is used only in the Access panel
        // visibility test. admin_tab and system_mode come from the request and drive the tab and
        // panel switching. All three are Boolean objects unboxed in if tests, so a null from any
        // of these calls would throw NullPointerException.
        Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);
        Boolean system_mode = Utils.isSystemMode(request);
    
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Renders the manual tag, which has no attributes and no body. Its output is whatever the
      // tag itself writes.
      if (_jspx_meth_apm_is_apm_manual_0(_jspx_page_context))
        return;
      // Logout strip made of twenty-one cells whose widths drop one pixel at a time from 27px to
      // 7px, followed by the logoff link.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // Defines hInfo again, this time in page scope, with the present tag as its parent.
          if (_jspx_meth_bean_define_1(_jspx_th_logic_present_0, _jspx_page_context))
            return;
          // findAttribute checks page scope first, so this now returns the page-scoped copy.
          // Nothing is printed from hInfo unless the present tag found hostinfo.
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The body repeats only when the tag returns EVAL_BODY_AGAIN. Any other result leaves
          // the loop after a single pass. Every body-evaluating tag on the page follows the same
          // loop.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Five visibility strings start with these defaults: Access tab on, Admin tab off and
            // visible, System tab on and off both hidden. Only the role-check tag bodies that
            // follow change them. They are printed into the tab panel styles further down, so
            // those panels must stay after the tags.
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
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_is_admin_user_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_is_admin_user.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_is_admin_user_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_admin_user_0.setParent(null);
      int _jspx_eval_apm_is_admin_user_0 = _jspx_th_apm_is_admin_user_0.doStartTag();
      if (_jspx_eval_apm_is_admin_user_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                // Example: an admin user with admin_tab true ends this step with access_on
                // "hidden" and admin_on "visible", so the Admin tab is drawn in its "on" state.
                if( admin_tab ) {
                    access_on = "hidden";
                    admin_on = "visible";
                }
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_is_not_APM2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_is_not_APM2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_is_not_APM2000_0.setPageContext(_jspx_page_context);
          // Setting the enclosing tag as parent lets a nested tag find its ancestors. The
          // system-admin tag below is in turn parented to this one.
          _jspx_th_apm_is_not_APM2000_0.setParent(_jspx_th_apm_is_admin_user_0);
          int _jspx_eval_apm_is_not_APM2000_0 = _jspx_th_apm_is_not_APM2000_0.doStartTag();
          if (_jspx_eval_apm_is_not_APM2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_is_system_admin_user_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_is_system_admin_user.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_is_system_admin_user_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_is_system_admin_user_0.setParent(_jspx_th_apm_is_not_APM2000_0);
              int _jspx_eval_apm_is_system_admin_user_0 = _jspx_th_apm_is_system_admin_user_0.doStartTag();
              if (_jspx_eval_apm_is_system_admin_user_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
// The System tab's "off" panel becomes visible only when the user passes the admin, model and
// system-admin checks in turn.
system_off = "visible";
                  out.write("\n                 ");

                        // System mode overrides the admin_tab choice made earlier because it runs
                        // later. Example: admin_tab true and system_mode true end with admin_on
                        // and access_on "hidden" and system_on "visible".
                        if( system_mode ) {
                            admin_on = "hidden";
                            access_on = "hidden";
                            system_on = "visible";
                        }
                    
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_is_system_admin_user_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_is_system_admin_user_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_is_system_admin_user.reuse(_jspx_th_apm_is_system_admin_user_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_is_not_APM2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_not_APM2000_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_is_not_APM2000.reuse(_jspx_th_apm_is_not_APM2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_is_admin_user_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_admin_user_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_is_admin_user.reuse(_jspx_th_apm_is_admin_user_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_is_regular_user_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_is_regular_user.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_is_regular_user_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_regular_user_0.setParent(null);
      int _jspx_eval_apm_is_regular_user_0 = _jspx_th_apm_is_regular_user_0.doStartTag();
      if (_jspx_eval_apm_is_regular_user_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
admin_off = "hidden";
          out.write("\n            ");
system_off = "hidden";
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_is_regular_user_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_regular_user_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_is_regular_user.reuse(_jspx_th_apm_is_regular_user_0);
      // The Access "off" panel has no visibility style, so it is always shown. Its stacked divs
      // widen two pixels per row, from 54px to 90px, to draw the tab shape.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Writes the value left in access_on after the role tags. The "on" panel sits over the "off"
      // panel and widens to 96px.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // Visible unless the regular-user body set it to "hidden".
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // Starts hidden and becomes visible only through the system-admin body. The regular-user
      // body can hide it again.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so the Access panel is hidden when the user has an admin profile
      // and the admin tab is selected, or whenever system mode is on. Example: admin_mode true,
      // admin_tab false, system_mode false gives "visible".
      if (admin_mode && admin_tab || system_mode) { 
        out.write("hidden");
      } else { 
        out.write("visible");
       }
      out.write(";\">\n                ");
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // A link is highlighted by writing three more characters straight after "link" in its class
      // attribute. This Alarms entry is highlighted only outside both the admin tab and system
      // mode, so it never competes with the system menu's Alarms.
      if( item.equals(title) && !admin_tab && !system_mode) {
      out.write(95);
      out.write(111);
      out.write(110);
      } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_is_apbm_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_are_apbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_is_apbm_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_apbm_0.setParent(null);
      int _jspx_eval_apm_is_apbm_0 = _jspx_th_apm_is_apbm_0.doStartTag();
      if (_jspx_eval_apm_is_apbm_0 != Tag.SKIP_BODY) {
        do {
          item = "Blades / Switches / Chassis";
          int evalDoAfterBody = _jspx_th_apm_is_apbm_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_apbm_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_are_apbm.reuse(_jspx_th_apm_is_apbm_0);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_is_apm_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_is_apm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_is_apm_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_apm_0.setParent(null);
      int _jspx_eval_apm_is_apm_0 = _jspx_th_apm_is_apm_0.doStartTag();
      if (_jspx_eval_apm_is_apm_0 != Tag.SKIP_BODY) {
        do {
          item = "Consoles / Devices";
          int evalDoAfterBody = _jspx_th_apm_is_apm_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_apm_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_is_apm.reuse(_jspx_th_apm_is_apm_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // The access-side console link is highlighted only outside the admin tab. The admin panel
      // has its own console link with the opposite condition.
      if( item.equals(title) && !admin_tab) {
      out.write(95);
      out.write(111);
      out.write(110);
      } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs has no tab condition and is highlighted whenever the title matches.
      if( item.equals(title)) {
      out.write(95);
      out.write(111);
      out.write(110);
      } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // item is set only for the comparison. The link always shows the fixed text User's Profile,
      // and the admin panel's Users link is highlighted only when admin_tab is set.
      if( item.equals(title) && !admin_tab ) {
      out.write(95);
      out.write(111);
      out.write(110);
      } 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_is_admin_user_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_is_admin_user.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_is_admin_user_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_admin_user_1.setParent(null);
      int _jspx_eval_apm_is_admin_user_1 = _jspx_th_apm_is_admin_user_1.doStartTag();
      if (_jspx_eval_apm_is_admin_user_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if( admin_tab ) { 
          out.write("visible");
          } else {
          out.write("hidden");
          } 
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // This Users highlight needs admin_tab, the reverse of the access-side Users entry, so
          // at most one of the two matches for a given request.
          if( item.equals(title) && admin_tab ) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_is_apbm_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_are_apbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_is_apbm_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_apbm_1.setParent(_jspx_th_apm_is_admin_user_1);
          int _jspx_eval_apm_is_apbm_1 = _jspx_th_apm_is_apbm_1.doStartTag();
          if (_jspx_eval_apm_is_apbm_1 != Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches";
              int evalDoAfterBody = _jspx_th_apm_is_apbm_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_apbm_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_are_apbm.reuse(_jspx_th_apm_is_apbm_1);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_is_apm_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_is_apm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_is_apm_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_apm_1.setParent(_jspx_th_apm_is_admin_user_1);
          int _jspx_eval_apm_is_apm_1 = _jspx_th_apm_is_apm_1.doStartTag();
          if (_jspx_eval_apm_is_apm_1 != Tag.SKIP_BODY) {
            do {
              item = "Consoles";
              int evalDoAfterBody = _jspx_th_apm_is_apm_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_apm_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_is_apm.reuse(_jspx_th_apm_is_apm_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if( item.equals(title) && admin_tab) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_is_apbm_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_are_apbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_is_apbm_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_apbm_2.setParent(_jspx_th_apm_is_admin_user_1);
          int _jspx_eval_apm_is_apbm_2 = _jspx_th_apm_is_apbm_2.doStartTag();
          if (_jspx_eval_apm_is_apbm_2 != Tag.SKIP_BODY) {
            do {
              item = "Chassis";
              int evalDoAfterBody = _jspx_th_apm_is_apbm_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_apbm_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_are_apbm.reuse(_jspx_th_apm_is_apbm_2);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_is_apm_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_is_apm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_is_apm_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_apm_2.setParent(_jspx_th_apm_is_admin_user_1);
          int _jspx_eval_apm_is_apm_2 = _jspx_th_apm_is_apm_2.doStartTag();
          if (_jspx_eval_apm_is_apm_2 != Tag.SKIP_BODY) {
            do {
              item = "Devices";
              int evalDoAfterBody = _jspx_th_apm_is_apm_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_apm_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_is_apm.reuse(_jspx_th_apm_is_apm_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 // Each of the remaining admin links resets item to its own label and is highlighted on an exact
 // title match, regardless of tab. With the fixed title "Status", none of them matches.
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if( item.equals(title)) {
          out.write(95);
          out.write(111);
          out.write(110);
          } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_is_admin_user_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_admin_user_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_is_admin_user.reuse(_jspx_th_apm_is_admin_user_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_is_not_APM2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_is_not_APM2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_is_not_APM2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_not_APM2000_1.setParent(null);
      int _jspx_eval_apm_is_not_APM2000_1 = _jspx_th_apm_is_not_APM2000_1.doStartTag();
      if (_jspx_eval_apm_is_not_APM2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_is_system_admin_user_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_is_system_admin_user.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_is_system_admin_user_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_system_admin_user_1.setParent(_jspx_th_apm_is_not_APM2000_1);
          int _jspx_eval_apm_is_system_admin_user_1 = _jspx_th_apm_is_system_admin_user_1.doStartTag();
          if (_jspx_eval_apm_is_system_admin_user_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print(system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");

                        item = "Alarms";
                    
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // The system Alarms entry needs system_mode, the reverse of the access-side Alarms
              // entry, so the same title highlights only one of them.
              if (item.equals(title) && system_mode) {
              out.write(95);
              out.write(111);
              out.write(110);
              }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                         \n                    ");

                        item = "Cluster Settings";
                    
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) {
              out.write(95);
              out.write(111);
              out.write(110);
              }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>             \n                    ");

                        item = "Status";
                    
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // With the fixed title "Status", this is the one link that gets the highlight,
              // provided admin_tab is false.
              if (item.equals(title) && !admin_tab) {
              out.write(95);
              out.write(111);
              out.write(110);
              }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_is_system_admin_user_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_system_admin_user_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_is_system_admin_user.reuse(_jspx_th_apm_is_system_admin_user_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_is_not_APM2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_not_APM2000_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_is_not_APM2000.reuse(_jspx_th_apm_is_not_APM2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Page-specific content starts here: a local style for the .line rows and a one-tab menu
      // labelled System Status.
      out.write("\n<!------specific-content------>\n<style type=\"text/css\" media=\"all\">\n    .line {\t\n            padding-top:  8px;\n\t    padding-bottom: 8px;\t\n    }\t\t\t\t\t\t\t\t\t\t\t\t\t\n</style>    \n<div id=\"tabs_menu\">\n    <div id=\"td0\"></div>\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >System Status</a></div>\n</div>    \n");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(null);
      _jspx_th_logic_present_1.setName("systemStatusForm");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // Renders the whole form. A true result means a nested tag asked to skip the page.
          if (_jspx_meth_html_form_0(_jspx_th_logic_present_1, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      out.write("\n   \n<!------/specific-content------->\n");
      // Closes the containers and body. The deferred script calls initial() once the document has
      // been parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag deliberately stopped the page, so it is not treated as an
      // error. Any other Throwable clears the buffer, when there is one, and is handed to the page
      // context, which can forward it to an error page or rethrow it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The finally block runs even after the early returns inside the try, so the page context is
      // released on every path where the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Copies the session attribute hostinfo into request scope as hInfo, typed as HostInfo. Returns
   * true only when the tag asks to skip the rest of the page, and false after returning the
   * handler to its pool.
   */
  private boolean _jspx_meth_bean_define_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    // Request scope, unlike the page scope used by the later define, keeps hInfo visible to
    // anything included or forwarded within the same request.
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    return false;
  }

  /**
   * Writes "Blade " each time the IsAPBMTag body is evaluated. The trailing space keeps it apart
   * from the "Manager" text that follows in the title.
   */
  private boolean _jspx_meth_apm_are_apbm_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_are_apbm_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_are_apbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_are_apbm_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_are_apbm_0.setParent(null);
    int _jspx_eval_apm_are_apbm_0 = _jspx_th_apm_are_apbm_0.doStartTag();
    if (_jspx_eval_apm_are_apbm_0 != Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_are_apbm_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_are_apbm_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_are_apbm.reuse(_jspx_th_apm_are_apbm_0);
    return false;
  }

  /**
   * Writes the base element through the Struts html:base tag, which has no attributes and no body
   * here.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders the manual tag with no attributes or body. Only the skip-page result matters to the
   * caller.
   */
  private boolean _jspx_meth_apm_is_apm_manual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_is_apm_manual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_is_apm_manual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_is_apm_manual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_is_apm_manual_0.setParent(null);
    int _jspx_eval_apm_is_apm_manual_0 = _jspx_th_apm_is_apm_manual_0.doStartTag();
    if (_jspx_th_apm_is_apm_manual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_is_apm_manual.reuse(_jspx_th_apm_is_apm_manual_0);
    return false;
  }

  /**
   * Page-scoped redefinition of hInfo from the session's hostinfo, run inside the logic:present
   * body with that tag as parent. Same true-to-skip contract as the other helpers.
   */
  private boolean _jspx_meth_bean_define_1(JspTag _jspx_th_logic_present_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent((Tag) _jspx_th_logic_present_0);
    _jspx_th_bean_define_1.setId("hInfo");
    _jspx_th_bean_define_1.setName("hostinfo");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    return false;
  }

  /**
   * Writes any Struts error messages queued for this request at the top of the form. The tag
   * writes nothing when there are none.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * The nested property path reads the current node's name through getCurrentAPM and then its node
   * name. Struts bean:write escapes HTML characters by default, so the name appears as text.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_property_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_0.setName("systemStatusForm");
    _jspx_th_bean_write_0.setProperty("currentAPM.nodeName");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name_property_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the current node's uptime, using the same nested property pattern.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_property_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_1.setName("systemStatusForm");
    _jspx_th_bean_write_1.setProperty("currentAPM.nodeUpTime");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name_property_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the heartbeat status string. The logic:equal tag tests the same property against
   * "Enable" to decide whether the node table appears.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_property_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_2.setName("systemStatusForm");
    _jspx_th_bean_write_2.setProperty("currentHeartbeatStatus");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name_property_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Current node name for the first row of the node table, with the logic:equal tag as parent.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_property_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_3.setName("systemStatusForm");
    _jspx_th_bean_write_3.setProperty("currentAPM.nodeName");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name_property_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Name of the other node for the second row of the table.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_equal_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_property_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_4.setName("systemStatusForm");
    _jspx_th_bean_write_4.setProperty("otherAPM.nodeName");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name_property_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * The property act becomes the submit button's name, so the submitted value tells
   * /system/status.do which button was pressed. Any body text is collected as the button label.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("act");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      // When doStartTag asks for a buffered body, pushBody swaps out to a BodyContent buffer so
      // the tag can read its label text. popBody below restores the enclosing writer. With
      // EVAL_BODY_INCLUDE the body is written straight through.
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\n        ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Looks up the key global.button.refresh in the Struts message resources and writes the text as
   * the submit button's label.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.refresh");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes a POST form to /system/status.do. Its body contains, in order: errors, uptime,
   * heartbeat status, the two-node table when heartbeat is "Enable", and the refresh button. Each
   * nested helper's true result is passed straight up so the whole page stops.
   */
  private boolean _jspx_meth_html_form_0(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_form_0.setMethod("POST");
    _jspx_th_html_form_0.setAction("/system/status.do");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n<div id=\"noscroll\">\n");
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n       <div id=\"tab1\">        \n            <div class=\"line\">\n                <div class=\"field_box\" >Uptime for ");
        if (_jspx_meth_bean_write_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write(" </div>\n\t\t<div class=\"field\">\n                    ");
        if (_jspx_meth_bean_write_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t        </div>\n\t        ");
        out.write("\n            </div>\n            ");
        out.write("\n            <div class=\"line\">\n                <div class=\"field_box\" >Heartbeat Status: </div>\n\t\t<div class=\"field\">\n                    ");
        if (_jspx_meth_bean_write_2(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t        </div>\n            </div>\n           ");
        //  logic:equal
        org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
        _jspx_th_logic_equal_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_equal_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_logic_equal_1.setName("systemStatusForm");
        _jspx_th_logic_equal_1.setProperty("currentHeartbeatStatus");
        // logic:equal compares the property with the literal "Enable". Example: "Enable" shows the
        // node table, while "Disable" or any other value skips the body.
        _jspx_th_logic_equal_1.setValue("Enable");
        int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
        if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
          do {
            out.write("\n           <div class=\"line\">\n                 <div class=\"field_box\"> Node </div>\n                 <div class=\"field\" style=\"width : 30px\"> &nbsp; </div>\n                 <div class=\"field_box\"> Config-State</div>\n                 <div class=\"field\" style=\"width : 30px\"> &nbsp; </div>\n               <div class=\"field_box\"> Current State</div>\n           </div> \n           <div class=\"line\">\n                  <div class=\"field\"  style=\"width : 110px\"> ");
            if (_jspx_meth_bean_write_3(_jspx_th_logic_equal_1, _jspx_page_context))
              return true;
            out.write(" </div>\n                  <div class=\"field\"  style=\"width : 30px\"> &nbsp; </div>\n                  ");
 // The form is read here from request attributes only, while the tags search every scope. This
 // table therefore needs systemStatusForm stored as a SystemStatusForm in request scope; a
 // different type there would throw ClassCastException.
 NodeConfig node1 = ((SystemStatusForm) pageContext.getRequest().getAttribute("systemStatusForm")).getCurrentAPM(); 
            out.write("\n                  <div class=\"field\"  style=\"width : 110px\"> ");
            // getStatusString turns the node's own config state, and on the next line its current
            // state, into display text.
            out.print(node1.getStatusString(node1.getConfigState()));
            out.write(" </div>\n                  <div class=\"field\"  style=\"width : 30px\"> &nbsp; </div>\n                  <div class=\"field\"  style=\"width : 110px\"> ");
            out.print(node1.getStatusString(node1.getCurrState()));
            out.write(" </div>\n           </div>\n           <div class=\"line\">\n                 <div class=\"field\"  style=\"width : 110px\"> ");
            if (_jspx_meth_bean_write_4(_jspx_th_logic_equal_1, _jspx_page_context))
              return true;
            out.write(" </div>\n                 <div class=\"field\"  style=\"width : 30px\"> &nbsp; </div>\n                 ");
 // Same lookup for the other node, which fills the second row of the table.
 NodeConfig node2 = ((SystemStatusForm) pageContext.getRequest().getAttribute("systemStatusForm")).getOtherAPM(); 
            out.write("\n                 <div class=\"field\"  style=\"width : 110px\"> ");
            out.print(node2.getStatusString(node2.getConfigState()));
            out.write("</div>\n                 <div class=\"field\"  style=\"width : 30px\"> &nbsp; </div>\n                <div class=\"field\"  style=\"width : 110px\"> ");
            out.print(node2.getStatusString(node2.getCurrState()));
            out.write("</div>\n           </div> \n           ");
            int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
        // Closes the tab and noscroll containers before the bottom bar that holds the refresh
        // button.
        out.write("       \n       </div>\n</div>\n<div id=\"bottom\">\n    ");
        if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n");
        // Like the other body loops, the form body runs again only if the tag returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Reached only when the form's doEndTag did not ask to skip the page. A false result lets the
    // caller continue with the closing markup.
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    return false;
  }
}
