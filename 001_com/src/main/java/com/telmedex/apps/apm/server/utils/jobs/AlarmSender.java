/*
 * Turns a batch of received alarm lines into database records and e-mail notifications, running as
 * a scheduled Job. execute walks the lines one by one; processLine strips each line, loads its
 * pattern, parses it into Fields, and resolves the target group. It then writes event log rows,
 * creates an Event if the pattern asks for one, and, when the pattern's notify flag is "Y", mails
 * each selected user through an external body script plus /bin/sendmail. Each line gets its own
 * UserTransaction: execute marks it for rollback on any Throwable and always ends it in a finally
 * block. Static state (alarm log appender, hostname, sender address, SMTP server, job counter) is
 * set up once, when the class is loaded.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.EventLog;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Pattern;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.EventDAO;
import com.telmedex.apps.apm.server.database.dao.EventLogDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.NotifyDAO;
import com.telmedex.apps.apm.server.database.dao.PatternDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.utils.APMProperties;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecTimeoutException;
import com.telmedex.utils.exec.ExecUtil;
import com.telmedex.utils.exec.Job;

import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.objectweb.jotm.Current;

/**
 * This is the actual alarm sender class, that takes the received 
 * alarm info lines, parses and determines to what users the 
 * email notifications must be sent, and dispatches e-mails to 
 * them.
 */

class AlarmSender extends Job
{
	private static Logger log =
			Logger.getLogger(AlarmSender.class);
	
	/**
	 * Separate logger for the alarm audit trail: one record per processed line plus the
	 * notification details; its appender is attached in classInit.
	 */
	private static Logger alarmLog = Logger.getLogger("alarmLog");
	
	/**
	 * User whose auto group receives every system-pattern alarm, whatever group the line names.
	 */
	private static final int THE_ADMIN_USERID = 1;

	private PatternDAO pdao = PatternDAO.getInstance();	
	private ConsoleDAO cdao = ConsoleDAO.getInstance();
	private CsDAO csdao = CsDAO.getInstance();
	private EventLogDAO eldao = EventLogDAO.getInstance();
	private EventDAO edao = EventDAO.getInstance();
	private ConsoleGroupDAO cgdao = ConsoleGroupDAO.getInstance();
	private DeviceGroupDAO dgdao = DeviceGroupDAO.getInstance();
	private NotifyDAO ndao = NotifyDAO.getInstance();
	private UserGroupDAO ugdao = UserGroupDAO.getInstance();
	
	/**
	 * Shared by every line of this job: startTransaction begins it, endTransaction commits or
	 * rolls it back once per line.
	 */
	private UserTransaction tx = DbTransactionManager.getUserTransaction();

	/**
	 * hostname and sender are filled by classInit and stay null if running the shell commands
	 * fails.
	 */
	private static String hostname;
	/**
	 * Read once at class load; when null, both send methods skip mailing and report "(no smtp
	 * server)".
	 */
	private static String server = APMProperties.getProperty("smtp.server");
	private static String sender;
	
	/**
	 * Gives each job a distinct name: the first job is AlarmSender.0, the next AlarmSender.1.
	 */
	private static int jobId = 0;
	
	/**
	 * AlarmReceiver swaps in a fresh list right after building this job, so this list receives no
	 * further lines.
	 */
	private List inputLines;
	
	static {
		// Runs once, before the first AlarmSender is constructed.
		classInit();
	}
	
