/*
 * Collects the server's shared settings as static fields: paths of helper scripts and directories,
 * command lines split into argument arrays, numeric codes with the label arrays a form shows for
 * them, change-log and error texts, and the property names used to read database settings. Fields
 * are set in textual order when the class loads, and several arrays and beans are built from
 * constants declared above them, so a field can only use constants placed earlier in the class.
 * The configuration lookup for the proxy server directory also runs once, at class load. A few
 * static methods build a fresh list or map on each call, so callers can change what they get.
 */
package com.telmedex.apps.apm.server.common;

import br.com.zenmero.cycon.usershell.CMSConfig;

import org.apache.struts.util.LabelValueBean;

/**
 * Holds no instance state; with no constructor declared, Java supplies a public one, but every
 * member is static. Static final primitives and strings set from literals are compile-time
 * constants that are copied into the classes reading them, so changing one needs those classes
 * rebuilt; the non-final fields and the array or bean fields are read at run time.
 */
public class APMConstants {

    // Common Constants
    public static final String DATABASE_KEY = "database";

    public static final String USER_KEY = "user";

    /**
     * Built only from literals, so the whole URL is one compile-time constant; user and password
     * travel as query parameters of a JDBC URL for a MySQL server on the local host, so changing
     * either means editing this string.
     */
    public static final String DEFAULT_DB_URL = "jdbc:mysql://localhost/apmdb" + "?user=" + "apm" + "&password=" + "<DB_PASSWORD>";

    /**
     * MAXDEVICES and MAXCONNECTIONS are both 256, while MAXCONSOLES is 2048, eight times as many.
     */
    public static final int MAXDEVICES = 256;

    public static final int MAXCONSOLES = 2048;

    public static final int MAXCONNECTIONS = 256;

    public static final String APM_DIR = "/var/apm";

    public static final String APM_LOGDIR = "/var/log/consoles";

    public static final String APM_LOGTMPDIR = "/var/log/tmp";

    public static final String APM_CF_DIR = "/var/lib/mysql/cf";

    public static final String LOGROTATE_CONF_DIR = "/var/lib/mysql/logrotate.d";

    /**
     * KVM_VPCLIENT_DIR below lies inside this directory but is written as a full path, so changing
     * this value does not move it.
     */
    public static final String APMWEB_DIR = "/opt/tomcat/apm";

    public static final String KVM_VPCLIENT_DIR = "/opt/tomcat/apm/usermode/tmp";

    public static final String BLADE_CACHE_DIR = "/blade_cache";

    /**
     * The script paths under the bin directory are spelled out in full rather than built from
     * APM_DIR, so changing APM_DIR does not move them.
     */
    public static final String CHECK_CONSOLE = "/var/apm/bin/apm_check_console.sh";

    public static final String CHECK_PPP = "/var/apm/bin/apm_check_ppp.sh";

    /**
     * PPP_STATUS_ERROR is the only negative PPP code, so a test for a value below zero picks out
     * the error case alone.
     */
    public static final int PPP_UP = 1;

    public static final int PPP_DOWN = 0;

    public static final int PPP_STATUS_ERROR = -1;

    public static final String CHECK_MAX_CONNECTIONS = "/var/apm/bin/apm_check_max_connect.sh";

    public static final String CHECK_SSH_CONNECTIONS = "/var/apm/bin/apm_check_connections.sh";

    public static final String GET_ITF = "/var/apm/bin/apm_get_itf.sh";

    public static final String IMPORT_FW = "/var/apm/bin/apm_import_fw.sh";

    public static final String IPTABLES = "/var/apm/bin/apm_iptables.sh";

    public static final String IPTABLES_SNIFF_PORT = "/var/apm/bin/apm_iptables_sniff_port.sh";

    public static final String SYSINFO = "/var/apm/bin/apm_sysinfo.sh";

    /**
     * Command arrays keep the program path as element zero and each fixed argument as its own
     * element; final fixes only the array reference, so any caller can still overwrite an element
     * and change the command for the whole process.
     */
    public static final String[] LOGROTATE_NOW = { "/usr/sbin/logrotate", "-f" };

    public static final String[] RESTART_CONSERVER = { "/etc/init.d/conserver", "reload" };

    public static final String[] RESTART_DHCPD = { "/etc/init.d/dhcpd", "restart" };

    public static final String[] RESTART_SYSLOG = { "/etc/init.d/syslog", "reload" };

