/*
 * Reads and writes rows of the USERS table through pooled JDBC connections, turning each row into
 * a User and each User back into statement parameters. Each method that runs SQL takes a
 * connection from ConnectionPool, runs one statement built from the SQL constants below, and frees
 * the connection, statement and result set through the inherited close in a finally block. An
 * SQLException is wrapped in DAORuntimeException everywhere except findUsersBySearchName. Most
 * lookups skip rows whose status is "Deleted", the value removeById writes, while remove and
 * deleteById delete rows outright. The group listings sort by the instance's orderByField and
 * orderType, so the setters must run before findUsers, and save only succeeds if the row's ts
 * column still matches the User.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.utils.Text;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

// A data access object with methods that do the communication between the user and the database.
public class UserDAO extends DataSourceBaseDAO{
    /**
     * Holds the object most recently returned by getInstance.
     */
    private static UserDAO instance = null;
    private static final Logger log =  Logger.getLogger(UserDAO.class);

    // SQL statements executed by the methods in this class;

    private static String INSERT_USER_SQL =
            "INSERT INTO USERS (username, fullname, department, location, phone, "
            + "mobile, pager, email, status, password) VALUES (?,?,?,?,?,?,?,?,?,?)";

    /**
     * Matches by id alone with no status filter, so load also returns rows marked Deleted.
     */
    private static String LOAD_USER_SQL =
            "SELECT * FROM USERS WHERE userid=? ";

    /**
     * The second placeholder is bound to "Deleted", which removes soft-deleted users from the
     * match.
     */
    private static String FIND_VALID_USER_SQL =
            "SELECT * FROM USERS WHERE userid = ? and status != ? ";

    private static String LOAD_USER_BY_NAME_SQL =
            "SELECT * FROM USERS WHERE username=? AND status != ? ";

    /**
     * Excludes deleted rows with a literal instead of a bound parameter, and orders by username,
     * so findAllUsers returns users in alphabetical order.
     */
    private static String FIND_ALL_USERS_SQL =
            " SELECT USERS.userid, USERS.username, USERS.fullname, "
            + " USERS.department, USERS.location, USERS.phone, USERS.mobile, "
            + " USERS.pager, USERS.email, USERS.status, "
            + " USERS.password, USERS.adminvalidatesecurityprofile, USERS.ts "
            + " FROM USERS WHERE USERS.status != 'Deleted' ORDER BY USERS.username";

    private static String FIND_BY_USER_NAME_SQL =
            "SELECT userid FROM USERS where username=? and status != ? ";

    /**
     * The database sets ts to now() on every write, and a row only matches when its stored ts
     * equals the bound one. A successful save therefore changes ts, and any User read before that
     * no longer matches.
     */
    private static String UPDATE_USER_SQL =
            "UPDATE USERS set username=?, fullname=?, department=?, location=?,"
            + "phone=?, mobile=?, pager=?, email=?, status=?, password=?, adminvalidatesecurityprofile=?, ts=now() "
            + " WHERE userid=? and ts=?";

    /**
     * This and DELETE_BY_ID_SQL are the same hard delete. REMOVE_BY_USER_NAME_SQL matches by name
     * instead and can hit several rows.
     */
    private static String REMOVE_USER_SQL = "DELETE FROM USERS WHERE userid=? ";
    private static String REMOVE_BY_USER_NAME_SQL = "DELETE FROM USERS WHERE userName=?";
    private static String DELETE_BY_ID_SQL = "DELETE FROM USERS WHERE userid=?";
    /**
     * Only rewrites status, so the row stays in the table and only the status-filtered queries
     * stop returning it.
     */
    private static String REMOVE_BY_ID_SQL = "UPDATE USERS SET status =? WHERE userid=?";

    private static String GET_USER_NAME_SQL =
            "SELECT username FROM USERS WHERE userid=? ";

    private static String GET_USERID_SQL =
            "SELECT userid from USERS where username = ? and status != ? ";

    /**
     * The %s is filled by String.format with the column from getOrderByColumn before the statement
     * is prepared. The join keeps users in the bound group, and GROUP BY USERS.userid gives one
     * row per user even if USERGROUP holds several rows for that user and group.
     */
    private static String FIND_USERS_ASC_SQL =
            " SELECT USERS.userid, USERS.username, USERS.fullname, "
            + " USERS.department, USERS.location, USERS.phone, USERS.mobile, "
            + " USERS.pager, USERS.email, USERS.status, "
            + " USERS.adminvalidatesecurityprofile, USERS.password, USERS.ts "
            + " FROM USERS, USERGROUP WHERE USERS.status != ? and USERGROUP.groupid = ? "
            + "and USERS.userid = USERGROUP.userid  GROUP BY USERS.userid ORDER BY %s ASC";

    /**
     * Same as FIND_USERS_ASC_SQL, with a third placeholder that filters username with LIKE.
     */
    private static String FIND_USERS_BY_SEARCH_ASC_SQL =
            " SELECT USERS.userid, USERS.username, USERS.fullname, "
            + " USERS.department, USERS.location, USERS.phone, USERS.mobile, "
            + " USERS.pager, USERS.email, USERS.status, "
            + " USERS.adminvalidatesecurityprofile, USERS.password, USERS.ts "
            + " FROM USERS, USERGROUP WHERE USERS.status != ? and USERGROUP.groupid = ? "
            + "and USERS.userid = USERGROUP.userid  and USERS.username like ? GROUP BY USERS.userid ORDER BY %s ASC";

    /**
     * Same as FIND_USERS_ASC_SQL but sorts descending.
     */
    private static String FIND_USERS_DESC_SQL =
            " SELECT USERS.userid, USERS.username, USERS.fullname, "
            + " USERS.department, USERS.location, USERS.phone, USERS.mobile, "
            + " USERS.pager, USERS.email, USERS.status, "
            + " USERS.adminvalidatesecurityprofile, USERS.password, USERS.ts "
            + " FROM USERS, USERGROUP WHERE USERS.status != ? and USERGROUP.groupid = ? "
            + "and USERS.userid = USERGROUP.userid  GROUP BY USERS.userid ORDER BY %s DESC";

    /**
     * Descending twin of FIND_USERS_BY_SEARCH_ASC_SQL, with the same three placeholders.
     */
    private static String FIND_USERS_BY_SEARCH_DESC_SQL =
            " SELECT USERS.userid, USERS.username, USERS.fullname, "
            + " USERS.department, USERS.location, USERS.phone, USERS.mobile, "
            + " USERS.pager, USERS.email, USERS.status, "
            + " USERS.adminvalidatesecurityprofile, USERS.password, USERS.ts "
            + " FROM USERS, USERGROUP WHERE USERS.status != ? and USERGROUP.groupid = ? "
            + "and USERS.userid = USERGROUP.userid  and USERS.username like ? GROUP BY USERS.userid ORDER BY %s DESC";

    /**
     * Has no group join and no ORDER BY, so rows come back in whatever order the database gives.
     */
    private static String FIND_USERS_BY_SEARCHNAME =
            "SELECT * from USERS where USERS.status != ? and USERS.username like ? ";

    /**
     * Instances come from getInstance or from subclasses.
     */
    protected UserDAO(){}

    public static synchronized UserDAO getInstance(){
         instance = new UserDAO();
        return instance;
    }

    /**
     * Sort key read by getOrderByColumn for both group listings. It stays null until
     * setOrderByField runs or a listing fills it in.
     */
    private String orderByField;

    /**
     * Sort direction for the group listings. Null or exactly "ASC" sorts ascending, and any other
     * string sorts descending.
     */
    private String orderType;

    public String getOrderByField() {
        return orderByField;
    }

    /**
     * Picks the ORDER BY column from the fixed list of sortable user columns, since a placeholder
     * cannot name a column. Any other value sorts by username.
     */
    private String getOrderByColumn() {
        // The match ignores case, so "Location" gives USERS.location. A value such as "fullname",
        // or null (equalsIgnoreCase(null) is false), falls through to USERS.username.
        String[] columns = {"department", "location", "status"};
        for (String column : columns) {
            if (column.equalsIgnoreCase(orderByField)) {
                return "USERS." + column;
            }
        }
        return "USERS.username";
    }

    /**
     * A value that Text.toStringOrEmpty and Text.emptyToNull reduce to null stores "username". Any
     * other value is kept as given and is only checked against the column list when a query is
     * built.
     */
    public void setOrderByField(String orderByField) {
        if(Text.emptyToNull(Text.toStringOrEmpty(orderByField)) == null)
            this.orderByField = "username";
        else this.orderByField = orderByField;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * The value is stored unchecked, and the listings compare it to "ASC" case-sensitively. So
     * "desc" and "DESC" sort descending, and so does "asc". Only a value reduced to null, which
     * stores "ASC", or "ASC" itself sorts ascending.
     */
    public void setOrderType(String orderType) {
        if(Text.emptyToNull(Text.toStringOrEmpty(orderType)) != null)
            this.orderType = orderType;
        else
            this.orderType = "ASC";
    }

    /**
     * userid, adminvalidatesecurityprofile and ts are not in the insert column list, so the
     * table's defaults fill them. The passed User is not given the new id or timestamp, so reload
     * it before calling save.
     */
    public void create(User user) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.INSERT_USER_SQL);
            pstmt.setString(1, user.getUserName());
            pstmt.setString(2, user.getFullName());
            pstmt.setString(3, user.getDepartment());
            pstmt.setString(4, user.getLocation());
            pstmt.setString(5, user.getPhone());
            pstmt.setString(6, user.getMobile());
            pstmt.setString(7, user.getPager());
            pstmt.setString(8, user.getEmail());
            pstmt.setString(9, user.getStatus());
            pstmt.setString(10, user.getIsLocalPassword());

            pstmt.execute();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem adding username to "
                    + "database username= " + user.getUserName(), ex, log);
        } finally {
           close(dbconn, pstmt, null);
        }
    }

    /**
     * Returns null when no row has this id. The id is bound as a string, and rows with status
     * Deleted are returned too.
     */
    public User load(String userId) {
        User user = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.LOAD_USER_SQL);
            pstmt.setString(1, userId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                user = new User();
                user.setUserId(rs.getInt("userid"));
                user.setUserName(rs.getString("username"));
                user.setFullName(rs.getString("fullname"));
                user.setDepartment(rs.getString("department"));
                user.setLocation(rs.getString("location"));
                user.setPhone(rs.getString("phone"));
                user.setMobile(rs.getString("mobile"));
                user.setPager(rs.getString("pager"));
                user.setEmail(rs.getString("email"));
                user.setStatus(rs.getString("status"));
                user.setIsLocalPassword(rs.getString("password"));
                user.setAdminValidateSecurityProfile(rs.getString("adminvalidatesecurityprofile"));
                user.setTimestamp(rs.getTimestamp("ts"));

            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException
                    ("problem finding groupnames from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return user;
    }

    /**
     * This API is to be called to verify that a specified user
     * is a valid user i.e. he is available in the database and
     * is not marked as deleted.
     * @param userId --- user id
     * @return --- 'User' object representing the user whose user id is
     * specified.
     * @throws ObjectNotFoundException ---  when such a user is not found or
     * is marked as deleted.  
     */
    public User findValidUser(String userId) throws ObjectNotFoundException{
        User user = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {

            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.FIND_VALID_USER_SQL);
            pstmt.setString(1, userId);
            // Binding "Deleted" sends a soft-deleted user to the not-found branch, the same as a
            // missing id.
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                user = new User();
                user.setUserId(rs.getInt("userid"));
                user.setUserName(rs.getString("username"));
                user.setFullName(rs.getString("fullname"));
                user.setDepartment(rs.getString("department"));
                user.setLocation(rs.getString("location"));
                user.setPhone(rs.getString("phone"));
                user.setMobile(rs.getString("mobile"));
                user.setPager(rs.getString("pager"));
                user.setEmail(rs.getString("email"));
                user.setStatus(rs.getString("status"));
                user.setIsLocalPassword(rs.getString("password"));
                user.setAdminValidateSecurityProfile(rs.getString
                        ("adminvalidatesecurityprofile"));
                user.setTimestamp(rs.getTimestamp("ts"));
            } else {
                // This exception is raised inside the try but is not an SQLException, so it passes
                // the catch unchanged, and the finally block still closes the resources.
                throw new ObjectNotFoundException("User not found for"
                        + " user id = "+userId);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException
                    ("problem finding groupnames from database", ex, log);
        } finally {
            close(dbconn,pstmt, rs);
        }
        return user;
    }

    /**
     * Sets all the values of a Users object from values that are
     * stored in the database, by using the user name.
     *
     * @param userName String The user name.
     * @return User The user with the given user name.
     */
    public User loadByName(String userName) {
        User user = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.LOAD_USER_BY_NAME_SQL);
            pstmt.setString(1, userName);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            // Returns null rather than throwing when no live user has this name. If several live
            // rows share the name, only the first row the database returns is used.
            if (rs.next()) {
                user = new User();
                // userid is read as a string and parsed. A non-numeric value would throw
                // NumberFormatException, which is not caught here. This loader also sets the
                // timestamp, like load and findValidUser.
                user.setUserId(Integer.parseInt(rs.getString("userid")));
                user.setUserName(rs.getString("username"));
                user.setFullName(rs.getString("fullname"));
                user.setDepartment(rs.getString("department"));
                user.setLocation(rs.getString("location"));
                user.setPhone(rs.getString("phone"));
                user.setMobile(rs.getString("mobile"));
                user.setPager(rs.getString("pager"));
                user.setEmail(rs.getString("email"));
                user.setStatus(rs.getString("status"));
                user.setAdminValidateSecurityProfile(rs.getString("adminvalidatesecurityprofile"));
                user.setIsLocalPassword(rs.getString("password"));
                user.setTimestamp(rs.getTimestamp("ts"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException
                    ("problem finding groupnames from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return user;
    }

    /**
    default group id of the default user group
     */
    private static int DEFAULT_USER_GROUP = -1;

    /**
     * Retrieve all users, keyed by their user id.
     * @return Hashtable of users keyed by user id
     */
    public Hashtable findAllUsersHash(){
        Hashtable h = new Hashtable();
        Vector v = findAllUsers();
        User user = new User();
        // Keys are the decimal user id as a String, so id 42 is stored under "42". A repeated id
        // would keep only the last User, and the Hashtable loses the username order of
        // findAllUsers.
        for(int i=0;i<v.size();i++){
            user = (User)v.get(i);
            h.put(String.valueOf(user.getUserId()),user);
        }
        return h;
    }
   
    /**
     *Retrieve all users.
     * @return Vector of users
     */
    public Vector findAllUsers() {
        Vector v = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        User user = new User();
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.FIND_ALL_USERS_SQL);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                // A fresh User per row is needed because each one is kept in v. Reusing a single
                // object would fill the vector with references to the last row's data.
                user = new User();
                user.setUserId(rs.getInt("userid"));
                user.setUserName(rs.getString("username"));
                user.setFullName(rs.getString("fullname"));
                user.setDepartment(rs.getString("department"));
                user.setLocation(rs.getString("location"));
                user.setPhone(rs.getString("phone"));
                user.setMobile(rs.getString("mobile"));
                user.setPager(rs.getString("pager"));
                user.setEmail(rs.getString("email"));
                user.setStatus(rs.getString("status"));
                user.setAdminValidateSecurityProfile(rs.getString("adminvalidatesecurityprofile"));
                user.setIsLocalPassword(rs.getString("password"));
                user.setTimestamp(rs.getTimestamp("ts"));
                v.add(user);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting users from"
                    + " database ", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return v;
    }

    /**
     * Retrieve users by user names.
     *
     * @param userNames String[] The user names.
     * @return User[] array of users
     */
    public User[] findUsersByNames(String[] userNames) {
        // A null array gives an empty result instead of an exception.
        if (userNames == null) {
            return new User[0];
        }
        Vector v = new Vector();
        for (int i = 0; i
                < userNames.length; i++) {
            // loadByName returns null for an unknown or deleted name, and that null is kept. The
            // result has one slot per input name, in input order, and may contain nulls.
            User c = loadByName(userNames[i]);
            v.addElement(c);
        }
        User[] res = new User[v.size()];
        v.copyInto(res);
        return res;
    }

    /**
     * Find user by user name.
     *
     * @param userName String The user name.
     * @return User The user with the given user name.
     */
    public User findByUserName(String userName) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        User u = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.FIND_BY_USER_NAME_SQL);
            pstmt.setString(1, userName);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            // Only the id comes from this query. load then reads the full row with a second
            // statement on its own pooled connection while this connection is still open, so each
            // found user briefly uses two connections.
            if (rs.next()) {
                String userid = rs.getString(1);
                u = load(userid);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting users from database ", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return u;
    }

    /**
     * Find users by user ids.
     * @param userIds int[] Set of user id.
     * @return User[] Array of user.
     */
    public User[] findByIds(int[] userIds) {
        Vector v = new Vector();
        // userIds must not be null. Ids with no row are dropped, so the result can be shorter than
        // the input: {3, 99} with no user 99 gives one User.
        for(int i=0; i<userIds.length;i++){
            User c =  load(Integer.toString(userIds[i]));
            if(c!=null)
                v.addElement(c);
        }
        User[] res = new User[v.size()];
        v.copyInto(res);
        return res;
    }

    /**
     * Saves the user details .
     * @param user The User object that contains user information such
     *             as user name, user id, full name, password, etc.
     * @throws com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException
     *             thrown if there is no data updated or the timestamp doesn't match with the original.
     */
    public void save(User user) throws NoDataUpdatedException {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // All eleven columns are overwritten from user, so any field left null on the object
            // is written as null. After a successful save the stored ts is now(), but user still
            // holds the old value. Saving the same object again updates nothing and throws until
            // it is reloaded.
            pstmt = dbconn.prepareStatement(UserDAO.UPDATE_USER_SQL);
            pstmt.setString(1, user.getUserName());
            pstmt.setString(2, user.getFullName());
            pstmt.setString(3, user.getDepartment());
            pstmt.setString(4, user.getLocation());
            pstmt.setString(5, user.getPhone());
            pstmt.setString(6, user.getMobile());
            pstmt.setString(7, user.getPager());
            pstmt.setString(8, user.getEmail());
            pstmt.setString(9, user.getStatus());
            pstmt.setString(10, user.getIsLocalPassword());
            pstmt.setString(11, user.getAdminValidateSecurityProfile());
            pstmt.setInt(12, user.getUserId());
            // The timestamp must be bound exactly as it was read, so a stale User matches no row.
            pstmt.setTimestamp(13, user.getTimestamp());
            // Zero rows means either no row has this userid or its ts changed after the User was
            // read. Both cases surface as the same NoDataUpdatedException and cannot be told apart
            // here.
            int rows = pstmt.executeUpdate();
            if (rows == 0) throw new NoDataUpdatedException();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem saving console in database "
                    + "userid= " + user.getUserId(), ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Deletes the user details from the database.
     * @param user The User object that contains user information such
     *             as user name, user id, full name, password, etc.
     */
    public void remove(User user) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // Removes the row outright, so load no longer finds it either. The update count is not
            // checked, so an id with no row passes silently.
            pstmt = dbconn.prepareStatement(UserDAO.REMOVE_USER_SQL);
            pstmt.setInt(1, user.getUserId());
            pstmt.execute();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting user from database",
                    ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Deletes the user details from the database.
     * @param userName The userName, the user details should be deleted
     */
    public void remove(String userName) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.REMOVE_BY_USER_NAME_SQL);
            // Every row with this name is removed, including soft-deleted ones.
            pstmt.setString(1, userName);
            pstmt.execute();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting user from database",
                    ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Deletes the specified user id  from the database.
     * @param userid user to be permanently removed from
     *               the system
     */
    public void deleteById(String userid) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.DELETE_BY_ID_SQL);
            // Same hard delete as remove(User), but the id is bound as a string.
            pstmt.setString(1, userid);
            pstmt.execute();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleted user from database",
                    ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Marks a user as deleted in the database.
     * @param userid user to be marked as deleted
     */
    public void removeById(String userid) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.REMOVE_BY_ID_SQL);
            // Parameter order follows REMOVE_BY_ID_SQL, with the status first and the id second.
            // load and getUserName still find the row afterwards because they do not filter by
            // status.
            pstmt.setString(1, "Deleted");
            pstmt.setString(2, userid);
            pstmt.execute();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleted user from database",
                    ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Returns the user name of a given user id.
     * @param userId String The user id for which the user name must be returned.
     * @return String The user name.
     */
    public String getUserName(String userId) {
        String userName = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.GET_USER_NAME_SQL);
            pstmt.setString(1, userId);
            rs = pstmt.executeQuery();
            // Stays null when no row has the id. Deleted users are included because the query has
            // no status filter.
            if (rs.next()) {
                userName = rs.getString("username");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding username from "
                    + "database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return userName;

    }

    /**
     * Returns the user id of a given user name.
     * @param username The user name.
     * @return int The user id
     */
    public int getUserId(String username) {
        // The initial 0 is never returned for a missing user, because the else branch throws
        // instead.
        int userid = 0;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UserDAO.GET_USERID_SQL);
            pstmt.setString(1, username);
            pstmt.setString(2, "Deleted");



            rs = pstmt.executeQuery();
            if (rs.next()) {
                userid = rs.getInt("userid");
            }else{
               // The method does not declare this exception, so it must be unchecked. It is not
               // caught by the SQLException handler, and finally still closes the resources.
               throw new ObjectNotFoundException("No user found in the database" +
                       " with name '"+username+"'");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding username from database",
                    ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return userid;
    }

    public User[] findUsers(){
        // -1 means the default group id has not been looked up yet. The first call asks GroupDAO
        // for the default "User" group and stores the answer in the static field, so later calls
        // on any UserDAO reuse it. If the lookup itself returns -1, it is repeated on the next
        // call.
        if(DEFAULT_USER_GROUP == -1){
            GroupDAO groupDao = GroupDAO.getInstance();
            DEFAULT_USER_GROUP = groupDao.getDefaultGroupId("User");
        }
        return findUsers(DEFAULT_USER_GROUP);
    }
    /**
     * Retrieve users in a user group.
     * @param groupId group id
     * @return User[] array of users in a group
     */
    public User[] findUsers(int groupId) {
        Vector v = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        User user = new User();
        try {
                dbconn = ConnectionPool.getDBConnection();
                // Only a null orderType or exactly "ASC" picks the ascending statement. "asc",
                // "DESC" or any other string picks the descending one.
                if (orderType!=null && !orderType.equals("ASC")) {
                    pstmt = dbconn.prepareStatement(String.format(UserDAO.FIND_USERS_DESC_SQL, getOrderByColumn()));
                } else {
                    pstmt = dbconn.prepareStatement(String.format(UserDAO.FIND_USERS_ASC_SQL, getOrderByColumn()));
                }
                // This runs after the SQL is built, so it does not change the current sort,
                // because getOrderByColumn already treats null as username. It only makes
                // getOrderByField report "username" afterwards.
                if (orderByField==null) {
                    orderByField = "username";
                }
                // Positions follow the SQL: 1 is the status to exclude and 2 is the group id.
                pstmt.setString(1, "Deleted");
                pstmt.setInt(2, groupId);
                rs = pstmt.executeQuery();

                while (rs.next()) {
                    // Each row gets its own User because the object is stored in v. The User
                    // created before the try is never returned.
                    user = new User();
                    user.setUserId(rs.getInt("userid"));
                    user.setUserName(rs.getString("username"));
                    user.setFullName(rs.getString("fullname"));
                    user.setDepartment(rs.getString("department"));
                    user.setLocation(rs.getString("location"));
                    user.setPhone(rs.getString("phone"));
                    user.setMobile(rs.getString("mobile"));
                    user.setPager(rs.getString("pager"));
                    user.setEmail(rs.getString("email"));
                    user.setStatus(rs.getString("status"));
                    user.setIsLocalPassword(rs.getString("password"));

                    user.setAdminValidateSecurityProfile(rs.getString("adminvalidatesecurityprofile"));
                                   
                    user.setTimestamp(rs.getTimestamp("ts"));
                    v.add(user);
                }


        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting users from"
                    + " database ", ex, log);
        } finally {
           close(dbconn, pstmt, rs);
        }
        // The result is an empty array, never null, when the group has no live members.
        User[] users = new User[v.size()];
        v.copyInto(users);
        return users;
    }

    public User[] findUsers(int groupId,String searchName) {
       Vector v = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        User user = new User();
        // searchName is wrapped for a substring match, so "ann" becomes "%ann%" and also matches
        // "joanna". A null gives "%null%", and any % or _ inside searchName act as LIKE wildcards.
        String searchStr="%"+searchName+"%";
        try {
                dbconn = ConnectionPool.getDBConnection();
                // Same direction rule as findUsers(int): anything other than null or exactly "ASC"
                // sorts descending.
                if (orderType!=null && !orderType.equals("ASC")) {
                    pstmt =  dbconn.prepareStatement(String.format(UserDAO.FIND_USERS_BY_SEARCH_DESC_SQL, getOrderByColumn()));
                } else {
                    pstmt =  dbconn.prepareStatement(String.format(UserDAO.FIND_USERS_BY_SEARCH_ASC_SQL, getOrderByColumn()));
                }
                if (orderByField==null) {
                    orderByField = "username";
                }
                pstmt.setString(1, "Deleted");
                pstmt.setInt(2, groupId);
                // The third parameter is the wrapped search string used by username LIKE.
                pstmt.setString(3,searchStr);
                rs = pstmt.executeQuery();

                while (rs.next()) {
                    user = new User();
                    user.setUserId(rs.getInt("userid"));
                    user.setUserName(rs.getString("username"));
                    user.setFullName(rs.getString("fullname"));
                    user.setDepartment(rs.getString("department"));
                    user.setLocation(rs.getString("location"));
                    user.setPhone(rs.getString("phone"));
                    user.setMobile(rs.getString("mobile"));
                    user.setPager(rs.getString("pager"));
                    user.setEmail(rs.getString("email"));
                    user.setStatus(rs.getString("status"));
                    user.setIsLocalPassword(rs.getString("password"));
                    user.setAdminValidateSecurityProfile
                            (rs.getString("adminvalidatesecurityprofile"));
                    user.setTimestamp(rs.getTimestamp("ts"));
                    v.add(user);
                }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting users from"
                    + " database ", ex, log);
        } finally {
           close(dbconn, pstmt, rs);
        }
        User[] users = new User[v.size()];
        v.copyInto(users);
        return users;
    }
