/*
 * Manages web proxy entries for an Apache server by editing files under its conf directory.
 * Forward and reverse proxies appear as Include lines in httpd.conf and as per-ip files named
 * proxy.<kind>.ip.<ip>, which this class only reads, while forward-arp and no-arp proxies are
 * url-to-ip entries in forwardarp.conf, the no-arp ones with a leading '-'. Most public methods
 * are synchronized, so their edits on one instance do not interleave. After each successful
 * httpd.conf edit the file is copied to httpd.conf.org, which restoreConfig copies back after
 * recreating any device proxies that are missing.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.ForwardArpProxy;
import com.telmedex.apps.apm.server.database.ForwardNoArpProxy;
import com.telmedex.apps.apm.server.database.ForwardProxy;
import com.telmedex.apps.apm.server.database.ReverseProxy;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.intf.ProxyConfigIntf;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;

/*
 * Proxy types: 1 = forward, 2 = reverse, 3 = forward arp,
 * 4 = forward without arp, 0 = none.
 */
public class ProxyConfig implements ProxyConfigIntf
{
	private static Logger log = Logger.getLogger(ProxyConfig.class);

	private Properties props = new Properties();

	/**
	 * Cache of forwardarp.conf mapping a proxy url to its ip; loadFwdConf replaces it with a fresh
	 * copy from disk before each read or edit, so entries removed on disk do not linger here.
	 */
	Properties fwdconf = new Properties();

	private String getConfigFileName()
	{
		// For an APACHE_DIR of /opt/apache this yields /opt/apache/conf/httpd.conf.
		return new StringBuilder().append(APMConstants.APACHE_DIR).append(
				"/conf/").append("httpd.conf".toString()).toString();
	}

	/**
	 * Returns true when the file was read or does not exist, in which case fwdconf is left empty;
	 * false only on a read error, which also leaves fwdconf empty.
	 */
	private boolean loadFwdConf()
	{

		// always load
		fwdconf = new Properties();
		try
		{
			File conf = new File(APMConstants.APACHE_DIR
					+ "/conf/forwardarp.conf");
			if (conf.exists())
				fwdconf.load(new FileInputStream(conf));
			return true;

		}
		catch (IOException ioe)
		{
			System.out.println("IOException: problem loading apm props file "
					+ ioe);
			return false;

		}

	}

	/**
	 * Overwrites forwardarp.conf with every entry now in fwdconf under the header comment
	 * fwdconfig, so callers must load first or entries on disk would be lost.
	 */
	private boolean saveFwdConf()
	{
		try
		{
			fwdconf.store(new FileOutputStream(APMConstants.APACHE_DIR
					+ "/conf/forwardarp.conf"), "fwdconfig");
			return true;
		}
		catch (IOException ioe)
		{
			System.out.println("IOException: problem loading apm props file "
					+ ioe);
			return false;
		}

	}

