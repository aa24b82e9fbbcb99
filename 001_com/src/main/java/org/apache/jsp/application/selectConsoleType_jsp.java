/*
 * Renders the page where a user picks a console type before creating a new console. It writes a
 * shared header with a title, a tab strip and role-dependent menus, then a POST form to
 * /manageConsoles.do holding a hidden mode of "new", a drop-down of console types and one submit
 * button. _jspService drives each request in document order, running every custom tag through get,
 * setPageContext, setParent, doStartTag, an optional body loop, doEndTag and reuse on its pool.
 * The private _jspx_meth helpers each run one tag and return true when the rest of the page must
 * be skipped. Pools are created in _jspInit and released in _jspDestroy, so those two lists must
 * stay in step.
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
import javax.servlet.jsp.tagext.JspTag;

/**
 * Servlet for the page, built on the Jasper runtime base class, which calls _jspInit once when the
 * servlet starts, _jspService for every request and _jspDestroy when the servlet is taken out of
 * service. The instance fields are only tag handler pools shared by all requests. Everything that
 * varies per request, such as titles, flags and visibility strings, lives in locals of _jspService
 * so concurrent requests do not see each other's values.
 */
public final class selectConsoleType_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list of the tag library descriptors and included fragments the page depends on, filled
   * once in the static block and handed out by getDependants so the container can tell which
   * resources this page relies on.
   */
  private static java.util.Vector jspx_dependants;

  /**
   * Each pool field name lists a tag and the set of attributes set on it. Handlers with the same
   * tag and attribute set share one pool. This is why bean_define_0 through bean_define_3 all draw
   * from this pool, while the consoleTypes define uses its own pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_toScope_scope_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isApbm;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPMManual;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser_role;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotApm2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdminUser_role;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser_role;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isApm_role;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_value_property_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_size_property;
  /**
   * Pool used only by the bean:define that reads the consoleTypes property from consolesForm. A
   * handler taken from a pool must be returned with reuse to that same pool, never to the sibling
   * bean:define pool above.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_messagesPresent;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_messagesNotPresent;

  static {
    // Initial capacity 6 matches the six entries added below. Adding a further include or tag
    // library only grows the Vector; nothing depends on the exact count.
    jspx_dependants = new java.util.Vector(6);
    jspx_dependants.add("/WEB-INF/struts-bean.tld");
    jspx_dependants.add("/WEB-INF/struts-html.tld");
    jspx_dependants.add("/WEB-INF/struts-logic.tld");
    jspx_dependants.add("/top.jspf");
    jspx_dependants.add("/WEB-INF/apm.tld");
    jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static Vector itself, not a copy, so a caller that changed it would change
   * it for every later caller.
   */
  public java.util.List getDependants() {
    return jspx_dependants;
  }

  /**
   * Creates one pool per tag signature from the servlet config. This must run before any request,
   * because _jspService and the helpers dereference these fields without null checks. A new tag
   * signature added to the page needs a line here and a matching release in _jspDestroy.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_toScope_scope_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isApbm = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPMManual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser_role = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotApm2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdminUser_role = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser_role = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isApm_role = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_size_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_toScope_scope_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_messagesPresent = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_messagesNotPresent = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, so pooled handlers can be freed. Each field is
   * dereferenced directly, so this relies on _jspInit having run first; a pool left out here is
   * simply never released.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_toScope_scope_property_name_id.release();
    _jspx_tagPool_apm_isApbm.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_isAPMManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser_role.release();
    _jspx_tagPool_apm_isNotApm2000.release();
    _jspx_tagPool_apm_isSystemAdminUser_role.release();
    _jspx_tagPool_apm_isRegularUser_role.release();
    _jspx_tagPool_apm_isApm_role.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_html_hidden_value_property_nobody.release();
    _jspx_tagPool_html_select_size_property.release();
    _jspx_tagPool_bean_define_type_toScope_scope_property_name_id.release();
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
    _jspx_tagPool_logic_messagesPresent.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_logic_messagesNotPresent.release();
  }

  /**
   * Writes the whole page for one request in document order: header and title, user and host line,
   * tab strip, access, admin and system menus, then the console-type form. Any tag whose doEndTag
   * returns SKIP_PAGE ends the method at once with a plain return; the finally block still
   * releases the page context. Throwables other than SkipPageException go to the page context's
   * error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null outside the try so that the catch and finally blocks can test
    // whether setup got far enough to have a factory, writer or page context to clean up.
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
      // The content type and UTF-8 charset are set before the page context is created and the
      // writer obtained, because the response encoding must be fixed before the writer exists to
      // take effect.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for a session, an 8192-character output buffer and autoflush. With
      // autoflush, text beyond the buffer is sent to the client as the page runs, which limits
      // what the error path can still clear.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n    \n\n");
      
    // Builds the title shown in the header. It starts as "Consoles" and gains a subtitle span
    // after a colon, giving "Consoles: <span class='subtitle'>...creating new console</span>". The
    // colon is the separator that the menu code later cuts on.
    String theTitle = "";
    
    theTitle = new String("Consoles");

      out.write('\n');

    theTitle = theTitle + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;creating new console</span>";

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // This pattern repeats for every tag: if doEndTag answers SKIP_PAGE, the rest of the page is
      // abandoned and the method returns without returning the handler to its pool. Only on a
      // normal end does reuse hand the handler back.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_toScope_scope_property_name_id.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // The logged-in user is read from the session attribute loggedinuser into page scope. uBean
      // is dereferenced without a null check when admin_mode is computed, so the page depends on
      // that attribute being present.
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_toScope_scope_property_name_id.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_toScope_scope_property_name_id.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Example Console ");
      // Writes the word "Blade " into the title only when the isApbm tag lets its body run. The
      // browser title becomes "Example Console Blade Manager" in that case and "Example Console
      // Manager" otherwise. A true result means the page must stop.
      if (_jspx_meth_apm_isApbm_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // Inserts the theme stylesheet name chosen from the request after the base stylesheet, so
      // the theme's rules follow and can override the base ones.
      out.print( ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits the page's base element through the Struts html:base tag, which sets the reference
      // point for relative URLs in the page.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Prints the full title, including the subtitle span, as raw HTML; the markup in theTitle is
      // intended to reach the browser as markup.
      out.print(theTitle);
      out.write("</div>\n    \t\n\t    ");

	    // Cuts the title back to the text before the colon so it can be compared with menu item
	    // names. Trace: in "Consoles: <span...>" the colon is at index 8, so substring(0, 8) gives
	    // "Consoles". A title without a colon is left unchanged.
	    if (theTitle.indexOf(":") != -1) {
		theTitle = theTitle.substring(0, theTitle.indexOf(":"));
	    }
	    // Stores the shortened title in the session under lastTitle. This happens after the cut,
	    // so the stored value is "Consoles" and not the HTML subtitle.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", theTitle);
        
        String theItem = "";
        // Three request-wide flags steer the menus. admin_mode comes from the user's security
        // profile, and admin_tab and system_mode come from the request. All three are Boolean
        // objects that are later unboxed in conditions, so a null from any helper would throw a
        // NullPointerException when it is tested.
        Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);      
        Boolean system_mode = Utils.isSystemMode(request);
        
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Runs the isAPMManual tag, which has no body here, so only whatever that tag writes itself
      // lands between the menu background and the trace marker.
      if (_jspx_meth_apm_isAPMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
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
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_toScope_scope_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          // Nested tags get their enclosing tag as parent, so tags that look up their ancestors
          // can find the logic:present handler.
          _jspx_th_bean_define_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_toScope_scope_property_name_id.reuse(_jspx_th_bean_define_3);
          // Re-reads hInfo after the nested define put a page-scope copy in place. Page scope is
          // searched first, so this picks up the copy just defined.
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Default visibility for the tab graphics: access tab on, admin tab off-state shown,
            // admin and system on-states hidden, system off-state hidden. The role tags below
            // change these strings before they are printed into the style attributes of the tab
            // divs.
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
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

		// For an admin whose request is in admin mode, the admin tab becomes the active one:
		// access_on is hidden and admin_on made visible. Unboxing admin_tab here requires it to be
		// non-null.
		if (admin_tab) {
			access_on = "hidden";
	    		admin_on = "visible";
                }				
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotApm2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotApm2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotApm2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotApm2000_0.setPageContext(_jspx_page_context);
          // The isNotApm2000 check is nested in the admin check, and the system admin check is
          // nested in both, so the System tab appears only when all three tag bodies run.
          _jspx_th_apm_isNotApm2000_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotApm2000_0 = _jspx_th_apm_isNotApm2000_0.doStartTag();
          if (_jspx_eval_apm_isNotApm2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdminUser
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdminUser_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotApm2000_0);
              int _jspx_eval_apm_isSystemAdminUser_0 = _jspx_th_apm_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // A system admin always gets the System tab's off-state shown, whatever mode the request is in.
 system_off = "visible"; 
                  out.write("\n                 ");
 
                         // System mode overrides everything set before. Trace for a system admin
                         // with admin_tab and system_mode both true: access_on hidden, admin_on
                         // set to visible at the admin check and then hidden again here, system_on
                         // visible, system_off visible, admin_off still visible.
                         if (system_mode) {
                            admin_on = "hidden";
                            access_on = "hidden";
                            system_on = "visible";
                         } 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody4 = _jspx_th_apm_isSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdminUser_role.reuse(_jspx_th_apm_isSystemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody3 = _jspx_th_apm_isNotApm2000_0.doAfterBody();
              if (evalDoAfterBody3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotApm2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotApm2000.reuse(_jspx_th_apm_isNotApm2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody2 = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser_role.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // A regular user has the admin and system off-state tabs hidden. This block runs after the admin
 // block, so if both role tags let their bodies run, these hidden values are the ones printed.
 admin_off = "hidden"; 
          out.write("\n            ");
 system_off = "hidden"; 
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody5 = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isRegularUser_role.reuse(_jspx_th_apm_isRegularUser_0);
      // Six tab graphics follow, each a stack of divs whose widths step by 2px to draw a slanted
      // tab. access_tab_off is always shown. The other five take their visibility from access_on,
      // admin_off, admin_on, system_off and system_on, so the active tab's on-state covers its
      // off-state.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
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
// The access menu is hidden when the user has an admin profile and the admin tab is chosen, or
// when the request is in system mode. Trace: admin_tab true, admin_mode false and system_mode
// false give "visible", so the access menu still shows.
if ( (admin_mode && admin_tab) || system_mode) { out.write("hidden");} else { out.write("visible");};
      out.write(";\">\n                ");
theItem = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// A menu link gets class "link_on" instead of "link" by appending "_on" when its item name equals
// the shortened title. Alarms is lit only outside admin tab and system mode.
if (theItem.equals(theTitle) && !admin_tab && !system_mode) { out.write('_');out.write('o');out.write('n');};
      out.write('"');
      out.write('>');
      out.print(theItem);
      out.write("</a>\n                ");
      //  apm:isApbm
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isApbm_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isApbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isApbm_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isApbm_0.setParent(null);
      int _jspx_eval_apm_isApbm_0 = _jspx_th_apm_isApbm_0.doStartTag();
      if (_jspx_eval_apm_isApbm_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          theItem = "Blades / Switches / Chassis";
          int evalDoAfterBody6 = _jspx_th_apm_isApbm_0.doAfterBody();
          if (evalDoAfterBody6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isApbm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_0);
      out.write("\n                ");
      //  apm:isApm
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isApm_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isApm_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_isApm_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isApm_0.setParent(null);
      int _jspx_eval_apm_isApm_0 = _jspx_th_apm_isApm_0.doStartTag();
      if (_jspx_eval_apm_isApm_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          theItem = "Consoles / Devices";
          int evalDoAfterBody7 = _jspx_th_apm_isApm_0.doAfterBody();
          if (evalDoAfterBody7 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isApm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isApm_role.reuse(_jspx_th_apm_isApm_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// On this page the shortened title is "Consoles", which matches none of the texts theItem can hold
// here, so this link stays class "link" whatever the tags decide.
if (theItem.equals(theTitle) && !admin_tab) { out.write('_');out.write('o');out.write('n');};
      out.write('"');
      out.write('>');
      out.print(theItem);
      out.write("</a>\n                ");
theItem = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs is highlighted on the title alone, with no check of admin tab or system mode.
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
      out.write('"');
      out.write('>');
      out.print(theItem);
      out.write("</a>                 \n                ");
theItem = "Users";
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// theItem is set to "Users" only for the highlight test; the link text is fixed as "User's
// Profile" and does not print theItem.
if (theItem.equals(theTitle) && !admin_tab) { out.write('_');out.write('o');out.write('n');};
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      // The admin menu exists only for admin users. Its visibility follows admin_tab alone, while
      // the access menu above uses admin_mode && admin_tab. The two menus therefore do not simply
      // swap.
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
if (admin_tab) { out.write("visible");} else { out.write("hidden");};
          out.write(";\">\n                ");
theItem = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
if (theItem.equals(theTitle) && admin_tab) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
          //  apm:isApbm
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isApbm_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isApbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isApbm_1.setPageContext(_jspx_page_context);
          // Each isApbm and isApm check in the admin menu is a child of this admin tag, and each
          // can overwrite theItem; the later isApm check decides the text when both run.
          _jspx_th_apm_isApbm_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApbm_1 = _jspx_th_apm_isApbm_1.doStartTag();
          if (_jspx_eval_apm_isApbm_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              theItem = "Blades / Switches";
              int evalDoAfterBody9 = _jspx_th_apm_isApbm_1.doAfterBody();
              if (evalDoAfterBody9 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApbm_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_1);
          out.write("\n                ");
          //  apm:isApm
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isApm_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isApm_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isApm_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApm_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApm_1 = _jspx_th_apm_isApm_1.doStartTag();
          if (_jspx_eval_apm_isApm_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              theItem = "Consoles";
              int evalDoAfterBody10 = _jspx_th_apm_isApm_1.doAfterBody();
              if (evalDoAfterBody10 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApm_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApm_role.reuse(_jspx_th_apm_isApm_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
// This is the one link lit on this page under admin mode. Trace: the isApm body sets theItem to
// "Consoles", the shortened title is "Consoles", and with admin_tab true the class becomes
// "link_on". Without admin_tab it stays "link".
if (theItem.equals(theTitle) && admin_tab) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
          //  apm:isApbm
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isApbm_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isApbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isApbm_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApbm_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApbm_2 = _jspx_th_apm_isApbm_2.doStartTag();
          if (_jspx_eval_apm_isApbm_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              theItem = "Chassis";
              int evalDoAfterBody11 = _jspx_th_apm_isApbm_2.doAfterBody();
              if (evalDoAfterBody11 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApbm_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_2);
          out.write("\n                ");
          //  apm:isApm
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isApm_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isApm_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isApm_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isApm_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isApm_2 = _jspx_th_apm_isApm_2.doStartTag();
          if (_jspx_eval_apm_isApm_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              theItem = "Devices";
              int evalDoAfterBody12 = _jspx_th_apm_isApm_2.doAfterBody();
              if (evalDoAfterBody12 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isApm_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isApm_role.reuse(_jspx_th_apm_isApm_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// theItem is "Devices" only if the isApm body ran. Otherwise it keeps "Chassis" from the isApbm
// check, or "Consoles" or "Blades / Switches" from earlier, and the link shows that text instead.
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
theItem = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
// From here to the end of the admin menu, each item sets theItem to a fixed name and is
// highlighted purely on a title match, with no mode check.
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
theItem = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
theItem = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
theItem = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
theItem = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>                    \n                ");
theItem = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>\n                ");
theItem = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
          out.write('"');
          out.write('>');
          out.print(theItem);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody8 = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody8 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser_role.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotApm2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotApm2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotApm2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotApm2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotApm2000_1.setParent(null);
      int _jspx_eval_apm_isNotApm2000_1 = _jspx_th_apm_isNotApm2000_1.doStartTag();
      if (_jspx_eval_apm_isNotApm2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdminUser
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser_role.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdminUser_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotApm2000_1);
          int _jspx_eval_apm_isSystemAdminUser_1 = _jspx_th_apm_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // The system menu's visibility depends only on system_mode. A system admin outside
              // system mode gets the menu in the page but hidden.
              out.print( (system_mode) ? "visible" : "hidden");
              out.write("\">\n                    ");
theItem = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// System Alarms shares the item name "Alarms" with the access menu, so it checks system_mode to
// avoid being lit when the access-side Alarms page is shown.
if (theItem.equals(theTitle) && system_mode) { out.write('_');out.write('o');out.write('n');};
              out.write('"');
              out.write('>');
              out.print(theItem);
              out.write("</a>                         \n                    ");
theItem = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if (theItem.equals(theTitle)) { out.write('_');out.write('o');out.write('n');};
              out.write('"');
              out.write('>');
              out.print(theItem);
              out.write("</a>             \n                    ");
theItem = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is lit on a title match only when the admin tab is not chosen; Cluster Settings above has
// no such check.
if (theItem.equals(theTitle) && !admin_tab) { out.write('_');out.write('o');out.write('n');};
              out.write('"');
              out.write('>');
              out.print(theItem);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody14 = _jspx_th_apm_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody14 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isSystemAdminUser_role.reuse(_jspx_th_apm_isSystemAdminUser_1);
          out.write("\n    \t");
          int evalDoAfterBody13 = _jspx_th_apm_isNotApm2000_1.doAfterBody();
          if (evalDoAfterBody13 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotApm2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isNotApm2000.reuse(_jspx_th_apm_isNotApm2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
out.write("\n\n<!-- ----specific-content----- -->\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/manageConsoles.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n\n<div id=\"message_field\">Select Console type</div>\n\n<div id=\"noscroll\">\n    ");
          // Error messages are written first inside the form, above the console type drop-down.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    <div id=\"tab1\" style=\"left: 44%;\">\t\t\t\t\n        <div class=\"line\"><div class=\"field\">&nbsp;</div></div>\t\t\t\t\t\t\t\t\t\n\t<div class=\"line\">\n            <div class=\"field\">\n                ");
          // Adds the hidden mode field with the value "new", which tells the receiving action that
          // the chosen type is for a new console.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_size_property.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
          _jspx_th_html_select_0.setSize("1");
          _jspx_th_html_select_0.setProperty("selectedConsoleType");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When doStartTag asks for a buffered body, output is redirected with pushBody into a
            // BodyContent that the select tag reads. pushBody and the popBody below must stay
            // paired, or later output would go into the tag's buffer instead of the page.
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("    \n                    ");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_property_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
              // Takes the consoleTypes list from the consolesForm bean into page scope, where the
              // options tag finds it by the same name. It is defined inside the select body, so
              // the lookup runs again on each body pass.
              _jspx_th_bean_define_4.setId("consoleTypes");
              _jspx_th_bean_define_4.setName("consolesForm");
              _jspx_th_bean_define_4.setProperty("consoleTypes");
              _jspx_th_bean_define_4.setType("java.util.ArrayList");
              int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
              if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_type_toScope_scope_property_name_id.reuse(_jspx_th_bean_define_4);
              java.util.ArrayList consoleTypes = null;
              consoleTypes = (java.util.ArrayList) _jspx_page_context.findAttribute("consoleTypes");
              out.write("\n                    ");
              // Each element of consoleTypes must offer value and label properties: value becomes
              // the option value and label its text. An empty list gives a drop-down with no
              // options.
              if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
                return;
              out.write(" \n                ");
              int evalDoAfterBody15 = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody15 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the page writer after the buffered body. The local out must be reassigned
            // here because later writes in this method use it directly.
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_select_size_property.reuse(_jspx_th_html_select_0);
          out.write("\n            </div>\n        </div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    </div>\t\n</div>\t    \n\t\t\t\n<div id=\"bottom\">\n        ");
          // Exactly one button is drawn: "back" when Struts messages are present for the request,
          // and "select" when none are. Both submit under the request parameter act.
          if (_jspx_meth_logic_messagesPresent_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\n        ");
          if (_jspx_meth_logic_messagesNotPresent_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\t\t\t\t\t\t \n\t\t \n");
          int evalDoAfterBody6 = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!------/specific-content------->\n\n");
// Closes the containers and calls the page's initial() script, which the browser runs deferred
// once the page has been parsed.
out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (java.lang.Throwable t) {
      // SkipPageException is swallowed on purpose: it only means a tag ended the page early. Any
      // other throwable clears still-buffered output and goes to the page context's error
      // handling.
      if (!(t instanceof SkipPageException)){
        // The writer is reset to the original page writer because a pushBody may have left out
        // pointing at a body buffer when the throwable escaped.
        out = _jspx_out;
        // Only text still in the 8192-character buffer can be cleared; anything autoflushed
        // earlier has already gone to the client and stays in the response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, including after the early returns taken on
      // SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the isApbm check inside the title element and writes "Blade " when its body runs. Returns
   * true only when doEndTag asks to skip the rest of the page, and the caller then returns at
   * once.
   */
  private boolean _jspx_meth_apm_isApbm_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is taken from the page context rather than passed in, so inside a pushed body it
    // is the body buffer. The unused pageContext alias keeps the helper uniform with the others.
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isApbm
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isApbm_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isApbm.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isApbm_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isApbm_0.setParent(null);
    int _jspx_eval_apm_isApbm_0 = _jspx_th_apm_isApbm_0.doStartTag();
    if (_jspx_eval_apm_isApbm_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isApbm_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isApbm_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isApbm.reuse(_jspx_th_apm_isApbm_0);
    return false;
  }

  /**
   * Runs html:base, which has no body; true means stop the page. The handler goes back to its pool
   * only on a normal end.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the isAPMManual tag without a body; whatever it writes comes from the tag itself. Returns
   * true when the page must stop.
   */
  private boolean _jspx_meth_apm_isAPMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_isAPMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_isAPMManual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_isAPMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPMManual_0.setParent(null);
    int _jspx_eval_apm_isAPMManual_0 = _jspx_th_apm_isAPMManual_0.doStartTag();
    if (_jspx_th_apm_isAPMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPMManual.reuse(_jspx_th_apm_isAPMManual_0);
    return false;
  }

  /**
   * Writes the Struts error messages with the form tag as parent. The parent is passed in as a
   * JspTag and cast to Tag, which the Struts form tag satisfies.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
   * Renders the hidden input named mode with value "new", parented to the form so it belongs to
   * that form's bean.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_value_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("mode");
    _jspx_th_html_hidden_0.setValue("new");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_value_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Lists an option for each element of the page-scope consoleTypes collection. Called inside the
   * select body, so its output goes into the select's buffer when a body was pushed.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:options
    org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setCollection("consoleTypes");
    _jspx_th_html_options_0.setProperty("value");
    _jspx_th_html_options_0.setLabelProperty("label");
    int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Shows the back button only when Struts messages are present. A true from the nested submit
   * helper is passed straight up so the whole page stops.
   */
  private boolean _jspx_meth_logic_messagesPresent_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:messagesPresent
    org.apache.struts.taglib.logic.MessagesPresentTag _jspx_th_logic_messagesPresent_0 = (org.apache.struts.taglib.logic.MessagesPresentTag) _jspx_tagPool_logic_messagesPresent.get(org.apache.struts.taglib.logic.MessagesPresentTag.class);
    _jspx_th_logic_messagesPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_messagesPresent_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_logic_messagesPresent_0 = _jspx_th_logic_messagesPresent_0.doStartTag();
    if (_jspx_eval_logic_messagesPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n        ");
        if (_jspx_meth_html_submit_0(_jspx_th_logic_messagesPresent_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody16 = _jspx_th_logic_messagesPresent_0.doAfterBody();
        if (evalDoAfterBody16 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_messagesPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_messagesPresent.reuse(_jspx_th_logic_messagesPresent_0);
    return false;
  }

  /**
   * Draws a submit button named act whose body supplies its label. The body may be buffered with
   * pushBody, which must be undone with popBody before doEndTag so the tag can read the text it
   * collected.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_logic_messagesPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_messagesPresent_0);
    _jspx_th_html_submit_0.setProperty("act");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // EVAL_BODY_INCLUDE writes the body straight to the page; any other non-skip answer means
      // buffering, handled with pushBody, setBodyContent and doInitBody in that order.
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\n            ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody17 = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody17 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes the localized text for the key global.button.back into the enclosing submit button's
   * body, where it becomes the button label.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.back");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Shows the select button when no messages are present, followed by a run of non-breaking
   * spaces. Together with messagesPresent it ensures that exactly one button is written.
   */
  private boolean _jspx_meth_logic_messagesNotPresent_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:messagesNotPresent
    org.apache.struts.taglib.logic.MessagesNotPresentTag _jspx_th_logic_messagesNotPresent_0 = (org.apache.struts.taglib.logic.MessagesNotPresentTag) _jspx_tagPool_logic_messagesNotPresent.get(org.apache.struts.taglib.logic.MessagesNotPresentTag.class);
    _jspx_th_logic_messagesNotPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_messagesNotPresent_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_logic_messagesNotPresent_0 = _jspx_th_logic_messagesNotPresent_0.doStartTag();
    if (_jspx_eval_logic_messagesNotPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n        ");
        if (_jspx_meth_html_submit_1(_jspx_th_logic_messagesNotPresent_0, _jspx_page_context))
          return true;
        out.write("\n        &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n        ");
        int evalDoAfterBody18 = _jspx_th_logic_messagesNotPresent_0.doAfterBody();
        if (evalDoAfterBody18 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_messagesNotPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_messagesNotPresent.reuse(_jspx_th_logic_messagesNotPresent_0);
    return false;
  }

  /**
   * Same body handling as the back button's helper, but parented to messagesNotPresent. Both
   * buttons draw from the same submit pool because they set the same attributes.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_logic_messagesNotPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_messagesNotPresent_0);
    _jspx_th_html_submit_1.setProperty("act");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\n            ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody19 = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody19 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Writes the localized text for the key global.button.select as the label of the select button.
   * Returns true only when the page must stop.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_1.setKey("global.button.select");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
