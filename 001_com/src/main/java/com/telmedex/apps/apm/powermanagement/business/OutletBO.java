/*
 * Manages the power outlets of iPDU devices. Each outlet is stored as a console row with its own
 * auto group, ACL users, optional NNM entry and power-up interval config. Outlet lists are read
 * live from the device through IpduOperationFacade, merged with stored consoles, and given ports
 * and names generated from the device name. Saves check the name, whether the port is in use and
 * the model's maximum port before any write; the wizard and autodiscover saves then refresh the
 * ipdu device record and mark the consoles of its cascade parent for upload. Cascade rows, walked
 * from child to parent, give outlet and ipdu numbers and the device whose downloaded config links
 * consoles to outlets.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.ConsoleOutletUCTO;
import com.telmedex.apps.apm.powermanagement.to.GroupUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.InvalidOutletNumberException;
import com.telmedex.apps.apm.server.common.exceptions.application.NameSizeException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.ModelTypePorts;
import com.telmedex.apps.apm.server.database.OutletConfig;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleOutletDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.ModelTypePortsDAO;
import com.telmedex.apps.apm.server.database.dao.OutletConfigDAO;
import com.telmedex.apps.apm.server.database.dao.OutletDAO;
import com.telmedex.apps.apm.server.net.autodiscover.DeviceComm;
import com.telmedex.core.business.AbstractBusiness;
import com.telmedex.core.exception.ApplicationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Apart from dao, the class keeps no instance state: other DAOs and services are looked up inside
 * each method, and NNMService and DeviceComm objects are built per call.
 */
public class OutletBO extends AbstractBusiness
{
	protected OutletDAO dao = null;
	
	//This property is used for Singleton Property.
	private static OutletBO singleton = null;
	
	/**
	 * The instance is created on the first call; if the constructor throws, singleton stays null
	 * and the next call tries again.
	 */
	public static OutletBO getInstance() throws ApplicationException
	{
	    if ( singleton == null ) {
	      singleton = new OutletBO();
	    }
	    return singleton;
	}

	//Constructor
	private OutletBO() throws ApplicationException{
		super();
		// The pass-through methods below use this OutletDAO directly, while calculateOutletNumber
		// and getOutlet fetch OutletDAO.getInstance locally.
		dao = OutletDAO.getInstance();
	}
	
	/**
	 * The group found from the console id keys both steps. Removal uses the outlets currently
	 * selected for this console, read before the save, so the new set replaces the old one instead
	 * of being deleted with it. The console must have a group, since getGroupId is called on the
	 * loaded value.
	 */
	public void saveConsoleOutlets(int consoleid, String outlets[]) {
		ConsoleGroupDAO consoleGroupDAO =  ConsoleGroupDAO.getInstance();
		Group group = consoleGroupDAO.loadByConsoleId(consoleid);
		List<OutletUCTO> listOutlets = dao.getSelectedOutlets(consoleid).getOutletList();
		dao.removeByConsoleGroupIdAndOutlets(group.getGroupId(), listOutlets);
		dao.saveConsoleOutlets(group.getGroupId(), outlets);
	}
	
	public IpduUCTO getAvailableOutlets() throws com.telmedex.core.exception.ApplicationException{
		return dao.getAvailableOutlets();
    }
	
	/**
	 * Rebuilds the console-to-outlet relationships from the configuration of the
	 * top-most parent device of the given ipdu. Each console's "pmoutlet" entry
	 * lists the outlets of this ipdu that power it.
	 * @param ipduCsId
	 */
	public void updateConsoleOutletRelationship(int ipduCsId)
												throws InterruptedException,
												ApplicationException{
		CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		CsDAO csDAO = CsDAO.getInstance();
		Cs cs = new Cs();
		// Key prefix for the pmoutlet entries in pslave.conf; a KVMnet device switches it to "p".
		String prefix = "s";
		DeviceComm devicecomm = null;
		Cascade cascade = cascadeDAO.getTopMostParent(ipduCsId);

		// The parent in the top-most cascade row is the device whose config is downloaded, so for
		// an ipdu chained under another ipdu the config still comes from the device at the head of
		// the chain.
		cs = csDAO.load(String.valueOf(cascade.getParent()));	
		if(cs.getType() == APMConstants.DEV_TYPE_KVMNET){//kvm
			devicecomm = new DeviceComm(cs.getIpAddress(),cs.getAdminUserName(),
		 			cs.getAdminPassword(), null, cs.getCsName(), null, "KVMnet");						
			
			// Both download branches throw before any database change, so a failed download leaves
			// the stored links as they were.
			if (!devicecomm.downloadKvm()) throw new ApplicationException("kvmd.conf download failed.");
			prefix = "p";
		}else{//slave
			devicecomm = new DeviceComm(cs.getIpAddress(),cs.getAdminUserName(),
		 			cs.getAdminPassword(), null, cs.getCsName(), null);
			
			if (!devicecomm.downloadPSlave(200000)) throw new ApplicationException("pslave.conf download failed.");
			
		}
		//validate the device
		int deviceBoardId = devicecomm.getDeviceBoardId();
		CsTypeDAO csTypeDAO = CsTypeDAO.getInstance();
		boolean validateCs = csTypeDAO.validateDeviceFromBoardId(cs.getCsId(), deviceBoardId);
		if(!validateCs) throw new ApplicationException("Mismatch Device:  device's boardid does not match existing cs model in db.");
		
		Properties propsFile = devicecomm.getDeviceProps();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		// These are the consoles of the head device, not of the ipdu; each one is looked up in the
		// config by its own port.
		Console[] consoles = consoleDAO.findConsolesByCsId(cs.getCsId());
		
		ConsoleOutletDAO consoleOutletDAO = ConsoleOutletDAO.getInstance();
		// With no properties, nothing is deleted or added.
		if(propsFile != null){
			GroupDAO groupDAO = GroupDAO.getInstance();
			for(Console console:consoles){				
				Group group = groupDAO.findGroupByName(console.getConsoleName());
				// The console's existing links to outlets of this ipdu are deleted before its key
				// is read. A console whose key is now absent therefore ends up with no links to
				// this ipdu, so they mirror the config file; links to other ipdus stay.
				consoleOutletDAO.deleteByIpdu(group.getGroupId(), ipduCsId);
				
				// For a console on port " 3 " this builds "p3.pmoutlet" on a KVMnet device and
				// "s3.pmoutlet" otherwise; the port is trimmed first.
				String keySearchString = prefix + console.getPort().trim()+".pmoutlet";
				String outletNumberValue = (String)propsFile.get(keySearchString);
				if ((outletNumberValue != null)) {
					ArrayList<String> outletNumbers = tokenizeSpace(outletNumberValue);
					
					//console's group
					GroupUCTO consoleGroupUCTO = new GroupUCTO();
					// The console's group id is captured now because the group variable is reused
					// for each outlet's group below; the console side of every link keeps this id.
					consoleGroupUCTO.setGroupId(group.getGroupId());					
			        
					//outlet's group
					for (String outletNumber : outletNumbers ) {
						// Each token must parse as an int, or NumberFormatException ends the
						// update after the deletions already made. Outlet numbers are matched to
						// console ports on the ipdu itself; a number with no outlet console there
						// adds no link.
						Console outletConsole = consoleDAO.findConsoleByCsIdAndPort(ipduCsId, Integer.parseInt(outletNumber));
						if(outletConsole != null){
							group = groupDAO.findGroupByName(outletConsole.getConsoleName());
							GroupUCTO outletGroupUCTO = new GroupUCTO();
							outletGroupUCTO.setGroupId(group.getGroupId());
							ConsoleOutletUCTO consoleOutletUCTO = new ConsoleOutletUCTO();
							consoleOutletUCTO.setConsoleGroup(consoleGroupUCTO);
							consoleOutletUCTO.setOutletGroup(outletGroupUCTO);
							
							consoleOutletDAO.add(consoleOutletUCTO);
						}						
					}
				}
			}
		}
	}
			
