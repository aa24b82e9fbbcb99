/*
 * Holds one license's settings as strings, most of them paired with prompt, default and
 * option-list fields, and fills them either through setters or from an XML document. Several
 * setters reject null or empty input with IllegalArgumentException, and the expiry, descriptor, IP
 * and MAC setters also check the format, while the prompt, default and options setters store
 * whatever they get. load walks the license element's child elements and passes each to setField,
 * which writes the field of the same name by reflection, bypassing those setter checks. setField
 * also gathers attribute elements into attsVector, which load then copies into the attributes
 * array. The expiry is kept both as date and time strings and as a Date, which setExpiry keeps in
 * step.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.utils.DateUtil;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Plain mutable holder with no synchronization; the reflective loader in setField relies on field
 * names matching XML element names exactly, so renaming a field changes which element fills it.
 */
public class LicenseRecord {
	
	// version
	private String licenseVersion;
	
	// customer ID
	private String customerIdPrompt;
	/**
	 * Required through its setter, which rejects null and the empty string, though load leaves it
	 * null when the element is absent.
	 */
	private String customerId;

	// owner
	private String ownerNamePrompt;
	private String ownerName;

	// serial
	private String serialPrompt;
	/**
	 * Unlike its neighbours, setSerial stores any value, including null.
	 */
	private String serial;

	// add info
	private String addInfoPrompt;
	private String addInfo;

	// license name
	private String licenseName;

	// license type
	private String licenseTypePrompt;
	private String licenseTypeDefault;
	private String licenseType;
	/**
	 * Raw ArrayList, as with every Options field; this class fixes no element type and never reads
	 * the list itself.
	 */
	private ArrayList licenseTypeOptions;

  // license Templates
	private String licenseTemplatesPrompt;
	private String licenseTemplatesDefault;
	private String licenseTemplates;
	private ArrayList licenseTemplatesOptions;

	// device
	private String devicePrompt;
	private String deviceDefault;
	private String device;
	private ArrayList deviceOptions;

	// model
	private String modelPrompt;
	private String modelDefault;
	private String model;
	private ArrayList modelOptions;

	// descriptor
	private String descriptorPrompt;
	private String descriptorDefault;
	private String descriptor;
	private ArrayList descriptorOptions;

	// expiry date
	// expiry time
	private String expiryDatePrompt;
	private String expiryDateDefault;
	private String expiryDate;
	private ArrayList expiryDateOptions;
	private String expiryTimePrompt;
	private String expiryTimeDefault;
	private String expiryTime;
	private ArrayList expiryTimeOptions;
	/**
	 * Date form of the expiry; while it is null, getExpiry derives a Date from expiryDate and
	 * expiryTime instead.
	 */
	private Date expiry;

	// feature
	private String featurePrompt;
	private String featureDefault;
	private String feature;
	private ArrayList featureOptions;

	// apm2000 dls levels
	private String apm2000DLSLevelsPrompt;
	private String apm2000DLSLevelsDefault;
	private String apm2000DLSLevels;
	private ArrayList apm2000DLSLevelsOptions;

	// apm2500 dls levels
	private String apm2500DLSLevelsPrompt;
	private String apm2500DLSLevelsDefault;
	private String apm2500DLSLevels;
	private ArrayList apm2500DLSLevelsOptions;

	// apm5000 dls levels
	private String apm5000DLSLevelsPrompt;
	private String apm5000DLSLevelsDefault;
	private String apm5000DLSLevels;
	private ArrayList apm5000DLSLevelsOptions;

	// dls feature upgrade start
	private String dlsFeatureUpgradeStart;
	// dls feature upgrade end
	private String dlsFeatureUpgradeEnd;

	// host ip address
	private String ipAddressPrompt;
	private String ipAddressDefault;
	private String ipAddress;
	private ArrayList ipAddressOptions;

	// host mac address
	private String macAddressPrompt;
	private String macAddressDefault;
	private String macAddress;
	private ArrayList macAddressOptions;

	// maximum managed consoles
	private String maxManagedConsoles;

	private ArrayList references;
	/**
	 * Filled at the end of load from attsVector; setAttributes replaces it wholesale.
	 */
	private Attribute[] attributes;
	/**
	 * Accumulates attribute elements during load and is never cleared, so loading twice into the
	 * same record appends the second document's attributes after the first's.
	 */
	Vector attsVector = new Vector();
	
	/**
	 * Starts true and changes only through setValid; an element named valid makes load fail, since
	 * a String cannot be stored in a boolean field.
	 */
	boolean valid = true;

