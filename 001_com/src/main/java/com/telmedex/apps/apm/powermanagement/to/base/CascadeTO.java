package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Holds only the cascade id; CascadeUCTO adds the parent and child servers.
 */
public class CascadeTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="cascadeId"
	 */
	private int cascadeId;

	/**
	 * Getter of the property <tt>cascadeId</tt>
	 * @return  Returns the cascadeId.
	 * @uml.property  name="cascadeId"
	 */
	public int getCascadeId() {
		return cascadeId;
	}

	/**
	 * Setter of the property <tt>cascadeId</tt>
	 * @param cascadeId  The cascadeId to set.
	 * @uml.property  name="cascadeId"
	 */
	public void setCascadeId(int cascadeId) {
		this.cascadeId = cascadeId;
	}
	

}
