package com.telmedex.apps.apm.server.ui.struts.actions.application.deviceLog;

import com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm;
import com.telmedex.apps.apm.server.utils.DateUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Data Buffer, get the file from the nozama, adjust start/end,
 * and send down to forms page to display.
 *
 * <p>
 * startDate  = earliest logs from cs log file we will display on this page
 * <br>
 * endDate    = latest    logs from cs log file we will display on this page
 * <p>
 * Note: INCLUDES Boundaries logs also.
 *
 */
public class DataBufferAction extends Action {
    /*
     * <p>Initialize Logging.</p>
     */
    private Logger log = Logger.getLogger(this.getClass().getName());

    final int pageUnits = 40000;  // units per page
    // session id of the request this thread serves; one action instance serves all requests
    protected final ThreadLocal<String> id = ThreadLocal.withInitial(() -> "0");

    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** DATA BUFFER ACTION *************");
        DeviceLogForm deviceLogForm = (DeviceLogForm) form;

        String csName = deviceLogForm.getCsName();

        int cursor = 0;
        int curPage = 0;
        
        this.id.set(request.getSession().getId());

        // can come as parameter curPage from pagination
        String curPageStr = request.getParameter("curPage");
        if (curPageStr == null)
            curPage = deviceLogForm.getCurrentPage();
        else
            curPage = Integer.parseInt(curPageStr);

        // parameter the will tell us what page we want to display
        String pageStr = request.getParameter("page");

        ActionErrors errors = new ActionErrors();

        int avail = 0;

        // attempt to refresh the log file from that device.
        if (deviceLogForm.getRefresh()) {
            Date dateFrom = DateUtil.toDate(deviceLogForm.getStartDate(), "00:00:00");
            Date dateTo = DateUtil.toDate(deviceLogForm.getEndDate(), "23:59:59");
            if (!writeCsFile(csName, dateFrom, dateTo)) {
                // if writing failed, consider it a read-only failure
                saveErrors(request, errors);
                request.setAttribute("action", "setUpDevice.do");
                request.setAttribute("reloadEnabled", "true");
                return mapping.findForward("saveUnsuccessful");
            }
        }
        try {
            File
                    deviceFileOut = fileIn("/var/log/tmp", csName + ".out." + this.id.get());
            if (deviceFileOut.exists()) {
                FileInputStream sFile = new FileInputStream(deviceFileOut);
                avail = sFile.available(); // this is in bytes.
                sFile.close();
            }
        } catch (Exception e) {
            log.error("Exception occurred", e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", e));
            saveErrors(request, errors);
            request.setAttribute("action", "setUpDevice.do");
            request.setAttribute("reloadEnabled", "true");
            return mapping.findForward("saveUnsuccessful");
        }

        int lastPage = avail / pageUnits;

        if (pageStr == null) { // default to the last page....
            pageStr = "end";
        }

        if (pageStr != null) {
            if (pageStr.equals("next")) {
                if (curPage < lastPage) {
                    curPage++;
                }
                cursor = curPage * pageUnits;
            } else if (pageStr.equals("prev")) {
                if (curPage > 0) {
                    curPage--;
                }
                cursor = curPage * pageUnits;
            } else if (pageStr.equals("begin")) {
                curPage = 0;
                cursor = 0;
            } else if (pageStr.equals("end")) {
                curPage = lastPage;
                cursor = curPage * pageUnits;
            } else {
                int page = Integer.parseInt(pageStr);
                curPage = page;
                cursor = curPage * pageUnits;
            }
        }
        Vector lines = readCsLines(csName, cursor, pageUnits);
        if (lines == null) {
            // readCsLines() may fail
            saveErrors(request, errors);
            request.setAttribute("action", "setUpDevice.do");
            request.setAttribute("reloadEnabled", "true");
            return mapping.findForward("saveUnsuccessful");
        }
        deviceLogForm.setLines(lines);
        deviceLogForm.setCsName(csName);

        int numPages = avail / pageUnits;
        if ((avail % pageUnits) > 0)
            numPages = numPages + 1;

        int curPageStart = (curPage / 10);
        curPageStart = curPageStart * 10;
        deviceLogForm.setPageCount(numPages);
        deviceLogForm.setCurrentPage(curPage);
        deviceLogForm.setLastPage(lastPage);
        deviceLogForm.setCurrentPageStart(curPageStart);

        return mapping.findForward("show");
    }

    // resolves name inside baseDir, refusing names that lead outside of it
    private File fileIn(String baseDir, String name) throws IOException {
        File base = new File(baseDir).getCanonicalFile();
        File file = new File(baseDir + File.separatorChar + name);
        if (name == null
                || !file.getCanonicalPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("invalid device name: " + name);
        }
        return file;
    }

    // debugging
    protected String[] generateLines() {
        String[] res;
        res = new String[1000];
        int j = 1;
        int k = 1;
        int ii = 1;
        for (int i = 0; i < 1000; i++) {
            if ((i % 10) == 0) {
                j++;
                if (j > 9)
                    j = 1;
            }
            if ((i % 100) == 0) {
                k++;
                if (k > 9)
                    k = 1;
            }
            ii++;
            if (ii > 60)
                ii = 1;

            res[i] = "[2003-0" + k + "-0" + j + " 20:40:" + ii + "]";
        }
        return res;
    }

