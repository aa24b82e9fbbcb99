/*
 * Renders an HTML confirmation page that lists the consoles held in a session form and, when that
 * form carries them, the power units with their outlets, then posts the user's Back, Finish or
 * Cancel choice to a form action. The container calls _jspInit once to build one tag-handler pool
 * per tag and attribute combination, _jspService on each request, and _jspDestroy at shutdown to
 * release those pools. _jspService writes the header and the role-dependent tabs and menus first,
 * then the form, and hands simple tags to the private _jspx_meth helpers. Values it computes
 * early, such as the truncated title and the mode flags, are read by later parts of the page. A
 * handler goes back to its pool only after doEndTag, and a SKIP_PAGE result from any tag ends
 * rendering at once.
 */
package org.apache.jsp.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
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

import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.nested.logic.NestedIterateTag;
import org.apache.struts.taglib.nested.logic.NestedNotEqualTag;

/**
 * JspSourceDependent makes the container ask getDependants for the resources this page relies on,
 * so it can check them for changes. The class keeps no per-request state in fields; everything
 * request-specific lives in locals of _jspService, so one instance can serve concurrent requests.
 */
@SuppressWarnings("unchecked") public final class kvmconfirm_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Sized for the seven entries added by the static block below. It is static, so every instance
   * of the page shares the same list, and only the static block adds to it.
   */
  private static Vector _jspx_dependants = new Vector(7);

  static {
    // Entries are the four Struts tag library descriptors, the header fragment, the application's
    // own tag library descriptor and the footer fragment. Adding a new include or taglib to the
    // page means adding its path here as well, or a change to it would not be seen.
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-nested.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static list itself, not a copy, so a caller that modified it would change
   * what every instance reports.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool holds handlers for one tag used with one exact set of attributes, so handlers
   * configured differently never share a pool. All six DefineTag uses set id, name, scope, toScope
   * and type, which is why they all draw from this single pool and must each set every attribute
   * again before doStartTag.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_iterate_type_property_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_filter_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_property_disabled;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  /**
   * Called once before the first request. The 22 pools built here are exactly the 22 fields above,
   * and _jspService and the helpers call get on them without a null check, so a pool added to a
   * field must also be created here or the first request would fail.
   */
  public void _jspInit() {
    // The servlet config is passed so each pool can size itself from the container's configuration
    // rather than from a fixed number in this class.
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
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_iterate_type_property_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called once when the servlet is taken out of service; each release lets the pool release the
   * handlers it still holds. The list mirrors _jspInit one to one, so a pool added there must also
   * be released here.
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
    _jspx_tagPool_html_hidden_property_name_nobody.release();
    _jspx_tagPool_logic_present_property_name.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_nested_iterate_type_property_id.release();
    _jspx_tagPool_nested_notEqual_value_property_name.release();
    _jspx_tagPool_bean_write_property_name_filter_nobody.release();
    _jspx_tagPool_nested_write_property_name_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_select_styleClass_property_disabled.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
  }

  /**
   * Writes the whole page in document order: header and tab strip, left menus, the form with the
   * console list and the optional power-unit list, then the footer. All tag handlers come from the
   * pools built in _jspInit, and every early return on SKIP_PAGE still passes through the finally
   * block, which releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // The default factory supplies and later takes back the page context; the finally block
      // hands it back only when this call succeeded and the field is non-null.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates the writer, so the
      // UTF-8 encoding applies to every byte written afterwards.
      response.setContentType("text/html;charset=utf-8");
      // Arguments mean no error page URL, a session is required, an 8192-byte output buffer and
      // autoflush on. The buffer is what lets the catch block discard partial output on an error
      // that happens before the first 8192 bytes are flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // The session is needed further down both to read the title-related attribute and to store
      // the truncated title, so this page cannot run without one.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the original writer is kept because out is reassigned to
      // body-content writers inside the iterating tags; the catch block uses this copy to reach
      // the real response writer again.
      _jspx_out = out;


      out.write("\n\n\n\n\n\n");
      // The header shows the section name followed by a subtitle span; the full string is printed
      // once, and only the part before the colon is used afterwards to mark the current menu item.
      String title = new String("Devices");
      out.write(10);
      // After this line title holds markup, so it is printed raw into the header div rather than
      // escaped; the span is what gives the subtitle its own styling class.
      title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";
      out.write("\n");
      out.write("\n");
      out.write('\n');
      out.write('\n');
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
      // A SKIP_PAGE result from doEndTag ends the method at once; the handler is then not returned
      // to its pool, but the finally block still releases the page context. Every tag use below
      // follows this same pattern.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Returning the handler right after doEndTag lets the next define on this page take the same
      // handler from the pool instead of creating a new one.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
          HostInfo hInfo = null;
          hInfo =
          (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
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
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
          User uBean = null;
          uBean =
          (User) _jspx_page_context.findAttribute("uBean");
          out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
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
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
          AclFacade uAcl = null;
          uAcl =
          (AclFacade) _jspx_page_context.findAttribute("uAcl");
          // The document head starts here; the product title is split around the helper call below
          // so that a word can be inserted into it depending on the hardware model tag.
          out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper writes its tag body into the title only when that tag lets its body run. A true
      // result means the tag asked to skip the rest of the page, so rendering stops.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name is taken from the request and placed inside an @import rule, so
      // two requests can get different themes from the same page.
      out.print( ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits the base element for the head; like every helper, a true result means SKIP_PAGE and
      // stops rendering.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
            // Save the title in a session attribute.
    if (title.indexOf(":") != -1) {
        title = title.substring(0, title.indexOf(":"));
    }
    // Stored under a fixed key so other pages can read which section was shown last; each request
    // to this page overwrites the previous value with 'Devices'.
    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);

            
            // Verify the user profile
        String item = "";
        // admin_mode depends on the user's name and the request, admin_tab and system_mode on the
        // request alone. All three are Boolean objects that the conditions below unbox, so the
        // helpers that produce them must return non-null values.
        Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);
        Boolean system_mode = Utils.isSystemMode(request);
            
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes the manual link near the top of the page; a true result means SKIP_PAGE and stops
      // rendering.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // The logout area is a stack of empty cells of shrinking width followed by the logout link;
      // only CSS styles it, nothing here depends on request data.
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
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // The user name and address come from the same session object that the presence check
          // just confirmed, so hInfo is non-null inside this body.
          out.print( hInfo.getUserName());
          out.write(" connected to ");
          out.print( hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // Presence and role tags run their body at most once; the do/while form only repeats
          // when doAfterBody returns EVAL_BODY_AGAIN, which these conditional tags do not need.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
       // Initialize the divs with base values that refer to tab Access.
    String access_on = "visible";
      // write(int) emits a single character: 10 is a line feed and 9 a tab, so these calls only
      // add whitespace to the output.
      out.write(10);
      out.write(9);
	String admin_on =  "hidden";
      out.write("\t            \n\t");
	String admin_off = "visible";
      out.write(10);
      out.write(9);
    String system_on = "hidden";
      out.write(10);
      out.write(9);
    String system_off = "hidden";
        
      out.write("\n        \n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                // admin_tab is unboxed here; when it is true the Access highlight is hidden and
                // the Admin highlight shown, which the style attributes printed further down pick
                // up.
                if (admin_tab) {
                    access_on = "hidden";
                    admin_on = "visible";
                }
                
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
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
 // Making the System tab's plain shape visible happens only for users who passed both enclosing
 // checks; everyone else keeps the hidden default.
 system_off = "visible"; 
                  out.write("\n                 ");

                // System mode overrides admin mode. Example: admin_tab true and system_mode true
                // first give admin_on 'visible', then this block sets admin_on and access_on to
                // 'hidden' and system_on to 'visible', so only the System highlight shows.
                if (system_mode) {
                    admin_on = "hidden";
                    access_on = "hidden";
                    system_on = "visible";
                }
                 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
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
 // admin_off and system_off are printed into the style attributes of the tab shapes below, so
 // these two assignments are what remove the other tabs for this user.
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
      // Each tab shape is a stack of divs whose width grows by 2px per row; only the visibility
      // style of each stack depends on the strings computed above, the geometry is fixed.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // access_on is 'visible' unless the admin or system block above hid it; the plain Access
      // shape printed just before has no visibility style and so always shows.
      out.print( access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off starts 'visible' and is hidden only for a regular user, so admin users and users
      // matched by neither role tag both see the plain Admin shape.
      out.print( admin_off );
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print( admin_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off starts 'hidden' and is made visible only by the system-admin block, then hidden
      // again for a regular user.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so the Access menu hides when an admin-profile user is in admin
      // mode, or whenever system mode is on. Example: admin_mode true, admin_tab false and
      // system_mode false gives 'visible'; admin_mode false with admin_tab true also gives
      // 'visible'.
      if (admin_mode && admin_tab || system_mode) { 
        out.write("hidden");
      }  else  {
        out.write("visible");
      } 
      out.write(";\">\n                ");
 // Each menu entry below follows the same pattern: set item to a label, compare it with the
 // truncated title to choose the CSS class, then print item as the link text.
 item = "Alarms";
                
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // The Alarms entry is marked current only outside admin and system modes; the System menu's
      // Alarms entry requires system_mode, so the two can never be marked at the same time.
      if (item.equals(title) && !admin_tab  && !system_mode) { 
        out.print("_on");
      } 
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
      // This entry is marked current only outside admin mode; with the title 'Devices' it never
      // matches either label the model tags assign.
      if (item.equals(title) && !admin_tab) { 
        out.print("_on");
      } 
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");

             	item = "Logs";
                
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs has no mode condition, so it would be marked current whenever the title is 'Logs'
      // regardless of the selected tab.
      if (item.equals(title)) { 
        out.print("_on");
      } 
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");

                // The item label 'Users' is only used for the comparison; the link text for this
                // entry is fixed as 'User's Profile' in the markup rather than printed from item.
                item = "Users";
                
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if (item.equals(title) && !admin_tab) { 
        out.print("_on");
      } 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab) { 
          out.write("visible");
          } else { 
          out.write("hidden");
          } 
          out.write(";\">\n                ");
 // Admin Users shares the label 'Users' with the Access profile entry; this one is marked only
 // when admin_tab is true and that one only when it is false, so they exclude each other.
 item = "Users";
                
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if (item.equals(title) && admin_tab) { 
          out.print("_on");
          } 
          out.write("\">");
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
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
              int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          // Marked current only in admin mode, matching the admin-mode check of the Users entry
          // above.
          if (item.equals(title) && admin_tab) { 
          out.print("_on");
          } 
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
              int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
              int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

                // The remaining admin entries use fixed labels and compare only against the title,
                // so on this page, whose title is 'Devices', none of them is marked current.
                item = "Groups";
                
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

                item = "Alarm Trigger";
                
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

                item = "Profiles";
                
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

                item = "Firmware";
                
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

                item = "Security Rules";
                
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");

                item = "Info / Reporting";
                
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

                item = "Jobs";
                
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) { 
          out.print("_on");
          } 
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
              // The menu's visibility depends only on system_mode, while the System tab highlight
              // also needs the system-admin check that encloses this block.
              out.print(system_mode?"visible":"hidden");
              out.write("\">\n                    ");

                    item = "Alarms";
                    
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // Requires system_mode, the counterpart of the !system_mode check on the Access
              // menu's Alarms entry, so only one of the two Alarms links is marked current.
              if (item.equals(title) && system_mode) { 
              out.print("_on");
              } 
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");

                    item = "Cluster Settings";
                    
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) { 
              out.print("_on");
              } 
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");

                    item = "Status";
                    
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is marked only outside admin mode; Cluster Settings above compares the
              // title alone.
              if (item.equals(title) && !admin_tab) { 
              out.print("_on");
              } 
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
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
      // The header and menus end here; the page's own content is written into the main div that
      // opens at the end of this string.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!- -----specific-content----- -->\n\n<style type=\"text/css\" media=\"all\">\n    .column_1       {\twidth:150px; }\n    .column_2       {\twidth:40px; }\n    .column_3       {\twidth:40px; }\n    .column_4       {\twidth:150px; }\n    .column_5       {\twidth:90px; }\n    .column_6       {\twidth:150px; }\n    .column_7       {\twidth:40px; }\n    .column_8       {\twidth:100px; }    \n    #tabs_menu      {   top:43px;   }\n    #tab1, #tab2    {   top:88px; left:0px; width:100%; }\n</style>\t\t\t\t\t\t\t\t\n\n");
       
    String autodiscover = "";
    // Only the exact parameter value 'autodiscover' is carried forward; any other value or no
    // parameter leaves the action without a query string. Example: a request with
    // mode=autodiscover posts to /application/wizards/console/kvmconfirm.do?mode=autodiscover.
    if (request.getParameter("mode") != null && 
        request.getParameter("mode").equals("autodiscover")) {
        autodiscover = "?mode=autodiscover";
    }
        
      out.write("  \n\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      // The form posts so the whole set of hidden fields written below, which can be long for many
      // units and outlets, travels in the request body.
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/wizards/console/kvmconfirm.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // The three hidden fields copy mode, csId and type from the 'kvmEditAllForm' bean into
          // the POST, so the receiving action gets them back without the user seeing them.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\n<div id=\"message_field\">This screen confirms your previous edits and selections. Pressing Finish will save these changes. Press back to reedit.</div>\t\n\n<div id=\"tabs_menu\">\n    <div id=\"td0\"></div>\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >Consoles</a></div>\n    ");
          // Writes the second tab link only when the same collection that drives the second tab's
          // content exists, so the link and its content appear together.
          if (_jspx_meth_logic_present_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n\n<div id=\"error_field\">\n    ");
          // Any error messages queued for this request are written inside error_field, above both
          // tabs.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>    \n\t\n<div id=\"tab1\">\t\n    <div id=\"header\">\n        <div class=\"spacer_1\"></div>\t\t\n        <div class=\"column_1\" style=\"width:180px;\">Console Name</div>\t\t\t\n        <div class=\"column_2\" style=\"width:200px;\">Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n        <div class=\"column_3\" style=\"width:200px;\">Link Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    </div>\t\t\n\t\n    <div id=\"scroll_3\">\n        ");
          // This hidden field reads currPort from a bean named 'editAllForm', not from
          // 'kvmEditAllForm' like the three hidden fields above.
          if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n        ");
          //  bean:define
          DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_4.setId("cs");
          _jspx_th_bean_define_4.setName("device");
          _jspx_th_bean_define_4.setScope("session");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm");
          _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          KvmnetForm cs = null;
          cs = (KvmnetForm) _jspx_page_context.findAttribute("cs");
          out.write("\t\t\n               ");

                // These locals live outside the loop on purpose: oldSlaveName must survive from
                // one console to the next so a group heading is written only when the prefix
                // changes.
                String slaveName = "";
                String oldSlaveName = "";
                String lineClass = "";
               
          out.write("\n\t\t\t\t\t\t\t\t\t\n                ");

                // sw alternates the row class; it is flipped once per written row, including the
                // extra row started after each group heading.
                boolean sw = false;                
          out.write("  \n                ");
          //  nested:iterate
          NestedIterateTag _jspx_th_nested_iterate_0 = (NestedIterateTag) _jspx_tagPool_nested_iterate_type_property_id.get(NestedIterateTag.class);
          _jspx_th_nested_iterate_0.setPageContext(_jspx_page_context);
          _jspx_th_nested_iterate_0.setParent(_jspx_th_html_form_0);
          _jspx_th_nested_iterate_0.setId("cons");
          _jspx_th_nested_iterate_0.setProperty("consolesForms");
          _jspx_th_nested_iterate_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm");
          int _jspx_eval_nested_iterate_0 = _jspx_th_nested_iterate_0.doStartTag();
          if (_jspx_eval_nested_iterate_0 != Tag.SKIP_BODY) {
            KvmConsoleForm cons = null;
            // When the tag wants its body buffered rather than included directly, out is swapped
            // for a body-content writer and given to the tag; the popBody after the loop restores
            // out, so the two steps must stay paired.
            if (_jspx_eval_nested_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_nested_iterate_0.setBodyContent((BodyContent) out);
              _jspx_th_nested_iterate_0.doInitBody();
            }
            // The first element is read before the loop starts; later ones are read after each
            // doAfterBody, which moves the tag to the next element.
            cons = (KvmConsoleForm) _jspx_page_context.findAttribute("cons");
            do {
              out.write("     \n\t\t\t\t");
              //  nested:notEqual
              NestedNotEqualTag _jspx_th_nested_notEqual_0 = (NestedNotEqualTag) _jspx_tagPool_nested_notEqual_value_property_name.get(NestedNotEqualTag.class);
              _jspx_th_nested_notEqual_0.setPageContext(_jspx_page_context);
              _jspx_th_nested_notEqual_0.setParent(_jspx_th_nested_iterate_0);
              _jspx_th_nested_notEqual_0.setName("cons");
              _jspx_th_nested_notEqual_0.setProperty("status");
              _jspx_th_nested_notEqual_0.setValue("Disable");
              int _jspx_eval_nested_notEqual_0 = _jspx_th_nested_notEqual_0.doStartTag();
              if (_jspx_eval_nested_notEqual_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n\t\t\t\t");
                  //  nested:notEqual
                  NestedNotEqualTag _jspx_th_nested_notEqual_1 = (NestedNotEqualTag) _jspx_tagPool_nested_notEqual_value_property_name.get(NestedNotEqualTag.class);
                  _jspx_th_nested_notEqual_1.setPageContext(_jspx_page_context);
                  _jspx_th_nested_notEqual_1.setParent(_jspx_th_nested_notEqual_0);
                  _jspx_th_nested_notEqual_1.setName("cons");
                  _jspx_th_nested_notEqual_1.setProperty("status");
                  _jspx_th_nested_notEqual_1.setValue("Deleted");
                  int _jspx_eval_nested_notEqual_1 = _jspx_th_nested_notEqual_1.doStartTag();
                  if (_jspx_eval_nested_notEqual_1 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n                    ");

                    // Stripes start with 'line_off' because sw is false: the first written row
                    // gets 'line_off', the second 'line_on', the third 'line_off' again.
                    if (sw) {
                        lineClass = "line_on";
                    } else {
                        lineClass = "line_off";
                    }
                    sw = !sw;
                    
                      out.write("\n                        <div class=\"");
                      out.print(lineClass);
                      out.write("\">\n        \n                    ");
 // A console with an empty slave name gets the full row with name and port; getSlaveName must not
 // return null here, since length() is called on it directly.
 if (cons.getSlaveName().length() == 0) { 
                      out.write("\n        \n                        ");

                            // The text before the first dot of the port becomes the group prefix.
                            // Example: port 'unitA.4' has its dot at index 5, so slaveName becomes
                            // 'unitA'. A port without a dot leaves isSlave false and writes no
                            // heading.
                            int j = cons.getKvmPort().indexOf(".");
                            boolean isSlave = false;
                            if (j != -1) {
                                isSlave = true;
                                slaveName = cons.getKvmPort().substring(0, j);
                            }
                            if (isSlave) {
                                // A heading is written only when the prefix differs from the last
                                // one. Example: ports 'unitA.1', 'unitA.2', 'unitB.1' write
                                // headings for unitA before the first and for unitB before the
                                // third, and none before the second.
                                if (!oldSlaveName.equals(slaveName)) {
                        
                      out.write(" \n\t                             \n                                <div class=\"spacer_2\"></div>\t\t\t\t\t\n\t\t\t\t<div class=\"column_1\" style=\"width:180px;\">&nbsp;&nbsp;&nbsp;&nbsp;CASCADE UNIT ");
                      // The slave name is passed through the Struts filter, which escapes
                      // HTML-special characters before it goes into the page.
                      out.print(org.apache.struts.util.ResponseUtils.filter(slaveName));
                      out.write("</div>\t\t\t\t\t\t\t\t\t\t\n                        </div>\t\n                \n                    ");

                                    // The heading closes the row div that was opened for this
                                    // console and opens a new one, so the heading uses up one
                                    // stripe and the console row gets the next class.
                                    if (sw) {
                                        lineClass = "line_on";
                                    } else {
                                        lineClass = "line_off";
                                    }
                                    sw = !sw;
                                    
                      out.write("\n                     <div class=\"");
                      out.print(lineClass);
                      out.write("\">\n\t\t    ");

                                    // Updated only after a heading is written, which is what makes
                                    // the next console with the same prefix skip its heading.
                                    oldSlaveName = slaveName;
                                }
                            }
                        
                      out.write("                \n                            <div class=\"spacer_2\"></div>\t\t\t\t\t\n                            <div class=\"column_1\" style=\"width:180px;\">");
                      // The console name is written through a write tag with filtering on; the
                      // helper's true result means SKIP_PAGE and stops rendering.
                      if (_jspx_meth_bean_write_0(_jspx_th_nested_notEqual_1, _jspx_page_context))
                        return;
                      out.write("</div>\n                            <div class=\"column_2\" style=\"width:200px;\">");
                      // The port column shows the console's kvmPort property, the same value the
                      // prefix was taken from above.
                      if (_jspx_meth_nested_write_0(_jspx_th_nested_notEqual_1, _jspx_page_context))
                        return;
                      out.write("</div>\n                            <div class=\"column_3\"></div>\n                    ");
 } else { 
                      out.write("\n\t\t            ");
                      //  bean:define
                      DefineTag _jspx_th_bean_define_5 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
                      _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
                      _jspx_th_bean_define_5.setParent(_jspx_th_nested_notEqual_1);
                      _jspx_th_bean_define_5.setId("cs");
                      _jspx_th_bean_define_5.setName("device");
                      _jspx_th_bean_define_5.setScope("session");
                      _jspx_th_bean_define_5.setToScope("page");
                      _jspx_th_bean_define_5.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm");
                      _jspx_th_bean_define_5.doStartTag();
                      if (_jspx_th_bean_define_5.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_5);
                      // cs is read again from page scope after the define; the row below still
                      // takes its values from cons, not from cs.
                      cs = (KvmnetForm) _jspx_page_context.findAttribute("cs");
                      out.write("\n                            <div class=\"column_1\" style=\"width:180px;\"></div>\n                            <div class=\"column_2\" style=\"width:200px;\">");
                      if (_jspx_meth_nested_write_1(_jspx_th_nested_notEqual_1, _jspx_page_context))
                        return;
                      out.write("</div>\t\t\t\t            \t\t\t\t\t\t\t\t\t\t\t\n                    ");

                        String newSlave = null;
                        // Repeats the empty and null check on the slave name; in this branch the
                        // earlier length test already showed it is not empty, so the link port
                        // text is written.
                        if (cons.getSlaveName()!=null && !cons.getSlaveName().equals(""))
                        { 
                      out.write("\n                            <div class=\"column_3\" style=\"width:200px;\">Link port on ");
                      // The linked unit's name is escaped before it is placed in the page, like
                      // the heading's name above.
                      out.print(org.apache.struts.util.ResponseUtils.filter(cons.getSlaveName()));
                      out.write("</div>\n                    ");
} 
                      else
                        { 
                      out.write("\n                            <div class=\"column_3\" style=\"width:200px;\"></div>\n                    ");
}
                      out.write("\n                    ");
 } 
                      out.write("\n                        </div>\t\t        \n            ");
                      int evalDoAfterBody = _jspx_th_nested_notEqual_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_nested_notEqual_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_nested_notEqual_value_property_name.reuse(_jspx_th_nested_notEqual_1);
                  out.write("\n            ");
                  int evalDoAfterBody = _jspx_th_nested_notEqual_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_nested_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_nested_notEqual_value_property_name.reuse(_jspx_th_nested_notEqual_0);
              out.write("\n\t        ");
              // doAfterBody advances the iterator and publishes the next element under 'cons', so
              // the local must be refreshed from the page context after it, before the next pass
              // reads cons.
              int evalDoAfterBody = _jspx_th_nested_iterate_0.doAfterBody();
              cons = (KvmConsoleForm) _jspx_page_context.findAttribute("cons");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer pushed before the loop; without it, everything written after the
            // console list would go into the iterate tag's buffer.
            if (_jspx_eval_nested_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_nested_iterate_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_nested_iterate_type_property_id.reuse(_jspx_th_nested_iterate_0);
          out.write("                \t\t\t\t\t\t\n    </div>\n</div>\n\n<div id=\"tab2\">\n    ");
          //  logic:present
          PresentTag _jspx_th_logic_present_2 = (PresentTag) _jspx_tagPool_logic_present_property_name.get(PresentTag.class);
          _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_2.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_present_2.setName("kvmEditAllForm");
          _jspx_th_logic_present_2.setProperty("ipduConsoleServerUCTOsCollection");
          int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
          if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
            do {
              out.write("\n        <div id=\"header\">\n            <div class=\"spacer_1\"></div>\n            <div class=\"column_1\" style=\"width:160px;\">IPDU Name</div>\n            <div class=\"column_2\" style=\"width:60px;\">Port</div>\n            <div class=\"column_3\" style=\"width:125px;\">Connection Type</div>\n            <div class=\"column_5\" style=\"width:155px;\">Outlet Name</div>\n            <div class=\"column_6\" style=\"width:60px;\"> Outlet #</div>\n            <div class=\"column_7\" style=\"width:100px;\">Status</div>\n        </div>\n\t\t\n\t<div id=\"scroll_5\">\n        ");

            // Resets the stripe so the first power-unit row starts with 'line_off', independently
            // of how many console rows the first tab wrote.
            sw = false;
        
              out.write("\n        ");
 
            // countIpdu numbers the units for the posted field names and grows once per unit;
            // countOutlets numbers outlets within the current unit and is reset for each one.
            int countIpdu = 0;
            String ipduInputName = "";
            int countOutlets = 0;
            String outletInputName = "";
            ArrayList<OutletUCTO> outletsList = null;
        
              out.write("\n            \n        ");
              //  logic:iterate
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_2);
              _jspx_th_logic_iterate_0.setId("ipduUCTO");
              _jspx_th_logic_iterate_0.setName("kvmEditAllForm");
              _jspx_th_logic_iterate_0.setProperty("ipduConsoleServerUCTOsCollection");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                IpduConsoleServerUCTO ipduUCTO = null;
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                ipduUCTO = (IpduConsoleServerUCTO) _jspx_page_context.findAttribute("ipduUCTO");
                do {
                  out.write("\n        ");
                  // Every field of this unit is named with an indexed prefix. Example: the second
                  // unit gets 'ipduConsoleServerUCTOs[1].', so its name field posts as
                  // 'ipduConsoleServerUCTOs[1].csName'.
                  ipduInputName = "ipduConsoleServerUCTOs[" + countIpdu + "].";
                  out.write("\n        ");

            // One stripe sequence runs through the unit rows and their outlet rows together, so
            // rows keep alternating across units.
            if (sw) {
                lineClass = "line_on";
            } else {
                lineClass = "line_off";
            }
            sw = !sw;
        
                  out.write("\n            <div class=\"");
                  out.print(lineClass);
                  // These configuration values are sent back only as hidden fields, so the next
                  // action receives them without showing them; getIpduConfig must return non-null
                  // for each unit.
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduConfig.buzzer\" value=\"");
                  out.print(ipduUCTO.getIpduConfig().getBuzzer());
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduConfig.syslog\" value=\"");
                  out.print(ipduUCTO.getIpduConfig().getSyslog());
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduConfig.overcurrentProtection\" value=\"");
                  out.print(ipduUCTO.getIpduConfig().getOvercurrentProtection());
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("basePort\" value=\"");
                  out.print(ipduUCTO.getBasePort());
                  out.write("\">        \n            <div class=\"spacer_2\"></div>\n            <div class=\"column_1\" style=\"width:160px;\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("parent.csName\" value=\"");
                  // Names are escaped with the Struts filter before going into value attributes;
                  // the numeric and flag values around them are printed as they are.
                  out.print(org.apache.struts.util.ResponseUtils.filter(ipduUCTO.getParent().getCsName()));
                  out.write("\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("csName\" value=\"");
                  out.print(org.apache.struts.util.ResponseUtils.filter(ipduUCTO.getCsName()));
                  // HTML does not submit disabled controls, so this visible text box only shows
                  // the name; the hidden field of the same name just above is what carries the
                  // value in the POST.
                  out.write("\">\n                <input type=\"text\" disabled=\"true\" name=\"");
                  out.print(ipduInputName);
                  out.write("csName\" value=\"");
                  out.print(org.apache.struts.util.ResponseUtils.filter(ipduUCTO.getCsName()));
                  out.write("\" size=\"30\" maxlength=\"20\">\n            </div>\n            <div class=\"column_2\" style=\"width:60px;\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("parent.basePort\" value=\"");
                  out.print(ipduUCTO.getParent().getBasePort());
                  out.write("\">\n                ");
                  // The parent's base port is written twice: once hidden for the POST, once as
                  // plain text for the user.
                  out.print(ipduUCTO.getParent().getBasePort());
                  out.write("\n            </div>\n            <div class=\"column_3\" style=\"width:125px;\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduNumber\" value=\"");
                  out.print(ipduUCTO.getIpduNumber());
                  out.write("\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("connectionType\" value=\"");
                  out.print(ipduUCTO.getConnectionType());
                  out.write("\">\n                ");
                  //  html:select
                  SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_disabled.get(SelectTag.class);
                  _jspx_th_html_select_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_0.setParent(_jspx_th_logic_iterate_0);
                  _jspx_th_html_select_0.setDisabled(true);
                  _jspx_th_html_select_0.setProperty(ipduInputName + "connectionType");
                  _jspx_th_html_select_0.setStyleClass("formText");
                  int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
                  if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_select_0.doInitBody();
                    }
                    do {
                      out.write("\n                    ");
                      //  logic:iterate
                      IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
                      _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                      _jspx_th_logic_iterate_1.setParent(_jspx_th_html_select_0);
                      _jspx_th_logic_iterate_1.setName("kvmEditAllForm");
                      _jspx_th_logic_iterate_1.setProperty("ipduConnectionOptions");
                      _jspx_th_logic_iterate_1.setId("u");
                      _jspx_th_logic_iterate_1.setType("java.lang.String");
                      int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                      if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                        String u = null;
                        if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                          _jspx_th_logic_iterate_1.doInitBody();
                        }
                        // u is re-read after each doAfterBody, like cons in the console loop; each
                        // option element must be non-null because toString is called on it.
                        u = (String) _jspx_page_context.findAttribute("u");
                        do {
                          out.write("\n                    ");
                          //  html:option
                          OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                          _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_1);
                          _jspx_th_html_option_0.setValue(u.toString());
                          int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                          if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                            if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                              _jspx_th_html_option_0.doInitBody();
                            }
                            do {
                              out.write("  ");
                              out.print(u.toString());
                              out.write("  ");
                              int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                          out.write("\n                    ");
                          int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                          u = (String) _jspx_page_context.findAttribute("u");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_1);
                      out.write("\n                ");
                      int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Pops the body writer only if this select pushed one, keeping the writer
                    // stack balanced for the three nested loops.
                    if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_select_styleClass_property_disabled.reuse(_jspx_th_html_select_0);
                  // Type and model travel only as hidden fields; their columns show nothing
                  // visible.
                  out.write("\n            </div>\n            <div class=\"column_5\" style=\"width:155px;\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("type\" value=\"");
                  out.print(ipduUCTO.getType());
                  out.write("\">\n            </div>\n            <div class=\"column_6\" style=\"width:60px;\">                \n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("model\" value=\"");
                  out.print(ipduUCTO.getModel());
                  out.write("\">            \n            </div>\n            <div class=\"column_7\" style=\"width:100px;\">&nbsp; </div>\n        </div>\n\n            ");
 
                // Resetting here restarts outlet numbering for each unit. Example: two units with
                // three outlets each post outletsList[0] to outletsList[2] under each unit's
                // prefix.
                countOutlets = 0;
                outletInputName = "";
            
                  out.write("\n            ");
                  //  logic:iterate
                  IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
                  _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_2.setParent(_jspx_th_logic_iterate_0);
                  _jspx_th_logic_iterate_2.setId("outletUCTO");
                  _jspx_th_logic_iterate_2.setName("ipduUCTO");
                  _jspx_th_logic_iterate_2.setProperty("outletList");
                  _jspx_th_logic_iterate_2.setType("com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO");
                  int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                  if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                    OutletUCTO outletUCTO = null;
                    if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_2.doInitBody();
                    }
                    outletUCTO = (OutletUCTO) _jspx_page_context.findAttribute("outletUCTO");
                    do {
                      out.write("\n            ");
 
                // Combined with the unit prefix. Example: the third outlet of the first unit posts
                // its status as 'ipduConsoleServerUCTOs[0].outletsList[2].status'.
                outletInputName = "outletsList[" + countOutlets + "].";
            
                      out.write(" \n\n            ");

                if (sw) {
                    lineClass = "line_on";
                } else {
                    lineClass = "line_off";
                }
                sw = !sw;
            
                      out.write("\n                <div class=\"");
                      out.print(lineClass);
                      out.write("\">\n                <div class=\"spacer_2\"></div>\n                <div class=\"column_1\" style=\"width:160px;\">&nbsp;</div>\n                <div class=\"column_2\" style=\"width:60px;\">&nbsp;</div>\n                <div class=\"column_3\" style=\"width:125px;\">&nbsp;</div>\n                <div class=\"column_5\" style=\"width:155px;\">\n                    <input disabled=\"true\" type=\"text\" name=\"");
                      // As with the unit name, the disabled box shows the console name and the
                      // hidden input with the same name submits it.
                      out.print(ipduInputName + outletInputName);
                      out.write("consolename\" value=\"");
                      out.print(org.apache.struts.util.ResponseUtils.filter(outletUCTO.getConsolename()));
                      out.write("\"/>\n                    <input type=\"hidden\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("consolename\" value=\"");
                      out.print(org.apache.struts.util.ResponseUtils.filter(outletUCTO.getConsolename()));
                      // The outlet number is written as hidden 'port' and 'outletNumber' fields
                      // and once as plain text for display.
                      out.write("\"/>\n                </div>\n                <div class=\"column_6\" style=\"width:60px;\">\n                    <input type=\"hidden\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("port\" value=\"");
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\"/>\n                    ");
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\n                        <input type=\"hidden\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("outletNumber\" value=\"");
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\">\n                        <input type=\"hidden\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("port\" value=\"");
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\">                    \n                </div>\n                <div class=\"column_7\" style=\"width:100px;\">\n                    <input type=\"hidden\" name=\"");
                      // The status goes back as a hidden field because the select that shows it
                      // below is disabled and would not be submitted.
                      out.print(ipduInputName + outletInputName);
                      out.write("status\" value=\"");
                      out.print(outletUCTO.getStatus());
                      out.write("\" >\n                    ");
                      //  html:select
                      SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_disabled.get(SelectTag.class);
                      _jspx_th_html_select_1.setPageContext(_jspx_page_context);
                      _jspx_th_html_select_1.setParent(_jspx_th_logic_iterate_2);
                      _jspx_th_html_select_1.setDisabled(true);
                      // The select property uses the full indexed outlet name, so the control's
                      // name matches the hidden status field; it offers only 'Enable' and
                      // 'Disable'.
                      _jspx_th_html_select_1.setProperty(ipduInputName + outletInputName + "status");
                      _jspx_th_html_select_1.setStyleClass("formText");
                      int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
                      if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                          _jspx_th_html_select_1.doInitBody();
                        }
                        do {
                          out.write("\n                        ");
                          if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
                            return;
                          out.write("\n                        ");
                          if (_jspx_meth_html_option_2(_jspx_th_html_select_1, _jspx_page_context))
                            return;
                          out.write("\n                    ");
                          int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_html_select_styleClass_property_disabled.reuse(_jspx_th_html_select_1);
                      out.write("\n                </div>\n            </div>\n            ");
 // Incremented after the outlet's fields are written, so the first outlet uses index 0.
 countOutlets++; 
                      out.write("\n            ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                      outletUCTO = (OutletUCTO) _jspx_page_context.findAttribute("outletUCTO");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_2);
                  out.write("\n            ");
 // Incremented after the unit and all its outlets are written, so the next unit's prefix uses the
 // next index.
 countIpdu++; 
                  out.write("\n        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  // Refreshes the local from page scope after doAfterBody moves to the next unit,
                  // for the same reason as cons in the console loop.
                  ipduUCTO = (IpduConsoleServerUCTO) _jspx_page_context.findAttribute("ipduUCTO");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\n        </div>\n   ");
              int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_2);
          // Back, Finish and Cancel are all submit buttons named 'action', so the receiving action
          // tells them apart by their value; each onClick passes the ids of the other two buttons
          // to disableEnableButtons and then calls showHourglass.
          out.write("\n</div>\n\t\t\n<div id=\"bottom\">\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('finishButton', true, 'cancelButton', true); showHourglass();\" />\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          // The 'Next>' button is written disabled, so it is shown but cannot submit from this
          // page.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n    <input type=\"submit\" name=\"action\" id=\"finishButton\" value=\"Finish\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'finishButton', true);showHourglass()\" >\n</div>\t\t\t\t\t\t\t\n\t\t\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form tag writes the closing form element here; a SKIP_PAGE result would stop the page
      // before the footer.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!- -----/specific-content----- -->\n\n");
      // The footer closes the containers and runs initial() with a deferred script once the
      // document is parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException only means a tag ended the page on purpose, so it is passed over; any
      // other error discards buffered output and goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing only works while output is still buffered, hence the buffer-size check; once
        // output was flushed, the error handling runs after what was already sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early SKIP_PAGE returns, so the page context is always
      // handed back to the factory when one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes 'Blade ' into the title when the tag lets its body run, and writes nothing otherwise.
   * Returns true only when the tag asks to skip the rest of the page, in which case the handler is
   * not returned to its pool.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    // Takes the writer currently at the top of the page context, so output goes to whatever writer
    // is active when the helper is called.
    JspWriter   out          = _jspx_page_context.getOut();
    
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
   * Emits the base element with no body; true means SKIP_PAGE and leaves the handler out of the
   * pool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the manual link from the application's own tag with no body; true means SKIP_PAGE.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes a hidden input for the 'mode' property of the 'kvmEditAllForm' bean; the form handler
   * is cast to Tag because setParent needs that type.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("kvmEditAllForm");
    _jspx_th_html_hidden_0.setProperty("mode");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes a hidden input for the 'csId' property of the same bean, so the receiving action gets
   * the id back with the POST.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("kvmEditAllForm");
    _jspx_th_html_hidden_1.setProperty("csId");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes a hidden input for the 'type' property of the same bean.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("kvmEditAllForm");
    _jspx_th_html_hidden_2.setProperty("type");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes the second tab link only when the unit collection property is present, the same test
   * used for the second tab's content in _jspService.
   */
  private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  logic:present
    PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_property_name.get(PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_present_1.setName("kvmEditAllForm");
    _jspx_th_logic_present_1.setProperty("ipduConsoleServerUCTOsCollection");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      do {
        // The link switches to tab 2 by calling change_tab(2); its target div exists only when
        // this same test passes.
        out.write("\n        <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2);\" >IPDU/Outlets</a></div>\n    ");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_1);
    return false;
  }

  /**
   * Writes any queued error messages with no body of its own; true means SKIP_PAGE.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes a hidden input for 'currPort' taken from the 'editAllForm' bean, a different bean name
   * from the three hidden fields above.
   */
  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_3.setName("editAllForm");
    _jspx_th_html_hidden_3.setProperty("currPort");
    int _jspx_eval_html_hidden_3 = _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Writes the console's 'consoleName' with filter true, so HTML-special characters in the name
   * are escaped before output.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_nested_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_notEqual_1);
    _jspx_th_bean_write_0.setName("cons");
    _jspx_th_bean_write_0.setProperty("consoleName");
    _jspx_th_bean_write_0.setFilter(true);
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the console's 'kvmPort' property, the same value from which _jspService took the group
   * prefix.
   */
  private boolean _jspx_meth_nested_write_0(JspTag _jspx_th_nested_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  nested:write
    org.apache.struts.taglib.nested.bean.NestedWriteTag _jspx_th_nested_write_0 = (org.apache.struts.taglib.nested.bean.NestedWriteTag) _jspx_tagPool_nested_write_property_name_nobody.get(org.apache.struts.taglib.nested.bean.NestedWriteTag.class);
    _jspx_th_nested_write_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_notEqual_1);
    _jspx_th_nested_write_0.setName("cons");
    _jspx_th_nested_write_0.setProperty("kvmPort");
    int _jspx_eval_nested_write_0 = _jspx_th_nested_write_0.doStartTag();
    if (_jspx_th_nested_write_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_nested_write_property_name_nobody.reuse(_jspx_th_nested_write_0);
    return false;
  }

  /**
   * Writes the console's 'port' property for rows that link to another unit; the other row type
   * shows 'kvmPort' instead.
   */
  private boolean _jspx_meth_nested_write_1(JspTag _jspx_th_nested_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  nested:write
    org.apache.struts.taglib.nested.bean.NestedWriteTag _jspx_th_nested_write_1 = (org.apache.struts.taglib.nested.bean.NestedWriteTag) _jspx_tagPool_nested_write_property_name_nobody.get(org.apache.struts.taglib.nested.bean.NestedWriteTag.class);
    _jspx_th_nested_write_1.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_notEqual_1);
    _jspx_th_nested_write_1.setName("cons");
    _jspx_th_nested_write_1.setProperty("port");
    int _jspx_eval_nested_write_1 = _jspx_th_nested_write_1.doStartTag();
    if (_jspx_th_nested_write_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_nested_write_property_name_nobody.reuse(_jspx_th_nested_write_1);
    return false;
  }

  /**
   * Option 'Enable' for the disabled outlet status select. It may be called while a body writer is
   * pushed, so it gets its writer from the page context and pops exactly what it pushed.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_1.setValue("Enable");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write(" Enable ");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Option 'Disable' for the same select; it follows the same push and pop pairing as the 'Enable'
   * option so the writer stack stays balanced.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_2.setValue("Disable");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        out.write(" Disable ");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes the 'Next>' submit button disabled with property 'action', the same name as the other
   * three buttons; true means SKIP_PAGE.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext  = _jspx_page_context;
    JspWriter   out          = _jspx_page_context.getOut();
    
//  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Next>");
    _jspx_th_html_submit_0.setDisabled(true);
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
