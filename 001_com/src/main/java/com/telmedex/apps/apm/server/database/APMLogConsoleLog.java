package com.telmedex.apps.apm.server.database;

/**
 * One line of the console log listing: a session of APMLOG joined with the console
 * actions made during it.
 */
public class APMLogConsoleLog {
}
