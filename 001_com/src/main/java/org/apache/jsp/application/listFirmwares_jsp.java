/*
 * Renders the firmware list page for a logged-in user: a header with the tab bar and side menus
 * for the user's role, then a sortable table of firmware entries inside a form that posts to
 * /application/UpdateFirmwares.do. _jspService drives all of it, writing HTML in document order
 * and borrowing tag handlers from per-tag pools that _jspInit creates and _jspDestroy releases;
 * those pools are the only state shared across requests. Each request reads the session beans
 * hostinfo, loggedinuser and acl, the request attribute currsel and the firmwaresForm bean, and
 * stores the trimmed page title back into the session. Each private _jspx_meth_ helper renders one
 * tag and returns true when that tag asks to skip the rest of the page, and its caller then
 * returns at once.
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

/**
 * The class keeps no per-request fields. Every request-specific value lives in locals of
 * _jspService, while the handler pools below are shared by all requests that run through this
 * instance.
 */
public final class listFirmwares_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Lists the two page fragments and the four tag library descriptors this page uses.
   * getDependants hands the list to the container so it can track changes to these resources.
   * Because the field is static, one list serves every instance.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 6 matches the six entries added next, so the Vector never has to
    // grow.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * There is one pool per tag class and attribute combination. A handler taken with get must go
   * back through reuse on the same pool. This define_toScope_scope_name_id pool serves all four
   * bean:define tags that copy a session bean into another scope.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_toScope_scope_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_base_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotAPM2000Model;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_name;
  /**
   * The bean:define that reads a property (listAscending) instead of a whole scoped bean has a
   * different attribute set, so it draws from its own pool and not from the toScope pool above.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_link_page;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_onclick_value;

  /**
   * Returns the static list itself, not a copy, so a caller that changes it changes what every
   * instance reports.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from this servlet's config. It must run before the first _jspService call,
   * because each tag in the service method calls get on these fields and a pool that was never set
   * would throw NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_toScope_scope_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_base_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_APMManual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotAPM2000Model = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_onclick_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool once the page is taken out of service. No request may run after this,
   * because the fields still refer to the released pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_toScope_scope_name_id.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_base_base_nobody.release();
    _jspx_tagPool_apm_APMManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isNotAPM2000Model.release();
    _jspx_tagPool_apm_isSystemAdminUser.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_name.release();
    _jspx_tagPool_bean_define_type_property.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_logic_iterate_type.release();
    _jspx_tagPool_html_multibox.release();
    _jspx_tagPool_bean_write_name.release();
    _jspx_tagPool_html_link_page.release();
    _jspx_tagPool_html_submit_value_property.release();
    _jspx_tagPool_html_submit_onclick_value.release();
  }

  /**
   * Writes the whole page in one pass: head and tab bar, the three side menus, then the form with
   * its sortable column heads, one row per firmware not marked Deleted, and the Import and Delete
   * buttons. A tag that reports SKIP_PAGE ends the method early through a bare return. The finally
   * block still releases the page context in that case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // The content type and charset are set before the page context and its writer are obtained,
      // so the writer encodes the page as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments request a session (true), an 8192 output buffer and auto-flush (true). Large
      // pages are therefore flushed to the client in pieces instead of failing when the buffer
      // fills. The null error page URL means this call sets no error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer. out is replaced by body-content writers while buffered tags
      // run, and the catch block needs the original writer to clear it.
      _jspx_out = out;


      out.write("\n\n\n\n\n");

  // The page title is shown in the header and compared with each menu entry name to decide which
  // link is highlighted. On this page it is "Firmware".
  String title = new String("Firmware");

      out.write("\n\n\n\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // If doEndTag returns SKIP_PAGE, the method returns without writing anything more. The same
      // check follows every tag in this method.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Hands the handler back to its pool. This line is reached only when the page continues, and
      // the handler must not be touched after it.
      _jspx_tagPool_bean_define_toScope_scope_name_id.reuse(_jspx_th_bean_define_0);
com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
// findAttribute searches page, request, session and application scope in that order. At this point
// nothing named hInfo exists in page scope, so it finds the copy just placed in request scope.
hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");

      out.write("\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      // The logged-in user bean is copied only into page scope, so this copy lasts only for this
      // request's rendering.
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_toScope_scope_name_id.reuse(_jspx_th_bean_define_1);
com.telmedex.apps.apm.server.database.User uBean = null;
// uBean is dereferenced below, where the admin profile is checked, with no null test. The page
// therefore expects the session to hold loggedinuser.
uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");

      out.write("\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      // Copies the session bean acl into page scope under the id uAcl, typed as AclFacade.
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_toScope_scope_name_id.reuse(_jspx_th_bean_define_2);
com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");

      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme AlterPath ");
      // The helper writes "Blade " into the title element when its tag evaluates the body, between
      // the two fixed parts of the title. A true result means SKIP_PAGE, and the page stops.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The stylesheet import path is built per request from ThemeUtils.getThemeCssName, so the
      // theme can differ from one request to the next.
      out.print( ThemeUtils.getThemeCssName(request) );
      out.write("\";\n        </style>\n");
      // Emits the Struts html:base element inside head. As with every helper, true means stop.
      if (_jspx_meth_base_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The full title is printed here, before the colon trimming below. The header therefore
      // shows the untrimmed text while the session receives the trimmed one.
      out.print( title );
      out.write("</div>\n    \t\n\t    ");

    // Keeps only the text before the first colon, so "Firmware: details" would become "Firmware".
    // The title here has no colon, so it stays "Firmware", and the highlight checks below compare
    // against the whole word.
    if (title.indexOf(":") != -1)
        title = title.substring(0, title.indexOf(":"));
    // Stores the trimmed title in the session under the lastTitle key. The value outlives this
    // request and is overwritten each time this page renders.
    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);

    String item = "";
    // admin_mode comes from the user's security profile, looked up by user name. admin_tab and
    // system_mode come from the request through Utils. Of the three, admin_mode affects only
    // whether the access menu is visible, further down.
    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
    Boolean admin_tab = Utils.isAdminMode(request);
    Boolean system_mode = Utils.isSystemMode(request);

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Renders the manual tag between the menu background and the trace separator. The tag has no
      // attributes and no body here.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      // No scope is set, so the present check looks for hostinfo in every scope. The user and IP
      // line is written only when it is found.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          // Defines hInfo again, this time into page scope, from the same session bean. For
          // findAttribute it now hides the request-scope copy, because page scope is searched
          // first.
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_toScope_scope_name_id.reuse(_jspx_th_bean_define_3);
// Reassigns the existing local instead of declaring a new one, because hInfo is already declared
// in this method.
hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Writes the host user name and IP address exactly as the bean returns them, inside the
          // user_ip div.
          out.print( hInfo.getUserName() );
          out.write(" connected to ");
          out.print( hInfo.getIpAddress() );
          out.write("</div>                            \t\n        ");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; otherwise the loop
          // breaks after one pass. Every body-bearing tag below uses the same loop.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Five visibility flags for the tab graphics are printed into style attributes further
            // down. Defaults: access on-state visible, admin off-state visible, admin on-state
            // hidden, system on-state hidden and system off-state hidden. The role tags that
            // follow change them.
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
      // The Access and Admin tab links are written only when the isAdminUser tag evaluates its
      // body. Only inside that body can the tab flags be changed for admins.
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 // On the admin tab the access on-state hides and the admin on-state shows. For example, an admin
 // with admin_tab true ends with access_on hidden and admin_on visible, unless system mode
 // overrides them below.
 if (admin_tab) { 
                        access_on = "hidden";
                        admin_on = "visible";
                   }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotAPM2000Model.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotAPM2000Model_0.setPageContext(_jspx_page_context);
          // setParent links each nested handler to the handler that encloses it. The System tab is
          // written only when isNotAPM2000Model evaluates its body and isSystemAdminUser then does
          // too.
          _jspx_th_apm_isNotAPM2000Model_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotAPM2000Model_0 = _jspx_th_apm_isNotAPM2000Model_0.doStartTag();
          if (_jspx_eval_apm_isNotAPM2000Model_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdminUser_0.setParent(_jspx_th_apm_isNotAPM2000Model_0);
              int _jspx_eval_apm_isSystemAdminUser_0 = _jspx_th_apm_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Every user who reaches this point gets the system off-state shown, whichever mode is active.
 system_off = "visible"; 
                  out.write("\n                 ");
 // System mode takes precedence over the admin tab: it hides the access and admin on-states and
 // shows the system one. For example, admin_tab true and system_mode true give access_on hidden,
 // admin_on hidden and system_on visible.
 if (system_mode) {
                                admin_on = "hidden";
                                access_on = "hidden";
                                system_on = "visible";
                        } 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotAPM2000Model_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotAPM2000Model_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotAPM2000Model.reuse(_jspx_th_apm_isNotAPM2000Model_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // Regular users lose the admin and system off-state graphics and get a single Access link whose
 // href does nothing. access_on keeps its default, visible.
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
      // The access off-state block has no visibility style, so it is always in the layout. The
      // on-state block printed next lies over it and follows access_on.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      out.print( access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // The off-state blocks for admin and system follow admin_off and system_off. Each on-state
      // block follows its own flag, so a tab can show both layers when both flags are visible.
      out.print( admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print( admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      out.print( system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print( system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");

                // && binds tighter than ||, so this reads (admin_mode && admin_tab) ||
                // system_mode. For example, admin_mode false, admin_tab true and system_mode false
                // give false, so the access menu stays visible even on the admin tab.
                if (admin_mode && admin_tab || system_mode)
                    out.write("hidden");
                else
                    out.write("visible");
            
      out.write(";\">\n                ");
 // item holds the current menu entry's name. A link gets class "link_on" when item equals title
 // and the entry's mode test passes, and plain "link" otherwise. With title "Firmware", "Alarms"
 // never matches.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      out.print( item.equals(title) && !admin_tab && !system_mode ? "_on" : "" );
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_0.setParent(null);
      int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
      if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 // When the APBM tag evaluates its body, the next entry's label becomes "Blades / Switches /
 // Chassis". The tag writes nothing itself.
 item = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPM_0.setParent(null);
      int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
      if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 // This runs after the APBM tag, so if both tags evaluate their bodies the APM label is the one
 // used.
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
      // This entry is highlighted only outside the admin tab. Unlike Alarms, it does not test
      // system_mode.
      out.print( item.equals(title) && !admin_tab ? "_on" : "" );
      out.write("\">");
      out.print( item );
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs is compared with the title alone, with no mode test.
      out.print( item.equals(title) ? "_on" : "" );
      out.write("\">");
      out.print( item );
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The link text is fixed as "User's Profile", but the highlight compares "Users", the same
      // name the admin menu's Users entry uses. The !admin_tab test keeps the two from being
      // highlighted together.
      out.print( item.equals(title) && !admin_tab ? "_on" : "" );
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_2.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_2.setParent(null);
      int _jspx_eval_apm_isAdminUser_2 = _jspx_th_apm_isAdminUser_2.doStartTag();
      if (_jspx_eval_apm_isAdminUser_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          // The admin menu is rendered for every admin user but is visible only when admin_tab is
          // set. On the access tab it is present in the page but hidden.
          out.print( admin_tab ? "visible" : "hidden");
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // This entry is highlighted only on the admin tab, which keeps it apart from the access
          // menu's Users entry.
          out.print( item.equals(title) && admin_tab ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_1.setParent(_jspx_th_apm_isAdminUser_2);
          int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
          if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 // The admin menu uses its own labels, "Blades / Switches" or "Consoles", for the console list
 // link. As above, the APM label wins when both tags evaluate.
 item = "Blades / Switches"; 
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
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_2);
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
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          out.print( item.equals(title) && admin_tab ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_2);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 // A second APBM and APM pair chooses "Chassis" or "Devices" as the label for the device list
 // link, with the same override order.
 item = "Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_2);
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
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // From here down, the admin entries compare with the title only, with no tab or mode
          // test.
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 // With title "Firmware", this is the admin entry rendered with class "link_on" whenever the admin
 // menu is written.
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          out.print( item.equals(title) ? "_on" : "" );
          out.write("\">");
          out.print( item );
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_2);
      out.write("\n    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotAPM2000Model.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotAPM2000Model_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotAPM2000Model_1.setParent(null);
      int _jspx_eval_apm_isNotAPM2000Model_1 = _jspx_th_apm_isNotAPM2000Model_1.doStartTag();
      if (_jspx_eval_apm_isNotAPM2000Model_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdminUser_1.setParent(_jspx_th_apm_isNotAPM2000Model_1);
          int _jspx_eval_apm_isSystemAdminUser_1 = _jspx_th_apm_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // The menu is visible only in system mode, although it is written for every system
              // admin.
              out.print( system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // Alarms here needs system_mode to be highlighted, which keeps it apart from the
              // access menu's Alarms entry of the same name.
              out.print( item.equals(title) && system_mode ? "_on" : "" );
              out.write("\">");
              out.print( item );
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              out.print( item.equals(title) ? "_on" : "" );
              out.write("\">");
              out.print( item );
              out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status uses !admin_tab, not system_mode, as its highlight condition.
              out.print( item.equals(title) && !admin_tab ? "_on" : "" );
              out.write("\">");
              out.print( item );
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotAPM2000Model_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotAPM2000Model_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isNotAPM2000Model.reuse(_jspx_th_apm_isNotAPM2000Model_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!- -----specific-content----- -->\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      // The firmware table sits inside a POST form to /application/UpdateFirmwares.do. The checked
      // row boxes and the Import or Delete button value are sent with it.
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/UpdateFirmwares.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          // Writes hidden inputs for firmwaresForm's listAscending and orderby, so the POST
          // carries the current sort state back. A true result means stop.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_property.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
          // Reads firmwaresForm.listAscending into a page attribute named ascending, typed
          // Boolean. It drives the arrow images and the toggled links in the column heads.
          _jspx_th_bean_define_4.setId("ascending");
          _jspx_th_bean_define_4.setName("firmwaresForm");
          _jspx_th_bean_define_4.setProperty("listAscending");
          _jspx_th_bean_define_4.setType("java.lang.Boolean");
          int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_property.reuse(_jspx_th_bean_define_4);
java.lang.Boolean ascending = null;
ascending = (java.lang.Boolean) _jspx_page_context.findAttribute("ascending");
          out.write("\n");

    // currsel names the currently sorted column and comes from the request. A null value equals
    // neither a column key nor "", so every column head then takes its last branch.
    String currSel = (String)request.getAttribute("currsel");
    // The default arrow. It is set again, and printed, only inside the branch of the sorted
    // column.
    String arrow = "arrowUp";
    
      out.write("\n\n<style type=\"text/css\" media=\"all\">\n    .column_1 {\twidth: 20px;    }\n    .column_2 {\twidth: 15%;   }\n    .column_3 {\twidth: 17%;   }\n    .column_4 {\twidth: 70px;    }\n    .column_5 {\twidth: 120px;   }\n    .column_6 {\twidth: 21%;    }\n    .column_7 {\twidth: 50px;    }\n</style>\n\n<div id=\"header\">\n<div id=\"adjust\">\n    <div class=\"spacer_1\"></div>\n    <div class=\"column_1\"><input type=\"checkbox\" onclick=\"change_check(document.forms[0].selectedFirmwaresIds)\" name=\"check_changer\" title=\"Select or deselect all\"></div>\n    <div class=\"column_2\">\n");
    // Each column head has three cases. If this column is sorted, it shows an arrow and a link for
    // the opposite order. If currsel is empty, it shows arrowUp and a link with ascending=true. If
    // another column is sorted, it shows a link with ascending=false and no arrow. For example,
    // currsel "firmwarename" with ascending true gives arrowUp and a link with ascending=false.
    if ("firmwarename".equals(currSel)) {
        // Unboxing here and booleanValue below both need ascending to be non-null, so
        // firmwaresForm must supply listAscending whenever this column is the sorted one.
        if(ascending) {
            arrow = "arrowUp";
        } else {
            arrow = "arrowDown";
        }
    
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=firmwarename&ascending=");
      // Negates the current order, so clicking the sorted column's head reverses it: true gives
      // ascending=false and false gives ascending=true.
      out.print(!ascending.booleanValue());
      out.write("\">FW Version</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n");
} else if ("".equals(currSel)) {
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=firmwarename&ascending=true\" >FW Version</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n    ");
} else {
      // Any column other than the sorted one links with ascending=false and shows no arrow.
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=firmwarename&ascending=false\" >FW Version</a>\n    ");
}
      out.write("\n    </div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_3\">\n");
// The same three-way pattern for the boot version column, with sort key bootcodename.
if ("bootcodename".equals(currSel)) {
    if(ascending) {
        arrow = "arrowUp";
    } else {
        arrow = "arrowDown";
    }
 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=bootcodename&ascending=");
      out.print(!ascending.booleanValue());
      out.write("\">Boot Version</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n");
 } else if ("".equals(currSel)) { 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=bootcodename&ascending=true\" >Boot Version</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n    ");
} else {
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=bootcodename&ascending=false\" >Boot Version</a>\n    ");
}
      out.write("\n    </div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_4\">\n");
// The same pattern for the release column, with sort key releasedate.
if ("releasedate".equals(currSel)) {
    if(ascending) {
        arrow = "arrowUp";
    } else {
        arrow = "arrowDown";
    }
 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=releasedate&ascending=");
      out.print(!ascending.booleanValue());
      out.write("\">Release</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n");
 } else if ("".equals(currSel)) { 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=releasedate&ascending=true\" >Release</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n    ");
} else {
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=releasedate&ascending=false\" >Release</a>\n    ");
}
      out.write("\n    </div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_5\">\n");
// The same pattern for the manual version column, with sort key usermanualname.
if ("usermanualname".equals(currSel)) {
    if(ascending) {
        arrow = "arrowUp";
    } else {
        arrow = "arrowDown";
    }
 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=usermanualname&ascending=");
      out.print(!ascending.booleanValue());
      out.write("\">Manual Version</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n");
 } else if ("".equals(currSel)) { 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=usermanualname&ascending=true\" >Manual Version</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n    ");
} else {
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=usermanualname&ascending=false\" >Manual Version</a>\n    ");
}
      out.write("\n    </div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_5','column_6');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_6\">\n");
// The same pattern for the model column, with sort key typeStr.
if ("typeStr".equals(currSel)) {
    if(ascending) {
        arrow = "arrowUp";
    } else {
        arrow = "arrowDown";
    }
 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=typeStr&ascending=");
      out.print(!ascending.booleanValue());
      out.write("\">Model</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n");
 } else if ("".equals(currSel)) { 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=typeStr&ascending=true\" >Model</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n    ");
} else {
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=typeStr&ascending=false\" >Model</a>\n    ");
}
      out.write("\n    </div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_6','column_7');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_7\">\n");
// The same pattern for the status column, with sort key status.
if ("status".equals(currSel)) {
    if(ascending) {
        arrow = "arrowUp";
    } else {
        arrow = "arrowDown";
    }
 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=status&ascending=");
      out.print(!ascending.booleanValue());
      out.write("\">Status</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n");
 } else if ("".equals(currSel)) { 
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=status&ascending=true\" >Status</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n    ");
} else {
      out.write("\n    <a href=\"/application/listFirmwares.do?act=List&orderby=status&ascending=false\" >Status</a>\n    ");
}
      out.write("\n    </div>\n</div>\n</div>\n\n<div id=\"scroll\">\n");
      // Struts error messages are rendered at the top of the scroll area, above the rows. true
      // means stop.
      if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
 
    // Rendering state for the rows. sw alternates the stripe, no_data stays true until a row is
    // written, and lineClass holds the current row's CSS class.
    boolean sw     = false;
    boolean no_data = true;
    String  lineClass  = "line_on"; 

      out.write("\n    ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
      _jspx_th_logic_present_1.setName("firmwaresForm");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          //  logic:iterate
          org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type.get(org.apache.struts.taglib.logic.IterateTag.class);
          _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
          _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
          // Walks the firmwares property of firmwaresForm and exposes each element as the page
          // attribute firmware, of type Firmware.
          _jspx_th_logic_iterate_0.setName("firmwaresForm");
          _jspx_th_logic_iterate_0.setProperty("firmwares");
          _jspx_th_logic_iterate_0.setId("firmware");
          _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Firmware");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            com.telmedex.apps.apm.server.database.Firmware firmware = null;
            // If the iterate tag asks for buffered evaluation, out is swapped for a BodyContent.
            // All row output then goes into that buffer until popBody, and the tag decides when
            // the buffer reaches the page.
            if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // The first element is read before the loop, because the tag places it in page scope
            // during doStartTag.
            firmware = (com.telmedex.apps.apm.server.database.Firmware) _jspx_page_context.findAttribute("firmware");
            do {
              out.write("\n    ");
 // Rows whose status equals "Deleted" are skipped. The comparison is exact and case-sensitive.
 if (!firmware.getStatus().equals("Deleted")) { 
              out.write("\n\n    ");

        // This is set only for rows that are written, so a list made entirely of Deleted entries
        // still counts as empty.
        no_data = false;
	
              out.write('\n');
 // sw starts false, so the first written row gets "line_off", the second "line_on" and the third
 // "line_off" again. Skipped Deleted rows do not advance the stripe.
 if (sw) {lineClass = "line_on";} else {lineClass = "line_off";} sw = !sw;
              out.write("\n<div class=\"");
              out.print( lineClass );
              out.write("\">\n    <div class=\"spacer_2\"></div>\n    <div class=\"column_1\">\n        ");
              // The row checkbox is bound to selectedFirmwaresIds. Its value is the firmware id
              // written in its body, and it is checked when the form's selected ids contain that
              // value.
              if (_jspx_meth_html_multibox_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("\n    </div>\n    <div class=\"column_2\">\n        ");
              //  html:link
              org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_0 = (org.apache.struts.taglib.html.LinkTag) _jspx_tagPool_html_link_page.get(org.apache.struts.taglib.html.LinkTag.class);
              _jspx_th_html_link_0.setPageContext(_jspx_page_context);
              _jspx_th_html_link_0.setParent(_jspx_th_logic_iterate_0);
              // Builds a context-relative edit link for each row. For example, id 42 gives
              // /application/setUpFirmware.do?objectName=42&edit=true, with the firmware name as
              // the link text.
              _jspx_th_html_link_0.setPage("/application/setUpFirmware.do?objectName=" + firmware.getFirmwareId() + "&edit=true");
              int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
              if (_jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // When the link tag buffers its body, the name written inside goes into the link's
                // BodyContent. popBody after the loop restores the outer writer.
                if (_jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_link_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_html_link_0.doInitBody();
                }
                do {
                  out.write("\n            ");
                  if (_jspx_meth_bean_write_0(_jspx_th_html_link_0, _jspx_page_context))
                    return;
                  out.write("\n        ");
                  int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  // Must pair with the pushBody above. Without it, later row output would keep
                  // going into the link's buffer.
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_html_link_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_0);
              out.write("\n    </div>\n    <div class=\"column_3\" style=\"padding-left: 12px;\">");
              // The remaining cells follow the head order: boot code, release date, manual, model
              // string and status, each written by its own helper.
              if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("</div>\n    <div class=\"column_4\" style=\"padding-left: 12px;\">");
              if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("</div>\n    <div class=\"column_5\" style=\"padding-left: 12px;\">");
              if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("</div>\n    <div class=\"column_6\" style=\"padding-left: 12px;\">");
              if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("</div>\n    <div class=\"column_7\" style=\"padding-left: 12px;\">");
              if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("</div>\n</div>\n\n");
 } 
              out.write('\n');
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              // The iterate tag moves to the next element in doAfterBody, so firmware is read
              // again after it. The loop ends once doAfterBody stops returning EVAL_BODY_AGAIN.
              firmware = (com.telmedex.apps.apm.server.database.Firmware) _jspx_page_context.findAttribute("firmware");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the page writer once iteration ends, matching the pushBody before the loop.
            if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_iterate_type.reuse(_jspx_th_logic_iterate_0);
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      out.write("\n\n</div>\n\n");
 // Shown when no row was written: firmwaresForm is missing, its list is empty, or the list holds
 // only Deleted entries.
 if (no_data) { 
      out.write("\n    <div id=\"no_element\">NO FIRMWARE FOUND!</div>\n");
}
      out.write("\n\n<div id=\"bottom\">\n    ");
      // The Import button is always written, even when there are no rows.
      if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
 // The Delete button is written only when at least one row exists, so it never appears without
 // checkboxes to act on.
 if (!no_data) { 
      out.write("\n        ");
      if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n    ");
}
      out.write("\n</div>\n\n");
      int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return;
  _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
  out.write("\n<!- -----/specific-content----- -->\n\n");
// Closes the main and container divs opened in the header, then calls initial() from a deferred
// script.
out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException passes silently, because it means a tag already ended the page. Any
      // other throwable discards unsent buffered output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Restores the original writer. An exception thrown inside a buffered tag body would
        // otherwise leave out pointing at a BodyContent.
        out = _jspx_out;
        // Only output still in the buffer can be discarded. Anything auto-flush already sent stays
        // with the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the isAPBM tag inside the page title. It returns true when doEndTag gives SKIP_PAGE,
   * and false after handing the handler back to its pool. Every helper below keeps this same
   * contract.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Written to the page context's current writer, which in the title is the top-level page
        // writer.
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
   * Emits html:base with no attributes. It comes from the nobody pool because it has no body, so
   * only doStartTag and doEndTag run.
   */
  private boolean _jspx_meth_base_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_base_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_base_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_base_base_0.setPageContext(_jspx_page_context);
    _jspx_th_base_base_0.setParent(null);
    int _jspx_eval_base_base_0 = _jspx_th_base_base_0.doStartTag();
    if (_jspx_th_base_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_base_base_nobody.reuse(_jspx_th_base_base_0);
    return false;
  }

  /**
   * Renders the manual tag with no attributes and no body. Whatever it writes appears in the
   * header next to the about link.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Hidden input holding firmwaresForm.listAscending. Its parent is the enclosing form tag, passed
   * in by the caller.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_name.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("firmwaresForm");
    _jspx_th_html_hidden_0.setProperty("listAscending");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_name.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden input holding firmwaresForm.orderby. It shares the hidden-tag pool with the
   * listAscending input, and the two run one after the other.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_name.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("firmwaresForm");
    _jspx_th_html_hidden_1.setProperty("orderby");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_name.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * html:errors with default attributes, nested under the form tag.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Checkbox bound to firmwaresForm.selectedFirmwaresIds. It runs once per written row, nested
   * under the iterate tag.
   */
  private boolean _jspx_meth_html_multibox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_0.setName("firmwaresForm");
    _jspx_th_html_multibox_0.setProperty("selectedFirmwaresIds");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffers the body when the tag asks for it, so the id written by the nested write goes into
      // this tag's BodyContent and not onto the page. popBody after the loop restores the writer.
      if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n            ");
        // A true result from the nested write is passed up, so the row loop and then _jspService
        // return.
        if (_jspx_meth_bean_write_6(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes the current row's firmwareId. While the multibox buffers, out here is that tag's
   * BodyContent.
   */
  private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_6.setName("firmware");
    _jspx_th_bean_write_6.setProperty("firmwareId");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes firmwareName of the current row as the text of the edit link.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_link_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_link_0);
    _jspx_th_bean_write_0.setName("firmware");
    _jspx_th_bean_write_0.setProperty("firmwareName");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes bootCodeName into the boot version cell.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("firmware");
    _jspx_th_bean_write_1.setProperty("bootCodeName");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes releaseDate into the release cell.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("firmware");
    _jspx_th_bean_write_2.setProperty("releaseDate");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes userManualName into the manual version cell.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("firmware");
    _jspx_th_bean_write_3.setProperty("userManualName");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes typeStr into the model cell, the same key the model column sorts on.
   */
  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("firmware");
    _jspx_th_bean_write_4.setProperty("typeStr");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes status into the status cell. It shows only statuses other than "Deleted", because rows
   * with that status are skipped.
   */
  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("firmware");
    _jspx_th_bean_write_5.setProperty("status");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Submit button named action with value Import. Clicking it posts action=Import together with
   * the hidden sort fields and any checked rows.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Import");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Submit button named action with value Delete. Its onclick returns the result of delete4me on
   * the row checkboxes, and a false result cancels the submission in the browser.
   */
  private boolean _jspx_meth_html_submit_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_onclick_value.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("action");
    _jspx_th_html_submit_1.setValue("Delete");
    _jspx_th_html_submit_1.setOnclick("return(delete4me(document.forms[0].selectedFirmwaresIds))");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_onclick_value.reuse(_jspx_th_html_submit_1);
    return false;
  }
}
