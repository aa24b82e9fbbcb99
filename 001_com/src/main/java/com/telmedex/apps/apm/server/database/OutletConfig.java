/*
 * Plain bean pairing a console id with a power-up interval; both start at zero, and the setters
 * store any value unchecked, including negative ones.
 */
package com.telmedex.apps.apm.server.database;

public class OutletConfig {
	private int consoleId;
	private double powerupInterval;
	
	public OutletConfig() {}
	
	public int getConsoleId() {
		return consoleId;
	}
	
	public void setConsoleId(int consoleId) {
		this.consoleId = consoleId;
	}
	
	public double getPowerupInterval() {
		return powerupInterval;
	}
	
	public void setPowerupInterval(double powerupInterval) {
		this.powerupInterval = powerupInterval;
	}	
}
