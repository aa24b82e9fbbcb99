/*
 * Answers whether a user has the admin profile. It asks SecurityProfileService once per HTTP
 * session and caches the answer in the session as the string "true" or "false". Later calls in the
 * same session read the cache, so they return the first answer whatever userName is passed.
 */
package com.telmedex.apps.apm.server.ui;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;

public class SecurityProfileHelper {

  /**
   * Qualifying the key with the class name keeps it apart from other session attributes.
   */
  private static final String SESSION_KEY_USER_ADMIN_PROFILE = 
    SecurityProfileHelper.class.getName() + ".USER_ADMIN_PROFILE";
  private static final String TRUE_VALUE = "true";
  private static final String FALSE_VALUE = "false";

  public static boolean hasAdminProfile( String     userName,
                                         HttpServletRequest request ) throws JspException {
    
    HttpSession sess = request.getSession();
    String      cachedAdminProfile  = (String)sess.getAttribute(SESSION_KEY_USER_ADMIN_PROFILE);

    if (cachedAdminProfile == null) {
      SecurityProfileService sps = SecurityProfileService.getInstance();
      try {
        // Besides the user name, the check receives the client's remote address and the server's
        // local address.
        boolean hasAdminProfile = sps.hasAdminProfile( userName, request.getRemoteAddr(), Utils.getLocalAddr(request) ); 
        sess.setAttribute( SESSION_KEY_USER_ADMIN_PROFILE,
                           hasAdminProfile ? TRUE_VALUE : FALSE_VALUE );
        return hasAdminProfile;
      }
      catch (RuntimeException ex) {
        // Pass the original cause on to the JSP when there is one
        throw new JspException(ex.getMessage(), ex.getCause() == null ? ex : ex.getCause());
      }
    }
    else
      return TRUE_VALUE.equals(cachedAdminProfile);
  }

}
