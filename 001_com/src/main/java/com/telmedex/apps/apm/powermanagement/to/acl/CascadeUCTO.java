package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.CascadeTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;

/**
 * Cascade link between two console servers. Parent and child start as null here, unlike the empty
 * objects that IpduUCTO starts with.
 */
public class CascadeUCTO extends CascadeTO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * @uml.property  name="parent"
	 * @uml.associationEnd  aggregation="shared"
	 */
	private ConsoleServerTO parent;
	
	/**
	 * @uml.property  name="child"
	 * @uml.associationEnd  aggregation="shared"
	 */
	private ConsoleServerTO child;

	/**
	 * Getter of the property <tt>child</tt>
	 * @return  Returns the child.
	 * @uml.property  name="child"
	 */
	public ConsoleServerTO getChild() {
		// Returns null until setChild is called.
		return child;
	}

	/**
	 * Setter of the property <tt>child</tt>
	 * @param child  The child to set.
	 * @uml.property  name="child"
	 */
	public void setChild(ConsoleServerTO child) {
		this.child = child;
	}

	/**
	 * Getter of the property <tt>parent</tt>
	 * @return  Returns the parent.
	 * @uml.property  name="parent"
	 */
	public ConsoleServerTO getParent() {
		// Returns null until setParent is called.
		return parent;
	}

	/**
	 * Setter of the property <tt>parent</tt>
	 * @param parent  The parent to set.
	 * @uml.property  name="parent"
	 */
	public void setParent(ConsoleServerTO parent) {
		this.parent = parent;
	}
	
	

}
