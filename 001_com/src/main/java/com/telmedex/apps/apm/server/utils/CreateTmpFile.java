package com.telmedex.apps.apm.server.utils;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Blob;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Writes files through a temporary copy followed by a 'mv' onto the final name.
 */
public class CreateTmpFile {
	private Logger log;

	public CreateTmpFile() {
		super();
		this.log = Logger.getLogger(getClass().getName());
	}

	public void createTmpFile(Blob file, String filename, boolean overwrite_file) {
		long currenttime = System.currentTimeMillis();
		
		try {
		    
            // With overwrite_file false an existing target is left untouched and nothing is
            // written.
            if(!overwrite_file) {
                File fis = null;
                log.info("Check if file exists "+filename);  
                try {
                    fis  = new File(filename);
                    if (fis.exists()){
                        log.info("File already exists "+filename); 
                        return;
                    }
                } catch (NullPointerException fnfe){
                    log.info("Check file error (null pointer exception) "+filename);
                    return;
                } catch (SecurityException se) {
                    log.info("Check file error (security exception) "+filename);
                    return;
                }
            }
		    
			
			FileOutputStream fos = null;
			log.info("Creating temporary file "+filename+"."+currenttime);
			try {
				fos = new FileOutputStream(filename+"."+currenttime);
			} catch (FileNotFoundException fnfe) {
				log.info("Error to create "+filename+"."+currenttime+".");
				return;
			}
			try {
				long len = file.length();
				log.info("File size: "+len);
				// The Blob index is 1-based, and the cast to int means only blobs under 2 GB can
				// be copied in one read.
				byte[] data = file.getBytes(1, (int) len);

				for (int i = 0; i < len; i++) {
					byte b = data[i];
					fos.write(b);
				}

			} catch (NullPointerException ex) {
				log.error(ex);
				fos.close();
				new File(filename+"."+currenttime).delete();
				return;
			}

			fos.flush();
			fos.close();
			log.info("Done.");
		} catch (IOException ioe) {
			log.error("ERROR writing temporary "+filename, ioe);
			new File(filename+"."+currenttime).delete();
			return;
		} catch (SQLException sql) {
			log.error("ERROR reading SQL", sql);
			new File(filename+"."+currenttime).delete();
			return;
		}
		
        log.info("Moving file "+filename+"."+currenttime+" to "+filename);
		// move the new file.currenttime to the new one file
		int errorCode = -1;
		try {
			// The file is built under a timestamped name and only then moved over the target, so a
			// reader of the target never sees a partly written file; this is skipped when writing
			// failed above.
			ExecResponse r = ExecUtil.exec(new String[] {"mv", filename+"."+currenttime, filename});
			errorCode = r.getCode();
			
			log.info("Done.");

		} catch (ExecException ioe) {
			log.error("ERROR creating file", ioe);
		}
	}

	/**	
	 * Create a regular temporary file. 
	 * There's no blob passed to the method.
	 * 	
	 * @param filename The file name to be created.
	 * @param content The file content.
	 * @param overwrite_file Not used; the file is always overwritten.
	 */
	public void createRegTmpFile(String filename, String content, boolean overwrite_file) {
		log.debug("Creating regular temporary file...");
		long currenttime = System.currentTimeMillis();
		try {		
			FileOutputStream fos = null;
			try {
				// The current time in milliseconds is the suffix, so two calls for the same file
				// within one millisecond share a temporary name.
				fos = new FileOutputStream(filename+"."+currenttime);
			} catch (FileNotFoundException fnfe) {
				log.error("Error on creating temp file: "+filename+"."+currenttime, fnfe);
				return;
			}
			
			// The content is encoded with the platform default charset.
			fos.write(content.getBytes());
			fos.flush();
			fos.close();
			log.debug("Done.");
		} catch (IOException ioe) {
			log.error("ERROR writing temp file: "+filename, ioe);
			new File(filename+"."+currenttime).delete();
			return;
		}
		
		log.debug("Updating temp file");
		// move the temp file to the old one
		int errorCode = -1;
		try {
			ExecResponse r = ExecUtil.exec(new String[] {"mv", filename+"."+currenttime, filename});
			errorCode = r.getCode();
			log.debug("Done.");
		} catch (ExecException ioe) {
			log.error("ERROR updating temp file", ioe);
		}
		
		// errorCode stays -1 when the mv could not be run at all, so that case is logged as an
		// error too.
		if (errorCode != 0) {
			log.error("'mv' command returned ERROR. errorcode="+errorCode);
		} else {
			log.info("OK.");
		}
	}
}
