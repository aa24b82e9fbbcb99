package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Ties a console group to an outlet group.
 */
public class ConsoleOutletTO extends AbstractTransferObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * @uml.property  name="consoleOutletId"
	 */
	private int consoleOutletId;
	
	/**
	 * @uml.property  name="consoleGroup"
	 * @uml.associationEnd  aggregation="shared"
	 */
	private GroupTO consoleGroup;
	
	/**
	 * @uml.property  name="outletGroup"
	 * @uml.associationEnd  aggregation="shared"
	 */
	private GroupTO outletGroup;

	/**
	 * Getter of the property <tt>consoleOutletId</tt>
	 * @return  Returns the consoleOutletId.
	 * @uml.property  name="consoleOutletId"
	 */
	public int getConsoleOutletId() {
		return consoleOutletId;
	}

	/**
	 * Setter of the property <tt>consoleOutletId</tt>
	 * @param consoleOutletId  The consoleOutletId to set.
	 * @uml.property  name="consoleOutletId"
	 */
	public void setConsoleOutletId(int consoleOutletId) {
		this.consoleOutletId = consoleOutletId;
	}

	/**
	 * Getter of the property <tt>consoleGroup</tt>
	 * @return  Returns the consoleGroup.
	 * @uml.property  name="consoleGroup"
	 */
	public GroupTO getConsoleGroup() {
		return consoleGroup;
	}

	/**
	 * Setter of the property <tt>consoleGroup</tt>
	 * @param consoleGroup  The consoleGroup to set.
	 * @uml.property  name="consoleGroup"
	 */
	public void setConsoleGroup(GroupTO consoleGroup) {
		this.consoleGroup = consoleGroup;
	}

	/**
	 * Getter of the property <tt>outletGroup</tt>
	 * @return  Returns the outletGroup.
	 * @uml.property  name="outletGroup"
	 */
	public GroupTO getOutletGroup() {
		return outletGroup;
	}

	/**
	 * Setter of the property <tt>outletGroup</tt>
	 * @param outletGroup  The outletGroup to set.
	 * @uml.property  name="outletGroup"
	 */
	public void setOutletGroup(GroupTO outletGroup) {
		this.outletGroup = outletGroup;
	}

}
