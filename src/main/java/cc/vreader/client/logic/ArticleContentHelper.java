/*
 * Requests one article's body text over HTTP, sending the device and app identifiers plus the
 * article id. The listener is stored on the helper, and the helper itself goes to
 * ArticleContentHandler along with the id, so a second call on the same helper replaces the stored
 * listener.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.ArticleContent;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * 文章正文
 */
public class ArticleContentHelper {

	static final String TAG = "ArticleContentHelper";

	GetNewsArticleContent listener = null;
	ArticleContent article = null;

	public ArticleContentHelper() {
	}

	/**
	 * 获取文章正文，成功后正文同时存入本地
	 * @param articleId 文章id
	 */
	public RequestHandle getArticleContent(int articleId, GetNewsArticleContent listener) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		MLog.i("getArticleContent>>url::", "http://api.news.example/1/contents/content?" + params.toString());
		// The returned RequestHandle lets the caller cancel the request.
		return AsyncHttpRequestClient.get("http://api.news.example/1/contents/content", params,
				new ArticleContentHandler(this, articleId));
	}

	public interface GetNewsArticleContent {
		public void onSuccess(int statusCode, ArticleContent content);

		public void onFailure(int statusCode, String errorDes);
	}
}
