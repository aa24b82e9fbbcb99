/*
 * Reads and writes rows of the CASCADES table, each of which links a parent console server to a
 * child through port numbers. Callers get the single instance from getInstance. Each database
 * method borrows a connection from ConnectionPool, runs prepared statements, maps rows into
 * Cascade objects and releases everything through the inherited close in a finally block. Rows are
 * never physically deleted: remove and removeById set status to 'Deleted', and almost every query
 * excludes such rows. Several finders select only ids and rebuild each row through loadById, while
 * the type-filtered finders read the names straight from joined CONSOLESERVER columns.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Kvmnet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Singleton DAO on top of DataSourceBaseDAO, which supplies close(connection, statement,
 * resultSet) and calls getLogger for its own logging.
 */
public class CascadeDAO extends DataSourceBaseDAO {

	private static final Logger log = Logger.getLogger(CascadeDAO.class);	
    /**
     * Created on first use by getInstance and shared by every caller afterwards.
     */
    private static CascadeDAO    instance  = null;
    /**
     * DEFAULT_ORDER has the same value as ORDER_PORT1_ASCENDING, so the default sort is by port1
     * ascending.
     */
    public final static int DEFAULT_ORDER = 0;
    /**
     * These codes are translated into ORDER BY text by getOrder; the childName codes refer to the
     * childName alias that only the joined type queries produce.
     */
    public final static int ORDER_PORT1_ASCENDING     = 0;
    public final static int ORDER_PORT1_DESCENDING    = 1;
    public final static int ORDER_PORT2_ASCENDING     = 2;
    public final static int ORDER_PORT2_DESCENDING    = 3;
    public final static int ORDER_CHILDNAME_ASCENDING     = 4;
    public final static int ORDER_CHILDNAME_DESCENDING    = 5;
    
	//sql statements
	final static String INSERT_CASCADE = "INSERT INTO CASCADES (parentid, childid, port1, port2, status, numports) VALUES (?,?,?,?,?,?)";
	
	/**
	 * The LEFT JOIN keeps a cascade even when no console server matches its child, in which case
	 * type is SQL NULL and getInt reads it as 0.
	 */
	final static String SELECT_CASCADES = "SELECT A.*, B.type FROM (CASCADES AS A LEFT JOIN CONSOLESERVER AS B ON A.childid = B.csid) WHERE A.cascadeid=? AND A.status != 'Deleted' ORDER BY port1;";
	/**
	 * Returns the two port numbers of every live cascade under one parent, for portExists to
	 * compare in Java.
	 */
	final static String SELECT_CASCADE_PORTS = "SELECT port1, port2 from CASCADES where parentid= ? and status != 'Deleted'";
	final static String COUNT_CASCADES = "SELECT count(*) from CASCADES where status != 'Deleted' "; 
	
	/**
	 * Parameters are the parent id, the child console type and the parent id again; CONSOLESERVER
	 * is joined twice, as the child and as pcs for the parent, so that both names come back and a
	 * deleted parent, child or cascade drops the row. The text ends with a space so an ORDER BY
	 * can be appended.
	 */
	private final static String GET_CASCAES_BY_DEVICETYPE = "SELECT CASCADES.*,CONSOLESERVER.csname AS childName, pcs.csname AS parentName "+
			"FROM CASCADES,CONSOLESERVER,  CONSOLESERVER AS pcs  WHERE parentid=? " +
			"AND childid=CONSOLESERVER.csid AND  CONSOLESERVER.type=? " +
			"AND CONSOLESERVER.status !='Deleted' " +
			"AND CASCADES.status != 'Deleted' " +
			"AND pcs.csid=? AND pcs.status != 'Deleted' ";
	
	/**
	 * One step of the upward walk in getTopMostParent: finds the link whose child is the given id.
	 */
	private final static String FIND_PARENT_BY_CHILDID = "SELECT parentid,childid, port1 from CASCADES WHERE childid=? and status != 'Deleted' ";
	/**
	 * One step of the downward walk in getChainInOrderList: finds a link whose parent is the given
	 * id.
	 */
	private final static String FIND_CASCADES_BY_PARENT_ID = "SELECT * FROM  CASCADES WHERE parentid=? and status != 'Deleted' ";
	/**
	 * Joins the child console server only to filter on its type; rows are ordered by port1.
	 */
	private final static String FIND_BYPARENTID_CHILDCONSOLETYPEID_SQL = "SELECT * FROM CASCADES c, CONSOLESERVER cs WHERE c.parentid=? AND c.status != 'Deleted' AND c.childid = cs.csid AND cs.type=? ORDER BY port1";

