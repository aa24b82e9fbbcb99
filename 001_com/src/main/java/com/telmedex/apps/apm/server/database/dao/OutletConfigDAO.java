/*
 * Stores one power-up interval per console in OUTLETCONFIG, keyed by consoleid. create inserts a
 * row, update changes the interval of an existing row, load reads it back, and count reports how
 * many rows a console has. Because update changes nothing when no row exists, count tells whether
 * create or update applies. Each method uses its own pooled connection, closed in finally, and
 * wraps SQLException in DAORuntimeException. getInstance lazily creates one shared instance.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.OutletConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class OutletConfigDAO extends DataSourceBaseDAO {

   private static OutletConfigDAO instance = null;
	private static final Logger logger = Logger.getLogger(OutletConfigDAO.class);
	
   static final String INSERT_SQL =
		"INSERT INTO OUTLETCONFIG(consoleid,powerupinterval) VALUES(?,?)";  

   static final String LOAD_SQL =
		"SELECT * FROM OUTLETCONFIG WHERE consoleid=?";

   static final String UPDATE_SQL =
		"UPDATE OUTLETCONFIG SET powerupinterval=? WHERE consoleid=?";

   static final String COUNT_SQL =
		"SELECT COUNT(*) as count FROM OUTLETCONFIG WHERE consoleid=?";   
   
    public static OutletConfigDAO getInstance(){
      if(instance == null){
         instance = new OutletConfigDAO();
      }
      return instance;
   }

   /**
    * Returns whatever the inherited getGeneratedKey reports for the insert. The SQLException is
    * logged here, and the exception thrown carries the message and logger rather than the cause.
    */
   public int create(OutletConfig outletConfig) throws DAORuntimeException {

		if( logger.isInfoEnabled()) { logger.info("Method create:"); }
       int result=-1;
       Connection dbconn=null;
       ResultSet rs=null;
       PreparedStatement pstmt=null;
       try {
           dbconn=ConnectionPool.getDBConnection();
           pstmt = dbconn.prepareStatement(INSERT_SQL);

           pstmt.setInt(1,outletConfig.getConsoleId());
           pstmt.setDouble(2,outletConfig.getPowerupInterval());
			  
			  pstmt.executeUpdate();
           
			  result = getGeneratedKey(pstmt);
       } catch(SQLException ex) {
			  logger.error( "problem inserting OutletConfig to database", ex);
           throw new DAORuntimeException( "problem inserting OutletConfig", logger);
       } finally {
           close(dbconn, pstmt, rs);
       }
       return  result;
   }

	/**
	 * Never returns null. When no row matches consoleId, the freshly constructed OutletConfig is
	 * returned with no setters applied.
	 */
	public OutletConfig load(int consoleId){
		OutletConfig outletConfig=new OutletConfig();
       Connection dbconn=null;
       ResultSet rs=null;
       PreparedStatement pstmt=null;
       try {
           dbconn=ConnectionPool.getDBConnection();
           pstmt = dbconn.prepareStatement(LOAD_SQL);
           pstmt.setInt(1,consoleId);
           rs = pstmt.executeQuery();
			  if (rs.next()) {
				outletConfig.setConsoleId(rs.getInt("consoleid"));
				outletConfig.setPowerupInterval(rs.getDouble("powerupinterval"));
			  }	           
       } catch(SQLException ex) {
           throw new DAORuntimeException("problem finding OutletConfig", ex,logger);
       } finally {
           close(dbconn, pstmt, rs);
       }
        return outletConfig;
   }

	/**
	 * Returns the number of rows changed, which is 0 when the console has no OUTLETCONFIG row.
	 */
	public int update(OutletConfig outletConfig){
        Connection dbconn=null;
        PreparedStatement pstmt=null;
		int result=-1;
        try {
            dbconn=ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_SQL);

            pstmt.setDouble(1,outletConfig.getPowerupInterval());
				pstmt.setInt(2,outletConfig.getConsoleId());

				result = pstmt.executeUpdate();
        } catch(SQLException ex) {
            throw new DAORuntimeException("problem updating OutletConfig", ex,logger);
        } finally {
            close(dbconn, pstmt, null);
        }		

		return  result;
	}
	
	/**
	 * Because COUNT always yields one row, the result is the row count; -1 remains only if no row
	 * comes back at all.
	 */
	public int count(int consoleid) {
       Connection dbconn=null;
       PreparedStatement pstmt=null;
       ResultSet rs=null;
		 int count = -1;
       try {
           dbconn=ConnectionPool.getDBConnection();
           pstmt = dbconn.prepareStatement( COUNT_SQL );
           pstmt.setInt( 1, consoleid );
			  rs = pstmt.executeQuery(); 
           if( rs.next()) {              
               count = rs.getInt( "count" );
           }
       } catch( SQLException ex) {
           throw new DAORuntimeException( "problem counting ipduConfig", ex, logger );
       } finally {
           close( dbconn, pstmt, null );
       }

       return count;
   }
	
	protected Logger getLogger(){
		return logger;
	}		

}