	/**
	 * Two independent try blocks, so a failure to open the log file does not stop the sender
	 * address from being derived.
	 */
	private static void classInit() {
		try {
			// Level.ALL lets the debug output of dumpCommandLine reach the alarm log whatever the
			// root level is.
			alarmLog.setLevel(Level.ALL);

			String file = APMProperties.getProperty("alarm.logfile");
			if (file != null) {
				Appender appender = new FileAppender(
						new SimpleLayout(), file);
				alarmLog.addAppender(appender);
			}
			else {
				// Without the property, alarm records still go somewhere: a console appender on
				// stdout.
				log.error("No alarm.logfile property found. Generating alarm logs to stdout.");
				alarmLog.addAppender(new ConsoleAppender());
			}
		}
		catch(IOException ex) {
			log.error("error setting up the alarm log file", ex);
		}
		
		try {
			// Takes the second space-separated field of each resolv.conf line containing "domain",
			// e.g. "domain lab.local" yields "lab.local".
			String[] cmd = new String[] {"bash", "-c", 
				"grep domain /etc/resolv.conf | cut -d ' ' -f2"};
			ExecResponse response = ExecUtil.exec(cmd);
			String domain = response.getOut();
			if(domain != null) domain = domain.trim();

			cmd = new String[] {"/bin/hostname"};
			response = ExecUtil.exec(cmd);
			hostname = response.getOut();
			if(hostname != null) hostname = hostname.trim();
			
			if((domain != null) && domain.length() > 0) {
				sender = "root@" + hostname + "." + domain;
			}
			else {
				sender = "root@" + hostname;
			}
		}
		catch(ExecException ex) {
			log.error("error getting hostname and domainname", ex);
		}
	}
	
	AlarmSender(List lines)
	{
		// The name uses jobId before the increment below.
		super("AlarmSender." + jobId);
		log.debug("called AlarmSender(lines) + " + jobId + "  " + lines);
		jobId++;
		inputLines = lines;
		log.debug("Lines: " + lines);
	}
	
	/**
	 * @see com.telmedex.utils.exec.Job#execute()
	 */
	public void execute()
	{
		// Each line is handled in isolation: catching Throwable keeps one bad line from stopping
		// the rest of the batch.
		Iterator lineIterator = inputLines.iterator();
		
		while(lineIterator.hasNext())
		{
			String line = (String)lineIterator.next();
			log.debug("line:--execute : " + line);
			
			try
			{
				processLine(line);
			}
			catch(Throwable ex)
			{
				// Ensures endTransaction rolls back whatever this line wrote instead of committing
				// it.
				setRollbackOnly();
				log.error(ex.getMessage(), ex);
				alarmLog.error(ex.getMessage());
			}
			finally
			{
				// Also runs when processLine returned before startTransaction; endTransaction then
				// sees no transaction and does nothing.
				endTransaction();
			}
		}
	}
	
	private void startTransaction()
	{
		try
		{
			tx.begin();
		}
		catch(Exception ex)
		{
			// Wrapped so that a begin failure reaches execute's catch block like any other line
			// failure.
			throw new DAORuntimeException("could not start transaction", ex, log);
		}
	}
	
	/**
	 * Used by logEventLog's separate-transaction path; if begin fails, the suspended outer
	 * transaction is resumed before throwing, restoring the caller's context.
	 */
	private void startTransaction(TransactionManager tm, Transaction oldTx)
	{
		try
		{
			tm.begin();
		}
		catch(Exception ex)
		{
			try { tm.resume(oldTx); }
			catch(Exception exx) { log.error("error resuming transaction", exx); }
			throw new DAORuntimeException("error starting a new transaction", log);
		}
	}
	
	private void setRollbackOnly()
	{
		try
		{
			// No active transaction means the line failed before startTransaction, so there is
			// nothing to flag.
			if(tx.getStatus() != Status.STATUS_NO_TRANSACTION)
				tx.setRollbackOnly();
		}
		catch(Exception ex)
		{
			log.error("could not flag transaction for rollback", ex);
		}
	}
	
	private void setRollbackOnly(TransactionManager tm)
	{
		try
		{
			tm.setRollbackOnly();
		}
		catch(Exception ex)
		{
			log.error("could not flag transaction for rollback", ex);
		}
	}
	
