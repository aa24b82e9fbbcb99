package com.telmedex.utils.strings;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks if a given string belongs to a domain. The domain is the set of allowable characters.
 */
public class StringDomain {
    
    /**
     * One cached instance per domain string; equal strings get the same object.
     */
    private static Map domains = new HashMap();
    private String domain;
    
    private StringDomain(String domain) {
        this.domain = domain;
    }
    
    public static StringDomain getInstance(String domain) {
        if (domains.get(domain) == null) {
            domains.put(domain, new StringDomain(domain));
        }

        return (StringDomain)domains.get(domain);
    }
    
    /**
     * Verifies if every character of the string belongs to the domain.
     */
    public boolean isValid(String string) {
        boolean valid = true;

        // Empty input is valid; checking stops at the first character outside the domain. With
        // domain "abc", "cab" passes and "cad" fails.
        for (int i = 0; valid && i < string.length(); i++) {
            valid = domain.contains(string.substring(i, i + 1));
        }
        
        return valid;
    }
    
}
