/*
 * Creates, reads and deletes rows of the ACTIONS table, each mapped to an Actions object holding
 * id, name and description. All lookups end in load, which opens its own connection and returns
 * null when no row has the given id. findActions and findByActionName use their own query only to
 * get ids and then call load for each one. Each SQLException is wrapped in a DAORuntimeException
 * without being logged here.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Actions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ActionsDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(ActionsDAO.class);
    /**
     * Created on the first getInstance call and returned on every later one.
     */
    private static ActionsDAO singleton = null;
    private static String INSERT_ACTIONS_SQL = "INSERT INTO ACTIONS (actionname, description) VALUES (?,?)";
    private static String LOAD_ACTION_SQL = "SELECT * FROM ACTIONS WHERE actionsid=? ";
    private static String FIND_ACTION_SQL = "SELECT * FROM ACTIONS";
    /**
     * With LIMIT 1 and no ORDER BY, if several actions share a name only one is returned, and
     * which one is not fixed.
     */
    private static String FIND_BY_ACTIONNAME_SQL = "SELECT * FROM ACTIONS where actionname=? LIMIT 1";
    private static String REMOVE_ACTION_SQL = "DELETE FROM ACTIONS WHERE actionsid=?";

    private ActionsDAO() {
        super();
    }

    public static ActionsDAO getInstance() {
        if (singleton == null) {
            singleton = new ActionsDAO();
        }

        return singleton;
    }

    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * actionsid is not inserted, so the database assigns it, and the passed object's id is left
     * unchanged.
     */
    public void create(Actions action) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_ACTIONS_SQL);
            pstmt.setString(1, action.getActionName());
            pstmt.setString(2, action.getDescription());

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem inserting action to database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * The id is bound as a string; if no row matches, the method returns null and no exception is
     * raised.
     */
    public Actions load(String actionId) {
        Actions action = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_ACTION_SQL);
            pstmt.setString(1, actionId);

            rs = pstmt.executeQuery();

            if (rs.next()) {
                action = new Actions();
                action.setActionId(rs.getInt("actionsid"));
                action.setActionName(rs.getString("actionname"));
                action.setDescription(rs.getString("description"));
            }

        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding action from database actionId= "
                    + actionId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return action;
    }

    /**
     * A plain Statement is enough because the query has no parameters. Each row's id is reloaded
     * through load, and a row deleted between the two queries gives null and is skipped. With no
     * rows the result is an empty array.
     */
    public Actions[] findActions() {
        Vector actions = new Vector();
        Connection dbconn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            stmt = dbconn.createStatement();
            rs = stmt.executeQuery(FIND_ACTION_SQL);
            while (rs.next()) {
                // load takes its id as a string, so the int column is converted first.
                String actionId = Integer.toString(rs.getInt("actionsid"));
                Actions g = load(actionId);

                if (g != null) {
                    actions.addElement(g);
                }
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding actions from database", ex);
        } finally {
            close(dbconn, stmt, rs);
        }
        Actions[] gs = new Actions[actions.size()];
        actions.copyInto(gs);

        return gs;
    }

    /**
     * Returns null when no action has the name. A non-null first row can still give null if the
     * row is removed before load reads it.
     */
    public Actions findByActionName(String actionName) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_BY_ACTIONNAME_SQL);
            pstmt.setString(1, actionName);

            rs = pstmt.executeQuery();

            if (!rs.next()) {
                return null;
            }

            String actionid = rs.getString("actionsid");
            Actions u = load(actionid);

            log.info("loaded action id= " + actionid);
            return u;
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem selecting users from database ", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
    }

    public void save(Actions action) {
    }

    /**
     * Only the action's id is used. An id with no row deletes nothing and raises no error.
     */
    public void remove(Actions action) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_ACTION_SQL);
            pstmt.setInt(1, action.getActionId());
            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting actions from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Issues one load, and so one connection, per id. Unknown ids are dropped, so the result can
     * be shorter than adIds. Order follows the input, and a repeated id yields a repeated entry.
     */
    public Actions[] findActionsByActionIds(int[] adIds) {
        Vector actions = new Vector();
        for (int i = 0; i < adIds.length; i++) {
            Actions g = load(Integer.toString(adIds[i]));

            if (g != null) {
                actions.addElement(g);
            }
        }

        Actions[] as = new Actions[actions.size()];
        actions.copyInto(as);

        return as;
    }
}
