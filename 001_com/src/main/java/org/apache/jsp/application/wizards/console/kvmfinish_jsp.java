/*
 * Renders the last step of the add-console wizard as a full HTML page. The header, tab strip and
 * side menu depend on session beans and on which custom condition tags let their bodies run, and
 * the page ends with a POST form back to the kvmfinish action. _jspInit creates one tag handler
 * pool per tag and attribute set, _jspService borrows handlers from those pools and hands each
 * back after its tag ends, and _jspDestroy releases the pools, so init must run before any request
 * and destroy after the last one. Local values such as title, item and the five visibility strings
 * are set while tags run and are read by the markup that follows them, so moving a tag changes
 * which value that markup sees. Each private _jspx_meth helper renders one tag and returns true
 * only when that tag asks to skip the rest of the page, and every caller then returns at once.
 */
package org.apache.jsp.application.wizards.console;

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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

/**
 * Runs on the Jasper HttpJspBase servlet base, which routes each request to _jspService. It also
 * reports its included resources through getDependants so the container can tell when any of them
 * has changed.
 */
public final class kvmfinish_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Lists the tag library descriptors and included page fragments this page depends on. It is
	 * filled once in the static block and shared by all instances and requests.
	 */
	private static java.util.Vector jspDependants;

	static {
		// The initial capacity of 7 matches the seven entries added below, so the vector never has
		// to grow.
		jspDependants = new java.util.Vector(7);
		jspDependants.add("/WEB-INF/struts-bean.tld");
		jspDependants.add("/WEB-INF/struts-html.tld");
		jspDependants.add("/WEB-INF/struts-logic.tld");
		jspDependants.add("/WEB-INF/struts-nested.tld");
		jspDependants.add("/top.jspf");
		jspDependants.add("/WEB-INF/apm.tld");
		jspDependants.add("/bottom.jspf");
	}

	/**
	 * Returns the shared static vector itself rather than a copy, so a caller that modified it
	 * would change the list for every instance.
	 */
	public java.util.List getDependants() {
		return jspDependants;
	}

	/**
	 * Each pool serves one tag class with one attribute signature, and the field name spells out
	 * that signature. Handlers taken with get must go back through reuse so they can serve later
	 * tags and requests.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_bean_define_type_toScope_scope_name_id_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_isAPBM;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_html_base_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_APMManual_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_logic_present_name;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_isAdminUser;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_isNotE2000;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_isSystemAdmin;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_isRegularUser;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_apm_isAPM;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_html_form_method_action;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_html_hidden_property_name_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_html_errors_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_html_submit_value_property_disabled_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _tagPool_logic_notPresent_name;

	/**
	 * Builds every pool from this servlet's config. It must run before _jspService, because every
	 * pool field is null until it does.
	 */
	public void _jspInit() {
		_tagPool_bean_define_type_toScope_scope_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_html_base_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_APMManual_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_isNotE2000 = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_isSystemAdmin = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_tagPool_logic_notPresent_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases all fifteen pools when the servlet is taken out of service. Any request rendered
	 * after this would find released pools.
	 */
	public void _jspDestroy() {
		_tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
		_tagPool_apm_isAPBM.release();
		_tagPool_html_base_nobody.release();
		_tagPool_apm_APMManual_nobody.release();
		_tagPool_logic_present_name.release();
		_tagPool_apm_isAdminUser.release();
		_tagPool_apm_isNotE2000.release();
		_tagPool_apm_isSystemAdmin.release();
		_tagPool_apm_isRegularUser.release();
		_tagPool_apm_isAPM.release();
		_tagPool_html_form_method_action.release();
		_tagPool_html_hidden_property_name_nobody.release();
		_tagPool_html_errors_nobody.release();
		_tagPool_html_submit_value_property_disabled_nobody.release();
		_tagPool_logic_notPresent_name.release();
	}

	/**
	 * Builds the whole response in one pass. It writes static markup in order, runs each tag's
	 * start, body loop and end, and stops as soon as any tag returns SKIP_PAGE.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type and charset are set before the page context obtains its writer, so
			// the UTF-8 encoding applies to everything written afterwards.
			response.setContentType("text/html;charset=utf-8");
			// The arguments give no error page, request a session, an 8192-character buffer and
			// autoflush. The buffer is what lets the catch block below clear partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");

	// Holds the page title shown in the header. It is trimmed later and reused to decide which
	// menu link is highlighted.
	String title = new String("Devices");

			out.write('\r');
			out.write('\n');

	// Appends the subtitle markup, giving "Devices: <span class='subtitle'>...adding console
	// wizard</span>". That full string is printed into the title div.
	title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";

			out.write('\r');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			out.write('\n');

	// Objects used on JSP
	HostInfo hInfo = null;
	// These locals are filled from session attributes by the bean:define tags below. uBean must be
	// non-null by the time its user name is read for the admin profile check.
	User uBean = null;
	AclFacade uAcl = null;

			//  bean:define
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _tagPool_bean_define_type_toScope_scope_name_id_nobody
					.get(org.apache.struts.taglib.bean.DefineTag.class);
			_jspx_th_bean_define_0.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_0.setParent(null);
			// Copies the session attribute "hostinfo" into request scope under the id hInfo, with
			// its declared type HostInfo.
			_jspx_th_bean_define_0.setId("hInfo");
			_jspx_th_bean_define_0.setName("hostinfo");
			_jspx_th_bean_define_0.setScope("session");
			_jspx_th_bean_define_0.setToScope("request");
			_jspx_th_bean_define_0
					.setType("com.telmedex.apps.apm.server.beans.HostInfo");
			// The start value is not used because define has no body. Only the end tag result
			// decides whether the page continues.
			int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
			// SKIP_PAGE ends the request here. The handler is then not returned to its pool, and
			// the finally block still releases the page context.
			if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			// Returning the handler is only reached on normal completion, so the same handler can
			// serve the next define tag on this page.
			_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.reuse(_jspx_th_bean_define_0);
			// findAttribute searches the page, request, session and application scopes in that
			// order. It finds the request-scoped copy that the define just made.
			hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
			out.write("\n");
			//  bean:define
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _tagPool_bean_define_type_toScope_scope_name_id_nobody
					.get(org.apache.struts.taglib.bean.DefineTag.class);
			_jspx_th_bean_define_1.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_1.setParent(null);
			// Exposes the session's "loggedinuser" bean as uBean in page scope only, so it lasts
			// just for this rendering.
			_jspx_th_bean_define_1.setId("uBean");
			_jspx_th_bean_define_1.setName("loggedinuser");
			_jspx_th_bean_define_1.setScope("session");
			_jspx_th_bean_define_1.setToScope("page");
			_jspx_th_bean_define_1
					.setType("com.telmedex.apps.apm.server.database.User");
			int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
			if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.reuse(_jspx_th_bean_define_1);
			uBean = (User) _jspx_page_context.findAttribute("uBean");
			out.write("\n");
			//  bean:define
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _tagPool_bean_define_type_toScope_scope_name_id_nobody
					.get(org.apache.struts.taglib.bean.DefineTag.class);
			_jspx_th_bean_define_2.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_2.setParent(null);
			// Exposes the session's "acl" bean as uAcl in page scope. The value is looked up here
			// but never read later in this page.
			_jspx_th_bean_define_2.setId("uAcl");
			_jspx_th_bean_define_2.setName("acl");
			_jspx_th_bean_define_2.setScope("session");
			_jspx_th_bean_define_2.setToScope("page");
			_jspx_th_bean_define_2
					.setType("com.telmedex.apps.apm.server.database.AclFacade");
			int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
			if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.reuse(_jspx_th_bean_define_2);
			uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
			out.write("\n");
			// Begins the document head. The product name in the head title is completed by the
			// isAPBM helper call and the text after it.
			out.write("\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme Gateway ");
			// The helper writes "Blade " only when its tag body runs, so the head title gains that
			// word between the fixed prefix and "Manager".
			if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
				return;
			out
					.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
			// Completes the second CSS @import with a theme stylesheet name that ThemeUtils
			// derives from the request.
			out.print(ThemeUtils.getThemeCssName(request));
			out.write("\";\n        </style>\n");
			// html:base writes a base element so that relative links on the page resolve against
			// the current request's location.
			if (_jspx_meth_html_base_0(_jspx_page_context))
				return;
			out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
			// Prints the untrimmed title, span markup included, into the header.
			out.print(title);
			out
					.write("</div>\n    \t\n\t    ");

	// Keeps only the part before the first colon. In this page "Devices: <span ...>" becomes
	// "Devices", and a title with no colon would be kept whole.
	if ( title.indexOf( ":" ) != -1 ) {
		title = title.substring( 0, title.indexOf( ":" ) );
	}
	// Stores the trimmed title, here "Devices", in the session under a fixed key for other pages
	// to read.
	session.setAttribute( "com.telmedex.apps.apm.server.ui.lastTitle", title );

	// Reused for each menu entry: it is set to the entry's label, compared with title to pick the
	// highlight class, and printed as the link text.
	String item = "";
	// Looks up whether the logged-in user name has an admin profile for this request. This value
	// is used only in the visibility test of the access menu.
	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
	// admin_tab and system_mode come from Utils based on the request. Together they choose which
	// tab and menu start visible and which links may be highlighted.
	Boolean admin_tab = Utils.isAdminMode( request );
	Boolean system_mode = Utils.isSystemMode( request );
	
			out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
			// Writes the APMManual tag's output just before the trace and about links.
			if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
				return;
			out
					.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
			out
					.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
			out
					.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
			//  logic:present
			org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _tagPool_logic_present_name
					.get(org.apache.struts.taglib.logic.PresentTag.class);
			_jspx_th_logic_present_0.setPageContext(_jspx_page_context);
			_jspx_th_logic_present_0.setParent(null);
			// The body runs only when an attribute named "hostinfo" is found in some scope, so the
			// user/IP line is left out when the session has none.
			_jspx_th_logic_present_0.setName("hostinfo");
			int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0
					.doStartTag();
			// The loop repeats the body only while doAfterBody returns EVAL_BODY_AGAIN. Any other
			// value ends it after one pass.
			if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n            ");
					//  bean:define
					org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _tagPool_bean_define_type_toScope_scope_name_id_nobody
							.get(org.apache.struts.taglib.bean.DefineTag.class);
					_jspx_th_bean_define_3.setPageContext(_jspx_page_context);
					_jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
					// Redefines hInfo inside the present body, this time in page scope. Because
					// findAttribute checks page scope first, the lookup below gets this copy.
					_jspx_th_bean_define_3.setId("hInfo");
					_jspx_th_bean_define_3.setName("hostinfo");
					_jspx_th_bean_define_3.setScope("session");
					_jspx_th_bean_define_3.setToScope("page");
					_jspx_th_bean_define_3
							.setType("com.telmedex.apps.apm.server.beans.HostInfo");
					int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3
							.doStartTag();
					if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_bean_define_type_toScope_scope_name_id_nobody
							.reuse(_jspx_th_bean_define_3);
					hInfo = (HostInfo) _jspx_page_context
							.findAttribute("hInfo");
					out
							.write("\t\t\n            <div id=\"user_ip\">");
					// Shows the host's user name and IP address as "name connected to ip". hInfo
					// is known to exist here because the surrounding present tag only runs the
					// body when "hostinfo" is found.
					out.print(hInfo.getUserName());
					out.write(" connected to ");
					out.print(hInfo.getIpAddress());
					out
							.write("</div>                            \t\n        ");
					// The result is checked against BodyTag.EVAL_BODY_AGAIN, which has the same
					// value as IterationTag.EVAL_BODY_AGAIN.
					int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
			out
					.write("\t\t\t    \t                       \n        \n        ");

	// The visibility defaults show the access tab as active, the admin tab as inactive and the
	// whole system tab hidden. The user tags and mode flags below override them before the tab
	// divs print these values.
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
	// system_off stays hidden unless the system admin tag body runs below and sets it to visible.
	String system_off = "hidden";
		
			out.write("\n        \n        ");
			//  apm:isAdminUser
			IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _tagPool_apm_isAdminUser
					.get(IsAdminUserTag.class);
			// The tab links inside this tag's body are written only when the isAdminUser tag lets
			// its body run.
			_jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAdminUser_0.setParent(null);
			int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0
					.doStartTag();
			if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("            \n            ");

	// For an admin in admin mode, the active tab moves from access to admin: access_on becomes
	// hidden and admin_on becomes visible.
	if ( admin_tab ) {
		access_on = "hidden";
		admin_on = "visible";
	}
	
					out
							.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
					//  apm:isNotE2000
					IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _tagPool_apm_isNotE2000
							.get(IsNotAPM2000ModelTag.class);
					// This isNotE2000 tag is nested inside isAdminUser, so its body and the system
					// tab link can only appear when both tags run their bodies.
					_jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
					_jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
					int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0
							.doStartTag();
					if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							out.write("\n                ");
							//  apm:isSystemAdmin
							IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _tagPool_apm_isSystemAdmin
									.get(IsSystemAdminUserTag.class);
							_jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
							_jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
							int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0
									.doStartTag();
							if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								do {
									out.write("\n                 ");

	// Shows the inactive system tab whenever the system admin body runs, whatever the current
	// mode.
	system_off = "visible";

									out.write("\n                 ");

	// In system mode the system tab becomes the only active one, overriding what the admin_tab
	// step may have set. For example, admin_tab and system_mode both true end with access hidden,
	// admin hidden and system visible.
	if ( system_mode ) {
		admin_on = "hidden";
		access_on = "hidden";
		system_on = "visible";
	}

									out
											.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
									// Each nested tag runs its own body loop and end check before
									// the parent's doAfterBody, so inner handlers go back to their
									// pools first.
									int evalDoAfterBody2 = _jspx_th_apm_isSystemAdmin_0
											.doAfterBody();
									if (evalDoAfterBody2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
							}
							if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								return;
							_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
							out.write("\n            ");
							int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_0
									.doAfterBody();
							if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					// SKIP_PAGE from this nested end tag ends the whole request, not just the
					// admin block.
					if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
					out
							.write("                                               \n        ");
					int evalDoAfterBody = _jspx_th_apm_isAdminUser_0
							.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
			out.write("\n        \n        ");
			//  apm:isRegularUser
			IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _tagPool_apm_isRegularUser
					.get(IsRegularUserTag.class);
			// isRegularUser is separate from the admin block, so if both tags run their bodies,
			// the hidden values set here win because they are written later.
			_jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isRegularUser_0.setParent(null);
			int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0
					.doStartTag();
			if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\n            ");

	// Hides the inactive admin tab and the system tab for the case where this tag runs its body.
	admin_off = "hidden";

					out.write("\n            ");

	system_off = "hidden";

					// The Access link written here points at javascript:void(0), so clicking it
					// does nothing, unlike the menu_tab link written for admins.
					out
							.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
					int evalDoAfterBody = _jspx_th_apm_isRegularUser_0
							.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
			out
					.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
			// access_tab_off is always drawn and only the on-layer takes a computed visibility, so
			// the inactive access tab shows through whenever access_on is hidden.
			out.print(access_on);
			out
					.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
			out
					.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
			// Set to hidden only by the regular user body. Otherwise the inactive admin tab stays
			// visible.
			out.print(admin_off);
			out
					.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
			// Visible only after the admin tag body ran with admin_tab true, and not overridden by
			// system mode.
			out.print(admin_on);
			out
					.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
			out
					.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
			// Visible only if the system admin body ran and the regular user body did not hide it
			// afterwards.
			out.print(system_off);
			out
					.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
			// Visible only when the system admin body ran while system_mode was true.
			out.print(system_on);
			out
					.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
			out
					.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
			// && binds tighter than ||, so the access menu is hidden when admin_mode and admin_tab
			// are both true, or when system_mode is true alone.
			if (admin_mode && admin_tab || system_mode) {
				out.write("hidden");
			} else {
				out.write("visible");
			}
			out.write(";\">\n                ");

	// title is already trimmed to "Devices" here, so "Alarms" never matches and this link keeps
	// the plain link class.
	item = "Alarms";
                            
			out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
			// The highlight also needs both flags false, so the user Alarms link cannot light up
			// while the admin or system tab is active.
			if (item.equals(title)&& !admin_tab && !system_mode ) {
				out.write("_on");
			}
			out.write("\">");
			out.print(item);
			out
					.write("</a>\n                ");
			//  apm:isAPBM
			IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _tagPool_apm_isAPBM
					.get(IsAPBMTag.class);
			_jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAPBM_0.setParent(null);
			int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
			if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {

	// The body only assigns item and writes nothing. The label printed below is whichever tag body
	// ran last, or "Alarms" left over from above if neither ran.
	item = "Blades / Switches / Chassis";
                            
					int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
			out
					.write("\n                ");
			//  apm:isAPM
			IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _tagPool_apm_isAPM
					.get(IsAPMTag.class);
			_jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAPM_0.setParent(null);
			int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
			if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {

	// Because isAPM runs after isAPBM, this label replaces "Blade / Switches / Chassis" when both
	// bodies run.
	item = "Consoles / Devices";
                            
					int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
			out
					.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
			// item is "Consoles / Devices", "Blades / Switches / Chassis" or "Alarms", and none
			// equals the trimmed title "Devices", so this link is not highlighted on this page.
			if (item.equals(title) && !admin_tab) {
				out.write("_on");
			}
			out.write("\">");
			out.print(item);
			out
					.write("</a>\n                ");

	item = "Logs";
                            
			out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
			// Unlike its neighbours, this test ignores admin_tab and system_mode. Here it fails
			// anyway because "Logs" differs from "Devices".
			if (item.equals(title)) {
				out.write("_on");
			}
			out.write("\">");
			out.print(item);
			out
					.write("</a>                 \n                ");

	item = "Users";
				
			out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
			// item is set only for the comparison. The link text is the fixed "User's Profile", so
			// item is not printed.
			if (item.equals(title) && !admin_tab) {
				out.write("_on");
			}
			out.write("\">User's Profile</a>\n            </div>\n\n        ");
			//  apm:isAdminUser
			IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _tagPool_apm_isAdminUser
					.get(IsAdminUserTag.class);
			// A second isAdminUser handler from the same pool. It guards the whole admin menu, and
			// its visibility follows admin_tab alone.
			_jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAdminUser_1.setParent(null);
			int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1
					.doStartTag();
			if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n            <div id=\"admin\" style=\"visibility: ");
					// Unlike the tab strip, this ignores admin_mode and system_mode, so the admin
					// menu and the system menu can both be marked visible at once.
					if (admin_tab) {
						out.write("visible");
					} else {
						out.write("hidden");
					}
					out.write(";\">\n                ");

						// Highlighted only when the title is "Users" and admin_tab is true. With
						// the title "Devices" here it stays plain.
						item = "Users";
                            
					out
							.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
					if (item.equals(title) && admin_tab) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");
					//  apm:isAPBM
					IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _tagPool_apm_isAPBM
							.get(IsAPBMTag.class);
					_jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
					// The nested condition tags get the admin tag as their parent so tags that
					// search their ancestors can find it.
					_jspx_th_apm_isAPBM_1.setParent(_jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1
							.doStartTag();
					if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {

							// Like the user menu, the label comes from whichever of the two
							// following tag bodies ran last. If neither runs, "Users" from above
							// carries over into the consoles link text.
							item = "Blades / Switches";
                                
							int evalDoAfterBody1 = _jspx_th_apm_isAPBM_1
									.doAfterBody();
							if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
					out
							.write("\n                ");
					//  apm:isAPM
					IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _tagPool_apm_isAPM
							.get(IsAPMTag.class);
					_jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1
							.doStartTag();
					if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {

							item = "Consoles";
                                
							int evalDoAfterBody1 = _jspx_th_apm_isAPM_1
									.doAfterBody();
							if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
					out
							.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
					// With the label "Consoles" or "Blades / Switches" this never matches
					// "Devices", so the consoles link stays plain.
					if (item.equals(title) && admin_tab) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");
					//  apm:isAPBM
					IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _tagPool_apm_isAPBM
							.get(IsAPBMTag.class);
					_jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2
							.doStartTag();
					if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {

							// The chassis/devices pair repeats the same pattern: isAPM runs
							// second, so "Devices" wins when both bodies run.
							item = "Chassis";
                                
							int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2
									.doAfterBody();
							if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
					out
							.write("\n                ");
					//  apm:isAPM
					IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _tagPool_apm_isAPM
							.get(IsAPMTag.class);
					_jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2
							.doStartTag();
					if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {

							// Only this label can equal the trimmed title on this page.
							item = "Devices";
                                
							int evalDoAfterBody1 = _jspx_th_apm_isAPM_2
									.doAfterBody();
							if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
					out
							.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
					// With no admin_tab check, a title of "Devices" and item "Devices" give class
					// link_on. If only the isAPBM body ran, item is "Chassis" and the link stays
					// plain.
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");

	item = "Groups";
                            
					out
							.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
					// "Groups" cannot equal "Devices", so on this page the test is false. It still
					// works for pages that set that title.
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");

	item = "Alarm Trigger";
                            
					out
							.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");

	item = "Profiles";
                            
					out
							.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
					// The remaining admin links follow the same rule: the fixed label is compared
					// with the trimmed title and gets _on only on an exact, case-sensitive match.
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");

	item = "Firmware";
                            
					out
							.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");

	item = "Security Rules";
                            
					out
							.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out.write("</a>                    \n                ");

	item = "Info / Reporting";
                            
					out
							.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>\n                ");

	item = "Jobs";
                            
					out
							.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
					if (item.equals(title)) {
						out.write("_on");
					}
					out.write("\">");
					out.print(item);
					out
							.write("</a>                       \n            </div>    \n    \t");
					// doAfterBody of the second admin tag closes the admin menu loop. The menu is
					// written at most once unless the tag returns EVAL_BODY_AGAIN.
					int evalDoAfterBody = _jspx_th_apm_isAdminUser_1
							.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
			out
					.write("\n    \t");
			//  apm:isNotE2000
			IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _tagPool_apm_isNotE2000
					.get(IsNotAPM2000ModelTag.class);
			// A second pair of isNotE2000 and isSystemAdmin handlers guards the system menu,
			// matching the pair that drew the system tab.
			_jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
			_jspx_th_apm_isNotE2000_1.setParent(null);
			int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1
					.doStartTag();
			if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n            ");
					//  apm:isSystemAdmin
					IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _tagPool_apm_isSystemAdmin
							.get(IsSystemAdminUserTag.class);
					_jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
					_jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
					int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1
							.doStartTag();
					if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							out
									.write("\n                <div id=\"system\" style=\"visibility: ");
							// No semicolon follows the value, but it is the last declaration in
							// the style attribute, so it still parses.
							out.print(system_mode ? "visible" : "hidden");
							out.write("\">\n                    ");

	item = "Alarms";
                            
							out
									.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
							// The system Alarms link lights up only in system mode, which keeps it
							// apart from the user menu's Alarms link.
							if (item.equals(title) && system_mode ) {
								out.write("_on");
							}
							out.write("\">");
							out.print(item);
							out
									.write("</a>                         \n                    ");

	item = "Cluster Settings";
                            
							out
									.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
							if (item.equals(title)) {
								out.write("_on");
							}
							out.write("\">");
							out.print(item);
							out
									.write("</a>             \n                    ");

	item = "Status";
                            
							out
									.write("\n                        <a href=\"/system/status.do\" class=\"link");
							// "Status" is tested against admin_tab rather than system_mode, and
							// with the title "Devices" it is false here anyway.
							if (item.equals(title) && !admin_tab) {
								out.write("_on");
							}
							out.write("\">");
							out.print(item);
							out
									.write("</a>                                      \n                </div> \n            ");
							int evalDoAfterBody1 = _jspx_th_apm_isSystemAdmin_1
									.doAfterBody();
							if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
					out
							.write("\n    \t");
					int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
			out
					.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
			out.write("\r\n\r\n<!------specific-content------->\r\n");

	// Carries the autodiscover mode into the form target. For ?mode=autodiscover the action
	// becomes "/application/wizards/console/kvmfinish.do?mode=autodiscover", and any other or
	// missing mode leaves it unchanged.
	String autodiscover = "";
	if(request.getParameter("mode")!=null && request.getParameter("mode").equals("autodiscover"))
		autodiscover ="?mode=autodiscover";

			out.write("   \r\n\r\n");
			//  html:form
			org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _tagPool_html_form_method_action
					.get(org.apache.struts.taglib.html.FormTag.class);
			_jspx_th_html_form_0.setPageContext(_jspx_page_context);
			_jspx_th_html_form_0.setParent(null);
			// The Struts form tag writes the form element and makes itself the parent that the
			// nested field and button tags use to find their bean.
			_jspx_th_html_form_0.setMethod("POST");
			_jspx_th_html_form_0
					.setAction("/application/wizards/console/kvmfinish.do"
							+ autodiscover);
			int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
			if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("    \r\n");
					// Three hidden fields echo the kvmEditAllForm properties mode, csId and type
					// back to the action on submit.
					if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out.write('\r');
					out.write('\n');
					if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out.write('\r');
					out.write('\n');
					if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("\r\n\r\n\r\n\t\t<div id=\"message_field\">");
					// Writes the string form of the request attribute "finishmsg" into the message
					// area. An absent attribute prints as the text null.
					out.print(request.getAttribute("finishmsg"));
					out
							.write("</div>\t\r\n\t\r\n\t\t<div id=\"noscroll\">");
					// Renders any Struts error messages stored for this request.
					if (_jspx_meth_html_errors_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("</div>\t\t\t\t\t\t\r\n\t\t\r\n\t\t<div id=\"bottom\">\r\n                ");
					// The Back button is written disabled, so this step offers no way to go back.
					if (_jspx_meth_html_submit_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write(" \r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n                ");
					// The present and notPresent tags on the same error key make sure exactly one
					// Upload button is written: a disabled one when errors exist, an active one
					// otherwise.
					if (_jspx_meth_logic_present_1(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write(" \r\n                ");
					if (_jspx_meth_logic_notPresent_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					// The Ok button is plain markup rather than a Struts tag. Its onClick disables
					// the uploadButton element and shows the hourglass.
					out
							.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  \r\n                <input type=\"submit\" name=\"action\" id=\"okButton\" value=\"Ok\" onClick=\"disableEnableButtons('uploadButton', true); showHourglass();\" />\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n                ");
					// Cancel is written disabled, like Back.
					if (_jspx_meth_html_submit_2(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("   \r\n\t\t</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
					// The form body loop runs once unless the form tag asks to evaluate its body
					// again.
					int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The form's end tag writes the closing form element, and its SKIP_PAGE check ends the
			// request like the others.
			if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
			out
					.write("\r\n<!------/specific-content------->\r\n\r\n");
			// Closes the layout divs and the body, then calls initial() in a deferred script once
			// the document has been parsed.
			out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
		} catch (Throwable t) {
			// SkipPageException is a deliberate stop, so it is swallowed. Any other throwable gets
			// its partial output discarded before being passed to the page context's exception
			// handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Only buffered output can be cleared. With a zero-size buffer, text already sent
				// stays sent.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// The page context can still be null if the failure came before getPageContext
				// returned, and then the throwable is dropped.
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after SKIP_PAGE, so the page context
			// goes back to the factory each time.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Renders the condition tag inside the head title. It returns true only when the tag's end
	 * asks to skip the page, and false after returning its handler to the pool.
	 */
	private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  apm:isAPBM
		IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _tagPool_apm_isAPBM
				.get(IsAPBMTag.class);
		_jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
		_jspx_th_apm_isAPBM_0.setParent(null);
		int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
		if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				// Adds the word that turns the head title prefix into its Blade variant. It is
				// written once per body pass.
				out.write("Blade ");
				int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
		return false;
	}

	/**
	 * A bodiless tag: start and end run back to back, and only the end result matters.
	 */
	private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:base
		org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _tagPool_html_base_nobody
				.get(org.apache.struts.taglib.html.BaseTag.class);
		_jspx_th_html_base_0.setPageContext(_jspx_page_context);
		_jspx_th_html_base_0.setParent(null);
		int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
		if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
		return false;
	}

	/**
	 * Writes the APMManual tag's output with no body or attributes.
	 */
	private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  apm:APMManual
		APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _tagPool_apm_APMManual_nobody
				.get(APMManualTag.class);
		_jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
		_jspx_th_apm_APMManual_0.setParent(null);
		int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0
				.doStartTag();
		if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
		return false;
	}

	/**
	 * Writes a hidden input bound to one kvmEditAllForm property, with the form tag as parent so
	 * the tag can find its form.
	 */
	private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:hidden
		org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _tagPool_html_hidden_property_name_nobody
				.get(org.apache.struts.taglib.html.HiddenTag.class);
		_jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
		_jspx_th_html_hidden_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		// Binds the field to the mode property, whose current value becomes the input's value.
		_jspx_th_html_hidden_0.setName("kvmEditAllForm");
		_jspx_th_html_hidden_0.setProperty("mode");
		int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
		if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
		return false;
	}

	private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:hidden
		org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _tagPool_html_hidden_property_name_nobody
				.get(org.apache.struts.taglib.html.HiddenTag.class);
		_jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
		_jspx_th_html_hidden_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		// Same pattern for csId, the second of the three hidden fields.
		_jspx_th_html_hidden_1.setName("kvmEditAllForm");
		_jspx_th_html_hidden_1.setProperty("csId");
		int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
		if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
		return false;
	}

	private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:hidden
		org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _tagPool_html_hidden_property_name_nobody
				.get(org.apache.struts.taglib.html.HiddenTag.class);
		_jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
		_jspx_th_html_hidden_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		// Same pattern for type, the last hidden field.
		_jspx_th_html_hidden_2.setName("kvmEditAllForm");
		_jspx_th_html_hidden_2.setProperty("type");
		int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
		if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
		return false;
	}

	/**
	 * Errors tag nested in the form. Its output lands in the noscroll div.
	 */
	private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:errors
		org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _tagPool_html_errors_nobody
				.get(org.apache.struts.taglib.html.ErrorsTag.class);
		_jspx_th_html_errors_0.setPageContext(_jspx_page_context);
		_jspx_th_html_errors_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
		if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
		return false;
	}

	/**
	 * Writes a submit button named action, the same name the Upload, Ok and Cancel buttons use.
	 */
	private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _tagPool_html_submit_value_property_disabled_nobody
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_0.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_submit_0.setProperty("action");
		// The value doubles as the submitted action value, although a disabled button is never
		// submitted.
		_jspx_th_html_submit_0.setValue("<Back");
		_jspx_th_html_submit_0.setDisabled(true);
		int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
		if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_submit_value_property_disabled_nobody
				.reuse(_jspx_th_html_submit_0);
		return false;
	}

	/**
	 * Tests for the Struts error attribute by name. The body with the disabled Upload button runs
	 * only when that attribute is found in some scope.
	 */
	private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:present
		org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _tagPool_logic_present_name
				.get(org.apache.struts.taglib.logic.PresentTag.class);
		_jspx_th_logic_present_1.setPageContext(_jspx_page_context);
		_jspx_th_logic_present_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_logic_present_1.setName("org.apache.struts.action.ERROR");
		int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1
				.doStartTag();
		if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out
						.write("\r\n                    ");
				// A true result from the nested helper is passed straight up, so the outer form
				// code returns as well.
				if (_jspx_meth_html_submit_1(_jspx_th_logic_present_1,
						_jspx_page_context))
					return true;
				out.write(" \r\n                ");
				int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
		return false;
	}

	/**
	 * Writes the disabled Upload button used when errors are present, with the present tag as its
	 * parent.
	 */
	private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_logic_present_1,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _tagPool_html_submit_value_property_disabled_nobody
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_1.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
		_jspx_th_html_submit_1.setProperty("action");
		_jspx_th_html_submit_1.setValue("Upload");
		_jspx_th_html_submit_1.setDisabled(true);
		int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
		if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_submit_value_property_disabled_nobody
				.reuse(_jspx_th_html_submit_1);
		return false;
	}

	/**
	 * The mirror of the present test: the body runs only when no error attribute is found.
	 */
	private boolean _jspx_meth_logic_notPresent_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:notPresent
		org.apache.struts.taglib.logic.NotPresentTag _jspx_th_logic_notPresent_0 = (org.apache.struts.taglib.logic.NotPresentTag) _tagPool_logic_notPresent_name
				.get(org.apache.struts.taglib.logic.NotPresentTag.class);
		_jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
		_jspx_th_logic_notPresent_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_logic_notPresent_0.setName("org.apache.struts.action.ERROR");
		int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0
				.doStartTag();
		if (_jspx_eval_logic_notPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				// The active Upload button's onClick disables okButton and shows the hourglass,
				// the reverse of what the Ok button does.
				out.write("\r\n                    <input type=\"submit\" name=\"action\" id=\"uploadButton\" value=\"Upload\" onClick=\"disableEnableButtons('okButton',true); showHourglass();\" />\r\n                ");
				int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_notPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_logic_notPresent_name.reuse(_jspx_th_logic_notPresent_0);
		return false;
	}

	/**
	 * Writes the disabled Cancel button with the same action property name as the other submit
	 * buttons.
	 */
	private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _tagPool_html_submit_value_property_disabled_nobody
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_2.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_submit_2.setProperty("action");
		_jspx_th_html_submit_2.setValue("Cancel");
		_jspx_th_html_submit_2.setDisabled(true);
		int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
		if (_jspx_th_html_submit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_tagPool_html_submit_value_property_disabled_nobody
				.reuse(_jspx_th_html_submit_2);
		return false;
	}
}
