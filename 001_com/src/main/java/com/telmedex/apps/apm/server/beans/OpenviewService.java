package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.OpenviewDAO;
import com.telmedex.apps.apm.server.database.openview.APMNode;
import com.telmedex.apps.apm.server.database.openview.APMNodesList;
import com.telmedex.apps.apm.server.utils.APMProperties;
import org.apache.commons.lang.RandomStringUtils;
import com.telmedex.apps.apm.server.utils.Text;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
* A Service Class used for fetching every Openview nodes.
*/
public class OpenviewService {

    private static Logger log = Logger.getLogger(OpenviewService.class);
    /**
     * Created lazily by getInstance, but the constructor is public, so separate instances can also
     * be made.
     */
    private static OpenviewService openviewService = null;
    /**
     * Response of the most recent read or checkConfirmationReceipt call; each call replaces it
     * rather than merging into it, so it holds whatever the last caller produced.
     */
    private APMNodesList apmNodesList;

    /**
     * Default constructor
     */
    public OpenviewService() {

    }

    /**
     * Returns an instance of this class.
     * @return an instance of this class
     */
    public static OpenviewService getInstance() {
        if (openviewService == null) {
            openviewService = new OpenviewService();
        }
        return openviewService;
    }

    /**
     * Returns a list of APMNodes
     * @return a list of APMNodes
     */
    public APMNodesList getAPMNodesList() {
        return apmNodesList;
    }

    /**
     * Sets a list of APMNodes
     * @param apmNodesList a list of APMNodes
     */
    public void setAPMNodesList(APMNodesList apmNodesList) {
        this.apmNodesList = apmNodesList;
    }

    /**
     *Updates the status by transferId.
     * @param status status
     * @param transferId transferId
     * @return returns true if it successfully updates the status
     */
    public boolean changeStatusByTransferId(String status, String transferId) {
        // The DAO result is not checked, so this returns true whenever the update returns without
        // an exception.
        OpenviewDAO openviewDAO = new OpenviewDAO();
        openviewDAO.updateStatusByTransferId(status, transferId);
        return true;
    }

    public boolean recordExistsByStatus(String status) {
        boolean hasRecord = true;

        OpenviewDAO openviewDAO = new OpenviewDAO();
        // True when at least one distinct transfer id carries the status; an empty result gives
        // false.
        ArrayList apmNodesList = openviewDAO.findDistinctTransferIdsByStatus(status);

        if (apmNodesList.size() <= 0) {
            hasRecord = false;
        }

        return hasRecord;
    }

    // This method is for FULL day only
    /**
     * Populate an openview table
     * @return true if an openview table has been populated successfully
     * otherwise returns false
     */
    public boolean populateOpenviewTable() {

        List consoles = new LinkedList();
        ConsoleListService consoleListService = ConsoleListService.getInstance();

        // The consoles of group 1, as NNMService lists them; each console found becomes one node
        // row.
        consoles = consoleListService.loadByGroupId(0, 0, 1);
        OpenviewDAO openviewDAO = new OpenviewDAO();
        RandomStringUtils randomString = new RandomStringUtils();
        // One 20-character alphanumeric id is shared by every row added in this call, so the whole
        // reload is handed out as a single transfer.
        String randomNumber = randomString.randomAlphanumeric(20);

        // Every existing row is set to N first, so only the rows added below are R and the next
        // read hands out just this reload.
        openviewDAO.updateStatusToAllRecords("N");
        for (int i = 0; i < consoles.size(); i++) {
            Console console = (Console) consoles.get(i);
            // The Cs record is used only for its type; the node name is the console id, not the
            // device's.
            Cs device = new CsDAO().findValidCsDevice(String.valueOf(console.getCsId()));
            APMNode apmNode = new APMNode();
            apmNode.setTransferId(randomNumber);
            apmNode.setStatus("R");
            apmNode.setName(String.valueOf(console.getConsoleId()));
            apmNode.setMode("add");
            apmNode.setConsoleType(device.getType());
            openviewDAO.add(apmNode);

        }

        // Returns true in every case that does not throw.
        return true;

    }

