/*
 * Carries the fields of an alarm trigger edit page between a Struts request and its action,
 * together with the list of patterns shown, the ids ticked in that list, and the sort column and
 * direction. Struts calls reset before it copies request parameters in, and validate after, so any
 * field the request does not send keeps the value reset gave it. validate rejects forbidden text
 * and requires a name and an expression. It also rejects an expression that occurs inside any
 * console or device name, and it allows only two pattern types.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Pattern;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class PatternForm extends BaseForm {
	/**
	 * The id is kept as text, and reset restores the same "0" default.
	 */
	protected String patternId = "0";
	protected String patternName;
	protected String patternExpression;
	protected String notify;
	protected String event;
	protected String priority = "Severe";
	protected String status = "Enable";
	private Timestamp timestamp;
	private String patternType = "Console/Device";
	/**
	 * Both lists start empty rather than null, so a page can iterate them before any pattern is
	 * loaded or ticked; reset empties patterns but leaves the selected ids as they are.
	 */
	private List<Pattern> patterns = new Vector<Pattern>();
	private String[] selectedPatternsIds = new String[0];
	/**
	 * The sort direction and column index start as ascending and 0; only setters change them, and
	 * reset leaves both alone.
	 */
	private boolean ascending = true;
	private int orderByField = 0;

	public int getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(int f) {
		this.orderByField = f;
	}

	public boolean getAscending() {
		return ascending;
	}

	public void setAscending(boolean value) {
		ascending = value;
	}

	public String getPatternType() {
		return patternType;
	}

	public void setPatternType(String patterntypeName) {
		this.patternType = patterntypeName;
	}

	public List<Pattern> getPatterns() {
		return patterns;
	}

	public void setPatterns(List<Pattern> patterns) {
		this.patterns = patterns;
	}

	public String[] getSelectedPatternsIds() {
		return selectedPatternsIds;
	}

	public void setSelectedPatternsIds(String[] selectedPatternsIds) {
		this.selectedPatternsIds = selectedPatternsIds;
	}

	public String getPatternId() {
		return patternId;
	}

	public void setPatternId(String patternId) {
		this.patternId = patternId;
	}

	public String getPatternName() {
		return patternName;
	}

	public void setPatternName(String patternName) {
		this.patternName = patternName;
	}

	public String getPatternExpression() {
		return patternExpression;
	}

	public void setPatternExpression(String patternExpression) {
		this.patternExpression = patternExpression;
	}

	public String getNotify() {
		return notify;
	}

	public void setNotify(String notify) {
		this.notify = notify;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Fills in the current time the first time it is read, so callers never get null; the value
	 * then stays fixed until it is set again.
	 */
	public Timestamp getTimestamp() {
		if (this.timestamp == null) {
			this.timestamp = new Timestamp(System.currentTimeMillis());
		}
		return timestamp;
	}

	/**
	 * A null argument is replaced by the current time, so the field is not null after this call
	 * either.
	 */
	public void setTimestamp(Timestamp timestamp) {
		System.out.println("PatternForm.setTimestamp():" + timestamp);
		if (timestamp == null) {
			timestamp = new Timestamp(System.currentTimeMillis());
		}

		this.timestamp = timestamp;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		patterns = new Vector<Pattern>();
		patternId = "0";
		patternName = "";
		patternExpression = "";
		notify = "";
		event = "";
		priority = "0";
		status = "Enable";
		patternType = "Console/Device";
	}

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		final ActionErrors errors = new ActionErrors();
		// A double-quote error does not stop validation, so the later checks still run and can add
		// more errors.
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.fieldformat.invalid"));
		}
		// An invalid-string error ends validation at once. It returns the errors found so far, at
		// most this one and the double-quote one, and does not set the edit attribute.
		if (Utils.fieldContainsStringInvalid(this)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.fieldstring.invalid"));
			return errors;
		}
		if (this.getPatternName() == null || this.getPatternName().equals("")) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.fieldRequired", "Alarm Trigger Name"));
		}
		// The trimmed value is stored back into the field, so the saved expression has no outer
		// whitespace; patternExpression must not be null at this point.
		this.patternExpression = this.patternExpression.trim();
		if (this.patternExpression.length() != 0) {
			// the expression must not match any console or device name
			ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
			Console[] consoles = consoleDAO.findConsoles();
			int i;
			// This is a substring test, so the expression "srv" matches a console named "srv-01".
			// The break leaves i below consoles.length, which is how the test below knows a
			// console matched.
			for (i = 0; i < consoles.length; i++) {
				if (consoles[i].getConsoleName().indexOf(
						this.getPatternExpression()) != -1) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
							"error.triggerExpression.ConsoleName"));
					break;
				}
			}
			// Devices are checked only when no console matched, so at most one of the two name
			// errors is reported.
			if (i == consoles.length) {
				DeviceDAO deviceDAO = DeviceDAO.getInstance();
				Device[] devices = deviceDAO.findDevices();
				for (i = 0; i < devices.length; i++) {
					if (devices[i].getCsName().indexOf(
							this.getPatternExpression()) != -1) {
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
								"error.triggerExpression.DeviceName"));
						break;
					}
				}
			}
			// This check runs only for a non-empty expression, and it needs an exact,
			// case-sensitive match with one of the two allowed values.
			if (this.patternType == null
					|| (!this.patternType.equals("Console/Device") && !this.patternType
							.equals("System"))) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.triggerExpressionType.invalid",
						"Console/Device or System"));
			}
		} else {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.fieldRequired", "Trigger Expression"));
		}
		// Every path reaches this point except the invalid-string early return, whether or not
		// errors were added.
		request.setAttribute("edit", "true");
		return errors;
	}

}
