/*
 * Renders a page-number navigation bar as nested HTML divs into the JSP output, from attributes
 * set through the setters before doStartTag runs. Each link is the trimmed href followed by
 * "&currPage=N". When the total fits within interval, every page is listed with optional << and >>
 * arrows. Larger totals show a window of at most interval pages, framed by BEGIN/<< and >>/END
 * links. The current page is always shown as an unlinked "index_on" div.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class PaginationTag extends TagSupport {

	private int totalNumOfPage = 1;

	private int currPage = 1;

	/**
	 * Serves as both the cut-off between the two layouts and the maximum number of page numbers
	 * listed at once.
	 */
	private int interval = 10;

	private String href = "";

	private String currVariableName = "currPage";

	public void setTotalNumOfPage(int val) {
		this.totalNumOfPage = val;
	}

	public int getTotalNumOfPage() {
		return this.totalNumOfPage;
	}

	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}

	public int getCurrPage() {
		return currPage;
	}

	public void setHref(String hrefValue) {
		href = hrefValue;
	}

	public String getHref() {
		return href;
	}

	public void currVariableName(String val) {
		this.currVariableName = val;
	}

	public String getCurrVariableName() {
		return this.currVariableName;
	}

	public void setInterval(int inter) {
		this.interval = inter;
	}

	public int getInterval() {
		return this.interval;
	}

	public int doStartTag() throws JspException {
		JspWriter out = pageContext.getOut();
		// Nothing is written when there is a single page or when currPage lies beyond the total;
		// for example, totalNumOfPage = 1 produces no markup.
		if (totalNumOfPage > 1 && currPage <= totalNumOfPage) {

			try {
				out.println();
				out.print("<!-- - -  -   -    (page indexing)    -   -  - - - -->\r\n");
				out.print("<div id=\"page_indexing\">\r\n");

				out.print("\t\t<div class=\"index\" style=\"width:105px;\">&nbsp;</div>\r\n");
				// Both neighbours are computed up front, but each arrow is only printed after its
				// own range check, so a value of 0 or total + 1 never reaches a link.
				int prevPage = (currPage - 1);
				int nextPage = (currPage + 1);

				// Short list: with total 7 and interval 10, pages 1 to 7 all appear, each as a
				// link except the current one.
				if (totalNumOfPage <= interval) {
					out.print("\t\t<div class=\"index\">&nbsp;</div>\r\n");
					out.print("\t\t<div class=\"index\"> ");

					if (currPage > 1) {
						out.print("<a class=\"index\" href=\"" + href.trim() + "&currPage=" + prevPage + "\"> << </a>");
					}
					out.print("</div>\r\n");

					for (int i = 1; i <= totalNumOfPage; i++) {
						if (currPage != i) {
							out.print("\t\t<div class=\"index\"> <a class=\"index\" href=\"" + href.trim() + "&currPage="
									+ i + "\">" + i + "</a></div>\r\n");
						} else {
							out.print("\t\t<div class=\"index_on\">" + i + "</div>\r\n");
						}
					}

					out.print("\t\t<div class=\"index\">");
					if (currPage < totalNumOfPage) {
						out.print("<a class=\"index\" href=\"" + href.trim() + "&currPage=" + nextPage + "\"> >> </a>");
					}
					out.print("</div> \r\n");
				} else if (totalNumOfPage > interval) {

					// Windowed layout for pages after the first; the first page is handled by the
					// else branch below.
					if (currPage > 1) {

						out.print("\t\t<div class=\"index\"><a class=\"index\" href=\"" + href.trim()
								+ "&currPage=1\"> BEGIN </a></div>\r\n");
						out.print("\t\t<div class=\"index\"><a class=\"index\" href=\"" + href.trim() + "&currPage="
								+ prevPage + "\"> << </a></div>\r\n");
						int j = 0;
						// The window starts on a page number of the form 10k + 1. For example,
						// currPage 13 gives 13 - (12 % 10) = 11, so pages 11 onward are listed
						// until j passes interval or the total is reached.
						for (int i = (currPage - (currPage - 1) % 10); i <= totalNumOfPage; i++) {
							if ((++j) > interval) {
								break;
							}
							if (i <= totalNumOfPage) {
								if (currPage != i) {
									out.print("\t\t<div class=\"index\"> <a class=\"index\" href=\"" + href.trim()
											+ "&currPage=" + i + "\">" + i + "</a></div>\r\n");
								} else {
									out.print("\t\t<div class=\"index_on\">" + i + "</div>\r\n");
								}
							} else {
								out.print("\t\t<div class=\"index\">&nbsp;</div>");
							}
						}
						// On the last page, two empty divs take the place of the >> and END links.
						if (currPage != totalNumOfPage) {
							out.print("\t\t<div class=\"index\"> <a class=\"index\" href=\"" + href.trim()
									+ "&currPage=" + nextPage + "\"> >> </a></div>\r\n");
							out.print("\t\t<div class=\"index\"> <a class=\"index\" href=\"" + href.trim()
									+ "&currPage=" + totalNumOfPage + "\"> END </a></div>\r\n");
						} else {
							out.print("\t\t<div class=\"index\"></div>\r\n");
							out.print("\t\t<div class=\"index\"></div>\r\n");
						}

					} else {
						out.print("\t\t<div class=\"index\">&nbsp;</div>\r\n");
						out.print("\t\t<div class=\"index\">\r\n");
						if (currPage > 1) {
							out.print("\t\t<div class=\"index\"><a class=\"index\" href=\"" + href.trim()
									+ "&currPage=" + prevPage + "\"> << </a>");
						}
						out.print("</div>\r\n");

						// On the first page with total 25 and interval 10, pages 1 to 10 are
						// listed, followed by >> to page 2 and END to page 25.
						for (int i = 1; i <= interval; i++) {

							if (currPage != i) {
								out.print("\t\t<div class=\"index\"> <a class=\"index\" href=\"" + href.trim()
										+ "&currPage=" + i + "\">" + i + "</a></div>\r\n");
							} else {
								out.print("\t\t<div class=\"index_on\">" + i + "</div>\r\n");
							}
						}

						if (currPage != totalNumOfPage) {
							out.print("\t\t<div class=\"index\"><a class=\"index\" href=\"" + href.trim() + "&currPage="
									+ nextPage + "\"> >> </a></div>\r\n");
							out.print("\t\t<div class=\"index\"> <a class=\"index\" href=\"" + href.trim()
									+ "&currPage=" + totalNumOfPage + "\"> END </a></div>\r\n");
						} else {
							out.print("\t\t<div class=\"index\"> </div>\r\n");
							out.print("\t\t<div class=\"index\"> </div>\r\n");
						}
					}
				}
				out.print("</div>\r\n");
				out.print("<!-- - -  -   -    (page indexing)    -   -  - - - -->\r\n");
				out.println();

			} catch (IOException ioe) {
				System.out.println("Error while writing the page indexing");
				ioe.printStackTrace();
				// The write failure is logged and then rethrown wrapped, so the JSP container sees
				// the error.
				throw new JspException(ioe);
			}
		}

		return EVAL_PAGE;
	}

	public int doEndTag() {
		return EVAL_PAGE;
	}
}
