/*
 * Checked application exception without a message that reports a count, given at construction and
 * returned by getNumberOfElements.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class MaxElementsReachedException extends AbstractApplicationException
{
	private int numberOfElements;	
	
	public MaxElementsReachedException(int numberOfElements) {
		this.numberOfElements = numberOfElements;
	}
	
	public int getNumberOfElements() {
		return numberOfElements;
	}
	
}
