/*
 * Reads ATTRIBUTELIST rows, each tied to a console type, and fills in the console type's name from
 * CONSOLETYPE. Both finders query only attributelistid values and then call load for each one, and
 * load opens its own connection and returns null when no joined row exists. The DAO has no write
 * methods, and each SQLException is wrapped in DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.AttributeList;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class AttributeListDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(AttributeListDAO.class);
    private static AttributeListDAO instance = null;
    /**
     * The inner join means an attribute list whose consoletypeid has no CONSOLETYPE row is not
     * found by load, which then returns null.
     */
    private static String LOAD_ATTRIBUTELIST_SQL = "SELECT "
            + "ATTRIBUTELIST.*, consoletypename "
            + "FROM ATTRIBUTELIST, CONSOLETYPE "
            + "WHERE attributelistid=? "
            + "AND ATTRIBUTELIST.consoletypeid = CONSOLETYPE.consoletypeid ";
    /**
     * Joining CONSOLETYPE limits the ids to lists whose console type still exists.
     */
    private static String FIND_BY_CONSOLETYPE_SQL = "SELECT attributelistid "
            + "FROM CONSOLETYPE, ATTRIBUTELIST "
            + "where  ATTRIBUTELIST.consoletypeid = CONSOLETYPE.consoletypeid "
            + "AND  CONSOLETYPE.consoletypeid = ?";
    /**
     * The attribute must match exactly, using the database's string comparison.
     */
    private static String FIND_BY_CONSOLETYPE_ATTRIBUTE_SQL = "SELECT attributelistid "
            + "FROM CONSOLETYPE, ATTRIBUTELIST "
            + "where ATTRIBUTELIST.consoletypeid = CONSOLETYPE.consoletypeid "
            + "AND CONSOLETYPE.consoletypeid = ? AND ATTRIBUTELIST.attribute = ? ";

    private AttributeListDAO() {
        super();
    }

    @Override
    protected Logger getLogger() {
        return log;
    }

    public static AttributeListDAO getInstance() {
        if (instance == null) {
            instance = new AttributeListDAO();
        }

        return instance;
    }

    public AttributeList load(String attributeListId) {
        AttributeList attributeList = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_ATTRIBUTELIST_SQL);
            pstmt.setString(1, attributeListId);

            rs = pstmt.executeQuery();

            if (rs.next()) {
                attributeList = new AttributeList();
                attributeList.setAttributeListId(rs.getInt("attributelistid"));
                attributeList.setConsoleTypeId(rs.getInt("consoletypeid"));
                attributeList.setConsoleTypeName(rs.getString("consoletypename"));
                attributeList.setAttribute(rs.getString("attribute"));

            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading attributeList from database"
                    + " attributeListId= " + attributeListId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return attributeList;
    }

    /**
     * Ids that load cannot resolve are skipped. With no match the result is an empty array, never
     * null.
     */
    public AttributeList[] findAttributeListsByConsoleType(String consoleTypeId) {
        Vector attributeLists = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        String attributeListId = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_BY_CONSOLETYPE_SQL);
            pstmt.setString(1, consoleTypeId);

            rs = pstmt.executeQuery();

            while (rs.next()) {
                attributeListId = rs.getString("attributelistid");
                AttributeList c = load(attributeListId);

                if (c != null) {
                    attributeLists.addElement(c);
                }
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding attributeLists from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findAttributeListsByUserName, size= "
                + attributeLists.size());

        AttributeList[] cs = new AttributeList[attributeLists.size()];
        attributeLists.copyInto(cs);

        return cs;
    }

    /**
     * Only the first matching row is used; with no ORDER BY, which row that is among several is
     * not fixed. Returns null when nothing matches.
     */
    public AttributeList findAttributeListsByConsoleTypeAndAttribute(String consoleTypeId,
            String attribute) {
        AttributeList res = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        String attributeListId = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_BY_CONSOLETYPE_ATTRIBUTE_SQL);
            pstmt.setString(1, consoleTypeId);
            pstmt.setString(2, attribute);

            rs = pstmt.executeQuery();

            if (rs.next()) {
                attributeListId = rs.getString("attributelistid");
                res = load(attributeListId);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding attributeList from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findAttributeListByConsoleTypeAndAttribute");

        return res;
    }
}
