/*
 * Offers a DAO entry point for license records, but reads and writes go to the LicenseTableDb
 * singleton rather than a pooled SQL connection. Each method fetches that singleton per call and
 * delegates to it. It converts the checked LicenseReadException into DAORuntimeException logged
 * with this class's logger, while NoLicenseFoundException passes straight to the caller.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseReadException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.database.LicenseTableDb;

import org.apache.log4j.Logger;

/**
 * DAO class for loading licenses from the license table
 */
public class LicenseDAO extends DataSourceBaseDAO
{
	private static LicenseDAO instance;
	private static final Logger log = Logger.getLogger(LicenseDAO.class);
	
	/**
	 * private constructor used by getInstance() to ensure singleton
	 */
	private LicenseDAO() 
	{
	}
	
	/**
	 * gets the singleton LicenseDAO instance 
	 * @return LicenseDAO instance
	 */
	public static synchronized LicenseDAO getInstance()
	{
		if (instance == null)
		{
			instance = new LicenseDAO();
		}
		return instance;
	}
	
	/**
	 * Hands the whole array to the license table in a single setLicenses call.
	 */
	public void saveLicenses(LicenseRecord[] recs)
	{
		try
		{
			LicenseTableDb tbl = LicenseTableDb.getInstance();
			tbl.setLicenses(recs);
		} 
		catch (LicenseReadException lx)
		{
			throw new DAORuntimeException( "problem finding licenses in license table ", lx, log );
		}
	}
	
	public LicenseRecord[] findLicenses() throws NoLicenseFoundException
	{
		try
		{
			LicenseTableDb tbl = LicenseTableDb.getInstance();
			return tbl.getLicenseRecords();
		} 
		catch (LicenseReadException lx)
		{
			throw new DAORuntimeException( "problem finding licenses in license table ", lx, log );
		}
		
	}
	
	/**
	 * Returns the one record the license table holds under this name; a miss arrives as
	 * NoLicenseFoundException from the table.
	 */
	public LicenseRecord findByLicenseName(String licenseName) throws NoLicenseFoundException
	{
		try
		{
			LicenseTableDb tbl = LicenseTableDb.getInstance();
			return tbl.getByLicenseName(licenseName);
		} 
		catch (LicenseReadException lx)
		{
			throw new DAORuntimeException( "problem finding licenses in license table ", lx, log );
		}
	}

	/**
	 * Unlike findByLicenseName, this returns an array, since several licenses can carry the same
	 * feature.
	 */
	public LicenseRecord[] findByFeature(String feature) throws NoLicenseFoundException
	{
		try
		{
			LicenseTableDb tbl = LicenseTableDb.getInstance();
			return tbl.getByFeature(feature);
		} 
		catch (LicenseReadException lx)
		{
			throw new DAORuntimeException( "problem finding licenses in license table ", lx, log );
		}
	}

	/**
	 * Supplies this class's logger to the shared DataSourceBaseDAO code.
	 */
	@Override
	protected Logger getLogger()
	{
		return log;
	}


}