	/**
	 * Types 3 and 4 only touch forwardarp.conf; a failed load returns false, the save result is
	 * ignored and true is returned. Types 1 and 2 edit httpd.conf and then copy it to the .org backup.
	 */
	public synchronized boolean addProxy(ProxyIntf proxy)
	{
		System.out.println("config file = " + getConfigFileName());

		// Any other type, PROXY_NONE included, is rejected before any file is touched.
		if ((proxy.getType() != APMConstants.PROXY_FORWARD)
				&& (proxy.getType() != APMConstants.PROXY_FORWARD_ARP)
				&& (proxy.getType() != APMConstants.PROXY_REVERSE)
				&& (proxy.getType() != APMConstants.PROXY_FORWARD_NO_ARP))
		{
			log.error("Error dont know how to add this type of proxy "
					+ proxy.getType());
			return false;
		}

		if (proxy.getType() == APMConstants.PROXY_FORWARD_ARP)
		{
			if (!loadFwdConf())
				return false;
			// The url is the key, so adding a second proxy with the same url replaces the ip
			// stored earlier.
			fwdconf.setProperty(proxy.getUrl(), proxy.getIpAddress());
			saveFwdConf();
			return true;
		}
		
		if (proxy.getType() == APMConstants.PROXY_FORWARD_NO_ARP)
		{
			if (!loadFwdConf())
				return false;
			fwdconf.setProperty(proxy.getUrl(), "-" + proxy.getIpAddress());
			saveFwdConf();
			return true;
		}
		
		try
		{

			// The deny-all <Proxy *> block is prepended only when its opening line is absent, so
			// repeated adds insert it once.
			boolean find = findLineInFile(getConfigFileName(), "<Proxy *>");
			if (!find)
			{
				addDenyAllToConfig();
			}
			String proxyConfigFileName = "";

			// Only forward and reverse types reach this point, and the type value must agree with
			// the object's class for the cast to succeed.
			if (proxy.getType() == APMConstants.PROXY_FORWARD)
				proxyConfigFileName = ((ForwardProxy) proxy).getConfigFileName();
			else if (proxy.getType() == APMConstants.PROXY_REVERSE)
				proxyConfigFileName = ((ReverseProxy) proxy).getConfigFileName();

			// The Include line is appended only if an identical one is absent, so re-adding the
			// same proxy leaves this part of httpd.conf unchanged.
			boolean findInclude = findLineInFile(getConfigFileName(), "Include "
					+ proxyConfigFileName);
			if (!findInclude)
				append(getConfigFileName(), "Include " + proxyConfigFileName
						+ "\n");
			if (proxy.getType() == APMConstants.PROXY_FORWARD)
			{
				// take the off remove it add the on
				boolean tryRep = replaceLineInFile(getConfigFileName(),
						"ProxyRequests off", "ProxyRequests on");
				// When no off line was turned on, an on line is prepended only if none exists, so
				// the file does not gain a duplicate.
				if (!tryRep)
				{
					boolean foundOn = findLineInFile(getConfigFileName(),
							"ProxyRequests on");
					if (!foundOn)
						prepend(getConfigFileName(), "ProxyRequests on\n");
				}

			}
			else if (proxy.getType() == APMConstants.PROXY_REVERSE)
			{
				// Matching "ProxyRequests" followed by a space finds either the on or the off
				// line, so a reverse proxy keeps whatever a forward proxy set; off is added only
				// when neither line exists.
				boolean foundRequest = findLineInFile(getConfigFileName(),
						"ProxyRequests");
				if (!foundRequest)
					prepend(getConfigFileName(), "ProxyRequests off\n");
			}

			// The backup is taken after all edits so httpd.conf.org matches the edited file.
			backupConfig();

		}
		catch (IOException e)
		{
			log.error("Error IO Exception looking in file "
					+ getConfigFileName() + " " + e);

			return false;
		}

		return true;
	}

	public synchronized boolean removeProxy(ProxyIntf proxy)
	{
		// Dispatches to the private overloads by runtime class; any other class is logged and
		// yields false.
		if (proxy instanceof ReverseProxy)
			return removeProxy((ReverseProxy) proxy);
		if (proxy instanceof ForwardProxy)
			return removeProxy((ForwardProxy) proxy);
		if (proxy instanceof ForwardArpProxy)
			return removeProxy((ForwardArpProxy) proxy);
		log.error("Error unknown type of proxy " + proxy);
		return false;
	}

	public synchronized boolean removeProxy(String ipAddr, int type)
	{
		// Builds an object holding only the ip, which is all the private overloads need: they read
		// getConfigFileName, or getUrl after load.
		if (type == APMConstants.PROXY_REVERSE)
		{
			ReverseProxy rdummy = new ReverseProxy();
			rdummy.setIpAddress(ipAddr);
			return removeProxy(rdummy);
		}
		else if (type == APMConstants.PROXY_FORWARD)
		{
			ForwardProxy dummy = new ForwardProxy();
			dummy.setIpAddress(ipAddr);
			return removeProxy(dummy);
		}
		else if ((type == APMConstants.PROXY_FORWARD_ARP)||(type == APMConstants.PROXY_FORWARD_NO_ARP))
		{
			// Both arp kinds share this path because removal only deletes the url key from
			// forwardarp.conf, whatever prefix its value has.
			ForwardArpProxy fdummy = new ForwardArpProxy();
			fdummy.setIpAddress(ipAddr);
			return removeProxy(fdummy);
		}
		else
		{
			log.error("Error: don't know how to remove proxy of type = "
					+ type);
			return false;
		}

	}

