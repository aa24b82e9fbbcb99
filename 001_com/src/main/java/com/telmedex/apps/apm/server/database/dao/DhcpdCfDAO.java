/*
 * Reads console-server rows from the CONSOLESERVER table whose ip_mode is 0 and whose status is
 * Enable or OnDemand. Each row becomes a DhcpdCf holding its name, IP and MAC address, netmask,
 * gateway, DNS and domain, and the rows are returned together as an array.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.DhcpdCf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Data Access Object for the dhcpd.cf configuration file.
 */
public class DhcpdCfDAO extends DataSourceBaseDAO {

    /**
     * Shared by all instances and returned by getLogger for use by the base class.
     */
    private static final Logger log = Logger.getLogger(DhcpdCfDAO.class);

    /**
     * Holds the single instance that getInstance creates and hands out.
     */
    private static DhcpdCfDAO instance= null;

    /**
     * Three parameters: ip_mode, then two accepted status values.
     */
    private static String GET_CONSOLESERVER_SQL = "select csname, ipaddress, macaddress, netmask, "
                                        + "defaultgateway, dns, domain from CONSOLESERVER where ip_mode=? and (status=? or status=?)";


    public DhcpdCfDAO() {
    }

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static DhcpdCfDAO getInstance() {
        if (instance == null) {
            instance = new DhcpdCfDAO();
        }
        return instance;
    }

    public DhcpdCf[] readDatabase() {
    	System.out.println("Get data from database for dhcpd.cf");
        
        Vector confLines = new Vector();
        DhcpdCf dhcpdCf = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        
        try {

            dbconn = ConnectionPool.getDBConnection();

            //load consoleserver data.
            pstmt = dbconn.prepareStatement(GET_CONSOLESERVER_SQL);
            //static.
            pstmt.setInt(1, 0);
            // Rows with status Enable or OnDemand are both kept; the query skips every other
            // status.
            pstmt.setString(2, "Enable");
            pstmt.setString(3, "OnDemand");
            rs = pstmt.executeQuery();
            // One DhcpdCf per row, in whatever order the database returns, since the query has no
            // ORDER BY. A SQL NULL column gives a null field.
            while (rs.next()) {
                dhcpdCf = new DhcpdCf();
                dhcpdCf.setCsName(rs.getString("csname"));
                dhcpdCf.setIpAddress(rs.getString("ipaddress"));
                dhcpdCf.setMacAddress(rs.getString("macaddress"));
                dhcpdCf.setNetMask(rs.getString("netmask"));
                dhcpdCf.setDG(rs.getString("defaultgateway"));
                dhcpdCf.setDNS(rs.getString("dns"));
                dhcpdCf.setDomain(rs.getString("domain"));
                
                confLines.addElement(dhcpdCf);
            }
        } catch (SQLException ex) {
            // SQL failures are rethrown unchecked, so callers never receive a partial array.
            throw new DAORuntimeException(
                "problem to get database data for dhcpd.cf.",
                ex
            );
        } finally {
            // Runs on both success and failure, passing the connection, statement and result set
            // to the inherited close.
            close(dbconn, pstmt, rs);
        }
        log.info("done with readDatabase, size= " + confLines.size());
        // If no rows match, the result is an empty array, not null.
        DhcpdCf[] cf = new DhcpdCf[confLines.size()];
        confLines.copyInto(cf);
        return cf;

    }

    protected Logger getLogger() {
        return log;
    }

}
