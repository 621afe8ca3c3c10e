/*
 * Collects and uncollects articles on the server when possible. When the user is logged out or
 * offline, the change is made only locally and a row is queued in the pending-sync table, which
 * synCollectNews later merges to the server. Every server call goes through CollectNewsHandler,
 * which reads the listener field set just before posting. Callbacks such as
 * CollectNewsResultCallback and SynCollectNewsCallback write status and the static collectState
 * before the caller's CollectNews is told. The local paths answer synchronously with 200 and a
 * null error.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.R;
import cc.vreader.client.db.SynCollectDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.SynCollect;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.encrypt.EscapeUnescape;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 收藏新闻业务类<br>
 * 描述：收藏、取消收藏，登录后合并本地收藏到服务端
 */
public class CollectNewsHelper {

	public static final int COLLECT_NEWS_HAD = 1;//已收藏
	public static final int COLLECT_NEWS_CANCLELED = 2;//已取消收藏
	public static final int COLLECT_NEWS_TRY_AGAIN = 3;//请重试
	/**
	 * 最近一次收藏操作的结果
	 */
	public static int collectState = 0;

	/**
	 * Read by CollectNewsHandler when the answer arrives, so with several requests in flight on one
	 * helper every answer goes to the listener set last.
	 */
	GetCollectNews listener;
	/**
	 * 1 when the last answer was a success, else 0.
	 */
	int status = 0;

	public CollectNewsHelper() {
	}

	/**
	 * 收藏文章：已登录且有网络时提交服务端，否则只改本地收藏状态并记入待同步表
	 * @param ctx 上下文
	 * @param article 文章
	 * @param callback 收藏结果回调
	 * @return RequestHandle 本地收藏时为null
	 */
	public RequestHandle addCollectNews(Context ctx, NewsArticle article, CollectNews callback) {
		// The server path needs both conditions; if either fails, the change goes to the local
		// table, queued with flag 1 so synCollectNews later sends it as an add.
		if (UserInfoDBHelper.isLogined() && DeviceInfoUtils.checkNet()) {
			// The wrapper runs CollectNewsCallback first so status is set before the page's
			// callback reads it. listener must be assigned before the post, because the handler
			// reads it only when the answer arrives.
			listener = new CollectNewsResultCallback(this, ctx, new CollectNewsCallback(this, ctx, article), callback);
			RequestParams params = buildParams();
			params.put("article_id", article.getArticle_id());
			return AsyncHttpRequestClient.post("http://api.news.example/1/collect/add", params,
					new CollectNewsHandler(this));
		}
		new NewsArticleHelper(ctx).updateIsCollect(article.getArticle_id(), 1, article);
		new SynCollectDBHelper().insert(article.getArticle_id(), article.getTitle(), 1);
		collectState = COLLECT_NEWS_HAD;
		status = 1;
		// The callback runs synchronously, before this method returns null, so a null handle
		// already means the work is done.
		callback.onCollectResult(200, null);
		return null;
	}

	/**
	 * 取消收藏：已登录且有网络时提交服务端，否则只改本地收藏状态并记入待同步表
	 * @param ctx 上下文
	 * @param article 文章
	 * @param callback 取消结果回调
	 * @return RequestHandle 本地取消时为null
	 */
	public RequestHandle cancelCollectNews(Context ctx, NewsArticle article, CollectNews callback) {
		if (UserInfoDBHelper.isLogined() && DeviceInfoUtils.checkNet()) {
			// Unlike add, the id goes as a String through postCancleCollectNews, which also
			// assigns listener.
			return postCancleCollectNews(ctx, String.valueOf(article.getArticle_id()),
					new CollectNewsResultCallback(this, ctx, new CancleCollectNewsCallback(this, ctx, article), callback));
		}
		new NewsArticleHelper(ctx).updateIsCollect(article.getArticle_id(), 0, article);
		new SynCollectDBHelper().insert(article.getArticle_id(), article.getTitle(), 0);
		collectState = COLLECT_NEWS_CANCLELED;
		status = 1;
		callback.onCollectResult(200, null);
		return null;
	}

