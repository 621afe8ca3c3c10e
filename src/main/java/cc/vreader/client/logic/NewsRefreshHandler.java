/*
 * Handles a pull-to-refresh reply for a column. The previous refresh time is read before anything
 * is saved, so the listener gets the old value even after the new first show time is stored. A
 * code 1 reply with news is inserted as refresh rows, which are then read back above firstAutoId,
 * one row for each article sent.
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
 * Refresh of a column: stores the newer articles, saves the new refresh show time and hands back
 * the rows stored after firstAutoId, with the previous refresh time (0 when the column was never
 * loaded). No new rows hand back null.
 */
final class NewsRefreshHandler extends AsyncHttpResponseHandler {
	final NewsArticleHelper helper;
	final int cid;
	final int firstAutoId;

	NewsRefreshHandler(NewsArticleHelper helper, int cid, int firstAutoId) {
		this.helper = helper;
		this.cid = cid;
		this.firstAutoId = firstAutoId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// 0 means the column has no saved refresh time, which also decides below whether the next
		// marker is seeded.
		long lastTime = NewsArticleDBHelper.getRefreshTime(cid);
		List<NewsArticle> list = null;
		int code = 0;
		String msg = "";
		try {
			NewsArticleJson json = NewsArticleJson.parseNewsArticleFromJSON(new String(responseBody));
			code = json.getCode();
			msg = json.getMsg();
			if (code == 1 && json.getData() != null && json.getData().getNews() != null) {
				List<NewsArticle> news = json.getData().getNews();
				helper.newsDBHelper.insert(news, cid, NewsArticleDBHelper.FROM_STREAM_REFRESH);
				if (news.size() > 0) {
					NewsArticleDBHelper.saveRefreshShowTime(cid, news.get(0).getShow_time());
					// The oldest show time becomes the next marker only on a column's first load.
					// Later refreshes leave it at the older end already reached by load-more.
					if (lastTime == 0) {
						NewsArticleDBHelper.saveNextShowTime(cid, news.get(news.size() - 1).getShow_time());
					}
					// Uses news.size() as the count; for example, 5 new articles read back up to 5
					// rows after firstAutoId.
					list = helper.newsDBHelper.getRefreshDataList(cid, NewsArticleDBHelper.FROM_STREAM_REFRESH, firstAutoId, news.size());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		MLog.i("getNewsArticleList>>refresh>>code:", code + " " + msg);
		if (!helper.hasNoListener()) {
			// A parse failure also reaches this call, with code 0 and a null list.
			helper.listener.onSuccess(statusCode, code, msg, list == null || list.isEmpty() ? null : list, lastTime);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (!helper.hasNoListener()) {
			helper.listener.onFailure(statusCode);
		}
	}
}
