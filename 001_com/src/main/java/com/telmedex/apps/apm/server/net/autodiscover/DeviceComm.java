/*
 * Fetches a device's configuration over SSH into local temporary files, parses it into a
 * Properties kept in propsFile, and reads the port count and board id from the device's board-info
 * file into maxPort and boardId. upload goes the other way: it writes console settings from the
 * database into the device's file. download runs one of the three ActionErrors-reporting download
 * methods on a daemon thread, chosen by type, optionally between a PPP connect and disconnect, and
 * waits for it with a timeout. Transfers and remote commands run as external scp and ssh processes
 * that use a host key file, after an SSHSession open-and-close check that the device answers. The
 * getters only return what the last download stored, so a download must finish first; before that
 * they give null, 0 and -1.
 */
package com.telmedex.apps.apm.server.net.autodiscover;

import br.com.zenmero.cycon.accesscontrol.CMSHostKeyVerifier;
import br.com.zenmero.mtreu.net.ssh2.SSHSession;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileAttributesDAO;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

/**
 * Holds one device's connection data and the results of the last download. The download, parse and
 * transfer methods are synchronized on the instance, so while the download thread holds the lock,
 * another call to any of them on the same object waits until that thread finishes, even after
 * download has given up on its timeout.
 */
public class DeviceComm {
	private Logger log = Logger.getLogger (getClass ().getName ());
	/**
	 * Compared with type in SimpleThread.run; this value selects downloadKvmSlaves.
	 */
	public static final String KVM_NET_SLAVES_DOWNLOAD="slaves";
	protected static final String PORTSLAVE_FILE ="/etc/portslave/pslave.conf";
	protected static final String KVMNET_FILE ="/etc/kvmd.conf";
	protected static final String KVMNET_SLAVES_FILE ="/etc/kvmd.slaves";
	protected static final String BDINFO_FILE ="/proc/bdinfo";
	/**
	 * A fixed path on the device, not a local one: the board-info file is copied there, fetched by
	 * scp, then removed.
	 */
	protected static final String TMP_FILE ="/tmp/f_tmp";
	/**
	 * Replaced by each download; null until one has run. getDeviceProps hands out this same
	 * object.
	 */
	Properties propsFile;
	String adminUserName;
	String adminPasswd;
	String csIp;
	/**
	 * 0 until a board-info file has been parsed.
	 */
	int maxPort;
	/**
	 * -1 until a board-info file has been parsed.
	 */
	int boardId;
	/**
	 * "slaves" selects downloadKvmSlaves, "KVMnet" selects downloadKvm, and any other value
	 * selects downloadPslave. upload tells only "KVMnet" apart from the rest.
	 */
	String type="ACS";    // used to specify download for portslave, kvmnet or slaves(kvmd.slaves)
	/**
	 * When this equals "Primary Network", the download thread dials PPP before the download and
	 * hangs up after it.
	 */
	String modemMode;
    String csName;
    /**
     * If non-empty, replaces csIp once PPP is up, so that address is used for every later call on
     * this object.
     */
    String pppDeviceIP;
	
	/**
	 * Uses the default type "ACS", which leads to the portslave download and upload paths.
	 */
	public DeviceComm(String csIp, String adminUserName, String adminPasswd, String modemMode, String csName, String pppDeviceIP) {
		this.type="ACS";
		this.csIp=csIp;
		this.adminUserName=adminUserName;
		this.adminPasswd=adminPasswd;
		this.maxPort=0;
		this.boardId=-1;
		this.modemMode=modemMode;
        this.csName=csName;
        this.pppDeviceIP=pppDeviceIP;
		log.debug("DeviceCom: csIp= " +csIp);
	}
	
	public DeviceComm(String csIp, String adminUserName, String adminPasswd,  String modemMode, String csName, String pppDeviceIP, String type) {
		this.type=type;
		this.csIp=csIp;
		this.adminUserName=adminUserName;
		this.adminPasswd=adminPasswd;
		this.maxPort=0;
		this.boardId=-1;
		this.modemMode=modemMode;
        this.csName=csName;
        this.pppDeviceIP=pppDeviceIP;
		log.debug("DeviceCom: csIp= " +csIp);
	}
	
	/**
	 * Returns true only if the thread ends within timeout milliseconds and reported no error. For
	 * example, with a timeout of 30000 and an scp still running at 30 s, it returns false while
	 * the thread keeps running. That thread may still add entries to errors and replace propsFile,
	 * maxPort and boardId later.
	 */
	public boolean download(int timeout, ActionErrors errors)	{
		log.debug("download thd= " +Thread.currentThread());
		SimpleThread r=new SimpleThread(errors);
        // As a daemon, a thread left running after a timeout does not keep the JVM alive.
        r.setDaemon(true);
	    r.start();
	    
	    try
	    {
            // Per Thread.join, a timeout of 0 waits until the thread ends.
            r.join(timeout);
            // A thread that is still alive means the timeout expired before the download finished.
            if (r.isAlive()||r.isErrors())	{
            	return false;
            }
            return true;
	        
        } catch (InterruptedException e){
       		// Only the waiting caller was interrupted; the download thread is left running.
       		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", "Download from "+csName+" interrupted. " + e.getMessage()));
       		log.error("download thread interrupted", e);
        	return false;
        }
	}
		
