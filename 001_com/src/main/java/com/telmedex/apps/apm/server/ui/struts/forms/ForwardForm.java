package com.telmedex.apps.apm.server.ui.struts.forms;

import org.apache.struts.action.ActionForm;

/**
 * Carries a forward to take after an error page: the path of the calling action mapping, the
 * name of the forward on it, and the request parameters and attributes to post along.
 */
public class ForwardForm extends ActionForm
{
	/**
	 * One name/value pair posted with the forward.
	 */
	public static class Parameter
	{
		private String name;
		private String value;

		public String getName()
		{
			return name;
		}

		public void setName( String name )
		{
			this.name = name;
		}

		public String getValue()
		{
			return value;
		}

		public void setValue( String value )
		{
			this.value = value;
		}
	}

	private String caller;
	private String destination;
	/**
	 * Both arrays start empty, so a form given no parameters or attributes can be looped over
	 * without a null check. The setters can still store null.
	 */
	private Parameter[] parameters = new Parameter[0];
	private Parameter[] attributes = new Parameter[0];

	public String getCaller()
	{
		return caller;
	}

	public void setCaller( String caller )
	{
		this.caller = caller;
	}

	public String getDestination()
	{
		return destination;
	}

	public void setDestination( String destination )
	{
		this.destination = destination;
	}

	public Parameter[] getParameters()
	{
		return parameters;
	}

	public void setParameters( Parameter[] parameters )
	{
		this.parameters = parameters;
	}

	public Parameter[] getAttributes()
	{
		return attributes;
	}

	public void setAttributes( Parameter[] attributes )
	{
		this.attributes = attributes;
	}
}
