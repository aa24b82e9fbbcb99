/*
 * Renders the data-buffer log page for one group: a header with menu tabs and links that depend on
 * the user's role, then a form listing the buffered log lines held by the userLogsForm bean, with
 * a pager under them. One tag-handler pool per tag and attribute combination is built at init and
 * released at destroy. Each request borrows handlers from those pools, runs them through
 * doStartTag, doAfterBody and doEndTag, and hands them back with reuse. Session beans supply host,
 * user and acl data. The group, date range and paging values of userLogsForm are echoed into links
 * and hidden fields so the next request keeps the same selection. A tag returning SKIP_PAGE ends
 * rendering at once, and any other throwable goes to the page context's error handling after
 * unflushed output is dropped.
 */
package org.apache.jsp.usermode.logs;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm;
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

import org.apache.struts.util.ResponseUtils;

/**
 * Extends the container's HTTP JSP base class, which sends each request to _jspService.
 * Implementing JspSourceDependent lets the container ask which descriptor and fragment files this
 * page depends on.
 */
public final class databufferLog_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the tag library descriptors and included fragments this page depends on. The static
   * block fills it once, and getDependants returns this same Vector on every call.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 6 matches the six entries added below. A Vector grows past its capacity, so
    // the number is only an initial size, not a limit.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    // Included fragments sit in the same list as the descriptors, so a change to either kind marks
    // this page as out of date for the container.
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool keeps reusable handlers for one tag used with one set of attributes, and the suffix
   * names those attributes. That is why bean:define has three pools (property, scope, type) and
   * logic:present has two (name, property).
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_scope;
  /**
   * The isAPBM pool serves four uses: one in the title helper and three in the menus. Each handler
   * is returned before the next is taken, so a single instance can serve all of them.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_manual;
  /**
   * Serves both the hostinfo check and the per-line check inside the iterate loop. In the loop a
   * handler is taken and returned once per element.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Used twice, once around the tab links and once around the admin menu. The first handler goes
   * back to the pool before the second get.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  /**
   * One pool covers all four hidden fields, because they share the name and property attribute
   * set. The fields are written one after another.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type;
  /**
   * Shared by the two pageIndex writers. The pager loop calls one of them once per page number it
   * prints.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property;

  /**
   * Called by the container rather than by page code. The list returned is the shared static
   * Vector itself.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every pool must exist by then, because _jspService calls
   * get and reuse on them without checking for null. All pools take their settings from the same
   * servlet configuration.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_scope = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_manual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdmin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs once when the servlet leaves service, so each pool can release the handlers it still
   * holds. A handler whose doEndTag returned SKIP_PAGE was never passed to reuse, so it is not in
   * its pool here.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_property.release();
    _jspx_tagPool_bean_define_scope.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_manual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isNotE2000.release();
    _jspx_tagPool_apm_isSystemAdmin.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_html_hidden.release();
    _jspx_tagPool_logic_present_property.release();
    _jspx_tagPool_logic_iterate.release();
    _jspx_tagPool_bean_write_name.release();
    _jspx_tagPool_bean_define_type.release();
    _jspx_tagPool_bean_write_property.release();
  }

  /**
   * Writes the whole page for one request in document order: head and title, tab strip, the
   * access, admin and system menus, the log form, the pager and the closing markup. All output
   * goes through the page context's buffered writer, which the iterate tag may replace for a while
   * with a body-content writer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so the catch and finally blocks can still see them when
    // setup fails partway. Each stays null until its setup step succeeds.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page's first writer. If an exception is thrown while a pushed body writer is
    // current, the catch block can then clear the real response buffer and not the nested one.
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created, so the writer taken from it encodes its output as
      // UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for a session (true), an 8192-character output buffer and auto-flush
      // when that buffer fills (true). No error page URL is passed here.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_property.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      // Copies userLogsForm.groupName into a page-scope attribute named console. No scope is given
      // for userLogsForm, so bean:define finds it in whichever scope holds it.
      _jspx_th_bean_define_0.setId("console");
      _jspx_th_bean_define_0.setName("userLogsForm");
      _jspx_th_bean_define_0.setProperty("groupName");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from any tag's doEndTag ends the page at once. The handler is then not returned
      // to its pool, while the finally block below still releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) return;
      // The handler is returned only after doEndTag has finished. The pool can then hand the same
      // instance to the next tag with this attribute set, even later in this same request.
      _jspx_tagPool_bean_define_property.reuse(_jspx_th_bean_define_0);
      java.lang.Object console = null;
      // findAttribute looks in page scope first, which is where the define above stored the value.
      // So console holds the group name just copied.
      console = (java.lang.Object) pageContext.findAttribute("console");
      out.write('\r');
      out.write('\n');

// The title starts with the section name. Everything from the first colon on is a subtitle: it is
// shown in the header but cut off before the title is used for menu highlighting.
String title = new String("Logs");

      out.write('\r');
      out.write('\n');

// The group name is HTML-escaped with ResponseUtils.filter because the title is printed raw into
// the header. String.valueOf turns a null console into the text null instead of throwing. Example:
// a group named A&B gives a subtitle ending in A&amp;B.
title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;" + "Data Buffer for" + "&nbsp;::&nbsp;&nbsp;&nbsp;" + ResponseUtils.filter(String.valueOf(console)) + "</span>";

      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // Copies the session bean hostinfo into request scope as hInfo, typed as HostInfo. The hInfo
      // variable holds this copy until the header code defines it again in page scope.
      _jspx_th_bean_define_1.setId("hInfo");
      _jspx_th_bean_define_1.setName("hostinfo");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("request");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) pageContext.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      // The logged-in user bean from the session goes into page scope as uBean. Its user name is
      // passed to the admin-profile check further down.
      _jspx_th_bean_define_2.setId("uBean");
      _jspx_th_bean_define_2.setName("loggedinuser");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) pageContext.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_3.setParent(null);
      // Copies the session bean acl into page scope as uAcl, typed as AclFacade, in the same way
      // as uBean.
      _jspx_th_bean_define_3.setId("uAcl");
      _jspx_th_bean_define_3.setName("acl");
      _jspx_th_bean_define_3.setScope("session");
      _jspx_th_bean_define_3.setToScope("page");
      _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
      if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_3);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) pageContext.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme Gateway ");
      // Adds an extra word to the page title only when the isAPBM tag runs its body. A true return
      // means that tag asked to skip the rest of the page.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The second stylesheet's name comes from the request, so the theme stylesheet can differ
      // from one request to another while apm.css is always loaded first.
      out.print( ThemeUtils.getThemeCssName(request) );
      out.write("\";\n        </style>\n");
      // html:base emits a base element, so relative links resolve against this page's request.
      // Like every helper method below, it returns true only on SKIP_PAGE.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Prints the full title, escaped subtitle span included, before the title variable is
      // shortened just below.
      out.print( title );
      out.write("</div>\n    \t\n\t    ");

	// Keeps only the text before the first colon. Example: the title built above becomes Logs,
	// which matches the Logs menu item further down. A title with no colon is left unchanged.
	if ( title.indexOf( ":" )  != -1 ) title = title.substring( 0, title.indexOf( ":" ) );
	
	// Stores the shortened title in the session under this key, so it outlives this request. Only
	// the part before the colon is stored.
	session.setAttribute( "com.telmedex.apps.apm.server.ui.lastTitle", title );
	
	// Determines which menu link should be highlighted
	String item = "";
	
	// Three flags decide which menu is shown: admin_mode comes from the user's security profile,
	// admin_tab and system_mode from the request. They are boxed Booleans, so each if test and &&
	// below unboxes them, and a null value would throw at that point.
	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
	Boolean admin_tab  = Utils.isAdminMode( request );
	Boolean system_mode= Utils.isSystemMode( request );
	
	
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes the manual tag's output into the header. The tag is given no body and no
      // attributes, so what it prints depends only on the tag itself.
      if (_jspx_meth_apm_manual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      // The connection line is written only when a hostinfo attribute exists in some scope. No
      // scope is set, so logic:present checks all of them and returns SKIP_BODY when none has it.
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_0);
          // Defines hInfo again in page scope from the same session bean. The findAttribute that
          // follows finds this page copy before the request-scope one.
          _jspx_th_bean_define_4.setId("hInfo");
          _jspx_th_bean_define_4.setName("hostinfo");
          _jspx_th_bean_define_4.setScope("session");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_bean_define_scope.reuse(_jspx_th_bean_define_4);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) pageContext.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Shows which user is connected from which address, both read from the session's host
          // info.
          out.print( hInfo.getUserName() );
          out.write(" connected to ");
          out.print( hInfo.getIpAddress() );
          out.write("</div>                            \t\n        ");
          // A body tag that returned EVAL_BODY_AGAIN would repeat this body. logic:present returns
          // SKIP_BODY from doAfterBody, so this loop runs once.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Visibility of the menu tabs
            String access_on = "visible";

      out.write('\n');
      out.write('	');
            // Default tab state as CSS visibility values: the access tab is drawn active, the
            // inactive admin tab image is visible, and both system tab images are hidden. The role
            // tags below change these before the tab divs are written.
            String admin_on = "hidden";

      out.write("\t            \n\t");
            String admin_off = "visible";

      out.write('\n');
      out.write('	');
            String system_on = "hidden";

      out.write('\n');
      out.write('	');
            String system_off = "hidden";

      out.write("\n        \n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      // The isAdminUser body runs at most once. It writes the Access and Admin tab links and
      // adjusts the visibility values for admin users.
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

			// For an admin user on the admin tab, the admin tab is drawn active and the access
			// tab's active image is hidden.
			if ( admin_tab )   {

            	access_on = "hidden";
            	admin_on  = "visible";
			}

			

      out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          // isNotE2000 is nested in isAdminUser, and isSystemAdmin inside that. The system tab is
          // considered only for admin users who pass this tag's check, and then only for system
          // admins.
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // A system admin always gets the inactive system tab image. It stays visible even when system
 // mode also turns on the active image.
 system_off = "visible"; 
                  out.write("\n                 ");

				 // In system mode the system tab is drawn active and both the access and admin
				 // active images are hidden, overriding the admin_tab choice above. Example: with
				 // admin_tab and system_mode both true, system_on is the only active image left
				 // visible.
				 if ( system_mode ) {
				 	 admin_on    = "hidden";
				 	 access_on   = "hidden";
				 	 system_on   = "visible";
				 }
				 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE) return;
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // For a regular user both the inactive admin and the inactive system images are hidden. The only
 // tab link written is Access, and it does nothing when clicked.
 admin_off = "hidden"; 
          out.write("\n            ");
 system_off = "hidden"; 
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Active-tab div for the access tab. Its visibility is the last value the role tags above
      // assigned to access_on.
      out.print( access_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      out.print( admin_off );
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print( admin_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off is visible only when the system-admin branch ran and the regular-user branch
      // did not hide it again.
      out.print( system_off );
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print( system_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // Because && binds tighter than ||, the access menu is hidden when the user has an admin
      // profile and is on the admin tab, or whenever system mode is on. Example: admin_mode false,
      // admin_tab true and system_mode false give visible.
      if (admin_mode && admin_tab || system_mode)  out.write("hidden"); else  out.write("visible");
      out.write(";\">\n                ");
 
                    		                // Every menu link follows one pattern. item holds the
                    		                // label, and the link gets class link_on instead of
                    		                // link when item equals the shortened title. Some
                    		                // links add mode conditions so the highlight lands in
                    		                // the right menu.
                    		                item = "Alarms"; 
                    	
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // Alarms here is highlighted only outside admin and system mode, since the system menu has
      // its own Alarms entry.
      if (item.equals(title) && !admin_tab && !system_mode) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(null);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
 // The label for the next link depends on which model tags run their bodies. Each tag overwrites
 // item only when its body runs, so the later tag wins when both do.
 item = "Blades / Switches / Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_3.setParent(null);
          int _jspx_eval_apm_isAPM_3 = _jspx_th_apm_isAPM_3.doStartTag();
          if (_jspx_eval_apm_isAPM_3 != Tag.SKIP_BODY) {
            do {
 item = "Consoles / Devices"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_3.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_3);
          out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      if (item.equals(title) && !admin_tab) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Logs"; 
                    	
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // With the title Logs that this page produces, this is the link that gets link_on. No mode
      // condition is added.
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>                 \n                ");
 
                    		                item = "Users"; 
                    	
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The value compared with the title is Users, but the link text is fixed as User's Profile,
      // so the label shown differs from the value matched.
      if (item.equals(title) && !admin_tab)    {out.write("_on");}
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
         // The admin menu is written for every admin user but is visible only while admin_tab is
         // true. Otherwise it stays in the page, hidden.
         if ( admin_tab ) out.write("visible"); else out.write("hidden");
          out.write(";\">\n                ");
 
                    		                item = "Users";
                    	
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
      // This Users link is highlighted only on the admin tab. Its counterpart in the access menu
      // requires admin_tab to be false, so at most one of the two is lit.
      if (item.equals(title) &&  admin_tab)  {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {
 // This pair of model tags leaves item as Blades / Switches or Consoles, by the same
 // last-assignment rule as in the access menu.
 item = "Blades / Switches"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_4 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_4.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_4.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_4 = _jspx_th_apm_isAPM_4.doStartTag();
          if (_jspx_eval_apm_isAPM_4 != Tag.SKIP_BODY) {
            do {
 item = "Consoles"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_4.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_4.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_4);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
      if (item.equals(title) &&  admin_tab)  {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_4 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_4.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_4.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_4 = _jspx_th_apm_isAPBM_4.doStartTag();
          if (_jspx_eval_apm_isAPBM_4 != Tag.SKIP_BODY) {
            do {
 // The second pair of model tags picks the label for the device list link in the same way, ending
 // as Chassis or Devices.
 item = "Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_4.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_4.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_4);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_5 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_5.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_5.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_5 = _jspx_th_apm_isAPM_5.doStartTag();
          if (_jspx_eval_apm_isAPM_5 != Tag.SKIP_BODY) {
            do {
 item = "Devices"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_5.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_5.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_5);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
      // From here to the end of the admin menu, highlighting depends only on the title. An admin
      // item lights up whenever the shortened title equals its label, whichever tab is active.
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Groups"; 
                    	
      out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Alarm Trigger"; 
                    	
      out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Profiles"; 
                    	
      out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Firmware"; 
                    	
      out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Security Rules"; 
                    	
      out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>                    \n                ");
 
                    		                item = "Info / Reporting"; 
                    	
      out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 
                    		                item = "Jobs"; 
                    	
      out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
      // The system menu div follows system_mode directly, without regard to admin_tab.
      out.print( system_mode ? "visible" : "hidden" );
      out.write("\">\n                    ");
 
                    						    item = "Alarms"; 
                    						
      out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
      // System Alarms is highlighted only in system mode, while the access menu's Alarms requires
      // system mode to be off. A title of Alarms therefore lights one of the two links, never
      // both.
      if (item.equals(title) && system_mode) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>                         \n                    ");
 
                    						    item = "Cluster Settings"; 
                    						
      out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
      if (item.equals(title)) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>             \n                    ");
 
                    						    item = "Status"; 
                    						
      out.write("\n                        <a href=\"/system/status.do\" class=\"link");
      // Status is highlighted only when admin_tab is false.
      if (item.equals(title) && !admin_tab) {out.write("_on");}
      out.write("\">");
      out.print( item );
      out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\r\n\r\n<!------specific-content------->\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      // The form posts back to the log management action. Its Data Buffer tab link does nothing
      // when clicked, since this page is that view.
      _jspx_th_html_form_0.setAction("/usermode/logs/manageLogs.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n\r\n<div id=\"tabs_menu\">\r\n    <div id=\"td0\"></div>\r\n    <div id=\"td2\"><a class=\"tab\" href=\"\r\n\t\t\t        ");
          // Builds the Access Logs link from the request-scope userLogsForm, carrying the same
          // group and date range so switching views keeps the selection. The cast needs a
          // UserLogsForm stored under that request attribute. Each value is HTML-escaped, and a
          // getter that returns a null object gives the text null.
          out.print( "/usermode/logs/manageLogs.do?act=showAccessLog&groupId=" + 
                      ResponseUtils.filter(String.valueOf(((UserLogsForm) request.getAttribute("userLogsForm")).getGroupId())) + 
                      "&startDate=" + ResponseUtils.filter(String.valueOf(((UserLogsForm) request.getAttribute("userLogsForm")).getStartDate())) +         
                      "&endDate="   + ResponseUtils.filter(String.valueOf(((UserLogsForm) request.getAttribute("userLogsForm")).getEndDate())) );
          out.write("    \t\t\t\r\n\t\t\t\" >Access Logs</a></div>\r\n    <div id=\"td3\"><a class=\"tab\" href=\"\r\n\t\t\t        ");
          // Same parameters as the Access Logs link, with act=showEventLog instead.
          out.print( "/usermode/logs/manageLogs.do?act=showEventLog&groupId=" + 
                      ResponseUtils.filter(String.valueOf(((UserLogsForm) request.getAttribute("userLogsForm")).getGroupId())) + 
                      "&startDate=" + ResponseUtils.filter(String.valueOf(((UserLogsForm) request.getAttribute("userLogsForm")).getStartDate())) +         
                      "&endDate="   + ResponseUtils.filter(String.valueOf(((UserLogsForm) request.getAttribute("userLogsForm")).getEndDate())) );
          out.write("\t\t\t\r\n\t\t\t\" >Event Logs</a></div>\r\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:void(0);\" >Data Buffer</a></div>\t\t\t\t\t\t\r\n</div>\t\t\r\n\r\n<div id=\"scroll\" style=\"top: 42px;\">\r\n    ");
          // Writes any queued Struts error messages at the top of the scrolling area. The
          // html:errors tag is parented to the form tag.
          if (_jspx_meth_html_errors_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \r\n\r\n    ");
// Local counter of the non-null lines written below. It starts at zero on every request.
int num_dataBufferLogs = 0;
          out.write(" \r\n    ");
          // Four hidden inputs resend groupId, startDate, endDate and groupName from userLogsForm
          // when the form is submitted, so the action gets the current selection back.
          if (_jspx_meth_html_hidden_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n    ");
          if (_jspx_meth_html_hidden_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n    ");
          if (_jspx_meth_html_hidden_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n    ");
          if (_jspx_meth_html_hidden_3((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n\t\t\t\r\n    ");
          //  logic:present
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_property.get(org.apache.struts.taglib.logic.PresentTag.class);
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_form_0);
          // Checks that userLogsForm.lines is non-null before iterating. When it is null no lines
          // are listed, and the pager below is still written.
          _jspx_th_logic_present_1.setName("userLogsForm");
          _jspx_th_logic_present_1.setProperty("lines");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
            do {
              out.write("  \r\n        ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_present_1);
              _jspx_th_logic_iterate_1.setName("userLogsForm");
              _jspx_th_logic_iterate_1.setProperty("lines");
              _jspx_th_logic_iterate_1.setId("line");
              // Walks userLogsForm.lines and exposes each element in page scope as line. When the
              // collection has no elements, doStartTag returns SKIP_BODY and the loop never runs.
              int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
              if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                java.lang.Object line = null;
                // When the tag asks for a buffered body instead of direct inclusion, out is
                // swapped for a BodyContent that the tag gathers and writes out itself. Every
                // write inside the loop then goes into that buffer.
                if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_1.doInitBody();
                }
                // line must be read again after each doAfterBody, because the tag puts the next
                // element into the attribute before the body runs again.
                line = _jspx_page_context.findAttribute("line");
                do {
                  out.write("\r\n            ");
                  //  logic:present
                  org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
                  _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
                  _jspx_th_logic_present_2.setParent(_jspx_th_logic_iterate_1);
                  // Skips null elements: logic:present fails for a null line, so a null entry
                  // produces no div and no count increment.
                  _jspx_th_logic_present_2.setName("line");
                  int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
                  if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n                ");
 // Example: lines holding three non-null strings and one null gives three line divs and a count of
 // 3.
 num_dataBufferLogs++; 
                      out.write("\r\n                <div class=\"line\">");
                      // bean:write prints the current line. With its default filter setting it
                      // escapes HTML special characters.
                      if (_jspx_meth_bean_write_0((JspTag) _jspx_th_logic_present_2, _jspx_page_context))
                        return;
                      out.write("</div>\t\r\n            ");
                      int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE) return;
                  _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
                  out.write("\r\n        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                  line = _jspx_page_context.findAttribute("line");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // popBody restores the writer that was current before pushBody, so later output
                // goes to the page again. Its condition must match the pushBody condition above.
                if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) return;
              _jspx_tagPool_logic_iterate.reuse(_jspx_th_logic_iterate_1);
              out.write("\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_logic_present_property.reuse(_jspx_th_logic_present_1);
          out.write("\t\t\t\r\n</div>\t\t\t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n    ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_5.setParent((Tag) _jspx_th_html_form_0);
          // Exposes userLogsForm as myBean, typed as UserLogsForm, for the paging code below. No
          // scope is given for userLogsForm, so bean:define finds it wherever it is.
          _jspx_th_bean_define_5.setId("myBean");
          _jspx_th_bean_define_5.setName("userLogsForm");
          _jspx_th_bean_define_5.setType("com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm");
          int _jspx_eval_bean_define_5 = _jspx_th_bean_define_5.doStartTag();
          if (_jspx_th_bean_define_5.doEndTag() == Tag.SKIP_PAGE) return;
          _jspx_tagPool_bean_define_type.reuse(_jspx_th_bean_define_5);
          com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm myBean = null;
          // myBean and userLogsForm point to the same object. Values set through myBean in the
          // pager loop are what bean:write later reads from userLogsForm.
          myBean = (com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm) pageContext.findAttribute("myBean");
          out.write("           \r\n        <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" align=\"center\" class=\"paging\">\r\n            <tr>                  \r\n                <td align=\"center\" width=\"50\">\r\n                            ");
 // BEGIN appears only when there are more than 10 pages and the current page is not page 0.
 // Example: numPages 15 with curPage 0 leaves this cell empty.
 if ( myBean.getNumPages() > 10 && myBean.getCurPage() > 0 ) {    ;
          out.write("\r\n                                <a class=\"paging\" href='/usermode/logs/manageLogs.do?act=showDatabufferLog&curPage=");
          // Every pager link sends both curPage and a page value (begin, prev, a page number, next
          // or end). It also sends group and dates as groupId, from and to, not the startDate and
          // endDate names the hidden fields use.
          out.print(myBean.getCurPage() );
          out.write("&page=begin&groupId=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getGroupId())) );
          out.write("&from=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&to=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' >BEGIN</a>\r\n                            ");
 } else if ( myBean.getNumPages() > 10 ) {;
          out.write("\r\n                            \r\n                            ");
 } ;
          out.write("                        \r\n                </td>                        \r\n                <td align=\"center\" width=\"50\">\r\n                            ");
 // The previous-page link appears whenever the current page index is above 0.
 if ( myBean.getCurPage() > 0 ) {  ;
          out.write("\r\n                                <a class=\"paging\" href='/usermode/logs/manageLogs.do?act=showDatabufferLog&curPage=");
          out.print(myBean.getCurPage() );
          out.write("&page=prev&groupId=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getGroupId())) );
          out.write("&from=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&to=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' > << </a>\r\n                            ");
 } ;
          out.write("                        \r\n                </td>                                            \r\n\t        <td align=\"center\" width=\"300\">\r\n                            ");
// Page numbers start at curPageStart and stop after 10 entries or past lastPage, whichever comes
// first. None are written unless numPages is over 2. setPageIndex(i+1) sets the one-based label.
// Example: curPageStart 0, lastPage 3, numPages 4 and curPage 1 give links 1, 3 and 4 and an
// inactive 2. With numPages 2 only the arrow links can appear.
for ( int i = myBean.getCurPageStart() ; 
                            		( myBean.getNumPages()> 2 ) && ( i < myBean.getCurPageStart() + 10 ) && (i <= myBean.getLastPage()) ; 
                            		i++) { myBean.setPageIndex(i+1); ;
          out.write("\r\n                            ");
 // The current page is written as a plain span, not a link.
 if (myBean.getCurPage() != i) {                             ;
          out.write("\r\n                                    <a class=\"paging\" href='/usermode/logs/manageLogs.do?act=showDatabufferLog&curPage=");
          out.print(myBean.getCurPage() );
          out.write("&page=");
          // The link sends the zero-based index i as page, while its label shows i+1.
          out.print(i);
          out.write("&groupId=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getGroupId())) );
          out.write("&from=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&to=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("'>&nbsp;&nbsp;");
          // Writes pageIndex, which is the i+1 set at the top of this pass of the loop.
          if (_jspx_meth_bean_write_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("&nbsp;&nbsp;</a>\r\n                            ");
 } else {                            ;
          out.write("\r\n                                    <span class=\"paging_inactive\">&nbsp;&nbsp;");
          if (_jspx_meth_bean_write_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("&nbsp;&nbsp;</span>\r\n                            ");
 } ;
          out.write("\r\n                            ");
 }  ;
          out.write("\t                \r\n\t        </td>\r\n                <td align=\"center\" width=\"50\">\r\n                            ");
 // Next appears while the current page is before lastPage. On the last page this cell is empty.
 if ( myBean.getCurPage() < myBean.getLastPage() ) {  ;
          out.write("\r\n                                <a class=\"paging\" href='/usermode/logs/manageLogs.do?act=showDatabufferLog&curPage=");
          out.print(myBean.getCurPage() );
          out.write("&page=next&groupId=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getGroupId())) );
          out.write("&from=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&to=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' > >> </a>\r\n                            ");
 } ;
          out.write("                        \r\n                </td>                    \r\n                <td align=\"center\" width=\"50\">\r\n                            ");
 // END mirrors BEGIN: it appears with more than 10 pages when the current page is not the last.
 if ( myBean.getNumPages() > 10 && myBean.getCurPage() < myBean.getLastPage() ) {  ;
          out.write("\r\n                                <a class=\"paging\" href='/usermode/logs/manageLogs.do?act=showDatabufferLog&curPage=");
          out.print(myBean.getCurPage() );
          out.write("&page=end&groupId=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getGroupId())) );
          out.write("&from=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getStartDate())));
          out.write("&to=");
          out.print(ResponseUtils.filter(String.valueOf(myBean.getEndDate())));
          out.write("' >END</a>\r\n                            ");
 } else if ( myBean.getNumPages() > 10 ) {;
          out.write("\r\n\r\n                            ");
 } ;
          out.write("                        \r\n                </td>                    \r\n            </tr>    \r\n        </table>                    \t\t\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
          // html:form ends its body after one pass, so the form is written once and then closed by
          // doEndTag.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closes the main and container divs. A deferred script element after the body then calls
      // initial().
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is neither reported nor
      // cleared.
      if (!(t instanceof SkipPageException)){
        // Restores the first writer in case a pushed body writer was current. It then drops any
        // output not yet flushed, so an error page does not start in the middle of buffered
        // markup.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException forwards to the configured error page or rethrows the throwable,
        // wrapped as a servlet exception where needed.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always hands the page context back to the factory, whether rendering finished, stopped
      // early on SKIP_PAGE or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Helper for the isAPBM tag inside the title element. When its body runs it writes Blade and a
 * space just before Manager. A true return tells _jspService that SKIP_PAGE was asked for and it
 * must stop.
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
      if (_jspx_eval_apm_isAPBM_0 != Tag.SKIP_BODY) {
        do {
          out.write("Blade ");
          int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
      return false;
    }

  /**
   * Writes the base element in the head. No attributes are set, so the tag uses its own defaults,
   * with the same SKIP_PAGE contract as the other helpers.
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
   * Writes the manual tag into the header menu area, with the same SKIP_PAGE contract as the other
   * helpers.
   */
  private boolean _jspx_meth_apm_manual_0(PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  apm:APMManual
      com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_manual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_manual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
      _jspx_th_apm_manual_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_manual_0.setParent(null);
      int _jspx_eval_apm_manual_0 = _jspx_th_apm_manual_0.doStartTag();
      if (_jspx_th_apm_manual_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_apm_manual.reuse(_jspx_th_apm_manual_0);
      return false;
    }

  /**
   * Takes the enclosing form tag as a parameter so html:errors is parented to it. It prints
   * whatever error messages the request carries.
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
   * Hidden input for userLogsForm.groupId. HiddenTag reads the property and writes it as an input
   * with that name.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_0.setName("userLogsForm");
      _jspx_th_html_hidden_0.setProperty("groupId");
      int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
      if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_0);
      return false;
    }

  /**
   * Hidden input for userLogsForm.startDate, resent with the form.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_1.setName("userLogsForm");
      _jspx_th_html_hidden_1.setProperty("startDate");
      int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
      if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_1);
      return false;
    }

  /**
   * Hidden input for userLogsForm.endDate, resent with the form.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_2.setName("userLogsForm");
      _jspx_th_html_hidden_2.setProperty("endDate");
      int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
      if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_2);
      return false;
    }

  /**
   * Hidden input for userLogsForm.groupName. This is the value that feeds the console subtitle
   * when the page is shown again.
   */
  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_3.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_hidden_3.setName("userLogsForm");
      _jspx_th_html_hidden_3.setProperty("groupName");
      int _jspx_eval_html_hidden_3 = _jspx_th_html_hidden_3.doStartTag();
      if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_3);
      return false;
    }

  /**
   * Writes the element the iterate tag exposed as line. It is parented to the logic:present tag
   * that skips null elements.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  bean:write
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
      _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_present_2);
      _jspx_th_bean_write_0.setName("line");
      int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
      if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_0);
      return false;
    }

  /**
   * Writes userLogsForm.pageIndex inside a page link. The pager loop set that value to i+1 just
   * before this call.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  bean:write
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
      _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_write_1.setName("userLogsForm");
      _jspx_th_bean_write_1.setProperty("pageIndex");
      int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
      if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_1);
      return false;
    }

  /**
   * Does the same as the helper above but for the current page's inactive span. Both take handlers
   * from the same pool, since their attributes match.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  bean:write
      org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property.get(org.apache.struts.taglib.bean.WriteTag.class);
      _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_bean_write_2.setName("userLogsForm");
      _jspx_th_bean_write_2.setProperty("pageIndex");
      int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
      if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_bean_write_property.reuse(_jspx_th_bean_write_2);
      return false;
    }
}
