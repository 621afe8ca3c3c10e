/*
 * Blocking HTTP GET for background threads. Each call builds a fresh client with 10 s connect and
 * read timeouts and returns the response body as bytes.
 */
package cc.vreader.client.util.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * 同步网络请求，在后台线程中调用
 */
public class SyncHttpRequestClient {

	public static HttpClient getHttpClient() {
		DefaultHttpClient _client = new DefaultHttpClient();
		// 10000 ms to open the connection and another 10000 ms allowed while waiting for data.
		HttpConnectionParams.setConnectionTimeout(_client.getParams(), 10000);
		HttpConnectionParams.setSoTimeout(_client.getParams(), 10000);
		// https in the form that the platform's SSLSocketFactory takes, as loopj registers it.
		_client.getConnectionManager().getSchemeRegistry()
				.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		return _client;
	}

	/**
	 * GET请求，成功返回内容，否则返回null
	 */
	public static byte[] get(String url) throws Exception {
		HttpResponse _response = getHttpClient().execute(new HttpGet(url));
		// Any status other than 200, even another 2xx code, yields null. Network errors and
		// timeouts are thrown to the caller instead.
		if (_response.getStatusLine().getStatusCode() == 200) {
			return EntityUtils.toByteArray(_response.getEntity());
		}
		return null;
	}
}
