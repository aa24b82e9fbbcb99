/*
 * Renders the console list page: a header, a navigation menu, a sortable and paged table of
 * consoles with per-row action links, a group filter with a search box, and admin checkboxes with
 * Add and Delete buttons. _jspService does this in one pass. It reads the ConsolesForm and the
 * "searchGroupId" and "currsel" attributes from the request, and the user, host info and last menu
 * choice from the session, then writes markup in document order. Tag handlers come from
 * TagHandlerPool fields that _jspInit fills and _jspDestroy releases; each _jspx_meth_ helper runs
 * one tag and returns true when rendering must stop. jsString escapes text for JavaScript string
 * literals.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsolesForm;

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
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.GreaterThanTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * One servlet instance serves every request to this page at once, so its instance fields are
 * shared between threads; title is only ever read, and the pool fields are assigned once in
 * _jspInit.
 */
public final class listConsoles_jsp extends HttpJspBase
    implements JspSourceDependent {

     /**
      * Page heading, written into the title div and stored in the session as lastTitle. Each menu
      * link compares its label (or a fixed name) with this value and gets class link_on on a
      * match, which is how the menu marks the entry for this page.
      */
     String title = new String("Consoles");

  /**
   * Paths of the tag library descriptors and included fragments this page relies on. The initial
   * capacity of 7 matches the seven entries added in the static block, and getDependants hands
   * this list to the JSP container.
   */
  private static Vector _jspx_dependants = new Vector(7);

  static {
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/application/menu_app.jspf");
    _jspx_dependants.add("/usermode/menu_usr.jspf");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool holds reusable handlers for one tag class used with one fixed set of attributes, as
   * the field name spells out. A handler is taken with get, given its page context, parent and
   * attributes, run, and handed back with reuse only when its doEndTag did not return SKIP_PAGE.
   */
  private TagHandlerPool _jspx_tagPool_html_base_nobody;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_style_property_onchange;
  private TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  private TagHandlerPool _jspx_tagPool_bean_define_value_id_nobody;
  private TagHandlerPool _jspx_tagPool_logic_greaterThan_value_name;
  private TagHandlerPool _jspx_tagPool_html_submit_property_onclick;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_bean_define_type_property_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_filter_nobody;
  private TagHandlerPool _jspx_tagPool_html_link_onmouseover_href;
  private TagHandlerPool _jspx_tagPool_html_link_href;
  private TagHandlerPool _jspx_tagPool_html_link_page;
  private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;

  /**
   * Returns the shared static list itself, so callers see the seven paths added in the static
   * initializer.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates every pool from the servlet config. This must run before the first request, because
   * _jspService and the helpers call get on these fields without checking for null.
   */
  public void _jspInit() {
    _jspx_tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_style_property_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_value_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_greaterThan_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_property_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_filter_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_onmouseover_href = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_href = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers held by each pool when the servlet is taken out of service; no request may
   * use the pools after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_base_nobody.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_html_select_style_property_onchange.release();
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
    _jspx_tagPool_bean_define_value_id_nobody.release();
    _jspx_tagPool_logic_greaterThan_value_name.release();
    _jspx_tagPool_html_submit_property_onclick.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_bean_define_type_property_name_id_nobody.release();
    _jspx_tagPool_bean_write_property_name_filter_nobody.release();
    _jspx_tagPool_html_link_onmouseover_href.release();
    _jspx_tagPool_html_link_href.release();
    _jspx_tagPool_html_link_page.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
  }

  /**
   * Writes the whole page for one request, in a fixed order. First come the form lookup and the
   * no_data flag, then the head and title, then the autocomplete array. Next is the menu, which
   * reads and then rewrites the session's lastMenu. Last is the form with its sort header, paging
   * row, filter, buttons and console rows. The menu and the form sit inside the "loggedinuser" and
   * "acl" present checks, so without both attributes only the page frame is sent. Any exception is
   * caught at the end and passed to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared outside the try and set to null so the catch and finally blocks can test them even
    // when getPageContext or an earlier call throws.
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
      // Set before the page context and its writer are created, so the writer encodes the output
      // as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is required, an output buffer of 8192 characters,
      // and automatic flushing when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer. While a buffered tag body runs, out is swapped for a
      // BodyContent, and the catch block restores out from this copy before clearing the buffer.
      _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n");

    ConsolesForm consolesForm = null;
    // Locking the request makes look-up-or-create of the form a single step. A form stored by the
    // action is reused; otherwise an empty ConsolesForm is stored under "consolesForm", so the
    // iterate and multibox tags that name that bean still find it.
    synchronized (request) {
      consolesForm = (ConsolesForm) _jspx_page_context.getAttribute("consolesForm", PageContext.REQUEST_SCOPE);
      if (consolesForm == null){
        consolesForm = new ConsolesForm();
        _jspx_page_context.setAttribute("consolesForm", consolesForm, PageContext.REQUEST_SCOPE);
      }
    }
    out.write("\r\n\r\n");

    // True when the form holds no consoles. It adds the "NO CONSOLES FOUND!" notice and keeps the
    // Delete button from being rendered.
    boolean no_data = consolesForm.consoles.size( ) == 0;

    out.write("\r\n\r\n");
    out.write('\r');
    out.write('\n');
	out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\r\n\r\n");

	// Read once per request. It changes the window title text, which manual the help link opens,
	// and which menu links appear: "Blades / Switches" and "Chassis" replace "Consoles" and
	// "Devices", and Profiles and Firmware are left out.
	boolean blade = Environment.bladeManagerSupport;

out.write("\r\n\r\n<head>\r\n    <title>Contoso ConsoleSuite ");
if (blade) {out.write("Blade ");}
out.write("Manager</title>\t\t\t\r\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\r\n    <meta http-equiv=\"Expires\" content=\"0\">\r\n\t\t<script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\r\n\t\t<style type=\"text/css\" media=\"all\">\r\n\t\t\t@import \"/apm.css\";\r\n\t\t</style>\r\n");
// A true result means the base tag's doEndTag returned SKIP_PAGE, so the method returns at once;
// the finally block still releases the page context.
if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
out.write("\r\n</head>\r\n\r\n<body>\r\n\r\n<div id=\"container\">\r\n\t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t\r\n\t<div id=\"title\">");
      out.print( title );
      out.write("</div>\r\n\t");
// Records the heading in the session under a fixed key, so other pages can read which page was
// shown last.
session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
	out.write("\r\n\t\r\n\t<div id=\"help_info\"></div>\t\t\r\n        <a id=\"help\" href=\"");
if (blade){ out.write("/APBMmanual.pdf"); }else{ out.write("/E2000manual.pdf");} 
	out.write("\" target=\"_blank\" title=\"help\">\t\r\n        <a id=\"info\" href=\"javascript:StartTemplate2('/about.jsp')\" title=\"about\">\t\r\n\t\r\n\t<a id=\"logout\" href=\"/logoff.do\"></a>\r\n");
out.write("\r\n\r\n<script>\r\n");
// The request must carry a List of Console under "searchGroupId" before this page runs, because
// size() is called on it with no null check. Each console's name becomes customarray[i], the word
// list read by the Search For box's autocomplete handlers. With an empty list no entries are
// written.
List searchGroupVector = (List) request.getAttribute("searchGroupId");
for (int i=0;i<searchGroupVector.size();i++)
{
   Console console = (Console) searchGroupVector.get(i);

out.write("\r\n       customarray[");
      out.print( i );
      out.write("] = \"");
      out.print( jsString(console.getConsoleName()) );
      out.write("\";\r\n");
}
out.write("\r\n</script>\r\n\r\n");

    // Runs its body only when an attribute named "hostinfo" exists. The body copies the session's
    // hostinfo into page scope as hInfo, typed as HostInfo.
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    _jspx_th_logic_present_0.setName("hostinfo");
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write('\r');
        out.write('\n');
        DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
        _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_define_0.setParent(_jspx_th_logic_present_0);
        _jspx_th_bean_define_0.setId("hInfo");
        _jspx_th_bean_define_0.setName("hostinfo");
        _jspx_th_bean_define_0.setScope("session");
        _jspx_th_bean_define_0.setToScope("page");
        _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
        _jspx_th_bean_define_0.doStartTag();
        // On SKIP_PAGE the page stops here, and the handler is not handed back to its pool.
        if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
        HostInfo hInfo = null;
        hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
        out.write('\r');
        out.write('\n');
        // The body repeats only while the tag returns EVAL_BODY_AGAIN from doAfterBody.
        evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
out.write("\r\n\r\n");

    // Everything from the menu to the end of the console table is nested in this check and in the
    // "acl" check inside it. When either attribute is missing, that body is skipped and only the
    // closing tags of the page are written.
    PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent(null);
    _jspx_th_logic_present_1.setName("loggedinuser");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write('\r');
        out.write('\n');
        PresentTag _jspx_th_logic_present_2 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
        _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
        _jspx_th_logic_present_2.setParent(_jspx_th_logic_present_1);
        _jspx_th_logic_present_2.setName("acl");
        int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
        if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
          int evalDoAfterBody1;
          do {
            out.write("\r\n    ");
            // Copies the session's loggedinuser into page scope as uBean, cast to User, for the
            // admin profile checks that follow.
            DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
            _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
            _jspx_th_bean_define_1.setParent(_jspx_th_logic_present_2);
            _jspx_th_bean_define_1.setId("uBean");
            _jspx_th_bean_define_1.setName("loggedinuser");
            _jspx_th_bean_define_1.setScope("session");
            _jspx_th_bean_define_1.setToScope("page");
            _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
            _jspx_th_bean_define_1.doStartTag();
            if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
            User uBean = null;
            uBean = (User) _jspx_page_context.findAttribute("uBean");
            out.write("\r\n\r\n");

	// Computed from the user name and the request; together with admin_access it chooses between
	// the admin menu and the user menu.
	boolean isAdmin = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);

        // lastMenu is read before either menu branch rewrites it, so admin_access reflects the
        // menu chosen on an earlier view. It is true only when the stored value is exactly "app",
        // and false when the attribute is null. Beyond the menu choice, admin_access alone decides
        // whether rows get checkboxes and edit links and whether Add and Delete are offered.
        String lastMenu = (String)session.getAttribute("com.telmedex.apps.apm.server.ui.lastMenu");
        boolean admin_access = "app".equals( lastMenu );

// The admin menu needs both the stored "app" choice and an admin profile. In every other case the
// user menu is drawn and lastMenu becomes "usr", so later views show the user menu until "app" is
// stored again.
if (admin_access && isAdmin) {
out.write('\r');
out.write('\n');
out.write("<!--begin menu-->\r\n");
   // Set when the repeated profile check inside the admin menu fails. It makes the page emit an
   // onload script that shows an alert and sends the top window to /logoff.do.
   boolean securityBreach = false;

out.write("\r\n\r\n    <div id=\"menu\">\t\r\n\t\r\n    ");
// On success the admin tab links are drawn and "app" is stored again as lastMenu, which keeps the
// admin menu on the next page view.
if (SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request)) { 

out.write("\r\n        <div id=\"admin_tab\">\t\t\r\n            <a id=\"access\" href=\"/usermode/listEvents.do\"></a>\r\n            <a id=\"admin\" href=\"/application/setUpListUsers.do\"></a>\t\t\r\n\t</div>\t\t\t\t\r\n        ");
session.setAttribute("com.telmedex.apps.apm.server.ui.lastMenu","app"); 
out.write("\r\n    ");
 } else { 
out.write(" \r\n        ");
 securityBreach = true;
out.write("\r\n    ");
} 
out.write("\r\n\t\t\r\n");
if ( securityBreach ) {
out.write("\r\n    <SCRIPT FOR=window EVENT=onload>      \r\n        alert(\"You cannot access this url, logging this session out\");\r\n        top.location.href='/logoff.do';\r\n    </SCRIPT>\r\n");
}
out.write("\t\t\r\n\r\n    ");

        // item holds the label of the link being written. Each link writes class link_on when the
        // tested name equals title, and class link otherwise.
        String item = "";

out.write("\r\n        <div id=\"links\">\r\n            ");
 item = "Users";
out.write("               <a href=\"/application/setUpListUsers.do\"                                ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t                    \r\n            \r\n        ");
if (blade) 
{

out.write("\r\n            ");
 // In blade mode this link shows "Blades / Switches" but is tested against the literal "Consoles".
 // With title "Consoles" it is therefore the entry marked link_on, while the Chassis link is
 // tested against "Devices" and stays plain.
 item = "Blades / Switches";
out.write("      <a href=\"/application/manageConsoles.do?act=List\"                       ");
                    if ("Consoles".equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
 item = "Chassis";
out.write("             <a href=\"/application/manageDevices.do?act=List\"                        ");
                    if ("Devices".equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t                \r\n        ");
} 
else 
{

out.write("\t\t        \r\n            ");
 item = "Consoles";
out.write("            <a href=\"/application/manageConsoles.do?act=List\"                       ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
 item = "Devices";
out.write("             <a href=\"/application/manageDevices.do?act=List\"                                       ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t                        \r\n        ");
}

out.write("                        \r\n        \r\n            ");
 item = "Groups";
out.write("              <a href=\"/application/manageGroups.do?act=List\"                   ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
 item = "Alarm Trigger";
out.write("       <a href=\"/application/managePatterns.do?act=List\"                 ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n        ");
// The Profiles and Firmware links appear only when blade support is off.
if (!blade) 
{

out.write("\r\n            ");
 item = "Profiles";
out.write("            <a href=\"/application/profile/manageProfiles.do?act=List\"               ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
 item = "Firmware";
out.write("            <a href=\"/application/listFirmwares.do\"                                 ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n        ");
} 

out.write("\r\n            ");
 item = "Info / Reporting";
out.write("    <a href=\"/application/listAPMLogs.do\"                                   ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
 item = "Security Profiles";
out.write("   <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"          ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n        </div>\r\n    \r\n        <div id=\"menu_area\">\r\n            ");

            // Inside the menu area, prints the user name and IP address from the session's
            // hostinfo bean when that attribute exists; otherwise the area stays empty.
            PresentTag _jspx_th_logic_present_3 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
            _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
            _jspx_th_logic_present_3.setParent(_jspx_th_logic_present_2);
            _jspx_th_logic_present_3.setName("hostinfo");
            int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
            if (_jspx_eval_logic_present_3 != Tag.SKIP_BODY) {
              int evalDoAfterBody2;
              do {
                out.write("\r\n                ");
                DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
                _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
                _jspx_th_bean_define_2.setParent(_jspx_th_logic_present_3);
                _jspx_th_bean_define_2.setId("hInfo");
                _jspx_th_bean_define_2.setName("hostinfo");
                _jspx_th_bean_define_2.setScope("session");
                _jspx_th_bean_define_2.setToScope("page");
                _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.beans.HostInfo");
                _jspx_th_bean_define_2.doStartTag();
                if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
                HostInfo hInfo = null;
                hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
                out.write("\t\t\r\n                    User: ");
                out.print( hInfo.getUserName() );
                out.write("<br> \r\n                    IP: ");
                out.print( hInfo.getIpAddress() );
                out.write("\r\n            ");
                evalDoAfterBody2 = _jspx_th_logic_present_3.doAfterBody();
              } while (evalDoAfterBody2 == BodyTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_present_3.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_3);
out.write("\t\t\t\r\n        </div>\t\t\t\t\t\r\n    </div>\r\n\r\n    <div id=\"main\">\t\t\t\r\n\t\r\n<!--end menu-->\r\n");
out.write('\r');
out.write('\n');
 } else { 
// User menu branch. It stores "usr" as lastMenu before drawing; admin_access was already read for
// this request and does not change, but the next view starts from "usr".
out.write('\r');
out.write('\n');
out.write("<!--begin menu-->\r\n");
 session.setAttribute("com.telmedex.apps.apm.server.ui.lastMenu","usr"); 
out.write("\r\n\r\n    <div id=\"menu\">\t\r\n\t\r\n    ");
// Users with an admin profile still get a tab with a link into the admin area; all others get an
// empty access_only_tab.
if (SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request)) { 

out.write("\r\n\t<div id=\"access_tab\">\t\t\r\n            <a id=\"access\" href=\"/usermode/listEvents.do?forward=Events+List\"></a>\r\n            <a id=\"admin\" href=\"/application/setUpListUsers.do\"></a>\t\t\r\n\t</div>\t\t\t\t\r\n    ");
 } else { 
out.write(" \r\n\t<div id=\"access_only_tab\"></div>\t\t\t\t\r\n    ");
 } 
out.write("         \t\t\t\r\n\t\r\n    ");

        String item = "";

out.write("    \r\n        <div id=\"links\">\r\n            ");
 item = "Alarms";
out.write("      <a href=\"/usermode/listEvents.do\"                           ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
// In blade mode the label is "Blades / Switches", which never equals title, so in this menu the
// link is marked current only in the non-blade case, where the label is "Consoles".
if (blade) 
{

out.write("\r\n                ");
 item = "Blades / Switches";
out.write("    <a href=\"/application/manageConsoles.do?act=List\"   ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
} 
else 
{

out.write("\r\n                ");
 item = "Consoles";
out.write("    <a href=\"/application/manageConsoles.do?act=List\"   ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
} 

out.write("\r\n            ");
 item = "Logs";
out.write("        <a href=\"/usermode/logs/selectLog.do\"                       ");
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write('>');
    out.print( item );
out.write("</a>                        \t\t        \r\n            ");
 item = "Users";
out.write("       <a href=\"/application/setUpUser.do?mode=edit_profile\"       ");
                    // The link text is the fixed "User's Profile", while the link_on test still
                    // uses the item value "Users".
                    if (item.equals(title)){out.write("class=\"link_on\"");}else{out.write("class=\"link\"");}out.write(">User's Profile</a>                        \t\t        \r\n        </div>\r\n\t\t\r\n        <div id=\"menu_area\">\r\n            ");

            PresentTag _jspx_th_logic_present_4 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
            _jspx_th_logic_present_4.setPageContext(_jspx_page_context);
            _jspx_th_logic_present_4.setParent(_jspx_th_logic_present_2);
            _jspx_th_logic_present_4.setName("hostinfo");
            int _jspx_eval_logic_present_4 = _jspx_th_logic_present_4.doStartTag();
            if (_jspx_eval_logic_present_4 != Tag.SKIP_BODY) {
              int evalDoAfterBody2;
              do {
                out.write("\r\n            \t");
                DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
                _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
                _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_4);
                _jspx_th_bean_define_3.setId("hInfo");
                _jspx_th_bean_define_3.setName("hostinfo");
                _jspx_th_bean_define_3.setScope("session");
                _jspx_th_bean_define_3.setToScope("page");
                _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
                _jspx_th_bean_define_3.doStartTag();
                if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
                HostInfo hInfo = null;
                hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
                out.write("\r\n            \tUser: ");
                out.print( hInfo.getUserName() );
                out.write("<br>\r\n                IP: ");
                out.print( hInfo.getIpAddress() );
                out.write("\r\n            ");
                evalDoAfterBody2 = _jspx_th_logic_present_4.doAfterBody();
              } while (evalDoAfterBody2 == BodyTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_logic_present_4.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_4);
out.write("\r\n\t</div>\r\n    </div>\r\n\r\n    <div id=\"main\">\t\t\t\r\n\t\r\n<!--end menu-->\r\n");
out.write('\r');
out.write('\n');
} 
out.write("\r\n\r\n<!------specific-content------->\r\n");

            // The form posts to /application/manageConsoles.do and wraps the sort header, paging
            // row, filter, buttons and table, so the hidden fields and row checkboxes are
            // submitted together. Its parent is the "acl" present tag.
            FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
            _jspx_th_html_form_0.setPageContext(_jspx_page_context);
            _jspx_th_html_form_0.setParent(_jspx_th_logic_present_2);
            _jspx_th_html_form_0.setMethod("POST");
            _jspx_th_html_form_0.setAction("/application/manageConsoles.do");
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
              int evalDoAfterBody2;
              do {
        out.write("\r\n\r\n\r\n");

	// Current sort direction from the form. Every header link sends its negation, so clicking a
	// header flips the order. The arrow image points up when the list is ascending and down
	// otherwise.
	boolean listAscending = consolesForm.getListAscending( ) ;

out.write("\r\n\r\n");
// Hidden inputs for listAscending and orderby carry the form's current sort state in each POST.
// The plain hidden "act" field after them starts empty and is filled by the onclick handlers of
// the Add and Delete buttons.
if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write('\r');
out.write('\n');
if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\r\n<input type=\"hidden\" name=\"act\"/>\r\n\r\n<style type=\"text/css\" media=\"all\">\r\n    .column_1 {\twidth:20px; }\r\n    .column_2 {\twidth:125px;}\r\n    .column_3 {\twidth:50px; }\r\n    .column_4 {\twidth:40px; }\r\n    .column_5 {\twidth:80px;}\r\n    .column_6 {\twidth:20px; }\r\n    .column_7 {\twidth:70px;}\r\n    .column_8 {\twidth:75px; }\r\n</style>\r\n\r\n");

	// Names the column the list is sorted by. Only the header whose key equals it shows the arrow;
	// when it is null or matches no key, no arrow is drawn.
	String currSel = (String) request.getAttribute("currsel");
	String arrow = "arrowDown.gif";
	if ( listAscending )
	    arrow = "arrowUp.gif";

out.write("\r\n\r\n<div id=\"t_menu\" onMouseover=\"event_over(event)\" onMouseout=\"event_out(event)\" onclick=\"event_click(event)\"></div>\r\n<div id=\"t_border\"></div>\r\n\r\n<div id=\"header\">\r\n    <div class=\"spacer_1\"></div>\r\n    <div class=\"column_1\"></div>\r\n    <div class=\"column_2\">\r\n        ");
// Both branches build the same link and differ only by the arrow image. Example: with currsel
// "name" and listAscending false, the Console link sends act=Order&orderby=name&listAscending=true
// plus the current groupIdFilter, followed by arrowDown.gif.
if ("name".equals(currSel)) {
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=name&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Console</a><img border=\"0\" src=\"../img/");
      out.print( arrow );
out.write("\" />\r\n        <!-- special case for initialization of this pages state machine. due to other page bringing you to this page and not wanting to show + or - initially -->\r\n        ");
 } else { 
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=name&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Console</a>\r\n        ");
} 
out.write("\r\n    </div>\r\n    <div class=\"column_3\">\r\n        ");
if ("type".equals(currSel)) {
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=type&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Type</a><img border=\"0\" src=\"../img/");
      out.print( arrow );
out.write("\" />\r\n        ");
 } else { 
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=type&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Type</a>\r\n        ");
} 
// Config is written as plain text with no link, so that column cannot be sorted; the Port header
// below is the same.
out.write("\r\n    </div>\r\n    <div class=\"column_4\">Config</div>\r\n    <div class=\"column_5\">\r\n        ");
if ("device".equals(currSel)) {
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=device&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Device</a><img border=\"0\" src=\"../img/");
      out.print( arrow );
out.write("\" />\r\n        ");
 } else { 
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=device&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Device</a>\r\n        ");
} 
out.write("\r\n    </div>\r\n    <div class=\"column_6\">Port</div>\r\n    <div class=\"column_7\">\r\n        ");
if ("location".equals( currSel )) {
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=location&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Location</a><img border=\"0\" src=\"../img/");
      out.print( arrow );
out.write("\" />\r\n        ");
 } else { 
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=location&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Location</a>\r\n        ");
} 
out.write("\r\n    </div>\r\n    <div class=\"column_8\">\r\n        ");
if ("status".equals(currSel)) {
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=status&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Status</a><img border=\"0\" src=\"../img/");
      out.print( arrow );
out.write("\" />\r\n        ");
 } else { 
out.write("\r\n        <a href=\"manageConsoles.do?act=Order&orderby=status&listAscending=");
      out.print( !listAscending );
out.write("&groupIdFilter=");
      out.print( consolesForm.getGroupIdFilter() );
out.write("\" STYLE=\"color:#FFFFFF\">Status</a>\r\n        ");
} 
out.write("\r\n    </div>\r\n</div>\r\n\r\n");
 // Shown when the form's consoles list is empty, placed above the paging row and the filter
 // controls.
 if ( no_data ) {
out.write("\r\n    <div id=\"no_element\">NO CONSOLES FOUND!</div>\r\n");
 }
out.write("\r\n\r\n");
// The paging row appears only when there is more than one page. It has three layouts: up to ten
// pages; more than ten pages viewed on a page after the first; and more than ten pages viewed on
// the first page.
if ( consolesForm.getNumOfPages() > 1 ) {
out.write("\r\n<!-- - -  -   -    (page indexing)    -   -  - - - -->\r\n<div id=\"page_indexing\">\r\n    <div class=\"index\" style=\"width:105px;\">&nbsp;</div>\r\n    ");

    // These are simply the current page minus and plus one. The links that use them are drawn only
    // under checks against the first and last page; for example, on page 1 of 3 the << link is
    // left out and >> points to page 2.
    int prevPage = consolesForm.getCurrPage()-1;
    int nextPage = consolesForm.getCurrPage()+1;

    // Layout for up to ten pages: an empty cell, then << when past page 1, then one cell per page
    // with the current page as plain index_on text, then >> when before the last page. Example: 3
    // pages viewed on page 2 gives << 1 [2] 3 >>.
    if (( consolesForm.getNumOfPages() > 1 ) && (consolesForm.getNumOfPages() <= 10 ))
    {   

out.write("\r\n        <div class=\"index\">&nbsp;</div>\r\n        <div class=\"index\">\r\n        ");
if (consolesForm.getCurrPage() > 1) {
out.write("\r\n            <a class=\"index\" href=\"/application/manageConsoles.do?act=");
    // The act parameter of this request is HTML-escaped by ResponseUtils.filter before it goes
    // into the href. Every paging link also carries the group filter and the sort direction, and
    // always sends orderby=name.
    out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
    out.print ( prevPage );
out.write("&groupIdFilter=");
    out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
    out.print ( listAscending );
out.write("&orderby=name\"> << </a>\r\n        ");
}
out.write("\r\n        </div>\r\n\r\n        ");
for (int i=1;i<=consolesForm.getNumOfPages();i++) 
        {if (consolesForm.getCurrPage() != i) { 
out.write("\r\n                <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
        out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
        out.print ( i );
out.write("&groupIdFilter=");
        out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
        out.print ( listAscending );
out.write("&orderby=name\">");
        out.print ( i );
out.write("</a></div>\r\n            ");
}else{ 
out.write("\r\n                <div class=\"index_on\">");
    out.print ( i );
out.write("</div>\r\n            ");
}
out.write("\r\n        ");
}
out.write("\r\n\r\n        <div class=\"index\">\r\n        ");
if (consolesForm.getCurrPage() < consolesForm.getNumOfPages()) {
out.write("\r\n            <a class=\"index\" href=\"/application/manageConsoles.do?act=");
    out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
    out.print ( nextPage );
out.write("&groupIdFilter=");
    out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
    out.print ( listAscending );
out.write("&orderby=name\"> >> </a>\r\n        ");
}
out.write("\r\n        </div>\r\n            <div class=\"index\"></div>\r\n\r\n");
} 
    else if (consolesForm.getNumOfPages() > 10)
    {
       // More than ten pages and past the first page: BEGIN jumps to page 1 and << to prevPage.
       // Then comes the block of ten pages holding the current page, then >> and END unless the
       // current page is the last.
       if (consolesForm.getCurrPage() > 1) { 
out.write("\r\n            <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
       out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=1&groupIdFilter=");
       out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
       out.print ( listAscending );
out.write("&orderby=name\"> BEGIN </a></div>\r\n            <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
       out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
       out.print ( prevPage );
out.write("&groupIdFilter=");
       out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
       out.print ( listAscending );
out.write("&orderby=name\"> << </a></div>\r\n            ");
 // The block starts at currPage - (currPage-1)%10. For currPage 23 that is 23 - 2 = 21. With 25
 // pages the loop writes 21 to 25 and stops when i passes numPages; with 40 pages it writes 21 to
 // 30 and stops when ++j reaches 11. Because of the order of the && operands, j is incremented
 // only after i passes the bound test.
 int j=0;
                // show the block of ten pages that contains the current page
                for (int i=consolesForm.getCurrPage() - (consolesForm.getCurrPage()-1)%10;i <= consolesForm.getNumOfPages() && ++j <= 10;i++) 
                { 
 // The loop condition already keeps i within numPages, so this test holds on every pass; the
 // current page is drawn as plain index_on text.
 if (i <= consolesForm.getNumOfPages()) { 
 if (consolesForm.getCurrPage() != i) { 
out.write("\r\n                            <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
                            out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
                            out.print ( i );
out.write("&groupIdFilter=");
                            out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
                            out.print ( listAscending );
out.write("&orderby=name\">");
                            out.print ( i );
out.write("</a></div>\r\n                        ");
 } else { 
out.write("\r\n                            <div class=\"index_on\">");
                             out.print ( i );
out.write("</div>\r\n                        ");
 } 
 } else { 
out.write("\r\n                        <div class=\"index\">&nbsp;</div>\r\n                    ");
 } 
}
              
                // On the last page, two empty cells replace >> and END so the row keeps its width.
                if ((consolesForm.getCurrPage() != consolesForm.getNumOfPages())) { 
out.write("\r\n                <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
              out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
              out.print ( nextPage );
out.write("&groupIdFilter=");
              out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
              out.print ( listAscending );
out.write("&orderby=name\"> >> </a></div>\r\n                <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
              out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
              out.print ( consolesForm.getNumOfPages() );
out.write("&groupIdFilter=");
              out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
              out.print ( listAscending );
out.write("&orderby=name\"> END </a></div>\r\n            ");
} else { 
out.write("\r\n                <div class=\"index\"></div>\r\n                <div class=\"index\"></div>\r\n            ");
 } 
       } 
       else { 
// More than ten pages while the current page is at most 1: cells for pages 1 to 10 are written,
// followed by >> and END unless the current page equals numPages.
out.write("\r\n                    <div class=\"index\">&nbsp;</div>\r\n                    <div class=\"index\">\r\n                ");
 if (consolesForm.getCurrPage() > 1) { 
out.write("\r\n                    <a class=\"index\" href=\"/application/manageConsoles.do?act=");
                    out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
                    out.print ( prevPage );
out.write("&groupIdFilter=");
                    out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
                    out.print ( listAscending );
out.write("&orderby=name\"> << </a>\r\n                ");
} 
out.write("\r\n                    </div>\r\n\r\n                ");
for (int i=1;i<=10;i++) 
                 {if (consolesForm.getCurrPage() != i) { 
out.write("\r\n                        <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
                         out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
                         out.print ( i );
out.write("&groupIdFilter=");
                         out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
                         out.print ( listAscending );
out.write("&orderby=name\">");
                         out.print ( i );
out.write("</a></div>\r\n                    ");
}else{ 
out.write("\r\n                        <div class=\"index_on\">");
                         out.print ( i );
out.write("</div>\r\n                    ");
}
                 }
out.write("\r\n\r\n\r\n                ");
                if (consolesForm.getCurrPage() != consolesForm.getNumOfPages()) { 
out.write("\r\n                    <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
                   out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
                   out.print ( nextPage );
out.write("&groupIdFilter=");
                   out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
                   out.print ( listAscending );
out.write("&orderby=name\"> >> </a></div>\r\n                    <div class=\"index\"><a class=\"index\" href=\"/application/manageConsoles.do?act=");
                   out.print ( ResponseUtils.filter(request.getParameter("act")) );
out.write("&forward=Consoles+List&&currPage=");
                   out.print ( consolesForm.getNumOfPages() );
out.write("&groupIdFilter=");
                   out.print ( consolesForm.getGroupIdFilter() );
out.write("&listAscending=");
                   out.print ( listAscending );
out.write("&orderby=name\"> END </a></div>\r\n                ");
} else { 
out.write("\r\n                    <div class=\"index\"></div>\r\n                    <div class=\"index\"></div>\r\n                ");
 } 
       } 
    } 
out.write("\r\n\r\n</div>\r\n<!-- - -  -   -    (page indexing)    -   -  - - - -->\r\n");
} 
out.write("\r\n\r\n\r\n");
 // When a paging row is present, the bottom bar is placed at top:420px and the scroll area below
 // is limited to 358px in height; without it, both use the stylesheet defaults.
 if ( consolesForm.getNumOfPages() > 1 ) {
out.write("\r\n<div id=\"bottom\" style=\"top:420px;\">\r\n");
 } else {
out.write("\r\n<div id=\"bottom\">\r\n");
 } 
out.write("\r\n    Filter By:");
// Drop-down bound to the form's groupIdFilter. Changing it calls submitOption with 'Filter', the
// select itself and the search box.
if (_jspx_meth_html_select_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\r\n    &nbsp;\r\n    ");

                // Stores the size of the "searchGroupId" list as a string in page scope under
                // groupSize. The greaterThan check reads it to decide whether the Search For box
                // is shown; an empty list gives "0" and no box.
                DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_value_id_nobody.get(DefineTag.class);
                _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
                _jspx_th_bean_define_4.setParent(_jspx_th_html_form_0);
                _jspx_th_bean_define_4.setId("groupSize");
                _jspx_th_bean_define_4.setValue(String.valueOf(((List) request.getAttribute("searchGroupId")).size()));
                _jspx_th_bean_define_4.doStartTag();
                if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_bean_define_value_id_nobody.reuse(_jspx_th_bean_define_4);
                String groupSize = null;
                groupSize = (String) _jspx_page_context.findAttribute("groupSize");
out.write("\r\n    ");
if (_jspx_meth_logic_greaterThan_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\r\n    &nbsp;\r\n    ");
 // Add is offered whenever admin_access holds; Delete additionally needs at least one console to
 // be listed.
 if ( admin_access ) { 
out.write("\r\n        ");
if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\r\n        &nbsp;\r\n        ");
if (!no_data) { 
out.write("\r\n            ");
if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\r\n        ");
 } 
 } 
out.write("\r\n</div>\r\n\r\n");
// Same rule as the bottom bar: the scroll area's height is fixed only when the paging row takes up
// room above it.
if ( consolesForm.getNumOfPages() > 1 ){
out.write("\r\n<div id=\"scroll\" style=\"height: 358px\" onmousemove=\"menu_area()\">\r\n");
}else { 
out.write("\r\n<div id=\"scroll\" onmousemove=\"menu_area()\">\r\n");
 } 
out.write("\r\n    ");
if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\r\n\r\n    ");

        // Per-row state kept across iterations. sw alternates the row style, and consoleCounter
        // numbers the rows from 1 so each row gets its own JavaScript variable names. The link
        // strings, menu and hasActions are reset at the start of each row's script.
        boolean sw = false;
        int consoleCounter = 0;
        String link_cli  = "";
        String link_web  = "";
        String link_kvm  = "";
        String link_vm   = "";
        String link_on   = "";
        String link_off  = "";
        String menu = "";
        int hasActions = 0 ;
        String descName = "";
        String urlName = "";

out.write("\r\n    ");

                // Walks the form's consoles list, exposing each element as the page attribute and
                // local variable "console", typed as Console.
                IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
                _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
                _jspx_th_logic_iterate_0.setId("console");
                _jspx_th_logic_iterate_0.setName("consolesForm");
                _jspx_th_logic_iterate_0.setProperty("consoles");
                _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Console");
                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                  Console console = null;
                  // When the tag asks for a buffered body, output goes to a pushed BodyContent,
                  // and out points at it until popBody restores the enclosing writer after the
                  // loop.
                  if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                    _jspx_th_logic_iterate_0.doInitBody();
                  }
                  // Picks up the first element the tag stored under "console" before the body
                  // runs.
                  console = (Console) _jspx_page_context.findAttribute("console");
                  int evalDoAfterBody3;
                  do {
          out.write("\r\n    ");
 consoleCounter++; 
out.write("\r\n\r\n    ");
 // sw starts false, so the first row gets line_off, the second line_on, and so on.
 if ( sw ) { 
out.write("\r\n        <div class=\"line_on\">\r\n    ");
 sw = false ;
            } else { 
out.write("\r\n\t<div class=\"line_off\">\r\n    ");
 sw = true ;
            }
out.write("\r\n    <div class=\"spacer_2\"></div>\r\n    <div class=\"column_1\">\r\n        ");
 // Checkbox bound to selectedConsoles, with the console's id as its value, drawn only when
 // admin_access holds. The Delete button passes these checkboxes to delete4me.
 if ( admin_access ) { 
out.write("\r\n        ");
if (_jspx_meth_html_multibox_0(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("\r\n        ");
 } 
out.write("\r\n    </div>\r\n    <div class=\"column_2\">\r\n        ");

                    // Defines proxyURL in page scope as a String from the console's proxyURL
                    // property. The Blade and Switch branches test it against "none" before adding
                    // a WEB action.
                    DefineTag _jspx_th_bean_define_5 = (DefineTag) _jspx_tagPool_bean_define_type_property_name_id_nobody.get(DefineTag.class);
                    _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
                    _jspx_th_bean_define_5.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_bean_define_5.setId("proxyURL");
                    _jspx_th_bean_define_5.setName("console");
                    _jspx_th_bean_define_5.setProperty("proxyURL");
                    _jspx_th_bean_define_5.setType("java.lang.String");
                    _jspx_th_bean_define_5.doStartTag();
                    if (_jspx_th_bean_define_5.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_bean_define_type_property_name_id_nobody.reuse(_jspx_th_bean_define_5);
                    String proxyURL = null;
                    proxyURL = (String) _jspx_page_context.findAttribute("proxyURL");
// Each row's script starts fresh descs and urls arrays, then pushes one label and one JavaScript
// URL per available action. hasActions is incremented once per pushed pair, so it equals the
// arrays' length.
out.write("\r\n        <script>\r\n        var descs = new Array();\r\n        var urls  = new Array();\r\n\r\n");
 link_cli     = "";
          link_web     = "";
          link_kvm     = "";
          link_vm      = "";
          link_on      = "";
          link_off     = "";
          menu         = "";
          hasActions   = 0;
          // The Java text \\' is written as \' inside the double-quoted JavaScript literal, which
          // reads back as a plain quote. For console id 42 the pushed URL is
          // javascript:newWindowSerial('42'). Serial consoles get only this CLI action.
          if ("Serial".equals(console.getConsoleType())) {
        link_cli = "javascript:newWindowSerial(\\'" + console.getConsoleId() + "\\')";
        hasActions++;

out.write("\r\n        descs.push(\"CLI\");\r\n        urls.push(\"");
out.print( link_cli );
out.write("\");\r\n");
 } else if ("KVM".equals(console.getConsoleType())) {
        // KVM consoles get a single KVM action, which opens the console in KVMReadWrite mode.
        link_kvm = "javascript:newWindowKvm(\\'" + console.getConsoleId() + "\\',\\'KVMReadWrite\\')";
        hasActions++;
        if (!link_kvm.equals("")) { 

out.write("\r\n        descs.push(\"KVM\");\r\n        urls.push(\"");
out.print( link_kvm );
out.write("\");\r\n");
 }
           } else if ("Blade".equals(console.getConsoleType())) {
              // Blade consoles always get CLI, VM, KVM, ON and OFF. They are pushed in the order
              // CLI, VM, KVM, then WEB when configured, then ON and OFF, so hasActions ends at 5,
              // or at 6 with WEB.
              link_cli = "javascript:newWindowSerial(\\'" + console.getConsoleId() + "\\')";
              hasActions++;
              link_kvm = "javascript:newWindowBlade(\\'" + console.getConsoleId() + "\\',\\'KVMReadWrite\\')";
              hasActions++;
              // The power links open /usermode/setBladePower.do with the console id and action on
              // or off, in a 300 by 300 window named bladePower.
              link_on  = "javascript:newWindow(\\'/usermode/setBladePower.do?consoleid=" + console.getConsoleId() + "&action=on\\', \\'bladePower\\', 300, 300, \\'no\\')";
              hasActions++;
              link_off = "javascript:newWindow(\\'/usermode/setBladePower.do?consoleid=" + console.getConsoleId() + "&action=off\\', \\'bladePower\\', 300, 300, \\'no\\')";
              hasActions++;
              link_vm = "javascript:newWindowBlade(\\'" + console.getConsoleId() + "\\',\\'UseVirtualMedia\\')";
              hasActions++;

out.write("\r\n        descs.push(\"CLI\");\r\n        urls.push(\"");
out.print( link_cli );
out.write("\");\r\n        descs.push(\"VM\");\r\n        urls.push(\"");
out.print( link_vm );
out.write("\");\r\n");

              if (!link_kvm.equals("")) { 

out.write("\r\n        descs.push(\"KVM\");\r\n        urls.push(\"");
out.print( link_kvm );
out.write("\");\r\n");
 }

              // WEB is added only when the proxy URL is not the string "none" and the console's
              // webProxy value is non-zero; the link passes both the proxy URL and the console id.
              if (!proxyURL.equals("none") && console.getWebProxy()!= 0) {
                link_web = "javascript:newWindowSwitchProxy(\\'" + proxyURL + "\\'," + console.getConsoleId() + ")";
                hasActions++;

out.write("\r\n        descs.push(\"WEB\");\r\n        urls.push(\"");
out.print( link_web );
out.write("\");\r\n");
 }
              if (!link_on.equals("")) { 

out.write("\r\n        descs.push(\"ON\");\r\n        urls.push(\"");
out.print( link_on );
out.write("\");\r\n        descs.push(\"OFF\");\r\n        urls.push(\"");
out.print( link_off );
out.write("\");\r\n");
 }
           } else if ("Switch".equals(console.getConsoleType())) {
              // Switch consoles get CLI, an optional WEB, then ON and OFF through the same blade
              // power page, so hasActions ends at 3, or at 4 with WEB.
              link_cli = "javascript:newWindowSerial(\\'" + console.getConsoleId() + "\\')";
              hasActions++;

              link_on  = "javascript:newWindow(\\'/usermode/setBladePower.do?consoleid=" + console.getConsoleId() + "&action=on\\', \\'bladePower\\', 300, 300, \\'no\\')";
              hasActions++;

              link_off = "javascript:newWindow(\\'/usermode/setBladePower.do?consoleid=" + console.getConsoleId() + "&action=off\\', \\'bladePower\\', 300, 300, \\'no\\')";
              hasActions++;

out.write("\r\n        descs.push(\"CLI\");\r\n        urls.push(\"");
out.print( link_cli );
out.write("\");\r\n");

              if (!proxyURL.equals("none") && console.getWebProxy()!= 0) {
                link_web = "javascript:newWindowSwitchProxy(\\'" + proxyURL + "\\'," + console.getConsoleId() + ")";
                hasActions++;

out.write("\r\n        descs.push(\"WEB\");\r\n        urls.push(\"");
out.print( link_web );
out.write("\");\r\n");
 }
              if (!link_on.equals("")) { 

out.write("\r\n        descs.push(\"ON\");\r\n        urls.push(\"");
out.print( link_on );
out.write("\");\r\n        descs.push(\"OFF\");\r\n        urls.push(\"");
out.print( link_off );
out.write("\");\r\n    ");
 }
           } else if ("IPMI".equals(console.getConsoleType())) {
              // IPMI consoles get CLI, ON and OFF. Each power action value is the message text for
              // the ipmiConsole.button.powerOn or powerOff key, fetched from the default bundle in
              // the locale stored under the Struts locale key, with a five-element argument array
              // of nulls. The manageIPMIConsole request also carries the device id from getCsId.
              link_cli = "javascript:newWindowSerial(\\'" + console.getConsoleId() + "\\')";
              hasActions++;
              String actionStr = RequestUtils.message(pageContext,
                                       null,
                                       "org.apache.struts.action.LOCALE",
                                       "ipmiConsole.button.powerOn",
                                       new Object[5]
                                       );
              link_on  = "javascript:newWindow(\\'/application/manageIPMIConsole.do?console.id=" + console.getConsoleId() + "&console.deviceId=" + console.getCsId() + "&action=" + actionStr + "&shouldValidate=false&mode=power\\', \\'ipmiPower\\', 300, 300, \\'no\\')";
              hasActions++;
              actionStr = RequestUtils.message(pageContext,
                                  null,
                                  "org.apache.struts.action.LOCALE",
                                  "ipmiConsole.button.powerOff",
                                  new Object[5]
                                 );
              link_off = "javascript:newWindow(\\'/application/manageIPMIConsole.do?console.id=" + console.getConsoleId() + "&console.deviceId=" + console.getCsId() + "&action=" + actionStr + "&shouldValidate=false&mode=power\\', \\'ipmiPower\\', 300, 300, \\'no\\')";
              hasActions++;

out.write("\r\n        descs.push(\"CLI\");\r\n        urls.push(\"");
out.print( link_cli );
out.write("\");\r\n");

              if (!link_on.equals("")) { 

out.write("\r\n        descs.push(\"ON\");\r\n        urls.push(\"");
out.print( link_on );
out.write("\");\r\n        descs.push(\"OFF\");\r\n        urls.push(\"");
out.print( link_off );
out.write("\");\r\n");
 }
           }
out.write("\r\n    </script>\r\n");
 // Action links are drawn only when neither the console's status nor its device's status is
 // "Disable" and uploadStatus is not 1. Otherwise the name is written as plain filtered text with
 // no link.
 if (!"Disable".equals(console.getStatus()) && !"Disable".equals(console.getCsStatus()) && console.getUploadStatus() != 1) {
              if ( hasActions > 0) {
                // Global aliases named after the row number, such as descs_3 and urls_3 for the
                // third row. The next row's script rebinds descs and urls to new arrays, so these
                // names keep this row's arrays reachable for its own menu.
                descName = "descs_" + consoleCounter;
                urlName  = "urls_" + consoleCounter;

out.write("\r\n    <script>\r\n    ");
out.print( descName );
out.write(" = descs;\r\n    ");
out.print( urlName );
out.write(" = urls;\r\n    </script>\r\n");
 // With two or more actions, the name opens a pop-up menu on mouse-over through create_t_menu with
 // this row's arrays. With exactly one action, the link evaluates urls_N[0] directly, for example
 // a Serial console's newWindowSerial call.
 if ( hasActions > 1 ) {
                  menu = "create_t_menu(event," + descName + "," + urlName + ");";

out.write("\r\n            ");

                  LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_onmouseover_href.get(LinkTag.class);
                  _jspx_th_html_link_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_link_0.setParent(_jspx_th_logic_iterate_0);
                  _jspx_th_html_link_0.setHref("javascript:void(0);");
                  _jspx_th_html_link_0.setOnmouseover(menu);
                  int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
                  if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_link_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_link_0.doInitBody();
                    }
                    int evalDoAfterBody4;
                    do {
                      out.write("\r\n            ");
                      if (_jspx_meth_bean_write_2(_jspx_th_html_link_0, _jspx_page_context))
                        return;
                      out.write("\r\n            ");
                      evalDoAfterBody4 = _jspx_th_html_link_0.doAfterBody();
                    } while (evalDoAfterBody4 == BodyTag.EVAL_BODY_AGAIN);
                    // Restores the enclosing writer when the link's body was buffered; the link
                    // tag then writes the buffered name inside its anchor when doEndTag runs.
                    if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_link_onmouseover_href.reuse(_jspx_th_html_link_0);
out.write('\r');
out.write('\n');
 } else { 
out.write("\r\n            ");

                  LinkTag _jspx_th_html_link_1 = (LinkTag) _jspx_tagPool_html_link_href.get(LinkTag.class);
                  _jspx_th_html_link_1.setPageContext(_jspx_page_context);
                  _jspx_th_html_link_1.setParent(_jspx_th_logic_iterate_0);
                  // Clicking evaluates the row's single action string; a hasActions of 1 means
                  // urls_N holds exactly one entry.
                  _jspx_th_html_link_1.setHref("javascript:eval(" + urlName + "[0]);");
                  int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
                  if (_jspx_eval_html_link_1 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_link_1.setBodyContent((BodyContent) out);
                      _jspx_th_html_link_1.doInitBody();
                    }
                    int evalDoAfterBody4;
                    do {
                      out.write("\r\n            ");
                      if (_jspx_meth_bean_write_3(_jspx_th_html_link_1, _jspx_page_context))
                        return;
                      out.write("\r\n            ");
                      evalDoAfterBody4 = _jspx_th_html_link_1.doAfterBody();
                    } while (evalDoAfterBody4 == BodyTag.EVAL_BODY_AGAIN);
                    if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_link_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_link_href.reuse(_jspx_th_html_link_1);
out.write('\r');
out.write('\n');
 } 
              } else {
                // A console whose type matched none of the branches has no actions, so its name is
                // written without a link.
                menu = "";

out.write('\r');
out.write('\n');
if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write('\r');
out.write('\n');
 }
            } else {
out.write("\r\n    ");
if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write('\r');
out.write('\n');
            }
// Type column: writes the console type as stored.
out.write("\r\n    </div>\r\n    <div class=\"column_3\">");
if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("</div>\r\n    <div class=\"column_4\">\r\n        ");
 // admin_access decides whether the Config link opens the console in edit mode or in view mode.
 // For console id 42 the edit link's page is
 // /application/manageConsoles.do?act=Edit&objectName=42&mode=edit, resolved relative to the web
 // application.
 if ( admin_access ) { 
out.write("\r\n        ");

                    LinkTag _jspx_th_html_link_2 = (LinkTag) _jspx_tagPool_html_link_page.get(LinkTag.class);
                    _jspx_th_html_link_2.setPageContext(_jspx_page_context);
                    _jspx_th_html_link_2.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_html_link_2.setPage("/application/manageConsoles.do?act=Edit&objectName=" + console.getConsoleId() + "&mode=edit");
                    int _jspx_eval_html_link_2 = _jspx_th_html_link_2.doStartTag();
                    if (_jspx_eval_html_link_2 != Tag.SKIP_BODY) {
                      if (_jspx_eval_html_link_2 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_html_link_2.setBodyContent((BodyContent) out);
                        _jspx_th_html_link_2.doInitBody();
                      }
                      int evalDoAfterBody4;
                      do {
                        out.write("edit");
                        evalDoAfterBody4 = _jspx_th_html_link_2.doAfterBody();
                      } while (evalDoAfterBody4 == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_html_link_2 != Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_html_link_2.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_2);
out.write("\r\n        ");
 } else { 
out.write("\r\n        ");

                    LinkTag _jspx_th_html_link_3 = (LinkTag) _jspx_tagPool_html_link_page.get(LinkTag.class);
                    _jspx_th_html_link_3.setPageContext(_jspx_page_context);
                    _jspx_th_html_link_3.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_html_link_3.setPage("/application/manageConsoles.do?act=Edit&objectName=" + console.getConsoleId() + "&mode=view");
                    int _jspx_eval_html_link_3 = _jspx_th_html_link_3.doStartTag();
                    if (_jspx_eval_html_link_3 != Tag.SKIP_BODY) {
                      if (_jspx_eval_html_link_3 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_html_link_3.setBodyContent((BodyContent) out);
                        _jspx_th_html_link_3.doInitBody();
                      }
                      int evalDoAfterBody4;
                      do {
                        out.write("view");
                        evalDoAfterBody4 = _jspx_th_html_link_3.doAfterBody();
                      } while (evalDoAfterBody4 == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_html_link_3 != Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_html_link_3.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    _jspx_tagPool_html_link_page.reuse(_jspx_th_html_link_3);
out.write("\r\n        ");
 } 
out.write("\r\n    </div>\r\n    <div class=\"column_5\">");
// Device column: the console's csName, HTML-filtered.
if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("</div>\r\n    <div class=\"column_6\">\r\n        ");
// The two checks are complementary, so the Port column shows "-" for IPMI consoles and the port
// number for all others.
if (_jspx_meth_logic_equal_0(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("\r\n        ");
if (_jspx_meth_logic_notEqual_0(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("\r\n    </div>\r\n    <div class=\"column_7\">");
if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("</div>\r\n    <div class=\"column_8\">\r\n        ");
// An uploadStatus of 1 or 3 shows the status in red; any other value shows it in normal text.
if (console.getUploadStatus() != 3 && console.getUploadStatus() != 1) {
out.write("\r\n        ");
if (_jspx_meth_bean_write_10(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("\r\n        ");
} else {
out.write("\r\n        <font color=\"red\">\r\n        ");
if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_0, _jspx_page_context))
            return;
out.write("\r\n        </font>\r\n        ");
}
out.write("\r\n    </div>\r\n    </div>\r\n    ");
                    evalDoAfterBody3 = _jspx_th_logic_iterate_0.doAfterBody();
                    // Re-read because the iterate tag stores the next element under "console"
                    // during doAfterBody. Without this, the scriptlet code for later rows would
                    // keep using the first row's console.
                    console = (Console) _jspx_page_context.findAttribute("console");
                  } while (evalDoAfterBody3 == BodyTag.EVAL_BODY_AGAIN);
                  if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
out.write("\r\n</div>\r\n\r\n");
                evalDoAfterBody2 = _jspx_th_html_form_0.doAfterBody();
              } while (evalDoAfterBody2 == BodyTag.EVAL_BODY_AGAIN);
            }
            if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
out.write("\r\n<!------/specific-content------->\r\n\r\n");
            evalDoAfterBody1 = _jspx_th_logic_present_2.doAfterBody();
          } while (evalDoAfterBody1 == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
        out.write('\r');
        out.write('\n');
        evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
out.write("\r\n\r\n");
// The closing tags are written in every case, including when the login checks skipped the page
// body.
out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n</html>");
out.write('\r');
out.write('\n');
    } catch (Throwable t) {
      // Any failure lands here. SkipPageException only means a tag ended the page, and it is
      // ignored. Anything else resets out to the top-level writer, discards unflushed buffered
      // output so the error page starts clean, and hands the throwable to the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory whether the page completed, returned early on
      // SKIP_PAGE, or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the html base element into the head. Like every _jspx_meth_ helper, it returns true
   * when doEndTag reports SKIP_PAGE, which makes the caller return from _jspService, and returns
   * false after handing the handler back to its pool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Hidden input for the form's listAscending property, so a submitted form keeps the current sort
   * direction. Its parent is the enclosing form tag, through which the field finds its bean.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("listAscending");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden input for the form's orderby property, which carries the current sort column through a
   * POST.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("orderby");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Group filter drop-down whose body holds only the options tag. The local out is swapped for a
   * BodyContent while a buffered body runs, and popBody's result is not kept because out is not
   * used again.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_style_property_onchange.get(SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setStyle("width:150px;");
    _jspx_th_html_select_0.setProperty("groupIdFilter");
    _jspx_th_html_select_0.setOnchange("submitOption('Filter', this, document.forms[0].searchGroupId);");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\r\n        ");
        if (_jspx_meth_html_options_0(_jspx_th_html_select_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_select_style_property_onchange.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Builds one option per element of the "groups" collection, using each element's groupId as the
   * value and its name as the label; the enclosing select marks the option that matches
   * groupIdFilter.
   */
  private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context)
          throws Throwable {
    OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
    _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_options_0.setCollection("groups");
    _jspx_th_html_options_0.setProperty("groupId");
    _jspx_th_html_options_0.setLabelProperty("name");
    _jspx_th_html_options_0.doStartTag();
    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
    return false;
  }

  /**
   * Writes the Search For text box only when groupSize is greater than 0. Its key handlers run
   * autocomplete against customarray and check for Enter.
   */
  private boolean _jspx_meth_logic_greaterThan_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    GreaterThanTag _jspx_th_logic_greaterThan_0 = (GreaterThanTag) _jspx_tagPool_logic_greaterThan_value_name.get(GreaterThanTag.class);
    _jspx_th_logic_greaterThan_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_greaterThan_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_logic_greaterThan_0.setName("groupSize");
    _jspx_th_logic_greaterThan_0.setValue("0");
    int _jspx_eval_logic_greaterThan_0 = _jspx_th_logic_greaterThan_0.doStartTag();
    if (_jspx_eval_logic_greaterThan_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("\r\n        Search For: <input type='textbox' style=\"width:150px\" name=\"searchGroupId\" onkeydown='actb_checkkey(event);' onkeypress='checkEnter(event, this);' onkeyup='actb_tocomplete(this,event,customarray)' onblur='actb_removedisp()' value=''/>\r\n    ");
        evalDoAfterBody = _jspx_th_logic_greaterThan_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_logic_greaterThan_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_greaterThan_value_name.reuse(_jspx_th_logic_greaterThan_0);
    return false;
  }

  /**
   * Add button: its onclick stores 'Add' in the form's hidden act field before the form submits.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("addButton");
    _jspx_th_html_submit_0.setOnclick("document.forms[0].act.value='Add';");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\r\n            ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes the Add button's label from message key global.button.add.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.add");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Delete button: its onclick copies the button's value into act and returns the result of
   * delete4me for the selectedConsoles checkboxes, so a false result cancels the submit.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    SubmitTag _jspx_th_html_submit_1 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("deleteButton");
    _jspx_th_html_submit_1.setOnclick("document.forms[0].act.value=this.value; return delete4me(document.forms[0].selectedConsoles);");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\r\n                ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\r\n            ");
        evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Writes the Delete button's label from message key global.button.delete.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_1.setKey("global.button.delete");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes any queued Struts error messages at the top of the scroll area, and nothing when there
   * are none.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Checkbox for the selectedConsoles property of consolesForm. Its body text, the console id
   * written by the nested write tag, becomes the checkbox value, and the box is checked when that
   * id is already among selectedConsoles.
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_multibox_0.setName("consolesForm");
    _jspx_th_html_multibox_0.setProperty("selectedConsoles");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\r\n            ");
        if (_jspx_meth_bean_write_0(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Writes the current row's consoleId, which becomes the multibox value.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_multibox_0);
    _jspx_th_bean_write_0.setName("console");
    _jspx_th_bean_write_0.setProperty("consoleId");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the row's consoleName with filtering on, so HTML special characters become entities;
   * used for rows whose actions are disabled.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("console");
    _jspx_th_bean_write_1.setProperty("consoleName");
    _jspx_th_bean_write_1.setFilter(true);
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * The same filtered console name, written as the body of the mouse-over menu link.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_link_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_link_0);
    _jspx_th_bean_write_2.setName("console");
    _jspx_th_bean_write_2.setProperty("consoleName");
    _jspx_th_bean_write_2.setFilter(true);
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * The same filtered console name, written as the body of the single-action link.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_html_link_1, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_html_link_1);
    _jspx_th_bean_write_3.setName("console");
    _jspx_th_bean_write_3.setProperty("consoleName");
    _jspx_th_bean_write_3.setFilter(true);
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * The same filtered console name, for rows whose type yielded no actions.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("console");
    _jspx_th_bean_write_4.setProperty("consoleName");
    _jspx_th_bean_write_4.setFilter(true);
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes the row's consoleType for the Type column.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_5.setName("console");
    _jspx_th_bean_write_5.setProperty("consoleType");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Writes the row's csName with filtering on for the Device column.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_6.setName("console");
    _jspx_th_bean_write_6.setProperty("csName");
    _jspx_th_bean_write_6.setFilter(true);
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes "-" in the Port column when the row's consoleType equals "IPMI".
   */
  private boolean _jspx_meth_logic_equal_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_equal_0.setName("console");
    _jspx_th_logic_equal_0.setProperty("consoleType");
    _jspx_th_logic_equal_0.setValue("IPMI");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("\r\n            -\r\n        ");
        evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Writes the port in the Port column when the row's consoleType is anything other than "IPMI".
   */
  private boolean _jspx_meth_logic_notEqual_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_logic_notEqual_0.setName("console");
    _jspx_th_logic_notEqual_0.setProperty("consoleType");
    _jspx_th_logic_notEqual_0.setValue("IPMI");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("\r\n            ");
        if (_jspx_meth_bean_write_7(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * Writes the row's port property.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_notEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_7.setName("console");
    _jspx_th_bean_write_7.setProperty("port");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Writes the row's location with filtering on for the Location column.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name_filter_nobody.get(WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_8.setName("console");
    _jspx_th_bean_write_8.setProperty("location");
    _jspx_th_bean_write_8.setFilter(true);
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_filter_nobody.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Writes the row's status inside the red font block used for upload status 1 or 3.
   */
  private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_9.setName("console");
    _jspx_th_bean_write_9.setProperty("status");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Writes the row's status for every other upload status.
   */
  private boolean _jspx_meth_bean_write_10(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_10.setName("console");
    _jspx_th_bean_write_10.setProperty("status");
    _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Escapes s for a double-quoted JavaScript literal placed inside an HTML script block. Null
   * becomes the four letters null, which the caller writes inside the quotes, so a missing name
   * shows as the text "null".
   */
  private static String jsString(String s) {
    if (s == null)
      return "null";
    // Initial capacity equals the input length; each escaped character adds five more and the
    // buffer grows as needed.
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      // Characters escaped: backslash and both quotes, which would end or alter the literal; <, >
      // and &, which could close the script element or be read as markup; control characters below
      // 0x20; and U+2028 and U+2029, which JavaScript treats as line terminators.
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++)
          sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    // Every other character has been copied unchanged, so plain names come back as they went in.
    return sb.toString();
  }
}
