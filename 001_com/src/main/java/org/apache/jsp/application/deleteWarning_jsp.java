/*
 * Renders a page, framed by a shared header and menu, that lists any status messages stored under
 * the "statusMessage" property and offers one Ok button. The button's form posts to a list page
 * chosen from the request attribute "navigationType". _jspService runs in one pass: it maps the
 * navigation type to a title and form target, copies session beans into scopes, sets tab
 * visibility from the user-type tags and the request mode, then writes the menus, the messages and
 * the button. Tag handlers come from pools built in _jspInit and released in _jspDestroy, and each
 * private helper renders one tag and returns true when the page must stop.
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
import org.apache.struts.taglib.html.MessagesTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * A JSP page servlet. The container calls _jspInit once, _jspService for each request and
 * _jspDestroy when the servlet is taken out of service, while getDependants reports the tag
 * libraries and included fragments the page depends on.
 */
public final class deleteWarning_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Shared by every instance of the page. The static block fills it with the six resources, and
     * getDependants hands this same object out.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(6);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Holds one pool for each combination of tag and attribute set, named after the tag and the
     * attributes it sets. Every use takes a handler with get, then sets the page context, parent
     * and attributes again before doStartTag, because a pooled handler may still carry values from
     * its last use. reuse gives the handler back only after a normal end.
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
    private TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
    private TagHandlerPool _jspx_tagPool_html_messages_property_message_id;
    private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
    private TagHandlerPool _jspx_tagPool_html_submit_value_nobody;

    /**
     * Returns the shared static Vector itself rather than a copy.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once before any request. All fourteen pools are built from this servlet's config, and
     * the service code and helpers dereference them, so this must have run before they are used.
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
        _jspx_tagPool_logic_messagesPresent_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_messages_property_message_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_submit_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool when the servlet is taken out of service. The pools
     * are not rebuilt after this point.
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
        _jspx_tagPool_logic_messagesPresent_message.release();
        _jspx_tagPool_html_messages_property_message_id.release();
        _jspx_tagPool_bean_write_name_nobody.release();
        _jspx_tagPool_html_submit_value_nobody.release();
    }

    /**
     * Writes the whole page for one request, and the order of steps matters. title and url are
     * settled first because the header prints title, the menus compare against it and the form
     * posts to url. The role tags then set the tab visibility strings, which must happen before
     * the tab divs print them. Any tag whose end returns SKIP_PAGE makes the method return with
     * the rest of the page unwritten.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These locals carry the standard implicit-object names so that the scriptlet code below
        // can use request, session and out directly.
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
            // Set before the page context is created, so the writer that the context hands out
            // encodes its output as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // The arguments give no error page URL, require a session, set an 8192-character
            // buffer and turn auto-flush on. Because output is buffered, the catch block can still
            // clear a partly written page before error handling runs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\n\n\n\n\n");

// NAVIGATION
String url = null;
// title and url stay null unless the request carries "navigationType". Both values feed the header
// text, the last title stored in the session, the link highlighting in the menus and the form
// action near the end.
String title = null;

      out.write('\n');
      out.write('\n');
 
Object obj = null;

// The attribute is cast straight to String. A value of any other type stored under this name
// throws ClassCastException, which reaches the catch block and the page context's error handling.
obj = request.getAttribute("navigationType");

if (obj != null) {    
	String navigationType = (String) obj;

	// Comparisons are exact and case-sensitive, and any value not listed falls to the last branch.
	// For example, "Event" with a capital E does not match "event", so it yields title "Devices"
	// and the device list target.
	if ( navigationType.equals("firmware") ) {            
		title = "Firmware";
		url = "listFirmwares.do?forward=Firmwares+List";                    

	} else if ( navigationType.equals("pattern") ) {            
		// For example, navigationType "pattern" sets title "Alarm Trigger", and the admin menu's
		// "Alarm Trigger" link later matches that title and gets class "link_on". This target
		// starts with a slash, so it resolves from the server root, while the other targets
		// resolve against the page's base address.
		title = "Alarm Trigger";
		url = "/managePatterns.do?act=List"; 

        } else if ( navigationType.equals("user") ) {
            title = "Users";
            url = "setUpListUsers.do";

        } else if ( navigationType.equals("group") ) {
            title = "Groups";
            url = "manageGroups.do?act=List";

        } else if ( navigationType.equals("profile") ) {
            title = "Profiles";
            url = "manageProfiles.do?act=List";

        } else if ( navigationType.equals("event") ) {
            title = "Events";
            url = "listEvents.do?forward=Events+List";                        

        } else if ( navigationType.equals("console") ) {
            title = "Consoles";        
            url = "manageConsoles.do?act=List";

        } else {
            // The fallback branch. Any non-null navigationType other than the seven names above
            // lands here, so title "Devices" is the most common outcome whenever the attribute is
            // present.
            title = "Devices";        
            url = "manageDevices.do?act=List";
        }

}
	   

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Copies the session attribute "hostinfo" into request scope under the id "hInfo".
      // findAttribute then reads it back, searching page scope first and then request, session and
      // application scope.
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE result means the tag asked to abandon the page. Returning here also skips the
      // reuse call just below, so that handler is not given back to its pool.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      // Copies the logged-in user bean from the session into page scope. The uBean local is read
      // below to pass the user name to the admin profile check.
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
      // Copies the session's "acl" object into page scope as uAcl, typed as AclFacade, using the
      // same define-then-find sequence as the two beans above.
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
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
      // The helper writes "Blade " into the title only when the isAPBM tag lets its body run, so
      // the browser title text depends on that tag. A true return means the tag asked to skip the
      // page.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // ThemeUtils chooses the name of the second stylesheet for each request, so the theme can
      // change while this page stays the same.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // html:base writes a base element for this page. Relative links in the menus and the
      // relative form action below resolve against that base element.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
 // Keeps only the text before the first colon. For example, a title "Devices: list" would be
 // stored as "Devices". The header above has already printed the full title, so only the value
 // stored in the session is trimmed.
 if (title != null && title.indexOf(":") != -1) { title = title.substring(0,title.indexOf(":")); }
    	// When title is null, the servlet API treats setAttribute with a null value as removing
    	// the attribute.
    	session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title );

	String item = "";
	// Three flags drive the menus. admin_mode comes from SecurityProfileHelper using the user's
	// name, while admin_tab and system_mode come from Utils using the request. All three are
	// Boolean objects, which unbox wherever they appear in the conditions below.
	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
	Boolean admin_tab = Utils.isAdminMode(request);
	Boolean system_mode = Utils.isSystemMode(request);

      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      // logic:present runs its body only when an attribute named "hostinfo" exists in some scope.
      // Sessions without that attribute therefore get no user and address line.
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          // Defines hInfo a second time, now in page scope. findAttribute checks page scope first,
          // so the next read gets this page-scope copy.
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
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Prints the host bean's user name, the fixed text " connected to " and the IP address,
          // inside the user_ip div.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // When doAfterBody returns EVAL_BODY_AGAIN, the body is written again; any other value
          // ends the loop. Every tag with a body below uses this same loop shape, followed by the
          // same SKIP_PAGE check and reuse.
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

		// Sets the starting visibility of the tab graphics. The access tab is shown in its on
		// state, the admin tab only in its off state, and the system tab is hidden in both states.
		// The role tags below may change these strings before they are printed.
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
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      // When the isAdminUser body runs, it writes the access and admin tab links and moves the
      // highlight from access to admin whenever admin_tab is set.
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

			// For example, an admin user with admin_tab true ends this block with access_on
			// "hidden" and admin_on "visible", and admin_off stays "visible" underneath.
			if (admin_tab) {
				access_on = "hidden";
				admin_on = "visible";
			}
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          // Because the tags are nested, the system tab logic runs only when isAdminUser,
          // isNotE2000 and isSystemAdmin all let their bodies run.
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

                 // Any user who reaches this body gets the system tab's off state shown.
                 system_off = "visible";	 
              
                  out.write("\n                 ");

                 // System mode takes precedence over the admin tab result. For example, admin_tab
                 // true and system_mode true give access_on "hidden", admin_on "hidden" and
                 // system_on "visible", so the system tab is the only tab left in its on state.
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
      // This block runs after the admin block, so for a user who passes both isAdminUser and
      // isRegularUser, the strings set here win.
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");

                // A user who passes isRegularUser gets the admin and system off states hidden,
                // which undoes a "visible" system_off set in the admin block. That user also gets
                // an access link whose target does nothing.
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
      // Each tab graphic is a stack of divs, with every row 2px wider than the one above. Only
      // their visibility styles change between requests, and those come from the strings settled
      // above.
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
      // Java operator precedence groups this as (admin_mode && admin_tab) || system_mode. For
      // example, admin_tab true with admin_mode false and system_mode false still writes
      // "visible", while system_mode true alone writes "hidden".
      if ( admin_mode && admin_tab || system_mode ) { out.write("hidden");} else {out.write("visible");}
      out.write(";\">\n                ");

            	// item serves as both the label and the match key for each link in turn. A link
            	// gets class "link_on" instead of "link" when item equals the current title and
            	// the extra condition written beside it also holds.
            	item = "Alarms";
	            
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if ( item.equals(title) && !admin_tab && !system_mode ) {out.write("_on");}
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      // These two tag bodies only assign item. If both run, the isAPM value assigned second wins.
      // If neither runs, item still holds "Alarms" from the link above, and that text then labels
      // the console list link.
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
      // This highlight test leaves out system_mode, unlike the Alarms test above.
      if ( item.equals(title) && !admin_tab ) {out.write("_on");}
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");

            	item = "Logs";
	            
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // The Logs link is highlighted on a title match alone, with no tab or mode condition.
      if ( item.equals(title) ) {out.write("_on");}
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");

            	item = "Users";
	            
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The link text is fixed, so item acts here only as the match key "Users". With
      // navigationType "user" the title is "Users", but this link is highlighted only while
      // admin_tab is false.
      if ( item.equals(title) && !admin_tab ) {out.write("_on");}
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      // The admin menu is written only for users who pass isAdminUser. Even then it stays hidden
      // unless admin_tab is set.
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if ( admin_tab ) { out.write("visible");} else {out.write("hidden");}
          out.write(";\">\n                ");

        		item = "Users";
		
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // For example, navigationType "user" with admin_tab true highlights this Users link
          // rather than the access menu's profile link.
          if ( item.equals(title) && admin_tab ) {out.write("_on");}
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

                    		// Uses the same assign-only pattern as the access menu. isAPBM gives
                    		// "Blades / Switches" and isAPM gives "Consoles", with isAPM winning
                    		// when both run and "Users" remaining when neither does.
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
          if ( item.equals(title) && admin_tab ) {out.write("_on");}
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

                    		// item is assigned again for the device list link, "Chassis" from
                    		// isAPBM and then "Devices" from isAPM. When neither tag runs, item
                    		// keeps the label of the link before it.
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
          // From here on, the admin links match on title alone, with no admin_tab check. The
          // fallback navigation branch sets title "Devices", so any unrecognised navigationType
          // highlights this link.
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

        		item = "Groups";
		
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          // For example, navigationType "group" sets title "Groups" and lights this link. The link
          // is still only seen when admin_tab makes the admin div visible.
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

       		item = "Alarm Trigger";
		
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          // navigationType "pattern" gives title "Alarm Trigger", which is the only way the
          // mapping at the top highlights this link.
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

        	item = "Profiles";
        
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          // Highlighted for navigationType "profile", which sets title "Profiles".
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

       		item = "Firmware";
		
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          // Highlighted for navigationType "firmware", which sets title "Firmware".
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

       		item = "Security Rules";
		
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");

                item = "Info / Reporting";
            
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if ( item.equals(title) ) {out.write("_on");}
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");

						item = "Jobs";
		
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if ( item.equals(title) ) {out.write("_on");}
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
      //  apm:isNotE2000
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      // The system menu needs both isNotE2000 and isSystemAdmin to pass. Unlike the system tab
      // above, it does not sit inside isAdminUser.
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
              // The system menu's visibility follows system_mode alone, with no check of
              // admin_tab.
              out.print(system_mode?"visible":"hidden");
              out.write("\">\n                    ");

                    item = "Alarms";
		    
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // The Alarms link in this menu also requires system_mode, while the Cluster Settings
              // link below matches on title alone.
              if ( item.equals(title) && system_mode ) out.write("_on");
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");

                    item = "Cluster Settings";
		    
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if ( item.equals(title)) {out.write("_on");}
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");

                    item = "Status";
		    
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // The Status link is highlighted only while admin_tab is false.
              if ( item.equals(title) && !admin_tab ) {out.write("_on");}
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
      out.write("\n\n<form method=\"POST\" action='");
      // The form posts to the url chosen at the top. For example, with navigationType "firmware",
      // pressing Ok posts to the firmware list action.
      out.print(url);
      out.write("'>\n<div id=\"scroll\">\n\t\t");
      // A true return means a nested tag asked to skip the page, so nothing more is written.
      if (_jspx_meth_logic_messagesPresent_0(_jspx_page_context))
        return;
      out.write("\n</div>\n\n<div id=\"bottom\">\n    ");
      if (_jspx_meth_html_submit_0(_jspx_page_context))
        return;
      out.write("\n</div>\n</form>\n\n");
      // Closes the container divs. The deferred script calls initial() once the document has been
      // parsed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is how a tag ends a page early, so it is swallowed here. Any other
      // throwable first discards the buffered output, when a buffer exists, and is then passed to
      // the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " each time the isAPBM tag runs its body. Returns true only when the tag's end
   * asks to skip the page, and otherwise returns the handler to its pool and gives false.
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
   * Renders html:base with no attributes set. Returns true to stop the page, or false after the
   * handler goes back to its pool.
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
   * Renders the APMManual tag with no attributes, so its output comes from the tag class alone.
   * Returns true when the page must stop, and false after pool reuse otherwise.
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
   * Runs its body only when matching messages exist. The body hands the listing to the
   * html:messages helper and then writes a newline and two tabs, given as character codes 10 and
   * 9.
   */
  private boolean _jspx_meth_logic_messagesPresent_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:messagesPresent
    MessagesPresentTag _jspx_th_logic_messagesPresent_0 = (MessagesPresentTag) _jspx_tagPool_logic_messagesPresent_message.get(MessagesPresentTag.class);
    _jspx_th_logic_messagesPresent_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_messagesPresent_0.setParent(null);
    // With message set to "true", the tag looks for messages saved under the message key rather
    // than the error key.
    _jspx_th_logic_messagesPresent_0.setMessage("true");
    int _jspx_eval_logic_messagesPresent_0 = _jspx_th_logic_messagesPresent_0.doStartTag();
    if (_jspx_eval_logic_messagesPresent_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t");
        // Passes a skip-page request from the nested tag straight up by returning true at once.
        // That leaves this handler out of its pool.
        if (_jspx_meth_html_messages_0(_jspx_th_logic_messagesPresent_0, _jspx_page_context))
          return true;
        out.write(10);
        out.write(9);
        out.write(9);
        int evalDoAfterBody = _jspx_th_logic_messagesPresent_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_messagesPresent_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_messagesPresent_message.reuse(_jspx_th_logic_messagesPresent_0);
    return false;
  }

  /**
   * Iterates the messages filed under property "statusMessage" and exposes each one in turn as the
   * attribute "message", which the nested bean:write prints.
   */
  private boolean _jspx_meth_html_messages_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:messages
    MessagesTag _jspx_th_html_messages_0 = (MessagesTag) _jspx_tagPool_html_messages_property_message_id.get(MessagesTag.class);
    _jspx_th_html_messages_0.setPageContext(_jspx_page_context);
    _jspx_th_html_messages_0.setParent((Tag) _jspx_parent);
    _jspx_th_html_messages_0.setId("message");
    _jspx_th_html_messages_0.setMessage("true");
    _jspx_th_html_messages_0.setProperty("statusMessage");
    int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
    if (_jspx_eval_html_messages_0 != Tag.SKIP_BODY) {
      String message = null;
      // When the tag asks for buffered body content instead of direct inclusion, output is
      // redirected into a BodyContent pushed on the page context. The tag receives that
      // BodyContent before the first pass, and popBody restores the outer writer afterwards so
      // later output reaches the page again.
      if (_jspx_eval_html_messages_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_messages_0.setBodyContent((BodyContent) out);
        _jspx_th_html_messages_0.doInitBody();
      }
      // The local is read again after every doAfterBody, because the tag replaces the "message"
      // attribute with the next message between passes.
      message = (String) _jspx_page_context.findAttribute("message");
      do {
        out.write("\n\t\t\t");
        // Passes the messages handler as the parent, so bean:write is nested inside it.
        if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t");
        int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
        message = (String) _jspx_page_context.findAttribute("message");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_messages_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_messages_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_messages_property_message_id.reuse(_jspx_th_html_messages_0);
    return false;
  }

  /**
   * Prints the attribute currently named "message". The output goes through the page context's
   * current writer, which is the pushed BodyContent while the messages tag is buffering.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_parent);
    _jspx_th_bean_write_0.setName("message");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Renders a submit button labelled "Ok" for the form opened in _jspService. Returns true when
   * the page must stop, and false after pool reuse otherwise.
   */
  private boolean _jspx_meth_html_submit_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_nobody.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setValue("Ok");
    _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_nobody.reuse(_jspx_th_html_submit_0);
    return false;
  }
}
