/*
 * Renders the device-type selection page for creating a new device: a header and tabbed menu built
 * from session beans and permission tags, then a Struts form that posts the chosen device type to
 * /manageDevices.do. _jspInit creates one tag handler pool per tag and attribute combination.
 * _jspService borrows handlers from those pools, runs each one's start, body and end cycle, and
 * hands it back. _jspDestroy releases the pools, so init must come before any request and destroy
 * last. Session attributes hostinfo, loggedinuser and acl become local variables, and visibility
 * strings set by role tags decide which menu tabs show; each private helper runs one tag and
 * returns true when the page must stop, which _jspService turns into an early return.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;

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

/**
 * Servlet form of the page. HttpJspBase routes each request to _jspService and calls _jspInit and
 * _jspDestroy at the start and end of the servlet's life. JspSourceDependent lets the container
 * ask, through getDependants, which tag libraries and fragments the page relies on.
 */
public final class selectDeviceType_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of the tag library descriptors and included fragments the page depends on. It
   * is filled once in the static block below and shared by every instance; nothing in this class
   * changes it afterwards.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 6 matches the six paths added next. Adding another dependency only makes the
    // Vector grow; it does not fail.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    // The two .jspf fragments hold the header and closing markup that _jspService writes out. The
    // tld entries belong to the bean, html, logic and apm tag prefixes used below.
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static list itself, not a copy, so every caller sees the same six paths.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * A handler taken from a pool is reused only for the same tag class and attribute set. That is
   * why the two bean:define forms each get their own pool: one with scope and toScope, one with
   * property. The two html:select forms and the two html:hidden forms are split the same way.
   * Every pool field stays null until _jspInit runs.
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
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_size_property;
  /**
   * This pool serves the bean:define uses that read a property of a named bean (cssForm) and need
   * no scope attributes. It is shared by the deviceTypes and vendorTypes definitions.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_property_name_id_nobody;
  /**
   * One pool serves both html:options uses, because they set the same three attributes:
   * collection, property and labelProperty.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleId_size_property_disabled;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  /**
   * Builds every pool from this servlet's config. It must run before the first request, because
   * each tag use in _jspService and the helpers calls get() on one of these fields.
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
    _jspx_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_size_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_property_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleId_size_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Pairs with _jspInit: each pool created there is released here exactly once. After this, any
   * request would reach pools that have been released.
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
    _jspx_tagPool_html_hidden_value_property_name_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_select_size_property.release();
    _jspx_tagPool_bean_define_type_property_name_id_nobody.release();
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
    _jspx_tagPool_html_select_styleId_size_property_disabled.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Writes the whole page for one request, in this order: page context setup, three session beans
   * copied into locals, header and menu whose tab visibility comes from role tags, the form with
   * the device-type choices, then closing markup. Whenever a tag's doEndTag answers SKIP_PAGE, the
   * method ends at once with a bare return, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared outside the try so the catch and finally blocks can still reach them if
    // setup fails part way.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the original page writer. out is swapped for body buffers while the select and submit
    // tags run, and the catch block needs the real writer back.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context hands out its writer,
      // so the charset applies to everything written below.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean: no error page URL, a session is required (so one is created if
      // absent), an 8192-character buffer, and autoflush on. Output past 8192 characters is sent
      // to the client rather than raising an overflow; once sent, clearBuffer in the catch can no
      // longer take it back.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // The session is guaranteed here because getPageContext was asked for one. The lastTitle
      // attribute is written into it further down.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // Whitespace between the page directives reaches the client as blank lines before the
      // DOCTYPE.
      out.write("\r\n\r\n\r\n\r\n\r\n");
 // title starts as "Devices" and gains an HTML subtitle span. It is printed whole in the header,
 // then cut back to the text before the colon before menu highlighting, so the subtitle never
 // affects which link is marked on.
 String title = new String("Devices"); 
out.write("\r\n");
 title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;creating new device</span>";
out.write("\r\n\n\n\n");
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    // Copies the session attribute hostinfo into request scope as hInfo, typed HostInfo. The
    // doStartTag result is not used because define has no body; only doEndTag decides whether the
    // page goes on.
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    // SKIP_PAGE from any tag's end call abandons the rest of the page. The handler is then not
    // returned to its pool, and the finally block still runs.
    if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    // The handler goes back to its pool only on the normal path, after its end call has finished.
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    HostInfo hInfo = null;
    // findAttribute searches page, request, session and then application scope, so it picks up the
    // request-scope copy just made. It returns null if no scope has hInfo.
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
out.write('\n');
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    // Same define-then-find steps for the logged-in user: session loggedinuser becomes page-scope
    // uBean. uBean is dereferenced further down through getUserName, so the page relies on this
    // session attribute being set.
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("uBean");
    _jspx_th_bean_define_1.setName("loggedinuser");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
    // This end check works like the first define's: SKIP_PAGE returns before the user bean is read
    // into uBean.
    if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    User uBean = null;
    uBean = (User) _jspx_page_context.findAttribute("uBean");
out.write('\n');
    //  bean:define
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    // The session attribute acl is copied into page scope as uAcl, typed AclFacade, following the
    // same pattern as the two defines above.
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
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    AclFacade uAcl = null;
    uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Examplecorp AlterPath ");
    // The isAPBM helper writes "Blade " into the window title only when that tag evaluates its
    // body. A true result means SKIP_PAGE and the page stops.
    if (_jspx_meth_isAPBM_0(_jspx_page_context))
        return;
    out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
    // The theme stylesheet name is worked out from the current request each time, so different
    // requests can import different CSS while the rest of the markup stays the same.
    out.print(ThemeUtils.getThemeCssName(request));
    out.write("\";\n        </style>\n");
    // html:base emits a base element that sets the base URL for relative links in this page. Like
    // every helper, a true result means stop.
    if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
    out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.examplecorp.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
    // Printed before the cut below, so the header shows the full title, subtitle span included, as
    // raw HTML.
    out.print(title);
    out.write("</div>\n    \t\n\t    ");

            // Keeps only the text before the first colon: "Devices: <span ...>" becomes "Devices".
            // A title with no colon is left as it is. Every link check further down compares item
            // labels against this short form.
            if( title.indexOf(":") != -1 ) {
                title = title.substring(0, title.indexOf(":"));
            }
            // Stores the short title in the session, replacing any value a previously rendered
            // page left under the same key.
            session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);        
            
            // item is reused for every menu link below: it is set to a label, compared with title,
            // and printed.
            String item = "";
            // admin_mode depends on the user's security profile looked up by user name. admin_tab
            // and system_mode are read from the request. All three are Boolean objects that are
            // unboxed wherever they appear in an if test or a ternary.
            Boolean admin_mode = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
            Boolean admin_tab = Utils.isAdminMode(request);
            Boolean system_mode = Utils.isSystemMode(request);            
            
        
out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
    // The APMManual tag takes no attributes and no body; only its end result matters here.
    if (_jspx_meth_APMManual_0(_jspx_page_context))
        return;
    out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    // The body runs only if an attribute named hostinfo can be found. The do loop would repeat the
    // body while doAfterBody asks for another pass.
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    // SKIP_BODY jumps straight to the end call, so no user/IP line is written when hostinfo is
    // absent.
    if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        // Defines hInfo again, this time in page scope, from the same session attribute.
        // findAttribute checks page scope before request scope, so the following lines read this
        // newer copy.
        _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
        _jspx_th_bean_define_3.setId("hInfo");
        _jspx_th_bean_define_3.setName("hostinfo");
        _jspx_th_bean_define_3.setScope("session");
        _jspx_th_bean_define_3.setToScope("page");
        _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\n            <div id=\"user_ip\">");
        // User name and IP address go into the header as they are, with no escaping.
        out.print(hInfo.getUserName());
        out.write(" connected to ");
        out.print(hInfo.getIpAddress());
        out.write("</div>                            \t\n        ");
        // Any doAfterBody result other than EVAL_BODY_AGAIN ends the loop, so a tag returning
        // SKIP_BODY here runs its body exactly once.
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag runs even when the body was skipped and can still stop the page. Only after it
    // passes is the handler returned to the pool.
    if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
    out.write("\t\t\t    \t                       \n        \n        ");

            // These strings are written into style attributes of the tab images further down.
            // Defaults: access on-image visible, admin off-image visible, admin on-image hidden,
            // system on- and off-images hidden. The role tags below may overwrite them, and they
            // must all be final before the tab markup is printed.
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
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    // The body runs only when IsAdminUserTag decides the current user is an admin. Everything it
    // sets feeds the same visibility strings.
    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_0.setParent(null);
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("            \n            ");

            // In the admin tab the access on-image is hidden and the admin on-image shown.
            // Example: an admin with admin_tab true and system_mode false ends with access_on
            // hidden, admin_on visible, admin_off visible.
            if( admin_tab ) {
                access_on = "hidden";
                admin_on = "visible";
            }
            
        
out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
        //  apm:isNotE2000
        com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
        // Nested under the admin check with the admin tag as parent. The system tab can therefore
        // appear only for an admin for whom isNotE2000 also evaluates its body.
        _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000_0.setParent( _jspx_th_apm_isAdminUser_0);
        int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
        if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                ");
            //  apm:isSystemAdmin
            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
            // Third level of nesting: isSystemAdmin runs inside isNotE2000. Its body makes the
            // system off-image visible and writes the System tab link.
            _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isSystemAdmin_0.setParent( _jspx_th_apm_isNotE2000_0);
            int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
            if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\n                 ");

                    system_off = "visible";
                
out.write("\n                 ");

                    
                    // System mode overrides the admin choice made above: the access and admin
                    // on-images are hidden and the system on-image is shown. Example: admin_tab
                    // true and system_mode true ends with access_on hidden, admin_on hidden,
                    // system_on visible, whatever the admin block set earlier.
                    if( system_mode ) {
                        admin_on = "hidden";
                        access_on = "hidden";
                        system_on = "visible";
                    }
                    
                
out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                // Each nested tag finishes its loop and end call before its parent's doAfterBody,
                // matching the order in which the tags were opened.
                int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // A SKIP_PAGE this deep still returns from _jspService directly. The enclosing
            // isNotE2000 and isAdminUser handlers then never reach their end calls.
            if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
            out.write("\n            ");
            int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
        out.write("                                               \n        ");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The first admin check ends here. The visibility strings it touched are not read until the
    // tab markup, after the regular-user block has also had its turn.
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
    out.write("\n        \n        ");
    //  apm:isRegularUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
    // The regular-user tag is independent of the admin block. If both evaluate their bodies, these
    // settings win because they run later, hiding the admin and system off-images.
    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isRegularUser_0.setParent(null);
    int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
    if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
 // Only the off-images are forced hidden; access_on keeps whatever value it already has. The
 // Access link written here points to javascript:void(0), so clicking it does nothing.
 admin_off = "hidden"; 
        out.write("\n            ");
 system_off = "hidden"; 
        out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
        int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
    // The access off-image block carries no visibility style, so it is always shown; the on-image
    // printed next sits over it when access_on is visible.
    out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
    // Each print writes one of the visibility strings into a style attribute. Their values depend
    // entirely on the role-tag blocks above.
    out.print(access_on);
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
    // admin_off is visible by default and hidden only by the regular-user block.
    out.print(admin_off);
    out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
    // admin_on becomes visible only in the admin tab, and system mode turns it off again.
    out.print(admin_on);
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
    // system_off starts hidden, is made visible for a system admin, and is forced hidden again by
    // the regular-user block.
    out.print(system_off);
    out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
    // system_on becomes visible only for a system admin in system mode.
    out.print(system_on);
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
    // The access menu is hidden when a user with the admin profile is in the admin tab, or
    // whenever system mode is on. Example: admin_mode true, admin_tab false, system_mode false
    // writes visible.
    if ( (admin_mode  && admin_tab ) || system_mode ) {
        out.write("hidden");
    } else {
        out.write("visible");
    }
    out.write(";\">\n                ");
 // Each link follows the same steps: set item to a label, write class "link_on" instead of "link"
 // when item equals the short title and the extra conditions hold, then print item as the link
 // text.
 item = "Alarms"; 
        out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
    // On this page the short title is "Devices", so "Alarms" never matches and this link keeps
    // class link. The admin_tab and system_mode tests keep it unmarked in those views as well.
    if ( item.equals(title) && !admin_tab && !system_mode ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_1.setParent(null);
    int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
    // This body writes nothing; it only assigns the label, so the tag decides the text without
    // adding markup.
    if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        item = "Blades / Switches / Chassis";
        int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
    out.write("\n                ");
    //  apm:isAPM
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
    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
    out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
    // Marked on only when the label matches the title outside the admin tab. "Consoles / Devices"
    // never equals "Devices", so this link stays unmarked here.
    if ( item.equals(title) && !admin_tab ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 item = "Logs"; 
        out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
    // Logs is marked using the title alone, with no admin or system condition.
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>                 \n                ");
 // item is set for the comparison, but the link text is the fixed "User's Profile", not item.
 item = "Users"; 
        out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
    if ( item.equals(title) && !admin_tab ) {
        out.write("_on");
    }
    out.write("\">User's Profile</a>\n            </div>\n\n        ");
    //  apm:isAdminUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    // A second admin-user check wraps the admin menu. The block is written for every admin user;
    // only its visibility depends on admin_tab.
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            <div id=\"admin\" style=\"visibility: ");
 // Visible only in the admin tab, so the admin menu and the access menu above are never both shown
 // to an admin in that tab.
 if ( admin_tab ) { 
        out.write("visible");
 } else { 
        out.write("hidden");
 } 
        out.write(";\">\n                ");
 item = "Users"; 
        out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
    // Marked on only in the admin tab, which tells this Users link apart from the user-profile
    // link that is also given the label "Users".
    if ( item.equals(title) && admin_tab ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
    // These label tags are nested in the admin tag through setParent, but like the ones above they
    // only overwrite item.
    _jspx_th_apm_isAPBM_2.setParent( _jspx_th_apm_isAdminUser_1);
    int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
    if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        item = "Blades / Switches";
        int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
    out.write("\n                ");
    //  apm:isAPM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
    _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPM_1.setParent( _jspx_th_apm_isAdminUser_1);
    int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
    if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Example for this page: when isAPM runs its body, item becomes "Consoles". That differs
        // from "Devices", so the consoles link gets class link.
        item = "Consoles";
        int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
    out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
    // Needs both a title match and the admin tab.
    if ( item.equals(title) && admin_tab ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_3.setParent( _jspx_th_apm_isAdminUser_1);
    int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
    if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        item = "Chassis";
        int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
    out.write("\n                ");
    //  apm:isAPM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
    _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPM_2.setParent( _jspx_th_apm_isAdminUser_1);
    // When isAPM runs its body, item becomes "Devices". That equals the short title, so the
    // devices link gets class link_on on this page whatever the tab. Otherwise item keeps the
    // label set by the tags before it.
    int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
    if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        item = "Devices";
        int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
    out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 // The remaining admin links each set a fixed label and are marked on only on an exact match with
 // the short title. None of them matches "Devices" here.
 item = "Groups"; 
        out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 item = "Alarm Trigger"; 
        out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 item = "Profiles"; 
        out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 item = "Firmware"; 
        out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 item = "Security Rules"; 
        out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
        out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>\n                ");
 item = "Jobs"; 
        out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>                       \n            </div>    \n    \t");
        // The admin menu body is written once; the loop exits as soon as doAfterBody returns
        // anything other than EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
    out.write("\n    \t");
    //  apm:isNotE2000
    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
    // The system menu is written only when isNotE2000 and isSystemAdmin both evaluate their
    // bodies, the same pair that gates the System tab link in the header.
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
    if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        //  apm:isSystemAdmin
        com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
        _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isSystemAdmin_1.setParent( _jspx_th_apm_isNotE2000_1);
        int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
        if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n                <div id=\"system\" style=\"visibility: ");
            // Visibility here follows system_mode alone, not the admin flags.
            out.print( system_mode ? "visible" : "hidden" );
            out.write("\">\n                    ");
 item = "Alarms"; 
            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
    // This Alarms link is marked on only in system mode, which tells it apart from the user-side
    // Alarms link with the same label.
    if ( item.equals(title) && system_mode ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
            out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
    if ( item.equals(title) ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>             \n                    ");
 item = "Status"; 
            out.write("\n                        <a href=\"/system/status.do\" class=\"link");
    // Status is marked unless the admin tab is active; like the other system links, it cannot
    // match "Devices" on this page.
    if ( item.equals(title) && !admin_tab ) {
        out.write("_on");
    }
    out.write("\">");
    out.print(item);
    out.write("</a>                                      \n                </div> \n            ");
            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
        out.write("\n    \t");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
    // Closes the menu and header containers and opens the main area; the page-specific form
    // follows.
    out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
    out.write("\r\n\r\n<!------specific-content------>\r\n");
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    // A Struts form posting to /manageDevices.do. The hidden, select and define tags inside all
    // name or read the bean cssForm, so that bean must be reachable from the page context before
    // the page runs.
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setMethod("POST");
    _jspx_th_html_form_0.setAction("/manageDevices.do");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // The form's body runs once. Everything up to the submit button is written inside it.
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n    ");
        // Writes two hidden fields: mode, taken from cssForm's current value, and vendorId, fixed
        // at "1".
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\r\n    ");
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\r\n\r\n<div id=\"message_field\">Select Device</div>\r\n\r\n<div id=\"noscroll\">\r\n    ");
        // html:errors prints any messages queued for this request above the selector. With none
        // queued it writes nothing.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\r\n    <div id=\"tab1\" style=\"left: 44%;\">\t\t\r\n        <div class=\"line\"><div class=\"field\">&nbsp;</div></div>\t\t\t\t\t\t\t\t\t\r\n\t<div class=\"line\">\r\n            <div class=\"field\">Device Types:&nbsp;\r\n                ");
        //  html:select
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_size_property.get(org.apache.struts.taglib.html.SelectTag.class);
        _jspx_th_html_select_0.setPageContext(_jspx_page_context);
        _jspx_th_html_select_0.setParent( _jspx_th_html_form_0);
        // A select bound to form property type with one visible row, so the stored type value
        // comes out preselected.
        _jspx_th_html_select_0.setSize("1");
        _jspx_th_html_select_0.setProperty("type");
        int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
        if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
          // buffered. out is switched to a new BodyContent, and the matching popBody after the
          // loop restores the outer writer. Without that pop, all later output would land in the
          // buffer.
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_html_select_0.doInitBody();
          }
          do {
            out.write("    <!-  onchange=\"enableSelectionBoxBaseonCriteria(this, 6, 'vendorTypes')\" --> \r\n                    ");
            //  bean:define
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_property_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_4.setParent( _jspx_th_html_select_0);
            // Copies cssForm.deviceTypes into page scope as deviceTypes. The options tag finds its
            // collection under this name, so this define must run first. Each element must expose
            // value and label properties.
            _jspx_th_bean_define_4.setId("deviceTypes");
            _jspx_th_bean_define_4.setName("cssForm");
            _jspx_th_bean_define_4.setProperty("deviceTypes");
            _jspx_th_bean_define_4.setType("java.util.ArrayList");
            int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
            if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_bean_define_type_property_name_id_nobody.reuse(_jspx_th_bean_define_4);
            ArrayList deviceTypes = null;
            // Local copy only; the options helper reads the page-scope attribute, not this
            // variable.
            deviceTypes = (ArrayList) _jspx_page_context.findAttribute("deviceTypes");
            out.write("\r\n                    ");
            // The options helper writes one option element per entry of deviceTypes into the
            // select's body.
            if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
              return;
            out.write(" \r\n                ");
            int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // The writer is restored only when a body buffer was pushed, which mirrors the test
          // before the loop.
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // The select's end call writes the finished select element, buffered body included, and
        // may stop the page.
        if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_html_select_size_property.reuse(_jspx_th_html_select_0);
        out.write("\r\n            </div>\r\n        </div>\r\n        <div class=\"line\"><div class=\"field\">&nbsp;</div></div>\t\r\n        <!--  <div class=\"line\">\r\n            <div class=\"field\">Vendor Types:&nbsp;\r\n                ");
        //  html:select
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleId_size_property_disabled.get(org.apache.struts.taglib.html.SelectTag.class);
        // The vendor selector has the same structure as the type selector but is disabled and
        // carries the id vendorId. Its markup sits between the HTML comment markers written before
        // and after it, so browsers do not show it, yet the server still runs these tags and needs
        // cssForm.vendorTypes.
        _jspx_th_html_select_1.setPageContext(_jspx_page_context);
        _jspx_th_html_select_1.setParent( _jspx_th_html_form_0);
        _jspx_th_html_select_1.setSize("1");
        _jspx_th_html_select_1.setStyleId("vendorId");
        _jspx_th_html_select_1.setProperty("vendorId");
        // Disabled select controls are not sent with a form, so vendorId reaches the action only
        // through the hidden field written earlier.
        _jspx_th_html_select_1.setDisabled(true);
        int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
        if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_html_select_1.doInitBody();
          }
          do {
            out.write("    \r\n                    ");
            //  bean:define
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_property_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_5.setParent( _jspx_th_html_select_1);
            // Same define-then-find steps, for the vendor list instead of the device types.
            _jspx_th_bean_define_5.setId("vendorTypes");
            _jspx_th_bean_define_5.setName("cssForm");
            _jspx_th_bean_define_5.setProperty("vendorTypes");
            _jspx_th_bean_define_5.setType("java.util.ArrayList");
            int _jspx_eval_bean_define_5 = _jspx_th_bean_define_5.doStartTag();
            if (_jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_bean_define_type_property_name_id_nobody.reuse(_jspx_th_bean_define_5);
            ArrayList vendorTypes = null;
            vendorTypes = (ArrayList) _jspx_page_context.findAttribute("vendorTypes");
            out.write("\r\n                    ");
            if (_jspx_meth_html_options_1(_jspx_th_html_select_1, _jspx_page_context))
              return;
            out.write(" \r\n                ");
            int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_html_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_html_select_styleId_size_property_disabled.reuse(_jspx_th_html_select_1);
        // Closes the commented-out vendor block and the layout containers, then opens the bottom
        // area that holds the submit button.
        out.write("\r\n            </div>\r\n        </div>\t\t-->\t\t\t\t\t\t\t\t\r\n    </div>\t\r\n</div>\t    \r\n\t\t\t\r\n<div id=\"bottom\">\r\n    ");
        // The submit helper writes a button whose label comes from the message resources.
        if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("\r\n</div>\t\t\t\t\t\t \t\t\r\n\r\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The form's end call writes the closing form element; SKIP_PAGE ends the page here too.
    if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    out.write("                \r\n<!------/specific-content------->\r\n\r\n");
    // Closing markup, including a deferred script that calls initial().
    out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
  } catch (Throwable t) {
    // SkipPageException is how a tag ends the page on purpose, so it is dropped silently. Any
    // other failure discards buffered output that has not been sent yet and is passed to the page
    // context, which goes to an error page or rethrows it.
    if (!(t instanceof SkipPageException)){
      // Restores the original writer, because out may still point at a body buffer if the failure
      // happened inside the select or submit bodies.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every path, including early returns and exceptions, and gives the page context back
    // to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Runs the isAPBM tag around the literal "Blade " in the window title. Returns true only when
 * doEndTag says SKIP_PAGE; in that case the handler is not pooled again and the caller must stop
 * writing.
 */
