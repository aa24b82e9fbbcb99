/*
 * Stale-entity exception with a fixed removed-object message and the given kind.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class EntityRemovedException extends StaleEntityException
{

	public EntityRemovedException(String kind)
		{super("This object was removed.", kind);}
}
