/*
 * Renders the "adding outlet wizard" page: a header with tabs and menus, followed by a POST form
 * whose Upload and Ok buttons submit to ipduupload.do. The JSP runtime calls _jspInit once to
 * build the tag handler pools, _jspService for each request and _jspDestroy to release the pools,
 * so the pools are shared state that must exist before any request is served. In _jspService, role
 * tags (admin, regular, system admin, model checks) and the request flags from Utils set the local
 * visibility strings and the menu label in item; those values are then written into the markup.
 * Each tag handler is taken from its pool, configured, run and returned with reuse. A doEndTag
 * result of SKIP_PAGE instead makes _jspService return at once, and the small private helpers
 * report that case by returning true.
 */
package org.apache.jsp.application.wizards.powermanagement;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet form of the page: the JSP container calls _jspInit once, _jspService once per request
 * and _jspDestroy when the page is taken out of service, and getDependants reports the files this
 * page was built from.
 */
public final class ipduupload_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


	
  /**
   * Tag library descriptors and included page fragments that this page depends on; getDependants
   * hands this list to the container so it can tell when any of them changed.
   */
  private static java.util.Vector jspx_includes;
  static {
    // The initial capacity of 7 matches the seven entries added below, so the Vector never has to
    // grow.
    jspx_includes = new java.util.Vector(7);
    jspx_includes.add("/WEB-INF/struts-bean.tld");
    jspx_includes.add("/WEB-INF/struts-html.tld");
    jspx_includes.add("/WEB-INF/struts-logic.tld");
    jspx_includes.add("/WEB-INF/struts-nested.tld");
    jspx_includes.add("/top.jspf");
    jspx_includes.add("/WEB-INF/apm.tld");
    jspx_includes.add("/bottom.jspf");
  }

  /**
   * One pool per tag shape, meaning a tag class plus the set of attributes it is given; the field
   * name spells out the tag and those attributes. The bean:define pool serves all four define tags
   * in _jspService, which is safe only because each handler is returned with reuse before the next
   * one is taken.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody;
  private TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_apm_apmManual;
  private TagHandlerPool _jspx_tagPool_logic_present_name_nobody;
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private TagHandlerPool _jspx_tagPool_apm_isAPM;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_errors;
  private TagHandlerPool _jspx_tagPool_logic_notPresent_name_nobody;

  /**
   * Returns the shared static Vector itself, not a copy, so any change a caller made to it would
   * affect every later call.
   */
  public java.util.List getDependants() {
    return jspx_includes;
  }

  /**
   * Builds every pool from this servlet's config; this must finish before _jspService or any
   * helper runs, because they all call get on these fields and would hit a null pool otherwise.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_apmManual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notPresent_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; after this no pool may be used, so no request may
   * still be running in _jspService when the container calls it.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_apmManual.release();
    _jspx_tagPool_logic_present_name_nobody.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isNotE2000.release();
    _jspx_tagPool_apm_isSystemAdminUser.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_logic_notPresent_name_nobody.release();
  }

  /**
   * Writes the whole page in one pass: header and title, user and host line, the tab bar and
   * menus, and finally the wizard form. Every tag follows the same pattern of get from pool, set
   * page context and parent, doStartTag, optional body loop, doEndTag, then reuse. A SKIP_PAGE
   * from any doEndTag returns early, and the finally block still releases the page context.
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
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The factory supplies and later takes back the page context, so it must be set before
      // getPageContext and is checked for null in the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer exist, so they
      // are in place before any output is written.
      response.setContentType("text/html;charset=utf-8");
      // Arguments ask for a session, an 8192-character output buffer and automatic flushing when
      // that buffer fills; no error page URL is passed here.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");
      // The title starts as "Devices" and then gets subtitle markup appended; the full string is
      // printed in the header, while a shortened copy is later used to pick the highlighted menu
      // entry.
      String title = new String("Devices");
      out.write('\n');
      title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding outlet wizard</span>";
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Copies the session attribute "hostinfo" into request scope under the id "hInfo", typed as
      // HostInfo; the tag has no body, so only doStartTag and doEndTag are called.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from doEndTag ends the request here without returning the handler to its pool;
      // the finally block still releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // Returning the handler is what lets the next bean:define below take a handler from the same
      // pool.
      _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order, so this
      // finds the request-scope copy the define tag just made.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //create a jspbean for beanName=loggedinuser and type=com.telmedex.apps.apm.server.database.User
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Second define: the logged-in user from session attribute "loggedinuser" is copied into
      // page scope as "uBean"; its user name later feeds the admin profile check.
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
      _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      // The cast to User matches the type set on the define tag; uBean is dereferenced at the
      // admin profile check, so this lookup must succeed before that point.
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //create a jspbean for beanName=acl and type=com.telmedex.apps.apm.server.database.AclFacade
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Third define: session attribute "acl" is copied into page scope as "uAcl" with type
      // AclFacade.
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
      _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      // The cast to AclFacade matches the type given to the define tag above.
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Writes the doctype and the start of the head; the title element stays open so isAPBMBlade
      // can insert its word before "Manager" closes it.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme AlterPath ");
      // isAPBMBlade writes "Blade " into the title when its tag body is included; a true result
      // means a tag asked to skip the page, so the request stops here.
      if (isAPBMBlade(_jspx_page_context))
        return;
      // Closes the title, adds no-cache meta tags and the shared script, and opens a style block
      // whose second @import is completed by the theme name below.
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name comes from the request, so the page's styling can differ per
      // request.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // html:base writes the document base element into the head; as with the other helpers, true
      // means stop.
      if (htmlBase(_jspx_page_context))
        return;
      // Starts the body, the loading notice, the skin header, logo and the title container that
      // receives the full title.
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Prints the full title, including its span markup, so it must stay valid HTML.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
 // Cuts the title at its first colon. For "Devices: <span ...>" the colon is at index 7, so title
 // becomes "Devices"; a title with no colon is left whole. Every later menu comparison uses this
 // shortened value.
 if (title.indexOf(":") != -1) title = title.substring(0, title.indexOf(":")); 

	    
	    // The shortened title is stored in the session, so it must be stored after the cut above
	    // or the session would get the markup version.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    
	    // item holds the label of the menu entry being written; each entry compares it with title
	    // to decide whether its class becomes "link_on".
	    String item = "";
	    
	    // admin_mode depends on the user's security profile, while admin_tab and system_mode come
	    // from the request. All three are Boolean objects that are unboxed in the conditions
	    // below, so each must be non-null.
	    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    Boolean admin_tab  = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
    
	     
      // Opens the menu area; the manual link tag is written before the separator and the about
      // link.
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // The APMManual tag writes its output here; true means a tag asked to skip the page.
      if (apmManualTag(_jspx_page_context))
        return;
      // The logout area is drawn as a stack of cells that shrink by one pixel each, from 27px down
      // to 7px, followed by the logout link; the markup is split across three writes.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name_nobody.get(org.apache.struts.taglib.logic.PresentTag.class);
      // logic:present includes its body only when an attribute named "hostinfo" exists in some
      // scope; with no such attribute the user and host line is left out.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      // The body loop runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //create a jspbean for name=hostinfo and type=com.telmedex.apps.apm.server.beans.HostInfo
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          // Inside the present body, hostinfo is defined again, this time into page scope, with
          // the present tag as parent.
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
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
          _jspx_tagPool_bean_define_id_name_scope_toScope_type_nobody.reuse(_jspx_th_bean_define_3);
          // Because findAttribute checks page scope first, this now reads the page-scope copy;
          // both copies come from the same session attribute.
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Prints the host user name and IP address from the HostInfo bean as "<user> connected
          // to <ip>".
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The present tag's doEndTag runs whether or not the body ran, and it is checked for
      // SKIP_PAGE like the others.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name_nobody.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Default tab visibility before the role tags run: access is shown as active, admin
            // and system are not, and the inactive admin drawing is shown. The admin, regular-user
            // and system-admin bodies below change these values, and the tab markup prints them
            // afterwards, so every change must happen before those prints.
            String access_on = "visible";
      out.write('\n');
      out.write('\t');
				// admin_on controls the active admin tab drawing and starts hidden.
				String admin_on = "hidden";
      out.write("\t            \n\t");
				// admin_off controls the inactive admin tab drawing and starts visible; only the
				// regular-user body hides it.
				String admin_off = "visible";
      out.write('\n');
      out.write('\t');
				// system_on controls the active system tab drawing and starts hidden; it becomes
				// visible only in system mode for a system admin.
				String system_on = "hidden";
      out.write('\n');
      out.write('\t');
				// system_off controls the inactive system tab drawing and starts hidden; the
				// system-admin body makes it visible.
				String system_off = "hidden";
		 
      out.write("\n        \n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      // First admin-user check: its body sets the tab flags and writes the Access and Admin tab
      // links.
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 
					// When the request is in admin mode, the admin tab drawing becomes active and
					// the access one hidden.
					if (admin_tab) {
						 access_on = "hidden";
						 admin_on = "visible";
					}
			 
          // Writes the clickable Access and Admin tabs, which switch menus through the page
          // script, then nests the model check.
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          // The system tab is offered only when the isNotE2000 tag includes its body, and inside
          // it only for a system admin user.
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(IsSystemAdminUserTag.class);
              // The system-admin check is nested inside the model check, so both must pass before
              // the system tab is drawn.
              _jspx_th_apm_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdminUser_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdminUser_0 = _jspx_th_apm_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // A system admin always gets the inactive system tab drawing.
 system_off = "visible"; 
                  out.write("\n                 ");
 
									// System mode overrides admin mode. Example: an admin and
									// system admin with admin_tab and system_mode both true first
									// gets admin_on = "visible", then here admin_on and access_on
									// become "hidden" and system_on becomes "visible".
									if(system_mode){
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
              // The inner tags close in nesting order: system admin, then the model check, then
              // the admin check, each returned to its pool only after its own doEndTag.
              if (_jspx_th_apm_isSystemAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_0);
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
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      // For a regular user both inactive admin and system drawings are hidden, and the Access tab
      // link does nothing when clicked.
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // This runs after the admin block, so for a user matched by both checks the regular-user values
 // win for admin_off and system_off.
 admin_off="hidden"; 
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
      // Tab shapes are built from stacked divs that widen by 2px per row: inactive drawings run
      // from 54px to 90px and active ones to 96px. Each drawing's visibility comes from the flag
      // printed into its style attribute; the inactive access drawing has no such attribute.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // access_on decides whether the active access drawing shows.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off is "hidden" only after the regular-user body ran.
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // admin_on is "visible" only for an admin in admin mode and not in system mode.
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off is "visible" only for a system admin that passed the model check, unless the
      // regular-user body later hid it.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      // system_on is "visible" only when system mode was set inside the system-admin body.
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      // Four fixed menu corner cells, then the menu container holding the access, admin and system
      // menus.
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so the access menu is hidden when the user has an admin profile
      // and the request is in admin mode, or whenever the request is in system mode. Example:
      // admin_mode false, admin_tab true, system_mode false gives "visible".
      out.print((admin_mode && admin_tab || system_mode) ?"hidden" : "visible");
      out.write(";\">\n                ");
 // Each menu entry first sets item and then compares it with the shortened title; with title
 // "Devices", "Alarms" never matches.
 item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // Alarms is highlighted only outside both admin and system mode.
      out.print(item.equals(title) && !admin_tab && !system_mode?"_on":"");
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      // The two model tags choose the label of the next link: apm:isAPBM sets "Blades / Switches /
      // Chassis" and apm:isAPM sets "Consoles / Devices". If both bodies run, the later one wins;
      // if neither runs, item is still "Alarms" and that text is printed.
      _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_0.setParent(null);
      int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
      if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 item = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
      out.write("\n                ");
      //  apm:isAPM
      IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
      // The console link is highlighted only when its label equals the title and the request is
      // not in admin mode.
      out.print(item.equals(title) && !admin_tab ?"_on":"");
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs is compared with title alone, with no mode check.
      out.print(item.equals(title) ?"_on":"");
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
 // item is set only for the comparison; the link text is always "User's Profile".
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The access Users entry is highlighted only outside admin mode, which keeps it apart from
      // the admin menu's Users entry.
      out.print(item.equals(title) && !admin_tab  ?"_on":"");
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      // Second admin-user check: this one wraps the admin menu, separate from the first check used
      // for the tabs.
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          // The admin menu is shown only when the request is in admin mode.
          out.print(admin_tab?"visible" : "hidden");
          out.write(";\">\n                ");
 item = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // The admin Users entry is highlighted only in admin mode, the mirror of the access
          // menu's Users entry.
          out.print(item.equals(title) && admin_tab?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          // The model tags again pick the next label: "Blades / Switches" or "Consoles", with a
          // later body overwriting an earlier one.
          _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
          if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Blades / Switches"; 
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
          IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
          if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          // The console entry in the admin menu needs admin mode to be highlighted.
          out.print(item.equals(title) && admin_tab?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          // Picks "Chassis" or "Devices" for the device list link, by the same rule as above.
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Chassis"; 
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
          IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
          if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // No mode check here: on this page the title is "Devices", so when the apm:isAPM body
          // ran this link is highlighted even outside admin mode.
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 // The remaining admin entries have fixed labels, and each is highlighted only when its label
 // equals the title.
 item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 // Security Rules links to the security profile list set-up mode.
 item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 // Jobs is the last admin entry, and the admin menu div closes after it.
 item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          out.print(item.equals(title)?"_on":"");
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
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
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      // The system menu needs both the model check and the system-admin check, the same nesting
      // used for the system tab.
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdminUser_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdminUser_1 = _jspx_th_apm_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // The system menu is visible only in system mode.
              out.print(system_mode?"visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // Alarms in the system menu needs system mode to be highlighted, the mirror of the
              // access menu's Alarms entry.
              out.print(item.equals(title) && system_mode?"_on":"");
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              // Cluster Settings is compared with title alone.
              out.print(item.equals(title)?"_on":"");
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
 item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is highlighted only when not in admin mode.
              out.print(item.equals(title) && !admin_tab?"_on":"");
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_1);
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
      // Closes the menu and header containers and opens the main content area that holds the
      // wizard form.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!------specific-content------->\n");

	// autodiscover is either empty or a query suffix appended to the form action.
	String autodiscover = "";
	
	// The null check comes first, so a request without a "mode" parameter never reaches equals;
	// only the exact value "autodiscover" adds the suffix.
	if ((request.getParameter("mode") != null) &&
		    (request.getParameter("mode").equals("autodiscover"))) {
	         // Example: a request with mode=autodiscover gives the form action
	         // "/application/wizards/powermanagement/ipduupload.do?mode=autodiscover", so the mode
	         // travels with the POST.
	         autodiscover = "?mode=autodiscover";
	}
      out.write("  \n\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      // html:form renders the form element with the POST method and the action built above; the
      // error and button helpers get this tag as their parent.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/wizards/powermanagement/ipduupload.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("    \n                <div id=\"message_field\">");
          // Prints the request attribute "finishmsg" as it stands; when the attribute is absent,
          // JspWriter.print of a null object writes the text "null".
          out.print(request.getAttribute("finishmsg"));
          out.write("</div>\n\t\t<div id=\"noscroll\">");
          // html:errors writes any queued messages inside the non-scrolling area.
          if (htmlErrors(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\t\t\t\t\n\t\t\n\t\t<div id=\"bottom\">\n               ");
          // The Upload button is written only when no Struts error attribute is present.
          if (notPresentButton(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // Both buttons share the name "action", so the submitted value is "Upload" or "Ok"
          // depending on which was clicked. Each onClick first disables the other button through
          // the page script and then shows the hourglass.
          out.write("\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;   \n                <input type=\"submit\" name=\"action\" id=\"okButton\" value=\"Ok\" onClick=\"disableEnableButtons('uploadButton',true); showHourglass();\" />\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;   \n\t\t</div>\t\t\t\t\t\t\t\n\t\t\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form tag's doEndTag writes the closing form element, and the tag goes back to its pool
      // only after that.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!------/specific-content------->\n\n");
      // Closes the main and container divs and the body, then runs the page script's initial()
      // with defer set.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is ignored on purpose, since it only means a tag ended the page. Any
      // other throwable clears output still in the buffer, when there is one, and is handed to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so each page context
      // handed out by the factory goes back to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

	/*
	 * Evaluates the apm:isAPBM tag inside the page title, writing "Blade " when its body is included.
    */
	private boolean isAPBMBlade(javax.servlet.jsp.PageContext _jspx_page_context)
					throws java.lang.Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  apm:isAPBM
		IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
		_jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
		_jspx_th_apm_isAPBM_0.setParent(null);
		int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
		// The body is plain text, so an included body adds exactly "Blade " before "Manager" in
		// the title.
		if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("Blade ");
				int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// true tells the caller a tag asked to skip the page; the handler is then not returned to
		// the pool.
		if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return true;
		}
		// On the normal path the handler goes back to its pool before false is returned.
		_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
		return false;
	}

	/**
	 * Runs html:base with no body and reports true only when its doEndTag returns SKIP_PAGE, in
	 * which case the caller ends the request.
	 */
	private boolean htmlBase(javax.servlet.jsp.PageContext _jspx_page_context)
					throws java.lang.Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  html:base
		org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
		_jspx_th_html_base_0.setPageContext(_jspx_page_context);
		_jspx_th_html_base_0.setParent(null);
		// The base tag is empty, so only doStartTag and doEndTag are called.
		_jspx_th_html_base_0.doStartTag();
		if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
		return false;
	}

	/**
	 * Runs the APMManual tag with no body; its output goes to the current page writer and the
	 * return value follows the same SKIP_PAGE rule as the other helpers.
	 */
	private boolean apmManualTag(javax.servlet.jsp.PageContext _jspx_page_context)
					throws java.lang.Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  apm:APMManual
		com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_apmManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_apmManual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
		_jspx_th_apm_apmManual_0.setPageContext(_jspx_page_context);
		_jspx_th_apm_apmManual_0.setParent(null);
		_jspx_th_apm_apmManual_0.doStartTag();
		if (_jspx_th_apm_apmManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_apm_apmManual.reuse(_jspx_th_apm_apmManual_0);
		return false;
	}

  /**
   * Runs html:errors inside the form; the form handler is passed as a JspTag and cast to Tag
   * because setParent takes a Tag.
   */
  private boolean htmlErrors(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    // Setting the form as parent makes the nesting match the markup, with the errors tag inside
    // the form.
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Decides whether the Upload button appears: logic:notPresent includes its body only when no
   * attribute named "org.apache.struts.action.ERROR" exists in any scope, so a request carrying
   * errors shows only the Ok button.
   */
  private boolean notPresentButton(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notPresent
    org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_0 = (org.apache.struts.taglib.logic.NotPresentTag) _jspx_tagPool_logic_notPresent_name_nobody.get(org.apache.struts.taglib.logic.NotPresentTag.class);
    _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notPresent_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    // This name is the key under which Struts stores action errors, the same key html:errors
    // reads.
    _jspx_th_logic_notPresent_0.setName("org.apache.struts.action.ERROR");
    int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
    if (_jspx_eval_logic_notPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The Upload button's onClick disables the Ok button and shows the hourglass before the
        // form submits.
        out.write("\n                    <input type=\"submit\" name=\"action\" id=\"uploadButton\" value=\"Upload\" onClick=\"disableEnableButtons('okButton',true); showHourglass();\" />\n                ");
        int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // As in the other helpers, true on SKIP_PAGE makes the caller return from _jspService.
    if (_jspx_th_logic_notPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notPresent_name_nobody.reuse(_jspx_th_logic_notPresent_0);
    return false;
  }
}