    /**
     * Checks the confirmation receipt
     * @param transferId transferId
     * @param request HttpServletRequest
     * @return returns true if the confirmation has been successfully received
     * otherwise returns false
     */
    public boolean checkConfirmationReceipt(String transferId, javax.servlet.http.HttpServletRequest request) {
        boolean success = true;
        APMNodesList apmNodesList = new APMNodesList();
        OpenviewDAO openviewDAO = new OpenviewDAO();

        apmNodesList.setTitle("E2000");
        // The host name in the response comes from the session's logged-in user through
        // APMProperties.
        User user = (User) request.getSession().getAttribute("loggedinuser");
        HostInfo hostInfo = APMProperties.getHostInfo(user);

        apmNodesList.setHostname(hostInfo.getHostName());
        apmNodesList.setVersion("@(#)V_1.3.0 (04/22/2005)");
        apmNodesList.setRequestUrl(Text.toHtml(request.getQueryString()));

        // This only checks whether any row is in C at all, not whether those rows belong to the
        // given transferId.
        ArrayList nodesList = openviewDAO.loadByStatus("C");

        if (nodesList.size() == 0) {
            apmNodesList.setStatus("Confirm Error");
            apmNodesList.setTransferId(transferId);
            success = false;
        } else {
            // After this transfer id is deleted, every row left is set back to R, so unconfirmed
            // leftovers are offered again on the next read.
            openviewDAO.deleteById(transferId);
            openviewDAO.updateStatusToAllRecords("R");
            apmNodesList.setStatus("Confirmation Accepted");
            apmNodesList.setTransferId(transferId);

        }
        setAPMNodesList(apmNodesList);
        return success;

    }

    // For Full day transfer
    /**
     * Returns a full list of APMNodes
     * @param transferId transferId
     * @param request HttpServletRequest
     * @return a full list of APMNodes
     */
    public boolean readFull(String transferId, javax.servlet.http.HttpServletRequest request) {
        boolean success = true;
        // transferId and request are not used; only the table reload happens, and true is
        // returned.
        populateOpenviewTable();
        return success;
    }

