package com.telmedex.core.to;

/**
 * Base class of the transfer objects.
 * 
 * @see TransferObject
 */
public abstract class AbstractTransferObject implements TransferObject {
	/**
	 * Fixed serial id; change it only to break compatibility of stored forms.
	 */
	private static final long serialVersionUID = 1L;
	
}
