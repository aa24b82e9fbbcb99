/*
 * Renders the final step of a blade-adding wizard as one HTML page: a shared header with a
 * role-dependent tab menu, then a form that posts back to the wizard's finish action. Each request
 * goes through _jspService, which reads the host info, logged-in user and ACL beans from the
 * session. It uses the session flags to decide which menu tabs are visible and highlighted, then
 * writes the finish message, any Struts errors and the button row. Small private helpers each
 * render one custom or Struts tag and return true when that tag asks for the rest of the page to
 * be skipped. Every tag handler comes from a per-tag pool that _jspInit creates and _jspDestroy
 * releases.
 */
package org.apache.jsp.application.wizards.blade;

import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * A JSP page servlet on the Jasper runtime. The container calls _jspInit once, then calls
 * _jspService for each request, then calls _jspDestroy once. The pool fields are written only in
 * _jspInit, and every request reads them afterwards, so _jspService must never run before
 * _jspInit.
 */
public final class bladeFinish_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Resources the page depends on: the tag library descriptors plus the header and footer
   * fragments. getDependants exposes this list so the JSP container can check whether any of them
   * has changed.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool holds reusable handlers for one tag used with one set of attributes, and the field
   * name encodes both. For example, the four bean:define tags below all set id, name, scope,
   * toScope and type, so they share this pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_id_scope;
  /**
   * Shared by the three IsAPBMTag uses in _jspService and the one in writeApbmTitle, because none
   * of them sets an attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_apmManual;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000ApplianceModel;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  /**
   * Serves both the Back and the Cancel buttons, since each sets property, value and disabled.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property_disabled;

  
  static {
    // The initial capacity of 7 matches the seven entries added right after, so the vector never
    // grows.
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
   * Returns the shared static vector itself rather than a copy, so callers see the same list on
   * every call.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Obtains one pool per tag signature from the servlet configuration. _jspService dereferences
   * every one of these fields, so this must run first.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_id_scope = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_apmManual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotE2000ApplianceModel = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdmin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands each pool's cached handlers back for cleanup. After this, the pools must not be used
   * again, so no request may still be in _jspService.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_id_scope.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_apmManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isNotE2000ApplianceModel.release();
    _jspx_tagPool_apm_isSystemAdmin.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_html_submit_property_disabled.release();
  }

  /**
   * Writes the whole page top to bottom into the buffered page writer. If any tag reports
   * SKIP_PAGE, the method returns at once and the rest of the page is not written. Any other
   * Throwable goes to the catch block, which discards the buffered output and lets the page
   * context report the error.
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
      // The content type, and so the UTF-8 charset, is set before the page context and its writer
      // are obtained, because a charset set after the writer exists would not apply to the output.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required (so session below is
      // non-null), an 8192-character buffer, and autoflush on. With autoflush, output beyond 8192
      // characters is sent to the client, and the catch block can then clear only what is still
      // buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so that the catch block can recover the page's own writer when it clears the buffer.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      // The page title is "Devices" followed by a subtitle span. It is printed raw into the header
      // and then trimmed to match menu item labels.
      String title = new String("Devices");
      out.write('\r');
      out.write('\n');
      // The colon is what the trimming step below searches for, so the menu comparison depends on
      // it staying in front of the subtitle.
      title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding blade wizard</span>";
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

      // Copies the session attribute "hostinfo" into request scope under the id "hInfo", typed as
      // HostInfo, so the rest of the request can reach it without going back to the session.
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE result from doEndTag ends the response at this point. On that path the handler
      // is not returned to its pool.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // Returns the handler to the shared pool only after doEndTag has finished with it, so the
      // pool can hand it to the next define tag.
      _jspx_tagPool_bean_define_id_scope.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order. At this
      // point it finds the request-scoped copy made just above.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');

  // Exposes the session's "loggedinuser" as a page-scoped User named uBean. Its user name is
  // passed to the admin-profile check further down.
  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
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
  _jspx_tagPool_bean_define_id_scope.reuse(_jspx_th_bean_define_1);
  com.telmedex.apps.apm.server.database.User uBean = null;
  uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
  out.write('\n');

  // Exposes the session's "acl" attribute as a page-scoped AclFacade named uAcl.
  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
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
  _jspx_tagPool_bean_define_id_scope.reuse(_jspx_th_bean_define_2);
  com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
  uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
  out.write("\n\n");
  // Starts the XHTML document. The window title is assembled from fixed text with an optional
  // "Blade " word in the middle.
  out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>");
  out.write("Telmedex AlterPath ");
 // Writes "Blade " only when the IsAPBMTag body runs. A true result means the tag asked to skip
 // the page, so the whole service method stops here.
 if (writeApbmTitle(_jspx_page_context)) return; 
  out.write("Manager");
  out.write("</title>\t\t\t\n    ");
  out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        ");
  out.write("<script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>");
  out.write("\n        ");
  out.write("<style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
  // The theme stylesheet name comes from the request, so the second @import can vary per request
  // while apm.css is always imported first.
  out.print(com.telmedex.apps.apm.server.utils.ThemeUtils.getThemeCssName(request));
  out.write("\";\n        </style>");
  out.write("\n");
 // Emits the Struts base element in the head. A true result means the page must stop.
 if (writeBaseTag(_jspx_page_context)) return; 
  out.write("\n</head>\n\n");
  out.write("<body>");
  out.write("    \n");
  // The title is printed without escaping, so the subtitle span markup it contains renders as HTML
  // inside the title div.
  out.write("<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
out.print(title);

  out.write("</div>\n    \t\n\t    ");
  // keep only the part before the subtitle markup
  if (title.indexOf(":") != -1) {
    // With the title built above, the first colon is at index 7, so substring(0, 7) gives
    // "Devices". That value is stored in the session and compared against every menu label below.
    title = title.substring(0, title.indexOf(":"));
  }
  // Overwritten on every render of this page, so the session always holds the short title of the
  // most recently rendered page.
  session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); 
  // Scratch variable: each menu entry assigns its label here, then uses it both as the link text
  // and for the highlight check.
  String item = "";
  // All three flags are Boolean objects that later conditions unbox, so the helpers must return
  // non-null values. admin_mode is read only by the access menu's visibility test, while admin_tab
  // and system_mode also drive the tab state and the link highlighting.
  Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
  Boolean admin_tab = com.telmedex.apps.apm.server.utils.Utils.isAdminMode(request);
  Boolean system_mode = com.telmedex.apps.apm.server.utils.Utils.isSystemMode(request);
  
  out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
 // Renders the manual tag in the menu bar. A true result means the page must stop.
 if (writeApmManual(_jspx_page_context)) return; 
  out.write("\n    \t<div id=\"trace\">|</div>\n        ");
  out.write("<a id=\"info\" href=\"/about.jsp\">");
  out.write("about");
  out.write("</a>\n\t    \n        ");
  out.write("<div id=\"logout\">\n            ");
  // The logout strip is drawn as 21 stacked cells whose inline widths shrink by one pixel each,
  // from 27px down to 07px.
  out.write("<div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
  out.write("            ");
  out.write("<div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            ");
  out.write("<div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
  out.write("            ");
  out.write("<div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            ");
  // The logout link always targets /logoff.do, whatever the user's role.
  out.write("<a href=\"/logoff.do\" id=\"logout_link\">");
  out.write("LOGOUT");
  out.write("</a>    \n        </div>\t    \n    \t\n        ");

  // The body runs only when an attribute named "hostinfo" is found. It shows which user is
  // connected to which address.
  org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
  _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
  _jspx_th_logic_present_0.setParent(null);
  _jspx_th_logic_present_0.setName("hostinfo");
  int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
  // SKIP_BODY means the attribute is absent. In that case the user/IP line is omitted and control
  // goes straight to doEndTag.
  if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
    do {
      out.write("\n            ");

  org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_id_scope.get(org.apache.struts.taglib.bean.DefineTag.class);
  _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
  // Nested inside the present tag, so its parent is that tag rather than null.
  _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
  _jspx_th_bean_define_3.setId("hInfo");
  _jspx_th_bean_define_3.setName("hostinfo");
  _jspx_th_bean_define_3.setScope("session");
  // This define writes to page scope, whereas the first define wrote to request scope, so two
  // copies of the same session bean now exist under "hInfo".
  _jspx_th_bean_define_3.setToScope("page");
  _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
  _jspx_th_bean_define_3.doStartTag();
  if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return;
  }
  _jspx_tagPool_bean_define_id_scope.reuse(_jspx_th_bean_define_3);
  // findAttribute checks page scope first, so hInfo now refers to the page-scoped copy just
  // defined.
  hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
  out.write("\t\t\n            ");
  out.write("<div id=\"user_ip\">");
out.print(hInfo.getUserName());
  out.write(" connected to ");
out.print(hInfo.getIpAddress());
  out.write("</div>                            \t\n        ");
      // The body is repeated only while doAfterBody returns EVAL_BODY_AGAIN. Any other result
      // leaves the loop and proceeds to doEndTag.
      int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return;
  }
  _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
  out.write("\t\t\t    \t                       \n        \n        ");
 // Five visibility strings for the tab graphics. The role tags below override these defaults, and
 // only after all of them have run are the values printed into style attributes. Because of that,
 // each override must stay above the tab markup it affects.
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

  // The body runs only for users the IsAdminUserTag accepts. It writes clickable Access and Admin
  // tab links and can switch the active tab to Admin.
  IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
  _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
  _jspx_th_apm_isAdminUser_0.setParent(null);
  int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
  if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
    do {
  out.write("            \n            ");
 // When the request is in admin mode, the Access tab graphic is hidden and the Admin one is shown.
 if (admin_tab) {
                    access_on = "hidden";
                    admin_on = "visible";
                } 
  out.write("            \n            ");
  // These tab links call menu_tab with the tab's name, and blur() on focus removes the focus
  // outline from the anchor.
  out.write("<a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">");
  out.write("Access");
  out.write("</a>\n            ");
  out.write("<a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">");
  out.write("Admin");
  out.write("</a>\n            ");

    // The System tab is written only when IsNotAPM2000ModelTag's body runs, and only for users the
    // IsSystemAdminUserTag accepts.
    IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000ApplianceModel_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000ApplianceModel.get(IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000ApplianceModel_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000ApplianceModel_0.setParent(_jspx_th_apm_isAdminUser_0);
    int _jspx_eval_apm_isNotE2000ApplianceModel_0 = _jspx_th_apm_isNotE2000ApplianceModel_0.doStartTag();
    if (_jspx_eval_apm_isNotE2000ApplianceModel_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n                ");

           IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
           _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
           _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000ApplianceModel_0);
           int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
           if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
             do {
               out.write("\n                 ");
 // Any system administrator sees the inactive System tab graphic, even when system mode is off.
 system_off = "visible"; 
               out.write("\n                 ");
 // This runs after the admin-tab override, so system mode wins. For example, with admin_tab and
 // system_mode both true, admin_on goes from visible back to hidden, access_on stays hidden and
 // system_on becomes visible.
 if (system_mode) {
                        admin_on = "hidden";
                        access_on = "hidden";
                        system_on = "visible";
                    } 
               out.write("\n");
               out.write("                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">");
               out.write("System");
               out.write("</a> \n                ");
               // Same body-repeat protocol as above, applied here to the innermost of the three
               // nested tags.
               int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
               if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                 break;
             } while (true);
           }
           // An end-tag SKIP_PAGE from a nested tag returns straight out of the service method,
           // past the outer tags' doEndTag calls.
           if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
             return;
           }
           _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
           out.write("\n            ");
           int evalDoAfterBody = _jspx_th_apm_isNotE2000ApplianceModel_0.doAfterBody();
           if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
             break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000ApplianceModel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000ApplianceModel.reuse(_jspx_th_apm_isNotE2000ApplianceModel_0);
      out.write("                                               \n        ");
      int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return;
  }
  _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
  out.write("\n        \n        ");

           // The regular-user block runs after the admin block, so its settings are final. It
           // hides the Admin and System off-tab graphics and writes an Access tab that does
           // nothing when clicked.
           IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
           _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
           _jspx_th_apm_isRegularUser_0.setParent(null);
           int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
           if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
             do {
               out.write("\n            ");
 admin_off = "hidden"; 
               out.write("\n            ");
 system_off = "hidden"; 
               out.write("\n            ");
               // javascript:void(0) keeps this Access tab inert, so a regular user cannot switch
               // tabs.
               out.write("<a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">");
               out.write("Access");
               out.write("</a>            \n        ");
               int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
               if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                 break;
             } while (true);
           }
           if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
             return;
           }
           _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
           out.write("                \n        \n        ");
           // The inactive Access graphic has no inline visibility style. Only the active one below
           // depends on access_on.
           out.write("<div id=\"access_tab_off\">\n            ");
           // Each tab is drawn as stacked strips whose widths grow by 2px per row. Off-state
           // stacks run from 54px to 90px in 19 rows.
           out.write("<div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            ");
           out.write("<div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
           out.write("            ");
           out.write("<div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        ");
           out.write("</div>\n        \n        ");
           // access_on decides whether the highlighted Access tab covers the inactive one.
           out.write("<div id=\"access_tab_on\" style=\"visibility: "); 
 out.print(access_on); 
           out.write(";\">\n            ");
           // On-state stacks run from 54px to 96px in 22 rows, three rows more than the off-state
           // stacks.
           out.write("<div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            ");
           out.write("<div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
           out.write("            ");
           out.write("<div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
           out.write("        ");
           out.write("</div>                        \n        \n        ");
           // admin_off starts visible and is hidden only by the regular-user block.
           out.write("<div id=\"admin_tab_off\" style=\"visibility: "); 
out.print(admin_off); 
           out.write(";\">\n            ");
           out.write("<div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            ");
           out.write("<div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
           out.write("            ");
           out.write("<div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        ");
           out.write("</div>        \n        \n        ");
           // admin_on is visible only when an admin user is in admin mode and system mode did not
           // override it.
           out.write("<div id=\"admin_tab_on\" style=\"visibility: "); 
 out.print(admin_on); 
           out.write(";\">\n            ");
           out.write("<div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            ");
           out.write("<div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
           out.write("            ");
           out.write("<div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
           out.write("        ");
           out.write("</div>                        \n        ");
           // system_off starts hidden and is set to visible only for system administrators.
           out.write("<div id=\"system_tab_off\" style=\"visibility: "); 
out.print(system_off); 
           out.write(";\" >\n            ");
           out.write("<div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            ");
           out.write("<div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
           out.write("            ");
           out.write("<div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        ");
           out.write("</div>        \n        \n        ");
           // system_on is set to visible only when a system administrator is in system mode.
           out.write("<div id=\"system_tab_on\" style=\"visibility: "); 
out.print(system_on); 
           out.write(";\">\n            ");
           out.write("<div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            ");
           out.write("<div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
           out.write("            ");
           out.write("<div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            ");
           out.write("<div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
           out.write("        ");
           out.write("</div>         \n    \t");
           out.write("<div id=\"menu_00\">&nbsp;</div>\n    \t");
           out.write("<div id=\"menu_01\">&nbsp;</div>    \t\n    \t");
           out.write("<div id=\"menu_10\">&nbsp;</div>    \t\n    \t");
           out.write("<div id=\"menu_11\">&nbsp;</div>    \t\n    \t");
           out.write("<div id=\"menu\">\t    \t\n            ");
           out.write("<div id=\"access\" style=\"visibility: "); 
// The access menu is hidden when an admin-profile user is on the admin tab, or whenever system
// mode is on. For example, admin_mode true with admin_tab false leaves it visible, while
// system_mode true hides it for every user.
if((admin_mode && admin_tab) || system_mode) out.write("hidden"); else out.write("visible"); 
           out.write(";\">\n                ");
 item = "Alarms"; 
           out.write("\n                    ");
           out.write("<a href=\"/usermode/listEvents.do\"                       class=\"link");
// A link gets the "_on" class suffix only when its label equals the trimmed title. This Alarms
// entry also needs both the admin tab and system mode to be off.
if(item.equals(title) && 
(!admin_tab && !system_mode)) out.write("_on");
           out.write("\">");
out.print(item);
           out.write("</a>\n                ");

                   // This IsAPBMTag body writes nothing. It only relabels the next link, and if
                   // IsAPMTag's body also runs, the later assignment wins.
                   IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
                   _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
                   _jspx_th_apm_isAPBM_0.setParent(null);
                   int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
                   if (_jspx_eval_apm_isAPBM_0 != Tag.SKIP_BODY) {
                     do {
 item = "Blades / Switches / Chassis"; 
                       int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
                       if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                         break;
                     } while (true);
                   }
                   if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                     return;
                   }
                   _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
                   out.write("\n                ");

                    // Here item ends as "Consoles / Devices" if IsAPMTag's body runs, otherwise as
                    // "Blades / Switches / Chassis" if IsAPBMTag's did, otherwise it is still
                    // "Alarms".
                    IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
                    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
                    out.write("\n                    ");
                    out.write("<a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// Neither combined label equals the trimmed title "Devices", so on this page the entry is never
// highlighted.
if(item.equals(title) && 
(!admin_tab)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 item = "Logs"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs is highlighted on title alone, with no check of the tab or mode flags.
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>                 \n                ");
 item = "Users"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/usermode/user.jsp\"                            class=\"link");
// item is set to "Users" only for this comparison. The link text is the fixed string "User's
// Profile" rather than item.
if(item.equals(title) && 
(!admin_tab)) out.write("_on");
                    out.write("\">User's Profile</a>\n            ");
                    out.write("</div>\n\n        ");

    // A second admin-user check wraps the admin menu. Its links are written for admin users even
    // when the div is hidden, so script can later reveal it.
    IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n            ");
        out.write("<div id=\"admin\" style=\"visibility: "); 
// The admin menu is visible only when the request is in admin mode.
if (admin_tab) out.write("visible"); else out.write("hidden"); 
        out.write(";\">\n                ");
 item = "Users"; 
        out.write("\n                    ");
        out.write("<a href=\"/application/setUpListUsers.do\"                        class=\"link");
// Admin-side Users is highlighted only on the admin tab, whereas the access-side Users link
// requires the admin tab to be off.
if(item.equals(title) && 
(admin_tab)) out.write("_on");
        out.write("\">");
out.print(item);
        out.write("</a>\n                ");

                   // The tag pairs below relabel the shared item. With only IsAPBMTag running, the
                   // first link reads "Blades / Switches" and the second "Chassis". With IsAPMTag
                   // running, they read "Consoles" and "Devices".
                   IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
                   _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
                   _jspx_th_apm_isAPBM_1.setParent(_jspx_th_apm_isAdminUser_1);
                   int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
                   if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
                     do {
 item = "Blades / Switches"; 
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

                    IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
                    if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
                    out.write("\n                    ");
                    out.write("<a href=\"/application/setupConsoleList.do\"                      class=\"link");
// The Consoles link is highlighted only on the admin tab, so a matching title alone is not enough.
if(item.equals(title) && 
(admin_tab)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");

                    IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
                    _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
                    int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
                    if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
                      do {
 item = "Chassis"; 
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

                    // If IsAPMTag's body does not run, item keeps its earlier value: "Chassis"
                    // when IsAPBMTag ran, and otherwise "Consoles", "Blades / Switches" or
                    // "Users", depending on which earlier bodies ran.
                    IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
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
                    if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
                    out.write("\n                    ");
                    out.write("<a href=\"/application/setupDeviceList.do\"                       class=\"link");
// This is the admin entry that can match this page: when IsAPMTag's body ran, item is "Devices",
// which equals the trimmed title, so the class becomes "link_on".
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 // From here to the end of the admin menu, labels are fixed and highlighting depends only on the
 // title, not on the tab flags.
 item = "Groups"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 item = "Alarm Trigger"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 item = "Profiles"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 item = "Firmware"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/listFirmwares.do\"                         class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 item = "Security Rules"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>\n                ");
 item = "Jobs"; 
                    out.write("\n                    ");
                    out.write("<a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (item.equals(title)) out.write("_on");
                    out.write("\">");
out.print(item);
                    out.write("</a>                       \n            ");
                    out.write("</div>    \n    \t");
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

        // The system menu is written only when IsNotAPM2000ModelTag's body runs and the user is a
        // system administrator, matching the conditions for the System tab.
        IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000ApplianceModel_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000ApplianceModel.get(IsNotAPM2000ModelTag.class);
        _jspx_th_apm_isNotE2000ApplianceModel_1.setPageContext(_jspx_page_context);
        _jspx_th_apm_isNotE2000ApplianceModel_1.setParent(null);
        int _jspx_eval_apm_isNotE2000ApplianceModel_1 = _jspx_th_apm_isNotE2000ApplianceModel_1.doStartTag();
        if (_jspx_eval_apm_isNotE2000ApplianceModel_1 != Tag.SKIP_BODY) {
          do {
            out.write("\n            ");

           IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
           _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
           _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000ApplianceModel_1);
           int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
           if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
             do {
               out.write("\n                ");
               out.write("<div id=\"system\" style=\"visibility: "); 
// Visibility follows system_mode alone. Unlike the other menu divs, no semicolon is written after
// the value.
out.print(((system_mode)?"visible":"hidden")); 
               out.write("\">\n                    ");
 item = "Alarms"; 
               out.write("                    \n                        ");
               out.write("<a href=\"/system/events.do?act=List\" class=\"link");
// System Alarms is highlighted only in system mode, which keeps it from matching together with the
// access-side Alarms entry.
if (item.equals(title)&&(system_mode)) out.write("_on");
               out.write("\">");
out.print(item);
               out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
               out.write("\n                        ");
               out.write("<a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
// Cluster Settings is highlighted on title alone.
if (item.equals(title)) out.write("_on");
               out.write("\">");
out.print(item);
               out.write("</a>             \n                    ");
 item = "Status"; 
               out.write("\n                        ");
               out.write("<a href=\"/system/status.do\" class=\"link");
// Status is highlighted only when the admin tab is off.
if (item.equals(title) && !(admin_tab)) out.write("_on");
               out.write("\">");
out.print(item);
               out.write("</a>                                      \n                ");
               out.write("</div> \n            ");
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
           int evalDoAfterBody = _jspx_th_apm_isNotE2000ApplianceModel_1.doAfterBody();
           if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
             break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000ApplianceModel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000ApplianceModel.reuse(_jspx_th_apm_isNotE2000ApplianceModel_1);
      out.write("\n    \t");
      out.write("</div>    \t\n    </div>        \n    ");
      out.write("<div id=\"main\">");
// Everything above is the shared header. From here the page writes the wizard's finish form.
out.write("\r\n\r\n<!------specific-content------->\r\n");

	// Empty by default. It becomes a query string only when the request's mode parameter is
	// exactly "autodiscover", so the next post keeps the same mode.
	String autodiscover = "";
	// The null check comes first, so a missing parameter never reaches equals. Any other value,
	// such as "AutoDiscover", leaves the string empty.
	if ( request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover") ) {
			autodiscover = "?mode=autodiscover";
	}

      out.write("   \r\n\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      // For example, a request with mode=autodiscover gives the action
      // "/application/wizards/blade/bladeFinish.do?mode=autodiscover".
      _jspx_th_html_form_0.setAction("/application/wizards/blade/bladeFinish.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("    \r\n\r\n\r\n\t\t");
          out.write("<div id=\"message_field\">");
// Prints the request attribute "finishmsg" as is, without escaping. If the attribute is absent,
// print(Object) writes the text "null".
out.print( request.getAttribute("finishmsg") );
          out.write("</div>\t\r\n\t\r\n\t\t");
          out.write("<div id=\"noscroll\">");
 // Renders the queued Struts error messages inside the no-scroll div. A true result means the page
 // must stop.
 if (writeErrors(_jspx_th_html_form_0, _jspx_page_context)) return; 
          out.write("</div>\t\t\t\t\t\t\r\n\t\t\r\n\t\t");
          out.write("<div id=\"bottom\">\r\n                ");
 // The Back button is rendered disabled, so it cannot be clicked on this final step.
 if (writeBackSubmit(_jspx_th_html_form_0, _jspx_page_context)) return; 
          // The Ok button is plain HTML with the name "action", the same as the Struts buttons. A
          // browser submits only the clicked, enabled button, so the posted action parameter is
          // "Ok".
          out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;   \r\n                <input type=\"submit\" name=\"action\" id=\"okButton\" value=\"Ok\" onClick=\"disableEnableButtons('uploadButton',true); showHourglass();\" />\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n                ");
 // Cancel is also rendered disabled, leaving Ok as the only way to submit the form.
 if (writeCancelSubmit(_jspx_th_html_form_0, _jspx_page_context)) return; 
          out.write("  \r\n\t\t");
          out.write("</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // When the form's doEndTag returns SKIP_PAGE, the page's closing markup is not written.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      out.write("\t");
      out.write("</div>\r\n");
      out.write("</div>\r\n\r\n</body>\r\n");
      // The deferred script calls initial() once the document has been parsed.
      out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>");
      out.write("\r\n</html>");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears only the unflushed part of the output. Anything autoflush has already sent cannot
        // be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context forwards the error to the configured error handling. It is null only if
        // the failure happened before the page context was obtained.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always released once the factory is known.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the window title when the IsAPBMTag body runs. Returns true only when the
   * tag's doEndTag returns SKIP_PAGE, which the caller treats as the signal to stop rendering.
   */
  private boolean writeApbmTitle(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_3.setParent(null);
    int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
    if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
      do {
        // This body is static text written once per evaluation. It is written again only if
        // doAfterBody asks for another pass.
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is not returned to the pool, and true is passed back so the service
    // method returns.
    if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
    return false;
  }

  /**
   * Renders the Struts base tag with default settings. Like the other helpers, it returns true
   * only when that tag's end asks for the rest of the page to be skipped.
   */
  private boolean writeBaseTag(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders the APMManualTag with no attributes into the menu bar. Returns true only when its
   * doEndTag returns SKIP_PAGE.
   */
  private boolean writeApmManual(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    APMManualTag _jspx_th_apm_apmManual_0 = (APMManualTag) _jspx_tagPool_apm_apmManual.get(APMManualTag.class);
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
   * Renders the Struts errors tag nested in the finish form, whose handler is passed in. Returns
   * true only if that tag asks to skip the page.
   */
  private boolean writeErrors(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    // The form handler arrives as a JspTag and must be cast to Tag, because setParent takes a
    // classic Tag.
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Renders the Back submit button inside the form. Returns true only when its doEndTag returns
   * SKIP_PAGE.
   */
  private boolean writeBackSubmit(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    // Sharing the property name "action" with Ok and Cancel means the server reads a single
    // parameter to tell which button was used.
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("<Back");
    // A disabled button is never submitted by the browser, so "<Back" cannot reach the action from
    // this page.
    _jspx_th_html_submit_0.setDisabled(true);
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_disabled.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Renders the Cancel submit button. It takes the same form parent and the same property as Back,
   * and it is disabled in the same way.
   */
  private boolean writeCancelSubmit(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("action");
    _jspx_th_html_submit_1.setValue("Cancel");
    // As with Back, the disabled flag keeps the browser from ever posting "Cancel" from this page.
    _jspx_th_html_submit_1.setDisabled(true);
    _jspx_th_html_submit_1.doStartTag();
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_disabled.reuse(_jspx_th_html_submit_1);
    return false;
  }
}
