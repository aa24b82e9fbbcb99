/*
 * Runs the firmware import script as a job and turns its standard output into progress, title and
 * message updates. execute runs the script once and captures its output in out. prepareInfo reads
 * whatever has been written so far and moves lastPos forward so each call parses only new text. A
 * first "***" line gives the file count, each later "***" line names the current file or "[end",
 * and a "**step|text" line reports a step within the current file.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;
import com.telmedex.utils.exec.Job;

import java.io.StringWriter;

import org.apache.log4j.Logger;

/** import the firmware files by running the import script and report
    its progress.
*/
public class ImportFiles extends Job {
    private Logger log = Logger.getLogger(getClass());

    private StringWriter out = new StringWriter();
    private StringWriter err = new StringWriter();
    /**
     * Stays -1 until the count line is parsed; execute also uses it to refuse a second run.
     */
    private int totalFiles   = -1;
    private int fileCount    =  0;
    /**
     * Index in out just past the last line that was parsed.
     */
    private int lastPos      =  0;
    
    public static String JOB_ID = "firmware";

    public ImportFiles() {
        super(JOB_ID);
        setMessage("scanning firmware directory...");
        setTitle("starting...");
        setKeepAfterFinished(true);
    }

    protected void execute() {
        if (totalFiles != -1) {
            throw new IllegalStateException("Do not reuse this object. Create a new one instead.");
        }

        // the script receives "d" followed by the current time in milliseconds
        long currenttime = System.currentTimeMillis();

        log.info("Calling script to import files /var/apm/bin/apm_import_fw.sh d"+
                 currenttime);

        int     errorCode = -1;
        ExecResponse r;

       
        final String[] cmd = {
            "/var/apm/bin/apm_import_fw.sh",
            "d" + currenttime
        };
        try {
            r         = ExecUtil.exec(cmd, null, 0, out, err);
            errorCode = r.getCode();

            // A non-zero exit code only changes the message; "Done." is still logged.
            if (errorCode != 0) {
                this.setMessage("error importing firmwares");
                log.error("ERROR executing file /var/apm/bin/apm_import_fw.sh, exit code " + errorCode);
            }

            log.info("Done.");
        } catch (ExecException ex) {
        	this.setMessage("error importing firmwares");
        	log.error("ERROR executing file /var/apm/bin/apm_import_fw.sh", ex);
        }
    }

    protected void prepareInfo() {
        String str = out.toString();

        if (totalFiles == -1) {
            int i = str.indexOf("***");

            if (i == -1) {
                return;
            }

            int f = str.indexOf('\n', i);

            if (f == -1) {
                return;
            }

            totalFiles = Integer.parseInt(str.substring(i + 3, f).trim());
            lastPos    = f + 1;
        }

        // If the script has stopped and no count line was ever seen, the import is reported as
        // failed.
        if (!isAlive() && (totalFiles == -1)) {
            setMessage("");
            setTitle("error importing firmwares");

            return;
        }

        int i = str.lastIndexOf("***");

        if (i >= lastPos) {
            int f = str.indexOf('\n', i);

            if (f == -1) {
                return;
            }

            // Counts the "***" markers passed over since the last call, so files announced between
            // calls still advance fileCount.
            for (int j = str.indexOf("***", lastPos); (j >= 0) && (j < i); j = str.indexOf("***", j + 3)) {
                fileCount++;
            }

            String file = str.substring(i + 3, f).trim();
            lastPos = f + 1;

            if (!"[end".equals(file)) {
                setMessage("reading file " + file + "...");
                setTitle("processing file " + file + "...");
            } else {
                // A count of 0 together with the end marker means no firmware was found.
                if (totalFiles > 0) {
                    setTitle("finished");
                } else {
                    setTitle("no firmwares found");
                }

                setMessage("100%");
            }

            fileCount++;
            setProgress(calculatePercentage(fileCount, 0, totalFiles));
        }

        if (fileCount == 0) {
            return;
        }

        i = str.lastIndexOf("**");

        if (i < lastPos) {
            return;
        }

        int f = str.indexOf('|', i);

        if (f == -1) {
            return;
        }

        // Each file counts as ten units. A "**2|" line while on file 2 of 4 gives 100*(10+3)/40 =
        // 32 percent.
        int step = Integer.parseInt(str.substring(i + 2, f).trim());

        setProgress(calculatePercentage(fileCount, step + 1, totalFiles));

        i = f + 1;
        f = str.indexOf('\n', i);

        if (f == -1) {
            return;
        }

        setMessage(str.substring(i, f).trim());
        lastPos = f + 1;
    }

    private int calculatePercentage(int fileCount, int step,
                                           int totalFiles) {
        return (int) ((100.0 * ((10 * (fileCount - 1)) + step)) /
                       (10 * totalFiles));
    }
}
