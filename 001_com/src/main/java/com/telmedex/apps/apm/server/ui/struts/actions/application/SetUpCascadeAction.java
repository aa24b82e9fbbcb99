/*
 * Prepares the cascade page, for either editing an existing link between a parent and a child KVM
 * device or adding a new one. The request's objectName picks the mode: with it, the stored cascade
 * fills a fresh CascadeForm with both device names, its ports and its port count; without it, the
 * parent comes from the csId on the posted CascadesForm. Along the way it builds lists of type
 * names, family names and firmwares, plus two lists of free ports for the parent device. Problems
 * are gathered in ActionErrors rather than stopping the flow, and the page is always reached
 * through the "cascade" forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CascadeForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: This class handles loading of the Cascade
 * form
 *
 */
public class SetUpCascadeAction extends Action {

    /**
     * One logger per action instance, named after the runtime class.
     */
    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * No error ends this method early: every step below still runs, and the same forward is
     * returned whether or not errors were recorded.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** SETUP Cascade ACTION *************");
        ActionErrors errors = new ActionErrors();

        // look up the Cascade and populate the form
        CascadeDAO dao = CascadeDAO.getInstance();
        // If present, this is the id of the cascade to edit; if null, a new cascade is being set
        // up.
        String objectName = request.getParameter("objectName");

        // get the Cascades and Cascade forms
        CascadesForm cascadesForm = (CascadesForm) form;
        CascadeForm cascadeForm = new CascadeForm();

        if (cascadeForm == null)
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cascade.create"));

        // populate types and families
        CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
        CsType[] vmods = csTypeDao.findAllCsTypes();
        Vector moduleNames = new Vector();
        // Each type keeps its name unless its id falls in 14 to 15 inclusive while blade module
        // support is off. For example, ids 1, 14, 15 and 16 with support off keep only 1 and 16.
        for (int i = 0; i < vmods.length; i++) {
            if (Environment.bladeModuleSupport
                    || !((vmods[i].getCsTypeId() >= 14) && // Modules are in 14 and 15
                    (vmods[i].getCsTypeId() <= 15))) {
                moduleNames.addElement(vmods[i].getCsTypeName());
            }
        }
        // The array is sized to the number of names kept, not to the number of types found.
        String mods[] = new String[moduleNames.size()];
        moduleNames.copyInto(mods);

        Vector familyNames = new Vector();
        for (int i = 0; i < APMConstants.CS_FAMILYS.length; i++) {
            // the family at index 2 is only listed with blade module support
            if (Environment.bladeModuleSupport || i != 2)
                familyNames.addElement(APMConstants.CS_FAMILYS[i]);
        }
        String csf[] = new String[familyNames.size()];
        familyNames.copyInto(csf);

        // populate firmwares
        FirmwareDAO fwdao = FirmwareDAO.getInstance();
        Firmware vfws[] = fwdao.findFirmwares();
        // One extra slot holds a placeholder at index 0, so each stored firmware moves up by one:
        // vfws[0] ends up in vfws1[1].
        Firmware vfws1[] = new Firmware[vfws.length + 1];
        // The placeholder has id 0 and "none" names, so that no firmware can be chosen.
        Firmware def_fw = new Firmware();
        def_fw.setFirmwareId(0);
        def_fw.setBootCodeName("none");
        def_fw.setFirmwareName("none");
        def_fw.setTypeStr("None");
        vfws1[0] = def_fw;
        for (int i = 0; i < vfws.length; i++) {
            vfws1[i + 1] = vfws[i];
        }

