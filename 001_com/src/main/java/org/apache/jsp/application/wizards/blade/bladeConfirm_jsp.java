/*
 * Renders the confirmation step of a wizard that adds blade consoles: a shared page header with
 * role-dependent tabs and menus, then a POST form that shows every console of the wizard's form
 * bean in two read-only panels with Back, Finish and Cancel buttons. The container calls _jspInit
 * once to create one tag handler pool per tag shape, _jspService for each request, and _jspDestroy
 * to release those pools. _jspService walks the page from top to bottom. For each tag it borrows a
 * handler from its pool, runs doStartTag, the body loop and doEndTag, then returns the handler
 * with reuse. Each private helper renders one tag and returns true when that tag asked to skip the
 * rest of the page, which makes _jspService return at once. Session beans for host info and the
 * logged-in user, request mode flags and the shortened page title decide which tabs, menus and
 * highlighted links appear.
 */
package org.apache.jsp.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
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
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.nested.bean.NestedWriteTag;
import org.apache.struts.taglib.nested.html.NestedHiddenTag;
import org.apache.struts.taglib.nested.html.NestedOptionsTag;
import org.apache.struts.taglib.nested.html.NestedSelectTag;
import org.apache.struts.taglib.nested.logic.NestedIterateTag;

/**
 * Runs as the servlet for one JSP page; the unchecked suppression covers the raw Vector and List
 * types used for the dependency list. Implementing JspSourceDependent lets the container ask
 * getDependants which resources this page relies on, so a change to any of them can be noticed.
 */
