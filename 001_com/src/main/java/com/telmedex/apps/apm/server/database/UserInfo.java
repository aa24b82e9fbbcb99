package com.telmedex.apps.apm.server.database;

/**
 * Wrapper for all info assigned to a user, of type User.
 */
public class UserInfo {
	User user;

	/**
	 * The constructor calls findInfo, so every new instance prints a line to standard output.
	 */
	public UserInfo(User user) {
		this.user = user;
		this.findInfo();
	}

	public void findInfo() {
		System.out.println("not implemented yet, would find all user related info");
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
