/*
 * Finds the switch devices cascaded under a console server and works out which of their switch
 * ports are still free for a given console. findAvailableSwitchPortsByCsId combines two queries,
 * each on its own pooled connection. One returns the valid child devices from CONSOLESERVER joined
 * with CASCADES, and the other returns the "SW" ports that other live consoles on that server
 * already hold. The devices' port names not in the taken set are returned. Each SQLException is
 * rethrown as DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.BladeSwitchDevice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BladeSwitchDeviceDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(BladeSwitchDeviceDAO.class);
    private static BladeSwitchDeviceDAO instance = null;
    /**
     * A device counts as a child when its csid appears as childid of a CASCADES row whose parentid
     * is the given server. The two status values to exclude are bound as parameters 2 and 3.
     */
    private static final String FIND_ALL_VALID_SWITCHDEVICES_BY_CSID =
            " select csid, csname, ipaddress, netmask, dns, defaultgateway, macaddress, "
            + " adminusername, adminpassword, location, model, type, baseport, cs.status, port1 "
            + " from CONSOLESERVER cs, CASCADES cc"
            + " where cc.parentid = ? and  cs.csid = cc.childid "
            + " and cs.status != ? and cs.status != ?";
    /**
     * Leaving out the asking console (consoleid != ?) keeps its own current port available to it.
     * Deleted consoles and ports not starting with SW are ignored.
     */
    private static final String FIND_PORTS_TAKEN_BY_CSID =
            "SELECT port FROM CONSOLE WHERE csid=? "
            + " AND consoleid != ? AND status != 'Deleted' "
            + "and port like 'SW%' ORDER BY port";

    private BladeSwitchDeviceDAO() {
        super();
    }

    public static BladeSwitchDeviceDAO getInstance() {
        if (instance == null) {
            instance = new BladeSwitchDeviceDAO();
        }

        return instance;
    }

    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * Finds all switch devices cascaded under the given console server,
     * excluding deleted and disabled ones.
     */
    public BladeSwitchDevice[] findAllValidSwitchDevicesByCsId(int csid) {
        Connection c = null;
        PreparedStatement pstmt = null;
        Vector list = new Vector();
        ResultSet rs = null;
        BladeSwitchDevice device = null;
        try {
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement(FIND_ALL_VALID_SWITCHDEVICES_BY_CSID);
            pstmt.setInt(1, csid);
            // Status must differ exactly from "Deleted" and "Disable" for a device to be kept.
            pstmt.setString(2, "Deleted");
            pstmt.setString(3, "Disable");
            rs = pstmt.executeQuery();
            while (rs.next()) {
                device = new BladeSwitchDevice();
                device.setCsId(rs.getInt("csid"));
                device.setCsName(rs.getString("csname"));
                device.setIpAddress(rs.getString("ipaddress"));
                device.setLocation(rs.getString("location"));
                device.setNetmask(rs.getString("netmask"));
                device.setDns(rs.getString("dns"));
                device.setAdminUserName(rs.getString("adminusername"));
                device.setAdminPassword(rs.getString("adminpassword"));
                device.setDefaultGateway(rs.getString("defaultgateway"));
                device.setMacAddress(rs.getString("macaddress"));
                // A device's switch port number comes from the port1 column.
                device.setPort(rs.getInt("port1"));
                device.setModel(rs.getInt("model"));
                device.setType(rs.getInt("type"));
                device.setStatus(rs.getString("status"));
                list.add(device);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        } finally {
            close(c, pstmt, rs);
        }

        BladeSwitchDevice[] devices = new BladeSwitchDevice[list.size()];
        list.copyInto(devices);
        return devices;
    }

    /**
     * Each device port p becomes "SW"+p and is kept unless it is in the taken list. For example,
     * devices on ports 3 and 5 with "SW3" held by another console give ["SW5"]. The result keeps
     * device order and is empty when no device is valid.
     */
    public String[] findAvailableSwitchPortsByCsId(int consoleid, int csid) {
        BladeSwitchDevice[] switchDevice = this.findAllValidSwitchDevicesByCsId(csid);
        String[] switchPorts = new String[switchDevice.length];
        Vector switchConsoles = getSwitchConsolePortsTaken(csid, consoleid);
        Vector availSwitchPorts = new Vector();
        for (int i = 0; i < switchDevice.length; i++) {
            String port = Integer.toString(switchDevice[i].getPort());
            switchPorts[i] = "SW" + port;
            if (!(switchConsoles.contains(switchPorts[i]))) {
                availSwitchPorts.addElement(switchPorts[i]);
            }

        }
        // switchPorts is replaced here by an array that holds only the free ports.
        switchPorts = new String[availSwitchPorts.size()];
        availSwitchPorts.copyInto(switchPorts);

        return switchPorts;
    }

    /**
     * Returns the taken port strings in port order, with duplicates if two consoles share a port.
     * Matching in findAvailableSwitchPortsByCsId uses equals, so the stored text must be exactly
     * "SW" followed by the number.
     */
    public Vector getSwitchConsolePortsTaken(int csId, int consoleId) {
        Vector portsTaken = new Vector();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_PORTS_TAKEN_BY_CSID);

            pstmt.setInt(1, csId);
            pstmt.setInt(2, consoleId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                portsTaken.add(rs.getString("port"));
            }

        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding available ports in the database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return portsTaken;
    }
}
