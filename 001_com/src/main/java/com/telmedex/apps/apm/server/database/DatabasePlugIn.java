package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.database.intf.DatabaseIntf;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

/**
 * A <strong>PlugIn</strong> implementation that opens the APM database and
 * publishes it in the servlet context.
 */
public class DatabasePlugIn implements PlugIn
{
    /** Log4j logger **/
    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * The <code>ModuleConfig</code> for our owning module.
     */
    private ModuleConfig config;

    /**
     * Set by init and published in the servlet context under "database"; it is null before init
     * and after destroy.
     */
    private DatabaseIntf database;

    /**
     * The <code>ActionServlet</code> for our owning application.
     */
    private ActionServlet servlet;


    /**
     * Destroy resources for this application.
     */
    public void destroy() {

        // Close errors are swallowed so that the servlet attribute and the fields are still
        // cleared.
        if (database != null) {
            try {
                database.close();
            } catch (Exception e) {}
        }

        // Assumes init has set servlet; if destroy runs first this throws a NullPointerException.
        servlet.getServletContext().removeAttribute("database");

        database = null;
        servlet = null;
        database = null;
        config = null;
    }


    /**
     * Initialize resources for this application.
     *
     * @param servlet The ActionServlet for our application
     * @param config The ModuleConfig for our owning module
     *
     * @exception ServletException if we cannot configure ourselves correctly
     */
    public void init(ActionServlet servlet, ModuleConfig config) throws ServletException {

        System.out.println("DatabasePlugin(): plugin init...");

        // Remember our associated configuration and servlet
        this.config = config;
        this.servlet = servlet;
    
        try {
            // Any failure to obtain the database aborts plugin startup with a ServletException, so
            // the context never holds a half-initialised "database" attribute.
            database = APMDatabase.getInstance();
            log.info("open database successfully !!!");
        } catch (Exception e) {
            log.error("open database unsuccessful", e);
            throw new ServletException("Cannot load database", e);
        }

        // store created database into servlet context
        ServletContext myapp = servlet.getServletContext();
        // Published only after the database was obtained, and before setupCache, so cache setup
        // can already find it in the context.
        myapp.setAttribute("database", this.database);

        setupCache(servlet, config);

    }


    /**
     * Hook for setting up caches; does nothing by default.
     */
    protected void setupCache(ActionServlet servlet, ModuleConfig config) 
    {
    }

}
