package com.telmedex.apps.apm.server.database.openview;

import java.util.ArrayList;

/**
 * The node list of one OpenView transfer: its header and its nodes.
 */
public class APMNodesList {
  protected String title;
  protected String hostname;
  protected String version;
  protected String requestUrl;
  protected String status;
  protected String transferId;
  protected String fileTransferType;
  protected ArrayList nodes;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getRequestUrl() {
    return requestUrl;
  }

  public void setRequestUrl(String requestUrl) {
    this.requestUrl = requestUrl;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getTransferId() {
    return transferId;
  }

  public void setTransferId(String transferId) {
    this.transferId = transferId;
  }

  public String getFileTransferType() {
    return fileTransferType;
  }

  public void setFileTransferType(String fileTransferType) {
    this.fileTransferType = fileTransferType;
  }

  public ArrayList getNodes() {
    return nodes;
  }

  public void setNodes(ArrayList nodes) {
    this.nodes = nodes;
  }
}
