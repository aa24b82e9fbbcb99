/*
 * Struts dispatch action for pattern records. add and setUp fill the edit page, and listPatterns
 * loads the list by product mode. save validates the form and creates or updates a pattern in a
 * UserTransaction, and delete removes the selected ids in one transaction. After every database
 * change, Syslog.updatePatternCf regenerates the syslog pattern configuration, and any message it
 * returns becomes a user error. On error-page paths, a ForwardForm request attribute tells the
 * error page where to send the user next.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Pattern;
import com.telmedex.apps.apm.server.database.dao.PatternDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.PatternForm;
import com.telmedex.apps.apm.server.utils.Syslog;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * This is the Action class for all Device Patterns related actions.
 */
public class ManagePatternsAction extends LookupDispatchAction {

	private static Logger log = Logger.getLogger(Utils.getClassName());
	/**
	 * Forward names must match forwards defined for this action in the Struts configuration;
	 * findForward returns null for unknown names.
	 */
	private static final String FW_PATTERN = "pattern";
	private static final String FW_ERROR_PAGE = "errorPage";
	private static final String FW_PATTERNS_LIST = "patternsList";
	private static final String FW_MANAGE_PATTERNS = "managePatterns";

	/**
	 * Several labels share one handler: "back" and "list" both list patterns, and "save" and
	 * "saving" both save.
	 */
	protected Map getKeyMethodMap() {
		HashMap map = new HashMap();
		map.put("global.button.add", "add");
		map.put("global.button.delete", "delete");
		map.put("global.button.back", "listPatterns");
		map.put("global.button.save", "save");
		map.put("global.button.saving", "save");
		map.put("global.button.list", "listPatterns");
		map.put("global.button.edit", "setUp");
		return map;
	}
	
	public ActionForward add(ActionMapping mapping, ActionForm form, HttpServletRequest request, 	HttpServletResponse response) 
	{
		// getSession() creates a session if none exists; the return value is not needed here.
		request.getSession();
		// Outside admin mode the handler returns null, so Struts forwards nowhere and the response
		// stays empty.
		if (!Utils.isAdminMode(request))
			return null;
		PatternForm patternForm = (PatternForm)form;		
		patternForm.setMode("edit");

		return mapping.findForward(FW_PATTERN);
	}
	

