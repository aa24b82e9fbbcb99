/*
 * Stores a new onsite device record through a DAO inside a user transaction taken from the
 * transaction manager, and is itself a lazily created singleton. getInstance is synchronized, so
 * concurrent first calls share one instance, and the two DAO fields are set once when that
 * instance is built.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.OnsiteDevice;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.OnsiteDeviceDAO;

import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

public class OnsiteService {

    private static OnsiteService manager = null;

    private static Logger log = Logger.getLogger(OnsiteService.class);

    private BladeConsoleDAO consoleDao = BladeConsoleDAO.getInstance();
    /**
     * Each service instance gets its own OnsiteDeviceDAO, while the console DAO is the shared
     * singleton instance.
     */
    private OnsiteDeviceDAO deviceDao = new OnsiteDeviceDAO();

    public static synchronized OnsiteService getInstance() {
        if (manager == null)
            manager = new OnsiteService();

        return manager;
    }

    /**
     * The other service lookups run before the transaction starts. A DAORuntimeException is
     * rethrown; any other failure is wrapped in a RuntimeException and rethrown, and a
     * transaction that was begun is not rolled back here.
     */
    public void create(OnsiteDevice onsiteDevice) {
        
        try {
            GroupsService.getInstance();
            new Group();

            AclService.getInstance();
            
            NotifyListService.getInstance();
            
            UserTransaction ut = DbTransactionManager.getUserTransaction();
            
            // begin must come before the DAO create so the insert runs inside the transaction; if
            // create throws, commit is skipped and control goes to the catch blocks.
            ut.begin();
            
            deviceDao.create(onsiteDevice);                
        
            ut.commit();
        } catch (DAORuntimeException dre) {
            throw dre; 
        } catch (Exception ex) {
            ex.printStackTrace(); 
            // Wrapping keeps create free of checked exceptions, so callers see only unchecked
            // ones, with the original as the cause.
            throw new RuntimeException(ex);
        }
    }
}
