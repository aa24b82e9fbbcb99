/*
 * Reads rows of the MODELTYPEPORTS table into ModelTypePorts objects through one shared instance.
 * Each lookup borrows a connection from ConnectionPool, runs one prepared query, copies four
 * columns of the first row, and closes connection, statement and result set in its finally block
 * with the inherited close. A query with no rows raises ObjectNotFoundException, and an
 * SQLException is wrapped in DAORuntimeException. Rows are found by cstypeid, by console server id
 * through its model, or as the smallest IPDU model with enough ports.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.ModelTypePorts;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ModelTypePortsDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(ModelTypePortsDAO.class);

    /**
     * Created lazily in getInstance; the synchronized method makes concurrent first calls share
     * one object.
     */
    private static ModelTypePortsDAO instance;
    private static final String LOAD_MODELTYPEPORTS_SQL =
        "select * from MODELTYPEPORTS where cstypeid=?";
    /**
     * Joins each console server to its model row, matching CONSOLESERVER.model against
     * MODELTYPEPORTS.cstypeid.
     */
    private static final String LOAD_MODELTYPEPORTS_BYCSID_SQL =
        "select * from MODELTYPEPORTS m,CONSOLESERVER c where c.csid=? AND c.model=m.cstypeid";

    /**
     * Keeps only IPDU models with maximumcurrent 0, then sorts by maxport ascending and keeps one
     * row. For example, with maxport 16 and candidates of 8, 16 and 24 ports, the 16-port row is
     * returned because the test is >=.
     */
    private static final String FIND_NEXT_IPDU_MODEL_THAT_HAS_MORE_PORT_BY_CONSOLE_TYPE = "SELECT MODELTYPEPORTS.* from MODELTYPEPORTS,IPDUMODEL WHERE MODELTYPEPORTS.consoletypeid = ? AND maxport >= ? AND IPDUMODEL.maximumcurrent=0 AND MODELTYPEPORTS.cstypeid=IPDUMODEL.cstypeid ORDER BY maxport ASC LIMIT 1";

    public static synchronized ModelTypePortsDAO getInstance() {
        if(instance == null) {
            instance = new ModelTypePortsDAO();
        }
        return instance;
    }
    public ModelTypePorts loadByCsTypeId(String csTypeId) throws ObjectNotFoundException {
        ModelTypePorts modelTypePorts = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_MODELTYPEPORTS_SQL);
            pstmt.setString(1,csTypeId);
            rs = pstmt.executeQuery();
            // Only the first row is mapped. With no ORDER BY in this query, the database decides
            // which row comes first when several share a cstypeid.
            if(rs.next()) {
                modelTypePorts = new ModelTypePorts();
                modelTypePorts.setModelTypePortsId(rs.getInt("modeltypeportsid"));
                modelTypePorts.setMaxPort(rs.getInt("maxport"));
                modelTypePorts.setConsoleTypeId(rs.getInt("consoletypeid"));
                modelTypePorts.setCsTypeId(rs.getInt("cstypeid"));
            } else {
                throw new ObjectNotFoundException("No ModelTypePorts found for csTypeId = " + csTypeId);
            }
        } catch(SQLException ex) {
            throw new DAORuntimeException("problem loading ModelTypePorts from database CsTypeId= " + csTypeId,ex);
        } finally {
            // Runs on success and on both thrown paths, so the pooled connection is handed back
            // even when no row is found.
            close(dbconn,pstmt,rs);
        }
        return(modelTypePorts);
    }

    public ModelTypePorts loadByCsId(int csId) throws ObjectNotFoundException {
        ModelTypePorts modelTypePorts = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_MODELTYPEPORTS_BYCSID_SQL);
            // The id is bound as an int here, while loadByCsTypeId binds its key as a string.
            pstmt.setInt(1,csId);
            rs = pstmt.executeQuery();
            if(rs.next()) {
                modelTypePorts = new ModelTypePorts();
                modelTypePorts.setModelTypePortsId(rs.getInt("modeltypeportsid"));
                modelTypePorts.setMaxPort(rs.getInt("maxport"));
                modelTypePorts.setConsoleTypeId(rs.getInt("consoletypeid"));
                modelTypePorts.setCsTypeId(rs.getInt("cstypeid"));
            } else {
                throw new ObjectNotFoundException("No ModelTypePorts found for csTypeId = " + csId);
            }
        } catch(SQLException ex) {
            throw new DAORuntimeException("problem loading ModelTypePorts from database CsId= " + csId,ex);
        } finally {
            close(dbconn,pstmt,rs);
        }
        return(modelTypePorts);
    }

    /**
     * The console type and the minimum port count fill the two placeholders in that order. The
     * method never returns null: a miss throws instead.
     */
    public ModelTypePorts getNextHiggerPortModel(int consoletypeid, int maxport) {
        ModelTypePorts modelTypePorts = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_NEXT_IPDU_MODEL_THAT_HAS_MORE_PORT_BY_CONSOLE_TYPE);
            pstmt.setInt(1,consoletypeid);
            pstmt.setInt(2,maxport);
            rs = pstmt.executeQuery();
            if(rs.next()) {
                modelTypePorts = new ModelTypePorts();
                modelTypePorts.setModelTypePortsId(rs.getInt("modeltypeportsid"));
                modelTypePorts.setMaxPort(rs.getInt("maxport"));
                modelTypePorts.setConsoleTypeId(rs.getInt("consoletypeid"));
                modelTypePorts.setCsTypeId(rs.getInt("cstypeid"));
            } else {
                throw new ObjectNotFoundException("Can not find the higger model for maxport=" + maxport + " and consoletypeid=" + consoletypeid);
            }
        } catch(SQLException ex) {
            throw new DAORuntimeException("problem loading next higger model for maxport=" + maxport + " and consoletypeid=" + consoletypeid,ex);
        } finally {
            close(dbconn,pstmt,rs);
        }
        return(modelTypePorts);
    }

    /**
     * Supplies the class-level logger, log, as the one this DAO reports through.
     */
    protected Logger getLogger() {
        return(log);
    }
}
