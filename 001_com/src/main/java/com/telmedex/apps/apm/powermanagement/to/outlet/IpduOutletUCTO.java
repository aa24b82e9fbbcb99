/*
 * Bundles a console, a group and a console outlet into one transfer object. All three are plain
 * references that stay null until set. Each getter returns the same object its setter received,
 * with no copying or checks.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleOutletTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleTO;
import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;
import com.telmedex.core.to.AbstractTransferObject;

public class IpduOutletUCTO extends AbstractTransferObject {

	private static final long serialVersionUID = 1L;

	private ConsoleTO console;

	private GroupTO group;

	private ConsoleOutletTO consoleOutlet;

	public ConsoleTO getConsole() {
		return this.console;
	}

	public void setConsole(ConsoleTO console) {
		this.console = console;
	}

	public ConsoleOutletTO getConsoleOutlet() {
		return this.consoleOutlet;
	}

	public void setConsoleOutlet(ConsoleOutletTO consoleOutlet) {
		this.consoleOutlet = consoleOutlet;
	}

	public GroupTO getGroup() {
		return this.group;
	}

	public void setGroup(GroupTO group) {
		this.group = group;
	}

}
