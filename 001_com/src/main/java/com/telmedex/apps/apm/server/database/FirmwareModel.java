/*
 * Links one firmware id to one CsType id under its own id fwModelId, which the accessors call
 * FirmwareModelId; all three are plain ints that default to 0.
 */
package com.telmedex.apps.apm.server.database;

public class FirmwareModel
{
	protected int fwModelId;
	protected int firmwareId;
    protected int csTypeId;
	
	public int getFirmwareModelId() {
		return fwModelId;
	}
	
	public void setFirmwareModelId(int fwModelId) {
		this.fwModelId = fwModelId;
	}
	
	public int getFirmwareId() {
		return firmwareId;
	}
	
	public void setFirmwareId(int firmwareId) {
		this.firmwareId = firmwareId;
	}
	
	public int getCsTypeId() {
		return csTypeId;
	}

	public void setCsTypeId(int csTypeId) {
		this.csTypeId = csTypeId;
	}
	
}
