package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

/**
 * A factory design pattern that returns the transaction 
 * framework instantiated.
 * <br>It only offers support for Hibernate framework.
 */
public final class TransactionFactory {
	
  /**
   * Only supported transaction type; any other value also yields a HibernateTransaction.
   */
  public static final int HIBERNATE = 1;

  protected TransactionFactory() {}
  
  /**
   * This factory method use hibernate by default
   * @return
   * @throws ApplicationException
   */
  public static Transaction createTransaction() throws ApplicationException {
    return TransactionFactory.createTransaction(HIBERNATE);
  }
  
  /**
   * @param transactionFrameworkType
   * @return
   * @throws ApplicationException
   */
  public static Transaction createTransaction(int transactionFrameworkType) throws ApplicationException {
    Transaction transaction = null;
    try{
      switch(transactionFrameworkType){
        // Each call returns a new transaction object; nothing is begun until beginTransaction is
        // called.
        case HIBERNATE: transaction = new HibernateTransaction();
        break;
        default: transaction = new HibernateTransaction();
      }
    } catch (ApplicationException ae) {
      throw ae;
    } catch(Exception e){
      throw new ResourceException(e);
    }
    return transaction;
  }
}
