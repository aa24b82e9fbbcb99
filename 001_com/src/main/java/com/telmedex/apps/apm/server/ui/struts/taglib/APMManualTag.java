package com.telmedex.apps.apm.server.ui.struts.taglib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <b>APMManualTag</b> - writes a help link pointing to the online help URL
 * configured in apm.properties.
 */
public class APMManualTag extends TagSupport {

	/**
	 * Reads the online help URL from apm.properties and writes the help link.
	 * 
	 * @exception JspException
	 *                if the properties file cannot be read or the link cannot be written.
	 */
	public int doStartTag() throws JspException {
		BufferedReader br = null;
		try {			
			// The path is fixed. The file is scanned line by line rather than loaded as
			// Properties, so the first line starting with "online_help_url" wins. Everything after
			// its first '=' becomes the URL, untrimmed.
			FileReader fr = new FileReader("/var/apm/apm.properties");
			br = new BufferedReader(fr);
			String s;
			String online_help_url = null;
			while ((s = br.readLine()) != null) {
			    if (s.startsWith("online_help_url")) {
			    	online_help_url = s.substring(s.indexOf("=")+1);
			    	break;
			    }
			}
	        JspWriter out = pageContext.getOut();
	        out.println();
	        out.println("		<a id='help' href="+online_help_url+" target='_blank'>help</a>");
	        return Tag.EVAL_PAGE;
	    } catch (Exception e) {
	        System.out.println("Error retrieving the Manual URL from apm.properties");
	        e.printStackTrace();
	        throw new JspException(e);
	    } finally {
	        // The reader is closed on every path, and a failure to close is ignored.
	        if (br != null) {
	            try {
	                br.close();
	            } catch (IOException ignored) {
	            }
	        }
	    }		 
	}

	/**
	 * Called at the end of tag
	 * 
	 * @exception JspException
	 *                if a JSP exception occurs
	 */
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}
}
