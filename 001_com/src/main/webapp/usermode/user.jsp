<%@ page contentType="text/html;charset=utf-8" %>
<%-- "User's Profile" of the Access menu: the logged-in user edits his own profile. --%>
<jsp:forward page="/application/setUpUser.do?mode=edit_profile"/>
