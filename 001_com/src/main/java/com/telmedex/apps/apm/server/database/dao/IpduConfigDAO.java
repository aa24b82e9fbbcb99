/*
 * Reads, inserts, updates and counts rows of the IPDUCONFIG table, one row per csid, through a
 * single shared instance that maps rows to IpduConfig objects. Each method takes its own
 * connection from ConnectionPool and closes it in a finally block. Since update changes nothing
 * for a csid without a row, count tells a caller whether create or update applies.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.IpduConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class IpduConfigDAO extends DataSourceBaseDAO{
	
	private static IpduConfigDAO instance = null;
	private static final Logger logger = Logger.getLogger(IpduConfigDAO.class);
	
	/**
	 * The csid value comes from the caller, so the IpduConfig must have its csId set before
	 * create.
	 */
	static final String INSERT_SQL = 
        "INSERT INTO IPDUCONFIG(csid,alarmthreshold,overcurrentprotection,syslog,buzzer) " +
        "VALUES(?,?,?,?,?)";
	
	static final String LOAD_SQL =  "SELECT * FROM IPDUCONFIG WHERE csid=?";
    static final String COUNT_SQL =  "SELECT COUNT(*) as count FROM IPDUCONFIG WHERE csid=?";
	
	static final String UPDATE_SQL = 
        "UPDATE IPDUCONFIG SET alarmthreshold=?, overcurrentprotection=?, syslog=?, buzzer=? WHERE csid=?";
	
	/**
     * Singleton constructor
     */
	private IpduConfigDAO() {
	}
	
	/**
     * Get an instance of this class
     * 
     */
    public static IpduConfigDAO getInstance() {
        if (instance == null) {
            instance = new IpduConfigDAO();
        }
        return instance;
    }
    
    /**
	 * Create a new IPDU config. Call load() to load the whole object.
	 * csId field must be filled.
	 * 
	 * @param ipduConfig
	 * @throws DAORuntimeException
	 */
	public int create(IpduConfig ipduConfig) throws DAORuntimeException {
		if(logger.isInfoEnabled()){
			logger.info("Method create:");
		}
        int result = -1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
        
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_SQL);
            
			pstmt.setInt(1, ipduConfig.getCsId());
			pstmt.setDouble(2, ipduConfig.getAlarmThreshold());
            pstmt.setString(3, ipduConfig.getOvercurrentProtection());
            pstmt.setString(4, ipduConfig.getSyslog());
            pstmt.setString(5, ipduConfig.getBuzzer());
			pstmt.executeUpdate();
			
			// Failures throw, so the initial -1 is never returned; the value is whatever the
			// inherited getGeneratedKey reports.
			result = getGeneratedKey(pstmt);
		} catch (SQLException ex) {
			logger.error("problem inserting ipduConfig to database", ex);
			throw new DAORuntimeException("problem inserting ipduConfig",logger);
		} finally {
			close(dbconn,pstmt,rs);
		}
        
		return result;
	}
	
	public IpduConfig load(int csId) {
        // A new object is returned even when no row exists, so the result is never null; in that
        // case only constructor defaults are set and csId is not filled in.
        IpduConfig ipduConfig = new IpduConfig();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_SQL);
			pstmt.setInt(1, csId);
			rs = pstmt.executeQuery();
            if(rs.next()) {
                ipduConfig.setCsId(csId);
                ipduConfig.setAlarmThreshold(rs.getDouble("alarmthreshold"));
                ipduConfig.setBuzzer(rs.getString("buzzer"));
                ipduConfig.setOvercurrentProtection(rs.getString("overcurrentprotection"));
                ipduConfig.setSyslog(rs.getString("syslog"));
                
            }
		} catch (SQLException sqlex) {
			throw new DAORuntimeException("problem finding ipduConfig",sqlex,logger);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return ipduConfig;
	}
	
	public int update(IpduConfig ipduConfig) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
        int result = -1;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(UPDATE_SQL);
			
            pstmt.setDouble(1, ipduConfig.getAlarmThreshold());
            pstmt.setString(2, ipduConfig.getOvercurrentProtection());
            pstmt.setString(3, ipduConfig.getSyslog());
            pstmt.setString(4, ipduConfig.getBuzzer());
            pstmt.setInt(5, ipduConfig.getCsId());
			// Returns the number of rows changed, 0 when no row exists for the csid; no row is
			// inserted in that case.
			result = pstmt.executeUpdate();
		} catch (SQLException sqlex) {
			throw new DAORuntimeException("problem updating ipduConfig",sqlex,logger);
		} finally {
			close(dbconn,pstmt,null);
		}
        return result;

	}
    
    public int count(int csId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int count = -1;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_SQL);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            // COUNT(*) always yields one row, so the -1 start value is replaced by the real count,
            // 0 when the csid has no config.
            if(rs.next()) {
                count = rs.getInt("count");
            }            
        }catch(SQLException sqlex) {
            throw new DAORuntimeException("problem counting ipduConfig", sqlex,logger);
        } finally {
            close(dbconn,pstmt,rs);            
        }
        
        return count;
    }


	@Override
	protected Logger getLogger() {
		return logger;
	}

}
