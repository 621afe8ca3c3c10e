/*
 * Caches the latest-comments reply for an article. A non-empty body becomes a CommentPreload with
 * mode 0, which AsyncTaskPreloadArticleComments saves. An empty or absent body stores nothing, and
 * a failure is logged together with the article id and status.
 */
package cc.vreader.client.logic;

import cc.vreader.client.asynctask.AsyncTaskPreloadArticleComments;
import cc.vreader.client.model.CommentPreload;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 预加载最新评论：应答原文存入评论缓存（模式 0）
 */
class PreloadPageHandler extends AsyncHttpResponseHandler {
	final CommentsHelper helper;
	final int articleId;

	PreloadPageHandler(CommentsHelper helper, int articleId) {
		this.helper = helper;
		this.articleId = articleId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if (null != responseBody && responseBody.length > 0) {
			CommentPreload preload = new CommentPreload();
			preload.setArticle_id(articleId);
			preload.setMode(0);
			preload.setComments_content(new String(responseBody));
			// A new task for each answer, because one AsyncTask can run only once.
			new AsyncTaskPreloadArticleComments().execute(articleId, preload);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		MLog.i("preloadArticleComments:0:" + articleId, "failed:" + statusCode);
	}
}