    /**
     * The CONNECT_* scripts and the power script below sit directly under APM_DIR, not in its bin
     * directory, and are .exp files rather than shell scripts.
     */
    public static final String CONNECT_CYC = "/var/apm/connect.exp";

    public static final String CONNECT_IBM = "/var/apm/connect_ibm.exp";

    public static final String CONNECT_IPMI = "/var/apm/connect_ipmi.exp";

    public static final String POWER_IBM = "/var/apm/power_ibm.exp";

    /**
     * A compile-time false constant: a branch on it in another class is settled when that class
     * compiles, so flipping it only takes effect after those classes are rebuilt.
     */
    public static final boolean IBM_SUPPORT = false;

    /**
     * The two adduser commands differ in group and login shell: ordinary users get the apmuser
     * group with the apmsh.sh script as shell, admins get the apmadmin group with /bin/sshsh.
     */
    public static final String[] ADD_OS_USER = { "/bin/adduser", "-g", "apmuser", "-s", "/var/apm/bin/apmsh.sh" };

    public static final String[] ADD_ADMIN_USER = { "/bin/adduser", "-g", "apmadmin", "-s", "/bin/sshsh" };

    /**
     * Unlike the adduser entries, this is a single string rather than an argument array.
     */
    public static final String DEL_OS_USER = "/bin/deluser";

    public static final String[] ADD_TO_APMUSER_GROUP = { "/var/apm/bin/add_to_apmuser_group" };

    public static final String[] REMOVE_FROM_APMUSER_GROUP = { "/var/apm/bin/remove_from_apmuser_group" };

    public static final String STATUS_ENABLE = "Enable";

    public static final String STATUS_DISABLE = "Disable";

    public static final String STATUS_DELETED = "Deleted";

    public static final String STATUS_ONDEMAND = "OnDemand";

    /**
     * StatusOptions holds three choices, BladeStatusOptions below drops OnDemand, and
     * StatusOptionsAll adds Deleted as a fourth; all reuse the same STATUS_* strings, so an equals
     * test against a STATUS_* constant matches entries in any of them.
     */
    public static final String[] StatusOptions = { STATUS_ENABLE, STATUS_DISABLE, STATUS_ONDEMAND };
    public static final String[] BladeStatusOptions = { STATUS_ENABLE, STATUS_DISABLE };

    public static final String[] StatusOptionsAll = { STATUS_ENABLE, STATUS_DISABLE, STATUS_ONDEMAND, STATUS_DELETED };

    /**
     * Not final, so it is read at run time and may be reassigned before use, unlike the final path
     * constants.
     */
    public static String PROPERTIES_FILE = "/var/apm/apm.properties";

    /**
     * Evaluated once when the class loads; if the configuration lookup throws, class
     * initialisation fails and every later use of this class fails with it. Not final, so it may
     * be reassigned afterwards.
     */
    public static String APACHE_DIR = CMSConfig.get("proxyserver.dir");

    public static final int PROXY_NONE = 0;

    public static final int PROXY_FORWARD = 1;

    public static final int PROXY_REVERSE = 2;

    public static final int PROXY_FORWARD_ARP = 3;

    public static final int PROXY_FORWARD_NO_ARP = 4;

    /**
     * Each LabelValueBean pairs a label with the proxy code as text, for example "Reverse Web
     * Proxy" with "2". Four of the five PROXY_* codes appear; PROXY_FORWARD (1) has no entry, so a
     * choice made from this list never yields 1. The array field is not final and may be replaced.
     */
    public static LabelValueBean[] PROXY_OPTIONS = { new LabelValueBean("none enabled", Integer.toString(PROXY_NONE)), new LabelValueBean("Reverse Web Proxy", Integer.toString(PROXY_REVERSE)),
            new LabelValueBean("Forward Proxy using Arp", Integer.toString(PROXY_FORWARD_ARP)), new LabelValueBean("Forward Proxy without Arp", Integer.toString(PROXY_FORWARD_NO_ARP)) };

    // Device Constants

    public static final int CONNECTION_TYPE_GUI = 1;

    public static final int CONNECTION_TYPE_CLI = 2;

    public static final int CONNECTION_TYPE_SSH = 3;

    /**
     * Indexed directly by the CONNECTION_TYPE_* codes, with slot 0 holding the placeholder "-":
     * CONNECTION_TYPE[CONNECTION_TYPE_SSH] is "SSH" and CONNECTION_TYPE[CONNECTION_TYPE_GUI] is
     * "WEB"; an index below 0 or above 3 throws ArrayIndexOutOfBoundsException.
     */
    public static final String CONNECTION_TYPE[] = { "-", "WEB", "CLI", "SSH" };

