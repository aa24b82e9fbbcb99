/*
 * Holds an IPv4 address as four octets plus a netmask length, and is used to validate addresses
 * and to step through a subnet. Each constructor validates the octets, using parseIPv4Address for
 * strings, and throws IPv4AddressException on bad input. When no mask is given, it is taken from
 * the address class by getNetmaskBits, so the octets must already be set. increment changes the
 * address in place based on the netmask.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.exceptions.application.IPv4AddressException;

import java.util.StringTokenizer;

public class IPv4Address {
	private int    [] ip      = new int [] {0,0,0,0};
	/**
	 * Number of leading network bits; constructors given an explicit value accept only 0 to 32.
	 */
	private int       netmask = 0;

	public IPv4Address(String ipstr, int netmask_bits)
		throws IPv4AddressException
	{
		ip = parseIPv4Address(ipstr);
		if ((netmask_bits<0) | (netmask_bits>32))
			throw new IPv4AddressException("Invalid netmask.");
		else
			netmask = netmask_bits;
	}

	public IPv4Address(String ipstr)
		throws IPv4AddressException
	{
		ip = parseIPv4Address(ipstr);
		netmask = getNetmaskBits();
	}

	public IPv4Address(int b1,int b2,int b3,int b4)
		throws IPv4AddressException
	{
		if (!((b1<0) | (b1>255) |
		      (b2<0) | (b2>255) |
		      (b3<0) | (b3>255) |
		      (b4<0) | (b4>255))) {
			ip[0] = b1; ip[1] = b2; ip[2] = b3; ip[3] = b4;
			netmask = getNetmaskBits();
		}
		else {
			throw new IPv4AddressException("Invalid ip address value.");
		}
	}

	public IPv4Address(int b1,int b2,int b3,int b4,int netmask_bits)
		throws IPv4AddressException
	{
		if (!((b1<0) | (b1>255) |
		      (b2<0) | (b2>255) |
		      (b3<0) | (b3>255) |
		      (b4<0) | (b4>255))) {
			ip[0] = b1; ip[1] = b2; ip[2] = b3; ip[3] = b4;
			if ((netmask_bits<0) | (netmask_bits>32))
				throw new IPv4AddressException("Invalid netmask.");
			else
				netmask = netmask_bits;
		}
		else {
			throw new IPv4AddressException("Invalid ip address value.");
		}
	}

	/**
	 * Verify used format.
	 * @param ipstr     The string that represents the ip.
	 * @return          a new int[4] array.
	 */
	public static int[] parseIPv4Address(String ipstr)
		throws IPv4AddressException
	{
		if (ipstr==null) throw new IPv4AddressException();
		
		int  [] ip    = new int [] {0,0,0,0};
		int     value = 0;
		int     pos   = 0;
		String  tok   = null;
		StringTokenizer iptoks = new StringTokenizer(ipstr,".");

		// Verify the ip format/syntax.
		if (iptoks.countTokens()!=4) {
			throw new IPv4AddressException();
		}

		while(iptoks.hasMoreTokens()){
			tok = iptoks.nextToken();

			// Its important verify if the string does not begin
			// with any empty character.
			if (!tok.equals(tok.trim())) 
				throw new IPv4AddressException("Invalid spaces in ip address.");

			// Verify if the token is correctly syntaned.
			if (tok.matches("\\d{1,3}+")) {
				value = Integer.parseInt(tok);
			}
			else {
				throw new IPv4AddressException();
			}

			// Verify the ip octets range.
			if( (value<0) | (value>255) ) {
				throw new IPv4AddressException();
			}

			// Store the validated octet.
			ip[pos++] = value;
		}
		return ip;
	}

	/**
	 * Returns false for null or for any string that parseIPv4Address rejects.
	 */
	public static boolean isValid(String ipstr) {
		try {
			IPv4Address.parseIPv4Address(ipstr);
		}
		catch(IPv4AddressException ex) {
			return false;
		}
		return true;
	}

	public void increment(boolean noNetIP, boolean noBroadcastIP){
		// Calculate the current ip hex value.
		long hexIP = (ip[0]<<24) + (ip[1]<<16) + (ip[2]<<8) + (ip[3]) + 1;

		long hostMask = (1<<(32-netmask))-1;
		long byteMask = 255;

		if ((hexIP&hostMask)==hostMask && noBroadcastIP) hexIP++;
		if ((hexIP&hostMask)==0        && noNetIP)       hexIP++;

		// Splits the number back into octets; a carry out of the host part moves into the higher
		// octets.
		ip[0] = new Long(hexIP>>>24 & byteMask).intValue();
		ip[1] = new Long(hexIP>>>16 & byteMask).intValue();
		ip[2] = new Long(hexIP>>>8 & byteMask).intValue();
		ip[3] = new Long(hexIP & byteMask).intValue();
	}

	public char getIPClass() {
		if      (ip[0] < 128) return 'A';
		else if (ip[0] < 192) return 'B';
		else if (ip[0] < 224) return 'C';
		else return 'D';
	}

	/**
	 * Classful default: class A gives 8, B gives 16, C gives 24, and any first octet of 224 or
	 * more gives 0.
	 */
	public int getNetmaskBits() {
		if      (ip[0] < 128) return  8;
		else if (ip[0] < 192) return 16;
		else if (ip[0] < 224) return 24;
		else return 0;
	}

	public String toString(){
		return Integer.toString(ip[0])+'.'+
		       Integer.toString(ip[1])+'.'+
		       Integer.toString(ip[2])+'.'+
		       Integer.toString(ip[3]);
	}
}
