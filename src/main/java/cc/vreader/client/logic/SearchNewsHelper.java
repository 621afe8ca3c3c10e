/*
 * Posts a search query to the search endpoint and hands the SearchNewsHandler the listener it was
 * given. The listener is also stored in a static field, so every call replaces it for the whole
 * class.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.text.TextUtils;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.net.URLEncoder;
import java.util.List;

public class SearchNewsHelper {
	static GetSearchNews listener = null;

	/**
	 * 获取搜索新闻
	 */
	public static RequestHandle getSearchNews(Context context, String q,
			GetSearchNews listener) {
		RequestHandle mReqHandle = null;
		SearchNewsHelper.listener = listener;
		RequestParams params = new RequestParams();
		try {
			// For a null or empty query no q parameter is added, but the request is still posted.
			if (!TextUtils.isEmpty(q)) {
				// The query is URL-encoded as UTF-8 before it is put into the params.
				params.put("q", URLEncoder.encode(q,"UTF-8"));
			}
			mReqHandle = AsyncHttpRequestClient.post("http://api.news.example/1/", params,
					new SearchNewsHandler(listener));
		} catch (Exception e) {
			// On an exception the listener gets error code 0 and the method returns null.
			e.printStackTrace();
			listener.onFailure(0);
		}
		return mReqHandle;
	}

	public interface GetSearchNews {
		/**
		 * 获取结果成功
		 * 
		 * @param datalist
		 *            新闻列表
		 */
		public void onSuccess(int code, int tabtype, String message,
				List<NewsArticle> datalist);

		/**
		 * 获取失败
		 */
		public void onFailure(int errcode);
	}
}
