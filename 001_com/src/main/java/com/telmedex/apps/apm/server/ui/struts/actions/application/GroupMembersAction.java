/*
 * Shows a group, which is always stored in the request as "group". For groups whose rank is not
 * "Auto", it also stores the members and forwards to "group". With view=acl, users without access
 * are marked. For "Auto" groups, it loads the single console, user or device the group belongs to,
 * plus that element's groups, and forwards to "element".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.GroupsForm;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GroupMembersAction extends Action {

  public GroupMembersAction() {
  }

  public ActionForward execute( ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response )
                              throws Exception {

    GroupsService gs = GroupsService.getInstance();
    GroupsForm gf = (GroupsForm)form;
    // The group is looked up by the id in the submitted form.
    Group g = gs.findGroup( gf.getGroup().getGroupId() );
    request.setAttribute( "group", g );

    if ( ! "Auto".equals( g.getRank() ) ) {
      Vector v;
      // Id 0 gets an empty member list instead of a lookup.
      if ( gf.getGroup().getGroupId() != 0 ) {
        v = gs.findMyMembersByGroupId( gf.getGroup().getGroupId() );
        // Only view=acl adds access markers; any other value, or no value, leaves names unchanged.
        boolean viewAcl = request.getParameter( "view" ) != null && "acl".equals( request.getParameter( "view" ) ) ;
        if ( g.isTypeUser() && viewAcl ) {
          SecurityProfileService secProfile = SecurityProfileService.getInstance();
          for ( int i=0; i < v.size(); i++ ) {
            if ( v.get( i ) instanceof User ) {
              User u = (User)v.get( i );
              int userType = secProfile.getUserType( u );
              // 2: no access, -1: user type not defined
              if ( userType == 2 ||
                   userType == -1 ) {
                // Appends "  (No Access)" to the User objects in the member list itself, so the
                // page shows the marked names. This applies only to User members of user-type
                // groups.
                u.setUserName( u.getUserName() + "  (No Access)" );
              }
            }
          }
        }
      } else {
        v = new Vector();
      }
      request.setAttribute( "members", v );
      return (mapping.findForward("group"));
    } else {
      loadElementData( request, g );
      return (mapping.findForward("element") );
    }
  }
  
  /**
   * Handles the group types "Console", "User" and "Device". For each type it finds the element the
   * group belongs to, reloads that element's full record by id passed as a string, and stores it.
   * It then fetches the element's group memberships. For any other type nothing is added.
   */
  private void loadElementData( HttpServletRequest request, Group g ) {
    Vector groups = null;
    if ( "Console".equals( g.getGroupType() ) ) {
      ConsoleGroupDAO cgd = ConsoleGroupDAO.getInstance();
      Console c = cgd.findConsoleByGroupId( g.getGroupId() );
      ConsoleDAO cd = ConsoleDAO.getInstance();
      c = cd.loadById( c.getConsoleId() + "" );
      request.setAttribute( "console", c );
      // For consoles, only groups of rank "UserDefined" are listed.
      groups = cgd.findMyGroupsByConsoleIdRank( c.getConsoleId(), "UserDefined" );
    } else if ( "User".equals( g.getGroupType() ) ) {
      UserGroupDAO ugd = UserGroupDAO.getInstance();
      User u = ugd.findUserByGroupId( g.getGroupId() );
      UserDAO ud = UserDAO.getInstance();
      u = ud.load( u.getUserId() + "" );
      request.setAttribute( "user", u );
      groups = ugd.findMyGroupsByUserId( u.getUserId() ); 
    } else if ( "Device".equals( g.getGroupType() ) ) {
      DeviceGroupDAO dgd = DeviceGroupDAO.getInstance();
      Device d = dgd.findDeviceByGroupId( g.getGroupId() );
      DeviceDAO dd = DeviceDAO.getInstance();
      d = dd.load( d.getCsId() + "" );
      request.setAttribute( "device", d );
      groups = dgd.findMyGroupsByCsId( d.getCsId() );
    }

    // The groups attribute is set only when there is at least one group, so the page sees no
    // attribute when there are none.
    if ( groups != null && groups.size() > 0 ) {
      request.setAttribute( "groups", groups );
    }

  }
}
