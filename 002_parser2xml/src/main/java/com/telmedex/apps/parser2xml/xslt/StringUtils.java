/*
 * Picks one token from a delimited string by its 1-based position, returning an empty string when
 * there are too few tokens.
 */
package com.telmedex.apps.parser2xml.xslt;

import com.Ostermiller.util.StringTokenizer;

public class StringUtils {

    public static String getToken(String source, String delim, int order) {
        String token = null;
        String result = null;
        StringTokenizer stringTokenizer = new StringTokenizer(source, 
                                                              delim);
        int count = 0;

        while (stringTokenizer.hasNext()) {
            token = stringTokenizer.nextToken();
            count++;

            // For "a,b,c" with delimiter "," and order 2, the loop stops at "b".
            if (count >= order) {
                break;
            }
        }

        // For order 5, count ends at 3, so "" is returned.
        if (count < order || token == null) {
            result = "";
        } else {
            result = token;
        }

        return result;
    }
}
