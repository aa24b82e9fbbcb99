package org.apache.jsp.application;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Page servlet run by the JSP runtime: HttpJspBase calls _jspInit once before any request,
 * _jspService once per request, and _jspDestroy when the page is taken out of service. Handler
 * pools are instance fields shared by every request thread, while all per-request state (writer,
 * page context, title, flags) lives in locals of _jspService.
 */
public final class newGroupType_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the tag library descriptors and included fragments this page depends on.
   * getDependants hands this list to the JSP container so it can check those files for changes;
   * the list is filled once in the static block and never changed afterwards.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool holds reusable handlers for one tag used with one fixed set of attributes, and the
   * field name lists that tag and those attributes. This bean:define pool serves all four
   * bean:define uses in _jspService, because each of them sets id, name, scope, toScope and type.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Shared by the title helper _jspx_meth_apm_isAPBM_0 and by three isAPBM blocks in the menus, so
   * one pool may hand out handlers several times in one request; each handler goes back through
   * reuse before the next get.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Serves the two isAdminUser blocks: the one that sets the tab visibility flags and the one that
   * writes the admin menu links.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  /**
   * Serves the two isNotE2000 blocks that wrap the isSystemAdmin checks, one around the system tab
   * and one around the system menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  /**
   * Form-related pools (form, hidden, errors, select, iterate, option, submit, message) are used
   * only inside the page-specific form after the shared header.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_tabindex_size_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_tabindex_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  static {
    // Initial capacity 6 matches the six entries added below.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the static list itself, so callers see the same object every time rather than a fresh
   * copy.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request is served: every tag block in _jspService and in the helpers calls
   * get on these fields, and a null pool there would stop rendering. Each pool is built from this
   * servlet's config.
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
    _jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_tabindex_size_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_tabindex_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit so pooled handlers can free their resources; once this
   * has run, the pools should not be used for further requests.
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
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_value_property_name_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_select_tabindex_size_property.release();
    _jspx_tagPool_logic_iterate_name_id.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_submit_tabindex_property.release();
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Writes the whole page in document order: it defines the session beans, writes the head and
   * header, computes tab visibility from the role tags, writes the access, admin and system menus,
   * then writes the group-type form. Any tag returning SKIP_PAGE makes the method return at once,
   * and the finally block still releases the page context. Any other Throwable is turned into a
   * page error by the catch block.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    // Keeps the page's original writer, because out is swapped for body-content writers while
    // buffered tag bodies run; the catch block restores it from here.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer are obtained,
      // so the writer encodes the page as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error-page URL, take part in the session (so session is non-null), an
      // 8192-character buffer, and auto-flush. The buffer is what lets the catch block discard
      // partial output, as long as the buffer has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write("\r\n\r\n\r\n\r\n\r\n");


// The full title is written into the header as is; later it is cut at its first colon to get the
// plain section name used to highlight menu links.
String title = new String("Groups");

out.write('\r');
out.write('\n');

// After this append the title reads "Groups: <span ...>creating new group</span>", so the text
// before the first colon is "Groups".
title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;creating new group</span>";

out.write('\r');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from doEndTag means no more output; returning here skips the rest of the page
      // but still runs the finally block, and the handler is not given back to its pool.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Hands the handler back for reuse only after its last call, so the next get on this pool
      // may return the same object with its attributes reset by the pool's rules.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
  // findAttribute searches page, request, session and application scopes in that order; the define
  // above placed hInfo in request scope, so it is found there unless the same name is also set in
  // page scope.
  hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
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
  uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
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
  uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
out.write("\n\n");
out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n");
out.write("<head>\n");
out.write("    <title>Acme Console ");
// The helper writes "Blade " into the window title only when its isAPBM tag lets the body run; a
// true result means the tag ended the page.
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
// The second stylesheet import is chosen per request by ThemeUtils, so two requests may load
// different theme CSS files.
out.print( ThemeUtils.getThemeCssName(request) );
out.write("\";\n");
out.write("        </style>\n");
// Writes the html:base element into the head; like every helper call, a true result stops the
// page.
if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
out.write("\n");
out.write("</head>\n\n");
out.write("<body>    \n");
out.write("<div id=\"container\">\n\n");
out.write("    <div id=\"loading\">Loading . . .</div>          \t    \n");
out.write("    <div id=\"skin_top\">  \n");
out.write("    \t<div id=\"bg_title\"></div>      \n");
out.write("      \n");
out.write("    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n");
out.write("    \t<div id=\"title\">");
// Writes the full title including the subtitle span markup, before the title is cut below.
out.print( title );
out.write("</div>\n");
out.write("    \t\n");
out.write("\t    ");



	    // Keeps only the text before the first colon. Example: "Groups: <span ...>" has its first
	    // colon at index 6, so substring(0, 6) gives "Groups". A title with no colon is left
	    // whole.
	    if(title.indexOf(":") != -1)
		    title = title.substring(0,title.indexOf(":"));
		    
		// Stores the cut section name in the session under the lastTitle key, so it is available
		// to later requests.
		session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
		// Holds each menu link label in turn; each label is compared with the cut title to decide
		// whether that link gets the highlighted class.
		String item = "";
		// admin_mode comes from the user's security profile, looked up by uBean's user name;
		// admin_tab and system_mode are read from the request by Utils. These three Booleans steer
		// both tab visibility and link highlighting below.
		Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    Boolean admin_tab  = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
	
out.write("\n");
out.write("\n");
out.write("    \t<div id=\"bg_menu\"></div>\n");
out.write("\n");
out.write("    \t");
// Helper output sits between the menu background and the trace and about links; a true result
// means the tag ended the page.
if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
out.write("\n");
out.write("    \t<div id=\"trace\">|</div>\n");
out.write("        <a id=\"info\" href=\"/about.jsp\">about</a>\n");
out.write("\t    \n");
out.write("        <div id=\"logout\">\n");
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
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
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
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          // Reloads hInfo after the inner define; findAttribute now finds the page-scoped copy
          // first, ahead of the request-scoped one set earlier.
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print( hInfo.getUserName() );
          out.write(" connected to ");
          out.print( hInfo.getIpAddress() );
          out.write("</div>                            \t\n        ");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; otherwise the loop
          // ends after one pass.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag runs whether or not the body ran, so SKIP_PAGE is honoured in both cases.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
out.write("\t\t\t    \t                       \n");
out.write("        \n");
out.write("        ");

            // Default CSS visibility for the six tab layers before the role tags adjust them: the
            // access tab and the admin "off" tab show, the admin "on" and both system layers are
            // hidden. The blocks that follow overwrite these strings, and the layers further down
            // print whatever value is left.
            String access_on = "visible";
	
out.write("\n");
out.write("\t");
String admin_on = "hidden";
out.write("\t            \n");
out.write("\t");
String admin_off = "visible";
out.write('\n');
out.write('\t');
String system_on = "hidden";
out.write('\n');
out.write('\t');
String system_off = "hidden";
out.write("\n");
out.write("        \n");
out.write("        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 if (admin_tab) { access_on = "hidden";  admin_on = "visible"; } 
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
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
 // Shows the system tab's "off" layer for system admins; without this it stays hidden from its
 // default.
 system_off = "visible"; 
                  out.write("\n                 ");
 // Runs after the admin_tab check above, so in system mode the system tab wins even if admin_tab
 // also switched the admin tab on. For example, admin_tab and system_mode both true end with
 // access_on and admin_on "hidden" and system_on "visible".
 if (system_mode){ admin_on="hidden";  access_on="hidden"; system_on="visible"; }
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
      // SKIP_PAGE from the outer tag is checked only after all its nested tags have been closed
      // and handed back.
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
out.write("\n");
out.write("        \n");
out.write("        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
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
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
out.write("                \n");
out.write("        \n");
// The access "off" layer has no visibility style, so it is written visible for every user; only
// its "on" layer depends on access_on.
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
// access_on is "visible" unless admin tab mode or system mode switched it off above.
out.write("        <div id=\"access_tab_on\" style=\"visibility: ");
out.print( access_on );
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
// admin_off stays "visible" unless the regular-user block hid it.
out.write("        <div id=\"admin_tab_off\" style=\"visibility: ");
out.print( admin_off );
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
// admin_on is "visible" only when the admin block ran with admin_tab true and system mode did not
// override it.
out.write("        <div id=\"admin_tab_on\" style=\"visibility: ");
out.print( admin_on );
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
// system_off starts "hidden" and becomes "visible" only inside the isSystemAdmin block; the
// regular-user block hides it again.
out.write("        <div id=\"system_tab_off\" style=\"visibility: ");
out.print( system_off );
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
// system_on becomes "visible" only for a system admin in system mode.
out.write("        <div id=\"system_tab_on\" style=\"visibility: ");
out.print( system_on );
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
out.write("    \t<div id=\"menu_00\">&nbsp;</div>\n");
out.write("    \t<div id=\"menu_01\">&nbsp;</div>    \t\n");
out.write("    \t<div id=\"menu_10\">&nbsp;</div>    \t\n");
out.write("    \t<div id=\"menu_11\">&nbsp;</div>    \t\n");
out.write("    \t<div id=\"menu\">\t    \t\n");
out.write("            <div id=\"access\" style=\"visibility: ");
 // && binds tighter than ||, so the access menu is hidden when the user both has an admin profile
 // and is on the admin tab, or whenever system mode is on. For example, admin_mode true, admin_tab
 // false and system_mode false leaves it visible.
 if (admin_mode && admin_tab || system_mode) out.write("hidden"); else out.write("visible"); 
out.write(";\">\n");
out.write("                ");
 item = "Alarms";
out.write("\n");
out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
 // Adds the "_on" suffix, which gives class "link_on", only when the label equals the cut title
 // and neither the admin tab nor system mode is active. This keeps the access Alarms link from
 // being highlighted alongside the system Alarms link that has the same label.
 if (item.equals(title)&&!admin_tab && !system_mode) out.write("_on"); 
out.write("\">");
out.print( item );
out.write("</a>\n");
out.write("                ");
      //  apm:isAPBM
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
      if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
out.write("\n");
out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
 // Highlighted only outside the admin tab, so it does not compete with the admin menu's own
 // console link.
 if (item.equals(title)&&!admin_tab) out.write("_on"); 
out.write("\">");
out.print( item );
out.write("</a>\n");
out.write("                ");
 item = "Logs";
out.write("\n");
out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
 // Highlighted whenever the title is "Logs", whatever tab is active.
 if (item.equals(title)) out.write("_on"); 
out.write("\">");
out.print( item );
out.write("</a>                 \n");
out.write("                ");
 // The label shown is fixed to "User's Profile", but item "Users" is still compared with the
 // title, so this link is highlighted for the Users section when not on the admin tab; the admin
 // Users link covers the admin tab case.
 item = "Users";
out.write("\n");
out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");
 if (item.equals(title)&&!admin_tab) out.write("_on"); 
out.write("\">User's Profile</a>\n");
out.write("            </div>\n");
out.write("\n");
out.write("        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
 if (admin_tab) out.write("visible"); else out.write("hidden"); 
          out.write(";\">\n                ");
 item = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
 if (item.equals(title)&&admin_tab) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
          //  apm:isAPBM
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
          //  apm:isAPM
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
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
 if (item.equals(title)&&admin_tab) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
          //  apm:isAPBM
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
          //  apm:isAPM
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
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 // On this page the cut title is "Groups", so this is the link that gets the "link_on" class here.
 item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>                    \n                ");
 item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
          out.write("</a>\n                ");
 item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
 if (item.equals(title)) out.write("_on"); 
          out.write("\">");
          out.print( item );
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
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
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
              out.print( system_mode ? "visible" : "hidden" );
              out.write("\">\n                    ");
 item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
 // Also requires system mode, so the system Alarms link and the access Alarms link are never both
 // highlighted for the same title.
 if (item.equals(title)&&system_mode) out.write("_on"); 
              out.write("\">");
              out.print( item );
              out.write("</a>                         \n                    ");
 item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
 if (item.equals(title)) out.write("_on"); 
              out.write("\">");
              out.print( item );
              out.write("</a>             \n                    ");
 item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
 // Highlighted only when the admin tab is not active.
 if (item.equals(title)&&!admin_tab) out.write("_on"); 
              out.write("\">");
              out.print( item );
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
out.write("\r\n\r\n<!------specific-content------->\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/application/manageGroups");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          // Writes a hidden act field with value Select, read from the groupsForm bean, so the
          // action can tell which step was submitted.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n");
          out.write("<div id=\"message_field\">Select Group type</div>\r\n\r\n");
          out.write("<div id=\"noscroll\">\r\n");
          out.write("    ");
          // Writes any Struts error messages stored for the request above the drop-down.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n");
          out.write("\t\t\r\n");
          out.write("    <div class=\"line\"><div class=\"field\">&nbsp;</div></div>\t\t\t\t\t\t\t\t\t\r\n");
          out.write("    <div class=\"line\">\r\n");
          out.write("        <div class=\"field\" style=\"left:68%;\">\r\n");
          out.write("                    ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_tabindex_size_property.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setProperty("selectGroupType");
          _jspx_th_html_select_0.setSize("1");
          _jspx_th_html_select_0.setTabindex("1");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\r\n");
              out.write("                        ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
              _jspx_th_logic_iterate_0.setName("selectGroupType");
              _jspx_th_logic_iterate_0.setId("u");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                java.lang.Object u = null;
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // u is read before the first pass and again after each doAfterBody, because the
                // iterate tag moves to the next element in doAfterBody.
                u = _jspx_page_context.findAttribute("u");
                do {
                  out.write("\r\n");
                  out.write("                            ");
                  //  html:option
                  org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                  _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                  // Each element's toString is used both as the option's submitted value and as
                  // its visible text.
                  _jspx_th_html_option_0.setValue(u.toString());
                  int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                  if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_html_option_0.doInitBody();
                    }
                    do {
                      out.print( u.toString() );
                      int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Pops the option tag's body writer only if it was pushed above, keeping the
                    // push and pop pairs nested correctly.
                    if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                  out.write("\r\n");
                  out.write("                        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  // Reloaded before the loop test, so when the loop continues u already holds the
                  // next element.
                  u = _jspx_page_context.findAttribute("u");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Restores the writer that was active before the iterate body was buffered.
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n");
              out.write("                    ");
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_select_tabindex_size_property.reuse(_jspx_th_html_select_0);
          out.write("\r\n");
          out.write("\t</div>\r\n");
          out.write("    </div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n");
          out.write("</div>\t\t\r\n");
          out.write("\t\t\t\r\n");
          out.write("<div id=\"bottom\">\r\n");
          out.write("       &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
          out.write("       ");
          // Writes the submit button, whose label comes from the message resources; a true result
          // stops the page.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n");
          out.write("</div>\t\t\t\t\t\t \t\t\r\n");
          out.write("\r\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
out.write("                \r\n<!------/specific-content------->\r\n\r\n");
out.write("\t</div>\r\n");
out.write("</div>\r\n\r\n");
out.write("</body>\r\n");
// The script element is written after the closing body tag and deferred, so it is parsed once the
// rest of the markup has arrived.
out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n");
out.write("</html>");
     } catch( Throwable t ) {
       // SkipPageException means a tag deliberately ended the page, so no error handling is done
       // for it.
       if( !(t instanceof SkipPageException)){
         // Goes back to the original writer, because out may still point at a pushed body buffer
         // when the failure happened.
         out = _jspx_out;
         // Clearing discards any unflushed partial output so the error handling starts with an
         // empty buffer; with a zero-size buffer there is nothing to clear.
         if( out != null && out.getBufferSize() != 0 )
           out.clearBuffer();
         if( _jspx_page_context != null ) _jspx_page_context.handlePageException(t);
       }
    } finally {
      // Runs on every path, including early returns on SKIP_PAGE, so the page context obtained
      // above is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " when the isAPBM tag lets its body run. Returns true only when the tag's
   * doEndTag returns SKIP_PAGE, in which case the handler is not handed back; the caller then
   * returns from _jspService.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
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
   * Writes html:base; a body-less tag, so only doStartTag and doEndTag are called. Returns true on
   * SKIP_PAGE, otherwise hands the handler back and returns false.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders the body-less APMManual tag in the header. Returns true on SKIP_PAGE, otherwise hands
   * the handler back and returns false.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Renders the hidden act=Select field inside the form given as parent. Returns true on
   * SKIP_PAGE, otherwise hands the handler back and returns false.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("groupsForm");
    _jspx_th_html_hidden_0.setProperty("act");
    _jspx_th_html_hidden_0.setValue("Select");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Renders stored error messages inside the form given as parent. Returns true on SKIP_PAGE,
   * otherwise hands the handler back and returns false.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Renders the submit button bound to property mode with tab index 2; its body, the message
   * below, becomes the button label. The body is buffered and restored the same way as the select
   * tag's, and the helper returns true on SKIP_PAGE from either tag.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_tabindex_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("mode");
    _jspx_th_html_submit_0.setTabindex("2");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        // A true result from the nested message helper is passed straight up, so _jspService
        // returns without closing the submit tag.
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_tabindex_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes the message text for key global.button.select from the application's message resources
   * as the button's label. Returns true on SKIP_PAGE, otherwise hands the handler back and returns
   * false.
   */
  private boolean _jspx_meth_bean_message_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.select");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }
}
