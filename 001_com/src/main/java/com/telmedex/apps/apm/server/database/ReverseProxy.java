/*
 * Builds, loads and removes a per-device reverse proxy. create() writes a web server config that
 * maps /apm/<ipAddr> to the device over http or https and attaches an output filter. It then
 * writes a sed script that rewrites absolute paths in the device's pages so they stay under that
 * prefix. writeSedFile asks DeviceDAO for the device kind and picks one of four script writers.
 * Both file names are built from ipAddr and cached on first use, so ipAddr must be set, for
 * example by load, before create() or remove() is called.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.beans.ProxyConfig;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class ReverseProxy extends ForwardProxy  implements ProxyIntf {

	/**
	 * Log output goes to ProxyConfig's logger category, not this class's.
	 */
	private static Logger log = Logger.getLogger(ProxyConfig.class);
	/**
	 * Cached path of the sed script, filled by getSedFileName; create() uses it both in the filter
	 * line and as the file to write, and remove() deletes it.
	 */
	protected String sedFile;
	private boolean useHttps;
	
	public ReverseProxy() {
		super();
		setDefaults();
	}
	
	protected void setDefaults() {
		type = 2;
		//allow and deny order
		order = "deny,allow";
		//default deny is all
		deny = new String [] {"all"};
		// With an empty allow list create() writes no Allow line, so the deny-all rule refuses
		// every client.
		allow = new String[] {};		
	}


	/**
	 * create apache config file and the sed script file
	 */
	public boolean create() {
		boolean status;
		String protocol = (useHttps) ? "https" : "http";
		
		//create apache conf
		FileOutputStream fos = null;
		try {
			// Null while ipAddr is null; FileOutputStream then throws NullPointerException, which
			// the catch turns into a false result.
			String fname =  getConfigFileName();
			fos = new FileOutputStream(fname);
			PrintWriter writer = new PrintWriter(fos);
			writer.println("<Proxy " + protocol + "://" + ipAddr + ">");
			writer.println("Order " + order);
			writer.println("Deny from " + getAsString(deny));
			if (allow.length != 0)
				writer.println("Allow from " + getAsString(allow));
			writer.println("</Proxy>");
			writer.println("\n");
			// The ipAddr suffix gives each device its own filter name, which pipes responses
			// through sed with this device's script; that script is only written at the end of the
			// try block.
			writer.println("ExtFilterDefine fixurl" + ipAddr + " mode=output cmd=\"/usr/modules/sed -f "+ getSedFileName() +"\"");
			writer.println("ProxyPass /apm/" + ipAddr + " " + protocol + "://" + ipAddr);
			// Set before anything is known to succeed, so the url stays set even when create()
			// returns false.
			setUrl("../apm/" + ipAddr);
			writer.println("ProxyPassReverse /apm/" + ipAddr + " " + protocol + "://" + ipAddr);
			// One Location block covers sub-paths and the next covers the bare prefix, so both the
			// landing page and every page below it pass through the filter.
			writer.println("<Location /apm/" + ipAddr + "/* >");
			writer.println("ProxyPassReverse /");
			writer.println("SetOutputFilter fixurl" + ipAddr);
			writer.println("</Location>");
			writer.println("<Location /apm/" + ipAddr +" >");
			writer.println("ProxyPassReverse /");
			writer.println("SetOutputFilter fixurl" + ipAddr);
			writer.println("</Location>");
			writer.flush();
			writer.close();

			//create the sed script file
			writeSedFile(getSedFileName());
			status = true;
		
		} catch (Exception ex) {
			log.error("Error to create proxy for device " + ipAddr, ex);
			status = false;
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException ex) {
				log.error("Error to create proxy for device " + ipAddr, ex);
				status = false;
			}
		}
		return status;

	}

	private void writeSedFile(String sedName) throws IOException {
		DeviceDAO dao = DeviceDAO.getInstance();
		// This local type shadows the proxy's own type field. The switch picks a sed dialect per
		// device kind; type 4 and unknown kinds write no sed file and throw, so create() reports
		// failure.
		int type = dao.getCsType(ipAddr);
		
		if (type == -1) {
			//something went wrong
			log.error("could not find device type");
			// Throws with no file written, so create() reports failure for this device.
			throw new IOException("could not find device type");
		}
		
		// Kinds 0 and 1 go to writeAcsTsSedFile, 3 and 7 to writeKvmSedFile, 2 to
		// writeBladeSedFile and 5 to writeOnsiteSedFile; each writer overwrites any file already
		// at sedName.
		switch (type) {
		case 0:
		case 1:
			writeAcsTsSedFile(sedName);
			break;
		case 3:
		case 7:
			writeKvmSedFile(sedName);
			break;
		case 2:
			writeBladeSedFile(sedName);
			break;
		case 5:
			writeOnsiteSedFile(sedName);
			break;
		case 4:
			log.error("proxy not supported for IPMI");
			throw new IOException("proxy not supported for IPMI");
		default:
			throw new IOException("unknown device type " + type);
		}
	}
	
	private void writeKvmSedFile(String sedName) throws IOException {
	
		FileOutputStream fos = new FileOutputStream(sedName);
		PrintWriter writer = new PrintWriter(fos);
		writer.println("# sed file for KVM device " + ipAddr);
		writer.println("s#\\(href *= *\"\\{0,1\\}/\\)\\([^\"> \\n]*\"\\{0,1\\}\\)#\\1apm/" + ipAddr  + "/\\2#g");
		
		// Keeps the following space, > or ; in group 3 and writes a quote just before it.
		writer.println("s#\\(src *= *\"\\{0,1\\}/\\)\\([^\"> \\n]*\\)\"\\{0,1\\}\\([ >;]\\)#\\1apm/" + ipAddr  + "/\\2\"\\3#g");
		
		writer.println("s#\\(action=\"\\{0,1\\}/\\)#\\1apm/" + ipAddr  + "/#g");
		writer.println("s#\\(background=\"/\\)\\(.*\"\\)#\\1apm/" + ipAddr + "/\\2#g");
		writer.println("s#\\(page = \"/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(replace('/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(checkLeftMenu('/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(var menuPage = \"/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(var pageMenu = '/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(var leftMenu = '/\\)#\\1apm/" + ipAddr + "/#g");
		// Turns if (top.menu.pageName into if ("/apm/<ip>"+top.menu.pageName.
		writer.println("s#\\(if (\\)\\(top.menu.pageName\\)#\\1\"/apm/"+ipAddr+"\"+\\2#g");
		// Only drops the two dots: value="../redirect.asp" becomes value="/redirect.asp", with no
		// prefix added.
		writer.println("s#\\(name=\"urlOk\" value=\"\\)\\.\\.\\(/redirect.asp\"\\)#\\1\\2#g");
		writer.println("s#\\(location.replace(\"/\\)\\([^\"]*\"\\)#\\1apm/" + ipAddr  + "/\\2#g");
		writer.println("s#\\(javascript:newWindow('/\\)#\\1apm/" + ipAddr + "/#g");
				
		writer.flush();
		writer.close();
		
	}
	
	/**
	 * writes the sed script file for ACS and TS platforms
	 */
	private void writeAcsTsSedFile(String sedName) throws IOException {	
		FileOutputStream fos = new FileOutputStream(sedName);
		PrintWriter writer = new PrintWriter(fos);
		writer.println("# sed file for ACS or TS device " + ipAddr);
		
		// Brings absolute http links into one quoted form; they start with http rather than a
		// slash, so the path rules below leave them alone.
		writer.println("s#href=\"\\{0,1\\}http\\([^\"> ].*\\)\"\\{0,1\\}>#href=\"http\\1\">#g");
		
		writer.println("s#\\(href *= *\"\\{0,1\\}/\\)\\([^\"> \\n]*\"\\{0,1\\}\\)#\\1apm/" + ipAddr  + "/\\2#g");
		// sed reads one line at a time, so when a line ends in href= the N command appends the
		// next line and the quoted /path there gets the prefix; the src= and action= blocks below
		// work the same way.
		writer.println("/href=$/ {");
		writer.println("    N");
		writer.println("    s#\"/\\([^\"> ]*\".*\\)#\"/apm/"+ ipAddr  +"/\\1#g");		
		writer.println("}");
		
		writer.println("s#\\(src *= *\"\\{0,1\\}/\\)\\([^\"> \\n]*\\)\"\\{0,1\\}\\([ >]\\)#\\1apm/" + ipAddr  + "/\\2\"\\3#g");
		writer.println("/src=$/ {");
		writer.println("    N");
		writer.println("    s#\"/\\([^\"> ]*\".*\\)#\"/apm/"+ ipAddr  +"/\\1#g");
		writer.println("}");
		
		// Here the slash sits in group 1, so action=/cgi> becomes action="/apm/<ip>/cgi">, with
		// quotes added.
		writer.println("s#action=\"\\{0,1\\}\\(/[^\">]*\\)\"\\{0,1\\}\\([> ]\\)#action=\"/apm/"+ ipAddr  + "\\1\"\\2#g");
		writer.println("/action=$/ {");
		writer.println("    N");
		writer.println("    s#\"/\\([^\"> ]*\".*\\)#\"/apm/"+ ipAddr  +"/\\1#g");
		writer.println("}");
		
		writer.println("s#\\(background=\"/\\)\\(.*\"\\)#\\1apm/"+ ipAddr  + "/\\2#g");
		writer.println("s#\\(checkLeftMenu('/\\)\\(.*'\\)#\\1apm/"+ ipAddr  + "/\\2#g");
		writer.println("s#\\(var menuPage = \"/\\)\\(.*\"\\)#\\1apm/"+ ipAddr + "/\\2#g");
		writer.println("s#\\(var pageMenu = '/\\)\\(.*'\\)#\\1apm/"+ ipAddr + "/\\2#g");
		writer.println("s#\\(page = \"/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(location.replace([\"']/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(name=\"urlOk\" value=\"\\)\\.\\.\\(/redirect.asp\"\\)#\\1\\2#g");
		writer.println("s#\\(doc\\[\"unsaved\"\\]\\.src = \"/\\)\\(Images\\)#\\1apm/" + ipAddr + "/\\2#g");
		writer.println("s#\\(href=\\|src=\"\\?\\)../../../#\\1../../#g");
		writer.println("s#\\(var pageName = \"/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(var topMenu = '/\\)#\\1apm/" + ipAddr + "/#g");
				
		writer.flush();
		writer.close();
		
	}
	
	/**
	 * writes the sed script file for Blade Centers
	 */
	private void writeBladeSedFile(String sedName) throws IOException {	
		FileOutputStream fos = new FileOutputStream(sedName);
		PrintWriter writer = new PrintWriter(fos);
		writer.println("# sed file for IBM Blade device " + ipAddr);
		
		// These rules use / as the sed delimiter, so slashes are escaped; from the Images rule on,
		// @ is the delimiter and slashes appear plain.
		writer.println("s/\\(ACTION=\"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		writer.println("s/\\(src=\"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		writer.println("s/\\(path = \"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		//SRC=\"
		writer.println("s/\\(SRC=\\\\\"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		//SRC="
		writer.println("s/\\(SRC=\"\\?\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		
		writer.println("s/\\(src=\\\\\"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		writer.println("s/\\(;url=\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		writer.println("s/\\(HREF=\"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		writer.println("s/\\(href *= *['\"]\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		
		//help urls
		writer.println("s/\\(displayHelp('\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		
		//page action
		writer.println("s/\\(action *= *\"\\/\\)/\\1apm\\/"+ ipAddr + "\\//g");
		
		//IMAGES
		writer.println("s@\\(\"/\\)\\(Images/\\)@\\1apm/"+ ipAddr + "/\\2@g");
		
		writer.println("s@\\(\\.do.*('/\\)@\\1apm/"+ ipAddr + "/@g");
		writer.println("s@\\(open('/\\)@\\1apm/"+ ipAddr + "/@g");
		writer.println("s@\\(location = \"/\\)@\\1apm/"+ ipAddr + "/@g");
		writer.println("s@\\(window\\.open(\"\\)http://@\\1/apm/@g");
		
		//remote control
		writer.println("s@onClick=\" *StartRemoteGraphics();\"@onClick=\"alert('Remote control not available under a reverse proxy.')\"@g");
		//console and telnet connection		
		writer.println("s@\\(location.href=\"\\).*/private/adv_sw_telnet.ssi@\\1javascript:alert('Telnet session not available under a reverse proxy.')@g");
		
		DeviceDAO dao = DeviceDAO.getInstance();
		// Looked up here because the openAPMConsole function inserted below depends on it; -1
		// selects the alert-only version.
		int consoleId = dao.getConsoleForSwitch(ipAddr);
		//cisco specific
		writer.println();
		writer.println("# Cisco specific");
		// Inserts a script that alerts and closes the window, plus a base href under /apm/<ip>/,
		// just before the matched title.
		writer.println("s@\\(<title> Cisco\\)@<script>alert('APM does not support reverse proxy for a Cisco switch.'); window.close();</script><base href=\"http://apm/apm/"+ ipAddr + "/\">\\1@g");
		writer.println("s@\\(background=/\\)@\\1apm/"+ ipAddr + "/@g");
		writer.println("s@telnet_link = \"<a href=\\\\\"telnet://\" + IP_Address + \"/\\\\\">Telnet</a>\";@telnet_link = \"<a href=\\\\\"javascript:openAPMConsole()\\\\\">Telnet</a>\";@");
		
		// Inserts openAPMConsole ahead of generate_Telnet_Link; with consoleId 12 it opens
		// /usermode/connectConsole.do?consoleid=12 in a new window.
		if (consoleId == -1)
			writer.println("s@\\(function generate_Telnet_Link() {\\)@function openAPMConsole() {\\n" +
					"\\talert('Direct telnet not available under a reverse proxy.\\\\nUse the APM console instead.')\\n}\\n\\n\\1@");
		else
		  writer.println("s@\\(function generate_Telnet_Link() {\\)@function openAPMConsole() {\\n" +
				"\\tUrl = \"/usermode/connectConsole.do?consoleid=" + consoleId + "\";\\n" +
				"\\twindow.open(Url, \"_blank\",\"height=510,width=610,resizable=yes\");\\n}\\n\\n\\1@");
		
		//start CLI command
		writer.println("s@\\(<A HREF=\\)\\(/level/15/exec/-\\)@\\1/apm/"+ ipAddr + "\\2@g");
		//next page of CLI command
		writer.println("s@\\(NAME=command_url VALUE=\"\\)/apm/"+ ipAddr + "@\\1@g");
		
		writer.println("s@href=\"ping?help=on\"@href=\"javascript:alert('Extended Ping not available under a reverse proxy.')\"@g");
		
		//CMS link
		writer.println("s@href=\"javascript:launchCMS(cms_ip);\"@href=\"javascript:alert('CMS not available under a reverse proxy.')\"@g");
		
		//brocade specific
		writer.println();
		writer.println("# Brocade specific");
		//script
		writer.println("s@\\(<FRAMESET cols=\"20%, 80%\">\\)@<script>alert('APM does not support reverse proxy for a Brocade switch.'); window.close();</script>\\n\\1@g");
		//statement
		writer.println("s@<FRAME src=\"mainLeftFrame.html\" name=\"tree_frame\" frameborder=1>@@g");
		writer.println("s@<FRAME src=\"mainRightFrame.html\" name=\"detail_right_frame\" frameborder=1>@@g");
		
		
		writer.flush();
		writer.close();
		
	}
	
	/**
	 * Close to writeAcsTsSedFile's rules, but with a single-line action rule and added rules for
	 * leftMenu, top.menu.pageName and the stylesheet link.
	 */
	private void writeOnsiteSedFile(String sedName) throws IOException {	
		FileOutputStream fos = new FileOutputStream(sedName);
		PrintWriter writer = new PrintWriter(fos);
		writer.println("# sed file for Onsite device " + ipAddr);
		
		writer.println("s#href=\"\\{0,1\\}http\\([^\"> ].*\\)\"\\{0,1\\}>#href=\"http\\1\">#g");
		writer.println("s#\\(href *= *\"\\{0,1\\}/\\)\\([^\"> \\n]*\"\\{0,1\\}\\)#\\1apm/" + ipAddr  + "/\\2#g");
		writer.println("/href=$/ {");
		writer.println("    N");
		writer.println("    s#\"/\\([^\"> ]*\".*\\)#\"/apm/"+ ipAddr  +"/\\1#g");		
		writer.println("}");
		
		writer.println("s#\\(src *= *\"\\{0,1\\}/\\)\\([^\"> \\n]*\\)\"\\{0,1\\}\\([ >]\\)#\\1apm/" + ipAddr  + "/\\2\"\\3#g");
		writer.println("/src=$/ {");
		writer.println("    N");
		writer.println("    s#\"/\\([^\"> ]*\".*\\)#\"/apm/"+ ipAddr  +"/\\1#g");
		writer.println("}");
		
		writer.println("s#\\(var leftMenu = '/\\)#\\1apm/" + ipAddr  + "/#g");
		
		writer.println("s#\\(action=\"\\{0,1\\}/\\)#\\1apm/" + ipAddr  + "/#g");
		
		writer.println("s#\\(background=\"/\\)\\(.*\"\\)#\\1apm/"+ ipAddr  + "/\\2#g");
		writer.println("s#\\(checkLeftMenu('/\\)\\(.*'\\)#\\1apm/"+ ipAddr  + "/\\2#g");
		writer.println("s#\\(var menuPage = \"/\\)\\(.*\"\\)#\\1apm/"+ ipAddr + "/\\2#g");
		writer.println("s#\\(var pageMenu = '/\\)\\(.*'\\)#\\1apm/"+ ipAddr + "/\\2#g");
		writer.println("s#\\(if (\\)\\(top.menu.pageName\\)#\\1\"/apm/"+ ipAddr + "\"+\\2#g");
		writer.println("s#\\(page = \"/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(var topMenu = '/\\)\\(.*'\\)#\\1apm/" + ipAddr + "/\\2#g");
		writer.println("s#\\(location.replace(\\(\"\\|'\\)/\\)#\\1apm/" + ipAddr + "/#g");
		writer.println("s#\\(name=\"urlOk\" value=\"\\)\\.\\.\\(/redirect.asp\"\\)#\\1\\2#g");
		writer.println("s#\\(doc\\[\"unsaved\"\\]\\.src = \"/\\)\\(Images\\)#\\1apm/" + ipAddr + "/\\2#g");
		
		writer.println("s#\\(href\\|src\\)=../../../#\\1=../../#g");
		
		// href="../stylesLayout.css" becomes href="/apm/<ip>/stylesLayout.css".
		writer.println("s#\\(href=\"\\)..\\(/stylesLayout.css\"\\)#\\1/apm/" + ipAddr + "\\2#g");
		
		
		writer.flush();
		writer.close();
		
	}

	
	/**
	 * Removes the sed file too
	 */
	public boolean remove(User user) {
		// The result of super.remove is not used; the returned value only reports whether
		// File.delete removed the sed file, which is false if the file was absent. With ipAddr
		// null, new File(null) throws NullPointerException.
		super.remove(user);
		File f = new File(getSedFileName());
		return f.delete();
	}

	
	/**
	 * Sets ipAddr and url but leaves cached file names alone, so names computed for an earlier
	 * address are kept; returns loadAcls' result and logs only on success.
	 */
	public boolean load(String ipAddr) {
		this.ipAddr = ipAddr;
		setUrl("../apm/" + ipAddr);
		boolean ok = loadAcls();
		if (ok)
			log.info("loaded proxy ip= " + ipAddr + " type= reverse");
		return ok;
	}


	
	/**
	 * @return the configFile
	 * use lazy loading
	 */
	public String getConfigFileName() {
		if (configFile == null && ipAddr != null)
			configFile =  APMConstants.APACHE_DIR +  "/conf/" + "proxy.reverse.ip."+ ipAddr;
		return configFile;
	}
	
	public String getSedFileName() {
		if (sedFile == null && ipAddr != null)
			sedFile = APMConstants.APACHE_DIR +  "/conf/" + "sed"+ ipAddr +".txt";
		return sedFile;
	}
	
	public void setUseHttps(boolean useHttps) {
		this.useHttps = useHttps;		
	}
}