  public void LicenseRecord() {}

	public String getAddInfoPrompt() {
		return this.addInfoPrompt;
	}

	public void  setAddInfoPrompt(String addInfoPrompt) {
		this.addInfoPrompt = addInfoPrompt;
	}

	public String getAddInfo() {
		return this.addInfo;
	}

	public void  setAddInfo(String addInfo) {
		this.addInfo = addInfo;
	}

	public String getDlsFeatureUpgradeStart() {
		return this.dlsFeatureUpgradeStart;
	}

	public void  setDlsFeatureUpgradeStart(String dlsFeatureUpgradeStart) {
		this.dlsFeatureUpgradeStart = dlsFeatureUpgradeStart;
	}

	public String getDlsFeatureUpgradeEnd() {
		return this.dlsFeatureUpgradeEnd;
	}

	public void  setDlsFeatureUpgradeEnd(String dlsFeatureUpgradeEnd) {
		this.dlsFeatureUpgradeEnd = dlsFeatureUpgradeEnd;
	}

	public String getOwnerName() {
		return this.ownerName;
	}

	/**
	 * Rejects null and "" but accepts whitespace-only names such as " ".
	 */
	public void setOwnerName(String ownerName) throws IllegalArgumentException {
		if (ownerName == null || ownerName.equals(""))
			throw new IllegalArgumentException("Invalid Owner Name:  Cannot be empty.");
		this.ownerName = ownerName;
	}

	public String getOwnerNamePrompt() {
		return this.ownerNamePrompt;
	}

	public void  setOwnerNamePrompt(String ownerNamePrompt) {
		this.ownerNamePrompt = ownerNamePrompt;
	}

	public String getSerial() {
		return this.serial;
	}

	public void setSerial(String serial) throws IllegalArgumentException {
		this.serial = serial;
	}

	public String getSerialPrompt() {
		return this.serialPrompt;
	}

	public void  setSerialPrompt(String serialPrompt) {
		this.serialPrompt = serialPrompt;
	}

	public String getCustomerId() { 
		return this.customerId;
	}

	public void setCustomerId(String customerId) throws IllegalArgumentException {
		if (customerId == null || customerId.equals(""))
			throw new IllegalArgumentException("Invalid Customer ID:  Cannot be empty");
		this.customerId = customerId;
	}

	public String getCustomerIdPrompt() {
		return this.customerIdPrompt;
	}

	public void setCustomerIdPrompt(String customerIdPrompt) {
		this.customerIdPrompt = customerIdPrompt;
	}

	public String getDescriptor() {
		return descriptor;
	}

	/**
	 * Accepts "b" or "fa" in any letter case, e.g. "FA", plus the exact lowercase word "null" as a
	 * literal string; the value is stored with its original case.
	 */
	public void setDescriptor(String descriptor) throws IllegalArgumentException {
		if (descriptor == null || descriptor.equals("")) 
			throw new IllegalArgumentException("Invalid Descriptor:  Cannot be empty.");
		else if (!descriptor.toLowerCase().equals("b") && !descriptor.toLowerCase().equals("fa") && !descriptor.equals("null"))
			throw new IllegalArgumentException("Invalid Descriptor:  must be either \"b\" or \"fa\"");
	 	this.descriptor = descriptor;
	}

	public String getDescriptorDefault() {
		return this.descriptorDefault;
	}

	public void  setDescriptorDefault(String descriptorDefault) {
		this.descriptorDefault = descriptorDefault;
	}

	public ArrayList getDescriptorOptions() {
		return this.descriptorOptions;
	}

	public void  setDescriptorOptions(ArrayList descriptorOptions) {
		this.descriptorOptions = descriptorOptions;
	}

	public String getDescriptorPrompt() {
		return this.descriptorPrompt;
	}

	public void  setDescriptorPrompt(String descriptorPrompt) {
		this.descriptorPrompt = descriptorPrompt;
	}

	public String getDevice() {
		return this.device;
	}

	public void setDevice(String device) throws IllegalArgumentException {
		if (device == null || device.equals(""))
			throw new IllegalArgumentException("Invalid Device:  Cannot be empty.");
		this.device = device;
	}

	public String getDeviceDefault() {
		return this.deviceDefault;
	}

	public void  setDeviceDefault(String deviceDefault) {
		this.deviceDefault = deviceDefault;
	}

	public ArrayList getDeviceOptions() {
		return this.deviceOptions;
	}

	public void  setDeviceOptions(ArrayList deviceOptions) {
		this.deviceOptions = deviceOptions;
	}

