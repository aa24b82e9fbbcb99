-- Schema and seed rows of the web application's database 'apmdb' (MariaDB / MySQL 5.x;
-- MySQL 8 reserves GROUPS and RANK). Table names are upper case, as in the code's SQL
-- (case-sensitive on Linux). Loadable repeatedly: the database and the tables are created
-- only when absent, and each seed row only when it is missing.
--   mysql < 001_com/src/main/sql/apmdb.sql        (as root; the user 'apm' is created apart)

CREATE DATABASE IF NOT EXISTS apmdb DEFAULT CHARACTER SET latin1;
USE apmdb;

-- ACCESSLOG: used by AccessLogDAO
CREATE TABLE IF NOT EXISTS ACCESSLOG (
  accesslogid INT NOT NULL AUTO_INCREMENT,
  actionattempted VARCHAR(128),
  groupid INT,
  logid INT,
  result VARCHAR(128),
  timestamp TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (accesslogid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- ACL: used by AclDAO, ConsoleDAO, ConsoleGroupDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, EventDAO, GroupDAO
CREATE TABLE IF NOT EXISTS ACL (
  aclid INT NOT NULL AUTO_INCREMENT,
  targetgroupid INT,
  usergroupid INT,
  PRIMARY KEY (aclid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- ACTIONS: used by ActionsDAO, ChangeLogDAO, SecurityActionsDAO
CREATE TABLE IF NOT EXISTS ACTIONS (
  actionsid INT NOT NULL AUTO_INCREMENT,
  actionname VARCHAR(128),
  description TEXT,
  PRIMARY KEY (actionsid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- APMLOG: used by APMLogDAO, AccessLogDAO, ChangeLogDAO, ConsoleLogDAO
CREATE TABLE IF NOT EXISTS APMLOG (
  logid INT NOT NULL AUTO_INCREMENT,
  connectiontype INT,
  loginstate VARCHAR(128),
  reason VARCHAR(128),
  sessionend DATETIME,
  sessionid VARCHAR(128),
  sessionstart DATETIME,
  sourceip VARCHAR(128),
  timestamp TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  userid INT,
  PRIMARY KEY (logid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- ATTRIBUTELIST: used by AttributeListDAO, ProfileAttributesDAO
--   profilename: selected by ProfileAttributesDAO.LOAD_PROFILEATTRIBUTES_SQL from PROFILEATTRIBUTES x ATTRIBUTELIST; code comment says it comes from ATTRIBUTELIST (inferred).
CREATE TABLE IF NOT EXISTS ATTRIBUTELIST (
  attributelistid INT NOT NULL AUTO_INCREMENT,
  attribute VARCHAR(128),
  consoletypeid INT,
  profilename VARCHAR(128),
  PRIMARY KEY (attributelistid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CASCADES: used by AclDAO, BladeConsoleDAO, BladeDeviceDAO, BladeSwitchDeviceDAO, CascadeDAO, ConserverCfDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, GroupDAO, KvmnetDAO, OutletDAO
--   BladeDeviceDAO.INSERT_CASCADE_SQL omits status while every read filters status != 'Deleted' -> needs a non-NULL default.
CREATE TABLE IF NOT EXISTS CASCADES (
  cascadeid INT NOT NULL AUTO_INCREMENT,
  childid INT,
  numports INT,
  parentid INT,
  port1 INT,
  port2 INT,
  status VARCHAR(32) NOT NULL DEFAULT 'Enable',
  PRIMARY KEY (cascadeid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CHANGELOG: used by ChangeLogDAO
CREATE TABLE IF NOT EXISTS CHANGELOG (
  changelogid INT NOT NULL AUTO_INCREMENT,
  actionsid INT,
  consoleid INT,
  csid INT,
  description TEXT,
  firmwareid INT,
  logid INT,
  newvalue TEXT,
  oldvalue TEXT,
  status VARCHAR(128),
  timestamp TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (changelogid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLE: used by AclDAO, BladeConsoleDAO, BladeSwitchDeviceDAO, ChangeLogDAO, ConserverCfDAO, ConsoleDAO, ConsoleGroupDAO, ConsoleLogDAO, CsConsoleDAO, CsDAO, DatabaseViews, DeviceDAO, GroupDAO, IPMIConsoleDAO, IPMIDeviceDAO, KvmConsoleDAO, KvmnetPlusDAO, NNMDAO, NotifyDAO, OnsiteDeviceDAO, OutletDAO, ProfileAttributesDAO
--   csid -> CONSOLESERVER.csid, consoletypeid -> CONSOLETYPE, profileid -> PROFILE; port may be 'SW<n>' for blade switch ports.
CREATE TABLE IF NOT EXISTS CONSOLE (
  consoleid INT NOT NULL AUTO_INCREMENT,
  authentication VARCHAR(128) DEFAULT 'none',
  blade_switch INT DEFAULT 0,
  connection VARCHAR(128),
  consolename VARCHAR(128),
  consoletypeid INT,
  csid INT,
  description TEXT,
  ipmi_authtype VARCHAR(128),
  ipmi_encryptiontype VARCHAR(128),
  kvmport VARCHAR(32),
  location VARCHAR(128),
  logrotatecompress VARCHAR(128),
  logrotatefreq VARCHAR(128),
  logrotateoption VARCHAR(128),
  logrotatesize INT,
  machinename VARCHAR(128),
  machinetype VARCHAR(128),
  nnmselectionname VARCHAR(128),
  ostype VARCHAR(128),
  osversion VARCHAR(128),
  port VARCHAR(32),
  profileid INT,
  remotedatabuffer INT,
  slavename VARCHAR(128),
  status VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  uploadstatus INT DEFAULT 0,
  PRIMARY KEY (consoleid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLECHILDDEVICE: used by BladeConsoleDAO, BladeDeviceDAO
CREATE TABLE IF NOT EXISTS CONSOLECHILDDEVICE (
  consolechilddeviceid INT NOT NULL AUTO_INCREMENT,
  childcsid INT,
  consoleid INT,
  PRIMARY KEY (consolechilddeviceid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLECONNECTIONS: used by KvmnetPlusDAO
CREATE TABLE IF NOT EXISTS CONSOLECONNECTIONS (
  apmip VARCHAR(128),
  connectiontype VARCHAR(16),
  consoleid INT,
  deviceip VARCHAR(128),
  kvmproxy VARCHAR(128),
  sessionid VARCHAR(128),
  station INT,
  tcpport INT,
  userid INT,
  userip VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLEGROUP: used by AclDAO, ConsoleDAO, ConsoleGroupDAO, ConsoleOutletDAO, DatabaseViews, EventDAO, GroupDAO, NotifyDAO, OutletDAO
CREATE TABLE IF NOT EXISTS CONSOLEGROUP (
  consolegroupid INT NOT NULL AUTO_INCREMENT,
  consoleid INT,
  groupid INT,
  PRIMARY KEY (consolegroupid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLELOG: used by ConsoleLogDAO
CREATE TABLE IF NOT EXISTS CONSOLELOG (
  consolelogid INT NOT NULL AUTO_INCREMENT,
  actionattempted VARCHAR(128),
  consoleid INT,
  logid INT,
  result VARCHAR(128),
  timestamp TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (consolelogid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLEOUTLETS: used by ConsoleDAO, ConsoleOutletDAO, OutletDAO
CREATE TABLE IF NOT EXISTS CONSOLEOUTLETS (
  consoleoutletid INT NOT NULL AUTO_INCREMENT,
  consolegroupid INT,
  outletgroupid INT,
  PRIMARY KEY (consoleoutletid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLESERVER: used by AclDAO, BladeConsoleDAO, BladeDeviceDAO, BladeSwitchDeviceDAO, CascadeDAO, ChangeLogDAO, ConserverCfDAO, ConsoleDAO, ConsoleGroupDAO, CsConsoleDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, DhcpdCfDAO, GroupDAO, IPMIDeviceDAO, IpduModelDAO, JobDAO, KvmConsoleDAO, KvmnetDAO, KvmnetPlusDAO, ModelTypePortsDAO, OnsiteDeviceDAO, OutletDAO, PPPDAO
--   type = DEVICETYPE.devicetypeid (0 TS,1 ACS,2 IBM BladeCenter,3 KVMnet,4 IPMI,5 OnSite,6 IPDU,7 KVMnet Plus); model = CSTYPE.cstypeid; status 'Enable'/'Disable'/'OnDemand'/'Deleted'. VARCHAR sizes kept at 128 because 60+ columns at 255 exceed InnoDB row size (verified ERROR 1118).
CREATE TABLE IF NOT EXISTS CONSOLESERVER (
  csid INT NOT NULL AUTO_INCREMENT,
  adminpassword VARCHAR(128),
  adminusername VARCHAR(128),
  authenticationtype VARCHAR(128),
  autoupload VARCHAR(128),
  baseport INT,
  bootcodeversion VARCHAR(128),
  connection VARCHAR(128),
  csname VARCHAR(128),
  cycletime INT,
  defaultgateway VARCHAR(128),
  dialbackmode VARCHAR(128),
  dns VARCHAR(128),
  domain VARCHAR(128),
  escapeseq VARCHAR(128),
  firmwareid INT DEFAULT 0,
  healthmonfreq VARCHAR(128),
  idletimeout INT,
  ip_mode INT,
  ipaddress VARCHAR(128),
  ipmi_authtype VARCHAR(128),
  ipmi_encryptiontype VARCHAR(128),
  ipmi_powercontrol TINYINT(1) DEFAULT 0,
  isnew TINYINT(1) DEFAULT 0,
  kbdtype VARCHAR(128),
  kvmindex INT,
  kvmproxy VARCHAR(128),
  location VARCHAR(128),
  logrotatecompress VARCHAR(128),
  logrotatefreq VARCHAR(128),
  logrotateoption VARCHAR(128),
  logrotatesize INT,
  macaddress VARCHAR(128),
  model INT,
  modemmode VARCHAR(128) DEFAULT 'Disable',
  netmask VARCHAR(128),
  otpautorefresh TINYINT(1) DEFAULT 0,
  otpenabled TINYINT(1) DEFAULT 0,
  otppendingrefresh TINYINT(1) DEFAULT 0,
  otppwd VARCHAR(128),
  otpuser VARCHAR(128),
  portinfoseq VARCHAR(128),
  powerseq VARCHAR(128),
  pppauth VARCHAR(128),
  pppdeviceip VARCHAR(128) DEFAULT '',
  ppplocalip VARCHAR(128),
  ppppassword VARCHAR(128),
  pppphone VARCHAR(128),
  pppusername VARCHAR(128),
  previousuploadstatus INT DEFAULT 0,
  prevotpenabled TINYINT(1) DEFAULT 0,
  prevotppwd VARCHAR(128),
  prevotpuser VARCHAR(128),
  quitseq VARCHAR(128),
  screensavertime INT,
  srvsyncseq VARCHAR(128),
  status VARCHAR(128),
  switchnextseq VARCHAR(128),
  switchprevseq VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  type INT,
  uploadstatus INT DEFAULT 0,
  videoconfseq VARCHAR(128),
  webconnection VARCHAR(128),
  webproxy INT DEFAULT 0,
  PRIMARY KEY (csid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLETYPE: used by AclDAO, AttributeListDAO, ConsoleDAO, ConsoleGroupDAO, ConsoleTypeDAO, CsConsoleDAO, CsTypeDAO, DatabaseViews, ProfileDAO
CREATE TABLE IF NOT EXISTS CONSOLETYPE (
  consoletypeid INT NOT NULL AUTO_INCREMENT,
  consoletypename VARCHAR(128),
  PRIMARY KEY (consoletypeid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CONSOLETYPEPROTOCOL: used by KvmConsoleDAO, KvmnetPlusDAO
--   no csid column: KvmConsoleDAO.FIND_RDPS_BY_CSID would be ambiguous with it; only the unused KvmnetPlusDAO.COUNT_RDP_BY_CSID needs it.
CREATE TABLE IF NOT EXISTS CONSOLETYPEPROTOCOL (
  consoleid INT,
  ipaddress VARCHAR(128),
  name VARCHAR(128),
  rdproutingtype INT,
  status VARCHAR(128),
  viewerport VARCHAR(16)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- CSTYPE: used by CsConsoleDAO, CsDAO, CsTypeDAO, FirmwareDAO, IpduModelDAO, KvmnetDAO, OnsiteDeviceDAO, VendorDAO
--   maxport: the model's ports; MODELTYPEPORTS holds the ports per console type of a model.
CREATE TABLE IF NOT EXISTS CSTYPE (
  cstypeid INT NOT NULL AUTO_INCREMENT,
  boardid INT,
  consoletypeid INT,
  cstypename VARCHAR(128),
  maxport INT,
  status VARCHAR(128),
  type INT,
  PRIMARY KEY (cstypeid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- DEVICEGROUP: used by AclDAO, ConsoleDAO, ConsoleGroupDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, EventDAO, GroupDAO
CREATE TABLE IF NOT EXISTS DEVICEGROUP (
  devicegroupid INT NOT NULL AUTO_INCREMENT,
  csid INT,
  groupid INT,
  PRIMARY KEY (devicegroupid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- DEVICETYPE: used by CsConsoleDAO, CsDAO, DeviceDAO, OnsiteDeviceDAO
--   explicit ids 0..7 (id 0 needs explicit insert, so no AUTO_INCREMENT).
CREATE TABLE IF NOT EXISTS DEVICETYPE (
  devicetypeid INT NOT NULL,
  devicetypename VARCHAR(128),
  PRIMARY KEY (devicetypeid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- ENVIRONMENT: used by BladeDeviceDAO, EnvironmentDAO, NNMDAO
--   key/value settings, no key: a variable may be inserted again (BladeDeviceDAO.insertBladeModuleSupport); maxDevices, maxConsoles, maxConnections, maxBladeChassis, bladeManager, bladeModule, encryptPasswords, nnm (values read with getInt). Code defaults apply when absent.
CREATE TABLE IF NOT EXISTS ENVIRONMENT (
  value VARCHAR(255),
  variable VARCHAR(64) NOT NULL,
  KEY (variable)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- EVENTLOG: used by EventLogDAO
CREATE TABLE IF NOT EXISTS EVENTLOG (
  eventlogid INT NOT NULL AUTO_INCREMENT,
  action VARCHAR(128),
  alarmmessage TEXT,
  eventid INT,
  groupid INT,
  patternid INT,
  ticketnum INT,
  timestamp TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (eventlogid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- EVENTS: used by EventDAO
--   creationdate/closeddate written with setTimestamp/setDate+Time -> DATETIME.
CREATE TABLE IF NOT EXISTS EVENTS (
  eventid INT NOT NULL AUTO_INCREMENT,
  alarmmessage TEXT,
  closeddate DATETIME,
  creationdate DATETIME,
  groupid INT,
  notes TEXT,
  patternid INT,
  priority VARCHAR(128),
  status VARCHAR(128),
  ticketnum INT,
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  userid INT,
  PRIMARY KEY (eventid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- FIRMWARE: used by ChangeLogDAO, FirmwareDAO, FirmwareModelDAO
CREATE TABLE IF NOT EXISTS FIRMWARE (
  firmwareid INT NOT NULL AUTO_INCREMENT,
  bootcodeimage LONGBLOB,
  bootcodename VARCHAR(128),
  checksum VARCHAR(128),
  comments TEXT,
  dependencyfwid INT,
  firmwareimage LONGBLOB,
  firmwarename VARCHAR(128),
  hwrevision VARCHAR(128),
  releasedate DATE,
  releasenotes LONGBLOB,
  status VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  usermanualimage LONGBLOB,
  usermanualname VARCHAR(128),
  PRIMARY KEY (firmwareid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- FWMODEL: used by FirmwareDAO, FirmwareModelDAO
CREATE TABLE IF NOT EXISTS FWMODEL (
  fwmodelid INT NOT NULL AUTO_INCREMENT,
  cstypeid INT,
  firmwareid INT,
  PRIMARY KEY (fwmodelid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- GROUPS: used by AccessLogDAO, AclDAO, ConsoleDAO, ConsoleGroupDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, EventDAO, EventLogDAO, GroupDAO, NotifyDAO, OutletDAO, SecurityProfileGroupDAO, UserGroupDAO
--   rank values seen: 'Default','Auto','UserDefined'; grouptype: 'User','Console','Device'; status: 'Enable','Disable','Deleted'. Column `type` only used by DeviceGroupDAO.FIND_USERS (GROUPS.type='User'); kept nullable. NOTE: GROUPS and RANK are reserved words in MySQL 8.0.2+ (accepted by MariaDB 10.11).
CREATE TABLE IF NOT EXISTS GROUPS (
  groupid INT NOT NULL AUTO_INCREMENT,
  description TEXT,
  grouptype VARCHAR(128),
  level INT,
  name VARCHAR(128),
  rank VARCHAR(128),
  status VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  type VARCHAR(32),
  PRIMARY KEY (groupid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- IPDUCONFIG: used by IpduConfigDAO
CREATE TABLE IF NOT EXISTS IPDUCONFIG (
  alarmthreshold DOUBLE,
  buzzer VARCHAR(128),
  csid INT,
  overcurrentprotection VARCHAR(128),
  syslog VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- IPDUMODEL: used by IpduModelDAO, ModelTypePortsDAO, VendorDAO
CREATE TABLE IF NOT EXISTS IPDUMODEL (
  ipdumodelid INT NOT NULL AUTO_INCREMENT,
  cstypeid INT,
  maximumcurrent DOUBLE,
  PRIMARY KEY (ipdumodelid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- JOBS: used by JobDAO
--   status default 'New' (INSERT_JOB_SQL omits it, GET_NEWJOBID... filter j.status='New').
CREATE TABLE IF NOT EXISTS JOBS (
  jobid INT NOT NULL AUTO_INCREMENT,
  description VARCHAR(255),
  objmapid INT,
  percentage INT NOT NULL DEFAULT 0,
  status VARCHAR(32) NOT NULL DEFAULT 'New',
  transactionid INT,
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (jobid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- MODELTYPEPORTS: used by CsDAO, IpduModelDAO, KvmnetDAO, ModelTypePortsDAO, OutletDAO, VendorDAO
--   maxport per console type of a model (CSTYPE.maxport is the model's total).
CREATE TABLE IF NOT EXISTS MODELTYPEPORTS (
  modeltypeportsid INT NOT NULL AUTO_INCREMENT,
  consoletypeid INT,
  cstypeid INT,
  maxport INT,
  PRIMARY KEY (modeltypeportsid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- NNM: used by NNMDAO
--   one row per node of a transfer (database.nnm.APMNode); OPENVIEW likewise (database.openview.APMNode).
CREATE TABLE IF NOT EXISTS NNM (
  recordid INT NOT NULL AUTO_INCREMENT,
  consoleid INT,
  consoletype INT,
  devicetype INT,
  mode VARCHAR(128),
  name VARCHAR(128),
  status VARCHAR(128),
  transferid VARCHAR(128),
  transfertype VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (recordid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- NOTIFYLIST: used by NotifyDAO
CREATE TABLE IF NOT EXISTS NOTIFYLIST (
  notifylistid INT NOT NULL AUTO_INCREMENT,
  targetgroupid INT,
  usergroupid INT,
  PRIMARY KEY (notifylistid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- OPENVIEW: used by OpenviewDAO
CREATE TABLE IF NOT EXISTS OPENVIEW (
  recordid INT NOT NULL AUTO_INCREMENT,
  consoletype INT,
  mode VARCHAR(128),
  name VARCHAR(128),
  status VARCHAR(128),
  transferid VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (recordid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- OUTLETCONFIG: used by OutletConfigDAO, OutletDAO
CREATE TABLE IF NOT EXISTS OUTLETCONFIG (
  consoleid INT,
  powerupinterval DOUBLE
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- PATTERN: used by EventDAO, EventLogDAO, PatternDAO
CREATE TABLE IF NOT EXISTS PATTERN (
  patternid INT NOT NULL AUTO_INCREMENT,
  deletable INT DEFAULT 1,
  event VARCHAR(128),
  expression TEXT,
  notify VARCHAR(128),
  patternname VARCHAR(128),
  patterntype VARCHAR(128),
  priority VARCHAR(128),
  status VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (patternid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- PROFILE: used by BladeConsoleDAO, CsConsoleDAO, ProfileDAO
CREATE TABLE IF NOT EXISTS PROFILE (
  profileid INT NOT NULL AUTO_INCREMENT,
  consoletypeid INT,
  description TEXT,
  profilename VARCHAR(128),
  status VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (profileid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- PROFILEATTRIBUTES: used by ProfileAttributesDAO
CREATE TABLE IF NOT EXISTS PROFILEATTRIBUTES (
  profileattributesid INT NOT NULL AUTO_INCREMENT,
  attributelistid INT,
  profileid INT,
  value VARCHAR(255),
  PRIMARY KEY (profileattributesid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYDATE: used by SecurityDateDAO
CREATE TABLE IF NOT EXISTS SECURITYDATE (
  endtime VARCHAR(128),
  secprofid INT,
  starttime VARCHAR(128),
  weekday VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYHOSTDOMAINNAME: used by SecurityHostDomainNameDAO
CREATE TABLE IF NOT EXISTS SECURITYHOSTDOMAINNAME (
  domain VARCHAR(128),
  hostname VARCHAR(128),
  secprofid INT
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYINTERFACE: used by SecurityInterfacesDAO
CREATE TABLE IF NOT EXISTS SECURITYINTERFACE (
  ifname VARCHAR(128),
  secprofid INT
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYIP: used by SecurityIPDAO
CREATE TABLE IF NOT EXISTS SECURITYIP (
  netmask VARCHAR(128),
  secprofid INT,
  sourceip VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYIPRANGE: used by SecurityIPRangeDAO
CREATE TABLE IF NOT EXISTS SECURITYIPRANGE (
  endip VARCHAR(128),
  secprofid INT,
  startip VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYPROFILE: used by SecurityProfileDAO, SecurityProfileGroupDAO
CREATE TABLE IF NOT EXISTS SECURITYPROFILE (
  secprofid INT NOT NULL AUTO_INCREMENT,
  policy VARCHAR(128),
  secdescription TEXT,
  secprofname VARCHAR(128),
  secstatus VARCHAR(128),
  PRIMARY KEY (secprofid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYPROFILEACTIONS: used by SecurityActionsDAO
CREATE TABLE IF NOT EXISTS SECURITYPROFILEACTIONS (
  actionsid INT,
  secprofid INT
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- SECURITYPROFILEGROUP: used by SecurityProfileDAO, SecurityProfileGroupDAO
CREATE TABLE IF NOT EXISTS SECURITYPROFILEGROUP (
  secprofid INT,
  usergroupid INT
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- TICKETNUM: used by EventDAO
--   single-row counter: EventDAO runs UPDATE TICKETNUM SET ticketnum=LAST_INSERT_ID(ticketnum+1) then SELECT LAST_INSERT_ID(); needs exactly one seed row.
CREATE TABLE IF NOT EXISTS TICKETNUM (
  ticketnum INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- TRANSACTIONS: used by JobDAO, TransactionDAO
--   status default 'New': INSERT omits status and GET_NEWTRANSACTIONIDS_BY_USERID_SQL looks for status='New' (comment in TransactionDAO says so).
CREATE TABLE IF NOT EXISTS TRANSACTIONS (
  transactionid INT NOT NULL AUTO_INCREMENT,
  date DATETIME,
  description TEXT,
  status VARCHAR(32) NOT NULL DEFAULT 'New',
  type INT,
  userid INT,
  PRIMARY KEY (transactionid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- USERGROUP: used by AclDAO, ConsoleDAO, ConsoleGroupDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, EventDAO, GroupDAO, NotifyDAO, SecurityProfileGroupDAO, UserDAO, UserGroupDAO
CREATE TABLE IF NOT EXISTS USERGROUP (
  usergroupid INT NOT NULL AUTO_INCREMENT,
  groupid INT,
  userid INT,
  PRIMARY KEY (usergroupid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- USERPREFERENCES: used by UserPreferencesDAO
CREATE TABLE IF NOT EXISTS USERPREFERENCES (
  keyname VARCHAR(128),
  scope VARCHAR(128),
  userid INT,
  value VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- USERS: used by APMLogDAO, AccessLogDAO, AclDAO, ChangeLogDAO, ConsoleDAO, ConsoleGroupDAO, ConsoleLogDAO, CsDAO, DatabaseViews, DeviceDAO, DeviceGroupDAO, EventDAO, GroupDAO, JobDAO, KvmnetPlusDAO, NotifyDAO, UserDAO, UserGroupDAO
--   userid 1 is the super admin (APMConstants.ADMIN_USERID, many getUserId()==1 checks). password column holds the 'isLocalPassword' flag (UserDAO maps it to get/setIsLocalPassword), not a secret. adminvalidatesecurityprofile 'Y'/'N'.
CREATE TABLE IF NOT EXISTS USERS (
  userid INT NOT NULL AUTO_INCREMENT,
  adminvalidatesecurityprofile CHAR(1) NOT NULL DEFAULT 'N',
  department VARCHAR(128),
  email VARCHAR(128),
  fullname VARCHAR(128),
  location VARCHAR(128),
  mobile VARCHAR(128),
  pager VARCHAR(128),
  password VARCHAR(128),
  phone VARCHAR(128),
  status VARCHAR(128),
  ts TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  username VARCHAR(128),
  PRIMARY KEY (userid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- VENDOR: used by CsDAO, VendorDAO
CREATE TABLE IF NOT EXISTS VENDOR (
  vendorid INT NOT NULL AUTO_INCREMENT,
  vendorname VARCHAR(128),
  PRIMARY KEY (vendorid)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- VENDORMODELS: used by CsDAO, VendorDAO
CREATE TABLE IF NOT EXISTS VENDORMODELS (
  cstypeid INT,
  vendorid INT
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- sessions: used by APMDatabase
--   only used by APMDatabase.saveSessionToken (leftover, never called); lowercase name as in the code.
CREATE TABLE IF NOT EXISTS sessions (
  created DATE,
  expiry DATE,
  id VARCHAR(128) NOT NULL,
  ip VARCHAR(128),
  username VARCHAR(128),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=latin1;

-- ---------------------------------------------------------------------------
-- SEED ROWS the code expects (each inserted only when missing)
-- ---------------------------------------------------------------------------
SET SESSION sql_mode = CONCAT(@@sql_mode, ',NO_AUTO_VALUE_ON_ZERO');
-- Console types: APMConstants.CONSOLE_TYPE_SERIAL..SWITCH = 1..5 and their *_TXT names
-- (findConsoleTypeIdFromName("Serial") in the upload and discovery code); 6 = IPDU outlet
-- (OutletBO setConsoleTypeId(6), OutletDAO "consoletypeid = 6"; name guessed).
INSERT IGNORE INTO CONSOLETYPE (consoletypeid, consoletypename) VALUES
 (1,'Serial'),(2,'KVM'),(3,'IPMI'),(4,'Blade'),(5,'Switch'),(6,'Outlet');
-- Device families (CONSOLESERVER.type, CSTYPE.type): 0-4 = APMConstants.DEV_TYPE_* / CS_FAMILYS;
-- 5 OnSite, 6 IPDU, 7 KVMnet Plus (setType(5|6|7) in the device actions, typeStr tests in the pages).
-- A row named 'IPMI' must exist (IPMIDeviceDAO.getIPMIFamily).
INSERT IGNORE INTO DEVICETYPE (devicetypeid, devicetypename) VALUES
 (0,'TS'),(1,'ACS'),(2,'IBM BladeCenter'),(3,'KVMnet'),(4,'IPMI'),(5,'OnSite'),(6,'IPDU'),(7,'KVMnet Plus');
-- Default groups: APMConstants CONSOLE_DEFAULT_GROUP=1, DEVICE_DEFAULT_GROUP=2, USER_DEFAULT_GROUP=3
-- (GroupDAO: rank='Default' AND grouptype=?). Names are not fixed by the code.
INSERT IGNORE INTO GROUPS (groupid, name, description, status, level, rank, grouptype) VALUES
 (1,'All Consoles','default console group','Enable',0,'Default','Console'),
 (2,'All Devices','default device group','Enable',0,'Default','Device'),
 (3,'All Users','default user group','Enable',0,'Default','User');
-- Super admin = userid 1 (APMConstants.ADMIN_USERID), member of the default user group and of its
-- own 'Auto' group, as every user (AlarmSender: findAutoGroupByUserId(1)). password holds the
-- isLocalPassword flag, not a secret; the login goes through the system's authentication.
INSERT IGNORE INTO USERS (userid, username, fullname, status, password, adminvalidatesecurityprofile)
 VALUES (1,'admin','Administrator','Enable','Y','N');
INSERT IGNORE INTO GROUPS (groupid, name, description, status, level, rank, grouptype) VALUES
 (4,'admin','','Enable',0,'Auto','User');
INSERT IGNORE INTO USERGROUP (usergroupid, userid, groupid) VALUES (1,1,3),(2,1,4);
-- Security profile actions: 1 = 'System' (SecurityProfileService), 2 = 'NNM' (NNMService; hidden
-- from the lists by SecurityActionsDAO), and the names the connect and power checks pass to
-- SecurityProfileService.isAllowed. Id 6 is the one SecurityActionsDAO shows only with blade support.
INSERT IGNORE INTO ACTIONS (actionsid, actionname, description) VALUES
 (1,'System','system access'),(2,'NNM','NNM client access'),
 (3,'ConsoleReadWrite','console access'),(4,'ConnectToDeviceCLI','device command line access'),
 (5,'PowerControl','power control'),(7,'KVMReadWrite','KVM access');
-- Serial profile 1: the profile an outlet's console is saved with when it names none (OutletBO).
INSERT IGNORE INTO PROFILE (profileid, profilename, consoletypeid, description, status) VALUES
 (1,'Default',1,'default serial profile','Enable');
-- Security profile 1 is the default rule; SecurityProfileService keeps its name "DEFAULT RULE".
-- It allows the system and the connect and power actions to the users it is given to.
INSERT IGNORE INTO SECURITYPROFILE (secprofid, secprofname, secdescription, secstatus, policy) VALUES
 (1,'DEFAULT RULE','default rule','Enabled','Allow');
INSERT INTO SECURITYPROFILEACTIONS (secprofid, actionsid) SELECT 1, actionsid FROM ACTIONS
 WHERE actionsid <> 2 AND NOT EXISTS (SELECT * FROM SECURITYPROFILEACTIONS WHERE secprofid = 1);
-- Built-in system patterns 1 (health monitor) and 2 (health modem): PatternDAO HEALTH_MONITOR_ID,
-- HEALTH_MODEM_ID, Pattern.DEFAULT_HEALTH_MODEM_ID; never deleted (deletable 0). AlarmSender
-- takes the pattern id from the alarm line and mails health alarms ("HeaLth_").
INSERT IGNORE INTO PATTERN (patternid, patternname, patterntype, expression, notify, event, priority, status, deletable) VALUES
 (1,'Health Monitor','System','HeaLth_','Y','Y','Severe','Enable',0),
 (2,'Health Modem','System','HeaLth_','Y','Y','Severe','Enable',0);
-- Serial profile attributes: ids 1..7 as MultipleAutoDiscover/BladeUploadAction
-- getAttributeListMapping, in the order ProfileFacade gives them their option lists.
INSERT IGNORE INTO ATTRIBUTELIST (attributelistid, attribute, consoletypeid) VALUES
 (1,'baud',1),(2,'databits',1),(3,'stopbits',1),(4,'parity',1),(5,'flow',1),(6,'dcd',1),(7,'breaksequence',1);
-- Event ticket counter: exactly one row (EventDAO).
INSERT INTO TICKETNUM (ticketnum) SELECT 0 FROM DUAL WHERE NOT EXISTS (SELECT * FROM TICKETNUM);
-- Device models (CONSOLESERVER.model). The appliance's model list is not in the code: one model
-- for each family, with the board id that the device's bdinfo file reports (field 4). 38 is the
-- IPDU model of vendor 1 named by PowerManagementFacade.main; 15 = APMConstants.CS_SWITCH_MODEL;
-- 14 is the model BladeDeviceDAO stores for every blade chassis.
INSERT IGNORE INTO CSTYPE (cstypeid, cstypename, type, consoletypeid, maxport, boardid, status) VALUES
 (1,'TS16',0,1,16,1,'Enable'),(2,'ACS16',1,1,16,2,'Enable'),(3,'ACS48',1,1,48,3,'Enable'),
 (14,'IBM BladeCenter',2,4,14,4,'Enable'),(5,'KVMnet16',3,2,16,5,'Enable'),(6,'IPMI',4,3,1,6,'Enable'),
 (7,'OnSite',5,1,16,7,'Enable'),(8,'KVMnet Plus16',7,2,16,8,'Enable'),
 (15,'Blade Switch',2,5,1,15,'Enable'),(38,'IPDU8',6,6,8,-1,'Enable');
INSERT IGNORE INTO MODELTYPEPORTS (modeltypeportsid, cstypeid, consoletypeid, maxport) VALUES
 (1,1,1,16),(2,2,1,16),(3,3,1,48),(4,14,4,14),(5,5,2,16),(6,6,3,1),(7,7,1,16),(8,8,2,16),(15,15,5,1),(38,38,6,8);
INSERT IGNORE INTO VENDOR (vendorid, vendorname) VALUES (1,'Generic');
INSERT INTO VENDORMODELS (vendorid, cstypeid) SELECT 1, 38 FROM DUAL
 WHERE NOT EXISTS (SELECT * FROM VENDORMODELS WHERE vendorid = 1 AND cstypeid = 38);
INSERT IGNORE INTO IPDUMODEL (ipdumodelid, cstypeid, maximumcurrent) VALUES (1,38,16);