    public static final int DEV_TYPE_TS = 0;

    public static final int DEV_TYPE_ACS = 1;

    public static final int DEV_TYPE_IBM_BLADE = 2;

    public static final int DEV_TYPE_KVMNET = 3;

    public static final int DEV_TYPE_IPMI = 4;

    public static final String CS_FAMILY_TS = "TS";

    public static final String CS_FAMILY_ACS = "ACS";

    public static final String CS_FAMILY_IBM_BLADE = "IBM BladeCenter";

    public static final String CS_FAMILY_KVM = "KVMnet";

    public static final String CS_FAMILY_IPMI = "IPMI";

    /**
     * Ordered to match the DEV_TYPE_* codes 0 to 4, so CS_FAMILYS[DEV_TYPE_KVMNET] is "KVMnet"; a
     * new family needs both a code and an entry at the same position.
     */
    public static final String[] CS_FAMILYS = { CS_FAMILY_TS, CS_FAMILY_ACS, CS_FAMILY_IBM_BLADE, CS_FAMILY_KVM, CS_FAMILY_IPMI };

    public static final String CS_WEBCONNECTION_HTTP = "http";

    public static final String CS_WEBCONNECTION_HTTPS = "https";

    public static final String[] CsWebConnectionOptions = { CS_WEBCONNECTION_HTTP, CS_WEBCONNECTION_HTTPS };

    public static final int CS_INT_DHCP = 0;

    public static final int CS_EXT_DHCP = 1;

    public static final int CS_STATIC_IP = 2;

    /**
     * Position equals the CS_* IP mode code: CS_IP_MODES[CS_EXT_DHCP] is "ext_dhcp" and
     * CS_IP_MODES[CS_STATIC_IP] is "static".
     */
    public static final String[] CS_IP_MODES = { "int_dhcp", "ext_dhcp", "static" };

    /**
     * Lacks ext_dhcp, so its positions do not follow the CS_* codes: "static" sits at index 1, and
     * indexing with CS_STATIC_IP (2) runs past the end of the array.
     */
    public static final String[] BLADE_IP_MODES = { "int_dhcp", "static" };

    public static final String CS_CONNECTION_SSH = "ssh";

    public static final String CS_CONNECTION_TELNET = "telnet";

    public static final String CS_CONNECTION_IPMI = "ipmi";

    public static final String CS_CONNECTION_NONE = "none";

    /**
     * Only ssh and telnet are offered as choices; CS_CONNECTION_IPMI and CS_CONNECTION_NONE exist
     * as values but are not listed here.
     */
    public static final String[] CsConnectionOptions = { CS_CONNECTION_SSH, CS_CONNECTION_TELNET };

    /**
     * Sessions through which an IPDU on a console server port may be reached (the port's
     * "sN.pmsessions" in pslave.conf; auto-discovery reads "none" when the key is absent).
     */
    public static final String[] IpduDeviceConnectionTypes = { CS_CONNECTION_NONE, CS_CONNECTION_SSH, CS_CONNECTION_TELNET, "ssh_telnet" };

    public static final String CS_MODEM_DISABLE = "Disable";

    public static final String CS_MODEM_PRIMARY = "Primary Network";

    public static final String CS_MODEM_BACKUP = "Network Backup";

    public static final int CS_SWITCH_MODEL = 15;

    /**
     * CS_MODEM_DISABLE has the same text as STATUS_DISABLE, so a modem mode and a status cannot be
     * told apart by value alone.
     */
    public static final String[] CsModemModeOptions = { CS_MODEM_DISABLE, CS_MODEM_PRIMARY, CS_MODEM_BACKUP };

    public static final String PPP_AUTH_PAP = "PAP";

    public static final String PPP_AUTH_CHAP = "CHAP";

    public static final String[] PPP_AUTH_METHODS = { PPP_AUTH_PAP, PPP_AUTH_CHAP };

    public final static int CS_UPLOAD_OK = 0;

    public final static int CS_UPLOAD_REQUIRED2CONNECT = 1;

    public final static int CS_UPLOAD_INPROGRESS = 2;

    public final static int CS_UPLOAD_REQUIRED = 3;

    public final static int CS_UPLOAD_QUEUED = 4;

    public final static String OK = "OK";

