package com.telmedex.apps.apm.server.utils;

import org.apache.log4j.Logger;

public class DiffTimer {
    public static boolean SHOW_TO_CONSOLE = true;
    public static boolean SHOW_TO_LOG     = true;
    static Logger log = Logger.getLogger("DiffTimer.class");

    /**
     * One shared timestamp for all callers; interleaved sequences from different threads corrupt
     * each other's intervals.
     */
    private static long time;

    /** call when starting a sequence of operations */
    public static void start() {
        time = System.currentTimeMillis();
    }

    /** call after each operation passing the id or description
        of the recently executed action 
    */
    public static void report(String msg) {
        long t = System.currentTimeMillis();
        if (SHOW_TO_CONSOLE) System.out.println("["+msg+" "+ (t - time) + "msecs]");
        if (SHOW_TO_LOG)     log.info("["+msg+" "+ (t - time) + "msecs]");
        // Resets the mark so each report measures only the step since the previous report or
        // start.
        time = t;
    }

    /** returns the number of milliseconds since last report 
        and resets the timer.
    */
    public static long time() {
        long t   = System.currentTimeMillis();
        long res = t-time;
        time     = t;
        return res;
    }
}
