/*
 * Renders one step of a console wizard: a form listing the consoles not yet configured for a
 * console server, each with a checkbox, inside the shared page chrome of header, tabs and menus.
 * _jspService writes the chrome first, choosing tab graphics and menu visibility from role tags
 * and from the admin and system flags read off the request. It then walks the console array of the
 * request's kvmConsoleSelectForm, writing one row per console and a header row where each cascade
 * unit begins. Tag handlers come from pools created in _jspInit and released in _jspDestroy, and
 * the private helpers report through their boolean result whether the page must stop.
 */
package org.apache.jsp.application.wizards.console;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmConsoleSelectForm;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.ResponseUtils;

/**
 * Servlet behind the page: the container routes each request to _jspService through HttpJspBase,
 * and the JspSourceDependent interface lets the container ask which resources the page was built
 * from.
 */
public final class kvmconsoleSelect_jsp extends HttpJspBase
  implements JspSourceDependent {

  /**
   * Static list of the tag library descriptors and included fragments the page depends on; it is
   * filled once in the static block and not changed afterwards.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 7 matches the seven entries added below, so the vector never has to
    // grow.
    _jspx_dependants = new Vector(7);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-nested.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool holds reusable handlers for one tag and attribute combination; code takes a handler
   * with get, configures and runs it, and gives it back with reuse after a normal end. All fifteen
   * pools are created in _jspInit and released in _jspDestroy, so a new pool field needs a
   * matching line in both.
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
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  /**
   * Hands out the shared static list itself, not a copy, so callers must not modify it.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before requests are served; every pool has to exist by then because _jspService and
   * the helpers call get on them without null checks.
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
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool that _jspInit created, one for one; no pool may be used after this point.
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
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
  }

  /**
   * Writes the whole response in one pass: page context setup, three session beans, header and
   * menus, the console selection form, then the closing markup. Every early return comes from a
   * tag's doEndTag answering SKIP_PAGE, directly or through a helper's true result. The finally
   * block still releases the page context in that case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared ahead of the try so that the catch and finally blocks can see them even when setup
    // fails part way; the null checks there cover a failure before assignment.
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
      // Set before the page context and its writer are obtained, so the response is written as
      // UTF-8 HTML.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required, an 8192-byte output buffer,
      // and autoflush on. The buffer is what lets the catch block throw away partial output before
      // error handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The blank lines are the whitespace left by the page's directives; they reach the client as
      // written.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      // The title starts as the section name and gains a subtitle span. The full HTML string is
      // shown in the header, and a trimmed form of it drives menu highlighting further down.
      String title = new String("Devices");
      out.write("\r\n");
      title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";
      out.write("\r\n\n\n\n");

      //  bean:define
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE answer ends the page at once; whatever was already written stays, and the
      // finally block still releases the context.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      // findAttribute searches page, request, session and application scope in that order, so it
      // finds the copy the define tag just made in request scope.
      HostInfo hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write("\n");

      //  bean:define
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
      out.write("\n");

      //  bean:define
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

      // The head title text is followed by the word written by the isAPBM helper, which appears
      // only when that tag evaluates its body, and then by the word Manager.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme AlterPath ");
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The second stylesheet import is named per request by ThemeUtils; the first, apm.css, is
      // fixed.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Writes the base element into the head. As with every helper call below, a true result
      // means SKIP_PAGE and the page returns.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed without escaping, so the span markup inside title renders as HTML in the header.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

    // Example: "Devices: <span ...>" has its first colon at index 7, so title becomes "Devices"; a
    // title without a colon is kept whole. The trimmed value is stored in the session and compared
    // with each menu label to mark the current link.
    if (title.indexOf(":") != -1){
        title = title.substring(0, title.indexOf(":"));
    }
    // Overwritten on every render, so this session key holds the trimmed section title of the most
    // recent rendering.
    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
    // item holds the label of the menu link being written. Each link sets it, may let a tag body
    // replace it, and then compares it with title to decide on the link_on class.
    String item = "";
    // These three flags steer the tabs and menus. admin_mode comes from the user's security
    // profile for this request, while admin_tab and system_mode are read from the request through
    // Utils. They are unboxed wherever they appear in a condition.
    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
    Boolean admin_tab  = Utils.isAdminMode(request);
    Boolean system_mode  = Utils.isSystemMode(request);

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");

      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      // The body is written and then repeated only while doAfterBody returns EVAL_BODY_AGAIN.
      // Every tag body on this page is wrapped in the same loop shape.
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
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
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Both host fields pass through ResponseUtils.filter, which escapes HTML special
          // characters before they reach the page.
          out.print(ResponseUtils.filter(hInfo.getUserName()));
          out.write(" connected to ");
          out.print(ResponseUtils.filter(hInfo.getIpAddress()));
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag runs even when the body was skipped, and only a normal end hands the handler back
      // to its pool.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Defaults for the CSS visibility of the tab graphics: the Access tab is shown, the
            // Admin tab is drawn in its off state, and the System tab is hidden in both states.
            // The role tags below change these values before they are written into style
            // attributes.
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
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                if (admin_tab) {
                    access_on  = "hidden";
                    admin_on = "visible";
                }

          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
                  // Makes the System tab's off graphic visible for any system admin, whether or
                  // not system mode is active.
                  system_off = "visible";
                  out.write("\n                 ");

                   // Comparing the Boolean with a primitive true unboxes system_mode, so this is
                   // an ordinary value test.
                   if (system_mode == true) {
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
      // The handler goes back to the same pool that the later admin-menu block draws from, so the
      // second isAdminUser use may receive this very instance.
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");

      //  apm:isRegularUser
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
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
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each tab has an off layer and an on layer made of stacked divs of widening width; only the
      // visibility values computed above change between renders. access_tab_off has no style
      // attribute, so it is always drawn beneath the on layer.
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
      // The menu containers follow the tab graphics and are written in the order access, admin,
      // system.
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so the Access menu is hidden when the user has an admin profile
      // and admin_tab is set, or whenever system_mode is on. In every other case it is visible.
      if (admin_mode && admin_tab || system_mode)
        out.write("hidden");
      else
        out.write("visible");
      out.write(";\">\n                ");
      // Example: with a trimmed title of "Alarms", this link gets class link_on only when neither
      // admin_tab nor system_mode is set; otherwise it stays plain link.
      item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if (item.equals(title) && !admin_tab && !system_mode)
        out.write("_on");
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");

      //  apm:isAPBM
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

      //  apm:isAPM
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
      // Highlighted only outside admin_tab, so the Access and Admin menus cannot both mark their
      // console links in the same render.
      if (item.equals(title) && !admin_tab)
        out.write("_on");
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      // Logs is highlighted whenever the title matches, whatever the tab flags say.
      item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      if (item.equals(title))
        out.write("_on");
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n                ");
      // Users is still compared for highlighting, but the visible link text is the fixed "User's
      // Profile", not item.
      item = "Users";
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if (item.equals(title) && !admin_tab)
        out.write("_on");
      out.write("\">User's Profile</a>\n            </div>\n\n        ");

      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab)
            out.write("visible");
          else
            out.write("hidden");
          out.write(";\">\n                ");
          item = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // Users and Consoles in this menu highlight only under admin_tab, which keeps them apart
          // from the same labels in the Access menu.
          if (item.equals(title) && admin_tab)
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

          //  apm:isAPBM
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

          //  apm:isAPM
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
          if (item.equals(title) && admin_tab)
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

          //  apm:isAPBM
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

          //  apm:isAPM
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
          // Unlike Users and Consoles, this link and all the admin links after it ignore admin_tab
          // when deciding on highlighting.
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          // Each of the remaining links sets a fixed label, so no tag can change what it is
          // compared with.
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                    \n                ");
          item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title))
            out.write("_on");
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");

      //  apm:isNotE2000
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // Unlike the other visibility styles, no trailing semicolon is written; with a
              // single declaration the CSS does not need one.
              out.print(system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");
              item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // System Alarms highlights only in system mode, while the Access menu's Alarms
              // highlights only outside it, so the shared label never marks both.
              if (item.equals(title) && system_mode == true)
                out.write("_on");
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                         \n                    ");
              item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title))
                out.write("_on");
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>             \n                    ");
              item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is suppressed when admin_tab is set, even inside the system menu.
              if (item.equals(title) && !admin_tab)
                out.write("_on");
              out.write('"');
              out.write('>');
              out.print(item);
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
      // The main div opened here is closed by the closing markup written after the form.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // The column classes give fixed widths to the four header and row cells, so headers and rows
      // line up; the header is pulled down to 46px from the top.
      out.write("\r\n\r\n<!------specific-content------->\r\n<style type=\"text/css\" media=\"all\">\r\n    .column_1       {\twidth:100px; }\t\t\t\t\t\r\n    .column_2       {\twidth:60px; }\t\t\t\t\t\t\t\t\t\t\r\n    .column_3       {\twidth:230px; }\t\t\t\t\t\t\t\t\t\t\r\n    .column_4       {\twidth:90px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n    #header         {\ttop:46px;    }\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
 
	// Carries the autodiscover mode through the post. If the request's mode parameter is exactly
	// "autodiscover", the form action gains "?mode=autodiscover"; any other value, or no
	// parameter, leaves the action path as it is.
	String autodiscover = ""; 
	if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover")) { 
		autodiscover = "?mode=autodiscover";
	} 

      out.write("            \r\n\r\n");

      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/wizards/console/kvmconsoleselect.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          // The hidden fields mode, csId and type of kvmConsoleSelectForm are written from the
          // bean and posted back, carrying the wizard's state into the next request.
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
          // The header checkbox is rendered checked and calls change_check on
          // document.forms[0].selectedConsoles. It therefore depends on this form being the first
          // on the page and on the row checkboxes sharing the selectedConsoles name.
          out.write("\r\n\r\n<div id=\"message_field\">Below is a list of all consoles that have not been configured for this console server. Select the one(s) you wish to configure using the wizard.</div>\t\r\n\t\t\r\n<div id=\"header\">\r\n    <div class=\"spacer_1\"></div>\t\t\r\n    <div class=\"column_1\"><input type=\"checkbox\" checked onclick=\"change_check(document.forms[0].selectedConsoles)\" name=\"check_changer\"> Configure?</div>\t\t\t\r\n    <div class=\"column_2\">Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n    <div class=\"column_3\">Console Name</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n    <div class=\"column_4\">Link Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n</div>\t\t\r\n\t\r\n<div id=\"scroll_2\">\r\n    ");
          // Errors queued by the action or by validation are written at the top of the scrolling
          // list, before any console rows.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \t\t\t\t\t\t\r\n\t\t\t\r\n    ");

          //  bean:define
          DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_4.setId("cs");
          _jspx_th_bean_define_4.setName("device");
          _jspx_th_bean_define_4.setScope("session");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm");
          _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          KvmnetForm cs = null;
          // Read back from page scope in the same way as the session beans at the top of the page.
          cs = (KvmnetForm) _jspx_page_context.findAttribute("cs");
          out.write("\r\n    \r\n    \r\n    \t\t\r\n    ");

	// sw decides the row class so that rows alternate between line_off and line_on, starting with
	// line_off. Cascade header rows also use up a toggle, so the alternation continues across
	// them.
	boolean sw = false;  
          out.write("  \r\n                \r\n    ");

    // The action must have put kvmConsoleSelectForm into request scope with its consoles filled,
    // because both the form and the array are dereferenced without checks. An empty array writes
    // no rows, but the header and the buttons still appear.
    KvmConsoleSelectForm cf = (KvmConsoleSelectForm) request.getAttribute("kvmConsoleSelectForm");
    KvmConsole[] cons = (KvmConsole[])cf.getConsoles(); 
    // slaveName is the cascade-unit prefix of the current or most recent dotted port, and
    // oldSlaveName is the last prefix that got a header. Both persist across iterations, so a
    // plain port between two ports of the same unit does not cause a repeated header.
    String slaveName = "";
    String oldSlaveName = "";
    for (int i=0; i<cons.length; i++) { 
          out.write("\r\n\t\t     \r\n    ");
    // Opens the row div; it is closed by the "</div>" written after the link-port column at the
    // end of the iteration.
    if (sw) {  
          out.write("\r\n        <div class=\"line_on\">\r\n    ");
 sw = false; 
          out.write("\r\n    ");
 } else { 
          out.write("\r\n\t<div class=\"line_off\">\r\n    ");
 sw = true; 
          out.write(" \r\n    ");
 } 
          out.write("\t\t\t               \t\t\r\n\t\t\r\n    ");

 KvmConsole c = cons[i];

 // ports of cascaded units are written as "<unit>.<port>"
 int j = c.getKvmPort().indexOf(".");
 // Example: port "2.3" has its dot at index 1, so slaveName becomes "2". Port "5" has no dot and
 // leaves slaveName as it was from earlier rows.
 boolean isSlave = j != -1; 
 if (isSlave)
    slaveName = c.getKvmPort().substring(0, j);

// Trace for ports 1, 2.1, 2.2, 3.1: port 1 is line_off. At 2.1 a line_on div opens, receives the
// CASCADE UNIT 2 header and is closed, then a line_off div opens for the console. 2.2 takes
// line_on with no header. At 3.1 a line_off div holds the CASCADE UNIT 3 header, and the console
// row goes into a line_on div.
if (isSlave && !oldSlaveName.equals(slaveName)) {
 
          out.write("\r\n            <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n            <div class=\"column_1\">&nbsp;&nbsp;&nbsp;&nbsp;CASCADE UNIT ");
          // The unit prefix is HTML-escaped before it is written.
          out.print(ResponseUtils.filter(slaveName));
          out.write("</div>\t\t\t\t\t\t\t\t\t\t\r\n\t</div>\t\r\n                    \r\n        ");
    
    // The header row's div was closed above, so a fresh row div is opened here with the next
    // class, and the console's own cells go inside it.
    if (sw) {  
    
          out.write("\r\n            <div class=\"line_on\">\r\n\t");
 sw = false; 
          out.write("\r\n\t");
 } else { 
          out.write("\r\n            <div class=\"line_off\">\r\n\t");
 sw = true; 
          out.write(" \r\n\t");
 } 
          out.write("\t\t\t               \t\t\r\n                    \r\n\t");

    // Recording the prefix only after a header is written is what limits headers to the first port
    // of each run of the same unit.
    oldSlaveName = slaveName;
  }

          out.write("             \r\n\t\t\t\t\t\t\r\n                <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n\t\t<div class=\"column_1\">\t\t\t\t\t\t\r\n        ");
 // Consoles named exactly "link" (case-sensitive) get neither a checkbox nor a name cell; only
 // their port is shown, so they cannot be selected. Because the literal comes first, a null
 // console name does not throw here.
 if (!"link".equals(c.getConsoleName())) { 
          out.write("\r\n                ");
          //  html:multibox
          MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
          _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
          _jspx_th_html_multibox_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_multibox_0.setName("kvmConsoleSelectForm");
          _jspx_th_html_multibox_0.setProperty("selectedConsoles");
          int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
          if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When doStartTag asks for buffering, out is swapped for a BodyContent so the port
            // text is captured for the tag instead of reaching the page. The matching popBody
            // after the loop restores the page writer, and skipping it would send all later output
            // into the buffer.
            if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
              _jspx_th_html_multibox_0.doInitBody();
            }
            do {
              out.write("\r\n                    ");
              // This copy of the port is the checkbox value, not visible text; the visible port is
              // the escaped copy written in column_2.
              out.print(c.getKvmPort());
              out.write("\r\n                ");
              int evalDoAfterBody1 = _jspx_th_html_multibox_0.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
          out.write("\r\n        ");
 } 
          out.write("  \r\n            </div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t<div class=\"column_2\">");
          // Shown for every console, "link" consoles included, and HTML-escaped.
          out.print(ResponseUtils.filter(c.getKvmPort()));
          out.write("</div>\t\t\t\t\t\t\t\t\t\t\t\t\r\n                <div class=\"column_3\">\r\n                    ");
 if (!"link".equals(c.getConsoleName())) { 
          out.write("\r\n                        ");
          // Console names are escaped before display, like the port and the unit prefix.
          out.print(ResponseUtils.filter(c.getConsoleName()));
          out.write("\r\n\t\t    ");
 } 
          out.write("\t\t\t\t\t\t\t\t\r\n\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t<div class=\"column_4\"></div>\t\t\t\t\t\t\r\n\t\t    ");

            // When getSlaveName is non-null and non-empty, the link-port cell names that unit,
            // HTML-escaped; otherwise an empty cell keeps the row's layout.
            String newSlave = null;
            if (c.getSlaveName() != null && !c.getSlaveName().equals("")) {
                
          out.write(" \r\n\t\t<div class=\"column_4\">Link port on ");
          out.print(ResponseUtils.filter(c.getSlaveName()));
          out.write("</div>\r\n\t\t");
 } else { 
          out.write("  \r\n                <div class=\"column_4\"></div>\r\n                ");
 } 
          out.write("  \t\t\t\t\t            \r\n            </div>\t\t\r\n\t        ");
 } 
          // Back, Next and Cancel are plain submit inputs that all share the name action, so the
          // server tells them apart by value. Each onclick passes the other two button ids to
          // disableEnableButtons and then calls showHourglass.
          out.write("\r\n</div>\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                 \r\n    ");
          // The Finish button comes from the html:submit helper and is rendered disabled on this
          // step.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
          // doAfterBody decides whether the form body is written again. After the loop, doEndTag
          // writes the form's closing markup.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Only reached after a normal end; the SKIP_PAGE path returns above without handing the
      // handler back.
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closes the main and container divs opened in the chrome, then runs initial() once the page
      // has loaded.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException only signals that the page stopped on purpose, so it is dropped. Any
      // other error discards the buffered output, if there is a buffer, and goes to the page
      // context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, the early returns included, so the page context goes back to the
      // factory whenever one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the head title when the isAPBM tag evaluates its body. It returns true
   * only if doEndTag asks to skip the rest of the page, and in that case the handler is not
   * returned to its pool.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Runs the Struts base tag, which has no body, inside the head. A true result tells _jspService
   * to stop writing.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the project's manual tag in the menu bar. It has no body, so only doStartTag and doEndTag
   * are called.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes a hidden input for the mode property of kvmConsoleSelectForm. The form handler is
   * passed in as parent, so the hidden tag is nested under it as if it were written inline.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("kvmConsoleSelectForm");
    _jspx_th_html_hidden_0.setProperty("mode");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes the hidden csId field the same way, so the console server's id returns with each post.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("kvmConsoleSelectForm");
    _jspx_th_html_hidden_1.setProperty("csId");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the hidden type field; the three hidden-field helpers differ only in their property
   * name and share one pool.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("kvmConsoleSelectForm");
    _jspx_th_html_hidden_2.setProperty("type");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes any queued Struts errors at the position in the scroll area where it is called; when
   * none are queued it adds nothing.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Builds the Finish submit button with the same name action as the plain buttons. It is rendered
   * with the disabled attribute, so a click on this step cannot submit it.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Finish");
    _jspx_th_html_submit_0.setDisabled(true);
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