    public final static String Required = "Required";

    public final static String InProgress = "InProgress";

    public final static String Queued = "Queued";

    // Console Constants

    public static final int CONSOLE_TYPE_SERIAL = 1;

    public static final int CONSOLE_TYPE_KVM = 2;

    public static final int CONSOLE_TYPE_IPMI = 3;

    public static final int CONSOLE_TYPE_BLADE = 4;

    public static final int CONSOLE_TYPE_SWITCH = 5;

    public static final String CONSOLE_TYPE_SERIAL_TXT = "Serial";

    public static final String CONSOLE_TYPE_KVM_TXT = "KVM";

    public static final String CONSOLE_TYPE_IPMI_TXT = "IPMI";

    public static final String CONSOLE_TYPE_BLADE_TXT = "Blade";

    public static final String CONSOLE_TYPE_SWITCH_TXT = "Switch";

    /**
     * Each CONSOLE_TYPE_* code is one more than its position here, because the codes start at 1:
     * CONSOLE_FAMILY[CONSOLE_TYPE_IPMI - 1] is "IPMI". getConsolesMap maps in the other direction,
     * from the text to the code.
     */
    public static final String[] CONSOLE_FAMILY = { CONSOLE_TYPE_SERIAL_TXT, CONSOLE_TYPE_KVM_TXT, CONSOLE_TYPE_IPMI_TXT, CONSOLE_TYPE_BLADE_TXT, CONSOLE_TYPE_SWITCH_TXT };

    /**
     * Holds only the last two entries of CONSOLE_FAMILY, Blade and Switch, in the same order.
     */
    public static final String[] BLADE_FAMILY = { CONSOLE_TYPE_BLADE_TXT, CONSOLE_TYPE_SWITCH_TXT };

    public static final String CONSOLE_AUTH_NONE = "none";

    public static final String CONSOLE_AUTH_LOCAL = "local";

    public static final String CONSOLE_AUTH_REMOTE = "remote";

    public static final String CONSOLE_AUTH_RADIUS = "radius";

    public static final String CONSOLE_AUTH_LOCALRADIUS = "local/radius";

    public static final String CONSOLE_AUTH_RADIUSLOCAL = "radius/local";

    public static final String CONSOLE_AUTH_RADIUSDOWNLOCAL = "RadiusDownLocal";

    public static final String CONSOLE_AUTH_TACACSPLUS = "TacacsPlus";

    public static final String CONSOLE_AUTH_LOCALTACACSPLUS = "local/TacacsPlus";

    public static final String CONSOLE_AUTH_TACACSPLUSLOCAL = "TacacsPlus/local";

    public static final String CONSOLE_AUTH_TACACSPLUSDOWNLOCAL = "TacacsPlusDownLocal";

    public static final String CONSOLE_AUTH_LDAP = "ldap";

    public static final String CONSOLE_AUTH_KERBEROS = "kerberos";

    public static final String CONSOLE_AUTH_LDAPDOWNLOCAL = "ldapDownLocal";

    public static final String CONSOLE_AUTH_KERBEROSDOWNLOCAL = "kerberosDownLocal";

    /**
     * Fifteen choices in display order; CONSOLE_AUTH_NONE shares the text "none" with
     * CS_CONNECTION_NONE, and pairs such as "local/radius" and "radius/local" differ only in word
     * order, so they compare unequal.
     */
    public static final String[] ConsoleAuthOptions = { CONSOLE_AUTH_NONE, CONSOLE_AUTH_LOCAL, CONSOLE_AUTH_REMOTE, CONSOLE_AUTH_RADIUS, CONSOLE_AUTH_LOCALRADIUS, CONSOLE_AUTH_RADIUSLOCAL,
            CONSOLE_AUTH_RADIUSDOWNLOCAL, CONSOLE_AUTH_TACACSPLUS, CONSOLE_AUTH_LOCALTACACSPLUS, CONSOLE_AUTH_TACACSPLUSLOCAL, CONSOLE_AUTH_TACACSPLUSDOWNLOCAL, CONSOLE_AUTH_LDAP,
            CONSOLE_AUTH_LDAPDOWNLOCAL, CONSOLE_AUTH_KERBEROS, CONSOLE_AUTH_KERBEROSDOWNLOCAL };

    public static final String CONSOLE_CONNECTION_SSH = "ssh";

    public static final String CONSOLE_CONNECTION_TELNET = "telnet";

