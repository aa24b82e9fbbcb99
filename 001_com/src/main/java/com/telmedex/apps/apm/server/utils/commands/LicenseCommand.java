/*
 * Reports license details for one feature, or lists license records for every known feature.
 * execute first reloads licenses through the shared LicenseService, and a read failure prints its
 * message and stops. Without the list parameter it checks the requested feature, turns the
 * resulting attribute groups into name=value pairs and prints them followed by any warnings. With
 * list it prints each feature's records instead, and check failures are only logged so the listing
 * goes on.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.beans.LicenseService;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseReadException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.LicenseRecord;

import java.io.PrintWriter;
import java.util.List;

import org.apache.log4j.Logger;

public class LicenseCommand implements Command {

    private Logger log = Logger.getLogger(this.getClass());
    /**
     * Holds the writer from the latest execute call; the helper methods take their writer as an
     * argument instead.
     */
    PrintWriter out;

    /** Creates a new instance of LicenseCommand */
    public LicenseCommand() {
    }
    public void execute(String path, StringMap parameters, PrintWriter out) {
        this.out = out;
        // Stays null unless a feature parameter is given or list mode replaces it with every
        // feature name.
        String[] features = null;
        //handles only one feature for now
        if (parameters.getString("feature") != null)
        features = new String[] {parameters.getString("feature")};
        String listp = parameters.getString("list");
        // Only presence matters: any value of list, even an empty one, selects list mode.
        boolean list = listp!=null;

        LicenseService svc = LicenseService.getInstance();

        try {
            // Reloading runs before the feature loop; if it throws LicenseReadException the
            // message is printed and nothing else is written.
            svc.refreshLicenses();
        }catch (LicenseReadException r) {
            log.error(r.getMessage());
            out.print(r.getMessage());
            return;
        }
        // In list mode the feature parameter is ignored and the array becomes all features the
        // service reports.
        if (list)
            features = svc.getAllFeatures();

        for (int i=0;i<features.length;i++) {
            // Null entries are skipped without any output.
            if (features[i]!=null) {
                try {
                    StringBuffer warnings = new StringBuffer();
                    // The check runs in both modes; the warnings buffer is printed only in
                    // single-feature mode, after the attributes.
                    List[] clist = svc.checkLicensed(features[i],null,warnings);
                    if (!list) {

                        // The returned records are not used here; a NoLicenseFoundException from
                        // this call is handled by the same catch as one from the check.
                        svc.getLicenseRecords(features[i]);

                        Attribute[] atts = extractAttributes(clist,features[i]);


                        // Output looks like name=value,name=value, then a line break, then the
                        // warnings text.
                        printAttributes(atts,out);
                        out.println();
                        out.print(warnings.toString());
                    }

                } catch (NoLicenseFoundException no) {
                    log.error(no.getMessage());
                    // In list mode failures are only logged, so the loop continues with the next
                    // feature.
                    if (!list)
                        out.println(no.getMessage());
                } catch (LicenseCriteriaException lc) {
                    log.error(lc.getMessage());
                    if (!list)
                        out.println(lc.getMessage());
                } catch (ServiceRuntimeException lv) {
                    log.error(lv.getMessage());
                    if (!list)
                        out.println(lv.getMessage());
                }


                // Listing runs even when the check above failed, since its exceptions were caught.
                if (list) {
                    try {
                        LicenseRecord[] recs = svc.getLicenseRecords(features[i]);
                        if (list) {
                            out.println("FEATURE= "+features[i]);
                            // An empty record array prints an error line, but the loop still moves
                            // on to the next feature.
                            if (recs.length==0)
                                out.println("Error: no licenses found\n");
                            printRecords(recs,out);
                            out.println();

                        }
                    } catch (NoLicenseFoundException f) {
                    }
                }
            }

        }

    }

    /**
     * DLS merges its attributes from all groups; any other feature takes only the first group, so
     * l must hold at least one list.
     */
    private Attribute[] extractAttributes(List[] l, String featureName) throws IllegalArgumentException{
        if ("DLS".equals(featureName)) {
            return extractDLSAttributes(l,featureName);
        }
        else {
            //assume one attrib group
            return  (Attribute[])l[0].toArray(new Attribute[0]);
        }

    }


    /**
     * Scans every group for the three named attributes, and a later match overwrites an earlier
     * one, so the last occurrence wins. If any of the three is missing it throws
     * IllegalArgumentException. The result always has exactly three entries, in the order minDLS,
     * maxDLS, maxConsoles.
     */
    private Attribute[] extractDLSAttributes(List[] l, String featureName) throws IllegalArgumentException{
        Attribute[] res = new Attribute[3];
        String minDLS = null;
        String maxDLS = null;
        String maxConsoles = null;

        for (int j =0;j<l.length;j++) {
            Attribute[] ats = (Attribute[])l[j].toArray(new Attribute[0]);
            for (int i=0;i<ats.length;i++) {
                if ("minDLS".equals(ats[i].getName()))
                    minDLS = ats[i].getValue();
                if ("maxDLS".equals(ats[i].getName()))
                    maxDLS = ats[i].getValue();
                if ("maxConsoles".equals(ats[i].getName()))
                    maxConsoles = ats[i].getValue();
            }
        }
        if (minDLS ==null || maxDLS==null || maxConsoles==null)
            throw new IllegalArgumentException("Unable to get attributes from validator");
        res[0] = new Attribute("minDLS",minDLS);
        res[1] = new Attribute("maxDLS", maxDLS);
        res[2] = new Attribute("maxConsoles", maxConsoles);
        return res;
    }

    /**
     * Separates pairs with commas and adds none after the last; for example minDLS=1 and maxDLS=4
     * print as minDLS=1,maxDLS=4. An empty array prints nothing.
     */
    private void printAttributes(Attribute[] atts,PrintWriter out) {
        for (int i=0; i<atts.length;i++) {
            String name = atts[i].getName();
            String value = atts[i].getValue();

            out.print(name);
            out.print("=");
            out.print(value);
            if (i < (atts.length-1)) out.print(",");
        }
    }

    /**
     * One line per record, using each record's viewable form.
     */
    private void printRecords(LicenseRecord[] recs, PrintWriter out) {
        for (int i=0;i<recs.length;i++)
            out.println(recs[i].toViewableString());
    }

}
