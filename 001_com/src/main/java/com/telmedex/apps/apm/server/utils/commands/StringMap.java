package com.telmedex.apps.apm.server.utils.commands;

import java.util.Map;

/**
 * The request parameters of a command (name to String[] as the servlet API gives them), read as
 * single strings.
 */
public class StringMap {

    private final Map map;

    public StringMap(Map map) {
        this.map = map;
    }

    /**
     * The first value of the parameter, or null when it is absent.
     */
    public String getString(String name) {
        Object value = map.get(name);
        // The servlet API stores every parameter as a String[]. An empty array gives null; any
        // value other than a String or String[] makes the cast throw ClassCastException.
        if (value instanceof String[]) {
            String[] values = (String[]) value;
            return values.length > 0 ? values[0] : null;
        }
        return (String) value;
    }
}
