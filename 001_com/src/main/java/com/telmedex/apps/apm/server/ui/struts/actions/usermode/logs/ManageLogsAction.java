/*
 * Serves a Struts dispatch action that shows a group's logs: access-log and event-log records
 * fetched by date range from DAOs, and a paged view of a console text file. Each handler reads the
 * form's group id and checks the session user with AclFacade.isAllowed, using the client and local
 * addresses. When access is refused it forwards to "errorPage" with an access-denied error. For
 * the console view, showDatabufferLog can first filter the console file by date into a per-session
 * copy under /var/log/tmp, and then reads one page of about 40000 bytes from that copy, starting
 * at a byte offset.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode.logs;

import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.EventLog;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.EventLogDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm;
import com.telmedex.apps.apm.server.utils.DateUtil;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageLogsAction extends LookupDispatchAction {

	private static final String FW_ACCESS_LOG = "accessLog";

    private static final String FW_EVENT_LOG = "eventLog";
    
    private static final String FW_DATABUFFER_LOG = "databufferLog";
	/**
	 * Session id of the latest showDatabufferLog call; the protected readConsoleLines and
	 * writeConsoleFile overloads that take no session id read it from here.
	 */
	private String sessionId;
	/* (non-Javadoc)
	 * @see org.apache.struts.actions.LookupDispatchAction#getKeyMethodMap()
	 */
	protected Map getKeyMethodMap() {
		// LookupDispatchAction maps the submitted button or link's message key to a method name
		// here, so the retrieve button and the access-log link both run showAccessLog.
		Map map = new HashMap();
		map.put("usermode.logs.button.retrieve", "showAccessLog");
		map.put("usermode.logs.link.showAccessLog", "showAccessLog");
		map.put("usermode.logs.link.showEventLog", "showEventLog");
		map.put("usermode.logs.link.showDatabufferLog", "showDatabufferLog");
		
		return map;
	}
    private Logger log = Logger.getLogger(getClass().getName());
    
    public ManageLogsAction() {
    	
    }
    
    public ActionForward showAccessLog(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {

    	log.debug("********** SELECT LOG ACTION *************");
    	
    	UserLogsForm userLogsForm = (UserLogsForm) form;
    	ActionErrors errors = new ActionErrors();
        
    	// The start date is taken from midnight and the end date up to 23:59:59, so records from
    	// the whole end day are included.
    	Date dateFrom =  DateUtil.toDate(userLogsForm.getStartDate(), "00:00:00");
    	Date dateTo = DateUtil.toDate(userLogsForm.getEndDate(), "23:59:59");
    	
    	ConsoleDAO.getInstance();
    	GroupDAO groupDao = GroupDAO.getInstance();
    	// The group is looked up before the access check; a non-numeric group id makes parseInt
    	// throw NumberFormatException.
    	int groupId = Integer.parseInt(userLogsForm.getGroupId());
    	Group group = groupDao.findById(groupId);
    	String groupName = group.getName();
    	
        // Check whether the user can access this action
    	HttpSession session = request.getSession();
    	User user = (User) session.getAttribute("loggedinuser");
    	
        AclFacade acl = AclFacade.getInstance();
        // Access is decided for the user and group together with the remote and local addresses of
        // the request.
        boolean haveAccess = acl.isAllowed(user.getUserId(), groupId,
                                           request.getRemoteAddr(), Utils.getLocalAddr(request));
        if (!haveAccess) {
            request.setAttribute("apm.bundle", "fatalErrors");
            errors.add("org.apache.struts.action.GLOBAL_ERROR", 
                    	new ActionError("error.access.denied"));
            log.error("Data Buffer access denied");
            saveErrors(request, errors);
            return (mapping.findForward("errorPage"));
        }
        
    	AccessLogDAO auditDao = AccessLogDAO.getInstance();
    	// Only records of this group between dateFrom and dateTo are placed on the form for the
    	// view.
    	AccessLog[] accessLogs = auditDao.findByGroupId(groupId, dateFrom, dateTo);
    	
    	userLogsForm.setAccessLogs(accessLogs);
    	userLogsForm.setGroupName(groupName);
        
		return mapping.findForward(FW_ACCESS_LOG);
    }
    
	public ActionForward showDatabufferLog(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		log.debug("********** DATA BUFFER ACTION *************");
        ActionErrors errors = new ActionErrors();
		UserLogsForm userLogsForm = (UserLogsForm) form;
		String[] lines = {};
		boolean refresh = false;
		// Any "refresh" parameter, whatever its value, causes the filtered copy to be rebuilt
		// below.
		String refreshStr = request.getParameter("refresh");
		if(refreshStr != null) {
			refresh = true;
		}
        // Check whether the user can access this action
        int groupId = Integer.parseInt(userLogsForm.getGroupId());
        User user = Utils.getCurrentUser(request);

        AclFacade acl = AclFacade.getInstance();
        boolean haveAccess = acl.isAllowed(user.getUserId(), groupId,
                                           request.getRemoteAddr(), Utils.getLocalAddr(request));
        if (!haveAccess) {
            request.setAttribute("apm.bundle", "fatalErrors");
            errors.add("org.apache.struts.action.GLOBAL_ERROR", 
                       new ActionError("error.access.denied"));
            log.error("Data Buffer access denied");
            saveErrors(request, errors);
            return (mapping.findForward("errorPage"));
        }
        
		// Request parameters take precedence over the form's stored dates, so paging links can
		// carry the range; defaults follow further down.
		String dateFromStr = request.getParameter("fromDate");
		if(dateFromStr == null) {
			dateFromStr = userLogsForm.getStartDate();
		}
		String dateToStr = request.getParameter("toDate"); 
		if(dateToStr == null) {
			dateToStr = userLogsForm.getEndDate();
		}
		
		String groupName = GroupDAO.getInstance().findById(groupId).getName();
		if(groupName == null) {
			groupName = userLogsForm.getGroupName();
		}
		// CHECK FOR PAGE NAVIGATION
		int cursor = 0;
		int curPage = 0;
		// The current page comes from the request when given, otherwise from the form's value kept
		// from the previous request.
		String curPageStr = request.getParameter("curPage");
		if(curPageStr == null) {
			curPage = userLogsForm.getCurPage();
		}else {
			curPage = Integer.parseInt(curPageStr);
		}
		
		// Missing dates default to today for the end and two days back for the start, so a request
		// made on the 10th covers the 8th to the 10th.
		if(dateFromStr == null || dateToStr == null) {
			Date today = new Date();
			if(dateToStr == null) {
				dateToStr = DateUtil.toDateString(today);
			}
			if(dateFromStr == null) {
				Calendar calendardate = Calendar.getInstance(); // creates calendar
				calendardate.setTime(today);
				
				calendardate.add(Calendar.DAY_OF_YEAR, -2);
				dateFromStr = DateUtil.toDateString(calendardate.getTime());
			}
		}
		Date dateFrom =  DateUtil.toDate(dateFromStr, "00:00:00");
		Date dateTo = DateUtil.toDate(dateToStr, "23:59:59");
		
		String pageStr = request.getParameter("page");
		// A page is measured in bytes of the filtered file, not in lines.
		int pageUnits = 40000;
		int avail = 0;
		
        String sessionId = request.getSession().getId();
        // Stored so the protected overloads without a session id use the same per-session file.
        this.sessionId = sessionId;
		
	    // Without refresh the existing per-session copy is reused, so moving between pages does
	    // not scan the console file again.
	    if(refresh) {
	    	writeConsoleFile(groupName, sessionId, dateFrom, dateTo);
	    }
		
		try{
			// The size is taken from available() on a newly opened stream; if the copy is missing,
			// the constructor throws, the error is logged, and avail stays 0, giving one empty
			// page.
			File consoleFileOut = new File("/var/log/tmp" + File.separatorChar +groupName + ".out." + sessionId );
			FileInputStream sFile = new FileInputStream(consoleFileOut);
			if(consoleFileOut.exists()) {
				avail = sFile.available();
			}
			sFile.close();
		}catch(Exception e) {
			log.error("Exception occurred", e);
		}
		// Example: avail 100000 gives lastPage 2 (pages 0 to 2), and numPages below becomes 3
		// because 20000 bytes remain.
		int lastPage = avail / pageUnits;  
		
		// Without a page request the last page is shown, so a first visit opens on the newest
		// lines.
		if(pageStr == null) {
			pageStr = "end";
		}
		if (pageStr != null) {
			// "next" and "prev" keep curPage within 0 to lastPage; a numeric page string is used
			// directly as the page number, and any other text makes parseInt throw.
			if(pageStr.equals("next")) {
				if ((curPage < lastPage)) {
					curPage = curPage + 1; 
				} 
				cursor = curPage * pageUnits;
			}else if(pageStr.equals("prev")) {
				if ((curPage > 0)) {
					curPage = curPage - 1;
				} 
				cursor = curPage * pageUnits;
			}else if(pageStr.equals("begin")) {
					curPage = 0;
					cursor = 0;
			}else if(pageStr.equals("end")) {
				curPage = lastPage;
				cursor = curPage * pageUnits;
			}else{
				int page = Integer.parseInt(pageStr);
				curPage = page;
				cursor = curPage * pageUnits;
			}
		}

		// cursor is the byte offset of the chosen page, curPage times 40000.
		lines = readConsoleLines(groupName, sessionId, cursor, pageUnits);
		userLogsForm.setLines(lines);
		userLogsForm.setGroupName(groupName); 
		int numPages = avail / pageUnits;
		if(avail % pageUnits > 0){
			numPages ++;
		}
		// this code is used to set the start page for the sequence of 10 pages
		// startpage always begins withone of the following numbers 0,10,20,30 etc
		int curPageStart = curPage/10;
		curPageStart = curPageStart * 10; 
		
		userLogsForm.setNumPages(numPages);
		userLogsForm.setCurPage(curPage);
		userLogsForm.setLastPage(lastPage);
		userLogsForm.setCurPageStart(curPageStart);
		return mapping.findForward(FW_DATABUFFER_LOG);
	} 
	
    public ActionForward showEventLog(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {    	
    	log.debug("********** EVENT LOGS ACTION *************");
    	
        ActionErrors errors = new ActionErrors();
    	UserLogsForm userLogsForm = (UserLogsForm) form;
        // Same whole-day bounds as in showAccessLog.
        Date dateFrom =  DateUtil.toDate(userLogsForm.getStartDate(), "00:00:00");
        Date dateTo = DateUtil.toDate(userLogsForm.getEndDate(), "23:59:59");

        // Check whether the user can access this action
        HttpSession session = request.getSession();
        User user = (User) session.getAttribute("loggedinuser");

        AclFacade acl = AclFacade.getInstance();
        int groupId = Integer.parseInt(userLogsForm.getGroupId());
        boolean haveAccess = acl.isAllowed(user.getUserId(), groupId,
                                           request.getRemoteAddr(), Utils.getLocalAddr(request));
        
        if (!haveAccess) {
            request.setAttribute("apm.bundle", "fatalErrors");
            errors.add("org.apache.struts.action.GLOBAL_ERROR", 
                    	new ActionError("error.access.denied"));
            log.error("Event Logs access denied");
            saveErrors(request, errors);
            return (mapping.findForward("errorPage"));
        }
    	

    	String groupName = GroupDAO.getInstance().findById(groupId).getName();
    	EventLogDAO eventDao = EventLogDAO.getInstance();
    	// Event records of this group within the range are placed on the form, together with the
    	// group name.
    	EventLog[] eventLogs = eventDao.findByGroupId(groupId, dateFrom, dateTo);
    	
    	userLogsForm.setEventLogs(eventLogs);
    	userLogsForm.setGroupName(groupName);
        
		return mapping.findForward(FW_EVENT_LOG);
    }
	
	// Generates dummy timestamp lines for testing
	protected String[] generateLines() {
		String[] res = new String[1000];
		int j = 1;
		int k = 1;
		int i2 = 1;
		for (int i = 0; i< 1000; i++) {
			if(i%10 == 0 ) {
				j ++;
				if(j > 9) {
					j = 1;
				}
			}
			if(i%100 == 0 ) {
				k ++;
				if(k > 9) {
					k = 1;
				}
			}
			i2 ++;
			if(i2 > 60) {
				i2 = 1;
			}
			res[i] = "[2003-0" + k + "-0"+j+" 20:40:"+i2+"]" ;
		}
		return res;
	}
    
    /**
     * Uses the sessionId field, so it reads the copy written for the latest showDatabufferLog
     * call.
     */
    protected String[] readConsoleLines(String consoleName, long cursor, long count) {
		return readConsoleLines(consoleName, sessionId, cursor, count);
	}

    /**
     * Returns whole lines starting at byte offset cursor until at least count bytes are consumed;
     * it returns an empty array when the per-session copy does not exist.
     */
    private String[] readConsoleLines(String consoleName, String sessionId, long cursor, long count) {
		File consoleFileOut = new File("/var/log/tmp" + File.separatorChar +consoleName + ".out." + sessionId );
		log.debug("READING FILE = " 
				+ consoleFileOut.getPath() 
				+ " cursor= " + cursor);
		if(!consoleFileOut.exists()) {
			return new String[] {};
		}
		List list = new ArrayList();
		
		try {
			RandomAccessFile rFile = new RandomAccessFile(consoleFileOut, "r");
						
			// When the byte before cursor is not a newline, cursor falls inside a line, so the
			// rest of that line is skipped and each page starts on a line boundary; that partial
			// line was already shown on the page before.
			if(cursor >0) {
				rFile.seek(cursor - 1);
				int firstStr = rFile.read();
			    if(firstStr != '\n') {
			    	rFile.readLine();
			    }
			}else{
				rFile.seek(cursor);
			}
			String rStr = rFile.readLine();
			while( rStr != null && count > 0) {
				list.add(rStr + "\n");
				// Each line counts its byte length plus one for the newline, and a line is added
				// while count is still positive, so the last line can run past the page end; it is
				// the line the next page skips.
				count = count - rStr.getBytes().length - 1;
				rStr = rFile.readLine();
			}
			rFile.close();
			log.debug("finished reading file");
		} catch (IOException ioe) {
			log.error("DataBufferAction failed to read the console log file " + consoleName +
	                      " with error", ioe);
		}
		return (String[])list.toArray(new String[]{});
	}
	
	/**
	 * Uses the sessionId field for the name of the output copy.
	 */
	protected void writeConsoleFile(String consoleName, Date dateFrom, Date dateTo) {
		writeConsoleFile(consoleName, sessionId, dateFrom, dateTo);
	}

	/**
	 * Copies lines of /var/log/consoles/<consoleName> starting at the first dated line on or after
	 * dateFrom and stopping before the first dated line after dateTo. Dates are compared as
	 * yyyy-MM-dd strings, whose text order matches date order.
	 */
	private void writeConsoleFile(String consoleName, String sessionId, Date dateFrom, Date dateTo) {
		SimpleDateFormat oriformat = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US);
		SimpleDateFormat newformat = new SimpleDateFormat("yyyy-MM-dd");
		String datefrom = newformat.format(dateFrom);
		String dateto = newformat.format(dateTo);

		File consoleFile = new File("/var/log/consoles" + File.separatorChar +consoleName );
		File consoleFileOut = new File("/var/log/tmp" + File.separatorChar +consoleName + ".out." + sessionId );
		log.debug("READING FILE = " 
				+ consoleFile.getPath() 
				+ " dateFrom= " + dateFrom
				+ " dateTo= " + dateTo);
		log.debug("WRITING FILE = " 
				+ consoleFileOut.getPath());
		
		// The old copy is deleted first, so an empty or missing console file (length 0) leaves no
		// copy, and readConsoleLines then returns an empty array.
		consoleFileOut.delete();
		if(consoleFile.length() == 0) { 
			return;
		}
		try {
			// includeLine turns true once and never back; lines with no readable date follow the
			// current state, so undated lines inside the range are copied too.
			boolean includeLine = false;
			FileInputStream fis = new FileInputStream(consoleFile);
			BufferedReader buffReader = new BufferedReader(new InputStreamReader(fis));
						
			FileOutputStream fos = new FileOutputStream(consoleFileOut);
			BufferedWriter buffWriter = new BufferedWriter(new OutputStreamWriter(fos));
			String line = buffReader.readLine();
			while(line != null){
				boolean logtimeLine = true;
				String logtime = "";
				if(line.length() == 0) { 
					line = buffReader.readLine();
					continue;
				}
				// console up/down lines carry a different date time format
				if(line.startsWith("[-- Console up -- ")) {
					// The console-up prefix is 18 characters long, so parsing in the "EEE MMM dd
					// HH:mm:ss yyyy" US-locale pattern starts right after it; the result is
					// reformatted to yyyy-MM-dd for comparison.
					ParsePosition pos = new ParsePosition(18);
					Date date = oriformat.parse(line, pos);
					if(date == null) {
						logtimeLine = false;
					}else{
						logtime = newformat.format(date);
					}
				}else if(line.startsWith("[-- Console down -- ")) {
					// The console-down prefix is 20 characters long, so the date is parsed from
					// there in the same way.
					ParsePosition pos = new ParsePosition(20);
					Date date = oriformat.parse(line, pos);
					if(date == null) {
						logtimeLine = false;
					}else{
						logtime = newformat.format(date);
					}
				}else if(line.length() >= 1) {
					// Other lines count as dated only when they start with '[' and have at least
					// 11 characters; the date is the text after '[' or after "[ " when a space
					// follows the bracket.
					if(line.charAt(0) != '[' || line.length() < 11) {
						logtimeLine = false;
					}else{
						logtime = line.charAt(1) == ' ' ? line.substring(2, Math.min(line.length(), 12)) : line.substring(1,11);
					}
				}
				if(includeLine){
					if(logtimeLine) {
						// The loop stops at the first dated line past dateTo and reads nothing
						// after it, so it relies on the console file being in time order.
						if(logtime.compareTo(dateto) > 0) {
							break;
						}
					}
				}else{
					if(logtimeLine) {
						// The comparison is inclusive, so lines dated on dateFrom itself start the
						// copy.
						if(logtime.compareTo(datefrom) >= 0) {
							includeLine = true;
						}
					}
				}
				if(includeLine){
					buffWriter.write(line);
					buffWriter.write("\n");
				}
				line = buffReader.readLine();
			}
			buffReader.close();
			buffWriter.close();
		} catch (IOException ioe) {
			// A failure is logged at debug level only, and whatever was written before it stays in
			// the output file.
			log.debug("DataBufferAction failed to read the console log file " + consoleName +
	                      " with error", ioe);
		}
	}

	public void printLines(String[] str) {
		for(int i = 0; i< str.length; i++) {
		}
	}
    
}
