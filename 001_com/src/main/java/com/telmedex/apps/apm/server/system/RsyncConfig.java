package com.telmedex.apps.apm.server.system;

/**
 * The rsync (file synchronisation between the nodes) part of the cluster settings; the cluster
 * form holds one, and no setting of it is read or written yet.
 */
public class RsyncConfig {

	/**
	 * Holds no fields, so construction sets nothing up.
	 */
	public RsyncConfig() {
	}
}
