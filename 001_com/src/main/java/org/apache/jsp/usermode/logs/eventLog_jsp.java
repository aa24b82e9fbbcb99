/*
 * Renders the Event Logs page of the user-mode log screens as a servlet. It writes a shared header
 * with the title, host line, role-dependent Access, Admin and System tabs and menus, then a form
 * listing the event rows held in the userLogsForm bean. _jspService does all of this in one pass,
 * reading the session beans hostinfo, loggedinuser and acl and the request bean userLogsForm
 * through Struts tags. Scriptlet flags pick each layer's CSS visibility and which menu link is
 * marked active. Tag handlers come from pools built in _jspInit and released in _jspDestroy, and
 * each _jspx_meth_ helper runs one tag and returns true when the page must stop.
 */
package org.apache.jsp.usermode.logs;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.EventLog;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm;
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
import java.net.URLEncoder;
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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.ResponseUtils;

/**
 * The container calls _jspInit once, _jspService once per request and _jspDestroy on unload. So
 * the pool fields are shared by all concurrent requests on this instance, while every per-request
 * value, including the role flags and the menu label, lives in _jspService locals.
 */
public final class eventLog_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Resources the page depends on: the three Struts tag library descriptors, the apm tag
   * descriptor, and the top and bottom fragments that supply the header and closing markup.
   * getDependants hands this list to the container.
   */
  private static Vector dependants;
  static {
    // Initial capacity of 6 matches the six entries added right after.
    dependants = new Vector(6);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/top.jspf");
    dependants.add("/WEB-INF/apm.tld");
    dependants.add("/bottom.jspf");
  }

  /**
   * One pool exists per combination of tag class and attribute set used in the page. A handler is
   * taken with get, given its page context, parent and attributes, run, and handed back with
   * reuse, so a later use with the same attributes can get the same instance.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_property_name_id_nobody;
  /**
   * Shared by the four bean:define uses that set type, scope and toScope (hInfo twice, uBean and
   * uAcl). A handler reused after one of them is reconfigured by the next before it runs.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Serves all four isAPBM uses: the window-title word, the access-menu label and the two
   * admin-menu labels.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private TagHandlerPool _jspx_tagPool_html_base_nobody;
  private TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  /**
   * Used twice: the hostinfo check in the header and the userLogsForm check around the event list.
   */
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Serves both isAdminUser uses: the tab links and the admin menu.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  /**
   * Serves the IsNotAPM2000ModelTag handlers at both places that tag appears, around the System
   * tab link and around the system menu.
   */
  private TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private TagHandlerPool _jspx_tagPool_apm_isAPM;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Serves only the iterator over userLogsForm.eventLogs.
   */
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  /**
   * Shared by the five bean:write helpers, one per event-log column, which all set just name and
   * property.
   */
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;

  /**
   * Returns the static Vector itself, so every instance hands out the same list object.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * Turns a form value into a query-string parameter. String.valueOf maps null to the text null,
   * then UTF-8 form encoding escapes reserved characters: a group id of "a b&c" becomes "a+b%26c",
   * so an embedded ampersand cannot start a new parameter. The declared IOException covers
   * UnsupportedEncodingException, which UTF-8 does not raise because every Java platform must
   * support that charset.
   */
  private static String queryValue(Object value) throws IOException {
    return URLEncoder.encode(String.valueOf(value), "UTF-8");
  }

  /**
   * Creates all fifteen pools from this servlet's config before any request is served; _jspService
   * uses every field without a null check, so each must be set here.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_property_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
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
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Counterpart of _jspInit: releases every pool when the servlet is taken out of service, letting
   * the pooled handlers be released too.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_property_name_id_nobody.release();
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
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
  }

  /**
   * Writes the whole response in document order: beans and title, head, header with tabs and
   * menus, then the log form and its rows. If any tag's doEndTag returns SKIP_PAGE, the method
   * returns at once and the rest of the page is not written; any other Throwable is handled in the
   * catch at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These locals carry the standard JSP implicit-object names that the page body uses. _jspx_out
    // keeps the top-level writer so the error path can clear it even while out points at a pushed
    // body.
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
      // Content type and charset are set before the page context and its writer are created,
      // because a response's charset can no longer change once its writer has been obtained.
      response.setContentType("text/html;charset=utf-8");
      // Arguments are no error page URL, a session required, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Not null here because the page context was created with a session required; the scriptlet
      // that stores lastTitle depends on that.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n\n");
    //  bean:define
    DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_property_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("console");
    _jspx_th_bean_define_0.setName("userLogsForm");
    _jspx_th_bean_define_0.setProperty("groupName");
    _jspx_th_bean_define_0.doStartTag();
    // A SKIP_PAGE result ends the request here without an error; every tag in this method is
    // checked the same way.
    if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_define_property_name_id_nobody.reuse(_jspx_th_bean_define_0);
    Object console = null;
    // findAttribute searches page, request, session and application scope in that order.
    // bean:define stored console in page scope, its default.
    console = _jspx_page_context.findAttribute("console");
out.write('\n');
// Header title text. For a group named Lab the result is Logs: followed by a subtitle span reading
// "Event Logs for :: Lab". The group name is HTML-escaped while the title is built because title
// is printed later without escaping, and a missing groupName shows as the text null.
String title = new String("Logs");
out.write('\n');
title = title
		+": <span class='subtitle'>&nbsp;&nbsp;&nbsp;Event Logs for&nbsp;::&nbsp;&nbsp;&nbsp;"+ResponseUtils.filter(String.valueOf(console))+"</span>";
out.write("\n\n\n\n");
    //  bean:define
    DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("hInfo");
    _jspx_th_bean_define_1.setName("hostinfo");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("request");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    HostInfo hInfo = null;
    // findAttribute checks page scope first and then request, where the define above put hInfo.
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
out.write('\n');
    //  bean:define
    DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uBean");
    _jspx_th_bean_define_2.setName("loggedinuser");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
    _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    User uBean = null;
    uBean = (User) _jspx_page_context.findAttribute("uBean");
out.write('\n');
    //  bean:define
    DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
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
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
    AclFacade uAcl = null;
    uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
// The head starts here. The window title gets the word Blade inserted only when the isAPBM tag
// evaluates its body, as done in _jspx_meth_apm_isAPBM_0.
out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
// The theme stylesheet name is resolved per request by ThemeUtils and imported after apm.css, so
// its rules override apm.css rules of equal specificity.
out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
out.print( ThemeUtils.getThemeCssName(request) );
out.write("\";\n        </style>\n");
// html:base writes a base element into the head, so relative URLs resolve against this page's
// path.
if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
// Printed raw; the group name inside was escaped when title was built.
out.print(title);
out.write("</div>\n    \t\n\t    ");
// Keeps only the text before the first colon, so "Logs: <span ...>" becomes "Logs", and stores it
// in the session as lastTitle. The same short title is compared with each menu label below to
// choose the link that gets the link_on class.
if (title.indexOf(":") != -1) {
			  title = title.substring(0, title.indexOf(":"));}
			session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle",title);
		    // item holds the current menu label. Each menu entry assigns it, compares it with
		    // title and then prints it, so its value depends on the order of the entries.
		    String item = "";
// These three flags drive every visibility choice below. admin_mode comes from the user's security
// profile, while admin_tab and system_mode are read from the request through Utils. All three are
// Boolean objects that get unboxed in conditions, so each helper must return a non-null value.
Boolean admin_mode= SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
Boolean admin_tab = Utils.isAdminMode(request);
Boolean system_mode = Utils.isSystemMode(request);
out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
// Writes whatever the apm:APMManual tag emits next to the About link; a true result means the tag
// asked to skip the rest of the page.
if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
// The logout box is drawn as stacked cells that narrow by one pixel per row, from 27px down to
// 7px, followed by the link to /logoff.do.
out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    //  logic:present
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        //  bean:define
        DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
        _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_0);
        _jspx_th_bean_define_4.setId("hInfo");
        _jspx_th_bean_define_4.setName("hostinfo");
        _jspx_th_bean_define_4.setScope("session");
        _jspx_th_bean_define_4.setToScope("page");
        _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        _jspx_th_bean_define_4.doStartTag();
        if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
        // Reassigns the method-level hInfo so the body prints from the page-scoped copy just
        // defined.
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\n            <div id=\"user_ip\">");
        out.print(hInfo.getUserName());
        out.write(" connected to ");
        out.print(hInfo.getIpAddress());
        out.write("</div>                            \t\n        ");
        // Every body tag in this method uses this loop: the body runs again only while doAfterBody
        // returns EVAL_BODY_AGAIN, and any other value ends the loop.
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
out.write("\t\t\t    \t                       \n        \n        ");

			// Tab-layer defaults before the role tags change them: Access on-state visible, Admin
			// on-state hidden, Admin off-state visible, and both System layers hidden. The role
			// tags below only overwrite these strings, and the last assignment wins.
			String access_on = "visible";
out.write("\n");
out.write("\t");

			String admin_on = "hidden";
out.write("\t            \n\t");

			String admin_off = "visible";
out.write("\n");
out.write("\t");

			String system_on = "hidden";
out.write("\n");
out.write("\t");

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

            if (admin_tab) {
                access_on = "hidden";
		     admin_on = "visible";
            }
        
out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
        //  apm:isNotAPM2000Model
        IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
        _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
        int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
        if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
          do {
            out.write("\n                ");
            //  apm:isSystemAdminUser
            IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
            _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
            int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
            if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
              do {
                out.write("\n                 ");

                // A system admin gets the System off-state layer shown. In system mode the System
                // on-state replaces both the Access and Admin on-states.
                system_off = "visible";
        	   
out.write("\n                 ");
 // This runs after the admin_tab branch above. With admin_tab and system_mode both true, admin_on
 // ends up hidden even though it was just set to visible.
 if (system_mode) { admin_on = "hidden"; access_on = "hidden"; system_on = "visible"; }
out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
            out.write("\n            ");
            int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
out.write("                                               \n        ");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
      return;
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
            
out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
        int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
// Each tab is built from stacked divs that widen by 2px per row. This Access off-state layer has
// no inline visibility style; each of the other five layers takes its value from one of the flags
// computed above.
out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
// access_on is hidden whenever the admin or system branch above replaced it.
out.print(access_on);
out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
// admin_off is visible unless the regular-user branch hid it.
out.print(admin_off);
out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
out.print(admin_on);
out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
// system_off is visible only if the system-admin branch set it and the regular-user branch did not
// reset it.
out.print(system_off);
out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
// system_on is visible only in system mode for a user whose system-admin branch ran.
out.print(system_on);
out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
// The menu holds three blocks (access, admin and system), and the flags choose which one shows.
out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
// The Access menu hides when the user has an admin profile and is in the admin tab, or in system
// mode. For example, admin_tab true with admin_mode false keeps it visible, and admin_mode and
// admin_tab both true hide it.
if (admin_mode&&admin_tab || system_mode) {out.write("hidden");} else {out.write("visible");}
out.write(";\">\n                ");
item = "Alarms";
out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Alarms is marked active only when the title matches and neither admin_tab nor system_mode is
// set. On this page the title is Logs, so this link stays plain.
if (item.equals(title)&&(!admin_tab&&!system_mode)) {out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_1.setParent(null);
    int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
    if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
      do {
        item = "Blades / Switches / Chassis";
        int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
      return;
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
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// Marked active only outside the admin tab; the label printed is whatever item holds after the two
// tags above.
if (item.equals(title) && !admin_tab){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
item = "Logs";
out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// On this page the title is Logs, so this link gets link_on in every tab. It is the only entry
// here with no mode check that can match this page.
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>                 \n                ");
item = "Users";
out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// Compared against Users but always labelled "User's Profile", since item is not printed for this
// entry.
if (item.equals(title) && !admin_tab){out.write('_');out.write('o');out.write('n');}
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
        // Users in the admin menu is active only in the admin tab, so it and the access-menu Users
        // entry are never both active.
        if (item.equals(title) && admin_tab){out.write('_');out.write('o');out.write('n');}
        out.write("\">");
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
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
          return;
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
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
// Requires admin_tab, unlike the entries after Devices, which compare the title only.
if (item.equals(title) && admin_tab){out.write('_');out.write('o');out.write('n');}
out.write("\">");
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
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
          return;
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
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// From here to Jobs each entry assigns item, compares it with title without checking any mode
// flag, and prints it as the link text.
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
// Groups, Profiles and Jobs links carry act=List, so the target action opens in list mode.
item = "Groups";
out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
item = "Alarm Trigger";
out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
item = "Profiles";
out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
item = "Firmware";
out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
// Security Rules opens its action with mode=setUpList rather than an act parameter.
item = "Security Rules"; 
out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>                    \n                ");
item = "Info / Reporting";
out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>\n                ");
item = "Jobs";
out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>                       \n            </div>    \n    \t");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
out.write("\n    \t");
    //  apm:isNotAPM2000Model
    IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
    if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        //  apm:isSystemAdminUser
        IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
        _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
        int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
        if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
          do {
            out.write("\n                <div id=\"system\" style=\"visibility: ");
            // The visibility of the system block follows system_mode directly, unlike the access
            // block, which combines several flags.
            out.print(system_mode.booleanValue()?"visible":"hidden");
            out.write("\">\n                    ");
            item = "Alarms";
            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
            // Alarms in the system menu is active only in system mode, which keeps it apart from
            // the access-menu Alarms; that one requires system_mode to be false.
            if (item.equals(title) && system_mode){out.write('_');out.write('o');out.write('n');}
            out.write("\">");
            out.print(item);
            out.write("</a>                         \n                    ");
item = "Cluster Settings";
out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>             \n                    ");
item = "Status";
out.write("\n                        <a href=\"/system/status.do\" class=\"link"); 
// Status is tested against admin_tab rather than system_mode.
if (item.equals(title)&&!admin_tab){out.write('_');out.write('o');out.write('n');}
out.write("\">");
out.print(item);
out.write("</a>                                      \n                </div> \n            ");
            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
        out.write("\n    \t");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
// Page-specific content starts inside the main div after the shared header.
out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
out.write("\n\n<!- -----specific-content----- -->\n");
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setMethod("POST");
    _jspx_th_html_form_0.setAction("/usermode/logs/manageLogs.do");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n<style type=\"text/css\" media=\"all\">\n    .column_1 {\twidth: 70px;\t}\t\t\t\t\t\n    .column_2 {\twidth: 70px;}\t\t\t\t\t\n    .column_3 {\twidth: 80px; }\t\t\t\t\t\n    .column_4 {\twidth: 22%; }\t\t\t\t\t\n    .column_5 {\twidth: 30%; }\t\t\t\t\t\n    #header   {\ttop: 46px;}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n</style>\t\t\t\t\t\t\t\t\n\t\t\n<div id=\"tabs_menu\">\n    <div id=\"td0\"></div>\n    <div id=\"td2\"><a class=\"tab\" href=\"\n\t\t        ");

		        // Builds the Access Logs tab link with the current group and date range. Each
		        // value is URL-encoded first, then the whole URL is HTML-escaped for the
		        // attribute; for example "&startDate" is written as "&amp;startDate" and the
		        // browser turns it back.
		        out.print(ResponseUtils.filter("/usermode/logs/manageLogs.do?act=showAccessLog&groupId=" + queryValue(((UserLogsForm)request.getAttribute("userLogsForm")).getGroupId())+"&startDate="+queryValue(((UserLogsForm)request.getAttribute("userLogsForm")).getStartDate())+"&endDate="+queryValue(((UserLogsForm)request.getAttribute("userLogsForm")).getEndDate())));
		    
// Event Logs is the current tab, so its link goes nowhere; the Data Buffer link is built next.
out.write("\t\t\t\n\t\t\t\" >Access Logs</a></div>\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:void(0);\" >Event Logs</a></div>\n    <div id=\"td3\"><a class=\"tab\" href=\"\n\t\t        ");

		        // Built the same way as the Access Logs link, with act=showDatabufferLog and a
		        // trailing refresh=true. Both links read userLogsForm from request scope and cast
		        // it to UserLogsForm, so that attribute must be set on the request before these
		        // links are built.
		        out.print(ResponseUtils.filter("/usermode/logs/manageLogs.do?act=showDatabufferLog&groupId=" + queryValue(((UserLogsForm)request.getAttribute("userLogsForm")).getGroupId())+"&startDate="+queryValue(((UserLogsForm)request.getAttribute("userLogsForm")).getStartDate())+"&endDate="+queryValue(((UserLogsForm)request.getAttribute("userLogsForm")).getEndDate())+"&refresh=true"));
		    
// Column header with five columns (Date, Time, Ticket, Pattern and Action). The slider divs
// between columns call page scripts with the two column classes they separate.
out.write("\t\t\t\n\t\t\t\" >Data Buffer</a></div>\t\t\t\t\t\t\n</div>\t\t\n\n<div id=\"header\">\n<div id=\"adjust\">\n    <div class=\"spacer_1\"></div>\t\t\n    <div class=\"column_1\">Date</div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_1','column_2');\" onmousedown=\"setPosition(event);\"></div>        \n    <div class=\"column_2\">Time</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>        \n    <div class=\"column_3\">Ticket</div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>        \n    <div class=\"column_4\">Pattern</div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>        \n    <div class=\"column_5\">Action</div>\t\t\t\t\t\t\n</div>\t\t\n</div>\t\t\n\n<div id=\"scroll_logs\">\n    ");
        // Error messages are written inside the scroll area above the rows; the form handler is
        // passed as their parent tag.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write(" \n\n    ");
// Row-stripe toggle. It starts false, so rows alternate line_off, line_on, line_off and so on.
boolean sw=false;
        out.write("\n    ");
        //  logic:present
        PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
        _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
        _jspx_th_logic_present_1.setName("userLogsForm");
        int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
        if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
          do {
            out.write("\n    ");
            //  logic:iterate
            IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
            _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
            _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
            _jspx_th_logic_iterate_0.setName("userLogsForm");
            _jspx_th_logic_iterate_0.setProperty("eventLogs");
            _jspx_th_logic_iterate_0.setId("log");
            _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.EventLog");
            int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
            if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
              EventLog log = null;
              // body output goes to a pushed BodyContent unless the tag includes it directly
              if (_jspx_eval_logic_iterate_0 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                _jspx_th_logic_iterate_0.doInitBody();
              }
              // doStartTag has already stored the first element under the name log, so it is read
              // before the first pass of the loop.
              log = (EventLog) _jspx_page_context.findAttribute("log");
              do {
                out.write("\n\t\t\t\n    ");
// Opens each row with the class opposite to the previous row, then flips sw for the next row.
if (sw) {out.write("\n        <div class=\"line_on\">\n    ");
sw = false;out.write("\n    ");
} else{out.write("\n        <div class=\"line_off\">\n    ");
sw=true;out.write(" \n    ");
}
                out.write("\t\t\t\n\t\t\t\n            <div class=\"spacer_2\"></div>\t\t\t\t\t\n            <div class=\"column_1\" style=\"padding-left: 12px;\">");
                // Date and time come from the log's preformatted dateStr and timeStr properties.
                if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                  return;
                out.write("</div>\t\t\t\t\t\t\t\t\t\n            <div class=\"column_2\" style=\"padding-left: 12px;\">");
                if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                  return;
                out.write("</div>\n            <div class=\"column_3\" style=\"padding-left: 12px;\">\n                ");
// A ticket number of 0 is shown as a dash, so 0 prints "-" and 42 prints 42 through bean:write.
if (log.getTicketNum() == 0) {
                out.write("\n                    -\n                ");
} else {
                out.write("\n                    ");
 if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, _jspx_page_context))
                  return; 
                out.write("\n                ");
}
                out.write("        \t\t\t\t\t\t\n            </div>\n            <div class=\"column_4\" style=\"padding-left: 12px;\">");
                if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
                  return;
                out.write("</div>\t\t\t\t\t\t\n            <div class=\"column_5\" style=\"padding-left: 12px;\">");
                if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                  return;
                out.write("</div>\t\t\t\t\t\t\n        </div>\t\t\n\n    ");
                // doAfterBody moves the iterator on and stores the next element under log, so the
                // local is refreshed before the loop decides whether to repeat.
                int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                log = (EventLog) _jspx_page_context.findAttribute("log");
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // Pairs with the pushBody above and restores the outer writer that the rest of the
              // page writes to.
              if (_jspx_eval_logic_iterate_0 != 1) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
            out.write("\n    ");
            int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // The present tag's doEndTag is checked for SKIP_PAGE even when its body was skipped.
        if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
        out.write("\t\t\t\n</div>\t\t\t\t\t\t\n\t\t\n");
        // The form body runs once unless the form tag asks for another pass.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
out.write("\n<!------/specific-content------->\n\n");
// Closes the main and container divs, then calls the page script initial() after the document has
// been parsed.
out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException marks a normal stop and is ignored. Any other Throwable discards unsent
      // buffered output and goes to handlePageException, which rethrows it to the container
      // because no error page was given.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer drops only output not yet flushed; anything autoflush has already sent stays
        // in the response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the window title when the isAPBM tag evaluates its body. Like every
   * helper below, it returns true only when doEndTag asks to skip the page, and _jspService then
   * returns immediately; otherwise the handler goes back to its pool and the result is false.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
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
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Runs html:base in the head. The tag has no body, so only doStartTag and doEndTag are called.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the body-less apm:APMManual tag in the header, next to the About link.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Prints queued Struts error messages inside the form, with the form handler set as the tag's
   * parent.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the current row's dateStr. bean:write finds log by name across scopes, where the
   * iterate tag stored the current element.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Fetched on each call, so it is the writer currently in effect; while the iterate tag has
    // pushed a body, that writer is the iterate tag's body content.
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_0.setName("log");
    // No filter attribute is set, so Struts bean:write HTML-escapes the property value by default.
    _jspx_th_bean_write_0.setProperty("dateStr");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the current row's timeStr into the Time column.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("log");
    _jspx_th_bean_write_1.setProperty("timeStr");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes ticketNum for the Ticket column; it is called only when the number is not 0.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("log");
    _jspx_th_bean_write_2.setProperty("ticketNum");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the current row's pattern property into the Pattern column.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("log");
    _jspx_th_bean_write_3.setProperty("pattern");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes the current row's action property into the Action column, the last cell of the row.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("log");
    _jspx_th_bean_write_4.setProperty("action");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }
}