        KvmnetDAO csDao = KvmnetDAO.getInstance();
        Cascade cascade = null;
        if (objectName != null) {
            cascade = dao.loadById(objectName);
            // An unknown id adds no error: the form stays blank apart from the port lists built
            // below.
            if (cascade != null) {
                cascadeForm.setCascadeId(objectName);
                cascadeForm.setParentId(Integer.toString(cascade.getParent()));
                // The parent id is copied onto the list form so that the port lookup below queries
                // the parent device.
                cascadesForm.setCsId(Integer.toString(cascade.getParent()));
                // get parent name
                Kvmnet cs = csDao.load(Integer.toString(cascade.getParent()));
                cascadeForm.setParentName(cs.getCsName());
                // child
                cascadeForm.setChildId(Integer.toString(cascade.getChild()));
                // cs is reused for the child here, so the timestamp set a few lines down comes
                // from the child device's record.
                cs = csDao.load(Integer.toString(cascade.getChild()));
                cascadeForm.setChildName(cs.getCsName());
                //port 1
                cascadeForm.setPort1(Integer.toString(cascade.getPort1()));
                //port2
                cascadeForm.setPort2(Integer.toString(cascade.getPort2()));
                //status
                cascadeForm.setStatus("Enable");
                //num ports
                cascadeForm.setNumPorts(Integer.toString(cascade.getNumPorts()));
                cascadeForm.setTs(cs.getTimestamp());
            }
        } else {
            // New cascade: only the parent is known, taken from the device currently selected on
            // the list form.
            log.debug("got cascades form = " + (cascadesForm != null));
            if (cascadesForm != null) {
                //get parent CsName
                cascadeForm.setParentId(cascadesForm.getCsId());
                KvmnetDAO csdao = KvmnetDAO.getInstance();
                Kvmnet cs = csdao.load(cascadesForm.getCsId());
                cascadeForm.setParentName(cs.getCsName());
                // A new cascade is stamped with the current time.
                cascadeForm.setTs(new Timestamp(System.currentTimeMillis()));

                log.debug("set parentid and name");
            } else {
                // Without a list form there is no parent to attach the cascade to.
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "No parent kvm device exists"));
            }
        }
        //////////////////////////////////////////////////find available ports
        KvmConsoleDAO daok = KvmConsoleDAO.getInstance();
        // The cascade's current ports, or 0 for a new cascade, are passed as the third argument of
        // each port lookup.
        int port1 = (cascade != null) ? (cascade.getPort1()) : 0;
        int port2 = (cascade != null) ? (cascade.getPort2()) : 0;

        // The ports are looked up only when cascadesForm exists and its device id parses as an int.
        Integer csId = null;
        if (cascadesForm != null) {
            try {
                // A null or non-numeric csId throws NumberFormatException, which is reported as a
                // missing parent and leaves csId null.
                csId = Integer.valueOf(cascadesForm.getCsId());
            } catch (NumberFormatException e) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "No parent kvm device exists"));
            }
        }
        // With no parsed device id, the lookup is skipped and the list starts out empty.
        String tempArr[] = (csId != null) ? daok.findAvailablePortsByCsId(csId.intValue(), -1, port1, false) : new String[0];
        // The "No available ports" text is added only for a new cascade; an empty result when
        // editing stays empty.
        if (tempArr.length == 0
                && objectName == null) {
            tempArr = new String[1];
            tempArr[0] = "No available ports";
        }
        // An empty first entry is put ahead of the results, so {"3","5"} becomes {"", "3", "5"}
        // and an empty result becomes {""}.
        String availPorts1[] = new String[tempArr.length + 1];
        System.arraycopy(tempArr, 0, availPorts1, 1, tempArr.length);
        availPorts1[0] = "";

        cascadeForm.setAvailPorts1(availPorts1);

        // Same steps as for the first port, but with the cascade's second port.
        tempArr = (csId != null) ? daok.findAvailablePortsByCsId(csId.intValue(), -1, port2, false) : new String[0];
        if (tempArr.length == 0
                && objectName == null) {
            tempArr = new String[1];
            tempArr[0] = "No available ports";
        }
        String availPorts2[] = new String[tempArr.length + 1];
        System.arraycopy(tempArr, 0, availPorts2, 1, tempArr.length);
        availPorts2[0] = "";

        cascadeForm.setAvailPorts2(availPorts2);
        //////////////////////////////////////////////////
        request.setAttribute("cascadeForm", cascadeForm);

        // Ok to move on
        if (!errors.isEmpty()) {
            // Errors are stored on the request so the page can show them; the two branches differ
            // only in this and in the log line.
            saveErrors(request, errors);
            log.error("cascade create failed ");
            return mapping.findForward("cascade");
        } else {
            return mapping.findForward("cascade");
        }

    }
}
