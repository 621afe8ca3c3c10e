/*
 * Caches the hot-comment reply for an article. A non-empty body is wrapped in a CommentPreload
 * with mode 1 and saved through an AsyncTaskPreloadArticleComments. An empty or missing body
 * stores nothing, and a failure is only logged with the article id.
 */
package cc.vreader.client.logic;

import cc.vreader.client.asynctask.AsyncTaskPreloadArticleComments;
import cc.vreader.client.model.CommentPreload;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 预加载热门评论：应答原文存入评论缓存（模式 1）
 */
class PreloadHotHandler extends AsyncHttpResponseHandler {
	final CommentsHelper helper;
	final int articleId;

	PreloadHotHandler(CommentsHelper helper, int articleId) {
		this.helper = helper;
		this.articleId = articleId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if (null != responseBody && responseBody.length > 0) {
			CommentPreload preload = new CommentPreload();
			preload.setArticle_id(articleId);
			preload.setMode(1);
			preload.setComments_content(new String(responseBody));
			// Each answer gets a new task because an AsyncTask instance can be executed only once.
			new AsyncTaskPreloadArticleComments().execute(articleId, preload);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		MLog.i("preloadArticleComments:1:" + articleId, "failed:" + statusCode);
	}
}