	public ActionForward delete(ActionMapping mapping, ActionForm form,  HttpServletRequest request, HttpServletResponse response)
	{
		log.debug("********** DELETE PATTERN ACTION *************");
		request.getSession();
		// Deletion needs both admin mode and a POST request; a GET request returns null without
		// touching data.
		if (!Utils.isAdminMode(request)||!request.getMethod().equals("POST"))
			return null;
		// System admins can remove any pattern, while other users can only remove patterns of type
		// "Console/Device".
		boolean isTheAdminUser = Utils.isSystemAdminUser(request);
		
		PatternForm patternForm = (PatternForm)form;
		PatternDAO pdao = PatternDAO.getInstance();
		ActionErrors errors = new ActionErrors();
		String[] patternids = null;
		

		log.info ("patterns delete section");
		patternids = patternForm.getSelectedPatternsIds();
		// Expects the form to supply a non-null array of selected ids.
		log.info ("size of selected patterns= "+patternids.length);
		log.debug("patternsIds size:"+patternids.length);
		UserTransaction ut = null;
		boolean commit = false;
		try {
			ut = Utils.openTransaction();
			for (int i=0; i<patternids.length; i++) {
				if (patternids[i] != null){		
					// Only all-digit ids above Pattern.DEFAULT_HEALTH_MODEM_ID are removed; lower
					// ids and non-numeric ids are skipped without notice. A digit string too large
					// for an int throws NumberFormatException, which the catch block below
					// handles.
					if (patternids[i].matches("\\d+") && (Integer.parseInt(patternids[i]) > Pattern.DEFAULT_HEALTH_MODEM_ID)) {
						log.debug("deleting patternsId:"+patternids[i]);
						if(isTheAdminUser)
							pdao.removeById(patternids[i]);
						else
							pdao.removeByIdAndPatternType(patternids[i],"Console/Device");
					}
				}				
			}
			Syslog syslog = new Syslog();	
			// The syslog config is rebuilt before commit is set. If it reports a message, the
			// transaction is closed with commit false and the error page links back to the list.
			String errMsg =	syslog.updatePatternCf();
			if (errMsg != null) {
				errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.fatal.pattern.syslog", errMsg));
				saveErrors(request,errors);				
				createListForwardForm(mapping.getPath(), request );	
				return mapping.findForward(FW_ERROR_PAGE);
			}
			commit = true;
			// The return value is computed before the finally block runs, so the list is read
			// while the transaction is still open.
			return listPatterns(mapping,form,request,response);
		} catch (Exception ex) {
			log.error("error deleting pattern", ex);
		  return listPatterns(mapping,form,request,response);

		} finally {
			Utils.closeTransaction(ut, commit);
		}

   
	}

	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	{
		log.debug("********** SAVE PATTERN ACTION *************");
		request.getSession();
		// Saving is allowed only when the last menu recorded for the request is "app"; otherwise
		// the handler returns null.
		if (!"app".equals(Utils.getLastMenu(request)))
			return null;

		PatternForm patternForm = (PatternForm)form;	
		patternForm.setMode("edit");

  

		// validate is called here directly, and any errors keep the user on the edit page before
		// any database access.
		ActionErrors errors = patternForm.validate(mapping, request);
		if (!errors.isEmpty()) {
			saveErrors(request,errors);			
			return mapping.findForward(FW_PATTERN);
		}

		PatternDAO patternDAO = PatternDAO.getInstance();
		Pattern pattern = new Pattern();

		pattern.setPatternId(Integer.parseInt(patternForm.getPatternId()));
		pattern.setPatternType(patternForm.getPatternType());
		pattern.setPatternName(patternForm.getPatternName());
		pattern.setPatternExpression(patternForm.getPatternExpression());
		pattern.setNotify(patternForm.getNotify());
		pattern.setEvent(patternForm.getEvent());
		pattern.setPriority(patternForm.getPriority());
		pattern.setStatus(patternForm.getStatus());
		pattern.setTimestamp(patternForm.getTimestamp());
		// Patterns of system type may be created or changed only by the system admin user.
		if(pattern.isPatternTypeSystem() && !Utils.isSystemAdminUser(request)) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.systemTrigger.ModifybyOtherUser","created or modified"));
			saveErrors(request,errors);
			return mapping.findForward(FW_PATTERN);
		}
		UserTransaction ut = null;
		try 
		{
			// The name check runs before the transaction starts. Example: editing id 12 when the
			// name belongs to id 12 passes; if it belongs to id 15, a duplicate-name error is
			// shown.
			Pattern patternDb = patternDAO.loadByName(pattern.getPatternName());
			if (patternDb != null) 
			{
				if (patternDb.getPatternId() != pattern.getPatternId()) {
					//Found another pattern with same Name, got to stay at page
					errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.duplicateName",pattern.getPatternName()));
					saveErrors(request,errors);					
					return mapping.findForward(FW_PATTERN);
				}
			}

			ut = DbTransactionManager.getUserTransaction();
			ut.begin();				
			boolean updateWarning = false;
			// An id of 0 means a new pattern, so it is created; any other id is updated.
			if (pattern.getPatternId() == 0) {
				patternDAO.create(pattern);
	
			} else {
				try {
					patternDAO.save(pattern);

				} catch (NoDataUpdatedException e) {
					// NoDataUpdatedException marks the row as stale; it is turned into a rollback
					// and an error page below rather than propagated.
					updateWarning = true;
				}
			}
			if (updateWarning) {
				ut.rollback();
				ActionError actionError = new ActionError("errors.fatal.stale.entity", "pattern");
				errors.add("org.apache.struts.action.GLOBAL_ERROR",actionError);
				saveErrors(request,errors);				
				// The error page gets a ForwardForm that reopens this pattern through setUp.
				createForwardForm(mapping.getPath(), pattern.getPatternId(),request );
				return mapping.findForward(FW_ERROR_PAGE);
			}
			ut.commit();
		} catch (Exception ex) {
			log.error("error saving pattern", ex);
			if (ut != null) {
				try {
					ut.rollback();
				} catch (Exception rbEx) {
					log.error("error rolling back pattern transaction", rbEx);
				}
			}
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.warning", "Database transaction error"));
		}
		

		request.setAttribute("navigationType",
				"pattern");

		// The syslog config is rebuilt even after a failed transaction, and its message is added
		// to the same error list.
		String errMsg = new Syslog().updatePatternCf();

		if (errMsg != null) 
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.sysLogError", errMsg));

		// Any database or syslog error keeps the user on the edit page; only a clean save returns
		// to the list.
		if (!errors.isEmpty()) 
		{
			saveErrors(request,errors);
			log.error("pattern save failed ");
			return mapping.findForward(FW_PATTERN);
		}

