/*
 * Renders one step of an outlet wizard: a full HTML page whose main part is a form listing the
 * outlets in the ipduWizardForm bean, each with a checkbox, followed by Back, Next, Finish and
 * Cancel submit buttons. The Jasper runtime calls _jspInit once to build the tag handler pools
 * held in the fields, then calls _jspService for each request, and calls _jspDestroy at the end to
 * release the pools. _jspService writes the shared page header first. That header holds the title,
 * the Access, Admin and System tabs and the menus, and which parts it shows depends on session
 * beans and on user-role tags. The private write methods each run one tag and return true when
 * that tag asks to stop the page, and every caller then returns at once.
 */
package org.apache.jsp.application.wizards.powermanagement;

import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class outletSelect_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of the tag library descriptors and page fragments this page is built from. The
   * static block fills it once, and getDependants hands it to the container.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool field lends and takes back handlers for one tag class with one fixed set of
   * attributes. This pool serves all four bean:define tags in _jspService, and each borrowed
   * handler goes back through reuse after its doEndTag.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define;
  /**
   * Shared by writeBladeText and by the three IsAPBMTag uses in the menus. A handler is borrowed
   * and returned around each use, so the uses never overlap.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_apb;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_apmManualTag;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_notE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  /**
   * Shared by the three IsAPMTag uses that set menu labels. Each is returned with reuse before the
   * next one is borrowed.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_apm;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors;
  /**
   * Used only by the outlet iterate tag, whose name, property, id and type attributes are all set
   * in _jspService.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_property;
  /**
   * Serves the Back, Next and Cancel buttons, which all set styleId, property, onclick and
   * disabled. Finish sets no onclick and so takes its handler from the separate pool below.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleId_property_onclick_disabled;
  /**
   * Serves the four message tags that supply the button labels, one per key.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_styleId_property_disabled;

  static {
    // The initial capacity of seven matches the seven paths added below, so the vector does not
    // need to grow.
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
   * Returns the shared static vector itself, so a caller that changed it would change it for every
   * instance of this page.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Turns any value into text that is safe to place in HTML content or a quoted attribute. A null
   * value becomes the four letters "null", because String.valueOf is applied first. For example,
   * a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   */
  private static String escapeHtml(Object value) {
    String s = String.valueOf(value);
    // Sized to the input length; the buffer grows on its own when entities make the output longer,
    // for example five characters for each ampersand.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The single quote becomes a numeric character reference, so an escaped value can also sit
        // inside a single-quoted attribute.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Runs once before any request, and every pool must exist here, because _jspService and the
   * write methods call get on them without a null check. Each pool is sized and set up from the
   * servlet configuration.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_apb = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_apmManualTag = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_notE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdmin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_apm = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, which lets each pool call release on the tag handlers
   * it still holds. No request may use the page after this point.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define.release();
    _jspx_tagPool_apm_apb.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_apm_apmManualTag.release();
    _jspx_tagPool_logic_present.release();
    _jspx_tagPool_apm_isAdminUser.release();
    _jspx_tagPool_apm_notE2000.release();
    _jspx_tagPool_apm_isSystemAdmin.release();
    _jspx_tagPool_apm_isRegularUser.release();
    _jspx_tagPool_apm_apm.release();
    _jspx_tagPool_html_form.release();
    _jspx_tagPool_html_hidden_property_name_nobody.release();
    _jspx_tagPool_html_errors.release();
    _jspx_tagPool_logic_iterate_type_property_name_id_nobody.release();
    _jspx_tagPool_html_multibox_property.release();
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_submit_styleId_property_disabled.release();
  }

  /**
   * Writes the whole response in one pass: page context setup, then the header with title, tabs
   * and menus, then the outlet form, then the closing markup. Any tag whose doEndTag returns
   * SKIP_PAGE makes the method return at once, skipping the rest of the output and the reuse call
   * for that handler. Exceptions go to the catch block below.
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
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Arguments are this servlet, the request and response, no error page URL, a session
      // required, an 8192-character output buffer and autoflush on. The session is fetched from
      // this context a few lines below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n");
 String title = new String("Devices");
      out.write('\n');
 // The title carries raw span markup after a colon. For this page it is printed unescaped as the
 // heading and later cut back to the plain word before the colon.
 title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding outlet wizard</span>";
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Copies the session attribute hostinfo into request scope under the id hInfo, cast to
      // HostInfo, and the next lines read it back through findAttribute. findAttribute searches
      // the page, request, session and application scopes in that order.
      org.apache.struts.taglib.bean.DefineTag beanDefineTag0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define.get(org.apache.struts.taglib.bean.DefineTag.class);
      beanDefineTag0.setPageContext(_jspx_page_context);
      beanDefineTag0.setParent(null);
      beanDefineTag0.setId("hInfo");
      beanDefineTag0.setName("hostinfo");
      beanDefineTag0.setScope("session");
      beanDefineTag0.setToScope("request");
      beanDefineTag0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      beanDefineTag0.doStartTag();
      if (beanDefineTag0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define.reuse(beanDefineTag0);
 HostInfo hInfo=null;
      hInfo=(HostInfo)_jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      // Copies the logged-in User from the session into page scope as uBean. Its user name is
      // needed below to work out admin_mode.
      org.apache.struts.taglib.bean.DefineTag beanDefineTag1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define.get(org.apache.struts.taglib.bean.DefineTag.class);
      beanDefineTag1.setPageContext(_jspx_page_context);
      beanDefineTag1.setParent(null);
      beanDefineTag1.setId("uBean");
      beanDefineTag1.setName("loggedinuser");
      beanDefineTag1.setScope("session");
      beanDefineTag1.setToScope("page");
      beanDefineTag1.setType("com.telmedex.apps.apm.server.database.User");
      beanDefineTag1.doStartTag();
      if (beanDefineTag1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define.reuse(beanDefineTag1);
 User uBean = null;
      uBean=(User)_jspx_page_context.findAttribute("uBean");
      out.write('\n');
      // Copies the session attribute acl into page scope as uAcl; the rest of this method does not
      // read uAcl after fetching it.
      org.apache.struts.taglib.bean.DefineTag beanDefineTag2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define.get(org.apache.struts.taglib.bean.DefineTag.class);
      beanDefineTag2.setPageContext(_jspx_page_context);
      beanDefineTag2.setParent(null);
      beanDefineTag2.setId("uAcl");
      beanDefineTag2.setName("acl");
      beanDefineTag2.setScope("session");
      beanDefineTag2.setToScope("page");
      beanDefineTag2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      beanDefineTag2.doStartTag();
      if (beanDefineTag2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define.reuse(beanDefineTag2);
 AclFacade uAcl = null;
      uAcl=(AclFacade)_jspx_page_context.findAttribute("uAcl");
      out.write("\n\n");
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n");
      out.write("<head>\n    <title>Telmedex AlterPath ");
      // writeBladeText may insert the word Blade into the window title. A true result means a tag
      // asked to skip the page, so output stops here.
      if (writeBladeText(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The second stylesheet import is named per request by ThemeUtils, so the theme can differ
      // from user to user while apm.css is always loaded first.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      if (writeBaseTag(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed before the title is trimmed below, so the heading shows the span subtitle while
      // the menu comparisons later see only the plain word.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
        // Keeps only the text before the first colon, so "Devices: <span ...>" becomes "Devices".
        // A title without a colon is left as it is. The trimmed form is stored in the session and
        // is the value every menu item is compared against for highlighting.
        if(title.indexOf(":")!=-1) {
        title = title.substring(0,title.indexOf(":"));
        }        
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle",title);
        String item = "";
        // Three Boolean flags drive the menus. admin_mode comes from the user's security profile,
        // while admin_tab and system_mode come from the request. They are unboxed directly in the
        // conditions below.
        Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);
        Boolean system_mode = Utils.isSystemMode(request);
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // The manual tag writes whatever markup it produces next to the menu bar; a true result
      // stops the page as with the other helpers.
      if (writeApmManualTag(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      // The user and address line is written only when a hostinfo attribute is present in some
      // scope. Inside, hInfo is defined again, this time into page scope, and then re-read.
      org.apache.struts.taglib.logic.PresentTag logicPresentTag0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present.get(org.apache.struts.taglib.logic.PresentTag.class);
      logicPresentTag0.setPageContext(_jspx_page_context);
      logicPresentTag0.setParent(null);
      logicPresentTag0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = logicPresentTag0.doStartTag();
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          org.apache.struts.taglib.bean.DefineTag beanDefineTag3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define.get(org.apache.struts.taglib.bean.DefineTag.class);
          beanDefineTag3.setPageContext(_jspx_page_context);
          beanDefineTag3.setParent(logicPresentTag0);
          beanDefineTag3.setId("hInfo");
          beanDefineTag3.setName("hostinfo");
          beanDefineTag3.setScope("session");
          beanDefineTag3.setToScope("page");
          beanDefineTag3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          beanDefineTag3.doStartTag();
          if (beanDefineTag3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define.reuse(beanDefineTag3);
 hInfo = (HostInfo)_jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // The user name goes through escapeHtml before output; the IP address on the next line
          // is printed as returned by getIpAddress.
          out.print(escapeHtml(hInfo.getUserName()));
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The present tag evaluates its body at most once in practice. The loop still honours
          // EVAL_BODY_AGAIN, following the tag protocol.
          int evalDoAfterBody = logicPresentTag0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (logicPresentTag0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present.reuse(logicPresentTag0);
      out.write("\t\t\t    \t                       \n        \n        ");
 // Five CSS visibility values start here with defaults and are then switched by the role tags
 // below. Only the Access tab starts shown as active and only the Admin tab starts shown as
 // inactive. Each value ends up in a style attribute of the tab markup further down.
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
      // IsAdminUserTag evaluates its body only for admin users. Inside, the Access and Admin tab
      // links are written, and the active-tab flags may be switched.
      IsAdminUserTag adminUserTag0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      adminUserTag0.setPageContext(_jspx_page_context);
      adminUserTag0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = adminUserTag0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
          // When the request is in the admin tab, the Admin tab is shown active instead of Access.
          // Example: an admin with admin_tab true ends with access_on hidden and admin_on visible.
          if (admin_tab) {
            access_on = "hidden";
            admin_on = "visible";
          }
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          // The System tab is added only when two tags both evaluate their bodies:
          // IsNotAPM2000ModelTag, and inside it IsSystemAdminUserTag.
          IsNotAPM2000ModelTag notE2000Tag0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_notE2000.get(IsNotAPM2000ModelTag.class);
          notE2000Tag0.setPageContext(_jspx_page_context);
          notE2000Tag0.setParent(adminUserTag0);
          int _jspx_eval_apm_isNotE2000_0 = notE2000Tag0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              IsSystemAdminUserTag systemAdminTag0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              systemAdminTag0.setPageContext(_jspx_page_context);
              systemAdminTag0.setParent(notE2000Tag0);
              int _jspx_eval_apm_isSystemAdmin_0 = systemAdminTag0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
                  // A system admin always gets the inactive System tab shown. In system mode the
                  // System tab becomes the only active one, overriding any admin tab choice made
                  // just above. Example: admin_tab true and system_mode true end with admin_on
                  // hidden, access_on hidden and system_on visible.
                  system_off = "visible";
                  out.write("\n                 ");
                  if (system_mode) {
                    admin_on = "hidden";
                    access_on = "hidden";
                    system_on = "visible";
                  }
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                } while (systemAdminTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (systemAdminTag0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apm_isSystemAdmin.reuse(systemAdminTag0);
              out.write("\n            ");
            } while (notE2000Tag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (notE2000Tag0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_notE2000.reuse(notE2000Tag0);
          out.write("                                               \n        ");
        } while (adminUserTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (adminUserTag0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(adminUserTag0);
      out.write("\n        \n        ");
      // For regular users, the Admin and System inactive tabs are both hidden and only a
      // non-navigating Access link is written. If a user matched both role tags, this block runs
      // second and its hidden values win.
      IsRegularUserTag regularUserTag0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      regularUserTag0.setPageContext(_jspx_page_context);
      regularUserTag0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = regularUserTag0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          admin_off = "hidden";
          out.write("\n            ");
          system_off = "hidden";
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
        } while (regularUserTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (regularUserTag0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(regularUserTag0);
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // The visibility values are printed into style attributes exactly as set above, and each is
      // always either visible or hidden.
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
      // && binds tighter than ||, so the Access menu is hidden when the user has the admin profile
      // and is in the admin tab, or whenever system mode is on. Example: admin_mode true,
      // admin_tab false and system_mode false gives visible.
      if (admin_mode && admin_tab || system_mode) {
        out.write("hidden");
      } else {
        out.write("visible");
      }
      out.write(";\">\n                ");
      // Each menu link compares its label in item with the trimmed title and appends _on to its
      // CSS class on a match. Alarms here matches only outside the admin tab and outside system
      // mode.
      item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if (item.equals(title) && !admin_tab && !system_mode) {
        out.write("_on");
      }
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      // The label for the next link depends on the device-type tags. If both IsAPBMTag and
      // IsAPMTag evaluate their bodies, the later one wins. If neither does, item keeps the
      // previous label, Alarms.
      IsAPBMTag apbmTag1 = (IsAPBMTag) _jspx_tagPool_apm_apb.get(IsAPBMTag.class);
      apbmTag1.setPageContext(_jspx_page_context);
      apbmTag1.setParent(null);
      int _jspx_eval_apm_isAPBM_1 = apbmTag1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != Tag.SKIP_BODY) {
        do {
          item = "Blades / Switches / Chassis";
        } while (apbmTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (apbmTag1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_apb.reuse(apbmTag1);
      out.write("\n                ");
      IsAPMTag apmTag0 = (IsAPMTag) _jspx_tagPool_apm_apm.get(IsAPMTag.class);
      apmTag0.setPageContext(_jspx_page_context);
      apmTag0.setParent(null);
      int _jspx_eval_apm_isAPM_0 = apmTag0.doStartTag();
      if (_jspx_eval_apm_isAPM_0 != Tag.SKIP_BODY) {
        do {
          item = "Consoles / Devices";
        } while (apmTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (apmTag0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_apm.reuse(apmTag0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // With the trimmed title Devices, this label never matches here, because item is "Consoles /
      // Devices", "Blades / Switches / Chassis" or "Alarms".
      if (item.equals(title) && !admin_tab) {
        out.write("_on");
      }
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      if (item.equals(title)) {
        out.write("_on");
      }
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
      // The comparison uses item Users, but the link text is fixed as User's Profile. It is
      // highlighted only outside the admin tab, while the admin menu's Users link needs admin_tab,
      // so at most one Users link is active.
      item = "Users";
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if (item.equals(title) && !admin_tab) {
        out.write("_on");
      }
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      // The admin menu block is written only for admin users and is shown only when admin_tab is
      // true, whatever admin_mode says.
      IsAdminUserTag adminUserTag1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      adminUserTag1.setPageContext(_jspx_page_context);
      adminUserTag1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = adminUserTag1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab) {
            out.write("visible");
          } else {
            out.write("hidden");
          }
          out.write(";\">\n                ");
          item = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if (item.equals(title) && admin_tab) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // Same overwrite pattern as the access menu. item is Users, then possibly "Blades /
          // Switches" and then possibly Consoles, so the printed label depends on which
          // device-type tags evaluated their bodies.
          IsAPBMTag apbmTag2 = (IsAPBMTag) _jspx_tagPool_apm_apb.get(IsAPBMTag.class);
          apbmTag2.setPageContext(_jspx_page_context);
          apbmTag2.setParent(adminUserTag1);
          int _jspx_eval_apm_isAPBM_2 = apbmTag2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches";
            } while (apbmTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (apbmTag2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_apb.reuse(apbmTag2);
          out.write("\n                ");
          IsAPMTag apmTag1 = (IsAPMTag) _jspx_tagPool_apm_apm.get(IsAPMTag.class);
          apmTag1.setPageContext(_jspx_page_context);
          apmTag1.setParent(adminUserTag1);
          int _jspx_eval_apm_isAPM_1 = apmTag1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != Tag.SKIP_BODY) {
            do {
              item = "Consoles";
            } while (apmTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (apmTag1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_apm.reuse(apmTag1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if (item.equals(title) && admin_tab) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // Chassis and then Devices may overwrite item for the next link. If neither tag
          // evaluates its body, the label stays whatever the Consoles link showed.
          IsAPBMTag apbmTag3 = (IsAPBMTag) _jspx_tagPool_apm_apb.get(IsAPBMTag.class);
          apbmTag3.setPageContext(_jspx_page_context);
          apbmTag3.setParent(adminUserTag1);
          int _jspx_eval_apm_isAPBM_3 = apbmTag3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {
              item = "Chassis";
            } while (apbmTag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (apbmTag3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_apb.reuse(apbmTag3);
          out.write("\n                ");
          IsAPMTag apmTag2 = (IsAPMTag) _jspx_tagPool_apm_apm.get(IsAPMTag.class);
          apmTag2.setPageContext(_jspx_page_context);
          apmTag2.setParent(adminUserTag1);
          int _jspx_eval_apm_isAPM_2 = apmTag2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != Tag.SKIP_BODY) {
            do {
              item = "Devices";
            } while (apmTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (apmTag2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_apm.reuse(apmTag2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // Unlike the Users and Consoles links, this check does not look at admin_tab. On this
          // page the trimmed title is Devices, so the link is highlighted whenever IsAPMTag set
          // item to Devices.
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // From here each admin link has a fixed label, and the check is a plain equality with
          // the title. None of these labels equals Devices, so none is highlighted on this page.
          item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
          item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
        } while (adminUserTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (adminUserTag1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(adminUserTag1);
      out.write("\n    \t");
      // The system menu uses the same two nested tags as the System tab, so the tab and its menu
      // appear for the same users. The menu is visible only in system mode.
      IsNotAPM2000ModelTag notE2000Tag1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_notE2000.get(IsNotAPM2000ModelTag.class);
      notE2000Tag1.setPageContext(_jspx_page_context);
      notE2000Tag1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = notE2000Tag1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          IsSystemAdminUserTag systemAdminTag1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          systemAdminTag1.setPageContext(_jspx_page_context);
          systemAdminTag1.setParent(notE2000Tag1);
          int _jspx_eval_apm_isSystemAdmin_1 = systemAdminTag1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print(system_mode.booleanValue() ? "visible" : "hidden");
              out.write("\">\n                    ");
              item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // This Alarms link needs system_mode, while the access menu's Alarms link needs it
              // off, so the two are never highlighted together.
              if (item.equals(title) && system_mode) {
                out.write("_on");
              }
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
              item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) {
                out.write("_on");
              }
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
              item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is highlighted only outside the admin tab, even though it sits in the
              // system menu.
              if (item.equals(title) && !admin_tab) {
                out.write("_on");
              }
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
            } while (systemAdminTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (systemAdminTag1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdmin.reuse(systemAdminTag1);
          out.write("\n    \t");
        } while (notE2000Tag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (notE2000Tag1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_notE2000.reuse(notE2000Tag1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!------specific-content------>\n<style type=\"text/css\" media=\"all\">\n    .column_1       {\twidth:100px; }\t\t\t\t\t\n    .column_2       {\twidth:60px; }\t\t\t\t\t\t\t\t\t\t\n    .column_3       {\twidth:230px; }\t\t\t\t\t\t\t\t\t\t\n    .column_4       {\twidth:90px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    #header         {\ttop:46px;    }\n</style>\t\t\t\t\t\t\t\t          \n\n");
      // Starts the wizard form, which posts to the outletSelect action. The Struts form tag finds
      // its form bean through that action's mapping and exposes it to the nested field tags.
      org.apache.struts.taglib.html.FormTag formTag0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form.get(org.apache.struts.taglib.html.FormTag.class);
      formTag0.setPageContext(_jspx_page_context);
      formTag0.setParent(null);
      formTag0.setMethod("POST");
      formTag0.setAction("/application/wizards/powermanagement/outletSelect.do");
      int _jspx_eval_html_form_0 = formTag0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // Writes a hidden input bound to the ipduTO.mode property of the form bean, so the
          // wizard mode is sent back with each submit.
          if (writeModeHidden(formTag0, _jspx_page_context))
            return;
          // The header checkbox starts checked and passes the selectedOutlets inputs to the page
          // script change_check when clicked; only the script call is written here.
          out.write("\n        \n<div id=\"message_field\">Below is a list of all outlets that have not been configured for this IPDU Device. Select the one(s) you wish to configure using the wizard.</div>\t\n\t\t\n<div id=\"header\">\n    <div class=\"spacer_1\"></div>\t\t\n    <div class=\"column_1\"><input type=\"checkbox\" checked onclick=\"change_check(document.forms[0].selectedOutlets)\" name=\"check_changer\"> Configure?</div>\t\t\t\n    <div class=\"column_2\">Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"column_3\">Outlet Name</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"column_4\">Link Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n</div>\t\t\n\t\n<div id=\"scroll_2\">\n    ");
          // Prints any Struts error messages queued for this request, placed above the rows.
          if (writeErrors(formTag0, _jspx_page_context))
            return;
          out.write(" \n    ");
          // Row-style toggle. It is declared inside the form body loop, so it restarts at false if
          // the form body were evaluated again.
          boolean sw = false;
          out.write("  \t\t\t\t\t     \n    ");
          // Iterates the collection at ipduTO.outletList of the ipduWizardForm bean, exposing each
          // element as the scripting variable u of type OutletUCTO. For an empty list the tag
          // skips its body and no rows are written.
          org.apache.struts.taglib.logic.IterateTag iterateTag0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id_nobody.get(org.apache.struts.taglib.logic.IterateTag.class);
          iterateTag0.setPageContext(_jspx_page_context);
          iterateTag0.setParent(formTag0);
          iterateTag0.setName("ipduWizardForm");
          iterateTag0.setProperty("ipduTO.outletList");
          iterateTag0.setId("u");
          iterateTag0.setType("com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO");
          int _if_iterateTag0 = iterateTag0.doStartTag();
          if (_if_iterateTag0 != Tag.SKIP_BODY) {
            OutletUCTO u = null;
            // When the tag asks for a buffered body, output is redirected into a BodyContent that
            // the tag receives. The matching popBody after the loop restores the outer writer.
            if (_if_iterateTag0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              iterateTag0.setBodyContent((BodyContent) out);
              iterateTag0.doInitBody();
            }
            // The first element is already exposed after doStartTag. u is read again after each
            // doAfterBody so that the next pass sees the next element.
            u = (OutletUCTO) _jspx_page_context.findAttribute("u");
            int evalDoAfterBody;
            do {
              out.write("    \n        ");
              // alternate the row style
              if (sw) {
                // sw starts false, so the rows alternate line_off, line_on, line_off for the
                // first, second and third outlet.
                out.write("\n            <div class=\"line_on\">\n\t");
                sw = false;
                out.write('\n');
                out.write('\t');
              } else {
                out.write("\n            <div class=\"line_off\">\n\t");
                sw = true;
                out.write(' ');
                out.write('\n');
                out.write('\t');
              }
              out.write("\n \n                <div class=\"spacer_2\"></div>\t\t\t\t\t\n                <div class=\"column_1\">\t\t\t\t\t\t\n                    ");
              // The multibox takes its checkbox value from its body, here the outlet port. The box
              // is rendered checked when that port is among the values of the selectedOutlets
              // property, so ticked ports come back in selectedOutlets on submit.
              org.apache.struts.taglib.html.MultiboxTag multiboxTag0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_tagPool_html_multibox_property.get(org.apache.struts.taglib.html.MultiboxTag.class);
              multiboxTag0.setPageContext(_jspx_page_context);
              multiboxTag0.setParent(iterateTag0);
              multiboxTag0.setProperty("selectedOutlets");
              int _if_multiboxTag0 = multiboxTag0.doStartTag();
              if (_if_multiboxTag0 != Tag.SKIP_BODY) {
                if (_if_multiboxTag0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  multiboxTag0.setBodyContent((BodyContent) out);
                  multiboxTag0.doInitBody();
                }
                do {
                  out.write("\n                        ");
                  out.print(u.getPort());
                  out.write("\n                    ");
                } while (multiboxTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                // Restores out to the enclosing writer. Without this, the rest of the row would be
                // written into the multibox body buffer.
                if (_if_multiboxTag0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (multiboxTag0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_multibox_property.reuse(multiboxTag0);
              out.write("\n                </div>\t\n                <div class=\"column_2\">");
              // The port is printed again as visible text. The console name in the next column
              // goes through escapeHtml, and the fourth column is left empty.
              out.print(u.getPort());
              out.write("</div>\t\t\t\t\t\t\t\t\t\t\t\t\n                <div class=\"column_3\">\n                        ");
              out.print(escapeHtml(u.getConsolename()));
              out.write("\t\t\t\t\t\t\t\n\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t<div class=\"column_4\"> </div>\n        </div>\n    ");
              // doAfterBody moves the iterator on and decides whether another row follows. u is
              // refreshed only after that call.
              evalDoAfterBody = iterateTag0.doAfterBody();
              u = (OutletUCTO) _jspx_page_context.findAttribute("u");
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (_if_iterateTag0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (iterateTag0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_iterate_type_property_name_id_nobody.reuse(iterateTag0);
          out.write("  \n</div>\t\t\n<div id=\"bottom\">\n    ");
          // The four buttons are written in the order Back, Next, Finish and Cancel, separated by
          // non-breaking spaces. Each stops the page if its helper returns true.
          if (writeBackSubmit(formTag0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (writeNextSubmit(formTag0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (writeFinishSubmit(formTag0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (writeCancelSubmit(formTag0, _jspx_page_context))
            return;
          out.write("\t\t\t\n</div>\t\t\t\t\t\t\t\n\t\t\n");
        } while (formTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // Closes the form. A SKIP_PAGE result here skips the closing markup below as well.
      if (formTag0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form.reuse(formTag0);
      out.write("\n<!------/specific-content------->\n\n");
      // The closing markup ends the main and container divs and calls the script function initial
      // after the body.
      out.write("\t</div>\r\n");
      out.write("</div>\r\n\r\n");
      out.write("</body>\r\n");
      out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n");
      out.write("</html>");
    } catch (Throwable t) {
      // A SkipPageException means a tag has already ended the page on purpose, so it is ignored.
      // Any other throwable first clears buffered output, when there is a buffer, and then goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs IsAPBMTag and writes "Blade " once for each body evaluation. It returns true only when
   * the tag's doEndTag asks to skip the rest of the page, the same contract as every other write
   * helper here.
   */
  private boolean writeBladeText( javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    JspWriter out = _if_pageContext.getOut();
     IsAPBMTag conditionalTag0 = (IsAPBMTag) _jspx_tagPool_apm_apb.get(IsAPBMTag.class);
      conditionalTag0.setPageContext(_if_pageContext);
      conditionalTag0.setParent(null);
      int _jspx_eval_apm_apb_0 = conditionalTag0.doStartTag();
      if (_jspx_eval_apm_apb_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("Blade ");
        } while (conditionalTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (conditionalTag0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_apm_apb.reuse(conditionalTag0);
return false;
  }

  /**
   * Runs the Struts base tag, which writes a base element into the head so that relative links
   * resolve against the page's own location. It returns true when the page must stop.
   */
  private boolean writeBaseTag( javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.html.BaseTag baseTag0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
     baseTag0.setPageContext(_if_pageContext);
     baseTag0.setParent(null);
     baseTag0.doStartTag();
     if (baseTag0.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_base.reuse(baseTag0);
    return false;
   }

  /**
   * Runs APMManualTag with no attributes and no body. Its output is whatever the tag writes in its
   * start and end calls.
   */
  private boolean writeApmManualTag( javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     APMManualTag APMManualTag0 = (APMManualTag) _jspx_tagPool_apm_apmManualTag.get(APMManualTag.class);
     APMManualTag0.setPageContext(_if_pageContext);
     APMManualTag0.setParent(null);
     APMManualTag0.doStartTag();
     if (APMManualTag0.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_apm_apmManualTag.reuse(APMManualTag0);
    return false;
   }

  /**
   * Writes a hidden field bound to the ipduTO.mode property. The enclosing form tag is passed as
   * parent so the field can find the form bean.
   */
  private boolean writeModeHidden( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.html.HiddenTag hiddenTag0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
     hiddenTag0.setPageContext(_if_pageContext);
     hiddenTag0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     hiddenTag0.setProperty("ipduTO.mode");
     hiddenTag0.doStartTag();
     if (hiddenTag0.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(hiddenTag0);
    return false;
   }

  /**
   * Runs the Struts errors tag under the form. It writes nothing when no messages are queued.
   */
  private boolean writeErrors( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.html.ErrorsTag errorsTag0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors.get(org.apache.struts.taglib.html.ErrorsTag.class);
     errorsTag0.setPageContext(_if_pageContext);
     errorsTag0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     errorsTag0.doStartTag();
     if (errorsTag0.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_errors.reuse(errorsTag0);
    return false;
   }

  /**
   * Writes the Back submit button. Its name is act, so the button's label is what reaches the
   * server as the act parameter. The body is the label from the message resources, which the
   * submit tag uses as the button value because no value attribute is set.
   */
  private boolean writeBackSubmit( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    JspWriter out = _if_pageContext.getOut();
     org.apache.struts.taglib.html.SubmitTag submitTag0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
     submitTag0.setPageContext(_if_pageContext);
     submitTag0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     submitTag0.setProperty("act");
     submitTag0.setDisabled(false);
     submitTag0.setStyleId("back");
     // On click, the page scripts disableEnableButtons and showHourglass are called with the ids
     // of the other two scripted buttons, next and cancel; finish is not passed.
     submitTag0.setOnclick("disableEnableButtons('next', true, 'cancel', true);showHourglass()");
     int _jspx_eval_html_submit_0 = submitTag0.doStartTag();
     if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
       if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
         out = _if_pageContext.pushBody();
         submitTag0.setBodyContent((BodyContent) out);
         submitTag0.doInitBody();
       }
       do {
         out.write("\n        ");
         // The label helper writes into the same writer the body was redirected to. A true result
         // ends this helper at once, before popBody is called.
         if (writeBackMessage(submitTag0, _if_pageContext))
           return true;
         out.write("\n    ");
       } while (submitTag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
       if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
         // popBody restores the page context's writer. The local out is not used again after this
         // point.
         _if_pageContext.popBody();
       }
     }
     if (submitTag0.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(submitTag0);
    return false;
   }

  /**
   * Writes the localized text for the key global.button.back, which becomes the Back button's
   * label through the enclosing submit tag.
   */
  private boolean writeBackMessage( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.bean.MessageTag messageTag0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
     messageTag0.setPageContext(_if_pageContext);
     messageTag0.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     messageTag0.setKey("global.button.back");
     messageTag0.doStartTag();
     if (messageTag0.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag0);
    return false;
   }

  /**
   * Same structure as writeBackSubmit, with styleId next and an onclick that passes the ids back
   * and cancel.
   */
  private boolean writeNextSubmit( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    JspWriter out = _if_pageContext.getOut();
     org.apache.struts.taglib.html.SubmitTag submitTag1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
     submitTag1.setPageContext(_if_pageContext);
     submitTag1.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     submitTag1.setProperty("act");
     submitTag1.setDisabled(false);
     submitTag1.setStyleId("next");
     submitTag1.setOnclick("disableEnableButtons('back', true, 'cancel', true); showHourglass();");
     int _jspx_eval_html_submit_1 = submitTag1.doStartTag();
     if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
       if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
         out = _if_pageContext.pushBody();
         submitTag1.setBodyContent((BodyContent) out);
         submitTag1.doInitBody();
       }
       do {
         out.write("\n        ");
         if (writeNextMessage(submitTag1, _if_pageContext))
           return true;
         out.write("\n    ");
       } while (submitTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
       if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
         _if_pageContext.popBody();
       }
     }
     if (submitTag1.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(submitTag1);
    return false;
   }

  /**
   * Writes the localized text for the key global.button.next as the Next button label.
   */
  private boolean writeNextMessage( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.bean.MessageTag messageTag1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
     messageTag1.setPageContext(_if_pageContext);
     messageTag1.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     messageTag1.setKey("global.button.next");
     messageTag1.doStartTag();
     if (messageTag1.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag1);
    return false;
   }

  /**
   * Same pattern as the other submit helpers, but with no onclick. It therefore uses the pool
   * whose attribute set leaves onclick out.
   */
  private boolean writeFinishSubmit( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    JspWriter out = _if_pageContext.getOut();
     org.apache.struts.taglib.html.SubmitTag submitTag2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
     submitTag2.setPageContext(_if_pageContext);
     submitTag2.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     submitTag2.setProperty("act");
     submitTag2.setDisabled(false);
     submitTag2.setStyleId("finish");
     int _jspx_eval_html_submit_2 = submitTag2.doStartTag();
     if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
       if (_jspx_eval_html_submit_2 != Tag.EVAL_BODY_INCLUDE) {
         out = _if_pageContext.pushBody();
         submitTag2.setBodyContent((BodyContent) out);
         submitTag2.doInitBody();
       }
       do {
         out.write("\n        ");
         if (writeFinishMessage(submitTag2, _if_pageContext))
           return true;
         out.write("\n    ");
       } while (submitTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
       if (_jspx_eval_html_submit_2 != Tag.EVAL_BODY_INCLUDE) {
         _if_pageContext.popBody();
       }
     }
     if (submitTag2.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_submit_styleId_property_disabled.reuse(submitTag2);
    return false;
   }

  /**
   * Writes the localized text for the key global.button.finish as the Finish button label.
   */
  private boolean writeFinishMessage( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.bean.MessageTag messageTag2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
     messageTag2.setPageContext(_if_pageContext);
     messageTag2.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     messageTag2.setKey("global.button.finish");
     messageTag2.doStartTag();
     if (messageTag2.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag2);
    return false;
   }

  /**
   * Writes the Cancel button with name act. Its onclick passes the ids back and next, so finish is
   * again not among the buttons named.
   */
  private boolean writeCancelSubmit( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    JspWriter out = _if_pageContext.getOut();
     org.apache.struts.taglib.html.SubmitTag submitTag3 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled.get(org.apache.struts.taglib.html.SubmitTag.class);
     submitTag3.setPageContext(_if_pageContext);
     submitTag3.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     submitTag3.setProperty("act");
     submitTag3.setDisabled(false);
     submitTag3.setStyleId("cancel");
     submitTag3.setOnclick("disableEnableButtons('back', true, 'next', true);showHourglass()");
     int _jspx_eval_html_submit_3 = submitTag3.doStartTag();
     if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
       if (_jspx_eval_html_submit_3 != Tag.EVAL_BODY_INCLUDE) {
         out = _if_pageContext.pushBody();
         submitTag3.setBodyContent((BodyContent) out);
         submitTag3.doInitBody();
       }
       do {
         out.write("\n        ");
         if (writeCancelMessage(submitTag3, _if_pageContext))
           return true;
         out.write("\n    ");
       } while (submitTag3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
       if (_jspx_eval_html_submit_3 != Tag.EVAL_BODY_INCLUDE) {
         _if_pageContext.popBody();
       }
     }
     if (submitTag3.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_html_submit_styleId_property_onclick_disabled.reuse(submitTag3);
    return false;
   }

  /**
   * Writes the localized text for the key global.button.cancel. The handler goes back to the
   * shared message pool, which the other three label helpers also use.
   */
  private boolean writeCancelMessage( javax.servlet.jsp.tagext.JspTag _parent , javax.servlet.jsp.PageContext _if_pageContext )
    throws Throwable
  {
    _if_pageContext.getOut();
     org.apache.struts.taglib.bean.MessageTag messageTag3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
     messageTag3.setPageContext(_if_pageContext);
     messageTag3.setParent((javax.servlet.jsp.tagext.Tag) _parent);
     messageTag3.setKey("global.button.cancel");
     messageTag3.doStartTag();
     if (messageTag3.doEndTag() == Tag.SKIP_PAGE) {
       return true;
     }
    _jspx_tagPool_bean_message_key_nobody.reuse(messageTag3);
    return false;
   }

}
