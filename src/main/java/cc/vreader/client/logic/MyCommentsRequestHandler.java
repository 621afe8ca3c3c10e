/*
 * Logs the my-comments reply and forwards the raw body to the listener on MyCommentsHelper. That
 * listener is read when the answer arrives, not when the request is made. Failures pass only the
 * status.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * The listener gets the HTTP status first, which MyCommentsCallback compares with 200, then the
 * body text ("" when there is none).
 */
class MyCommentsRequestHandler extends AsyncHttpResponseHandler {
	final MyCommentsHelper helper;

	MyCommentsRequestHandler(MyCommentsHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String body = null != responseBody ? new String(responseBody) : "";
		MLog.i("getMyComments::", body);
		helper.listener.onSuccess(statusCode, body);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		helper.listener.onFailure(statusCode);
	}
}
