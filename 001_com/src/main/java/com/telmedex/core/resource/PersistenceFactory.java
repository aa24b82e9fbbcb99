package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

/**
 * A factory design pattern that needs the interface of 
 * Session and DAO and return the persistence framework instantiated.
 * <br>It only offers support for Hibernate framework, but other 
 * implementations of persistence frameworks can be added, 
 * like ODMG or CMP.
 */
public final class PersistenceFactory {
  /**
   * Only supported framework type; any other value also falls back to Hibernate.
   */
  public static final int HIBERNATE = 1;

  protected PersistenceFactory() {}
  
  /**
   * This factory method use hibernate by default
   * @param dao
   * @return
   * @throws ApplicationException
   */
  public static Session createSession(Object dao) throws ApplicationException {
    return PersistenceFactory.createSession(dao, HIBERNATE);
  }
  
  /**
   * @param dao
   * @param persistenceFrameworkType
   * @return
   * @throws ApplicationException
   */
  public static Session createSession(Object dao, int persistenceFrameworkType) throws ApplicationException {
    // Accepts a BaseDAO or a class whose direct superclass is BaseDAO; an instance of BaseDAO
    // already covers every subclass.
    if(!(dao instanceof BaseDAO) && !dao.getClass().getSuperclass().equals(BaseDAO.class))
      throw new ResourceException("Only classes that extends BaseDAO is allowed to call this method");
    
    Session session = null;
    try{
      switch(persistenceFrameworkType){
        case HIBERNATE: session = HibernateSession.getInstance();
        break;
        // Unknown framework types fall back to Hibernate instead of failing.
        default: session = HibernateSession.getInstance();
      }
    } catch (ApplicationException ae) {
      throw ae;
    } catch(Exception e){
      throw new ResourceException(e);
    }
    return session;
  }
}
