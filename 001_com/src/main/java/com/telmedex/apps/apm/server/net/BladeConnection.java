/*
 * Opens a blade's web console for a browser user by fetching pages from the device over HTTP with
 * basic authentication and the device's stored admin credentials. It rewrites the URLs in those
 * pages so they point at local actions or at copies cached under
 * /opt/tomcat/apm/blade_cache/<deviceId>. connectBladeKvm1 serves the first page and handles the
 * device's "saa_diff_client" page. connectBladeKvm2 builds the frameset, selects the console's
 * port on the device, checks the selection, caches applet files and adds iptables rules. Both
 * methods hold an entry in a static per-device lock table for the length of the call.
 */
package com.telmedex.apps.apm.server.net;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Iptables;
import com.telmedex.apps.apm.server.utils.NetInterface;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.util.ResponseUtils;

public class BladeConnection {

	private Logger log = Logger.getLogger(this.getClass().getName());
	/**
	 * Shared by every instance because it is static. Keys are device ids as decimal strings and
	 * values are the client IP joined to the action name. It is created lazily on the first
	 * getLock call.
	 */
	private static Hashtable lockTable;
	/**
	 * Matches every "/private" path prefix in device pages so it can be swapped for the local
	 * cache directory.
	 */
	private Pattern patternPrivate = Pattern.compile("/private");
	
	/**
	 * Returns null and records the device as locked when the launch may go ahead; otherwise it
	 * returns one of "SourceIpLocked", "DeviceLocked" or "VMLocked" and records nothing. The
	 * checks run in that order and the first match wins, so callers must call releaseLock only
	 * after a null result.
	 */
	private synchronized String getLock(int deviceId, String clientIp, String action){		
		log.debug("getLock "+deviceId);
		// The initial capacity comes from Environment.maxDevices; the Hashtable still grows past
		// it if more devices lock at once.
		if (lockTable == null){
			lockTable = new Hashtable(Environment.maxDevices);
		}
		String devIdStr = Integer.toString(deviceId);
		if (lockTable.containsValue(clientIp)){
			return "SourceIpLocked";
		}
		if (lockTable.containsKey(devIdStr)){
			return "DeviceLocked";
		}
		// Only virtual-media launches check for an existing iptables rule for this client on port
		// 1044, which is one of the ports connectBladeKvm2 opens for non-KVMReadWrite actions.
		if ("UseVirtualMedia".equals(action)){
			Iptables iptables = new Iptables();		
			if (iptables.check_rule(clientIp, 1044)){
				return "VMLocked";
			}
		}
		lockTable.put(devIdStr, clientIp+action);
		return null;
	}
	
	/**
	 * Removing a device id that holds no entry does nothing. This assumes getLock has already
	 * created the table.
	 */
	private synchronized void releaseLock(int deviceId){		
		lockTable.remove(Integer.toString(deviceId));
		log.debug("releaseLock "+deviceId);
	}
	
