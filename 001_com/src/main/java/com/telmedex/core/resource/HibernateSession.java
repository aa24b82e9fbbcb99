package com.telmedex.core.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.hibernate.Filter;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Implementation of session framework for Hibernate.
 * This class follows Singleton Desing Pattern.
 */
public class HibernateSession implements Session{
  /**
   * Created lazily by getInstance; the check and assignment are not synchronized, so two threads
   * can each build an instance on first use.
   */
  private static HibernateSession singleton = null;
  private SessionFactory sessionFactory = null;
  
  /**
   * Retrieves instance of this session
   * @return
   * @throws ApplicationException
   */
  public static HibernateSession getInstance() throws ApplicationException{
    if(HibernateSession.singleton == null) {
      HibernateSession.singleton = new HibernateSession();
    }
    return HibernateSession.singleton;
  }

  /**
   * Constructor of HibernateSession
   * @throws ApplicationException
   */
  protected HibernateSession() throws ApplicationException {
    try{
      this.createSessionFactory();
    } catch (ApplicationException ae) {
      throw ae;
    } catch (Exception e) {
      throw new ResourceException(e);
    }
  }

  /**
   * Insert transfer object in Database
   * 
   * @param to
   * @return
   * @throws ApplicationException
   */  
  public Object insert(Object to) throws ApplicationException {
    Object identification = null;
    try {
      // Uses the factory's current session, so writes join whatever session context
      // hibernate.cfg.xml binds; reads below open their own sessions instead.
      identification = wrapperIdentity(this.sessionFactory.getCurrentSession().save(to));
    } catch (Exception e) {
      throw new ResourceException(e);
    }    
    return identification;
  }
  
  
  /**
   * Update transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void update(Object to) throws ApplicationException {
    try {
      this.sessionFactory.getCurrentSession().update(to);
    } catch (Exception e) {
      throw new ResourceException(e);
    }
  }
  
  
  /**
   * Delete transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void delete(Object to) throws ApplicationException {
    try{
      this.sessionFactory.getCurrentSession().delete(to);
    } catch (Exception e) {
      throw new ResourceException(e);
    }
  }
  
  /**
   * Return a collection of transfer objects
   * 
   * @param hsql
   * @return
   * @throws ApplicationException
   */
  public Collection find(String hsql) throws ApplicationException {
    Collection list = null;
    org.hibernate.Session  session = null;
    try{
      // A fresh session per query; it is closed whether the query succeeds or fails.
      session = this.sessionFactory.openSession();
      Query query = session.createQuery(hsql);
      list = query.list();
    } catch (Exception e) {
      throw new ResourceException(e);
    } finally {
      if(session != null){
        session.close();
      }
    }
    return list;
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
    Collection list = new ArrayList();
    org.hibernate.Session  session = null;
    try{
      session = this.sessionFactory.openSession();

      // filters maps a Hibernate filter name to a map of parameter name to value; a null filters
      // map runs the query unfiltered.
      if(filters != null){
        Filter filter;
        Map parameters;
        Set keysSet = filters.keySet();
        Iterator keys = keysSet.iterator();
        while(keys.hasNext()){
          String key = (String) keys.next();
          // enableFilter requires the name to be a filter defined in the mapping, otherwise
          // Hibernate throws and it is wrapped as a ResourceException.
          filter = session.enableFilter(key);
          parameters = (Map) filters.get(key);
          // A null parameter map enables the filter with no parameters set.
          if(parameters != null){
            Iterator i = parameters.keySet().iterator();
            while(i.hasNext()){
              String parameterKey = (String)i.next();
              filter.setParameter(parameterKey, parameters.get(parameterKey));              
            }
          }
        }
      }

      // Filters must be enabled before the query is created and run so they apply to it.
      Query query = session.createQuery(hsql);
      list = query.list();
    } catch (Exception e) {
      throw new ResourceException(e);
    } finally {
      if(session != null){
        session.close();
      }
    }
    return list;
  }

  private void createSessionFactory() throws ApplicationException {
    try {
      // Loads hibernate.cfg.xml from the classpath root; any failure is wrapped so the constructor
      // throws a ResourceException.
      this.sessionFactory = new Configuration().configure("/hibernate.cfg.xml").buildSessionFactory();
    } catch (Exception e) {
      throw new ResourceException(e);
    }
  }
  
  private Object wrapperIdentity(Object identity){
    return identity;
  }

  /**
   * Primitive identifiers become BigDecimal; for example an int 42 yields BigDecimal 42. The float
   * and double forms keep their exact binary value.
   */
  private Object wrapperIdentity(double identity){
    return new BigDecimal(identity);
  }

  private Object wrapperIdentity(int identity){
    return new BigDecimal(identity);
  }

  private Object wrapperIdentity(float identity){
    return new BigDecimal(identity);
  } 
  
  private Object wrapperIdentity(long identity){
    return new BigDecimal(identity);
  }
  
}