private boolean _jspx_meth_isAPBM_0(PageContext _jspx_page_context)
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
      // Written to the current page writer, fetched from the page context at the start of the
      // method.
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
 * Runs html:base with no attributes, so the tag's defaults decide the base URL it writes.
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
 * Runs APMManual with no body, under the same contract: true means stop, false means the handler
 * went back to its pool.
 */
private boolean _jspx_meth_APMManual_0(PageContext _jspx_page_context)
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
 * Hidden field for cssForm.mode. The enclosing form is passed as a JspTag and cast to Tag because
 * setParent takes a Tag.
 */
private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html:hidden
  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
  _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
  _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
  _jspx_th_html_hidden_0.setName("cssForm");
  _jspx_th_html_hidden_0.setProperty("mode");
  int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
  if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
  }
  _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
  return false;
}

/**
 * Hidden field for cssForm.vendorId. The value attribute sets the written value to "1", not the
 * bean's current property.
 */
private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html:hidden
  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
  _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
  _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
  _jspx_th_html_hidden_1.setName("cssForm");
  _jspx_th_html_hidden_1.setProperty("vendorId");
  _jspx_th_html_hidden_1.setValue("1");
  int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
  if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
  }
  _jspx_tagPool_html_hidden_value_property_name_nobody.reuse(_jspx_th_html_hidden_1);
  return false;
}

