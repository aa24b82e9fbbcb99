/*
 * Renders the administration page that lists users as an HTML table, with sortable column headers,
 * per-row selection checkboxes, a group filter, a search box and search, add and delete buttons,
 * all posted back to the /manageUser action. _jspService first makes sure a userForm bean exists
 * in request scope and pulls the host info, logged-in user and ACL beans out of the session. It
 * then writes a shared header whose tabs and menus are shown or hidden by role-checking custom
 * tags and by admin and system mode flags read from the request. The table body iterates
 * userForm.users, pairing each row with the entry at the same position in userForm.userTypes. Tag
 * handlers come from per-attribute-set pools created in _jspInit and released in _jspDestroy. The
 * private _jspx_meth helpers each run one tag and return true when it asks to skip the rest of the
 * page, which makes _jspService return at once.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.UserForm;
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
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.ResponseUtils;

public final class listUsers_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Resources this page depends on: three Struts tag library descriptors, the application's own
   * tag library descriptor and two included page fragments. It is shared by every instance and
   * filled once in the static block below.
   */
  private static Vector dependants;
  static {
    // The initial capacity of six matches the six entries added right after, so the vector never
    // grows here.
    dependants = new Vector(6);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/top.jspf");
    dependants.add("/WEB-INF/apm.tld");
    dependants.add("/bottom.jspf");
  }

  /**
   * Implements JspSourceDependent, which lets the JSP container check these resources for changes
   * along with the page itself. The live shared vector is returned, so callers must not modify it.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * One pool per tag type and attribute combination, since a pooled handler may only be reused
   * with the same set of attributes. For example, the define tag has three pools because it is
   * used with three different attribute sets: type/toScope/scope, property, and type only.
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
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_bean_define_property_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_bean_define_type_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_filter_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_style_property_onchange;
  private TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  private TagHandlerPool _jspx_tagPool_html_submit_property_onclick;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  /**
   * Creates every tag pool from this servlet's configuration. Each pool must exist before the
   * first request, because _jspService and the helpers call get and reuse on them with no null
   * checks.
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
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_property_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_style_property_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, one for one, so pooled handlers can free their
   * resources when the container takes the page out of service.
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
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_bean_define_property_name_id_nobody.release();
    _jspx_tagPool_html_hidden_property_name_nobody.release();
    _jspx_tagPool_bean_define_type_name_id_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_bean_write_property_name_filter_nobody.release();
    _jspx_tagPool_html_select_style_property_onchange.release();
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
    _jspx_tagPool_html_submit_property_onclick.release();
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Writes the whole response in one pass, in this order: header and menus, sort headers, user
   * rows, then the bottom controls. Any tag whose doEndTag returns SKIP_PAGE ends the method early
   * with a plain return. Anything thrown is routed to the page context's exception handling, and
   * the page context is always released in the finally block.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset must be set before the page context obtains the response
      // writer, or the writer would not encode in UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page, session participation on, an 8192-character output buffer and
      // autoflush on. Because of that buffer, the catch block below can still clear output that
      // has not been sent yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");

    UserForm userForm = null;
    // Looks up userForm in request scope and creates an empty one if none is there, so that later
    // code reading userForm, such as the sort links and the search box value, always has a
    // non-null bean. The lock on the request keeps concurrent code using the same request from
    // creating two forms.
    synchronized (request) {
        userForm = (UserForm) _jspx_page_context.getAttribute("userForm", PageContext.REQUEST_SCOPE);
        if (userForm == null) {
            userForm = new UserForm();
            _jspx_page_context.setAttribute("userForm", userForm, PageContext.REQUEST_SCOPE);
        }
    }
    out.write("\r\n\r\n");

	// Page title. It is shown in the header, stored in the session and compared against every menu
	// item label to decide which link gets the highlighted "_on" class.
	String title = new String("Users");

// ******************* Standard Header ***********************	

	
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
  //  bean:define
  DefineTag _jspx_th_bean_005fdefine_005f0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
  _jspx_th_bean_005fdefine_005f0.setPageContext(_jspx_page_context);
  _jspx_th_bean_005fdefine_005f0.setParent(null);
  _jspx_th_bean_005fdefine_005f0.setId("hInfo");
  _jspx_th_bean_005fdefine_005f0.setName("hostinfo");
  _jspx_th_bean_005fdefine_005f0.setScope("session");
  _jspx_th_bean_005fdefine_005f0.setToScope("request");
  _jspx_th_bean_005fdefine_005f0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
  _jspx_th_bean_005fdefine_005f0.doStartTag();
  if (_jspx_th_bean_005fdefine_005f0.doEndTag() == Tag.SKIP_PAGE) {
    return;
  }
  _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f0);
HostInfo hInfo = null;
  // findAttribute searches page, request, session and application scope in that order, so it finds
  // the copy just placed in request scope.
  hInfo = (HostInfo) pageContext.findAttribute("hInfo");
      out.write('\n');
  //  bean:define
  DefineTag _jspx_th_bean_005fdefine_005f1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
  _jspx_th_bean_005fdefine_005f1.setPageContext(_jspx_page_context);
  _jspx_th_bean_005fdefine_005f1.setParent(null);
  _jspx_th_bean_005fdefine_005f1.setId("uBean");
  _jspx_th_bean_005fdefine_005f1.setName("loggedinuser");
  _jspx_th_bean_005fdefine_005f1.setScope("session");
  _jspx_th_bean_005fdefine_005f1.setToScope("page");
  _jspx_th_bean_005fdefine_005f1.setType("com.telmedex.apps.apm.server.database.User");
  _jspx_th_bean_005fdefine_005f1.doStartTag();
  if (_jspx_th_bean_005fdefine_005f1.doEndTag() == Tag.SKIP_PAGE) {
    return;
  }
  _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f1);
User uBean = null;
  uBean = (User) pageContext.findAttribute("uBean");
      out.write('\n');
  //  bean:define
  DefineTag _jspx_th_bean_005fdefine_005f2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
  _jspx_th_bean_005fdefine_005f2.setPageContext(_jspx_page_context);
  _jspx_th_bean_005fdefine_005f2.setParent(null);
  _jspx_th_bean_005fdefine_005f2.setId("uAcl");
  _jspx_th_bean_005fdefine_005f2.setName("acl");
  _jspx_th_bean_005fdefine_005f2.setScope("session");
  _jspx_th_bean_005fdefine_005f2.setToScope("page");
  _jspx_th_bean_005fdefine_005f2.setType("com.telmedex.apps.apm.server.database.AclFacade");
  _jspx_th_bean_005fdefine_005f2.doStartTag();
  if (_jspx_th_bean_005fdefine_005f2.doEndTag() == Tag.SKIP_PAGE) {
    return;
  }
  _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f2);
AclFacade uAcl = null;
  uAcl = (AclFacade) pageContext.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // Adds the word "Blade " to the title element only when the isAPBM tag evaluates its body.
      // The helper returns true only on SKIP_PAGE.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // Adds a per-request theme stylesheet after the base stylesheet, so rules in the theme file
      // override the base ones.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // Emits the Struts html:base element, so relative URLs on the page resolve against this
      // page's request location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

	    	// Cuts the title at its first colon, so a title such as "Users: Detail" becomes
	    	// "Users". The plain "Users" set above has no colon and passes through unchanged.
	    	if(title.indexOf(":")!=-1) {
            		title = title.substring(0,title.indexOf(":")) ;	       
            	}    
            // Records the trimmed title in the session under a fixed attribute name, so later
            // requests can read which page was shown last.
            session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
            
	    	// Reused scratch variable. Each menu entry below assigns its label here first, then
	    	// compares it with title to pick the link class.
	    	String item = "";	    	
                        
      		// True when the logged-in user has an admin profile. Used only in the access-menu
      		// visibility test, together with admin_tab.
      		Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);        	
        	// admin_tab and system_mode are read from the current request. They say whether the
        	// admin tab or the system tab is the active one, and they drive the tab and menu
        	// visibility strings below.
        	Boolean admin_tab = Utils.isAdminMode(request);        	
        	Boolean system_mode = Utils.isSystemMode(request);        	        			
                
		
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Runs the APMManual tag with no attributes, inside the menu bar, before the about and
      // logout links.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_005fpresent_005f0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_005fpresent_005f0.setPageContext(_jspx_page_context);
      _jspx_th_logic_005fpresent_005f0.setParent(null);
      _jspx_th_logic_005fpresent_005f0.setName("hostinfo");
      int _jspx_eval_logic_005fpresent_005f0 = _jspx_th_logic_005fpresent_005f0.doStartTag();
      if (_jspx_eval_logic_005fpresent_005f0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          DefineTag _jspx_th_bean_005fdefine_005f3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          // Defines hInfo again, this time in page scope, which shadows the request-scoped copy
          // for the findAttribute call below because page scope is searched first.
          _jspx_th_bean_005fdefine_005f3.setPageContext(_jspx_page_context);
          _jspx_th_bean_005fdefine_005f3.setParent(_jspx_th_logic_005fpresent_005f0);
          _jspx_th_bean_005fdefine_005f3.setId("hInfo");
          _jspx_th_bean_005fdefine_005f3.setName("hostinfo");
          _jspx_th_bean_005fdefine_005f3.setScope("session");
          _jspx_th_bean_005fdefine_005f3.setToScope("page");
          _jspx_th_bean_005fdefine_005f3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_005fdefine_005f3.doStartTag();
          if (_jspx_th_bean_005fdefine_005f3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f3);
          hInfo = (HostInfo) pageContext.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // The HostInfo user name and IP address are written without HTML escaping.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_005fpresent_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_005fpresent_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_005fpresent_005f0);
      out.write("\t\t\t    \t                       \n        \n        ");
 
        // CSS visibility values for the tab graphics. The defaults show the access tab and the
        // admin tab's inactive graphic, and hide the rest. The role tags below override them; only
        // their final values reach the style attributes further down.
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
      IsAdminUserTag _jspx_th_apm_005fisAdminUser_005f0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_005fisAdminUser_005f0.setPageContext(_jspx_page_context);
      _jspx_th_apm_005fisAdminUser_005f0.setParent(null);
      int _jspx_eval_apm_005fisAdminUser_005f0 = _jspx_th_apm_005fisAdminUser_005f0.doStartTag();
      if (_jspx_eval_apm_005fisAdminUser_005f0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                // Example: an admin user with admin_tab true ends this block with access_on
                // "hidden" and admin_on "visible". With admin_tab false, the defaults stay.
                if (admin_tab.booleanValue()) {
                    access_on = "hidden";
                    admin_on = "visible";
                }

          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_005fisNotE2000_005f0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_005fisNotE2000_005f0.setPageContext(_jspx_page_context);
          _jspx_th_apm_005fisNotE2000_005f0.setParent(_jspx_th_apm_005fisAdminUser_005f0);
          int _jspx_eval_apm_005fisNotE2000_005f0 = _jspx_th_apm_005fisNotE2000_005f0.doStartTag();
          if (_jspx_eval_apm_005fisNotE2000_005f0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_005fisSystemAdmin_005f0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_005fisSystemAdmin_005f0.setPageContext(_jspx_page_context);
              _jspx_th_apm_005fisSystemAdmin_005f0.setParent(_jspx_th_apm_005fisNotE2000_005f0);
              int _jspx_eval_apm_005fisSystemAdmin_005f0 = _jspx_th_apm_005fisSystemAdmin_005f0.doStartTag();
              if (_jspx_eval_apm_005fisSystemAdmin_005f0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // A system admin always gets the inactive system-tab graphic. In system mode the two assignments
 // below also hide both other active graphics, so system takes precedence over the admin switch
 // made just above.
 system_off = "visible"; 
                  out.write("\n                 ");

                        // Example: a system admin with admin_tab and system_mode both true ends
                        // with access_on hidden, admin_on hidden, system_on visible and system_off
                        // visible.
                        if (system_mode.booleanValue()) {
                            admin_on = "hidden";
                            access_on = "hidden";
                            system_on = "visible";
                        }

                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_005fisSystemAdmin_005f0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_005fisSystemAdmin_005f0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              // Handlers go back to their pool only after a normal end tag. After SKIP_PAGE the
              // method returns before this point.
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_005fisSystemAdmin_005f0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_005fisNotE2000_005f0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_005fisNotE2000_005f0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_005fisNotE2000_005f0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_005fisAdminUser_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_005fisAdminUser_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_005fisAdminUser_005f0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      IsRegularUserTag _jspx_th_apm_005fisRegularUser_005f0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_005fisRegularUser_005f0.setPageContext(_jspx_page_context);
      _jspx_th_apm_005fisRegularUser_005f0.setParent(null);
      int _jspx_eval_apm_005fisRegularUser_005f0 = _jspx_th_apm_005fisRegularUser_005f0.doStartTag();
      if (_jspx_eval_apm_005fisRegularUser_005f0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 admin_off = "hidden"; 
          out.write("\n            ");
 system_off = "hidden"; 
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_005fisRegularUser_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_005fisRegularUser_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_005fisRegularUser_005f0);
      // Each tab is drawn as a stack of divs whose widths grow by 2px per row. The inactive access
      // graphic has no visibility style, so it always shows under whichever active graphic is
      // visible.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // The final value of access_on decides whether the highlighted access tab covers the
      // inactive one.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off is hidden only by the regular-user block, so non-regular users see the inactive
      // admin graphic.
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // admin_on is visible only after the admin-user block ran with admin_tab true and system
      // mode did not hide it again.
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off becomes visible only inside the system-admin block, and the regular-user block
      // sets it back to hidden.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // The access menu is hidden when an admin-profile user is on the admin tab, or whenever
      // system mode is on. Example: admin_mode true, admin_tab false, system_mode false gives
      // "visible".
      if ((admin_mode.booleanValue() && admin_tab.booleanValue()) || (system_mode.booleanValue())) { 
      out.write("hidden");
      } else { 
      out.write("visible");
       } 
      out.write(";\">\n                ");
 // Pattern used by every menu entry: assign the label to item, then print "_on" right after "link"
 // in the class name when the label equals the trimmed title, plus any tab condition.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Alarms in the access menu is highlighted only when neither the admin tab nor system mode is
// active, because the system menu also has an Alarms entry.
if (item.equals(title) && (!admin_tab.booleanValue()) && (!system_mode.booleanValue())) out.print("_on");
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_005fisAPBM_005f1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_005fisAPBM_005f1.setPageContext(_jspx_page_context);
      _jspx_th_apm_005fisAPBM_005f1.setParent(null);
      int _jspx_eval_apm_005fisAPBM_005f1 = _jspx_th_apm_005fisAPBM_005f1.doStartTag();
      if (_jspx_eval_apm_005fisAPBM_005f1 != Tag.SKIP_BODY) {
        do {
 item = "Blades / Switches / Chassis"; 
          int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_005fisAPBM_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_005fisAPBM_005f1);
      out.write("\n                ");
      //  apm:isAPM
      IsAPMTag _jspx_th_apm_005fisAPM_005f0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
      _jspx_th_apm_005fisAPM_005f0.setPageContext(_jspx_page_context);
      _jspx_th_apm_005fisAPM_005f0.setParent(null);
      int _jspx_eval_apm_005fisAPM_005f0 = _jspx_th_apm_005fisAPM_005f0.doStartTag();
      if (_jspx_eval_apm_005fisAPM_005f0 != Tag.SKIP_BODY) {
        do {
 item = "Consoles / Devices"; 
          int evalDoAfterBody = _jspx_th_apm_005fisAPM_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_005fisAPM_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_005fisAPM_005f0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// Highlighted only outside the admin tab, since the admin menu has a separately named Consoles
// entry.
if (item.equals(title) && (!admin_tab.booleanValue())) out.print("_on");
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// The Logs entry carries no tab condition, so it is highlighted whenever the title is "Logs".
if (item.equals(title)) out.print("_on");
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// The link text is the fixed "User's Profile". The "Users" label is used only for the comparison,
// so on this page the entry is highlighted when the admin tab is not active.
if (item.equals(title) && (!admin_tab.booleanValue())) out.print("_on");
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_005fisAdminUser_005f1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_005fisAdminUser_005f1.setPageContext(_jspx_page_context);
      _jspx_th_apm_005fisAdminUser_005f1.setParent(null);
      int _jspx_eval_apm_005fisAdminUser_005f1 = _jspx_th_apm_005fisAdminUser_005f1.doStartTag();
      if (_jspx_eval_apm_005fisAdminUser_005f1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab.booleanValue()) { 
          out.write("visible");
          } else { 
          out.write("hidden");
          } 
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// With title "Users" and admin_tab true, this is the entry that is highlighted on this page.
if (item.equals(title) && admin_tab.booleanValue()) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_005fisAPBM_005f2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_005fisAPBM_005f2.setPageContext(_jspx_page_context);
          _jspx_th_apm_005fisAPBM_005f2.setParent(_jspx_th_apm_005fisAdminUser_005f1);
          int _jspx_eval_apm_005fisAPBM_005f2 = _jspx_th_apm_005fisAPBM_005f2.doStartTag();
          if (_jspx_eval_apm_005fisAPBM_005f2 != Tag.SKIP_BODY) {
            do {
 item = "Blades / Switches"; 
              int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_005fisAPBM_005f2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_005fisAPBM_005f2);
          out.write("\n                ");
          //  apm:isAPM
          IsAPMTag _jspx_th_apm_005fisAPM_005f1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_005fisAPM_005f1.setPageContext(_jspx_page_context);
          _jspx_th_apm_005fisAPM_005f1.setParent(_jspx_th_apm_005fisAdminUser_005f1);
          int _jspx_eval_apm_005fisAPM_005f1 = _jspx_th_apm_005fisAPM_005f1.doStartTag();
          if (_jspx_eval_apm_005fisAPM_005f1 != Tag.SKIP_BODY) {
            do {
 item = "Consoles"; 
              int evalDoAfterBody = _jspx_th_apm_005fisAPM_005f1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_005fisAPM_005f1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_005fisAPM_005f1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if (item.equals(title) && admin_tab.booleanValue()) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_005fisAPBM_005f3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_005fisAPBM_005f3.setPageContext(_jspx_page_context);
          _jspx_th_apm_005fisAPBM_005f3.setParent(_jspx_th_apm_005fisAdminUser_005f1);
          int _jspx_eval_apm_005fisAPBM_005f3 = _jspx_th_apm_005fisAPBM_005f3.doStartTag();
          if (_jspx_eval_apm_005fisAPBM_005f3 != Tag.SKIP_BODY) {
            do {
 item = "Chassis"; 
              int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_005fisAPBM_005f3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_005fisAPBM_005f3);
          out.write("\n                ");
          //  apm:isAPM
          IsAPMTag _jspx_th_apm_005fisAPM_005f2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
          _jspx_th_apm_005fisAPM_005f2.setPageContext(_jspx_page_context);
          _jspx_th_apm_005fisAPM_005f2.setParent(_jspx_th_apm_005fisAdminUser_005f1);
          int _jspx_eval_apm_005fisAPM_005f2 = _jspx_th_apm_005fisAPM_005f2.doStartTag();
          if (_jspx_eval_apm_005fisAPM_005f2 != Tag.SKIP_BODY) {
            do {
 item = "Devices"; 
              int evalDoAfterBody = _jspx_th_apm_005fisAPM_005f2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_005fisAPM_005f2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_005fisAPM_005f2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// From here on, the admin entries are highlighted on title equality alone. The admin-tab condition
// is not needed because this menu is only visible on that tab.
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 // Groups, Alarm Trigger, Profiles, Firmware, Security Rules, Info / Reporting and Jobs all follow
 // the assign-compare-print pattern, each linking to its own action path.
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Jobs" ; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (item.equals(title)) out.print("_on");
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_005fisAdminUser_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_005fisAdminUser_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_005fisAdminUser_005f1);
      out.write("\n    \t");
      //  apm:isNotE2000
      IsNotAPM2000ModelTag _jspx_th_apm_005fisNotE2000_005f1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_005fisNotE2000_005f1.setPageContext(_jspx_page_context);
      _jspx_th_apm_005fisNotE2000_005f1.setParent(null);
      int _jspx_eval_apm_005fisNotE2000_005f1 = _jspx_th_apm_005fisNotE2000_005f1.doStartTag();
      if (_jspx_eval_apm_005fisNotE2000_005f1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_005fisSystemAdmin_005f1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_005fisSystemAdmin_005f1.setPageContext(_jspx_page_context);
          _jspx_th_apm_005fisSystemAdmin_005f1.setParent(_jspx_th_apm_005fisNotE2000_005f1);
          int _jspx_eval_apm_005fisSystemAdmin_005f1 = _jspx_th_apm_005fisSystemAdmin_005f1.doStartTag();
          if (_jspx_eval_apm_005fisSystemAdmin_005f1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print(system_mode.booleanValue() ? "visible" : "hidden");
              out.write("\">\n                    ");
 item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// Alarms here requires system mode, which keeps it from being highlighted together with the
// access-menu Alarms entry.
if (item.equals(title) && system_mode.booleanValue()) out.print("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if (item.equals(title)) out.print("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
 item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is highlighted on title equality unless the admin tab is active.
if (item.equals(title) && !admin_tab.booleanValue()) out.print("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_005fisSystemAdmin_005f1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_005fisSystemAdmin_005f1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_005fisSystemAdmin_005f1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_005fisNotE2000_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_005fisNotE2000_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_005fisNotE2000_005f1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Writes the logged-in user's id into the page's userIdLogged script variable, for use by
      // client-side scripts.
      out.write("\r\n<script>\r\n    userIdLogged = ");
      if (_jspx_meth_bean_write_0(_jspx_page_context))
        return;
      out.write(";\r\n</script>\r\n \r\n<!------specific-content------>\r\n");
      //  html:form
      FormTag _jspx_th_html_005fform_005f0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fform_005f0.setParent(null);
      _jspx_th_html_005fform_005f0.setMethod("POST");
      _jspx_th_html_005fform_005f0.setAction("/manageUser");
      int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
      if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
        do {
          // Empty action field. The buttons' onclick handlers and the filter's onchange handler
          // fill it in, so the server can tell which control submitted the form.
          out.write("\r\n<input type=\"hidden\" name=\"act\" value=\"\"/>\r\n");
          //  bean:define
          DefineTag _jspx_th_bean_005fdefine_005f4 = (DefineTag) _jspx_tagPool_bean_define_property_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_005fdefine_005f4.setPageContext(_jspx_page_context);
          _jspx_th_bean_005fdefine_005f4.setParent(_jspx_th_html_005fform_005f0);
          _jspx_th_bean_005fdefine_005f4.setId("order");
          _jspx_th_bean_005fdefine_005f4.setName("userForm");
          _jspx_th_bean_005fdefine_005f4.setProperty("orderType");
          _jspx_th_bean_005fdefine_005f4.doStartTag();
          if (_jspx_th_bean_005fdefine_005f4.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_property_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f4);
          Object order = null;
          order = _jspx_page_context.findAttribute("order");
          out.write('\r');
          out.write('\n');
          // Carries the current sort direction back in a hidden orderType field, so a post does
          // not lose it.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          //  bean:define
          DefineTag _jspx_th_bean_005fdefine_005f5 = (DefineTag) _jspx_tagPool_bean_define_property_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_005fdefine_005f5.setPageContext(_jspx_page_context);
          _jspx_th_bean_005fdefine_005f5.setParent(_jspx_th_html_005fform_005f0);
          _jspx_th_bean_005fdefine_005f5.setId("column");
          _jspx_th_bean_005fdefine_005f5.setName("userForm");
          _jspx_th_bean_005fdefine_005f5.setProperty("orderByField");
          _jspx_th_bean_005fdefine_005f5.doStartTag();
          if (_jspx_th_bean_005fdefine_005f5.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_property_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f5);
          Object column = null;
          column = _jspx_page_context.findAttribute("column");
          out.write('\r');
          out.write('\n');
          //  bean:define
          DefineTag _jspx_th_bean_005fdefine_005f6 = (DefineTag) _jspx_tagPool_bean_define_type_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_005fdefine_005f6.setPageContext(_jspx_page_context);
          _jspx_th_bean_005fdefine_005f6.setParent(_jspx_th_html_005fform_005f0);
          _jspx_th_bean_005fdefine_005f6.setId("uf");
          _jspx_th_bean_005fdefine_005f6.setName("userForm");
          _jspx_th_bean_005fdefine_005f6.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.UserForm");
          _jspx_th_bean_005fdefine_005f6.doStartTag();
          if (_jspx_th_bean_005fdefine_005f6.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_name_id_nobody.reuse(_jspx_th_bean_005fdefine_005f6);
          UserForm uf = null;
          uf = (UserForm) _jspx_page_context.findAttribute("uf");
          out.write("\r\n\r\n<style type=\"text/css\" media=\"all\">\r\n    .column_1 {\twidth: 15px;  }\t\t\t\t\t\r\n    .column_2 {\twidth: 15px; padding: 3px 12px 1px 10px; }\r\n    .column_3 {\twidth: 20%; }\t\t\t\t\t\r\n    .column_4 {\twidth: 16%; }\t\t\t\t\t\r\n    .column_5 {\twidth: 16%; }\t\t\t\t\t\r\n    .column_6 {\twidth: 16%; }\t\t\t\t\t\r\n    .column_7 {\twidth: 70px;  }\r\n</style>\t\t\t\t\t\t\t\t\r\n\t\t\r\n<div id=\"header\">\r\n<div id=\"adjust\">\r\n        <div class=\"spacer_1\"></div>\t\t\r\n        <div class=\"column_1\"><input type=\"checkbox\" onclick=\"change_check(document.forms[0].selectedUsers)\" name=\"check_changer\" title=\"Select or deselect all\"></div>\r\n        <div class=\"column_2\"></div>        \r\n        <div class=\"column_3\">\r\n        ");
          // The active sort column links to the opposite direction. Example: with column USERNAME
          // and order ASC, the link requests DESC and shows the up arrow; any other order links to
          // ASC and shows the down arrow.
          if (column.equals("USERNAME")) {
            out.write("\r\n            ");
            if (order.equals("ASC")) {
              out.write("\r\n            <a href=\"/application/setUpListUsers.do?orderByField=username&orderType=DESC&groupIdFilter=");
              // Both sort-link parameters repeat the current group filter and search text, so
              // re-sorting keeps the filtered view. Only the search text goes through
              // ResponseUtils.filter, which escapes HTML special characters.
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Username</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\r\n            ");
            } else {
              out.write("                            \r\n            <a href=\"/application/setUpListUsers.do?orderByField=username&orderType=ASC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Username</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\r\n            ");
            }
            out.write("\r\n        ");
          } else if (column.equals("")) {
            out.write("                                                        \r\n        <a href=\"/application/setUpListUsers.do?orderByField=username&orderType=DESC&groupIdFilter=");
            out.print(userForm.getGroupIdFilter());
            out.write("&searchUserId=");
            out.print(ResponseUtils.filter(userForm.getSearchUserId()));
            out.write("\">Username</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\r\n        ");
          } else {
            out.write("                                                        \r\n        <a href=\"/application/setUpListUsers.do?orderByField=username&orderType=DESC&groupIdFilter=");
            out.print(userForm.getGroupIdFilter());
            out.write("&searchUserId=");
            out.print(ResponseUtils.filter(userForm.getSearchUserId()));
            out.write("\">Username</a>\r\n        ");
          }
          out.write("\r\n        </div>\r\n\t<div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\r\n        <div class=\"column_4\">\r\n        ");
          // Same toggle as the username header. When department is not the active column, its link
          // requests ASC rather than DESC.
          if (column.equals("DEPARTMENT")) {
            out.write("\r\n            ");
            if (order.equals("ASC")) {
              out.write("\r\n            <a href=\"/application/setUpListUsers.do?orderByField=department&orderType=DESC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Department</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\r\n            ");
            } else {
              out.write("                            \r\n            <a href=\"/application/setUpListUsers.do?orderByField=department&orderType=ASC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Department</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\r\n            ");
            }
            out.write("\r\n        ");
          } else {
            out.write("                                                        \r\n        <a href=\"/application/setUpListUsers.do?orderByField=department&orderType=ASC&groupIdFilter=");
            out.print(userForm.getGroupIdFilter());
            out.write("&searchUserId=");
            out.print(ResponseUtils.filter(userForm.getSearchUserId()));
            out.write("\">Department</a>\r\n        ");
          }
          out.write("\t\t\t\t\t\t\r\n        </div>\r\n        <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\r\n        <div class=\"column_5\">\r\n        ");
          // Location toggles the same way. When inactive, its link requests DESC.
          if (column.equals("LOCATION")) {
            out.write("\r\n            ");
            if (order.equals("ASC")) {
              out.write("\r\n            <a href=\"/application/setUpListUsers.do?orderByField=location&orderType=DESC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Location</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\r\n            ");
            } else {
              out.write("                            \r\n            <a href=\"/application/setUpListUsers.do?orderByField=location&orderType=ASC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Location</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\r\n            ");
            }
            out.write("\r\n        ");
          } else {
            out.write("                                                        \r\n        <a href=\"/application/setUpListUsers.do?orderByField=location&orderType=DESC&groupIdFilter=");
            out.print(userForm.getGroupIdFilter());
            out.write("&searchUserId=");
            out.print(ResponseUtils.filter(userForm.getSearchUserId()));
            out.write("\">Location</a>\r\n        ");
          }
          // The Phone column is plain text and has no sort link.
          out.write("                        \t\t\t\r\n        </div>\t\t\t\t\t\t\r\n        <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_5','column_6');\" onmousedown=\"setPosition(event);\"></div>\r\n        <div class=\"column_6\">Phone</div>\t\t\t\t\t\t\r\n        <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_6','column_7');\" onmousedown=\"setPosition(event);\"></div>\r\n        <div class=\"column_7\">\r\n        ");
          // Status toggles the same way. When inactive, its link requests DESC.
          if (column.equals("STATUS")) {
            out.write("\r\n            ");
            if (order.equals("ASC")) {
              out.write("\r\n            <a href=\"/application/setUpListUsers.do?orderByField=status&orderType=DESC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Status</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\r\n            ");
            } else {
              out.write("                            \r\n            <a href=\"/application/setUpListUsers.do?orderByField=status&orderType=ASC&groupIdFilter=");
              out.print(userForm.getGroupIdFilter());
              out.write("&searchUserId=");
              out.print(ResponseUtils.filter(userForm.getSearchUserId()));
              out.write("\">Status</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\r\n            ");
            }
            out.write("\r\n        ");
          } else {
            out.write("                                                        \r\n        <a href=\"/application/setUpListUsers.do?orderByField=status&orderType=DESC&groupIdFilter=");
            out.print(userForm.getGroupIdFilter());
            out.write("&searchUserId=");
            out.print(ResponseUtils.filter(userForm.getSearchUserId()));
            out.write("\">Status</a>\r\n        ");
          }
          out.write("                                                \t\t\t\r\n        </div>\r\n</div>\t\t        \r\n</div>\t\t\r\n\r\n<div id=\"scroll\">\r\n    ");
          // Writes any Struts error messages queued for this request at the top of the scrolling
          // list.
          if (_jspx_meth_html_errors_0(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write(" \r\n\r\n    ");
 // num_users counts rows other than user id 1, userIndex is the 1-based row position and sw drives
 // the alternating row style. All three start at their zero values before the loop.
 int num_users = 0; 
          out.write("           \r\n    ");
 int userIndex = 0; 
          out.write("           \r\n    ");
 boolean sw = false; 
          out.write("\r\n    ");
          //  logic:present
          PresentTag _jspx_th_logic_005fpresent_005f1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
          _jspx_th_logic_005fpresent_005f1.setPageContext(_jspx_page_context);
          _jspx_th_logic_005fpresent_005f1.setParent(_jspx_th_html_005fform_005f0);
          _jspx_th_logic_005fpresent_005f1.setName("userForm");
          int _jspx_eval_logic_005fpresent_005f1 = _jspx_th_logic_005fpresent_005f1.doStartTag();
          if (_jspx_eval_logic_005fpresent_005f1 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n    ");
              //  logic:iterate
              IterateTag _jspx_th_logic_005fiterate_005f0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
              _jspx_th_logic_005fiterate_005f0.setPageContext(_jspx_page_context);
              _jspx_th_logic_005fiterate_005f0.setParent(_jspx_th_logic_005fpresent_005f1);
              _jspx_th_logic_005fiterate_005f0.setId("user");
              _jspx_th_logic_005fiterate_005f0.setName("userForm");
              _jspx_th_logic_005fiterate_005f0.setProperty("users");
              _jspx_th_logic_005fiterate_005f0.setType("com.telmedex.apps.apm.server.database.User");
              int _jspx_eval_logic_005fiterate_005f0 = _jspx_th_logic_005fiterate_005f0.doStartTag();
              if (_jspx_eval_logic_005fiterate_005f0 != Tag.SKIP_BODY) {
                User user = null;
                // If the tag asks for a buffered body, out is switched to a pushed body buffer for
                // the loop, where the iterate tag can copy each pass into the enclosing writer.
                // The matching popBody below restores out.
                if (_jspx_eval_logic_005fiterate_005f0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_005fiterate_005f0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_005fiterate_005f0.doInitBody();
                }
                // The first element has to be read before the loop. The line after doAfterBody
                // then reads the next one, so user always holds the element being rendered.
                user = (User) _jspx_page_context.findAttribute("user");
                do {
                  out.write("\r\n    ");
 num_users++; 
                  out.write("\r\n    ");
 userIndex++; 
                  out.write("\r\n\r\n    ");
  // Rows alternate starting with line_off. Example: three users render line_off, line_on,
  // line_off.
  if (sw) { 
                  out.write("\r\n        <div class=\"line_on\">\r\n    ");
 sw = false; 
                  out.write("\r\n    ");
  } else { 
                  out.write("\r\n        <div class=\"line_off\">\r\n    ");
 sw = true; 
                  out.write(" \r\n    ");
  } 
                  out.write("\t\t\t\r\n\r\n            <div class=\"spacer_2\"></div>\r\n            <div class=\"column_1\">\r\n                        ");
                  //  logic:notEqual
                  NotEqualTag _jspx_th_logic_005fnotEqual_005f0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(NotEqualTag.class);
                  _jspx_th_logic_005fnotEqual_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_logic_005fnotEqual_005f0.setParent(_jspx_th_logic_005fiterate_005f0);
                  _jspx_th_logic_005fnotEqual_005f0.setName("user");
                  _jspx_th_logic_005fnotEqual_005f0.setProperty("userId");
                  _jspx_th_logic_005fnotEqual_005f0.setValue("1");
                  int _jspx_eval_logic_005fnotEqual_005f0 = _jspx_th_logic_005fnotEqual_005f0.doStartTag();
                  if (_jspx_eval_logic_005fnotEqual_005f0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n                            ");
                      if (_jspx_meth_html_multibox_0(_jspx_th_logic_005fnotEqual_005f0, _jspx_page_context))
                        return;
                      out.write("\r\n                        ");
                      int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_logic_005fnotEqual_005f0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_005fnotEqual_005f0);
                  out.write("\r\n                        ");
 // User 1 is also left out of num_users. Example: a list holding only user 1 gives num_users 0, so
 // the delete button is not shown.
 if (user.getUserId() == 1) { num_users--; } 
                  out.write(" \r\n             </div>\r\n             <div class=\"column_2\">                        \r\n                ");
  // userTypes is indexed by row position, so it must line up with users element for element. Type
  // 0 shows the admin icon, type 1 the conditional-admin icon, and any other value shows none.
  if (uf.getUserTypes()[userIndex-1] == 0) { 
                  out.write("\r\n                    <img src='/img/admin.gif' border='0' title=\"Admin User\">\r\n                ");
  } else if (uf.getUserTypes()[userIndex-1] == 1) { 
                  out.write("\r\n                    <img src='/img/conditional_admin.gif' border='0' title=\"Conditional Admin User\">\r\n                ");
 } 
                  out.write("                                                 \r\n             </div>             \r\n             <div class=\"column_3\">                        \r\n                    <a href='/application/setUpUser.do?userId=");
                  // The user-name link opens setUpUser in edit mode for this row's userId.
                  if (_jspx_meth_bean_write_2(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
                    return;
                  out.print("&mode=edit");
                  out.write("'>                        \r\n                        ");
                  if (_jspx_meth_bean_write_3(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
                    return;
                  out.write("\r\n                    </a>\r\n              </div>\r\n              <div class=\"column_4\" style=\"padding-left: 12px;\">");
                  // Department, location and phone are written with filter on, so their HTML
                  // special characters are escaped.
                  if (_jspx_meth_bean_write_4(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n              <div class=\"column_5\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_5(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n              <div class=\"column_6\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_bean_write_6(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n              <div class=\"column_7\" style=\"padding-left: 12px;\">");
                  // Status is written with filter off, so any markup in the value goes to the
                  // browser as is.
                  if (_jspx_meth_bean_write_7(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n        </div>\r\n    ");
                  // Advances the iteration. Re-reading "user" right after keeps the local variable
                  // on the element the tag exposes for the next pass.
                  int evalDoAfterBody = _jspx_th_logic_005fiterate_005f0.doAfterBody();
                  user = (User) _jspx_page_context.findAttribute("user");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Must undo the pushBody above exactly when it was done. Otherwise out would keep
                // pointing at the body buffer for the rest of the page.
                if (_jspx_eval_logic_005fiterate_005f0 != Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_005fiterate_005f0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_005fiterate_005f0);
              out.write("\r\n    ");
              int evalDoAfterBody = _jspx_th_logic_005fpresent_005f1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_005fpresent_005f1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_005fpresent_005f1);
          out.write("\r\n</div>\r\n\t\t\t\t\t\r\n<div id=\"bottom\">\r\n    Filter by: ");
          // The group filter drop-down is bound to userForm.groupIdFilter, and choosing a group
          // submits the form at once with act set to "Filter by".
          if (_jspx_meth_html_select_0(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\r\n    &nbsp;\r\n    Search for: <input type='textbox' style=\"width:150px\" name=\"searchUserId\" value=\"");
          // The search box is a raw input, not a Struts tag. Its value comes from
          // userForm.searchUserId, escaped the same way as in the sort links, and checkEnter
          // handles the Enter key with the action value "Search".
          out.print(ResponseUtils.filter(userForm.getSearchUserId()));
          out.write("\" \r\n                    onkeypress=\"checkEnter(event,document.forms[0].act,'Search');\" /> \r\n    ");
          // Search and Add are always rendered. Each sets act from its onclick handler before the
          // form posts.
          if (_jspx_meth_html_submit_0(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\r\n    &nbsp;\r\n    ");
          if (_jspx_meth_html_submit_1(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\r\n    &nbsp;\r\n    ");
           // The delete button appears only when at least one selectable row (any user other than
           // id 1) was listed.
           if (num_users >= 1) { 
          out.write("\r\n        ");
          if (_jspx_meth_html_submit_2(_jspx_th_html_005fform_005f0, _jspx_page_context))
            return;
          out.write("\r\n    ");
 } 
          out.write("\r\n</div>\t\t\t\t\r\n\t\t\r\n");
          int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_005fform_005f0);
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException signals a deliberate early stop and is ignored. Any other error discards
      // unsent buffered output and hands the throwable to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, including after early returns and errors.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs isAPBM with the fixed body "Blade ". Returns true only when the tag's doEndTag returns
   * SKIP_PAGE, telling the caller to stop rendering.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_005fisAPBM_005f0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_005fisAPBM_005f0.setPageContext(_jspx_page_context);
    _jspx_th_apm_005fisAPBM_005f0.setParent(null);
    int _jspx_eval_apm_005fisAPBM_005f0 = _jspx_th_apm_005fisAPBM_005f0.doStartTag();
    if (_jspx_eval_apm_005fisAPBM_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_005fisAPBM_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_005fisAPBM_005f0);
    return false;
  }

  /**
   * Runs html:base with no attributes. Like every helper here, it returns true only on SKIP_PAGE
   * and otherwise puts the handler back in its pool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_005fbase_005f0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_005fbase_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fbase_005f0.setParent(null);
    _jspx_th_html_005fbase_005f0.doStartTag();
    if (_jspx_th_html_005fbase_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_005fbase_005f0);
    return false;
  }

  /**
   * Runs the attribute-less APMManual tag inside the header menu bar.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_005fAPMManual_005f0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_005fAPMManual_005f0.setPageContext(_jspx_page_context);
    _jspx_th_apm_005fAPMManual_005f0.setParent(null);
    _jspx_th_apm_005fAPMManual_005f0.doStartTag();
    if (_jspx_th_apm_005fAPMManual_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_005fAPMManual_005f0);
    return false;
  }

  /**
   * Writes the userId property of the session's loggedinuser bean, with the write tag's default
   * settings, into the script block.
   */
  private boolean _jspx_meth_bean_write_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f0.setParent(null);
    _jspx_th_bean_005fwrite_005f0.setName("loggedinuser");
    _jspx_th_bean_005fwrite_005f0.setProperty("userId");
    _jspx_th_bean_005fwrite_005f0.doStartTag();
    if (_jspx_th_bean_005fwrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_005fwrite_005f0);
    return false;
  }

  /**
   * Emits a hidden field for userForm.orderType inside the form. The parent is the form tag, so
   * the cast to Tag is required.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_005fhidden_005f0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fhidden_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fhidden_005f0.setName("userForm");
    _jspx_th_html_005fhidden_005f0.setProperty("orderType");
    _jspx_th_html_005fhidden_005f0.doStartTag();
    if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_005fhidden_005f0);
    return false;
  }

  /**
   * Emits the errors tag inside the form, with no attributes.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_005ferrors_005f0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_005ferrors_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005ferrors_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005ferrors_005f0.doStartTag();
    if (_jspx_th_html_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_005ferrors_005f0);
    return false;
  }

  /**
   * Emits a userForm.selectedUsers checkbox. With no value attribute, the multibox takes its value
   * from its body, which here is the row's userId, and it comes out checked when selectedUsers
   * already holds that id.
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_logic_005fnotEqual_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_005fmultibox_005f0 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_005fmultibox_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fmultibox_005f0.setParent((Tag) _jspx_th_logic_005fnotEqual_005f0);
    _jspx_th_html_005fmultibox_005f0.setName("userForm");
    _jspx_th_html_005fmultibox_005f0.setProperty("selectedUsers");
    int _jspx_eval_html_005fmultibox_005f0 = _jspx_th_html_005fmultibox_005f0.doStartTag();
    if (_jspx_eval_html_005fmultibox_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fmultibox_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fmultibox_005f0.setBodyContent((BodyContent) out);
        _jspx_th_html_005fmultibox_005f0.doInitBody();
      }
      do {
        out.write("\r\n                                ");
        // Writes the body that becomes the checkbox value. A SKIP_PAGE from the nested write is
        // passed up as true before the body is popped.
        if (_jspx_meth_bean_write_1(_jspx_th_html_005fmultibox_005f0, _jspx_page_context))
          return true;
        out.write("\r\n                            ");
        int evalDoAfterBody = _jspx_th_html_005fmultibox_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005fmultibox_005f0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005fmultibox_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_005fmultibox_005f0);
    return false;
  }

  /**
   * Writes user.userId as the multibox body, with no filter attribute set on this handler.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_005fmultibox_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f1.setParent((Tag) _jspx_th_html_005fmultibox_005f0);
    _jspx_th_bean_005fwrite_005f1.setName("user");
    _jspx_th_bean_005fwrite_005f1.setProperty("userId");
    _jspx_th_bean_005fwrite_005f1.doStartTag();
    if (_jspx_th_bean_005fwrite_005f1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_005fwrite_005f1);
    return false;
  }

  /**
   * Writes user.userId into the edit link's query string.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_005fiterate_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f2.setParent((Tag) _jspx_th_logic_005fiterate_005f0);
    _jspx_th_bean_005fwrite_005f2.setName("user");
    _jspx_th_bean_005fwrite_005f2.setProperty("userId");
    _jspx_th_bean_005fwrite_005f2.doStartTag();
    if (_jspx_th_bean_005fwrite_005f2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_005fwrite_005f2);
    return false;
  }

  /**
   * Writes user.userName as the edit link text. No filter attribute is set, so the write tag's
   * default filtering applies.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_005fiterate_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f3.setParent((Tag) _jspx_th_logic_005fiterate_005f0);
    _jspx_th_bean_005fwrite_005f3.setName("user");
    _jspx_th_bean_005fwrite_005f3.setProperty("userName");
    _jspx_th_bean_005fwrite_005f3.doStartTag();
    if (_jspx_th_bean_005fwrite_005f3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_005fwrite_005f3);
    return false;
  }

  /**
   * Writes user.department with filter true. This shares the filter-attribute pool with the
   * location, phone and status writers.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_005fiterate_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f4 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f4.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f4.setParent((Tag) _jspx_th_logic_005fiterate_005f0);
    _jspx_th_bean_005fwrite_005f4.setName("user");
    _jspx_th_bean_005fwrite_005f4.setProperty("department");
    _jspx_th_bean_005fwrite_005f4.setFilter(true);
    _jspx_th_bean_005fwrite_005f4.doStartTag();
    if (_jspx_th_bean_005fwrite_005f4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_005fwrite_005f4);
    return false;
  }

  /**
   * Writes user.location with filter true, escaping HTML special characters.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_005fiterate_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f5 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f5.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f5.setParent((Tag) _jspx_th_logic_005fiterate_005f0);
    _jspx_th_bean_005fwrite_005f5.setName("user");
    _jspx_th_bean_005fwrite_005f5.setProperty("location");
    _jspx_th_bean_005fwrite_005f5.setFilter(true);
    _jspx_th_bean_005fwrite_005f5.doStartTag();
    if (_jspx_th_bean_005fwrite_005f5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_005fwrite_005f5);
    return false;
  }

  /**
   * Writes user.phone with filter true, escaping HTML special characters.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_005fiterate_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f6 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f6.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f6.setParent((Tag) _jspx_th_logic_005fiterate_005f0);
    _jspx_th_bean_005fwrite_005f6.setName("user");
    _jspx_th_bean_005fwrite_005f6.setProperty("phone");
    _jspx_th_bean_005fwrite_005f6.setFilter(true);
    _jspx_th_bean_005fwrite_005f6.doStartTag();
    if (_jspx_th_bean_005fwrite_005f6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_005fwrite_005f6);
    return false;
  }

  /**
   * Writes user.status with filter false. Because pooled handlers keep their attribute values,
   * each writer in this pool sets filter explicitly before use.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_005fiterate_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_005fwrite_005f7 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_005fwrite_005f7.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fwrite_005f7.setParent((Tag) _jspx_th_logic_005fiterate_005f0);
    _jspx_th_bean_005fwrite_005f7.setName("user");
    _jspx_th_bean_005fwrite_005f7.setProperty("status");
    _jspx_th_bean_005fwrite_005f7.setFilter(false);
    _jspx_th_bean_005fwrite_005f7.doStartTag();
    if (_jspx_th_bean_005fwrite_005f7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_005fwrite_005f7);
    return false;
  }

  /**
   * Builds the group filter select bound to groupIdFilter. Its body holds the options tag, and a
   * buffered body is pushed and popped around it the same way as in the row loop.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_005fselect_005f0 = (SelectTag) _jspx_tagPool_html_select_style_property_onchange.get(SelectTag.class);
    _jspx_th_html_005fselect_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fselect_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fselect_005f0.setStyle("width:150px;");
    _jspx_th_html_005fselect_005f0.setProperty("groupIdFilter");
    _jspx_th_html_005fselect_005f0.setOnchange("document.forms[0].act.value='Filter by';document.forms[0].submit();");
    int _jspx_eval_html_005fselect_005f0 = _jspx_th_html_005fselect_005f0.doStartTag();
    if (_jspx_eval_html_005fselect_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fselect_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fselect_005f0.setBodyContent((BodyContent) out);
        _jspx_th_html_005fselect_005f0.doInitBody();
      }
      do {
        out.write("  \r\n                    ");
        if (_jspx_meth_html_options_0(_jspx_th_html_005fselect_005f0, _jspx_page_context))
          return true;
        out.write("\r\n               ");
        int evalDoAfterBody = _jspx_th_html_005fselect_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005fselect_005f0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005fselect_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_select_style_property_onchange.reuse(_jspx_th_html_005fselect_005f0);
    return false;
  }

  /**
   * Fills the select from the "groups" collection attribute, using each element's groupId as the
   * option value and its name as the label.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_005fselect_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:options
    OptionsTag _jspx_th_html_005foptions_005f0 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
    _jspx_th_html_005foptions_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005foptions_005f0.setParent((Tag) _jspx_th_html_005fselect_005f0);
    _jspx_th_html_005foptions_005f0.setCollection("groups");
    _jspx_th_html_005foptions_005f0.setProperty("groupId");
    _jspx_th_html_005foptions_005f0.setLabelProperty("name");
    _jspx_th_html_005foptions_005f0.doStartTag();
    if (_jspx_th_html_005foptions_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_005foptions_005f0);
    return false;
  }

  /**
   * Builds the search submit button named searchButton. Clicking sets act to "Search", and the
   * nested message provides the button label.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_005fsubmit_005f0 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_005fsubmit_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fsubmit_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fsubmit_005f0.setProperty("searchButton");
    _jspx_th_html_005fsubmit_005f0.setOnclick("document.forms[0].act.value='Search';");
    int _jspx_eval_html_005fsubmit_005f0 = _jspx_th_html_005fsubmit_005f0.doStartTag();
    if (_jspx_eval_html_005fsubmit_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fsubmit_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fsubmit_005f0.setBodyContent((BodyContent) out);
        _jspx_th_html_005fsubmit_005f0.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_005fsubmit_005f0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_005fsubmit_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005fsubmit_005f0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_005fsubmit_005f0);
    return false;
  }

  /**
   * Looks up the search button label from the message resources under key global.button.search.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_005fsubmit_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent((Tag) _jspx_th_html_005fsubmit_005f0);
    _jspx_th_bean_005fmessage_005f0.setKey("global.button.search");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Builds the add button named addButton.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_005fsubmit_005f1 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_005fsubmit_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005fsubmit_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fsubmit_005f1.setProperty("addButton");
    // act receives the button's own value, which is the localized label written in its body, not a
    // fixed keyword.
    _jspx_th_html_005fsubmit_005f1.setOnclick("document.forms[0].act.value=document.forms[0].addButton.value;");
    int _jspx_eval_html_005fsubmit_005f1 = _jspx_th_html_005fsubmit_005f1.doStartTag();
    if (_jspx_eval_html_005fsubmit_005f1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fsubmit_005f1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fsubmit_005f1.setBodyContent((BodyContent) out);
        _jspx_th_html_005fsubmit_005f1.doInitBody();
      }
      do {
        out.write("\r\n        ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_005fsubmit_005f1, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_005fsubmit_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005fsubmit_005f1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_005fsubmit_005f1);
    return false;
  }

  /**
   * Looks up the add button label under key application.listUsers.button.add.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_005fsubmit_005f1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent((Tag) _jspx_th_html_005fsubmit_005f1);
    _jspx_th_bean_005fmessage_005f1.setKey("application.listUsers.button.add");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Builds the delete button named deleteButton, rendered only when num_users is at least 1.
   */
  private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_005fsubmit_005f2 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_005fsubmit_005f2.setPageContext(_jspx_page_context);
    _jspx_th_html_005fsubmit_005f2.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_html_005fsubmit_005f2.setProperty("deleteButton");
    // Sets act to the button's localized label, then returns the result of deleteUser on the
    // selectedUsers checkboxes. A false result cancels the form submission in the browser.
    _jspx_th_html_005fsubmit_005f2.setOnclick("document.forms[0].act.value=document.forms[0].deleteButton.value;return(deleteUser(document.forms[0].selectedUsers))");
    int _jspx_eval_html_005fsubmit_005f2 = _jspx_th_html_005fsubmit_005f2.doStartTag();
    if (_jspx_eval_html_005fsubmit_005f2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fsubmit_005f2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fsubmit_005f2.setBodyContent((BodyContent) out);
        _jspx_th_html_005fsubmit_005f2.doInitBody();
      }
      do {
        out.write("\r\n            ");
        if (_jspx_meth_bean_message_2(_jspx_th_html_005fsubmit_005f2, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        int evalDoAfterBody = _jspx_th_html_005fsubmit_005f2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005fsubmit_005f2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005fsubmit_005f2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_005fsubmit_005f2);
    return false;
  }

  /**
   * Looks up the delete button label under key application.listUsers.button.delete.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_005fsubmit_005f2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent((Tag) _jspx_th_html_005fsubmit_005f2);
    _jspx_th_bean_005fmessage_005f2.setKey("application.listUsers.button.delete");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }
}