    public static final String CONSOLE_CONNECTION_RAWDATA = "raw data";

    public static final String CONSOLE_CONNECTION_IPMI = "ipmi";

    /**
     * Lists three of the four CONSOLE_CONNECTION_* values, leaving out ipmi.
     * SerialConsoleConnectionOptions at the end of the class refers to this same array object, so
     * writing an element through either name changes both.
     */
    public static final String[] ConsoleConnectionOptions = { CONSOLE_CONNECTION_SSH, CONSOLE_CONNECTION_TELNET, CONSOLE_CONNECTION_RAWDATA };

    public static final String LOGROTATE_NEVER = "never";

    public static final String LOGROTATE_DAILY = "daily";

    public static final String LOGROTATE_WEEKLY = "weekly";

    public static final String LOGROTATE_MONTHLY = "monthly";

    /**
     * ConsoleLogRotateOptions and CsHealthMonOptions hold the same four texts in the same order,
     * because the LOGROTATE_* and HEALTHMON_* values are equal strings; the two arrays are still
     * separate objects.
     */
    public static final String[] ConsoleLogRotateOptions = { LOGROTATE_NEVER, LOGROTATE_DAILY, LOGROTATE_WEEKLY, LOGROTATE_MONTHLY };

    public static final String HEALTHMON_NEVER = "never";

    public static final String HEALTHMON_DAILY = "daily";

    public static final String HEALTHMON_WEEKLY = "weekly";

    public static final String HEALTHMON_MONTHLY = "monthly";

    public static final String[] CsHealthMonOptions = { HEALTHMON_NEVER, HEALTHMON_DAILY, HEALTHMON_WEEKLY, HEALTHMON_MONTHLY };

    public static final String[] SERIAL_REMOTE_INTERFACE_TYPES = { "CLI" };

    public static final String[] KVM_REMOTE_INTERFACE_TYPES = { "KVM" };

    /**
     * These display names use different spellings from the get*RemoteInterfaceTypes lists near the
     * end ("CLI" here, "Console" there), so a value from one set will not equal a value from the
     * other.
     */
    public static final String[] IPMI_REMOTE_INTERFACE_TYPES = { "CLI", "Power On", "Power Off", "Power Cycle" };

    public static final String[] IBM_BLADE_REMOTE_INTERFACE_TYPES = { "CLI", "KVM", "VM", "Power On", "Power Off", "Power Cycle" };

    public static final String[] IBM_SWITCH_REMOTE_INTERFACE_TYPES = { "CLI" };

    public static final String KVM_ESCAPE_SEQ = "^k";

    public static final int KVM_IDLE_TIMEOUT = 3;

    public static final int KVM_SCREEN_SAVER_TIME = 0;

    public static final int KVM_CYCLE_TIME = 0;

    public static final String KVM_KBD_TYPE = "us";

    public static final String KVM_QUIT_SEQ = "q";

    public static final String KVM_POWER_SEQ = "p";

    public static final String KVM_SRV_SYNC_SEQ = "s";

    public static final String KVM_VIDEO_CONF_SEQ = "v";

    public static final String KVM_SWITCH_NEXT_SEQ = ".";

    public static final String KVM_SWITCH_PREV_SEQ = ",";

    public static final String KVM_PORT_INFO_SEQ = "i";

    // Messages

    public static final String CHANGELOG_DEVICE_NAME = "Device name change.";

    public static final String CHANGELOG_DEVICE_USERNAME = "Device admin username change.";

    public static final String CHANGELOG_DEVICE_PASSWORD = "Device admin password change.";

    public static final String CHANGELOG_DEVICE_IPMODE = "Device IP mode change.";

    public static final String CHANGELOG_DEVICE_MACADDRESS = "Device MAC address change.";

    public static final String CHANGELOG_DEVICE_IP = "Device IP address change.";

    public static final String CHANGELOG_DEVICE_NETMASK = "Device netmask change.";

    public static final String CHANGELOG_DEVICE_DNS = "Device DNS change.";

    public static final String CHANGELOG_DEVICE_GATEWAY = "Device default gateway change.";

    public static final String CHANGELOG_DEVICE_BASEPORT = "Device baseport change.";

    public static final String CHANGELOG_DEVICE_STATUS = "Device status change.";

    public static final String CHANGELOG_DEVICE_CONNECTION = "Device connection change.";

    public static final String CHANGELOG_DEVICE_CONFIG_UPLOAD = "Device configuration uploaded.";

