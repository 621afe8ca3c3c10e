package cc.vreader.client.util.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * 异步网络请求，全局一个AsyncHttpClient
 */
public class AsyncHttpRequestClient {

	private static AsyncHttpClient client = new AsyncHttpClient();

	public static RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		return client.get(url, params, responseHandler);
	}

	public static RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		return client.post(url, params, responseHandler);
	}
}
