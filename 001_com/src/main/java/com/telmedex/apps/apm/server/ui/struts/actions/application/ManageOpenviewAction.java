/*
 * Handles two OpenView link requests, regenerates two XML files in the web application directory,
 * and forwards to a page that shows one of them. LookupDispatchAction maps the clicked link's
 * resource key to showFile or showFullFile through getKeyMethodMap. Both of those call writeToFile
 * and then choose a forward from the form's transfer id. writeToFile gets a node list from
 * OpenviewService and writes openviewNodes.xml first. It then reads that file back to compute an
 * Adler32 checksum, and writes openviewStatus.xml last with that checksum inside.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.OpenviewService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.openview.APMNode;
import com.telmedex.apps.apm.server.database.openview.APMNodesList;
import com.telmedex.apps.apm.server.ui.struts.forms.application.OpenviewForm;
import com.telmedex.apps.apm.server.utils.CreateTmpFile;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Writes the OpenView status and nodes XML files and forwards to their display.
 */
public class ManageOpenviewAction extends LookupDispatchAction {

        /**
         * Used only to report a failure while computing the checksum.
         */
        private Logger log = Logger.getLogger(this.getClass().getName());
	/**
         * Provides the mapping from resource key to method name.
         *
         * @return Resource key / method name map.
         */
        protected Map getKeyMethodMap() {
            // Keys are message-resource keys, not method names; LookupDispatchAction turns the
            // submitted label into one of these keys and then calls the mapped method.
            Map map = new HashMap();
            map.put("application.openview.link.partial", "showFile");
            map.put("application.openview.link.full", "showFullFile");
            return map;
        }

        /**
         * Writes openviewNodes.xml and openviewStatus.xml (with the nodes file checksum)
         * into the web application directory.
         * @return always true
         */
	public boolean writeToFile(HttpServletRequest request, OpenviewForm openviewForm){

            // The constructed object is replaced by whatever getInstance returns, and that
            // instance is the one used below.
            OpenviewService openviewService = new OpenviewService();
            openviewService = openviewService.getInstance();
            APMNodesList apmNodesList;

            // A non-null status updates an existing transfer: "completed" checks the confirmation
            // receipt, and any other value sets the transfer's status to "I". A null status calls
            // read with the transfer id and transfer type instead. Either way, the node list is
            // taken from the service after the call.
            if (openviewForm.getStatus()!= null){
                if (openviewForm.getStatus().equals("completed")){
                    openviewService.checkConfirmationReceipt(openviewForm.getTransferId(), request);
                } else {
                    openviewService.changeStatusByTransferId("I", openviewForm.getTransferId());
                }
                apmNodesList = openviewService.getAPMNodesList();
            } else {
                openviewService.read(request, openviewForm.getTransferId(), openviewForm.getFileTransferType());
                apmNodesList = openviewService.getAPMNodesList();
            }

            CreateTmpFile openviewStatusTmpFile = new CreateTmpFile();
            CreateTmpFile openviewNodesTmpFile = new CreateTmpFile();

            String tmpPath = getServlet().getServletContext().getRealPath(".");

            // Shared XML header; the elements added below go into both files.
            String statusStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

            String nodesStr = "";

            if (apmNodesList!=null){
                statusStr += "<apm>";
                statusStr += "<title>" + escapeXml(apmNodesList.getTitle()) + "</title>";
                statusStr += "<version>" + escapeXml(apmNodesList.getVersion()) + "</version>";
                statusStr += "<hostname>" + escapeXml(apmNodesList.getHostname()) + "</hostname>";
                statusStr += "<requestUrl>" + escapeXml(apmNodesList.getRequestUrl()) + "</requestUrl>";
                statusStr += "<transferId>" + escapeXml(apmNodesList.getTransferId()) + "</transferId>";
                statusStr += "<status>" + escapeXml(apmNodesList.getStatus()) + "</status>";

                // The nodes file gets a copy of the header elements built so far; the checksum is
                // later appended only to statusStr, so the nodes file never contains it.
                nodesStr += statusStr;

                if (apmNodesList.getNodes()!= null){
                    nodesStr += "<nodes>";
                    for (int i = 0; i < apmNodesList.getNodes().size(); i++){
                        // The nodes list is untyped, so each element is cast to APMNode.
                        APMNode apmNode = (APMNode) apmNodesList.getNodes().get(i);
                        nodesStr += "<node>";
                        nodesStr += "<name>" + escapeXml(apmNode.getName()) + "</name>";
                        nodesStr += "<mode>" + escapeXml(apmNode.getMode()) + "</mode>";
                        String [] types;
                        nodesStr += "<actions>";
                        // console type: 1 serial, 2 KVM, 3 IPMI, 4 IBM blade, 5 IBM switch
                        switch(apmNode.getConsoleType()){
                            case 1: types = APMConstants.SERIAL_REMOTE_INTERFACE_TYPES; break;
                            case 2: types = APMConstants.KVM_REMOTE_INTERFACE_TYPES; break;
                            case 3: types = APMConstants.IPMI_REMOTE_INTERFACE_TYPES; break;
                            case 4: types = APMConstants.IBM_BLADE_REMOTE_INTERFACE_TYPES; break;
                            case 5: types = APMConstants.IBM_SWITCH_REMOTE_INTERFACE_TYPES; break;
                            // Any console type outside 1 to 5, including 0, gets the serial action
                            // list.
                            default: types = APMConstants.SERIAL_REMOTE_INTERFACE_TYPES;
                        }
                        for (int j=0; j < types.length; j++){
                            nodesStr += "<action>";
                            nodesStr += "<type>" + escapeXml(types[j]) + "</type>";
                            // The url repeats the type for five known labels; every other label
                            // falls through to "Power Cycle", so a hypothetical "Reset" type would
                            // get <url>Power Cycle</url>.
                            if (types[j].equals("CLI")) nodesStr += "<url>CLI</url>";
                            else if (types[j].equals("KVM")) nodesStr += "<url>KVM</url>";
                            else if (types[j].equals("VM")) nodesStr += "<url>VM</url>";
                            else if (types[j].equals("Power On")) nodesStr += "<url>Power On</url>";
                            else if (types[j].equals("Power Off")) nodesStr += "<url>Power Off</url>";
                            else nodesStr += "<url>Power Cycle</url>";
                            nodesStr += "</action>";
                        }
                        nodesStr += "</actions>";
                        nodesStr += "</node>";
                    }
                    nodesStr += "</nodes>";
                }
            }

            Calendar.getInstance(TimeZone.getDefault());
            String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            sdf.setTimeZone(TimeZone.getDefault());

            // Closes the root element of the nodes document.
            nodesStr += "</apm>";
            
            // The nodes file must be on disk before the next step, because the checksum is
            // computed from the file as written rather than from nodesStr.
            openviewNodesTmpFile.createRegTmpFile(tmpPath + "/openviewNodes.xml", nodesStr, true);

            String checksum = null;
            try (CheckedInputStream cis = new CheckedInputStream(
                                             new FileInputStream(tmpPath + "/openviewNodes.xml"), new Adler32())) {
                byte[] tempBuf = new byte[128];
                // The bytes are discarded; CheckedInputStream updates the Adler32 on every read,
                // and read returns -1 at end of file, which ends the loop.
                while (cis.read(tempBuf) >= 0) {
                }
                // The checksum value is a long and is stored as its decimal text.
                checksum = String.valueOf(cis.getChecksum().getValue());
            }
            catch (IOException ex) {
                // If opening or reading the file fails, checksum stays null and the status file
                // contains <checksum>null</checksum>.
                log.error("Error getting check sum",ex);
            }
            statusStr += "<checksum>"+checksum+"</checksum>";

            statusStr += "</apm>";

            // Written last, so its checksum describes the nodes file written just above.
            openviewStatusTmpFile.createRegTmpFile(tmpPath + "/openviewStatus.xml",statusStr, true);

            // Neither caller uses the return value.
            return true;

	}

