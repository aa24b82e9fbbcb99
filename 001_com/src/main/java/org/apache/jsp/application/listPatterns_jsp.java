/*
 * Renders the alarm-trigger list page as an HTTP servlet: _jspService writes an XHTML document
 * with a shared header, tab strips and menus chosen by the user's role and mode, then a sortable
 * table of Pattern rows taken from the request-scoped PatternForm, ending with Add and Delete
 * submit buttons inside a POST form. Tag handlers come from TagHandlerPool fields that _jspInit
 * creates and _jspDestroy releases, so init must run before any request. Each tag is taken with
 * get, given its page context, parent and attributes, run through doStartTag, doAfterBody and
 * doEndTag, and handed back with reuse. The private _jspx_meth_ helpers each run one tag and
 * return true when doEndTag answers SKIP_PAGE, and every caller then returns at once so nothing
 * more is written. Page-local strings and flags such as title, item, sw and no_data carry state
 * between the header, menu and table sections.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Pattern;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.PatternForm;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet for the alarm-trigger list; the container calls _jspInit once, _jspService once per
 * request and _jspDestroy once at shutdown, and the pools set up in the first are shared by every
 * request thread that runs the second.
 */
public final class listPatterns_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static list of the tag library descriptors and included fragments this page was built from; it
   * is filled once by the static block and handed out by getDependants so the JSP runtime can
   * check those resources for changes.
   */
  private static Vector _jspx_dependants;

  static {
    // Initial capacity 6 matches the six entries added below; adding more only makes the Vector
    // grow, it does not fail.
    _jspx_dependants = new Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so a caller that modified it would
   * change it for every instance of this page.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag class and attribute combination; the field name lists the attributes set on
   * handlers drawn from it, which keeps handlers configured with different setters apart, as with
   * the two submit pools where only one sets onclick.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private TagHandlerPool _jspx_tagPool_html_base_nobody;
  private TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private TagHandlerPool _jspx_tagPool_apm_isAPM;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_link_page;
  private TagHandlerPool _jspx_tagPool_html_submit_property;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_submit_property_onclick;

  /**
   * Creates every pool from this servlet's config; _jspService and the helpers use the fields with
   * no null check, so they depend on this running before the first request.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_APMManual_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotE2000 = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdmin = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all nineteen pools so their pooled handlers can let go of resources; after this call
   * the fields still point at released pools and must not serve requests.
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
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_link_page.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_submit_property_onclick.release();
  }

  /**
   * Builds the whole response in one pass, in document order: defines the session beans, writes
   * the head, the header with user info and tabs, the access, admin and system menus, then the
   * pattern table form and the closing markup. Any SKIP_PAGE from a tag makes it return early, and
   * any other Throwable is handed to the page context's error handling in the catch block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Everything starts as null so the catch and finally blocks can tell how far setup got before
    // a failure; out is later reassigned when a tag body is buffered, while _jspx_out keeps the
    // original writer.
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
      // The content type, with its charset, is set before getPageContext obtains the writer,
      // because the servlet API only applies the charset to a writer fetched after it is set.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer and
      // auto-flush on; output up to that size stays in the buffer, which is what lets the catch
      // block clear a partial page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n \n\n"); 
      out.write("\n"); 
      out.write("\n"); 
      out.write("\n"); 
      out.write("\n"); 
   // This title decides which menu link is highlighted: every link compares its label in item with
   // title, so with "Alarm Trigger" only the admin menu's Alarm Trigger link gets the link_on
   // class.
   String title = "Alarm Trigger"; 
      out.write("\n"); 
      out.write("\n"); 
      out.write("\n"); 
      out.write("\n"); 
      //  bean:define
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE answer from doEndTag ends the service method immediately; the finally block
      // still releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // The handler goes back to its pool only after doEndTag has finished normally; on the early
      // return above or on an exception it is not handed back.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order, so it
      // finds the request-scope copy the define tag just stored.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write("\n"); 
      //  bean:define
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // Exposes the session attribute loggedinuser as uBean in page scope; uBean.getUserName() is
      // called a little later, so that attribute must be present for the header to render.
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write("\n"); 
      //  bean:define
      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      // Exposes the session attribute acl as uAcl in page scope, typed as AclFacade, through the
      // same pooled define handler used by the two tags above.
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n"); 
      out.write("\n"); 
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n"); 
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n"); 
      out.write("\n"); 
      out.write("<head>\n"); 
      out.write("    <title>Example Console "); 
      // Writes "Blade " into the title element only when the isAPBM tag lets its body run; a true
      // return means the tag asked to skip the rest of the page.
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
      // The theme stylesheet name is chosen per request by ThemeUtils and printed straight after
      // the leading slash, so it is imported as a path from the site root next to the fixed
      // stylesheet.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n"); 
      out.write("        </style>\n"); 
      // Emits an HTML base element through Struts, so relative URLs in the page resolve against
      // the address that element carries.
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
      out.write("    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n"); 
      out.write("    \t\n"); 
      out.write("\t    ");

		// Cuts the title at its first colon, so "Alarms: Detail" becomes "Alarms"; the fixed
		// "Alarm Trigger" has no colon and stays whole. The trimmed value is what the menu
		// comparisons below see.
		if (title.indexOf(":") != -1) {
			title = title.substring(0, title.indexOf(":"));
	    }
	    // Saves the trimmed title in the session under a fixed key, overwriting the value left by
	    // any earlier page in the same session.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
		// item holds the label of the menu link being written; it is reassigned before each link
		// and compared with title to choose between the link and link_on classes.
		String item = "";						
	    // Three per-request flags: admin_mode comes from the user's security profile via the user
	    // name, admin_tab and system_mode from request state through Utils. They are Boolean
	    // objects that the conditions below unbox.
	    Boolean admin_mode  = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    Boolean admin_tab = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
	    
      out.write("\n"); 
      out.write("\n"); 
      out.write("    \t<div id=\"bg_menu\"></div>\n"); 
      out.write("\n"); 
      out.write("    \t");
      // Runs the APMManual tag, which takes no body and writes whatever it produces at this point
      // in the header.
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
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          // After the nested define, hInfo exists in page scope, so findAttribute now returns that
          // page entry before the request entry stored at the top of the page.
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The body repeats only while doAfterBody answers EVAL_BODY_AGAIN; any other answer
          // leaves the loop and goes on to doEndTag.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n"); 
      out.write("        \n"); 
      out.write("        ");
			// Default visibilities for the tab strips: the access "on" strip is shown, the admin
			// "on" strip hidden, the admin "off" strip shown and both system strips hidden. The
			// role tags below overwrite these before they are printed into style attributes.
			String access_on 	= "visible";
      out.write('\n');
      out.write('\t');
			String admin_on 	= "hidden" ;
      out.write("\t            \n\t");
			String admin_off 	= "visible";
      out.write('\n');
      out.write('\t');
			String system_on	= "hidden";
      out.write('\n');
      out.write('\t');
			String system_off = "hidden";
      out.write("\n"); 
      out.write("        \n"); 
      out.write("        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

				// Unboxes admin_tab; when true the Admin tab looks selected, with the access strip
				// hidden and the admin strip shown.
				if(admin_tab){
					access_on = "hidden";
					admin_on  = "visible" ;
				}
				
          out.write("            \n"); 
          out.write("            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n"); 
          out.write("            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n"); 
          out.write("            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");

				// A system admin always gets the system "off" strip shown, whatever the current
				// mode.
				system_off="visible";
				
                  out.write("\n                 ");

				// Runs after the admin_tab step, so system mode wins: with admin_tab and
				// system_mode both true, access_on and admin_on end up hidden and only system_on
				// is visible.
				if(system_mode){
					admin_on  = "hidden";
					access_on = "hidden";
					system_on = "visible";
				}
				
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody2 = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n"); 
          out.write("        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
          out.write("\n            ");

			// Overrides the visible default from above; together with the next step this leaves
			// only the access strips for this user.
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
      out.write("                \n"); 
      out.write("        \n"); 
      // The access "off" strip has no visibility style of its own; it is a stack of 19 divs
      // widening by 2 pixels, from 54 to 90, and the "on" strip below is drawn over it when
      // visible.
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
      // Prints the computed access_on value into the style attribute; the "on" stack has 22 divs,
      // from 54 to 96 pixels, three more than the "off" stack.
      out.write("        <div id=\"access_tab_on\" style=\"visibility: ");
      out.print(access_on);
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
      // admin_off stays visible unless the regular-user block set it to hidden.
      out.write("        <div id=\"admin_tab_off\" style=\"visibility: ");
      out.print(admin_off);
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
      // admin_on is visible only for an admin user with admin_tab set and system_mode not set, per
      // the branches above.
      out.write("        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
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
      // system_off became visible only inside the isSystemAdmin body and may then have been set
      // back to hidden by the regular-user block.
      out.write("        <div id=\"system_tab_off\" style=\"visibility: ");
      out.print(system_off);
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
      // system_on is visible only when the isSystemAdmin body ran with system_mode true.
      out.write("        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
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
      // The access menu is hidden when the user both has the admin profile and is on the admin
      // tab, or when system mode is on; for example admin_tab true with admin_mode false still
      // shows it.
      if ((admin_mode && admin_tab) || system_mode)
        out.write("hidden");
      else
        out.write("visible");
      out.write(";\">\n"); 
      out.write("                ");
      // The Alarms link gets link_on only if its label equals title and neither the admin tab nor
      // system mode is active; with the fixed title no link in this menu matches.
      item = "Alarms"; 
      out.write("\n"); 
      out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if (item.equals(title) && !admin_tab && !system_mode) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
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
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n"); 
      out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // Unlike the Alarms link, this comparison ignores system_mode and checks only admin_tab.
      if (item.equals(title) && !admin_tab) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n"); 
      out.write("                ");
 item = "Logs"; 
      out.write("\n"); 
      out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // The Logs link is compared with title alone, with no mode condition.
      if (item.equals(title)) {
        out.write('_');
        out.write('o');
        out.write('n');
      }
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n"); 
      out.write("                ");
 item = "Users"; 
      out.write("\n"); 
      out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The label printed is the fixed text User's Profile, not item; item is used only for the
      // comparison with title.
      if (item.equals(title) && !admin_tab) {
        out.write('_');
        out.write('o');
        out.write('n');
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
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab)
            out.write("visible");
          else
            out.write("hidden");
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // Here the Users comparison requires admin_tab, the opposite of the access menu's Users
          // link, so only one of the two can be highlighted.
          if (item.equals(title) && admin_tab) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches";
              int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          //  apm:isAPM
          IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
            do {
              item = "Consoles";
              int evalDoAfterBody1 = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if (item.equals(title) && admin_tab) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {
              item = "Chassis";
              int evalDoAfterBody1 = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n                ");
          //  apm:isAPM
          IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
            do {
              item = "Devices";
              int evalDoAfterBody1 = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 // This is the link whose label equals the page title, so on this page it is the one written with
 // the link_on class.
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                    \n"); 
          out.write("                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n");
          out.write("                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) {
            out.write('_');
            out.write('o');
            out.write('n');
          }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                       \n"); 
          out.write("            </div>    \n"); 
          out.write("    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n"); 
      out.write("    \t");
      //  apm:isNotE2000
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // The comparison unboxes system_mode; a true flag prints visible, anything else
              // hidden.
              out.print((system_mode == true) ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // The system Alarms link requires system_mode as well as a matching title, while
              // Cluster Settings checks only the title and Status checks that admin_tab is off.
              if (item.equals(title) && system_mode) {
                out.write('_');
                out.write('o');
                out.write('n');
              }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                         \n"); 
              out.write("                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) {
                out.write('_');
                out.write('o');
                out.write('n');
              }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>             \n"); 
              out.write("                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              if (item.equals(title) && !admin_tab) {
                out.write('_');
                out.write('o');
                out.write('n');
              }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody1 = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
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
      out.write("\n"); 
      out.write("    \t</div>    \t\n"); 
      out.write("    </div>        \n"); 
      out.write("    <div id=\"main\">");
      out.write('\n');

	// Decided once per request; it chooses which checkbox helper is used for each row and whether
	// system-type patterns get an edit link.
	boolean isTheAdminUser = Utils.isSystemAdminUser(request);

      out.write("\n"); 
      out.write("<!------specific-content------->");
      out.write("\n"); 
      out.write("\n"); 
      // Looks for the form bean in request scope and, if the action left none there, stores a new
      // empty PatternForm; synchronizing on the request keeps the lookup and store together as one
      // step.
      PatternForm patternForm = null;
      synchronized (request) {
        patternForm = (PatternForm) _jspx_page_context.getAttribute("patternForm", PageContext.REQUEST_SCOPE);
        if (patternForm == null){
          patternForm = new PatternForm();
          _jspx_page_context.setAttribute("patternForm", patternForm, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\n"); 
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/managePatterns.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write(' ');
          out.write('\n');

	// Header arrow for the sorted column: an up arrow when the form reports ascending order, a
	// down arrow otherwise.
	String arrowImg = (patternForm.getAscending()) ? "<img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">"
                                                     : "<img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">";

          out.write('\n');
          // Sort column index from the form; the header links use 0 for name, 1 for trigger type,
          // 2 for priority and 3 for status.
          int column = patternForm.getOrderByField();
          out.write('\n');

// Left column for the slider in front of Expression; it starts at 2 and becomes 3 only when the
// Trigger Type column is written, so the slider always resizes the column actually next to
// Expression.
String colNum_for_resize = "2";
	
          out.write(' ');
          out.write('\n');
 // Records whether the isNotE2000 body ran; if it did not, the second CSS set below is written
 // instead, with no column_3 rule and wider name, expression and priority columns.
 boolean printedFirstset=false; 
          out.write("\n<style type=\"text/css\" media=\"all\">\n        .column_1 { width: 20px; }\n  ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_2 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_2.setParent(_jspx_th_html_form_0);
          int _jspx_eval_apm_isNotE2000_2 = _jspx_th_apm_isNotE2000_2.doStartTag();
          if (_jspx_eval_apm_isNotE2000_2 != Tag.SKIP_BODY) {
            do {
              out.write("\n        .column_2 { width: 16%;  }\n        .column_3 { width: 80px; }\n        .column_4 { width: 24%;  }\n        .column_5 { width: 40px; }\n        .column_6 { width: 40px; }\n        .column_7 { width: 75px;}\n        .column_8 { width: 60px; }\n    ");
 printedFirstset=true; 
              out.write('\n');
              out.write(' ');
              int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_2.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_2);
          out.write("\n    ");
 if(!printedFirstset) { 
          out.write("\n        .column_2 { width: 24%;  }\n        .column_4 { width: 30%;  }\n        .column_5 { width: 40px; }\n        .column_6 { width: 40px; }\n        .column_7 { width: 100px;}\n        .column_8 { width: 60px; }\n    ");
 } 
          out.write("\n</style>\n\t\t\n<div id=\"header\">\n<div id=\"adjust\">\n    <div class=\"spacer_1\"></div>\n    <div class=\"column_1\"><input type=\"checkbox\" onclick=\"change_check(document.forms[0].selectedPatternsIds)\" name=\"check_changer\" title=\"Select or deselect all\"></div>\n    <div class=\"column_2\"> \n        <a href=\"/managePatterns.do?act=List&orderByField=0&ascending=");
          // Each sort link carries the negated current direction, so clicking it flips the order:
          // with ascending true the link sends ascending=false.
          out.print(!patternForm.getAscending());
          out.write("\">Alarm Trigger</a>\n        ");
          out.write("\n        ");
// The arrow goes beside the name header for index 0 and for any index above 3; for example 5 puts
// it there, while a negative index puts no arrow on any header.
if(column==0||column>3){
          out.write("\n             ");
          out.print(arrowImg);
          out.write("\n        ");
          }
          out.write("                        \t\t\t\n    </div>\n    ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_3 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_3.setParent(_jspx_th_html_form_0);
          int _jspx_eval_apm_isNotE2000_3 = _jspx_th_apm_isNotE2000_3.doStartTag();
          if (_jspx_eval_apm_isNotE2000_3 != Tag.SKIP_BODY) {
            do {
              out.write("\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_3\">\n       <a href=\"/managePatterns.do?act=List&orderByField=1&ascending=");
              out.print(!patternForm.getAscending());
              out.write("\">Trigger Type</a>\n       ");
              // The trigger type header and its arrow exist only inside the isNotE2000 body, so
              // index 1 shows no arrow when that body is skipped.
              if (column==1){
              out.write("\n         ");
              out.print(arrowImg);
              out.write("\n       ");
              }
              out.write("\n       ");
 colNum_for_resize = "3"; 
              out.write("\n    </div>\n    ");
              int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_3.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_3);
          out.write("\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_");
          out.print(colNum_for_resize);
          out.write("','column_4');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_4\">Expression</div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_5\">Notify</div>\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_5','column_6');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_6\" style=\"padding-top:0px; font-size: 11px;\">Create<br>Alarm</div>\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_6','column_7');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_7\">\n       <a href=\"/managePatterns.do?act=List&orderByField=2&ascending=");
          out.print(!patternForm.getAscending());
          out.write("\" >Priority</a>\n       ");
          if (column==2){
          out.write("\n            ");
          out.print(arrowImg);
          out.write("\n       ");
          }
          out.write("\n    </div>\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_7','column_8');\" onmousedown=\"setPosition(event);\"></div>    \n    <div class=\"column_8\">\n       <a href=\"/managePatterns.do?act=List&orderByField=3&ascending=");
          out.print(!patternForm.getAscending());
          out.write("\">Status</a>   \n       ");
          if (column==3){
          out.write("\n            ");
          out.print(arrowImg);
          out.write("\n       ");
          }
          out.write("                                                                       \t\t\t\n    </div>\n</div>    \n</div>\t\t\n\n<div id=\"scroll\">\n    ");
          // Writes any Struts error messages at the top of the scroll area, before the rows.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n\n    ");
 // sw toggles per row: the first row is written as line_off, the second as line_on, and so on
 // alternately.
 boolean sw = false; 
          out.write("  \t\t\t\n    ");
// Stays true unless the iterate body runs at least once; it chooses the empty-list message and
// whether the Delete button is written.
boolean no_data = true;
          out.write("  \n    ");
          //  logic:present
          PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_present_1.setName("patternForm");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n    ");
              //  logic:iterate
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
              _jspx_th_logic_iterate_0.setName("patternForm");
              _jspx_th_logic_iterate_0.setProperty("patterns");
              _jspx_th_logic_iterate_0.setId("pattern");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Pattern");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                Pattern pattern = null;
                // Any start answer other than EVAL_BODY_INCLUDE means the tag wants its body
                // buffered: out is swapped for a BodyContent, so every row written in the loop
                // goes into that buffer until popBody restores the outer writer.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // The local pattern is read before the first pass and again after each
                // doAfterBody, because doAfterBody moves the iterator on and stores the next
                // element under the same name.
                pattern = (Pattern) _jspx_page_context.findAttribute("pattern");
                do {
                  out.write("                                                \n    ");
                  // Set on every pass, so the flag ends false as soon as one row exists.
                  no_data=false; 
                  out.write("\n\t\t\t\n    ");
if(sw){
                  out.write("\n        <div class=\"line_on\">\n    ");
 sw=false; 
                  out.write("\n    ");
} else{
                  out.write("\n        <div class=\"line_off\">\n    ");
sw=true;
                  out.write(" \n    ");
} 
                  out.write("\t\t\t\n\t\t\t\n            <div class=\"spacer_2\"></div>\t\t\t\t\t\n            <div class=\"column_1\">\n                ");
 // Only deletable patterns get a checkbox: the system admin gets one for every such row, others
 // only when the pattern is not of system type. A pattern that is not deletable leaves the cell
 // empty.
 if(pattern.isPatternDeletable()){ 
                  out.write("\n                    ");
 if(isTheAdminUser){ 
                  out.write("\n                        ");
                  if (_jspx_meth_html_multibox_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("\n                ");
 }else if(!pattern.isPatternTypeSystem()){ 
                  out.write("\n                        ");
                  if (_jspx_meth_html_multibox_1(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("                        \n                    ");
 } 
                  out.write("\n                ");
 } 
                  out.write("\t\t\t\t\t\t\n            </div>\t\t\t\t\t\t\t\t\t\n            <div class=\"column_2\">\n                ");
 // The name becomes an edit link for the system admin or for a non-system pattern; otherwise it is
 // plain text. The pattern id is appended to the link's page as objectName.
 if(isTheAdminUser || !pattern.isPatternTypeSystem()) { 
                  out.write("\n                    ");
                  //  html:link
                  LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_page.get(LinkTag.class);
                  _jspx_th_html_link_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_link_0.setParent(_jspx_th_logic_iterate_0);
                  _jspx_th_html_link_0.setPage("/managePatterns.do?act=Edit&objectName="+pattern.getPatternId());
                  int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
                  if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
                    // Same buffering rule as the iterate tag: the link body, here the pattern
                    // name, is captured in a BodyContent when the tag asks for it.
                    if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_link_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_link_0.doInitBody();
                    }
                    do {
                      out.write("\n                        ");
                      if (_jspx_meth_bean_write_2(_jspx_th_html_link_0, _jspx_page_context))
                        return;
                      out.write("\n                    ");
                      int evalDoAfterBody3 = _jspx_th_html_link_0.doAfterBody();
                      if (evalDoAfterBody3 != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer that was active before this link's pushBody, which is
                    // the iterate tag's buffer when that tag buffered.
                    if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_0);
                  out.write("\n                ");
                  } else{ 
                  out.write("\n                    ");
                  if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("\n                ");
                  } 
                  out.write("\t\t\t\t\t\t\t\t\t\t\n            </div>\n            ");
                  // The trigger type cell is written only when the isNotE2000 body runs, matching
                  // the header column chosen above.
                  if (_jspx_meth_apm_isNotE2000_4(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("    \n            <div class=\"column_4\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n            <div class=\"column_5\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\n            <div class=\"column_6\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_7(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\n            <div class=\"column_7\" style=\"padding-left: 12px;\">\n                ");
 // Picks the priority icon with case-sensitive equals: Severe, Warning and Info get their own
 // images and any other value gets the info image. getPriority must not return null here, or
 // equals throws.
 if(pattern.getPriority().equals("Severe")){ 
                  out.write("\n                <img src=\"/img/severe.gif\">\n                ");
 }else if(pattern.getPriority().equals("Warning")){ 
                  out.write("\n                <img src=\"/img/warning.gif\">\n                ");
 }else if(pattern.getPriority().equals("Info")){ 
                  out.write("\n                <img src=\"/img/info.gif\">\n                ");
  }else{ 
                  out.write("\n                <img src=\"/img/info.gif\">\n                ");
 } 
                  out.write("\n                ");
                  if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("\n            </div>\t\t\t\t\t\t\t\t\t\t\t\t\n            <div class=\"column_8\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\t\t\t\t\t\t\n    </div>\t\t\n    ");
                  int evalDoAfterBody2 = _jspx_th_logic_iterate_0.doAfterBody();
                  // Must come after doAfterBody so the next pass renders the new element rather
                  // than repeating the one just written.
                  pattern = (Pattern) _jspx_page_context.findAttribute("pattern");
                  if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pairs with the pushBody at the start of the loop; without it out would stay
                // pointed at the iterate tag's buffer for the rest of the page.
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\n    ");
              int evalDoAfterBody1 = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
          out.write("\t\t\n</div>\n\t\t\n");
// Shows the empty-list message only when the iterate body never ran, for example when the patterns
// property holds no elements.
if(no_data){
          out.write("\t\t\t\t\t\n    <div id=\"no_element\">No alarm triggers found!</div>\t\t\t\t\t\n");
}
          out.write("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\n<div id=\"bottom\">\n    ");
          // The Add button is always written; the Delete button follows only when at least one row
          // was rendered.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (!no_data) {
          out.write("\n        ");
          if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          }
          out.write("\n</div>\t\t\t\t\n\n");
          // The form body repeats only while doAfterBody answers EVAL_BODY_AGAIN; then doEndTag
          // writes the closing form markup.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("                \n"); 
      out.write("<!------/specific-content------->");
      out.write("\n"); 
      out.write("\n"); 
      out.write('\t');
      out.write("</div>\r\n"); 
      out.write("</div>\r\n"); 
      out.write("\r\n"); 
      out.write("</body>\r\n"); 
      // A deferred script calls initial() after the document has been parsed.
      out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n"); 
      out.write("</html>");
    } catch (Throwable t) {
      // SkipPageException only marks a deliberate stop and is ignored; for any other error, out is
      // reset to the original writer in case a body buffer was still pushed, unflushed output is
      // discarded and the page context handles the exception.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context
      // obtained from the factory is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the isAPBM tag in the head's title; its body writes "Blade " when allowed. Returns true
   * only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Takes the writer from the page context at call time, so output goes to whatever body buffer
    // is active when the helper is called.
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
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
   * Runs the body-less Struts base tag; returns true only when its doEndTag answers SKIP_PAGE,
   * which makes _jspService stop.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the body-less APMManual tag in the header; same skip contract as the other helpers.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Runs the Struts errors tag with the form as its parent; true means stop the page, false means
   * the handler went back to its pool.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes a Struts multibox bound to the selectedPatternsIds property of patternForm, for the
   * system admin's rows. The body, written by the nested bean:write, holds the pattern id, which
   * Struts uses as the checkbox value and compares with the selected ids to decide whether it is
   * checked.
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_0.setName("patternForm");
    _jspx_th_html_multibox_0.setProperty("selectedPatternsIds");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
        // When the tag asks for buffering, the local out is switched to a BodyContent so the id
        // written by the nested helper lands in the tag's body rather than the page.
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n                            ");
        // The nested helper fetches its own writer from the page context, so it writes into the
        // buffer pushed just above.
        if (_jspx_meth_bean_write_0(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the previous writer; the returned value is not needed because this helper writes
      // nothing after the body.
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes the current pattern's patternId property, read from the page attribute pattern, as the
   * body of the first multibox.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_0.setName("pattern");
    _jspx_th_bean_write_0.setProperty("patternId");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Same multibox as the admin variant, bound to the same property, used for rows of non-system
   * deletable patterns when the user is not the system admin; it uses its own bean:write helper.
   */
  private boolean _jspx_meth_html_multibox_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_multibox_1.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_1.setName("patternForm");
    _jspx_th_html_multibox_1.setProperty("selectedPatternsIds");
    int _jspx_eval_html_multibox_1 = _jspx_th_html_multibox_1.doStartTag();
    if (_jspx_eval_html_multibox_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_1.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_1.doInitBody();
      }
      do {
        out.write("\n                            ");
        if (_jspx_meth_bean_write_1(_jspx_th_html_multibox_1, _jspx_page_context))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_html_multibox_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_1);
    return false;
  }

  /**
   * Writes the patternId of the current pattern as the value of the second multibox.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_multibox_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_multibox_1);
    _jspx_th_bean_write_1.setName("pattern");
    _jspx_th_bean_write_1.setProperty("patternId");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the pattern name inside the edit link; its parent is the link tag so it writes into
   * that tag's body.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_link_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_link_0);
    _jspx_th_bean_write_2.setName("pattern");
    _jspx_th_bean_write_2.setProperty("patternName");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the pattern name as plain text for rows that get no edit link; its parent is the
   * iterate tag.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("pattern");
    _jspx_th_bean_write_3.setProperty("patternName");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes the trigger type cell only when the isNotE2000 body runs, mirroring the header; true
   * propagates a skip request from either tag.
   */
  private boolean _jspx_meth_apm_isNotE2000_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isNotE2000
    IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_4 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000_4.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_4.setParent((Tag) _jspx_th_logic_iterate_0);
    int _jspx_eval_apm_isNotE2000_4 = _jspx_th_apm_isNotE2000_4.doStartTag();
    if (_jspx_eval_apm_isNotE2000_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n                <div class=\"column_3\">");
        if (_jspx_meth_bean_write_4(_jspx_th_apm_isNotE2000_4, _jspx_page_context))
          return true;
        out.write("</div>\n            ");
        int evalDoAfterBody = _jspx_th_apm_isNotE2000_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isNotE2000_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_4);
    return false;
  }

  /**
   * Writes the current pattern's patternType inside the column_3 div.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_apm_isNotE2000_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_apm_isNotE2000_4);
    _jspx_th_bean_write_4.setName("pattern");
    _jspx_th_bean_write_4.setProperty("patternType");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes the patternExpression property into the Expression column.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("pattern");
    _jspx_th_bean_write_5.setProperty("patternExpression");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Writes the notify property into the Notify column.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_6.setName("pattern");
    _jspx_th_bean_write_6.setProperty("notify");
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes the event property into the Create Alarm column.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_7.setName("pattern");
    _jspx_th_bean_write_7.setProperty("event");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Writes the priority text next to the icon chosen in the row code.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_8.setName("pattern");
    _jspx_th_bean_write_8.setProperty("priority");
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Writes the status property into the last column.
   */
  private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_9.setName("pattern");
    _jspx_th_bean_write_9.setProperty("status");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Writes the Add submit button named act; its body, the message text, becomes the button's
   * value, so the action receives act set to that label.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_property.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("act");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        // Buffers the body when asked so the message text becomes the button label instead of
        // being written straight to the page.
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\n        ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Looks up the message key global.button.add in the application's Struts message resources and
   * writes the text into the Add button's body.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.add");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the Delete submit button, also named act and drawn from its own pool because it sets
   * onclick.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_1 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("act");
    // The onclick returns the result of delete4me on the checkbox group; when that function
    // returns false the browser does not submit the form.
    _jspx_th_html_submit_1.setOnclick("return(delete4me(document.forms[0].selectedPatternsIds))");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\n            ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Writes the text for the message key global.button.delete as the Delete button's label.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_1.setKey("global.button.delete");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
