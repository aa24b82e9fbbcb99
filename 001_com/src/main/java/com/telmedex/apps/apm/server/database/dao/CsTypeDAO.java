/*
 * CsTypeDAO reads and writes rows of the CSTYPE table over JDBC, and each query takes a connection
 * from ConnectionPool and hands it back through close in a finally block. SQL failures are caught,
 * logged and recorded with addError rather than thrown, so callers get null, 0, -1 or a shorter
 * array instead. load is the one place that builds a full CsType, joined with its console type
 * name; the list finders first collect ids and then call load once per id, so each result costs an
 * extra query. getInstance hands out one shared instance, though the public constructor also
 * allows separate ones.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.powermanagement.to.base.CsTypeTO;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.IpduModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class encapsulates the persistence mechanism for CsType objects.
 *
 */
 public class CsTypeDAO extends BaseDAO {
  /**
   * cstypeid is not in the column list, so create neither sets it nor reads it back after the
   * insert.
   */
  private static String INSERT_CSTYPE_SQL = "INSERT INTO CSTYPE " +
  		    "(cstypename, maxport, consoletypeid) VALUES (?,?,?)";
  
  /**
   * The LEFT JOIN keeps a CSTYPE row whose consoletypeid has no CONSOLETYPE match; consoletypename
   * then reads as null.
   */
  private static String LOAD_CSTYPE_SQL = "SELECT CSTYPE.*, consoletypename from CSTYPE " +
  		"LEFT JOIN CONSOLETYPE ON CSTYPE.consoletypeid = CONSOLETYPE.consoletypeid WHERE cstypeid=? LIMIT 1";
  /**
   * The id column is aliased to cs, so findModelsAsObjectsByDeviceType reads it by position 2
   * rather than by the name cstypeid.
   */
  private static String FIND_MODELS_BY_DEVICETYPE_SQL = "SELECT cstypename, cstypeid cs FROM CSTYPE where type = ?";
   private static String FIND_CSTYPE_BY_CONSOLEID_SQL = "SELECT cstypeid FROM CSTYPE where consoletypeid =?";
  private static String FIND_CSTYPENAME_SQL = "SELECT cstypename FROM CSTYPE where  cstypeid = ? LIMIT 1";
  private static String FIND_CSTYPEID_SQL = "SELECT cstypeid from CSTYPE where cstypename =? LIMIT 1";
  private static String FIND_CSTYPENAME_BY_BOARDID_SQL = "SELECT cstypename FROM CSTYPE where boardid = ? LIMIT 1";
  private static String GET_BOARDID_SQL = "SELECT boardid from CSTYPE where cstypeid = ? LIMIT 1";
  private static String UPDATE_CSTYPE_SQL = "UPDATE CSTYPE set cstypename=?, maxport=?, " +
  		    "consoletypeid=? WHERE cstypeid=?";
  private static String REMOVE_SQL = "DELETE FROM CSTYPE WHERE cstypeid = ?";
  private static final String GET_MAXPORT_BY_CSTYPENAME_SQL = "SELECT maxport from " +
    		"CSTYPE where cstypename= ? LIMIT 1";

 
  /**
   * Shared instance, created on the first getInstance call and reused after that.
   */
  private static CsTypeDAO instance = null;

  public CsTypeDAO() {
  }	

  public static CsTypeDAO getInstance() {
    if (instance == null) {
      instance = new CsTypeDAO();
    }
    return instance;
  }
	
  /** Creates csType in the database */
  public void create(CsType csType) {
    
    Connection dbconn = null; 
    PreparedStatement pstmt = null;
    try {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(INSERT_CSTYPE_SQL);
      pstmt.setString(1, csType.getCsTypeName());
      pstmt.setInt(2, csType.getMaxPort());
      pstmt.setInt(3, csType.getConsoleTypeId());
      pstmt.execute();
    }
    catch(SQLException ex) {
    	 String str = "problem inserting csType to database cstypename= " + 
         csType.getCsTypeName();
    	 log.error(str, ex);
    	 addError(str);
    }  
    finally {
    	close(dbconn, pstmt, null, log);
    }
    // Runs after a caught SQLException as well as after success, because the catch block does not
    // return.
    log.info("created csType " + csType.getCsTypeName());
  } // end create
  

  /**
   * Find CsType object by cstypeid.
   */
  public CsType load(String csTypeId) {
	// Stays null unless a row matches, so the caller gets null for both an unknown id and a failed
	// query.
	CsType csType = null;
    Connection dbconn = null; 
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    try {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(LOAD_CSTYPE_SQL);
      // The id is bound as a string; callers holding an int convert it with Integer.toString
      // first.
      pstmt.setString(1, csTypeId);
      rs = pstmt.executeQuery();
      if(rs.next()) {
    	  csType = new CsType();
    	  csType.setCsTypeId(rs.getInt("cstypeid"));
    	  csType.setCsTypeName(rs.getString("cstypename"));  
    	  // The type column fills deviceTypeId; FIND_MODELS_BY_DEVICETYPE_SQL filters on this same
    	  // column.
    	  csType.setDeviceTypeId(rs.getInt("type")); 
    	  csType.setMaxPort(rs.getInt("maxport"));
    	  csType.setConsoleTypeName(rs.getString("consoletypename"));
    	  csType.setConsoleTypeId(rs.getInt("consoletypeid"));
    	  
      }
    }
    catch(SQLException ex) {
      String str = "problem loading csType from database cstypename= " + csTypeId;
      log.error(str, ex);
      addError(str);
      // The finally block still runs before this return, so the connection is closed either way.
      return csType;
    }
    finally {
    	close(dbconn, pstmt, rs, log);
    }
    return csType;

  }


  /**
   * Find all CsTypes.
   */
  public CsType[] findAllCsTypes() {
    // An empty condition leaves the query as "SELECT * FROM CSTYPE " with no WHERE clause, so
    // every row is returned.
    return internalFindCsTypes("");
  }
  
  public String [] findModelsByDeviceType(int type) {
	    
	    // Names are kept in result-set order; if the query fails partway, the names gathered so
	    // far are still returned, possibly as an empty array.
	    Vector v = new Vector();
	    Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(FIND_MODELS_BY_DEVICETYPE_SQL);
	      pstmt.setInt(1, type);
	      rs = pstmt.executeQuery();
	      while (rs.next()) {
	         String csTypeName = rs.getString("cstypename");
	         v.addElement(csTypeName);
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding models from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }

	    log.info("done with findModelsByDeviceType, size= " + v.size());
	    String [] models = new String[v.size()];
	    v.copyInto(models);
	    return models;
	  }
  
  public CsType [] findModelsAsObjectsByDeviceType(int type) {
	    
	    Vector v = new Vector();
	    Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(FIND_MODELS_BY_DEVICETYPE_SQL);
	      pstmt.setInt(1, type);
	      rs = pstmt.executeQuery();
	      while (rs.next()) {
	    	 CsType csType = new CsType();
	         // Only the name (column 1) and the id (column 2, aliased cs) are set on these
	         // objects; the other fields are left unset.
	         csType.setCsTypeName(rs.getString(1));
	         csType.setCsTypeId(rs.getInt(2));
	         v.addElement(csType);
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding models from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }

	    log.info("done with findModelsByDeviceType, size= " + v.size());
	    CsType [] models = new CsType[v.size()];
	    v.copyInto(models);
	    return models;
	  }

  protected CsType [] internalFindCsTypes(String condition) {
    // Delegates with disabled set to false.
    return internalFindCsTypes(condition, false);
  }
  
  protected CsType [] internalFindCsTypes(String condition, boolean disabled) {
    Vector csTypes = new Vector();
    Connection dbconn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try {
      dbconn = ConnectionPool.getDBConnection();
      stmt = dbconn.createStatement();
      // condition is pasted into the SQL text as it stands, not bound as a parameter, so it must
      // be a whole clause such as "WHERE maxport > 8", or empty.
      rs = stmt.executeQuery("SELECT * FROM CSTYPE " + condition);
      while(rs.next()) {
         // Only the id is taken from this row; load re-reads it with the console-type join through
         // its own getDBConnection call while this result set is still open, and a null from load
         // is skipped.
         String csTypeId = rs.getString("cstypeid");
         CsType c = load(csTypeId);
         if(c != null) csTypes.addElement(c);
      }
    }
    catch(SQLException ex) {
    	String str = "problem finding csTypes from database";
        log.error(str, ex);
      addError(str);
    }
    finally {
    	close(dbconn, stmt, rs, log);
    }

    log.info("done with findCsTypes, size= " + csTypes.size());
    CsType [] cs = new CsType[csTypes.size()];
    csTypes.copyInto(cs);
    return cs;
  }
  
  /**
   * Calls load once per id and drops ids that have no row, keeping input order; for example, {3,
   * 99, 3} with 99 missing gives two entries, both for id 3.
   */
  public CsType [] findByIds(int [] csTypeIds) {
	  Vector v = new Vector();
	  for (int i=0; i<csTypeIds.length; i++) {
	    CsType c = load(Integer.toString(csTypeIds[i]));
	    if (c != null) v.addElement(c);
	  }
	  CsType [] res = new CsType[v.size()];
	  v.copyInto(res);
	  return res;  
  }

  
  public CsType [] findCsTypesByConsoleId(String consoleTypeId) {
	    
	    Vector csTypes = new Vector();
	    Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(FIND_CSTYPE_BY_CONSOLEID_SQL);
	      // The console type id is bound as a string, just as load binds its id.
	      pstmt.setString(1, consoleTypeId);
	      rs = pstmt.executeQuery();
	      while (rs.next()) {
	         // Each matching id is turned back into a string and reloaded in full through load.
	         int csTypeId = rs.getInt("cstypeid");
	         CsType c = load(Integer.toString(csTypeId));
	         if(c != null) csTypes.addElement(c);
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding csTypes from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }

	    log.info("done with findCsTypes, size= " + csTypes.size());
	    CsType [] cs = new CsType[csTypes.size()];
	    csTypes.copyInto(cs);
	    return cs;
	  }
  
  public String findCsTypeName(int csTypeId) {  
	    // Null when no row matches or the query fails.
	    String cstypename = null;
		Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(FIND_CSTYPENAME_SQL);
	      pstmt.setInt(1, csTypeId);
	      rs = pstmt.executeQuery();
	      if(rs.next()) {
	    	   cstypename = rs.getString("cstypename");
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding csTypes from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }
	    log.info("done with getCsTypeName, cstypename= " + cstypename);
	    return cstypename;
	     
	  }
  
  /**
   * Finds max number of ports associated with the named csType.
   */
  public int getMaxportByCsTypeName(String csTypeName){
	  // 0 is returned when the name is not found and when anything fails; the catch takes any
	  // Exception, not only SQLException.
	  int maxport = 0;
	  Connection dbconn = null; 
      PreparedStatement pstmt = null;
      ResultSet rs = null;
	  try{
		  dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(
	    		  GET_MAXPORT_BY_CSTYPENAME_SQL);
	      pstmt.setString(1, csTypeName);
	      rs = pstmt.executeQuery();
	      if(rs.next()) {
	    	  maxport = rs.getInt("maxport");
	      }
	  }
	  catch (Exception ex) {
	      String str = "problem finding maxport from cstype table";
	      log.error(str, ex);
	      addError(str);
	      return maxport;
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }
	    return maxport;
  
	  
  }
  
  public int findCsTypeId(String cstypename) {  
	    // 0 means the name was not found or the query failed; with LIMIT 1, if several rows share
	    // a name, one id is returned and the database chooses which.
	    int csTypeid = 0;
		Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(FIND_CSTYPEID_SQL);
	      pstmt.setString(1, cstypename);
	      rs = pstmt.executeQuery();
	      if(rs.next()) {
	    	   csTypeid = rs.getInt("cstypeid");
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding csTypes from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }
	    log.info("done with findCsTypeId, csTypeid= " + csTypeid);
	    return csTypeid;
	     
	  }
  
  public String findCsTypeNameByBoardId(int boardId) {  
	    String cstypename = null;
		Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(FIND_CSTYPENAME_BY_BOARDID_SQL);
	      pstmt.setInt(1, boardId);
	      rs = pstmt.executeQuery();
	      if(rs.next()) {
	    	   cstypename = rs.getString("cstypename");
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding csTypes from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }
	    log.info("done with findCsTypeNameByBoardId, cstypename= " + cstypename);
	    return cstypename;
	     
	  }
  
  public int getBoardId(int csTypeId) {  
	    // -1 when there is no row or the query fails; getInt reads a NULL boardid as 0, so 0 and
	    // -1 mean different things.
	    int boardId = -1;
		Connection dbconn = null; 
	    ResultSet rs = null;
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(GET_BOARDID_SQL);
	      pstmt.setInt(1, csTypeId);
	      rs = pstmt.executeQuery();
	      if(rs.next()) {
	    	   boardId = rs.getInt("boardid");
	      }
	    }
	    catch(SQLException ex) {
	    	String str = "problem finding csTypes from database";
	        log.error(str, ex);
	      addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, rs, log);
	    }
	    log.info("done with getBoardId, boardId= " + boardId);
	    return boardId;
	     
	  }

  
  
 
  public void save(CsType csType ) { 
    Connection dbconn = null;  
    PreparedStatement pstmt = null;
    try {
      dbconn = ConnectionPool.getDBConnection();
      // Parameters 1 to 3 carry the new values and parameter 4 is the cstypeid in the WHERE
      // clause; if no row matches, nothing changes and no error is raised.
      pstmt = dbconn.prepareStatement(UPDATE_CSTYPE_SQL);
      pstmt.setString(1, csType.getCsTypeName());
      pstmt.setInt(2, csType.getMaxPort());
      pstmt.setInt(3, csType.getConsoleTypeId());
      pstmt.setInt(4, csType.getCsTypeId());
  
      pstmt.execute();
    }catch(SQLException ex) {
    	String str = "problem saving csType in database eventid= " + csType.getCsTypeName();
        log.error(str, ex);
      addError(str);
    }
    finally {
    	 close(dbconn, pstmt, null, log);
    }
    log.info("updated csType id=" + csType.getCsTypeId());
  }

  public void remove(CsType csType) {
    Connection dbconn = null; 
    PreparedStatement pstmt = null;
    try {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(REMOVE_SQL);
      // Only the id of the passed object is used; its other fields play no part in the delete.
      pstmt.setInt(1, csType.getCsTypeId());
      pstmt.execute();
    }catch(SQLException ex) {
    	String str = "problem deleting csType from database cstypename= " + 
        csType.getCsTypeId();
    	log.error(str, ex);
    	addError(str);
    }
    finally {
    	close(dbconn, pstmt, null, log);
    }
    log.info("deleted id=" + csType.getCsTypeId());
  }
  
  public void removeById(String csTypeId){
	  Connection dbconn = null; 
	    PreparedStatement pstmt = null;
	    try {
	      dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(REMOVE_SQL);
	      // Binds the id as a string, in the same way load does.
	      pstmt.setString(1, csTypeId);
	      pstmt.execute();
	    }catch(SQLException ex) {
	    	String str = "problem deleting csType from database csTypeid= " + csTypeId;
	    	log.error(str, ex);
	    	addError(str);
	    }
	    finally {
	    	close(dbconn, pstmt, null, log);
	    }
	    log.info("deleted csTypeid=" + csTypeId);
  }

  /**
   * Finds the console type of the csType (model) csTypeId; 0 when there is no such csType.
   */
  public int findConsoleTypeId(int csTypeId) {
    CsType csType = load(Integer.toString(csTypeId));
    // getInt reads a NULL consoletypeid as 0, so a row with no console type also gives 0.
    return csType == null ? 0 : csType.getConsoleTypeId();
  }

  /**
   * Finds the IPDU model (csType) with this number of outlets and maximum current;
   * null when there is none.
   */
  public CsTypeTO getCSTypeByIPDUOutletandMaxCurrent(int outlets, int maxCurrent) {
    // The IPDU model row found by outlet count and maximum current supplies the csTypeId; that
    // CsType is then loaded and copied into a transfer object.
    IpduModel ipduModel = IpduModelDAO.getInstance().load(outlets, maxCurrent);
    CsType csType = load(Integer.toString(ipduModel.getCsTypeId()));
    if (csType == null) return null;
    CsTypeTO csTypeTO = new CsTypeTO();
    csTypeTO.setCstypeId(csType.getCsTypeId());
    csTypeTO.setCstypeName(csType.getCsTypeName());
    csTypeTO.setMaxPort(csType.getMaxPort());
    csTypeTO.setType(csType.getDeviceTypeId());
    // load does not fill the board id, so a separate GET_BOARDID_SQL query fetches it; the console
    // type fields are not copied into the transfer object.
    csTypeTO.setBoardId(getBoardId(csType.getCsTypeId()));
    return csTypeTO;
  }

  /**
   * True when boardId is the board id of the model stored for the device csId.
   */
  public boolean validateDeviceFromBoardId(int csId, int boardId) {
    // The device's model is used as a csTypeId; if it has no CSTYPE row, getBoardId gives -1, so a
    // boardId of -1 then compares as equal and the method returns true.
    Cs cs = CsDAO.getInstance().load(Integer.toString(csId));
    return cs != null && getBoardId(cs.getModel()) == boardId;
  }

}
