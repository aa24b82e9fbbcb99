package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.beans.ProxyConfig;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ForwardProxy implements ProxyIntf {
  private static Logger log = Logger.getLogger(ProxyConfig.class);

  protected String ipAddr;


  protected int type;
  protected String order;
  protected String[] deny;
  protected String[] allow;

  protected String configFile;
  protected String url;

  protected User user;

  public ForwardProxy() {
    setDefaults();
  }

  /**
   * With these values create writes "Order deny,allow", "Deny from all" and "Allow from none".
   */
  protected void setDefaults() {
    type = 1;
    order = "deny,allow";
    deny = new String[] {"all"};
    allow = new String[] {"none"};
  }
  public void setUseHttps(boolean httpsproxy) {
    
  }
  /**
   * Writes the proxy configuration file for the device's address.
   */
  public boolean create() {
    FileOutputStream fos = null;

    try {
      String fname = this.getConfigFileName();
      // create points url at the device directly, while load sets a relative ../apm/ path instead;
      // whichever ran last decides the value.
      setUrl("http://" + ipAddr);
      fos = new FileOutputStream(fname);
      PrintWriter writer = new PrintWriter(fos);

      writer.println("<Proxy http://" + ipAddr + ">");
      writer.println("Order " + order);
      // getAsString puts a space before each entry, so {"a","b"} gives "Deny from a b"; this line
      // is written even when deny is empty.
      writer.println("Deny from " + getAsString(deny));
      // Skipping the line for an empty list means a later load leaves allow at whatever value it
      // held before.
      if (allow.length != 0)
        writer.println("Allow from " + getAsString(allow));
      writer.println("</Proxy>");
      writer.println("\n");
      writer.flush();
      writer.close();

      return true;
    }
    catch (Exception e) {
      System.out.println("Error to create proxy for device " + ipAddr + " " + e);
      e.printStackTrace();
      return false;
    }
    finally {
      // A failure to close the stream returns false from here, replacing the true already returned
      // by the try block.
      try {
        if (fos != null)
          fos.close();
      }
      catch (IOException e) {
        System.out.println("Error to create proxy for device " + ipAddr + " " + e);
        e.printStackTrace();
        return false;
      }
    }
  }

  public void setUser(User user) {
    this.user = user;
  }

  public User getUser() {
    return this.user;
  }

  public void setIpAddress(String ipAddr) {
    this.ipAddr = ipAddr;
  }

  public String getIpAddress() {
    return ipAddr;
  }

  public int getType() {
    return this.type;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Returns false when no config file exists for the address; url is set either way.
   */
  public boolean load(String ipAddr ) {
    this.ipAddr = ipAddr;
    
    this.setUrl("../apm/" + ipAddr);
    
    boolean ok = loadAcls();
    
    if ( ok ) {
      log.info( "loaded proxy ip= " + ipAddr + " type= forward" );
    }
    
    return ok;
  }

  protected String getAsString(String[] str) {
    StringBuffer buf = new StringBuffer();

    for (int i = 0; i < str.length; i++)
      buf.append(" " + str[i]);

    return buf.toString();
  }

  public boolean remove( User currentUser ) {
    
    // Deletes only the file and keeps the in-memory lists; the result is false if the file was
    // missing or could not be deleted.
    File f = new File( getConfigFileName() );
    return f.delete();
  }

  /**
   * Appends without checking for duplicates, so the same entry can appear more than once; addDeny
   * works the same way.
   */
  public void addAllow( String allow ) {
    String[] nallow = new String[ this.allow.length + 1 ];
    
    System.arraycopy( this.allow, 0, nallow, 0, this.allow.length );
    nallow[ this.allow.length ] = allow;
    
    this.allow = nallow;
  }

  /**
   * Removes only the first entry equal to the argument; if none matches, the contents stay the
   * same but the field still gets a fresh array.
   */
  public void removeAllow( String allow ) {
    Vector v = new Vector( Arrays.asList( this.allow ) );
    
    Iterator i = v.iterator();
    while( i.hasNext() ) {
      if ( allow.equals( i.next() ) ) {
        i.remove();
        break;
      }
    }
    String[] res = new String[ v.size() ];
    v.copyInto( res );
    
    this.allow = res;
  }

  public void addDeny( String deny ) {
    String[] ndeny = new String[ this.deny.length + 1 ];
    
    System.arraycopy( this.deny, 0, ndeny, 0, this.deny.length );
    ndeny[ this.deny.length ] = deny;
    
    this.deny = ndeny;
  }

  public void removeDeny( String deny ) {
    Vector v = new Vector( Arrays.asList( this.deny ) );
    
    Iterator i = v.iterator();
    while ( i.hasNext() ) {
      if ( deny.equals( i.next() ) ) {
        i.remove();
        break;
      }
    }
    
    String[] res = new String[ v.size() ];
    v.copyInto( res );
    
    this.deny = res;
  }

  public void setOrder( String order ) {
    this.order = order;
  }

  public String getOrder() {
    return order;
  }

  /**
   * Stores the caller's array itself, so later changes to it show up here; getAllowed likewise
   * hands out the internal array.
   */
  public void setAllowed( String[] allow ) {
    this.allow = allow;
  }

  public String[] getAllowed() {
    return allow;
  }

  /**
   * Exact, case-sensitive string comparison; a null ip throws NullPointerException.
   */
  public boolean hasAllow( String ip ) {
    for( int i = 0; i < allow.length; i++ ) {
      if ( ip.equals( allow[i] ) )
        return true;
    }
    return false;
  }

  public String[] getDenied() {
    return deny;
  }

  public void setDenied( String[] deny ) {
    this.deny = deny;
  }

  /**
   * The name is built once and cached, so a later setIpAddress does not change it; while ipAddr is
   * null it returns null and caches nothing.
   */
  public String getConfigFileName() {
    if ( this.configFile == null && this.ipAddr != null )
      this.configFile = APMConstants.APACHE_DIR + "/conf/" + "proxy.forward.ip." + this.ipAddr;
    
    return this.configFile;
  }

  protected boolean loadAcls() {
    FileInputStream fis = null;

    try {
      File file = new File(getConfigFileName());
      if (!file.exists())
        return false;
      
      if (file.exists()) {
        fis = new FileInputStream(file);
        BufferedReader buffReader = new BufferedReader(new InputStreamReader(fis));
        
        String line = "";
        
        // Skips everything before the first line containing "<Proxy"; if there is none, line ends
        // as null and the method still returns true with all fields unchanged.
        while ((line = buffReader.readLine()) != null && line.indexOf("<Proxy") == -1)
          ;

        if (line != null) {

          while(line != null) {
            // The || chain stops at the first directive found, so each line sets at most one
            // field, and lines with none of the three texts change nothing; a field whose line is
            // absent keeps its current value.
            boolean match = setField("order", "Order", line)
            || setField("deny", "Deny from", line)
            || setField("allow", "Allow from", line);

            // The closing line is checked after it is parsed, so the loop stops on it and any
            // later block in the file is ignored.
            if (line.indexOf("</Proxy") != -1)
              break;

            line = buffReader.readLine();
          }
        }
      }
      return true;
    }
    catch (IOException e) {
      System.out.println("Error to load proxy for device " + ipAddr + " " + e);
      e.printStackTrace();
      return false;
    }
    finally {
      try {
        if (fis != null)
          fis.close();
      }

      catch (IOException e) {
        System.out.println("Error to load proxy for device " + ipAddr + " " + e);
        return false;
      }
    }
  }

  /**
   * Everything after the match text is split on whitespace: "Deny from a b" gives deny =
   * {"a","b"}, and "Order deny,allow" gives order = "deny,allow" (first token only). The match is
   * a case-sensitive substring search anywhere in the line, and the result tells whether it was
   * found.
   */
  protected boolean setField(String fieldToSet, String match, String line) {
    int i = line.indexOf(match);
    int p = i + match.length();
    Vector v = new Vector();

    if (i != -1) {
      StringTokenizer st = new StringTokenizer(line.substring(p));
      while (st.hasMoreTokens())
        v.addElement((String) st.nextElement());

      if ( fieldToSet.equals("order"))
        order = (String) v.elementAt(0);
      else if ( fieldToSet.equals("allow") ) {
        allow = new String[ v.size() ];
        v.copyInto( allow );
      }
      else if ( fieldToSet.equals("deny") ) {
        deny  = new String[ v.size() ];
        v.copyInto( deny );
      }
      else {
        // We should never get here
        log.error("Dont know how to parse this proxy line " + line);
      }

      return true;
    }
    return false;
  }
}
