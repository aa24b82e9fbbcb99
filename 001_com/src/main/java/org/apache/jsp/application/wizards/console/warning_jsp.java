/*
 * Renders the warning step of a wizard that adds a console as one HTML page. The page has a header
 * with Access, Admin and System tabs and menus that depend on the user's role, then a POST form
 * that carries the wizard's hidden state, shows either a warning text or the queued messages, and
 * offers Back, Next, Finish and Cancel buttons. _jspInit creates seventeen TagHandlerPool fields,
 * _jspService borrows tag handlers from them while writing the page, and _jspDestroy releases
 * them, so the pools must exist before any request is served. Every tag use follows the same
 * order: setPageContext, setParent, attribute setters, doStartTag, an optional body loop,
 * doEndTag, then reuse. A SKIP_PAGE result from any doEndTag stops the page at that point.
 */
package org.apache.jsp.application.wizards.console;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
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
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.MessagesTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet for the page. Implementing JspSourceDependent lets the container ask getDependants which
 * tag library descriptors and included fragments this page relies on.
 */
public final class warning_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the four Struts descriptors, the apm.tld descriptor and the two included fragments.
   * The static block fills it once and every instance shares it.
   */
  private static Vector jspx_dependants;

  /**
   * Each pool hands out handlers of one tag class used with one set of attributes and takes them
   * back through reuse. This one serves all four DefineTag uses (hInfo twice, uBean and uAcl),
   * because they set the same attributes.
   */
  private TagHandlerPool _jspx_tagPool_define_type_scope_name_id;
  /**
   * Shared by the four IsAPBMTag uses: the title prefix and three menu labels.
   */
  private TagHandlerPool _jspx_tagPool_isAPBM;
  private TagHandlerPool _jspx_tagPool_base;
  private TagHandlerPool _jspx_tagPool_apmManual;
  /**
   * Used once, for the hostinfo check around the user and address line in the header.
   */
  private TagHandlerPool _jspx_tagPool_present_name;
  /**
   * Shared by the two IsAdminUserTag blocks: one writes the tab links, the other writes the admin
   * menu.
   */
  private TagHandlerPool _jspx_tagPool_isAdminUser;
  /**
   * Used twice, each time as the outer condition around IsSystemAdminUserTag: once for the System
   * tab and once for the System menu.
   */
  private TagHandlerPool _jspx_tagPool_isNotAPM2000Model;
  private TagHandlerPool _jspx_tagPool_isSystemAdminUser;
  private TagHandlerPool _jspx_tagPool_isRegularUser;
  /**
   * Shared by the three IsAPMTag uses, each of which only replaces a menu label.
   */
  private TagHandlerPool _jspx_tagPool_isAPM;
  private TagHandlerPool _jspx_tagPool_form_method_action;
  /**
   * Shared by the three hidden fields, which all set only name and property.
   */
  private TagHandlerPool _jspx_tagPool_hidden_property_name;
  private TagHandlerPool _jspx_tagPool_message_key;
  private TagHandlerPool _jspx_tagPool_errors_nobody;
  private TagHandlerPool _jspx_tagPool_messages_message_id;
  private TagHandlerPool _jspx_tagPool_write_name_nobody;
  /**
   * Used only for the disabled Finish button.
   */
  private TagHandlerPool _jspx_tagPool_submit_value_property_disabled_nobody;

  static {
    // The capacity of seven matches the seven paths added below.
    jspx_dependants = new Vector(7);
    jspx_dependants.add("/WEB-INF/struts-bean.tld");
    jspx_dependants.add("/WEB-INF/struts-html.tld");
    jspx_dependants.add("/WEB-INF/struts-logic.tld");
    jspx_dependants.add("/WEB-INF/struts-nested.tld");
    jspx_dependants.add("/top.jspf");
    jspx_dependants.add("/WEB-INF/apm.tld");
    jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the shared static vector itself rather than a copy, so a caller that changes the list
   * changes it for every instance.
   */
  public List getDependants() {
    return jspx_dependants;
  }

  /**
   * Runs before the first request and builds each pool from this servlet's config. _jspService
   * calls get on every pool field without a null check, so this method must have run first.
   */
  public void _jspInit() {
    _jspx_tagPool_define_type_scope_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_isAPBM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apmManual = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_isAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_isNotAPM2000Model = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_isSystemAdminUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_isRegularUser = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_isAPM = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hidden_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_messages_message_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_submit_value_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the seventeen pools created in _jspInit, in the same order, when the servlet
   * is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_define_type_scope_name_id.release();
    _jspx_tagPool_isAPBM.release();
    _jspx_tagPool_base.release();
    _jspx_tagPool_apmManual.release();
    _jspx_tagPool_present_name.release();
    _jspx_tagPool_isAdminUser.release();
    _jspx_tagPool_isNotAPM2000Model.release();
    _jspx_tagPool_isSystemAdminUser.release();
    _jspx_tagPool_isRegularUser.release();
    _jspx_tagPool_isAPM.release();
    _jspx_tagPool_form_method_action.release();
    _jspx_tagPool_hidden_property_name.release();
    _jspx_tagPool_message_key.release();
    _jspx_tagPool_errors_nobody.release();
    _jspx_tagPool_messages_message_id.release();
    _jspx_tagPool_write_name_nobody.release();
    _jspx_tagPool_submit_value_property_disabled_nobody.release();
  }

  /**
   * Writes the whole page for one request. It sets up the page context, makes sure a csForm bean
   * exists and works out the form's action suffix. It then copies session beans into page and
   * request scope, writes the header (whose tabs and menus depend on role tags and on the
   * admin_tab and system_mode flags) and finally writes the wizard form. If any tag's doEndTag
   * returns SKIP_PAGE, the method returns at once. Other Throwables go to the page context's
   * exception handling, and the page context is released on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // All locals start as null so the catch and finally blocks can test what was set before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // _jspx_out keeps the top-level writer, because out is swapped for a body-content writer while
    // the messages tag buffers its body; the catch block restores out from this copy.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The UTF-8 content type is set before the page context and its writer are obtained, so that
      // charset applies to everything written afterwards.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is required, a buffer of 8192 characters, and
      // automatic flushing when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // session is used directly later, when the short title is stored; because the session
      // argument above is true, a session is obtained here.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

// Fetches the request-scoped csForm, or creates and stores an empty one, while holding a lock on
// the request object. Storing a bean here lets the three hidden-field tags, which read the bean
// named csForm, find one even when no earlier step put it there.
CsForm csForm = null;
synchronized (request) {
	csForm = (CsForm) _jspx_page_context.getAttribute("csForm", PageContext.REQUEST_SCOPE);
	if (csForm == null) {
		csForm = new CsForm();
		_jspx_page_context.setAttribute("csForm", csForm, PageContext.REQUEST_SCOPE);
	}
}

      out.write("\r\n\t\r\n");

// autodiscover becomes the query string appended to the form action. It is "?mode=autodiscover"
// when the action parameter is exactly "Save / Auto Discover" or the mode parameter is exactly
// "autodiscover", and empty otherwise. For example, action=Next> with mode=autodiscover still
// gives the suffix, so the mode stays in the form's URL on the next post.
String autodiscover = "";
if((request.getParameter("action") != null) && (request.getParameter("action").equals("Save / Auto Discover")))
    autodiscover = "?mode=autodiscover";
if((request.getParameter("mode")!=null) && (request.getParameter("mode").equals("autodiscover")))
    autodiscover = "?mode=autodiscover";

      out.write("  \t\r\n\r\n");
  // title starts as the plain section name and then gains an HTML subtitle span. The full markup
  // goes into the title div, and the part before the colon is cut out again further down for menu
  // highlighting.
  String title = new String("Devices");
      out.write('\r');
      out.write('\n');
 title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>"; 
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  define
      DefineTag _jspx_th_define_0 = (DefineTag) _jspx_tagPool_define_type_scope_name_id.get(DefineTag.class);
      // Copies the session attribute hostinfo into request scope as hInfo, typed HostInfo. It is
      // then read back with findAttribute, which searches page, request, session and application
      // scope in that order.
      _jspx_th_define_0.setPageContext(_jspx_page_context);
      _jspx_th_define_0.setParent(null);
      _jspx_th_define_0.setId("hInfo");
      _jspx_th_define_0.setName("hostinfo");
      _jspx_th_define_0.setScope("session");
      _jspx_th_define_0.setToScope("request");
      _jspx_th_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_define_0 = _jspx_th_define_0.doStartTag();
      if (_jspx_th_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Returning the handler to the pool lets the next define draw it again and overwrite its
      // attributes before use.
      _jspx_tagPool_define_type_scope_name_id.reuse(_jspx_th_define_0);
      HostInfo hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  define
      DefineTag _jspx_th_define_1 = (DefineTag) _jspx_tagPool_define_type_scope_name_id.get(DefineTag.class);
      // Copies the session attribute loggedinuser into page scope as uBean, typed User.
      // uBean.getUserName() is called for the admin-profile check further down, so the page relies
      // on a user bean being present in the session.
      _jspx_th_define_1.setPageContext(_jspx_page_context);
      _jspx_th_define_1.setParent(null);
      _jspx_th_define_1.setId("uBean");
      _jspx_th_define_1.setName("loggedinuser");
      _jspx_th_define_1.setScope("session");
      _jspx_th_define_1.setToScope("page");
      _jspx_th_define_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_define_1 = _jspx_th_define_1.doStartTag();
      if (_jspx_th_define_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_define_type_scope_name_id.reuse(_jspx_th_define_1);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  define
      DefineTag _jspx_th_define_2 = (DefineTag) _jspx_tagPool_define_type_scope_name_id.get(DefineTag.class);
      // Copies the session attribute acl into page scope as uAcl, typed AclFacade.
      _jspx_th_define_2.setPageContext(_jspx_page_context);
      _jspx_th_define_2.setParent(null);
      _jspx_th_define_2.setId("uAcl");
      _jspx_th_define_2.setName("acl");
      _jspx_th_define_2.setScope("session");
      _jspx_th_define_2.setToScope("page");
      _jspx_th_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_define_2 = _jspx_th_define_2.doStartTag();
      if (_jspx_th_define_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_define_type_scope_name_id.reuse(_jspx_th_define_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Starts the document and the title element; the IsAPBMTag helper may insert a word into the
      // title text before the rest of it is written.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper returns true only when its tag asked to skip the rest of the page; returning
      // here leaves all remaining output unwritten.
      if (_jspx_meth_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name comes from the request and fills the second @import.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // The Struts base tag writes a base element so relative links resolve against this page's
      // location.
      if (_jspx_meth_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Prints the full title, including the subtitle span, since the markup is meant to render.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

        // Keeps only the text before the first colon, so "Devices: <span ...>" becomes "Devices";
        // a title without a colon is kept whole. This short form is stored in the session under
        // the lastTitle key and is compared with each menu item below to choose the highlighted
        // link.
        title = (title.indexOf(":") != -1) ? title.substring(0,title.indexOf(":")) : title;
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
        
        String item = "";
        // Three flags drive tab and menu visibility. admin_mode comes from
        // SecurityProfileHelper.hasAdminProfile for the logged-in user's name, and admin_tab and
        // system_mode come from Utils reading the request. They are Boolean objects that get
        // unboxed in the tests below, so each helper must return a non-null value.
        Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);
        Boolean system_mode = Utils.isSystemMode(request);

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Runs APMManualTag with no attributes; its output lands between the menu background and the
      // trace divider.
      if (_jspx_meth_apmManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  present
      PresentTag _jspx_th_present_0 = (PresentTag) _jspx_tagPool_present_name.get(PresentTag.class);
      // PresentTag evaluates its body only when an attribute named hostinfo exists in some scope.
      // The do-while is the body loop and repeats the body only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      _jspx_th_present_0.setPageContext(_jspx_page_context);
      _jspx_th_present_0.setParent(null);
      _jspx_th_present_0.setName("hostinfo");
      int _jspx_eval_present_0 = _jspx_th_present_0.doStartTag();
      if (_jspx_eval_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  define
          DefineTag _jspx_th_define_3 = (DefineTag) _jspx_tagPool_define_type_scope_name_id.get(DefineTag.class);
          // Defines hInfo again, this time in page scope. The findAttribute below therefore picks
          // up this copy ahead of the request-scope one from the top of the page; both come from
          // the same session attribute.
          _jspx_th_define_3.setPageContext(_jspx_page_context);
          _jspx_th_define_3.setParent(_jspx_th_present_0);
          _jspx_th_define_3.setId("hInfo");
          _jspx_th_define_3.setName("hostinfo");
          _jspx_th_define_3.setScope("session");
          _jspx_th_define_3.setToScope("page");
          _jspx_th_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_define_3 = _jspx_th_define_3.doStartTag();
          if (_jspx_th_define_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_define_type_scope_name_id.reuse(_jspx_th_define_3);
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Prints the user name and IP address taken from the host bean as a single "connected
          // to" line.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool only after doEndTag, once its body loop has finished.
      if (_jspx_th_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_present_name.reuse(_jspx_th_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

// Visibility defaults for the tab shapes before any role tag runs: only access_on and admin_off
// start visible. The role blocks below overwrite these in page order, so a later block wins.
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
      //  isAdminUser
      IsAdminUserTag _jspx_th_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_isAdminUser.get(IsAdminUserTag.class);
      // Admin users get the Access and Admin tab links, with system tab handling nested inside.
      _jspx_th_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_isAdminUser_0.setParent(null);
      int _jspx_eval_isAdminUser_0 = _jspx_th_isAdminUser_0.doStartTag();
      if (_jspx_eval_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
// With admin_tab true, the Access tab's "on" shape is hidden and the Admin one is shown.
if (admin_tab) {access_on = "hidden"; admin_on = "visible";}
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  isNotAPM2000Model
          IsNotAPM2000ModelTag _jspx_th_isNotAPM2000Model_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_isNotAPM2000Model.get(IsNotAPM2000ModelTag.class);
          // The System tab appears only when both IsNotAPM2000ModelTag and the nested
          // IsSystemAdminUserTag evaluate their bodies; that path also makes system_off visible.
          _jspx_th_isNotAPM2000Model_0.setPageContext(_jspx_page_context);
          _jspx_th_isNotAPM2000Model_0.setParent(_jspx_th_isAdminUser_0);
          int _jspx_eval_isNotAPM2000Model_0 = _jspx_th_isNotAPM2000Model_0.doStartTag();
          if (_jspx_eval_isNotAPM2000Model_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  isSystemAdminUser
              IsSystemAdminUserTag _jspx_th_isSystemAdminUser_0 = (IsSystemAdminUserTag) _jspx_tagPool_isSystemAdminUser.get(IsSystemAdminUserTag.class);
              _jspx_th_isSystemAdminUser_0.setPageContext(_jspx_page_context);
              _jspx_th_isSystemAdminUser_0.setParent(_jspx_th_isNotAPM2000Model_0);
              int _jspx_eval_isSystemAdminUser_0 = _jspx_th_isSystemAdminUser_0.doStartTag();
              if (_jspx_eval_isSystemAdminUser_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
system_off = "visible";
                  out.write("\n                 ");
// System mode overrides the admin choice made above. For example, admin_tab true and system_mode
// true first give access_on hidden and admin_on visible; this line then makes admin_on hidden and
// system_on visible, so only the System "on" shape shows.
if (system_mode) {admin_on = "hidden"; access_on = "hidden"; system_on = "visible";}
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_isSystemAdminUser_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_isSystemAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_isSystemAdminUser.reuse(_jspx_th_isSystemAdminUser_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_isNotAPM2000Model_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_isNotAPM2000Model_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_isNotAPM2000Model.reuse(_jspx_th_isNotAPM2000Model_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_isAdminUser.reuse(_jspx_th_isAdminUser_0);
      out.write("\n        \n        ");
      //  isRegularUser
      IsRegularUserTag _jspx_th_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_isRegularUser.get(IsRegularUserTag.class);
      // Regular users get a single Access link whose javascript:void(0) target does nothing when
      // clicked.
      _jspx_th_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_isRegularUser_0.setParent(null);
      int _jspx_eval_isRegularUser_0 = _jspx_th_isRegularUser_0.doStartTag();
      if (_jspx_eval_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
// Hides the Admin and System "off" shapes. Because this block runs after the admin block, these
// values win if both role tags pass.
admin_off = "hidden";
          out.write("\n            ");
system_off = "hidden";
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_isRegularUser.reuse(_jspx_th_isRegularUser_0);
      // Each tab shape is a stack of divs whose widths rise two pixels per row: 54 to 90 for "off"
      // shapes and 54 to 96 for "on" shapes. Per request, only the visibility style changes, taken
      // from the flags set above.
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
// The Access menu is hidden when admin_mode and admin_tab are both true, or when system_mode is
// true. For example, admin_mode false with admin_tab true leaves it visible.
if ((admin_mode && admin_tab) || system_mode) out.write("hidden"); else out.write("visible");
      out.write(";\">\n                ");
 // Every menu link follows the same steps: item is set, the class attribute opens as "link", "_on"
 // is appended when item equals the short title and the mode test passes, and item is printed as
 // the link text. On this page the short title is "Devices", so this Alarms link is written with
 // class "link".
 item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
        if (item.equals(title) && !admin_tab && !system_mode) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
      out.write("</a>\n                ");
      //  isAPBM
      IsAPBMTag _jspx_th_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_isAPBM.get(IsAPBMTag.class);
      // The console list label is whichever tag body ran last. "Alarms" is kept if neither
      // IsAPBMTag nor IsAPMTag evaluates its body; IsAPBMTag changes it to "Blades / Switches /
      // Chassis"; IsAPMTag runs second and overrides that with "Consoles / Devices".
      _jspx_th_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_isAPBM_1.setParent(null);
      int _jspx_eval_isAPBM_1 = _jspx_th_isAPBM_1.doStartTag();
      if (_jspx_eval_isAPBM_1 != Tag.SKIP_BODY) {
        do {
 item = "Blades / Switches / Chassis";
          int evalDoAfterBody = _jspx_th_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_isAPBM.reuse(_jspx_th_isAPBM_1);
      out.write("\n                ");
      //  isAPM
      IsAPMTag _jspx_th_isAPM_0 = (IsAPMTag) _jspx_tagPool_isAPM.get(IsAPMTag.class);
      _jspx_th_isAPM_0.setPageContext(_jspx_page_context);
      _jspx_th_isAPM_0.setParent(null);
      int _jspx_eval_isAPM_0 = _jspx_th_isAPM_0.doStartTag();
      if (_jspx_eval_isAPM_0 != Tag.SKIP_BODY) {
        do {
 item = "Consoles / Devices";
          int evalDoAfterBody = _jspx_th_isAPM_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isAPM_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_isAPM.reuse(_jspx_th_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
        // Neither combined label equals "Devices", so on this page the console list link is
        // written with class "link".
        if (item.equals(title)&& !admin_tab) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
      out.write("</a>\n                ");
 item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
        if (item.equals(title)) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
      out.write("</a>                 \n                ");
 item = "Users";
      // Here item only feeds the highlight test; the link text is the fixed "User's Profile".
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
        if (item.equals(title) && !admin_tab) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  isAdminUser
      IsAdminUserTag _jspx_th_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_isAdminUser.get(IsAdminUserTag.class);
      // The admin menu is written only for admin users, and is visible only when admin_tab is
      // true.
      _jspx_th_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_isAdminUser_1.setParent(null);
      int _jspx_eval_isAdminUser_1 = _jspx_th_isAdminUser_1.doStartTag();
      if (_jspx_eval_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
if (admin_tab) out.write("visible"); else out.write("hidden");
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
        if (item.equals(title) && admin_tab) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
          out.write("</a>\n                ");
          //  isAPBM
          IsAPBMTag _jspx_th_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_isAPBM.get(IsAPBMTag.class);
          // Label for the admin console list: it starts from "Users", becomes "Blades / Switches"
          // under IsAPBMTag and "Consoles" under IsAPMTag, and the later tag wins.
          _jspx_th_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_isAPBM_2.setParent(_jspx_th_isAdminUser_1);
          int _jspx_eval_isAPBM_2 = _jspx_th_isAPBM_2.doStartTag();
          if (_jspx_eval_isAPBM_2 != Tag.SKIP_BODY) {
            do {
 item = "Blades / Switches";
              int evalDoAfterBody = _jspx_th_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_isAPBM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_isAPBM.reuse(_jspx_th_isAPBM_2);
          out.write("\n                ");
          //  isAPM
          IsAPMTag _jspx_th_isAPM_1 = (IsAPMTag) _jspx_tagPool_isAPM.get(IsAPMTag.class);
          _jspx_th_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_isAPM_1.setParent(_jspx_th_isAdminUser_1);
          int _jspx_eval_isAPM_1 = _jspx_th_isAPM_1.doStartTag();
          if (_jspx_eval_isAPM_1 != Tag.SKIP_BODY) {
            do {
 item = "Consoles";
              int evalDoAfterBody = _jspx_th_isAPM_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_isAPM.reuse(_jspx_th_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
        if (item.equals(title)&&admin_tab) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
          out.write("</a>\n                ");
          //  isAPBM
          IsAPBMTag _jspx_th_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_isAPBM.get(IsAPBMTag.class);
          // Label for the device list: "Chassis" under IsAPBMTag, replaced by "Devices" under
          // IsAPMTag. If neither body runs, the previous label carries over.
          _jspx_th_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_isAPBM_3.setParent(_jspx_th_isAdminUser_1);
          int _jspx_eval_isAPBM_3 = _jspx_th_isAPBM_3.doStartTag();
          if (_jspx_eval_isAPBM_3 != Tag.SKIP_BODY) {
            do {
 item = "Chassis";
              int evalDoAfterBody = _jspx_th_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_isAPBM_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_isAPBM.reuse(_jspx_th_isAPBM_3);
          out.write("\n                ");
          //  isAPM
          IsAPMTag _jspx_th_isAPM_2 = (IsAPMTag) _jspx_tagPool_isAPM.get(IsAPMTag.class);
          _jspx_th_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_isAPM_2.setParent(_jspx_th_isAdminUser_1);
          int _jspx_eval_isAPM_2 = _jspx_th_isAPM_2.doStartTag();
          if (_jspx_eval_isAPM_2 != Tag.SKIP_BODY) {
            do {
 item = "Devices";
              int evalDoAfterBody = _jspx_th_isAPM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_isAPM.reuse(_jspx_th_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
        // This test has no mode check. With the label "Devices" and this page's short title
        // "Devices", the device list link is written as "link_on" whether or not admin_tab is set.
        if (item.equals(title)) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
          out.write("</a>\n                ");
 // The remaining admin links use fixed labels. None of them equals "Devices", so on this page each
 // is written with class "link".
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
          out.write("</a>                    \n                ");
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
          out.write("</a>\n                ");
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
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_isAdminUser.reuse(_jspx_th_isAdminUser_1);
      out.write("\n    \t");
      //  isNotAPM2000Model
      IsNotAPM2000ModelTag _jspx_th_isNotAPM2000Model_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_isNotAPM2000Model.get(IsNotAPM2000ModelTag.class);
      // The System menu needs both IsNotAPM2000ModelTag and IsSystemAdminUserTag to evaluate their
      // bodies, and it is visible only when system_mode is true.
      _jspx_th_isNotAPM2000Model_1.setPageContext(_jspx_page_context);
      _jspx_th_isNotAPM2000Model_1.setParent(null);
      int _jspx_eval_isNotAPM2000Model_1 = _jspx_th_isNotAPM2000Model_1.doStartTag();
      if (_jspx_eval_isNotAPM2000Model_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  isSystemAdminUser
          IsSystemAdminUserTag _jspx_th_isSystemAdminUser_1 = (IsSystemAdminUserTag) _jspx_tagPool_isSystemAdminUser.get(IsSystemAdminUserTag.class);
          _jspx_th_isSystemAdminUser_1.setPageContext(_jspx_page_context);
          _jspx_th_isSystemAdminUser_1.setParent(_jspx_th_isNotAPM2000Model_1);
          int _jspx_eval_isSystemAdminUser_1 = _jspx_th_isSystemAdminUser_1.doStartTag();
          if (_jspx_eval_isSystemAdminUser_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print((system_mode) ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
        // System Alarms is highlighted only when system_mode is true, while the Access Alarms link
        // requires system_mode to be false, so a single title never highlights both.
        if (item.equals(title) && system_mode) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
              out.write("</a>                         \n                    ");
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
              out.write("</a>             \n                    ");
 item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
        // The Status link is highlighted only when admin_tab is false.
        if (item.equals(title) && !admin_tab) {
            out.write('_');
out.write('o');
out.write('n');
        }
        out.write('"');
        out.write('>');
out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_isSystemAdminUser_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_isSystemAdminUser_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_isSystemAdminUser.reuse(_jspx_th_isSystemAdminUser_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_isNotAPM2000Model_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isNotAPM2000Model_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_isNotAPM2000Model.reuse(_jspx_th_isNotAPM2000Model_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Page-specific content starts here, inside the main div opened by the header.
      out.write("\r\n\r\n<!------specific-content------->\r\n");
      //  form
      FormTag _jspx_th_form_0 = (FormTag) _jspx_tagPool_form_method_action.get(FormTag.class);
      // The form posts to the warning action plus the autodiscover suffix:
      // "/application/wizards/console/warning.do?mode=autodiscover" in autodiscover mode, or the
      // bare path otherwise. The hidden fields, message area and buttons are all written inside
      // its body.
      _jspx_th_form_0.setPageContext(_jspx_page_context);
      _jspx_th_form_0.setParent(null);
      _jspx_th_form_0.setMethod("POST");
      _jspx_th_form_0.setAction("/application/wizards/console/warning.do" + autodiscover);
      int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
      if (_jspx_eval_form_0 != Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          // Three hidden fields copy the csForm properties mode, csId and type into the form, so
          // the next post sends the wizard's state back.
          if (_jspx_meth_hidden_0(_jspx_th_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_hidden_1(_jspx_th_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_hidden_2(_jspx_th_form_0, _jspx_page_context))
            return;
          out.write("\r\n\r\n<div id=\"message_field\">");
          // The header text comes from the message resource key message.warning.header.
          if (_jspx_meth_message_0(_jspx_th_form_0, _jspx_page_context))
            return;
          out.write("</div>\t\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
          // The errors tag writes any queued Struts errors above the warning area.
          if (_jspx_meth_errors_0(_jspx_th_form_0, _jspx_page_context))
            return;
          out.write(" \t\t\t\r\n\t\t\t\r\n    <div class=\"line\" style=\"padding-top:12%; padding-left:30%; width:400px;\">\r\n        ");
          // A warningmsg request attribute that is present and not equal to "" is printed as it is
          // and replaces the message list; otherwise the queued Struts messages are listed, each
          // followed by a line break.
          if (request.getAttribute("warningmsg")!=null && !request.getAttribute("warningmsg").equals("")) {
            out.write("\r\n        ");
            out.print((Object) request.getAttribute("warningmsg"));
            out.write("\r\n        ");
          } else {
            out.write("\r\n            ");
            //  messages
            MessagesTag _jspx_th_messages_0 = (MessagesTag) _jspx_tagPool_messages_message_id.get(MessagesTag.class);
            // MessagesTag with message set to "true" lists the queued messages, exposing each one
            // in turn as the attribute msg.
            _jspx_th_messages_0.setPageContext(_jspx_page_context);
            _jspx_th_messages_0.setParent(_jspx_th_form_0);
            _jspx_th_messages_0.setId("msg");
            _jspx_th_messages_0.setMessage("true");
            int _jspx_eval_messages_0 = _jspx_th_messages_0.doStartTag();
            if (_jspx_eval_messages_0 != Tag.SKIP_BODY) {
              String msg = null;
              // When doStartTag asks for buffering rather than EVAL_BODY_INCLUDE, out is swapped
              // for a body-content writer handed to the tag, so the body is captured instead of
              // written directly. The matching popBody restores the outer writer; without it,
              // everything after the list would land in the buffer.
              if (_jspx_eval_messages_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_messages_0.setBodyContent((BodyContent) out);
                _jspx_th_messages_0.doInitBody();
              }
              // msg is read before the first pass and again after each doAfterBody, because the
              // tag moves the attribute on to the next message there.
              msg = (String) _jspx_page_context.findAttribute("msg");
              do {
                out.write("\r\n                ");
                // Each message is written through WriteTag, which reads the attribute named msg.
                if (_jspx_meth_write_0(_jspx_th_messages_0, _jspx_page_context))
                  return;
                out.write("<br>\r\n            ");
                int evalDoAfterBody = _jspx_th_messages_0.doAfterBody();
                msg = (String) _jspx_page_context.findAttribute("msg");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (_jspx_eval_messages_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_messages_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_messages_message_id.reuse(_jspx_th_messages_0);
            out.write("\r\n        ");
          }
          // Back, Next and Cancel are plain submit inputs all named action, so the server receives
          // the pressed button's value: "<Back", "Next>" or "Cancel". Each onClick disables the
          // other two named buttons and calls showHourglass through the page's script functions.
          out.write("\t\t\t\t\r\n    </div>\t\t\t\t\t\t\r\n</div>\t\t\t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true);showHourglass()\"/>\r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    ");
          // Finish is rendered disabled, so it cannot submit the form from this step.
          if (_jspx_meth_submit_0(_jspx_th_form_0, _jspx_page_context))
            return;
          out.write(" \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\t\t\t\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
          // The form body runs once unless doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // FormTag's doEndTag writes the closing form element.
      if (_jspx_th_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_form_method_action.reuse(_jspx_th_form_0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      // Closes the main and container divs and the document, then calls initial() from a deferred
      // script.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so nothing is done for it. For
      // any other Throwable, out is reset to the top-level writer in case a body buffer was
      // pushed, any buffered output is discarded so a partial page is not sent, and the page
      // context's handler takes over.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context goes back to the factory on every path, including the early returns after
      // SKIP_PAGE, because a return inside try still runs finally.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the title when IsAPBMTag evaluates its body, and returns true when the
   * tag's doEndTag asks to skip the rest of the page. All the helper methods below share this
   * contract: false means the caller carries on, and the handler goes back to its pool only on
   * that path.
   */
  private boolean _jspx_meth_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // out is read from the page context at call time, so the helper writes to whichever writer is
    // current for its caller.
    JspWriter out = _jspx_page_context.getOut();
    //  isAPBM
    IsAPBMTag _jspx_th_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_isAPBM.get(IsAPBMTag.class);
    _jspx_th_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_isAPBM_0.setParent(null);
    int _jspx_eval_isAPBM_0 = _jspx_th_isAPBM_0.doStartTag();
    if (_jspx_eval_isAPBM_0 != Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_isAPBM_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_isAPBM.reuse(_jspx_th_isAPBM_0);
    return false;
  }

  /**
   * Runs the Struts base tag with no attributes and reports SKIP_PAGE to the caller as true.
   */
  private boolean _jspx_meth_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  base
    BaseTag _jspx_th_base_0 = (BaseTag) _jspx_tagPool_base.get(BaseTag.class);
    _jspx_th_base_0.setPageContext(_jspx_page_context);
    _jspx_th_base_0.setParent(null);
    int _jspx_eval_base_0 = _jspx_th_base_0.doStartTag();
    if (_jspx_th_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_base.reuse(_jspx_th_base_0);
    return false;
  }

  /**
   * Runs APMManualTag with no attributes and returns it to its pool unless the page is to be
   * skipped.
   */
  private boolean _jspx_meth_apmManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apmManual
    APMManualTag _jspx_th_apmManual_0 = (APMManualTag) _jspx_tagPool_apmManual.get(APMManualTag.class);
    _jspx_th_apmManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apmManual_0.setParent(null);
    int _jspx_eval_apmManual_0 = _jspx_th_apmManual_0.doStartTag();
    if (_jspx_th_apmManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apmManual.reuse(_jspx_th_apmManual_0);
    return false;
  }

  /**
   * Hidden input for csForm.mode, nested in the form tag passed in as its parent. The parent
   * arrives as JspTag and is cast to Tag because setParent takes a Tag.
   */
  private boolean _jspx_meth_hidden_0(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  hidden
    HiddenTag _jspx_th_hidden_0 = (HiddenTag) _jspx_tagPool_hidden_property_name.get(HiddenTag.class);
    _jspx_th_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_hidden_0.setParent((Tag) _jspx_th_form_0);
    _jspx_th_hidden_0.setName("csForm");
    _jspx_th_hidden_0.setProperty("mode");
    int _jspx_eval_hidden_0 = _jspx_th_hidden_0.doStartTag();
    if (_jspx_th_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_hidden_property_name.reuse(_jspx_th_hidden_0);
    return false;
  }

  /**
   * Hidden input for csForm.csId, nested in the same form tag and drawn from the same pool as the
   * other two.
   */
  private boolean _jspx_meth_hidden_1(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  hidden
    HiddenTag _jspx_th_hidden_1 = (HiddenTag) _jspx_tagPool_hidden_property_name.get(HiddenTag.class);
    _jspx_th_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_hidden_1.setParent((Tag) _jspx_th_form_0);
    _jspx_th_hidden_1.setName("csForm");
    _jspx_th_hidden_1.setProperty("csId");
    int _jspx_eval_hidden_1 = _jspx_th_hidden_1.doStartTag();
    if (_jspx_th_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_hidden_property_name.reuse(_jspx_th_hidden_1);
    return false;
  }

  /**
   * Hidden input for csForm.type, the last of the three state fields written before the message
   * area.
   */
  private boolean _jspx_meth_hidden_2(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  hidden
    HiddenTag _jspx_th_hidden_2 = (HiddenTag) _jspx_tagPool_hidden_property_name.get(HiddenTag.class);
    _jspx_th_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_hidden_2.setParent((Tag) _jspx_th_form_0);
    _jspx_th_hidden_2.setName("csForm");
    _jspx_th_hidden_2.setProperty("type");
    int _jspx_eval_hidden_2 = _jspx_th_hidden_2.doStartTag();
    if (_jspx_th_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_hidden_property_name.reuse(_jspx_th_hidden_2);
    return false;
  }

  /**
   * Writes the resource text for message.warning.header into the message_field div above the
   * warning.
   */
  private boolean _jspx_meth_message_0(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_0 = (MessageTag) _jspx_tagPool_message_key.get(MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    _jspx_th_message_0.setParent((Tag) _jspx_th_form_0);
    _jspx_th_message_0.setKey("message.warning.header");
    int _jspx_eval_message_0 = _jspx_th_message_0.doStartTag();
    if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_message_key.reuse(_jspx_th_message_0);
    return false;
  }

  /**
   * Errors tag with no attributes, nested in the form, writing into the noscroll area.
   */
  private boolean _jspx_meth_errors_0(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  errors
    ErrorsTag _jspx_th_errors_0 = (ErrorsTag) _jspx_tagPool_errors_nobody.get(ErrorsTag.class);
    _jspx_th_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_errors_0.setParent((Tag) _jspx_th_form_0);
    int _jspx_eval_errors_0 = _jspx_th_errors_0.doStartTag();
    if (_jspx_th_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_errors_nobody.reuse(_jspx_th_errors_0);
    return false;
  }

  /**
   * Writes the current msg attribute. Its parent is the messages tag, so it runs once per pass of
   * that tag's body loop.
   */
  private boolean _jspx_meth_write_0(JspTag _jspx_th_messages_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  write
    WriteTag _jspx_th_write_0 = (WriteTag) _jspx_tagPool_write_name_nobody.get(WriteTag.class);
    _jspx_th_write_0.setPageContext(_jspx_page_context);
    _jspx_th_write_0.setParent((Tag) _jspx_th_messages_0);
    _jspx_th_write_0.setName("msg");
    int _jspx_eval_write_0 = _jspx_th_write_0.doStartTag();
    if (_jspx_th_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_write_name_nobody.reuse(_jspx_th_write_0);
    return false;
  }

  /**
   * Submit button named action with the value Finish, rendered disabled. A disabled control is not
   * sent with the form, so the server never receives "Finish" from this page.
   */
  private boolean _jspx_meth_submit_0(JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  submit
    SubmitTag _jspx_th_submit_0 = (SubmitTag) _jspx_tagPool_submit_value_property_disabled_nobody.get(SubmitTag.class);
    _jspx_th_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_submit_0.setParent((Tag) _jspx_th_form_0);
    _jspx_th_submit_0.setProperty("action");
    _jspx_th_submit_0.setValue("Finish");
    _jspx_th_submit_0.setDisabled(true);
    int _jspx_eval_submit_0 = _jspx_th_submit_0.doStartTag();
    if (_jspx_th_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_submit_value_property_disabled_nobody.reuse(_jspx_th_submit_0);
    return false;
  }
}
