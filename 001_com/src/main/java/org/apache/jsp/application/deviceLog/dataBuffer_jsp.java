/*
 * Renders an HTML page that shows one device's log lines in pages, inside a shared header with
 * Access, Admin and System menu tabs and a closing footer. Each request runs through _jspService
 * from top to bottom. Struts bean:define tags first copy beans from the form and the session into
 * scoped attributes. Custom role tags then decide which menu parts and labels appear, a
 * logic:iterate loop writes one table row per log line, and a paging bar builds links back to the
 * data-buffer action. Tag handlers come from pools built in _jspInit and released in _jspDestroy,
 * so _jspInit must run before any request. Each private _jspx_meth helper runs one tag and returns
 * true when that tag asks to skip the rest of the page, and the caller then returns at once.
 */
package org.apache.jsp.application.deviceLog;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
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
 * Extends the Jasper HttpJspBase, so the container calls _jspInit once, _jspService for each
 * request and _jspDestroy on unload. JspSourceDependent lets the container ask for the files the
 * page depends on through getDependants.
 */
public final class dataBuffer_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of the tag library descriptors and included fragments the page depends on. It
   * is static, so every instance of the class reports the same list.
   */
  private static java.util.Vector jspx_includes;

  static {
    // Sized for the six entries added below: four tag library descriptors and two included
    // fragments.
    jspx_includes = new java.util.Vector(6);
    jspx_includes.add("/WEB-INF/struts-bean.tld");
    jspx_includes.add("/WEB-INF/struts-html.tld");
    jspx_includes.add("/WEB-INF/struts-logic.tld");
    jspx_includes.add("/top.jspf");
    jspx_includes.add("/WEB-INF/apm.tld");
    jspx_includes.add("/bottom.jspf");
  }

  /**
   * Each pool hands out and takes back handlers of one tag class used with one set of attributes.
   * The suffix names the attribute that tells the sets apart: bean_define_property serves the
   * bean:define that reads a property, bean_define_scope those that copy between scopes, and
   * bean_define_type the one that sets only id, name and type. Because each pooled handler always
   * gets the same setters on reuse, no attribute value from an earlier use can carry into the next
   * one.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_scope;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_IsAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_APMManual;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_IsAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_IsNotAPM2000Model;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_IsSystemAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_IsRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_APM_IsAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property;

  /**
   * Returns the shared static list itself rather than a copy, so a caller that changed it would
   * change what every instance reports.
   */
  public java.util.List getDependants() {
    return jspx_includes;
  }

  /**
   * Builds one pool per tag and attribute-set pair from the servlet config. This runs once before
   * the first request, and every path through _jspService assumes that all pools are already
   * non-null.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_scope = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_IsAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_APMManual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_IsAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_IsNotAPM2000Model = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_IsSystemAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_IsRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_APM_IsAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool so its handlers can free their resources. The list must mirror _jspInit: a
   * pool added there needs a matching release here.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_property.release();
    _jspx_tagPool_bean_define_scope.release();
    _jspx_tagPool_APM_IsAPBM.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_APM_APMManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_APM_IsAdminUser.release();
    _jspx_tagPool_APM_IsNotAPM2000Model.release();
    _jspx_tagPool_APM_IsSystemAdminUser.release();
    _jspx_tagPool_APM_IsRegularUser.release();
    _jspx_tagPool_APM_IsAPM.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_bean_define_type.release();
    _jspx_tagPool_logic_present_property.release();
    _jspx_tagPool_logic_iterate_property.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_bean_write_name.release();
    _jspx_tagPool_bean_write_property.release();
  }

  /**
   * Writes the whole response for one request in a fixed order. It sets the content type and gets
   * the page context, copies beans into scope, and writes the head. It then works out tab
   * visibility from the role tags and the request's mode flags and writes the menu. Next come the
   * form with the log lines and the paging links, and last the footer. A tag that returns
   * SKIP_PAGE ends the method early, and any other Throwable goes to the page context's error
   * handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null so the catch and finally blocks can tell how far setup got before
    // a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // _jspx_out keeps the top-level writer. out can be swapped for a body buffer while
    // logic:iterate runs, so the catch block goes back to this writer before it clears anything.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is written so the utf-8 charset applies to everything the writer
      // produces.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for no error page URL, a session that must exist, an 8192-character
      // buffer and auto-flush. A full buffer is flushed rather than raising an error, so once the
      // first flush has happened the catch block can no longer discard what was already sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Writes such as this one copy the page's literal text between tags and affect only the
      // layout of the markup.
      out.write("\n\n\n\n\n");
      // Defines the attribute "device" as the csName property of deviceLogForm. A true result
      // means the tag asked to skip the page, so the method stops writing here.
      if (_jspx_meth_bean_define_0(_jspx_page_context))
        return;
      out.write('\n');
      Object device = null;
      // findAttribute searches page, request, session and application scope in that order and
      // returns null when none holds "device".
      device = _jspx_page_context.findAttribute("device");
      out.write('\n');
      String title = new String("Devices");
      out.write('\n');
      // ResponseUtils.filter escapes the device name for HTML before it goes into the header
      // markup, and String.valueOf turns a missing device into the text "null". Example: csName
      // "rack<1>" produces "Devices: <span class='subtitle'>...rack&lt;1&gt;</span>".
      title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;viewing log&nbsp;::&nbsp;&nbsp;&nbsp;"+org.apache.struts.util.ResponseUtils.filter(String.valueOf(device))+"</span>";
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      if (_jspx_meth_bean_define_1(_jspx_page_context))
        return;
      // hInfo is read back through findAttribute because bean:define stores its result in a scope,
      // not in this local. At this point it is found in request scope, where
      // _jspx_meth_bean_define_1 put it.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      com.telmedex.apps.apm.server.database.User uBean = null;
      if (_jspx_meth_bean_define_2(_jspx_page_context))
        return;
      // uBean is used later to get the user name when admin_mode is computed, so the session must
      // hold "loggedinuser" for the page to render.
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      if (_jspx_meth_bean_define_3(_jspx_page_context))
        return;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // Adds "Blade " to the window title only when the IsAPBM tag evaluates its body; otherwise
      // the title text runs straight on to "Manager".
      if (_jspx_meth_APM_IsAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet is chosen per request by ThemeUtils. It is imported after the base
      // stylesheet, so its rules win over base rules of equal specificity.
      out.print(com.telmedex.apps.apm.server.utils.ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits a base element, through which relative links and script paths in the page resolve.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The full title, including the device subtitle span, is printed here, before the trimming
      // below.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

	    // Keeps only the text before the first colon, so "Devices: <span...>...</span>" becomes
	    // "Devices". Every menu link compares this short form with item to decide whether it is
	    // drawn highlighted. The indexOf check is needed because substring with an end of -1 would
	    // throw.
	    if(title.indexOf(":") != -1)
	    {
	       title = title.substring(0, title.indexOf(":")); 
	    } 
	
	    // Stores the short title in the session under the lastTitle key, so the value lasts beyond
	    // this request.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); 
	    String item = "";
	    // admin_mode comes from the user's security profile, while admin_tab and system_mode come
	    // from the request. Together the three decide which menu panel is visible and which links
	    // can be highlighted.
	    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    Boolean admin_tab = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
	
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Runs the APMManual tag for its own output only; it has no body on this page.
      if (_jspx_meth_APM_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      // The user-and-IP line is shown only when some scope holds a "hostinfo" attribute. Inside,
      // bean:define copies it from the session into page scope as hInfo. findAttribute searches
      // page scope first, so from then on this copy is found ahead of the one in request scope.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // This body loop, like every such loop on the page, runs once and repeats only while
        // doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_4.setId("hInfo");
          _jspx_th_bean_define_4.setName("hostinfo");
          _jspx_th_bean_define_4.setScope("session");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_4.doStartTag();
          // A SKIP_PAGE from doEndTag abandons the page at once, and in that case the handler is
          // not returned to its pool.
          if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          // The handler goes back to the pool only after doEndTag, once the tag has finished using
          // its state. The next bean:define with the same attribute set can then take it.
          _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_4);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // hInfo here is the page-scope copy just defined, so the user name and IP address come
          // from the session's hostinfo.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
      // Visibility values for the tab graphics. By default Access is shown as active, Admin as
      // inactive and System not at all. The role blocks below overwrite these, and a later
      // assignment wins over an earlier one, so the order of the blocks matters.
      String access_on  = "visible";
      out.write('\n');
      out.write('\t');
      String admin_on   = "hidden";
      out.write("\t            \n\t");
      String admin_off  = "visible";
      out.write('\n');
      out.write('\t');
      String system_on  = "hidden";
      out.write('\n');
      out.write('\t');
      String system_off = "hidden";
      out.write("\n        \n        ");
      //  APM:IsAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_APM_IsAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_APM_IsAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // When IsAdminUser evaluates its body, it writes the Access and Admin tab links and may
      // switch the active tab. The System tab inside it depends on two more nested tags.
      _jspx_th_APM_IsAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_APM_IsAdminUser_0.setParent(null);
      int _jspx_eval_APM_IsAdminUser_0 = _jspx_th_APM_IsAdminUser_0.doStartTag();
      if (_jspx_eval_APM_IsAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
          // With admin_tab true, access_on becomes hidden and admin_on visible, so the Admin tab
          // is drawn as the active one.
          if (admin_tab) { access_on = "hidden"; admin_on = "visible"; }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  APM:IsNotAPM2000Model
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_APM_IsNotAPM2000Model_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_APM_IsNotAPM2000Model.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_APM_IsNotAPM2000Model_0.setPageContext(_jspx_page_context);
          // The System tab is considered only when IsNotAPM2000Model evaluates its body inside
          // IsAdminUser, and IsSystemAdminUser does so inside that.
          _jspx_th_APM_IsNotAPM2000Model_0.setParent(_jspx_th_APM_IsAdminUser_0);
          int _jspx_eval_APM_IsNotAPM2000Model_0 = _jspx_th_APM_IsNotAPM2000Model_0.doStartTag();
          if (_jspx_eval_APM_IsNotAPM2000Model_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  APM:IsSystemAdminUser
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_APM_IsSystemAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_APM_IsSystemAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_APM_IsSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_APM_IsSystemAdminUser_0.setParent(_jspx_th_APM_IsNotAPM2000Model_0);
              int _jspx_eval_APM_IsSystemAdminUser_0 = _jspx_th_APM_IsSystemAdminUser_0.doStartTag();
              if (_jspx_eval_APM_IsSystemAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Makes the inactive System tab graphic visible. The next step then overrides the admin_tab
 // result from above. Example: admin_tab true and system_mode true end with access_on hidden,
 // admin_on hidden and system_on visible.
 system_off = "visible"; 
                  out.write("\n                 ");
 if(system_mode) { admin_on = "hidden"; access_on = "hidden"; system_on = "visible"; } 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_APM_IsSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // Each nested handler is finished and pooled before its parent's doAfterBody runs,
              // so the tags close in the reverse order to which they opened.
              if (_jspx_th_APM_IsSystemAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_APM_IsSystemAdminUser.reuse(_jspx_th_APM_IsSystemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_APM_IsNotAPM2000Model_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_APM_IsNotAPM2000Model_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_APM_IsNotAPM2000Model.reuse(_jspx_th_APM_IsNotAPM2000Model_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_APM_IsAdminUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_APM_IsAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_APM_IsAdminUser.reuse(_jspx_th_APM_IsAdminUser_0);
      out.write("\n        \n        ");
      //  APM:IsRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_APM_IsRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_APM_IsRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      // When IsRegularUser evaluates its body, it hides the inactive Admin and System tabs and
      // writes an Access link whose href does nothing. Because it runs after the IsAdminUser
      // block, its hidden values would win if both bodies ran.
      _jspx_th_APM_IsRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_APM_IsRegularUser_0.setParent(null);
      int _jspx_eval_APM_IsRegularUser_0 = _jspx_th_APM_IsRegularUser_0.doStartTag();
      if (_jspx_eval_APM_IsRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 admin_off = "hidden";   
          out.write("\n            ");
 system_off = "hidden";   
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_APM_IsRegularUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_APM_IsRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_APM_IsRegularUser.reuse(_jspx_th_APM_IsRegularUser_0);
      // Each tab is drawn as a stack of div strips, each 2 px wider than the last. access_tab_off
      // has no visibility style, so it always shows.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // The active Access stack runs from 54 to 96 px wide, and its visibility comes from
      // access_on as computed above.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off is visible by default and is hidden only by the regular-user block.
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off becomes visible only through the system-admin block.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");

		// && binds tighter than ||, so the Access panel is hidden when admin_mode and admin_tab
		// are both true, or when system_mode is true. Example: admin_tab true but admin_mode false
		// leaves the panel visible.
		if (admin_mode && admin_tab || system_mode) out.write("hidden");
		else out.write("visible");

      out.write(";\">\n                ");
 // item holds the label of the current link and is compared with the short title. A link gets
 // class link_on when they match and class link otherwise.
 item  = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
 // Alarms is highlighted only outside admin and system modes, since the system panel has its own
 // link with the same label.
 if(item.equals(title) && !admin_tab && !system_mode) out.write("_on"); 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  APM:IsAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_APM_IsAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_APM_IsAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      // IsAPBM and IsAPM can each replace item before the consoles link is written. The label and
      // the comparison both use whichever assignment ran last.
      _jspx_th_APM_IsAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_APM_IsAPBM_1.setParent(null);
      int _jspx_eval_APM_IsAPBM_1 = _jspx_th_APM_IsAPBM_1.doStartTag();
      if (_jspx_eval_APM_IsAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 item  = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_APM_IsAPBM_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_APM_IsAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_APM_IsAPBM.reuse(_jspx_th_APM_IsAPBM_1);
      out.write("\n                ");
      //  APM:IsAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_APM_IsAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_APM_IsAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_APM_IsAPM_0.setPageContext(_jspx_page_context);
      _jspx_th_APM_IsAPM_0.setParent(null);
      int _jspx_eval_APM_IsAPM_0 = _jspx_th_APM_IsAPM_0.doStartTag();
      if (_jspx_eval_APM_IsAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 item  = "Consoles / Devices"; 
          int evalDoAfterBody = _jspx_th_APM_IsAPM_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_APM_IsAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_APM_IsAPM.reuse(_jspx_th_APM_IsAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
 
                // The highlight check for this consoles link is skipped in admin mode, where the
                // Admin panel's consoles link applies the opposite condition.
                if(item.equals(title) && !admin_tab)
                {
                  out.write("_on"); 
                }
              
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item  = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
 // The Logs highlight depends on the title alone.
 if(item.equals(title)) out.write("_on"); 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
 // The Users comparison controls the highlight, but the link text is the fixed string "User's
 // Profile" rather than item.
 if(item.equals(title) && !admin_tab) out.write("_on"); 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  APM:IsAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_APM_IsAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_APM_IsAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // The Admin panel is written only when IsAdminUser evaluates its body, and it is visible
      // only when admin_tab is true. Its Users and consoles links also need admin_tab to be
      // highlighted, while Devices and the links after it compare with the title alone.
      _jspx_th_APM_IsAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_APM_IsAdminUser_1.setParent(null);
      int _jspx_eval_APM_IsAdminUser_1 = _jspx_th_APM_IsAdminUser_1.doStartTag();
      if (_jspx_eval_APM_IsAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
 if(admin_tab) out.write("visible"); else out.write("hidden"); 
          out.write(";\">\n                ");
 item  = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
 if(item.equals(title) && admin_tab) out.write("_on"); 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  APM:IsAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_APM_IsAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_APM_IsAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_APM_IsAPBM_2.setPageContext(_jspx_page_context);
          // The nested IsAPBM and IsAPM tags take the IsAdminUser handler as their parent. They
          // set "Blades / Switches" or "Consoles" as the consoles link label.
          _jspx_th_APM_IsAPBM_2.setParent(_jspx_th_APM_IsAdminUser_1);
          int _jspx_eval_APM_IsAPBM_2 = _jspx_th_APM_IsAPBM_2.doStartTag();
          if (_jspx_eval_APM_IsAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item  = "Blades / Switches"; 
              int evalDoAfterBody = _jspx_th_APM_IsAPBM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_APM_IsAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_APM_IsAPBM.reuse(_jspx_th_APM_IsAPBM_2);
          out.write("\n                ");
          //  APM:IsAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_APM_IsAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_APM_IsAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_APM_IsAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_APM_IsAPM_1.setParent(_jspx_th_APM_IsAdminUser_1);
          int _jspx_eval_APM_IsAPM_1 = _jspx_th_APM_IsAPM_1.doStartTag();
          if (_jspx_eval_APM_IsAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item  = "Consoles"; 
              int evalDoAfterBody = _jspx_th_APM_IsAPM_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_APM_IsAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_APM_IsAPM.reuse(_jspx_th_APM_IsAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
 
                    if(item.equals(title) && admin_tab)
                    {
                      out.write("_on"); 
                    }
                  
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  APM:IsAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_APM_IsAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_APM_IsAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          // A second pair of tags chooses "Chassis" or "Devices" for the device-list link.
          _jspx_th_APM_IsAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_APM_IsAPBM_3.setParent(_jspx_th_APM_IsAdminUser_1);
          int _jspx_eval_APM_IsAPBM_3 = _jspx_th_APM_IsAPBM_3.doStartTag();
          if (_jspx_eval_APM_IsAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item  = "Chassis"; 
              int evalDoAfterBody = _jspx_th_APM_IsAPBM_3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_APM_IsAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_APM_IsAPBM.reuse(_jspx_th_APM_IsAPBM_3);
          out.write("\n                ");
          //  APM:IsAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_APM_IsAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_APM_IsAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_APM_IsAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_APM_IsAPM_2.setParent(_jspx_th_APM_IsAdminUser_1);
          int _jspx_eval_APM_IsAPM_2 = _jspx_th_APM_IsAPM_2.doStartTag();
          if (_jspx_eval_APM_IsAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item  = "Devices"; 
              int evalDoAfterBody = _jspx_th_APM_IsAPM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_APM_IsAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_APM_IsAPM.reuse(_jspx_th_APM_IsAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
 
                    // On this page the short title is "Devices", so when IsAPM evaluates its body
                    // and sets item to "Devices", this is the link drawn highlighted.
                    if(item.equals(title))
                    {
                      out.write("_on"); 
                    }
                  
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 // The remaining admin links use fixed labels, and each compares with the title only.
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
 if(item.equals(title)) { out.write("_on"); } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
 if(item.equals(title)) { out.write("_on"); } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
 if(item.equals(title)) { out.write("_on"); } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
 if(item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item  = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
 if(item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
 if(item.equals(title)) { out.write("_on"); } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
 if(item.equals(title)) { out.write("_on"); } 
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_APM_IsAdminUser_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_APM_IsAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_APM_IsAdminUser.reuse(_jspx_th_APM_IsAdminUser_1);
      out.write("\n    \t");
      //  APM:IsNotAPM2000Model
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_APM_IsNotAPM2000Model_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_APM_IsNotAPM2000Model.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      // The System panel is written only when IsNotAPM2000Model and, nested inside it,
      // IsSystemAdminUser both evaluate their bodies. Its visibility follows system_mode.
      _jspx_th_APM_IsNotAPM2000Model_1.setPageContext(_jspx_page_context);
      _jspx_th_APM_IsNotAPM2000Model_1.setParent(null);
      int _jspx_eval_APM_IsNotAPM2000Model_1 = _jspx_th_APM_IsNotAPM2000Model_1.doStartTag();
      if (_jspx_eval_APM_IsNotAPM2000Model_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  APM:IsSystemAdminUser
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_APM_IsSystemAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_APM_IsSystemAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_APM_IsSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_APM_IsSystemAdminUser_1.setParent(_jspx_th_APM_IsNotAPM2000Model_1);
          int _jspx_eval_APM_IsSystemAdminUser_1 = _jspx_th_APM_IsSystemAdminUser_1.doStartTag();
          if (_jspx_eval_APM_IsSystemAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print(system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");
 item  = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
 // The system Alarms link highlights only in system mode, which mirrors the rule for the Access
 // panel's Alarms link.
 if(item.equals(title) && system_mode) {out.write("_on"); }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                         \n                    ");
 item  = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
 if(item.equals(title)) {out.write("_on"); }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>             \n                    ");
 item  = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link"); 
 // The Status highlight is left out in admin mode.
 if(item.equals(title) && !admin_tab) {out.write("_on"); }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_APM_IsSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_APM_IsSystemAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_APM_IsSystemAdminUser.reuse(_jspx_th_APM_IsSystemAdminUser_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_APM_IsNotAPM2000Model_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_APM_IsNotAPM2000Model_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_APM_IsNotAPM2000Model.reuse(_jspx_th_APM_IsNotAPM2000Model_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!------specific-content------->\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      // html:form writes a form that posts to selectDeviceLog.do. Everything up to and including
      // the paging bar is written inside its body.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/application/deviceLog/selectDeviceLog.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("     \n   ");
          // Writes a hidden input carrying csName, so a submit of the form keeps the selected
          // device.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\n<div id=\"scroll_full\">\n    ");

        // Counts the log rows written by the loop below and starts at zero on each request.
        int num_dataBufferLogs = 0;
    
          out.write(" \n    ");
          com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm myBean = null;
          // myBean is the deviceLogForm object itself, found in whatever scope holds it. The
          // paging bar reads it and changes it through this reference.
          if (_jspx_meth_bean_define_5(_jspx_th_html_form_0, _jspx_page_context))
            return;
          myBean = (com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm) _jspx_page_context.findAttribute("myBean");
          out.write("                      \n        \n    ");
          //  logic:present
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_property.get(org.apache.struts.taglib.logic.PresentTag.class);
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
          // The table is written only when deviceLogForm.lines is not null. An empty collection
          // still writes an empty table with no rows.
          _jspx_th_logic_present_1.setName("deviceLogForm");
          _jspx_th_logic_present_1.setProperty("lines");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("  \n    <table class=\"formText\">    \n        ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_property.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
              _jspx_th_logic_iterate_0.setName("deviceLogForm");
              _jspx_th_logic_iterate_0.setProperty("lines");
              _jspx_th_logic_iterate_0.setId("line");
              // IterateTag exposes each element under the name "line". If doStartTag asks for
              // buffering instead of EVAL_BODY_INCLUDE, out is swapped for a BodyContent that the
              // tag writes out itself.
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                Object line = null;
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // line is read before the first pass and again after each doAfterBody, which moves
                // the attribute to the next element before EVAL_BODY_AGAIN is checked. Example:
                // with lines ["a", null, "b"], the passes see "a", then null, then "b".
                line = _jspx_page_context.findAttribute("line");
                do {
                  out.write("\n            ");
                  //  logic:present
                  org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
                  // Skips null elements. For the null in the example above, no row is written and
                  // the counter is not increased.
                  _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
                  _jspx_th_logic_present_2.setParent(_jspx_th_logic_iterate_0);
                  _jspx_th_logic_present_2.setName("line");
                  int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
                  if (_jspx_eval_logic_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      out.write("\n                ");
 num_dataBufferLogs++; 
                      out.write("\n                <tr>\n                    <td>");
                      // html:errors writes any pending messages into each row's cell, ahead of
                      // that row's line text.
                      if (_jspx_meth_html_errors_0(_jspx_th_logic_present_2, _jspx_page_context))
                        return;
                      // Writes the string value of the current "line" attribute into the cell.
                      if (_jspx_meth_bean_write_0(_jspx_th_logic_present_2, _jspx_page_context))
                        return;
                      out.write("</td>\n                </tr>\n            ");
                      int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_present_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
                  out.write("\n        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  line = _jspx_page_context.findAttribute("line");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Puts back the writer that pushBody replaced; without this, later output would go
                // into the iterate tag's buffer. It is skipped when the tag chose
                // EVAL_BODY_INCLUDE, because then no body was pushed.
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_property.reuse(_jspx_th_logic_iterate_0);
              out.write("\n    </table>                \n    ");
              int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_present_property.reuse(_jspx_th_logic_present_1);
          out.write("\n</div>\n      \n<div id=\"bottom\">  \n    <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" align=\"center\" class=\"paging\">\n        <tr>                  \n            <td align=\"center\" width=\"50\">\n                            ");
 // BEGIN appears only when there are more than 10 pages and the current page is not page 0.
 // Example: pageCount 25 and currentPage 0 give a cell holding only whitespace, while currentPage
 // 3 gives the link. With 10 pages or fewer the cell is left empty.
 if ((myBean.getPageCount() > 10) && (myBean.getCurrentPage() > 0)) {
          // Each paging link sends the current page index and a page argument, and repeats csName,
          // startDate and endDate. Those three are escaped by ResponseUtils.filter, so quote and
          // angle characters are written as entities inside the single-quoted href.
          out.write("\n                                <a class=\"paging\" href='/application/deviceLog/dataBuffer.do?currentPage=");
          out.print(myBean.getCurrentPage());
          out.write("&page=begin&csName=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getCsName())));
          out.write("&startDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&endDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' >BEGIN</a>\n                            ");
} else if (myBean.getPageCount() > 10) {
          out.write("\n                                \n                            ");
}
          out.write("                        \n            </td>                        \n            <td align=\"center\" width=\"50\">\n                            ");
 // The previous-page link appears whenever the current page is not page 0.
 if (myBean.getCurrentPage() > 0) { 
          out.write("\n                            <a class=\"paging\" href='/application/deviceLog/dataBuffer.do?currentPage=");
          out.print(myBean.getCurrentPage());
          out.write("&page=prev&csName=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getCsName())));
          out.write("&startDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&endDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' > << </a>\n                            ");
 } 
          out.write("                        \n            </td>                                            \n            <td align=\"center\" width=\"300\">\n                            ");

                                // Writes up to ten page numbers, starting at currentPageStart and
                                // stopping after lastPage. The strip appears only when pageCount
                                // is above 2. Example: currentPageStart 10, lastPage 14 and
                                // currentPage 12 give i = 10 to 14, shown as 11 to 15, with 13 not
                                // linked.
                                for(int i = myBean.getCurrentPageStart(); (myBean.getPageCount() > 2) && (i < myBean.getCurrentPageStart() + 10) && (i <= myBean.getLastPage()); i++) {	
                					// setPageIndex(i + 1) turns the zero-based index into the
                					// one-based number that bean:write reads back from
                					// deviceLogForm.pageIndex. It must run before either write
                					// call, because both read the property and not i.
                					myBean.setPageIndex(i + 1);
                				
          out.write("\n                                ");
 // The current page is drawn as an inactive span rather than a link.
 if(myBean.getCurrentPage() != i) { 
          out.write("\n                                    <a class=\"paging\" href='/application/deviceLog/dataBuffer.do?currentPage=");
          out.print(myBean.getCurrentPage());
          out.write("&page=");
          // The link sends the zero-based i, not the number shown to the user.
          out.print(i);
          out.write("&csName=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getCsName())));
          out.write("&startDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&endDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("'>&nbsp;&nbsp;");
          if (_jspx_meth_bean_write_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("&nbsp;&nbsp;</a>\n                                ");
 } else { 
          out.write("\n                                    <span class=\"paging_inactive\">&nbsp;&nbsp;");
          if (_jspx_meth_bean_write_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("&nbsp;&nbsp;</span>\n                                ");
 } 
 } 
          out.write("\t                \n            </td>\n            <td align=\"center\" width=\"50\">\n                            ");
 // The next-page link appears while currentPage is below lastPage, the same upper bound the number
 // strip stops at.
 if (myBean.getCurrentPage() < myBean.getLastPage()) { 
          out.write("\n                                <a class=\"paging\" href='/application/deviceLog/dataBuffer.do?currentPage=");
          out.print(myBean.getCurrentPage());
          out.write("&page=next&csName=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getCsName())));
          out.write("&startDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&endDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' > >> </a>\n                            ");
 } 
          out.write("                        \n            </td>                    \n            <td align=\"center\" width=\"50\">\n                            ");
 // END mirrors BEGIN: it needs more than 10 pages and a current page below lastPage, and otherwise
 // leaves a whitespace-only cell when there are more than 10 pages.
 if ((myBean.getPageCount() > 10) && (myBean.getCurrentPage() < myBean.getLastPage())) { 
          out.write("\n                                <a class=\"paging\" href='/application/deviceLog/dataBuffer.do?currentPage=");
          out.print(myBean.getCurrentPage());
          out.write("&page=end&csName=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getCsName())));
          out.write("&startDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&endDate=");
          out.print(org.apache.struts.util.ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' >END</a>\n                            ");
 } else if (myBean.getPageCount() > 10) { 
          out.write("\n                    \n                            ");
 } 
          out.write("                        \n            </td>                    \n        </tr>    \n    </table>                    \n</div>            \n                \n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("    \n<!------/specific-content------->\n\n");
      // Closes the main and container divs and calls the script function initial() from a deferred
      // script element.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // A SkipPageException means a tag chose to stop the page, so it is passed over silently. Any
      // other error sets out back to the top-level writer, clears unflushed output when a buffer
      // exists, and is handed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Gives the page context back to the factory whether the page finished, returned early or
      // failed. The null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs bean:define with id "device", name "deviceLogForm" and property "csName". It returns true
   * when doEndTag returns SKIP_PAGE, leaving the handler out of the pool. Otherwise it returns the
   * handler to the property pool and returns false.
   */
  private boolean _jspx_meth_bean_define_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("device");
    _jspx_th_bean_define_0.setName("deviceLogForm");
    _jspx_th_bean_define_0.setProperty("csName");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_property.reuse(_jspx_th_bean_define_0);
    return false;
  }

  /**
   * Copies the session attribute "hostinfo" into request scope as hInfo, typed as HostInfo. The
   * header later defines hInfo again in page scope when logic:present finds hostinfo.
   */
  private boolean _jspx_meth_bean_define_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("hInfo");
    _jspx_th_bean_define_1.setName("hostinfo");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("request");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_1);
    return false;
  }

  /**
   * Copies the session attribute "loggedinuser" into page scope as uBean, typed as User.
   * _jspService reads it back and uses its user name for the admin-profile check.
   */
  private boolean _jspx_meth_bean_define_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uBean");
    _jspx_th_bean_define_2.setName("loggedinuser");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
    int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_2);
    return false;
  }

  /**
   * Copies the session attribute "acl" into page scope as uAcl, typed as AclFacade. It uses the
   * same scope pool as the other session copies, since the attribute set is the same.
   */
  private boolean _jspx_meth_bean_define_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_3.setParent(null);
    _jspx_th_bean_define_3.setId("uAcl");
    _jspx_th_bean_define_3.setName("acl");
    _jspx_th_bean_define_3.setScope("session");
    _jspx_th_bean_define_3.setToScope("page");
    _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
    int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
    if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_3);
    return false;
  }

  /**
   * Writes "Blade " once when IsAPBM evaluates its body. The caller uses it inside the title
   * element, between fixed text.
   */
  private boolean _jspx_meth_APM_IsAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  APM:IsAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_APM_IsAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_APM_IsAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_APM_IsAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_APM_IsAPBM_0.setParent(null);
    int _jspx_eval_APM_IsAPBM_0 = _jspx_th_APM_IsAPBM_0.doStartTag();
    if (_jspx_eval_APM_IsAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_APM_IsAPBM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_APM_IsAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_APM_IsAPBM.reuse(_jspx_th_APM_IsAPBM_0);
    return false;
  }

  /**
   * Runs html:base with no attributes. It returns true only when doEndTag asks to skip the page.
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
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the APMManual tag, which takes no attributes and has no body here. Any output comes from
   * the tag itself.
   */
  private boolean _jspx_meth_APM_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  APM:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_APM_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_APM_APMManual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_APM_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_APM_APMManual_0.setParent(null);
    int _jspx_eval_APM_APMManual_0 = _jspx_th_APM_APMManual_0.doStartTag();
    if (_jspx_th_APM_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_APM_APMManual.reuse(_jspx_th_APM_APMManual_0);
    return false;
  }

  /**
   * Writes the hidden csName field. The parent is the enclosing form tag, received as JspTag and
   * cast to Tag for setParent.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("csName");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Defines myBean as the deviceLogForm bean with type DeviceLogForm. With no scope given, the
   * bean is searched for in every scope. The form tag is the parent.
   */
  private boolean _jspx_meth_bean_define_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_define_5.setId("myBean");
    _jspx_th_bean_define_5.setName("deviceLogForm");
    _jspx_th_bean_define_5.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm");
    int _jspx_eval_bean_define_5 = _jspx_th_bean_define_5.doStartTag();
    if (_jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type.reuse(_jspx_th_bean_define_5);
    return false;
  }

  /**
   * Runs html:errors as a child of the per-line present tag, so any messages appear inside the
   * current row's cell.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the current "line" attribute through bean:write, as a child of the per-line present
   * tag.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
    _jspx_th_bean_write_0.setName("line");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes deviceLogForm.pageIndex inside a linked page number. It uses the property pool, which
   * it shares with the next helper.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_1.setName("deviceLogForm");
    _jspx_th_bean_write_1.setProperty("pageIndex");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Same tag and attributes as the helper above, used for the inactive current-page span. A
   * separate helper serves this second spot in the page.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_2.setName("deviceLogForm");
    _jspx_th_bean_write_2.setProperty("pageIndex");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_2);
    return false;
  }
}
