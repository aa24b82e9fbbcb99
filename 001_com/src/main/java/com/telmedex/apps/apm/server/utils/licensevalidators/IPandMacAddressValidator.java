/*
 * Checks whether this host matches the MAC or IP address lists in each license record, and marks
 * records that don't match as invalid. Each record must be version "1.0.1". If it has a MAC list,
 * that list alone is tested against the MAC read from ifconfig output; otherwise its IP list is
 * tested against the local host address and the subnet mask from an external script. A record
 * passes if any one comma-separated entry matches. Warnings go into the caller's buffer, and the
 * check throws LicenseCriteriaException unless at least one record passed.
 */
package com.telmedex.apps.apm.server.utils.licensevalidators;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.intf.LicenseComparitor;
import com.telmedex.apps.apm.server.intf.LicenseValidator;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class IPandMacAddressValidator implements LicenseValidator
{
   private Logger log = Logger.getLogger(this.getClass());
   /**
    * Only ever set to true, so on a reused instance a match from an earlier call still counts in a
    * later call.
    */
   private boolean foundValid = false;
   private StringBuffer warnings = new StringBuffer();
   
   public IPandMacAddressValidator()
   {
      
   }
   

   /** 
    * check the IP or MAC addresses of all licenses against this host
    * 
    *@param availableLicenses - the licenses that we have that are available to be checked 
    *@param comparitor  - the criteria that we are comparing against to see if it can be activated/deactivated
    *@param errorLevel buffer that receives the warnings found while checking
    *@return an empty list of attributes
    */
   public List checkLicenseCriteriaMet(LicenseRecord [] availableLicenses, LicenseComparitor comparitor, 
   StringBuffer errorLevel)
   throws LicenseCriteriaException
   {      
      // List of attributes to return
      List attributes = new ArrayList(0);
      log.info("IPandMacValidator checking licenses ..."); 
      
      // Warnings are appended to the caller's buffer from here on, so they reach whoever passed
      // errorLevel in.
      this.warnings = errorLevel;
      

      // Every record is checked, with no early exit. This way each record gets its own valid flag
      // and warning, even after an earlier record has matched.
      for(int i=0;i<availableLicenses.length;i++)
      {
         // Passing true never changes the flag: true stays true and false stays false.
         // validateMacAndIP does not read the flag, so a record already marked invalid can still
         // set foundValid here.
         setValid(availableLicenses[i], true);
         validateMacAndIP(availableLicenses[i]);
      }

      // An empty array leaves foundValid false, so it throws as well.
      if(!foundValid)
         throw new LicenseCriteriaException("IP/MAC address validator, no licenses are valid.");
      
      return attributes;
      
   }
   
   private void validateMacAndIP(LicenseRecord rec) 
   throws LicenseCriteriaException
   {            
      
      String ips = rec.getIpAddress();
      String macs = rec.getMacAddress();
      
      // The version must equal this exact string. A null version fails the check because equals is
      // called on the literal.
      if(! "1.0.1".equals(rec.getLicenseVersion())) 
      {
         log.error("License version "+rec.getLicenseVersion()+" for license named "+
            rec.getLicenseName()+" not supported");
       
         warnings.append("License version "+rec.getLicenseVersion()+" for license named "+
            rec.getLicenseName()+" not supported\n"); 
            
          rec.setValid(false);
          return;
      }
      
     
      // give preference to MAC addresses they are more specific
      if( macs != null )
      {
         // One matching entry is enough for the whole list to pass.
         boolean foundValidMac = false;
         try
         {
            String macsSplit[] = split(macs);
            for(int i=0;i<macsSplit.length;i++)
            {
               if(isMacValid(macsSplit[i]))
                  foundValidMac = true;               
             }
         } 
         catch (ParseException p)
         {
          // log the problem rather than failing quietly
           log.error("mac addresses invalid "+macs);
         
         }
         
         // The MAC list decides the outcome, so the IP list of this record is never consulted,
         // even if it would match.
         if(!foundValidMac)
         {
            warnings.append(rec.getLicenseName()+", invalid MAC address found in license, macs= "+macs+"\n");
            rec.setValid(false);           
            return;
            
         }
         foundValid = true;
   
         return;
         
      }
      if( ips != null )
      {
    
         boolean foundValidIP = false;
         try
         {            
            // Entries are not trimmed here. isIPValid parses them as they stand.
            String splitt[] = split(ips);
            for(int i=0;i<splitt.length;i++)
            {
               if(isIPValid(splitt[i]))
                  foundValidIP = true;               
             }
         } 
         catch (ParseException p)
         {
          // log the problem rather than failing quietly
           log.error("IP addresses invalid "+ips);
           
         }
         if(! foundValidIP)
         {
            warnings.append(rec.getLicenseName()+", invalid IP address found in license, ips= "+ips+"\n");
            rec.setValid(false); 
            return;
           
         }
         foundValid = true;       

         return;     
      }    
      // A record with neither list only gets a warning. Its valid flag is left as it was, and it
      // does not set foundValid.
      warnings.append(" "+rec.getLicenseName()+"IP or Mac address must be in license"+"\n");

   }
   /**
    * Can only lower a flag from true to false. It never raises a false flag back to true.
    */
   private void setValid(LicenseRecord rec, boolean state)
   {
      if(  !rec.getValid() ) {
       return;
      }
      
      rec.setValid(state);
   }

   /**
    * Entry forms are tried in this order: mask ("/"), wildcard or bracket regex, field range
    * ("-"), then exact match. So an entry containing both "*" and "-" is handled as a regex.
    */
   private boolean isMacValid(String mac)
   {
      mac = mac.trim().toUpperCase();         
      String macAddr = ""; 
   
      try
      {         
         // ifconfig is run again for every MAC entry tested.
         macAddr = linuxParseMacAddress(linuxRunIfConfigCommand());
       
         
         // handle mac address formats xx:xx:xx:xx:xx:xx   
         
         // look for xx:xx:xx:xx:xx:xx/xx
         int k = mac.indexOf("/");
         if(  k != -1 )
         {
            // get mask
            String macp = mac.substring(0,k);
            String maskBits = mac.substring(k+1);
            int maskBitsInt = Integer.parseInt(maskBits);
            
            // For "00:1A:2B:00:00:00/24" the mask is 24 ones then 24 zeros, so only the first
            // three bytes are compared.
            String binaryMask = getMaskAsBinary(maskBitsInt, 48);
            
            String binMacp = getMacAsBinary(macp);
            String macSub = binaryAnd(binMacp,binaryMask);
         
            // MAC is hex bytes xx:xx:xx:xx/xx
            String binHostMac = getMacAsBinary(macAddr);
            // An entry with fewer than six bytes gives binary strings of different lengths.
            // binaryAnd then returns null, and the resulting NullPointerException is caught below
            // as a RuntimeException, giving false.
            String hostMacSub = binaryAnd(binHostMac, binaryMask);   
   
            // it is the address we are matching lets compare it            
            if(macSub.equals(hostMacSub))
               return true;
            else
               return false;
         }
   
         if( mac.indexOf("*") != -1 || mac.indexOf("[") != -1)
         { 
            // Each "*" stands for exactly two decimal digits, and the whole entry must match the
            // whole host MAC. For example "00:1A:2B:*:*:*" matches host 00:1A:2B:12:34:56 but not
            // 00:1A:2B:AB:34:56.
            mac = mac.replace("*", "[0-9][0-9]");
            return Pattern.matches(mac, macAddr);   
         }
         
         // use the ranges
   
         int j = mac.indexOf("-");
         if(j != -1)
            return compareRange(mac, macAddr, true);
   
         // else try exact match
         if( !mac.equals(macAddr) )
            return false;
          
         // it is good we pass the check.
         
      } catch(IOException io)
      {
         // Reached when ifconfig cannot be run or read. The entry counts as not matching.
         io.printStackTrace();
         log.error(io.getMessage());      
         return false;
      }
      catch(RuntimeException r)
      {
         // Covers bad mask numbers, bad hex, regex syntax errors and null results from binaryAnd.
         log.error(r.getMessage());      
         return false;
      }
      catch(ParseException ex)
      {
         // Thrown by linuxParseMacAddress when no MAC could be tied to the local host.
         ex.printStackTrace();
         log.error(ex.getMessage());      
         return false;         
      }
      
      return true;


   }
   
   /**
    * Only two forms can match: "a.b.c.d/bits" or a per-field range. A plain address with no mask
    * returns false even when it equals the host address.
    */
   private boolean isIPValid(String ip)
   {
      
      String hostIp = getHostIp();      
      if( hostIp == null)
      {
         // something is wrong if we cannot find out the host.
         return false;         
      }
      try
      {
   
         int i = ip.indexOf("/");
         
         // without a mask only ranges are matched
         if( i == -1)
         {
            int j = ip.indexOf("-");
            if(j != -1)
               return compareRange(ip, hostIp, false);
            
            // no slash and no range, no match
            return false;
         }
   
         String ips = ip.substring(0,i);
         String maskBits = ip.substring(i+1);
         int maskBitsInt = Integer.parseInt(maskBits);
      
         String binaryMask = getMaskAsBinary(maskBitsInt, 32);
         String binHostIp = getIpAsBinary(hostIp);
    
         String hostMask = getSubnetMask(hostIp);
         if(hostMask == null)
            return false;
         
         String binaryHostMask = getIpAsBinary(hostMask);
         String hostIpNet = binaryAnd(binHostIp,binaryHostMask);
        
      
         String binIps = getIpAsBinary(ips);
         String ipNet  = binaryAnd(binIps, binaryMask);
         if( !hostIpNet.equals(ipNet)) 
         {
         // the host is outside of the licensed subnet
            return false;
         }
         if(binIps.equals(ipNet)) // /network
           return true;
   
        // not a network address, so the entire address must match the host
   
         if(! binIps.equals( binHostIp )  )
            return false;            
   
      } 
      catch ( NullPointerException ee)
      {
         log.error( ee.getMessage() );
         return false;
      } 
      catch (NoSuchElementException ne)
      {
         log.error( ne.getMessage() );
         return false;
      }
      catch (RuntimeException r)
      {
         // Catches a number-format failure from a malformed field, and the
         // StringIndexOutOfBoundsException that getSubnetMask throws on empty output.
         log.error(r.getMessage());
         return false;
      }
      catch (Exception e) 
      {
         log.error( e.getMessage() );
         return false;
      }
        
      return true;
   }
   
   private String getHostIp()
   {
      String nodeAddress = Utils.getLocalHost();
      return nodeAddress;
   }
   
   /**
    * For 20 bits and padding 32: n=2 gives 16 ones, rem=4 adds 4 ones, and padMask adds 12 zeros.
    * If the bit count exceeds the padding, the string comes out longer than the padding and later
    * AND-ing returns null.
    */
   private String getMaskAsBinary(int maskBitsInt, int padding)
   {
      
      int n  =  maskBitsInt/8;
      String binaryMask = "";
      for(int j=0;j< n;j++)
         binaryMask += conv(8);
      int rem = maskBitsInt%8;
      binaryMask += conv(rem);
      binaryMask = padMask(binaryMask, padding);
      return binaryMask;
      
   }

   private boolean compareRange(String range, String compareWith, boolean isMac)
   {
      String delim = isMac ? ":" : ".";
      
      try
      {
            StringTokenizer st = new StringTokenizer(range,delim);
            StringTokenizer stn = new StringTokenizer(compareWith,delim);
      
            while(st.hasMoreTokens())
            {
               String compare = st.nextToken();
               // If the address has fewer fields than the range, NoSuchElementException is thrown
               // and the result is false. Extra address fields are ignored.
               String to = stn.nextToken();
               String minS,maxS;
               
               int j = compare.indexOf("-");
               if(j != -1)
               {
                  minS = compare.substring(0,j);
                  maxS = compare.substring(j+1);                  
                  if(isMac)
                  {
                     minS = "0x"+compare.substring(0,j);
                     maxS = "0x"+compare.substring(j+1);
                     to = "0x"+to;
                  }
                  int min = Integer.decode(minS);
                  int max = Integer.decode(maxS);
                  int toc = Integer.decode(to);
                  if(  toc < min || toc > max)
                     return false;                  
   
               }
               else 
               {
                  // compare exact since no ranges or *'s given
                  if( !compare.equals(to) )
                     return false;                  
               }
   
            }
   
      } 
         catch ( NullPointerException ee)
         {
            log.error( ee.getMessage() );
            return false;
         } 
         catch (NoSuchElementException ne)
         {
            log.error( ne.getMessage() );
            return false;
         }
         catch(Exception e)
         {
            log.error( e.getMessage() );
            return false;
         }
      
         return true;
        
   }
   
   
   /**
    * Works on strings of '0' and '1' characters, one position at a time. For example "1100" and
    * "1010" give "1000". Strings of unequal length give null.
    */
   private String binaryAnd(String a, String b)
   {
      if(a.length() != b.length())
         return null;
         
      String res=""; 
      for(int i=0;i<a.length();i++)
      {
         int digitA = a.charAt(i);
         int digitB = b.charAt(i);
         if(digitA != digitB)
         {
            res += '0';
            continue;
         }
      
         if(digitA == '0')
            res += '0'; // 0 & 0 is 0
         else if( digitA == '1')
            res += '1'; // 1 & 1 is 1 
     
      }   
      return res;      
   }
   
   /**
    * Appends zeros on the right until the length reaches i. It never shortens a longer string.
    */
   private String padMask(String m, int i)
   {
      int len = i - m.length();
      while(len > 0)
      {     m += "0";
         len--;
      }
      return m;
   }
   
   private String getIpAsBinary(String s)
   {
      StringTokenizer st = new StringTokenizer(s,".");
      String res = "";
      while(st.hasMoreTokens())
      {
         String ss = st.nextToken();
         res += toBinSub(ss);
      }
      return res;
   }
   
   private String getMacAsBinary(String s)
   {
      StringTokenizer st = new StringTokenizer(s,":");
      String res = "";
      while(st.hasMoreTokens())
      {
         String ss = st.nextToken();
         res += toBinSubMac(ss);
      }
      return res;
   }
   /**
    * Hex byte to 8 bits, most significant first. For example "1A" is 26, giving "00011010".
    */
   private String toBinSubMac(String s)
   {   
      String t = "0x"+s;
      int ii=Integer.decode(t).intValue();
      String res="";
      for (int i=256/2;i!=0;i/=2)
      {            
         if((ii & i) != 0)
            res += '1';
         else
            res += '0';
      }
      return res;      
   }
   
   private String toBinSub(String  s)
   {   
      int ii=new Integer(s).intValue();
      String res="";
      for (int i=256/2;i!=0;i/=2)
      {            
         if((ii & i) != 0)
            res += '1';
         else
            res += '0';
      }
      return res;
   }
   
   /**
    * Returns i ones. For zero or a negative i it returns an empty string, which is how a mask with
    * no leftover bits adds nothing.
    */
   private String conv(int i)
   {  
      String s = "";
      for(int j=0;j<i; j++)
         s += "1";
         
      return s;     
         
   }


   /**
    * StringTokenizer skips empty tokens, so "a,,b" yields two entries. A null input yields an
    * empty array, which then matches nothing.
    */
   private String[] split(String addresses) throws ParseException
   {
      if(addresses == null)
         return new String[0];
         
      Vector v = new Vector();
      StringTokenizer st = new StringTokenizer(addresses,",");
      try {
    
            while( st.hasMoreTokens())
            {
               String ip = st.nextToken();
            
               v.add(ip);                  
            }
      
      } catch ( java.lang.NullPointerException e)
      {
         throw e;
      }
       catch (java.util.NoSuchElementException n )
      {
         throw n;
      }

      String res[] = new String[v.size()];
      v.copyInto(res);
      
      return res;
      
   }

   private String getSubnetMask(String ip)
   {
      
      String cmd[] = new String[]{"/var/apm/bin/subnetmask.sh", ip} ;

      try 
      {      
         ExecResponse r = ExecUtil.exec(cmd, 10000L);
         String res = r.getOut();      
         // Drops the last character of the script output, which is taken to be the trailing
         // newline. Empty output makes the substring call throw.
         return res.substring(0, res.length()-1);
      }
      catch ( ExecException e)
      {
         log.error("unable to get subnetmask "+e);
      }
      return null;
      
   }
   
   /**
    * Remembers the last 17-character value that followed "HWaddr", and returns it at the first
    * later line containing the local host string. That line is the address line under the
    * interface's header line. A "HWaddr" at position 0 is skipped by the <= 0 test.
    */
   private static final String linuxParseMacAddress(String ipConfigResponse) throws ParseException {
   	String localHost = Utils.getLocalHost();

   	StringTokenizer tokenizer = new StringTokenizer(ipConfigResponse, "\n");
   	String lastMacAddress = null;
   	while (tokenizer.hasMoreTokens()) {
   		String line = tokenizer.nextToken().trim();

   		boolean containsLocalHost = line.indexOf(localHost) >= 0;
   		if (containsLocalHost && lastMacAddress != null) {
   			return lastMacAddress;
   		}

   		final int macAddressPosition = line.indexOf("HWaddr");
   		if (macAddressPosition <= 0) {
   			continue;
   		}

   		String macAddressCandidate = line.substring(macAddressPosition + 6).trim();
   		if (linuxIsMacAddress(macAddressCandidate)) {
   			lastMacAddress = macAddressCandidate;
   		}
   	}

   	// Reached when no line containing the local host follows a recorded MAC.
   	ParseException ex = new ParseException("cannot read MAC address for " + localHost + " from [" + ipConfigResponse + "]", 0);
   	ex.printStackTrace();
   	throw ex;
   }

   private static final boolean linuxIsMacAddress(String macAddressCandidate) {
   	// only the length of xx:xx:xx:xx:xx:xx is checked
   	if (macAddressCandidate.length() != 17) {
   		return false;
   	}

   	return true;
   }

   private static final String linuxRunIfConfigCommand() throws IOException {
   	// Reads standard output to the end one byte at a time, turning each byte into one char.
   	Process p = Runtime.getRuntime().exec("ifconfig");
   	InputStream stdoutStream = new BufferedInputStream(p.getInputStream());

   	StringBuffer buffer = new StringBuffer();
   	for (;;) {
   		int c = stdoutStream.read();
   		if (c == -1)
   			break;
   		buffer.append((char) c);
   	}
   	String outputText = buffer.toString();

   	stdoutStream.close();

   	return outputText;
   }

  

}/*end class*/
