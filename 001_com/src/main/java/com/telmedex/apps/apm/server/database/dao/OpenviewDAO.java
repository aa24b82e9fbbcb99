/*
 * Stores and queries rows of the OPENVIEW table, where each row carries a transferid, a one-letter
 * status, a name, a mode, an integer console type and a database-set timestamp. Every public
 * method follows the same pattern: borrow a connection from ConnectionPool, run one prepared
 * statement, then release the connection, statement and any result set through the inherited close
 * in a finally block. Query methods map each row into a new APMNode or a String. Failures never
 * propagate: they are logged and usually recorded with addError, and the caller sees an empty or
 * partial list, or false.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.database.openview.APMNode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Declares no instance fields of its own; log, addError and close all come from BaseDAO, so any
 * error list it keeps is the only state shared across calls.
 */
public class OpenviewDAO extends BaseDAO {

    /**
     * The ts column is filled by the database with NOW(), so an APMNode's own timestamp is never
     * written. recordid, which loadByStatus orders by, is not supplied and is left to the table
     * definition.
     */
    private static final String INSERT_OPENVIEW_SQL =
        "INSERT INTO OPENVIEW(transferid, status, name, mode, consoletype, ts) " +
        "VALUES (?,?,?,?,?, NOW())";

    private static final String DELETE_BY_TRANSFER_ID_SQL =
        "DELETE FROM OPENVIEW WHERE transferid=?";

    private static final String CLEAN_DB_SQL =
        "DELETE FROM OPENVIEW"; 

    private static final String SELECT_BY_TRANSFER_ID_SQL =
        "SELECT * FROM OPENVIEW WHERE transferid=?";
        
    private static final String SELECT_BY_TRANSFERID_BY_STATUS_SQL =
        "SELECT * FROM OPENVIEW WHERE transferid=? AND STATUS=?";

    private static final String SELECT_BY_STATUS_SQL =
        "SELECT * FROM OPENVIEW WHERE status=?  ORDER BY recordid"; 

    /**
     * DISTINCT applies to all six columns, including ts, so it only drops rows that match exactly;
     * one transferid can still appear several times if names, modes or timestamps differ.
     */
    private static final String FIND_DISTINCT_TRANSFERID_BY_STATUS_SQL =
        "SELECT DISTINCT transferid, status, name, mode, consoletype, ts "+
        "FROM OPENVIEW WHERE status=?";

    private static final String FIND_TRANSFERID_EXISTS_SQL =
        "SELECT transferid, status FROM OPENVIEW WHERE transferid=?";

    /**
     * The status is fixed to 'R' here rather than passed as a parameter, and DISTINCT makes each
     * matching transferid appear once.
     */
    private static final String FIND_AVAILABLE_TRANSFERID_SQL =
        "SELECT DISTINCT transferid from OPENVIEW WHERE status='R'";

    private static final String UPDATE_STATUS_BY_TRANSFERID_SQL =
        "UPDATE OPENVIEW SET status=? WHERE transferid=?"; 
    
    /**
     * There is no WHERE clause, so every row in the table gets the new status.
     */
    private static final String UPDATE_STATUS_SQL =
        "UPDATE OPENVIEW SET status=?";

    /**
     * This rewrites the transferid of every row with the given status; rows with other statuses
     * keep their ids.
     */
    private static final String UPDATE_TRANSFERID_BY_STATUS_SQL =
        "UPDATE OPENVIEW SET transferid=? WHERE status=?";

    private static final String INSERT_CONSOLE_SQL =
        "INSERT INTO OPENVIEW(transferid, status, name, mode, consoletype, ts)"+
        "VALUES(?, ?, ?, ?, ?, NOW())";

    public OpenviewDAO() { }

