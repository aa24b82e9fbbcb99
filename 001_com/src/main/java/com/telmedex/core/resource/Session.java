package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;

import java.util.Collection;
import java.util.Map;

/**
 * Persistence operations shared by DAOs and framework sessions; DAO extends it, so a DAO can
 * delegate each call straight through.
 */
public interface Session {

  /**
   * Insert transfer object in Database
   * 
   * @param to
   * @return
   * @throws ApplicationException
   */  
  public Object insert(Object to) throws ApplicationException;

  /**
   * Delete transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void delete(Object to) throws ApplicationException;
  
  
  /**
   * Update transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void update(Object to) throws ApplicationException;
  
  
  /**
   * Return a collection of transfer objects
   * 
   * @param hsql
   * @return
   * @throws ApplicationException
   */
  public Collection find(String hsql) throws ApplicationException;

  /**
   * Return a filtered collection of transfer objects
   * 
   * @param hsql
   * @param filters
   * @return
   * @throws ApplicationException
   */
  public Collection findFilter(String hsql, Map<String, Object> filters) throws ApplicationException;

}
