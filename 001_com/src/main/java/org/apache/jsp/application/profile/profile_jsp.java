/*
 * Renders the HTML page for viewing, creating or editing one profile, using the profileForm bean
 * together with the session beans hostinfo, loggedinuser and acl. _jspInit creates one
 * TagHandlerPool per tag and attribute combination, _jspService borrows handlers from those pools
 * and runs each one through doStartTag, doAfterBody and doEndTag before handing it back with
 * reuse, and _jspDestroy releases the pools. The request path first builds a title from the form's
 * mode and profile name, then writes the header with menu tabs whose visibility depends on the
 * user's role tags and on the admin and system mode flags, and finally writes the Struts form,
 * whose fields are read-only text in view mode and inputs otherwise. Each private _jspx_meth_
 * helper renders one tag and returns true when that tag asked to skip the rest of the page, and
 * every caller then returns at once.
 */
package org.apache.jsp.application.profile;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.profile.ProfileForm;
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
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsTag;
import org.apache.struts.taglib.html.ResetTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.PresentTag;

/**
 * The container drives this servlet through HttpJspBase: _jspInit runs once when the servlet is
 * initialised, _jspService runs once per request, and _jspDestroy runs when the servlet is taken
 * out of service. The pools created in _jspInit therefore live as long as the servlet and are
 * shared by every request it serves.
 */
