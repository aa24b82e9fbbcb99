package com.telmedex.core.resource;

/**
 * Data Access Object = DAO, for this application, we used to 
 * create a standar to perform acess in database.
 * We do not need create a superclass for TransferObject 
 * because we use directly interface to construct it
 */
public interface DAO extends Session {}