	/**
	 * Rolls back only when the status is marked for rollback, otherwise commits; errors are
	 * logged, not thrown, so the next line can still start a transaction.
	 */
	private void endTransaction()
	{
		try
		{
			if(tx.getStatus() != Status.STATUS_NO_TRANSACTION)
			{
				if(tx.getStatus() == Status.STATUS_MARKED_ROLLBACK)
					tx.rollback();
				else
					tx.commit();
			}
		}
		catch(Exception ex)
		{
			log.error("could not finish transaction", ex);
		}
	}
	
	private void endTransaction(TransactionManager tm, Transaction oldTx)
	{
		try
		{
			if(tm.getStatus() == Status.STATUS_MARKED_ROLLBACK)
				tm.rollback();
			else
				tm.commit();
		}
		catch(Exception ex)
		{
			log.error("could not finish transaction", ex);
		}
		finally
		{
			// The outer transaction is resumed even if commit or rollback failed; only a failed
			// resume is raised to the caller.
			try { tm.resume(oldTx); }
			catch(Exception ex)
			{
				throw new DAORuntimeException("error resuming transaction", ex, log);
			}
		}
	}
	
	private Transaction suspend(TransactionManager tm)
	{
		try
		{
			// The returned transaction is later handed back to tm.resume in endTransaction or
			// startTransaction.
			return tm.suspend();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw new DAORuntimeException("error suspending current transaction", log);
		}
	}
	
	private void processLine(String line) 
	{
		Pattern p;
		Group group;
		Fields fields;
		Event event;

		log.debug(" line:--" + line);
		
		// Example: "hdr;  P12 text" becomes "P12 text" after the substring and trim; a line
		// without ';' is kept whole.
		int separatorIndex = line.indexOf(';');
		if(separatorIndex >= 0)
		{
			//drop everything up to the first ';'
			line = line.substring(separatorIndex + 1);
		}

		line = line.trim();
		// Blank lines return before any transaction is started, so nothing is logged or committed
		// for them.
		if(line.length() == 0) return;
		
		alarmLog.info(line);
		
		fields = null;
	
		// Splits off the pattern id from the rest; a one-token line is noted as invalid and
		// skipped without an exception.
		String[] patternIdAndMsg = line.split("\\s+", 2);
		if(patternIdAndMsg.length != 2)
		{
			alarmLog.error("invalid line format");
			return;
		}
		
		p = loadPattern(patternIdAndMsg[0]);
		if (p == null) {
			// A missing pattern aborts the line; execute catches this, logs it and rolls back.
			throw new DAORuntimeException("no pattern found for id " + 
				patternIdAndMsg[0], log);
		}
		
		// Parse errors such as an index out of bounds from too few tokens are noted in the alarm
		// log, then rethrown so execute rolls the line back.
		try
		{
			if (p.isPatternTypeSystem())
			{
				fields = Fields.parseSystemPattern(line);		
			}
			else
			{
				fields = new Fields(line);
			}
		}
		catch(RuntimeException ex)
		{
			alarmLog.error("invalid line format");
			throw ex;
		}
		
		if(log.isDebugEnabled()) fields.dump(log);

		if(log.isDebugEnabled()) 
		{
			log.debug("expression: '" + p.getPatternExpression() +
				"'");
			log.debug("notify: " + p.getNotify());
			log.debug("event: " +p.getEvent());
			log.debug("priority: " +p.getPriority());
		}
		
		group = null;
		if (p.isPatternTypeSystem())
		{
			log.debug("*********SYSTEM PATTERN FOUND***********");
			// System patterns ignore the group parsed from the line; Fields.group is then only the
			// fixed "SYSTEM PATTERN" label.
			group = ugdao.findAutoGroupByUserId(THE_ADMIN_USERID);
			log.debug("GROUP ID " + group.getGroupId());
		}
		else
		{
			group = findGroup(fields.group);
		}
		
		int groupId = group.getGroupId();
		
		// This first row is written before the per-line transaction begins; the rows after
		// startTransaction commit or roll back together.
		logEventLog(null, groupId, p,
			line, "Event happened", false);

		// From here on the event, the second log row and every notification row share one
		// transaction, ended by execute.
		startTransaction();
		event = logEvent(p, fields, group.getGroupId());
		
		logEventLog(event, groupId, p, line, "Event created", 
			false);

		if("Y".equals(p.getNotify()))
		{
			sendNotifications(group, event, p, fields, line);
		}
		
		log.debug("*********END***********");
	}
	
