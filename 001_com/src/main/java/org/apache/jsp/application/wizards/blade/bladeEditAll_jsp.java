/*
 * Renders one wizard step as an HTML page: a header whose tab menu depends on the user's role,
 * then a POST form that lists each blade console of the form bean twice, first with editable name
 * and connection fields, then with read-only notify, access and status details and a per-row
 * Advanced button. _jspInit creates one tag-handler pool per distinct attribute set, _jspService
 * borrows handlers from them per request and returns them with reuse, and _jspDestroy releases
 * them. Each private _jspx_meth_ helper drives one tag and returns true when the page must stop,
 * which makes its caller return at once.
 */
package org.apache.jsp.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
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

import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.nested.bean.NestedWriteTag;
import org.apache.struts.taglib.nested.html.NestedHiddenTag;
import org.apache.struts.taglib.nested.html.NestedOptionsTag;
import org.apache.struts.taglib.nested.html.NestedSelectTag;
import org.apache.struts.taglib.nested.html.NestedTextTag;
import org.apache.struts.taglib.nested.logic.NestedIterateTag;

/**
 * The container calls _jspInit once before the first request, _jspService once per request and
 * _jspDestroy once when the page is taken out of service. Implementing JspSourceDependent lets the
 * container ask, through getDependants, which descriptors and fragments this page relies on.
 */
