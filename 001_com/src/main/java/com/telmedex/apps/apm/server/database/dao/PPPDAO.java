/*
 * Builds the list of console servers that need PPP settings, reading their names, admin
 * credentials, dial-back mode and PPP credentials from CONSOLESERVER. readDatabase runs a single
 * filtered query, turns each row into a PPPUser and returns them as an array, which is empty when
 * nothing matches. Errors are wrapped in DAORuntimeException, and the connection is released in
 * finally.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.PPPUser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class PPPDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(PPPDAO.class);

    /**
     * Under SQL comparison rules, a NULL status or pppPhone fails the != tests, so such servers
     * are excluded along with deleted ones and ones with an empty phone.
     */
    private final static String READ_DATABASE_SQL =
        "select csname, adminusername, adminpassword, dialBackMode, pppPassword, " +
        "pppUsername, pppAuth from CONSOLESERVER where status != ? and (modemMode = ? " +
		  "or modemMode = ?) and pppPhone != ?";
			
    private static PPPDAO singleton = null;

    private PPPDAO() {
    }

    public static PPPDAO getInstance() {
        if (singleton == null) {
            singleton = new PPPDAO();
        }
        return singleton;
    }

    public PPPUser[] readDatabase() {
        Vector confLines = new Vector();
        PPPUser pppUser = null;
        Connection dbconn=null;
        ResultSet rs=null;
        PreparedStatement pstmt=null;

        try {
            dbconn=ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(READ_DATABASE_SQL);
				// The bound values are, in order: the excluded status, the two accepted modem
				// modes, and the empty phone string.
				pstmt.setString(1,"Deleted");
				pstmt.setString(2,"Primary Network");
				pstmt.setString(3,"Network Backup");
				pstmt.setString(4,"");
            rs = pstmt.executeQuery();
            while(rs.next()) {
                pppUser = new PPPUser();
                pppUser.setCsName(rs.getString("csname"));
                pppUser.setAdminUsername(rs.getString("adminusername"));
                pppUser.setAdminPassword(rs.getString("adminpassword"));
                pppUser.setDialBackMode(rs.getString("dialBackMode"));
                pppUser.setPppPassword(rs.getString("pppPassword"));
                pppUser.setPppUsername(rs.getString("pppUsername"));
                pppUser.setPppAuth(rs.getString("pppAuth"));
                confLines.addElement(pppUser);
            }
        } catch(SQLException ex) {
            String message = "problem to get user info from database for PPP.";        
				throw new DAORuntimeException(message,ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with readDatabase, size= "+confLines.size());
        PPPUser[] pppUsers = new PPPUser[confLines.size()];
        confLines.copyInto(pppUsers);
        return pppUsers;

    }
	
    protected Logger getLogger(){
		return log;
	}	
}
