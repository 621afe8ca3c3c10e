/*
 * Asks the startup-image service for the splash image URL, sending the value stored by
 * StartLogoDBHelper as md5. The listener goes into a static field, while the StartImageUrlHandler
 * is built without arguments. downStarImage starts this request with a StartImageUrlCallback for
 * the given context.
 */
package cc.vreader.client.logic;

import android.content.Context;

import cc.vreader.client.db.StartLogoDBHelper;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

public class StartImageHelper {

	static GetStartImageUrl listener;

	/**
	 * 获取启动页图片地址
	 */
	public static RequestHandle getStartImageUrl(Context context,
			GetStartImageUrl listener) {
		RequestHandle mReqHandle = null;
		StartImageHelper.listener = listener;
		RequestParams params = new RequestParams();
		try {
			// The stored start-logo value is sent under the key md5.
			params.put("md5", StartLogoDBHelper.getStartLogo());
			mReqHandle = AsyncHttpRequestClient.post(
					"http://dt.startup.example/api/DownImg.ashx", params,
					new StartImageUrlHandler());
		} catch (Exception e) {
			// On an exception the listener is not notified and null is returned.
			e.printStackTrace();
		}
		return mReqHandle;
	}

	/**
	 * 下载或更新启动页图片
	 */
	public static void downStarImage(Context context) {
		try {
			// The context is passed to the callback rather than used here.
			getStartImageUrl(context, new StartImageUrlCallback(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface GetStartImageUrl {

		/** 获取结果成功 **/
		public void onSuccess(int code, String url);

		/** 获取失败 **/
		public void onFailure();
	}
}
