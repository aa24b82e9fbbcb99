/*
 * Renders the page for editing one alarm ticket: a shared header with menu tabs chosen by the
 * user's role and current mode, then a Struts form that posts the ticket's fields to
 * /application/saveEvent.do. _jspInit creates one tag-handler pool for each tag and attribute set
 * the page uses. _jspService borrows handlers from those pools while writing the page and hands
 * each one back after it ends. _jspDestroy releases the pools, so init must come before any
 * request and destroy after the last one. Each private _jspx_meth_ helper runs a single tag and
 * returns true when that tag asks to skip the rest of the page; the caller then returns at once.
 * Ticket fields come from the eventForm bean, and the list of assignable users comes from the
 * userForm bean's users property.
 */
package org.apache.jsp.application;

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
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.ResponseUtils;

/**
 * As an HttpJspBase subclass, the container's service call reaches _jspService, and its init and
 * destroy calls reach _jspInit and _jspDestroy. One instance serves every request to the page.
 * Per-request values therefore live only in _jspService's locals, while the instance fields hold
 * the shared tag-handler pools.
 */
public final class event_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Lists the tag library descriptors and included fragments this page depends on, in the order
   * they are added below. getDependants hands this list to the JSP container.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of six matches the six entries added next, so the Vector never has to
    // grow.
    _jspx_dependants = new Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool caches handlers for one tag used with one exact set of attributes. That is why
   * select has two pools: one with styleClass and one without. A handler taken from a pool is only
   * ever handed back to the same pool.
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
  private TagHandlerPool _jspx_tagPool_html_form_method_focus_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_property_name;
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private TagHandlerPool _jspx_tagPool_html_option_value;
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_property_name;
  private TagHandlerPool _jspx_tagPool_html_textarea_rows_property_name_cols_nobody;
  private TagHandlerPool _jspx_tagPool_html_button_property_onclick;
  private TagHandlerPool _jspx_tagPool_html_submit_property_onclick;
  private TagHandlerPool _jspx_tagPool_html_reset;

  /**
   * Returns the shared static Vector itself. A caller that changed it would change what every
   * later caller sees.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds all twenty-two pools from this servlet's config. Every tag use in _jspService and the
   * helpers calls get on one of these fields, so a request that ran before this method would fail
   * on a null pool.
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
    _jspx_tagPool_html_form_method_focus_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_textarea_rows_property_name_cols_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_button_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_reset = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, one for one, so that cached handlers get their
   * release call. A pool added to _jspInit without a matching line here would keep its handlers
   * until the object is collected.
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
    _jspx_tagPool_html_form_method_focus_action.release();
    _jspx_tagPool_html_hidden_property_name_nobody.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_select_property_name.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_select_styleClass_property_name.release();
    _jspx_tagPool_html_textarea_rows_property_name_cols_nobody.release();
    _jspx_tagPool_html_button_property_onclick.release();
    _jspx_tagPool_html_submit_property_onclick.release();
    _jspx_tagPool_html_reset.release();
  }

  /**
   * Writes the whole page in document order. For each tag it takes a handler from its pool, sets
   * the page context, the parent tag and the attributes, and runs doStartTag. The body then
   * repeats while doAfterBody returns EVAL_BODY_AGAIN, and doEndTag follows. A SKIP_PAGE result
   * from doEndTag makes the method return at once, before that handler goes back to its pool. Any
   * other result is followed by reuse.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so that the catch and finally blocks can test them when
    // getDefaultFactory or getPageContext fails before they are set.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page's original writer. `out` is later swapped for body-content buffers by
    // pushBody and popBody, so the catch block restores from this copy instead of trusting `out`.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before getPageContext obtains the writer, because a
      // charset set after the writer exists would not change the encoding.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are no error page URL, a session for the page, an 8192-character output
      // buffer and auto-flush on. The buffer is what lets the catch block discard partial output
      // on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n\n\n\n\n");

    // `title` feeds three things: the title div, the highlight test of each menu link (a link gets
    // the "_on" class when its label equals this string) and the session value stored further
    // down.
    String title = new String("Alarms");
    
      out.write('\n');
      out.write('\n');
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
      // Every tag use is guarded like this. A SKIP_PAGE result ends the response, and the handler
      // is then never handed back to its pool.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Hands the handler back so the next request can use the same instance. It is called only
      // after doEndTag has finished normally.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute searches page, request, session and application scope in that order. "hInfo"
      // was just written to request scope, so the copy made above is the one found here.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      // Copies the session's "loggedinuser" into page scope as "uBean". The admin-profile lookup
      // further down reads the user name from it.
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      // The lookup returns null if no attribute named "uBean" is found in any scope.
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      // Copies the session's "acl" object into page scope as "uAcl", typed as AclFacade.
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
      // Writes the doctype, the html element and the head up to the middle of the page title. The
      // isAPBM helper that follows may add a word to the title before "Manager</title>" closes it.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Examplecorp AlterPath ");
      // The helper writes "Blade " into the title only when the tag runs its body. A true result
      // means the tag asked to skip the page, so rendering stops.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // Prints the theme stylesheet name worked out from this request. It lands inside the @import
      // url, right after the fixed apm.css import, so the theme rules come later and take
      // precedence.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits the Struts html:base element. It has to sit inside head, so relative URLs on the
      // page resolve against it.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.examplecorp.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Prints the full title before the colon trim below runs, so the title div shows any text
      // after ':' even though the stored value drops it.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

        // only the part before ':' is kept as the tab title
        if (title.indexOf(":") != -1)
        title = title.substring(0, title.indexOf(":"));
        
        // The session keeps the trimmed title under this fixed key, so the value outlives this
        // request. With "Alarms", indexOf(":") gives -1 and the stored value is "Alarms". A title
        // such as "Alarms: detail" would be stored as "Alarms".
        session.setAttribute( "com.telmedex.apps.apm.server.ui.lastTitle",  title );
        
        // menu tabs
        String item = "";
        // admin_mode comes from the logged-in user's name together with the request. On this page
        // it is read only by the visibility test of the access menu.
        Boolean admin_mode  = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
        // admin_tab and system_mode are read from the request on each render. They decide which
        // tab is raised and which menu links get the "_on" class.
        Boolean admin_tab   = Utils.isAdminMode(request);
        Boolean system_mode = Utils.isSystemMode(request);      
		
			
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes the manual link from its own tag. As with the other helpers, a true result stops
      // the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // Draws the logout area as a stack of cells whose widths shrink one pixel at a time from
      // 27px down to 7px, with the LOGOUT link to /logoff.do at the end.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      // logic:present includes its body only when an attribute named "hostinfo" exists in some
      // scope. Without one, the "connected to" line is left out.
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        // The body runs once and then again for as long as doAfterBody returns EVAL_BODY_AGAIN.
        // Every body loop in this class follows this shape.
        do {
          out.write("\n            ");
          //  bean:define
          DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          // Defines "hInfo" again, this time in page scope. findAttribute looks at page scope
          // first, so the reassignment below picks up this copy instead of the request-scope one.
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Prints the user name and IP address from the host information as plain text, with no
          // escaping.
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
      // These five strings are CSS visibility values for the raised and lowered tab images. The
      // role tags below overwrite them. For example, an admin user with admin_tab true and
      // system_mode false ends with access_on hidden, admin_on visible, admin_off visible and
      // system_on hidden.
      String access_on  = "visible";
      out.write('\n');
      out.write('\t');
      String admin_on   = "hidden";
      out.write("\t            \n\t");
      String admin_off  = "visible";
      out.write('\n');
      out.write('\t');
      String system_on  = "hidden";
      out.write('\n');
      out.write('\t');
      String system_off = "hidden";
      out.write("\n        \n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      // The admin tab links and the system branch inside are written only when this tag runs its
      // body. The scriptlet in the body is what moves the raised tab from Access to Admin.
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                // In admin mode the raised Access image is hidden and the raised Admin image is
                // shown, so only one tab appears raised.
                if (admin_tab)
			{
			access_on = "hidden";
			admin_on  = "visible";		
			}
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          // Nested tags: the system tab needs isNotE2000 to include its body and then
          // isSystemAdmin to include its own. Each handler's parent is set to the tag around it.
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
                  // Having the System tab at all makes its lowered image visible. The default for
                  // that image is hidden, so users without this branch never see it.
                  system_off = "visible";
                  out.write("\n                 ");

                // System mode overrides the admin choice made above. Access and Admin both drop
                // and System is raised. If admin_tab and system_mode are both true, system_on ends
                // visible and admin_on hidden.
                if ( system_mode )
			{
			admin_on  = "hidden";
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
      // For a regular user the Admin and System lowered images are hidden, and a single Access
      // link with a void href is written. As a result, regular users get no clickable tab switch.
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // These assignments come after the admin block. If both tags included their bodies, the
          // regular-user values would win for admin_off and system_off.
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
      // The lowered Access tab has no visibility style, so it is always drawn. Its cells widen by
      // 2px per row from 54px to 90px. The raised images that follow go on to 96px.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Prints access_on into the style attribute. It stays "visible" unless admin mode or system
      // mode changed it.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off becomes "hidden" only on the regular-user path. Otherwise it keeps its default
      // of "visible".
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // admin_on is "visible" only when admin_tab was true inside the admin tag body and system
      // mode did not later reset it.
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off is shown only after the isSystemAdmin body has run and the regular-user block
      // has not hidden it again.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      // system_on becomes "visible" only inside the system-admin body when system_mode is true.
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // The access menu is hidden in system mode, and when the user has the admin profile and is
      // on the admin tab. Example: admin_mode true, admin_tab false, system_mode false gives
      // "visible". With admin_mode true and admin_tab true it gives "hidden".
      if ((admin_mode && admin_tab) || system_mode) { out.write("hidden"); } else { out.write("visible"); }
      out.write(";\">\n                ");

                    item = "Alarms";
                    
      // The Alarms link gets class "link_on" only when its label equals the stored title and
      // neither admin_tab nor system_mode is on. With title "Alarms" in plain user mode it is
      // highlighted.
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");if (item.equals( title ) && admin_tab == false && system_mode == false) { out.print("_on"); };out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      // The isAPBM and isAPM tags only choose the label for the console-list link; neither writes
      // output of its own. When both include their bodies, isAPM's label wins because it is
      // assigned second.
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
      // The label picked by the two tags is used for both the highlight test and the link text.
      // The link is highlighted only when it equals the title and admin_tab is false.
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");if (item.equals( title ) && admin_tab == false) { out.print("_on"); };out.write("\">");
      out.print(item);
      out.write("</a>\n                ");

                    item = "Logs";
                    
      // Unlike the other access links, Logs checks only the title, whatever the mode.
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");

                    item = "Users";
                    
      // `item` holds "Users" for the highlight test, but the link text is always "User's Profile".
      // The match is ignored on the admin tab, where the admin Users link takes over.
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");if (item.equals( title ) && admin_tab == false) { out.print("_on"); };out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      // The admin menu div and all its links are written only for users whose isAdminUser tag
      // includes the body. Its own visibility follows admin_tab.
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          // The admin div is shown when admin_tab is true, even if system mode hides the tab
          // image. The access and system divs decide their own visibility separately.
          if (admin_tab) { out.write("visible"); } else { out.write("hidden"); } out.write(";\">\n                ");
          item = "Users";
          // The admin Users link is highlighted only when the title is "Users" and admin_tab is
          // true. That is the mirror of the profile link's test on the access menu.
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");if (item.equals( title ) && admin_tab) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          // As in the access menu, isAPBM and then isAPM set the label, so the later assignment
          // wins when both run. Their handlers take the admin tag as parent.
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
          // The console link on the admin menu needs both a title match and admin_tab. The device
          // link and the other admin links below check the title alone.
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");if (item.equals( title ) && admin_tab) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          // A second pair of label tags, this time for the device-list link. isAPBM gives
          // "Chassis" and isAPM gives "Devices".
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
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // The remaining admin links have fixed labels. Each one sets `item` before its link, and
          // the class gets "_on" when that label equals the title.
          item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
          item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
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
      // The system menu is written only when isNotE2000 and then isSystemAdmin both include their
      // bodies, the same pair that guards the System tab above.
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
              // The style is written without a trailing ';', unlike the other visibility styles.
              // Visibility here follows system_mode alone.
              out.print( (system_mode) ? "visible" : "hidden");
              out.write("\">\n                    ");
              item = "Alarms";
              // The system menu's Alarms link needs system_mode as well as a title match. That
              // keeps it from being highlighted together with the Alarms link on the access menu,
              // which requires system_mode to be false.
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");if (item.equals( title ) && system_mode) { out.print("_on"); };out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
              item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");if (item.equals( title )) { out.print("_on"); };out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
              item = "Status";
              // Status is highlighted on a title match only when admin_tab is false.
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");if (item.equals( title ) && admin_tab == false) { out.print("_on"); };out.write("\">");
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
      // Closes the menu and header containers and opens the "main" div. The form content below is
      // written inside it.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Page-specific CSS sets field and line widths and positions #tab1. The inner body tag calls
      // reset_form() once the page loads.
      out.write("\n\n<!- -----specific-content----- -->\n<style type=\"text/css\" media=\"all\">\n    .field_box_mandatory, .field_box    {   width: 140px;   }\n    .line   {   width: 800px;   }    \n    #tab1   {   top: 6%; left: 12%;  }    \n</style>\n\n<body onload=\"reset_form()\">\n\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_focus_action.get(FormTag.class);
      // html:form writes a POST form aimed at /application/saveEvent.do. With focus set, it also
      // writes a script that puts the cursor on the userAssigned field.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/saveEvent.do");
      _jspx_th_html_form_0.setFocus("userAssigned");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          // Eleven hidden inputs copy eventForm properties into the form, so saving posts back
          // every field the user cannot edit. The form is their parent tag.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_4(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_5(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_6(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_7(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_8(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_9(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
          if (_jspx_meth_html_hidden_10(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    <input type=\"hidden\" name=\"objectName\" value=\"");
          // Echoes the request's objectName parameter into a hidden input. ResponseUtils.filter
          // replaces HTML special characters such as <, >, & and " so the value cannot break out
          // of the attribute.
          out.print(ResponseUtils.filter(request.getParameter("objectName")));
          out.write("\"/>\n\n<div id=\"message_field\">Edit info about ticket #");
          // Prints the eventForm ticket number after "Edit info about ticket #".
          if (_jspx_meth_bean_write_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n\t\n<div id=\"noscroll\">\n    ");
          // Writes any Struts error messages waiting for this request. Nothing is written when
          // there are none.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    \n    <div id=\"tab1\">\n        <div class=\"line\">\n            <div class=\"field_box\">Assigned User:</div>\t\n            <div class=\"field\">\n                ");
          //  html:select
          SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property_name.get(SelectTag.class);
          // The assigned-user select is bound to eventForm.userAssigned. Struts marks the option
          // whose value equals that property as selected.
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setName("eventForm");
          _jspx_th_html_select_0.setProperty("userAssigned");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
            // If doStartTag asks for buffering instead of EVAL_BODY_INCLUDE, output is redirected
            // into a BodyContent owned by the tag, and `out` points at that buffer until the
            // matching popBody.
            if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\n                    ");
              //  logic:iterate
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
              // Walks userForm.users, publishing each element as the page attribute "user" typed
              // as User, so each pass writes one option.
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
              _jspx_th_logic_iterate_0.setName("userForm");
              _jspx_th_logic_iterate_0.setProperty("users");
              _jspx_th_logic_iterate_0.setId("user");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.User");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                // Declared only when the iterate body runs at all. An empty users collection
                // writes no options and leaves the select with an empty body.
                User user = null;
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // Reads the first element published by the iterate tag. Each later one is read
                // after doAfterBody moves the iteration on.
                user = (User) _jspx_page_context.findAttribute("user");
                do {
                  out.write("\n                        ");
                  //  html:option
                  OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                  _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                  // The option value is the user's name, and so is the label written in the body.
                  // The name is what gets posted as userAssigned.
                  _jspx_th_html_option_0.setValue(user.getUserName());
                  int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                  if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_0.doInitBody();
                    }
                    do {
                      out.write(' ');
                      out.print(user.getUserName());
                      out.write(' ');
                      int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer that was current before this option's pushBody. Without
                    // it, every later write would land in the option's buffer.
                    if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                  out.write("\n                    ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  // doAfterBody has just published the next element under "user", so the variable
                  // is re-read before the loop repeats. Once the collection is exhausted the
                  // result is no longer EVAL_BODY_AGAIN and the loop breaks.
                  user = (User) _jspx_page_context.findAttribute("user");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops the iterate tag's buffer so that `out` is the select's writer again before
                // the select's own doAfterBody runs.
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\n                ");
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_select_property_name.reuse(_jspx_th_html_select_0);
          out.write("                \n            </div>\n            <div class=\"field_box\">Status:</div>\t\n            <div class=\"field\">\n                ");
          // The status select offers only Assign and Close. See the helper for how it works.
          if (_jspx_meth_html_select_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("                \n            </div>\n\t</div>\n        <div class=\"line\">\n            <div class=\"field_box\">Message:</div>\t\n            <div class=\"field\" style=\"width: 520px;\">");
          // Shows the alarm message from eventForm as read-only text. It is also sent back through
          // the hidden alarmMessage input.
          if (_jspx_meth_bean_write_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n\t</div>\t\t\t\t\t\t\n        <div class=\"line\">\n            <div class=\"field_box\">Notes History:</div>\t\n            <div class=\"field\">\n            <textarea name=\"noteHistory\" cols=\"60\" rows=\"10\" readonly>");
          // The notes history is written as the body of a readonly textarea, so the user can see
          // it but not edit it.
          if (_jspx_meth_bean_write_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n            </textarea>\n            </div>\n\t</div>\t\t\t\t\t\t\t\n        <div class=\"line\">\n            <div class=\"field_box_mandatory\">Add Notes:</div>\t\n            <div class=\"field\">");
          // The Add Notes field binds to eventForm.notes. The Save button's script reads this
          // field by the name "notes".
          if (_jspx_meth_html_textarea_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\n\t</div>\t\t\t\t\t\t\n    </div>\n</div>    \n\n<div id=\"bottom\">\n    ");
          // The Back, Save and Reset buttons are each written by their own helper with the form as
          // parent.
          if (_jspx_meth_html_button_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
          if (_jspx_meth_html_reset_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_method_focus_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!- -----/specific-content----- -->\n\n");
      // Closes the main and container divs and the page. The deferred initial() script runs after
      // the document has been parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means a tag chose to stop the page normally, so it is let through with
      // no error handling.
      if (!(t instanceof SkipPageException)){
        // Restores the original writer, since `out` may still point at a pushed body buffer when
        // the exception was thrown.
        out = _jspx_out;
        // Discards buffered output that has not been sent, so the error response does not start
        // with half a page. A zero buffer size means nothing is buffered to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the throwable to the page context's error handling. It is skipped when the failure
        // came before the context existed.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always hands the page context back to the factory, whether the page finished, returned
      // early on SKIP_PAGE or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the title when IsAPBMTag includes its body. It returns true only when
   * doEndTag asks to skip the page; the handler is then left out of the pool.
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
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Runs html:base, which has no body. Only doEndTag's result matters.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the body-less APMManual tag. Whatever the tag writes goes straight to the current writer.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes a hidden input for eventForm.eventId. The field is identified by the property name, and
   * the value is the bean's current value. The other hidden-field helpers differ only in the
   * property they name.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("eventForm");
    _jspx_th_html_hidden_0.setProperty("eventId");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Carries patternName through the round trip to the save action.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("eventForm");
    _jspx_th_html_hidden_1.setProperty("patternName");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("eventForm");
    _jspx_th_html_hidden_2.setProperty("patternId");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Carries creationDate, so the save request gets back the ticket's original creation value.
   */
  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_3 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_3.setName("eventForm");
    _jspx_th_html_hidden_3.setProperty("creationDate");
    _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  private boolean _jspx_meth_html_hidden_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_4 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_4.setName("eventForm");
    _jspx_th_html_hidden_4.setProperty("alarmMessage");
    _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_4);
    return false;
  }

  private boolean _jspx_meth_html_hidden_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_5 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_5.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_5.setName("eventForm");
    // ticketNum goes both into this hidden input and into the visible message heading.
    _jspx_th_html_hidden_5.setProperty("ticketNum");
    _jspx_th_html_hidden_5.doStartTag();
    if (_jspx_th_html_hidden_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_5);
    return false;
  }

  private boolean _jspx_meth_html_hidden_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_6 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_6.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_6.setName("eventForm");
    _jspx_th_html_hidden_6.setProperty("groupName");
    _jspx_th_html_hidden_6.doStartTag();
    if (_jspx_th_html_hidden_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_6);
    return false;
  }

  private boolean _jspx_meth_html_hidden_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_7 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_7.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_7.setName("eventForm");
    _jspx_th_html_hidden_7.setProperty("groupId");
    _jspx_th_html_hidden_7.doStartTag();
    if (_jspx_th_html_hidden_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_7);
    return false;
  }

  private boolean _jspx_meth_html_hidden_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_8 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_8.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_8.setName("eventForm");
    // Carries closedDate unchanged. The visible Status select is what the user changes.
    _jspx_th_html_hidden_8.setProperty("closedDate");
    _jspx_th_html_hidden_8.doStartTag();
    if (_jspx_th_html_hidden_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_8);
    return false;
  }

  private boolean _jspx_meth_html_hidden_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_9 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_9.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_9.setName("eventForm");
    _jspx_th_html_hidden_9.setProperty("priority");
    _jspx_th_html_hidden_9.doStartTag();
    if (_jspx_th_html_hidden_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_9);
    return false;
  }

  private boolean _jspx_meth_html_hidden_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_10 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_10.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_10.setName("eventForm");
    // Carries the form's timestamp property back with the post.
    _jspx_th_html_hidden_10.setProperty("timestamp");
    _jspx_th_html_hidden_10.doStartTag();
    if (_jspx_th_html_hidden_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_10);
    return false;
  }

  /**
   * Writes eventForm.ticketNum as text inside the heading div.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_0.setName("eventForm");
    _jspx_th_bean_write_0.setProperty("ticketNum");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Runs html:errors with the form as parent. It has no attributes, so it uses the tag's default
   * message source.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the status select bound to eventForm.status with CSS class formText. If either option
   * helper stops the page, it returns true before the select's doEndTag, so neither the select nor
   * its closing tag is finished.
   */
  private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_name.get(SelectTag.class);
    _jspx_th_html_select_1.setPageContext(_jspx_page_context);
    _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_1.setName("eventForm");
    _jspx_th_html_select_1.setProperty("status");
    _jspx_th_html_select_1.setStyleClass("formText");
    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
      // Buffers the select body when the tag asks for it, so the option tags write into the
      // select's BodyContent.
      if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_1.setBodyContent((BodyContent) out);
        _jspx_th_html_select_1.doInitBody();
      }
      do {
        out.write("\n                    ");
        // Options are written inside the select's body, so each one finds its parent select and is
        // marked selected when its value equals eventForm.status.
        if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\n                    ");
        if (_jspx_meth_html_option_2(_jspx_th_html_select_1, _jspx_page_context))
          return true;
        out.write("\n                ");
        int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_select_styleClass_property_name.reuse(_jspx_th_html_select_1);
    return false;
  }

  /**
   * Writes the "Assign" option. Its body text becomes the visible label, which is why the body may
   * be buffered.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_1.setValue("Assign");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write(" Assign ");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Writes the "Close" option in the same way. Value and label are both "Close".
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_2.setValue("Close");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        out.write(" Close ");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes eventForm.alarmMessage into the message field.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_1.setName("eventForm");
    _jspx_th_bean_write_1.setProperty("alarmMessage");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes eventForm.noteHistory inside the readonly textarea.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_2.setName("eventForm");
    _jspx_th_bean_write_2.setProperty("noteHistory");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes a 60-column, 7-row textarea named notes, filled with the bean's current notes value.
   */
  private boolean _jspx_meth_html_textarea_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:textarea
    TextareaTag _jspx_th_html_textarea_0 = (TextareaTag) _jspx_tagPool_html_textarea_rows_property_name_cols_nobody.get(TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_0.setName("eventForm");
    _jspx_th_html_textarea_0.setProperty("notes");
    _jspx_th_html_textarea_0.setCols("60");
    _jspx_th_html_textarea_0.setRows("7");
    _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_textarea_rows_property_name_cols_nobody.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  /**
   * Writes a plain button named "action" with the buffered body "Back" as its label. Its onclick
   * calls goToURL with the alarm-list path, so it never submits the form.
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
    _jspx_th_html_button_0.setOnclick("goToURL('/usermode/listEvents.do')");
    int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
    if (_jspx_eval_html_button_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_button_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_button_0.setBodyContent((BodyContent) out);
        _jspx_th_html_button_0.doInitBody();
      }
      do {
        out.write("Back");
        int evalDoAfterBody = _jspx_th_html_button_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_button_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_button_property_onclick.reuse(_jspx_th_html_button_0);
    return false;
  }

  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    // Submission goes ahead only when noteEntered returns a true value for the current notes text.
    // Returning false from the onclick cancels the browser's submit.
    _jspx_th_html_submit_0.setOnclick("return noteEntered(document.forms[0].elements['notes'].value);");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("Save");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes a reset button labelled "Reset". It restores the form's fields to the values they had
   * when the page was rendered.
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
      if (_jspx_eval_html_reset_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_reset_0.setBodyContent((BodyContent) out);
        _jspx_th_html_reset_0.doInitBody();
      }
      do {
        out.write("Reset");
        int evalDoAfterBody = _jspx_th_html_reset_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_reset_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_html_reset_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_reset.reuse(_jspx_th_html_reset_0);
    return false;
  }
}
