/*
 * Wraps a container UserTransaction and ties one database connection to the calling thread for the
 * life of each outermost transaction. An unnested begin starts the wrapped transaction and then
 * registers a connection in ConnectionTable; an unnested commit or rollback closes and removes
 * that connection before completing the wrapped transaction. beginNested sets a per-instance flag,
 * and while it is set plain begin, commit and rollback return without doing anything. Only
 * commitNested or rollbackNested clears the flag and finishes the work, so each beginNested must
 * be paired with one of them.
 */
package com.telmedex.apps.apm.server.common;

import java.sql.SQLException;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;

public class APMUserTransaction implements javax.transaction.UserTransaction
{
	private static boolean DEBUG = false;
	private javax.transaction.UserTransaction ut;
	/**
	 * Shared by all threads that use this instance, not kept per thread; cleared only by
	 * commitNested or rollbackNested.
	 */
	private boolean isNested = false;
	
	public APMUserTransaction(javax.transaction.UserTransaction ut)
		{this.ut = ut;}
	
	public void beginNested() 
		throws NotSupportedException, SystemException
	{
		if (DEBUG)
			System.out.println("connectionHash: NESTED BEGIN" + 
				" name= "+ Thread.currentThread().getName());
		// begin runs while the flag is still false, so the wrapped transaction really starts;
		// setting the flag first would make begin return at once.
		this.begin();
		this.isNested = true;
	}
	
			
	public void begin()
		throws NotSupportedException, SystemException 
	{
		if (this.isNested)
		{
			if (DEBUG)
				System.out.println("connectionHash: ignoring v2. BEGIN" + 
					" name= "+ Thread.currentThread().getName());
			return;
		}
		
		if (DEBUG)
			System.out.println("connectionHash: unnested BEGIN" + 
				" name= "+ Thread.currentThread().getName());
		
		// The wrapped transaction starts before the connection is made. If getting the connection
		// fails, only a warning is printed and the transaction stays open with no table entry for
		// the thread.
		ut.begin();
		
		try {
			ConnectionTable.getInstance().createConnection();
		}
		catch (SQLException ex) {
			ex.printStackTrace();
			System.out.println("Warning: unable to get Connection user by " + 
				"APMUserTransaction");

		}
		
		
	}

	public void commitNested()
		throws RollbackException, HeuristicMixedException, 
			HeuristicRollbackException, SecurityException, IllegalStateException, 
			SystemException
	{
		if (DEBUG)
			System.out.println("connectionHash: NESTED COMMIT" + 
				" name= "+ Thread.currentThread().getName());
		// The flag is cleared before commit runs; otherwise commit would see it set and return
		// without committing.
		this.isNested = false;
		this.commit();
	}
	
	public void commit()
		throws RollbackException, HeuristicMixedException, 
			HeuristicRollbackException, SecurityException, IllegalStateException, 
			SystemException
	{
		if (this.isNested)
		{
			if (DEBUG)
				System.out.println("connectionHash: ignoring v2 COMMIT" + 
					" name= "+ Thread.currentThread().getName());
			return;
		}
		
		if (DEBUG)
			System.out.println("connectionHash: unnested COMMIT" + 
				" name= "+ Thread.currentThread().getName());
		
		// The thread's connection is closed and dropped before the wrapped commit. If the thread
		// has none, removeConnection just removes a missing key.
		ConnectionTable.getInstance().removeConnection();
		ut.commit();
	}
	
	

	public int getStatus() throws SystemException
		{return ut.getStatus();}

	public void rollbackNested()
		throws IllegalStateException, 
		SecurityException, SystemException 
	{
		if (DEBUG)
			System.out.println("connectionHash: NESTED ROLLBACK" + 
				" name= "+ Thread.currentThread().getName());
		// Cleared first for the same reason as in commitNested, so rollback does the real work.
		this.isNested = false;
		this.rollback();
	}
	
	
	public void rollback() throws IllegalStateException, 
		SecurityException, SystemException {
		if (this.isNested)
		{
			if (DEBUG)
				System.out.println("connectionHash: ignoring ROLLBACK" + 
					" name= "+ Thread.currentThread().getName());
			return;
		}
		
		if (DEBUG)
			System.out.println("connectionHash: unnested ROLLBACK" + 
				" name= "+ Thread.currentThread().getName());
		
		// As in commit, the connection is released before the wrapped rollback is called.
		ConnectionTable.getInstance().removeConnection();
		ut.rollback();
	}
	
	

	public void setRollbackOnly()
		throws IllegalStateException, SystemException
		{ut.setRollbackOnly();}

	public void setTransactionTimeout(int param) throws SystemException
	{ut.setTransactionTimeout(param);}
}
