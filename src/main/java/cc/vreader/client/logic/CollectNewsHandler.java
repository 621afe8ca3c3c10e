/*
 * Forwards the collect request's HTTP result to the helper's listener, giving the body as text and
 * a missing body as an empty string, which CollectNewsCallback treats as collected because only
 * the text error counts as failure.
 */
package cc.vreader.client.logic;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class CollectNewsHandler extends AsyncHttpResponseHandler {
	final CollectNewsHelper helper;

	CollectNewsHandler(CollectNewsHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if (null != responseBody) {
			helper.listener.onSuccess(statusCode, new String(responseBody));
		} else
			helper.listener.onSuccess(statusCode, "");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		helper.listener.onFailure();
	}

}
