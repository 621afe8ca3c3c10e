/*
 * Receives the article info reply and passes a non-empty body with its status code to
 * ArticleInfoParseTask; an empty or missing body and a network failure both report the helper's
 * TAG as the failure text.
 */
package cc.vreader.client.logic;

import android.text.TextUtils;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class ArticleInfoHandler extends AsyncHttpResponseHandler {
	final ArticleInfoHelper helper;

	ArticleInfoHandler(ArticleInfoHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// A missing body is treated as empty, so it takes the failure branch instead of throwing.
		String response = null != responseBody ? new String(responseBody) : "";
		if (!TextUtils.isEmpty(response)) {
			MLog.i("getNewsArticleInfo>>response:1:", response);
			new ArticleInfoParseTask(helper).execute(response, statusCode);
		} else {
			MLog.i("getNewsArticleInfo>>response:2:", response);
			helper.listener.onFailure(statusCode, ArticleInfoHelper.TAG);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		helper.listener.onFailure(statusCode, ArticleInfoHelper.TAG);
		MLog.i("getNewsArticleInfo:onFailure:", statusCode + ArticleInfoHelper.TAG);
	}

}
