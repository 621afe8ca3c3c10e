/*
 * Wraps the article-comment endpoints: it fetches the latest and hot comments asynchronously
 * (optionally served from the local preload table first), fetches a further page synchronously,
 * and posts comments, votes and reports. Every request carries the device id, udid and sign. Each
 * method that reports a result stores its callback in the instance field commentsCallback and
 * hands the response handler a reference to this object. As a result, one instance tracks only the
 * latest callback, and a new call replaces the one an earlier pending request would report to.
 */
package cc.vreader.client.logic;

import android.text.TextUtils;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.CommentsPreloadDBHelper;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.model.CommentPreload;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.encrypt.EscapeUnescape;
import cc.vreader.client.util.http.AsyncHttpRequestClient;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * 文章评论业务类<br>
 * 描述：获取文章评论，发布评论
 * */
public class CommentsHelper {
	
	/**
	 * Replaced by each getArticleComments, postComments, postVote and postUserReport call.
	 */
	GetNewsCommentsContent commentsCallback;
	/**
	 * Holds the cached comment row found by the last local lookup, or null.
	 */
	CommentPreload preloadComments = null;
	CommentsPreloadDBHelper preloadDBHelper = new CommentsPreloadDBHelper();
	/**
	 * Resolved from app resources when the class loads, so the application context must already be
	 * set.
	 */
	static final String defaultTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.default_txt);
	
	/**
	 * 预加载文章评论
	 * @param articleId 文章id
	 * @return	RequestHandle 请求远程API异步返回值
	 * */
	public RequestHandle preloadArticleComments(int articleId){
		RequestParams params = new RequestParams();
		params.put("xaid",
				DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		RequestHandle requestHandle = null;
		// Two passes reuse one params object. Pass 0 asks for page 1 of the latest comments, and
		// pass 1 removes "page" and asks for hot comments instead.
		for (int i = 0; i < 2; i++) {
			try {
				switch (i) {
				case 0:
					params.put("page", 1);
					requestHandle = AsyncHttpRequestClient.get("http://api.news.example/1/comments/newscomments", params,
							new PreloadPageHandler(this,articleId));
					
					break;
				case 1:
					//获取热门评论列表
					params.remove("page");
					params.put("hot", 1);
					requestHandle = AsyncHttpRequestClient.get("http://api.news.example/1/comments/newscomments", params,
							new PreloadHotHandler(this,articleId));
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				// If the first request throws, the loop stops and the hot request is never sent.
				break;
			}
		}
		// Only the hot request's handle is returned; the page-1 handle is not kept.
		return requestHandle;
		
	}
	
	/**
	 * 文章评论接口
	 * @param mode	模式：0：最新  1：热门（赞)
	 * @param articleId 文章id
	 * @param getPageOrStmt 页码（最新）或热门参数（热门）
	 * @param isLocalGet 是否读取本地评论
	 * @param commentsCallback 获取评论回调
	 * */
	public RequestHandle getArticleComments(int mode,int articleId,int getPageOrStmt,boolean isLocalGet,
								GetNewsCommentsContent commentsCallback){
		this.commentsCallback = commentsCallback;
		RequestHandle requestHandle = null;
		
		// The previous lookup result is dropped, so a network fetch never sees stale cached
		// content.
		if(preloadComments!=null){
			preloadComments = null;
		}
		if(isLocalGet){
			preloadComments = new CommentPreload();
			preloadComments = preloadDBHelper.getCommentContentByArticleId(mode, articleId);
			// A cached, non-empty result is delivered synchronously with status 200, and the
			// method returns a null handle. Otherwise it falls through to the network request.
			if(preloadComments!=null&&!TextUtils.isEmpty(preloadComments.getComments_content())){
				this.commentsCallback.onSuccess(200, preloadComments.getComments_content());
				MLog.i("getArticleComments:", "本地评论数据：：");
				return requestHandle;
			}
		}
		RequestParams params = new RequestParams();
		params.put("xaid",
				DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		
		// Mode 0 sends the value as the page number and mode 1 sends it as the hot parameter. Any
		// other mode sends neither.
		switch (mode) {
		case 0:
			params.put("page", getPageOrStmt);
			break;
		case 1:
			params.put("hot", getPageOrStmt);
			break;
		}
		
		requestHandle = AsyncHttpRequestClient.get("http://api.news.example/1/comments/newscomments", params,
				new ArticleCommentsHandler(this,mode,articleId));
		
		return requestHandle;
		
	}
	
	/**
	 * 获取下一页评论
	 * @param articleId 文章id
	 * @param lastReplyId 上次回复id
	 * @return	String 返回值
	 */
	public String getArticleCommentsNext(int articleId,int lastReplyId) {
		// The query string is assembled by hand, with values concatenated as-is and not
		// URL-encoded. The minrid parameter asks for replies after lastReplyId.
		String url = "http://api.news.example/1/comments/newscomments" + "?" + "xaid" + "=" + DeviceInfoUtils.getAndroidId()+
				"&" + "udid" + "=" + AppConfig.getUdid() +
				"&" + "sign" + "=" + AppConfig.getSign() +
				"&" + "article_id" + "=" + articleId+
				"&" + "minrid=" + lastReplyId;
		
		MLog.i("getArticleCommentsNext::", url);
		
		String responseBody = "";
		try {
			// This call returns the body directly, so it blocks the calling thread until the
			// request finishes. If it throws, the method returns the empty string it started with.
			responseBody = new String(SyncHttpRequestClient.get(url));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		MLog.i("getArticleCommentsNext:" + "_GetData:", responseBody);
		return responseBody;
	}
	
	/**
	 * 发表评论
	 * @param articleId 文章id
	 * @param replyId 回复id
	 * @param content 回复内容
	 * @param commentsCallback 发表评论回调
	 * @return	RequestHandle 远程API异步返回值
	 * */
	public RequestHandle postComments(int articleId, int replyId,
			String content, GetNewsCommentsContent commentsCallback) {
		this.commentsCallback = commentsCallback;
		RequestParams params = new RequestParams();
		params.put("xaid",
				DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		params.put("rid", replyId);
		params.put("cfrom", "android");
		// The device brand and model are sent only when the hide-tail setting is off.
		if(!SettingDBHelper.getHideTail()){
			params.put("dev", DeviceInfoUtils.getBrand()+" "+DeviceInfoUtils.getMobileModel());
		}
		params.put("content",content);
		
		
		// Account fields are sent only for a logged-in user. The user name is escaped before
		// sending; the other fields go as stored.
		if(UserInfoDBHelper.isLogined()){
			UserInfo userInfo = UserInfoDBHelper.getUser();
			//用户名转义后提交
			params.put("username", EscapeUnescape.escape(userInfo.getUser_Name()));
			params.put("password", userInfo.getUser_Pwd());
			params.put("type", userInfo.getUser_Platform_Name());
			params.put("uuid", userInfo.getUser_UUID());
			params.put("uid", userInfo.getUser_Id());
		}
		// Posting a comment uses HTTPS, while the other comment endpoints here use plain HTTP.
		return AsyncHttpRequestClient.post(
				"https://api.news.example/1/comments/postcomments", params, new PostCommentsHandler(this));
		
	}
	
	/**
	 * 赞一下
	 * @param articleId 文章id
	 * @param replyId 回复id
	 * @param voteOption 行为
	 * @param commentsCallback 赞一下回调
	 * @return	RequestHandle 远程API异步返回值
	 * */
	public RequestHandle postVote(int articleId, int replyId,
									String voteOption, GetNewsCommentsContent commentsCallback) {
		this.commentsCallback = commentsCallback;
		RequestParams params = new RequestParams();
		params.put("xaid",
				DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		params.put("rid", replyId);
		// The vote action string is passed through unchanged, and its meaning is left to the
		// server.
		params.put("act", voteOption);
		params.put("cfrom", "android");
		return AsyncHttpRequestClient.post(
				"http://api.news.example/1/comments/postvote", params, new PostVoteHandler(this));
	}
	/**
	 * 评论投诉
	 * @param articleId 文章id
	 * @param rid 回复id
	 * @param commentsCallback 投诉、举报回调
	 * @return	RequestHandle 远程API异步返回值
	 * */
	public RequestHandle postUserReport(int articleId, int rid, 
			GetNewsCommentsContent commentsCallback) {
		this.commentsCallback = commentsCallback;
		RequestParams params = new RequestParams();
		params.put("xaid",
				DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("article_id", articleId);
		params.put("rid", rid);
		params.put("cfrom", "android");
		
		return AsyncHttpRequestClient.post(
				"http://api.news.example/1/comments/userreport", params, new UserReportHandler(this));
	}
	
	/**
	 * 文章评论全局接口处理类<br>
	 * 描述：获取文章评论，发布评论后回调处理
	 */
	public interface GetNewsCommentsContent {
		/**
		 * 成功回调
		 * @param statusCode 状态码
		 * @param content    内容
		 */
		public void	onSuccess(int statusCode,String content);
		/**
		 * 失败回调
		 * @param statusCode 状态码
		 */
		public void onFailure(int statusCode);
	}

}
