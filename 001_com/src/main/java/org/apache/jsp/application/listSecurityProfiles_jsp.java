/*
 * Renders the page that lists security rules and lets the user search, add and delete them. It
 * first reads the host info, logged-in user and ACL beans from the session. It then writes the
 * shared header, whose Access, Admin and System tabs and menus are shown or hidden according to
 * the user's role and the mode carried by the request. Next comes a POST form, bound to a
 * request-scoped SecurityProfilesForm, with one two-line block per rule. _jspInit creates the
 * tag-handler pools, _jspService borrows handlers from them on each request and returns each one
 * once its tag ends, and _jspDestroy releases them. Page-local flags decide the highlighted menu
 * link, the tab graphics, alternating row styles and the placeholders for empty rule details.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.HostDomainNamePair;
import com.telmedex.apps.apm.server.database.SecurityActions;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.SecurityProfilesForm;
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
import org.apache.struts.taglib.html.CheckboxTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.ResponseUtils;

/**
 * Servlet form of the page. HttpJspBase sends every request to _jspService and calls _jspInit and
 * _jspDestroy at the start and end of the servlet's life. JspSourceDependent exposes the
 * descriptor and fragment files the page depends on, so the container can tell when the page is
 * stale.
 */
public final class listSecurityProfiles_jsp extends HttpJspBase implements
		JspSourceDependent {
	/**
	 * Paths of the tag library descriptors and included header/footer fragments this page is built
	 * from. The initial capacity of six matches the six entries added in the static block below.
	 */
	private static Vector dependants = new Vector(6);

	static {
		dependants.add("/WEB-INF/struts-bean.tld");
		dependants.add("/WEB-INF/struts-html.tld");
		dependants.add("/WEB-INF/struts-logic.tld");
		dependants.add("/top.jspf");
		dependants.add("/WEB-INF/apm.tld");
		dependants.add("/bottom.jspf");
	}

	/**
	 * Returns the shared static Vector itself, not a copy, so every caller sees the same six
	 * paths.
	 */
	public List getDependants() {
		return dependants;
	}

	/**
	 * Each pool recycles handler instances for one tag used with one fixed set of attributes, and
	 * a recycled handler is only set up again with that same set. That is why bean:define has
	 * three pools (scope/toScope, property, literal value), logic:present has two (name only, name
	 * plus property) and logic:iterate has two (typed, indexed).
	 */
	private TagHandlerPool beanDefineScopePool;

	private TagHandlerPool isApbmPool;

	private TagHandlerPool basePool;

	private TagHandlerPool apmManualPool;

	/**
	 * logic:present handlers that test only a bean name: hostinfo in the header and
	 * securityProfilesForm around the rule list.
	 */
	private TagHandlerPool presentNamePool;

	private TagHandlerPool isAdminUserPool;

	private TagHandlerPool isNotE2000Pool;

	private TagHandlerPool isSystemAdminPool;

	private TagHandlerPool isRegularUserPool;

	private TagHandlerPool isApmPool;

	/**
	 * bean:define handlers that copy a property of securityProfilesForm into a page variable, used
	 * for orderByField and ascend.
	 */
	private TagHandlerPool beanDefinePropertyPool;

	private TagHandlerPool formPool;

	/**
	 * logic:present handlers that test a bean property, used once to check the form's ascend
	 * property before writing the hidden sort field.
	 */
	private TagHandlerPool presentPropertyPool;

	private TagHandlerPool hiddenPool;

	/**
	 * bean:define handlers that publish a literal value, used once to set the default sort-arrow
	 * image name.
	 */
	private TagHandlerPool beanDefineValuePool;

	/**
	 * logic:equal handlers that serve both the sort-header tests on ascend and orderByField and
	 * the per-rule policy tests against Deny.
	 */
	private TagHandlerPool equalPool;

	/**
	 * logic:iterate handlers with a declared element type: the rule list itself, each rule's
	 * hostAndDomain pairs and its securityActions.
	 */
	private TagHandlerPool iterateTypePool;

	/**
	 * logic:notEqual handlers that serve the secProfId tests guarding the delete checkbox and the
	 * per-rule policy tests against Deny.
	 */
	private TagHandlerPool notEqualPool;

	private TagHandlerPool checkboxPool;

	private TagHandlerPool beanWritePool;

	/**
	 * logic:iterate handlers that also publish a running index as idx. They are used for ips,
	 * ipRanges, interfaces and dates so that bean:write can address each element by position.
	 */
	private TagHandlerPool iterateIndexPool;

	/**
	 * Handlers for the three form buttons (search, add, delete), which differ only in property and
	 * onclick.
	 */
	private TagHandlerPool submitPool;

	/**
	 * bean:message handlers that supply the text of the three buttons from resource keys.
	 */
	private TagHandlerPool messagePool;

	/**
	 * Runs once before any request is served and fills every pool field; _jspService and
	 * _jspDestroy dereference these fields without checks. A pool added here has to be released in
	 * _jspDestroy as well.
	 */
	public void _jspInit() {
		beanDefineScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		isApbmPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		basePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		apmManualPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		presentNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		isAdminUserPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		isNotE2000Pool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		isSystemAdminPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		isRegularUserPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		isApmPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		beanDefinePropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		presentPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		beanDefineValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		equalPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		iterateTypePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		notEqualPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		checkboxPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		beanWritePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		iterateIndexPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		submitPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers held by every pool when the servlet is taken out of service. The pools
	 * are not recreated afterwards, so _jspService must not run after this.
	 */
	public void _jspDestroy() {
		beanDefineScopePool.release();
		isApbmPool.release();
		basePool.release();
		apmManualPool.release();
		presentNamePool.release();
		isAdminUserPool.release();
		isNotE2000Pool.release();
		isSystemAdminPool.release();
		isRegularUserPool.release();
		isApmPool.release();
		beanDefinePropertyPool.release();
		formPool.release();
		presentPropertyPool.release();
		hiddenPool.release();
		beanDefineValuePool.release();
		equalPool.release();
		iterateTypePool.release();
		notEqualPool.release();
		checkboxPool.release();
		beanWritePool.release();
		iterateIndexPool.release();
		submitPool.release();
		messagePool.release();
	}

	/**
	 * Writes the whole page for one request in document order: header and menus, then the rule
	 * form, then the closing markup. Whenever a tag's doEndTag returns SKIP_PAGE, the method
	 * returns at once. The rest of the page is then left unwritten and that handler is not
	 * returned to its pool. Errors other than SkipPageException go to the page context's error
	 * handling, and the finally block always releases the page context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		JspFactory jspFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		// Scripting variables for the nested loops, declared once at method level so that each
		// inner loop can reset and refill them. idx is shared by the four indexed loops and is set
		// back to null at the start of each one.
		Object allIps = null;
		Integer idx = null;
		Object allIpRanges = null;
		HostDomainNamePair aHostAndDomain = null;
		Object allInterfaces = null;
		Object allDates = null;
		SecurityActions action = null;

		try {
			jspFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=utf-8");
			// Asks for a page context with session support, an 8192-character buffer and
			// auto-flush on. out and _jspx_out start as the same writer; _jspx_out keeps the
			// top-level writer for the error path, because out is later swapped for body buffers.
			pageContext = jspFactory.getPageContext(this, request, response, null, true,
					8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n\r\n\r\n\r\n");

	// Title of this page. It is shown in the header and compared with each menu item's label, so
	// that only the matching link gets the link_on class.
	String title = new String("Security Rules");
	
			out.write('\r');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			// Copies the session attribute hostinfo into request scope as hInfo and then reads it
			// back, so later code and tags can find it under that name.
			DefineTag _jspx_th_bean_005fdefine_005f0 = (DefineTag) beanDefineScopePool
					.get(DefineTag.class);
			_jspx_th_bean_005fdefine_005f0.setPageContext(_jspx_page_context);
			_jspx_th_bean_005fdefine_005f0.setParent(null);

			_jspx_th_bean_005fdefine_005f0.setId("hInfo");

			_jspx_th_bean_005fdefine_005f0.setName("hostinfo");

			_jspx_th_bean_005fdefine_005f0.setScope("session");

			_jspx_th_bean_005fdefine_005f0.setToScope("request");

			_jspx_th_bean_005fdefine_005f0.setType("com.telmedex.apps.apm.server.beans.HostInfo");

			_jspx_th_bean_005fdefine_005f0.doStartTag();
			// End-of-tag check used for every tag on the page: SKIP_PAGE stops the page; any other
			// result hands the handler back to its pool for the next use.
			if (_jspx_th_bean_005fdefine_005f0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				beanDefineScopePool.reuse(_jspx_th_bean_005fdefine_005f0);
			}
			HostInfo hInfo = null;
			hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");

			out.write('\n');
			// Exposes the session's loggedinuser bean as uBean in page scope. uBean.getUserName()
			// is called further down without a null check, so the session must hold this
			// attribute.
			DefineTag _jspx_th_bean_005fdefine_005f1 = (DefineTag) beanDefineScopePool
					.get(DefineTag.class);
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
			} else {
				beanDefineScopePool.reuse(_jspx_th_bean_005fdefine_005f1);
			}
			User uBean = null;
			uBean = (User) _jspx_page_context.findAttribute("uBean");

			out.write('\n');
			DefineTag _jspx_th_bean_005fdefine_005f2 = (DefineTag) beanDefineScopePool
					.get(DefineTag.class);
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
			} else {
				beanDefineScopePool.reuse(_jspx_th_bean_005fdefine_005f2);
			}
			AclFacade uAcl = null;
			uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");

			out.write("\n\n");
			out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
			out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n");
			out.write("\n");
			out.write("<head>\n");
			out.write("    <title>Examplecorp AlterPath ");

	// The isAPBM helper writes the word Blade into the window title only when that tag's body
	// runs, so the title reads with or without it before Manager.
	if (_jspx_meth_apm_005fisAPBM_005f0(_jspx_page_context))
		return;
			out.write("Manager</title>\t\t\t\n");
			out.write("    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n");
			out.write("    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n");
			out.write("    <meta http-equiv=\"Expires\" content=\"0\">\n");
			out.write("        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n");
			out.write("        <style type=\"text/css\" media=\"all\">\n");
			out.write("            @import \"/apm.css\";\n");
			out.write("            @import \"/");
			// The second stylesheet name is taken from the request through ThemeUtils, so each
			// request can use a different theme file.
			out.print(ThemeUtils.getThemeCssName(request));
			out.write("\";\n");
			out.write("        </style>\n");
			// Struts html:base writes a base element into the head, so relative URLs on the page
			// resolve against this page's own location.
			if (_jspx_meth_html_005fbase_005f0(_jspx_page_context))
				return;
			out.write("\n");
			out.write("</head>\n");
			out.write("\n");
			out.write("<body>    \n");
			out.write("<div id=\"container\">\n");
			out.write("\n");
			out.write("    <div id=\"loading\">Loading . . .</div>          \t    \n");
			out.write("    <div id=\"skin_top\">  \n");
			out.write("    \t<div id=\"bg_title\"></div>      \n");
			out.write("      \n");
			out.write("    \t<a id=\"logo\" href=\"http://www.examplecorp.example\" target=\"_blank\"></a>\t        \n");
			out.write("    \t<div id=\"title\">");
			out.print(title);
			out.write("</div>\n");
			out.write("    \t\n");
			out.write("\t    ");

	// Cuts the title at its first colon before storing it, so a title such as "Users: Edit"
	// becomes "Users"; "Security Rules" has no colon and stays unchanged. The trimmed title is
	// kept in the session under lastTitle for later requests, and it is also the value the menu
	// links are compared with below.
	if (title.indexOf(":")!=-1){
	    title = title.substring(0, title.indexOf(":"));
	  }
	  session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	  
	  String item = "";
	  // admin_mode comes from the user name and the request; admin_tab and system_mode come from
	  // the request alone. These three Booleans decide which menus and tab graphics are visible,
	  // and they are auto-unboxed in the conditions below, so each call must return a non-null
	  // value.
	  Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	  Boolean admin_tab  = Utils.isAdminMode(request);
	  Boolean system_mode = Utils.isSystemMode(request);

			out.write("\n\n");
			out.write("    \t<div id=\"bg_menu\"></div>\n\n");
			out.write("    \t");
			// Writes the custom APMManual tag into the menu bar. The helper returns true only when
			// that tag asks to skip the rest of the page.
			if (_jspx_meth_apm_005fAPMManual_005f0(_jspx_page_context))
				return;
			out.write("\n");
			out.write("    \t<div id=\"trace\">|</div>\n");
			out.write("        <a id=\"info\" href=\"/about.jsp\">about</a>\n");
			out.write("\t    \n");
			out.write("        <div id=\"logout\">\n");
			out.write("            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n");
			out.write("            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");

			out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n");
			out.write("            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");

			out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n");
			out.write("            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n");
			out.write("        </div>\t    \n");
			out.write("    \t\n");
			out.write("        ");

			// The body runs only when a hostinfo attribute is present. It then defines hInfo
			// again, this time in page scope, and prints the user name and IP address from it, so
			// the connection line is left out rather than failing when there is no host info.
			PresentTag _jspx_th_logic_005fpresent_005f0 = (PresentTag) presentNamePool
					.get(PresentTag.class);
			_jspx_th_logic_005fpresent_005f0.setPageContext(_jspx_page_context);
			_jspx_th_logic_005fpresent_005f0.setParent(null);

			_jspx_th_logic_005fpresent_005f0.setName("hostinfo");
			int _jspx_eval_logic_005fpresent_005f0 = _jspx_th_logic_005fpresent_005f0.doStartTag();
			if (_jspx_eval_logic_005fpresent_005f0 != Tag.SKIP_BODY) {
				do {
					out.write("\n");
					out.write("            ");
					DefineTag _jspx_th_bean_005fdefine_005f3 = (DefineTag) beanDefineScopePool
							.get(DefineTag.class);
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
					} else {
						beanDefineScopePool.reuse(_jspx_th_bean_005fdefine_005f3);
					}
					hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");

					out.write("\t\t\n");
					out.write("            <div id=\"user_ip\">");
					out.print(hInfo.getUserName());
					out.write(" connected to ");
					out.print(hInfo.getIpAddress());
					out.write("</div>                            \t\n");
					out.write("        ");
					// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Conditional
					// tags such as logic:present return SKIP_BODY here, so their body runs once.
					// The same loop shape wraps every body tag on the page.
					int evalDoAfterBody = _jspx_th_logic_005fpresent_005f0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_logic_005fpresent_005f0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				presentNamePool.reuse(_jspx_th_logic_005fpresent_005f0);
			}
			out.write("\t\t\t    \t                       \n");
			out.write("        \n");
			out.write("        ");

          // Initial CSS visibility of the tab graphics: Access selected, Admin unselected, both
          // System graphics hidden. The role tags below overwrite these values. For example, an
          // admin who is not a system admin, with admin_tab true and system_mode false, ends with
          // access_on hidden, admin_on visible, admin_off visible, and system_on and system_off
          // hidden.
          String access_on = "visible";
          
			out.write('\n');
			out.write('\t');

          String admin_on = "hidden";
          
			out.write("\t            \n");
			out.write("\t");

          String admin_off = "visible";
          
			out.write('\n');
			out.write('\t');

          String system_on = "hidden";
          
			out.write('\n');
			out.write('\t');

          String system_off = "hidden";
          
			out.write("\n");
			out.write("        \n");
			out.write("        ");
			// Only admin users get clickable Access and Admin tab links. In admin mode the
			// selected graphic moves from the Access tab to the Admin tab.
			IsAdminUserTag _jspx_th_apm_005fisAdminUser_005f0 = (IsAdminUserTag) isAdminUserPool
					.get(IsAdminUserTag.class);
			_jspx_th_apm_005fisAdminUser_005f0.setPageContext(_jspx_page_context);
			_jspx_th_apm_005fisAdminUser_005f0.setParent(null);
			int _jspx_eval_apm_005fisAdminUser_005f0 = _jspx_th_apm_005fisAdminUser_005f0.doStartTag();
			if (_jspx_eval_apm_005fisAdminUser_005f0 != Tag.SKIP_BODY) {
				do {
					out.write("            \n");
					out.write("            ");

              if (admin_tab) {
                access_on = "hidden";
                admin_on  =  "visible";                
              }
              
					out.write("            \n");
					out.write("            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n");
					out.write("            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n");
					out.write("            ");
					// The System tab is nested inside both the IsNotAPM2000ModelTag and the
					// IsSystemAdminUserTag bodies, so it appears only when both run. It then makes
					// the unselected System graphic visible.
					IsNotAPM2000ModelTag _jspx_th_apm_005fisNotE2000_005f0 = (IsNotAPM2000ModelTag) isNotE2000Pool
							.get(IsNotAPM2000ModelTag.class);
					_jspx_th_apm_005fisNotE2000_005f0.setPageContext(_jspx_page_context);
					_jspx_th_apm_005fisNotE2000_005f0.setParent(_jspx_th_apm_005fisAdminUser_005f0);
					int _jspx_eval_apm_005fisNotE2000_005f0 = _jspx_th_apm_005fisNotE2000_005f0.doStartTag();
					if (_jspx_eval_apm_005fisNotE2000_005f0 != Tag.SKIP_BODY) {
						do {
							out.write("\n");
							out.write("                ");
							IsSystemAdminUserTag _jspx_th_apm_005fisSystemAdmin_005f0 = (IsSystemAdminUserTag) isSystemAdminPool
									.get(IsSystemAdminUserTag.class);
							_jspx_th_apm_005fisSystemAdmin_005f0.setPageContext(_jspx_page_context);
							_jspx_th_apm_005fisSystemAdmin_005f0.setParent(_jspx_th_apm_005fisNotE2000_005f0);
							int _jspx_eval_apm_005fisSystemAdmin_005f0 = _jspx_th_apm_005fisSystemAdmin_005f0.doStartTag();
							if (_jspx_eval_apm_005fisSystemAdmin_005f0 != Tag.SKIP_BODY) {
								do {
									out.write("\n");
									out.write("                 ");

                 system_off = "visible";  
                 
									out.write("\n");
									out.write("                 ");

                 // In system mode, the selected System graphic replaces both the Access and Admin
                 // selected graphics. Example: system_mode true gives access_on hidden, admin_on
                 // hidden and system_on visible, whatever admin_tab set just before.
                 if (system_mode) {
                    admin_on = "hidden";
                    access_on = "hidden";
                    system_on = "visible";
                 }
                 
									out.write("\n");
									out.write("                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n");
									out.write("                ");
									int evalDoAfterBody = _jspx_th_apm_005fisSystemAdmin_005f0.doAfterBody();
									if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
							}
							if (_jspx_th_apm_005fisSystemAdmin_005f0.doEndTag() == Tag.SKIP_PAGE) {
								return;
							} else {
								isSystemAdminPool.reuse(_jspx_th_apm_005fisSystemAdmin_005f0);
							}
							out.write("\n");
							out.write("            ");
							int evalDoAfterBody = _jspx_th_apm_005fisNotE2000_005f0.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_005fisNotE2000_005f0.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						isNotE2000Pool.reuse(_jspx_th_apm_005fisNotE2000_005f0);
					}
					out.write("                                               \n");
					out.write("        ");
					int evalDoAfterBody = _jspx_th_apm_005fisAdminUser_005f0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_005fisAdminUser_005f0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				isAdminUserPool.reuse(_jspx_th_apm_005fisAdminUser_005f0);
			}
			out.write("\n");
			out.write("        \n");
			out.write("        ");
			// Regular users get a single inert Access link, and both the Admin and System
			// unselected graphics are hidden. This block runs after the admin block, so if both
			// bodies ran, its hidden values would win.
			IsRegularUserTag _jspx_th_apm_005fisRegularUser_005f0 = (IsRegularUserTag) isRegularUserPool
					.get(IsRegularUserTag.class);
			_jspx_th_apm_005fisRegularUser_005f0.setPageContext(_jspx_page_context);
			_jspx_th_apm_005fisRegularUser_005f0.setParent(null);
			int _jspx_eval_apm_005fisRegularUser_005f0 = _jspx_th_apm_005fisRegularUser_005f0.doStartTag();
			if (_jspx_eval_apm_005fisRegularUser_005f0 != Tag.SKIP_BODY) {
				do {
					out.write("\n");
					out.write("            ");

              admin_off  =  "hidden";
          
					out.write("\n");
					out.write("            ");

              system_off  =  "hidden";
          
					out.write("\n");
					out.write("            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n");
					out.write("        ");
					int evalDoAfterBody = _jspx_th_apm_005fisRegularUser_005f0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_005fisRegularUser_005f0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				isRegularUserPool.reuse(_jspx_th_apm_005fisRegularUser_005f0);
			}
			out.write("                \n");
			out.write("        \n");
			// Each tab graphic is a stack of divs whose widths grow by 2px (54 up to 90 or 96) to
			// draw a tapered shape. access_tab_off has no visibility style, so it is always
			// written as visible; the other stacks take their visibility from the flags computed
			// above.
			out.write("        <div id=\"access_tab_off\">\n");
			out.write("            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n");
			out.write("            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");

			out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
			out.write("            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
			out.write("        </div>\n");
			out.write("        \n");
			out.write("        <div id=\"access_tab_on\" style=\"visibility: ");
			out.print(access_on);
			out.write(";\">\n");
			out.write("            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n");
			out.write("            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");

			out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
			out.write("            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");

			out.write("        </div>                        \n");
			out.write("        \n");
			out.write("        <div id=\"admin_tab_off\" style=\"visibility: ");
			out.print(admin_off);
			out.write(";\">\n");
			out.write("            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n");
			out.write("            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");

			out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
			out.write("            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
			out.write("        </div>        \n");
			out.write("        \n");
			out.write("        <div id=\"admin_tab_on\" style=\"visibility: ");
			out.print(admin_on);
			out.write(";\">\n");
			out.write("            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n");
			out.write("            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");

			out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
			out.write("            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");

			out.write("        </div>                        \n");
			out.write("        <div id=\"system_tab_off\" style=\"visibility: ");
			out.print(system_off);
			out.write(";\" >\n");
			out.write("            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n");
			out.write("            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");

			out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
			out.write("            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
			out.write("        </div>        \n");
			out.write("        \n");
			out.write("        <div id=\"system_tab_on\" style=\"visibility: ");
			out.print(system_on);
			out.write(";\">\n");
			out.write("            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n");
			out.write("            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n");
			out.write("            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");

			out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n");
			out.write("            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n");
			out.write("            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");

			out.write("        </div>         \n");
			out.write("    \t<div id=\"menu_00\">&nbsp;</div>\n");
			out.write("    \t<div id=\"menu_01\">&nbsp;</div>    \t\n");
			out.write("    \t<div id=\"menu_10\">&nbsp;</div>    \t\n");
			out.write("    \t<div id=\"menu_11\">&nbsp;</div>    \t\n");
			out.write("    \t<div id=\"menu\">\t    \t\n");
			out.write("            <div id=\"access\" style=\"visibility: ");
			// The Access menu is hidden for an admin-profile user in admin mode, and in system
			// mode. Example: admin_mode true, admin_tab false and system_mode false leave it
			// visible.
			if ((admin_mode && admin_tab)||system_mode)
			out.write("hidden");
			else
			out.write("visible");
			out.write(";\">\n");
			out.write("                ");

                  item = "Alarms";
                  
			out.write("\n");
			out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
			// Alarms is highlighted only outside admin and system modes, because the system menu
			// has an item with the same label that must not light up at the same time.
			if (item.equals(title) && !admin_tab && !system_mode)
			out.write("_on");
			out.write("\">");
			out.print(item);
			out.write("</a>\n");
			out.write("                ");
			// The label and highlight of the console link come from whichever of the isAPBM and
			// isAPM bodies ran last; when both run, the APM label wins because it is assigned
			// second.
			IsAPBMTag _jspx_th_apm_005fisAPBM_005f1 = (IsAPBMTag) isApbmPool
					.get(IsAPBMTag.class);
			_jspx_th_apm_005fisAPBM_005f1.setPageContext(_jspx_page_context);
			_jspx_th_apm_005fisAPBM_005f1.setParent(null);
			int _jspx_eval_apm_005fisAPBM_005f1 = _jspx_th_apm_005fisAPBM_005f1.doStartTag();
			if (_jspx_eval_apm_005fisAPBM_005f1 != Tag.SKIP_BODY) {
				do {
                  item = "Blades / Switches / Chassis";
					int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f1.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_005fisAPBM_005f1.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				isApbmPool.reuse(_jspx_th_apm_005fisAPBM_005f1);
			}
			out.write("\n");
			out.write("                ");
			IsAPMTag _jspx_th_apm_005fisAPM_005f0 = (IsAPMTag) isApmPool
					.get(IsAPMTag.class);
			_jspx_th_apm_005fisAPM_005f0.setPageContext(_jspx_page_context);
			_jspx_th_apm_005fisAPM_005f0.setParent(null);
			int _jspx_eval_apm_005fisAPM_005f0 = _jspx_th_apm_005fisAPM_005f0.doStartTag();
			if (_jspx_eval_apm_005fisAPM_005f0 != Tag.SKIP_BODY) {
				do {
                  item = "Consoles / Devices";
					int evalDoAfterBody = _jspx_th_apm_005fisAPM_005f0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_005fisAPM_005f0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				isApmPool.reuse(_jspx_th_apm_005fisAPM_005f0);
			}
			out.write("\n");
			out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
			// Highlighted only outside admin mode, since the admin menu has its own console entry
			// whose label could equal the same title.
			if (item.equals(title) && !admin_tab)
			out.write("_on");
			out.write("\">");
			out.print(item);
			out.write("</a>\n");
			out.write("                ");

                  item = "Logs";
                  
			out.write("\n");
			out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
			// Logs exists only in this menu, so its highlight does not depend on the mode.
			if (item.equals(title))
			out.write("_on");
			out.write("\">");
			out.print(item);
			out.write("</a>                 \n");
			out.write("                ");

                  item = "Users";
                  
			out.write("\n");
			out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");
			// Compares the label Users but prints the fixed text User's Profile. It is highlighted
			// only outside admin mode because the admin menu also has a Users item.
			if (item.equals(title) && !admin_tab)
			out.write("_on");
			out.write("\">User's Profile</a>\n");
			out.write("            </div>\n");
			out.write("\n");
			out.write("        ");
			// The Admin menu is built only for admin users and is visible only when admin_tab is
			// true. Each item is highlighted when its label equals the title, so with the title
			// Security Rules only the manageSecurityProfile link below is drawn with link_on.
			IsAdminUserTag _jspx_th_apm_005fisAdminUser_005f1 = (IsAdminUserTag) isAdminUserPool
					.get(IsAdminUserTag.class);
			_jspx_th_apm_005fisAdminUser_005f1.setPageContext(_jspx_page_context);
			_jspx_th_apm_005fisAdminUser_005f1.setParent(null);
			int _jspx_eval_apm_005fisAdminUser_005f1 = _jspx_th_apm_005fisAdminUser_005f1.doStartTag();
			if (_jspx_eval_apm_005fisAdminUser_005f1 != Tag.SKIP_BODY) {
				do {
					out.write("\n");
					out.write("            <div id=\"admin\" style=\"visibility: ");
					if (admin_tab )
					out.write("visible"); else
					out.write("hidden");
					out.write(";\">\n");
					out.write("                ");

	            item = "Users";
	          
					out.write("\n");
					out.write("                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
					// Limited to admin mode, the mirror of the access-menu Users rule, so the two
					// Users entries are never highlighted together.
					if (item.equals(title) && admin_tab)
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");
					// As in the access menu, the two device-type tags overwrite item in turn. The
					// console link shows Blades / Switches or Consoles, and the device link shows
					// Chassis or Devices, depending on which bodies run.
					IsAPBMTag _jspx_th_apm_005fisAPBM_005f2 = (IsAPBMTag) isApbmPool
							.get(IsAPBMTag.class);
					_jspx_th_apm_005fisAPBM_005f2.setPageContext(_jspx_page_context);
					_jspx_th_apm_005fisAPBM_005f2.setParent(_jspx_th_apm_005fisAdminUser_005f1);
					int _jspx_eval_apm_005fisAPBM_005f2 = _jspx_th_apm_005fisAPBM_005f2.doStartTag();
					if (_jspx_eval_apm_005fisAPBM_005f2 != Tag.SKIP_BODY) {
						do {
                  item = "Blades / Switches";
							int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f2.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_005fisAPBM_005f2.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						isApbmPool.reuse(_jspx_th_apm_005fisAPBM_005f2);
					}
					out.write("\n");
					out.write("                ");
					IsAPMTag _jspx_th_apm_005fisAPM_005f1 = (IsAPMTag) isApmPool
							.get(IsAPMTag.class);
					_jspx_th_apm_005fisAPM_005f1.setPageContext(_jspx_page_context);
					_jspx_th_apm_005fisAPM_005f1.setParent(_jspx_th_apm_005fisAdminUser_005f1);
					int _jspx_eval_apm_005fisAPM_005f1 = _jspx_th_apm_005fisAPM_005f1.doStartTag();
					if (_jspx_eval_apm_005fisAPM_005f1 != Tag.SKIP_BODY) {
						do {
                  item = "Consoles";
							int evalDoAfterBody = _jspx_th_apm_005fisAPM_005f1.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_005fisAPM_005f1.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						isApmPool.reuse(_jspx_th_apm_005fisAPM_005f1);
					}
					out.write("\n");
					out.write("                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
					if (item.equals(title) && admin_tab)
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");
					IsAPBMTag _jspx_th_apm_005fisAPBM_005f3 = (IsAPBMTag) isApbmPool
							.get(IsAPBMTag.class);
					_jspx_th_apm_005fisAPBM_005f3.setPageContext(_jspx_page_context);
					_jspx_th_apm_005fisAPBM_005f3.setParent(_jspx_th_apm_005fisAdminUser_005f1);
					int _jspx_eval_apm_005fisAPBM_005f3 = _jspx_th_apm_005fisAPBM_005f3.doStartTag();
					if (_jspx_eval_apm_005fisAPBM_005f3 != Tag.SKIP_BODY) {
						do {
                  item = "Chassis";
							int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f3.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_005fisAPBM_005f3.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						isApbmPool.reuse(_jspx_th_apm_005fisAPBM_005f3);
					}
					out.write("\n");
					out.write("                ");
					IsAPMTag _jspx_th_apm_005fisAPM_005f2 = (IsAPMTag) isApmPool
							.get(IsAPMTag.class);
					_jspx_th_apm_005fisAPM_005f2.setPageContext(_jspx_page_context);
					_jspx_th_apm_005fisAPM_005f2.setParent(_jspx_th_apm_005fisAdminUser_005f1);
					int _jspx_eval_apm_005fisAPM_005f2 = _jspx_th_apm_005fisAPM_005f2.doStartTag();
					if (_jspx_eval_apm_005fisAPM_005f2 != Tag.SKIP_BODY) {
						do {
                  item = "Devices";
							int evalDoAfterBody = _jspx_th_apm_005fisAPM_005f2.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_005fisAPM_005f2.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						isApmPool.reuse(_jspx_th_apm_005fisAPM_005f2);
					}
					out.write("\n");
					out.write("                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");

                    item = "Groups";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");

                    item = "Alarm Trigger";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");

                    item = "Profiles";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");

                    item = "Firmware";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");

                    // Entry for this page: its label equals the title, so on this page it is
                    // always drawn with link_on.
                    item = "Security Rules";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>                    \n");
					out.write("                ");

                    item = "Info / Reporting";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>\n");
					out.write("                ");

                    item = "Jobs";
                    
					out.write("\n");
					out.write("                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
					if (item.equals(title))
					out.write("_on");
					out.write("\">");
					out.print(item);
					out.write("</a>                       \n");
					out.write("            </div>    \n");
					out.write("    \t");
					int evalDoAfterBody = _jspx_th_apm_005fisAdminUser_005f1.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_005fisAdminUser_005f1.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				isAdminUserPool.reuse(_jspx_th_apm_005fisAdminUser_005f1);
			}
			out.write("\n");
			out.write("    \t");
			// The System menu is written only when both the IsNotAPM2000ModelTag and
			// IsSystemAdminUserTag bodies run, and its visibility follows system_mode alone.
			IsNotAPM2000ModelTag _jspx_th_apm_005fisNotE2000_005f1 = (IsNotAPM2000ModelTag) isNotE2000Pool
					.get(IsNotAPM2000ModelTag.class);
			_jspx_th_apm_005fisNotE2000_005f1.setPageContext(_jspx_page_context);
			_jspx_th_apm_005fisNotE2000_005f1.setParent(null);
			int _jspx_eval_apm_005fisNotE2000_005f1 = _jspx_th_apm_005fisNotE2000_005f1.doStartTag();
			if (_jspx_eval_apm_005fisNotE2000_005f1 != Tag.SKIP_BODY) {
				do {
					out.write("\n");
					out.write("            ");
					IsSystemAdminUserTag _jspx_th_apm_005fisSystemAdmin_005f1 = (IsSystemAdminUserTag) isSystemAdminPool
							.get(IsSystemAdminUserTag.class);
					_jspx_th_apm_005fisSystemAdmin_005f1.setPageContext(_jspx_page_context);
					_jspx_th_apm_005fisSystemAdmin_005f1.setParent(_jspx_th_apm_005fisNotE2000_005f1);
					int _jspx_eval_apm_005fisSystemAdmin_005f1 = _jspx_th_apm_005fisSystemAdmin_005f1.doStartTag();
					if (_jspx_eval_apm_005fisSystemAdmin_005f1 != Tag.SKIP_BODY) {
						do {
							out.write("\n");
							out.write("                <div id=\"system\" style=\"visibility: ");
							out.print(system_mode.booleanValue() ? "visible" : "hidden");
							out.write("\">\n");
							out.write("                    ");

                       item = "Alarms";
                   
							out.write("                    \n");
							out.write("                        <a href=\"/system/events.do?act=List\" class=\"link");
							// Alarms is highlighted here only in system mode, so it never lights
							// up together with the Access menu's Alarms entry.
							if (item.equals(title) && system_mode)
							out.write("_on");
							out.write("\">");
							out.print(item);
							out.write("</a>                         \n");
							out.write("                    ");

                    item = "Cluster Settings";
                    
							out.write("\n");
							out.write("                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
							if (item.equals(title))
							out.write("_on");
							out.write("\">");
							out.print(item);
							out.write("</a>             \n");
							out.write("                    ");

                    item = "Status";
                    
							out.write("\n");
							out.write("                        <a href=\"/system/status.do\" class=\"link");
							// Status is highlighted only outside admin mode.
							if (item.equals(title) && !admin_tab)
							out.write("_on");
							out.write("\">");
							out.print(item);
							out.write("</a>                                      \n");
							out.write("                </div> \n");
							out.write("            ");
							int evalDoAfterBody = _jspx_th_apm_005fisSystemAdmin_005f1.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_apm_005fisSystemAdmin_005f1.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						isSystemAdminPool.reuse(_jspx_th_apm_005fisSystemAdmin_005f1);
					}
					out.write("\n");
					out.write("    \t");
					int evalDoAfterBody = _jspx_th_apm_005fisNotE2000_005f1.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_apm_005fisNotE2000_005f1.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				isNotE2000Pool.reuse(_jspx_th_apm_005fisNotE2000_005f1);
			}
			out.write("\n");
			out.write("    \t</div>    \t\n");
			out.write("    </div>        \n");
			out.write("    <div id=\"main\">");
			out.write('\r');
			out.write('\n');

	// Ensures a SecurityProfilesForm is in request scope before any tag looks up
	// securityProfilesForm: an existing one is reused, otherwise an empty form is created and
	// stored. Locking on the request object makes the look-up-then-store step a single step for
	// that request.
	SecurityProfilesForm securityProfilesForm=null;
 	synchronized (request){
		securityProfilesForm = (SecurityProfilesForm) _jspx_page_context.getAttribute("securityProfilesForm",PageContext.REQUEST_SCOPE);
	   	if (securityProfilesForm == null){
                       securityProfilesForm = new SecurityProfilesForm();
	    	       _jspx_page_context.setAttribute("securityProfilesForm", securityProfilesForm, PageContext.REQUEST_SCOPE);
	   	}
        }

			out.write('\r');
			out.write('\n');
			// Publishes the form's orderByField property as the page variable orderByField.
			DefineTag _jspx_th_bean_005fdefine_005f4 = (DefineTag) beanDefinePropertyPool
					.get(DefineTag.class);
			_jspx_th_bean_005fdefine_005f4.setPageContext(_jspx_page_context);
			_jspx_th_bean_005fdefine_005f4.setParent(null);

			_jspx_th_bean_005fdefine_005f4.setId("orderByField");

			_jspx_th_bean_005fdefine_005f4.setName("securityProfilesForm");

			_jspx_th_bean_005fdefine_005f4.setProperty("orderByField");

			_jspx_th_bean_005fdefine_005f4.setType("String");

			_jspx_th_bean_005fdefine_005f4.doStartTag();
			if (_jspx_th_bean_005fdefine_005f4.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				beanDefinePropertyPool.reuse(_jspx_th_bean_005fdefine_005f4);
			}
			String orderByField = null;
			orderByField = (String) _jspx_page_context.findAttribute("orderByField");

			out.write("\r\n\r\n");
			out.write("<!------specific-content------>&nbsp;\r\n");
			// Opens the Struts form that posts to the security profile action. Everything down to
			// the buttons is inside its body, which is why the tags below take the form tag as
			// parent.
			FormTag _jspx_th_html_005fform_005f0 = (FormTag) formPool
					.get(FormTag.class);
			_jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
			_jspx_th_html_005fform_005f0.setParent(null);

			_jspx_th_html_005fform_005f0.setMethod("POST");

			_jspx_th_html_005fform_005f0.setAction("/application/manageSecurityProfile.do");

			int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
			if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
				do {
					out.write("\r\n");
					// Empty hidden field that tells the action what to do. Each button's onclick
					// fills it with Search, Add or its own label before the form posts.
					out.write("<input type='hidden' name='mode'/>\r\n");
					out.write("        \r\n");
					out.write("<style type=\"text/css\" media=\"all\">\r\n");
					out.write("    .column_1 {\twidth: 20px;    }\t\r\n");
					out.write("    .column_2 {\twidth: 30%;     }\t\r\n");
					out.write("    .column_3 {\twidth: 38%;     }\t\r\n");
					out.write("    .column_4 {\twidth: 70px;    }\r\n");
					out.write("    .column_5 {\twidth: 80px;    }\r\n");
					out.write("    .column_6 {\twidth: 230px; font-size: 11px;  }\t\r\n");
					out.write("    .column_7 {\twidth: 50px;  font-size: 11px;  }\r\n");
					out.write("    .column_8 {\twidth: 130px; font-size: 11px;  }\r\n");
					out.write("    .column_9 {\twidth: 140px; font-size: 11px;  }\r\n");
					out.write("</style>\r\n");
					out.write("\r\n");
					out.write("<div id=\"header\">\r\n");
					out.write("<div id=\"adjust\">\r\n");
					out.write("    <div class=\"spacer_1\"></div>\r\n");
					// The header checkbox toggles every row checkbox named deleteSecurityProfiles
					// through the page script change_check.
					out.write("    <div class=\"column_1\"><input type=\"checkbox\" onclick=\"change_check(document.forms[0].deleteSecurityProfiles)\" name=\"check_changer\" title=\"Select or deselect all\"></div>\t\r\n");
					out.write("    <div class=\"column_2\">\r\n");
					out.write("            ");
					// Writes a hidden ascend field when the form has that property, so the form
					// posts the current sort direction back.
					if (_jspx_meth_logic_005fpresent_005f1(_jspx_th_html_005fform_005f0,
							_jspx_page_context))
						return;
					out.write("\r\n");
					out.write("            ");
					// arrow starts as arrowUp.gif and becomes arrowDown.gif only when the form's
					// ascend property equals the string false.
					DefineTag _jspx_th_bean_005fdefine_005f5 = (DefineTag) beanDefineValuePool
							.get(DefineTag.class);
					_jspx_th_bean_005fdefine_005f5.setPageContext(_jspx_page_context);
					_jspx_th_bean_005fdefine_005f5.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_bean_005fdefine_005f5.setId("arrow");

					_jspx_th_bean_005fdefine_005f5.setValue("arrowUp.gif");

					_jspx_th_bean_005fdefine_005f5.doStartTag();
					if (_jspx_th_bean_005fdefine_005f5.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						beanDefineValuePool.reuse(_jspx_th_bean_005fdefine_005f5);
					}
					String arrow = null;
					arrow = (String) _jspx_page_context.findAttribute("arrow");

					out.write("\r\n");
					out.write("            ");
					DefineTag _jspx_th_bean_005fdefine_005f6 = (DefineTag) beanDefinePropertyPool
							.get(DefineTag.class);
					_jspx_th_bean_005fdefine_005f6.setPageContext(_jspx_page_context);
					_jspx_th_bean_005fdefine_005f6.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_bean_005fdefine_005f6.setId("ascend");

					_jspx_th_bean_005fdefine_005f6.setName("securityProfilesForm");

					_jspx_th_bean_005fdefine_005f6.setProperty("ascend");

					_jspx_th_bean_005fdefine_005f6.setType("Boolean");

					_jspx_th_bean_005fdefine_005f6.doStartTag();
					if (_jspx_th_bean_005fdefine_005f6.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						beanDefinePropertyPool.reuse(_jspx_th_bean_005fdefine_005f6);
					}
					Boolean ascend = null;
					ascend = (Boolean) _jspx_page_context.findAttribute("ascend");

					out.write("\r\n");
					out.write("            ");
					EqualTag _jspx_th_logic_005fequal_005f0 = (EqualTag) equalPool
							.get(EqualTag.class);
					_jspx_th_logic_005fequal_005f0.setPageContext(_jspx_page_context);
					_jspx_th_logic_005fequal_005f0.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_logic_005fequal_005f0.setName("securityProfilesForm");

					_jspx_th_logic_005fequal_005f0.setProperty("ascend");

					_jspx_th_logic_005fequal_005f0.setValue("false");
					int _jspx_eval_logic_005fequal_005f0 = _jspx_th_logic_005fequal_005f0.doStartTag();
					if (_jspx_eval_logic_005fequal_005f0 != Tag.SKIP_BODY) {
						do {
							out.write("\r\n");
							out.write("                ");
							// Changes only the local variable; the page attribute named arrow
							// keeps arrowUp.gif, but the image tags below print the local
							// variable, so they show the down arrow.
							arrow = "arrowDown.gif";
							out.write("\r\n");
							out.write("            ");
							int evalDoAfterBody = _jspx_th_logic_005fequal_005f0.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_logic_005fequal_005f0.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						equalPool.reuse(_jspx_th_logic_005fequal_005f0);
					}
					out.write("\r\n");
					// Each sortable header links back to the list with the opposite direction, so
					// clicking flips the sort; with ascend true the link carries ascend=false
					// while the up arrow is shown. The search text is HTML-escaped and appended so
					// the filter survives a re-sort. PROFILE+NAME decodes to PROFILE NAME, the
					// value the equal test below compares with orderByField.
					out.write("            <a href=\"/application/manageSecurityProfile.do?mode=setUpList&ascend=");
					out.print(!ascend.booleanValue());
					out.write("&orderByField=PROFILE+NAME&searchSPName=");
					out.print(ResponseUtils.filter(securityProfilesForm.getSearchSPName()));
					out.write("\" >Rule Name</a>\r\n");
					out.write("            ");
					EqualTag _jspx_th_logic_005fequal_005f1 = (EqualTag) equalPool
							.get(EqualTag.class);
					_jspx_th_logic_005fequal_005f1.setPageContext(_jspx_page_context);
					_jspx_th_logic_005fequal_005f1.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_logic_005fequal_005f1.setName("securityProfilesForm");

					_jspx_th_logic_005fequal_005f1.setProperty("orderByField");

					_jspx_th_logic_005fequal_005f1.setValue("PROFILE NAME");
					// The arrow image appears only beside the column that orderByField names; the
					// Status and Permission headers below follow the same rule with STATUS and
					// RULE.
					int _jspx_eval_logic_005fequal_005f1 = _jspx_th_logic_005fequal_005f1.doStartTag();
					if (_jspx_eval_logic_005fequal_005f1 != Tag.SKIP_BODY) {
						do {
							out.write(" \r\n");
							out.write("                <img border=\"0\" src=\"/img/");
							out.print(arrow);
							out.write("\" align=\"top\">\r\n");
							out.write("            ");
							int evalDoAfterBody = _jspx_th_logic_005fequal_005f1.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_logic_005fequal_005f1.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						equalPool.reuse(_jspx_th_logic_005fequal_005f1);
					}
					out.write("\r\n");
					out.write("    </div>\r\n");
					out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\r\n");
					out.write("    <div class=\"column_3\">Description</div>\r\n");
					out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\r\n");
					out.write("    <div class=\"column_4\">\r\n");
					out.write("            <a href=\"/application/manageSecurityProfile.do?mode=setUpList&ascend=");
					out.print(!ascend.booleanValue());
					out.write("&orderByField=STATUS&searchSPName=");
					out.print(ResponseUtils.filter(securityProfilesForm.getSearchSPName()));
					out.write("\" >Status</a>      \r\n");
					out.write("            ");
					EqualTag _jspx_th_logic_005fequal_005f2 = (EqualTag) equalPool
							.get(EqualTag.class);
					_jspx_th_logic_005fequal_005f2.setPageContext(_jspx_page_context);
					_jspx_th_logic_005fequal_005f2.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_logic_005fequal_005f2.setName("securityProfilesForm");

					_jspx_th_logic_005fequal_005f2.setProperty("orderByField");

					_jspx_th_logic_005fequal_005f2.setValue("STATUS");
					int _jspx_eval_logic_005fequal_005f2 = _jspx_th_logic_005fequal_005f2.doStartTag();
					if (_jspx_eval_logic_005fequal_005f2 != Tag.SKIP_BODY) {
						do {
							out.write(" \r\n");
							out.write("                <img border=\"0\" src=\"/img/");
							out.print(arrow);
							out.write("\" align=\"top\">\r\n");
							out.write("            ");
							int evalDoAfterBody = _jspx_th_logic_005fequal_005f2.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_logic_005fequal_005f2.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						equalPool.reuse(_jspx_th_logic_005fequal_005f2);
					}
					out.write("\r\n");
					out.write("    </div>\r\n");
					out.write("    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\r\n");
					out.write("    <div class=\"column_5\">\r\n");
					out.write("            <a href=\"/application/manageSecurityProfile.do?mode=setUpList&ascend=");
					out.print(!ascend.booleanValue());
					out.write("&orderByField=RULE&searchSPName=");
					out.print(ResponseUtils.filter(securityProfilesForm.getSearchSPName()));
					out.write("\" >Permission</a>      \r\n");
					out.write("            ");
					EqualTag _jspx_th_logic_005fequal_005f3 = (EqualTag) equalPool
							.get(EqualTag.class);
					_jspx_th_logic_005fequal_005f3.setPageContext(_jspx_page_context);
					_jspx_th_logic_005fequal_005f3.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_logic_005fequal_005f3.setName("securityProfilesForm");

					_jspx_th_logic_005fequal_005f3.setProperty("orderByField");

					_jspx_th_logic_005fequal_005f3.setValue("RULE");
					int _jspx_eval_logic_005fequal_005f3 = _jspx_th_logic_005fequal_005f3.doStartTag();
					if (_jspx_eval_logic_005fequal_005f3 != Tag.SKIP_BODY) {
						do {
							out.write(" \r\n");
							out.write("                <img border=\"0\" src=\"/img/");
							out.print(arrow);
							out.write("\" align=\"top\">\r\n");
							out.write("            ");
							int evalDoAfterBody = _jspx_th_logic_005fequal_005f3.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_logic_005fequal_005f3.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						equalPool.reuse(_jspx_th_logic_005fequal_005f3);
					}
					out.write("    \r\n");
					out.write("    </div>\r\n");
					out.write("</div>    \r\n");
					out.write("</div>\r\n");
					out.write("\r\n");
					out.write("<div id=\"scroll\">\r\n");
					out.write("    ");

    // sw alternates the row style. It starts false, so the first rule's block uses line_off, the
    // second line_on, the third line_off again.
    boolean sw = false;
	
					out.write("\r\n");
					out.write("    ");

	// Cleared by the first pass of the rule loop. If it is still true after the loop, the NO
	// SECURITY RULES FOUND message is written.
	boolean no_data = true;
	
					out.write("\r\n");
					out.write("    ");

	// Set true before each detail column and cleared by any element printed in that column. If it
	// is still true afterwards, the column was empty and a placeholder text is printed instead.
	boolean p = true;
	
					out.write("\r\n");
					out.write("\r\n");
					out.write("    ");
					// The form was stored in request scope above, so this presence check succeeds
					// and the form's list property drives one block per rule.
					PresentTag _jspx_th_logic_005fpresent_005f2 = (PresentTag) presentNamePool
							.get(PresentTag.class);
					_jspx_th_logic_005fpresent_005f2.setPageContext(_jspx_page_context);
					_jspx_th_logic_005fpresent_005f2.setParent(_jspx_th_html_005fform_005f0);

					_jspx_th_logic_005fpresent_005f2.setName("securityProfilesForm");
					int _jspx_eval_logic_005fpresent_005f2 = _jspx_th_logic_005fpresent_005f2.doStartTag();
					if (_jspx_eval_logic_005fpresent_005f2 != Tag.SKIP_BODY) {
						do {
							out.write("\r\n");
							out.write("    ");
							// Walks the form's list property, exposing each SecurityProfile under
							// the name list. The nested tags and bean:write helpers read
							// properties of the current rule through that name.
							IterateTag _jspx_th_logic_005fiterate_005f0 = (IterateTag) iterateTypePool
									.get(IterateTag.class);
							_jspx_th_logic_005fiterate_005f0.setPageContext(_jspx_page_context);
							_jspx_th_logic_005fiterate_005f0.setParent(_jspx_th_logic_005fpresent_005f2);

							_jspx_th_logic_005fiterate_005f0.setId("list");

							_jspx_th_logic_005fiterate_005f0.setName("securityProfilesForm");

							_jspx_th_logic_005fiterate_005f0.setProperty("list");

							_jspx_th_logic_005fiterate_005f0.setType("com.telmedex.apps.apm.server.database.SecurityProfile");

							int _jspx_eval_logic_005fiterate_005f0 = _jspx_th_logic_005fiterate_005f0.doStartTag();
							if (_jspx_eval_logic_005fiterate_005f0 != Tag.SKIP_BODY) {
								SecurityProfile list = null;
								// When the iterate tag asks for a buffered body, out is swapped
								// for a BodyContent that collects each pass. The matching popBody
								// after the loop restores the enclosing writer, and leaving out
								// either half would send all later output to the wrong writer.
								if (_jspx_eval_logic_005fiterate_005f0 != Tag.EVAL_BODY_INCLUDE) {
									out = _jspx_page_context.pushBody();
									_jspx_th_logic_005fiterate_005f0.setBodyContent((BodyContent) out);
									_jspx_th_logic_005fiterate_005f0.doInitBody();
								}
								// The tag publishes the current element under the id list. The
								// variable is read again after each doAfterBody because the tag
								// then moves the attribute on to the next rule.
								list = (SecurityProfile) _jspx_page_context.findAttribute("list");
								do {
									out.write("\r\n");
									out.write("\r\n");
									out.write("        ");

          no_data = false;
          
									out.write("\t\t\r\n");
									out.write("\t");

            // Flips sw after choosing the class. Trace: first rule, sw false, so its block is
            // line_off and sw becomes true; second rule, line_on and sw back to false.
            if (sw) {

          
										out.write("\r\n");
										out.write("            <div class=\"line_on\" style=\"order: 1px solid #bbb\">\r\n");
										out.write("\t");

                sw = false;
              
										out.write('\r');
										out.write('\n');
										out.write('\t');
									} else {

              
										out.write("\r\n");
										out.write("            <div class=\"line_off\" style=\"order: 1px solid #bbb\">\r\n");
										out.write("\t");

                sw = true;
              
										out.write(" \r\n");
										out.write("\t");
									}
									out.write("\t            \r\n");
									out.write("\t\t\r\n");
									out.write("                <div class=\"spacer_2\"></div>\t\r\n");
									out.write("                <div class=\"column_1\">\r\n");
									out.write("\t\t                 ");
									// Rules whose secProfId is 1 or 2 get no delete checkbox: the
									// checkbox sits inside two notEqual tests, so it is written
									// only when the id differs from both. Its value is the rule's
									// id, so the posted deleteSecurityProfiles values are the ids
									// of the checked rows.
									NotEqualTag _jspx_th_logic_005fnotEqual_005f0 = (NotEqualTag) notEqualPool
											.get(NotEqualTag.class);
									_jspx_th_logic_005fnotEqual_005f0.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fnotEqual_005f0.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fnotEqual_005f0.setName("list");

									_jspx_th_logic_005fnotEqual_005f0.setProperty("secProfId");

									_jspx_th_logic_005fnotEqual_005f0.setValue("1");
									int _jspx_eval_logic_005fnotEqual_005f0 = _jspx_th_logic_005fnotEqual_005f0.doStartTag();
									if (_jspx_eval_logic_005fnotEqual_005f0 != Tag.SKIP_BODY) {
										do {
											out.write("\r\n");
											out.write("\t\t                      ");
											NotEqualTag _jspx_th_logic_005fnotEqual_005f1 = (NotEqualTag) notEqualPool
													.get(NotEqualTag.class);
											_jspx_th_logic_005fnotEqual_005f1.setPageContext(_jspx_page_context);
											_jspx_th_logic_005fnotEqual_005f1
													.setParent(_jspx_th_logic_005fnotEqual_005f0);

											_jspx_th_logic_005fnotEqual_005f1.setName("list");

											_jspx_th_logic_005fnotEqual_005f1.setProperty("secProfId");

											_jspx_th_logic_005fnotEqual_005f1.setValue("2");
											int _jspx_eval_logic_005fnotEqual_005f1 = _jspx_th_logic_005fnotEqual_005f1
													.doStartTag();
											if (_jspx_eval_logic_005fnotEqual_005f1 != Tag.SKIP_BODY) {
												do {
													out.write("\r\n");
													out.write("\t\t                          ");
													CheckboxTag _jspx_th_html_005fcheckbox_005f0 = (CheckboxTag) checkboxPool
															.get(CheckboxTag.class);
													_jspx_th_html_005fcheckbox_005f0.setPageContext(_jspx_page_context);
													_jspx_th_html_005fcheckbox_005f0
															.setParent(_jspx_th_logic_005fnotEqual_005f1);

													_jspx_th_html_005fcheckbox_005f0.setName("securityProfilesForm");

													_jspx_th_html_005fcheckbox_005f0.setProperty("deleteSecurityProfiles");

													_jspx_th_html_005fcheckbox_005f0.setValue(String.valueOf(list.getSecProfId()));

													_jspx_th_html_005fcheckbox_005f0.doStartTag();
													if (_jspx_th_html_005fcheckbox_005f0.doEndTag() == Tag.SKIP_PAGE) {
														return;
													} else {
														checkboxPool.reuse(_jspx_th_html_005fcheckbox_005f0);
													}
													out.write("\r\n");
													out.write("\t\t                      ");
													int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f1.doAfterBody();
													if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
														break;
												} while (true);
											}
											if (_jspx_th_logic_005fnotEqual_005f1.doEndTag() == Tag.SKIP_PAGE) {
												return;
											} else {
												notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f1);
											}
											out.write("\r\n");
											out.write("\t\t                 ");
											int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f0.doAfterBody();
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
									}
									if (_jspx_th_logic_005fnotEqual_005f0.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f0);
									}
									out.write("\r\n");
									out.write("\t\t</div>\t\r\n");
									out.write("                <div class=\"column_2\">\r\n");
									out.write("                    <a href='/application/manageSecurityProfile.do?mode=setUp&securityProfile.secProfId=");
									// Edit link for the rule: the href carries its secProfId as
									// securityProfile.secProfId, and the link text is the rule's
									// name.
									if (_jspx_meth_bean_005fwrite_005f0(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
										return;
									out.write("'>\r\n");
									out.write("                    ");
									if (_jspx_meth_bean_005fwrite_005f1(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
										return;
									out.write("</a>\r\n");
									out.write("                </div>\r\n");
									out.write("                <div class=\"column_3\" style=\"padding-left: 12px;\">");
									if (_jspx_meth_bean_005fwrite_005f2(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
										return;
									out.write("</div>\r\n");
									out.write("                <div class=\"column_4\" style=\"padding-left: 12px;\">");
									if (_jspx_meth_bean_005fwrite_005f3(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
										return;
									out.write("</div>\r\n");
									out.write("                <div class=\"column_5\" style=\"padding-left: 12px;\">\r\n");
									out.write("                    ");
									// The notEqual and equal tests on policy are complementary, so
									// exactly one prints: Allow for any policy other than Deny,
									// Deny otherwise.
									if (_jspx_meth_logic_005fnotEqual_005f2(_jspx_th_logic_005fiterate_005f0,
											_jspx_page_context))
										return;
									out.write("\r\n");
									out.write("\t\t    ");
									if (_jspx_meth_logic_005fequal_005f4(_jspx_th_logic_005fiterate_005f0, _jspx_page_context))
										return;
									out.write("\t            \r\n");
									out.write("                </div>\r\n");
									out.write("            </div> \r\n");
									out.write("\r\n");
									out.write("        ");
									// Opens the rule's second line with the class its first line
									// already used. sw was flipped above, so sw true here means
									// the first line was line_off.
									if (sw) {
										out.write("\r\n");
										out.write("            <div class=\"line_off\">\r\n");
										out.write("        ");
									} else {
										out.write("\r\n");
										out.write("            <div class=\"line_on\">\r\n");
										out.write("        ");
									}
									out.write("\t            \r\n");
									out.write("        ");
									// Starts the Source column as empty until one of its three
									// loops prints an entry.
									p = true;
									out.write("\r\n");
									out.write("        \r\n");
									out.write("                <div class=\"column_1\"></div>        \r\n");
									out.write("                <div class=\"column_6\">\r\n");
									out.write("                    ");
									// The Source column lists the rule's ips, then ipRanges, then
									// hostAndDomain pairs, each followed by a line break. p stays
									// true only if all three are empty.
									IterateTag _jspx_th_logic_005fiterate_005f1 = (IterateTag) iterateIndexPool
											.get(IterateTag.class);
									_jspx_th_logic_005fiterate_005f1.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fiterate_005f1
											.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fiterate_005f1.setName("list");

									_jspx_th_logic_005fiterate_005f1.setProperty("ips");

									_jspx_th_logic_005fiterate_005f1.setId("allIps");

									_jspx_th_logic_005fiterate_005f1.setIndexId("idx");

									int _jspx_eval_logic_005fiterate_005f1 = _jspx_th_logic_005fiterate_005f1.doStartTag();
									if (_jspx_eval_logic_005fiterate_005f1 != Tag.SKIP_BODY) {
										// Cleared at the start of the loop so that values from a
										// previous rule's loop do not carry over before the tag
										// publishes the first element.
										allIps = null;
										idx = null;
										if (_jspx_eval_logic_005fiterate_005f1 != Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_logic_005fiterate_005f1.setBodyContent((BodyContent) out);
											_jspx_th_logic_005fiterate_005f1.doInitBody();
										}
										allIps = _jspx_page_context.findAttribute("allIps");
										idx = (Integer) _jspx_page_context.findAttribute("idx");
										do {
											out.write("\r\n");
											out.write("                        ");
											WriteTag _jspx_th_bean_005fwrite_005f4 = (WriteTag) beanWritePool
													.get(WriteTag.class);
											_jspx_th_bean_005fwrite_005f4.setPageContext(_jspx_page_context);
											_jspx_th_bean_005fwrite_005f4.setParent(_jspx_th_logic_005fiterate_005f1);
											_jspx_th_bean_005fwrite_005f4.setName("list");
											// Writes the element through an indexed property of
											// the current rule rather than through allIps. On the
											// third pass idx is 2, so the property string becomes
											// ips[2].
											_jspx_th_bean_005fwrite_005f4.setProperty("ips[" + idx + "]");
											_jspx_th_bean_005fwrite_005f4.doStartTag();
											if (_jspx_th_bean_005fwrite_005f4.doEndTag() == Tag.SKIP_PAGE) {
												return;
											} else {
												beanWritePool.reuse(_jspx_th_bean_005fwrite_005f4);
											}
											out.write("<br>\r\n");
											out.write("                        ");
											p = false;
											out.write("\r\n");
											out.write("                    ");
											int evalDoAfterBody = _jspx_th_logic_005fiterate_005f1.doAfterBody();
											// Re-read after doAfterBody, which advances the
											// published element and index for the next pass.
											allIps = _jspx_page_context.findAttribute("allIps");
											idx = (Integer) _jspx_page_context.findAttribute("idx");
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										// Restores the enclosing writer if the loop had pushed a
										// body buffer; the same pairing closes each loop below.
										if (_jspx_eval_logic_005fiterate_005f1 != Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									if (_jspx_th_logic_005fiterate_005f1.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										iterateIndexPool.reuse(_jspx_th_logic_005fiterate_005f1);
									}
									out.write("\r\n");
									out.write("                    ");
									IterateTag _jspx_th_logic_005fiterate_005f2 = (IterateTag) iterateIndexPool
											.get(IterateTag.class);
									_jspx_th_logic_005fiterate_005f2.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fiterate_005f2
											.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fiterate_005f2.setName("list");

									_jspx_th_logic_005fiterate_005f2.setProperty("ipRanges");

									_jspx_th_logic_005fiterate_005f2.setId("allIpRanges");

									_jspx_th_logic_005fiterate_005f2.setIndexId("idx");

									int _jspx_eval_logic_005fiterate_005f2 = _jspx_th_logic_005fiterate_005f2.doStartTag();
									if (_jspx_eval_logic_005fiterate_005f2 != Tag.SKIP_BODY) {
										allIpRanges = null;
										idx = null;
										if (_jspx_eval_logic_005fiterate_005f2 != Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_logic_005fiterate_005f2.setBodyContent((BodyContent) out);
											_jspx_th_logic_005fiterate_005f2.doInitBody();
										}
										allIpRanges = _jspx_page_context.findAttribute("allIpRanges");
										idx = (Integer) _jspx_page_context.findAttribute("idx");
										do {
											out.write("\r\n");
											out.write("                        ");
											WriteTag _jspx_th_bean_005fwrite_005f5 = (WriteTag) beanWritePool
													.get(WriteTag.class);
											_jspx_th_bean_005fwrite_005f5.setPageContext(_jspx_page_context);
											_jspx_th_bean_005fwrite_005f5.setParent(_jspx_th_logic_005fiterate_005f2);
											_jspx_th_bean_005fwrite_005f5.setName("list");
											// Same indexed lookup for the rule's ipRanges.
											// Example: idx 0 gives ipRanges[0].
											_jspx_th_bean_005fwrite_005f5.setProperty("ipRanges[" + idx + "]");
											_jspx_th_bean_005fwrite_005f5.doStartTag();
											if (_jspx_th_bean_005fwrite_005f5.doEndTag() == Tag.SKIP_PAGE) {
												return;
											} else {
												beanWritePool.reuse(_jspx_th_bean_005fwrite_005f5);
											}
											out.write("<br>\r\n");
											out.write("                        ");
											p = false;
											out.write("\r\n");
											out.write("                    ");
											int evalDoAfterBody = _jspx_th_logic_005fiterate_005f2.doAfterBody();
											allIpRanges = _jspx_page_context.findAttribute("allIpRanges");
											idx = (Integer) _jspx_page_context.findAttribute("idx");
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										if (_jspx_eval_logic_005fiterate_005f2 != Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									if (_jspx_th_logic_005fiterate_005f2.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										iterateIndexPool.reuse(_jspx_th_logic_005fiterate_005f2);
									}
									out.write("                       \r\n");
									out.write("                    ");
									IterateTag _jspx_th_logic_005fiterate_005f3 = (IterateTag) iterateTypePool
											.get(IterateTag.class);
									_jspx_th_logic_005fiterate_005f3.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fiterate_005f3
											.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fiterate_005f3.setName("list");

									_jspx_th_logic_005fiterate_005f3.setProperty("hostAndDomain");

									_jspx_th_logic_005fiterate_005f3.setId("aHostAndDomain");

									_jspx_th_logic_005fiterate_005f3
											.setType("com.telmedex.apps.apm.server.database.HostDomainNamePair");

									int _jspx_eval_logic_005fiterate_005f3 = _jspx_th_logic_005fiterate_005f3.doStartTag();
									if (_jspx_eval_logic_005fiterate_005f3 != Tag.SKIP_BODY) {
										aHostAndDomain = null;
										if (_jspx_eval_logic_005fiterate_005f3 != Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_logic_005fiterate_005f3.setBodyContent((BodyContent) out);
											_jspx_th_logic_005fiterate_005f3.doInitBody();
										}
										// Each host/domain pair is printed through its toString
										// and HTML-escaped with ResponseUtils.filter.
										aHostAndDomain = (HostDomainNamePair) _jspx_page_context.findAttribute("aHostAndDomain");
										do {
											out.write("\r\n");
											out.write("                        ");
											out.print(ResponseUtils.filter(aHostAndDomain.toString()));
											out.write("<br>\r\n");
											out.write("                        ");
											p = false;
											out.write("\r\n");
											out.write("                    ");
											int evalDoAfterBody = _jspx_th_logic_005fiterate_005f3.doAfterBody();
											aHostAndDomain = (HostDomainNamePair) _jspx_page_context.findAttribute("aHostAndDomain");
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										if (_jspx_eval_logic_005fiterate_005f3 != Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									if (_jspx_th_logic_005fiterate_005f3.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										iterateTypePool.reuse(_jspx_th_logic_005fiterate_005f3);
									}
									out.write("   \t\t\r\n");
									out.write("                    ");
									// Runs only when none of the three source loops printed
									// anything. Both policy tests print All Source, so the
									// placeholder is the same whatever the policy.
									if (p) {
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fnotEqual_005f3(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fequal_005f5(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\t            \r\n");
										out.write("                    ");
									}
									out.write("\r\n");
									out.write("                </div>\r\n");
									out.write("                ");
									// Starts the interfaces column as empty; the same reset comes
									// before the dates and actions columns.
									p = true;
									out.write("\r\n");
									out.write(" \t\t<div class=\"column_7\">\r\n");
									out.write("                    ");
									// Lists the rule's interfaces by index into column_7, clearing
									// p when at least one is written.
									IterateTag _jspx_th_logic_005fiterate_005f4 = (IterateTag) iterateIndexPool
											.get(IterateTag.class);
									_jspx_th_logic_005fiterate_005f4.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fiterate_005f4
											.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fiterate_005f4.setName("list");

									_jspx_th_logic_005fiterate_005f4.setProperty("interfaces");

									_jspx_th_logic_005fiterate_005f4.setId("allInterfaces");

									_jspx_th_logic_005fiterate_005f4.setIndexId("idx");

									int _jspx_eval_logic_005fiterate_005f4 = _jspx_th_logic_005fiterate_005f4.doStartTag();
									if (_jspx_eval_logic_005fiterate_005f4 != Tag.SKIP_BODY) {
										allInterfaces = null;
										idx = null;
										if (_jspx_eval_logic_005fiterate_005f4 != Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_logic_005fiterate_005f4.setBodyContent((BodyContent) out);
											_jspx_th_logic_005fiterate_005f4.doInitBody();
										}
										allInterfaces = _jspx_page_context.findAttribute("allInterfaces");
										idx = (Integer) _jspx_page_context.findAttribute("idx");
										do {
											out.write("\r\n");
											out.write("                        ");
											WriteTag _jspx_th_bean_005fwrite_005f6 = (WriteTag) beanWritePool
													.get(WriteTag.class);
											_jspx_th_bean_005fwrite_005f6.setPageContext(_jspx_page_context);
											_jspx_th_bean_005fwrite_005f6.setParent(_jspx_th_logic_005fiterate_005f4);
											_jspx_th_bean_005fwrite_005f6.setName("list");
											// Example: on the first pass idx is 0, so the property
											// string is interfaces[0].
											_jspx_th_bean_005fwrite_005f6.setProperty("interfaces[" + idx + "]");
											_jspx_th_bean_005fwrite_005f6.doStartTag();
											if (_jspx_th_bean_005fwrite_005f6.doEndTag() == Tag.SKIP_PAGE) {
												return;
											} else {
												beanWritePool.reuse(_jspx_th_bean_005fwrite_005f6);
											}
											out.write("<br>\r\n");
											out.write("                        ");
											p = false;
											out.write("\r\n");
											out.write("                    ");
											int evalDoAfterBody = _jspx_th_logic_005fiterate_005f4.doAfterBody();
											allInterfaces = _jspx_page_context.findAttribute("allInterfaces");
											idx = (Integer) _jspx_page_context.findAttribute("idx");
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										if (_jspx_eval_logic_005fiterate_005f4 != Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									if (_jspx_th_logic_005fiterate_005f4.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										iterateIndexPool.reuse(_jspx_th_logic_005fiterate_005f4);
									}
									out.write("    \t\t\t\t\r\n");
									out.write("                    ");
									// Empty interfaces column: the policy pair prints All ITF
									// whichever policy the rule has.
									if (p) {
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fnotEqual_005f4(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fequal_005f6(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\t            \r\n");
										out.write("                    ");
									}
									out.write("\r\n");
									out.write("                </div>\r\n");
									out.write("                ");
									p = true;
									out.write("\r\n");
									out.write("                <div class=\"column_8\">\r\n");
									out.write("                    ");
									// Lists the rule's dates by index into column_8, clearing p
									// when at least one is written.
									IterateTag _jspx_th_logic_005fiterate_005f5 = (IterateTag) iterateIndexPool
											.get(IterateTag.class);
									_jspx_th_logic_005fiterate_005f5.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fiterate_005f5
											.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fiterate_005f5.setName("list");

									_jspx_th_logic_005fiterate_005f5.setProperty("dates");

									_jspx_th_logic_005fiterate_005f5.setId("allDates");

									_jspx_th_logic_005fiterate_005f5.setIndexId("idx");

									int _jspx_eval_logic_005fiterate_005f5 = _jspx_th_logic_005fiterate_005f5.doStartTag();
									if (_jspx_eval_logic_005fiterate_005f5 != Tag.SKIP_BODY) {
										allDates = null;
										idx = null;
										if (_jspx_eval_logic_005fiterate_005f5 != Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_logic_005fiterate_005f5.setBodyContent((BodyContent) out);
											_jspx_th_logic_005fiterate_005f5.doInitBody();
										}
										allDates = _jspx_page_context.findAttribute("allDates");
										idx = (Integer) _jspx_page_context.findAttribute("idx");
										do {
											out.write("\r\n");
											out.write("                        ");
											WriteTag _jspx_th_bean_005fwrite_005f7 = (WriteTag) beanWritePool
													.get(WriteTag.class);
											_jspx_th_bean_005fwrite_005f7.setPageContext(_jspx_page_context);
											_jspx_th_bean_005fwrite_005f7.setParent(_jspx_th_logic_005fiterate_005f5);
											_jspx_th_bean_005fwrite_005f7.setName("list");
											_jspx_th_bean_005fwrite_005f7.setProperty("dates[" + idx + "]");
											_jspx_th_bean_005fwrite_005f7.doStartTag();
											if (_jspx_th_bean_005fwrite_005f7.doEndTag() == Tag.SKIP_PAGE) {
												return;
											} else {
												beanWritePool.reuse(_jspx_th_bean_005fwrite_005f7);
											}
											out.write("<br>\r\n");
											out.write("                        ");
											p = false;
											out.write("\r\n");
											out.write("                    ");
											int evalDoAfterBody = _jspx_th_logic_005fiterate_005f5.doAfterBody();
											allDates = _jspx_page_context.findAttribute("allDates");
											idx = (Integer) _jspx_page_context.findAttribute("idx");
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										if (_jspx_eval_logic_005fiterate_005f5 != Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									if (_jspx_th_logic_005fiterate_005f5.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										iterateIndexPool.reuse(_jspx_th_logic_005fiterate_005f5);
									}
									out.write("    \t\t\t\t\r\n");
									out.write("                    ");
									// Empty dates column: the policy pair prints All Date/Time
									// whichever policy the rule has.
									if (p) {
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fnotEqual_005f5(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fequal_005f7(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\t            \r\n");
										out.write("                    ");
									}
									out.write("\r\n");
									out.write("                </div>\r\n");
									out.write("                ");
									p = true;
									out.write("\r\n");
									out.write("                <div class=\"column_9\">\r\n");
									out.write("                    ");
									// Walks the rule's securityActions, exposing each as action,
									// and prints its action name.
									IterateTag _jspx_th_logic_005fiterate_005f6 = (IterateTag) iterateTypePool
											.get(IterateTag.class);
									_jspx_th_logic_005fiterate_005f6.setPageContext(_jspx_page_context);
									_jspx_th_logic_005fiterate_005f6
											.setParent(_jspx_th_logic_005fiterate_005f0);

									_jspx_th_logic_005fiterate_005f6.setId("action");

									_jspx_th_logic_005fiterate_005f6.setName("list");

									_jspx_th_logic_005fiterate_005f6.setProperty("securityActions");

									_jspx_th_logic_005fiterate_005f6
											.setType("com.telmedex.apps.apm.server.database.SecurityActions");

									int _jspx_eval_logic_005fiterate_005f6 = _jspx_th_logic_005fiterate_005f6.doStartTag();
									if (_jspx_eval_logic_005fiterate_005f6 != Tag.SKIP_BODY) {
										action = null;
										if (_jspx_eval_logic_005fiterate_005f6 != Tag.EVAL_BODY_INCLUDE) {
											out = _jspx_page_context.pushBody();
											_jspx_th_logic_005fiterate_005f6.setBodyContent((BodyContent) out);
											_jspx_th_logic_005fiterate_005f6.doInitBody();
										}
										action = (SecurityActions) _jspx_page_context.findAttribute("action");
										do {
											out.write("\r\n");
											out.write("                        ");
											// String.valueOf turns a null action name into the
											// text null instead of throwing, and the result is
											// HTML-escaped.
											out.print(ResponseUtils.filter(String.valueOf(action.getActionname())));
											out.write("<br>\r\n");
											out.write("                        ");
											p = false;
											out.write("\r\n");
											out.write("                    ");
											int evalDoAfterBody = _jspx_th_logic_005fiterate_005f6.doAfterBody();
											action = (SecurityActions) _jspx_page_context.findAttribute("action");
											if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
												break;
										} while (true);
										if (_jspx_eval_logic_005fiterate_005f6 != Tag.EVAL_BODY_INCLUDE)
											out = _jspx_page_context.popBody();
									}
									if (_jspx_th_logic_005fiterate_005f6.doEndTag() == Tag.SKIP_PAGE) {
										return;
									} else {
										iterateTypePool.reuse(_jspx_th_logic_005fiterate_005f6);
									}
									out.write("\r\n");
									out.write("                    ");
									// Empty actions column: the policy pair prints All Action
									// whichever policy the rule has.
									if (p) {
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fnotEqual_005f6(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\r\n");
										out.write("                        ");
										if (_jspx_meth_logic_005fequal_005f8(_jspx_th_logic_005fiterate_005f0,
												_jspx_page_context))
											return;
										out.write("\t            \r\n");
										out.write("                    ");
									}
									out.write("\r\n");
									out.write("                </div>\r\n");
									out.write("            </div>\r\n");
									out.write("    ");
									// Advances to the next rule. The loop stops when doAfterBody
									// no longer returns EVAL_BODY_AGAIN, that is, after the last
									// rule.
									int evalDoAfterBody = _jspx_th_logic_005fiterate_005f0.doAfterBody();
									list = (SecurityProfile) _jspx_page_context.findAttribute("list");
									if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
								if (_jspx_eval_logic_005fiterate_005f0 != Tag.EVAL_BODY_INCLUDE)
									out = _jspx_page_context.popBody();
							}
							if (_jspx_th_logic_005fiterate_005f0.doEndTag() == Tag.SKIP_PAGE) {
								return;
							} else {
								iterateTypePool.reuse(_jspx_th_logic_005fiterate_005f0);
							}
							out.write("\r\n");
							out.write("    ");
							int evalDoAfterBody = _jspx_th_logic_005fpresent_005f2.doAfterBody();
							if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
					}
					if (_jspx_th_logic_005fpresent_005f2.doEndTag() == Tag.SKIP_PAGE) {
						return;
					} else {
						presentNamePool.reuse(_jspx_th_logic_005fpresent_005f2);
					}
					out.write("               \r\n");
					out.write("</div>\r\n");
					out.write("\t\r\n");
					// no_data is still true only if the rule loop never ran, for example when the
					// form's list is empty.
					if (no_data) {
						out.write("\r\n");
						out.write("    <div id=\"no_element\">NO SECURITY RULES FOUND!</div>\r\n");
					}
					out.write("\t\r\n");
					out.write("\t\r\n");
					out.write("<div id=\"bottom\">\r\n");
					// The search box shows the current filter HTML-escaped. Pressing Enter calls
					// checkEnter with the mode field and Search.
					out.write("    Search for: <input type=\"textbox\" style=\"width:150px\" name=\"searchSPName\"  value=\"");
					out.print(ResponseUtils.filter(securityProfilesForm.getSearchSPName()));
					out.write("\" onkeypress=\"checkEnter(event,document.forms[0].mode,'Search');\" /> \r\n");
					out.write("    ");
					// The three buttons sit inside the form body. Each helper returns true only if
					// its tag asks to skip the page.
					if (_jspx_meth_html_005fsubmit_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
						return;
					out.write("  \r\n");
					out.write("    &nbsp;\r\n");
					out.write("    ");
					if (_jspx_meth_html_005fsubmit_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context))
						return;
					out.write("   \r\n");
					out.write("    &nbsp;\r\n");
					out.write("    ");
					if (_jspx_meth_html_005fsubmit_005f2(_jspx_th_html_005fform_005f0, _jspx_page_context))
						return;
					out.write("     \r\n");
					out.write("</div>\r\n");
					out.write("\r\n");
					int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// Ends the form tag; the pattern is the same SKIP_PAGE check as for the other tags.
			if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
				return;
			} else {
				formPool.reuse(_jspx_th_html_005fform_005f0);
			}
			out.write("\r\n");
			out.write("<!------/specific-content------->\r\n");
			out.write("\r\n");

			out.write("\t</div>\r\n");
			out.write("</div>\r\n");
			out.write("\r\n");
			out.write("</body>\r\n");
			// Calls the page script initial with defer, after the markup above has been written.
			out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n");
			out.write("</html>");
		} catch (Throwable t) {
			// SkipPageException means a tag ended the page on purpose and is ignored. For other
			// errors, out is reset to the top-level writer, because it may still point at a pushed
			// body buffer, and the unflushed buffer is cleared so partial HTML is not sent with
			// the error. The page context then applies the configured error handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Always gives the page context back to the factory, including after an error or a
			// SKIP_PAGE return.
			if (jspFactory != null)
				jspFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes the word Blade into the title when the IsAPBMTag body runs. Like every _jspx_meth
	 * helper below, it returns true only when the tag asks to skip the page; the caller then stops
	 * writing at once, and the handler is not pooled.
	 */
	private boolean _jspx_meth_apm_005fisAPBM_005f0(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  apm:isAPBM
		IsAPBMTag _jspx_th_apm_005fisAPBM_005f0 = (IsAPBMTag) isApbmPool
				.get(IsAPBMTag.class);
		_jspx_th_apm_005fisAPBM_005f0.setPageContext(_jspx_page_context);
		_jspx_th_apm_005fisAPBM_005f0.setParent(null);
		int _jspx_eval_apm_005fisAPBM_005f0 = _jspx_th_apm_005fisAPBM_005f0.doStartTag();
		if (_jspx_eval_apm_005fisAPBM_005f0 != Tag.SKIP_BODY) {
			do {
				out.write("Blade ");
				int evalDoAfterBody = _jspx_th_apm_005fisAPBM_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_apm_005fisAPBM_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			isApbmPool.reuse(_jspx_th_apm_005fisAPBM_005f0);
		}
		return false;
	}

	/**
	 * Writes the Struts html:base element into the head. No body and no attributes beyond the page
	 * context are needed.
	 */
	private boolean _jspx_meth_html_005fbase_005f0(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  html:base
		BaseTag _jspx_th_html_005fbase_005f0 = (BaseTag) basePool
				.get(BaseTag.class);
		_jspx_th_html_005fbase_005f0.setPageContext(_jspx_page_context);
		_jspx_th_html_005fbase_005f0.setParent(null);
		_jspx_th_html_005fbase_005f0.doStartTag();
		if (_jspx_th_html_005fbase_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			basePool.reuse(_jspx_th_html_005fbase_005f0);
		}
		return false;
	}

	/**
	 * Writes the custom APMManual tag, which takes no attributes or body here.
	 */
	private boolean _jspx_meth_apm_005fAPMManual_005f0(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  apm:APMManual
		APMManualTag _jspx_th_apm_005fAPMManual_005f0 = (APMManualTag) apmManualPool
				.get(APMManualTag.class);
		_jspx_th_apm_005fAPMManual_005f0.setPageContext(_jspx_page_context);
		_jspx_th_apm_005fAPMManual_005f0.setParent(null);
		_jspx_th_apm_005fAPMManual_005f0.doStartTag();
		if (_jspx_th_apm_005fAPMManual_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			apmManualPool.reuse(_jspx_th_apm_005fAPMManual_005f0);
		}
		return false;
	}

	/**
	 * Writes the hidden ascend input only when securityProfilesForm has an ascend property. A true
	 * result from the nested hidden helper is passed straight up, so the caller stops the page.
	 */
	private boolean _jspx_meth_logic_005fpresent_005f1(JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:present
		PresentTag _jspx_th_logic_005fpresent_005f1 = (PresentTag) presentPropertyPool
				.get(PresentTag.class);
		_jspx_th_logic_005fpresent_005f1.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fpresent_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);

		_jspx_th_logic_005fpresent_005f1.setName("securityProfilesForm");

		_jspx_th_logic_005fpresent_005f1.setProperty("ascend");
		int _jspx_eval_logic_005fpresent_005f1 = _jspx_th_logic_005fpresent_005f1.doStartTag();
		if (_jspx_eval_logic_005fpresent_005f1 != Tag.SKIP_BODY) {
			do {
				out.write("\r\n");
				out.write("                ");
				if (_jspx_meth_html_005fhidden_005f0(_jspx_th_logic_005fpresent_005f1, _jspx_page_context))
					return true;
				out.write("\r\n");
				out.write("            ");
				int evalDoAfterBody = _jspx_th_logic_005fpresent_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fpresent_005f1.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			presentPropertyPool.reuse(_jspx_th_logic_005fpresent_005f1);
		}
		return false;
	}

	/**
	 * Binds an html:hidden input to the form's ascend property, so a posted form carries the
	 * current sort direction back.
	 */
	private boolean _jspx_meth_html_005fhidden_005f0(JspTag _jspx_th_logic_005fpresent_005f1,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  html:hidden
		HiddenTag _jspx_th_html_005fhidden_005f0 = (HiddenTag) hiddenPool
				.get(HiddenTag.class);
		_jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
		_jspx_th_html_005fhidden_005f0.setParent((Tag) _jspx_th_logic_005fpresent_005f1);

		_jspx_th_html_005fhidden_005f0.setName("securityProfilesForm");

		_jspx_th_html_005fhidden_005f0.setProperty("ascend");

		_jspx_th_html_005fhidden_005f0.doStartTag();
		if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			hiddenPool.reuse(_jspx_th_html_005fhidden_005f0);
		}
		return false;
	}

	/**
	 * Writes the current rule's secProfId inside the href of its edit link.
	 */
	private boolean _jspx_meth_bean_005fwrite_005f0(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_005fwrite_005f0 = (WriteTag) beanWritePool
				.get(WriteTag.class);
		_jspx_th_bean_005fwrite_005f0.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fwrite_005f0.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_bean_005fwrite_005f0.setName("list");

		_jspx_th_bean_005fwrite_005f0.setProperty("secProfId");

		_jspx_th_bean_005fwrite_005f0.doStartTag();
		if (_jspx_th_bean_005fwrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			beanWritePool.reuse(_jspx_th_bean_005fwrite_005f0);
		}
		return false;
	}

	/**
	 * Writes the current rule's secProfileName as the text of the edit link.
	 */
	private boolean _jspx_meth_bean_005fwrite_005f1(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_005fwrite_005f1 = (WriteTag) beanWritePool
				.get(WriteTag.class);
		_jspx_th_bean_005fwrite_005f1.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fwrite_005f1.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_bean_005fwrite_005f1.setName("list");

		_jspx_th_bean_005fwrite_005f1.setProperty("secProfileName");

		_jspx_th_bean_005fwrite_005f1.doStartTag();
		if (_jspx_th_bean_005fwrite_005f1.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			beanWritePool.reuse(_jspx_th_bean_005fwrite_005f1);
		}
		return false;
	}

	/**
	 * Writes the current rule's secDescription into the Description column.
	 */
	private boolean _jspx_meth_bean_005fwrite_005f2(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_005fwrite_005f2 = (WriteTag) beanWritePool
				.get(WriteTag.class);
		_jspx_th_bean_005fwrite_005f2.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fwrite_005f2.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_bean_005fwrite_005f2.setName("list");

		_jspx_th_bean_005fwrite_005f2.setProperty("secDescription");

		_jspx_th_bean_005fwrite_005f2.doStartTag();
		if (_jspx_th_bean_005fwrite_005f2.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			beanWritePool.reuse(_jspx_th_bean_005fwrite_005f2);
		}
		return false;
	}

	/**
	 * Writes the current rule's secStatus into the Status column.
	 */
	private boolean _jspx_meth_bean_005fwrite_005f3(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:write
		WriteTag _jspx_th_bean_005fwrite_005f3 = (WriteTag) beanWritePool
				.get(WriteTag.class);
		_jspx_th_bean_005fwrite_005f3.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fwrite_005f3.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_bean_005fwrite_005f3.setName("list");

		_jspx_th_bean_005fwrite_005f3.setProperty("secStatus");

		_jspx_th_bean_005fwrite_005f3.doStartTag();
		if (_jspx_th_bean_005fwrite_005f3.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			beanWritePool.reuse(_jspx_th_bean_005fwrite_005f3);
		}
		return false;
	}

	/**
	 * Prints Allow when the rule's policy is anything other than Deny; it is paired with the equal
	 * helper below.
	 */
	private boolean _jspx_meth_logic_005fnotEqual_005f2(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:notEqual
		NotEqualTag _jspx_th_logic_005fnotEqual_005f2 = (NotEqualTag) notEqualPool
				.get(NotEqualTag.class);
		_jspx_th_logic_005fnotEqual_005f2.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fnotEqual_005f2.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fnotEqual_005f2.setName("list");

		_jspx_th_logic_005fnotEqual_005f2.setProperty("policy");

		_jspx_th_logic_005fnotEqual_005f2.setValue("Deny");
		int _jspx_eval_logic_005fnotEqual_005f2 = _jspx_th_logic_005fnotEqual_005f2.doStartTag();
		if (_jspx_eval_logic_005fnotEqual_005f2 != Tag.SKIP_BODY) {
			do {
				out.write("Allow");
				int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fnotEqual_005f2.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f2);
		}
		return false;
	}

	/**
	 * Prints Deny when the rule's policy equals Deny, completing the Allow/Deny pair.
	 */
	private boolean _jspx_meth_logic_005fequal_005f4(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_005fequal_005f4 = (EqualTag) equalPool
				.get(EqualTag.class);
		_jspx_th_logic_005fequal_005f4.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fequal_005f4.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fequal_005f4.setName("list");

		_jspx_th_logic_005fequal_005f4.setProperty("policy");

		_jspx_th_logic_005fequal_005f4.setValue("Deny");
		int _jspx_eval_logic_005fequal_005f4 = _jspx_th_logic_005fequal_005f4.doStartTag();
		if (_jspx_eval_logic_005fequal_005f4 != Tag.SKIP_BODY) {
			do {
				out.write("Deny");
				int evalDoAfterBody = _jspx_th_logic_005fequal_005f4.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fequal_005f4.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			equalPool.reuse(_jspx_th_logic_005fequal_005f4);
		}
		return false;
	}

	/**
	 * Source placeholder for a policy other than Deny; called only when the Source column printed
	 * nothing.
	 */
	private boolean _jspx_meth_logic_005fnotEqual_005f3(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:notEqual
		NotEqualTag _jspx_th_logic_005fnotEqual_005f3 = (NotEqualTag) notEqualPool
				.get(NotEqualTag.class);
		_jspx_th_logic_005fnotEqual_005f3.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fnotEqual_005f3.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fnotEqual_005f3.setName("list");

		_jspx_th_logic_005fnotEqual_005f3.setProperty("policy");

		_jspx_th_logic_005fnotEqual_005f3.setValue("Deny");
		int _jspx_eval_logic_005fnotEqual_005f3 = _jspx_th_logic_005fnotEqual_005f3.doStartTag();
		if (_jspx_eval_logic_005fnotEqual_005f3 != Tag.SKIP_BODY) {
			do {
				out.write("All Source ");
				int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fnotEqual_005f3.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f3);
		}
		return false;
	}

	/**
	 * Source placeholder for a policy of Deny. It prints the same text as its notEqual partner.
	 */
	private boolean _jspx_meth_logic_005fequal_005f5(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_005fequal_005f5 = (EqualTag) equalPool
				.get(EqualTag.class);
		_jspx_th_logic_005fequal_005f5.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fequal_005f5.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fequal_005f5.setName("list");

		_jspx_th_logic_005fequal_005f5.setProperty("policy");

		_jspx_th_logic_005fequal_005f5.setValue("Deny");
		int _jspx_eval_logic_005fequal_005f5 = _jspx_th_logic_005fequal_005f5.doStartTag();
		if (_jspx_eval_logic_005fequal_005f5 != Tag.SKIP_BODY) {
			do {
				out.write("All Source ");
				int evalDoAfterBody = _jspx_th_logic_005fequal_005f5.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fequal_005f5.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			equalPool.reuse(_jspx_th_logic_005fequal_005f5);
		}
		return false;
	}

	/**
	 * Interfaces placeholder for a policy other than Deny; called only when the interfaces loop
	 * printed nothing.
	 */
	private boolean _jspx_meth_logic_005fnotEqual_005f4(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:notEqual
		NotEqualTag _jspx_th_logic_005fnotEqual_005f4 = (NotEqualTag) notEqualPool
				.get(NotEqualTag.class);
		_jspx_th_logic_005fnotEqual_005f4.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fnotEqual_005f4.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fnotEqual_005f4.setName("list");

		_jspx_th_logic_005fnotEqual_005f4.setProperty("policy");

		_jspx_th_logic_005fnotEqual_005f4.setValue("Deny");
		int _jspx_eval_logic_005fnotEqual_005f4 = _jspx_th_logic_005fnotEqual_005f4.doStartTag();
		if (_jspx_eval_logic_005fnotEqual_005f4 != Tag.SKIP_BODY) {
			do {
				out.write("All ITF");
				int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f4.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fnotEqual_005f4.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f4);
		}
		return false;
	}

	/**
	 * Interfaces placeholder for a policy of Deny. It prints the same text as its notEqual
	 * partner.
	 */
	private boolean _jspx_meth_logic_005fequal_005f6(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_005fequal_005f6 = (EqualTag) equalPool
				.get(EqualTag.class);
		_jspx_th_logic_005fequal_005f6.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fequal_005f6.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fequal_005f6.setName("list");

		_jspx_th_logic_005fequal_005f6.setProperty("policy");

		_jspx_th_logic_005fequal_005f6.setValue("Deny");
		int _jspx_eval_logic_005fequal_005f6 = _jspx_th_logic_005fequal_005f6.doStartTag();
		if (_jspx_eval_logic_005fequal_005f6 != Tag.SKIP_BODY) {
			do {
				out.write("All ITF");
				int evalDoAfterBody = _jspx_th_logic_005fequal_005f6.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fequal_005f6.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			equalPool.reuse(_jspx_th_logic_005fequal_005f6);
		}
		return false;
	}

	/**
	 * Dates placeholder for a policy other than Deny; called only when the dates loop printed
	 * nothing.
	 */
	private boolean _jspx_meth_logic_005fnotEqual_005f5(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:notEqual
		NotEqualTag _jspx_th_logic_005fnotEqual_005f5 = (NotEqualTag) notEqualPool
				.get(NotEqualTag.class);
		_jspx_th_logic_005fnotEqual_005f5.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fnotEqual_005f5.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fnotEqual_005f5.setName("list");

		_jspx_th_logic_005fnotEqual_005f5.setProperty("policy");

		_jspx_th_logic_005fnotEqual_005f5.setValue("Deny");
		int _jspx_eval_logic_005fnotEqual_005f5 = _jspx_th_logic_005fnotEqual_005f5.doStartTag();
		if (_jspx_eval_logic_005fnotEqual_005f5 != Tag.SKIP_BODY) {
			do {
				out.write("All Date/Time");
				int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f5.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fnotEqual_005f5.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f5);
		}
		return false;
	}

	/**
	 * Dates placeholder for a policy of Deny. It prints the same text as its notEqual partner.
	 */
	private boolean _jspx_meth_logic_005fequal_005f7(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_005fequal_005f7 = (EqualTag) equalPool
				.get(EqualTag.class);
		_jspx_th_logic_005fequal_005f7.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fequal_005f7.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fequal_005f7.setName("list");

		_jspx_th_logic_005fequal_005f7.setProperty("policy");

		_jspx_th_logic_005fequal_005f7.setValue("Deny");
		int _jspx_eval_logic_005fequal_005f7 = _jspx_th_logic_005fequal_005f7.doStartTag();
		if (_jspx_eval_logic_005fequal_005f7 != Tag.SKIP_BODY) {
			do {
				out.write("All Date/Time");
				int evalDoAfterBody = _jspx_th_logic_005fequal_005f7.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fequal_005f7.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			equalPool.reuse(_jspx_th_logic_005fequal_005f7);
		}
		return false;
	}

	/**
	 * Actions placeholder for a policy other than Deny; called only when the actions loop printed
	 * nothing.
	 */
	private boolean _jspx_meth_logic_005fnotEqual_005f6(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:notEqual
		NotEqualTag _jspx_th_logic_005fnotEqual_005f6 = (NotEqualTag) notEqualPool
				.get(NotEqualTag.class);
		_jspx_th_logic_005fnotEqual_005f6.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fnotEqual_005f6.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fnotEqual_005f6.setName("list");

		_jspx_th_logic_005fnotEqual_005f6.setProperty("policy");

		_jspx_th_logic_005fnotEqual_005f6.setValue("Deny");
		int _jspx_eval_logic_005fnotEqual_005f6 = _jspx_th_logic_005fnotEqual_005f6.doStartTag();
		if (_jspx_eval_logic_005fnotEqual_005f6 != Tag.SKIP_BODY) {
			do {
				out.write("All Action");
				int evalDoAfterBody = _jspx_th_logic_005fnotEqual_005f6.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fnotEqual_005f6.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			notEqualPool.reuse(_jspx_th_logic_005fnotEqual_005f6);
		}
		return false;
	}

	/**
	 * Actions placeholder for a policy of Deny. It prints the same text as its notEqual partner.
	 */
	private boolean _jspx_meth_logic_005fequal_005f8(JspTag _jspx_th_logic_005fiterate_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  logic:equal
		EqualTag _jspx_th_logic_005fequal_005f8 = (EqualTag) equalPool
				.get(EqualTag.class);
		_jspx_th_logic_005fequal_005f8.setPageContext(_jspx_page_context);
		_jspx_th_logic_005fequal_005f8.setParent((Tag) _jspx_th_logic_005fiterate_005f0);

		_jspx_th_logic_005fequal_005f8.setName("list");

		_jspx_th_logic_005fequal_005f8.setProperty("policy");

		_jspx_th_logic_005fequal_005f8.setValue("Deny");
		int _jspx_eval_logic_005fequal_005f8 = _jspx_th_logic_005fequal_005f8.doStartTag();
		if (_jspx_eval_logic_005fequal_005f8 != Tag.SKIP_BODY) {
			do {
				out.write("All Action");
				int evalDoAfterBody = _jspx_th_logic_005fequal_005f8.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_005fequal_005f8.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			equalPool.reuse(_jspx_th_logic_005fequal_005f8);
		}
		return false;
	}

	/**
	 * Search button: its onclick sets the hidden mode field to Search before the form posts. The
	 * button's text is written into its body by the nested bean:message helper.
	 */
	private boolean _jspx_meth_html_005fsubmit_005f0(JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		SubmitTag _jspx_th_html_005fsubmit_005f0 = (SubmitTag) submitPool
				.get(SubmitTag.class);
		_jspx_th_html_005fsubmit_005f0.setPageContext(_jspx_page_context);
		_jspx_th_html_005fsubmit_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);

		_jspx_th_html_005fsubmit_005f0.setProperty("searchButton");

		_jspx_th_html_005fsubmit_005f0.setOnclick("document.forms[0].mode.value='Search';");
		int _jspx_eval_html_005fsubmit_005f0 = _jspx_th_html_005fsubmit_005f0.doStartTag();
		if (_jspx_eval_html_005fsubmit_005f0 != Tag.SKIP_BODY) {
			// The label is collected in a pushed body buffer, from which the submit tag takes its
			// text; popBody puts the helper's writer back before doEndTag writes the button.
			if (_jspx_eval_html_005fsubmit_005f0 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_005fsubmit_005f0.setBodyContent((BodyContent) out);
				_jspx_th_html_005fsubmit_005f0.doInitBody();
			}
			do {
				out.write("\r\n");
				out.write("        ");
				if (_jspx_meth_bean_005fmessage_005f0(_jspx_th_html_005fsubmit_005f0, _jspx_page_context))
					return true;
				out.write("\r\n");
				out.write("    ");
				int evalDoAfterBody = _jspx_th_html_005fsubmit_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_005fsubmit_005f0 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_html_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			submitPool.reuse(_jspx_th_html_005fsubmit_005f0);
		}
		return false;
	}

	/**
	 * Writes the text for the global.button.search key into the search button's body.
	 */
	private boolean _jspx_meth_bean_005fmessage_005f0(JspTag _jspx_th_html_005fsubmit_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) messagePool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f0.setParent((Tag) _jspx_th_html_005fsubmit_005f0);

		_jspx_th_bean_005fmessage_005f0.setKey("global.button.search");
		_jspx_th_bean_005fmessage_005f0.doStartTag();
		if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			messagePool.reuse(_jspx_th_bean_005fmessage_005f0);
		}
		return false;
	}

	/**
	 * Add button: its onclick sets mode to Add, and the action receives that value with the posted
	 * form.
	 */
	private boolean _jspx_meth_html_005fsubmit_005f1(JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		SubmitTag _jspx_th_html_005fsubmit_005f1 = (SubmitTag) submitPool
				.get(SubmitTag.class);
		_jspx_th_html_005fsubmit_005f1.setPageContext(_jspx_page_context);
		_jspx_th_html_005fsubmit_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);

		_jspx_th_html_005fsubmit_005f1.setProperty("addButton");

		_jspx_th_html_005fsubmit_005f1.setOnclick("document.forms[0].mode.value='Add';");
		int _jspx_eval_html_005fsubmit_005f1 = _jspx_th_html_005fsubmit_005f1.doStartTag();
		if (_jspx_eval_html_005fsubmit_005f1 != Tag.SKIP_BODY) {
			if (_jspx_eval_html_005fsubmit_005f1 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_005fsubmit_005f1.setBodyContent((BodyContent) out);
				_jspx_th_html_005fsubmit_005f1.doInitBody();
			}
			do {
				out.write("\r\n");
				out.write("        ");
				if (_jspx_meth_bean_005fmessage_005f1(_jspx_th_html_005fsubmit_005f1, _jspx_page_context))
					return true;
				out.write("\r\n");
				out.write("    ");
				int evalDoAfterBody = _jspx_th_html_005fsubmit_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_005fsubmit_005f1 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_html_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			submitPool.reuse(_jspx_th_html_005fsubmit_005f1);
		}
		return false;
	}

	/**
	 * Writes the text for the securityProfile.button.add key into the add button's body.
	 */
	private boolean _jspx_meth_bean_005fmessage_005f1(JspTag _jspx_th_html_005fsubmit_005f1,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) messagePool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f1.setParent((Tag) _jspx_th_html_005fsubmit_005f1);

		_jspx_th_bean_005fmessage_005f1.setKey("securityProfile.button.add");
		_jspx_th_bean_005fmessage_005f1.doStartTag();
		if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			messagePool.reuse(_jspx_th_bean_005fmessage_005f1);
		}
		return false;
	}

	/**
	 * Delete button: the onclick copies the button's own value into mode and returns the result of
	 * delete4me on the row checkboxes. A false result cancels the submission, as the browser does
	 * for any onclick that returns false.
	 */
	private boolean _jspx_meth_html_005fsubmit_005f2(JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		SubmitTag _jspx_th_html_005fsubmit_005f2 = (SubmitTag) submitPool
				.get(SubmitTag.class);
		_jspx_th_html_005fsubmit_005f2.setPageContext(_jspx_page_context);
		_jspx_th_html_005fsubmit_005f2.setParent((Tag) _jspx_th_html_005fform_005f0);

		_jspx_th_html_005fsubmit_005f2.setProperty("deleteButton");

		_jspx_th_html_005fsubmit_005f2.setOnclick("document.forms[0].mode.value=this.value; return delete4me(document.forms[0].deleteSecurityProfiles);");
		int _jspx_eval_html_005fsubmit_005f2 = _jspx_th_html_005fsubmit_005f2.doStartTag();
		if (_jspx_eval_html_005fsubmit_005f2 != Tag.SKIP_BODY) {
			if (_jspx_eval_html_005fsubmit_005f2 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_005fsubmit_005f2.setBodyContent((BodyContent) out);
				_jspx_th_html_005fsubmit_005f2.doInitBody();
			}
			do {
				out.write("\r\n");
				out.write("        ");
				if (_jspx_meth_bean_005fmessage_005f2(_jspx_th_html_005fsubmit_005f2, _jspx_page_context))
					return true;
				out.write("\r\n");
				out.write("    ");
				int evalDoAfterBody = _jspx_th_html_005fsubmit_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_005fsubmit_005f2 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_html_005fsubmit_005f2.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			submitPool.reuse(_jspx_th_html_005fsubmit_005f2);
		}
		return false;
	}

	/**
	 * Writes the text for the global.button.delete key into the delete button's body. That text is
	 * the button value the onclick copies into mode.
	 */
	private boolean _jspx_meth_bean_005fmessage_005f2(JspTag _jspx_th_html_005fsubmit_005f2,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) messagePool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f2.setParent((Tag) _jspx_th_html_005fsubmit_005f2);

		_jspx_th_bean_005fmessage_005f2.setKey("global.button.delete");
		_jspx_th_bean_005fmessage_005f2.doStartTag();
		if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
			return true;
		} else {
			messagePool.reuse(_jspx_th_bean_005fmessage_005f2);
		}
		return false;
	}
}