	public String getDevicePrompt() {
		return this.devicePrompt;
	}

	public void  setDevicePrompt(String devicePrompt) {
		this.devicePrompt = devicePrompt;
	}

	public String getModel() {
		return this.model;
	}

	public void setModel(String model) throws IllegalArgumentException {
		if (model == null || model.equals(""))
			throw new IllegalArgumentException("Invalid model:  Cannot be empty.");
		this.model = model;
	}

	public String getModelDefault() {
		return this.modelDefault;
	}

	public void  setModelDefault(String modelDefault) {
		this.modelDefault = modelDefault;
	}

	public ArrayList getModelOptions() {
		return this.modelOptions;
	}

	public void  setModelOptions(ArrayList modelOptions) {
		this.modelOptions = modelOptions;
	}

	public String getModelPrompt() {
		return this.modelPrompt;
	}

	public void  setModelPrompt(String modelPrompt) {
		this.modelPrompt = modelPrompt;
	}

	/**
	 * The parse only checks the format: the parsed Date is discarded and the original string is
	 * stored, so getExpiryDate returns exactly what was passed.
	 */
	public void setExpiryDate(String expiryDate) throws ParseException, IllegalArgumentException {

		String fdt = "MM/dd/yyyy";

		try {
			SimpleDateFormat sdf = new SimpleDateFormat(fdt);
			// Non-lenient parsing rejects out-of-range parts that lenient mode would roll over,
			// e.g. 02/30/2024 fails instead of becoming March 1.
			sdf.setLenient(false);
			sdf.parse(expiryDate);
		} catch (ParseException e) {
			// Both catch blocks rethrow with the same user-facing message; the ParseException
			// keeps the original error offset.
			throw new ParseException("Invalid date format: Enter a date in mm/dd/yyyy format.", e.getErrorOffset());
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Invalid date format: Enter a date in mm/dd/yyyy format.");
		}
		
		this.expiryDate = expiryDate;
		
	}

	public String getExpiryDate() {
		return this.expiryDate;
	}

	// expiryDate
	public void  setExpiryDatePrompt(String expiryDatePrompt) {
		this.expiryDatePrompt = expiryDatePrompt;
	}

	public String getExpiryDatePrompt() {
		return this.expiryDatePrompt;
	}

	public void  setExpiryDateDefault(String expiryDateDefault) {
		this.expiryDateDefault = expiryDateDefault;
	}

	public String getExpiryDateDefault() {
		return this.expiryDateDefault;
	}

	public void  setExpiryDateOptions(ArrayList expiryDateOptions) {
		this.expiryDateOptions = expiryDateOptions;
	}

	public ArrayList getExpiryDateOptions() {
		return this.expiryDateOptions;
	}

	/**
	 * Falls back to DateUtil.toDate with the stored strings and the pattern yyyy-MM-dd HH:mm; the
	 * result is not cached, so each call converts again until setExpiry supplies a Date.
	 */
	public Date getExpiry() {
		if (expiry == null) {
			return DateUtil.toDate(expiryDate, expiryTime, "yyyy-MM-dd HH:mm");
		}
		return this.expiry;
	}

	/**
	 * Overwrites both strings from the Date so the three expiry fields agree; a later
	 * setExpiryDate or setExpiryTime changes only its string and leaves expiry set, and getExpiry
	 * keeps returning that Date.
	 */
	public void setExpiry(Date expiry) {
		this.expiry = expiry;
		expiryDate = DateUtil.toDateString(expiry);
		expiryTime = DateUtil.toTimeString(expiry, "HH:mm");
	}

	/**
	 * Only the first two colon-separated tokens are checked: "23:59" and "24:00" pass (hours 0 to
	 * 24, minutes 0 to 59), "9" fails for lack of minutes, "12:60" fails, and "ab:10" fails
	 * through NumberFormatException, itself an IllegalArgumentException. A third token, as in
	 * "10:30:15", is ignored, and the input string is stored unchanged.
	 */
	public void setExpiryTime(String expiryTime) throws IllegalArgumentException {
		if (expiryTime == null)
			throw new IllegalArgumentException("Argument cannot be null");

		int hours = 0;
		StringTokenizer st = new StringTokenizer(expiryTime, ":");
		if (st.hasMoreTokens()) {
			hours = Integer.parseInt(st.nextToken());
			if (hours < 0 || hours > 24)
				throw new IllegalArgumentException("Invalid time format: Enter 24 hour time in hh:mm.");
			int minutes = 0;
			if (st.hasMoreTokens()) {
				minutes = Integer.parseInt(st.nextToken());
				if (minutes < 0 || minutes > 59)
					throw new IllegalArgumentException("Invalid time format: Enter 24 hour time in hh:mm.");
			} else
				throw new IllegalArgumentException("Invalid time format: Enter 24 hour time in hh:mm.");
		} else
			throw new IllegalArgumentException("Invalid time format: Enter 24 hour time in hh:mm.");
		this.expiryTime = expiryTime;
	}