	/**
	 * Splits a pmoutlet value on spaces into outlet numbers. A token with a dot after its first
	 * character keeps only the text after the first dot. A token with a comma after its first
	 * character goes to tokenizeComma. Any other token is kept whole. The dot test runs first, so
	 * "4 1.7 2,3" gives 4, 7, 2, 3, while "1.2,3" gives the single entry "2,3". A value that is
	 * empty or only spaces gives an empty list.
	 */
	private ArrayList<String> tokenizeSpace(String sourceString){
		String tmpSpaceValue;
		ArrayList<String> outletNumber = new ArrayList<String>();
		StringTokenizer spaceTokenizer = 
			new StringTokenizer(sourceString.trim(), " "); 
		while (spaceTokenizer.hasMoreTokens()) {
			tmpSpaceValue = spaceTokenizer.nextToken().trim();
			if(tmpSpaceValue.indexOf(".") > 0){
				outletNumber.add(tmpSpaceValue.substring(tmpSpaceValue.indexOf(".")+1));
			}else if(tmpSpaceValue.indexOf(",") > 0){
				outletNumber.addAll(tokenizeComma(tmpSpaceValue));
			}else{
				outletNumber.add(tmpSpaceValue);
			}
		}
		return outletNumber;
	}
	
	/**
	 * Splits a token on commas and trims each piece, using the same rule as tokenizeSpace: a piece
	 * with a dot after its first character keeps the text after the first dot, so "5,x.6" gives 5
	 * and 6. StringTokenizer skips empty pieces between adjacent commas.
	 */
	private ArrayList<String> tokenizeComma(String sourceString){
		String tmpCommaValue;
		ArrayList<String> outletNumber = new ArrayList<String>();
		StringTokenizer commaTokenizer = 
			new StringTokenizer(sourceString, ",");
		
		while (commaTokenizer.hasMoreTokens()) {
			tmpCommaValue = commaTokenizer.nextToken().trim();
			if(tmpCommaValue.indexOf(".") > 0){
				outletNumber.add(tmpCommaValue.substring(tmpCommaValue.indexOf(".")+1));
			}else{
				outletNumber.add(tmpCommaValue);
			}
		}
		return outletNumber;
	}
	
    /**
     * Reads the outlets live from the device, then numbers them 1, 2, 3 in list order, overwriting
     * any port the device reported, so the list index alone defines the port. An outlet with a
     * null or empty name gets one from getOutletName; for example, the first outlet of a device
     * named "pdu" becomes "pdu_01". The returned list is new, but it holds the same objects as the
     * device reply.
     */
    public List<OutletUCTO> getOutletsAutodiscover(int csId) throws ApplicationException{
    	IpduUCTO ipduUCTO = new IpduUCTO();
    	ipduUCTO.setCsId(csId);
		dao.calculateIpduNumber(ipduUCTO);
		int port=0;
		IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
		try{
			ipduUCTO = ipduOperationFacade.getIpduInformation(ipduUCTO);
		}catch (ApplicationException ae){
			throw ae;
		}
		
		ArrayList<OutletUCTO> outletsList = new ArrayList<OutletUCTO>();
		
		List outletsListSSH = ipduUCTO.getOutletList();
		CsDAO csDAO = CsDAO.getInstance();
		// The device name is looked up once and used for every generated outlet name.
		String csName = csDAO.getCsName(""+csId);
		
		for(int i=0; i<outletsListSSH.size();i++){
			OutletUCTO outletUCTO=(OutletUCTO)outletsListSSH.get(i);
			++port;
			outletUCTO.setPort(String.valueOf(port));
			if(outletUCTO.getConsolename() == null || outletUCTO.getConsolename().length() == 0){
				outletUCTO.setConsolename(getOutletName(csName, new Integer(outletUCTO.getPort())));
			}
			outletsList.add(outletUCTO);
		}
		
    	return outletsList;
    }
	
	
	/**
	 * get list of outlets from an ipdu
	 * 
	 * @param csId - ipdu's id
	 * @return IpduUCTO whose outlet list holds the available and existing outlets of the IPDU
	 * @throws ApplicationException
	 */
	
