/*
 * Extends VendorTO with a list of CsTypeUCTO models, created empty in the constructor so getModels
 * returns a non-null list until setModels replaces it.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.VendorTO;

import java.util.ArrayList;
import java.util.List;

public class VendorUCTO extends VendorTO {
	private static final long serialVersionUID = 1L;

	private List<CsTypeUCTO> models;
	
	public VendorUCTO() {
		models = new ArrayList<CsTypeUCTO>();
	}

	public List<CsTypeUCTO> getModels() {
		return models;
	}

	public void setModels(List<CsTypeUCTO> models) {
		this.models = models;
	}
	
	
}
