/*
 * Manages IPMI devices and the consoles attached to them. Each create or update validates names,
 * IP addresses and element limits, writes the row, records change logs, saves the default group,
 * ACL and notify users, and then rebuilds the Conserver configuration (and, for devices, the DHCP
 * configuration). All of this runs inside one UserTransaction, which the public create/update
 * method opens and then commits or rolls back. Power, identify, sensor and event-log operations
 * build an ipmitool command line from the stored device settings and run it through ExecUtil with
 * a timeout per call. Long sensor or log listings run in background threads kept in a static map
 * keyed by request id; callers poll them through listData and stop them with finishThread or a
 * prefix cleanup.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.ACLException;
import com.telmedex.apps.apm.server.common.exceptions.application.ConserverException;
import com.telmedex.apps.apm.server.common.exceptions.application.DHCPException;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedDeviceIPException;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.IPMIException;
import com.telmedex.apps.apm.server.common.exceptions.application.MaxElementsReachedException;
import com.telmedex.apps.apm.server.common.exceptions.application.StaleEntityException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.IPMIConsole;
import com.telmedex.apps.apm.server.database.IPMIDevice;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.IPMIConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.IPMIDeviceDAO;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.ChangeLogHelper;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecTimeoutException;
import com.telmedex.utils.exec.ExecUtil;

import java.io.StringWriter;
import java.sql.Time;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * Singleton reached through getInstance. Each instance holds the two IPMI DAOs and a cache of
 * model names, while the map of listing threads is static and shared by every caller.
 */
public class IPMIManager
{
    /**
     * Created on the first call to getInstance and reused by every call after that.
     */
    private static IPMIManager manager;

    private static Logger log = Logger.getLogger(IPMIManager.class);
    
    /**
     * Maps each trimmed model name to its Integer type id. getModel fills it the first time it
     * finds the map empty.
     */
    private HashMap ipmiModels = new HashMap();
    
    private IPMIDeviceDAO deviceDao;
    
    private IPMIConsoleDAO consoleDao;
    
    /**
     * The DAO singletons are fetched once here and reused by every method.
     */
    private IPMIManager()
    {
        this.deviceDao = IPMIDeviceDAO.getInstance();        
        this.consoleDao = IPMIConsoleDAO.getInstance();        
    };

    public static IPMIManager getInstance()
    {
        if (manager == null)
            manager = new IPMIManager();

        return manager;
    }
    