	public IpduUCTO getAvailableAndExistingOutletsByCsId(int csId) throws ApplicationException{		
		// Builds one entry per port from 1 to the model's maximum. Free ports get a generated name
		// and console id 0, and each stored console then replaces the entry at index port minus 1.
		// With maxPort 8 and a console on port "3", index 2 holds the stored console and the other
		// seven entries are placeholders. A stored port that is not a number, or that falls
		// outside 1 to maxPort, makes the replacement throw.
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console[] consoles = consoleDAO.findConsolesByCsId(csId);
		
		ArrayList<OutletUCTO> outletsList = new ArrayList<OutletUCTO>();
		ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
		ModelTypePorts modelTypePorts = new ModelTypePorts();
		modelTypePorts=modelTypePortsDAO.loadByCsId(csId);
		
		CsDAO csDAO = CsDAO.getInstance();
		String csName = csDAO.getCsName(""+csId);
		
		// The placeholders go in first, so the list already has maxPort entries when set is
		// called; set throws on an index the list does not yet have.
		for(int i=1;i<=modelTypePorts.getMaxPort();i++){
			OutletUCTO outletUCTO = new OutletUCTO();
			outletUCTO.setConsolename(getOutletName(csName,i));
			outletUCTO.setPort(String.valueOf(i));
			outletUCTO.setConsoleid(0);
			outletsList.add(outletUCTO);
		}
		
		for(Console console : consoles){
			OutletUCTO outletUCTO = new OutletUCTO();
			outletUCTO.setConsoleid(console.getConsoleId());
			outletUCTO.setConsolename(console.getConsoleName());
			outletUCTO.setConsoletypeid(console.getConsoleTypeId());
			outletUCTO.setCsid(console.getCsId());
			outletUCTO.setStatus(console.getStatus());
			outletUCTO.setPort(console.getPort());
			outletUCTO.setTs(console.getTimestamp());
			
			outletsList.set((Integer.parseInt(outletUCTO.getPort())-1),outletUCTO);
		}
		
		IpduUCTO ipduUCTO = new IpduUCTO();
		ipduUCTO.setOutletList(outletsList);
		
		return ipduUCTO;
	}
	
	public IpduUCTO getSelectedOutlets(int consoleId) throws ApplicationException{
		return dao.getSelectedOutlets(consoleId);
	}
	
	public List getConsolesWithRelatedOutlets() throws com.telmedex.core.exception.ApplicationException{
		return dao.getConsolesWithRelatedOutlets();
	}
	
	public Collection getIpduUCTOCollectionByConsoleId(int consoleId) throws com.telmedex.core.exception.ApplicationException{
		return dao.getIpduUCTOCollectionByConsoleId(consoleId);
	}
	
	/**
	 * Takes one of two paths, depending on whether a valid console exists for the request's
	 * console id. For a new outlet, the request itself is filled with the parent ipdu device list
	 * for its ACL mode and user and with the free ports, then returned. For an existing outlet, a
	 * fresh OutletUCTO is built from the stored console and filled with every parent ipdu device,
	 * the current ipdu and the stored power-up interval.
	 */
	public OutletUCTO getOutlet(OutletUCTO outletUCTO) throws ApplicationException{
		IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
		PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
		CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
		CsConsole csConsole=new CsConsole();
		CsDAO csDAO = CsDAO.getInstance();
		OutletDAO outletDAO = OutletDAO.getInstance();
		CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		OutletConfigDAO outletConfigDAO = OutletConfigDAO.getInstance();
		ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();

		Cs cs = new Cs();
		Cs ipduCs = new Cs();
		Cascade cascade = new Cascade();
		OutletConfig outletConfig = new OutletConfig();
		OutletUCTO resultOutlet = new OutletUCTO();
		IpduUCTO ipduUCTO = new IpduUCTO();
		IpduUCTO installedIpdu = new IpduUCTO();
		ModelTypePorts modelTypePorts = new ModelTypePorts();
		
		List<OutletUCTO> outlets = new ArrayList<OutletUCTO>();
		int outletNumber=0;
		
		csConsole = csConsoleDAO.findValidCsConsole(new Integer(outletUCTO.getConsoleid()).toString());
		
		if(csConsole == null){//outlet does not exists, we need to create it			
			Collection<Cs> parentDeviceList = null;
			parentDeviceList = powerManagementFacade.getParentIpduDeviceList(outletUCTO.getAclMode(), 2, outletUCTO.getLoggedInUser());
			outletUCTO.setParentDevicesList((ArrayList)parentDeviceList);
			OutletFacade outletFacade = OutletFacade.getInstance();
			String availableports[] = new String[0];
			availableports = outletFacade.findAvailablePorts(outletUCTO.getCsid(),outletUCTO.getConsoleid());
			outletUCTO.setAvailablePorts(availableports);
			return outletUCTO;
		}else{//outlet exists, we need to update it
			copyFromCsConsole2OutletUCTO(csConsole,resultOutlet);
			// cs is the parent device of the outlet's ipdu, while ipduCs is the ipdu itself; the
			// device query below uses the parent's address and credentials with the ipdu's id.
			cs = outletDAO.getParentDevice(resultOutlet.getCsid());
			Collection<Cs> parentDevices = csDAO.getParentIpduDeviceList();
			ipduCs= csDAO.findValidCsDevice(""+csConsole.getCsId());
			
			if(outletUCTO.getIpduInfo()){
				//--cascade
				cascade = cascadeDAO.findByChildId(resultOutlet.getCsid());
				if(cascade == null) throw new ApplicationException("cannot find parent device for this outlet.");
				//----ipduUCTO
				ipduUCTO.setCsId(ipduCs.getCsId());
				ipduUCTO.setAdminUserName(cs.getAdminUserName());
				ipduUCTO.setAdminPassword(cs.getAdminPassword());
				ipduUCTO.setIpAddress(cs.getIpAddress());
				// The port1 value of the cascade row becomes the base port of the device query.
				ipduUCTO.setBasePort(cascade.getPort1());
				ipduUCTO.setIpduInfo(outletUCTO.getIpduInfo());
			    //----outletUCTO
				outletNumber = calculateOutletNumber(outletUCTO.getConsoleid());
				outletUCTO.setOutletNumber(outletNumber);
				outletUCTO.setPort(csConsole.getPort());
				outletUCTO.setNnmSelectionName(csConsole.getNnmSelectionName());				
				outlets.add(outletUCTO);
				
				installedIpdu = ipduOperationFacade.getIpduInformation(ipduUCTO, outlets);
			}
			
			// Each parent device in the returned list gets its model port data attached.
			for(Cs csi:parentDevices){
				modelTypePorts = modelTypePortsDAO.loadByCsId(csi.getCsId());
				csi.setModelTypePorts(modelTypePorts);
			}
			outletUCTO.setCsid(cs.getCsId());
			resultOutlet.setParentDevicesList((ArrayList)parentDevices);
			resultOutlet.setCurrentParentDevice(ipduCs);
			// A config row must exist for the console, since its interval is read without a null
			// check.
			outletConfig = outletConfigDAO.load(resultOutlet.getConsoleid());
			resultOutlet.setInterval(outletConfig.getPowerupInterval());

		}
		return resultOutlet;
    }
	