	/**
	 * System patterns notify the members of the single admin group; other patterns expand the
	 * group with findGroups and keep members of groups flagged for notification.
	 */
	private void sendNotifications(Group group, Event event, Pattern p,
		Fields fields, String line)
	{
		String action;
		Group[] groups;
		User[] users;
		char type;

		groups = null;
		users = null;
	    if (p.isPatternTypeSystem())
	    {
	        groups = new Group[1];
	        groups[0] = group;
	        
            users = new User[0];
            // A group with no members gives an empty array, so no one is notified.
            users = (User[]) ugdao.findMyMembersByGroupId(group.getGroupId()).toArray(users);
            if (users.length > 0) log.debug("USER FOUND:" + users[0].getEmail());
	    }
	    else
	    {
	    	groups = findGroups(group);
	    	users = findUsersToNotify(groups);
	    }
	    
	    // Info text starting with "HeaLth_" goes through the XML template.
	    if (fields.info.startsWith("HeaLth_"))
	    {
	        type = XML_TYPE_MESSAGE;
	    }
	    else
	    {
	        type = PLAIN_TEXT_MESSAGE;
	    }

	    // For each user: write the alarm-log summary, send the message, then record the outcome as
	    // an event log row.
	    for(int i = 0; i < users.length; i++)
	    {
	    	logEMailInfo(fields, users[i], group, p, event, line);
	    	
            log.debug("Entered the user's loop");
	    			
			action = null;
            switch (type)
	    	{
            case PLAIN_TEXT_MESSAGE:
			    action = sendEMail(users[i], event, group, p, line);
                log.debug("After sendmain"+action);
			    break;
            case XML_TYPE_MESSAGE:
                action = sendXMLEMail(users[i], event, group, p, line, fields);
                break;
	    	}
	    			
			// An event is null when the pattern's event flag is not "Y"; the suffix makes that
			// visible in the stored action.
			if(event == null) action = action + " w/o event creation";
	    	logEventLog(event, group.getGroupId(), p, line, action, 
						false);
		}
            	
	}	
	
	/**
	 * Codes chosen in sendNotifications to pick the send method in the switch.
	 */
	private final static char PLAIN_TEXT_MESSAGE = '1';
	private final static char XML_TYPE_MESSAGE = '2';	