    /**
     * Same steps as downloadPslave, but failures surface as an ApplicationException instead of
     * ActionErrors entries. Anything thrown inside the try, including the exceptions raised there,
     * is logged and rethrown as a new ApplicationException carrying its message.
     */
    public boolean downloadPSlave(int timeout) throws InterruptedException, ApplicationException {
	
    	// Names include the device address and the current thread's hash code, so downloads from
    	// different devices or threads normally use separate local files.
    	String tmp_pslave="/tmp/pslave.conf."+csIp+Thread.currentThread().hashCode();
		String tmp_bdinfo="/tmp/bdinfo."+csIp+Thread.currentThread().hashCode();

	
		try {
		  	
			//Check if device is reachable.
			SSHSession csSession= new SSHSession(csIp, adminUserName, adminPasswd, new CMSHostKeyVerifier());

			// The session only probes that the device accepts the login and is closed at once. The
			// files themselves are moved by the external scp and ssh calls below.
			String errMsg =csSession.startSession(false);
						
			if (errMsg!=null){
					log.error("Error: unable to connect to "+csIp+". " +errMsg);
					throw new ApplicationException("Error: unable to connect to "+csIp+ "errMsg= " +errMsg);
			}
			else 		
				csSession.disconnect();		
	            
			// copy remote portslave file to local temp file
			
			errMsg = scpFromDevice(csIp, adminUserName, PORTSLAVE_FILE, tmp_pslave);
			log.debug("ErrMsg = >"+errMsg+"<");
		    if (errMsg !=null){     
				log.error("Error: unable to download "+PORTSLAVE_FILE+" errMsg= " +errMsg);
				throw new ApplicationException("Error:unable to download "+PORTSLAVE_FILE+" errMsg= " +errMsg);
		    }
		    
		    // copy remote bdinfo file to local temp file 

			String cmd="cp "+BDINFO_FILE+" "+TMP_FILE;
            errMsg = sshExecCmd(csIp, adminUserName, cmd);
			log.debug("ErrMsg = >"+errMsg+"<");
			if (errMsg !=null){ // last command error
				log.error("Error: unable to exec "+cmd+" errMsg= " +errMsg);
				throw new ApplicationException("Error: unable to exec "+cmd+" errMsg= " +errMsg);
			}
			
			errMsg =scpFromDevice(csIp, adminUserName, TMP_FILE, tmp_bdinfo);
			log.debug("ErrMsg = >"+errMsg+"<");
			if (errMsg !=null){
				log.error("Error: unable to download "+TMP_FILE+" errMsg= " +errMsg);
				throw new ApplicationException("Error: unable to download "+TMP_FILE+" errMsg= " +errMsg);
			}
	           
			cmd="rm "+TMP_FILE;
            // The result of the removal is only logged and does not fail the download.
            errMsg = sshExecCmd(csIp, adminUserName, cmd);
			log.warn("ErrMsg = >"+errMsg+"<");
            
			File f = new File(tmp_pslave);
			File f1 = new File(tmp_bdinfo);
			
			// load sleeps 2 s and loadMaxPort sleeps another 2 s, so this path spends at least 4 s
			// waiting in addition to the transfers.
			propsFile=load(tmp_pslave);	

			f.delete();
		
			if (propsFile==null){
				log.error("Error: unable to load portslave file " +PORTSLAVE_FILE);
				f1.delete();
			}
			// Both values come from the first line of the same local board-info copy, which is
			// deleted only after both have been read.
			maxPort =loadMaxPort(tmp_bdinfo);
			boardId=loadDeviceBoardId(tmp_bdinfo);

			f1.delete();
		}
		catch (Exception e) {
			log.error("Error: downloading", e);
			throw new ApplicationException("Error: unable to download.  errMsg= " +e.getMessage());
		}
		return true;
	}
    
    /* SimpleThread
     * internal class to deal with download attempt thread.
     */	
	class SimpleThread extends java.lang.Thread	{
		/**
		 * The caller's error list: the thread adds to it, and download reads it after join.
		 */
		ActionErrors aErrors;
		/**
		 * Set from the outcome of the chosen download and read through isErrors once join returns
		 * with the thread finished.
		 */
		boolean errors=false;
		
		public SimpleThread (ActionErrors aErrors){
			this.aErrors=aErrors;
		}
	  public void run( )
	  {
		  log.debug ("simple thd= " +Thread.currentThread());

		  // If the PPP connect fails, the error is recorded and the thread ends without
		  // downloading or disconnecting.
		  if (modemMode.equals("Primary Network"))   { //  connect PPP device
	           PPP ppp = new PPP();

	    		String errMsg = ppp.connect(csName, adminUserName);
	           if (errMsg!=null)  {
	        	   aErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));	    		   
		  		    errors=true;
		  		    return;
	           }
	           // Assigns the outer instance's csIp, not a copy, so uploads and downloads made
	           // later on this object also use the PPP address.
	           if (!pppDeviceIP.equals("")) 
	        	   csIp = pppDeviceIP;
	    	}
		  
		  // Dispatch on type; each download method returns true on success, so errors holds the
		  // negation.
		  if (type.equals(DeviceComm.KVM_NET_SLAVES_DOWNLOAD))
		  	errors = !downloadKvmSlaves(aErrors);
		  else if (!type.equals("KVMnet"))
		  	errors = !downloadPslave(aErrors);
		  else
			errors = !downloadKvm(aErrors);

		  // Runs whatever the download's outcome, as long as the connect succeeded.
		  if (modemMode.equals("Primary Network"))   { //  disconnect PPP device
	           PPP ppp = new PPP();
	           ppp.disconnect(csName);
		  }
		
	   
	}
	
	/* isErrors
	 * returns true if any error on the download has occurred.
	 */
	boolean isErrors()	{
		return errors;
	};
}


