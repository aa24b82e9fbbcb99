package com.telmedex.apps.apm.powermanagement.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.EnvironmentDAO;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.testsupport.TestDatabase;
import com.telmedex.core.exception.ApplicationException;

import stubs.ipdu.IpduConsoleServer;

/**
 * Power control of IPDU outlets against the IPDU console-server stand-in (stubs.ipdu): an IPDU is
 * added on port 3 of a console server through PowerManagementFacade, outlets on it through
 * OutletFacade, and the outlets are switched as the console and IPDU pages do; the states are read
 * back from the device.
 */
public class OutletPowerControlTest {

	private static final String HEAD_ADDRESS = "127.0.0.31";
	private static final String ADMIN = "root";
	private static final String ADMIN_PASSWORD = "pm-test-secret";
	/**
	 * Millisecond remainder keeps each run's names apart and is the prefix tearDown deletes by: a
	 * clock ending in 12345 gives "pmt12345", so "pmt12345-%" matches "-cs", "-pdu", "-o2",
	 * "-ch1", "-ch2" and "-c2".
	 */
	private static final String NAME = "pmt" + (System.currentTimeMillis() % 100000);

	private static IpduConsoleServer device;
	private static int modelId;
	/**
	 * Set only when ipduModel had to insert its own model, so tearDown never deletes a model that
	 * was already seeded.
	 */
	private static boolean modelInserted;
	private static int ipduCsId;
	private static int outletConsoleId;

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.ensure();
		// Loads the stored device limit into the static field before any device is added here.
		Environment.maxDevices = EnvironmentDAO.getInstance().getMaxDevices();
		device = new IpduConsoleServer("3=8/16", "5=8/16+8/16");
		device.start(HEAD_ADDRESS, 22, ADMIN, ADMIN_PASSWORD);
		// One model id serves as both the model and the CSTYPE id of every IPDU added in this
		// class, which is why ipduPageShowsTheUnitReadFromTheDevice can compare the two.
		modelId = ipduModel(8, 16);

		Cs head = new Cs();
		head.setCsName(NAME + "-cs");
		head.setType(1);
		head.setModel(2);
		head.setIpAddress(HEAD_ADDRESS);
		head.setAdminUserName(ADMIN);
		head.setAdminPassword(AES.encryptPassword(ADMIN_PASSWORD));
		head.setStatus("Enable");
		// The id from create is not kept; the head's id is looked up by its unique name on the
		// next use.
		CsDAO.getInstance().create(head);

