/*
 * Fetches article content ahead of time: a non-empty reply is handed with its article id to
 * AsyncTaskPreloadArticleContent, and every other outcome is only logged, so the helper's listener
 * is not called from here.
 */
package cc.vreader.client.logic;

import android.text.TextUtils;

import cc.vreader.client.asynctask.AsyncTaskPreloadArticleContent;
import cc.vreader.client.util.MLog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class PreloadArticleContentHandler extends AsyncHttpResponseHandler {
	final ArticleContentHelper helper;
	final int articleId;
	PreloadArticleContentHandler(ArticleContentHelper helper, int articleId){
		this.helper = helper;
		this.articleId = articleId;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody){
			try{
				// A missing body throws here and is caught below, so it is logged rather than
				// escaping the callback.
				String response = new String(responseBody);
				if(!TextUtils.isEmpty(response)){
					MLog.i("preloadArticleContent>>response::", response);
					new AsyncTaskPreloadArticleContent().execute(articleId, response);
				}else{
					MLog.i("preloadArticleContent:5:", ArticleContentHelper.TAG);
				}
			}catch(Exception e){
				e.printStackTrace();
				MLog.i("preloadArticleContent:6:", e.toString());
			}
	}
	
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error){
		MLog.i("preloadArticleContent:onFailure:", statusCode + "");
	}
}