/**
 * Fetches only kvmd.slaves and makes propsFile hold its entries with trimmed values; maxPort and
 * boardId are left as they were. ActionErrors entries are added only when the connection or the
 * scp fails; other exceptions are just logged before false is returned.
 */
protected synchronized boolean downloadKvmSlaves(ActionErrors errors) {

	
	String tmp_kvmslaves="/tmp/kvmd.slaves."+csIp+Thread.currentThread().hashCode();

	try {
		
		SSHSession csSession= new SSHSession(csIp, adminUserName, adminPasswd, new CMSHostKeyVerifier());
    	
		String errMsg =csSession.startSession(false);
			
		if (errMsg!=null){
            log.error("Error: unable to download "+KVMNET_SLAVES_FILE +" errMsg= " +errMsg);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
            return false;
		}
		
		csSession.disconnect();
		// copy remote kvmd.slaves file to local temp file
		errMsg = scpFromDevice(csIp, adminUserName, KVMNET_SLAVES_FILE, tmp_kvmslaves);
		log.debug("ErrMsg = >"+errMsg+"<");
		if (errMsg !=null){
            log.error("Error: unable to download "+KVMNET_SLAVES_FILE +" errMsg= " +errMsg);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
            return false;
        }
	   
		// The field is replaced before load runs, so if load throws, getDeviceProps afterwards
		// returns this empty Properties rather than the earlier result.
		propsFile = new Properties();
		
	    File ff = new File(tmp_kvmslaves);
		Properties nPropsFile =load(tmp_kvmslaves);	
		String slave;
		String meta;
		String port = "";

		// go through kvmd.slaves file ...
		Enumeration e = nPropsFile.keys();
		while (e.hasMoreElements()){
			slave=(String) e.nextElement();
			meta = nPropsFile.getProperty(slave);
			propsFile.put(slave, meta);
		}
		ff.delete();
		
		if (propsFile==null){
			log.error("Error: unable to load portslave file " +KVMNET_FILE);
			return false;
		}
	}
	catch (Exception e) {
		log.error("Error: downloading", e);
		return false;
	}
	return true;
}

/* downloadKvm
 * Task called by main to download device configuration.
 */
protected synchronized boolean downloadKvm(ActionErrors errors)  {

	
	String tmp_kvm="/tmp/kvmd.conf."+csIp+Thread.currentThread().hashCode();
	String tmp_bdinfo="/tmp/bdinfo."+csIp+Thread.currentThread().hashCode();
	String tmp_kvmslaves="/tmp/kvmd.slaves."+csIp+Thread.currentThread().hashCode();
	
	try {
		//Check if device is reachable.
		SSHSession csSession= new SSHSession(csIp, adminUserName, adminPasswd, new CMSHostKeyVerifier());

		String errMsg =csSession.startSession(false);
			
		if (errMsg!=null){
				log.error("Error: unable to connect to "+csIp+". " +errMsg);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", "Error: unable to connect to "+csIp+ ". " +errMsg));
				return false;
			}
			else 		
				csSession.disconnect();		
		// The copy and removal of the board-info file are run through sudo unless the login user
		// is root; the scp transfers are not.
		String sudo = ((adminUserName.equals("root"))?"":"sudo "); 

		String cmd=sudo+"cp "+BDINFO_FILE+" "+TMP_FILE;
            errMsg = sshExecCmd(csIp, adminUserName, cmd);
			log.debug("ErrMsg = >"+errMsg+"<");
			if (errMsg !=null){ // last command error
				log.error("Error: unable to exec "+cmd+" errMsg= " +errMsg);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
				return false;
			}
			
			errMsg =scpFromDevice(csIp, adminUserName, TMP_FILE, tmp_bdinfo);
			log.debug("ErrMsg = >"+errMsg+"<");
			if (errMsg !=null){
				log.error("Error: unable to download "+TMP_FILE+" errMsg= " +errMsg);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
				return false;
			}
	           
			cmd=sudo+"rm "+TMP_FILE;
            errMsg = sshExecCmd(csIp, adminUserName, cmd);
			// The removal result is only logged and does not stop the download.
			log.error("ErrMsg = >"+errMsg+"<");
            
	    File f1 = new File(tmp_bdinfo);

			maxPort =loadMaxPort(tmp_bdinfo);
			boardId=loadDeviceBoardId(tmp_bdinfo);

			f1.delete();
			
			// copy remote kvmd.conf file to local temp file
			errMsg = scpFromDevice(csIp, adminUserName, KVMNET_FILE, tmp_kvm);
			log.debug("ErrMsg = >"+errMsg+"<");
		   if (errMsg !=null){
		        log.error("Error: unable to download "+KVMNET_FILE +" errMsg= " +errMsg);
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
					return false;
		    }
	   
			File f = new File(tmp_kvm);
			// Reads kvmd.conf after a 2 s wait in load; with loadMaxPort and the slaves load, this
			// path waits about 6 s in all.
			propsFile=load(tmp_kvm);	

			f.delete();
	// copy remote kvmd.slaves file to local temp file
		   
			errMsg = scpFromDevice(csIp, adminUserName, KVMNET_SLAVES_FILE, tmp_kvmslaves);
			log.debug("ErrMsg = >"+errMsg+"<");
		   if (errMsg !=null){
		        log.error("Error: unable to download "+KVMNET_SLAVES_FILE +" errMsg= " +errMsg);
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
					return false;
		    }
	   
			// blend kvmd.slaves into the kvmd.conf properties: map each port
			// listed for a slave to the slave name and keep the slave's meta.
	    File ff = new File(tmp_kvmslaves);
			Properties nPropsFile =load(tmp_kvmslaves);	
			String slave;
			String port="";
			String meta;
			int last;
			
			// go through kvmd.slaves file ...
			for (Enumeration e = nPropsFile.keys(); e.hasMoreElements();){
				slave=(String) e.nextElement();
				meta = nPropsFile.getProperty(slave);
				// 32 is the char code of a space. A value with no space gives -1 here, so the
				// substring throws; the outer catch then turns that into a false return.
				last=meta.indexOf(32);
				StringTokenizer st = new StringTokenizer(meta.substring(0,last),",");
				while (st.hasMoreElements()){   // process ports for slave
					port=(String) st.nextElement();
					propsFile.put(port, slave);
				} // while
				propsFile.put(slave, meta);
			} // for
			
			
			// Deleted only once the merge is done; an exception in the merge leaves the local file
			// behind.
			ff.delete();
										
			if (propsFile==null){
				log.error("Error: unable to load kvmd.slaves file " +KVMNET_FILE);
				return false;
			}
		}
		catch (Exception e) {
			log.error("Error: downloading", e);
			return false;
		}
		return true;
}
/* downloadKvm
 * Task called by main to download device configuration.
 */
