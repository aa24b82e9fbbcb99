/*
 * Single entry point each command implements, writing its reply to the supplied writer.
 */
package com.telmedex.apps.apm.server.utils.commands;

import java.io.PrintWriter;

public interface Command {

    public void execute(String path, StringMap parameters, PrintWriter out);
}
