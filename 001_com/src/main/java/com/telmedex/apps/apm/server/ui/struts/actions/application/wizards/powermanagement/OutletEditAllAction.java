/*
 * Handles the wizard step that edits several outlets of an IPDU together. show narrows the
 * session's outlet list to the positions the user selected. goAutoDiscover asks the device for its
 * current outlets and cascades, and flags an IPDU model change when the discovered layout points
 * to a different model. goFinish checks the console limit and then saves the outlets, plus any
 * model change, in one transaction. All steps share the "ipduConsoleServerUCTO" session object,
 * and the new model that goAutoDiscover records on the form is what goFinish applies.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.powermanagement;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.apps.apm.server.database.ModelTypePorts;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.IpduModelDAO;
import com.telmedex.apps.apm.server.database.dao.ModelTypePortsDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.powermanagement.IpduWizardForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OutletEditAllAction extends BaseAction {

	private static Logger log = Logger
			.getLogger(OutletEditAllAction.class);

	/**
	 * Forward name used when the console limit stops goFinish.
	 */
	private static String FW_ERRORPAGE = "error";

	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put("global.button.show", "show");
		map.put("global.button.back", "goBack");
		map.put("global.button.next", "goNext");
		map.put("global.button.finish", "goFinish");
		map.put("global.button.cancel", "goCancel");
		map.put("global.link.autoDiscover", "goAutoDiscover");
		return map;
	}

	/**
	 * Each selected value is a 1-based position in the session outlet list, so "3" picks index 2.
	 * Every value must be numeric and within the list's size.
	 */
	public ActionForward show(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		log.debug("********** OutletEditAllAction - Show *************");
		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;

		ActionErrors errors = new ActionErrors();

		HttpSession session = request.getSession();

		IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session
				.getAttribute("ipduConsoleServerUCTO");

		List outletsListSession = (List) ipduConsoleServerUCTO.getOutletList();

		OutletUCTO outletUCTO;

		List outletsList = new ArrayList();

		String[] selectedOutlets = ipduWizardForm.getSelectedOutlets();

		for (String selectedOutlet : selectedOutlets) {
			outletUCTO = (OutletUCTO) outletsListSession.get(Integer
					.parseInt(selectedOutlet) - 1);
			outletsList.add(outletUCTO);
		}

		ipduWizardForm.setOutletsList((ArrayList) outletsList);

		log.info("forward is " + "show");

		// Stores the number of chosen outlets in the session as a string.
		session.setAttribute("outletsCount", String.valueOf(outletsList.size()));

		return mapping.findForward("show");
	}

	public ActionForward goAutoDiscover(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		log.debug("********** OutletEditAllAction - goAutoDiscover *************");

		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;

		ActionErrors errors = new ActionErrors();

		HttpSession session = request.getSession();

		IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session
				.getAttribute("ipduConsoleServerUCTO");

		OutletFacade outletFacade = OutletFacade.getInstance();
		try {
			IpduUCTO ipdu = outletFacade
					.getOutletsAutodiscoverAndIpdu(ipduConsoleServerUCTO.getCsId());
			// The next steps depend on the number of discovered cascades. With none, an error is
			// raised. With more than one, the next larger port model is looked up. With exactly
			// one, the model matching the outlet count and that cascade's maximum current is
			// looked up.
			CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
			//Check if there are cascade/ipdu model to be changed
			if ((ipdu.getIpduCascadeList() == null)||(ipdu.getIpduCascadeList().size() == 0)) {
				//TODO create new error message of no ipdus lists found
				 errors.add(ActionErrors.GLOBAL_ERROR,
	                     new ActionError("powerManagement.error.autodiscovery",
	                    		 ipduConsoleServerUCTO.getBasePort()+""));

	             // The error uses the console server's base port as its message argument. The
	             // outlet list is still copied to the form below.
	             saveErrors(request, errors);
			} else {
				if ((ipdu.getIpduCascadeList() != null)
						&& (ipdu.getIpduCascadeList().size() > 1)) {

					// Loads the model currently stored for this console server so it can be
					// compared with the one the discovery points to.
					ModelTypePorts OldmodelInfo = ModelTypePortsDAO
							.getInstance().loadByCsId(
									ipduConsoleServerUCTO.getCsId());
					//After add new outlets it checks cascade number
					//then we can figure out which is the next higger IPDU model
		            ModelTypePorts model = ModelTypePortsDAO.getInstance()
		                    .getNextHiggerPortModel(6, ipdu.getOutletList().size());
					// The old model is different to the new model... and a
					// change was made
					if (OldmodelInfo.getCsTypeId() != model.getCsTypeId()) {
						// The form carries a new IpduModel that holds only the type id. goFinish
						// treats a non-zero type id as a model change to apply.
						IpduModel ipduModel = new IpduModel();
						ipduModel.setCsTypeId(model.getCsTypeId());
						ipduWizardForm.setNewIpduModel(ipduModel);

						String oldModel = csTypeDao
								.findCsTypeName(OldmodelInfo.getCsTypeId());
						String newModel = csTypeDao.findCsTypeName(model
								.getCsTypeId());

						String model_change_msg = "Warning: IPDU model will "
								+ "automatically change from " + oldModel
								+ " to " + newModel + ".";

						// The warning reaches the page as a request attribute and is set only when
						// the type ids differ.
						request.setAttribute("model_change_msg", model_change_msg);
					}
				} else if ((ipdu.getIpduCascadeList() != null)
						&& (ipdu.getIpduCascadeList().size() == 1)) {
					
					ModelTypePorts OldmodelInfo = ModelTypePortsDAO
							.getInstance().loadByCsId(
									ipduConsoleServerUCTO.getCsId());
					//There is just a cascade attached, a original model
					//must be found
					IpduCascadeTO firstIpdu = ipdu.getIpduCascadeList().get(0);
					// The lookup uses the outlet count and the first cascade's maximum current as
					// a float. A null result means no model change is flagged.
					IpduModel realIpduModel = IpduModelDAO.getInstance().load(ipdu.getOutletList().size(),
							(float) firstIpdu.getCurrentMax());
					
					if ((realIpduModel != null) && (realIpduModel.getCsTypeId() != OldmodelInfo.getCsTypeId())) {
						ipduWizardForm.setNewIpduModel(realIpduModel);
						
						String oldModel = csTypeDao
								.findCsTypeName(OldmodelInfo.getCsTypeId());
						String newModel = csTypeDao.findCsTypeName(realIpduModel
								.getCsTypeId());
						
						String model_change_msg = "Warning: IPDU model will "
								+ "automatically change from " + oldModel
								+ " to " + newModel + ".";
						
						request
								.setAttribute("model_change_msg",
										model_change_msg);
					}
				}
			}

			// The form always receives a list, empty when discovery returned none.
			if(ipdu.getOutletList() == null){
				ipduWizardForm.setOutletsList(new ArrayList());
			} else{
				ipduWizardForm.setOutletsList((ArrayList) ipdu.getOutletList());
			}
			// The session object receives the raw discovered list, which may be null, so later
			// steps see the device's current outlets.
			ipduConsoleServerUCTO.setOutletList(ipdu.getOutletList());
		} catch (Exception e) {
			// On any failure the form shows no outlets, and the exception message is reported
			// under the "csName" key.
			ipduWizardForm.setOutletsList(new ArrayList());
			errors.add("csName", new ActionError("message.power.status", e
					.getMessage()));
			saveErrors(request, errors);
		}

		// The object is put back under the same key whether discovery succeeded or failed.
		session.removeAttribute("ipduConsoleServerUCTO");
		session.setAttribute("ipduConsoleServerUCTO", ipduConsoleServerUCTO);

		return mapping.findForward("show");
	}

	public ActionForward goFinish(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		log.debug("********** OutletEditAllAction - Show *************");

		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;

		ActionErrors errors = new ActionErrors();

		HttpSession session = request.getSession();

		IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session
				.getAttribute("ipduConsoleServerUCTO");
		/** check max consoles limit has not been reached */
		int countNewOutlets = countNewOutlet(ipduWizardForm.getOutletUCTOs(),
				ipduConsoleServerUCTO.getCsId());
		// The console limit is checked only when at least one outlet has a port with no existing
		// console. A non-null result from isMaxConsolesReached means that adding this many
		// consoles passes the limit.
		if (countNewOutlets != 0 )
		{
			if (ConsoleDAO.getInstance().isMaxConsolesReached(countNewOutlets) != null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.consoles"));
				saveErrors(request, errors);
				// The error page gets a ForwardForm that points back to "cancel". Removing the
				// session object ends the wizard.
				request.setAttribute("ForwardForm", createForwardFormToDeviceList(mapping));
				log.debug("********** Max Consoles limit Reached *************");
				session.removeAttribute("ipduConsoleServerUCTO");
				return mapping.findForward(FW_ERRORPAGE);
			}
		}
		
		OutletFacade outletFacade = OutletFacade.getInstance();
		UserTransaction ut = null;
		try {
			// Begin a new transaction
			ut = DbTransactionManager.getUserTransaction();
			ut.begin();

			// create new APMLogUCTO
			User user = Utils.getCurrentUser(request);
			String sessionid = session.getId();
			ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
			// The log entry's id comes from the HTTP session id together with the current user's
			// id.
			apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid,user.getUserId()));

			Collection outletUCTOsList; 

			// In "wizard" mode the outlets are saved as part of creating the IPDU. Any other mode
			// saves the outlets found by auto-discovery.
			if (ipduConsoleServerUCTO.getMode().equals("wizard")) {
				outletUCTOsList = outletFacade.saveOutletsWizard(
						ipduConsoleServerUCTO,
						ipduWizardForm.getOutletUCTOs(), apmLogUCTO);
			} else {
				//Check if the model changed, and if changed update the right table
                if (ipduWizardForm.getNewIpduModel().getCsTypeId()!= 0){
                    // When goAutoDiscover recorded a new model, the console server's model is
                    // updated first. The cascade link from the parent to this server then gets the
                    // new model's maximum port count. All of this runs inside the same transaction
                    // as the outlet save.
                    ModelTypePorts model = ModelTypePortsDAO.getInstance()
                    	.loadByCsTypeId(ipduWizardForm.getNewIpduModel().getCsTypeId()+"");
                    CsDAO.getInstance().updateModelByCsId((ipduWizardForm.getNewIpduModel().getCsTypeId()), ipduConsoleServerUCTO.getCsId());
                    //update the max port in Cascade
                    CascadeDAO.getInstance().updateNumberPortsByParentandChildID(ipduConsoleServerUCTO.getParent().getCsId(), ipduConsoleServerUCTO.getCsId(), model.getMaxPort());
                }
				outletUCTOsList = outletFacade.saveOutletsAutodiscover(
						ipduConsoleServerUCTO,
						ipduWizardForm.getOutletUCTOs(), apmLogUCTO);
			}

			// The saved outlets replace the session object's list, so the next step shows the
			// stored state.
			ipduConsoleServerUCTO.setOutletList((ArrayList) outletUCTOsList);
            session.removeAttribute("ipduConsoleServerUCTO");
            session.setAttribute("ipduConsoleServerUCTO", ipduConsoleServerUCTO);
		} catch (Exception e) {
			errors.add("csName", new ActionError("message.power.status", e.getMessage()));
			saveErrors(request, errors);
		}

		// Any error recorded above rolls back every change made in the transaction, including the
		// model and cascade updates. Otherwise the transaction is committed.
		if (errors.size() > 0) {
			try {
				ut.rollback();
			} catch (Exception ex) {
				errors.add(ActionErrors.GLOBAL_ERROR,
						new ActionError("database.error",
								"database rollback failed "));
				ex.printStackTrace();
			}
		} else {
			try {
				ut.commit();
			} catch (Exception ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"database.error", "database commit failed "));
				ex.printStackTrace();
			}
		}

		// The "next" forward is returned whether the save succeeded or failed.
		return mapping.findForward("next");
	}

	public ActionForward goNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		log.debug("********** OutletEditAllAction - goNext *************");

		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;
		ipduWizardForm.getIpduTO();

		// Moves to the "list" forward without saving anything.
		return mapping.findForward("list");
	}

	/**
	 * Counts the outlets whose port matches no console already stored for this console server.
	 * Null entries are skipped, and a null array gives 0. For example, consoles on ports "1" and
	 * "2" with outlets on "2" and "5" give 1.
	 */
	public int countNewOutlet(OutletUCTO[] u, int ipducsid) {
		ConsoleDAO consolDAO = ConsoleDAO.getInstance();
		Console[] consolelist = consolDAO.findConsolesByCsId(ipducsid);
		int countNewOutlet = 0;

		if (u != null) {
			for (OutletUCTO anU : u) {
				if (anU == null)
					continue;
	            boolean foundExistingOutlet = false;

	            for (Console aConsolelist : consolelist) {
	                if (aConsolelist == null)
	                    continue;
	                if (aConsolelist.getPort().equals(anU.getPort())) {
	                    foundExistingOutlet = true;
	                    break;
	                }
	            }
	            if (!foundExistingOutlet) {
	            	countNewOutlet++;
	            }
			}
		}
		return countNewOutlet;
	}

    /**
     * Builds the ForwardForm for the error page, with "cancel" as the destination and the calling
     * mapping's path as the caller.
     */
    private ForwardForm createForwardFormToDeviceList(ActionMapping caller)
    {
        ForwardForm ff = new ForwardForm();
        ff.setDestination("cancel");
        ff.setCaller( caller.getPath() );
        return ff;
    }

}
