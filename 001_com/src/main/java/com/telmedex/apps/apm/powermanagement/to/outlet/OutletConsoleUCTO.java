/*
 * Console carrying a raw set of outlets. The set starts empty, and setOutlets replaces it rather
 * than adding to it.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleTO;

import java.util.HashSet;
import java.util.Set;

public class OutletConsoleUCTO extends ConsoleTO {

	private Set outlets = new HashSet();

	public Set getOutlets() {
		return this.outlets;
	}

	public void setOutlets(Set outlets) {
		this.outlets = outlets;
	}

}