/**
 * Supplies this class's logger to DataSourceBaseDAO.
 */
@Override
	protected Logger getLogger() {
		return log;
	}
       /**
         * Returns the users according to search name
          * @return Users[]
         */
       public User[] findUsersBySearchName(String searchName){
            Vector v = new Vector();
            Connection dbconn = null;
            ResultSet rs = null;
            PreparedStatement pstmt = null;
            User user = new User();
            // The search string is wrapped the same way as in findUsers(int, String), so "ann"
            // becomes "%ann%".
            String searchStr="%"+searchName+"%";

            try {
                dbconn = ConnectionPool.getDBConnection();
                // Ignores the group and the order settings and matches username across all live
                // users.
                pstmt =  dbconn.prepareStatement(UserDAO.FIND_USERS_BY_SEARCHNAME);
                pstmt.setString(1, "Deleted");
                pstmt.setString(2,searchStr);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    user = new User();
                    user.setUserId(rs.getInt("userid"));
                    user.setUserName(rs.getString("username"));
                    user.setFullName(rs.getString("fullname"));
                    user.setDepartment(rs.getString("department"));
                    user.setLocation(rs.getString("location"));
                    user.setPhone(rs.getString("phone"));
                    user.setMobile(rs.getString("mobile"));
                    user.setPager(rs.getString("pager"));
                    user.setEmail(rs.getString("email"));
                    user.setStatus(rs.getString("status"));

                    user.setIsLocalPassword(rs.getString("password"));
                    user.setAdminValidateSecurityProfile
                            (rs.getString("adminvalidatesecurityprofile"));
                    user.setTimestamp(rs.getTimestamp("ts"));
                    v.add(user);
                }
            }catch (SQLException ex) {
                // The stack trace is printed and no exception reaches the caller. The rows read
                // before the failure are returned, which may be none.
                ex.printStackTrace();
            }finally {
                close(dbconn, pstmt, rs);
            }
            User[] users = new User[v.size()];
            v.copyInto(users);
            return users;
       }
}
