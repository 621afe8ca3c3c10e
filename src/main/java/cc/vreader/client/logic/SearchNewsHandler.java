package cc.vreader.client.logic;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.NewsArticleJson;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;

/**
 * Every outcome reaches the shared SearchNewsHelper.listener; a parsed reply always goes through
 * onSuccess, and only a network failure calls onFailure.
 */
final class SearchNewsHandler extends AsyncHttpResponseHandler {
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error){
		SearchNewsHelper.listener.onFailure(statusCode);
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody){
		if(null != responseBody){
			try{
				NewsArticleJson jsonObj = NewsArticleJson.parseNewsArticleFromJSON(new String(responseBody));
				if(null != jsonObj){
					if(jsonObj.getCode() == 1){
						if(jsonObj.getData() != null){
							if(jsonObj.getData().getNews() != null){
								List<NewsArticle> newsList = jsonObj.getData().getNews();
								// A list is delivered only when code is 1 and data and news are
								// present. Otherwise the list is null, but the server code and
								// message still pass through.
								SearchNewsHelper.listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), newsList);
							}else{
								SearchNewsHelper.listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), null);
							}
						}else{
							SearchNewsHelper.listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), null);
						}
					}else{
						SearchNewsHelper.listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), null);
					}
				}else{
					// A null body, a reply that does not parse, or any exception is reported as
					// code 0 with an empty message.
					SearchNewsHelper.listener.onSuccess(statusCode, 0, "", null);
				}
			}catch(Exception e){
				e.printStackTrace();
				SearchNewsHelper.listener.onSuccess(statusCode, 0, "", null);
			}
		}else{
			SearchNewsHelper.listener.onSuccess(statusCode, 0, "", null);					
		}
		
	}

}