    /**
     * A fresh APMNode per row keeps the list entries independent. On a query error the list
     * is returned with whatever was added before it.
     */
    public ArrayList findDistinctTransferIdsByStatus(String status) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        // This starting node gives the catch block a node to read a name from when the failure
        // comes before any row is mapped. After some rows are mapped, it holds the last one.
        APMNode apmNode = new APMNode();
        ArrayList apmNodesList = new ArrayList();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_DISTINCT_TRANSFERID_BY_STATUS_SQL);
            pstmt.setString(1, status);
            rs = pstmt.executeQuery();

            // Each row gets a new APMNode, so three matching rows give a list of three distinct
            // objects.
            while (rs.next()) {
                apmNode = new APMNode();
                apmNode.setTransferId(rs.getString("transferid"));
                apmNode.setStatus(rs.getString("status"));
                apmNode.setName(rs.getString("name"));
                apmNode.setMode(rs.getString("mode"));
                apmNode.setConsoleType(rs.getInt("consoletype"));
                apmNode.setTimestamp(rs.getTimestamp("ts"));
                apmNodesList.add(apmNode);
            }
        }
        catch (SQLException ex) {
            log.error("problem inserting apm node to database apm name= "+
                apmNode.getName(), ex);
            addError("problem inserting apm node to database apm name= "+
                apmNode.getName());
        }
        finally {
            // The result set is passed to close here, unlike the update methods, which pass null
            // because they open none.
            this.close(dbconn, pstmt, rs, log);
        }
        return apmNodesList;
    }

    /**
     * This update operation will change the status of all the records in the
     * table, please use with caution.
     */
    public boolean updateStatusToAllRecords(String status) {
        boolean success = true;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            // The only binding is the new status, since the statement has no row filter.
            pstmt = dbconn.prepareStatement(UPDATE_STATUS_SQL);
            pstmt.setString(1, status);
            pstmt.execute();
        }
        catch (Exception ex) {
            log.error("problem updating openview table in db ", ex);
            addError("problem updating openview table in db ");
            success = false;
        }
        finally {
            close(dbconn, pstmt, null, log);
        }
        return success;
    }

    /**
     * Returns false on any exception, but only non-SQL exceptions are also recorded with addError.
     * The "Cleaned database" info line is written in both cases because it follows the finally
     * block.
     */
    public boolean cleanDB() {
        boolean success = true;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(CLEAN_DB_SQL);
            pstmt.execute();
        }
        catch (SQLException ex) {
            success = false;
            log.error("problem cleaning database. "+ ex);
        }
        catch (Exception ex) {
            success = false;
            log.error("problem cleaning database. "+ ex);
            addError("problem cleaning dabatase. "+ ex);
        }
        finally {
            this.close(dbconn, pstmt, null, log);
        }
        log.info("Cleaned database");
        return success;
    }

    /**
     * Five columns are bound from the node, with console type as an int. An SQLException is only
     * logged, while any other exception is also recorded with addError. Either way the method
     * returns false, and the "created apm node" line is still logged.
     */
    public boolean add(APMNode apmNode) {
        boolean success = true;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_OPENVIEW_SQL);
            pstmt.setString(1, apmNode.getTransferId());
            pstmt.setString(2, apmNode.getStatus());
            pstmt.setString(3, apmNode.getName());
            pstmt.setString(4, apmNode.getMode());
            pstmt.setInt(5, apmNode.getConsoleType());
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
            success = false;
            log.error("problem inserting apm node to database apm name= "+
                apmNode.getName(), ex);
        }
        catch (Exception ex) {
            success = false;
            log.error("problem inserting apm node to database apm name= "+
                apmNode.getName(), ex);
            addError("problem inserting apm node to database apm name= "+
                apmNode.getName());
        }
        finally {
            close(dbconn, pstmt, null, log);
        }
        log.info("created apm node for "+ apmNode.getName());
        return success;
    }
    
    /**
     * Returns false both when no row matches and when the query fails. Only the recorded errors
     * tell those two cases apart.
     */
    public boolean findTransferId(String transferId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        boolean hasRecord = false;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_TRANSFERID_EXISTS_SQL);
            pstmt.setString(1, transferId);
            rs = pstmt.executeQuery();

            // Only the first row is examined, so one matching row or many give the same true.
            if(rs.next()) {
                hasRecord = true;
            }
        }
        catch (SQLException ex) {
            log.error("problem finding transferId in database: transferId= "+
                transferId, ex);
            addError("problem finding transferId in database: transferId= "+
                transferId);
        }
        finally {
            close(dbconn, pstmt, rs, log);
        }
        return hasRecord;
    }
    
    /**
     * All rows with this transferId get the status. The result of execute is not checked, so an id
     * with no rows still returns true.
     */
    public boolean updateStatusByTransferId(String status, String transferId) {
        boolean success = true;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try{
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_STATUS_BY_TRANSFERID_SQL);
            pstmt.setString(1, status);
            pstmt.setString(2, transferId);
            pstmt.execute();
        }
        catch (Exception ex){
            log.error("problem updating openview table in db: transferId= "+
                transferId, ex);
            addError("problem updating openview table in db: transferId= "+
                transferId);
            success = false;
        }
        finally {
            close(dbconn, pstmt, null, log);
        }
        log.info("updated status: transferId"+ transferId);
        return success;
    }

    /**
     * Sets the given transferId on all the records with the given status.
     */
    public boolean updateTransferIdsByStatus(String transferId, String status) {
        // Returns true even when no row has the given status, since only an exception sets success
        // to false.
        boolean success = true;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try{
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_TRANSFERID_BY_STATUS_SQL);
            pstmt.setString(1, transferId);
            pstmt.setString(2, status);
            pstmt.execute();
        }
        catch (Exception ex){
            log.error("problem updating openview table in db: transferId= "+
                transferId, ex);
            addError("problem updating openview table in db: transferId= "+
                transferId);
            success = false;
        }
        finally {
            close(dbconn, pstmt, null, log);
        }
        // The message says status, but the value changed here is the transferid, and it is logged
        // even after a failure.
        log.info("updated status: transferId"+ transferId);
        return success;
    }


    /**
     * The list holds transferid strings, not APMNode objects, and is empty when no row has status
     * 'R' or when the query fails.
     */
    public ArrayList findAvailableTransferId() {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        ArrayList transferIds = new ArrayList();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_AVAILABLE_TRANSFERID_SQL);
            rs = pstmt.executeQuery();

            while(rs.next()) {
                transferIds.add(rs.getString("transferid"));
            }
        }
        catch (SQLException ex) {
            log.error("problem finding available transferId in database");
            addError("problem finding available transferId in database");
        }
        finally {
            close(dbconn, pstmt, rs, log);
        }
        return transferIds;
    }
    
    /**
     * Rows come back in recordid order, so the list follows the ordering of that column. A
     * mid-loop SQLException returns the nodes mapped so far.
     */
    public ArrayList loadByStatus(String status) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        ArrayList apmNodesList = new ArrayList();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_BY_STATUS_SQL);
            pstmt.setString(1, status);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                APMNode apmNode = new APMNode();
                apmNode.setTransferId(rs.getString("transferid"));
                apmNode.setStatus(rs.getString("status"));
                apmNode.setName(rs.getString("name"));
                apmNode.setMode(rs.getString("mode"));
                apmNode.setConsoleType(rs.getInt("consoletype"));
                apmNode.setTimestamp(rs.getTimestamp("ts"));
                apmNodesList.add(apmNode);
            }
        }
        catch (SQLException ex) {
            log.error("problem inserting apm node to database", ex);
            addError("problem inserting apm node to database");
        }
        finally {
            close(dbconn, pstmt, rs, log);
        }
        return apmNodesList;
    }

    /**
     * Despite taking only a transferId, this returns just the rows of that id whose status is 'I'.
     * For example, an id with two 'I' rows and one 'R' row yields a list of two nodes.
     */
    public ArrayList load(String transferId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        APMNode apmNode = new APMNode();
        ArrayList apmNodesList = new ArrayList();

        try {
            //find all the records with status "I" for the transferId
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_BY_TRANSFERID_BY_STATUS_SQL);
            pstmt.setString(1, transferId);
            // The status is bound as the literal "I" here instead of being passed in by the
            // caller.
            pstmt.setString(2, "I");
            rs = pstmt.executeQuery();

            while(rs.next()) {
                apmNode = new APMNode();
                apmNode.setTransferId(rs.getString("transferid"));
                apmNode.setStatus(rs.getString("status"));
                apmNode.setName(rs.getString("name"));
                apmNode.setMode(rs.getString("mode"));
                apmNode.setConsoleType(rs.getInt("consoletype"));
                apmNode.setTimestamp(rs.getTimestamp("ts"));
                apmNodesList.add(apmNode);
            }
        }
        catch (SQLException ex) {
            log.error("problem inserting apm node to database apm name= "+
                apmNode.getName(), ex);
            addError("problem inserting apm node to database apm name= "+
                apmNode.getName());
        }
        finally {
            close(dbconn, pstmt, rs, log);
        }
        return apmNodesList;
    }
    
    /**
     * The delete removes every row for the transferId. An id with no rows still returns true,
     * because only an SQLException sets success to false.
     */
    public boolean deleteById(String transferId) {
        boolean success = true;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_TRANSFER_ID_SQL);
            pstmt.setString(1, transferId);
            pstmt.execute();
        }
        catch (SQLException ex) {
            log.error("problem deleting apm node from database transferId= "+
                transferId, ex);
            addError("problem deleting apm node from database transferId= "+
                transferId);
            success = false;
        }
        finally {
            close(dbconn, pstmt, null, log);
        }
        // Logged after the finally block, so it appears even when the delete failed.
        log.info("deleted transferId="+ transferId);
        return success;
    }
}
