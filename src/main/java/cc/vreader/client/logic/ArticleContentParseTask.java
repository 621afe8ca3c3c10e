/*
 * Parses an article content reply in the background and reports the outcome on the main thread
 * through the helper's listener. doInBackground reads the article id, body and status code from
 * its params, stores the single parsed article in helper.article and returns an outcome code.
 * onPostExecute switches on that code, reading the fields doInBackground left on the task. A
 * successful parse also hands the raw body on to AsyncTaskPreloadArticleContent.
 */
package cc.vreader.client.logic;

import android.os.AsyncTask;
import android.text.TextUtils;

import cc.vreader.client.asynctask.AsyncTaskPreloadArticleContent;
import cc.vreader.client.model.ArticleContentJson;
import cc.vreader.client.util.MLog;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleContentParseTask extends AsyncTask<Object, Integer, Integer> {
	final ArticleContentHelper helper;
	JSONObject json = null;
	int code = 0;
	int articleId = 0;
	int statusCode = 0;
	ArticleContentJson contentJson = null;
	String responseBody = "";
	ArticleContentParseTask(ArticleContentHelper helper){
		this.helper = helper;
	}
	// result: 0 = parse failure, 1 = article parsed, 2 = server returned an error
	@Override
	protected Integer doInBackground(Object... params) {
		int result = 0;
		if (null != params) {
			if (params.length > 0) {
				// Params must hold, in order, the article id, the response body and the status
				// code, each read through toString(); with only one entry the next line throws
				// before the try is reached.
				articleId = Integer.parseInt(params[0].toString());
				responseBody = params[1].toString();
				statusCode = Integer.parseInt(params[2].toString());
				if (!TextUtils.isEmpty(responseBody)) {
					try {
						json = new JSONObject(responseBody);
						code = json.getInt("code");
						if (code == 1) {
							contentJson = ArticleContentJson
									.parseArticleContentFromJSON(responseBody);
							if (contentJson.getCode() == 1) {
								if (null != contentJson.getData()) {
									if (contentJson.getData().getNews() != null) {
										// Only a list of exactly one article counts; an empty or
										// longer list leaves result at 0, so the listener sees a
										// parse failure, not the server's message.
										if (contentJson.getData().getNews()
												.size() == 1) {
											helper.article = contentJson
													.getData().getNews().get(0);
											result = 1;
										}
									}
								} else
									result = 2;
							} else
								result = 2;
						}else
							result = 2;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		switch(result){
			case 0:
				MLog.i("getArticleContent:2:", ArticleContentHelper.TAG);
				helper.listener.onFailure(statusCode,ArticleContentHelper.TAG);
				break;
			case 1:
				MLog.i("getArticleContent:1:", contentJson.getMsg());
				helper.listener.onSuccess(statusCode,helper.article);
				// For every article id except -101, the reply body is also passed to the preload
				// task.
				if(articleId != -101){
					new AsyncTaskPreloadArticleContent().execute(
							articleId,responseBody);
				}
				break;
			case 2:
				try {
					helper.listener.onFailure(statusCode,json.getString("msg"));
					MLog.i("getArticleContent:3:", json.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		}
	}
}
