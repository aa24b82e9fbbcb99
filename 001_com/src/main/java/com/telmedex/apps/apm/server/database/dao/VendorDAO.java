/*
 * Reads vendors and their models (CSTYPE rows linked to vendors through VENDORMODELS) and maps
 * each result row into CsTypeUCTO and VendorUCTO transfer objects. The code has four lookups: a
 * vendor's models, a vendor's name, the vendor of one model, and every vendor-model pair. None of
 * them write to the database. Each lookup takes its own connection from ConnectionPool, prepares
 * one statement, and releases connection, statement and result set through the inherited close in
 * a finally block. A SQLException is wrapped in DAORuntimeException together with a message and
 * the logger. Callers reach the one shared instance through getInstance, because the constructor
 * is private.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.powermanagement.to.CsTypeUCTO;
import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.core.exception.ApplicationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>DAO to access vendor and vendor model related database tables.</p>
 * 
 */
public class VendorDAO extends DataSourceBaseDAO {

    /**
     * Shared instance, created by the first getInstance call and returned unchanged afterwards.
     */
    private static VendorDAO instance = null;

    public static VendorDAO getInstance() {
        if (instance == null)
            instance = new VendorDAO();
        return instance;
    }

    private static final Logger logger = Logger.getLogger(GroupDAO.class);
    
    /**
     * Joins VENDOR to CSTYPE through VENDORMODELS for one model id; every row carries the same
     * model, and only the vendor columns can differ.
     */
    private static final String SELECT_VENDOR_MODEL_BY_ID_SQL = 
        "select v.vendorid, v.vendorname, c.cstypeid, c.cstypename, c.type, c.boardid, c.status " +
        "from VENDOR v, VENDORMODELS vm,CSTYPE c " + 
        "where c.cstypeid=? and c.cstypeid = vm.cstypeid and vm.vendorid = v.vendorid " +
        "ORDER BY c.cstypename";
    
    /**
     * Matches at most on vendorid; getVendorNameByVendorId reads only the first row.
     */
    private static final String SELECT_VENDOR_NAME_BY_VENDOR_ID_SQL = 
        "select v.vendorname from VENDOR v where v.vendorid=?";
    
    // Models with a non-zero maximum current come first, followed by those with zero.
    private static final String SELECT_MODELS_BY_VENDOR_ID_SQL = 
        "(SELECT ct.*   FROM VENDOR AS v JOIN (((CSTYPE AS ct         JOIN VENDORMODELS AS vm ON vm.cstypeid = ct.cstypeid)         JOIN MODELTYPEPORTS AS m ON m.cstypeid = ct.cstypeid)         JOIN IPDUMODEL AS im  ON im.cstypeid = ct.cstypeid) ON v.vendorid=vm.vendorid  WHERE v.vendorid=? AND  maximumcurrent !='0'  ORDER BY maxport ASC, maximumcurrent ASC ) " + 
        " UNION ALL  (SELECT ct.*    FROM VENDOR AS v JOIN (((CSTYPE AS ct           JOIN VENDORMODELS AS vm ON vm.cstypeid = ct.cstypeid)          JOIN MODELTYPEPORTS AS m ON m.cstypeid = ct.cstypeid)          JOIN IPDUMODEL AS im  ON im.cstypeid = ct.cstypeid) ON v.vendorid=vm.vendorid   WHERE v.vendorid=? AND  maximumcurrent ='0' ORDER BY maxport, cstypename ASC ) ";
    
    /**
     * Produces one row per vendor-model pair, ordered by vendor name; the getters in
     * findAllVendors read the vendor and CSTYPE columns from it by name.
     */
    private static final String SELECT_ALL_VENDORS_MODELS_SQL = "SELECT v.*, ct.* FROM VENDOR v, CSTYPE ct, VENDORMODELS vm WHERE v.vendorid = vm.vendorid AND vm.cstypeid = ct.cstypeid ORDER BY v.vendorname";
               
    // Prevents the contructor instantiating.
    private VendorDAO() {
    }  
    
    /**
     * Supplies this DAO's logger to the base class hook.
     */
    @Override
    protected Logger getLogger() {
        return logger;
    }    
    