	/**
	 * Validation runs in a fixed order before any write. An empty name throws
	 * NoDataUpdatedException, a name over 16 characters throws NameSizeException, a port used by
	 * another console on the same ipdu throws NoDataUpdatedException, and a port above the model's
	 * maximum throws InvalidOutletNumberException. A console id of 0 creates the outlet; any other
	 * id updates it. The 16-character limit matches the length getOutletName produces.
	 */
	public void saveOutlet(OutletUCTO outletUCTO)
		throws ApplicationException, NoDataUpdatedException, NameSizeException, InvalidOutletNumberException{

		CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
		int tmpConsoleId;
		Group group = new Group();
		GroupsService groupsService = GroupsService.getInstance();
		AclService aclService = AclService.getInstance();
		NNMService nnmService = new NNMService();
		OutletConfigDAO outletConfigDAO = OutletConfigDAO.getInstance();
		OutletConfig outletConfig = new OutletConfig();
		
		CsConsole csConsole = new CsConsole();
		// The copy only fills a local object, so building it before validation has no effect when
		// a check fails.
		copyFromOutletUCTO2CsConsole(outletUCTO,csConsole);
		
		if (outletUCTO.getConsolename().length() == 0) 
			throw new NoDataUpdatedException("error.outletname.required");
		
		if(outletUCTO.getConsolename().length() > 16)
			throw new NameSizeException("error.outletname.maxsize.exceeded");
		
		verifyUsedPorts(outletUCTO);
		verifyIPDUMaxPort(outletUCTO);
		
		if ( outletUCTO.getConsoleid() == 0 ){//create
			// The console id returned by create keys the auto group, the ACL users, the NNM entry
			// and the outlet config row, so all of them must follow the create.
			tmpConsoleId = csConsoleDAO.create(csConsole);
			group.setMemberId(tmpConsoleId);
			group.setName(outletUCTO.getConsolename());
			group.setDescription("Default group for console " +	outletUCTO.getConsolename());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");			
			groupsService.createAutoGroup(group, outletUCTO.getMyGroups());
			aclService.saveConsoleAclUsers(tmpConsoleId, outletUCTO.getMyAclUsers());
			
        	if(com.telmedex.apps.apm.server.database.Environment.nnmSupport){
    	        nnmService.addConsole(tmpConsoleId);
        	}
			outletConfig.setConsoleId(tmpConsoleId);
			outletConfig.setPowerupInterval(outletUCTO.getInterval());
			outletConfigDAO.create(outletConfig);
		}else{//update
			// The old selection name is read before the save replaces it, and the NNM update is
			// given that old name.
			String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(csConsole.getConsoleId());
			
			try{
				csConsoleDAO.save(csConsole);
			}catch(NoDataUpdatedException e){
				throw e;
			}
			group.setName(csConsole.getConsoleName());
			group.setDescription("Default group for console " + csConsole.getConsoleName());
			group.setMemberId(csConsole.getConsoleId());
			group.setGroupType("Console");
			group.setRank("Auto");
			group.setStatus("Enable");
			groupsService.save(group, outletUCTO.getMyGroups());
			aclService.saveConsoleAclUsers(outletUCTO.getConsoleid(), outletUCTO.getMyAclUsers());
        	if(com.telmedex.apps.apm.server.database.Environment.nnmSupport){
        		nnmService.updateConsole(outletUCTO.getConsoleid(), oldNnmSelectName);
        	}
    		outletConfig.setConsoleId(outletUCTO.getConsoleid());
    		outletConfig.setPowerupInterval(outletUCTO.getInterval());
    		// The config row is updated if one exists and created otherwise, so an existing outlet
    		// without a config row gets one.
    		int count = outletConfigDAO.count(outletUCTO.getConsoleid());
    		if ( count > 0 ) {
    			outletConfigDAO.update(outletConfig);
    		}else{
    			outletConfigDAO.create(outletConfig);
    			
    		}
    		
    		// Only the update path pushes the interval to the device, through a one-outlet list
    		// holding the request.
    		IpduUCTO ipduUCTO = new IpduUCTO();
    		ipduUCTO.setCsId(outletUCTO.getCsid());
    		IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
    		List<OutletUCTO> outletList = new ArrayList<OutletUCTO>();
    		outletList.add(outletUCTO);
    		ipduUCTO.setOutletList(outletList);
    		ipduOperationFacade.setInterval(ipduUCTO, outletUCTO.getInterval());
		}
	}

