/*
 * Reads and writes the links between a security profile and its actions, using the
 * SECURITYPROFILEACTIONS and ACTIONS tables over JDBC. Each method borrows a pooled connection and
 * releases it in a finally block through the inherited close, and any SQLException is rethrown as
 * DAORuntimeException with this class's logger. The read methods pick their query from the
 * Environment blade flags. The blade variants exclude only action id 2, and the others exclude ids
 * 2 and 6. Results come back as a TreeSet of SecurityActions, a name-keyed map or a name array.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.SecurityActions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class SecurityActionsDAO extends DataSourceBaseDAO
{

    /**
     * Returned by getLogger and passed to every DAORuntimeException thrown here.
     */
    private static final Logger log = Logger.getLogger(SecurityActionsDAO.class);

    /**
     * Lists all actions except ids 2 and 6, sorted by name; used when neither blade flag is set.
     */
    private static final String LISTALL = "SELECT ACTIONS.actionsid,actionname FROM ACTIONS " +
    										"where ACTIONS.actionsid!=2 AND ACTIONS.actionsid!= 6 ORDER BY actionname";

    /**
     * Same as LISTALL but keeps id 6; chosen when either blade flag is set.
     */
    private static final String LISTALL_BLADEVERSION = "SELECT ACTIONS.actionsid,actionname FROM ACTIONS where ACTIONS.actionsid!=2 ORDER BY actionname";

    /**
     * Joins one profile's link rows (parameter 1 is secprofid) to action names, excluding ids 2
     * and 6.
     */
    private static final String LISTALLBYID = "SELECT ACTIONS.actionsid,actionname" +
    											" FROM SECURITYPROFILEACTIONS,ACTIONS " +
    											"WHERE secprofid=? AND ACTIONS.actionsid=SECURITYPROFILEACTIONS.actionsid AND ACTIONS.actionsid!=2 AND ACTIONS.actionsid!=6 ORDER BY actionname";

    /**
     * Blade variant of LISTALLBYID that keeps id 6.
     */
    private static final String LISTALLBYID_BLADEVERSION = "SELECT ACTIONS.actionsid,actionname" +
    		" FROM SECURITYPROFILEACTIONS,ACTIONS " +
			"WHERE secprofid=? AND ACTIONS.actionsid=SECURITYPROFILEACTIONS.actionsid AND ACTIONS.actionsid!=2 ORDER BY actionname";

    /**
     * Adds one profile/action pair; create runs it once per set element.
     */
    private static final String INSERT = "INSERT INTO SECURITYPROFILEACTIONS(secprofid,actionsid) VALUES(?,?)";

    /**
     * Removes every action link of the given profile in a single statement.
     */
    private static final String DELETE = "DELETE FROM SECURITYPROFILEACTIONS WHERE secprofid=?";

    /**
     * Created lazily by getInstance; the private constructor leaves getInstance as the only way to
     * obtain an instance.
     */
    private static SecurityActionsDAO singleton = null;

    private SecurityActionsDAO( )
    {

    }

    public static SecurityActionsDAO getInstance()
    {
	// The first call creates the instance and later calls return that same object.
	if (null == singleton)
	{
	    singleton = new SecurityActionsDAO();
	}
	return singleton;
    }

    /**
     * Only inserts and never clears existing links for the profile. Each element must be a
     * SecurityActions, and only its actions id is stored. A null or empty set prepares the
     * statement but inserts nothing. Each executeUpdate runs on its own, so an exception partway
     * through leaves the earlier rows inserted.
     */
    public void create(int secProfId, Set actions)
    {
	Connection dbconn = null;
	PreparedStatement pstmt = null;

	try
	{
	    dbconn = ConnectionPool.getDBConnection();
	    pstmt = dbconn.prepareStatement(INSERT);

	    if (actions != null && actions.size() > 0)
	    {
		Iterator i = actions.iterator();
		while (i.hasNext())
		{
		    SecurityActions sa = (SecurityActions) i.next();
		    // Both parameters are set again on every pass, so the statement can be reused for the
		    // next pair.
		    pstmt.setInt(1, secProfId);
		    pstmt.setInt(2, sa.getActionsId());
		    pstmt.executeUpdate();
		}
	    }
	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, null);
	}
    }

    /**
     * Deletes all links for secProfId; a profile with no links simply affects zero rows.
     */
    public void remove(int secProfId)
    {
	Connection dbconn = null;
	PreparedStatement pstmt = null;
	try
	{
	    dbconn = ConnectionPool.getDBConnection();
	    pstmt = dbconn.prepareStatement(DELETE);
	    pstmt.setInt(1, secProfId);
	    pstmt.executeUpdate();
	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, null);
	}
    }

    /**
     * Returns the profile's visible actions with secProfId filled in on each one. The TreeSet
     * orders and deduplicates elements through their natural ordering, so SecurityActions must be
     * Comparable or add throws ClassCastException.
     */
    public Set<SecurityActions> listAll(int secProfid)
    {
	Connection dbconn = null;
	ResultSet rs = null;
	PreparedStatement pstmt = null;
	Set<SecurityActions> result = new TreeSet<SecurityActions>();
	SecurityActions securityActions = new SecurityActions();

	try
	{
		dbconn = ConnectionPool.getDBConnection();
		if (Environment.bladeManagerSupport ||
				Environment.bladeModuleSupport)
		{
			pstmt = dbconn.prepareStatement(LISTALLBYID_BLADEVERSION);
		}
		else
		{
			pstmt = dbconn.prepareStatement(LISTALLBYID);
		}

	    pstmt.setInt(1, secProfid);
	    rs = pstmt.executeQuery();

	    while (rs.next())
	    {
		// A new object is needed for every row because the set keeps references, not copies.
		securityActions = new SecurityActions();
		securityActions.setSecProfId(secProfid);
		securityActions.setActionsId(rs.getInt("actionsid"));
		securityActions.setActionname(rs.getString("actionname"));

		result.add(securityActions);
	    }

	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, rs);
	}
	return result;

    }




    /**
     * Maps each action name to the constant "1" so callers can test membership by name; duplicate
     * names collapse into a single key.
     */
    public Map<String, String> listAllAsMap(int secProfid)
    {
	Connection dbconn = null;
	ResultSet rs = null;
	PreparedStatement pstmt = null;
	Map<String, String> result = new HashMap<String, String>();

	try
	{
	    dbconn = ConnectionPool.getDBConnection();
	    if (Environment.bladeManagerSupport ||
				Environment.bladeModuleSupport)
	    {
	    	pstmt = dbconn.prepareStatement(LISTALLBYID_BLADEVERSION);
	    }
	    else
	    {
	    	pstmt = dbconn.prepareStatement(LISTALLBYID);
	    }

	    pstmt.setInt(1, secProfid);
	    rs = pstmt.executeQuery();

	    while (rs.next())
	    {
			result.put(rs.getString("actionname"), "1");
	    }

	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, rs);
	}
	return result;

    }
    

    /**
     * Returns the action names in the TreeSet's order, for example three linked actions give an
     * array of length three.
     */
    public String[]listAllAsList(int secProfid)
    {
	Connection dbconn = null;
	ResultSet rs = null;
	PreparedStatement pstmt = null;
	Set<SecurityActions> result = new TreeSet<SecurityActions>();
	SecurityActions securityActions = new SecurityActions();
	String listActions[] = null;

	try
	{
		dbconn = ConnectionPool.getDBConnection();
		if (Environment.bladeManagerSupport ||
				Environment.bladeModuleSupport)
		{
			pstmt = dbconn.prepareStatement(LISTALLBYID_BLADEVERSION);
		}
		else
		{
			pstmt = dbconn.prepareStatement(LISTALLBYID);
		}
	    pstmt.setInt(1, secProfid);
	    rs = pstmt.executeQuery();

	    while (rs.next())
	    {
		securityActions = new SecurityActions();
		securityActions.setSecProfId(secProfid);
		securityActions.setActionsId(rs.getInt("actionsid"));
		securityActions.setActionname(rs.getString("actionname"));

		result.add(securityActions);
	    }

	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, rs);
	}
	// The array is built after the connection has been closed and is sized from the set, so
	// entries dropped as duplicates leave no null slots.
	listActions = new String[result.size()];
	int index = 0;
	for (SecurityActions action : result)
	{
	    listActions[index++] = action.getActionname();
	}
	return listActions;

    }
    
    /**
     * Same membership map as the per-profile version, but covers every visible action rather than
     * one profile's.
     */
    public Map<String, String> listAllAsMap()
    {
	Connection dbconn = null;
	ResultSet rs = null;
	PreparedStatement pstmt = null;
	Map<String, String> result = new HashMap<String, String>();

	try
	{
	    dbconn = ConnectionPool.getDBConnection();

	    if (Environment.bladeManagerSupport ||
				Environment.bladeModuleSupport)
	    {
			pstmt = dbconn.prepareStatement(LISTALL_BLADEVERSION);
	    }
	    else
	    {
	    	pstmt = dbconn.prepareStatement(LISTALL);
	    }

	    rs = pstmt.executeQuery();

	    while (rs.next())
	    {
			result.put(rs.getString("actionname"), "1");
	    }

	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, rs);
	}
	return result;

    }
    

    /**
     * Lists every visible action; secProfId is left unset on the returned objects.
     */
    public Set<SecurityActions> listAll()
    {
	Connection dbconn = null;
	ResultSet rs = null;
	PreparedStatement pstmt = null;
	Set<SecurityActions> result = new TreeSet<SecurityActions>();
	SecurityActions securityActions = new SecurityActions();

	try
	{
	    dbconn = ConnectionPool.getDBConnection();
	    pstmt = dbconn.prepareStatement(LISTALL);

	    // This choice replaces the statement prepared just above, so the blade flags decide which
	    // query actually runs.
	    if (Environment.bladeManagerSupport ||
				Environment.bladeModuleSupport)
	    	pstmt = dbconn.prepareStatement(LISTALL_BLADEVERSION);
	    else
	    	pstmt = dbconn.prepareStatement(LISTALL);

	    rs = pstmt.executeQuery();

	    while (rs.next())
	    {
		securityActions = new SecurityActions();
		securityActions.setActionname(rs.getString("actionname"));
		securityActions.setActionsId(rs.getInt("actionsid"));

		result.add(securityActions);
	    }

	} catch (SQLException e)
	{
	    throw new DAORuntimeException(e, log);
	} finally
	{
	    close(dbconn, pstmt, rs);
	}
	return result;

    }

    /**
     * Supplies the base class with this class's logger.
     */
    @Override
    protected Logger getLogger()
    {
	return log;
    }
}
