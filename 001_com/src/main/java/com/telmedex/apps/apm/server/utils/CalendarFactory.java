package com.telmedex.apps.apm.server.utils;

import java.util.Calendar;

/**
 * Hands out calendars set to the current time in the system's time zone, for the date and time
 * rules of the security profiles and the log selection.
 */
public class CalendarFactory {

	private static CalendarFactory instance = new CalendarFactory();

	private CalendarFactory() {
	}

	public static CalendarFactory getInstance() {
		return instance;
	}

	/**
	 * A new calendar for "now".
	 */
	public Calendar getCalendar() {
		// Each call builds a new Calendar, so a caller can move it freely without affecting other
		// callers.
		return Calendar.getInstance();
	}
}
