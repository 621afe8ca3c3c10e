/*
 * Routes every asynchronous GET and POST through one shared AsyncHttpClient, so all requests share
 * its cookies, settings and worker threads. Each call returns at once with a RequestHandle that
 * can cancel the request. The response arrives later through the handler that was passed in.
 */
package cc.vreader.client.util.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * 异步网络请求，全局一个AsyncHttpClient
 */
public class AsyncHttpRequestClient {

	/**
	 * Static, so one client lives for the whole process and every caller shares it.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient() {
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
			// Each request keeps its connection in a context of its own (cookies still shared):
			// requests running at once must not read each other's connection from one context.
			return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), uriRequest, contentType,
					responseHandler, context);
		}
	};

	/**
	 * For get, the params are appended to the URL as a query string; for post, they are sent as
	 * the request body.
	 */
	public static RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		return client.get(url, params, responseHandler);
	}

	public static RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		return client.post(url, params, responseHandler);
	}
}
