/*
 * Holds a hostname and a domain name taken from "host:domain" text, checks them against DNS label
 * rules, and matches them against dnsjava Name values. parse and validate work on the raw text,
 * while isValidatePair, toString and matches work on a built pair. Either half may be empty, which
 * changes how the pair prints and matches. The two-argument constructor trims its arguments and
 * turns null into empty text.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.common.exceptions.application.InvalidDomainNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.InvalidHostDomainNamePairException;
import com.telmedex.apps.apm.server.common.exceptions.application.InvalidHostnameException;

import java.text.ParseException;

import org.xbill.DNS.Name;
import org.xbill.DNS.TextParseException;

public  class HostDomainNamePair {
  private String hostname = "";
  private String domain = "";
  
  /**
   * Used with String.matches, so the whole string must fit: either one letter or digit, or 2 to 63
   * letters, digits and hyphens that start and end with a letter or digit; "a" and "web-1" pass,
   * while "-web" and "web_1" fail.
   */
  private static final String REG_EXP_FOR_LABEL = "(^([a-zA-Z0-9])|([a-zA-Z0-9]([-a-zA-Z0-9]{0,61})[a-zA-Z0-9]$))";
  
  public static final String DELIMITER = ":";

  public HostDomainNamePair() {
    
  }
  
  public HostDomainNamePair(String host, String domainName) {
    this.hostname = (host == null)? "": host.trim();
    this.domain = (domainName == null)? "": domainName.trim();
  }
  
  public boolean isHostNameEmpty() {
    return hostname == null || hostname.length() == 0;
  }

  public boolean isDomainNameEmpty() {
    return domain == null || domain.length() == 0;
  }
  
  public boolean isEmptyHostAndDomainName() {
    return (isHostNameEmpty() && isDomainNameEmpty());
  }
  
  /**
   * Lowercases both halves after validation, so "WWW:Example.COM" yields www and example.com; an
   * IllegalArgumentException from validate passes through.
   */
  public static HostDomainNamePair parse(String pair) throws ParseException {
    if (!validate(pair)) {
      throw new ParseException("Invalid value   " +pair, 0);
    } else {
      final String[] parts = pair.trim().split(DELIMITER, 2);
      return new HostDomainNamePair(parts[0].trim().toLowerCase(), parts[1].trim().toLowerCase());
    }
  }

  /**
   * Returns false for text not shaped like a pair (blank, just ":", no colon, or splitting into
   * more than two parts), but throws IllegalArgumentException with a message key when the shape is
   * right and the labels are not. When both halves are present, one valid half is enough, so
   * "www:bad_dom" returns true.
   */
  public static boolean validate(String pair) throws IllegalArgumentException {
    if (pair == null || pair.trim().length() == 0 || pair.equals(DELIMITER)
        || pair.indexOf(DELIMITER) < 0 || pair.split(DELIMITER).length > 2) {
      return false;
    } else {

      // The limit of 2 keeps an empty trailing half, so "host:" gives {"host", ""} and
      // ":example.com" gives {"", "example.com"}.
      String parts[] = pair.trim().split(DELIMITER, 2);
      
      if (parts.length != 2 || (parts[0].length() == 0 && parts[1].length() ==0))
        return false;
      
      boolean hostPartIsValid = parts[0].trim().matches(REG_EXP_FOR_LABEL);

      boolean domainPartIsValid = validateSubLabel(parts[1].trim());

      //If have hostname and not have domain name and not valid hostname
      if (parts[0].length() > 0 && parts[1].length() == 0 && !hostPartIsValid) {
        throw new IllegalArgumentException("error.host.invalid");
      }
      
      //If not have hostname and have domain
      if (parts[0].length() == 0 && parts[1].length() > 0 && !domainPartIsValid) {
        throw new IllegalArgumentException("error.domain.invalid");
      }
      
      if (hostPartIsValid || domainPartIsValid) {
        return true;
      } else {
        throw new IllegalArgumentException("error.hostDomain.invalid");
      }
    }
  }
  
  /**
   * Splits on dots and checks each label against the label pattern, so "example.com" passes and
   * "bad_.com" fails; text over 255 characters is rejected first.
   */
  private static boolean validateSubLabel(String domainname) {
    if (domainname == null || domainname.length() == 0
        || domainname.matches("\\.$") || domainname.length() > 255) {
      return false;
    } else {
      final String[] subDomain = domainname.split("\\.");
      for (int i=0; i < subDomain.length; i++) {
        if (!subDomain[i].matches(REG_EXP_FOR_LABEL))
          return false;

      }
      return true;
    }
  }
  
  /**
   * Applies the same checks as validate to the stored fields but throws typed exceptions: a
   * hostname-only pair with a bad label throws InvalidHostnameException, a domain-only pair with a
   * bad domain throws InvalidDomainNameException, and a pair whose two halves are both bad throws
   * InvalidHostDomainNamePairException. Returns false only when both halves are empty.
   */
  public boolean isValidatePair() throws InvalidHostDomainNamePairException, InvalidHostnameException, 
    InvalidDomainNameException {
   
    if (isEmptyHostAndDomainName()) {
      return false;
    }
    
    boolean hostPartIsValid = hostname.matches(REG_EXP_FOR_LABEL);

    boolean domainPartIsValid = validateSubLabel(this.domain);

    if (checkHostNameOnly() && !hostPartIsValid)
      throw new InvalidHostnameException();
    
    if (checkDomainOnly() && !domainPartIsValid)
      throw new InvalidDomainNameException();
    
    if (hostPartIsValid || domainPartIsValid) {
      return true;
    } else {
      throw new InvalidHostDomainNamePairException();
    }
    
  }

    public boolean checkDomainOnly() {
      return isHostNameEmpty() && !isDomainNameEmpty();
    }
  
    public boolean checkHostNameOnly() {
      return !isHostNameEmpty() && isDomainNameEmpty();      
    }
    
    public String getHostName() {
      return hostname;
    }
    
    public String getDomainName() {
      return domain;      
    }
    
    /**
     * Rebuilds the "host:domain" form that parse reads and keeps the colon when a half is empty,
     * e.g. "host:" or ":example.com".
     */
    public String getValueForOption() {
      return (hostname == null ? "": hostname) + DELIMITER + (domain == null ? "": domain);      
    }
    
  @Override
  public String toString() {
    // Host-only and domain-only pairs print without a dot; with both halves present, the result
    // joins them as host.domain.
    if (checkHostNameOnly()) {
      return hostname;
    } else if (checkDomainOnly()) {
      return domain;
    } else if (isHostNameEmpty() && isDomainNameEmpty()) {
      return "";
    } else {
      return hostname + "." + domain;
    }
  }

  /**
   * 
   * @param sourceHostAndDomainName the name to check against this pair
   * @param defaultDomainName, the domain name appended when this pair has a hostname but no domain. 
   * Example "corp.example": then "host:" matches host.corp.example, and ":corp.example" matches any name within corp.example.
   */
  public boolean matches(Name sourceHostAndDomainName, String defaultDomainName ) throws TextParseException  {
    if (sourceHostAndDomainName == null) return false;
    if (checkHostNameOnly()) {
      // Name.fromString throws TextParseException for text it cannot parse, and this method passes
      // it on.
      final Name restriction;
      if (defaultDomainName != null && defaultDomainName.length() != 0)
        restriction = Name.fromString(hostname + "." + defaultDomainName);
      else
        restriction = Name.fromString(hostname);

      return restriction.equals(sourceHostAndDomainName);
    } else if (checkDomainOnly()) {
      // A domain-only pair matches through dnsjava's subdomain test against the domain, so any
      // name under it counts.
      final Name restriction = Name.fromString(domain);
      return sourceHostAndDomainName.subdomain(restriction);
    } else  if (isHostNameEmpty() && isDomainNameEmpty()) {
      return false;
    }else {
      // With both halves set, only exact equality with host.domain matches, and the default domain
      // is ignored.
      final Name restriction = Name.fromString(hostname + "." + domain);
      return sourceHostAndDomainName.equals(restriction);
    }    
  }
}