    public static final String CHANGELOG_DEVICE_CONFIG_UPLOAD_FAILED = "Device configuration upload failed.";

    public static final String CHANGELOG_DEVICE_CONFIG_UPLOAD_CANCELED = "Device configuration upload canceled.";

    public static final String CHANGELOG_DEVICE_FIRMWARE_UPLOAD = "Device firmware uploaded.";

    public static final String CHANGELOG_DEVICE_FIRMWARE_UPLOAD_FAILED = "Device firmware upload failed.";

    public static final String CHANGELOG_DEVICE_FIRMWARE_UPLOAD_CANCELED = "Device firmware upload canceled.";

    public static final String CHANGELOG_DEVICE_PPPPHONE = "Device PPP phone change.";

    public static final String CHANGELOG_DEVICE_PPPDEVICEIP = "Device PPP IP change.";

    public static final String CHANGELOG_DEVICE_PPPLOCALIP = "Device PPP local IP (E2000 side) change.";

    public static final String CHANGELOG_DEVICE_PPPAUTH = "Device PPP authentication method change.";

    public static final String CHANGELOG_DEVICE_DIALBACKMODE = "Device dialback mode change.";

    public static final String CHANGELOG_DEVICE_PPPUSERNAME = "Device PPP username change.";

    public static final String CHANGELOG_DEVICE_PPPPASSWORD = "Device PPP password change.";

    public static final String CHANGELOG_DEVICE_IPMI_AUTH_TYPE = "IPMI Device authentication type change.";

    public static final String CHANGELOG_DEVICE_IPMI_ENCRYPTION_TYPE = "IPMI Device encryption type change.";

    public static final String CHANGELOG_DEVICE_LOCATION = "Device location change.";

    public static final String CHANGELOG_DEVICE_IPMI_POWER_CONTROL = "IPMI power control change.";

    public static final String CHANGELOG_DEVICE_MODEL = "Device model change.";

    public static final String CHANGELOG_CONSOLE_NAME = "Console name change.";

    public static final String CHANGELOG_CONSOLE_DEVICE = "Console device change.";

    public static final String CHANGELOG_CONSOLE_PORT = "Console port change.";

    public static final String CHANGELOG_CONSOLE_AUTH = "Console authentication change.";

    public static final String CHANGELOG_CONSOLE_CONNECTION = "Console connection change.";

    /**
     * The only change-log text that ends with a colon and space rather than a period, so it reads
     * as a prefix for detail appended after it.
     */
    public static final String CHANGELOG_CONSOLE_PROFILE = "Console profile change: ";

    public static final String CHANGELOG_CONSOLE_STATUS = "Console status change.";

    public static final String CHANGELOG_CONSOLE_DESCRIPTION = "Console description change.";

    public static final String CHANGELOG_CONSOLE_REMOTE_DATABUF = "Remote Data Buffer change.";

    public static final String CHANGELOG_CONSOLE_IPMI_AUTH_TYPE = "IPMI Console authentication type change.";

    public static final String CHANGELOG_CONSOLE_IPMI_ENCRYPTION_TYPE = "IPMI Console encryption type change.";

    public static final String CHANGELOG_CONSOLE_IPMI_POWER_ACL = "IPMI Console power control specific access control list change.";

    public static final String CHANGELOG_CONSOLE_LOCATION = "Console location change.";

    /**
     * At the 10-second poll period below, a full 300-second timeout allows 30 polls.
     */
    public static final int DEVICE_REBOOT_TIMEOUT = 300; // 5 minutes expressed

    // in seconds

    public static final int DEVICE_REBOOT_POLL_PERIOD = 10; // 10 seconds, used

    // to probe devices
    // during reboot

    public static final String MAX_CONSOLES_ERROR = "Console(s) cannot be added, the maximum number of consoles are already configured. Please contact Example Corp for more information. Example Corp Sales +1 555 555-0100, Example Corp Support +1 555 555-0157.";

    /**
     * The _ERROR text covers a limit already reached, and the _EXCEED_ERROR text covers a request
     * that would pass it; the connection messages below follow the same split.
     */
    public static final String MAX_CONSOLES_EXCEED_ERROR = "Console(s) cannot be added, otherwise the maximum number of consoles will be exceeded. Please contact Example Corp for more information. Example Corp Sales +1 555 555-0100, Example Corp Support +1 555 555-0157.";

