/*
 * Gates features on stored licenses. A lazily created single instance decrypts a properties file
 * that maps each feature name to a comma-separated list of validator class names. checkLicensed
 * loads those classes, fetches the feature's license records through the DAO and runs each
 * validator over them. The loaded properties are state shared by checkLicensed and getAllFeatures,
 * so the map must load before any check; getInstance loads it once, at creation. A failed load
 * leaves the map empty, which makes checks throw until a later load succeeds.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseReadException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.database.LicenseTableDb;
import com.telmedex.apps.apm.server.database.dao.LicenseDAO;
import com.telmedex.apps.apm.server.intf.LicenseComparitor;
import com.telmedex.apps.apm.server.intf.LicenseValidator;
import com.telmedex.apps.apm.server.utils.AES;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 *
 * This singleton is a wrapper for all licensing. It loads an encrypted feature map that names
 * the validator classes for each feature, and checkLicensed(feature) runs those validators
 * against the license records stored for that feature.
 *
 */
public class LicenseService {
    private static final Logger log = Logger.getLogger(LicenseService.class);
    /**
     * Location of the encrypted feature map, read by loadFeatureMap and quoted in its error
     * message.
     */
    private String LICENSE_MAP = "/var/apm/licenses/map.properties";
    private static LicenseService instance = null;
    /**
     * Maps each feature name to its validator class names; it stays empty until a load succeeds.
     */
    Properties props = new Properties();

    /* Constructor */
    private LicenseService() {
    }

    /* Returns an instance of a particular license service */
    public static synchronized LicenseService getInstance() {
        // The synchronized method lets only one of several concurrent first calls create and load
        // the instance.
        if (instance == null) {
            instance = new LicenseService();
            instance.loadFeatureMap();
        }

        return instance;
    }

    /**
     * Loads feature map properties
     *
     */
    public void loadFeatureMap() {
        try {
            byte[] b = AES.decryptFile(new File(LICENSE_MAP));
            // A null result from decryptFile is turned into an IOException so that it takes the
            // same logged path as a read failure.
            if (b == null) throw new IOException(LICENSE_MAP + " unreadable");
            ByteArrayInputStream bs = new ByteArrayInputStream(b);

            // Loads into the existing props without clearing them, so a second call adds or
            // overwrites keys but keeps keys absent from the new file.
            props.load(bs);
        } catch (IOException io) {
            // The failure is only logged; callers see it later as an empty map in checkLicensed.
            log.error("Error reading license feature map at " + LICENSE_MAP);
        }
    }

    /**
     * Returns all features listed in the feature map
     *
     */
    public String[] getAllFeatures() {
        Vector v = new Vector();
        // Keys come back in hash order, not file order; an empty map gives an empty array.
        Enumeration e = props.keys();

        while (e.hasMoreElements()) {
            v.add((String) e.nextElement());
        }

        String[] res = new String[v.size()];
        v.copyInto(res);

        return res;
    }

