package com.telmedex.apps.apm.server.database.openview;

/**
 * The node list of one OpenView transfer: its header and its nodes, as for an NNM transfer.
 */
public class APMNodesList extends com.telmedex.apps.apm.server.database.nnm.APMNodesList {
}
