/*
 * Converts the IPDU console-server transfer objects held on an edit-all Struts form between an
 * array and a collection, and converts each IPDU's outlets between an array and a list at the same
 * time. The class has no instance state, so one shared instance serves every caller. Each public
 * method reads one representation from the form through a type-dispatching accessor, converts it,
 * and writes the other representation back. Only EditAllForm and KvmEditAllForm are accepted; any
 * other form type raises InvalidStateException. IpduCollectionToArray builds each outlet array
 * from the outlet list that IpduArrayToCollection sets on each IPDU.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.helper;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.struts.action.ActionForm;

public class EditAllActionIpduHelper{
	
	/**
	 * Created eagerly when the class loads; getInstance always returns this same object.
	 */
	private static final EditAllActionIpduHelper helper = new EditAllActionIpduHelper();
	
	private EditAllActionIpduHelper() {}
	
	public static EditAllActionIpduHelper getInstance() {
		return helper;
	}
	
	 /**
	  * Keeps the array's order and changes each IPDU in place: its outlet list becomes the leading
	  * run of outlets before the first null entry or outlet number 0. For example, outlets
	  * numbered [1, 2, 0, 4] give the list [1, 2], and outlet 4 is dropped. A null outlet array
	  * gives an empty list.
	  */
	 private Collection<IpduConsoleServerUCTO> ipduArrayToCollection(IpduConsoleServerUCTO[] ipdus) {
	        if (ipdus != null) {
	            Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = new ArrayList<IpduConsoleServerUCTO>(ipdus.length);

	            for (int i = 0; i < ipdus.length; i++) {
	                ipduConsoleServerUCTOsCollection.add(ipdus[i]);
	                OutletUCTO[] outletUCTOs = ipdus[i].getOutletsList();
	                List<OutletUCTO> outletList = new ArrayList<OutletUCTO>();
	                // stops at the first empty slot (null or outlet number 0)
	                for (int k = 0; outletUCTOs != null && k < outletUCTOs.length && outletUCTOs[k] != null
	                        && outletUCTOs[k].getOutletNumber() != 0; k++) {
	                    outletList.add(outletUCTOs[k]);
	                }
	                ipdus[i].setOutletList(outletList);
	            }
	            return ipduConsoleServerUCTOsCollection;
	        }

	        // A null input array gives a new empty list, so the form never receives a null
	        // collection.
	        return new ArrayList<IpduConsoleServerUCTO>();
	    }

	    /**
	     * The reverse of ipduArrayToCollection: a null or empty collection gives a zero-length
	     * array, and each non-null IPDU gets its outlets array rebuilt from its outlet list.
	     */
	    private IpduConsoleServerUCTO[] ipduCollectionToArray(Collection<IpduConsoleServerUCTO> ipdusCollection) {
	        if (ipdusCollection != null && ipdusCollection.size() > 0) {
	            IpduConsoleServerUCTO[] ipdus = new IpduConsoleServerUCTO[ipdusCollection.size()];
	            ipdusCollection.toArray(ipdus);
	            for (int i = 0; i < ipdus.length; i++) {
	                if(ipdus[i]!=null){
	                	// The array is sized to the list, so toArray fills this array in place
	                	// instead of allocating a new one.
	                	OutletUCTO[] outletUCTOs = new OutletUCTO[ipdus[i].getOutletList().size()];
	                    ipdus[i].getOutletList().toArray(outletUCTOs);
	                    ipdus[i].setOutletsList(outletUCTOs);
	                }
	            }            
	            return ipdus;
	        }
	        return new IpduConsoleServerUCTO[0];
	    }
	    
	    /**
	     * The four form accessors below all use the same instanceof dispatch: EditAllForm is
	     * checked first, then KvmEditAllForm, and any other type throws.
	     */
	    private Collection<IpduConsoleServerUCTO> getIpduCollection(ActionForm form) {
	        if (form instanceof EditAllForm) {
	            return ((EditAllForm)form).getIpduConsoleServerUCTOsCollection();
	        } else {
	            if (form instanceof KvmEditAllForm) {
	                return ((KvmEditAllForm)form).getIpduConsoleServerUCTOsCollection();
	            } else {
	                throw new InvalidStateException("Unknown form to get myAclUsers attribute - " + form.getClass().getName());
	            }
	        }
	    }

	    private IpduConsoleServerUCTO[] getIpduArray(ActionForm form) {
	        if (form instanceof EditAllForm) {
	            return ((EditAllForm)form).getIpduConsoleServerUCTOs();
	        } else {
	            if (form instanceof KvmEditAllForm) {
	                return ((KvmEditAllForm)form).getIpduConsoleServerUCTOs();
	            } else {
	                throw new InvalidStateException("Unknown form to get myAclUsers attribute - " + form.getClass().getName());
	            }
	        }
	    }
	    
	    private void setIpduConsoleServerUCTOsCollection(ActionForm form, Collection<IpduConsoleServerUCTO> ipdus) {
	        if (form instanceof EditAllForm) {
	            ((EditAllForm)form).setIpduConsoleServerUCTOsCollection(ipdus);
	        } else {
	            if (form instanceof KvmEditAllForm) {
	                ((KvmEditAllForm)form).setIpduConsoleServerUCTOsCollection(ipdus);
	            } else {
	                throw new InvalidStateException("Unknown form to get myAclUsers attribute - " + form.getClass().getName());
	            }
	        }
	    }
	    
	    private void setIpduConsoleServerUCTOArray(ActionForm form, IpduConsoleServerUCTO[] ipdus) {
	        if (form instanceof EditAllForm) {
	            ((EditAllForm)form).setIpduConsoleServerUCTOs(ipdus);
	        } else {
	            if (form instanceof KvmEditAllForm) {
	                ((KvmEditAllForm)form).setIpduConsoleServerUCTOs(ipdus);
	            } else {
	                throw new InvalidStateException("Unknown form to get myAclUsers attribute - " + form.getClass().getName());
	            }
	        }
	    }
	    
	    /**
	     * Copies the form's IPDU collection into its IPDU array, rebuilding each IPDU's outlet
	     * array along the way.
	     */
	    public void IpduCollectionToArray(ActionForm form) {
	        Collection<IpduConsoleServerUCTO> ipdus = getIpduCollection(form);
	        IpduConsoleServerUCTO[] array = ipduCollectionToArray(ipdus);
	        setIpduConsoleServerUCTOArray(form, array);
	    }
	    
	    /**
	     * Copies the form's IPDU array into its IPDU collection, trimming each IPDU's outlet list
	     * at the first empty slot.
	     */
	    public void IpduArrayToCollection(ActionForm form) {
	        IpduConsoleServerUCTO[] array = getIpduArray(form);
	        Collection<IpduConsoleServerUCTO> ipdus = ipduArrayToCollection(array);
	        setIpduConsoleServerUCTOsCollection(form, ipdus);
	      
	    }

}
