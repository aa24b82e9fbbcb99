/*
 * Merges console-log and change-log rows for one log id into a single array of generic Log
 * records, each holding id, date, result and a one-line information string. findByLogId makes one
 * shared Vector and calls loadByLogId twice, so console entries come before change entries. Each
 * loadByLogId call appends to that Vector and returns all of its contents so far. Errors are
 * logged and passed to addError, not thrown.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.ConsoleLog;
import com.telmedex.apps.apm.server.database.Log;

import java.util.Vector;

public class LogDAO extends BaseDAO {

	public Log[] load(String logId, String table) {

		return null;

	}

	/**
	 * Only "CONSOLELOG" and "CHANGELOG" load rows; any other name just logs an error. A null table
	 * throws inside the try and is caught.
	 */
	public Log[] loadByLogId(Vector logArr, String logId, String table) {

		Log logg = null;

		try {

			String information = "";

			if (table.equals("CONSOLELOG")) {
				ConsoleLogDAO cd = new ConsoleLogDAO();
				ConsoleLog[] logs = cd.findByLogId(logId);

				for (int i = 0; i < logs.length; i++) {
					logg = new Log();
					logg.setLogId(logs[i].getLogId());
					logg.setDate(logs[i].getDate());
					logg.setResult(logs[i].getResult());
					// Yields text such as "consolename = X,actionattempted = Y".
					information = "consolename = " + logs[i].getConsoleName() + ",actionattempted = "
							+ logs[i].getActionAttempted();
					logg.setInformation(information);

					logArr.addElement(logg);
				}

			} else {
				if (table.equals("CHANGELOG")) {
					ChangeLogDAO cdd = new ChangeLogDAO();
					ChangeLog[] logs = cdd.findByLogId(logId);

					for (int j = 0; j < logs.length; j++) {
						logg = new Log();
						logg.setLogId(logs[j].getLogId());
						logg.setDate(logs[j].getDate());
						// The change-log status fills the result field.
						logg.setResult(logs[j].getStatus());
						information = "";

						// Cases are tried in order: deletion first, then the value-change cases. A
						// console id of 0 marks a device entry. For a console change, the
						// description's last character is dropped. Example: device, old "up", new
						// "down" gives "name -  device status change from up to down".
						if (logs[j].getNewValue() != null && logs[j].getNewValue().equals("Deleted")) {
							if (logs[j].getConsoleId() == 0)
								information = logs[j].getCsName() + " device deleted";
							else
								information = logs[j].getConsoleName() + " console deleted";

						}
						else if (logs[j].getOldValue() != null && logs[j].getNewValue() != null
								&& logs[j].getConsoleId() == 0)
							information = logs[j].getCsName() + " - " + " device status change from "
									+ logs[j].getOldValue() + " to " + logs[j].getNewValue();

						else if (logs[j].getConsoleId() != 0 && logs[j].getNewValue() != null
								&& logs[j].getOldValue() != null)
							information = logs[j].getConsoleName()
									+ " - "
									+ logs[j].getDescription().substring(0,
											logs[j].getDescription().length() - 1) + " from "
									+ logs[j].getOldValue() + " to " + logs[j].getNewValue();
						else if (logs[j].getConsoleId() == 0 && logs[j].getOldValue() == null
								&& logs[j].getNewValue() == null) {
							// A device entry with no old or new value. When no case matches, information
							// stays empty.
							information = logs[j].getCsName() + " " + logs[j].getDescription();
						}

						// The entry is added even when no case matched and information is empty.
						logg.setInformation(information);
						logArr.addElement(logg);
					}

				}

				else {

					log.error("error: dont know this type of log " + table);
				}

			}

		} catch (Exception ex) {
			// Rows appended before the exception stay in the Vector and are still returned.
			String str = "problem finding groupnames from database";
			log.error(str, ex);
			addError("problem finding groupnames from database");
		}

		log.info("done with findConsoleTypes, size= " + logArr.size());
		Log[] result = new Log[logArr.size()];
		logArr.copyInto(result);
		return result;
	}

	public Log[] findByLogId(String logId) {

		Vector logs = new Vector();
		try {

			// Call order fixes the result order: console rows first, then change rows.
			loadByLogId(logs, logId, "CONSOLELOG");
			loadByLogId(logs, logId, "CHANGELOG");

		} catch (Exception ex) {
			String str = "problem finding consoleTypes from database";
			log.error(str, ex);
			addError(str);
		}

		log.info("done with findConsoleTypes, size= " + logs.size());
		Log[] result = new Log[logs.size()];
		logs.copyInto(result);
		return result;
	}
}
