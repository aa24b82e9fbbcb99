package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.UserUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;

/**
 * Console server together with the user it is associated with.
 */
public class ConsoleServerUCTO extends ConsoleServerTO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * @uml.property  name="userUCTO"
	 */
	private UserUCTO userUCTO;
	
	/**
	 * The user starts as an empty object, so getUserUCTO does not return null until null is set.
	 */
	public ConsoleServerUCTO() {
		this.userUCTO = new UserUCTO();
	} 

	/** 
	 * Getter of the property <tt>userUCTO</tt>
	 * @return  Returns the userUCTO.
	 * @uml.property  name="userUCTO"
	 */
	public UserUCTO getUserUCTO() {
		return userUCTO;
	}

	/** 
	 * Setter of the property <tt>userUCTO</tt>
	 * @param userUCTO  The userUCTO to set.
	 * @uml.property  name="userUCTO"
	 */
	public void setUserUCTO(UserUCTO userUCTO) {
		this.userUCTO = userUCTO;
	}
	
	

}
