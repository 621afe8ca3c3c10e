/*
 * Logs the vote reply and passes the body text (empty when absent) and the status to the helper's
 * commentsCallback; a failure sends only the status. PostCommentsHandler uses the same callback
 * field, so the callback set last gets both kinds of answer.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 赞一下：应答原文交给 CommentsHelper.commentsCallback
 */
class PostVoteHandler extends AsyncHttpResponseHandler {
	final CommentsHelper helper;

	PostVoteHandler(CommentsHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String body = null != responseBody ? new String(responseBody) : "";
		MLog.i("PostVoteHandler::", body);
		helper.commentsCallback.onSuccess(statusCode, body);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		helper.commentsCallback.onFailure(statusCode);
	}
}