	private boolean removeProxy(ForwardProxy fwd)
	{

		// Removes only the Include line, leaving ProxyRequests and the deny-all block in place;
		// the backup is refreshed only when a line was actually removed.
		boolean ok = removeFromProxyConfig("Include "
				+ fwd.getConfigFileName());
		if (ok)
			backupConfig();
		return ok;
	}

	private boolean removeProxy(ReverseProxy rev)
	{
		boolean ok = removeFromProxyConfig("Include "
				+ rev.getConfigFileName());
		if (ok)
			backupConfig();
		return ok;
	}

	private boolean removeProxy(ForwardArpProxy fwd)
	{
		if (!loadFwdConf())
			return false;
		// load fills in the url for this ip, which is the key in forwardarp.conf; removing an
		// absent key changes nothing and true is still returned.
		fwd.load(fwd.getIpAddress());
		fwdconf.remove(fwd.getUrl());
		saveFwdConf();
		return true;
	}

	public synchronized boolean proxyExists(String ipAddr, int type)
	{
		return getProxy(ipAddr, type) != null;
	}

	/**
	 * A proxy is returned only when its load succeeds, and for the arp types only when its url is
	 * also a key in forwardarp.conf; a known type whose load failed falls through to the same
	 * error log and null as an unknown type.
	 */
	public synchronized ProxyIntf getProxy(String ipAddr, int type)
	{
		String fname = "";
		boolean ok = false;
		if (type == APMConstants.PROXY_FORWARD)
		{
			ForwardProxy fwd = new ForwardProxy();
			fwd.setIpAddress(ipAddr);
			ok = fwd.load(ipAddr);
			fname = fwd.getConfigFileName();

			if (ok)
				return fwd;
		}
		else if (type == APMConstants.PROXY_REVERSE)
		{
			ReverseProxy rev = new ReverseProxy();
			rev.setIpAddress(ipAddr);
			ok = rev.load(ipAddr);
			fname = rev.getConfigFileName();
			if (ok)
				return rev;
		}
		else if (type == APMConstants.PROXY_FORWARD_ARP)
		{
			ForwardArpProxy fwd = new ForwardArpProxy();
			fwd.setIpAddress(ipAddr);
			ok = fwd.load(ipAddr);
			// The load result is ignored; after a read error fwdconf is empty, so the url lookup
			// fails and null is returned.
			loadFwdConf();
			if (fwdconf.getProperty(fwd.getUrl()) == null)
				return null;
			if (ok)
				return fwd;
		}
		else if (type == APMConstants.PROXY_FORWARD_NO_ARP)
		{
			ForwardNoArpProxy fwd = new ForwardNoArpProxy();
			fwd.setIpAddress(ipAddr);
			ok = fwd.load(ipAddr);
			loadFwdConf();
			if (fwdconf.getProperty(fwd.getUrl()) == null)
				return null;
			if (ok)
				return fwd;
		}

		log.error("Error: dont know how to get this type of proxy " + type);
		return null;
	}

	public synchronized boolean updateProxy(ProxyIntf proxy)
	{
		// The existing entry is removed as the proxy's user and then created again; the remove
		// result is not checked, so the return value reflects only create.
		proxy.remove(proxy.getUser());
		return proxy.create();
	}

