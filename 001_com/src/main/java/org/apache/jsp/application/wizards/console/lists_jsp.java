/*
 * Renders one step of a wizard for adding a console as a full HTML page: a shared header, an admin
 * menu, and a form with three tabs of paired list boxes for choosing the users who may access the
 * consoles, the users to notify, and the groups. One request runs through _jspService, which
 * writes markup in page order and drives Struts tag handlers borrowed from per-instance pools that
 * _jspInit creates and _jspDestroy releases. The menu and form are written only when the session
 * holds both "loggedinuser" and "acl"; a user without an admin profile gets a logout script
 * instead of the form. Each private _jspx_meth helper renders one tag and returns true when that
 * tag asks to skip the rest of the page, and the caller then returns at once. The session is
 * written at most twice per request: the last title when the header is reached, and the last menu
 * only for admins.
 */
package org.apache.jsp.application.wizards.console;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;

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
import org.apache.struts.util.ResponseUtils;

/**
 * One instance serves every request to this page, so only the tag pools, the dependants list and
 * the title field live on the instance; all per-request values stay in locals of _jspService.
 */
public final class lists_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * This field is shared by all requests to this page instance and holds the base title; each
     * request builds its own copy from it.
     */
    String title = new String("Devices");

  /**
   * Holds the paths of the tag library descriptors and included fragments this page depends on; it
   * is filled once in the static block and handed out by getDependants, which lets the JSP
   * container learn what this page is built from.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 7 matches the seven paths added below, so the vector never has to
    // grow.
    _jspx_dependants = new Vector(7);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-nested.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/application/menu_app.jspf");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool hands out handlers of one tag used with one exact set of attributes, which keeps a
   * handler from carrying attribute values set at one call site into a call site with a different
   * attribute set; the pool's name lists the tag and those attributes.
   */
  private TagHandlerPool _jspx_tagPool_html_base_nobody;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  /**
   * Select handlers that set a form bean name through setName come from this pool, while the two
   * group selects that set no name take handlers from the separate pool declared below.
   */
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple;
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_name_id;
  private TagHandlerPool _jspx_tagPool_html_option_value;
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple;
  private TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;
  private TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  /**
   * Returns the shared static vector itself, so every caller sees the same list and none should
   * change it.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request; every pool has to exist by then, because _jspService and
   * the helpers call get and reuse on these fields with no null check.
   */
  public void _jspInit() {
    // Each pool is built from this page's servlet configuration.
    _jspx_tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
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
   * Frees every pool when the page goes out of service; it mirrors _jspInit pool for pool, so a
   * pool added there must also be released here.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_base_nobody.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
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
   * Builds the whole page for one request in a single pass: set up the page context, write the
   * header, then nest the tag handlers as the markup needs, so the order of writes is the order of
   * the HTML. Any throwable ends up in the catch block, and the page context is handed back in the
   * finally block on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // The page variable refers to this servlet instance.
    Object page = this;
    // Keeps the original page writer, because out is replaced by buffered body writers while body
    // tags run and the catch block needs the real writer back.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer are created,
      // so the charset is in place before any output.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for no error page URL, a session, an 8192-character buffer and automatic
      // flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // Application, config and session are taken from the new page context; session is later used
      // to store the last title and the last menu.
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
// The subtitle markup is appended to a per-request copy of the title field, and the combined
// string is what the header prints and what is saved in the session as the last title.
String title = this.title + ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";
      // The local title built just above now shadows the field for the rest of this method.
      out.write('\r');
      out.write('\n');
      out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\r\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\r\n\r\n");
      // Read once and used for both the browser title and the help link, so the two agree within
      // one request.
      boolean blade = Environment.bladeManagerSupport;
      out.write("\r\n\r\n<head>\r\n    <title>Telmedex AlterPath ");
// Only in blade mode does the browser title gain an extra word; the rest of the title is the same
// in both modes.
if (blade) {
      out.write("Blade ");
}
      out.write("Manager</title>\t\t\t\r\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\r\n    <meta http-equiv=\"Expires\" content=\"0\">\r\n\t\t<script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\r\n\t\t<style type=\"text/css\" media=\"all\">\r\n\t\t\t@import \"/apm.css\";\r\n\t\t</style>\r\n");
      // The base tag is written inside the head; if it signals a page skip, nothing more is
      // written for this request.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\r\n</head>\r\n\r\n<body>\r\n\r\n<div id=\"container\">\r\n\t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t\r\n\t<div id=\"title\">");
      // Prints the combined title with its subtitle markup as is, so the subtitle span renders as
      // HTML inside the title div.
      out.print( title );
      out.write("</div>\r\n\t");
 // Saves the title string, markup included, in the session under this key, where other pages can
 // read it back.
 session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title); 
      out.write("\r\n\t\r\n\t<div id=\"help_info\"></div>\t\t\r\n        <a id=\"help\" href=\"");
      // Blade mode links one manual and every other setup links the other one.
      if (blade) {
      out.write("/APBMmanual.pdf");
      } else {
      out.write("/E2000manual.pdf");
      }
      out.write("\" target=\"_blank\" title=\"help\">\t\r\n        <a id=\"info\" href=\"javascript:StartTemplate2('/about.jsp')\" title=\"about\">\t\r\n\t\r\n\t<a id=\"logout\" href=\"/logoff.do\"></a>\r\n");
      out.write("\r\n\r\n");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      // A null parent marks this tag as top level, not nested in any other tag.
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      // A presence tag runs its body at most once; the do/while is the general body loop and stops
      // after one pass because doAfterBody does not ask to repeat.
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          //  bean:define
          DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_0.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_0.setId("hInfo");
          _jspx_th_bean_define_0.setName("hostinfo");
          _jspx_th_bean_define_0.setScope("session");
          _jspx_th_bean_define_0.setToScope("page");
          _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_0.doStartTag();
          // A SKIP_PAGE from any tag's end ends the request at once; the handler is then not
          // handed back to its pool.
          if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          // The handler goes back to its pool only after a normal end, so a later call site can
          // take it.
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_0);
          HostInfo hInfo = null;
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outer tag is ended only after its body loop, and its handler is reused only when the
      // page continues.
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\r\n\r\n");
      //  logic:present
      PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_1.setParent(null);
      _jspx_th_logic_present_1.setName("loggedinuser");
      int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
      if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          //  logic:present
          PresentTag _jspx_th_logic_present_2 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
          _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
          // Its parent is the "loggedinuser" check, so tags nested inside can reach both guards
          // through their parents.
          _jspx_th_logic_present_2.setParent(_jspx_th_logic_present_1);
          _jspx_th_logic_present_2.setName("acl");
          int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
          if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n    ");
              //  bean:define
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
              // findAttribute looks page scope up first, so this returns the copy the define tag
              // just stored.
              uBean = (User) _jspx_page_context.findAttribute("uBean");
              out.write("\r\n    ");
              //  bean:define
              DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
              _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_2.setParent(_jspx_th_logic_present_2);
              _jspx_th_bean_define_2.setId("uAcl");
              _jspx_th_bean_define_2.setName("acl");
              _jspx_th_bean_define_2.setScope("session");
              _jspx_th_bean_define_2.setToScope("page");
              _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
              _jspx_th_bean_define_2.doStartTag();
              if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
              AclFacade uAcl = null;
              uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
              out.write("                                       \r\n\r\n");
 // Reassigns the local title, already printed and saved above, to the plain word used to highlight
 // the menu; the instance field stays as it is. With title "Devices", the Devices link, or in
 // blade mode the Chassis link whose test also compares with "Devices", gets class link_on and
 // every other link gets link.
 title = "Devices"; 
      out.write("        \r\n");
      out.write("<!--begin menu-->\r\n");
 // Starts false so that admins fall through to the menu; only the non-admin branch sets it.
 boolean fromEvents = false; 
      out.write("\r\n\r\n    <div id=\"menu\">\t\r\n\t\r\n    ");
 // Passes uBean's user name and the request to decide whether this user has the admin profile;
 // uBean is non-null here because the "loggedinuser" presence check only runs its body for a
 // present attribute.
 if(SecurityProfileHelper.hasAdminProfile(uBean.getUserName(),request)){
      out.write("\r\n        <div id=\"admin_tab\">\t\t\r\n            <a id=\"access\" href=\"/usermode/listEvents.do\"></a>\r\n            <a id=\"admin\" href=\"/application/setUpListUsers.do\"></a>\t\t\r\n\t</div>\t\t\t\t\r\n        ");
 // Only admins record "app" as the last menu; the non-admin branch leaves any earlier value in the
 // session as it is.
 session.setAttribute("com.telmedex.apps.apm.server.ui.lastMenu", "app");  
      out.write("\r\n    ");
 }else{
      out.write(" \r\n        ");
 // users without an admin profile are logged out on page load
 fromEvents = true;  
      out.write("\r\n    ");
 } 
      out.write("\r\n\t\t\r\n");
 // Non-admins get an onload alert and a redirect to the logoff action; the closing div, body and
 // html tags are written here because the return that follows skips every later write in this
 // method.
 if(fromEvents){
      out.write("\r\n    <SCRIPT FOR=window EVENT=onload>      \r\n        alert(\"You cannot access this url, logging this session out\");\r\n        top.location.href='/logoff.do';\r\n    </SCRIPT>\r\n");
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n</html>");
      return;
 }
      out.write("\t\t\r\n\r\n    ");

        // item holds the label of the link being written; each block sets it, writes the link with
        // class link_on when the test matches title and link otherwise, and then prints item as
        // the link text.
        String item;
      out.write("\r\n        <div id=\"links\">\r\n            ");
 item="Users"; 
      out.write("               <a href=\"/application/setUpListUsers.do\"                                ");
 // With title "Devices", this test fails and the Users link gets class "link".
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t                    \r\n            \r\n        ");
 // Blade mode shows "Blades / Switches" and "Chassis" links in place of "Consoles" and "Devices",
 // pointing at the same two list actions.
 if(blade){ 
      out.write("\r\n            ");
 item="Blades / Switches"; 
      out.write("      <a href=\"/application/manageConsoles.do?act=List\"                       ");
 // Here title is compared with the fixed word "Consoles" while the printed label is item, so the
 // label shown and the word that picks the highlight differ.
 if("Consoles".equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n            ");
 item="Chassis"; 
      out.write("             <a href=\"/application/manageDevices.do?act=List\"                        ");
 // Likewise compared with "Devices", so with the title set above the Chassis link is the
 // highlighted one in blade mode.
 if("Devices".equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t                \r\n        ");
 }else{ 
      out.write("\t\t        \r\n            ");
 item="Consoles"; 
      out.write("            <a href=\"/application/manageConsoles.do?act=List\"                       ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n            ");
 item="Devices"; 
      out.write("             <a href=\"/application/manageDevices.do?act=List\"                                       ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t                        \r\n        ");
 } 
      out.write("                        \r\n        \r\n            ");
 // The Groups, Alarm Trigger, Info / Reporting and Security Profiles links appear in both modes.
 item="Groups"; 
      out.write("              <a href=\"/application/manageGroups.do?act=List\"                   ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n            ");
 item="Alarm Trigger"; 
      out.write("       <a href=\"/application/managePatterns.do?act=List\"                 ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n        ");
 // The Profiles and Firmware links appear only outside blade mode.
 if(!blade){ 
      out.write("\r\n            ");
 item="Profiles"; 
      out.write("            <a href=\"/application/profile/manageProfiles.do?act=List\"               ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n            ");
 item="Firmware";
      out.write("            <a href=\"/application/listFirmwares.do\"                                 ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n        ");
}
      out.write("\r\n            ");
 item="Info / Reporting";
      out.write("    <a href=\"/application/listAPMLogs.do\"                                   ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n            ");
 item="Security Profiles"; 
      out.write("   <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"          ");
 if(item.equals(title)){
      out.write("class=\"link_on\"");
}else{
      out.write("class=\"link\"");
}
      out.write('>');
 out.print( item );
      out.write("</a>                        \t\t        \r\n        </div>\r\n    \r\n        <div id=\"menu_area\">\r\n            ");
              //  logic:present
              PresentTag _jspx_th_logic_present_3 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
              _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
              // Its parent is the "acl" check, the nearest enclosing tag at this point of the
              // page.
              _jspx_th_logic_present_3.setParent(_jspx_th_logic_present_2);
              _jspx_th_logic_present_3.setName("hostinfo");
              int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
              if (_jspx_eval_logic_present_3 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n                ");
                  //  bean:define
                  DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
                  _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
                  _jspx_th_bean_define_3.setParent(_jspx_th_logic_present_3);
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
                  out.write("\t\t\r\n                    User: ");
                  // Both values are printed as they are returned, with no escaping.
                  out.print( hInfo.getUserName() );
                  out.write("<br> \r\n                    IP: ");
                  out.print( hInfo.getIpAddress() );
                  out.write("\r\n            ");
                  int evalDoAfterBody = _jspx_th_logic_present_3.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_logic_present_3.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_3);
              out.write("\t\t\t\r\n        </div>\t\t\t\t\t\r\n    </div>\r\n\r\n    <div id=\"main\">\t\t\t\r\n\t\r\n<!--end menu-->\r\n");
              // The inline style moves the tab bar and the non-scrolling content area to fixed
              // offsets for this page.
              out.write("    \r\n\r\n<!------specific-content------->\r\n\r\n\t\t<style type=\"text/css\" media=\"all\">\r\n\t\t\t#tabs_menu   {\ttop:43px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t#noscroll    {\ttop:80px; }\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t</style>\t\t\t\t\t\t\t\t\r\n\r\n\r\n");

		// Starts empty, so the form action is unchanged unless the request is in autodiscover
		// mode.
		String params = "";
		// The null check comes first so that a missing mode parameter cannot throw; with
		// mode=autodiscover the action becomes
		// "/application/wizards/console/lists.do?mode=autodiscover&refresh=true", and with any
		// other value or none it stays "/application/wizards/console/lists.do".
		if(request.getParameter("mode")!=null && request.getParameter("mode").equals("autodiscover"))
 			params="?mode=autodiscover&refresh=true";
	    
              out.write("  \r\n\r\n");
              //  html:form
              FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              // Its parent is the "acl" check, so the form is written only when both session
              // guards passed.
              _jspx_th_html_form_0.setParent(_jspx_th_logic_present_2);
              _jspx_th_html_form_0.setMethod("POST");
              _jspx_th_html_form_0.setAction("/application/wizards/console/lists.do" + params);
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n");
                  // The three hidden fields carry mode, csId and type from this request into the
                  // next post; each value passes through ResponseUtils.filter, which escapes
                  // HTML-special characters before they go into the single-quoted value attribute.
                  out.write("<input type=\"hidden\" name=\"mode\" value='");
                  out.print( ResponseUtils.filter(request.getParameter("mode")) );
                  out.write("'/>\r\n");
                  out.write("<input type=\"hidden\" name=\"csId\" value='");
                  out.print( ResponseUtils.filter(request.getParameter("csId")) );
                  out.write("'/>\r\n");
                  out.write("<input type=\"hidden\" name=\"type\" value='");
                  out.print( ResponseUtils.filter(request.getParameter("type")) );
                  out.write("'/>\r\n\r\n");
                  out.write("\r\n\t\t<div id=\"message_field\">Select the users to be notified and who can use the consoles...</div>\t\r\n\t\t\r\n\t\t<div id=\"tabs_menu\">\r\n\t    \t<div id=\"td0\"></div>\r\n\t   \t\t<div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1,3);\" >Access</a></div>\r\n\t    \t<div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2,3);\" >Notify</a></div>\r\n\t   \t\t<div id=\"td3\"><a class=\"tab\" href=\"javascript:change_tab(3,3);\" >Groups</a></div>\t\t\t\t\t\t\r\n\t\t</div>\t\t\r\n\t\r\n\t\t<div id=\"noscroll\">\r\n\t\t\t");
                  // Writes any stored Struts error messages inside the non-scrolling area, above
                  // the tab contents.
                  if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write(" \t\t\t\r\n\t\t\t\r\n\t\t\t<div id=\"tab1\">\r\n\t\t\t\t<div class=\"selection_boxes\">\t\t\r\n\t\t\t\t\t<div class=\"box_title_1\">Select user to console access:</div>\t\t\t\r\n\t\t\t\t\t<div class=\"box_title_2\">Selected users</div>\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"box_1\">\r\n\t\t\t\t        ");
                  //  html:select
                  SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                  _jspx_th_html_select_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_select_0.setName("listsForm");
                  _jspx_th_html_select_0.setProperty("aclUsers");
                  _jspx_th_html_select_0.setOndblclick("groupMembers(this)");
                  _jspx_th_html_select_0.setStyleClass("box_pattern");
                  _jspx_th_html_select_0.setSize("8");
                  _jspx_th_html_select_0.setMultiple("true");
                  int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
                  if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                    // When the tag asks for a buffered body, out is swapped for a body writer and
                    // the tag is handed that buffer; out is swapped back after the loop, so the
                    // same test has to guard both the push and the pop.
                    if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_select_0.doInitBody();
                    }
                    do {
                      out.write("\r\n\t\t\t\t            ");
                      //  logic:iterate
                      IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_name_id.get(IterateTag.class);
                      _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                      _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
                      _jspx_th_logic_iterate_0.setId("group");
                      _jspx_th_logic_iterate_0.setName("allAclUsersVector");
                      _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.server.database.Group");
                      int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                      // For an empty collection doStartTag returns SKIP_BODY and no options are
                      // written.
                      if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                        Group group = null;
                        // The group local is declared inside this block, so it exists only while
                        // the iterate body runs.
                        if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                          _jspx_th_logic_iterate_0.doInitBody();
                        }
                        // The first element is read before the loop; later elements are read after
                        // each doAfterBody, because doAfterBody is what moves the iterator on and
                        // stores the new element under "group".
                        group = (Group) _jspx_page_context.findAttribute("group");
                        do {
                          out.write("\r\n\t\t\t\t                ");
 // Groups of rank "Auto" are listed by plain name and all others get a leading "+": rank "Auto"
 // with name "ops" shows "ops", while any other rank, null included, shows "+ops".
 String grp = "Auto".equals(group.getRank()) ? "" : "+";
                          out.write("\r\n\t\t\t\t                ");
                          //  html:option
                          OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                          _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                          // The option value is the group id as text, so id 42 becomes "42"; that
                          // string is what the browser posts for a selected row.
                          _jspx_th_html_option_0.setValue("" + group.getGroupId());
                          int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                          if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                            // Option tags may also ask for a buffered body; the same push and pop
                            // pairing applies here.
                            if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                              _jspx_th_html_option_0.doInitBody();
                            }
                            do {
                              // The prefix and the group name together form the visible label
                              // inside the option.
                              out.print( grp + group.getName() );
                              int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          // A page skip raised by an option ends the request from deep inside the
                          // nested loops, leaving the outer handlers out of their pools.
                          if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                          out.write("\r\n\t\t\t\t            ");
                          // Order matters: doAfterBody moves to the next element and only then is
                          // "group" read again, so the next pass of the body sees the new element;
                          // reading it first would repeat the old one.
                          int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                          group = (Group) _jspx_page_context.findAttribute("group");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        // Restores the writer that was in use before pushBody above, so the select
                        // body continues on the right writer.
                        if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_0);
                      out.write("\r\n\t\t\t\t        ");
                      // The select body runs once; this loop stops after the first pass unless the
                      // tag asks to repeat.
                      int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  // Ending the select closes the list; its handler goes back to the shared pool
                  // only when the page continues.
                  if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_0);
                  out.write("\t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"box_2\">\r\n\t\t\t\t        ");
                  //  html:select
                  SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                  _jspx_th_html_select_1.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_select_1.setName("listsForm");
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
                      out.write("\r\n\t\t\t\t            ");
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
                          out.write("\r\n\t\t\t\t                ");
 // The same prefix rule as in the first box, so one group carries the same label in every list on
 // this page.
 String grp = "Auto".equals(group.getRank()) ? "" : "+";
                          out.write("\r\n\t\t\t\t                ");
                          //  html:option
                          OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                          _jspx_th_html_option_1.setPageContext(_jspx_page_context);
                          _jspx_th_html_option_1.setParent(_jspx_th_logic_iterate_1);
                          // Values again hold the group id as text, matching the values used in
                          // the left box.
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
                          if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
                          out.write("\r\n\t\t\t\t            ");
                          int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                          group = (Group) _jspx_page_context.findAttribute("group");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_1);
                      out.write("\r\n\t\t\t\t        ");
                      int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  // The right access box handler goes back into the same pool as the left one,
                  // since both set the same attributes.
                  if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_1);
                  // The add link passes aclUsers then selectedAclUsers to copySelected and the
                  // delete link passes them in reverse order; this same write also opens the
                  // notify tab's markup.
                  out.write("                    \t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"add\">\r\n                            <a href=\"javascript:void(0);\" onClick=\"copySelected(document.forms[0].aclUsers, document.forms[0].selectedAclUsers,null)\">\r\n                            <img src=\"/img/addToButton.gif\" alt=\"\" width=\"40\" height=\"21\" border=\"0\">\r\n                            </a>  \t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"delete\">\r\n                            <a href=\"javascript:void(0);\" onClick=\"copySelected(document.forms[0].selectedAclUsers, document.forms[0].aclUsers,null)\">\r\n                            <img src=\"/img/deleteButton.gif\" alt=\"\" width=\"40\" height=\"21\" border=\"0\">\r\n                            </a> \t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t</div>\r\n\t\t\t</div>\t\t\t\r\n\t\t\t\r\n\t\t\t<div id=\"tab2\">\r\n\t\t\t\t<div class=\"selection_boxes\">\t\t\r\n\t\t\t\t\t<div class=\"box_title_1\">Select user to notify:</div>\t\t\t\r\n\t\t\t\t\t<div class=\"box_title_2\">Selected users</div>\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"box_1\">\r\n\t\t\t\t        ");
                  //  html:select
                  SelectTag _jspx_th_html_select_2 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                  _jspx_th_html_select_2.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_2.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_select_2.setName("listsForm");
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
                      out.write("\r\n\t\t\t\t            ");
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
                          out.write("\r\n\t\t\t\t                ");
 // Rank "Auto" again means no prefix, so notify labels match the access tab's labels for the same
 // group.
 String grp = "Auto".equals(group.getRank()) ? "" : "+";
                          out.write("\r\n\t\t\t\t                ");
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
                          if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
                          out.write("\r\n\t\t\t\t            ");
                          int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                          group = (Group) _jspx_page_context.findAttribute("group");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_2);
                      out.write("\r\n\t\t\t\t        ");
                      int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_2);
                  out.write("                    \t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"box_2\">\r\n\t\t\t\t        ");
                  //  html:select
                  SelectTag _jspx_th_html_select_3 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.get(SelectTag.class);
                  _jspx_th_html_select_3.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_3.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_select_3.setName("listsForm");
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
                      out.write("\r\n\t\t\t\t            ");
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
                          out.write("\r\n\t\t\t\t                ");
 String grp = "Auto".equals(group.getRank()) ? "" : "+";
                          out.write("\r\n\t\t\t\t                ");
                          //  html:option
                          OptionTag _jspx_th_html_option_3 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                          _jspx_th_html_option_3.setPageContext(_jspx_page_context);
                          _jspx_th_html_option_3.setParent(_jspx_th_logic_iterate_3);
                          // Group ids become the posted values of the chosen recipients.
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
                          if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
                          out.write("\r\n\t\t\t\t            ");
                          int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
                          group = (Group) _jspx_page_context.findAttribute("group");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      _jspx_tagPool_logic_iterate_type_name_id.reuse(_jspx_th_logic_iterate_3);
                      out.write("\r\n\t\t\t\t        ");
                      int evalDoAfterBody = _jspx_th_html_select_3.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_html_select_3.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  _jspx_tagPool_html_select_styleClass_size_property_ondblclick_name_multiple.reuse(_jspx_th_html_select_3);
                  // The groups tab's add and delete links also pass defaultGroups to copySelected,
                  // unlike the two user tabs, which pass null.
                  out.write("\t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"add\">\r\n                            <a href=\"javascript:void(0);\" onClick=\"copySelected(document.forms[0].notifyUsers, document.forms[0].selectedNotifyUsers,null)\">\r\n                            <img src=\"/img/addToButton.gif\" alt=\"\" width=\"40\" height=\"21\" border=\"0\">\r\n                            </a>  \t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"delete\">\r\n                            <a href=\"javascript:void(0);\" onClick=\"copySelected(document.forms[0].selectedNotifyUsers, document.forms[0].notifyUsers,null)\">\r\n                            <img src=\"/img/deleteButton.gif\" alt=\"\" width=\"40\" height=\"21\" border=\"0\">\r\n                           </a>                       \t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t</div>\r\n\t\t\t</div>\t\t\t\r\n\r\n\t\t\t<div id=\"tab3\">\r\n\t\t\t\t<div class=\"selection_boxes\">\t\t\r\n\t\t\t\t\t<div class=\"box_title_1\">Select group to console access:</div>\t\t\t\r\n\t\t\t\t\t<div class=\"box_title_2\">Selected groups</div>\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"box_1\">\r\n\t\t\t\t        ");
                  // The groups tab uses helper methods instead of inline tags; each returns true
                  // on a page skip, and the caller then stops writing.
                  if (_jspx_meth_html_select_4(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"box_2\">\r\n\t\t\t\t        ");
                  // The right groups box comes after the left one so the two boxes appear in page
                  // order.
                  if (_jspx_meth_html_select_5(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  // The three plain submit buttons share the name "action" with the Finish button
                  // written next, so the posted action value tells the server which one was
                  // pressed; each onClick disables the other two plain buttons before the post,
                  // and Back and Next first call selectAllwizard.
                  out.write("\t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"add\">\r\n\t\t\t\t        <a href=\"javascript:void(0);\" onClick=\"copySelected(document.forms[0].allGroups, document.forms[0].myGroups,defaultGroups)\">\r\n\t\t\t\t        <img src=\"/img/addToButton.gif\" alt=\"\" width=\"40\" height=\"21\" border=\"0\">\r\n\t\t\t\t        </a>\t\t\t\t\t\r\n\t\t\t\t\t</div>\t\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t<div class=\"delete\">\r\n\t\t\t\t        <a href=\"javascript:void(0);\" onClick=\"copySelected(document.forms[0].myGroups, document.forms[0].allGroups,defaultGroups)\">\r\n\t\t\t\t        <img src=\"/img/deleteButton.gif\" alt=\"\" width=\"40\" height=\"21\" border=\"0\">\r\n\t\t\t\t        </a>\t\t\t\t\t\r\n\t\t\t\t\t</div>\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t</div>\r\n\t\t\t</div>\t\t\t\t\t\t\r\n\t\t\t\r\n\t\t</div>\t\t\t\t\r\n\t\t\r\n\t\t<div id=\"bottom\">\r\n                <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"selectAllwizard();disableEnableButtons('nextButton', true, 'cancelButton', true); showHourglass();\"/>\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n                <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"selectAllwizard();disableEnableButtons('backButton', true, 'cancelButton', true); showHourglass();\" />\r\n");
                  out.write("                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n                ");
                  // Finish is rendered disabled, so on this step it cannot be pressed and, being
                  // disabled, its value is never posted.
                  if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
                    return;
                  out.write("\r\n                &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n                <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n\t\t</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
                  // The form body runs once; this loop stops after the first pass unless the tag
                  // asks to repeat.
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // Ending the form writes its closing element; a page skip here stops before the
              // closing markup below.
              if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
              out.write("\r\n<!------/specific-content------->\r\n\r\n");
              int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // The "acl" guard ends after the form; its handler returns to the presence pool it
          // shares with every presence tag.
          if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_2);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The "loggedinuser" guard ends last, as the outermost of the nested tags.
      if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      out.write("\r\n\r\n");
      // These closing tags and the script that calls initial() are written on every path that
      // reaches this point, including when "loggedinuser" or "acl" is missing, so the page stays
      // well formed.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException means the response has already been finished elsewhere, so it is
      // swallowed; any other throwable clears the unsent buffered output and goes to the page
      // context's exception handling.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed body writer when the throw happened, so it is reset to
        // the page writer before the buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, handing the page context back to the factory even after an error; the
      // null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the html base element in the page head; returns true when the tag asks to skip the rest
   * of the page, and false after handing the handler back to its pool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is not kept, because this helper writes no text of its own.
    _jspx_page_context.getOut();
    //  html:base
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
 * Renders the Struts errors tag inside the form; the form tag is passed only so it can be set as
 * the parent. Returns true to stop the page and false after returning the handler to its pool.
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
  if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
  return false;
}

/**
 * Left groups box: a multi-select bound to property allGroups of the enclosing form's bean, since
 * no name is set, whose options come from _jspx_meth_html_options_0; returns true when any tag
 * inside asks to skip the page and false when it finishes.
 */
private boolean _jspx_meth_html_select_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  // This out is local to the helper, separate from the one in _jspService, and is swapped for a
  // body writer while the select body runs.
  JspWriter out = _jspx_page_context.getOut();
  //  html:select
  SelectTag _jspx_th_html_select_4 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.get(SelectTag.class);
  _jspx_th_html_select_4.setPageContext(_jspx_page_context);
  _jspx_th_html_select_4.setParent((Tag) _jspx_th_html_form_0);
  _jspx_th_html_select_4.setProperty("allGroups");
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
      out.write("\r\n\t\t\t\t            ");
      // A skip from the options helper leaves this method at once, before the body writer is
      // popped and before the select is ended.
      if (_jspx_meth_html_options_0(_jspx_th_html_select_4, _jspx_page_context))
        return true;
      out.write("\r\n\t\t\t\t        ");
      int evalDoAfterBody = _jspx_th_html_select_4.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_html_select_4 != Tag.EVAL_BODY_INCLUDE) {
      // The popped writer is not stored because out is not used again in this helper.
      _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_html_select_4.doEndTag() == Tag.SKIP_PAGE)
    return true;
  // The select handler goes back to the pool for selects without a bean name, which both group
  // boxes share.
  _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.reuse(_jspx_th_html_select_4);
  return false;
}