@SuppressWarnings("unchecked")
public final class bladeConfirm_jsp extends HttpJspBase
						    implements JspSourceDependent {

    /**
     * Holds the seven resources the page depends on: four Struts tag library descriptors, the
     * application's own descriptor, and the top and bottom fragments. It is static, so one list is
     * shared by every instance and filled once when the class loads.
     */
    private static Vector _jspx_dependants;

    static {
	// Initial capacity seven matches the seven add calls that follow, so the vector never has to
	// grow.
	_jspx_dependants = new Vector(7);
	_jspx_dependants.add("/WEB-INF/struts-bean.tld");
	_jspx_dependants.add("/WEB-INF/struts-html.tld");
	_jspx_dependants.add("/WEB-INF/struts-logic.tld");
	_jspx_dependants.add("/WEB-INF/struts-nested.tld");
	_jspx_dependants.add("/top.jspf");
	_jspx_dependants.add("/WEB-INF/apm.tld");
	_jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Each pool below supplies and takes back handler instances for one tag used with one fixed
     * set of attributes, so two uses of the same tag class with different attribute sets draw from
     * different pools. A handler goes back to its pool through reuse only after its doEndTag did
     * not return SKIP_PAGE; on that path the page returns and the handler is left out of the pool.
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
    private TagHandlerPool _jspx_tagPool_nested_hidden_property_name_nobody;
    private TagHandlerPool _jspx_tagPool_html_errors_nobody;
    private TagHandlerPool _jspx_tagPool_nested_iterate_type_property_id;
    private TagHandlerPool _jspx_tagPool_nested_write_property_filter_nobody;
    private TagHandlerPool _jspx_tagPool_nested_write_property_name_nobody;
    private TagHandlerPool _jspx_tagPool_nested_select_styleClass_property_disabled;
    private TagHandlerPool _jspx_tagPool_nested_options_property_nobody;
    private TagHandlerPool _jspx_tagPool_nested_select_style_size_property_multiple_disabled;
    private TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
    private TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

    /**
     * Returns the shared static vector itself, so callers see the same seven entries set up in the
     * static block.
     */
    public List getDependants() {
	return _jspx_dependants;
    }

    /**
     * Creates all twenty-two pools from this servlet's configuration. It must run before the first
     * _jspService call, because every tag use there and in the helpers calls get on one of these
     * fields and would fail on a null pool.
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
	_jspx_tagPool_nested_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_nested_iterate_type_property_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_nested_write_property_filter_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_nested_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_nested_select_styleClass_property_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_nested_options_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_nested_select_style_size_property_multiple_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_html_options_property_labelProperty_collection_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_html_submit_value_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all twenty-two pools and the handlers they hold; after this no request may reach
     * _jspService, since its get calls would go to released pools.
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
	_jspx_tagPool_nested_hidden_property_name_nobody.release();
	_jspx_tagPool_html_errors_nobody.release();
	_jspx_tagPool_nested_iterate_type_property_id.release();
	_jspx_tagPool_nested_write_property_filter_nobody.release();
	_jspx_tagPool_nested_write_property_name_nobody.release();
	_jspx_tagPool_nested_select_styleClass_property_disabled.release();
	_jspx_tagPool_nested_options_property_nobody.release();
	_jspx_tagPool_nested_select_style_size_property_multiple_disabled.release();
	_jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
	_jspx_tagPool_html_submit_value_property_disabled_nobody.release();
    }

    /**
     * Writes the whole HTML response for one request. Order matters: the three bean defines must
     * run before the header reads hInfo and uBean, the title must be printed before it is
     * shortened, and the mode flags and visibility strings must be set before the tab blocks print
     * them. The form's body must finish before the closing markup. Any tag whose doEndTag returns
     * SKIP_PAGE ends the method early through a plain return, and anything thrown is handled by
     * the catch at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	// Declared before the try so the catch and finally blocks can see them; the factory stays null
	// if the try fails before getDefaultFactory returns, which the finally block checks before
	// releasing anything.
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	// Keeps the page's original writer. Body tags below replace out with a pushed BodyContent, so
	// the catch block needs this reference to write to the real response again.
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // Sets the UTF-8 content type before the page context is created, so the writer obtained
	    // from it encodes with that charset.
	    response.setContentType("text/html;charset=utf-8");
	    // The arguments ask for no error page URL, a session for this request, an 8192-character
	    // output buffer and automatic flushing when that buffer fills.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    // With needsSession true the page context provides a session, which the setAttribute call
	    // for the last title relies on further down.
	    session = pageContext.getSession();
	    // out starts as the page's buffered writer; it is reassigned around body tags with
	    // pushBody and popBody, so code after a body tag must use the current value.
	    out = pageContext.getOut();
	    _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	    // Title of this page
	    String title = new String("Devices"); 

out.write('\r');
out.write('\n');

    // After this line title is "Devices: <span class='subtitle'>...adding console wizard</span>",
    // which is printed whole into the header; the colon before the span is what the trimming step
    // below looks for.
    title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>"; 

out.write("\r\n\n\n\n");

    // Copies the session attribute hostinfo into request scope under the id hInfo as a HostInfo.
    // findAttribute then searches page, request, session and application scope in that order and
    // finds it in request scope.
    DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_0.doEndTag();
    // SKIP_PAGE from doEndTag means the rest of the page must not be written, so the method
    // returns without handing the handler back to the pool.
    if (_jspx_eval_bean_define_1 == Tag.SKIP_PAGE)
	return;
    // Handing the handler back lets the later defines on this page, which use the same attribute
    // set, draw from the same pool again.
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    HostInfo hInfo = null;
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
    out.write('\n');

    // Copies the session attribute loggedinuser into page scope as uBean; its user name is passed
    // to the admin profile check further down.
    DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("uBean");
    _jspx_th_bean_define_1.setName("loggedinuser");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
    int _jspx_eval_bean_define_2 = _jspx_th_bean_define_1.doStartTag();
    int _jspx_eval_bean_define_3 = _jspx_th_bean_define_1.doEndTag();
    if (_jspx_eval_bean_define_3 == Tag.SKIP_PAGE)
	return;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    User uBean = null;
    uBean = (User) _jspx_page_context.findAttribute("uBean");
    out.write('\n');

    // Copies the session attribute acl into page scope as uAcl, typed as AclFacade, using the same
    // define pool and the same SKIP_PAGE rule as the two defines above.
    DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uAcl");
    _jspx_th_bean_define_2.setName("acl");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
    int _jspx_eval_bean_define_4 = _jspx_th_bean_define_2.doStartTag();
    int _jspx_eval_bean_define_5 = _jspx_th_bean_define_2.doEndTag();
    if (_jspx_eval_bean_define_5 == Tag.SKIP_PAGE)
	return;
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    AclFacade uAcl = null;
    uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
    // Opens the document and head; the browser title text is split so the isAPBM helper can insert
    // a word between the two literal parts.
    out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
    // The helper writes "Blade " only when its tag evaluates the body, so the title reads either
    // with or without that word before "Manager"; a true return means the page must stop here.
    if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
	return;
    out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
    // Inserts the theme stylesheet name chosen from the request into the second @import rule,
    // after the shared apm.css import.
    out.print( ThemeUtils.getThemeCssName(request) );
    out.write("\";\n        </style>\n");
    // Struts html:base writes a base element for the current request, so relative URLs in the page
    // resolve against this page's location.
    if (_jspx_meth_html_base_0(_jspx_page_context))
	return;
    out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
    // The full title, subtitle span included, is printed without escaping, so its markup is
    // rendered as HTML.
    out.print( title );
    out.write("</div>\n    \t\n\t    ");

    // Cuts the title at its first colon so only the main heading remains. Worked example:
    // "Devices: <span ...>" becomes "Devices"; a title with no colon is left as it is. The
    // shortened value is what every menu link compares against below.
    if(title.indexOf(":") != -1)
	title = title.substring(0, title.indexOf(":"));
	// Stores the shortened title in the session under the lastTitle key; this runs after the full
	// title was printed, so the heading keeps its subtitle while the session gets only "Devices".
	session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);

    // item holds the label of the menu link being written; each link assigns it, prints it and
    // compares it with title to choose the class link or link_on.
    String item = "";
    // admin_mode comes from the security profile of the logged-in user, looked up by uBean's user
    // name; it is combined with admin_tab and system_mode to hide the access menu.
    Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
    // admin_tab and system_mode are read from the request and decide which tab starts selected and
    // which menu block is visible.
    Boolean admin_tab = Utils.isAdminMode(request);    
    Boolean system_mode = Utils.isSystemMode(request);

    
out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
    // Renders the application's manual tag, which has no body here; a true return ends the page.
    if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
	return;
    // Writes the about and logout links; the logout_cell rows shrink by 1px per row from 27px down
    // to 07px before the LOGOUT link.
    out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    //  logic:present
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    // Body loop used by every body tag in this page: the body is written once, then repeated only
    // while doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
	do {
	    out.write("\n            ");
	    DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
	    _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
	    _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
	    _jspx_th_bean_define_3.setId("hInfo");
	    _jspx_th_bean_define_3.setName("hostinfo");
	    _jspx_th_bean_define_3.setScope("session");
	    _jspx_th_bean_define_3.setToScope("page");
	    _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
	    int _jspx_eval_bean_define_6 = _jspx_th_bean_define_3.doStartTag();
	    int _jspx_eval_bean_define_7 = _jspx_th_bean_define_3.doEndTag();
	    if (_jspx_eval_bean_define_7 == Tag.SKIP_PAGE)
		return;
	    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
	    // Reads hInfo again, now from page scope where the nested define put it, before printing
	    // its user name and address.
	    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
	    out.write("\t\t\n            <div id=\"user_ip\">");
	    out.print( hInfo.getUserName() );
	    out.write(" connected to ");
	    out.print( hInfo.getIpAddress() );
	    out.write("</div>                            \t\n        ");
	    int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
    }
    // doEndTag is called even when the body was skipped, so a request without hostinfo still
    // reaches the pool hand-back below.
    if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
	return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
    out.write("\t\t\t    \t                       \n        \n        ");

        // Default visibility values for the tab images, before any role tag changes them: the
        // access tab shown as selected, the admin tab shown unselected, and the system tab hidden
        // in both its selected and unselected forms.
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
	// system_off stays hidden unless the system admin block below sets it to visible; the regular
	// user block can set it back to hidden afterwards.
	String system_off = "hidden";
        
out.write("\n        \n        ");
    //  apm:isAdminUser
    IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_0.setParent(null);
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
	do {
	    out.write("            \n            ");
	    // Because this check sits inside the admin tag body, admin_tab changes the selected tab
	    // only for users that tag accepts; for others the defaults stay.
	    if (admin_tab)
										{ access_on = "hidden"; admin_on = "visible"; } 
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

                     // A system admin gets the System tab, so its unselected image becomes
                     // visible.
                     system_off = "visible";
		
			    out.write("\n                 ");
			    // This runs after the admin_tab check, so in system mode it wins: with admin_tab
			    // and system_mode both true, access_on ends hidden, admin_on hidden and system_on
			    // visible.
			    if (system_mode)
												{ admin_on = "hidden"; access_on = "hidden"; system_on = "visible"; } 
			    out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
			    int evalDoAfterBody2 = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
			    if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
				break;
			} while (true);
		    }
		    if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		    _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
		    out.write("\n            ");
		    int evalDoAfterBody1 = _jspx_th_apm_isNotE2000_0.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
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
    // Writes the unselected access tab image as rows widening by 2px from 54px to 90px; unlike the
    // other five image blocks it has no visibility style and is always shown. The selected blocks
    // run on to 96px.
    out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
    // Each of the five visibility values computed above is printed into the style of its own image
    // block here and in the blocks that follow.
    out.print( access_on );
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
    out.print( admin_off );
    out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
    // Worked example: an admin user with admin_tab true and system_mode false gets admin_on
    // visible here and access_on hidden above, so the admin tab shows selected over the unselected
    // access image.
    out.print( admin_on );
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
    // system_off is visible only for a system admin on a model passing isNotE2000, unless the
    // regular user block hid it again.
    out.print( system_off );
    out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
    // system_on is visible only when the system admin block ran with system_mode true.
    out.print( system_on );
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
    // The access menu is hidden when the user has an admin profile and the admin tab is chosen, or
    // in system mode; && binds tighter than ||, so system_mode alone hides it. Worked example:
    // admin_mode true, admin_tab false, system_mode false gives visible.
    if (admin_mode && admin_tab || system_mode){
                        
out.write("hidden");
}else{
                            
out.write("visible");

}
		    
out.write(";\">\n                ");
 item = "Alarms"; 
out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
    // Alarms is highlighted only outside the admin tab and system mode; with title "Devices" the
    // comparison fails and the class stays link.
    if(item.equals(title) && !admin_tab && !system_mode) { 
out.write("_on");
 } 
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
    out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
    // Highlights the console list link when its label equals the title and the admin tab is not
    // chosen.
    if(item.equals(title)  && ! admin_tab) { 
out.write("_on");
 } 
out.write("\">");
    out.print( item );
    out.write("</a>\n                ");
 item = "Logs"; 
out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
    // Logs is highlighted on a title match alone, in every tab and mode.
    if(item.equals(title)) { 
out.write("_on");
 } 
out.write("\">");
    out.print( item );
    out.write("</a>                 \n                ");
 item = "Users"; 
out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
    // The link text is fixed as User's Profile; item is used only for the comparison, so a title
    // of "Users" highlights this link outside the admin tab.
    if (item.equals(title) && ! admin_tab) { 
out.write("_on");
 } 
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
	    // The admin Users link is highlighted only on the admin tab, so the title "Users"
	    // highlights just one of the two Users links for a given request.
	    if (item.equals(title) && admin_tab) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
	    //  apm:isAPBM
	    IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
	    _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
	    _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
	    int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
	    if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
		do {
 item = "Blades / Switches"; 
		    int evalDoAfterBody1 = _jspx_th_apm_isAPBM_2.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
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
		    int evalDoAfterBody1 = _jspx_th_apm_isAPM_1.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE)
		return;
	    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
	    out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
	    if (item.equals(title) && admin_tab) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
	    //  apm:isAPBM
	    IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
	    _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
	    _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
	    int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
	    if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
		do {
 item = "Chassis"; 
		    int evalDoAfterBody1 = _jspx_th_apm_isAPBM_3.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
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
		    int evalDoAfterBody1 = _jspx_th_apm_isAPM_2.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE)
		return;
	    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
	    out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
	    // No tab condition here. Worked example: with the title trimmed to "Devices" and the isAPM
	    // body run, item is "Devices", so this link gets link_on on this page.
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
 // The remaining admin links each set a fixed label and are highlighted on a title match alone,
 // whatever the tab or mode.
 item = "Groups"; 
	    out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
 item = "Alarm Trigger"; 
	    out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
 item = "Profiles"; 
	    out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
 item = "Firmware"; 
	    out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
 item = "Security Rules"; 
	    out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
	    out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
	    out.write("</a>\n                ");
 item = "Jobs"; 
	    out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
	    if (item.equals(title)) { 
out.write("_on");
 } 
	    out.write("\">");
	    out.print( item );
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
		    // The div is hidden outside system mode, but its links are still written into the
		    // page.
		    out.print( system_mode.booleanValue() ? "visible" : "hidden" );
		    out.write("\">\n                    ");
 item = "Alarms"; 
		    out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
		    // System Alarms is highlighted only in system mode, and the user menu's Alarms link
		    // only outside it, so the two never light up for the same request.
		    if (item.equals(title) && system_mode) { 
out.write("_on");
 } 
		    out.write("\">");
		    out.print( item );
		    out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
		    out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
		    if (item.equals(title)) { 
out.write("_on");
 } 
		    out.write("\">");
		    out.print( item );
		    out.write("</a>             \n                    ");
 item = "Status"; 
		    out.write("\n                        <a href=\"/system/status.do\" class=\"link");
		    // Status is highlighted on a title match unless the admin tab is chosen.
		    if (item.equals(title) && !admin_tab) { 
out.write("_on");
 } 
		    out.write("\">");
		    out.print( item );
		    out.write("</a>                                      \n                </div> \n            ");
		    int evalDoAfterBody1 = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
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
    out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
    // Page-specific content starts here; the inline style places the tab menu and the two panels.
    out.write("\r\n\r\n<!------specific-content------->\r\n\r\n<style type=\"text/css\" media=\"all\">\r\n    #tabs_menu  {   top:43px;           }\r\n    #tab1, #tab2{   top:88px; left:0px;  width:100%;}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");

    // autodiscover stays empty unless the request has mode exactly equal to autodiscover; the null
    // test runs first so equals is never called on a missing parameter. Worked example: a request
    // with mode=autodiscover posts the form to
    // /application/wizards/blade/bladeConfirm.do?mode=autodiscover, any other request to the plain
    // path.
    String autodiscover = "";
    if (request.getParameter("mode") != null &&
        request.getParameter("mode").equals("autodiscover")) {
        autodiscover = "?mode=autodiscover";
    }

	
out.write("  \r\n\r\n");
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setMethod("POST");
    _jspx_th_html_form_0.setAction("/application/wizards/blade/bladeConfirm.do" + autodiscover);
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
	do {
	    out.write('\r');
	    out.write('\n');
	    // Writes the hidden fields mode, csId and type from the bladeEditAllForm bean so these
	    // values go back with the POST; each helper returns true if the page must stop.
	    if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
		return;
	    out.write('\r');
	    out.write('\n');
	    if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
		return;
	    out.write('\r');
	    out.write('\n');
	    if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
		return;
	    // The Page 1/2 and Page 2/2 links call change_tab with 1 or 2, matching the tab1 and tab2
	    // panel ids below.
	    out.write("\r\n\r\n<div id=\"message_field\">This screen confirms your previous edits and selections. Pressing Finish will save these changes.</div>\t\r\n\t\t\r\n<div id=\"tabs_menu\">\r\n    <div id=\"td0\"></div>\r\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >Page 1/2</a></div>\r\n    <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2);\" >Page 2/2</a></div>\r\n</div>\t\r\n\t\t\r\n");
	    //  logic:present
	    PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
	    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
	    _jspx_th_logic_present_1.setParent(_jspx_th_html_form_0);
	    _jspx_th_logic_present_1.setName("bladeEditAllForm");
	    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
	    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
		do {
		    out.write("\r\n    ");
		    // Copies the session attribute device into page scope as cs, typed as BladeDeviceForm;
		    // a SKIP_PAGE result ends the page as with the other defines.
		    DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
		    _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
		    _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_1);
		    _jspx_th_bean_define_4.setId("cs");
		    _jspx_th_bean_define_4.setName("device");
		    _jspx_th_bean_define_4.setScope("session");
		    _jspx_th_bean_define_4.setToScope("page");
		    _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm");
		    int _jspx_eval_bean_define_8 = _jspx_th_bean_define_4.doStartTag();
		    int _jspx_eval_bean_define_9 = _jspx_th_bean_define_4.doEndTag();
		    if (_jspx_eval_bean_define_9 == Tag.SKIP_PAGE)
			return;
		    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
		    BladeDeviceForm cs = null;
		    cs = (BladeDeviceForm) _jspx_page_context.findAttribute("cs");
		    out.write("\r\n    ");
		    if (_jspx_meth_nested_hidden_0(_jspx_th_logic_present_1, _jspx_page_context))
			return;
		    out.write("\t\t\t\r\n\t\t\r\n    <div id=\"tab1\">\r\n        <div id=\"header\">\r\n            <div class=\"spacer_1\"></div>\t\t\r\n            <div class=\"column_1\" style=\"width:130px;\">Blade/Switch</div>\t\t\t\r\n            <div class=\"column_2\" style=\"width:50px;\">Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_3\" style=\"width:80px;\">Connection</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t</div>\t\t\t\t\r\n\t\t\r\n\t<div id=\"scroll_3\">\r\n            ");
		    // Prints any Struts error messages at the top of the first panel; the same errors are
		    // printed again at the top of the second panel.
		    if (_jspx_meth_html_errors_0(_jspx_th_logic_present_1, _jspx_page_context))
			return;
		    out.write("\t\r\n\t\t\t\t\r\n            ");
		    // sw alternates row styles: it starts false, so the first row is line_off, the second
		    // line_on, the third line_off again.
		    boolean sw = false;
		    out.write("  \r\n            ");
		    boolean no_data = true;
		    out.write("                          \r\n            ");
		    //  nested:iterate
		    NestedIterateTag _jspx_th_nested_iterate_0 = (NestedIterateTag) _jspx_tagPool_nested_iterate_type_property_id.get(NestedIterateTag.class);
		    _jspx_th_nested_iterate_0.setPageContext(_jspx_page_context);
		    _jspx_th_nested_iterate_0.setParent(_jspx_th_logic_present_1);
		    _jspx_th_nested_iterate_0.setId("cons");
		    _jspx_th_nested_iterate_0.setProperty("bladeConsolesForms");
		    _jspx_th_nested_iterate_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm");
		    int _jspx_eval_nested_iterate_0 = _jspx_th_nested_iterate_0.doStartTag();
		    if (_jspx_eval_nested_iterate_0 != Tag.SKIP_BODY) {
			BladeConsoleForm cons = null;
			// Unless the tag asked to include its body directly, the body is written into a pushed
			// BodyContent handed to the tag; the matching popBody after the loop must run or later
			// output would keep going into that buffer.
			if (_jspx_eval_nested_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
			    out = _jspx_page_context.pushBody();
			    _jspx_th_nested_iterate_0.setBodyContent((BodyContent) out);
			    _jspx_th_nested_iterate_0.doInitBody();
			}
			// cons is read after start and again after each doAfterBody, since the iterate tag
			// changes the page attribute for every element.
			cons = (BladeConsoleForm) _jspx_page_context.findAttribute("cons");
			do {
			    out.write("     \r\n\t\t\t\r\n\t    ");
			    if (sw) {
				out.write("\r\n                <div class=\"line_on\">\r\n    \t    ");
				sw = false;
				out.write("\r\n            ");
			    } else {
				out.write("\r\n                <div class=\"line_off\">\r\n            ");
				sw = true;
				out.write(" \r\n            ");
			    }
			    out.write("\t\t\t\r\n\t\t\t\r\n                    <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n                    <div class=\"column_1\" style=\"width:130px;\">");
			    // Writes the console name, the port and a disabled connection select for the
			    // current element; disabled controls are not sent with a form submission, so these
			    // columns only display values.
			    if (_jspx_meth_nested_write_0(_jspx_th_nested_iterate_0, _jspx_page_context))
				return;
			    out.write("</div>\t\t\t\t\t\t\t\t\t\r\n                    <div class=\"column_2\" style=\"width:50px;\">");
			    if (_jspx_meth_nested_write_1(_jspx_th_nested_iterate_0, _jspx_page_context))
				return;
			    out.write("</div>\r\n                    <div class=\"column_3\" style=\"width:80px;\">\r\n\t                        ");
			    if (_jspx_meth_nested_select_0(_jspx_th_nested_iterate_0, _jspx_page_context))
				return;
			    out.write("                                                            \r\n                    </div>\t\t\t\t\t\t\r\n\t\t</div>\t\t\r\n            ");
			    int evalDoAfterBody2 = _jspx_th_nested_iterate_0.doAfterBody();
			    cons = (BladeConsoleForm) _jspx_page_context.findAttribute("cons");
			    if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
				break;
			} while (true);
			// Pops only when a body was pushed above, keeping push and pop paired so out points at
			// the enclosing writer again.
			if (_jspx_eval_nested_iterate_0 != Tag.EVAL_BODY_INCLUDE)
			    out = _jspx_page_context.popBody();
		    }
		    // The iterate handler is handed back only after its doEndTag, once out has been
		    // restored by popBody.
		    if (_jspx_th_nested_iterate_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		    _jspx_tagPool_nested_iterate_type_property_id.reuse(_jspx_th_nested_iterate_0);
		    out.write("                \r\n\t\t\t\t\t\t\t\t\t\t\t\t\r\n        </div>\t\t\t\t\r\n    </div>\t\r\n\t\t\r\n    <div id=\"tab2\">\r\n        <div id=\"header\">\r\n            <div class=\"spacer_1\"></div>\t\t\r\n            <div class=\"column_1\" style=\"width:100px;\">Console</div>\t\t\t\r\n            <div class=\"column_2\" style=\"width:110px;\">Notify</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_3\" style=\"width:110px;\">Access</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_4\" style=\"width:110px;\">Status</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t</div>\t\t\t\t\r\n\t\t\r\n        <div id=\"scroll_4\">\r\n            ");
		    if (_jspx_meth_html_errors_1(_jspx_th_logic_present_1, _jspx_page_context))
			return;
		    out.write(" \t\t\t\t\t\t\r\n\t\t\t\t\r\n            ");
		    // Resets the row shading for the second panel so its first row is line_off again, like
		    // the first panel.
		    sw = false;
		    out.write("  \r\n            ");
		    no_data = true;
		    out.write("\r\n            ");
		    // row index used to pick the per-console option collections
		    int count = -1;
		    out.write("\r\n            ");
		    //  nested:iterate
		    NestedIterateTag _jspx_th_nested_iterate_1 = (NestedIterateTag) _jspx_tagPool_nested_iterate_type_property_id.get(NestedIterateTag.class);
		    _jspx_th_nested_iterate_1.setPageContext(_jspx_page_context);
		    _jspx_th_nested_iterate_1.setParent(_jspx_th_logic_present_1);
		    _jspx_th_nested_iterate_1.setId("cons");
		    _jspx_th_nested_iterate_1.setProperty("bladeConsolesForms");
		    _jspx_th_nested_iterate_1.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm");
		    int _jspx_eval_nested_iterate_1 = _jspx_th_nested_iterate_1.doStartTag();
		    if (_jspx_eval_nested_iterate_1 != Tag.SKIP_BODY) {
			BladeConsoleForm cons = null;
			if (_jspx_eval_nested_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
			    out = _jspx_page_context.pushBody();
			    _jspx_th_nested_iterate_1.setBodyContent((BodyContent) out);
			    _jspx_th_nested_iterate_1.doInitBody();
			}
			cons = (BladeConsoleForm) _jspx_page_context.findAttribute("cons");
			do {
			    out.write("     \r\n            ");
			    // Raised before anything else in the row so count equals the zero-based row index
			    // for both selects below.
			    count++;
			    out.write("\r\n\t\t\t\r\n\t    ");
			    if (sw) {
				out.write("\r\n                <div class=\"line_on\">\r\n    \t    ");
				sw = false;
				out.write("\r\n            ");
			    } else {
				out.write("\r\n\t\t<div class=\"line_off\">\r\n            ");
				sw = true;
				out.write(" \r\n            ");
			    }
			    out.write("\t\t\t\r\n\t\t\t\r\n                    <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n                    <div class=\"column_1\" style=\"width:100px;\">");
			    if (_jspx_meth_nested_write_2(_jspx_th_nested_iterate_1, _jspx_page_context))
				return;
			    out.write("</div>\t\t\t\t\t\t\t\t\t\r\n                    <div class=\"column_2\" style=\"width:110px;\">\r\n\t                        ");
			    //  nested:select
			    NestedSelectTag _jspx_th_nested_select_1 = (NestedSelectTag) _jspx_tagPool_nested_select_style_size_property_multiple_disabled.get(NestedSelectTag.class);
			    // Notify column: a disabled two-row multiple select whose selected values come
			    // from the element's myNotifyUsers property.
			    _jspx_th_nested_select_1.setPageContext(_jspx_page_context);
			    _jspx_th_nested_select_1.setParent(_jspx_th_nested_iterate_1);
			    _jspx_th_nested_select_1.setProperty("myNotifyUsers");
			    _jspx_th_nested_select_1.setDisabled(true);
			    _jspx_th_nested_select_1.setSize("2");
			    _jspx_th_nested_select_1.setMultiple("true");
			    _jspx_th_nested_select_1.setStyle("width:100");
			    int _jspx_eval_nested_select_1 = _jspx_th_nested_select_1.doStartTag();
			    if (_jspx_eval_nested_select_1 != Tag.SKIP_BODY) {
				// Same body capture as for the iterate tag: the BodyContent pushed here must be
				// popped after the loop.
				if (_jspx_eval_nested_select_1 != Tag.EVAL_BODY_INCLUDE) {
				    out = _jspx_page_context.pushBody();
				    _jspx_th_nested_select_1.setBodyContent((BodyContent) out);
				    _jspx_th_nested_select_1.doInitBody();
				}
				do {
				    out.write("\r\n\t                            ");
				    //  html:options
				    OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
				    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
				    _jspx_th_html_options_0.setParent(_jspx_th_nested_select_1);
				    // The options collection is named by a string built from count, so each row
				    // looks up its own collection; each option takes its value from groupId and
				    // its label from name.
				    _jspx_th_html_options_0.setCollection("myNotifyUsersVector[" + count + "]");
				    _jspx_th_html_options_0.setProperty("groupId");
				    _jspx_th_html_options_0.setLabelProperty("name");
				    int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
				    // The options tag has no body, so only doEndTag is checked before the handler
				    // goes back to its pool.
				    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE)
					return;
				    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
				    out.write("\r\n\t                        ");
				    int evalDoAfterBody3 = _jspx_th_nested_select_1.doAfterBody();
				    if (evalDoAfterBody3 != BodyTag.EVAL_BODY_AGAIN)
					break;
				} while (true);
				if (_jspx_eval_nested_select_1 != Tag.EVAL_BODY_INCLUDE)
				    out = _jspx_page_context.popBody();
			    }
			    if (_jspx_th_nested_select_1.doEndTag() == Tag.SKIP_PAGE)
				return;
			    _jspx_tagPool_nested_select_style_size_property_multiple_disabled.reuse(_jspx_th_nested_select_1);
			    out.write("                                                            \r\n                    </div>\r\n                    <div class=\"column_3\" style=\"width:110px;\">\r\n\t                        ");
			    //  nested:select
			    NestedSelectTag _jspx_th_nested_select_2 = (NestedSelectTag) _jspx_tagPool_nested_select_style_size_property_multiple_disabled.get(NestedSelectTag.class);
			    _jspx_th_nested_select_2.setPageContext(_jspx_page_context);
			    _jspx_th_nested_select_2.setParent(_jspx_th_nested_iterate_1);
			    _jspx_th_nested_select_2.setProperty("myAclUsers");
			    _jspx_th_nested_select_2.setMultiple("true");
			    _jspx_th_nested_select_2.setDisabled(true);
			    _jspx_th_nested_select_2.setSize("2");
			    _jspx_th_nested_select_2.setStyle("width:100");
			    int _jspx_eval_nested_select_2 = _jspx_th_nested_select_2.doStartTag();
			    if (_jspx_eval_nested_select_2 != Tag.SKIP_BODY) {
				if (_jspx_eval_nested_select_2 != Tag.EVAL_BODY_INCLUDE) {
				    out = _jspx_page_context.pushBody();
				    _jspx_th_nested_select_2.setBodyContent((BodyContent) out);
				    _jspx_th_nested_select_2.doInitBody();
				}
				do {
				    out.write("\r\n\t                            ");
				    //  html:options
				    OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
				    _jspx_th_html_options_1.setPageContext(_jspx_page_context);
				    _jspx_th_html_options_1.setParent(_jspx_th_nested_select_2);
				    _jspx_th_html_options_1.setCollection("myAclUsersVector[" + count + "]");
				    _jspx_th_html_options_1.setProperty("groupId");
				    _jspx_th_html_options_1.setLabelProperty("name");
				    int _jspx_eval_html_options_1 = _jspx_th_html_options_1.doStartTag();
				    if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE)
					return;
				    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
				    out.write("\r\n\t                        ");
				    int evalDoAfterBody3 = _jspx_th_nested_select_2.doAfterBody();
				    if (evalDoAfterBody3 != BodyTag.EVAL_BODY_AGAIN)
					break;
				} while (true);
				if (_jspx_eval_nested_select_2 != Tag.EVAL_BODY_INCLUDE)
				    out = _jspx_page_context.popBody();
			    }
			    if (_jspx_th_nested_select_2.doEndTag() == Tag.SKIP_PAGE)
				return;
			    _jspx_tagPool_nested_select_style_size_property_multiple_disabled.reuse(_jspx_th_nested_select_2);
			    out.write("                                                            \r\n                    </div>\r\n                    <div class=\"column_4\" style=\"width:110px;\">\r\n\t                        ");
			    // Status column: a disabled select over the element's status, with its option list
			    // from the nested helper.
			    if (_jspx_meth_nested_select_3(_jspx_th_nested_iterate_1, _jspx_page_context))
				return;
			    out.write("                      \r\n                    </div>\t\t\t\t\t\t\r\n\t\t</div>\t\t\r\n            ");
			    int evalDoAfterBody2 = _jspx_th_nested_iterate_1.doAfterBody();
			    cons = (BladeConsoleForm) _jspx_page_context.findAttribute("cons");
			    if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
				break;
			} while (true);
			if (_jspx_eval_nested_iterate_1 != Tag.EVAL_BODY_INCLUDE)
			    out = _jspx_page_context.popBody();
		    }
		    if (_jspx_th_nested_iterate_1.doEndTag() == Tag.SKIP_PAGE)
			return;
		    _jspx_tagPool_nested_iterate_type_property_id.reuse(_jspx_th_nested_iterate_1);
		    out.write("                \r\n        </div>\t\t\t\t\r\n    </div>\t\t\r\n");
		    // The logic:present body ends here; both panels have been written once for the
		    // bladeEditAllForm bean.
		    int evalDoAfterBody1 = _jspx_th_logic_present_1.doAfterBody();
		    if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
		return;
	    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
	    // All four buttons submit under the name action, so the server receives only the value of
	    // the clicked one: <Back, Finish or Cancel. Each onClick passes the ids of the other two
	    // buttons to disableEnableButtons and then calls showHourglass.
	    out.write("       \t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('finishButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
	    // Next> is rendered through Struts with the disabled attribute, so only Back, Finish and
	    // Cancel can submit from this page.
	    if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
		return;
	    out.write(" \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;    \r\n    <input type=\"submit\" name=\"action\" id=\"finishButton\" value=\"Finish\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'finishButton', true);showHourglass()\" >\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
	    int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
    }
    // Closing the form writes its end tag; a SKIP_PAGE result here still ends the page before the
    // closing markup.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
	return;
    _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
    // Closes the page-specific part and the container divs, then adds a deferred script that calls
    // initial.
    out.write("\r\n<!------/specific-content------->\r\n\r\n");
out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
  } catch (Throwable t) {
    // Any throwable except SkipPageException is reported. out is first set back to the original
    // writer because a body tag may still have a BodyContent pushed. Buffered output is cleared so
    // a partial page is not sent, and handlePageException passes the error to the container.
    // SkipPageException just ends the page quietly.
    if (!(t instanceof SkipPageException)){
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every path, including the early returns, so the page context is released back to the
    // factory whenever one was obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Writes "Blade " into the browser title when the isAPBM tag runs its body. Like every helper
 * below, it returns true exactly when doEndTag returned SKIP_PAGE, leaving the handler out of its
 * pool, and false after handing the handler back.
 */
private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
    throws Throwable {
    // Takes the writer from the page context, so output goes wherever the caller's current writer
    // points.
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
}

/**
 * Renders html:base with no attributes and no body; true means the page must stop.
 */
private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
}

/**
 * Renders the manual tag with no attributes and no body; what it writes is up to that tag.
 */
private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
}

