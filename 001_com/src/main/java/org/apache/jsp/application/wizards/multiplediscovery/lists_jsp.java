/*
 * Renders one step of a multiple-device discovery wizard as an HTML page where the user picks
 * users who may reach the consoles, users to notify, and groups, then submits the choices back to
 * the lists.do action with Back, Next, Finish or Cancel. All work runs in _jspService. It copies
 * the host, user and ACL beans out of the session and writes the page header, with tab and menu
 * visibility chosen by role tags and mode flags. It then builds a Struts form whose select boxes
 * are filled from attributes looked up by name. Tag handlers are borrowed from pools that _jspInit
 * creates, handed back after each doEndTag, and released in _jspDestroy. Every private helper
 * returns true when a tag asks to skip the rest of the page, and each caller then returns at once,
 * so no further output is written.
 */
package org.apache.jsp.application.wizards.multiplediscovery;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Group;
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

/**
 * Servlet for the wizard's lists page. It reports the tag libraries and page fragments it relies
 * on through JspSourceDependent. The page state lives in locals of _jspService, while the instance
 * fields hold only tag handler pools shared across requests.
 */
public final class lists_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list of the tag library descriptors and page fragments this page relies on, filled once
   * when the class loads and handed out unchanged by getDependants. Adding a taglib or fragment to
   * the page means adding its path here too.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 7 matches the seven paths added below. A longer list still works
    // because the Vector grows on demand.
    _jspx_dependants = new java.util.Vector(7);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-nested.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool caches handler instances for one tag type with one fixed set of attributes, which
   * the field name spells out. Handlers taken from a pool are configured, run, and returned
   * through reuse. This field serves the four bean:define tags that copy session beans into page
   * or request scope.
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
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Pool for the four SelectTag handlers inside _jspService that get an explicit form bean name
   * (listsForm). The handlers for the two group boxes come from the pool on the next field but
   * one, because their attribute set has no name.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  /**
   * Pool for the SelectTag handlers of the allGroups and myGroups boxes. These set no name, so
   * their attribute set differs from the pool above.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple;
  /**
   * Shared by the two html:options tags that list group beans by groupId with their name as label.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  /**
   * Submit buttons that carry an onclick script (Back, Finish, Cancel) come from this pool. The
   * Next button has no onclick and uses the pool on the last field.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleId_property_onclick_disabled;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleId_property_disabled;

  /**
   * Returns the static list itself rather than a copy, so callers see the seven paths added in the
   * static block.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates each of the twenty pools from this servlet's configuration. This must run before any
   * request reaches _jspService, because every tag use there calls get on these fields and a
   * missing pool would fail with a NullPointerException. A new tag pool has to be declared as a
   * field, created here and released in _jspDestroy.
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
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all twenty pools created in _jspInit, one release per field, so the pooled handlers
   * can free what they hold when the servlet is taken out of service.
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
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.release();
    _jspx_tagPool_logic_iterate_type_name_id.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.release();
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_submit_styleId_property_disabled.release();
  }

  /**
   * Writes the whole page for one request. The order is head, banner, tabs and menus, then the
   * wizard form, then the closing markup. Every tag follows the same cycle: get from pool, set
   * page context and parent, set attributes, doStartTag, optional body loop, doEndTag, reuse. Any
   * doEndTag that returns SKIP_PAGE ends the method with a plain return, and the finally block
   * still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null so the catch and finally blocks can tell how far setup got before
    // a failure. For example, _jspxFactory stays null if getDefaultFactory itself throws.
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
      // The factory supplies the PageContext and is also needed in finally to release it.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before any writer is obtained, so all later
      // text is encoded as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // By the standard getPageContext arguments: no error page URL (null), the page takes part in
      // a session (true), an 8192-byte output buffer, and autoflush on. The buffer is what allows
      // the catch block to clear partial output before handling an error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // _jspx_page_context stays fixed for the whole request, while out may later be swapped for
      // pushed body content. That is why the page context, not out, is passed to the helper
      // methods.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's base writer so the catch block can restore it even if an
      // exception leaves out pointing at a pushed body buffer.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
//parameters
String title = "Devices";                           //title of page, typically also assigned to "item" variable below
      out.write('\r');
      out.write('\n');
// The title now holds HTML: "Devices: <span class='subtitle'>...adding console wizard</span>". It
// is printed whole in the banner and later cut at the first colon for menu matching.
title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

// Filled from the session's "hostinfo" attribute by the bean:define just below. Its methods are
// called only inside the logic:present block further down.
HostInfo hInfo = null;

      // Copies the session attribute "hostinfo" into request scope under the id "hInfo", typed as
      // HostInfo. The scriptlet variable is then read back with findAttribute.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      // bean:define has no body, so the value of doStartTag is not used. The copy is done by the
      // time doEndTag returns.
      _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from doEndTag stops the whole page. The handler is then not returned to the
      // pool, and finally still releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // The handler goes back to the pool only after doEndTag has finished with it. Returning it
      // earlier could let another tag use reconfigure it while it is still in use.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      // findAttribute searches page, request, session and application scope in that order. Since
      // the define above wrote to request scope, the request copy is found here unless a
      // page-scope "hInfo" already exists.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');

User uBean = null;

      // Same pattern for the logged-in user: the session attribute "loggedinuser" is copied into
      // page scope as "uBean". The user name of uBean feeds the admin-profile check below.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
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
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');

AclFacade uAcl = null;

      // Copies the session attribute "acl" into page scope as "uAcl", typed as AclFacade.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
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
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");

      // Starts the XHTML document and the title element. The text written next depends on the
      // isAPBM helper.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper writes "Blade " into the title only when its tag body runs. It returns true if
      // the tag asked to skip the page, in which case rendering stops here.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The second stylesheet import comes from ThemeUtils for this request, so the theme CSS is
      // chosen per request while apm.css is always imported first.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits a base element through the Struts html:base tag so relative links resolve against
      // this page. A true return stops rendering.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Prints the full title including its HTML span, so the subtitle markup reaches the browser
      // unescaped.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
// Cuts the title at its first colon. With "Devices: <span...>" indexOf returns 7 and the title
// becomes "Devices". A title without a colon is left alone, because indexOf returns -1.
if (title.indexOf(":") != -1) {
			  title = title.substring(0, title.indexOf(":"));
			}
			// The shortened title is kept in the session under the lastTitle key, so it outlives
			// this request and can be read by later ones.
			session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
			// item is reused for each menu entry: it is set to the entry's label, printed, and
			// compared with title to decide whether the link gets the "_on" class.
			String item = "";

			//general definitions
			Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
			// admin_mode comes from the security profile of the logged-in user's name, while
			// admin_tab and system_mode are read from the request through Utils. All three are
			// Boolean objects and are unboxed wherever they are used in conditions.
			Boolean admin_tab = Utils.isAdminMode(request);
			Boolean system_mode = Utils.isSystemMode(request);

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Runs the apm:APMManual tag, which has no body, at this point in the banner. A true return
      // means a skip-page request and ends rendering.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      // The host line is shown only when logic:present finds an attribute named "hostinfo" in some
      // scope. When it is absent, doStartTag returns SKIP_BODY and nothing is written for it.
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      // Standard body loop: the body runs once, and it repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN. For a present tag the body runs once.
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // Inside the present block the session "hostinfo" is copied again, this time into page
          // scope. The following findAttribute therefore picks up the page copy, since page scope
          // is searched first.
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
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
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Prints the HostInfo user name and IP address, giving a line of the form "<user>
          // connected to <address>".
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The loop test uses the tag's answer; for these body tags only EVAL_BODY_AGAIN would
          // repeat the body.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Checked even when the body was skipped, since doEndTag always runs and may still ask to
      // skip the page.
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Defaults for the CSS visibility of the highlighted and plain tab shapes: the access
            // tab is shown as active and the admin tab as inactive, while both system shapes stay
            // hidden. The role blocks below overwrite these before they are printed into the style
            // attributes.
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
        // Summary of outcomes: an admin user on the admin tab gets access_on "hidden" and admin_on
        // "visible". A system admin in system mode also gets system_on "visible" and admin_on
        // hidden. A regular user gets admin_off and system_off "hidden".
        String system_off = "hidden";

      out.write("\n        \n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
// On the admin tab the access tab loses its highlight and the admin tab gains it. Otherwise the
// defaults keep Access highlighted.
if (admin_tab) {access_on = "hidden";admin_on = "visible";}
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Makes the inactive System tab shape visible as soon as the system tab link is offered.
 system_off = "visible";
                  out.write("\n                 ");
// System mode takes the highlight from both other tabs. Because this runs after the admin_tab
// check above, it wins when admin_tab and system_mode are both true.
if (system_mode) {admin_on = "hidden";access_on = "hidden";system_on = "visible";}
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // Each nested tag ends with its own doEndTag and is returned to its own pool before
              // the enclosing tag's doAfterBody runs, so the nesting closes inside out.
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
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 admin_off = "hidden";
          out.write("\n            ");
 system_off = "hidden";
          // Regular users get an Access tab whose link does nothing (javascript:void(0)), unlike
          // the admin version, which calls menu_tab('access').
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
      // The inactive access tab is drawn with no visibility style. Only the highlighted access
      // shape and the admin and system shapes take the computed values below.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each shape's visibility comes from the variables fixed by the role blocks above. These
      // print calls must stay after those blocks, or they would always show the defaults.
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
      // With && binding tighter than ||, the access menu is hidden when (admin_mode and admin_tab)
      // or system_mode. Example: admin_mode false, admin_tab true, system_mode false gives
      // "visible".
      if (admin_mode && admin_tab || system_mode) {out.write("hidden");} else {out.write("visible");};
      out.write(";\">\n                ");
 // Each menu entry uses the same steps: assign item, write the link start, add "_on" to the class
 // when item equals the shortened title and the entry's mode test passes, then print item as the
 // label.
 item = "Alarms";
                  out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
  // Alarms is highlighted only when the title is "Alarms" and the page is on neither the admin tab
  // nor in system mode.
  if ( item.equals(title) && ! admin_tab && ! system_mode) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {
          // The body has no text output, so the tag here only decides whether this assignment to
          // item happens.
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
      IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
  // With the title "Devices" this never equals either label above, so this link is not highlighted
  // on this page.
  if ( item.equals(title) && ! admin_tab) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs";
                  out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
  // Logs is highlighted on title match alone, whatever the tab or mode.
  if (item.equals(title) ) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n                ");
 item = "Users";
                  out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
  // The highlight test uses item "Users", but the link text is fixed as "User's Profile" and item
  // is not printed.
  if ( item.equals(title) && ! admin_tab) {out.write("_on");}
                  out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
if (admin_tab) {out.write("visible");} else {out.write("hidden");}
          out.write(";\">\n                ");
 item = "Users";
                  out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
  // Users in the admin menu is highlighted only on the admin tab. The access-menu Users link above
  // uses the opposite test, so the same title never lights both.
  if ( item.equals(title) && admin_tab) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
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
      IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
  // Highlighted only on the admin tab when the label equals the title.
  if ( item.equals(title) && admin_tab) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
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
      IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
  // The device list link has no tab test. When isAPM's body ran, item is "Devices", which equals
  // the shortened title of this page, so this link gets "link_on".
  if ( item.equals(title) ) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 // The remaining admin entries are fixed labels, each highlighted on an exact title match only.
 // For example "Groups" lights up only when the title cut at the colon is exactly "Groups".
 item = "Groups";
                  out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
  if ( item.equals(title)) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Alarm Trigger";
                  out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
  if ( item.equals(title) ) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Profiles";
                  out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
  if ( item.equals(title)) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Firmware";
                  out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
  if ( item.equals(title) ) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 item = "Security Rules";
                  out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
  if ( item.equals(title) ) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                    \n                ");
 item = "Info / Reporting";
                  out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
  if ( item.equals(title) ) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
 // Last admin entry. The admin div is closed in the same write call, so it must stay inside the
 // isAdminUser body.
 item = "Jobs";
                  out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
  if ( item.equals(title) ) {out.write("_on");}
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
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // Unlike the other menu divs, the visibility here comes from an inline conditional
              // on system_mode.
              out.print( system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms";
                  out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
  // System Alarms is highlighted only in system mode. The access-menu Alarms test excludes system
  // mode, so the two never light together.
  if ( item.equals(title) && system_mode) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                         \n                    ");
 item = "Cluster Settings";
                  out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
  if (item.equals(title)) {out.write("_on");}
                  out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>             \n                    ");
 item = "Status";
                  out.write("\n                        <a href=\"/system/status.do\" class=\"link");
  // Status is highlighted on title match unless the admin tab is active.
  if ( item.equals(title) && ! admin_tab) {out.write("_on");}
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
      // Closes the menu and banner containers and opens the main content div. The closing tags
      // written after the form close this div and the outer container.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Page-specific CSS places the tab strip at 43px and the scroll area at 80px from the top,
      // overriding any earlier rules for these ids.
      out.write("\r\n\r\n<!-- ----specific-content----- -->\r\n<style type=\"text/css\" media=\"all\">\r\n    #tabs_menu   {  top:43px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n    #noscroll    {  top:80px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
 // params carries the autodiscover mode into the form action. It is empty unless the mode request
 // parameter is exactly "autodiscover".
 String params = ""; 
			  // The null test comes first because getParameter returns null when the parameter is
			  // absent, and calling equals on null would throw. Any other value, including
			  // "AutoDiscover", leaves params empty.
			  if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
			  {
			    params = "?mode=autodiscover&refresh=true";
			  }
      out.write("  \r\n\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      // Example: with mode=autodiscover the action becomes
      // "/application/wizards/multiplediscovery/lists.do?mode=autodiscover&refresh=true". Without
      // it the bare path is used.
      _jspx_th_html_form_0.setAction("/application/wizards/multiplediscovery/lists.do"+params);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          // Writes the message line and the three tab links, each calling change_tab with its
          // index and a total of 3. The ids tab1 to tab3 written below must match those indexes.
          out.write("\r\n\r\n\r\n<div id=\"message_field\">Select the users to be notified and who can use the consoles...</div>\t\r\n\t\t\r\n<div id=\"tabs_menu\">\r\n    <div id=\"td0\"></div>\r\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1,3);\" >Access</a></div>\r\n    <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2,3);\" >Notify</a></div>\r\n    <div id=\"td3\"><a class=\"tab\" href=\"javascript:change_tab(3,3);\" >Groups</a></div>\t\t\t\t\t\t\r\n</div>\t\t\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
          // Struts html:errors writes any queued error messages at the top of the scroll area. A
          // true return ends rendering.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \t\t\t\r\n\t\t\t\r\n    <div id=\"tab1\">\r\n        <div class=\"selection_boxes\">\t\t\r\n            <div class=\"box_title_1\">Select user to console access:</div>\t\t\t\r\n            <div class=\"box_title_2\">Selected users</div>\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"box_1\">\r\n\t        ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setName("listsForm");
          _jspx_th_html_select_0.setProperty("aclUsers");
          _jspx_th_html_select_0.setOndblclick("groupMembers(this)");
          _jspx_th_html_select_0.setStyleClass("box_pattern");
          _jspx_th_html_select_0.setSize("8");
          _jspx_th_html_select_0.setMultiple("true");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
            // When doStartTag returns EVAL_BODY_BUFFERED instead of EVAL_BODY_INCLUDE, out is
            // swapped for a BodyContent buffer so the options are captured for the tag. The
            // popBody further down must mirror this push, or later output would land in the
            // buffer.
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\r\n\t            ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
              _jspx_th_logic_iterate_0.setId("group");
              _jspx_th_logic_iterate_0.setName("allAclUsersVector");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Group");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                // Declared per loop, so the four iterate blocks each have their own group variable
                // even though they share the attribute name "group".
                Group group = null;
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // Reads the first element once doStartTag has set up the iteration, before the
                // body runs for the first time.
                group = (Group) _jspx_page_context.findAttribute("group");
                do {
                  out.write("\r\n\t                ");
 // Groups of rank "Auto" are listed by name only, and all others get a "+" prefix. For example
 // rank "Auto" with name "ops" gives "ops", and rank "Manual" with name "admins" gives "+admins".
 // The test is written as "Auto".equals so a null rank simply gets the prefix.
 String grp = "Auto".equals(group.getRank()) ? "" : "+"; 
                  out.write("\r\n\t                ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                  // The option value is the group id turned into a string by concatenation with
                  // "", so id 12 submits "12".
                  _jspx_th_html_option_0.setValue(""+group.getGroupId());
                  int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                  if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_0.doInitBody();
                    }
                    do {
                      // The option body text becomes the visible label, for example "+admins".
                      out.print(grp+group.getName());
                      int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  // The option handler goes back to its pool on every pass, so one handler can
                  // serve every element of the list.
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                  out.write("\r\n\t            ");
                  // doAfterBody advances the iterator and republishes the next element under
                  // "group". The findAttribute right after must follow that call, or the next pass
                  // would reuse the old element.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  group = (Group) _jspx_page_context.findAttribute("group");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops the iterate buffer only if one was pushed, keeping push and pop balanced
                // for each iterate tag.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n\t        ");
              // The select's own body loop runs once. The options collected in its buffer are
              // written when the select tag ends.
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_0);
          out.write("\t\t\t\t\t\r\n            </div>\t\t\t\r\n            <div class=\"box_2\">\r\n\t        ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_1.setPageContext(_jspx_page_context);
          _jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_1.setName("listsForm");
          _jspx_th_html_select_1.setProperty("selectedAclUsers");
          _jspx_th_html_select_1.setOndblclick("groupMembers(this)");
          _jspx_th_html_select_1.setStyleClass("box_pattern");
          _jspx_th_html_select_1.setSize("8");
          _jspx_th_html_select_1.setMultiple("true");
          int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
          if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_1.setBodyContent((BodyContent) out);
              _jspx_th_html_select_1.doInitBody();
            }
            do {
              out.write("\r\n\t            ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_1.setParent(_jspx_th_html_select_1);
              _jspx_th_logic_iterate_1.setId("group");
              _jspx_th_logic_iterate_1.setName("myAclUsersVector");
              _jspx_th_logic_iterate_1.setType("com.telmedex.apps.apm.server.database.Group");
              int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
              if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                Group group = null;
                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_1.doInitBody();
                }
                group = (Group) _jspx_page_context.findAttribute("group");
                do {
                  out.write("\r\n\t                ");
 String grp = "Auto".equals(group.getRank()) ? "" : "+"; 
                  out.write("\r\n\t                ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_1.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_1.setParent(_jspx_th_logic_iterate_1);
                  _jspx_th_html_option_1.setValue(""+group.getGroupId());
                  int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
                  if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_1.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_1.doInitBody();
                    }
                    do {
                      out.print(grp+group.getName());
                      int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
                  out.write("\r\n\t            ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                  group = (Group) _jspx_page_context.findAttribute("group");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_1);
              out.write("\r\n\t        ");
              int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_1);
          // Add and Delete move the chosen options between the two Access boxes through
          // copySelected, which reaches them as document.forms[0].aclUsers and .selectedAclUsers.
          // Renaming a select property therefore also needs these scripts changed.
          out.write("                    \t\t\t\t\t\r\n            </div>\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\r\n            <a class=\"add\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].aclUsers, document.forms[0].selectedAclUsers,null);\">Add</a>\r\n            <a class=\"delete\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].selectedAclUsers, document.forms[0].aclUsers,null);\">Delete</a>                \t\t\t\t\t\t\t\t\t\t\t\t            \r\n        </div>\r\n    </div>\t\t\t\r\n\t\t\t\r\n    <div id=\"tab2\">\r\n        <div class=\"selection_boxes\">\t\t\r\n            <div class=\"box_title_1\">Select user to notify:</div>\t\t\t\r\n            <div class=\"box_title_2\">Selected users</div>\t\t\t\t\t\t\t\r\n            <div class=\"box_1\">\r\n\t        ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_2 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_2.setPageContext(_jspx_page_context);
          _jspx_th_html_select_2.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_2.setName("listsForm");
          _jspx_th_html_select_2.setProperty("notifyUsers");
          _jspx_th_html_select_2.setOndblclick("groupMembers(this)");
          _jspx_th_html_select_2.setStyleClass("box_pattern");
          _jspx_th_html_select_2.setSize("8");
          _jspx_th_html_select_2.setMultiple("true");
          int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
          if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_2.setBodyContent((BodyContent) out);
              _jspx_th_html_select_2.doInitBody();
            }
            do {
              out.write("\r\n\t            ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_2 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_2.setParent(_jspx_th_html_select_2);
              _jspx_th_logic_iterate_2.setId("group");
              _jspx_th_logic_iterate_2.setName("allNotifyUsersVector");
              _jspx_th_logic_iterate_2.setType("com.telmedex.apps.apm.server.database.Group");
              int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
              if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                Group group = null;
                if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_2.doInitBody();
                }
                group = (Group) _jspx_page_context.findAttribute("group");
                do {
                  out.write("\r\n\t                ");
 String grp = "Auto".equals(group.getRank()) ? "" : "+"; 
                  out.write("\r\n\t                ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_2.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_2.setParent(_jspx_th_logic_iterate_2);
                  _jspx_th_html_option_2.setValue(""+group.getGroupId());
                  int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
                  if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_2.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_2.doInitBody();
                    }
                    do {
                      out.print(grp+group.getName());
                      int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
                  out.write("\r\n\t            ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                  group = (Group) _jspx_page_context.findAttribute("group");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_2);
              out.write("\r\n\t        ");
              int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_2);
          out.write("                    \t\t\t\t\t\r\n            </div>\t\t\t\r\n            <div class=\"box_2\">\r\n                ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_3 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_3.setPageContext(_jspx_page_context);
          _jspx_th_html_select_3.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_3.setName("listsForm");
          _jspx_th_html_select_3.setProperty("selectedNotifyUsers");
          _jspx_th_html_select_3.setOndblclick("groupMembers(this)");
          _jspx_th_html_select_3.setStyleClass("box_pattern");
          _jspx_th_html_select_3.setSize("8");
          _jspx_th_html_select_3.setMultiple("true");
          int _jspx_eval_html_select_3 = _jspx_th_html_select_3.doStartTag();
          if (_jspx_eval_html_select_3 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_3.setBodyContent((BodyContent) out);
              _jspx_th_html_select_3.doInitBody();
            }
            do {
              out.write("\r\n\t            ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_3 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_3.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_3.setParent(_jspx_th_html_select_3);
              _jspx_th_logic_iterate_3.setId("group");
              _jspx_th_logic_iterate_3.setName("myNotifyUsersVector");
              _jspx_th_logic_iterate_3.setType("com.telmedex.apps.apm.server.database.Group");
              int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
              if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
                Group group = null;
                if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_3.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_3.doInitBody();
                }
                group = (Group) _jspx_page_context.findAttribute("group");
                do {
                  out.write("\r\n\t                ");
 String grp = "Auto".equals(group.getRank()) ? "" : "+"; 
                  out.write("\r\n\t                ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_3 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_3.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_3.setParent(_jspx_th_logic_iterate_3);
                  _jspx_th_html_option_3.setValue(""+group.getGroupId());
                  int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
                  if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_3.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_3.doInitBody();
                    }
                    do {
                      out.print(grp+group.getName());
                      int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
                  out.write("\r\n\t            ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
                  group = (Group) _jspx_page_context.findAttribute("group");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_3);
              out.write("\r\n\t        ");
              int evalDoAfterBody = _jspx_th_html_select_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_select_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_3);
          // Starts the Groups tab, whose two boxes are built by helper methods with html:options
          // instead of an explicit iterate loop.
          out.write("\t\t\t\t\t\r\n            </div>\t\r\n\t\t\t\t\t\t\t\t\t\t\r\n            <a class=\"add\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].notifyUsers, document.forms[0].selectedNotifyUsers,null);\">Add</a>\r\n            <a class=\"delete\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].selectedNotifyUsers, document.forms[0].notifyUsers,null);\">Delete</a>                \t\t\t\t\t\t\t\t\t\t\t\t            \r\n        </div>\r\n    </div>\t\t\t\r\n\r\n    <div id=\"tab3\">\r\n        <div class=\"selection_boxes\">\t\t\r\n            <div class=\"box_title_1\">Select group to console access:</div>\t\t\t\r\n            <div class=\"box_title_2\">Selected groups</div>\t\t\t\t\t\t\t\r\n            <div class=\"box_1\">\r\n\t        ");
          // The helper builds the allGroups box. A true return means some nested tag asked to skip
          // the page.
          if (_jspx_meth_html_select_4(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\t\t\t\t\t\r\n            </div>\t\t\t\r\n            <div class=\"box_2\">\r\n\t        ");
          // The myGroups box is built the same way, but its options appear only if
          // "myGroupsVector" exists.
          if (_jspx_meth_html_select_5(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // The group Add and Delete calls pass defaultGroups as their third argument, while the
          // user boxes pass null.
          out.write("\t\t\t\t\t\r\n            </div>\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n            <a class=\"add\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].allGroups, document.forms[0].myGroups,defaultGroups);\">Add</a>\r\n            <a class=\"delete\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].myGroups, document.forms[0].allGroups,defaultGroups);\">Delete</a>                \t\t\t\t\t\t\t\t\t\t\t\t            \r\n        </div>\r\n    </div>\r\n</div>\r\n\t\t\r\n<div id=\"bottom\">\r\n    ");
          // Four buttons in fixed order: Back, Next, Finish, Cancel. All four submit the same
          // request property "act", so the action receives the value of whichever button was
          // pressed.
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
          // The form body runs once. Its doEndTag then closes the form element.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      // Writes the end marker of the specific content and then the page tail, which ends the
      // document by calling initial().
      out.write("\r\n<!------/specific-content------->\r\n\r\n");


//include bottom.jspf page


      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is dropped silently. For any other failure, out is
      // reset to the base writer, buffered partial output is discarded if there is a buffer, and
      // handlePageException takes over the error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // getBufferSize returns 0 for an unbuffered writer, in which case clearBuffer is not
        // called.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns on SKIP_PAGE, so the page context is
      // always handed back to the factory once it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the title only when the isAPBM tag's body runs, giving "... Blade
   * Manager" instead of "... Manager". Returns true only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Fetches the current writer from the page context, which at this point is the base page
    // writer.
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Emits the html:base element. The tag has no body, so only doEndTag's result matters.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the bodiless APMManual tag with no parent and reports a skip-page request as true.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Runs html:errors with the form tag as parent. The parent is received as JspTag and cast to
   * Tag, the type setParent expects.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Builds the left Groups box, bound to allGroups. With no name set, the select falls back to the
   * bean of the enclosing form. Its body is filled by the options helper.
   */
  private boolean _jspx_meth_html_select_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_4 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_4.setPageContext(_jspx_page_context);
    _jspx_th_html_select_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_4.setProperty("allGroups");
    _jspx_th_html_select_4.setOndblclick("groupMembers(this)");
    _jspx_th_html_select_4.setStyleClass("box_pattern");
    _jspx_th_html_select_4.setSize("8");
    _jspx_th_html_select_4.setMultiple("true");
    int _jspx_eval_html_select_4 = _jspx_th_html_select_4.doStartTag();
    if (_jspx_eval_html_select_4 != Tag.SKIP_BODY) {
      // Same push and pop pairing as the inline selects. The return true inside the loop leaves
      // without popBody, which is acceptable only because the whole page is then stopping.
      if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_4.setBodyContent((BodyContent) out);
        _jspx_th_html_select_4.doInitBody();
      }
      do {
        out.write("\r\n\t            ");
        // Propagates a skip-page request from the options tag up through this helper to
        // _jspService.
        if (_jspx_meth_html_options_0(_jspx_th_html_select_4, _jspx_page_context))
          return true;
        out.write("\r\n\t        ");
        int evalDoAfterBody = _jspx_th_html_select_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.reuse(_jspx_th_html_select_4);
    return false;
  }

  /**
   * html:options reads the collection "allGroupsVector" and writes one option per element, using
   * its groupId property as the value and its name property as the label. Unlike the user boxes,
   * there is no "+" prefix here.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_4);
    _jspx_th_html_options_0.setCollection("allGroupsVector");
    _jspx_th_html_options_0.setProperty("groupId");
    _jspx_th_html_options_0.setLabelProperty("name");
    _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Builds the right Groups box, bound to myGroups, with a logic:present check around its options.
   */
  private boolean _jspx_meth_html_select_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_5 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_select_5.setPageContext(_jspx_page_context);
    _jspx_th_html_select_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_5.setProperty("myGroups");
    _jspx_th_html_select_5.setOndblclick("groupMembers(this)");
    _jspx_th_html_select_5.setStyleClass("box_pattern");
    _jspx_th_html_select_5.setSize("8");
    _jspx_th_html_select_5.setMultiple("true");
    int _jspx_eval_html_select_5 = _jspx_th_html_select_5.doStartTag();
    if (_jspx_eval_html_select_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_5.setBodyContent((BodyContent) out);
        _jspx_th_html_select_5.doInitBody();
      }
      do {
        out.write("\r\n\t            ");
        // Delegates to the present helper, so the box is left empty when "myGroupsVector" is
        // absent, instead of the options tag looking up a missing collection.
        if (_jspx_meth_logic_present_1(_jspx_th_html_select_5, _jspx_page_context))
          return true;
        out.write("\r\n\t        ");
        int evalDoAfterBody = _jspx_th_html_select_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.reuse(_jspx_th_html_select_5);
    return false;
  }

  /**
   * The body runs only when an attribute named "myGroupsVector" exists in some scope. Otherwise
   * doStartTag returns SKIP_BODY and no options are written.
   */
  private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_select_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_select_5);
    _jspx_th_logic_present_1.setName("myGroupsVector");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t            ");
        if (_jspx_meth_html_options_1(_jspx_th_logic_present_1, _jspx_page_context))
          return true;
        out.write("\r\n\t            ");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
    return false;
  }

  /**
   * Lists "myGroupsVector" by groupId and name, with the present tag as parent.
   */
  private boolean _jspx_meth_html_options_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_1 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_1.setPageContext(_jspx_page_context);
    _jspx_th_html_options_1.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_options_1.setCollection("myGroupsVector");
    _jspx_th_html_options_1.setProperty("groupId");
    _jspx_th_html_options_1.setLabelProperty("name");
    _jspx_th_html_options_1.doStartTag();
    if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
    return false;
  }

  /**
   * Back button: submits "act", stays enabled, gets the element id "back", and before submitting
   * runs the wizard select-all script, disables Finish and Cancel, and shows the hourglass.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("act");
    _jspx_th_html_submit_0.setDisabled(false);
    _jspx_th_html_submit_0.setStyleId("back");
    _jspx_th_html_submit_0.setOnclick("selectAllwizard();disableEnableButtons('finish', true, 'cancel', true); showHourglass();");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\r\n        ");
        // The message tag's text becomes the button body, which SubmitTag uses as the button
        // label. Its key is global.button.back.
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Looks up the resource message global.button.back and writes it into the enclosing submit tag's
   * body.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.back");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Next button: the same "act" property with the id "next", but rendered disabled and with no
   * onclick, so it comes from the pool without onclick.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("act");
    _jspx_th_html_submit_1.setDisabled(true);
    _jspx_th_html_submit_1.setStyleId("next");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleId_property_disabled.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Label of the Next button, read from the message key global.button.next.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_1.setKey("global.button.next");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Finish button: runs the select-all script, disables Back and Cancel, and shows the hourglass
   * before submitting "act".
   */
  private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_2.setProperty("act");
    _jspx_th_html_submit_2.setDisabled(false);
    _jspx_th_html_submit_2.setStyleId("finish");
    _jspx_th_html_submit_2.setOnclick("selectAllwizard();disableEnableButtons('back', true, 'cancel', true);showHourglass()");
    int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
    if (_jspx_eval_html_submit_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_2.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_2.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_2(_jspx_th_html_submit_2, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(_jspx_th_html_submit_2);
    return false;
  }

  /**
   * Label of the Finish button, read from the message key global.button.finish.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_submit_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_submit_2);
    _jspx_th_bean_message_2.setKey("global.button.finish");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Cancel button: disables Back and Finish and shows the hourglass, but unlike Back and Finish
   * does not run the select-all script before submitting.
   */
  private boolean _jspx_meth_html_submit_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_3 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_3.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_3.setProperty("act");
    _jspx_th_html_submit_3.setDisabled(false);
    _jspx_th_html_submit_3.setStyleId("cancel");
    _jspx_th_html_submit_3.setOnclick("disableEnableButtons('back', true, 'finish', true);showHourglass()");
    int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
    if (_jspx_eval_html_submit_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_3.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_3.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_3(_jspx_th_html_submit_3, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(_jspx_th_html_submit_3);
    return false;
  }

  /**
   * Label of the Cancel button, read from the message key global.button.cancel. Like every helper,
   * it returns the handler to its pool only after doEndTag.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_submit_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_submit_3);
    _jspx_th_bean_message_3.setKey("global.button.cancel");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }
}
