/*
 * Renders one step of a power-management device wizard as a full HTML page: a shared header with
 * user info, role-dependent tabs and menus, then a Struts form holding a warning text and four
 * wizard buttons. _jspService writes the page from top to bottom. It copies the host, user and ACL
 * beans out of the session, works out tab visibility and menu highlighting from role tags and
 * request flags, and hands leaf tags to private _jspx_meth_ helpers. Tag handlers are borrowed
 * from pools that _jspInit creates and _jspDestroy releases, and a helper returning true means a
 * tag ended with SKIP_PAGE, so the caller stops rendering at once.
 */
package org.apache.jsp.application.wizards.powermanagement;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.IpduDeviceForm;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Serves requests through _jspService, which HttpJspBase calls for each request. _jspInit and
 * _jspDestroy bracket the lifetime of the instance-level tag pools that _jspService and the
 * helpers share.
 */
public final class warning_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Holds the paths of the tag library descriptors and included page fragments this page depends
	 * on. It is filled once in the static block and handed to the container through getDependants.
	 */
	private static java.util.Vector _jspx_dependants;

	/**
	 * There is one pool per distinct combination of tag class and attribute set used on the page.
	 * The field name lists the attributes, so a tag written with a different attribute set needs
	 * its own pool, as the two html:submit pools below show.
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
	private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
	private TagHandlerPool _jspx_tagPool_html_errors_nobody;
	private TagHandlerPool _jspx_tagPool_html_messages_message_id;
	private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
	/**
	 * This pool serves the back, next and cancel buttons, which all set an onclick handler; the
	 * finish button has no onclick and comes from the next pool instead.
	 */
	private TagHandlerPool _jspx_tagPool_html_submit_styleId_property_onclick_disabled;
	private TagHandlerPool _jspx_tagPool_html_submit_styleId_property_disabled;

	static {
		// The capacity of 7 matches the seven entries added below. The Vector grows if more are
		// added, so the number only sizes the first allocation.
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
	 * Returns the shared static Vector itself rather than a copy, so every instance of this page
	 * reports the same list.
	 */
	public java.util.List getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Creates every pool from the servlet config before any request is served. _jspService and the
	 * helpers dereference these fields without null checks, so a new pool field must also be set
	 * up here or rendering fails.
	 */
	public void _jspInit() {
		_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_isAPBM = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_base_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_APMManual_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_logic_present_name = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_isAdminUser = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_isNotE2000 = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_isSystemAdmin = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_isRegularUser = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_apm_isAPM = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_form_method_action = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_message_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_errors_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_messages_message_id = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_write_name_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_submit_styleId_property_onclick_disabled = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_submit_styleId_property_disabled = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases each pool created in _jspInit, in the same order. Any tag handlers still held in a
	 * pool get their release call here.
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
		_jspx_tagPool_bean_message_key_nobody.release();
		_jspx_tagPool_html_errors_nobody.release();
		_jspx_tagPool_html_messages_message_id.release();
		_jspx_tagPool_bean_write_name_nobody.release();
		_jspx_tagPool_html_submit_styleId_property_onclick_disabled.release();
		_jspx_tagPool_html_submit_styleId_property_disabled.release();
	}

	/**
	 * Writes the whole page in one pass. Each tag follows a fixed protocol: get a handler from its
	 * pool, set the page context and parent, call doStartTag, loop over doAfterBody while it asks
	 * for EVAL_BODY_AGAIN, then call doEndTag. A handler goes back to its pool through reuse only
	 * if doEndTag did not return SKIP_PAGE; on SKIP_PAGE the method returns at once and the page
	 * stays unfinished.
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
			// The content type and charset are set before getPageContext, because the writer is
			// obtained through the page context and the response encoding must be fixed before
			// that happens.
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// The arguments request a session (true), an 8192-character output buffer and
			// autoflush (true). The non-zero buffer is what lets the catch block clear partial
			// output when an error occurs.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out
					.write("\n\n\n\n\n\n");
			// Gets the request-scoped form bean or creates it. Locking on the request makes the
			// lookup and the store one step, so two threads sharing this request cannot each
			// create a separate IpduDeviceForm.
			IpduDeviceForm ipduDeviceForm = null;
			synchronized (request) {
				ipduDeviceForm = (IpduDeviceForm) _jspx_page_context
						.getAttribute("ipduDeviceForm",
								PageContext.REQUEST_SCOPE);
				if (ipduDeviceForm == null) {
					ipduDeviceForm = new IpduDeviceForm();
					_jspx_page_context.setAttribute("ipduDeviceForm",
							ipduDeviceForm, PageContext.REQUEST_SCOPE);
				}
			}
			out.write('\n');
			out.write('\n');
			// The page title starts as "Devices". It gets a subtitle span appended, is printed in
			// full in the header, and is then cut back to the plain word so it can drive menu
			// highlighting.
			String title = new String("Devices");
			out.write('\n');
			title = title
					+ ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding outlets wizard</span>";
			out.write('\n');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			// Copies the session attribute "hostinfo" into request scope under the id "hInfo" and
			// declares it as HostInfo. findAttribute then reads it back into the local variable,
			// so later Java code and tags see the same object.
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.get(org.apache.struts.taglib.bean.DefineTag.class);
			_jspx_th_bean_define_0.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_0.setParent(null);
			_jspx_th_bean_define_0.setId("hInfo");
			_jspx_th_bean_define_0.setName("hostinfo");
			_jspx_th_bean_define_0.setScope("session");
			_jspx_th_bean_define_0.setToScope("request");
			_jspx_th_bean_define_0
					.setType("com.telmedex.apps.apm.server.beans.HostInfo");
			int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0
					.doStartTag();
			// doStartTag's result is kept but never checked, because this define tag has no body;
			// only doEndTag can stop the page here.
			if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.reuse(_jspx_th_bean_define_0);
			HostInfo hInfo = null;
			hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
			out.write('\n');
			// Copies the logged-in user from session attribute "loggedinuser" into page scope as
			// "uBean". uBean.getUserName() below dereferences it with no null check, so the page
			// relies on this attribute being present.
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.get(org.apache.struts.taglib.bean.DefineTag.class);
			_jspx_th_bean_define_1.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_1.setParent(null);
			_jspx_th_bean_define_1.setId("uBean");
			_jspx_th_bean_define_1.setName("loggedinuser");
			_jspx_th_bean_define_1.setScope("session");
			_jspx_th_bean_define_1.setToScope("page");
			_jspx_th_bean_define_1
					.setType("com.telmedex.apps.apm.server.database.User");
			int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1
					.doStartTag();
			if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.reuse(_jspx_th_bean_define_1);
			User uBean = null;
			uBean = (User) _jspx_page_context.findAttribute("uBean");
			out.write('\n');
			// Copies the session attribute "acl" into page scope as "uAcl". No code on this page
			// reads uAcl after the lookup.
			org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.get(org.apache.struts.taglib.bean.DefineTag.class);
			_jspx_th_bean_define_2.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_2.setParent(null);
			_jspx_th_bean_define_2.setId("uAcl");
			_jspx_th_bean_define_2.setName("acl");
			_jspx_th_bean_define_2.setScope("session");
			_jspx_th_bean_define_2.setToScope("page");
			_jspx_th_bean_define_2
					.setType("com.telmedex.apps.apm.server.database.AclFacade");
			int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2
					.doStartTag();
			if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
					.reuse(_jspx_th_bean_define_2);
			AclFacade uAcl = null;
			uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
			// The HTML document opens here. The <title> text is assembled in three pieces, with
			// the optional "Blade " word written between them by the isAPBM helper.
			out
					.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
			// When this returns true, the isAPBM tag ended with SKIP_PAGE, and _jspService returns
			// without writing the rest of the head or body.
			if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
				return;
			out
					.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
			// Inserts the theme stylesheet name that ThemeUtils picks for this request, right
			// after the fixed apm.css import, so theme rules can override the base styles.
			out.print(ThemeUtils.getThemeCssName(request));
			out.write("\";\n        </style>\n");
			// The html:base helper writes a <base> element inside <head>, so relative links on the
			// page resolve against this page's location rather than the URL the browser requested.
			if (_jspx_meth_html_base_0(_jspx_page_context))
				return;
			out
					.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
			out.print(title);
			out.write("</div>\n    \t\n\t    ");

    // Cuts the title at its first colon so it can be compared with menu item names. For example,
    // "Devices: <span ...>" has its colon at index 7, so substring(0, 7) yields "Devices". A title
    // without a colon is left as it is.
    if (title.indexOf(":") != -1) title = title.substring(0, title.indexOf(":"));
    
    // Stores the shortened title in the session as lastTitle, so it is available to requests that
    // come after this page.
    session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
    
    String item = "";
    // Three independent mode flags drive the rest of the header. admin_mode says whether the
    // user's security profile grants admin rights. admin_tab and system_mode describe the request
    // as Utils reads it. They are Boolean objects, and they are unboxed wherever they appear in a
    // condition.
    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
    Boolean admin_tab = Utils.isAdminMode(request);    
    Boolean system_mode = Utils.isSystemMode(request);
    
	    out
					.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
			// Inserts whatever markup the APMManual tag writes (it has no body) just before the
			// separator, the about link and the logout block.
			if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
				return;
			out
					.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
			out
					.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
			out
					.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
			// Writes the "user connected to address" line only when a "hostinfo" attribute exists.
			// logic:present returns SKIP_BODY otherwise, and the whole div is left out.
			org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name
					.get(org.apache.struts.taglib.logic.PresentTag.class);
			_jspx_th_logic_present_0.setPageContext(_jspx_page_context);
			_jspx_th_logic_present_0.setParent(null);
			_jspx_th_logic_present_0.setName("hostinfo");
			int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0
					.doStartTag();
			if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\n            ");
					org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
							.get(org.apache.struts.taglib.bean.DefineTag.class);
					_jspx_th_bean_define_3.setPageContext(_jspx_page_context);
					_jspx_th_bean_define_3
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
					_jspx_th_bean_define_3.setId("hInfo");
					_jspx_th_bean_define_3.setName("hostinfo");
					_jspx_th_bean_define_3.setScope("session");
					// This define re-exports hostinfo into page scope under the same id "hInfo".
					// findAttribute searches page scope before request scope, so the lookup that
					// follows returns this page-scope copy.
					_jspx_th_bean_define_3.setToScope("page");
					_jspx_th_bean_define_3
							.setType("com.telmedex.apps.apm.server.beans.HostInfo");
					int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3
							.doStartTag();
					if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody
							.reuse(_jspx_th_bean_define_3);
					hInfo = (HostInfo) _jspx_page_context
							.findAttribute("hInfo");
					out
							.write("\t\t\n            <div id=\"user_ip\">");
					out.print(hInfo.getUserName());
					out.write(" connected to ");
					out.print(hInfo.getIpAddress());
					out
							.write("</div>                            \t\n        ");
					// logic:present does not repeat its body, so the loop runs once. The do/while
					// shape still keeps the tag protocol in case a body tag asks for
					// EVAL_BODY_AGAIN.
					int evalDoAfterBody = _jspx_th_logic_present_0
							.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
			out
					.write("\t\t\t    \t                       \n        \n        ");
			// These five strings become CSS visibility values for the tab graphics. The starting
			// state shows only the Access tab on and the Admin tab off; the role tags below may
			// change them. They must all be settled before the tab divs are printed further down.
			String access_on = "visible";
			out.write('\n');
			out.write('	');
			String admin_on = "hidden";
			out.write("\t            \n	");
			String admin_off = "visible";
			out.write('\n');
			out.write('	');
			String system_on = "hidden";
			out.write('\n');
			out.write('	');
			String system_off = "hidden";
			out.write("\n        \n        ");
			//  apm:isAdminUser
			IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser
					.get(IsAdminUserTag.class);
			// The isAdminUser tag runs its body only for admin users. Inside, the Access and Admin
			// tab links are written, and a true admin_tab turns the Access tab graphic off and the
			// Admin tab graphic on.
			_jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAdminUser_0.setParent(null);
			int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0
					.doStartTag();
			if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("            \n            ");
					 // For example, with admin_tab true, access_on goes from "visible" to "hidden"
					 // and admin_on from "hidden" to "visible", so the admin tab is drawn as the
					 // selected one.
					 if(admin_tab){; access_on = "hidden"; admin_on = "visible";}; 
					out
							.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
					//  apm:isNotE2000
					IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000
							.get(IsNotAPM2000ModelTag.class);
					_jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
					_jspx_th_apm_isNotE2000_0
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_0);
					int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0
							.doStartTag();
					// The System tab needs both conditions: isNotE2000 must evaluate its body, and
					// so must isSystemAdmin nested inside it. Either one skipping its body leaves
					// the system_* flags at their starting values.
					if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							out
									.write("\n                ");
							//  apm:isSystemAdmin
							IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin
									.get(IsSystemAdminUserTag.class);
							_jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
							_jspx_th_apm_isSystemAdmin_0
									.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotE2000_0);
							int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0
									.doStartTag();
							if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								do {
									out.write("\n                 ");
									// A system admin always gets the "off" System tab graphic.
									// system_mode also hides the Access and Admin "on" graphics
									// and shows System as the selected tab. Example: system admin
									// with system_mode true gives access_on "hidden", admin_on
									// "hidden", system_on "visible" and system_off "visible".
									system_off = "visible";
									out.write("\n                 ");
									 if(system_mode){; admin_on = "hidden"; access_on = "hidden"; system_on = "visible";}; 
									out
											.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
									int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0
											.doAfterBody();
									if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
							}
							if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
								return;
							_jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
							out
									.write("\n            ");
							int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
					out
							.write("                                               \n        ");
					int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
			out.write("\n        \n        ");
			//  apm:isRegularUser
			IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser
					.get(IsRegularUserTag.class);
			_jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isRegularUser_0.setParent(null);
			int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0
					.doStartTag();
			// For regular users, both the Admin and System off-tabs are hidden, and the Access
			// link is a dead javascript:void(0) anchor. This runs after the admin block, so if
			// both role tags ran their bodies, these "hidden" values would win.
			if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n            ");
					admin_off = "hidden";
					out.write("\n            ");
					system_off = "hidden";
					out
							.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
					int evalDoAfterBody = _jspx_th_apm_isRegularUser_0
							.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
			// Each tab graphic is a stack of divs whose widths grow by 2px per row: off tabs go
			// from 54px to 90px and on tabs from 54px to 96px. Together they draw a tab outline.
			// The access_tab_off stack has no visibility style, so it always shows.
			out
					.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
			// Visibility values are printed straight into inline styles. The strings above must
			// stay exactly "visible" or "hidden" to remain valid CSS.
			out.print(access_on);
			out
					.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
			out
					.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
			out.print(admin_off);
			out
					.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
			out.print(admin_on);
			out
					.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
			out
					.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
			out.print(system_off);
			out
					.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
			out.print(system_on);
			out
					.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out
					.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
			out
					.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
			// The access menu is hidden when the user both has an admin profile and is on the
			// admin tab, or whenever system_mode is on. The checks use admin_mode from the
			// security profile, not the isAdminUser tag, so the two may disagree.
			if ((admin_mode && admin_tab) || (system_mode)) {
				out.write("hidden");
			} else {
				out.write("visible");
			}
			out.write(";\">\n                ");
			// item carries the label of the menu entry being written. Writing "_on" after "link"
			// turns the class into link_on when item equals the shortened title, which marks the
			// current section. Alarms here is highlighted only outside admin and system modes.
			item = "Alarms";
			out
					.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
			if (item.equals(title) && !admin_tab && !system_mode) {
				out.write('_');
				out.write('o');
				out.write('n');
			}
			out.write('"');
			out.write('>');
			out.print(item);
			out.write("</a>\n                ");
			//  apm:isAPBM
			IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM
					.get(IsAPBMTag.class);
			_jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAPBM_1.setParent(null);
			int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
			// The label for the consoles link depends on the product tags. isAPBM sets "Blades /
			// Switches / Chassis", and isAPM, running after it, overwrites item with "Consoles /
			// Devices" if its body also runs.
			if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					item = "Blades / Switches / Chassis";
					int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
			out
					.write("\n                ");
			//  apm:isAPM
			IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM
					.get(IsAPMTag.class);
			_jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAPM_0.setParent(null);
			int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
			if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					item = "Consoles / Devices";
					int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
			out
					.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
			// With the title "Devices", neither "Blades / Switches / Chassis" nor "Consoles /
			// Devices" matches, so this link keeps the plain link class on this page.
			if (item.equals(title) && !admin_tab) {
				out.write('_');
				out.write('o');
				out.write('n');
			}
			out.write('"');
			out.write('>');
			out.print(item);
			out.write("</a>\n                ");
			item = "Logs";
			out
					.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
			// The Logs check has no tab condition, so a "Logs" title would highlight it on any
			// tab.
			if (item.equals(title)) {
				out.write('_');
				out.write('o');
				out.write('n');
			}
			out.write('"');
			out.write('>');
			out.print(item);
			out
					.write("</a>                 \n                ");
			item = "Users";
			out
					.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
			// item is set to "Users" only for the comparison. The link text is the fixed "User's
			// Profile", not item.
			if (item.equals(title) && !admin_tab) {
				out.write('_');
				out.write('o');
				out.write('n');
			}
			out
					.write("\">User's Profile</a>\n            </div>\n\n        ");
			//  apm:isAdminUser
			IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser
					.get(IsAdminUserTag.class);
			_jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
			_jspx_th_apm_isAdminUser_1.setParent(null);
			int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1
					.doStartTag();
			// The admin menu is written only for admin users, and its visibility follows admin_tab
			// alone, independent of the access menu rule above.
			if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n            <div id=\"admin\" style=\"visibility: ");
					if (admin_tab) {
						out.write("visible");
					} else {
						out.write("hidden");
					}
					out.write(";\">\n                ");
					item = "Users";
					out
							.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
					// Admin "Users" is highlighted only on the admin tab, which sets it apart from
					// the access-menu Users link that needs !admin_tab. The same title therefore
					// lights up just one of the two.
					if (item.equals(title) && admin_tab) {
						out.write('_');
						out.write('o');
						out.write('n');
					}
					out.write('"');
					out.write('>');
					out.print(item);
					out.write("</a>\n                ");
					//  apm:isAPBM
					IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM
							.get(IsAPBMTag.class);
					_jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPBM_2
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
					// The same item variable is reused with admin wording: isAPBM sets "Blades /
					// Switches", then isAPM, if its body runs, replaces it with "Consoles".
					// Nothing else changes item between here and the link below.
					if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							item = "Blades / Switches";
							int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
					out
							.write("\n                ");
					//  apm:isAPM
					IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM
							.get(IsAPMTag.class);
					_jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPM_1
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
					if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							item = "Consoles";
							int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
					out
							.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
					// The consoles link is highlighted only on the admin tab. The device, group
					// and later admin links compare against the title without any tab condition.
					if (item.equals(title) && admin_tab) {
						out.write('_');
						out.write('o');
						out.write('n');
					}
					out.write('"');
					out.write('>');
					out.print(item);
					out.write("</a>\n                ");
					//  apm:isAPBM
					IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM
							.get(IsAPBMTag.class);
					_jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPBM_3
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
					if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							item = "Chassis";
							int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
					out
							.write("\n                ");
					//  apm:isAPM
					IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM
							.get(IsAPMTag.class);
					_jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
					_jspx_th_apm_isAPM_2
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
					int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
					if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							item = "Devices";
							int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
					out
							.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
					// This is the entry that matches this page. item becomes "Devices" when the
					// isAPM body ran, and the title was cut to "Devices", so the link gets class
					// link_on. If only isAPBM ran, item is "Chassis" and nothing is highlighted.
					if (item.equals(title)) {
						out.write('_');
						out.write('o');
						out.write('n');
					}
					out.write('"');
					out.write('>');
					out.print(item);
					out.write("</a>\n                ");
					// From here to the end of the admin menu, item is set to a fixed label before
					// each link. These labels are used both as link text and for the title
					// comparison, so renaming one changes which page highlights it.
					item = "Groups";
					out
							.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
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
					out
							.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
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
					out
							.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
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
					out
							.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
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
					out
							.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
					if (item.equals(title)) {
						out.write('_');
						out.write('o');
						out.write('n');
					}
					out.write('"');
					out.write('>');
					out.print(item);
					out
							.write("</a>                    \n                ");
					item = "Info / Reporting";
					out
							.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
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
					out
							.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
					if (item.equals(title)) {
						out.write('_');
						out.write('o');
						out.write('n');
					}
					out.write('"');
					out.write('>');
					out.print(item);
					out.write("</a>                       \n            </div>    \n    \t");
					int evalDoAfterBody = _jspx_th_apm_isAdminUser_1
							.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
			out
					.write("\n    \t");
			//  apm:isNotE2000
			IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000
					.get(IsNotAPM2000ModelTag.class);
			_jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
			_jspx_th_apm_isNotE2000_1.setParent(null);
			int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1
					.doStartTag();
			// The system menu uses the same nesting as the System tab above: isNotE2000 outside,
			// isSystemAdmin inside. Its visibility comes from system_mode, so the menu and its tab
			// appear together.
			if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n            ");
					//  apm:isSystemAdmin
					IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin
							.get(IsSystemAdminUserTag.class);
					_jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
					_jspx_th_apm_isSystemAdmin_1
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotE2000_1);
					int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1
							.doStartTag();
					if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						do {
							out
									.write("\n                <div id=\"system\" style=\"visibility: ");
							// system_mode.booleanValue() selects "visible" or "hidden". Unlike the
							// other visibility styles, this one has no trailing semicolon, which
							// CSS accepts for the last declaration.
							out.print(system_mode.booleanValue() ? "visible" : "hidden");
							out.write("\">\n                    ");
							item = "Alarms";
							out
									.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
							// System "Alarms" needs system_mode as well, so it never lights up
							// together with the access-menu Alarms, which needs !system_mode.
							if (item.equals(title) && system_mode) {
								out.write('_');
								out.write('o');
								out.write('n');
							}
							out.write('"');
							out.write('>');
							out.print(item);
							out
									.write("</a>                         \n                    ");
							item = "Cluster Settings";
							out
									.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
							if (item.equals(title)) {
								out.write('_');
								out.write('o');
								out.write('n');
							}
							out.write('"');
							out.write('>');
							out.print(item);
							out
									.write("</a>             \n                    ");
							item = "Status";
							out
									.write("\n                        <a href=\"/system/status.do\" class=\"link");
							// System "Status" is highlighted only when admin_tab is false, while
							// "Cluster Settings" compares the title alone.
							if (item.equals(title) && !admin_tab) {
								out.write('_');
								out.write('o');
								out.write('n');
							}
							out.write('"');
							out.write('>');
							out.print(item);
							out
									.write("</a>                                      \n                </div> \n            ");
							int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1
									.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
					out
							.write("\n    \t");
					int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
			out
					.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
			out.write('\n');

    // Decides whether to carry auto-discover mode into the form action. Either trigger sets the
    // same suffix: the submitted button value "Save / Auto Discover" in parameter action, or an
    // incoming mode=autodiscover. The checks are exact, case-sensitive string matches.
    String autodiscover = "";
    if (request.getParameter("action") != null && request.getParameter("action").equals("Save / Auto Discover")) {
        autodiscover = "?mode=autodiscover";
    }
    // This second check keeps the mode across later steps of the wizard. A request arriving with
    // mode=autodiscover gets the same suffix again, even when no action parameter was sent.
    if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover")) {
        autodiscover = "?mode=autodiscover";
    }

	    out.write("  \n\n<!------specific-content------>\n\n");
			org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action
					.get(org.apache.struts.taglib.html.FormTag.class);
			_jspx_th_html_form_0.setPageContext(_jspx_page_context);
			_jspx_th_html_form_0.setParent(null);
			// The form posts back to the warning action. With autodiscover set, the action becomes
			// "/application/wizards/powermanagement/warning.do?mode=autodiscover"; otherwise it
			// has no query string.
			_jspx_th_html_form_0.setMethod("POST");
			_jspx_th_html_form_0
					.setAction("/application/wizards/powermanagement/warning.do"
							+ autodiscover);
			int _jspx_eval_html_form_0 = _jspx_th_html_form_0
					.doStartTag();
			// html:form does not repeat its body, so the loop runs once. Everything from the
			// message header to the four buttons is written inside the form element.
			if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out
							.write("\n<div id=\"message_field\">");
					// Writes the localized header text for key "message.warning.header" above the
					// scrolling area.
					if (_jspx_meth_bean_message_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("</div>\n\n<div id=\"noscroll\">\n    ");
					// Shows any Struts errors stored for this request before the warning body.
					if (_jspx_meth_html_errors_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write(" \t\t\t\n\t\t\t\n    <div class=\"line\" style=\"padding-top:12%; padding-left:30%; width:400px;\">\n        ");

        // A non-empty request attribute "warningmsg" takes priority and is printed as is.
        // Otherwise the page falls back to the queued Struts messages. An attribute holding ""
        // counts as absent, so the messages are shown.
        if (request.getAttribute("warningmsg") != null && !request.getAttribute("warningmsg").equals("")) {

            
	            out.write("\n        ");
// The attribute is printed through its toString value, with no escaping, so any markup inside it
// reaches the browser as markup.
out.print( request.getAttribute("warningmsg"));
            out.write("\n        ");
}else{
	            out.write("\n            ");
					//  html:messages
					org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_0 = (org.apache.struts.taglib.html.MessagesTag) _jspx_tagPool_html_messages_message_id
							.get(org.apache.struts.taglib.html.MessagesTag.class);
					// message="true" makes the tag iterate over messages rather than errors, and
					// each one is exposed under the page attribute "msg" for the bean:write helper
					// to print.
					_jspx_th_html_messages_0.setPageContext(_jspx_page_context);
					_jspx_th_html_messages_0
							.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
					_jspx_th_html_messages_0.setId("msg");
					_jspx_th_html_messages_0.setMessage("true");
					int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0
							.doStartTag();
					if (_jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
						String msg = null;
						// When the tag asks for buffered evaluation, pushBody swaps out for a
						// BodyContent buffer and hands it to the tag. From here until popBody,
						// writes go into the tag's buffer, not the page.
						if (_jspx_eval_html_messages_0 != BodyTag.EVAL_BODY_INCLUDE) {
							out = _jspx_page_context.pushBody();
							_jspx_th_html_messages_0.setBodyContent((BodyContent) out);
							_jspx_th_html_messages_0.doInitBody();
						}
						// msg is re-read from the page context before the first pass and after
						// each doAfterBody, because the tag updates the attribute as it moves to
						// the next message.
						msg = (String) _jspx_page_context.findAttribute("msg");
						do {
							out.write("\n                ");
							if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0,
									_jspx_page_context))
								return;
							out.write("<br>\n            ");
							int evalDoAfterBody = _jspx_th_html_messages_0
									.doAfterBody();
							msg = (String) _jspx_page_context.findAttribute("msg");
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						// Restores the page writer only if it was swapped above. Skipping this
						// would send the rest of the page into the tag's buffer.
						if (_jspx_eval_html_messages_0 != BodyTag.EVAL_BODY_INCLUDE)
							out = _jspx_page_context.popBody();
					}
					if (_jspx_th_html_messages_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						return;
					_jspx_tagPool_html_messages_message_id
							.reuse(_jspx_th_html_messages_0);
					out.write("\n        ");
}
	            out
							.write("\t\t\t\t\n    </div>\t\t\t\t\t\t\n</div>\t\t\t\t\n\t\t\n<div id=\"bottom\">\n    ");
					// Four submit buttons follow: back, next, finish and cancel. All of them post
					// the same "act" property, so the server tells them apart by the label text
					// each one sends.
					if (_jspx_meth_html_submit_0(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;\n    ");
					if (_jspx_meth_html_submit_1(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;\n    ");
					if (_jspx_meth_html_submit_2(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out
							.write("\n    &nbsp;&nbsp;&nbsp;&nbsp;\n    ");
					// Cancel is written last. A SKIP_PAGE from any of the four buttons returns
					// before the closing form markup is written.
					if (_jspx_meth_html_submit_3(_jspx_th_html_form_0,
							_jspx_page_context))
						return;
					out.write("\t\t\t\n</div>\t\t\t\t\t\t\t\n\t\t\n");
					int evalDoAfterBody = _jspx_th_html_form_0
							.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The closing form tag is written by doEndTag. The form handler goes back to its pool
			// only after that call returns without SKIP_PAGE.
			if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
			out
					.write("\n<!------/specific-content------->\n\n");
			// The closing markup ends by calling initial() with a deferred script, so the function
			// runs against the fully parsed page.
			out
					.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
			out.write('\n');
			out.write('\n');
		} catch (Throwable t) {
			// SkipPageException is a deliberate stop and is swallowed silently. Other errors
			// discard any buffered output and go to the page context's error handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Clearing is only possible while output is still buffered. A zero buffer size
				// means nothing can be taken back, and clearBuffer is skipped.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Always runs, so the page context goes back to the factory even after an error or an
			// early return. The null check covers a failure before the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes "Blade " into the page title when the isAPBM tag evaluates its body. The title then
	 * reads "... Blade Manager" instead of "... Manager". Returns true only when the tag ends with
	 * SKIP_PAGE.
	 */
	private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  apm:isAPBM
		IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM
				.get(IsAPBMTag.class);
		_jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
		_jspx_th_apm_isAPBM_0.setParent(null);
		int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
		if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				// The body is plain text written straight to the page writer, because this tag
				// evaluates its body inline.
				out.write("Blade ");
				int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// On SKIP_PAGE the handler is not returned to the pool. The true result makes _jspService
		// return at once.
		if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
		return false;
	}

	/**
	 * Writes the html:base element into the document head. It has no body, so only doEndTag
	 * decides whether rendering goes on.
	 */
	private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:base
		org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody
				.get(org.apache.struts.taglib.html.BaseTag.class);
		_jspx_th_html_base_0.setPageContext(_jspx_page_context);
		_jspx_th_html_base_0.setParent(null);
		int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
		if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
		return false;
	}

	/**
	 * Runs the body-less APMManual tag and reports SKIP_PAGE to the caller as true. What the tag
	 * writes depends wholly on its own doStartTag and doEndTag.
	 */
	private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  apm:APMManual
		APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody
				.get(APMManualTag.class);
		_jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
		_jspx_th_apm_APMManual_0.setParent(null);
		int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0
				.doStartTag();
		if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
		return false;
	}

	/**
	 * Writes the resource text for "message.warning.header" inside the message_field div. The form
	 * handler is passed as the parent, so the message tag can find its enclosing tag.
	 */
	private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_bean_message_0.setKey("message.warning.header");
		int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0
				.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
		return false;
	}

	/**
	 * Writes the html:errors output inside the noscroll area, nested under the form tag.
	 */
	private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:errors
		org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody
				.get(org.apache.struts.taglib.html.ErrorsTag.class);
		_jspx_th_html_errors_0.setPageContext(_jspx_page_context);
		_jspx_th_html_errors_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
		if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
		return false;
	}

	/**
	 * Prints the current message. It reads the "msg" attribute that the enclosing messages tag
	 * refreshes on each pass, so it must be called from inside that tag's body loop.
	 */
	private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_messages_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  bean:write
		org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_nobody
				.get(org.apache.struts.taglib.bean.WriteTag.class);
		_jspx_th_bean_write_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_write_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_messages_0);
		// The name "msg" must match the id set on the messages tag; with a different name,
		// bean:write would look up the wrong attribute.
		_jspx_th_bean_write_0.setName("msg");
		int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
		if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
		return false;
	}

	/**
	 * Writes the "back" button. Its label comes from the editDevice message key, and clicking it
	 * disables next and cancel and shows an hourglass, so a second button cannot be pressed while
	 * the request is being sent.
	 */
	private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_0.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		// The property "act" becomes the input's name. The body text, which is the localized
		// label, becomes its value, so the action receives the label of whichever button was
		// pressed.
		_jspx_th_html_submit_0.setProperty("act");
		_jspx_th_html_submit_0.setDisabled(false);
		_jspx_th_html_submit_0.setStyleId("back");
		_jspx_th_html_submit_0
				.setOnclick("disableEnableButtons('next', true, 'cancel', true);showHourglass()");
		int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
		if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Buffered evaluation lets the submit tag collect the message text as its label. The
			// writer is swapped before the body and restored after the loop.
			if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_html_submit_0.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_0.doInitBody();
			}
			do {
				out.write("\n        ");
				if (_jspx_meth_bean_message_1(_jspx_th_html_submit_0,
						_jspx_page_context))
					return true;
				out.write("\n    ");
				int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// popBody must come before doEndTag, so later writes go back to the outer writer
			// rather than the button's buffer.
			if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_submit_styleId_property_onclick_disabled
				.reuse(_jspx_th_html_submit_0);
		return false;
	}

	/**
	 * Writes the label text for the back button from key "global.button.editDevice", with the
	 * button passed as parent so its text lands in the button's buffered body.
	 */
	private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_1.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
		_jspx_th_bean_message_1.setKey("global.button.editDevice");
		int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1
				.doStartTag();
		if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
		return false;
	}

	/**
	 * Writes the "next" button, labelled from "global.button.next". Its onclick disables back and
	 * cancel and shows the hourglass.
	 */
	private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_1.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_submit_1.setProperty("act");
		_jspx_th_html_submit_1.setDisabled(false);
		_jspx_th_html_submit_1.setStyleId("next");
		_jspx_th_html_submit_1
				.setOnclick("disableEnableButtons('back', true, 'cancel', true); showHourglass();");
		int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
		if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_html_submit_1.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_1.doInitBody();
			}
			do {
				out.write("\n        ");
				if (_jspx_meth_bean_message_2(_jspx_th_html_submit_1,
						_jspx_page_context))
					return true;
				out.write("\n    ");
				int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_submit_styleId_property_onclick_disabled
				.reuse(_jspx_th_html_submit_1);
		return false;
	}

	/**
	 * Supplies the localized "next" label inside the next button's body.
	 */
	private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_submit_1,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_2.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_1);
		_jspx_th_bean_message_2.setKey("global.button.next");
		int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2
				.doStartTag();
		if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
		return false;
	}

	/**
	 * Writes the "finish" button with disabled set to true and no onclick, so it is rendered
	 * disabled. That attribute set is why it comes from the pool without an onclick attribute.
	 */
	private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_disabled
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_2.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_submit_2.setProperty("act");
		_jspx_th_html_submit_2.setDisabled(true);
		_jspx_th_html_submit_2.setStyleId("finish");
		int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
		if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_html_submit_2 != BodyTag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_html_submit_2.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_2.doInitBody();
			}
			do {
				out.write("\n        ");
				if (_jspx_meth_bean_message_3(_jspx_th_html_submit_2,
						_jspx_page_context))
					return true;
				out.write("\n    ");
				int evalDoAfterBody = _jspx_th_html_submit_2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_2 != BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_html_submit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_submit_styleId_property_disabled
				.reuse(_jspx_th_html_submit_2);
		return false;
	}

	/**
	 * Supplies the "global.button.finish" label inside the finish button's body.
	 */
	private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_submit_2,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_3.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_2);
		_jspx_th_bean_message_3.setKey("global.button.finish");
		int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3
				.doStartTag();
		if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
		return false;
	}

	/**
	 * Writes the "cancel" button, labelled from "global.button.cancel". Its onclick disables back
	 * and next and shows the hourglass; like the other buttons it sends its label under "act".
	 */
	private boolean _jspx_meth_html_submit_3(JspTag _jspx_th_html_form_0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_3 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick_disabled
				.get(org.apache.struts.taglib.html.SubmitTag.class);
		_jspx_th_html_submit_3.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_submit_3.setProperty("act");
		_jspx_th_html_submit_3.setDisabled(false);
		_jspx_th_html_submit_3.setStyleId("cancel");
		_jspx_th_html_submit_3
				.setOnclick("disableEnableButtons('back', true, 'next', true);showHourglass()");
		int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
		if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_html_submit_3.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_3.doInitBody();
			}
			do {
				out.write("\n        ");
				if (_jspx_meth_bean_message_4(_jspx_th_html_submit_3,
						_jspx_page_context))
					return true;
				out.write("\n    ");
				int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_html_submit_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_submit_styleId_property_onclick_disabled
				.reuse(_jspx_th_html_submit_3);
		return false;
	}

	/**
	 * Supplies the localized cancel label inside the cancel button's body, and returns the message
	 * handler to its pool unless the tag ended with SKIP_PAGE.
	 */
	private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_submit_3,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_4.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_3);
		_jspx_th_bean_message_4.setKey("global.button.cancel");
		int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4
				.doStartTag();
		if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
		return false;
	}
}