    /**
     * Checks whether license is valid for a given feature
     *
     * @param feature The feature associated with the license
     */
    public synchronized List[] checkLicensed(String feature,
                                             LicenseComparitor comparitor, StringBuffer warnings)
            throws LicenseCriteriaException, NoLicenseFoundException {
        log.info("checking licesnes for feature " + feature + " ...");

        // An empty map means the load failed or the file held no entries, and it is reported as a
        // system error rather than a license error.
        if (props.isEmpty()) {
            throw new ServiceRuntimeException(
                    "Internal Error. Unable to check license for feature " + feature +
                            ". Missing a feature map file "
                            + " used to verify licenses ");
        }

        String classNames = props.getProperty(feature);

        if (classNames == null) {
            throw new ServiceRuntimeException(
                    "Internal Error. Unable to check license for feature " + feature +
                            ". Feature not in map file "
                            + " used to verify licenses ");
        }

        Class[] classes = null;

        try {
            // One unloadable name fails the whole check, because getClasses rethrows on the first
            // missing class.
            classes = getClasses(classNames);
        } catch (ClassNotFoundException c) {
            throw new ServiceRuntimeException(
                    "Internal Error. Unable to check license for feature " + feature +
                            ". A class in the feature map "
                            + "file could not be loaded, map file may be incompatible with APM classes");
        }

        LicenseRecord[] recs = getLicenseRecords(feature);

        // This runs after the classes load, so a bad map is reported before a missing license.
        if (recs.length == 0) { // no licenses in db
            throw new NoLicenseFoundException("Missing base license");
        }

        // Holds one slot per validator, in map order; a validator that throws a criteria error
        // leaves its slot null.
        List[] attritbutes = new List[classes.length];
        int i = 0;

        StringBuffer errors = new StringBuffer();

        // Every validator runs even after a criteria failure, so all violations are reported
        // together; each one also gets the same warnings buffer.
        for (i = 0; i < classes.length; i++) {
            try {
                LicenseValidator validator = (LicenseValidator) classes[i]
                        .newInstance();
                log.info("checking license using validator " + classes[i].getName());
                attritbutes[i] = validator.checkLicenseCriteriaMet(recs,
                        comparitor, warnings);
            } catch (LicenseCriteriaException ec) {
                log.error("License criteria error feature=" + feature + " "
                        + " validator=" + classes[i].getName() + " " + ec);
                errors.append("License violation:\n" + ec.getMessage());
            } catch (Exception ex) {
                log.error("Couldn't load or invoke validator feature=" + feature
                        + " " + " validator=" + classes[i].getName() + " " + ex);
                throw new ServiceRuntimeException(
                        "Couldn't load or invoke validator feature=" + feature
                                + " " + ex + "\n"); // only license criteria errors
                // are collected, anything else aborts
            }
        }

        String errs = errors.toString();
        // For example, if two validators both fail, one exception carries both "License violation"
        // blocks; if none fail, the per-validator lists are returned.
        if (!"".equals(errs)) {
            throw new LicenseCriteriaException(errs);
        }

        return attritbutes;
    }

    /**
     * reloads licensing from data store
     *
     * @throws LicenseReadException is thrown if licensing can not be loaded.
     */
    public synchronized void refreshLicenses() throws LicenseReadException {
        // Reloads through the table's own singleton and leaves the feature map held here
        // unchanged.
        LicenseTableDb db = LicenseTableDb.getInstance();
        db.readLicenses();
    }

    /**
     * Returns an array of classes
     *
     */
    private Class[] getClasses(String classesStr) throws ClassNotFoundException {
        if (classesStr == null) {
            return new Class[0];
        }

        // Names must be separated by bare commas: tokens are not trimmed, so a space after a comma
        // becomes part of the class name, while empty tokens between consecutive commas are
        // skipped.
        StringTokenizer st = new StringTokenizer(classesStr, ",");
        Vector v = new Vector();
        String currName = null;

        try {
            while (st.hasMoreTokens()) {
                currName = st.nextToken();
                v.add(Class.forName(currName));
            }
        } catch (ClassNotFoundException e) {
            // currName holds the failing token; the exception is rethrown with the original
            // message, so the first missing class stops the whole load.
            log.error(
                    "Error trying to load class " + currName + " continuing with other classes");
            throw new ClassNotFoundException(e.getMessage());
        }

        Class[] res = new Class[v.size()];
        v.copyInto(res);

        return res;
    }

    /**
     * Returns a array of LicenseRecord objects associated with a set of licenses
     *
     */
    public LicenseRecord[] getLicenseRecords()
            throws NoLicenseFoundException {
        LicenseDAO dao = LicenseDAO.getInstance();
        // Returns whatever the DAO finds across all features, with no empty check here.
        LicenseRecord[] recs = dao.findLicenses();

        return recs;
    }

    /**
     * Returns a array of LicenseRecord objects associated with a particular feature
     *
     */
    public LicenseRecord[] getLicenseRecords(String feature)
            throws NoLicenseFoundException {
        LicenseDAO dao = LicenseDAO.getInstance();
        // checkLicensed reads this result's length directly and treats zero records as a missing
        // base license.
        LicenseRecord[] recs = dao.findByFeature(feature);

        return recs;
    }


    /**
     * Returns a LicenseRecord associated with a particular license
     *
     */
    public LicenseRecord getLicenseRecord(String name)
            throws NoLicenseFoundException {
        LicenseDAO dao = LicenseDAO.getInstance();
        // Looks up a single record by license name; any not-found case comes through the DAO's
        // declared exception.
        LicenseRecord rec = dao.findByLicenseName(name);

        return rec;
    }

}
