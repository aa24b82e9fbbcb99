package com.telmedex.apps.apm.server.utils;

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

    public static String toDateString(Date date) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // The date must not be null.
        return dateFormatter.format(date);

    }

    public static String toTimeString(Date date) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm:ss");
        return dateFormatter.format(date);

    }
}