	/**
	 * The type comes from which per-ip file exists, checked in the order forwardarp,
	 * forwardarp_no_arp, reverse, forward, so an ip with several files resolves to the first one
	 * found.
	 */
	public synchronized ProxyIntf getProxy(String ip)
	{

		File dir = new File(APMConstants.APACHE_DIR + "/conf/");
		int type = APMConstants.PROXY_NONE;
		File f = new File(dir, "proxy.forwardarp.ip." + ip);
		if (f.exists())
		{
			type = APMConstants.PROXY_FORWARD_ARP;
		}
		else
		{
			f = new File(dir, "proxy.forwardarp_no_arp.ip." + ip);
			if (f.exists())
			{
				type = APMConstants.PROXY_FORWARD_NO_ARP;
			}
			else
			{
				// try reverse
				f = new File(dir, "proxy.reverse.ip." + ip);
				if (f.exists())
				{
					type = APMConstants.PROXY_REVERSE;
				}
				else
				// try forward
				{
					f = new File(dir, "proxy.forward.ip." + ip);
					if (f.exists())
					{
						type = APMConstants.PROXY_FORWARD;
					}
				}
			}
		}
		if (type != APMConstants.PROXY_NONE)
		{
			ProxyIntf proxy = getProxy(ip, type);
			if (proxy != null)
				return proxy;
			else
			{
				log
						.error("Error: tried to load a proxy config for ip= "
								+ ip + " type= " + type
								+ " but it didnt exist");
				return null;
			}
		}
		else
		{
			log.error("No proxy found for " + ip);
			return null;
		}
	}

	public synchronized ProxyIntf[] listProxys()
	{

		File f = new File(
				APMConstants.APACHE_DIR + "/conf/");
		// DirFilter keeps names containing forward.ip or reverse.ip; proxy.forwardarp.ip and
		// proxy.forwardarp_no_arp.ip names contain neither, so arp proxies are listed only by the
		// forwardarp.conf pass below.
		String[] files = f.list(new DirFilter());
		Vector v = new Vector();
		if (files != null)
		{
			for (int i = 0; i < files.length; i++)
			{
				String ip = "";
				int type = APMConstants.PROXY_NONE;
				int p = 0;
				// get type
				if (files[i].indexOf("proxy.forward.ip.") != -1)
				{
					p = files[i].indexOf("proxy.forward.ip.")
							+ "proxy.forward.ip.".length();
					ip = files[i].substring(p);
					type = APMConstants.PROXY_FORWARD;
				}
				else if (files[i].indexOf("proxy.reverse.ip.") != -1)
				{
					p = files[i].indexOf("proxy.reverse.ip.")
							+ "proxy.reverse.ip.".length();
					ip = files[i].substring(p);
					type = APMConstants.PROXY_REVERSE;
				}
				else if (files[i].indexOf("proxy.forwardarp.ip.") != -1)
				{
					p = files[i].indexOf("proxy.forwardarp.ip.")
							+ "proxy.forwardarp.ip.".length();
					ip = files[i].substring(p);
					type = APMConstants.PROXY_FORWARD_ARP;
				}
				else if (files[i].indexOf("proxy.forwardarp_no_arp.ip.") != -1)
				{
					p = files[i].indexOf("proxy.forwardarp_no_arp.ip.")
							+ "proxy.forwardarp_no_arp.ip.".length();
					ip = files[i].substring(p);
					type = APMConstants.PROXY_FORWARD_NO_ARP;
				}
				else
				{
					log.error("Error dont know about this type of file for proxy listing "
									+ files[i]);
				}

				// With no prefix matched, ip stays empty and type stays PROXY_NONE, so getProxy
				// logs and returns null and nothing is added; a found proxy is loaded a second
				// time for the element added.
				ProxyIntf proxy = getProxy(ip, type);
				if (proxy != null)
					v.addElement(getProxy(ip, type));
				else
					log.error("Error: tried to load a proxy config for ip= "
							+ ip + " type= " + type + " but it didnt exist");
			}
		}
		// Each value in forwardarp.conf becomes one entry: a '-' prefix is stripped and selects
		// type 4, otherwise type 3 is used with the value as is.
		loadFwdConf();
		Collection e = fwdconf.values();
		Iterator it = e.iterator();
		while (it.hasNext())
		{
			String ip = (String)it.next();
			ProxyIntf proxy = null;
			if (ip.startsWith("-"))
			{
				ip = ip.substring(1);
				proxy = getProxy(ip, 4);
			}
			else
			{
				proxy = getProxy(ip, 3);
			}
			if (proxy != null)
			{
				v.addElement(proxy);
			}
			else
				log.error("Error: tried to load forward proxy config for ip= "
						+ ip + " but it didnt exist");
		}

		ProxyIntf[] intf = new ProxyIntf[v.size()];
		v.copyInto(intf);

		return intf;
	}