/**
 * Writes one option for each element of "allGroupsVector", taking the value from each element's
 * groupId and the label from its name; unlike the iterate-built boxes, no "+" prefix is added.
 */
private boolean _jspx_meth_html_options_0(JspTag _jspx_th_html_select_4, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  //  html:options
  OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
  _jspx_th_html_options_0.setPageContext(_jspx_page_context);
  _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_4);
  // The collection is looked up by attribute name; property and labelProperty name the bean
  // properties read on each element.
  _jspx_th_html_options_0.setCollection("allGroupsVector");
  _jspx_th_html_options_0.setProperty("groupId");
  _jspx_th_html_options_0.setLabelProperty("name");
  _jspx_th_html_options_0.doStartTag();
  if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
  return false;
}

/**
 * Right groups box, bound to myGroups; its options are written only when "myGroupsVector" is
 * present, so with no such attribute the list is empty.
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
      out.write("\r\n\t\t\t\t            ");
      // The presence check sits inside the select body, so the select element itself is always
      // written even when there are no options.
      if (_jspx_meth_logic_present_4(_jspx_th_html_select_5, _jspx_page_context))
        return true;
      out.write("\r\n\t\t\t\t        ");
      int evalDoAfterBody = _jspx_th_html_select_5.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_html_select_5 != Tag.EVAL_BODY_INCLUDE) {
      _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_html_select_5.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_tagPool_html_select_styleClass_size_property_ondblclick_multiple.reuse(_jspx_th_html_select_5);
  return false;
}

/**
 * Guards the options tag so that a missing "myGroupsVector" yields an empty select; returns true
 * only when a nested tag asks to skip the page.
 */
