/*
 * Renders the last page of the multiple-discovery wizard as a servlet. It writes a shared header:
 * a title, a banner showing the connected user and address, and Access/Admin/System tabs and menus
 * that appear only where the role tags let their bodies run. After the header comes a form that
 * shows the request's finish message, any Struts errors, and Back, Upload, Ok and Cancel buttons.
 * `_jspInit` must create every tag-handler pool before `_jspService` borrows from them, and
 * `_jspDestroy` releases the pools afterwards. The small private helpers each drive one tag and
 * return true when the tag asks the page to stop, and the caller then returns at once.
 */
package org.apache.jsp.application.wizards.multiplediscovery;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Struts page that finishes the multiple device discovery wizard.
 */
public final class finish_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Files this page depends on: the tag library descriptors and the top and bottom page
     * fragments, reported through getDependants so the container can check them for changes. The
     * initial capacity of 7 matches the seven entries the static block adds.
     */
    private static Vector _jspx_dependants = new Vector(7);
    /**
     * Each pool holds reusable handlers for one tag used with one set of attributes. This
     * bean:define pool serves all four define blocks in `_jspService`, because each block sets the
     * same attribute names.
     */
    private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
    private TagHandlerPool _jspx_tagPool_apm_isAPBM;
    private TagHandlerPool _jspx_tagPool_html_base_nobody;
    private TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
    /**
     * Serves both logic:present uses: the hostinfo banner in the header and the error check around
     * the Upload button.
     */
    private TagHandlerPool _jspx_tagPool_logic_present_name;
    private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
    private TagHandlerPool _jspx_tagPool_apm_isNotE2000;
    private TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
    private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
    /**
     * Shared, like the isAPBM pool, by the title helper and the user and admin menus, so several
     * handlers may come from one pool in a single request.
     */
    private TagHandlerPool _jspx_tagPool_apm_isAPM;
    private TagHandlerPool _jspx_tagPool_html_form_method_action;
    private TagHandlerPool _jspx_tagPool_html_errors_nobody;
    /**
     * One pool serves the Back, Upload and Cancel buttons, because each sets property, value and
     * disabled.
     */
    private TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;
    private TagHandlerPool _jspx_tagPool_logic_notPresent_name;

    static {
        // Runs once when the class loads, so every instance shares one filled vector.
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-nested.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Returns the static vector itself, so a caller that changes the list changes it for every
     * instance.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds one pool per field from the servlet config. It must run before `_jspService`, which
     * calls get and reuse on these fields without null checks.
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
        _jspx_tagPool_html_submit_value_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notPresent_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool and the handlers it holds. After this, a call to `_jspService` would
     * borrow from released pools.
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
        _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
        _jspx_tagPool_logic_notPresent_name.release();
    }

    /**
     * Writes the whole response in one pass. It sets up the page context, reads the session beans,
     * writes the header and menus while choosing each tab's visibility, then writes the wizard
     * form. Any tag that returns SKIP_PAGE makes the method return early, and the finally block
     * still releases the page context.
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
            // The default factory supplies the page context and writer for this request and takes
            // them back in the finally block.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the writer is obtained, because a writer's character
            // encoding is fixed once it is handed out. Set later, the UTF-8 charset would not
            // apply to the output.
            response.setContentType("text/html;charset=utf-8");
            // No error page URL, a session is required, an 8192-character buffer, and autoflush
            // on. The session flag makes getSession below return a real session, which the
            // session-scoped reads depend on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Template whitespace from the page directives. It lands in the buffer before the
            // DOCTYPE.
            out.write("\n\n\n\n\n\n");

            // the default value is "Devices"
            String title = new String("Devices");

            out.write('\n');

            // The title now reads "Devices" followed by the subtitle markup. The header shows it
            // in full, and it is cut back to the part before the colon further down for menu
            // matching.
            title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";

            out.write("\n\n\n\n");
      // mapping with Struts
      HostInfo hInfo = null;
      { // begin bean define
        // Copies the session attribute hostinfo into request scope under hInfo. It then reads it
        // back with findAttribute, which searches the page, request, session and application
        // scopes in that order.
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_0.setParent(null);
        _jspx_th_bean_define_0.setId("hInfo");
        _jspx_th_bean_define_0.setName("hostinfo");
        _jspx_th_bean_define_0.setScope("session");
        _jspx_th_bean_define_0.setToScope("request");
        _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        _jspx_th_bean_define_0.doStartTag();
        // SKIP_PAGE ends the request here. The finally block below still releases the page
        // context, but this handler is not handed back to its pool.
        if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
        // The handler goes back to the pool only after a normal end, so the next define block can
        // borrow it again.
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      }

      out.write('\n');

      // mapping with Struts
      User uBean = null; 
      { //begin struts define tag
        // Copies the session attribute loggedinuser into page scope as uBean. The user name is
        // read from it further down, so the page needs a logged-in user bean in the session.
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_1.setParent(null);
        _jspx_th_bean_define_1.setId("uBean");
        _jspx_th_bean_define_1.setName("loggedinuser");
        _jspx_th_bean_define_1.setScope("session");
        _jspx_th_bean_define_1.setToScope("page");
        _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
        _jspx_th_bean_define_1.doStartTag();
        if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
        uBean = (User) _jspx_page_context.findAttribute("uBean");
      } //end struts define tag

      out.write('\n');

      // mapping with Struts
      AclFacade uAcl = null;
      {
        // Puts the session attribute acl into page scope as uAcl, typed as the ACL facade. The
        // type set on the tag must match the cast on the line that reads it back.
        org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
        _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_2.setParent(null);
        _jspx_th_bean_define_2.setId("uAcl");
        _jspx_th_bean_define_2.setName("acl");
        _jspx_th_bean_define_2.setScope("session");
        _jspx_th_bean_define_2.setToScope("page");
        _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
        _jspx_th_bean_define_2.doStartTag();
        if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
        uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      } 

      // Writes the document head up to the window title. The isAPBM helper that follows inserts
      // "Blade " only when that tag's body runs, so the title reads either with or without that
      // word.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme Console ");
      // Each helper returns true only when its tag answered SKIP_PAGE. The page then stops without
      // writing anything more.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name is chosen per request and imported after the base stylesheet, so
      // its rules override the base ones.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // html:base writes a base element into the head, which sets how relative links on the page
      // resolve.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // The title is printed as-is because it carries the subtitle span markup that the browser
      // must render.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");

	    // Cuts the title at its first colon. For example, "Devices: <span…>" has its colon at
	    // index 7, so the title becomes "Devices". A title without a colon is left whole.
	    if (title.indexOf(":") != -1){
	      title = title.substring(0, title.indexOf(":"));
	    }
	    // Stores the trimmed title, here "Devices", in the session so later requests can read the
	    // last page title.
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    // item holds the label of each menu link in turn. Each link is marked active, with the
	    // class suffix "_on", when item equals the trimmed title.
	    String item = "";
	    // Looks up whether the user's security profile is an admin profile, by user name. This is
	    // where uBean must be non-null.
	    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	    // Whether the request is in admin-tab mode. Together with system_mode, it decides which
	    // tab and menu start visible.
	    Boolean admin_tab  = Utils.isAdminMode(request); 
	    Boolean system_mode  = Utils.isSystemMode(request); 

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // The APMManual tag writes its own markup into the header. Like the other helpers, it can
      // stop the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // The logout area is a stack of cells whose widths shrink by 1px, from 27px down to 7px,
      // followed by the logout link.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //mapping with Struts
          { 
            // Defines hInfo again, this time into page scope and with the present tag as parent,
            // so the banner reads the current session bean.
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
            _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
            _jspx_th_bean_define_3.setId("hInfo");
            _jspx_th_bean_define_3.setName("hostinfo");
            _jspx_th_bean_define_3.setScope("session");
            _jspx_th_bean_define_3.setToScope("page");
            _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
            _jspx_th_bean_define_3.doStartTag();
            if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
            hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          }
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Writes the user name, then " connected to ", then the IP address, both taken from the
          // host info bean.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The loop repeats the body only if the tag answers EVAL_BODY_AGAIN. Otherwise the body
          // is written once.
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
      }
      // The end tag can still stop the page even after the body ran.
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

            // Visibility defaults before the role tags run: access tab on, admin tab off, system
            // tabs hidden. Traced for an admin user in admin-tab mode who is also a system admin
            // on a non-E2000 model, with system mode off: access_on becomes hidden, admin_on
            // visible, admin_off visible, system_on hidden, system_off visible.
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
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
            _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAdminUser_0.setParent(null);
            // The body runs only for admin users. Inside it the Access and Admin tab links are
            // written and the flags may change.
            int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
            if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
              do {
                out.write("            \n            ");
                // In admin-tab mode the access "on" tab is hidden and the admin "on" tab shown, so
                // the Admin tab appears selected.
                if (admin_tab) {
                     access_on = "hidden";
                     admin_on  = "visible";
                 } 
                out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
                //  apm:isNotE2000
                com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
                _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
                _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
                // Nested inside the admin check, so the System tab can appear only for admin users
                // on models where isNotE2000's body runs.
                int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
                if (_jspx_eval_apm_isNotE2000_0 != Tag.SKIP_BODY) {
                  do {
                    out.write("\n                ");
                    //  apm:isSystemAdmin
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
                    _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
                    // A third nested condition: the user must also be a system admin before the
                    // System tab link is written.
                    int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
                    if (_jspx_eval_apm_isSystemAdmin_0 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n                 ");
                        // Any system admin on a qualifying model gets the System tab's "off" shape
                        // shown.
                        system_off  = "visible";
                        out.write("\n                 ");
                        if (system_mode) {   
                                admin_on   = "hidden";
                                access_on  = "hidden";
                                system_on  = "visible";
                                } 
                        out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                        int evalDoAfterBody2 = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                        if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN) {
                          break;
                        }
                      } while (true);
                    }
                    if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                    _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
                    out.write("\n            ");
                    int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_0.doAfterBody();
                    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                      break;
                    }
                  } while (true);
                }
                if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
                out.write("                                               \n        ");
                int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                  break;
                }
              } while (true);
            }
            if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
            out.write("\n        \n        ");
            //  apm:isRegularUser
            com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
            _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isRegularUser_0.setParent(null);
            // Regular users get a single Access link and have the admin and system "off" shapes
            // hidden. This block runs after the admin block, so its settings win if both bodies
            // ran.
            int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
            if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
              do {
                out.write("\n            ");
                admin_off = "hidden";
                out.write("\n            ");
                system_off = "hidden";
                out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
                int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                  break;
                }
              } while (true);
            }
            if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
            // The access "off" shape has no visibility style, so it is always drawn. The "on"
            // shape written next covers it when access_on is visible.
            out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
            // Inserts "visible" or "hidden" from the flag settled by the role tags above.
            out.print(access_on);
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
            // Hidden for regular users, visible otherwise, by the default set at 273.
            out.print(admin_off);
            out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
            // Visible only after the admin-tab swap at 289, unless system mode hid it again.
            out.print(admin_on);
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
            // Visible only for a system admin on a qualifying model who is not a regular user.
            out.print(system_off);
            out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
            // Visible only when the system-admin body ran in system mode.
            out.print(system_on);
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
            // && binds tighter than ||, so the menu is hidden when system mode is on, or when the
            // user has an admin profile and admin-tab mode is on. For example, admin_mode true,
            // admin_tab false and system_mode false leave it visible.
            if (admin_mode && admin_tab || system_mode) { out.write("hidden"); } else { out.write("visible"); } 
            out.write(";\">\n                ");
            item = "Alarms";
            out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
            // The user-side Alarms link is marked active only outside admin-tab and system modes,
            // so it does not clash with the system menu's own Alarms entry.
            if (item.equals(title) && !admin_tab && !system_mode) { out.write("_on"); }
            out.write("\">");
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
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                  break;
                }
              } while (true);
            }
            if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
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
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                  break;
                }
              } while (true);
            }
            if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
            out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
            // Marked active only when the label matches the title and admin-tab mode is off, so
            // the admin menu's matching entry is the one highlighted there.
            if (item.equals(title) && !admin_tab) { out.write("_on"); }
            out.write("\">");
            out.print(item);
            out.write("</a>\n                ");
            item = "Logs";
            out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
            // Logs has no admin-tab counterpart, so it matches on the title alone.
            if (item.equals(title)) { out.write("_on"); }
            out.write("\">");
            out.print(item);
            out.write("</a>                 \n                ");
            item = "Users";
            out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
            // item is set to "Users" only for this comparison. The link text is the fixed "User's
            // Profile", not item.
            if (item.equals(title) && !admin_tab) { out.write("_on"); }
            out.write("\">User's Profile</a>\n            </div>\n\n        ");
            //  apm:isAdminUser
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
            // A second admin check wraps the whole admin menu. Its body runs under the same
            // condition as the tab block at 283.
            _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAdminUser_1.setParent(null);
            int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
            if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
              do {
                out.write("\n            <div id=\"admin\" style=\"visibility: ");
                // The admin menu starts shown only in admin-tab mode. For example, admin_tab false
                // writes "hidden" even for an admin user.
                if (admin_tab) { out.write("visible"); } else { out.write("hidden"); } 
                out.write(";\">\n                ");
                item = "Users";
                out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
                // Requires admin-tab mode, so the user-side Users entry and this one are never
                // both highlighted.
                if (item.equals(title) && admin_tab) { out.write("_on"); }
                out.write("\">");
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
                    int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2.doAfterBody();
                    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                      break;
                    }
                  } while (true);
                }
                if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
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
                    int evalDoAfterBody1 = _jspx_th_apm_isAPM_1.doAfterBody();
                    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                      break;
                    }
                  } while (true);
                }
                if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
                out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
                // Marked active only in admin-tab mode.
                if (item.equals(title) && admin_tab) { out.write("_on"); }
                out.write("\">");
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
                    int evalDoAfterBody1 = _jspx_th_apm_isAPBM_3.doAfterBody();
                    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                      break;
                    }
                  } while (true);
                }
                if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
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
                    int evalDoAfterBody1 = _jspx_th_apm_isAPM_2.doAfterBody();
                    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                      break;
                    }
                  } while (true);
                }
                if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
                out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
                // Matches on the title alone. With the title trimmed to "Devices" and isAPM's body
                // run, item is "Devices", so this link gets the class "link_on".
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>\n                ");
                // The remaining admin links use fixed labels. Each is highlighted when the trimmed
                // title equals its label.
                item = "Groups";
                out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>\n                ");
                item = "Alarm Trigger";
                out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>\n                ");
                item = "Profiles";
                out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>\n                ");
                item = "Firmware";
                out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>\n                ");
                item = "Security Rules";
                out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>                    \n                ");
                item = "Info / Reporting";
                out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>\n                ");
                item = "Jobs";
                out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
                if (item.equals(title)) { out.write("_on"); }
                out.write("\">");
                out.print(item);
                out.write("</a>                       \n            </div>    \n    \t");
                int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                  break;
                }
              } while (true);
            }
            if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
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
                    // Shown only in system mode. Unboxing the Boolean here picks the keyword.
                    out.print(system_mode.booleanValue() ? "visible" : "hidden" );
                    out.write("\">\n                    ");
                    item = "Alarms";
                    out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
                    // This Alarms entry needs system mode as well, which keeps it apart from the
                    // user-side Alarms link.
                    if (item.equals(title) && system_mode) { out.write( "_on"); }
                    out.write("\">");
                    out.print(item);
                    out.write("</a>                         \n                    ");
                    item = "Cluster Settings";
                    out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
                    if (item.equals(title)){ out.write( "_on"); }
                    out.write("\">");
                    out.print(item);
                    out.write("</a>             \n                    ");
                    item = "Status";
                    out.write("\n                        <a href=\"/system/status.do\" class=\"link");
                    // Status is highlighted only outside admin-tab mode.
                    if (item.equals(title) && !admin_tab) { out.write( "_on"); }
                    out.write("\">");
                    out.print(item);
                    out.write("</a>                                      \n                </div> \n            ");
                    int evalDoAfterBody1 = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
                    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN) {
                      break;
                    }
                  } while (true);
                }
                if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
                out.write("\n    \t");
                int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                  break;
                }
              } while (true);
            }
            if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
            out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\n\n<!------specific-content------->\n");

    // Carries the wizard's mode on to the form's action. Only the exact value "autodiscover" adds
    // the query string, and a missing or different mode adds nothing.
    String autodiscover = "";
    // The null check comes first, so a request without a mode parameter never calls equals on
    // null. For example, mode=autodiscover yields "?mode=autodiscover".
    if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover")) {
        autodiscover = "?mode=autodiscover";
    }
                        
      out.write("   \n\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      // The action is the wizard's finish action plus the optional query, so the mode survives the
      // POST.
      _jspx_th_html_form_0.setAction("/application/wizards/multiplediscovery/finish.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("    \n\n\n\t\t<div id=\"message_field\">");
          // Prints the finish message the handling action left in request scope. If it is absent,
          // print writes the text "null".
          out.print( request.getAttribute("finishmsg") );
          out.write("</div>\t\n\t\n\t\t<div id=\"noscroll\">");
          // Writes any Struts errors inside the non-scrolling area, with the form as the tag's
          // parent.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</div>\t\t\t\t\t\t\n\t\t\n\t\t<div id=\"bottom\">\n                ");
          // Back is always written disabled on this final step.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n                ");
          // Exactly one Upload button follows: a disabled one when a Struts error is present, or
          // an enabled one that disables the Ok button when no error is present.
          if (_jspx_meth_logic_present_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n                ");
          if (_jspx_meth_logic_notPresent_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // Ok always stays enabled. Clicking it disables the upload button and shows the
          // hourglass through page script functions, so the two buttons are not both sent.
          out.write("\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;   \n                <input type=\"submit\" name=\"action\" id=\"okButton\" value=\"Ok\" onClick=\"disableEnableButtons('uploadButton',true); showHourglass();\" />\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n                ");
          // Cancel is written disabled, like Back.
          if (_jspx_meth_html_submit_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("  \n\t\t</div>\t\t\t\t\t\t\t\n\t\t\n");
          // The form body is written once unless the tag asks for another pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // The form handler goes back to its pool only after its end tag allowed the page to
      // continue.
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!------/specific-content------->\n\n");
      // Closes the layout, then runs initial() after the document loads, because the script is
      // deferred.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is swallowed. Anything else is handed to the page
      // context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears the buffered partial page so the error output does not follow half a page, which
        // is possible only while nothing has been flushed yet.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns, so the page context always goes back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " only when the isAPBM body runs. It returns true when the tag asks to skip the
   * rest of the page, and false after handing the handler back.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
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
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Writes the base element through html:base, which has no body. It returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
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
   * Drives the APMManual tag, which has no body and writes its own output. It returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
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
   * Writes the queued Struts errors with the form tag as parent. Callers pass the form handler so
   * nested tags see their enclosing form.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the disabled Back button bound to the action property, so its value would be sent under
   * the name action.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("<Back");
    _jspx_th_html_submit_0.setDisabled(true);
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Runs its body only when the Struts error attribute exists. The true result from the nested
   * submit is passed up so `_jspService` stops as well.
   */
  private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_present_1.setName("org.apache.struts.action.ERROR");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n                    ");
        if (_jspx_meth_html_submit_1(_jspx_th_logic_present_1, _jspx_page_context))
          return true;
        out.write(" \n                ");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
    return false;
  }

  /**
   * The disabled Upload button shown while errors are present. Its parent is the present tag, not
   * the form.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
    _jspx_th_html_submit_1.setProperty("action");
    _jspx_th_html_submit_1.setValue("Upload");
    _jspx_th_html_submit_1.setDisabled(true);
    _jspx_th_html_submit_1.doStartTag();
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * The opposite check from `_jspx_meth_logic_present_1`: when no error attribute exists, it
   * writes a plain enabled Upload input that disables okButton on click.
   */
  private boolean _jspx_meth_logic_notPresent_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notPresent
    org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_0 = (org.apache.struts.taglib.logic.NotPresentTag) _jspx_tagPool_logic_notPresent_name.get(org.apache.struts.taglib.logic.NotPresentTag.class);
    _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notPresent_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_logic_notPresent_0.setName("org.apache.struts.action.ERROR");
    int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
    if (_jspx_eval_logic_notPresent_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n                    <input type=\"submit\" name=\"action\" id=\"uploadButton\" value=\"Upload\" onClick=\"disableEnableButtons('okButton',true); showHourglass();\" />\n                ");
        int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_logic_notPresent_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notPresent_name.reuse(_jspx_th_logic_notPresent_0);
    return false;
  }

  /**
   * Writes the disabled Cancel button, which shares the action property and the submit pool with
   * Back and Upload.
   */
  private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_2.setProperty("action");
    _jspx_th_html_submit_2.setValue("Cancel");
    _jspx_th_html_submit_2.setDisabled(true);
    _jspx_th_html_submit_2.doStartTag();
    if (_jspx_th_html_submit_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_2);
    return false;
  }
}
