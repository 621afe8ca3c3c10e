/*
 * Hands the answer of a comment report to the commentsCallback on the owning CommentsHelper: the
 * body text on success, only the status code on failure.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 评论投诉：应答原文交给 CommentsHelper.commentsCallback
 */
class UserReportHandler extends AsyncHttpResponseHandler {
	final CommentsHelper helper;

	UserReportHandler(CommentsHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// A missing body becomes an empty string, so the callback never receives null.
		String body = null != responseBody ? new String(responseBody) : "";
		MLog.i("UserReportHandler::", body);
		helper.commentsCallback.onSuccess(statusCode, body);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		helper.commentsCallback.onFailure(statusCode);
	}
}