	// expiryTime
	public String getExpiryTime() {
		return this.expiryTime;
	}

	public void  setExpiryTimePrompt(String expiryTimePrompt) {
		this.expiryTimePrompt = expiryTimePrompt;
	}

	public String getExpiryTimePrompt() {
		return this.expiryTimePrompt;
	}

	public void  setExpiryTimeDefault(String expiryTimeDefault) {
		this.expiryTimeDefault = expiryTimeDefault;
	}

	public String getExpiryTimeDefault() {
		return this.expiryTimeDefault;
	}

	public void  setExpiryTimeOptions(ArrayList expiryTimeOptions) {
		this.expiryTimeOptions = expiryTimeOptions;
	}

	public ArrayList getExpiryTimeOptions() {
		return this.expiryTimeOptions;
	}

	public String getFeature() {
		return this.feature;
	}

	public void setFeature(String feature) throws IllegalArgumentException {
		if (feature == null || feature.equals(""))
			throw new IllegalArgumentException("Invalid Feature:  Cannot be empty.");
		this.feature = feature;
	}

	public String getFeatureDefault() {
		return this.featureDefault;
	}

	public void  setFeatureDefault(String featureDefault) {
		this.featureDefault = featureDefault;
	}

	public ArrayList getFeatureOptions() {
		return this.featureOptions;
	}

	public void  setFeatureOptions(ArrayList featureOptions) {
		this.featureOptions = featureOptions;
	}

	public String getFeaturePrompt() {
		return this.featurePrompt;
	}

	public void  setFeaturePrompt(String featurePrompt) {
		this.featurePrompt = featurePrompt;
	}

	public String getApm2500DLSLevels() {
		return this.apm2500DLSLevels;
	}

	/**
	 * Only null is rejected, so "" is accepted and stored, unlike the required fields such as
	 * device or model.
	 */
	public void setApm2500DLSLevels(String apm2500DLSLevels) throws IllegalArgumentException {
		if (apm2500DLSLevels == null)
			throw new IllegalArgumentException("apm2500DLSLevels cannot be set to NULL");
		this.apm2500DLSLevels = apm2500DLSLevels;
	}

	public String getApm2500DLSLevelsDefault() {
		return this.apm2500DLSLevelsDefault;
	}

	public void  setApm2500DLSLevelsDefault(String apm2500DLSLevelsDefault) {
		this.apm2500DLSLevelsDefault = apm2500DLSLevelsDefault;
	}

	public ArrayList getApm2500DLSLevelsOptions() {
		return this.apm2500DLSLevelsOptions;
	}

	public void  setApm2500DLSLevelsOptions(ArrayList apm2500DLSLevelsOptions) {
		this.apm2500DLSLevelsOptions = apm2500DLSLevelsOptions;
	}

	public String getApm2500DLSLevelsPrompt() {
		return this.apm2500DLSLevelsPrompt;
	}

	public void  setApm2500DLSLevelsPrompt(String apm2500DLSLevelsPrompt) {
		this.apm2500DLSLevelsPrompt = apm2500DLSLevelsPrompt;
	}

	public String getApm5000DLSLevels() {
		return this.apm5000DLSLevels;
	}

	public void setApm5000DLSLevels(String apm5000DLSLevels) throws IllegalArgumentException {
		if (apm5000DLSLevels == null)
			throw new IllegalArgumentException("apm5000DLSLevels cannot be set to NULL");
		this.apm5000DLSLevels = apm5000DLSLevels;
	}

	public String getApm5000DLSLevelsDefault() {
		return this.apm5000DLSLevelsDefault;
	}

	public void  setApm5000DLSLevelsDefault(String apm5000DLSLevelsDefault) {
		this.apm5000DLSLevelsDefault = apm5000DLSLevelsDefault;
	}

	public ArrayList getApm5000DLSLevelsOptions() {
		return this.apm5000DLSLevelsOptions;
	}

	public void  setApm5000DLSLevelsOptions(ArrayList apm5000DLSLevelsOptions) {
		this.apm5000DLSLevelsOptions = apm5000DLSLevelsOptions;
	}