	/**
	 * Saves the selected outlets of an ipdu and updates the ipdu device.
	 * @param ipduConsoleServerUCTO
	 * @return the saved outlets
	 * @throws NoDataUpdatedException
	 */
	public Collection<OutletUCTO> saveOutletsWizard(IpduConsoleServerUCTO ipduConsoleServerUCTO, OutletUCTO[] outletUCTOsSelected, ApmLogUCTO apmLogUCTO) throws NoDataUpdatedException, ApplicationException, DuplicatedNameException, Exception{
		ArrayList<OutletUCTO> outletUCTOsList = new ArrayList<OutletUCTO>();
		OutletFacade outletFacade = OutletFacade.getInstance();

		List outletUCTOs = ipduConsoleServerUCTO.getOutletList();		
		// Selected outlets are matched to the ipdu's outlet list by port string. The matching list
		// entry, not the selected object, is updated and saved, and it takes only the name and
		// status from the selection.
		for(int i=0; i<outletUCTOsSelected.length; ++i){
			for(int j=0; j<outletUCTOs.size(); ++j){
				OutletUCTO outletUCTO = (OutletUCTO)outletUCTOs.get(j);
				if(outletUCTO.getPort().equals(outletUCTOsSelected[i].getPort())){
					outletUCTO.setConsolename(outletUCTOsSelected[i].getConsolename());
					outletUCTO.setCsid(ipduConsoleServerUCTO.getCsId());
					outletUCTO.setStatus(outletUCTOsSelected[i].getStatus());
					// Console type 6 and the fixed connection, authentication and log rotation
					// values are set here, overriding whatever the list entry held.
					outletUCTO.setConsoletypeid(6);
					outletUCTO.setConnection("SSH");
					outletUCTO.setAuthentication("local");
					outletUCTO.setLogrotatefreq("never");
					outletUCTO.setLogrotatecompress("off");
					outletUCTO.setLogrotateoption("frequency");
					outletUCTO.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
					try{
						// A NoDataUpdatedException, the type this class's saveOutlet throws for an
						// empty name or a used port, leaves the outlet out of the returned list
						// and the loop moves on. Any other exception ends the loop and skips the
						// device update below.
						outletFacade.saveOutlet(outletUCTO);
					}catch(NoDataUpdatedException ne){
						//skipped: the outlet is not listed
						continue;
					}catch(ApplicationException ae){
						throw ae;
					}catch(Exception e){
						throw e;
					}
					outletUCTOsList.add(outletUCTO);
				}
			}
		}
		
		//update the proper ipdu
		PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
		IpduUCTO ipduUCTO = new IpduUCTO();
		ipduUCTO.setCsId(ipduConsoleServerUCTO.getCsId());
		// The device record is reloaded from storage and replaces the argument, so the update
		// below works on stored values with the upload status set to required.
		ipduConsoleServerUCTO = powerManagementFacade.getIpdu(ipduUCTO);
		ipduConsoleServerUCTO.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
		//--groups
		GroupsService groupsService = GroupsService.getInstance();
		// The groups and ACL users now stored for the device are copied back as id strings so the
		// device update keeps them; each ACL element is read as a Group and its group id is used.
		Vector myGroupsVector = groupsService.findMyGroupsByMemberIdGroupType(ipduConsoleServerUCTO.getCsId(), "Device");
		String[] myGroups = new String[myGroupsVector.size()];				
		for(int i=0; i < myGroups.length; ++i){
			myGroups[i] = String.valueOf(((Group)myGroupsVector.get(i)).getGroupId());
		}
		ipduConsoleServerUCTO.setMyGroups(myGroups);
		//--acl
		AclService aclService = AclService.getInstance();
		Vector myAclUsersVector = aclService.findMyAclUsersByDeviceId(ipduConsoleServerUCTO.getCsId());
		String[] myAclUsers = new String[myAclUsersVector.size()];
		for(int i=0; i < myAclUsers.length; ++i){
			myAclUsers[i] = String.valueOf(((Group)myAclUsersVector.get(i)).getGroupId());
		}
		ipduConsoleServerUCTO.setMyAclUsers(myAclUsers);
		
		try{
			powerManagementFacade.updateIPDUDevice(ipduConsoleServerUCTO, apmLogUCTO);
		}catch(DuplicatedNameException de){
			throw de;
		}
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		Cascade cascade = cascadeDAO.findByChildId(ipduConsoleServerUCTO.getCsId());
		// After the device update, every console on the ipdu's cascade parent is marked for
		// upload. The ipdu must have a cascade row here, because the result is used without a null
		// check.
		consoleDAO.setUploadStatusByCsId(cascade.getParent(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
	
		return outletUCTOsList;
	}
	
	/**
	 * Replaces every stored outlet of the ipdu with the selected ones. Existing consoles are
	 * removed first, together with their auto groups, ACL entries and NNM entries. Each selected
	 * outlet is then filled with fixed defaults and saved, and the device record is refreshed and
	 * updated through ConsoleServerBO. Unlike saveOutletsWizard, this method saves the selected
	 * objects themselves and tolerates a missing cascade row.
	 */
	public Collection<OutletUCTO> saveOutletsAutodiscover(IpduConsoleServerUCTO ipduConsoleServerUCTO, OutletUCTO[] outletUCTOsSelected, ApmLogUCTO apmLogUCTO) throws NoDataUpdatedException, ApplicationException, DuplicatedNameException, Exception{
		ArrayList<OutletUCTO> outletUCTOsList = new ArrayList<OutletUCTO>();
		OutletFacade outletFacade = OutletFacade.getInstance();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		AclService aclService = AclService.getInstance();
		GroupDAO groupDAO = GroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		NNMService nnmService = new NNMService();
		
		//+++++++++Remove pre saved outlets
		String[] con = consoleDAO.findConsoleIdsByCsId(""+ipduConsoleServerUCTO.getCsId());

		//remove auto group for int[] con
		String[] autoGroups = consoleGroupDAO.findAutoGroupsByConsoleIds(con);
		// Auto groups for all old console ids are removed in one call before the per-console loop.
		groupDAO.remove(autoGroups);
		
		for( int j=0; (con!= null) && (j < con.length); j++){
			aclService.removeByConsoleId(Integer.parseInt(con[j]));
			
			// The NNM selection name is read before removeById, while the console row still
			// exists, and is then passed to deleteConsole.
			String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(Integer.parseInt(con[j]));
			consoleDAO.removeById(con[j]);
        	
    		if(com.telmedex.apps.apm.server.database.Environment.nnmSupport){
                nnmService.deleteConsole(Integer.parseInt(con[j]), oldNnmSelectName);
    		}
		}
		//-------Remove pre saved outlets
		
		OutletUCTO outletUCTO = ipduConsoleServerUCTO.getOutletList().get(0);
		String[] myAclUsers = outletUCTO.getMyAclUsers();
		String[] myGroups = outletUCTO.getMyGroups();
		
		if(myAclUsers.length == 0){
			myAclUsers = ipduConsoleServerUCTO.getMyAclUsers();
		}
		
		if(myGroups.length == 0){
			myGroups = ipduConsoleServerUCTO.getMyGroups();
		}
		
		
		for(int i=0; i<outletUCTOsSelected.length; ++i){
			//populating all info not requested by user
			outletUCTOsSelected[i].setCsid(ipduConsoleServerUCTO.getCsId());
			outletUCTOsSelected[i].setConsoletypeid(6);
			outletUCTOsSelected[i].setConnection("SSH");
			outletUCTOsSelected[i].setAuthentication("local");
			outletUCTOsSelected[i].setLogrotatefreq("never");
			outletUCTOsSelected[i].setLogrotatecompress("off");
			outletUCTOsSelected[i].setLogrotateoption("frequency");
			outletUCTOsSelected[i].setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
			outletUCTOsSelected[i].setMyAclUsers(myAclUsers);
			outletUCTOsSelected[i].setMyGroups(myGroups);
			
			// A null status defaults to "Enable"; a status set by the caller is kept.
			if (outletUCTOsSelected[i].getStatus() == null) {
				outletUCTOsSelected[i].setStatus("Enable");
			}
			
			
			try{
				outletFacade.saveOutlet(outletUCTOsSelected[i]);
			}catch(NoDataUpdatedException ne){
				//skipped: the outlet is not listed
				continue;
			}catch(ApplicationException ae){
				throw ae;
			}catch(Exception e){
				throw e;
			}
			outletUCTOsList.add(outletUCTOsSelected[i]);
		}
		
		//update the proper ipdu
		PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
		IpduUCTO ipduUCTO = new IpduUCTO();
		ipduUCTO.setCsId(ipduConsoleServerUCTO.getCsId());
		ipduConsoleServerUCTO = powerManagementFacade.getIpdu(ipduUCTO);
		ipduConsoleServerUCTO.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
		//--groups
		GroupsService groupsService = GroupsService.getInstance();
		Vector myGroupsVector = groupsService.findMyGroupsByMemberIdGroupType(ipduConsoleServerUCTO.getCsId(), "Device");
		// myGroups is rebuilt here for the device update; the outlets saved above already took the
		// earlier arrays.
		myGroups = new String[myGroupsVector.size()];				
		for(int i=0; i < myGroups.length; ++i){
			myGroups[i] = String.valueOf(((Group)myGroupsVector.get(i)).getGroupId());
		}
		ipduConsoleServerUCTO.setMyGroups(myGroups);
		//--acl
		Vector myAclUsersVector = aclService.findMyAclUsersByDeviceId(ipduConsoleServerUCTO.getCsId());
		myAclUsers = new String[myAclUsersVector.size()];
		for(int i=0; i < myAclUsers.length; ++i){
			myAclUsers[i] = String.valueOf(((Group)myAclUsersVector.get(i)).getGroupId());
		}
		ipduConsoleServerUCTO.setMyAclUsers(myAclUsers);
		
		try{
			ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
			ipduConsoleServerUCTO = consoleServerBO.update(ipduConsoleServerUCTO, apmLogUCTO);
		}catch(DuplicatedNameException de){
			throw de;
		}
		CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		Cascade cascade = cascadeDAO.findByChildId(ipduConsoleServerUCTO.getCsId());
				
		// Without a cascade row, no consoles are marked for upload.
		if(cascade != null){
			consoleDAO.setUploadStatusByCsId(cascade.getParent(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
		}		
		return outletUCTOsList;
	}
	
	
    /**
     * Maps the request onto a console row and fills defaults for null values: authentication
     * "none", connection "ssh", log rotation compress "off", frequency "never" and option
     * "frequency". A profile id of 0 becomes 1. Console type is always set to 6, whatever the
     * request holds.
     */
    private void copyFromOutletUCTO2CsConsole(OutletUCTO outletUCTO, CsConsole csConsole)
    {
    	csConsole.setAuthentication(outletUCTO.getAuthentication() == null? "none":outletUCTO.getAuthentication());
    	csConsole.setBladeSwitch(outletUCTO.getBlade_switch());
    	csConsole.setConnection(outletUCTO.getConnection() == null? "ssh":outletUCTO.getConnection());
    	csConsole.setConsoleId(outletUCTO.getConsoleid());
    	csConsole.setConsoleName(outletUCTO.getConsolename());
    	csConsole.setConsoleTypeId(6);
    	csConsole.setCsId(outletUCTO.getCsid());
    	csConsole.setDescription(outletUCTO.getDescription());
    	csConsole.setLocation(outletUCTO.getLocation());
    	csConsole.setLogRotateCompress(outletUCTO.getLogrotatecompress() == null? "off":outletUCTO.getLogrotatecompress());
    	csConsole.setLogRotateFreq(outletUCTO.getLogrotatefreq() == null? "never":outletUCTO.getLogrotatefreq());
    	csConsole.setLogRotateOption(outletUCTO.getLogrotateoption() == null? "frequency":outletUCTO.getLogrotateoption());
    	csConsole.setLogRotateSize(outletUCTO.getLogrotatesize());
    	csConsole.setMachineName(outletUCTO.getMachinename());
    	csConsole.setMachineType(outletUCTO.getMachinetype());
    	csConsole.setNnmSelectionName(outletUCTO.getNnmSelectionName());
    	csConsole.setOsType(outletUCTO.getOstype());
    	csConsole.setOsVersion(outletUCTO.getOsversion());
    	csConsole.setPort(outletUCTO.getPort());
    	csConsole.setProfileId(outletUCTO.getProfileid() == 0? 1: outletUCTO.getProfileid());
    	csConsole.setRemoteDataBuffer(outletUCTO.getRemoteDataBuffer());
    	csConsole.setStatus(outletUCTO.getStatus());
    	csConsole.setTimestamp(outletUCTO.getTs());
    	csConsole.setUploadStatus(outletUCTO.getUploadStatus());
    }

    /**
     * Does nothing if either argument is null. On this path only authentication and connection get
     * defaults; log rotation values and console type are copied as stored.
     */
    private void copyFromCsConsole2OutletUCTO(CsConsole csConsole, OutletUCTO outletUCTO)
    {
    	if ((csConsole != null) && (outletUCTO != null)){
    		outletUCTO.setAuthentication(csConsole.getAuthentication() == null? "none":csConsole.getAuthentication());
    		outletUCTO.setConnection(csConsole.getConnection() == null? "ssh":csConsole.getConnection());
    		outletUCTO.setConsoleid(csConsole.getConsoleId());
    		outletUCTO.setConsolename(csConsole.getConsoleName());
    		outletUCTO.setConsoletypeid(csConsole.getConsoleTypeId());
    		outletUCTO.setCsid(csConsole.getCsId());
    		outletUCTO.setDescription(csConsole.getDescription());
    		outletUCTO.setLocation(csConsole.getLocation());
    		outletUCTO.setLogrotatecompress(csConsole.getLogRotateCompress());
    		outletUCTO.setLogrotatefreq(csConsole.getLogRotateFreq());
    		outletUCTO.setLogrotateoption(csConsole.getLogRotateOption());
    		outletUCTO.setLogrotatesize(csConsole.getLogRotateSize());
    		outletUCTO.setMachinename(csConsole.getMachineName());
    		outletUCTO.setMachinetype(csConsole.getMachineType());
    		outletUCTO.setName(csConsole.getName());
    		outletUCTO.setNnmSelectionName(csConsole.getNnmSelectionName());
    		outletUCTO.setOstype(csConsole.getOsType());
    		outletUCTO.setOsversion(csConsole.getOsVersion());
    		outletUCTO.setPort(csConsole.getPort());
    		outletUCTO.setProfileid(csConsole.getProfileId());
    		outletUCTO.setRemoteDataBuffer(csConsole.getRemoteDataBuffer());
    		outletUCTO.setStatus(csConsole.getStatus());
    		outletUCTO.setTs(csConsole.getTimestamp());
    		outletUCTO.setUploadStatus(csConsole.getUploadStatus());
    	}
    }
    
	/**
	 * Computes an absolute outlet number by walking the cascade chain upward from the console's
	 * device. Each link found after the first adds its getNumPorts(). With a single link, the result is just the
	 * console's port. With more links, the port is added to the sum, so links of 8 and 10 ports
	 * and port 3 give 13. If no link is found, count stays 0 and the port is added to 0.
	 */
	public int calculateOutletNumber(int consoleId){
		int result = 0;
		int count = 0;
		OutletDAO outletDAO = OutletDAO.getInstance();
		CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
		Console console = csConsoleDAO.findValidCsConsole(""+consoleId);
		
		// Rows are keyed by child id as a string, so a lookup goes from a device to the row naming
		// its parent; if two rows share a child, the later row in the list wins.
		List<Cascade> cascades = outletDAO.getCascadesMaxPort();
		Map<String, Cascade> map = new HashMap<String, Cascade>();
		for(Cascade c : cascades){
			map.put(""+c.getChild(), c);
		}
		
		// The console must exist, since its csId is read directly. The loop stops only when a
		// parent has no row of its own, so the parent links must not form a cycle.
		Cascade c = map.get("" + console.getCsId());
		while(c!=null){
			 count++;
			 if(count > 1) result+=c.getNumPorts();
			 c = map.get("" + c.getParent());
		}
				
		if(count == 1){
			// The port must be a numeric string; the Integer is unboxed into result.
			result = new Integer(console.getPort());
		}else{
			result+= new Integer(console.getPort());
		}

		return result;
	}
	
	/**
	 * Counts the cascade links from the console's device upward, which gives its depth in the
	 * chain. For rows (ipdu B child of ipdu A) and (ipdu A child of device C), a console on B
	 * gives 2; a device with no row gives 0.
	 */
	public int calculateIpduNumber(int consoleId){
		int count = 0;
		OutletDAO outletDAO = OutletDAO.getInstance();
		CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
		Console console = csConsoleDAO.findValidCsConsole(""+consoleId);
		Cascade c;
		
		List<Cascade> cascades = outletDAO.getCascadesMaxPort();
		Map<String, Cascade> map = new HashMap<String, Cascade>();
		for(Cascade cascade : cascades){
			map.put(cascade.getChild()+"", cascade);
		}
		try {
			c = map.get("" + console.getCsId());
		}catch(NullPointerException npe){
			c = null;
		}
		
		while(c!=null){
			 count++;
			 c = map.get(c.getParent() + "");
		}
		
		return count;
	}
	
	public List<OutletUCTO> getAllConfiguredOutletsByIPDUCSID(int csid){
		return dao.getAllConfiguredOutletByIPDUCSID(csid);
	}
	
    /**
     * Reads and renumbers the outlets the same way as getOutletsAutodiscover, but skips the dao
     * step and returns the whole device reply, whose outlet list is renumbered in place.
     */
    public IpduUCTO getOutletsAutodiscoverAndIpdu(int csId) throws ApplicationException{
    	IpduUCTO ipduUCTO = new IpduUCTO();
    	ipduUCTO.setCsId(csId);
		int port=0;
		IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
		try{
			ipduUCTO = ipduOperationFacade.getIpduInformation(ipduUCTO);
		}catch (ApplicationException ae){
			throw ae;
		}
			
		List<OutletUCTO> outletsListSSH = ipduUCTO.getOutletList();
		CsDAO csDAO = CsDAO.getInstance();
		String csName = csDAO.getCsName(""+csId);
		
		for(OutletUCTO outletUCTO : outletsListSSH){
			++port;
			outletUCTO.setPort(String.valueOf(port));
			if(outletUCTO.getConsolename() == null || outletUCTO.getConsolename().length() == 0){
				outletUCTO.setConsolename(getOutletName(csName, new Integer(outletUCTO.getPort())));
			}
		}

    	return ipduUCTO;
    }
    
	
	/**
	 * A null or empty result becomes a one-entry array holding a message text, so callers always
	 * get at least one element, which may be that text instead of a port.
	 */
	public String[] findAvailablePorts(int firstIPDUcsId, int outletConsoleId){
		CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
		String availableports[]= csConsoleDAO.findAvailablePorts(firstIPDUcsId, outletConsoleId);
		if(availableports == null || availableports.length == 0){
			availableports = new String[1];
			availableports[0] = "No available ports";
		}
		return availableports;
	}
	
	/**
	 * Builds the device name, an underscore and the index padded to two digits, and cuts the
	 * device name so the whole name fits in 16 characters. For "rack-pdu" and 3, the suffix "_03"
	 * is 3 characters long and 8 is at most 13, so the result is "rack-pdu_03". For a 20-character
	 * name and 12, the suffix is "_12" and the name is cut to 13 characters, giving 16 in all.
	 * Indexes of three or more digits get only "_".
	 */
	public String getOutletName(String csName, int index){
		String result = "_";
		int indexSize = (""+index).length();
		
		if(indexSize == 1){
			result = "_0";
		}
		
		// the generated name must fit in 16 characters, suffix included
		if(csName.length()>(16-(""+result+index).length())){
			result = csName.substring(0, (16-(""+result+index).length()))+result+index;
		}else{
			result = csName+result+index;
		}		
		
		return result;
	}
	
    /**
     * The DAO is already asked for consoles with this csid and port. The loop repeats those tests
     * and excludes the outlet's own console id, so re-saving an outlet on its unchanged port
     * passes.
     */
    private void verifyUsedPorts(OutletUCTO outletUCTO) throws NoDataUpdatedException {
    	
		CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
		Console usedConsolePorts[] = csConsoleDAO.findConsolesWithPortAndCsid(outletUCTO.getCsid(),outletUCTO.getPort());   
		
		for(Console console : usedConsolePorts){
			if( console.getConsoleId() != outletUCTO.getConsoleid() && 
					console.getCsId() == outletUCTO.getCsid() &&
						console.getPort().equals(outletUCTO.getPort())){
				throw new NoDataUpdatedException("error.outlet.port.used");
			}		
		}
	}
    
    /**
     * Only the upper bound is checked: port 9 on an 8-port model throws, while any port up to 8
     * passes. The port must parse as an integer.
     */
    private void verifyIPDUMaxPort(OutletUCTO outletUCTO) throws InvalidOutletNumberException{
    	
    	CsDAO csDAO = CsDAO.getInstance();
    	csDAO.load(""+outletUCTO.getCsid());

    	ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
    	ModelTypePorts modelTypePorts = modelTypePortsDAO.loadByCsId(outletUCTO.getCsid());
    	
    	int outletNumber = new Integer(outletUCTO.getPort());
    	if(outletNumber > modelTypePorts.getMaxPort()){
    		throw new InvalidOutletNumberException("powerManagement.error.ipdu.maxportnumber.exceeded");
    	}
    }
}
