/*
 * Reads and writes the links between consoles and power outlets kept in the CONSOLE, CONSOLEGROUP,
 * GROUPS and CONSOLEOUTLETS tables, and walks the CASCADES table to place an outlet within a chain
 * of linked power units. A console reaches its outlets through a chain of joins: its 'Auto' group
 * links through CONSOLEOUTLETS to an outlet group, whose member console is the outlet. Each public
 * method takes a connection from ConnectionPool, runs one or more prepared statements, maps the
 * rows into IpduUCTO, OutletUCTO, Cascade or Cs objects, and releases its resources through the
 * inherited close in a finally block. SQLException is rethrown wrapped in DAORuntimeException.
 * Three methods share the same child-to-parent climb: two add up parent port counts to number
 * outlets, and one counts the links climbed.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.utils.AES;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class OutletDAO extends DataSourceBaseDAO {

	/**
	 * Lazily created single instance, handed out by getInstance; the private constructor stops
	 * other code from making more.
	 */
	private static OutletDAO instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static OutletDAO getInstance() {
		if (instance == null) {
			instance = new OutletDAO();
		}
		return instance;
	}

	private static final Logger logger = Logger.getLogger(OutletDAO.class);

	// CONSOLEOUTLETS (consolegroupid, outletgroupid)
	private final String INSERT_CONSOLEOUTLETS_SQL = "INSERT INTO CONSOLEOUTLETS (consolegroupid, outletgroupid ) VALUES (?,?)";

	/**
	 * Deletes one console-to-outlet link, matched on both group ids.
	 */
	private final String DELETE_OUTLETS_BY_CONSOLEGROUPID_OUTLETGROUPID_SQL = "DELETE FROM CONSOLEOUTLETS WHERE consolegroupid = ? AND outletgroupid = ? ";

	/**
	 * Lists outlet consoles of type 6 in an 'Auto' group that no console has claimed. The LEFT
	 * JOIN to CONSOLEOUTLETS combined with D.consolegroupid IS NULL keeps only outlet groups that
	 * have no CONSOLEOUTLETS row. Deleted consoles are dropped, and rows are sorted by name.
	 */
	private final String SELECT_GET_AVAILABLE_OUTLETS_SQL = "SELECT "
			+ "A.consoleid AS outletConsoleId, "
			+ "B.groupid AS outletGroupId, "
			+ "A.consolename AS outletConsoleName "
			+ // ConsoleId, GroupId, Consolename
			"FROM "
			+ "(((CONSOLE AS A LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid) "
			+ "LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) "
			+ "LEFT JOIN CONSOLEOUTLETS AS D ON B.groupid = D.outletgroupid) "
			+ "WHERE "
			+ "A.consoletypeid = 6 "
			+ "AND C.rank = 'Auto' "
			+ "AND D.consolegroupid IS NULL "
			+ "AND A.status != 'Deleted' "
			+ "ORDER BY A.consolename;";

	/**
	 * Follows console A to its 'Auto' group C, then through CONSOLEOUTLETS to outlet group E and
	 * its member console G. It returns the distinct ports of those G consoles on one power unit.
	 * The parameters are the console id, the unit csid and the required G status.
	 */
	private final String GET_OUTLETS_CONNECTED_TO_CONSOLE_BY_CONSOLE_ID_AND_PM_CSID = "SELECT DISTINCT "
			+ "G.port "
			+ "FROM "
			+ "((((((CONSOLE AS A  LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid)  "
			+ "LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) LEFT JOIN CONSOLEOUTLETS AS D ON C.groupid = D.consolegroupid)  "
			+ "LEFT JOIN GROUPS AS E ON D.outletgroupid = E.groupid)   LEFT JOIN CONSOLEGROUP AS F ON E.groupid = F.groupid)  "
			+ "LEFT JOIN CONSOLE AS G ON F.consoleid = G.consoleid)  "
			+ "WHERE "
			+ "C.rank = 'Auto' "
			+ "AND A.consoleid = ? "
			+ "AND G.csid = ? "
			+ "AND G.status = ? "
			+ "AND A.status !='Deleted' "
			+ "AND C.status != 'Deleted' "
			+ "AND E.status != 'Deleted' "
			+ "AND G.status != 'Deleted' "
			+ "ORDER BY G.port;";

	/**
	 * Returns the full CONSOLESERVER row of the parent named in CASCADES for the given child csid.
	 */
	private final String GET_PARENT_DEVICE_SQL = "SELECT cs.* FROM CONSOLESERVER cs, CASCADES c WHERE c.childid = ? AND c.parentid = cs.csid";

	/**
	 * Uses the same join chain, giving one row per non-deleted outlet console attached to console
	 * A, sorted by outlet name. Consoles with no attached outlet drop out because of the
	 * G.consolename IS NOT NULL test.
	 */
	private final String SELECT_GET_SELECTED_OUTLETS_CONSOLE_SQL = "SELECT "
			+ "A.consoleid AS consoleConsoleId, "
			+ "A.consolename AS consoleConsoleName, "
			+ // Console List
			"D.consolegroupid  AS consoleGroupId, "
			+ "D.outletgroupid AS outletGroupId, "
			+ "G.consoleid AS outletConsoleId, "
			+ "G.consolename AS outletConsoleName "
			+ // Outlet List
			"FROM "
			+ "((((((CONSOLE AS A LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid) "
			+ "LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) "
			+ "LEFT JOIN CONSOLEOUTLETS AS D ON C.groupid = D.consolegroupid) "
			+ "LEFT JOIN GROUPS AS E ON D.outletgroupid = E.groupid) "
			+ "LEFT JOIN CONSOLEGROUP AS F ON E.groupid = F.groupid) "
			+ "LEFT JOIN CONSOLE AS G ON F.consoleid = G.consoleid) "
			+ "WHERE "
			+ "C.rank = 'Auto' "
			+ "AND A.status != 'Deleted' "
			+ "AND C.status != 'Deleted' "
			+ "AND E.status != 'Deleted' "
			+ "AND G.status != 'Deleted' "
			+ "AND A.consoleid = ? "
			+ "AND G.consolename IS NOT NULL "
			+ "ORDER BY G.consolename;";

	/**
	 * Returns the distinct ids of consoles that have at least one non-deleted outlet attached
	 * through the same join chain.
	 */
	private final String SELECT_GET_CONSOLES_WITH_RELATED_OUTLETS_SQL = "SELECT DISTINCT "
			+ "A.consoleid AS consoleId "
			+ // Console List
			"FROM "
			+ "((((((CONSOLE AS A LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid) "
			+ "LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) "
			+ "LEFT JOIN CONSOLEOUTLETS AS D ON C.groupid = D.consolegroupid) "
			+ "LEFT JOIN GROUPS AS E ON D.outletgroupid = E.groupid) "
			+ "LEFT JOIN CONSOLEGROUP AS F ON E.groupid = F.groupid) "
			+ "LEFT JOIN CONSOLE AS G ON F.consoleid = G.consoleid) "
			+ "WHERE "
			+ "C.rank = 'Auto' "
			+ "AND A.status != 'Deleted' "
			+ "AND C.status != 'Deleted' "
			+ "AND E.status != 'Deleted' "
			+ "AND G.status != 'Deleted' "
			+ "AND G.consolename IS NOT NULL "
			+ "ORDER BY G.consolename;";

	/**
	 * Uses the same chain as the selected-outlets query and adds the outlet's csid and port.
	 * Ordering by csid puts the outlets of each power unit in consecutive rows, which the grouping
	 * loop in getIpduUCTOCollectionByConsoleId depends on.
	 */
	private final String SELECT_IPDUS_OUTLETS_SQL = "SELECT "
			+ "A.consoleid AS consoleConsoleId, "
			+ "A.consolename AS consoleConsoleName, "
			+ // Console List
			"D.consolegroupid  AS consoleGroupId, "
			+ "D.outletgroupid AS outletGroupId, "
			+ "G.consoleid AS outletConsoleId, "
			+ "G.consolename AS outletConsoleName, "
			+ // Outlet List
			"G.csid AS ipduCsId, "
			+ "G.port AS outletPort "
			+ // Outlet List
			"FROM "
			+ "((((((CONSOLE AS A LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid) "
			+ "LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) "
			+ "LEFT JOIN CONSOLEOUTLETS AS D ON C.groupid = D.consolegroupid) "
			+ "LEFT JOIN GROUPS AS E ON D.outletgroupid = E.groupid) "
			+ "LEFT JOIN CONSOLEGROUP AS F ON E.groupid = F.groupid) "
			+ "LEFT JOIN CONSOLE AS G ON F.consoleid = G.consoleid) "
			+ "WHERE "
			+ "C.rank = 'Auto' "
			+ "AND A.consoleid = ? "
			+ "AND G.consolename IS NOT NULL "
			+ "AND A.status !='Deleted' "
			+ "AND C.status != 'Deleted' "
			+ "AND E.status != 'Deleted' "
			+ "AND G.status != 'Deleted' "
			+ "ORDER BY G.csid;";

	/**
	 * Gives the non-deleted parent link of a child; the climbs read only the first row returned.
	 */
	private final String SELECT_CASCADES_SQL = "SELECT parentid, childid FROM CASCADES WHERE childid = ? AND status != 'Deleted'";

	/**
	 * Gives every cascade link together with the port count of the child's model.
	 */
	private final String SELECT_MAXPORTS_SQL = "SELECT c.parentid as parent, c.childid as child,m.maxport as maxport "
			+ "FROM CASCADES c,CONSOLESERVER cs, MODELTYPEPORTS m "
			+ "WHERE c.childid = cs.csid " + "AND cs.model = m.cstypeid ";

	/**
	 * Returns the port count of the given server's model. A row comes back only when that server
	 * is itself listed as a child in CASCADES, because of the join on C.childid.
	 */
	private final String SELECT_MAXPORTS_SQL_BY_CSID = "SELECT B.maxport AS maxport FROM CONSOLESERVER AS A, MODELTYPEPORTS AS B, CASCADES AS C WHERE A.csid = ? AND A.csid = C.childid AND A.model = B.cstypeid";

	/**
	 * Fallback used when the id belongs to an outlet console itself (type 6, 'Auto' group). Its
	 * column aliases match the ones the grouping loop reads.
	 */
	private final String SELECT_OUTLET_CONSOLE_SQL = "SELECT A.consoleid AS outletConsoleId, A.consolename AS outletConsoleName, A.port AS outletPort, A.csid AS ipduCsId, C.groupid AS outletGroupId FROM ((CONSOLE AS A LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid) LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) WHERE C.rank = 'Auto' AND A.consoleid = ? AND A.consoletypeid = 6";

	/**
	 * The inner join with OUTLETCONFIG lists only consoles that have a config row, with their
	 * power-up interval, ordered by port.
	 */
	private final String LOAD_ALL_OUTLET_BY_IPDU_CSID = "SELECT consolename, port , powerupinterval "
			+ "FROM CONSOLE,OUTLETCONFIG WHERE CONSOLE.csid = ? "
			+ "AND OUTLETCONFIG.consoleid = CONSOLE.consoleid "
			+ "AND CONSOLE.status != 'Deleted' " + "ORDER BY port;";

	private OutletDAO() {
		super();
	}

	@Override
	protected Logger getLogger() {
		return logger;
	}

	/**
	 * Groups the outlets attached to console id by power unit, giving one IpduUCTO per run of
	 * equal ipduCsId values, each with its OutletUCTO list. When the console has no attached
	 * outlets, the id is retried as an outlet console itself. Returns an empty list when neither
	 * query yields rows.
	 */
	public Collection getIpduUCTOCollectionByConsoleId(int id)
			throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		IpduUCTO ipduUCTO;
		OutletUCTO outletUCTO;
		List<OutletUCTO> listOutletUCTO = new ArrayList<OutletUCTO>();
		List<IpduUCTO> listIpduUCTO = new ArrayList<IpduUCTO>();
		ipduUCTO = new IpduUCTO();
		// Zero stands for "no group yet", so the first row with a nonzero csid opens a group.
		int ipduCsId = 0;

		try {
			dbconn = ConnectionPool.getDBConnection();
			logger.info("outletDAO.getIpduUCTOCollectionByConsoleId");

			pstmt = dbconn
					.prepareStatement(SELECT_IPDUS_OUTLETS_SQL);

			pstmt.setInt(1, id);
			rs = pstmt.executeQuery();

			// This next() only tests for emptiness; it moves past the first row either way.
			if (!rs.next()) {
				// No attached outlets were found, so the id is treated as an outlet console and
				// its own row is read instead.
				pstmt = dbconn
						.prepareStatement(SELECT_OUTLET_CONSOLE_SQL);
				pstmt.setInt(1, id);
				rs = pstmt.executeQuery();
			} else {
				// The first row was consumed by the emptiness test above; running the query again
				// lets the loop read it again.
				rs = pstmt.executeQuery();
			}

			while (rs != null && rs.next()) {
				// A change of csid closes the current group. For example, rows with csids 4, 4 and
				// 7 give two IpduUCTOs: the first holds two outlets and the second holds one.
				if (ipduCsId != rs.getInt("ipduCsId")) {
					// The size check stops the still-empty IpduUCTO created before the loop from
					// being stored as a group.
					if (listOutletUCTO.size() > 0) {
						ipduUCTO.setOutletList(listOutletUCTO);
						listIpduUCTO.add(ipduUCTO);
						ipduUCTO = new IpduUCTO();
						listOutletUCTO = new ArrayList<OutletUCTO>();
					}
					ipduCsId = rs.getInt("ipduCsId");
					ipduUCTO.setCsId(ipduCsId);
				}
				outletUCTO = new OutletUCTO();
				outletUCTO.setOutletGroupId(rs.getInt("outletGroupId"));
				outletUCTO.setConsolename(rs.getString("outletConsoleName"));
				outletUCTO.setPort(rs.getString("outletPort"));
				listOutletUCTO.add(outletUCTO);
			}
			// Stores the last group, which the loop leaves open.
			if (listOutletUCTO.size() > 0) {
				ipduUCTO.setOutletList(listOutletUCTO);
				listIpduUCTO.add(ipduUCTO);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding outlets from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return listIpduUCTO;
	}

	/**
	 * Parent device is the next linked device in umbrella structure getting
	 * parent device using cs id from cascades table; eg:- 2-1,3-2 in this above
	 * scenario 1 is considered as head iteration continued upto fetching head
	 * once we have the head id get the information for that id from CS
	 * 
	 * @param ipduUCTO
	 * @return IpduUCTO
	 * @throws DAORuntimeException
	 */
	public IpduUCTO getIpduInformationToConnection(IpduUCTO ipduUCTO) throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		CsDAO csDAO;
		boolean head = false;
		int outlets = 0;
		Cs device;
		Iterator iter;
		OutletUCTO outletUCTO;

		try {
			// A csId of 0 skips all lookups, and the object is returned unchanged.
			int headCsId = ipduUCTO.getCsId();
			if (headCsId != 0) {
				csDAO = CsDAO.getInstance();
				// The starting unit stays in ipdu, because its base port is still needed after
				// headCsId has moved up the chain.
				Cs ipdu = csDAO.load(headCsId + "");
				ipduUCTO.setBasePort(ipdu.getBasePort());
				dbconn = ConnectionPool.getDBConnection();
				// Climbs from child to parent until no cascade row remains, adding the parent's
				// maxport when that parent is itself a child. For chain 3→2→1 with unit 2 having 8
				// ports, the climb adds 8 for parent 2, adds nothing for 1 (which has no parent
				// link), and stops with headCsId = 1 and an offset of 8.
				while (!head) {
					pstmt = dbconn.prepareStatement(SELECT_CASCADES_SQL);
					pstmt.setInt(1, headCsId);
					rs = pstmt.executeQuery();
					if (rs.next()) {
						headCsId = rs.getInt("parentid");
						pstmt = dbconn
								.prepareStatement(SELECT_MAXPORTS_SQL_BY_CSID);
						pstmt.setInt(1, headCsId);
						rs = pstmt.executeQuery();
						if (rs.next()) {
							outlets += rs.getInt("maxport");
						}
					} else {
						head = true;
					}
				}
				// After the loop, headCsId is the top of the chain, so the address and credentials
				// come from that device and not from the starting unit.
				device = csDAO.load(headCsId + "");
				ipduUCTO.setIpAddress(device.getIpAddress());
				ipduUCTO.setAdminUserName(device.getAdminUserName());
				// The stored admin password goes through AES.getPassword before it is placed on
				// the transfer object.
				ipduUCTO.setAdminPassword(AES.getPassword(device
						.getAdminPassword()));
				ipduUCTO.getParent().setCsId(headCsId);
				// For device type 5 the base port string gets an "a" prefix; for any other type it
				// is the plain number.
				if (device.getType() == 5) {
					ipduUCTO.setBasePortStr("a" + ipdu.getBasePort());
				} else {
					ipduUCTO.setBasePortStr(ipdu.getBasePort() + "");
				}

				// Each outlet number is the climb offset plus the outlet's port. With an offset of
				// 8 and port "3" this gives 11. A port that is not a decimal string makes parseInt
				// throw NumberFormatException, which is not caught here.
				iter = ipduUCTO.getOutletList().iterator();
				while (iter.hasNext()) {
					outletUCTO = (OutletUCTO) iter.next();
					outletUCTO.setOutletNumber(outlets
							+ Integer.parseInt(outletUCTO.getPort()));
				}
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding ipdu from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return ipduUCTO;
	}

	/**
	 * Finds the outlets that are not yet attached to any console.
	 * 
	 * @return IpduUCTO holding the list of available outlets
	 * @throws DAORuntimeException
	 */
	public IpduUCTO getAvailableOutlets() throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		IpduUCTO ipduUCTO = new IpduUCTO();
		OutletUCTO outletUCTO;
		List<OutletUCTO> list = new ArrayList<OutletUCTO>();

		try {
			dbconn = ConnectionPool.getDBConnection();
			logger.info("outletDAO.getAvailableOutlets");

			pstmt = dbconn
					.prepareStatement(SELECT_GET_AVAILABLE_OUTLETS_SQL);
			rs = pstmt.executeQuery();

			// Only the group id and name are filled in; port and csid stay unset on these outlets.
			while (rs != null && rs.next()) {
				outletUCTO = new OutletUCTO();
				outletUCTO.setOutletGroupId(rs.getInt("outletGroupId"));
				outletUCTO.setConsolename(rs.getString("outletConsoleName"));
				list.add(outletUCTO);
			}
			// The list is set even when no rows matched, so callers get an empty list rather than
			// none.
			ipduUCTO.setOutletList(list);

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding outlets from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return ipduUCTO;
	}

	/**
	 * Finds the outlets attached to the given console.
	 * 
	 * @param consoleId
	 * @return IpduUCTO holding the list of selected outlets
	 * @throws DAORuntimeException
	 */
	public IpduUCTO getSelectedOutlets(int consoleId) throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		IpduUCTO ipduUCTO = new IpduUCTO();
		OutletUCTO outletUCTO;
		List<OutletUCTO> list = new ArrayList<OutletUCTO>();

		try {
			dbconn = ConnectionPool.getDBConnection();
			logger.info("outletDAO.getSelectedOutlets");

			pstmt = dbconn
					.prepareStatement(SELECT_GET_SELECTED_OUTLETS_CONSOLE_SQL);
			pstmt.setInt(1, consoleId);
			rs = pstmt.executeQuery();
			// Builds one OutletUCTO per attached outlet, holding only the outlet group id and
			// console name.
			while (rs.next()) {
				outletUCTO = new OutletUCTO();
				outletUCTO.setOutletGroupId(rs.getInt("outletGroupId"));
				outletUCTO.setConsolename(rs.getString("outletConsoleName"));
				list.add(outletUCTO);
			}
			ipduUCTO.setOutletList(list);

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding outlets from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return ipduUCTO;
	}

	/**
	 * Finds the consoles that have outlets attached.
	 * 
	 * @return list of console ids
	 * @throws DAORuntimeException
	 */
	public List getConsolesWithRelatedOutlets() throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		new IpduUCTO();
		List<String> consoles = new ArrayList<String>();

		try {
			dbconn = ConnectionPool.getDBConnection();
			logger.info("outletDAO.getSelectedOutlets");

			pstmt = dbconn
					.prepareStatement(SELECT_GET_CONSOLES_WITH_RELATED_OUTLETS_SQL);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// Console ids are returned as strings.
				consoles.add(rs.getInt("consoleId") + "");
			}

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding outlets from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return consoles;
	}

	/**
	 * Query:SELECT c.parentid as parent, c.childid as child,m.maxport as maxport
	 * FROM CASCADES c,CONSOLESERVER cs, MODELTYPEPORTS m WHERE c.childid =
	 * cs.csid AND cs.model = m.cstypeid
	 * 
	 * @return cascades
	 * @throws DAORuntimeException
	 */
	public List<Cascade> getCascadesMaxPort() throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		List<Cascade> cascades = new ArrayList<Cascade>();
		Cascade cascade = null;

		try {
			dbconn = ConnectionPool.getDBConnection();

			pstmt = dbconn.prepareStatement(SELECT_MAXPORTS_SQL);

			rs = pstmt.executeQuery();
			// Builds one Cascade per link; numPorts is the port count of the child's model.
			while (rs.next()) {
				cascade = new Cascade();
				cascade.setChild(rs.getInt("child"));
				cascade.setParent(rs.getInt("parent"));
				cascade.setNumPorts(rs.getInt("maxport"));
				cascades.add(cascade);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem retrieving maxport field from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return cascades;
	}

	/**
	 * To Find the direct parent for device
	 * 
	 * @param csId
	 * @return Cs
	 * @throws DAORuntimeException
	 */
	public Cs getParentDevice(int csId) throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Cs cs = new Cs();

		try {
			dbconn = ConnectionPool.getDBConnection();

			pstmt = dbconn.prepareStatement(GET_PARENT_DEVICE_SQL);

			pstmt.setInt(1, csId);
			rs = pstmt.executeQuery();
			// With no parent row, the returned Cs keeps the defaults it was constructed with. If
			// several rows match, the last one overwrites the earlier ones.
			while (rs.next()) {
				cs.setCsId(rs.getInt("csid"));
				cs.setCsName(rs.getString("csname"));
				cs.setIpAddress(rs.getString("ipaddress"));
				cs.setAdminUserName(rs.getString("adminusername"));
				// The password is passed through AES.getPassword before it is stored on the Cs.
				cs.setAdminPassword(AES.getPassword(rs.getString("adminpassword")));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding outlets from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return cs;
	}// end getParentDevice

	/**
	 * Inserts one CONSOLEOUTLETS row per outlet group id above zero, reusing one prepared
	 * statement, and returns the total number of rows inserted. For example, {"12","0","15"} gives
	 * two inserts and a return value of 2. Every entry must parse as an int, or
	 * NumberFormatException is thrown.
	 */
	public int saveConsoleOutlets(int consolegroupid, String[] outlets) {
		if (logger.isInfoEnabled()) {
			logger.info(" Method saveConsoleOutlets()");
			logger.info("consolegroupid=" + consolegroupid);
			logger.info("outlets.length=" + outlets.length);
		}
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result = 0;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_CONSOLEOUTLETS_SQL);
			for (int i = 0; i < outlets.length; i++) {
				if (Integer.parseInt(outlets[i]) > 0) {
					if (logger.isInfoEnabled()) {
						logger.info("INSERT_CONSOLEOUTLETS="
								+ INSERT_CONSOLEOUTLETS_SQL);
						logger.info("groups[i]=" + outlets[i]);
						logger.info("targetgroupid=" + consolegroupid);
					}
					pstmt.setInt(1, consolegroupid);
					// The id is bound as the original string; the parsed value is used only for
					// the greater-than-zero filter.
					pstmt.setString(2, outlets[i]);
					result = result + pstmt.executeUpdate();
				}
			}

		} catch (SQLException ex) {
			logger.error("saveConsoleOutlets-problem adding Outlets from database", ex);
			throw new DAORuntimeException(
					"saveConsoleOutlets-problem adding Outlets from database", ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("saveConsoleOutlets consolegroupid="
					+ consolegroupid);
		}
		return result;

	}// end saveConsoleOutlets

	/**
	 * Remove the given outlets from a single consoleGroupId
	 * @param consoleGroupId
	 * @param outlets
	 * @return int
	 * @exception DAORuntimeException
	 */
	public int removeByConsoleGroupIdAndOutlets(int consoleGroupId, List<OutletUCTO> outlets) {
		if (logger.isInfoEnabled()) {
			logger.info("Method removeByConsoleGroupIdAndOutlets");
			logger.info("consoleGroupId=" + consoleGroupId);
		}
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		// Stays -1 when the outlets list is empty and no delete runs.
		int result = -1;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_OUTLETS_BY_CONSOLEGROUPID_OUTLETGROUPID_SQL);
			for (OutletUCTO outlet : outlets) {
				pstmt.setInt(1, consoleGroupId);
				pstmt.setInt(2, outlet.getOutletGroupId());
				// Each pass overwrites result, so the return value is the row count of the last
				// delete only.
				result = pstmt.executeUpdate();
			}
			
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("removeByConsoleGroupIdAndOutlets ConsoleOutlets result=" + result);
		}
		return result;
	}// end removeByConsoleGroupIdAndOutlets

	/**
	 * Returns the ports, as strings, of enabled outlets on power unit pmCSid that are attached to
	 * the console, distinct and sorted by port.
	 */
	public List getAttachedOutletsByConsoleIDAndPMCsID(int consoleid,
			int pmCSid) {
		if (logger.isInfoEnabled()) {
			logger.info("Method getAttachedOutletsByConsoleIDAndPMCsID");
			logger.info("consoleid=" + consoleid + "  and PM csid=" + pmCSid);
		}

		List<String> list = new ArrayList<String>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_OUTLETS_CONNECTED_TO_CONSOLE_BY_CONSOLE_ID_AND_PM_CSID);
			pstmt.setInt(1, consoleid);
			pstmt.setInt(2, pmCSid);
			// The third parameter restricts the outlet consoles G to those whose status is
			// "Enable".
			pstmt.setString(3, "Enable");

			rs = pstmt.executeQuery();

			while (rs.next()) {
				// The single selected column, G.port, is read by position.
				list.add(rs.getString(1));
			}
		} catch (SQLException ex) {
			logger.debug("problem finding attached devices.");
			throw new DAORuntimeException(ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("getAttachedOutletsByConsoleIDAndPMCsID ConsoleOutlets result=" + list.size());
		}
		return list;
	}

	/**
	 * Calcuate the correct outlet number of a single console
	 * @param console
	 * @return correct outlet number
	 * @exception DAORuntimeException
	 */
	public int calculateOutletNumber(Console console) throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean head = false;
		int outlets = 0;
		int outletNumber = 0;

		try {
			// Uses the same climb as getIpduInformationToConnection. The summed maxport values
			// become an offset added to the console's own port.
			int headCsId = console.getCsId();

			dbconn = ConnectionPool.getDBConnection();
			while (!head) {
				pstmt = dbconn.prepareStatement(SELECT_CASCADES_SQL);
				pstmt.setInt(1, headCsId);
				rs = pstmt.executeQuery();
				if (rs.next()) {
					headCsId = rs.getInt("parentid");
					pstmt = dbconn.prepareStatement(SELECT_MAXPORTS_SQL_BY_CSID);
					pstmt.setInt(1, headCsId);
					rs = pstmt.executeQuery();
					if (rs.next()) {
						outlets += rs.getInt("maxport");
					}
				} else {
					head = true;
				}
			}
			// For example, with an offset of 8 and port "3" the result is 11. The port must be a
			// decimal string, or parseInt throws.
			outletNumber = Integer.parseInt(console.getPort()) + outlets;
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding ipdu from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return outletNumber;
	}

	/**
	 * Calculate how many ipdus exists in the path umbrella in the selected ipdu
	 * @param ipdu
	 * @return total of ipdus in the path umbrella
	 * @exception DAORuntimeException
	 */
	public int calculateIpduNumber(IpduUCTO ipdu) throws DAORuntimeException {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean head = false;
		int ipduNumber = 0;

		try {
			int headCsId = ipdu.getCsId();

			dbconn = ConnectionPool.getDBConnection();
			while (!head) {
				pstmt = dbconn.prepareStatement(SELECT_CASCADES_SQL);
				pstmt.setInt(1, headCsId);
				rs = pstmt.executeQuery();
				if (rs.next()) {
					// Counts one for each link climbed. A unit with no parent gives 0, and chain
					// 3→2→1 started at 3 gives 2.
					ipduNumber++;
					headCsId = rs.getInt("parentid");
				} else {
					head = true;
				}
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding ipdu from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return ipduNumber;
	}

	/**
	 * Lists the configured outlets of power unit csId with their power-up interval. Consoles
	 * without an OUTLETCONFIG row are absent, and an empty list is returned when none match.
	 */
	public List<OutletUCTO> getAllConfiguredOutletByIPDUCSID(int csId) {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		List<OutletUCTO> list = new ArrayList<OutletUCTO>();

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_ALL_OUTLET_BY_IPDU_CSID);

			pstmt.setInt(1, csId);
			rs = pstmt.executeQuery();

			while (rs.next()) {
				OutletUCTO outlet = new OutletUCTO();
				outlet.setConsolename(rs.getString("consolename"));
				outlet.setPort(rs.getString("port"));
				outlet.setInterval(rs.getFloat("powerupinterval"));
				list.add(outlet);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding ipdu consoles from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return list;
	}

}
