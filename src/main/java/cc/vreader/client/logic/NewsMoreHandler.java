/*
 * Handles a load-more reply for a column. A code 1 reply with a non-empty page is inserted as
 * load-more rows, the page's last show time becomes the column's next marker, and the rows older
 * than showtime are read back from the database. When a listener is still attached, it receives
 * the saved next show time, which stays unchanged after an empty or failed page.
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
 * Load more of a column: stores the older page, saves the next show time and hands back the stored
 * rows older than showtime. The end of the data hands back null.
 */
final class NewsMoreHandler extends AsyncHttpResponseHandler {
	final NewsArticleHelper helper;
	final int cid;
	final int lastAutoId;
	final long showtime;

	NewsMoreHandler(NewsArticleHelper helper, int cid, int lastAutoId, long showtime) {
		this.helper = helper;
		this.cid = cid;
		this.lastAutoId = lastAutoId;
		this.showtime = showtime;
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
			// An empty page skips the insert and leaves the next marker as it was, so a later
			// load-more sends the same showtime.
			if (code == 1 && json.getData() != null && json.getData().getNews() != null
					&& json.getData().getNews().size() > 0) {
				List<NewsArticle> news = json.getData().getNews();
				helper.newsDBHelper.insert(news, cid, NewsArticleDBHelper.FROM_STREAM_LOADMORE);
				NewsArticleDBHelper.saveNextShowTime(cid, news.get(news.size() - 1).getShow_time());
				// Reads as many rows as the server sent; for example, 20 news items read back up
				// to 20 stored rows older than showtime.
				list = helper.newsDBHelper.getMoreDataList(cid, showtime, news.size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		MLog.i("getNewsArticleList>>more>>code:", code + " " + msg);
		if (!helper.hasNoListener()) {
			// An empty result becomes null, so the listener gets a single end-of-data signal.
			helper.listener.onSuccess(statusCode, code, msg, list == null || list.isEmpty() ? null : list,
					NewsArticleDBHelper.getNextShowTime(cid));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (!helper.hasNoListener()) {
			helper.listener.onFailure(statusCode);
		}
	}
}
