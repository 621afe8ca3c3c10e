/*
 * Handles the reading-preference post. Success logs the status and body (empty when there is
 * none), and failure logs only the status. The log tags name AnalysisDetailedNewsHelper, and
 * nothing is passed to any caller.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 阅读喜好提交的返回，只记录日志
 */
class NewsFeedbackResponseHandler extends AsyncHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		MLog.i("AnalysisDetailedNewsHelper:onSuccess:", statusCode + " " + (responseBody == null ? "" : new String(responseBody)));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		MLog.i("AnalysisDetailedNewsHelper:onFailure:", statusCode + "");
	}
}
