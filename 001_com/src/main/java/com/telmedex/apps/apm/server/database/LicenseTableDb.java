/*
 * Loads license records from encrypted XML files in a directory into a map keyed by license name
 * and answers lookups by name or feature. getInstance builds the one shared instance on its first
 * call and reads the licenses then; later calls return that same object. readLicenses lists the
 * .enc files, decrypts each with a public key taken from a certificate, parses it with external
 * entities turned off and turns it into a LicenseRecord. Any failure is logged and rethrown as
 * LicenseReadException naming the file or directory; empty lookups throw NoLicenseFoundException.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseReadException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class LicenseTableDb
{
   private static final Logger log = Logger.getLogger( LicenseTableDb.class );
   public static String ldir = "/var/apm/licenses/data";
   static LicenseTableDb singleton;
   boolean licensesRead = false;
   LicenseRecord[] recs;
   HashMap byNameHt = null;

   public static synchronized LicenseTableDb getInstance() throws LicenseReadException
   {
      // The class lock stops two first callers from each building an instance.
      return getInstanceImpl( ldir );
   }

   private static LicenseTableDb getInstanceImpl( String ldir )
      throws LicenseReadException
   {
      // Only the first call builds and loads, so a later change of ldir affects nothing until
      // readLicenses is called again.
      if ( singleton == null )
      {
	 singleton = new LicenseTableDb();
         // ldir is static, so this write through the instance sets the directory every caller
         // sees.
         singleton.ldir = ldir;
	 if ( !singleton.licensesRead )
	 {
	    singleton.readLicenses();
	 }
      }
      return singleton;
   }


   public void setLicenseDir( String ldir )
   {
      this.ldir = ldir;
   }

   /**
    * Reads and parses all encrypted xml files from license dir
    * and creates record entries from contents.
    */
   public synchronized void readLicenses()
      throws LicenseReadException
   {
      DocumentBuilderFactory factory = null;
      DocumentBuilder builder = null;
      Document document = null;
      // The map is replaced before any file is read, so records from an earlier load are dropped
      // even when this load fails partway.
      byNameHt = new HashMap();
      Vector v = new Vector();

      File ldirf = new File( ldir );
      // listFiles gives null when the path is not a readable directory; files.length then fails
      // inside the try, the general catch logs it, and the exception names the directory.
      File[] files = ldirf.listFiles( new DirFilter() );
      int i = 0;
      factory = DocumentBuilderFactory.newInstance();

      try
      {
	 // keep the parser from resolving external entities
	 factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
	 factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
	 factory.setExpandEntityReferences( false );

	 //get builder to parse the xml document
	 builder = factory.newDocumentBuilder();
	 document = null;

	 // parse the xml document and create the in-memory tree
	 LicenseRecord rec = null;
	 File file = null;

	 // i lives outside the loop so the code after the catches can tell which file failed: an error
	 // on the third file leaves i at 2 and the message names files[2].
	 for ( i = 0; i < files.length; i++ )
	 {
		// The key is loaded from the certificate for every file, and each file is decrypted with
		// RSA and PKCS#1 padding before parsing.
		PublicKey key = Utils.getPublicKeyFromCert("/var/apm/licenses/license.cert");
		InputStream is = Utils.decryptPkeFile(files[i].getAbsolutePath(),key,"RSA/ECB/PKCS1Padding");
		document = builder.parse( is );

		rec = new LicenseRecord();
		rec.load( document );
		// Keyed by license name, so a later file with the same name replaces an earlier record.
		addLicense( rec );
	    }
	    licensesRead = true;
	    // The only exit without an exception; every catch below falls through to the throw.
	    return;

      }
	catch( SAXParseException spe )
	  {
	    System.out.println ("\n** Parsing error"
				+ ", line " + spe.getLineNumber ()
				+ ", uri " + spe.getSystemId ());
	    System.out.println("   " + spe.getMessage ());
	    log.error ("\n** Parsing error"
				+ ", line " + spe.getLineNumber ()
				+ ", uri " + spe.getSystemId ());

	    //get embedded exception if any
	    Exception x = spe;
	    if ( spe.getException() != null )
	      {
		x = spe.getException();
	      }
	    x.printStackTrace ();
	  }
        catch (SAXException sxe)
	  {
	    // get embedded exception if any
	    Exception x = sxe;
	    if ( sxe.getException() != null)
	      {
		x = sxe.getException();
	      }
	    log.error("\n** Parsing error " + sxe);
	    x.printStackTrace ();
	  }
        catch (ParserConfigurationException pce)
	  {
	    // parser with specified options can't be built
	    pce.printStackTrace();
	    log.error("\n** Parsing config " + pce);
	  }
	catch (FileNotFoundException ioe)
	  {
	    // I/O error
	    ioe.printStackTrace();
	    log.error("\n** Encrypted license file not found " + ioe);
	  }
	catch (IOException ioeb)
	  {
	    // I/O error
	    ioeb.printStackTrace();
	    log.error("\n** IO error " + ioeb);
	  }
        catch (Exception ioec)
	  {
	    // Unknown exception
	    ioec.printStackTrace();
	    log.error("\n** Unknown exception " + ioec);
	  }

	// If it gets here there is an error. So throw LicenseReadException
	Object failed = ( files != null && i < files.length ) ? (Object) files[i] : ldirf;
	throw new LicenseReadException("Error: unable to read license " + failed + " correctly");

  }


   public synchronized void setLicenses( LicenseRecord[] recs )
   {
      byNameHt = new HashMap();
      // Same keying as readLicenses: for duplicate names the last record given wins.
      for ( int i = 0; i < recs.length; i++ )
      {
	 addLicense( recs[i] );
      }
   }

   public void addLicense( LicenseRecord record )
   {
      // Needs byNameHt to exist, which readLicenses or setLicenses creates.
      byNameHt.put( record.getLicenseName(), record );
   }

   public void removeLicense( LicenseRecord record )
   {
      byNameHt.remove( record.getLicenseName() );
   }

   // Fetch all files in license directory that
   // end with .enc
   class DirFilter implements FilenameFilter
   {
      public boolean accept( File dir, String name )
      {
	 // The match is case-sensitive, so a name ending in .ENC is skipped.
	 return name.endsWith( ".enc" );
      }
   }


   public LicenseRecord[] getLicenseRecords() throws NoLicenseFoundException
   {
      Vector recs = new Vector();
      Iterator e = byNameHt.keySet().iterator();
      LicenseRecord rec = null;
      String name;
      while ( e.hasNext() )
      {
	 name = ( String )e.next();
	 rec = ( LicenseRecord )byNameHt.get( name );
	 recs.add( rec );
      }
      // Array order follows the hash map's iteration, not file order; an empty map throws instead
      // of returning an empty array.
      LicenseRecord[] lrec = new LicenseRecord[recs.size()];
      recs.copyInto( ( LicenseRecord[] )lrec );
      if ( recs.size() == 0 )
      {
	 throw new NoLicenseFoundException( "No license found." );
      }
      return lrec;
   }

   public LicenseRecord getByLicenseName( String name )
      throws NoLicenseFoundException
   {
      LicenseRecord rec = ( LicenseRecord )byNameHt.get( name );
      if ( rec == null )
      {
	 throw new NoLicenseFoundException( "Unable to find license for name= " + name );
      }

      return rec;
   }

   public LicenseRecord[] getByFeature( String feature )
      throws NoLicenseFoundException
   {

      Vector v = new Vector();
      LicenseRecord[] recs = getLicenseRecords();

      for ( int i = 0; i < recs.length; i++ )
      {
	 String currFeature = recs[i].getFeature();
	 // Exact string match: with features A, B and A loaded, asking for A returns the first and
	 // third records.
	 if ( currFeature.equals( feature ) )
	 {
	    v.add( recs[i] );
	 }
      }
      if ( v.size() == 0 )
      {
	 throw new NoLicenseFoundException( "Unable to find license for feature= " + feature );
      }

      recs = new LicenseRecord[v.size()];
      v.copyInto( ( LicenseRecord[] ) recs );

      return recs;
   }
}