    public static final String MAX_CONNECTIONS_ERROR = "Status Enable cannot be used, the maximum number of simultaneous connections have been reached. Please contact Example Corp for more information. Example Corp Sales +1 555 555-0100, Example Corp Support +1 555 555-0157.";

    public static final String MAX_CONNECTIONS_EXCEED_ERROR = "Too many consoles with status Enable, the maximum number of simultaneous connections will be exceeded. Please contact Example Corp for more information. Example Corp Sales +1 555 555-0100, Example Corp Support +1 555 555-0157.";

    public static final String APM_VERSION = "@(#)V_1.3.0 (04/22/2005)";

    public static final String APM_MODEL = "E2000";

    /**
     * These six are property names, not values; all share the db.apm prefix and, being non-final,
     * are read at run time and may be reassigned.
     */
    public static String DB_NAME_PN = "db.apm";

    public static String DB_USER_PN = "db.apm.user";

    public static String DB_PASSWORD_PN = "db.apm.pw";

    public static String DB_MAX_CONNECTIONS_PN = "db.apm.max_connections";

    public static String DB_MIN_CONNECTIONS_PN = "db.apm.min_connections";

    public static String DB_HOST_PN = "db.apm.host";

    public static final String CONN_CLOSING_ERROR = "The result set or database connection failed to close.";

    public static final String APM_UPDATE_WARNING = "This record has been updated by another user." + "The changes you made will not be saved. " + "Please reload and edit again.";

    /**
     * Equal to MAXCONSOLES, so a single page can hold the full console limit of 2048.
     */
    public static final int CONSOLES_PER_PAGE = 2048;

    /**
     * Default group ids differ by kind: 1 for consoles, 2 for devices, 3 for users.
     */
    public static final int USER_DEFAULT_GROUP = 3;

    public static final int DEVICE_DEFAULT_GROUP = 2;

    public static final int CONSOLE_DEFAULT_GROUP = 1;

    public static final String SWITCH_PORT_PREFIX = "SW";

    /**
     * AUTHENTICATION_FAILED and SP_ACCESS_DENIED below are a separate set of codes that also start
     * at 1, so an int alone does not say which set it belongs to.
     */
    public static final int ADMIN_USERID = 1;

    public static final String LOGGED_IN = "logged in";

    public static final String LOGGED_OUT = "logged out";

    public static final String LOGIN_FAILED = "login failed";

    public static final String APM_LOCAL_USER_BACKUP = "/var/apm/bin/apm_userinfo_backup.sh";

    public static final String APM_LOCAL_USER_RESTORE = "/var/apm/bin/apm_userinfo_restore.sh";

    public static final int AUTHENTICATION_FAILED = 1;

    public static final int SP_ACCESS_DENIED = 2;

    // Cluster (heartbeat) settings of the system property file

    public static final int DEFAULT_FAILOVER = 30;

    /**
     * With these defaults, the failover value of 30 is fifteen times the message period of 2; no
     * unit is fixed here.
     */
    public static final int DEFAULT_MESSAGE_PERIOD = 2;

    /**
     * Heartbeat authentication methods, indexes into HEARTBEAT_AUTHTYPE; CRC takes no key.
     */
    public static final Integer SHA1_VALUE = Integer.valueOf(0);

    public static final Integer MD5_VALUE = Integer.valueOf(1);

    public static final Integer CRC_VALUE = Integer.valueOf(2);

    public static final LabelValueBean[] HEARTBEAT_AUTHTYPE = { new LabelValueBean("SHA1", SHA1_VALUE.toString()), new LabelValueBean("MD5", MD5_VALUE.toString()),
            new LabelValueBean("CRC", CRC_VALUE.toString()) };

    /**
     * Node states: the configured role of a node, and what heartbeat reports for it.
     */
    public static final Integer STATE_NONE = Integer.valueOf(0);

    /**
     * Only CONFIG_STATE_PRIMARY and CONFIG_STATE_REDUNDANT are offered in SYS_CONFIG_OPTIONS;
     * STATE_NONE, STATE_TRANSITION and STATE_OFFLINE are states a node can be reported in but not
     * chosen.
     */
    public static final Integer CONFIG_STATE_PRIMARY = Integer.valueOf(1);

    public static final Integer CONFIG_STATE_REDUNDANT = Integer.valueOf(2);

    public static final Integer STATE_TRANSITION = Integer.valueOf(3);

    public static final Integer STATE_OFFLINE = Integer.valueOf(4);

