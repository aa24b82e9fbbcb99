package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.IPMIException;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMISensorsForm;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is responsible for preparing the data for displaying the IPMI Sensors and Logs of a device.
 * The data is fetched through the IPMIManager and cached in the session once it is complete.
 */
public class IPMISensorsAndLogsAction extends Action 
{
	private static Logger log = Logger.getLogger( ManageIPMIAction.class );
	
	private static final String FW_DEVICES_LIST = "devicesList";
	private static final String FW_IPMI_SETUP = "ipmiSetup";
	private static final String FW_CONSOLES_LIST = "consolesList";
	private static final String FW_ERROR = "error";
	private static final String FW_IPMI_CONSOLE_SETUP = "ipmiConsoleSetup";
	private static final String FW_IPMI_SENSOR = "ipmiSensor";
	private static final String FW_IPMI_SENSORS_LIST = "ipmiSensorsList";
	private static final String DELIMITER_PIPE = "\\|";
    
    public ActionForward execute ( ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request, HttpServletResponse response )
    throws IOException, ServletException
    {
    	return prepareData(mapping, form, request, response);
    }
    
    /**
	 * Deletes the Sensors And Logs registration.
	 * 
	 * @param session
	 */
    public static void cleanupSensorsAndLogsLists( HttpSession session )
	{
    	// The prefix must match the start of the request ids built in prepareData (class name,
    	// session id, then device id), so every list cached for this session is cleaned up.
    	String prefixId = IPMISensorsAndLogsAction.class.getName() + "." + session.getId() + ".";
    	IPMIManager manager = IPMIManager.getInstance();
    	manager.cleanupSensorsAndLogsLists( prefixId );
	}
	
    /**
	 * Handles an EntityRemovedException, raised by the IPMIManager 
	 * whenever the device or console no longer exists. 
	 * @param ex
	 * @param mode
	 * @param mapping
	 * @param request
	 * @return ActionForward
	 */
	private ActionForward handleEntityRemovedException( EntityRemovedException ex,
														String mode,
														ActionMapping mapping,
                                                        HttpServletRequest request )
	{
		ActionErrors errors = new ActionErrors();
		errors.add
			( ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()) );
		
		String target = null;
		// Any mode other than "device" is treated as a console mode, so the error page links back
		// to the consoles list.
		if ( "device".equals( mode ) )
		{
			target = FW_DEVICES_LIST;
		}
		else
		{
			target = FW_CONSOLES_LIST;
		}
		
		// The error page reads this ForwardForm to offer a way back to the list page.
		request.setAttribute( "ForwardForm", createForwardForm(mapping, target) );
		
