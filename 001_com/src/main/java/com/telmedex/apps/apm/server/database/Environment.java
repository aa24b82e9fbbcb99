/*
 * Process-wide settings held in public static fields that any code may read or overwrite at any
 * time; getDataSource returns dataSource, which stays null until some code assigns it.
 */
package com.telmedex.apps.apm.server.database;

public class Environment 
{
    public static int maxDevices;
    public static int maxConsoles;
    public static int maxConnections;
    public static javax.sql.DataSource dataSource;
    public static int consolesPerPage;
    public static int eventsPerPage;
    public static boolean bladeManagerSupport;
    public static boolean bladeModuleSupport;
    public static boolean ipmiSupport;
    public static boolean nnmSupport;
    public static String systemModel = null;

    public static javax.sql.DataSource getDataSource() {
        return dataSource;
    }

}
