/*
 * Builds the HTML for the cluster settings screen. The first part is a header with tab strips and
 * menus whose visibility follows the role tags and the admin and system mode flags. The second is
 * a form over the request's clusterSettingForm that edits heartbeat, node and sync values and
 * posts them to /system/manageClusterSetting.do. _jspInit creates the tag handler pools,
 * _jspService borrows handlers from them and writes the page from top to bottom, and _jspDestroy
 * releases the pools, so the pools must exist before any request is served. The _jspx_meth_
 * helpers each render one nested tag and return true when that tag asks to skip the rest of the
 * page, which makes every caller return at once. Local strings such as title, item and the five
 * tab visibility flags are set early and read later as the markup is written, so the statement
 * order is also the output order.
 */
package org.apache.jsp.system;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.system.ClusterSettingForm;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The container drives this servlet through HttpJspBase, which calls _jspInit once, _jspService
 * for each request and _jspDestroy at shutdown. One instance can serve many requests at the same
 * time. The only instance fields are therefore the handler pools and the shared dependency list,
 * and every value tied to one request lives in _jspService locals or in the page context.
 */
public final class clusterSetting_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {
  /**
   * Static, so it is shared by every instance of this class; it names the six tag library
   * descriptors and page fragments listed below, in the order they are added.
   */
  private static java.util.Vector _jspx_dependants;