	class DirFilter implements FilenameFilter
	{

		public boolean accept(File dir, String name)
		{

			return ((name.indexOf("forward.ip") != -1)
					|| (name.indexOf("reverse.ip") != -1));
		}
	}

	public synchronized void setProperties(Properties props)
	{
		this.props = props;
	}

	public Properties getProperties()
	{
		return props;
	}

	/**
	 * Copies httpd.conf over httpd.conf.org, replacing the previous backup; returns false if the
	 * copy fails.
	 */
	public boolean backupConfig()
	{
		String cfile = getConfigFileName();
		try
		{
			Utils.fileCopy(cfile, cfile + ".org");
			log.info("backingup proxy config file " + cfile + " to " + cfile
					+ ".org");
		}
		catch (IOException e)
		{
			log.error("Error saving backup proxy config " + cfile);
			return false;
		}
		return true;

	}

	public boolean restoreConfig()
	{
		// Missing device proxies are recreated first, then httpd.conf is overwritten from the .org
		// copy; with no backup the recreation still happens and true is returned.
		checkProxiesConfiguration();
		String cfile = getConfigFileName();
		File f = new File(cfile + ".org");
		if (!f.exists())
			return true;
		try
		{
			Utils.fileCopy(cfile + ".org", cfile);
			log.info("restoring proxy config file " + cfile + ".org" + " to "
					+ cfile);
		}
		catch (IOException e)
		{
			log.error("Error saving backup proxy config " + cfile);
			return false;
		}
		return true;
	}

	private void checkProxiesConfiguration()
	{
		DeviceDAO dao = DeviceDAO.getInstance();
		CascadeDAO cdao = CascadeDAO.getInstance();
		Device[] d = null;
		try
		{
			// A DAO failure is treated like having no devices, so the check is skipped instead of
			// stopping the restore.
			d = dao.findDevices();
		}
		catch (DAORuntimeException e)
		{
			d = null;
		}
		if (d != null)
		{
			for (int i = 0; i < d.length; i++)
			{
				try
				{
					// if device has a webproxy
					if ((d[i].getWebProxy() != 0))
					{
						ProxyIntf proxy = getProxy(d[i].getIpAddress(), d[i]
								.getWebProxy());
						if (proxy == null)
						{
							log
									.info("need to recreate the proxy for "
											+ d[i].getIpAddress());
							ProxyManager.getInstance().create(
									d[i].getWebProxy(), d[i].getCsId(), null,
									false);
						}

						// Each child found as a cascade of this device is checked with its own
						// address and webProxy type, and recreated through ProxyManager when
						// missing.
						Cascade[] c = cdao.findCascadesByParentId(d[i]
								.getCsId());
						if (c != null)
						{
							for (int j = 0; j < c.length; j++)
							{
								Device child = dao.load("" + c[j].getChild());
								if (child != null)
								{
									proxy = getProxy(child.getIpAddress(),
											child.getWebProxy());
									if (proxy == null)
									{

										log
												.info("need to recreate the proxy for "
														+ child.getIpAddress());
										ProxyManager
												.getInstance()
												.create(
														child.getWebProxy(),
														child.getCsId(), null,
														false);
									}

								}
							}
						}
					}
				}
				catch (Exception ex)
				{
					// A failure for one device is logged and the loop continues with the next
					// device.
					log.error("error recreating proxies", ex);
				}
			}
		}
	}

	/**
	 * An empty replacement removes every line that contains the Include text followed by a space or
	 * the line end. Returns false if no line matched.
	 */
	private boolean removeFromProxyConfig(String include)
	{
		boolean res = false;
		try
		{
			res = replaceLineInFile(getConfigFileName(), include, "");
			return res;
		}
		catch (IOException e)
		{
			log.error("Error replacing line in file " + getConfigFileName());
			return false;
		}

	}