    /**
     * Returns a list of APMNodes
     * @param request HttpServletRequest
     * @param transferId transferId
     * @param fileTransferType type of the file
     * @return a list of APMNodes
     */
    public boolean read(javax.servlet.http.HttpServletRequest request, String transferId, String fileTransferType) {
        boolean success = true;

        RandomStringUtils randomString = new RandomStringUtils();
        String randomNumber = randomString.randomAlphanumeric(20);

        APMNodesList apmNodesList = new APMNodesList();
        HttpSession httpSession = request.getSession();
        OpenviewDAO openviewDAO = new OpenviewDAO();

        apmNodesList.setTitle("E2000");
        User user = (User) httpSession.getAttribute("loggedinuser");
        HostInfo hostInfo = APMProperties.getHostInfo(user);

        apmNodesList.setHostname(hostInfo.getHostName());
        apmNodesList.setVersion("@(#)V_1.3.0 (04/22/2005)");
        apmNodesList.setRequestUrl(Text.toHtml(request.getQueryString()));

        ArrayList nodesListInprogress = openviewDAO.loadByStatus("I");
        ArrayList nodesListConfirming = openviewDAO.loadByStatus("C");

        Date presentTime = new Date();
        long requestTimestamp = presentTime.getTime();

        long currentTransferTimestamp = 0;
        if (nodesListInprogress.size() > 0) {
            currentTransferTimestamp = ((APMNode) nodesListInprogress.get(0)).getTimestamp().getTime();
        } else if (nodesListConfirming.size() > 0) {
            currentTransferTimestamp = ((APMNode) nodesListConfirming.get(0)).getTimestamp().getTime();
        }

        // A missing id, the literal text null and an empty string are all treated as having no
        // transferId.
        if (transferId != null && !transferId.equals("null") && !transferId.equals("")) {
            if (!(openviewDAO.findTransferId(transferId))) {
                apmNodesList.setTransferId(transferId);
                apmNodesList.setStatus("Error: transferId does not exist");
            } else if ((requestTimestamp - currentTransferTimestamp) > 300000) {
                // Time out
                openviewDAO.updateTransferIdsByStatus(randomNumber, "I");
                openviewDAO.updateTransferIdsByStatus(randomNumber, "C");
                openviewDAO.updateStatusByTransferId("R", randomNumber);
                apmNodesList.setStatus("timeout");
                apmNodesList.setTransferId(transferId);
            } else { // transferId exist!!!

                // Rows are loaded before statuses change; then all rows go to R and only this
                // transfer's rows go to C, where they wait for checkConfirmationReceipt.
                ArrayList nodesListReady = openviewDAO.load(transferId);
                apmNodesList.setStatus("completed");
                apmNodesList.setTransferId(transferId);
                openviewDAO.updateStatusToAllRecords("R");
                openviewDAO.updateStatusByTransferId("C", transferId);
                if (nodesListReady.size() > 0) {
                    apmNodesList.setNodes(nodesListReady);
                }
            }

        } else { // transferId==null
            if ((nodesListInprogress.size() > 0) || (nodesListConfirming.size() > 0)) {
                // Within the five-minute window a running transfer blocks this request, and the
                // early return leaves the table untouched.
                if ((requestTimestamp - currentTransferTimestamp) <= 300000) {
                    if (nodesListConfirming.size() > 0) {
                        apmNodesList.setStatus("awaiting confirmation");
                    } else {
                        apmNodesList.setStatus("in progress");
                    }
                    apmNodesList.setTransferId(transferId);
                    setAPMNodesList(apmNodesList);
                    return success;
                } else {
                    // Time out
                    String newTransferId;
                    // An available id from the DAO is reused when one exists, otherwise the fresh
                    // random id; when one exists the DAO query runs twice.
                    if ((openviewDAO.findAvailableTransferId()).size() == 0) {
                        newTransferId = randomNumber;
                    } else {
                        newTransferId = (String) openviewDAO.findAvailableTransferId().get(0);
                    }

                    openviewDAO.updateTransferIdsByStatus(newTransferId, "I");
                    openviewDAO.updateTransferIdsByStatus(newTransferId, "C");
                    openviewDAO.updateStatusByTransferId("R", newTransferId);

                    apmNodesList.setStatus("timeout");
                    apmNodesList.setTransferId(transferId);

                }
            }

            // Reached only on the no-transferId path, after any timeout handling, so
            // fileTransferType must be non-null here; a full reload marks all older rows N,
            // including rows just reset by a timeout.
            if (fileTransferType.equals("full") == true) {
                populateOpenviewTable();
            }

            // Without a full reload this also picks up rows just reset by a timeout, so the same
            // call can hand them out again.
            ArrayList nodesListReady = openviewDAO.loadByStatus("R");

            if (nodesListReady.size() == 0) {
                apmNodesList.setStatus("not ready");
                apmNodesList.setTransferId(transferId);

            } else {
                // The first ready row's id labels the response, and only rows with that id move to
                // I, although every R row is returned in the nodes.
                String tmpTransferId = ((APMNode) nodesListReady.get(0)).getTransferId();
                apmNodesList.setTransferId(tmpTransferId);
                apmNodesList.setStatus("ready");
                apmNodesList.setNodes(nodesListReady);
                // in progress
                openviewDAO.updateStatusByTransferId("I", tmpTransferId);
            }
        }
        setAPMNodesList(apmNodesList);
        return success;

    }

}
