/*
 * Static string helpers that take the last segment of a path and join two string arrays.
 */
package com.telmedex.utils.strings;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.iterators.ArrayIterator;

/**
 * String utilities.
 */
public abstract class Utils {
    
    public static String getFileName(String fullPathName) {
        int length = fullPathName.length(); 
        /* locate the last slash */
        int lastSlash = -1;
        for (int i = length - 1; i >= 0; i--) {
            char c = fullPathName.charAt(i);
            // Backslash, slash and colon all count as separators, so "C:\dir/a.txt" and "C:a.txt"
            // both yield "a.txt".
            if (c == '\\' || c == '/' || c == ':') {
                lastSlash = i; 
                break;
            }
        }
        String fileName;
        if (lastSlash < 0) {
            fileName = fullPathName;
        }
        else {
            fileName = fullPathName.substring(lastSlash + 1, length);
        }
        return fileName;
    }
    
    public static String[] concatStringArrays(String[] first, String[] second) {
        List list = new ArrayList();

        ArrayIterator it = new ArrayIterator(first);
        while (it.hasNext()) {
            Object o = it.next();
            list.add(o);
        }
        
        it = new ArrayIterator(second);
        while (it.hasNext()) {
            Object o = it.next();
            list.add(o);
        }

        // Elements of first come before those of second; the String[0] argument makes toArray
        // return a String[].
        return (String[])list.toArray(new String[0]);
    }
}
