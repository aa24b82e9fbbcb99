/*
 * Renders an HTML page where a user picks a start date and an end date for viewing one device's
 * logs. The page sits inside a shared header, which has Access, Admin and System tabs and menus
 * that depend on the user's role, and a closing footer. _jspInit fills one tag-handler pool per
 * combination of tag and attribute set, _jspService writes the page from top to bottom while
 * borrowing handlers from those pools, and _jspDestroy releases the pools, so _jspInit must run
 * before any request. Each _jspx_meth helper renders one tag and returns true when that tag asks
 * to skip the rest of the page, and every caller then returns at once. Header state lives in local
 * strings (title, item and the visibility flags) that later markup reads, and the shortened title
 * is also stored in the session.
 */
package org.apache.jsp.application.deviceLog;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * HttpJspBase routes each request to _jspService and its init and destroy hooks to _jspInit and
 * _jspDestroy. Implementing JspSourceDependent lets the container ask getDependants which
 * resources this page's content relies on.
 */
public final class selectDeviceLog_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the tag library descriptors and included fragments that the page's markup and tags
   * come from. The field is static because the list is the same for every instance and is filled
   * once in the static initializer below.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 6 matches the six paths added next, so the Vector does not need to
    // grow. Adding a seventh path only causes a resize, not an error.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool holds reusable handlers for one tag with one exact set of attributes. That is why
   * bean:define has two pools: handlers set with only id, name and type stay apart from those that
   * also set scope and toScope. A reused handler therefore has every attribute it relies on set
   * again before use.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * apm:isAPBM handlers come from this single pool at four places: the HTML title text, the
   * combined user-menu label, and the admin-menu console and device labels.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  /**
   * Shared by the hostinfo check in the header and the deviceLogForm check inside the form; both
   * occurrences set only the name attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Used twice: once while building the tab links and visibility flags, and once to wrap the whole
   * admin menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  /**
   * The isNotE2000 and isSystemAdmin pools are always used as a nested pair, with isSystemAdmin
   * inside isNotE2000, both around the System tab and around the system menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  /**
   * apm:isAPM is taken from this pool at three places, each time only to reassign the item label.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  /**
   * Both date fields use this pool because each sets exactly styleId and property.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_styleId_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property;

  /**
   * Returns the static Vector field itself, so every instance of this page reports the same six
   * paths.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every pool must exist before _jspService calls get on it,
   * otherwise that call throws NullPointerException. Each pool is configured from this servlet's
   * ServletConfig.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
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
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_styleId_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, one call per field. A pool added to _jspInit needs a
   * matching release line here so that its pooled handlers are also released when the page is
   * taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_name_id_nobody.release();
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
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_hidden_property_name_nobody.release();
    _jspx_tagPool_html_text_styleId_property_nobody.release();
    _jspx_tagPool_html_submit_property.release();
  }

  /**
   * Writes the whole response in document order: it defines the page beans, then builds the header
   * title, tabs and menus, then the date-picker form through _jspx_meth_html_form_0, and finally
   * the footer. Whenever a tag's doEndTag returns SKIP_PAGE, or a helper returns true, the method
   * returns immediately, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Everything is declared null before the try block so that catch and finally can test these
    // variables even when an early step fails. For example, if getPageContext throws,
    // _jspx_page_context stays null and the catch block skips handlePageException.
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
      // Set before the page context and its writer are created, so every later write goes out as
      // UTF-8 HTML.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required (so session below is not
      // null), an 8192-character output buffer, and autoflush on, so a full buffer is flushed
      // instead of raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's own writer so that the catch block can restore out from it.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      // Exposes the attribute deviceLogForm, searched in all scopes because no scope is set, as a
      // page-scope bean of the declared form type. Struts DefineTag throws a JspException when the
      // bean is not found, and that exception lands in the catch block below.
      _jspx_th_bean_define_0.setId("deviceLogForm");
      _jspx_th_bean_define_0.setName("deviceLogForm");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE result from doEndTag ends the response here. In that case the handler is not
      // handed back to its pool, because the reuse call on the next line is skipped.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_name_id_nobody.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm deviceLogForm = null;
      // Reads back the bean that was just defined. findAttribute searches page, request, session
      // and application scopes in that order, so the page-scope copy is found first.
      deviceLogForm = (com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm) _jspx_page_context.findAttribute("deviceLogForm");
      out.write("\r\n\r\n");

// Base heading of this page. After the suffix is added and the text is printed, only the part
// before the first colon remains, and that part is the key for highlighting menu entries.
String title = new String("Devices");

      out.write("\r\n");

// Example: title becomes "Devices: <span class='subtitle'>&nbsp;&nbsp;&nbsp;view log</span>". The
// whole string, including the span markup, is printed into the title div.
title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;view log</span>";

      out.write("\r\n\n\n\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("hInfo");
      // Copies the session attribute hostinfo into request scope under the name hInfo, so other
      // tags and fragments in the same request can also reach it by that name.
      _jspx_th_bean_define_1.setName("hostinfo");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("request");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uBean");
      // Copies the session attribute loggedinuser into page scope as uBean. Its user name feeds
      // the admin-profile check further down, so that check depends on this definition succeeding.
      _jspx_th_bean_define_2.setName("loggedinuser");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_3.setParent(null);
      _jspx_th_bean_define_3.setId("uAcl");
      // Copies the session attribute acl into page scope as uAcl, following the same pattern as
      // the two definitions above.
      _jspx_th_bean_define_3.setName("acl");
      _jspx_th_bean_define_3.setScope("session");
      _jspx_th_bean_define_3.setToScope("page");
      _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
      if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // Writes "Blade " into the HTML title text only when the apm:isAPBM tag evaluates its body.
      // A true return means that tag ended the page.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // ThemeUtils picks a stylesheet name for this request. It is printed right after a slash, so
      // it forms the path of the second @import rule.
      out.print( ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Struts html:base writes a base element inside head, which sets the base against which the
      // page's relative links resolve.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.product-vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The title is printed with its span markup still attached, so the subtitle appears inside
      // the title div.
      out.print( title );
      out.write("</div>\n    \t\n\t    ");

// Example: "Devices: <span ...>" has its first colon at index 7, so substring(0, 7) leaves
// "Devices". A title without a colon is kept whole.
if (title.indexOf(":") != -1)
{
    title = title.substring(0, title.indexOf(":"));
}

// The shortened title, not the printed one, is stored in the session under this fixed key,
// replacing whatever value the key held before.
session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);

// item holds the label of the menu entry being written. Each link compares it with title to decide
// whether the link gets the highlighted class.
String item = "";

// Uses uBean's user name, so uBean must not be null at this point. This Boolean is read only in
// the visibility test of the Access menu, where it is unboxed together with admin_tab.
Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);

// admin_tab and system_mode decide which tab layer and which menu are shown. Both are Boolean
// objects unboxed in if tests, so a null from either helper would throw NullPointerException at
// the first test that reads it.
Boolean admin_tab = Utils.isAdminMode(request);

Boolean system_mode = Utils.isSystemMode(request);

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // apm:APMManual has no body. As with the other helpers, a true return means the tag asked to
      // skip the rest of the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // Twenty-one logout_cell divs narrow by one pixel each, from 27px down to 7px, followed by
      // the logoff link.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      // The body runs only when an attribute named hostinfo exists in some scope. Without it, the
      // line showing the connected user and address is left out entirely.
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          // Nested under the present tag as its parent. It defines hInfo again, this time in page
          // scope, and the local variable is refreshed from that definition.
          _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_4.setId("hInfo");
          _jspx_th_bean_define_4.setName("hostinfo");
          _jspx_th_bean_define_4.setScope("session");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // The user name passes through ResponseUtils.filter, which escapes HTML special
          // characters such as < and &. The IP address that follows is printed as returned.
          out.print( org.apache.struts.util.ResponseUtils.filter(hInfo.getUserName()));
          out.write(" connected to ");
          out.print( hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // PresentTag's doAfterBody returns SKIP_BODY, so the body is written once. A result of
          // EVAL_BODY_AGAIN would repeat it, which is why the loop tests only for that value.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag is still called after a skipped body, and it can stop the page just like every
      // other tag here.
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
 // Default tab layers: access_on "visible", admin_on "hidden", admin_off "visible", system_on
 // "hidden", system_off "hidden". The tag bodies below may change these values before they are
 // printed into the style attributes of the tab divs.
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
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 // Inside the admin-user body: when admin_tab is true, the Access "on" layer is hidden and the
 // Admin "on" layer is shown.
 if (admin_tab)
    {
        access_on = "hidden";
        admin_on = "visible";
    } 
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          // isNotE2000 sits inside isAdminUser, and isSystemAdmin sits inside isNotE2000. The
          // System tab link therefore appears only when all three tags evaluate their bodies.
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
 // system_off is set before system_mode is checked, so every user who reaches this body gets the
 // inactive System tab layer, whichever mode is active.
 system_off = "visible"; 
                  out.write("\n                 ");
 // Trace: admin_tab and system_mode both true gives access_on "hidden" and admin_on "visible" from
 // the earlier test, and then this block sets admin_on "hidden" and system_on "visible". System
 // mode wins because this block runs after the admin_tab test.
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
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // This runs after the admin block, so when isRegularUser also evaluates its body it hides
 // admin_off and system_off whatever the admin block set. access_on, admin_on and system_on are
 // not touched here. The Access link here points at javascript:void(0), so clicking it runs
 // nothing.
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
      // access_tab_off is the only tab layer without a visibility value from the flags, so it is
      // always rendered. Its nineteen tab_off divs widen from 54px to 90px in steps of 2.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each flag is printed straight into a CSS visibility declaration, so the flags must only
      // ever hold "visible" or "hidden". Every "on" layer has twenty-two divs widening from 54px
      // to 96px.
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
      // The Access menu is hidden when (admin_mode && admin_tab) || system_mode. Example:
      // admin_mode false, admin_tab true, system_mode false gives false || false, so the menu is
      // visible even though the Admin tab layer is on.
      if ( (admin_mode && admin_tab) || system_mode )  { 
      out.write("hidden");
       }else { 
      out.write("visible");
       } 
      out.write(";\">\n                ");

item = "Alarms";

      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // The "_on" suffix turns the class "link" into "link_on". This Alarms entry also requires
      // that neither admin_tab nor system_mode is set, which keeps it apart from the system menu's
      // Alarms entry.
      if ( item.equals(title) && !admin_tab && !system_mode  )  { 
      out.write("_on");
       } 
      out.write("\">");
      out.print( item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {

// apm:isAPBM and apm:isAPM bodies only assign item and write nothing. The label starts as "Alarms"
// and becomes "Blades / Switches / Chassis" if isAPBM's body runs.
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

// If isAPM's body also runs, the label becomes "Consoles / Devices" and overrides the isAPBM
// value. If neither body runs, the console-list link is labelled "Alarms".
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
      // None of the combined labels equals "Devices", so on this page the console-list link in the
      // user menu is never highlighted.
      if ( item.equals(title) && !admin_tab )  { 
      out.write("_on");
       } 
      out.write("\">");
      out.print( item);
      out.write("</a>\n                ");

item = "Logs";

      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs is highlighted whenever the title is "Logs", whichever tab is active.
      if ( item.equals(title) )  { 
      out.write("_on");
       } 
      out.write("\">");
      out.print( item);
      out.write("</a>                 \n                ");

item = "Users";

      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if ( item.equals(title) && !admin_tab )  { 
      out.write("_on");
       } 
      // The link text is the fixed "User's Profile". item "Users" serves only the match test,
      // which requires !admin_tab so that the admin menu's Users entry takes the highlight on the
      // Admin tab.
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

item = "Users";

          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if ( item.equals(title) && admin_tab )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {

// Console-link label trace: item starts as "Users", becomes "Blades / Switches" if isAPBM's body
// runs, and becomes "Consoles" if isAPM's body runs. If neither runs, the console-list link is
// labelled "Users".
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
          if ( item.equals(title)  && admin_tab  )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {

// Device-link label trace: "Chassis" under isAPBM, then "Devices" under isAPM, which overrides it.
// If neither body runs, item keeps the console-link value from above.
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
          // On this page title is "Devices". When isAPM's body has run, this link gets "link_on",
          // and because there is no admin_tab test the highlight applies on either tab.
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");

// From here to the end of the admin menu, each entry highlights on an exact match between its
// fixed label and title, with no tab or mode condition.
item = "Groups";

          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");

item = "Alarm Trigger";

          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");

item = "Profiles";

          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");

item = "Firmware";

          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");

item = "Security Rules";

          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>                    \n                ");

item = "Info / Reporting";

          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
          out.write("</a>\n                ");

// Jobs is the last admin entry. The div closed after it ends the admin menu, which is inside the
// isAdminUser body.
item = "Jobs";

          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if ( item.equals(title) )  { 
          out.write("_on");
           } 
          out.write("\">");
          out.print( item);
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
              // The system menu's visibility comes directly from system_mode, and the menu is
              // written only for users who pass both isNotE2000 and isSystemAdmin.
              out.print( system_mode? "visible" : "hidden");
              out.write("\">\n                    ");

item = "Alarms";

              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // This Alarms entry requires system_mode. Together with the user-menu test, at most
              // one of the two Alarms entries is highlighted.
              if ( item.equals(title) && system_mode )  { 
              out.write("_on");
               } 
              out.write("\">");
              out.print( item);
              out.write("</a>                         \n                    ");

item = "Cluster Settings";

              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if ( item.equals(title) )  { 
              out.write("_on");
               } 
              out.write("\">");
              out.print( item);
              out.write("</a>             \n                    ");

item = "Status";

              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status highlights on a title match only when admin_tab is false.
              if ( item.equals(title) && !admin_tab )  { 
              out.write("_on");
               } 
              out.write("\">");
              out.print( item);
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
      // Closes the menu and header containers and opens the main content div, which the footer
      // closes.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Calls depress(1) from the page's script file and defines the column widths used by the
      // rows of the date picker.
      out.write("\r\n\r\n<!------specific-content------->\r\n\r\n<script type=\"text/javascript\"> depress(1); // the number in the bracket is the image number!!! </script>\r\n\r\n<style type=\"text/css\" media=\"all\">\r\n    .spacer_1 {\twidth:30%; }\t\t\t\t\t\r\n    .column_2 {\twidth:100px; }\t\t\t\t\t\r\n    .column_3 {\twidth:500px; }\t\t\t\t\t\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
      // The whole form is rendered by this helper. A true return means a nested tag stopped the
      // page, and the footer is then not written.
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closes main and container and runs initial() with defer, once the page's HTML has been
      // written.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so nothing is reported. Any
      // other Throwable discards the buffered output and goes to handlePageException, which
      // rethrows it here because no error page was given to getPageContext.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered, and clearBuffer is valid only on a
        // buffered writer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, because a return inside
      // try still runs finally.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " once per evaluation of the tag's body. It returns true only when doEndTag
   * gives SKIP_PAGE, and in that case the handler is not given back to the pool.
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Renders html:base, which has no body, so only doStartTag and doEndTag run. It returns true
   * only on SKIP_PAGE.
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
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders apm:APMManual under the same contract: a true return means SKIP_PAGE, otherwise the
   * handler goes back to its pool.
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
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * The Struts FormTag for this action finds the form bean of the action mapping and exposes it to
   * nested tags. The nested text fields and submit button set no name, so they read and post that
   * bean's properties. Each nested helper receives this handler as its parent tag.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("/application/deviceLog/manageDeviceLog.do");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\r\n<div id=\"message_field\">Select time interval to view the logs for the following device.</div>\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
        // A true return from any nested helper is passed straight up. _jspService then returns,
        // and the rest of the form and the footer are not written.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\r\n\t\r\n    ");
        if (_jspx_meth_logic_present_1(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\r\n\t\t\t\t\r\n</div>\r\n\t\t\t\t\t\r\n<div id=\"bottom\">\r\n    ");
        if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\r\n</div>\t\t\t\t\t\t \r\n\t\t \r\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Struts html:errors prints the error messages queued for this request and writes nothing when
   * there are none. The enclosing form tag is cast to Tag because setParent takes a Tag.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * The bean:define at the top of _jspService either placed deviceLogForm in page scope or threw
   * an exception. So whenever this code runs, the presence test passes and the picker rows are
   * written.
   */
  private boolean _jspx_meth_logic_present_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_logic_present_1.setName("deviceLogForm");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n    \r\n        <div id=\"picker\">\r\n            <div class=\"line_off\">\r\n                <div class=\"spacer_1\"></div>\t\t\t\t\t\t\t\t\t\r\n                <div class=\"column_2\">Device:</div>\r\n                <div class=\"column_3\">\r\n                    ");
        // Each picker helper gets the present tag as its parent. A true return stops the page just
        // as it does at the form level.
        if (_jspx_meth_bean_write_0((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1, _jspx_page_context))
          return true;
        out.write("\r\n                    ");
        if (_jspx_meth_html_hidden_0((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1, _jspx_page_context))
          return true;
        out.write("\r\n                    ");
        if (_jspx_meth_html_hidden_1((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1, _jspx_page_context))
          return true;
        out.write("            \r\n                </div>\t\t\t\t\r\n            </div>\t\t\t\t\r\n            <div class=\"line_off\">\r\n                <div class=\"spacer_1\"></div>\t\t\t\t\t\t\t\t\t\r\n                <div class=\"column_2\">Date from:</div>\r\n                <div class=\"column_3\">\r\n                    ");
        if (_jspx_meth_html_text_0((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1, _jspx_page_context))
          return true;
        // Calendar.setup finds its field through inputField "start_date", which must equal the
        // styleId set in _jspx_meth_html_text_0, and its button through "trigger_1". Renaming
        // either side breaks the popup. Dates use the year-month-day pattern.
        out.write("<button type=\"reset\" id=\"trigger_1\" title=\"Click here for a popup calendar\">...</button>\r\n                    <script type=\"text/javascript\">\r\n                        Calendar.setup({\r\n                            inputField     :    \"start_date\",      // id of the input field\r\n                            ifFormat       :    \"%Y-%m-%d\",       // format of the input field\r\n                            button         :    \"trigger_1\",   // trigger for the calendar (button ID)\r\n                            singleClick    :    false,           // double-click mode\r\n                            step           :    1                // show all years in drop-down boxes (instead of every other year as default)\r\n                        });\r\n                    </script>                                        \r\n                </div>\t\t\t\t\t\t\t\t                \r\n            </div>\t\t\t\t\r\n            <div class=\"line_off\">\r\n                <div class=\"spacer_1\"></div>\t\t\t\t\t\t\t\t\t\r\n                <div class=\"column_2\">Date to:</div>\r\n");
        out.write("                <div class=\"column_3\">\r\n                    ");
        if (_jspx_meth_html_text_1((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1, _jspx_page_context))
          return true;
        // The same binding for the end date: inputField "end_date" matches the styleId in
        // _jspx_meth_html_text_1, and "trigger_2" matches the button just written.
        out.write("<button type=\"reset\" id=\"trigger_2\" title=\"Click here for a popup calendar\">...</button>\r\n                    <script type=\"text/javascript\">            \r\n                        Calendar.setup({\r\n                            inputField     :    \"end_date\",      // id of the input field\r\n                            ifFormat       :    \"%Y-%m-%d\",       // format of the input field\r\n                            button         :    \"trigger_2\",   // trigger for the calendar (button ID)\r\n                            singleClick    :    false,           // double-click mode\r\n                            step           :    1                // show all years in drop-down boxes (instead of every other year as default)\r\n                        });\r\n                    </script>                                        \r\n                </div>\t\t\t\t\t\t\t\t\r\n            </div>\t\t\t\t\t\r\n\t</div>\r\n    ");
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
   * Prints the bean's csName property. Struts bean:write escapes HTML by default and writes
   * nothing when the property value is null.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.Tag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_bean_write_0.setName("deviceLogForm");
    _jspx_th_bean_write_0.setProperty("csName");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * The device name shown by bean:write is plain text and is not submitted, so this hidden input
   * carries csName back to the action with the form.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.Tag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_hidden_0.setName("deviceLogForm");
    _jspx_th_html_hidden_0.setProperty("csName");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Sends the form's refresh property back on submit with whatever value it held when the page was
   * rendered.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.Tag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_hidden_1.setName("deviceLogForm");
    _jspx_th_html_hidden_1.setProperty("refresh");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * No name is set, so the value comes from the enclosing form's bean. The property startDate is
   * the input's name, and styleId becomes its HTML id "start_date", which the calendar script
   * looks up.
   */
  private boolean _jspx_meth_html_text_0(javax.servlet.jsp.tagext.Tag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleId_property_nobody.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_text_0.setStyleId("start_date");
    _jspx_th_html_text_0.setProperty("startDate");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_styleId_property_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Same as the start field: the property endDate is posted, and the id "end_date" is the one the
   * second calendar binds to.
   */
  private boolean _jspx_meth_html_text_1(javax.servlet.jsp.tagext.Tag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_styleId_property_nobody.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_html_text_1.setStyleId("end_date");
    _jspx_th_html_text_1.setProperty("endDate");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_styleId_property_nobody.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * The property "action" becomes the button's name, so the submit request carries a parameter
   * named action. The body text "Retrieve" becomes the button label.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      // When doStartTag returns EVAL_BODY_BUFFERED, pushBody sends the body into a BodyContent
      // that the tag reads as its label instead of writing it to the page. EVAL_BODY_INCLUDE would
      // write the body straight out.
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("Retrieve");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer. It must run before doEndTag so that the button
      // markup goes to the page and not into the body buffer.
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // As in every helper, a true return on SKIP_PAGE skips reuse, and the form helper then returns
    // true as well.
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
