/*
 * Includes its body only when KvmnetPlusDAO counts at least one connection for the session id
 * given in the sid attribute; a count of zero or less skips the body.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class IsThereKvmPlusConnectionTag extends TagSupport {
	/**
	 * Set from the tag attribute and passed to the DAO unchanged.
	 */
	private String sid;

	public int doStartTag() {
		KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance();
		int cnt = 1;
		
		cnt = kpDao.count_connections_by_sessionid(sid);
		if (cnt <= 0)
		   return Tag.SKIP_BODY;
		return Tag.EVAL_PAGE;		
	}

	public int doEndTag() throws JspException {       
		return SKIP_BODY;
	} 
	
	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getSid() {
		return this.sid;
	}
}
