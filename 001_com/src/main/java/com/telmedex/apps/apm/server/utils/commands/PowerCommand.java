/*
 * Carries out a power action for a device or console named by the server parameter, and prints
 * each outcome as one bracketed message such as [ok]. The user parameter packs the user name and
 * two addresses. execute splits that parameter, resolves the name first as a device and then as a
 * console, and checks the security profile only for consoles. Blades go to BladeManager and all
 * other device types go to IPMIManager.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.beans.BladeManager;
import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.IPMIException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class PowerCommand implements Command {

  private Logger log = Logger.getLogger(this.getClass());

  /** Creates a new instance of PowerCommand */
  public PowerCommand() {

  }

  /**
   * Executes the power command invoked by the client.
   */
  public void execute(String path, StringMap parameters, PrintWriter out) {

    String name = parameters.getString("server");
    String action = parameters.getString("action");
    String userAndIps = parameters.getString("user");

    String user = userAndIps;
    // Text before the first '(' is the user name; without a '(' the whole parameter is used as the
    // user.
    int i = userAndIps.indexOf('(');

    if (i >= 0) {
      user = user.substring(0, i);
    }

    String[] ips = extractIps(userAndIps);

    boolean isDevice = true;
    DeviceDAO deviceDao = DeviceDAO.getInstance();

    int deviceId;

    // A name unknown as a device becomes id 0, which triggers the console lookup below.
    try {
      deviceId = deviceDao.getCsId(name);
    } catch (ObjectNotFoundException e) {
      deviceId = 0;
    }

    // Falling back to the console lookup also marks the request as console-level, which enables
    // the profile check.
    if (deviceId == 0) {
      isDevice = false;
      ConsoleDAO consoleDao = ConsoleDAO.getInstance();
      deviceId = consoleDao.getDeviceIdByConsole(name);
    }

    // Zero from the console lookup as well means the name matches neither a device nor a console.
    if (deviceId == 0) {
      out.print("[invalid console/device name '" + name + "']");
      return;
    }

    boolean ok = checkSecurityProfile(name, isDevice, user, ips);

    if (!ok) {
      out.print("[user does not have access to power control on this device]");
      return;
    }

    int deviceType = deviceDao.getDeviceType(deviceId);

    // device type 2: server blade
    if (deviceType == APMConstants.DEV_TYPE_IBM_BLADE) {
      BladeManager blManager = BladeManager.getInstance();

      // On blades only console names with an action other than status are carried out; the raw
      // action string is passed to BladeManager.
      if (isDevice || "status".equals(action)) {
        out.print("[not supported]");
      } else {
        try {
          blManager.setPower(user, name, action);
          out.print("[ok]");
        } catch (Exception ex) {
          log.error(ex.getMessage(), ex);
          out.print("[" + ex.getMessage() + "]");
        }
      }

      return;
    }

    // invoke operation
    IPMIManager manager = IPMIManager.getInstance();

    // Any action other than off means on, so on or reset both give true.
    boolean state = !("off".equals(action));

    try {
      if ("status".equals(action)) {
        boolean status = manager.getPowerStatus(name);
        out.print("[" + name + " is " + (status ? "on" : "off") + "]");
      } else {
        // The second and third colon-separated fields of the user parameter are passed as the two
        // addresses.
        manager.setPower(user, name, state, ips[0], ips[1]);

        out.print("[ok]");
      }
    } catch (IPMIException ex) {
      // IPMI messages are flattened to one line so the bracketed reply stays on a single line.
      out.print("[" + removeNewLines(ex.getMessage()) + "]");
    } catch (EntityNotFoundException ex) {
      out.print("[invalid console/device name '" + name + "']");
    } catch (EntityRemovedException ex) {
      out.print("[the " + ex.getKind() + " was removed]");
    } catch (DAORuntimeException ex) {
      out.print("[database access error]");
    } catch (IllegalStateException ex) {
      log.error(ex.getMessage(), ex);
      String msg = ex.getMessage();

      // Falls back to the exception class name when the message is null or empty.
      if (msg == null || msg.length() == 0) {
        msg = ex.getClass().getName();
      }

      out.print("[" + msg + "]");
    } catch (Throwable ex) {
      log.error(ex.getMessage(), ex);
      out.print("[internal error]");
    }
  }

  /**
   * Splits on ':' into at most four parts and returns parts 1 and 2; for example a:b:c:d:e gives b
   * and c, while the fourth part keeps d:e. Fewer than three parts end in an index error.
   */
  private String[] extractIps(String userAndIps) {
    String[] parts = userAndIps.split(":", 4);

    String[] ips = new String[2];
    ips[0] = parts[1];
    ips[1] = parts[2];

    return ips;
  }

  private boolean checkSecurityProfile(String name, boolean isDevice,
      String user, String[] ips) {
    if (isDevice) {
      return true; // does not check if user is logging into the device, privilege is implicit
    }

    // find profile and check whether the user can control the power of the console
    SecurityProfileService sps = SecurityProfileService.getInstance();

    try {
      // Any exception from the profile service counts as denied, so errors never grant power
      // control.
      return sps.isAllowed(user, ips[0], ips[1], "PowerControl", name);
    } catch (Exception ex) {
      log.error("error checking the security profile", ex);
      return false;
    }
  }

  /**
   * Each \n becomes a space and each \r is dropped, so a CR LF pair between a and b yields a
   * single space.
   */
  private String removeNewLines(String str) {
    StringBuffer sb = new StringBuffer();
    char[] c = str.toCharArray();

    for (int i = 0; i < c.length; i++) {
      if ((c[i] != '\n') && (c[i] != '\r')) {
        sb.append(c[i]);
      } else {
        if (c[i] == '\n') {
          sb.append(' ');
        }
      }
    }

    return sb.toString();
  }
}
