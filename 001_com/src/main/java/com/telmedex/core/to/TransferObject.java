package com.telmedex.core.to;

import java.io.Serializable;

/**
 * This interface represents the transfer object contract.<br>
 * <br> 
 * It's used to explicit that such classe objects are useds to manage database
 * data organization.
 */
public interface TransferObject extends Serializable {
	
}
