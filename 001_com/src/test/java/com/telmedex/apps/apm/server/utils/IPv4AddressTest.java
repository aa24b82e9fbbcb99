/*
 * Checks that parseIPv4Address returns the four octets as ints and that isValid refuses octets
 * above 255, too few parts, non-digits, surrounding whitespace and null.
 */
package com.telmedex.apps.apm.server.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The IP address rule every device and network form validates with. */
public class IPv4AddressTest {

	@Test
	public void acceptsDottedQuadsAndRefusesMalformedOnes() throws Exception {
		assertArrayEquals(new int[] {10, 0, 0, 254}, IPv4Address.parseIPv4Address("10.0.0.254"));
		assertTrue(IPv4Address.isValid("127.0.0.2"));
		assertFalse(IPv4Address.isValid("256.1.1.1"));
		assertFalse(IPv4Address.isValid("1.2.3"));
		assertFalse(IPv4Address.isValid("1.2.3.x"));
		// A leading space is refused, so callers must trim input before validating.
		assertFalse(IPv4Address.isValid(" 1.2.3.4"));
		assertFalse(IPv4Address.isValid(null));
	}
}
