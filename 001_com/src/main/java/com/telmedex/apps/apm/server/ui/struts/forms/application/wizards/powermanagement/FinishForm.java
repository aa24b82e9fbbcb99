/*
 * Struts form with no properties, reset or validation of its own.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.powermanagement;

import org.apache.struts.action.ActionForm;

public class FinishForm extends ActionForm
{
}
