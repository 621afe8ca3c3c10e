/*
 * Converts a search reply into the listener's four-value onSuccess call: status code, reply code,
 * message and news list. The list is passed only when the reply parses, has code 1 and carries
 * data with a news list; every other parsed case passes the reply's code and message with a null
 * list.
 */
package cc.vreader.client.logic;

import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.NewsArticleJson;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

import org.apache.http.Header;

/**
 * Every outcome reaches the listener of the search that sent the request; a parsed reply always
 * goes through onSuccess, and only a network failure calls onFailure.
 */
final class SearchNewsHandler extends AsyncHttpResponseHandler {
	final SearchNewsHelper.GetSearchNews listener;

	SearchNewsHandler(SearchNewsHelper.GetSearchNews listener) {
		this.listener = listener;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error){
		listener.onFailure(statusCode);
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
								listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), newsList);
							}else{
								listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), null);
							}
						}else{
							listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), null);
						}
					}else{
						listener.onSuccess(statusCode, jsonObj.getCode(), jsonObj.getMsg(), null);
					}
				}else{
					// When the body is missing, fails to parse or parses to null, the listener
					// gets code 0, an empty message and a null list, while the HTTP status code is
					// still passed through.
					listener.onSuccess(statusCode, 0, "", null);
				}
			}catch(Exception e){
				e.printStackTrace();
				listener.onSuccess(statusCode, 0, "", null);
			}
		}else{
			listener.onSuccess(statusCode, 0, "", null);					
		}
		
	}

}
