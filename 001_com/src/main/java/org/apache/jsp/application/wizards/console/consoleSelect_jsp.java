/*
 * Renders the console-selection step of a wizard for adding consoles. The page has a header with
 * host and user info and Access, Admin and System menu tabs, then a POST form that lists the
 * consoles of the consoleSelectForm bean, giving each non-ipdu console a checkbox, then Back,
 * Next, a disabled Finish and Cancel buttons. _jspService writes the page from top to bottom. Each
 * small private _jspx_meth helper renders one tag and returns true when that tag asks to skip the
 * rest of the page, and the caller then returns at once. Tag handlers come from per-tag pools that
 * _jspInit creates and _jspDestroy releases. Local strings in _jspService (title, item and five
 * visibility flags) carry state from the role and mode tests into the tab and menu markup.
 */
package org.apache.jsp.application.wizards.console;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Serves one page per request through _jspService. Apart from the static dependency list, its only
 * instance state is the tag handler pools, set once in _jspInit and shared by every request this
 * instance handles.
 */
public final class consoleSelect_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the tag library descriptors and included fragments the page is built from.
   * getDependants hands this list out so the container can tell when any of them changes.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of seven matches the seven entries added right after.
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
   * One pool per distinct combination of tag and attribute set. A handler is taken with get and
   * handed back with reuse, so one handler object can serve several tag uses in a request and
   * later requests too. This pool backs all four bean:define uses in _jspService.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Shared by the window-title helper and by every isAPBM use in the menus.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Serves both the tab block and the Admin menu block, because both use isAdminUser with no
   * attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Backs the single logic:iterate over the consoles of the form bean.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  /**
   * Both notEqual tests on the connection property use this pool, so the second takes the handler
   * the first handed back.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  /**
   * All four bean:write uses (port twice, console name twice) draw from this pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  /**
   * Returns the static list object itself, so callers share it with every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Called once before the first request. Every pool field must be set here, because _jspService
   * and the helpers call get on the pools with no null check and _jspDestroy calls release on each
   * one.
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
    _jspx_tagPool_logic_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit. A new pool field needs a matching line here and in
   * _jspInit.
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
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
  }

  /**
   * Writes the whole page for one request. Every tag goes through the same sequence: take a
   * handler from its pool; set the page context, the parent and the attributes; call doStartTag;
   * loop over the body while doAfterBody returns EVAL_BODY_AGAIN; then call doEndTag. A SKIP_PAGE
   * result ends the method at once, and the handler goes back to its pool only when the page
   * carries on.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the catch and finally blocks can see them. The finally block
    // releases the page context only after the factory was obtained.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // Kept to match the page's implicit objects; the scriptlets below use request, session and out
    // directly.
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are obtained, so the utf-8 charset applies to all
      // output.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, the page joins a session, an 8192-character buffer and
      // autoflush. Joining the session is what lets the session.setAttribute call further down
      // work.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer. out is swapped for a body buffer inside the iterate
      // tag, and the catch block must clear the real response buffer rather than a nested body.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");
 // Starts with the plain section name. The next statement appends a colon and the subtitle span,
 // giving "Devices: <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>".
 String title = new String("Devices"); 
      out.write('\n');
 title = title + ": <span class='subtitle'>" + "&nbsp;&nbsp;&nbsp;" + "adding console wizard" + "</span>";
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Copies the session attribute "hostinfo" into a request attribute named "hInfo". If
      // doEndTag returns SKIP_PAGE, the page stops before the handler goes back to its pool.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // Handing the handler back before the next bean:define lets that define take the same object
      // from this pool.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      // findAttribute searches the page, request, session and application scopes in that order, so
      // here it finds the request copy just defined.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Same pattern for the logged-in user, exposed in page scope as "uBean". uBean.getUserName()
      // is called further down with no null check, so this session attribute must be present.
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Exposes the session "acl" object in page scope as "uAcl", the third define and the last
      // before the markup starts.
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Opens the head. The window-title text is split around the isAPBM helper so that its body
      // can insert a word between "Vendor Console " and "Manager".
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Vendor Console ");
      // The helper returns true only when the tag asked to skip the rest of the page; nothing more
      // is then written.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The second stylesheet name is looked up from the request, so the theme can change from one
      // request to the next.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Writes the html:base element into the head before it is closed.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed while title still holds the subtitle span. The trimming that follows affects only
      // the session value and the menu highlighting.
      out.print( title );
      out.write("</div>\n    \t\n\t    ");

	    // Keeps only the text before the first colon, so "Devices: <span ...>" becomes "Devices".
	    // A title without a colon is kept whole. From here on, title is the section name that
	    // every menu item is compared against.
	    if (title.indexOf(":")!= -1) {
	        title = title.substring(0,title.indexOf(":"));
	    }
	    
	    // Stores the trimmed title ("Devices" for this page) in the session under a fixed key, so
	    // the value outlives this request.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    // item is reassigned before each menu link and compared with title to pick that link's
	    // class.
	    String item = "";
	    // The three flags are Boolean objects used in plain if tests and boolean expressions
	    // further down, so each call must return non-null or unboxing throws NullPointerException.
	    // admin_mode is read only by the Access menu visibility test. admin_tab and system_mode
	    // also drive the tab graphics and link highlighting.
	    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    Boolean admin_tab = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
	
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Renders the apm:APMManual tag in the header bar before the about and logout links.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // The logout block is drawn as a column of cells narrowing one pixel at a time, from 27px
      // down to 07px, followed by the link to /logoff.do.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      // The body runs only when an attribute named "hostinfo" is found. It redefines hInfo into
      // page scope and prints the user name and IP address, so those getters run only when host
      // info exists.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          // The parent is the present tag, because this define sits inside its body.
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          // Reassigns the same hInfo local. The page scope is searched first, so this reads the
          // page copy just made rather than the request copy.
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The body repeats only while the tag returns EVAL_BODY_AGAIN; any other result leaves
          // the loop.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the enclosing tag ends the page too, even after its body has written
      // output.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
 // Default states of the tab graphics before the role tags run: Access drawn as on, Admin as off,
 // both System graphics hidden. The tag bodies below overwrite these, and the final values are
 // printed into the style attributes of the tab divs.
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
      // The body runs only for users the isAdminUser tag accepts. It switches the Access tab to
      // off and Admin to on when the request is in admin mode, and writes the Access and Admin tab
      // links.
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

	            // Example: an admin user with admin_tab true ends with access_on "hidden" and
	            // admin_on "visible", so the Admin on-graphic shows instead of the Access one.
	            if (admin_tab) {
		            access_on = "hidden";
		            admin_on = "visible";
	            }
	        
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          // The System tab appears only when the isNotE2000 body runs and, inside it, the
          // isSystemAdmin body runs, all within the isAdminUser body. All three conditions must
          // therefore hold.
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Any user reaching this body gets the System off-graphic made visible, whatever the mode.
 system_off = "visible"; 
                  out.write("\n                 ");

	                    // In system mode the System tab takes the on state and both other
	                    // on-graphics are hidden. This runs after the admin_tab test, so system
	                    // mode overrides admin mode. Example: admin_tab true and system_mode true
	                    // end with access_on hidden, admin_on hidden and system_on visible.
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
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              // Handed back only after its doEndTag, so the enclosing isNotE2000 handler is still
              // in use while this one is pooled.
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outer admin tag's doEndTag is checked last, after both nested tags have finished and
      // gone back to their pools.
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      // For users the isRegularUser tag accepts, the Admin and System off-graphics are hidden and
      // a single Access link that does nothing is written. This tag runs after the isAdminUser
      // block, so its settings win if both bodies run.
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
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
      // Like every conditional tag here, the end tag is checked even when the body was skipped.
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // The Access off-graphic has no visibility style. Each of the other five tab blocks prints
      // one of the flags (access_on, admin_off, admin_on, system_off, system_on) into its style,
      // so the flags must hold their final values by this point.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      out.print( access_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      out.print( admin_off );
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // admin_on is "visible" only when the admin-tab test set it and system mode did not later
      // reset it.
      out.print( admin_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      out.print( system_off );
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      // system_on becomes "visible" only through the system-mode branch inside the isSystemAdmin
      // body; otherwise it stays at its default "hidden".
      out.print( system_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so this reads (admin_mode && admin_tab) || system_mode. Example:
      // admin_mode true, admin_tab false and system_mode false give "visible"; admin_mode true
      // with admin_tab true gives "hidden"; system_mode true hides the menu whatever the other two
      // are.
      if (admin_mode && admin_tab || system_mode) out.write("hidden"); else out.write("visible");
      out.write(";\">\n                ");
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // A link gets the class link_on when its item equals the trimmed title; here it also has to
      // be outside admin and system mode. With title "Devices", "Alarms" never matches on this
      // page.
      if (item.equals(title) && !admin_tab && !system_mode) out.write("_on");
      out.write('"');
      out.write('>');
      out.print( item );
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      // Two model tags choose the label for the next link in turn: the isAPBM body sets one label,
      // then the isAPM body sets another. If both run, the isAPM label wins because it is assigned
      // last. If neither runs, item still holds "Alarms" from the previous link.
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // This body writes nothing; it only changes item, which the link after the isAPM tag
          // prints.
          item = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // Neither model label equals "Devices", so this link stays plain on this page.
      if (item.equals(title) && !admin_tab) out.write("_on");
      out.write('"');
      out.write('>');
      out.print( item );
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Unlike the links around it, this test ignores the admin and system flags.
      if (item.equals(title)) out.write("_on");
      out.write('"');
      out.write('>');
      out.print( item );
      out.write("</a>                 \n                ");
 // item is set to "Users" only for the comparison; the link text is the fixed string "User's
 // Profile".
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if (item.equals(title) && !admin_tab) out.write("_on");
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      // The Admin menu is written only for users the isAdminUser tag accepts. Its div is visible
      // exactly when admin_tab is true, regardless of admin_mode.
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
 if (admin_tab) out.write("visible"); else out.write("hidden"); 
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // Highlighted only in admin mode, the mirror image of the Access menu's Users test.
          if (item.equals(title) && admin_tab) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          // The parent is the isAdminUser handler, because these model tags sit inside the Admin
          // menu body.
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          // Same two-tag label choice as in the Access menu: isAPM's "Consoles" overrides isAPBM's
          // "Blades / Switches" when both run. With neither, item keeps "Users".
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Consoles"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if (item.equals(title) && admin_tab) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          // Picks the label for the device-list link: "Chassis" from isAPBM, then "Devices" from
          // isAPM, with the later one winning. With neither, item keeps the previous link's label.
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
          _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Devices"; 
              int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // This link matches the trimmed title of this page. When the isAPM body just above ran,
          // item is "Devices" and equals title, so the link gets link_on whatever admin_tab is.
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
 // The remaining Admin links follow one pattern: set item, compare it with title with no mode
 // test, print it. None of these labels equals "Devices", so they all stay plain here.
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) out.write("_on");
          out.write('"');
          out.write('>');
          out.print( item );
          out.write("</a>                       \n            </div>    \n    \t");
          // The loop and the end check that follow close the Admin menu tag. Every link above is
          // written inside its body.
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      // The System menu repeats the tab nesting: it is written only when both the isNotE2000 and
      // isSystemAdmin bodies run, and it is visible only in system mode.
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print( system_mode ?"visible":"hidden" );
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // Only this System link needs system_mode to be highlighted. Cluster Settings has no
              // mode test, and Status is excluded in admin mode.
              if (item.equals(title) && system_mode) out.write("_on");
              out.write('"');
              out.write('>');
              out.print( item );
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) out.write("_on");
              out.write('"');
              out.write('>');
              out.print( item );
              out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              if (item.equals(title) && !admin_tab) out.write("_on");
              out.write('"');
              out.write('>');
              out.print( item );
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      // Closes the header markup and opens the main content area that the form fills.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Column widths and header offset for the console list below.
      out.write("\n\n<!------specific-content------->\n<style type=\"text/css\" media=\"all\">\n    .column_1 {\twidth: 180px; }\n    .column_2 {\twidth: 400px; }\n    #header   {\ttop: 46px; }\n</style>\t\t\t\t\t\t\t\t\n\n");
 // The autodiscover marker passes from the incoming request to the form action as a query string.
 // Example: a request with mode=autodiscover posts to
 // "/application/wizards/console/consoleselect.do?mode=autodiscover"; any other or absent mode
 // posts to the bare path. The null check runs first, so equals is never called on null.
 String autodiscover = "";
if ((request.getParameter("mode") != null) && request.getParameter("mode").equals("autodiscover"))
	autodiscover = "?mode=autodiscover";
      out.write("            \n\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/wizards/console/consoleselect.do" + autodiscover);
      // Everything from the hidden fields to the buttons is written inside this form body, so each
      // child helper receives the form handler as its parent.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // The three hidden fields carry the mode, csId and type properties of consoleSelectForm
          // through the POST. Any true result stops the page.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // The header checkbox starts checked and, on click, calls change_check with the
          // selectedConsoles field of the first form on the page, the field the per-row checkboxes
          // share.
          out.write("\n\n<div id=\"message_field\">Below is a list of all consoles that have not been configured for this console server. Select the one(s) you wish to configure using the wizard.</div>\t\n\t\t\n<div id=\"header\">\n    <div class=\"spacer_1\"></div>\t\t\n    <div class=\"column_1\"><input type=\"checkbox\" checked onclick=\"change_check(document.forms[0].selectedConsoles)\" name=\"check_changer\"> Configure?</div>\t\t\t\n    <div class=\"column_2\">Console Name</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n</div>\t\t\n\t\n<div id=\"scroll_2\">\n    ");
          // Any error messages are written at the top of the scrolling list, before the rows.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \t\t\t\t\t\t\n\t\t\t\n    ");
 // Row stripe toggle. It starts false, so the first row gets line_off, the second line_on, the
 // third line_off, and so on.
 boolean sw = false; 
          out.write("  \n    ");
          //  logic:iterate
          org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
          // Loops over the consoles property of the consoleSelectForm bean, exposing each element
          // as "cons" of type Console. The nested tags look up the current element by that name.
          // When doStartTag returns SKIP_BODY, no rows are written and control goes straight to
          // doEndTag.
          _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
          _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_iterate_0.setId("cons");
          _jspx_th_logic_iterate_0.setName("consoleSelectForm");
          _jspx_th_logic_iterate_0.setProperty("consoles");
          _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Console");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            com.telmedex.apps.apm.server.database.Console cons = null;
            // For a buffered body, out is swapped for a BodyContent so the iterate tag collects
            // the rows. The popBody after the loop restores the outer writer; the two calls must
            // stay paired, or later output would go to the wrong writer.
            if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // Reads the first element before the loop. The reread after doAfterBody picks up the
            // element the tag exposed for the next pass.
            cons = (com.telmedex.apps.apm.server.database.Console) _jspx_page_context.findAttribute("cons");
            do {
              out.write(" \n\t\t\t\n    ");
              // The check on sw picks the class for this row before the flag flips for the next
              // one.
              if (sw) {
                out.write("\n        <div class=\"line_on\">\n    ");
 sw = false; 
                out.write("\n    ");
              } else {
                out.write("\n        <div class=\"line_off\">\n    ");
 sw = true; 
                out.write(" \n    ");
              }
              out.write("\t\t\t\n\t\t\t\n            <div class=\"spacer_2\"></div>\t\t\t\t\t\n            <div class=\"column_1\">\n                ");
              // Each row writes parts that depend on the console's connection property: a checkbox
              // and a name for anything other than "ipdu", or an explanatory sentence for "ipdu".
              // The notEqual and equal tests are complementary, so a row gets one form or the
              // other.
              if (_jspx_meth_logic_notEqual_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("\n            </div>\t\t\t\t\t\t\t\t\t\n            <div class=\"column_2\">\n                ");
              if (_jspx_meth_logic_notEqual_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("    \n                ");
              if (_jspx_meth_logic_equal_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("\n            </div>\n        </div>\t\t\n    ");
              // doAfterBody advances the iterate tag; the loop ends on any result other than
              // EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              cons = (com.telmedex.apps.apm.server.database.Console) _jspx_page_context.findAttribute("cons");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer only in the case that pushed a body, matching the condition
            // before the loop.
            if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
          // All four buttons submit under the same name, "action", so they are told apart by
          // value: "<Back", "Next>", "Finish" or "Cancel". Each clickable button's onClick
          // disables the other two clickable buttons and calls showHourglass before the form is
          // submitted.
          out.write("\n</div>\n\t\t\n<div id=\"bottom\">\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n    ");
          // Finish is written through the html:submit tag and is rendered disabled on this step.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\n</div>\t\t\t\t\t\t\t\n\t\t\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // The form handler goes back to its pool only after the whole list and the buttons are done.
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!------/specific-content------->\n\n");
      // Closing markup. A deferred script calls initial() at the end of the document.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the page quietly. Any other Throwable first discards the buffered
      // output of the top-level writer and is then passed to handlePageException. The null and
      // buffer-size checks cover failures that happen before the writer or page context exists.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so an obtained page
      // context is released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the window title when the isAPBM tag lets its body run. Returns true only
   * if doEndTag returned SKIP_PAGE; in that case the handler is not handed back and the caller
   * stops the page.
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
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
   * Writes the html:base element, which has no body. It follows the same contract as the other
   * helpers: true means stop the page.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders the bodiless apm:APMManual tag. It returns true only to stop the page.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes a hidden input for the mode property of consoleSelectForm. The form handler is passed
   * in only so it can be set as the parent.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("consoleSelectForm");
    _jspx_th_html_hidden_0.setProperty("mode");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden input for the csId property, the second of the three form fields carried through the
   * POST.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("consoleSelectForm");
    _jspx_th_html_hidden_1.setProperty("csId");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Hidden input for the type property, written last of the three.
   */
  private boolean _jspx_meth_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("consoleSelectForm");
    _jspx_th_html_hidden_2.setProperty("type");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes the error messages at the head of the list. It takes no attributes, so it shows
   * whatever errors are present for the request.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the row's checkbox only when the current console's connection property is not "ipdu". A
   * true result from the nested multibox helper is passed straight up, so a SKIP_PAGE anywhere in
   * the nesting stops the whole page.
   */
  private boolean _jspx_meth_logic_notEqual_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_notEqual_0.setName("cons");
    _jspx_th_logic_notEqual_0.setProperty("connection");
    _jspx_th_logic_notEqual_0.setValue("ipdu");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    ");
        if (_jspx_meth_html_multibox_0(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write(" \n                ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * Checkbox bound to the selectedConsoles property. No value attribute is set, so the tag takes
   * the checkbox value from its body, which the nested bean:write fills with the console's port;
   * that is why the body is buffered into a BodyContent.
   */
  private boolean _jspx_meth_html_multibox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(org.apache.struts.taglib.html.MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_html_multibox_0.setName("consoleSelectForm");
    _jspx_th_html_multibox_0.setProperty("selectedConsoles");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n                        ");
        if (_jspx_meth_bean_write_0(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n                    ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed, mirroring the earlier check, so out again refers to the
      // writer of the enclosing tag.
      if (_jspx_eval_html_multibox_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes the current console's port into the checkbox body, where it becomes the value submitted
   * in selectedConsoles.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_0.setName("cons");
    _jspx_th_bean_write_0.setProperty("port");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * A second test of the same condition, for the name column: writes the console name for non-ipdu
   * consoles.
   */
  private boolean _jspx_meth_logic_notEqual_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_1 = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    _jspx_th_logic_notEqual_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_notEqual_1.setName("cons");
    _jspx_th_logic_notEqual_1.setProperty("connection");
    _jspx_th_logic_notEqual_1.setValue("ipdu");
    int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
    if (_jspx_eval_logic_notEqual_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    ");
        if (_jspx_meth_bean_write_1(_jspx_th_logic_notEqual_1, _jspx_page_context))
          return true;
        out.write("\n                ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_1);
    return false;
  }

  /**
   * Writes the consoleName property of the current "cons" element as the visible row label.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_notEqual_1);
    _jspx_th_bean_write_1.setName("cons");
    _jspx_th_bean_write_1.setProperty("consoleName");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * For consoles whose connection is "ipdu", writes a sentence naming the device and the port it
   * is attached to, and no checkbox is written for them.
   */
  private boolean _jspx_meth_logic_equal_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag _jspx_th_logic_equal_0 = (org.apache.struts.taglib.logic.EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(org.apache.struts.taglib.logic.EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_0.setName("cons");
    _jspx_th_logic_equal_0.setProperty("connection");
    _jspx_th_logic_equal_0.setValue("ipdu");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    IPDU device ");
        if (_jspx_meth_bean_write_2(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write(" is attached on  \n                    port ");
        if (_jspx_meth_bean_write_3(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write(".\n                ");
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Fills the device name in the ipdu sentence from consoleName.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_2.setName("cons");
    _jspx_th_bean_write_2.setProperty("consoleName");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Fills the port number in the ipdu sentence from the console's port property.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_equal_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_3.setName("cons");
    _jspx_th_bean_write_3.setProperty("port");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Renders the Finish button named "action" with value "Finish" and the disabled attribute set,
   * so a browser will not submit it from this step.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Finish");
    _jspx_th_html_submit_0.setDisabled(true);
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
