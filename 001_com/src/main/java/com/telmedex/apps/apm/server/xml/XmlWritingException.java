/*
 * Checked exception for failures while writing XML, with or without a message.
 */
package com.telmedex.apps.apm.server.xml;

public class XmlWritingException extends Exception {

    public XmlWritingException() {
        super();
    }

    public XmlWritingException(String msg) {
        super(msg);
    }
}