private boolean _jspx_meth_logic_present_4(JspTag _jspx_th_html_select_5, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  logic:present
  PresentTag _jspx_th_logic_present_4 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
  _jspx_th_logic_present_4.setPageContext(_jspx_page_context);
  _jspx_th_logic_present_4.setParent((Tag) _jspx_th_html_select_5);
  // Checked by name only, so the attribute may live in any scope.
  _jspx_th_logic_present_4.setName("myGroupsVector");
  int _jspx_eval_logic_present_4 = _jspx_th_logic_present_4.doStartTag();
  if (_jspx_eval_logic_present_4 != Tag.SKIP_BODY) {
    do {
      out.write("\r\n\t\t\t\t            ");
      if (_jspx_meth_html_options_1(_jspx_th_logic_present_4, _jspx_page_context))
        return true;
      out.write("\r\n\t\t\t\t            ");
      // The presence body runs once, like every presence check on this page.
      int evalDoAfterBody = _jspx_th_logic_present_4.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_logic_present_4.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_4);
  return false;
}

/**
 * Writes one option for each element of "myGroupsVector", with groupId as the value and name as
 * the label; returns true when the tag asks to skip the page.
 */
private boolean _jspx_meth_html_options_1(JspTag _jspx_th_logic_present_4, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  //  html:options
  OptionsTag _jspx_th_html_options_1 = (OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(OptionsTag.class);
  _jspx_th_html_options_1.setPageContext(_jspx_page_context);
  _jspx_th_html_options_1.setParent((Tag) _jspx_th_logic_present_4);
  _jspx_th_html_options_1.setCollection("myGroupsVector");
  _jspx_th_html_options_1.setProperty("groupId");
  _jspx_th_html_options_1.setLabelProperty("name");
  _jspx_th_html_options_1.doStartTag();
  if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_1);
  return false;
}

/**
 * Renders the Finish button as a submit named "action" with value "Finish" and the disabled
 * attribute set; returns true when the tag asks to skip the page and false after returning the
 * handler to its pool.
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
  if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_0);
  return false;
}
}
