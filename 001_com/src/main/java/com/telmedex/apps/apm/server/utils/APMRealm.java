package com.telmedex.apps.apm.server.utils;

import java.lang.reflect.Method;
import java.security.Principal;
import java.util.List;

import org.apache.catalina.realm.GenericPrincipal;
import org.apache.catalina.realm.RealmBase;

public class APMRealm extends RealmBase {

    public String getInfo() {
        // Class name plus "/1.0".
        return this.getClass().getName() + "/1.0";
    }

    /**
     * Authenticates the user through Utils.authenticateUser, looked up with the
     * context class loader. Returns <code>null</code> if the user has no roles
     * or the check fails.
     */
    public Principal authenticate(String userName, String credentials) {
        // Utils is found by name through the thread's context class loader on every call.
        // authenticateUser must be static and return a List. An empty list gives null. A null
        // return or any other exception is printed and also gives null.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class cls = Class.forName("com.telmedex.apps.apm.server.utils.Utils", true, loader);
            Method m = cls.getMethod("authenticateUser", String.class, String.class);
            List roles = (List) m.invoke(null, userName, credentials);
            if (roles.size() <= 0) {
                return (null);
            }
            return new GenericPrincipal(this, userName, credentials, roles);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Not used by this realm.
     *
     * @param username Username of the Principal to look up
     */
    protected Principal getPrincipal(String username) {
        // authenticate is overridden directly, so RealmBase lookups by user name are refused.
        throw new UnsupportedOperationException("APMRealm does not use this method");
    }

    /**
     * Not used by this realm.
     */
    protected String getPassword(String username) {
        throw new UnsupportedOperationException("APMRealm does not use this method");
    }

    /**
     * Return a short name for this <code>Realm</code> implementation.
     */
    protected String getName() {
        return ("APMRealm");
    }

}
