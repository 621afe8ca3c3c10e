/*
 * Handles the first load of a column. A code 1 reply is inserted as refresh-stream rows, and its
 * newest and oldest show times become the column's refresh and next markers. The rows are then
 * read back from the database so they carry local ids. The listener is called only if one is still
 * attached, and it gets the column's saved refresh time.
 */
package cc.vreader.client.logic;

import cc.vreader.client.db.NewsArticleDBHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.NewsArticleJson;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;

/**
 * First load of a column from the server: stores the page, saves the refresh and next show times
 * and hands back the stored rows (with their local ids), newest first.
 */
final class LocalArticleListHandler extends AsyncHttpResponseHandler {
	final NewsArticleHelper helper;
	final int cid;
	final int firstAutoId;

	LocalArticleListHandler(NewsArticleHelper helper, int cid, int firstAutoId) {
		this.helper = helper;
		this.cid = cid;
		this.firstAutoId = firstAutoId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		List<NewsArticle> list = null;
		int code = 0;
		String msg = "";
		try {
			NewsArticleJson json = NewsArticleJson.parseNewsArticleFromJSON(new String(responseBody));
			code = json.getCode();
			msg = json.getMsg();
			// Code 1 with no data or no news skips storing and hands back a null list, as a parse
			// exception does.
			if (code == 1 && json.getData() != null && json.getData().getNews() != null) {
				List<NewsArticle> news = json.getData().getNews();
				helper.newsDBHelper.insert(news, cid, NewsArticleDBHelper.FROM_STREAM_REFRESH);
				if (news.size() > 0) {
					// The first item is taken as the newest and the last as the oldest, so the
					// server must send newest first.
					NewsArticleDBHelper.saveRefreshShowTime(cid, news.get(0).getShow_time());
					NewsArticleDBHelper.saveNextShowTime(cid, news.get(news.size() - 1).getShow_time());
				}
				// Passes a fixed count of 15 where the refresh handler passes news.size().
				list = helper.newsDBHelper.getRefreshDataList(cid, NewsArticleDBHelper.FROM_STREAM_REFRESH, firstAutoId, 15);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		MLog.i("getNewsArticleList>>local>>code:", code + " " + msg);
		if (!helper.hasNoListener()) {
			// This call also runs after a parse failure, with code 0, an empty msg and a null
			// list, so the listener must check both code and list.
			helper.listener.onSuccess(statusCode, code, msg, list, NewsArticleDBHelper.getRefreshTime(cid));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (!helper.hasNoListener()) {
			helper.listener.onFailure(statusCode);
		}
	}
}
