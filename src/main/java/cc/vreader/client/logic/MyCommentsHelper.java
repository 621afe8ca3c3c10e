/*
 * Fetches the logged-in user's comments, the replies to them and the reply-notification count from
 * the comments endpoint. getMyComments is the async path: it builds form params from device
 * identity, an action picked by a numeric type, the paging cursor minrid and, when a user is
 * stored, that user's account fields. It then posts them with a MyCommentsRequestHandler bound to
 * this helper, which shares the listener field. getMyCommentsNext builds the same request but runs
 * it blocking and returns the raw body, for use from worker threads.
 */
package cc.vreader.client.logic;

import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.encrypt.EscapeUnescape;
import cc.vreader.client.util.http.AsyncHttpRequestClient;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MyCommentsHelper {
	/**
	 * Overwritten by every getMyComments call, so one instance reports only to the most recently
	 * passed listener.
	 */
	GetMyComments listener = null;
	String placeholderText = "";

	/**
	 * 获取收到回复未读评论的个数
	 * */
	public void getReplyMyCommentsNum() {
		// When no user is logged in, no request is made and no callback ever fires.
		if (UserInfoDBHelper.isLogined()) {
			getCommentsReplyNums(new ReplyNumsCallback(this));
		}
	}

	/**
	 * 检测新回复但是不重置提醒状态
	 */
	public RequestHandle getCommentsReplyNums(GetMyComments listener) {
		// Type 10 maps to act getcommentsreplynums; counts do not page, so the cursor is fixed at
		// "0".
		return getMyComments(10, "0", listener);
	}

	/**
	 * 重置回复提醒状态
	 */
	public RequestHandle resetCommentsReplyNums(GetMyComments listener) {
		// Type 11 maps to act resetcommentsreplynums, with the same fixed "0" cursor.
		return getMyComments(11, "0", listener);
	}

	/**
	 * 根据接口取我的评论或我的回复
	 */
	public RequestHandle getMyComments(int type, String minrid,
			GetMyComments listener) {
		// Assigned before the request starts, so a call made while an earlier one is in flight
		// redirects both results to the new listener.
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		// The types 0, 1, 10 and 11 are mutually exclusive; any other value sends the request with
		// no act parameter at all.
		if (type == 0) {
			params.put("act", "getmycomments");
		}
		if (type == 1) {
			params.put("act", "getmyreplycomments");
		}
		if (type == 10) {
			params.put("act", "getcommentsreplynums");
		}
		if (type == 11) {
			params.put("act", "resetcommentsreplynums");
		}
		params.put("minrid", minrid);
		// Without a login only xaid, udid, sign, act and minrid are sent.
		if (UserInfoDBHelper.isLogined()) {
			UserInfo userinfo = UserInfoDBHelper.getUser();
			// The user name goes through EscapeUnescape.escape; the other account fields are sent
			// as stored.
			params.put("username", EscapeUnescape.escape(userinfo
					.getUser_Name()));
			params.put("password", userinfo.getUser_Pwd());
			params.put("type", userinfo.getUser_Platform_Name());
			params.put("uuid", userinfo.getUser_UUID());
			params.put("uid", userinfo.getUser_Id());
		}
		// The returned handle lets the caller cancel the request.
		return AsyncHttpRequestClient.post("https://api.news.example/1/comments/mycomments", params,
				new MyCommentsRequestHandler(this));
	}

	/**
	 * 获取下一页评论和回复评论（给线程用）
	 */
	public String getMyCommentsNext(int type, String minrid) {
		// Stays empty on a non-200 status or any exception, so callers cannot tell an empty reply
		// from a failure.
		String str = "";
		try {
			HttpPost httpPost = new HttpPost("https://api.news.example/1/comments/mycomments");
			httpPost.addHeader("charset", "UTF-8");
			List<NameValuePair> pairList = new ArrayList<NameValuePair>(15);
			pairList.add(new BasicNameValuePair("xaid", DeviceInfoUtils
					.getAndroidId()));
			pairList.add(new BasicNameValuePair("udid", AppConfig
					.getUdid() + ""));
			pairList.add(new BasicNameValuePair("sign", AppConfig
					.getSign() + ""));
			// Only types 0 and 1 are mapped here; the count and reset actions exist only on the
			// async path.
			if (type == 0) {
				pairList.add(new BasicNameValuePair("act", "getmycomments"));
			}
			if (type == 1) {
				pairList.add(new BasicNameValuePair("act", "getmyreplycomments"));
			}
			pairList.add(new BasicNameValuePair("minrid", minrid));
			if (UserInfoDBHelper.isLogined()) {
				UserInfo userinfo = UserInfoDBHelper.getUser();
				pairList.add(new BasicNameValuePair("username", EscapeUnescape
						.escape(userinfo.getUser_Name())));
				pairList.add(new BasicNameValuePair("password", userinfo
						.getUser_Pwd()));
				pairList.add(new BasicNameValuePair("type", userinfo
						.getUser_Platform_Name()));
				pairList.add(new BasicNameValuePair("uuid", userinfo
						.getUser_UUID()));
				pairList.add(new BasicNameValuePair("uid", userinfo
						.getUser_Id()));
			}
			httpPost.setEntity(new UrlEncodedFormEntity(pairList));
			HttpClient httpclient = SyncHttpRequestClient.getHttpClient();
			// Blocks the calling thread, and Android rejects network I/O on the main thread, so
			// this must run on a worker thread.
			HttpResponse response = httpclient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				str = EntityUtils.toString(response.getEntity());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Callback contract shared by all request methods of this helper.
	 */
	public interface GetMyComments {
		/**
		 * 获取结果成功
		 * */
		public void onSuccess(int statusCode, String message);

		/**
		 * 获取失败
		 * */
		public void onFailure(int statusCode);
	}
}
