/*
 * Lists cascades of type 3, sorted by the column named in the "orderby" parameter, and toggles the
 * sort direction on each request. The direction flag lives in CascadesForm. It is read from the
 * form, or replaced by the "ascending" parameter, then negated and stored back; getOrder then
 * turns the column and flag into a DAO order code. If the session holds a "device" KvmnetForm, its
 * numeric csId limits the list to that device; otherwise every cascade of the type is fetched.
 * Both outcomes forward to "cascadesList", with a global error added when the DAO returns null.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * List the cascades, restricted to the selected device when there is one.
 *
 */
public class ListCascadesAction extends Action 
{

    private Logger log = Logger.getLogger( getClass().getName() );
    
    public ActionForward execute ( ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request, HttpServletResponse response )
                                   throws IOException, ServletException
    {       
        System.out.println("********** LIST Cascades ACTION v4*************");
        HttpSession session = request.getSession();      
        ActionErrors errors = new ActionErrors();
        CascadeDAO dao = CascadeDAO.getInstance();
        User user = (User)session.getAttribute( "loggedinuser" );    
        List<Cascade> cascades = null;
        
        boolean ascending = ((CascadesForm)form).getListAscending();
        if( request.getParameter("ascending") != null )
        {
        
            // The parameter overrides the stored flag. new Boolean yields true only for "true" in
            // any letter case, so any other text reads as false.
            ascending = new Boolean(request.getParameter("ascending"));
                  
        }
        
       // Negating after reading makes a repeat of the same request reverse the direction. For
       // example, a stored false becomes true and is saved, and getOrder then picks the even code.
       ascending = ! ascending;
      ((CascadesForm)form).setListAscending(ascending);
        // if ascending is set to true, we order descending
        // order = 0 => desc
        // order = 1 => asc
        int orderBy=getOrder(dao,request.getParameter("orderby"),ascending);
        // Holds the raw column name, or an empty string when the parameter is absent. It is passed
        // to the view as "currsel".
        String orderByStr = "";
        if ( request.getParameter("orderby") != null )
        {
            orderByStr = request.getParameter("orderby");
        }
  
        request.setAttribute("currsel", orderByStr );
        
        System.out.println("listCascadess ascending= "+ ascending+" orderByStr= "+orderByStr
                +" order= "+orderBy);
        KvmnetForm csForm = (KvmnetForm) session.getAttribute("device");
        int csid = 0;

        if ( csForm != null )
        {
           System.out.println("csid = " + csForm.getCsId());
           // csId is held as a string and parsed here, so a non-numeric value makes parseInt throw
           // out of execute. A value of "0" falls through to the unfiltered list below.
           csid = Integer.parseInt(csForm.getCsId());
            ((CascadesForm)form).setCsId(csForm.getCsId());
        }

        System.out.println("csid before form = " + csid );
  
        if ( csid != 0 )
        {
            //ascending=true means order desc, ascending=false means
            //order asc.
            cascades = dao.getListOfCascadeByTypeAndOrderBy(csid,3, orderBy);
            
        }
        else
        {
            // With no device in the session, or a csId of 0, all type 3 cascades are fetched with
            // the same order code.
            cascades = dao.listAllCascadesByType(3, orderBy); 
        } 
        
        if ( cascades == null )
        {
            System.out.println("adding error");
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError("error.groups.missing") );
        }
        
        if(!errors.isEmpty())
        {
            saveErrors( request, errors );
            log.error("Cascades list failed ");
            return (mapping.findForward("cascadesList"));
        }
        ((CascadesForm)form).setCascades(cascades);   
        System.out.println("forward: cascadesList");
        return ((mapping.findForward("cascadesList")));
    }
    
  /**
   * Maps a column name and the flag to an order code: port1 gives 0 or 1, port2 gives 2 or 3,
   * childName gives 4 or 5, with the even code when ascending is true. A null or unrecognised
   * column returns 0, the same code as port1 with ascending true.
   */
  public int getOrder(CascadeDAO dao,String order,boolean ascending){
          
        int orderBy=0;
          if(order != null){
          if(order.equals("port1"))
          {
              if(ascending)
              {
                  orderBy= 0; //Order using the first column desc
              }
              else
              {
                  orderBy= 1; //Order using the first column asc
              }
          }
          else if((order.equals("port2")))
          {
              if(ascending)
              {
                  orderBy= 2; //Order using the second column desc
              }
              else
              {
                  orderBy= 3; //Order using the second column asc
              
              }
            
          }
          else if((order.equals("childName")))
          {
              if(ascending)
              {
                  orderBy= 4; //order desc, use childName (column 2)
              }
              else
              {
                  orderBy= 5; //order asc, use childName (column 2)
               }
          }
        
      
          }
        return orderBy;
  }
  
}
