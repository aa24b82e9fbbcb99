package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Grants a user group access to a target group.
 */
public class AclTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="aclId"
	 */
	private int aclId;
	
	/**
	 * @uml.property  name="userGroupId"
	 */
	private int userGroupId;
	
	/**
	 * @uml.property  name="targetGroupId"
	 */
	private int targetGroupId;

	/**
	 * Getter of the property <tt>aclId</tt>
	 * @return  Returns the aclId.
	 * @uml.property  name="aclId"
	 */
	public int getAclId() {
		return aclId;
	}

	/**
	 * Setter of the property <tt>aclId</tt>
	 * @param aclId  The aclId to set.
	 * @uml.property  name="aclId"
	 */
	public void setAclId(int aclId) {
		this.aclId = aclId;
	}

	/**
	 * Getter of the property <tt>userGroupId</tt>
	 * @return  Returns the userGroupId.
	 * @uml.property  name="userGroupId"
	 */
	public int getUserGroupId() {
		return userGroupId;
	}

	/**
	 * Setter of the property <tt>userGroupId</tt>
	 * @param userGroupId  The userGroupId to set.
	 * @uml.property  name="userGroupId"
	 */
	public void setUserGroupId(int userGroupId) {
		this.userGroupId = userGroupId;
	}

	/**
	 * Getter of the property <tt>targetGroupId</tt>
	 * @return  Returns the targetGroupId.
	 * @uml.property  name="targetGroupId"
	 */
	public int getTargetGroupId() {
		return targetGroupId;
	}

	/**
	 * Setter of the property <tt>targetGroupId</tt>
	 * @param targetGroupId  The targetGroupId to set.
	 * @uml.property  name="targetGroupId"
	 */
	public void setDescription(int targetGroupId) {
		this.targetGroupId = targetGroupId;
	}

	/**
	 * Setter of the property <tt>targetGroupId</tt>
	 * @param targetGroupId  The targetGroupId to set.
	 * @uml.property  name="targetGroupId"
	 */
	public void setTargetGroupId(int targetGroupId) {
		this.targetGroupId = targetGroupId;
	}
}
