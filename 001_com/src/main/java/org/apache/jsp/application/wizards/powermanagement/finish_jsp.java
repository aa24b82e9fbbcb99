/*
 * Renders the final page of the power-management wizard as HTML: a shared header with Access,
 * Admin and System tab menus, then a Struts form that posts to
 * /application/wizards/powermanagement/finish.do and shows a result message, any errors and four
 * submit buttons. _jspInit creates one TagHandlerPool per tag kind, _jspService borrows handlers
 * from those pools for every tag it renders, and _jspDestroy releases the pools, so the
 * container's init, service, destroy order matters. Session beans for host info, the logged-in
 * user and the ACL are read first. A section title and several visibility strings are then
 * computed and printed into menu links and style attributes. Each private helper renders one tag
 * and returns true when that tag asks to skip the rest of the page, and its caller then returns at
 * once.
 */
package org.apache.jsp.application.wizards.powermanagement;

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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * The container calls _jspInit once, _jspService for each request and _jspDestroy once. Requests
 * to one servlet instance can run on several threads at the same time, so the pool fields are the
 * only instance state they share; every page variable is a local of _jspService.
 */
public final class finish_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Static and shared by every instance of this class; the static initializer below fills it
     * once with the seven resources this page depends on.
     */
    private static Vector jspx_dependants;

    static {
        // The initial capacity of 7 equals the number of entries added next, so the vector never
        // has to grow.
        jspx_dependants = new Vector(7);
        jspx_dependants.add("/WEB-INF/struts-bean.tld");
        jspx_dependants.add("/WEB-INF/struts-html.tld");
        jspx_dependants.add("/WEB-INF/struts-logic.tld");
        jspx_dependants.add("/WEB-INF/struts-nested.tld");
        // The two fragments listed here and below supply the header and footer markup that
        // _jspService writes around the form. They are recorded with the tag library descriptors
        // so the container can track changes to them.
        jspx_dependants.add("/top.jspf");
        jspx_dependants.add("/WEB-INF/apm.tld");
        jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Returns the shared static vector itself rather than a copy, so any change a caller made to
     * the list would be seen by every instance.
     */
    public List getDependants() {
        return jspx_dependants;
    }

    //taglibs
    private TagHandlerPool defineTagPool;
    /**
     * Each pool holds reusable handlers of one tag kind. A handler is taken with get, given its
     * page context, parent and attributes, run, and handed back with reuse only if its tag did not
     * end the page.
     */
    private TagHandlerPool isAPBMTagPool;
    private TagHandlerPool baseTagPool;
    private TagHandlerPool apmManualTagPool;
    private TagHandlerPool presentTagPool;
    private TagHandlerPool isAdminUserTagPool;
    /**
     * Holds IsNotAPM2000ModelTag handlers; the field name and the tag class differ, and both are
     * used as they stand.
     */
    private TagHandlerPool isNotE2000TagPool;
    private TagHandlerPool isSystemAdminTagPool;
    private TagHandlerPool isRegularUserTagPool;
    private TagHandlerPool isAPMTagPool;
    private TagHandlerPool formTagPool;
    private TagHandlerPool errorsTagPool;
    /**
     * Every submit button that sets an onclick draws its handler from this pool. The ok button,
     * the only submit here without an onclick, draws from submitTagPool, so handlers with an
     * onclick set are not mixed with one that has none.
     */
    private TagHandlerPool submitOnclickTagPool;
    private TagHandlerPool messageTagPool;
    private TagHandlerPool notPresentTagPool;
    private TagHandlerPool submitTagPool;


    /**
     * Creates all sixteen pools from the servlet config. _jspService and the helpers use these
     * fields without null checks, so this must run before the first request is served.
     */
    public void _jspInit() {
        defineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        isAPBMTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        baseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        apmManualTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        presentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        isAdminUserTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        isNotE2000TagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        isSystemAdminTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        isRegularUserTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        isAPMTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        errorsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        submitOnclickTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        notPresentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        submitTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the sixteen pools created in _jspInit, so pooled handlers can free what
     * they hold; no request may use the pools after this.
     */
    public void _jspDestroy() {
        defineTagPool.release();
        isAPBMTagPool.release();
        baseTagPool.release();
        apmManualTagPool.release();
        presentTagPool.release();
        isAdminUserTagPool.release();
        isNotE2000TagPool.release();
        isSystemAdminTagPool.release();
        isRegularUserTagPool.release();
        isAPMTagPool.release();
        formTagPool.release();
        errorsTagPool.release();
        submitOnclickTagPool.release();
        messageTagPool.release();
        notPresentTagPool.release();
        submitTagPool.release();
    }

    /**
     * Writes the whole page in one pass: the header and menus, then the form and its buttons. Any
     * tag whose doEndTag returns SKIP_PAGE makes it return at once, and the finally block still
     * gives the page context back to the factory on that path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        // The implicit page object, which is this servlet instance.
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context and its writer
            // exist, because the servlet API applies a charset only when it is set before the
            // response writer is obtained.
            response.setContentType("text/html;charset=utf-8");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and autoflush on. Because a session is required, getSession below returns a
            // session and the session attribute reads later on have something to read from.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            // A second reference to the page context. The catch and finally blocks use it, and it
            // stays null if getPageContext itself failed, which the null checks there rely on.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, so the catch block clears that writer even if out has
            // been reassigned to another one by then.
            _jspx_out = out;

            // Blank lines emitted ahead of the doctype.
            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

//specific content title
    String title = new String("Devices");
    out.write('\r');
    out.write('\n');

    // Worked value: "Devices" becomes "Devices: <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding
    // console wizard</span>". The full string is printed as raw HTML in the header, then cut back
    // at its first colon before it is used for menu matching.
    title = title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";
    out.write('\r');
    out.write('\n');

//end of specific content title

    out.write("\n\n\n");
    // bean:define looks up the session attribute hostinfo as a HostInfo and exposes it under the
    // id hInfo in request scope. doStartTag does nothing here; the lookup happens in doEndTag.
    DefineTag defineTag0 = (DefineTag) defineTagPool.get(DefineTag.class);
    defineTag0.setPageContext(_jspx_page_context);
    defineTag0.setParent(null);
    defineTag0.setId("hInfo");
    defineTag0.setName("hostinfo");
    defineTag0.setScope("session");
    defineTag0.setToScope("request");
    defineTag0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    defineTag0.doStartTag();
    // SKIP_PAGE from doEndTag stops rendering right away. The return skips reuse, so this handler
    // does not go back to the pool, while the finally block still releases the page context.
    if( defineTag0.doEndTag() == Tag.SKIP_PAGE )
        return;
    defineTagPool.reuse(defineTag0);
    HostInfo hInfo = null;
    // findAttribute searches page, request, session and application scope in that order. The
    // define above stored hInfo in request scope, so that copy is found unless a page-scope
    // attribute named hInfo already exists.
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
    out.write('\n');
    // Same pattern as above for the logged-in user, but copied into page scope, so it lives only
    // for this request's page context.
    DefineTag defineTag1 = (DefineTag) defineTagPool.get(DefineTag.class);
    defineTag1.setPageContext(_jspx_page_context);
    defineTag1.setParent(null);
    defineTag1.setId("uBean");
    defineTag1.setName("loggedinuser");
    defineTag1.setScope("session");
    defineTag1.setToScope("page");
    defineTag1.setType("com.telmedex.apps.apm.server.database.User");
    defineTag1.doStartTag();
    if( defineTag1.doEndTag() == Tag.SKIP_PAGE )
        return;
    defineTagPool.reuse(defineTag1);
    User uBean = null;
    // uBean must be non-null from here on, since its user name is read when admin_mode is
    // computed.
    uBean = (User) _jspx_page_context.findAttribute("uBean");
    out.write('\n');
    // Copies the session attribute acl, typed as AclFacade, into page scope under the id uAcl.
    DefineTag defineTag2 = (DefineTag) defineTagPool.get(DefineTag.class);
    defineTag2.setPageContext(_jspx_page_context);
    defineTag2.setParent(null);
    defineTag2.setId("uAcl");
    defineTag2.setName("acl");
    defineTag2.setScope("session");
    defineTag2.setToScope("page");
    defineTag2.setType("com.telmedex.apps.apm.server.database.AclFacade");
    defineTag2.doStartTag();
    if( defineTag2.doEndTag() == Tag.SKIP_PAGE )
        return;
    defineTagPool.reuse(defineTag2);
    AclFacade uAcl = null;
    uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
    // Starts the document and the title element. The helper called next inserts its text between
    // the fixed words of the title before the literal "Manager" is written.
    out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath ");
    // Writes "Blade " into the title only when the isAPBM tag lets its body run; a true result
    // means that tag ended the page.
    if( _jspx_meth_logic_isAPBM_0(_jspx_page_context) )
        return;
    out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
    // The theme stylesheet name comes from the request, so each request can import a different CSS
    // file after the common apm.css.
    out.print(ThemeUtils.getThemeCssName(request));
    out.write("\";\n        </style>\n");
    // Emits the Struts html:base element in the head, before any relative link in the body is
    // written.
    if( _jspx_meth_html_base_0(_jspx_page_context) )
        return;
    out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
    // Prints the full title, subtitle span included, without escaping, so the span renders as
    // markup.
    out.print(title);
    out.write("</div>\n    \t\n\t    ");

	// Worked example: indexOf(":") is 7 for "Devices: <span...", so substring(0, 7) gives
	// "Devices". A title with no colon is left as it is.
	if(title.indexOf(":")!=-1){
	   title = title.substring(0,title.indexOf(":"));    
	}
	// Stores the shortened section name, "Devices" on this page, in the session, so later requests
	// that read this attribute get the name without the subtitle.
	session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	// item is reassigned before each menu link. It serves as that link's label and is compared
	// with title to choose the highlighted style.
	String item;                
	// All three flags are Boolean objects that are auto-unboxed in the conditions below. A null
	// value there would throw NullPointerException, so each helper call must return a non-null
	// Boolean.
	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	Boolean admin_tab = Utils.isAdminMode(request);
	Boolean system_mode = Utils.isSystemMode(request);    

    out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
    // Renders the apm:manual tag between the menu background and the trace marker; true means that
    // tag ended the page.
    if( _jspx_meth_apm_manual_0(_jspx_page_context) )
        return;
    // The logout strip is a run of cells whose widths shrink from 27px to 7px, one pixel at a
    // time, ending in the logout link.
    out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
    out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
    //  logic:present
    PresentTag _jspx_th_logic_present_0 = (PresentTag) presentTagPool.get(PresentTag.class);
    // Inside the block below, only the present tag's result decides whether the user and IP line
    // is written.
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    // With a name and no scope, logic:present looks for an attribute called hostinfo in any scope.
    // Its body runs only when one is found.
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    // Standard body loop: the body runs once, then again each time doAfterBody returns
    // EVAL_BODY_AGAIN. Any other value leaves the loop and moves on to doEndTag.
    if( _jspx_eval_logic_present_0 != Tag.SKIP_BODY ){
        do {
            out.write("\n            ");
            //  bean:define
            DefineTag defineTag3 = (DefineTag) defineTagPool.get(DefineTag.class);
            defineTag3.setPageContext(_jspx_page_context);
            defineTag3.setParent(_jspx_th_logic_present_0);
            // Defines hInfo again, this time into page scope, so the findAttribute call below
            // finds the page copy before the request copy from the top of the page.
            defineTag3.setId("hInfo");
            defineTag3.setName("hostinfo");
            defineTag3.setScope("session");
            defineTag3.setToScope("page");
            defineTag3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
            defineTag3.doStartTag();
            if( defineTag3.doEndTag() == Tag.SKIP_PAGE )
                return;
            defineTagPool.reuse(defineTag3);
            hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
            out.write("\t\t\n            <div id=\"user_ip\">");
            // Prints the connected user name and IP address from the host info without escaping;
            // hInfo must be non-null here.
            out.print( hInfo.getUserName() );
            out.write(" connected to ");
            out.print( hInfo.getIpAddress() );
            out.write("</div>                            \t\n        ");
            // Each body loop declares its own evalDoAfterBody inside its do block. Nested loops
            // can therefore reuse the name without conflict, since an inner declaration goes out
            // of scope before the outer one is declared.
            int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE )
        return;
    presentTagPool.reuse(_jspx_th_logic_present_0);
    out.write("\t\t\t    \t                       \n        \n        ");
    // Default tab states before any role checks: the Access tab is on, the Admin tab shows its off
    // shape, and both System shapes are hidden. The role tags below change these strings, and
    // later writes override earlier ones.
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
    //  logic:isAdminUser
    IsAdminUserTag _jspx_th_logic_isAdminUser_0 = (IsAdminUserTag) isAdminUserTagPool.get(IsAdminUserTag.class);
    _jspx_th_logic_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_isAdminUser_0.setParent(null);
    // The body, with its Access and Admin links and the nested System check, is written only when
    // isAdminUser lets its body run.
    int _jspx_eval_logic_isAdminUser_0 = _jspx_th_logic_isAdminUser_0.doStartTag();
    if( _jspx_eval_logic_isAdminUser_0 != Tag.SKIP_BODY ){
        do {
            out.write("            \n            ");

            // When the request is in admin mode, the Admin tab is drawn as on and the Access tab
            // as off. Example: admin_tab true gives access_on "hidden" and admin_on "visible".
            if( admin_tab ) {
                access_on = "hidden";
                admin_on = "visible";
            }
            
            // Both tab links call the page script menu_tab with the tab name. onfocus blur() takes
            // focus away from the link as soon as it gets it.
            out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
            //  logic:isNotE2000
            IsNotAPM2000ModelTag _jspx_th_logic_isNotE2000_1 = (IsNotAPM2000ModelTag) isNotE2000TagPool.get(IsNotAPM2000ModelTag.class);
            _jspx_th_logic_isNotE2000_1.setPageContext(_jspx_page_context);
            // Each nested tag gets the enclosing tag as its parent, so the tag can find the tag
            // around it through its parent chain.
            _jspx_th_logic_isNotE2000_1.setParent(_jspx_th_logic_isAdminUser_0);
            int _jspx_eval_logic_isNotE2000_1 = _jspx_th_logic_isNotE2000_1.doStartTag();
            if( _jspx_eval_logic_isNotE2000_1 != Tag.SKIP_BODY ){
                do {
                    out.write("\n                ");
                    //  logic:isSystemAdminUser
                    IsSystemAdminUserTag _jspx_th_logic_isSystemAdminUser_0 = (IsSystemAdminUserTag) isSystemAdminTagPool.get(IsSystemAdminUserTag.class);
                    _jspx_th_logic_isSystemAdminUser_0.setPageContext(_jspx_page_context);
                    _jspx_th_logic_isSystemAdminUser_0.setParent(_jspx_th_logic_isNotE2000_1);
                    int _jspx_eval_logic_isSystemAdminUser_0 = _jspx_th_logic_isSystemAdminUser_0.doStartTag();
                    if( _jspx_eval_logic_isSystemAdminUser_0 != Tag.SKIP_BODY ){
                        do {
                            out.write("\n                 ");

                                // The System tab's off shape becomes visible only for a user who
                                // passes isAdminUser, isNotE2000 and isSystemAdminUser in turn.
                                system_off = "visible";
                            
                            out.write("\n                 ");

                                // In system mode the System tab wins over both others. Example:
                                // admin_tab true and system_mode true first give admin_on
                                // "visible", then this block resets it to "hidden" and sets
                                // system_on to "visible".
                                if( system_mode ){
                                    admin_on = "hidden";
                                    access_on = "hidden";
                                    system_on = "visible";
                                }
                            
                            out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                            int evalDoAfterBody = _jspx_th_logic_isSystemAdminUser_0.doAfterBody();
                            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                                break;
                        } while (true);
                    }
                    if( _jspx_th_logic_isSystemAdminUser_0.doEndTag() == Tag.SKIP_PAGE )
                        return;
                    isSystemAdminTagPool.reuse(_jspx_th_logic_isSystemAdminUser_0);
                    out.write("\n            ");
                    // The loop for the isNotE2000 tag; it declares its own evalDoAfterBody once
                    // the inner loop's variable has gone out of scope.
                    int evalDoAfterBody = _jspx_th_logic_isNotE2000_1.doAfterBody();
                    if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            if( _jspx_th_logic_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE )
                return;
            isNotE2000TagPool.reuse(_jspx_th_logic_isNotE2000_1);
            out.write("                                               \n        ");
            int evalDoAfterBody = _jspx_th_logic_isAdminUser_0.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE )
        return;
    isAdminUserTagPool.reuse(_jspx_th_logic_isAdminUser_0);
    out.write("\n        \n        ");
    //  logic:isRegularUser
    IsRegularUserTag _jspx_th_logic_isRegularUser_0 = (IsRegularUserTag) isRegularUserTagPool.get(IsRegularUserTag.class);
    // The regular-user block is evaluated after the admin block. When both tags let their bodies
    // run, its "hidden" values replace the ones the admin block set.
    _jspx_th_logic_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_isRegularUser_0.setParent(null);
    int _jspx_eval_logic_isRegularUser_0 = _jspx_th_logic_isRegularUser_0.doStartTag();
    if( _jspx_eval_logic_isRegularUser_0 != Tag.SKIP_BODY ){
        do {
            out.write("\n            ");

                // Regular users never see an off shape for the Admin or System tabs, whatever the
                // admin block did before.
                admin_off = "hidden";
            
            out.write("\n            ");

                system_off = "hidden";
            
            // The regular user's Access link goes nowhere (javascript:void(0)), so no tab
            // switching is offered.
            out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
            int evalDoAfterBody = _jspx_th_logic_isRegularUser_0.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE )
        return;
    isRegularUserTagPool.reuse(_jspx_th_logic_isRegularUser_0);
    // The Access tab's off shape has no visibility style and is always drawn. The on shape written
    // next sits over it only when access_on is "visible".
    out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
    // Inserts "visible" or "hidden" into the inline style, as computed by the role blocks above.
    out.print( access_on );
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
    // admin_off stays "visible" unless the regular-user block hid it.
    out.print( admin_off );
    out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
    // admin_on is "visible" only in admin mode outside system mode.
    out.print( admin_on );
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
    // system_off is "visible" only after the system-admin block ran and the regular-user block did
    // not hide it again.
    out.print( system_off );
    out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
    // system_on is "visible" only when a system admin views the page in system mode.
    out.print( system_on );
    out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
    out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
    // Opens the menu area; the Access menu's own visibility is decided inline next.
    out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
    // && binds tighter than ||, so this reads (admin_mode && admin_tab) || system_mode. Example:
    // admin_mode true, admin_tab false, system_mode false gives false, and the Access menu is
    // "visible".
    if( admin_mode && admin_tab || system_mode ) {out.write( "hidden");} else {out.write( "visible");}
    out.write(";\">\n                ");
    // Each link below follows the same pattern: set item, write the href and the start of the
    // class attribute, append "_on" when the link matches the section, then print item as the
    // label.
    item = "Alarms";
    out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
    // The Alarms link is highlighted only outside admin and system mode. With title "Devices" it
    // is never highlighted on this page.
    if( item.equals(title) && !admin_tab && !system_mode ) {out.write( "_on");}
    // write(int) emits one character at a time; these two finish the markup begun by the preceding
    // literal, so the label printed next becomes the link text.
    out.write(34);
    out.write(62);
    out.print(item);
    out.write("</a>\n                ");
    //  logic:isAPBM
    IsAPBMTag _jspx_th_logic_isAPBM_1 = (IsAPBMTag) isAPBMTagPool.get(IsAPBMTag.class);
    _jspx_th_logic_isAPBM_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_isAPBM_1.setParent(null);
    int _jspx_eval_logic_isAPBM_1 = _jspx_th_logic_isAPBM_1.doStartTag();
    if( _jspx_eval_logic_isAPBM_1 != Tag.SKIP_BODY ){
        do {
            // The label of the next link depends on which model tags let their bodies run. isAPM
            // runs second, so if both do, "Consoles / Devices" replaces "Blades / Switches /
            // Chassis"; if neither does, the label stays "Alarms".
            item = "Blades / Switches / Chassis";
            int evalDoAfterBody = _jspx_th_logic_isAPBM_1.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_isAPBM_1.doEndTag() == Tag.SKIP_PAGE )
        return;
    isAPBMTagPool.reuse(_jspx_th_logic_isAPBM_1);
    out.write("\n                ");
    //  logic:isAPM
    IsAPMTag _jspx_th_logic_isAPM_0 = (IsAPMTag) isAPMTagPool.get(IsAPMTag.class);
    _jspx_th_logic_isAPM_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_isAPM_0.setParent(null);
    int _jspx_eval_logic_isAPM_0 = _jspx_th_logic_isAPM_0.doStartTag();
    if( _jspx_eval_logic_isAPM_0 != Tag.SKIP_BODY ){
        do {
            item = "Consoles / Devices";
            int evalDoAfterBody = _jspx_th_logic_isAPM_0.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_isAPM_0.doEndTag() == Tag.SKIP_PAGE )
        return;
    isAPMTagPool.reuse(_jspx_th_logic_isAPM_0);
    out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
    // Highlights the consoles link outside admin mode only. None of the possible labels equals
    // "Devices", so this link is never highlighted on this page.
    if( item.equals(title) && !admin_tab ) {out.write( "_on");}
    out.write(34);
    out.write(62);
    out.print(item);
    out.write("</a>\n                ");
    item = "Logs";
    out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
    // Logs is highlighted on a title match alone, whatever the mode.
    if( item.equals(title) ) {out.write( "_on");}
    out.write(34);
    out.write(62);
    out.print(item);
    out.write("</a>                 \n                ");
    item = "Users";
    out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
    // The label "User's Profile" is fixed text; item here only decides the highlight, by matching
    // "Users".
    if( item.equals(title) && !admin_tab ) {out.write( "_on");}
    out.write("\">User's Profile</a>\n            </div>\n\n        ");
    //  logic:isAdminUser
    IsAdminUserTag _jspx_th_logic_isAdminUser_1 = (IsAdminUserTag) isAdminUserTagPool.get(IsAdminUserTag.class);
    _jspx_th_logic_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_isAdminUser_1.setParent(null);
    int _jspx_eval_logic_isAdminUser_1 = _jspx_th_logic_isAdminUser_1.doStartTag();
    // The whole Admin menu is written only for users who pass isAdminUser. Its visibility then
    // follows admin_tab alone, not admin_mode.
    if( _jspx_eval_logic_isAdminUser_1 != Tag.SKIP_BODY ){
        do {
            out.write("\n            <div id=\"admin\" style=\"visibility: ");
            if( admin_tab ) {out.write( "visible");} else {out.write( "hidden");}
            out.write(";\">\n                ");
            item = "Users";
            out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
            // The admin Users link is highlighted only in admin mode; the Access menu's Users link
            // uses the opposite test.
            if( item.equals(title) && admin_tab ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            //  logic:isAPBM
            IsAPBMTag _jspx_th_logic_isAPBM_2 = (IsAPBMTag) isAPBMTagPool.get(IsAPBMTag.class);
            _jspx_th_logic_isAPBM_2.setPageContext(_jspx_page_context);
            _jspx_th_logic_isAPBM_2.setParent(_jspx_th_logic_isAdminUser_1);
            int _jspx_eval_logic_isAPBM_2 = _jspx_th_logic_isAPBM_2.doStartTag();
            if( _jspx_eval_logic_isAPBM_2 != Tag.SKIP_BODY ){
                do {
                    // Sets the label for the next link, as in the Access menu. Trace: "Users"
                    // becomes "Blades / Switches" under isAPBM, then "Consoles" under isAPM. If
                    // neither model tag lets its body run, the link keeps the label "Users".
                    item = "Blades / Switches";
                    int evalDoAfterBody = _jspx_th_logic_isAPBM_2.doAfterBody();
                    if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            if( _jspx_th_logic_isAPBM_2.doEndTag() == Tag.SKIP_PAGE )
                return;
            isAPBMTagPool.reuse(_jspx_th_logic_isAPBM_2);
            out.write("\n                ");
            //  logic:isAPM
            IsAPMTag _jspx_th_logic_isAPM_1 = (IsAPMTag) isAPMTagPool.get(IsAPMTag.class);
            _jspx_th_logic_isAPM_1.setPageContext(_jspx_page_context);
            _jspx_th_logic_isAPM_1.setParent(_jspx_th_logic_isAdminUser_1);
            int _jspx_eval_logic_isAPM_1 = _jspx_th_logic_isAPM_1.doStartTag();
            if( _jspx_eval_logic_isAPM_1 != Tag.SKIP_BODY ){
                do {
                    item = "Consoles";
                    int evalDoAfterBody = _jspx_th_logic_isAPM_1.doAfterBody();
                    if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            if( _jspx_th_logic_isAPM_1.doEndTag() == Tag.SKIP_PAGE )
                return;
            isAPMTagPool.reuse(_jspx_th_logic_isAPM_1);
            // The consoles link shows whichever label the two model tags above left in item, and
            // is highlighted only when it matches the title in admin mode.
            out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
            if( item.equals(title) && admin_tab ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            //  logic:isAPBM
            IsAPBMTag _jspx_th_logic_isAPBM_3 = (IsAPBMTag) isAPBMTagPool.get(IsAPBMTag.class);
            _jspx_th_logic_isAPBM_3.setPageContext(_jspx_page_context);
            _jspx_th_logic_isAPBM_3.setParent(_jspx_th_logic_isAdminUser_1);
            int _jspx_eval_logic_isAPBM_3 = _jspx_th_logic_isAPBM_3.doStartTag();
            if( _jspx_eval_logic_isAPBM_3 != Tag.SKIP_BODY ){
                do {
                    // Sets the label for the second model-dependent link: "Chassis" under isAPBM,
                    // replaced by "Devices" under isAPM. If neither tag runs, item keeps the label
                    // of the previous link.
                    item = "Chassis";
                    int evalDoAfterBody = _jspx_th_logic_isAPBM_3.doAfterBody();
                    if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            if( _jspx_th_logic_isAPBM_3.doEndTag() == Tag.SKIP_PAGE )
                return;
            isAPBMTagPool.reuse(_jspx_th_logic_isAPBM_3);
            out.write("\n                ");
            //  logic:isAPM
            IsAPMTag _jspx_th_logic_isAPM_2 = (IsAPMTag) isAPMTagPool.get(IsAPMTag.class);
            _jspx_th_logic_isAPM_2.setPageContext(_jspx_page_context);
            _jspx_th_logic_isAPM_2.setParent(_jspx_th_logic_isAdminUser_1);
            int _jspx_eval_logic_isAPM_2 = _jspx_th_logic_isAPM_2.doStartTag();
            if( _jspx_eval_logic_isAPM_2 != Tag.SKIP_BODY ){
                do {
                    item = "Devices";
                    int evalDoAfterBody = _jspx_th_logic_isAPM_2.doAfterBody();
                    if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            if( _jspx_th_logic_isAPM_2.doEndTag() == Tag.SKIP_PAGE )
                return;
            isAPMTagPool.reuse(_jspx_th_logic_isAPM_2);
            out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
            // This test has no mode check. Worked case: with title "Devices" and isAPM letting its
            // body run, item is "Devices", so this link gets the "_on" class in admin and access
            // mode alike.
            if( item.equals(title)  ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            // The remaining admin links have fixed labels and are highlighted on a title match
            // alone. None of them equals "Devices", so none is highlighted on this page.
            item = "Groups";
            out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            item = "Alarm Trigger";
            out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            item = "Profiles";
            out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            item = "Firmware";
            out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            item = "Security Rules";
            out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>                    \n                ");
            item = "Info / Reporting";
            out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>\n                ");
            item = "Jobs";
            out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
            if( item.equals(title) ) {out.write( "_on");}
            out.write(34);
            out.write(62);
            out.print(item);
            out.write("</a>                       \n            </div>    \n    \t");
            int evalDoAfterBody = _jspx_th_logic_isAdminUser_1.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE )
        return;
    isAdminUserTagPool.reuse(_jspx_th_logic_isAdminUser_1);
    out.write("\n    \t");
    //  logic:isNotE2000
    IsNotAPM2000ModelTag _jspx_th_logic_isNotE2000_0 = (IsNotAPM2000ModelTag) isNotE2000TagPool.get(IsNotAPM2000ModelTag.class);
    _jspx_th_logic_isNotE2000_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_isNotE2000_0.setParent(null);
    int _jspx_eval_logic_isNotE2000_0 = _jspx_th_logic_isNotE2000_0.doStartTag();
    // The System menu is written only when both isNotE2000 and, nested inside it,
    // isSystemAdminUser let their bodies run. These are the same checks that control the System
    // tab above.
    if( _jspx_eval_logic_isNotE2000_0 != Tag.SKIP_BODY ){
        do {
            out.write("\n            ");
            //  logic:isSystemAdminUser
            IsSystemAdminUserTag _jspx_th_logic_isSystemAdminUser_1 = (IsSystemAdminUserTag) isSystemAdminTagPool.get(IsSystemAdminUserTag.class);
            _jspx_th_logic_isSystemAdminUser_1.setPageContext(_jspx_page_context);
            _jspx_th_logic_isSystemAdminUser_1.setParent(_jspx_th_logic_isNotE2000_0);
            int _jspx_eval_logic_isSystemAdminUser_1 = _jspx_th_logic_isSystemAdminUser_1.doStartTag();
            if( _jspx_eval_logic_isSystemAdminUser_1 != Tag.SKIP_BODY ){
                do {
                    out.write("\n                <div id=\"system\" style=\"visibility: ");
                    // booleanValue() unboxes system_mode explicitly; the menu is shown only in
                    // system mode.
                    out.print((system_mode.booleanValue()) ? "visible" : "hidden" );
                    out.write("\">\n                    ");
                    item = "Alarms";
                    out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
                    // The system Alarms link requires system mode to be highlighted, unlike the
                    // Cluster Settings link after it.
                    if( item.equals(title) && system_mode ) {out.write( "_on");}
                    out.write(34);
                    out.write(62);
                    out.print(item);
                    out.write("</a>                         \n                    ");
                    item = "Cluster Settings";
                    out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
                    if( item.equals(title) ) {out.write( "_on");}
                    out.write(34);
                    out.write(62);
                    out.print(item);
                    out.write("</a>             \n                    ");
                    item = "Status";
                    out.write("\n                        <a href=\"/system/status.do\" class=\"link");
                    // Status is highlighted on a title match outside admin mode.
                    if( item.equals(title) && !admin_tab ) {out.write( "_on");}
                    out.write(34);
                    out.write(62);
                    out.print(item);
                    out.write("</a>                                      \n                </div> \n            ");
                    int evalDoAfterBody = _jspx_th_logic_isSystemAdminUser_1.doAfterBody();
                    if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            if( _jspx_th_logic_isSystemAdminUser_1.doEndTag() == Tag.SKIP_PAGE )
                return;
            isSystemAdminTagPool.reuse(_jspx_th_logic_isSystemAdminUser_1);
            out.write("\n    \t");
            int evalDoAfterBody = _jspx_th_logic_isNotE2000_0.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    if( _jspx_th_logic_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE )
        return;
    isNotE2000TagPool.reuse(_jspx_th_logic_isNotE2000_0);
    // Closes the menu containers and opens the main content area that holds the form.
    out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
    out.write("\r\n\r\n");
    //  org.apache.struts.taglib.html:form
    FormTag _jspx_th_html_form_0 = (FormTag) formTagPool.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setMethod("POST");
    // The form posts to the wizard's finish action. Each submit button below uses the property
    // act, so the button that was clicked sends its own label as the act parameter.
    _jspx_th_html_form_0.setAction("/application/wizards/powermanagement/finish.do");
    // The form body loop writes the message, the errors and the button row, and runs again only
    // while doAfterBody returns EVAL_BODY_AGAIN.
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if( _jspx_eval_html_form_0 != Tag.SKIP_BODY ){
        do {
            out.write("    \r\n    <div id=\"message_field\">");
            // Prints the request attribute finishmsg without escaping. When the attribute is
            // absent, JspWriter.print(Object) writes the text "null".
            out.print( request.getAttribute("finishmsg") );
            out.write("</div>\t\r\n    <div id=\"noscroll\">");
            // Renders the Struts errors tag inside the non-scrolling area, with the form as its
            // parent tag.
            if( _jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context) )
                return;
            out.write("</div>\t\t\t\t\t\t\r\n    <div id=\"bottom\">\r\n\r\n    ");
            // The back button is always rendered disabled.
            if( _jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context) )
                return;
            out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
            // Exactly one of this helper and the next writes an upload button, depending on
            // whether Struts errors are stored under Globals.ERROR_KEY. Both use the id
            // uploadButton, so the page holds only one element with that id.
            if( _jspx_meth_logic_present_1(_jspx_th_html_form_0, _jspx_page_context) )
                return;
            out.write(" \r\n    ");
            if( _jspx_meth_logic_notPresent_0(_jspx_th_html_form_0, _jspx_page_context) )
                return;
            out.write("   \r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
            // The ok button is always enabled and has no onclick.
            if( _jspx_meth_html_submit_3(_jspx_th_html_form_0, _jspx_page_context) )
                return;
            out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
            // The cancel button is enabled, and its onclick passes the uploadButton and okButton
            // ids to the page script.
            if( _jspx_meth_html_submit_4(_jspx_th_html_form_0, _jspx_page_context) )
                return;
            out.write("\r\n\t\t\r\n    </div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
            int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
            if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                break;
        } while (true);
    }
    // Any tag helper that returns true has already made this method return, so the form tag is
    // reused only after its whole body has been rendered.
    if( _jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE )
        return;
    formTagPool.reuse(_jspx_th_html_form_0);
    // The end of the page-specific content; the footer markup follows.
    out.write("\r\n<!------/specific-content------->\r\n\r\n");
    // Closes the layout divs and the body, then calls the page script initial() from a deferred
    // script element placed after the body.
    out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    // /bottom.jspf


        } catch (Throwable t) {
            // A SkipPageException is let through on purpose: that page has already been handled,
            // so nothing is cleared or reported.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Only a buffered writer can be cleared. Clearing discards any partial HTML that
                // is still unflushed, so the error output does not follow half a page.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the throwable to the page context for error handling. If getPageContext
                // itself failed, there is no context, and the throwable is not passed on from this
                // block.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE, and hands the page
            // context back to the factory that supplied it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }


    /**
     * Writes "Blade " inside the title element when the isAPBM tag lets its body run. Returns true
     * when that tag's doEndTag asks to skip the rest of the page, false otherwise.
     */
    private boolean _jspx_meth_logic_isAPBM_0(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  logic:isAPBM
        IsAPBMTag _jspx_th_logic_isAPBM_0 = (IsAPBMTag) isAPBMTagPool.get(IsAPBMTag.class);
        _jspx_th_logic_isAPBM_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_isAPBM_0.setParent(null);
        int _jspx_eval_logic_isAPBM_0 = _jspx_th_logic_isAPBM_0.doStartTag();
        if( _jspx_eval_logic_isAPBM_0 != Tag.SKIP_BODY ){
            do {
                // The body is plain text written straight to the page writer; no body buffer is
                // pushed for this tag.
                out.write("Blade ");
                int evalDoAfterBody = _jspx_th_logic_isAPBM_0.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
        }
        // On SKIP_PAGE the handler is not reused, and the true result makes _jspService return.
        if( _jspx_th_logic_isAPBM_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        isAPBMTagPool.reuse(_jspx_th_logic_isAPBM_0);
        return false;
    }

    /**
     * Renders the Struts base element; true means its doEndTag asked to skip the rest of the page.
     */
    private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:base
        BaseTag _jspx_th_html_base_0 = (BaseTag) baseTagPool.get(BaseTag.class);
        _jspx_th_html_base_0.setPageContext(_jspx_page_context);
        _jspx_th_html_base_0.setParent(null);
        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
        // Only doEndTag decides whether the page continues. Nothing in this method writes a body
        // for the tag.
        if( _jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        baseTagPool.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Renders the apm:manual tag with no attributes and no body; true means that tag ended the
     * page.
     */
    private boolean _jspx_meth_apm_manual_0(PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:manual
        APMManualTag _jspx_th_apm_manual_0 = (APMManualTag) apmManualTagPool.get(APMManualTag.class);
        _jspx_th_apm_manual_0.setPageContext(_jspx_page_context);
        _jspx_th_apm_manual_0.setParent(null);
        int _jspx_eval_apm_manual_0 = _jspx_th_apm_manual_0.doStartTag();
        if( _jspx_th_apm_manual_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        apmManualTagPool.reuse(_jspx_th_apm_manual_0);
        return false;
    }

    /**
     * Renders the Struts errors tag with the form handler as its parent, passed in as a JspTag and
     * cast to Tag. True means the page must stop.
     */
    private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:errors
        ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) errorsTagPool.get(ErrorsTag.class);
        _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
        int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
        if( _jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        errorsTagPool.reuse(_jspx_th_html_errors_0);
        return false;
    }

    /**
     * Renders the back button: disabled, with id backButton, and an onclick that passes the next
     * and cancel ids to disableEnableButtons and then calls showHourglass. Its label comes from
     * the message rendered inside the tag body.
     */
    private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_0 = (SubmitTag) submitOnclickTagPool.get(SubmitTag.class);
        _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_submit_0.setProperty("act");
        _jspx_th_html_submit_0.setDisabled(true);
        _jspx_th_html_submit_0.setStyleId("backButton");
        _jspx_th_html_submit_0.setOnclick("disableEnableButtons('next', true, 'cancel', true);showHourglass()");
        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
        if( _jspx_eval_html_submit_0 != Tag.SKIP_BODY ){
            // Any start result other than EVAL_BODY_INCLUDE means the tag wants its body buffered.
            // A body content writer is pushed and given to the tag, so the message text goes into
            // the tag rather than onto the page.
            if( _jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE ){
                // pushBody makes a new writer the current one for the page context. out is
                // reassigned, so the literal writes in the loop go into the buffer as well.
                out = pageContext.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write("\r\n        ");
                // The nested message helper fetches the page context's current writer, so its text
                // lands in the pushed buffer. When it returns true, this method returns before
                // popBody and reuse.
                if( _jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context) )
                    return true;
                out.write("\r\n    ");
                int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            // The writer must be popped whenever it was pushed, so that doEndTag and everything
            // after it write to the enclosing writer again.
            if( _jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE )
                out = pageContext.popBody();
        }
        // doEndTag runs after the pop, so the tag can use its captured body as the button label
        // when it writes the button.
        if( _jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        submitOnclickTagPool.reuse(_jspx_th_html_submit_0);
        return false;
    }

    /**
     * Renders the message for key global.button.back under the back button's tag; true means that
     * tag ended the page.
     */
    private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_0 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
        _jspx_th_bean_message_0.setKey("global.button.back");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
        if( _jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        messageTagPool.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Writes the disabled upload button only when an attribute named by Globals.ERROR_KEY is
     * present in any scope, so after a failed attempt the upload cannot be sent again straight
     * away.
     */
    private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  logic:present
        PresentTag _jspx_th_logic_present_1 = (PresentTag) presentTagPool.get(PresentTag.class);
        _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_form_0);
        // Globals.ERROR_KEY is the attribute name under which Struts keeps its error messages, so
        // presence here tracks whether errors exist.
        _jspx_th_logic_present_1.setName(org.apache.struts.Globals.ERROR_KEY);
        int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
        if( _jspx_eval_logic_present_1 != Tag.SKIP_BODY ){
            do {
                out.write("\r\n        ");
                // The present tag is passed as the parent of the submit button it encloses.
                if( _jspx_meth_html_submit_1(_jspx_th_logic_present_1, _jspx_page_context) )
                    return true;
                out.write("\r\n    ");
                int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
        }
        if( _jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE )
            return true;
        presentTagPool.reuse(_jspx_th_logic_present_1);
        return false;
    }

    /**
     * Upload button for the case with errors: disabled, with id uploadButton, and an onclick that
     * passes the back and cancel ids to disableEnableButtons before calling showHourglass.
     */
    private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_1 = (SubmitTag) submitOnclickTagPool.get(SubmitTag.class);
        _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_1.setParent((Tag) _jspx_th_logic_present_1);
        _jspx_th_html_submit_1.setProperty("act");
        _jspx_th_html_submit_1.setDisabled(true);
        _jspx_th_html_submit_1.setStyleId("uploadButton");
        _jspx_th_html_submit_1.setOnclick("disableEnableButtons('back', true, 'cancel', true); showHourglass();");
        int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
        if( _jspx_eval_html_submit_1 != Tag.SKIP_BODY ){
            if( _jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE ){
                out = pageContext.pushBody();
                _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_1.doInitBody();
            }
            do {
                out.write("\r\n            ");
                // The upload label comes from key global.button.upload, rendered into the pushed
                // body buffer.
                if( _jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context) )
                    return true;
                out.write("\r\n        ");
                int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            if( _jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE )
                out = pageContext.popBody();
        }
        if( _jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE )
            return true;
        submitOnclickTagPool.reuse(_jspx_th_html_submit_1);
        return false;
    }

    /**
     * Renders the message for key global.button.upload as the upload button's label when errors
     * are present.
     */
    private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_1 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_submit_1);
        _jspx_th_bean_message_1.setKey("global.button.upload");
        int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
        if( _jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE )
            return true;
        messageTagPool.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * The counterpart of the present helper: it writes an enabled upload button only when no
     * attribute named by Globals.ERROR_KEY exists in any scope.
     */
    private boolean _jspx_meth_logic_notPresent_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  logic:notPresent
        NotPresentTag _jspx_th_logic_notPresent_0 = (NotPresentTag) notPresentTagPool.get(NotPresentTag.class);
        _jspx_th_logic_notPresent_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_notPresent_0.setParent((Tag) _jspx_th_html_form_0);
        // The same key is tested as in the present helper, so exactly one of the two bodies runs
        // for a given request.
        _jspx_th_logic_notPresent_0.setName(org.apache.struts.Globals.ERROR_KEY);
        int _jspx_eval_logic_notPresent_0 = _jspx_th_logic_notPresent_0.doStartTag();
        if( _jspx_eval_logic_notPresent_0 != Tag.SKIP_BODY ){
            do {
                out.write("\r\n        ");
                if( _jspx_meth_html_submit_2(_jspx_th_logic_notPresent_0, _jspx_page_context) )
                    return true;
                out.write("\r\n    ");
                int evalDoAfterBody = _jspx_th_logic_notPresent_0.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
        }
        if( _jspx_th_logic_notPresent_0.doEndTag() == Tag.SKIP_PAGE )
            return true;
        notPresentTagPool.reuse(_jspx_th_logic_notPresent_0);
        return false;
    }

    /**
     * Upload button for the case without errors: enabled, with id uploadButton, and an onclick
     * that passes the okButton id with null for the second pair.
     */
    private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_logic_notPresent_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_2 = (SubmitTag) submitOnclickTagPool.get(SubmitTag.class);
        _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_2.setParent((Tag) _jspx_th_logic_notPresent_0);
        _jspx_th_html_submit_2.setProperty("act");
        _jspx_th_html_submit_2.setDisabled(false);
        _jspx_th_html_submit_2.setStyleId("uploadButton");
        // Unlike the other onclick handlers, this one passes null as the second id and flag, so
        // only one button id is given to the script.
        _jspx_th_html_submit_2.setOnclick("disableEnableButtons('okButton', true, null, null); showHourglass();");
        int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
        if( _jspx_eval_html_submit_2 != Tag.SKIP_BODY ){
            if( _jspx_eval_html_submit_2 != BodyTag.EVAL_BODY_INCLUDE ){
                out = pageContext.pushBody();
                _jspx_th_html_submit_2.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_2.doInitBody();
            }
            do {
                out.write("\r\n            ");
                if( _jspx_meth_bean_message_2(_jspx_th_html_submit_2, _jspx_page_context) )
                    return true;
                out.write("\r\n        ");
                int evalDoAfterBody = _jspx_th_html_submit_2.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            if( _jspx_eval_html_submit_2 != BodyTag.EVAL_BODY_INCLUDE )
                out = pageContext.popBody();
        }
        if( _jspx_th_html_submit_2.doEndTag() == Tag.SKIP_PAGE )
            return true;
        submitOnclickTagPool.reuse(_jspx_th_html_submit_2);
        return false;
    }

    /**
     * Renders the message for key global.button.upload for the enabled upload button; true means
     * the page must stop.
     */
    private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_submit_2, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_2 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_submit_2);
        _jspx_th_bean_message_2.setKey("global.button.upload");
        int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
        if( _jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE )
            return true;
        messageTagPool.reuse(_jspx_th_bean_message_2);
        return false;
    }

    /**
     * Renders the ok button from submitTagPool: enabled, with id okButton and no onclick, labelled
     * by the message for global.button.ok. True means the page must stop.
     */
    private boolean _jspx_meth_html_submit_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_3 = (SubmitTag) submitTagPool.get(SubmitTag.class);
        _jspx_th_html_submit_3.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_submit_3.setProperty("act");
        _jspx_th_html_submit_3.setDisabled(false);
        // okButton is the id that the other buttons' onclick handlers pass to the page script.
        _jspx_th_html_submit_3.setStyleId("okButton");
        int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
        if( _jspx_eval_html_submit_3 != Tag.SKIP_BODY ){
            if( _jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE ){
                out = pageContext.pushBody();
                _jspx_th_html_submit_3.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_3.doInitBody();
            }
            do {
                out.write("\r\n        ");
                if( _jspx_meth_bean_message_3(_jspx_th_html_submit_3, _jspx_page_context) )
                    return true;
                out.write("\r\n    ");
                int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            if( _jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE )
                out = pageContext.popBody();
        }
        if( _jspx_th_html_submit_3.doEndTag() == Tag.SKIP_PAGE )
            return true;
        submitTagPool.reuse(_jspx_th_html_submit_3);
        return false;
    }

    /**
     * Renders the message for key global.button.ok as the ok button's label.
     */
    private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_submit_3, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_3 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_submit_3);
        _jspx_th_bean_message_3.setKey("global.button.ok");
        int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
        if( _jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE )
            return true;
        messageTagPool.reuse(_jspx_th_bean_message_3);
        return false;
    }

    /**
     * Renders the cancel button: enabled, with id cancel, labelled by the message for
     * global.button.cancel. Like the other submits, it sends act with its label as the value.
     */
    private boolean _jspx_meth_html_submit_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        SubmitTag _jspx_th_html_submit_4 = (SubmitTag) submitOnclickTagPool.get(SubmitTag.class);
        _jspx_th_html_submit_4.setPageContext(_jspx_page_context);
        _jspx_th_html_submit_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_submit_4.setProperty("act");
        _jspx_th_html_submit_4.setDisabled(false);
        _jspx_th_html_submit_4.setStyleId("cancel");
        // The onclick passes the uploadButton and okButton ids. Both ids exist on every render,
        // because one of the two upload variants is always written.
        _jspx_th_html_submit_4.setOnclick("disableEnableButtons('uploadButton', true, 'okButton', true);showHourglass()");
        int _jspx_eval_html_submit_4 = _jspx_th_html_submit_4.doStartTag();
        if( _jspx_eval_html_submit_4 != Tag.SKIP_BODY ){
            if( _jspx_eval_html_submit_4 != BodyTag.EVAL_BODY_INCLUDE ){
                out = pageContext.pushBody();
                _jspx_th_html_submit_4.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_4.doInitBody();
            }
            do {
                out.write("\r\n        ");
                if( _jspx_meth_bean_message_4(_jspx_th_html_submit_4, _jspx_page_context) )
                    return true;
                out.write("\r\n    ");
                int evalDoAfterBody = _jspx_th_html_submit_4.doAfterBody();
                if( evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            if( _jspx_eval_html_submit_4 != BodyTag.EVAL_BODY_INCLUDE )
                out = pageContext.popBody();
        }
        if( _jspx_th_html_submit_4.doEndTag() == Tag.SKIP_PAGE )
            return true;
        submitOnclickTagPool.reuse(_jspx_th_html_submit_4);
        return false;
    }

    /**
     * Renders the message for key global.button.cancel inside the cancel button's body buffer;
     * true means that tag ended the page.
     */
    private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_submit_4, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_4 = (MessageTag) messageTagPool.get(MessageTag.class);
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_submit_4);
        _jspx_th_bean_message_4.setKey("global.button.cancel");
        int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
        if( _jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE )
            return true;
        messageTagPool.reuse(_jspx_th_bean_message_4);
        return false;
    }
}
