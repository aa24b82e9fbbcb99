/*
 * Renders the HTML page shown when a save does not succeed. The page has a header with a section
 * title, a logout strip, a tab bar and role-dependent menus, then either a save message or the
 * Struts error list, and finally an optional Reload or Back button. _jspService writes the whole
 * page top to bottom into the page's JspWriter. Four helpers each run one tag and return true when
 * that tag ends the page, and the caller then returns at once. Tag handlers come from pools that
 * _jspInit creates and _jspDestroy releases, so every handler taken with get goes back through
 * reuse after a normal doEndTag.
 */
package org.apache.jsp;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Each request passes through _jspService. The container calls _jspInit once before any request
 * and _jspDestroy once at shutdown, bracketing the lifetime of the handler pools.
 */
public final class unsuccessfulSave_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Lists the tag library descriptors and included fragments this page depends on. The container
     * reads it through getDependants to check those resources for changes.
     */
    static private Vector _jspx_dependants;

    static {
        // The capacity of 6 matches the six entries added below, so the vector never grows.
        _jspx_dependants = new Vector(6);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/top.jspf");
        _jspx_dependants.add("/WEB-INF/apm.tld");
        _jspx_dependants.add("/bottom.jspf");
    }

    /**
     * Returns the shared static vector itself, not a copy.
     */
    public List getDependants() {
	return _jspx_dependants;
    }

    /**
     * Each pool holds reusable handlers for one tag with one fixed set of attributes. That is why
     * define, isAPBM, isAPM, isAdminUser, isNotE2000 and isSystemAdmin each share a single pool
     * across all their uses below.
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
    private TagHandlerPool _jspx_tagPool_html_errors_nobody;

    /**
     * Builds every pool from this servlet's config. Any pool missing here would make its first get
     * in _jspService fail with a null reference.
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
        _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Lets each pool release the handlers it still holds. It mirrors _jspInit pool for pool, so a
     * pool added there must also be released here.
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
        _jspx_tagPool_html_errors_nobody.release();
    }

    /**
     * Writes the full response in one pass. Visibility decisions are made as the code runs and are
     * printed into inline styles further down, so a flag must be set before the markup that prints
     * it.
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
            // The content type and charset are set before the page context obtains its writer, so
            // the UTF-8 charset applies to all output.
            response.setContentType("text/html;charset=utf-8");
            // The arguments mean: no error page URL, take part in the session, an 8192-character
            // buffer, and auto-flush. The buffer is what lets the catch block discard partial
            // output that has not yet been sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");

    // Stays empty when no navigationType attribute is present. Because every menu item below is a
    // non-empty label, an empty title marks no link as current.
    String title = "";
    
      out.write('\n');
 
    // The form is read from the request and may be absent. Only the bottom button block uses it,
    // and that block checks it for null first.
    BaseForm baseForm = (BaseForm)request.getAttribute("form");
    String navigationType = (String)request.getAttribute("navigationType");
    // Maps the navigation type to a fixed section title. For example, "user" gives "Users" and
    // "console" gives "Consoles". Any other non-null value falls through to "Devices", while a
    // null value leaves the title empty.
    if (navigationType != null) {
        if ("firmware".equals(navigationType)) {
            title="Firmware";
        }
        else if ("pattern".equals(navigationType)) {
            title="Alarm Trigger";
        }
        else if ("user".equals(navigationType)) {
            title="Users";
        }
        else if ("group".equals(navigationType)) {
            title="Groups";
        }
        else if ("profile".equals(navigationType)) {
            title="Profiles";
        }
        else if ("event".equals(navigationType)) {
            title="Events";
        }
        else if ("console".equals(navigationType)) {
            title="Consoles";
        }
        else if ("pattern".equals(navigationType)) {
            title="Alarm Trigger";
        }
        else {
            title="Devices";
        }
    }
    
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
    // Looks up the session attribute "hostinfo" and exposes it in request scope as "hInfo". The
    // findAttribute call below then reads it back into a local variable.
    DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_0.setParent(null);
    _jspx_th_bean_define_0.setId("hInfo");
    _jspx_th_bean_define_0.setName("hostinfo");
    _jspx_th_bean_define_0.setScope("session");
    _jspx_th_bean_define_0.setToScope("request");
    _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
    int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
    // SKIP_PAGE from doEndTag abandons the rest of the response. The handler is then not returned
    // to its pool, because the reuse call is skipped.
    if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
    // findAttribute searches the page, request, session and application scopes in that order, so
    // it finds the request-scoped copy defined just above.
    HostInfo hInfo = null;
    hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
    // Same pattern as above, but for the logged-in user. The user is copied into page scope only,
    // so it lives just for this request's page context.
    DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_1.setParent(null);
    _jspx_th_bean_define_1.setId("uBean");
    _jspx_th_bean_define_1.setName("loggedinuser");
    _jspx_th_bean_define_1.setScope("session");
    _jspx_th_bean_define_1.setToScope("page");
    _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
    int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
    if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
    User uBean = null;
    // uBean is dereferenced below to obtain the user name for the admin-profile check. The session
    // must therefore hold a "loggedinuser" value when this page runs.
    uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
    // Copies the session attribute "acl" into page scope as uAcl, using the same define, check,
    // reuse and read-back sequence.
    DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
    _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_define_2.setParent(null);
    _jspx_th_bean_define_2.setId("uAcl");
    _jspx_th_bean_define_2.setName("acl");
    _jspx_th_bean_define_2.setScope("session");
    _jspx_th_bean_define_2.setToScope("page");
    _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
    int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
    if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
    AclFacade uAcl = null;
    uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n");
      out.write("\n");
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n");
      out.write("\n");
      out.write("<head>\n");
      out.write("    <title>Vendor AlterPath ");
// Writes "Blade " into the browser title when the isAPBM tag evaluates its body. It returns from
// the page only if that tag asks to skip the rest.
if (isAPBMBladeLabel(_jspx_page_context)) return;
      out.write("Manager</title>\t\t\t\n");
      out.write("    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n");
      out.write("    <meta http-equiv=\"Expires\" content=\"0\">\n");
      out.write("        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n");
      out.write("        <style type=\"text/css\" media=\"all\">\n");
      out.write("            @import \"/apm.css\";\n");
      out.write("            @import \"/");
      // The theme stylesheet name is chosen per request and inserted as a second import after the
      // base stylesheet. Rules in the theme therefore override the base ones.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n");
      out.write("        </style>\n");
// Emits the Struts html:base element inside the head, before any markup that uses relative links.
if (baseTag(_jspx_page_context)) return;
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
      out.write("    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n");
      out.write("    \t<div id=\"title\">");
      // Prints the full title in the header before it is trimmed below. Trimming therefore affects
      // only the stored value and the menu matching.
      out.print(title);
      out.write("</div>\n");
      out.write("    \t\n");
      out.write("\t    ");

        // Keeps only the text before the first colon. For example, "Users: edit" becomes "Users";
        // a title without a colon is left as is.
        if (title.indexOf(":") != -1) {
            title = title.substring(0, title.indexOf(":"));
        }
        // The session keeps the trimmed title under this key. The later comparisons against item
        // also use the trimmed value.
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
        
        // Holds the label of the menu link being written. Each menu block overwrites it before
        // comparing it with the title.
        String item = ""; 
        // These three Booleans are unboxed by the if statements and ternaries below, so each call
        // must return a non-null value. admin_mode depends on the user's security profile, while
        // admin_tab and system_mode are read from the request.
        Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
        Boolean admin_tab = Utils.isAdminMode(request);
        Boolean system_mode = Utils.isSystemMode(request);
        
      out.write("\n");
      out.write("\n");
      out.write("    \t<div id=\"bg_menu\"></div>\n");
      out.write("\n");
      out.write("    \t");
// Writes the APMManual tag's output into the menu bar. It ends the page only on SKIP_PAGE.
if (apmManualTag(_jspx_page_context)) return;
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
    //  logic:present
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    // Standard body loop: the body runs once, and runs again only while doAfterBody returns
    // EVAL_BODY_AGAIN.
    if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write("\n");
            out.write("            ");
            //  bean:define
            DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
            _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_0);
            _jspx_th_bean_define_3.setId("hInfo");
            _jspx_th_bean_define_3.setName("hostinfo");
            _jspx_th_bean_define_3.setScope("session");
            _jspx_th_bean_define_3.setToScope("page");
            _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
            int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
            if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
            hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
            out.write("\t\t\n");
            out.write("            <div id=\"user_ip\">");
            // Both values come from the host info bean and are printed without escaping.
            out.print(hInfo.getUserName());
            out.write(" connected to ");
            out.print(hInfo.getIpAddress());
            out.write("</div>                            \t\n");
            out.write("        ");
            int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    // doEndTag is called whether or not the body ran, and the handler returns to its pool only
    // when the page continues.
    if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n");
      out.write("        \n");
      out.write("        ");

            // Starts the five visibility flags at their default values: access tab active, admin
            // tab inactive but shown, and the system tab entirely hidden. The role blocks below
            // may flip them before they are printed into the tab layers.
            String access_on = "visible";
        
      out.write('\n');
      out.write('\t');
            String admin_on = "hidden";
      out.write("\t            \n");
      out.write('\t');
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
    //  apm:isAdminUser
    IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_0.setParent(null);
    int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
    if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write("            \n");
            out.write("            ");

                if (admin_tab) {
                    access_on = "hidden";
            		admin_on = "visible";
                }
            
            out.write("            \n");
            out.write("            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n");
            out.write("            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n");
            out.write("            ");
            //  apm:isNotE2000
            IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
            _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
            _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
            int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
            if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n");
                    out.write("                ");
                    //  apm:isSystemAdmin
                    IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
                    _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
                    _jspx_th_apm_isSystemAdmin_0.setParent(_jspx_th_apm_isNotE2000_0);
                    int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
                    if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            out.write("\n");
                            out.write("                 ");
                            // Shows the inactive system tab layer for system admins even when
                            // system mode is off.
                            system_off = "visible";
                            out.write("\n");
                            out.write("                 ");
                            // This runs after the admin_tab switch, so system mode takes
                            // precedence. A system admin with both admin_tab and system_mode true
                            // ends with only system_on "visible".
                            if (system_mode) {
                                admin_on = "hidden";
                                access_on = "hidden";
                                system_on = "visible";
                            }
                            out.write("\n");
                            out.write("                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n");
                            out.write("                ");
                            int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
                    out.write("\n");
                    out.write("            ");
                    // Closes the body loop of the outer isNotE2000 tag once the nested
                    // system-admin tag has finished.
                    int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
            out.write("                                               \n");
            out.write("        ");
            // Closes the body loop of the isAdminUser tag after both nested tags have returned
            // their handlers to their pools.
            int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n");
      out.write("        \n");
      out.write("        ");
    //  apm:isRegularUser
    IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
    _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isRegularUser_0.setParent(null);
    int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
    if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write("\n");
            out.write("            ");
            // Overrides the default "visible", so a regular user sees no admin tab outline.
            admin_off = "hidden";
            out.write("\n");
            out.write("            ");
            system_off = "hidden";
            out.write("\n");
            out.write("            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n");
            out.write("        ");
            int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      out.write("                \n");
      out.write("        \n");
      // Unlike the other five tab layers, this inactive Access layer has no inline visibility.
      // Whether it shows is left to the stylesheets.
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
      // Prints access_on, so the active Access layer is hidden when the Admin or System tab is
      // active.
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
      // admin_off stays "visible" unless the regular-user block ran.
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
      // Prints admin_on, which is "visible" only for an admin with admin_tab true and system_mode
      // false.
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
      // system_off becomes "visible" only inside the system-admin block, and the regular-user
      // block forces it back to "hidden".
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
      // Prints system_on, which is "visible" only for a system admin in system mode.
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
// && binds tighter than ||, so the access menu hides when the user has an admin profile and the
// admin tab is active, or whenever system mode is on. For example, admin_mode false, admin_tab
// true and system_mode false leaves it visible.
if (admin_mode && admin_tab || system_mode) {
      out.print("hidden");
      
} else {
      out.print("visible");
      
}
      out.write(";\">\n");
      out.write("                ");

                    // Sets the label for the first access link before it is compared with the
                    // title and printed.
                    item = "Alarms";
                
      out.write("\n");
      out.write("                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Appends "_on" to the class, giving "link_on", only when the label equals the title and neither
// the admin tab nor system mode is active.
if (item.equals(title) && !admin_tab && !system_mode) {
      out.print("_on");
      
}
      out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_1 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_1.setParent(null);
    int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
    if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            item = "Blades / Switches / Chassis";
            int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n");
      out.write("                ");
    //  apm:isAPM
    IsAPMTag _jspx_th_apm_isAPM_0 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
    _jspx_th_apm_isAPM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPM_0.setParent(null);
    int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
    if (_jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            item = "Consoles / Devices";
            int evalDoAfterBody = _jspx_th_apm_isAPM_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n");
      out.write("                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// The consoles link is marked current only outside the admin tab. Its label is whichever value the
// two tags above left in item.
if (item.equals(title) && !admin_tab) {
      out.print("_on");
      
}
      out.write("\">");
      out.print(item);
      out.write("</a>\n");
      out.write("                ");

                    // Sets the label for the logs link, which the next check compares with the
                    // title.
                    item = "Logs";
                
      out.write("\n");
      out.write("                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
// No tab or mode condition applies, so this link is marked whenever the title equals "Logs".
if (item.equals(title)) {
      out.print("_on");
      
}
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n");
      out.write("                ");

                    // item is used only for matching here. The printed link text is the fixed
                    // "User's Profile".
                    item = "Users";
                
      out.write("\n");
      out.write("                    <a href=\"/usermode/user.jsp\"                            class=\"link");
// For navigationType "user" the title is "Users", so with admin_tab false this access link is
// marked. The admin-menu Users link below requires admin_tab true, so at most one of the two is
// marked.
if (item.equals(title) && !admin_tab) {
      out.print("_on");
      
}
      out.write("\">User's Profile</a>\n");
      out.write("            </div>\n");
      out.write("\n");
      out.write("        ");
    //  apm:isAdminUser
    IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
    _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAdminUser_1.setParent(null);
    int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
    if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write("\n");
            out.write("            <div id=\"admin\" style=\"visibility: ");
            if (admin_tab) {
                out.write("visible");
                
            }
            else {
                out.write("hidden");
                
            }
            out.write(";\">\n");
            out.write("                ");

                    // Sets the label for the admin-menu Users link, which shares its text with the
                    // access link above.
                    item = "Users";
                
            out.write("\n");
            out.write("                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
// Marked only on the admin tab, the counterpart of the access-menu Users check.
if (item.equals(title) && admin_tab) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");
            //  apm:isAPBM
            IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
            _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
            int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
            if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    item = "Blades / Switches";
                    int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_2);
            out.write("\n");
            out.write("                ");
            //  apm:isAPM
            IsAPMTag _jspx_th_apm_isAPM_1 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
            _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAPM_1.setParent(_jspx_th_apm_isAdminUser_1);
            int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
            if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    item = "Consoles";
                    int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
            out.write("\n");
            // Prints the consoles link, marked current only when its label matches the title on
            // the admin tab.
            out.write("                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if (item.equals(title) && admin_tab) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");
            //  apm:isAPBM
            IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
            _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
            int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
            if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    item = "Chassis";
                    int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_3);
            out.write("\n");
            out.write("                ");
            //  apm:isAPM
            IsAPMTag _jspx_th_apm_isAPM_2 = (IsAPMTag) _jspx_tagPool_apm_isAPM.get(IsAPMTag.class);
            _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
            _jspx_th_apm_isAPM_2.setParent(_jspx_th_apm_isAdminUser_1);
            int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
            if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    item = "Devices";
                    int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
            out.write("\n");
            out.write("                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
// No tab condition applies. For example, an unrecognised navigationType gives the title "Devices",
// which marks this link when isAPM set the label to "Devices".
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");

                    // From here on each admin link has a fixed label and is marked whenever that
                    // label equals the title. For example, navigationType "group" gives "Groups"
                    // and marks the next link.
                    item = "Groups";
                
            out.write("\n");
            out.write("                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");

                    // Matches the title "Alarm Trigger" produced by navigationType "pattern".
                    item = "Alarm Trigger";
                
            out.write("\n");
            out.write("                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");

                    // Matches the title "Profiles" produced by navigationType "profile".
                    item = "Profiles";
                
            out.write("\n");
            out.write("                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");

                    // Matches the title "Firmware" produced by navigationType "firmware".
                    item = "Firmware";
                
            out.write("\n");
            out.write("                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");

                    // Sets the label for the security rules link, which is marked only when the
                    // title equals "Security Rules".
                    item = "Security Rules";
                
            out.write("\n");
            out.write("                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>                    \n");
            out.write("                ");

                    // Sets the label for the info and reporting link, marked only on a matching
                    // title.
                    item = "Info / Reporting";
                
            out.write("\n");
            out.write("                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>\n");
            out.write("                ");

                    // Sets the label for the last admin link, the jobs list, marked only on a
                    // matching title.
                    item = "Jobs";
                
            out.write("\n");
            out.write("                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (item.equals(title)) {
            out.print("_on");
            
}
            out.write("\">");
            out.print(item);
            out.write("</a>                       \n");
            out.write("            </div>    \n");
            out.write("    \t");
            // Closes the admin menu body loop. The handler goes back to its pool only if doEndTag
            // does not return SKIP_PAGE.
            int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n");
      out.write("    \t");
    //  apm:isNotE2000
    IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
    _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_isNotE2000_1.setParent(null);
    int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
    if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write("\n");
            out.write("            ");
            //  apm:isSystemAdmin
            IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) _jspx_tagPool_apm_isSystemAdmin.get(IsSystemAdminUserTag.class);
            _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
            _jspx_th_apm_isSystemAdmin_1.setParent(_jspx_th_apm_isNotE2000_1);
            int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
            if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n");
                    out.write("                <div id=\"system\" style=\"visibility: ");
                    // The system menu's visibility follows system_mode directly, so it is shown
                    // exactly when the System tab layer is active for this user.
                    out.print(system_mode ? "visible" : "hidden" );
                    out.write("\">\n");
                    out.write("                    ");
                    // Reuses the "Alarms" label, but this link is marked only in system mode,
                    // while the access-menu Alarms link requires system mode to be off. So at most
                    // one of the two is marked.
                    item = "Alarms";
                    out.write("                    \n");
                    out.write("                        <a href=\"/system/events.do?act=List\" class=\"link");
if (item.equals(title) && system_mode) {
                    out.print("_on");
                    
}
                    out.write("\">");
                    out.print(item);
                    out.write("</a>                         \n");
                    out.write("                    ");
                    // Sets the label for the cluster settings link, which is marked on any
                    // matching title regardless of mode.
                    item = "Cluster Settings";
                    out.write("\n");
                    out.write("                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if (item.equals(title)) {
                    out.print("_on");
                    
}
                    out.write("\">");
                    out.print(item);
                    out.write("</a>             \n");
                    out.write("                    ");
                    // Sets the label for the status link, which is marked only on a matching title
                    // outside the admin tab.
                    item = "Status";
                    out.write("\n");
                    out.write("                        <a href=\"/system/status.do\" class=\"link");
if (item.equals(title) && !admin_tab) {
                    out.print("_on");
                    
}
                    out.write("\">");
                    out.print(item);
                    out.write("</a>                                      \n");
                    out.write("                </div> \n");
                    out.write("            ");
                    int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
            out.write("\n");
            out.write("    \t");
            // Closes the outer isNotE2000 loop for the system menu. After this, the menu container
            // and the header are closed below.
            int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
    }
    _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n");
      out.write("    \t</div>    \t\n");
      out.write("    </div>        \n");
      out.write("    <div id=\"main\">");
      out.write('\n');
      out.write('\n');

    // Only the String "true" enables reload mode, because equals is called on the literal; a
    // Boolean TRUE attribute would not match. In reload mode the save message is shown instead of
    // the error list.
    Object reloadEnabled = request.getAttribute("reloadEnabled");
    if ("true".equals(reloadEnabled)) {
    
      out.write("    \n");
      out.write("       <div id=\"message_field\">");
      // print writes String.valueOf of the attribute, so a missing "savemessage" appears as the
      // text "null".
      out.print( request.getAttribute("savemessage"));
      out.write("</div>              \n");
 
    }
    else { 
    
      out.write("\n");
      out.write("       ");
// Outside reload mode, the Struts errors tag renders any queued error messages in place of the
// save message.
if (errorsTag(_jspx_page_context)) return;
      out.write('\n');
    }
    
      out.write("\n");
      out.write('\n');
       
    // The bottom bar appears when either attribute is present with any value. For example,
    // reloadEnabled "false" still shows the bar but picks the Back button, because only "true"
    // selects Reload.
    Object backButtonEnabled = request.getAttribute("backButtonEnabled");
    if (reloadEnabled != null || backButtonEnabled != null) {  
    
      out.write("\n");
      out.write("       <div id=\"bottom\">\n");
      out.write("                ");
 // Reload mode gives a Reload button, and every other case gives a Back button. Both buttons
 // either navigate to the form's previous page or fall back to browser history.
 if ("true".equals(reloadEnabled)) { 
                    // An empty previous page selects the history fallback instead of a goToURL
                    // call.
                    if (baseForm != null && !"".equals(baseForm.getPreviousPage())) {
                        // The previous page is passed through escapeForJsAttribute because it
                        // lands inside a single-quoted JavaScript string that sits in a
                        // double-quoted onclick attribute. Both quoting layers have to hold, so a
                        // value like a'b becomes a\'b and a"b becomes a&quot;b.
                        final String goToURLString = "goToURL('" + escapeForJsAttribute(baseForm.getPreviousPage()) + "')";
                    
      out.write("\n");
      out.write("                        <input type=\"button\" name=\"reloadButton\" style=\"width: 50\" value=\"Reload\" onclick=\"");
      out.print(goToURLString);
      out.write("\"/>\n");
      out.write("                    ");
} else {
      out.write("\n");
      // With no usable previous page, the button goes one step back in browser history.
      out.write("                        <input type=\"button\" name=\"reloadButton\" value=\"Reload\" onClick=\"history.go(-1)\"/>\n");
      out.write("                    ");
 }
      out.write("\n");
      out.write("                ");
 } else {
                    // Same choice as in the reload branch: a non-empty previous page from the form
                    // becomes an escaped goToURL call, otherwise history is used.
                    if (baseForm != null && !"".equals(baseForm.getPreviousPage())) {
                        // Applies the same two-layer escaping as the reload branch, so the value
                        // survives both the JavaScript string and the HTML attribute.
                        final String goToURLString = "goToURL('" + escapeForJsAttribute(baseForm.getPreviousPage()) + "')";
                    
      out.write("\n");
      out.write("                        <input type=\"button\" name=\"backButton\" style=\"width: 50\" value=\"Back\" onclick=\"");
      out.print(goToURLString);
      out.write("\"/>\n");
      out.write("                    ");
} else {
      out.write("\n");
      // History fallback for the Back button, identical in effect to the Reload fallback.
      out.write("                        <input type=\"button\" name=\"backButton\" value=\"Back\" onClick=\"history.go(-1)\"/>\n");
      out.write("                    ");
 }
      out.write("\n");
      out.write("                ");
 }
      out.write("\n");
      out.write("      </div>                \n");
 } 
      out.write("\n");
      out.write("\n");
      out.write("</form>\n");
      out.write("\n");
      out.write("\t</div>\r\n");
      out.write("</div>\r\n");
      out.write("\r\n");
      out.write("</body>\r\n");
      // The deferred script calls initial() after the document has been parsed, once all the menu
      // and tab markup above exists.
      out.write("<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n");
      out.write("</html>");
  } catch (Throwable t) { 
	// SkipPageException is swallowed, so a deliberate stop leaves the output as it is. Any other
	// error discards unflushed buffered output and is passed to the page context's exception
	// handling.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
    } finally {
        // Runs on every path, including the early returns on SKIP_PAGE, so the page context is
        // always handed back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Escapes a value for a single-quoted JavaScript string inside a double-quoted HTML attribute
  private static String escapeForJsAttribute(String value) {
    // Null passes through unchanged. The caller's check lets a null previous page reach this
    // point, so the caller must cope with a null result.
    if (value == null) {
        return null;
    }
    // The initial capacity equals the input length. Each escape adds characters, so the builder
    // may grow as it goes.
    StringBuilder escaped = new StringBuilder(value.length());
    // Each character is handled once, so a backslash added by one escape is never escaped again.
    // For example, a\b<c becomes a\\b&lt;c, and Tom & Jerry becomes Tom &amp; Jerry.
    for (char c : value.toCharArray()) {
        switch (c) {
            case '\\': escaped.append("\\\\"); break;
            case '\'': escaped.append("\\'"); break;
            case '"': escaped.append("&quot;"); break;
            case '&': escaped.append("&amp;"); break;
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            default: escaped.append(c);
        }
    }
    return escaped.toString();
  }

  /**
   * Writes "Blade " into the browser title when the isAPBM tag evaluates its body. It returns true
   * only if the tag's doEndTag returns SKIP_PAGE, telling _jspService to stop the page.
   */
  private boolean isAPBMBladeLabel(PageContext _jspx_page_context)
          throws Throwable {
    // Takes the current writer from the page context, which is the same writer _jspService is
    // using.
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
    _jspx_th_apm_isAPBM_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_isAPBM_0.setParent(null);
    int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
    if (_jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write("Blade ");
            int evalDoAfterBody = _jspx_th_apm_isAPBM_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    // On SKIP_PAGE the handler is not returned to the pool and true propagates the stop to the
    // caller.
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Runs the Struts html:base tag, which has no body, and returns true only when its doEndTag
   * returns SKIP_PAGE.
   */
  private boolean baseTag(PageContext _jspx_page_context)
          throws Throwable {
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    // The start result is not used because the tag has no body, so doEndTag alone decides whether
    // the page continues.
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the APMManual tag, which has no body. It follows the same return convention as the other
   * helpers: true means stop the page.
   */
  private boolean apmManualTag(PageContext _jspx_page_context)
          throws Throwable {
    //  apm:APMManual
    APMManualTag _jspx_th_apm_apmManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_apmManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_apmManual_0.setParent(null);
    // Only doEndTag's result matters here, since there is no body to evaluate.
    int _jspx_eval_apm_apmManual_0 = _jspx_th_apm_apmManual_0.doStartTag();
    if (_jspx_th_apm_apmManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_apmManual_0);
    return false;
  }

  /**
   * Runs the Struts html:errors tag, which has no body and renders any queued error messages. It
   * returns true only on SKIP_PAGE, so _jspService can stop the page.
   */
  private boolean errorsTag(PageContext _jspx_page_context)
          throws Throwable {
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent(null);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
    }
    // Returning the handler to the pool lets later requests for the same tag reuse it.
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }
}
