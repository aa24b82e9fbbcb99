package com.telmedex.apps.apm.server.utils;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * dateStr is expected as yyyy-MM-dd and timeStr as HH:mm:ss, with a null time meaning
     * midnight. For example, "2000-01-31" with a null time parses as midnight on that day.
     * Unparsable input returns null.
     */
    public static Date toDate(String dateStr, String timeStr) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            if (timeStr == null)
                timeStr = "00:00:00";
            date = dateFormatter.parse(dateStr + " " + timeStr);
        } catch (ParseException ex) {
            // invalid input yields a null date
            System.err.println("DateUtil toDate with invalid format string");
        }

        return date;

    }

    /**
     * Like toDate(String, String), with the pattern given ("yyyy-MM-dd HH:mm": date part, a
     * space, time part); a null time means the start of the day. Unparsable input returns null.
     */
    public static Date toDate(String dateStr, String timeStr, String pattern) {
        if (dateStr == null)
            return null;
        try {
            if (timeStr == null) {
                int sp = pattern.indexOf(' ');
                return new SimpleDateFormat(sp < 0 ? pattern : pattern.substring(0, sp)).parse(dateStr);
            }
            return new SimpleDateFormat(pattern).parse(dateStr + " " + timeStr);
        } catch (ParseException ex) {
            System.err.println("DateUtil toDate with invalid format string");
            return null;
        }
    }

    /**
     * The date and the time of day as one timestamp; null without a date, midnight without a time.
     */
    public static Timestamp getTimestamp(java.sql.Date date, Time time) {
        if (date == null)
            return null;
        return Timestamp.valueOf(date.toString() + " " + (time == null ? "00:00:00" : time.toString()));
    }

    public static String toDateString(Date date) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // The date must not be null.
        return dateFormatter.format(date);

    }

    public static String toTimeString(Date date) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm:ss");
        return dateFormatter.format(date);

    }

    public static String toTimeString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
