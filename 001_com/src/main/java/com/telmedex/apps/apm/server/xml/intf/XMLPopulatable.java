/*
 * Lets an object take XML content one named field value at a time, and set its field defaults.
 */
package com.telmedex.apps.apm.server.xml.intf;

import com.telmedex.apps.apm.server.common.APMDummyRequest;

import org.xml.sax.SAXException;

public interface XMLPopulatable {

  public void setFieldsFromContent(String fieldName, String fieldValue, APMDummyRequest request) throws SAXException;
  public void setFieldDefaults(APMDummyRequest request);

}