    // reads whole lines of the tmp file, starting at cursor, until about count bytes are read
    protected Vector readCsLines(String deviceName, long cursor, long count) {
        File deviceFileOut;
        try {
            deviceFileOut = fileIn("/var/log/tmp", deviceName + ".out." + this.id.get());
        } catch (IOException ioe) {
            log.error("DataBufferAction cannot open the device log file " + deviceName, ioe);
            return null;
        }
        log.debug("READING FILE = " + deviceFileOut.getPath() + " cursor= " + cursor);

        String rStr = null;
        Vector list = new Vector();

        if (!deviceFileOut.exists()) {
            // file doesn't exist - adds an empty line for display
            list.add("\n");
            return list;
        }

        ActionErrors errors = new ActionErrors();
        try {
            RandomAccessFile rFile = new RandomAccessFile(deviceFileOut, "r");

            if (cursor > 0) {
                rFile.seek(cursor - 1);

                // this read takes care of two special cases
                // * case 1 - we are looking at the start of a line already
                // * case 2 - the line we want to look at is not complete - it spills over from previos page
                int first_str = rFile.read();
                if (first_str != 10)
                    // did not get line-feed, so we still need to create a readline
                    // first draw will be a bit later, but all subsequent string will be OK.
                    rFile.readLine();
            } else {
                rFile.seek(cursor);
            }

            // all subsequent readline does no wrong
            rStr = rFile.readLine();
            while ((rStr != null) && (count > 0)) {
                list.add(rStr + "\n");
                count -= rStr.getBytes().length + 1; // 1 here for the newline character
                rStr = rFile.readLine();
            }

            rFile.close();
            log.debug("finished reading file");
        } catch (IOException ioe) {
            // shouldn't throw exception unless there is an I/O error
            System.err.println("DataBufferAction failed to read the device log file "
                    + deviceName
                    + " with error " + ioe);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.cannotReadFileFromDisk", "Databuffer Log", ioe));
            return null;
        }
        return list;
    }

    // read Nozama's device log from "/var/log/consoles/device_name"
    // and write sub_logs to tmp file
    protected boolean writeCsFile(String deviceName, Date startDate, Date endDate) {
        // log file's date format will be switched from the format in db
        SimpleDateFormat oriformat = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US);
        SimpleDateFormat newformat = new SimpleDateFormat("yyyy-MM-dd");

        String datefrom = newformat.format(startDate);
        String dateto = newformat.format(endDate);

        File deviceFile;
        File deviceFileOut;
        try {
            deviceFile = fileIn("/var/log/consoles", deviceName);
            deviceFileOut = fileIn("/var/log/tmp", deviceName + ".out." + this.id.get());
        } catch (IOException ioe) {
            log.error("DataBufferAction cannot open the device log file " + deviceName, ioe);
            return false;
        }

        log.debug("READING FILE = " + deviceFile.getPath()
                + " startDate= " + startDate
                + " endDate= " + endDate);
        log.debug("WRITING FILE = " + deviceFileOut.getPath());
        deviceFileOut.delete();

        ActionErrors errors = new ActionErrors();
        if (deviceFile.length() != 0) {
            try {
                // One thing to be concerned about:
                //  The input file line could be something like:
                //  [ 2003-05-10 02:02:28] host: [ 2003-05-16 04:03:01] [Debug] config file
                //
                //  does this cause problems?
                boolean include_line = false;
                String line;
                FileInputStream fis = new FileInputStream(deviceFile);
                BufferedReader buffReader = new BufferedReader(new InputStreamReader(fis));
                FileOutputStream fos = new FileOutputStream(deviceFileOut);
                BufferedWriter buffWriter = new BufferedWriter(new OutputStreamWriter(fos));

                // Read File Line By Line
                line = buffReader.readLine();

                // special case -- no line at all => no record found
                if (line == null) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                            "error.noRecordFound", "DataBuffer Log"));
                }

                while (line != null) {
                    boolean logtimeLine = true;
                    String logtime = "";

                    if (line.length() == 0) {
                        // got an empty line, go on to next line
                        line = buffReader.readLine();
                        continue;
                    }

                    // [-- Console up -- Mon Aug  9 12:30:33 2004 --]
                    if (line.startsWith("[-- Console up -- ")) {
                        ParsePosition pos = new ParsePosition(18);
                        Date date = oriformat.parse(line, pos);
                        if (date == null) {
                            logtimeLine = false;
                        } else {
                            logtime = newformat.format(date);
                        }
                        // [-- Console down -- Mon Aug  9 12:34:33 2004 --]
                    } else if (line.startsWith("[-- Console down -- ")) {
                        ParsePosition pos = new ParsePosition(20);
                        Date date = oriformat.parse(line, pos);
                        if (date == null) {
                            logtimeLine = false;
                        } else {
                            logtime = newformat.format(date);
                        }
                        // [ 2003-05-27 10:16:07] [Info ] console started
                    } else if (line.length() >= 1) {
                        if (line.charAt(0) != '[' || line.length() < 11) {
                            logtimeLine = false;
                        } else {
                            logtime = line.charAt(1) == ' ' ? line.substring(2, Math.min(line.length(), 12)) : line.substring(1, 11);
                        }
                    }

                    if (include_line) {
                        if (logtimeLine && (logtime.compareTo(dateto) > 0)) {
                            // after included_line is set,
                            // if a line is a stampline and
                            // if the logtime is after dateto,
                            // stop writing lines to the tmp output file
                            break;
                        } else {
                            buffWriter.write(line);
                            buffWriter.write("\n");
                        }
                    } else if (logtimeLine && (logtime.compareTo(datefrom) >= 0)) {
                        include_line = true;
                        buffWriter.write(line);
                        buffWriter.write("\n");
                    }

                    line = buffReader.readLine();
                }

                buffReader.close();
                buffWriter.close();
                return true;
            } catch (IOException ioe) {
                // shouldn't throw exception unless there is an I/O error
                System.err.println("DataBufferAction failed to read the device log file "
                        + deviceName
                        + " with error " + ioe);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "error.cannotReadFileFromDisk", "device log", ioe));
                return false;
            }
        }
        return true;
    }
}
