/*
 * Renders one wizard step as a POST form. In it a user edits the names of a console server's
 * consoles and, when the form bean has an IPDU collection, the names, connection types, outlet
 * names and outlet states of the attached IPDUs. _jspService writes a shared header whose tabs and
 * menus depend on role tags and on admin, tab and system flags, then the form, the buttons and the
 * closing markup. Field names are indexed property paths such as consolesForms[3].consoleName or
 * ipduConsoleServerUCTOs[0].outletsList[2].status, so submitted values return to the same
 * positions in the form bean. Tag handlers come from pools that _jspInit creates, so _jspInit must
 * run before any request and _jspDestroy releases the pools. The private helpers each render one
 * tag and return true when that tag asks to skip the rest of the page; the caller then returns at
 * once.
 */
package org.apache.jsp.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag;
import com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.util.ResponseUtils;

/**
 * Wizard page that lists the consoles of a KVM device and the IPDUs/outlets
 * attached to it, so that their settings can be edited.
 */
public final class kvmeditAll_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the tag library descriptors and included fragments this page depends on. It is static
   * and filled once by the static block below, so every instance shares it, and getDependants
   * hands it to the container so the container can tell when the page is out of date.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool holds handlers for one tag class with one exact set of attributes, and every use of
   * that combination borrows from the same pool. This pool serves only the define of
   * kvmEditAllForm, which sets no scope. The next pool serves all six defines that set scope and
   * toScope: hInfo twice, uBean, uAcl and cs twice. Every pool field is set in _jspInit, read in
   * _jspService and the helpers, and released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_name_id_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Shared by four isAPBM tags: the one in the page title helper and the three in the access and
   * admin menus that choose link labels.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_name;
  /**
   * Shared by two isAdminUser tags: the one that decides tab visibility and the one that wraps the
   * whole admin menu.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  /**
   * Shared by three isAPM tags, each of which only replaces the label in item before a menu link
   * is written.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_apm_isAPM;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_present_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_messages_message_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_iterate_type_property_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_present_name;
  /**
   * Shared by both status filters on a console row: the outer one excludes "Disable" and the inner
   * one excludes "Deleted".
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_notEqual_value_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_text_size_property_maxlength_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_nested_write_property_name_nobody;
  /**
   * Shared by the two Advanced submit buttons on console rows, each carrying its own onclick
   * string built from that row's port.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_onclick_nobody;
  /**
   * Shared by three nested loops: the IPDU loop, the connection-option loop inside each IPDU's
   * select, and the outlet loop. A handler is taken from the pool only after the enclosing one is
   * in use, so each loop level gets its own instance.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  /**
   * Shared by the connection-type select of each IPDU row and the status select of each outlet
   * row.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_property;
  /**
   * Shared by the options built from the connection-option list and by the fixed Enable and
   * Disable status options.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;
  /**
   * Used only by the Finish button, which is always rendered disabled.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_submit_value_property_disabled_nobody;

  static {
    // The initial capacity of 7 matches the seven entries added below, so the vector never has to
    // grow.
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
   * Returns the static vector itself, not a copy. Any change a caller made to it would be seen by
   * every instance of the page.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Converts a string into text that can sit inside a single-quoted JavaScript literal. Letters
   * and digits (by Character.isLetterOrDigit, so non-ASCII letters pass too), space, dot, hyphen
   * and underscore are copied as they are. Every other char becomes a backslash, a u and four hex
   * digits. Because String.valueOf is used, a null argument yields the four letters n, u, l, l
   * rather than an exception.
   */
  private static String jsString(String value) {
    String s = String.valueOf(value);
    // The input length is only a starting capacity. Each escaped char takes six output chars
    // instead of one, and the buffer grows as needed.
    StringBuffer sb = new StringBuffer(s.length());
    // The loop walks UTF-16 chars. A char outside the basic plane arrives as two surrogate chars,
    // each escaped separately, and JavaScript reads the two escapes back as the same pair.
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // For an escaped char, OR-ing with 0x10000 forces a five-digit hex string, and dropping the
      // first digit leaves exactly four. For an apostrophe, 0x27 becomes 0x10027, whose hex
      // "10027" becomes "0027", so the output is backslash u 0027. A quote therefore cannot end
      // the literal it is placed in.
      if (Character.isLetterOrDigit(c) || c == ' ' || c == '.' || c == '-' || c == '_')
        sb.append(c);
      else
        sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
    }
    // For a port such as "A'1" the result is A, then backslash u 0027, then 1. For "2.05" the
    // result is unchanged, because dots and digits are kept.
    return sb.toString();
  }

  /**
   * Called once by the container before the first request. Each pool is created from this
   * servlet's config. _jspService and the helpers call get on these fields without null checks, so
   * they depend on this method having run.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPBM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_APMManual_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAdminUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isNotE2000 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isSystemAdmin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isRegularUser = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_apm_isAPM = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_messages_message_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_iterate_type_property_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_present_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_notEqual_value_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_text_size_property_maxlength_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_nested_write_property_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_onclick_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_value_property_disabled_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool, which releases the tag handlers it holds. The fields still point at the
   * released pools afterwards, so nothing should borrow from them once this has run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_define_type_name_id_nobody.release();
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
    _jspx_tagPool_logic_present_property_name.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_messages_message_id.release();
    _jspx_tagPool_bean_write_name_nobody.release();
    _jspx_tagPool_nested_iterate_type_property_id.release();
    _jspx_tagPool_nested_present_name.release();
    _jspx_tagPool_nested_notEqual_value_property_name.release();
    _jspx_tagPool_nested_text_size_property_maxlength_nobody.release();
    _jspx_tagPool_nested_write_property_name_nobody.release();
    _jspx_tagPool_html_submit_value_property_onclick_nobody.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_select_styleClass_property.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_submit_value_property_disabled_nobody.release();
  }

  /**
   * Writes the whole page in a fixed order: bean definitions, header and tab graphics, the access,
   * admin and system menus, then the form with its hidden fields, consoles tab, IPDU tab and
   * buttons, and finally the closing markup. Any tag whose doEndTag returns SKIP_PAGE ends the
   * method through a plain return, and the finally block still releases the page context. Every
   * other Throwable is caught below and passed to the page context's exception handling, except
   * SkipPageException, which is dropped.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    String _jspx_u_1 = null;
    OutletUCTO _jspx_outletUCTO_1 = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a session is required, a buffer of 300*1024 = 307200
      // bytes, and autoflush on. With a buffer that large, an exception thrown before that many
      // bytes are written can still be cleared by the catch block, because nothing has been
      // flushed to the client yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 300*1024, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer. Inside buffered tags, out is swapped for a
      // BodyContent, and the catch block needs the real writer back.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      // The define looks up a bean named "kvmEditAllForm". With no scope set, the lookup covers
      // every scope. The bean is stored under the same id in page scope, and the lines below read
      // it back into a typed local.
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("kvmEditAllForm");
      _jspx_th_bean_define_0.setName("kvmEditAllForm");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm");
      int _jspx_eval_bean_define_0 = _jspx_th_bean_define_0.doStartTag();
      // A SKIP_PAGE result from doEndTag stops the page here. The same check follows every tag in
      // this class, and after an early return the finally block still releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // Handlers go back to their pool only after a normal end. After an early return the borrowed
      // handler is simply not reused.
      _jspx_tagPool_bean_define_type_name_id_nobody.reuse(_jspx_th_bean_define_0);
      com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm kvmEditAllForm = null;
      // findAttribute searches the page, request, session and application scopes in that order.
      // The copy the define just put in page scope is therefore the one found.
      kvmEditAllForm = (com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm) _jspx_page_context.findAttribute("kvmEditAllForm");
      out.write('\n');

// title holds the header text. It gets a subtitle span appended for display, and is then cut back
// to its first part for menu highlighting.
String title = new String("Devices");

      out.write('\n');
      // title now reads "Devices: " followed by a span holding the subtitle. It is printed into
      // the title div without escaping, so the span markup takes effect.
      title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;adding console wizard</span>";
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      // Copies the session attribute "hostinfo" into request scope under the id hInfo. It is
      // copied again into page scope inside the present tag below.
      _jspx_th_bean_define_1.setId("hInfo");
      _jspx_th_bean_define_1.setName("hostinfo");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("request");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      int _jspx_eval_bean_define_1 = _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      com.telmedex.apps.apm.server.beans.HostInfo hInfo = null;
      hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uBean");
      // Copies the session attribute "loggedinuser" into page scope as uBean. uBean is
      // dereferenced when admin_mode is computed, so the page relies on a logged-in user being in
      // the session.
      _jspx_th_bean_define_2.setName("loggedinuser");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
      int _jspx_eval_bean_define_2 = _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      com.telmedex.apps.apm.server.database.User uBean = null;
      uBean = (com.telmedex.apps.apm.server.database.User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
      _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_3.setParent(null);
      _jspx_th_bean_define_3.setId("uAcl");
      // Copies the session attribute "acl" into page scope as uAcl, after the same lookup and copy
      // as the two defines above.
      _jspx_th_bean_define_3.setName("acl");
      _jspx_th_bean_define_3.setScope("session");
      _jspx_th_bean_define_3.setToScope("page");
      _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
      int _jspx_eval_bean_define_3 = _jspx_th_bean_define_3.doStartTag();
      if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
      com.telmedex.apps.apm.server.database.AclFacade uAcl = null;
      uAcl = (com.telmedex.apps.apm.server.database.AclFacade) _jspx_page_context.findAttribute("uAcl");
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Example Console ");
      // The helper writes "Blade " only when the isAPBM body runs, so the title reads either
      // "Example Console Manager" or "Example Console Blade Manager". A true result means a tag
      // asked to skip the page.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The theme stylesheet name comes from the request through ThemeUtils. It is imported after
      // the shared stylesheet, so its rules win where both set the same property with equal
      // specificity.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // html:base writes a base element, so relative URLs in the page resolve against this page's
      // own location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title );
      out.write("</div>\n    \t\n\t    ");

	    // Cuts title back to the text before the first colon. "Devices: <span ...>" has its colon
	    // at index 7, which leaves "Devices". A title without a colon is kept whole. The trimmed
	    // value is stored in the session as the last title, and the menu code below compares each
	    // link label against it.
	    if (title.indexOf(":") != -1)
            title = title.substring (0, title.indexOf(":"));
	    session.setAttribute ("com.telmedex.apps.apm.server.ui.lastTitle", title);
	    // item holds the label of the menu link being written. Each link reassigns it just before
	    // it is used in the highlight test and as the link text.
	    String item = "";
	    Boolean admin_mode;
	    // admin_mode comes from the user's name through SecurityProfileHelper; admin_tab and
	    // system_mode come from the request through Utils. All three are Boolean objects that are
	    // unboxed in the conditions below.
	    admin_mode = SecurityProfileHelper.hasAdminProfile (uBean.getUserName(), request);
	    Boolean admin_tab = Utils.isAdminMode(request);
	    Boolean system_mode = Utils.isSystemMode(request);
	    
	    
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // Renders the manual tag in the header. As with the other helpers, true means skip the rest
      // of the page.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      // With only a name set, the present tag's body runs when an attribute "hostinfo" exists in
      // any scope. The do-while around the body is the standard body loop and repeats only while
      // doAfterBody returns EVAL_BODY_AGAIN; the same pattern wraps every body tag in this method.
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_4.setId("hInfo");
          _jspx_th_bean_define_4.setName("hostinfo");
          _jspx_th_bean_define_4.setScope("session");
          // Defines hInfo again, this time in page scope. Its parent is the present tag, so the
          // define nests correctly. The local hInfo is refreshed right after.
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          int _jspx_eval_bean_define_4 = _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          hInfo = (com.telmedex.apps.apm.server.beans.HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          // The user name and the address both pass through ResponseUtils.filter, which replaces
          // HTML special characters with entities. The address is first turned into a string with
          // String.valueOf, so a null address prints as "null".
          out.print(ResponseUtils.filter(hInfo.getUserName()));
          out.write(" connected to ");
          out.print(ResponseUtils.filter(String.valueOf(hInfo.getIpAddress())));
          out.write("</div>                            \t\n        ");
          int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      out.write("\t\t\t    \t                       \n        \n        ");
      // Starting tab visibility, before role tags change it: Access highlighted, Admin inactive
      // tab shown, Admin active tab and both System tabs hidden. A user matching no role tag keeps
      // exactly these values.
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
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_0 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_0.setParent(null);
      // The body runs only for users the isAdminUser tag accepts. Inside it, the tab links are
      // written and the visibility variables may change.
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");

	// For an admin on the admin tab, the highlight moves from Access to Admin: access_on becomes
	// hidden and admin_on visible.
	if (admin_tab) {
		access_on = "hidden";
		admin_on = "visible";
	}
	    
      out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
          //  apm:isNotE2000
          IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
          _jspx_th_apm_isNotE2000_0.setPageContext(_jspx_page_context);
          _jspx_th_apm_isNotE2000_0.setParent(_jspx_th_apm_isAdminUser_0);
          // The System tab sits inside this isNotE2000 tag and the isSystemAdmin tag below, so
          // both bodies must run for it to appear at all.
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
                  // Any system admin who reaches this point gets the inactive System tab shown,
                  // whatever the mode.
                  system_off = "visible"; 
                  out.write("\n                 ");

	// This runs after the admin_tab block, so system mode wins when both flags are true. With
	// admin_tab and system_mode both true, the end state is access_on hidden, admin_on hidden,
	// system_on visible.
	if (system_mode) {
		admin_on = "hidden";
		access_on = "hidden";
		system_on = "visible";
	}
	
                  out.write("\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                ");
                  int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_apm_isSystemAdmin_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_0);
              out.write("\n            ");
              int evalDoAfterBody = _jspx_th_apm_isNotE2000_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isNotE2000_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_0);
          out.write("                                               \n        ");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_0);
      out.write("\n        \n        ");
      //  apm:isRegularUser
      IsRegularUserTag _jspx_th_apm_isRegularUser_0 = (IsRegularUserTag) _jspx_tagPool_apm_isRegularUser.get(IsRegularUserTag.class);
      _jspx_th_apm_isRegularUser_0.setPageContext(_jspx_page_context);
      _jspx_th_apm_isRegularUser_0.setParent(null);
      // The regular-user tag renders a plain Access link whose href does nothing, in place of the
      // Access and Admin links given to admins.
      int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
      if (_jspx_eval_apm_isRegularUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          // This block runs after the admin block. If a user matched both tags, these assignments
          // win: the inactive Admin and System tabs end hidden.
          admin_off = "hidden"; 
          out.write("\n            ");
          system_off = "hidden"; 
          out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
          int evalDoAfterBody = _jspx_th_apm_isRegularUser_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // access_tab_off has no visibility style, so its stepped background is always written. The
      // active version that follows takes its visibility from access_on.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // The printed values are always "visible" or "hidden", set by the role checks above. The
      // same applies to the admin, system, on and off divs that follow.
      out.print(access_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: ");
      // Hidden for regular users only. For every other user admin_off keeps its starting value,
      // "visible".
      out.print(admin_off);
      out.write(";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: ");
      out.print(admin_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: ");
      // Visible only when the system-admin body ran and the regular-user body did not reset it.
      out.print(system_off);
      out.write(";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: ");
      out.print(system_on);
      out.write(";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n");
      out.write("        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: ");

                // Java's && binds tighter than ||, so the test reads (admin_mode && admin_tab) ||
                // system_mode. With admin_mode false, admin_tab true and system_mode false it is
                // false, and the access menu stays visible.
                if (admin_mode && admin_tab || system_mode)
		        out.print("hidden");
	        else
		        out.print("visible");
            
      out.write(";\">\n                ");
      item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // A link gets class "link_on" only when its label equals the trimmed title and the extra
      // flags agree. On this page title is "Devices", so "Alarms" never matches and the class
      // stays "link".
      out.print( (item.equals(title) && !admin_tab && !system_mode ?  "_on" : "" ) );
      out.write("\">");
      out.print(item);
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
      if (_jspx_th_apm_isAPBM_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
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
      if (_jspx_th_apm_isAPM_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_0);
      out.write("\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link");
      // None of the possible labels equals "Devices", so on this page the link is written without
      // the "_on" suffix.
      out.print( (item.equals(title) && !admin_tab ?  "_on" : "" ) );
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      out.print( (item.equals(title) ?  "_on" : "" ) );
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
      item = "Users";
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      // The link text is fixed as "User's Profile", while the highlight test compares "Users" with
      // the title and requires admin_tab to be false.
      out.print( (item.equals(title) && !admin_tab ?  "_on" : "" ) );
      out.write("\">User's Profile</a>\n            </div>\n\n        ");
      //  apm:isAdminUser
      IsAdminUserTag _jspx_th_apm_isAdminUser_1 = (IsAdminUserTag) _jspx_tagPool_apm_isAdminUser.get(IsAdminUserTag.class);
      _jspx_th_apm_isAdminUser_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isAdminUser_1.setParent(null);
      int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
      if (_jspx_eval_apm_isAdminUser_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n            <div id=\"admin\" style=\"visibility: ");
          // The admin menu block is written only for admin users, and is visible only while
          // admin_tab is true.
          out.print(admin_tab ? "visible" : "hidden" );
          out.write(";\">\n                ");
          item = "Users";
          out.write("\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link");
          // Highlighted only on the admin tab and only when the title is "Users". On this page the
          // class is "link".
          out.print( (item.equals(title) && admin_tab ?  "_on" : "" ));
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_2 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_2.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_2.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
          if (_jspx_eval_apm_isAPBM_2 != Tag.SKIP_BODY) {
            do {
              // Changes the Consoles link text to "Blades / Switches" for isAPBM. If isAPM also
              // runs below, its "Consoles" replaces it, because it is set later.
              item = "Blades / Switches";
              int evalDoAfterBody = _jspx_th_apm_isAPBM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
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
              int evalDoAfterBody = _jspx_th_apm_isAPM_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_1);
          out.write("\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link");
          out.print( (item.equals(title) && admin_tab ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          //  apm:isAPBM
          IsAPBMTag _jspx_th_apm_isAPBM_3 = (IsAPBMTag) _jspx_tagPool_apm_isAPBM.get(IsAPBMTag.class);
          _jspx_th_apm_isAPBM_3.setPageContext(_jspx_page_context);
          _jspx_th_apm_isAPBM_3.setParent(_jspx_th_apm_isAdminUser_1);
          int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
          if (_jspx_eval_apm_isAPBM_3 != Tag.SKIP_BODY) {
            do {
              // The Devices link label is chosen like the ones above: "Chassis" for isAPBM, then
              // "Devices" for isAPM if that body runs.
              item = "Chassis";
              int evalDoAfterBody = _jspx_th_apm_isAPBM_3.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPBM_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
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
              int evalDoAfterBody = _jspx_th_apm_isAPM_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isAPM_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isAPM.reuse(_jspx_th_apm_isAPM_2);
          out.write("\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link");
          // This is the one menu link that can be highlighted on this page. When the isAPM body
          // ran, item is "Devices", which equals the trimmed title, so "link_on" is printed. When
          // only isAPBM ran, item is "Chassis" and the class stays "link".
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // The remaining admin links have fixed labels and compare only against the title, so
          // none of them matches "Devices" on this page.
          item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
          item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          out.print( (item.equals(title) ?  "_on" : "" ) );
          out.write("\">");
          out.print(item);
          out.write("</a>                       \n            </div>    \n    \t");
          int evalDoAfterBody = _jspx_th_apm_isAdminUser_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isAdminUser_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isAdminUser.reuse(_jspx_th_apm_isAdminUser_1);
      out.write("\n    \t");
      //  apm:isNotE2000
      IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = (IsNotAPM2000ModelTag) _jspx_tagPool_apm_isNotE2000.get(IsNotAPM2000ModelTag.class);
      _jspx_th_apm_isNotE2000_1.setPageContext(_jspx_page_context);
      _jspx_th_apm_isNotE2000_1.setParent(null);
      // The system menu needs both the isNotE2000 and isSystemAdmin bodies to run, the same
      // pairing that controls the System tab graphics.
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
              // The menu is visible only in system mode. booleanValue unboxes the flag explicitly
              // here, where other conditions unbox it implicitly.
              out.print(system_mode.booleanValue() ? "visible" : "hidden");
              out.write("\">\n                    ");
              item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // System Alarms is highlighted only in system mode and only when the title is
              // "Alarms". The Status link below instead requires admin_tab to be false.
              out.print( (item.equals(title) && system_mode ?  "_on" : "" ) );
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
              item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              out.print( (item.equals(title) ?  "_on" : "" ) );
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
              item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              out.print( (item.equals(title) && !admin_tab ?  "_on" : "" ) );
              out.write("\">");
              out.print(item);
              out.write("</a>                                      \n                </div> \n            ");
              int evalDoAfterBody = _jspx_th_apm_isSystemAdmin_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_apm_isSystemAdmin_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_apm_isSystemAdmin.reuse(_jspx_th_apm_isSystemAdmin_1);
          out.write("\n    \t");
          int evalDoAfterBody = _jspx_th_apm_isNotE2000_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_apm_isNotE2000_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isNotE2000.reuse(_jspx_th_apm_isNotE2000_1);
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      // Column widths for the rows of both tabs, and tab offsets, set for this page only. They
      // take effect alongside the themed stylesheets imported in the head.
      out.write("\n\n<!- -----specific-content----- -->\n\n<style type=\"text/css\" media=\"all\">\n    .column_1       {\twidth:160px; }\n    .column_2       {\twidth:60px; }\n    .column_3       {\twidth:125px; }\n    .column_4       {\twidth:155px; }\n    .column_5       {\twidth:60px; }\n    .column_6       {\twidth:100px; }\n    .column_7       {\twidth:40px; }\n    #tabs_menu      {   top:43px;   }\n    #tab1, #tab2    {   top:88px; left:0px; width:100%; }\n</style>\t\t\t\t\t\t\t\t\n\n");

String autodiscover = "";
// The mode check compares the request parameter exactly. Only the value "autodiscover" appends
// "?mode=autodiscover" to the form action; a missing or different value leaves autodiscover empty.
if (request.getParameter("mode") != null && request.getParameter("mode").equals("autodiscover"))
    autodiscover = "?mode=autodiscover";

      out.write("           \n\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_method_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      // For an autodiscover request the action becomes
      // "/application/wizards/console/kvmeditall.do?mode=autodiscover", so the flag travels on the
      // URL of the POST as well as in the hidden mode field.
      _jspx_th_html_form_0.setAction("/application/wizards/console/kvmeditall.do" + autodiscover);
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("    \n");
          // Four hidden fields are written in turn: mode, csId, type and currPort, each read from
          // kvmEditAllForm by its own helper. currPort starts from the bean, and the Advanced
          // buttons overwrite it in the browser before submitting.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // Hidden inputs written as literal HTML rather than through tags: outletTab is fixed at
          // 2, ipduIndex has no value, and maxSize is printed from the constant 16.
          out.write("\n<input type=\"hidden\" name=\"outletTab\"  value=\"2\" />\n<input type=\"hidden\" name=\"ipduIndex\"  />\n<input type=\"hidden\" name=\"maxSize\" value=\"");
          out.print(16);
          out.write("\" >\n\n<div id=\"message_field\">");

    // Fixed instruction text for this step.
    out.print("Edit any settings for the consoles for this console server. You can press Advanced to edit other console settings.");            

      out.write("</div>\t\n\n<div id=\"tabs_menu\">\n    <div id=\"td0\"></div>\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >Consoles</a></div>\n    ");
          // The IPDU/Outlets tab link appears only when the form bean's
          // ipduConsoleServerUCTOsCollection property is present, the same test that decides
          // whether tab2 gets any content.
          if (_jspx_meth_logic_present_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n\n<div id=\"error_field\">\n    ");
          // html:errors writes any error messages stored for this request into the error field.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>    \n\t\n");
          //  html:messages
          org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_0 = (org.apache.struts.taglib.html.MessagesTag) _jspx_tagPool_html_messages_message_id.get(org.apache.struts.taglib.html.MessagesTag.class);
          _jspx_th_html_messages_0.setPageContext(_jspx_page_context);
          _jspx_th_html_messages_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_messages_0.setId("msg");
          // With message set to "true", the tag goes through stored informational messages instead
          // of errors, exposing each one as "msg" and running the body once per message. If
          // doStartTag asks for buffering, output goes into a BodyContent pushed here and popped
          // after the loop.
          _jspx_th_html_messages_0.setMessage("true");
          int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
          if (_jspx_eval_html_messages_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_messages_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_messages_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_html_messages_0.doInitBody();
            }
            String msg = null;
            // msg is read before the first pass. It is read again after each doAfterBody, because
            // the tag puts the next message under the same name.
            msg = (String) _jspx_page_context.findAttribute("msg");
            do {
              out.write("\n    <div id=\"message\" title=\"Click here to hide message.\" onclick=\"hidepic('message'); document.getElementById('error_field').style.zIndex=0;\">\n        <div id=\"gray_frame\">\n            <div id=\"message_title\">Message (Click here to close it.)</div>\n                <ul id=\"list\">\n                    <li>");
              // bean:write prints the current msg. Struts' write tag filters HTML special
              // characters by default, and the tag sets no filter attribute.
              if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, _jspx_page_context))
                return;
              out.write("</li>                    \n                </ul>\n        </div>\n    </div>            \n");
              int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
              msg = (String) _jspx_page_context.findAttribute("msg");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_messages_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_messages_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_messages_message_id.reuse(_jspx_th_html_messages_0);
          out.write("\n<div id=\"tab1\">\n    <div id=\"header\">\n        <div class=\"spacer_1\"></div>\t\t\n        <div class=\"column_1\" style=\"width:200px;\">Console Name</div>\n        <div class=\"column_2\" style=\"width:200px;\">Port</div>\n        <div class=\"column_3\" style=\"width:200px;\">Link Port</div>\n    </div>\t\n    <div id=\"scroll_3\">\t\t\t\n        ");
          //  bean:define
          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
          _jspx_th_bean_define_5.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_5.setParent(_jspx_th_html_form_0);
          _jspx_th_bean_define_5.setId("cs");
          _jspx_th_bean_define_5.setName("device");
          _jspx_th_bean_define_5.setScope("session");
          _jspx_th_bean_define_5.setToScope("page");
          _jspx_th_bean_define_5.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm");
          int _jspx_eval_bean_define_5 = _jspx_th_bean_define_5.doStartTag();
          if (_jspx_th_bean_define_5.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_5);
          com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm cs = null;
          cs = (com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm) _jspx_page_context.findAttribute("cs");
          out.write("\t\t\n        ");

        // Row state shared by every pass of the console loop. slaveName and oldSlaveName carry the
        // cascade grouping from row to row, lineClass holds the stripe class for the current row,
        // and id counts the rows actually rendered.
        String slaveName = "";
        String oldSlaveName = "";
        String lineClass = "";
        int id = 0;
        
          out.write("\n\t\t\t\t\t\t\t\t\t\n        ");
          // The stripe flag starts false, so the first rendered row gets "line_off". Each rendered
          // row flips it.
          boolean sw = false;
          out.write("\n        ");
          //  nested:iterate
          org.apache.struts.taglib.nested.logic.NestedIterateTag _jspx_th_nested_iterate_0 = (org.apache.struts.taglib.nested.logic.NestedIterateTag) _jspx_tagPool_nested_iterate_type_property_id.get(org.apache.struts.taglib.nested.logic.NestedIterateTag.class);
          _jspx_th_nested_iterate_0.setPageContext(_jspx_page_context);
          _jspx_th_nested_iterate_0.setParent(_jspx_th_html_form_0);
          _jspx_th_nested_iterate_0.setId("cons");
          // Nested iteration over the consolesForms property of the bean behind the enclosing
          // html:form. Each element is exposed as "cons", and nested tags inside build field names
          // that include the element's index.
          _jspx_th_nested_iterate_0.setProperty("consolesForms");
          _jspx_th_nested_iterate_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm");
          int _jspx_eval_nested_iterate_0 = _jspx_th_nested_iterate_0.doStartTag();
          if (_jspx_eval_nested_iterate_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_nested_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_nested_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_nested_iterate_0.doInitBody();
            }
            com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm cons = null;
            cons = (com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm) _jspx_page_context.findAttribute("cons");
            do {
              out.write("\n        ");
              //  nested:present
              org.apache.struts.taglib.nested.logic.NestedPresentTag _jspx_th_nested_present_0 = (org.apache.struts.taglib.nested.logic.NestedPresentTag) _jspx_tagPool_nested_present_name.get(org.apache.struts.taglib.nested.logic.NestedPresentTag.class);
              _jspx_th_nested_present_0.setPageContext(_jspx_page_context);
              _jspx_th_nested_present_0.setParent(_jspx_th_nested_iterate_0);
              // The row is rendered only when a "cons" bean exists for this pass.
              _jspx_th_nested_present_0.setName("cons");
              int _jspx_eval_nested_present_0 = _jspx_th_nested_present_0.doStartTag();
              if (_jspx_eval_nested_present_0 != Tag.SKIP_BODY) {
                do {
                  out.write("\n        ");
                  //  nested:notEqual
                  org.apache.struts.taglib.nested.logic.NestedNotEqualTag _jspx_th_nested_notEqual_0 = (org.apache.struts.taglib.nested.logic.NestedNotEqualTag) _jspx_tagPool_nested_notEqual_value_property_name.get(org.apache.struts.taglib.nested.logic.NestedNotEqualTag.class);
                  _jspx_th_nested_notEqual_0.setPageContext(_jspx_page_context);
                  _jspx_th_nested_notEqual_0.setParent(_jspx_th_nested_present_0);
                  _jspx_th_nested_notEqual_0.setName("cons");
                  _jspx_th_nested_notEqual_0.setProperty("status");
                  // The two notEqual tags together skip any console whose status equals "Disable"
                  // or "Deleted". Only the remaining consoles get a row, a stripe and an id.
                  _jspx_th_nested_notEqual_0.setValue("Disable");
                  int _jspx_eval_nested_notEqual_0 = _jspx_th_nested_notEqual_0.doStartTag();
                  if (_jspx_eval_nested_notEqual_0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n        ");
                      //  nested:notEqual
                      org.apache.struts.taglib.nested.logic.NestedNotEqualTag _jspx_th_nested_notEqual_1 = (org.apache.struts.taglib.nested.logic.NestedNotEqualTag) _jspx_tagPool_nested_notEqual_value_property_name.get(org.apache.struts.taglib.nested.logic.NestedNotEqualTag.class);
                      _jspx_th_nested_notEqual_1.setPageContext(_jspx_page_context);
                      _jspx_th_nested_notEqual_1.setParent(_jspx_th_nested_notEqual_0);
                      _jspx_th_nested_notEqual_1.setName("cons");
                      _jspx_th_nested_notEqual_1.setProperty("status");
                      _jspx_th_nested_notEqual_1.setValue("Deleted");
                      int _jspx_eval_nested_notEqual_1 = _jspx_th_nested_notEqual_1.doStartTag();
                      if (_jspx_eval_nested_notEqual_1 != Tag.SKIP_BODY) {
                        do {
                          out.write("\n        ");

                if (sw)
                    lineClass = "line_on";
                else
                    lineClass = "line_off";
                // The stripe flips after lineClass is chosen, so successive rendered rows
                // alternate line_off, line_on, line_off.
                sw = !sw;
                // id counts only rendered rows, while the nested field index counts every element.
                // If element 0 is Deleted and element 1 is shown, the row gets id console1 but its
                // input is named consolesForms[1].consoleName.
                id++;
            
                          out.write("\n        <div class=\"");
                          out.print(lineClass);
                          out.write("\">\n        ");

                // An empty slave name marks an editable console row. A non-empty one marks a
                // link-port row, rendered in the else branch below.
                if (cons.getSlaveName().length() == 0) {
            
                          out.write("\n\n        ");

                // A dot in the port makes the row a cascade-unit console, and the text before the
                // first dot is the unit name: "A.3" gives slaveName "A". A port without a dot
                // leaves slaveName at whatever the last cascade row set.
                int j = cons.getKvmPort().indexOf(".");
                boolean isSlave = (j != -1);
                if (isSlave)
                    slaveName = cons.getKvmPort().substring(0, j);
                    
            // A heading row is added only when this is a cascade console and its unit differs from
            // the last unit headed. With ports "1", "A.1", "A.2" and "B.1", headings come before
            // "A.1" and "B.1" only.
            if (isSlave && !oldSlaveName.equals(slaveName)) {
        
                          // The heading goes into the row div already opened with this console's
                          // stripe. That div is closed here, and a new div is opened below for the
                          // console itself.
                          out.write(" \n\t                             \n            <div class=\"spacer_2\"></div>\t\t\t\t\t\n            <div class=\"column_1\" style=\"width:200px;\">&nbsp;&nbsp;&nbsp;&nbsp;CASCADE UNIT ");
                          out.print(ResponseUtils.filter(slaveName));
                          out.write("</div>\t\t\t\t\t\t\t\t\t\t\n        </div>\t\n                \n        ");
	
            // The console row after a heading takes the next stripe, so the heading uses one
            // stripe and the pattern keeps alternating.
            if (sw)
                lineClass = "line_on";
            else
                lineClass = "line_off";
            sw = !sw;
        
                          out.write("\n        <div class=\"");
                          out.print(lineClass);
                          out.write("\">\n        ");
	
            // Remembering the unit just headed stops repeated headings for consecutive consoles of
            // the same unit.
            oldSlaveName = slaveName;
        }
        
                          out.write("                \n            <div class=\"spacer_2\"></div>\t\t\t\t\t\n            <div class=\"column_1\" id=\"");
                          // Element ids are "console" and "port" plus the rendered-row count, for
                          // example console1 and port1 for the first visible row.
                          out.print("console" + id);
                          out.write("\" style=\"width:180px;\">");
                          // nested_text renders the editable console name, bound to this element's
                          // consoleName and limited to 17 characters.
                          if (_jspx_meth_nested_text_0(_jspx_th_nested_notEqual_1, _jspx_page_context))
                            return;
                          out.write("</div>\n            <div class=\"column_2\" id=\"");
                          out.print("port" + id);
                          out.write("\" style=\"width:200px;\">");
                          if (_jspx_meth_nested_write_0(_jspx_th_nested_notEqual_1, _jspx_page_context))
                            return;
                          out.write("</div>\t\t\t\t            \t\t\t\t\t\t\t            \n            ");

                // The onclick copies this row's port into the hidden currPort field, so the
                // Advanced submit carries which console was chosen. For port "2.05" the script
                // becomes document.forms[0].currPort.value='2.05'. jsString escapes any char that
                // could end the quoted literal.
                String onclickString = "document.forms[0].currPort.value='" + jsString(cons.getKvmPort()) + "'";
            
                          out.write("\n            <div class=\"column_3\" style=\"width:200px;\">");
                          //  html:submit
                          org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_onclick_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
                          _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_submit_0.setParent(_jspx_th_nested_notEqual_1);
                          _jspx_th_html_submit_0.setProperty("action");
                          _jspx_th_html_submit_0.setValue("advanced");
                          // The submit is named "action" with the value "advanced", which is how
                          // the submitted form tells this button apart from Back, Next and Cancel.
                          _jspx_th_html_submit_0.setOnclick(onclickString);
                          int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
                          if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                          _jspx_tagPool_html_submit_value_property_onclick_nobody.reuse(_jspx_th_html_submit_0);
                          out.write("</div>\n        ");

                }
                else {
            
                          out.write("\n            ");
                          //  bean:define
                          org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_6 = (org.apache.struts.taglib.bean.DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(org.apache.struts.taglib.bean.DefineTag.class);
                          _jspx_th_bean_define_6.setPageContext(_jspx_page_context);
                          _jspx_th_bean_define_6.setParent(_jspx_th_nested_notEqual_1);
                          _jspx_th_bean_define_6.setId("cs");
                          _jspx_th_bean_define_6.setName("device");
                          _jspx_th_bean_define_6.setScope("session");
                          _jspx_th_bean_define_6.setToScope("page");
                          _jspx_th_bean_define_6.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm");
                          int _jspx_eval_bean_define_6 = _jspx_th_bean_define_6.doStartTag();
                          if (_jspx_th_bean_define_6.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_6);
                          cs = (com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm) _jspx_page_context.findAttribute("cs");
                          // A link-port row has an empty name column and shows the console's port
                          // property in place of an input.
                          out.write("\n            <div class=\"column_1\" style=\"width:200px;\"></div>\n            <div class=\"column_2\" style=\"width:200px;\">");
                          if (_jspx_meth_nested_write_1(_jspx_th_nested_notEqual_1, _jspx_page_context))
                            return;
                          out.write("</div>\t\t\t\t            \t\t\t\t\t\t\t\t\t\t\t\n\n            ");
	
            String newSlave = null;
            // A non-empty slave name is shown as "Link port on" followed by the name, passed
            // through ResponseUtils.filter. Otherwise the row gets an Advanced button built in the
            // same way as the one above.
            if (cons.getSlaveName() != null && !cons.getSlaveName().equals("")) {
            
                          out.write("\n                <div class=\"column_3\" style=\"width:200px;\">Link port on ");
                          out.print(ResponseUtils.filter(cons.getSlaveName()));
                          out.write("</div>\n            ");

            }
            else {
                out.write("\n            ");

                String onclickString = "document.forms[0].currPort.value='" + jsString(cons.getKvmPort()) + "'";
            
                          out.write("\n                <div class=\"column_3\" style=\"width:200px;\">");
                          //  html:submit
                          org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_onclick_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
                          _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
                          _jspx_th_html_submit_1.setParent(_jspx_th_nested_notEqual_1);
                          _jspx_th_html_submit_1.setProperty("action");
                          _jspx_th_html_submit_1.setValue("advanced");
                          _jspx_th_html_submit_1.setOnclick(onclickString);
                          int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
                          if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                          _jspx_tagPool_html_submit_value_property_onclick_nobody.reuse(_jspx_th_html_submit_1);
                          out.write("</div>\n            ");

            }
                out.write("\n            ");

                }
            
                          out.write("\n            </div>\t\n    ");
                          int evalDoAfterBody = _jspx_th_nested_notEqual_1.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (_jspx_th_nested_notEqual_1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_nested_notEqual_value_property_name.reuse(_jspx_th_nested_notEqual_1);
                      out.write("\n    ");
                      int evalDoAfterBody = _jspx_th_nested_notEqual_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_nested_notEqual_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_nested_notEqual_value_property_name.reuse(_jspx_th_nested_notEqual_0);
                  out.write("\n    ");
                  int evalDoAfterBody = _jspx_th_nested_present_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_nested_present_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_nested_present_name.reuse(_jspx_th_nested_present_0);
              out.write("\n    ");
              int evalDoAfterBody = _jspx_th_nested_iterate_0.doAfterBody();
              // The iterate tag puts the next element under "cons" during doAfterBody. Without
              // re-reading it, the next pass would use the previous console.
              cons = (com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm) _jspx_page_context.findAttribute("cons");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // If the iterate body was buffered, popBody restores the writer that was active before
            // it, so the output that follows goes to the right place.
            if (_jspx_eval_nested_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_nested_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_nested_iterate_type_property_id.reuse(_jspx_th_nested_iterate_0);
          // The hidden total holds the final count of rendered console rows, for example 2 when
          // three consoles exist and one is Deleted.
          out.write("\n    <div id=\"total\" style=\"visibility:hidden;\">");
          out.print(id);
          out.write("</div>\n    </div>\n</div>\n\n<div id=\"tab2\">\n    ");
          //  logic:present
          org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_2 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_property_name.get(org.apache.struts.taglib.logic.PresentTag.class);
          _jspx_th_logic_present_2.setPageContext(_jspx_page_context);
          _jspx_th_logic_present_2.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_present_2.setName("kvmEditAllForm");
          // The whole IPDU tab body runs only when the form bean's
          // ipduConsoleServerUCTOsCollection property is present. Otherwise tab2 stays empty.
          _jspx_th_logic_present_2.setProperty("ipduConsoleServerUCTOsCollection");
          int _jspx_eval_logic_present_2 = _jspx_th_logic_present_2.doStartTag();
          if (_jspx_eval_logic_present_2 != Tag.SKIP_BODY) {
            do {
              out.write("\n        <div id=\"header\">\n            <div class=\"spacer_1\"></div>\n            <div class=\"column_1\" >IPDU Name</div>\n            <div class=\"column_2\" >Port</div>\n            <div class=\"column_3\" >Connection Type</div>\n            <div class=\"column_5\" >Outlet Name</div>\n            <div class=\"column_6\" > Outlet #</div>\n            <div class=\"column_7\" >Status</div>\n        </div>\n\t\n\t<div id=\"scroll_5\">\n        ");
              // The stripe flag is reset, so the IPDU table starts with "line_off" however many
              // console rows came before it.
              sw = false;
              out.write("\n        ");

            // countIpdu gives each IPDU its index in field names and checkbox values; countOutlets
            // does the same for outlets within one IPDU.
            int countIpdu = 0; 
            String ipduInputName = "";

            int countOutlets = 0; 
            String outletInputName = "";

            ArrayList<OutletUCTO> outletsList = null;
        
              out.write("\n            \n        ");
              //  logic:iterate
              org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_present_2);
              _jspx_th_logic_iterate_0.setId("ipduUCTO");
              _jspx_th_logic_iterate_0.setName("kvmEditAllForm");
              // The loop reads the ipduConsoleServerUCTOsCollection property, while field names
              // below use ipduConsoleServerUCTOs[n]. Submitted values land correctly only if both
              // properties list the IPDUs in the same order.
              _jspx_th_logic_iterate_0.setProperty("ipduConsoleServerUCTOsCollection");
              _jspx_th_logic_iterate_0.setType("com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                IpduConsoleServerUCTO ipduUCTO = null;
                ipduUCTO = (IpduConsoleServerUCTO) _jspx_page_context.findAttribute("ipduUCTO");
                do {
                  out.write("\n        ");

              // For the first IPDU the prefix is "ipduConsoleServerUCTOs[0].", so a field suffix
              // such as csName gives "ipduConsoleServerUCTOs[0].csName".
              ipduInputName = "ipduConsoleServerUCTOs[" + countIpdu + "].";
          
                  out.write("\n        ");

                // IPDU rows and outlet rows share one stripe sequence. An IPDU row with two
                // outlets gives line_off, line_on, line_off, and the next IPDU row gets line_on.
                if (sw)
                    lineClass = "line_on";
                else
                    lineClass = "line_off";
                sw = !sw;

            
                  out.write("\n        <div class=\"");
                  out.print(lineClass);
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduConfig.buzzer\" value=\"");
                  // Buzzer, syslog, overcurrent protection and base port are not editable here.
                  // They go back as hidden fields so the submitted bean keeps them.
                  out.print(ipduUCTO.getIpduConfig().getBuzzer());
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduConfig.syslog\" value=\"");
                  out.print(ipduUCTO.getIpduConfig().getSyslog());
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduConfig.overcurrentProtection\" value=\"");
                  out.print(ipduUCTO.getIpduConfig().getOvercurrentProtection());
                  out.write("\">\n            <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("basePort\" value=\"");
                  out.print(ipduUCTO.getBasePort());
                  out.write("\">\n            <div class=\"spacer_2\"></div>\n            <div class=\"column_1\" >\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("parent.csName\" value=\"");
                  // The parent console server's name (filtered) and id are sent back as hidden
                  // fields under the parent prefix.
                  out.print(ResponseUtils.filter(ipduUCTO.getParent().getCsName()));
                  out.write("\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("parent.csId\" value=\"");
                  out.print(ipduUCTO.getParent().getCsId());
                  out.write("\">\n                <input type=\"text\" name=\"");
                  out.print(ipduInputName);
                  out.write("csName\" value=\"");
                  // The IPDU name is the editable field of this row: shown in a 30-wide box,
                  // filtered, and limited to 20 characters.
                  out.print(ResponseUtils.filter(ipduUCTO.getCsName()));
                  out.write("\" size=\"30\" maxlength=\"20\">\n            </div>\n            <div class=\"column_2\" >\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("parent.basePort\" value=\"");
                  out.print(ipduUCTO.getParent().getBasePort());
                  out.write("\">\n                ");
                  // The parent base port appears twice: as a hidden field, and as plain text in
                  // the Port column.
                  out.print(ipduUCTO.getParent().getBasePort());
                  out.write("\n            </div>\n            <div class=\"column_3\" >\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("ipduNumber\" value=\"");
                  out.print(ipduUCTO.getIpduNumber());
                  out.write("\">\n                ");
                  //  html:select
                  org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_property.get(org.apache.struts.taglib.html.SelectTag.class);
                  _jspx_th_html_select_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_select_0.setParent(_jspx_th_logic_iterate_0);
                  // The select property is a full indexed path such as
                  // "ipduConsoleServerUCTOs[0].connectionType". The select tag reads the current
                  // value through that path on the form bean and uses it to mark the matching
                  // option.
                  _jspx_th_html_select_0.setProperty(ipduInputName + "connectionType");
                  _jspx_th_html_select_0.setStyleClass("formText");
                  int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
                  if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_html_select_0.doInitBody();
                    }
                    do {
                      out.write("\n                    ");
                      //  logic:iterate
                      org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                      _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
                      _jspx_th_logic_iterate_1.setParent(_jspx_th_html_select_0);
                      _jspx_th_logic_iterate_1.setName("kvmEditAllForm");
                      // Options come from the form bean's ipduConnectionOptions list, one string
                      // per option, exposed as "u".
                      _jspx_th_logic_iterate_1.setProperty("ipduConnectionOptions");
                      _jspx_th_logic_iterate_1.setId("u");
                      _jspx_th_logic_iterate_1.setType("java.lang.String");
                      int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
                      if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_logic_iterate_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_logic_iterate_1.doInitBody();
                        }
                        String u = null;
                        u = (String) _jspx_page_context.findAttribute("u");
                        do {
                          out.write("\n                    ");
                          //  html:option
                          org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
                          _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_1);
                          // Each option uses the same string for its value and its label. The
                          // option whose value equals the select's current value is marked
                          // selected.
                          _jspx_th_html_option_0.setValue(u.toString());
                          int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                          if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                            if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_html_option_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                              _jspx_th_html_option_0.doInitBody();
                            }
                            do {
                              out.write(' ');
                              out.write(' ');
                              // The label is written between two spaces on each side, with no
                              // filtering.
                              out.print(u.toString());
                              out.write(' ');
                              out.write(' ');
                              int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                          _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                          out.write("\n                    ");
                          int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                          // Re-read after doAfterBody because the iterate tag has put the next
                          // option string under "u".
                          u = (String) _jspx_page_context.findAttribute("u");
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_1);
                      out.write("\n                ");
                      int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the writer used before the select body was buffered. Without it,
                    // the text that follows would go into the select's body content.
                    if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_0);
                  out.write("\n            </div>\n            <div class=\"column_5\" style=\"width:150px;\" >\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("type\" value=\"");
                  out.print(ResponseUtils.filter(String.valueOf(ipduUCTO.getType())));
                  // The checkbox value is the IPDU index, for example 0 for the first IPDU. Its
                  // onclick passes the checkbox and the group name "ipduCheckBox" to the page
                  // script.
                  out.write("\">\n                <input type=\"checkbox\" name=\"ipduCheckBox[");
                  out.print(countIpdu);
                  out.write("]\" onClick=\"uncheckOthers(this,'ipduCheckBox');\" value=\"");
                  out.print(countIpdu);
                  out.write("\"/>\n                check to change prefix                \n            </div>\n            <div class=\"column_6\" style=\"width:40px;\">\n                <input type=\"hidden\" name=\"");
                  out.print(ipduInputName);
                  out.write("model\" value=\"");
                  // The model is sent back hidden and filtered. The Outlet # column of the IPDU
                  // row shows nothing.
                  out.print(ResponseUtils.filter(String.valueOf(ipduUCTO.getModel())));
                  out.write("\">            \n            </div>\n            <div class=\"column_7\" style=\"width:100px;\" > </div>\n        </div>\n\n            ");

                // Resetting before the outlet loop makes every IPDU's outlets start at index 0.
                // Without it, the indexes would continue from the previous IPDU.
                countOutlets = 0;
                outletInputName = "";
                
                  out.write("\n            ");
                  //  logic:iterate
                  org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_2 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                  _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
                  _jspx_th_logic_iterate_2.setParent(_jspx_th_logic_iterate_0);
                  _jspx_th_logic_iterate_2.setId("outletUCTO");
                  _jspx_th_logic_iterate_2.setName("ipduUCTO");
                  // The loop reads the IPDU's outletList property, while field names use
                  // outletsList[k]. The two must hold the outlets in the same order for edits to
                  // reach the right outlet.
                  _jspx_th_logic_iterate_2.setProperty("outletList");
                  _jspx_th_logic_iterate_2.setType("com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO");
                  int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                  if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
                    if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_logic_iterate_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_logic_iterate_2.doInitBody();
                    }
                    OutletUCTO outletUCTO = null;
                    outletUCTO = (OutletUCTO) _jspx_page_context.findAttribute("outletUCTO");
                    do {
                      out.write("\n            ");

                // For the third outlet the part is "outletsList[2].".
                outletInputName = "outletsList[" + countOutlets + "].";
            
                      out.write(" \n\n            ");

                if (sw)
                    lineClass = "line_on";
                else
                    lineClass = "line_off";
                sw = !sw;
            
                      out.write("\n            <div class=\"");
                      out.print(lineClass);
                      out.write("\">\n                <input type=\"hidden\" name=\"");
                      // Outlet fields combine both prefixes. The third outlet of the first IPDU
                      // gets "ipduConsoleServerUCTOs[0].outletsList[2].interval".
                      out.print(ipduInputName + outletInputName);
                      out.write("interval\" value=\"");
                      // The interval is not editable and goes back as a hidden field.
                      out.print(outletUCTO.getInterval());
                      out.write("\" >\n                <div class=\"spacer_2\"></div>\n            <div class=\"column_1\" > &nbsp;</div>\n            <div class=\"column_2\" >&nbsp;</div>\n            <div class=\"column_3\" >&nbsp;</div>           \n                <div class=\"column_5\"  style=\"width:150px;\" >\n                    <input type=\"text\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("consolename\" value=\"");
                      // The outlet's console name is editable, filtered, and limited to 16
                      // characters.
                      out.print(ResponseUtils.filter(outletUCTO.getConsolename()));
                      out.write("\" size=\"16\" maxlength=\"16\" />\n                </div>\n                <div class=\"column_6\" style=\"width:40px;\">\n                        ");
                      // The outlet number is shown as text and sent twice, as outletNumber and as
                      // port, both with the same value.
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\n                        <input type=\"hidden\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("outletNumber\" value=\"");
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\">\n                        <input type=\"hidden\" name=\"");
                      out.print(ipduInputName + outletInputName);
                      out.write("port\" value=\"");
                      out.print(outletUCTO.getOutletNumber());
                      out.write("\">\n                </div>\n                <div class=\"column_7\" style=\"width:100px;\" >\n                    ");
                      //  html:select
                      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_property.get(org.apache.struts.taglib.html.SelectTag.class);
                      _jspx_th_html_select_1.setPageContext(_jspx_page_context);
                      _jspx_th_html_select_1.setParent(_jspx_th_logic_iterate_2);
                      // The status select is bound to an indexed path such as
                      // "ipduConsoleServerUCTOs[0].outletsList[2].status". An outlet whose current
                      // status is "Enable" or "Disable" gets that option preselected.
                      _jspx_th_html_select_1.setProperty(ipduInputName + outletInputName + "status");
                      _jspx_th_html_select_1.setStyleClass("formText");
                      int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
                      if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_html_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_html_select_1.doInitBody();
                        }
                        do {
                          out.write("\n                        ");
                          // The two helpers write the fixed options Enable and Disable into the
                          // current select body.
                          if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
                            return;
                          out.write("\n                        ");
                          if (_jspx_meth_html_option_2(_jspx_th_html_select_1, _jspx_page_context))
                            return;
                          out.write("\n                    ");
                          int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE)
                          out = _jspx_page_context.popBody();
                      }
                      if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                      _jspx_tagPool_html_select_styleClass_property.reuse(_jspx_th_html_select_1);
                      out.write("\n                </div>\n            </div>\n            ");

            // Incremented after the row is written, so the row just rendered used the current
            // index.
            countOutlets++;         
   
                      out.write("\n            ");
                      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                      outletUCTO = (OutletUCTO) _jspx_page_context.findAttribute("outletUCTO");
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_2);
                  out.write("\n            ");

        // Incremented after the IPDU's outlets, which all used this IPDU's index in their prefix.
        countIpdu++;
            
                  out.write("\n        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  // Re-read because doAfterBody put the next IPDU under "ipduUCTO". The outlet
                  // loop of the next pass reads that attribute by name.
                  ipduUCTO = (IpduConsoleServerUCTO) _jspx_page_context.findAttribute("ipduUCTO");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\n\n        </div>\n   ");
              int evalDoAfterBody = _jspx_th_logic_present_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_present_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_2);
          // The prefix box and the Console Prefix button call change_prefix with 'consolesForms'.
          // The Back button disables Next and Cancel in the browser before it submits.
          out.write("\n</div>\n\n<div id=\"bottom\">\n    <input type=\"text\" id=\"prefix\"> &nbsp;\n    <input type=\"button\" name=\"consoleButton\" value=\"Console Prefix\" onClick=\"change_prefix('consolesForms');\">\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    <input type=\"submit\" name=\"action\" id=\"backButton\" value=\"<Back\" onClick=\"disableEnableButtons('nextButton', true, 'cancelButton', true);showHourglass()\"/>\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n    ");

    // disableButton stays empty unless error messages are stored, in which case the Next button is
    // rendered with the disabled attribute.
    String disableButton = "";
    
      out.write("\n    ");
      //  logic:present
      org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_3 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_name.get(org.apache.struts.taglib.logic.PresentTag.class);
      _jspx_th_logic_present_3.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_3.setParent(_jspx_th_html_form_0);
      // "org.apache.struts.action.ERROR" is the key under which Struts stores error messages. With
      // no scope set, the present tag finds them in any scope.
      _jspx_th_logic_present_3.setName("org.apache.struts.action.ERROR");
      int _jspx_eval_logic_present_3 = _jspx_th_logic_present_3.doStartTag();
      if (_jspx_eval_logic_present_3 != Tag.SKIP_BODY) {
        do {
          out.write("\n        ");
          disableButton = "disabled"; 
          out.write("\n    ");
          int evalDoAfterBody = _jspx_th_logic_present_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_present_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_3);
      out.write("\n    <input type=\"submit\" name=\"action\" id=\"nextButton\" value=\"Next>\" onClick=\"disableEnableButtons('backButton', true, 'cancelButton', true);showHourglass()\" ");
      // Prints either nothing or "disabled" inside the Next input tag.
      out.print(disableButton);
      out.write(" >\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;               \n    ");
      // The Finish submit is always rendered disabled, whatever the form's state.
      if (_jspx_meth_html_submit_2(_jspx_th_html_form_0, _jspx_page_context))
        return;
      // The Cancel button, like Back and Next, disables the other two buttons before submitting.
      out.write("  \n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;                \n    <input type=\"submit\" name=\"action\" id=\"cancelButton\" value=\"Cancel\" onClick=\"disableEnableButtons('backButton', true, 'nextButton', true);showHourglass()\" >\n</div>\t\t\t\t\t\t\t\n\t\t\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      out.write("\n<!- -----/specific-content----- -->\n\n");
      // Closes the container divs and the page. The deferred script calls initial after the page
      // has been read.
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // SkipPageException is dropped without output, because the page has already asked to stop.
      // Any other Throwable is passed to the page context, which handles page exceptions.
      if (!(t instanceof SkipPageException)){
        // out may point at a pushed BodyContent when the exception arrives, so the top-level
        // writer is restored before its buffer is cleared.
        out = _jspx_out;
        // clearBuffer runs only on a buffered writer. It discards what has not yet been flushed,
        // so error output is not mixed with half a page.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, whether by normal end, early return or exception, so the page context
      // is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the isAPBM test in the page title. The body writes "Blade " only when the tag accepts.
   * Returns true when doEndTag asks to skip the page; the caller then returns without writing
   * more. Otherwise it returns false after handing the handler back to its pool.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is fetched from the page context, not passed in, so output goes to whatever
    // writer is current when the helper is called. Every helper below does the same.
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
    if (_jspx_th_apm_isAPBM_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_isAPBM.reuse(_jspx_th_apm_isAPBM_0);
    return false;
  }

  /**
   * Renders html:base in the head. It returns true only when doEndTag asks to skip the page;
   * otherwise the handler goes back to its pool and it returns false.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Renders the manual tag in the header, with no attributes and no body. The skip-page result is
   * reported the same way as in the other helpers.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = (com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    int _jspx_eval_apm_APMManual_0 = _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes the hidden "mode" field from kvmEditAllForm inside the form. The form tag is passed in
   * as parent so the hidden tag nests under it.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("kvmEditAllForm");
    _jspx_th_html_hidden_0.setProperty("mode");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Writes the hidden "csId" field from kvmEditAllForm. Returns true only when the tag asks to
   * skip the page.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("kvmEditAllForm");
    _jspx_th_html_hidden_1.setProperty("csId");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the hidden "type" field from kvmEditAllForm. Returns true only when the tag asks to
   * skip the page.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("kvmEditAllForm");
    _jspx_th_html_hidden_2.setProperty("type");
    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes the hidden "currPort" field. The Advanced buttons' onclick strings assign to this field
   * through document.forms[0].currPort before submitting.
   */
  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((Tag) _jspx_th_html_form_0);
    // This hidden field and the IPDU tab check read the bean "kvmEditAllForm", like the rest of the
    // page.
    _jspx_th_html_hidden_3.setName("kvmEditAllForm");
    // Its value starts as the bean's currPort. The browser replaces it only when an Advanced
    // button is clicked.
    _jspx_th_html_hidden_3.setProperty("currPort");
    int _jspx_eval_html_hidden_3 = _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Writes the IPDU/Outlets tab link, but only when kvmEditAllForm's
   * ipduConsoleServerUCTOsCollection property is present.
   */
  private boolean _jspx_meth_logic_present_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_logic_present_property_name.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_logic_present_1.setName("kvmEditAllForm");
    _jspx_th_logic_present_1.setProperty("ipduConsoleServerUCTOsCollection");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n        <div id=\"td2\"><a class=\"tab\" href=\"javascript:change_tab(2);\" >IPDU/Outlets</a></div>\n    ");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_present_property_name.reuse(_jspx_th_logic_present_1);
    return false;
  }

  /**
   * Writes html:errors inside the error field of the form. Returns true only when the tag asks to
   * skip the page.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_errors_0 = _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Writes the current message stored as "msg" inside each pass of the messages loop. Its parent
   * is the messages tag.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_messages_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_messages_0);
    _jspx_th_bean_write_0.setName("msg");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Renders the editable consoleName input for the current console. Its parent is the inner
   * notEqual tag, through which it finds the enclosing nested iteration and builds the indexed
   * field name. Size and maximum length are both 17.
   */
  private boolean _jspx_meth_nested_text_0(JspTag _jspx_th_nested_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  nested:text
    org.apache.struts.taglib.nested.html.NestedTextTag _jspx_th_nested_text_0 = (org.apache.struts.taglib.nested.html.NestedTextTag) _jspx_tagPool_nested_text_size_property_maxlength_nobody.get(org.apache.struts.taglib.nested.html.NestedTextTag.class);
    _jspx_th_nested_text_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_text_0.setParent((Tag) _jspx_th_nested_notEqual_1);
    _jspx_th_nested_text_0.setProperty("consoleName");
    _jspx_th_nested_text_0.setSize("17");
    _jspx_th_nested_text_0.setMaxlength("17");
    int _jspx_eval_nested_text_0 = _jspx_th_nested_text_0.doStartTag();
    if (_jspx_th_nested_text_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_nested_text_size_property_maxlength_nobody.reuse(_jspx_th_nested_text_0);
    return false;
  }

  /**
   * Writes the kvmPort of the current "cons" bean as plain text in the Port column of an editable
   * console row.
   */
  private boolean _jspx_meth_nested_write_0(JspTag _jspx_th_nested_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  nested:write
    org.apache.struts.taglib.nested.bean.NestedWriteTag _jspx_th_nested_write_0 = (org.apache.struts.taglib.nested.bean.NestedWriteTag) _jspx_tagPool_nested_write_property_name_nobody.get(org.apache.struts.taglib.nested.bean.NestedWriteTag.class);
    _jspx_th_nested_write_0.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_0.setParent((Tag) _jspx_th_nested_notEqual_1);
    _jspx_th_nested_write_0.setName("cons");
    _jspx_th_nested_write_0.setProperty("kvmPort");
    int _jspx_eval_nested_write_0 = _jspx_th_nested_write_0.doStartTag();
    if (_jspx_th_nested_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_nested_write_property_name_nobody.reuse(_jspx_th_nested_write_0);
    return false;
  }

  /**
   * Writes the port property of the current "cons" bean in the Port column of a link-port row,
   * where kvmPort is not shown.
   */
  private boolean _jspx_meth_nested_write_1(JspTag _jspx_th_nested_notEqual_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  nested:write
    org.apache.struts.taglib.nested.bean.NestedWriteTag _jspx_th_nested_write_1 = (org.apache.struts.taglib.nested.bean.NestedWriteTag) _jspx_tagPool_nested_write_property_name_nobody.get(org.apache.struts.taglib.nested.bean.NestedWriteTag.class);
    _jspx_th_nested_write_1.setPageContext(_jspx_page_context);
    _jspx_th_nested_write_1.setParent((Tag) _jspx_th_nested_notEqual_1);
    _jspx_th_nested_write_1.setName("cons");
    _jspx_th_nested_write_1.setProperty("port");
    int _jspx_eval_nested_write_1 = _jspx_th_nested_write_1.doStartTag();
    if (_jspx_th_nested_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_nested_write_property_name_nobody.reuse(_jspx_th_nested_write_1);
    return false;
  }

  /**
   * Writes the fixed Enable option into the outlet status select. If the body is buffered, the
   * pushed body content is popped before the end tag, so the writer is restored for the caller.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_1.setValue("Enable");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write(" Enable ");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Writes the fixed Disable option, handled the same way as the Enable option above it.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_2.setValue("Disable");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        out.write(" Disable ");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes the Finish submit button named "action", always disabled. Returns true only when the
   * tag asks to skip the page.
   */
  private boolean _jspx_meth_html_submit_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = (org.apache.struts.taglib.html.SubmitTag) _jspx_tagPool_html_submit_value_property_disabled_nobody.get(org.apache.struts.taglib.html.SubmitTag.class);
    _jspx_th_html_submit_2.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_2.setProperty("action");
    _jspx_th_html_submit_2.setValue("Finish");
    _jspx_th_html_submit_2.setDisabled(true);
    int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
    if (_jspx_th_html_submit_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_value_property_disabled_nobody.reuse(_jspx_th_html_submit_2);
    return false;
  }
}
