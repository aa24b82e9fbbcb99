package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.APMDummySession;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageConsolesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageDevicesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsDeviceAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsolesForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;
import com.telmedex.apps.apm.server.xml.handlers.ObjectCreatorHandler;
import com.telmedex.apps.apm.server.xml.intf.XMLImporter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpSession;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Singleton that imports objects from an XML file by parsing it twice and handing each form object
 * to the matching struts action. Parser, handler and user are set from outside before
 * processXmlInput is called.
 */
public class ObjectImporter
{
	private static ObjectImporter service = null;

	private String user;

	private XMLReader xr;
	String errors;
	ObjectCreatorHandler hdlr;

	private ObjectImporter()
	{

	}

	public static ObjectImporter getInstance()
	{
		// Lazy creation is not synchronized, so two threads calling this at once can each build an
		// instance.
		if (service == null)
		{
			service = new ObjectImporter();
		}

		return service;

	}

	public void setContentHandler(ObjectCreatorHandler hdlr)
	{
		this.hdlr = hdlr;
	}

	public ObjectCreatorHandler getContentHandler()
	{
		return hdlr;
	}

	public void setParser(XMLReader xr)
	{
		this.xr = xr;
	}

	public XMLReader getParser()
	{
		return xr;
	}

	public void setUser(String user)
	{
		this.user = user;
	}

	/**
	 * Returns false if any step throws; the messages are then kept in errors and also written to
	 * out. Errors are reset at the start of every call.
	 */
	public boolean processXmlInput(String fileName, PrintWriter out)
	{
		boolean res = true;

		this.resetErrors();
		File tmpFile = null;
		try
		{
			out.println("begin processing xml input...");
			xr.setContentHandler(getContentHandler());
			// first parse: query pass, its result is written to xmlOutputFile
			// which is then used for the second parse (the import)
			getContentHandler().setParseType(ObjectCreatorHandler.QUERY);
			// The intermediate file name uses the current thread's hash code, so two imports
			// running on different threads write different files. Each run gets its own new
			// file, removed when the import ends.
			tmpFile = File.createTempFile("apmxmlimport." + getId() + ".", ".xml");
			String xmlOutputFile = tmpFile.getAbsolutePath();
			getContentHandler().setQueryXmlOutputFile(xmlOutputFile);
			xr.parse(new InputSource(new FileReader(fileName)));
			// second parse
			getContentHandler().setParseType(ObjectCreatorHandler.IMPORT);
			// This parse reads the file written by the query pass, so it only works if that pass
			// completed and produced the file.
			xr.parse(new InputSource(new FileReader(xmlOutputFile)));
			out.println("end processing xml input...");
		}
		catch (SAXException s)
		{
			out.println("SAX Exception occured " + s);
			setErrors(s.getMessage());
			res = false;
		}
		catch (FileNotFoundException f)
		{
			out.println("file " + fileName + " not found ");
			setErrors(f.getMessage());
			res = false;
		}
		catch (IOException i)
		{
			out.println("IO exception + " + i);
			setErrors(i.getMessage());
			res = false;
		}
		catch (Throwable t)
		{
			out.println("An exception occured " + t);
			setErrors(t.getMessage());
			t.printStackTrace();
			res = false;
		}
		finally
		{
			if (tmpFile != null)
				tmpFile.delete();
		}
		return res;
	}

	public String getId()
	{
		// The thread hash code is used as the id, for example "12345678" as part of the temp file
		// name for a hash of 12345678.
		return "" + Thread.currentThread().hashCode();
	}

	/**
	 * Runs the struts import outside a real web request, using a dummy request, response, session
	 * and mapping. The form's class picks the action. An object matching none of the checks is
	 * silently ignored.
	 */
	public void importObject(String action, Object obj, PrintWriter out)
			throws SAXException
	{

		// we've got to create a dummy http servlet request,response,
		// session and
		// actionmapping
		// here we force the call to the struts action
		APMDummyRequest request = new APMDummyRequest();
		APMDummySession sess = new APMDummySession();
		request.setSession(sess);
		APMDummyResponse response = new APMDummyResponse();

		// the call to the struts action here for import
		// we need to set up the dummyreq/session with
		// attributes

		setUpRequest(request);

		APMDummyActionMapping mapping = new APMDummyActionMapping();

		XMLImporter act = null;

		try
		{
			// These are separate if statements, not else-if, so an object that is an instance of
			// several forms is imported once per match.
			if (obj instanceof ConsoleForm)
			{
				act = new ManageAcsTsConsoleAction();
				act.importObject(action, obj, request, response, mapping);
				out.println("submit completed for console name= "
						+ ((ConsoleForm) obj).getConsoleName());
			}
			if (obj instanceof ConsolesForm)
			{
				act = new ManageConsolesAction();
				act.importObject(action, obj, request, response, mapping);
				out.println("submit completed for console");
			}
			if (obj instanceof CsForm)
			{
				act = new ManageAcsTsDeviceAction();
				act.importObject(action, obj, request, response, mapping);
				out.println("submit completed for device name= "
						+ ((CsForm) obj).getCsName());
			}
			if (obj instanceof CssForm)
			{
				act = new ManageDevicesAction();
				act.importObject(action, obj, request, response, mapping);
				out.println("submit completed for device ");
			}
		}
		catch (SAXException e)
		{
			System.out.println("exception during import object " + e);
			throw e;
		}

	}

	/**
	 * Puts a User into the session under "loggedinuser" because the actions read the caller from
	 * there. The id is always 1, and the name is whatever setUser stored, which may be null.
	 */
	public void setUpRequest(APMDummyRequest request)
	{
		HttpSession session = request.getSession();

		User user = new User();
		user.setUserName(this.user);
		user.setUserId(APMConstants.ADMIN_USERID);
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
	 * Appends to the existing text, so several failures come out as one newline-separated string.
	 */
	public void setErrors(String errors)
	{
		if (this.errors != null)
			this.errors += "\n" + errors;
		else
			this.errors = errors;
	}

	public String getErrors()
	{
		return errors;
	}

}