	public BladeConnection(){
		super();
	}
	
	
	/**
	 * Returns the first console page as bytes, or null when errors holds any entry, including
	 * entries that were already there before the call. With terminateAndStartNew "true" it first
	 * posts TIMEOUT and JUNK to the device's terminate_and_start_new. Otherwise it probes
	 * welcome.ssi for the "saa_diff_client" page. Unless that page was found, it then serves
	 * remote_graphics2.ssi with its links rewritten.
	 */
	public byte[] connectBladeKvm1(HttpServletRequest request, String consoleName, String action, String terminateAndStartNew,
			String formTimeout, String formJunk, ActionErrors errors){
		String remoteIp = request.getRemoteAddr();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		int devId = consoleDAO.getDeviceIdByConsole(consoleName);
		int consoleId = consoleDAO.getConsoleId(consoleName);
		Device dev = new Device();
		DeviceDAO devDao = DeviceDAO.getInstance();	
		dev = devDao.load(Integer.toString(devId));
		byte[] data = null;
		byte[] datatmp = null;			
		String errMsg = null;
		HTTPResponse rsp;
		
        NVPair form_data[];
        InputStream is;
        InputStreamReader isr;
        BufferedReader br;
        String resultStr;
        
        boolean saa_diff_client_flag = false;
		// Any action other than "KVMReadWrite" is named "VM" in the lock error messages.
		String doWhat = "KVMReadWrite".equals(action)?"KVM":"VM";
		log.debug("connectBladeKvm1");		

		// A lock refusal returns at once. No entry was added, so there is nothing to release.
		String lockError = getLock(devId, remoteIp, action);
		if ("SourceIpLocked".equals(lockError)){
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch.sourceIpLocked", doWhat, dev.getCsName()));
			return data;
		} else if ("DeviceLocked".equals(lockError)){
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch.deviceLocked", doWhat, remoteIp));
			return data;
		} else if ("VMLocked".equals(lockError)){
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch.vmLocked", remoteIp));
			return data;
		}
		
		try
		{
			HTTPConnection con = new HTTPConnection(dev.getIpAddress());
			
			con.addBasicAuthorization(" Local System", 
						dev.getAdminUserName(), AES.getPassword(dev.getAdminPassword()));
			
			// Every fetch in this method and connectBladeKvm2 writes cached files under this
			// per-device directory, so it must exist first.
			String cacheDirPath = "/blade_cache/"+devId;				
			File cacheDir = new File("/opt/tomcat/apm"+cacheDirPath);				
			if (!cacheDir.exists()){
				cacheDir.mkdirs();
			}
			
			// After the terminate post, saa_diff_client_flag stays false, so control still falls
			// through to remote_graphics2.ssi.
			if ("true".equals(terminateAndStartNew)){
				form_data = new NVPair[2];
				form_data[0] = new NVPair("TIMEOUT", formTimeout);
				form_data[1] = new NVPair("JUNK", formJunk);
				HTTPResponse rsp1 = con.Post("/private/terminate_and_start_new", 
						form_data);
				
				if (rsp1.getStatusCode() >= 300)   {
					System.err.println("Received Error: " +
									   rsp1.getReasonLine());
				}
				else
					datatmp = rsp1.getData();
				
			}else{
				log.debug("get /private/welcome.ssi");
				rsp = con.Get("/private/welcome.ssi");
	
				log.debug("get /private/welcome.ssi returned");
				if (rsp.getStatusCode() >= 300)   {
					System.err.println("Received Error: " +
									   rsp.getReasonLine());
				}
				else {
					is = rsp.getInputStream();
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);
					resultStr = "";
	
					try {
						for(;;) {
							String line = br.readLine();
							if (line == null) break;
							resultStr = resultStr + line+ "\r\n";
						}
					} catch(IOException e) {
						System.out.println("IO Exception on Buffered Read. "+e.getMessage());
					}
					br.close();
					
					// When the device shows its "saa_diff_client" page, that page is cached and
					// returned instead. Its terminate_and_start_new link is rewritten to call
					// connectBladeConsole1.do again with terminateAndStartNew=true, which sends
					// the user back through the branch above.
					if (resultStr.indexOf("saa_diff_client")!=-1){
						data = fetch(con, "/private/saa_diff_client.ssi", cacheDirPath, 
								"saa_diff_client.html", "/private/terminate_and_start_new",
								"/connectBladeConsole1.do?consoleid="+consoleId+"&action="+URLEncoder.encode(action, "UTF-8")+"&terminateAndStartNew=true");
						saa_diff_client_flag = true;
					}	
				}
			}
			
			if (!saa_diff_client_flag){
				log.debug("get /private/remote_graphics2.ssi");
		        rsp = con.Get("/private/remote_graphics2.ssi");
		        
		        log.debug("get /private/remote_graphics2.ssi returned");
		        if (rsp.getStatusCode() >= 300)   {
		            System.err.println("Received Error: " +
		                               rsp.getReasonLine());
		        }
		        else {
		            is = rsp.getInputStream();
		            isr = new InputStreamReader(is);
		            br = new BufferedReader(isr);
		            resultStr = "";

		            try {
		                for(;;) {
		                    String line = br.readLine();
		                    if (line == null) break;
		                    resultStr = resultStr + line+ "\r\n";
		                }
		            } catch(IOException e) {
		                System.out.println("IO Exception on Buffered Read. "+e.getMessage());
		            }
		            br.close();
		            // The link to the next stage now goes to the local connectBladeConsole2.do,
		            // with the console name and action URL-encoded. The device's redirect back to
		            // remote_graphics.ssi becomes window.close(), so the popup closes instead of
		            // leaving the proxy.
		            resultStr = resultStr.replaceAll("/private/remote_graphics3\\.ssi", 
		            		"/usermode/connectBladeConsole2.do?consolename="+
		            		URLEncoder.encode(consoleName, "UTF-8")+"&action="+URLEncoder.encode(action, "UTF-8"));
		            		
		            resultStr = resultStr.replaceAll("location.href = \"/private/remote_graphics.ssi\"",
		            		"window.close();");
		            // The page may still turn out to be the "saa_diff_client" page, which is
		            // handled the same way as on the welcome probe.
		            if (resultStr.indexOf("saa_diff_client")!=-1){
						data = fetch(con, "/private/saa_diff_client.ssi", cacheDirPath, 
								"saa_diff_client.html", "/private/terminate_and_start_new",
								"/connectBladeConsole1.do?consoleid="+consoleId+"&action="+URLEncoder.encode(action, "UTF-8")+"&terminateAndStartNew=true");
					}else{
						System.out.println("resultStr "+resultStr);
						System.out.println("resultStr len"+resultStr.length());
						data = resultStr.getBytes();						
					}
		        }
			} //end saa_diff_client_flag	
		} 
		catch(IOException ioe) 
		{
			errMsg = ioe.toString();
			System.err.println(ioe.toString());
		} 
		catch (ParseException pe) 
		{
			errMsg = pe.toString();
			System.err.println("Error parsing Content-Type: "
							   + pe.toString());
		} 
		catch (ModuleException me) 
		{
			errMsg = me.getMessage();
			System.err.println("Error handling request: "
							   + me.getMessage());
		}
		catch (RuntimeException re) 
		{
			errMsg = re.toString();
			System.err.println(re.toString());
		}
		// The try catches every exception it can throw plus RuntimeException, so the lock is
		// released on each of those paths as well as on success.
		releaseLock(devId);
		if (errMsg != null)
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch",
							consoleName, errMsg));	
		
		// A non-2xx/1xx status only prints a message and sets no error, so data stays null with
		// errors empty in that case.
		if (!errors.isEmpty()){
			data = null;
		}		
		return data;
	}                                          
	
	/**
	 * Builds the KVM frameset for the console, or the virtual media frameset for other actions,
	 * and returns it as bytes. As side effects it caches applet pages and jars, selects the
	 * console's port on the device, opens iptables forwarding and writes an AccessLog row. It
	 * returns null when errors holds any entry.
	 */
	public byte[] connectBladeKvm2(HttpServletRequest request, String consoleName, String action, ActionErrors errors){
		String remoteIp = request.getRemoteAddr();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		int devId = consoleDAO.getDeviceIdByConsole(consoleName);
		Console console = consoleDAO.load(consoleName);
		String port = console.getPort();
		Device dev = new Device();
		DeviceDAO devDao = DeviceDAO.getInstance();	
		dev = devDao.load(Integer.toString(devId));
		byte[] data = null;
		byte[] datatmp = null;			
		String errMsg = null;
		HTTPResponse rsp;		
		InputStream is;
        InputStreamReader isr;
        BufferedReader br;
        String resultStr;			
		String doWhat = "KVMReadWrite".equals(action)?"KVM":"VM";
		log.debug("connectBladeKvm2");
		
		String lockError = getLock(devId, remoteIp, action);
		if ("SourceIpLocked".equals(lockError)){
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch.sourceIpLocked", doWhat, dev.getCsName()));
			return data;
		} else if ("DeviceLocked".equals(lockError)){
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch.deviceLocked", doWhat, remoteIp));
			return data;
		} else if ("VMLocked".equals(lockError)){
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch.vmLocked", remoteIp));
			return data;
		}
				
		try
		{
			HTTPConnection con = new HTTPConnection(dev.getIpAddress());
			
			con.addBasicAuthorization(" Local System", 
						dev.getAdminUserName(), AES.getPassword(dev.getAdminPassword()));
			
			String cacheDirPath = "/blade_cache/"+devId;				
			File cacheDir = new File("/opt/tomcat/apm"+cacheDirPath);				
			if (!cacheDir.exists()){
				cacheDir.mkdirs();
			}
		    
			log.debug("get /private/remote_graphics3.ssi");
			// The response is discarded; remote_graphics3.ssi is requested before
			// remote_graphics4.ssi is read.
			fetch(con, "/private/remote_graphics3.ssi");
	        
			log.debug("get /private/remote_graphics4.ssi");
	        rsp = con.Get("/private/remote_graphics4.ssi");
	        
	        if (rsp.getStatusCode() >= 300)   {
	            System.err.println("Received Error: " +
	                               rsp.getReasonLine());
	        }
	        else {
	            is = rsp.getInputStream();
	            isr = new InputStreamReader(is);
	            br = new BufferedReader(isr);
	            resultStr = "";
	            
	            // Counts closing FRAMESET tags so that the line holding the second one can be
	            // dropped. Lines resume once a third one appears.
	            int framesetClose = 0;
	            try {
	                for(;;) {
	                    String line = br.readLine();
	                    if (line == null) break;
	                    if (line.indexOf("</FRAMESET>")!=-1){
	                    	framesetClose++;
	                    }
	                    // Drops the owner-selection frame, the outer "first" frameset line and the
	                    // second closing tag that pairs with it.
	                    if (line.indexOf("kvm_mt_owner.ssi")!=-1 
	                    		|| line.indexOf("<FRAMESET name=\"first\"")!=-1
	                    		|| framesetClose==2){
	                    	continue;
	                    }
	                    
	                    // For KVM only, the "second" frameset loses its rows="120,*" split and the
	                    // remote disk frame, leaving just the viewer.
	                    if ("KVMReadWrite".equals(action)){
		                    if (line.indexOf("<FRAMESET name=\"second\"")!=-1){
		                    	line = line.replaceFirst("rows=\"120,\\*\"", "");
		                    }
		                    if (line.indexOf("remote_disk.ssi")!=-1){
		                    	continue;
		                    }
	                    }
	                    
	                    // The HTML-escaped console name, prefixed with "- ", is added ahead of the
	                    // line that holds </TITLE>.
	                    if (line.indexOf("</TITLE>")!=-1){
	                    	resultStr = resultStr + "- " + ResponseUtils.filter(consoleName);
	                    }
	                    
	                    resultStr = resultStr + line+ "\r\n";
	                }
	            } catch(IOException e) {
	                System.out.println("IO Exception on Buffered Read. "+e.getMessage());
	            }
	            br.close();
	            // Links then point at the cached copies: "x.ssi" becomes "x.html" and "/private"
	            // becomes "/blade_cache/<devId>". This matches the names that the fetch calls
	            // below write.
	            Pattern pattern = Pattern.compile("\\.ssi");
	            resultStr = pattern.matcher(resultStr).replaceAll(".html");
	            
	            resultStr = patternPrivate.matcher(resultStr).replaceAll("/blade_cache/"+devId);
	            
	            System.out.println("resultStr "+resultStr);
	            System.out.println("resultStr len"+resultStr.length());
	            data = resultStr.getBytes();
	        }
	        // doesPortMatch compares exactly two characters, so a one-digit port such as "3" is
	        // sent and compared as "03".
	        if (port.length()==1){
	        	port = "0" + port;
	        }
	        
		    // Both L22_1_1 and L22_1_2 are set to the console's port, with WHICH=kvm.
		    NVPair[] form_data = new NVPair[4];
	        form_data[0] = new NVPair("L22_1_2", port);
	        form_data[1] = new NVPair("L22_1_1", port);
	        form_data[2] = new NVPair("WHICH", "kvm");
	        form_data[3] = new NVPair("JUNK", " 1");            

			log.debug("post /private/save_remote_owner");
	        rsp = con.Post("/private/save_remote_owner", form_data); 
	        
	        if (rsp.getStatusCode() >= 300)   {
	            System.err.println("Received Error: " +
	                               rsp.getReasonLine());
	        }
	        else {	           
	        	datatmp = rsp.getData();
				String s = new String(datatmp);
				log.debug("datatmp="+s);	          
	        }
	        
			log.debug("get /private/kvm_mt_owner.ssi");
	        rsp = con.Get("/private/kvm_mt_owner.ssi");  
        	// This status is not checked. The body, whatever it is, is scanned for the selected
        	// port, and a missing match sets errMsg while caching still continues.
        	datatmp = rsp.getData();
			String s = new String(datatmp);
			
			boolean isPortMatch = this.doesPortMatch(port, s);					
			if (!isPortMatch){				
				errMsg = "The blade is not available";
			}
						
			// The two HTML pages get "/private" rewritten to the cache directory, while the jars
			// are stored byte for byte.
			fetch(con, "/private/remote_disk.ssi", cacheDirPath, "remote_disk.html", true);
			fetch(con, "/private/vnc_only.ssi", cacheDirPath, "vnc_only.html", true);
			fetch(con, "/private/remotedisk.jar", cacheDirPath, "/remotedisk.jar", false);	
			fetch(con, "/private/vnc.jar", cacheDirPath, "vnc.jar", false);
			
			// Each line of the list file names an applet resource to cache locally
			FileInputStream fis = null;			
			try{
				fis = new FileInputStream("/opt/tomcat/apm/ibmappletgif.txt");				
			    BufferedReader buffReader = 
			          new BufferedReader(new InputStreamReader(fis));			    
			 	String line = null;
		        while ((line = buffReader.readLine())!=null){	        	
		        	// With a limit of 1, split returns a one-element array holding the whole line.
		        	// Each line is therefore used unchanged, both as the path under /private/ and
		        	// as the cached file name.
		        	String[] item = line.split("\\s", 1);
		        	if (item.length>0){
		        		fetch(con, "/private/"+item[0], cacheDirPath, item[0], false);
		        	}
		        }			    
		        fis.close();
			} catch (FileNotFoundException fnfe){
				log.error(fnfe.getMessage());
			}			
		} 
		catch(IOException ioe) 
		{
			errMsg = ioe.toString();
			System.err.println(ioe.toString());
		} 
		catch (ParseException pe) 
		{
			errMsg = pe.toString();
			System.err.println("Error parsing Content-Type: "
							   + pe.toString());
		} 
		catch (ModuleException me) 
		{
			errMsg = me.getMessage();
			System.err.println("Error handling request: "
							   + me.getMessage());
		}
		catch (RuntimeException re) 
		{
			errMsg = re.toString();
			System.err.println(re.toString());
		}
		if (errMsg != null)
			errors.add(
					ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.kvm.launch",
							consoleName, errMsg));
		
		// Forwarding is set up only if nothing has failed so far. KVM needs port 5900; other
		// actions also need 1045 and 1044.
		if (errors.isEmpty()){
			Iptables iptables = new Iptables();
			String clientLocalIp = Utils.getLocalAddr(request);
			// When no local address for the device's network is found, the address the client
			// reached this server on is used instead.
			String deviceLocalIp = NetInterface.getInstance().getApmIp(dev.getIpAddress());
			if (deviceLocalIp == null){
				deviceLocalIp = clientLocalIp;
			}
						
			try{
				int[] ports;
				if ("KVMReadWrite".equals(action)){
					int[] ports1 = {5900};
					ports = ports1;
				}else{
					int[] ports2 = {5900, 1045, 1044};
					ports = ports2;				
				}
				
				int i=0;
				// Makes at most two attempts, sleeping 2 seconds after each failed one. A null
				// result stops the loop. Any result other than "Busy" is also recorded as an
				// error, but the loop still retries.
				for(i=0; i<2; i++){
		        	errMsg = iptables.add(remoteIp, clientLocalIp, deviceLocalIp, dev.getIpAddress(), ports);
		        	if (errMsg == null){
		        		break;
		        	}else if (!errMsg.equals("Busy")){
		        		errors.add(
								ActionErrors.GLOBAL_ERROR,
								new ActionError("errors.fatal.kvm.launch",
										consoleName, errMsg));
		        	}
		            Thread.sleep(2000);
		        }
				// i reaches 2 only when neither attempt returned null. In that case the busy error
				// is added even if an error from the loop is already present.
				if (i==2){
					errors.add(
							ActionErrors.GLOBAL_ERROR,
							new ActionError("errors.fatal.kvm.launch.busy",
									consoleName));
				}
			} catch(InterruptedException e) {
				log.error(e.getMessage());
	        }
		}	
		// The lock is released only after the iptables rules are in place, so a second launch for
		// the same device cannot interleave with this one.
		releaseLock(devId);
		
		if (!errors.isEmpty()){
			data = null;
		}
		
		// Runs on every path that got past the lock and expects a "loggedinuser" User in the
		// session. The row stores the action with result "" on success or "Fail" when any error is
		// present.
		HttpSession session = request.getSession();
		User user = (User) session.getAttribute("loggedinuser");
		String sessionid = session.getId();
		APMLogDAO apmdao = APMLogDAO.getInstance();
		int logid = apmdao.getLogId(sessionid, user.getUserId());
		ConsoleDAO condao = ConsoleDAO.getInstance();		
		AccessLogDAO dao = AccessLogDAO.getInstance();
		GroupsService groupsService = GroupsService.getInstance();
		int groupId = groupsService.getAutoGroupIdForConsole(console.getConsoleId());		
		AccessLog consolelog = new AccessLog();
		consolelog.setLogId(logid);
		consolelog.setGroupId(groupId);
		consolelog.setActionAttempted(action);
		if (errors.isEmpty()) {
			consolelog.setResult("");
		} else {
			consolelog.setResult("Fail");
		}
		dao.create(consolelog);
		
		return data;
	}
	
	/**
	 * Issues a GET and discards the body; with no local page nothing is written.
	 */
	void fetch(HTTPConnection con, String page) 
		throws IOException, ModuleException, ParseException
	{
		fetch(con, page, null, null, false);
	}
		
	
	/**
	 * Returns the body, or null for a status of 300 or more. When both the body and localPage are
	 * non-null, the body is written to /opt/tomcat/apm + localDir + "/" + localPage. If
	 * searchString is given, it is treated as a regex, every match is replaced first, and the
	 * caller receives the rewritten bytes.
	 */
	byte[] fetch(HTTPConnection con, String page, String localDir, String localPage, 
			String searchString, String replacement) 
			throws IOException, ModuleException, ParseException
	{
		log.debug("get "+page);
        HTTPResponse rsp = con.Get(page);
        byte[] data = null;
        if (rsp.getStatusCode() >= 300)   {
            System.err.println("Received Error: " +
                               rsp.getReasonLine());
        }
        else  {
            
            data = rsp.getData();
        }
        if (data != null && localPage != null){
        	FileOutputStream out = new FileOutputStream("/opt/tomcat/apm"+localDir+"/"+localPage);        	
        	if (searchString != null){
        		String stringData = new String(data);          		
        		Pattern searchPattern = Pattern.compile(searchString);
        		stringData = searchPattern.matcher(stringData).replaceAll(replacement);
        		data = stringData.getBytes();
        	}
        	out.write(data);
        	out.flush();
        	out.close();
        }
        return data;
	}
	
	/**
	 * Behaves like the regex variant above, but with convertUrl every "/private" becomes localDir.
	 * For example, with localDir "/blade_cache/7", "/private/vnc.jar" becomes
	 * "/blade_cache/7/vnc.jar".
	 */
	byte[] fetch(HTTPConnection con, String page, String localDir, String localPage, 
			boolean convertUrl) 
			throws IOException, ModuleException, ParseException
	{
		log.debug("get "+page);
        HTTPResponse rsp = con.Get(page);
        byte[] data = null;
        if (rsp.getStatusCode() >= 300)   {
            System.err.println("Received Error: " +
                               rsp.getReasonLine());
        }
        else  {
            
            data = rsp.getData();
        }
        if (data != null && localPage != null){
        	FileOutputStream out = new FileOutputStream("/opt/tomcat/apm"+localDir+"/"+localPage);        	
        	if (convertUrl){
        		String stringData = new String(data);
        		stringData = patternPrivate.matcher(stringData).replaceAll(localDir);        			
        		data = stringData.getBytes();
        	}
        	out.write(data);
        	out.flush();
        	out.close();
        }
        return data;
	}
	
	/**
	 * Scans each "OPTION SELECTED VALUE=" in the page and returns true as soon as the two
	 * characters after the opening quote equal port. A match too near the end of the text throws
	 * StringIndexOutOfBoundsException, which connectBladeKvm2 catches as a RuntimeException.
	 */
	private boolean doesPortMatch(String port, String dataString){
		String result = "";
		while(true){
			int i = dataString.indexOf("OPTION SELECTED VALUE=");
			if (i != -1){
				result = dataString.substring(i);
				// keyLength is 21, the length of the key without "=". For `OPTION SELECTED
				// VALUE="05">`, index 21 is "=", index 22 is the quote, and substring(23, 25) is
				// "05".
				int keyLength = "OPTION_SELECTED_VALUE".length();
				String ibmPort =  result.substring(keyLength+2, keyLength+4);							
				if (ibmPort.equals(port)){
					return true;
				}
				// Scanning resumes at index 26, past the two port characters and the closing
				// quote, so the next selected option is found.
				dataString = result.substring(keyLength+5);
			}else{
				break;
			}
		}
		return false;
	}
	
}