/**
 * Writes a hidden input for the mode property of the bean bladeEditAllForm, with the enclosing
 * form tag as parent.
 */
private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("mode");
    _jspx_th_html_hidden_0.setName("bladeEditAllForm");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
}

/**
 * Writes a hidden input for the csId property of the bean bladeEditAllForm, inside the same form.
 */
private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("csId");
    _jspx_th_html_hidden_1.setName("bladeEditAllForm");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
}

/**
 * Writes a hidden input for the type property of the bean bladeEditAllForm, inside the same form.
 */
private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setProperty("type");
    _jspx_th_html_hidden_2.setName("bladeEditAllForm");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
}

/**
 * Writes a hidden input for currPort through the nested library, looking up the bean named
 * editAllForm; its parent is the logic:present tag.
 */
private boolean _jspx_meth_nested_hidden_0(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:hidden
    NestedHiddenTag _jspx_th_nested_hidden_0 = (NestedHiddenTag) _jspx_tagPool_nested_hidden_property_name_nobody.get(NestedHiddenTag.class);
    _jspx_th_nested_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_hidden_0.setParent((Tag) _jspx_th_logic_present_1);
    _jspx_th_nested_hidden_0.setProperty("currPort");
    _jspx_th_nested_hidden_0.setName("editAllForm");
    int _jspx_eval_nested_hidden_0 = _jspx_th_nested_hidden_0.doStartTag();
    if (_jspx_th_nested_hidden_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_hidden_property_name_nobody.reuse(_jspx_th_nested_hidden_0);
    return false;
}

/**
 * Prints the queued Struts errors at the top of the first panel.
 */
private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_logic_present_1);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
}

