package com.telmedex.apps.apm.server.common;

import javax.transaction.UserTransaction;

import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.utils.DataSourceFactory;

/**
 * Hands out the user transaction of the application: the JOTM user transaction, wrapped so that
 * the transaction's connection is shared by the DAOs of the thread (see APMUserTransaction).
 */
public class DbTransactionManager
{
	private DbTransactionManager() {super();}

	public static UserTransaction getUserTransaction()
	{
		try {
			// Each call wraps a new APMUserTransaction around JOTM's user transaction.
			return new APMUserTransaction(DataSourceFactory.getJotm().getUserTransaction());
		}
		catch (Exception ex) {
			// Any failure becomes an unchecked ServiceRuntimeException, so callers need no throws
			// clause.
			throw new ServiceRuntimeException("unable to get the user transaction", ex);
		}
	}
}
