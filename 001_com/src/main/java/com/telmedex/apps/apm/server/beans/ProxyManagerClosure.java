/*
 * Declares an empty package-private class with no members.
 */
package com.telmedex.apps.apm.server.beans;

class ProxyManagerClosure {}