        /**
         * String.valueOf turns null into the text "null". Each of the five XML special characters
         * becomes an entity, so A&B<1> becomes A&amp;B&lt;1&gt;.
         */
        private static String escapeXml(Object value) {
            String s = String.valueOf(value);
            StringBuilder sb = new StringBuilder(s.length());
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '&': sb.append("&amp;"); break;
                    case '<': sb.append("&lt;"); break;
                    case '>': sb.append("&gt;"); break;
                    case '"': sb.append("&quot;"); break;
                    case '\'': sb.append("&apos;"); break;
                    default: sb.append(c);
                }
            }
            return sb.toString();
        }

	/**
         * Writes the OpenView files and forwards to the nodes or status page.
         * @param mapping
         * @param form
         * @param request
         * @param response
         * @return ActionForward
	 * @throws IOException
	 * @throws ServletException
         */
	public ActionForward showFullFile(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
            OpenviewForm openviewForm = (OpenviewForm)form;
            OpenviewService openviewService = new OpenviewService();
            openviewService = openviewService.getInstance();
            writeToFile(request, openviewForm);
            // getTransferId must not return null here, or equals throws NullPointerException. An
            // empty id or the literal text "null" selects the status page; any other id selects
            // the nodes page.
            if (openviewForm.getTransferId().equals("") || openviewForm.getTransferId().equals("null"))
                return mapping.findForward("showStatus");
            else
                return mapping.findForward("showNodes");
	}

        /**
         * Same flow as showFullFile: it rewrites both files, then forwards on the same transfer-id
         * test.
         */
        public ActionForward showFile(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
            OpenviewForm openviewForm = (OpenviewForm)form;
            writeToFile(request, openviewForm);
            if (openviewForm.getTransferId().equals("") || openviewForm.getTransferId().equals("null"))
                return mapping.findForward("showStatus");
            else
                return mapping.findForward("showNodes");
	}
}
