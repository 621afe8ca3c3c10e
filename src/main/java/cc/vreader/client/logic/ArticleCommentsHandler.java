/*
 * Receives the HTTP reply for one article's comment list and passes the status and body text on to
 * helper.commentsCallback, logging the mode and article id each time.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 文章评论列表：应答原文交给 CommentsHelper.commentsCallback
 */
class ArticleCommentsHandler extends AsyncHttpResponseHandler {
	final CommentsHelper helper;
	final int mode;//0 最新，1 热门
	final int articleId;

	ArticleCommentsHandler(CommentsHelper helper, int mode, int articleId) {
		this.helper = helper;
		this.mode = mode;
		this.articleId = articleId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// A null body becomes an empty string; the bytes are decoded with the platform's default
		// charset.
		String body = null != responseBody ? new String(responseBody) : "";
		MLog.i("getArticleComments:" + mode + ":" + articleId, body);
		helper.commentsCallback.onSuccess(statusCode, body);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		MLog.i("getArticleComments:" + mode + ":" + articleId, "failed:" + statusCode);
		// On failure only the status reaches the callback; the body and the error are not passed
		// on.
		helper.commentsCallback.onFailure(statusCode);
	}
}
