/*
 * Writes consoles and devices to an XML file under an "apm" root element. For each database
 * record, export builds a stand-alone request, session and response carrying the name set by
 * setUser. It fills a form through the matching Struts action's populateFromXmlContent, and the
 * form writes itself out. Failures are printed to the given PrintWriter and collected in errors,
 * which export clears when it starts. The shared instance holds user and errors, so setUser has to
 * be called before export for that name to reach the session.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.APMDummySession;
import com.telmedex.apps.apm.server.common.APMWritableAttributes;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsDeviceAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.xml.XmlWriter;
import com.telmedex.apps.apm.server.xml.XmlWritingException;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import javax.servlet.http.HttpSession;

import org.xml.sax.SAXException;

public class ObjectExporter  {
	private static ObjectExporter service;
	/**
	 * The only format value that writeConsoles and writeDevices accept; any other value throws.
	 */
	private static int XMLINPUT_FORMAT = 0;
	private static int XMLOBJECT_FORMAT = 1;	
	/**
	 * The user name put into the session by setUpRequest; it is null until setUser is called.
	 */
	String user;
	
	
	/**
	 * Null means no error has been recorded; each message is added on a new line.
	 */
	String errors ;
	
	private ObjectExporter()
	{		
	}
	
	
	public static ObjectExporter getInstance()
	{
		if (service==null)
			service=new ObjectExporter();
		return service;
	}
		
	
	/**
	 * Returns true only if nothing was thrown. Unknown type names are printed but do not count as
	 * a failure, while the "object" format always ends with false.
	 */
	public boolean export(String fileName,String[] types,String format ,PrintWriter out)
	{
		
		boolean res = true;
		resetErrors();
		try
		{
			out.println("begin processing xml output...");
			Writer wr = new FileWriter(fileName);
			XmlWriter writer = new XmlWriter(wr);
			writer.writeEntity("apm");
			
			// The comparison starts from the literal, so a null format takes the XML input path.
			if(! "object".equals(format))
			{
				//write xml inputs
				for(int i=0;i < types.length;i++)
				{
					if(types[i].equals("console"))
						writeConsoles(writer,XMLINPUT_FORMAT);
					else if(types[i].equals("device"))
						writeDevices(writer,XMLINPUT_FORMAT);
					else
						out.println("Unknown type, dont know how to write its xml " + types[i]);
				}
				// An empty types array writes devices and then consoles. A null array throws
				// inside the try and is caught by the Throwable handler.
				if(types.length == 0){
					writeDevices(writer,XMLINPUT_FORMAT);
					writeConsoles(writer,XMLINPUT_FORMAT);
					}
			}
			else {
				//write objects
				writeObjects(types);
			}
			
			writer.endEntity();
			writer.close();
			out.println("end processing xml output...");
		}
		catch(ObjectExportException f)
		{
			out.println("object export exception " + f.getMessage());
			setErrors(f.getMessage());
			res = false;
		}
		catch(FileNotFoundException f)
		{
			out.println("file " + fileName + " not found ");
			setErrors(f.getMessage());
			res = false;
		}
		catch(IOException i)
		{
			out.println("IO exception + " + i);
			setErrors(i.getMessage());
			res = false;
		}
		catch(Throwable t)
		{
			out.println("An exception occured " + t);	
			setErrors(t.getMessage());
			t.printStackTrace();
			res = false;
		}
		return res;
	}
	
	/**
	 * For each console, it passes four attributes to the console action: the console name, the
	 * name of its Cs, the console type name, and action "edit".
	 */
	public  void writeConsoles(XmlWriter writer,int format)throws ObjectExportException
	{
		if(format != XMLINPUT_FORMAT)
			throw new ObjectExportException("format currently not supported " + format);
		

		APMDummyRequest request = new APMDummyRequest();
		APMDummySession sess = new APMDummySession();
		request.setSession(sess);
		
		APMDummyResponse response = new APMDummyResponse();
		
		// Must run after setSession, because setUpRequest reads the session back from the request.
		setUpRequest(request);
		APMDummyActionMapping mapping = new APMDummyActionMapping();
		
		
		try
		{
			writer.writeEntity("consoles");
			CsConsoleDAO cdao = CsConsoleDAO.getInstance();
			Console[] consoles = null;
			
			try
			{
				consoles = cdao.findConsoles();
			}catch(DAORuntimeException r)
			{
				// Only the failed console lookup is wrapped; DAO errors inside the loop are not
				// caught here.
				throw new ObjectExportException("unable to find consoles to write to xml");
			}
			
			ManageAcsTsConsoleAction setup = new ManageAcsTsConsoleAction();
			for(int i=0;i < consoles.length;i++)
			{
				APMWritableAttributes attr = new APMWritableAttributes();
				Attribute[] at = new Attribute[4];
				at[0] = getAttribute("consoleName",consoles[i].getConsoleName());
				
				CsDAO csdao = CsDAO.getInstance();
				Cs cs = csdao.load("" + consoles[i].getCsId());
				at[1] = getAttribute("deviceName",cs.getCsName());
				
				CsTypeDAO ct = CsTypeDAO.getInstance();
				int type = cs.getModel();
				// The console type name is found in two steps: the Cs model gives a console type
				// id, and that id's string form gives the name.
				int consoleTypeId = ct.findConsoleTypeId(type);
				
			
				ConsoleTypeDAO ctdao = ConsoleTypeDAO.getInstance();
				String consoleType = ctdao.findConsoleTypeName("" + consoleTypeId);
				at[2] = getAttribute("consoleType",consoleType);				
				at[3] = getAttribute("action","edit");
				
				attr.setAttributes (at);
				ConsoleForm cForm = new ConsoleForm();
				// Puts the form back to its defaults before populateFromXmlContent fills it.
				cForm.reset(mapping,request);
				
				setup.populateFromXmlContent (attr,request,response,mapping,cForm);
				
				cForm.writeXml(writer);
			}
			// Closes "consoles" only if every record was written; an exception skips this line.
			writer.endEntity();
		}
		catch(XmlWritingException w)
		{			
			throw new ObjectExportException(w.getMessage());
		}
		catch(SAXException s)
		{
			throw new ObjectExportException(s.getMessage());
		}
		
	}
	
	private Attribute getAttribute(String name , String value)
	{
		Attribute a = new Attribute();
		a.setName(name);
		a.setValue(value);
		return a;
	}
	
	/**
	 * Works like writeConsoles, but passes three attributes to the device action: csName, type
	 * from getTypeStr, and action "edit".
	 */
	public void writeDevices(XmlWriter writer,int format) throws ObjectExportException

	{
		if(format != XMLINPUT_FORMAT)
			throw new ObjectExportException("format currently not supported " + format);
		
		APMDummyRequest request = new APMDummyRequest();
		APMDummySession sess = new APMDummySession();
		request.setSession(sess);
		
		APMDummyResponse response = new APMDummyResponse();
		
		setUpRequest(request);
		APMDummyActionMapping mapping = new APMDummyActionMapping();
		
		try
		{
			writer.writeEntity("devices");
			CsDAO cdao = CsDAO.getInstance();
			Cs[] css = cdao.findCss();
			
			ManageAcsTsDeviceAction setup = new ManageAcsTsDeviceAction();
			for(int i=0;i < css.length;i++)
			{
				APMWritableAttributes attr = new APMWritableAttributes();
				Attribute[] at = new Attribute[3];
				at[0] = getAttribute("csName",css[i].getCsName());
				at[1] = getAttribute("type",css[i].getTypeStr());	
				at[2] = getAttribute("action","edit");
				
								
				attr.setAttributes (at);
				CsForm cForm = new CsForm();
				cForm.reset(mapping,request);
							
				setup.populateFromXmlContent (attr,request,response,mapping,cForm);
				
				cForm.writeXml(writer);
			}
			writer.endEntity();
		}
		catch(XmlWritingException w)
		{			
			throw new ObjectExportException(w.getMessage());
		}
		catch(SAXException s)
		{
			throw new ObjectExportException(s.getMessage());
		}
		
	}
	
	public  void writeObjects(String[] objs)throws ObjectExportException
	{
		throw new ObjectExportException("writing of objects not implemented yet");
	}
	
	
	public void setUser(String user)
	{
		this.user = user;
	}
	
	/**
	 * Stores a User with the name from setUser and id 1 under the session key "loggedinuser".
	 */
	private void setUpRequest(APMDummyRequest request)
	{
		HttpSession session = request.getSession ();
		User user = new User();
		user.setUserName(this.user);
		user.setUserId (1);
		session.setAttribute("loggedinuser", user);
	}
	
	public boolean hasErrors()
	{
		return errors != null;	
	}
	
	public void resetErrors()
	{
		errors = null;	
	}
	/**
	 * For example, "a" followed by "b" gives "a\nb". If the first message is null, errors stays
	 * null and hasErrors reports false.
	 */
	public void setErrors(String errors)
	{
		if(this.errors != null)
			this.errors = this.errors + "\n" + errors;
		else
			this.errors = errors;
	}
	
	public String getErrors()
	{
		return errors;	
	}
	
}
