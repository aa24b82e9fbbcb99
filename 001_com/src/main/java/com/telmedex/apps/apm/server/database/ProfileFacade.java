/*
 * Answers profile questions for console models by chaining the DAOs: a cs id is loaded to get its
 * model, the model gives a console type id, and the console type gives profiles and attribute
 * lists. Lookups that find nothing come back as empty arrays or false instead of failing.
 * findAttributes and saveAttributes join an attribute list entry with its stored profile value,
 * and findProfiles chooses the sort order handed to ProfileDAO.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.dao.AttributeListDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileAttributesDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;

public class ProfileFacade {
	/**
	 * Created lazily by getInstance on its first call; the ProfileDAO is fetched once in the
	 * constructor and reused by findAttributes.
	 */
	private static ProfileFacade singleton = null;
	ProfileDAO dao = null;
	private ProfileFacade() {
		dao = ProfileDAO.getInstance();
	}

	public static ProfileFacade getInstance() {
		if (singleton == null) {
			singleton = new ProfileFacade();
		}
		return singleton;
	}
	
    public String[] findProfileNamesByModel( int csTypeId )  {
    	CsTypeDAO cstDAO = CsTypeDAO.getInstance();
    	CsType cst;
		try {
			// A missing cs type arrives as ObjectNotFoundException, which is turned into an empty
			// name list.
			cst = cstDAO.load( Integer.toString( csTypeId ) );
		} catch (ObjectNotFoundException e) {
			return new String[0];
		}
    	int consoleTypeId = cst.getConsoleTypeId();
    	ProfileDAO pdao = ProfileDAO.getInstance();
    	Profile[] ps = pdao.findProfilesByConsoleId( Integer.toString(consoleTypeId ) );
    	String[] res = new String[ps.length];
    	for( int i=0; i<res.length; i++ ) {
    		res[i] = ps[i].getProfileName();
    	}
    	return res;
    }
    
    public String[] findProfileNamesByCsId( int csid )  {
    	// CsId -> CsTypeId -> ConsoleTypeId
    	
    	CsDAO csDao = CsDAO.getInstance();
    	// This result is checked for null, whereas the cs type load above signals absence by
    	// exception.
    	Cs cs = csDao.load( Integer.toString( csid ) );
    	if (cs == null )
    		return new String[0];
    	int csTypeId = cs.getModel();
    	
    	return findProfileNamesByModel( csTypeId );
    }

    public boolean profileExists( String csName, String checkProfileName ) {
    	CsDAO csDAO = CsDAO.getInstance();
    	int csid = csDAO.getCsId( csName );
    	return profileExists( csid, checkProfileName );
    }
    
    public boolean profileExists( int csid, String checkProfileName ) {
    	String[] profileNames = findProfileNamesByCsId( csid );
    	for( int i=0; i<profileNames.length; i++ ) {
    		// The comparison is exact and case-sensitive, and a null checkProfileName never
    		// matches.
    		if( profileNames[i].equals( checkProfileName ) )
    				return true;
    	}
    	return false;
    }

    
    public Attribute[] findAttributes( int profileId ) {
    	    	
    	Profile profile = dao.load( Integer.toString( profileId ) );
    	if( profile == null ) return new Attribute[0];
    	
    	int consoleTypeId = profile.getConsoleTypeId();
    	
    	AttributeListDAO adao = AttributeListDAO.getInstance();
    	AttributeList[] list = adao.findAttributeListsByConsoleType(Integer.toString( consoleTypeId ) );
    	if( list == null ) return new Attribute[0];
    	Attribute[] attrs = new Attribute[list.length];
    	
    	ProfileAttributesDAO pdao = ProfileAttributesDAO.getInstance();
    	// Builds one Attribute per attribute list entry, in list order; an entry with no stored
    	// value for this profile gets the text unknown.
    	for( int i=0; i<list.length; i++ ) {
    		attrs[i] = new Attribute();
    		attrs[i].setName( list[i].getAttribute() );
    		
    		String val = pdao.findAttributeValue( Integer.toString( profile.getProfileId() ), 
    						Integer.toString( list[i].getAttributeListId() ) );
    		if( val == null ) val = "unknown";
    		attrs[i].setValue( val );
    	}
    	
    	// Options are attached by position, so for this console type the first seven list entries
    	// must come back in the order speed, datasize, stopbit, parity, flow, dcd, and one
    	// free-text entry that gets no options.
    	if( consoleTypeId == 1 ) {    		
    		// Attributes of type serial console
    		String[] speed = { "50","75","110","134","150","200","300","600","1200",
    				"1800","2400","4800","9600","14400","19200","28800","38400","57600", 
    				"76800","115200","230400","460800" };
    		String[] datasize = { "4","5","6","7","8" };
    		String[] stopbit = { "1","2" };
    		String[] parity = { "none", "even", "odd" };
    		String[] flow = { "none","hardware","software" };
    		String[] dcd = { "on", "off" };
    		attrs[0].setValueOptions(speed);
    		attrs[0].setCollectionName("speed");
    		attrs[1].setValueOptions(datasize);
    		attrs[1].setCollectionName("datasize");
    		attrs[2].setValueOptions(stopbit);
    		attrs[2].setCollectionName("stopbit");
    		attrs[3].setValueOptions(parity);
    		attrs[3].setCollectionName("parity");
    		attrs[4].setValueOptions(flow);
    		attrs[4].setCollectionName("flow");
    		attrs[5].setValueOptions(dcd);
    		attrs[5].setCollectionName("dcd");
    		attrs[6].setValueOptions(null);
    		attrs[6].setCollectionName(null);
    	}
    	
    	return attrs;
    }
    
    public boolean saveAttributes( String profileId, int consoleTypeId, Attribute attr) {
    	AttributeListDAO ad = AttributeListDAO.getInstance();    	
    	
    	AttributeList al = ad.findAttributeListsByConsoleTypeAndAttribute( 
    			Integer.toString( consoleTypeId ), attr.getName() );    	
    	// A name that is unknown for this console type yields false, and nothing is written.
    	if( al == null ) return false; //bad model
    	int attributeListId = al.getAttributeListId();
    	
    	ProfileAttributesDAO pdao = ProfileAttributesDAO.getInstance();
  
    	ProfileAttributes p = new ProfileAttributes();
		// profileId must be numeric text; otherwise parseInt throws NumberFormatException before
		// anything is created.
		p.setProfileId( Integer.parseInt(profileId) );
		p.setAttributeListId( attributeListId );
		p.setValue( attr.getValue() );
		// Each call passes a new ProfileAttributes to create; nothing here looks up an earlier
		// value for the same profile and attribute.
		pdao.create(p);
        		
    	return true;    	    	
    }


	public Profile[] findProfiles( String orderBy, boolean ascending ) {
		ProfileDAO profileDAO = ProfileDAO.getInstance();
		
		// Descending is the default and changes only on the branch that builds an order clause.
		// For example, orderBy consoletype with ascending true calls
		// findProfilesByConsoleType(true), profileName with false builds order by profileName
		// DESC, and null falls through to the empty clause.
		String order = " DESC ";
		Profile[] profiles;
		
		if( "consoletype".equals(orderBy) ) {
			profiles = profileDAO.findProfilesByConsoleType( ascending );
		} else if( orderBy == null || !orderBy.matches("[A-Za-z0-9_.]+") ) {
			// only plain column names may be put into the order clause
			profiles = profileDAO.findProfiles("");
		} else {
			if( ascending ) order = " ASC ";
			profiles = profileDAO.findProfiles(" order by " + orderBy + order );
		}
		return profiles;
	}
}