    /**
     * <p>Method using the vendorId value to get all models for that vendor.</p>        
     *
     * @param vendorId Vendor identifier.
     * @return List of models of the vendor; empty if none is found.
     * @throws DAORuntimeException
     */
    public List<CsTypeUCTO> getModelsByVendorId(final int vendorId) throws DAORuntimeException {
        logger.info("vendorDAO.getVendorByCstypeId");
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        CsTypeUCTO csTypeUCTO  = null;
        // Starts empty and is returned as is when nothing matches, so callers get an empty list,
        // never null.
        List<CsTypeUCTO> models = new ArrayList<CsTypeUCTO>();
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The inner joins list a model only if it has rows in VENDORMODELS, MODELTYPEPORTS and
            // IPDUMODEL; a row whose maximumcurrent is NULL satisfies neither the != '0' nor the =
            // '0' test, so it appears in neither branch.
            pstmt = dbconn.prepareStatement(SELECT_MODELS_BY_VENDOR_ID_SQL);
            // Each UNION ALL branch has its own vendor placeholder, so the same id is bound twice;
            // both binds are needed before the query can run.
            pstmt.setInt(1, vendorId);
            pstmt.setInt(2, vendorId);
            
            rs = pstmt.executeQuery();
            
            // Each result row becomes a new CsTypeUCTO holding five CSTYPE fields, appended in the
            // order the query returns.
            while(rs.next()) {
                csTypeUCTO = new CsTypeUCTO();                
                csTypeUCTO.setCstypeName(rs.getString("cstypename"));
                csTypeUCTO.setCstypeId(rs.getInt("cstypeid"));
                csTypeUCTO.setType(rs.getInt("type"));
                csTypeUCTO.setBoardId(rs.getInt("boardid"));
                csTypeUCTO.setStatus(rs.getString("status"));
                models.add(csTypeUCTO);
            }
        }
        catch (SQLException ex) {
            // The cause and the logger are passed on with the message.
            throw new DAORuntimeException("problem finding vendor models from database", ex, logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return models;
    } 
    
    /**
     * <p>Method using the vendorId value to get the vendor name.</p>        
     *
     * @param vendorId Vendor identifier.
     * @return Vendor name. Returns null if vendor does not exist.
     * @throws DAORuntimeException
     */
    public String getVendorNameByVendorId(final int vendorId) throws DAORuntimeException {
        logger.info("vendorDAO.getVendorNameByVendorId");
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_VENDOR_NAME_BY_VENDOR_ID_SQL);
            pstmt.setInt(1, vendorId);
            rs = pstmt.executeQuery();
            
            // No vendor with this id gives null instead of an exception.
            if(!rs.next()) {
                return null;
            }
            
            // Returning inside the try still runs the finally block, so close is called before the
            // caller receives the name.
            return rs.getString("vendorname");            
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding vendorName by Vendor ID from database", ex, logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
    } 
    
    
    /**
     * <p>Method using the cstypeId (model id) value to get its vendor info.</p>        
     *
     * @param cstypeId CSType identifier.
     * @return Vendor information. Returns null if vendor does not exist (should never happen).
     * @throws DAORuntimeException
     */
    public VendorUCTO getVendorByCstypeId(final int cstypeId) throws DAORuntimeException {
        logger.info("vendorDAO.getVendorByCstypeId");
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        VendorUCTO vendorUCTO  = null;
        CsTypeUCTO cstypeUCTO = null;
        List<CsTypeUCTO> models = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_VENDOR_MODEL_BY_ID_SQL);
            pstmt.setInt(1, cstypeId);
            rs = pstmt.executeQuery();
            // Only the first row is read; any further rows for the same model are ignored, and no
            // rows leaves vendorUCTO null.
            if(rs.next()) {
                vendorUCTO = new VendorUCTO();
                vendorUCTO.setVendorId(rs.getInt("vendorid"));
                vendorUCTO.setVendorName(rs.getString("vendorname"));
                cstypeUCTO = new CsTypeUCTO();
                cstypeUCTO.setCstypeId(rs.getInt("cstypeid"));
                cstypeUCTO.setCstypeName(rs.getString("cstypename"));
                cstypeUCTO.setType(rs.getInt("type"));
                cstypeUCTO.setBoardId(rs.getInt("boardid"));
                cstypeUCTO.setStatus(rs.getString("status"));
                // The list holds just the looked-up model, not every model of the vendor.
                models = new ArrayList<CsTypeUCTO>();
                models.add(cstypeUCTO);
                vendorUCTO.setModels(models);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groups from database", ex, logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return vendorUCTO;
    }  
    
    /**
     * <p>Method that gets the vendor list with models as a collection of VendorUCTO.</p>
     * 
     * @return Collection of VendorUCTO.
     * @throws ApplicationException
     */
    public Collection<VendorUCTO> findAllVendors() throws ApplicationException {               
        Collection<VendorUCTO> allVendors = new ArrayList<VendorUCTO>();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        VendorUCTO vendorUCTO = null;
        CsTypeUCTO cstypeUCTO = null;
        List<CsTypeUCTO> models = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_ALL_VENDORS_MODELS_SQL);
            rs = pstmt.executeQuery();
            // Rows are not grouped by vendor: a vendor with three models yields three VendorUCTO
            // objects, each with the same id and name and a one-element model list.
            while(rs.next()) {
                vendorUCTO = new VendorUCTO();
                vendorUCTO.setVendorId(rs.getInt("vendorid"));
                vendorUCTO.setVendorName(rs.getString("vendorname"));
                cstypeUCTO = new CsTypeUCTO();
                cstypeUCTO.setCstypeId(rs.getInt("cstypeid"));
                cstypeUCTO.setCstypeName(rs.getString("cstypename"));
                cstypeUCTO.setType(rs.getInt("type"));
                cstypeUCTO.setBoardId(rs.getInt("boardid"));
                cstypeUCTO.setStatus(rs.getString("status"));
                models = new ArrayList<CsTypeUCTO>();
                models.add(cstypeUCTO);
                vendorUCTO.setModels(models);
                // Added in query order, so the collection follows the ORDER BY on vendor name.
                allVendors.add(vendorUCTO);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groups from database", ex, logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        // Empty collection, not null, when the join returns no rows.
        return allVendors;
    }
    
}