		saveErrors( request, errors );
		return mapping.findForward( FW_ERROR );
	}
	
	/**
	 * Builds a fresh form when the action is reached by forward instead of by a form post. The
	 * console form wins when both are present; if neither request attribute is set, df is null and
	 * this throws.
	 */
	private IPMISensorsForm createSensorsForm( HttpServletRequest request )
	{
		IPMIConsoleForm cf = (IPMIConsoleForm)request.getAttribute( "IPMIConsoleForm" );
		IPMIDeviceForm df = (IPMIDeviceForm)request.getAttribute( "IPMIDeviceForm" );
		
		IPMISensorsForm sform = new IPMISensorsForm();
		
		int deviceId = 0;
		if ( cf != null )
		{
			deviceId = cf.getConsole().getDeviceId();
			sform.setConsoleId( cf.getConsole().getId() );
			sform.setMode( cf.getMode() );
			sform.setTitle( "Consoles" );
		}
		else
		{
			deviceId = df.getDevice().getId();
			sform.setMode( "device" );
			sform.setTitle( "Devices" );
		}
		sform.setDeviceId( deviceId );
	    // The default view is the sensors list, reloaded every 15.
	    sform.setReloadTimeout(15);
	    sform.setType("sensors");
		
	    // The form is stored under its form name so the page uses this new instance rather than
	    // the empty one Struts passed in.
	    request.setAttribute( "IPMISensorsForm", sform );	    
	    return sform;
	}
	
	/**
	 * Compares a request parameter from a form and a resource object property
	 * associated to this application. 
     * @param request
     * @param parameter
     * @param key
     * @return true if the resource property equals the request parameter
     */
    private boolean isParameterEqual( String parameter, String key, HttpServletRequest request )
    {
    	// The button label is compared through the message resources, so these checks keep working
    	// when the labels are translated. A missing "action" parameter compares as not equal.
    	return getResources(request).getMessage(key).equals( request.getParameter(parameter) );
    }
	
    /**
     * Stops both background listings for this device, sensors and logs, before leaving the page.
     */
    private ActionForward goBack ( IPMIManager manager,
    		                       IPMISensorsForm sform,
    		                       String requestId,
    		                       HttpServletRequest request,
    		                       ActionMapping mapping )
    {
    	manager.finishThread(requestId + ".sensors");
    	manager.finishThread(requestId + ".logs");
    	
    	String mode = sform.getMode();
		if ( "device".equals( mode ) )
		{
			request.setAttribute( "objectName", sform.getDeviceId() + "" );
			return mapping.findForward( FW_IPMI_SETUP );
		}
		request.setAttribute( "mode", mode );
		request.setAttribute( "objectName", sform.getConsoleId() + "" );
		return mapping.findForward( FW_IPMI_CONSOLE_SETUP );
    }
    
    private ActionForward setSensorData ( IPMIManager manager,
    		                              IPMISensorsForm sform,
    		                              ActionMapping mapping,
    		                              HttpServletRequest request )
    {
    	try 
    	{
			sform.setData( manager.getSensor( sform.getDeviceId(), sform.getSensorName() ) );
			return mapping.findForward( FW_IPMI_SENSOR );
		} 
    	catch (IPMIException ex)
        {
    		// An IPMI failure is not an error page: its message is shown in place of the sensor
    		// data.
    		sform.setData( ex.getMessage() );
    		return mapping.findForward( FW_IPMI_SENSOR );
        }
    	catch ( EntityRemovedException ex )
    	{
    		return handleEntityRemovedException( ex, sform.getMode(), mapping, request );
    	}
    }
    
    /**
	 * Clears the logs of the device.
	 * @param mapping
	 * @param sform
	 * @param request
	 * @return the error forward, or null when processing should continue
	 */
	private ActionForward clearLogs ( ActionMapping mapping,
			                          IPMISensorsForm sform,
			                          HttpServletRequest request )
	{
		try 
		{
			IPMIManager manager = IPMIManager.getInstance();
			manager.clearLogs( sform.getDeviceId() );
		} 
		catch ( IPMIException ex )
		{
			// A failure message replaces the listing. It replaces the empty data that prepareData
			// sets before the call.
			sform.setData( ex.getMessage().trim() );
		}
		catch ( EntityRemovedException ex )
		{
			return handleEntityRemovedException( ex, sform.getMode(), mapping, request );
		}
		
		// Clearing is synchronous, so the page must not keep polling for more data.
		sform.setStillRuning( false );
		return null;
	}

    public ActionForward prepareData ( ActionMapping mapping,
	                                   ActionForm form, 
	                                   HttpServletRequest request,
	                                   HttpServletResponse response )
	throws IOException, ServletException
    {
        IPMISensorsForm sform = (IPMISensorsForm)form;
        // Reload is forced below when the form has no device yet, since nothing can be cached for
        // a new form.
        boolean reload = isParameterEqual( "action",
           "ipmiSensors.button.reload", request );
        if ( sform.getDeviceId() == 0 )
        {
        	sform = createSensorsForm( request );
        	reload = true;
        }
        
        IPMIManager manager = IPMIManager.getInstance();
        HttpSession session = request.getSession();
        
        // Format is class name, session id, then device id; the data type is appended later. The
        // cleanup prefix in cleanupSensorsAndLogsLists relies on this order.
        String requestId = this.getClass().getName() + "." + session.getId() + "." + sform.getDeviceId();
        
        String msg = "";
        
        boolean goBack = isParameterEqual( "action", "ipmiSensors.button.back", request );
        
    	if ( goBack )
    	{
    		return goBack( manager, sform, requestId, request, mapping );
    	}
        
        if ( isParameterEqual( "action",  "ipmiDevice.button.displaySensor", request ) )
        {
        	return setSensorData( manager, sform, mapping, request );
        }
        
        if ( isParameterEqual( "action", "ipmiDevice.button.clearLogs", request ) )
		{
        	sform.setData( msg );
        	ActionForward forward = clearLogs( mapping, sform, request );
			if ( forward != null )
			{
				return forward;
			}
			return mapping.findForward( FW_IPMI_SENSORS_LIST );
		}
        else //decides which type of data is being requested.
        {
            if ( isParameterEqual( "action", "ipmiDevice.button.displayLogs", request ) )
            {
                sform.setType( "logs" );
            }
            else
            if ( isParameterEqual( "action", "ipmiDevice.button.displaySensors", request ) )
            {
                sform.setType( "sensors" );
            }
            
            // The type is appended here, so sensors and logs are cached and fetched under separate
            // keys.
            requestId += "." + sform.getType();
            
            /*
             * If the session has the key corresponding to the data,
             * and the reload command was not used, for listing data,
             * this data will be displayed rapidly in the interface.
             */
            msg = ( String )session.getAttribute( requestId );
            // A cached result is only stored once complete, so serving it means nothing is still
            // running.
            if ( ( msg != null ) && ( reload == false ) )
            {
            	sform.setStillRuning( false );
            }
            else
            {
            	// The stale cached copy is dropped before fetching again, so an incomplete fetch
            	// never leaves old data behind.
            	session.removeAttribute( requestId );
            	String[] ret = null;
            	try 
            	{
					ret = manager.listData( sform.getDeviceId(), requestId, sform.getType() );
				} 
            	catch ( EntityRemovedException ex )
            	{
            		return handleEntityRemovedException( ex, sform.getMode(), mapping, request );
            	}
            	// ret[0] is the text gathered so far. A null ret[1] means the listing has not
            	// finished, and the page keeps reloading until it is set.
            	msg = ret[0];
            	sform.setStillRuning( ret[1] == null );
            	if ( sform.isStillRuning() == false )
            	{
            		// Only finished results are cached, so a later request never shows a partial
            		// list as final.
            		session.setAttribute( requestId, ret[0] );
            	}
            }
        }
    
        /*
         * Sets, in the form of Sensors and Logs, the List Of data, that is collected in the code. 
         */
        try 
        {
            // Empty or null data makes parseData throw, and the raw message is shown instead.
            sform.setListOfdata( parseData( msg ) );
        } 
        catch (ParseException exp) 
        {
        	sform.setData( msg );
        }
        
        return mapping.findForward( FW_IPMI_SENSORS_LIST );
    }
    
    /**
	 * Creates a ForwardForm object.
	 * @param caller
	 * @param destination
	 * @return the new ForwardForm
	 */
	private ForwardForm createForwardForm( ActionMapping caller,
			                               String destination)
	{
		ForwardForm ff = new ForwardForm();
		ff.setDestination( destination );
		ff.setCaller( caller.getPath() );
		return ff;
	}
	
	/**
	 * Splits the data into lines, and each line into pipe separated fields.
     * @param data
     * @return list of String[] rows
     * @throws ParseException if the data is null or empty
     */
    private List parseData( String data ) throws ParseException
    {
        if ( ( data == null ) ||
             ( data.length() == 0) )
        {
            throw new ParseException( "Data is empty or null", 0 );
        }
        
        List listOfdata = new ArrayList();
        
        // Lines are split on the server's line separator. Empty lines are skipped by the
        // tokenizer, and each line is then split on '|'.
        StringTokenizer lines = new StringTokenizer
                                    ( data, System.getProperty( "line.separator" ) );
        while ( lines.hasMoreTokens() )
        {
             String[] rowData = lines.nextToken().trim().split( DELIMITER_PIPE ); 
             listOfdata.add( rowData );
        }
        
        return listOfdata;
    }
}