    /**
     * The option values are the Integer codes as text, "1" and "2", so a submitted value must be
     * parsed before it is compared with CONFIG_STATE_*; Integer.equals given a String always
     * returns false.
     */
    public static final LabelValueBean[] SYS_CONFIG_OPTIONS = { new LabelValueBean("Primary", CONFIG_STATE_PRIMARY.toString()),
            new LabelValueBean("Redundant", CONFIG_STATE_REDUNDANT.toString()) };

    /** heartbeat.configStatus: 1 enabled, 0 disabled */
    public static final LabelValueBean[] statusOptions = { new LabelValueBean("Enable", "1"), new LabelValueBean("Disable", "0") };

    // Licences

    /** The licence model of the APM 2000 line. */
    public static final String E2000 = APM_MODEL;

    /**
     * System model (/etc/system_target) to licence model, read by ModelValidator; a system model
     * not in the map has no valid licence.
     */
    public static final java.util.Map<String, String> licenseModelMap = new java.util.HashMap<String, String>();

    // Remote interfaces offered to HP NNM per device type (new lists: callers add to them)

    public static java.util.ArrayList getSerialRemoteInterfaceTypes() {
        // Every getter passes a new array literal to remoteInterfaceTypes, so each call returns
        // its own list and a change made by one caller is not seen by another.
        return remoteInterfaceTypes(new String[] { "Console" });
    }

    public static java.util.ArrayList getSwitchRemoteInterfaceTypes() {
        return remoteInterfaceTypes(new String[] { "Console" });
    }

    public static java.util.ArrayList getBladeRemoteInterfaceTypes() {
        return remoteInterfaceTypes(new String[] { "Console", "KVM", "VirtualMedia", "PowerOn", "PowerOff", "PowerCycle" });
    }

    public static java.util.ArrayList getKvmRemoteInterfaceTypes() {
        return remoteInterfaceTypes(new String[] { "KVM" });
    }

    public static java.util.ArrayList getIPMIRemoteInterfaceTypes() {
        return remoteInterfaceTypes(new String[] { "Console", "PowerOn", "PowerOff", "PowerCycle" });
    }

    public static java.util.ArrayList getIPDURemoteInterfaceTypes() {
        return remoteInterfaceTypes(new String[] { "OutletOn", "OutletOff", "OutletCycle", "OutletLock", "OutletUnlock" });
    }

    private static java.util.ArrayList remoteInterfaceTypes(String[] types) {
        // Arrays.asList alone gives a fixed-size view backed by the array, whose add and remove
        // throw UnsupportedOperationException; copying it into a new ArrayList makes a growable
        // list. Because the ArrayList is raw, elements come back as Object and need a cast to
        // String.
        return new java.util.ArrayList(java.util.Arrays.asList(types));
    }

    // Console types offered when adding a console, and connections of a serial console

    /** Console types offered with the blade module: the console families plus the blade ones. */
    public static final String[] CONSOLE_BLADE_FAMILY = { CONSOLE_TYPE_SERIAL_TXT, CONSOLE_TYPE_KVM_TXT, CONSOLE_TYPE_IPMI_TXT, CONSOLE_TYPE_BLADE_TXT, CONSOLE_TYPE_SWITCH_TXT };

    /** Console type name to its CONSOLE_TYPE_* code, as text. */
    public static java.util.Map<String, String> getConsolesMap() {
        // A new HashMap is built on each call, so callers may change it freely; lookups are
        // case-sensitive, so "blade" misses while "Blade" gives "4".
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        // Values are the int codes turned into text with String.valueOf, so CONSOLE_TYPE_SERIAL,
        // which is 1, is stored as "1" and must be parsed before comparing with the int constants.
        map.put(CONSOLE_TYPE_SERIAL_TXT, String.valueOf(CONSOLE_TYPE_SERIAL));
        map.put(CONSOLE_TYPE_KVM_TXT, String.valueOf(CONSOLE_TYPE_KVM));
        map.put(CONSOLE_TYPE_IPMI_TXT, String.valueOf(CONSOLE_TYPE_IPMI));
        map.put(CONSOLE_TYPE_BLADE_TXT, String.valueOf(CONSOLE_TYPE_BLADE));
        map.put(CONSOLE_TYPE_SWITCH_TXT, String.valueOf(CONSOLE_TYPE_SWITCH));
        return map;
    }

    /** Connections offered for a console on a serial port of a console server. */
    public static final String[] SerialConsoleConnectionOptions = ConsoleConnectionOptions;

}
