package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;

/**
 * Transaction represents one unit of work with the database. In most of 
 * cases each Transaction represents one database transaction. In general, 
 * any Transaction operation may potentially throw an exception.
 */
public interface Transaction {

    /**
     * start of transaction.
     * @throws ApplicationException
     **/
    public void beginTransaction() throws ApplicationException;
    
    /**
     * change the state of the current transaction to committed so that the database records are permanently applied.
     * @throws ApplicationException
     **/
    public void commit() throws ApplicationException;
    
    /**
     * change the state of the current transaction to rollback so that the 
     * database records roll back to the state before the transaction commenced.
     * @throws ApplicationException
     **/
    public void rollback() throws ApplicationException;


}
