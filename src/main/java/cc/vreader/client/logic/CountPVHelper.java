/*
 * Sends an asynchronous read-count (PV) hit for one article, with device and app identity, and
 * logs the target URL with its parameters.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * 文章阅读数统计
 */
public class CountPVHelper {

	/**
	 * 文章的阅读数PV接口
	 * @param articleId  文章id
	 * @return  RequestHandle 远程API异步返回值
	 * */
	public static RequestHandle countNewsPV(int articleId) {
		RequestParams params = new RequestParams();
		params.put("xaid", DeviceInfoUtils.getAndroidId());
		params.put("udid", AppConfig.getUdid());
		params.put("sign", AppConfig.getSign());
		params.put("cfrom", "android");
		params.put("article_id", articleId);
		// Logs the endpoint with the params' string form appended, to trace what is sent.
		MLog.i("CountPVHelper:url：：", "http://api.news.example/1/contents/pv"
				+ params.toString());
		return AsyncHttpRequestClient.post("http://api.news.example/1/contents/pv", params,
				new CountPVHandler());
	}
}
