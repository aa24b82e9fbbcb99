/*
 * Renders the profile list page as HTML: a shared frame with title, tabs and navigation menus
 * chosen by the user's roles and the session's admin and system modes, then a POST form that lists
 * each profile from the profilesForm bean with sortable column headers, per-row links and
 * Add/Delete buttons. Tag handlers are borrowed from pools created in _jspInit, handed back after
 * each use, and released in _jspDestroy. _jspService writes the page top to bottom. Small private
 * helpers each run one tag and return true when that tag asks to skip the rest of the page, and
 * the caller then returns at once. Local strings set early (the title, the tab visibility flags,
 * the current menu item) steer markup written later, so the order of those steps matters.
 */
package org.apache.jsp.application.profile;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Profile;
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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet for one page. The container calls _jspInit once, _jspService once per request, and
 * _jspDestroy once at shutdown. Through JspSourceDependent it reports the tag library descriptors
 * and fragments the page depends on, so the container can tell when any of them has changed.
 */
public final class listProfiles_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Shared static list of the six resources this page depends on: three Struts tag library
     * descriptors, the application's own descriptor and two page fragments. getDependants hands
     * out this same list to every caller.
     */
    private static Vector jspDependants;
    static {
        // The initial capacity of 6 matches the six add calls below, so the vector never has to
        // grow.
        jspDependants = new Vector(6);
        jspDependants.add("/WEB-INF/struts-bean.tld");
        jspDependants.add("/WEB-INF/struts-html.tld");
        jspDependants.add("/WEB-INF/struts-logic.tld");
        // Listing the two fragments means a change to either one marks this page as out of date,
        // in the same way as a changed descriptor does.
        jspDependants.add("/top.jspf");
        jspDependants.add("/WEB-INF/apm.tld");
        jspDependants.add("/bottom.jspf");
    }

    /**
     * Each pool holds handlers for one tag used with one fixed set of attributes, and the field
     * name spells out the tag and the attributes. A handler from a pool is only reused with the
     * same setters. Every pool is null until _jspInit runs.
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
    private TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
    /**
     * A second pool for bean:define, separate from the one above, because this use sets property
     * instead of scope and toScope. Handlers are never shared between attribute sets.
     */
    private TagHandlerPool _jspx_tagPool_bean_define_type_property_name_id_nobody;
    private TagHandlerPool _jspx_tagPool_html_errors_nobody;
    private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
    private TagHandlerPool _jspx_tagPool_html_multibox_property_name;
    private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
    private TagHandlerPool _jspx_tagPool_html_link_page;
    /**
     * The plain submit pool serves the Add button. The onclick variant below serves the Delete
     * button, which also sets an onclick attribute.
     */
    private TagHandlerPool _jspx_tagPool_html_submit_property;
    private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_html_submit_property_onclick;

    /**
     * Returns the static jspDependants vector itself, so every call yields the same shared list.
     */
    public List getDependants() {
        return jspDependants;
    }

    /**
     * Creates every pool from this servlet's config. It must run before _jspService, because each
     * tag use calls get on one of these fields, and a pool that was never created would throw a
     * NullPointerException at the first tag.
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
        _jspx_tagPool_html_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_define_type_property_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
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
     * Releases every pool so the handlers they still hold are let go. After this call the pools
     * are not filled again, so no request may reach _jspService afterwards.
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
        _jspx_tagPool_bean_define_type_property_name_id_nobody.release();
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
     * Handles one request by writing the whole page into the page context's JspWriter. Whenever a
     * tag's doEndTag returns SKIP_PAGE, the method returns at that point and the rest of the page
     * is never written. Any other Throwable goes to the catch block, and the finally block frees
     * the page context on every path, early returns included.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // Everything starts as null so the catch and finally blocks can tell how far setup got
        // before a failure happened.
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
            // The content type and charset are set before any output exists, so the UTF-8 encoding
            // applies to everything written later.
            response.setContentType("text/html;charset=utf-8");
            // Arguments: no error page URL, session needed (true), a buffer of 8192 bytes, and
            // autoflush true. With autoflush, once more than 8192 bytes have been written, the
            // earlier bytes have already gone to the client, and clearBuffer in the catch block
            // can no longer take them back.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      // The title string declared just below drives two later steps: the menu link whose label
      // matches it gets the link_on class, and a trimmed copy of it is saved in the session.
      out.write("\n\n\n\n\n");
 
    // definindo variaveis
    String title = new String ("Profiles"); 
  
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
     //definindo beans
     
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      // Takes the session attribute "hostinfo" and republishes it as "hInfo" in request scope,
      // typed as HostInfo. findAttribute just below then searches page, request, session and
      // application in that order and finds this request-scope copy.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo" );
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      // bean:define has no body, so the start result is never used. Only the doEndTag result can
      // change the flow.
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE result ends the response here. This handler is then never handed back to its
      // pool, because the reuse call that follows is skipped.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      // Copies the session's "loggedinuser" into page scope as uBean. uBean.getUserName() is
      // called further down without any null test, so this page expects a logged-in user to be
      // stored in the session.
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser" );
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');

      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      // Copies the session's "acl" object into page scope under the name uAcl, typed as AclFacade.
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl" );
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n");
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n");
      out.write("<head>\n");
      out.write("    <title>Telmedex AlterPath ");
      // The helper writes "Blade " inside the title only when the isAPBM tag evaluates its body.
      // It returns true only when that tag asks to skip the page, which stops the response here.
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
      // The theme stylesheet name comes from the request. It is imported after apm.css, so at
      // equal specificity the theme's rules come later in the cascade and override the base rules.
      out.print( ThemeUtils.getThemeCssName(request) );
      out.write("\";\n");
      out.write("        </style>\n");
      // The html:base helper writes a base element into the head. Its return value decides whether
      // the page stops here.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The heading prints the title as it is, before the trim below, so a title such as
      // "Profiles: Edit" would still show its full text here.
      out.print(title );
      out.write("</div>\n    \t\n\t    ");

		// Cuts the title at its first colon. "Profiles: Edit" becomes "Profiles". This page's
		// title "Profiles" has no colon, so it stays unchanged. The trimmed value is what the menu
		// highlight tests compare against.
		if ( title.indexOf(":") !=  -1){
			title = title.substring(0 , title.indexOf(":") );
		}
        // Stores the trimmed title in the session under the key lastTitle, where other requests
        // can read it.
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
		
		// variaveis de trabalho
		String item = "";
		// admin_mode comes from the user's security profile, while admin_tab and system_mode are
		// read from the request by Utils. All three are Boolean objects that are unboxed in later
		// if tests, so a null from any of them would throw a NullPointerException at its first
		// use. The menu item variable declared just above holds the label of the link being
		// written, and it is reassigned before each link.
		Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);
		Boolean system_mode = Utils.isSystemMode(request);		
	
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Runs the application's APMManual tag, which has no body. Whatever it writes comes from its
      // own code. A true return stops the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      // logic:present on "hostinfo" runs its body only when a bean by that name exists in some
      // scope. The body redefines hInfo and prints the connected user name and IP address. The
      // loop repeats only when doAfterBody returns EVAL_BODY_AGAIN.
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
          _jspx_th_bean_define_3.setName("hostinfo" );
          _jspx_th_bean_define_3.setScope("session");
          // This define targets page scope, while the first one targeted request scope.
          // findAttribute below therefore finds the page copy first. Both copies point to the same
          // session object.
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName() );
          out.write(" connected to ");
          out.print( hInfo.getIpAddress() );
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

        // Five CSS visibility values for the tab graphics. Their defaults show the active Access
        // tab and the inactive Admin tab and hide both System graphics. The role tags below change
        // them, and they are printed into the tab div styles further down.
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
      //  telmedex:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      // isAdminUser renders the Access and Admin tab links. Its nested isNotAPM2000Model and
      // isSystemAdminUser tags decide whether a System tab link and its flags appear. Only the
      // user's admin role controls this block. admin_mode is not checked here.
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
 // When admin_tab is true, the Admin tab becomes the active one: the active Access graphic is
 // hidden and the active Admin graphic is shown.
 if ( admin_tab ) {
                    access_on = "hidden";
                    admin_on  = "visible";
                } 
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  telmedex:isNotAPM2000Model
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          // The System tab is offered only when this tag's condition holds, and only inside the
          // admin block. That gives three nested conditions: admin user, then this tag, then
          // system admin.
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  telmedex:isSystemAdminUser
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
 // Shows the inactive System tab graphic for system admins. In system mode the System tab becomes
 // active and both other active graphics are hidden. Example: with admin_tab and system_mode both
 // true, the earlier step sets admin_on to visible, and this step sets it back to hidden, so
 // system mode wins because it runs later.
 system_off = "visible"; 
                  out.write("\n                 ");
 if ( system_mode ) {
                        admin_on = "hidden";
                        access_on= "hidden";
                        system_on = "visible";
                 } 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  telmedex:isRegularUser
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      // For regular users, both inactive Admin and System graphics are hidden, and the Access link
      // points to javascript:void(0), so clicking it does not switch tabs. This block runs after
      // the admin block, so if both render, its hidden values win for admin_off and system_off.
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // Overrides the default of "visible" that admin_off was given above.
 admin_off = "hidden";  
          out.write("\n            ");
 system_off = "hidden"; 
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // The inactive Access graphic has no inline visibility style, unlike the other five tab
      // divs, so only the stylesheet controls whether it shows.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // The flags computed above land here. Example: an admin user with admin_tab true and
      // system_mode false gets access_on = hidden and admin_on = visible, so the Admin tab is
      // drawn as the active one.
      out.print(access_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      out.print(admin_off );
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      out.print(system_off );
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on );
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
// The Access menu is hidden when the user has an admin profile and is on the admin tab, or when
// the request is in system mode. Example: admin_tab true but admin_mode false still leaves it
// visible.
if ( (admin_mode && admin_tab ) || system_mode){
      out.write("hidden");
 } else { 
      out.write("visible");
 } 
      out.write(";\">\n                ");
 // "Alarms" in the Access menu lights up only when the title matches and the page is in neither
 // admin nor system mode. This keeps it apart from the system menu's own "Alarms" link.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
if(item.equals(title) && admin_tab == false && system_mode == false){ 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      //  telmedex:isAPB
      IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      // The isAPBM and isAPM bodies below only reassign the menu item, and they produce no output.
      // They choose the label of the next link. isAPM runs second, so if both render, "Consoles /
      // Devices" wins. If neither renders, the menu item keeps its previous value, "Alarms".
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
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
      //  apm:isAPM
      IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
      // Same pattern as isAPBM above. Because this tag is evaluated second, its value is the one
      // left in the menu item whenever its body renders.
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
      if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// The console list link is highlighted only outside the admin tab, so it does not light up
// together with the admin menu's link of the same label.
if(item.equals(title) && admin_tab == false){ 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// The Logs link has no mode condition: it is highlighted whenever the title is "Logs".
if(item.equals(title)){ 
      out.write("_on");
 } 
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
 // The menu item is set only for the highlight test. The visible link text is the fixed string
 // "User's Profile".
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
if(item.equals(title) && admin_tab == false){ 
      out.write("_on");
 } 
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  telmedex:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      // The second isAdminUser block writes the admin menu. The menu is visible only when
      // admin_tab is true, but it is present in the markup for any admin user, which lets the
      // client-side tab switch reveal it.
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
if ( admin_tab ){
          out.write("visible");
 } else { 
          out.write("hidden");
 } 
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// Exactly one of the two "Users" links can light up. Example: with title "Users" and admin_tab
// true, this link gets link_on and the Access menu's link stays plain. With admin_tab false, the
// reverse happens.
if(item.equals(title) && admin_tab){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  telmedex:isAPB
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          // The isAPBM and isAPM bodies choose the console link label: "Blades / Switches" or
          // "Consoles", and the later tag wins if both render.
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
          if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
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
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if(item.equals(title) && admin_tab){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  telmedex:isAPB
          IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          // These two tags choose the device link label in the same way: "Chassis" or "Devices",
          // with isAPM evaluated last.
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
          if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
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
          if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 // This page's title is "Profiles", so this link is written with the class link_on whenever the
 // admin menu renders.
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if(item.equals(title)){ 
          out.write("_on");
 } 
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  telmedex:isNotAPM2000Model
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      // The system menu appears only when the isNotAPM2000Model and isSystemAdminUser tags both
      // evaluate their bodies. This block is not nested in isAdminUser, unlike the System tab link
      // above.
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  telmedex:isSystemAdminUser
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // booleanValue() unboxes system_mode directly, so the div's visibility follows the
              // request's system mode.
              out.print( system_mode.booleanValue() ? "visible" : "hidden" );
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// The system "Alarms" link needs system_mode as well, so a title of "Alarms" highlights either
// this link or the Access menu's link, never both.
if(item.equals(title) && system_mode){ 
              out.write("_on");
 } 
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if(item.equals(title)){ 
              out.write("_on");
 } 
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
// Status is highlighted only when the title is "Status" and the admin tab is not active.
if(item.equals(title) && admin_tab == false){ 
              out.write("_on");
 } 
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n");
      out.write("<!- -----specific-content----- -->\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      // Every profile row, hidden field and button below is written inside this form's body, so
      // the checkboxes and the act button are posted together to manageProfiles.do.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/profile/manageProfiles.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          // The two hidden fields send the form's current listAscending and orderby values back
          // with each post, so the sort order survives an Add or Delete.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          // Exposes profilesForm.listAscending as the Boolean page attribute "ascending". It is
          // unboxed only inside the branches for the column currently being sorted.
          DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_property_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_4.setId("ascending");
          _jspx_th_bean_define_4.setName("profilesForm");
          _jspx_th_bean_define_4.setProperty("listAscending");
          _jspx_th_bean_define_4.setType("java.lang.Boolean");
          int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_property_name_id_nobody.reuse(_jspx_th_bean_define_4);
          Boolean ascending = null;
          ascending = (Boolean) _jspx_page_context.findAttribute("ascending");
          out.write('\n');

// e is true only when the mode parameter is exactly "usermode". A missing or different parameter
// gives false. When e is true the list is read-only: no checkboxes, view links instead of edit
// links, and no buttons.
boolean e = "usermode".equals(request.getParameter("mode"));

// The request attribute "currsel" names the column the list is sorted by. Its value selects one of
// three header forms for each column below. The arrow variable starts as "arrowUp" and is only
// changed for the sorted column.
String currSel = (String) request.getAttribute("currsel");
String arrow   = "arrowUp";

      // Sets fixed widths for the five columns. The slider divs between headers resize the two
      // columns on either side. The header checkbox calls change_check on the selectedProfiles
      // checkboxes to select or clear them all.
      out.write("\n\n<style type=\"text/css\" media=\"all\">\n.column_1 {\twidth: 20px; }\n.column_2 {\twidth: 35%;}\n.column_3 {\twidth: 60px; }\n.column_4 {\twidth: 35%;}\n.column_5 {\twidth: 70px; }\n</style>\n\n<div id=\"header\">\n    <div id=\"adjust\">\n        <div class=\"spacer_1\"></div>\n        <div class=\"column_1\">");
      out.write("<input type=\"checkbox\" onclick=\"change_check(document.forms[0].selectedProfiles)\" name=\"check_changer\" title=\"Select or deselect all\"></div>\n        <div class=\"column_2\">\n        ");

        // Three cases for each header. If it is the sorted column, it shows the arrow for the
        // current direction and its link flips the direction. If currsel is "", every column gets
        // an up arrow and an ascending=true link. Any other value, null included, gives a plain
        // link with ascending=false. Example: currsel "profilename" with ascending false gives
        // arrowDown and ascending=true.
        if ("profilename".equals(currSel)) {
            if (ascending) arrow = "arrowUp"; else arrow = "arrowDown";
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=profilename&ascending=");
      // print(!ascending) writes "true" or "false", so clicking the sorted column reverses its
      // order.
      out.print(!ascending);
      out.write("\">Name</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n        ");
 } else if ("".equals(currSel)) {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=profilename&ascending=true\" >Name</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n            ");
	} else {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=profilename&ascending=false\" >Name</a>\n            ");
	}
        
      out.write("\n\n        </div>\n        <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\n        <div class=\"column_3\" style=\"padding-top:0px; font-size: 11px;\">\n        ");

        // The same three cases as the Name header, keyed on "consoletype".
        if ("consoletype".equals(currSel)) {
            if (ascending) arrow = "arrowUp"; else arrow = "arrowDown";
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=consoletype&ascending=");
      out.print(!ascending);
      out.write("\">Console<br>Type</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n        ");
 } else if ("".equals(currSel)) {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=consoletype&ascending=true\" >Console<br>Type</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n            ");
	} else {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=consoletype&ascending=false\" >Console<br>Type</a>\n            ");
	}
        
      out.write("\n\n        </div>\n        <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\n        <div class=\"column_4\">\n        ");

        // The same three cases, keyed on "description".
        if ("description".equals(currSel)) {
            if (ascending) arrow = "arrowUp"; else arrow = "arrowDown";
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=description&ascending=");
      out.print(!ascending);
      out.write("\">Description</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n        ");
 } else if ("".equals(currSel)) {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=description&ascending=true\" >Description</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n            ");
	} else {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=description&ascending=false\" >Description</a>\n            ");
	}
        
      out.write("\n        </div>\n        <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\n        <div class=\"column_5\">\n        ");

        // The same three cases, keyed on "status". Example: currsel "status" with ascending true
        // shows arrowUp and links with ascending=false.
        if ("status".equals(currSel)) {
            if (ascending) arrow = "arrowUp"; else arrow = "arrowDown";
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=status&ascending=");
      out.print(!ascending);
      out.write("\">Status</a><img border=\"0\" src=\"/img/");
      out.print(arrow);
      out.write(".gif\" align=\"top\">\n        ");
 } else if ("".equals(currSel)) {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=status&ascending=true\" >Status</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n            ");
	} else {
        
      out.write("\n            <a href=\"/application/profile/manageProfiles.do?act=List&orderby=status&ascending=false\" >Status</a>\n            ");
	}
        
      out.write("\n        </div>\n    </div>\n</div>\n\n<div id=\"scroll\">\n");
      // html:errors writes any Struts messages stored for this request above the rows. A true
      // return stops the page.
      if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n\n");

    // Counts the rendered rows. The count later decides whether the Delete button appears, and it
    // stays 0 when profilesForm is absent.
    int num_profiles = 0;
  
      out.write('\n');
 // Flips once per row, so the rows alternate between line_off and line_on.
 boolean sw = false; 
      out.write('\n');
      //  logic:present
      PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      // The rows are written only when a bean named profilesForm exists in some scope. Otherwise
      // the scroll area stays empty.
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
      _jspx_th_logic_present_1.setName("profilesForm");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          //  logic:iterate
          IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
          // Iterates over profilesForm.profiles and exposes each element as the page attribute
          // "profile", typed as Profile.
          _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
          _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_1);
          _jspx_th_logic_iterate_0.setId("profile");
          _jspx_th_logic_iterate_0.setName("profilesForm");
          _jspx_th_logic_iterate_0.setProperty("profiles");
          _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Profile");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
            Profile profile = null;
            // When the iterate tag asks for a buffered body, out is switched to a BodyContent.
            // Everything the loop writes goes into that buffer, including helper output that reads
            // pageContext.getOut(), until popBody restores the outer writer.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // Reads the first element before the loop starts. Later elements are read again right
            // after each doAfterBody call.
            profile = (Profile) _jspx_page_context.findAttribute("profile");
            do {
              out.write("\n    ");
 
            num_profiles++;
            String lineClass = "line_off";
          
              out.write("\n\n    ");
// First row line_off, second line_on, third line_off, and so on. The class is chosen before sw
// flips.
if ( sw ) { lineClass = "line_on"; } else { lineClass = "line_off"; }
    		  sw = (!sw);
    
              out.write("\n    <div class=\"");
      out.print(lineClass );
      out.write("\">\n    <div class=\"spacer_2\"></div>\n    <div class=\"column_1\">\n        ");
// Checkboxes are written only in the editable mode, and the profile whose id is 1 never gets one
// in this list.
if(!e){ 
              out.write("\n            ");
if(profile.getProfileId() != 1){ 
              out.write("\n            ");
              if (_jspx_meth_html_multibox_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                return;
              out.write("\n            ");
 } 
              out.write("\n        ");
 } 
              out.write("\n    </div>\n    <div class=\"column_2\">\n        ");
if(!e){ 
              out.write("\n        ");
      //  html:link
      LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_page.get(LinkTag.class);
      // The editable row's name links to the edit action with resetForm=true and the row's profile
      // id. The link body, the profile name, becomes the link text.
      _jspx_th_html_link_0.setPageContext(_jspx_page_context);
      _jspx_th_html_link_0.setParent(_jspx_th_logic_iterate_0);
      _jspx_th_html_link_0.setPage( "/application/profile/manageProfile.do?resetForm=true&profileId=" + profile.getProfileId() + "&act=Edit");
      int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
      if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
        // The body is buffered only if the tag asks for it. Restoring out after the loop sends the
        // following writes back to the iterate body instead of the link's buffer.
        if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_link_0.setBodyContent((BodyContent) out);
          _jspx_th_html_link_0.doInitBody();
        }
        do {
          out.write("\n        ");
          if (_jspx_meth_bean_write_1(_jspx_th_html_link_0, _jspx_page_context))
            return;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_0);
      out.write("\n        ");
 } else { 
              out.write("\n        ");
      //  html:link
      LinkTag _jspx_th_html_link_1 = (LinkTag) _jspx_tagPool_html_link_page.get(LinkTag.class);
      _jspx_th_html_link_1.setPageContext(_jspx_page_context);
      _jspx_th_html_link_1.setParent(_jspx_th_logic_iterate_0);
      // In usermode the name links to the view action instead, passing the profile id as
      // objectName with mode=view.
      _jspx_th_html_link_1.setPage( "/application/profile/setUpProfile.do?objectName=" + profile.getProfileId() + "&mode=view");
      int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
      if (_jspx_eval_html_link_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_link_1.setBodyContent((BodyContent) out);
          _jspx_th_html_link_1.doInitBody();
        }
        do {
          out.write("\n        ");
          if (_jspx_meth_bean_write_2(_jspx_th_html_link_1, _jspx_page_context))
            return;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_html_link_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_link_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_1);
      out.write("\n        ");
 } 
              out.write("\n    </div>\n    <div class=\"column_3\" style=\"padding-left: 12px;\">");
      // The console type, description and status cells each come from a bean:write helper reading
      // the current profile.
      if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
        return;
      out.write("</div>\n    <div class=\"column_4\" style=\"padding-left: 12px;\">");
      if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
        return;
      out.write("</div>\n    <div class=\"column_5\" style=\"padding-left: 12px;\">");
      if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
        return;
      out.write("</div>\n    </div>\n    ");
              // doAfterBody moves the iterator on and publishes the next element. The profile
              // variable is refreshed before the break test so it matches the tag's state.
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              profile = (Profile) _jspx_page_context.findAttribute("profile");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer that was in use before the pushBody, but only when a body was
            // pushed above.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      out.write("\n</div>\n\n");
// The Add and Delete buttons exist only in the editable mode.
if(!e){ 
      out.write("\n    <div id=\"bottom\">\n    ");
      // The Add button is written whenever the editable mode is on, however many rows there are.
      if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");
// Delete needs more than one row. Example: one profile gives no Delete button, and two give one.
// The count includes the row for id 1, which has no checkbox.
if ( num_profiles > 1 ){
      out.write("\n    ");
      if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
        return;
      out.write("\n    ");
 }
      out.write("\n    </div>\n");
 } 
      out.write('\n');
out.write('\n');
          // The form tag's loop repeats only if doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      // Closes the content and frame markup and runs the client-side initial() function once the
      // page has loaded.
      out.write("\n<!- -----/specific-content----- -->\n\n");
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is passed over in silence. Every other Throwable
      // goes to the error handling below.
      if (!(t instanceof SkipPageException)){
        // out may still point to a pushed BodyContent when the failure happened inside a tag body,
        // so it is reset to the page's top writer before clearing.
        out = _jspx_out;
        // Discards output still held in the buffer so error output is not mixed into half a page.
        // Bytes already flushed by autoflush stay sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the failure to the page context, which forwards to an error page or rethrows.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, early returns included, and hands the page context back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the title only when the isAPBM tag evaluates its body. Returns true only
   * when doEndTag asks to skip the page; in that case the handler is not returned to its pool and
   * the caller returns at once.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPB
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
   * Runs html:base, which has no body, so only doEndTag can affect the flow. Returns true to stop
   * the page.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the application's APMManual tag, which has no body. Returns true only when that tag asks
   * to skip the page.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes a hidden field for profilesForm.listAscending. The form handler is passed as a JspTag
   * and cast to Tag to become the parent.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("listAscending");
    _jspx_th_html_hidden_0.setName("profilesForm");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes a hidden field for profilesForm.orderby, so the current sort column is posted back with
   * the form.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("orderby");
    _jspx_th_html_hidden_1.setName("profilesForm");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the errors stored for this request. The form is its parent tag.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes one checkbox in the selectedProfiles group. No value attribute is set, so the
   * checkbox's value comes from its body, which bean_write_0 fills with the profile id. The box is
   * pre-checked when selectedProfiles already holds that id.
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_0.setName("profilesForm");
    _jspx_th_html_multibox_0.setProperty("selectedProfiles");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != Tag.SKIP_BODY) {
      // The body is buffered so the tag can read the written id as text instead of sending it
      // straight to the page.
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n            ");
        // A true result means skip the page. It is passed straight up, and the caller in the row
        // loop then returns.
        if (_jspx_meth_bean_write_0(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n            ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes the current profile's profileId into the checkbox body, which becomes that checkbox's
   * value.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_0.setName("profile");
    _jspx_th_bean_write_0.setProperty("profileId");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes profileName into the edit link's body. Struts bean:write filters HTML-sensitive
   * characters by default, so the name appears as text.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_link_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_link_0);
    _jspx_th_bean_write_1.setName("profile");
    _jspx_th_bean_write_1.setProperty("profileName");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * The same name output as the edit link, used here inside the usermode view link.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_link_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_link_1);
    _jspx_th_bean_write_2.setName("profile");
    _jspx_th_bean_write_2.setProperty("profileName");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the current profile's consoleTypeName into the Console Type cell.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("profile");
    _jspx_th_bean_write_3.setProperty("consoleTypeName");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes the current profile's description into the Description cell.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("profile");
    _jspx_th_bean_write_4.setProperty("description");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes the current profile's status into the Status cell.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("profile");
    _jspx_th_bean_write_5.setProperty("status");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Writes a submit button named "act" whose body is the localized Add text. Struts uses that body
   * as the button value, so the action receives the resolved message text as act.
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
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\n    ");
        // The message helper writes the Add label into the button's buffered body. A true result
        // stops the page.
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Looks up the resource key global.button.add and writes its text into the Add button's body.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey( "global.button.add");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the Delete submit button, also named "act", with the localized Delete text as its
   * value.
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
    // The click handler returns the result of delete4me called with the checkbox group. A false
    // result cancels the form submission in the browser.
    _jspx_th_html_submit_1.setOnclick("return(delete4me(document.forms[0].selectedProfiles))");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\n    ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Looks up global.button.delete and writes it into the Delete button's body. That text becomes
   * both the button caption and the posted act value.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_1.setKey( "global.button.delete");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
