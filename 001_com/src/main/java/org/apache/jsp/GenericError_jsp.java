/*
 * Builds an HTML page titled "Error" for a logged-in console session and fills in the header, the
 * menu that matches the session's last menu mode, and a localized error message. _jspInit creates
 * three tag-handler pools that every tag lookup in _jspService and the helper methods draws from,
 * and _jspDestroy releases them, so init must come first and destroy last. _jspService writes
 * headers and the page head, then nests logic:present checks for "hostinfo", "loggedinuser" and
 * "acl". The menu and message are written only when both of the last two are present. The session
 * attributes for the last title and last menu are read and written here and shared with other
 * pages.
 */
package org.apache.jsp;

import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;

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

public final class GenericError_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Lists the six resources (two tag library descriptors and four included fragments) that
   * getDependants reports so the container can tell when the page is stale; the initial capacity
   * equals the number of entries added below.
   */
  private static java.util.Vector dependants = new java.util.Vector(6);
  /**
   * Pool for logic:present handlers configured by name, shared by all five present tags in this
   * class, including the two in the host-info helpers.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Pool for bean:define handlers configured with id, name, scope, toScope and type; all five
   * define tags take their handlers from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id;
  /**
   * Pool for bean:message handlers with a key attribute; only renderErrorMessage uses it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;

  static {
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/top.jspf");
    dependants.add("/application/menu_app.jspf");
    dependants.add("/usermode/menu_usr.jspf");
    dependants.add("/bottom.jspf");
  }

  /**
   * Returns the static Vector itself, so every caller sees the same list.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * Must run before _jspService, because every tag lookup calls get on these pool fields, which
   * stay null until this method assigns them.
   */
  public void _jspInit() {
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_toScope_scope_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; the pools are not used again after this call.
   */
  public void _jspDestroy() {
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_bean_define_type_toScope_scope_name_id.release();
    _jspx_tagPool_bean_message_key.release();
  }

  /**
   * Writes the whole page in one pass through a buffered writer. A tag whose doEndTag returns
   * SKIP_PAGE makes the method return at once, leaving its handler out of the pool. Any other
   * failure is routed through the catch block. In every case the finally block releases the page
   * context.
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
      // Set before getPageContext obtains the writer, so the utf-8 charset applies to everything
      // written below.
      response.setContentType("text/html;charset=utf-8");
      // Arguments are: no error page URL, a session is required (so session is non-null at every
      // later use), an 8192-byte buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

  // These headers, together with an Expires date of 0 (the epoch), keep browsers and proxies from
  // caching the page; the meta tags written in the head repeat the same three settings.
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Cache-Control", "no-cache");
  response.setDateHeader("Expires", 0);	

      out.write("\r\n<!--\r\nInform the following stack trace to the developers of this application.\r\nThis information can help them to find the root cause of the problem.\r\nStack trace:\r\n-->\r\n\r\n\r\n\r\n\r\n");

  // title is printed in the title div, saved in the session, and compared with every menu label to
  // pick the highlighted link. No label is "Error", so for "Users" the test
  // "Users".equals("Error") is false and the link gets class "link"; every other link ends the
  // same way.
  String title = "Error";

      out.write('\r');
      out.write('\n');
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\r\n\r\n");

// Read once per request; it chooses the extra word in the page title, which manual the help link
// opens, and which labels and links the application and user menus contain.
boolean blade = Environment.bladeManagerSupport;

      out.write("\r\n\r\n<head>\r\n    <title>Acme Console ");
      // Puts "Blade " before "Manager" in the head title only when blade support is on.
      if (blade) { 
      out.write("Blade ");
      } 
      out.write("Manager</title>\t\t\t\r\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\r\n    <meta http-equiv=\"Expires\" content=\"0\">\r\n\t\t<script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\r\n\t\t<style type=\"text/css\" media=\"all\">\r\n\t\t\t@import \"/apm.css\";\r\n\t\t</style>\r\n<html:base/>\r\n</head>\r\n\r\n<body>\r\n\r\n<div id=\"container\">\r\n\t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t\r\n\t<div id=\"title\">");
      out.print( title );
      out.write("</div>\r\n\t");

		// Overwrites whatever title the previous page stored under this key with "Error".
		session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);

      out.write("\r\n\t\r\n\t<div id=\"help_info\"></div>\t\t\r\n        <a id=\"help\" href=\"");
      // The help link points at one of two manual PDFs depending on the blade flag.
      if (blade) { 
      out.write("/APBMmanual.pdf");
      } else { 
      out.write("/E2000manual.pdf");
      } 
      out.write("\" target=\"_blank\" title=\"help\">\t\r\n        <a id=\"info\" href=\"javascript:StartTemplate2('/about.jsp')\" title=\"about\">\t\r\n\t\r\n\t<a id=\"logout\" href=\"/logoff.do\"></a>\r\n");
      out.write("\r\n\r\n");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      // Tests for an attribute named "hostinfo". When it is missing, doStartTag returns SKIP_BODY,
      // the loop is skipped, and no page-scope hInfo is defined by this block.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
          // Copies the session attribute "hostinfo" into page scope as "hInfo" typed as HostInfo;
          // findAttribute below searches page scope first, so it sees the copy.
          _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_0.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_0.setId("hInfo");
          _jspx_th_bean_define_0.setName("hostinfo");
          _jspx_th_bean_define_0.setScope("session");
          _jspx_th_bean_define_0.setToScope("page");
          _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
          // SKIP_PAGE from doEndTag ends the request here; the handler is not returned to the
          // pool, but the finally block still releases the page context.
          if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          // The handler goes back to the pool only after its end tag has completed normally.
          _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_0);
          com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write('\r');
          out.write('\n');
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
          // leaves the loop after one pass.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The end tag runs whether or not the body was evaluated, and reuse follows only when it
      // does not ask to skip the page.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\r\n\r\n");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      // Everything from here to the closing of this tag, including the menu and the error message,
      // is written only when "loggedinuser" exists. Without it the page holds just the header and
      // the closing divs.
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(null);
      _jspx_th_logic_present_1.setName("loggedinuser");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          //  logic:present
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
          _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_2.setParent(_jspx_th_logic_present_1);
          // Nested check: the menus and message also need an "acl" attribute, so a logged-in user
          // without one gets no menu and no message.
          _jspx_th_logic_present_2.setName("acl");
          int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
          if (_jspx_eval_logic_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\r\n    ");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_1.setParent(_jspx_th_logic_present_2);
              // Copies the session's "loggedinuser" into page scope as uBean, typed as User; its
              // user name drives both admin-profile checks below.
              _jspx_th_bean_define_1.setId("uBean");
              _jspx_th_bean_define_1.setName("loggedinuser");
              _jspx_th_bean_define_1.setScope("session");
              _jspx_th_bean_define_1.setToScope("page");
              _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
              int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
              if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_1);
              com.telmedex.apps.apm.server.database.User uBean = null;
              uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
              out.write("\r\n    ");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
              _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_2.setParent(_jspx_th_logic_present_2);
              // Copies the session's "acl" into page scope as uAcl, typed as AclFacade.
              _jspx_th_bean_define_2.setId("uAcl");
              _jspx_th_bean_define_2.setName("acl");
              _jspx_th_bean_define_2.setScope("session");
              _jspx_th_bean_define_2.setToScope("page");
              _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
              int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
              if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_2);
              com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
              uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
              out.write("\r\n\r\n");
              // The session attribute "com.telmedex.apps.apm.server.ui.lastMenu" decides which
              // menu this error page shows. The application menu appears only when the value
              // equals "app". Anything else, including null, gets the user-mode menu, because
              // equals is called on the literal and so tolerates null.
              if ("app".equals(session.getAttribute("com.telmedex.apps.apm.server.ui.lastMenu"))) {
                out.write('\r');
                out.write('\n');
                out.write("<!--begin menu-->\r\n");
 // Starts false and becomes true only when the admin-profile check fails in the application menu.
 boolean securityBreach = false; 
                out.write("\r\n\r\n    <div id=\"menu\">\t\r\n\t\r\n    ");
 // Checks the admin profile from the user name and the request. On success it writes the admin tab
 // and keeps "app" as the last menu. On failure it writes no tab and marks the breach.
 if (SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request)) { 
                out.write("\r\n        <div id=\"admin_tab\">\t\t\r\n            <a id=\"access\" href=\"/usermode/listEvents.do\"></a>\r\n            <a id=\"admin\" href=\"/application/setUpListUsers.do\"></a>\t\t\r\n\t</div>\t\t\t\t\r\n        ");
// Stores "app" again so later pages keep showing the application menu for this admin.
session.setAttribute("com.telmedex.apps.apm.server.ui.lastMenu", "app");
                out.write("\r\n    ");
 } else { 
                out.write(" \r\n        ");
 securityBreach = true; 
                out.write("\r\n    ");
 } 
                out.write("\r\n\t\t\r\n");
 // For a user without the admin profile who reaches the application menu, writes an onload script
 // that alerts and sends the top window to /logoff.do; the rest of the menu is still written
 // before that script runs.
 if (securityBreach) { 
                out.write("\r\n    <SCRIPT FOR=window EVENT=onload>      \r\n        alert(\"You cannot access this url, logging this session out\");\r\n        top.location.href='/logoff.do';\r\n    </SCRIPT>\r\n");
 } 
                out.write("\t\t\r\n\r\n    ");

        // Holds the label of the link being written; each link sets it, prints it, and compares it
        // with title to choose link_on or link.
        String item = "";
    
                out.write("\r\n        <div id=\"links\">\r\n            ");
 item = "Users"; 
                out.write("               <a href=\"/application/setUpListUsers.do\"                                ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t                    \r\n            \r\n        ");
 // With blade support the two device links are labelled "Blades / Switches" and "Chassis". Their
 // highlight is tested against the literals "Consoles" and "Devices" rather than against item,
 // while the targets stay the same manage actions.
 if (blade) { 
                out.write("\r\n            ");
 item = "Blades / Switches"; 
                out.write("      <a href=\"/application/manageConsoles.do?act=List\"                       ");
 if ("Consoles".equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 item = "Chassis"; 
                out.write("             <a href=\"/application/manageDevices.do?act=List\"                        ");
 if ("Devices".equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t                \r\n        ");
 } else { 
                out.write("\t\t        \r\n            ");
 // Without blade support the same two actions are labelled "Consoles" and "Devices", and each is
 // compared through item as usual.
 item = "Consoles"; 
                out.write("            <a href=\"/application/manageConsoles.do?act=List\"                       ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 item = "Devices"; 
                out.write("             <a href=\"/application/manageDevices.do?act=List\"                                       ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t                        \r\n        ");
 } 
                out.write("                        \r\n        \r\n            ");
 item = "Groups"; 
                out.write("              <a href=\"/application/manageGroups.do?act=List\"                   ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 item = "Alarm Trigger"; 
                out.write("       <a href=\"/application/managePatterns.do?act=List\"                 ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n        ");
 // The Profiles and Firmware links appear only when blade support is off.
 if (!blade) { 
                out.write("\r\n            ");
 item = "Profiles"; 
                out.write("            <a href=\"/application/profile/manageProfiles.do?act=List\"               ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 item = "Firmware"; 
                out.write("            <a href=\"/application/listFirmwares.do\"                                 ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n        ");
 } 
                out.write("\r\n            ");
 item = "Info / Reporting"; 
                out.write("    <a href=\"/application/listAPMLogs.do\"                                   ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 item = "Security Profiles"; 
                out.write("   <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"          ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n        </div>\r\n    \r\n        <div id=\"menu_area\">\r\n            ");
// Writes the host user and IP into menu_area through the helper; a true return means a tag asked
// to skip the page, so the request stops here.
if (_jspx_meth_logic_present_3(_jspx_th_logic_present_2, _jspx_page_context))
                  return;
                out.write("\t\t\t\r\n        </div>\t\t\t\t\t\r\n    </div>\r\n\r\n    <div id=\"main\">\t\t\t\r\n\t\r\n<!--end menu-->\r\n");
                out.write("    \r\n");
              } else {
                out.write('\r');
                out.write('\n');
                out.write("<!--begin menu-->\r\n");
// Switches the stored menu mode to "usr" unconditionally, so pages that read it keep showing the
// user-mode menu until something stores "app" again.
session.setAttribute("com.telmedex.apps.apm.server.ui.lastMenu", "usr");
                out.write("\r\n\r\n    <div id=\"menu\">\t\r\n\t\r\n    ");
 // Admins get a tab with both the access and admin links; everyone else gets an empty access-only
 // tab.
 if (SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request)) { 
                out.write("\r\n\t<div id=\"access_tab\">\t\t\r\n            <a id=\"access\" href=\"/usermode/listEvents.do?forward=Events+List\"></a>\r\n            <a id=\"admin\" href=\"/application/setUpListUsers.do\"></a>\t\t\r\n\t</div>\t\t\t\t\r\n    ");
 } else { 
                out.write(" \r\n\t<div id=\"access_only_tab\"></div>\t\t\t\t\r\n    ");
 } 
                out.write("         \t\t\t\r\n\t\r\n    ");
 // A new local in this branch's block scope, separate from the item declared in the application
 // branch.
 String item = ""; 
                out.write("    \r\n        <div id=\"links\">\r\n            ");
 item = "Alarms"; 
                out.write("      <a href=\"/usermode/listEvents.do\"                           ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 if (blade) { 
                out.write("\r\n                ");
 // Same blade and non-blade label split as in the application menu, but here only one device link
 // is shown and its highlight is tested through item.
 item = "Blades / Switches"; 
                out.write("    <a href=\"/application/manageConsoles.do?act=List\"   ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 } else { 
                out.write("\r\n                ");
 item = "Consoles"; 
                out.write("    <a href=\"/application/manageConsoles.do?act=List\"   ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 } 
                out.write("\r\n            ");
 item = "Logs"; 
                out.write("        <a href=\"/usermode/logs/selectLog.do\"                       ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write('>');
                out.print( item );
                out.write("</a>                        \t\t        \r\n            ");
 // The highlight test uses "Users", while the visible link text is the literal "User's Profile"
 // written in the line after the class choice, not item.
 item = "Users"; 
                out.write("       <a href=\"/application/setUpUser.do?mode=edit_profile\"       ");
 if (item.equals(title)) { 
                out.write("class=\"link_on\"");
 } else { 
                out.write("class=\"link\"");
 } 
                out.write(">User's Profile</a>                        \t\t        \r\n        </div>\r\n\t\t\r\n        <div id=\"menu_area\">\r\n            ");
// The user-mode menu uses its own host-info helper, which differs from the application one only in
// the whitespace it writes.
if (_jspx_meth_logic_present_4(_jspx_th_logic_present_2, _jspx_page_context))
                  return;
                out.write("\r\n\t</div>\r\n    </div>\r\n\r\n    <div id=\"main\">\t\t\t\r\n\t\r\n<!--end menu-->\r\n");
                out.write('\r');
                out.write('\n');
 
              }
              out.write("\r\n\r\n<div id=\"message_field\">");
 // The message sits inside both the loggedinuser and acl checks; a true return means the message
 // tag asked to skip the rest of the page.
 if (renderErrorMessage(_jspx_th_logic_present_2, _jspx_page_context)) return; 
              out.write("</div>\r\n\r\n");
              // Ends the acl body after one pass unless doAfterBody asks for EVAL_BODY_AGAIN; the
              // end tag and pool reuse follow.
              int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
          out.write('\r');
          out.write('\n');
          // Same single-pass rule for the loggedinuser body before its end tag is processed.
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      out.write("\r\n\r\n");
      // The closing divs and html are written whether or not any present body ran.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n</html>");
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means the page was stopped on purpose and needs no handling. For any
      // other throwable, unflushed output is discarded so a half-written page does not precede the
      // error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A zero buffer size means nothing is held back, so there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context is null if getPageContext itself failed; in that case the throwable is
        // not passed on from here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on every SKIP_PAGE return and after an exception, so the page
      // context obtained at the start is always released when one was created.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for the message key through a pooled bean:message handler whose
   * parent is the given tag. It returns true when doEndTag asks to skip the page, matching the
   * convention the caller tests; otherwise it returns the handler to its pool and returns false.
   */
  private boolean renderErrorMessage(javax.servlet.jsp.tagext.JspTag parentTag, PageContext context) throws Throwable {
    PageContext _jspx_page_context = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    // The text is looked up under "error.exception" in the message resources the message tag uses;
    // this is the only error text the page shows.
    _jspx_th_bean_message_0.setKey("error.exception");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Repeats the "hostinfo" check inside the application menu area. When present, it defines a
   * page-scope hInfo and prints its user name and IP address. Its true or false result follows the
   * same SKIP_PAGE convention as renderErrorMessage, and the parameter named after the present tag
   * is cast to Tag for setParent.
   */
  private boolean _jspx_meth_logic_present_3(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_3 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
    _jspx_th_logic_present_3.setName("hostinfo");
    int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
    if (_jspx_eval_logic_present_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n                ");
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_3);
        _jspx_th_bean_define_3.setId("hInfo");
        _jspx_th_bean_define_3.setName("hostinfo");
        _jspx_th_bean_define_3.setScope("session");
        _jspx_th_bean_define_3.setToScope("page");
        _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          // Returning true makes _jspService return immediately; this handler is not reused.
          return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_3);
        com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
        hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\r\n                    User: ");
        // Both values come from the "hostinfo" bean, not from the logged-in user; a null value is
        // printed as the text "null".
        out.print( hInfo.getUserName() );
        out.write("<br> \r\n                    IP: ");
        out.print( hInfo.getIpAddress() );
        out.write("\r\n            ");
        int evalDoAfterBody = _jspx_th_logic_present_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Only after the end tag completes normally does the handler go back to the pool and the
    // method report false, letting the caller continue writing.
    if (_jspx_th_logic_present_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_3);
    return false;
  }

  /**
   * Same logic as the application-menu helper but used by the user-mode menu: checks "hostinfo",
   * defines hInfo in page scope, prints its user name and IP, and returns true only on a SKIP_PAGE
   * request.
   */
  private boolean _jspx_meth_logic_present_4(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_4 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_4.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
    _jspx_th_logic_present_4.setName("hostinfo");
    int _jspx_eval_logic_present_4 = _jspx_th_logic_present_4.doStartTag();
    if (_jspx_eval_logic_present_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n            \t");
        //  bean:define
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_4);
        _jspx_th_bean_define_4.setId("hInfo");
        _jspx_th_bean_define_4.setName("hostinfo");
        _jspx_th_bean_define_4.setScope("session");
        _jspx_th_bean_define_4.setToScope("page");
        _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
        if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_4);
        com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
        // Found in page scope where the define tag just above placed it, so it refers to the same
        // session "hostinfo" object.
        hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\r\n            \tUser: ");
        out.print( hInfo.getUserName() );
        out.write("<br>\r\n                IP: ");
        out.print( hInfo.getIpAddress() );
        out.write("\r\n            ");
        int evalDoAfterBody = _jspx_th_logic_present_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Returning false tells the caller to keep writing the rest of the menu.
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_4);
    return false;
  }
}
