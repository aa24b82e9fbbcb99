package com.telmedex.apps.apm.server.common;

import com.telmedex.apps.apm.server.database.Attribute;

import org.xml.sax.helpers.AttributesImpl;

/**
 * SAX attributes filled from code instead of a parser, so that an object can be handed to the
 * same populateFromXmlContent methods that the XML import uses.
 */
public class APMWritableAttributes extends AttributesImpl
{
	/**
	 * Replaces all attributes by the given ones (name and qualified name = attribute name).
	 */
	public void setAttributes(Attribute[] attributes)
	{
		// Cleared first so attributes from an earlier call do not remain.
		clear();
		// Every attribute gets an empty namespace URI and the CDATA type.
		for (int i = 0; i < attributes.length; i++)
			addAttribute("", attributes[i].getName(), attributes[i].getName(), "CDATA", attributes[i].getValue());
	}
}
