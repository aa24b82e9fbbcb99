/*
 * JSP tag that writes pagination links for a form. It writes nothing when there is only one page
 * or when the current page is past the last one. Otherwise it shows up to interval page numbers
 * from the block that holds the current page, with previous and next arrows. Each link runs the
 * onClick script, sets currIndexPage in the page's first form and submits that form.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class BoxIndexTag extends TagSupport {
	
    /**
     * Page numbers are 1-based.
     */
    private int currIndexPage = 1;
	private int totalPages    = 1;
	private String onClick    = "";
	/**
	 * Must be positive: a value of 0 makes the block calculation divide by zero.
	 */
	private int interval	  = 10;


	public void setCurrIndexPage (int value) {
		currIndexPage = value;
	}

	public void setTotalPages (int value) {
		totalPages = value;
	}

	public void setOnClick(String value) {
		onClick = value;
	}
    

	public void setInterval(int value) {
		interval = value;
	}
    
	public int getCurrIndexPage() {
		return currIndexPage;
	}

	public int getTotalPages() {
		return totalPages;		
	}

    public int doStartTag () throws JspException {
    	try {        
    		if ((totalPages>1) && currIndexPage <= totalPages) {
		        JspWriter out = pageContext.getOut();
		        out.println();
		        out.print("<!-- - -  -   -    (Console indexing)    -   -  - - - -->\r\n");
		        out.print("	<div class=\"box_index_case\">\r\n");
		        // The previous arrow is left out on page 1.
		        if (currIndexPage != 1) {
		        	out.print("		<a  href=\"javascript:void(0);\" class=\"box_index\" onclick=\""+onClick.trim()+"document.forms[0].currIndexPage.value="+(currIndexPage-1)+";document.forms[0].submit();return false;\" title=\"Previous\">&lt;</a>\r\n");
		        }

                // first page of the block of pages containing the current one
                int i = currIndexPage-((currIndexPage-1) % interval);
                int j = 0;
                // With currIndexPage 13 and interval 10, i starts at 13-(12%10)=11, so pages 11 to
                // 20 are shown, stopping early at totalPages.
                while (j<interval && i<=totalPages) {
                    if (currIndexPage != i) {
                        out.print("		<a href=\"javascript:void(0);\" class=\"box_index\"  onclick=\""+onClick.trim()+"document.forms[0].currIndexPage.value="+i+";document.forms[0].submit();return false;\">"+i+"</a>\r\n");
                    }
                    else {
                        out.print("		<div class=\"box_index_on\">"+i+"</div>\r\n");
                    }
                    i++;
                    j++;
		        }

		        // The next arrow is left out on the last page.
		        if (currIndexPage != totalPages) {
		        	out.print("		<a href=\"javascript:void(0);\" class=\"box_index\" onclick=\""+onClick.trim()+"document.forms[0].currIndexPage.value="+(currIndexPage+1)+";document.forms[0].submit();return false;\" title=\"Next\">&gt</a>");
		        }
		                    
		        out.print("	</div>\r\n");
		        out.print("<!-- - -  -   -    (Console indexing)    -   -  - - - -->\r\n");
		        out.println();
    		}
	        return Tag.EVAL_PAGE;
	    } catch (IOException e) {
	        System.out.println("Error while writing the box indexing");
	        e.printStackTrace();
	        throw new JspException(e);
	    }
    }
    
    public int doEndTag() {
    	return EVAL_PAGE;
    }
}
