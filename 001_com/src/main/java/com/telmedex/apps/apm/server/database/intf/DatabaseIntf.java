package com.telmedex.apps.apm.server.database.intf;

import com.telmedex.apps.apm.server.SessionToken;

/**
 * Persistence contract for SessionToken entities; open() is expected before save or retrieve calls
 * and close() after them.
 */
public interface DatabaseIntf {

    //Given a SessionToken entity, this method adds it to the database...
    public void saveSessionToken(SessionToken sessionToken) throws Exception;

    //Open the sgbd conn
    public void open() throws Exception;

    //Close the sgbd conn
    public void close() throws Exception;

    //Save changes
    public void save() throws Exception;

    //Given an id, the token entity will be retrieved
    public SessionToken retrieveSessionToken(String sessionId) throws Exception;
}
