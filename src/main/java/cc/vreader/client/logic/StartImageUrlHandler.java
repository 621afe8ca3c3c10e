/*
 * Forwards the start image URL reply to StartImageHelper's static listener, passing the body as
 * text, a missing body as null, and a network failure as onFailure.
 */
package cc.vreader.client.logic;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

final class StartImageUrlHandler extends AsyncHttpResponseHandler { 
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		StartImageHelper.listener.onFailure();
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if(null != responseBody){
			StartImageHelper.listener.onSuccess(statusCode, new String(responseBody));
		}else{
			StartImageHelper.listener.onSuccess(statusCode, null);
		}
	}

}
