/*
 * Struts form bean for one cascade link between a parent and a child, carrying two ports, a port
 * count, a status and a timestamp. Every field but the timestamp is a string, so validate can
 * check the format before anything is parsed. Struts calls reset, which hands off to init to
 * restore defaults, then fills the fields from the request and calls validate. validate checks the
 * child name and ports in stages and may stop early, and compareTo orders forms by parentName for
 * sorting.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class CascadeForm extends ActionForm 
	implements Comparable
{
    /**
     * Per-instance logger named after the runtime class, so a subclass logs under its own name.
     */
    private Logger log = Logger.getLogger( getClass().getName() );
    
    /**
     * These defaults match what init restores, except cascadeId, ts and the availPorts arrays,
     * which init leaves as they were.
     */
    protected String cascadeId = "0";
    protected String parentId = "0";
    protected String parentName;
    protected String childId = "0";
    protected String childName;
    protected String port1 = "1";
    protected String port2 = "";
    protected String numPorts = "16";
    protected String status = "Enable";
    protected Timestamp ts;
    
    /**
     * Port choices start as empty arrays rather than null, so a page can loop over them before any
     * setter runs.
     */
    protected String [] availPorts1 = new String [0];
    protected String [] availPorts2 = new String [0];
    
    public String getCascadeId()
    {
    	return cascadeId;
    }
    
    public void setCascadeId( String cascadeId )
    {
    	this.cascadeId = cascadeId;
    }
    
    public String getParentId()
    {
    	return parentId;
    }
    
    public void setParentId( String parentId )
    {
    	this.parentId = parentId;
    }
    
    public String getParentName()
    {
    	return parentName;
    }
    
    public void setParentName( String parentName )
    {
    	this.parentName = parentName;
    }
    
    public String getChildId()
    {
    	return childId;
    }
    
    public void setChildId( String child )
    {
    	this.childId = child;
    }
    
    public String getChildName()
    {
    	return childName;
    }
    
    public void setChildName( String child )
    {
    	this.childName = child;
    }
    
    public String getPort1()
    {
    	return port1;
    }
    
    public void setPort1( String port1 )
    {
    	this.port1 = port1;
    }
    
    public String getPort2()
    {
    	return port2;
    }
    
    public void setPort2( String port2 )
    {
    	this.port2 = port2;
    }
    
    public String getNumPorts()
    {
    	return numPorts;
    }
    
    public void setNumPorts( String numPorts )
    {
    	this.numPorts = numPorts;
    }
    
    public String getStatus()
    {
    	return status;
    }
    
    public void setStatus( String status )
    {
    	this.status = status;
    }
    
    public String [] getAvailPorts1()
    {
    	return availPorts1;
    }
    
    public void setAvailPorts1( String [] availPorts1 )
    {
    	this.availPorts1 = availPorts1;
    }
    
    public String [] getAvailPorts2()
    {
    	return availPorts2;
    }
    
    public void setAvailPorts2( String [] availPorts1 )
    {
    	this.availPorts2 = availPorts1;
    }
    
    public void setTs( Timestamp ts )
    {
    	this.ts = ts;
    }
    
    public Timestamp getTs()
    {
    	return ts;
    }
    
    public void reset( ActionMapping mapping, HttpServletRequest request ) 
    {
	super.reset( mapping, request );
	// init does the real field reset, so a caller can also restore defaults without a mapping or
	// request.
	init();
    }
    
    public void init()
    {
	parentName	= "";
	parentId	= "0";
	childName	= "";
    childId		= "0";
	port1		= "1";
	port2		= "";
	numPorts    = "16";
	status 		= "Enable";
    }
    
    public int compareTo( Object o ) 
    {	
	CascadeForm c = ( CascadeForm )o;
	// Uses String.compareTo, so ordering is case-sensitive: "Zeta" sorts before "alpha" because
	// uppercase letters have lower char values.
	return parentName.compareTo( c.getParentName() );
    }   
    
    public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) 
    {
	log.info( "validating cascade, name= " + parentName );
        ActionErrors errors = new ActionErrors();
        
        // A double quote in any field ends validation at once with a single error, and nothing
        // else is checked.
        if( Utils.fieldContainsDoubleQuotes( this ) ) 
		{
		    errors.add( "cascadename", new ActionError( "error.fieldformat.invalid" ) );
		    return errors;
		}
		
		request.getSession();
		// A reserved character in childName adds an error but validation goes on, so later checks
		// may add more.
		if( Utils.reservedCharExists( childName )) 
		{
			errors.add( "cascadename", new ActionError( "error.cascadename.invalid" ) );
		} 
		
		// This check returns early, carrying along any reserved-character error already added.
		if( Utils.fieldContainsStringInvalid( this ) ) 
		{
		    errors.add( "cascadename", new ActionError( "error.fieldstring.invalid" ) );
		    return errors;
		}   
		
		// childName is rewritten in place, so the trimmed and space-collapsed value is what gets
		// stored, not only what gets checked.
		childName = childName.trim();
		childName = Utils.trimMiddleSpace( childName );   
		 if( childName == null || childName.length() < 1 || childName.equals( "" )) 
		 {
			
		    	errors.add("deviceName", new ActionError("error.parentName.required"));
		 }
					
		//getting rid of leading or trailing white spaces
		port1 = port1.trim();
		port2 = port2.trim();
		
		// Ports are trimmed first, so surrounding spaces never reach the number check, and an
		// empty port skips it.
		if( !port1.equals("") && !Utils.isNumber( port1 ) )
		{
		    errors.add( "port", new ActionError( "error.number.invalid", "Port1") );
		}  
		if( !port2.equals("") && !Utils.isNumber( port2 ) )
		{
		    errors.add( "port", new ActionError( "error.number.invalid", "Port2") );
		}  
		
		//no port specified
		if( port1.equals("") && port2.equals("") ) 
		{
		    errors.add( "port", new ActionError( "error.number.invalid", "Ports 1 & Port 2" ) );
		}
		
		// Any name or port error stops here, so the identical-port and numPorts checks run only
		// once those pass.
		if( ! errors.isEmpty() ) 
	    {
		request.setAttribute("savemessage", "Save unsuccessful");
		return errors;
	    }
		
		//port1 and port2 cannot be identical
		if( port1.equals(port2) )
		{
		    // The comparison is on trimmed strings, so port1 "4" and port2 " 4" count as
		    // identical.
		    errors.add( "port", new ActionError( "error.number.invalid", "user1 and user2 cannot be identical" ) );
		}
		
	    //getting rid of leading or trailing white spaces
	    numPorts = numPorts.trim();
		
		// numPorts must be present and numeric, and "0" passes because only values below zero are
		// rejected.
		if( !numPorts.equals("") && !Utils.isNumber( numPorts ) )
		{
		    errors.add( "port", new ActionError( "error.number.invalid", "numPorts") );
		} 
		else if(numPorts.equals(""))
		{
		    errors.add( "port", new ActionError( "error.number.invalid", "numPorts" ) );
		}		
		else
		{
		    int numPortsInt = Integer.parseInt( numPorts );
		    if ( numPortsInt < 0 )
		    {
		        errors.add("numports", new ActionError("error.numports.invalid"));
		    }
		}
		request.setAttribute( "savemessage", "Save unsuccessful" );
        log.info( "done...ok= " + errors.isEmpty() + " name= " + parentName );   
        // Struts treats an empty ActionErrors as a pass, and a non-empty one sends the user back
        // to the mapping's input page.
        return errors;
    }
}
