/*
 * Serves per-type news article lists, using the local database while cached rows remain and the
 * contents API otherwise, and wraps per-article database updates. getNewsArticleList branches on
 * the load type. LOAD_LOCAL and LOAD_MORE first ask newsDBHelper how many rows remain; if any do,
 * they answer at once through the listener. Otherwise, like LOAD_REFRESH (which always goes to the
 * network), they send an async GET whose handler receives this helper, the article type and the
 * refresh source. When offline, every branch records -1 as the update count, clears articlelist
 * and reports SC_BAD_REQUEST. The other methods delegate to NewsArticleDBHelper, catching
 * exceptions and returning defaults or error text.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.NewsArticleDBHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.http.AsyncHttpRequestClient;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpStatus;
import org.json.JSONObject;

public class NewsArticleHelper {

	/**
	 * 加载类型
	 * 
	 * */
	public final static int LOAD_LOCAL = 0;
	public final static int LOAD_REFRESH = 1;
	public final static int LOAD_MORE = 2;
	/**
	 * Passed as the code argument of onSuccess when LOAD_LOCAL answers from the database;
	 * LOAD_MORE's cached answer passes 1 instead.
	 */
	public final static int LOAD_LOCAL_CODE = 0x1108;

	/**
	 * 收藏
	 */
	public final static int NEWS_COLLECT_TYPE = -100;

	/**
	 * 相关新闻
	 */
	public final static int NEWS_RELATED_TYPE = -101;

	/**
	 * 推送新闻
	 */
	public final static int NEWS_PUSH_TYPE = -102;

	/**
	 * Replaced on every getNewsArticleList call; the response handlers get this helper rather than
	 * the listener itself.
	 */
	GetNewsArticleList listener = null;
	final byte[] lock = new byte[0];
	/**
	 * Holds the last list served from the database, and is set to null on each offline failure.
	 */
	List<NewsArticle> articlelist = null;
	Context context = null;
	NewsArticleDBHelper newsDBHelper;
	ColumnOrderDBHelper columnOrderDBHelper;
	ArticleContentHelper articleContentHelper;
	static String TASK_NAME_LOCAL = "getLocalNewsArticleListTask";

	/**
	 * Each helper owns its own database helper instances.
	 */
	public NewsArticleHelper(Context context) {
		this.context = context;
		newsDBHelper = new NewsArticleDBHelper();
		columnOrderDBHelper = new ColumnOrderDBHelper();
		articleContentHelper = new ArticleContentHelper();
	}

	/**
	 * 获取新闻列表
	 * 
	 * @param load_type
	 *            0：表示本地加载或重新进入 1：刷新 2：更多
	 * @param showtime
	 *            获取更多的时间
	 */
	public RequestHandle getNewsArticleList(int articletype, int load_type, int load_refresh_src,
			long showtime, long pubtime, GetNewsArticleList listener) {
		RequestHandle mReqHandle = null;
		this.listener = listener;
		switch (load_type) {
		case LOAD_LOCAL: {
			// Current epoch time in seconds; the locale does not change the instant.
			long currenttimestamp = Calendar.getInstance(Locale.getDefault())
					.getTimeInMillis() / 1000;
			// The remaining-row count is taken against the current time and the highest auto id
			// stored for this type.
			long requestcount = newsDBHelper.getMoreRemainDataCount(
					articletype, currenttimestamp,
					newsDBHelper.getMaxAutoIdBy(articletype));
			if (requestcount > 0) {
				// Serves the first 15 rows (offset 0) of stream-refresh data and reports the
				// stored refresh time as oldtime.
				articlelist = newsDBHelper.getRefreshDataList(articletype, NewsArticleDBHelper.FROM_STREAM_REFRESH,
						0, 15);
				if (!hasNoListener()) {
					this.listener.onSuccess(HttpStatus.SC_OK, LOAD_LOCAL_CODE,
							"ok", articlelist,
							NewsArticleDBHelper.getRefreshTime(articletype));
				}
			} else {
				if (DeviceInfoUtils.checkNet()) {
					RequestParams params = new RequestParams();
					params.put("xaid", DeviceInfoUtils.getAndroidId());
					params.put("udid", AppConfig.getUdid());
					params.put("sign", AppConfig.getSign());
					params.put("article_type", articletype);
					// The stored refresh time is sent as the lower bound, so only items newer than
					// the last refresh are asked for.
					params.put("min_show_time",
							NewsArticleDBHelper.getRefreshTime(articletype));
					// The top column also sends min_pub_time, and when not every column is
					// selected it limits the results to the selected column ids via cids.
					if (articletype == ColumnHelper.COLUMN_TOP_ID) {
						params.put("min_pub_time", pubtime);
						// Logging only: the MLog calls rebuild the query string and query the
						// database helpers again just to print it.
						MLog.i(
								"getNewsArticleList>>local>>url::",
								"http://api.news.example/1/contents?xaid="
										+ DeviceInfoUtils.getAndroidId()
										+ "&udid=" + AppConfig.getUdid()
										+ "&sign=" + AppConfig.getSign()
										+ "&article_type=" + articletype
										+ "&min_show_time="
										+ NewsArticleDBHelper.getRefreshTime(articletype)
										+ "&min_pub_time=" + pubtime);
						if (columnOrderDBHelper.isSelectedAllColumn() != true) {
							params.put("cids",
									columnOrderDBHelper.getSelectedColumnIds(1));
							MLog.i(
									"getNewsArticleList>>local>>url::",
									"http://api.news.example/1/contents?xaid="
											+ DeviceInfoUtils.getAndroidId()
											+ "&udid=" + AppConfig.getUdid()
											+ "&sign=" + AppConfig.getSign()
											+ "&article_type=" + articletype
											+ "&min_show_time="
											+ NewsArticleDBHelper.getRefreshTime(articletype)
											+ "&min_pub_time=" + pubtime
											+ "&cids="
											+ columnOrderDBHelper
													.getSelectedColumnIds(1));
						}
					} else {
						MLog.i(
								"getNewsArticleList>>local>>url::",
								"http://api.news.example/1/contents?xaid="
										+ DeviceInfoUtils.getAndroidId()
										+ "&udid=" + AppConfig.getUdid()
										+ "&sign=" + AppConfig.getSign()
										+ "&article_type=" + articletype
										+ "&min_show_time="
										+ NewsArticleDBHelper.getRefreshTime(articletype));
					}
					// The handler gets the article type and refresh source so the response can be
					// saved and reported per column.
					mReqHandle = AsyncHttpRequestClient.get(
							"http://api.news.example/1/contents", params,
							new LocalArticleListHandler(this, articletype,
									load_refresh_src));
				} else {
					// The same offline handling appears in all three branches: update count -1,
					// list cleared, SC_BAD_REQUEST passed to the listener.
					NewsArticleDBHelper.saveUpdateNewsNums(articletype, -1);
					articlelist = null;
					if (!hasNoListener()) {
						this.listener.onFailure(HttpStatus.SC_BAD_REQUEST);
					}
				}
			}
		}
		break;
		// Refresh skips the local row check; for the top column it adds min_pub_time but no cids.
		case LOAD_REFRESH: {
			if (DeviceInfoUtils.checkNet()) {
				RequestParams params = new RequestParams();
				params.put("xaid", DeviceInfoUtils.getAndroidId());
				params.put("udid", AppConfig.getUdid());
				params.put("sign", AppConfig.getSign());
				params.put("article_type", articletype);
				params.put("min_show_time",
						NewsArticleDBHelper.getRefreshTime(articletype));
				if (articletype == ColumnHelper.COLUMN_TOP_ID) {
					params.put("min_pub_time", pubtime);
					MLog.i(
							"getNewsArticleList>>local>>url::",
							"http://api.news.example/1/contents?xaid="
									+ DeviceInfoUtils.getAndroidId()
									+ "&udid=" + AppConfig.getUdid()
									+ "&sign=" + AppConfig.getSign()
									+ "&article_type=" + articletype
									+ "&min_show_time="
									+ NewsArticleDBHelper.getRefreshTime(articletype)
									+ "&min_pub_time=" + pubtime);
				} else {
					MLog.i("getNewsArticleList>>refresh>>url::",
							"http://api.news.example/1/contents?xaid="
									+ DeviceInfoUtils.getAndroidId() + "&udid="
									+ AppConfig.getUdid() + "&sign="
									+ AppConfig.getSign() + "&article_type="
									+ articletype + "&min_show_time="
									+ NewsArticleDBHelper.getRefreshTime(articletype));
				}
				mReqHandle = AsyncHttpRequestClient.get(
						"http://api.news.example/1/contents", params,
						new NewsRefreshHandler(this, articletype,
								load_refresh_src));
			} else {
				NewsArticleDBHelper.saveUpdateNewsNums(articletype, -1);
				articlelist = null;
				if (!hasNoListener()) {
					this.listener.onFailure(HttpStatus.SC_BAD_REQUEST);
				}
			}
		}
		break;
		case LOAD_MORE: {
			// Here the caller's showtime, not the current time, bounds the remaining-row count.
			long requestcount = newsDBHelper.getMoreRemainDataCount(
					articletype, showtime,
					newsDBHelper.getMaxAutoIdBy(articletype));
			if (requestcount > 0) {
				// Serves up to 10 rows from showtime, with code 1 and the stored next show time as
				// oldtime.
				articlelist = newsDBHelper.getMoreDataList(articletype,
						showtime, 10);
				if (!hasNoListener()) {
					this.listener.onSuccess(HttpStatus.SC_OK, 1, "ok",
							articlelist,
							NewsArticleDBHelper.getNextShowTime(articletype));
				}
			} else {
				if (DeviceInfoUtils.checkNet()) {
					RequestParams params = new RequestParams();
					params.put("xaid", DeviceInfoUtils.getAndroidId());
					params.put("udid", AppConfig.getUdid());
					params.put("sign", AppConfig.getSign());
					params.put("article_type", articletype);
					// A positive stored next show time becomes max_show_time; otherwise the
					// caller's showtime is used. For example, a stored 0 with showtime 1500 sends
					// max_show_time=1500.
					if (NewsArticleDBHelper.getNextShowTime(articletype) > 0) {
						params.put("max_show_time",
								NewsArticleDBHelper.getNextShowTime(articletype));
						MLog.i(
								"getNewsArticleList>>more>>url1::",
								"http://api.news.example/1/contents?xaid="
										+ DeviceInfoUtils.getAndroidId()
										+ "&udid=" + AppConfig.getUdid()
										+ "&sign=" + AppConfig.getSign()
										+ "&article_type=" + articletype
										+ "&max_show_time="
										+ NewsArticleDBHelper.getNextShowTime(articletype));
						if (articletype == ColumnHelper.COLUMN_TOP_ID) {
							params.put("max_pub_time", pubtime);
							MLog.i(
									"getNewsArticleList>>local>>url::",
									"http://api.news.example/1/contents"
											+ "?xaid="
											+ DeviceInfoUtils.getAndroidId()
											+ "&udid=" + AppConfig.getUdid()
											+ "&sign=" + AppConfig.getSign()
											+ "&article_type=" + articletype
											+ "&max_show_time="
											+ NewsArticleDBHelper.getNextShowTime(articletype)
											+ "&max_pub_time=" + pubtime);
						}
					} else {
						params.put("max_show_time", showtime);
						MLog.i(
								"getNewsArticleList>>more>>url2::",
								"http://api.news.example/1/contents?xaid="
										+ DeviceInfoUtils.getAndroidId()
										+ "&udid=" + AppConfig.getUdid()
										+ "&sign=" + AppConfig.getSign()
										+ "&article_type=" + articletype
										+ "&max_show_time=" + showtime
										+ "&cids="
										+ columnOrderDBHelper
												.getSelectedColumnIds(1));
						if (articletype == ColumnHelper.COLUMN_TOP_ID) {
							params.put("max_pub_time", pubtime);
							MLog.i(
									"getNewsArticleList>>local>>url::",
									"http://api.news.example/1/contents"
											+ "?xaid="
											+ DeviceInfoUtils.getAndroidId()
											+ "&udid=" + AppConfig.getUdid()
											+ "&sign=" + AppConfig.getSign()
											+ "&article_type=" + articletype
											+ "&max_show_time=" + showtime
											+ "&max_pub_time=" + pubtime);
						}
					}
					// NewsMoreHandler also receives showtime, which the other handlers do not.
					mReqHandle = AsyncHttpRequestClient.get(
							"http://api.news.example/1/contents", params,
							new NewsMoreHandler(this, articletype,
									load_refresh_src, showtime));
				} else {
					NewsArticleDBHelper.saveUpdateNewsNums(articletype, -1);
					articlelist = null;
					if (!hasNoListener()) {
						this.listener.onFailure(HttpStatus.SC_BAD_REQUEST);
					}
				}
			}
		}
		break;
		}
		// Null whenever the answer came from the database, the device was offline, or load_type
		// matched no case.
		return mReqHandle;
	}

	final boolean hasNoListener() {
		return this.listener == null;
	}

	final boolean isJsonNull(JSONObject json) {
		return json == null;
	}

	/**
	 * Paged read with an explicit start offset, unlike the fixed page sizes used inside
	 * getNewsArticleList.
	 */
	public List<NewsArticle> getNewsList(int articletype, long showtime,
			int start, int pagesize) {
		return newsDBHelper
				.getMoreDataList(articletype, showtime, start, pagesize);
	}

	/**
	 * 根据ArticleId修改news内容
	 * */
	public void updateNewsArticleByArticleId(NewsArticle newsArticle) {
		// Returns at once; the update runs on a new thread in ArticleUpdateTask, which receives
		// this helper.
		new Thread(new ArticleUpdateTask(this, newsArticle)).start();
	}

	public void updateNewsReviewCount(int article_id, int review_count) {
		try {
			// Note the argument order: the count comes first and the article id second.
			newsDBHelper.updateReviewCount(review_count, article_id);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 根据ArticleId修改已读状态
	 * */
	public void updateNewsIsRead(int article_id, int isread) {
		try {
			newsDBHelper.updateIsRead(article_id, isread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按文章ID修改文本收藏状态
	 * */
	public String updateIsCollect(int article_id, int iscollect,
			NewsArticle article) {
		// Empty means success; otherwise the string holds the text of the last caught exception.
		String ErrStr = "";
		try {
			boolean isExist = newsDBHelper.existNewsByArticleId(article_id);
			// A row is inserted under NEWS_COLLECT_TYPE only when an article is given and no row
			// with that id exists yet, so a stored row is present before the flag update.
			if (article == null || isExist) {
			} else {
				try {
					newsDBHelper.insertOffline(NEWS_COLLECT_TYPE, article);
				} catch (Exception ex) {
					ex.printStackTrace();
					ErrStr = ex.toString();
				}
			}
			// Runs even if the insert failed, so ErrStr may hold an insert error while the flag
			// update still succeeds.
			newsDBHelper.updateIsCollect(article_id, iscollect);
		} catch (Exception e) {
			e.printStackTrace();
			ErrStr = e.toString();
		}
		return ErrStr;
	}

	public String updataDiggOrBury(int articleId, boolean isDigg, int count) {
		// A digg is stored as flag 1 and a bury as flag 2.
		int flag = 0;
		if (isDigg) {
			flag = 1;
		} else {
			flag = 2;
		}
		// Null means success here, unlike the empty string that the collect methods return.
		String ErrStr = null;
		try {
			newsDBHelper.updateDiggOrBury(articleId, flag, count);
		} catch (Exception e) {
			e.printStackTrace();
			ErrStr = e.toString();
		}
		return ErrStr;
	}

	/**
	 * 按文章ID清除相关文本收藏状态
	 * */
	public String cleanCollect(int article_id, int old_iscollect) {
		String ErrStr = "";
		try {
			newsDBHelper.cleanCollect(article_id, old_iscollect);
		} catch (Exception e) {
			e.printStackTrace();
			ErrStr = e.toString();
		}
		return ErrStr;
	}

	public List<NewsArticle> getCollectDataList(int datastatus) {
		List<NewsArticle> rslist = null;
		try {
			// Returns null if the query throws.
			rslist = newsDBHelper.getCollectNewsList(datastatus);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return rslist;
	}

	public boolean getNewsIsCollect(int article_id) {

		boolean rs = false;
		try {
			rs = newsDBHelper.getNewsIsCollect(article_id);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return rs;
	}

	public boolean newsArticleIsExist(int articleId) {
		boolean rs;
		try {
			// Any exception is reported as "not present".
			rs = newsDBHelper.existNewsByArticleId(articleId);
		} catch (Exception e) {
			rs = false;
			e.printStackTrace();
		}
		return rs;
	}

	/**
	 * Joins the non-null articles' ids with commas: ids 5, null, 9 give "5,9". A null or empty
	 * list gives "".
	 */
	public String getNewsArticleIds(List<NewsArticle> articleslist) {
		String rs = "";
		StringBuffer sb = null;
		if (articleslist != null) {
			if (articleslist.size() > 0) {
				sb = new StringBuffer();
				for (NewsArticle newsArticle : articleslist) {
					if (newsArticle != null) {
						sb.append(newsArticle.getArticle_id() + ",");
					}
				}
				// 列表可能全为null，此时没有逗号可删
				int lastComma = sb.lastIndexOf(",");
				// Needed because a list holding only nulls adds no commas, and lastIndexOf then
				// returns -1.
				if (lastComma >= 0) {
					sb.deleteCharAt(lastComma);
				}
			}
			if (sb != null) {
				rs = sb.toString();
			}
		}
		return rs;
	}

	public static String getArticleRelated(int articleId) {
		String str = "";
		String url = "http://api.news.example/1/contents/related?xaid=" + DeviceInfoUtils.getAndroidId()
				+ "&udid=" + AppConfig.getUdid() + "&sign="
				+ AppConfig.getSign() + "&article_id=" + articleId;
		try {
			// Blocking GET that decodes the body with the platform default charset; on any failure
			// the result is "".
			str = new String(SyncHttpRequestClient.get(url));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Results are delivered through this callback, either at once from the database or later from
	 * a response handler.
	 */
	public interface GetNewsArticleList {

		/**
		 * 获取结果成功
		 */
		public void onSuccess(int statuscode, int code, String msg,
				List<NewsArticle> datalist, long oldtime);

		public void onFailure(int statuscode);
	}
}
