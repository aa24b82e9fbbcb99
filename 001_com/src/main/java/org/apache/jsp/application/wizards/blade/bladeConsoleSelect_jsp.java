package org.apache.jsp.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.User;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Serves one request per _jspService call. Its only instance state is the set of tag pools. A
 * handler taken from a pool is configured through setters, run, and handed back with reuse after
 * its doEndTag, so later tags of the same kind can take it again. A handler whose doEndTag returns
 * SKIP_PAGE is never handed back, because every such path returns before the reuse call.
 */
public final class bladeConsoleSelect_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the seven tag library descriptors and included fragments this page depends on. The
   * list is filled once in the static block and exposed through getDependants, so the container
   * can check those files for changes.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool serves one tag with one fixed set of attributes, and the field name spells out the
   * library, the tag and those attribute names. This pool, for example, serves every bean:define
   * with id, name, scope, toScope and type set, including the one nested inside logic:present.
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
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  static {
    // The initial capacity of 7 matches the seven entries added below, so the vector never grows.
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
   * Returns the shared static vector itself, not a copy, with the seven paths in the order they
   * were added.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every pool must exist by the time _jspService runs, since
   * the service code calls get on each of them without a null check. All seventeen pools are built
   * from the same servlet config.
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
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called when the servlet is taken out of service. It calls release on each of the seventeen
   * pools in creation order, so each pool can drop the handlers it still holds.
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
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
  }

  /**
   * Builds the page context, then writes the head, the header bar, the tab and menu sections and
   * the wizard form, in that order. Tags are evaluated as they are reached. When any tag's
   * doEndTag returns SKIP_PAGE, the method returns immediately and the response holds only what
   * was written so far. Any Throwable goes to the catch block, and the finally block always
   * releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so the catch and finally blocks can still reach them when
    // setup fails partway, for example before the factory or context was obtained.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the outermost writer. out is swapped for a body buffer inside the iterate tag, and the
    // catch block restores this writer before clearing output.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and writer exist, so the UTF-8 charset
      // covers everything written afterwards.
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error page URL, require a session, set an 8192-byte buffer and turn
      // autoflush on. Until more than 8192 bytes have been flushed to the client, the catch block
      // can still discard the buffered output with clearBuffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // This is never null here, because the page context was requested with needsSession set to
      // true, which creates a session if none exists.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
 String title = new String("Devices"); 
      out.write('\r');
      out.write('\n');

 title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>"; 

      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
    // bean:define copies the session attribute "hostinfo" into request scope under the id "hInfo",
    // typed as HostInfo. findAttribute then reads it back, searching page, request, session and
    // application scope in that order.
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    // The define tag has no body, so the result of doStartTag is not used. Only a SKIP_PAGE result
    // from doEndTag stops the page, and in that case the handler is not returned to its pool.
    if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    HostInfo hInfo = null;
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
    out.write('\n');
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("uBean");
    _jspx_th_bean_define_1.setName("loggedinuser");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    User uBean = null;
    uBean = (User) _jspx_page_context.findAttribute("uBean");
    out.write('\n');
    // The session attribute "acl" is exposed in page scope as uAcl, typed as AclFacade.
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uAcl");
    _jspx_th_bean_define_2.setName("acl");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
    int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    AclFacade uAcl = null;
    uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
    // The document head starts here. The title text is split around the isAPBM helper, which
    // inserts "Blade " between the two fixed parts only when its tag body runs.
    out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
    // Each helper returns true only when its tag's doEndTag returned SKIP_PAGE. Returning here
    // therefore drops the rest of the page while still running the finally block.
    if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
      return;
    out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
    // ThemeUtils picks the theme stylesheet name from the request, and it goes straight into the
    // second @import path after the leading slash.
    out.print(ThemeUtils.getThemeCssName(request));
    out.write("\";\n        </style>\n");
    // Struts html:base writes a base element for this page, so relative URLs in the page resolve
    // against the page's own location.
    if (_jspx_meth_html_base_0(_jspx_page_context))
      return;
    out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
    out.print(title);
    out.write("</div>\n    \t\n\t    ");
 // For example, "Devices: <span..." has its first ":" at index 7, so substring(0, 7) leaves
 // "Devices". A title without ":" stays unchanged. Every later item.equals(title) check compares
 // against this trimmed value.
 if (title.indexOf(":") != -1) title = title.substring(0, title.indexOf(":")); 
      // Stores the trimmed title in the session under the lastTitle key, so it stays there after
      // this request ends.
      session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
 // item holds the label of the menu link being written. It is reassigned before each link and
 // compared with title to decide whether that link gets the "link_on" class instead of "link".
 String item = ""; 
 Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request); 
 // admin_tab and system_mode are unboxed in plain if tests below, so both must be non-null.
 // admin_tab decides whether the Admin tab starts active, and system_mode overrides both other
 // tabs when true.
 Boolean admin_tab = Utils.isAdminMode(request); 
 Boolean system_mode = Utils.isSystemMode(request); 
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
    if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
      return;
    // The logout block is twenty-one cells whose widths drop by 1px each, from 27px down to 7px,
    // across this line and the next two.
    out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    // logic:present runs its body only when an attribute named "hostinfo" exists in some scope.
    // The body copies it again, this time into page scope, and prints the user name and IP
    // address. With no such attribute, nothing is printed here.
    _jspx_th_logic_present_0.setName( "hostinfo" );
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
        // The parent is the enclosing present tag, so the nested handler can find its enclosing
        // tag through getParent.
        _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
        _jspx_th_bean_define_3.setId("hInfo");
        _jspx_th_bean_define_3.setName("hostinfo");
        _jspx_th_bean_define_3.setScope("session");
        _jspx_th_bean_define_3.setToScope("page");
        _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\n            <div id=\"user_ip\">");
        out.print(hInfo.getUserName());
        out.write(" connected to ");
        out.print(hInfo.getIpAddress());
        out.write("</div>                            \t\n        ");
        // A condition tag like this normally runs its body once. The loop repeats only while
        // doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
    out.write("\t\t\t    \t                       \n        \n        ");
 // These are the default tab states: the Access tab is on, the Admin tab shows its off state, and
 // both System parts are hidden. The admin, system-admin and regular-user blocks below overwrite
 // these in order, so the last block to run decides each final value.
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
    // The body runs only when the isAdminUser handler's doStartTag does not return SKIP_BODY.
    // Inside it, the Access and Admin tab links are always written, and the active tab depends on
    // admin_tab.
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
      do {
        out.write("            \n            ");
 if (admin_tab) { 
          access_on = "hidden";
          admin_on = "visible";
        } 
        out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
        //  apm:isNotE2000
        com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
        _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
        // isNotE2000 is nested inside the admin body, and isSystemAdmin inside it. The System tab
        // link and its flags are set only when all three bodies run.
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
 // Any user who reaches this body gets the System tab's off state shown, even when system mode is
 // not active.
 system_off = "visible"; 
                out.write("\n                 ");
 if (system_mode) {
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
            // Nested tags end innermost first, and each handler is reused only after its own
            // doEndTag has returned normally.
            if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
            out.write("\n            ");
            int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
        out.write("                                               \n        ");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
    out.write("\n        \n        ");
    //  apm:isRegularUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isRegularUser_0.setParent(null);
    // This block runs after the admin block, so its "hidden" values for admin_off and system_off
    // win over anything set above. Its Access link points to javascript:void(0), so clicking it
    // does nothing.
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
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
    // Each tab is drawn as stacked divs that widen by 2px per row. Off states have 19 rows, from
    // 54px to 90px, and on states have 22 rows, from 54px to 96px. access_tab_off is the only one
    // of the six blocks without a visibility style, so these flags never hide it.
    out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
    // access_on can only be "visible" or "hidden", so the inline style always gets a valid
    // visibility value.
    out.print(access_on);
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
    // admin_off stays "visible" unless the regular-user block set it to "hidden".
    out.print(admin_off);
    out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
    // admin_on is "visible" only when the admin body ran with admin_tab true and system_mode did
    // not then override it.
    out.print(admin_on);
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
    // system_off is "visible" only when the isSystemAdmin body ran and the regular-user block did
    // not run afterwards.
    out.print(system_off);
    out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
    // system_on is "visible" only when the isSystemAdmin body ran with system_mode true.
    out.print(system_on);
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
 // The Access menu is hidden when the user has an admin profile and is on the Admin tab, or when
 // system mode is on. For example, admin_mode true, admin_tab false and system_mode false gives
 // "visible".
 if ((admin_mode && admin_tab) || (system_mode)) {
                    out.write("hidden");
                } else {
                    out.write("visible");
                }
      out.write(";\">\n                ");
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
 // The Alarms link is highlighted only when title is "Alarms" and neither the Admin tab nor system
 // mode is active. With this page's trimmed title "Devices", it is never highlighted.
 if (item.equals(title) && !admin_tab && !system_mode) { 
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
    // The isAPBM and isAPM tags may each replace the label. If both bodies run, isAPM's "Consoles
    // / Devices" wins because it runs second. If neither runs, item stays "Alarms" and the next
    // link repeats that label.
    if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
      do {
 item = "Blades / Switches / Chassis"; 
        int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
      return;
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
    if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
    out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
 // The link always goes to the console list, whatever label was chosen above. It is highlighted
 // only off the Admin tab.
 if (item.equals(title) && !admin_tab) { 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
 // The Logs check has no tab condition and matches only when title is exactly "Logs".
 if (item.equals(title)) { 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
 // This link always shows the fixed text "User's Profile" rather than item, but item "Users" still
 // decides the highlight when not on the Admin tab.
 if (item.equals(title) && !admin_tab ) { 
      out.write("_on");
 } 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
    //  apm:isAdminUser
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    // The Admin menu is written only inside the isAdminUser body, so other users get no Admin
    // links at all.
    if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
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
 if (item.equals(title) && admin_tab) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
        if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
          return;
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
        if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
        out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
 // The highlight also needs admin_tab, so "Consoles" is not marked while the Access tab is active.
 if (item.equals(title) && admin_tab) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
        if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
        out.write("\n                ");
        //  apm:isAPM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
        _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
        _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
        int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
        if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
          do {
 // When this isAPM body runs, item becomes "Devices".
 item = "Devices"; 
            int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
        out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 // Each remaining Admin link sets item to a fixed label and is highlighted only when that label
 // equals title. None of them depends on admin_tab or system_mode.
 item = "Groups"; 
        out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 item = "Alarm Trigger"; 
        out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 item = "Profiles"; 
        out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 item = "Firmware"; 
        out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 item = "Security Rules"; 
        out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
        out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>\n                ");
 item = "Jobs"; 
        out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
 if (item.equals(title)) { 
        out.write("_on");
 } 
        out.write("\">");
        out.print(item);
        out.write("</a>                       \n            </div>    \n    \t");
        int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
    out.write("\n    \t");
    //  apm:isNotE2000
    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    // The System menu is written only when both the isNotE2000 and isSystemAdmin bodies run. Its
    // visibility depends on system_mode alone, not on the tab flags computed above.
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
            out.print(system_mode ? "visible" : "hidden");
            out.write("\">\n                    ");
 item = "Alarms"; 
            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
 // Alarms here is highlighted only in system mode, which keeps it apart from the Access menu's
 // Alarms link of the same label.
 if (item.equals(title) && system_mode) { 
            out.write("_on");
 } 
            out.write("\">");
            out.print(item);
            out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
            out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
 // Cluster Settings has no mode condition and matches only on the title.
 if (item.equals(title)) { 
            out.write("_on");
 } 
            out.write("\">");
            out.print(item);
            out.write("</a>             \n                    ");
 item = "Status"; 
            out.write("\n                        <a href=\"/system/status.do\" class=\"link");
 // Unlike the Alarms link above, the Status highlight tests !admin_tab instead of system_mode.
 if (item.equals(title) && !admin_tab ) { 
            out.write("_on");
 } 
            out.write("\">");
            out.print(item);
            out.write("</a>                                      \n                </div> \n            ");
            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
        out.write("\n    \t");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
    out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
    // These page-specific styles set the checkbox column to 180px and the console name column to
    // 400px, and place the list header 46px from the top.
    out.write("\r\n\r\n<!------specific-content------->\r\n<style type=\"text/css\" media=\"all\">\r\n    .column_1 {\twidth:180px; }\t\t\t\t\t\r\n    .column_2 {\twidth:400px; }\t\t\t\t\t\t\t\t\t\t\r\n    #header   {\ttop:46px;    }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
 String autodiscover = ""; 
// Only the exact "mode" value "autodiscover" adds the query string. A missing parameter is caught
// by the null test before equals runs, and any other value leaves autodiscover empty.
if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover") ) {
 autodiscover = "?mode=autodiscover"; 
}

      out.write("            \r\n\r\n");
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    // For example, mode=autodiscover gives the action
    // "/application/wizards/blade/bladeConsoleselect.do?mode=autodiscover", so the POST carries
    // the mode forward in its URL. html:form resolves this path to its action mapping, and that
    // mapping decides the form bean the nested html tags read.
    _jspx_th_html_form_0.setAction("/application/wizards/blade/bladeConsoleselect.do" + autodiscover);
    _jspx_th_html_form_0.setMethod("POST");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        // Three hidden fields echo the form bean's mode, csId and type properties back on submit,
        // so the wizard keeps them across this step. Each helper gets the form handler as its
        // parent tag.
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
          return;
        // The header checkbox starts checked. Its onclick passes the selectedConsoles checkbox
        // group to the page's change_check script.
        out.write("\r\n\r\n<div id=\"message_field\">Below is a list of all consoles that have not been configured for this console server. Select the one(s) you wish to configure using the wizard.</div>\t\r\n\t\t\r\n<div id=\"header\">\r\n    <div class=\"spacer_1\"></div>\t\t\r\n    <div class=\"column_1\"><input type=\"checkbox\" checked onclick=\"change_check(document.forms[0].selectedConsoles)\" name=\"check_changer\"> Configure?</div>\t\t\t\r\n    <div class=\"column_2\">Console Name</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n</div>\t\t\r\n\t\r\n<div id=\"scroll_2\">\r\n    ");
        // html:errors prints any queued messages at the top of the scrolling list, before any
        // console rows.
        if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write(" \t\t\t\t\t\t\r\n\t\t\t\r\n    ");
 
        // alternates the row style between line_on and line_off
        boolean sw = false;
    
        out.write("  \r\n    ");
        //  logic:iterate
        org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
        _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
        _jspx_th_logic_iterate_0.setId("cons");
        _jspx_th_logic_iterate_0.setName("bladeConsoleSelectForm");
        _jspx_th_logic_iterate_0.setProperty("bladeConsoles");
        _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Console");
        // logic:iterate walks the bladeConsoles property of bladeConsoleSelectForm and exposes
        // each element as "cons", typed as Console. An empty collection makes doStartTag return
        // SKIP_BODY, so no rows are written and the header stays alone.
        int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
        if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
          Console cons = null;
          // When the tag asks for buffered evaluation, out is switched to a body buffer. All row
          // markup goes into that buffer, and the tag passes it on to the enclosing writer.
          if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
            _jspx_th_logic_iterate_0.doInitBody();
          }
          // This reads the first element, which doStartTag has already placed under "cons".
          cons = (Console) _jspx_page_context.findAttribute("cons");
          do {
            out.write(" \r\n\t\t\t\r\n    ");
 // Rows alternate because sw flips on each pass: the first row gets line_off, the second line_on,
 // the third line_off again.
 if (sw) { 
            out.write("\r\n        <div class=\"line_on\">\r\n    ");
 sw = false; 
            out.write("\r\n    ");
 } else { 
            out.write("\r\n        <div class=\"line_off\">\r\n    ");
 sw = true; 
            out.write(" \r\n    ");
 } 
            out.write("\t\t\t\r\n\t\t\t\r\n            <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n            <div class=\"column_1\">\r\n                ");
            // Writes this console's checkbox through the multibox helper. A true result means
            // SKIP_PAGE and ends the whole page.
            if (_jspx_meth_html_multibox_0(_jspx_th_logic_iterate_0, _jspx_page_context))
              return;
            out.write("                    \t\t\t\t\t\t\r\n            </div>\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_2\">");
            if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
              return;
            out.write("</div>\r\n        </div>\t\t\r\n    ");
            int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
            // Re-read after doAfterBody, which has moved "cons" on to the next element, so the
            // next pass sees the new console.
            cons = (Console) _jspx_page_context.findAttribute("cons");
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Restores out to the enclosing writer only when a buffer was pushed. Without this, the
          // rest of the page would go into the iterate tag's buffer.
          if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
        // Back, Next, Finish and Cancel are all named "action", so the submitted value ("<Back",
        // "Next>", "Finish" or "Cancel") tells the server which one was pressed. Each onClick
        // disables the other two plain buttons and shows the hourglass.
        out.write("\r\n</div>\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    ");
        // Finish is rendered disabled by the helper, so this step cannot be completed directly
        // from here.
        if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
        out.write("  \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    out.write("\r\n<!------/specific-content------->\r\n\r\n");
    // After the form, the main and container divs are closed, and a deferred script calls
    // initial() once the page is parsed.
    out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
  } catch (Throwable t) {
    // A SkipPageException is not treated as an error and is left alone. For any other Throwable,
    // out goes back to the outermost writer, buffered output is discarded if any is still held,
    // and the page context handles the throwable. The reset matters because a failure inside the
    // iterate loop leaves out pointing at the body buffer.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // This also runs after every early return from a SKIP_PAGE check, since a return inside the
    // try still passes through finally.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Runs the isAPBM tag for the page title. When its body runs, it writes "Blade " into the title
   * text. It returns true only on SKIP_PAGE, and false otherwise after handing the handler back.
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
   * Runs the body-less html:base tag in the head. It returns true only when its doEndTag asks to
   * skip the page.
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
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the body-less APMManual tag in the menu bar. Whatever its handler writes appears just
   * before the trace separator.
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
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes a hidden input for the form bean's "mode" property. Its parent is the enclosing form
   * handler, cast to Tag.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("mode");
    _jspx_th_html_hidden_0.setName( "bladeConsoleSelectForm" );
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes a hidden input for the form bean's "csId" property, the same way as the mode field.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("csId");
    _jspx_th_html_hidden_1.setName( "bladeConsoleSelectForm" );
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes a hidden input for the form bean's "type" property, completing the three values carried
   * between wizard steps.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("type");
    _jspx_th_html_hidden_2.setName( "bladeConsoleSelectForm" );
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * The checkbox body is evaluated into a pushed buffer, and the local out is swapped, so the
   * nested bean:write's getOut returns that buffer and the port text becomes the body content.
   * MultiboxTag uses that body text as the checkbox value and checks the box when the value is
   * among selectedConsoles. For example, a console on port 3 gives a checkbox with value "3",
   * checked if selectedConsoles holds "3".
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_0.setProperty("selectedConsoles");
    _jspx_th_html_multibox_0.setName( "bladeConsoleSelectForm" );
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\r\n                    ");
        if (_jspx_meth_bean_write_0(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\r\n                ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the page context's writer, so later helpers that call getOut write to the
      // iterate buffer again rather than this tag's buffer.
      if (_jspx_eval_html_multibox_0 != BodyTag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes the current console's port property into the multibox body, where it becomes the
   * checkbox value rather than visible text.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_0.setProperty("port");
    _jspx_th_bean_write_0.setName( "cons" );
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the current console's consoleName into the name column. Struts bean:write filters HTML
   * characters by default, so the name appears as plain text.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setProperty("consoleName");
    _jspx_th_bean_write_1.setName( "cons" );
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes a submit input named "action" with the value "Finish", rendered disabled. The parent is
   * the form handler, cast to Tag.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Finish");
    _jspx_th_html_submit_0.setDisabled( true );
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
