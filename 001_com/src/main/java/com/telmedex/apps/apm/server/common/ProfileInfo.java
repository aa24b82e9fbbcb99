/*
 * Holds one profile's settings (baud, data bits, stop bits, parity, DCD, flow and break sequence)
 * as strings that default to empty, plus an optional name and a timestamp. When no name was set,
 * getName builds one from four of the settings. clone copies every field except the timestamp into
 * a new instance.
 */
package com.telmedex.apps.apm.server.common;

import java.sql.Timestamp;

public class ProfileInfo
{
    private String baud = "";
    private String dataBits = "";
    private String stopBits = "";
    private String parity = "";
    private String dcd = "";
    private String flow = "";
    private String breakSequence = "";
    /**
     * Null means no explicit name, so getName derives one.
     */
    private String name = null;
    private Timestamp ts;
	
	public ProfileInfo() {}
	
	public ProfileInfo(String name)
		{this.name = name;}
	
	public void setName(String name)
		{this.name = name;}
	
	public String getName()
	{
		// Parity comes before stop bits. For example, baud 9600, dataBits 8, parity N and stopBits
		// 1 give 9600-8-N-1; dcd, flow and breakSequence play no part.
		if (this.name == null) 
			return (baud+"-"+dataBits+"-"+parity+"-"+stopBits);
		else
			return this.name;
	}
	
	public void setBaud(String baud)
		{this.baud = baud;}
	public String getBaud()
		{return this.baud;}
	
	public void setDataBits(String dataBits)
		{this.dataBits = dataBits;}
	public String getDataBits()
		{return this.dataBits;}
	
	public void setStopBits(String stopBits)
		{this.stopBits = stopBits;}
	public String getStopBits()
		{return this.stopBits;}
	
	public void setParity(String parity)
		{this.parity = parity;}
	public String getParity()
		{return this.parity;}
	
	public void setDcd(String dcd)
		{this.dcd = dcd;}
	public String getDcd()
		{return this.dcd;}
	
	public void setFlow(String flow)
		{this.flow = flow;}
	public String getFlow()
		{return this.flow;}
	
	public void setBreakSequence(String breakSequence)
		{this.breakSequence = breakSequence;}
	public String getBreakSequence()
		{return this.breakSequence;}
		
	/**
	 * Builds a new instance field by field instead of calling Object.clone. The copy's ts is not
	 * set and starts as null.
	 */
	public Object clone()
	{
		ProfileInfo pInfo = new ProfileInfo();
		pInfo.name = this.name;
		pInfo.baud = this.baud;
		pInfo.dataBits = this.dataBits;
		pInfo.parity = this.parity;
		pInfo.stopBits = this.stopBits;
		pInfo.dcd = this.dcd;
		pInfo.flow = this.flow;
		pInfo.breakSequence = this.breakSequence;
		
		return pInfo;
	}
	
	public Timestamp getTs() {
		return ts;
	}
	
	public void setTs(Timestamp ts) {
		this.ts = ts;
	}
}