	public String getApm5000DLSLevelsPrompt() {
		return this.apm5000DLSLevelsPrompt;
	}

	public void  setApm5000DLSLevelsPrompt(String apm5000DLSLevelsPrompt) {
		this.apm5000DLSLevelsPrompt = apm5000DLSLevelsPrompt;
	}

	public String getApm2000DLSLevels() {
		return this.apm2000DLSLevels;
	}

	public void setApm2000DLSLevels(String apm2000DLSLevels) throws IllegalArgumentException {
		if (apm2000DLSLevels == null)
			throw new IllegalArgumentException("apm2000DLSLevels cannot be set to NULL");
		this.apm2000DLSLevels = apm2000DLSLevels;
	}

	public String getApm2000DLSLevelsDefault() {
		return this.apm2000DLSLevelsDefault;
	}

	public void  setApm2000DLSLevelsDefault(String apm2000DLSLevelsDefault) {
		this.apm2000DLSLevelsDefault = apm2000DLSLevelsDefault;
	}

	public ArrayList getApm2000DLSLevelsOptions() {
		return this.apm2000DLSLevelsOptions;
	}

	public void  setApm2000DLSLevelsOptions(ArrayList apm2000DLSLevelsOptions) {
		this.apm2000DLSLevelsOptions = apm2000DLSLevelsOptions;
	}

	public String getApm2000DLSLevelsPrompt() {
		return this.apm2000DLSLevelsPrompt;
	}

