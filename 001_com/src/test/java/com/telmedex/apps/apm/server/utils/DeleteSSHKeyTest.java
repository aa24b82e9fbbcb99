package com.telmedex.apps.apm.server.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The known_hosts rewrite done when a device's address changes or the device is deleted. */
public class DeleteSSHKeyTest {

	@Test
	public void dropsOnlyTheListedAddressAndKeepsEveryOtherLine() throws Exception {
		List<String> kept = Arrays.asList(
			"|1|c2FsdHNhbHQ=|aGFzaGhhc2g= ssh-rsa AAAAB3NzaC1yc2EAAAAD",
			"# a comment",
			"cs1.example.com ssh-rsa AAAAB3NzaC1yc2EAAAAE",
			"10.0.0.6 ssh-rsa AAAAB3NzaC1yc2EAAAAG");
		File file = File.createTempFile("known_hosts", null);
		file.deleteOnExit();
		Files.write(file.toPath(), Arrays.asList(kept.get(0), kept.get(1), kept.get(2),
			"10.0.0.5 ssh-rsa AAAAB3NzaC1yc2EAAAAF", kept.get(3)));
		// The address is passed as the decimal string of ipToInt, and the result is split on the
		// platform line separator for comparison.
		StringBuffer contents = DeleteSSHKey.getAllcontentExceptForIP(
			Arrays.asList("" + DeleteSSHKey.ipToInt("10.0.0.5")), file);
		assertEquals(kept, Arrays.asList(contents.toString().split(System.getProperty("line.separator"))));
	}
}