	/**
	 * Cascades of any parent whose child has the given type, with both names joined in; it has no
	 * ORDER BY so callers append getOrder.
	 */
	private final static String LIST_ALL_CASCADES_BY_DEVICETYPE = "SELECT c.*,cs.csname AS childName, pcs.csname parentName "+
		   "FROM (CASCADES AS c JOIN CONSOLESERVER AS cs ON (c.childid = cs.csid)) " +
		   "JOIN CONSOLESERVER AS pcs ON (c.parentid = pcs.csid) " +
		   "WHERE c.status != 'Deleted' " +
		   "AND cs.status != 'Deleted' " +
		   "AND pcs.status != 'Deleted' " +
		   "AND cs.type=? ";
	
	/**
	 * Parameters are the new port count, then the parent and child ids.
	 */
	private final static String UPDATE_NUMPORTS = "UPDATE CASCADES SET numports = ? WHERE parentid= ? AND childid= ? AND status != 'Deleted'";
	/**
	 * Multi-table UPDATE: binding the parent id to both parentid and csid, together with
	 * parentid=csid, joins the parent's CONSOLESERVER row, so nothing is updated when that parent
	 * is deleted. The caller learns this from an affected-row count of zero.
	 */
	private static String UPDATE_PORT1_AND_NUMPORTS = "UPDATE CASCADES,CONSOLESERVER  SET port1=? , numports =? " +
			"WHERE parentid=? AND csid=? AND parentid=csid  AND childid=? " +
			"AND CASCADES.status != 'Deleted' " +
			"AND CONSOLESERVER.status != 'Deleted' ";
 /**
     * Private constructor; use getInstance() for the single instance
     */
    private CascadeDAO() {
        super();
    }        
                
		/**
		 * Builds the instance lazily on the first call and returns the same object afterwards.
		 */
		public static CascadeDAO getInstance() {
        if (instance == null) {
            instance = new CascadeDAO();
        }
        return instance;
    }
		
	/**
	 * 
	 * Description: insert a new cascade in database.
	 *
	 * @param cascade
	 */
	public void create(Cascade cascade) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			// Parameter order follows the column list of INSERT_CASCADE; the cascade id is not
			// bound here.
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(INSERT_CASCADE);
			
