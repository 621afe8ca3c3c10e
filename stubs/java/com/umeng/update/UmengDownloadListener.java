/*
 * Stand-in for the UMeng update SDK (com.umeng.update): told about the download of a new version.
 */
package com.umeng.update;

public interface UmengDownloadListener {
	void OnDownloadStart();

	void OnDownloadEnd(int result, String file);
}