public synchronized boolean downloadKvm( ) throws ApplicationException {

	
	String tmp_kvm="/tmp/kvmd.conf."+csIp+Thread.currentThread().hashCode();
	String tmp_bdinfo="/tmp/bdinfo."+csIp+Thread.currentThread().hashCode();
	String tmp_kvmslaves="/tmp/kvmd.slaves."+csIp+Thread.currentThread().hashCode();
	
	try {
		//Check if device is reachable.
		SSHSession csSession= new SSHSession(csIp, adminUserName, adminPasswd, new CMSHostKeyVerifier());

		String errMsg =csSession.startSession(false);
			
		if (errMsg!=null){
				log.error("Error: unable to connect to "+csIp+ ". " +errMsg);
				throw new ApplicationException("Error: unable to connect to "+csIp+ ". " +"errMsg= " +errMsg);
			}
			else 		
				csSession.disconnect();		
		// sudo is used for non-root users, for the same commands as in the ActionErrors version.
		String sudo = ((adminUserName.equals("root"))?"":"sudo "); 

		String cmd=sudo+"cp "+BDINFO_FILE+" "+TMP_FILE;
            errMsg = sshExecCmd(csIp, adminUserName, cmd);
			log.debug("ErrMsg = >"+errMsg+"<");
			if (errMsg !=null){ // last command error
				log.error("Error: unable to exec "+cmd+" errMsg= " +errMsg);
				throw new ApplicationException("Error: unable to connect to "+csIp+ ". " +"errMsg= " +errMsg);
			}
			
			errMsg =scpFromDevice(csIp, adminUserName, TMP_FILE, tmp_bdinfo);
			log.debug("ErrMsg = >"+errMsg+"<");
			if (errMsg !=null){
				log.error("Error: unable to download "+TMP_FILE+" errMsg= " +errMsg);
				throw new ApplicationException("Error: unable to connect to "+csIp+ ". " +"errMsg= " +errMsg);
			}
	           
			cmd=sudo+"rm "+TMP_FILE;
            errMsg = sshExecCmd(csIp, adminUserName, cmd);
			log.error("ErrMsg = >"+errMsg+"<");
            
	    File f1 = new File(tmp_bdinfo);

			maxPort =loadMaxPort(tmp_bdinfo);
			boardId=loadDeviceBoardId(tmp_bdinfo);

			f1.delete();
			
			// copy remote kvmd.conf file to local temp file
			errMsg = scpFromDevice(csIp, adminUserName, KVMNET_FILE, tmp_kvm);
			log.debug("ErrMsg = >"+errMsg+"<");
		   if (errMsg !=null){
		        log.error("Error: unable to download "+KVMNET_FILE +" errMsg= " +errMsg);
					throw new ApplicationException("Error: unable to connect to "+csIp+ ". " +"errMsg= " +errMsg);
		    }
	   
			File f = new File(tmp_kvm);
			propsFile=load(tmp_kvm);	

			f.delete();
	// copy remote kvmd.slaves file to local temp file
		   
			errMsg = scpFromDevice(csIp, adminUserName, KVMNET_SLAVES_FILE, tmp_kvmslaves);
			log.debug("ErrMsg = >"+errMsg+"<");
		   if (errMsg !=null){
		        log.error("Error: unable to download "+KVMNET_SLAVES_FILE +" errMsg= " +errMsg);
					throw new ApplicationException("Error: unable to connect to "+csIp+ ". " +"errMsg= " +errMsg);
		    }
	   
			// blend kvmd.slaves into the kvmd.conf properties: map each port
			// listed for a slave to the slave name and keep the slave's meta.
	    File ff = new File(tmp_kvmslaves);
			Properties nPropsFile =load(tmp_kvmslaves);	
			String slave;
			String port="";
			String meta;
			int last;
			
			// go through kvmd.slaves file ...
			for (Enumeration e = nPropsFile.keys(); e.hasMoreElements();){
				slave=(String) e.nextElement();
				meta = nPropsFile.getProperty(slave);
				last=meta.indexOf(32);
				StringTokenizer st = new StringTokenizer(meta.substring(0,last),",");
				while (st.hasMoreElements()){   // process ports for slave
					port=(String) st.nextElement();
					propsFile.put(port, slave);
				} // while
				propsFile.put(slave, meta);
			} // for
			
			
			ff.delete();
										
			if (propsFile==null){
				log.error("Error: unable to load kvmd.slaves file " +KVMNET_FILE);
				throw new ApplicationException("Error: unable to load kvmd.slaves file " +KVMNET_FILE+". " +"errMsg= " +errMsg);
			}
		}
		catch (Exception e) {
			log.error("Error: downloading", e);
			throw new ApplicationException("Error: downloading . "+"errMsg= " +e);
		}
		return true;
}

