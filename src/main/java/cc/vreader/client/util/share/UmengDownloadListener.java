/*
 * Receives the update download's start and end callbacks and only logs them through MLog, so
 * nothing is printed while MLog.DEBUG is false.
 */
package cc.vreader.client.util.share;

import cc.vreader.client.util.MLog;

/**
 * 友盟更新下载监听
 */
public class UmengDownloadListener implements com.umeng.update.UmengDownloadListener {

	@Override
	public void OnDownloadStart() {
		MLog.i(UmengDownloadListener.class.getSimpleName(), "download start");
	}

	@Override
	public void OnDownloadEnd(int result, String file) {
		MLog.i(UmengDownloadListener.class.getSimpleName(), "download end:" + result + " " + file);
	}
}