  static { 
    // The initial capacity of 6 matches the six add calls that follow, so the Vector does not have
    // to grow while it is filled.
    _jspx_dependants = new java.util.Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the static Vector itself rather than a copy, so anything a caller adds to or removes
   * from the returned list changes what every later call, on every instance, sees.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool hands out and takes back handlers of one tag used with one fixed set of attributes.
   * This pool serves all five bean:define uses on the page, and each of them sets id, name, scope,
   * toScope and type, so a handler taken from here has all of those written again before it runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Serves the four apm:isAPBM uses: the one in the title helper, one in the access menu and two
   * in the admin menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  /**
   * Serves the single html:base tag written inside the head element.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  /**
   * Serves the three logic:present uses, for hostinfo, clusterSettingForm and configurationChange;
   * each sets only the name attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Serves both apm:isAdminUser uses: the block that writes the tab links and the block that
   * writes the admin menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  /**
   * Serves both apm:isNotE2000 uses, and each of them wraps an apm:isSystemAdmin tag taken from
   * the pool below.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  /**
   * Serves the three apm:isAPM uses: one in the access menu and two in the admin menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  /**
   * Serves the one html:form tag, which sets method and action.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Serves eleven of the twelve html:text fields. Only the ping node list differs: it sets a title
   * and no maxlength, so it takes its handler from the pool whose name includes title.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody;
  /**
   * The three html:select uses come from three different pools because each sets a different
   * attribute set. The configured state select has no onchange, the authentication select adds
   * onchange, and the status select adds onchange but sets no disabled attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_name_disabled;
  /**
   * Serves the three logic:iterate loops that produce option lists; each sets id, name, property
   * and type.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  /**
   * Serves every html:option written inside the three lists. A handler goes back to the pool after
   * each row's doEndTag, so later rows can take the same instance again.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  /**
   * Serves the three bean:write helpers that print each row's label inside its option.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_onchange_name_disabled;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_onchange_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_title_size_property_name_disabled_nobody;
  /**
   * The reset button and the two submit buttons all set property act. The reboot button also sets
   * onclick, which is why it has its own submit pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_reset_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_property_onclick;

  /**
   * Runs once before the first request. It builds all 25 pools from this servlet's configuration;
   * any render that ran before this would hit a null pool on its first get call.
   */
  public void _jspInit() {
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
    _jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_size_property_name_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_size_property_onchange_name_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_size_property_onchange_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_title_size_property_name_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_reset_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all 25 pools created in _jspInit. No render may start after this, since every tag on
   * the page borrows its handler from one of these pools.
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
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.release();
    _jspx_tagPool_html_select_styleClass_size_property_name_disabled.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_select_styleClass_size_property_onchange_name_disabled.release();
    _jspx_tagPool_html_select_styleClass_size_property_onchange_name.release();
    _jspx_tagPool_html_text_title_size_property_name_disabled_nobody.release();
    _jspx_tagPool_html_reset_property.release();
    _jspx_tagPool_html_submit_property.release();
    _jspx_tagPool_html_submit_property_onclick.release();
  }

  /**
   * Renders one response. Each tag follows one pattern: get a handler from its pool, set the page
   * context, parent and attributes, and call doStartTag. Tags with a body then loop over it while
   * doAfterBody returns EVAL_BODY_AGAIN. Finally doEndTag is called and the handler goes back
   * through reuse. A SKIP_PAGE result from doEndTag ends the page at that point, and the finally
   * block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so the catch and finally blocks can see them, even when
    // getting the factory or the page context fails partway through.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // _jspx_out keeps the page's own writer. out is swapped for a BodyContent buffer inside
    // buffered tags, and the error path must clear the original writer rather than a buffer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are obtained, because a charset set after the
      // writer exists no longer changes its encoding; the page is therefore written as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments request no error page URL, a session, an 8192-character buffer and
      // autoflush. Once more than 8192 characters have been written, the earlier part goes to the
      // client and can no longer be cleared on error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Not null, because the page context was asked for a session above; the title is stored in
      // it further down.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");


    // Drives the header text, the value stored in the session below, and menu link highlighting. A
    // link gets the link_on class only when its item text equals this string, together with any
    // mode check on that link.
    String title="Cluster Settings";

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Each handler needs the page context before doStartTag, since that is where it reads and
      // stores scoped attributes.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      // A null parent marks a top-level tag; nested tags below are given their enclosing handler
      // instead.
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      // The doStartTag result is kept but never read, because a tag with no body has nothing to
      // evaluate; only the doEndTag result decides whether the page goes on.
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from any doEndTag makes the page return without writing anything more, and the
      // finally block still releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // The handler goes back only after doEndTag has finished, so the next bean:define on this
      // page can take the same instance from the pool.
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute looks in page, request, session and application scope, in that order. No
      // page-scoped hInfo exists yet, so this finds the request-scoped copy just made.
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // Copies the session attribute loggedinuser into page scope as uBean. Page scope ends with
      // this page context, so the copy is not seen outside this render.
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      // uBean's user name is what the admin profile check further down is given, so that check
      // depends on this lookup.
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      // Copies the session attribute acl into page scope as uAcl, typed as AclFacade.
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write('\n');
      out.write('\n');
      // The window title is written in two pieces so the isAPBM helper can place its word between
      // the prefix and Manager.
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // Each helper returns true only when its tag asked to skip the page, so returning here stops
      // the whole response, the same way an inline SKIP_PAGE check does.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme's stylesheet name comes from the request and is imported after apm.css, so its
      // rules come second in the cascade.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // html:base writes a base element inside head, and relative URLs in the page resolve against
      // it.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed before the colon trimming below, so the header shows the full title even when a
      // shorter form is stored and compared.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

	    // Keeps only the part before the first colon; for example Users: Edit becomes Users.
	    // Cluster Settings has no colon, so on this page the title is left as it is.
	    if (title.indexOf(":") != -1) {
	        title = title.substring(0, title.indexOf(":"));
	    }
	    // Stored after trimming, so the session holds the short form that the menu highlighting
	    // below also compares against.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    // item is reassigned before each menu link and compared with title to decide whether that
	    // link gets the _on suffix.
	    String item = "";
    	
	    // The three flags are Boolean objects that are unboxed when used in the conditions below.
	    // admin_mode comes from the user's security profile, while admin_tab and system_mode come
	    // from the request.
	    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    Boolean admin_tab = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
	    

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes whatever apm:APMManual produces just after the menu background div.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // The logout cells narrow one pixel at a time, from 27px down to 7px, giving twenty-one
      // cells before the logout link.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      // PresentTag returns SKIP_BODY when the named attribute is missing, and the whole block
      // below is then bypassed.
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        // PresentTag runs its body at most once, so the loop ends after one pass when doAfterBody
        // returns anything other than EVAL_BODY_AGAIN.
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          // Defines hInfo again, this time in page scope. findAttribute searches page scope first,
          // so this copy now shadows the request-scoped one.
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          // Refreshes the local hInfo from the page-scoped definition just made.
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Writes a line of the form name connected to address, using the HostInfo bean's user
          // name and IP address.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The end check runs even when the body was skipped, so a missing hostinfo still lets the
      // page continue.
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

        // Five CSS visibility values start with defaults: only the access tab's on strip and the
        // admin tab's off strip are visible. The role tags below may change them before any strip
        // is written.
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
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

		    // With the admin tab selected, the access highlight is hidden and the admin highlight
		    // shown; for example, admin_tab true turns access_on to hidden and admin_on to
		    // visible.
		    if (admin_tab) {
		    	access_on = "hidden";
                        admin_on = "visible";
		    }
	    
          // The Access and Admin links call the page script menu_tab with the tab name; onfocus
          // blur drops the focus outline when a link is clicked.
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
                  // Shows the system tab's off strip for users whose code reaches this point; it
                  // starts hidden.
                  system_off = "visible";
                  out.write("\n                 ");

                    // System mode overrides the admin choice made above: it hides both the admin
                    // and access highlights and shows the system one. For example, admin_tab and
                    // system_mode both true leave access_on hidden, admin_on hidden, system_on
                    // visible and system_off visible.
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
              // The inner tag is ended and handed back before the outer tag's doAfterBody, so
              // handler lifetimes stay nested the same way as the markup.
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
      // The end checks run from the innermost tag outward: isSystemAdmin, then isNotE2000, then
      // isAdminUser.
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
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
      // The access off strip has no visibility style, so it is always shown. Each strip is a stack
      // of divs whose widths grow two pixels at a time, from 54px to 90px for off strips and up to
      // 96px for on strips.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // Each on and off strip takes its visibility from the matching flag, so what is written here
      // is that flag's final value after all the role tags above.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      // The admin off strip is visible unless a regular user's block hid it.
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      // The system off strip is visible only if the system admin block set it and no regular user
      // block hid it again.
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
// The access menu is hidden when admin_mode and admin_tab are both true, or when system_mode is
// true. For example, admin_tab true with admin_mode false still shows it, and system_mode true
// hides it whatever the other two flags are.
if ( (admin_mode && admin_tab) || (system_mode) ) { out.write("hidden"); } else { out.write("visible"); };
      out.write(";\">\n                ");

                    item = "Alarms";
		
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Alarms in the access menu is highlighted only outside the admin and system tabs, which keeps it
// apart from the system menu's Alarms entry.
if (item.equals(title) && !admin_tab && !system_mode) { out.write("_on"); }
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
      // These bodies write no markup; they only change item, so the next link's text and highlight
      // depend on which of them ran.
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
// The link shows whatever item holds after the two tags, and it is highlighted only when that text
// equals the title outside the admin tab.
if (item.equals(title) && !admin_tab) { out.write("_on"); }
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>\n                ");

                    item = "Logs";
		
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// Logs has no mode check, so a title of Logs would highlight it in any tab.
if (item.equals(title)) { out.write("_on"); }
      out.write('"');
      out.write('>');
      out.print(item);
      out.write("</a>                 \n                ");

                    item = "Users";
		
      // Here item is used only for the highlight test; the link text is fixed as User's Profile,
      // so the word Users is not shown in this menu.
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
if (item.equals(title) && !admin_tab) { out.write("_on"); }
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
if (admin_tab) { out.write("visible"); } else { out.write("hidden"); }
          out.write(";\">\n                ");

	           	item = "Users";
		    
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// Users in the admin menu is highlighted only in the admin tab, while the access menu's Users
// entry needs the opposite, so one title never lights both.
if (item.equals(title) && admin_tab) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
// Highlighted only in the admin tab when the text left in item equals the title.
if (item.equals(title) && admin_tab) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _jspx_tagPool_apm_isAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
// Devices and the entries after it check only the title; these item names appear in no other menu
// on this page.
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

      	            // Groups through Jobs each set item, write a link to its own action and add
      	            // _on when item equals the title.
      	            item = "Groups";
		
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

	            item = "Alarm Trigger";
		
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

                    item = "Profiles";
		
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

                    item = "Firmware";
		
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

                    // The Security Rules link passes mode=setUpList, while Groups, Profiles and
                    // Jobs pass act=List.
                    item = "Security Rules";
		
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>                    \n                ");

                    item = "Info / Reporting";
		
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
          out.print(item);
          out.write("</a>\n                ");

                    item = "Jobs";
		
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (item.equals(title)) { out.write("_on"); }
          out.write('"');
          out.write('>');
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
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
// Visibility of the system menu comes straight from system_mode.
out.print(system_mode ? "visible" : "hidden");
              out.write("\">\n                    ");

                    item = "Alarms";
		
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// Alarms in this menu is highlighted only in system mode, the reverse of the access menu's Alarms
// entry.
if (item.equals(title) && system_mode ) { out.write("_on"); }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>                         \n                    ");

                      // Cluster Settings equals this page's title, so every time this menu is
                      // written here its link gets the link_on class; for example, item Cluster
                      // Settings against title Cluster Settings gives class link_on.
                      item = "Cluster Settings";
		
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if (item.equals(title)) { out.write("_on"); }
              out.write('"');
              out.write('>');
              out.print(item);
              out.write("</a>             \n                    ");

                      item = "Status";
		
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is highlighted only when the admin tab is not selected.
if (item.equals(title) && !admin_tab) { out.write("_on"); }
              out.write('"');
              out.write('>');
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
      // Closes the menu and header divs and opens the main content area that the settings form
      // fills.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // The Heartbeat and Sync tabs call change_tab with 1 or 2, matching the tab1 and tab2 divs
      // written inside the form.
      out.write("\n<!------specific-content------>\n<div id=\"tabs_menu\">\n    <div id=\"td0\"></div>\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >Heartbeat</a></div>\n    <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2);\" >Sync</a></div>\n</div>\n\n");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(null);
      _jspx_th_logic_present_1.setName("clusterSettingForm");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write('<');
          out.write('\n');
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_1);
          _jspx_th_bean_define_4.setId("cForm");
          _jspx_th_bean_define_4.setName("clusterSettingForm");
          _jspx_th_bean_define_4.setScope("request");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.system.ClusterSettingForm");
          int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          ClusterSettingForm cForm = null;
          cForm = (ClusterSettingForm) _jspx_page_context.findAttribute("cForm");
          out.write('\n');
          
	      // A configStatus of 0 disables and greys out the heartbeat and sync fields, and any
	      // other value leaves them editable. For example, configStatus 0 makes disableHB true, so
	      // the Fail Over Time input is written disabled and its label gets the grey colour style.
	      boolean disableHB = (cForm.getHeartbeatConfig().getConfigStatus() == 0);     
	    
          out.write('\n');
          
              // An authType of 2 disables the shared secret key field on its own, even while the
              // other heartbeat fields are enabled.
              boolean disableSecretKey = (cForm.getHeartbeatConfig().getAuthType()==2);
	    
          out.write('\n');
          //  html:form
          org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
          _jspx_th_html_form_0.setPageContext(_jspx_page_context);
          _jspx_th_html_form_0.setParent(_jspx_th_logic_present_1);
          _jspx_th_html_form_0.setMethod("POST");
          _jspx_th_html_form_0.setAction("/system/manageClusterSetting.do");
          int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
          // FormTag writes the opening form element in doStartTag and the closing one in doEndTag,
          // and its body runs once.
          if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
              out.write('\n');
              // Three hidden fields carry orignalStatus and both node numbers back with the POST,
              // since no visible input holds them.
              if (_jspx_meth_html_hidden_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write('\n');
              if (_jspx_meth_html_hidden_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write('\n');
              if (_jspx_meth_html_hidden_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\n\n<div id=\"noscroll\">\n");
              // The reboot message box, when present, is written before the error list, so it
              // appears above any validation errors.
              if (_jspx_meth_logic_present_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write(' ');
              out.write('\n');
              // html:errors writes any error messages stored for this request, and with none it
              // writes nothing.
              if (_jspx_meth_html_errors_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\n       <div id=\"tab1\" style=\"left: 15%\">\n            <div class=\"line\">\n                <div id=\"id1\" ");
// Labels get the grey colour only when disableHB is true; otherwise no style attribute is added.
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write("  class=\"field_box_mandatory\">Fail Over Time: </div>\n\t\t<div class=\"field\">\n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_0.setPageContext(_jspx_page_context);
              _jspx_th_html_text_0.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_0.setName("clusterSettingForm");
              _jspx_th_html_text_0.setProperty("heartbeatConfig.failOverTime");
              _jspx_th_html_text_0.setSize("5");
              _jspx_th_html_text_0.setMaxlength("5");
              // A disabled input is not sent by the browser, so while disableHB holds, none of
              // these fields reach the action in the POST.
              _jspx_th_html_text_0.setDisabled(disableHB);
              int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
              if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_0);
              out.write("\n                    seconds\n\t        </div>\n                <div id=\"id2\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Message-Period: </div>\n\t\t<div class=\"field\"> \n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_1.setPageContext(_jspx_page_context);
              _jspx_th_html_text_1.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_1.setName("clusterSettingForm");
              // Message-Period follows the same pattern as Fail Over Time: five characters, in
              // seconds, disabled by the same flag.
              _jspx_th_html_text_1.setProperty("heartbeatConfig.messagePeriod");
              _jspx_th_html_text_1.setSize("5");
              _jspx_th_html_text_1.setMaxlength("5");
              _jspx_th_html_text_1.setDisabled(disableHB);
              int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
              if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_1);
              out.write("\n                    seconds\n\t        </div> \t        \n            </div>\n            <div class=\"line\">\n                <div id=\"id3\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Dead-Ping Time Out: </div>\n\t\t<div class=\"field\"> \n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_2 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_2.setPageContext(_jspx_page_context);
              _jspx_th_html_text_2.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_2.setName("clusterSettingForm");
              // Dead-Ping Time Out is also limited to five characters and shown in seconds.
              _jspx_th_html_text_2.setProperty("heartbeatConfig.deadPingTimeout");
              _jspx_th_html_text_2.setSize("5");
              _jspx_th_html_text_2.setMaxlength("5");
              _jspx_th_html_text_2.setDisabled(disableHB);
              int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
              if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_2);
              out.write("\n                    seconds\n\t        </div> \n                <div id=\"id4\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Configured-State: </div>\n\t\t<div class=\"field\">\n                    ");
              //  html:select
              org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_name_disabled.get(org.apache.struts.taglib.html.SelectTag.class);
              _jspx_th_html_select_0.setPageContext(_jspx_page_context);
              _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
              _jspx_th_html_select_0.setName("clusterSettingForm");
              _jspx_th_html_select_0.setProperty("currentAPM.configState");
              _jspx_th_html_select_0.setStyleClass("formText");
              _jspx_th_html_select_0.setSize("1");
              _jspx_th_html_select_0.setDisabled(disableHB);
              int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
              if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                // When doStartTag asks for a buffered body, out is swapped for a BodyContent so
                // the options are collected inside the select tag; the matching popBody below puts
                // the outer writer back.
                if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_0.doInitBody();
                }
                do {
                  out.write("\n                    ");
                  //  logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
                  _jspx_th_logic_iterate_0.setId("row");
                  _jspx_th_logic_iterate_0.setName("clusterSettingForm");
                  _jspx_th_logic_iterate_0.setProperty("listOfConfigStates");
                  _jspx_th_logic_iterate_0.setType("org.apache.struts.util.LabelValueBean");
                  int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                  if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    // row is declared inside this block, so each of the three lists has its own
                    // local even though all of them use the id row.
                    org.apache.struts.util.LabelValueBean row = null;
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_0.doInitBody();
                    }
                    // Reads the first element before the body runs; without this read, row would
                    // still be null on the first pass.
                    row = (org.apache.struts.util.LabelValueBean) _jspx_page_context.findAttribute("row");
                    do {
                      out.write(" \n                      ");
                      //  html:option
                      org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                      _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                      _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                      // Each option's value is the bean's value, and its visible text is the label
                      // written into the option's body by the bean:write helper.
                      _jspx_th_html_option_0.setValue(row.getValue());
                      int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                      if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                          _jspx_th_html_option_0.doInitBody();
                        }
                        do {
                          out.write(" \n                        ");
                          // The helper writes through the page context's current writer, which at
                          // this point is the option's BodyContent, so the label lands inside the
                          // option.
                          if (_jspx_meth_bean_write_0((JspTag) _jspx_th_html_option_0, _jspx_page_context))
                            return;
                          out.write("\n                      ");
                          int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        // Pops only if a body buffer was pushed for this option, which keeps push
                        // and pop paired and leaves out pointing at the iterate tag's writer.
                        if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      // The option handler goes back to the pool each row, so the next row takes a
                      // handler and sets its value again.
                      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                      out.write("  \n                    ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                      // IterateTag stores the next element under row in doAfterBody, so row is
                      // read again before the next pass; after the last element the loop breaks.
                      row = (org.apache.struts.util.LabelValueBean) _jspx_page_context.findAttribute("row");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // The iterate tag's own buffer is popped before its doEndTag, restoring the
                    // select tag's writer.
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
                  out.write("\n                    ");
                  int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Restores the writer before doEndTag, so text after the select goes to the
                // enclosing writer rather than into the select's buffer.
                if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_select_styleClass_size_property_name_disabled.reuse(_jspx_th_html_select_0);
              out.write("  \t\t             \n\t        </div>\t        \n            </div>  \n            <div class=\"line\">\n                <div id=\"id5\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Authentication: </div>\n\t\t<div class=\"field\">\n                    ");
              //  html:select
              org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_onchange_name_disabled.get(org.apache.struts.taglib.html.SelectTag.class);
              _jspx_th_html_select_1.setPageContext(_jspx_page_context);
              _jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
              _jspx_th_html_select_1.setName("clusterSettingForm");
              _jspx_th_html_select_1.setProperty("heartbeatConfig.authType");
              _jspx_th_html_select_1.setStyleClass("formText");
              _jspx_th_html_select_1.setSize("1");
              _jspx_th_html_select_1.setOnchange("onAuthChange();");
              _jspx_th_html_select_1.setDisabled(disableHB);
              int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
              if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_1.doInitBody();
                }
                do {
                  out.write("\n                        ");
                  //  logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_1.setParent(_jspx_th_html_select_1);
                  _jspx_th_logic_iterate_1.setName("clusterSettingForm");
                  // Only the order of the setters differs from the other two lists; each setter
                  // just stores its attribute before doStartTag.
                  _jspx_th_logic_iterate_1.setProperty("authenticationType");
                  _jspx_th_logic_iterate_1.setId("row");
                  _jspx_th_logic_iterate_1.setType("org.apache.struts.util.LabelValueBean");
                  int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                  if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                    org.apache.struts.util.LabelValueBean row = null;
                    if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_1.doInitBody();
                    }
                    row = (org.apache.struts.util.LabelValueBean) _jspx_page_context.findAttribute("row");
                    do {
                      out.write("\n                            ");
                      //  html:option
                      org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                      _jspx_th_html_option_1.setPageContext(_jspx_page_context);
                      _jspx_th_html_option_1.setParent(_jspx_th_logic_iterate_1);
                      _jspx_th_html_option_1.setValue(row.getValue());
                      int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
                      if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_html_option_1.setBodyContent((BodyContent) out);
                          _jspx_th_html_option_1.doInitBody();
                        }
                        do {
                          out.write(" \n                                ");
                          if (_jspx_meth_bean_write_1((JspTag) _jspx_th_html_option_1, _jspx_page_context))
                            return;
                          out.write("  \n                            ");
                          int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
                      out.write("\n                        ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                      row = (org.apache.struts.util.LabelValueBean) _jspx_page_context.findAttribute("row");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_1);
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
              _jspx_tagPool_html_select_styleClass_size_property_onchange_name_disabled.reuse(_jspx_th_html_select_1);
              out.write("  \n\t        </div>           \n                <div id=\"id6\" ");
// The secret key label is grey unless both flags are false. For example, disableHB false with
// disableSecretKey true still gives the grey style.
out.print((!disableHB && !disableSecretKey )?"":"style=\"color: #555555;\"");
              out.write(" class=\"field_box_mandatory\">Shared Secret Key: </div>\n\t\t<div class=\"field\">\n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_3 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_3.setPageContext(_jspx_page_context);
              _jspx_th_html_text_3.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_3.setName("clusterSettingForm");
              // Shared Secret Key accepts up to 15 characters.
              _jspx_th_html_text_3.setProperty("heartbeatConfig.sharedSecretKey");
              _jspx_th_html_text_3.setSize("15");
              _jspx_th_html_text_3.setMaxlength("15");
              // Disabled when either flag is true, the same rule the label uses.
              _jspx_th_html_text_3.setDisabled((disableHB || disableSecretKey));
              int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
              if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_3);
              out.write(" \n\t        </div>\n            </div>            \n            <div class=\"line\">\n                <div id=\"id7\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Service IP: </div>\n                <div class=\"field\">\n                   ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_4 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_4.setPageContext(_jspx_page_context);
              _jspx_th_html_text_4.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_4.setName("clusterSettingForm");
              // Service IP accepts up to 15 characters, enough for a dotted address such as
              // 192.168.100.200.
              _jspx_th_html_text_4.setProperty("heartbeatConfig.serviceIP");
              _jspx_th_html_text_4.setSize("15");
              _jspx_th_html_text_4.setMaxlength("15");
              _jspx_th_html_text_4.setDisabled(disableHB);
              int _jspx_eval_html_text_4 = _jspx_th_html_text_4.doStartTag();
              if (_jspx_th_html_text_4.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_4);
              out.write("\n                </div>\n                <div class=\"field_box_mandatory\" >Status: </div>\n                <div class=\"field\">\n                   ");
              //  html:select
              org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_2 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_size_property_onchange_name.get(org.apache.struts.taglib.html.SelectTag.class);
              _jspx_th_html_select_2.setPageContext(_jspx_page_context);
              _jspx_th_html_select_2.setParent(_jspx_th_html_form_0);
              _jspx_th_html_select_2.setName("clusterSettingForm");
              _jspx_th_html_select_2.setProperty("heartbeatConfig.configStatus");
              _jspx_th_html_select_2.setStyleClass("formText");
              _jspx_th_html_select_2.setSize("1");
              _jspx_th_html_select_2.setOnchange("changeHStatus();");
              int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
              if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_select_2 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_html_select_2.setBodyContent((BodyContent) out);
                  _jspx_th_html_select_2.doInitBody();
                }
                do {
                  out.write("\n                    ");
                  //  logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_2 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_2.setParent(_jspx_th_html_select_2);
                  _jspx_th_logic_iterate_2.setId("row");
                  _jspx_th_logic_iterate_2.setName("clusterSettingForm");
                  // Options come from listOfStatus, and the current heartbeatConfig.configStatus
                  // value picks the selected one; that same value decided disableHB above.
                  _jspx_th_logic_iterate_2.setProperty("listOfStatus");
                  _jspx_th_logic_iterate_2.setType("org.apache.struts.util.LabelValueBean");
                  int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                  if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                    org.apache.struts.util.LabelValueBean row = null;
                    if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                      _jspx_th_logic_iterate_2.doInitBody();
                    }
                    row = (org.apache.struts.util.LabelValueBean) _jspx_page_context.findAttribute("row");
                    do {
                      out.write(" \n                      ");
                      //  html:option
                      org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                      _jspx_th_html_option_2.setPageContext(_jspx_page_context);
                      _jspx_th_html_option_2.setParent(_jspx_th_logic_iterate_2);
                      _jspx_th_html_option_2.setValue(row.getValue());
                      int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
                      if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_html_option_2.setBodyContent((BodyContent) out);
                          _jspx_th_html_option_2.doInitBody();
                        }
                        do {
                          out.write(" \n                        ");
                          if (_jspx_meth_bean_write_2((JspTag) _jspx_th_html_option_2, _jspx_page_context))
                            return;
                          out.write("\n                      ");
                          int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
                      out.write("  \n                    ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                      row = (org.apache.struts.util.LabelValueBean) _jspx_page_context.findAttribute("row");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_2);
                  out.write("\n                   ");
                  int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_select_2 != BodyTag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_select_styleClass_size_property_onchange_name.reuse(_jspx_th_html_select_2);
              // Opens the row for the ping node list, whose label is greyed by the same disableHB
              // rule.
              out.write("                     \n                </div>                \n\t   </div>\n\t   <div class=\"line\">\n                <div id=\"id12\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Ping Nodes List:</div>\n                <div class=\"field\" style=\"width: 75%;\">\n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_5 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_title_size_property_name_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_5.setPageContext(_jspx_page_context);
              _jspx_th_html_text_5.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_5.setName("clusterSettingForm");
              // The ping node list has size 70 and no maxlength, so the browser puts no length
              // limit on it; its title shows the comma-separated format as a tooltip.
              _jspx_th_html_text_5.setProperty("heartbeatConfig.pingNodeList");
              _jspx_th_html_text_5.setSize("70");
              _jspx_th_html_text_5.setDisabled(disableHB);
              _jspx_th_html_text_5.setTitle("Please enter ips separated by commas to ping in order to detect network failure.");
              int _jspx_eval_html_text_5 = _jspx_th_html_text_5.doStartTag();
              if (_jspx_th_html_text_5.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_title_size_property_name_disabled_nobody.reuse(_jspx_th_html_text_5);
              // Column headers put current system values on the left and mated system values on
              // the right in the rows below.
              out.write("<br>\n                          Enter list of ips to ping separated by commas. \n                </div>\n\t   </div>\t   \n           <div class=\"line\">\n                 <div class=\"field\" style=\"width : 110px\"> &nbsp; </div>\n                 <div class=\"field\"> Current System</div>\n                 <div class=\"field\"> Mated System </div>\n           </div>\n           \n           <div class=\"line\">\n                <div id=\"id8\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\"> Node Name:</div>\n                <div class=\"field\"> \n                     ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_6 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_6.setPageContext(_jspx_page_context);
              _jspx_th_html_text_6.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_6.setName("clusterSettingForm");
              // currentAPM and otherAPM are two beans of the form, one per column. Each node name
              // and IP field is capped at 15 characters and follows disableHB.
              _jspx_th_html_text_6.setProperty("currentAPM.nodeName");
              _jspx_th_html_text_6.setSize("15");
              _jspx_th_html_text_6.setMaxlength("15");
              _jspx_th_html_text_6.setDisabled(disableHB);
              int _jspx_eval_html_text_6 = _jspx_th_html_text_6.doStartTag();
              if (_jspx_th_html_text_6.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_6);
              out.write("\n                </div>\n                <div class=\"field\"> \n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_7 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_7.setPageContext(_jspx_page_context);
              _jspx_th_html_text_7.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_7.setName("clusterSettingForm");
              _jspx_th_html_text_7.setProperty("otherAPM.nodeName");
              _jspx_th_html_text_7.setSize("15");
              _jspx_th_html_text_7.setMaxlength("15");
              _jspx_th_html_text_7.setDisabled(disableHB);
              int _jspx_eval_html_text_7 = _jspx_th_html_text_7.doStartTag();
              if (_jspx_th_html_text_7.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_7);
              out.write("\n                </div>\n           </div>\n  \n           <div class=\"line\">\n                <div id=\"id9\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\"> IP Address:</div>\n                <div class=\"field\"> \n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_8 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_8.setPageContext(_jspx_page_context);
              _jspx_th_html_text_8.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_8.setName("clusterSettingForm");
              // The IP Address row pairs currentAPM.nodeIp with otherAPM.nodeIp in the same two
              // columns.
              _jspx_th_html_text_8.setProperty("currentAPM.nodeIp");
              _jspx_th_html_text_8.setSize("15");
              _jspx_th_html_text_8.setMaxlength("15");
              _jspx_th_html_text_8.setDisabled(disableHB);
              int _jspx_eval_html_text_8 = _jspx_th_html_text_8.doStartTag();
              if (_jspx_th_html_text_8.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_8);
              out.write("\n                </div>\n                <div class=\"field\"> \n                    ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_9 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_9.setPageContext(_jspx_page_context);
              _jspx_th_html_text_9.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_9.setName("clusterSettingForm");
              _jspx_th_html_text_9.setProperty("otherAPM.nodeIp");
              _jspx_th_html_text_9.setSize("15");
              _jspx_th_html_text_9.setMaxlength("15");
              _jspx_th_html_text_9.setDisabled(disableHB);
              int _jspx_eval_html_text_9 = _jspx_th_html_text_9.doStartTag();
              if (_jspx_th_html_text_9.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_9);
              // The second tab holds the sync settings, which are disabled by the same disableHB
              // flag as the heartbeat fields.
              out.write("\n                </div>\n           </div>\n       </div>           \n     \n       <div id=\"tab2\" style=\"left: 15%\">\n                <div class=\"line\">\n                    <div id=\"id10\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Synchronization Speed: </div>\n                    <div class=\"field\">\n                        ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_10 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_10.setPageContext(_jspx_page_context);
              _jspx_th_html_text_10.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_10.setName("clusterSettingForm");
              // Sync speed is shown with a KB/s unit and the port number follows; both fields
              // accept 15 characters.
              _jspx_th_html_text_10.setProperty("netRaidConfig.syncSpeed");
              _jspx_th_html_text_10.setSize("15");
              _jspx_th_html_text_10.setMaxlength("15");
              _jspx_th_html_text_10.setDisabled(disableHB);
              int _jspx_eval_html_text_10 = _jspx_th_html_text_10.doStartTag();
              if (_jspx_th_html_text_10.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_10);
              out.write("\n                        KB/s\n                    </div>\n                    <div id=\"id11\" ");
out.print(disableHB ?"style=\"color: #555555;\"":"");
              out.write(" class=\"field_box_mandatory\">Port Number: </div>\n                    <div class=\"field\">\n                        ");
              //  html:text
              org.apache.struts.taglib.html.TextTag _jspx_th_html_text_11 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.get(org.apache.struts.taglib.html.TextTag.class);
              _jspx_th_html_text_11.setPageContext(_jspx_page_context);
              _jspx_th_html_text_11.setParent(_jspx_th_html_form_0);
              _jspx_th_html_text_11.setName("clusterSettingForm");
              _jspx_th_html_text_11.setProperty("netRaidConfig.portNum");
              _jspx_th_html_text_11.setSize("15");
              _jspx_th_html_text_11.setMaxlength("15");
              _jspx_th_html_text_11.setDisabled(disableHB);
              int _jspx_eval_html_text_11 = _jspx_th_html_text_11.doStartTag();
              if (_jspx_th_html_text_11.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_text_size_property_name_maxlength_disabled_nobody.reuse(_jspx_th_html_text_11);
              out.write("\n                    </div>\n                </div>\n      </div>     \n</div>\n<div id=\"bottom\">\n\n    ");
              // All three buttons use the property act. A reset button is not submitted, and a
              // submit button sends act with its label as the value, so the action receives the
              // label of the button that was clicked.
              if (_jspx_meth_html_reset_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("    \n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
              // Save comes before Reboot in the markup, so it is the first submit button in the
              // form.
              if (_jspx_meth_html_submit_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
              if (_jspx_meth_html_submit_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("    \n    \n</div>\n");
              int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // If the form tag ends the page, the present tag around it is not ended or handed back,
          // because the method returns here.
          if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
          out.write('\n');
          // PresentTag runs once, so this ends the clusterSettingForm block.
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      // The closing markup is written whether or not the form was present, and it ends by calling
      // the page script initial().
      out.write("\n   \n<!------/specific-content------->\n\n");
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is how a tag stops the page on purpose, so it gets no error handling;
      // any other Throwable goes to the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still in the buffer so error output is not appended to a half-written
        // page; text already flushed to the client stays.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context, which is only possible once getPageContext has
        // succeeded.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit from the try, including the early returns after SKIP_PAGE, so an
      // obtained page context is given back to its factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes Blade into the window title when the isAPBM tag lets its body run, and otherwise writes
   * nothing. Returns true only when the tag's doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // out is the page context's current writer at the call, which here is the page writer, since
    // no body buffer is open in the head.
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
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
    // On SKIP_PAGE the method returns true before reuse, and the caller then returns from the
    // whole page.
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Writes the base element from a tag with no attributes set; returns true only for SKIP_PAGE.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
   * Writes the apm:APMManual output, with no attributes set on the tag; returns true only for
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
   * Writes a hidden input holding the form's orignalStatus value, so that value comes back with
   * the POST.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    // The parent is the form handler, passed in as a JspTag and cast to Tag, which is how the
    // field tags find their enclosing form.
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("clusterSettingForm");
    _jspx_th_html_hidden_0.setProperty("orignalStatus");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes a hidden input for currentAPM.nodeNum, the node number belonging to the current system
   * column.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("clusterSettingForm");
    _jspx_th_html_hidden_1.setProperty("currentAPM.nodeNum");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes a hidden input for otherAPM.nodeNum, the node number belonging to the mated system
   * column.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("clusterSettingForm");
    _jspx_th_html_hidden_2.setProperty("otherAPM.nodeNum");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes the message box only when a configurationChange attribute is present in some scope; the
   * message text comes from the key system.reboot.mesg.
   */
  private boolean _jspx_meth_logic_present_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_present_2.setName("configurationChange");
    int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
    if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n    <div id=\"message_field\">    \n         ");
        // A SKIP_PAGE from the nested message tag is passed straight up as true, skipping this
        // tag's own end call.
        if (_jspx_meth_bean_message_0((JspTag) _jspx_th_logic_present_2, _jspx_page_context))
          return true;
        out.write("\n    </div>\n");
        int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
    return false;
  }

  /**
   * Writes the resource message for system.reboot.mesg inside the message box.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_logic_present_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_2);
    _jspx_th_bean_message_0.setKey("system.reboot.mesg");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the error messages stored for this request, inside the form just after the message box.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
   * Writes the label property of the current row bean. It is called from inside the configured
   * state option, so the label becomes that option's text.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_option_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_0);
    _jspx_th_bean_write_0.setName("row");
    _jspx_th_bean_write_0.setProperty("label");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Same as the helper above, for a row of the authentication list.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_option_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_1);
    _jspx_th_bean_write_1.setName("row");
    _jspx_th_bean_write_1.setProperty("label");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Same again, for a row of the status list.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_option_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_2);
    _jspx_th_bean_write_2.setName("row");
    _jspx_th_bean_write_2.setProperty("label");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the reset button with property act; its label is the body, produced by the bean:message
   * helper for global.button.reset.
   */
  private boolean _jspx_meth_html_reset_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:reset
    org.apache.struts.taglib.html.ResetTag _jspx_th_html_reset_0 = (org.apache.struts.taglib.html.ResetTag) _jspx_tagPool_html_reset_property.get(org.apache.struts.taglib.html.ResetTag.class);
    _jspx_th_html_reset_0.setPageContext(_jspx_page_context);
    _jspx_th_html_reset_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_reset_0.setProperty("act");
    int _jspx_eval_html_reset_0 = _jspx_th_html_reset_0.doStartTag();
    if (_jspx_eval_html_reset_0 != Tag.SKIP_BODY) {
      // A buffered body collects the label so the button tag can use it, and popBody restores the
      // writer before doEndTag.
      if (_jspx_eval_html_reset_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_reset_0.setBodyContent((BodyContent) out);
        _jspx_th_html_reset_0.doInitBody();
      }
      do {
        out.write("\n        ");
        if (_jspx_meth_bean_message_1((JspTag) _jspx_th_html_reset_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_reset_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_reset_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_reset_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_reset_property.reuse(_jspx_th_html_reset_0);
    return false;
  }

  /**
   * Writes the text for global.button.reset into the reset button's body.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_reset_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_reset_0);
    _jspx_th_bean_message_1.setKey("global.button.reset");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Save button: submits the form with act set to the label from global.button.save.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("act");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\n        ");
        if (_jspx_meth_bean_message_2((JspTag) _jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes the text for global.button.save into the save button's body.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_2.setKey("global.button.save");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Reboot button: the onclick returns the result of OnReboot(), so the browser submits only when
   * that script does not return false. Its label comes from system.button.reboot.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("act");
    _jspx_th_html_submit_1.setOnclick("return OnReboot();");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\n        ");
        if (_jspx_meth_bean_message_3((JspTag) _jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Writes the text for system.button.reboot into the reboot button's body, which then becomes the
   * value sent as act.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_3.setKey("system.button.reboot");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }
}