		ipduCsId = addIpdu("-pdu", CsDAO.getInstance().getCsId(head.getCsName()), 3);
		outletConsoleId = addOutlet("-o2", ipduCsId, 2);
	}

	private static int addIpdu(String suffix, int parentCsId, int basePort) throws Exception {
		IpduConsoleServerUCTO ipdu = new IpduConsoleServerUCTO();
		ipdu.setCsName(NAME + suffix);
		ipdu.setType(6);
		ipdu.setModel(modelId);
		ipdu.getCsTypeTO().setCstypeId(modelId);
		ipdu.setBasePort(basePort);
		ipdu.setStatus("OnDemand");
		ipdu.getParent().setCsId(parentCsId);
		// The returned IPDU object carries the id assigned when the facade saved it.
		return PowerManagementFacade.getInstance().addIPDUDevice(ipdu, new ApmLogUCTO(), false).getCsId();
	}

	private static int addOutlet(String suffix, int csId, int port) throws Exception {
		OutletUCTO outlet = new OutletUCTO();
		outlet.setConsolename(NAME + suffix);
		outlet.setCsid(csId);
		outlet.setPort("" + port);
		outlet.setStatus("Enable");
		OutletFacade.getInstance().saveOutlet(outlet);
		// saveOutlet does not hand back an id here, so the console is found again by its
		// run-unique name.
		return ConsoleDAO.getInstance().getConsoleId(outlet.getConsolename());
	}

	@AfterClass
	public static void tearDown() throws Exception {
		if (device != null) {
			device.stop();
		}
		// Every name created in this class begins with this pattern, so one LIKE value serves all
		// statements.
		String like = NAME + "-%";
		String groups = "SELECT groupid FROM GROUPS WHERE name LIKE ?";
		String consoles = "SELECT consoleid FROM CONSOLE WHERE consolename LIKE ?";
		String devices = "SELECT csid FROM CONSOLESERVER WHERE csname LIKE ?";
		Connection c = TestDatabase.connect();
		try {
			// Rows that refer to groups, consoles or devices are deleted before the groups,
			// consoles and console servers themselves, and outlet rows go before the IPDU rows
			// they belong to.
			for (String sql : new String[] {
					"DELETE FROM ACL WHERE targetgroupid IN (" + groups + ") OR usergroupid IN (" + groups + ")",
					"DELETE FROM CONSOLEGROUP WHERE groupid IN (" + groups + ") OR consoleid IN (" + consoles + ")",
					"DELETE FROM DEVICEGROUP WHERE groupid IN (" + groups + ") OR csid IN (" + devices + ")",
					"DELETE FROM GROUPS WHERE name LIKE ?",
					"DELETE FROM OUTLETCONFIG WHERE consoleid IN (" + consoles + ")",
					"DELETE FROM CONSOLE WHERE consolename LIKE ?",
					"DELETE FROM CASCADES WHERE childid IN (" + devices + ")",
					"DELETE FROM IPDUCONFIG WHERE csid IN (" + devices + ")",
					"DELETE FROM CONSOLESERVER WHERE csname LIKE ?" }) {
				PreparedStatement ps = c.prepareStatement(sql);
				// Counts the placeholders as the length lost when all "?" are removed, e.g. 2 for
				// the ACL statement, and binds the same pattern to each.
				for (int i = 1; i <= sql.length() - sql.replace("?", "").length(); i++) {
					ps.setString(i, like);
				}
				ps.executeUpdate();
			}
			if (modelInserted) {
				// The model's rows in the vendor, IPDU, port and type tables all share its
				// cstypeid.
				for (String table : new String[] { "VENDORMODELS", "IPDUMODEL", "MODELTYPEPORTS", "CSTYPE" }) {
					PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + " WHERE cstypeid = ?");
					ps.setInt(1, modelId);
					ps.executeUpdate();
				}
			}
		} finally {
			c.close();
		}
	}

	/** The console page's power buttons: off, cycle, lock, then on is refused while locked. */
	@Test
	public void outletIsSwitchedCycledAndLockedOnTheDevice() throws Exception {
		OutletFacade outlets = OutletFacade.getInstance();

		// With false the outlet ends OFF, as read back; outlet 1 is untouched and stays ON,
		// showing only the console's own outlet was switched.
		outlets.turnOnOutlets(outletConsoleId, false);
		List<OutletUCTO> read = readOutlets();
		assertEquals("OFF Unlocked", state(read, 2));
		assertEquals("ON Unlocked", state(read, 1));

		// The cycle ends with the outlet powered again, so it reads ON afterwards.
		IpduOperationFacade.getInstance().cycleOutlet(outlets.getIpduUCTOCollectionByConsoleId(outletConsoleId));
		assertOutlet(2, "ON Unlocked");

		outlets.turnOnOutlets(outletConsoleId, false);
		outlets.lockOutlets(outletConsoleId, true);
		try {
			// With the outlet locked, turning it on must raise ApplicationException; the device
			// still reports OFF Locked afterwards.
			outlets.turnOnOutlets(outletConsoleId, true);
			fail("a locked outlet was turned on");
		} catch (ApplicationException e) {
			assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("not possible, outlet locked"));
		}
		assertOutlet(2, "OFF Locked");

		outlets.lockOutlets(outletConsoleId, false);
		outlets.turnOnOutlets(outletConsoleId, true);
		assertOutlet(2, "ON Unlocked");
	}

	/**
	 * The IPDU page's operations matrix runs unlock, off, on, cycle, lock in that order, so a locked
	 * outlet can be switched and locked again in one go.
	 */
	@Test
	public void operationsUnlockBeforeSwitchingAndLockLast() throws Exception {
		IpduConsoleServerUCTO lockOff = new IpduConsoleServerUCTO();
		lockOff.setCsId(ipduCsId);
		// Both arrays name outlet 5, the one assertOutlet reads; off and lock together leave it
		// OFF Locked.
		lockOff.setTurnOff(new String[] { "1_5" });
		lockOff.setLockOn(new String[] { "1_5" });
		IpduOperationFacade.getInstance().executeCommands(lockOff);
		assertOutlet(5, "OFF Locked");

		IpduConsoleServerUCTO unlockOnLock = new IpduConsoleServerUCTO();
		unlockOnLock.setCsId(ipduCsId);
		// Starting from OFF Locked, ON Locked is reached only if the unlock runs before the switch
		// and the lock after it; any other order leaves the outlet locked and OFF, or unlocked.
		unlockOnLock.setLockOff(new String[] { "1_5" });
		unlockOnLock.setTurnOn(new String[] { "1_5" });
		unlockOnLock.setLockOn(new String[] { "1_5" });
		IpduOperationFacade.getInstance().executeCommands(unlockOnLock);
		assertOutlet(5, "ON Locked");
	}

	/** The IPDU page with device information: the unit read from the device and its model. */
	@Test
	public void ipduPageShowsTheUnitReadFromTheDevice() throws Exception {
		IpduUCTO ipdu = new IpduUCTO();
		ipdu.setCsId(ipduCsId);
		ipdu.setIpduInfo(true);
		// With ipduInfo set the facade asks the device, which reports one unit of 8 outlets on
		// port 3, matched to the model created or found in setUp.
		IpduConsoleServerUCTO shown = PowerManagementFacade.getInstance().getIpdu(ipdu);
		assertEquals(1, shown.getIpduCascadeList().size());
		assertEquals(8, shown.getIpduCascadeList().get(0).getOutlets());
		assertEquals(modelId, shown.getIpduCascadeList().get(0).getCstypeTO().getCstypeId());
		assertEquals(8, shown.getOutletList().size());
	}

	/** The outlet page with device information, for outlet 2 of the second unit of a chain: outlet 10 of the chain. */
	@Test
	public void outletPageNumbersAnOutletOfTheSecondUnitAcrossTheChain() throws Exception {
		// A chain on port 5: the first IPDU hangs under the head, the second under the first, and
		// an outlet is placed on port 2 of the second.
		int first = addIpdu("-ch1", CsDAO.getInstance().getCsId(NAME + "-cs"), 5);
		int second = addIpdu("-ch2", first, 5);
		OutletUCTO outlet = new OutletUCTO();
		outlet.setConsoleid(addOutlet("-c2", second, 2));
		outlet.setIpduInfo(true);
		OutletFacade.getInstance().getOutlet(outlet);
		// The chain number adds the 8 outlets of the first unit to the port on the second: 8 + 2 =
		// 10.
		assertEquals(10, outlet.getOutletNumber());
	}

	private static void assertOutlet(int number, String expected) throws Exception {
		assertEquals(expected, state(readOutlets(), number));
	}

	/** What the device reports for its outlets, as the IPDU outlet wizard reads them. */
	private static List<OutletUCTO> readOutlets() throws Exception {
		return OutletFacade.getInstance().getOutletsAutodiscoverAndIpdu(ipduCsId).getOutletList();
	}

	private static String state(List<OutletUCTO> outlets, int number) {
		// The list is expected in outlet order from 1, so outlet n sits at index n - 1; the number
		// check catches a list that is not.
		OutletUCTO outlet = outlets.get(number - 1);
		assertEquals(number, outlet.getOutletNumber());
		// Gives power then lock, e.g. "OFF Locked", the form every assertion compares against.
		return outlet.getTurn() + " " + outlet.getState();
	}

	/**
	 * An IPDU model (ids 29..45) with the given outlets and current: the seeded one or a new one of
	 * the first vendor.
	 */
	private static int ipduModel(int outlets, int amps) throws Exception {
		Connection c = TestDatabase.connect();
		try {
			// Reuses any seeded model with the same outlet count and current before inserting one.
			PreparedStatement ps = c.prepareStatement("SELECT m.cstypeid FROM MODELTYPEPORTS m, IPDUMODEL i, CSTYPE t"
					+ " WHERE m.cstypeid = i.cstypeid AND t.cstypeid = m.cstypeid AND m.maxport = ? AND i.maximumcurrent = ?");
			ps.setInt(1, outlets);
			ps.setInt(2, amps);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			}
			// Candidate ids are 29 + a + 4b with a in 0..3 and b in 0..4, i.e. 29..48, cut to 45;
			// the lowest one not yet in CSTYPE is taken, so with 29 and 30 in use the new model
			// gets 31.
			rs = c.createStatement().executeQuery("SELECT MIN(n) FROM (SELECT 29 + a.i + 4 * b.i AS n FROM"
					+ " (SELECT 0 i UNION SELECT 1 UNION SELECT 2 UNION SELECT 3) a,"
					+ " (SELECT 0 i UNION SELECT 1 UNION SELECT 2 UNION SELECT 3 UNION SELECT 4) b) ids"
					+ " WHERE n <= 45 AND n NOT IN (SELECT cstypeid FROM CSTYPE)");
			rs.next();
			int id = rs.getInt(1);
			ps = c.prepareStatement("INSERT INTO CSTYPE (cstypeid, cstypename, type, consoletypeid, maxport, boardid, status)"
					+ " VALUES (?, ?, 6, 6, ?, -1, 'Enable')");
			ps.setInt(1, id);
			ps.setString(2, NAME + "-model");
			ps.setInt(3, outlets);
			ps.executeUpdate();
			ps = c.prepareStatement("INSERT INTO MODELTYPEPORTS (cstypeid, consoletypeid, maxport) VALUES (?, 6, ?)");
			ps.setInt(1, id);
			ps.setInt(2, outlets);
			ps.executeUpdate();
			ps = c.prepareStatement("INSERT INTO IPDUMODEL (cstypeid, maximumcurrent) VALUES (?, ?)");
			ps.setInt(1, id);
			ps.setInt(2, amps);
			ps.executeUpdate();
			// The new model is tied to the lowest vendor id found in VENDOR.
			ps = c.prepareStatement("INSERT INTO VENDORMODELS (vendorid, cstypeid) SELECT MIN(vendorid), ? FROM VENDOR");
			ps.setInt(1, id);
			ps.executeUpdate();
			modelInserted = true;
			return id;
		} finally {
			c.close();
		}
	}
}
