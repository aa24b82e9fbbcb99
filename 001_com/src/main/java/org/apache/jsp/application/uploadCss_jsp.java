package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Cs;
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
import javax.servlet.jsp.tagext.JspTag;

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
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEqualTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * Servlet page class driven by the container's life cycle: _jspInit runs once before the first
 * request, _jspService runs once per request (possibly on many threads at once), and _jspDestroy
 * runs once at the end. Only the static dependants list and the tag pools live in fields; every
 * other value is local to one _jspService call, so requests never see each other's titles, flags
 * or row counters.
 */
public final class uploadCss_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Resources whose content this page uses: three Struts tag library descriptors, the
   * application's own tag library descriptor and the two fragments that supply the header and
   * footer markup. getDependants hands this list to the container so it can notice when one of
   * them changes. The initial capacity of 6 equals the number of entries added below.
   */
  private static Vector dependants;
  static {
    dependants = new Vector(6);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/top.jspf");
    dependants.add("/WEB-INF/apm.tld");
    dependants.add("/bottom.jspf");
  }

  /**
   * One TagHandlerPool per tag class and attribute combination. A handler is taken with get,
   * configured for one use, and handed back with reuse so later uses and later requests avoid
   * allocating new handlers. DefineTag and WriteTag each have two pools
   * (defineScopePool/defineNamePool, writeFilterPool/writeNamePool) because their uses set
   * different attributes, and keeping them apart means a handler is only reused with the same set
   * of attributes being assigned.
   */
  private TagHandlerPool defineScopePool;
  private TagHandlerPool isAPBMPool;
  private TagHandlerPool basePool;
  private TagHandlerPool apmManualPool;
  private TagHandlerPool presentNamePool;
  private TagHandlerPool isAdminUserPool;
  private TagHandlerPool isNotE2000Pool;
  private TagHandlerPool isSystemAdminPool;
  private TagHandlerPool isRegularUserPool;
  private TagHandlerPool isAPMPool;
  private TagHandlerPool formMethodActionPool;
  private TagHandlerPool errorsPool;
  private TagHandlerPool defineNamePool;
  private TagHandlerPool iteratePool;
  private TagHandlerPool hiddenValuePool;
  private TagHandlerPool writeFilterPool;
  private TagHandlerPool writeNamePool;
  private TagHandlerPool notEqualValuePool;
  private TagHandlerPool notPresentNamePool;
  private TagHandlerPool multiboxPool;
  private TagHandlerPool equalValuePool;
  private TagHandlerPool submitPool;
  private TagHandlerPool messageKeyPool;

  /**
   * Returns the shared static list itself, not a copy, so callers see the same six paths added in
   * the static initializer.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * Creates every pool from this servlet's configuration before any request is served. _jspService
   * and all helper methods call get and reuse on these fields without null checks, so any new pool
   * field must be created here and released in _jspDestroy, or the first request that touches it
   * fails.
   */
  public void _jspInit() {
    defineScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    isAPBMPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    basePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    apmManualPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    presentNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    isAdminUserPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    isNotE2000Pool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    isSystemAdminPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    isRegularUserPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    isAPMPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formMethodActionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    errorsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    defineNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeFilterPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEqualValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notPresentNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    multiboxPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    submitPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool exactly once when the servlet is taken out of service, which lets each
   * pool release the handlers it still holds. The pools are not usable afterwards, so no request
   * may reach _jspService once this has run.
   */
  public void _jspDestroy() {
    defineScopePool.release();
    isAPBMPool.release();
    basePool.release();
    apmManualPool.release();
    presentNamePool.release();
    isAdminUserPool.release();
    isNotE2000Pool.release();
    isSystemAdminPool.release();
    isRegularUserPool.release();
    isAPMPool.release();
    formMethodActionPool.release();
    errorsPool.release();
    defineNamePool.release();
    iteratePool.release();
    hiddenValuePool.release();
    writeFilterPool.release();
    writeNamePool.release();
    notEqualValuePool.release();
    notPresentNamePool.release();
    multiboxPool.release();
    equalValuePool.release();
    submitPool.release();
    messageKeyPool.release();
  }

  /**
   * Writes the whole page for one request in a fixed order: head, header and menus, then the
   * device form with its rows, then the footer. Values set early (title, admin_tab, system_mode,
   * the visibility strings, the stripe flag and the info index) decide markup written later, so
   * moving a block can change what later blocks print. Any tag returning SKIP_PAGE ends the method
   * with a plain return, and the finally block still releases the page context.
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
    // Keeps the writer obtained from the page context. out is replaced by a BodyContent while the
    // iterate tag buffers its body, and the catch block needs the original response writer, not a
    // nested buffer, to clear pending output.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context, and with it the
      // writer, is created, because a charset set after the writer has been obtained would not
      // affect the encoding of the output.
      response.setContentType("text/html;charset=utf-8");
      // Requests a page context with no error page, a session, an 8192-character output buffer and
      // auto-flush on; the session flag is why pageContext.getSession() returns a session that the
      // code below can store attributes in.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            	null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n");
  // Fixed page title used three ways: printed in the header, stored in the session after trimming,
  // and compared against each menu label to decide which link gets the highlighted class.
  String title = new String("Devices Upload"); 
      out.write("\n\n\n\n");
      //  bean:define
      DefineTag _jspx_th_apm_defineScope_0 = (DefineTag) defineScopePool.get(DefineTag.class);
      _jspx_th_apm_defineScope_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_defineScope_0.setParent(null);
      _jspx_th_apm_defineScope_0.setId("hInfo");
      _jspx_th_apm_defineScope_0.setName("hostinfo");
      _jspx_th_apm_defineScope_0.setScope("session");
      _jspx_th_apm_defineScope_0.setToScope("request");
      _jspx_th_apm_defineScope_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_apm_defineScope_0 = _jspx_th_apm_defineScope_0.doStartTag();
      // SKIP_PAGE from doEndTag means nothing more of the page may be written, so the method
      // returns immediately; only on the normal path does the handler go back to its pool through
      // reuse. The same test follows every tag below.
      if (_jspx_th_apm_defineScope_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      defineScopePool.reuse(_jspx_th_apm_defineScope_0);
      HostInfo hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write("\n");
      //  bean:define
      DefineTag _jspx_th_apm_defineScope_1 = (DefineTag) defineScopePool.get(DefineTag.class);
      _jspx_th_apm_defineScope_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_defineScope_1.setParent(null);
      _jspx_th_apm_defineScope_1.setId("uBean");
      _jspx_th_apm_defineScope_1.setName("loggedinuser");
      _jspx_th_apm_defineScope_1.setScope("session");
      _jspx_th_apm_defineScope_1.setToScope("page");
      _jspx_th_apm_defineScope_1.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_apm_defineScope_1 = _jspx_th_apm_defineScope_1.doStartTag();
      if (_jspx_th_apm_defineScope_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      defineScopePool.reuse(_jspx_th_apm_defineScope_1);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write("\n");
      //  bean:define
      DefineTag _jspx_th_apm_defineScope_2 = (DefineTag) defineScopePool.get(DefineTag.class);
      _jspx_th_apm_defineScope_2.setPageContext(_jspx_page_context);
      _jspx_th_apm_defineScope_2.setParent(null);
      _jspx_th_apm_defineScope_2.setId("uAcl");
      _jspx_th_apm_defineScope_2.setName("acl");
      _jspx_th_apm_defineScope_2.setScope("session");
      _jspx_th_apm_defineScope_2.setToScope("page");
      _jspx_th_apm_defineScope_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_apm_defineScope_2 = _jspx_th_apm_defineScope_2.doStartTag();
      if (_jspx_th_apm_defineScope_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      defineScopePool.reuse(_jspx_th_apm_defineScope_2);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      // The head's title text is written in two pieces with the result of _jspx_meth_apm_isAPB_0
      // between them, so an extra word appears inside the title only when that helper's tag runs
      // its body.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme AlterPath ");
      // Helper returns true only when its tag asked to skip the page; the caller then stops
      // writing, which is the convention for every helper call in this method.
      if (_jspx_meth_apm_isAPB_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // ThemeUtils supplies the stylesheet name for this request, which is placed inside the
      // second @import so the theme's rules load after the base stylesheet and can override it.
      out.print(ThemeUtils.getThemeCssName(request) );
      out.write("\";\n        </style>\n");
      // Adds the Struts base element to the head; the helper's boolean works like the one for the
      // title word above.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.acme.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print( title );
      out.write("</div>\n    \t\n\t    ");

	    	// Cuts the title at its first colon before storing it: a title such as "Devices:
	    	// Upload" would become "Devices". With "Devices Upload" there is no colon, indexOf
	    	// gives -1, the condition fails and the whole title is kept.
	    	if (title.indexOf(":") != -1)
	    		title = title.substring(0, title.indexOf(":"));

	// Stores the trimmed title in the session under a fixed key, so later requests in the same
	// session can read which page was shown last.
	session.setAttribute( "com.telmedex.apps.apm.server.ui.lastTitle", title ); 
	
	// Reused as the label of each menu link in turn: it is set just before a link, printed as the
	// link text, and compared with title to decide whether the link's class is "link" or
	// "link_on".
	String item = "";
	// admin_mode comes from the user's security profile, while admin_tab and system_mode are read
	// from the request by Utils; together they decide, further down, whether the Access menu is
	// hidden and which tab looks selected.
	Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
	Boolean admin_tab = Utils.isAdminMode(request);
	Boolean system_mode = Utils.isSystemMode(request);
	    
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes the manual tag's output into the header; the helper follows the same SKIP_PAGE
      // convention as the others.
      if (_jspx_meth_ui_apm_manual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_apm_present_0 = (PresentTag) presentNamePool.get(PresentTag.class);
      _jspx_th_apm_present_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_present_0.setParent(null);
      _jspx_th_apm_present_0.setName("hostinfo");
      int _jspx_eval_apm_present_0 = _jspx_th_apm_present_0.doStartTag();
      if (_jspx_eval_apm_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          DefineTag _jspx_th_apm_defineScope_3 = (DefineTag) defineScopePool.get(DefineTag.class);
          _jspx_th_apm_defineScope_3.setPageContext(_jspx_page_context);
          // This define is nested in the present tag, so the present tag is passed as its parent;
          // the earlier top-level defines had no parent.
          _jspx_th_apm_defineScope_3.setParent(_jspx_th_apm_present_0);
          _jspx_th_apm_defineScope_3.setId("hInfo");
          _jspx_th_apm_defineScope_3.setName("hostinfo");
          _jspx_th_apm_defineScope_3.setScope("session");
          _jspx_th_apm_defineScope_3.setToScope("page");
          _jspx_th_apm_defineScope_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_apm_defineScope_3 = _jspx_th_apm_defineScope_3.doStartTag();
          if (_jspx_th_apm_defineScope_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          defineScopePool.reuse(_jspx_th_apm_defineScope_3);
          // The page-scope copy just made shadows the request-scope copy from the top of the page,
          // because findAttribute looks in page scope first.
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. The conditional tags
          // used on this page return SKIP_BODY here, so each conditional body prints once; the
          // same loop shape appears around every body below.
          int evalDoAfterBody = _jspx_th_apm_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      presentNamePool.reuse(_jspx_th_apm_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
       	// Default visibility of the header tabs: Access shown as selected, Admin shown as not
       	// selected, System hidden in both states. The admin, system-admin and regular-user blocks
       	// below overwrite these strings before they are printed into the tab divs' style
       	// attributes.
       	String access_on = "visible";
      out.write("\n\t");
        	String admin_on = "hidden";
      out.write("\t            \n\t");
	        String admin_off = "visible";
      out.write("\n\t");
        	String system_on = "hidden";
      out.write("\n\t");
        	String system_off = "hidden"; 
      out.write("\n        \n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdmin_0 = (IsAdminUserTag) isAdminUserPool.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdmin_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdmin_0.setParent(null);
      int _jspx_eval_apm_isAdmin_0 = _jspx_th_apm_isAdmin_0.doStartTag();
      if (_jspx_eval_apm_isAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
	        if (admin_tab) {
        	    access_on = "hidden";
	        	admin_on = "visible";
	        }
            out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag ipmiTestTag2000Tag = (IsNotAPM2000ModelTag) isNotE2000Pool.get(IsNotAPM2000ModelTag.class);
          ipmiTestTag2000Tag.setPageContext(_jspx_page_context);
          ipmiTestTag2000Tag.setParent(_jspx_th_apm_isAdmin_0);
          int _jspx_eval_apm_isNotE2000Model_0 = ipmiTestTag2000Tag.doStartTag();
          if (_jspx_eval_apm_isNotE2000Model_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (IsSystemAdminUserTag) isSystemAdminPool.get(IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent(ipmiTestTag2000Tag);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");
	// A system admin always gets the not-selected System tab. In system mode the System tab is
	// shown selected and the other two selected tabs are hidden. Example: admin_tab true and
	// system_mode true give access_on hidden and admin_on visible from the admin block, then
	// admin_on hidden and system_on visible here, leaving only the System tab selected.
	system_off = "visible";
                  out.write("\n                 ");

                            	if ( system_mode ) {
			                        admin_on = "hidden";
						access_on = "hidden";
			                        system_on = "visible";
			                    }
						
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              isSystemAdminPool.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = ipmiTestTag2000Tag.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (ipmiTestTag2000Tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          isNotE2000Pool.reuse(ipmiTestTag2000Tag);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdmin_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      isAdminUserPool.reuse(_jspx_th_apm_isAdmin_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) isRegularUserPool.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
	admin_off = "hidden";
          out.write("\n            ");
	system_off = "hidden";
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      isRegularUserPool.reuse(_jspx_th_apm_isRegularUser_0);
      // Each tab is a stack of divs whose widths grow by 2px per row (54px to 90px for the
      // not-selected state, up to 96px for the selected state), forming the tab outline; the
      // visibility strings computed above are inserted into the style of each stack.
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
      // The Access menu is hidden when the user has an admin profile and is on the admin tab, or
      // whenever system mode is on. Example: admin_mode true, admin_tab false, system_mode false
      // gives visible; admin_mode true with admin_tab true gives hidden.
      if ((admin_mode && admin_tab) || (system_mode))
      	{
	      out.write("hidden");
	}
	else 
	{
	      out.write("visible");
	}
      out.write(";\">\n                ");
 // The Alarms link is highlighted only when its label equals the title and neither admin tab mode
 // nor system mode is active, because the System menu has its own Alarms entry.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      if ( item.equals(title) && !admin_tab && !system_mode ) { out.write("_on");      }
      out.write("\">");
      out.print(item); out.write("</a>\n                ");
      //  apm:isAPBM
      IsAPBMTag apbmTestTag = (IsAPBMTag) isAPBMPool.get(IsAPBMTag.class);
      apbmTestTag.setPageContext(_jspx_page_context);
      apbmTestTag.setParent(null);
      int _jspx_eval_apm_isApbm_0 = apbmTestTag.doStartTag();
      if (_jspx_eval_apm_isApbm_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          item = "Blades / Switches / Chassis";
          int evalDoAfterBody = apbmTestTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (apbmTestTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      isAPBMPool.reuse(apbmTestTag);
      out.write("\n                ");
      //  apm:isAPM
      IsAPMTag apmTestTag = (IsAPMTag) isAPMPool.get(IsAPMTag.class);
      apmTestTag.setPageContext(_jspx_page_context);
      apmTestTag.setParent(null);
      int _jspx_eval_apm_isApmFlat_0 = apmTestTag.doStartTag();
      if (_jspx_eval_apm_isApmFlat_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          item = "Consoles / Devices";
          int evalDoAfterBody = apmTestTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (apmTestTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      isAPMPool.reuse(apmTestTag);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // The highlight for this link also requires that admin tab mode is off, since the Admin menu
      // contains entries with related labels.
      if ( item.equals(title) && !admin_tab ) { out.write("_on");      }
      out.write("\">");
      out.print(item); out.write("</a>\n                ");
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs is highlighted whenever its label equals the title, with no tab or mode condition.
      if ( item.equals(title) ) { out.write("_on");      }
      out.write("\">");
      out.print(item); out.write("</a>                 \n                ");
 item = "Users"; 
      // The link text is fixed as "User's Profile"; item ("Users") is only used for the
      // comparison, and the admin tab condition keeps this link from lighting up together with the
      // Admin menu's Users entry.
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if ( item.equals(title) && !admin_tab ) { out.write("_on");      }
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdmin_1 = (IsAdminUserTag) isAdminUserPool.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdmin_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdmin_1.setParent(null);
      int _jspx_eval_apm_isAdmin_1 = _jspx_th_apm_isAdmin_1.doStartTag();
      if (_jspx_eval_apm_isAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab){      out.write("visible");      } 	else 	{      out.write("hidden");      }
          out.write(";\">\n                ");
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          if ( item.equals(title) && admin_tab ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag apbmTestTag2 = (IsAPBMTag) isAPBMPool.get(IsAPBMTag.class);
          apbmTestTag2.setPageContext(_jspx_page_context);
          apbmTestTag2.setParent(_jspx_th_apm_isAdmin_1);
          int _jspx_eval_apm_isApbm_1 = apbmTestTag2.doStartTag();
          if (_jspx_eval_apm_isApbm_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Blades / Switches";
              int evalDoAfterBody = apbmTestTag2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (apbmTestTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          isAPBMPool.reuse(apbmTestTag2);
          out.write("\n                ");
          //  apm:isAPM
          IsAPMTag apmTestTag2 = (IsAPMTag) isAPMPool.get(IsAPMTag.class);
          apmTestTag2.setPageContext(_jspx_page_context);
          apmTestTag2.setParent(_jspx_th_apm_isAdmin_1);
          int _jspx_eval_apm_isApmFlat_1 = apmTestTag2.doStartTag();
          if (_jspx_eval_apm_isApmFlat_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Consoles";
              int evalDoAfterBody = apmTestTag2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (apmTestTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          isAPMPool.reuse(apmTestTag2);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          if ( item.equals(title) && admin_tab ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag apbmTestTag3 = (IsAPBMTag) isAPBMPool.get(IsAPBMTag.class);
          apbmTestTag3.setPageContext(_jspx_page_context);
          apbmTestTag3.setParent(_jspx_th_apm_isAdmin_1);
          int _jspx_eval_apm_isApbm_2 = apbmTestTag3.doStartTag();
          if (_jspx_eval_apm_isApbm_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Chassis";
              int evalDoAfterBody = apbmTestTag3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (apbmTestTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          isAPBMPool.reuse(apbmTestTag3);
          out.write("\n                ");
          //  apm:isAPM
          IsAPMTag apmTestTag3 = (IsAPMTag) isAPMPool.get(IsAPMTag.class);
          apmTestTag3.setPageContext(_jspx_page_context);
          apmTestTag3.setParent(_jspx_th_apm_isAdmin_1);
          int _jspx_eval_apm_isApmFlat_2 = apmTestTag3.doStartTag();
          if (_jspx_eval_apm_isApmFlat_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              item = "Devices";
              int evalDoAfterBody = apmTestTag3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (apmTestTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          isAPMPool.reuse(apmTestTag3);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // Unlike the Users and console entries above, this comparison has no admin_tab
          // condition. With the title "Devices Upload" and item "Devices" the strings differ, so
          // the link keeps the plain "link" class.
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
 item = "Groups"; 
          // Each remaining Admin entry follows the same three steps: set item, write the link with
          // a class that gets "_on" only when item equals title exactly, then print item as the
          // link text.
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
 item = "Alarm Trigger"; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
 item = "Profiles"; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
 item = "Firmware"; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
 item = "Security Rules"; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if ( item.equals(title) ) { out.write("_on");      }
          out.write("\">");
          out.print(item); out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdmin_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      isAdminUserPool.reuse(_jspx_th_apm_isAdmin_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      IsNotAPM2000ModelTag ipmiTestTagSystemTab = (IsNotAPM2000ModelTag) isNotE2000Pool.get(IsNotAPM2000ModelTag.class);
      ipmiTestTagSystemTab.setPageContext(_jspx_page_context);
      ipmiTestTagSystemTab.setParent(null);
      int _jspx_eval_apm_isNotE2000Model_1 = ipmiTestTagSystemTab.doStartTag();
      if (_jspx_eval_apm_isNotE2000Model_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (IsSystemAdminUserTag) isSystemAdminPool.get(IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent(ipmiTestTagSystemTab);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              out.print( system_mode ? "visible" : "hidden" );
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // The System menu's Alarms entry requires system mode for its highlight, mirroring
              // the Access menu's Alarms entry, which requires system mode to be off.
              if ( item.equals(title) && system_mode ) { out.write("_on");      }
              out.write("\">");
              out.print(item); out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if ( item.equals(title) ) { out.write("_on");      }
              out.write("\">");
              out.print(item); out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status carries an admin_tab condition rather than a system_mode one, so it is
              // highlighted on a matching title only outside admin tab mode.
              if ( item.equals(title) && !admin_tab ) { out.write("_on");      }
              out.write("\">");
              out.print(item); out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          isSystemAdminPool.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = ipmiTestTagSystemTab.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (ipmiTestTagSystemTab.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      isNotE2000Pool.reuse(ipmiTestTagSystemTab);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // The inline script resets the client-side counter tmpcnt to 0; every device row later adds
      // one script that increments it, so after loading tmpcnt equals the number of rows written.
      out.write("\n\n<!- -----specific-content----- -->\n<script type=\"text/javascript\"> var tmpcnt = 0; </script>\n\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) formMethodActionPool.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/manageDevices.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Column widths for the list are defined here and the header labels use the same
          // classes; each slider div tells the client script which two neighbouring columns to
          // resize when it is dragged.
          out.write("\n\n<style type=\"text/css\" media=\"all\">\n    .column_1 { width: 200px; }\t\t\t\t\t\n    .column_2 { width: 160px; }\t\t\t\t\t\n    .column_3 { width: 160px; }\t\t\t\t\t\n    .column_4 { width: 170px; }\t\t\t\t\t\n    .column_5 { \n        width: 130px;\n        white-space: normal;                \n    }\n</style>\t\t\t\t\t\t\t\t\n\n<div id=\"header\">\n    <div class=\"spacer_1\"></div>\t\t\n    <div class=\"column_1\">Device</div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_1','column_2');\" onmousedown=\"setPosition(event);\"></div>\t\t\t\n    <div class=\"column_2\">Firmware</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n    <div class=\"column_3\">Bootcode</div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n    <div class=\"column_4\">Firmware/bootcode</div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\t\t\t    \n");
          out.write("    <div class=\"column_5\">Configuration</div>\t\t\t\t\t\t\n</div>\t\t\n\n<div id=\"scroll\">\n    ");
          // Struts errors tag writes any queued error messages above the rows; it gets the form
          // tag as its parent.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write(" \n    ");
        
    // Stripe flag for alternating row styles; it starts false so the first row gets "line_off".
    boolean sw = false;

          out.write("\n    ");

    // Position in the info list defined below; only rows whose typeStr equals "IPDU" read and
    // advance it, so the n-th such row is paired with the n-th list entry.
    int ipduinfoindex = 0;

          out.write("\n    ");
          //  logic:present
          PresentTag _jspx_th_apm_present_1 = (PresentTag) presentNamePool.get(PresentTag.class);
          _jspx_th_apm_present_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_present_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
          _jspx_th_apm_present_1.setName("cssForm");
          int _jspx_eval_apm_present_1 = _jspx_th_apm_present_1.doStartTag();
          if (_jspx_eval_apm_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n    ");
              //  bean:define
              DefineTag _jspx_th_apm_define_0 = (DefineTag) defineNamePool.get(DefineTag.class);
              _jspx_th_apm_define_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_define_0.setParent(_jspx_th_apm_present_1);
              _jspx_th_apm_define_0.setId("list");
              _jspx_th_apm_define_0.setName("cssForm");
              _jspx_th_apm_define_0.setProperty("ipduAttachedToInfo");
              _jspx_th_apm_define_0.setType("java.util.List");
              int _jspx_eval_apm_define_0 = _jspx_th_apm_define_0.doStartTag();
              if (_jspx_th_apm_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              defineNamePool.reuse(_jspx_th_apm_define_0);
              List list = null;
              list = (List) _jspx_page_context.findAttribute("list");
              out.write("\n    ");
              //  logic:iterate
              IterateTag _jspx_th_apm_iterate_0 = (IterateTag) iteratePool.get(IterateTag.class);
              _jspx_th_apm_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_iterate_0.setParent(_jspx_th_apm_present_1);
              _jspx_th_apm_iterate_0.setId("cs");
              _jspx_th_apm_iterate_0.setName("cssForm");
              _jspx_th_apm_iterate_0.setProperty("css");
              _jspx_th_apm_iterate_0.setType("com.telmedex.apps.apm.server.database.Cs");
              int _jspx_eval_apm_iterate_0 = _jspx_th_apm_iterate_0.doStartTag();
              if (_jspx_eval_apm_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                Cs cs = null;
                // When the tag does not ask for EVAL_BODY_INCLUDE, out is redirected into a
                // BodyContent so the row markup is collected for the tag. The helper methods read
                // out through pageContext.getOut(), which returns this same buffer, so their
                // output lands in the right place.
                if (_jspx_eval_apm_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
                  out = _jspx_page_context.pushBody();
                  _jspx_th_apm_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_apm_iterate_0.doInitBody();
                }
                // Reads the first element before the loop; the loop re-reads "cs" after each
                // doAfterBody so the local tracks the element the tag has just moved to.
                cs = (Cs) _jspx_page_context.findAttribute("cs");
                do {
                  out.write("\n     \n        <script>tmpcnt++;</script>\n        ");
                  //  html:hidden
                  HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenValuePool.get(HiddenTag.class);
                  _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_hidden_0.setParent(_jspx_th_apm_iterate_0);
                  _jspx_th_html_hidden_0.setName("cssForm");
                  _jspx_th_html_hidden_0.setProperty("selectedCss");
                  _jspx_th_html_hidden_0.setValue(Integer.toString(cs.getCsId()));
                  _jspx_th_html_hidden_0.doStartTag();
                  if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  hiddenValuePool.reuse(_jspx_th_html_hidden_0);
                  out.write("\n\t\t\t\n        ");
                  // Alternates the row style and flips sw each time: with sw starting false, rows
                  // 1, 2, 3 get line_off, line_on, line_off.
                  if (sw) {
                    out.write("\n            <div class=\"line_on\">\n        ");

	sw=false; 

                    out.write("\n        ");
                  } else {
                    out.write("\n            <div class=\"line_off\">\n        ");
 sw=true; 
                    out.write(" \n        ");
                  }
                    out.write("\t\t\t\n\t\t\t\n                <div class=\"spacer_2\"></div>\t\t\t\t\t\n                <div class=\"column_1\">");
                  // The three helpers fill the name, firmware version and bootcode version columns
                  // from the current "cs" bean; only the name helper sets the write tag's filter
                  // attribute, which makes it escape HTML special characters.
                  if (_jspx_meth_apm_write_0(_jspx_th_apm_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n\t\t<div class=\"column_2\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_apm_write_1(_jspx_th_apm_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n\t\t<div class=\"column_3\" style=\"padding-left: 12px;\">");
                  if (_jspx_meth_apm_write_2(_jspx_th_apm_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\n\t\t\n                ");
                  //  logic:notEqual
                  NotEqualTag isNotTestIpmiCfg = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
                  isNotTestIpmiCfg.setPageContext(_jspx_page_context);
                  isNotTestIpmiCfg.setParent(_jspx_th_apm_iterate_0);
                  isNotTestIpmiCfg.setName("cs");
                  isNotTestIpmiCfg.setProperty("typeStr");
                  isNotTestIpmiCfg.setValue("IPMI");
                  int _jspx_eval_apm_isNotEqual_0 = isNotTestIpmiCfg.doStartTag();
                  if (_jspx_eval_apm_isNotEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      out.write("\t\t\n                ");
                      //  logic:notEqual
                      NotEqualTag notEqualBladeTag = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
                      notEqualBladeTag.setPageContext(_jspx_page_context);
                      notEqualBladeTag.setParent(isNotTestIpmiCfg);
                      notEqualBladeTag.setName("cs");
                      notEqualBladeTag.setProperty("typeStr");
                      notEqualBladeTag.setValue("IBM BladeCenter");
                      int _jspx_eval_apm_isNotEqual_1 = notEqualBladeTag.doStartTag();
                      if (_jspx_eval_apm_isNotEqual_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                          out.write("\n                ");
                          // Column 4 is decided by five calls: the nested not-equal chain gives
                          // the firmware checkbox or result to types matching none of its four
                          // values, while the four isEqual helpers each handle one of those
                          // values, so every row reaching this point gets exactly one column 4
                          // cell.
                          if (_jspx_meth_apm_isNotEqual_0(notEqualBladeTag, _jspx_page_context))
                            return;
                          out.write("\n                ");
                          if (_jspx_meth_apm_isEqual_0(notEqualBladeTag, _jspx_page_context))
                            return;
                          out.write("\n                \n                ");
                          if (_jspx_meth_apm_isEqual_1(notEqualBladeTag, _jspx_page_context))
                            return;
                          out.write("\n                \n                                \n                ");
                          if (_jspx_meth_apm_isEqual_2(notEqualBladeTag, _jspx_page_context))
                            return;
                          out.write("   \n                \n                ");
                          if (_jspx_meth_apm_isEqual_3(notEqualBladeTag, _jspx_page_context))
                            return;
                          out.write("               \n                \n                <div class=\"column_5\">\n                     ");
                          //  logic:notPresent
                          NotPresentTag _jspx_th_html_notPresent_0 = (NotPresentTag) notPresentNamePool.get(NotPresentTag.class);
                          _jspx_th_html_notPresent_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_notPresent_0.setParent(notEqualBladeTag);
                          _jspx_th_html_notPresent_0.setName("result");
                          int _jspx_eval_html_notPresent_0 = _jspx_th_html_notPresent_0.doStartTag();
                          if (_jspx_eval_html_notPresent_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            do {
                              out.write("\n                           ");
                              // Rows whose typeStr is not "IPDU" get a configuration checkbox from
                              // this helper.
                              if (_jspx_meth_apm_isNotEqual_4(_jspx_th_html_notPresent_0, _jspx_page_context))
                                return;
                              out.write("\n                           ");
                              //  logic:equal
                              EqualTag isTestIpdu_b = (EqualTag) equalValuePool.get(EqualTag.class);
                              isTestIpdu_b.setPageContext(_jspx_page_context);
                              isTestIpdu_b.setParent(_jspx_th_html_notPresent_0);
                              isTestIpdu_b.setName("cs");
                              isTestIpdu_b.setProperty("typeStr");
                              isTestIpdu_b.setValue("IPDU");
                              int _jspx_eval_apm_isEqual_0 = isTestIpdu_b.doStartTag();
                              if (_jspx_eval_apm_isEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write("\n                               ");
                                    // Reads an entry only while the index is in range and advances
                                    // the index. Example: list ["A", "NO x"] and three IPDU rows
                                    // give row 1 a checkbox plus "A", row 2 just "NO x", and row 3
                                    // nothing, because size 2 is not greater than index 2.
                                    if ( list.size() > ipduinfoindex ) { 
                                  out.write("\n                                   ");
                                      String info = (String)list.get(ipduinfoindex);
                                  out.write("\n                                   ");
                                     ipduinfoindex++; 
                                  out.write("\n                                   ");
                                    // An entry starting with "NO" suppresses the configuration
                                    // checkbox, but the entry text is still printed after it.
                                    if ( !info.startsWith("NO") ) { 
                                  out.write("\n                                       ");
                                      if (_jspx_meth_html_multibox_3(isTestIpdu_b, _jspx_page_context))
                                        return;
                                  out.write(" \n                                   ");
                                     }
                                  out.write("\n                                   ");
                                  out.print(info); 
                                  out.write("\n                               ");
                                      } 
                                  out.write("\n                           ");
                                  int evalDoAfterBody = isTestIpdu_b.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (isTestIpdu_b.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                              equalValuePool.reuse(isTestIpdu_b);
                              out.write("  \n                      ");
                              int evalDoAfterBody = _jspx_th_html_notPresent_0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                          }
                          if (_jspx_th_html_notPresent_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                          notPresentNamePool.reuse(_jspx_th_html_notPresent_0);
                          out.write("\n                      ");
                          // Column 5, results mode: when "result" exists this helper prints the
                          // row's configuration upload result instead of the selection controls.
                          if (_jspx_meth_apm_present_2(notEqualBladeTag, _jspx_page_context))
                            return;
                          out.write("    \t\t\t\t\t\t\t\n                </div>\t\t\t\t\t\t\n                ");
                          int evalDoAfterBody = notEqualBladeTag.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (notEqualBladeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                      notEqualValuePool.reuse(notEqualBladeTag);
                      out.write("\n                ");
                      int evalDoAfterBody = isNotTestIpmiCfg.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (isNotTestIpmiCfg.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                  notEqualValuePool.reuse(isNotTestIpmiCfg);
                  out.write("\t\t\n                \n                ");
                  // These two helpers cover the types excluded above, writing "upload not
                  // supported" in column 4; such rows get no column 5 cell.
                  if (_jspx_meth_apm_isEqual_4(_jspx_th_apm_iterate_0, _jspx_page_context))
                    return;
                  out.write("  \n      \n                ");
                  if (_jspx_meth_apm_isEqual_5(_jspx_th_apm_iterate_0, _jspx_page_context))
                    return;
                  out.write("\n            </div>\t\t\n\n    ");
                  int evalDoAfterBody = _jspx_th_apm_iterate_0.doAfterBody();
                  // Re-read after doAfterBody because that call moves the iterate tag to the next
                  // element and updates the "cs" attribute; the local must follow it before the
                  // next pass or the loop ends.
                  cs = (Cs) _jspx_page_context.findAttribute("cs");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // popBody must pair with the pushBody above; it restores out to the enclosing
                // writer so the rest of the page goes to the response again.
                if (_jspx_eval_apm_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_apm_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              iteratePool.reuse(_jspx_th_apm_iterate_0);
              out.write("\n    ");
              int evalDoAfterBody = _jspx_th_apm_present_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          presentNamePool.reuse(_jspx_th_apm_present_1);
          out.write("\t\t\t\n</div>\n\t\n<div id=\"bottom\">\n    ");
          // Footer buttons: without "result" a submit button labelled from "global.button.submit"
          // is shown, with "result" one labelled from "global.button.ok"; both submit under the
          // property name "act".
          if (_jspx_meth_html_notPresent_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n    \n    ");
          if (_jspx_meth_apm_present_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n\t\t\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      formMethodActionPool.reuse(_jspx_th_html_form_0);
      out.write("\n<!- -----/specific-content----- -->\n\n");
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
      // Last write of the page; the finally block below runs after it whether the page completed,
      // returned early or threw.
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException marks an intended stop and is dropped. Any other Throwable first
      // discards buffered, not yet sent output, then goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent if the throw happened inside the iterate
        // body, so it is reset to the original writer before its buffer is cleared.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early SKIP_PAGE returns, so the page context obtained at
      // the start is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the head's title when the APBM tag runs its body and writes nothing
   * otherwise. It returns true only when the tag asked to skip the page; otherwise it puts the
   * handler back and returns false.
   */
  private boolean _jspx_meth_apm_isAPB_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag apbmTestTag = (IsAPBMTag) isAPBMPool.get(IsAPBMTag.class);
    apbmTestTag.setPageContext(_jspx_page_context);
    apbmTestTag.setParent((javax.servlet.jsp.tagext.Tag) null);
    int _jspx_eval_apm_isApbm_0 = apbmTestTag.doStartTag();
    if (_jspx_eval_apm_isApbm_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("Blade ");
        int evalDoAfterBody = apbmTestTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (apbmTestTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    isAPBMPool.reuse(apbmTestTag);
    return false;
  }

  /**
   * Writes the Struts base element; the tag has no body, so only its start and end calls run
   * before the handler goes back to basePool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) basePool.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent((javax.servlet.jsp.tagext.Tag) null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    basePool.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the manual tag's output into the header; like the base tag it has no body, so start and
   * end are called back to back.
   */
  private boolean _jspx_meth_ui_apm_manual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_ui_apm_manual_0 = (APMManualTag) apmManualPool.get(APMManualTag.class);
    _jspx_th_ui_apm_manual_0.setPageContext(_jspx_page_context);
    _jspx_th_ui_apm_manual_0.setParent((javax.servlet.jsp.tagext.Tag) null);
    int _jspx_eval_ui_apm_manual_0 = _jspx_th_ui_apm_manual_0.doStartTag();
    if (_jspx_th_ui_apm_manual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    apmManualPool.reuse(_jspx_th_ui_apm_manual_0);
    return false;
  }

  /**
   * Writes queued Struts error messages; the form tag handler passed in becomes its parent, since
   * the call sits inside the form body.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) errorsPool.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    errorsPool.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Prints the current row's csName with filter set, which makes the write tag escape HTML special
   * characters; it uses writeFilterPool because that attribute differs from the other write uses.
   */
  private boolean _jspx_meth_apm_write_0(JspTag _jspx_th_apm_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_0 = (WriteTag) writeFilterPool.get(WriteTag.class);
    _jspx_th_apm_write_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_iterate_0);
    _jspx_th_apm_write_0.setName("cs");
    _jspx_th_apm_write_0.setProperty("csName");
    _jspx_th_apm_write_0.setFilter(true);
    int _jspx_eval_apm_write_0 = _jspx_th_apm_write_0.doStartTag();
    if (_jspx_th_apm_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeFilterPool.reuse(_jspx_th_apm_write_0);
    return false;
  }

  /**
   * Prints the current row's firmwareVersion into column 2, taking the handler from writeNamePool.
   */
  private boolean _jspx_meth_apm_write_1(JspTag _jspx_th_apm_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_1 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_1.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_iterate_0);
    _jspx_th_apm_write_1.setName("cs");
    _jspx_th_apm_write_1.setProperty("firmwareVersion");
    int _jspx_eval_apm_write_1 = _jspx_th_apm_write_1.doStartTag();
    if (_jspx_th_apm_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_1);
    return false;
  }

  /**
   * Prints the current row's bootCodeVersion into column 3, sharing writeNamePool with the other
   * unfiltered writes.
   */
  private boolean _jspx_meth_apm_write_2(JspTag _jspx_th_apm_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_2 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_2.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_iterate_0);
    _jspx_th_apm_write_2.setName("cs");
    _jspx_th_apm_write_2.setProperty("bootCodeVersion");
    int _jspx_eval_apm_write_2 = _jspx_th_apm_write_2.doStartTag();
    if (_jspx_th_apm_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_2);
    return false;
  }

  /**
   * First link of the column 4 chain: its body runs only when typeStr differs from the value set
   * on this tag, and it calls the next link, so the firmware cell appears only for types passing
   * all four tests. The tag handler passed in becomes the parent whatever the parameter is named.
   */
  private boolean _jspx_meth_apm_isNotEqual_0(JspTag _jspx_th_apm_isNotEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    NotEqualTag notEqualTestKvmTag = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
    notEqualTestKvmTag.setPageContext(_jspx_page_context);
    notEqualTestKvmTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_1);
    notEqualTestKvmTag.setName("cs");
    notEqualTestKvmTag.setProperty("typeStr");
    notEqualTestKvmTag.setValue("KVMnet");
    int _jspx_eval_apm_isNotEqual_2 = notEqualTestKvmTag.doStartTag();
    if (_jspx_eval_apm_isNotEqual_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                ");
        if (_jspx_meth_apm_isNotEqual_1(notEqualTestKvmTag, _jspx_page_context))
          return true;
        out.write("\n                ");
        int evalDoAfterBody = notEqualTestKvmTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEqualTestKvmTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEqualValuePool.reuse(notEqualTestKvmTag);
    return false;
  }

  /**
   * Second link of the chain, excluding the value set on this tag and passing control to the third
   * link.
   */
  private boolean _jspx_meth_apm_isNotEqual_1(JspTag _jspx_th_apm_isNotEqual_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    NotEqualTag notEqualTestKvmPlusTag = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
    notEqualTestKvmPlusTag.setPageContext(_jspx_page_context);
    notEqualTestKvmPlusTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_2);
    notEqualTestKvmPlusTag.setName("cs");
    notEqualTestKvmPlusTag.setProperty("typeStr");
    notEqualTestKvmPlusTag.setValue("KVMnet Plus");
    int _jspx_eval_apm_isNotEqual_3 = notEqualTestKvmPlusTag.doStartTag();
    if (_jspx_eval_apm_isNotEqual_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                ");
        if (_jspx_meth_apm_isNotEqual_2(notEqualTestKvmPlusTag, _jspx_page_context))
          return true;
        out.write("\n                ");
        int evalDoAfterBody = notEqualTestKvmPlusTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEqualTestKvmPlusTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEqualValuePool.reuse(notEqualTestKvmPlusTag);
    return false;
  }

  /**
   * Third link of the chain, excluding the value set on this tag and passing control to the last
   * link.
   */
  private boolean _jspx_meth_apm_isNotEqual_2(JspTag _jspx_th_apm_isNotEqual_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    NotEqualTag notEqualTestSos2Tag = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
    notEqualTestSos2Tag.setPageContext(_jspx_page_context);
    notEqualTestSos2Tag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_3);
    notEqualTestSos2Tag.setName("cs");
    notEqualTestSos2Tag.setProperty("typeStr");
    notEqualTestSos2Tag.setValue("OnSite");
    int _jspx_eval_apm_isNotEqual_4 = notEqualTestSos2Tag.doStartTag();
    if (_jspx_eval_apm_isNotEqual_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                ");
        if (_jspx_meth_apm_isNotEqual_3(notEqualTestSos2Tag, _jspx_page_context))
          return true;
        out.write("\n                ");
        int evalDoAfterBody = notEqualTestSos2Tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEqualTestSos2Tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEqualValuePool.reuse(notEqualTestSos2Tag);
    return false;
  }

  /**
   * Last link: for a typeStr other than "IPDU" it writes the column 4 div, and inside it either
   * the firmware checkbox (no "result") or the firmware upload result ("result" present); the two
   * inner tags test the same attribute in opposite ways, so exactly one prints.
   */
  private boolean _jspx_meth_apm_isNotEqual_3(JspTag _jspx_th_apm_isNotEqual_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    NotEqualTag notEqualTestIpduTag = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
    notEqualTestIpduTag.setPageContext(_jspx_page_context);
    notEqualTestIpduTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_4);
    notEqualTestIpduTag.setName("cs");
    notEqualTestIpduTag.setProperty("typeStr");
    notEqualTestIpduTag.setValue("IPDU");
    int _jspx_eval_apm_isNotEqual_5 = notEqualTestIpduTag.doStartTag();
    if (_jspx_eval_apm_isNotEqual_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    <div class=\"column_4\" style=\"padding-left: 12px;\">\n                        ");
        if (_jspx_meth_html_notPresent_0(notEqualTestIpduTag, _jspx_page_context))
          return true;
        out.write("\n                        ");
        if (_jspx_meth_html_present_0(notEqualTestIpduTag, _jspx_page_context))
          return true;
        out.write("\t\t\t\t\t\t\t\n                    </div>\t\t\t\t\t\t\n                ");
        int evalDoAfterBody = notEqualTestIpduTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEqualTestIpduTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEqualValuePool.reuse(notEqualTestIpduTag);
    return false;
  }

  /**
   * Selection mode for column 4: only when no "result" attribute exists does it write the firmware
   * checkbox.
   */
  private boolean _jspx_meth_html_notPresent_0(JspTag _jspx_th_apm_isNotEqual_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notPresent
    NotPresentTag _jspx_th_html_notPresent_1 = (NotPresentTag) notPresentNamePool.get(NotPresentTag.class);
    _jspx_th_html_notPresent_1.setPageContext(_jspx_page_context);
    _jspx_th_html_notPresent_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_5);
    _jspx_th_html_notPresent_1.setName("result");
    int _jspx_eval_html_notPresent_1 = _jspx_th_html_notPresent_1.doStartTag();
    if (_jspx_eval_html_notPresent_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                            ");
        if (_jspx_meth_html_multibox_0(_jspx_th_html_notPresent_1, _jspx_page_context))
          return true;
        out.write("                         \n                        ");
        int evalDoAfterBody = _jspx_th_html_notPresent_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_notPresent_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notPresentNamePool.reuse(_jspx_th_html_notPresent_1);
    return false;
  }

  /**
   * Writes a checkbox bound to cssForm's "selectedCssFw" property; the value comes from the tag's
   * body, which holds the row's csId, and the box is shown ticked when that value is already among
   * the property's values.
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_html_notPresent_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) multiboxPool.get(MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_notPresent_1);
    _jspx_th_html_multibox_0.setName("cssForm");
    _jspx_th_html_multibox_0.setProperty("selectedCssFw");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the tag asks for a buffered body, out is redirected into a BodyContent so the csId
      // written by the nested write becomes the tag's body content; popBody below restores the
      // enclosing writer before doEndTag writes the input.
      if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n                                ");
        if (_jspx_meth_apm_write_3(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n                            ");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    multiboxPool.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Prints the current row's csId into the enclosing multibox body, which becomes the checkbox
   * value.
   */
  private boolean _jspx_meth_apm_write_3(JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_3 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_3.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_0);
    _jspx_th_apm_write_3.setName("cs");
    _jspx_th_apm_write_3.setProperty("csId");
    int _jspx_eval_apm_write_3 = _jspx_th_apm_write_3.doStartTag();
    if (_jspx_th_apm_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_3);
    return false;
  }

  /**
   * Results mode for column 4: only when a "result" attribute exists does it print the firmware
   * upload result for the row.
   */
  private boolean _jspx_meth_html_present_0(JspTag _jspx_th_apm_isNotEqual_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    PresentTag _jspx_th_html_present_0 = (PresentTag) presentNamePool.get(PresentTag.class);
    _jspx_th_html_present_0.setPageContext(_jspx_page_context);
    _jspx_th_html_present_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_5);
    _jspx_th_html_present_0.setName("result");
    int _jspx_eval_html_present_0 = _jspx_th_html_present_0.doStartTag();
    if (_jspx_eval_html_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                                ");
        if (_jspx_meth_apm_write_4(_jspx_th_html_present_0, _jspx_page_context))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_html_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    presentNamePool.reuse(_jspx_th_html_present_0);
    return false;
  }

  /**
   * Prints the current row's fwUploadResult inside the results branch of the column 4 chain.
   */
  private boolean _jspx_meth_apm_write_4(JspTag _jspx_th_html_present_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_4 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_4.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_present_0);
    _jspx_th_apm_write_4.setName("cs");
    _jspx_th_apm_write_4.setProperty("fwUploadResult");
    int _jspx_eval_apm_write_4 = _jspx_th_apm_write_4.doStartTag();
    if (_jspx_th_apm_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_4);
    return false;
  }

  /**
   * Handles the one type the first chain link excludes: for a typeStr equal to the value set on
   * this tag it writes the same column 4 cell as the chain's last link, with the firmware checkbox
   * or the firmware result.
   */
  private boolean _jspx_meth_apm_isEqual_0(JspTag _jspx_th_apm_isNotEqual_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    EqualTag isTestKvmTag = (EqualTag) equalValuePool.get(EqualTag.class);
    isTestKvmTag.setPageContext(_jspx_page_context);
    isTestKvmTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_2);
    isTestKvmTag.setName("cs");
    isTestKvmTag.setProperty("typeStr");
    isTestKvmTag.setValue("KVMnet");
    int _jspx_eval_apm_isEqual_1 = isTestKvmTag.doStartTag();
    if (_jspx_eval_apm_isEqual_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    <div class=\"column_4\" style=\"padding-left: 12px;\">\n                        ");
        if (_jspx_meth_html_notPresent_2(isTestKvmTag, _jspx_page_context))
          return true;
        out.write("\n                        ");
        if (_jspx_meth_html_present_1(isTestKvmTag, _jspx_page_context))
          return true;
        out.write("\n\t\t    </div>\n                ");
        int evalDoAfterBody = isTestKvmTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (isTestKvmTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalValuePool.reuse(isTestKvmTag);
    return false;
  }

  /**
   * Selection-mode branch of the cell written by _jspx_meth_apm_isEqual_0, writing the firmware
   * checkbox only when "result" is absent.
   */
  private boolean _jspx_meth_html_notPresent_2(JspTag _jspx_th_apm_isEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notPresent
    NotPresentTag _jspx_th_html_notPresent_3 = (NotPresentTag) notPresentNamePool.get(NotPresentTag.class);
    _jspx_th_html_notPresent_3.setPageContext(_jspx_page_context);
    _jspx_th_html_notPresent_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isEqual_1);
    _jspx_th_html_notPresent_3.setName("result");
    int _jspx_eval_html_notPresent_3 = _jspx_th_html_notPresent_3.doStartTag();
    if (_jspx_eval_html_notPresent_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                            ");
        if (_jspx_meth_html_multibox_1(_jspx_th_html_notPresent_3, _jspx_page_context))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_html_notPresent_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_notPresent_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notPresentNamePool.reuse(_jspx_th_html_notPresent_3);
    return false;
  }

  /**
   * Same checkbox as _jspx_meth_html_multibox_0, bound to "selectedCssFw" with the row's csId as
   * body-supplied value, so ticked rows of both kinds end up in the same form property.
   */
  private boolean _jspx_meth_html_multibox_1(JspTag _jspx_th_html_notPresent_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag) multiboxPool.get(MultiboxTag.class);
    _jspx_th_html_multibox_1.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_notPresent_3);
    _jspx_th_html_multibox_1.setName("cssForm");
    _jspx_th_html_multibox_1.setProperty("selectedCssFw");
    int _jspx_eval_html_multibox_1 = _jspx_th_html_multibox_1.doStartTag();
    if (_jspx_eval_html_multibox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_multibox_1.doInitBody();
      }
      do {
        out.write("\n                                ");
        if (_jspx_meth_apm_write_5(_jspx_th_html_multibox_1, _jspx_page_context))
          return true;
        out.write("\n                            ");
        int evalDoAfterBody = _jspx_th_html_multibox_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    multiboxPool.reuse(_jspx_th_html_multibox_1);
    return false;
  }

  /**
   * Prints csId into the multibox body so it becomes the checkbox value.
   */
  private boolean _jspx_meth_apm_write_5(JspTag _jspx_th_html_multibox_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_5 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_5.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_1);
    _jspx_th_apm_write_5.setName("cs");
    _jspx_th_apm_write_5.setProperty("csId");
    int _jspx_eval_apm_write_5 = _jspx_th_apm_write_5.doStartTag();
    if (_jspx_th_apm_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_5);
    return false;
  }

  /**
   * Results-mode branch of the cell written by _jspx_meth_apm_isEqual_0, printing the firmware
   * result when "result" exists.
   */
  private boolean _jspx_meth_html_present_1(JspTag _jspx_th_apm_isEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    PresentTag _jspx_th_html_present_1 = (PresentTag) presentNamePool.get(PresentTag.class);
    _jspx_th_html_present_1.setPageContext(_jspx_page_context);
    _jspx_th_html_present_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isEqual_1);
    _jspx_th_html_present_1.setName("result");
    int _jspx_eval_html_present_1 = _jspx_th_html_present_1.doStartTag();
    if (_jspx_eval_html_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                                ");
        if (_jspx_meth_apm_write_6(_jspx_th_html_present_1, _jspx_page_context))
          return true;
        out.write("\n                        ");
        int evalDoAfterBody = _jspx_th_html_present_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    presentNamePool.reuse(_jspx_th_html_present_1);
    return false;
  }

  /**
   * Prints the current row's fwUploadResult for that branch.
   */
  private boolean _jspx_meth_apm_write_6(JspTag _jspx_th_html_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_6 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_6.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_present_1);
    _jspx_th_apm_write_6.setName("cs");
    _jspx_th_apm_write_6.setProperty("fwUploadResult");
    int _jspx_eval_apm_write_6 = _jspx_th_apm_write_6.doStartTag();
    if (_jspx_th_apm_write_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_6);
    return false;
  }

  /**
   * For a typeStr equal to the value set on this tag, column 4 holds only the text "upload not
   * supported", so these rows offer no firmware checkbox.
   */
  private boolean _jspx_meth_apm_isEqual_1(JspTag _jspx_th_apm_isNotEqual_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    EqualTag isTestSos2Tag = (EqualTag) equalValuePool.get(EqualTag.class);
    isTestSos2Tag.setPageContext(_jspx_page_context);
    isTestSos2Tag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_2);
    isTestSos2Tag.setName("cs");
    isTestSos2Tag.setProperty("typeStr");
    isTestSos2Tag.setValue("OnSite");
    int _jspx_eval_apm_isEqual_2 = isTestSos2Tag.doStartTag();
    if (_jspx_eval_apm_isEqual_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    <div class=\"column_4\">upload not supported</div>\n                ");
        int evalDoAfterBody = isTestSos2Tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (isTestSos2Tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalValuePool.reuse(isTestSos2Tag);
    return false;
  }

  /**
   * For a typeStr equal to the value set on this tag, column 4 holds "upload not supported"; this
   * covers the type excluded by the second chain link.
   */
  private boolean _jspx_meth_apm_isEqual_2(JspTag _jspx_th_apm_isNotEqual_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    EqualTag isTestkvmPlus_a = (EqualTag) equalValuePool.get(EqualTag.class);
    isTestkvmPlus_a.setPageContext(_jspx_page_context);
    isTestkvmPlus_a.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_3);
    isTestkvmPlus_a.setName("cs");
    isTestkvmPlus_a.setProperty("typeStr");
    isTestkvmPlus_a.setValue("KVMnet Plus");
    int _jspx_eval_apm_isEqual_3 = isTestkvmPlus_a.doStartTag();
    if (_jspx_eval_apm_isEqual_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    <div class=\"column_4\" style=\"padding-left: 12px;\"> upload not supported</div>\n                ");
        int evalDoAfterBody = isTestkvmPlus_a.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (isTestkvmPlus_a.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalValuePool.reuse(isTestkvmPlus_a);
    return false;
  }

  /**
   * For typeStr "IPDU", column 4 holds "upload not supported", covering the type excluded by the
   * chain's last link; IPDU rows can still get a configuration checkbox in column 5 from the info
   * list.
   */
  private boolean _jspx_meth_apm_isEqual_3(JspTag _jspx_th_apm_isNotEqual_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    EqualTag isTestIpduTag = (EqualTag) equalValuePool.get(EqualTag.class);
    isTestIpduTag.setPageContext(_jspx_page_context);
    isTestIpduTag.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_4);
    isTestIpduTag.setName("cs");
    isTestIpduTag.setProperty("typeStr");
    isTestIpduTag.setValue("IPDU");
    int _jspx_eval_apm_isEqual_4 = isTestIpduTag.doStartTag();
    if (_jspx_eval_apm_isEqual_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                    <div class=\"column_4\" style=\"padding-left: 12px;\"> upload not supported</div>\n                ");
        int evalDoAfterBody = isTestIpduTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (isTestIpduTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalValuePool.reuse(isTestIpduTag);
    return false;
  }

  /**
   * Column 5 for non-IPDU rows in selection mode: when typeStr differs from "IPDU" it writes the
   * configuration checkbox, while IPDU rows are handled by the info-list code in _jspService.
   */
  private boolean _jspx_meth_apm_isNotEqual_4(JspTag _jspx_th_html_notPresent_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    NotEqualTag notTestIpduTwo = (NotEqualTag) notEqualValuePool.get(NotEqualTag.class);
    notTestIpduTwo.setPageContext(_jspx_page_context);
    notTestIpduTwo.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_notPresent_0);
    notTestIpduTwo.setName("cs");
    notTestIpduTwo.setProperty("typeStr");
    notTestIpduTwo.setValue("IPDU");
    int _jspx_eval_apm_isNotEqual_6 = notTestIpduTwo.doStartTag();
    if (_jspx_eval_apm_isNotEqual_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                           ");
        if (_jspx_meth_html_multibox_2(notTestIpduTwo, _jspx_page_context))
          return true;
        out.write(" \n                           ");
        int evalDoAfterBody = notTestIpduTwo.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notTestIpduTwo.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEqualValuePool.reuse(notTestIpduTwo);
    return false;
  }

  /**
   * Writes a checkbox bound to cssForm's "selectedCssConfig" property with the row's csId as
   * body-supplied value, so ticking it selects the device for a configuration upload.
   */
  private boolean _jspx_meth_html_multibox_2(JspTag _jspx_th_apm_isNotEqual_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) multiboxPool.get(MultiboxTag.class);
    _jspx_th_html_multibox_2.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_6);
    _jspx_th_html_multibox_2.setName("cssForm");
    _jspx_th_html_multibox_2.setProperty("selectedCssConfig");
    int _jspx_eval_html_multibox_2 = _jspx_th_html_multibox_2.doStartTag();
    if (_jspx_eval_html_multibox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_multibox_2.doInitBody();
      }
      do {
        out.write("\n                                 ");
        if (_jspx_meth_apm_write_7(_jspx_th_html_multibox_2, _jspx_page_context))
          return true;
        out.write("\n                           ");
        int evalDoAfterBody = _jspx_th_html_multibox_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    multiboxPool.reuse(_jspx_th_html_multibox_2);
    return false;
  }

  /**
   * Prints csId into the configuration checkbox's body as its value.
   */
  private boolean _jspx_meth_apm_write_7(JspTag _jspx_th_html_multibox_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_7 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_7.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_2);
    _jspx_th_apm_write_7.setName("cs");
    _jspx_th_apm_write_7.setProperty("csId");
    int _jspx_eval_apm_write_7 = _jspx_th_apm_write_7.doStartTag();
    if (_jspx_th_apm_write_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_7);
    return false;
  }

  /**
   * Configuration checkbox for IPDU rows whose info entry does not start with "NO"; it binds to
   * the same "selectedCssConfig" property as _jspx_meth_html_multibox_2, so both kinds of rows
   * post their ids together.
   */
  private boolean _jspx_meth_html_multibox_3(JspTag _jspx_th_apm_isEqual_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_3 = (MultiboxTag) multiboxPool.get(MultiboxTag.class);
    _jspx_th_html_multibox_3.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isEqual_0);
    _jspx_th_html_multibox_3.setName("cssForm");
    _jspx_th_html_multibox_3.setProperty("selectedCssConfig");
    int _jspx_eval_html_multibox_3 = _jspx_th_html_multibox_3.doStartTag();
    if (_jspx_eval_html_multibox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_multibox_3.doInitBody();
      }
      do {
        out.write("\n                                             ");
        if (_jspx_meth_apm_write_8(_jspx_th_html_multibox_3, _jspx_page_context))
          return true;
        out.write("\n                                       ");
        int evalDoAfterBody = _jspx_th_html_multibox_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_multibox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    multiboxPool.reuse(_jspx_th_html_multibox_3);
    return false;
  }

  /**
   * Prints csId into the IPDU configuration checkbox's body as its value.
   */
  private boolean _jspx_meth_apm_write_8(JspTag _jspx_th_html_multibox_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_8 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_8.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_multibox_3);
    _jspx_th_apm_write_8.setName("cs");
    _jspx_th_apm_write_8.setProperty("csId");
    int _jspx_eval_apm_write_8 = _jspx_th_apm_write_8.doStartTag();
    if (_jspx_th_apm_write_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_8);
    return false;
  }

  /**
   * Column 5 in results mode: only when a "result" attribute exists does it print the
   * configuration upload result, mirroring the not-present branch that shows the controls.
   */
  private boolean _jspx_meth_apm_present_2(JspTag _jspx_th_apm_isNotEqual_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    PresentTag _jspx_th_apm_present_5 = (PresentTag) presentNamePool.get(PresentTag.class);
    _jspx_th_apm_present_5.setPageContext(_jspx_page_context);
    _jspx_th_apm_present_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotEqual_4);
    _jspx_th_apm_present_5.setName("result");
    int _jspx_eval_apm_present_2 = _jspx_th_apm_present_5.doStartTag();
    if (_jspx_eval_apm_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n                            ");
        if (_jspx_meth_apm_write_9(_jspx_th_apm_present_5, _jspx_page_context))
          return true;
        out.write("\n                      ");
        int evalDoAfterBody = _jspx_th_apm_present_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_present_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    presentNamePool.reuse(_jspx_th_apm_present_5);
    return false;
  }

  /**
   * Prints the current row's confUploadResult into column 5.
   */
  private boolean _jspx_meth_apm_write_9(JspTag _jspx_th_apm_present_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_apm_write_9 = (WriteTag) writeNamePool.get(WriteTag.class);
    _jspx_th_apm_write_9.setPageContext(_jspx_page_context);
    _jspx_th_apm_write_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_present_5);
    _jspx_th_apm_write_9.setName("cs");
    _jspx_th_apm_write_9.setProperty("confUploadResult");
    int _jspx_eval_apm_write_9 = _jspx_th_apm_write_9.doStartTag();
    if (_jspx_th_apm_write_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(_jspx_th_apm_write_9);
    return false;
  }

  /**
   * Row-level test for typeStr "IPMI": such rows skipped the whole column 4/5 block, so this
   * writes their column 4 text "upload not supported".
   */
  private boolean _jspx_meth_apm_isEqual_4(JspTag _jspx_th_apm_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    EqualTag isTestIpmi_bb = (EqualTag) equalValuePool.get(EqualTag.class);
    isTestIpmi_bb.setPageContext(_jspx_page_context);
    isTestIpmi_bb.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_iterate_0);
    isTestIpmi_bb.setName("cs");
    isTestIpmi_bb.setProperty("typeStr");
    isTestIpmi_bb.setValue("IPMI");
    int _jspx_eval_apm_isEqual_5 = isTestIpmi_bb.doStartTag();
    if (_jspx_eval_apm_isEqual_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("        \n                    <div class=\"column_4\" style=\"padding-left: 12px;\">upload not supported</div>\n                ");
        int evalDoAfterBody = isTestIpmi_bb.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (isTestIpmi_bb.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalValuePool.reuse(isTestIpmi_bb);
    return false;
  }

  /**
   * Row-level test for the type excluded by notEqualBladeTag: those rows also skipped the column
   * 4/5 block and get "upload not supported" in column 4 here.
   */
  private boolean _jspx_meth_apm_isEqual_5(JspTag _jspx_th_apm_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    EqualTag isTestBladeCenter_aa = (EqualTag) equalValuePool.get(EqualTag.class);
    isTestBladeCenter_aa.setPageContext(_jspx_page_context);
    isTestBladeCenter_aa.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_iterate_0);
    isTestBladeCenter_aa.setName("cs");
    isTestBladeCenter_aa.setProperty("typeStr");
    isTestBladeCenter_aa.setValue("IBM BladeCenter");
    int _jspx_eval_apm_isEqual_6 = isTestBladeCenter_aa.doStartTag();
    if (_jspx_eval_apm_isEqual_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("        \n                    <div class=\"column_4\" style=\"padding-left: 12px;\">upload not supported</div>\n                ");
        int evalDoAfterBody = isTestBladeCenter_aa.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (isTestBladeCenter_aa.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalValuePool.reuse(isTestBladeCenter_aa);
    return false;
  }

  /**
   * Footer in selection mode: when no "result" attribute exists it writes the submit button that
   * sends the ticked checkboxes.
   */
  private boolean _jspx_meth_html_notPresent_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notPresent
    NotPresentTag _jspx_th_html_notPresent_2 = (NotPresentTag) notPresentNamePool.get(NotPresentTag.class);
    _jspx_th_html_notPresent_2.setPageContext(_jspx_page_context);
    _jspx_th_html_notPresent_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_notPresent_2.setName("result");
    int _jspx_eval_html_notPresent_2 = _jspx_th_html_notPresent_2.doStartTag();
    if (_jspx_eval_html_notPresent_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n        ");
        if (_jspx_meth_html_submit_0(_jspx_th_html_notPresent_2, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_html_notPresent_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_html_notPresent_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notPresentNamePool.reuse(_jspx_th_html_notPresent_2);
    return false;
  }

  /**
   * Submit button named "act"; its body is buffered and used as the button label, which is why out
   * is redirected into a BodyContent while the message tag runs.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_notPresent_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) submitPool.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_notPresent_2);
    _jspx_th_html_submit_0.setProperty("act");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\n                    ");
        if (_jspx_meth_bean_message_0(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    submitPool.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Writes the message for key "global.button.submit" into the submit tag's body, supplying the
   * button label.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("global.button.submit");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    messageKeyPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Footer in results mode: when a "result" attribute exists it writes a button under the same
   * "act" name but with a different label.
   */
  private boolean _jspx_meth_apm_present_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    PresentTag _jspx_th_apm_present_6 = (PresentTag) presentNamePool.get(PresentTag.class);
    _jspx_th_apm_present_6.setPageContext(_jspx_page_context);
    _jspx_th_apm_present_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_apm_present_6.setName("result");
    int _jspx_eval_apm_present_3 = _jspx_th_apm_present_6.doStartTag();
    if (_jspx_eval_apm_present_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n        ");
        if (_jspx_meth_html_submit_1(_jspx_th_apm_present_6, _jspx_page_context))
          return true;
        out.write("\t\n    ");
        int evalDoAfterBody = _jspx_th_apm_present_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_apm_present_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    presentNamePool.reuse(_jspx_th_apm_present_6);
    return false;
  }

  /**
   * Submit button named "act" whose buffered body, filled by the message tag, becomes the label;
   * out is restored with popBody before doEndTag writes the input.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_apm_present_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_1 = (SubmitTag) submitPool.get(SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_present_6);
    _jspx_th_html_submit_1.setProperty("act");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE){
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\n                    ");
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    submitPool.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Writes the message for key "global.button.ok" into the submit tag's body as the results-mode
   * button label.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_1.setKey("global.button.ok");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    messageKeyPool.reuse(_jspx_th_bean_message_1);
    return false;
  }
}
