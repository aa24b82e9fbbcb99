/*
 * Renders a page that shows the request's savemessage text beneath a shared header. The header
 * holds the page title, the theme stylesheet, a user banner, and Access, Admin and System tabs and
 * menus that depend on the user's role; after the message come any Struts errors, an errortext
 * message and a Back button. _jspService writes the whole response in one pass, in document order,
 * and calls small helper methods that each run one tag handler; a helper returns true when its tag
 * asks to skip the rest of the page, and the service then returns at once. Tag handlers are
 * borrowed from per-class pools that _jspInit creates and _jspDestroy releases. Session beans are
 * copied into page or request scope first, and local strings such as title, item and the tab
 * visibility values carry decisions from the tag logic into HTML written further down.
 */
package org.apache.jsp;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.logic.PresentTag;

  /**
   * Per-request values live only in locals of _jspService and in the page context. The only fields
   * are the static dependency list and the tag handler pools, which are created once in _jspInit
   * before any request is served.
   */
  public final class saved_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the paths of the tag library descriptors and of the top.jspf and bottom.jspf fragments
   * that this page is built from. The static block fills it once and getDependants hands it out.
   */
  private static Vector dependants;
  static {
	// The initial capacity of 6 matches the six paths added below; the Vector would grow if more
	// were added.
	dependants = new Vector(6);
	dependants.add("/WEB-INF/struts-bean.tld");
	dependants.add("/WEB-INF/struts-html.tld");
	dependants.add("/WEB-INF/struts-logic.tld");
	dependants.add("/top.jspf");
	dependants.add("/WEB-INF/apm.tld");
	dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static Vector itself, not a copy, so a caller that modified it would change
   * what every later call returns.
   */
  public List getDependants() {
	return dependants;
  }

  /**
   * Pool for the Struts bean:define handlers. All four define helpers borrow from it, and each
   * sets the five attributes named in the field (id, name, scope, toScope and type) before running
   * its tag.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Shared by four isAPBM handlers: the one in the title helper, the one in the user menu entry
   * and the two in the admin menu entries.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAPBM;
  /**
   * Pools whose names end in nobody serve only tags whose body is never evaluated here; their
   * helpers call doStartTag and then go straight to doEndTag.
   */
  private TagHandlerPool _jspx_tagPool_html_base_nobody;
  private TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  /**
   * Shared by the three logic:present handlers. Each use sets its own name attribute (hostinfo,
   * the Struts error key or errortext) before doStartTag, so the value tested always belongs to
   * that use.
   */
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Used twice: once for the tab block and once for the admin menu. Each use takes, runs and
   * returns its handler before the next use takes one.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  /**
   * Both uses of this tag wrap an isSystemAdminUser tag, so the System tab link and the System
   * menu appear only when both tags evaluate their bodies.
   */
  private TagHandlerPool _jspx_tagPool_apm_isNotAPM2000Model;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  /**
   * Shared by the three isAPM handlers, all of which only reassign item inside their bodies.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAPM;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;

  /**
   * Creates every pool from this page's servlet configuration. _jspService dereferences each pool
   * field without a null check, so this must run before the first request.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_APMManual_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotAPM2000Model = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool when the page is taken out of service, in the same order as they were
   * created; after this, the fields still refer to the released pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_html_base_nobody.release();
    _jspx_tagPool_apm_APMManual_nobody.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isNotAPM2000Model.release();
    _jspx_tagPool_apm_isSystemAdminUser.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_errors_nobody.release();
  }

  /**
   * Writes the whole response in document order. It sets up the page context and writer, copies
   * the session beans into locals, writes the head, works out the tab and menu state from role
   * tags and request helpers, writes the tabs and menus using that state, then writes the message,
   * the errors and the footer. A SKIP_PAGE from any tag makes it return with only what was already
   * written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell how far setup got if a
    // failure occurs early.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    // Define as variáveis que sao dependentes da pagina
    String title;
    // hInfo, uBean and uAcl are read from scoped attributes just after their bean:define helpers
    // run. item holds the label of the menu link being written. The strings ending in _on and _off
    // hold the CSS visibility values for the tab images.
    HostInfo hInfo;
    User uBean;
    AclFacade uAcl;
    String item;
    // These are Boolean objects that the conditions below unbox, so each must be non-null by the
    // time it is tested, or unboxing throws NullPointerException.
    Boolean admin_mode;
    Boolean admin_tab;
    Boolean system_mode;
    String access_on;
    String admin_on;
    String admin_off;
    String system_on;
    String system_off;

    // Every statement that writes output or calls a helper sits inside this try, so the single
    // catch below handles a failure from any tag, bean call or helper.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to everything written.
      response.setContentType("text/html;charset=utf-8");
      // Passes no error page URL, requires a session, and asks for an 8192-character buffer with
      // auto flush. The buffer is what lets the catch block discard output that has not yet been
      // flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // _jspx_page_context and _jspx_out keep the page context and writer for the catch and
      // finally blocks, which use only these copies.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Never null here, because the page context was created with a session required.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      // Fixed title for this page. It is printed in the header, compared with each menu label to
      // choose the highlighted link, and saved in the session after a possible colon suffix is
      // trimmed.
      title = new String("Consoles");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      // Each bean:define helper returns true only when doEndTag returns SKIP_PAGE, in which case
      // the service stops writing and returns.
      if (_jspx_meth_bean_define_0(
	  _jspx_page_context))
	return;
      // The first define copied the session's hostinfo bean into request scope as hInfo.
      // findAttribute searches the page, request, session and application scopes in that order and
      // returns null if none holds the name.
      hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write("\n");
      if (_jspx_meth_bean_define_1(
	  _jspx_page_context))
	return;
      // Holds the session's loggedinuser bean, copied into page scope by the second define. Its
      // user name is needed below to compute admin_mode, so it must not be null there.
      uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write("\n");
      if (_jspx_meth_bean_define_2(
	  _jspx_page_context))
	return;
      uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n");
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n");
      out.write("\n");
      out.write("<head>\n");
      out.write("    <title>Telmedex AlterPath ");
      // Writes "Blade " into the title only when the isAPBM tag evaluates its body. This gives
      // "Telmedex AlterPath Blade Manager" in that case and "Telmedex AlterPath Manager"
      // otherwise.
      if (handleIsApbm0(_jspx_page_context))
	return;
      out.write("Manager</title>\t\t\t\n");
      out.write("    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Expires\" content=\"0\">\n");
      // The theme stylesheet is imported after apm.css, so where both set the same rule with equal
      // specificity, the theme's rule takes effect.
      out.write("        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n");
      out.write("        <style type=\"text/css\" media=\"all\">\n");
      out.write("            @import \"/apm.css\";\n");
      out.write("            @import \"/");
      // ThemeUtils chooses the stylesheet name from the request, which lets the look differ per
      // request without this page changing.
      out.print( ThemeUtils.getThemeCssName(request) );
      out.write("\";\n");
      out.write("        </style>\n");
      // Writes the Struts html:base element inside head, so relative URLs in the page resolve
      // against this page's own address. A true result stops the page, as with the other helpers.
      if (handleBaseTag0(_jspx_page_context))
	return;
      out.write("\n");
      out.write("</head>\n");
      out.write("\n");
      out.write("<body>    \n");
      out.write("<div id=\"container\">\n");
      out.write("\n");
      out.write("    <div id=\"loading\">Loading . . .</div>          \t    \n");
      out.write("    <div id=\"skin_top\">  \n");
      out.write("    \t<div id=\"bg_title\"></div>      \n");
      out.write("      \n");
      out.write("    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n");
      out.write("    \t<div id=\"title\">");
      // The title is printed before the colon trim below, so the header shows the full title while
      // the session value and the menu comparisons use the trimmed one.
      out.print(title);
      out.write("</div>\n");
      out.write("    \t\n");
      out.write("\t    ");
// Keeps only the part before the first colon: for example, a title of "Logs: view" would become
// "Logs". The fixed title "Consoles" has no colon and stays the same.
if ( title.indexOf(":") != -1 ) {
	title = title.substring(0, title.indexOf(":"));
}
      // Saves the trimmed title in the session under this key, overwriting any value stored there
      // by an earlier page.
      session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
      // Starts empty; each menu entry below assigns item before comparing it with title or
      // printing it, so equals is never called on null.
      item = "";
      // Uses the logged-in user's name from uBean and the request to ask SecurityProfileHelper
      // whether the user has an admin profile. Below, the result only affects whether the Access
      // menu is hidden.
      admin_mode = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
      // The request decides whether the Admin tab is the active one (admin_tab) and whether System
      // mode is active (system_mode). Both values steer tab highlighting and menu visibility
      // below.
      admin_tab = Utils.isAdminMode( request );
      system_mode = Utils.isSystemMode( request );
      out.write("\n");
      out.write("\n");
      out.write("    \t<div id=\"bg_menu\"></div>\n");
      out.write("\n");
      out.write("    \t");
      // Writes the apm APMManual tag's output into the menu bar, between bg_menu and the trace
      // separator.
      if (handleApmManual0(_jspx_page_context))
	return;
      out.write("\n");
      out.write("    \t<div id=\"trace\">|</div>\n");
      out.write("        <a id=\"info\" href=\"/about.jsp\">about</a>\n");
      out.write("\t    \n");
      out.write("        <div id=\"logout\">\n");
      // There are 21 cells, whose widths shrink by one pixel each, from 27px down to 07px, ahead
      // of the logout link.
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
      // Writes the user name and IP address banner, but only when a hostinfo bean is present.
      if (_jspx_meth_logic_present_0(
	  _jspx_page_context))
	return;
      out.write("\t\t\t    \t                       \n");
      out.write("        \n");
      out.write("        ");
      // These are the defaults before the role tags run: the Access tab is highlighted, the Admin
      // tab image is plain and visible, and both System images are hidden. The tag bodies below
      // may overwrite them, and the tab divs later print them into their style attributes, so
      // these assignments must come before both.
      access_on = "visible";
      out.write("\n");
      out.write("\t");
      admin_on = "hidden";
      out.write("\t            \n");
      out.write("\t");
      admin_off = "visible";
      out.write("\n");
      out.write("\t");
      system_on = "hidden";
      out.write("\n");
      out.write("\t");
      system_off = "hidden";
      out.write("\n");
      out.write("        \n");
      out.write("        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      // A top-level tag gets a null parent, while a nested tag gets its enclosing handler as
      // parent, so the tag can find its ancestors.
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n");
          out.write("            ");
          // When the request is on the Admin tab, the highlight moves from Access to Admin.
          // Example: an admin user who is not a system admin, with admin_tab true, ends with
          // access_on "hidden", admin_on "visible", admin_off "visible" and both System values
          // "hidden".
          if ( admin_tab ) {
            access_on = "hidden";
            admin_on = "visible";
          }
        
          out.write("            \n");
          out.write("            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n");
          out.write("            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n");
          out.write("            ");
          //  apm:isNotAPM2000Model
          IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotAPM2000Model.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotAPM2000Model_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotAPM2000Model_1.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotAPM2000Model_1 = _jspx_th_apm_isNotAPM2000Model_1.doStartTag();
          if (_jspx_eval_apm_isNotAPM2000Model_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n");
              out.write("                ");
              //  apm:isSystemAdminUser
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdminUser_0.setParent(_jspx_th_apm_isNotAPM2000Model_1);
              int _jspx_eval_apm_isSystemAdminUser_0 = _jspx_th_apm_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdminUser_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n");
                  out.write("                 ");
 // The plain System tab image is shown to any system admin who reaches this body.
 system_off = "visible"; 
                  out.write("\n");
                  out.write("                 ");
          // In System mode, the System tab takes the highlight from both others. Example: a system
          // admin with system_mode true ends with access_on and admin_on "hidden", and system_on
          // and system_off "visible", whatever admin_tab was.
          if ( system_mode ) {
            admin_on = "hidden";
            access_on = "hidden";
            system_on = "visible";
          }
        
                  out.write("\n");
                  out.write("                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n");
                  out.write("                ");
                  int evalDoAfterBody2 = _jspx_th_apm_isSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The SKIP_PAGE test comes before reuse, so the page stops at once when the tag asks
              // to; a handler goes back to its pool only after doEndTag has completed.
              if (_jspx_th_apm_isSystemAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_0);
              out.write("\n");
              out.write("            ");
              int evalDoAfterBody1 = _jspx_th_apm_isNotAPM2000Model_1.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotAPM2000Model_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotAPM2000Model.reuse(_jspx_th_apm_isNotAPM2000Model_1);
          out.write("                                               \n");
          out.write("        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n");
      out.write("        \n");
      out.write("        ");
      //  apm:isRegularUser
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            ");
 admin_off = "hidden"; 
          out.write("\n");
          out.write("            ");
 system_off = "hidden"; 
          out.write("\n");
          out.write("            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n");
          out.write("        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      out.write("                \n");
      out.write("        \n");
      // Unlike the other tab images, this one has no visibility style in the markup, so only the
      // stylesheet governs it.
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
      // Prints the access_on value decided above. The on image has 22 rows, from 54px to 96px in
      // steps of 2, while the off image has 19 rows, from 54px to 90px.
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
      // Prints admin_off, which is "visible" by default and "hidden" only after the isRegularUser
      // body has run.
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
      // Prints system_off, which becomes "visible" only inside the isSystemAdminUser body and may
      // then be set back to "hidden" by the isRegularUser body.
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
      // The Access menu is hidden when System mode is on, or when the user has an admin profile
      // and is on the Admin tab. Example: admin_mode true, admin_tab false and system_mode false
      // give "visible".
      out.write("            <div id=\"access\" style=\"visibility: ");
      // All three Booleans are unboxed here, so a null from any of the helpers above would throw
      // at this point.
      if ((admin_mode && admin_tab) || system_mode) {
;
      out.write("hidden");

}
else {
;
      out.write("visible");

}
      out.write(";\">\n");
      out.write("                ");

        // The user Alarms link is highlighted only when its label equals title and neither the
        // Admin tab nor System mode is active; with the title Consoles, it is written with class
        // link.
        item = "Alarms";
    
      out.write("\n");
      out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
if ( item.equals(title) && !admin_tab && !system_mode ) { 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {
          item = "Blades / Switches / Chassis";
          int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n");
      out.write("                ");
      //  apm:isAPM
      IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
      _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPM_0.setParent(null);
      int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
      if (_jspx_eval_apm_isAPM_0 != Tag.SKIP_BODY) {
        do {
          item = "Consoles / Devices";
          int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n");
      out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// The link is highlighted only when its label equals title and the Admin tab is not active.
// Neither possible label, "Blades / Switches / Chassis" or "Consoles / Devices", equals
// "Consoles".
if ( item.equals(title) && !admin_tab ) { 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");

        // The Logs entry compares only its label with title, with no tab or mode condition.
        item = "Logs";
    
      out.write("\n");
      out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
if ( item.equals(title) ) { 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n");
      out.write("                ");

        // The label "Users" is used only for the highlight test; the link text is always "User's
        // Profile".
        item = "Users";
    
      out.write("\n");
      out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");
if ( item.equals(title) && !admin_tab) { 
      out.write("_on");
 } 
      out.write("\">User's Profile</a>\n");
      out.write("            </div>\n");
      out.write("\n");
      out.write("        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab) {
;
          out.write("visible");

} else {
;
          out.write("hidden");

}
          out.write(";\">\n");
          out.write("                ");

                    item = "Users";
                
          out.write("\n");
          out.write("                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// This is highlighted only on the Admin tab, so the Users label here and the one in the Access
// menu can never both be highlighted.
if ( item.equals(title) && admin_tab ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches";
              int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n");
          out.write("                ");
          //  apm:isAPM
          IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
            do {
              item = "Consoles";
              int evalDoAfterBody1 = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n");
          out.write("                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
// This is the link on this page whose label can equal the title. If the isAPM body set item to
// "Consoles" and admin_tab is true, the class written is link_on; otherwise it is link.
if ( item.equals(title) && admin_tab ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {
              item = "Chassis";
              int evalDoAfterBody1 = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n");
          out.write("                ");
          //  apm:isAPM
          IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
            do {
              item = "Devices";
              int evalDoAfterBody1 = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n");
          out.write("                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// From here on, each admin entry compares only its label with title, without admin_tab. With the
// title Consoles, none of Devices, Chassis or Groups through Jobs matches, so each is written with
// class link.
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");

                    item = "Groups";
                
          out.write("\n");
          out.write("                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");

                    item = "Alarm Trigger";
                
          out.write("\n");
          out.write("                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");

                    item = "Profiles";
                
          out.write("\n");
          out.write("                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");

                    item = "Firmware";
                
          out.write("\n");
          out.write("                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");

                    item = "Security Rules";
                
          out.write("\n");
          out.write("                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n");
          out.write("                ");

                    item = "Info / Reporting";
                
          out.write("\n");
          out.write("                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");

                    item = "Jobs";
                
          out.write("\n");
          out.write("                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if ( item.equals(title) ) { 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n");
          out.write("            </div>    \n");
          out.write("    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n");
      out.write("    \t");
      //  apm:isNotAPM2000Model
      IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotAPM2000Model.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotAPM2000Model_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotAPM2000Model_0.setParent(null);
      int _jspx_eval_apm_isNotAPM2000Model_0 = _jspx_th_apm_isNotAPM2000Model_0.doStartTag();
      if (_jspx_eval_apm_isNotAPM2000Model_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            ");
          //  apm:isSystemAdminUser
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdminUser_1.setParent(_jspx_th_apm_isNotAPM2000Model_0);
          int _jspx_eval_apm_isSystemAdminUser_1 = _jspx_th_apm_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdminUser_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n");
              out.write("                <div id=\"system\" style=\"visibility: ");
              // Visibility follows system_mode alone, unlike the Access menu, which also considers
              // admin_mode and admin_tab.
              out.print( system_mode ? "visible" : "hidden" );
              out.write("\">\n");
              out.write("                    ");

                        item = "Alarms";
                    
              out.write("                    \n");
              out.write("                        <a href=\"/system/events.do?act=List\" class=\"link");
// The System Alarms link requires System mode to be highlighted, Cluster Settings needs only a
// label match, and Status requires the Admin tab to be inactive; none of their labels equals
// "Consoles".
if ( item.equals(title) && system_mode ) { 
              out.write("_on");
 } 
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n");
              out.write("                    ");

                        item = "Cluster Settings";
                    
              out.write("\n");
              out.write("                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if ( item.equals(title) ) { 
              out.write("_on");
 } 
              out.write("\">");
              out.print(item);
              out.write("</a>             \n");
              out.write("                    ");

                        item = "Status";
                    
              out.write("\n");
              out.write("                        <a href=\"/system/status.do\" class=\"link");
if ( item.equals(title) && !admin_tab) { 
              out.write("_on");
 } 
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n");
              out.write("                </div> \n");
              out.write("            ");
              int evalDoAfterBody1 = _jspx_th_apm_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_1);
          out.write("\n");
          out.write("    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotAPM2000Model_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotAPM2000Model_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isNotAPM2000Model.reuse(_jspx_th_apm_isNotAPM2000Model_0);
      out.write("\n");
      out.write("    \t</div>    \t\n");
      out.write("    </div>        \n");
      out.write("    <div id=\"main\">");
      out.write("\n\n");
      out.write("<!------specific-content------->       \n");
      out.write("<div id=\"message_field\">");
      // Prints the request attribute savemessage as the page's main message, just inside the main
      // content area.
      out.print(request.getAttribute("savemessage"));
      out.write("</div>\n");
      out.write("        \n");
      out.write("<div id=\"scroll\">\n");
      out.write("    ");
      // Writes the Struts error messages when the standard Struts error key is present; a true
      // result stops the page.
      if (handlePresent1(_jspx_page_context))
	return;
      out.write("\n");
      out.write("    ");
      //  logic:present
      PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(null);
      _jspx_th_logic_present_1.setName("errortext");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("        ");
          out.print(request.getAttribute("errortext"));
          out.write("\n");
          out.write("    ");
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      out.write("        \n");
      out.write("</div>\n");
      out.write("\n");
      out.write("<div id=\"bottom\">\n");
      // The Back button returns the browser to the previous history entry without a request to
      // this page.
      out.write("    <input type=\"button\" value=\"Back\" onClick=\"history.go(-1)\"/>\n");
      out.write("</div>\n");
      out.write("\n");
      out.write("<!------/specific-content------->\n");
      out.write("\n");
      // Closes the main and container divs, then runs initial() from a deferred script after the
      // body.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag asked the page to stop; it is not treated as an error, so
      // nothing further is done here.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // Discards buffered output that has not yet been flushed, so the error handling does not
        // follow a half-written page. A buffer size of 0 means nothing is held back, so there is
        // nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // No error page URL was given to getPageContext, so handlePageException passes the failure
        // on to the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
    	// Runs on normal, skipped and failed requests alike, and returns the page context to the
    	// factory whenever a factory was obtained.
    	if (_jspxFactory != null ) {
		_jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
  }

  /**
   * Copies the session bean hostinfo, typed HostInfo, into request scope under hInfo. With no
   * body, doStartTag's result is not used and only doEndTag decides whether the page continues;
   * the method returns true for SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_define_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    return false;
  }

  /**
   * Copies the session bean loggedinuser, typed User, into page scope under uBean, which
   * _jspService reads back with findAttribute.
   */
  private boolean _jspx_meth_bean_define_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("uBean");
    _jspx_th_bean_define_1.setName("loggedinuser");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    return false;
  }

  /**
   * Copies the session bean acl, typed AclFacade, into page scope under uAcl, using the same pool
   * and return convention as the other define helpers.
   */
  private boolean _jspx_meth_bean_define_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uAcl");
    _jspx_th_bean_define_2.setName("acl");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
    int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    return false;
  }

  /**
   * Writes the banner showing the user name and IP address when a hostinfo attribute is present.
   * The local hInfo is separate from the one in _jspService and is filled from the page-scoped
   * copy made by the nested define.
   */
  private boolean _jspx_meth_logic_present_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HostInfo hInfo;
    //  logic:present
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("            ");
        // A nested define gets the present handler as parent. Its true result stops the page
        // before the present tag's doEndTag runs.
        if (_jspx_meth_bean_define_3(_jspx_th_logic_present_0, _jspx_page_context))
          return true;
        // findAttribute checks page scope first, so it returns this page-scoped copy ahead of the
        // request-scoped hInfo set earlier; both copies come from the same session bean.
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write("\t\t\n");
        out.write("            <div id=\"user_ip\">");
        out.print(hInfo.getUserName());
        out.write(" connected to ");
        out.print(hInfo.getIpAddress());
        out.write("</div>                            \t\n");
        out.write("        ");
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
    return false;
  }

  /**
   * Copies hostinfo from the session into page scope under hInfo. Unlike the first define, it
   * targets page scope and records the enclosing present tag as its parent.
   */
  private boolean _jspx_meth_bean_define_3(JspTag _jspx_th_logic_present_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:define
    DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_3.setParent((Tag) _jspx_th_logic_present_0);
    _jspx_th_bean_define_3.setId("hInfo");
    _jspx_th_bean_define_3.setName("hostinfo");
    _jspx_th_bean_define_3.setScope("session");
    _jspx_th_bean_define_3.setToScope("page");
    _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
    if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
    return false;
  }

  /**
   * Writes "Blade " into the title only when the isAPBM tag evaluates its body. It returns true
   * only when doEndTag returns SKIP_PAGE.
   */
  private boolean handleIsApbm0(PageContext _jspx_page_context)
          throws Throwable {
	PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isApbm_apm = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isApbm_apm.setPageContext(pageContext);
    _jspx_th_apm_isApbm_apm.setParent(null);
    int _jspx_eval_apm_isApbm_apm = _jspx_th_apm_isApbm_apm.doStartTag();
    if (_jspx_eval_apm_isApbm_apm != Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isApbm_apm.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isApbm_apm.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isApbm_apm);
    return false;
  }

  /**
   * Runs the Struts html:base tag with no attributes or body, and returns true only for SKIP_PAGE.
   */
  private boolean handleBaseTag0(PageContext _jspx_page_context)
          throws Throwable {
	PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_1 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_1.setPageContext(pageContext);
    _jspx_th_html_base_1.setParent(null);
    int _jspx_eval_html_base_1 = _jspx_th_html_base_1.doStartTag();
    if (_jspx_th_html_base_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_1);
    return false;
  }

  /**
   * Runs the apm APMManual tag with no attributes or body; whatever the tag writes lands in the
   * menu bar where _jspService calls this helper.
   */
  private boolean handleApmManual0(PageContext _jspx_page_context)
          throws Throwable {
	PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_manual_apm = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_manual_apm.setPageContext(pageContext);
    _jspx_th_apm_manual_apm.setParent(null);
    int _jspx_eval_apm_manual_apm = _jspx_th_apm_manual_apm.doStartTag();
    if (_jspx_th_apm_manual_apm.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_manual_apm);
    return false;
  }

  /**
   * Checks for the standard Struts error key in any scope and, when it is found, writes the errors
   * through handleHtmlErrors0 between newlines and indentation.
   */
  private boolean handlePresent1(PageContext _jspx_page_context)
          throws Throwable {
	PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  logic:present
    PresentTag _jspx_th_logic_present_apm = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_apm.setPageContext(pageContext);
    _jspx_th_logic_present_apm.setParent(null);
    _jspx_th_logic_present_apm.setName("org.apache.struts.action.ERROR");
    int _jspx_eval_logic_present_apm = _jspx_th_logic_present_apm.doStartTag();
    if (_jspx_eval_logic_present_apm != Tag.SKIP_BODY) {
      do {
    	  out.write("\n        ");
	    // The errors helper gets the present handler as parent; if it returns true, this method
	    // returns at once and passes the stop up to _jspService.
	    if (handleHtmlErrors0(_jspx_th_logic_present_apm, pageContext))
        	return true;
	    out.write("\n    ");
        int evalDoAfterBody = _jspx_th_logic_present_apm.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_apm.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_apm);
    return false;
  }

  /**
   * Runs the Struts html:errors tag under the given present handler; the tag writes the queued
   * error messages, and the method returns true only for SKIP_PAGE.
   */
  private boolean handleHtmlErrors0(JspTag _jspx_th_logic_present_apm, PageContext _jspx_page_context)
          throws Throwable {
	PageContext pageContext = _jspx_page_context;
    JspWriter out = pageContext.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_apm = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_apm.setPageContext(pageContext);
    _jspx_th_html_errors_apm.setParent((Tag) _jspx_th_logic_present_apm);
    int _jspx_eval_html_errors_apm = _jspx_th_html_errors_apm.doStartTag();
    if (_jspx_th_html_errors_apm.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_apm);
    return false;
  }
}