public final class bladeEditAll_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the seven resources returned by getDependants. It is filled once in the static block and
   * not changed afterwards, so every instance of the page shares the same list.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 7 matches the seven add calls that follow, so the Vector never has
    // to grow.
    _jspx_dependants = new java.util.Vector(7);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/struts-nested.tld");
    // The header and footer fragments sit in this list next to the tag library descriptors, so a
    // change to any of these files counts as a change to this page when the container checks its
    // dependants.
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Each pool field serves one tag class with one exact set of attributes, spelled out in its
   * name. A handler is taken with get, configured, run and handed back with reuse, and it must go
   * back to the same pool it came from, because handlers in one pool are assumed to carry that
   * pool's attribute set.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody;
  /**
   * Shared by the window-title check and three menu checks. Each use takes its own handler with
   * get, so nested or back-to-back uses never see each other's state.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fisAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fbase_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fAPMManual_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005flogic_005fpresent_005fname;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fisAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fisNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fisSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fisRegularUser;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapm_005fisAPM;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform_005fmethod_005faction;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody;
  /**
   * Used for the single currPort hidden field inside the console list, which the per-row Advanced
   * buttons fill in on the client.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005fhidden_005fproperty_005fname_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody;
  /**
   * One pool serves both console loops; the second loop takes a handler only after the first has
   * been handed back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005ftext_005fsize_005fproperty_005fmaxlength_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005fname_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005ffilter_005fnobody;
  /**
   * Serves the two disabled multi-selects in the second tab; both take a fresh handler on every
   * row and return it at the end of that row.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fonclick_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fdisabled_005fnobody;

  /**
   * Returns the shared static Vector itself, so every caller sees the same seven entries filled by
   * the static block.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every pool field used by _jspService and the helper
   * methods is set here; a request reaching _jspService without this having run would fail on a
   * null pool.
   */
  public void _jspInit() {
    // All pools are built from the same ServletConfig, so whatever pool settings the container
    // reads from it apply alike to each pool.
    _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fisAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fbase_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fAPMManual_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005flogic_005fpresent_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fisAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fisNotE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fisSystemAdmin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fisRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapm_005fisAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fform_005fmethod_005faction = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005fhidden_005fproperty_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005ftext_005fsize_005fproperty_005fmaxlength_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005ffilter_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fonclick_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fdisabled_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs once when the page is taken out of service; release frees the handlers each pool is
   * holding at that moment. No request may use the pools after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.release();
    _005fjspx_005ftagPool_005fapm_005fisAPBM.release();
    _005fjspx_005ftagPool_005fhtml_005fbase_005fnobody.release();
    _005fjspx_005ftagPool_005fapm_005fAPMManual_005fnobody.release();
    _005fjspx_005ftagPool_005flogic_005fpresent_005fname.release();
    _005fjspx_005ftagPool_005fapm_005fisAdminUser.release();
    _005fjspx_005ftagPool_005fapm_005fisNotE2000.release();
    _005fjspx_005ftagPool_005fapm_005fisSystemAdmin.release();
    _005fjspx_005ftagPool_005fapm_005fisRegularUser.release();
    _005fjspx_005ftagPool_005fapm_005fisAPM.release();
    _005fjspx_005ftagPool_005fhtml_005fform_005fmethod_005faction.release();
    _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fnested_005fhidden_005fproperty_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.release();
    _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid.release();
    _005fjspx_005ftagPool_005fnested_005ftext_005fsize_005fproperty_005fmaxlength_005fnobody.release();
    _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005fname_005fnobody.release();
    _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty.release();
    _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody.release();
    _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005ffilter_005fnobody.release();
    _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled.release();
    _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fonclick_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fdisabled_005fnobody.release();
  }

  /**
   * Writes the whole response in one pass: page context setup, header and menus, the wizard form,
   * the footer, then error handling and release of the page context. Every tag use follows the
   * same order: get from its pool, set page context and parent, set attributes, doStartTag, the
   * body loop while doAfterBody returns EVAL_BODY_AGAIN, doEndTag, then reuse. A SKIP_PAGE from
   * any doEndTag, or true from any helper, makes this method return without writing the rest of
   * the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the catch and finally blocks can reach them; they stay null if
    // setup fails early, which is why the finally block checks _jspxFactory before using it.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // page refers to this servlet instance, matching the implicit page object available to the
    // page's code.
    Object page = this;
    // Keeps the top-level writer. out is swapped for a BodyContent writer inside buffered tags,
    // and the catch block restores out from this copy before clearing the buffer, so an error
    // thrown mid-tag does not clear only the inner buffer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext so the writer created there encodes the page as UTF-8, matching
      // the charset announced to the browser.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a session is required, a 30720-byte (30 KB) output
      // buffer and autoflush on. Once more than 30720 bytes have been written they are flushed to
      // the client, and output already flushed can no longer be taken back by clearBuffer in the
      // catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 30720, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because needsSession was passed as true, getPageContext creates a session when none
      // exists, so session is not null here and setAttribute further down can be called on it
      // directly.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

// Blank lines left by the page's directives and imports; they are part of the response body ahead
// of the DOCTYPE.
out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

    // Section title for the header. It is built up with a styled subtitle, printed in full, then
    // cut back to the part before the colon before it is stored and compared against menu labels.
    String title = new String ("Devices");
	
      out.write('\r');
      out.write('\n');

         // After both appends title is "Devices: <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding
         // console wizard</span>"; it is printed into the header div as raw HTML, which is how the
         // subtitle styling reaches the browser.
         title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;";                 
         title += "adding console wizard</span>";
  
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Looks up session attribute hostinfo, casts it to HostInfo and places it in request scope
      // under hInfo. The Java variable is then read back with findAttribute, which searches page,
      // request, session and application scopes in that order and returns the first match.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("hInfo");
      _jspx_th_bean_define_0.setName("hostinfo");
      _jspx_th_bean_define_0.setScope("session");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      // A body-less define: doStartTag does the lookup, and doEndTag reports whether the rest of
      // the page should run.
      _jspx_th_bean_define_0.doStartTag();
      // SKIP_PAGE from doEndTag stops the page here, and in that case the handler is not handed
      // back with reuse.
      if (_jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      // The handler is returned to its pool only after doEndTag, so the same handler can be given
      // out again to the next bean:define below.
      _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.reuse(_jspx_th_bean_define_0);
      HostInfo hInfo = null;
      // findAttribute returns null when no scope holds hInfo, and the cast of null then yields
      // null instead of throwing.
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // Same define pattern for the logged-in User, placed in page scope as uBean. uBean is
      // dereferenced for the admin-profile check further down, so the page relies on loggedinuser
      // being present in the session.
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("uBean");
      _jspx_th_bean_define_1.setName("loggedinuser");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("page");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.reuse(_jspx_th_bean_define_1);
      User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // The access-control facade from session attribute acl, placed in page scope as uAcl with
      // the same get, configure, run, reuse order as the two defines above.
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uAcl");
      _jspx_th_bean_define_2.setName("acl");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.reuse(_jspx_th_bean_define_2);
      AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
  
// Starts the document. The window title is assembled from three writes, with the isAPBM helper
// inserting "Blade " between the vendor prefix and "Manager" only when its tag body runs, giving
// either "... Blade Manager" or "... Manager".
out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Example Vendor ");
          // The helper returns true only when its tag asked to skip the page; returning here
          // leaves the document unfinished, as every early return in this method does.
          if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name is taken from the request, so two requests for this page can
      // import different theme files after the common stylesheet.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
          // Emits the base element inside head, so relative URLs later in the page resolve against
          // the address that tag writes rather than the address the browser used.
          if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      // Printed before the truncation below, so the header shows the full title including its
      // subtitle span.
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
 
	// To set as last title
	if(title.indexOf(":") !=  -1)
		title = title.substring(0, title.indexOf(":"));		
		
        // The three lines above keep only the text before the first colon: in "Devices: <span...",
        // the colon is at index 7, so substring(0, 7) gives "Devices". A title without a colon is
        // kept whole. This short form is stored in the session under the lastTitle key and is the
        // value every menu label is compared with below.
        session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);	
    	
		// Managing Top menu.
    		String item = "";
                // admin_mode comes from the user's security profile, admin_tab and system_mode
                // from the request. All three are Boolean wrappers unboxed in the conditions
                // below, so a null from any of them would throw NullPointerException at the first
                // condition that tests it.
                Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
                Boolean admin_tab = Utils.isAdminMode(request);
                Boolean system_mode = Utils.isSystemMode(request);
	    
out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Writes the manual link in the menu bar; like every helper it returns true only when its
      // tag asks to skip the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      // Twenty-one cells, shrinking one pixel at a time from 27px down to 7px across this and the
      // next two writes, frame the LOGOUT link with a stepped edge.
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _005fjspx_005ftagPool_005flogic_005fpresent_005fname.get(org.apache.struts.taglib.logic.PresentTag.class);
      // This tag has no scope set, so it looks for hostinfo in any scope; its body, the user and
      // IP line, is written only when the attribute is found.
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      // The do/while shape is the general body loop: the body is written once, and it repeats only
      // if doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          // Defines hInfo again, this time in page scope and with the present tag as parent. Page
          // scope is searched first, so the findAttribute call below returns this page-scoped
          // value.
          _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_0);
          _jspx_th_bean_define_3.setId("hInfo");
          _jspx_th_bean_define_3.setName("hostinfo");
          _jspx_th_bean_define_3.setScope("session");
          _jspx_th_bean_define_3.setToScope("page");
          _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_3.doStartTag();
          if (_jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.reuse(_jspx_th_bean_define_3);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // Both values come from the HostInfo bean found above and are printed as they are,
          // between the static "connected to" text.
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005flogic_005fpresent_005fname.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");

        // Visibility flags for the tab backgrounds, starting with the access tab lit, the admin
        // tab shown unlit and both system tab shapes hidden. The role tags below overwrite them,
        // and all are printed only after every role tag has run, so their final values are what
        // the browser gets.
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
        String system_off= "hidden";
        
      out.write("\n        \n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _005fjspx_005ftagPool_005fapm_005fisAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // The body runs when this tag judges the user an admin. It may switch the lit tab from
      // Access to Admin and writes both tab links, then the nested checks decide whether a System
      // link is added.
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

                // Only admins reach this assignment, so a user who is not an admin keeps Access
                // lit even when admin_tab is true.
                if (admin_tab) {
                    admin_on  = "visible";
                    access_on = "hidden";
                }
            
          out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _005fjspx_005ftagPool_005fapm_005fisNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
          // The System link and shape depend on two nested checks: this model check and the
          // system-admin check inside it must both run their bodies.
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_0);
          int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
          if (_jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                ");
              //  apm:isSystemAdmin
              com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _005fjspx_005ftagPool_005fapm_005fisSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
              _jspx_th_apm_isSystemAdmin_0.setPageContext(_jspx_page_context);
              _jspx_th_apm_isSystemAdmin_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotE2000_0);
              int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
              if (_jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n                 ");

                     // A system admin gets the unlit system shape shown even when the Access or
                     // Admin tab is the active one.
                     system_off = "visible";
                 
                  out.write("\n                 ");

                     // This runs after the admin_tab block above, so system_mode wins when both
                     // are true: admin_on first becomes visible, then goes back to hidden here,
                     // and only system_on stays visible.
                     if (system_mode) {
                         admin_on  = "hidden";
                         access_on = "hidden";
                         system_on = "visible";
                     }
                 
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The inner tag's doEndTag runs before the outer tag's doAfterBody, keeping the
              // start and end calls of the three nested tags properly paired.
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                return;
              _005fjspx_005ftagPool_005fapm_005fisSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fapm_005fisNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fapm_005fisAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag) _005fjspx_005ftagPool_005fapm_005fisRegularUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class);
      // The body runs for regular users: it hides the unlit admin and system shapes and writes an
      // Access link whose target does nothing.
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
 // admin_off starts visible, so without this line a regular user would see an unlit admin tab
 // shape with no link on it.
 admin_off = "hidden";  
          out.write("\n            ");
 // The regular-user block runs after the admin block, so if a user passes both checks, system_off
 // ends hidden.
 system_off = "hidden";  
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fapm_005fisRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // The unlit access shape has no visibility style of its own and is written in every case,
      // unlike the five shapes that follow, each driven by one of the flags.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // access_on is final at this point: visible by default, hidden for an admin with admin_tab,
      // and hidden for a system admin in system_mode.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // admin_off is visible for everyone except users who pass the regular-user check.
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      // admin_on is visible when an admin has admin_tab set, unless the system branch also ran
      // with system_mode, which turned it hidden again.
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // system_off is visible only when the nested model and system-admin checks passed and the
      // regular-user block did not hide it afterwards.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      // system_on is visible only when the system branch ran with system_mode true.
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");
      // && binds tighter than ||, so this reads (admin_mode && admin_tab) || system_mode. Example:
      // an admin profile with admin_tab false and system_mode false gives visible; system_mode
      // true alone gives hidden. admin_mode here comes from the security profile, not from the
      // role tags used for the tab flags.
      if (admin_mode && admin_tab || system_mode) out.write("hidden"); else out.write("visible");
      out.write(";\">\n                ");
 // item is reused for every menu entry: set to the label, compared with title to pick the link
 // class, then printed as the link text. With title cut to "Devices", "Alarms" does not match on
 // this page.
 item = "Alarms"; 
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
// Appending "_on" turns class "link" into "link_on" for the entry that names the current section;
// this entry also requires that neither admin_tab nor system_mode is set.
if (item.equals(title) && (! admin_tab) && (! system_mode)) out.write("_on");
      out.write("\">");
out.print(item);
      out.write("</a>\n                ");
      //  apm:isAPBM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _005fjspx_005ftagPool_005fapm_005fisAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
      _jspx_th_apm_isAPBM_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAPBM_1.setParent(null);
      // When this tag's body runs, item becomes the blade label. The isAPM check below runs next
      // and, if its body also runs, replaces item again, so the later check decides the label of
      // the consoles link.
      int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
      if (_jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

          item = "Blades / Switches / Chassis";  
          int evalDoAfterBody = _jspx_th_apm_isAPBM_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fapm_005fisAPBM.reuse(_jspx_th_apm_isAPBM_1);
      out.write("\n                ");
      //  apm:isAPM
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _005fjspx_005ftagPool_005fapm_005fisAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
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
      if (_jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fapm_005fisAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
// The link text is whichever value item holds after the two product checks; it lights up only
// outside admin_tab.
if (item.equals(title) && (! admin_tab)) out.write("_on");
      out.write("\">");
out.print(item);
      out.write("</a>\n                ");
 // From here the user menu entries have fixed labels. "Users" is compared with title, but its link
 // text is the fixed string User's Profile rather than item.
 item = "Logs"; 
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
if (item.equals(title)) out.write("_on");
      out.write("\">");
out.print(item);
      out.write("</a>                 \n                ");
 item = "Users"; 
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
 if (item.equals(title) && (! admin_tab)) out.write("_on");
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag) _005fjspx_005ftagPool_005fapm_005fisAdminUser.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class);
      // The admin menu is written only for admins, and its own visibility follows admin_tab alone,
      // independent of system_mode or admin_mode.
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          if (admin_tab) out.write("visible"); else out.write("hidden");
          out.write(";\">\n                ");
 // The Users entry is printed before the product checks, so overwriting item below does not change
 // it. The checks then replace item with "Blades / Switches" or "Consoles" before the consoles
 // link is written.
 item = "Users"; 
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
 if (item.equals(title) && (admin_tab)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _005fjspx_005ftagPool_005fapm_005fisAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {

                	    item = "Blades / Switches";  
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fapm_005fisAPBM.reuse(_jspx_th_apm_isAPBM_2);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _005fjspx_005ftagPool_005fapm_005fisAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
          if (_jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {

                	    item = "Consoles";  
              int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fapm_005fisAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
if (item.equals(title) && (admin_tab)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag) _005fjspx_005ftagPool_005fapm_005fisAPBM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class);
          // A second pair of product checks picks the label for the devices link; if both bodies
          // run, isAPM's "Devices" wins because it runs second.
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {

                	    item = "Chassis";  
              int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fapm_005fisAPBM.reuse(_jspx_th_apm_isAPBM_3);
          out.write("\n                ");
          //  apm:isAPM
          com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag) _005fjspx_005ftagPool_005fapm_005fisAPM.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class);
          _jspx_th_apm_isAPM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPM_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
          if (_jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {

                	    // "Devices" is the label equal to the truncated title, so on this page the
                	    // admin devices link is the entry that gets link_on when isAPM's body
                	    // runs, since its condition has no admin_tab test.
                	    item = "Devices";  
              int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fapm_005fisAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
 // The remaining admin entries use fixed labels and are lit on a title match alone, without any
 // admin_tab condition.
 item = "Groups"; 
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
 item = "Alarm Trigger" ; 
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
 item = "Profiles" ; 
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
 item = "Firmware" ; 
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
 item = "Security Rules" ; 
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>                    \n                ");
 item = "Info / Reporting"; 
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>\n                ");
 item = "Jobs"; 
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
if (item.equals(title)) out.write("_on");
          out.write("\">");
out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fapm_005fisAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag) _005fjspx_005ftagPool_005fapm_005fisNotE2000.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class);
      // The system menu appears only when both the model check and the system-admin check run
      // their bodies, the same pair of conditions under which the System tab link was written.
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
      if (_jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  apm:isSystemAdmin
          com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = (com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag) _005fjspx_005ftagPool_005fapm_005fisSystemAdmin.get(com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class);
          _jspx_th_apm_isSystemAdmin_1.setPageContext(_jspx_page_context);
          _jspx_th_apm_isSystemAdmin_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_apm_isNotE2000_1);
          int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
          if (_jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n                <div id=\"system\" style=\"visibility: ");
              // The menu's visibility follows system_mode only; unlike the other menu divs, no
              // semicolon follows the value in the style attribute.
              out.print((system_mode) ? "visible":"hidden");
              out.write("\">\n                    ");
 item = "Alarms"; 
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
// Only the Alarms entry requires system_mode to light up; Status is instead lit only outside
// admin_tab, and Cluster Settings on a title match alone.
if (item.equals(title) && (system_mode)) out.write("_on");
              out.write("\">");
out.print(item);
              out.write("</a>                         \n                    ");
 item = "Cluster Settings"; 
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
if (item.equals(title)) out.write("_on");
              out.write("\">");
out.print(item);
              out.write("</a>             \n                    ");
 item = "Status"; 
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
if (item.equals(title) && (! admin_tab)) out.write("_on");
              out.write("\">");
out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005fapm_005fisSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fapm_005fisNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Start of this step's own content. The inline style puts the tab strip at top 43px and
      // gives tab1 and tab2 the same position at top 88px and full width, so the two panes occupy
      // the same area.
      out.write("\r\n\r\n<!------specific-content------->\r\n<style type=\"text/css\" media=\"all\">\r\n    #tabs_menu  {   top:43px;           }\r\n    #tab1, #tab2{   top:88px; left:0px;  width:100%;}\r\n</style>\t\t\t\t\t\t\t\t\r\n\r\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _005fjspx_005ftagPool_005fhtml_005fform_005fmethod_005faction.get(org.apache.struts.taglib.html.FormTag.class);
      // The form posts to the blade edit-all action; Struts takes the form bean from that action's
      // mapping, and the hidden and nested tags inside read their values from it.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/wizards/blade/bladeEditAll.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("    \r\n");
          // Three hidden inputs copy mode, csId and type from bladeEditAllForm into the form, so
          // they are posted back with whichever button submits it.
          if (_jspx_meth_html_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_html_hidden_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_html_hidden_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
            return;
          // Writes the instructions and the two tab links; change_tab is called with 1 or 2 to
          // choose a page of the list.
          out.write("\r\n\r\n<div id=\"message_field\">Edit any settings for the consoles for this console server or press Advanced to edit other console settings.</div>\t\r\n\t\t\r\n<div id=\"tabs_menu\">\r\n    <div id=\"td0\"></div>\r\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >Page 1/2</a></div>\r\n    <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2);\" >Page 2/2</a></div>\r\n</div>\t\r\n\t\t\r\n");
          //  logic:present
          PresentTag _jspx_th_logic_present_1 = (PresentTag) _005fjspx_005ftagPool_005flogic_005fpresent_005fname.get(org.apache.struts.taglib.logic.PresentTag.class);
          // Everything from the console tables to the end of tab2 is written only when
          // bladeEditAllForm exists in some scope; without it the page keeps only the message, the
          // tab links and the bottom buttons.
          _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
          _jspx_th_logic_present_1.setName("bladeEditAllForm");
          int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
          if (_jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\r\n    ");
              //  bean:define
              org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.get(org.apache.struts.taglib.bean.DefineTag.class);
              // Makes session attribute device available as cs in page scope, typed as
              // BladeDeviceForm, with the form-bean check as parent tag.
              _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
              _jspx_th_bean_define_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
              _jspx_th_bean_define_4.setId("cs");
              _jspx_th_bean_define_4.setName("device");
              _jspx_th_bean_define_4.setScope("session");
              _jspx_th_bean_define_4.setToScope("page");
              _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm");
              _jspx_th_bean_define_4.doStartTag();
              if (_jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                return;
              _005fjspx_005ftagPool_005fbean_005fdefine_005ftype_005ftoScope_005fscope_005fname_005fid_005fnobody.reuse(_jspx_th_bean_define_4);
              com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm cs = null;
              cs = (com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm) _jspx_page_context.findAttribute("cs");
              out.write("\r\n    ");
              // Hidden currPort field; the Advanced button on each row of tab2 sets its value on
              // the client before the form is posted.
              if (_jspx_meth_nested_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_present_1, _jspx_page_context))
                return;
              out.write("\t\t\t\r\n\t\t\r\n    <div id=\"tab1\">\r\n        <div id=\"header\">\r\n            <div class=\"spacer_1\"></div>\t\t\r\n            <div class=\"column_1\" style=\"width:130px;\">Blade/Switch</div>\t\t\t\r\n            <div class=\"column_2\" style=\"width:50px;\">Port</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_3\" style=\"width:80px;\">Connection</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t</div>\t\t\t\t\r\n\t\t\r\n\t<div id=\"scroll_3\">\r\n            ");
              // Both tab panes print the error tag, and both read the same messages, so any
              // message appears once in each pane.
              if (_jspx_meth_html_errors_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_present_1, _jspx_page_context))
                return;
              out.write("\t\r\n\t\t\t\t\r\n            ");
 // Row state for tab1: sw flips on each row to alternate the line_off and line_on classes, and id
 // numbers the rows from 1 for element ids.
 boolean sw = false; 
              out.write("  \r\n            ");
 boolean no_data= true; 
              out.write(" \r\n            ");
 // id is declared here and reset to 0 before the second loop, so both panes number their rows from
 // 1.
 int id=0; 
              out.write("                                               \r\n            ");
              //  nested:iterate
              NestedIterateTag _jspx_th_nested_iterate_0 = (NestedIterateTag) _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid.get(NestedIterateTag.class);
              // Iterates the form bean's bladeConsolesForms. Each element is exposed as cons and
              // becomes the nesting context, so the nested tags in the row read consoleName, port
              // and connection from that element.
              _jspx_th_nested_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_nested_iterate_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
              _jspx_th_nested_iterate_0.setId("cons");
              _jspx_th_nested_iterate_0.setProperty("bladeConsolesForms");
              _jspx_th_nested_iterate_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm");
              int _jspx_eval_nested_iterate_0 = _jspx_th_nested_iterate_0.doStartTag();
              // An empty collection makes doStartTag return SKIP_BODY; then no row is written and
              // the hidden total below shows 0.
              if (_jspx_eval_nested_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm cons = null;
                // When the tag asks for a buffered body, out is pointed at a BodyContent, so the
                // row markup collects in the tag's buffer; popBody after the loop restores out.
                if (_jspx_eval_nested_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_nested_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_nested_iterate_0.doInitBody();
                }
                // The first element is read once doStartTag has exposed it; later elements are
                // read again after each doAfterBody.
                cons = (com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm) _jspx_page_context.findAttribute("cons");
                do {
                  out.write("     \r\n\t\t\t\r\n            ");
                  // Incremented before any of the row is written, so the first row gets id 1 and
                  // its cells are named "console1" and "port1".
                  id++;
                  out.write("                      \t\t\t            \r\n\t    ");
 // sw starts false, so rows go line_off, line_on, line_off and so on; for three consoles the
 // classes are off, on, off. Each branch opens a div that is closed after the three columns.
 if (sw) { 
                  out.write("\r\n                <div class=\"line_on\">\r\n            ");
 sw = false; 
                  out.write("\r\n            ");
 } else { 
                  out.write("\r\n                <div class=\"line_off\">\r\n            ");
 sw = true; 
                  out.write(" \r\n            ");
 } 
                  out.write("\t\t\t\r\n\t\t\t\r\n                    <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n                    <div class=\"column_1\" id=\"");
out.print("console" + id);
                  out.write("\" style=\"width:130px;\">");
                  // Editable console name for the current element, 15 characters wide and at most
                  // 30 characters long.
                  if (_jspx_meth_nested_text_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\t\t\t\r\n                    <div class=\"column_2\" id=\"");
out.print("port" + id);
                  out.write("\" style=\"width:50px;\">");
                  // The port is shown as plain text, so it cannot be changed in this pane.
                  if (_jspx_meth_nested_write_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_iterate_0, _jspx_page_context))
                    return;
                  out.write("</div>\r\n                    <div class=\"column_3\" style=\"width:80px;\">\r\n\t                        ");
                  // Connection choice for the current element, with its options taken from the
                  // element's connectionOptions property.
                  if (_jspx_meth_nested_select_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_iterate_0, _jspx_page_context))
                    return;
                  out.write("                                                                \t\t\t\t\t\t\r\n                    </div>\t\t\t\t\t\t\t\t\t\t\r\n                </div>\t\t\r\n            ");
                  int evalDoAfterBody = _jspx_th_nested_iterate_0.doAfterBody();
                  // cons is read again after doAfterBody, which moves the tag to the next element;
                  // the loop ends when doAfterBody stops returning EVAL_BODY_AGAIN.
                  cons = (com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm) _jspx_page_context.findAttribute("cons");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pairs with the pushBody above; without it out would keep pointing at the tag's
                // buffer for the rest of the page.
                if (_jspx_eval_nested_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_nested_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                return;
              _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid.reuse(_jspx_th_nested_iterate_0);
              out.write("                \r\n            <div id=\"total\" style=\"visibility:hidden;\">");
// After the loop id equals the number of rows written, for example 4 for four consoles, and that
// number goes into a hidden element.
out.print(id);
              out.write("</div>\r\n        </div>\t\t\t\t\r\n    </div>\t\r\n\t\t\r\n    <div id=\"tab2\">\r\n        <div id=\"header\">\r\n            <div class=\"spacer_1\"></div>\t\t\r\n            <div class=\"column_1\" style=\"width:100px;\">Console</div>\t\t\t\r\n            <div class=\"column_2\" style=\"width:100px;\">Notify</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_3\" style=\"width:100px;\">Access</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_4\" style=\"width:110px;\">Status</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n            <div class=\"column_5\" style=\"width:80px;\">Advanced</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t</div>\t\t\t\t\r\n\t\t\r\n        <div id=\"scroll_4\">\r\n            ");
              if (_jspx_meth_html_errors_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_present_1, _jspx_page_context))
                return;
              out.write(" \t\t\t\t\t\t\r\n\t\t\t\t\r\n            ");
 // Tab2 restarts striping and numbering, so its first row is again line_off with id 1.
 sw = false; 
              out.write("  \r\n            ");
 no_data= true; 
              out.write("\r\n            ");
 // count starts at -1 and is incremented first in each row, giving 0 on the first row, 1 on the
 // second and so on; those values index the per-row user collections.
 int count = -1; 
              out.write("\r\n            ");
 id=0; 
              out.write("                                              \r\n            ");
              //  nested:iterate
              NestedIterateTag _jspx_th_nested_iterate_1 = (NestedIterateTag) _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid.get(NestedIterateTag.class);
              _jspx_th_nested_iterate_1.setPageContext(_jspx_page_context);
              _jspx_th_nested_iterate_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
              _jspx_th_nested_iterate_1.setId("cons");
              _jspx_th_nested_iterate_1.setProperty("bladeConsolesForms");
              _jspx_th_nested_iterate_1.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm");
              int _jspx_eval_nested_iterate_1 = _jspx_th_nested_iterate_1.doStartTag();
              if (_jspx_eval_nested_iterate_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm cons = null;
                if (_jspx_eval_nested_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_nested_iterate_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_nested_iterate_1.doInitBody();
                }
                cons = (com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm) _jspx_page_context.findAttribute("cons");
                do {
                  out.write("     \r\n            ");
 // On the first row count becomes 0 and id becomes 1: count is the 0-based index into the vectors,
 // id the 1-based number used in element ids.
 count++; 
                  out.write("\r\n            ");
 id++; 
                  out.write("                      \t\t\t                        \r\n\t\t\t\r\n\t    ");
 if (sw) { 
                  out.write("\r\n                <div class=\"line_on\">\r\n    \t    ");
 sw = false; 
                  out.write("\r\n            ");
 } else { 
                  out.write("\r\n                <div class=\"line_off\">\r\n            ");
 sw = true; 
                  out.write(" \r\n            ");
 } 
                  out.write("\t\t\t\r\n\t\t\t\r\n                    <div class=\"spacer_2\"></div>\t\t\t\t\t\r\n                    <div class=\"column_1\" id=\"");
// Element ids here are "second_console1", "second_console2" and so on, so they never clash with
// tab1's "console1".
out.print("second_console" + id);
                  out.write("\" style=\"width:100px;\">");
                  // The console name is written with filtering on, so HTML special characters in
                  // the name are escaped in the page.
                  if (_jspx_meth_nested_write_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_iterate_1, _jspx_page_context))
                    return;
                  out.write("</div>\t\t\t\t\t\t\t\t\t\r\n                    <div class=\"column_2\" style=\"width:100px;\">\r\n\t                        ");
                  //  nested:select
                  NestedSelectTag _jspx_th_nested_select_1 = (NestedSelectTag) _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled.get(NestedSelectTag.class);
                  // Notify users for this row as a disabled two-line multi-select 100px wide; a
                  // disabled control is shown but its values are not sent with the form.
                  _jspx_th_nested_select_1.setPageContext(_jspx_page_context);
                  _jspx_th_nested_select_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_1);
                  _jspx_th_nested_select_1.setProperty("myNotifyUsers");
                  _jspx_th_nested_select_1.setDisabled(true);
                  _jspx_th_nested_select_1.setSize("2");
                  _jspx_th_nested_select_1.setMultiple("true");
                  _jspx_th_nested_select_1.setStyle("width:100px;");
                  // A handler is taken from the pool on every row and returned with reuse at the
                  // end of that row, before the next select takes one.
                  int _jspx_eval_nested_select_1 = _jspx_th_nested_select_1.doStartTag();
                  if (_jspx_eval_nested_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_nested_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_nested_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_nested_select_1.doInitBody();
                    }
                    do {
                      out.write("\r\n\t                            ");
                      //  html:options
                      org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody.get(org.apache.struts.taglib.html.OptionsTag.class);
                      _jspx_th_html_options_0.setPageContext(_jspx_page_context);
                      _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_select_1);
                      // The collection name is built from count, so the third row (count 2) reads
                      // "myNotifyUsersVector[2]". Each option takes its value from groupId and its
                      // label from name.
                      _jspx_th_html_options_0.setCollection("myNotifyUsersVector[" + count + "]");
                      _jspx_th_html_options_0.setProperty("groupId");
                      _jspx_th_html_options_0.setLabelProperty("name");
                      _jspx_th_html_options_0.doStartTag();
                      if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                        return;
                      _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody.reuse(_jspx_th_html_options_0);
                      out.write("\r\n\t                        ");
                      int evalDoAfterBody = _jspx_th_nested_select_1.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_nested_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_nested_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                    return;
                  _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled.reuse(_jspx_th_nested_select_1);
                  out.write("                                        \t\t\t\t\t\t\r\n                    </div>\r\n                    <div class=\"column_3\" style=\"width:100px;\">\r\n\t                        ");
                  //  nested:select
                  NestedSelectTag _jspx_th_nested_select_2 = (NestedSelectTag) _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled.get(NestedSelectTag.class);
                  // Access users, laid out like the Notify column and also disabled; the first row
                  // reads "myAclUsersVector[0]".
                  _jspx_th_nested_select_2.setPageContext(_jspx_page_context);
                  _jspx_th_nested_select_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_1);
                  _jspx_th_nested_select_2.setProperty("myAclUsers");
                  _jspx_th_nested_select_2.setMultiple("true");
                  _jspx_th_nested_select_2.setSize("2");
                  _jspx_th_nested_select_2.setDisabled(true);
                  _jspx_th_nested_select_2.setStyle("width:100px;");
                  int _jspx_eval_nested_select_2 = _jspx_th_nested_select_2.doStartTag();
                  if (_jspx_eval_nested_select_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_nested_select_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_nested_select_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_nested_select_2.doInitBody();
                    }
                    do {
                      out.write("\r\n\t                            ");
                      //  html:options
                      org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_1 = (org.apache.struts.taglib.html.OptionsTag) _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody.get(org.apache.struts.taglib.html.OptionsTag.class);
                      _jspx_th_html_options_1.setPageContext(_jspx_page_context);
                      _jspx_th_html_options_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_select_2);
                      _jspx_th_html_options_1.setCollection("myAclUsersVector[" + count + "]");
                      _jspx_th_html_options_1.setProperty("groupId");
                      _jspx_th_html_options_1.setLabelProperty("name");
                      _jspx_th_html_options_1.doStartTag();
                      if (_jspx_th_html_options_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                        return;
                      _005fjspx_005ftagPool_005fhtml_005foptions_005fproperty_005flabelProperty_005fcollection_005fnobody.reuse(_jspx_th_html_options_1);
                      out.write("\r\n\t                        ");
                      int evalDoAfterBody = _jspx_th_nested_select_2.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_nested_select_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_nested_select_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                    return;
                  _005fjspx_005ftagPool_005fnested_005fselect_005fstyle_005fsize_005fproperty_005fmultiple_005fdisabled.reuse(_jspx_th_nested_select_2);
                  out.write("                                        \t\t\t\t\t\t\r\n                    </div>\r\n                    <div class=\"column_4\" style=\"width:110px;\">\r\n\t                        ");
                  // Status choice for the current element, with options taken from its statuss
                  // property.
                  if (_jspx_meth_nested_select_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_iterate_1, _jspx_page_context))
                    return;
                  out.write("                          \t\t\t\t\t\t\r\n                    </div>\t\t\t\t\t\t\r\n                    <div class=\"column_5\" style=\"width:80px;\">");
                  //  html:submit
                  org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fonclick_005fnobody.get(org.apache.struts.taglib.html.SubmitTag.class);
                  // Each row gets a submit named action with value advanced, so the posted action
                  // tells the handler which button was pressed.
                  _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_submit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_1);
                  _jspx_th_html_submit_0.setProperty("action");
                  _jspx_th_html_submit_0.setValue("advanced");
                  // Before the form posts, the button copies this row's port into the hidden
                  // currPort field; for port 7 the handler is
                  // document.forms[0].currPort.value='7'. document.forms[0] is the first form in
                  // the page, so currPort has to belong to that form.
                  _jspx_th_html_submit_0.setOnclick("document.forms[0].currPort.value='" + cons.getPort() + "'");
                  _jspx_th_html_submit_0.doStartTag();
                  if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                    return;
                  _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fonclick_005fnobody.reuse(_jspx_th_html_submit_0);
                  out.write("</div>\t\t\t\t\t\t\t\t\t\t\t\r\n                </div>\t\t\r\n            ");
                  int evalDoAfterBody = _jspx_th_nested_iterate_1.doAfterBody();
                  // Refreshes cons after the tag advances, so the next row's Advanced button uses
                  // the next element's port.
                  cons = (com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm) _jspx_page_context.findAttribute("cons");
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_nested_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_nested_iterate_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
                return;
              _005fjspx_005ftagPool_005fnested_005fiterate_005ftype_005fproperty_005fid.reuse(_jspx_th_nested_iterate_1);
              out.write("                \r\n        </div>\t\t\t\t\r\n    </div>\t\t\t\t\r\n");
              int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return;
          _005fjspx_005ftagPool_005flogic_005fpresent_005fname.reuse(_jspx_th_logic_present_1);
          // The bottom bar: the prefix field and button call change_prefix with
          // 'bladeConsolesForms', and Back disables Next and Cancel before submitting.
          out.write("       \t\t\r\n\t\t\r\n<div id=\"bottom\">\r\n    <input type=\"text\" id=\"prefix\">\r\n    <input type=\"button\" value=\"Console Prefix\" onClick=\"change_prefix('bladeConsolesForms');\">    \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;    \r\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true);showHourglass()\"/>\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");

    // Empty by default, so Next is enabled unless the error check below sets it.
    String disableButton = "";
    
      out.write("\r\n    ");
      //  logic:present
      PresentTag _jspx_th_logic_present_2 = (PresentTag) _005fjspx_005ftagPool_005flogic_005fpresent_005fname.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
      // Struts stores error messages under this key; when it is found in any scope, disableButton
      // becomes "disabled".
      _jspx_th_logic_present_2.setName("org.apache.struts.action.ERROR");
      int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
      if (_jspx_eval_logic_present_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\r\n        ");
 disableButton = "disabled"; 
          out.write("\r\n    ");
          int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005flogic_005fpresent_005fname.reuse(_jspx_th_logic_present_2);
      // disableButton is printed bare inside the input tag, adding a plain disabled attribute or
      // nothing at all.
      out.write("\r\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true);showHourglass()\" ");
out.print(disableButton);
      out.write(" >\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
      // Finish is written with disabled set, so it is shown but cannot submit from this step.
      if (_jspx_meth_html_submit_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, _jspx_page_context))
        return;
      // Cancel disables Back and Next before submitting, the same pattern the other two buttons
      // use.
      out.write("  \r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \r\n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\r\n</div>\t\t\t\t\t\t\t\r\n\t\t\r\n");
          // The form body is written once unless the form tag's doAfterBody asks for another pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
        return;
      _005fjspx_005ftagPool_005fhtml_005fform_005fmethod_005faction.reuse(_jspx_th_html_form_0);
      // Closes the main and container divs and the document, then calls initial() from a deferred
      // script.
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
 out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is a normal early stop, so it is not reported as an error.
      if (!(t instanceof SkipPageException)){
        // out may still be a BodyContent left by an unfinished buffered tag; restoring the
        // top-level writer lets clearBuffer drop its unsent output before the error page or
        // exception takes over.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With no error page URL given to getPageContext, handlePageException passes the failure
        // on as an exception to the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including each early return and after an error, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes "Blade " into the window title when the tag body runs. It returns true only when
   * doEndTag asks to skip the page, and only after a normal end is the handler returned to the
   * shared isAPBM pool.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:isAPBM
    IsAPBMTag _jspx_th_apm_isAPBM_0 = (IsAPBMTag) _005fjspx_005ftagPool_005fapm_005fisAPBM.get(IsAPBMTag.class);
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fapm_005fisAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Writes the base element for the head section; true means the page must stop, false that the
   * handler is back in its pool.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _005fjspx_005ftagPool_005fhtml_005fbase_005fnobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005fbase_005fnobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the manual link in the header; the tag takes no attributes, so only its page context
   * and parent are set.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _005fjspx_005ftagPool_005fapm_005fAPMManual_005fnobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fapm_005fAPMManual_005fnobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Hidden field for property mode of bladeEditAllForm, parented to the form tag; it shares one
   * pool with the csId and type fields.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("bladeEditAllForm");
    _jspx_th_html_hidden_0.setProperty("mode");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("bladeEditAllForm");
    // Hidden field for csId, read from the same form bean.
    _jspx_th_html_hidden_1.setProperty("csId");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("bladeEditAllForm");
    // Hidden field for type, read from the same form bean.
    _jspx_th_html_hidden_2.setProperty("type");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005fhidden_005fproperty_005fname_005fnobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Hidden currPort field inside the bean check; it has the bean name set, so it reads currPort
   * from bladeEditAllForm rather than from a nested element.
   */
  private boolean _jspx_meth_nested_hidden_0(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  nested:hidden
    NestedHiddenTag _jspx_th_nested_hidden_0 = (NestedHiddenTag) _005fjspx_005ftagPool_005fnested_005fhidden_005fproperty_005fname_005fnobody.get(NestedHiddenTag.class);
    _jspx_th_nested_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
    _jspx_th_nested_hidden_0.setName("bladeEditAllForm");
    _jspx_th_nested_hidden_0.setProperty("currPort");
    _jspx_th_nested_hidden_0.doStartTag();
    if (_jspx_th_nested_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005fhidden_005fproperty_005fname_005fnobody.reuse(_jspx_th_nested_hidden_0);
    return false;
  }

  /**
   * Prints error messages at the top of tab1; parented to the bean check, so it runs only when the
   * form bean exists.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Text input for the current element's consoleName; size 15 sets the visible width and maxlength
   * 30 the longest value the browser accepts.
   */
  private boolean _jspx_meth_nested_text_0(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  nested:text
    NestedTextTag _jspx_th_nested_text_0 = (NestedTextTag) _005fjspx_005ftagPool_005fnested_005ftext_005fsize_005fproperty_005fmaxlength_005fnobody.get(NestedTextTag.class);
    _jspx_th_nested_text_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_0);
    _jspx_th_nested_text_0.setProperty("consoleName");
    _jspx_th_nested_text_0.setSize("15");
    _jspx_th_nested_text_0.setMaxlength("30");
    _jspx_th_nested_text_0.doStartTag();
    if (_jspx_th_nested_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005ftext_005fsize_005fproperty_005fmaxlength_005fnobody.reuse(_jspx_th_nested_text_0);
    return false;
  }

  /**
   * Name "cons" makes this read port from the iteration variable for the current row.
   */
  private boolean _jspx_meth_nested_write_0(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  nested:write
    NestedWriteTag _jspx_th_nested_write_0 = (NestedWriteTag) _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005fname_005fnobody.get(NestedWriteTag.class);
    _jspx_th_nested_write_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_0);
    _jspx_th_nested_write_0.setName("cons");
    _jspx_th_nested_write_0.setProperty("port");
    _jspx_th_nested_write_0.doStartTag();
    if (_jspx_th_nested_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005fname_005fnobody.reuse(_jspx_th_nested_write_0);
    return false;
  }

  /**
   * Connection select for the current row. Its body, the options list, goes through a pushed
   * BodyContent when the tag asks for buffering, and popBody restores the writer before doEndTag.
   */
  private boolean _jspx_meth_nested_select_0(JspTag _jspx_th_nested_iterate_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  nested:select
    NestedSelectTag _jspx_th_nested_select_0 = (NestedSelectTag) _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty.get(NestedSelectTag.class);
    _jspx_th_nested_select_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_0);
    _jspx_th_nested_select_0.setProperty("connection");
    _jspx_th_nested_select_0.setStyleClass("formText");
    int _jspx_eval_nested_select_0 = _jspx_th_nested_select_0.doStartTag();
    if (_jspx_eval_nested_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_nested_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_nested_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_nested_select_0.doInitBody();
      }
      do {
        out.write("\r\n\t                            ");
        if (_jspx_meth_nested_options_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_select_0, _jspx_page_context))
          return true;
        out.write("  \r\n\t                        ");
        int evalDoAfterBody = _jspx_th_nested_select_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_nested_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_nested_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty.reuse(_jspx_th_nested_select_0);
    return false;
  }

  /**
   * Options for the connection select, read from the current element's connectionOptions property.
   */
  private boolean _jspx_meth_nested_options_0(JspTag _jspx_th_nested_select_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  nested:options
    NestedOptionsTag _jspx_th_nested_options_0 = (NestedOptionsTag) _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody.get(NestedOptionsTag.class);
    _jspx_th_nested_options_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_select_0);
    _jspx_th_nested_options_0.setProperty("connectionOptions");
    _jspx_th_nested_options_0.doStartTag();
    if (_jspx_th_nested_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody.reuse(_jspx_th_nested_options_0);
    return false;
  }

  /**
   * Prints error messages at the top of tab2, reading the same messages as the tab1 error tag.
   */
  private boolean _jspx_meth_html_errors_1(JspTag _jspx_th_logic_present_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_1 = (ErrorsTag) _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.get(ErrorsTag.class);
    _jspx_th_html_errors_1.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_present_1);
    _jspx_th_html_errors_1.doStartTag();
    if (_jspx_th_html_errors_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005ferrors_005fnobody.reuse(_jspx_th_html_errors_1);
    return false;
  }

  /**
   * Console name for tab2 with filter on, so markup characters in the name are escaped.
   */
  private boolean _jspx_meth_nested_write_1(JspTag _jspx_th_nested_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  nested:write
    NestedWriteTag _jspx_th_nested_write_1 = (NestedWriteTag) _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005ffilter_005fnobody.get(NestedWriteTag.class);
    _jspx_th_nested_write_1.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_1);
    _jspx_th_nested_write_1.setProperty("consoleName");
    _jspx_th_nested_write_1.setFilter(true);
    _jspx_th_nested_write_1.doStartTag();
    if (_jspx_th_nested_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005fwrite_005fproperty_005ffilter_005fnobody.reuse(_jspx_th_nested_write_1);
    return false;
  }

  /**
   * Status select for the current row, built like the connection select with formText styling and
   * a buffered options body.
   */
  private boolean _jspx_meth_nested_select_3(JspTag _jspx_th_nested_iterate_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  nested:select
    NestedSelectTag _jspx_th_nested_select_3 = (NestedSelectTag) _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty.get(NestedSelectTag.class);
    _jspx_th_nested_select_3.setPageContext(_jspx_page_context);
    _jspx_th_nested_select_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_iterate_1);
    _jspx_th_nested_select_3.setProperty("status");
    _jspx_th_nested_select_3.setStyleClass("formText");
    int _jspx_eval_nested_select_3 = _jspx_th_nested_select_3.doStartTag();
    if (_jspx_eval_nested_select_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_nested_select_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_nested_select_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_nested_select_3.doInitBody();
      }
      do {
        out.write("\r\n\t                            ");
        if (_jspx_meth_nested_options_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_nested_select_3, _jspx_page_context))
          return true;
        out.write("\r\n\t                        ");
        int evalDoAfterBody = _jspx_th_nested_select_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_nested_select_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_nested_select_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005fselect_005fstyleClass_005fproperty.reuse(_jspx_th_nested_select_3);
    return false;
  }

  /**
   * Options for the status select, read from the current element's statuss property.
   */
  private boolean _jspx_meth_nested_options_1(JspTag _jspx_th_nested_select_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  nested:options
    NestedOptionsTag _jspx_th_nested_options_1 = (NestedOptionsTag) _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody.get(NestedOptionsTag.class);
    _jspx_th_nested_options_1.setPageContext(_jspx_page_context);
    _jspx_th_nested_options_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_nested_select_3);
    _jspx_th_nested_options_1.setProperty("statuss");
    _jspx_th_nested_options_1.doStartTag();
    if (_jspx_th_nested_options_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fnested_005foptions_005fproperty_005fnobody.reuse(_jspx_th_nested_options_1);
    return false;
  }

  /**
   * The Finish submit, named action like the other buttons and written with disabled set.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fdisabled_005fnobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("action");
    _jspx_th_html_submit_1.setValue("Finish");
    _jspx_th_html_submit_1.setDisabled(true);
    _jspx_th_html_submit_1.doStartTag();
    if (_jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
      return true;
    _005fjspx_005ftagPool_005fhtml_005fsubmit_005fvalue_005fproperty_005fdisabled_005fnobody.reuse(_jspx_th_html_submit_1);
    return false;
  }
}