	/**
	 * Two steps: the body script runs with these variables under a 5 s timeout, and its stdout
	 * becomes the body passed to sendmail under a 30 s timeout. The action starts as a failure
	 * text and is replaced only when sendmail returns 0; otherwise a reason is appended, e.g.
	 * "Failed to send email to <user> at <addr>. (rc 1)".
	 */
	private String sendEMail(User user, Event event, Group group, Pattern p, String line)
	{
		String action;
		
		log.debug("Sending email ");
		
		ExecResponse response;
		String[] env = new String[5];
		// TICK is empty when no event was created.
		env[0] = "TICK=" + (event != null ? event.getTicketNum() : "");
		env[1] = "PATT=" + p.getPatternExpression();
		env[2] = (group.isTypeConsole() ? "CONS=":"DEV=")+group.getName();
		env[3] = "PATTPR=" + p.getPriority();
		env[4] = "MESSAGE=" + line;
		
        action = "Failed to send email to " + user.getUserName() +
									" at " + user.getEmail() + ". ";
        
		String[] cmd = new String[1];
        // System patterns get their own body script.
        cmd[0] = p.isPatternTypeSystem()?"/var/apm/custom_system_email":"/var/apm/custom_email";
		
		if(server != null) 
		{
			log.debug("server address: " + server);
			String email = user.getEmail();
			if(email != null && email.length() != 0) 
			{
				try
				{
					
					response = ExecUtil.exec(cmd, env, 5000L);
					String msg = response.getOut();
					
					log.debug("Email Content: "+msg);
					
					cmd = new String[] {"/bin/sendmail", "-t", email, 
						"-f", sender, "-s", 
						"APM Alarm - " + group.getName() + " - " + p.getPatternExpression(),
						"-m", msg, "-h", server};
					response = ExecUtil.exec(cmd, 30000L);
					alarmLog.info("cmd: " + cmd);
					alarmLog.info("sendmail return code " + response.getCode());
					log.debug("sendmail return code " + response.getCode());
					if(response.getCode() == 0)
					{
						action = "Email sent to " + user.getUserName() +
							" at " + user.getEmail();
						log.debug(action);
					}
					else
					{
						action = action + "(rc " + response.getCode() + ")";
						log.error("error sending e-mail" + response.getErr() + " - " + response.getOut());
						dumpCommandLine(cmd);
					}
				}
				catch(ExecTimeoutException ex)
				{
					log.error("error sending e-mail", ex);
					action = action + "(timeout)";
				}
				catch(ExecException ex)
				{
					log.error("error sending e-mail", ex);
					action = action + ex.getMessage();
				}
			}
			else
			{
				action = action + "(no e-mail)";
			}
		}
		else
		{
			action = action + "(no smtp server)";
		}
		
		return action;
	}

	/**
	 * Same flow as sendEMail, but the body comes from the XML script, which receives only the
	 * parsed info text and the group variable.
	 */
	private String sendXMLEMail(User user, Event event, Group group, Pattern p, String line, Fields fields)
	{
		String action;
        ExecResponse response;
    
        String[] env = new String[2];
        env[0] = "INFO=" + fields.info;
        env[1] = (group.isTypeConsole()?"CONS=":"DEV=") + group.getName();
		
        action = "Failed to send email to " + user.getUserName() +
									" at " + user.getEmail() + ". ";			
            
		String[] cmd = { "/var/apm/custom_email_xml" };

            
		if(server != null) 
		{
            String email = user.getEmail();
            if(email != null && email.length() != 0) 
            {
                try
                {
                    
                    response = ExecUtil.exec(cmd, env, 5000L);
                    String msg = response.getOut();
                    
                    cmd = new String[] {"/bin/sendmail", "-t", email, 
                        "-f", sender, "-s", 
                        "APM Alarm - " + group.getName() + " - " + p.getPatternExpression(),
                        "-m", msg, "-h", server};
                    response = ExecUtil.exec(cmd, 30000L);
                    alarmLog.info("cmd: " + cmd);
                    alarmLog.info("sendmail return code " + response.getCode());
                    if(response.getCode() == 0)
                    {
                        action = "Email sent to " + user.getUserName() +
                            " at " + user.getEmail();
                    }
                    else
                    {
                        action = action + "(rc " + response.getCode() + ")";
                        log.error("error sending e-mail" + response.getErr() + " - " + response.getOut());
                        dumpCommandLine(cmd);
                    }
                }
                catch(ExecTimeoutException ex)
                {
                    log.error("error sending e-mail", ex);
                    action = action + "(timeout)";
                }
                catch(ExecException ex)
                {
                    log.error("error sending e-mail", ex);
                    action = action + ex.getMessage();
                }
            }
            else
            {
                action = action + "(no e-mail)";
            }
		}
        else
        {
            action = action + "(no smtp server)";
        }
		
		return action;
	}
	
	
	/**
	 * Example: {"/bin/sendmail", "-t"} is written as "['/bin/sendmail'] ['-t'] ", so empty or
	 * space-containing arguments stay visible.
	 */
	private void dumpCommandLine(String[] cmd)
	{
		StringBuffer commandLine = new StringBuffer();
		for(int i = 0; i < cmd.length; i++)
		{
			commandLine.append("['").append(cmd[i]).append("'] ");
		}
		log.debug(commandLine); 
		alarmLog.debug(commandLine);
	}
	
