/*
 * Renders the page that shows progress while firmware is imported. It draws a shared header and a
 * menu whose tabs and links depend on the user's role and on the admin and system mode flags. It
 * then shows a form holding a Java applet progress bar for the job named "firmware". _jspService
 * drives the whole response and reads three session beans through bean:define. Every custom or
 * Struts tag follows the same cycle: take a handler from its pool, set its context and attributes,
 * run doStartTag, loop the body while doAfterBody asks for EVAL_BODY_AGAIN, run doEndTag, then
 * return the handler to the pool. The helper methods report SKIP_PAGE by returning true, and the
 * caller then stops writing at once.
 */
package org.apache.jsp.application;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.logic.PresentTag;

public final class firmwareProgress_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Resources this page depends on, handed to the container through getDependants so it can tell
   * when a change to any of them means the page must be reloaded.
   */
  private static Vector _jspx_includes;

  static {
    // The initial capacity of six matches the six entries added below, so the vector never grows.
    _jspx_includes = new Vector(6);
    _jspx_includes.add("/WEB-INF/struts-bean.tld");
    _jspx_includes.add("/WEB-INF/struts-html.tld");
    _jspx_includes.add("/WEB-INF/struts-logic.tld");
    _jspx_includes.add("/top.jspf");
    _jspx_includes.add("/WEB-INF/apm.tld");
    _jspx_includes.add("/bottom.jspf");
  }

  /**
   * Returns the shared static vector itself rather than a copy, so a caller that changes the list
   * changes it for every instance of this page.
   */
  public List getDependants() {
    return _jspx_includes;
  }

  /**
   * One handler pool per tag and attribute set. The pool for bean:define with these attributes
   * serves all four define tags in the page, because each sets the same attribute names.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_scope_name_id;
  private TagHandlerPool _jspx_tagPool_apm_isApbm;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_apm_apmManual;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isntAPM2000;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private TagHandlerPool _jspx_tagPool_apm_isApm;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_errors;

  /**
   * Runs once before any request and builds every pool from the servlet config. _jspService uses
   * the pools without null checks, so a request served before this runs would fail on the first
   * tag.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_scope_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isApbm = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_apmManual = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isntAPM2000 = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdmin = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isApm = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers held by each pool when the page is taken out of service. No pool may be
   * used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_scope_name_id.release();
    _jspx_tagPool_apm_isApbm.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_apmManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isntAPM2000.release();
    _jspx_tagPool_apm_isSystemAdmin.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isApm.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_errors.release();
  }

  /**
   * Handles one request. It sets up the page context, defines the session beans, writes the header
   * and menu while role tags adjust the tab visibility strings, then writes the firmware progress
   * form and the closing markup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // The content type and charset are set before the page context is created, so the writer
      // obtained below encodes the output as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for a session, an 8192-character output buffer and automatic flushing
      // when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
// The page title, shown in the header and matched against each menu item's label to decide which
// link gets the highlighted class.
String title = new String("Firmware");

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Copies the session attribute "hostinfo" into request scope under the id "hInfo", typed as
      // HostInfo, so the scriptlet variable can be read from it just below.
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_scope_name_id.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // When the tag asks to skip the rest of the page, the method returns right away. The finally
      // block still releases the page context, but this handler is not put back in the pool on
      // that path.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // The handler goes back to its pool only after its end tag finished normally, so the next
      // define tag can take the same instance.
      _jspx_tagPool_bean_define_type_scope_name_id.reuse(_jspx_th_bean_define_0);
HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order, so it
      // finds the request-scope copy made by the tag above.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      // Defines "uBean" in page scope from the session attribute "loggedinuser". Later code calls
      // getUserName on it, so the session must hold a User under that name before this page is
      // served.
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_scope_name_id.get(DefineTag.class);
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
      _jspx_tagPool_bean_define_type_scope_name_id.reuse(_jspx_th_bean_define_1);
User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      // Defines "uAcl" in page scope from the session attribute "acl", typed as AclFacade.
      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_scope_name_id.get(DefineTag.class);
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
      _jspx_tagPool_bean_define_type_scope_name_id.reuse(_jspx_th_bean_define_2);
AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Opens the document and head. The title text continues inside the helper call that follows.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper writes part of the window title and returns true only when its tag asked to
      // skip the page.
      if (_jspx_meth_apm_isApbm_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The second stylesheet import is named per request by ThemeUtils, so the theme can differ
      // between users.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Writes the Struts html:base element so that relative links in the page resolve against
      // this page's own location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The header prints the title before the colon trimming below. For a title like "Firmware:
      // Step", the header would show it in full while the session keeps "Firmware". The constant
      // "Firmware" has no colon, so both stay the same here.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

    // Strip any suffix after ':' and remember the title in the session.
    if (title.indexOf(":") != -1) {
        title = title.substring(0, title.indexOf(":"));
    }
    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);

    // Work out the admin and system mode flags.
    String item = "";
    // admin_mode comes from the security profile of the logged-in user's name. Among the menu code
    // it only decides, with admin_tab and system_mode, whether the access menu is hidden.
    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
    // admin_tab and system_mode are read from the request and used below for tab visibility and
    // for link highlighting.
    Boolean admin_tab = Utils.isAdminMode(request);
	Boolean system_mode = Utils.isSystemMode(request);
	
    
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes whatever the manual tag produces. It stops the page when the tag returns SKIP_PAGE.
      if (_jspx_meth_apm_apmManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      // The body runs only when an attribute named "hostinfo" exists in some scope. It shows which
      // user is connected to which address.
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // This define is nested in the present tag, so it is given that tag as parent. It copies
          // the bean into page scope this time, and hInfo is refreshed from it.
          DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_scope_name_id.get(DefineTag.class);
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
          _jspx_tagPool_bean_define_type_scope_name_id.reuse(_jspx_th_bean_define_3);
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Prints the user name and IP address held by the HostInfo bean, joined by " connected
          // to ".
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The body is repeated only while the tag returns EVAL_BODY_AGAIN. Any other value ends
          // the loop after one pass.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
      // Default CSS visibility values for the tab images. The access tab starts on, the admin tab
      // starts off, and both system images start hidden. The role tags below may change them, so
      // they must run before these strings are written into the tab divs.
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
      // This block runs only for admin users. It writes the Access and Admin tab links and may
      // switch the highlighted tab to Admin.
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
          // In the admin tab the access tab image is hidden and the admin one shown. For example,
          // an admin with admin_tab true ends this step with access_on "hidden" and admin_on
          // "visible".
          if (admin_tab.booleanValue()) {
            access_on = "hidden";
            admin_on = "visible";
          }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          // The System tab is offered only when both the model tag and the system admin tag pass,
          // one nested inside the other, each given its enclosing tag as parent.
          IsNotAPM2000ModelTag _jspx_th_apm_isntAPM2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isntAPM2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isntAPM2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isntAPM2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isntAPM2000_0 = _jspx_th_apm_isntAPM2000_0.doStartTag();
          if (_jspx_eval_apm_isntAPM2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isntAPM2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
                  // Shows the inactive System tab image to any system admin, even when not in
                  // system mode.
                  system_off  = "visible";
                  out.write("\n                 ");
                  // System mode overrides both other tabs. Tracing an admin with admin_tab and
                  // system_mode both true: the admin step leaves access hidden and admin visible,
                  // then this step hides admin and shows system, so only the System tab appears
                  // active.
                  if (system_mode.booleanValue()) {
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
              // Each nested tag checks its own end result. A SKIP_PAGE from an inner tag returns
              // from _jspService before any outer tag finishes.
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isntAPM2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isntAPM2000_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isntAPM2000.reuse(_jspx_th_apm_isntAPM2000_0);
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
      // Regular users get an Access link that goes nowhere, and both inactive admin and system tab
      // images are hidden.
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
           // These assignments run after the admin block, so for a user who passes both role tags
           // the regular-user values win for admin_off and system_off.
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
      // The inactive access tab image has no visibility style and is always drawn. The active
      // image written next covers it when access_on is "visible".
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each of the four visibility strings set above is written into the style of its own tab
      // div. The markup is otherwise fixed.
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
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // Because && binds tighter than ||, this reads (admin_mode and admin_tab) or system_mode.
      // For example, admin_mode true, admin_tab false and system_mode false gives "visible".
      // system_mode true hides the access menu whatever the other two flags are.
      if (admin_mode.booleanValue() && admin_tab.booleanValue() || system_mode.booleanValue()) {
      out.write("hidden");
      } else {
      out.write("visible");
      }
      out.write(";\">\n                ");
      // item holds both the label printed for a link and the key compared with title to choose
      // between class "link" and "link_on".
      item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // The access Alarms link is highlighted only outside the admin tab and outside system mode,
      // so it never competes with the system menu's Alarms link.
      if (item.equals(title) && !admin_tab.booleanValue() && !system_mode.booleanValue()) { out.write("_on"); }
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      // The label of the second access link depends on the unit type. The APBM tag sets one label
      // and the APM tag sets another. When both pass, the APM label wins because it is assigned
      // last.
      IsAPBMTag _jspx_th_apm_isApbm_1 = (IsAPBMTag) _jspx_tagPool_apm_isApbm.get(IsAPBMTag.class);
      _jspx_th_apm_isApbm_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isApbm_1.setParent(null);
      int _jspx_eval_apm_isApbm_1 = _jspx_th_apm_isApbm_1.doStartTag();
      if (_jspx_eval_apm_isApbm_1 != Tag.SKIP_BODY) {
        do {
          item = "Blades / Switches / Chassis";
          int evalDoAfterBody = _jspx_th_apm_isApbm_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isApbm_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_1);
      out.write("\n                ");
      IsAPMTag _jspx_th_apm_isApm_0 = (IsAPMTag) _jspx_tagPool_apm_isApm.get(IsAPMTag.class);
      _jspx_th_apm_isApm_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isApm_0.setParent(null);
      int _jspx_eval_apm_isApm_0 = _jspx_th_apm_isApm_0.doStartTag();
      if (_jspx_eval_apm_isApm_0 != Tag.SKIP_BODY) {
        do {
          item = "Consoles / Devices";
          int evalDoAfterBody = _jspx_th_apm_isApm_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isApm_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isApm.reuse(_jspx_th_apm_isApm_0);
      // Both labels lead to the same console list action. Only the text and the highlight check
      // change.
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      if (item.equals(title) && !admin_tab.booleanValue()) { out.write("_on"); }
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs is highlighted whenever the title matches, in any tab or mode.
      if (item.equals(title)) { out.write("_on"); }
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
      // The key "Users" is compared with the title, but the printed label is the fixed text
      // "User's Profile".
      item = "Users";
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The !admin_tab condition here and the admin_tab condition on the admin menu's Users link
      // make sure at most one of the two is highlighted.
      if (item.equals(title) && !admin_tab.booleanValue()) { out.write("_on"); }
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      // A second pass of the admin-user tag builds the admin menu itself. Its visibility follows
      // only admin_tab, while the tab images above were already decided.
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab.booleanValue()) {
          out.write("visible");
          } else {
          out.write("hidden");
          }
          out.write(";\">\n                ");
          item = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if (item.equals(title) && admin_tab.booleanValue()) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // Picks the label for the first device-type link in the admin menu. The tags are given
          // the enclosing admin tag as parent, and as in the access menu the APM value is set
          // last.
          IsAPBMTag _jspx_th_apm_isApbm_2 = (IsAPBMTag) _jspx_tagPool_apm_isApbm.get(IsAPBMTag.class);
          _jspx_th_apm_isApbm_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApbm_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApbm_2 = _jspx_th_apm_isApbm_2.doStartTag();
          if (_jspx_eval_apm_isApbm_2 != Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches";
              int evalDoAfterBody = _jspx_th_apm_isApbm_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApbm_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_2);
          out.write("\n                ");
          IsAPMTag _jspx_th_apm_isApm_1 = (IsAPMTag) _jspx_tagPool_apm_isApm.get(IsAPMTag.class);
          _jspx_th_apm_isApm_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApm_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApm_1 = _jspx_th_apm_isApm_1.doStartTag();
          if (_jspx_eval_apm_isApm_1 != Tag.SKIP_BODY) {
            do {
              item = "Consoles";
              int evalDoAfterBody = _jspx_th_apm_isApm_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApm_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApm.reuse(_jspx_th_apm_isApm_1);
          // The link goes to the console list action whatever label was chosen. It is highlighted
          // only in the admin tab.
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if (item.equals(title) && admin_tab.booleanValue()) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // The same pattern chooses the label of the next link, "Chassis" or "Devices", both
          // leading to the device list action.
          IsAPBMTag _jspx_th_apm_isApbm_3 = (IsAPBMTag) _jspx_tagPool_apm_isApbm.get(IsAPBMTag.class);
          _jspx_th_apm_isApbm_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApbm_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApbm_3 = _jspx_th_apm_isApbm_3.doStartTag();
          if (_jspx_eval_apm_isApbm_3 != Tag.SKIP_BODY) {
            do {
              item = "Chassis";
              int evalDoAfterBody = _jspx_th_apm_isApbm_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApbm_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_3);
          out.write("\n                ");
          IsAPMTag _jspx_th_apm_isApm_2 = (IsAPMTag) _jspx_tagPool_apm_isApm.get(IsAPMTag.class);
          _jspx_th_apm_isApm_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApm_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApm_2 = _jspx_th_apm_isApm_2.doStartTag();
          if (_jspx_eval_apm_isApm_2 != Tag.SKIP_BODY) {
            do {
              item = "Devices";
              int evalDoAfterBody = _jspx_th_apm_isApm_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApm_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApm.reuse(_jspx_th_apm_isApm_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // Unlike the console link just above, this highlight does not check admin_tab.
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // With title "Firmware", this is the link that gets the highlighted class: the class
          // becomes "link" followed by "_on", giving "link_on".
          item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // The remaining admin links follow the same pattern: set item, open the anchor, add
          // "_on" when the label equals the title, then print the label.
          item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
          item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) { out.write("_on"); }
          out.write("\">");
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
      // The system menu is built only when both the model tag and the system admin tag pass, which
      // matches the condition that offered the System tab.
      IsNotAPM2000ModelTag _jspx_th_apm_isntAPM2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isntAPM2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isntAPM2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isntAPM2000_1.setParent(null);
      int _jspx_eval_apm_isntAPM2000_1 = _jspx_th_apm_isntAPM2000_1.doStartTag();
      if (_jspx_eval_apm_isntAPM2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isntAPM2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // Visibility follows system_mode alone. Unlike the other menus, this style value is
              // not followed by a semicolon.
              out.print(system_mode.booleanValue() ? "visible" : "hidden");
              out.write("\">\n                    ");
              item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // The system Alarms link is highlighted only in system mode, the opposite of the
              // access menu's Alarms check, so the same title lights one of them at most.
              if (item.equals(title) && system_mode.booleanValue()) { out.write("_on"); }
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
              item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) { out.write("_on"); }
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
              item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is highlighted whenever the title matches outside the admin tab, with no
              // check on system_mode.
              if (item.equals(title) && !admin_tab.booleanValue()) { out.write("_on"); }
              out.write("\">");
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
          int evalDoAfterBody = _jspx_th_apm_isntAPM2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isntAPM2000_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isntAPM2000.reuse(_jspx_th_apm_isntAPM2000_1);
      // Ends the menu and header and opens the main content area.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // The page script defines jobsFinished, which the progress applet can call once the bar
      // completes. A count above one reports success, so a count of 2 shows the success alert and
      // 1 shows the no-firmware alert. Both cases then load the import result action.
      out.write("\n\n<!- -----specific-content----- -->\n<body onload=\"reset_form()\">\n\n<script>\nfunction jobsFinished(count) {\n    // called when progress bar is finished\n    if (count > 1) {\n        alert(\"Firmware is successfully imported\");\n    } else {\n        alert(\"No firmware is available for import\");\n    }\n    window.location.href= \"/application/UpdateFirmwares.do?action=ImportResult\";\n}\n</script>\n\n");
      // Writes the firmware form with its progress applet, and stops the page if a tag in it
      // returned SKIP_PAGE.
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      out.write("\n<!------/specific-content------->\n\n");
      // Closes the layout and runs initial() after the document has been parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // A SkipPageException only means a tag asked to stop the page, so it is swallowed. Every
      // other throwable goes to the error handling below.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still in the buffer so partial markup does not precede the error
        // response. Nothing is cleared when the page is unbuffered.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException forwards to the page's error page if one is configured, or otherwise
        // rethrows the problem wrapped as a servlet exception.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always given back to the factory once it was created.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the page title only when the isAPBM tag passes. For example, the title
   * reads "Telmedex AlterPath Blade Manager" on such a unit and "Telmedex AlterPath Manager"
   * otherwise.
   */
  private boolean _jspx_meth_apm_isApbm_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isApbm_0 = (IsAPBMTag) _jspx_tagPool_apm_isApbm.get(IsAPBMTag.class);
    _jspx_th_apm_isApbm_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isApbm_0.setParent(null);
    // Unlike the page's other single-pass tags, this one has a body, so the text is written only
    // when doStartTag does not return SKIP_BODY.
    int _jspx_eval_apm_isApbm_0 = _jspx_th_apm_isApbm_0.doStartTag();
    if (_jspx_eval_apm_isApbm_0 != Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isApbm_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Returning true tells _jspService to stop writing the page. The handler is then not put back
    // in the pool.
    if (_jspx_th_apm_isApbm_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_0);
    return false;
  }

  /**
   * Runs html:base once with no body and reports whether it asked to skip the rest of the page.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    // The same rule as the other helpers: true means SKIP_PAGE, and only the normal path returns
    // the handler to its pool.
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the manual tag once with no attributes. Its output, if any, goes straight to the page
   * writer.
   */
  private boolean _jspx_meth_apm_apmManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_apmManual_0 = (APMManualTag) _jspx_tagPool_apm_apmManual.get(APMManualTag.class);
    _jspx_th_apm_apmManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_apmManual_0.setParent(null);
    _jspx_th_apm_apmManual_0.doStartTag();
    if (_jspx_th_apm_apmManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_apmManual.reuse(_jspx_th_apm_apmManual_0);
    return false;
  }

  /**
   * Writes a Struts form that posts to the firmware update action. The body holds the error list,
   * the progress applet and an Ok button, and the method returns true when any tag in it asks to
   * skip the page.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    // The method and action here are the two attributes that select this pool, which is keyed by
    // the form's method and action attributes.
    _jspx_th_html_form_0.setMethod("POST");
    _jspx_th_html_form_0.setAction("/application/UpdateFirmwares.do");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        // The body is written for each pass of the loop and repeated only while the form tag
        // returns EVAL_BODY_AGAIN.
        out.write("\n\n<div id=\"noscroll\">            \n    ");
        // The errors helper receives the form tag so it can be nested under it. A true result
        // returns immediately, leaving the form handler out of its pool.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        // The OBJECT element loads the progress applet through the Java plug-in and passes its
        // parameters. JOB_0 names the job to track, gap sets spacing, and the three colour values
        // are hex RGB strings. MAYSCRIPT allows the applet to call page script such as
        // jobsFinished.
        out.write(" \n        \n    <div id=\"tab1\">            \n    <OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"\n        width=\"400\" height=\"60\" align=\"baseline\"\n        codebase=\"https://java.sun.com/products/plugin/autodl/jinstall-1_4_2-windows-i586.cab#Version=1,4,2,mn\">\n        <PARAM NAME=\"code\" VALUE=\"com/telmedex/utils/exec/JobProgressApplet\">\n        <PARAM NAME=\"codebase\" VALUE=\"..\">\n        <PARAM NAME=\"type\" VALUE=\"application/x-java-applet;version=1.4.2\">\n\n        <param name=\"cache_option\" value=\"Browser\">\n        <param name=\"cache_archive\" value=\"./progress.jar\">\n        <param name=\"cache_version\" value=\"1.0.0.2\">\n        <PARAM NAME=\"MAYSCRIPT\" VALUE=\"true\">\n        \n        <param name=\"JOB_0\" value=\"firmware\">\n        <param name=\"gap\" value=\"10\">\n        <param name=\"background\" value=\"f5f5f5\">\n        <param name=\"barBackground\" value=\"fff7cf\">\n        <param name=\"barForeground\" value=\"cc5555\">\n        \n        <COMMENT>\n            <EMBED type=\"application/x-java-applet;version=1.4.2\" pluginspage=\"http://www.java.com/en/index.jsp\"\n");
        // The EMBED copy repeats the same parameters as attributes for browsers that read it
        // instead of the OBJECT. The NOEMBED text appears when neither form can run. The Ok button
        // loads the import result action at any time, without waiting for the job.
        out.write("               width=\"400\" height=\"60\" align=\"baseline\" code=\"com/telmedex/utils/exec/JobProgressApplet\" \n                    codebase=\"..\" \n                    cache_option=\"Browser\"\n                    cache_archive=\"./progress.jar\"\n                    cache_version=\"1.0.0.2\"\n                    MAYSCRIPT=true\n                    JOB_0=\"firmware\"\n                    gap=\"10\"\n                    background=\"f5f5f5\"\n                    barBackground=\"fff7cf\"\n                    barForeground=\"cc5555\"\n            >\n                <NOEMBED>\n                   No JDK 1.4.2 Support for APPLET!!\n                </NOEMBED>\n            </EMBED>\n        </COMMENT>\n    </OBJECT>\n    </div>\n        \n</div>\n\n<div id=\"bottom\">\n    <input type=\"button\" value=\"Ok\" onClick='window.location.href= \"/application/UpdateFirmwares.do?action=ImportResult\";'>\n</div>\n\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Ending the form closes the element. A SKIP_PAGE result returns true to _jspService without
    // putting the handler back in its pool.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Writes the Struts error messages, if any were queued for this request, inside the firmware
   * form.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    // The form tag is passed in as a JspTag and cast to Tag because setParent needs the classic
    // tag type.
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    // The tag has no body. Only its end result decides whether the page continues, and only the
    // normal path returns the handler to its pool.
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }
}
