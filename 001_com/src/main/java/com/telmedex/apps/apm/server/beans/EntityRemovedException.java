/*
 * Stale-entity exception that always uses a fixed removal message with the given kind.
 */
package com.telmedex.apps.apm.server.beans;

public class EntityRemovedException extends StaleEntityException {
	
	public EntityRemovedException(String kind) {
		super("This object was removed.", kind);
	}
}
