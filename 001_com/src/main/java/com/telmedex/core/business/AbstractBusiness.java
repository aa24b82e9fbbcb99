package com.telmedex.core.business;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;
import com.telmedex.core.resource.BaseDAO;
import com.telmedex.core.resource.DAO;
import com.telmedex.core.to.TransferObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Abstarct Business Class, this class will perform as a superclass to all
 * business classes.
 */
public abstract class AbstractBusiness {

  /**
   * Created lazily on first use by setDAO, so subclasses can override setDAO to supply their own
   * DAO.
   */
  protected DAO dao = null;
  
  /**
   * Insert transfer object in Database
   * 
   * @param to
   * @return
   * @throws ApplicationException
   */
  public Object insert(TransferObject to) throws ApplicationException {
    Object id = null;
    try {
      // The DAO is created on first call, so construction of a business object never touches the
      // database layer.
      if(this.dao == null) {
        this.setDAO();
      }
      id = this.dao.insert(to);
    } catch (ApplicationException ae) {
      throw ae;
    } catch (Exception e) {
      throw new BusinessException(e);
    }
    return id;
  }
  
  /**
   * Update transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void update(TransferObject to) throws ApplicationException {
    try{
      if(this.dao == null) {
        this.setDAO();
      }
      this.dao.update(to);
    } catch (ApplicationException ae) {
      throw ae;
    } catch (Exception e) {
      throw new BusinessException(e);
    }
  }
  
  /**
   * Delete transfer object in Database
   * 
   * @param to
   * @throws ApplicationException
   */
  public void delete(TransferObject to) throws ApplicationException {
    try {
      if(this.dao == null) {
        this.setDAO();
      }
      this.dao.delete(to);
    } catch (ApplicationException ae) {
      throw ae;
    } catch (Exception e) {
      throw new BusinessException(e);
    }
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
    // Starts empty, but is replaced by whatever the DAO returns, which may differ from an empty
    // list.
    Collection list = new ArrayList();
    try{
      if(this.dao == null) {
        this.setDAO();
      }
      list = this.dao.findFilter(hsql, filters);
    } catch (ApplicationException ae) {
      throw ae;
    } catch (Exception e) {
      throw new BusinessException(e);
    }
    return list;
  }
  
  /**
   * Return a collection of transfer objects
   * 
   * @return
   * @throws ApplicationException
   */
  public Collection find() throws ApplicationException {
    // Always returns a new empty list; it does not consult the DAO.
    return new ArrayList();
  }
  
  /**
   * Default DAO is a BaseDAO; subclasses override this to use another DAO type.
   */
  protected void setDAO() throws ApplicationException {
    try {
      this.dao = new BaseDAO();
    } catch (ApplicationException ae) {
      throw ae;
    } catch (Exception e) {
      throw new BusinessException(e);
    }
  }
}
