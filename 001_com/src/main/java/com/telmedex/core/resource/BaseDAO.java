package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;

import java.util.Collection;
import java.util.Map;

/**
 * Base class that extends from DAO interface, it provides 
 * a abastract framework that implements DAO objects.
 * <br>For now Hibernate framework is supported, and if we need 
 * change to another one, we should only change the Session framework
 */
public class BaseDAO implements DAO{
  /**
   * Shared Hibernate-backed session returned by PersistenceFactory; every BaseDAO holds the same
   * singleton.
   */
  protected Session session = null;

  /**
   * Constructor for BaseDAO
   * @throws ApplicationException
   */
  public BaseDAO() throws ApplicationException {
    // PersistenceFactory rejects callers that are neither a BaseDAO nor a direct subclass of it,
    // so this passes itself.
    this.session = PersistenceFactory.createSession(this);
  }

  /**
   * Insert transfer object in Database
   * 
   * @param to
   * @return
   * @throws ApplicationException
   */    
  public Object insert(Object to) throws ApplicationException {
    // Returns the identifier produced by the session for the saved object.
    return this.session.insert(to);
  }
  
  /**
   * Delete transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void delete(Object to) throws ApplicationException {
    this.session.delete(to);
  }

  
  /**
   * Update transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void update(Object to) throws ApplicationException {
    this.session.update(to);
  }  
  
  /**
   * Return a collection of transfer objects
   * 
   * @param hsql
   * @return
   * @throws ApplicationException
   */
  public Collection find(String hsql) throws ApplicationException {
    return this.session.find(hsql);
  }
  
  /**
   * Return a filtered collection of transfer objects
   * 
   * @param hsql
   * @param filters
   * @return
   * @throws ApplicationException
   */
  public Collection findFilter(String hsql, Map<String, Object> filters) throws ApplicationException {
    return this.session.findFilter(hsql, filters);
  }
  
}