/**
 * Writes the current console's consoleName with filter on, so characters such as < and & are
 * replaced by HTML entities; a name a<b appears as a&lt;b.
 */
private boolean _jspx_meth_nested_write_0(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:write
    NestedWriteTag _jspx_th_nested_write_0 = (NestedWriteTag) _jspx_tagPool_nested_write_property_filter_nobody.get(NestedWriteTag.class);
    _jspx_th_nested_write_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_0.setParent((Tag) _jspx_th_nested_iterate_0);
    _jspx_th_nested_write_0.setProperty("consoleName");
    _jspx_th_nested_write_0.setFilter(true);
    int _jspx_eval_nested_write_0 = _jspx_th_nested_write_0.doStartTag();
    if (_jspx_th_nested_write_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_write_property_filter_nobody.reuse(_jspx_th_nested_write_0);
    return false;
}

/**
 * Writes the port property of the bean cons, the page attribute the iterate tag sets for the
 * current element.
 */
private boolean _jspx_meth_nested_write_1(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:write
    NestedWriteTag _jspx_th_nested_write_1 = (NestedWriteTag) _jspx_tagPool_nested_write_property_name_nobody.get(NestedWriteTag.class);
    _jspx_th_nested_write_1.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_1.setParent((Tag) _jspx_th_nested_iterate_0);
    _jspx_th_nested_write_1.setName("cons");
    _jspx_th_nested_write_1.setProperty("port");
    int _jspx_eval_nested_write_1 = _jspx_th_nested_write_1.doStartTag();
    if (_jspx_th_nested_write_1.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_write_property_name_nobody.reuse(_jspx_th_nested_write_1);
    return false;
}

/**
 * Writes a disabled select with class formText bound to the element's connection property, with
 * its options from the nested options helper. Output inside the body goes to a pushed BodyContent
 * unless the tag includes its body directly.
 */
private boolean _jspx_meth_nested_select_0(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:select
    NestedSelectTag _jspx_th_nested_select_0 = (NestedSelectTag) _jspx_tagPool_nested_select_styleClass_property_disabled.get(NestedSelectTag.class);
    _jspx_th_nested_select_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_select_0.setParent((Tag) _jspx_th_nested_iterate_0);
    _jspx_th_nested_select_0.setProperty("connection");
    _jspx_th_nested_select_0.setStyleClass("formText");
    _jspx_th_nested_select_0.setDisabled(true);
    int _jspx_eval_nested_select_0 = _jspx_th_nested_select_0.doStartTag();
    if (_jspx_eval_nested_select_0 != Tag.SKIP_BODY) {
	if (_jspx_eval_nested_select_0 != Tag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_nested_select_0.setBodyContent((BodyContent) out);
	    _jspx_th_nested_select_0.doInitBody();
	}
	do {
	    out.write("\r\n\t                           ");
	    // The options are written inside the select body so the select tag can mark the option
	    // matching connection as selected.
	    if (_jspx_meth_nested_options_0(_jspx_th_nested_select_0, _jspx_page_context))
		return true;
	    out.write("  \r\n\t                        ");
	    int evalDoAfterBody = _jspx_th_nested_select_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
	// Pops only if a body was pushed above, so the caller's writer is back in place before
	// doEndTag writes the closing select.
	if (_jspx_eval_nested_select_0 != Tag.EVAL_BODY_INCLUDE)
	    out = _jspx_page_context.popBody();
    }
    if (_jspx_th_nested_select_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_select_styleClass_property_disabled.reuse(_jspx_th_nested_select_0);
    return false;
}

/**
 * Writes the option list from the element's connectionOptions property; it sits inside the
 * connection select, whose current value decides which option is marked selected.
 */
private boolean _jspx_meth_nested_options_0(JspTag _jspx_th_nested_select_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:options
    NestedOptionsTag _jspx_th_nested_options_0 = (NestedOptionsTag) _jspx_tagPool_nested_options_property_nobody.get(NestedOptionsTag.class);
    _jspx_th_nested_options_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_options_0.setParent((Tag) _jspx_th_nested_select_0);
    _jspx_th_nested_options_0.setProperty("connectionOptions");
    int _jspx_eval_nested_options_0 = _jspx_th_nested_options_0.doStartTag();
    if (_jspx_th_nested_options_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_options_property_nobody.reuse(_jspx_th_nested_options_0);
    return false;
}

/**
 * Prints the queued Struts errors again at the top of the second panel.
 */
private boolean _jspx_meth_html_errors_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  html:errors
    ErrorsTag _jspx_th_html_errors_1 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_1.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_1.setParent((Tag) _jspx_th_logic_present_1);
    int _jspx_eval_html_errors_1 = _jspx_th_html_errors_1.doStartTag();
    if (_jspx_th_html_errors_1.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_1);
    return false;
}

/**
 * Writes the current console's consoleName with filter on for the second panel, escaping HTML
 * characters as in the first panel.
 */
private boolean _jspx_meth_nested_write_2(JspTag _jspx_th_nested_iterate_1, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:write
    NestedWriteTag _jspx_th_nested_write_2 = (NestedWriteTag) _jspx_tagPool_nested_write_property_filter_nobody.get(NestedWriteTag.class);
    _jspx_th_nested_write_2.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_2.setParent((Tag) _jspx_th_nested_iterate_1);
    _jspx_th_nested_write_2.setProperty("consoleName");
    _jspx_th_nested_write_2.setFilter(true);
    int _jspx_eval_nested_write_2 = _jspx_th_nested_write_2.doStartTag();
    if (_jspx_th_nested_write_2.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_write_property_filter_nobody.reuse(_jspx_th_nested_write_2);
    return false;
}

/**
 * Writes a disabled select with class formText bound to the element's status property, filled by
 * the nested options helper, with the same push and pop rule as the connection select.
 */
private boolean _jspx_meth_nested_select_3(JspTag _jspx_th_nested_iterate_1, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:select
    NestedSelectTag _jspx_th_nested_select_3 = (NestedSelectTag) _jspx_tagPool_nested_select_styleClass_property_disabled.get(NestedSelectTag.class);
    _jspx_th_nested_select_3.setPageContext(_jspx_page_context);
    _jspx_th_nested_select_3.setParent((Tag) _jspx_th_nested_iterate_1);
    _jspx_th_nested_select_3.setProperty("status");
    _jspx_th_nested_select_3.setStyleClass("formText");
    _jspx_th_nested_select_3.setDisabled(true);
    int _jspx_eval_nested_select_3 = _jspx_th_nested_select_3.doStartTag();
    if (_jspx_eval_nested_select_3 != Tag.SKIP_BODY) {
	if (_jspx_eval_nested_select_3 != Tag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_nested_select_3.setBodyContent((BodyContent) out);
	    _jspx_th_nested_select_3.doInitBody();
	}
	do {
	    out.write("\r\n\t                            ");
	    if (_jspx_meth_nested_options_1(_jspx_th_nested_select_3, _jspx_page_context))
		return true;
	    out.write("\r\n\t                        ");
	    int evalDoAfterBody = _jspx_th_nested_select_3.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
	if (_jspx_eval_nested_select_3 != Tag.EVAL_BODY_INCLUDE)
	    out = _jspx_page_context.popBody();
    }
    if (_jspx_th_nested_select_3.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_select_styleClass_property_disabled.reuse(_jspx_th_nested_select_3);
    return false;
}

/**
 * Option list from the element's statuss property, written inside the status select so the current
 * status can be marked selected.
 */
private boolean _jspx_meth_nested_options_1(JspTag _jspx_th_nested_select_3, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  nested:options
    NestedOptionsTag _jspx_th_nested_options_1 = (NestedOptionsTag) _jspx_tagPool_nested_options_property_nobody.get(NestedOptionsTag.class);
    _jspx_th_nested_options_1.setPageContext(_jspx_page_context);
    _jspx_th_nested_options_1.setParent((Tag) _jspx_th_nested_select_3);
    _jspx_th_nested_options_1.setProperty("statuss");
    int _jspx_eval_nested_options_1 = _jspx_th_nested_options_1.doStartTag();
    if (_jspx_th_nested_options_1.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_nested_options_property_nobody.reuse(_jspx_th_nested_options_1);
    return false;
}

/**
 * Writes a submit input named action with value Next> and the disabled attribute, so it is shown
 * but cannot be used to submit.
 */
private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("action");
    _jspx_th_html_submit_0.setValue("Next>");
    _jspx_th_html_submit_0.setDisabled(true);
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
	return true;
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
    return false;
}
}
