/*
 * Backs a page that edits many KVM consoles at once, with one nested KvmConsoleForm per console
 * and IPDU data for the same console server. reset takes the nested forms and the IPDU collection
 * from the session form stored under "editall". It then preallocates empty IPDU and outlet objects
 * sized by the session counts "ipdusCount" and "outletsCount", so indexed request values have
 * slots to land in. validate first screens field text, then rejects a repeated console name, and
 * finally runs each nested form's own validate in wizard mode.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class KvmEditAllForm extends BaseForm {
	private Logger log = Logger.getLogger(this.getClass().getName());
	/**
	 * Struts reaches the entries through the indexed getConsolesForms(int) and
	 * setConsolesForms(int, ...) accessors. These index the array directly, so an index at or past
	 * its current length throws ArrayIndexOutOfBoundsException.
	 */
	public KvmConsoleForm[] consolesForms = new KvmConsoleForm[0];
	public boolean listAscending = true;
	public boolean editable = true;
	public String currPort = "0";
	public String csId;
	public String type;

	/**
	 * List form of the same IPDUs. reset can replace it with the session form's collection, and
	 * copyIpduInformation fills it from ipduConsoleServerUCTOs when it is empty.
	 */
	private Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection;

	private IpduConsoleServerUCTO[] ipduConsoleServerUCTOs = new IpduConsoleServerUCTO[0];
	private IpduUCTO[] ipduUCTO = new IpduUCTO[0];
	private String[] ipduConnectionOptions = new String[0];

	/**
	 * The collection must start non-null because copyIpduInformation calls size() on it before
	 * anything else.
	 */
	public KvmEditAllForm() {
		this.setIpduConsoleServerUCTOsCollection(new ArrayList<IpduConsoleServerUCTO>());
		IpduConsoleServerUCTO ipduConsoleServerUCTO = new IpduConsoleServerUCTO();
		ipduConsoleServerUCTOs = new IpduConsoleServerUCTO[0];
		this.setIpduUCTO(new IpduUCTO[0]);
		setConsolesForms(new KvmConsoleForm[0]);
	}

	public void setConsolesForms(KvmConsoleForm[] consolesForms) {
		this.consolesForms = consolesForms;
	}
	public KvmConsoleForm[] getConsolesForms() {
		return this.consolesForms;
	}

	public KvmConsoleForm getConsolesForms(int index)
	{ return consolesForms[index];  }

	public void setConsolesForms(int index, KvmConsoleForm value)
	{ this.consolesForms[index] = value;  }

	public boolean getListAscending() {
		return listAscending;
	}

	public void setListAscending(boolean listAscending) {
		this.listAscending = listAscending;
	}

	public boolean getEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setCurrPort(String currPort)
	{
		this.currPort = currPort;
	}
	public String getCurrPort()
	{
		return currPort;
	}

	public String getCsId() {		
		return csId;
	}
	public void setCsId(String csId) {
		this.csId = csId;
	}

	public String getType() {		
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public Collection<IpduConsoleServerUCTO> getIpduConsoleServerUCTOsCollection() {
		return ipduConsoleServerUCTOsCollection;
	}
	public void setIpduConsoleServerUCTOsCollection(
			Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection) {
		this.ipduConsoleServerUCTOsCollection = ipduConsoleServerUCTOsCollection;
	}

	public IpduConsoleServerUCTO[] getIpduConsoleServerUCTOs() {
		return  ipduConsoleServerUCTOs;
	}
	/**
	 * These indexed accessors only work for indices below the length that reset allocated from
	 * "ipdusCount"; with no counts in the session the array stays empty.
	 */
	public IpduConsoleServerUCTO getIpduConsoleServerUCTO(int index)
	{ return ipduConsoleServerUCTOs[index];  }
	public void setIpduConsoleServerUCTOs(int index, IpduConsoleServerUCTO value)
	{ this.ipduConsoleServerUCTOs[index] = value;  }

	public void setIpduConsoleServerUCTOs(
			IpduConsoleServerUCTO[] ipduConsoleServerUCTOs) {
		this.ipduConsoleServerUCTOs = ipduConsoleServerUCTOs;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		this.type = "";
		this.csId = "0";
		HttpSession session = request.getSession();

		String action = "";
		if(request.getParameter("action") != null)
			action = request.getParameter("action").trim();

		KvmEditAllForm form = null;
		// The session form's nested console forms and IPDU collection are shared, not copied.
		// Writes made through the indexed setters are therefore visible through the session form
		// as well.
		if (session.getAttribute("editall") != null) {
			form = (KvmEditAllForm) session.getAttribute("editall");
			consolesForms = form.consolesForms;
			this.ipduConsoleServerUCTOsCollection = form.getIpduConsoleServerUCTOsCollection();
		}
		// ipduUCTO is emptied on every reset. ipduConsoleServerUCTOs is replaced only inside the
		// branch below, so without both counts it keeps its previous contents.
		this.ipduUCTO = new IpduUCTO[0];
		Integer ipdusCount = (Integer)session.getAttribute("ipdusCount");
		Integer outletsCount = (Integer)session.getAttribute("outletsCount");
		// Both counts must be present and non-zero. Example: ipdusCount 2 and outletsCount 8 give
		// two IpduConsoleServerUCTO entries, each with eight fresh OutletUCTO objects, plus two
		// empty IpduUCTO entries.
		if(ipdusCount != null && ipdusCount != 0 && outletsCount != null && outletsCount != 0 ){
			ipduConsoleServerUCTOs = new IpduConsoleServerUCTO[ipdusCount];
			ipduUCTO = new IpduUCTO[ipdusCount];
			for(int i = 0; i < ipdusCount ; i++) {
				this.ipduConsoleServerUCTOs[i] = new IpduConsoleServerUCTO(ipdusCount);
				this.ipduUCTO[i] = new IpduUCTO();
				OutletUCTO[] outletUCTOs = new OutletUCTO[outletsCount];
				for(int j = 0 ; j < outletsCount ; j++){
					outletUCTOs[j] = new OutletUCTO();
				}
				ipduConsoleServerUCTOs[i].setOutletsList(outletUCTOs);
			}
		}
	}

	/**
	 * The two text checks each return at once with a single error under "defaults". Past them,
	 * "savemessage" is set on the request whether or not any errors were found.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		if (Utils.fieldContainsDoubleQuotes(this)){
			errors.add("defaults",
					new ActionError("error.fieldformat.invalid"));
			return errors;
		}

		if (Utils.fieldContainsStringInvalid(this)){
			errors.add("defaults",
					new ActionError("error.fieldstring.invalid"));
			return errors;
		}

		//Resgate sessao
		HttpSession session = request.getSession();

		String mode = request.getParameter("mode");
		log.info("validating editallform, mode= "+mode);
		if (this.consolesForms != null){
			for (int i = 0; i < consolesForms.length; i++){
				String pattern = consolesForms[i].getConsoleName();
				int counter = 0;
				// The inner loop compares against every form, including the form itself, so a
				// counter of 2 means the name appears at least twice. "LINK", compared
				// case-insensitively after trimming, may repeat. A null console name at index i
				// is not compared here.
				for (int j = 0; j < consolesForms.length; j++){
					if (pattern != null && pattern.equals(consolesForms[j].getConsoleName()))
					{
						counter++;
						// The returned errors also hold whatever earlier nested forms reported,
						// and forms after this one are not checked.
						if (counter == 2 && !pattern.trim().toUpperCase().equals("LINK"))
						{
							errors.add(ActionErrors.GLOBAL_ERROR,
									new ActionError("errors.duplicate.console.name",consolesForms[j].getConsoleName()));
							return errors;
						}
					}
				}
				// Forms with a null console name skip nested validation. Each nested validate runs
				// with the request attribute "mode" set to "wizardmode" and list loading switched
				// off. The finally block switches loading back on even if validate throws.
				if (consolesForms[i].getConsoleName() != null)
				{
					//Marks forms as WIZARD mode
					request.setAttribute("mode", "wizardmode");
					consolesForms[i].shouldLoadLists(false);
					try
					{
						ActionErrors err = consolesForms[i].validate(mapping, request);

						if( !err.isEmpty() ) 
						{
							errors.add(err);
						}
					}
					finally
					{
						consolesForms[i].shouldLoadLists(true);
					}
				}
			}
		}
		request.setAttribute("savemessage","Console(s) found to be invalid");
		return errors;
	}

	public IpduUCTO[] getIpduUCTO() {
		return ipduUCTO;
	}

	public void setIpduUCTO(IpduUCTO[] ipduUCTO) {
		this.ipduUCTO = ipduUCTO;
	}

	/**
	 * Acts only when the given form's collection is empty. In that case it builds a new list with
	 * a fresh IpduConsoleServerUCTO for each array entry, carrying over base port, csName, IPDU
	 * number, type and status. Each outlet's fields are copied through its getters into a new
	 * OutletUCTO. The new list is then installed on that form, while a non-empty collection is
	 * left as it is.
	 */
	private void copyIpduInformation(KvmEditAllForm kvmEditAllForm) {
		Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = new ArrayList<IpduConsoleServerUCTO>();

		ipduConsoleServerUCTOsCollection = kvmEditAllForm.getIpduConsoleServerUCTOsCollection();

		IpduConsoleServerUCTO[] ipduConsoleServerUCTOs = kvmEditAllForm.getIpduConsoleServerUCTOs();
		if (ipduConsoleServerUCTOsCollection.size() == 0) {

			ipduConsoleServerUCTOsCollection=new ArrayList<IpduConsoleServerUCTO>();

			for (IpduConsoleServerUCTO ipdu:ipduConsoleServerUCTOs){
				IpduConsoleServerUCTO newIpdu = new IpduConsoleServerUCTO();
				newIpdu.setBasePort(ipdu.getBasePort());
				newIpdu.setCsName(ipdu.getCsName());
				newIpdu.setIpduNumber(ipdu.getIpduNumber());
				newIpdu.setType(ipdu.getType());
				newIpdu.setStatus(ipdu.getStatus());
				List<OutletUCTO> outletList = new ArrayList<OutletUCTO>();

				for(OutletUCTO outlet: ipdu.getOutletsList()){
					OutletUCTO newOutlet = new OutletUCTO();
					newOutlet.setConsolename(outlet.getConsolename());
					newOutlet.setConsoletypeid(outlet.getConsoletypeid());
					newOutlet.setMyAclUsers(outlet.getMyAclUsers());
					newOutlet.setMyGroups(outlet.getMyGroups());
					newOutlet.setName(outlet.getName());
					newOutlet.setOutletNumber(outlet.getOutletNumber());
					newOutlet.setStatus(outlet.getStatus());
					outletList.add(newOutlet);
				}

				newIpdu.setOutletList(outletList);
				ipduConsoleServerUCTOsCollection.add(newIpdu);
			}

			kvmEditAllForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);

		}
	}
	
	public void setIpduConnectionOptions(String[] list){
		this.ipduConnectionOptions = list;
	}
	
	public String[] getIpduConnectionOptions(){
		return this.ipduConnectionOptions;
	}

}
