/*
 * Renders a step of a console-adding wizard that reports consoles already in use, listing each
 * console's name and port on a form that posts to the showinuse action with Back, Next, a disabled
 * Finish and Cancel buttons. _jspInit builds one tag handler pool per tag and attribute
 * combination, _jspService draws the shared page frame (title, theme stylesheet, user line, tab
 * strip and the Access, Admin and System menus) and then the page-specific table, and _jspDestroy
 * releases the pools, so init must run before any service call and destroy must come last. Tab and
 * menu visibility live in local string flags that role-checking tags and request-derived booleans
 * overwrite in document order, so later blocks win. Every private _jspx_meth helper runs one tag
 * and returns true when that tag asks to skip the rest of the page, and its caller then returns at
 * once.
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
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet for this page, declared final so nothing can override the service logic; it implements
 * JspSourceDependent so the container can ask which tag library descriptors and included fragments
 * this page was built from.
 */
public final class showInUse_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static, so all instances share one list of seven dependency paths, filled once in the static
   * block below and never changed afterwards by any code shown here.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // The initial capacity of 7 matches the seven add calls that follow, so the Vector never has
    // to grow; adding a dependency only costs a resize, not a failure.
    _jspx_includes = new java.util.Vector(7);
    _jspx_includes.add("/WEB-INF/struts-bean.tld");
    _jspx_includes.add("/WEB-INF/struts-html.tld");
    _jspx_includes.add("/WEB-INF/struts-logic.tld");
    _jspx_includes.add("/WEB-INF/struts-nested.tld");
    _jspx_includes.add("/top.jspf");
    _jspx_includes.add("/WEB-INF/apm.tld");
    _jspx_includes.add("/bottom.jspf");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so a caller that modified the
   * returned list would change what every later call sees.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * Each pool holds reusable handler instances for one tag used with one exact set of attributes;
   * the field name spells out the tag and attributes. This define pool serves all four bean:define
   * uses in _jspService, because they all set the same attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id;
  /**
   * Serves the isAPBM tag in _jspx_meth_apm_isAPBM_0 and in both menus, so one pool backs several
   * tag instances across the page.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  /**
   * Pool for the body-less html:base tag used only by _jspx_meth_html_base_0.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_manual;
  /**
   * Shared by both logic:present tags, the one on hostinfo in the header and the one on
   * showInUseForms inside the form.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Shared by the two isAdminUser blocks: the one that draws the Access and Admin tabs and the one
   * that draws the admin menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_adminuser;
  /**
   * Shared by both isNotE2000 blocks, each of which wraps an isSystemAdmin block.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isnot;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_issystemadminuser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_regularuser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Backs the single logic:iterate that walks the in-use console list; the name includes type,
   * property, name and id because all four attributes are set on it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  /**
   * Used twice per row, once for the consoleName column and once for the port column, so each
   * iteration takes and returns two handlers from this pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  /**
   * Creates every pool from the servlet configuration; it must run before _jspService, because
   * every get and reuse call there would otherwise hit a null field.
   */
  public void _jspInit() {
    // Each getTagHandlerPool call returns a separate pool instance, so handlers never cross
    // between tags with different attribute sets.
    _jspx_tagPool_bean_define_type_toScope_scope_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_manual = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_adminuser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isnot = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_issystemadminuser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_regularuser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, letting the pooled handlers be released; after this
   * no request may be served, since the pools would no longer hand out prepared handlers.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_toScope_scope_name_id.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_html_base_nobody.release();
    _jspx_tagPool_apm_manual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_adminuser.release();
    _jspx_tagPool_apm_isnot.release();
    _jspx_tagPool_apm_issystemadminuser.release();
    _jspx_tagPool_apm_regularuser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_form_action_method.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
  }

  /**
   * Writes the whole response for one request: frame header, tab strip, menus, then the in-use
   * table form and the closing markup. Any early return from a tag asking to skip the page still
   * passes through the finally block that releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared null outside the try so the catch and finally blocks can test what was actually
    // obtained before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    // out may later be swapped for a buffered body writer by the iterate tag; _jspx_out keeps the
    // original writer so the catch block can restore it.
    JspWriter out = null;
    // Bound to this servlet so page-scoped code has the usual implicit page object, even though
    // nothing below reads it.
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and utf-8 charset are set before the page context and its writer are
      // obtained, so the writer encodes in utf-8; setting it later would have no effect on an
      // already obtained writer.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL (null), a session is required (true) so the session bean
      // lookups below work, an 8192-character buffer, and autoflush enabled so a full buffer is
      // flushed instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Session is fetched because several bean:define tags and the lastTitle attribute below read
      // from or write to it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Saved separately because out is reassigned while the iterate tag buffers its body.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
// The title starts as the section name and is then extended with the subtitle markup that is
// printed in the page header.
String title = new String("Devices");
      out.write('\r');
      out.write('\n');
 // After this line the title is "Devices: <span class='subtitle'>...adding console wizard</span>",
 // which is printed whole in the header and later cut back at the colon for menu matching.
 title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>"; 
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag)_jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Every pooled handler is given the page context and parent before doStartTag; a handler
      // taken from the pool may still carry state from an earlier use, so these setters must never
      // be skipped.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      // Copies the session attribute hostinfo into request scope under the id hInfo, typed as
      // HostInfo, so later code and included pieces in the same request can read it.
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // A define tag has no body, so only doEndTag matters; if it returns SKIP_PAGE the service
      // returns immediately and this handler is not returned to the pool.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // Returns the handler to the pool only on the normal path; reuse must come after doEndTag so
      // the handler is not handed out while still in use.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scopes in that order, so it
      // finds the copy the define tag just placed in request scope.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag)_jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // Copies the session attribute loggedinuser into page scope as uBean; the session must hold
      // it, because uBean.getUserName() is called further down without a null test.
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.database.User uBean = null;
      // The local variable uBean mirrors the page attribute; scriptlet code below uses the
      // variable, not the attribute.
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag)_jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      // Copies the session attribute acl into page scope as uAcl, typed as AclFacade, following
      // the same define-then-lookup pattern as the two beans above.
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      // The document type and html element begin here, after the three defines, so any early
      // return above leaves only whitespace in the response buffer.
      out.write("\n\n");
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n");
      out.write("\n");
      out.write("<head>\n");
      out.write("    <title>Acme Console ");
      // The isAPBM helper writes an extra word into the title only when its tag evaluates its
      // body; a true result means the tag asked to skip the page, so the service stops.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n");
      // The three meta elements ask browsers not to cache this page, so each visit shows fresh
      // in-use data.
      out.write("    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Expires\" content=\"0\">\n");
      out.write("        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n");
      out.write("        <style type=\"text/css\" media=\"all\">\n");
      out.write("            @import \"/apm.css\";\n");
      out.write("            @import \"/");
      // The second stylesheet import is named by ThemeUtils from the request, so the look can
      // change per request while apm.css stays the common base.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n");
      out.write("        </style>\n");
      // Emits the html:base element inside head; a true result means skip the page.
      if (_jspx_meth_html_base_0(_jspx_page_context))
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
      out.write("    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n");
      // Prints the full title including the subtitle span; the markup is written as is.
      out.write("    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n");
      out.write("    \t\n");
      out.write("\t    ");

            // Cuts the title at its first colon, so "Devices: <span...>" becomes "Devices"; a
            // title without a colon is stored unchanged. The short form is what the menu items
            // below are compared with.
            if(title.indexOf(":") != -1)
                title = title.substring(0,title.indexOf(":"));
            // Stores the short title in the session under the lastTitle key, overwriting any value
            // an earlier page stored there.
            session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle",title);
            // item is reused for every menu entry: each block assigns a label, prints it and
            // compares it with title to pick the link style.
            String item = "";
            // admin_mode comes from the user's security profile, while admin_tab and system_mode
            // come from the request; all three are Boolean objects unboxed in the if tests below,
            // so the helper methods must not return null.
            Boolean admin_mode  = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(),request);
            Boolean admin_tab   = Utils.isAdminMode(request);
            Boolean system_mode = Utils.isSystemMode(request);        
        
      out.write("\n");
      out.write("\n");
      out.write("    \t<div id=\"bg_menu\"></div>\n");
      out.write("\n");
      out.write("    \t");
      // Writes the manual link through its custom tag; a true result stops the page.
      if (_jspx_meth_apm_manual_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("    \t<div id=\"trace\">|</div>\n");
      // The about link and logout block are static markup; the logout cells shrink by one pixel
      // each, from 27px down to 7px, to draw a sloped edge.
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
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag)_jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      // Checks hostinfo by name across all scopes, not only the session; this differs from the
      // define tags, which read from session scope only.
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Body loop pattern used for every tag with a body: print the body, call doAfterBody, and
        // repeat only while it returns EVAL_BODY_AGAIN; a present tag returns SKIP_BODY after one
        // pass.
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag)_jspx_tagPool_bean_define_type_toScope_scope_name_id.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          // This nested define has the present tag as parent and copies hostinfo into page scope,
          // so the hInfo lookup below finds the page copy first.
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
          _jspx_tagPool_bean_define_type_toScope_scope_name_id.reuse(_jspx_th_bean_define_3);
          // Reassigns the existing hInfo variable from the page-scope copy; the request-scope copy
          // defined earlier is left in place.
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n");
          out.write("            <div id=\"user_ip\">");
          // Prints the connected user name and IP address from the host info bean into the user
          // line.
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
      // The present tag's doEndTag runs whether or not the body ran; SKIP_PAGE stops the service
      // before the pooled handler is returned.
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n");
      out.write("        \n");
      out.write("        ");
 // Default tab visibility before any role check: Access on, Admin and System on-states hidden, the
 // Admin off-state visible and the System off-state hidden. The role blocks below only overwrite
 // these strings.
 String access_on = "visible"; 
      out.write("\n");
      out.write("\t");
 String admin_on  = "hidden"; 
      out.write("\t            \n");
      out.write("\t");
 String admin_off = "visible"; 
      out.write("\n");
      out.write("\t");
 // system_on and system_off both start hidden, so a user who is not a system admin sees no System
 // tab in either state.
 String system_on = "hidden"; 
      out.write("\n");
      out.write("\t");
 String system_off = "hidden"; 
      out.write("\n");
      out.write("        \n");
      out.write("        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_adminuser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag)_jspx_tagPool_apm_adminuser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_adminuser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_adminuser_0.setParent(null);
      int _jspx_eval_apm_adminuser_0 = _jspx_th_apm_adminuser_0.doStartTag();
      if (_jspx_eval_apm_adminuser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n");
          out.write("            ");
 // When the request is in admin tab mode, the highlight moves from Access to Admin; for example
 // admin_tab true gives access_on hidden and admin_on visible.
 if(admin_tab){ access_on = "hidden";admin_on = "visible";} 
          out.write("            \n");
          out.write("            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n");
          out.write("            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n");
          out.write("            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isnot_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag)_jspx_tagPool_apm_isnot.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isnot_0.setPageContext(_jspx_page_context);
          // The parent is the enclosing isAdminUser handler, so the nesting of these tag handlers
          // follows the page's markup.
          _jspx_th_apm_isnot_0.setParent(_jspx_th_apm_adminuser_0);
          int _jspx_eval_apm_isnot_0 = _jspx_th_apm_isnot_0.doStartTag();
          if (_jspx_eval_apm_isnot_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n");
              out.write("                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_issystemadminuser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag)_jspx_tagPool_apm_issystemadminuser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_issystemadminuser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_issystemadminuser_0.setParent(_jspx_th_apm_isnot_0);
              int _jspx_eval_apm_issystemadminuser_0 = _jspx_th_apm_issystemadminuser_0.doStartTag();
              if (_jspx_eval_apm_issystemadminuser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n");
                  out.write("                 ");
 // A system admin gets the System tab's off-state shown, so the tab is visible but not
 // highlighted.
 system_off = "visible"; 
                  out.write("\n");
                  out.write("                 ");
 // Runs after the admin check, so in system mode it overrides it: with admin_tab and system_mode
 // both true, admin_on ends hidden, access_on hidden and system_on visible.
 if(system_mode){ admin_on = "hidden"; access_on = "hidden"; system_on = "visible"; } 
                  out.write("\n");
                  out.write("                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n");
                  out.write("                ");
                  int evalDoAfterBody = _jspx_th_apm_issystemadminuser_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // Each nested tag's doEndTag is checked and its handler returned to its pool before
              // the parent's doAfterBody runs, so nested handlers go back in inner-to-outer order.
              if (_jspx_th_apm_issystemadminuser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apm_issystemadminuser.reuse(_jspx_th_apm_issystemadminuser_0);
              out.write("\n");
              out.write("            ");
              int evalDoAfterBody = _jspx_th_apm_isnot_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isnot_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isnot.reuse(_jspx_th_apm_isnot_0);
          out.write("                                               \n");
          out.write("        ");
          int evalDoAfterBody = _jspx_th_apm_adminuser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_adminuser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_adminuser.reuse(_jspx_th_apm_adminuser_0);
      out.write("\n");
      out.write("        \n");
      out.write("        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_regularuser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag)_jspx_tagPool_apm_regularuser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_regularuser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_regularuser_0.setParent(null);
      int _jspx_eval_apm_regularuser_0 = _jspx_th_apm_regularuser_0.doStartTag();
      if (_jspx_eval_apm_regularuser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            ");
 // Overwrites admin_off set earlier; if a user passed both the admin and regular checks, this
 // later block would hide the Admin off-state.
 admin_off  = "hidden"; 
          out.write("\n");
          out.write("            ");
 system_off = "hidden"; 
          out.write("\n");
          // The Access link points to javascript:void(0), so clicking it changes nothing for
          // regular users, unlike the admin links that call menu_tab.
          out.write("            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n");
          out.write("        ");
          int evalDoAfterBody = _jspx_th_apm_regularuser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_regularuser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_regularuser.reuse(_jspx_th_apm_regularuser_0);
      out.write("                \n");
      out.write("        \n");
      // The Access off-state has no visibility style of its own, so it always renders; the
      // on-state drawn over it decides whether Access looks highlighted.
      out.write("        <div id=\"access_tab_off\">\n");
      // Tab shapes are stacks of divs growing 2px per row: off-states run from 54px to 90px (19
      // rows) and on-states from 54px to 96px (22 rows), so an on-state is three rows taller.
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
      out.write("        <div id=\"access_tab_on\" style=\"visibility: ");
      // Writes "visible" or "hidden" as decided by the role blocks above; the default leaves
      // Access highlighted.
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
      out.write("        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off is "visible" unless the regular-user block hid it.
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
      // admin_on is "visible" only for an admin in admin tab mode who is not also switched to
      // system mode by the system-admin block.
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
      out.write("        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off is "visible" only after the system-admin block ran and the regular-user block
      // did not hide it again.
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
      // system_on is "visible" only when the system-admin block ran with system_mode true.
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
      // Four empty menu corner divs precede the menu container, which holds the Access, Admin and
      // System menus drawn in that order.
      out.write("    \t<div id=\"menu_00\">&nbsp;</div>\n");
      out.write("    \t<div id=\"menu_01\">&nbsp;</div>    \t\n");
      out.write("    \t<div id=\"menu_10\">&nbsp;</div>    \t\n");
      out.write("    \t<div id=\"menu_11\">&nbsp;</div>    \t\n");
      out.write("    \t<div id=\"menu\">\t    \t\n");
      out.write("            <div id=\"access\" style=\"visibility: ");
// The Access menu hides when an admin profile is in admin tab mode or the request is in system
// mode; for example admin_mode false with admin_tab true keeps it visible, while system_mode true
// always hides it.
if( (admin_mode && admin_tab) || system_mode) { out.write("hidden"); } else { out.write("visible"); } 
      out.write(";\">\n");
      out.write("                ");
 item = "Alarms"; 
      out.write("\n");
      out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Appends "_on" to the class, making "link_on", only when Alarms equals the short title and
// neither admin tab nor system mode is active; with the title "Devices" this link stays "link".
if(item.equals(title) && !admin_tab && !system_mode){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_is_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag)_jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_is_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_0.setParent(null);
      int _jspx_eval_apm_is_0 = _jspx_th_apm_is_0.doStartTag();
      if (_jspx_eval_apm_is_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 // Only the scriptlet assignment lives in this body, so the tag writes no markup of its own here.
 item = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_is_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_is_0);
      out.write("\n");
      out.write("                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_is_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag)_jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
      _jspx_th_apm_is_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_is_1.setParent(null);
      int _jspx_eval_apm_is_1 = _jspx_th_apm_is_1.doStartTag();
      if (_jspx_eval_apm_is_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
 // With this label the console list link reads "Consoles / Devices", and it never matches the
 // short title "Devices" because the whole string is compared.
 item = "Consoles / Devices"; 
          int evalDoAfterBody = _jspx_th_apm_is_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_is_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_is_1);
      out.write("\n");
      out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// Highlighted when the label equals the title and the admin tab is not active; system mode is not
// checked for this link, unlike Alarms.
if(item.equals(title) && !admin_tab){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");
 item = "Logs"; 
      out.write("\n");
      out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs is highlighted whenever it matches the title, regardless of admin or system mode.
if(item.equals(title)) { out.write('_');out.write('o');out.write('n'); } out.write("\">");
      out.print(item);
      out.write("</a>                 \n");
      out.write("                ");
 item = "Users"; 
      out.write("\n");
      out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// The Users entry's text is the fixed "User's Profile", not item; item still drives the highlight
// test, so a page titled "Users" would highlight it outside admin tab mode.
if(item.equals(title) && !admin_tab) { out.write('_');out.write('o');out.write('n'); } out.write("\">User's Profile</a>\n");
      out.write("            </div>\n");
      out.write("\n");
      out.write("        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_adminuser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag)_jspx_tagPool_apm_adminuser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_adminuser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_adminuser_1.setParent(null);
      int _jspx_eval_apm_adminuser_1 = _jspx_th_apm_adminuser_1.doStartTag();
      if (_jspx_eval_apm_adminuser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            <div id=\"admin\" style=\"visibility: ");
// The Admin menu's visibility follows admin_tab only, not admin_mode; for example an admin user
// with admin_tab false gets it hidden, and system_mode does not hide it.
if(admin_tab) { out.write("visible"); } else { out.write("hidden"); } 
          out.write(";\">\n");
          out.write("                ");
 item = "Users"; 
          out.write("\n");
          out.write("                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// Users here is highlighted only in admin tab mode, the opposite condition from the Users entry in
// the Access menu, so the two never light together for the same title.
if(item.equals(title) && admin_tab) { out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_is_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag)_jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_is_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_2.setParent(_jspx_th_apm_adminuser_1);
          int _jspx_eval_apm_is_2 = _jspx_th_apm_is_2.doStartTag();
          if (_jspx_eval_apm_is_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Blades / Switches"; 
              int evalDoAfterBody = _jspx_th_apm_is_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_is_2);
          out.write("\n");
          out.write("                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_is_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag)_jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_is_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_3.setParent(_jspx_th_apm_adminuser_1);
          int _jspx_eval_apm_is_3 = _jspx_th_apm_is_3.doStartTag();
          if (_jspx_eval_apm_is_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Consoles"; 
              int evalDoAfterBody = _jspx_th_apm_is_3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_is_3);
          out.write("\n");
          // Highlighted only in admin tab mode, so the title "Consoles" in Access mode does not
          // light it.
          out.write("                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if(item.equals(title) && admin_tab){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_is_4 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag)_jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_is_4.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_4.setParent(_jspx_th_apm_adminuser_1);
          int _jspx_eval_apm_is_4 = _jspx_th_apm_is_4.doStartTag();
          if (_jspx_eval_apm_is_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_is_4.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_is_4);
          out.write("\n");
          out.write("                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_is_5 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag)_jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_is_5.setPageContext(_jspx_page_context);
          _jspx_th_apm_is_5.setParent(_jspx_th_apm_adminuser_1);
          int _jspx_eval_apm_is_5 = _jspx_th_apm_is_5.doStartTag();
          if (_jspx_eval_apm_is_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
 item = "Devices"; 
              int evalDoAfterBody = _jspx_th_apm_is_5.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_is_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_is_5);
          out.write("\n");
          out.write("                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// No mode test here: on this page, whose short title is "Devices", this link gets "link_on"
// whenever the isAPM body ran, in any tab mode.
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 // The remaining admin entries set fixed labels and are highlighted on title match alone, without
 // checking admin_tab or system_mode.
 item = "Groups"; 
          out.write("\n");
          out.write("                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 item = "Alarm Trigger"; 
          out.write("\n");
          out.write("                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 item = "Profiles"; 
          out.write("\n");
          out.write("                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 // Firmware, Security Rules, Info / Reporting and Jobs follow the same label, highlight and print
 // steps as the entries above.
 item = "Firmware"; 
          out.write("\n");
          out.write("                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 item = "Security Rules"; 
          out.write("\n");
          out.write("                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>                    \n");
          out.write("                ");
 item = "Info / Reporting"; 
          out.write("\n");
          out.write("                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 item = "Jobs"; 
          out.write("\n");
          out.write("                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
          out.print(item);
          out.write("</a>                       \n");
          out.write("            </div>    \n");
          out.write("    \t");
          int evalDoAfterBody = _jspx_th_apm_adminuser_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // As with every tag, SKIP_PAGE from the admin check's end tag returns before its handler is
      // pooled.
      if (_jspx_th_apm_adminuser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_adminuser.reuse(_jspx_th_apm_adminuser_1);
      out.write("\n");
      out.write("    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isnot_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag)_jspx_tagPool_apm_isnot.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isnot_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isnot_1.setParent(null);
      int _jspx_eval_apm_isnot_1 = _jspx_th_apm_isnot_1.doStartTag();
      if (_jspx_eval_apm_isnot_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_issystemadminuser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag)_jspx_tagPool_apm_issystemadminuser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_issystemadminuser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_issystemadminuser_1.setParent(_jspx_th_apm_isnot_1);
          int _jspx_eval_apm_issystemadminuser_1 = _jspx_th_apm_issystemadminuser_1.doStartTag();
          if (_jspx_eval_apm_issystemadminuser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n");
              out.write("                <div id=\"system\" style=\"visibility: ");
// The visibility value is chosen by a ternary on system_mode; unlike the other menus, no semicolon
// follows it in the style attribute.
out.print( (system_mode)?"visible":"hidden" );
              out.write("\">\n");
              out.write("                    ");
 item = "Alarms"; 
              out.write("                    \n");
              out.write("                        <a href=\"/system/events.do?act=List\" class=\"link");
// System Alarms lights only in system mode, so it does not clash with the Access menu's Alarms
// entry, which requires system mode off.
if(item.equals(title)&&system_mode){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
              out.print(item);
              out.write("</a>                         \n");
              out.write("                    ");
 item = "Cluster Settings"; 
              out.write("\n");
              out.write("                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
// Cluster Settings lights on title match alone.
if(item.equals(title)){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
              out.print(item);
              out.write("</a>             \n");
              out.write("                    ");
 item = "Status"; 
              out.write("\n");
              out.write("                        <a href=\"/system/status.do\" class=\"link");
// Status lights when it matches the title and the admin tab is off.
if(item.equals(title)&&!admin_tab){ out.write('_');out.write('o');out.write('n'); } out.write("\">");
              out.print(item);
              out.write("</a>                                      \n");
              out.write("                </div> \n");
              out.write("            ");
              int evalDoAfterBody = _jspx_th_apm_issystemadminuser_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_issystemadminuser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_issystemadminuser.reuse(_jspx_th_apm_issystemadminuser_1);
          out.write("\n");
          out.write("    \t");
          int evalDoAfterBody = _jspx_th_apm_isnot_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Closing the isNotE2000 wrapper; its handler returns to the shared pool, which also served
      // the wrapper around the System tab.
      if (_jspx_th_apm_isnot_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isnot.reuse(_jspx_th_apm_isnot_1);
      out.write("\n");
      out.write("    \t</div>    \t\n");
      out.write("    </div>        \n");
      // Everything above is the shared frame; from here the page writes its own styles and form
      // into the main div.
      out.write("    <div id=\"main\">");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!------specific-content------->\r\n");
      out.write("\r\n");
      out.write("\t\t<style type=\"text/css\" media=\"all\">\r\n");
      // Page-specific styles set a fixed message height, two column widths and the vertical
      // offsets of the header and scrolling list.
      out.write("\t\t\t#message_field {\theight:40px; }\t\t\t\t\t\t\t\r\n");
      out.write("\t\t\t.column_1 {\twidth:180px; }\t\t\t\t\t\r\n");
      out.write("\t\t\t.column_2 {\twidth:400px; }\t\t\t\t\t\t\t\t\t\t\r\n");
      out.write("\t\t\t#header   {\ttop:63px;    }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n");
      out.write("\t\t\t#scroll   {\ttop:100px;    }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n");
      out.write("\t\t</style>\t\t\t\t\t\t\t\t\r\n");
      out.write("\r\n");

    // keep the autodiscover mode when the form is submitted
    String autodiscover = "";
    // The null test comes first so equals is never called on a missing parameter; for example
    // ?mode=autodiscover yields "?mode=autodiscover", while a missing value or any other value
    // leaves the string empty.
    if(request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
        autodiscover = "?mode=autodiscover";
        
      out.write("  \r\n");
      out.write("\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag)_jspx_tagPool_html_form_action_method.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      // The query string is concatenated directly onto the action path, so it is kept only when
      // autodiscover holds the full "?mode=autodiscover" text or is empty.
      _jspx_th_html_form_0.setAction("/application/wizards/console/showinuse.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("    \r\n");
          out.write("\r\n");
          out.write("\r\n");
          // The error banner text is fixed markup; it renders on every visit to this page,
          // whatever the list below holds.
          out.write("\t\t<div id=\"message_field\">Error: The consoles below are in use, you must terminate these sessions first.</div>\t\r\n");
          out.write("\t\t\r\n");
          out.write("\t\t<div id=\"header\">\r\n");
          out.write("\t\t\t<div class=\"spacer_1\"></div>\t\t\r\n");
          out.write("\t\t\t<div class=\"column_1\">Console</div>\t\t\t\r\n");
          out.write("\t\t\t<div class=\"column_2\">Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n");
          out.write("\t\t</div>\t\t\r\n");
          out.write("\r\n");
          out.write("\t\r\n");
          out.write("\t\t<div id=\"scroll\">\r\n");
          out.write("\t\t\t");
          // Writes any Struts error messages inside the scrolling area, with the form tag as
          // parent; true stops the page.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \t\t\t\t\t\t\r\n");
          out.write("\t\t\t\r\n");
          out.write("            ");
 // sw holds the style of the next row; false makes the first row "line_off".
 boolean sw = false; 
          out.write("  \r\n");
          out.write("            ");
 boolean no_data = true; 
          out.write("           \t\t\r\n");
          out.write("            ");
          //  logic:present
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag)_jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_present_1.setName("showInUseForms");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\r\n");
              out.write("            ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag)_jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
              // Iterates the collection returned by the showInUseForms property of the bean of the
              // same name, exposing each element as "use", typed as ShowInUseForm.
              _jspx_th_logic_iterate_0.setId("use");
              _jspx_th_logic_iterate_0.setName("showInUseForms");
              _jspx_th_logic_iterate_0.setProperty("showInUseForms");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm use = null;
                // When the iterate tag asks for a buffered body instead of EVAL_BODY_INCLUDE, out
                // is swapped for a body buffer so each row is collected by the tag; the matching
                // popBody after the loop restores the outer writer.
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  // Reassigning out matters because the bean:write helpers fetch the writer from
                  // the page context, so they write into this same buffer.
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // Reads the current element once before the first pass; it must be read after
                // doStartTag, which is when the tag exposes the first item.
                use = (com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm) _jspx_page_context.findAttribute("use");
                do {
                  out.write("\r\n");
                  out.write("\t\t\t\r\n");
                  out.write("\t            ");
 // alternate the row style on every line
 if (sw) { 
                  // Reached when sw is true: this row gets "line_on" and sets sw back to false, so
                  // rows alternate line_off, line_on, line_off and so on from the first.
                  out.write("\r\n");
                  out.write("\t\t\t\t\t<div class=\"line_on\">\r\n");
                  out.write("    \t        ");
 sw = false; 
                  out.write("\r\n");
                  out.write("                ");
 } else { 
                  out.write("\r\n");
                  // Reached when sw is false, including the first row; the row is marked
                  // "line_off" and sw becomes true for the next one.
                  out.write("\t\t\t\t\t<div class=\"line_off\">\r\n");
                  out.write("                ");
 sw = true; 
                  out.write(" \r\n");
                  out.write("                ");
 } 
                  out.write("\t\t\t\r\n");
                  out.write("\t\t\t\r\n");
                  out.write("\t\t\t\t\t\t<div class=\"spacer_2\"></div>\t\t\t\t\t\r\n");
                  out.write("\t\t\t\t\t\t<div class=\"column_1\">");
                  // Writes the console name of the current row in the first column; a true result
                  // returns from the service.
                  if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\t\t\t\r\n");
                  out.write("\t\t\t\t\t\t<div class=\"column_2\">");
                  // Writes the port of the current row in the second column.
                  if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n");
                  out.write("\t\t\t\t\t</div>\t\t\r\n");
                  out.write("\r\n");
                  out.write("            ");
                  // doAfterBody moves the iterator to the next element and returns EVAL_BODY_AGAIN
                  // while items remain, so "use" must be read again right after it.
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  use = (com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm) _jspx_page_context.findAttribute("use");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  // Restores the outer writer before anything else is written; skipping this would
                  // send the rest of the page into the iterate tag's body buffer.
                  out = _jspx_page_context.popBody();
                }
              }
              // The iterate tag's end tag writes out the buffered rows, so the list appears in the
              // page only after this call.
              if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n");
              out.write("            ");
              int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
          out.write("\r\n");
          out.write("\t\t\t\r\n");
          out.write("\t\t</div>\r\n");
          out.write("\r\n");
          out.write("\t\t\r\n");
          out.write("\t\t<div id=\"bottom\">\r\n");
          // All four buttons use the parameter name action, so the submitted value is the clicked
          // button's label; the onClick handlers disable the other buttons before the post.
          out.write("                <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"selectAllwizard();disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\r\n");
          out.write("                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
          out.write("                <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"selectAllwizard();disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n");
          out.write("                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n");
          out.write("                ");
          // Writes the Finish button through the Struts submit tag, always disabled on this page,
          // and a disabled button is not submitted with the form.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \r\n");
          out.write("                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n");
          // Cancel disables Back and Next but not itself, and does not call selectAllwizard like
          // the other two buttons.
          out.write("                <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n");
          out.write("\t\t</div>\t\t\t\t\t\t\t\r\n");
          out.write("\t\t\r\n");
          // A form tag evaluates its body once, so this loop normally ends after one pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form's end tag closes the form element; SKIP_PAGE returns before the handler is
      // pooled.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_action_method.reuse(_jspx_th_html_form_0);
      out.write("\r\n");
      out.write("<!------/specific-content------->\r\n");
      out.write("\r\n");
      out.write("\t</div>\r\n");
      out.write("</div>\r\n");
      out.write("\r\n");
      out.write("</body>\r\n");
      // Calls initial() after the document is parsed, since the script is deferred; it is written
      // after the body element closes.
      out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n");
      out.write("</html>");
    } catch (Throwable t) {
      // SkipPageException only means a tag ended the page on purpose, so it is swallowed; any
      // other Throwable goes to the page's error handling.
      if (!(t instanceof SkipPageException)){
        // Restores the original writer, because out may still point at a pushed body buffer if the
        // failure happened inside the iterate loop.
        out = _jspx_out;
        // Clears any buffered, unsent output so the error response is not mixed with a
        // half-written page; a zero-size buffer means nothing is held to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Delegates the exception to the page context, which handles it as configured for this
        // page.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always releases the page context, even after an early return or an exception; it is
      // skipped only when the factory itself was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the isAPBM tag that adds a word to the head title; returns true if its end tag says
   * SKIP_PAGE, false after handing the handler back to the pool.
   */
  private boolean _jspx_meth_apm_isAPBM_0(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
    // Gets the current writer from the page context, so the word is written wherever the page is
    // writing at this point.
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag)_jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The body writes the word followed by a space, so the title reads with single spacing
        // whether or not the word is present.
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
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
   * Runs the body-less html:base tag inside head; true means the caller must stop the page.
   */
  private boolean _jspx_meth_html_base_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag)_jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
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
   * Runs the custom manual tag with no attributes or body, so whatever it prints comes from the
   * tag itself; true means stop the page.
   */
  private boolean _jspx_meth_apm_manual_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_manual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag)_jspx_tagPool_apm_manual.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_manual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_manual_0.setParent(null);
    _jspx_th_apm_manual_0.doStartTag();
    if (_jspx_th_apm_manual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_manual.reuse(_jspx_th_apm_manual_0);
    return false;
  }

  /**
   * Runs the Struts errors tag with the enclosing form as parent, passed as JspTag and cast to Tag
   * because setParent takes a classic Tag.
   */
  private boolean _jspx_meth_html_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag)_jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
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
   * Writes the consoleName property of the current "use" element; the iterate tag is the parent,
   * and the value is looked up by the attribute name "use" rather than taken from the local
   * variable.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag)_jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_0.setName("use");
    _jspx_th_bean_write_0.setProperty("consoleName");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Same as the console name writer but for the port property, taking a second handler from the
   * same write pool.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag)_jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("use");
    _jspx_th_bean_write_1.setProperty("port");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Builds the Finish button with property action, so it shares the parameter name of the plain
   * buttons; setDisabled(true) renders it disabled every time.
   */
  private boolean _jspx_meth_html_submit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag)_jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Finish");
    _jspx_th_html_submit_0.setDisabled (true);
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
