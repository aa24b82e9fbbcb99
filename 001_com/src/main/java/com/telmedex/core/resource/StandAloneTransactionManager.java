/*
 * Sets up the environment through one static call that creates a JOTM service and passes it to
 * DatasourceContextFactory to build the data source.
 */
package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;
import com.telmedex.core.resource.datasource.DatasourceContextFactory;

import org.objectweb.jotm.Jotm;
import org.objectweb.transaction.jta.TMService;

/**
 * Starts a standalone JOTM transaction manager and its data source.
 */
public class StandAloneTransactionManager {

  public StandAloneTransactionManager() {
  }
  
  public static void startEnvironment() throws ApplicationException {
    try {
      TMService jotm = new Jotm(true, true);
      DatasourceContextFactory.createDataSource(jotm);
    } catch (ApplicationException ae) {
      // An ApplicationException from data source setup passes through unchanged; any other
      // exception is replaced by a new ResourceException built with no arguments.
      throw ae;
    } catch (Exception e) {
      throw new ResourceException();
    }    
  }
  
}
