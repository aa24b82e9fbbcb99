/*
 * Renders the cascade list page: a shared header and tab menu, then a POST form that shows one row
 * per cascade from the request-scoped cascadesForm bean. The header's tab and menu visibility
 * comes from the role tags (isAdminUser, isSystemAdmin, isRegularUser, isNotE2000, isAPM, isAPBM)
 * together with the admin-tab and system-mode flags read through Utils. _jspInit creates one tag
 * handler pool per tag and attribute combination, _jspService borrows handlers from those pools on
 * every request, and _jspDestroy releases them, so init must run before any request and destroy
 * after the last. The "mode" request parameter switches each row between an edit and a view link,
 * and in usermode it also hides the Add, Delete and Done buttons. Each private _jspx_meth_ helper
 * renders one tag and returns true when that tag asks to end the page; the caller then returns at
 * once.
 */
package org.apache.jsp.application;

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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * HttpJspBase routes each request to _jspService and calls _jspInit and _jspDestroy at the start
 * and end of the servlet's life. JspSourceDependent exposes getDependants, so the container can
 * see which descriptors and included fragments this page relies on.
 */
public final class listCascades_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the resources this page depends on: three Struts tag library descriptors, the page's own
   * tag library descriptor, and the top and bottom fragments whose markup appears inline in
   * _jspService. It is shared by every instance and is filled once, when the class loads.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of six matches the six entries added below, so the vector never has to grow.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool caches handlers for one tag with one exact set of attributes, and the suffix of the
   * field name lists those attributes. A handler taken with get() must be given back with reuse()
   * on the same pool, because its attribute setters have already been called in that combination.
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
  /**
   * This pool is kept apart from the first bean:define pool because the handlers here get a
   * property attribute in place of scope and toScope, as in the define of "ascending" from
   * cascadesForm.listAscending.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_property_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_link_page;
  /**
   * Submit buttons without an onclick (Add and Done) come from this pool. The Delete button sets
   * onclick and therefore comes from the pool on the next line.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_onclick_nobody;

  /**
   * Returns the shared static vector itself rather than a copy, so callers see the same six
   * entries that the static block added.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every field below is assigned here, and _jspService and
   * the helper methods dereference these pools without null checks, so a request served before
   * this method has run would fail with a NullPointerException.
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
    _jspx_tagPool_bean_define_type_property_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_onclick_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, which lets the pooled handlers clean up. No request
   * may be served after this runs, because the pools are not recreated.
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
    _jspx_tagPool_bean_define_type_property_name_id_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_link_page.release();
    _jspx_tagPool_html_submit_value_property_nobody.release();
    _jspx_tagPool_html_submit_value_property_onclick_nobody.release();
  }

  /**
   * Writes the whole page in document order. It sets up the page context, defines the session
   * beans, builds the header, tabs and menus, then renders the form with the sortable column
   * headers, the cascade rows and the bottom buttons. Any tag or helper that reports SKIP_PAGE
   * makes the method return at once and leaves the rest of the page unwritten.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Every local starts as null so that the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the original page writer. Tags with buffered bodies swap "out" for a BodyContent, and
    // the catch block needs the real writer back to clear it.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset have to be set before the page context creates its writer, so
      // that all output is encoded as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required (so "session" below is
      // non-null), an 8192-character output buffer, and auto-flush turned on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;



      out.write("\n\n\n\n\n");
 // The page title is fixed here. It is printed in the header and compared with each menu item to
 // decide which menu link gets the highlighted "link_on" class.
 String title = new String("Devices"); 

      out.write("\n\n\n\n");
      // Copies the session attribute "hostinfo" into request scope under the name "hInfo" with
      // type HostInfo. The next reads then find it through findAttribute.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // Every tag call in this method follows the same rule: when doEndTag reports SKIP_PAGE, the
      // method returns and writes nothing more.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order. It
      // finds the request-scope copy made by the define above.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) pageContext.findAttribute("hInfo");
      out.write('\n');
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // Exposes the session's "loggedinuser" as the page-scope variable uBean. Its user name is
      // needed below to decide whether the user has an admin profile.
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) pageContext.findAttribute("uBean");
      out.write('\n');
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      // Exposes the session's "acl" as the page-scope variable uAcl, with type AclFacade.
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) pageContext.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n");
      out.write("    <title>Vendor AlterPath ");
      // Adds the word "Blade " inside the title element only when the isAPBM tag evaluates its
      // body; otherwise the title runs straight on to "Manager".
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n");
      out.write("    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Expires\" content=\"0\">\n");
      out.write("        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n");
      out.write("        <style type=\"text/css\" media=\"all\">\n");
      out.write("            @import \"/apm.css\";\n");
      out.write("            @import \"/");
      // The theme stylesheet name comes from the request and is written directly into the CSS
      // @import path, so each request can pick its own theme file.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n");
      out.write("        </style>\n");
      // Emits the html:base element inside head, so that the relative links and images that follow
      // resolve against this page's location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("</head>\n\n");
      out.write("<body>    \n");
      out.write("<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n");
      out.write("    <div id=\"skin_top\">  \n");
      out.write("    \t<div id=\"bg_title\"></div>      \n");
      out.write("      \n");
      out.write("    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n");
      out.write("    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n");
      out.write("    \t\n");
      out.write("\t    ");
  
	    // Keeps only the text before the first colon. For example, "Devices: edit" becomes
	    // "Devices", while the fixed "Devices" used here has no colon and stays unchanged. The
	    // result is stored in the session as the last title.
	    if(title.indexOf(":")!=-1) title = title.substring(0,title.indexOf(":"));
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle",title);
            // item is reassigned before each menu link and compared with title to choose between
            // the "link" and "link_on" classes.
            String item = "";
            // Requires uBean to be non-null, that is, the session must hold "loggedinuser".
            // admin_mode is used only in the visibility test for the access menu further down.
            Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
            // admin_tab and system_mode are Boolean objects and are auto-unboxed in the if tests
            // below, so Utils must return non-null values for them.
            Boolean admin_tab  = Utils.isAdminMode(request);
            Boolean system_mode  = Utils.isSystemMode(request);
        
      out.write("\n");
      out.write("\n");
      out.write("    \t<div id=\"bg_menu\"></div>\n");
      out.write("\n");
      out.write("    \t");
      // Renders the bodiless APMManual tag in the menu bar, between the menu background and the
      // trace separator.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("    \t<div id=\"trace\">|</div>\n");
      out.write("        <a id=\"info\" href=\"/about.jsp\">about</a>\n");
      out.write("\t    \n");
      out.write("        <div id=\"logout\">\n");
      // Twenty-one logout cells whose widths shrink by 1px each, from 27px down to 07px, give the
      // logout area a stepped edge.
      out.write("            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n");
      out.write("            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n");
      out.write("            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n");
      out.write("        </div>\t    \n");
      out.write("    \t\n");
      out.write("        ");
      // The user and IP line appears only while the session holds "hostinfo"; logic:present skips
      // its body when the attribute is missing.
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          // Redefines hInfo in page scope as a child of the present tag, so the value printed just
          // below is the session's current HostInfo.
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) pageContext.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // doAfterBody decides whether the body repeats. Any result other than EVAL_BODY_AGAIN
          // leaves the loop, and this do/while pattern is used for every tag body in the file.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n");
      out.write("        \n");
      out.write("        ");
 // Defaults for the tab visibility: the access tab is shown as selected, and the admin and system
 // tabs are shown unselected or hidden. The role tags below then change these values.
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
 // The system tab's unselected shape stays hidden unless the isSystemAdmin body below sets it to
 // visible.
 String system_off = "hidden"; 
      out.write("\n");
      out.write("        \n");
      out.write("        ");
      // Writes the Access and Admin tab links only for admin users. Inside this block, the system
      // tab is added when both the isNotE2000 and isSystemAdmin tags let their bodies run.
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
          // On the admin tab, access_on becomes hidden and admin_on becomes visible, so the admin
          // tab is drawn as the selected one.
          if(admin_tab){
                        access_on = "hidden";
                        admin_on  = "visible";
                }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          // This handler's parent is the isAdminUser handler, so the tag nesting matches the
          // markup: the system tab needs both the admin role and this model check.
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
                  // Setting system_off to visible shows the unselected system tab shape even when
                  // system mode is not active.
                  system_off = "visible";
                  out.write("\n                 ");
                  // In system mode, system_on wins over the admin and access tabs. For example, an
                  // admin user with both admin_tab and system_mode true ends with access_on and
                  // admin_on hidden and system_on visible.
                  if(system_mode){
                        admin_on  = "hidden"; access_on = "hidden";
                        system_on = "visible";}
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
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
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n");
      out.write("        \n");
      out.write("        ");
      // For regular users the Access tab link points to javascript:void(0), so clicking it does
      // nothing. The admin and system unselected shapes are hidden, which leaves only the access
      // tab shown.
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // This assignment runs after the isAdminUser block, so if both role tags let their
          // bodies run, this hidden value overrides what the admin block left in place.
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
      out.write("                \n");
      out.write("        \n");
      // The access tab's unselected shape has no visibility style and always renders. It is made
      // of 19 cells widening by 2px each, from 54px to 90px.
      out.write("        <div id=\"access_tab_off\">\n");
      out.write("            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n");
      out.write("            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
      out.write("            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
      out.write("        </div>\n");
      out.write("        \n");
      // The selected access tab is drawn over the unselected one, with 22 cells from 54px to 96px.
      // Its visibility comes from access_on as finally set by the role blocks above.
      out.write("        <div id=\"access_tab_on\" style=\"visibility: ");
      out.print(access_on);
      out.write(";\">\n");
      out.write("            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n");
      out.write("            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
      out.write("            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n");
      out.write("        \n");
      // admin_off is "visible" by default and becomes hidden only in the regular-user block.
      out.write("        <div id=\"admin_tab_off\" style=\"visibility: ");
      out.print(admin_off);
      out.write(";\">\n");
      out.write("            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n");
      out.write("            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
      out.write("            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
      out.write("        </div>        \n");
      out.write("        \n");
      // admin_on is visible only when the isAdminUser body ran with admin_tab true and the
      // system-mode branch did not then reset it.
      out.write("        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
      out.write(";\">\n");
      out.write("            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n");
      out.write("            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
      out.write("            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n");
      // system_off is visible only after the isSystemAdmin body ran, and the regular-user block
      // can still reset it to hidden.
      out.write("        <div id=\"system_tab_off\" style=\"visibility: ");
      out.print(system_off);
      out.write(";\" >\n");
      out.write("            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n");
      out.write("            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
      out.write("            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
      out.write("        </div>        \n");
      out.write("        \n");
      // system_on becomes visible only in the system-mode branch inside the isSystemAdmin body.
      out.write("        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n");
      out.write("            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n");
      out.write("            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
      out.write("            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n");
      out.write("            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n");
      // The four menu_ corner divs and the menu container that follows hold the access, admin and
      // system link groups. Only one group is meant to be visible at a time.
      out.write("    \t<div id=\"menu_00\">&nbsp;</div>\n");
      out.write("    \t<div id=\"menu_01\">&nbsp;</div>    \t\n");
      out.write("    \t<div id=\"menu_10\">&nbsp;</div>    \t\n");
      out.write("    \t<div id=\"menu_11\">&nbsp;</div>    \t\n");
      out.write("    \t<div id=\"menu\">\t    \t\n");
      out.write("            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so this reads (admin_mode && admin_tab) || system_mode. For
      // example, admin_mode true with admin_tab false and system_mode false gives "visible".
      if(admin_mode && admin_tab || system_mode){out.write("hidden");} else{out.write("visible");}
      out.write(";\">\n");
      out.write("                ");
 // item is set just before each link so that the highlight test and the printed label use the same
 // text.
 item = "Alarms"; 
      out.write("\n");
      // The Alarms link is highlighted only outside both the admin tab and system mode, because
      // the system menu has its own Alarms link that is highlighted in system mode.
      out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");if(item.equals(title) && !admin_tab && !system_mode ){out.write("_on");}
      out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");
      // The isAPBM and isAPM bodies only reassign item, and isAPM runs second. If both bodies run,
      // the label is "Consoles / Devices"; if neither runs, item still holds "Alarms" when the
      // next link is printed.
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
      out.write("\n");
      out.write("                ");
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
      if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n");
      // The label is whatever item holds after the two conditional tags. With the title "Devices",
      // neither "Consoles / Devices" nor "Blades / Switches / Chassis" matches, so this link keeps
      // the plain "link" class.
      out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");if(item.equals(title) && !admin_tab ){out.write("_on");}
      out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");
 item = "Logs"; 
      out.write("\n");
      // The Logs highlight does not depend on the tab or mode flags, unlike the neighbouring
      // links.
      out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");if(item.equals(title)){out.write("_on");}
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n");
      out.write("                ");
 item = "Users"; 
      out.write("\n");
      // item "Users" is used only for the highlight test. The visible text is always "User's
      // Profile", which stops it from matching the admin menu's "Users" label.
      out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");if(item.equals(title) && !admin_tab){out.write("_on");}
      out.write("\">User's Profile</a>\n");
      out.write("            </div>\n");
      out.write("\n");
      out.write("        ");
      // Renders the admin menu group only for admin users. It is a second isAdminUser handler
      // taken from the same pool, which the tab block above has already given back.
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          // The admin group is visible only on the admin tab. This keeps it opposite the access
          // group whenever admin_mode is true and system_mode is false.
          if(admin_tab){out.write("visible");}else{out.write("hidden");}
          out.write(";\">\n                ");
 item = "Users"; 
          // The admin Users link is highlighted only on the admin tab, so the same title does not
          // highlight both the access and the admin user links.
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");if(item.equals(title) && admin_tab){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // As in the access menu, the isAPBM and isAPM bodies that follow only reassign item, so
          // the console link's label depends on which of them run, with the later isAPM value
          // winning.
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Blades / Switches"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Consoles"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");if(item.equals(title) && admin_tab){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // A second isAPBM and isAPM pair chooses the label for the device list link: "Chassis"
          // or "Devices".
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n                ");
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Devices"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          // This is the link that matches this page's fixed title. When the isAPM body has set
          // item to "Devices", it gets the "link_on" class on both tabs, because there is no
          // admin_tab condition here.
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Groups"; 
          // The remaining admin links use fixed labels and are highlighted only when the title
          // matches them exactly.
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules" ;
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");if(item.equals(title)){out.write("_on");}
          out.write("\">");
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
      out.write("\n");
      out.write("    \t");
      // The system menu group appears only when both the isNotE2000 and isSystemAdmin tags let
      // their bodies run, the same conditions that show the system tab above.
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // The ternary shows the system links only in system mode, mirroring the access
              // group's test, which hides the access links whenever system_mode is true.
              out.print(system_mode?"visible":"hidden");
              out.write("\">\n                    ");
 item = "Alarms"; 
              // The system Alarms link is highlighted only in system mode, which keeps it apart
              // from the access menu's Alarms link with the same label.
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");if(item.equals(title) && system_mode){out.write("_on");}
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");if(item.equals(title)){out.write("_on");}
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
 item = "Status"; 
              // The Status highlight depends on admin_tab rather than on system_mode, unlike the
              // system Alarms link above.
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");if(item.equals(title) && !admin_tab){out.write("_on");}
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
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
      out.write("\n");
      out.write("    \t</div>    \t\n");
      out.write("    </div>        \n");
      out.write("    <div id=\"main\">");
      out.write("\n\n<!------specific-content------->\n");
      // The Struts form tag resolves "/application/UpdateCascades.do" against the Struts
      // configuration to find its form bean. Every field, checkbox and submit button up to the end
      // of the body belongs to this one POST form.
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/UpdateCascades.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n\n");
          // Writes the cascadesForm.csId value as a hidden input, so that it comes back with every
          // submit of this form.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("            \n");
          // Exposes the request-scope "cascadesForm" as cf in page scope. The form bean must
          // already be in request scope when the page is reached, or the define cannot find it.
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_4.setId("cf");
          _jspx_th_bean_define_4.setName("cascadesForm");
          _jspx_th_bean_define_4.setScope("request");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm");
          _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm cf = null;
          cf = (com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm) pageContext.findAttribute("cf");
          out.write('\n');
          // No scope is given, so the define looks up cascadesForm across the scopes and reads its
          // listAscending property into the page variable "ascending".
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_property_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_5.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_5.setId("ascending");
          _jspx_th_bean_define_5.setName("cascadesForm");
          _jspx_th_bean_define_5.setProperty("listAscending");
          _jspx_th_bean_define_5.setType("java.lang.Boolean");
          _jspx_th_bean_define_5.doStartTag();
          if (_jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_property_name_id_nobody.reuse(_jspx_th_bean_define_5);
          java.lang.Boolean ascending = null;
          ascending = (java.lang.Boolean) pageContext.findAttribute("ascending");
          out.write('\n');
          // listAscending is sent back as a hidden field, so the current sort direction is posted
          // with the form.
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          // The column widths set here are the starting widths. The slider divs in the header call
          // setResizeColumns and setPosition to change adjacent column pairs.
          out.write("\n<style type=\"text/css\" media=\"all\">\n");
          out.write("    .column_1 {\twidth: 20px;    }\n");
          out.write("    .column_2 {\twidth: 240px;   }\n");
          out.write("    .column_3 {\twidth: 240px;   }\n");
          out.write("    .column_4 {\twidth: 40px;    }\n");
          out.write("    .column_5 {\twidth: 80px;    }\n");
          out.write("    .column_6 {\twidth: 80px;    }\n");
          out.write("    .column_7 {\twidth: 80px;    }\n");
          out.write("</style>\t\t\t\t\t\t\t\t\n");
          out.write("\n");
          out.write("\n");
 // e is true only when the "mode" parameter is exactly "usermode". A missing parameter gives
 // false, because the constant is the receiver of equals.
 boolean e = "usermode".equals(request.getParameter("mode")); 
          out.write("\n");
 // The "currsel" request attribute names the column currently used for sorting. It must be a
 // String or null, otherwise the cast throws ClassCastException.
 String currSel = (String)request.getAttribute("currsel"); 
          out.write("\n\t\t\n<div id=\"header\">\n");
          out.write("    <div class=\"spacer_1\"></div>\t\t\n");
          // The header checkbox passes the group of selectedCascades checkboxes from the first
          // form to the page script's change_check function.
          out.write("    <div class=\"column_1\"><input type=\"checkbox\" onclick=\"change_check(document.forms[0].selectedCascades)\" name=\"check_changer\"></div>\t\t\t\t\t\n");
          out.write("    <div class=\"column_2\">Parent name</div>\n");
          out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\t\t\t\n");
          out.write("    <div class=\"column_3\">\n");
          out.write("        ");
 // There are three cases for the Name header. When currsel is "childName", the link keeps the
 // current direction and shows its arrow. When it is "", the link asks for ascending order with an
 // up arrow. In every other case, null included, the link asks for descending order with no arrow.
 if("childName".equals(currSel)){ 
          out.write("            \n");
          out.write("            ");
 // ascending is auto-unboxed here, so listAscending must be non-null whenever currsel is
 // "childName".
 if(ascending){ 
          out.write(" \n");
          out.write("                <a href=\"listCascades.do?mode=");
          // The mode parameter is passed through ResponseUtils.filter, which escapes HTML special
          // characters, before it is echoed into the href. The parameter name and value are
          // otherwise written unchanged.
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=childName&ascending=");
          // Printing a Boolean writes "true" or "false". The link therefore repeats the current
          // direction, and the arrow image shows which direction that is.
          out.print(ascending);
          out.write("\" >Name</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n");
          out.write("            ");
 }else{ 
          out.write("\n");
          out.write("                <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=childName&ascending=");
          out.print(ascending);
          out.write("\" >Name</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\n");
          out.write("            ");
 }
          out.write("\n");
          out.write("            <!-- special case for initialization of this pages state machine. due to other page bringing you to this page and not wanting to show + or - initially -->\n");
          out.write("        ");
 }else if("".equals(currSel) ){ 
          out.write("             \n");
          out.write("            <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=childName&ascending=true\" >Name</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n");
          out.write("        ");
 }else{ 
          out.write("\n");
          out.write("            <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=childName&ascending=false\" >Name</a>\n");
          out.write("        ");
 } 
          out.write("\t\t\t\t\t\t\n");
          out.write("    </div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n");
          out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n");
          out.write("    <div class=\"column_4\" style=\"font-size:8pt;\">Config</div>\t\t\t\n");
          out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n");
          out.write("    <div class=\"column_5\" style=\"font-size:8pt;\">\n");
          out.write("        ");
 // The port1 column, headed "User2 Port", has only two cases. When it is the selected sort column,
 // the current direction is kept and an arrow is shown; otherwise the link asks for descending
 // order with no arrow. The inner repeat of the port1 test always holds at that point.
 if("port1".equals(currSel)){ 
          out.write("            \n");
          out.write("            ");
 if(ascending && "port1".equals(currSel)){ 
          out.write(" \n");
          out.write("                <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=port1&ascending=");
          out.print(ascending);
          out.write("\" >User2 Port</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n");
          out.write("            ");
 }else{ 
          out.write("\n");
          out.write("                <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=port1&ascending=");
          out.print(ascending);
          out.write("\" >User2 Port</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\n");
          out.write("            ");
 } 
          out.write("\n");
          out.write("        ");
 }else{ 
          out.write("\n");
          out.write("            <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=port1&ascending=false\" >User2 Port</a>\n");
          out.write("        ");
 } 
          out.write("\t\t\t\t\t\t\n");
          out.write("    </div>\n");
          out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_5','column_6');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n");
          out.write("    <div class=\"column_6\" style=\"font-size:8pt;\">\n");
          out.write("        ");
 // The port2 column, headed "User1 Port", mirrors the port1 logic with orderby=port2.
 if("port2".equals(currSel)){ 
          out.write("            \n");
          out.write("            ");
 if(ascending && "port2".equals(currSel)){ 
          out.write(" \n");
          out.write("                <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=port2&ascending=");
          out.print(ascending);
          out.write("\" >User1 Port</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n");
          out.write("            ");
 }else{ 
          out.write("\n");
          out.write("                <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=port2&ascending=");
          out.print(ascending);
          out.write("\" >User1 Port</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\n");
          out.write("            ");
 } 
          out.write("\n");
          out.write("        ");
 }else{ 
          out.write("\n");
          out.write("            <a href=\"listCascades.do?mode=");
          out.print(org.apache.struts.util.ResponseUtils.filter(request.getParameter("mode")));
          out.write("&forward=Cascades+List&orderby=port2&ascending=false\" >User1 Port</a>\n");
          out.write("        ");
 } 
          out.write("\t\t\t\t\t\t\n");
          out.write("    </div>\t\t\t\t\t\t\n");
          out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_6','column_7');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n");
          out.write("    <div class=\"column_7\" style=\"font-size:8pt;\">Number Ports</div>\t\t\t\t\t\t\n");
          out.write("</div>\t\t\n");
          out.write("\n");
          out.write("<div id=\"scroll\">\n");
          out.write("    ");
          // Renders any error messages queued for this request at the top of the scrolling row
          // area, inside the form.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n\n    ");
 // sw alternates the row style, and because it starts false the first row uses "line_off". For
 // example, three rows render as line_off, line_on, line_off.
 boolean sw = false; 
          out.write("\n");
          out.write("    ");
 // no_data stays true unless the iterate body runs at least once. That happens when cascadesForm
 // is absent or its cascades collection is empty.
 boolean no_data = true; 
          out.write("\n");
          out.write("    ");
          // The row list is rendered only while "cascadesForm" is found in some scope; otherwise
          // the iterate tag is never started.
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_present_1.setName("cascadesForm");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n    ");
              // Iterates cascadesForm.cascades and exposes each element as the page variable
              // "cascade" of type Cascade.
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
              _jspx_th_logic_iterate_0.setId("cascade");
              _jspx_th_logic_iterate_0.setName("cascadesForm");
              _jspx_th_logic_iterate_0.setProperty("cascades");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Cascade");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.telmedex.apps.apm.server.database.Cascade cascade = null;
                // When the iterate tag asks for a buffered body, out is replaced by a pushed
                // BodyContent and each row is written into that buffer. The tag then copies it to
                // the enclosing writer.
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // Reads the first element, which the iterate tag stored under "cascade" during
                // doStartTag.
                cascade = (com.telmedex.apps.apm.server.database.Cascade) pageContext.findAttribute("cascade");
                do {
                  out.write("\n    ");
 // Set once per row. After the loop it tells the page whether to show the empty message and the
 // Delete button.
 no_data = false; 
                  out.write("\n\t\t\t\n        ");
 // Toggling sw after each row's opening div makes the next row use the other class.
 if(sw) { 
                  out.write("\n            <div class=\"line_on\">\n        ");
 sw = false; 
                  out.write("\n        ");
 }else{ 
                  out.write("\n            <div class=\"line_off\">\n        ");
 sw = true; 
                  out.write(" \n        ");
 } 
                  out.write("\t\t\t\n\t\t\t\n                <div class=\"spacer_2\"></div>\t\t\t\t\t\n                <div class=\"column_1\">\n                    ");
                  // One checkbox per row, bound to cascadesForm.selectedCascades. Its value is the
                  // body written by the nested bean:write, which is the cascade id.
                  if (_jspx_meth_html_multibox_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("\t\t\t\t\t\t\t\t\t\t\t\n                </div>\t\t\t\t\t\t\t\t\t\n                <div class=\"column_2\">");
                  if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n                <div class=\"column_3\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n                <div class=\"column_4\" style=\"padding-left: 12px;\">\n                    ");
 // Outside usermode each row links to the edit form; in usermode it links to the read-only view.
 // Both go to setUpCascade.do with the cascade id as objectName.
 if( !e ) { 
                  out.write("\n                        ");
                  org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_0 = (org.apache.struts.taglib.html.LinkTag) _jspx_tagPool_html_link_page.get(org.apache.struts.taglib.html.LinkTag.class);
                  _jspx_th_html_link_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_link_0.setParent(_jspx_th_logic_iterate_0);
                  // The URL is built by string concatenation. For example, cascade id 17 gives
                  // "/application/setUpCascade.do?objectName=17&mode=edit". The link tag treats
                  // the path as relative to the application context.
                  _jspx_th_html_link_0.setPage("/application/setUpCascade.do?objectName="+cascade.getCascadeId()+"&mode=edit");
                  int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
                  if (_jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_html_link_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_html_link_0.doInitBody();
                    }
                    do {
                      out.write("edit");
                      int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer that was current before pushBody. Skipping this would
                    // leave out pointing at the link's buffer for the rest of the row.
                    if (_jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_html_link_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_0);
                  out.write(" \n                    ");
 } else { 
                  out.write("\n                        ");
                  org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_1 = (org.apache.struts.taglib.html.LinkTag) _jspx_tagPool_html_link_page.get(org.apache.struts.taglib.html.LinkTag.class);
                  _jspx_th_html_link_1.setPageContext(_jspx_page_context);
                  _jspx_th_html_link_1.setParent(_jspx_th_logic_iterate_0);
                  // Same link as the edit one, but with mode=view and the link text "view".
                  _jspx_th_html_link_1.setPage("/application/setUpCascade.do?objectName="+cascade.getCascadeId()+"&mode=view");
                  int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
                  if (_jspx_eval_html_link_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_html_link_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_html_link_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_html_link_1.doInitBody();
                    }
                    do {
                      out.write("view");
                      int evalDoAfterBody = _jspx_th_html_link_1.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_link_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_html_link_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_1);
                  out.write("\n                    ");
 } 
                  out.write(" \t\t\t\t\t\t\t\t\t\t\t\n                </div>\t\t\t\t\t\t\n                <div class=\"column_5\" style=\"padding-left: 12px;\">");
                  // The port1, port2 and numPorts values fill the User2 Port, User1 Port and
                  // Number Ports columns, in that order.
                  if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n                <div class=\"column_6\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n                <div class=\"column_7\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n            </div>\t\t\n\n    ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  // The iterate tag's doAfterBody stores the next element under "cascade", so the
                  // variable has to be read again before the next pass of the loop.
                  cascade = (com.telmedex.apps.apm.server.database.Cascade) pageContext.findAttribute("cascade");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops the iterate tag's body buffer once, after the last row, so that out is the
                // form's writer again.
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\n    ");
              int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
          out.write("\t\t\t\n</div>\n");
          out.write("\t\t\n");
 // Shown when no row was rendered, whether the form bean was missing or its list was empty.
 if(no_data) { 
          out.write("\n");
          out.write("    <div id=\"no_element\">NO KVM CASCADES FOUND!</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n");
 } 
          out.write("\t\t\t\t\t\t\t\t\t\t\t\t\n\n");
 // The Add, Delete and Done buttons are rendered only outside usermode, matching the edit links in
 // the rows.
 if(!e) { 
          out.write("\t\t\t\t\t\t\t\n<div id=\"bottom\">\n");
          out.write("    ");
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \n");
          out.write("    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n");
          out.write("    ");
 // Delete is offered only when at least one row exists, because it acts on the selected
 // checkboxes.
 if(!no_data) { 
          out.write("\n");
          out.write("    ");
          if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n");
          out.write("    ");
 } 
          out.write("\n");
          out.write("    ");
          if (_jspx_meth_html_submit_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \t\t\n");
          out.write("</div>\n");
 } 
          out.write("\n");
          out.write("\t\t\n");
          // The form body runs once, unless the form tag's doAfterBody asks for it to be repeated.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n");
      out.write("<!------/specific-content------->\n\n");
      out.write("\t</div>\r\n");
      out.write("</div>\r\n\r\n</body>\r\n");
      // The initial() script is deferred, so it runs after the page has been parsed, when all the
      // tab and menu elements exist.
      out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n");
      out.write("</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is left unhandled and the
      // output written so far stands.
      if (!(t instanceof SkipPageException)){
        // Goes back to the original writer, in case the failure happened while out pointed at a
        // pushed body buffer.
        out = _jspx_out;
        // Clears any buffered output that has not been sent, so a partial page does not appear
        // before the error handling output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the failure to the page context, which forwards to an error page or rethrows it,
        // depending on the page setup.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early SKIP_PAGE returns, so the page context always goes
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the isAPBM tag inside the title element. It returns true only when the tag's doEndTag
   * reports SKIP_PAGE, which makes _jspService return.
   */
  private boolean _jspx_meth_apm_isAPBM_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The only output of this body is the word "Blade " followed by a space, placed before
        // "Manager" in the title.
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Renders the bodiless html:base tag. It returns true only if the tag asks to skip the rest of
   * the page.
   */
  private boolean _jspx_meth_html_base_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders the bodiless APMManual tag in the header. The SKIP_PAGE return value has the same
   * meaning as in the other helpers.
   */
  private boolean _jspx_meth_apm_APMManual_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes cascadesForm.csId as a hidden input at the start of the form. The form handler is
   * passed in so that the hidden tag gets the form as its parent.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("cascadesForm");
    _jspx_th_html_hidden_0.setProperty("csId");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes cascadesForm.listAscending as a hidden input, so the sort direction is posted back with
   * the form.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("cascadesForm");
    _jspx_th_html_hidden_1.setProperty("listAscending");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  private boolean _jspx_meth_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("cascadesForm");
    _jspx_th_html_hidden_2.setProperty("csId");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Renders the queued error messages with the form tag as parent. Nothing is written when the
   * request has no errors.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Renders the row checkbox. Its body, the cascade id written by the nested bean:write, becomes
   * the checkbox value, and the box is checked when that value is among
   * cascadesForm.selectedCascades.
   */
  private boolean _jspx_meth_html_multibox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_0.setName("cascadesForm");
    _jspx_th_html_multibox_0.setProperty("selectedCascades");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the multibox asks for a buffered body, the id is written into a BodyContent that the
      // tag reads as its value. The buffer must then be popped before doEndTag.
      if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n                        ");
        // A SKIP_PAGE from the nested write returns true straight away, and the caller stops
        // rendering the page.
        if (_jspx_meth_bean_write_0(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n                    ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes cascade.cascadeId into the multibox body. Its parent is the multibox handler, so the id
   * becomes the checkbox value rather than visible text.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_multibox_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_0.setName("cascade");
    _jspx_th_bean_write_0.setProperty("cascadeId");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes cascade.parentName into the second column. bean:write escapes HTML characters by
   * default, which applies to all the row values.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("cascade");
    _jspx_th_bean_write_1.setProperty("parentName");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes cascade.childName into the Name column, which the header can sort by through
   * orderby=childName.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("cascade");
    _jspx_th_bean_write_2.setProperty("childName");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes cascade.port1 into the User2 Port column, which sorts with orderby=port1.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("cascade");
    _jspx_th_bean_write_3.setProperty("port1");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes cascade.port2 into the User1 Port column, which sorts with orderby=port2.
   */
  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("cascade");
    _jspx_th_bean_write_4.setProperty("port2");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes cascade.numPorts into the Number Ports column. This column has no sort link.
   */
  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("cascade");
    _jspx_th_bean_write_5.setProperty("numPorts");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * The three buttons all post under the name "action". The server can tell them apart only by the
   * value sent, here "  Add  " with its surrounding spaces.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("  Add  ");
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * The Delete button posts action="Delete", but only if its onclick handler allows the submit to
   * go ahead.
   */
  private boolean _jspx_meth_html_submit_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_onclick_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("action");
    _jspx_th_html_submit_1.setValue("Delete");
    // The browser cancels the submit when delete4me returns false, so the form is posted only when
    // that script returns true for the selectedCascades group.
    _jspx_th_html_submit_1.setOnclick("return(delete4me(document.forms[0].selectedCascades))");
    _jspx_th_html_submit_1.doStartTag();
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_onclick_nobody.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * The Done button posts action=" Done ", with the spaces included, to the same UpdateCascades
   * action.
   */
  private boolean _jspx_meth_html_submit_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_2.setProperty("action");
    _jspx_th_html_submit_2.setValue(" Done ");
    _jspx_th_html_submit_2.doStartTag();
    if (_jspx_th_html_submit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_nobody.reuse(_jspx_th_html_submit_2);
    return false;
  }
}
