/*
 * Adapts the HTTP result of an article action to the caller's PostAction listener: a reply body is
 * logged and passed on as text, and a failure passes on only the status code.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

final class ArticleActionHandler extends AsyncHttpResponseHandler {
	final ArticleActionHelper.PostAction postActionListener;

	ArticleActionHandler(ArticleActionHelper.PostAction postActionListener) {
		this.postActionListener = postActionListener;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody){
		if(null != responseBody){
			MLog.i("ArticleActionHelper::", new String(responseBody));
		}
		// A missing body reaches the listener as an empty string, so onSuccess never receives null
		// text from here.
		postActionListener.onSuccess(statusCode, null != responseBody ? new String(responseBody) : "");						
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error){
		postActionListener.onFailure(statusCode);
	}
	

}