	/**
	 * Records to the alarm log what is about to be sent: recipient, subject and a summary with
	 * ticket, trigger, group type, priority and this host's name.
	 */
	private void logEMailInfo(Fields fields, User user, Group group, Pattern p,
			Event event, String line)
	{
		log.debug(user + "  " + group + " " + p + " event" + (event == null) + " " + line);
		
		alarmLog.info("[" + fields.date + " " + fields.time +
			"] - to=" + user.getUserName()
			+ " " + "email=" + user.getEmail());
		
        alarmLog.info("subject=APM Alarm: \"" + group.getName() + " " + 
			p.getPatternExpression() + "\"");
			
		alarmLog.info("m=\"Ticket Number: " + (event != null ? event.getTicketNum() : "") + 
			", Alarm Trigger: " + p.getPatternExpression() + 
			", " + (group.isTypeConsole()?"Console":"Device") + ": " + group.getName() + 
			", Priority: " + p.getPriority() + 
			", APM Hostname: " + hostname +
			", Message: " + line + "\"");
			
		alarmLog.info("SMTP=" + server);
	}
	
	/**
	 * Two queries: ids of the groups flagged for notification among the given ones, then the
	 * members of those groups.
	 */
	private User[] findUsersToNotify(Group[] groups) 
	{
		Integer[] groupIds = ndao.findUserGroupsToNotify(groups);
		Collection users = ugdao.findMyMembersByGroupIds(groupIds);
		
		return (User[]) users.toArray(new User[0]);
	}
	

	/**
	 * Any group that is neither console nor device throws, which execute catches, rolling back the
	 * line.
	 */
	private Group[] findGroups(Group group) 
	{
		if(group.isTypeConsole())
		{
			return findConsoleGroups(group);
		}
		
		if(group.isTypeDevice())
		{
			return findDeviceGroups(group);
		}
		
		throw new IllegalArgumentException("only groups of devices or consoles are allowed");
	}

	private Group[] findConsoleGroups(Group group) 
	{
		// Only groups with status "Enable" are returned; the array is sized exactly to the result.
		Vector groupVector = cgdao.findAllMyGroupsByGroupId(group.getGroupId(), "Enable");
		Group[] groups = new Group[groupVector.size()];
		groupVector.copyInto(groups);
		
		return groups; 
	}

	private Group[] findDeviceGroups(Group group) 
	{
		// Same as findConsoleGroups, but through the device group DAO.
		Vector groupVector = dgdao.findAllMyGroupsByGroupId(group.getGroupId(), "Enable");
		Group[] groups = new Group[groupVector.size()];
		groupVector.copyInto(groups);
		
		return groups; 
	}
	
	
	
	private Pattern loadPattern(String patternId)
	{
		Pattern p;
		
		p = pdao.load(patternId);
				
		return(p); 
	}

	
	
	/**
	 * Creates an "Open" event only when the pattern's event flag is "Y". Date.valueOf needs
	 * yyyy-[m]m-[d]d and Time.valueOf hh:mm:ss, so badly formatted fields throw
	 * IllegalArgumentException and roll the line back.
	 */
	private Event logEvent(Pattern p, Fields fields, int groupId)
	{
		if("Y".equals(p.getEvent()))
		{
			Event newEvent =  new Event();
			newEvent.setPatternId(p.getPatternId());
			newEvent.setPriority(p.getPriority());
			newEvent.setCreationDate(Date.valueOf(fields.date));
			newEvent.setCreationTime(Time.valueOf(fields.time));
			newEvent.setAlarmMessage(fields.info);
			newEvent.setStatus("Open");
			newEvent.setGroupId(groupId);
			edao.create(newEvent);
			log.debug("EVENT created " + newEvent.getTicketNum());
			return(newEvent);
		}
		else
		{
			log.debug("EVENT NOT created "); 
		}
		
		return(null);
	}
	
