/*
 * Renders a page made of a shared header and tab menu, followed by a POST form that posts back to
 * the multiplediscovery warning action, offering four submit buttons that all send their label as
 * the act parameter. _jspService writes everything from top to bottom. It reads request parameters
 * and session beans, and sets the tab and menu visibility from role and model tags. It then
 * highlights any menu link whose label equals the title trimmed at its colon. Tag handlers come
 * from pools built in _jspInit, go back to their pool after each use, and are released in
 * _jspDestroy. Each private helper runs one tag and returns true when that tag ends the page; the
 * caller then returns at once.
 */
package org.apache.jsp.application.wizards.multiplediscovery;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;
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
import javax.servlet.jsp.tagext.JspTag;

/**
 * Page servlet: HttpJspBase calls _jspInit once before serving, _jspService once per request and
 * _jspDestroy at shutdown. JspSourceDependent lets the container ask which resources the page
 * depends on, through getDependants.
 */
public final class warning_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Resources the page's markup depends on: four Struts tag libraries, the top and bottom
   * fragments, and the apm tag library. The list is static, shared by every instance, and only
   * filled in the static block below.
   */
  private static java.util.Vector jspDependants;
  static {
    // An initial capacity of seven matches the seven entries added next, so the Vector never has
    // to grow.
    jspDependants = new java.util.Vector(7);
    jspDependants.add("/WEB-INF/struts-bean.tld");
    jspDependants.add("/WEB-INF/struts-html.tld");
    jspDependants.add("/WEB-INF/struts-logic.tld");
    jspDependants.add("/WEB-INF/struts-nested.tld");
    jspDependants.add("/top.jspf");
    jspDependants.add("/WEB-INF/apm.tld");
    jspDependants.add("/bottom.jspf");
  }

  /**
   * Each pool holds handlers for one tag with one fixed set of attributes, as the field name
   * lists. A handler taken from a pool may still carry values from its previous use, so every use
   * of a pool sets the same attributes again and no stale value carries over from an earlier
   * request.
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
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_messages_message_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  /**
   * The two submit pools differ only in onclick. The finish button sets no onclick, so it draws
   * from its own pool and never gets a handler that still holds a script from a back, next or
   * cancel button.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleId_property_onclick_disabled;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleId_property_disabled;

  /**
   * Returns the shared static list itself, not a copy, so every caller sees the same Vector.
   */
  public java.util.List getDependants() {
    return jspDependants;
  }

  /**
   * Called once before the first request, this creates every pool from the servlet configuration.
   * _jspService uses these fields without null checks, so this must run before any request is
   * served.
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
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_messages_message_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool, which in turn releases the handlers it still holds. A handler that was
   * taken out and never given back is not in any pool, so this does not reach it.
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
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_messages_message_id.release();
    _jspx_tagPool_bean_write_name_nobody.release();
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.release();
    _jspx_tagPool_html_submit_styleId_property_disabled.release();
  }

  /**
   * Writes the whole page for one request. Control runs strictly from top to bottom. Any tag whose
   * doEndTag returns SKIP_PAGE, directly or through a helper that returns true, makes this method
   * return early and leaves the rest unwritten. The finally block still runs on that path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // _jspx_out keeps the top-level writer. out is later swapped for a pushed body buffer while a
    // buffering tag runs, so the catch block needs this copy to get back to the real page writer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The default factory hands out page contexts. The same factory must take the context back,
      // which the finally block does.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and its UTF-8 charset are set before the page context obtains the writer,
      // because the response encoding must be fixed before a writer exists.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session required, an 8192-character buffer, and
      // auto-flush on. With auto-flush, output beyond the buffer is sent as the buffer fills, so
      // the catch block can only discard what has not been sent yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because this page context was asked to need a session, a session exists here, created for
      // this request if it had none.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

/* 
		Wizard Add Console
*/

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
 
	// Makes sure a CssForm sits in request scope under cssForm. An instance already stored there,
	// for example by an earlier handler on the same request, is kept; otherwise a new empty one is
	// stored.
	CssForm cssForm = null;
	// Locking on the request makes the null check and the store act as one step, so two threads
	// sharing this request object cannot each create and store a separate form.
	synchronized (request) {
		cssForm = (CssForm) _jspx_page_context.getAttribute("cssForm", PageContext.REQUEST_SCOPE);
		if (cssForm == null){
			cssForm = new CssForm();
			_jspx_page_context.setAttribute("cssForm", cssForm, PageContext.REQUEST_SCOPE);
		}
	}

      out.write("\r\n\t\r\n");
 	
	// Empty by default, so the form action below carries no query string unless one of the two
	// checks matches.
	String autodiscover = "";
	// Either trigger yields the same suffix. The suffix is assigned, not appended, so even when
	// both match the action gets a single ?mode=autodiscover. The comparison is exact and
	// case-sensitive: action=Auto Discover matches, while action=auto discover does not.
	if (request.getParameter("action") != null) {
		if (request.getParameter("action").equals("Auto Discover")) {
			autodiscover = "?mode=autodiscover";
		}	
	}
	// A request that already carries mode=autodiscover, in its query string or its form body, gets
	// the same suffix as the Auto Discover action value does.
	if (request.getParameter("mode") != null) {
		if (request.getParameter("mode").equals("autodiscover")) {
			autodiscover = "?mode=autodiscover";
		}	
	}
	
    
      out.write("  \t\r\n\r\n");
 // The title starts as a plain label. The next statement appends subtitle HTML, so the value
 // printed in the header contains markup.
 String title = new String("Devices"); 
      out.write('\r');
      out.write('\n');
 // After this step the title is Devices: followed by the subtitle span. Only the part before the
 // colon is kept later for menu matching and for the session.
 title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>"; 
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
  // Copies the session attribute hostinfo into request scope under the id hInfo, typed as
  // HostInfo. The handler is taken from the define pool, given its attributes, run through start
  // and end, and then handed back.
  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
  _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
  _jspx_th_bean_define_1.setParent(null);
  _jspx_th_bean_define_1.setId("hInfo");
  _jspx_th_bean_define_1.setName("hostinfo");
  _jspx_th_bean_define_1.setScope("session");
  _jspx_th_bean_define_1.setToScope("request");
  _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
  // The tag has no body, yet doStartTag and doEndTag must both be called in this order. The end
  // call finishes defining the bean, so skipping it would leave hInfo undefined.
  int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
  // A doEndTag result of SKIP_PAGE stops the page here, before anything after the three bean
  // definitions is written.
  if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  // Handing the handler back only after doEndTag lets the next define on this page take the same
  // object and overwrite all of its attributes.
  _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
  com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
  // findAttribute searches page, request, session and application scope in that order. It
  // therefore finds the request-scope copy made just above, unless a page-scope hInfo already
  // exists.
  hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
  // Same define pattern for the logged-in user: the session attribute loggedinuser is exposed in
  // page scope as uBean, typed as User.
  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
  _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
  _jspx_th_bean_define_2.setParent(null);
  _jspx_th_bean_define_2.setId("uBean");
  _jspx_th_bean_define_2.setName("loggedinuser");
  _jspx_th_bean_define_2.setScope("session");
  _jspx_th_bean_define_2.setToScope("page");
  _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
  int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
  if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
  com.telmedex.apps.apm.server.database.User uBean = null;
  // uBean is dereferenced for its user name further down, so the session must hold loggedinuser
  // for this page to render past the header.
  uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
  // Exposes the session attribute acl in page scope as uAcl, typed as AclFacade, with the same
  // get, set, start, end and reuse order.
  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
  _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
  _jspx_th_bean_define_3.setParent(null);
  _jspx_th_bean_define_3.setId("uAcl");
  _jspx_th_bean_define_3.setName("acl");
  _jspx_th_bean_define_3.setScope("session");
  _jspx_th_bean_define_3.setToScope("page");
  _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
  int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
  if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
  com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
  uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      // The head begins here. The title text is split in two so that the APBM helper can insert
      // its word between the fixed parts.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
  // A true result means a tag asked to skip the page. _jspService returns at once, and the rest of
  // the document, including the closing head, is never written.
  if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // ThemeUtils picks the theme style sheet name per request. It is imported after apm.css, so
      // where a theme rule and a base rule have equal specificity, the theme rule wins by cascade
      // order.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
  // Adds a base element to the head, which changes how the browser resolves the relative URLs that
  // follow in the page.
  if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The title is printed as raw HTML, which is what lets the subtitle span render as markup,
      // not as text.
      out.print( title );
      out.write("</div>\n    \t\n\t    ");
 // Trims at the first colon, so the title with its subtitle becomes Devices. A title with no colon
 // is left whole. From here on the trimmed value is what the menu links compare against.
 if (title.indexOf(":") != -1) title = title.substring(0, title.indexOf(":")); 
 // Stores the trimmed title in the session under the lastTitle key, replacing any earlier value
 // for this session.
 session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); 
 // item is reused by every menu link. Each time it is set to a label, compared with the title to
 // choose the link class, and usually printed as the link text.
 String item = ""; 
 // Three per-request flags drive the menu. admin_mode comes from the user's security profile,
 // while admin_tab and system_mode are computed by Utils from the request. They are Boolean
 // objects and are unboxed in the conditions that follow.
 Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request); 
 Boolean admin_tab = Utils.isAdminMode(request); 
 Boolean system_mode = Utils.isSystemMode(request); 
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
  // Runs the body-less APMManual tag. Anything it renders lands in the header between the bg_menu
  // div and the trace separator.
  if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // The logout block is fixed markup: 21 cells, narrowing one pixel at a time from 27px down
      // to 07px, followed by the link to logoff.do.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
  // logic:present 
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    // The present tag is given no scope, so it looks for hostinfo in every scope. When it finds
    // it, the body writes the connected user name and IP address.
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    // SKIP_BODY means hostinfo was not found, so the whole user_ip line is left out.
    if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Standard body loop: the body runs once, then doAfterBody decides. Only EVAL_BODY_AGAIN
      // repeats it; any other value leaves after a single pass.
      do {
        out.write("\n            ");
  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
        _jspx_th_bean_define_4.setId("hInfo");
        _jspx_th_bean_define_4.setName("hostinfo");
        _jspx_th_bean_define_4.setScope("session");
        // This second define targets page scope. The findAttribute below then returns the
        // page-scope copy ahead of the request-scope one set at the top.
        _jspx_th_bean_define_4.setToScope("page");
        _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
        if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
        hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\n            <div id=\"user_ip\">");
        out.print( hInfo.getUserName() );
        out.write(" connected to ");
        out.print( hInfo.getIpAddress() );
        out.write("</div>                            \t\n        ");
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The present handler goes back to its pool only after doEndTag, following the same get, set,
    // start, end and reuse order as every tag on this page.
    if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
    out.write("\t\t\t    \t                       \n        \n        ");
 // These five strings are visibility values that are later written into the tab graphics' style
 // attributes. The defaults are: access on shown, admin on hidden, admin off shown, and both
 // system states hidden. The role tags below change them.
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
  // apm:isAdminUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    // The admin tag's body runs only for users it accepts. It writes the Access and Admin tab
    // links and, when admin_tab is set, moves the highlight from the access tab to the admin tab.
    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_0.setParent(null);
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("            \n            ");
 // For example, an admin user with admin_tab true gets access_on hidden and admin_on visible. With
 // admin_tab false, the defaults stay in place.
 if (admin_tab) { 
 access_on = "hidden"; 
 admin_on = "visible"; 
 } 
        out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
        // apm:isNotAPM2000Model
        com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
        // Nested checks: the model tag's body runs only inside the admin body, and the
        // system-admin tag runs only inside this one. So the System tab appears only when all
        // three tags accept.
        _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_0);
        int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
        if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                ");
            // apm:isSystemAdminUser
            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
            _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isSystemAdmin_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotE2000_0);
            int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
            if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\n                 ");
 // Any system admin reaching this point gets the off-state System tab shown, whether or not system
 // mode is active.
 system_off = "visible"; 
                out.write("\n                 ");
 // In system mode the system tab takes over. For example, with admin_tab and system_mode both
 // true, admin_on first becomes visible above and is reset to hidden here, so system wins over
 // admin.
 if (system_mode) { 
 admin_on = "hidden"; 
 access_on = "hidden"; 
 system_on = "visible"; 
 } 
                out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
            out.write("\n            ");
            int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
        out.write("                                               \n        ");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
  // apm:isRegularUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
    // For users the regular-user tag accepts, the admin and system off-state tabs are hidden, and
    // the Access link gets an href that does nothing.
    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isRegularUser_0.setParent(null);
    int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
    if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
 // These resets run after the admin block. If both role tags accepted the same user, the values
 // set here would win for admin_off and system_off.
 admin_off = "hidden"; 
        out.write("\n            ");
 system_off = "hidden"; 
        out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
        int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // The access off-state graphic has no visibility style, so it is always drawn. The other
      // five tab blocks take their visibility from the strings computed above. Each block is a
      // stack of divs that widens by two pixels per row: from 54px to 90px for off states, and on
      // to 96px for on states.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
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
      out.print( system_off );
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print( system_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
 // Java evaluates && before ||, so this reads (admin_mode && admin_tab) || system_mode. For
 // example, admin_mode false, admin_tab true and system_mode false give visible, while system_mode
 // true hides the access menu in every case.
 if (admin_mode && admin_tab || system_mode) { 
      out.write("hidden");
 } else { 
      out.write("visible");
 } 
      out.write(";\">\n                ");
 // Every link below follows one pattern: set item, print class link, append _on when item equals
 // the trimmed title and any mode condition holds, close the attribute, then print the label.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
 // With the title Devices, Alarms never matches, so this link keeps class link here. The added
 // mode terms keep this user-side link from being highlighted while the admin tab or system mode
 // is active.
 if ( item.equals(title) && !admin_tab && !system_mode  ) { 
      // These three characters turn the class link into link_on, which marks the current page's
      // entry.
      out.write('_');
      out.write('o');
      out.write('n');
 } 
      out.write('"');
      out.write('>');
      out.print( item  );
      out.write("</a>\n                ");
  // apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    // The two model tags only reassign item and write nothing. If both bodies run, the later APM
    // label wins. If neither runs, item still holds Alarms and the console link is labelled
    // Alarms.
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
    if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
  // apm:isAPM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
 // No value item can hold at this point equals Devices, so this console link is never highlighted
 // on this page.
 if ( item.equals(title) && !admin_tab) { 
      out.write('_');
      out.write('o');
      out.write('n');
 } 
      out.write('"');
      out.write('>');
      out.print( item );
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
 // Logs is compared with the title alone, with no mode term, so it would be highlighted in any tab
 // state on a page titled Logs.
 if ( item.equals(title)  ) { 
      out.write('_');
      out.write('o');
      out.write('n');
 } 
      out.write('"');
      out.write('>');
      out.print( item  );
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
 // The printed label is fixed as User's Profile, not item; item here only feeds the comparison.
 if ( item.equals(title) && !admin_tab  ) { 
      out.write('_');
      out.write('o');
      out.write('n');
 } 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
  // apm:isAdminUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    // The admin menu is written only for users the admin tag accepts. Its visibility follows
    // admin_tab alone, unlike the access menu, which also weighs admin_mode and system_mode.
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            <div id=\"admin\" style=\"visibility: ");
 if (admin_tab) { 
        out.write("visible");
 } else { 
        out.write("hidden");
 } 
        out.write(";\">\n                ");
 item = "Users"; 
        out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
 if ( item.equals(title) && admin_tab  ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item );
        out.write("</a>\n                ");
        // apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        // The model tags set item in two rounds: first Blades / Switches or Consoles for the
        // console link, then Chassis or Devices for the device link. If no model body runs, item
        // still holds Users from above, and both links show Users.
        _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
        if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
 item = "Blades / Switches"; 
            int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
        out.write("\n                ");
        // apm:isAPM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
        _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
        if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
 item = "Consoles"; 
            int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
        out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
 if ( item.equals(title) && admin_tab) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item );
        out.write("</a>\n                ");
        // apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
        _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPBM_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
        if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
 item = "Chassis"; 
            int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
        out.write("\n                ");
        // apm:isAPM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
        _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
        if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
 item = "Devices"; 
            int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
        out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
 // This is the only link whose label can equal the trimmed title Devices. On a model the APM tag
 // accepts, it gets class link_on whatever admin_tab holds.
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item );
        out.write("</a>\n                ");
 // The remaining admin links use plain item-versus-title checks with no mode term. With the title
 // Devices, none of them matches on this page.
 item = "Groups"; 
        out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item  );
        out.write("</a>\n                ");
 item = "Alarm Trigger"; 
        out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item );
        out.write("</a>\n                ");
 item = "Profiles"; 
        out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item  );
        out.write("</a>\n                ");
 item = "Firmware"; 
        out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item );
        out.write("</a>\n                ");
 item = "Security Rules"; 
        out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item  );
        out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
        out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item );
        out.write("</a>\n                ");
 item = "Jobs"; 
        out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
 if ( item.equals(title) ) { 
        out.write('_');
        out.write('o');
        out.write('n');
 } 
        out.write('"');
        out.write('>');
        out.print( item  );
        out.write("</a>                       \n            </div>    \n    \t");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
  // apm:isNotAPM2000Model
    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
    // The System menu is written only for system admins on models the outer tag accepts. Its
    // visibility follows system_mode alone, through the ternary below.
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
    if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        // apm:isSystemAdminUser
        com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
        _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isSystemAdmin_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotE2000_1);
        int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
        if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                <div id=\"system\" style=\"visibility: ");
            out.print( system_mode?"visible":"hidden" );
            out.write("\">\n                    ");
 item = "Alarms"; 
            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
 // This Alarms link is highlighted only in system mode, which keeps it apart from the user-side
 // Alarms link that has the same label.
 if ( item.equals(title) && system_mode ) { 
            out.write('_');
            out.write('o');
            out.write('n');
 } 
            out.write('"');
            out.write('>');
            out.print( item );
            out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
            out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
 if ( item.equals(title) ) { 
            out.write('_');
            out.write('o');
            out.write('n');
 } 
            out.write('"');
            out.write('>');
            out.print( item  );
            out.write("</a>             \n                    ");
 item = "Status"; 
            out.write("\n                        <a href=\"/system/status.do\" class=\"link");
 // Status is highlighted only while admin_tab is off.
 if ( item.equals(title) && !admin_tab ) { 
            out.write('_');
            out.write('o');
            out.write('n');
 } 
            out.write('"');
            out.write('>');
            out.print( item  );
            out.write("</a>                                      \n                </div> \n            ");
            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
        out.write("\n    \t");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\r\n\r\n<!------specific-content------->\r\n");
  // Opens the Struts form. The form and every tag nested in it are written inside the main div
  // that the header opened just above.
  org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
  _jspx_th_html_form_0.setPageContext(_jspx_page_context);
  _jspx_th_html_form_0.setParent(null);
  _jspx_th_html_form_0.setMethod("POST");
  // The suffix computed at the start is appended here. In autodiscover mode the action becomes
  // /application/wizards/multiplediscovery/warning.do?mode=autodiscover; otherwise it is the bare
  // path.
  _jspx_th_html_form_0.setAction("/application/wizards/multiplediscovery/warning.do"+autodiscover);
  int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
  if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\r\n\r\n\r\n<div id=\"message_field\">");
      // The header text comes from the message resources under the key message.warning.header,
      // written inside the message_field div.
      if (_jspx_meth_bean_message_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("</div>\t\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
      // Any Struts errors queued for this request are rendered above the warning body.
      if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write(" \t\t\t\r\n\t\t\t\r\n    <div class=\"line\" style=\"padding-top:12%; padding-left:30%; width:400px;\">\r\n        ");
 // A non-empty warningmsg request attribute takes the place of the queued messages. A missing
 // attribute, or one equal to the empty string, falls through to the messages loop instead.
 if ((request.getAttribute("warningmsg")!=null) && !(request.getAttribute("warningmsg").equals(""))) { 
      out.write("\r\n        ");
      // Written through print(Object), which prints the attribute's string form.
      out.print( (Object) request.getAttribute("warningmsg") );
      out.write("\r\n        ");
 } else { 
      out.write("\r\n            ");
      org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_0 = (org.apache.struts.taglib.html.MessagesTag) _jspx_tagPool_html_messages_message_id.get(org.apache.struts.taglib.html.MessagesTag.class);
      _jspx_th_html_messages_0.setPageContext(_jspx_page_context);
      _jspx_th_html_messages_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
      // Setting message to true makes the tag walk the queued Struts messages rather than the
      // errors, exposing each one in turn under the id msg.
      _jspx_th_html_messages_0.setId("msg");
      _jspx_th_html_messages_0.setMessage("true");
      int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
      if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        java.lang.String msg = null;
        // A buffered body needs a BodyContent: pushBody swaps out for a buffer the tag can read,
        // and popBody further down restores the enclosing writer. With EVAL_BODY_INCLUDE the body
        // writes straight through, and no swap happens.
        if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_messages_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_html_messages_0.doInitBody();
        }
        // The tag stores the current message under msg before each pass. The local is read again
        // after doAfterBody so that it follows the next message.
        msg = (java.lang.String) _jspx_page_context.findAttribute("msg");
        do {
          out.write("\r\n                ");
          // Writes the current msg followed by a line break, once per pass, so three queued
          // messages give three lines.
          if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, _jspx_page_context))
            return;
          out.write("<br>\r\n            ");
          int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
          msg = (java.lang.String) _jspx_page_context.findAttribute("msg");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody must pair with the pushBody above. Without it, everything after this point would
        // keep going into the messages tag's buffer instead of the page.
        if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_messages_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      _jspx_tagPool_html_messages_message_id.reuse(_jspx_th_html_messages_0);
      out.write("\r\n        ");
 } 
      out.write("\t\t\t\t\r\n    </div>\t\t\t\t\t\t\r\n</div>\t\t\t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n\r\n    ");
      // Four submit buttons follow, separated by spaces. They all share the property act, so the
      // request's act value, which is the pressed button's label, tells the server which one was
      // used.
      if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
      if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
      if (_jspx_meth_html_submit_2(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
      if (_jspx_meth_html_submit_3(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
      // The form body runs once unless the form tag asks for another pass with EVAL_BODY_AGAIN.
      int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
  _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
  out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closes the main and container divs, then calls initial() from a deferred script placed
      // after the body.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag stopped the page on purpose, so it is swallowed. Any other
      // throwable discards unsent output and goes to handlePageException, which forwards to an
      // error page or rethrows. No error page URL was given to this page context.
      if (!(t instanceof SkipPageException)){
        // Restores the top-level writer, because out may still point at a pushed body buffer when
        // the exception was thrown.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, so the page context always goes
      // back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the title only on APBM models, giving "Telmedex AlterPath Blade Manager";
   * on others the title reads "Telmedex AlterPath Manager". It returns true when the tag requested
   * SKIP_PAGE, and the caller then stops the page.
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // The handler goes back to the pool only on the normal path, just before false tells the
    // caller to continue.
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Writes the Struts base element into the head. As with every helper here, true means the tag
   * asked to skip the rest of the page.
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
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the APMManual tag with no attributes and no body, under the same true-on-SKIP_PAGE
   * contract as the other helpers.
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
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes the text for message.warning.header. The form handler is passed in as the parent, so
   * the message tag sits under the enclosing form in the tag tree.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("message.warning.header");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the Struts errors queued for the request. When none are queued, the tag writes nothing.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Prints the msg attribute that the enclosing messages tag set for the current pass. Its parent
   * is the messages handler, not the form.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_messages_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // getOut returns whichever writer is current at call time. While the messages tag buffers its
    // body, that is the pushed buffer, so the text goes into that buffer.
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_messages_0);
    _jspx_th_bean_write_0.setName("msg");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Renders the back button: name act, id back, enabled. Its onclick calls disableEnableButtons
   * with next and cancel, each followed by true, and then showHourglass, before the form submits.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("act");
    _jspx_th_html_submit_0.setDisabled(false);
    _jspx_th_html_submit_0.setStyleId("back");
    _jspx_th_html_submit_0.setOnclick("disableEnableButtons('next', true, 'cancel', true);showHourglass()");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The submit tag buffers its body so it can take the text written there, the back label, as
      // the button's value.
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\r\n        ");
        // Inside the pushed body, the nested message helper writes into the buffer. A true result
        // from it is passed up as true to _jspService.
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer before doEndTag, which then writes the finished button to
      // the page writer.
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes the text for global.button.back into the submit tag's buffer, where it becomes the back
   * button's label.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_1.setKey("global.button.back");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * The next button has the same shape as back, with id next and an onclick that passes back and
   * cancel to disableEnableButtons.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("act");
    _jspx_th_html_submit_1.setDisabled(false);
    _jspx_th_html_submit_1.setStyleId("next");
    _jspx_th_html_submit_1.setOnclick("disableEnableButtons('back', true, 'cancel', true); showHourglass();");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_2(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Label text for the next button, taken from global.button.next and written into that button's
   * buffer.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_2.setKey("global.button.next");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * The finish button is rendered disabled and with no onclick, so it cannot be pressed on this
   * page. It uses the submit pool that has no onclick attribute.
   */
  private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_2.setProperty("act");
    _jspx_th_html_submit_2.setDisabled(true);
    _jspx_th_html_submit_2.setStyleId("finish");
    int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
    if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_2.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_3(_jspx_th_html_submit_2, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_styleId_property_disabled.reuse(_jspx_th_html_submit_2);
    return false;
  }

  /**
   * Label text for finish, from global.button.finish. It is written even though the button is
   * disabled.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_submit_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_2);
    _jspx_th_bean_message_3.setKey("global.button.finish");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * The cancel button has id cancel, is enabled, and its onclick passes back and next. It shares
   * the onclick pool with the back and next buttons.
   */
  private boolean _jspx_meth_html_submit_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_3 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_3.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_3.setProperty("act");
    _jspx_th_html_submit_3.setDisabled(false);
    _jspx_th_html_submit_3.setStyleId("cancel");
    _jspx_th_html_submit_3.setOnclick("disableEnableButtons('back', true, 'next', true);showHourglass()");
    int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
    if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_3.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_4(_jspx_th_html_submit_3, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(_jspx_th_html_submit_3);
    return false;
  }

  /**
   * Label text for cancel, from global.button.cancel, written into the cancel button's buffer.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_submit_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_3);
    _jspx_th_bean_message_4.setKey("global.button.cancel");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }
}