	public void  setApm2000DLSLevelsPrompt(String apm2000DLSLevelsPrompt) {
		this.apm2000DLSLevelsPrompt = apm2000DLSLevelsPrompt;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	/**
	 * Each comma-separated entry must pass validateIPAddress; any exception leaves the previously
	 * stored value in place because the assignment comes last.
	 */
	public void setIpAddress(String ipAddress) throws IllegalArgumentException {
		int tmpToken = 0;
		String tmpIpAddress = null;
		String tmpTokenString = null;
		
		// These three markers are stored as given with no checks; the test for "none" is case- and
		// space-sensitive here, while setMacAddress trims first.
		if (ipAddress == null || ipAddress.equals("null") || ipAddress.equals("none")) {
			// no address given: stored as is, without validation
		} else {
			// Allow comma delimited list
			StringTokenizer st = new StringTokenizer(ipAddress, ",");
			
			// Both branches validate every entry the same way; what gets stored is the whole
			// original string, not the individual entries.
			if (st.countTokens() > 1) {
				while (st.hasMoreTokens()) {
					String temp = st.nextToken();
					validateIPAddress(temp);
				}
			} else if (st.countTokens() == 1) {
				String temp = st.nextToken();
				validateIPAddress(temp);
			} else {
				// Reached when the string holds no tokens between commas, e.g. "" or ",", and the
				// input is replaced by this all-hosts default.
				ipAddress = "255.255.255.255/32";
			}
		}
		
		this.ipAddress = ipAddress;
	}
	
	private static void validateIPAddress(String ipAddress) throws IllegalArgumentException {
			int tmpToken = 0;
			String tmpIpAddress = null;
			String tmpTokenString = null;
		
			String tokenString = null;
			int count = 0;

			// tokenize ipAddress
			StringTokenizer st = new StringTokenizer(ipAddress, ".");
			if (st.hasMoreTokens()) {

				// each segment must be at most 254
				while (st.hasMoreTokens()) {
					// Each segment goes through Integer.parseInt, so a non-numeric segment raises
					// NumberFormatException, a subclass of IllegalArgumentException, which callers
					// see like the explicit rejections.
					tokenString = st.nextToken();

					// if '/', disregard /x
					if (tokenString.indexOf("/") > 0) {
						// Only a slash after the first character counts (indexOf > 0); the mask
						// digits after it are not parsed or range-checked.
						tokenString = tokenString.substring(0, tokenString.indexOf("/"));
					
					// if '-', substring for x
					} else if (tokenString.indexOf("-") > 0) {
						// A range such as "5-9" checks the lower bound 5 here, then keeps "9" for
						// the common check below, so both ends must be at most 254.
						tmpTokenString = tokenString.substring(0, tokenString.indexOf("-"));
						tmpToken = Integer.parseInt(tmpTokenString);

						// if greater than 254, invalid
						if (tmpToken > 254) {
							throw new IllegalArgumentException("Invalid IP Address: Value cannot be greater than 254");
						} else {
							// keep the part after '-'
							tokenString = tokenString.substring(tokenString.indexOf("-") + 1);
						}
					}

					// set int value of ipAddress segment
					tmpToken = Integer.parseInt(tokenString);

					// if greater than 254, invalid
					if (tmpToken > 254) {
						throw new IllegalArgumentException("Invalid IP Address: Value cannot be greater than 254");
					}

					// increment
					count++;
				}
				// Counts only dot-separated segments, so "1.2.3.4.5/24" fails here even though
				// each part is in range.
				if (count != 4) {
					throw new IllegalArgumentException("Invalid IP Address: IP Address must be a quartet");
				}
				st = new StringTokenizer(ipAddress, "/");
				//Must have mask
				if (!st.hasMoreTokens()) {
					throw new IllegalArgumentException("Invalid IP Address: IP Address must contain a mask.");
				}
				
			} else
				throw new IllegalArgumentException(
						"Invalid IP Address Format: Enter IP in xxx.xxx.xxx.xxx/netmask format.");
	
	}
	public ArrayList getIpAddressOptions() {
		return this.ipAddressOptions;
	}

	public void  setIpAddressOptions(ArrayList ipAddressOptions) {
		this.ipAddressOptions = ipAddressOptions;
	}

	public String getIpAddressDefault() {
		return this.ipAddressDefault;
	}

	public void  setIpAddressDefault(String ipAddressDefault) {
		this.ipAddressDefault = ipAddressDefault;
	}

	public String getIpAddressPrompt() {
		return this.ipAddressPrompt;
	}

	public void  setIpAddressPrompt(String ipAddressPrompt) {
		this.ipAddressPrompt = ipAddressPrompt;
	}

	public String getMacAddress() {
		return this.macAddress;
	}

	/**
	 * Same flow as setIpAddress: null, "null" and "none" (after trimming) are kept unchecked, each
	 * comma-separated entry goes to validateMacAddress, and input with no tokens, such as "", is
	 * replaced directly by FF:FF:FF:FF:FF:FF/48.
	 */
	public void setMacAddress(String macAddress) throws IllegalArgumentException {
		int tmpToken = 0;
		String tmpMacAddress = null;
		String tmpTokenString = null;		
	
		if (macAddress == null || macAddress.equals("null") || macAddress.trim().equals("none")) {
			// no address given: stored as is, without validation
		} else {
			// Allow comma delimited list
			StringTokenizer st = new StringTokenizer(macAddress, ",");
			
			if (st.countTokens() > 1) {
				while (st.hasMoreTokens()) {
					String temp = st.nextToken();
					validateMacAddress(temp);
				}
			} else if (st.countTokens() == 1) {
				String temp = st.nextToken();
				validateMacAddress(temp);
			} else {
				macAddress = "FF:FF:FF:FF:FF:FF/48";
			}
			
		}
		
		if (macAddress != null && macAddress.trim().equals("")) {
			macAddress = "none";
		}

		this.macAddress = macAddress;
	}
	
	/**
	 * Example: "00:1A:2B:3C:4D:5E/48" gives six colon-separated tokens, the last cut at the slash
	 * to "5E"; each is read as hex, 5E being 94, so all are at most 254 and count is 6. A segment
	 * of FF (255) is rejected, as is a five-segment address.
	 */
	private void validateMacAddress(String macAddress) throws IllegalArgumentException {
			int tmpToken = 0;
			String tmpMacAddress = null;
			String tmpTokenString = null;
		
			String tokenString = null;
			int count = 0;

			// tokenize macAddress
			StringTokenizer st = new StringTokenizer(macAddress, ":");
			if (st.hasMoreTokens()) {

				while (st.hasMoreTokens()) {
					tokenString = st.nextToken();

					// if '/', disregard /x
					if (tokenString.indexOf("/") > 0) {
						tokenString = tokenString.substring(0, tokenString.indexOf("/"));
					
					// if '-', substring for x
					} else if (tokenString.indexOf("-") > 0) {
						tmpTokenString = tokenString.substring(0, tokenString.indexOf("-"));
						tmpToken = Integer.parseInt(tmpTokenString);

						// if greater than 254, invalid
						if (tmpToken > 254) {
							throw new IllegalArgumentException("Invalid MAC Address: Value cannot be greater than HEX FE");
						} else {
							// keep the part after '-'
							tokenString = tokenString.substring(tokenString.indexOf("-") + 1);
						}
					}

					// set int value of macAddress segment (hex)
					tmpToken = Integer.parseInt(tokenString, 16);

					// if greater than 254, invalid
					// Dont allow FF
					if (tmpToken > 254) {
						throw new IllegalArgumentException("Invalid IP Address: Value cannot be greater than 254");
					}

					// increment
					count++;
				}
				if (count != 6) {
					throw new IllegalArgumentException("Invalid MAC Address: MAC Address must be a sextet");
				}
				st = new StringTokenizer(macAddress, "/");
				//Must have mask
				if (!st.hasMoreTokens()) {
					throw new IllegalArgumentException("Invalid MAC Address: MAC Address must contain a mask.");
				}
				
			} else
				throw new IllegalArgumentException(
						"Invalid MAC Address Address Format: Enter IP in xx:xx:xx:xx:xx:xx/mask format.");
	
	}

	public String getMacAddressDefault() {
		return this.macAddressDefault;
	}

	public void  setMacAddressDefault(String macAddressDefault) {
		this.macAddressDefault = macAddressDefault;
	}

	public ArrayList getMacAddressOptions() {
		return this.macAddressOptions;
	}

	public void  setMacAddressOptions(ArrayList macAddressOptions) {
		this.macAddressOptions = macAddressOptions;
	}

	public String getMacAddressPrompt() {
		return this.macAddressPrompt;
	}

	public void  setMacAddressPrompt(String macAddressPrompt) {
		this.macAddressPrompt = macAddressPrompt;
	}

	public String getLicenseType() {
		return this.licenseType;
	}
	
	public void setLicenseType(String licenseType) throws IllegalArgumentException {
		if (licenseType == null || licenseType.equals(""))
			throw new IllegalArgumentException("Invalid License Type:  Cannot be empty.");
		this.licenseType = licenseType;
	}

	public String getLicenseTypePrompt() {
		return this.licenseTypePrompt;
	}

	public void setLicenseTypePrompt(String licenseTypePrompt) {
		this.licenseTypePrompt = licenseTypePrompt;
	}

	public String getLicenseTypeDefault() {
		return this.licenseTypeDefault;
	}

	public void  setLicenseTypeDefault(String licenseTypeDefault) {
		this.licenseTypeDefault = licenseTypeDefault;
	}

	public ArrayList getLicenseTypeOptions() {
		return this.licenseTypeOptions;
	}

	public void  setLicenseTypeOptions(ArrayList licenseTypeOptions) {
		this.licenseTypeOptions = licenseTypeOptions;
	}

	public String getLicenseTemplates() {
		return this.licenseTemplates;
	}

	public void setLicenseTemplates(String licenseTemplates) {
		this.licenseTemplates = licenseTemplates;
	}

	public String getLicenseTemplatesPrompt() {
		return this.licenseTemplatesPrompt;
	}

	public void setLicenseTemplatesPrompt(String licenseTemplatesPrompt) {
		this.licenseTemplatesPrompt = licenseTemplatesPrompt;
	}

	public String getLicenseTemplatesDefault() {
		return this.licenseTemplatesDefault;
	}

	public void setLicenseTemplatesDefault(String licenseTemplatesDefault) {
		this.licenseTemplatesDefault = licenseTemplatesDefault;
	}

	public ArrayList getLicenseTemplatesOptions() {
		return this.licenseTemplatesOptions;
	}

	public void setLicenseTemplatesOptions(ArrayList licenseTemplatesOptions) {
		this.licenseTemplatesOptions = licenseTemplatesOptions;
	}
		
	public String getLicenseName() {
		return this.licenseName;
	}

	public void setLicenseName(String licenseName) {
		this.licenseName = licenseName;
	}
		
	public String getLicenseVersion() {
		return this.licenseVersion;
	}

	/**
	 * Declares no throws clause but, like the other required setters, rejects null and the empty
	 * string with the unchecked IllegalArgumentException.
	 */
	public void setLicenseVersion (String licenseVersion) {
		if (licenseVersion == null || licenseVersion.equals(""))
			throw new IllegalArgumentException("Invalid License Version:  Cannot be empty.");
		this.licenseVersion = licenseVersion;
	}
		
	public void setAttributes(Attribute[] attributes) {
		this.attributes = attributes;
	}
	
	public Attribute[] getAttributes() {
		return this.attributes;
	}
	
	public void setMaxManagedConsoles(String maxManagedConsoles) {
		this.maxManagedConsoles = maxManagedConsoles;
	}
	
	public String getMaxManagedConsoles() {
		return this.maxManagedConsoles;
	}
	
	public void setValid(boolean valid) {
		this.valid = valid;
	}
	
	public boolean getValid() {
		return this.valid;
	}
	
	/**
	 * Expects the root's second child node to be the license element, because with whitespace kept
	 * by the parser child 0 is the text between the two tags. Only element children of license are
	 * processed, in document order, so a repeated element overwrites the earlier value for its
	 * field while repeated attribute elements all accumulate.
	 */
	public void load(Document doc) throws SAXException {
		Element root = doc.getDocumentElement();
		Node licenseNode = root.getChildNodes().item(1);
		
		if ("license".equals(licenseNode.getNodeName())==false)
			throw new SAXException("error: license tag must follow apm tag");
		NodeList children = licenseNode.getChildNodes();
		// A license element with no child nodes at all is rejected; one holding only whitespace
		// passes this check and simply sets nothing.
		if (children.getLength()==0)
			throw new SAXException("missing definition of license");

		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) 
				setField(n);
		}
		// The collected attributes are copied into a fresh array on each load.
		Attribute[] attrs = new Attribute[attsVector.size()];
		attsVector.copyInto(attrs);
		setAttributes(attrs);
	}
	
	// sets the field named like the element, or collects an attribute element
	private void setField(Node n) throws SAXException {
		String name = n.getNodeName();
		Node txtNode = n.getFirstChild();
		// An element with no child, e.g. <serial/>, returns here and leaves its field unchanged.
		if (txtNode==null)
			return;
		String  value = txtNode.getNodeValue();
		
		if (name.equals("attribute")) {
			// Attribute elements are read by position: item(1) must be the name element and
			// item(3) the value element, the even indexes being the whitespace text around them,
			// as in <attribute> <name>x</name> <value>y</value> </attribute>.
			NodeList children = n.getChildNodes();
			if ("name".equals(children.item(1).getNodeName()) == false)
				throw new SAXException("attribute name element not found");
			String aname = children.item(1).getFirstChild().getNodeValue();
			if ("value".equals(children.item(3).getNodeName()) == false)
				throw new SAXException("attribute value element not found");
			String avalue = children.item(3).getFirstChild().getNodeValue();
			Attribute attr = new Attribute();
			attr.setName(aname);
			attr.setValue(avalue);
			attsVector.add(attr);
			return;
		}
		// Any other element name must match a declared field of this class exactly, e.g.
		// <ownerName>Acme</ownerName> sets ownerName; the text goes straight into the field, so
		// setter checks such as the empty-name rejection and the date and address formats are not
		// applied.
		Class cls = this.getClass();
		try {
			// Unknown names (NoSuchFieldException) and non-String fields such as expiry, valid or
			// the Options lists (IllegalArgumentException from Field.set) all end in the catch
			// below; private fields can be written without setAccessible because the access check
			// is made against this same class.
			Field fld = cls.getDeclaredField(name);
			fld.set(this, (Object) value);
		}
		catch (Exception e) {
			// The cause's text is appended to the message, but the exception itself is not chained
			// as the cause.
			throw new SAXException("Couldnt set fields in license record, internal error, see Example Systems"+e);
		}
	}
	
	/**
	 * Writes index, node type number, name and value for each node to standard output, all on one
	 * line with no break between entries, e.g. "i= 0 3:#text:...".
	 */
	private void printNodes(NodeList list) {
		int i = list.getLength();

		for (int j = 0; j < i; j++) {
			Node n = list.item(j);
			System.out.print("i= " + j + " " + n.getNodeType() + ":" + n.getNodeName() + ":" + n.getNodeValue() + ":");
		}
	}
	
	/**
	 * Builds three lines joined by the platform line separator: name, version, type, feature and
	 * device; owner and customer id; then expiry date and time, info and the valid flag. Unset
	 * fields print as the word null, e.g. "owner=null,".
	 */
	public String toViewableString() {
		StringBuffer buf  = new StringBuffer();
		
		buf.append("Name=").append(licenseName).append(",");
		buf.append(" version=").append(licenseVersion).append(",");
		buf.append(" type=").append(licenseType).append(",");
		buf.append(" feature=").append(feature).append(",");
		buf.append(" device=").append(device).append(",");
		buf.append(System.getProperty("line.separator"));
		buf.append("owner=").append(ownerName).append(",");
		buf.append(" customer_id=").append(customerId).append(",");
		buf.append(System.getProperty("line.separator"));		
		buf.append("expiry_date=").append(expiryDate).append(",");
		buf.append(" expiry_time=").append(expiryTime).append(",");
		buf.append(" info=").append(addInfo).append(",");
		buf.append(" VALID=").append(valid);
		
		return buf.toString();
	}


}