	/**
	 * With useNewTx the row is saved in its own transaction, with the current one suspended and
	 * resumed afterwards; every call in this class passes false, so rows join the caller's
	 * transaction.
	 */
	private void logEventLog(Event event, int groupId, Pattern p, String line, 
			String action, boolean useNewTx)
	{
		Transaction oldTx;
		TransactionManager tm;

		tm = null;
		oldTx = null;
		
		if(useNewTx)
		{
			tm = Current.getTransactionManager(); 
			oldTx = suspend(tm);
			startTransaction(tm, oldTx);
		}
		
		try
		{
			EventLog eventLog = new EventLog();
			eventLog.setGroupId(groupId);
			eventLog.setPatternId(p.getPatternId());
			eventLog.setAlarmMessage(line);
			eventLog.setAction(action);
			if(event != null)
			{
				eventLog.setTicketNum(event.getTicketNum());
				eventLog.setEventId(event.getEventId());
			}
			eldao.save(eventLog);
		}
		catch(DAORuntimeException ex)
		{
			// Marks the inner transaction before rethrowing; the finally block then rolls it back
			// and resumes the outer one.
			if(useNewTx) setRollbackOnly(tm);
			throw ex;
		}
		finally
		{
			if(useNewTx) endTransaction(tm, oldTx);
		}
	}

	private Group findGroup(String groupName)
	{
		Group group;
		
		group =
			GroupDAO.getInstance().loadDeviceOrConsoleByName(groupName);
		
		return(group);
	}
	
	protected void prepareInfo()
	{
	}
	
	/**
	 * Holds the parsed parts of one alarm line; date, time and info feed logEvent, group feeds
	 * findGroup, and info also selects the message type.
	 */
	private static class Fields
	{
		String pattid;
		String host;
		String appl;
		String date;
		String time;
		String group;
		String info;
		
		public Fields()
		{
			
		}
		
		public Fields(String line)
		{
			// " ++" splits on runs of spaces (not tabs), at most 11 parts, so info keeps its inner
			// spaces; parts 1 to 4 are ignored, and fewer than 11 parts throw
			// ArrayIndexOutOfBoundsException.
			String[] parts = line.split(" ++", 11);
			
			pattid = parts[0];
			host = parts[5];
			appl = parts[6];
			// Drops one wrapping character per field: "app:" becomes "app", "[D" becomes "D", "T]"
			// becomes "T", and "grp:" becomes "grp".
			appl = appl.substring(0, appl.length() - 1);
			date = parts[7];
			date = date.substring(1);
			time = parts[8];
			time = time.substring(0, time.length() - 1);
			group = parts[9];
			group = group.substring(0, group.length() - 1);
			info = parts[10];
		}
		
		public static Fields parseSystemPattern(String line)
		{
			Fields systemField = new Fields();
			
			// The system format is shorter: id, date, time, host, then appl with its last
			// character dropped; part 5 is ignored and part 6 is the rest of the line.
			String[] parts = line.split(" ++", 7);
			
			systemField.pattid = parts[0];
			systemField.host = parts[3];
			systemField.appl = parts[4].substring(0, parts[4].length() - 1);
			systemField.date = parts[1];
			systemField.time = parts[2];
			systemField.group = "SYSTEM PATTERN" ;
			systemField.info = parts[6];
			
			return systemField;
		}

		
		/**
		 * Called only when debug logging is enabled, as processLine checks first.
		 */
		void dump(Logger log)
		{
			log.debug("pattid: " + pattid);
			log.debug("host: " + host);
			log.debug("appl: " + appl);
			log.debug("date: " + date);
			log.debug("time: " + time);
			log.debug("group: " + group);
			log.debug("info: " + info);
		}
	}
}
