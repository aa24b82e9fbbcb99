/*
 * Prints a device's admin user name and password, each followed by a newline, after loading the
 * device named by the deviceid parameter through DeviceDAO. Any failure while loading or printing
 * is logged and answered with an error line framed by newlines, and the writer is always flushed.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class PasswordCommand implements Command {

  private Logger log = Logger.getLogger(this.getClass());

  /** Creates a new instance of PasswordCommand */
  public PasswordCommand() {

  }

  /**
   * Prints the admin user name and password of the device.
   */
  public void execute(String path, StringMap parameters, PrintWriter out) {

    String deviceId = parameters.getString("deviceid");

    try {
      // get device information
      Device d = DeviceDAO.getInstance().load(deviceId);
      out.print(d.getAdminUserName());
      out.print("\n");
      out.print(d.getAdminPassword());
      out.print("\n");
    } catch (Exception ex) {
      log.error("error loading device", ex);
      out.print("\n");
      out.print("error loading device");
      out.print("\n");
    } finally {
      out.flush();
    }
  }
}
