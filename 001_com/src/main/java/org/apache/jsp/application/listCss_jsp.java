/*
 * Renders an HTML page that lists devices from the request-scoped cssForm, framed by a header with
 * Access, Admin and System tabs and menus and a footer of filter, search and action buttons. Each
 * request runs _jspService, which writes the page top to bottom into a buffered JspWriter and
 * picks the page title, tab visibility and marked menu entries from custom apm tags and from
 * SecurityProfileHelper and Utils checks. Struts and custom tag handlers are borrowed from pools
 * that _jspInit creates and _jspDestroy releases. Each private _jspx_meth_ helper renders one tag
 * and returns true when that tag asks to skip the rest of the page, and its caller then returns at
 * once. escapeJavaScript rewrites device-derived text that is placed inside JavaScript string
 * literals in link targets, and any throwable raised while rendering goes to the page context's
 * exception handling before the page context is released in a finally block.
 */
package org.apache.jsp.application;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once, then _jspService for each request, then _jspDestroy when the
 * page is taken out of service. Through JspSourceDependent the class also reports the tag library
 * descriptors and included fragments it relies on.
 */
public final class listCss_jsp extends HttpJspBase
        implements JspSourceDependent {

    /**
     * Holds the paths of the six resources this page relies on: four tag library descriptors and
     * the top and bottom fragments. The static block fills the list once, when the class is
     * loaded, and after that nothing in this class changes it.
     */
    private static java.util.Vector dependants = new java.util.Vector( 6 );

    static {
        dependants.add( "/WEB-INF/struts-bean.tld" );
        dependants.add( "/WEB-INF/struts-html.tld" );
        dependants.add( "/WEB-INF/struts-logic.tld" );
        dependants.add( "/WEB-INF/apm.tld" );
        dependants.add( "/top.jspf" );
        dependants.add( "/bottom.jspf" );
    }
    
    /**
     * Returns the shared static Vector itself rather than a copy, so every call hands back the
     * same six paths in the order the static block added them.
     */
    public java.util.List getDependants() {
        return dependants;
    }
    
    /**
     * Rewrites a value so it can sit inside a single-quoted JavaScript string literal. ASCII
     * letters, digits, space, dot, underscore and hyphen pass through unchanged, and every other
     * char becomes a backslash followed by u and four lowercase hex digits. For example, O'Brien/2
     * comes out as O, then a backslash and u0027, then Brien, then a backslash and u002f, then 2.
     * No quote, slash or angle bracket is left in the result that could end the literal or the
     * HTML attribute around it.
     */
    private static String escapeJavaScript( String value ) {
        // The parameter is declared as String, so this call resolves to String.valueOf(Object). A
        // null input therefore becomes the four letters null instead of throwing, and those
        // letters pass the whitelist unchanged.
        String s = String.valueOf( value );
        // The initial capacity is sized for the case where nothing is escaped. Each escaped char
        // adds six characters, so a name with several symbols makes the builder grow past this
        // size.
        StringBuilder sb = new StringBuilder( s.length() );
        for ( int i = 0; i < s.length(); i++ ) {
            char c = s.charAt( i );
            // The whitelist is limited to plain ASCII ranges. Accented letters, tabs, quotes,
            // backslashes and every other symbol take the escape branch below.
            if ( ( c >= 'a' && c <= 'z' ) || ( c >= 'A' && c <= 'Z' ) || ( c >= '0' && c <= '9' )
                    || c == ' ' || c == '.' || c == '_' || c == '-' ) {
                sb.append( c );
            } else {
                // The format %04x pads to at least four hex digits, and a Java char never exceeds
                // 0xFFFF, so each escape is exactly six characters long. For example, the char
                // less-than (code 60) gives u003c after the backslash. A character outside the
                // Basic Multilingual Plane arrives as two surrogate chars, each is escaped on its
                // own, and JavaScript joins the pair again when it reads the string.
                sb.append( String.format( "\\u%04x", ( int ) c ) );
            }
        }
        return sb.toString();
    }
    
    /**
     * Each field is one handler pool for one tag class with one set of attributes, and the field
     * name records the tag and its attributes. Rendering code takes a handler with get, sets its
     * page context, parent and attributes, runs it, and hands it back with reuse only after
     * doEndTag did not return SKIP_PAGE.
     */
    private TagHandlerPool tagPool_apm_isAPM;
    private TagHandlerPool tagPool_apm_isAPBM;
    private TagHandlerPool tagPool_bean_define_type_toScope_scope_name_id_nobody;
    private TagHandlerPool tagPool_html_base_nobody;
    private TagHandlerPool tagPool_apm_APMManual_nobody;
    private TagHandlerPool tagPool_logic_present_name;
    private TagHandlerPool tagPool_apm_isAdminUser;
    private TagHandlerPool tagPool_apm_isNotE2000;
    private TagHandlerPool tagPool_apm_isSystemAdmin;
    private TagHandlerPool tagPool_apm_isRegularUser;
    private TagHandlerPool tagPool_html_form_method_action;
    private TagHandlerPool tagPool_bean_define_type_property_name_id_nobody;
    private TagHandlerPool tagPool_html_hidden_property_name_nobody;
    private TagHandlerPool tagPool_logic_iterate_type_property_name_id;
    private TagHandlerPool tagPool_html_multibox_property_name;
    private TagHandlerPool tagPool_bean_write_property_name_nobody;
    private TagHandlerPool tagPool_html_link_page_onclick;
    private TagHandlerPool tagPool_bean_write_property_name_filter_nobody;
    private TagHandlerPool tagPool_html_link_styleClass_page;
    private TagHandlerPool tagPool_logic_notEqual_value_property_name;
    private TagHandlerPool tagPool_html_errors_nobody;
    private TagHandlerPool tagPool_html_messages_message_id;
    private TagHandlerPool tagPool_bean_write_name_nobody;
    private TagHandlerPool tagPool_html_select_style_property_onchange;
    private TagHandlerPool tagPool_html_options_property_labelProperty_collection_nobody;
    private TagHandlerPool tagPool_html_submit_property_onclick;
    private TagHandlerPool tagPool_bean_message_key_nobody;
    
    /**
     * Creates every pool from this servlet's config. This must run before _jspService, because
     * each rendering path calls get on these fields and would fail on a field that is still null.
     */
    public void _jspInit() {
        tagPool_apm_isAPM = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_apm_isAPBM = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_bean_define_type_toScope_scope_name_id_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_base_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_apm_APMManual_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_apm_isAdminUser = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_apm_isNotE2000 = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_apm_isSystemAdmin = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_apm_isRegularUser = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_form_method_action = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_bean_define_type_property_name_id_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_hidden_property_name_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_logic_iterate_type_property_name_id = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_link_page_onclick = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_bean_write_property_name_filter_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_link_styleClass_page = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_errors_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_messages_message_id = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_select_style_property_onchange = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_options_property_labelProperty_collection_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_html_submit_property_onclick = TagHandlerPool.getTagHandlerPool( getServletConfig() );
        tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    }
    
    /**
     * Releases the handlers held by each pool. The fields still point at the released pools
     * afterwards, so the pools are not meant to be used again once this has run.
     */
    public void _jspDestroy() {
        tagPool_apm_isAPM.release();
        tagPool_apm_isAPBM.release();
        tagPool_bean_define_type_toScope_scope_name_id_nobody.release();
        tagPool_html_base_nobody.release();
        tagPool_apm_APMManual_nobody.release();
        tagPool_logic_present_name.release();
        tagPool_apm_isAdminUser.release();
        tagPool_apm_isNotE2000.release();
        tagPool_apm_isSystemAdmin.release();
        tagPool_apm_isRegularUser.release();
        tagPool_html_form_method_action.release();
        tagPool_bean_define_type_property_name_id_nobody.release();
        tagPool_html_hidden_property_name_nobody.release();
        tagPool_logic_iterate_type_property_name_id.release();
        tagPool_html_multibox_property_name.release();
        tagPool_bean_write_property_name_nobody.release();
        tagPool_html_link_page_onclick.release();
        tagPool_bean_write_property_name_filter_nobody.release();
        tagPool_html_link_styleClass_page.release();
        tagPool_logic_notEqual_value_property_name.release();
        tagPool_html_errors_nobody.release();
        tagPool_html_messages_message_id.release();
        tagPool_bean_write_name_nobody.release();
        tagPool_html_select_style_property_onchange.release();
        tagPool_html_options_property_labelProperty_collection_nobody.release();
        tagPool_html_submit_property_onclick.release();
        tagPool_bean_message_key_nobody.release();
    }
    
    /**
     * Renders the whole page for one request in document order: page context setup, form lookup,
     * title and header, tab state and menus, the device form with its rows, then closing markup.
     * Any tag whose doEndTag returns SKIP_PAGE, and any helper that returns true, ends rendering
     * with a plain return, and the finally block still releases the page context.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response )
            throws java.io.IOException, ServletException {
        
        // These are declared as null outside the try so that the catch and finally blocks can test
        // them even when setup fails early. _jspx_out keeps the outermost writer, because out is
        // reassigned whenever a tag body is buffered.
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
            // The content type and charset are set before getPageContext obtains the response
            // writer, so the utf-8 encoding applies to every character the page writes.
            response.setContentType( "text/html;charset=utf-8" );
            // The arguments give no error page URL, ask for a session, set an 8192-character
            // buffer and turn on autoflush. The buffer lets the catch block throw away output that
            // has not been flushed yet; once more than 8192 characters have gone out, the earlier
            // part has already reached the client.
            pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // The session is needed further down, where the trimmed title is stored and where the
            // session beans hostinfo, loggedinuser and acl are copied into narrower scopes.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write( "\n\n\n\n\n\n" );


            // The form used by every later cssForm expression and tag is whichever CssForm is
            // already in request scope; if there is none, an empty one is created and stored
            // there.
            CssForm cssForm = null;
            // The lookup and the store happen inside one block that holds the request's monitor,
            // so two threads working on the same request object cannot both find it missing and
            // store two different forms.
            synchronized ( request ) {
                cssForm = ( CssForm ) _jspx_page_context.getAttribute( "cssForm", PageContext.REQUEST_SCOPE );
                if ( cssForm == null ){
                    cssForm = new CssForm();
                    _jspx_page_context.setAttribute( "cssForm", cssForm, PageContext.REQUEST_SCOPE );
                }
            }
            out.write( '\n' );
            out.write( '\n' );

 
            // Starts as the empty string and keeps that value when neither product check below
            // lets its body run, so title is never null.
            String title = "";
            out.write('\n');
            //  apm:isAPM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag ) tagPool_apm_isAPM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class );    
            _jspx_th_apm_isAPM_0.setPageContext( _jspx_page_context );
            _jspx_th_apm_isAPM_0.setParent( null );
            // When doStartTag returns anything other than SKIP_BODY, the body runs and sets title
            // to Devices. If the isAPBM check below also passes, its later assignment wins and
            // title ends up as Chassis.
            int _jspx_eval_apm_isAPM_0 = _jspx_th_apm_isAPM_0.doStartTag();
            if ( _jspx_eval_apm_isAPM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    title = "Devices";
                } while ( _jspx_th_apm_isAPM_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            // A SKIP_PAGE result from doEndTag stops the page at once. The handler is then not
            // given back to its pool, and the finally block still releases the page context.
            if ( _jspx_th_apm_isAPM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            // Returns the handler to its pool only after a normal end, so the next get on this
            // pool can hand the same object out again.
            tagPool_apm_isAPM.reuse( _jspx_th_apm_isAPM_0 );
            out.write( '\n' );
            //  apm:isAPBM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag ) tagPool_apm_isAPBM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class );    
            _jspx_th_apm_isAPBM_0.setPageContext( _jspx_page_context );
            _jspx_th_apm_isAPBM_0.setParent( null );
            // Runs the same pattern as the check above with the other product tag. Because it runs
            // second, it decides title whenever both checks pass.
            int _jspx_eval_apm_isAPBM_0 = _jspx_th_apm_isAPBM_0.doStartTag();
            if ( _jspx_eval_apm_isAPBM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    title = "Chassis";
                } while ( _jspx_th_apm_isAPBM_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isAPBM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isAPBM.reuse( _jspx_th_apm_isAPBM_0 );
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            //  bean:define
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = ( org.apache.struts.taglib.bean.DefineTag ) tagPool_bean_define_type_toScope_scope_name_id_nobody.get( org.apache.struts.taglib.bean.DefineTag.class );
            _jspx_th_bean_define_0.setPageContext( _jspx_page_context );
            _jspx_th_bean_define_0.setParent( null );
            // Copies the session attribute hostinfo into request scope under the id hInfo, typed
            // as HostInfo. The local hInfo is then read back from the page context instead of
            // being taken from the tag.
            _jspx_th_bean_define_0.setId( "hInfo" );
            _jspx_th_bean_define_0.setName( "hostinfo" );
            _jspx_th_bean_define_0.setScope( "session" );
            _jspx_th_bean_define_0.setToScope( "request" );
            _jspx_th_bean_define_0.setType( "com.telmedex.apps.apm.server.beans.HostInfo" );
            _jspx_th_bean_define_0.doStartTag();
            if ( _jspx_th_bean_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse( _jspx_th_bean_define_0 );
            HostInfo hInfo = null;
            // findAttribute searches page, request, session and application scopes in that order.
            // Here it finds the request-scope copy that the define tag just made.
            hInfo = ( HostInfo ) _jspx_page_context.findAttribute( "hInfo" );
            out.write('\n');
            //  bean:define
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_1 = ( org.apache.struts.taglib.bean.DefineTag ) tagPool_bean_define_type_toScope_scope_name_id_nobody.get( org.apache.struts.taglib.bean.DefineTag.class );
            _jspx_th_bean_define_1.setPageContext( _jspx_page_context );
            _jspx_th_bean_define_1.setParent( null );
            // Copies the session attribute loggedinuser into page scope as uBean. The admin
            // profile check below calls uBean.getUserName, so that check depends on this lookup
            // producing a User.
            _jspx_th_bean_define_1.setId( "uBean" );
            _jspx_th_bean_define_1.setName( "loggedinuser" );
            _jspx_th_bean_define_1.setScope( "session" );
            _jspx_th_bean_define_1.setToScope( "page" );
            _jspx_th_bean_define_1.setType( "com.telmedex.apps.apm.server.database.User" );
            _jspx_th_bean_define_1.doStartTag();
            if ( _jspx_th_bean_define_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse( _jspx_th_bean_define_1 );
            User uBean = null;
            uBean = ( User ) _jspx_page_context.findAttribute( "uBean" );
            out.write('\n');
            //  bean:define
            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_2 = ( org.apache.struts.taglib.bean.DefineTag ) tagPool_bean_define_type_toScope_scope_name_id_nobody.get( org.apache.struts.taglib.bean.DefineTag.class );
            _jspx_th_bean_define_2.setPageContext( _jspx_page_context );
            _jspx_th_bean_define_2.setParent( null );
            // Copies the session ACL object into page scope as uAcl. Within the code shown, uAcl
            // is read back into a local here and is not referenced again.
            _jspx_th_bean_define_2.setId( "uAcl" );
            _jspx_th_bean_define_2.setName( "acl" );
            _jspx_th_bean_define_2.setScope( "session" );
            _jspx_th_bean_define_2.setToScope( "page" );
            _jspx_th_bean_define_2.setType( "com.telmedex.apps.apm.server.database.AclFacade" );
            _jspx_th_bean_define_2.doStartTag();
            if ( _jspx_th_bean_define_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse( _jspx_th_bean_define_2 );
            AclFacade uAcl = null;
            uAcl = ( AclFacade ) _jspx_page_context.findAttribute( "uAcl" );
            // The head title starts here. The isAPBM helper may add a word before Manager, so the
            // browser title depends on the same product check that sets the page title.
            out.write( "\n\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" >\n\n<head>\n    <title>Telmedex AlterPath " );
            // A true result means the tag returned SKIP_PAGE, so rendering stops here. Every later
            // helper call is checked the same way.
            if ( _jspx_meth_apm_isAPBM_1( _jspx_page_context ) )
            return;
            out.write( "Manager</title>\t\t\t\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Cache-control\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"0\">\n        <script language=\"JavaScript\" src=\"/scripts_01_02.js\"></script>\n        <style type=\"text/css\" media=\"all\">\n            @import \"/apm.css\";\n            @import \"/" );
            // The theme stylesheet chosen for this request by ThemeUtils is imported after
            // apm.css. Under the CSS cascade, its rules win over rules of equal specificity in the
            // base sheet.
            out.print( ThemeUtils.getThemeCssName( request ) );
            out.write( "\";\n        </style>\n" );
            // Struts html:base writes a base element pointing at this page's location, so the
            // relative links and scripts on the page resolve against it.
            if ( _jspx_meth_html_base_0( _jspx_page_context ) )
            return;
            out.write( "\n</head>\n\n<body>    \n<div id=\"container\">\n\n    <div id=\"loading\">Loading . . .</div>          \t    \n    <div id=\"skin_top\">  \n    \t<div id=\"bg_title\"></div>      \n      \n    \t<a id=\"logo\" href=\"http://www.telmedex.com\" target=\"_blank\"></a>\t        \n    \t<div id=\"title\">" );
            // At this point title is the empty string, Devices or Chassis, and it is printed into
            // the header as-is.
            out.print( title );
            out.write( "</div>\n    \t\n\t    " );
                        
                            // Keeps only the text before the first colon. For example, Devices:
                            // Edit becomes Devices, while a title with no colon, such as Chassis,
                            // stays unchanged.
                            if ( title.indexOf( ":" ) != -1 ) {
                                title = title.substring( 0, title.indexOf( ":" ) );
                            }
                            // Stores the trimmed title in the session under this key on every
                            // render, replacing whatever an earlier request stored there.
                            session.setAttribute( "com.telmedex.apps.apm.server.ui.lastTitle", title );
                        
	     
	        // Holds the label of the menu entry being written. It is reassigned before each entry
	        // and compared with title to decide whether that entry's link class gets its suffix.
	        String item  = "";
	        
	        // These flags are boxed Booleans initialised to false and then replaced. The
	        // conditions further down unbox them automatically.
	        Boolean admin_mode = false; 
	        Boolean admin_tab  = false;
	        Boolean system_mode = false;
	        
        // admin_mode comes from the security profile of the logged-in user's name. admin_tab and
        // system_mode are read from the request by Utils. Together these three values decide which
        // tab shape and which menu show and which entries get the class suffix.
        admin_mode = SecurityProfileHelper.hasAdminProfile( uBean.getUserName(), request );
        admin_tab  = Utils.isAdminMode( request );
        system_mode = Utils.isSystemMode( request ); 
                                     
	    
	    out.write( "\n\n    \t<div id=\"bg_menu\"></div>\n\n    \t" );
            // Renders the custom APMManual tag in the header bar. Like the other helpers, it
            // returns true when that tag asks for the rest of the page to be skipped.
            if ( _jspx_meth_apm_APMManual_0( _jspx_page_context ) )
            return;
            // The logout shape is built from 21 stacked cells whose widths shrink by one pixel per
            // row, from 27px down to 7px. These static strings continue over the next two writes.
            out.write( "\n    \t<div id=\"trace\">|</div>\n        <a id=\"info\" href=\"/about.jsp\">about</a>\n\t    \n        <div id=\"logout\">\n            <div class=\"logout_cell\" style=\"width: 27px\">&nbsp;</div>\n            <div class=\"logout_cell\" style=\"width: 26px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 25px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 24px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 23px\">&nbsp;</div>                    \n            <div class=\"logout_cell\" style=\"width: 22px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 21px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 20px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 19px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 18px\">&nbsp;</div>                                    \n" );
            out.write( "            <div class=\"logout_cell\" style=\"width: 17px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 16px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 15px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 14px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 13px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 12px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 11px\">&nbsp;</div>                                        \n            <div class=\"logout_cell\" style=\"width: 10px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 09px\">&nbsp;</div>                                    \n            <div class=\"logout_cell\" style=\"width: 08px\">&nbsp;</div>                                    \n" );
            out.write( "            <div class=\"logout_cell\" style=\"width: 07px\">&nbsp;</div>                                    \n            <a href=\"/logoff.do\" id=\"logout_link\">LOGOUT</a>    \n        </div>\t    \n    \t\n        " );
            //  logic:present
            org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_0 = ( org.apache.struts.taglib.logic.PresentTag ) tagPool_logic_present_name.get( org.apache.struts.taglib.logic.PresentTag.class );
            _jspx_th_logic_present_0.setPageContext( _jspx_page_context );
            _jspx_th_logic_present_0.setParent( null );
            // PresentTag with only a name checks whether a bean called hostinfo exists in any
            // scope. The body runs only in that case, so the connection line below is left out
            // when there is no host info.
            _jspx_th_logic_present_0.setName( "hostinfo" );
            int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
            if ( _jspx_eval_logic_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    out.write( "\n            " );
                    //  bean:define
                    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_3 = ( org.apache.struts.taglib.bean.DefineTag ) tagPool_bean_define_type_toScope_scope_name_id_nobody.get( org.apache.struts.taglib.bean.DefineTag.class );
                    _jspx_th_bean_define_3.setPageContext( _jspx_page_context );
                    // This define is nested inside the present tag. It copies hostinfo from the
                    // session into page scope, where findAttribute sees it before the
                    // request-scope copy made earlier.
                    _jspx_th_bean_define_3.setParent( _jspx_th_logic_present_0 );
                    _jspx_th_bean_define_3.setId( "hInfo" );
                    _jspx_th_bean_define_3.setName( "hostinfo" );
                    _jspx_th_bean_define_3.setScope( "session" );
                    _jspx_th_bean_define_3.setToScope( "page" );
                    _jspx_th_bean_define_3.setType( "com.telmedex.apps.apm.server.beans.HostInfo" );
                    _jspx_th_bean_define_3.doStartTag();
                    if ( _jspx_th_bean_define_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_bean_define_type_toScope_scope_name_id_nobody.reuse( _jspx_th_bean_define_3 );
                    // The local hInfo is refreshed from the page-scope copy before its user name
                    // and IP address are printed.
                    hInfo = null;
                    hInfo = ( HostInfo ) _jspx_page_context.findAttribute( "hInfo" );
                    out.write( "\t\t\n            <div id=\"user_ip\">" );
                    // The user name and address from the host info are printed as-is, inside the
                    // user_ip div.
                    out.print( hInfo.getUserName() );
                    out.write( " connected to " );
                    out.print( hInfo.getIpAddress() );
                    out.write( "</div>                            \t\n        " );
                } while ( _jspx_th_logic_present_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_logic_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_logic_present_name.reuse( _jspx_th_logic_present_0 );
            out.write( "\t\t\t    \t                       \n        \n        " );
            
            // Sets the default tab visibility: the active Access shape is visible, the active
            // Admin shape is hidden, the inactive Admin shape is visible, and both System shapes
            // are hidden. Each value is a CSS visibility keyword that is later written into a
            // style attribute.
            String access_on  = "visible";
            
            out.write('\n');
            out.write('\t');
            
            String admin_on   = "hidden";
            
	    out.write( "\t            \n\t" );
	    
	    String admin_off = "visible";
	    
            out.write('\n');
            out.write('\t');
            
            String system_on  = "hidden";
            
            out.write('\n');
            out.write('\t');
            
            String system_off = "hidden";
            
            out.write("\n        \n        ");
            //  apm:isAdminUser
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag ) tagPool_apm_isAdminUser.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class );
            _jspx_th_apm_isAdminUser_0.setPageContext( _jspx_page_context );
            _jspx_th_apm_isAdminUser_0.setParent( null );
            // Only for users who pass the custom admin-user check: the Access and Admin tab
            // anchors are written, and the tab state may change.
            int _jspx_eval_apm_isAdminUser_0 = _jspx_th_apm_isAdminUser_0.doStartTag();
            if ( _jspx_eval_apm_isAdminUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    out.write("            \n            ");
                            
                                    // When the admin tab is selected, the active Access shape is
                                    // hidden and the active Admin shape is shown. Users who are
                                    // not admins keep the defaults.
                                    if ( admin_tab ) {
                                        access_on = "hidden";
                                        admin_on  = "visible";
                                    }
                                
                    out.write("            \n            <a id=\"access_tab\" href=\"javascript:menu_tab('access')\" onfocus=\"blur()\">Access</a>\n            <a id=\"admin_tab\" href=\"javascript:menu_tab('admin')\" onfocus=\"blur()\">Admin</a>\n            ");
                    //  apm:isNotE2000
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag ) tagPool_apm_isNotE2000.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class );
                    _jspx_th_apm_isNotE2000_0.setPageContext( _jspx_page_context );
                    _jspx_th_apm_isNotE2000_0.setParent( _jspx_th_apm_isAdminUser_0 );
                    // The System tab is nested two checks deep. The user must pass the admin
                    // check, the model check in isNotE2000, and then the system-admin check.
                    int _jspx_eval_apm_isNotE2000_0 = _jspx_th_apm_isNotE2000_0.doStartTag();
                    if ( _jspx_eval_apm_isNotE2000_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            out.write( "\n                " );
                            //  apm:isSystemAdmin
                            com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag ) tagPool_apm_isSystemAdmin.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class );
                            _jspx_th_apm_isSystemAdmin_0.setPageContext( _jspx_page_context );
                            _jspx_th_apm_isSystemAdmin_0.setParent( _jspx_th_apm_isNotE2000_0 );
                            int _jspx_eval_apm_isSystemAdmin_0 = _jspx_th_apm_isSystemAdmin_0.doStartTag();
                            if ( _jspx_eval_apm_isSystemAdmin_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                do {
                                    out.write( "\n                 " );
                                    
                                            // Makes the inactive System shape visible for system
                                            // admins, so the System tab appears even when it is
                                            // not the selected one.
                                            system_off = "visible";
                                        
                                    out.write( "\n                 " );
                                    // System mode overrides the admin choice made above. For
                                    // example, with admin_tab true and system_mode true, the block
                                    // above sets Access hidden and Admin visible, and this block
                                    // then hides both and shows System. Only the active System
                                    // shape remains.
                                    if ( system_mode ) {
                                        admin_on  = "hidden";
                                        access_on = "hidden";
                                        system_on = "visible";
                                    }
                                
                                    out.write( "\n                 <a id=\"system_tab\" href=\"javascript:menu_tab('system')\" onfocus=\"blur()\">System</a> \n                " );
                                } while ( _jspx_th_apm_isSystemAdmin_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                            }
                            if ( _jspx_th_apm_isSystemAdmin_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                return;
                            }
                            tagPool_apm_isSystemAdmin.reuse( _jspx_th_apm_isSystemAdmin_0 );
                            out.write( "\n            " );
                        } while ( _jspx_th_apm_isNotE2000_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                    }
                    if ( _jspx_th_apm_isNotE2000_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_apm_isNotE2000.reuse( _jspx_th_apm_isNotE2000_0 );
                    out.write( "                                               \n        " );
                } while ( _jspx_th_apm_isAdminUser_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isAdminUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isAdminUser.reuse( _jspx_th_apm_isAdminUser_0 );
            out.write("\n        \n        ");
            //  apm:isRegularUser
            com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag _jspx_th_apm_isRegularUser_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag ) tagPool_apm_isRegularUser.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsRegularUserTag.class );
            _jspx_th_apm_isRegularUser_0.setPageContext( _jspx_page_context );
            _jspx_th_apm_isRegularUser_0.setParent( null );
            // Only for users who pass the custom regular-user check: the Access anchor is written
            // without a target.
            int _jspx_eval_apm_isRegularUser_0 = _jspx_th_apm_isRegularUser_0.doStartTag();
            if ( _jspx_eval_apm_isRegularUser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    out.write( "\n            " );
                    
                            // Hides the inactive Admin and System shapes for regular users.
                            // Because these assignments run after the admin block, they win if a
                            // user passes both the admin and the regular-user checks.
                            admin_off = "hidden";
                        
                    out.write( "\n            " );
                    
                            system_off = "hidden";
                        
                    out.write("\n            <a id=\"access_tab\" href=\"javascript:void(0)\" onfocus=\"blur()\">Access</a>            \n        ");
                } while ( _jspx_th_apm_isRegularUser_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isRegularUser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isRegularUser.reuse( _jspx_th_apm_isRegularUser_0 );
            // The inactive Access shape is always written and is not given a visibility style. It
            // stacks 19 divs whose widths grow by two pixels per row, from 54px to 90px. The
            // active shapes go three rows further, to 96px.
            out.write("                \n        \n        <div id=\"access_tab_off\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n" );
            out.write("            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>\n        \n        <div id=\"access_tab_on\" style=\"visibility: " );
            // Prints access_on, which is hidden when the Admin tab or System mode has taken over,
            // and visible otherwise.
            out.print( access_on );
            out.write( ";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n" );
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n" );
            out.write( "        </div>                        \n        \n        <div id=\"admin_tab_off\" style=\"visibility: " );
            // Prints admin_off. It is visible by default and hidden only by the regular-user
            // block.
            out.print( admin_off );
            out.write( ";\">\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n" );
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"admin_tab_on\" style=\"visibility: " );
            // Prints admin_on. It is visible only when an admin user has the Admin tab selected
            // and System mode is not on.
            out.print( admin_on );
            out.write( ";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n" );
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n" );
            out.write( "        </div>                        \n        <div id=\"system_tab_off\" style=\"visibility: " );
            // Prints system_off, which only the system-admin block makes visible and which the
            // regular-user block hides again.
            out.print( system_off );
            out.write( ";\" >\n            <div class=\"tab_off_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_off\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_off\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_off\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_off\" style=\"width: 78px\">&nbsp;</div>                        \n" );
            out.write("            <div class=\"tab_off\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_off\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_off\" style=\"width: 90px\">&nbsp;</div>                                                    \n        </div>        \n        \n        <div id=\"system_tab_on\" style=\"visibility: " );
            // Prints system_on, which becomes visible only for system admins while System mode is
            // on.
            out.print( system_on );
            out.write( ";\">\n            <div class=\"tab_on_top\" style=\"width: 54px\">&nbsp;</div>\n            <div class=\"tab_on\" style=\"width: 56px\">&nbsp;</div>    \n            <div class=\"tab_on\" style=\"width: 58px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 60px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 62px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 64px\">&nbsp;</div>        \n            <div class=\"tab_on\" style=\"width: 66px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 68px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 70px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 72px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 74px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 76px\">&nbsp;</div>                        \n            <div class=\"tab_on\" style=\"width: 78px\">&nbsp;</div>                        \n" );
            out.write("            <div class=\"tab_on\" style=\"width: 80px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 82px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 84px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 86px\">&nbsp;</div>                                                                \n            <div class=\"tab_on\" style=\"width: 88px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 90px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 92px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 94px\">&nbsp;</div>                                                    \n            <div class=\"tab_on\" style=\"width: 96px\">&nbsp;</div>                                                    \n" );
            out.write( "        </div>         \n    \t<div id=\"menu_00\">&nbsp;</div>\n    \t<div id=\"menu_01\">&nbsp;</div>    \t\n    \t<div id=\"menu_10\">&nbsp;</div>    \t\n    \t<div id=\"menu_11\">&nbsp;</div>    \t\n    \t<div id=\"menu\">\t    \t\n            <div id=\"access\" style=\"visibility: " );
            // The Access menu is hidden when a user with an admin profile is on the Admin tab, or
            // when System mode is on. For example, admin_mode true with admin_tab false and
            // system_mode false leaves it visible. This test uses the profile flag admin_mode, not
            // the admin-user tag used for the tabs.
            if ( ( admin_mode && admin_tab ) || system_mode ) {
                out.write( "hidden" );
            } else {
                out.write( "visible" );
            }
            out.write( ";\">\n                " );
            
                            // Each menu entry follows the same pattern. item gets the label, the
                            // anchor class starts as link, three write calls add a suffix when
                            // item equals title and the entry's mode condition holds, and then
                            // item is printed as the link text.
                            item = "Alarms";
                        
            out.write( "\n                    <a href=\"/usermode/listEvents.do\"                       class=\"link" );
            // The access Alarms entry gets the suffix only when its label matches title and
            // neither the Admin tab nor System mode is active.
            if ( item.equals( title ) && !admin_tab && !system_mode ) {
                out.write( '_' );
                out.write( 111 );
                out.write( 110 );
            }
            out.write( '"' );
            out.write( '>' );
            out.print( item );
            out.write( "</a>\n                " );
            //  apm:isAPBM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_2 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag ) tagPool_apm_isAPBM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class );
            _jspx_th_apm_isAPBM_2.setPageContext( _jspx_page_context );
            _jspx_th_apm_isAPBM_2.setParent( null );
            int _jspx_eval_apm_isAPBM_2 = _jspx_th_apm_isAPBM_2.doStartTag();
            // Chooses the console entry's label from the product checks. If both checks pass, the
            // isAPM body runs second and its label wins.
            if ( _jspx_eval_apm_isAPBM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    
                                    item = "Blades / Switches / Chassis";
                                
                } while ( _jspx_th_apm_isAPBM_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isAPBM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isAPBM.reuse( _jspx_th_apm_isAPBM_2 );
            out.write( "\n                " );
            //  apm:isAPM
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_1 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag ) tagPool_apm_isAPM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class );
            _jspx_th_apm_isAPM_1.setPageContext( _jspx_page_context );
            _jspx_th_apm_isAPM_1.setParent( null );
            int _jspx_eval_apm_isAPM_1 = _jspx_th_apm_isAPM_1.doStartTag();
            if ( _jspx_eval_apm_isAPM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    
                                    item = "Consoles / Devices";
                                
                } while ( _jspx_th_apm_isAPM_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isAPM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isAPM.reuse( _jspx_th_apm_isAPM_1 );
            out.write( "\n                    <a href=\"/usermode/setupConsoleList.do\"                 class=\"link" );
            // The console entry gets the suffix only outside the Admin tab. This keeps it apart
            // from the admin console entry below, which requires the Admin tab.
            if ( item.equals( title ) && !admin_tab ) {
                out.write( '_' );
                out.write( 111 );
                out.write( 110 );
            }
            out.write( '"' );
            out.write( '>' );
            out.print( item );
            out.write( "</a>\n                " );
            
                            item = "Logs";
                        
            out.write( "\n                    <a href=\"/usermode/logs/selectLog.do\"                   class=\"link" );
            // Logs is compared with title alone, so the mode flags do not affect whether it gets
            // the suffix.
            if ( item.equals( title ) ) {
                out.write( '_' );
                out.write( 111 );
                out.write( 110 );
            }
            out.write( '"' );
            out.write( '>' );
            out.print( item );
            out.write( "</a>                 \n                " );
            
                            item = "Users";
                        
            out.write( "\n                    <a href=\"/usermode/user.jsp\"                            class=\"link" );
            // item is set to Users only for the class comparison; the visible link text is the
            // fixed phrase User's Profile. The access Users entry requires that the Admin tab is
            // off, and the admin Users entry requires that it is on, so the two never both get the
            // suffix.
            if ( item.equals( title ) && !admin_tab ) {
                out.write( '_' );
                out.write( 111 );
                out.write( 110 );
            }
            out.write( "\">" );
            out.write( "User's Profile</a>\n            </div>\n\n        " );
            //  apm:isAdminUser
            com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag _jspx_th_apm_isAdminUser_1 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag ) tagPool_apm_isAdminUser.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAdminUserTag.class );
            _jspx_th_apm_isAdminUser_1.setPageContext( _jspx_page_context );
            _jspx_th_apm_isAdminUser_1.setParent( null );
            int _jspx_eval_apm_isAdminUser_1 = _jspx_th_apm_isAdminUser_1.doStartTag();
            // The admin menu is written only for users who pass the admin-user check. Its
            // visibility also follows admin_tab, so for admins it is present but hidden while the
            // Access tab is selected.
            if ( _jspx_eval_apm_isAdminUser_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    out.write( "\n            <div id=\"admin\" style=\"visibility: " );
                    if ( admin_tab ) {
                        out.write( "visible" );
                    } else {
                        out.write( "hidden" );
                    }
                    out.write( ";\">\n                " );
                    
                                    item = "Users";
                                
                    out.write( "\n                    <a href=\"/application/setUpListUsers.do\"                        class=\"link" );
                    // The admin Users entry gets the suffix only while the Admin tab is selected,
                    // which complements the access entry above.
                    if ( item.equals( title ) && admin_tab ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    //  apm:isAPBM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_3 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag ) tagPool_apm_isAPBM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class );
                    _jspx_th_apm_isAPBM_3.setPageContext( _jspx_page_context );
                    _jspx_th_apm_isAPBM_3.setParent( _jspx_th_apm_isAdminUser_1 );
                    // These two checks pick the admin console label, Blades / Switches or
                    // Consoles. If both pass, the second check sets the label.
                    int _jspx_eval_apm_isAPBM_3 = _jspx_th_apm_isAPBM_3.doStartTag();
                    if ( _jspx_eval_apm_isAPBM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            
                                            item = "Blades / Switches";
                                        
                        } while ( _jspx_th_apm_isAPBM_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                    }
                    if ( _jspx_th_apm_isAPBM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_apm_isAPBM.reuse( _jspx_th_apm_isAPBM_3 );
                    out.write( "\n                " );
                    //  apm:isAPM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_2 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag ) tagPool_apm_isAPM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class );
                    _jspx_th_apm_isAPM_2.setPageContext( _jspx_page_context );
                    _jspx_th_apm_isAPM_2.setParent( _jspx_th_apm_isAdminUser_1 );
                    int _jspx_eval_apm_isAPM_2 = _jspx_th_apm_isAPM_2.doStartTag();
                    if ( _jspx_eval_apm_isAPM_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            
                                            item = "Consoles";
                                        
                        } while ( _jspx_th_apm_isAPM_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                    }
                    if ( _jspx_th_apm_isAPM_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_apm_isAPM.reuse( _jspx_th_apm_isAPM_2 );
                    out.write( "\n                    <a href=\"/application/setupConsoleList.do\"                      class=\"link" );
                    if ( item.equals( title ) && admin_tab ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    //  apm:isAPBM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_4 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag ) tagPool_apm_isAPBM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class );
                    _jspx_th_apm_isAPBM_4.setPageContext( _jspx_page_context );
                    _jspx_th_apm_isAPBM_4.setParent( _jspx_th_apm_isAdminUser_1 );
                    // This label follows the same product choice as title at the top of the page:
                    // Chassis under isAPBM and Devices under isAPM. For example, under isAPM,
                    // title is Devices and item is Devices, so the device list link gets the
                    // suffix whichever tab is selected.
                    int _jspx_eval_apm_isAPBM_4 = _jspx_th_apm_isAPBM_4.doStartTag();
                    if ( _jspx_eval_apm_isAPBM_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            
                                            item = "Chassis";
                                        
                        } while ( _jspx_th_apm_isAPBM_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                    }
                    if ( _jspx_th_apm_isAPBM_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_apm_isAPBM.reuse( _jspx_th_apm_isAPBM_4 );
                    out.write( "\n                " );
                    //  apm:isAPM
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_3 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag ) tagPool_apm_isAPM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class );
                    _jspx_th_apm_isAPM_3.setPageContext( _jspx_page_context );
                    _jspx_th_apm_isAPM_3.setParent( _jspx_th_apm_isAdminUser_1 );
                    int _jspx_eval_apm_isAPM_3 = _jspx_th_apm_isAPM_3.doStartTag();
                    if ( _jspx_eval_apm_isAPM_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            
                                            item = "Devices";
                                        
                        } while ( _jspx_th_apm_isAPM_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                    }
                    if ( _jspx_th_apm_isAPM_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_apm_isAPM.reuse( _jspx_th_apm_isAPM_3 );
                    out.write( "\n                    <a href=\"/application/setupDeviceList.do\"                       class=\"link" );
                    // This test has no admin_tab condition, unlike the entries above. The
                    // remaining admin entries likewise compare item with title only.
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    
                                    // Groups, Alarm Trigger, Profiles, Firmware, Security Rules,
                                    // Info / Reporting and Jobs each reuse item in turn, with the
                                    // same suffix rule.
                                    item = "Groups";
                                
                    out.write( "\n                    <a href=\"/application/manageGroups.do?act=List\"                 class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    
                                    item = "Alarm Trigger";
                                
                    out.write( "\n                    <a href=\"/application/setUpPatterns.do\"                         class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    
                                    item = "Profiles";
                                
                    out.write( "\n                    <a href=\"/application/profile/manageProfiles.do?act=List\"       class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    
                                    item = "Firmware";
                                
                    out.write( "\n                    <a href=\"/application/listFirmwares.do\"                         class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    
                                    item = "Security Rules";
                                
                    out.write( "\n                    <a href=\"/application/manageSecurityProfile.do?mode=setUpList\"  class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>                    \n                " );
                    
                                    item = "Info / Reporting";
                                
                    out.write( "\n                    <a href=\"/application/listAPMLogs.do\"                           class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>\n                " );
                    
                                    item = "Jobs";
                                
                    out.write( "\n                    <a href=\"/application/jobs.do?act=List\"                             class=\"link" );
                    if ( item.equals( title ) ) {
                        out.write( '_' );
                        out.write( 111 );
                        out.write( 110 );
                    }
                    out.write( '"' );
                    out.write( '>' );
                    out.print( item );
                    out.write( "</a>                       \n            </div>    \n    \t" );
                } while ( _jspx_th_apm_isAdminUser_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isAdminUser_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isAdminUser.reuse( _jspx_th_apm_isAdminUser_1 );
            out.write( "\n    \t" );
            //  apm:isNotE2000
            com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag _jspx_th_apm_isNotE2000_1 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag ) tagPool_apm_isNotE2000.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsNotAPM2000ModelTag.class );
            _jspx_th_apm_isNotE2000_1.setPageContext( _jspx_page_context );
            _jspx_th_apm_isNotE2000_1.setParent( null );
            // The System menu is written only on models that pass isNotE2000 and for users who
            // pass the system-admin check. This matches the nesting that controls the System tab
            // above.
            int _jspx_eval_apm_isNotE2000_1 = _jspx_th_apm_isNotE2000_1.doStartTag();
            if ( _jspx_eval_apm_isNotE2000_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    out.write( "\n            " );
                    //  apm:isSystemAdmin
                    com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag _jspx_th_apm_isSystemAdmin_1 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag ) tagPool_apm_isSystemAdmin.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsSystemAdminUserTag.class );
                    _jspx_th_apm_isSystemAdmin_1.setPageContext( _jspx_page_context );
                    _jspx_th_apm_isSystemAdmin_1.setParent( _jspx_th_apm_isNotE2000_1 );
                    int _jspx_eval_apm_isSystemAdmin_1 = _jspx_th_apm_isSystemAdmin_1.doStartTag();
                    if ( _jspx_eval_apm_isSystemAdmin_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            out.write( "\n                <div id=\"system\" style=\"visibility: " );
                            // Unlike the other two menus, this one sets its visibility with a
                            // ternary on system_mode. Its style attribute is written without a
                            // trailing semicolon.
                            out.print( system_mode ? "visible" : "hidden" );
                            out.write( "\">\n                    " );
                            
                                            item = "Alarms";
                                        
                            out.write( "                    \n                        <a href=\"/system/events.do?act=List\" class=\"link" );
                            // The system Alarms entry gets the suffix only in System mode. This
                            // keeps it apart from the access Alarms entry, which requires System
                            // mode to be off.
                            if ( item.equals( title ) && system_mode ) {
                                out.write( '_' );
                                out.write( 111 );
                                out.write( 110 );
                            }
                            out.write( '"' );
                            out.write( '>' );
                            out.print( item );
                            out.write( "</a>                         \n                    " );
                            
                                            item = "Cluster Settings";
                                        
                            out.write( "\n                        <a href=\"/system/manageClusterSetting.do?act=setupClusterConfig\" class=\"link" );
                            // Cluster Settings is compared with title alone.
                            if ( item.equals( title ) ) {
                                out.write( '_' );
                                out.write( 111 );
                                out.write( 110 );
                            }
                            out.write( '"' );
                            out.write( '>' );
                            out.print( item );
                            out.write( "</a>             \n                    " );
                            
                                            item = "Status";
                                        
                            out.write( "\n                        <a href=\"/system/status.do\" class=\"link" );
                            // Status gets the suffix only when the Admin tab is not selected.
                            if ( item.equals( title ) && !admin_tab ) {
                                out.write( '_' );
                                out.write( 111 );
                                out.write( 110 );
                            }
                            out.write( '"' );
                            out.write( '>' );
                            out.print( item );
                            out.write( "</a>                                      \n                </div> \n            " );
                        } while ( _jspx_th_apm_isSystemAdmin_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                    }
                    if ( _jspx_th_apm_isSystemAdmin_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_apm_isSystemAdmin.reuse( _jspx_th_apm_isSystemAdmin_1 );
                    out.write( "\n    \t" );
                } while ( _jspx_th_apm_isNotE2000_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            }
            if ( _jspx_th_apm_isNotE2000_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_apm_isNotE2000.reuse( _jspx_th_apm_isNotE2000_1 );
            // Closes the menu and header containers and opens the main area, which holds the
            // device form.
            out.write( "\n    \t</div>    \t\n    </div>        \n    <div id=\"main\">" );
            out.write( "\n\n<!- -----specific-content----- -->\n" );
            //  html:form
            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = ( org.apache.struts.taglib.html.FormTag ) tagPool_html_form_method_action.get( org.apache.struts.taglib.html.FormTag.class );
            _jspx_th_html_form_0.setPageContext( _jspx_page_context );
            _jspx_th_html_form_0.setParent( null );
            // The device form posts to manageDevices.do. The header sort links and every button in
            // the footer target the same action and tell it what to do through the act parameter.
            _jspx_th_html_form_0.setMethod( "POST" );
            _jspx_th_html_form_0.setAction( "/manageDevices.do" );
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if ( _jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                do {
                    out.write( '\n' );
                    out.write( '\n' );
                    //  bean:define
                    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_4 = ( org.apache.struts.taglib.bean.DefineTag ) tagPool_bean_define_type_property_name_id_nobody.get( org.apache.struts.taglib.bean.DefineTag.class );
                    _jspx_th_bean_define_4.setPageContext( _jspx_page_context );
                    _jspx_th_bean_define_4.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
                    // Reads cssForm.listAscending into a page-scope Boolean named ascending. The
                    // sort headers below print it and branch on it.
                    _jspx_th_bean_define_4.setId( "ascending" );
                    _jspx_th_bean_define_4.setName( "cssForm" );
                    _jspx_th_bean_define_4.setProperty( "listAscending" );
                    _jspx_th_bean_define_4.setType( "java.lang.Boolean" );
                    _jspx_th_bean_define_4.doStartTag();
                    if ( _jspx_th_bean_define_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_bean_define_type_property_name_id_nobody.reuse( _jspx_th_bean_define_4 );
                    Boolean ascending = null;
                    ascending = ( java.lang.Boolean ) _jspx_page_context.findAttribute( "ascending" );
                    out.write('\n');
                    // The hidden fields for listAscending and orderby carry the current sort back
                    // to the action on every submit.
                    if ( _jspx_meth_html_hidden_0( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write('\n');
                    if ( _jspx_meth_html_hidden_1( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    // This plain hidden input named act has no value. The filter select and the
                    // submit buttons fill it in by script just before the form is sent. The CSS
                    // column widths here also apply to the header and the rows.
                    out.write( "\n<input type=\"hidden\" name=\"act\"/>\n\n<style type=\"text/css\" media=\"all\">\n    .column_1 {\twidth: 20px; }\n    .column_2 {\twidth: 34%;}\n    .column_3 {\twidth: 50px; }\n    .column_4 {\twidth: 60px; }\n    .column_5 {\twidth: 26%;}\n    .column_6 {\twidth: 70px; }\n</style>\t\t\t\n\n" );
                    
			 		 	// The currsel request attribute names the column the list is currently
			 		 	// sorted by. It may be null when the attribute is not set.
			 		 	String currSel = (String) request.getAttribute( "currsel" );			 		 
			 		
                    out.write( "\t\t\n\t\t\n<div id=\"header\">\n<div id=\"adjust\">\n    <div class=\"spacer_1\"></div>\t\t\n    <div class=\"column_1\"><input type=\"checkbox\" onclick=\"change_check(document.forms[0].selectedCss)\" name=\"check_changer\" title=\"Select or deselect all\"></div>\t\t\t\n    <div class=\"column_2\">\n        " );
                    
            // The name column has three cases. If currsel is name, the header shows an arrow for
            // the current direction and links with the current ascending value. If currsel is the
            // empty string, it links with ascending=true and shows an up arrow. For anything else,
            // including null, it links with ascending=false and shows no arrow; for example, a
            // null currsel fails both equals tests and ends up in that last case.
            if ( "name".equals( currSel ) ) {
            
                    out.write( "            \n        " );
                    
                // This branch unboxes ascending, so it needs listAscending to be non-null whenever
                // currsel is name. A true value gives the up arrow, and a false value gives the
                // down arrow.
                if ( ascending ) {
            
                    out.write( " \n        <a href=\"/manageDevices.do?act=Order&orderby=name&ascending=" );
                    out.print( ascending );
                    out.write( "&groupIdFilter=" );
                    // The group filter from the form is carried into each sort link, so changing
                    // the sort keeps the current filter.
                    out.print( cssForm.getGroupIdFilter() );
                    out.write( "\">Name</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n        " );
                    
                } else {
            
                    out.write( "\n        <a href=\"/manageDevices.do?act=Order&orderby=name&ascending=" );
                    out.print( ascending );
                    out.write( "&groupIdFilter=" );
                    out.print( cssForm.getGroupIdFilter() );
                    out.write( "\" >Name</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\n        " );
                    
                }
            
                    out.write( "\n        <!-- special case for initialization of this pages state machine. due to other page bringing you to this page and not wanting to show + or - initially -->\n        " );
                    
            } else if ( "".equals( currSel ) ) {
            
                    // Only in the empty-string case is the column labelled Device, not Name, and
                    // the up arrow shown without a current sort value being printed.
                    out.write( "             \n        <a href=\"/manageDevices.do?act=Order&orderby=name&ascending=true&groupIdFilter=" );
                    out.print( cssForm.getGroupIdFilter() );
                    out.write( "\" >Device</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n        " );
                    
            } else {
                    out.write("\n        <a href=\"/manageDevices.do?act=Order&orderby=name&ascending=false&groupIdFilter=" );
                    out.print( cssForm.getGroupIdFilter() );
                    out.write("\" >Device</a>\n        ");
                    
            }
            
                    out.write( "\t\t\t\n    </div>\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_2','column_3');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_3\">\n        " );
                    // The type column has no empty-string case. Since the inner test repeats
                    // currsel equals type, only ascending decides the arrow; every other currsel
                    // value gives a plain link with ascending=false.
                    if ( "type".equals( currSel ) ) {
            
                    out.write( "            \n        " );
                    
                if ( ascending && "type".equals( currSel ) ) {
            
                    out.write( " \n        <a href=\"/manageDevices.do?act=Order&orderby=type&ascending=" );
                    out.print( ascending );
                    out.write( "&groupIdFilter=" );
                    out.print( cssForm.getGroupIdFilter() );
                    out.write( "\" >Type</a><img border=\"0\" src=\"/img/arrowUp.gif\" align=\"top\">\n        " );
                    
                } else {
            
                    out.write( "\n        <a href=\"/manageDevices.do?act=Order&orderby=type&ascending=" );
                    out.print( ascending );
                    out.write( "&groupIdFilter=" );
                    out.print( cssForm.getGroupIdFilter() );
                    out.write( "\" >Type</a><img border=\"0\" src=\"/img/arrowDown.gif\" align=\"top\">\n        " );
                    
                }
            
                    out.write( "\n        " );
                    
                    } else {
            
                    out.write( "\n        <a href=\"/manageDevices.do?act=Order&orderby=type&ascending=false&groupIdFilter=" );
                    out.print( cssForm.getGroupIdFilter() );
                    out.write( "\" >Type</a>\n        " );
                    
                    }
            
                    // The remaining headers are static text. Each slider between two columns calls
                    // setResizeColumns with the class names of its two neighbouring columns.
                    out.write( "\t\t\t\n    </div>\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_3','column_4');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_4\">Upload</div>\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_4','column_5');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_5\">Firmware</div>\t\t\t\t\t\t\n    <div class=\"slider\" onmouseover=\"style.cursor='e-resize'; setResizeColumns('column_5','column_6');\" onmousedown=\"setPosition(event);\"></div>\n    <div class=\"column_6\">Status</div>\n</div>    \n</div>\t\t\n\n<div id=\"scroll\">\n    " );
                    
		        // This loop state is local to one render: sw alternates the row style, no_data
		        // stays true until a row is written, cssCounter counts rows, and lineClass holds
		        // the class of the current row.
		        boolean sw = false;
                boolean no_data = true;
                
                int cssCounter = 0;
                
                String lineClass = "line_on";   
            
                    out.write( "\n    " );
                    //  logic:present
                    org.apache.struts.taglib.logic.PresentTag _jspx_th_logic_present_1 = ( org.apache.struts.taglib.logic.PresentTag ) tagPool_logic_present_name.get( org.apache.struts.taglib.logic.PresentTag.class );
                    _jspx_th_logic_present_1.setPageContext( _jspx_page_context );
                    _jspx_th_logic_present_1.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
                    // The row loop runs only if a bean named cssForm can be found, which the
                    // lookup at the top of the method arranges in request scope.
                    _jspx_th_logic_present_1.setName( "cssForm" );
                    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
                    if ( _jspx_eval_logic_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        do {
                            out.write( "\n    " );
                            //  logic:iterate
                            org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = ( org.apache.struts.taglib.logic.IterateTag ) tagPool_logic_iterate_type_property_name_id.get( org.apache.struts.taglib.logic.IterateTag.class );
                            _jspx_th_logic_iterate_0.setPageContext( _jspx_page_context );
                            _jspx_th_logic_iterate_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_present_1 );
                            // IterateTag walks the devices property of cssForm and exposes each
                            // element under the id cs, typed as Device.
                            _jspx_th_logic_iterate_0.setId( "cs" );
                            _jspx_th_logic_iterate_0.setName( "cssForm" );
                            _jspx_th_logic_iterate_0.setProperty( "devices" );
                            _jspx_th_logic_iterate_0.setType( "com.telmedex.apps.apm.server.database.Device" );
                            int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                            if ( _jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                Device cs = null;
                                // When the tag asks for a buffered body, out is switched to a
                                // BodyContent that the page context pushes, and the tag receives
                                // that BodyContent. The matching popBody after the loop restores
                                // out; without it, every later write would go into the tag's
                                // buffer.
                                if ( _jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_logic_iterate_0.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                    _jspx_th_logic_iterate_0.doInitBody();
                                }
                                // cs is read before the first pass. It is read again after each
                                // doAfterBody, because the tag rebinds the attribute to the next
                                // element.
                                cs = ( Device ) _jspx_page_context.findAttribute( "cs" );
                                do {
                                    out.write( "\n    " );
                                    
                        // Any row clears no_data. That flag later controls the empty-list message
                        // and the Delete, Upload and Auto Discover buttons.
                        no_data = false;        
                        cssCounter++;   
            
                                    out.write( "\n    " );
                                    
						// The row style alternates. On the first row sw is false, so the row is
						// line_off and sw becomes true; the second row is line_on, the third
						// line_off again. Because of this, the initial value line_on is never used
						// for the first row.
						if ( sw ) lineClass = "line_on"; 
						else lineClass = "line_off"; 
					
						sw = !sw; 
					
                                    out.write( "\n        <div class=\"" );
                                    out.print( lineClass );
                                    out.write( "\">\n        <div class=\"spacer_2\"></div>\t\t\t\t\t\n        <div class=\"column_1\">\n            " );
                                    // Writes the row's checkbox for the selectedCss property. The
                                    // header checkbox's change_check script toggles the same
                                    // field.
                                    if ( _jspx_meth_html_multibox_0( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                    return;
                                    out.write( "\n        </div>\t\t\t\t\t\t\t\t\t\n        <div class=\"column_2\">" );
                                    //  html:link
                                    org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_0 = ( org.apache.struts.taglib.html.LinkTag ) tagPool_html_link_page_onclick.get( org.apache.struts.taglib.html.LinkTag.class );
                                    _jspx_th_html_link_0.setPageContext( _jspx_page_context );
                                    _jspx_th_html_link_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
                                    // The name link goes nowhere on its own; its onclick calls
                                    // choose with the anchor. The link body is the device name,
                                    // written with the filter turned on, so HTML special
                                    // characters are escaped.
                                    _jspx_th_html_link_0.setPage( "javascript:void(0)" );
                                    _jspx_th_html_link_0.setOnclick( "choose(this);" );
                                    int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
                                    if ( _jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                        // Uses the same push and pop pattern as the iterate tag.
                                        // While the body runs, out points at the link's
                                        // BodyContent, and it is restored afterwards.
                                        if ( _jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_html_link_0.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                            _jspx_th_html_link_0.doInitBody();
                                        }
                                        do {
                                            if ( _jspx_meth_bean_write_1( _jspx_th_html_link_0, _jspx_page_context ) )
                                            return;
                                        } while ( _jspx_th_html_link_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                                        if ( _jspx_eval_html_link_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if ( _jspx_th_html_link_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                        return;
                                    }
                                    tagPool_html_link_page_onclick.reuse( _jspx_th_html_link_0 );
                                    out.write( "</div>\n        <div class=\"column_3\" style=\"padding-left: 12px;\">" );
                                    // Prints the device's type text in the third column.
                                    if ( _jspx_meth_bean_write_2( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                    return;
                                    out.write( "</div>\n        <div class=\"column_4\" style=\"padding-left: 12px;\">\n            " );
                                    // Both branches print uploadStatusText. When the status is
                                    // exactly Required, the text is wrapped in red; any other
                                    // status, including null, is printed without the wrapper.
                                    if ( "Required".equals( cs.getUploadStatusText() ) ) {
                                        out.write( "\n                <font color=\"red\">\n                    " );
                                        if ( _jspx_meth_bean_write_3( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                        return;
                                        out.write( "\n                </font>\n            " );
                                        
								} else {
								
                                        out.write( "\n                " );
                                        if ( _jspx_meth_bean_write_4( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                        return;
                                        out.write( "\n            " );
                                        
                                }
                            	
                                    out.write( "\n        </div>\t\t\t\t\t\t\n        <div class=\"column_5\" style=\"padding-left: 12px;\">" );
                                    // Firmware version and status fill the last two columns, each
                                    // through its own bean:write helper.
                                    if ( _jspx_meth_bean_write_5( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                    return;
                                    out.write( "</div>\t\t\t\t\t\t\t\t\t\t\t\t\n        <div class=\"column_6\" style=\"padding-left: 12px;\">" );
                                    if ( _jspx_meth_bean_write_6( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                    return;
                                    out.write( "</div>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n        \n            <div class=\"details\">            \n                " );
                                    //  html:link
                                    org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_1 = ( org.apache.struts.taglib.html.LinkTag ) tagPool_html_link_styleClass_page.get( org.apache.struts.taglib.html.LinkTag.class );
                                    _jspx_th_html_link_1.setPageContext( _jspx_page_context );
                                    _jspx_th_html_link_1.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
                                    _jspx_th_html_link_1.setStyleClass( "option" );
                                    // The EDIT link passes the device id and type code in the
                                    // query string. Struts LinkTag treats page as relative to the
                                    // context and runs the URL through the response's URL
                                    // encoding.
                                    _jspx_th_html_link_1.setPage( "/manageDevices.do?act=Edit&csId=" + cs.getCsId() + "&mode=edit&type=" + cs.getType() );
                                    int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
                                    if ( _jspx_eval_html_link_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                        if ( _jspx_eval_html_link_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_html_link_1.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                            _jspx_th_html_link_1.doInitBody();
                                        }
                                        do {
                                            out.write( "EDIT" );
                                        } while ( _jspx_th_html_link_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                                        if ( _jspx_eval_html_link_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    if ( _jspx_th_html_link_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                        return;
                                    }
                                    tagPool_html_link_styleClass_page.reuse( _jspx_th_html_link_1 );
                                    // The LOG link is a plain anchor. Its csId is written by a
                                    // bean:write helper into the href.
                                    out.write( "            \n                <a class=\"option\" href=\"/application/deviceLog/selectDeviceLog.do?csId=" );
                                    if ( _jspx_meth_bean_write_7( _jspx_th_logic_iterate_0, _jspx_page_context ) )
                                    return;
                                    out.write( "\">LOG</a>                \n                " );
                                    //  logic:notEqual
                                    org.apache.struts.taglib.logic.NotEqualTag _jspx_th_logic_notEqual_0 = ( org.apache.struts.taglib.logic.NotEqualTag ) tagPool_logic_notEqual_value_property_name.get( org.apache.struts.taglib.logic.NotEqualTag.class );
                                    _jspx_th_logic_notEqual_0.setPageContext( _jspx_page_context );
                                    _jspx_th_logic_notEqual_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
                                    // The CLI, WEB and power links appear only when the device's
                                    // status property is not equal to Disable.
                                    _jspx_th_logic_notEqual_0.setName( "cs" );
                                    _jspx_th_logic_notEqual_0.setProperty( "status" );
                                    _jspx_th_logic_notEqual_0.setValue( "Disable" );
                                    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
                                    if ( _jspx_eval_logic_notEqual_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                        do {
                                            out.write( "\n                    " );
                                            //  bean:define
                                            org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = ( org.apache.struts.taglib.bean.DefineTag ) tagPool_bean_define_type_property_name_id_nobody.get( org.apache.struts.taglib.bean.DefineTag.class );
                                            _jspx_th_bean_define_5.setPageContext( _jspx_page_context );
                                            _jspx_th_bean_define_5.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_notEqual_0 );
                                            // Copies the device's proxyUrl into page scope as a
                                            // String. Only the WEB link below uses it.
                                            _jspx_th_bean_define_5.setId( "proxyUrl" );
                                            _jspx_th_bean_define_5.setName( "cs" );
                                            _jspx_th_bean_define_5.setProperty( "proxyUrl" );
                                            _jspx_th_bean_define_5.setType( "java.lang.String" );
                                            _jspx_th_bean_define_5.doStartTag();
                                            if ( _jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                return;
                                            }
                                            tagPool_bean_define_type_property_name_id_nobody.reuse( _jspx_th_bean_define_5 );
                                            String proxyUrl = null;
                                            proxyUrl = ( java.lang.String ) _jspx_page_context.findAttribute( "proxyUrl" );
                                            out.write( "            \n                    " );
                                            //  html:link
                                            org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_2 = ( org.apache.struts.taglib.html.LinkTag ) tagPool_html_link_styleClass_page.get( org.apache.struts.taglib.html.LinkTag.class );
                                            _jspx_th_html_link_2.setPageContext( _jspx_page_context );
                                            _jspx_th_html_link_2.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_notEqual_0 );
                                            _jspx_th_html_link_2.setStyleClass( "option" );
                                            // The CLI link opens a window through
                                            // newWindowSerialDevice, passing the device id as a
                                            // quoted string.
                                            _jspx_th_html_link_2.setPage( "javascript:newWindowSerialDevice('" + cs.getCsId() + "')" );
                                            int _jspx_eval_html_link_2 = _jspx_th_html_link_2.doStartTag();
                                            if ( _jspx_eval_html_link_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                                if ( _jspx_eval_html_link_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                    out = _jspx_page_context.pushBody();
                                                    _jspx_th_html_link_2.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                                    _jspx_th_html_link_2.doInitBody();
                                                }
                                                do {
                                                    out.write( "CLI" );
                                                } while ( _jspx_th_html_link_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                                                if ( _jspx_eval_html_link_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                    out = _jspx_page_context.popBody();
                                                }
                                            }
                                            if ( _jspx_th_html_link_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                return;
                                            }
                                            tagPool_html_link_styleClass_page.reuse( _jspx_th_html_link_2 );
                                            out.write( "\n                    " );
                                            
                                        // WEB is offered only when the type code is not 4 and
                                        // webProxy is non-zero. For example, type 2 with webProxy
                                        // 1 gets the link, while any type 4 device does not,
                                        // though it may get power links below.
                                        if ( cs.getType() != 4 && cs.getWebProxy() != 0 ) {
                                        
                                                out.write( "\n                        " );
                                                //  html:link
                                                org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_3 = ( org.apache.struts.taglib.html.LinkTag ) tagPool_html_link_styleClass_page.get( org.apache.struts.taglib.html.LinkTag.class );
                                                _jspx_th_html_link_3.setPageContext( _jspx_page_context );
                                                _jspx_th_html_link_3.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_notEqual_0 );
                                                _jspx_th_html_link_3.setStyleClass( "option" );
                                                // The proxy URL is escaped because it sits inside a
                                                // single-quoted JavaScript string. The device id
                                                // follows as a second argument.
                                                _jspx_th_html_link_3.setPage( "javascript:newWindowProxy('" + escapeJavaScript( proxyUrl ) + "'," + cs.getCsId() + ")" );
                                                int _jspx_eval_html_link_3 = _jspx_th_html_link_3.doStartTag();
                                                if ( _jspx_eval_html_link_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                                    if ( _jspx_eval_html_link_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                        out = _jspx_page_context.pushBody();
                                                        _jspx_th_html_link_3.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                                        _jspx_th_html_link_3.doInitBody();
                                                    }
                                                    do {
                                                        out.write( "WEB" );
                                                    } while ( _jspx_th_html_link_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                                                    if ( _jspx_eval_html_link_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                        out = _jspx_page_context.popBody();
                                                    }
                                                }
                                                if ( _jspx_th_html_link_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                    return;
                                                }
                                                tagPool_html_link_styleClass_page.reuse( _jspx_th_html_link_3 );
                                                out.write( "                \n                    " );
                                                
                                        }
                                        
                                            out.write( "\n                    " );
                                            
                                        // Power links appear only for type code 4 when
                                        // ipmiPowerControl is above zero. A value of 0 or below
                                        // gives none.
                                        if ( cs.getType() == 4 && cs.getIpmiPowerControl() > 0 ) {
                                        
                                                out.write( "\n                        " );
                                                // RequestUtils.message looks up the powerOn key in
                                                // the default bundle (null bundle) for the locale
                                                // stored under the Struts locale key. The resulting
                                                // label becomes the action parameter of the ON link.
                                                String actionStr = org.apache.struts.util.RequestUtils.message(pageContext, null, "org.apache.struts.action.LOCALE", "ipmiDevice.button.powerOn", null);
                                                out.write( "\n                        " );
                                                //  html:link
                                                org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_4 = ( org.apache.struts.taglib.html.LinkTag ) tagPool_html_link_styleClass_page.get( org.apache.struts.taglib.html.LinkTag.class );
                                                _jspx_th_html_link_4.setPageContext( _jspx_page_context );
                                                _jspx_th_html_link_4.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_notEqual_0 );
                                                _jspx_th_html_link_4.setStyleClass( "option" );
                                                // The device name and the localized label are
                                                // escaped because the whole target sits inside a
                                                // single-quoted JavaScript string that is assigned
                                                // to window.location.
                                                _jspx_th_html_link_4.setPage( "javascript:window.location = '/manageIPMI.do?device.id=" + cs.getCsId() + "&device.name=" + escapeJavaScript( cs.getCsName() ) + "&action=" + escapeJavaScript( actionStr ) + "&shouldValidate=false&mode=power'" );
                                                int _jspx_eval_html_link_4 = _jspx_th_html_link_4.doStartTag();
                                                if ( _jspx_eval_html_link_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                                    if ( _jspx_eval_html_link_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                        out = _jspx_page_context.pushBody();
                                                        _jspx_th_html_link_4.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                                        _jspx_th_html_link_4.doInitBody();
                                                    }
                                                    do {
                                                        out.write( "ON" );
                                                    } while ( _jspx_th_html_link_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                                                    if ( _jspx_eval_html_link_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                        out = _jspx_page_context.popBody();
                                                    }
                                                }
                                                if ( _jspx_th_html_link_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                    return;
                                                }
                                                tagPool_html_link_styleClass_page.reuse( _jspx_th_html_link_4 );
                                                out.write( "\n                        " );
                                                // actionStr is switched to the powerOff label only
                                                // after the ON link's target string has been built.
                                                // That target already holds the earlier value, so
                                                // reusing the variable does not change the ON link.
                                                actionStr = org.apache.struts.util.RequestUtils.message(pageContext, null, "org.apache.struts.action.LOCALE", "ipmiDevice.button.powerOff", null);
                                                out.write( "\n                        " );
                                                //  html:link
                                                org.apache.struts.taglib.html.LinkTag _jspx_th_html_link_5 = ( org.apache.struts.taglib.html.LinkTag ) tagPool_html_link_styleClass_page.get( org.apache.struts.taglib.html.LinkTag.class );
                                                _jspx_th_html_link_5.setPageContext( _jspx_page_context );
                                                _jspx_th_html_link_5.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_notEqual_0 );
                                                _jspx_th_html_link_5.setStyleClass( "option" );
                                                // OFF is wrapped in confirmAction with a prompt that
                                                // includes the escaped name. For example, a device
                                                // named Rack A produces the prompt Do you want to
                                                // POWER OFF Rack A?, because letters and spaces pass
                                                // the escape unchanged.
                                                _jspx_th_html_link_5.setPage( "javascript:confirmAction('Do you want to POWER OFF " + escapeJavaScript( cs.getCsName() ) + "?', '/manageIPMI.do?device.id=" + cs.getCsId() + "&device.name=" + escapeJavaScript( cs.getCsName() ) + "&action=" + escapeJavaScript( actionStr ) + "&shouldValidate=false&mode=power')" );
                                                int _jspx_eval_html_link_5 = _jspx_th_html_link_5.doStartTag();
                                                if ( _jspx_eval_html_link_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                                                    if ( _jspx_eval_html_link_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                        out = _jspx_page_context.pushBody();
                                                        _jspx_th_html_link_5.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                                                        _jspx_th_html_link_5.doInitBody();
                                                    }
                                                    do {
                                                        out.write( "OFF" );
                                                    } while ( _jspx_th_html_link_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                                                    if ( _jspx_eval_html_link_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                                        out = _jspx_page_context.popBody();
                                                    }
                                                }
                                                if ( _jspx_th_html_link_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                                    return;
                                                }
                                                tagPool_html_link_styleClass_page.reuse( _jspx_th_html_link_5 );
                                                out.write( "\n                    " );
                                                
                                        }
                                        
                                            out.write( "\n                " );
                                            // The loop continues only while doAfterBody returns
                                            // EVAL_BODY_AGAIN; any other result ends the body. The
                                            // iterate, present, messages and form loops below use
                                            // the same pattern.
                                            int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
                                            if ( evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                                            break;
                                        } while ( true );
                                    }
                                    if ( _jspx_th_logic_notEqual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                        return;
                                    }
                                    tagPool_logic_notEqual_value_property_name.reuse( _jspx_th_logic_notEqual_0 );
                                    out.write( "\n            </div>                            \n        \n    </div>\t\t\n    " );
                                    // doAfterBody moves the iterate tag to the next device. cs is
                                    // re-read before the test, so the next pass sees the new
                                    // element, and when no elements remain the loop ends.
                                    int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                                    cs = ( Device ) _jspx_page_context.findAttribute( "cs" );
                                    if ( evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                                    break;
                                } while ( true );
                                // Restores the outer writer after a buffered body, so the rest of
                                // the page is written outside the iterate tag's content.
                                if ( _jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            if ( _jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                                return;
                            }
                            tagPool_logic_iterate_type_property_name_id.reuse( _jspx_th_logic_iterate_0 );
                            out.write( "\n    " );
                            int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
                            if ( evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                            break;
                        } while ( true );
                    }
                    if ( _jspx_th_logic_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_logic_present_name.reuse( _jspx_th_logic_present_1 );
                    out.write( "\t\t\t\n</div>\n\n<div id=\"error_field\">\n    " );
                    // Writes the errors that Struts stored for this request, if any, inside the
                    // error_field container.
                    if ( _jspx_meth_html_errors_0( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "\n    " );
                    //  html:messages
                    org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_0 = ( org.apache.struts.taglib.html.MessagesTag ) tagPool_html_messages_message_id.get( org.apache.struts.taglib.html.MessagesTag.class );
                    _jspx_th_html_messages_0.setPageContext( _jspx_page_context );
                    _jspx_th_html_messages_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
                    // With message set to true, the messages tag iterates over the messages Struts
                    // stored rather than over errors, and exposes each one as msg.
                    _jspx_th_html_messages_0.setId( "msg" );
                    _jspx_th_html_messages_0.setMessage( "true" );
                    int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
                    if ( _jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                        String msg = null;
                        if ( _jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_messages_0.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                            _jspx_th_html_messages_0.doInitBody();
                        }
                        // msg is read before the first pass and again after each doAfterBody,
                        // because the tag rebinds it to the next message.
                        msg = ( java.lang.String ) _jspx_page_context.findAttribute( "msg" );
                        do {
                            out.write( "\n        <div id=\"message\" title=\"Click here to hide message.\" onclick=\"hidepic('message'); document.getElementById('error_field').style.zIndex=0;\">\n            <div id=\"gray_frame\">\n                <div id=\"message_title\">Message (Click here to close it.)</div>\n                    <ul id=\"list\">\n                        <li>" );
                            // Each message gets its own clickable box; clicking hides it through
                            // hidepic and resets the error field's z-index to 0.
                            if ( _jspx_meth_bean_write_8( _jspx_th_html_messages_0, _jspx_page_context ) )
                            return;
                            out.write( "</li>                    \n                    </ul>\n            </div>\n        </div>            \n    " );
                            int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
                            msg = ( java.lang.String ) _jspx_page_context.findAttribute( "msg" );
                            if ( evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                            break;
                        } while ( true );
                        if ( _jspx_eval_html_messages_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if ( _jspx_th_html_messages_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                        return;
                    }
                    tagPool_html_messages_message_id.reuse( _jspx_th_html_messages_0 );
                    out.write( "\n</div>\n\n" );
                    // no_data is still true when the iterate body never ran, so the empty-list
                    // text replaces the rows.
                    if ( no_data ) {
                        out.write( "\n    <div id=\"no_element\">NO DEVICES FOUND!</div>\n" );
                        
                    }
                    
                    out.write( "\n\t\t\t\t\t\t\t\n<div id=\"bottom\"> \n    Filter by: " );
                    // The filter select submits the form as soon as its value changes, with act
                    // set to Filter.
                    if ( _jspx_meth_html_select_0( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "\n    &nbsp;  \n        Search for: <input type=\"textbox\" style=\"width:150px\" name=\"searchGroupId\" value=\"" );
                    // the search text comes from the request, so it is HTML-escaped before being echoed
                    out.print( org.apache.struts.util.ResponseUtils.filter( String.valueOf( cssForm.getSearchGroupId() ) ) );
                    out.write( "\" onkeypress=\"checkEnter(event,document.forms[0].act,'Search');\" />    \n        " );
                    // Search and Add are written whether or not the list has rows.
                    if ( _jspx_meth_html_submit_0( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "            \n    &nbsp;\n    " );
                    if ( _jspx_meth_html_submit_1( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "\n    &nbsp;\n    " );
                    
        // Delete is offered only when at least one row was written. Upload and Auto Discover
        // additionally require the isAPM check.
        if ( !no_data ) { 
    
                    out.write( "\n    " );
                    if ( _jspx_meth_html_submit_2( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "\n    &nbsp;\n        " );
                    if ( _jspx_meth_apm_isAPM_4( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "\n        " );
                    if ( _jspx_meth_apm_isAPM_5( _jspx_th_html_form_0, _jspx_page_context ) )
                    return;
                    out.write( "        \n    " );
                    
        }
    
                    out.write( "\t\t\n</div>\n\t\t\n" );
                    // The form loop follows the same doAfterBody rule as the other bodies. The
                    // form is closed by doEndTag below.
                    int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                    if ( evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                    break;
                } while ( true );
            }
            if ( _jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                return;
            }
            tagPool_html_form_method_action.reuse( _jspx_th_html_form_0 );
            // Closes the page. The script element is deferred, so initial runs after the document
            // has been parsed.
            out.write( "\n<!- -----/specific-content----- -->\n\n" );
            out.write( "\t</div>\r\n</div>\r\n\r\n</body>\r\n<script type=\"text/javascript\" defer=\"true\">initial();</script>\r\n</html>" );
        } catch ( Throwable t ) {
            // A SkipPageException means a tag ended the page on purpose, so it is swallowed. Any
            // other throwable discards unflushed output and goes to the page context's
            // handlePageException.
            if ( ! ( t instanceof SkipPageException )){
                // out is reset to the outermost writer, because it may still point at a
                // BodyContent pushed by a tag body when the failure happened.
                out = _jspx_out;
                // clearBuffer runs only when the writer is buffered, and it removes only what has
                // not been flushed yet.
                if ( out != null && out.getBufferSize() != 0 )
                    out.clearBuffer();
                if ( _jspx_page_context != null ) _jspx_page_context.handlePageException( t );
            }
        } finally {
            // The page context is released on every path: normal completion, an early return after
            // SKIP_PAGE, and a handled failure.
            if ( _jspxFactory != null ) _jspxFactory.releasePageContext( _jspx_page_context );
        }
    }
    
    
    /**
     * Writes the word Blade followed by a space into the head title when the isAPBM tag lets its
     * body run. It returns true when the tag asks to skip the rest of the page, and otherwise
     * gives the handler back to its pool and returns false. The other helpers return their result
     * the same way.
     */
    private boolean _jspx_meth_apm_isAPBM_1( PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:isAPBM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag _jspx_th_apm_isAPBM_1 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag ) tagPool_apm_isAPBM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPBMTag.class );
        _jspx_th_apm_isAPBM_1.setPageContext( _jspx_page_context );
        _jspx_th_apm_isAPBM_1.setParent( null );
        int _jspx_eval_apm_isAPBM_1 = _jspx_th_apm_isAPBM_1.doStartTag();
        if ( _jspx_eval_apm_isAPBM_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            do {
                out.write( "Blade " );
            } while ( _jspx_th_apm_isAPBM_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
        }
        if ( _jspx_th_apm_isAPBM_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_apm_isAPBM.reuse( _jspx_th_apm_isAPBM_1 );
        return false;
    }
    
    /**
     * Runs Struts html:base, which writes the base element for this page into the head.
     */
    private boolean _jspx_meth_html_base_0( PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = ( org.apache.struts.taglib.html.BaseTag ) tagPool_html_base_nobody.get( org.apache.struts.taglib.html.BaseTag.class );    
        _jspx_th_html_base_0.setPageContext( _jspx_page_context );
        _jspx_th_html_base_0.setParent( null );
        _jspx_th_html_base_0.doStartTag();
        if ( _jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_base_nobody.reuse( _jspx_th_html_base_0 );
        return false;
    }
    
    /**
     * Runs the custom APMManual tag in the header bar. It has no body or attributes.
     */
    private boolean _jspx_meth_apm_APMManual_0( PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:APMManual
        com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag _jspx_th_apm_APMManual_0 = ( com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag ) tagPool_apm_APMManual_nobody.get( com.telmedex.apps.apm.server.ui.struts.taglib.APMManualTag.class );
        _jspx_th_apm_APMManual_0.setPageContext( _jspx_page_context );
        _jspx_th_apm_APMManual_0.setParent( null );
        _jspx_th_apm_APMManual_0.doStartTag();
        if ( _jspx_th_apm_APMManual_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_apm_APMManual_nobody.reuse( _jspx_th_apm_APMManual_0 );
        return false;
    }
    
    /**
     * Writes a hidden input for cssForm.listAscending inside the form, so the current sort
     * direction is posted back.
     */
    private boolean _jspx_meth_html_hidden_0( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:hidden
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = ( org.apache.struts.taglib.html.HiddenTag ) tagPool_html_hidden_property_name_nobody.get( org.apache.struts.taglib.html.HiddenTag.class );
        _jspx_th_html_hidden_0.setPageContext( _jspx_page_context );
        _jspx_th_html_hidden_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_hidden_0.setName( "cssForm" );
        _jspx_th_html_hidden_0.setProperty( "listAscending" );
        _jspx_th_html_hidden_0.doStartTag();
        if ( _jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_hidden_property_name_nobody.reuse( _jspx_th_html_hidden_0 );
        return false;
    }
    
    /**
     * Writes a hidden input for cssForm.orderby inside the form, so the current sort column is
     * posted back.
     */
    private boolean _jspx_meth_html_hidden_1( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:hidden
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = ( org.apache.struts.taglib.html.HiddenTag ) tagPool_html_hidden_property_name_nobody.get( org.apache.struts.taglib.html.HiddenTag.class );
        _jspx_th_html_hidden_1.setPageContext( _jspx_page_context );
        _jspx_th_html_hidden_1.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_hidden_1.setName( "cssForm" );
        _jspx_th_html_hidden_1.setProperty( "orderby" );
        _jspx_th_html_hidden_1.doStartTag();
        if ( _jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_hidden_property_name_nobody.reuse( _jspx_th_html_hidden_1 );
        return false;
    }
    
    /**
     * Writes the row checkbox for the selectedCss array. Since no value attribute is set, the body
     * (the device id) becomes the checkbox value. The box is checked when that id is among
     * cssForm.selectedCss.
     */
    private boolean _jspx_meth_html_multibox_0( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // getOut returns the writer that is current at the time of the call. Inside a buffered
        // iterate body, that is the pushed BodyContent, so output lands in the tag's buffer.
        JspWriter out = _jspx_page_context.getOut();
        //  html:multibox
        org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = ( org.apache.struts.taglib.html.MultiboxTag ) tagPool_html_multibox_property_name.get( org.apache.struts.taglib.html.MultiboxTag.class );
        _jspx_th_html_multibox_0.setPageContext( _jspx_page_context );
        _jspx_th_html_multibox_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_html_multibox_0.setName( "cssForm" );
        _jspx_th_html_multibox_0.setProperty( "selectedCss" );
        int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
        if ( _jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_multibox_0.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_multibox_0.doInitBody();
            }
            do {
                out.write( "\n            " );
                if ( _jspx_meth_bean_write_0( _jspx_th_html_multibox_0, _jspx_page_context ) )
                return true;
                out.write( "\n            " );
            } while ( _jspx_th_html_multibox_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_multibox_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_multibox_property_name.reuse( _jspx_th_html_multibox_0 );
        return false;
    }
    
    /**
     * Writes the device id as the body of the multibox, and that body becomes the checkbox value.
     */
    private boolean _jspx_meth_bean_write_0( JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_0.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_multibox_0 );
        _jspx_th_bean_write_0.setName( "cs" );
        _jspx_th_bean_write_0.setProperty( "csId" );
        _jspx_th_bean_write_0.doStartTag();
        if ( _jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_0 );
        return false;
    }
    
    /**
     * Writes the device name with the filter turned on, so characters such as less-than and
     * ampersand are HTML-escaped inside the name link.
     */
    private boolean _jspx_meth_bean_write_1( JspTag _jspx_th_html_link_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_filter_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_1.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_1.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_link_0 );
        _jspx_th_bean_write_1.setName( "cs" );
        _jspx_th_bean_write_1.setProperty( "csName" );
        _jspx_th_bean_write_1.setFilter( true );
        _jspx_th_bean_write_1.doStartTag();
        if ( _jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_filter_nobody.reuse( _jspx_th_bean_write_1 );
        return false;
    }
    
    /**
     * Writes the device's typeStr property in the type column.
     */
    private boolean _jspx_meth_bean_write_2( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_2.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_2.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_bean_write_2.setName( "cs" );
        _jspx_th_bean_write_2.setProperty( "typeStr" );
        _jspx_th_bean_write_2.doStartTag();
        if ( _jspx_th_bean_write_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_2 );
        return false;
    }
    
    /**
     * Writes uploadStatusText inside the red wrapper. It is used only when the status is exactly
     * Required.
     */
    private boolean _jspx_meth_bean_write_3( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_3.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_3.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_bean_write_3.setName( "cs" );
        _jspx_th_bean_write_3.setProperty( "uploadStatusText" );
        _jspx_th_bean_write_3.doStartTag();
        if ( _jspx_th_bean_write_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_3 );
        return false;
    }
    
    /**
     * Writes uploadStatusText without a wrapper, for every status other than Required.
     */
    private boolean _jspx_meth_bean_write_4( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_4.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_4.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_bean_write_4.setName( "cs" );
        _jspx_th_bean_write_4.setProperty( "uploadStatusText" );
        _jspx_th_bean_write_4.doStartTag();
        if ( _jspx_th_bean_write_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_4 );
        return false;
    }
    
    /**
     * Writes the firmwareVersion property in the firmware column.
     */
    private boolean _jspx_meth_bean_write_5( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_5.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_5.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_bean_write_5.setName( "cs" );
        _jspx_th_bean_write_5.setProperty( "firmwareVersion" );
        _jspx_th_bean_write_5.doStartTag();
        if ( _jspx_th_bean_write_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_5 );
        return false;
    }
    
    /**
     * Writes the status property. The same property also decides, through the notEqual tag,
     * whether the CLI and power links appear.
     */
    private boolean _jspx_meth_bean_write_6( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_6.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_6.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_bean_write_6.setName( "cs" );
        _jspx_th_bean_write_6.setProperty( "status" );
        _jspx_th_bean_write_6.doStartTag();
        if ( _jspx_th_bean_write_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_6 );
        return false;
    }
    
    /**
     * Writes the device id into the LOG anchor's href query string.
     */
    private boolean _jspx_meth_bean_write_7( JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_property_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_7.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_7.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_logic_iterate_0 );
        _jspx_th_bean_write_7.setName( "cs" );
        _jspx_th_bean_write_7.setProperty( "csId" );
        _jspx_th_bean_write_7.doStartTag();
        if ( _jspx_th_bean_write_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_property_name_nobody.reuse( _jspx_th_bean_write_7 );
        return false;
    }
    
    /**
     * Runs Struts html:errors with no attributes, so it writes any stored errors using the
     * library's defaults.
     */
    private boolean _jspx_meth_html_errors_0( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:errors
        org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = ( org.apache.struts.taglib.html.ErrorsTag ) tagPool_html_errors_nobody.get( org.apache.struts.taglib.html.ErrorsTag.class );
        _jspx_th_html_errors_0.setPageContext( _jspx_page_context );
        _jspx_th_html_errors_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_errors_0.doStartTag();
        if ( _jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_errors_nobody.reuse( _jspx_th_html_errors_0 );
        return false;
    }
    
    /**
     * Writes the current message bound as msg by the enclosing messages tag.
     */
    private boolean _jspx_meth_bean_write_8( JspTag _jspx_th_html_messages_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = ( org.apache.struts.taglib.bean.WriteTag ) tagPool_bean_write_name_nobody.get( org.apache.struts.taglib.bean.WriteTag.class );
        _jspx_th_bean_write_8.setPageContext( _jspx_page_context );
        _jspx_th_bean_write_8.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_messages_0 );
        _jspx_th_bean_write_8.setName( "msg" );
        _jspx_th_bean_write_8.doStartTag();
        if ( _jspx_th_bean_write_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_write_name_nobody.reuse( _jspx_th_bean_write_8 );
        return false;
    }
    
    /**
     * Writes the group filter select for cssForm.groupIdFilter at a fixed width of 150px. Its
     * onchange handler sets act to Filter and submits the first form on the page.
     */
    private boolean _jspx_meth_html_select_0( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:select
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = ( org.apache.struts.taglib.html.SelectTag ) tagPool_html_select_style_property_onchange.get( org.apache.struts.taglib.html.SelectTag.class );
        _jspx_th_html_select_0.setPageContext( _jspx_page_context );
        _jspx_th_html_select_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_select_0.setStyle( "width:150px;" );
        _jspx_th_html_select_0.setProperty( "groupIdFilter" );
        _jspx_th_html_select_0.setOnchange( "document.forms[0].act.value='Filter';document.forms[0].submit();" );
        int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
        if ( _jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                // The options are written into the select's BodyContent when the tag buffers its
                // body, and the select tag then emits them.
                out = _jspx_page_context.pushBody();
                _jspx_th_html_select_0.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_select_0.doInitBody();
            }
            do {
                out.write( "\n        " );
                if ( _jspx_meth_html_options_0( _jspx_th_html_select_0, _jspx_page_context ) )
                return true;
                out.write( "\n    " );
            } while ( _jspx_th_html_select_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_select_style_property_onchange.reuse( _jspx_th_html_select_0 );
        return false;
    }
    
    /**
     * Builds one option per element of the groups collection, using groupId as the value and name
     * as the label. The option matching the form's current groupIdFilter is marked selected by the
     * enclosing select.
     */
    private boolean _jspx_meth_html_options_0( JspTag _jspx_th_html_select_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:options
        org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = ( org.apache.struts.taglib.html.OptionsTag ) tagPool_html_options_property_labelProperty_collection_nobody.get( org.apache.struts.taglib.html.OptionsTag.class );
        _jspx_th_html_options_0.setPageContext( _jspx_page_context );
        _jspx_th_html_options_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_select_0 );
        _jspx_th_html_options_0.setCollection( "groups" );
        _jspx_th_html_options_0.setProperty( "groupId" );
        _jspx_th_html_options_0.setLabelProperty( "name" );
        _jspx_th_html_options_0.doStartTag();
        if ( _jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_options_property_labelProperty_collection_nobody.reuse( _jspx_th_html_options_0 );
        return false;
    }
    
    /**
     * Writes the Search button. Its label comes from the global.button.search message, and its
     * onclick sets act to Search before the form submits.
     */
    private boolean _jspx_meth_html_submit_0( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = ( org.apache.struts.taglib.html.SubmitTag ) tagPool_html_submit_property_onclick.get( org.apache.struts.taglib.html.SubmitTag.class );
        _jspx_th_html_submit_0.setPageContext( _jspx_page_context );
        _jspx_th_html_submit_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_submit_0.setProperty( "searchButton" );
        _jspx_th_html_submit_0.setOnclick( "document.forms[0].act.value='Search';" );
        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
        if ( _jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_submit_0.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write( "\n            " );
                if ( _jspx_meth_bean_message_0( _jspx_th_html_submit_0, _jspx_page_context ) )
                return true;
                out.write( "\n        " );
            } while ( _jspx_th_html_submit_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_submit_property_onclick.reuse( _jspx_th_html_submit_0 );
        return false;
    }
    
    /**
     * Writes the localized label for the Search button from the global.button.search key.
     */
    private boolean _jspx_meth_bean_message_0( JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = ( org.apache.struts.taglib.bean.MessageTag ) tagPool_bean_message_key_nobody.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_0.setPageContext( _jspx_page_context );
        _jspx_th_bean_message_0.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_submit_0 );
        _jspx_th_bean_message_0.setKey( "global.button.search" );
        _jspx_th_bean_message_0.doStartTag();
        if ( _jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_message_key_nobody.reuse( _jspx_th_bean_message_0 );
        return false;
    }
    
    /**
     * Writes the Add button. Its onclick copies the button's own value into act, so the action
     * receives the localized Add label as the act value.
     */
    private boolean _jspx_meth_html_submit_1( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = ( org.apache.struts.taglib.html.SubmitTag ) tagPool_html_submit_property_onclick.get( org.apache.struts.taglib.html.SubmitTag.class );
        _jspx_th_html_submit_1.setPageContext( _jspx_page_context );
        _jspx_th_html_submit_1.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_submit_1.setProperty( "addButton" );
        _jspx_th_html_submit_1.setOnclick( "document.forms[0].act.value=this.value" );
        int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
        if ( _jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_submit_1.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_submit_1.doInitBody();
            }
            do {
                out.write( "\n        " );
                if ( _jspx_meth_bean_message_1( _jspx_th_html_submit_1, _jspx_page_context ) )
                return true;
                out.write( "\n    " );
            } while ( _jspx_th_html_submit_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_submit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_submit_property_onclick.reuse( _jspx_th_html_submit_1 );
        return false;
    }
    
    /**
     * Writes the localized label for the Add button from the global.button.add key.
     */
    private boolean _jspx_meth_bean_message_1( JspTag _jspx_th_html_submit_1, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = ( org.apache.struts.taglib.bean.MessageTag ) tagPool_bean_message_key_nobody.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_1.setPageContext( _jspx_page_context );
        _jspx_th_bean_message_1.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_submit_1 );
        _jspx_th_bean_message_1.setKey( "global.button.add" );
        _jspx_th_bean_message_1.doStartTag();
        if ( _jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_message_key_nobody.reuse( _jspx_th_bean_message_1 );
        return false;
    }
    
    /**
     * Writes the Delete button. Its onclick sets act from the button's value and then returns the
     * result of delete4devices on the selected checkboxes; when that function returns false, the
     * browser cancels the submit.
     */
    private boolean _jspx_meth_html_submit_2( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_2 = ( org.apache.struts.taglib.html.SubmitTag ) tagPool_html_submit_property_onclick.get( org.apache.struts.taglib.html.SubmitTag.class );
        _jspx_th_html_submit_2.setPageContext( _jspx_page_context );
        _jspx_th_html_submit_2.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        _jspx_th_html_submit_2.setProperty( "deleteButton" );
        _jspx_th_html_submit_2.setOnclick( "document.forms[0].act.value=this.value; return delete4devices(document.forms[0].selectedCss);" );
        int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
        if ( _jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_submit_2.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_submit_2.doInitBody();
            }
            do {
                out.write( "\n        " );
                if ( _jspx_meth_bean_message_2( _jspx_th_html_submit_2, _jspx_page_context ) )
                return true;
                out.write( "\n    " );
            } while ( _jspx_th_html_submit_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_submit_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_submit_property_onclick.reuse( _jspx_th_html_submit_2 );
        return false;
    }
    
    /**
     * Writes the localized label for the Delete button from the global.button.delete key.
     */
    private boolean _jspx_meth_bean_message_2( JspTag _jspx_th_html_submit_2, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = ( org.apache.struts.taglib.bean.MessageTag ) tagPool_bean_message_key_nobody.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_2.setPageContext( _jspx_page_context );
        _jspx_th_bean_message_2.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_submit_2 );
        _jspx_th_bean_message_2.setKey( "global.button.delete" );
        _jspx_th_bean_message_2.doStartTag();
        if ( _jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_message_key_nobody.reuse( _jspx_th_bean_message_2 );
        return false;
    }
    
    /**
     * Writes the Upload button only when the isAPM check passes. The caller reaches this only when
     * the list has rows.
     */
    private boolean _jspx_meth_apm_isAPM_4( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:isAPM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_4 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag ) tagPool_apm_isAPM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class );
        _jspx_th_apm_isAPM_4.setPageContext( _jspx_page_context );
        _jspx_th_apm_isAPM_4.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        int _jspx_eval_apm_isAPM_4 = _jspx_th_apm_isAPM_4.doStartTag();
        if ( _jspx_eval_apm_isAPM_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            do {
                out.write( "\n            " );
                if ( _jspx_meth_html_submit_3( _jspx_th_apm_isAPM_4, _jspx_page_context ) )
                return true;
                out.write( "\n        " );
            } while ( _jspx_th_apm_isAPM_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
        }
        if ( _jspx_th_apm_isAPM_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_apm_isAPM.reuse( _jspx_th_apm_isAPM_4 );
        return false;
    }
    
    /**
     * Writes the Upload button, whose onclick sets act to Upload before submitting.
     */
    private boolean _jspx_meth_html_submit_3( JspTag _jspx_th_apm_isAPM_4, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_3 = ( org.apache.struts.taglib.html.SubmitTag ) tagPool_html_submit_property_onclick.get( org.apache.struts.taglib.html.SubmitTag.class );
        _jspx_th_html_submit_3.setPageContext( _jspx_page_context );
        _jspx_th_html_submit_3.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_apm_isAPM_4 );
        _jspx_th_html_submit_3.setProperty( "uploadButton" );
        _jspx_th_html_submit_3.setOnclick( "document.forms[0].act.value='Upload'" );
        int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
        if ( _jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_submit_3.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_submit_3.doInitBody();
            }
            do {
                out.write( "\n                " );
                if ( _jspx_meth_bean_message_3( _jspx_th_html_submit_3, _jspx_page_context ) )
                return true;
                out.write( "\n            " );
            } while ( _jspx_th_html_submit_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_submit_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_submit_property_onclick.reuse( _jspx_th_html_submit_3 );
        return false;
    }
    
    /**
     * Writes the localized label for the Upload button from the global.button.upload key.
     */
    private boolean _jspx_meth_bean_message_3( JspTag _jspx_th_html_submit_3, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = ( org.apache.struts.taglib.bean.MessageTag ) tagPool_bean_message_key_nobody.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_3.setPageContext( _jspx_page_context );
        _jspx_th_bean_message_3.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_submit_3 );
        _jspx_th_bean_message_3.setKey( "global.button.upload" );
        _jspx_th_bean_message_3.doStartTag();
        if ( _jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_message_key_nobody.reuse( _jspx_th_bean_message_3 );
        return false;
    }
    
    /**
     * Writes the Auto Discover button only when the isAPM check passes. It follows the same
     * row-count rule as Upload.
     */
    private boolean _jspx_meth_apm_isAPM_5( JspTag _jspx_th_html_form_0, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  apm:isAPM
        com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag _jspx_th_apm_isAPM_5 = ( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag ) tagPool_apm_isAPM.get( com.telmedex.apps.apm.server.ui.struts.taglib.IsAPMTag.class );
        _jspx_th_apm_isAPM_5.setPageContext( _jspx_page_context );
        _jspx_th_apm_isAPM_5.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_form_0 );
        int _jspx_eval_apm_isAPM_5 = _jspx_th_apm_isAPM_5.doStartTag();
        if ( _jspx_eval_apm_isAPM_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            do {
                out.write( "\n            " );
                if ( _jspx_meth_html_submit_4( _jspx_th_apm_isAPM_5, _jspx_page_context ) )
                return true;
                out.write( "\n        " );
            } while ( _jspx_th_apm_isAPM_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
        }
        if ( _jspx_th_apm_isAPM_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_apm_isAPM.reuse( _jspx_th_apm_isAPM_5 );
        return false;
    }
    
    /**
     * Writes the Auto Discover button, whose onclick sets act to Auto Discover, including the
     * space, before submitting.
     */
    private boolean _jspx_meth_html_submit_4( JspTag _jspx_th_apm_isAPM_5, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  html:submit
        org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_4 = ( org.apache.struts.taglib.html.SubmitTag ) tagPool_html_submit_property_onclick.get( org.apache.struts.taglib.html.SubmitTag.class );
        _jspx_th_html_submit_4.setPageContext( _jspx_page_context );
        _jspx_th_html_submit_4.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_apm_isAPM_5 );
        _jspx_th_html_submit_4.setProperty( "autodiscoverButton" );
        _jspx_th_html_submit_4.setOnclick( "document.forms[0].act.value='Auto Discover';" );
        int _jspx_eval_html_submit_4 = _jspx_th_html_submit_4.doStartTag();
        if ( _jspx_eval_html_submit_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if ( _jspx_eval_html_submit_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_submit_4.setBodyContent( ( javax.servlet.jsp.tagext.BodyContent ) out );
                _jspx_th_html_submit_4.doInitBody();
            }
            do {
                out.write( "\n                " );
                if ( _jspx_meth_bean_message_4( _jspx_th_html_submit_4, _jspx_page_context ) )
                return true;
                out.write( "\n            " );
            } while ( _jspx_th_html_submit_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
            if ( _jspx_eval_html_submit_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE ) {
                out = _jspx_page_context.popBody();
            }
        }
        if ( _jspx_th_html_submit_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_html_submit_property_onclick.reuse( _jspx_th_html_submit_4 );
        return false;
    }
    
    /**
     * Writes the localized label for the Auto Discover button from the global.button.autoDiscover
     * key.
     */
    private boolean _jspx_meth_bean_message_4( JspTag _jspx_th_html_submit_4, PageContext _jspx_page_context )
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = ( org.apache.struts.taglib.bean.MessageTag ) tagPool_bean_message_key_nobody.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_4.setPageContext( _jspx_page_context );
        _jspx_th_bean_message_4.setParent( ( javax.servlet.jsp.tagext.Tag ) _jspx_th_html_submit_4 );
        _jspx_th_bean_message_4.setKey( "global.button.autoDiscover" );
        _jspx_th_bean_message_4.doStartTag();
        if ( _jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            return true;
        }
        tagPool_bean_message_key_nobody.reuse( _jspx_th_bean_message_4 );
        return false;
    }
}
