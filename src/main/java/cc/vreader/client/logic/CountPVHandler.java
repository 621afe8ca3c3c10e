/*
 * Handles the read-count report. Both outcomes are only logged: the status, plus on success the
 * body or an empty string when there is none. Nothing is retried or passed back to callers.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 阅读数统计的返回，只记录日志
 */
class CountPVHandler extends AsyncHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		MLog.i("CountPVHelper:onSuccess:", statusCode + " " + (responseBody == null ? "" : new String(responseBody)));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		MLog.i("CountPVHelper:onFailure:", statusCode + "");
	}
}
