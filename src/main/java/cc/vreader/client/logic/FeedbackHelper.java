/*
 * Sends feedback and fetches the device's conversation through static calls. Both calls post the
 * same device parameters and let FeedbackHandler parse the reply for the caller's GetFeedback. The
 * id of the last message seen is kept in the app's shared preferences under LAST_SEEN_ID.
 */
package cc.vreader.client.logic;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.model.FeedbackMessage;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 意见反馈：与开发者的对话按设备（xaid）保存在服务端
 */
public class FeedbackHelper {
	/** 已看过的最后一条消息的id */
	public static final String LAST_SEEN_ID = "feedback_last_seen_id";

	/**
	 * 发送一条反馈，成功时返回保存的这条消息
	 */
	public static RequestHandle sendFeedback(String content, GetFeedback listener) {
		RequestParams params = deviceParams();
		params.put("content", content);
		return AsyncHttpRequestClient.post("http://dt.feedback.example/api/FeedbackPost.ashx", params,
				new FeedbackHandler(listener));
	}

	/**
	 * 取id大于minId的消息（0为全部），按时间先后
	 */
	public static RequestHandle getFeedback(long minId, GetFeedback listener) {
		RequestParams params = deviceParams();
		// Sent as a decimal string.
		params.put("min_id", String.valueOf(minId));
		return AsyncHttpRequestClient.post("http://dt.feedback.example/api/FeedbackList.ashx", params,
				new FeedbackHandler(listener));
	}

	private static RequestParams deviceParams() {
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		// Unlike the collect requests, this also sends the app version name and no user login
		// fields.
		params.put("ver", DeviceInfoUtils.getAppVersionName());
		return params;
	}

	public static long getLastSeenId() {
		// Returns 0 when nothing has been saved yet, the same value getFeedback treats as all
		// messages.
		return NewsApplication.getApp().mSP.getLong(LAST_SEEN_ID, 0);
	}

	public static void saveLastSeenId(long id) {
		// apply() writes to disk in the background, but getLastSeenId sees the new value at once.
		NewsApplication.getApp().mSP.edit().putLong(LAST_SEEN_ID, id).apply();
	}

	public interface GetFeedback {
		/**
		 * @param code 服务端返回码，1为成功
		 * @param list code为1时的消息，否则为null
		 */
		public void onSuccess(int code, String msg, List<FeedbackMessage> list);

		public void onFailure(int statusCode);
	}
}