		return listPatterns(mapping,form,request,response);
	}
	
	public ActionForward listPatterns(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		log.debug("********** LIST Patterns ACTION *************");
		request.getSession();
		if (!"app".equals(Utils.getLastMenu(request)))
			return null;

		ActionErrors errors = new ActionErrors();
		
		PatternDAO dao = PatternDAO.getInstance();
		PatternForm patternForm = (PatternForm)form;
		List patterns;

		// Blade-manager support takes precedence. A system model other than "penguin" whose
		// license model is E2000 lists only Console/Device patterns; all other cases list every
		// pattern. Each branch sorts by the form's order field and direction.
		if (Environment.bladeManagerSupport) {
			patterns = dao.findBladePatterns(patternForm.getOrderByField(),
					patternForm.getAscending());
		} else if ( !"penguin".equals(Environment.systemModel) && APMConstants.E2000.equals(APMConstants.licenseModelMap.get(Environment.systemModel))) {
			/*E2000 lists only console/device patterns*/			
			patterns = dao.loadListOfPatternByPatternType(patternForm
					.getOrderByField(), patternForm.getAscending(),"Console/Device");
		} else {			
			patterns = dao.loadListOfPattern(patternForm.getOrderByField(),
					patternForm.getAscending());
		}

		if (!errors.isEmpty()) {
			saveErrors(request,errors);				
			log.error("Patterns list failed ");
			return mapping.findForward(FW_PATTERNS_LIST);
		}	
		
		patternForm.setPatterns(patterns);
		return mapping.findForward(FW_PATTERNS_LIST);
	}
	
	/**
	 * Without an objectName parameter the form is left as it is, so add-style requests reach an
	 * empty edit page. A name with no valid pattern leads to the removed-entity error page, which
	 * links back to the list.
	 */
	public ActionForward setUp(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		log.debug("********** PATTERN EVENT ACTION *************");
		ActionErrors errors = new ActionErrors();
		String objectName = request.getParameter("objectName");		
		
		PatternForm patternForm = (PatternForm)form;
		log.info ("will load a pattern");
		PatternDAO dao = PatternDAO.getInstance();
 

		if (objectName != null) {
			Pattern pattern = dao.findValidPattern(objectName);
			if (pattern == null ) {
				ActionError actionError = new ActionError("errors.fatal.removed.entity", "pattern");
				errors.add("org.apache.struts.action.GLOBAL_ERROR",actionError);
				saveErrors(request,errors);				
				log.error("pattern deletion failed ");
				createListForwardForm(mapping.getPath(), request );	
				return mapping.findForward(FW_ERROR_PAGE);
			}
			patternForm.setPatternId(Integer.toString(pattern.getPatternId()));
			patternForm.setPatternType(pattern.getPatternType());
			patternForm.setPatternName(pattern.getPatternName());
			patternForm.setPatternExpression(pattern.getPatternExpression());
			patternForm.setNotify(pattern.getNotify());
			patternForm.setEvent(pattern.getEvent());
			patternForm.setPriority(pattern.getPriority());
			patternForm.setStatus(pattern.getStatus());
			patternForm.setTimestamp(pattern.getTimestamp());
	
		}
	

		if (!errors.isEmpty()) {
			saveErrors(request,errors);			
			log.error("pattern create failed ");
			return mapping.findForward(FW_PATTERN);
		}
		
		log.debug("PATTERN = "+patternForm+" form= "+form+" timestamp="+patternForm.getTimestamp());
		request.getSession();
		// The edit mode is set only when the last menu is "app"; otherwise the form's mode is left
		// unchanged.
		if("app".equals(Utils.getLastMenu(request)))
				patternForm.setMode("edit");  
		
		return mapping.findForward(FW_PATTERN);
	}
	/**
	 * Builds the error page's return link to managePatterns with objectName set to the pattern id
	 * and mode set to "setUp". The action path is stored as the caller, and the form is placed
	 * under request attribute "ForwardForm". Example: pattern 42 gives parameters objectName="42"
	 * and mode="setUp".
	 */
	private void createForwardForm(String caller, int patternId, HttpServletRequest request ) {
		ForwardForm ff = new ForwardForm();
		ff.setDestination(FW_MANAGE_PATTERNS);
		ForwardForm.Parameter[] params = new ForwardForm.Parameter[2];
		params[0] = new ForwardForm.Parameter();
		params[0].setName("objectName");
		params[0].setValue("" + patternId);
		params[1] = new ForwardForm.Parameter();
		params[1].setName("mode");
		params[1].setValue("setUp");
		ff.setParameters(params);
		ff.setCaller(caller);
		request.setAttribute("ForwardForm", ff);
	}
	/**
	 * Same as createForwardForm, but with the single parameter mode="setUpList", so the error page
	 * leads back to the pattern list.
	 */
	private void createListForwardForm(String caller, HttpServletRequest request ) {
		ForwardForm ff = new ForwardForm();
		ff.setDestination(FW_MANAGE_PATTERNS);
		ForwardForm.Parameter[] params = new ForwardForm.Parameter[1];
		params[0] = new ForwardForm.Parameter();
		params[0].setName("mode");
		params[0].setValue("setUpList");
		ff.setParameters(params);
		ff.setCaller(caller);
		request.setAttribute("ForwardForm", ff);
	}
}
