/*
 * Stores and reads rows of the TRANSACTIONS table: it inserts records, loads one by id, lists
 * non-deleted records or a user's non-deleted ids, lists a user's 'New' ids newest first, and
 * changes a record's status. One shared instance comes from the synchronized getInstance. Each
 * method takes its own pooled connection, logs its SQL text at info level, and releases resources
 * in finally through the base class close. SQL failures become DAORuntimeException, while a
 * missing row surfaces as ObjectNotFoundException from load and an update that matches no row
 * surfaces as NoDataUpdatedException. getAllTransactions depends on load and calls it once per row
 * it finds.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Transaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class TransactionDAO extends DataSourceBaseDAO {
    private final static Logger log = Logger.getLogger(TransactionDAO.class);

    private static TransactionDAO instance = null;

    /**
     * Selects every column because load copies the fields by column name.
     */
    private static String LOAD_TRANSACTION_SQL = "Select * from TRANSACTIONS WHERE transactionid = ? ";

    /**
     * The status column is not in the insert list, so its value for a new row comes from the table
     * definition.
     */
    private static String INSERT_TRANSACTION_SQL =
            "INSERT INTO TRANSACTIONS (userid,date,type,description ) " +
            "VALUES (?,?,?,?)";

    private final static String GET_TRANSACTIONIDS_BY_USERID_SQL =
            "SELECT transactionid from TRANSACTIONS WHERE status !='Deleted' AND userid= ?";

	private final static String GET_NEWTRANSACTIONIDS_BY_USERID_SQL =
            "SELECT transactionid from TRANSACTIONS WHERE status = 'New' AND userid= ? "+
			"ORDER BY date DESC ";
  


    private static String UPDATE_STATUS_BY_TRANSACTIONID_SQL =
            "UPDATE TRANSACTIONS set status=? WHERE transactionid=? ";


    /**
     * The constructor is protected, so instances come from getInstance or from subclasses.
     */
    protected TransactionDAO() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized TransactionDAO getInstance() {
        if (instance == null) {
            instance = new TransactionDAO();
        }
        return instance;
    }

	@Override
	protected Logger getLogger() {
		return log;
	}

    /**
     * Insert a new Transaction
     *
     * @param transaction
     */
    public void create(Transaction transaction) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            if (log.isInfoEnabled())
                log.info("Create a new Transaction :" + INSERT_TRANSACTION_SQL);

            pstmt = dbconn.prepareStatement(INSERT_TRANSACTION_SQL);
            pstmt.setInt(1,transaction.getUserId());
            // The date is bound as the Timestamp held by the Transaction.
            pstmt.setTimestamp(2,transaction.getDate());
            pstmt.setInt(3,transaction.getType());
            pstmt.setString(4,transaction.getDescription());
            
            // The affected row count is not checked; failures surface only as SQLException.
            pstmt.executeUpdate();

        } catch (SQLException ex) {
            throw new DAORuntimeException
                    ("problem inserting Transaction to database",ex,log);
        } finally {
             close(dbconn,pstmt,null);
        }
    }

    /**
     * Get Transaction for a TransactionId
     *
     * @param transactionId
     * @return transaction
     */
    public Transaction load(String transactionId) throws ObjectNotFoundException {
         Transaction transaction = null;
         Connection dbconn = null;
         ResultSet rs = null;
         PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            if (log.isInfoEnabled()) {
                log.info("load Transaction for transactionid :" + LOAD_TRANSACTION_SQL);
            }
            pstmt = dbconn.prepareStatement(LOAD_TRANSACTION_SQL);

            // The id is bound with setString, which is the form in which getAllTransactions passes
            // back each id it reads.
            pstmt.setString(1, transactionId);

            rs = pstmt.executeQuery();

            // ObjectNotFoundException is not an SQLException, so it passes the catch unwrapped,
            // and finally still closes the resources.
            if (!rs.next()) {
                throw new ObjectNotFoundException("No Transaction found for transactionid = " + transactionId);

            }
            transaction = new Transaction();

			// Only the first matching row is mapped into the Transaction.
			transaction.setTransactionId(rs.getInt("transactionid"));
            
            transaction.setUserId(rs.getInt("userid"));
            
            transaction.setType(rs.getInt("type"));
            
            transaction.setDescription(rs.getString("description"));
            
            transaction.setStatus(rs.getString("status"));
            
            transaction.setDate(rs.getTimestamp("date"));
            
        } catch (SQLException ex) {
            throw new DAORuntimeException
                    ("problem loading Transaction from database Transactionid = " + transactionId, ex);
        } finally {
                close(dbconn,pstmt,rs);
        }
        return transaction;
    }

    /**
     * Get all Transactions that are not deleted
     *
     * @return array of Transaction objects
     */
    public Transaction[] getAllTransactions() {

        List Transactions = new ArrayList();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        String transactionId = null;
        Transaction transaction = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            if (log.isInfoEnabled())
                log.info("Get list of Transactions :SELECT * FROM TRANSACTIONS WHERE status !='Deleted' ");

            // The same query text appears in the log message above, so a change here needs both
            // edits.
            pstmt = dbconn.prepareStatement("SELECT * FROM TRANSACTIONS WHERE status !='Deleted' ");
            rs = pstmt.executeQuery();
            
            while (rs.next()) {
                transactionId = rs.getString("transactionid");
                try {
                    // Reloads each record through load, which takes a second pooled connection
                    // while this method still holds its own. Each row therefore costs one extra
                    // query.
                    transaction = load(transactionId);
                } catch (ObjectNotFoundException e) {
                    // A row that disappears between the two queries is skipped rather than failing
                    // the whole list.
                    transaction = null;
                }
                if (transaction != null)
                    Transactions.add(transaction);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException
                    ("problem geting Transactions from database",ex);
        } finally {
                close(dbconn,pstmt,rs);
        }
        // The typed toArray returns a Transaction array, and an empty list gives an empty array.
        return (Transaction[]) Transactions.toArray(new Transaction[0]);
    }


	/**
    * Get all Transactionids of a User
    *
    * @return Collection of TransactionIds
    */
    public List getTransactionIdsByUserId(int userId) {

        List transactionIds = new LinkedList();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        String transactionid = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            if (log.isInfoEnabled())
                log.info("Get list of Transactions for User :"+GET_TRANSACTIONIDS_BY_USERID_SQL);

            pstmt = dbconn.prepareStatement(GET_TRANSACTIONIDS_BY_USERID_SQL);
			pstmt.setInt(1,userId);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                transactionid = rs.getString("transactionid");
                // Null ids are skipped, so the list holds only non-null id strings.
                if (transactionid != null)
                    transactionIds.add(transactionid);
            }
        } catch (Exception ex) {
            // The catch takes Exception, so any failure in the block, not only an SQL error, is
            // wrapped.
            throw new DAORuntimeException
                    ("problem geting Transactionids from TRANSACTIONS " +
                    " for userId "+ userId, ex);
        } finally {
                 close(dbconn,pstmt,rs);
        }
        return transactionIds;
    }
	
	/**
    * Get the ids of the New transactions of a user, latest first.
    * If condition is true, only the latest one is returned.
    * @return list TransactionID
    */
    public List getNewTransactionIdsByUserId(int userId,boolean condition) throws ObjectNotFoundException {
		
        List newtransactionIds = new LinkedList();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		String transactionid = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			if(log.isInfoEnabled()) 
				log.info("Get list of Transactions for User: "+GET_NEWTRANSACTIONIDS_BY_USERID_SQL);
			
            // The base query lists all of the user's 'New' ids, newest date first.
            String LatestTransactionID_SQL =
            "SELECT transactionid from TRANSACTIONS WHERE status = 'New' AND userid= ? "+
			"ORDER BY date DESC ";
            
            // When condition is true, LIMIT 1 keeps at most the latest id. LIMIT is not standard
            // SQL, so this form needs a database that accepts it.
            if(condition)
                LatestTransactionID_SQL =
            "SELECT transactionid from TRANSACTIONS WHERE status = 'New' AND userid= ? "+
			"ORDER BY date DESC  LIMIT 1 ";
            
			
			pstmt = dbconn.prepareStatement(LatestTransactionID_SQL);
			
			pstmt.setInt(1,userId);
			rs=pstmt.executeQuery();
			while(rs.next()) {
				transactionid = rs.getString("transactionid");
				if (transactionid != null)
					newtransactionIds.add(transactionid);
			}
		} catch (Exception ex) {
			throw new DAORuntimeException
			("problem geting Transactionid from TRANSACTIONS table",ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
        // The list is empty when the user has no 'New' transactions.
        return newtransactionIds;
    }


    /**
     * update Transaction status
     *
     * @param transactionid
     *
     */
    public void updateStatusByTransactionId(int transactionid,String status) throws NoDataUpdatedException {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        int rows=0;

        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(UPDATE_STATUS_BY_TRANSACTIONID_SQL);

            if (log.isInfoEnabled()) {
                log.info("Update Transaction Status for a Transaction " + UPDATE_STATUS_BY_TRANSACTIONID_SQL);
            }

             
            // Status is bound first and the id second, matching the order of the placeholders in
            // the SQL.
            pstmt.setString(1,status);
			pstmt.setInt(2,transactionid);
           
			rows = pstmt.executeUpdate();
			
			// Zero rows means no row matched the id. NoDataUpdatedException is thrown inside the
			// try, and because it is not an SQLException it reaches the caller unwrapped.
			if (rows==0)
				throw new NoDataUpdatedException();
        } catch (SQLException ex) {
             throw new DAORuntimeException
                     ("problem updating Transaction in database" , ex,log);
        } finally {
            close(dbconn,pstmt,null);
            
        }
    }
}