    /**
     * Opens a transaction around createImpl. It commits only if createImpl returns normally and no
     * helper has marked the transaction rollback-only; otherwise it rolls back.
     */
    public void create(IPMIDevice device, int logId) 
            throws DuplicatedNameException, DuplicatedDeviceIPException,
            ConserverException, MaxElementsReachedException, DHCPException 
    {
        try
        {
            UserTransaction ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            boolean done = false;
            try
            {
                createImpl(device, logId, ut);
                done = true;
            }
            finally
            {
                try
                {
                    // done stays false when createImpl throws, so any checked or runtime failure
                    // undoes the insert, the change log and the group, ACL and notify writes
                    // together.
                    if (!done || ut.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                        ut.rollback();
                    else
                        ut.commit();
                }
                catch (Exception ex)
                {
                    // Because this runs in a finally block, a failing commit or rollback throws
                    // this RuntimeException in place of any exception that was already leaving
                    // createImpl.
                    throw new RuntimeException("transaction error", ex);
                }
            }
        }
        catch (NotSupportedException ex)
        {
            // Failures to begin the transaction are turned into unchecked exceptions, so callers
            // only see the application exceptions declared on the method.
            throw new RuntimeException("transaction error", ex);            
        }
        catch (SystemException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
    }
    
    /**
     * The order of steps matters. Constraints are checked before anything is written, the row is
     * inserted before the connection check and change log that use its id, and the configuration
     * files are rebuilt last, so that any earlier failure rolls back the transaction.
     */
    private void createImpl(IPMIDevice device, int logId, UserTransaction ut) 
            throws DuplicatedNameException, DuplicatedDeviceIPException,
            ConserverException, MaxElementsReachedException, DHCPException 
    {
        this.checkContraints(device);
        
        String password = device.getAdminPassword();
        // Mutates the caller's object. After create returns, the device holds the encrypted
        // password, not the one that was typed.
        device.setAdminPassword(AES.encryptPassword(password));
        
        this.deviceDao.create(device);        

        // Passes null as the old device, so the Conserver check receives a null old status and the
        // new device's own name.
        this.checkNumberOfConnections(null, device, ut);
        
        this.generateCreateChangeLogs(logId, device, ut);

        GroupsService groupsService = GroupsService.getInstance();
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();
        // Builds the device's automatic default group from the device name. createAutoGroup links
        // it to the groups chosen in the device's myGroups.
        Group group = new Group();

        group.setMemberId(device.getId());
        group.setName(device.getName());
        group.setDescription("Default group for device "+ device.getName());
        group.setRank("Auto");
        group.setGroupType("Device");
        group.setStatus("Enable");

        int id = device.getId();
        String[] myGroups = device.getMyGroups();
        String[] myAclUsers = device.getMyAclUsers();
        String[] myNotifyUsers = device.getMyNotifyUsers();

        groupsService.createAutoGroup(group, myGroups);
        aclService.saveDeviceAclUsers(id, myAclUsers);
        notifyListService.saveDeviceNotifyUsers(id, myNotifyUsers);

        // If either configuration update returns an error message, a checked exception is thrown.
        // done then stays false in create, and the database changes are rolled back.
        this.updateConserver();
        this.updateDHCP();
    }
    
    /**
     * Marks the transaction so that the finally block in the public wrapper rolls back even if an
     * exception is later caught. A null transaction is ignored.
     */
    private void setRollbackOnly(UserTransaction ut)
    {
        try
        {
            if (ut != null)
                ut.setRollbackOnly();
        }
        catch (SystemException ex)
        {
            throw new RuntimeException("transaction error", ex);
        }        
    }
    
    /**
     * Asks Conserver whether this device's status change would exceed a connection limit. A
     * non-null message becomes a ConserverException, which also marks the transaction
     * rollback-only.
     */
    private void checkNumberOfConnections(IPMIDevice oldCs, IPMIDevice newCs, 
            UserTransaction ut) throws ConserverException
    {
        try
        {
            Conserver conserver = Conserver.getInstance();
            // On create there is no old status, and the new name is used. On update the old status
            // and old name are passed, so Conserver can compare the stored state with the new
            // state.
            String oldStatus = oldCs == null ? null : oldCs.getStatus(); 
            String newOrOldCsName = (oldCs == null) ? newCs.getName() : oldCs.getName(); 
            
                String errMsg = conserver.checkNumberOfConnections(
                                                newCs.getStatus(), 
                                                oldStatus,
                                                newOrOldCsName,
                                                newCs.getId());
                if (errMsg != null)
                    throw new ConserverException(errMsg);
        }
        catch (ConserverException ex)
        {
            this.setRollbackOnly(ut);
            throw ex;
        }        
    }

    /**
     * Consoles are only checked against the connection maximum when their status is exactly
     * "Enable"; any other status passes without a Conserver call.
     */
    private void checkNumberOfConnections(IPMIConsole console, 
            UserTransaction ut) throws ConserverException
    {
        try
        {
            Conserver conserver = Conserver.getInstance();
            if ("Enable".equals(console.getStatus()))
            {
                String errMsg = conserver.isMaxConnectionsReached(console.getName());
                if (errMsg != null)
                    throw new ConserverException(errMsg);
            }
        }
        catch (ConserverException ex)
        {
            this.setRollbackOnly(ut);
            throw ex;
        }        
    }
    
    /**
     * Same transaction pattern as create. In addition, the consoles are removed inside the same
     * transaction when the updated model is IPMI 1.5.
     */
    public void update(IPMIDevice device, int logId) 
            throws DuplicatedNameException, DuplicatedDeviceIPException,
                   StaleEntityException, ConserverException, 
                   MaxElementsReachedException, DHCPException 
    {
        try
        {
            UserTransaction ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            boolean done = false;
            try
            {
                this.updateImpl(device, logId, ut);
                // Compares int type ids. getModel throws IllegalArgumentException if no model
                // named "IPMI 1.5" exists, and that exception would roll back the update.
                if (device.getModel() == this.getModel("IPMI 1.5"))
                    this.removeConsoles(device);
                done = true;
            }
            finally
            {
                try
                {
                    if (!done || ut.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                        ut.rollback();
                    else
                        ut.commit();
                }
                catch (Exception ex)
                {
                    throw new RuntimeException("transaction error", ex);
                }
            }
        }
        catch (NotSupportedException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
        catch (SystemException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
    }

    private void removeConsoles(IPMIDevice device)
    {
        this.consoleDao.removeConsoleByDeviceId(device.getId());
    }

    /**
     * The old row is loaded before the update because three later steps need it: keeping the
     * stored password, writing per-field change logs, and detecting a model change.
     */
    private void updateImpl(IPMIDevice device, int logId, UserTransaction ut)
        throws DuplicatedNameException, DuplicatedDeviceIPException,
        StaleEntityException, ConserverException, 
        MaxElementsReachedException, DHCPException
    {
        this.checkContraints(device);

        IPMIDevice oldDevice = this.deviceDao.load(device.getId());
        
        // When the password was not changed, the stored cipher text is copied over. The row then
        // keeps its existing password instead of encrypting an empty or placeholder value.
        if (device.getAdminPasswordChange())
        {
            String password = device.getAdminPassword();
            device.setAdminPassword(AES.encryptPassword(password));            
        }
        else
        {
            device.setAdminPassword(oldDevice.getAdminPassword());            
        }
        
        // The DAO receives both the new and the old object. The StaleEntityException declared by
        // this method can only come from here or from updateConsoleModel.
        this.deviceDao.update(device, oldDevice);

        this.checkNumberOfConnections(oldDevice, device, ut);
        
        this.generateUpdateChangeLogs(logId, oldDevice, device, ut);
        
        // When the model changes, the device's authentication and encryption types are copied to
        // its console.
        if (oldDevice.getModel() != device.getModel())
        {
            // update the device's console
            this.updateConsoleModel(device);
        }
        
        Group group = new Group();
        GroupsService groupsService = GroupsService.getInstance();
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = 
                NotifyListService.getInstance();

        group.setName(device.getName());
        group.setDescription("Default group for device "+ device.getName());
        group.setMemberId(device.getId());
        group.setGroupType("Device");
        group.setRank("Auto");
        group.setStatus("Enable");

        int id = device.getId();
        String[] myGroups = device.getMyGroups();
        String[] myAclUsers = device.getMyAclUsers();
        String[] myNotifyUsers = device.getMyNotifyUsers();

        // Uses save rather than createAutoGroup, because the default group already exists from
        // create.
        groupsService.save(group, device.getMyGroups());
        aclService.saveDeviceAclUsers(id, myAclUsers);
        notifyListService.saveDeviceNotifyUsers(id, myNotifyUsers);
        
        this.updateConserver();    
        this.updateDHCP(); 
    }
    
    /**
     * Copies the device's authentication and encryption types onto its console. A device with no
     * console is skipped without error.
     */
    private void updateConsoleModel(IPMIDevice device) throws StaleEntityException
    {
        try
        {
            IPMIConsole console = this.consoleDao.loadByDeviceId(device.getId());
            console.setAuthenticationType(device.getAuthenticationType());
            console.setEncryptionType(device.getEncryptionType());
            this.consoleDao.update(console);    
        }
        catch (EntityNotFoundException ex)
        {
            // console was not found
        }
    }
    
    /**
     * Writes one "created console server" entry tied to the device id. A DAO failure marks the
     * transaction rollback-only and is rethrown.
     */
    private void generateCreateChangeLogs(int logId, IPMIDevice device, UserTransaction ut)
    {
        ChangeLogDAO dao = ChangeLogDAO.getInstance();
        
        ChangeLog changelog = new ChangeLog();
        changelog.setLogId(logId);
        changelog.setCsId(device.getId());
        changelog.setDescription("created console server");
        changelog.setStatus("Success");
        try 
        { 
        dao.create(changelog);
        } 
        catch (DAORuntimeException e) 
        {
            setRollbackOnly(ut);
            throw e;

        }
    }

    /**
     * Console variant: it records the owning device id, the console id and the console name, so
     * the entry can be found from either side.
     */
    private void generateCreateChangeLogs(int logId, IPMIConsole console, UserTransaction ut)
    {
        ChangeLogDAO dao = ChangeLogDAO.getInstance();

        ChangeLog changelog = new ChangeLog();
        changelog.setLogId(logId);
        changelog.setCsId(console.getDeviceId());
        changelog.setConsoleId(console.getId());
        changelog.setConsoleName(console.getName());
        changelog.setDescription("created console");
        changelog.setStatus("Success");
        try 
        { 
            dao.create(changelog);
        } 
        catch (DAORuntimeException e) 
        {
            setRollbackOnly(ut);
            throw e;
        }

    }

    /**
     * One ChangeLogHelper holds the new and old consoles. Each checkAndGenerate call passes a
     * property name and the change-log text for that property. A DAO failure in any call marks
     * rollback-only and stops the remaining calls.
     */
    private void generateUpdateChangeLogs(int logId, IPMIConsole oldConsole, 
            IPMIConsole console, UserTransaction ut)
    {
        ChangeLogDAO dao = ChangeLogDAO.getInstance();
        
        ChangeLog changelog = new ChangeLog();
        changelog.setLogId(logId);
        changelog.setCsId(console.getDeviceId());
        changelog.setConsoleId(console.getId());
        changelog.setConsoleName(console.getName());
        changelog.setStatus("Success");
        
        ChangeLogHelper clh = new ChangeLogHelper(changelog, dao, console, oldConsole);
        
        try
        {
            clh.checkAndGenerate("authenticationType", "IPMI Console authentication type change.");
            clh.checkAndGenerate("description", "Console description change.");
            clh.checkAndGenerate("deviceId", "Console device change.");
            clh.checkAndGenerate("encryptionType", "IPMI Console encryption type change.");
            clh.checkAndGenerate("location", "Console location change.");
            clh.checkAndGenerate("name", "Console name change.");
            clh.checkAndGenerate("status", "Console status change.");
        } 
        catch (DAORuntimeException ex)
        {
            this.setRollbackOnly(ut);
            throw ex;
        }
    }
    
    /**
     * Device variant over fifteen properties. adminPassword is compared on the stored cipher text,
     * because updateImpl has already either encrypted the new value or copied the old one.
     */
    private void generateUpdateChangeLogs(int logId, IPMIDevice oldDevice, 
            IPMIDevice device, UserTransaction ut)
    {
        ChangeLogDAO dao = ChangeLogDAO.getInstance();

        ChangeLog changelog = new ChangeLog();
        changelog.setLogId(logId);
        changelog.setCsId(device.getId());
        changelog.setStatus("Success");

        ChangeLogHelper clh = new ChangeLogHelper(changelog, dao, device, oldDevice);
        
        try
        {
            clh.checkAndGenerate("adminPassword", "Device admin password change.");
            clh.checkAndGenerate("adminUserName", "Device admin username change.");
            clh.checkAndGenerate("authenticationType", "IPMI Device authentication type change.");
            clh.checkAndGenerate("defaultGateway", "Device default gateway change.");
            clh.checkAndGenerate("dns", "Device DNS change.");
            clh.checkAndGenerate("encryptionType", "IPMI Device encryption type change.");
            clh.checkAndGenerate("ipAddress", "Device IP address change.");
            clh.checkAndGenerate("ipMode", "Device IP mode change.");
            clh.checkAndGenerate("location", "Device location change.");
            clh.checkAndGenerate("macAddressAsString", "Device MAC address change.");
            clh.checkAndGenerate("name", "Device name change.");
            clh.checkAndGenerate("netmask", "Device netmask change.");
            clh.checkAndGenerate("powerControl", "IPMI power control change.");
            clh.checkAndGenerate("status", "Device status change.");
            clh.checkAndGenerate("model", "Device model change.");
        } 
        catch (DAORuntimeException ex)
        {
            this.setRollbackOnly(ut);
            throw ex;
        }
    }
    
    /**
     * Applies to both create and update: the name must be unique across devices and consoles, and
     * a non-empty IP must be unique among devices. The global device maximum is also checked on
     * update.
     */
    private void checkContraints(IPMIDevice device) 
            throws DuplicatedNameException, DuplicatedDeviceIPException,
            MaxElementsReachedException
    {
        this.checkDeviceNameConflict(device.getName(), device.getId(), 0);

        this.checkDeviceIpConflict(device.getIpAddress(), device.getId());
        
        DeviceDAO deviceDao = DeviceDAO.getInstance();
        // Thrown with 1 whenever the DAO reports the device limit reached, even when the device
        // being saved already exists.
        if (deviceDao.isMaxDevicesReached())
            throw new MaxElementsReachedException(1);
    }
    
    /**
     * A result of 0 from either DAO means no match. The caller's own id is excluded, so a device
     * or console may keep its own name. A device passes consoleId 0 and a console passes deviceId
     * 0, so each clashes with any item of the other kind that has the same name.
     */
    private void checkDeviceNameConflict(String name, int deviceId, int consoleId)
    throws DuplicatedNameException
    {
        CsDAO dao = CsDAO.getInstance();

        int otherId = dao.getCsId(name);
        // Example: renaming device 5 to "rack1" while device 9 already has that name gives otherId
        // 9, which is neither 0 nor 5, so the exception is thrown with kind "device".
        if (otherId != 0 && otherId != deviceId)
            throw new DuplicatedNameException("There is already a device named '" + name + "'.", "device");

        // They also cannot be equal to a console name.
        ConsoleDAO consoleDao = ConsoleDAO.getInstance();

        int otherConsoleId = consoleDao.getConsoleId(name);
        if (otherConsoleId != 0 && otherConsoleId != consoleId)
            throw new DuplicatedNameException("There is already a console named '" + name + "'.", "console");
    }
    
    private void checkDeviceIpConflict(String ip, int deviceId) 
        throws DuplicatedDeviceIPException
    {
        // an empty IP address is not checked
        if (ip == null || ip.length() == 0)
            return;

        CsDAO dao = CsDAO.getInstance();

        // The DAO is given the device id, so the device does not conflict with its own current IP.
        // The other device's name is carried in the exception.
        String otherCsName = dao.findOtherCsWithSameIpAddress(deviceId, ip);
        if (otherCsName != null)
        {
            throw new DuplicatedDeviceIPException(
                    "There is already a device with this IP: '" + ip + "'.",
                    otherCsName);
        }
    }

    /**
     * For devices with power control, the live state is read with a 2000 ms timeout: 1 for on, 0
     * for off, and -1 for a timeout or an IPMIException. A failed power query therefore never
     * stops the load.
     */
    public IPMIDevice load(int id) throws EntityRemovedException
    {
        IPMIDevice d = this.deviceDao.load(id);
        if (d.isPowerControl())
        {
            try
            {
                d.setPowerStatus(this.getPowerStatus(d.getId(), 2000));                
            }
            catch (IPMIException ex)
            {
                d.setPowerStatus((byte)-1);
            }
        }
        return d;
    }
    
    /**
     * The IPMI 1.5 model id is passed along with the device id. getModel throws if that model name
     * is unknown.
     */
    public IPMIDevice[] loadAllDevicesWithoutConsole(int deviceId)
    {
        return this.deviceDao.loadAllWithoutConsole(deviceId, 
                                                    this.getModel("IPMI 1.5"));
    }
    
    /**
     * Resolves a model name to its type id, filling the cache from CsTypeDAO for the IPMI family
     * the first time. Names are stored trimmed, so a lookup must use the exact name without
     * padding. An unknown name throws IllegalArgumentException instead of returning a sentinel.
     */
    public int getModel(String modelName) 
    {
        // The cache is only filled while it is empty. If the DAO returns no models, every call
        // queries again.
        if (this.ipmiModels.isEmpty())
        {
            CsTypeDAO dao = CsTypeDAO.getInstance();
            
            CsType[] models = dao.findModelsAsObjectsByDeviceType(IPMIDeviceDAO.getIPMIFamily());
            
            for (int i = 0; i < models.length; ++i)
                this.ipmiModels.put(models[i].getCsTypeName().trim(), 
                                    new Integer(models[i].getCsTypeId()));
        }
        
        Integer i = (Integer)this.ipmiModels.get(modelName);
        
        if (i != null)
            return i.intValue();
        else
            // this tells us that we've passed a wrong name as argument
            throw new IllegalArgumentException("invalid IPMI model");
    }    

    /**
     * Regenerates the Conserver configuration. A non-null return is an error message and becomes a
     * ConserverException.
     */
    private void updateConserver() throws ConserverException
    {
        Conserver conserver = Conserver.getInstance();
        String errMsg = conserver.updateConserverCf(true);
        if (errMsg != null)
            throw new ConserverException(errMsg);
    }    
    
    /**
     * A new DHCP helper is created on every call, unlike the Conserver singleton.
     */
    private void updateDHCP() throws DHCPException
    {
        DHCP dhcpd = new DHCP();
        String errMsg = dhcpd.updateDhcpdCf();
        if (errMsg != null)
            throw new DHCPException(errMsg);
    }
    
    /**
     * Same transaction pattern as the device create, wrapped around createImpl for consoles.
     */
    public void create(IPMIConsole console, int logId) 
            throws MaxElementsReachedException, DuplicatedNameException,
            ConserverException
    {
        try
        {
            UserTransaction ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            boolean done = false;
            try
            {
                this.createImpl(console, logId, ut);
                done = true;
            }
            finally
            {
                try
                {
                    if (!done || ut.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                        ut.rollback();
                    else
                        ut.commit();
                }
                catch (Exception ex)
                {
                    throw new RuntimeException("transaction error", ex);
                }
            }
        }
        catch (NotSupportedException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
        catch (SystemException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
    }
    
    /**
     * Consoles follow a shorter path than devices: no password handling, no IP check and no DHCP
     * update. Only the Conserver configuration is rebuilt at the end.
     */
    private void createImpl(IPMIConsole console, int logId, UserTransaction ut) 
            throws MaxElementsReachedException, DuplicatedNameException,
            ConserverException
    {
        // Asks whether adding 1 console would exceed the limit. The returned text is only used as
        // a flag.
        String errMsg  = ConsoleDAO.getInstance().isMaxConsolesReached(1);
        if (errMsg != null)
            throw new MaxElementsReachedException(1);

        // Passes deviceId 0, so a console may not share a name with any device or with another
        // console.
        this.checkDeviceNameConflict(console.getName(), 0, console.getId());

        this.consoleDao.create(console);

        // The change log is written right after the insert, so a later connection-limit failure
        // rolls both back together.
        this.generateCreateChangeLogs(logId, console, ut);
        
        this.checkNumberOfConnections(console, ut);

        GroupsService groupsService = GroupsService.getInstance();
        Group group = new Group();
        
        group.setMemberId(console.getId());
        group.setName(console.getName());
        group.setDescription("Default group for console "+ console.getName());
        group.setRank("Auto");
        group.setGroupType("Console");
        group.setStatus("Enable");
        
        String[] myGroups = console.getMyGroups();
        groupsService.createAutoGroup(group,  myGroups);
        
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();
        aclService.saveConsoleAclUsers(console.getId(), console.getMyAclUsers());
        notifyListService.saveConsoleNotifyUsers(console.getId(), console.getMyNotifyUsers());

        this.updateConserver();        
    }

    /**
     * Same transaction pattern again. EntityRemovedException here comes from loading the old
     * console.
     */
    public void update(IPMIConsole console, int logId)
            throws DuplicatedNameException,
            EntityRemovedException, StaleEntityException, ConserverException
    {
        try
        {
            UserTransaction ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            boolean done = false;
            try
            {
                this.updateImpl(console, logId, ut);
                done = true;
            }
            finally 
            {
                try
                {
                    if (!done || ut.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                        ut.rollback();
                    else
                        ut.commit();
                }
                catch (Exception ex)
                {
                    throw new RuntimeException("transaction error", ex);
                }
            }
        }
        catch (NotSupportedException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
        catch (SystemException ex)
        {
            throw new RuntimeException("transaction error", ex);            
        }
    }

    private void updateImpl(IPMIConsole console, int logId, UserTransaction ut)
            throws DuplicatedNameException,
            EntityRemovedException, StaleEntityException, ConserverException
    {
        // Checked before loading, so a name clash fails before any read or write.
        this.checkDeviceNameConflict(console.getName(), 0, console.getId());

        // Loaded before consoleDao.update so that the change logs compare the stored values with
        // the new ones.
        IPMIConsole oldConsole = this.consoleDao.load(console.getId());
        this.consoleDao.update(console);
        
        // Unlike the device update, only the new status is checked; a console that stays "Enable"
        // is checked again.
        this.checkNumberOfConnections(console, ut);
        
        this.generateUpdateChangeLogs(logId, oldConsole, console, ut);

        log.info("console.getName()=" + console.getName());
        log.info("console.getId()=" + console.getId());
        GroupsService groupsService = GroupsService.getInstance();
        Group group = new Group();
        
        group.setMemberId(console.getId());
        group.setName(console.getName());
        group.setDescription("Default group for console "+ console.getName());
        group.setRank("Auto");
        group.setGroupType("Console");
        group.setStatus("Enable");
        
        String[] myGroups = console.getMyGroups();
        // myGroups must not be null here, because its length is read before the group save.
        log.info("myGroups.length=" + myGroups.length);
        
        groupsService.save(group, myGroups);
        
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();
        aclService.saveConsoleAclUsers(console.getId(), console.getMyAclUsers());
        notifyListService.saveConsoleNotifyUsers(console.getId(), console.getMyNotifyUsers());
        
        this.updateConserver();
    }
    
    /**
     * The id arrives as text; Integer.parseInt throws NumberFormatException for non-numeric input.
     */
    public IPMIConsole loadConsole(String id) throws EntityRemovedException
    {
        return this.consoleDao.load(Integer.parseInt(id));
    }
    
    /**
     * String overload for request parameters; it parses the id and then behaves like the int
     * overload.
     */
    public IPMIConsole loadConsoleByDeviceId(String deviceId) throws EntityNotFoundException
    {
        return this.consoleDao.loadByDeviceId(Integer.parseInt(deviceId));
    }
    
    public IPMIConsole loadConsoleByDeviceId(int deviceId) throws EntityNotFoundException
    {
        return this.consoleDao.loadByDeviceId(deviceId);
    }

    public boolean doesDeviceHaveConsole(int deviceId)
    {
        return this.consoleDao.doesDeviceHaveConsole(deviceId);
    }
    
    /**
     * Counts IPMI devices through the DAO, using the IPMI 1.5 model id as an argument.
     */
    public int[] numberOfIPMIDevices() 
    {
        return this.deviceDao.numberOfIPMIDevices(this.getModel("IPMI 1.5"));
    }

    /**
     * Runs "chassis power status" with the given timeout and lower-cases the output to look for
     * error prefixes. It returns 1 when the trimmed output ends with "on", for example "Chassis
     * Power is on", and 0 otherwise, for example "Chassis Power is off". A timeout is logged and
     * returns -1 instead of throwing.
     */
    public byte getPowerStatus(int deviceId, long timeout) 
            throws IPMIException, EntityRemovedException
    {
        try
        {
            IPMIDevice d = this.deviceDao.load(deviceId);
            CommandAndEnvironment cae = this.prepareCommand(d,
                                                            null, 
                                                            new String[] {"chassis", "power", "status"});
            ExecResponse r = this.exec(cae, timeout);
            String out = r.getOut().toLowerCase();
            // A non-zero exit code or an error prefix in the output throws an IPMIException whose
            // message holds both the error and output streams.
            if (r.getCode() != 0 || this.hasError(out))
                throw new IPMIException(r.getErr() + " " + r.getOut());
            
            return r.getOut().trim().endsWith("on") ? (byte)1 : (byte)0;
        }
        catch (ExecTimeoutException ex)
        {
            log.warn("isPowerOn method timed out");
            return -1;
        }
        catch (ExecException ex)
        {
            log.error("error getting power status", ex);
            throw new IPMIException("error getting power status", ex);
        }        
    }

    /**
     * Matches only the start of the lower-cased output. For example "error: unable to establish
     * session" starts with "error" and counts as a failure, while a message with "error" later in
     * the text does not.
     */
    private boolean hasError(String msg)
    {
        String[] errors = {"no supported", "error", "unable", "authtype", "address lookup failed"};
        for (int i = 0; i < errors.length; ++i)
            if (msg.startsWith(errors[i]))
                return true;
        return false;
    }
    
    /**
     * Needs the global IPMI flag. Otherwise it works like the status query, with a 10 s timeout. A
     * timeout throws an IPMIException here instead of returning a sentinel, so the method returns
     * true on success and every failure throws.
     */
    public boolean setPower(int deviceId, boolean powerOn) 
            throws IPMIException, EntityRemovedException
    {
        boolean status = false;
        if (!this.isIPMIEnabled())
            throw new IPMIException("IPMI license is not valid");
        
        String state = powerOn ? "on" : "off";
        
        try
        {
            IPMIDevice d = this.deviceDao.load(deviceId);
            CommandAndEnvironment cae = this.prepareCommand(d,
                                                            null, 
                                                            new String[] {"chassis", "power", state});
            ExecResponse r = this.exec(cae, 10000);
            String out = r.getOut().toLowerCase();
            if (r.getCode() != 0 || this.hasError(out))
                throw new IPMIException(r.getErr() + " " + r.getOut());
            status = true;
        }
        catch (ExecTimeoutException ex)
        {
            log.warn("setPower method timed out");
            throw new IPMIException("timeout turning power " + state, ex);
        }
        catch (ExecException ex)
        {
            log.error("error turning power " + state, ex);
            throw new IPMIException("error turning power " + state, ex);
        }
        
        return status;
    }
    
    /**
     * Sends "chassis identify" with a 10 s timeout. It returns nothing, and failures, including
     * timeouts, throw an IPMIException.
     */
    public void identify(int deviceId) 
        throws IPMIException, EntityRemovedException
    {
        try
        {
            IPMIDevice d = this.deviceDao.load(deviceId);
            CommandAndEnvironment cae = this.prepareCommand(d,
                                                            null, 
                                                            new String[] {"chassis", "identify"});
            ExecResponse r = this.exec(cae, 10000);
            String out = r.getOut().toLowerCase();
            if (r.getCode() != 0 || this.hasError(out))
                throw new IPMIException(r.getErr() + " " + r.getOut());
        }
        catch (ExecTimeoutException ex)
        {
            log.warn("identify command timed out");
            throw new IPMIException("identify command timed out", ex);
        }
        catch (ExecException ex)
        {
            log.error("identify command failed", ex);
            throw new IPMIException("identify command failed", ex);
        }
    }
    
    /**
     * Reads one sensor with "sensor get" and a 20 s timeout, and returns the lower-cased, trimmed
     * output.
     */
    public String getSensor(int deviceId, String sensorName) 
        throws IPMIException, EntityRemovedException
    {
        try
        {
            IPMIDevice d = this.deviceDao.load(deviceId);
            CommandAndEnvironment cae = this.prepareCommand(d,
                                                            null, 
                                                            new String[] {"sensor", "get", sensorName});
            ExecResponse r = this.exec(cae, 20000);
            String out = r.getOut().toLowerCase();
            if (r.getCode() != 0 || this.hasError(out))
                throw new IPMIException(r.getErr() + " " + r.getOut());
            
            final String msg = "locating sensor record...";
            // Removes the leading status line: the prefix plus one more character that follows it.
            if (out.startsWith(msg))
                out = out.substring(msg.length() + 1);
            
            return out.trim();
        }
        catch (ExecTimeoutException ex)
        {
            log.warn("get sensor command timed out");
            throw new IPMIException("get sensor command timed out", ex);
        }
        catch (ExecException ex)
        {
            log.error("get sensor command failed", ex);
            throw new IPMIException("get sensor command failed", ex);
        }
    }

    /**
     * Runs "sel clear" with a 20 s timeout. Error handling is the same as for the other chassis
     * commands.
     */
    public void clearLogs(int deviceId) 
        throws IPMIException, EntityRemovedException
    {
            try
            {
                IPMIDevice d = this.deviceDao.load(deviceId);
                CommandAndEnvironment cae = this.prepareCommand(d,
                                                                null, 
                                                                new String[] {"sel", "clear"});
                ExecResponse r = this.exec(cae, 20000);
                String out = r.getOut().toLowerCase();
                if (r.getCode() != 0 || this.hasError(out))
                    throw new IPMIException(r.getErr() + " " + r.getOut());
            }
            catch (ExecTimeoutException ex)
            {
                log.warn("sel clear command timed out");
                throw new IPMIException("clear logs command timed out", ex);
            }
            catch (ExecException ex)
            {
                log.error("get sensor command failed", ex);
                throw new IPMIException("clear logs command failed", ex);
            }
    }
    
    /**
     * Package-private variant that streams output into the caller's writers and returns only the
     * exit code. It does no error-prefix check, and it passes 0 as the timeout to ExecUtil.
     */
    int execIpmitool(IPMIDevice device, 
            String[] cmd, 
            StringWriter outSb, 
            StringWriter errSb) throws ExecException
    {
        CommandAndEnvironment cae = this.prepareCommand(device,
                                                        null, 
                                                        cmd);
        return ExecUtil.exec(cae.cmd, cae.environment, 0l, outSb, errSb).getCode();
    }
    
    /**
     * Plain timed execution. Its ExecResponse carries the exit code and the collected output and
     * error text.
     */
    private ExecResponse exec(CommandAndEnvironment cae, long timeout) throws ExecException
    {
        return ExecUtil.exec(cae.cmd, cae.environment, timeout);
    }
    
    /**
     * Argument array for ExecUtil plus an optional environment. environment stays null when no
     * password needs to be passed.
     */
    private static class CommandAndEnvironment
    {
        public String[] cmd;
        public String[] environment;
    }
    
    /**
     * Builds a string of shell variable assignments (user, password, ipmitype, ip, ipmitoolcmd),
     * each value escaped and double-quoted. It uses load, which also queries live power status
     * when power control is enabled.
     */
    public String prepareShellParameters(int deviceId, boolean isConsole) 
        throws EntityRemovedException, EntityNotFoundException, DAORuntimeException
    {
        IPMIDevice device = this.load(deviceId);
        IPMIConsole console = null;
        
        if (isConsole)
        {
            // With isConsole set, the console's authentication type is used instead of the
            // device's. A missing console throws EntityNotFoundException.
            console = this.loadConsoleByDeviceId(deviceId);
        }
        
        // An empty suffix means cae.cmd holds only the connection arguments and no ipmitool
        // subcommand.
        String[] cmd = new String[]{};
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("user=\"").append(Utils.shellEscape(device.getAdminUserName())).append("\" ");
        sb.append("password=\"").append(Utils.shellEscape(AES.getPassword(device.getAdminPassword()))).append("\" ");

        String type = this.getCsTypeName(device.getModel());
        sb.append("ipmitype=\"").append(Utils.shellEscape(type)).append("\" ");
        sb.append("ip=\"").append(Utils.shellEscape(device.getIpAddress())).append("\" ");
        sb.append("ipmitoolcmd=\"");
        CommandAndEnvironment cae = 
                prepareCommand(device, console, cmd);
        
        // Index 0 holds the program name, so only its arguments go into ipmitoolcmd. Each argument
        // is wrapped in double quotes, has back quotes escaped, and is then shell-escaped as a
        // whole.
        for (int i = 1; i < cae.cmd.length; ++i) // skip the command
        {
            sb.append(Utils.shellEscape(Utils.escapeBackQuote('"' + cae.cmd[i] + '"'))).append(' ');
        }

        sb.append("\" ");
        
        return sb.toString();
    }
    
    /**
     * Converts the DAO's checked ObjectNotFoundException into an unchecked DAORuntimeException.
     */
    private String getCsTypeName(int model)
    {
        CsTypeDAO dao = CsTypeDAO.getInstance();
        
        try
        {
            String type = dao.findCsTypeName(model);
            return type;
        }
        catch (ObjectNotFoundException e)
        {
            throw new DAORuntimeException("CsType not found", e);
        }
    }

    /**
     * Builds the ipmitool argument list in the order: -I lan/lanplus, -H ip, -A auth only for
     * non-2.0 devices, -E when a password is used, -U user when one is set, then the suffix.
     * Example: an IPMI 1.5 device with authType 2, user "admin" and suffix chassis power status
     * gives ipmitool -I lan -H ip -A AUTHS[2] -E -U admin chassis power status.
     */
    private CommandAndEnvironment prepareCommand(IPMIDevice device, 
                                                IPMIConsole console, 
                                                String[] sufix)
    {
        int authType;
        int encType;
        
        // A console, when given, replaces the device's authentication and encryption types. The
        // host, user and password still come from the device.
        if (console == null)
        {
            authType = device.getAuthenticationType();
            encType = device.getEncryptionType();
        }
        else
        {
            authType = console.getAuthenticationType();
            encType = console.getEncryptionType();
        }
        
        CommandAndEnvironment cae = new CommandAndEnvironment();

        List args = new LinkedList();
        args.add("ipmitool");        
        args.add("-I");
        args.add(this.isIPMI_2_0(device) ? "lanplus" : "lan");
        args.add("-H");
        args.add(device.getIpAddress());

        if (this.isIPMI_2_0(device) == false)
        {
            args.add("-A");
            // authType is used directly as an index into IPMIDevice.AUTHS, so it must lie within
            // that array's range.
            args.add(IPMIDevice.AUTHS[authType]);
        }
        
        // Authentication type 0 sends no password. Any other type adds -E and passes the decrypted
        // password in IPMI_PASSWORD, which ipmitool reads for -E, so the password does not appear
        // among the arguments.
        if (authType != 0)
        {
            args.add("-E");

            cae.environment = new String[]{"IPMI_PASSWORD=" + 
                    AES.getPassword(device.getAdminPassword())};
        }

        String userName = device.getAdminUserName();
        // A null or empty user name leaves out -U.
        if (userName != null && userName.length() > 0)
        {            
            args.add("-U");
            args.add(device.getAdminUserName());
        }
            
        // The array is sized for the connection arguments plus the suffix. toArray fills the front
        // of it, and the loop copies the suffix after them.
        cae.cmd = new String[sufix.length + args.size()];
        args.toArray(cae.cmd);
        for (int i = 0; i < sufix.length; ++i)
            cae.cmd[i + args.size()] = sufix[i];
        
        return cae;
    }
    
    /**
     * Static map from request id to ListSensorsThread, shared across all instances and requests.
     * finishThread and listData lock on the map itself.
     */
    private static HashMap listsThreads = new HashMap();
    
    /**
     * Removes the thread for this request and interrupts it. An unknown id does nothing.
     */
    public void finishThread(String requestId)
    {
        synchronized (listsThreads)
        {
            ListSensorsThread t = (ListSensorsThread)listsThreads.remove(requestId);
            
            if (t != null)
                t.interrupt();
        }
    }
    
    /**
     * Removes and interrupts every listing thread whose request id starts with idPrefix. The
     * iterator's remove is used so the map is not changed while it is being iterated.
     */
    public void cleanupSensorsAndLogsLists(String idPrefix)
    {
        Iterator i = listsThreads.entrySet().iterator();
        while (i.hasNext())
        {
            Map.Entry entry = (Map.Entry)i.next();
            String id = (String)entry.getKey();
            if (id.startsWith(idPrefix))
            {
                i.remove();
                ListSensorsThread t = (ListSensorsThread)entry.getValue();
                t.interrupt();
            }
        }
    }

    /**
     * Polling interface. The first call for a request id starts a daemon listing thread of the
     * given type. Later calls return the output gathered so far with a timestamped "Loading" tail.
     * Once the thread has ended, the entry is removed, ret[1] becomes "finished" and the tail is
     * left off. While the thread is still running, ret[1] stays null.
     */
    public String[] listData(int deviceId, String requestId, String type) throws EntityRemovedException
    {
        // The device is loaded on every poll, so a device removed mid-listing makes the next poll
        // throw EntityRemovedException.
        IPMIDevice d = this.deviceDao.load(deviceId);
        String[] ret = new String[2];
        synchronized (listsThreads)
        {
            ListSensorsThread t = (ListSensorsThread)listsThreads.get(requestId);
            if (t != null)
            {
                String tail = "";
                if (!t.isAlive())
                {
                    // Removing the finished entry means the next call with the same request id
                    // starts a new listing thread.
                    listsThreads.remove(requestId);
                    ret[1] = "finished";
                }
                else
                    tail = "\nLoading (" + new Time(System.currentTimeMillis()) + ")...";
                ret[0] = t.getOut() + t.getErr() + tail;
                return ret;
            }
            else
            {
                // Daemon threads do not keep the JVM alive. The first response only shows whatever
                // output the thread has produced by then.
                t = new ListSensorsThread(d, type);
                t.setDaemon(true);
                t.start();
                listsThreads.put(requestId, t);
                ret[0] = t.getOut() + t.getErr() + 
                    "\nLoading (" + new Time(System.currentTimeMillis()) + ")...";
                return ret;
            }
        }
    }
    
    /**
     * Reads the global static flag in Environment that setPower checks first. It applies to the
     * whole process, not to a single device.
     */
    public boolean isIPMIEnabled()
    {
        return Environment.ipmiSupport;
    }
    
    public void enableIPMIDevices()
    {
        Environment.ipmiSupport = true;
    }
    
    /**
     * Returns -1 when the console's device has power control disabled, 1 when the security profile
     * allows "PowerControl" for this user, IP and interface, and 0 when it does not. Any failure
     * in the profile check becomes an ACLException.
     */
    public int getControlPowerStatus(String userName, String consoleName, 
            String ip, String intf) 
    throws EntityNotFoundException, EntityRemovedException, ACLException
    {
        IPMIConsole c = this.consoleDao.loadByName(consoleName);
        IPMIDevice d = this.deviceDao.load(c.getDeviceId());
        
        if (!d.isPowerControl())
            return -1;
        
        SecurityProfileService sps = SecurityProfileService.getInstance();
        try
        {
            boolean ok = sps.isAllowed(userName, ip, intf, "PowerControl", consoleName);
            return ok ? 1 : 0;
        }
        catch (Exception ex)
        {
            log.error("error checking sec. profile", ex);
            throw new ACLException(ex.getMessage());
        }            
    }
    
    /**
     * The name is trimmed and looked up first as a console, then as a device when no console has
     * that name. The device must have power control. A 10 s status read that times out (-1) is
     * turned into an IPMIException, and otherwise the result is true only for 1.
     */
    public boolean getPowerStatus(String consoleOrDeviceName) 
    throws IPMIException, EntityNotFoundException, EntityRemovedException
    {
        consoleOrDeviceName = consoleOrDeviceName.trim();

        IPMIConsole console = null;
        IPMIDevice device = null;
        try
        {
            console = this.consoleDao.loadByName(consoleOrDeviceName);
            device = this.deviceDao.load(console.getDeviceId());
        }
        catch (EntityNotFoundException ex)
        {
            // Only reached when no console matched. If no device matches either, that
            // EntityNotFoundException goes to the caller.
            device = this.deviceDao.loadByName(consoleOrDeviceName);
        }
        
        if (!device.isPowerControl())
            throw new IPMIException("power control disabled for this device");
        
        byte status = this.getPowerStatus(device.getId(), 10000);
        if (status == -1)
            throw new IPMIException("timeout reading power status");
        
        return status == 1;
    }

    /**
     * Resolves the name the same way as getPowerStatus(String). It requires power control and then
     * calls the id-based setPower, which also checks the global IPMI flag.
     */
    public void setPower(String userName, String name, boolean status, 
            String ip, String intf) 
    throws IPMIException, EntityNotFoundException, EntityRemovedException
    {
        name = name.trim();

        IPMIConsole console = null;
        IPMIDevice device = null;
        try
        {
            console = this.consoleDao.loadByName(name);
            device = this.deviceDao.load(console.getDeviceId());
        }
        catch (EntityNotFoundException ex)
        {
            device = this.deviceDao.loadByName(name);
        }
        
        if (!device.isPowerControl())
            throw new IPMIException("power control disabled for this device");
        
        this.setPower(device.getId(), status);
    }
    
    /**
     * Requires a session holding the logged-in User under "loggedinuser". The log id is looked up
     * from the session id and user id, and one access-log row is written for the group action and
     * its result.
     */
    public void createGroupLog(HttpServletRequest request, int groupId, 
            String action, String result)
    {
        HttpSession session = request.getSession();
        User user = (User) session.getAttribute("loggedinuser");
        String sessionid = session.getId();

        APMLogDAO apmdao = APMLogDAO.getInstance();

        int logid = apmdao.getLogId(sessionid, user
                .getUserId());

        AccessLogDAO dao = AccessLogDAO.getInstance();

        AccessLog consolelog = new AccessLog();

        consolelog.setLogId(logid);
        consolelog.setGroupId(groupId);
        consolelog.setActionAttempted(action);
        consolelog.setResult(result);

        dao.create(consolelog);
        
    }
    
    /**
     * Decides between ipmitool's "lanplus" and "lan" interfaces and whether -A is sent. It goes
     * through getModel, so it throws if no "IPMI 2.0" model exists.
     */
    private boolean isIPMI_2_0(IPMIDevice device) 
    { 
        return device.getModel() == this.getModel("IPMI 2.0"); 
    }
}
