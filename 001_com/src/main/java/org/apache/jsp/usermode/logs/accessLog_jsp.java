/*
 * Renders the access-log screen as HTML: a header with tabs, a role-dependent menu, then a form
 * that lists access-log rows with links to the event-log and data-buffer views. _jspInit creates
 * one tag-handler pool per tag configuration. _jspService borrows handlers from those pools,
 * drives each through its start, body and end calls, and hands it back with reuse. _jspDestroy
 * releases the pools, so the servlet lifecycle has to run init before any request and destroy
 * after the last one. Data reaches the page through the userLogsForm bean, the session beans
 * hostinfo, loggedinuser and acl, and helper calls that decide which tabs and menus are shown.
 */
package org.apache.jsp.usermode.logs;

import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm;
import com.telmedex.apps.apm.server.utils.Utils;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.util.ResponseUtils;

/**
 * Page servlet whose only instance state is the set of tag-handler pools and the static dependency
 * list. Every value that belongs to a single request lives in locals of _jspService, because one
 * instance serves all requests for this page.
 */
public final class accessLog_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


	/**
	 * Returns the shared static list of tag libraries and included fragments that this page
	 * depends on, so the container can tell when one of them has changed; callers get the live
	 * Vector, not a copy.
	 */
	public List getDependants() {
      return dependants;
    }

  /**
   * Builds one pool per distinct tag configuration from the servlet config; every pool field is
   * null until this runs, and _jspService dereferences them without checks.
   */
  public void _jspInit() {
    // DefineTag gets two pools, this one and beanDefineTypePool, because the page uses it with two
    // different attribute sets: name plus property, or name plus scope, toScope and type. Each
    // pool only ever holds handlers set up one way.
    beanDefinePropertyPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    beanDefineTypePool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    // One pool serves all four isAPBM uses in the page; each handler goes back with reuse before
    // the next use takes one, so handlers are not held across uses.
    isApbmPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlBasePool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    apmManualPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    logicPresentPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    isAdminUserPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    isNotE2000Pool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    isSystemAdminPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    isRegularUserPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    isApmPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlFormPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    htmlErrorsPool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    logicIteratePool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
    beanWritePool =
      TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, one call per field, so the handlers they hold can be
   * cleaned up; adding a pool field means adding it both here and in _jspInit.
   */
  public void _jspDestroy() {
    beanDefinePropertyPool.release();
    beanDefineTypePool.release();
    isApbmPool.release();
    htmlBasePool.release();
    apmManualPool.release();
    logicPresentPool.release();
    isAdminUserPool.release();
    isNotE2000Pool.release();
    isSystemAdminPool.release();
    isRegularUserPool.release();
    isApmPool.release();
    htmlFormPool.release();
    htmlErrorsPool.release();
    logicIteratePool.release();
    beanWritePool.release();
  }

  /**
   * Writes the whole page in document order: bean definitions, head, header and tabs,
   * role-dependent menus, then the log form. Each tag follows get, setPageContext, setParent,
   * setters, doStartTag, body loop, doEndTag. A SKIP_PAGE result from any doEndTag returns at
   * once, before that handler is reused, leaving the rest of the page unwritten; the finally block
   * still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // page and the other implicit objects are declared so that embedded page code can refer to
    // them; only session, request and out are read further down.
    Object page = this;
    // _jspx_out keeps the original page writer so the catch block can reach it even after out was
    // switched to a pushed body buffer.
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page context exists so the writer obtained from it
      // encodes as UTF-8.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Arguments in order: no error-page URL, the page takes part in a session (so session below
      // is non-null), an 8192-character buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Looks up userLogsForm in any scope and stores its groupName property as page attribute
      // console; the value is then read back with findAttribute, the only link between the tag and
      // the local variable.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) beanDefinePropertyPool.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("console");
      _jspx_th_bean_define_0.setName("userLogsForm");
      _jspx_th_bean_define_0.setProperty("groupName");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // The define tag has no body, so only its end result matters; SKIP_PAGE returns here before
      // the handler is reused.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      beanDefinePropertyPool.reuse(_jspx_th_bean_define_0);
      Object console = null;
      console = _jspx_page_context.findAttribute("console");
      out.write('\n');
      // The text before the first colon, here "Logs", later becomes the key that decides which
      // menu link is highlighted, so the prefix and the colon after it have to stay together.
      String title =  new String("Logs");
      out.write('\n');
      // The group name is turned to text with String.valueOf (so a missing value prints as "null")
      // and passed through ResponseUtils.filter, which replaces HTML special characters with
      // entities before it joins the title markup.
      title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;Access Logs for&nbsp;::&nbsp;&nbsp;&nbsp;" + ResponseUtils.filter(String.valueOf(console)) + "</span>";
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Copies the session bean hostinfo into request scope as hInfo and casts it to HostInfo; the
      // typed local mirrors the attribute, so both must name the same type.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) beanDefineTypePool.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("hInfo");
      _jspx_th_bean_define_1.setName("hostinfo");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("request");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      beanDefineTypePool.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      // Exposes the logged-in user from the session in page scope as uBean; its user name feeds
      // the admin-profile check further down.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) beanDefineTypePool.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uBean");
      _jspx_th_bean_define_2.setName("loggedinuser");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      beanDefineTypePool.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      // Exposes the session attribute acl in page scope as uAcl with type AclFacade.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) beanDefineTypePool.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_3.setParent(null);
      _jspx_th_bean_define_3.setId("uAcl");
      _jspx_th_bean_define_3.setName("acl");
      _jspx_th_bean_define_3.setScope("session");
      _jspx_th_bean_define_3.setToScope("page");
      _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
      if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      beanDefineTypePool.reuse(_jspx_th_bean_define_3);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      // The document title is split around the isAPBM tag: when that tag's body runs, "Blade " is
      // written just before "Manager".
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) isApbmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_0.setParent(null);
      // Standard body loop used for every tag with a body: the body is written once, then repeated
      // for as long as doAfterBody returns EVAL_BODY_AGAIN, and skipped altogether when doStartTag
      // returns SKIP_BODY.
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
        return;
      }
      isApbmPool.reuse(_jspx_th_apm_isAPBM_0);
      // The second stylesheet import is built at request time: its file name comes from
      // ThemeUtils.getThemeCssName for this request and is written between the leading slash and
      // the closing quote.
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      out.print(com.telmedex.apps.apm.server.utils.ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      //  html:base
      org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) htmlBasePool.get(org.apache.struts.taglib.html.BaseTag.class);
      // html:base has no body and takes no attributes here; only its end result is checked.
      _jspx_th_html_base_0.setPageContext(_jspx_page_context);
      _jspx_th_html_base_0.setParent(null);
      int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
      if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      htmlBasePool.reuse(_jspx_th_html_base_0);
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The full title, including the filtered group-name span, goes into the header before it is
      // cut down below.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

	    	// Keeps only the text before the first colon. For this page the title starts "Logs:
	    	// <span", indexOf(":") is 4, and substring(0, 4) gives "Logs". A title without a colon
	    	// is left as it is.
	    	if (title.indexOf (":") != -1) {   	
		    	title = title.substring(0, title.indexOf (":"));
		}
		
		// The cut-down title ("Logs") is stored in the session under this key on every render,
		// replacing any earlier value.
		session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
		      
	    // item is reused for every menu entry: it holds the label currently being written, and
	    // each link compares it with title to choose between class link_on and link.
	    String item           = "";
	    // Three role and mode flags drive tab visibility and menu highlighting. They are Boolean
	    // objects that get unboxed wherever they appear in a condition. admin_mode comes from the
	    // user's security profile, while admin_tab and system_mode come from the request.
	    Boolean admin_mode    = SecurityProfileHelper.hasAdminProfile (uBean.getUserName(), request);
	    Boolean admin_tab     = Utils.isAdminMode(request);
	    Boolean system_mode   = Utils.isSystemMode(request);
	                
	    
	    out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      //  apm:APMManual
      com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_apmManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) apmManualPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
      // APMManual is used without a body; like the other tags, only its end result can stop the
      // page.
      _jspx_th_apm_apmManual_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_apmManual_0.setParent(null);
      int _jspx_eval_apm_apmManual_0 = _jspx_th_apm_apmManual_0.doStartTag();
      if (_jspx_th_apm_apmManual_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      apmManualPool.reuse(_jspx_th_apm_apmManual_0);
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      // The user and IP line is only written when an attribute named hostinfo exists in some
      // scope.
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) logicPresentPool.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // Inside that body hostinfo is defined again, this time into page scope with this tag as
          // parent, and hInfo is refreshed from it before its user name and IP address are
          // printed.
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) beanDefineTypePool.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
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
          beanDefineTypePool.reuse(_jspx_th_bean_define_4);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      logicPresentPool.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

		// CSS visibility values for the three tabs. Defaults: Access on, Admin off-state shown,
		// System hidden. The role tags that follow change them, and they are only printed into the
		// tab divs after all those tags have run, so this setup has to come before the tab markup.
		String access_on  = "visible";
		String admin_on   = "hidden";
		String admin_off  = "visible";
		String system_on  = "hidden";
		String system_off = "hidden"; 
        
        
      out.write("\n        \n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) isAdminUserPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // Admin-only section: writes the Access and Admin tab links and, for the admin tab, switches
      // which tab is shown as active.
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

				// Example: an admin user with admin_tab true ends with access_on "hidden" and
				// admin_on "visible", so the Admin tab is drawn as the active one.
				if (admin_tab) {
				    access_on = "hidden";
					admin_on  = "visible";
				}
            
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) isNotE2000Pool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          // The System tab is nested in two more conditions, so it needs an admin user, the
          // isNotAPM2000Model check and a system admin; each nested tag names the enclosing tag as
          // its parent.
          _jspx_th_apm_isNotAPM2000Model_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotAPM2000Model_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotAPM2000Model_0 = _jspx_th_apm_isNotAPM2000Model_0.doStartTag();
          if (_jspx_eval_apm_isNotAPM2000Model_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) isSystemAdminPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdminUser_0.setParent(_jspx_th_apm_isNotAPM2000Model_0);
              int _jspx_eval_apm_isSystemAdminUser_0 = _jspx_th_apm_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdminUser_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");

				// Passing all three checks makes the System tab's off-state visible even when
				// system mode is not active.
				system_off = "visible";
				
                  out.write("\n                 ");

				// System mode overrides the admin choice made above: for a system admin with both
				// admin_tab and system_mode true, the final values are access_on hidden, admin_on
				// hidden, system_on visible.
				if (system_mode) {
					admin_on  = "hidden";
					access_on = "hidden";
					system_on = "visible";
				}
				
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              isSystemAdminPool.reuse(_jspx_th_apm_isSystemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotAPM2000Model_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotAPM2000Model_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          isNotE2000Pool.reuse(_jspx_th_apm_isNotAPM2000Model_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      isAdminUserPool.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) isRegularUserPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      // Regular-user section, run after the admin section. If both bodies run, the hidden values
      // set here for admin_off and system_off win, because this assignment comes later.
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");

				// Hiding the Admin and System off-state tabs leaves a regular user with only the
				// Access tab, whose link here does nothing when clicked.
				admin_off  = "hidden";
				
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
      isRegularUserPool.reuse(_jspx_th_apm_isRegularUser_0);
      // The Access tab's off-state block has no visibility value and is always shown; the on-state
      // block drawn over it uses access_on.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off controls whether the Admin tab shows at all. It is visible by default and hidden
      // only by the regular-user section.
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // admin_on is visible only after the admin section ran with admin_tab set, and system mode
      // had not switched it back to hidden.
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off is visible only when the admin, isNotAPM2000Model and system-admin checks all
      // passed, and the regular-user section did not hide it again.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      // system_on is visible only in the system-admin branch with system_mode true.
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");

				// The Access menu is hidden when an admin with an admin profile is on the admin
				// tab, or when system mode is on, and shown otherwise. Example: admin_mode true,
				// admin_tab false, system_mode false gives "visible".
				if ( (admin_mode && admin_tab) || system_mode) {
					out.write("hidden");
				} else {
					out.write("visible");
				}
				
      out.write(";\">\n                ");

				// Each menu link follows the same pattern: set item, write the href, add "_on" to
				// the class when item equals the cut-down title and the mode conditions hold, then
				// print item as the link text.
				item = "Alarms"; 
				out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
				// Alarms is highlighted only outside the admin tab and outside system mode; on
				// this page title is "Logs", so this link stays plain.
				out.print(item.equals(title) && !admin_tab && !system_mode ? "_on" : "");
				out.write("\">");
				out.print(item);
				out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) isApbmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      // The label for the console-list link depends on the platform tags: isAPBM sets it to
      // "Blades / Switches / Chassis", then isAPM, if its body runs, replaces it with "Consoles /
      // Devices". If neither runs, item still holds "Alarms".
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {

					item = "Blades / Switches / Chassis";
					
          int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      isApbmPool.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) isApmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
      isApmPool.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // The highlight test compares title with whichever label the tags left in item.
      out.print(item.equals(title) && !admin_tab ? "_on" : "");
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");

				// On this page title is "Logs", so this is the link written with class link_on,
				// and it carries no mode conditions.
				item = "Logs"; 
				out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
				out.print(item.equals(title) ? "_on" : "");
				out.write("\">");
				out.print(item);
				out.write("</a>                 \n                ");

				// The link text is the fixed "User's Profile" while the comparison uses "Users",
				// so highlighting depends on the title being "Users".
				item = "Users"; 
				out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
				out.print(item.equals(title) && !admin_tab ? "_on" : "");
				out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) isAdminUserPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // The admin menu is written only for admin users, and its CSS visibility follows admin_tab
      // alone.
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          out.print(admin_tab ? "visible" : "hidden"); 
          out.write(";\">\n                ");

					// Admin-menu links that test admin_tab light up only on the admin tab. Several
					// later entries test nothing but the title.
					item = "Users"; 
					out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
					out.print(item.equals(title) && admin_tab ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) isApbmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          // Same label-selection scheme as the Access menu: isAPBM and isAPM each overwrite item,
          // and the link after them shows the label left by the last body that ran. These tags
          // name the admin tag as parent.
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
          isApbmPool.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) isApmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
            do {

						// "Consoles" from isAPM replaces "Blades / Switches" when both bodies run.
						item = "Consoles";
						
              int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          isApmPool.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          out.print(item.equals(title) && admin_tab ? "_on" : "");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) isApbmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          // The device-list link is labelled the same way: isAPBM proposes "Chassis" and isAPM,
          // run next, replaces it with "Devices".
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
          isApbmPool.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) isApmPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
          isApmPool.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          out.print(item.equals(title) ? "_on" : "");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

					// The remaining admin entries have fixed labels and highlight whenever their
					// label equals the cut-down title.
					item = "Groups"; 
					out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>\n                ");

					item = "Alarm Trigger"; 
					out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>\n                ");

					item = "Profiles"; 
					out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>\n                ");

					item = "Firmware"; 
					out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>\n                ");

					item = "Security Rules"; 
					out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>                    \n                ");

					item = "Info / Reporting"; 
					out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
					out.print(item);
					out.write("</a>\n                ");

					item = "Jobs"; 
					out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
					out.print(item.equals(title) ? "_on" : "");
					out.write("\">");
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
      isAdminUserPool.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) isNotE2000Pool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      // The system menu repeats the nesting used for the System tab: isNotAPM2000Model, then
      // isSystemAdmin. Its visibility follows system_mode.
      _jspx_th_apm_isNotAPM2000Model_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotAPM2000Model_1.setParent(null);
      int _jspx_eval_apm_isNotAPM2000Model_1 = _jspx_th_apm_isNotAPM2000Model_1.doStartTag();
      if (_jspx_eval_apm_isNotAPM2000Model_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) isSystemAdminPool.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdminUser_1.setParent(_jspx_th_apm_isNotAPM2000Model_1);
          int _jspx_eval_apm_isSystemAdminUser_1 = _jspx_th_apm_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdminUser_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print(system_mode ? "visible" : "hidden"); 
              out.write("\">\n                    ");

							item = "Alarms"; 
							out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
							// Shares the "Alarms" label with the Access menu but highlights only
							// in system mode; the Access-menu entry requires system mode to be
							// off, so the two never both light up.
							out.print(item.equals(title) && system_mode ? "_on" : "");
							out.write("\">");
							out.print(item);
							out.write("</a>                         \n                    ");

							item = "Cluster Settings"; 
							out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
							out.print(item.equals(title) ? "_on" : "");
							out.write("\">");
							out.print(item);
							out.write("</a>             \n                    ");

							item = "Status"; 
							out.write("\n                        <a href=\"/system/status.do\" class=\"link");
							// Status highlights when the title matches and admin_tab is off.
							out.print(item.equals(title) && !admin_tab ? "_on" : "");
							out.write("\">");
							out.print(item);
							out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdminUser_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          isSystemAdminPool.reuse(_jspx_th_apm_isSystemAdminUser_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotAPM2000Model_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotAPM2000Model_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      isNotE2000Pool.reuse(_jspx_th_apm_isNotAPM2000Model_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!- -----specific-content----- -->\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) htmlFormPool.get(org.apache.struts.taglib.html.FormTag.class);
      // Opens a Struts form that posts to manageLogs.do. Everything inside, including the tab
      // links and the log rows, is written in its body loop.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/usermode/logs/manageLogs.do");
      _jspx_th_html_form_0.setMethod("POST");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\n<style type=\"text/css\" media=\"all\">\n    .column_1 {\twidth: 70px; }\t\t\t\t\t\n    .column_2 {\twidth: 70px; }\t\t\t\t\t\n    .column_3 {\twidth: 20%;}\t\t\t\t\t\n    .column_4 {\twidth: 25%;}\t\t\t\t\t\n    .column_5 {\twidth: 140px;}\t\t\t\t\t\n    .column_6 {\twidth: 80px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    #header   {\ttop: 46px;   }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n</style>\t\t\t\t\t\t\t\t\n\t\t\n<div id=\"tabs_menu\">\n    <div id=\"td0\"></div>\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:void(0);\" >Access Logs</a></div>\n    <div id=\"td2\"><a class=\"tab\" href=\"\n\t\t\t\t");

					// Builds the Event Logs link from the userLogsForm request attribute. groupId,
					// startDate and endDate each go through encodeParam, so spaces and reserved
					// characters are escaped, and missing values arrive as the text "null".
					out.print ("/usermode/logs/manageLogs.do?act=showEventLog&groupId=" + 
					           encodeParam(((UserLogsForm)request.getAttribute("userLogsForm")).getGroupId()) +
					           "&startDate=" + 
					           encodeParam(((UserLogsForm)request.getAttribute("userLogsForm")).getStartDate()) +
					           "&endDate=" + 
					           encodeParam(((UserLogsForm)request.getAttribute("userLogsForm")).getEndDate()));
				
          out.write("    \t\t\t\n\t\t\t\" >Event Logs</a></div>\n    <div id=\"td3\"><a class=\"tab\" href=\"\n\t\t\t\t");

					// Same query as the Event Logs link with a different act value and an extra
					// refresh=true.
					out.print ("/usermode/logs/manageLogs.do?act=showDatabufferLog&groupId=" + 
					           encodeParam(((UserLogsForm)request.getAttribute("userLogsForm")).getGroupId()) +
					           "&startDate=" + 
					           encodeParam(((UserLogsForm)request.getAttribute("userLogsForm")).getStartDate()) +
					           "&endDate=" + 
					           encodeParam(((UserLogsForm)request.getAttribute("userLogsForm")).getEndDate()) +
					           "&refresh=true");
				
          out.write("\t\t\t\n\t\t\t\" >Data Buffer</a></div>\t\t\t\t\t\t\n</div>\t\t\n\n<div id=\"header\">\n<div id=\"adjust\">\n    <div class=\"spacer_1\"></div>\t\t\n    <div class=\"column_1\">Date</div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_1','column_2');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_2\">Time</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_3\">User</div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_4\">Action</div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_5\">Connection</div>\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_5','column_6');\" onmousedown=\"setPosition(event);\"></div>    \n");
          out.write("    <div class=\"column_6\">Status</div>\t\t\t\t\t\t\n</div>\t\t\n</div>\t\t\n\n<div id=\"scroll_logs\">\n    ");
          //  html:errors
          org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) htmlErrorsPool.get(org.apache.struts.taglib.html.ErrorsTag.class);
          // html:errors sits inside the form, with the form tag as parent, and writes any queued
          // errors above the rows.
          _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
          _jspx_th_html_errors_0.setParent(_jspx_th_html_form_0);
          int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
          if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          htmlErrorsPool.reuse(_jspx_th_html_errors_0);
          out.write(" \n\n    ");
           // sw holds the row-stripe state. It is declared outside the present and iterate tags so
           // its value carries from one row to the next.
           boolean sw = false; 
          out.write("\n    ");
          //  logic:present
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) logicPresentPool.get(org.apache.struts.taglib.logic.PresentTag.class);
          // Rows are only written when userLogsForm exists in some scope, so a missing form bean
          // gives an empty list area instead of an iterate lookup.
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_present_1.setName("userLogsForm");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n    ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) logicIteratePool.get(org.apache.struts.taglib.logic.IterateTag.class);
              // Iterates the accessLogs property of userLogsForm and binds each element as
              // attribute log of type AccessLog.
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
              _jspx_th_logic_iterate_0.setId("log");
              _jspx_th_logic_iterate_0.setName("userLogsForm");
              _jspx_th_logic_iterate_0.setProperty("accessLogs");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.AccessLog");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                AccessLog log = null;
                // Any start result other than EVAL_BODY_INCLUDE means the tag buffers its body.
                // out is then switched to a pushed BodyContent and handed to the tag; from here
                // on, page writes go to that buffer until popBody.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // The first element is read after doStartTag or doInitBody has bound it; the typed
                // local has to be refreshed from the attribute, since the tag does not write it.
                log = (AccessLog) _jspx_page_context.findAttribute("log");
                do {
                  out.write("\n\t\t\t\n        ");
                   // Alternates row classes, starting with line_off. Trace: row 1 sees sw false,
                   // writes line_off and sets sw true; row 2 writes line_on and sets sw false; row
                   // 3 writes line_off again.
                   if (sw) { 
                  out.write("\n            <div class=\"line_on\">\n    \t");
                   sw = false; 
                  out.write("\n        ");
                   } else { 
                  out.write("\n            <div class=\"line_off\">\n        ");
                   sw = true; 
                  out.write(" \n        ");
                   } 
                  out.write("\t\t\t\n\t\t\t\n                <div class=\"spacer_2\"></div>\t\t\t\t\t\n                <div class=\"column_1\" style=\"padding-left: 12px;\">");
                  // Each cell is written by a helper that runs one bean:write tag. A true result
                  // means SKIP_PAGE, and the page returns at once, leaving the pushed body and the
                  // iterate handler as they are.
                  if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\t\t\t\n                <div class=\"column_2\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n                <div class=\"column_3\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n                <div class=\"column_4\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\n                <div class=\"column_5\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\n                <div class=\"column_6\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\t\t\t\t\t\t\n            </div>\t\t\n\n    ");
                  // doAfterBody moves the tag to the next element; log is read again right after,
                  // so the typed local matches the attribute on the next pass.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  log = (AccessLog) _jspx_page_context.findAttribute("log");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Restores the previous writer only when a body had been pushed; without this pop,
                // everything after the list would go into the iterate tag's buffer.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // The end tag is called after popBody, so any buffered output the tag flushes at its
              // end goes to the restored writer.
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              logicIteratePool.reuse(_jspx_th_logic_iterate_0);
              out.write("\n    ");
              int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          logicPresentPool.reuse(_jspx_th_logic_present_1);
          out.write("\t\t\t\n</div>\t\t\t\t\t\t\n\t\t\n");
          // The form body is written once unless FormTag asks for it again.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      htmlFormPool.reuse(_jspx_th_html_form_0);
      out.write("\n<!- -----/specific-content----- -->\n\n");
      // Closing markup and the script call to initial() come last, after the form has ended.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag asked to stop the page, so it is swallowed. Any other
      // failure clears whatever sits unflushed in the buffer and passes the error to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        // The catch block goes back to the original page writer, since out may still point to a
        // pushed body buffer when the exception was thrown inside the iterate loop.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on the early SKIP_PAGE returns and on failure, so the page
      // context always goes back to the factory once the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Static list of the six resources returned by getDependants: three Struts tag libraries, the
   * apm tag library and the top and bottom fragments. The capacity of 6 matches the six adds.
   */
  private static Vector dependants = new Vector(6);
  static {
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/top.jspf");
    dependants.add("/WEB-INF/apm.tld");
    dependants.add("/bottom.jspf");
  }

  /**
   * Pools in use order; each serves exactly one tag class with one fixed attribute set, created in
   * _jspInit and released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool beanDefinePropertyPool;
  /**
   * Serves the DefineTag uses with name, scope, toScope and type; the groupName define uses
   * beanDefinePropertyPool instead.
   */
  private org.apache.jasper.runtime.TagHandlerPool beanDefineTypePool;
  private org.apache.jasper.runtime.TagHandlerPool isApbmPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlBasePool;
  private org.apache.jasper.runtime.TagHandlerPool apmManualPool;
  private org.apache.jasper.runtime.TagHandlerPool logicPresentPool;
  private org.apache.jasper.runtime.TagHandlerPool isAdminUserPool;
  private org.apache.jasper.runtime.TagHandlerPool isNotE2000Pool;
  private org.apache.jasper.runtime.TagHandlerPool isSystemAdminPool;
  private org.apache.jasper.runtime.TagHandlerPool isRegularUserPool;
  private org.apache.jasper.runtime.TagHandlerPool isApmPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlFormPool;
  private org.apache.jasper.runtime.TagHandlerPool htmlErrorsPool;
  private org.apache.jasper.runtime.TagHandlerPool logicIteratePool;
  /**
   * Used only by the six cell helpers, each of which sets name and property.
   */
  private org.apache.jasper.runtime.TagHandlerPool beanWritePool;

  /**
   * Turns any value into text with String.valueOf, so null becomes "null", then URL-encodes it as
   * UTF-8. Example: "a b&c" becomes "a+b%26c".
   */
  private static String encodeParam(Object value) throws java.io.UnsupportedEncodingException {
    return URLEncoder.encode(String.valueOf(value), "UTF-8");
  }

  /**
   * Writes the dateStr property of the current row bean log through a pooled bean:write. It
   * returns true when the tag ends with SKIP_PAGE, so the caller stops the page, and false after
   * the handler is back in its pool.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Taken from the page context so that, while the iterate body is being buffered, this is the
    // pushed BodyContent and not the page writer.
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) beanWritePool.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    // The parent comes in as JspTag and is cast to Tag, as setParent requires; it is always the
    // iterate handler of the row loop.
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_0.setName("log");
    _jspx_th_bean_write_0.setProperty("dateStr");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    // The handler is not reused on the SKIP_PAGE path, matching the early returns in _jspService.
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    beanWritePool.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Same pattern as the date cell, for the timeStr property.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) beanWritePool.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("log");
    _jspx_th_bean_write_1.setProperty("timeStr");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    beanWritePool.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Same pattern, for the user property.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) beanWritePool.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("log");
    _jspx_th_bean_write_2.setProperty("user");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    beanWritePool.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Same pattern, for the actionAttempted property shown in the Action column.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) beanWritePool.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("log");
    _jspx_th_bean_write_3.setProperty("actionAttempted");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    beanWritePool.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Same pattern, for the connectionType property shown in the Connection column.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) beanWritePool.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("log");
    _jspx_th_bean_write_4.setProperty("connectionType");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    beanWritePool.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Same pattern, for the result property shown in the Status column.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) beanWritePool.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("log");
    _jspx_th_bean_write_5.setProperty("result");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    beanWritePool.reuse(_jspx_th_bean_write_5);
    return false;
  }
}
