/*
 * Streams XML straight to a caller-supplied Writer. A stack holds the names of the open elements
 * for their end tags, and two flags track whether the innermost start tag is still open for
 * attributes and whether that element can end as a self-closing tag. Calls must nest: each
 * writeEntity needs a matching endEntity before close, and attributes must come right after
 * writeEntity.
 */
package com.telmedex.apps.apm.server.xml;

import java.io.IOException;
import java.io.Writer;
import java.util.Stack;

/**
 * Writes XML to a Writer element by element: writeEntity opens an element, writeAttribute adds
 * attributes to the element just opened, writeText writes escaped text and endEntity closes the
 * innermost open element.
 */
public class XmlWriter {

    private final Writer writer;
    /**
     * Names of the open elements, innermost on top; endEntity pops the name it needs for the end
     * tag.
     */
    private final Stack stack = new Stack();
    /** the start tag of the innermost element is not closed yet, so attributes may follow */
    private boolean attrs;
    /** the innermost element has no content yet */
    private boolean empty;

    public XmlWriter(Writer writer) {
        this.writer = writer;
    }

    public XmlWriter writeEntity(String name) throws XmlWritingException {
        try {
            closeOpeningTag();
            writer.write("<");
            writer.write(name);
            stack.push(name);
            attrs = true;
            // A new element starts empty, so ending it right away yields a self-closing tag.
            empty = true;
            return this;
        } catch (IOException e) {
            throw new XmlWritingException(e.getMessage());
        }
    }

    public XmlWriter writeAttribute(String attr, String value) throws XmlWritingException {
        if (!attrs)
            throw new XmlWritingException("attribute " + attr + " written after the content");
        try {
            writer.write(" ");
            writer.write(attr);
            writer.write("=\"");
            writer.write(escape(value));
            writer.write("\"");
            return this;
        } catch (IOException e) {
            throw new XmlWritingException(e.getMessage());
        }
    }

    public XmlWriter writeText(String text) throws XmlWritingException {
        try {
            closeOpeningTag();
            // Text counts as content even when escape turns it into an empty string, so the
            // element later ends with a full end tag.
            empty = false;
            writer.write(escape(text));
            return this;
        } catch (IOException e) {
            throw new XmlWritingException(e.getMessage());
        }
    }

    public XmlWriter endEntity() throws XmlWritingException {
        if (stack.empty())
            throw new XmlWritingException("endEntity called with no open element");
        try {
            String name = (String) stack.pop();
            // Still empty means the start tag was never closed (attrs is still true), so "/>"
            // finishes it: writeEntity("a").writeAttribute("x", "1").endEntity() writes <a x="1"/>
            // and a newline.
            if (empty) {
                writer.write("/>");
            } else {
                writer.write("</");
                writer.write(name);
                writer.write(">");
            }
            writer.write("\n");
            // The element just ended is content of its parent, so the parent can no longer
            // self-close or take attributes.
            attrs = false;
            empty = false;
            return this;
        } catch (IOException e) {
            throw new XmlWritingException(e.getMessage());
        }
    }

    /**
     * Closes the underlying writer; every element must have been ended.
     */
    public void close() throws XmlWritingException, IOException {
        if (!stack.empty())
            throw new XmlWritingException("unclosed element " + stack.peek());
        writer.close();
    }

    private void closeOpeningTag() throws IOException {
        if (attrs) {
            writer.write(">");
            attrs = false;
        }
        // Whatever follows is content of the open element, so its end tag must be written in full.
        if (!stack.empty())
            empty = false;
    }

    private static String escape(String text) {
        if (text == null)
            return "";
        // Replaces each of the five XML-special characters with its entity, so "a<b" becomes
        // "a&lt;b"; null yields an empty string.
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&apos;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
