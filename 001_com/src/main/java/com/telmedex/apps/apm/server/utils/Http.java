/*
 * Checks IPv4 addresses: one method tests whether a host accepts an HTTP or HTTPS connection, and
 * the other checks only the dotted-quad syntax.
 */
package com.telmedex.apps.apm.server.utils;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Helper class to help validate and verify some things related to http. 
 */
public final class Http {
    private Http() {
        /* prevents instantiation */
    }

    /**
     * Any IOException from connecting is printed and replaced by one with the message "Invalid IP
     * Address". A malformed URL is thrown before the try and passes through unchanged.
     */
    public static void validateIpAddress(boolean isSsl,String ipAddress) throws IOException {
    	URL url;
    	if(isSsl) 
    		url = new URL("https://"+ipAddress);
    	else
    		url = new URL("http://"+ipAddress);

        try {
            URLConnection connection = url.openConnection();
            connection.connect();
        } catch (IOException e) {
        	System.out.println("exception e= "+e);
            throw new IOException("Invalid IP Address");
        }
    }
    
    /**
     * ipAddress must not be null. It needs exactly four parts, each parsing to a value from 0 to
     * 255; a non-numeric part returns false.
     */
    public static boolean validateIpFormat(String ipAddress) {
    	String[] num = ipAddress.split("\\.");
    	if (num.length != 4){
    	    return false;
    	  }
    	  try {
    	    for (int i=0; i<4; i++){
    	      int t = Integer.parseInt(num[i]);
    	      if (t < 0 || t > 255)
    	        return false;
    	      }
    	    return true;
    	  } catch (NumberFormatException ex) {
    	    return false;
    	  }
    }
}
