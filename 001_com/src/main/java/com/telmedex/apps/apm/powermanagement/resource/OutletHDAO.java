/*
 * Looks up outlet data for one console through the inherited session. Each getter builds a filter
 * map whose keys are filter names and whose values are that filter's parameter maps, then passes
 * it with a from-query for one entity type to findFilter. It returns the first result, or a fresh
 * empty object when nothing matches, so callers never receive null. The class is a lazily created
 * singleton, reached only through getInstance.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.apps.apm.powermanagement.to.ConsoleUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.AclOutletConsoleUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletConsoleUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.resource.BaseDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class OutletHDAO extends BaseDAO {
    /**
     * Holds the shared instance, which is created on the first getInstance call; the private
     * constructor leaves getInstance as the only way to obtain one.
     */
    private static OutletHDAO singleton = null;

    /**
     * Builds the instance on the first call, and every later call returns that same object.
     */
    public static OutletHDAO getInstance() throws ApplicationException {
        if (singleton == null) {
            singleton = new OutletHDAO();
        }

        return singleton;
    }

    private OutletHDAO() throws ApplicationException {
        super();
    }

    /**
     * consolesTO must not be null, because its console id is read first. If several rows match,
     * only the first in the collection's iteration order is used.
     */
    public OutletConsoleUCTO getOutlets(ConsoleUCTO consolesTO) throws ApplicationException {
        Collection allConsoles = new ArrayList();
        OutletConsoleUCTO outletConsoleUCTO = null;
        Map<String, Object> filters = new HashMap<String, Object>();
        Map<String, Object> parameters = new HashMap<String, Object>();

        // The console id becomes the pConsoleId parameter of the filterByConsole filter.
        parameters.put("pConsoleId", consolesTO.getConsoleid());
        filters.put("filterByConsole", parameters);
        allConsoles = session.findFilter("from OutletConsoleUCTO", filters);
        if(!allConsoles.isEmpty()) {
            outletConsoleUCTO = (OutletConsoleUCTO) allConsoles.iterator().next();
        }
        
        // An empty result yields a new default OutletConsoleUCTO instead of null.
        return(outletConsoleUCTO == null ? new OutletConsoleUCTO() : outletConsoleUCTO);
    }

    /**
     * Runs the same console-filtered lookup as getOutlets, but against OutletUCTO, and also falls
     * back to an empty object.
     */
    public OutletUCTO getOutlet(ConsoleUCTO consolesTO) throws ApplicationException {
        Collection allConsoles = new ArrayList();
        OutletUCTO outletUCTO = null;
        Map<String, Object> filters = new HashMap<String, Object>();
        Map<String, Object> parameters = new HashMap<String, Object>();

        parameters.put("pConsoleId", consolesTO.getConsoleid());
        filters.put("filterByConsole", parameters);
        allConsoles = session.findFilter("from OutletUCTO", filters);
        if(!allConsoles.isEmpty()) {
            outletUCTO = (OutletUCTO) allConsoles.iterator().next();
        }

        return(outletUCTO == null ? new OutletUCTO() : outletUCTO);
    }

    /**
     * Applies two filters together: filterByConsole with the console id, and filterByRankAuto.
     */
    public AclOutletConsoleUCTO getAclOutletConsole(ConsoleUCTO consolesTO) throws ApplicationException {
        Collection allConsoles = new ArrayList();
        AclOutletConsoleUCTO outletConsoleUCTO = null;
        Map<String, Object> filters = new HashMap<String, Object>();
        Map<String, Object> parameters = new HashMap<String, Object>();
        Map<String, Object> noparameters = new HashMap<String, Object>();

        parameters.put("pConsoleId", consolesTO.getConsoleid());
        filters.put("filterByConsole", parameters);
        // Registered with an empty parameter map, so this filter is selected by its name alone.
        filters.put("filterByRankAuto", noparameters);
        allConsoles = session.findFilter("from AclOutletConsoleUCTO", filters);
        if(!allConsoles.isEmpty()) {
            outletConsoleUCTO = (AclOutletConsoleUCTO) allConsoles.iterator().next();
        }

        return (outletConsoleUCTO == null ? new AclOutletConsoleUCTO(): outletConsoleUCTO);
    }
}
