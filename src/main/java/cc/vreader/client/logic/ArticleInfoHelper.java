/*
 * Requests an article's counters and state from the info endpoint. getNewsArticleInfo stores both
 * the listener and the article to update on the helper, then hands the helper to
 * ArticleInfoHandler, so each call replaces the previous listener and article.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * 文章信息（评论数、顶踩数、收藏状态等）
 */
public class ArticleInfoHelper {

	static final String TAG = "ArticleInfoHelper";

	GetNewsArticleInfo listener = null;
	NewsArticle article = null;
	NewsArticleHelper newsArticleHelper;

	public ArticleInfoHelper(Context context) {
		// Each ArticleInfoHelper gets its own NewsArticleHelper built from the given Context.
		newsArticleHelper = new NewsArticleHelper(context);
	}

	/**
	 * 获取文章信息，结果合并到article中
	 * @param articleId 文章id
	 * @param article 要更新的文章
	 */
	public RequestHandle getNewsArticleInfo(int articleId, NewsArticle article, GetNewsArticleInfo listener) {
		this.listener = listener;
		this.article = article;
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		MLog.i("getNewsArticleInfo>>url::", "http://api.news.example/1/contents/info?" + params.toString());
		// Sends the same parameters as ArticleContentHelper (xaid, udid, sign and article_id); the
		// returned handle allows cancelling.
		return AsyncHttpRequestClient.get("http://api.news.example/1/contents/info", params,
				new ArticleInfoHandler(this));
	}

	public interface GetNewsArticleInfo {
		public void onSuccess(int statusCode, NewsArticle article);

		public void onFailure(int statusCode, String errorDes);
	}
}
