/*
 * Renders the log selection page for one request at a time. It first copies the host info,
 * logged-in user and access-control objects out of the session, then writes a header whose tabs
 * and menus show or hide according to condition tags and per-request mode flags, then a form for
 * choosing a console or device group and a date range. Tag handlers are borrowed from pools
 * created in _jspInit, handed back after each use and released in _jspDestroy, so the init call
 * must come before any request. Local strings such as title, item and the visibility flags are
 * shared by every later step of the service method, so their assignment order decides what the
 * markup shows.
 */
package org.apache.jsp.usermode.logs;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * HttpJspBase supplies the servlet lifecycle and sends each request to _jspService.
 * JspSourceDependent lets the container ask, through getDependants, which tag library descriptors
 * and included fragments this page relies on.
 */
public final class selectLog_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by every instance and filled exactly once, in the static initializer. getDependants
   * hands out this same Vector rather than a copy, so anything that changes the returned list
   * changes it for every caller.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity matches the six add calls that follow. Adding another dependency entry
    // still works because a Vector grows on demand; the number only avoids a resize in the current
    // layout.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool caches handler instances for one tag used with one exact set of attributes, which is
   * why the field names spell those attributes out. A handler taken from a pool with get must go
   * back to that same pool with reuse, because another pool may hold handlers configured for
   * different attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleId_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  /**
   * Returns the static list built in the initializer. The list is neither copied nor wrapped, so
   * it reflects any later change made to _jspx_dependants.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from the servlet config before the first request arrives. _jspService
   * dereferences these fields without checking for null, so a request served before this method
   * runs would fail at the first tag. A new tag on the page needs its own field, its own line here
   * and a matching release in _jspDestroy.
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
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleId_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers cached in each pool when the servlet is taken out of service. The list
   * mirrors _jspInit one to one, so a pool added there also has to be released here.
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
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_logic_equal_value_name.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_select_property.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_text_styleId_property_nobody.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Writes the whole response in a single pass: head, tab and menu header, the log form, then the
   * closing markup. Any tag can stop the page early by returning SKIP_PAGE from doEndTag. Those
   * early returns, like normal completion and thrown errors, all pass through the finally block,
   * so the page context is released on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals are declared before the try and start as null so the catch and finally blocks
    // can tell how far setup got. For example, if getPageContext throws, _jspx_out and
    // _jspx_page_context are still null, and the error handling below skips both clearing the
    // buffer and forwarding the exception.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is produced so the UTF-8 charset reaches both the response header
      // and the writer. The servlet API ignores charset changes made after the response writer has
      // been obtained.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a session is required, an 8192-byte output buffer,
      // and auto-flush on. Because a session is required, the session local below refers to an
      // existing or newly created session. Because auto-flush is on, a full buffer is sent to the
      // client rather than raising an overflow, which limits what the catch block can still clear.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

  // Menu highlighting further down depends on this value. Each menu link compares its label with
  // title and appends _on to its CSS class when the two are equal. With the value "Logs", only the
  // Logs entry of the access menu matches, so that link is written with class link_on and every
  // other link keeps the plain link class.
  String title = new String("Logs");

      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Exposes the session attribute hostinfo in request scope under the id hInfo, typed as
      // HostInfo. The scope and toScope attributes decide where the bean is read from and where it
      // is copied to.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // If the tag asks to skip the rest of the page, the method returns at once without handing
      // the handler back to its pool. The finally block still releases the page context. The same
      // pattern follows every tag in this method.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // Handing the handler back here is what lets later get calls on the same pool, such as the
      // nested define for hInfo, receive this instance again instead of creating a new one.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order. Because
      // the define above copied the bean into request scope, the lookup finds it there, and the
      // local hInfo is typed for the scriptlet code that follows.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Same define pattern, this time for the loggedinuser session attribute. It is copied only
      // into page scope as uBean, so it stays visible to this page alone for this request.
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.database.User uBean = null;
      // uBean is dereferenced without a check when admin_mode is computed. That step therefore
      // needs the loggedinuser attribute to be present; a null here would throw and end up in the
      // catch block.
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Repeats the pattern for the acl session attribute, exposing it in page scope as uAcl with
      // type AclFacade.
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Starts the document head. The title text is completed in three parts: this fixed prefix,
      // the word "Blade " only when the isAPBM tag lets its body run, and then "Manager" written
      // after the tag ends.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme AlterPath ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_0.setParent(null);
      // The body loop used by every conditional tag here. When doStartTag returns SKIP_BODY, the
      // body is left out entirely. Otherwise the body is written, and doAfterBody decides whether
      // it runs again; any result other than EVAL_BODY_AGAIN ends the loop. A plain condition tag
      // therefore writes its body zero times or once.
      int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
      if (_jspx_eval_apm_isAPBM_0 != Tag.SKIP_BODY) {
        do {
          out.write("Blade ");
          int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag runs whether or not the body ran. This call is where the tag can end the whole
      // page, so the SKIP_PAGE check has to come before the handler is handed back to the pool.
      if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // ThemeUtils picks the theme stylesheet name from the current request, so different requests
      // can receive different themes. The name is written verbatim into the second CSS import.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      //  html:base
      org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
      _jspx_th_html_base_0.setPageContext(_jspx_page_context);
      _jspx_th_html_base_0.setParent(null);
      // The Struts base tag writes a base element pointing at the current request, so relative
      // links and resources on the page resolve against this page's own location.
      _jspx_th_html_base_0.doStartTag();
      if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The title is printed before the colon trimming below, so the heading always shows the full
      // title even when the session copy is shortened.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

	    	// Cuts the title at its first colon before storing it. For example, "Logs: Host" would
	    	// become "Logs". The fixed title "Logs" contains no colon, so it passes through
	    	// unchanged. The trimmed value is also what all the later menu comparisons use,
	    	// because title itself is reassigned here.
	    	if (title.indexOf(":") != -1) 
		    {
		    	title = title.substring(0, title.indexOf(":"));
		    }
	    	// Stores the trimmed title in the session under a fixed key. Nothing in this page
	    	// reads it back; it stays available to later requests in the same session.
	    	session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    	// Holds the label of the menu link currently being written. Every assignment
	    	// overwrites the previous one, so at each comparison item holds only the value set
	    	// last, including values set inside conditional tag bodies.
	    	String item = "";
	    	// admin_mode comes from the security profile of the logged-in user name, while
	    	// admin_tab and system_mode are derived from the request. The three are boxed Booleans
	    	// and are unboxed wherever they appear in an if test or logical expression, so none of
	    	// them may be null.
	    	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    	Boolean admin_tab = Utils.isAdminMode(request);
	    	Boolean system_mode = Utils.isSystemMode(request);
	    	
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      //  apm:APMManual
      com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
      _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_APMManual_0.setParent(null);
      // Writes whatever markup APMManualTag produces for the menu bar. The tag takes no attributes
      // and has no body.
      _jspx_th_apm_APMManual_0.doStartTag();
      if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      // The host line is written only when a hostinfo attribute exists in some scope. When it is
      // absent, the body is skipped and no user or address line appears.
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          // Nested inside the present tag, so its parent is set to that handler. This define
          // copies hostinfo into page scope; the earlier define put it in request scope.
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          // findAttribute now finds the page-scope copy first. Since both copies come from the
          // same session attribute, hInfo ends up referring to the same object as before.
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Writes the user name and IP address from hInfo verbatim into the header line.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

	    	// Default tab states: the access tab is highlighted, the admin tab is shown
	    	// unhighlighted, and the system tab is not shown. The condition tags below override
	    	// these in order. For example, an admin user with admin_tab true and system_mode false
	    	// ends with access_on hidden and admin_on visible.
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
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      // Only when this tag's body runs are the flags switched and the Access and Admin tab links
      // written, the Access link calling menu_tab('access') and the Admin link menu_tab('admin').
      // If the body is skipped, the flags keep their defaults and neither of those links is
      // written.
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                // When the request is in admin-tab mode, the highlight moves from the Access tab
                // to the Admin tab.
                if (admin_tab) 
                {
                    access_on = "hidden";
                    admin_on = "visible";
                }
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          // The system tab is considered only inside the admin block and only when isNotE2000 also
          // passes. Each nested tag gets its enclosing handler as parent, so all three conditions
          // must hold.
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

                    // The unhighlighted system tab becomes visible only when the isSystemAdmin
                    // body runs.
                    system_off = "visible";
                
                  out.write("\n                 ");

                     // This test runs after the admin_tab test, so system mode takes priority.
                     // With both admin_tab and system_mode true, access_on and admin_on both end
                     // up hidden and system_on visible.
                     if (system_mode) 
                     {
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
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          // Closes the admin block. Because the flags are plain locals, whatever its body set
          // stays in effect for all of the tab markup written afterwards.
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      // The regular-user block is evaluated after the admin block. If both bodies run, the hiding
      // done here wins over the earlier visible setting of system_off, and admin_off ends hidden
      // as well. This body also writes an Access tab link that does nothing when clicked.
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");

                admin_off = "hidden";
            
          out.write("\n            ");

                system_off = "hidden";
            
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // The unhighlighted access tab has no visibility style, so it is always part of the markup.
      // The tab blocks after it read the flag strings computed above.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each flag is printed directly into an inline visibility style, so it must hold a valid CSS
      // visibility keyword. Only "visible" and "hidden" are ever assigned.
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

                // The access menu is hidden when the user has an admin profile and is on the admin
                // tab, or when the request is in system mode. For example, admin_mode true,
                // admin_tab false and system_mode false gives visible; system_mode true gives
                // hidden regardless of the other two.
                if ((admin_mode && admin_tab) || system_mode) 
                    out.write("hidden");
                else 
                    out.write("visible");
                
      out.write(";\">\n                ");

                    // The Alarms link is highlighted only when its label equals the title and
                    // neither admin_tab nor system_mode is set. This keeps it distinct from the
                    // system menu's Alarms link, which requires system mode.
                    item = "Alarms";
                
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
 if (item.equals(title) && !admin_tab && !system_mode) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      // The isAPBM and isAPM bodies write nothing; they only replace item. If both run, isAPM runs
      // later and its "Consoles / Devices" wins. If neither runs, item keeps "Alarms" from the
      // previous link, and that is the label the next link prints.
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {

                        item = "Blades / Switches / Chassis";
                    
          int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPM_0.setParent(null);
      int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
      if (_jspx_eval_apm_isAPM_0 != Tag.SKIP_BODY) {
        do {

                        item = "Consoles / Devices";
                    
          int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
 // The console list link is highlighted only outside the admin tab, so an identical label in the
 // admin menu is not highlighted twice.
 if (item.equals(title) && !admin_tab) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 // There is no mode check here, so with title "Logs" this link is always written with class
 // link_on on this page, whatever tab is active.
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n                ");
 // item is used only for the comparison here; the visible label is the fixed text "User's
 // Profile". The link is highlighted for title "Users" outside the admin tab, while the admin
 // menu's Users link requires admin_tab, so the two never highlight together.
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
 if (item.equals(title) && !admin_tab) { 
      out.write("_on");
 } 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          // The admin menu is written only for users who pass isAdminUser, and it is visible only
          // while admin_tab is true.
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
 if (admin_tab) { 
      out.write("visible");
 } else { 
      out.write("hidden");
 } 
      out.write(";\">\n                ");
 // The label "Users" and the admin_tab requirement make this link the highlighted one when title
 // is "Users" on the admin tab.
 item = "Users"; 
      out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
 if (item.equals(title) && admin_tab) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
      // The label of the console list link is decided by the last condition body that runs:
      // "Blades / Switches" for isAPBM, then "Consoles" for isAPM. If neither runs, item is still
      // "Users" from the previous link, and that text is printed.
      int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
      if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
        do {
 item = "Blades / Switches"; 
          int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
      int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
      if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
        do {
 item = "Consoles"; 
          int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
      out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
 // As in the access menu, the console link's highlight depends on the tab: here it requires
 // admin_tab.
 if (item.equals(title) && admin_tab) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
      // The same last-writer rule applies to the device list link: "Chassis" for isAPBM, then
      // "Devices" for isAPM. If neither tag's body runs, the label carried over from the console
      // link is printed.
      int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
      if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
        do {
 item = "Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
      int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
      if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
        do {
 item = "Devices"; 
          int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
      out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
 // From here to the end of the admin menu, links are highlighted on the label match alone. This is
 // safe because the whole menu is only visible while admin_tab is true.
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 // Each remaining admin entry follows the same pattern: assign a fixed label, compare it with
 // title to choose between link and link_on, then print the label as the link text.
 item = "Groups"; 
      out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Alarm Trigger"; 
      out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Profiles"; 
      out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Firmware"; 
      out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Security Rules"; 
      out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
      out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Jobs"; 
      out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      // The system menu sits outside the admin block. It still requires both isNotE2000 and
      // isSystemAdmin, each nested tag taking the enclosing handler as parent.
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
              // The menu's visibility follows system_mode directly, whatever the tab flags
              // computed earlier say.
              out.print(system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
 // Highlighted only in system mode. Combined with the access menu's requirement that system_mode
 // be false, a title of "Alarms" highlights at most one of the two Alarms links.
 if (item.equals(title) && system_mode) { 
              out.write("_on");
 } 
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
 if (item.equals(title)) { 
              out.write("_on");
 } 
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
 // The Status link uses the admin_tab check rather than system_mode, unlike the Alarms link above
 // it.
 if (item.equals(title) && !admin_tab) { 
              out.write("_on");
 } 
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Closes the shared header and menu markup and starts the content specific to this page,
      // including the column widths used by the picker rows.
      out.write("\r\n\r\n<!------specific-content------->\r\n<style type=\"text/css\" media=\"all\">\r\n    .spacer_1 {\twidth:30%; }\t\t\t\t\t\r\n    .column_2 {\twidth:100px; }\t\t\t\t\t\r\n    .column_3 {\twidth:500px; }\t\t\t\t\t\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      // The Struts form tag resolves the form bean configured for this action. The select and text
      // fields inside it read their current values from that bean, so a redisplayed form keeps the
      // earlier choices.
      _jspx_th_html_form_0.setAction("/usermode/logs/manageLogs.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n\r\n<div id=\"message_field\">\r\n    ");
          //  logic:equal
          org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_name.get(org.apache.struts.taglib.logic.EqualTag.class);
          _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
          _jspx_th_logic_equal_0.setParent(_jspx_th_html_form_0);
          // Compares the value of the message attribute with "default" and writes the instruction
          // text on a match. The next tag compares it with "nothing_found"; since one value cannot
          // equal both strings, at most one of the two messages appears.
          _jspx_th_logic_equal_0.setName("message");
          _jspx_th_logic_equal_0.setValue("default");
          int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
          if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n        Select console or device and time interval to view the logs.\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_0);
          out.write("\r\n    ");
          //  logic:equal
          org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_1 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_name.get(org.apache.struts.taglib.logic.EqualTag.class);
          _jspx_th_logic_equal_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_equal_1.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_equal_1.setName("message");
          _jspx_th_logic_equal_1.setValue("nothing_found");
          int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
          if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n        No consoles or devices found!\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_1);
          out.write("\r\n</div>\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
          //  html:errors
          org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
          _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
          _jspx_th_html_errors_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_errors_0.doStartTag();
          if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
          out.write("\r\n\t\r\n    ");
          //  logic:equal
          org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_2 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_name.get(org.apache.struts.taglib.logic.EqualTag.class);
          _jspx_th_logic_equal_2.setPageContext(_jspx_page_context);
          _jspx_th_logic_equal_2.setParent(_jspx_th_html_form_0);
          // The picker and both date fields are written only when show_data equals "true". The
          // submit button below is guarded by the same test, so any other value leaves a form that
          // holds only the messages.
          _jspx_th_logic_equal_2.setName("show_data");
          _jspx_th_logic_equal_2.setValue("true");
          int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
          if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
            do {
              out.write("    \r\n        <div id=\"picker\">    \r\n            <div class=\"line_off\">\r\n                <div class=\"spacer_1\"></div>\r\n                <div class=\"column_2\">Console/Device:</div>\r\n                <div class=\"column_3\">\r\n                    ");
              //  html:select
              org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(org.apache.struts.taglib.html.SelectTag.class);
              _jspx_th_html_select_0.setPageContext(_jspx_page_context);
              _jspx_th_html_select_0.setParent(_jspx_th_logic_equal_2);
              // The select is bound to the groupId property of the form bean. The option tags
              // inside compare their values with it to decide which entry is marked selected.
              _jspx_th_html_select_0.setProperty("groupId");
              int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
              if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                // When the tag asks for buffering instead of plain inclusion, out is switched to a
                // BodyContent that the tag collects. The matching popBody after the loop restores
                // the previous writer; without it, the rest of the page would be written into the
                // tag's buffer.
                if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_html_select_0.doInitBody();
                }
                do {
                  out.write("\r\n                        ");
                  //  logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
                  // Walks the consoleAndDeviceGroups property of the userLogsForm bean, exposing
                  // each element as the attribute group with type Group. An empty collection
                  // produces a select with no options.
                  _jspx_th_logic_iterate_0.setName("userLogsForm");
                  _jspx_th_logic_iterate_0.setProperty("consoleAndDeviceGroups");
                  _jspx_th_logic_iterate_0.setId("group");
                  _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Group");
                  int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                  if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    com.telmedex.apps.apm.server.database.Group group = null;
                    if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_logic_iterate_0.doInitBody();
                    }
                    // The local group is read from the page attribute once before the first pass.
                    // It is read again after each doAfterBody, which is where the iterator
                    // advances to the next element, so each pass of the body sees its own element.
                    group = (com.telmedex.apps.apm.server.database.Group) _jspx_page_context.findAttribute("group");
                    do {
                      out.write("\r\n                        ");
                      //  logic:present
                      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
                      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
                      _jspx_th_logic_present_1.setParent(_jspx_th_logic_iterate_0);
                      // The body is written only while a group attribute is present. That keeps
                      // the option below, with its group.getGroupId and group.getName calls, from
                      // running when no element is exposed.
                      _jspx_th_logic_present_1.setName("group");
                      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
                      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
                        do {
                          out.write("\r\n                            ");
                          //  html:option
                          org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                          _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_option_0.setParent(_jspx_th_logic_present_1);
                          // The option value is the group id in decimal. For example, id 42 gives
                          // "42", which is compared with the select's current groupId so the
                          // matching option is marked selected.
                          _jspx_th_html_option_0.setValue(Integer.toString(group.getGroupId()));
                          int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                          if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                            if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_html_option_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                              _jspx_th_html_option_0.doInitBody();
                            }
                            do {
                              // The body is a space followed by the group name. The option tag
                              // buffers it and uses it as the visible option text.
                              out.write(' ');
                              out.print(group.getName());
                              int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // Restores the writer in use before this option's body was pushed, so
                            // the next option is written into the select's buffer rather than into
                            // this option's.
                            if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                          out.write("\r\n                        ");
                          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
                      out.write("\r\n                        ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                      // Must follow doAfterBody, because the iterate tag exposes the next element
                      // during that call. Reading earlier would give the next pass the previous
                      // group.
                      group = (com.telmedex.apps.apm.server.database.Group) _jspx_page_context.findAttribute("group");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
                  out.write("\r\n                    ");
                  int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Restores the writer saved before the select's body, so the date rows that follow
                // go back to the form body instead of the select's buffer.
                if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_0);
              out.write("\r\n                </div>\r\n            </div>\r\n            <div class=\"line_off\">\r\n                <div class=\"spacer_1\"></div>\r\n                <div class=\"column_2\">Date from:</div>\r\n                <div class=\"column_3\">\r\n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleId_property_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_0.setPageContext(_jspx_page_context);
              _jspx_th_html_text_0.setParent(_jspx_th_logic_equal_2);
              // The styleId start_date must match the inputField named in the calendar script
              // below. Renaming either one alone disconnects the popup calendar from the field.
              _jspx_th_html_text_0.setStyleId("start_date");
              _jspx_th_html_text_0.setProperty("startDate");
              _jspx_th_html_text_0.doStartTag();
              if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_text_styleId_property_nobody.reuse(_jspx_th_html_text_0);
              // Calendar.setup ties the button trigger_1 to the start_date field and fills it
              // using the format %Y-%m-%d: a four-digit year, month and day joined by hyphens.
              out.write("<button type=\"reset\" id=\"trigger_1\" title=\"Click here for a popup calendar\">...</button>\r\n                    <script type=\"text/javascript\">\r\n                        Calendar.setup({\r\n                            inputField     :    \"start_date\",      // id of the input field\r\n                            ifFormat       :    \"%Y-%m-%d\",       // format of the input field\r\n                            button         :    \"trigger_1\",   // trigger for the calendar (button ID)\r\n                            singleClick    :    false,           // double-click mode\r\n                            step           :    1                // show all years in drop-down boxes (instead of every other year as default)\r\n                        });\r\n                    </script>                                        \r\n                </div>\t\t\t\t\t\t\t\t\r\n            </div>\t\t\t\t            \r\n            <div class=\"line_off\">\r\n                <div class=\"spacer_1\"></div>\t\t\t\t\t\t\t\t\t\r\n                <div class=\"column_2\">Date to:</div>\r\n                <div class=\"column_3\">\r\n");
              out.write("                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleId_property_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_1.setPageContext(_jspx_page_context);
              _jspx_th_html_text_1.setParent(_jspx_th_logic_equal_2);
              _jspx_th_html_text_1.setStyleId("end_date");
              // The end date field follows the same pairing: the styleId end_date and the button
              // trigger_2 must match the second calendar script.
              _jspx_th_html_text_1.setProperty("endDate");
              _jspx_th_html_text_1.doStartTag();
              if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_text_styleId_property_nobody.reuse(_jspx_th_html_text_1);
              out.write("<button type=\"reset\" id=\"trigger_2\" title=\"Click here for a popup calendar\">...</button>\r\n                    <script type=\"text/javascript\">            \r\n                        Calendar.setup({\r\n                            inputField     :    \"end_date\",      // id of the input field\r\n                            ifFormat       :    \"%Y-%m-%d\",       // format of the input field\r\n                            button         :    \"trigger_2\",   // trigger for the calendar (button ID)\r\n                            singleClick    :    false,           // double-click mode\r\n                            step           :    1                // show all years in drop-down boxes (instead of every other year as default)\r\n                        });\r\n                    </script>                                        \r\n                </div>\t\t\t\t\t\t\t\t\r\n            </div>\t\r\n        </div>                        \r\n    ");
              int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_2);
          out.write("\r\n</div>\r\n\t\t\t\t\t\r\n<div id=\"bottom\">\r\n    ");
          //  logic:equal
          org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_3 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_name.get(org.apache.struts.taglib.logic.EqualTag.class);
          _jspx_th_logic_equal_3.setPageContext(_jspx_page_context);
          _jspx_th_logic_equal_3.setParent(_jspx_th_html_form_0);
          // The same show_data test as the picker, so the retrieve button appears only when the
          // input fields do.
          _jspx_th_logic_equal_3.setName("show_data");
          _jspx_th_logic_equal_3.setValue("true");
          int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
          if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n        ");
              //  html:submit
              org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property.get(org.apache.struts.taglib.html.SubmitTag.class);
              _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
              _jspx_th_html_submit_0.setParent(_jspx_th_logic_equal_3);
              // The button submits a request parameter named act whose value is the button text,
              // so the receiving action can tell which button was pressed.
              _jspx_th_html_submit_0.setProperty("act");
              int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
              if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_html_submit_0.doInitBody();
                }
                do {
                  out.write("\r\n            ");
                  //  bean:message
                  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
                  _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
                  _jspx_th_bean_message_0.setParent(_jspx_th_html_submit_0);
                  // The button text comes from the message resource key
                  // usermode.logs.button.retrieve. The submit tag buffers this body and uses it as
                  // the button's label.
                  _jspx_th_bean_message_0.setKey("usermode.logs.button.retrieve");
                  _jspx_th_bean_message_0.doStartTag();
                  if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
                  out.write("\r\n        ");
                  int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
              out.write("\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_3);
          out.write("\r\n</div>\t\t\t\t\t\t \r\n\r\n");
          // Closes the form body loop. Like every tag here, the form writes its body once unless
          // doAfterBody asks for another pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form tag writes its closing element here. As with every other tag, a SKIP_PAGE result
      // returns before the handler goes back to its pool.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closes the layout containers. The deferred script calls initial() once the document has
      // been parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is how a tag ends the page on purpose, so it is swallowed rather than
      // reported. Every other Throwable, including errors raised by tags or scriptlets, goes to
      // the page's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still in the buffer so that error output is not mixed with half-written
        // markup. Because auto-flush is on, anything already flushed has reached the client and
        // cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // No error page URL was given to getPageContext, so the page context rethrows the
        // exception for the container's standard error handling. When setup failed before a page
        // context existed, the exception is dropped at this point.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context and
      // its writers always go back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
