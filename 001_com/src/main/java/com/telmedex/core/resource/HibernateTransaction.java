package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

import javax.transaction.TransactionManager;

import org.objectweb.jotm.Current;

/**
 * Transaction represents one unit of work with the database. In most of 
 * cases each Transaction represents one database transaction. In general, 
 * any Transaction operation may potentially throw an exception.
 */
public class HibernateTransaction implements Transaction{
  /**
   * Set only by beginTransaction; commit or rollback before it throws a NullPointerException,
   * wrapped as a ResourceException.
   */
  private javax.transaction.Transaction transaction = null;

  public HibernateTransaction() throws ApplicationException {
  }

  /**
   * start of transaction.
   * @throws ApplicationException
   **/
  public void beginTransaction() throws ApplicationException {
    try {
      // Uses the JOTM transaction manager, so StandAloneTransactionManager.startEnvironment must
      // have run first in a standalone setup.
      TransactionManager tm = Current.getTransactionManager();
      tm.begin();
      // Keeps the transaction begun on this thread so commit and rollback act on it even if called
      // later.
      this.transaction = tm.getTransaction();
    } catch(Exception e) {
		throw new ResourceException(e);
    }
  }
    
  /**
   * change the state of the current transaction to committed so that the database records are permanently applied.
   * @throws ApplicationException
   **/
  public void commit() throws ApplicationException {
    try {
      this.transaction.commit();
    } catch(Exception e) {
      throw new ResourceException(e);
    }
  }
  
  /**
   * change the state of the current transaction to rollback so that the 
   * database records roll back to the state before the transaction commenced.
   * @throws ApplicationException
   **/
  public void rollback() throws ApplicationException {
    try {
      this.transaction.rollback();
    } catch(Exception e) {
      throw new ResourceException(e);
    }
  }
}
