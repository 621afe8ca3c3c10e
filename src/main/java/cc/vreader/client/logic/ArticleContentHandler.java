/*
 * Receives the reply to an article content request and hands a non-empty body, with the article id
 * and status code, to ArticleContentParseTask for background parsing; every other outcome goes
 * straight to the helper's listener as a failure.
 */
package cc.vreader.client.logic;

import android.text.TextUtils;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class ArticleContentHandler extends AsyncHttpResponseHandler {
	final ArticleContentHelper helper;
	final int articleId;

	ArticleContentHandler(ArticleContentHelper helper, int articleId) {
		this.helper = helper;
		this.articleId = articleId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// A null body makes this constructor throw, and the catch below turns that into a
			// failure carrying the helper's TAG.
			String response = new String(responseBody);
			if (!TextUtils.isEmpty(response)) {
				MLog.i("getArticleContent>>response::", response);
				new ArticleContentParseTask(helper).execute(articleId, response, statusCode);
			} else {
				helper.listener.onFailure(statusCode, ArticleContentHelper.TAG);
			}
		} catch (Exception e) {
			e.printStackTrace();
			helper.listener.onFailure(statusCode, ArticleContentHelper.TAG);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// On a network failure the listener gets the body text, or the literal word null when
		// there is no body.
		String response = "null";
		if (null != responseBody)
			response = new String(responseBody);
		helper.listener.onFailure(statusCode, response);
	}

}
