<%@ page contentType="text/html;charset=utf-8" import="com.telmedex.apps.apm.server.beans.SecurityProfileService,com.telmedex.apps.apm.server.database.User,com.telmedex.apps.apm.server.utils.Utils" %><%
    // The welcome page: reached after the login (AuthenticationFilter has put the user in the
    // session) and as the "logoutpg" forward of LogoffAction. A user with an admin profile goes to
    // the user list, any other user to the event list (the forwards of LogonAction); after a
    // logoff, "/" is asked again so that the login page comes up.
    User uBean = (User) session.getAttribute("loggedinuser");
    if (uBean == null)
        response.sendRedirect("/");
    else if (SecurityProfileService.getInstance().hasAdminProfile(uBean.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request)))
        response.sendRedirect("/application/setUpListUsers.do");
    else
        response.sendRedirect("/usermode/listEvents.do");
%>
