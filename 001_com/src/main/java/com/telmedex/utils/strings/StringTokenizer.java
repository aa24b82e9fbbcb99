package com.telmedex.utils.strings;

/**
 * Tokenizes words from a string. This class differs from the original
 * {@link java.util.StringTokenizer} in the way it behaves with consecutive 
 * delimiters: a word will always be returned between two consecutive delimiters, 
 * even if it's an empty string.
 */
public class StringTokenizer {

    private String text;
    private char[] delims;
    private int pos;
    private int length;
    
    /**
     * The default delimiter is one space, so "a  b" gives "a", "", "b".
     */
    public StringTokenizer(String text) {
        this(text, " ");
    }
    
    public StringTokenizer(String text, String delims) {
        this.text = text;
        this.delims = new char[delims.length()];
        for (int i = 0; i < delims.length(); i++) {
            this.delims[i] = delims.charAt(i);
        }
        this.pos = 0;
        this.length = text.length(); 
    }
    
    public boolean hasMoreTokens() {
        boolean has;
        if (pos < length) {
            has = true;
        }
        else {
            // A text ending in a delimiter owes one last empty token: "a," gives "a" then "".
            // Empty text gives no tokens.
            if (pos == length && length > 0) {
                has = isDelim(text.charAt(pos - 1)); 
            }
            else {
                has = false;
            }
        }
        return has;
    }
    
    public String nextToken() {
        if (!hasMoreTokens()) {
            throw new RuntimeException("There are no more tokens. You must check with " +
            "hasMoreTokens() before calling nextToken().");
        }

        int i;
        for (i = pos; i < length && !isDelim(text.charAt(i)); i++) {
        }

        String token;
        if (pos <= i) {
            token = text.substring(pos, i);
        }
        else {
            token = "";
        }

        // Skips the delimiter; after the last token pos is length + 1, so hasMoreTokens turns
        // false.
        this.pos = i + 1;

        return token;
    }
    
    private boolean isDelim(char c) {
        boolean is = false;

        for (int i = 0; i < delims.length && !is; i++) {
            is = delims[i] == c;
        }
        
        return is;
    }
    
}