            pstmt.setInt(1, cascade.getParent());
            pstmt.setInt(2, cascade.getChild());
            pstmt.setInt(3, cascade.getPort1());
            pstmt.setInt(4, cascade.getPort2());
            pstmt.setString(5, cascade.getStatus());
            pstmt.setInt(6, cascade.getNumPorts());
            pstmt.executeUpdate();
            
		} catch (Exception ex) {
			// Any failure, SQL or otherwise, surfaces as the unchecked DAORuntimeException; the
			// log line below runs only after a successful insert.
			throw new DAORuntimeException("problem inserting cascade to database cascadename= " + cascade.getParent(),ex);
		} finally {
			close(dbconn,pstmt, null);
		}	
		log.info("created cascade " + cascade.getParent());
	}
	
    /**
     * 
     * Description: load instance of cascade
     * 
     * @param cascadeId
     * @return
     */
    public Cascade loadById(String cascadeId) {
        // Returns null when no live cascade has this id.
        Cascade cascade = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection(); 
            pstmt = dbconn.prepareStatement(SELECT_CASCADES);
            // A non-numeric id throws here and is wrapped into DAORuntimeException by the catch
            // below.
            pstmt.setInt(1, new Integer(cascadeId).intValue());
            rs = pstmt.executeQuery();
            if (rs.next()) {
                // Each loaded cascade costs two further lookups through KvmnetDAO, one for the
                // parent name and one for the child name.
                KvmnetDAO csdao = KvmnetDAO.getInstance();
                cascade = new Cascade();
                // The id is taken from the argument rather than read back from the row.
                cascade.setCascadeId(Integer.parseInt(cascadeId));
                cascade.setParent(rs.getInt("parentid"));
                Kvmnet cs = csdao.load(Integer.toString(rs.getInt("parentid")));
                cascade.setParentName(cs.getCsName());              
                cascade.setChild(rs.getInt("childid"));
                 cs = csdao.load(Integer.toString(rs.getInt("childid")));
                cascade.setChildName(cs.getCsName());               
                cascade.setPort1(rs.getInt("port1"));
                cascade.setPort2(rs.getInt("port2"));
                cascade.setStatus(rs.getString("status"));
                cascade.setNumPorts(rs.getInt("numports"));
                cascade.setType(rs.getInt("type"));
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem loading cascade from database cascadename= " + cascadeId,ex);
        } finally {
            close(dbconn,pstmt,rs);
        }
        return cascade;
    }

		
	/**
	 * 
	 * Description: checks whether either port is already used by a cascade of the parent.
	 *
	 * @param parentId
	 * @param port
	 * @param nport
	 * @return
	 */
	public boolean portExists(int parentId, int port, int nport) {
		// Returns true when either given port equals port1 or port2 of any live cascade of the
		// parent. Example: a stored row with port1=3 and port2=0, called with port=5 and nport=3,
		// returns true on the third comparison.
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_CASCADE_PORTS);
			pstmt.setInt(1, parentId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				int port1 = rs.getInt("port1");
				int port2 = rs.getInt("port2");
				if ( (port == port1) || (port == port2) || (nport == port1) || (nport == port2) ) {
					// Returning from inside try still runs the finally block, so the connection is
					// released on the early exit too.
					return true;
				}
			}
			return false;
		} catch (Exception ex) {
			throw new DAORuntimeException("problem counting cascades from database",ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
	}
	
	
    /** 
     * 
     * Description: all cascades not deleted, in default order.
     *
     * @return
     */
    public Cascade[] findCascades() {
		// DEFAULT_ORDER makes getOrder return " order by port1".
		return findCascades(DEFAULT_ORDER);
    }	
    
 
    /** 
     * 
     * Description: all cascades not deleted, in the given order.
     *
     * @return
     */
    public Cascade[] findCascades(int orderBy) {
        return internalFindCascades("WHERE CASCADES.status != 'Deleted' ", orderBy);
    }	
	
    
    /**
     * SHOWS ALL CASCADES MATCHING THE GIVEN CONDITION
     * 
     * @param condition
     * @param orderBy
     * @return
     */
    protected Cascade[] internalFindCascades(String condition, int orderBy) {
		// Always passes false for the disabled flag.
		return internalFindCascades(condition, false, orderBy);
    }
    
    
    /**
     * SHOWS ALL CASCADES MATCHING THE GIVEN CONDITION
     * 
     * @param condition
     * @param disabled
     * @param orderBy
     * @return
     */
    protected Cascade[] internalFindCascades(String condition, boolean disabled, int orderBy) {
        // The condition is inserted into the SQL verbatim, so it must be a complete clause
        // starting with WHERE, like the one findCascades passes, or empty.
        Vector<Cascade> cascades = new Vector<Cascade>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Cascade c=null;
        String cascadeid="";
        try {
            dbconn = ConnectionPool.getDBConnection();  
            log.info("findCascades, select * FROM CASCADES " + condition);
            String sql ="";
            // With an empty condition deleted rows are selected too, but loadById filters on
            // status and returns null for them, and the null check below drops them.
            if(condition.equals(""))
            {
            	sql = "SELECT * FROM CASCADES "+ getOrder(orderBy);                
            }
            else
            {
            	sql = "SELECT * FROM CASCADES "+condition+" "+getOrder(orderBy);
            }
            pstmt = dbconn.prepareStatement(sql);
            rs = pstmt.executeQuery();            
            while (rs.next()) {
            	cascadeid = rs.getString("cascadeid");
            	// loadById opens its own connection while this one is still held, so each call
            	// uses two pooled connections at once plus two name lookups per row.
            	c=loadById(cascadeid);
            	if(c != null)
            	{
            		cascades.addElement(c);
            	}  
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding cascades from database",ex);
        } finally {
            close(dbconn,pstmt,rs);
        }   
        log.info("done with findCascades, size= " + cascades.size());
        Cascade[] cs = new Cascade[cascades.size()];
        cascades.copyInto(cs);
        return cs;
    }
    
    /**
     * Every string starts with a space so it can be appended directly to a query; an unknown code
     * prints a message to standard output and returns an empty string, leaving the result
     * unordered.
     */
    public String getOrder(int orderBy) {
    	
    	String order = "";
        switch (orderBy) {
        case ORDER_PORT1_ASCENDING:
        	order = " order by port1";
        	break;
        case ORDER_PORT1_DESCENDING:
        	order = " order by port1 DESC";
            break;
        case ORDER_PORT2_ASCENDING:
        	order = " order by port2";
        	break;
        case ORDER_PORT2_DESCENDING:
            order = " order by port2 DESC";	
        	break;
        case ORDER_CHILDNAME_ASCENDING :
        	order = " order by childName";
        	break;
        case ORDER_CHILDNAME_DESCENDING :
        	order = " order by childName DESC";
            break;
        default:
        	System.out.println("Error: dont know order "+orderBy);
        	break;
        }
        return order;
    }
	/**
	 * 
	 * Description: cascade between the given parent and child.
	 *
	 * @param parentId
	 * @param childId
	 * @return
	 */
	public Cascade findByParentIdAndChildId(String parentId, String childId) {
		// Reads the first live row for the pair, or returns null when none exists. Names come from
		// CsDAO here, and the type field is left unset, unlike loadById.
		Cascade cascade = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement("SELECT * from CASCADES WHERE parentid=? and childid=? and status != 'Deleted' ");	
			// Both ids are parsed from strings; non-numeric input fails and is wrapped into
			// DAORuntimeException.
			pstmt.setInt(1, Integer.parseInt(parentId));
			pstmt.setInt(2, Integer.parseInt(childId));
			rs = pstmt.executeQuery();
			if (rs.next()) {
				CsDAO csdao = CsDAO.getInstance();
				cascade = new Cascade();
				cascade.setCascadeId(rs.getInt("cascadeid"));
				cascade.setParent(rs.getInt("parentid"));
				Cs cs = csdao.load(Integer.toString(rs.getInt("parentid")));
				cascade.setParentName(cs.getCsName());				
				cascade.setChild(rs.getInt("childid"));
				cs = csdao.load(Integer.toString(rs.getInt("childid")));
				cascade.setChildName(cs.getCsName());				
				cascade.setPort1(rs.getInt("port1"));
				cascade.setPort2(rs.getInt("port2"));
				cascade.setStatus(rs.getString("status"));
				cascade.setNumPorts(rs.getInt("numports"));
			}
		} catch (Exception ex) {		
			throw new DAORuntimeException("problem loading cascade from database parentid= " + parentId,ex);
		} finally {
			close(dbconn,pstmt,rs);				
		}	
		return cascade;		
	}
	
	/**
	 * 
	 * Description: first cascade having the given child.
	 *
	 * @param childid
	 * @return
	 */
	public Cascade findByChildId(int childid) {
		// When the child has several live links, the one with the lowest port1 is returned, fully
		// built by loadById.
		Cascade cascade = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement("SELECT * FROM CASCADES where childid=? AND status != 'Deleted' ORDER BY port1");	
			pstmt.setInt(1, childid);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				String cascadeid = rs.getString("cascadeid");
				cascade = loadById(cascadeid);
			}
		} catch (Exception ex) {		
			throw new DAORuntimeException("problem finding cascades from database",ex);
		} finally {
			close(dbconn,pstmt,rs);				
		}	
		return cascade;		
	}
           
	/**
	 * 
	 * Description: first cascade having the given child, as a list.
	 *
	 * @param childid
	 * @return
	 */
	public Vector<Cascade> findCascadesByChildId(int childid) {
		// Reads only the first row, so the returned vector holds at most one cascade; it is empty,
		// not null, when the child has no live link.
		Cascade cascade = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Vector<Cascade> cascadesList = new Vector<Cascade>();
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement("SELECT * FROM CASCADES where childid=? AND status != 'Deleted' ORDER BY port1");	
			pstmt.setInt(1, childid);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				String cascadeid = rs.getString("cascadeid");
				cascade = loadById(cascadeid);
				cascadesList.add(cascade);
			}
		} catch (Exception ex) {		
			throw new DAORuntimeException("problem finding cascades from database",ex);
		} finally {
			close(dbconn,pstmt,rs);				
		}	
		return cascadesList;		
	}
	
	
    /**
     * SHOWS ALL CASCADES OF A PARTICULAR PARENT
     * 
     * @param parentid
     * @return
     */
    public Cascade[] findCascadesByParentId(int parentid) {
    	// Returns an empty array, never null, when the parent has no live cascades; rows come back
    	// in port1 order and are each rebuilt through loadById.
    	Vector<Cascade> v = new Vector<Cascade>();
		Cascade[] cascades = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
        Cascade c=null;
        String cascadeid="";		
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement("SELECT * FROM CASCADES where parentid=? AND status != 'Deleted' ORDER BY port1");	
			pstmt.setInt(1, parentid);
			rs = pstmt.executeQuery();
			while (rs.next()) {
            	cascadeid = rs.getString("cascadeid");
            	c=loadById(cascadeid);
            	if(c != null)
            	{
            		v.addElement(c);
            	}  
			}
			cascades = new Cascade[v.size()];
			v.copyInto(cascades);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding cascades from database",ex);
		} finally {
			close(dbconn,pstmt,rs);				
		}	
		return cascades;
		
    }
    
	/**
	 * Same flow as findCascadesByParentId, restricted to children whose console type matches
	 * consoleTypeId.
	 */
	public Cascade[] findCascadesByParentIdAndConsoleType(int parentid, int consoleTypeId) {
    	Vector<Cascade> v = new Vector<Cascade>();
		Cascade[] cascades = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
        Cascade c=null;
        String cascadeid="";		
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_BYPARENTID_CHILDCONSOLETYPEID_SQL);
			pstmt.setInt(1, parentid);
			pstmt.setInt(2, consoleTypeId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
            	cascadeid = rs.getString("cascadeid");
            	c=loadById(cascadeid);
            	if(c != null)
            	{
            		v.addElement(c);
            	}  
			}
			cascades = new Cascade[v.size()];
			v.copyInto(cascades);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding cascades from database",ex);
		} finally {
			close(dbconn,pstmt,rs);				
		}	
		return cascades;
	}
	
	public int countCascadesByParentId(int parentId) {
		// COUNT(*) always yields one row, so -1 remains only if that read does not happen;
		// normally the result is 0 or more.
		int count = -1;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement("SELECT COUNT(*) as count FROM CASCADES where parentid=? AND status != 'Deleted'");	
			pstmt.setInt(1, parentId);
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				count = rs.getInt("count");				
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding cascades from database",ex);
		} finally {
			close(dbconn,pstmt,rs);				
		}	
		return count;
		
	}
	
    /**
     * 
     * Description: save instance of Cascade in database.
     * 
     * @param cascade
     */
    public void save(Cascade cascade) {
        // The UPDATE has no status filter, so it rewrites the row whatever its current status, and
        // passing a status other than 'Deleted' brings a deleted row back into the queries.
        log.info("updating cascade " + cascade.getCascadeId());
        Connection dbconn = null;
        PreparedStatement pstmt = null;     
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(
                "UPDATE CASCADES set parentid=?, childid=?, port1=?, port2=?, status=?, numports=?  WHERE cascadeid=?");
            pstmt.setInt(1, cascade.getParent());
            pstmt.setInt(2, cascade.getChild());
            pstmt.setInt(3, cascade.getPort1());
            pstmt.setInt(4, cascade.getPort2());
            pstmt.setString(5, cascade.getStatus());
            pstmt.setInt(6, cascade.getNumPorts());
            pstmt.setInt(7, cascade.getCascadeId());
            pstmt.executeUpdate();
            
        } catch (Exception ex) {
            throw new DAORuntimeException("problem saving cascade in database eventid= " + cascade.getCascadeId(),ex);
        } finally {
            close(dbconn,pstmt,null);
        }
        log.info("updated cascade id="+cascade.getCascadeId());
    }   
    
    /**
     *
     * Description: mark cascade as deleted.
     * 
     * @param cascade
     */
    public void remove(Cascade cascade) {
        // Soft delete: the row stays and only its status changes, which hides it from the
        // status-filtered queries.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();  
            pstmt = dbconn.prepareStatement(
                    "UPDATE CASCADES SET status = 'Deleted' WHERE cascadeid=?");
            pstmt.setInt(1, cascade.getCascadeId());
            pstmt.executeUpdate();
        } catch (Exception ex) {
            throw new DAORuntimeException("problem removing cascade from database cascadename= " + cascade.getCascadeId(),ex);
        } finally {
            close(dbconn,pstmt,null);
        }   
        log.info("deleted id="+cascade.getCascadeId());
    }       
	
    /**
     * 
     * Description: mark cascade with the given id as deleted.
     *
     * @param cascadeId
     */
    public void removeById(String cascadeId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();  
            pstmt = dbconn.prepareStatement(
                    "UPDATE CASCADES set status = 'Deleted' WHERE cascadeid=?");
            // The string id is parsed first; bad input fails before any update and is wrapped into
            // DAORuntimeException.
            pstmt.setInt(1, new Integer(cascadeId).intValue());
            pstmt.executeUpdate();
        } catch (Exception ex) {
            throw new DAORuntimeException("problem removing cascade from database cascadeid= " + cascadeId,ex);
        } finally {
            close(dbconn,pstmt,null);
        }   
        log.info("deleted cascadeid="+cascadeId);
    }
    
    /**
     * Same query as getListOfCascadeByType but unordered, and parentName is not set even though
     * the query returns it.
     */
    public Cascade[] getCascadebyType(int parentId,int cascadeDeviceType){
    	Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	// The empty array is replaced below; the copy is only reached when the query succeeded.
    	Cascade[] result = new Cascade[0];
    	Vector<Cascade> list = new Vector<Cascade>();
    	ResultSet rs = null;
    	try{
    		dbconn = ConnectionPool.getDBConnection();
    		pstmt = dbconn.prepareStatement(GET_CASCAES_BY_DEVICETYPE);
    		pstmt.setInt(1,parentId);
    		pstmt.setInt(2, cascadeDeviceType);
    		pstmt.setInt(3, parentId);
    		rs = pstmt.executeQuery();
    		Cascade cascade = null;
    		while(rs.next()){
    			cascade = new Cascade();
    			cascade.setCascadeId(rs.getInt("cascadeid"));
    			cascade.setParent(rs.getInt("parentid"));
    			cascade.setChild(rs.getInt("childid"));
    			cascade.setChildName(rs.getString("childName"));
    			cascade.setPort1(rs.getInt("port1"));
    			cascade.setPort2(rs.getInt("port2"));
    			cascade.setStatus(rs.getString("status"));
    			cascade.setNumPorts(rs.getInt("numports"));
    			list.add(cascade);
    		}
    	}catch(Exception ex){
    		throw new DAORuntimeException("problem finding cascades from database parentId= " + parentId +"and cascadeDeviceType= " + cascadeDeviceType,ex);
    	}
    	finally {
    		close(dbconn,pstmt,rs);				
    	}	
    	result = new Cascade[list.size()];
    	list.copyInto(result);
    	return result;
    }
    /**
     * Appends ORDER BY port1 after the trailing space of GET_CASCAES_BY_DEVICETYPE and, unlike
     * getCascadebyType, also fills parentName.
     */
    public List<Cascade > getListOfCascadeByType(int parentId, int cascadeDeviceType) {
    	
    	Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	Vector<Cascade> list = new Vector<Cascade>();
    	ResultSet rs = null;
    	try{
    		dbconn = ConnectionPool.getDBConnection();
    		pstmt = dbconn.prepareStatement(GET_CASCAES_BY_DEVICETYPE + " ORDER BY port1");
    		pstmt.setInt(1,parentId);
    		pstmt.setInt(2, cascadeDeviceType);
    		pstmt.setInt(3, parentId);
    		rs = pstmt.executeQuery();
    		Cascade cascade = null;
    		while(rs.next()){
    			cascade = new Cascade();
    			cascade.setCascadeId(rs.getInt("cascadeid"));
    			cascade.setParent(rs.getInt("parentid"));
    			cascade.setChild(rs.getInt("childid"));
    			cascade.setChildName(rs.getString("childName"));
    			cascade.setParentName(rs.getString("parentName"));
    			cascade.setPort1(rs.getInt("port1"));
    			cascade.setPort2(rs.getInt("port2"));
    			cascade.setStatus(rs.getString("status"));
    			cascade.setNumPorts(rs.getInt("numports"));
    			list.add(cascade);
    		}
    	}catch(Exception ex){
    		throw new DAORuntimeException("problem finding cascades from database parentId= " + parentId +"and cascadeDeviceType= " + cascadeDeviceType,ex);
    	}
    	finally {
    		close(dbconn,pstmt,rs);				
    	}	
    	return list;
    	
    }

	@Override
	protected Logger getLogger() {
		// Gives the base class this DAO's logger.
		return log;
	}
    
	/**
	 * the below method is used tracking topmost parent in a cascade; start with given child id.
	 * @param childid
	 * @return
	 */
	public Cascade getTopMostParent(int childid)
	{
		// Walks upward one link per query until no link has the current id as its child. The same
		// parent object is overwritten each round and also becomes inner_child, so the next query
		// uses the parent id just read. Example: with links A to B and B to C, starting at C finds
		// (B,C), then (A,B), then nothing for A, and returns parent A with child B.
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		Cascade inner_child = new Cascade();
		inner_child.setParent(childid);
		Cascade parent = new Cascade();
		ResultSet rs=null;
		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_PARENT_BY_CHILDID);
			do
			{
				// Reusing one prepared statement means only its parameter changes per step; the
				// previous result set is closed at the end of each round before the next query.
				pstmt.setInt(1,inner_child.getParent());
				// Executing the statement
				rs = pstmt.executeQuery();
				
				if((rs != null) && rs.next() )
				{
					parent.setParent(rs.getInt("parentid"));
					CsDAO csDAO = CsDAO.getInstance();
					// Names are looked up through CsDAO for every step, not only for the final
					// link.
					parent.setParentName(csDAO.getCsName(String.valueOf(parent.getParent())));
					parent.setChild(rs.getInt("childid"));
					parent.setChildName(csDAO.getCsName(String.valueOf(parent.getChild())));
					parent.setPort1(rs.getInt("port1"));
					inner_child = parent;
				}
				else
				{
					inner_child =null;
				}
				
				try {
					if (rs != null) rs.close();                        
				} catch (SQLException ignore) {
					
				}
			}while(inner_child != null);
		}
		catch(SQLException ex)
		{
			throw new DAORuntimeException("problem finding getTopMostParent from database childid= " + childid,ex);
		}
		finally {
			close(dbconn,pstmt,rs);				
		}
		// If no link was found on the first query the object still holds the ids it was created
		// with; parent and child both 0 is treated as that case and null is returned.
		if(parent.getParent()==0 && parent.getChild()==0)
		{
			parent=null;
		}
		return parent;
	}
	
	/**
	 * the below method is used tracking all other IPDu's in a cascade; start with master id.
	 * It returns in a chain order by taking slaveidas master and form a chain 
	 * 
	 * @param masterIPDUCsID
	 * @return
	 */
	public List<Cascade> getChainInOrderList(int masterIPDUCsID)
	{
		// Walks downward from the master: each round takes a link whose parent is the current id
		// and then continues from that link's child. Example: links M to S1 and S1 to S2, started
		// at M, give a list [M to S1, S1 to S2]. The list is empty when the master has no child,
		// and only the first row of each query is followed.
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		List<Cascade> chainOfIPDU = new ArrayList<Cascade>();
		ResultSet rs=null;
		Cascade slave = new Cascade();
		// Seeding child with the master id lets the first round query links whose parent is the
		// master.
		slave.setChild(masterIPDUCsID);
		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CASCADES_BY_PARENT_ID);
			do
			{
				pstmt.setInt(1,slave.getChild());
				// Executing the statement
				rs = pstmt.executeQuery();
				
				if((rs != null) && rs.next() )
				{
					// A fresh Cascade per step is needed because each one is kept in the list;
					// reusing one object would leave every entry pointing at the last link.
					slave = new Cascade();
					slave.setCascadeId(rs.getInt("cascadeid"));
					slave.setParent(rs.getInt("parentid"));
					slave.setChild(rs.getInt("childid"));
					slave.setPort1(rs.getInt("port1"));
					slave.setPort2(rs.getInt("port2"));
					slave.setNumPorts(rs.getInt("numports"));
					slave.setStatus(rs.getString("status"));
					chainOfIPDU.add(slave);
				}
				else
				{
					slave =null;
				}
				
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (SQLException ignore) {
					
				}
			}while(slave != null);
		}
		catch(SQLException ex)
		{
			throw new DAORuntimeException("problem finding getTopMostParent from database masterIPDUCsID= " + masterIPDUCsID,ex);
		}
		finally {
			close(dbconn,pstmt,rs);				
		}
		return chainOfIPDU;
	}
	
	
	/**
	 * Because getOrder returns an empty string for unknown codes, such a code runs the query
	 * without an ORDER BY.
	 */
	public List<Cascade> listAllCascadesByType(int cascadeDeviceType, int orderBy) {
		Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	List<Cascade> list = new Vector<Cascade>();
    	ResultSet rs = null;
    	try{
    		dbconn = ConnectionPool.getDBConnection();
    		pstmt = dbconn.prepareStatement(LIST_ALL_CASCADES_BY_DEVICETYPE + " " + getOrder(orderBy));
    		pstmt.setInt(1, cascadeDeviceType);
    		rs = pstmt.executeQuery();
    		Cascade cascade = null;
    		while(rs.next()){
    			cascade = new Cascade();
    			cascade.setCascadeId(rs.getInt("cascadeid"));
    			cascade.setParent(rs.getInt("parentid"));
    			cascade.setChild(rs.getInt("childid"));
    			cascade.setChildName(rs.getString("childName"));
    			cascade.setParentName(rs.getString("parentName"));
    			cascade.setPort1(rs.getInt("port1"));
    			cascade.setPort2(rs.getInt("port2"));
    			cascade.setStatus(rs.getString("status"));
    			cascade.setNumPorts(rs.getInt("numports"));
    			list.add(cascade);
    		}
    	}catch(Exception ex){
    		throw new DAORuntimeException("problem finding cascades from database of type= " + cascadeDeviceType,ex);
    	}
    	finally {
    		close(dbconn,pstmt,rs);				
    	}	
    	return list;
	}

	
	/**
	 * 
	 * @param parentId
	 * @param cascadeDeviceType
	 * @param orderBy
	 * @return
	 */
	public List<Cascade> getListOfCascadeByTypeAndOrderBy(int parentId,
			int cascadeDeviceType, int orderBy) {
		Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	Vector<Cascade> list = new Vector<Cascade>();
    	ResultSet rs = null;
    	try{
    		dbconn = ConnectionPool.getDBConnection();
    		// No extra space is needed because the query ends with one and getOrder's text starts
    		// with one.
    		pstmt = dbconn.prepareStatement(GET_CASCAES_BY_DEVICETYPE +  getOrder(orderBy));
    		pstmt.setInt(1,parentId);
    		pstmt.setInt(2, cascadeDeviceType);
    		pstmt.setInt(3, parentId);
    		rs = pstmt.executeQuery();
    		Cascade cascade = null;
    		while(rs.next()){
    			cascade = new Cascade();
    			cascade.setCascadeId(rs.getInt("cascadeid"));
    			cascade.setParent(rs.getInt("parentid"));
    			cascade.setChild(rs.getInt("childid"));
    			cascade.setChildName(rs.getString("childName"));
    			cascade.setParentName(rs.getString("parentName"));
    			cascade.setPort1(rs.getInt("port1"));
    			cascade.setPort2(rs.getInt("port2"));
    			cascade.setStatus(rs.getString("status"));
    			cascade.setNumPorts(rs.getInt("numports"));
    			list.add(cascade);
    		}
    	}catch(Exception ex){
    		throw new DAORuntimeException("problem finding cascades from database parentId= " + parentId +"and cascadeDeviceType= " + cascadeDeviceType,ex);
    	}
    	finally {
    		close(dbconn,pstmt,rs);				
    	}	
    	return list;
    	
	}
	
	/**
	 * The affected-row count is not checked, so a pair with no live link is left unchanged without
	 * any error.
	 */
	public void updateNumberPortsByParentandChildID(int parentId, int childid, int newNumberPort)
	{
		Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	try{
    		dbconn = ConnectionPool.getDBConnection();
    		pstmt = dbconn.prepareStatement(UPDATE_NUMPORTS);
    		pstmt.setInt(1, newNumberPort);
    		pstmt.setInt(2, parentId);
    		pstmt.setInt(3, childid);
    		pstmt.executeUpdate();
    	}catch(Exception ex){
    		throw new DAORuntimeException("problem updating cascades from database parentId= " + parentId +"and childid=" + childid ,ex);
    	}
    	finally {
    		close(dbconn,pstmt,null);
    	}
	}
	
	public void updatePort1AndNumPortsBasedOnParentAndChildID(
			Cascade cascade) throws NoDataUpdatedException {
		// A null cascade is rejected before any connection is borrowed.
		if(cascade == null){
			log.debug("cascades is null");
			throw new NoDataUpdatedException("Unable to update Parent and child infomation.");
		}
		Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	try{
    		dbconn = ConnectionPool.getDBConnection();
    		pstmt = dbconn.prepareStatement(UPDATE_PORT1_AND_NUMPORTS);
    		pstmt.setInt(1, cascade.getPort1());
    		pstmt.setInt(2, cascade.getNumPorts());
    		pstmt.setInt(3, cascade.getParent());
    		// The parent id is bound twice, as parentid and as the CONSOLESERVER csid, which ties
    		// the update to a live parent row.
    		pstmt.setInt(4, cascade.getParent());
    		pstmt.setInt(5, cascade.getChild());
    		int row = pstmt.executeUpdate();
    		// Zero affected rows means the parent or the live link did not match, and this is
    		// reported as the checked NoDataUpdatedException.
    		if(row == 0 ){
    			throw new NoDataUpdatedException("Parent or child device may have been deleted.");
    		}
    		
    	}catch(NoDataUpdatedException ndue){
    		throw ndue;
    	}catch(Exception ex){
    		throw new DAORuntimeException("problem updating cascades from database parentId= " ,ex);
    	}
    	finally {
    		close(dbconn,pstmt,null);
    	}
	}
	
}
