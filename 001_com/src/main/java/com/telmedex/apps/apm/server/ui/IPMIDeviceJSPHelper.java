/*
 * Builds a JavaScript snippet for a page. The snippet declares a constructor taking a name and a
 * model, then an array variable with one object per device. It ends with two variables holding the
 * model values that the IPMIManager singleton returns for "IPMI 2.0" and "IPMI 1.5 Intel".
 */
package com.telmedex.apps.apm.server.ui;

import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.database.IPMIDevice;

public class IPMIDeviceJSPHelper {

  private IPMIDeviceJSPHelper() {
  }

  public static String generateIPMIDeviceArray( String varName,  Object obj ) {
    StringBuffer sb = new StringBuffer();
    sb.append("function IPMIDevice(name, model) {\n");
    sb.append("  this.name = name;\n");
    sb.append("  this.model = model;\n");
    sb.append("}\n\n");
    
    // obj must be an IPMIDevice array, or this cast throws ClassCastException. For varName "devs"
    // and two devices, the code emits "var devs = new Array(2);" followed by assignments to
    // devs[0] and devs[1].
    IPMIDevice[] d = (IPMIDevice[])obj;
    sb.append("var ").append(varName).append(" = new Array(").append(d.length).append(");\n");
    for (int i = 0; i < d.length; i++) {
      sb.append(varName).append("[").append(i).append("] = new IPMIDevice(\"");
      // The name is quoted and escaped, and a null name becomes the text null. The model is
      // appended without quotes.
      sb.append(escapeJsString(String.valueOf(d[i].getName()))).append("\",").append(d[i].getModel()).append(");\n");
    }

    sb.append("\n");
    IPMIManager manager = IPMIManager.getInstance();
    sb.append("var IPMI_2_0 = ").append(manager.getModel("IPMI 2.0")).append(";\n");
    sb.append("var IPMI_1_5_Intel = ").append(manager.getModel("IPMI 1.5 Intel")).append(";\n");

    return sb.toString();
  }

  // Escapes a value for use inside a double-quoted JavaScript string literal.
  private static String escapeJsString( String s ) {
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      switch (ch) {
        case '\\': out.append("\\\\"); break;
        case '"':  out.append("\\\""); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        // Writing < as a Unicode escape stops a name containing "</script>" from ending the
        // surrounding script block.
        case '<':  out.append("\\u003c"); break;
        default:   out.append(ch);
      }
    }
    return out.toString();
  }

}
