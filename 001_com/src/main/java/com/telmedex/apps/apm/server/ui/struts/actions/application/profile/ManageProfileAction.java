/*
 * Handles the profile pages as a Struts LookupDispatchAction: the resource key of the pressed
 * button's label picks goBack, editProfile or saveProfile. editProfile loads a stored profile and
 * its attributes into the form, and puts each attribute's option list in the request. saveProfile
 * validates the form and refuses to save while any device (Cs) using the profile has an upload in
 * progress or queued. It then writes the profile, replaces its attributes, logs changed values per
 * console and marks devices for upload, all in one user transaction. After the commit, devices
 * with auto upload on that need an upload are passed to UploadManager.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.profile;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.Attributes;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.ProfileFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileAttributesDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.profile.ProfileForm;
import com.telmedex.apps.apm.server.utils.UploadManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageProfileAction extends LookupDispatchAction {

	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * The keys are message-resource keys matched against the submitted button label. Both the
	 * "save" and "saving" labels dispatch to saveProfile.
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put("global.button.save", "saveProfile");
		map.put("global.button.saving", "saveProfile");
		map.put("global.button.back", "goBack");
		map.put("global.button.edit", "editProfile");
		return map;
	}

	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
		 throws IOException, ServletException {
		log.debug("********** GOBACK PROFILE ACTION *************");
		return mapping.findForward("listProfiles");
}
	 
	public ActionForward editProfile(ActionMapping mapping, ActionForm form,
				  HttpServletRequest request, HttpServletResponse response)
		 throws IOException, ServletException {
			 
		 log.debug("********** EDIT PROFILE ACTION *************");
		 
		 ProfileForm profileForm = (ProfileForm) form;
		 ActionErrors errors = new ActionErrors();
		 if (profileForm.getResetForm()) {
			 errors.clear();
		 }

		 if(!errors.isEmpty()){
			 return mapping.getInputForward();
		 }
		 ProfileDAO dao = ProfileDAO.getInstance();
		 ConsoleTypeDAO.getInstance();
		 // Serial is the only console type offered on the edit page.
		 String [] cons = {"Serial"};

		 ProfileFacade pfdao = ProfileFacade.getInstance();
		 Attribute [] attrs = new Attribute[0];
		 new Attributes();
		
		 Profile profile = dao.load(profileForm.getProfileId());
			 
		 if(errors.isEmpty()){
			 // A profile that no longer exists, for example one deleted by another user, leads to
			 // the delete-warning page in the profile navigation.
			 if (profile == null) {
				 ActionMessages messages = new ActionMessages();
				 messages.add("statusMessage", new ActionMessage("database.delete.warning"));
				 saveMessages(request, messages);
				 request.setAttribute("navigationType", "profile");
				 return mapping.findForward("deleteWarning");
			 }
			 
			 // Every form field is overwritten with the stored values. The timestamp is carried in
			 // the form so that saveProfile can pass it back to the DAO.
			 profileForm.setProfileId(Integer.toString(profile.getProfileId()));
			 profileForm.setProfileName(profile.getProfileName());
			 profileForm.setDescription(profile.getDescription());
			 profileForm.setStatus(profile.getStatus());
			 profileForm.setSelectedConsoleType(profile.getConsoleTypeName());
			 profileForm.setConsoleTypes(cons);
			 profileForm.setTimestamp(profile.getTimestamp());
			 attrs = pfdao.findAttributes(profile.getProfileId());
			 profileForm.setAttributes(attrs);
			 for(int i = 0; i < attrs.length; i++){
				 if(attrs[i].getCollectionName()!=null){
					 // Each attribute with a collection name gets its option list stored under
					 // that name, where the page's dropdown for that attribute can find it.
					 request.setAttribute(attrs[i].getCollectionName(),attrs[i].getValueOptions());
				 }
			 }
						
			 if (!errors.isEmpty()) {
				 saveErrors(request, errors);
				 log.error("profile  failed ");
				 return mapping.findForward("editProfile");
			 }
		 }

	    // saveProfile reads this mode to decide which page to return to when validation fails.
	    profileForm.setMode("editProfile");
	    return mapping.findForward("editProfile"); 
	}

	 
	 public ActionForward saveProfile(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		 
			log.debug("********** SAVE PROFILE ACTION *************");
	  		HttpSession session = request.getSession(); 
        	ActionErrors errors = new ActionErrors();

			if (form == null) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.profile.save"));
	    	}
	    	
	    	ProfileForm profileForm = (ProfileForm) form;
	    	// The validation result replaces the error list built above.
	    	errors = profileForm.validate(mapping, request);

	    	if (!errors.isEmpty()) {
	    		saveErrors(request, errors);
	    		// In add mode the attribute set from findAttributes(1) is shown again with the
	    		// typed values copied by index, so form attribute i must match attribute i. In
	    		// edit mode, editProfile reloads the stored profile and shows the edit page.
	    		if (profileForm.getMode().equals("addProfile")) {
	    			// The attributes of the add page again, with the values typed, and their lists.
	    			Attribute[] attrs = ProfileFacade.getInstance().findAttributes(1);
	    			for (int i = 0; i < attrs.length; i++) {
	    				attrs[i].setValue(profileForm.getAttribute(i).getValue());
	    				if (attrs[i].getCollectionName() != null)
	    					request.setAttribute(attrs[i].getCollectionName(), attrs[i].getValueOptions());
	    			}
	    			profileForm.setAttributes(attrs);
	    			return mapping.getInputForward();
	    		} else {
	    			return editProfile(mapping, form, request, response);
	    		}
	    	}
	    	
	    	ConsoleTypeDAO.getInstance();
	    	
	    	boolean noProfileUpdated = false;
	    	boolean noDeviceUpdated = false;
		    ProfileDAO dao = ProfileDAO.getInstance(); 
		    request.setAttribute("navigationType", "profile");
		    
		    if (profileForm != null) {
		    	log.info("saving profile timestamp="+profileForm.getTimestamp());
				Profile profile = new Profile();
				// An id of "0" means a new profile; see the create branch below.
				profile.setProfileId(Integer.parseInt(profileForm.getProfileId()));
				profile.setProfileName(profileForm.getProfileName());
				profile.setDescription(profileForm.getDescription());
				profile.setConsoleTypeName(profileForm.getSelectedConsoleType());
				profile.setTimestamp(profileForm.getTimestamp());
				
				    		
				ConsoleTypeDAO ctdao = ConsoleTypeDAO.getInstance();
				// A result of -1 means no console type with that name was found, and the save
				// stops before any write.
				int ctypeId = ctdao.findConsoleTypeIdFromName(profileForm.getSelectedConsoleType());
				
				if (ctypeId == -1) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "console type no longer"));
					log.error("profile save failed ");
		    		saveErrors(request, errors );
		    		request.setAttribute("reloadEnabled","true");
		    		return mapping.findForward("saveUnsuccessful");
				} else {
					profile.setConsoleTypeId(ctypeId);
				}
				
				profile.setStatus(profileForm.getStatus());
				/*
				 * Find the associated devices. If any of them is being uploaded or queued for upload, report an error.
				 */
				ProfileFacade pFacade = ProfileFacade.getInstance();
				// The stored profile is read before the save so that it can be compared with the
				// new one. For a new profile it is null, and no change log is written.
				Profile oldProf = dao.load(profileForm.getProfileId());
				
				// The old attribute values must be read now, because all attribute rows are
				// deleted and rewritten inside the transaction.
				Attribute[] oldAttrs=pFacade.findAttributes(profile.getProfileId());
				CsDAO csdao = CsDAO.getInstance();
				Cs css[] = csdao.findCssByProfileId(profile.getProfileId());
		    	// Each device that is uploading or queued adds its own error, and any such error
		    	// stops the save before the transaction starts.
		    	for (int j=0; j<css.length; j++) {
		    		
		            if (css[j].getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS) {
		            	errors.add(ActionErrors.GLOBAL_ERROR, 
		    	           		new ActionError("error.uploadInProgressCannotSave", "Profile", profileForm.getProfileName(), css[j].getCsName()));
		    	    } else if (css[j].getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED) {
		    	    	errors.add(ActionErrors.GLOBAL_ERROR, 
		    	        	new ActionError("error.uploadQueuedCannotSave", "Profile", profileForm.getProfileName(), css[j].getCsName()));
		    	    }
		    	}
		    	
				if (!errors.isEmpty()) {
					saveErrors(request, errors);
		    		request.setAttribute("backButtonEnabled","true");
		    		request.setAttribute("reloadEnabled","true");
					return mapping.findForward("saveUnsuccessful");
				}
				
				boolean uploadFlag = false;
				UserTransaction ut = null;
		    	/*
		    	 * If no devices are currently being uploaded, continue with the update
		    	 */
				try {	       		
		        	User user = (User) request.getSession().getAttribute("loggedinuser");
		        	String sessionid = session.getId();
		        	APMLogDAO apmdao = APMLogDAO.getInstance();
		            // logId ties the change-log rows written below to this user's session log.
		            int logId = apmdao.getLogId(sessionid, user.getUserId());
		            
		            // Everything from here until the commit runs in one transaction, so the
		            // profile, its attributes, change logs and device statuses are either all
		            // stored or all rolled back.
		            ut = DbTransactionManager.getUserTransaction();
		        	ut.begin();
		        	// save raises NoDataUpdatedException when no row is updated. The flag records
		        	// this so the transaction is rolled back below with the "updated by another
		        	// user" message.
		        	if (profile.getProfileId()==0) {
		        		dao.create(profile);
		        	} else {
						try{
							dao.save(profile);
						} catch (NoDataUpdatedException ne){
							noProfileUpdated = true;
						}	
		        	}
		        	
		        	// finding save profileID (needed when new set of attributes received)
		            String profileId="0";
		        	// A newly created profile has no id on the object yet, so its id is looked up
		        	// by the profile name.
		        	if (profile.getProfileId()==0) {
		        		profileId=Integer.toString(dao.findProfileId(profileForm.getProfileName()));
		        	} else {
		        		profileId=profileForm.getProfileId();
		        	}

					Attribute[] attrs=profileForm.getAttributes();
				    ProfileAttributesDAO pdao =ProfileAttributesDAO.getInstance();
				    // deleting all attribute related with profile
				    pdao.deleteByProfileId(profileId);
				    // creating new sets of profile attributes
					for (int j=0; ((j<attrs.length) && (attrs[j]!=null) && (attrs[j].getName()!=null) && (!(attrs[j].getName()).equals("null"))); j++) {
						boolean ok = pFacade.saveAttributes(profileId, ctypeId, attrs[j]);                     
	            	    if (!ok) {
	            		    errors.add(ActionErrors.GLOBAL_ERROR, 
	            		    		new ActionError("database.error", "could not save attributes"));
	            	    }
	            	}
		        	
		        	// saving change log only if old profile exists
		        	if (oldProf != null) {
		        		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
			        	Console[] con = consoleDAO.findConsolesByProfileId(Integer.toString(profile.getProfileId()));
				    	ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
			            ChangeLog changelog = new ChangeLog();
			    		changelog.setLogId(logId);
			            changelog.setStatus("Success");
			            // Changes are logged only when the console type is unchanged. Old and new
			            // attributes are compared by position, so attrs must have at least as many
			            // entries as oldAttrs and be in the same order.
			            if (profile.getConsoleTypeId() == oldProf.getConsoleTypeId()) {
					    	for (int i=0; i < con.length; i++) {
				            	changelog.setConsoleId(con[i].getConsoleId());
				            	changelog.setCsId(con[i].getCsId());
				            	for (int j=0; j<oldAttrs.length; j++) {
				            		
				            		if ((attrs[j] != null) && (!attrs[j].getValue().equals(oldAttrs[j].getValue()))) {
				            			
				            			// Each changed value writes one change-log row per console
				            			// and sets that console's status to
				            			// CS_UPLOAD_REQUIRED2CONNECT. The same ChangeLog object is
				            			// reused, with its fields overwritten for each row.
				            			uploadFlag = true;
				            			changelog.setDescription("Console profile change: "+attrs[j].getName());
					            		changelog.setOldValue(oldAttrs[j].getValue());
					            		changelog.setNewValue(attrs[j].getValue());
					            		chgDao.create(changelog);
						    		    // reset console upload status
					            		consoleDAO.setUploadStatus(con[i].getConsoleId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
				            		}
				    	    	}
				    	    }
					    }
		        	}
		    		/*
	        		 * If any attribute changed, mark the devices associated with this
	        		 * profile for upload and save them before the transaction is committed.
	        		 */

		        	for (int j=0; j<css.length; j++) {
                        // Devices are saved only when some attribute changed. Any status other
                        // than REQUIRED2CONNECT becomes REQUIRED. A device whose row was not
                        // updated stops the loop and leads to the rollback below.
                        if (uploadFlag) {
                        	if (css[j].getUploadStatus() != APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
                        		css[j].setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
                    	    }
                            try {
                        	    csdao.save(css[j]);
                            } catch (NoDataUpdatedException ne){
		        				noDeviceUpdated = true;
                            	break;
		        			}	
                        }
                    }

				    // A concurrent change to either the profile or a device undoes every write in
				    // this transaction, including the attribute replacement.
				    if (noProfileUpdated || noDeviceUpdated){
				    	ut.rollback();
						request.setAttribute("savemessage", "This record has been updated by another user." + 
								"The changes you made will not be saved. Please reload and edit again.");
	    				request.setAttribute("objectName", new Integer(profile.getProfileId()));
	    				request.setAttribute("reloadEnabled","true");	    			
	    				return mapping.findForward("saveUnsuccessful");
	    			} else {
	    				ut.commit();
	    			}

				    // Attribute write errors are reported here, after the commit.
				    if (!errors.isEmpty()) {
						saveErrors(request, errors);
						log.error("profile save failed ");
			    		request.setAttribute("reloadEnabled","true");
						return mapping.findForward("saveUnsuccessful");
					}
				    /*
				     * Upload the profile changes to the devices that have auto upload turned on.
		        	 */
		            
		            uploadFlag = false;
		            // For example, with three devices where two have auto upload "on" and only one
		            // of those is CS_UPLOAD_REQUIRED, just that one is marked "Requested".
		            // startUpload still receives the whole array.
		            for(int j=0; j < css.length; j++) {
		            	if (css[j].getAutoUpload().equals("on") &&
		            		(css[j].getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || css[j].getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT)) {
		            		css[j].setConfUploadResult("Requested");
		            		uploadFlag = true;
		            	}
		    	    }
		            if (uploadFlag) {
		            	UploadManager uploadMgr = new UploadManager();
			        	// startUpload reports its problems by adding to errors. Any error sends
			        	// the user to the csUpload page, otherwise to the status page.
			        	uploadMgr.startUpload(css, logId, user.getUserName(), session, errors);
			        	if (!errors.isEmpty()) {
							saveErrors(request, errors);
							request.setAttribute("result", "OK");
			    			return mapping.findForward("csUpload");
			    		}
				    	return mapping.findForward("status");
		            }
					
		        } catch (Exception ex) {
		        	// Any failure adds a generic error. A transaction still open is rolled back
		        	// here, and the error list is saved to the request.
		        	ex.printStackTrace();
		        	try {
		        		// Rollback is tried only while a transaction exists. If begin was never
		        		// reached or the commit already finished, the status is
		        		// STATUS_NO_TRANSACTION and the rollback is skipped.
		        		if (ut != null && ut.getStatus() != Status.STATUS_NO_TRANSACTION) {
		        			ut.rollback();
		        		}
		        	} catch (Exception re) {
		        		log.error("profile transaction rollback failed", re);
		        	}
		        	errors.add(ActionErrors.GLOBAL_ERROR, 
		 	           		new ActionError("error.warning", "Database transaction error"));
		        	saveErrors(request, errors);
		        	request.setAttribute("reloadEnabled","true");
		        	return mapping.findForward("saveUnsuccessful");
		        }
		    }
		    // This is reached when the save succeeded and no device was marked for auto upload.
		    return mapping.findForward("listProfiles");
		}
}
