package com.telmedex.apps.apm.server.utils;

import java.net.UnknownHostException;

import org.apache.log4j.Logger;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Name;
import org.xbill.DNS.PTRRecord;
import org.xbill.DNS.Record;
import org.xbill.DNS.ResolverConfig;
import org.xbill.DNS.ReverseMap;
import org.xbill.DNS.Type;

/**
 * Name look-ups for the host and domain rules of the security profiles, through the resolvers
 * of /etc/resolv.conf (dnsjava).
 */
public class DNSService {

	private static final Logger log = Logger.getLogger(DNSService.class);

	private static DNSService instance = new DNSService();

	private DNSService() {
	}

	public static DNSService getInstance() {
		return instance;
	}

	/**
	 * Reads the resolver configuration again (called at start-up).
	 */
	public void init() {
		// The configuration is refreshed first so that the default resolver rebuilt on the next
		// line uses the new servers and search path.
		ResolverConfig.refresh();
		Lookup.refreshDefault();
		log.info("DNS servers: " + java.util.Arrays.toString(ResolverConfig.getCurrentConfig().servers())
				+ ", default domain: " + getDefaultDomainName());
	}

	/**
	 * Reverse look-up of an address.
	 * @return the name, ending with a dot
	 * @throws UnknownHostException when the address has no name
	 */
	public String getHostByAddr(String ip) throws UnknownHostException {
		// Surrounding spaces in a posted address are dropped. A string that is not an address
		// throws UnknownHostException.
		Name name = ReverseMap.fromAddress(ip.trim());
		Record[] records = new Lookup(name, Type.PTR).run();
		if (records == null || records.length == 0)
			throw new UnknownHostException("no name for " + ip);
		// Only the first name is used when several PTR records exist. The cast holds because only
		// PTR records were asked for.
		return ((PTRRecord) records[0]).getTarget().toString();
	}

	/**
	 * The first domain of the resolver's search path, without the final dot, or null.
	 */
	public String getDefaultDomainName() {
		Name[] path = ResolverConfig.getCurrentConfig().searchPath();
		if (path == null || path.length == 0)
			return null;
		String domain = path[0].toString();
		// For example, "example.com." becomes "example.com".
		if (domain.endsWith("."))
			domain = domain.substring(0, domain.length() - 1);
		return domain;
	}
}
