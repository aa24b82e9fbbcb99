/*
 * Helpers for Struts form handling: checking a submitted value against a list of allowed values,
 * editing group membership, turning ActionErrors into one exception, and deep-copying objects
 * through serialization. Group membership is kept either as a Vector of Group objects or as an
 * array of group ids held as decimal strings. Every group helper first strips a leading '+' from a
 * name, so "+admins" and "admins" refer to the same group. The helpers that look groups up through
 * GroupDAO treat a loaded group with id 0 as not existing. Bad form values raise
 * FormValidationException, while group mismatches only print a warning and leave the input as it
 * was.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.utils;

import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.util.LabelValueBean;

public class FormUtils {

      public static boolean DEBUG=false;
      static Logger log = Logger.getLogger("Utils.class");
      static String [] reserved = {"|"};

      /**
       * Scans the whole array with equals, so an empty array always fails and a null test value
       * never matches; the message is printed to stdout and also thrown.
       */
      public static void checkValid(String[] array, String test,String desc) throws FormValidationException{
          boolean found = false;
          for(int i=0; i<array.length;i++){
            if ( array[i].equals( test )) {
                found = true;
                break;
            }
          }
         if (!found) {
             System.out.println("Error: "+test+" is not a valid value for "+desc);
             throw new FormValidationException("Error: "+test+" is not a valid value for "+desc);
         }
      }

      /**
       * Same check, but compares against each bean's value, not its label.
       */
      public static void checkValid(LabelValueBean[] array, String test,String desc) throws FormValidationException{
          boolean found = false;
          for(int i=0; i<array.length;i++){
            if ( array[i].getValue().equals( test )) {
                found = true;
                break;
            }
          }
         if (!found) {
             System.out.println("Error: "+test+" is not a valid value for "+desc);
             throw new FormValidationException("Error: "+test+" is not a valid value for "+desc);
         }
      }

      /**
       * Matches groups by name after the '+' is stripped and removes them from the Vector in
       * place; a name that is not found only prints a warning.
       */
      public static void removeGroupFromArray(Vector v,String remove,String desc) {
          boolean found   = false;
          if (FormUtils.isSpecialGroup(remove))
                  remove  = FormUtils.getSpecialGroup(remove);

          for(int i=0;i<v.size(); i++){
			Group grp = (Group)v.elementAt(i);
            if ( grp.getName().equals( remove )) {
                found = true;
				v.removeElementAt(i);
            }
     	  }
         if (!found) {
             System.out.println("Warning: revoving from groups, error removing "+desc+" name= " + remove + " group did not exist, ignoring...");
         }
	  }

	 /**
	  * Resolves the name through GroupDAO and appends the loaded Group only if no group with the
	  * same id is already in the Vector; an id of 0 means the group does not exist.
	  */
	 public static void addGroupToArray(Vector v,String add,String desc) {
  		GroupDAO gdao   = GroupDAO.getInstance();
         if (FormUtils.isSpecialGroup(add))
              add    = FormUtils.getSpecialGroup(add);

 		Group group     = gdao.loadByName(add);
		 if (group!= null && group.getGroupId()==0 ) {
			System.out.println("Warning: adding to groups, error adding "+desc+" name= " + add + " group did not exist");
  			return;
  		  }
         
  		 if (group!= null && !groupExists(group,v)) {
  			v.add(group);
  		} else
			System.out.println("Warning: adding to groups, error adding "+desc+" name= " + add + " group did not exist or already defined");
	 }
	 /**
	  * Compares by group id, not by name or object identity.
	  */
	 private static boolean groupExists(Group g , Vector v) {
        Group grp = null;
	    for (int i=0; i<v.size();i++){
			grp = (Group) v.elementAt(i);
			if (g.getGroupId() == grp.getGroupId()) return true;
		}
		return false;
	 }


	 /**
	  * Never modifies the input array: it returns the same array when the id is already present or
	  * the group has id 0, otherwise a copy one element longer, e.g. {"3","7"} plus a group with
	  * id 9 gives {"3","7","9"}.
	  */
	 public static String[] addId(String[] groups,String add) {
         if (FormUtils.isSpecialGroup(add))
               add   = FormUtils.getSpecialGroup(add);

		 GroupDAO gdao  = GroupDAO.getInstance();
		 Group group    = gdao.loadByName(add);
		 if (group!= null && group.getGroupId()==0 ) {
			 System.out.println("Warning: adding to groups, error adding  name= " + add + " group did not exist");
			 return groups;
		 }
			 
  	  // Ids are compared as decimal strings, so the stored entries must use the same plain form.
  	  String id = ""+group.getGroupId();
	  boolean found = false;      
      for(int i=0;i<groups.length;i++)
         if (groups[i].equals(id)){
  			System.out.println("Warning: group "+add+" already exists, no need to add...");
  			return groups;
   		 }


       String[] ngroups = new String[groups.length+1];
       System.arraycopy(groups,0,ngroups,0,groups.length) ;
       ngroups[groups.length] = id; 
       return ngroups;
	 }

	 public static String[] removeId(String[] groups,String remove) {
         if (FormUtils.isSpecialGroup(remove))
               remove   = FormUtils.getSpecialGroup(remove);

		 GroupDAO gdao  = GroupDAO.getInstance();
		 Group group    = gdao.loadByName(remove);
		 if (group!= null && group.getGroupId()==0 ) {
			 System.out.println("Warning: adding to groups, error adding  name= " + remove + " group did not exist");
			 return groups;
		 }
			 
  	  String id = ""+group.getGroupId();
      boolean exists = false;
      for(int i=0;i<groups.length;i++) 
         if (groups[i].equals(id)) 
            exists = true;

	  // Checking for the id first means the one-shorter array is only built when an entry will
	  // actually be dropped.
	  if (!exists) {
		System.out.println("Warning: group "+remove+" does'nt exist, cannot remove, ignoring...");
		return groups;
	  }
      // The array keeps the order of the entries that remain, e.g. {"3","7","9"} with group 7
      // removed gives {"3","9"}.
      String[] ngroups = new String[groups.length-1];
       int i=0;
       for (int j=0; j<groups.length;j++) {
		 if (!id.equals(groups[j]))
  			ngroups[i++] = groups[j]; 
       }
       return ngroups;
	 }

	/**
	 * Builds a new array with one id string per Group, in Vector order; the targ argument is
	 * replaced, so callers must use the returned array.
	 */
	public static String[] setIds(String[] targ,Vector source) {
	    Enumeration e = source.elements();
   		targ = new String[source.size()];
		int i=0;
		while(e.hasMoreElements()) {
			Group g = (Group)e.nextElement();
			targ[i++]="" + g.getGroupId();
   		}
		return targ;
	}

	/**
	 * A group is special when its name starts with '+'; a null name throws NullPointerException.
	 */
	public static boolean isSpecialGroup(String group) {
        return  (group.indexOf('+')==0);  
  	}

	/**
	 * Drops the first character, so callers check isSpecialGroup first; an empty string would
	 * throw StringIndexOutOfBoundsException.
	 */
	public static String getSpecialGroup(String group) {
  		return group.substring(1);
  	}
	  
	  /**
	   * Null or empty errors do nothing; otherwise each error's key and replacement values are
	   * joined with spaces into one message, e.g. key errors.required with value name gives
	   * "Error: errors.required name ".
	   */
	  public static void checkForErrors(ActionErrors errs) throws FormValidationException {
 		 if (errs!=null && !errs.isEmpty()) {
			Iterator i = errs.get();    
			StringBuffer buf = new StringBuffer();
			while (i.hasNext()) {
				ActionError e = (ActionError)i.next();
				Object[] values = e.getValues();
				buf.append(e.getKey()).append(" ");
				if (values != null){
					for (int j = 0; j < values.length; j++) {
						buf.append(values[j]).append(" ");
					}
				}
		    }
			throw new FormValidationException("Error: " + buf.toString());
		}
	  }
	  
	  /**
	   * Deep copy by serializing to bytes and reading them back, so orig and everything it
	   * references must be Serializable; on an IOException or ClassNotFoundException the stack
	   * trace is printed and null is returned.
	   */
	  public static Object copy(Object orig) {
	    Object obj = null;
	    try {
	        // Write the object out to a byte array
	        ByteArrayOutputStream bos = new ByteArrayOutputStream();
	        ObjectOutputStream out = new ObjectOutputStream(bos);
	        out.writeObject(orig);
	        out.flush();
	        out.close();
	
	        // Make an input stream from the byte array and read
	        // a copy of the object back in.
	        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
	        obj = in.readObject();
	    }
	    catch(IOException e) {
	        e.printStackTrace();
	    }
	    catch(ClassNotFoundException cnfe) {
	        cnfe.printStackTrace();
	    }
	    return obj;
	  }
}
