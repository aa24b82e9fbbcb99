package com.telmedex.apps.apm.server.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * With no licence installed (no feature map, an empty licence directory, as stubs/install.sh
 * leaves them), enabling a console is refused by the licence check of the consoles (DLS).
 */
public class LicenseRefusalTest {

	@Test
	public void enablingAConsoleIsRefusedWithoutLicence() {
		// The refusal checked below depends on this state left by the install; with a feature map
		// the refusal message would differ.
		assertFalse(new File("/var/apm/licenses/map.properties").exists());
		assertTrue(new File("/var/apm/licenses/data").isDirectory());

		// The refusal comes back as its message text.
		String refusal = Conserver.getInstance().checkNumberOfConnections("Enable", "Disable", "svc-lic-console", 0);
		assertNotNull(refusal);
		assertTrue(refusal, refusal.contains("Missing a feature map file"));
	}
}
