/*
 * Renders the firmware details page: a header with host and user line, role-dependent tabs and
 * menus, then a form bound to firmwareForm that shows read-only firmware facts and lets the user
 * edit comments and an Enable or Disable status before posting to the save action. _jspInit must
 * fill the tag handler pools before any request arrives. _jspService then takes each handler from
 * its pool, configures it, runs it and hands it back, and _jspDestroy releases the pools. Each
 * private helper runs one tag and returns true when that tag asks to skip the rest of the page,
 * which makes _jspService return at once.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwareForm;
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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ButtonTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.ResetTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextareaTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet for the page. The HttpJspBase superclass routes each request to _jspService and calls
 * _jspInit and _jspDestroy around the servlet's life, while JspSourceDependent lets the container
 * ask which resources the page depends on.
 */
public final class firmware_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static and shared by every instance. It holds the tag library descriptors and the two included
   * fragments this page depends on, is filled once by the static block, and is handed out
   * unchanged by getDependants.
   */
  private static Vector _jspx_dependants;

  /**
   * Each pool caches handlers for one tag used with one fixed set of attributes, so a handler
   * taken from it only needs those attributes set again. Every pool field stays null until
   * _jspInit runs.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_scope_toScope_name_id;
  /**
   * IsAPBMTag handlers are drawn from this pool four times per request: once in the title helper
   * and three times in the menus.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_apm_APMManual;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  /**
   * Used twice per request, once around the system tab and once around the system menu, each time
   * as the outer tag of a nested IsSystemAdminUserTag.
   */
  private TagHandlerPool _jspx_tagPool_apm_isNotAPM2000Model;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private TagHandlerPool _jspx_tagPool_apm_isAPM;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_name;
  /**
   * DefineTag handlers set without a scope attribute get their own pool, apart from the one above,
   * because a pooled handler is only reused for the same set of attributes.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_name_id;
  private TagHandlerPool _jspx_tagPool_html_errors;
  /**
   * All seven bean:write helpers share this pool because each sets only name and property.
   */
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private TagHandlerPool _jspx_tagPool_html_textarea_rows_property_name_cols;
  private TagHandlerPool _jspx_tagPool_html_select_property_name;
  /**
   * Shared by both status options, Enable and Disable, which take turns using it inside the select
   * helper.
   */
  private TagHandlerPool _jspx_tagPool_html_option_value;
  private TagHandlerPool _jspx_tagPool_html_button_property_onclick;
  private TagHandlerPool _jspx_tagPool_html_submit_property;
  private TagHandlerPool _jspx_tagPool_html_reset;

  static {
    // Capacity 6 matches the six entries added below; the Vector would grow if more were added.
    _jspx_dependants = new Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    // The header fragment is listed alongside the tag library descriptors, and the footer fragment
    // follows at the end of the list.
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the static list itself, not a copy, so every caller sees the same six entries.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every pool field must be set here, because _jspService and
   * the helpers dereference them directly.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_scope_toScope_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_APMManual = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotAPM2000Model = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_toScope_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_textarea_rows_property_name_cols = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_reset = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs once when the servlet is taken out of service. Releasing each pool lets the handlers it
   * still holds run their release step, and no handler may be taken from these pools afterwards.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_scope_toScope_name_id.release();
    _jspx_tagPool_apm_isAPBM.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_APMManual.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_isNotAPM2000Model.release();
    _jspx_tagPool_apm_isSystemAdminUser.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_isAPM.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_property_name.release();
    _jspx_tagPool_bean_define_type_toScope_name_id.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_textarea_rows_property_name_cols.release();
    _jspx_tagPool_html_select_property_name.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_button_property_onclick.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_html_reset.release();
  }

  /**
   * Builds the whole response for one request in document order: page context setup, three session
   * beans, the header and menus, the firmware form, then the footer. Any tag returning SKIP_PAGE
   * ends the method early through a plain return, and the finally block still releases the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try and set to null, so the catch and finally blocks can tell how far
    // setup got before a failure.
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
      // Set before the page context asks for the writer, so the page is written in UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: this servlet, the request and response, no error page URL, a session is needed,
      // an 8192-byte buffer, and automatic flushing when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // A session is created if none exists, because the context was asked for one; the bean
      // definitions below read from it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the catch block works with the writer the context first handed out.
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Page title. It feeds the heading and the session key below, and decides which menu link is
      // drawn as current; on this page the Firmware admin link matches it.
      String title = new String("Firmware");
      out.write("\n\n\n\n");
      //  bean:define
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_scope_toScope_name_id.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from a tag ends the response here. The handler is then not handed back to the
      // pool, but the finally block still runs.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Handing the handler back only after doEndTag lets the next define, which asks the same
      // pool, receive it again.
      _jspx_tagPool_bean_define_type_scope_toScope_name_id.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order, so it
      // finds the request copy just made.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write("\n");
      //  bean:define
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_scope_toScope_name_id.get(DefineTag.class);
      // Same pattern for the logged-in user: the session attribute loggedinuser becomes the page
      // attribute uBean, whose user name is read further down.
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_scope_toScope_name_id.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write("\n");
      //  bean:define
      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_scope_toScope_name_id.get(DefineTag.class);
      // The session attribute acl is exposed as the page attribute uAcl with type AclFacade.
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_scope_toScope_name_id.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // Writes a word into the title only when the IsAPBMTag body runs. A true result means the
      // tag asked to skip the rest of the page.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name is taken from the request, so it can change from one request to
      // the next while apm.css is always imported first.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits the html:base element, so relative links on the page resolve against this page's
      // location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The full title is printed before the colon cut below, so the heading can differ from the
      // value used for menu matching.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

            // Keeps only the part before the first colon: a title of Firmware: details would
            // become Firmware, while the plain title Firmware stays as it is. The menu comparisons
            // below use this shortened value.
            if (title.indexOf(":") != -1) {
                title = title.substring(0, title.indexOf(":"));
            }
            // Stored on every request under this key, replacing the value left by the previously
            // rendered page.
            session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
            // Reused label holder. Each menu link below assigns it, compares it with title to
            // decide the highlighting, and usually prints it as the link text.
            String item = "";
            // Three per-request Booleans decide which tabs and menus show: whether the user has an
            // admin profile, whether the admin tab is active, and whether system mode is on. The
            // first call reads uBean, so the loggedinuser bean must be in the session. All three
            // are unboxed in the conditions below.
            Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
            Boolean admin_tab = Utils.isAdminMode(request);
            Boolean system_mode = Utils.isSystemMode(request);
        
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Renders the manual tag in the header; as with the other helpers, true means stop the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        // Standard body loop: the body runs once, and it repeats only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\n            ");
          //  bean:define
          DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_scope_toScope_name_id.get(DefineTag.class);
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
          _jspx_tagPool_bean_define_type_scope_toScope_name_id.reuse(_jspx_th_bean_define_3);
          // Page scope is searched first, so this reads the page copy, which shadows the request
          // copy for the rest of the request.
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // The user name and IP address from HostInfo are printed as they are, with the words
          // connected to between them.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
      // Default tab state: the access tab is on, the admin tab is shown in its off state, and both
      // system states are hidden. The role tags and mode flags below rewrite these strings, which
      // are then printed into the visibility style of each tab block.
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
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      // IsAdminUserTag decides on its own check whether the body runs. SKIP_BODY leaves out the
      // Access and Admin tab links and the nested system tab as well.
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

				// An admin user on the admin tab gets the access tab switched off and the admin
				// tab switched on. Trace: admin_tab true gives access_on hidden and admin_on
				// visible.
				if (admin_tab) {
					access_on = "hidden";
					admin_on = "visible";
				}
			
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotAPM2000Model.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotAPM2000Model_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotAPM2000Model_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotAPM2000Model_0 = _jspx_th_apm_isNotAPM2000Model_0.doStartTag();
          if (_jspx_eval_apm_isNotAPM2000Model_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdminUser_0.setParent(_jspx_th_apm_isNotAPM2000Model_0);
              int _jspx_eval_apm_isSystemAdminUser_0 = _jspx_th_apm_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdminUser_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
                  // System admins get the off-state system tab shown.
                  system_off = "visible";
                  out.write("\n                 ");

				 	// System mode overrides the admin step above. Trace with admin_tab and
				 	// system_mode both true: admin_on first becomes visible, then hidden again
				 	// here, leaving only system_on visible among the on-state tabs.
				 	if(system_mode) {
						admin_on = "hidden";
						access_on = "hidden";
						system_on = "visible";
					}
				
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody2 = _jspx_th_apm_isSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // Inner tags are ended and handed back to their pools before the outer body loop
              // asks doAfterBody, which keeps start and end calls properly nested.
              if (_jspx_th_apm_isSystemAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody1 = _jspx_th_apm_isNotAPM2000Model_0.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotAPM2000Model_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotAPM2000Model.reuse(_jspx_th_apm_isNotAPM2000Model_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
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
          // The access tab link here has a void target, so clicking it does not switch menus.
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // Unlike the blocks after it, the access off-state tab carries no visibility style, so it is
      // always emitted as visible.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // access_on decides whether the highlighted access tab shows. The blocks that follow do the
      // same with admin_off, admin_on, system_off and system_on.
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
      // Access menu visibility. Because && binds tighter than ||, the menu is hidden when
      // admin_mode and admin_tab are both true, or when system_mode is true. Trace: admin_mode
      // true, admin_tab false and system_mode false gives visible.
      if (admin_mode && admin_tab || system_mode)
        out.write("hidden");
      else
        out.write("visible");
      out.write(";\">\n                ");
     // The Alarms link is highlighted only when the title matches and neither the admin tab nor
     // system mode is active.
     item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // Writing these three characters turns the class link into link_on for the entry that
      // matches the current page.
      if (item.equals(title) && !admin_tab && !system_mode){out.write('_');out.write('o');out.write('n');}
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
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
      out.write("\n                ");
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
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // Unlike the Alarms test, this one does not check system_mode.
      if (item.equals(title) && !admin_tab ){out.write('_');out.write('o');out.write('n');}
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
     item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs is compared with the title alone, with no mode check.
      if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
     item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The link text is fixed as User's Profile, so item serves only for the comparison. Here it
      // needs admin_tab to be off, while the admin Users link below needs it on, so at most one of
      // the two is highlighted.
      if (item.equals(title) && !admin_tab ){out.write('_');out.write('o');out.write('n');}
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          // Visibility of the admin menu depends on admin_tab alone.
          if (admin_tab)
            out.write("visible");
          else
            out.write("hidden");
          out.write(";\">\n                ");
     item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if (item.equals(title) && admin_tab){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          // The handler's parent is the enclosing admin tag, since this IsAPBMTag sits inside the
          // admin menu body.
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
              // This pair of tags chooses the label of the next admin link, with the later
              // IsAPMTag text winning if both run. The pair after that link does the same for the
              // device link.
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
          // Requires admin_tab, while the Devices link and those after it compare with the title
          // only.
          if (item.equals(title) && admin_tab){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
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
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
     item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
     item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
     item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
     // On this page the title is Firmware, so this is the link that gets the link_on class,
     // provided the admin menu is rendered at all.
     item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
     item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
     item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
     item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      IsNotAPM2000ModelTag _jspx_th_apm_isNotAPM2000Model_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotAPM2000Model.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotAPM2000Model_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotAPM2000Model_1.setParent(null);
      int _jspx_eval_apm_isNotAPM2000Model_1 = _jspx_th_apm_isNotAPM2000Model_1.doStartTag();
      if (_jspx_eval_apm_isNotAPM2000Model_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdminUser_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdminUser.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdminUser_1.setParent(_jspx_th_apm_isNotAPM2000Model_1);
          int _jspx_eval_apm_isSystemAdminUser_1 = _jspx_th_apm_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdminUser_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print(system_mode ? "visible": "hidden");
              out.write("\">\n                    ");
     item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // Alarms here needs system_mode to be on, while the access Alarms link needs it off,
              // so only one of the two can be highlighted.
              if (item.equals(title) && system_mode){out.write('_');out.write('o');out.write('n');}
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
     item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)){out.write('_');out.write('o');out.write('n');}
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
     item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is tested against admin_tab rather than system_mode.
              if (item.equals(title) && !admin_tab){out.write('_');out.write('o');out.write('n');}
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody1 = _jspx_th_apm_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isSystemAdminUser.reuse(_jspx_th_apm_isSystemAdminUser_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotAPM2000Model_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotAPM2000Model_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isNotAPM2000Model.reuse(_jspx_th_apm_isNotAPM2000Model_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Start of the page-specific content. The body's onload handler calls reset_form when the
      // page loads.
      out.write("\n\n<!------specific-content------->\n<body onload=\"reset_form()\">\n\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/saveFirmware.do");
      // The form's start step writes the opening form element; SKIP_BODY would leave out every
      // field inside it.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          // Hidden fields carry firmwareId and timestamp from firmwareForm, so a post sends them
          // back together with the edited fields.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n");
          //  bean:define
          DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_name_id.get(DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_4.setId("fw");
          _jspx_th_bean_define_4.setName("firmwareForm");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwareForm");
          _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_name_id.reuse(_jspx_th_bean_define_4);
          FirmwareForm fw = null;
          fw = (FirmwareForm) _jspx_page_context.findAttribute("fw");
          out.write("\n\n<div id=\"noscroll\">            \n    ");
          // Prints any queued error messages above the details.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n    \n    <div id=\"tab1\">\n    \n        <div class=\"line\">\n            <div class=\"field_box\">Model:</div>\t\n            <div class=\"field\" style=\"width:400px;\">");
          // Each bean:write helper prints one firmwareForm property. In page order they are csType
          // as Model, then firmwareName, releaseDate, bootCodeName, hwRevision, userManualName and
          // dependencyFwName.
          if (_jspx_meth_bean_write_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n        </div>    \n        \n        <div class=\"line\">\n            <div class=\"field_box\">FW Version:</div>\t\n            <div class=\"field\">");
          if (_jspx_meth_bean_write_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>        \n            <div class=\"field_box\">Release Date:</div>\t\n            <div class=\"field\">");
          if (_jspx_meth_bean_write_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n        </div>    \n        \n        <div class=\"line\">\n            <div class=\"field_box\">Boot Code Version:</div>\t\n            <div class=\"field\">");
          if (_jspx_meth_bean_write_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n            <div class=\"field_box\">HW Revision:</div>\t\n            <div class=\"field\">");
          if (_jspx_meth_bean_write_4(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n        </div>    \n        \n        <div class=\"line\">\n            <div class=\"field_box\">Manual Version:</div>\t\n            <div class=\"field\">");
          if (_jspx_meth_bean_write_5(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n            <div class=\"field\"><a href='");
          // The manual file name is built from the firmware id: id 42 gives manual42.pdf in the fw
          // folder one level up. It opens in a new window.
          out.print("../fw/manual" + fw.getFirmwareId() + ".pdf");
          out.write("' TARGET=\"_blank\">Manual</a></div>\n        </div>    \n        \n        <div class=\"line\">\n            <div class=\"field_box\">FW Dependency:</div>\t\n            <div class=\"field\">");
          if (_jspx_meth_bean_write_6(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n            <div class=\"field\"><a href='");
          // Release notes use the same scheme, so id 42 gives releasenotes42.html.
          out.print("../fw/releasenotes" + fw.getFirmwareId() + ".html");
          out.write("' TARGET=\"_blank\">Release Notes</a></div>\n        </div>    \n        \n        <div class=\"line\">\n            <div class=\"field_box\">Comments:</div>\t\n            <div class=\"field\">");
          // Comments is the only free-text field the user can edit.
          if (_jspx_meth_html_textarea_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n        </div>    \n        \n        <div class=\"line\">\n            <div class=\"field_box\">Status:</div>\t\n            <div class=\"field\">\n                                ");
          // Status choice, bound to the status property and offering Enable and Disable.
          if (_jspx_meth_html_select_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("            \n            </div>\n        </div>            \n        \n    </div>\t\t\t\t\n    \n</div>\n         \n<div id=\"bottom\">         \n    ");
          // Back, Save and Reset are rendered in that order, separated by non-breaking spaces;
          // each helper returns true to stop the page.
          if (_jspx_meth_html_button_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n    ");
          if (_jspx_meth_html_reset_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n\n");
          // Form body loop. The form tag decides whether to repeat, and its doEndTag below writes
          // the closing form element.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the form's end step stops the page before the footer markup is written.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!------/specific-content------->\n\n");
      // Closing markup of the shared footer, ending with a deferred call to initial once the page
      // has been parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag or include ended the page on purpose, so it is swallowed.
      // Any other Throwable goes on to the error handling below.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still held in the buffer, so error content is not appended to a
        // half-written page. The size check skips an unbuffered writer, and anything already sent
        // by auto-flush stays sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the Throwable to the page context's error handling. The null check covers a
        // failure that happened before the page context was created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, handing the page context
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Pattern shared by every helper: take a handler from the tag's pool, set its page context and
   * parent, then run its start and end steps. If the end step asks to skip the page, the helper
   * returns true without handing the handler back; otherwise it returns the handler to the pool
   * and reports false. Here the parent is null because the tag is top-level inside the title.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != Tag.SKIP_BODY) {
      do {
        // Written straight to the page writer, so the word lands inside the title text before
        // Manager.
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
   * html:base sets no attributes here and has no body, so only the start and end steps are called.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Manual tag: top-level, with no attributes and no body.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Hidden input for firmwareId. The form handler arrives as a JspTag and is cast to Tag because
   * setParent takes a Tag.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("firmwareForm");
    _jspx_th_html_hidden_0.setProperty("firmwareId");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden input for timestamp, sharing the hidden-field pool with firmwareId. The first handler
   * was handed back before this call, so the pool can reuse it.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("firmwareForm");
    _jspx_th_html_hidden_1.setProperty("timestamp");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Error list inside the form; no attributes are set on it.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Prints firmwareForm.csType in the Model field; the six write helpers after it differ only in
   * the property they read.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_0.setName("firmwareForm");
    _jspx_th_bean_write_0.setProperty("csType");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Prints firmwareName in the FW Version field.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_1.setName("firmwareForm");
    _jspx_th_bean_write_1.setProperty("firmwareName");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Prints releaseDate in the Release Date field.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_2.setName("firmwareForm");
    _jspx_th_bean_write_2.setProperty("releaseDate");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Prints bootCodeName in the Boot Code Version field.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_3.setName("firmwareForm");
    _jspx_th_bean_write_3.setProperty("bootCodeName");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Prints hwRevision in the HW Revision field.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_4.setName("firmwareForm");
    _jspx_th_bean_write_4.setProperty("hwRevision");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Prints userManualName in the Manual Version field, next to the manual link built from the id.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_5.setName("firmwareForm");
    _jspx_th_bean_write_5.setProperty("userManualName");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Prints dependencyFwName in the FW Dependency field.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_6.setName("firmwareForm");
    _jspx_th_bean_write_6.setProperty("dependencyFwName");
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Text area bound to firmwareForm.comments, 50 columns by 4 rows; the sizes are passed as
   * strings because the tag attributes take strings.
   */
  private boolean _jspx_meth_html_textarea_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:textarea
    TextareaTag _jspx_th_html_textarea_0 = (TextareaTag) _jspx_tagPool_html_textarea_rows_property_name_cols.get(TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_0.setName("firmwareForm");
    _jspx_th_html_textarea_0.setProperty("comments");
    _jspx_th_html_textarea_0.setCols("50");
    _jspx_th_html_textarea_0.setRows("4");
    _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_textarea_rows_property_name_cols.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  /**
   * Select helper. When doStartTag asks for a buffered body, that is neither SKIP_BODY nor
   * EVAL_BODY_INCLUDE, pushBody swaps the page writer for a BodyContent and doInitBody runs. The
   * options then write into that buffer, and popBody restores the writer afterwards.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property_name.get(SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setName("firmwareForm");
    _jspx_th_html_select_0.setProperty("status");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        // pushBody makes the new BodyContent the page context's current writer, so the option
        // helpers' own getOut calls also reach the buffer.
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\n                                        ");
        // Options run with the select handler as parent; a true result from either one stops the
        // page.
        if (_jspx_meth_html_option_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\n                                        ");
        if (_jspx_meth_html_option_1(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\n                                ");
        // EVAL_BODY_AGAIN from doAfterBody would write both options again.
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Only a body that was pushed is popped, which keeps the writer stack balanced.
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_property_name.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Option with the submitted value Enable and the label text Enable. It follows the same
   * buffering scheme as the select.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("Enable");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_0.setBodyContent((BodyContent) out);
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        out.write(" Enable ");
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Disable option. The Enable handler was handed back to the shared pool first, so this call can
   * reuse it.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_1.setValue("Disable");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write(" Disable ");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Back button named action, whose onclick goes back one page in the browser history; the body
   * text Back becomes its label.
   */
  private boolean _jspx_meth_html_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:button
    ButtonTag _jspx_th_html_button_0 = (ButtonTag) _jspx_tagPool_html_button_property_onclick.get(ButtonTag.class);
    _jspx_th_html_button_0.setPageContext(_jspx_page_context);
    _jspx_th_html_button_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_button_0.setProperty("action");
    _jspx_th_html_button_0.setOnclick("javascript:history.back();");
    int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
    if (_jspx_eval_html_button_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_button_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_button_0.setBodyContent((BodyContent) out);
        _jspx_th_html_button_0.doInitBody();
      }
      do {
        out.write("Back");
        int evalDoAfterBody = _jspx_th_html_button_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_button_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_button_property_onclick.reuse(_jspx_th_html_button_0);
    return false;
  }

  /**
   * Submit button named action; the body text Save becomes the value sent under that name when the
   * form is submitted through this button.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_property.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("Save");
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
   * Reset button labelled Reset with no attributes; it returns the form fields in the browser to
   * the values the page was sent with.
   */
  private boolean _jspx_meth_html_reset_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:reset
    ResetTag _jspx_th_html_reset_0 = (ResetTag) _jspx_tagPool_html_reset.get(ResetTag.class);
    _jspx_th_html_reset_0.setPageContext(_jspx_page_context);
    _jspx_th_html_reset_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_reset_0 = _jspx_th_html_reset_0.doStartTag();
    if (_jspx_eval_html_reset_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_reset_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_reset_0.setBodyContent((BodyContent) out);
        _jspx_th_html_reset_0.doInitBody();
      }
      do {
        out.write("Reset");
        int evalDoAfterBody = _jspx_th_html_reset_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_reset_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_reset_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_reset.reuse(_jspx_th_html_reset_0);
    return false;
  }
}
