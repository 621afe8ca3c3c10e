/*
 * Stand-in for the UMeng update SDK (com.umeng.update), which no registry serves: the result of an
 * update check as the replacement server answers it.
 */
package com.umeng.update;

public class UpdateResponse {
	public final boolean hasUpdate;
	public final String version;
	public final String updateLog;
	public final String path;

	UpdateResponse(boolean hasUpdate, String version, String updateLog, String path) {
		this.hasUpdate = hasUpdate;
		this.version = version;
		this.updateLog = updateLog;
		this.path = path;
	}
}