/* downloadPslave
 * task called to download portslave configuration.
 */	
protected synchronized boolean downloadPslave(ActionErrors errors){
	
	String tmp_pslave="/tmp/pslave.conf."+csIp+Thread.currentThread().hashCode();
	String tmp_bdinfo="/tmp/bdinfo."+csIp+Thread.currentThread().hashCode();

	try {
		
		//Check if device is reachable.
		SSHSession csSession= new SSHSession(csIp, adminUserName, adminPasswd, new CMSHostKeyVerifier());
    	
		String errMsg =csSession.startSession(false);
			
		if (errMsg!=null){
			log.error("Error: unable to connect to "+csIp+". " +errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", "Error: unable to connect to "+csIp+". " +errMsg));
			return false;
		}
		else 		
			csSession.disconnect();		
		
		// copy remote portslave file to local temp file
		
		errMsg = scpFromDevice(csIp, adminUserName, PORTSLAVE_FILE, tmp_pslave);
		log.debug("ErrMsg = >"+errMsg+"<");
	    // A non-null message covers both an scp exit code other than 0 and a failure to start the
	    // process.
	    if (errMsg !=null){     
	        log.error("Error: unable to download "+PORTSLAVE_FILE+" errMsg= " +errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
			return false;
	    }
		
		// copy remote bdinfo file to local temp file 

		String cmd="cp "+BDINFO_FILE+" "+TMP_FILE;
        errMsg = sshExecCmd(csIp, adminUserName, cmd);
		log.debug("ErrMsg = >"+errMsg+"<");
		if (errMsg !=null){ // last command error
			log.error("Error: unable to exec "+cmd+" errMsg= " +errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
			return false;
		}
		
		errMsg =scpFromDevice(csIp, adminUserName, TMP_FILE, tmp_bdinfo);
		log.debug("ErrMsg = >"+errMsg+"<");
		if (errMsg !=null){
			log.error("Error: unable to download "+TMP_FILE+" errMsg= " +errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("download.error", errMsg));
			return false;
		}
           
		cmd="rm "+TMP_FILE;
        errMsg = sshExecCmd(csIp, adminUserName, cmd);
		// Removal failure is only logged at warn level.
		log.warn("ErrMsg = >"+errMsg+"<");
        
		File f = new File(tmp_pslave);
		File f1 = new File(tmp_bdinfo);
		
		// load either returns a Properties or throws, and a throw sends control to the catch
		// below.
		propsFile=load(tmp_pslave);	

		f.delete();
	
		if (propsFile==null){
			log.error("Error: unable to load portslave file " +PORTSLAVE_FILE);
			f1.delete();
			return false;
		}
		maxPort =loadMaxPort(tmp_bdinfo);
		boardId=loadDeviceBoardId(tmp_bdinfo);
		f1.delete();
	}
	catch (Exception e) {
		log.error("Error: downloading", e);
		return false;
	}
		
	return true;
}

/* upload
 * Sends the configuration of the device's consoles, as saved in the database, to the device:
 * the device's file is fetched (pslave.conf, or kvmd.conf for type "KVMnet"), the keys the
 * console wizards read from it are set from the consoles, and the file goes back as the console
 * shell's cssendconfig sends it: kept as .bak, replaced, taken by the port daemons (signal_ras
 * hup, portslave only) and saved to the flash (saveconf).
 * */
public boolean upload()
{
	// Only "KVMnet" selects the KVM file; every other type, including "slaves", uploads
	// pslave.conf.
	boolean kvm = type.equals("KVMnet");
	String file = kvm ? KVMNET_FILE : PORTSLAVE_FILE;
	String tmp_file = (kvm ? "/tmp/kvmd.conf." : "/tmp/pslave.conf.")+csIp+Thread.currentThread().hashCode();
	String remote_tmp = kvm ? "/tmp/cms_kvmd.conf" : "/tmp/cms_portslave.conf";
	// sudo is applied only on the KVM path and only for non-root users. The portslave commands
	// below run as the login user.
	String sudo = (kvm && !adminUserName.equals("root")) ? "sudo " : "";

	try {
		//Check if device is reachable.
		SSHSession csSession= new SSHSession(csIp, adminUserName, adminPasswd, new CMSHostKeyVerifier());

		String errMsg =csSession.startSession(false);

		if (errMsg!=null){
			log.error("Error: unable to connect to "+csIp+". " +errMsg);
			return false;
		}
		else
			csSession.disconnect();

		// The current device file is the base, so lines whose keys are not in the settings map are
		// sent back unchanged.
		errMsg = scpFromDevice(csIp, adminUserName, file, tmp_file);
		if (errMsg !=null){
			log.error("Error: unable to download "+file+" errMsg= " +errMsg);
			return false;
		}

		// Looks up the device by csName; the console settings come from the database, not from
		// propsFile.
		Cs cs = CsDAO.getInstance().loadByName(csName);
		LinkedHashMap settings = kvm ? kvmSettings(cs, tmp_file) : pslaveSettings(cs);

		// the device's file with those keys replaced, the missing ones added at its end
		StringBuffer conf = new StringBuffer();
		BufferedReader br = new BufferedReader(new FileReader(tmp_file));
		String line;
		while ((line = br.readLine()) != null) {
			// The key is the first whitespace-separated token, and a blank line gives "". A line
			// such as "s3.alias old" with s3.alias→"router" in the map becomes "s3.alias router".
			// Removing the matched key means a later line with the same key is left as it is, and
			// the keys still in the map after the loop are those the file lacked.
			StringTokenizer st = new StringTokenizer(line);
			String key = st.hasMoreTokens() ? st.nextToken() : "";
			if (settings.get(key) != null) {
				line = key + " " + settings.remove(key);
			}
			conf.append(line).append("\n");
		}
		br.close();
		// Appended in insertion order, since the map is a LinkedHashMap.
		for (Iterator it = settings.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			conf.append(key).append(" ").append(settings.get(key)).append("\n");
		}
		// Overwrites the local copy with the merged text before it is sent.
		FileWriter fw = new FileWriter(tmp_file);
		fw.write(conf.toString());
		fw.close();

		errMsg = scpToDevice(csIp, adminUserName, tmp_file, remote_tmp);
		// The local copy is deleted whether or not the transfer succeeded.
		new File(tmp_file).delete();
		if (errMsg !=null){
			log.error("Error: unable to upload "+file+" errMsg= " +errMsg);
			return false;
		}

		// The commands run in order and stop at the first failure. A .bak is taken before the file
		// is replaced, so it keeps the device's previous version; a failure after the cp leaves
		// the new file in place but not reloaded or saved.
		String[] cmds = kvm
				? new String[] {sudo+"cp "+file+" "+file+".bak", sudo+"cp "+remote_tmp+" "+file, sudo+"saveconf"}
				: new String[] {"cp "+file+" "+file+".bak", "cp "+remote_tmp+" "+file, "signal_ras hup", "saveconf"};
		for (int i = 0; i < cmds.length; i++) {
			errMsg = sshExecCmd(csIp, adminUserName, cmds[i]);
			if (errMsg !=null){
				log.error("Error: unable to exec "+cmds[i]+" errMsg= " +errMsg);
				return false;
			}
		}
	}
	catch (Exception e) {
		log.error("Error: uploading", e);
		// Removes the local copy if an exception came before the normal delete; for a later
		// exception the file is already gone.
		new File(tmp_file).delete();
		return false;
	}
	return true;
}

/* pslaveSettings
 * The pslave.conf keys of the device's consoles, as EditAllAction reads them: alias, protocol,
 * authtype, data_buffering and the serial profile.
 */
private LinkedHashMap pslaveSettings(Cs cs) {
	// Keys are "s" plus the console's port plus a dot, so port 3 gives "s3.alias", "s3.protocol"
	// and so on.
	LinkedHashMap settings = new LinkedHashMap();
	CsConsole[] consoles = CsConsoleDAO.getInstance().findConsolesByCsId(cs.getCsId());
	String[] flows = {"software", "soft", "hardware", "hard"};
	for (int i = 0; i < consoles.length; i++) {
		String s = "s" + consoles[i].getPort() + ".";
		settings.put(s + "alias", consoles[i].getConsoleName());
		String conn = consoles[i].getConnection();
		// A connection type other than SSH, Telnet or raw data leaves the protocol key unset, so
		// the device keeps its current value.
		if (APMConstants.CONSOLE_CONNECTION_SSH.equals(conn))
			settings.put(s + "protocol", "socket_ssh");
		else if (APMConstants.CONSOLE_CONNECTION_TELNET.equals(conn))
			settings.put(s + "protocol", "socket_server");
		else if (APMConstants.CONSOLE_CONNECTION_RAWDATA.equals(conn))
			settings.put(s + "protocol", "raw_data");
		if (consoles[i].getAuthentication() != null)
			settings.put(s + "authtype", consoles[i].getAuthentication());
		// Always set, even when the other console fields are missing.
		settings.put(s + "data_buffering", String.valueOf(consoles[i].getRemoteDataBuffer()));
		// baud, databits, stopbits, parity, flow, dcd, breaksequence (ATTRIBUTELIST order)
		String[] profile = ProfileAttributesDAO.getInstance().findAttributesByConsoleId(consoles[i].getConsoleId());
		// The serial profile is used only when it has exactly seven values, in the order of the
		// keys below; otherwise no serial keys are set for that console.
		if (profile.length == 7) {
			String[] keys = {"speed", "datasize", "stopbits", "parity", "flow", "dcd", "break_sequence"};
			// Maps "software" to "soft" and "hardware" to "hard"; any other flow value is written
			// as it is.
			for (int f = 0; f < flows.length; f += 2)
				if (flows[f].equals(profile[4]))
					profile[4] = flows[f + 1];
			// "on" becomes "1" and anything else, null included, becomes "0", so dcd is always
			// written when the profile is used. Example:
			// {"9600","8","1","none","hardware","on",""} sets speed 9600, datasize 8, stopbits 1,
			// parity none, flow hard and dcd 1, and skips the empty break_sequence.
			profile[5] = "on".equals(profile[5]) ? "1" : "0";
			for (int k = 0; k < keys.length; k++)
				if (profile[k] != null && profile[k].length() > 0)
					settings.put(s + keys[k], profile[k]);
		}
	}
	return settings;
}

/* kvmSettings
 * The kvmd.conf keys of the device's KVM ports, as KvmEditAllAction reads them: the entry pN
 * whose pN.port is the console's KVM port gets the console's name as pN.alias and is active
 * unless the console is disabled.
 */
private LinkedHashMap kvmSettings(Cs cs, String kvmdConf) throws Exception {
	// Reads the fetched kvmd.conf again with a plain Properties load, so its values are untrimmed;
	// that is why both sides are trimmed before comparing.
	LinkedHashMap settings = new LinkedHashMap();
	Properties ports = new Properties();
	FileInputStream in = new FileInputStream(kvmdConf);
	ports.load(in);
	in.close();
	KvmConsole[] consoles = KvmConsoleDAO.getInstance().findConsolesByCsId(cs.getCsId());
	for (Enumeration e = ports.propertyNames(); e.hasMoreElements();) {
		String key = (String) e.nextElement();
		// Only keys shaped like "p...port" count. Cutting "port" keeps the trailing dot, so
		// "p4.port" yields the prefix "p4." and the keys "p4.alias" and "p4.active".
		if (!key.startsWith("p") || !key.endsWith(".port"))
			continue;
		String p = key.substring(0, key.length() - "port".length());
		// Every console whose KVM port matches is applied, so with two matches the later console
		// in the array wins. Ports with no matching console add nothing, which leaves their lines
		// unchanged.
		for (int i = 0; i < consoles.length; i++) {
			if (ports.getProperty(key).trim().equals(consoles[i].getKvmPort().trim())) {
				settings.put(p + "alias", consoles[i].getConsoleName());
				// Only the exact status "Disable" gives "no"; any other status, null included,
				// gives "yes".
				settings.put(p + "active", "Disable".equals(consoles[i].getStatus()) ? "no" : "yes");
			}
		}
	}
	return settings;
}

/* getDeviceProps
 * Returns a java.util.Properties with all the device properties. 
 * Portslave: all records comes from pslave.conf file
 * KVMnet: all port records are blended between kvmd.conf and kvmd.slaves
 *
 * */	
public Properties getDeviceProps() {	  
	// Returns the field itself, so changes made by the caller show up in this object.
	return propsFile;
}

/* getDeviceMaxPort
 * Returns the maximum port available on the device. It is 
 * based on the device model.
 */
public int getDeviceMaxPort() {
	return maxPort;
}

/* getDeviceBoardId
 * Returns the board id. It is based on bdinfo file.
 */
public int getDeviceBoardId() {
	return boardId;
}

/* load (method)
 * Loads a properties file and returns its entries
 * with the values trimmed.
 */	
public synchronized  Properties load(String file)  throws Exception {
	
    log.debug("loading file " +file);
	Properties propsFile=null;

	try {
		Thread.sleep(2000); //wait a little bit more
		propsFile = new Properties();
	    propsFile.clear ();
	    File f = new File(file);
	    log.debug ("size= "+f.length());
	    FileInputStream in = new FileInputStream(file);
	    try {
	        propsFile.load(in);
	    } finally {
	        in.close();
	    }
	    				
	    Enumeration propsEnum = propsFile.propertyNames();
	    while (propsEnum.hasMoreElements()) {
	        String key = (String) propsEnum.nextElement();
	        String value = propsFile.getProperty(key);

	        //removing spaces from extremities
	        if (value!=null){
	        	value = value.trim();
	        	propsFile.setProperty(key, value);
	        }//if
	    }
		return propsFile;
 	}
    catch (FileNotFoundException f){
        log.error("AlterPathMgr message: WARNING:Problem reading properties from  file\n" +file,f);
		// A missing file is reported with this shorter message.
		throw new Exception ("Portslave file " +file);
   }
    catch (IOException io)  {
        log.error("AlterPathMgr message: WARNING:IO Problem reading properties from file\n" +file,io);
		throw new Exception ("AlterPathMgr message: WARNING:IO Problem reading properties from file\n" +file);
   } 
    catch (Exception io)  {
        log.error("AlterPathMgr message: WARNING:Problem reading properties from file\n" +file, io);
        throw new Exception ("AlterPathMgr message: WARNING:Problem reading properties from file\n" +file);
   } 
}

/* loadMaxPort
 * This one gets the contents of a bdinfo file 
 * and returns the max port for a particular device model.
 */	
public synchronized int loadMaxPort(String file)  throws Exception {
	
    log.debug("loading file " +file);

	int maxPort =0;

	try {
		// Another 2 s wait per call, added to the one in load.
		Thread.sleep(2000); //wait a little bit more
		FileReader f = new FileReader(file);
	    BufferedReader br = new BufferedReader(f);
	    String s = br.readLine();
			String[] sv = s.split("!");
			if (sv.length>1){
				if(sv[1].indexOf(":") > 0){
					String model = sv[1].substring(sv[1].lastIndexOf(":") + 1, sv[1].length());
					maxPort = Integer.parseInt(model);
				} else {
					maxPort = Integer.parseInt(sv[1]);
				}
			}
		br.close();
					
		return maxPort;
 	}
    catch (FileNotFoundException f){
        log.error("AlterPathMgr message: WARNING:Problem reading bdinfo file\n" +file,f);
		throw new Exception ("Portslave file " +file);
   }
    catch (IOException io)  {
        log.error("AlterPathMgr message: WARNING:IO Problem reading bdinfo file\n" +file,io);
		throw new Exception ("AlterPathMgr message: WARNING:IO Problem reading bdinfo file\n" +file);
   } 
    catch (Exception io)  {
        log.error("AlterPathMgr message: WARNING:Problem reading bdinfo file\n" +file, io);
        throw new Exception ("AlterPathMgr message: WARNING:Problem reading bdinfo file\n" +file);
   } 
}

/* loadDeviceBoardId
 * Uses bdinfo file, parses it and gets the boardID field.
 */
public synchronized int loadDeviceBoardId(String file)  throws Exception {
	
    log.debug("loading file " +file);

	int boardId=-1;

	try {
		FileReader f = new FileReader(file);
	    BufferedReader br = new BufferedReader(f);
	    String s = br.readLine();
		String[] sv = s.split("!");
		if (sv.length>3){
			boardId=Integer.parseInt(sv[3]);
		}
		br.close();
		return boardId;			 	
 	} catch (FileNotFoundException f){
		log.error("Unable to confirm device's model. " +f.getMessage(), f);
		throw new Exception ("Unable to confirm device's model. " +f.getMessage());
 	} catch (IOException io)  {
		log.error("Unable to confirm device's model. " +io.getMessage(), io);
		throw new Exception ("Unable to confirm device's model. " +io.getMessage());
 	}catch (Exception io)  {
		log.error("Unable to confirm device's model. " +io.getMessage(), io);
		throw new Exception ("Unable to confirm device's model. " +io.getMessage());
 	}
}

/* scpFromDevice
 * Task that uses scp to download files from 
 * devices.
 */
public synchronized String scpFromDevice(String ip, String username, String remoteFileName, String localFileName) throws IOException {
	
    String errMsg=null; 
    // Starts at -1, so if the process cannot be run, the check below replaces the ExecException
    // text with the "(error code -1)" message, and the ExecException text appears only in the log.
    int errorCode=-1;
    
	try {
		log.info("Downloading "+remoteFileName);

		String[] cmd = {"scp",
				"-q", "-i", "/etc/ssh/ssh_host_dsa_key",
				username+"@"+ip+":"+remoteFileName,
				localFileName};    	

	    ExecResponse r = ExecUtil.exec(cmd);
		errorCode=r.getCode();
		if (errorCode!=0){
			log.error(ExecUtil.generateMessage(cmd));
			log.error("error code: "+errorCode);
			log.error("stdout: "+r.getOut());
			log.error("stderr: "+r.getErr());
		}
		}
  catch (ExecException ie){
      errMsg="Error to transfer "+remoteFileName+" from device. " +ie.getMessage();
		log.error(errMsg,ie);
  }

	log.debug("errorCode= " +errorCode);
  if (errorCode != 0) {
      errMsg="Error to transfer "+remoteFileName+" from device (error code "+errorCode+").";
  }     
  return errMsg;
}

/* scpToDevice 
 * Task that uses scp to upload files to 
 * devices.
 */	
public synchronized String scpToDevice(String ip, String username, String localFileName, String remoteFileName) throws IOException {
		
    String errMsg=null; 
    int errorCode=-1;
    
	try {
		log.info("Uploading "+remoteFileName);
      	
			String[] cmd = {"scp",
					"-q", "-i", "/etc/ssh/ssh_host_dsa_key",
					localFileName, 
					username+"@"+ip+":"+remoteFileName
    	};    	

        ExecResponse r = ExecUtil.exec(cmd);
		errorCode=r.getCode();
		if (errorCode!=0){
			log.error(ExecUtil.generateMessage(cmd));
			log.error("error code: "+errorCode);
			log.error("stdout: "+r.getOut());
			log.error("stderr: "+r.getErr());
		}

      }//try
      catch (ExecException ie){
          errMsg="Error to transfer "+localFileName+" to device. " +ie.getMessage();
			log.error(errMsg,ie);
      }

  if (errorCode != 0) {
      errMsg="Error to transfer "+localFileName+" to device (error code "+errorCode+").";
  }     
  return errMsg;
}

/* sshExecCmd
 * Task that uses ssh to execute remote commands on 
 * devices.
 */
public synchronized String sshExecCmd(String ip, String username, String remoteCmd) throws IOException {
		
    String errMsg=null; 
    int errorCode=-1;
    
	try {
		log.info("Executing "+remoteCmd);
	          String[] cmd = {"ssh",
	        		  "-i", "/etc/ssh/ssh_host_dsa_key",
	        		  "-l",username,ip,remoteCmd
				}; // end command
	
            ExecResponse r = ExecUtil.exec(cmd);
			errorCode=r.getCode();
			if (errorCode!=0){
				log.error(ExecUtil.generateMessage(cmd));
				log.error("error code: "+errorCode);
				log.error("stdout: "+r.getOut());
				log.error("stderr: "+r.getErr());
			}
		}//try
	  catch (ExecException ie){
	      errMsg="Error to exec remote command "+remoteCmd+" Error:" +ie.getMessage();
			log.error(errMsg,ie);
	  }

		log.debug("errorCode= " +errorCode);
  // As in the scp methods, the error-code message replaces the ExecException text when the process
  // could not be started.
  if (errorCode != 0) {
      errMsg="Error to exec cmd "+remoteCmd+" (error code "+errorCode+").";
  }     
  return errMsg;
}
}