	private void addDenyAllToConfig() throws IOException
	{
		// Denies all proxy access by default; prepending puts it ahead of the Include lines
		// appended later.
		StringBuffer deny = new StringBuffer();

		deny.append("#APM ACL configuration of proxy, do not change\n");
		deny.append("<Proxy *>\n");
		deny.append("Order deny,allow\n");
		deny.append("Allow from none\n");
		deny.append("</Proxy>\n");

		prepend(getConfigFileName(), deny.toString());

	}

	private synchronized void append(String iFile, String append)
			throws IOException
	{

		PrintWriter writer = null;
		FileOutputStream fout = null;
		try
		{
			File file = new File(iFile);
			// Append mode writes after any existing content and creates the file if it is missing.
			fout = new FileOutputStream(file, true);
			writer = new PrintWriter(fout);
			writer.print(append);

		}
		finally
		{
			if (writer != null)
				writer.close();

			if (fout != null)
				fout.close();
		}

	}

	private synchronized void prepend(String iFile, String prepend)
			throws IOException
	{

		RandomAccessFile f = null;
		try
		{
			f = new RandomAccessFile(iFile, "rw");
			long length = f.length();
			// The whole file is read into memory, then the new text is written at offset 0
			// followed by the old bytes; the result is longer than before, so no old bytes are
			// left past the end.
			byte[] barr = new byte[(int) length];
			f.read(barr);
			byte[] bwrite = prepend.getBytes();
			f.seek(0);
			f.write(bwrite);
			f.write(barr);

		}
		finally
		{
			// cleanup file resources
			if (f != null)
				f.close();
		}

	}

	private synchronized boolean findLineInFile(String iFile, String origStr)
			throws IOException
	{
		boolean found = false;
		FileInputStream fis = null;
		try
		{
			File file = new File(iFile);
			// A missing file counts as not found, not as an error.
			if (file.exists())
			{

				fis = new FileInputStream(file);
				BufferedReader buffReader = new BufferedReader(
						new InputStreamReader(fis));

				String line = "";
				// Searching for Include a.conf matches a line "Include a.conf" or "#Include
				// a.conf", but not "Include a.conf.bak", because the match must end at a space.
				while ((line = buffReader.readLine()) != null)
				{
					// the text must end at a space or the line end, so a file name does not
					// match a longer one it prefixes
					if ((line + " ").indexOf(origStr + " ") != -1)
					{
						found = true;
						break;
					}
				}

			}
		}
		finally
		{
			if (fis != null)
				fis.close();
		}
		if (!found)
			return false;
		else
			return true;

	}

	/**
	 * Matching is by substring ending at a space or the line end, as in findLineInFile, and every
	 * matching line is replaced. The result goes to a .tmp
	 * file, which is renamed over the original even when an exception occurred. Lines are
	 * rewritten using the platform encoding and "\n".
	 */
	private synchronized boolean replaceLineInFile(String iFile,
			String origStr, String replaceStr) throws IOException
	{
		FileInputStream fis = null;
		FileOutputStream fos = null;
		File file = new File(iFile);
		File tmpFile = new File(iFile + ".tmp");
		boolean found = false;

		try
		{
			// With no file nothing is written and false is returned.
			if (file.exists())
			{

				fis = new FileInputStream(file);
				fos = new FileOutputStream(tmpFile);
				BufferedReader buffReader = new BufferedReader(
						new InputStreamReader(fis));

				String line = "";
				while ((line = buffReader.readLine()) != null)
				{
					if ((line + " ").indexOf(origStr + " ") != -1)
					{
						found = true;
						// an empty replacement drops the line entirely
						if (replaceStr.length() > 0)
							fos.write((replaceStr + "\n").getBytes());
					}
					else
					{
						fos.write((line + "\n").getBytes());
					}
				}

			}

		}
		finally
		{
			if (fos != null)
				fos.close();
			if (fis != null)
				fis.close();
			// Both streams are closed before the rename, so the tmp file is complete when it
			// replaces the original.
			tmpFile.renameTo(file);
		}

		if (!found)
			return false;
		else
			return true;

	}

}