public final class profile_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the paths of the three Struts tag library descriptors, the custom tag library descriptor
   * and the two included page fragments that make up this page. The static initializer fills it
   * once, and getDependants hands it out so the JSP container can tell which files this page
   * relies on.
   */
  private static Vector _jspx_dependants;

  /**
   * Each pool holds reusable handlers of one tag class, and the suffix lists the attributes that
   * every handler taken from it gets set; nobody marks a tag used without a body. A handler is
   * taken with get, configured with setPageContext, setParent and its attribute setters, run, and
   * given back with reuse only when doEndTag did not return SKIP_PAGE.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_name_id_nobody;
  /**
   * Serves the four bean:define tags that copy a session bean into another scope. All four set the
   * same five attributes, so one pool can serve them even though their values differ.
   */
  private TagHandlerPool _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody;
  /**
   * Serves the isAPBM tag in the page title helper and in the three menu spots that pick a link
   * label. Each handler is taken and returned in turn, so one pool is enough although the tag is
   * used four times per request.
   */
  private TagHandlerPool _jspx_tagPool_apm_isAPBM;
  private TagHandlerPool _jspx_tagPool_html_base_nobody;
  private TagHandlerPool _jspx_tagPool_apm_APMManual_nobody;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_apm_isAdminUser;
  private TagHandlerPool _jspx_tagPool_apm_isNotE2000;
  private TagHandlerPool _jspx_tagPool_apm_isSystemAdmin;
  private TagHandlerPool _jspx_tagPool_apm_isRegularUser;
  private TagHandlerPool _jspx_tagPool_apm_isAPM;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  /**
   * Serves the single html:form of the page, which is taken once and returned once per request
   * after its whole body, including all nested field tags, has been written.
   */
  private TagHandlerPool _jspx_tagPool_html_form_method_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_errors_nobody;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_name_maxlength_nobody;
  /**
   * The three select pools differ only in the attributes they set. The console type select sets
   * size, the status select sets name, and the per-attribute select sets only property, so each
   * kind of handler gets its own pool.
   */
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_size_property_disabled;
  /**
   * Iterate tags that expose only the element, here the console type loops, come from this pool.
   * The attribute loops also expose an index under indexId, so they use the indexId pool below.
   */
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_id;
  private TagHandlerPool _jspx_tagPool_html_option_value;
  /**
   * Hidden tags that carry an explicit value, used once per console type, are pooled here. The
   * hidden tags in the pool above read their value from the form property instead.
   */
  private TagHandlerPool _jspx_tagPool_html_hidden_value_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_styleClass_property_name_disabled;
  private TagHandlerPool _jspx_tagPool_logic_iterate_type_property_name_indexId_id;
  private TagHandlerPool _jspx_tagPool_html_select_property;
  private TagHandlerPool _jspx_tagPool_html_options_name_labelName_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_submit_styleId_property_onclick;
  private TagHandlerPool _jspx_tagPool_html_reset;

  static {
    // A capacity of six matches the six paths added right after, so the Vector never has to grow
    // while it is filled.
    _jspx_dependants = new Vector(6);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/top.jspf");
    _jspx_dependants.add("/WEB-INF/apm.tld");
    _jspx_dependants.add("/bottom.jspf");
  }

  /**
   * Returns the static list itself on every call; no new list is built per call.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before the first request, because every pool field stays null until this method
   * assigns it and _jspService calls get on the pools without checking for null. All pools are
   * obtained from the same servlet configuration.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_define_type_name_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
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
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_name_maxlength_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_size_property_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_value_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_styleClass_property_name_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_type_property_name_indexId_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options_name_labelName_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_submit_styleId_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_reset = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Calls release on every pool so that each pool can let go of the handlers it still holds. After
   * this point the pools are not meant to be used again.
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
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_html_form_method_action.release();
    _jspx_tagPool_html_hidden_property_name_nobody.release();
    _jspx_tagPool_html_errors_nobody.release();
    _jspx_tagPool_html_text_size_property_name_maxlength_nobody.release();
    _jspx_tagPool_html_select_styleClass_size_property_disabled.release();
    _jspx_tagPool_logic_iterate_type_property_name_id.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_hidden_value_property_name_nobody.release();
    _jspx_tagPool_html_select_styleClass_property_name_disabled.release();
    _jspx_tagPool_logic_iterate_type_property_name_indexId_id.release();
    _jspx_tagPool_html_select_property.release();
    _jspx_tagPool_html_options_name_labelName_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_submit_styleId_property_onclick.release();
    _jspx_tagPool_html_reset.release();
  }

  /**
   * Writes the whole page for one request in a fixed order: locate the needed beans, build the
   * title, write the header and the role-dependent menus, then the profile form and the closing
   * markup. Any tag that returns SKIP_PAGE ends the method early with a plain return, and the
   * finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // All page objects start as null so that the catch and finally blocks can tell how far setup
    // got before a failure. For example, if getDefaultFactory throws, the factory stays null and
    // nothing is released.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // _jspx_out keeps the page's own writer, because out is swapped for a BodyContent each time a
    // body tag pushes a body. The catch block uses _jspx_out to reach the real buffer again.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context, and with it the writer, is obtained. The servlet API applies
      // the charset only to a writer fetched after setContentType, so moving this call lower would
      // lose the UTF-8 encoding of the output.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean: no error page URL, a session is required, an 8192-character buffer,
      // and automatic flushing. With autoFlush on, once more than 8192 characters have been
      // written the earlier part has already gone to the client, so the catch block can clear only
      // what is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // bean:define without a scope searches page, request, session and application for
      // profileForm and stores the bean in page scope under the same id. If no such bean exists,
      // doEndTag throws and the catch block takes over, so the action that forwards here has to
      // put the form into one of those scopes.
      out.write("\r\n\r\n\r\n\r\n\r\n");
      //  bean:define
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_tagPool_bean_define_type_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("profileForm");
      _jspx_th_bean_define_0.setName("profileForm");
      _jspx_th_bean_define_0.setType("com.telmedex.apps.apm.server.ui.struts.forms.application.profile.ProfileForm");
      _jspx_th_bean_define_0.doStartTag();
      // On SKIP_PAGE the handler is neither reused nor released here, but the return still passes
      // through finally, which releases the page context.
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // The handler goes back to the pool only after a normal doEndTag, so a tag that aborted the
      // page never returns to the pool.
      _jspx_tagPool_bean_define_type_name_id_nobody.reuse(_jspx_th_bean_define_0);
      ProfileForm profileForm = null;
      // Reads back the bean the define tag has just stored. The calls to getProfileName and
      // getMode right below require it to be non-null.
      profileForm = (ProfileForm) _jspx_page_context.findAttribute("profileForm");
      out.write("                    \r\n");
      // Every branch of the mode check below assigns subtitle, so this starting value never
      // reaches the title.
      String subtitle = new String("");
      out.write(' ');
      out.write('\r');
      out.write('\n');
      // A null name is what separates creating from editing in the non-view branch below; the view
      // branch uses the name as it is.
      String name = profileForm.getProfileName();
      out.write(" \r\n\r\n");
      // Only the exact string view selects view mode; any other mode value, such as edit, goes to
      // the else branch. getMode must not return null, since equals is called on its result. In
      // view mode with a null name, escapeHtml returns null and the concatenation yields the
      // literal text null after the separator.
      boolean view = profileForm.getMode().equals("view");
      if (view) {
        out.write("\r\n    ");
        // The name is escaped because the subtitle is printed raw into the title div. "&nbsp;" is
        // written as markup and must stay unescaped.
        subtitle = "viewing profile &nbsp;::&nbsp;&nbsp;&nbsp;" + escapeHtml(name);
        out.write("        \r\n");
      } else {
        out.write("\r\n    ");
        // An empty profile name is not null, so it produces editing profile followed by an empty
        // name rather than creating new profile.
        if (name == null) {
          out.write("\r\n        ");
          subtitle = "creating new profile";
          out.write("        \r\n    ");
        } else {
          out.write("\r\n        ");
          subtitle = "editing profile &nbsp;::&nbsp;&nbsp;&nbsp;" + escapeHtml(name);
          out.write("        \r\n    ");
        }
        out.write("\t\t\t\t\t\t\t\t\r\n");
      }
      out.write("        \r\n\r\n");
      String title = new String("Profiles");
      out.write('\r');
      out.write('\n');
      // Worked example for a new profile: title becomes Profiles: <span
      // class='subtitle'>&nbsp;&nbsp;&nbsp;creating new profile</span>. The colon right after
      // Profiles is the point where the header code later cuts the title.
      title += ": <span class='subtitle'>&nbsp;&nbsp;&nbsp;" + subtitle + "</span>";
      out.write('\r');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_1.setParent(null);
      _jspx_th_bean_define_1.setId("hInfo");
      _jspx_th_bean_define_1.setName("hostinfo");
      _jspx_th_bean_define_1.setScope("session");
      _jspx_th_bean_define_1.setToScope("request");
      _jspx_th_bean_define_1.setType("com.telmedex.apps.apm.server.beans.HostInfo");
      _jspx_th_bean_define_1.doStartTag();
      if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_1);
      HostInfo hInfo = null;
      hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
      out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_2.setParent(null);
      _jspx_th_bean_define_2.setId("uBean");
      _jspx_th_bean_define_2.setName("loggedinuser");
      _jspx_th_bean_define_2.setScope("session");
      _jspx_th_bean_define_2.setToScope("page");
      _jspx_th_bean_define_2.setType("com.telmedex.apps.apm.server.database.User");
      _jspx_th_bean_define_2.doStartTag();
      if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_2);
      User uBean = null;
      uBean = (User) _jspx_page_context.findAttribute("uBean");
      out.write('\n');
      //  bean:define
      DefineTag _jspx_th_bean_define_3 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
      _jspx_th_bean_define_3.setPageContext(_jspx_page_context);
      _jspx_th_bean_define_3.setParent(null);
      _jspx_th_bean_define_3.setId("uAcl");
      _jspx_th_bean_define_3.setName("acl");
      _jspx_th_bean_define_3.setScope("session");
      _jspx_th_bean_define_3.setToScope("page");
      _jspx_th_bean_define_3.setType("com.telmedex.apps.apm.server.database.AclFacade");
      _jspx_th_bean_define_3.doStartTag();
      if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_3);
      AclFacade uAcl = null;
      uAcl = (AclFacade) _jspx_page_context.findAttribute("uAcl");
      // Starts the document head. The title text is split around the isAPBM helper, which inserts
      // the word Blade and a space only when that tag evaluates its body.
      out.write("\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Acme AlterPath ");
      // A true result means a tag asked to skip the rest of the page, so the service method
      // returns at once; every helper call below follows the same rule.
      if (_jspx_meth_apm_isAPBM_0(_jspx_page_context))
        return;
      out.write("Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/");
      // The stylesheet name comes from ThemeUtils for this request and is placed right after the
      // slash in the second @import, so it must be a path relative to the site root.
      out.print(ThemeUtils.getThemeCssName(request));
      out.write("\";\n        </style>\n");
      // html:base writes a base element for the current request, so relative links and script
      // paths on the page resolve against this page's location.
      if (_jspx_meth_html_base_0(_jspx_page_context))
        return;
      out.write("\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.vendor.example\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">");
      out.print(title);
      out.write("</div>\n    \t\n\t    ");
      // Cuts the title at its first colon so that only the section name remains; for example,
      // Profiles: <span ...> becomes Profiles. A title without a colon is kept whole. Every menu
      // link below compares its label with this cut value, so on this page the Profiles link is
      // the one marked active.
      if (title.indexOf(":") != -1) {
        title = title.substring(0, title.indexOf(":"));
      }
      // The trimmed title is saved in the session under this key, so it outlives the request. It
      // is always stored after trimming and never carries the subtitle markup.
      session.setAttribute("com.telmedex.apps.apm.server.ui.lastTitle", title);
      String item = "";
      // Three flags drive the menus: admin_mode comes from the user's security profile, while
      // admin_tab and system_mode come from the request. They are Boolean objects that the
      // conditions below unbox, so each of these calls has to return a non-null value.
      Boolean admin_mode = SecurityProfileHelper.hasAdminProfile(uBean.getUserName(), request);
      Boolean admin_tab = Utils.isAdminMode(request);
      Boolean system_mode = Utils.isSystemMode(request);
      out.write("\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t");
      // The APMManual tag is rendered by a helper that writes whatever that tag produces into the
      // menu bar. As with all helpers, a true result ends the request.
      if (_jspx_meth_apm_APMManual_0(_jspx_page_context))
        return;
      out.write("\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n");
      out.write("            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        ");
      //  logic:present
      PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
      _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_present_0.setParent(null);
      _jspx_th_logic_present_0.setName("hostinfo");
      int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
      if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n            ");
          //  bean:define
          DefineTag _jspx_th_bean_define_4 = (DefineTag) _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.get(DefineTag.class);
          _jspx_th_bean_define_4.setPageContext(_jspx_page_context);
          _jspx_th_bean_define_4.setParent(_jspx_th_logic_present_0);
          _jspx_th_bean_define_4.setId("hInfo");
          _jspx_th_bean_define_4.setName("hostinfo");
          _jspx_th_bean_define_4.setScope("session");
          _jspx_th_bean_define_4.setToScope("page");
          _jspx_th_bean_define_4.setType("com.telmedex.apps.apm.server.beans.HostInfo");
          _jspx_th_bean_define_4.doStartTag();
          if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse(_jspx_th_bean_define_4);
          hInfo = (HostInfo) _jspx_page_context.findAttribute("hInfo");
          out.write("\t\t\n            <div id=\"user_ip\">");
          out.print(hInfo.getUserName());
          out.write(" connected to ");
          out.print(hInfo.getIpAddress());
          out.write("</div>                            \t\n        ");
          // This is the standard body loop: the body repeats only while doAfterBody returns
          // EVAL_BODY_AGAIN, and any other result ends it after the current pass. For
          // logic:present this means the line is written at most once.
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
      // These are the defaults before any role tag runs: the Access highlight is visible, the
      // admin highlight is hidden while the plain admin tab is visible, and both system tab images
      // are hidden. The role blocks below only overwrite these strings, and their final values are
      // printed into the visibility styles of the tab images.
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
      int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
      if (_jspx_eval_apm_isAdminUser_0 != Tag.SKIP_BODY) {
        do {
          out.write("            \n            ");
          // Worked example: an admin user on the admin tab ends with access_on hidden and admin_on
          // visible, so only the Admin tab image is shown highlighted.
          if (admin_tab) {
            access_on = "hidden";
            admin_on = "visible";
          }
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
                  // A system admin always gets the plain System tab image; system_mode then
                  // decides whether that tab is highlighted.
                  system_off = "visible";
                  out.write("\n                 ");
                  // System mode overrides the admin highlight because this check runs after the
                  // admin_tab check. With admin_tab and system_mode both true, access_on and
                  // admin_on end up hidden and only system_on is visible.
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
      if (_jspx_th_apm_isRegularUser_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_apm_isRegularUser.reuse(_jspx_th_apm_isRegularUser_0);
      // These divs draw the tabs: each tab image is a stack of divs whose widths grow by two
      // pixels per row. Only the visibility of the surrounding divs, printed from the strings
      // above, changes from one request to the next.
      out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n");
      out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: ");
      // access_on is printed straight into the inline style; it only ever holds visible or hidden,
      // both set in this method.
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
      // && binds tighter than ||, so the Access menu is hidden when the user has an admin profile
      // and is on the admin tab, or whenever system mode is on. Example: admin_mode true,
      // admin_tab false and system_mode false give visible.
      if (admin_mode && admin_tab || system_mode) {
        out.write("hidden");
      } else {
        out.write("visible");
      }
      out.write(";\">\n                ");
      // Each menu entry assigns item, writes class link, adds _on when item matches the trimmed
      // title, and then prints item as the link text. On this page the title is Profiles, so
      // Alarms stays plain.
      item = "Alarms";
      out.write("\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link");
      // The Alarms highlight is also suppressed on the admin tab and in system mode. Because the
      // system menu's Alarms link requires system mode, at most one of the two Alarms links can be
      // highlighted.
      if (item.equals(title) && !admin_tab && !system_mode) {
        out.write("_on");
      }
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
      // This link's highlight is suppressed on the admin tab, where the admin menu has its own
      // console link.
      if (item.equals(title) && !admin_tab) {
        out.write("_on");
      }
      out.write("\">");
      out.print(item);
      out.write("</a>\n                ");
      item = "Logs";
      out.write("\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link");
      // Logs has no mode condition, so it is marked whenever the title equals Logs.
      if (item.equals(title)) {
        out.write("_on");
      }
      out.write("\">");
      out.print(item);
      out.write("</a>                 \n                ");
      // item is set to Users only for the comparison; the link text is the fixed string User's
      // Profile. The highlight is suppressed on the admin tab, where the admin menu's Users link
      // applies instead.
      item = "Users";
      out.write("\n                    <a href=\"/usermode/user.jsp\"                            class=\"link");
      if (item.equals(title) && !admin_tab) {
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
          // Admin Users is marked only on the admin tab, which mirrors the condition on the access
          // menu's User's Profile link.
          if (item.equals(title) && admin_tab) {
            out.write("_on");
          }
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
          if (item.equals(title) && admin_tab) {
            out.write("_on");
          }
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
          // From here on the admin links have no tab condition, so a matching title marks them
          // whatever admin_tab holds.
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Groups";
          out.write("\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Alarm Trigger";
          out.write("\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          // This is the entry that lights up on this page: item Profiles equals the trimmed title
          // Profiles, so the link gets class link_on.
          item = "Profiles";
          out.write("\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Firmware";
          out.write("\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Security Rules";
          out.write("\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>                    \n                ");
          item = "Info / Reporting";
          out.write("\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
          out.write("\">");
          out.print(item);
          out.write("</a>\n                ");
          item = "Jobs";
          out.write("\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link");
          if (item.equals(title)) {
            out.write("_on");
          }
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
              out.print(system_mode.booleanValue() ? "visible" : "hidden");
              out.write("\">\n                    ");
              item = "Alarms";
              out.write("                    \n                        <a href=\"/system/events.do?act=List\" class=\"link");
              // System Alarms is marked only in system mode, which keeps it exclusive with the
              // access menu's Alarms highlight.
              if (item.equals(title) && system_mode) {
                out.write("_on");
              }
              out.write("\">");
              out.print(item);
              out.write("</a>                         \n                    ");
              item = "Cluster Settings";
              out.write("\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link");
              if (item.equals(title)) {
                out.write("_on");
              }
              out.write("\">");
              out.print(item);
              out.write("</a>             \n                    ");
              item = "Status";
              out.write("\n                        <a href=\"/system/status.do\" class=\"link");
              // Status is marked on a matching title unless the admin tab is active.
              if (item.equals(title) && !admin_tab) {
                out.write("_on");
              }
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
      // Closes the menu and header containers and opens the main content area that the
      // page-specific markup below fills.
      out.write("\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">");
      out.write("\r\n\r\n<!------specific-content------->\r\n\r\n");
      // In view mode a message line names the profile. bean:write escapes markup in the property
      // value by default, so no extra escaping is done here.
      if (view) {
        out.write("\r\n    <div id=\"message_field\">View profile ");
        if (_jspx_meth_bean_write_0(_jspx_page_context))
          return;
        out.write("</div>\r\n");
      }
      // reset_form runs when the document loads, through this body element's onload handler.
      out.write("    \r\n\r\n<body onload=\"reset_form(); \">\r\n\r\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_method_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("POST");
      _jspx_th_html_form_0.setAction("/application/profile/manageProfile.do");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          // Three hidden fields write profileId, timestamp and mode from profileForm into the
          // form, so the action receives these values again with the POST.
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
          out.write("\r\n\r\n<div id=\"tabs_menu\">\r\n    <div id=\"td0\"></div>\r\n    <div id=\"td1\"><a class=\"tab\" href=\"javascript:change_tab(1);\" >Details</a></div>\r\n</div>\r\n\r\n<div id=\"noscroll\">\r\n    ");
          // Writes any queued Struts error messages at the top of the form; with no messages
          // queued it writes nothing.
          if (_jspx_meth_html_errors_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n\r\n    <div id=\"tab1\">\r\n        <div class=\"line\">\r\n            <div class=\"field_box_mandatory\">Profile Name: </div>\t\r\n            <div class=\"field\">\r\n                  ");
          // View mode shows the name as text; otherwise the name is an input whose maxlength lets
          // the browser accept at most 30 characters.
          if (view) {
            out.write("\r\n                    ");
            if (_jspx_meth_bean_write_1(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\r\n                  ");
          } else {
            out.write("\r\n                    ");
            if (_jspx_meth_html_text_0(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\r\n                  ");
          }
          out.write("    \t\t\t\t\r\n            </div>\r\n            <div class=\"field_box\">Console Type: </div>\t\r\n            <div class=\"field\">\r\n                    ");
          //  html:select
          SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_styleClass_size_property_disabled.get(SelectTag.class);
          _jspx_th_html_select_0.setPageContext(_jspx_page_context);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setProperty("selectedConsoleType");
          _jspx_th_html_select_0.setStyleClass("formText");
          _jspx_th_html_select_0.setSize("1");
          _jspx_th_html_select_0.setDisabled(view);
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE redirects out into a
            // BodyContent so the tag can process its own body. The matching popBody after the loop
            // restores the outer writer, and every push in this method is paired this way so that
            // later output lands in the right buffer.
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_0.setBodyContent((BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\r\n                        ");
              //  logic:iterate
              IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
              _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
              _jspx_th_logic_iterate_0.setParent(_jspx_th_html_select_0);
              _jspx_th_logic_iterate_0.setName("profileForm");
              _jspx_th_logic_iterate_0.setProperty("consoleTypes");
              _jspx_th_logic_iterate_0.setId("u");
              _jspx_th_logic_iterate_0.setType("java.lang.String");
              int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
              if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                String u = null;
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_0.doInitBody();
                }
                // u is read before the first pass and again after every doAfterBody, because the
                // iterate tag stores the next element under u only when it advances.
                u = (String) _jspx_page_context.findAttribute("u");
                do {
                  out.write("\r\n                            ");
                  //  html:option
                  OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
                  _jspx_th_html_option_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_option_0.setParent(_jspx_th_logic_iterate_0);
                  // The option value and its label are both the console type string. The option is
                  // marked selected when its value matches the select's current value, so with
                  // selectedConsoleType equal to one listed type, that entry is preselected.
                  _jspx_th_html_option_0.setValue(u.toString());
                  int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                  if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                      _jspx_th_html_option_0.doInitBody();
                    }
                    do {
                      out.write(' ');
                      out.write(' ');
                      out.print(u.toString());
                      out.write(' ');
                      out.write(' ');
                      int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
                  out.write("\r\n                        ");
                  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                  // Refreshed before the break check so that, when the loop continues, the next
                  // pass sees the element the iterate tag has just advanced to.
                  u = (String) _jspx_page_context.findAttribute("u");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_0);
              out.write("\r\n                    ");
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_styleClass_size_property_disabled.reuse(_jspx_th_html_select_0);
          out.write("    \t\r\n\t\t\t\r\n                    ");
          //  logic:iterate
          IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_id.get(IterateTag.class);
          _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
          _jspx_th_logic_iterate_1.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_iterate_1.setName("profileForm");
          _jspx_th_logic_iterate_1.setProperty("consoleTypes");
          _jspx_th_logic_iterate_1.setId("u");
          _jspx_th_logic_iterate_1.setType("java.lang.String");
          int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
          if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
            String u = null;
            if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_1.doInitBody();
            }
            u = (String) _jspx_page_context.findAttribute("u");
            do {
              out.write("\r\n                            ");
              //  html:hidden
              HiddenTag _jspx_th_html_hidden_3 = (HiddenTag) _jspx_tagPool_html_hidden_value_property_name_nobody.get(HiddenTag.class);
              _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
              _jspx_th_html_hidden_3.setParent(_jspx_th_logic_iterate_1);
              _jspx_th_html_hidden_3.setName("profileForm");
              _jspx_th_html_hidden_3.setProperty("consoleTypes");
              _jspx_th_html_hidden_3.setValue(u.toString());
              _jspx_th_html_hidden_3.doStartTag();
              if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_hidden_value_property_name_nobody.reuse(_jspx_th_html_hidden_3);
              out.write("\r\n                    ");
              int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
              u = (String) _jspx_page_context.findAttribute("u");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_iterate_type_property_name_id.reuse(_jspx_th_logic_iterate_1);
          out.write(" \t\r\n            </div>\r\n\t</div>\t\t\t\t\r\n\t<div class=\"line\">\r\n            <div class=\"field_box\">Description: </div>\t\r\n            <div class=\"field\">\r\n                  ");
          if (view) {
            out.write("\r\n                    ");
            if (_jspx_meth_bean_write_2(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\r\n                  ");
          } else {
            out.write("\r\n                    ");
            if (_jspx_meth_html_text_1(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\r\n                  ");
          }
          out.write("    \t\t\t\t\r\n            </div>\r\n            <div class=\"field_box\">Status: </div>\t\r\n            <div class=\"field\">\r\n                        ");
          boolean b = view;
          out.write("   \r\n                        ");
          //  html:select
          SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_styleClass_property_name_disabled.get(SelectTag.class);
          _jspx_th_html_select_1.setPageContext(_jspx_page_context);
          _jspx_th_html_select_1.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_1.setName("profileForm");
          _jspx_th_html_select_1.setProperty("status");
          _jspx_th_html_select_1.setStyleClass("formText");
          _jspx_th_html_select_1.setDisabled(view);
          int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
          if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_select_1.setBodyContent((BodyContent) out);
              _jspx_th_html_select_1.doInitBody();
            }
            do {
              out.write("\r\n                            ");
              if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
                return;
              out.write("\r\n                            ");
              if (_jspx_meth_html_option_2(_jspx_th_html_select_1, _jspx_page_context))
                return;
              out.write("\r\n                        ");
              int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_select_styleClass_property_name_disabled.reuse(_jspx_th_html_select_1);
          out.write("                                            \t\t\t\t\r\n            </div>\r\n\t</div>\t\r\n\t\t\t\r\n\t");
          //  logic:iterate
          IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_indexId_id.get(IterateTag.class);
          _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
          _jspx_th_logic_iterate_2.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_iterate_2.setName("profileForm");
          _jspx_th_logic_iterate_2.setProperty("attributes");
          _jspx_th_logic_iterate_2.setId("foo");
          _jspx_th_logic_iterate_2.setIndexId("ctr");
          _jspx_th_logic_iterate_2.setType("com.telmedex.apps.apm.server.database.Attribute");
          int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
          if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
            Attribute foo = null;
            Integer ctr = null;
            if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_2.doInitBody();
            }
            foo = (Attribute) _jspx_page_context.findAttribute("foo");
            ctr = (Integer) _jspx_page_context.findAttribute("ctr");
            do {
              out.write("\t\t\t\r\n\t<div class=\"line\">\r\n            <div class=\"field_box\">");
              //  bean:write
              WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
              _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
              _jspx_th_bean_write_3.setParent(_jspx_th_logic_iterate_2);
              _jspx_th_bean_write_3.setName("profileForm");
              // ctr is an Integer, so string concatenation prints its decimal value; the first
              // pass gives attribute[0].name.
              _jspx_th_bean_write_3.setProperty("attribute[" + ctr + "].name");
              _jspx_th_bean_write_3.doStartTag();
              if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
              out.write("</div>\t\r\n            <div class=\"field\">\r\n\t                     ");
              // An attribute without a collection name gets a free text field; an attribute with a
              // collection name gets a select whose options come from that collection.
              if (foo.getCollectionName() == null) {
                out.write("                     \r\n\t                        ");
                //  html:text
                TextTag _jspx_th_html_text_2 = (TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_nobody.get(TextTag.class);
                _jspx_th_html_text_2.setPageContext(_jspx_page_context);
                _jspx_th_html_text_2.setParent(_jspx_th_logic_iterate_2);
                _jspx_th_html_text_2.setName("profileForm");
                // Text input for the value at this index: 15 characters wide, with at most 60
                // characters typed in the browser.
                _jspx_th_html_text_2.setProperty("attribute[" + ctr + "].value");
                _jspx_th_html_text_2.setSize("15");
                _jspx_th_html_text_2.setMaxlength("60");
                _jspx_th_html_text_2.doStartTag();
                if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_html_text_size_property_name_maxlength_nobody.reuse(_jspx_th_html_text_2);
                out.write("\r\n\t                     ");
              } else {
                out.write("                     \r\n\t                        ");
                //  html:select
                SelectTag _jspx_th_html_select_2 = (SelectTag) _jspx_tagPool_html_select_property.get(SelectTag.class);
                _jspx_th_html_select_2.setPageContext(_jspx_page_context);
                _jspx_th_html_select_2.setParent(_jspx_th_logic_iterate_2);
                // This select sets only property, so the value at attribute[ctr].value is read
                // from the form bean exposed by the enclosing html:form.
                _jspx_th_html_select_2.setProperty("attribute[" + ctr + "].value");
                int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
                if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
                  if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_html_select_2.setBodyContent((BodyContent) out);
                    _jspx_th_html_select_2.doInitBody();
                  }
                  do {
                    out.write("\r\n\t                        ");
                    //  html:options
                    OptionsTag _jspx_th_html_options_0 = (OptionsTag) _jspx_tagPool_html_options_name_labelName_nobody.get(OptionsTag.class);
                    _jspx_th_html_options_0.setPageContext(_jspx_page_context);
                    _jspx_th_html_options_0.setParent(_jspx_th_html_select_2);
                    // The same bean supplies both the values and the labels, so each option shows
                    // exactly the value it submits. The bean named by getCollectionName must exist
                    // in some scope for the options tag to render.
                    _jspx_th_html_options_0.setName(foo.getCollectionName());
                    _jspx_th_html_options_0.setLabelName(foo.getCollectionName());
                    _jspx_th_html_options_0.doStartTag();
                    if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                    _jspx_tagPool_html_options_name_labelName_nobody.reuse(_jspx_th_html_options_0);
                    out.write("\r\n\t                        ");
                    int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                  }
                }
                if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                _jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_2);
                out.write("\r\n\t                     ");
              }
              out.write("                         \t\t\t\t\t\r\n            </div>\r\n\t</div>\t\t\t\t\r\n\t");
              // foo and ctr are refreshed after each pass because the iterate tag rebinds both
              // attributes only when it moves to the next element.
              int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
              foo = (Attribute) _jspx_page_context.findAttribute("foo");
              ctr = (Integer) _jspx_page_context.findAttribute("ctr");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_iterate_type_property_name_indexId_id.reuse(_jspx_th_logic_iterate_2);
          out.write("\t\r\n\t\r\n\t");
          //  logic:iterate
          IterateTag _jspx_th_logic_iterate_3 = (IterateTag) _jspx_tagPool_logic_iterate_type_property_name_indexId_id.get(IterateTag.class);
          _jspx_th_logic_iterate_3.setPageContext(_jspx_page_context);
          _jspx_th_logic_iterate_3.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_iterate_3.setName("profileForm");
          _jspx_th_logic_iterate_3.setProperty("attributes");
          _jspx_th_logic_iterate_3.setId("foo");
          _jspx_th_logic_iterate_3.setIndexId("ctr");
          _jspx_th_logic_iterate_3.setType("com.telmedex.apps.apm.server.database.Attribute");
          int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
          if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
            Attribute foo = null;
            Integer ctr = null;
            if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_logic_iterate_3.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_3.doInitBody();
            }
            foo = (Attribute) _jspx_page_context.findAttribute("foo");
            ctr = (Integer) _jspx_page_context.findAttribute("ctr");
            do {
              out.write("\t\t\t\t\t\t\t\r\n                            ");
              //  html:hidden
              HiddenTag _jspx_th_html_hidden_4 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
              _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
              _jspx_th_html_hidden_4.setParent(_jspx_th_logic_iterate_3);
              _jspx_th_html_hidden_4.setName("profileForm");
              _jspx_th_html_hidden_4.setProperty("attribute[" + ctr + "].name");
              _jspx_th_html_hidden_4.doStartTag();
              if (_jspx_th_html_hidden_4.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_4);
              out.write("\r\n                            ");
              //  html:hidden
              HiddenTag _jspx_th_html_hidden_5 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
              _jspx_th_html_hidden_5.setPageContext(_jspx_page_context);
              _jspx_th_html_hidden_5.setParent(_jspx_th_logic_iterate_3);
              _jspx_th_html_hidden_5.setName("profileForm");
              _jspx_th_html_hidden_5.setProperty("attribute[" + ctr + "].value");
              _jspx_th_html_hidden_5.doStartTag();
              if (_jspx_th_html_hidden_5.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_5);
              out.write("\t\t\t\t\r\n\t");
              int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
              foo = (Attribute) _jspx_page_context.findAttribute("foo");
              ctr = (Integer) _jspx_page_context.findAttribute("ctr");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_logic_iterate_type_property_name_indexId_id.reuse(_jspx_th_logic_iterate_3);
          // Defines savingButtonStr from the message key global.button.saving. The save button's
          // onclick passes it to changeButtonValue, so the script is placed before the buttons.
          out.write("\t\r\n\t\t\t\r\n    </div>\r\n\r\n</div>\t\r\n\r\n<script>\r\n    var savingButtonStr = \"");
          if (_jspx_meth_bean_message_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\";\r\n</script>\t\r\n\t\r\n<div id=\"bottom\">\r\n    ");
          // The back button is always written; the save and reset buttons appear only outside view
          // mode, where the fields are editable.
          if (_jspx_meth_html_submit_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\r\n    &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n    ");
          if (!view) {
            out.write("\r\n        ");
            if (_jspx_meth_html_submit_1(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\t\r\n        &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n        ");
            if (_jspx_meth_html_reset_0(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\r\n    ");
          }
          out.write("            \r\n</div>\t\t\t\r\n\t\t\t\r\n");
          // FormTag does not repeat its body, so this loop runs once.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_html_form_method_action.reuse(_jspx_th_html_form_0);
      // Closes the main content and container divs, then runs the page's initial script after the
      // document is parsed, as the defer attribute asks.
      out.write("\r\n<!------/specific-content------->\r\n\r\n");
      out.write("\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>");
    } catch (Throwable t) {
      // A SkipPageException is swallowed because it only signals that output should stop. Any
      // other failure first switches back to the page's own writer, since out may still be a
      // pushed BodyContent, then clears what has not been flushed yet and hands the exception to
      // the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // returned to the factory for each request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the word Blade and a space into the page title when the isAPBM tag evaluates its body.
   * Like every helper below, it returns true only if doEndTag asks to skip the page, leaving the
   * handler out of its pool; otherwise it gives the handler back with reuse and returns false.
   */
  private boolean _jspx_meth_apm_isAPBM_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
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
   * Renders html:base with no attributes from its own pool; the result is true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
   * Renders the APMManual tag with no attributes and no parent; the result is true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_apm_APMManual_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  apm:APMManual
    APMManualTag _jspx_th_apm_APMManual_0 = (APMManualTag) _jspx_tagPool_apm_APMManual_nobody.get(APMManualTag.class);
    _jspx_th_apm_APMManual_0.setPageContext(_jspx_page_context);
    _jspx_th_apm_APMManual_0.setParent(null);
    _jspx_th_apm_APMManual_0.doStartTag();
    if (_jspx_th_apm_APMManual_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_apm_APMManual_nobody.reuse(_jspx_th_apm_APMManual_0);
    return false;
  }

  /**
   * Writes profileForm.profileName for the view-mode message line. The tag has no parent because
   * it sits outside the form.
   */
  private boolean _jspx_meth_bean_write_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent(null);
    _jspx_th_bean_write_0.setName("profileForm");
    _jspx_th_bean_write_0.setProperty("profileName");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Hidden field for profileId, parented to the form handler passed in. The caller passes that
   * handler typed as JspTag, and this method casts it back to Tag for setParent.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setName("profileForm");
    _jspx_th_html_hidden_0.setProperty("profileId");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden field for timestamp, read from profileForm and sent back with the POST.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setName("profileForm");
    _jspx_th_html_hidden_1.setProperty("timestamp");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Hidden field for mode, so the mode the page was opened with is posted back along with the
   * other fields.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property_name_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_2.setName("profileForm");
    _jspx_th_html_hidden_2.setProperty("mode");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_name_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Writes queued error messages inside the form, parented to the form handler.
   */
  private boolean _jspx_meth_html_errors_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag) _jspx_tagPool_html_errors_nobody.get(ErrorsTag.class);
    _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_html_errors_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_errors_0.doStartTag();
    if (_jspx_th_html_errors_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_html_errors_0);
    return false;
  }

  /**
   * Profile name as plain text for view mode; bean:write escapes markup by default.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_1.setName("profileForm");
    _jspx_th_bean_write_1.setProperty("profileName");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Profile name input for create and edit mode: 17 characters wide, with at most 30 characters
   * typed. maxlength limits typing only in the browser, so the action receives whatever the
   * request carries.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_nobody.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setName("profileForm");
    _jspx_th_html_text_0.setProperty("profileName");
    _jspx_th_html_text_0.setSize("17");
    _jspx_th_html_text_0.setMaxlength("30");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_size_property_name_maxlength_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Description as plain text for view mode, read from profileForm.description.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_write_2.setName("profileForm");
    _jspx_th_bean_write_2.setProperty("description");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Description input: 20 characters wide, with at most 60 characters typed under the same
   * browser-only maxlength rule.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_size_property_name_maxlength_nobody.get(TextTag.class);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setName("profileForm");
    _jspx_th_html_text_1.setProperty("description");
    _jspx_th_html_text_1.setSize("20");
    _jspx_th_html_text_1.setMaxlength("60");
    _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_text_size_property_name_maxlength_nobody.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Enable option for the status select. Its body, Enable with surrounding spaces, is the label
   * and is buffered into a BodyContent when the tag asks for one; the option is preselected when
   * status equals Enable.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_1.setValue("Enable");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        out.write(" Enable ");
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Disable counterpart of the helper above; its value is compared with profileForm.status in the
   * same way.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_2.setValue("Disable");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        out.write(" Disable ");
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes the message text for global.button.saving. That text lands inside a double-quoted
   * JavaScript string in the script block.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("global.button.saving");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Back button: a submit named act whose label comes from the tag body, the message for
   * global.button.back, because no value is set. On click it first disables the save button. Since
   * the save button also uses act, the action sees act equal to the label of whichever button was
   * clicked.
   */
  private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick.get(SubmitTag.class);
    _jspx_th_html_submit_0.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_0.setProperty("act");
    _jspx_th_html_submit_0.setStyleId("backButton");
    _jspx_th_html_submit_0.setOnclick("disableEnableButtons('saveButton', true);");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
        out.write("\r\n        ");
        // A true result from the nested message tag is passed straight up, so a skipped page stops
        // both the button and the page.
        if (_jspx_meth_bean_message_1(_jspx_th_html_submit_0, _jspx_page_context))
          return true;
        out.write("\r\n    ");
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleId_property_onclick.reuse(_jspx_th_html_submit_0);
    return false;
  }

  /**
   * Supplies the back button's label from the message key global.button.back.
   */
  private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_1.setKey("global.button.back");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Save button, also named act. On click it swaps its own text for savingButtonStr, disables the
   * back button and shows the hourglass, in that order, before the form is submitted.
   */
  private boolean _jspx_meth_html_submit_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:submit
    SubmitTag _jspx_th_html_submit_1 = (SubmitTag) _jspx_tagPool_html_submit_styleId_property_onclick.get(SubmitTag.class);
    _jspx_th_html_submit_1.setPageContext(_jspx_page_context);
    _jspx_th_html_submit_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_submit_1.setProperty("act");
    _jspx_th_html_submit_1.setStyleId("saveButton");
    _jspx_th_html_submit_1.setOnclick("changeButtonValue(this,savingButtonStr); disableEnableButtons('backButton', true); showHourglass();");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do {
        out.write("\r\n            ");
        if (_jspx_meth_bean_message_2(_jspx_th_html_submit_1, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_submit_styleId_property_onclick.reuse(_jspx_th_html_submit_1);
    return false;
  }

  /**
   * Supplies the save button's label from the message key global.button.save.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_2.setKey("global.button.save");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Reset button labelled Reset. A browser reset restores the fields to the values they were
   * rendered with, not to the saved profile.
   */
  private boolean _jspx_meth_html_reset_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:reset
    ResetTag _jspx_th_html_reset_0 = (ResetTag) _jspx_tagPool_html_reset.get(ResetTag.class);
    _jspx_th_html_reset_0.setPageContext(_jspx_page_context);
    _jspx_th_html_reset_0.setParent((Tag) _jspx_th_html_form_0);
    int _jspx_eval_html_reset_0 = _jspx_th_html_reset_0.doStartTag();
    if (_jspx_eval_html_reset_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_reset_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_reset_0.setBodyContent((BodyContent) out);
        _jspx_th_html_reset_0.doInitBody();
      }
      do {
        out.write("Reset");
        int evalDoAfterBody = _jspx_th_html_reset_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_reset_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_reset_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_reset.reuse(_jspx_th_html_reset_0);
    return false;
  }

  // Escapes text so it can be placed into HTML markup; null stays null.
  private static String escapeHtml(String s) {
    if (s == null) {
      return null;
    }
    // The builder starts at the input length and grows as entities replace single characters.
    // Example: Tom & Jerry's becomes Tom &amp; Jerry&#39;s.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Each input character is examined once, and replacements are appended without being scanned
      // again. Input that already contains an entity is therefore escaped once more: &lt; becomes
      // &amp;lt;.
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        // Every other character, including non-ASCII text, is copied unchanged.
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
