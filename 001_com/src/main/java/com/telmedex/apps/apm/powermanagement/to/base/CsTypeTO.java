/*
 * Holds the fields of one device model record with plain getters and setters and no validation;
 * int fields stay 0 and strings null until set.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one CSTYPE record: a device model.
 */
public class CsTypeTO extends AbstractTransferObject {
	/**
	 * A fixed serial version keeps serialized instances readable across builds as long as the
	 * field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private int cstypeId;
	private String cstypeName;
	/**
	 * Device type of the model (CSTYPE.type, 6 for an IPDU).
	 */
	private int type;
	private int boardId;
	private String status;
	private int maxPort;

	public int getCstypeId() {
		return cstypeId;
	}

	public void setCstypeId(int cstypeId) {
		this.cstypeId = cstypeId;
	}

	public String getCstypeName() {
		return cstypeName;
	}

	public void setCstypeName(String cstypeName) {
		this.cstypeName = cstypeName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getBoardId() {
		return boardId;
	}

	public void setBoardId(int boardId) {
		this.boardId = boardId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getMaxPort() {
		return maxPort;
	}

	public void setMaxPort(int maxPort) {
		this.maxPort = maxPort;
	}
}