/**
 * Runs html:errors with the form as its parent.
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
 * Builds options from the page-scope collection deviceTypes: one option per element, its value
 * from the value property and its text from the label property. An empty list gives a select with
 * no options.
 */
private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html:options
  org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
  _jspx_th_html_options_0.setPageContext(_jspx_page_context);
  _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_0);
  _jspx_th_html_options_0.setCollection("deviceTypes");
  _jspx_th_html_options_0.setProperty("value");
  _jspx_th_html_options_0.setLabelProperty("label");
  int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
  if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
  }
  _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
  return false;
}

/**
 * Same as the device-type options, but the collection is vendorTypes and the parent is the
 * disabled vendor select.
 */
private boolean _jspx_meth_html_options_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html:options
  org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_1 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
  _jspx_th_html_options_1.setPageContext(_jspx_page_context);
  _jspx_th_html_options_1.setParent((Tag) _jspx_th_html_select_1);
  _jspx_th_html_options_1.setCollection("vendorTypes");
  _jspx_th_html_options_1.setProperty("value");
  _jspx_th_html_options_1.setLabelProperty("label");
  int _jspx_eval_html_options_1 = _jspx_th_html_options_1.doStartTag();
  if (_jspx_th_html_options_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
  }
  _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
  return false;
}

/**
 * Submit button named act. When its body is buffered, the text written inside becomes the button
 * label, which is why the message tag runs inside the body loop.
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
  if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // The same push and pop pairing as the select tags: the body goes into a BodyContent, and
    // popBody restores the writer before the end call uses the buffered label.
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_html_submit_0.doInitBody();
    }
    do {
      out.write("\r\n        ");
      // A true result from the nested message helper returns true from here straight away, which
      // ends the page through the caller.
      if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
        return true;
      out.write("\r\n    ");
      int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
  }
  _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
  return false;
}

/**
 * Looks up global.button.select in the message resources and writes its text into the submit tag's
 * body buffer. Because the tag's parent is set to the submit handler, it runs with the submit tag
 * as its parent.
 */
private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  bean:message
  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
  _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
  _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
  _jspx_th_bean_message_0.setKey("global.button.select");
  int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
  if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return true;
  }
  _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
  return false;
}
}
