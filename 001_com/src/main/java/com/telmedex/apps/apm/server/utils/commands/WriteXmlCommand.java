/*
 * Exports objects of the requested types to the file named by the file parameter, using the shared
 * ObjectExporter. Types arrive as one comma-separated string and the format defaults to xmlinput.
 * The command prints [ok] or the exporter's errors.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.beans.ObjectExporter;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Command class to persist the objects in an xml file.
 */
public class WriteXmlCommand implements Command {

    private Logger log = Logger.getLogger(this.getClass());
	private static String TYPE_DELIMINATOR = ",";

    /**
     * Creates a WriteXmlCommand instance
     */
    public WriteXmlCommand() {
    }

    /**
     * Executes the command
     */
    public void execute(String path, StringMap parameters, PrintWriter out) {
        String fname = parameters.getString("file");
        String types = parameters.getString("types");
		String user = parameters.getString("user");

		// Types are split before the file check, so this happens even when the file parameter is
		// missing.
		String[] typesArray = getTypes(types);

        String format = parameters.getString("format");
		if(format == null){
			format = "xmlinput";
		}

		if(fname == null){
			log.error("no file specified");
        	out.print("[file not specified]");
        	return;
		}
		ObjectExporter exporter = ObjectExporter.getInstance();
		// The user is set on the shared exporter before export runs.
		exporter.setUser(user);
        boolean ok = exporter.export(fname, typesArray, format, out);

        if (!ok) {
            out.print("[output submission failed reason "+exporter.getErrors()+"]");
        } else {

            out.print("[ok]");
        }
    }

	/**
	 * Splits the types string
	 */
	private String[] getTypes(String types){
		// A null types value yields an empty array, and consecutive commas produce no empty
		// entries, so a,,b gives two types.
		StringTokenizer st = new StringTokenizer(types == null ? "" : types, TYPE_DELIMINATOR);

		// Sized from the token count, so the loop below fills every slot exactly once.
		String[] res = new String[st.countTokens()];

		int i =0;
		while(st.hasMoreElements()){
			res[i++] = st.nextToken();
		}

		return res;
	}
}
