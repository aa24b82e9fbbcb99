/*
 * Stores and queries job records in the JOBS table. Each job belongs to a row in TRANSACTIONS and
 * points at a mapped object through objmapid. Callers get the shared instance from getInstance,
 * insert jobs with create, then update their status, description and percentage. Reads take two
 * shapes: id lists for a user or for a caller-supplied condition, and load or load_Cs, which turn
 * one jobid into a Job; getAllJobs combines the two. Every query method borrows a pooled
 * connection, closes it in finally and rethrows SQLException as DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Job;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class JobDAO extends DataSourceBaseDAO
{
    private  static final Logger log = Logger.getLogger(JobDAO.class);
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static JobDAO instance = null; //refers to this dao

	//Constructor, made protected to ensure use through getInstance()
	protected JobDAO() { }

	/**
     * Returns the JobDAO instance.
     *
	 * @return the JobDAO instance
	 */
	public static synchronized JobDAO getInstance()
	{
		// The method is synchronized, so concurrent first calls cannot create two instances.
		if( instance == null )
		{
			instance = new JobDAO();
		}
		return instance;
	}

	 @Override
	 protected Logger getLogger()
	    {
	        return log;
	    }

    private static String LOAD_JOB_SQL =
    	"Select * from JOBS WHERE jobid = ? ";
    
    /**
     * Inner join: a job is found only if its objmapid equals a console server's csid and its
     * transaction's userid exists in USERS. The extra csname and username columns are what load_Cs
     * reads beyond the plain job fields.
     */
    private static String LOAD_CS_JOB_SQL =
    	"Select j.*, cs.csname, us.username FROM JOBS j, CONSOLESERVER cs , USERS us, TRANSACTIONS tran WHERE j.objmapid = cs.csid  "  +
		"AND  tran.userid = us.userid  " +
		"AND  j.transactionid = tran.transactionid  " +
		"AND  jobid = ? "; 

    /**
     * Supplies only transactionid, objmapid and ts, so the insert never sets jobid, status,
     * description or percentage.
     */
    private static String INSERT_JOB_SQL =
        "INSERT INTO JOBS (transactionid,objmapid,ts ) VALUES (?,?,?)";

    /**
     * Base query for getAllJobs. It ends inside the WHERE clause, right after the transaction id
     * placeholder, so the caller's condition text is appended directly after it.
     */
    private static String GET_ALL_JOBS_FOR_TRANSACTION_SQL =
        "Select j.* from JOBS j, TRANSACTIONS tran WHERE  tran.transactionid = j.transactionid AND " +
    	"tran.status !='Deleted' " +
    	"AND j.transactionid = ? ";

    private static final String GET_JOBIDS_BY_OBJMAPID_SQL =
    	"SELECT j.jobid from JOBS j, TRANSACTIONS tran WHERE  tran.transactionid = j.transactionid " +
    	"AND tran.status !='Deleted'  AND j.status != 'Deleted' " +
        "AND j.objmapid= ? ";

    /**
     * Matches on both objmapid and transaction id and, unlike the user queries, does not filter on
     * job status; getJobIdByObjmapId adds a 'New' test when asked.
     */
    private static final String GET_NEWJOBID_BY_OBJMAPID_SQL =
    	"SELECT j.jobid from JOBS j, TRANSACTIONS tran " +
    	"WHERE tran.transactionid = j.transactionid  AND tran.status !='Deleted' " +
    	"AND j.objmapid= ? AND tran.transactionid = ? ";

    /**
     * Drops deleted jobs and deleted transactions, and lists the newest job timestamps first.
     */
    private static final String GET_JOBIDS_BY_USERID_SQL =
    	"Select j.jobid from JOBS j, " +
    		 	"TRANSACTIONS tran WHERE tran.transactionid = j.transactionid AND " +
    		 	"tran.status !='Deleted' AND j.status != 'Deleted' AND tran.userid = ? " +
    		 	" ORDER BY j.ts DESC ";

    /**
     * Base for getJobIdsByCondition. It has no placeholders and excludes only deleted
     * transactions, so deleted jobs stay in unless the appended condition removes them.
     */
    private static final String GET_JOBIDS_BY_CONDITION_SQL =
    	"Select j.jobid from JOBS j, " +
    		 	"TRANSACTIONS tran WHERE tran.transactionid = j.transactionid AND " +
    		 	"tran.status !='Deleted' ";

    /**
     * Selects only jobs whose status is exactly 'New', in no stated order.
     */
    private static final String GET_NEWJOBIDS_BY_USERID_SQL =
    	"Select j.jobid from JOBS j, " +
	 	"TRANSACTIONS tran WHERE tran.transactionid = j.transactionid AND " +
	 	"j.status = 'New' AND tran.status !='Deleted' AND tran.userid = ? ";

    /**
     * DISTINCT makes each object appear once even when the user has several jobs on it. Job status
     * is not filtered here.
     */
    private static final String GET_OBJMAPIDS_BY_USERID_SQL =
    		"Select DISTINCT j.objmapid from JOBS j, " +
    		 	 "TRANSACTIONS tran WHERE tran.transactionid = j.transactionid AND " +
    		 	 "tran.status !='Deleted' AND tran.userid = ? ";

    /**
     * For each of these three updates, parameter 1 is the new value and parameter 2 is the jobid.
     */
    private static String UPDATE_STATUS_BY_JOBID_SQL =
    	"UPDATE JOBS set status=? WHERE jobid=? ";
    
    private static String UPDATE_DESCRIPTION_BY_JOBID_SQL =
    	"UPDATE JOBS set description=? WHERE jobid=? ";

    private static String UPDATE_PERCENTAGE_BY_JOBID_SQL =
    	"UPDATE JOBS set percentage=? WHERE jobid=? ";


    /**
     * Inserts one row built from the job's transaction id, object id and timestamp. The job's
     * other fields are ignored, and the generated job id is not read back into the Job passed in.
     */
    public void create(Job job)
    {
        if(log.isInfoEnabled()) { log.info("Create a new Job "); }

        Connection dbconn = null;
        PreparedStatement pstmt=null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement( INSERT_JOB_SQL );

            pstmt.setInt(1, job.getTransactionId());
            pstmt.setInt(2,job.getObjmapId());
            pstmt.setTimestamp(3, job.getTs());
                        
            pstmt.executeUpdate();
        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem inserting Job to database", ex, log );
        }
        finally
    	{
            // The insert produces no result set, so null is passed in that slot.
            close(dbconn, pstmt, null);
        }
    }


    /**
     * Loads one job by id and returns a filled Job, or throws ObjectNotFoundException when no row
     * matches. It never returns null. The finally block still closes the connection when the
     * not-found exception propagates.
     */
    public Job load(String jobId) throws ObjectNotFoundException
    {
        if(log.isInfoEnabled()) { log.info("Upload Job for jobid "); }

        Job job = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement( LOAD_JOB_SQL );
            // The id is bound as text, so callers pass it in string form, as getAllJobs does with
            // the jobid column it reads.
            pstmt.setString(1,jobId);

            rs = pstmt.executeQuery();

            if( rs.next() )
            {
            	job = new Job();
                job.setJobId(rs.getInt("jobid"));
                job.setObjmapId(rs.getInt("objmapid"));
                job.setTransactionId(rs.getInt("transactionid"));
                job.setDescription(rs.getString("description"));
                job.setPercentage(rs.getInt("percentage"));
                job.setStatus(rs.getString("status"));
                job.setTs(rs.getTimestamp("ts"));
            }
            else {
            throw new ObjectNotFoundException("No Job found for jobid = "+jobId);
            }

        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem loading Job from database Jobid = "+jobId, ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return job;
    }
    
    
    
    /**
     * Works like load but uses the console-server join, and additionally sets objDescription to
     * the console server's name and username to the transaction owner's name. A job whose objmapid
     * is not a console server, or whose transaction has no matching user, is reported as not
     * found.
     */
    public Job load_Cs(String jobId) throws ObjectNotFoundException
    {
        if(log.isInfoEnabled()) { log.info("Upload Job for jobid "); }

        Job job = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement( LOAD_CS_JOB_SQL );
            pstmt.setString(1,jobId);

            rs = pstmt.executeQuery();

            if( rs.next() )
            {
            	job = new Job();
                job.setJobId(rs.getInt("jobid"));
                job.setObjmapId(rs.getInt("objmapid"));
                job.setTransactionId(rs.getInt("transactionid"));
                job.setDescription(rs.getString("description"));
                job.setPercentage(rs.getInt("percentage"));
                job.setStatus(rs.getString("status"));
                job.setTs(rs.getTimestamp("ts"));
                job.setObjDescription(rs.getString("csname"));
                job.setUsername(rs.getString("username"));
            }
            else {
            throw new ObjectNotFoundException("No Job found for jobid = " +jobId);
            }

        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem loading Job from database Jobid = "+jobId, ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return job;
    }
    


    /**
     * Returns the jobs of one non-deleted transaction, optionally narrowed by condition. That
     * condition is raw SQL appended after the transaction id test, for example " AND j.status =
     * 'New' ". A null condition becomes a single space, so the base query runs unchanged. With no
     * matches the result is an empty array.
     */
    public Job[] getAllJobs(int transactionId, String condition)  {

        if(log.isInfoEnabled()) { log.info("Get list of Jobs "); }

        List Jobs = new ArrayList();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String jobId = null;
        Job job = null;
 
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	if(condition== null){
        		condition = " "; 
        	}
			String conditional_sql = GET_ALL_JOBS_FOR_TRANSACTION_SQL + condition ;
        	pstmt = dbconn.prepareStatement(conditional_sql );
        	pstmt.setInt(1,transactionId);
            rs = pstmt.executeQuery();

           // Each id is reloaded through load, which borrows a second pooled connection while this
           // one is still open. A job that disappears between the two queries raises
           // ObjectNotFoundException and is skipped, so the rest of the list is still returned.
           while(rs.next()){
            	jobId = rs.getString("jobid");
                try
                {
                job = load(jobId);
                }
                 catch (ObjectNotFoundException e)
                {
                job = null;
                }
                if (job != null) {
                Jobs.add( job );
                }
            }
        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem geting Jobs from database", ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return (Job[])Jobs.toArray(new Job[0]);
    }
    
  
    
    /**
     * Returns the user's job ids as strings, newest first. Any failure, not only an SQLException,
     * is wrapped into DAORuntimeException.
     */
    public List getJobIdsByUserId(int userId){
        if(log.isInfoEnabled()) { log.info("Get list of Jobs for User "); }

        List jobIds = new LinkedList();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String jobid = null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_JOBIDS_BY_USERID_SQL);
            pstmt.setInt(1,userId);
            rs = pstmt.executeQuery();
            while(rs.next()) {
            	jobid = rs.getString("jobid");
                if (jobid != null) {
                	jobIds.add(jobid);
                }
            }
        }
        catch( Exception ex )
        {
            throw new DAORuntimeException( "problem geting Jobids for userId " + userId, ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return jobIds;

    }
    
    
    
    /**
     * The condition is appended after "tran.status !='Deleted' ", so it must continue the WHERE
     * clause or add clauses after it, e.g. " AND j.status = 'New'". A null condition becomes a
     * space and returns every job of every non-deleted transaction.
     */
    public List getJobIdsByCondition(String condition){
        if(log.isInfoEnabled()) { log.info("Get list of Jobs "); }

        List jobIds = new LinkedList();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String jobid = null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	if(condition== null){
        		condition = " "; 
        	}
			String conditional_sql = GET_JOBIDS_BY_CONDITION_SQL + condition ;
        	pstmt = dbconn.prepareStatement(conditional_sql);
        	
            rs = pstmt.executeQuery();
            while(rs.next()) {
            	jobid = rs.getString("jobid");
                if (jobid != null) {
                	jobIds.add(jobid);
                }
            }
        }
        catch( Exception ex )
        {
            throw new DAORuntimeException( "problem geting Jobids " + ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return jobIds;

    }
    

    /**
     * Returns each object id the user has jobs on, as strings, across all of the user's
     * non-deleted transactions.
     */
    public List getObjmapIdsByUserId(int userId){
        if(log.isInfoEnabled()) { log.info("Get list of ObjmapIds for User"); }

        List objmapIds = new LinkedList();
        String csid = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_OBJMAPIDS_BY_USERID_SQL);
        	pstmt.setInt(1,userId);
            rs = pstmt.executeQuery();
            while(rs.next()) {
            	csid = rs.getString("objmapid");
                if (csid != null) {
                	objmapIds.add(csid);
                }
            }
        }
        catch( Exception ex )
        {
            throw new DAORuntimeException( "problem geting Csids from JOBS table", ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return objmapIds;

    }


 
    /**
     * Returns the id of a job on objmapId within transaction transId; when condition is true, only
     * a job still in status 'New' qualifies. Only the first returned row is read. When none
     * qualifies, ObjectNotFoundException is thrown.
     */
    public String getJobIdByObjmapId(int objmapId, int transId, boolean condition) throws ObjectNotFoundException 
    {
        if(log.isInfoEnabled()) { log.info("Get New Job for ObjmapId "); }

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String jobid = null;
        
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
            String LatestJobID_SQL = GET_NEWJOBID_BY_OBJMAPID_SQL;
            if(condition)
            {
            	// Appending to the end works because the base query finishes with the transaction
            	// id test, so this simply adds one more AND term.
            	LatestJobID_SQL =  GET_NEWJOBID_BY_OBJMAPID_SQL + " AND j.status = 'New' ";
            }
        	pstmt = dbconn.prepareStatement(LatestJobID_SQL);
            pstmt.setInt(1,objmapId);
            pstmt.setInt(2,transId);

            rs = pstmt.executeQuery();
            if( rs.next() )
            {
            	jobid = rs.getString("jobid");
            }
            else {
            throw new ObjectNotFoundException("No jobid found for csid = " +objmapId);
            }
        }
        catch( ObjectNotFoundException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new DAORuntimeException( "problem geting Jobid from JOBS table", ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return jobid;
    }

    
    /**
     * Collects the ids of every 'New' job in the user's non-deleted transactions. No rows gives an
     * empty list rather than an exception.
     */
    public List getNewJobIdsByUserId(int userId) throws ObjectNotFoundException
    {
        if(log.isInfoEnabled()) { log.info("Get list of Jobs for User "); }

        List newjobIds = new LinkedList();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String jobid = null;
        
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_NEWJOBIDS_BY_USERID_SQL);
            pstmt.setInt(1,userId);

            rs = pstmt.executeQuery();
            while(rs.next()) {
            	jobid = rs.getString("jobid");
                if (jobid != null) {
            	newjobIds.add(jobid);
                }
            }
        }
        catch( Exception ex )
        {
            throw new DAORuntimeException( "problem geting Jobid from JOBS table", ex );
        }
        finally
       	{
           close(dbconn, pstmt, rs);
        }
        return newjobIds;
    }

    /**
     * Writes the status as given, with no check of its value. Zero affected rows means no job has
     * this id and raises NoDataUpdatedException.
     */
    public void updateStatusByJobId(int jobid, String status) throws NoDataUpdatedException
    {
        if(log.isInfoEnabled()) { log.info("Update Job Status for a Job "); }

        Connection dbconn = null;
        PreparedStatement pstmt=null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement( UPDATE_STATUS_BY_JOBID_SQL );

            pstmt.setString(1, status);
            pstmt.setInt(2,jobid);

            int rows = pstmt.executeUpdate();
            if (rows == 0) {
            	throw new NoDataUpdatedException();
            }
        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem updating Job in database", ex, log );
        }
        finally
    	{
            close(dbconn, pstmt, null);
        }
    }
    
    /**
     * Same flow as updateStatusByJobId: the description replaces the old one, and an unknown jobid
     * raises NoDataUpdatedException.
     */
    public void updateDescriptionByJobId(int jobid, String description) throws NoDataUpdatedException
    {
        if(log.isInfoEnabled()) { log.info("Update description for a Job "); }

        Connection dbconn = null;
        PreparedStatement pstmt=null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement( UPDATE_DESCRIPTION_BY_JOBID_SQL );

            pstmt.setString(1, description);
            pstmt.setInt(2,jobid);

            int rows = pstmt.executeUpdate();
            if (rows == 0) {
            	throw new NoDataUpdatedException();
            }
        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem updating Job in database", ex, log );
        }
        finally
    	{
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Stores the percentage as given, with no 0 to 100 range check here. An unknown jobid raises
     * NoDataUpdatedException.
     */
    public void updatePercentageByJobId(int jobid, int percentage) throws NoDataUpdatedException
    {
        if(log.isInfoEnabled()) { log.info("Update percentage for a Job "); }

        Connection dbconn = null;
        PreparedStatement pstmt=null;

        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement( UPDATE_PERCENTAGE_BY_JOBID_SQL );
            pstmt.setInt(1, percentage);
            pstmt.setInt(2,jobid);

            int rows = pstmt.executeUpdate();
            if (rows == 0) {
            	throw new NoDataUpdatedException();
            }
        }
        catch( SQLException ex )
        {
            throw new DAORuntimeException( "problem updating Job in database", ex, log );
        }
        finally
    	{
            close(dbconn, pstmt, null);
        }
    }
}
