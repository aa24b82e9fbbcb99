/*
 * Renders the console wizard step where users are chosen for console access and for notification,
 * and groups are chosen for console access, inside the shared page header, tab strip and menus.
 * _jspService writes the header, reads the session beans, works out tab and menu visibility from
 * the user's mode flags, then writes a POST form holding six select boxes in three pairs, filled
 * from scoped collections. Every custom tag follows one handler cycle: take it from a pool, set
 * its context, parent and attributes, run doStartTag, repeat the body while doAfterBody asks, run
 * doEndTag, then give it back to its pool. The _jspx_meth_ helpers each wrap a single tag and
 * return true when the rest of the page must be skipped.
 */
package org.apache.jsp.application.wizards.console;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Group;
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
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Renders the user and group selection step of the console wizard.
 */
public final class kvmlists_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Resources this page depends on: the four Struts tag libraries, the custom tag library and
     * the top and bottom fragments. The initial capacity of 7 matches the seven entries the static
     * block adds, so the vector never grows.
     */
    private static Vector _jspx_dependants = new Vector<>(7);

    /**
     * One handler pool for each distinct combination of tag and attribute set, named after that
     * combination. Handlers are shared only within one combination, which is why the two select
     * pools differ only by whether "name" is set. Each field is null until _jspInit runs and must
     * not be used after _jspDestroy.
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
    private TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple;
    private TagHandlerPool _jspx_tagPool_logic_iterate_type_name_id;
    private TagHandlerPool _jspx_tagPool_html_option_value;
    private TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple;
    private TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
    private TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

    static {
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/struts-nested.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Returns the static list itself, so every caller sees the same seven entries. The container
     * compares these resources with the page to decide whether it is stale.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once before the first request. It builds every pool from the servlet config, and every
     * tag use in _jspService and in the helpers draws from these fields, so all of them must exist
     * before any request is served.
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
        _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_type_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_options_property_labelProperty_collection_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_submit_value_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Mirrors _jspInit field for field. Any pool added there needs a matching release here, or its
     * handlers are kept until the servlet instance is collected.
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
        _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.release();
        _jspx_tagPool_logic_iterate_type_name_id.release();
        _jspx_tagPool_html_option_value.release();
        _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.release();
        _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
        _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
    }

    /**
     * Writes the whole response in document order: header and menus, then the wizard form, then
     * the footer. Any tag whose doEndTag returns SKIP_PAGE ends the method at once. Any other
     * failure falls to the catch block, which discards buffered output and hands the error to the
     * page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure. For example, releasePageContext is skipped if the factory was never obtained.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // _jspx_out keeps the writer that belongs to the response, because out is later swapped
        // for BodyContent buffers by pushBody. The catch block needs the real writer back.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any output so the page writer encodes UTF-8 and the browser receives the
            // matching header.
            response.setContentType("text/html;charset=utf-8");
            // The arguments give no error page URL, require a session, use an 8192-character
            // buffer and turn on autoflush. Output beyond 8192 characters is therefore flushed as
            // it goes, and only the part not yet flushed can be cleared if an error occurs later.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	// The title starts as the section name. The next scriptlet appends the subtitle, so the full
	// string becomes "Devices: <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console
	// wizard</span>".
	String title = new String("Devices");
	
            out.write('\r');
            out.write('\n');

	title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;"+"adding console wizard"+"</span>";
	
            out.write('\r');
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
            // SKIP_PAGE from doEndTag stops the page: the return skips all later output and also
            // skips the reuse call, so this handler does not go back to its pool. The finally
            // block still releases the page context.
            if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
          return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
            HostInfo hInfo = null;
            hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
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
            if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
          return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
            User uBean = null;
            uBean = (User) _jspx_page_context.findAttribute("uBean");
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
            if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
          return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
            AclFacade uAcl = null;
            uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
            // Starts the document head. The title text is split here so the isAPBM helper can
            // insert a word between its two parts.
            out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
            // A true result means the helper's tag asked to skip the page, so the rest of the
            // response is abandoned.
            if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
          return;
            out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
            // The stylesheet name chosen for this request goes straight into the second @import
            // path, after the shared apm.css.
            out.print( ThemeUtils.getThemeCssName(request) );
            out.write("\";\n        </style>\n");
            // Writes the Struts base element into the head, so relative links on the page resolve
            // against this page's location.
            if (_jspx_meth_html_base_0(_jspx_page_context))
          return;
            out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
            // The full title, including the subtitle span markup, is printed here before the
            // truncation below changes the variable.
            out.print(title);
            out.write("</div>\n    \t\n\t    ");

	    // Cuts the title at its first colon so later comparisons use the bare section name. Worked
	    // example: "Devices: <span…>…</span>" becomes "Devices". A title with no colon is left as
	    // it is. The shortened value is also kept in the session under the lastTitle key.
	    if (title.indexOf(":") != -1) {
	    	title = title.substring(0,title.indexOf(":"));
	    }
	    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    
          

	// item holds the label of the menu link being written next, and is reassigned before each
	// link. admin_mode comes from the security profile of the logged-in user's name, while
	// admin_tab and system_mode come from the request. These Boolean objects are unboxed in the
	// conditions below.
	String  item       = "";
	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	Boolean admin_tab  = Utils.isAdminMode(request);
	Boolean system_mode  = Utils.isSystemMode(request);
	
            out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
            // Writes the output of the manual tag into the top bar. A true result ends the page,
            // as with the other helpers.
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
                    if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                    }
                    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
                    // Overwrites the hInfo local read earlier. findAttribute now finds the
                    // page-scope copy first, ahead of the request-scope one made at the top.
                    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
                    out.write("\t\t\n            <div id=\"user_ip\">");
                    out.print(hInfo.getUserName());
                    out.write(" connected to ");
                    out.print(hInfo.getIpAddress());
                    out.write("</div>                            \t\n        ");
                    // The body is written again only if doAfterBody returns EVAL_BODY_AGAIN. Any
                    // other value leaves the loop and goes on to doEndTag.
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

        // Default visibility of the tab graphics before the role tags adjust it: access on, admin
        // off shown, and both system states hidden. These strings are printed straight into CSS
        // visibility values further down, so they must stay "visible" or "hidden".
        String  access_on     = "visible";
            out.write("\n\t");
        		String  admin_on      = "hidden";	    				
            out.write("\t            \n\t");
		String  admin_off     = "visible";
            out.write("\n\t");
       		String  system_on     = "hidden";	    				
            out.write("\n\t");
       		String  system_off    = "hidden";	    						
		
            out.write("\n        \n        ");
            //  apm:isAdminUser
            IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
            _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAdminUser_0.setParent(null);
            int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
            if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
                do {
                    out.write("            \n            ");

            	    // Worked case: an admin user with admin_tab true gets access_on "hidden" and
            	    // admin_on "visible", so the Admin tab is drawn as the active one.
            	    if(admin_tab) 
            	    { 
            		    access_on  = "hidden";	    
            		    admin_on   = "visible";	    		            	    			    	    	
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
 // The System tab's "off" graphic is shown only when both nested tags let their bodies run.
 system_off  = "visible";	    						
                                    out.write("\n                 ");

                        	    // System mode overrides the admin choice made above. Worked case:
                        	    // admin_tab and system_mode both true gives admin_on "hidden",
                        	    // access_on "hidden" and system_on "visible", so only the System
                        	    // tab appears active.
                        	    if(system_mode) 
                        	    { 
                        		    admin_on   = "hidden";	    
                        		    access_on  = "hidden";	    		            	    			    	    	
                        	    		system_on   = "visible";	    		            	    			    	    	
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
            //  apm:isRegularUser
            IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
            _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isRegularUser_0.setParent(null);
            int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
            if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
                do {
                    out.write("\n            ");
 admin_off   = "hidden";	    						
                    out.write("\n            ");
 system_off  = "hidden";	    								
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
            out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
            // Each flag becomes the visibility of one tab graphic. Worked case for a regular user
            // outside admin and system mode: access_on visible, admin_off hidden, admin_on hidden,
            // system_off hidden and system_on hidden, so only the active Access tab shows.
            out.print( access_on );
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
            out.print( admin_off );
            out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
            out.print( admin_on );
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
            out.print( system_off );
            out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
            out.print( system_on );
            out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
            out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
            // The Access menu is hidden in system mode, or when the user has an admin profile and
            // the admin tab is selected. Worked case: admin_tab true with admin_mode false leaves
            // the menu visible, because both parts of the first condition must hold.
            if( (admin_mode && admin_tab) || system_mode )
{
            out.write("hidden");
} else {
            out.write("visible");
}
            out.write(";\">\n                ");
 // A link gets the class "link_on" instead of "link" when its item equals the truncated title. For
 // this page the title is "Devices", so "Alarms" stays plain. This Alarms link also stays plain in
 // admin or system mode.
 item = "Alarms"; 
            out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
            if( item.equals(title) && !admin_tab && !system_mode ) out.write("_on"); 
            out.write("\">");
            out.print( item ); 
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
            if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
          return;
            }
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
            if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE) {
          return;
            }
            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
            out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
            // Highlighted only outside the admin tab. With the title "Devices" neither possible
            // label matches, so the link stays plain on this page.
            if( item.equals(title) && !admin_tab ) out.write("_on"); 
            out.write("\">");
            out.print( item         ); 
            out.write("</a>\n                ");
 // The Logs link compares its label with the title and nothing else, so it is highlighted in every
 // mode whenever the title is "Logs".
 item = "Logs"; 
            out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
            if( item.equals(title)               ) out.write("_on"); 
            out.write("\">");
            out.print( item          ); 
            out.write("</a>                 \n                ");
 // Here item is used only for the highlight test. The visible text is the fixed "User's Profile",
 // so changing item alters which title highlights this link, not its label.
 item = "Users"; 
            out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
            if( item.equals(title) && !admin_tab ) out.write("_on");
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
 item = "Users"; 
                    out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
                    // Unlike the user-mode Users link, this one needs admin_tab to be true. The
                    // two menus can therefore share the "Users" title without both being
                    // highlighted.
                    if( item.equals(title) && admin_tab ) out.write("_on");
                    out.write("\">");
                    out.print( item         );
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
                    if( item.equals(title) && admin_tab ) out.write("_on"); 
                    out.write("\">");
                    out.print( item            ); 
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
                    // This test has no admin_tab condition. Worked case: when the isAPM body ran,
                    // item is "Devices", which equals this page's truncated title, so this link is
                    // the one drawn as "link_on".
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item             ); 
                    out.write("</a>\n                ");
 // The remaining admin links each set item to their fixed label and compare it with the title.
 // None of them matches "Devices", so all of them stay plain on this page.
 item = "Groups"; 
                    out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item             ); 
                    out.write("</a>\n                ");
 item = "Alarm Trigger"; 
                    out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item                 ); 
                    out.write("</a>\n                ");
 item = "Profiles"; 
                    out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item               ); 
                    out.write("</a>\n                ");
 item = "Firmware"; 
                    out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item                 ); 
                    out.write("</a>\n                ");
 item = "Security Rules"; 
                    out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item          ); 
                    out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
                    out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item                   ); 
                    out.write("</a>\n                ");
 item = "Jobs"; 
                    out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
                    if( item.equals(title)                ) out.write("_on"); 
                    out.write("\">");
                    out.print( item                  ); 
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
                            out.print( system_mode ? "visible" : "hidden" );
                            out.write("\">\n                    ");
 item = "Alarms"; 
                            out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
                            // This Alarms link also needs system_mode, so it is not highlighted
                            // together with the user-mode Alarms link, which requires system mode
                            // to be off.
                            if( item.equals(title) && system_mode  ) out.write("_on"); 
                            out.write("\">");
                            out.print( item             ); 
                            out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
                            out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
                            if( item.equals(title) ) out.write("_on"); 
                            out.write("\">");
                            out.print( item      ); 
                            out.write("</a>             \n                    ");
 item = "Status"; 
                            out.write("\n                        <a href=\"/system/status.do\" class=\"link");
                            // Status is highlighted only outside the admin tab. Cluster Settings
                            // above is tested against the title alone.
                            if( item.equals(title) && !admin_tab ) out.write("_on"); 
                            out.write("\">");
                            out.print( item             ); 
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
            // Page-specific offsets for the tab strip and the scrolling area of the wizard body,
            // placed after the shared header markup.
            out.write("\r\n\r\n<!------specific-content------->\r\n<style type=\"text/css\" media=\"all\">\r\n    #tabs_menu   {\ttop:43px; }\r\n    #noscroll    {\ttop:80px; }\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");

	// Only the exact mode value "autodiscover" adds the query string. Worked case:
	// mode=autodiscover makes the form post to
	// "/application/wizards/console/kvmlists.do?mode=autodiscover&refresh=true". Any other value,
	// or no mode at all, leaves the action without a query string.
	String params = "";
	if ((request.getParameter("mode") != null) && (request.getParameter("mode").equals("autodiscover")))
		params = "?mode=autodiscover&refresh=true";
	

            out.write("\r\n\r\n");
            //  html:form
            FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
            _jspx_th_html_form_0.setPageContext(_jspx_page_context);
            _jspx_th_html_form_0.setParent(null);
            _jspx_th_html_form_0.setMethod("POST");
            _jspx_th_html_form_0.setAction("/application/wizards/console/kvmlists.do" + params);
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                    // The three hidden inputs send the incoming mode, csId and type values back on
                    // the POST, so the next wizard step receives them again.
                    out.write("\r\n<input type=\"hidden\" name=\"mode\" value='");
                    // The request values are escaped because they go inside single-quoted
                    // attributes; escapeHtml also turns ' into &#39;. A missing parameter prints
                    // as the text "null", because escapeHtml passes null through and
                    // JspWriter.print(String) writes null that way.
                    out.print(escapeHtml(request.getParameter("mode")));
                    out.write("'/>\r\n<input type=\"hidden\" name=\"csId\" value='");
                    out.print(escapeHtml(request.getParameter("csId")));
                    out.write("'/>\r\n<input type=\"hidden\" name=\"type\" value='");
                    out.print(escapeHtml(request.getParameter("type")));
                    out.write("'/>\r\n\r\n<div id=\"message_field\">Select the users to be notified and who can use the consoles...</div>\t\r\n\t\t\r\n<div id=\"tabs_menu\">\r\n    <div id=\"td0\"></div>\r\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1,3);\" >Access</a></div>\r\n    <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2,3);\" >Notify</a></div>\r\n    <div id=\"td3\"><a class=\"tab\" href=\"javascript:change_tab(3,3);\" >Groups</a></div>\t\t\t\t\t\t\r\n</div>\t\t\r\n\t\r\n<div id=\"noscroll\">\r\n    ");
                    // Writes any Struts error messages queued for this request above the tab
                    // content, with the form as parent tag.
                    if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
                  return;
                    out.write(" \t\t\t\r\n\t\t\t\r\n    <div id=\"tab1\">\r\n        <div class=\"selection_boxes\">\t\t\r\n            <div class=\"box_title_1\">Select user to console access:</div>\t\t\t\r\n            <div class=\"box_title_2\">Selected users</div>\t\t\t\t\t\t\t\r\n            <div class=\"box_1\">\r\n\t        ");
                    //  html:select
                    SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
                    _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_select_0.setName("kvmListsForm");
                    _jspx_th_html_select_0.setProperty("aclUsers");
                    _jspx_th_html_select_0.setOndblclick("groupMembers(this)");
                    _jspx_th_html_select_0.setStyleClass("box_pattern");
                    _jspx_th_html_select_0.setSize("8");
                    _jspx_th_html_select_0.setMultiple("true");
                    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
                    // When doStartTag asks for buffering, out is switched to a BodyContent so the
                    // tag can process its body before writing it. Each pushBody must be matched by
                    // the popBody after the loop, or all later output would stay captured in the
                    // buffer.
                    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                            _jspx_th_html_select_0.doInitBody();
                        }
                        do {
                            out.write("\r\n\t            ");
                            //  logic:iterate
                            IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(IterateTag.class);
                            _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                            _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
                            _jspx_th_logic_iterate_0.setId("group");
                            _jspx_th_logic_iterate_0.setName("allAclUsersVector");
                            _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Group");
                            int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                            if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                                Group group = null;
                                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                                    _jspx_th_logic_iterate_0.doInitBody();
                                }
                                // Reads the first element before the first pass. The read after
                                // doAfterBody below picks up each following element.
                                group = (Group) _jspx_page_context.findAttribute("group");
                                do {
                                    out.write("\r\n\t                ");

	                // Groups whose rank is exactly "Auto" get no prefix, and every other rank gets
	                // "+". Worked case: rank "Auto" with name "Admins" shows "Admins", while any
	                // other rank shows "+Admins". The constant-first equals means a null rank gets
	                // "+" instead of throwing.
	                String 
	                grp = "Auto".equals(group.getRank()) ? "" : "+"; 
	                
                                    out.write("\r\n\t                ");
                                    //  html:option
                                    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                                    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                                    _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                                    // The option value is the group id turned into text, for
                                    // example 42 becomes "42". This is the value posted for the
                                    // select's property.
                                    _jspx_th_html_option_0.setValue("" + group.getGroupId());
                                    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                                    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                                        if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                                            _jspx_th_html_option_0.doInitBody();
                                        }
                                        do {
                                            // The prefixed name is the option label, written into
                                            // the option body.
                                            out.print( grp + group.getName() );
                                            int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                    }
                                    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                                    out.write("\r\n\t            ");
                                    int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                                    // doAfterBody moves the iterator and rebinds "group", so the
                                    // variable is read again before the exit test. On the final
                                    // pass the value read is not used.
                                    group = (Group) _jspx_page_context.findAttribute("group");
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                            }
                            _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_0);
                            out.write("\r\n\t        ");
                            int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                    }
                    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_0);
                    out.write("\r\n\t\t</div>\t\t\t\r\n            <div class=\"box_2\">\r\n                ");
                    //  html:select
                    SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                    _jspx_th_html_select_1.setPageContext(_jspx_page_context);
                    _jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_select_1.setName("kvmListsForm");
                    _jspx_th_html_select_1.setProperty("selectedAclUsers");
                    _jspx_th_html_select_1.setOndblclick("groupMembers(this)");
                    _jspx_th_html_select_1.setStyleClass("box_pattern");
                    _jspx_th_html_select_1.setSize("8");
                    _jspx_th_html_select_1.setMultiple("true");
                    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
                    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                            _jspx_th_html_select_1.doInitBody();
                        }
                        do {
                            out.write("\r\n\t            ");
                            //  logic:iterate
                            IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(IterateTag.class);
                            _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                            _jspx_th_logic_iterate_1.setParent(_jspx_th_html_select_1);
                            _jspx_th_logic_iterate_1.setId("group");
                            _jspx_th_logic_iterate_1.setName("myAclUsersVector");
                            _jspx_th_logic_iterate_1.setType("com.telmedex.apps.apm.server.database.Group");
                            int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                            if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                                Group group = null;
                                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                                    _jspx_th_logic_iterate_1.doInitBody();
                                }
                                group = (Group) _jspx_page_context.findAttribute("group");
                                do {
                                    out.write("\r\n\t                ");

	                String 
	                grp = "Auto".equals(group.getRank()) ? "" : "+"; 
	                
                                    out.write("\r\n\t                ");
                                    //  html:option
                                    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                                    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
                                    _jspx_th_html_option_1.setParent(_jspx_th_logic_iterate_1);
                                    _jspx_th_html_option_1.setValue("" + group.getGroupId());
                                    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
                                    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
                                        if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_html_option_1.setBodyContent((BodyContent) out);
                                            _jspx_th_html_option_1.doInitBody();
                                        }
                                        do {
                                            out.print( grp + group.getName() );
                                            int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                    }
                                    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
                                    out.write("\r\n\t            ");
                                    int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                                    group = (Group) _jspx_page_context.findAttribute("group");
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                            }
                            _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_1);
                            out.write("\r\n\t        ");
                            int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                    }
                    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_1);
                    // The Add link passes aclUsers and then selectedAclUsers to copySelected, and
                    // Delete passes them in the reverse order. The third argument is null here and
                    // defaultGroups on the Groups tab.
                    out.write("\r\n            </div>\t\r\n\r\n            <a class=\"add\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].aclUsers, document.forms[0].selectedAclUsers,null);\">Add</a>\r\n            <a class=\"delete\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].selectedAclUsers, document.forms[0].aclUsers,null);\">Delete</a>                \t\t\t\t\t\t\t\t\t\t\t\t            \r\n        </div>\r\n    </div>\t\t\t\r\n\t\t\t\r\n    <div id=\"tab2\">\r\n        <div class=\"selection_boxes\">\t\t\r\n            <div class=\"box_title_1\">Select user to notify:</div>\t\t\t\r\n            <div class=\"box_title_2\">Selected users</div>\t\t\t\t\t\t\t\r\n            <div class=\"box_1\">\r\n                ");
                    //  html:select
                    SelectTag _jspx_th_html_select_2 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                    _jspx_th_html_select_2.setPageContext(_jspx_page_context);
                    _jspx_th_html_select_2.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_select_2.setName("kvmListsForm");
                    _jspx_th_html_select_2.setProperty("notifyUsers");
                    _jspx_th_html_select_2.setOndblclick("groupMembers(this)");
                    _jspx_th_html_select_2.setStyleClass("box_pattern");
                    _jspx_th_html_select_2.setSize("8");
                    _jspx_th_html_select_2.setMultiple("true");
                    int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
                    if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_select_2.setBodyContent((BodyContent) out);
                            _jspx_th_html_select_2.doInitBody();
                        }
                        do {
                            out.write("\r\n                    ");
                            //  logic:iterate
                            IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(IterateTag.class);
                            _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
                            _jspx_th_logic_iterate_2.setParent(_jspx_th_html_select_2);
                            _jspx_th_logic_iterate_2.setId("group");
                            _jspx_th_logic_iterate_2.setName("allNotifyUsersVector");
                            _jspx_th_logic_iterate_2.setType("com.telmedex.apps.apm.server.database.Group");
                            int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                            if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                                Group group = null;
                                if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
                                    _jspx_th_logic_iterate_2.doInitBody();
                                }
                                group = (Group) _jspx_page_context.findAttribute("group");
                                do {
                                    out.write("\r\n\t                ");

	                String 
	                grp = "Auto".equals(group.getRank()) ? "" : "+"; 
	                
                                    out.write("\r\n\t                ");
                                    //  html:option
                                    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                                    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
                                    _jspx_th_html_option_2.setParent(_jspx_th_logic_iterate_2);
                                    _jspx_th_html_option_2.setValue("" + group.getGroupId());
                                    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
                                    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
                                        if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_html_option_2.setBodyContent((BodyContent) out);
                                            _jspx_th_html_option_2.doInitBody();
                                        }
                                        do {
                                            out.print( grp + group.getName() );
                                            int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
                                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                    }
                                    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
                                    out.write("\r\n\t            ");
                                    int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                                    group = (Group) _jspx_page_context.findAttribute("group");
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                            }
                            _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_2);
                            out.write("\r\n\t        ");
                            int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                    }
                    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_2);
                    out.write("\r\n            </div>\t\t\t\r\n            <div class=\"box_2\">\r\n\t        ");
                    //  html:select
                    SelectTag _jspx_th_html_select_3 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                    _jspx_th_html_select_3.setPageContext(_jspx_page_context);
                    _jspx_th_html_select_3.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_select_3.setName("kvmListsForm");
                    _jspx_th_html_select_3.setProperty("selectedNotifyUsers");
                    _jspx_th_html_select_3.setOndblclick("groupMembers(this)");
                    _jspx_th_html_select_3.setStyleClass("box_pattern");
                    _jspx_th_html_select_3.setSize("8");
                    _jspx_th_html_select_3.setMultiple("true");
                    int _jspx_eval_html_select_3 = _jspx_th_html_select_3.doStartTag();
                    if (_jspx_eval_html_select_3 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_select_3.setBodyContent((BodyContent) out);
                            _jspx_th_html_select_3.doInitBody();
                        }
                        do {
                            out.write("\r\n\t            ");
                            //  logic:iterate
                            IterateTag _jspx_th_logic_iterate_3 = (IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(IterateTag.class);
                            _jspx_th_logic_iterate_3.setPageContext(_jspx_page_context);
                            _jspx_th_logic_iterate_3.setParent(_jspx_th_html_select_3);
                            _jspx_th_logic_iterate_3.setId("group");
                            _jspx_th_logic_iterate_3.setName("myNotifyUsersVector");
                            _jspx_th_logic_iterate_3.setType("com.telmedex.apps.apm.server.database.Group");
                            int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
                            if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
                                Group group = null;
                                if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_logic_iterate_3.setBodyContent((BodyContent) out);
                                    _jspx_th_logic_iterate_3.doInitBody();
                                }
                                group = (Group) _jspx_page_context.findAttribute("group");
                                do {
                                    out.write("\r\n\t                ");

	                String 
	                grp = "Auto".equals(group.getRank()) ? "" : "+"; 
	                
                                    out.write("\r\n\t                ");
                                    //  html:option
                                    OptionTag _jspx_th_html_option_3 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                                    _jspx_th_html_option_3.setPageContext(_jspx_page_context);
                                    _jspx_th_html_option_3.setParent(_jspx_th_logic_iterate_3);
                                    _jspx_th_html_option_3.setValue("" + group.getGroupId());
                                    int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
                                    if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
                                        if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_html_option_3.setBodyContent((BodyContent) out);
                                            _jspx_th_html_option_3.doInitBody();
                                        }
                                        do {
                                            out.print( grp + group.getName() );
                                            int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
                                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                        } while (true);
                                        if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                    }
                                    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
                                    out.write("\r\n\t            ");
                                    int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
                                    group = (Group) _jspx_page_context.findAttribute("group");
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                                if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                            }
                            _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_3);
                            out.write("\r\n\t        ");
                            int evalDoAfterBody = _jspx_th_html_select_3.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_html_select_3.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                    }
                    _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_3);
                    out.write("\r\n            </div>\t\t\t\t\t\t\t\t\t\t\t\r\n            \r\n            <a class=\"add\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].notifyUsers, document.forms[0].selectedNotifyUsers,null);\">Add</a>\r\n            <a class=\"delete\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].selectedNotifyUsers, document.forms[0].notifyUsers,null);\">Delete</a>                \t\t\t\t\t\t\t\t\t\t\t\t            \r\n        </div>\r\n    </div>\t\t\t\r\n\r\n    <div id=\"tab3\">\r\n        <div class=\"selection_boxes\">\t\t\r\n            <div class=\"box_title_1\">Select group to console access:</div>\t\t\t\r\n            <div class=\"box_title_2\">Selected groups</div>\t\t\t\t\t\t\t\r\n            <div class=\"box_1\">\r\n\t        ");
                    // The Groups tab's two boxes are written by helpers. Each helper returns true
                    // when the page must stop, and the return here carries that stop through.
                    if (_jspx_meth_html_select_4(_jspx_th_html_form_0, _jspx_page_context))
                  return;
                    out.write("\r\n            </div>\t\t\t\r\n            <div class=\"box_2\">\r\n\t        ");
                    if (_jspx_meth_html_select_5(_jspx_th_html_form_0, _jspx_page_context))
                  return;
                    // The Back, Next and Cancel inputs share the name "action". HTML sends only
                    // the pressed submit button, so the posted action value, "<Back", "Next>" or
                    // "Cancel", tells the server which one was used.
                    out.write("\r\n            </div>\t\t\t\t\t\t\t\t\t\t\t\r\n            \r\n            <a class=\"add\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].groups, document.forms[0].myGroups,defaultGroups);\">Add</a>\r\n            <a class=\"delete\" href=\"javascript:void(0);\" onclick=\"blur();copySelected(document.forms[0].myGroups, document.forms[0].groups,defaultGroups);\">Delete</a>                \t\t\t\t\t\t\t\t\t\t\t\t            \r\n        </div>\r\n    </div>\t\t\t\t\t\t\r\n</div>\t\t\t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"selectAllwizard();disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"selectAllwizard();disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;   \r\n    ");
                    // Adds a Finish button named "action" to the same set, rendered disabled. A
                    // disabled control is not submitted, so Finish never reaches the server from
                    // this page.
                    if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
                  return;
                    out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
                    int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // FormTag's doEndTag writes the closing form element, so it has to run after all the
            // fields above.
            if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
          return;
            }
            _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
            out.write("\r\n<!------/specific-content------->\r\n\r\n");
            // Closes the main and container divs. The deferred script calls initial() once the
            // document has been parsed.
            out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
        } catch (Throwable t) {
            // SkipPageException is the normal way to stop a page, so it is swallowed. Any other
            // throwable gets error handling.
            if (!(t instanceof SkipPageException)){
                // out may still point to a pushed BodyContent if the failure happened inside a
                // buffered tag. Restoring the response writer lets the partial page be cleared.
                out = _jspx_out;
                // Drops any output that has not been flushed yet. With autoflush, text already
                // sent past the buffer stays with the client.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the error to the page context, which forwards to the configured error page
                // or rethrows it as a ServletException.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Always returns the page context to the factory, whether the page finished, was
            // skipped or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // Escapes a request value for an HTML attribute; null is passed through unchanged.
    private static String escapeHtml(String value) {
        // Escapes the five HTML-special characters, so the value stays inside an attribute quoted
        // with either single or double quotes. For example, a'b<c becomes a&#39;b&lt;c.
        if (value == null) {
            return null;
        }
        // The capacity starts at the input length. Each escaped character adds several more, and
        // the builder grows as needed.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Each input character is visited once, so the entities written are never escaped
            // again. Worked case: the input "&lt;" becomes "&amp;lt;", not "&amp;amp;lt;".
            switch (c) {
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '&':
                    escaped.append("&amp;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&#39;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Conditionally writes "Blade " into the page title, so the head title reads with that word
     * before "Manager" only when the isAPBM tag runs its body. Returns true when doEndTag asks to
     * skip the page; the caller then returns at once, and the handler is not pooled again.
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
     * Writes the Struts base element for the head. Like all helpers here it returns true on
     * SKIP_PAGE and false after giving the handler back to its pool.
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
     * Runs the bodiless manual tag in the top bar. Whatever it writes comes from the tag itself,
     * and this method only adds the pooling and the SKIP_PAGE check.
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
     * Writes queued Struts error messages. The JspTag parameter is cast to Tag so it can act as
     * the parent, which requires the caller to pass a classic Tag such as the form.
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
     * Left box of the Groups tab, bound to the groups property. No bean name is set, so the select
     * uses the bean of the enclosing html:form. Its options come from allGroupsVector through the
     * nested options helper.
     */
    private boolean _jspx_meth_html_select_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:select
        SelectTag _jspx_th_html_select_4 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.get(SelectTag.class);
        _jspx_th_html_select_4.setPageContext(_jspx_page_context);
        _jspx_th_html_select_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_4.setProperty("groups");
        _jspx_th_html_select_4.setOndblclick("groupMembers(this)");
        _jspx_th_html_select_4.setStyleClass("box_pattern");
        _jspx_th_html_select_4.setSize("8");
        _jspx_th_html_select_4.setMultiple("true");
        int _jspx_eval_html_select_4 = _jspx_th_html_select_4.doStartTag();
        if (_jspx_eval_html_select_4 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_select_4.setBodyContent((BodyContent) out);
                _jspx_th_html_select_4.doInitBody();
            }
            do {
                out.write("\r\n\t            ");
                // A true result from the options helper means SKIP_PAGE, and this method passes it
                // straight up to _jspService.
                if (_jspx_meth_html_options_0(_jspx_th_html_select_4, _jspx_page_context))
                    return true;
                out.write("\r\n\t        ");
                int evalDoAfterBody = _jspx_th_html_select_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The popped writer is not assigned, because this method writes nothing after the
            // loop. The caller reads its own writer again from the page context.
            if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_html_select_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
        }
        _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.reuse(_jspx_th_html_select_4);
        return false;
    }

    /**
     * Writes one option per element of allGroupsVector, with getGroupId as the value and getName
     * as the label. Options whose value matches the enclosing select's current property values are
     * marked selected.
     */
    private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_4, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  html:options
        OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
        _jspx_th_html_options_0.setPageContext(_jspx_page_context);
        _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_4);
        _jspx_th_html_options_0.setCollection("allGroupsVector");
        _jspx_th_html_options_0.setProperty("groupId");
        _jspx_th_html_options_0.setLabelProperty("name");
        _jspx_th_html_options_0.doStartTag();
        if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
        }
        _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
        return false;
    }

    /**
     * Right box of the Groups tab, bound to myGroups. Its options are written only when
     * myGroupsVector is present, through the logic:present helper.
     */
    private boolean _jspx_meth_html_select_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:select
        SelectTag _jspx_th_html_select_5 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.get(SelectTag.class);
        _jspx_th_html_select_5.setPageContext(_jspx_page_context);
        _jspx_th_html_select_5.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_5.setProperty("myGroups");
        _jspx_th_html_select_5.setOndblclick("groupMembers(this)");
        _jspx_th_html_select_5.setStyleClass("box_pattern");
        _jspx_th_html_select_5.setSize("8");
        _jspx_th_html_select_5.setMultiple("true");
        int _jspx_eval_html_select_5 = _jspx_th_html_select_5.doStartTag();
        if (_jspx_eval_html_select_5 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_select_5.setBodyContent((BodyContent) out);
                _jspx_th_html_select_5.doInitBody();
            }
            do {
                out.write("\r\n\t            ");
                if (_jspx_meth_logic_present_1(_jspx_th_html_select_5, _jspx_page_context))
                    return true;
                out.write("\r\n\t        ");
                int evalDoAfterBody = _jspx_th_html_select_5.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_html_select_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
        }
        _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.reuse(_jspx_th_html_select_5);
        return false;
    }

    /**
     * When no bean named myGroupsVector exists, the body is skipped and the myGroups select is
     * written with no options.
     */
    private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_select_5, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  logic:present
        PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
        _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_select_5);
        _jspx_th_logic_present_1.setName("myGroupsVector");
        int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
        if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n\t            ");
                if (_jspx_meth_html_options_1(_jspx_th_logic_present_1, _jspx_page_context))
                    return true;
                out.write("\r\n\t            ");
                int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
        }
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
        return false;
    }

    /**
     * Writes options from myGroupsVector with the same value and label properties as the left box,
     * so a group keeps its id and name when it is moved between the two boxes.
     */
    private boolean _jspx_meth_html_options_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  html:options
        OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
        _jspx_th_html_options_1.setPageContext(_jspx_page_context);
        _jspx_th_html_options_1.setParent((Tag) _jspx_th_logic_present_1);
        _jspx_th_html_options_1.setCollection("myGroupsVector");
        _jspx_th_html_options_1.setProperty("groupId");
        _jspx_th_html_options_1.setLabelProperty("name");
        _jspx_th_html_options_1.doStartTag();
        if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
        }
        _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
        return false;
    }

    /**
     * Writes the Finish submit with property "action", value "Finish" and the disabled flag set,
     * so it appears in the button row but cannot be pressed.
     */
    private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(SubmitTag.class);
        _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_submit_0.setProperty("action");
        _jspx_th_html_submit_0.setValue("Finish");
        _jspx_th_html_submit_0.setDisabled(true);
        _jspx_th_html_submit_0.doStartTag();
        if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
        }
        _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
        return false;
    }
}
