/*
 * Declares how an object is imported from XML under a named parent class and field instance, and
 * how a form is filled from SAX element attributes.
 */
package com.telmedex.apps.apm.server.xml.intf;

import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;

import org.apache.struts.action.ActionMapping;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface XMLImporter {

  public void importObject(String parentClassName, Object parentFieldInstance, APMDummyRequest request, APMDummyResponse response, ActionMapping mapping) throws SAXException;

  /**
   * Takes an APMDummyActionMapping, not the Struts ActionMapping used by importObject, and also
   * the form object to fill.
   */
  public void populateFromXmlContent(Attributes attributes, APMDummyRequest request, APMDummyResponse response, APMDummyActionMapping mapping, Object form) throws SAXException;

}