	/**
	 * 向服务端提交取消收藏
	 * @param ctx 上下文
	 * @param articleId 文章id
	 * @param listener 服务端应答回调，应答为"error"时失败
	 */
	public RequestHandle postCancleCollectNews(Context ctx, String articleId, GetCollectNews listener) {
		this.listener = listener;
		RequestParams params = buildParams();
		params.put("article_id", articleId);
		return AsyncHttpRequestClient.post("http://api.news.example/1/collect/cancel", params,
				new CollectNewsHandler(this));
	}

	/**
	 * 合并本地收藏新闻到服务端：未登录时收藏(1)和取消(0)的文章一次提交，成功后清除待同步记录
	 * @param ctx 上下文
	 * @param callback 合并结果回调
	 * @return RequestHandle 没有待同步记录时为null
	 */
	public RequestHandle synCollectNews(Context ctx, CollectNews callback) {
		SynCollectDBHelper synCollectDBHelper = new SynCollectDBHelper();
		List<SynCollect> addList = synCollectDBHelper.getCollectNews(1);
		List<SynCollect> delList = synCollectDBHelper.getCollectNews(0);
		// This branch is taken only when both queries return null. An empty list still posts, and
		// joinIds turns it into an empty string.
		if (addList == null && delList == null) {
			callback.onCollectResult(200, null);
			return null;
		}
		// The callback keeps these exact lists, so it deletes only the rows that were sent, not
		// rows queued while the request is in flight.
		listener = new SynCollectNewsCallback(this, ctx, synCollectDBHelper, addList, delList, callback);
		RequestParams params = buildParams();
		// For example, ids 3 and 7 become "3,7"; a null list sends an empty string.
		params.put("add_ids", joinIds(addList));
		params.put("del_ids", joinIds(delList));
		return AsyncHttpRequestClient.post("http://api.news.example/1/collect/sync", params,
				new CollectNewsHandler(this));
	}

	/**
	 * 设备参数和登录用户参数
	 */
	private RequestParams buildParams() {
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		// The device fields are always sent; the login fields are added only when a user is logged
		// in.
		if (UserInfoDBHelper.isLogined()) {
			UserInfo userInfo = UserInfoDBHelper.getUser();
			//用户名转义后提交
			params.put("username", EscapeUnescape.escape(userInfo.getUser_Name()));
			params.put("password", userInfo.getUser_Pwd());
			params.put("type", userInfo.getUser_Platform_Name());
			params.put("uuid", userInfo.getUser_UUID());
			params.put("uid", userInfo.getUser_Id());
		}
		return params;
	}

	/**
	 * 文章id以逗号分隔，null为空串
	 */
	private static String joinIds(List<SynCollect> list) {
		StringBuilder sb = new StringBuilder();
		if (list != null) {
			for (SynCollect synCollect : list) {
				// A comma goes before every id except the first, so there is never a leading or
				// trailing comma.
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(synCollect.getId());
			}
		}
		return sb.toString();
	}

	/**
	 * 失败时的提示：服务端拒绝为"请重试"，网络失败为网络错误
	 */
	static String errorDes(Context ctx, boolean netFailed) {
		// Callers pass true only from onFailure paths. An answered request that left status 0
		// passes false.
		return ctx.getString(netFailed ? R.string.net_err_desc : R.string.collect_news_try_again);
	}

	/**
	 * 服务端应答回调
	 */
	public interface GetCollectNews {
		/**
		 * @param statusCode HTTP状态码
		 * @param isCollectJson 应答内容，"error"为失败
		 */
		void onSuccess(int statusCode, String isCollectJson);

		void onFailure();
	}

	/**
	 * 收藏、取消收藏、合并的结果
	 */
	public interface CollectNews {
		/**
		 * @param statusCode HTTP状态码（本地完成时为200，网络失败时为0）
		 * @param errorDes 成功时为null，否则为可显示的失败原因
		 */
		void onCollectResult(int statusCode, String errorDes);
	}
}
